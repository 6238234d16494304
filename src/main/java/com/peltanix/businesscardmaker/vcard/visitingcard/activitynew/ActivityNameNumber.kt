/*
 * Edits one list of the card stored under lastPath, chosen by the "from" extra of the launching
 * intent: name and number pairs, e-mail ids, WhatsApp numbers or social links. onCreate reads the
 * card from the database, binds the matching adapter to the single RecyclerView and shows
 * txtNoData when that list is empty. Social links come from observed database data rather than
 * from the card object. Saving goes through the companion's updateCard, which runs EmailUpdateJob
 * in the activity's lifecycle scope. Deleting a social link calls the API and removes the link
 * locally only when the server answers with status 1.
 */
package com.peltanix.businesscardmaker.vcard.visitingcard.activitynew

import adapter.ContactAdapter
import adapter.EmailIdAdapter
import adapter.SocialAdapter
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.callbacks.EmailUpdateJob
import app.card.Card
import app.card.SocialLink
import app.cardutils.createLinearLayoutManager
import app.cardutils.createLoadingDialog
import app.cardutils.lastPath
import app.cardutils.showConfirmDialog
import app.cardutils.showYesNoDialog
import app.cardutils.urlDecode
import app.listeners.ClickHandler
import app.listeners.MultiActionListener
import app.repository.coroutines.ApiRepository
import app.repository.coroutines.ApiResult
import com.peltanix.businesscardmaker.vcard.visitingcard.R
import com.peltanix.businesscardmaker.vcard.visitingcard.database.AppDatabase
import databinding.ActivityNameNumberBinding
import databinding.DialogNameNumberBinding
import databinding.DialogWhatsAppBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

class ActivityNameNumber : AppCompatActivity() {
    lateinit var binding: ActivityNameNumberBinding
    /**
     * The card read in onCreate. blink writes the filled name rows into it, and updateContacts
     * saves this object rather than the lists passed in.
     */
    lateinit var mdCard: Card
    /**
     * Both dialog bindings are written by onActivityResult, so they must be set before a result
     * with request code 10 or 11 arrives; otherwise the lateinit access throws.
     */
    lateinit var bindingDialogNameNumber: DialogNameNumberBinding
    lateinit var bindingDialogWhatsApp: DialogWhatsAppBinding
    /**
     * Set only in the emailId and whatsapp modes respectively; reading either one in any other
     * mode throws.
     */
    lateinit var emailAdapter: EmailIdAdapter
    lateinit var whatsAppAdapter: EmailIdAdapter
    /**
     * Rows of decoded name and number, shared by reference with contactAdapter, which receives
     * this same list.
     */
    val nameNumberList = ArrayList<Pair<String, String>>()
    /** The name/number list adapter, read by the click listeners of this screen. */
    val adapter: ContactAdapter get() = contactAdapter
    /**
     * Lazy, so the adapter is built on first use: onCreate in name mode, otherwise only through
     * the adapter getter or blink.
     */
    private val contactAdapter by lazy {
        ContactAdapter(
            this,
            nameNumberList,
            NameNumberListUpdateHandler(this)
        )
    }
    /**
     * Starts empty; in social mode every emission of the database observer replaces its items.
     */
    private val socialAdapter by lazy {
        SocialAdapter(
            this,
            arrayListOf(),
            NameNumberResultHandler(this)
        )
    }
    /**
     * Lists for the emailId and whatsapp modes; whatsAppList holds the url-decoded numbers.
     */
    val emailList = arrayListOf<String>()
    val whatsAppList = arrayListOf<String>()

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNameNumberBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Read directly once, before any branch runs. Every mode except social builds its list
        // from this object.
        mdCard = AppDatabase.provider.getInstance(this).cardDao.getCardById(lastPath)

        binding.btnAddName.setOnClickListener { addNewNameNumber() }

