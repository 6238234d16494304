/*
 * Turns server JSON into Card, ServiceContent, ServiceHeader, SocialLink and Inquiry rows and
 * writes them through the AppDatabase DAOs, builds the app's custom dialogs, and supplies small
 * view, preference, URL-encoding and date helpers; @file:JvmName makes all of it one Java class,
 * ContextKt. The sync functions parse a whole response first and then hand the list to one DAO
 * insert. updateCardMain collects an ApiRepository flow and moves between the loading dialog, the
 * local card update and the confirm dialogs. Prefs must be set up through initPrefs before it is
 * read or written, and the register-id, sync and update paths do this. The top-level lastPath and
 * startTime are mutable globals shared by every caller. Most extension functions have a plain twin
 * that takes the receiver as its first argument and carries its own JvmName, because on the JVM
 * both would compile to the same static signature.
 */
@file:JvmName("ContextKt")

package app.cardutils

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.Uri
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabsIntent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import app.callbacks.DialogDismissClickListener
import app.callbacks.SettingsActionCallback
import app.card.Card
import app.card.Inquiry
import app.card.ServiceContent
import app.card.SocialLink
import app.card.ServiceHeader
import app.listeners.DialogActionListener
import app.listeners.DialogClickListener
import app.listeners.NavClickRouter
import app.listeners.SocialOptionListener
import app.repository.coroutines.ApiRepository
import app.repository.coroutines.ApiResult

import adapter.ActionClickListener
import adapter.ActionClickListener as DialogConfirmListener
import adapter.DialogClickListener as ConfirmClickListener

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.peltanix.businesscardmaker.vcard.visitingcard.R
import com.peltanix.businesscardmaker.vcard.visitingcard.activity.ActivityInquiry
import com.peltanix.businesscardmaker.vcard.visitingcard.activity.ActivitySearch
import com.peltanix.businesscardmaker.vcard.visitingcard.database.AppDatabase
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader

import databinding.DialogConfirmBinding

import androidx.viewbinding.ViewBindings

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import java.io.StringReader
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.net.URLEncoder
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

@JvmField
var lastPath = ""
/**
 * Set once, when the ContextKt class is first initialised (the first use of any top-level member
 * here), not when an activity starts.
 */
@JvmField
var startTime: Long = System.currentTimeMillis()
val baseUrl: String = "https://service.example/"
private val dateTimeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

/**
 * Shows a long-duration snackbar whose "Try Again" action is handled by NavClickRouter, given the
 * code 14 and onRetry; onRetry runs only if the user taps the action before the snackbar times
 * out.
 */
fun ActivitySearch.showRetrySnackbar(view: View, onRetry: () -> Unit) {
    val message = "Slow network "

    val retryAction = "Try Again"
    Snackbar.make(view, message, Snackbar.LENGTH_LONG).setAction(retryAction, NavClickRouter(14,onRetry)).show()
}

fun Context.registerFcmToken() {
    // An empty REGISTER_ID preference means no registered user, so no token is requested;
    // otherwise the token task reports to SettingsActionCallback, built with this context and the
    // code 1.
    if (getRegisterId().isEmpty()) return
    FirebaseMessaging.getInstance().token.addOnCompleteListener(SettingsActionCallback<String>(this, 1))
}

/**
 * Each element of "data" becomes one Card. Keys read with getString or getInt without an isNull
 * guard are required, and a missing one throws JSONException and ends the whole sync; guarded keys
 * are optional and keep the Card defaults. If "data" is absent or null, nothing is written.
 */
