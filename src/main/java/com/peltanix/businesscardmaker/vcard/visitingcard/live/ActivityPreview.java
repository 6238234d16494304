/*
 * Shows one business card fetched by id. onCreate inflates the binding, loads a banner ad, and
 * attaches three lazily built list adapters while they are still empty. It then launches either
 * LiveCardCoroutine or CardCoroutine with the card id from the intent. parseCardResponse turns a
 * JSON reply text into mdCard and serviceHeaders, then calls bindCardViews, which colours the
 * views and fills those same adapters, and finally builds the social links list. binding must be
 * set before any view access, and mdCard must be set before bindCardViews, because both getters
 * throw while their field is null.
 */
package com.peltanix.businesscardmaker.vcard.visitingcard.live;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.peltanix.businesscardmaker.vcard.visitingcard.R;
import com.google.android.gms.ads.AdView;

import adapters.CategoryAdapter;
import adapters.ContactAdapter;
import adapters.MessageAdapter;
import adapters.SocialAdapter;

import base.BaseCardActivity;

import databinding.ActivityPreviewBinding;

import app.listeners.MainClickListener;
import app.listeners.MultiActionClickListener;

import loaders.CardCoroutine;
import loaders.LiveCardCoroutine;

import app.card.Card;
import app.card.SocialLink;

