/*
 * Takes the card id from the KEY_PATH extra into the shared lastPath, looks that card up once in
 * the local database and fills two labels from it. The premium button starts the purchase screen
 * and finishes this one, so going back from there skips this screen.
 */
package com.peltanix.businesscardmaker.vcard.visitingcard.activitynew

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.cardutils.lastPath
import com.peltanix.businesscardmaker.vcard.visitingcard.activity.ActivityPremiumNew
import com.peltanix.businesscardmaker.vcard.visitingcard.database.AppDatabase
import com.peltanix.businesscardmaker.vcard.visitingcard.databinding.ActivityProfilesBinding

/**
 * Images plan of a card, opened from the "images plan expired" prompt with extras
 * AppConstant.KEY_PATH (card id) and "fromImage"; "Go To Premium" opens the plan purchase.
 */
class ActivityProfiles : AppCompatActivity() {
    lateinit var binding: ActivityProfilesBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfilesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Without the extra, lastPath keeps its earlier value; with it, every later reader of
        // lastPath sees the new id.
        intent.getStringExtra(AppConstant.KEY_PATH)?.let { lastPath = it }
        val card = AppDatabase.provider.getInstance(this).cardDao.getCardById(lastPath)
        if (card != null) {
            binding.txtCardName.text = card.cardName
            binding.txtExpire.text = "Images plan valid until: " + card.imagesExpire
        }
        binding.btnPremium.setOnClickListener {
            startActivity(Intent(this, ActivityPremiumNew::class.java))
            finish()
        }
        binding.imgBack.setOnClickListener { finish() }
    }
}