fun FragmentActivity.syncCards(response: String) {
    val jsonObject = JSONObject(response)
    if (!jsonObject.isNull("data")) {
        // On Android, getString turns a non-string value into its JSON text, which JSONArray
        // parses again, so "data" works whether the server sends an array or a JSON-encoded
        // string.
        val array = JSONArray(jsonObject.getString("data"))
        val cards = ArrayList<Card>()
        for (i in 0 until array.length()) {
            val card = Card()
            val cardObj = array.getJSONObject(i)
            card.cardId = cardObj.getString("cardId")
            card.registerId = cardObj.getString("registerId")
            card.visitor = cardObj.getInt("visitor")
            // Text fields arrive URL-encoded: "+" becomes a space and %XX sequences are decoded as
            // UTF-8, so "Acme+%26+Co" is stored as "Acme & Co".
            card.cardName = urlDecode(cardObj.getString("cardName"))
            card.cardDescription = urlDecode(cardObj.getString("cardDescription"))
            card.packageType = cardObj.getString("packageType")
            card.createDate = cardObj.getString("createDate")
            card.expireDate = cardObj.getString("expireDate")
            card.businessType = cardObj.getString("businessType")
            card.imagesExpire = cardObj.getString("imagesExpire")
            if (!cardObj.isNull("address")) {
                card.address = urlDecode(cardObj.getString("address"))
            }
            if (!cardObj.isNull("city")) {
                card.city = urlDecode(cardObj.getString("city"))
            }
            if (!cardObj.isNull("state")) {
                card.state = urlDecode(cardObj.getString("state"))
            }
            if (!cardObj.isNull("country")) {
                card.country = urlDecode(cardObj.getString("country"))
            }
            if (!cardObj.isNull("pincode")) {
                card.pincode = cardObj.getString("pincode")
            }
            if (!cardObj.isNull("cardLogo")) {
                card.cardLogo = cardObj.getString("cardLogo")
            }
            // Names and numbers arrive as a bracketed, comma-separated list such as "[a, b]"
            if (!cardObj.isNull("name")) {
                val names = cardObj.getString("name").toString().trim()
                // The first and last characters are dropped with no check that they are brackets,
                // so "[Ann, Bob]" gives "Ann, Bob", then the split and trim give ["Ann", "Bob"].
                // Both "" and "[]" give an empty list, and a one-character value such as "x" makes
                // substring(1, 0) throw.
                val inner = if (names.isNotEmpty() && names != "[]") names.substring(1, names.length - 1) else ""
                // The split is on commas, so a single entry that itself holds a comma comes out as
                // two entries.
                card.name = if (inner.isNotEmpty()) ArrayList(inner.split(",").map { it.trim() }) else ArrayList()
            }
            if (!cardObj.isNull("number")) {
                val numbers = cardObj.getString("number").toString().trim()
                val inner = if (numbers.isNotEmpty() && numbers != "[]") numbers.substring(1, numbers.length - 1) else ""
                card.number = if (inner.isNotEmpty()) ArrayList(inner.split(",").map { it.trim() }) else ArrayList()
            }
            if (!cardObj.isNull("whatsappNum")) {
                // These three fields are JSON-style arrays read by parseStringList; the !! throws
                // if it returns null, which happens for an empty string.
                card.whatsappNum = parseStringList(cardObj.getString("whatsappNum"))!!
            }
            if (!cardObj.isNull("emailid")) {
                card.emailId = parseStringList(cardObj.getString("emailid"))!!
            }
            if (!cardObj.isNull("keyword")) {
                card.keyword = parseStringList(cardObj.getString("keyword"))!!
            }
            if (!cardObj.isNull("googlemap")) {
                card.googlemap = cardObj.getString("googlemap")
            }
            if (!cardObj.isNull("qrCode")) {
                card.qrCode = cardObj.getString("qrCode")
            }
            if (!cardObj.isNull("bgColor")) {
                card.bgColor = cardObj.getString("bgColor")
            }
            if (!cardObj.isNull("accountOther")) {
                // accountOther is decoded like the other text fields; unlike the Card setters
                // above, this assignment asserts non-null with !!.
                card.accountOther = urlDecode(cardObj.getString("accountOther"))!!
            }
            cards.add(card)
        }
        // All cards go in one bulk insert after parsing, so a JSON error part-way through the loop
        // leaves the database untouched.
        getDatabase().getCardDao().insertCards(cards)
    }
}

/**
 * Same pattern as syncCards for the "tbServiceContent" array: every key is required, title and
 * description are URL-decoded, and the full list is inserted in one call.
 */
fun FragmentActivity.syncServices(response: String) {
    val jsonObject = JSONObject(response)
    if (!jsonObject.isNull("tbServiceContent")) {
        val array: JSONArray = JSONArray(jsonObject.getString("tbServiceContent"))
        val list: java.util.ArrayList<ServiceContent> = java.util.ArrayList()
        var i = 0
        while (i < array.length()) {
            val serviceContent = ServiceContent()
            val itemObj: JSONObject = array.getJSONObject(i)
            serviceContent.id = itemObj.getString("id")
            serviceContent.cardId = itemObj.getString("cardId")
            serviceContent.serviceId = itemObj.getString("serviceId")
            serviceContent.registerId = itemObj.getString("registerId")
            // Only title and description are decoded; the ids are stored exactly as received.
            serviceContent.title = urlDecode(itemObj.getString("title"))!!
            serviceContent.description = urlDecode(itemObj.getString("description"))!!
            list.add(serviceContent)
            i++
        }
        getDatabase().getServiceDao().insertContents(list)
    }
}

/**
 * Reads the "myInquiry" array into Inquiry rows. The LASTSYNC timestamp is written only when that
 * array is present, after the insert, so a response without inquiries leaves the previous sync
 * time in place.
 */
