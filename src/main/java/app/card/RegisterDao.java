package app.card;

import i1.v_2;

import java.util.ArrayList;

/**
 * Persists SaveCard registers and also reads item and card lists by register.
 */
public interface RegisterDao {

    void insertRegister(SaveCard register);

    void updateRegister(SaveCard register);

    void clearRegisters();

    v_2 observeRegisters();

    ArrayList getItemsByRegister(String registerId);

    ArrayList getItemsByCardAndType(String cardId, String type);

    ArrayList getCardsByRegister(String registerId);

    /**
     * Takes Inquiry objects, not SaveCard, despite the name.
     */
    void insertRegisters(ArrayList<Inquiry> inquiries);

}
