/*
 * Shows and edits a card's e-mail ids and WhatsApp numbers. onCreateView binds the layout, loads
 * the current card by ContextKt.lastPath, copies the card's two lists into emailList and
 * whatsappList, and gives each list its own EmailIdAdapter. Each adapter's delete callback opens a
 * confirmation dialog. A confirmed delete runs EmailDeleteAction or DeleteWhatsAppAction, which
 * change the card and the adapter and then persist through saveCard. saveCard launches a
 * SaveCardCoroutine in the fragment's lifecycle scope. showAddDialog opens the input dialog for a
 * new entry. The getters throw until onCreateView has set the binding, the card and both adapters,
 * so onCreateView must run before anything that uses them.
 */
package app.card2;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import adapter.EmailIdAdapter;

import app.callbacks.DialogCancelListener;
import app.card.Card;
import app.cardutils.ContextKt;
import app.databinding.KeywordBinding;
import app.listeners.MultiActionClickListener;
import app.listeners.ScreenClickListener;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;

import com.peltanix.businesscardmaker.vcard.visitingcard.R;
import com.peltanix.businesscardmaker.vcard.visitingcard.database.AppDatabase;
import com.google.android.material.button.MaterialButton;

import databinding.DialogWhatsAppBinding;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Pair;
import kotlin.Unit;

import java.util.ArrayList;

public final class KeywordFragment extends Fragment {
    /**
     * Both adapters are created in onCreateView. The delete actions reach them only through the
     * getters, which throw while these fields are null.
     */
    public EmailIdAdapter emailAdapter;
    public EmailIdAdapter whatsAppAdapter;
    /**
     * The card being edited. It is set in onCreateView and read through getCard, which throws
     * while it is still null.
     */
    public Card mdCard;

    public KeywordFragment() {
    }


    public KeywordBinding binding;
    /**
     * The lists handed to the two adapters. They are final, so onCreateView clears and refills
     * them instead of replacing them.
     */
    public final ArrayList<String> emailList = new ArrayList<>();
    public final ArrayList<String> whatsappList = new ArrayList<>();

