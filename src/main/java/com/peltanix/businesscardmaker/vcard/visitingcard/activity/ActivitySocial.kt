/*
 * Lets the user add a social profile to a card: a list of networks on one screen section, a second
 * section toggled against it, and a request that posts mdSocial to the server. onCreate fills the
 * fixed network list, binds it to the RecyclerView and wires the buttons. onBackPressed steps from
 * the second section back to the first before it closes the screen. apiSocialAdd collects the
 * repository flow and passes each emission to handleSocialAddResult. mdSocial is lateinit, so it
 * must be assigned before apiSocialAdd runs.
 */
package com.peltanix.businesscardmaker.vcard.visitingcard.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import adapter.TypeAdapter
import app.card.SocialLink
import app.cardutils.createLinearLayoutManager
import app.cardutils.createLoadingDialog
import app.cardutils.hideView
import app.cardutils.showView
import app.listeners.ActionClickListener
import app.listeners.ClickRouter
import app.listeners.NavClickRouter
import app.repository.coroutines.ApiRepository
import com.peltanix.businesscardmaker.vcard.visitingcard.R
import databinding.SocialBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class ActivitySocial : AppCompatActivity() {
    lateinit var binding: SocialBinding
    lateinit var mdSocial: SocialLink
    /**
     * Each entry holds the display name, the input kind ("link" or "id") and a drawable resource.
     */
    private val items = ArrayList<Triple<String, String, Int>>()
    var selectedItem: Triple<String, String, Int>? = null
    /**
     * The adapter is built lazily on first access, which happens in onCreate after items is filled
     * and binding exists.
     */
    private val adapter: TypeAdapter by lazy {
       TypeAdapter(this, items, SocialItemBinder(this))
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SocialBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The first section starts visible. onBackPressed reads that visibility to choose between
        // finishing and going back.
        showFirstSection()




        // There are eleven fixed entries in display order. Skype and Line ask for an "id"; every
        // other entry asks for a "link".
        items.apply {
            add(Triple("FaceBook", "link", R.drawable.n_facebook))
            add(Triple("Youtube", "link", R.drawable.n_youtube))
            add(Triple("Instagram", "link", R.drawable.n_instagram))
            add(Triple("WebSite", "link", R.drawable.n_web))
            add(Triple("Twitter", "link", R.drawable.n_twitter))
            add(Triple("LinkedIn", "link", R.drawable.n_linkedin))
            add(Triple("Snapchat", "link", R.drawable.n_snap))
            add(Triple("Pinterest", "link", R.drawable.n_pinterest))
            add(Triple("Dribbble", "link", R.drawable.n_dribbble))
            add(Triple("Skype", "id", R.drawable.n_skype))
            add(Triple("Line", "id", R.drawable.n_line))
        }

        binding.recyclerViewCategory.apply {
            layoutManager = createLinearLayoutManager(this@ActivitySocial)
            adapter = this@ActivitySocial.adapter
        }
        // Points the adapter at the filled list and redraws every row.
        adapter.items = items
        adapter.notifyDataSetChanged()
        binding.btnAdd.setOnClickListener(ClickRouter(1,this@ActivitySocial))
        binding.imgBackSecond.setOnClickListener(NavClickRouter(2,this@ActivitySocial))
        binding.imgBack.setOnClickListener(ActionClickListener(1,this@ActivitySocial))
    }

    private fun showFirstSection() {
        binding.relFirst.showView()
        binding.relSecond.hideView()
    }
    override fun onBackPressed() {
        if (binding.relFirst.visibility == View.VISIBLE) {
            finish()
        } else {
            showFirstSection()
        }
    }
    fun apiSocialAdd() {
        // The launch is tied to the activity lifecycle, so collection is cancelled when the
        // activity is destroyed. flowOn(Dispatchers.IO) moves only the upstream request to IO, and
        // the handler runs on the collector's main dispatcher. Each call creates its own loading
        // dialog.
        lifecycleScope.launch {
            val loadingDialog = createLoadingDialog(this@ActivitySocial)
            ApiRepository.apiService.addSocial(mdSocial, this@ActivitySocial).flowOn(Dispatchers.IO).collectLatest {
                it.handleSocialAddResult(loadingDialog, this@ActivitySocial)
            }
        }

    }
}