fun ActivityInquiry.syncInquiries(response: String) {
    val jsonObject = JSONObject(response)
    if (!jsonObject.isNull("myInquiry")) {
        val array: JSONArray = JSONArray(jsonObject.getString("myInquiry"))
        val list: java.util.ArrayList<Inquiry> = java.util.ArrayList()
        var i = 0
        while (i < array.length()) {
            val inquiry = Inquiry()
            val itemObj: JSONObject = array.getJSONObject(i)
            inquiry.id = itemObj.getString("id")
            inquiry.cardId = itemObj.getString("cardId")
            inquiry.registerId = itemObj.getString("registerId")
            // toString() turns a null decode result into the text "null" rather than failing.
            inquiry.name = urlDecode(itemObj.getString("name")).toString()
            inquiry.number = itemObj.getString("number")
            inquiry.description = urlDecode(itemObj.getString("description")).toString()
            inquiry.emailId = itemObj.getString("emailId")
            inquiry.createDate = itemObj.getString("createDate")
            list.add(inquiry)
            i++
        }
        // Inquiries are written through the register DAO.
        getDatabase().getRegisterDao().insertInquiries(list)
        // Called for its side effect: Prefs.putString below relies on the Prefs singleton already
        // existing, and the returned instance is not needed.
        initPrefs()
        // The pattern matches the one formatDateString and parseDateToMillis read, so the stored
        // value parses back. Latin digits, since the value is sent to the server.
        val format: String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date())
        Prefs.putString("LASTSYNC", format)
    }
}

/**
 * Same pattern as syncServices for "tbServiceHeader"; only header is URL-decoded, and isActive
 * must be a number or getInt throws.
 */
fun FragmentActivity.syncHeaders(response: String) {
    val jsonObject = JSONObject(response)
    if (!jsonObject.isNull("tbServiceHeader")) {
        val array: JSONArray = JSONArray(jsonObject.getString("tbServiceHeader"))
        val list: java.util.ArrayList<ServiceHeader> = java.util.ArrayList()
        var i = 0
        while (i < array.length()) {
            val serviceHeader = ServiceHeader()
            val itemObj: JSONObject = array.getJSONObject(i)
            serviceHeader.cardId = itemObj.getString("cardId")
            serviceHeader.id = itemObj.getString("id")
            serviceHeader.registerId = itemObj.getString("registerId")
            serviceHeader.header = urlDecode(itemObj.getString("header"))
            serviceHeader.isActive = itemObj.getInt("isActive")
            list.add(serviceHeader)
            i++
        }
        getDatabase().getServiceDao().insertHeaders(list)
    }
}

/**
 * Same pattern for "tbSocial"; only hd is URL-decoded, while title, type and link are stored
 * exactly as received.
 */
fun FragmentActivity.syncSocial(response: String) {
    val jsonObject = JSONObject(response)
    if (!jsonObject.isNull("tbSocial")) {
        val array: JSONArray = JSONArray(jsonObject.getString("tbSocial"))
        val list: java.util.ArrayList<SocialLink> = java.util.ArrayList()
        var i = 0
        while (i < array.length()) {
            val socialModel = SocialLink()
            val itemObj: JSONObject = array.getJSONObject(i)
            socialModel.id = itemObj.getString("id")
            socialModel.cardId = itemObj.getString("cardId")
            socialModel.registerId = itemObj.getString("registerId")
            socialModel.title = itemObj.getString("title")
            socialModel.type = itemObj.getString("type")
            socialModel.link = itemObj.getString("link")
            socialModel.hd = urlDecode(itemObj.getString("hd"))!!
            list.add(socialModel)
            i++
        }
        getDatabase().getCardDao().insertSocialLinks(list)
    }
}

/**
 * Builds a non-cancelable dialog with the Custom_Dialog style, so back presses and outside touches
 * are ignored and only the two buttons close it. OK runs onPositive through DialogActionListener,
 * and Cancel runs onNegative through ActionClickListener with the code 4.
 */
fun Activity.showConfirmDialog(
    title: String,
    message: String,
    onPositive: () -> Unit,
    onNegative: () -> Unit,
) {
    val dialog = Dialog(this, R.style.Custom_Dialog)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.setCancelable(false)
    // A transparent window background lets the layout's own shape and margins show instead of the
    // default dialog frame.
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    // Inflating with the dialog's own inflater applies the dialog theme to the binding's views.
    val binding = DialogConfirmBinding.inflate(dialog.layoutInflater)
    dialog.setContentView(binding.root)
    binding.txtTitle.text = title
    binding.txtMessage.text = message
    binding.txtOk.setOnClickListener(DialogActionListener(dialog, onPositive))
    binding.txtCancel.setOnClickListener(ActionClickListener(dialog, 4, onNegative))

    dialog.show()
}

/**
 * Uses the same confirm layout as showConfirmDialog, but with fixed premium texts and button
 * labels, and with the two listener types swapped.
 */
