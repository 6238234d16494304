/*
 * Shows the service headers of one card in a draggable list that follows the local database, and
 * sends header adds, renames and deletes to the server before writing them to the local table.
 * onCreate loads the card for lastPath, attaches the lazily built adapter and an ItemTouchHelper
 * to the RecyclerView, and observes the card's headers so that each table change refills the
 * adapter. The three api methods all act on mdServiceHeader, which must be assigned before they
 * are called. Each collects a repository flow on the lifecycle scope, shows a loading dialog on
 * Loading, and writes to the local table only when the response status is 1. Any other status, a
 * JSONException or a Failure offers a retry that calls the same method again. List refreshes come
 * from the database observer, not from the api methods.
 */
package com.peltanix.businesscardmaker.vcard.visitingcard.activitynew

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import base.BaseCardActivity
import app.card.Card
import app.card.ServiceHeader
import app.cardutils.DragStartListener
import app.cardutils.ItemTouchHelperCallback
import app.cardutils.createLinearLayoutManager
import app.cardutils.createLoadingDialog
import app.cardutils.lastPath
import app.cardutils.showConfirmDialog
import app.listeners.ClickRouter
import app.listeners.NavClickRouter
import app.repository.coroutines.AddServiceHeaderCoroutine
import app.repository.coroutines.ApiRepository
import app.repository.coroutines.ApiResult
import app.repository.coroutines.DeleteServiceHeaderCoroutine
import app.repository.coroutines.UpdateServiceHeaderCoroutine
import adapter.HeaderAdapter
import com.peltanix.businesscardmaker.vcard.visitingcard.R
import com.peltanix.businesscardmaker.vcard.visitingcard.database.AppDatabase
import com.peltanix.businesscardmaker.vcard.visitingcard.databinding.ActivityServiceHomeBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

/**
 * Implements DragStartListener so adapter rows can start a drag through onStartDrag, which hands
 * the view holder to touchHelper.
 */
class ActivityServiceHome : BaseCardActivity(), DragStartListener {
    lateinit var binding: ActivityServiceHomeBinding
    /**
     * Loaded in onCreate and used as the parentId of every header this screen creates or renames.
     */
    lateinit var mdCard: Card
    /**
     * Shared target of all three api methods; the edit click or headerDialogResult assigns it, and
     * an api call made before any assignment throws UninitializedPropertyAccessException.
     */
    lateinit var mdServiceHeader: ServiceHeader
    private lateinit var touchHelper: ItemTouchHelper
    /**
     * Handed to the adapter at construction; the select handler loops over this list, while the
     * database observer assigns its result to adapter.items.
     */
    private val serviceList = ArrayList<ServiceHeader>()

    /**
     * Built on first access, which is the ItemTouchHelperCallback creation in onCreate; the
     * lambdas read binding only when a row is clicked, after binding is set.
     */
    private val adapter: HeaderAdapter by lazy {
        HeaderAdapter(this, serviceList,this, { header ->
            if (!header.isSelect) {
                // Posting runs the loop in a later main-thread message, not inside the click
                // dispatch itself.
                binding.recyclerViewName.post {
                    // Single selection: the row whose id matches the clicked header becomes
                    // selected and the others are cleared. With ids a, b, c and a click on b, the
                    // flags become false, true, false, and all three rows are notified.
                    serviceList.forEachIndexed { index, it ->
                        it.isSelect = it.id == header.id
                        binding.recyclerViewName.adapter?.notifyItemChanged(index)
                    }
                }
            }
        }, { header ->
            mdServiceHeader = header
            // openService ignores the key and the extra, so this call opens the header like any
            // other call would.
            openService(Constants.KEY_CARD_EDIT, null, header)
        }, { header ->
            // The option icon opens the edit dialog, whose update and delete buttons call
            // apiServiceUpdate and apiServiceDelete; new headers come from the add row.
            EditHeaderDialogCallback(this).invoke(header)
        })
    }

