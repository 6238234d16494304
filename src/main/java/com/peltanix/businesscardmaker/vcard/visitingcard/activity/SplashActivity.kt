package com.peltanix.businesscardmaker.vcard.visitingcard.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.cardutils.getRegisterId
import app.cardutils.lastPath
import com.peltanix.businesscardmaker.vcard.visitingcard.R
import com.peltanix.businesscardmaker.vcard.visitingcard.database.AppDatabase
import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.ActivityTesting

/**
 * Launcher. A notification tap (extras from="msg", id=<cardId>) opens the inquiries of that card
 * when it is stored on this device; otherwise, without a saved register id the user signs in
 * first, and else the home screen opens.
 */
class SplashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        // A missing id becomes an empty string.
        val id = intent.getStringExtra("id").orEmpty()
        // The database is queried only when "from" is "msg", because && stops at the first false
        // part.
        val next = if (intent.getStringExtra("from") == "msg"
            && AppDatabase.provider.getInstance(this).cardDao.getCardById(id) != null) {
            // The inquiry screen reads the current card from lastPath.
            lastPath = id
            // The card id is sent both in lastPath and as the "id" extra.
            Intent(this, ActivityInquiry::class.java).putExtra("id", id)
        } else if (getRegisterId().isEmpty()) {
            Intent(this, ActivityLogin::class.java)
        } else {
            Intent(this, ActivityTesting::class.java)
        }
        startActivity(next)
        // Closed so that Back from the next screen does not return to the splash.
        finish()
    }
}
