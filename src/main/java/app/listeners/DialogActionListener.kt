/*
 * Handles several unrelated clicks with one View.OnClickListener, choosing the action by the
 * integer kind and casting primary and secondary to whatever that action expects. The caller must
 * pass objects that match kind, or the cast fails with a ClassCastException when the view is
 * clicked, not when the listener is built. The secondary constructor packs a dialog and a callback
 * with kind 4, which falls through to the else branch.
 */
package app.listeners

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.provider.ContactsContract
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import app.card.Card
import app.card.Inquiry
import app.cardutils.setLastPath
import com.peltanix.businesscardmaker.vcard.visitingcard.live.ActivityPreview
import adapter.CardAdapter
import adapter.InquiryAdapter
import adapters.ContactAdapter

/**
 * The meaning of primary and secondary depends on kind: 0 is an optional (String) -> Unit and a
 * Dialog, 1 is a Card and a CardAdapter, 2 is an Inquiry and an InquiryAdapter, 3 is a
 * ContactAdapter and a ViewHolder, and any other value is a () -> Unit and a Dialog.
 */
class DialogActionListener(val primary: Any?, val kind: Int, val secondary: Any) : View.OnClickListener {
    // Constructor for confirmation dialogs
    constructor(dialog: Dialog, onOk: () -> Unit) : this(onOk, 4, dialog)

    override fun onClick(view: View?) {
        when (kind) {
            // This is for Card edit activity
            0 -> {
                // The cast is nullable, so a null primary skips the callback while the dialog
                // still closes.
                val addListener = primary as ((String) -> Unit)?
                val dialog = secondary as Dialog

                addListener?.invoke("insta")
                dialog.dismiss()
            }

            // Opens the preview of a saved card
            1 -> {
                val item = primary as Card
                val adapter = secondary as CardAdapter

                // The card id is handed over twice, once through setLastPath and once as the
                // cardId extra on the preview intent.
                setLastPath(item.cardId)
                adapter.activity.startActivity(
                    Intent(
                        adapter.activity, ActivityPreview::class.java
                    ).putExtra("cardId", item.cardId)
                )
            }

            // This is for Copy click in inquiry adapter
            2 -> {
                val item = primary as Inquiry
                val adapter = secondary as InquiryAdapter
                // An empty email copies nothing and shows no toast.
                if (item.emailId.isNotEmpty()) {
                    val clipboard = adapter.activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip = ClipData.newPlainText("label", item.emailId)
                    clipboard.setPrimaryClip(clip)
                    Toast.makeText(adapter.activity, "Copy email id", Toast.LENGTH_SHORT).show()
                }

            }

            // This is for Save Contact in Contact Adapter
            3 -> {
                val adapter = primary as ContactAdapter
                val holder = secondary as RecyclerView.ViewHolder

                val intent = Intent(Intent.ACTION_INSERT)
                intent.type = ContactsContract.RawContacts.CONTENT_TYPE

                // The position is read when the click happens, not when the row is bound, so the
                // holder must still be bound to this adapter.
                val contact = adapter.items[holder.bindingAdapterPosition]


                // Each item is a pair whose first value is used as the contact name and whose
                // second as the phone number.
                intent.putExtra(ContactsContract.Intents.Insert.NAME, contact.first)
                intent.putExtra(ContactsContract.Intents.Insert.PHONE, contact.second)

                adapter.activity.startActivity(intent)
            }

            // Confirmation dialog: dismiss it and run the callback
            else -> {
                val dialog = secondary as Dialog
                val onOk = primary as () -> Unit

                // The dialog is dismissed before onOk runs, so the callback always finds it
                // already closed.
                dialog.dismiss()
                onOk()
            }
        }
    }
}
