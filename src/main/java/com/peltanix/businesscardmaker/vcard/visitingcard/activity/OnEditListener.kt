package com.peltanix.businesscardmaker.vcard.visitingcard.activity

import android.app.Dialog
import android.view.Window
import app.card.ServiceContent
import app.listeners.DialogClickListener
import app.listeners.ServiceSaveListener
import databinding.DialogServiceContentEditBinding

/**
 * Row tap in ActivityService: makes the item the current service content and opens its edit dialog.
 * Save runs ServiceSaveListener (update on the server), Delete asks first (DialogClickListener kind 0).
 */
class OnEditListener(private val activity: ActivityService) : (ServiceContent) -> Unit {
    override fun invoke(item: ServiceContent) {
        // Stored first so that Save and Delete in the dialog act on this item.
        activity.mdServiceContent = item
        val dialog = Dialog(activity)
        // Must come before setContentView, or the window throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val binding = DialogServiceContentEditBinding.inflate(activity.layoutInflater)
        dialog.setContentView(binding.root)
        binding.nameInput.setText(item.title)
        // The description is edited in linkInput.
        binding.linkInput.setText(item.description)
        binding.btnSave.setOnClickListener(ServiceSaveListener(binding, activity, dialog))
        binding.btnDelete.setOnClickListener(DialogClickListener(activity, 0, dialog))
        // Cancel only dismisses; the item is left unchanged.
        binding.btnCancel.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }
}