        val recyclerView = binding.recyclerViewName
        // A missing extra gives null, which equals none of the four mode strings, so no adapter is
        // set and txtNoData keeps its layout state.
        if (intent.getStringExtra("from").equals("name")) {
            recyclerView.layoutManager = createLinearLayoutManager(this)
            recyclerView.adapter = contactAdapter
            if (mdCard.name.isNotEmpty()) {
                Log.d("TAG", "onCreate: ${mdCard.name}")
                Log.d("TAG", "onCreate: *${mdCard.name.size}")
                // Pairs by index, so mdCard.number needs at least as many entries as mdCard.name.
                // For example, names [A, B] and numbers [1, 2] give rows (A, 1) and (B, 2), each
                // side url-decoded.
                mdCard.name.forEachIndexed { index, it ->
                    nameNumberList.add(
                        Pair(
                            urlDecode(this, it).toString(),
                            urlDecode(this, mdCard.number[index]).toString()
                        )
                    )
                }
                binding.txtNoData.visibility = View.GONE
                // Assigns the list the adapter already holds, then redraws every row.
                contactAdapter.items = nameNumberList
                contactAdapter.notifyDataSetChanged()
            } else binding.txtNoData.visibility = View.VISIBLE

            binding.imgLogo.setImageResource(R.drawable.i_name)
            binding.txtTitle.text =
                getString(R.string.add_name_number)
        } else if (intent.getStringExtra("from").equals("emailId")) {
            binding.btnUpdate.visibility = View.GONE
            binding.txtTitle.text = getString(R.string.add_email_id)
            // A delete tap only opens a yes/no dialog; NameItemRemoveHandler gets the tapped item
            // and this activity.
            emailAdapter = EmailIdAdapter(
                this,
                emailList
            ) { item ->
                showYesNoDialog(
                    this,
                    this.getString(R.string.are_you_sure_to_delete),
                    NameItemRemoveHandler(item, this)
                )
            }
            recyclerView.layoutManager = createLinearLayoutManager(this)
            recyclerView.adapter = emailAdapter
            if (mdCard.emailId.isNotEmpty()) {
                binding.txtNoData.visibility = View.GONE
                // Copies the card's ids into emailList, so the adapter edits this list and not the
                // card's own.
                emailList.addAll(mdCard.emailId)
                emailAdapter.setEmails(emailList)
            } else binding.txtNoData.visibility = View.VISIBLE

            binding.imgLogo.setImageResource(R.drawable.ic_email_round)
        } else if (intent.getStringExtra("from").equals("whatsapp")) {
            binding.txtTitle.text = getString(R.string.add_whatsapp_number)
            binding.btnUpdate.visibility = View.GONE
            whatsAppAdapter = EmailIdAdapter(
                this,
                emailList
            ) { item ->
                showYesNoDialog(
                    this,
                    this.getString(R.string.are_you_sure_to_delete),
                    NumberItemRemoveHandler(item, this)
                )
            }
            recyclerView.layoutManager = createLinearLayoutManager(this)
            recyclerView.adapter = whatsAppAdapter
            if (mdCard.whatsappNum.isNotEmpty()) {
                binding.txtNoData.visibility = View.GONE
                // Numbers are url-decoded before display, as in name mode.
                mdCard.whatsappNum.forEach {
                    whatsAppList.add(urlDecode(this, it).toString())
                }
                whatsAppAdapter.setEmails(whatsAppList)
            } else binding.txtNoData.visibility = View.VISIBLE

            binding.imgLogo.setImageResource(R.drawable.whasapp_ik)
        } else if (intent.getStringExtra("from").equals("social")) {
            binding.btnUpdate.visibility = View.GONE
            binding.txtTitle.text = getString(R.string.add_social_media_profile)
            binding.imgLogo.setImageResource(R.drawable.ic_social)

            recyclerView.layoutManager = createLinearLayoutManager(this)
            recyclerView.adapter = socialAdapter

            // Because this data follows the database, the removeSocialLink call in apiDeleteSocial
            // refreshes the list without any adapter call here.
            val data = AppDatabase.provider.getInstance(this).cardDao.observeSocialLinksByCardId(lastPath)
            data.observe(this) { states ->
                if (states
                        .isEmpty()
                ) binding.txtNoData.visibility = View.VISIBLE
                else binding.txtNoData.visibility = View.GONE
                // The emitted list is cast to MutableList so it can become the adapter's items;
                // each emission redraws all rows.
                socialAdapter.items = states as MutableList
                socialAdapter.notifyDataSetChanged()
            }

        }
        binding.imgBack.setOnClickListener { finishActivity() }
        // In the name mode the click copies the filled rows into mdCard and saves the card with
        // updateCard; the other modes hide this button.
        binding.btnUpdate.setOnClickListener(ClickHandler(5, this))
    }

    /** Add button: the add dialog of this screen's mode (MultiActionListener case 6). */
    fun addNewNameNumber() = MultiActionListener(6, this).onClick(binding.btnAddName)

    private fun finishActivity() = finish()

    /** The edited card's e-mail ids (names) and WhatsApp numbers (numbers); the lists are the card's own. */
    class Contacts(@JvmField val names: ArrayList<String>, @JvmField val numbers: ArrayList<String>)

    fun getContacts() = Contacts(mdCard.emailId, mdCard.whatsappNum)

    /** A social link's delete was confirmed in the list. */
    fun handleSocialLink(state: SocialLink) = apiDeleteSocial(state)

    // Blinks the button while the edited names differ from the stored card
    fun blink(button: View) {
        // Overwrites mdCard's name and number lists with the filled rows even when nothing is
        // saved, then compares mdCard with == against a fresh read of the stored card.
        if (intent.getStringExtra("from").equals("name")) {
            val filled = contactAdapter.getFilledItems()
            mdCard.name = ArrayList(filled.map { it.first })
            mdCard.number = ArrayList(filled.map { it.second })
            if (AppDatabase.provider.getInstance(this)
                    .cardDao.getCardById(lastPath) == mdCard
            ) {
                button.clearAnimation()
            } else {
                // Fades from alpha 0 to 1 in 400 ms and reverses indefinitely, so one blink cycle
                // lasts 800 ms after a 20 ms offset. It runs until a later call finds the card
                // equal to the stored one and clears it.
                val anim = AlphaAnimation(0.0f, 1.0f).apply {
                    duration = 400
                    startOffset = 20
                    repeatMode = Animation.REVERSE
                    repeatCount = Animation.INFINITE
                }
                button.startAnimation(anim)
            }
        } else if (intent.getStringExtra("from").equals("emailId")) {

        } else if (intent.getStringExtra("from").equals("whatsapp")) {

        }
    }

    companion object {

        /**
         * Saves the card after an e-mail or WhatsApp list change (the lists in contacts are the card's);
         * mask is the default-argument mask of the callers (2 = no dialog).
         */
        @JvmStatic
        fun updateContacts(activity: ActivityNameNumber, contacts: Contacts, dialog: Dialog?, onFinish: ((String) -> Unit)?, mask: Int) =
            updateCard(activity, activity.mdCard, dialog, onFinish)

        /**
         * Creates the loading dialog here and passes it, the caller's optional dialog, the card
         * and onFinish to EmailUpdateJob. Because it runs in lifecycleScope, the job is cancelled
         * when the activity is destroyed.
         */
        fun updateCard(activity: ActivityNameNumber, myCard: Card, dialog: Dialog? = null, onFinish: ((String) -> Unit)? = null) {
            val progressDialog = activity.createLoadingDialog()
            activity.lifecycleScope.launch(block = EmailUpdateJob(progressDialog, dialog, activity, myCard, onFinish))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both request codes return the picked number under the "second" extra: 10 fills the name
        // dialog's number field and 11 the WhatsApp field. A RESULT_OK without an intent makes
        // data!! throw.
        if (requestCode == 10 && resultCode == RESULT_OK) {
            bindingDialogNameNumber.txtNumber.text = data!!.getStringExtra("second").toString()
        }
        if (requestCode == 11 && resultCode == RESULT_OK) {
            bindingDialogWhatsApp.txtWhatsApp.text = data!!.getStringExtra("second").toString()
        }
    }

    fun apiDeleteSocial(profile: SocialLink) {
        val activity = this@ActivityNameNumber
        // Each call creates its own loading dialog. Every retry button dismisses that dialog and
        // calls apiDeleteSocial again, which starts a fresh request and a fresh collection.
        lifecycleScope.launch {
            val loadingDialog = activity.createLoadingDialog()
            ApiRepository.deleteSocialProfile(profile)
                .collectLatest { result ->
                    when (result) {
                        is ApiResult.Loading -> loadingDialog.show()
                        is ApiResult.Success -> {
                            try {
                                // The response is converted to text and parsed as JSON. A status
                                // other than 1 and a parse error both end in the same retry
                                // dialog.
                                val json = JSONObject(result.data.toString())
                                Log.d("TAG", "apiCallRegister: $json")
                                if (json.getInt("status") == 1) {
                                    // Removing the link from the database is what updates the
                                    // visible list, through the observer set up in onCreate; the
                                    // loading dialog closes only after that.
                                    AppDatabase.provider.getInstance(activity).cardDao.removeSocialLink(profile)
                                    loadingDialog.dismiss()
                                } else {
                                    showConfirmDialog(
                                        activity,
                                        "Server Error Try again !",
                                        "Fail to Create Digital Business Card",
                                        onPositive = { loadingDialog.dismiss();apiDeleteSocial(profile) },
                                        onNegative = { loadingDialog.dismiss() })
                                }

                            } catch (e: JSONException) {
                                e.printStackTrace()
                                showConfirmDialog(
                                    activity,
                                    "Server Error Try again !",
                                    "Fail to Create Digital Business Card",
                                    onPositive = { loadingDialog.dismiss();apiDeleteSocial(profile) },
                                    onNegative = { loadingDialog.dismiss() })
                            }
                        }

                        is ApiResult.Failure -> {
                            // A failed request shows the same retry dialog. The loading dialog
                            // stays open until the user picks either button.
                            showConfirmDialog(
                                activity,
                                "Server Error Try again !",
                                "Fail to Create Digital Business Card",
                                onPositive = { loadingDialog.dismiss();apiDeleteSocial(profile) },
                                onNegative = { loadingDialog.dismiss() })

                        }
                    }
                }
        }
    }

}
