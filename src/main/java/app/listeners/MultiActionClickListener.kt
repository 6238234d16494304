/*
 * Handles clicks from many screens with one listener: the type given to the constructor picks a
 * branch, and target is cast to the class that branch expects. The target parameter is typed as
 * View.OnCreateContextMenuListener, an interface that activities, dialogs and fragments all
 * implement, so one field can hold any of them. Casts are only checked when a click arrives, so a
 * type paired with the wrong target throws ClassCastException then. Any type other than 0 to 9
 * falls to the else branch, which expects a KeywordFragment.
 */
package app.listeners

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.net.Uri
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import app.callbacks.EndDateSetListener
import app.card.SaveCard
import app.card2.KeywordFragment
import app.cardutils.showSuccessDialog
import app.cardutils.getDatabase
import app.cardutils.getRegisterId
import app.cardutils.urlDecode
import com.peltanix.businesscardmaker.vcard.visitingcard.R
import com.peltanix.businesscardmaker.vcard.visitingcard.activity.ActivityInquiry
import com.peltanix.businesscardmaker.vcard.visitingcard.activity.ActivitySearch
import com.peltanix.businesscardmaker.vcard.visitingcard.activity.MainActivity
import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.ActivityAnalysis
import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.ActivityBrowser
import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.ActivityMycard
import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.ActivityTesting
import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.NactivityHome
import com.peltanix.businesscardmaker.vcard.visitingcard.database.AppDatabase
import com.peltanix.businesscardmaker.vcard.visitingcard.live.ActivityPreview

class MultiActionClickListener(val target: View.OnCreateContextMenuListener, val type: Int) :
    View.OnClickListener {

    override fun onClick(view: View) {
        when(type){
            0 ->
            {
                val activity: ActivityInquiry = target as ActivityInquiry
                // Steps the inquiry date forward one day before redrawing; Calendar.add rolls over
                // month and year, so Jan 31 becomes Feb 1.
                activity.calendar.add(java.util.Calendar.DATE, 1)
                activity.showInquiriesByDate()
            }
            1 ->
            {
                val activity: ActivitySearch = target as ActivitySearch
                // A blank or whitespace-only query only sets an error on the field; otherwise the
                // keyboard is hidden and the trimmed text is searched, so "  cafe " searches
                // "cafe".
                if (activity.binding.editSearch.text.toString().trim().isEmpty())
                {
                    activity.binding.editSearch.error = "Required content"
                }
                else
                {
                    (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(activity.binding.editSearch.windowToken, 0)
                    activity.searchingCard(activity.binding.editSearch.text.toString().trim())
                }
            }
            2 ->
            {
                val dialog: Dialog = target as Dialog
                dialog.dismiss()
            }
            3 ->
            {
                val activity: MainActivity = target as MainActivity
                // The blue tint is applied after resetBottomMenu, so these two views end up blue
                // whatever that call sets on them.
                activity.resetBottomMenu()
                activity.binding.imgSaveCard.setColorFilter(ContextCompat.getColor(activity, R.color.blue), PorterDuff.Mode.SRC_IN)
                activity.binding.txtSaveCard.setTextColor(ContextCompat.getColor(activity, R.color.blue))
                activity.binding.txtTitle.text = "Client Number"
                activity.binding.txtTitle.visibility = View.VISIBLE
                activity.binding.relSync.visibility = View.GONE
                activity.currentFragment = activity.fragmentSaveCard
                activity.loadFragment(activity.binding.frameContainer.id, activity.getFragment(), "SaveCard")
            }
            4 ->
            {
                val activity: ActivityAnalysis = target as ActivityAnalysis
                // The picker opens on today's date, and maxDate is set to the current time so no
                // later day can be chosen.
                val calendar = java.util.Calendar.getInstance()
                // Locale.US keeps the yyyy-MM-dd digits ASCII whatever the device locale is.
                val simpleDateFormat = java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US)
                // picked is a separate Calendar handed to EndDateSetListener together with the
                // format, so the picker's result never changes calendar, which only supplies the
                // start date and the limit.
                val picked = java.util.Calendar.getInstance()
                val datePickerDialog = android.app.DatePickerDialog(activity, EndDateSetListener(picked,activity,simpleDateFormat), calendar.get(java.util.Calendar.YEAR), calendar.get(java.util.Calendar.MONTH), calendar.get(java.util.Calendar.DAY_OF_MONTH))
                datePickerDialog.datePicker.maxDate = calendar.timeInMillis
                datePickerDialog.show()
            }
            5 ->
            {
                // Only Activity methods are used here, but the cast still requires the target to
                // be an ActivityBrowser.
                val activity: Activity = target as ActivityBrowser
                activity.finish()
            }
            6 ->
            {
                val activity: ActivityMycard = target as ActivityMycard
                activity.finish()
            }
            7 ->
            {
                val activity: Activity = target as Activity
                val packageName = activity.packageName
                try {
                    // The market: URI opens the store app; if no activity handles it,
                    // ActivityNotFoundException makes the code fall back to the web store page for
                    // the same package name.
                    activity.startActivity(Intent("android.intent.action.VIEW", Uri.parse("market://details?id=$packageName")))
                } catch (e:ActivityNotFoundException)
                {
                    activity.startActivity(Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=$packageName")))
                }
            }
            8 ->
            {
                val activity = target as NactivityHome
                // Toggles public search: status "0" sends "1", and any other status, including
                // null, sends "0".
                if (activity.getCard().status == "0")
                    activity.setPublicSearch("1")
                else
                    activity.setPublicSearch("0")
            }
            9 ->
            {
                val activity: ActivityPreview = target as ActivityPreview

                // A SaveCard is inserted only when none exists yet for this cardId; a card that is
                // already stored gets the "Already Saved" dialog and is not inserted again.
                if (AppDatabase.provider.getInstance(activity).getRegisterDao().getSaveCardsByCardId(activity.getMdCard().cardId).size == 0) {
                    val saveCard = SaveCard(0)
                    saveCard.cardId = activity.getMdCard().cardId
                    saveCard.registerId = getRegisterId(activity)
                    // urlDecode's result is asserted non-null, so a null decode throws
                    // NullPointerException before anything is inserted.
                    saveCard.title = urlDecode(activity, activity.getMdCard().cardName)!!
                    saveCard.description = urlDecode(
                        activity,
                        activity.getMdCard().cardDescription
                    )!!
                    saveCard.businessType = activity.getMdCard().businessType
                    saveCard.logo = activity.getMdCard().cardLogo.toString()

                    getDatabase(activity).getRegisterDao().insertSaveCard(saveCard)
                    showSuccessDialog(
                        activity,
                        "Successfully Save BusinessCard!!\n\n" + activity
                            .getMdCard().cardName
                    ) {}
                } else {
                    showSuccessDialog(
                        activity,
                        "Already Saved this BusinessCard!!"
                    ) {}
                }
            }
            else ->
            {
                // Reached for every type outside 0 to 9.
                val savecardFragment: KeywordFragment = target as KeywordFragment
                savecardFragment.showAddDialog("whats")
            }
        }
    }

}
