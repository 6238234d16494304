package app.listeners

import android.content.Context
import android.view.KeyEvent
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
        // 3 is the search IME action; any other action is accepted only for an Enter key (keyCode
        // 66) down event (action 0), so the key-up doesn't search twice.
        if (actionId != 3) {
            if (keyEvent == null || keyEvent.action != 0 || keyEvent.keyCode != 66) {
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
        // Returning true consumes the event even when the empty-text error was shown.
        return true
    }
}
