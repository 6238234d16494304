/*
 * Keeps one card, read from the local database by the shared lastPath id on every resume, and
 * wires each dashboard row either to a listener object given this activity or to a direct screen
 * start. Public-search changes are applied to the in-memory card first and then sent in a
 * coroutine, and refreshHome carries that status across reloads. Deletion flows from
 * DeleteCardCallback to apiDeleteCard, which clears the local rows only when the server returns
 * status 1 and otherwise goes through retryDelete.
 */
package com.peltanix.businesscardmaker.vcard.visitingcard.activitynew

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.callbacks.HomeDeleteClickListener
import app.callbacks.HomeNavClickListener
import app.callbacks.NameNumberNavListener
import app.callbacks.SearchUpdateJob
import app.card.Card
import app.cardutils.createLoadingDialog
import app.cardutils.lastPath
import app.cardutils.loadImage
import app.cardutils.showConfirmDialog
import app.cardutils.showSuccessDialog
import app.listeners.ActivityClickListener
import app.listeners.ClickHandler
import app.listeners.ClickRouter
import app.listeners.MainClickListener
import app.listeners.MultiActionClickListener
import app.repository.coroutines.ApiRepository
import app.repository.coroutines.ApiResult
import com.peltanix.businesscardmaker.vcard.visitingcard.activity.ActivityHome
import com.peltanix.businesscardmaker.vcard.visitingcard.activity.ActivityInquiry
import com.peltanix.businesscardmaker.vcard.visitingcard.activity.ActivityPremium
import com.peltanix.businesscardmaker.vcard.visitingcard.activity.ActivityShare
import com.peltanix.businesscardmaker.vcard.visitingcard.database.AppDatabase
import com.peltanix.businesscardmaker.vcard.visitingcard.databinding.NactivityHomeBinding
import com.peltanix.businesscardmaker.vcard.visitingcard.live.ActivityPreview
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

/**
 * Dashboard of one card (the card in lastPath): each row opens the editor of one part of the card.
 * Opened from My cards with request 10.
 */
class NactivityHome : AppCompatActivity() {
    lateinit var binding: NactivityHomeBinding

    /** The card being edited; re-read from the database whenever the screen resumes. */
    @JvmField
    var card: Card = Card()

