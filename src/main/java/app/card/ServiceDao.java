package app.card;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;

/**
 * Operations on service headers and service payloads, keyed by register, card and service ids.
 */
public interface ServiceDao {


    void insertContents(ArrayList<ServiceHeader> items);

    void insertContent(ServiceHeader header);

    void updateContent(ServiceHeader header);

    void deleteContent(ServiceHeader header);

    /**
     * Removes every header row, regardless of register or card.
     */
    abstract void deleteAllContents();


    abstract LiveData<List<MdCardPayload>> getContentsByRegisterAndCard(String serviceId, String cardId);

    void insertServices(ArrayList<MdCardPayload> items);

    LiveData<List<ServiceHeader>> getServicesByCardId(String cardId);

    /**
     * Looks up one payload by all three ids.
     */
    MdCardPayload getService(String registerId, String cardId, String serviceId);


     void insertService(MdCardPayload payload);

     void deleteService(MdCardPayload payload);

    void deleteServicesByCardId(String cardId);


    void deleteByRegisterId(String registerId);


    void clear();
}
