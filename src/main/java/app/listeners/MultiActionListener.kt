/*
 * Routes clicks from many screens through one OnClickListener keyed by kind, casting target to the
 * activity or fragment that kind belongs to. Most branches finish the target, start another
 * screen, or build a dialog whose buttons get further kind-keyed listeners. Some branches touch
 * shared state: Prefs holds the notification flag, and lastPath together with AppDatabase
 * identifies the stored card that the basic-info form is compared against. A kind paired with the
 * wrong target type throws a ClassCastException on click.
 */
package app.listeners

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.provider.MediaStore
import android.text.InputType
import android.view.View
import android.view.Window
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.peltanix.businesscardmaker.vcard.visitingcard.R
import com.peltanix.businesscardmaker.vcard.visitingcard.activity.ActivityCardEdit
import com.peltanix.businesscardmaker.vcard.visitingcard.activity.ActivityHome
import com.peltanix.businesscardmaker.vcard.visitingcard.activity.ActivityInquiry
import com.peltanix.businesscardmaker.vcard.visitingcard.activity.ActivityPremiumNew
import com.peltanix.businesscardmaker.vcard.visitingcard.activity.ActivityShare
import com.peltanix.businesscardmaker.vcard.visitingcard.activity.ActivitySocial
import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.ActivityAbouts
import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.ActivityImagesStore
import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.ActivityNameNumber
import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.ActivityPayment
import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.ActivitySetting
import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.NactivityHome
import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.PaymentOkListener
import com.peltanix.businesscardmaker.vcard.visitingcard.database.AppDatabase
import app.callbacks.DialogDismissClickListener
import app.callbacks.NameNumberClickListener
import app.card2.BasicInfoFragment
import app.card2.FragmentSetting
import app.card2.ReportFragment
import app.cardutils.Prefs
import app.cardutils.isNetworkAvailable
import app.cardutils.lastPath
import app.cardutils.showYesNoDialog
import databinding.DialogNameNumberBinding
import databinding.DialogWhatsAppBinding

/**
 * Kind to target: 0 ActivityCardEdit, 1 ActivityInquiry, 2 ActivityPremiumNew, 3 ActivityShare, 4
 * ActivityAbouts, 5 ActivityImagesStore, 6 ActivityNameNumber, 7 ActivityPayment, 8
 * ActivitySetting, 9 NactivityHome, 10 BasicInfoFragment, 11 ReportFragment, and any other value
 * FragmentSetting.
 */