    /**
     * Returns the same object as the card field, so changes made through it are seen by
     * refreshHome and apiDeleteCard.
     */
    fun getCard(): Card = card

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NactivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Each listener object gets this activity and an integer that is handled inside the
        // listener class. The same value recurs across classes (11 for ClickHandler and
        // ActivityClickListener, 0 and 1 for two classes), so keep each number with its class when
        // moving a row.
        binding.imgBack.setOnClickListener(HomeNavClickListener(this, 0))
        binding.lineBasicInfo.setOnClickListener(HomeNavClickListener(this, 1))
        binding.lineNameNumber.setOnClickListener(NameNumberNavListener(this, 0))
        binding.lineSocial.setOnClickListener(NameNumberNavListener(this, 1))
        binding.lineEmail.setOnClickListener(ClickHandler(11, this))
        binding.lineWhatsapp.setOnClickListener(ClickRouter(9, this))
        binding.lineAddress.setOnClickListener(MainClickListener(8, this))
        binding.lineBgColor.setOnClickListener(ActivityClickListener(11, this))
        binding.lineUploadPhoto.setOnClickListener(HomeDeleteClickListener(this, 1))
        binding.lineDeleteCard.setOnClickListener(HomeDeleteClickListener(this, 0))
        binding.linePublicSearch.setOnClickListener(MultiActionClickListener(this, 8))
        binding.linePayment.setOnClickListener { startActivity(Intent(this, ActivityPayment::class.java)) }
        binding.lineServices.setOnClickListener { startActivity(Intent(this, ActivityServiceHome::class.java)) }
        binding.lineImagesStore.setOnClickListener { startActivity(Intent(this, ActivityImagesStore::class.java)) }
        // Inquiry and preview get the id under different extra keys, "id" and "cardId", taken from
        // the card loaded by the last refresh.
        binding.lineInquiry.setOnClickListener {
            startActivity(Intent(this, ActivityInquiry::class.java).putExtra("id", card.cardId))
        }
        binding.lineAnalysis.setOnClickListener { startActivity(Intent(this, ActivityAnalysis::class.java)) }
        binding.lineShare.setOnClickListener { startActivity(Intent(this, ActivityShare::class.java)) }
        binding.linePreview.setOnClickListener {
            startActivity(Intent(this, ActivityPreview::class.java).putExtra("cardId", card.cardId))
        }
        binding.linePremium.setOnClickListener { startActivity(Intent(this, ActivityPremium::class.java)) }
        binding.lineTabs.setOnClickListener { startActivity(Intent(this, ActivityHome::class.java)) }
    }

    /**
     * Runs on first show and after every return from another screen, so the labels follow the
     * stored row each time.
     */
    override fun onResume() {
        super.onResume()
        refreshHome()
    }

    /** Reloads the card of lastPath and shows it; the in-memory public-search status is kept. */
    fun refreshHome() {
        // Kept across the reload. On the first resume card is still the default Card(), so its
        // status replaces the stored one; after that, a value set by setPublicSearch survives
        // whatever the row holds.
        val status = card.status
        val stored = AppDatabase.provider.getInstance(this).cardDao.getCardById(lastPath)
        // No row for lastPath, for example once the card is removed, closes the screen before any
        // label is touched.
        if (stored == null) {
            finish()
            return
        }
        card = stored
        card.status = status
        binding.txtTitle.text = card.cardName
        binding.txtCardName.text = card.cardName
        binding.txtCardDescription.text = card.cardDescription
        binding.txtBusinessType.text = "#" + card.businessType
        // Only the exact string "1" reads On; "0", null or any other value reads Off.
        binding.txtPublicSearch.text = if (card.status == "1") "On" else "Off"
        // A null or empty logo skips loading, so imgLogo keeps whatever it showed before.
        if (!card.cardLogo.isNullOrEmpty()) {
            loadImage(this, card.cardLogo!!, binding.imgLogo)
        }
    }

    /** Sets the public-search status ("0"/"1") of the card and sends it to the server. */
    fun setPublicSearch(status: String) {
        card.status = status
        // The label changes at once, before the server job starts; the job runs in lifecycleScope
        // and is cancelled if the activity is destroyed first.
        binding.txtPublicSearch.text = if (status == "1") "On" else "Off"
        lifecycleScope.launch { SearchUpdateJob(this@NactivityHome, status).run() }
    }

    /** Deletes the card on the server and, once the server confirms, from this device. */
    fun apiDeleteCard() {
        lifecycleScope.launch {
            val dialog = createLoadingDialog()
            // flowOn moves only the upstream request to IO. This collector runs on the
            // lifecycleScope dispatcher, the main thread, so the dialogs and database calls below
            // run there, and collectLatest cancels handling of an older result when a newer one
            // arrives.
            ApiRepository.apiService.deleteServiceCard(card).flowOn(Dispatchers.IO).collectLatest {
                when (it) {
                    is ApiResult.Loading -> dialog.show()
                    is ApiResult.Success -> {
                        try {
                            // The result is parsed from its string form; a missing or non-numeric
                            // "status" key throws JSONException, which leads to the retry prompt.
                            val json = JSONObject(it.data.toString())
                            Log.d("TAG", "apiDeleteCard: $json")
                            // Only status 1 counts as deleted; 0 or any other number goes to the
                            // retry prompt with no local change.
                            if (json.getInt("status") == 1) {
                                dialog.dismiss()
                                val db = AppDatabase.provider.getInstance(this@NactivityHome)
                                // The card row goes first, then its social links, service contents
                                // and service headers, all by the same cardId.
                                db.cardDao.removeCard(card)
                                db.cardDao.deleteSocialLinksByCardId(card.cardId)
                                db.serviceDao.deleteContentsByCardId(card.cardId)
                                db.serviceDao.deleteHeadersByCardId(card.cardId)
                                // finish runs only from the success dialog's callback, after the
                                // local rows are gone.
                                showSuccessDialog("Successfully Delete Your card !!!") { finish() }
                            } else {
                                retryDelete(dialog)
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            retryDelete(dialog)
                        }
                    }
                    is ApiResult.Failure -> retryDelete(dialog)
                }
            }
        }
    }

    private fun retryDelete(dialog: android.app.Dialog) {
        // The loading dialog stays up behind this prompt until either answer dismisses it. The
        // first answer also starts a fresh apiDeleteCard with its own dialog, so retries can
        // repeat without limit.
        showConfirmDialog("Server Error Try again !", "Fail to delete your card", {
            dialog.dismiss()
            apiDeleteCard()
        }, { dialog.dismiss() })
    }

    /** Answer of the "delete this business card?" question: "ok" deletes the card. */
    class DeleteCardCallback(private val home: NactivityHome) : (String) -> Unit {
        override fun invoke(answer: String) {
            // Any answer other than exactly "ok" does nothing.
            if (answer == "ok") {
                home.apiDeleteCard()
            }
        }
    }

}
