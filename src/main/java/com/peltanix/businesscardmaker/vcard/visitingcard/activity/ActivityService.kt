/*
 * Shows the service content entries of one card and keeps them in step with a remote API. onCreate
 * loads the card named by lastPath and observes the local rows for the "serviceId" extra and that
 * card, pushing each new list into the adapter. The add, update and delete methods each send
 * mdServiceContent through ApiRepository, and they write the local database only when the JSON
 * reply has status 1. That write makes the observed query emit again, so the list refreshes
 * without any direct adapter call. Callers must assign mdServiceContent before calling any of the
 * three methods.
 */
package com.peltanix.businesscardmaker.vcard.visitingcard.activity

import android.app.Dialog
import android.os.Bundle
import android.util.Log

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import app.card.Card
import app.card.ServiceContent as MdServiceContent
import app.cardutils.createLinearLayoutManager
import app.cardutils.createLoadingDialog
import app.cardutils.lastPath
import app.cardutils.showConfirmDialog
import app.listeners.ActionClickListener
import app.listeners.NavClickRouter
import app.repository.coroutines.ApiRepository
import app.repository.coroutines.ApiResult

import adapter.ServiceAdapter

import com.peltanix.businesscardmaker.vcard.visitingcard.R
import com.peltanix.businesscardmaker.vcard.visitingcard.database.AppDatabase

import databinding.ActivityServiceBinding

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

import org.json.JSONException
import org.json.JSONObject

class ActivityService : AppCompatActivity() {
    lateinit var binding: ActivityServiceBinding
    lateinit var mdCard: Card
    /**
     * Starts empty and is only the adapter's first list; later lists come from the observer
     * assigning adapter.items.
     */
    private val services = ArrayList<MdServiceContent>()
    /**
     * Lazy, so the adapter and its edit and delete listeners are built on first use in onCreate,
     * once this activity exists.
     */
    private val adapter by lazy {
        ServiceAdapter(this, services, OnEditListener(this), OnDeleteListener(this))
    }
    /**
     * Shared input of apiServiceAdd, apiServiceUpdate and apiServiceDelete; reading it before
     * assignment throws UninitializedPropertyAccessException.
     */
    lateinit var mdServiceContent: MdServiceContent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityServiceBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // getCardById returns the Card directly, so this lookup finishes inside onCreate before
        // the list query below uses mdCard.cardId.
        mdCard =
            AppDatabase.provider.getInstance(this).cardDao
                .getCardById(lastPath)

        // A missing "header" extra gives null, which leaves the title text empty.
        val header = intent.getStringExtra("header")

        binding.txtTitle.text = header