fun AppCompatActivity.showPremiumDialog(
    positive: () -> Unit,
    negative: () -> Unit
) {
    val dialog = Dialog(this, R.style.Custom_Dialog)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.setCancelable(false)
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    val binding = DialogConfirmBinding.inflate(dialog.layoutInflater)
    dialog.setContentView(binding.root)

    // Set texts and actions
    binding.txtTitle.text = "Your 1 Year Images Plan Expire"
    binding.txtMessage.text = "Note :  Your business card not visible any Photos."
    binding.txtOk.text = "Go To Premium"
    binding.txtCancel.text = "Cancel"

    // Because of the import aliases, DialogConfirmListener here is adapter.ActionClickListener,
    // and DialogClickListener below is app.listeners.DialogClickListener.
    binding.txtOk.setOnClickListener(DialogConfirmListener(dialog, 4, positive))
    binding.txtCancel.setOnClickListener(DialogClickListener(dialog, negative))

    dialog.show()
}

/**
 * The layout must hold txtCancel and txtTitle; if either is missing, the NullPointerException
 * names the first absent id, because missingId is updated before each lookup.
 */
fun Activity.showSuccessDialog(message: String, onConfirm: (String) -> Unit) {
    // A single button, txtCancel, passes onConfirm to SocialOptionListener together with the
    // dialog and the code 1; what string onConfirm receives is decided there.
    val dialog = Dialog(this, R.style.Custom_Dialog)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.setCancelable(false)
    // A Dialog has a window once it is constructed, so the !! only guards the nullable platform
    // type.
    val dialogWindow = dialog.window!!
    dialogWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    // Inflated with no parent so that root is the layout's own top view; the later cast requires
    // that view to be a LinearLayout, or it throws ClassCastException.
    val root: View = dialog.layoutInflater.inflate(R.layout.dialog_success, null, false)
    var missingId = R.id.txtCancel
    val txtCancel: MaterialButton? = ViewBindings.findChildViewById(root, R.id.txtCancel)
    if (txtCancel != null) {
        missingId = R.id.txtTitle
        val txtTitle: TextView? = ViewBindings.findChildViewById(root, R.id.txtTitle)
        if (txtTitle != null) {
            dialog.setContentView(root as LinearLayout)
            txtTitle.text = message
            txtCancel.setOnClickListener(
                SocialOptionListener(onConfirm, dialog,1)
            )

            dialog.show()
            return
        }
    }
    // Reached only when a lookup above returned null; getResourceName turns missingId into the
    // readable "package:id/name" form for the message.
    throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
}

/**
 * The lookup order is txtCancel, txtOk, then txtTitle, and missingId always holds the id that failed.
 */
fun Activity.showYesNoDialog(message: String, onConfirm: (String) -> Unit) {
    // Cancel only closes the dialog, through DialogDismissClickListener with the code 1. onConfirm
    // can run only from OK, through ConfirmClickListener (the alias of
    // adapter.DialogClickListener) with the code 3.
    val dialog = Dialog(this, R.style.Custom_Dialog)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.setCancelable(false)
    val dialogWindow = dialog.window!!
    dialogWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    val root: View = dialog.layoutInflater.inflate(R.layout.dialog_yes_no, null, false)
    var missingId = R.id.txtCancel
    val txtCancel: MaterialButton? = ViewBindings.findChildViewById(root, R.id.txtCancel)
    if (txtCancel != null) {
        missingId = R.id.txtOk
        val txtOk: MaterialButton? = ViewBindings.findChildViewById(root, R.id.txtOk)
        if (txtOk != null) {
            missingId = R.id.txtTitle
            val txtTitle: TextView? = ViewBindings.findChildViewById(root, R.id.txtTitle)
            if (txtTitle != null) {
                dialog.setContentView(root as LinearLayout)
                txtTitle.text = message

                txtCancel.setOnClickListener(DialogDismissClickListener(dialog, 1))

                txtOk.setOnClickListener(ConfirmClickListener(onConfirm, 3, dialog))

                dialog.show()
                return
            }
        }
    }
    throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
}

/**
 * Null input gives an empty list. Lenient mode also accepts unquoted or single-quoted items, so
 * "[a, b]" and ["a","b"] both give [a, b]. An empty or blank string gives null from Gson, and a
 * value that is not an array throws JsonSyntaxException.
 */
fun parseStringList(array: String?): ArrayList<String>? {
    if (array == null) {
        return ArrayList()
    }
    val reader = JsonReader(StringReader(array.trim()))
    reader.isLenient = true
    // The anonymous subclass keeps the generic type ArrayList<String> available at runtime, so
    // Gson builds String elements.
    val typeToken = object : TypeToken<ArrayList<String>>() {
    }
    return Gson().fromJson(reader, typeToken.type)
}

/**
 * Sends a default request with no extra targeting; the AdView reports the result to its own
 * listener, if one is set.
 */
fun Activity.loadAd(adView: AdView) {
    val builder = AdRequest.Builder()
    adView.loadAd(builder.build())
}

/**
 * Glide is bound to the application context, so the load is not tied to this activity's lifecycle.
 * DiskCacheStrategy.ALL caches both the source and the resized image, and the hint colour shows
 * until the image arrives.
 */
