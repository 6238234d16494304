package app.cardutils

import android.app.Dialog
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.peltanix.businesscardmaker.vcard.visitingcard.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Each button of the shared dialogs reaches the callback its caller passed, and closes the dialog. */
@RunWith(RobolectricTestRunner::class)
class DialogsTest {
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    private fun shown(): Dialog = ShadowDialog.getLatestDialog()

    private fun click(dialog: Dialog, id: Int) {
        dialog.findViewById<TextView>(id).performClick()
    }

    @Test
    fun confirmDialogButtonsRunTheirCallbacks() {
        val calls = ArrayList<String>()
        activity.showConfirmDialog("Title", "Message", { calls.add("positive") }, { calls.add("negative") })
        val cancel = shown()
        click(cancel, R.id.txtCancel)
        activity.showConfirmDialog("Title", "Message", { calls.add("positive") }, { calls.add("negative") })
        val ok = shown()
        click(ok, R.id.txtOk)
        assertEquals(listOf("negative", "positive"), calls)
        assertFalse(cancel.isShowing || ok.isShowing)
    }

    @Test
    fun yesNoRepliesOkAndSuccessRepliesCancel() {
        val replies = ArrayList<String>()
        showYesNoDialog(activity, "Delete?") { replies.add(it) }
        click(shown(), R.id.txtOk)
        showYesNoDialog(activity, "Delete?") { replies.add(it) }
        click(shown(), R.id.txtCancel)
        showSuccessDialog(activity, "Saved") { replies.add(it) }
        click(shown(), R.id.txtCancel)
        assertEquals(listOf("ok", "cancel"), replies)
    }
}