    @Override

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment host attaches the returned view itself.
        View rootView = inflater.inflate(R.layout.fragment_keyword, container, false);
        // The lookups run in a fixed order and stop at the first null, so when several views are
        // absent only the first one is reported.
        int missingId = R.id.btnAddEmail;
        TextView btnAddEmail = (TextView) ViewBindings.findChildViewById(rootView, R.id.btnAddEmail);
        if (btnAddEmail != null) {
            missingId = R.id.nestedScroll;
            NestedScrollView nestedScroll = (NestedScrollView) ViewBindings.findChildViewById(rootView, R.id.nestedScroll);
            if (nestedScroll != null) {
                missingId = R.id.noDataEmailId;
                TextView noDataEmailId = (TextView) ViewBindings.findChildViewById(rootView, R.id.noDataEmailId);
                if (noDataEmailId != null) {
                    missingId = R.id.noDataWhatsApp;
                    TextView noDataWhatsApp = (TextView) ViewBindings.findChildViewById(rootView, R.id.noDataWhatsApp);
                    if (noDataWhatsApp != null) {
                        missingId = R.id.recyclerViewEmailId;
                        RecyclerView recyclerViewEmailId = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerViewEmailId);
                        if (recyclerViewEmailId != null) {
                            missingId = R.id.recyclerViewWhat;
                            RecyclerView recyclerViewWhat = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerViewWhat);
                            if (recyclerViewWhat != null) {
                                missingId = R.id.txtWhatsapp;
                                TextView txtWhatsapp = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtWhatsapp);
                                if (txtWhatsapp != null) {
                                    // The cast of the root assumes the top view of
                                    // fragment_keyword is a LinearLayout.
                                    this.binding = new KeywordBinding((LinearLayout) rootView, btnAddEmail, nestedScroll, noDataEmailId, noDataWhatsApp, recyclerViewEmailId, recyclerViewWhat, txtWhatsapp);

                                    // The card is read synchronously here. The null check below
                                    // throws if no card has the id in ContextKt.lastPath, so this
                                    // screen needs a saved card.
                                    Card card = AppDatabase.provider.getInstance(requireActivity()).getCardDao().getCardById(ContextKt.lastPath);
                                    Intrinsics.checkNotNullParameter(card, "<set-?>");
                                    this.mdCard = card;

                                    // asks for confirmation before an e-mail id is deleted
                                    final class EmailDeleteHandler extends Lambda implements Function1 {
                                        @Override
                                        public final Object invoke(Object obj) {
                                            // The adapter passes a Pair holding the id text and
                                            // its row position, in the form EmailDeleteAction
                                            // reads it. Nothing is removed until the dialog calls
                                            // back.
                                            Pair pair = (Pair) obj;
                                            Intrinsics.checkNotNullParameter(pair, "ad");
                                            KeywordFragment fragment = KeywordFragment.this;
                                            ContextKt.showConfirmDialog(fragment.requireActivity(), "Are you sure to delete?", new EmailDeleteAction(pair, fragment));
                                            return Unit.INSTANCE;
                                        }

                                        public EmailDeleteHandler() {
                                            super(1);
                                        }
                                    }

                                    // asks for confirmation before a WhatsApp number is deleted
                                    final class WhatsAppDeleteHandler extends Lambda implements Function1 {
                                        @Override
                                        public final Object invoke(Object obj) {
                                            // Same flow as the e-mail handler, except that
                                            // confirming creates a DeleteWhatsAppAction, which
                                            // edits whatsappNum and the WhatsApp adapter.
                                            Pair pair = (Pair) obj;
                                            Intrinsics.checkNotNullParameter(pair, "ad");
                                            KeywordFragment fragment = KeywordFragment.this;
                                            ContextKt.showConfirmDialog(fragment.requireActivity(), "Are you sure to delete?", new DeleteWhatsAppAction(pair, fragment));
                                            return Unit.INSTANCE;
                                        }

                                        public WhatsAppDeleteHandler() {
                                            super(1);
                                        }
                                    }

                                    ArrayList<String> list = this.emailList;
                                    // A view created again refills both lists from the card.
                                    list.clear();
                                    this.whatsappList.clear();
                                    FragmentActivity context = requireActivity();
                                    // Both lists use the same adapter class and differ only in
                                    // their backing list and delete handler, so a delete on either
                                    // list reaches the matching action.
                                    this.emailAdapter = new EmailIdAdapter(context, list, new EmailDeleteHandler());
                                    this.whatsAppAdapter = new EmailIdAdapter(requireActivity(), this.whatsappList, new WhatsAppDeleteHandler());

                                    RecyclerView recyclerViewEmail = getBinding().recyclerViewEmailId;
                                    // Each RecyclerView gets its own layout manager, because one
                                    // instance cannot serve two views.
                                    recyclerViewEmail.setLayoutManager(ContextKt.createLinearLayoutManager(requireActivity()));
                                    recyclerViewEmail.setAdapter(getEmailAdapter());

                                    RecyclerView recyclerViewWhatsApp = getBinding().recyclerViewWhat;
                                    recyclerViewWhatsApp.setLayoutManager(ContextKt.createLinearLayoutManager(requireActivity()));
                                    recyclerViewWhatsApp.setAdapter(getWhatsAppAdapter());

                                    // If the card's list is empty, the no-data label is shown and
                                    // the adapter's list stays empty. Otherwise the label is
                                    // hidden and the list is filled.
                                    if (getCard().emailId.isEmpty()) {
                                        TextView noDataEmailId2 = getBinding().noDataEmailId;
                                        Intrinsics.checkNotNullExpressionValue(noDataEmailId2, "binding.noDataEmailId");
                                        noDataEmailId2.setVisibility(View.VISIBLE);
                                    } else {
                                        TextView noDataEmailId3 = getBinding().noDataEmailId;
                                        Intrinsics.checkNotNullExpressionValue(noDataEmailId3, "binding.noDataEmailId");
                                        noDataEmailId3.setVisibility(View.GONE);

                                        // The list starts empty here, so addAll copies the card's
                                        // ids once, however often the view is created.
                                        list.addAll(getCard().emailId);
                                        // setEmails receives the same list object the adapter was
                                        // constructed with.
                                        getEmailAdapter().setEmails(list);
                                    }

                                    if (getCard().whatsappNum.isEmpty()) {
                                        TextView noDataWhatsApp2 = getBinding().noDataWhatsApp;
                                        Intrinsics.checkNotNullExpressionValue(noDataWhatsApp2, "binding.noDataWhatsApp");
                                        noDataWhatsApp2.setVisibility(View.VISIBLE);
                                    } else {
                                        TextView noDataWhatsApp3 = getBinding().noDataWhatsApp;
                                        Intrinsics.checkNotNullExpressionValue(noDataWhatsApp3, "binding.noDataWhatsApp");
                                        noDataWhatsApp3.setVisibility(View.GONE);

                                        ArrayList<String> list2 = this.whatsappList;
                                        // As with the e-mail ids, whatsappList was cleared above,
                                        // so each number appears only once.
                                        list2.addAll(getCard().whatsappNum);
                                        getWhatsAppAdapter().setEmails(list2);
                                    }

                                    ((TextView) (getBinding().btnAddEmail)).setOnClickListener(new ScreenClickListener(6, this));
                                    getBinding().txtWhatsapp.setOnClickListener(new MultiActionClickListener(this, 10));

                                    LinearLayout root = getBinding().root;
                                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the required views was not found. missingId then holds the id of the
        // missing one.
        String resName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    /**
     * Opens an input dialog for one new entry. The request type "email" sets the e-mail icon,
     * heading, hint and input type. Any other value sets up the WhatsApp phone variant, and a null
     * requestType fails at equals. Add gets a TextInputConfirmListener holding the binding, the
     * dialog, the request type and this fragment. Cancel gets a DialogCancelListener.
     */
    public final void showAddDialog(String requestType) {
        Dialog dialogAdd = new Dialog(requireActivity(), R.style.Custom_Dialog);
        dialogAdd.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back presses and taps outside cannot dismiss this dialog.
        dialogAdd.setCancelable(false);

        Window window = dialogAdd.getWindow();
        // Throws instead of continuing if the dialog has no window. The transparent background
        // leaves only the layout's own drawing visible.
        Intrinsics.checkNotNull(window);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        DialogWhatsAppBinding dialogWhatsAppBinding = DialogWhatsAppBinding.inflate(dialogAdd.getLayoutInflater());
        dialogAdd.setContentView(dialogWhatsAppBinding.root);

        boolean isEmail = requestType.equals("email");
        ImageView ivIcon = dialogWhatsAppBinding.imgIcon;
        TextView txtHead = dialogWhatsAppBinding.txtHead;
        TextView editValue = dialogWhatsAppBinding.editValue;

        if (isEmail) {
            ivIcon.setImageResource(R.drawable.ic_email_round);
            txtHead.setText("Enter Email id");
            // The binding types editValue as a TextView, so the layout must hold an EditText there
            // or this cast throws ClassCastException.
            EditText editText = (EditText) editValue;
            editText.setHint("Enter Email id");
            editText.setInputType(33);
        } else {
            ivIcon.setImageResource(R.drawable.ic_whatsapp);
            txtHead.setText("Enter WhatsApp Number");
            EditText editText = (EditText) editValue;
            editText.setHint("Enter WhatsApp Number");
            // Phone-class input brings up a numeric phone keypad.
            editText.setInputType(InputType.TYPE_CLASS_PHONE);
        }

        MaterialButton btnAdd = dialogWhatsAppBinding.btnAdd;
        btnAdd.setOnClickListener(new TextInputConfirmListener(dialogWhatsAppBinding, dialogAdd, requestType, this));
        MaterialButton btnCancel = dialogWhatsAppBinding.btnCancel;
        final Dialog dialog = dialogAdd;
        btnCancel.setOnClickListener(new DialogCancelListener(dialog, 1));
        dialog.show();
    }


    // bit 2 of the mask drops the dialog, bit 4 drops the callback
    public static void saveCard(KeywordFragment fragment, Card card, Dialog dialog, Function1 onResult, int mask) {
        if ((mask & 2) != 0) {
            dialog = null;
        }
        if ((mask & 4) != 0) {
            onResult = null;
        }
        // Calling getClass makes a null fragment fail with NullPointerException before any dialog
        // is created.
        fragment.getClass();
        Intrinsics.checkNotNullParameter(card, "myCard");
        Dialog loadingDialog = ContextKt.createLoadingDialog(fragment.requireActivity());
        // An empty extra context keeps the lifecycle scope's own dispatcher, and the save is
        // cancelled when the fragment's lifecycle is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveCardCoroutine(loadingDialog, dialog, card, fragment, null, onResult));
    }

    /**
     * All four getters follow the same pattern. A null field means onCreateView has not run yet,
     * so access fails with UninitializedPropertyAccessException rather than a later
     * NullPointerException.
     */
    public final KeywordBinding getBinding() {
        KeywordBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            // This line is never reached, because the call above always throws.
            throw null;
        }
        return binding;
    }

    public final EmailIdAdapter getEmailAdapter() {
        EmailIdAdapter adapter = this.emailAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("emailAdapter");
            throw null;
        }
        return adapter;
    }

    public final EmailIdAdapter getWhatsAppAdapter() {
        EmailIdAdapter adapter = this.whatsAppAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("whatsAppAdapter");
            throw null;
        }
        return adapter;
    }

    public final Card getCard() {
        Card card = this.mdCard;
        if (card == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mdCard");
            throw null;
        }
        return card;
    }
}