fun FragmentActivity.loadImage(imagePath: String, imageView: ImageView) {
    Glide.with(applicationContext).load(imagePath).diskCacheStrategy(DiskCacheStrategy.ALL)
        .fitCenter().placeholder(R.color.edit_text_hint_color)
        .into(imageView)
}

/**
 * Parses the same "data" shape as syncCards but returns the cards instead of storing them; a
 * missing or null "data" key gives an empty list. The same keys are required and throw
 * JSONException when absent.
 */
fun ActivitySearch.parseSearchCards(response: String): ArrayList<Card> {
    val jsonObject = JSONObject(response)
    return if (!jsonObject.isNull("data")) {
        val array = JSONArray(jsonObject.getString("data"))
        val cards = ArrayList<Card>()
        for (i in 0 until array.length()) {
            val card = Card()
            val cardObj = array.getJSONObject(i)
            card.cardId = cardObj.getString("cardId")
            card.registerId = cardObj.getString("registerId")
            card.visitor = cardObj.getInt("visitor")
            card.cardName = urlDecode(cardObj.getString("cardName"))
            card.cardDescription = urlDecode(cardObj.getString("cardDescription"))
            card.packageType = cardObj.getString("packageType")
            card.createDate = cardObj.getString("createDate")
            card.expireDate = cardObj.getString("expireDate")
            card.businessType = cardObj.getString("businessType")
            card.imagesExpire = cardObj.getString("imagesExpire")
            if (!cardObj.isNull("address")) {
                card.address = urlDecode(cardObj.getString("address"))
            }
            if (!cardObj.isNull("city")) {
                card.city = urlDecode(cardObj.getString("city"))
            }
            if (!cardObj.isNull("state")) {
                card.state = urlDecode(cardObj.getString("state"))
            }
            if (!cardObj.isNull("country")) {
                card.country = urlDecode(cardObj.getString("country"))
            }
            if (!cardObj.isNull("pincode")) {
                card.pincode = cardObj.getString("pincode")
            }
            if (!cardObj.isNull("cardLogo")) {
                card.cardLogo = cardObj.getString("cardLogo")
            }
            // Names and numbers arrive as a bracketed, comma-separated list such as "[a, b]"
            if (!cardObj.isNull("name")) {
                // Unlike syncCards, name and number are URL-decoded before the brackets are
                // stripped, so an encoded "%5BAnn%2C+Bob%5D" still gives ["Ann", "Bob"].
                val names = urlDecode(cardObj.getString("name")).toString().trim()
                val inner = if (names.isNotEmpty() && names != "[]") names.substring(1, names.length - 1) else ""
                card.name = if (inner.isNotEmpty()) ArrayList(inner.split(",").map { it.trim() }) else ArrayList()
            }
            if (!cardObj.isNull("number")) {
                val numbers = urlDecode(cardObj.getString("number")).toString().trim()
                val inner = if (numbers.isNotEmpty() && numbers != "[]") numbers.substring(1, numbers.length - 1) else ""
                card.number = if (inner.isNotEmpty()) ArrayList(inner.split(",").map { it.trim() }) else ArrayList()
            }
            if (!cardObj.isNull("whatsappNum")) {
                card.whatsappNum = parseStringList(cardObj.getString("whatsappNum"))!!
            }
            if (!cardObj.isNull("emailid")) {
                card.emailId = parseStringList(cardObj.getString("emailid"))!!
            }
            if (!cardObj.isNull("keyword")) {
                card.keyword = parseStringList(cardObj.getString("keyword"))!!
            }
            if (!cardObj.isNull("googlemap")) {
                card.googlemap = cardObj.getString("googlemap")
            }
            if (!cardObj.isNull("qrCode")) {
                card.qrCode = cardObj.getString("qrCode")
            }
            if (!cardObj.isNull("bgColor")) {
                card.bgColor = cardObj.getString("bgColor")
            }
            if (!cardObj.isNull("accountOther")) {
                card.accountOther = urlDecode(cardObj.getString("accountOther"))!!
            }
            cards.add(card)
        }
        cards
    } else {
        ArrayList()
    }
}

fun AppCompatActivity.showSnackbar(view: View, message: String) {
    Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show()
}

/**
 * The loading dialog is already showing when the request starts, and the coroutine in
 * lifecycleScope is cancelled if the activity is destroyed. With collectLatest, a new emission
 * cancels the handling of the previous one. A status of 1 updates the local card and shows the
 * success dialog. Any other status, a JSON error or a Failure opens a retry/cancel dialog whose
 * buttons dismiss this loading dialog.
 */
