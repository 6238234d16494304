/*
 * Collects a business type, title and description for a new card, sends it to the server and, on
 * success, stores it locally and opens ActivityMycard. onCreate creates the one Card held in
 * mdCard, and onActivityResult can fill in its business type. The update button validates the form
 * and copies the fields into mdCard before calling apiAddCard. apiAddCard collects the
 * ApiRepository result flow: Loading shows a progress dialog, a response with status 1 saves and
 * syncs the card, and anything else offers a retry that calls apiAddCard again with the same
 * mdCard.
 */
package com.peltanix.businesscardmaker.vcard.visitingcard.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.card.Card
import app.cardutils.click
import app.cardutils.createLoadingDialog
import app.cardutils.getRegisterId
import app.cardutils.showConfirmDialog
import app.cardutils.showSuccessDialog
import app.cardutils.syncCards
import app.extensions.text
import app.listeners.MainClickListener
import app.repository.coroutines.AddCardBasicCoroutine
import app.repository.coroutines.ApiRepository
import app.repository.coroutines.ApiResult
import com.peltanix.businesscardmaker.vcard.visitingcard.R
import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.ActivityMycard
import com.peltanix.businesscardmaker.vcard.visitingcard.database.AppDatabase
import com.peltanix.businesscardmaker.vcard.visitingcard.databinding.ActivityAddCardBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import java.util.UUID

class ActivityAddCard : AppCompatActivity() {

    lateinit var binding: ActivityAddCardBinding
    /**
     * Shared by the click handler, onActivityResult and apiAddCard, so a retry resends this same
     * object, including the cardId it already has.
     */
    lateinit var mdCard : Card

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        binding = ActivityAddCardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mdCard = Card()

        binding.btnUpdate.click {
            // The checks run in order and only the first empty field gets an error, so with the
            // business type filled and the title empty, only the title is flagged and nothing is
            // sent.
            if (binding.editBusinessType.length()==0){
                binding.editBusinessType.error = getString(R.string.req_business_cat)
            }  else if (binding.editTitle.length()==0){
                binding.editTitle.error = getString(R.string.req_card_name)
            }else if (binding.editDescription.length()==0){
                binding.editDescription.error = getString(R.string.req_card_desc)
            }else {
                mdCard.apply {
                    // The id is the register id followed by a random UUID, so each button press
                    // makes a new id, while a retry from a dialog reuses the old one.
                    this.cardId= getRegisterId() + UUID.randomUUID()
                    this.cardName= binding.editTitle.text()
                    this.cardDescription= binding.editDescription.text()
                    // Reading the field again here means the visible text wins over any value set
                    // earlier in onActivityResult.
                    this.businessType= binding.editBusinessType.text.toString()
                }
                apiAddCard()
            }
        }
        binding.imgmenu.setOnClickListener {
            finish()
        }
        // The business type is chosen in ActivityBusinessType (request 10, extra "md").
        binding.editBusinessType.setOnClickListener(MainClickListener(0, this))

        binding.editBusinessType.requestFocus()

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results or other request codes leave the field and mdCard unchanged.
        if (requestCode == 10 && resultCode == Activity.RESULT_OK) {
            binding.editBusinessType.setText("" + data!!.getStringExtra("md"))
            mdCard.businessType= binding.editBusinessType.text.toString()
        }
    }

    fun apiAddCard(){

        lifecycleScope.launch {
            // A new dialog is made on every call, so a retry dismisses the old one before
            // apiAddCard creates the next.
            val dialog = createLoadingDialog()

            // With collectLatest, handling of an earlier result is cancelled if a newer one
            // arrives before it finishes.
            ApiRepository.callApi(AddCardBasicCoroutine(this@ActivityAddCard, mdCard), Dispatchers.IO).collectLatest { result ->
                when (result) {
                    is ApiResult.Loading -> {
                        dialog.show()
                    }

                    is ApiResult.Success -> {
                        val response = result.data
                        try {
                            val responseJson = JSONObject(response.toString())
                            Log.d("TAG", "apiCallRegister: $responseJson")
                            // Only a status of exactly 1 counts as success, and a response without
                            // "status" throws a JSONException that falls into the retry dialog
                            // below.
                            if (responseJson.getInt("status") == 1) {

                                // The card is written to the local database only after the server
                                // accepts it, and before syncCards runs.
                                AppDatabase.provider.getInstance(this@ActivityAddCard).getCardDao().insertCard(mdCard)

                                // syncCards is given the raw response text, not the parsed object.
                                syncCards(response.toString())
                                dialog.dismiss()
                                // The move to ActivityMycard and finish() happen in the dialog
                                // callback, so the user sees this screen until the success dialog
                                // is confirmed.
                                showSuccessDialog(getString(R.string.successfully_create_business_card)) {
                                    val intent = Intent(this@ActivityAddCard, ActivityMycard::class.java)
                                    startActivity(intent)
                                    finish()
                                }
                            } else {
                                showConfirmDialog(getString(R.string.server_error_try_again),
                                    getString(R.string.try_again_to_create_business_card), onPositive = {
                                        dialog.dismiss()
                                        apiAddCard()
                                    }, onNegative = {
                                        dialog.dismiss()
                                    })
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            showConfirmDialog(getString(R.string.server_error_try_again),
                                getString(R.string.try_again_to_create_business_card), onPositive = {
                                    dialog.dismiss()
                                    apiAddCard()
                                }, onNegative = {
                                    dialog.dismiss()
                                })
                        }
                    }

                    is ApiResult.Failure -> {
                        // A Failure result gets the same retry choice as a bad status or
                        // unparseable JSON.
                        showConfirmDialog(getString(R.string.server_error_try_again),
                            getString(R.string.try_again_to_create_business_card), onPositive = {
                                dialog.dismiss()
                                apiAddCard()
                            }, onNegative = {
                                dialog.dismiss()
                            })
                    }
                }
            }
        }
    }

}