    /**
     * Result of a header dialog given as (dialog, text, action, serviceId): KEY_EDIT renames
     * mdServiceHeader, serviceId 0 adds a new header. Nothing calls it: the list's own dialogs call
     * apiServiceAdd and apiServiceUpdate directly.
     */
    val headerDialogResult: (Dialog, String, String, Int) -> Unit = { dialog, title, action, serviceId ->
            if (action == Constants.KEY_EDIT) {
                // The title is changed in place on the shared header before the update request is
                // built from it.
                mdServiceHeader.title = title
                // Sets the parent to the current card, so the renamed header stays under this
                // card's id.
                mdServiceHeader.parentId = mdCard.cardId
                apiServiceUpdate(dialog)
            } else if (serviceId == 0) {
                // The new header starts with serviceId 0 as its id until the server returns a real
                // one in the add response.
                mdServiceHeader = ServiceHeader(mdCard.cardId, title, serviceId, 1)
                // A header added to an empty list starts selected, so the list has a selected row
                // from the start.
                if ( serviceList.isEmpty()){
                    mdServiceHeader.isSelect = true
                }
                apiServiceAdd(dialog)
            }
        }

    /**
     * Opens the contents of the header; the key and extra name the caller's intent and do not
     * change what is opened.
     */
    fun openService(key: String, extra: Any?, header: ServiceHeader) {
        // Delegates entirely to OpenServiceCallback with this activity and the header.
        OpenServiceCallback(this).invoke(header)
    }

    override fun onStartDrag(viewHolder: RecyclerView.ViewHolder) {
        // touchHelper is assigned in onCreate, so a drag can start only after the list has been
        // set up.
        touchHelper.startDrag(viewHolder)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityServiceHomeBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)
        // getCardById returns the Card directly, so this lookup runs synchronously on the main
        // thread before the card id is used below.
        mdCard = AppDatabase.provider.getInstance(this).cardDao.getCardById(lastPath)