fun AppCompatActivity.updateCardMain(myCard: Card, view: View?) {
    val loadingDialog = createLoadingDialog()

    lifecycleScope.launch {
        val flow = ApiRepository.apiService.updateCardMain(this@updateCardMain,myCard)

        flow.collectLatest { result ->
            when (result) {
                is ApiResult.Success -> {
                    try {
                        val jsonObject = JSONObject(result.data.toString())

                        val status = jsonObject.getInt("status")
                        if (status == 1) {
                            loadingDialog.dismiss()
                            // The local row is updated only after the server answers with status
                            // 1, so a refused update leaves the stored card as it was.
                            AppDatabase.provider.getInstance(this@updateCardMain)
                                .getCardDao()
                                .updateCard(myCard)

                            view?.clearAnimation()

                            val successMessage = "SuccessFully Update Business Card Information!!"

                            showSuccessDialog(successMessage) {
                            }
                        } else {
                            val errorMessage = "Fail to Create Digital Business Card"
                            val errorTitle ="Server Error Try again !"
                            this@updateCardMain.showConfirmDialog(errorTitle, errorMessage, {
                                loadingDialog.dismiss()
                                // A retry starts a fresh call with its own loading dialog and a
                                // null view, so the second attempt does not clear any animation.
                                updateCardMain(myCard, null)
                            }) { loadingDialog.dismiss() }
                        }
                    } catch(e: JSONException) {
                        e.printStackTrace()

                        val errorMessage = "Fail to Create Digital Business Card"
                        val errorTitle = "Server Error Try again !"
                        this@updateCardMain.showConfirmDialog(errorTitle, errorMessage, {
                            updateCardMain(myCard, null)
                            loadingDialog.dismiss()
                        }) {  loadingDialog.dismiss() }
                    }
                }

                is ApiResult.Loading -> {
                    // Shows the same dialog again; createLoadingDialog has already shown it, so a
                    // Loading emission mainly reopens it if it was dismissed.
                    loadingDialog.show()
                }
                is ApiResult.Failure -> {

                    val message = "Fail to Create Digital Business Card"
                    val title = "Server Error Try again !"
                    this@updateCardMain.showConfirmDialog(title, message, {
                        updateCardMain(myCard, null)
                        loadingDialog.dismiss()
                    }) { loadingDialog.dismiss()}
                }

                else -> {}
            }
        }
    }
}

/**
 * A vertical manager that is not reversed, so items are laid out from top to bottom.
 */
fun Context.createLinearLayoutManager(): LinearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

fun showView(view: View) {
    view.visibility = View.VISIBLE
}

/**
 * The receiver must match "yyyy-MM-dd HH:mm:ss" in the default locale. Text that does not parse
 * throws ParseException instead of reaching "Invalid Date", and the result follows outputPattern,
 * for example "dd MMM yyyy".
 */
fun String.formatDateString(outputPattern: String?): String {
    val inputDateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    val outputDateFormat: DateFormat = SimpleDateFormat(outputPattern, Locale.getDefault())
    val date = inputDateFormat.parse(this)
    return if (date != null) {
        outputDateFormat.format(date)
    } else {
        "Invalid Date"
    }
}

/**
 * Reads the text in the device's default locale and time zone and returns milliseconds since the
 * epoch, so the same string gives different instants in different zones.
 */
fun AppCompatActivity.parseDateToMillis(dateString: String): Long {
    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    return sdf.parse(dateString).time
}

/**
 * A "+" becomes a space and %XX sequences are decoded as UTF-8, so "New+York%2C" gives "New
 * York,". A malformed escape such as "%G1" throws IllegalArgumentException, which is not caught
 * here.
 */
fun Context.urlDecode(encodedString: String?): String? {
    return try {
        URLDecoder.decode(encodedString, "UTF-8")
    } catch (e: UnsupportedEncodingException) {
        ""
    }
}

/**
 * Form encoding: spaces become "+" and reserved characters are escaped, so "a b&c" gives
 * "a+b%26c". If the encoding fails, the input is returned unchanged.
 */
fun Context.urlEncode(url: String): String {
    return try {
        URLEncoder.encode(url, "UTF-8")
    } catch (e: UnsupportedEncodingException) {
        url
    }
}

/**
 * Passing applicationContext keeps the database singleton from holding a reference to the
 * activity.
 */
fun FragmentActivity.getDatabase(): AppDatabase {
    return AppDatabase.provider.getInstance(applicationContext)
}

/**
 * initPrefs runs first so that Prefs is set up before it is read; registerFcmToken treats an empty
 * result as not registered.
 */
fun Context.getRegisterId(): String {
    initPrefs()
    return Prefs.getString("REGISTER_ID")
}

fun Context.getRegisterName(): String {
    initPrefs()
    return Prefs.getString("REGISTER_NAME")
}

fun hideView(view: View) {
    view.visibility = View.GONE
}

/**
 * activeNetworkInfo is null when there is no default network; the check also returns true while a
 * connection is still being set up, not only once it is connected.
 */
fun Context.isNetworkAvailable(): Boolean {
    val connectivityManager =
        getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetworkInfo = connectivityManager.activeNetworkInfo
    return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting
}

/**
 * Opens the address with an ACTION_VIEW intent; if no app can handle it, ActivityNotFoundException
 * is caught and a long toast asks the user to install a browser.
 */
