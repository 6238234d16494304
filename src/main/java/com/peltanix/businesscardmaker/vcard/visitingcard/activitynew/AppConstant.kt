package com.peltanix.businesscardmaker.vcard.visitingcard.activitynew

/** Intent extra keys shared by screens. */
object AppConstant {
    /** Card id (the lastPath of the sender). */
    const val KEY_PATH = "path"
}
