/*
 * Edits the basic details of one stored card: title, description, business type and a list of
 * name-number contacts. onCreateView checks every required view, loads the card whose id is
 * ContextKt.lastPath, fills the form and the contact list from it, and wires the listeners. Every
 * text edit, every adapter callback and every added entry calls refreshSaveButton. That method
 * writes the current form into mdCard, re-reads the stored card, and makes the update button blink
 * while the two differ. binding and mdCard are set only in onCreateView, so their getters throw if
 * called before it.
 */
package app.card2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.peltanix.businesscardmaker.vcard.visitingcard.R;
import com.peltanix.businesscardmaker.vcard.visitingcard.database.AppDatabase;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import adapter.ContactAdapter;
import app.card.Card;
import app.cardutils.ContextKt;
import app.listeners.ActivityClickListener;
import app.listeners.AppHelper;
import app.listeners.MainClickListener;
import app.listeners.MultiActionListener;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import databinding.FragmentBasicInfoBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.Iterator;

public final class BasicInfoFragment extends Fragment
{
    /**
     * Start value for the counter that pairs each stored name with the number at the same
     * position.
     */
    public static final int INITIAL_POSITION = 0;
    public FragmentBasicInfoBinding binding;
    public Card mdCard;
    /**
     * Holds the contacts as (name, number) pairs. The same list object is handed to the adapter
     * both when the adapter is built and when onCreateView refills it.
     */
    public final  ArrayList<Pair<String, String>> nameList = new ArrayList<>();
    /**
     * The adapter is created only on the first getAdapter call, so building it needs the fragment
     * to be attached to an activity at that moment.
     */
    public final Lazy<ContactAdapter> adapterLazy;

    public BasicInfoFragment() {
        this.adapterLazy = LazyKt.lazy(new AdapterProvider());
    }