fun Activity.openUrl(uri: String) {
    CustomTabsIntent.Builder().build()
    val resolveInfo: ResolveInfo? =
        packageManager.resolveActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)), 0)
    try {
        startActivity(
            if (resolveInfo != null) Intent(
                Intent.ACTION_VIEW, Uri.parse(
                    uri
                )
            ) else Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        )
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(
            this,
            "No application can handle this request. Please install a web browser.", Toast.LENGTH_LONG
        ).show()
    }
}

/**
 * Returns the Prefs singleton built from the application context. Many callers use it only to make
 * sure the singleton exists before a static Prefs call.
 */
fun Context.initPrefs(): Prefs {
    return Prefs.getInstance(applicationContext)
}

/**
 * The dialog is shown before it is returned and cannot be cancelled by the user, so every caller
 * must dismiss it on each outcome or it stays on screen.
 */
fun Activity.createLoadingDialog(): android.app.Dialog {
    val progressDialog = android.app.Dialog(this)
    progressDialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE)
    progressDialog.setCancelable(false)
    progressDialog.window?.setBackgroundDrawable(android.graphics.drawable.ColorDrawable(android.graphics.Color.TRANSPARENT))
    progressDialog.setContentView(R.layout.dialog_loading_dot)
    progressDialog.show()
    return progressDialog
}

// Names that Java reads from ContextKt without using the value.
const val TAG = "TAG"
const val DEFAULT_KEY = ""
const val DEFAULT_TEXT = ""
const val selectedValue = ""

/** Makes path the current card for the screens that follow. */
fun setLastPath(path: String) {
    lastPath = path
}

/**
 * Both aliases write the single lastPath slot, so a card id set here replaces any path set
 * earlier, and the reverse.
 */
fun setCurrentCardId(cardId: String) = setLastPath(cardId)

fun selectCard(cardId: String) = setLastPath(cardId)

/**
 * Returns the Prefs singleton; reads and writes are then made on the returned object or through
 * Prefs directly.
 */
fun Context.saveData(): Prefs = initPrefs()

fun getPrefs(context: Context): Prefs = context.initPrefs()

fun formatDate(date: String, outputPattern: String?): String = date.formatDateString(outputPattern)

fun getExpiryTime(activity: AppCompatActivity, date: String): Long = activity.parseDateToMillis(date)

/** Service-content values are stored URL-encoded. */
fun Activity.getContentValue(value: String?): String? = urlDecode(value)

fun Activity.openContent(uri: String) = openUrl(uri)

/** Yes/no question that replies "ok" on OK. */
fun showConfirmDialog(activity: Activity, message: String, onConfirm: (String) -> Unit) =
    activity.showYesNoDialog(message, onConfirm)

/**
 * Forwards title and message in the same order as the Activity extension, with onRetry on OK and
 * onCancel on Cancel.
 */
fun showAlertDialog(activity: Activity, title: String, message: String, onRetry: () -> Unit, onCancel: () -> Unit) =
    activity.showConfirmDialog(title, message, onRetry, onCancel)

fun showMessageDialog(activity: Activity, message: String, onConfirm: (String) -> Unit) =
    activity.showSuccessDialog(message, onConfirm)

/**
 * Only an alias of showConfirmDialog: OK runs onRetry and Cancel runs onCancel.
 */
fun Activity.showRetryDialog(title: String, message: String, onRetry: () -> Unit, onCancel: () -> Unit) =
    showConfirmDialog(title, message, onRetry, onCancel)

/** Confirm dialog with its own button labels: primary runs positive, secondary runs negative. */
fun showConfirmDialog(
    activity: Activity,
    primaryBtnTitle: String,
    secondaryBtnTitle: String,
    message: String,
    negative: () -> Unit,
    positive: () -> Unit
) {
    // Note the parameter order: negative comes before positive. The message goes in the title view
    // and the message view is hidden; primaryBtnTitle labels OK, which runs positive, and
    // secondaryBtnTitle labels Cancel, which runs negative.
    val dialog = Dialog(activity, R.style.Custom_Dialog)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.setCancelable(false)
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    val binding = DialogConfirmBinding.inflate(dialog.layoutInflater)
    dialog.setContentView(binding.root)
    binding.txtTitle.text = message
    binding.txtMessage.visibility = View.GONE
    binding.txtOk.text = primaryBtnTitle
    binding.txtCancel.text = secondaryBtnTitle
    binding.txtOk.setOnClickListener(DialogActionListener(dialog, positive))
    binding.txtCancel.setOnClickListener(ActionClickListener(dialog, 4, negative))
    dialog.show()
}

/**
 * The clicked view is not passed to block, so one lambda can be shared across views.
 */
fun View.click(block: () -> Unit) = setOnClickListener { block() }

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

/**
 * Without its own JvmName, this extension and the top-level showView(View) would both compile to a
 * static showView(View) and clash.
 */
@JvmName("showViewExt")
fun View.showView() = showView(this)

