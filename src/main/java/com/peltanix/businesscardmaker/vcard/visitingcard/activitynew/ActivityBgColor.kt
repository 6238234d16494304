/*
 * Lets the user choose a card background color from a fixed grid of hex strings and sends the
 * edited card to the server before saving it to the local database. onCreate reads the card for
 * lastPath into mdCard, copies its bgColor into selectedColor, fills colorList and marks the
 * matching grid cell. blink writes selectedColor into mdCard and compares the result with the
 * stored copy to decide whether the update button pulses. apiUpdateBgColor collects a coroutine
 * flow of Loading, Success and Failure results, and only a server status of 1 writes the card
 * locally.
 */
package com.peltanix.businesscardmaker.vcard.visitingcard.activitynew

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.card.Card
import app.cardutils.createLoadingDialog
import app.cardutils.lastPath
import app.cardutils.showConfirmDialog
import app.cardutils.showSuccessDialog
import app.repository.coroutines.ApiRepository
import app.repository.coroutines.ApiResult
import app.listeners.ScreenClickListener
import adapter.ColorAdapter
import com.peltanix.businesscardmaker.vcard.visitingcard.R
import com.peltanix.businesscardmaker.vcard.visitingcard.database.AppDatabase
import com.peltanix.businesscardmaker.vcard.visitingcard.databinding.ActivityBgColorBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

class ActivityBgColor : AppCompatActivity() {

    /**
     * A singleton that fits the (String) -> Unit parameter of showSuccessDialog; its invoke
     * ignores the value.
     */
    private object NoOpStringCallback : (String) -> Unit {
        override fun invoke(value: String) { /* no-op */ }
    }



    lateinit var binding: ActivityBgColorBinding
    /**
     * Hex strings without a leading '#'. The same list object goes to colorAdapter's constructor
     * and again through its colors property.
     */
    val colorList: ArrayList<String> = ArrayList()

     /**
      * Starts empty and is replaced by mdCard.bgColor in onCreate, so a match check before
      * onCreate would find nothing.
      */
     var selectedColor =""

    /**
     * Because this is lazy, the adapter is built when onCreate first assigns it to the
     * RecyclerView.
     */
    private val colorAdapter by lazy { ColorAdapter(this,colorList, BgColorSelectedHandler(this)) }


    /**
     * Assigned in onCreate; because it is lateinit, reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mdCard: Card

    /**
     * Writes selectedColor into mdCard first, then compares it with the stored card: equal stops
     * the blink, any difference blinks the button until saved.
     */
    fun blink(button: View) {
        mdCard.bgColor=selectedColor
        // getCardById runs on the calling thread, and Card's equals decides the branch, so picking
        // the stored color again stops the pulse.
        if (AppDatabase.provider.getInstance(this).cardDao.getCardById(lastPath) == mdCard) {
            button.clearAnimation()
        } else {
            // The button fades from 0 to 1 over 400 ms after a 20 ms offset, then reverses and
            // repeats forever until clearAnimation runs here or in apiUpdateBgColor after a
            // successful update.
            val anim: Animation = AlphaAnimation(0.0f, 1.0f)
            anim.duration = 400
            anim.startOffset = 20
            anim.repeatMode = Animation.REVERSE
            anim.repeatCount = Animation.INFINITE
            button.startAnimation(anim)
        }
    }



    @SuppressLint("MissingInflatedId")
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        binding = ActivityBgColorBinding.inflate(
            layoutInflater, null,
            false
        )
        setContentView(binding.root)

        // The card is read before the grid is built, so selectedColor already holds the stored
        // color when the matching cell is searched for.
        var card = AppDatabase.provider.getInstance(this).cardDao.getCardById(lastPath)
        this.mdCard = card
        selectedColor = mdCard.bgColor

        // There are four columns and 43 colors below, which gives 10 full rows and a last row of 3
        // cells.
        binding.recyclerView.layoutManager = GridLayoutManager(this,4)
        binding.recyclerView.adapter = colorAdapter

