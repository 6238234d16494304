package app.card;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import java.util.ArrayList;
import java.util.List;

/**
 * Card rows live alongside SocialLink rows; methods below the ITEMS marker act on SocialLink,
 * not Card.
 */
public interface CardDao {

    void insertCard(Card card);

    void insertCards(ArrayList<Card> cards);

    void updateCard(Card card);

    void removeCard(Card card);

    /**
     * Social rows of one card, observed live.
     */
    LiveData<List<SocialLink>> observeSocialLinksByCardId(String cardId);

    LiveData<List<Card>> observeCardById(String cardId);

    Card getCardById(String cardId);

    /**
     * The one card of observeCardById, or null while no such card exists.
     */
    default LiveData<Card> observeCardByLastPath(String cardId) {
        MediatorLiveData<Card> card = new MediatorLiveData<>();
        card.addSource(observeCardById(cardId), list -> card.setValue(list.isEmpty() ? null : list.get(0)));
        return card;
    }

    LiveData<List<Card>> observeAllCards();

    ArrayList<Card> getCards();

    void clearCards();

    void deleteSocialLinksByCardId(String cardId);

    //ITEMS

    void insertSocialLink(SocialLink item);

    void insertSocialLinks(ArrayList<SocialLink> items);

    void removeSocialLink(SocialLink item);

    void clearSocialLinks();

}
