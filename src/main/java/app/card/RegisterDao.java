/*
 * Declares storage operations for SaveCard and Inquiry records; only observeSaveCards returns
 * LiveData, while the lookups by card id hand back a plain ArrayList directly to the caller.
 */
package app.card;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;

/**
 * Persists saved cards (MdSaveCard) and the inquiries (MdInquiry) of a card.
 */
public interface RegisterDao {

    void insertSaveCard(SaveCard saveCard);

    void deleteSaveCard(SaveCard saveCard);

    void clearInquiries();

    LiveData<List<SaveCard>> observeSaveCards();

    ArrayList<SaveCard> getSaveCardsByCardId(String cardId);

    ArrayList<Inquiry> getInquiriesByCardAndDate(String cardId, String createDate);

    ArrayList<Inquiry> getInquiriesByCardId(String cardId);

    void insertInquiries(ArrayList<Inquiry> inquiries);

}
