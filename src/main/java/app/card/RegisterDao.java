package app.card;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;

/**
 * Persists SaveCard registers and also reads item and card lists by register.
 */
public interface RegisterDao {

    void insertRegister(SaveCard register);

    void updateRegister(SaveCard register);

    void clearRegisters();

    LiveData<List<SaveCard>> observeRegisters();

    ArrayList<SaveCard> getItemsByRegister(String cardId);

    ArrayList<Inquiry> getItemsByCardAndType(String cardId, String createDate);

    ArrayList<Inquiry> getCardsByRegister(String cardId);

    /**
     * Takes Inquiry objects, not SaveCard, despite the name.
     */
    void insertRegisters(ArrayList<Inquiry> inquiries);

}
