/*
 * Declares the persistence operations for service headers and contents, keyed by card and service
 * ids: batch and single inserts, updates and deletes, bulk deletes by card or of everything,
 * observable lists of headers by card and of contents by service and card, and a direct lookup of
 * one content by three ids.
 */
package app.card;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;

public interface ServiceDao {


    void insertHeaders(ArrayList<ServiceHeader> items);

    void insertHeader(ServiceHeader header);

    void updateHeader(ServiceHeader header);

    void deleteHeader(ServiceHeader header);

    /**
     * Removes every content row, regardless of register or card.
     */
    abstract void deleteAllContents();


    abstract LiveData<List<ServiceContent>> getContentsByServiceAndCard(String serviceId, String cardId);

    void insertContents(ArrayList<ServiceContent> items);

    LiveData<List<ServiceHeader>> getHeadersByCardId(String cardId);

    ServiceContent getContent(String serviceId, String cardId, String contentId);


     void insertContent(ServiceContent content);

     void deleteContent(ServiceContent content);

    void deleteContentsByCardId(String cardId);


    void deleteHeadersByCardId(String cardId);


    void deleteAllHeaders();
}