        colorList.add("3cb371")
        colorList.add("BB8FCE")
        colorList.add("D98880")
        colorList.add("F1948A")
        colorList.add("C39BD3")
        colorList.add("7FB3D5")
        colorList.add("85C1E9")
        colorList.add("76D7C4")
        colorList.add("73C6B6")
        colorList.add("7DCEA0")
        colorList.add("82E0AA")
        colorList.add("F0B27A")
        colorList.add("E59866")
        colorList.add("BFC9CA")
        colorList.add("B2BABB")
        colorList.add("85929E")
        colorList.add("808B96")
        colorList.add("000000")
        colorList.add("808000")
        colorList.add("008000")
        colorList.add("800000")
        colorList.add("A52A2A")
        colorList.add("FFA500")
        colorList.add("808080")
        colorList.add("FF0000")
        colorList.add("0000FF")
        colorList.add("7BCCB5")
        colorList.add("66CDAA")
        colorList.add("43C6DB")
        colorList.add("20B2AA")
        colorList.add("3EA99F")
        colorList.add("5F9EA0")
        colorList.add("3B9C9C")
        colorList.add("008B8B")
        colorList.add("045F5F")
        colorList.add("007C80")
        colorList.add("045D5D")
        colorList.add("033E3E")
        colorList.add("25383C")
        colorList.add("2C3539")
        colorList.add("3C565B")
        colorList.add("4C787E")
        colorList.add("5E7D7E")
        // apply returns the adapter, so refresh runs after colors has been set to the filled list.
        colorAdapter.apply { colors = colorList }.refresh()

        // Mark the card's current background color as selected
        for ((index, color) in colorList.withIndex()) {
            // Matching uses exact, case-sensitive string equality. A stored "3CB371" would not
            // match "3cb371", and when nothing matches, selectedPosition is not changed.
            if(color==selectedColor) {
                colorAdapter.selectedPosition=index
                colorAdapter.refresh()
            }
        }


        binding.btnUpdate.setOnClickListener {
            // Compares mdCard with the stored card first, then sends it with this button.
            ScreenClickListener(2, this).onClick(it)
        }

        binding.imgBack.setOnClickListener {
            // Closes without saving, so a color change held only in mdCard is not written to the
            // database.
            finish()
        }


    }


    /**
     * view, when given, has its animation cleared on success. Every error or non-1 status offers a
     * retry that calls apiUpdateBgColor again with the same card and a new loading dialog.
     */
    fun apiUpdateBgColor(myCard: Card, view: View?) {
        // A new dialog is created on each call and shown on Loading. Each retry dismisses it
        // before the recursive call creates another one.
        val loadingDialog = createLoadingDialog(this)


        lifecycleScope.launch {
            // flowOn moves the upstream request onto Dispatchers.IO, while collectLatest runs in
            // lifecycleScope on the main thread, so the dialog and view calls stay on the UI
            // thread and stop when the activity is destroyed.
            ApiRepository.instance.UpdateBgColorCoroutine(this@ActivityBgColor,myCard).flowOn(
                Dispatchers.IO
            ).collectLatest { result ->
                when (result) {
                    is ApiResult.Loading -> {
                        loadingDialog.show()
                    }
                    is ApiResult.Success -> {

                        try {
                            val json = JSONObject(result.data.toString())
                            // For example, {"status":0} leads to the retry dialog and {"status":1}
                            // leads to success. A missing or non-numeric status makes getInt
                            // throw, which leads to the catch branch.
                            if (json.getInt("status") == 1) {
                                loadingDialog.dismiss()
                                view?.clearAnimation()
                                // The card is saved only after the server confirms it, so the
                                // stored card then equals mdCard and a later blink call clears the
                                // pulse.
                                AppDatabase.provider.getInstance(this@ActivityBgColor).cardDao.updateCard(myCard)
                                showSuccessDialog(this@ActivityBgColor, getString(R.string.successfully_update_background_color), NoOpStringCallback)
                            } else {
                                // The loading dialog stays open behind this prompt until either
                                // choice dismisses it.
                                showConfirmDialog(
                                    this@ActivityBgColor, getString(R.string.server_error_try_again), getString(R.string.try_again_to_update_data),
                                    onPositive = {
                                        loadingDialog.dismiss()
                                        apiUpdateBgColor(myCard,null)

                                    },
                                    onNegative ={
                                        loadingDialog.dismiss()
                                    }
                                )
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            showConfirmDialog(
                                this@ActivityBgColor, getString(R.string.server_error_try_again), getString(R.string.try_again_to_update_data),
                                onPositive = {
                                    loadingDialog.dismiss()
                                    apiUpdateBgColor(myCard,null)

                                },
                                onNegative ={
                                    loadingDialog.dismiss()
                                }
                            )
                        }
                    }

                    is ApiResult.Failure -> {

                        // Retries pass null for the view, so a button that was pulsing keeps
                        // pulsing even when a retried request succeeds.
                        showConfirmDialog(
                            this@ActivityBgColor, getString(R.string.server_error_try_again), getString(R.string.try_again_to_update_data),
                            onPositive = {
                                loadingDialog.dismiss()
                                apiUpdateBgColor(myCard,null)

                            },
                            onNegative ={
                                loadingDialog.dismiss()
                            }
                        )

                    }
                }

            }
        }
    }




}