        binding.recyclerView.layoutManager = createLinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        // toString() on a missing extra yields the text "null", so the query still runs and
        // matches rows with that service id.
        val serviceID = intent.getStringExtra("serviceId").toString()
        // Observed with this activity as lifecycle owner, so updates arrive only while it is
        // active and the observer is dropped on destroy.
        AppDatabase.provider.getInstance(this)
            .serviceDao
            .getContentsByServiceAndCard(
                serviceID,
                mdCard.cardId
            )
            .observe(this) { contents ->
                adapter.items = contents as MutableList<MdServiceContent>
                adapter.refresh()
            }
        binding.imgBack.setOnClickListener(NavClickRouter(1, this))
        binding.lineAdd.setOnClickListener(ActionClickListener(0, this))
    }

    /**
     * Sends mdServiceContent as an update; mdServiceContent must be set before calling. On success
     * the local row is written with insertContent and the given dialog is closed.
     */
    fun apiServiceUpdate(dialog: Dialog) {
        lifecycleScope.launch {
            // Each call makes its own loading dialog, shown on Loading and dismissed on success or
            // by either retry-dialog button; a retry dismisses it before the new call creates
            // another.
            val loadingDialog = createLoadingDialog(this@ActivityService)
            ApiRepository.Companion
                .updateServiceContent(mdServiceContent, context = this@ActivityService)
                .flowOn(Dispatchers.IO)
                .collect { state ->
                    when (state) {
                        is ApiResult.Loading -> loadingDialog.show()
                        is ApiResult.Success -> {
                            try {
                                // getInt throws JSONException when "status" is missing or not
                                // numeric, which lands in the catch below and shows the same retry
                                // dialog.
                                val jsonObject = JSONObject(state.data.toString())
                                Log.d("TAG", "apiCallRegister: $jsonObject")
                                // For example, {"status":1} stores the row and closes both
                                // dialogs, while {"status":0} leaves them open and asks to retry.
                                if (jsonObject.getInt("status") == 1) {
                                    // The update goes through insertContent too, with the id
                                    // already set on mdServiceContent; the observer then reloads
                                    // the list.
                                    AppDatabase.provider.getInstance(
                                        this@ActivityService
                                    ).serviceDao.insertContent(mdServiceContent)
                                    // The caller's dialog is closed only here, so after any error
                                    // it stays open behind the retry prompt.
                                    dialog.dismiss()
                                    loadingDialog.dismiss()
                                } else {
                                    // Retry dismisses the loading dialog and calls
                                    // apiServiceUpdate again with the same dialog; cancel only
                                    // dismisses the loading dialog.
                                    showConfirmDialog(
                                        this@ActivityService,
                                        getString(R.string.server_error_try_again),
                                        getString(R.string.try_again_to_update_data),
                                        { loadingDialog.dismiss();apiServiceUpdate(dialog) },
                                        { loadingDialog.dismiss() })
                                }
                            } catch (e: JSONException) {
                                e.printStackTrace()
                                showConfirmDialog(
                                    this@ActivityService,
                                    getString(R.string.server_error_try_again),
                                    getString(R.string.try_again_to_update_data),
                                    { loadingDialog.dismiss();apiServiceUpdate(dialog) },
                                    { loadingDialog.dismiss() })
                            }
                        }
                        is ApiResult.Failure -> showConfirmDialog(
                            this@ActivityService,
                            getString(R.string.server_error_try_again),
                            getString(R.string.try_again_to_update_data),
                            { loadingDialog.dismiss();apiServiceUpdate(dialog) },
                            { loadingDialog.dismiss() })
                    }
                }
        }
    }

    /**
     * Sends mdServiceContent as a new entry; on success the id from the server reply is stored on
     * it before the local row is written.
     */
    fun apiServiceAdd(dialog: Dialog) {
        lifecycleScope.launch {
            val loadingDialog = createLoadingDialog(this@ActivityService)
            ApiRepository.Companion
                .addServiceContent(mdServiceContent, context = this@ActivityService)
                .flowOn(Dispatchers.IO)
                .collect { state ->
                    when (state) {
                        is ApiResult.Loading -> loadingDialog.show()
                        is ApiResult.Success -> {
                            try {
                                val jsonObject = JSONObject(state.data.toString())
                                Log.d("TAG", "apiCallRegister: $jsonObject")
                                if (jsonObject.getInt("status") == 1) {
                                    // The local row must carry the server's id so later updates
                                    // and deletes refer to the same entry; a missing "id" throws,
                                    // and retrying sends the add again.
                                    mdServiceContent.id = jsonObject.getString("id")
                                    AppDatabase.provider.getInstance(
                                        this@ActivityService
                                    ).serviceDao.insertContent(mdServiceContent)
                                    // As with update, the caller's dialog closes only after the
                                    // row is stored.
                                    dialog.dismiss()
                                    loadingDialog.dismiss()
                                } else {
                                    // Same retry pattern as update, but with the add message and a
                                    // fresh apiServiceAdd call.
                                    showConfirmDialog(
                                        this@ActivityService,
                                        getString(R.string.server_error_try_again),
                                        getString(R.string.try_again_to_add_data),
                                        { loadingDialog.dismiss();apiServiceAdd(dialog) },
                                        { loadingDialog.dismiss() })
                                }
                            } catch (e: JSONException) {
                                e.printStackTrace()
                                showConfirmDialog(
                                    this@ActivityService,
                                    getString(R.string.server_error_try_again),
                                    getString(R.string.try_again_to_add_data),
                                    { loadingDialog.dismiss();apiServiceAdd(dialog) },
                                    { loadingDialog.dismiss() })
                            }
                        }
                        is ApiResult.Failure -> showConfirmDialog(
                            this@ActivityService,
                            getString(R.string.server_error_try_again),
                            getString(R.string.try_again_to_add_data),
                            { loadingDialog.dismiss();apiServiceAdd(dialog) },
                            { loadingDialog.dismiss() })
                    }
                }
        }
    }

    /**
     * Deletes mdServiceContent remotely and, on status 1, locally; no caller dialog is involved,
     * so the loading dialog is the only one shown.
     */
    fun apiServiceDelete() {
        lifecycleScope.launch {
            // Here the local name dialog refers to the loading dialog, which both retry-dialog
            // buttons dismiss.
            val dialog = createLoadingDialog(this@ActivityService)
            ApiRepository.Companion
                .deleteServiceContent(mdServiceContent)
                .flowOn(Dispatchers.IO)
                .collect { state ->
                    when (state) {
                        is ApiResult.Loading -> dialog.show()
                        is ApiResult.Success -> {
                            try {
                                val jsonObject = JSONObject(state.data.toString())
                                Log.d("TAG", "apiCallRegister: $jsonObject")
                                // Any status other than 1 keeps the local row, so the list still
                                // shows the entry.
                                if (jsonObject.getInt("status") == 1) {
                                    AppDatabase.provider.getInstance(
                                        this@ActivityService
                                    ).serviceDao.deleteContent(mdServiceContent)
                                    dialog.dismiss()
                                } else {
                                    // Retry calls apiServiceDelete again with the unchanged
                                    // mdServiceContent, so the target must not be reassigned while
                                    // this prompt is open.
                                    showConfirmDialog(
                                        this@ActivityService,
                                        getString(R.string.server_error_try_again),
                                        getString(R.string.try_again_to_delete_data),
                                        { dialog.dismiss();apiServiceDelete() },
                                        { dialog.dismiss() })

                                }
                            } catch (e: JSONException) {
                                e.printStackTrace()
                                showConfirmDialog(
                                    this@ActivityService,
                                    getString(R.string.server_error_try_again),
                                    getString(R.string.try_again_to_delete_data),
                                    { dialog.dismiss();apiServiceDelete() },
                                    { dialog.dismiss() })
                            }
                        }
                        is ApiResult.Failure -> showConfirmDialog(
                            this@ActivityService,
                            getString(R.string.server_error_try_again),
                            getString(R.string.try_again_to_delete_data),
                            { dialog.dismiss();apiServiceDelete() },
                            { dialog.dismiss() })
                    }
                }
        }
    }


}
