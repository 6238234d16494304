/*
 * Sets up the editor screen: two RecyclerViews each get a LinearLayoutManager and an adapter built
 * from one of the activity's pair lists. The add buttons go to the shared listener classes, which
 * receive this activity. The adapters are created lazily but first requested in onCreate. A nested
 * stateless Function1 takes the string picked in the social-media dialog.
 */
package com.peltanix.businesscardmaker.vcard.visitingcard.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.peltanix.businesscardmaker.vcard.visitingcard.databinding.ActivityCardEditBinding;

import java.util.ArrayList;

import adapter.LinkAdapter;
import adapter.NameNumberAdapter;
import app.listeners.ClickHandler;
import app.listeners.MultiActionListener;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The older all-in-one card editor: name/number rows (NameNumberAdapter) and social links
 * (LinkAdapter). "+ Add number" is MultiActionListener kind 0, "+ Add social link" ClickHandler kind 0.
 */
public final class ActivityCardEdit extends AppCompatActivity {
    public ActivityCardEditBinding binding;
    /**
     * Each Pair holds two strings per row. The list exists from construction, so it is available
     * before the adapters and listeners are created.
     */
    public final ArrayList<Pair<String, String>> names = new ArrayList<>();
    public final ArrayList<Pair<String, String>> links = new ArrayList<>();
    /**
     * The adapter is built on the first getValue() call, which is in onCreate. The lambda reads
     * the names field, and that field is already assigned by then.
     */
    public final Lazy<NameNumberAdapter> adapterLazy = LazyKt.lazy(() -> new NameNumberAdapter(this, names));
    public final Lazy<LinkAdapter> linkAdapterLazy = LazyKt.lazy(() -> new LinkAdapter(this, links));

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCardEditBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.recyclerViewName.setLayoutManager(new LinearLayoutManager(this));
        // This is the first access to adapterLazy, so it constructs the NameNumberAdapter now;
        // later getValue() calls return that same instance.
        binding.recyclerViewName.setAdapter(adapterLazy.getValue());
        binding.recyclerViewSocial.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerViewSocial.setAdapter(linkAdapterLazy.getValue());
        // Both add buttons receive this activity, so their listeners can reach its fields and
        // adapters.
        binding.btnAddName.setOnClickListener(new MultiActionListener(0, this));
        binding.btnAddSocial.setOnClickListener(new ClickHandler(0, this));
        // finish() sets no result here, so a caller that started this screen for a result receives
        // RESULT_CANCELED.
        binding.imgBack.setOnClickListener(v -> finish());
    }

    /** Receives the row picked in the social-media dialog ("facebook", "youtube", "insta" or "cancel"). */
    public static final class SocialChoiceListener extends Lambda<Unit> implements Function1<String, Unit> {
        /**
         * The listener holds no state, so one shared instance can serve every dialog.
         */
        public static final SocialChoiceListener INSTANCE = new SocialChoiceListener();

        public SocialChoiceListener() {
            // The arity 1 passed to Lambda matches the single String parameter of Function1.
            super(1);
        }

        @Override
        public Unit invoke(String choice) {
            return Unit.INSTANCE;
        }
    }
}