        binding.recyclerViewName.layoutManager = createLinearLayoutManager(this)
        // The callback wraps the adapter, so drag and swipe gestures are reported to the adapter.
        val callback: ItemTouchHelper.Callback = ItemTouchHelperCallback(adapter)
        touchHelper = ItemTouchHelper(callback)
        // Attaching connects the gesture handling to this RecyclerView; startDrag in onStartDrag
        // acts on that attachment.
        touchHelper.attachToRecyclerView(binding.recyclerViewName)
        // Setting the adapter resolves the lazy value a second time, which returns the same
        // instance built for the callback.
        binding.recyclerViewName.adapter = adapter
        // Observe the service headers of the card
        AppDatabase.provider.getInstance(this).serviceDao.getHeadersByCardId(mdCard.cardId)
            .observe(this@ActivityServiceHome, Observer {
                // The no-data text is shown when the card has zero headers and hidden otherwise.
                binding.txtNoData.visibility = if (it.size == 0) View.VISIBLE else View.GONE
                // Update the adapter when the data changes
                adapter.items = it as MutableList<ServiceHeader>
                // The whole list is replaced on every emission, so every row is redrawn rather
                // than tracking individual changes.
                adapter.notifyDataSetChanged()
            })
        // The add row's click goes to ClickRouter with this activity.
        binding.lineAdd.setOnClickListener(
            ClickRouter(5, this@ActivityServiceHome)
        )
        // The back image's click goes to NavClickRouter with this activity.
        binding.imgBack.setOnClickListener(
            NavClickRouter(5, this@ActivityServiceHome)
        )
    }

    /**
     * Sends the delete request for mdServiceHeader and, on status 1, deletes the header from the
     * local table and closes the caller's dialog.
     */
    fun apiServiceDelete(dialog: Dialog) {
        lifecycleScope.launch {
            // Each call creates its own loading dialog, so a retry opens a new one after
            // dismissing the previous one.
            val progress: Dialog = createLoadingDialog(this@ActivityServiceHome)
            val apiService = ApiRepository.getInstance()
            val request = DeleteServiceHeaderCoroutine(mdServiceHeader)
            // flowOn moves the request upstream onto the IO dispatcher, while collect stays on the
            // lifecycle scope's main dispatcher, where the dialogs and views are touched.
            apiService.flow(request)
                .flowOn(Dispatchers.IO)
                .collect {
                    when (it) {
                        is ApiResult.Loading -> {
                            progress.show()
                        }

                        is ApiResult.Success -> {
                            try {
                                // The response is parsed from its string form; getInt throws
                                // JSONException when "status" is missing or not a number, and the
                                // catch below handles that case.
                                val jsonObject = JSONObject(it.data.toString())
                                Log.d("TAG", "apiCallRegister: $jsonObject")
                                // Status 1 is success; any other value leaves the local table
                                // unchanged and offers a retry.
                                when (jsonObject.getInt("status")) {
                                    1 -> {
                                        // Removing the row from the table makes the headers
                                        // observer emit again, and that emission drops the row
                                        // from the list and may show the no-data text.
                                        AppDatabase.provider.getInstance(this@ActivityServiceHome).serviceDao
                                            .deleteHeader(mdServiceHeader)
                                        progress.dismiss()
                                        // The caller's dialog closes only on success, so it stays
                                        // open while a retry is offered.
                                        dialog.dismiss()
                                    }

                                    else -> showConfirmDialog(
                                        this@ActivityServiceHome,
                                        getString(R.string.server_error_try_again),
                                        getString(R.string.try_again_to_delete_data),
                                        {
                                            // Retry dismisses this call's progress dialog and runs
                                            // the whole request again from a new coroutine.
                                            progress.dismiss()
                                            apiServiceDelete(dialog)
                                        },
                                        {

                                            // Cancel dismisses only the progress dialog; the
                                            // caller's dialog stays open with its input.
                                            progress.dismiss()
                                        }
                                    )
                                }
                            } catch (e: JSONException) {
                                // Parse errors get the same retry prompt as a non-1 status.
                                e.printStackTrace()
                                showConfirmDialog(
                                    this@ActivityServiceHome,
                                    getString(R.string.server_error_try_again),
                                    getString(R.string.try_again_to_delete_data),
                                    {
                                        progress.dismiss()
                                        apiServiceDelete(dialog)
                                    },
                                    {
                                        progress.dismiss()
                                    }
                                )
                            }
                        }

                        is ApiResult.Failure -> {
                            // Failure takes the same retry path without parsing anything.
                            showConfirmDialog(
                                this@ActivityServiceHome,
                                getString(R.string.server_error_try_again),
                                getString(R.string.try_again_to_delete_data),
                                {
                                    progress.dismiss()
                                    apiServiceDelete(dialog)
                                },
                                {
                                    progress.dismiss()
                                }
                            )


                        }


                    }
                }

        }

    }

    /**
     * Sends mdServiceHeader as a new header and, on status 1, stores it locally with the id the
     * server returns, then closes the caller's dialog.
     */
    fun apiServiceAdd(dialog: Dialog) {
        lifecycleScope.launch {
            val progress: Dialog = createLoadingDialog(this@ActivityServiceHome)
            val apiService = ApiRepository.getInstance()
            // The request is built from the header as it is now, with the placeholder id it was
            // created with.
            val request = AddServiceHeaderCoroutine(mdServiceHeader,this@ActivityServiceHome)
            apiService.flow(request)
                .flowOn(Dispatchers.IO)
                .collect {
                    when (it) {
                        is ApiResult.Loading -> {
                            progress.show()
                        }

                        is ApiResult.Success -> {
                            try {
                                val jsonObject = JSONObject(it.data.toString())
                                // Logs the parsed response under a fixed tag.
                                Log.d("TAG", "apiCallRegister: $jsonObject")
                                when (jsonObject.getInt("status")) {
                                    1 -> {
                                        // The id from the response replaces the placeholder before
                                        // the insert, so the local row carries the server's id; a
                                        // missing "id" throws JSONException and leads to the retry
                                        // prompt.
                                        mdServiceHeader.id = jsonObject.getString("id")
                                        AppDatabase.provider.getInstance(this@ActivityServiceHome).serviceDao
                                            .insertHeader(mdServiceHeader)
                                        // The dialog closes before the progress indicator, and
                                        // only after the local insert.
                                        dialog.dismiss()
                                        progress.dismiss()
                                    }

                                    else -> showConfirmDialog(
                                        this@ActivityServiceHome,
                                        getString(R.string.server_error_try_again),
                                        getString(R.string.try_again_to_add_data),
                                        {
                                            progress.dismiss()
                                            // A retry sends mdServiceHeader again as it is at that
                                            // moment, so a header change made before the retry is
                                            // what gets sent.
                                            apiServiceAdd(dialog)
                                        },
                                        {
                                            progress.dismiss()
                                        }
                                    )
                                }
                            } catch (e: JSONException) {
                                e.printStackTrace()
                                showConfirmDialog(
                                    this@ActivityServiceHome,
                                    getString(R.string.server_error_try_again),
                                    getString(R.string.try_again_to_add_data),
                                    {
                                        progress.dismiss()
                                        apiServiceAdd(dialog)
                                    },
                                    {
                                        progress.dismiss()
                                    }
                                )
                            }
                        }

                        is ApiResult.Failure -> {
                            // A failed add leaves nothing in the local table, so the list is
                            // unchanged until an add succeeds.
                            showConfirmDialog(
                                this@ActivityServiceHome,
                                getString(R.string.server_error_try_again),
                                getString(R.string.try_again_to_add_data),
                                {
                                    progress.dismiss()
                                    apiServiceAdd(dialog)
                                },
                                {
                                    progress.dismiss()
                                }
                            )


                        }


                    }
                }

        }

    }

    /**
     * Sends the edited title and parent card id of mdServiceHeader to the server and, on status 1,
     * calls updateHeader with that header before closing the dialog.
     */
    fun apiServiceUpdate(dialog: Dialog) {
        lifecycleScope.launch {
            val progress: Dialog = createLoadingDialog(this@ActivityServiceHome)
            val apiService = ApiRepository.getInstance()
            // The request reads the title and parentId already set on mdServiceHeader by the
            // caller.
            val request = UpdateServiceHeaderCoroutine(mdServiceHeader,this@ActivityServiceHome)
            apiService.flow(request)
                .flowOn(Dispatchers.IO)
                .collect {
                    when (it) {
                        is ApiResult.Loading -> {
                            progress.show()
                        }

                        is ApiResult.Success -> {
                            try {
                                val jsonObject = JSONObject(it.data.toString())
                                Log.d("TAG", "apiCallRegister: $jsonObject")
                                when (jsonObject.getInt("status")) {
                                    1 -> {
                                        // Writing the changed header to the table makes the
                                        // observer emit again with the new title.
                                        AppDatabase.provider.getInstance(this@ActivityServiceHome).serviceDao
                                            .updateHeader(mdServiceHeader)
                                        dialog.dismiss()
                                        progress.dismiss()
                                    }

                                    else -> showConfirmDialog(
                                        this@ActivityServiceHome,
                                        getString(R.string.server_error_try_again),
                                        getString(R.string.try_again_to_update_data),
                                        {
                                            progress.dismiss()
                                            apiServiceUpdate(dialog)
                                        },
                                        {
                                            // Cancelling leaves the local row as it was, although
                                            // the title on mdServiceHeader has already been
                                            // changed in memory.
                                            progress.dismiss()
                                        }
                                    )
                                }
                            } catch (e: JSONException) {
                                e.printStackTrace()
                                showConfirmDialog(
                                    this@ActivityServiceHome,
                                    getString(R.string.server_error_try_again),
                                    getString(R.string.try_again_to_update_data),
                                    {
                                        progress.dismiss()
                                        // The retry resends the same edited header, since
                                        // mdServiceHeader is not reset between attempts.
                                        apiServiceUpdate(dialog)
                                    },
                                    {
                                        progress.dismiss()
                                    }
                                )
                            }
                        }

                        is ApiResult.Failure -> {
                            // Failure takes the same retry path used for a bad status or
                            // unparsable JSON.
                            showConfirmDialog(
                                this@ActivityServiceHome,
                                getString(R.string.server_error_try_again),
                                getString(R.string.try_again_to_update_data),
                                {
                                    progress.dismiss()
                                    apiServiceUpdate(dialog)
                                },
                                {
                                    progress.dismiss()
                                }
                            )


                        }


                    }
                }

        }

    }


    companion object {
    }

}
