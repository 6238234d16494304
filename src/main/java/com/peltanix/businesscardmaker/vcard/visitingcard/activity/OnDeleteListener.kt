package com.peltanix.businesscardmaker.vcard.visitingcard.activity

import app.card.ServiceContent
import app.cardutils.showYesNoDialog
import app.listeners.ServiceOkCallback
import com.peltanix.businesscardmaker.vcard.visitingcard.R

/** Delete tap in ActivityService: makes the item current and deletes it once the user confirms. */
class OnDeleteListener(private val activity: ActivityService) : (ServiceContent) -> Unit {
    override fun invoke(item: ServiceContent) {
        // The item is set first because the confirm callback works on activity.mdServiceContent,
        // not on the item passed in.
        activity.mdServiceContent = item
        activity.showYesNoDialog(activity.getString(R.string.are_you_sure_to_delete), { ServiceOkCallback(activity).invoke(it) })
    }
}
