package app.card2;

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

/**
 * Form for the card's title, description, business type and name and number list, loaded from the
 * stored card.
 */
public final class BasicInfoFragment extends Fragment
{
    public static final int INITIAL_POSITION = 0;
    public FragmentBasicInfoBinding binding;
    public Card mdCard;
    public final  ArrayList<Pair<String, String>> nameList = new ArrayList<>();
    public final Lazy<ContactAdapter> adapterLazy;

    public BasicInfoFragment() {
        this.adapterLazy = LazyKt.lazy(new AdapterProvider());
    }

    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        final View inflate = inflater.inflate(R.layout.fragment_basic_info, container, false);
        // n always holds the ID of the view being looked up, so the exception below names the
        // first missing one.
        int n = R.id.btnAddName;
        final TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.btnAddName);
        if (textView != null) {
            n = R.id.btnUpdate;
            final ExtendedFloatingActionButton extendedFloatingActionButton = (ExtendedFloatingActionButton)ViewBindings.findChildViewById(inflate, R.id.btnUpdate);
            if (extendedFloatingActionButton != null) {
                n = R.id.editBusinessType;
                final EditText editText = (EditText)ViewBindings.findChildViewById(inflate, R.id.editBusinessType);
                if (editText != null) {
                    n = R.id.editDescription;
                    final EditText editText2 = (EditText)ViewBindings.findChildViewById(inflate, R.id.editDescription);
                    if (editText2 != null) {
                        n = R.id.editTitle;
                        final EditText editText3 = (EditText)ViewBindings.findChildViewById(inflate, R.id.editTitle);
                        if (editText3 != null) {
                            n = R.id.imgmenu;
                            final ImageView imageView = (ImageView)ViewBindings.findChildViewById(inflate, R.id.imgmenu);
                            if (imageView != null) {
                                n = R.id.nestedScroll;
                                final NestedScrollView nestedScrollView = (NestedScrollView)ViewBindings.findChildViewById(inflate, R.id.nestedScroll);
                                if (nestedScrollView != null) {
                                    n = R.id.recyclerViewName;
                                    final RecyclerView rvName = (RecyclerView)ViewBindings.findChildViewById(inflate, R.id.recyclerViewName);
                                    if (rvName != null) {
                                        n = R.id.relSelect;
                                        if (ViewBindings.findChildViewById(inflate, R.id.relSelect) != null) {
                                            this.binding = new FragmentBasicInfoBinding((RelativeLayout)inflate, textView, extendedFloatingActionButton, editText, editText2, editText3, imageView, nestedScrollView, rvName);
                                            // The card is read from the database by the last
                                            // stored path; a null result throws right away.
                                            final Card k = AppDatabase.provider.getInstance(this.requireActivity()).getHeaderDao().getCardById(ContextKt.lastPath);
                                            Intrinsics.checkNotNullParameter(k, "<set-?>");
                                            this.mdCard = k;
                                            final FragmentBasicInfoBinding binding = this.getBinding();
                                            binding.recyclerViewName.setLayoutManager(ContextKt.createLinearLayoutManager(this.requireActivity()));
                                            binding.recyclerViewName.setAdapter(this.getAdapter());
                                            // A view created again refills the list from the card.
                                            this.nameList.clear();
                                            if (!this.getMdCard().name.isEmpty()) {
                                                // Pair each stored name with the number at the same index.
                                                int n2 = BasicInfoFragment.INITIAL_POSITION;
                                                for (final String s : this.getMdCard().name) {
                                                    final int n3 = n2 + 1;
                                                    // Guards against the index wrapping negative past
                                                    // Integer.MAX_VALUE entries.
                                                    if (n2 < 0) {
                                                        CollectionsKt.throwIndexOverflow();
                                                        throw null;
                                                    }
                                                    this.nameList.add(new Pair<>(s, this.getMdCard().number.get(n2)));
                                                    n2 = n3;
                                                }
                                                final ContactAdapter adapter = this.getAdapter();
                                                final ArrayList<Pair<String, String>> list = this.nameList;
                                                Intrinsics.checkNotNullParameter(list, "mList");
                                                // The adapter now shares nameList itself, so later
                                                // adapter edits change this list too.
                                                adapter.items = list;
                                                adapter.notifyDataSetChanged();
                                            }
                                            this.getBinding().editTitle.setText(this.getMdCard().cardName);
                                            this.getBinding().editDescription.setText(this.getMdCard().cardDescription);
                                            this.getBinding().editBusinessType.setText(this.getMdCard().businessType);
                                            // The edit fields are filled before the text watchers
                                            // are attached, so loading does not trigger a refresh.
                                            this.getBinding().btnAddName.setOnClickListener((View.OnClickListener)new MainClickListener(12, this));
                                            this.getBinding().imgmenu.setOnClickListener((View.OnClickListener)new ActivityClickListener(12, this));
                                            this.getBinding().btnUpdate.setOnClickListener((View.OnClickListener)new MultiActionListener(10, this));
                                            // Each of the three text fields refreshes the save
                                            // button after every edit.
                                            this.getBinding().editBusinessType.addTextChangedListener((TextWatcher)new TextWatcher() {
                                                public void afterTextChanged(final Editable s) {
                                                    final BasicInfoFragment fragment = BasicInfoFragment.this;
                                                    final ExtendedFloatingActionButton btnUpdate = fragment.getBinding().btnUpdate;
                                                    Intrinsics.checkNotNullExpressionValue(btnUpdate, "binding.btnUpdate");
                                                    fragment.refreshSaveButton(btnUpdate);
                                                }

                                                public void beforeTextChanged(final CharSequence s, final int n, final int n2, final int n3) {
                                                }

                                                public void onTextChanged(final CharSequence s, final int n, final int n2, final int n3) {
                                                }
                                            });
                                            this.getBinding().editTitle.addTextChangedListener((TextWatcher)new TextWatcher() {
                                                public void afterTextChanged(final Editable s) {
                                                    final BasicInfoFragment fragment = BasicInfoFragment.this;
                                                    final ExtendedFloatingActionButton btnUpdate = fragment.getBinding().btnUpdate;
                                                    Intrinsics.checkNotNullExpressionValue(btnUpdate, "binding.btnUpdate");
                                                    fragment.refreshSaveButton(btnUpdate);
                                                }

                                                public void beforeTextChanged(final CharSequence s, final int n, final int n2, final int n3) {
                                                }

                                                public void onTextChanged(final CharSequence s, final int n, final int n2, final int n3) {
                                                }
                                            });
                                            this.getBinding().editDescription.addTextChangedListener((TextWatcher)new TextWatcher() {
                                                public void afterTextChanged(final Editable s) {
                                                    final BasicInfoFragment fragment = BasicInfoFragment.this;
                                                    final ExtendedFloatingActionButton btnUpdate = fragment.getBinding().btnUpdate;
                                                    Intrinsics.checkNotNullExpressionValue(btnUpdate, "binding.btnUpdate");
                                                    fragment.refreshSaveButton(btnUpdate);
                                                }

                                                public void beforeTextChanged(final CharSequence s, final int n, final int n2, final int n3) {
                                                }

                                                public void onTextChanged(final CharSequence s, final int n, final int n2, final int n3) {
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
        // Reached only when a required child view is absent from the inflated layout.
        final String resourceName = inflate.getResources().getResourceName(n);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Throws if called before onCreateView has built the binding.
     */
    public final FragmentBasicInfoBinding getBinding() {
        final FragmentBasicInfoBinding binding = this.binding;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
    public final ContactAdapter getAdapter() {
        return (ContactAdapter)adapterLazy.getValue();
    }
    /**
     * Throws if called before onCreateView has loaded the card.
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
    public final void onActivityResult(final int n, final int n2, final Intent intent) {
        if (n == 10 && n2 == -1) {
            this.getBinding().editBusinessType.setText((CharSequence)("" + intent.getStringExtra("md")));
        }
    }

    // Copies the form into the card and blinks the given view while it differs from the stored card.
    public final void refreshSaveButton(final View view) {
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
        // Only filled items are copied, so the name and number lists stay the same length.
        final ArrayList<Pair<String, String>> filledItems = this.getAdapter().getFilledItems();
        final ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(filledItems, 10));
        final Iterator iterator = filledItems.iterator();
        while (iterator.hasNext()) {
            list.add((Object)(String)((Pair)iterator.next()).getFirst());
        }
        mdCard.name = list;
        final Card mdCard2 = this.getMdCard();
        final ArrayList<Pair<String, String>> filledItems2 = this.getAdapter().getFilledItems();
        final ArrayList list2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(filledItems2, 10));
        final Iterator iterator2 = filledItems2.iterator();
        while (iterator2.hasNext()) {
            list2.add((Object)(String)((Pair)iterator2.next()).getSecond());
        }
        mdCard2.number = list2;
        // Reloads the stored card on every call so the comparison is against the saved state.
        final Card k = AppDatabase.provider.getInstance(this.requireActivity()).getHeaderDao().getCardById(ContextKt.lastPath);
        // Relies on Card equality comparing content; equal cards stop the blinking.
        if (Intrinsics.areEqual(k, this.getMdCard())) {
            view.clearAnimation();
        }
        else {
            // Fades 0 to 1 over 400 ms, then reverses forever, until the card matches again.
            final AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
            alphaAnimation.setDuration(400L);
            alphaAnimation.setStartOffset(20L);
            alphaAnimation.setRepeatMode(2);
            alphaAnimation.setRepeatCount(-1);
            view.startAnimation((Animation)alphaAnimation);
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

        public final Object invoke() {
            return new ContactAdapter(BasicInfoFragment.this.requireActivity(), nameList, new ContactChangedHandler(BasicInfoFragment.this));
        }
    }
}
