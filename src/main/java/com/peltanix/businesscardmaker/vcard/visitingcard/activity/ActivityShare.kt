/*
 * Loads the card whose id is lastPath from the Room-style database and shows its name, description
 * and link. Share, Copy and back are handled by the shared listener classes, which receive this
 * activity.
 */
package com.peltanix.businesscardmaker.vcard.visitingcard.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.card.Card
import app.cardutils.baseUrl
import app.cardutils.lastPath
import app.listeners.ActivityClickListener
import app.listeners.MainClickListener
import app.listeners.MultiActionListener
import com.peltanix.businesscardmaker.vcard.visitingcard.database.AppDatabase
import com.peltanix.businesscardmaker.vcard.visitingcard.databinding.ActivityShareBinding

/**
 * Share screen of the card in lastPath: Share sends name, description and the typed message
 * (ActivityClickListener kind 4), Copy puts the card link on the clipboard (MultiActionListener kind 3).
 */
class ActivityShare : AppCompatActivity() {
    lateinit var binding: ActivityShareBinding
    lateinit var mdCard: Card

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShareBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The card is read synchronously while onCreate runs. mdCard is assigned before any click
        // listener is attached, so no button can fire before it is set.
        mdCard = AppDatabase.provider.getInstance(this).cardDao.getCardById(lastPath)
        binding.txtCardName.text = mdCard.cardName
        binding.txtCardDescription.text = mdCard.cardDescription
        // The link is plain string concatenation with no separator inserted: baseUrl followed
        // directly by cardId.
        binding.linkText.text = baseUrl + mdCard.cardId

        // Share and Copy are wired only after the texts are set, so a listener that reads the
        // screen sees the loaded card's values.
        binding.btnShare.setOnClickListener(ActivityClickListener(4, this))
        binding.btnCopy.setOnClickListener(MultiActionListener(3, this))
        binding.imgBack.setOnClickListener(MainClickListener(2, this))
    }

}
