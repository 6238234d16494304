/*
 * Exercises AppDatabase on Robolectric by writing rows through the card, service and register DAOs
 * and reading them back, both with direct queries and with LiveData. Each test gets the shared
 * database in open and closes it in close, so every test starts from the database state its own
 * setup creates. Live queries are read through the first helper, which keeps an observer attached
 * and drives the main looper until a value arrives. The assertions pin down ordering, filtering by
 * card, null columns and deletes.
 */
package app.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.peltanix.businesscardmaker.vcard.visitingcard.database.AppDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Stores rows through AppDatabase and the DAO methods the screens call, and reads them back. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {
    private Context context;
    private AppDatabase db;

    @Before
    public void open() {
        context = RuntimeEnvironment.getApplication();
        // Obtains the database through the provider's getInstance rather than constructing it
        // directly.
        db = AppDatabase.provider.getInstance(context);
    }

    @After
    public void close() {
        db.close();
        // Clears the shared instance field after closing, so the closed database is not left there
        // for the next test.
        AppDatabase.instance = null;
    }

    /** Waits for the first value the live query delivers on the main thread. */
    private static <T> T first(LiveData<T> live) throws InterruptedException {
        Observer<T> observer = value -> { };
        live.observeForever(observer);
        try {
            // Polls at most 500 times with a 10 ms sleep, about five seconds in all, idling the
            // main looper each round so the posted value is delivered. If nothing arrives in that
            // time, the method returns null and the caller's assertion fails.
            for (int i = 0; i < 500 && live.getValue() == null; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            return live.getValue();
        } finally {
            live.removeObserver(observer);
        }
    }

    /**
     * Builds a card with two phone numbers and leaves emailId at its default, which the first test
     * checks after a round trip.
     */
    private static Card card(String cardId, String createDate) {
        Card card = new Card(0);
        card.cardId = cardId;
        card.registerId = "r1";
        card.cardName = "Name " + cardId;
        card.createDate = createDate;
        card.number = new ArrayList<>(Arrays.asList("+1 555", "+1 556"));
        return card;
    }

    @Test
    public void cardsAndSocialRows() throws Exception {
        CardDao dao = db.getCardDao();
        dao.insertCards(new ArrayList<>(Arrays.asList(card("c1", "2024-01-01"), card("c2", "2024-02-01"))));
        // Confirms that the first insert created a database file on disk under the name
        // BusinessCArd.
        assertTrue(context.getDatabasePath("BusinessCArd").exists());
        Card c1 = dao.getCardById("c1");
        assertEquals("Name c1", c1.cardName);
        assertEquals(Arrays.asList("+1 555", "+1 556"), c1.number);
        // emailId was never set in the card helper, yet it reads back as an empty list rather than
        // null.
        assertEquals(new ArrayList<String>(), c1.emailId);
        // The stored row must equal a freshly built card with the same values, so reading back
        // loses or adds no field.
        assertEquals(card("c1", "2024-01-01"), c1);

        c1.cardName = "Renamed";
        dao.updateCard(c1);
        assertEquals("Renamed", dao.getCardById("c1").cardName);
        // Checks that the observed row lookup also sees the rename made through updateCard.
        assertEquals("Renamed", first(dao.observeCardByLastPath("c1")).cardName);
        List<Card> all = first(dao.observeAllCards());
        // c2 was created later than c1 and is expected first, so the observed list is ordered
        // newest createDate first.
        assertEquals(Arrays.asList("c2", "c1"), Arrays.asList(all.get(0).cardId, all.get(1).cardId));
        dao.removeCard(c1);
        assertNull(dao.getCardById("c1"));
        // After c1 is removed, only c2 remains in the full list.
        assertEquals(1, dao.getCards().size());

        SocialLink link = new SocialLink("s1", "r1", "c2", "link", "", "FaceBook", "https://www.facebook.com/x");
        SocialLink id = new SocialLink("s2", "r1", "c2", "id", "", "Skype", "me.skype");
        // s3 belongs to card c9, so it must not appear among c2's links, and it is the target of
        // the bulk delete by card below.
        dao.insertSocialLinks(new ArrayList<>(Arrays.asList(link, id, new SocialLink("s3", "r1", "c9", "", "", "Line", "l"))));
        List<SocialLink> socials = first(dao.observeSocialLinksByCardId("c2"));
        assertEquals(2, socials.size());
        // s1 was inserted first and is expected at index 0.
        assertEquals("FaceBook", socials.get(0).getPlatform());
        // The variable named id holds the Skype link s2; removing it plus clearing c9 leaves
        // exactly one link for c2 and none for c9.
        dao.removeSocialLink(id);
        dao.deleteSocialLinksByCardId("c9");
        assertEquals(1, first(dao.observeSocialLinksByCardId("c2")).size());
        assertEquals(0, first(dao.observeSocialLinksByCardId("c9")).size());
    }

    @Test
    public void serviceHeadersAndContents() throws Exception {
        ServiceDao dao = db.getServiceDao();
        ServiceHeader header = new ServiceHeader("h1", "r1", "c1", "Menu", 1);
        // h2 carries a null title and a null isActive, to check that null columns survive storage.
        dao.insertHeaders(new ArrayList<>(Arrays.asList(header, new ServiceHeader("h2", "r1", "c1", null, null))));
        List<ServiceHeader> headers = first(dao.getHeadersByCardId("c1"));
        assertEquals(2, headers.size());
        // Index 1 is h2, whose null isActive must come back as null, not as a default value.
        assertNull(headers.get(1).isActive);

        header.setTitle("Prices");
        dao.updateHeader(header);
        List<ServiceHeader> updated = first(dao.getHeadersByCardId("c1"));
        // setTitle changed h1's stored header to Prices, while h2's header stays null.
        assertEquals(Arrays.asList("Prices", null), Arrays.asList(updated.get(0).header, updated.get(1).header));
        dao.deleteHeader(header);
        assertEquals(1, first(dao.getHeadersByCardId("c1")).size());

        ServiceContent item = new ServiceContent("p2", "c1", "r1", "h2", "Tea", "https://tea.example");
        dao.insertContents(new ArrayList<>(Arrays.asList(item, new ServiceContent("p1", "c1", "r1", "h2", "Cake", "u"))));
        List<ServiceContent> items = first(dao.getContentsByServiceAndCard("h2", "c1"));
        // p2 was inserted before p1 but p1 is expected first, so this query orders its rows
        // instead of returning them in insertion order.
        assertEquals(Arrays.asList("p1", "p2"), Arrays.asList(items.get(0).contentId, items.get(1).contentId));
        // Single-row lookup by service, card and content id must return a row equal to the
        // inserted one.
        assertEquals(item, dao.getContent("h2", "c1", "p2"));
        dao.deleteContent(item);
        assertNull(dao.getContent("h2", "c1", "p2"));
        // Contents are removed by card before headers; both card-wide deletes must leave the live
        // queries empty.
        dao.deleteContentsByCardId("c1");
        dao.deleteHeadersByCardId("c1");
        assertEquals(0, first(dao.getContentsByServiceAndCard("h2", "c1")).size());
        assertEquals(0, first(dao.getHeadersByCardId("c1")).size());
    }

    @Test
    public void inquiriesByCardAndByDate() {
        RegisterDao dao = db.getRegisterDao();
        dao.insertInquiries(new ArrayList<>(Arrays.asList(
                new Inquiry("1", "r1", "c1", "", "Ann", "1", "hi", "a@x", "2024-03-05 10:00:00"),
                new Inquiry("2", "r1", "c1", "", "Bob", "2", "yo", "b@x", "2024-03-05 18:30:00"),
                new Inquiry("3", "r1", "c1", "", "Cid", "3", "hey", "c@x", "2024-03-06 09:00:00"),
                new Inquiry("4", "r1", "c2", "", "Dan", "4", "ho", "d@x", "2024-03-05 11:00:00"))));
        // Three of the four inquiries belong to c1; the c2 inquiry is excluded.
        assertEquals(3, dao.getInquiriesByCardId("c1").size());
        List<Inquiry> day = dao.getInquiriesByCardAndDate("c1", "2024-03-05");
        // The day filter keeps inquiries 1 and 2 but drops 3, which is on the next day. Bob's
        // 18:30 inquiry comes before Ann's 10:00 one, so results are newest first within the day.
        assertEquals(Arrays.asList("2", "1"), Arrays.asList(day.get(0).id, day.get(1).id));
        assertEquals("Bob", day.get(0).name);
        // clearInquiries empties the table for every card, not just c1.
        dao.clearInquiries();
        assertEquals(0, dao.getInquiriesByCardId("c1").size());
    }

    @Test
    public void savedCards() throws Exception {
        RegisterDao dao = db.getRegisterDao();
        // Passing 0L as the id lets the database assign one, which the assertion below requires to
        // be positive.
        dao.insertSaveCard(new SaveCard(0L, "r1", "c7", "Bakery", "Bread", "Food", "logo.png"));
        dao.insertSaveCard(new SaveCard(0L, "r1", "c8", "Garage", "Cars", "Auto", ""));
        List<SaveCard> found = dao.getSaveCardsByCardId("c7");
        assertEquals(1, found.size());
        assertEquals("Bakery", found.get(0).title);
        assertTrue(found.get(0).id > 0);
        // Both saved cards, c7 and c8, appear in the observed list before the delete.
        assertEquals(2, first(dao.observeSaveCards()).size());
        // The saved-cards screen removes a card through deleteSaveCard.
        dao.deleteSaveCard(found.get(0));
        // After the delete, c7 is gone by direct query while the observed list still holds the
        // Garage card.
        assertEquals(0, dao.getSaveCardsByCardId("c7").size());
        assertEquals(1, first(dao.observeSaveCards()).size());
    }
}