class MultiActionListener(val kind: Int, val target: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val activity = target as ActivityCardEdit
                // Reading adapterLazy.value creates the adapter on first use. A blank name and
                // number pair goes in at index 0, and every row is redrawn.
                activity.adapterLazy.value.apply { items.add(0, Pair("", "")); notifyDataSetChanged() }
            }
            1 -> {
                (target as ActivityInquiry).finish()
            }

            2 -> {
                (target as ActivityPremiumNew).finish()
            }

            3 -> {
                val share = target as ActivityShare
                val clipboard = share.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // Copies whatever the link text view shows at the moment of the click.
                val clip = ClipData.newPlainText("label", share.binding.linkText.text.toString())
                clipboard.setPrimaryClip(clip)
                Toast.makeText(share, "Link Copy!!", Toast.LENGTH_SHORT).show()
            }

            4 -> {
                (target as ActivityAbouts).finish()
            }

            5 -> {
                (target as ActivityImagesStore).finish()
            }

            6 -> {
                val activity = target as ActivityNameNumber
                // The "from" extra selects the dialog; kind 9, for example, starts this screen
                // with "name". A missing extra becomes "", which matches no branch, so the click
                // does nothing.
                val type = activity.intent.getStringExtra("from").orEmpty()
                if (type == "name") {
                    // The dialog cannot be cancelled, so only its own buttons close it. The
                    // transparent window lets the layout's own background show.
                    val dialog = Dialog(activity, R.style.Custom_Dialog).apply {
                        requestWindowFeature(Window.FEATURE_NO_TITLE)
                        setCancelable(false)
                        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        // The binding is stored on the activity so listeners that receive the
                        // activity can read the dialog's fields.
                        activity.bindingDialogNameNumber = DialogNameNumberBinding.inflate(layoutInflater)
                        setContentView(activity.bindingDialogNameNumber.root)
                        activity.bindingDialogNameNumber.container.setOnClickListener(ClickRouter(4, activity))
                        activity.bindingDialogNameNumber.btnAdd.setOnClickListener(MultiClickListener(activity, 1, this))
                        activity.bindingDialogNameNumber.btnCancel.setOnClickListener(ActionClickListener(4, this))
                    }
                    dialog.show()
                } else if (type == "emailId" || type == "whatsapp") {
                    // "emailId" maps to "email" and "whatsapp" to "whats". The same layout serves
                    // both, and the value is passed on to NameNumberClickListener.
                    val dialogType = if (type == "emailId") {
                        "email"
                    } else "whats"
                    val dialog = Dialog(activity, R.style.Custom_Dialog).apply {
                        requestWindowFeature(Window.FEATURE_NO_TITLE)
                        setCancelable(false)
                        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        activity.bindingDialogWhatsApp = DialogWhatsAppBinding.inflate(layoutInflater)
                        setContentView(activity.bindingDialogWhatsApp.root)
                        if (dialogType == "email") {
                            // Email mode hides the lineNumber row and uses an email keyboard;
                            // WhatsApp mode shows the row and uses a phone keyboard.
                            activity.bindingDialogWhatsApp.lineNumber.visibility = View.GONE
                            activity.bindingDialogWhatsApp.imgIcon.setImageResource(R.drawable.ic_email_round)
                            activity.bindingDialogWhatsApp.txtHead.text = "Enter Email id"
                            activity.bindingDialogWhatsApp.editValue.hint = "Type Email id"
                            activity.bindingDialogWhatsApp.editValue.inputType =
                                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS

                        } else {
                            activity.bindingDialogWhatsApp.lineNumber.visibility = View.VISIBLE
                            activity.bindingDialogWhatsApp.imgIcon.setImageResource(R.drawable.ic_whatsapp)
                            activity.bindingDialogWhatsApp.txtHead.text = "Enter WhatsApp Number"
                            activity.bindingDialogWhatsApp.editValue.hint = "Type Number"
                            activity.bindingDialogWhatsApp.editValue.inputType = InputType.TYPE_CLASS_PHONE
                        }
                        // The listener is attached in both modes, but in email mode the row is
                        // GONE, so it can only be clicked in WhatsApp mode.
                        activity.bindingDialogWhatsApp.lineNumber.setOnClickListener(ScreenClickListener(3, activity))
                        activity.bindingDialogWhatsApp.btnAdd.setOnClickListener(NameNumberClickListener(activity, this, dialogType))
                        activity.bindingDialogWhatsApp.btnCancel.setOnClickListener(DialogDismissClickListener(this, 0))
                    }
                    dialog.show()
                } else if (type == "social") {
                    activity.startActivity(Intent(activity, ActivitySocial::class.java))
                }

            }

            7 -> {
                val activity = target as ActivityPayment
                // Nothing is deleted here; PaymentOkListener receives the activity and runs only
                // if the user confirms.
                showYesNoDialog(
                    activity,
                    "Are you sure to delete Photo?",
                    PaymentOkListener(activity)
                )
            }

            8 -> {
                val activity = target as ActivitySetting
                // Defaults to true when the key was never written. The first click therefore shows
                // btn_off and stores false.
                val notificationsOn = Prefs.getInstance(activity).getBoolean("NOTIFICATION", true)
                if (notificationsOn) {
                    activity.binding.imgonOff.setImageResource(R.drawable.btn_off)
                    Prefs.getInstance(activity)
                } else {
                    activity.binding.imgonOff.setImageResource(R.drawable.btn_on)
                    Prefs.getInstance(activity)
                }
                // Stores the inverse of the value just read, so each click toggles the flag and
                // the icon together.
                Prefs.editor.putBoolean("NOTIFICATION", !notificationsOn)
                Prefs.editor.apply()

            }

            9 -> {
                val activity = target as NactivityHome
                activity.startActivity(
                    Intent(activity, ActivityNameNumber::class.java).putExtra(
                        "from",
                        "name"
                    )
                )

            }

            10 -> { // this is for basic info fragment
                val basicInfoFragment = target as BasicInfoFragment
                // The fields are checked in order: business type, then title, then description.
                // Only the first empty one gets an error, so at most one message appears per
                // click.
                if (AppHelper.textLength(basicInfoFragment.binding.editBusinessType) == 0) {
                    basicInfoFragment.binding.editBusinessType.error = "Required Business card category"
                } else if (AppHelper.textLength(basicInfoFragment.binding.editTitle) == 0) {

                    basicInfoFragment.binding.editTitle.error = "Required Field"
                    // The field's own scrollY is copied into the nested scroll container's
                    // position.
                    val scrollY = basicInfoFragment.binding.editTitle.scrollY
                    basicInfoFragment.binding.nestedScroll.scrollY = scrollY

                } else if (AppHelper.textLength(basicInfoFragment.binding.editDescription) == 0) {
                    basicInfoFragment.binding.editDescription.error = "Required Field"
                    val scrollY = basicInfoFragment.binding.editDescription.scrollY
                    basicInfoFragment.binding.nestedScroll.scrollY = scrollY
                } else {
                    basicInfoFragment.mdCard.cardName = basicInfoFragment.binding.editTitle.text.toString()
                    basicInfoFragment.mdCard.cardDescription =
                        basicInfoFragment.binding.editDescription.text.toString()
                    // Names and numbers both come from filledItems in the same order, so index i
                    // of name and index i of number belong to the same row.
                    basicInfoFragment.mdCard.name = ArrayList<String>().apply {
                        addAll(basicInfoFragment.adapter.filledItems.map { pr -> pr.first })
                    }

                    basicInfoFragment.mdCard.number = ArrayList<String>().apply {
                        addAll(basicInfoFragment.adapter.filledItems.map { pr -> pr.second })
                    }
                    basicInfoFragment.mdCard.setBusinessType(
                        basicInfoFragment.binding.editBusinessType.text.toString().trim()
                    )

                    // Reloads the stored card for lastPath and compares it with equals.
                    // updateCardMain runs only when they differ, and it receives btnUpdate as
                    // well. The host activity must be an ActivityHome.
                    val data = AppDatabase.provider.getInstance(basicInfoFragment.requireActivity()).cardDao.getCardById(lastPath)
                    if (data != basicInfoFragment.mdCard) (basicInfoFragment.requireActivity() as ActivityHome).updateCardMain(basicInfoFragment.mdCard, basicInfoFragment.binding.btnUpdate)
                    else Toast.makeText(basicInfoFragment.requireActivity(), "Already Up to date your Data", Toast.LENGTH_SHORT).show()


                }
            }

            11 -> {
                val reportFragment = target as ReportFragment

                // Check permission for accessing media or storage based on API level
                val permissionsGranted = when {
                    // For API 33 and above
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                        reportFragment.mediaPermissions.all {
                            ContextCompat.checkSelfPermission(
                                reportFragment.requireActivity(),
                                it
                            ) == PackageManager.PERMISSION_GRANTED
                        }
                    }

                    else -> {
                        reportFragment.storagePermissions.all {
                        ContextCompat.checkSelfPermission(
                            reportFragment.requireContext(),
                            it
                        ) == PackageManager.PERMISSION_GRANTED
                        }

                    }
                }

                if (!permissionsGranted) {

                    // Requests exactly the list that was just checked, converted to an array for
                    // the launcher.
                    reportFragment.launcher.launch(
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) reportFragment
                            .mediaPermissions
                            .toTypedArray()
                        else reportFragment.storagePermissions.toTypedArray()
                    )
                } else {
                    // If permissions are granted but the network is unavailable, the click does
                    // nothing.
                    if (isNetworkAvailable(reportFragment.requireActivity()))
                    {

                        val intent = Intent(
                            Intent.ACTION_PICK,
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        )
                        intent.type = "image/*"
                        // The picked image's result goes to the host activity's result callback,
                        // tagged with reportFragment.requestCode.
                        reportFragment.requireActivity().startActivityForResult(intent, reportFragment.requestCode)
                    }
                }


            }

            else -> {
                val setting = target as FragmentSetting
                // The card name is inserted into the prompt. Deletion is left to
                // FragmentSetting.DeleteListener, which runs when the user confirms.
                showYesNoDialog(
                    setting.requireActivity(),
                    "Are you sure to Delete ${setting.mdCard.cardName} Business Card ??",
                    FragmentSetting.DeleteListener(setting)

                )
            }
        }
    }
}