/**
 * Same reason as showViewExt: this extension has the same JVM signature as the top-level
 * hideView(View).
 */
@JvmName("hideViewExt")
fun View.hideView() = hideView(this)

// The same helpers with the receiver passed as the first argument, for callers that call them so.
@JvmName("getRegisterIdOf")
fun getRegisterId(context: Context) = context.getRegisterId()

/**
 * Each twin below compiles to the same static signature as the extension it calls, so each needs a
 * distinct JvmName for the Java class to compile.
 */
@JvmName("getRegisterNameOf")
fun getRegisterName(context: Context) = context.getRegisterName()

@JvmName("urlEncodeOf")
fun urlEncode(context: Context, url: String) = context.urlEncode(url)

/**
 * The receiver and argument are swapped relative to urlEncode(context, url): here the text is the
 * receiver and the context is passed in.
 */
@JvmName("urlEncodeText")
fun String.urlEncode(context: Context) = context.urlEncode(this)

@JvmName("urlDecodeOf")
fun urlDecode(context: Context, encodedString: String?) = context.urlDecode(encodedString)

@JvmName("saveDataOf")
fun saveData(context: Context) = context.saveData()

@JvmName("initPrefsOf")
fun initPrefs(context: Context) = context.initPrefs()

@JvmName("isNetworkAvailableOf")
fun isNetworkAvailable(context: Context) = context.isNetworkAvailable()

@JvmName("registerFcmTokenOf")
fun registerFcmToken(context: Context) = context.registerFcmToken()

@JvmName("createLinearLayoutManagerOf")
fun createLinearLayoutManager(context: Context) = context.createLinearLayoutManager()

@JvmName("createLoadingDialogOf")
fun createLoadingDialog(activity: Activity) = activity.createLoadingDialog()

@JvmName("getDatabaseOf")
fun getDatabase(activity: FragmentActivity) = activity.getDatabase()

/**
 * Five-argument form with title then message; it differs from the six-argument showConfirmDialog,
 * which takes its button labels first and runs negative before positive.
 */
@JvmName("showConfirmDialogOf")
fun showConfirmDialog(activity: Activity, title: String, message: String, onPositive: () -> Unit, onNegative: () -> Unit) =
    activity.showConfirmDialog(title, message, onPositive, onNegative)

@JvmName("showRetryDialogOf")
fun showRetryDialog(activity: Activity, title: String, message: String, onRetry: () -> Unit, onCancel: () -> Unit) =
    activity.showRetryDialog(title, message, onRetry, onCancel)

@JvmName("showSuccessDialogOf")
fun showSuccessDialog(activity: Activity, message: String, onConfirm: (String) -> Unit) =
    activity.showSuccessDialog(message, onConfirm)

@JvmName("showYesNoDialogOf")
fun showYesNoDialog(activity: Activity, message: String, onConfirm: (String) -> Unit) =
    activity.showYesNoDialog(message, onConfirm)

@JvmName("showPremiumDialogOf")
fun showPremiumDialog(activity: AppCompatActivity, positive: () -> Unit, negative: () -> Unit) =
    activity.showPremiumDialog(positive, negative)

@JvmName("showSnackbarOf")
fun showSnackbar(activity: AppCompatActivity, view: View, message: String) = activity.showSnackbar(view, message)

/**
 * Tied to ActivitySearch because the extension it calls is declared on that type.
 */
@JvmName("showRetrySnackbarOf")
fun showRetrySnackbar(activity: ActivitySearch, view: View, onRetry: () -> Unit) =
    activity.showRetrySnackbar(view, onRetry)

@JvmName("loadImageOf")
fun loadImage(activity: FragmentActivity, imagePath: String, imageView: ImageView) =
    activity.loadImage(imagePath, imageView)

@JvmName("parseDateToMillisOf")
fun parseDateToMillis(activity: AppCompatActivity, dateString: String) = activity.parseDateToMillis(dateString)

/**
 * Returns the parsed list without touching the database; use syncCards to store cards.
 */
@JvmName("parseSearchCardsOf")
fun parseSearchCards(activity: ActivitySearch, response: String) = activity.parseSearchCards(response)

@JvmName("syncCardsOf")
fun syncCards(activity: FragmentActivity, response: String) = activity.syncCards(response)

@JvmName("syncServicesOf")
fun syncServices(activity: FragmentActivity, response: String) = activity.syncServices(response)

@JvmName("syncHeadersOf")
fun syncHeaders(activity: FragmentActivity, response: String) = activity.syncHeaders(response)

@JvmName("syncSocialOf")
fun syncSocial(activity: FragmentActivity, response: String) = activity.syncSocial(response)

/**
 * Tied to ActivityInquiry like the extension it calls, and it also updates the LASTSYNC preference
 * when inquiries are present.
 */
@JvmName("syncInquiriesOf")
fun syncInquiries(activity: ActivityInquiry, response: String) = activity.syncInquiries(response)
