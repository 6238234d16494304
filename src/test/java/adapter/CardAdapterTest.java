package adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peltanix.businesscardmaker.vcard.visitingcard.R;
import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.ActivityServiceHome;

import java.util.ArrayList;
import java.util.List;

import app.card.Card;
import app.card.ServiceHeader;
import app.cardutils.ContextKt;
import kotlin.Unit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Row buttons of the card list and the service header list, through the adapters' own listeners. */
@RunWith(RobolectricTestRunner.class)
public class CardAdapterTest {
    private AppCompatActivity activity;
    private FrameLayout parent;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        parent = new FrameLayout(new ContextThemeWrapper(activity, R.style.Theme_App));
    }

    private static Card card(String id, String name) {
        Card card = new Card();
        card.cardId = id;
        card.cardName = name;
        return card;
    }

    @Test
    public void addContentSelectsTheRowsCardAndReportOpensItsInquiries() {
        List<Card> shared = new ArrayList<>();
        ArrayList<Card> cards = new ArrayList<>();
        cards.add(card("c1", "First"));
        cards.add(card("c2", "Second"));
        CardAdapter adapter = new CardAdapter(activity, cards, c -> Unit.INSTANCE, c -> Unit.INSTANCE,
                c -> { shared.add(c); return Unit.INSTANCE; });
        CardAdapter.CardViewHolder holder = (CardAdapter.CardViewHolder) adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(holder, 1);
        assertEquals("Second", holder.binding.txtTitle.getText().toString());

        ContextKt.lastPath = "c1";
        holder.binding.btnAddContent.performClick();
        // The services screen reads lastPath, so it must point at the tapped row's card.
        assertEquals("c2", ContextKt.lastPath);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityServiceHome.class.getName(), started.getComponent().getClassName());

        holder.binding.btnReport.performClick();
        assertEquals(1, shared.size());
        assertSame(cards.get(1), shared.get(0));
    }

    @Test
    public void headerRowShowsTheStoredHeaderAndOpensItsContents() {
        ArrayList<ServiceHeader> headers = new ArrayList<>();
        headers.add(new ServiceHeader("7", "r1", "c1", "Menu", 1));
        List<ServiceHeader> opened = new ArrayList<>();
        List<ServiceHeader> edited = new ArrayList<>();
        HeaderAdapter adapter = new HeaderAdapter(activity, headers, null, h -> Unit.INSTANCE,
                h -> { opened.add(h); return Unit.INSTANCE; }, h -> { edited.add(h); return Unit.INSTANCE; });
        RecyclerView list = new RecyclerView(parent.getContext());
        list.setLayoutManager(new LinearLayoutManager(parent.getContext()));
        list.setAdapter(adapter);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        HeaderAdapter.HeaderViewHolder holder = (HeaderAdapter.HeaderViewHolder) list.findViewHolderForAdapterPosition(0);

        assertEquals("Menu", holder.binding.caption.getText().toString());
        holder.itemView.performClick();
        assertEquals(1, opened.size());
        assertEquals("7", opened.get(0).serviceId);
        holder.binding.imageBottom.performClick();
        assertEquals(1, edited.size());
    }
}
