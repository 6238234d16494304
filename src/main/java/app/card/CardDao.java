package app.card;

import i1.v_2;

import java.util.ArrayList;

/**
 * Card rows live alongside ProfileState rows; methods below the ITEMS marker act on ProfileState,
 * not Card.
 */
public interface CardDao {

    void insertCard(Card card);

    void insertCards(ArrayList<Card> cards);

    void updateCard(Card card);

    void removeCard(Card card);

    /**
     * Filters cards by register; the result type is v_2, not a list.
     */
    v_2 observeCardsByRegister(String registerId);

    v_2 observeCardById(String cardId);

    Card getCardById(String cardId);

    v_2 observeAllCards();

    ArrayList getCards();

    void clearCards();

    void deleteCardById(String cardId);

    //ITEMS

    void insertItem(ProfileState item);

    void insertItems(ArrayList<ProfileState> items);

    void updateItem(ProfileState item);

    void clearItems();

}