    /**
     * Inflates the layout without attaching it to container, because the fragment manager adds the
     * returned root itself.
     */
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        final View rootView = inflater.inflate(R.layout.fragment_basic_info, container, false);
        // missingId always holds the ID of the view being looked up, so the exception below names the
        // first missing one.
        int missingId = R.id.btnAddName;
        final TextView btnAddName = (TextView) ViewBindings.findChildViewById(rootView, R.id.btnAddName);
        if (btnAddName != null) {
            missingId = R.id.btnUpdate;
            final ExtendedFloatingActionButton btnUpdate = (ExtendedFloatingActionButton)ViewBindings.findChildViewById(rootView, R.id.btnUpdate);
            if (btnUpdate != null) {
                missingId = R.id.editBusinessType;
                final EditText editBusinessType = (EditText)ViewBindings.findChildViewById(rootView, R.id.editBusinessType);
                if (editBusinessType != null) {
                    missingId = R.id.editDescription;
                    final EditText editDescription = (EditText)ViewBindings.findChildViewById(rootView, R.id.editDescription);
                    if (editDescription != null) {
                        missingId = R.id.editTitle;
                        final EditText editTitle = (EditText)ViewBindings.findChildViewById(rootView, R.id.editTitle);
                        if (editTitle != null) {
                            missingId = R.id.imgmenu;
                            final ImageView imgmenu = (ImageView)ViewBindings.findChildViewById(rootView, R.id.imgmenu);
                            if (imgmenu != null) {
                                missingId = R.id.nestedScroll;
                                final NestedScrollView nestedScroll = (NestedScrollView)ViewBindings.findChildViewById(rootView, R.id.nestedScroll);
                                if (nestedScroll != null) {
                                    missingId = R.id.recyclerViewName;
                                    final RecyclerView rvName = (RecyclerView)ViewBindings.findChildViewById(rootView, R.id.recyclerViewName);
                                    if (rvName != null) {
                                        missingId = R.id.relSelect;
                                        if (ViewBindings.findChildViewById(rootView, R.id.relSelect) != null) {
                                            this.binding = new FragmentBasicInfoBinding((RelativeLayout)rootView, btnAddName, btnUpdate, editBusinessType, editDescription, editTitle, imgmenu, nestedScroll, rvName);
                                            // Reads the card with id ContextKt.lastPath from the
                                            // database. If no card comes back, the null check
                                            // below throws a NullPointerException and the view is
                                            // never returned.
                                            final Card card = AppDatabase.provider.getInstance(this.requireActivity()).getCardDao().getCardById(ContextKt.lastPath);
                                            Intrinsics.checkNotNullParameter(card, "<set-?>");
                                            this.mdCard = card;
                                            final FragmentBasicInfoBinding binding = this.getBinding();
                                            // The layout manager is set before the adapter, and
                                            // the adapter is the lazily built one, so this line is
                                            // the adapter's first use after attachment.
                                            binding.recyclerViewName.setLayoutManager(ContextKt.createLinearLayoutManager(this.requireActivity()));
                                            binding.recyclerViewName.setAdapter(this.getAdapter());
                                            // A view created again refills the list from the card.
                                            this.nameList.clear();
                                            if (!this.getMdCard().name.isEmpty()) {
                                                // Pair each stored name with the number at the same index.
                                                int index = BasicInfoFragment.INITIAL_POSITION;
                                                for (final String s : this.getMdCard().name) {
                                                    final int next = index + 1;
                                                    // The counter only goes negative if an int overflows
                                                    // after Integer.MAX_VALUE names. In that case the
                                                    // loop throws instead of reading a negative index.
                                                    if (index < 0) {
                                                        CollectionsKt.throwIndexOverflow();
                                                        throw null;
                                                    }
                                                    // number is read at the same position as name, so it
                                                    // must hold at least as many entries as name. For
                                                    // example, names [A, B] with numbers [1, 2] give the
                                                    // pairs (A,1) and (B,2).
                                                    this.nameList.add(new Pair<>(s, this.getMdCard().number.get(index)));
                                                    index = next;
                                                }
                                                final ContactAdapter adapter = this.getAdapter();
                                                final ArrayList<Pair<String, String>> list = this.nameList;
                                                Intrinsics.checkNotNullParameter(list, "mList");
                                                // This points the adapter's items at nameList again,
                                                // because AddEntryClickListener adds to
                                                // adapter.items directly and the two must stay one
                                                // list.
                                                adapter.items = list;
                                                adapter.notifyDataSetChanged();
                                            }
                                            this.getBinding().editTitle.setText(this.getMdCard().cardName);
                                            this.getBinding().editDescription.setText(this.getMdCard().cardDescription);
                                            this.getBinding().editBusinessType.setText(this.getMdCard().businessType);
                                            // These three clicks go to shared listener classes.
                                            // Each is built with a numeric code and this fragment.
                                            this.getBinding().btnAddName.setOnClickListener(new MainClickListener(12, this));
                                            this.getBinding().imgmenu.setOnClickListener(new ActivityClickListener(12, this));
                                            this.getBinding().btnUpdate.setOnClickListener(new MultiActionListener(10, this));
                                            // The same afterTextChanged body is used for business
                                            // type, title and description. Every keystroke re-runs
                                            // refreshSaveButton, so the blinking follows unsaved
                                            // edits as they happen. The other two callbacks do
                                            // nothing.
                                            this.getBinding().editBusinessType.addTextChangedListener(new TextWatcher() {
                                                public void afterTextChanged(final Editable s) {
                                                    final BasicInfoFragment fragment = BasicInfoFragment.this;
                                                    final ExtendedFloatingActionButton btnUpdate = fragment.getBinding().btnUpdate;
                                                    Intrinsics.checkNotNullExpressionValue(btnUpdate, "binding.btnUpdate");
                                                    fragment.refreshSaveButton(btnUpdate);
                                                }

                                                public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
                                                }

                                                public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                                                }
                                            });
                                            this.getBinding().editTitle.addTextChangedListener(new TextWatcher() {
                                                public void afterTextChanged(final Editable s) {
                                                    final BasicInfoFragment fragment = BasicInfoFragment.this;
                                                    final ExtendedFloatingActionButton btnUpdate = fragment.getBinding().btnUpdate;
                                                    Intrinsics.checkNotNullExpressionValue(btnUpdate, "binding.btnUpdate");
                                                    fragment.refreshSaveButton(btnUpdate);
                                                }

                                                public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
                                                }

                                                public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                                                }
                                            });
                                            this.getBinding().editDescription.addTextChangedListener(new TextWatcher() {
                                                public void afterTextChanged(final Editable s) {
                                                    final BasicInfoFragment fragment = BasicInfoFragment.this;
                                                    final ExtendedFloatingActionButton btnUpdate = fragment.getBinding().btnUpdate;
                                                    Intrinsics.checkNotNullExpressionValue(btnUpdate, "binding.btnUpdate");
                                                    fragment.refreshSaveButton(btnUpdate);
                                                }

                                                public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
                                                }

                                                public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                                                }
                                            });
                                            final RelativeLayout root = this.getBinding().root;
                                            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                            return root;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached when any lookup returns null. getResourceName turns the ID into a
        // "package:type/name" string for the message.
        final String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Throws UninitializedPropertyAccessException until onCreateView has assigned binding. Text
     * watchers, click listeners and adapter callbacks can therefore only safely run after view
     * creation.
     */
    public final FragmentBasicInfoBinding getBinding() {
        final FragmentBasicInfoBinding binding = this.binding;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
    /**
     * The first call runs AdapterProvider, and later calls return that same adapter.
     */
    public final ContactAdapter getAdapter() {
        return adapterLazy.getValue();
    }
    /**
     * Set only in onCreateView from the database, and then changed in place by refreshSaveButton
     * as the user edits.
     */
    public final Card getMdCard() {
        final Card mdCard = this.mdCard;
        if (mdCard != null) {
            return mdCard;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mdCard");
        throw null;
    }

    /**
     * Request 10 with result -1 (RESULT_OK) writes the returned "md" extra as text; a null intent
     * throws here.
     */
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        // setText here also fires the business-type watcher, which refreshes the save button.
        // String concatenation turns a missing "md" extra into the text "null".
        if (requestCode == 10 && resultCode == Activity.RESULT_OK) {
            this.getBinding().editBusinessType.setText("" + intent.getStringExtra("md"));
        }
    }

    // Copies the form into the card and blinks the given view while it differs from the stored card.
    public final void refreshSaveButton(final View view) {
        // A field is copied only when it has text. Clearing a field therefore keeps the card's
        // previous value for it instead of blanking it.
        if (AppHelper.textLength(this.getBinding().editBusinessType) > 0) {
            this.getMdCard().setBusinessType(StringsKt.trim(this.getBinding().editBusinessType.getText().toString()).toString());
        }
        if (AppHelper.textLength(this.getBinding().editTitle) > 0) {
            this.getMdCard().cardName = StringsKt.trim(this.getBinding().editTitle.getText().toString()).toString();
        }
        if (AppHelper.textLength(this.getBinding().editDescription) > 0) {
            this.getMdCard().cardDescription = StringsKt.trim(this.getBinding().editDescription.getText().toString()).toString();
        }
        final Card mdCard = this.getMdCard();
        final ArrayList<Pair<String, String>> filledItems = this.getAdapter().getFilledItems();
        // collectionSizeOrDefault gives the list size, so the result list is presized to it. Names
        // and numbers are taken from the adapter's filled items in two separate passes, so that
        // names[i] and numbers[i] come from the same pair whenever both calls return the same
        // items.
        final ArrayList names = new ArrayList(CollectionsKt.collectionSizeOrDefault(filledItems, 10));
        final Iterator iterator = filledItems.iterator();
        while (iterator.hasNext()) {
            names.add((Object)(String)((Pair)iterator.next()).getFirst());
        }
        mdCard.name = names;
        final Card mdCard2 = this.getMdCard();
        final ArrayList<Pair<String, String>> filledItems2 = this.getAdapter().getFilledItems();
        final ArrayList numbers = new ArrayList(CollectionsKt.collectionSizeOrDefault(filledItems2, 10));
        final Iterator iterator2 = filledItems2.iterator();
        while (iterator2.hasNext()) {
            numbers.add((Object)(String)((Pair)iterator2.next()).getSecond());
        }
        mdCard2.number = numbers;
        // A fresh copy is read from the database on every call, so the comparison is always
        // against what is stored, not against the copy loaded in onCreateView.
        final Card storedCard = AppDatabase.provider.getInstance(this.requireActivity()).getCardDao().getCardById(ContextKt.lastPath);
        // Intrinsics.areEqual uses equals and treats two nulls as equal, so the result depends on
        // how Card defines equality.
        if (Intrinsics.areEqual(storedCard, this.getMdCard())) {
            view.clearAnimation();
        }
        else {
            // Fades from transparent to opaque over 400 ms after a 20 ms delay. REVERSE with
            // INFINITE repeats makes one full blink take 800 ms, and it goes on until
            // clearAnimation is called in the equal branch.
            final AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
            alphaAnimation.setDuration(400L);
            alphaAnimation.setStartOffset(20L);
            alphaAnimation.setRepeatMode(Animation.REVERSE);
            alphaAnimation.setRepeatCount(Animation.INFINITE);
            view.startAnimation(alphaAnimation);
        }
    }

    /**
     * Builds the adapter on first use, backed by nameList and notifying through ContactChangedHandler.
     */
    public final class AdapterProvider extends Lambda implements Function0
    {
        public AdapterProvider() {
            super(0);
        }

        /**
         * Runs once, on the first getAdapter call. requireActivity throws if the fragment is not
         * attached at that point.
         */
        public final Object invoke() {
            return new ContactAdapter(BasicInfoFragment.this.requireActivity(), nameList, new ContactChangedHandler(BasicInfoFragment.this));
        }
    }
}
