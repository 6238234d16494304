package com.peltanix.businesscardmaker.vcard.visitingcard.activitynew

/**
 * Action keys passed with a service header when it is opened from the services screen.
 */
object Constants {
    /**
     * The two actions are told apart only by these string values.
     */
    const val KEY_CARD_EDIT = "card_edit"
    const val KEY_EDIT = "edit"
}