import app.cardutils.ContextKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ActivityPreview extends BaseCardActivity {

    /**
     * Set in onCreate and read through getBinding, which throws until then.
     */
    public ActivityPreviewBinding binding;
    /**
     * Replaced by a fresh Card at the start of each parseCardResponse call and read through
     * getMdCard.
     */
    public Card mdCard;
    /**
     * Maps a service header name to its (title, description) pairs. HashMap iteration order is
     * unspecified, so the order that CategoryAdapter receives need not match the JSON order.
     * Entries are not cleared between parses.
     */
    public final HashMap<String, ArrayList<Pair<String, String>>> serviceHeaders = new HashMap<>();
    /**
     * Built on the first getValue call and reused afterwards. Because of this, the adapter that
     * onCreate attaches is the same one bindCardViews fills later.
     */
    public final Lazy detailsAdapter = LazyKt.lazy(new Function0() {
        @Override
        public final Object invoke() {
            return new ContactAdapter(ActivityPreview.this, new ArrayList());
        }
    });
    /**
     * Email list adapter, tagged "email", with a handler that ignores the string it is given.
     */
    public final Lazy emailAdapter = LazyKt.lazy(new Function0() {
        @Override
        public final Object invoke() {
            return new MessageAdapter(ActivityPreview.this, new ArrayList<>(), "email", NoOpStringHandler.INSTANCE);
        }
    });
    /**
     * WhatsApp list adapter, tagged "what", with a listener that ignores the string it is given.
     */
    public final Lazy whatsappAdapter = LazyKt.lazy(new Function0() {
        @Override
        public final Object invoke() {
            return new MessageAdapter(ActivityPreview.this, new ArrayList<>(), "what", NoOpStringListener.INSTANCE);
        }
    });

    public ActivityPreview() {
        super();
    }

    /**
     * Must run after parseCardResponse has set mdCard, or getMdCard throws. The colour is "#" plus
     * the trimmed bgColor, so " 1A2B3C " becomes "#1A2B3C"; a value Color.parseColor cannot read
     * falls back to the default card colour.
     */
    public final void bindCardViews() {
        String color = "#" + StringsKt.trim(this.getMdCard().bgColor).toString();
        try {
            // Called only to test that the colour parses; the result is discarded.
            Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            // An unreadable colour falls back to the default card colour.
            color = "#" + new Card(0).bgColor;
        }
        this.getBinding().lineHeader.setBackgroundColor(Color.parseColor(color));
        this.getBinding().cardColor.setCardBackgroundColor(Color.parseColor(color));
        this.getBinding().btnSaveCard.setBackgroundColor(Color.parseColor(color));
        this.getBinding().btnAddContact.setBackgroundColor(Color.parseColor(color));
        Window window = this.getWindow();
        // The system-bar background flag is added here and again in onCreate, so that
        // setStatusBarColor below takes effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor(color));
        // Holds (decoded name, decoded number) pairs for the contact adapter.
        ArrayList list = new ArrayList();
        // With no names, the contact adapter keeps the empty list it was created with, so any
        // numbers are not shown.
        if (!this.getMdCard().name.isEmpty()) {
            Log.d("TAG", "onCreate: " + this.getMdCard().name);
            Log.d("TAG", "onCreate: *" + this.getMdCard().name.size());

            int index = 0;

            // Each name is paired with the number at the same index, or with "" when the number
            // list is shorter.
            for (String name : this.getMdCard().name) {
                // For example, names ["A","B"] and numbers ["1"] give (A,1) and (B,""). If
                // urlDecode returns null, String.valueOf turns it into the text "null".
                list.add(new Pair<>(String.valueOf(ContextKt.urlDecode(this, name)), String.valueOf(ContextKt.urlDecode(this, index < this.getMdCard().number.size() ? this.getMdCard().number.get(index) : ""))));

                index += 1;
            }

            // The adapter's fields are replaced directly, and refresh is what makes the list
            // redraw.
            ContactAdapter contactAdapter = (ContactAdapter) this.detailsAdapter.getValue();
            Intrinsics.checkNotNullParameter(color, "color");
            contactAdapter.color = color;
            contactAdapter.items = list;
            contactAdapter.refresh();
        }

        MessageAdapter messageAdapter;
        // Emails are passed as parsed, with no URL decoding at this point.
        if (!this.getMdCard().emailId.isEmpty()) {
            messageAdapter = (MessageAdapter) this.emailAdapter.getValue();
            ArrayList<String> emails = this.getMdCard().emailId;
            Intrinsics.checkNotNullParameter(emails, "mList");
            Intrinsics.checkNotNullParameter(color, "color");
            messageAdapter.values = emails;
            messageAdapter.color = color;
            messageAdapter.refresh();
        }

        // Becomes true only in the innermost check below, when the WhatsApp list is also empty.
        boolean whatsappEmpty = false;
        String address = this.getMdCard().address;
        boolean isEmpty;
        // A null or zero-length address counts as empty; an address of only spaces does not.
        if (address != null && address.length() != 0) {
            isEmpty = false;
        } else {
            isEmpty = true;
        }

        // The address line is hidden here and shown again further down when an address exists.
        if (isEmpty) {
            View lineAddress = this.getBinding().lineAddress;
            Intrinsics.checkNotNullExpressionValue(lineAddress, "binding.lineAddress");
            lineAddress.setVisibility(View.GONE);
        }

        if (!this.getMdCard().whatsappNum.isEmpty()) {
            // Decoded into a new list, so mdCard.whatsappNum keeps the raw values.
            ArrayList<String> decodedNumbers = new ArrayList<>();

            for (String number : this.getMdCard().whatsappNum) {
                decodedNumbers.add(String.valueOf(ContextKt.urlDecode(this, number)));
            }

            messageAdapter = (MessageAdapter) this.whatsappAdapter.getValue();
            Intrinsics.checkNotNullParameter(color, "color");
            messageAdapter.values = decodedNumbers;
            messageAdapter.color = color;
            messageAdapter.refresh();
        }

        String logo = this.getMdCard().cardLogo;
        // Throws NullPointerException if cardLogo is still null, for example when the reply held
        // no logo and the Card default is null.
        Intrinsics.checkNotNull(logo);
        boolean logoEmpty;
        if (logo.length() == 0) {
            logoEmpty = true;
        } else {
            logoEmpty = false;
        }

        // An empty logo hides the whole image container. Otherwise Glide loads the logo URL into
        // imgProfile, fitted to the view, shows a placeholder meanwhile, and caches both the
        // source and the transformed image on disk.
        if (logoEmpty) {
            View cardImg = this.getBinding().cardImg;
            Intrinsics.checkNotNullExpressionValue(cardImg, "binding.cardImg");
            cardImg.setVisibility(View.GONE);
        } else {
            View cardImg = this.getBinding().cardImg;
            Intrinsics.checkNotNullExpressionValue(cardImg, "binding.cardImg");
            cardImg.setVisibility(View.VISIBLE);
            Glide.with(this.getApplicationContext())
                    .load(this.getMdCard().cardLogo)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .fitCenter()
                    .placeholder(R.drawable.ic_logo_full)
                    .into(this.getBinding().imgProfile);
        }

        // Both texts were already URL-decoded by parseCardResponse.
        this.getBinding().txtTitle.setText(this.getMdCard().cardName);
        this.getBinding().txtDescription.setText(this.getMdCard().cardDescription);
        address = this.getMdCard().address;
        if (address == null || address.length() == 0) {
            isEmpty = true;
        } else {
            isEmpty = false;
        }

        if (!isEmpty) {
            View lineAddress = this.getBinding().lineAddress;
            Intrinsics.checkNotNullExpressionValue(lineAddress, "binding.lineAddress");
            lineAddress.setVisibility(View.VISIBLE);
            // The address was decoded while parsing.
            String decodedAddress = String.valueOf(this.getMdCard().address);
            this.getBinding().txtAddress.setText(decodedAddress);
        }

        address = this.getMdCard().address;
        if (address == null || address.length() == 0) {
            isEmpty = true;
        } else {
            isEmpty = false;
        }

        // Hide the contact card when there is no address, email, name or WhatsApp number
        if (isEmpty) {
            // The contact card is hidden only when address, emails, names and WhatsApp numbers are
            // all empty; any one of them keeps it visible.
            Collection values = this.getMdCard().emailId;
            if (values == null || values.isEmpty()) {
                isEmpty = true;
            } else {
                isEmpty = false;
            }

            if (isEmpty) {
                values = this.getMdCard().name;
                if (values == null || values.isEmpty()) {
                    isEmpty = true;
                } else {
                    isEmpty = false;
                }

                if (isEmpty) {
                    values = this.getMdCard().whatsappNum;
                    if (values == null || values.isEmpty()) {
                        whatsappEmpty = true;
                    }

                    if (whatsappEmpty) {
                        View cardContact = this.getBinding().cardContact;
                        Intrinsics.checkNotNullExpressionValue(cardContact, "binding.cardContact");
                        cardContact.setVisibility(View.GONE);
                    }
                }
            }
        }

        ActivityPreviewBinding views = this.getBinding();
        LinearLayoutManager manager = ContextKt.createLinearLayoutManager(this);
        RecyclerView headerList = views.recyecleHeader;
        headerList.setLayoutManager(manager);
        // A new CategoryAdapter is set on each call. parseCardResponse fills serviceHeaders before
        // calling this method, so the map is complete here.
        headerList.setAdapter(new CategoryAdapter(this, this.serviceHeaders, color));
        views = this.getBinding();
        // Both buttons get listeners built with this activity and the value 9.
        MultiActionClickListener saveListener = new MultiActionClickListener(this, 9);
        views.btnSaveCard.setOnClickListener(saveListener);
        views = this.getBinding();
        MainClickListener addListener = new MainClickListener(9, this);
        views.btnAddContact.setOnClickListener(addListener);
        View lineMain = this.getBinding().lineMain;
        Intrinsics.checkNotNullExpressionValue(lineMain, "binding.lineMain");
        // The main content is revealed only after every section above is bound.
        lineMain.setVisibility(View.VISIBLE);
    }

    /**
     * Runs in two phases. The first fills mdCard from the nested "info" object; a JSONException
     * there prints the trace and returns before any view is touched. The second reads service
     * headers and social links, and binds the views. A JSONException before bindCardViews in the
     * second phase also leaves the views unbound.
     */
    public final void parseCardResponse(@NotNull String response) {
        Intrinsics.checkNotNullParameter(response, "response");

        JSONObject reply;
        try {
            reply = new JSONObject(response);
            Log.d("TAG", "apiCallRegister: " + reply);
            // Created before any field is read, so getMdCard works even if a later read throws.
            this.mdCard = new Card(0);
            // "info" holds JSON text inside the reply, so it is parsed a second time.
            JSONObject info = new JSONObject(reply.getString("info"));
            // These fields are required: getString and getInt throw JSONException when the key is
            // missing, and getInt also throws when the value is not a number.
            this.getMdCard().cardId = info.getString("cardId");
            this.getMdCard().registerId = info.getString("registerId");
            this.getMdCard().visitor = info.getInt("visitor");
            this.getMdCard().cardName = ContextKt.urlDecode(this, info.getString("cardName"));
            this.getMdCard().cardDescription = ContextKt.urlDecode(this, info.getString("cardDescription"));
            this.getMdCard().packageType = info.getString("packageType");
            this.getMdCard().createDate = info.getString("createDate");
            this.getMdCard().expireDate = info.getString("expireDate");
            this.getMdCard().businessType = info.getString("businessType");
            this.getMdCard().imagesExpire = info.getString("imagesExpire");
            // isNull is true for both a missing key and a JSON null, so absent optional fields
            // keep their Card defaults.
            if (!info.isNull("address")) {
                this.getMdCard().address = ContextKt.urlDecode(this, info.getString("address"));
            }

            if (!info.isNull("city")) {
                this.getMdCard().city = ContextKt.urlDecode(this, info.getString("city"));
            }

            if (!info.isNull("state")) {
                this.getMdCard().state = ContextKt.urlDecode(this, info.getString("state"));
            }

            if (!info.isNull("country")) {
                this.getMdCard().country = ContextKt.urlDecode(this, info.getString("country"));
            }

            if (!info.isNull("pincode")) {
                this.getMdCard().pincode = info.getString("pincode");
            }

            if (!info.isNull("cardLogo")) {
                this.getMdCard().cardLogo = info.getString("cardLogo");
            }

            ArrayList parsedList;
            // The value is list text. For example, " [Ann, Bob] " is trimmed, loses its first and
            // last characters to become "Ann, Bob", is split on "," and trimmed to ["Ann","Bob"].
            // The first and last characters are removed whatever they are.
            if (!info.isNull("name")) {
                String inner = info.getString("name");
                String trimmed = StringsKt.trim(inner.toString()).toString();
                // Strip the surrounding brackets of the list text
                if (!StringsKt.isBlank(trimmed) && !Intrinsics.areEqual(trimmed, "[]")) {
                    inner = trimmed.substring(1, trimmed.length() - 1);
                    Intrinsics.checkNotNullExpressionValue(inner, "this as java.lang.String…ing(startIndex, endIndex)");
                } else {
                    inner = "";
                }

                // An empty inner text gives an empty list rather than a list holding one "".
                if (inner.length() > 0) {
                    List<String> parts = StringsKt.split(inner, new String[]{","}, false, 0);
                    Iterable<String> partsIterable = parts;
                    ArrayList trimmedParts = new ArrayList(CollectionsKt.collectionSizeOrDefault(partsIterable, 10));

                    for (String item : partsIterable) {
                        trimmedParts.add(StringsKt.trim(item).toString());
                    }

                    parsedList = new ArrayList((Collection) trimmedParts);
                } else {
                    parsedList = new ArrayList();
                }

                this.getMdCard().name = parsedList;
            }

            // Parsed the same way as names, so "[123, 456]" becomes ["123","456"]. An item that
            // contains a comma is split in two.
            if (!info.isNull("number")) {
                String raw = info.getString("number");
                String inner = StringsKt.trim(raw.toString()).toString();
                if (!StringsKt.isBlank(inner) && !Intrinsics.areEqual(inner, "[]")) {
                    inner = inner.substring(1, inner.length() - 1);
                    Intrinsics.checkNotNullExpressionValue(inner, "this as java.lang.String…ing(startIndex, endIndex)");
                } else {
                    inner = "";
                }

                if (inner.length() > 0) {

                    Iterable<String> parts = StringsKt.split(inner, new String[]{","}, false, 0);
                    ArrayList trimmedParts = new ArrayList(CollectionsKt.collectionSizeOrDefault(parts, 10));

                    for (String item : parts) {
                        trimmedParts.add(StringsKt.trim(item).toString());
                    }

                    parsedList = new ArrayList(trimmedParts);
                } else {
                    parsedList = new ArrayList();
                }

                this.getMdCard().number = parsedList;
            }

            ArrayList<String> values;
            if (!info.isNull("whatsappNum")) {
                Card card = this.getMdCard();
                // A null result from parseStringList throws NullPointerException, which the
                // JSONException handler below does not catch.
                values = ContextKt.parseStringList(info.getString("whatsappNum"));
                Intrinsics.checkNotNull(values);
                card.whatsappNum = values;
            }

            if (!info.isNull("emailid")) {
                Card card = this.getMdCard();
                values = ContextKt.parseStringList(info.getString("emailid"));
                Intrinsics.checkNotNull(values);
                card.emailId = values;
            }

            if (!info.isNull("keyword")) {
                Card card = this.getMdCard();
                values = ContextKt.parseStringList(info.getString("keyword"));
                Intrinsics.checkNotNull(values);
                card.keyword = values;
            }

            if (!info.isNull("googlemap")) {
                this.getMdCard().googlemap = info.getString("googlemap");
            }

            if (!info.isNull("qrCode")) {
                this.getMdCard().qrCode = info.getString("qrCode");
            }

            if (!info.isNull("bgColor")) {
                // Stored raw; bindCardViews adds the "#" prefix.
                this.getMdCard().bgColor = info.getString("bgColor");
            }

            if (!info.isNull("accountOther")) {
                Card card = this.getMdCard();
                String accountOther = ContextKt.urlDecode(this, info.getString("accountOther"));
                Intrinsics.checkNotNull(accountOther);
                card.accountOther = accountOther;
            }
        } catch (JSONException e) {
            // Returning here skips the headers, the social links and all view binding.
            e.printStackTrace();
            return;
        }

        JSONArray array;
        try {
            if (!reply.isNull("tbServiceHeader")) {
                // Each header name is first registered with an empty list. Duplicate names
                // collapse into one entry.
                array = new JSONArray(reply.getString("tbServiceHeader"));
                int headerCount = array.length();

                for (int i = 0; i < headerCount; i++) {
                    JSONObject header = array.getJSONObject(i);
                    String headerName = header.getString("header").toString();
                    ArrayList<Pair<String, String>> emptyItems = new ArrayList<>();
                    this.serviceHeaders.put(headerName, emptyItems);
                }
            }

            // The reply field named by each header holds JSON array text of that header's
            // services. Replacing the value of an existing key is not a structural change, so the
            // iteration does not fail.
            for (Map.Entry<String, ArrayList<Pair<String, String>>> entry : this.serviceHeaders.entrySet()) {
                String key = entry.getKey();
                if (!reply.isNull(key)) {
                    ArrayList<Pair<String, String>> items = new ArrayList<>();
                    array = new JSONArray(reply.getString(key));
                    int itemCount = array.length();

                    for (int i = 0; i < itemCount; i++) {
                        JSONObject service = array.getJSONObject(i);
                        // optString yields "" for a missing title or description, so such items
                        // still appear.
                        String title = service.optString("title");
                        String description = service.optString("description");
                        Pair<String, String> pair = new Pair<>(title, description);
                        items.add(pair);
                    }

                    this.serviceHeaders.put(key, items);
                }
            }

            // Called only after serviceHeaders is complete.
            this.bindCardViews();
            View cardSocialMedia = this.getBinding().cardSocialMedia;
            Intrinsics.checkNotNullExpressionValue(cardSocialMedia, "binding.cardSocialMedia");
            // Hidden first, and shown again only when at least one social link parses.
            cardSocialMedia.setVisibility(View.GONE);
            if (!reply.isNull("social")) {
                array = new JSONArray(reply.getString("social"));
                ArrayList socialItems = new ArrayList();
                int socialCount = array.length();

                for (int i = 0; i < socialCount; i++) {
                    SocialLink social = new SocialLink(0);
                    JSONObject socialObject = array.getJSONObject(i);
                    // title, type and link are required. A missing one throws, and the social card
                    // stays hidden. Only "hd" is URL-decoded.
                    String value = socialObject.getString("title");
                    Intrinsics.checkNotNullExpressionValue(value, "info.getString(\"title\")");
                    social.title = value;
                    value = socialObject.getString("type");
                    Intrinsics.checkNotNullExpressionValue(value, "info.getString(\"type\")");
                    social.type = value;
                    value = socialObject.getString("link");
                    Intrinsics.checkNotNullExpressionValue(value, "info.getString(\"link\")");
                    social.link = value;
                    String header = ContextKt.urlDecode(this, socialObject.getString("hd"));
                    Intrinsics.checkNotNull(header);
                    social.header = header;
                    socialItems.add(social);
                }

                if (!socialItems.isEmpty()) {
                    View socialCard = this.getBinding().cardSocialMedia;
                    Intrinsics.checkNotNullExpressionValue(socialCard, "binding.cardSocialMedia");
                    socialCard.setVisibility(View.VISIBLE);
                    RecyclerView list = this.getBinding().recyecleViewSocial;
                    LinearLayoutManager manager = ContextKt.createLinearLayoutManager(this);
                    list.setLayoutManager(manager);
                    list.setAdapter(new SocialAdapter(this, socialItems));
                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        // The binding must be inflated and set before getBinding is used anywhere below.
        super.onCreate(savedInstanceState);
        this.binding = ActivityPreviewBinding.inflate(this.getLayoutInflater());
        this.setContentView(this.getBinding().getRoot());

        // Looked up in the layout just set as the content view.
        View adView = this.findViewById(R.id.adView);
        Intrinsics.checkNotNullExpressionValue(adView, "findViewById<AdView>(R.id.adView)");
        ContextKt.loadAd(this, (AdView) adView);

        Window window = this.getWindow();
        // This flag is needed for setStatusBarColor to apply.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Black is used until the card colour is known.
        window.setStatusBarColor(Color.BLACK);

        ActivityPreviewBinding views = this.getBinding();
        LinearLayoutManager manager = ContextKt.createLinearLayoutManager(this);
        // Each list gets its own layout manager and its lazily created adapter, still empty;
        // bindCardViews fills them later.
        RecyclerView list = views.recyecleName;
        list.setLayoutManager(manager);
        list.setAdapter((ContactAdapter) this.detailsAdapter.getValue());
        views = this.getBinding();
        manager = ContextKt.createLinearLayoutManager(this);
        list = views.recyecleEmail;
        list.setLayoutManager(manager);
        list.setAdapter((MessageAdapter) this.emailAdapter.getValue());
        views = this.getBinding();
        manager = ContextKt.createLinearLayoutManager(this);
        list = views.recyecleWhatapp;
        list.setLayoutManager(manager);
        list.setAdapter((MessageAdapter) this.whatsappAdapter.getValue());
        String cardId;
        // Only the presence of "live" matters; its value is not read. A missing "cardId" extra
        // becomes the text "null". The coroutine runs in the lifecycle scope, so it is cancelled
        // when the activity is destroyed.
        if (this.getIntent().hasExtra("live")) {
            cardId = String.valueOf(this.getIntent().getStringExtra("cardId"));
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT, new LiveCardCoroutine(this, cardId, null));
        } else {
            cardId = String.valueOf(this.getIntent().getStringExtra("cardId"));
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT, new CardCoroutine(this, cardId, null));
        }
    }

    @NotNull
    public final ActivityPreviewBinding getBinding() {
        ActivityPreviewBinding current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        return current;
    }

    @NotNull
    public final Card getMdCard() {
        Card current = this.mdCard;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mdCard");
            throw null;
        }

        return current;
    }

}
