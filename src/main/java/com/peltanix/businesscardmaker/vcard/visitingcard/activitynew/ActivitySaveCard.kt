/*
 * Lists the saved cards from the database and can save one more when opened with a card id.
 * observe keeps the adapter and the empty-state view in step with each emission of the saved-card
 * query. saveCardFromIntent runs only on a fresh start, so a rotation does not repeat the save
 * check. A card that is already saved under that id gets a dialog instead of a second save.
 */
package com.peltanix.businesscardmaker.vcard.visitingcard.activitynew

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.callbacks.saveCardTask
import app.cardutils.createLinearLayoutManager
import app.cardutils.gone
import app.cardutils.showSuccessDialog
import app.cardutils.visible
import app.listeners.ClickHandler
import com.peltanix.businesscardmaker.vcard.visitingcard.R
import com.peltanix.businesscardmaker.vcard.visitingcard.database.AppDatabase
import app.card.SaveCard
import adapter.SaveCardAdapter
import base.BaseCardActivity
import databinding.SaveCardBinding
import kotlinx.coroutines.launch

class ActivitySaveCard : BaseCardActivity() {

    lateinit var binding: SaveCardBinding
    /**
     * Starts with an empty list, and its items arrive only through the database observer.
     */
    private val adapter by lazy { SaveCardAdapter(this, ArrayList(), ConfirmDeleteCallback(this)) }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SaveCardBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupRecycler()
        setupOnClicks()
        observe()
        // A recreated screen has already handled its intent.
        if (savedInstanceState == null) saveCardFromIntent()
    }

    private fun setupRecycler() {
        with(binding.recyclerView) {
            layoutManager = createLinearLayoutManager(this@ActivitySaveCard)
            adapter = this@ActivitySaveCard.adapter
        }
    }

    private fun setupOnClicks() {
        binding.imgBack.setOnClickListener(ClickHandler(7,this@ActivitySaveCard))
    }

    private fun observe() {
        // Each emission replaces the adapter's items and shows relNoData only when the list is
        // empty.
        AppDatabase.provider.getInstance(this).registerDao.observeSaveCards().observe(this) {
            adapter.setItems(it as ArrayList<SaveCard>)
            if (it.isEmpty()) {
                binding.relNoData.visible()
            } else {
                binding.relNoData.gone()
            }
        }
    }

    private fun saveCardFromIntent() {
        // The "from" extra carries the card id to save; without it, the screen only lists cards.
        if (intent.hasExtra("from")) {
            val cardId = intent.getStringExtra("from").toString()
            val savedCards = AppDatabase.provider.getInstance(this).registerDao.getSaveCardsByCardId(cardId)

            if (savedCards.isEmpty()) {
                // Saving runs in lifecycleScope, so it is cancelled if the activity is destroyed
                // before it finishes.
                lifecycleScope.launch { saveCardTask(this@ActivitySaveCard, cardId) }
            } else {
                showSuccessDialog(this@ActivitySaveCard, getString(R.string.already_saved_this_businesscard)) {
                }
            }
        }
    }
}
