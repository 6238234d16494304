/*
 * Shows the home screen of saved cards and switches between a signup panel and the card list
 * depending on whether a registration ID is stored. onCreateView resolves eight child views into a
 * HomeBinding, sets that visibility, wires a RecyclerView to a lazily built CardAdapter, and
 * observes the card table through LiveData tied to the view lifecycle. Each emitted list goes
 * through ListObserver to ListUpdater, which refreshes that same adapter. onActivityResult repeats
 * the visibility choice after request code 111 and tells MainActivity to update its login state.
 * The three card launchers receive this fragment and start their activities from it.
 */
package app.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import adapter.CardAdapter;

import app.cardutils.ContextKt;

import app.listeners.ActionClickListener;
import app.listeners.ScreenClickListener;
import app.listeners.NavClickRouter;

import com.peltanix.businesscardmaker.vcard.visitingcard.R;
import com.peltanix.businesscardmaker.vcard.visitingcard.activity.MainActivity;
import com.peltanix.businesscardmaker.vcard.visitingcard.database.AppDatabase;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import databinding.HomeBinding;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class HomeFragment extends Fragment {
    /**
     * Set near the end of onCreateView; getBinding throws while it is null.
     */
    public HomeBinding binding;
    /**
     * Kotlin Lazy around AdapterFactory; the adapter is built on the first getValue call, which
     * needs the fragment to be attached because the factory calls requireActivity.
     */
    public final Lazy lazyAdapter;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 111 is handled; other codes, including the 10 used by HomeLauncher, go
        // only to the superclass.
        if (requestCode == 111) {
            // An empty registration ID shows the signup panel and hides the card list; any
            // non-empty ID does the reverse and also starts a refresh.
            if (ContextKt.getRegisterId(requireActivity()).length() == 0) {
                View relSignup = getBinding().relSignup;
                Intrinsics.checkNotNullExpressionValue(relSignup, "binding.relSignup");
                relSignup.setVisibility(View.VISIBLE);
                View relNormal = getBinding().relNormal;
                Intrinsics.checkNotNullExpressionValue(relNormal, "binding.relNormal");
                relNormal.setVisibility(View.GONE);
            } else {
                View relSignup = getBinding().relSignup;
                Intrinsics.checkNotNullExpressionValue(relSignup, "binding.relSignup");
                relSignup.setVisibility(View.GONE);
                View relNormal = getBinding().relNormal;
                Intrinsics.checkNotNullExpressionValue(relNormal, "binding.relNormal");
                relNormal.setVisibility(View.VISIBLE);
                // LoginRefreshCoroutine runs in the fragment's lifecycle scope, so it is cancelled
                // when the fragment is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoginRefreshCoroutine(this, null));
            }
            ((MainActivity) requireActivity()).updateLoginState();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // Tracks the view being looked up so a missing one can be reported by name.
        int id = R.id.btnAddPage;
        // The lookups are nested so that the first missing view stops the chain; id then names
        // that view in the exception thrown after the chain.
        ExtendedFloatingActionButton btnAddPage = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(view,
                R.id.btnAddPage);
        if (btnAddPage != null) {
            id = R.id.btnSignup;
            MaterialButton btnSignup = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btnSignup);
            if (btnSignup != null) {
                id = R.id.imgSearch;
                ImageView imgSearch = (ImageView) ViewBindings.findChildViewById(view, R.id.imgSearch);
                if (imgSearch != null) {
                    id = R.id.recyclerView;
                    RecyclerView recyclerViewFound = (RecyclerView) ViewBindings.findChildViewById(view,
                            R.id.recyclerView);
                    if (recyclerViewFound != null) {
                        id = R.id.relNoData;
                        LinearLayout relNoData = (LinearLayout) ViewBindings.findChildViewById(view, R.id.relNoData);
                        if (relNoData != null) {
                            id = R.id.relNormal;
                            RelativeLayout relNormal = (RelativeLayout) ViewBindings.findChildViewById(view,
                                    R.id.relNormal);
                            if (relNormal != null) {
                                id = R.id.relSearch;
                                RelativeLayout relSearch = (RelativeLayout) ViewBindings.findChildViewById(view,
                                        R.id.relSearch);
                                if (relSearch != null) {
                                    id = R.id.relSignup;
                                    RelativeLayout relSignup = (RelativeLayout) ViewBindings.findChildViewById(view,
                                            R.id.relSignup);
                                    if (relSignup != null) {
                                        // The root is cast to RelativeLayout, so the layout's top
                                        // element must be one.
                                        binding = new HomeBinding((RelativeLayout) view, btnAddPage, btnSignup,
                                                imgSearch, recyclerViewFound, relNoData, relNormal, relSearch,
                                                relSignup);
                                        // Same visibility rule as in onActivityResult, applied at
                                        // creation so the first frame matches the stored
                                        // registration state.
                                        boolean isEmpty = ContextKt.getRegisterId(requireActivity()).length() == 0;

                                        View signupView = getBinding().relSignup;
                                        Intrinsics.checkNotNullExpressionValue(signupView, "binding.relSignup");
                                        if (isEmpty) {
                                            signupView.setVisibility(View.VISIBLE);
                                            View normalView = getBinding().relNormal;
                                            Intrinsics.checkNotNullExpressionValue(normalView, "binding.relNormal");
                                            normalView.setVisibility(View.GONE);
                                        } else {
                                            signupView.setVisibility(View.GONE);
                                            View normalView2 = getBinding().relNormal;
                                            Intrinsics.checkNotNullExpressionValue(normalView2, "binding.relNormal");
                                            normalView2.setVisibility(View.VISIBLE);
                                        }
                                        HomeBinding binding = getBinding();
                                        // The RecyclerView lays out no rows without a layout
                                        // manager, so this is set before the adapter is attached.
                                        LinearLayoutManager layoutManager = ContextKt
                                                .createLinearLayoutManager(requireActivity());
                                        RecyclerView recyclerView = binding.recyclerView;
                                        recyclerView.setLayoutManager(layoutManager);
                                        // The first getValue() call builds the adapter; ListUpdater later
                                        // fetches this same instance.
                                        recyclerView.setAdapter((CardAdapter) this.lazyAdapter.getValue());
                                        getBinding().relSearch
                                                .setOnClickListener(new NavClickRouter(9, this));
                                        Log.d("TAG", "onCreateView: ".concat(ContextKt.getRegisterId(requireContext())));
                                        // observeAllCards returns a LiveData; each value it
                                        // delivers passes through ListObserver to ListUpdater,
                                        // which toggles the no-data panel and replaces the
                                        // adapter's cards.
                                        LiveData cards = AppDatabase.provider.getInstance(requireContext()).getCardDao().observeAllCards();
                                        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                                        if (viewLifecycleOwner != null) {
                                            // With the view's lifecycle owner, LiveData delivers
                                            // only while the view is active and removes the
                                            // observer when the view is destroyed, so updates
                                            // follow the current view rather than the fragment.
                                            cards.observe(viewLifecycleOwner, new ListObserver(new ListUpdater(this)));

                                            HomeBinding binding2 = getBinding();
                                            // The add-card and signup buttons get listener classes
                                            // built with this fragment; their actions are defined
                                            // in those classes.
                                            binding2.btnAddPage.setOnClickListener(new ActionClickListener(6, this));
                                            getBinding().btnSignup
                                                    .setOnClickListener(new ScreenClickListener(5, this));
                                            RelativeLayout root = getBinding().rootView;
                                            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                            return root;
                                        }
                                        throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup in the chain returned null, with id holding that view's ID.
        // Example: if every view down to relSearch is found but relSignup is not, the message
        // names relSignup's resource.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final HomeBinding getBinding() {
        HomeBinding homeBinding = this.binding;
        if (homeBinding == null) {
            // This helper always throws, naming the property binding; the throw null after it is
            // never reached.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return homeBinding;
    }

    /**
     * Only the adapter factory is set up here; nothing in it runs until lazyAdapter is first read.
     */
    public HomeFragment() {
        // Builds the card adapter on first access.
        final class AdapterFactory extends Lambda implements Function0 {
            public AdapterFactory() {
                super(0);
            }

            @Override
            public final Object invoke() {
                HomeFragment fragment;
                // The adapter starts with an empty list and gets the three launchers, each of
                // which takes a Card, stores its ID as current and opens a screen from this
                // fragment.
                return new CardAdapter((fragment = HomeFragment.this).requireActivity(), new ArrayList<>(),
                        new HomeLauncher(fragment), new ShareLauncher(fragment), new InquiryLauncher(fragment));
            }
        }
        AdapterFactory adapterFactory = new AdapterFactory();
        this.lazyAdapter = LazyKt.lazy(adapterFactory);
    }
}
