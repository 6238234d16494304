/*
 * Runs the search screen's query when the keyboard's search action or the Enter key fires. An
 * empty or whitespace-only field gets an error instead of a search. The soft keyboard is hidden in
 * both cases, and true is returned so the event counts as handled.
 */
package app.listeners

import android.content.Context
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.peltanix.businesscardmaker.vcard.visitingcard.activity.ActivitySearch

class SearchEditorActionListener(val activity: ActivitySearch) :
    TextView.OnEditorActionListener {
    override fun onEditorAction(
        textView: TextView?,
        actionId: Int,
        keyEvent: KeyEvent?
    ): Boolean {
        // Besides the search action, only an Enter key down event is accepted, so the key-up
        // doesn't search twice.
        if (actionId != EditorInfo.IME_ACTION_SEARCH) {
            // Any other action that arrives without a key event, such as IME_ACTION_DONE, returns
            // false so the default editor handling still runs.
            if (keyEvent == null || keyEvent.action != KeyEvent.ACTION_DOWN || keyEvent.keyCode != KeyEvent.KEYCODE_ENTER) {
                return false
            }
        }
        if (activity.binding.editSearch.text.toString().trim().isEmpty()) {
            activity.binding.editSearch.setError("Required content")
        } else {
            activity.searchingCard(activity.binding.editSearch.text.toString().trim())
        }
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
            activity.binding.editSearch.windowToken,
            0
        )
        return true
    }
}
