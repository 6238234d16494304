/*
 * Shows one card's service headers in a list that can be reordered by dragging, and sends each
 * add, update or delete of a header to the remote API before writing it to the local database.
 * onCreateView binds the views, loads the card named by lastPath, connects the ItemTouchHelper and
 * the adapter, and observes that card's headers. The three api methods act on mdServiceHeader,
 * which must be set before they are called. Each method shows a loading dialog and writes to the
 * local database only when the server returns status 1; otherwise it offers a retry. None of them
 * touches the adapter, so the list changes only when the header observer fires.
 */
package app.card2

import adapter.HeaderAdapter
import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.card.Card
import app.card.ServiceHeader
import app.cardutils.DragStartListener
import app.cardutils.ItemTouchHelperCallback
import app.cardutils.createLinearLayoutManager
import app.cardutils.createLoadingDialog
import app.cardutils.lastPath
import app.cardutils.showConfirmDialog
import app.listeners.NavClickRouter
import app.repository.coroutines.ApiRepository
import app.repository.coroutines.ApiResult
import com.peltanix.businesscardmaker.vcard.visitingcard.R
import com.peltanix.businesscardmaker.vcard.visitingcard.database.AppDatabase
import com.peltanix.businesscardmaker.vcard.visitingcard.databinding.FragmentServiceBinding
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import androidx.viewbinding.ViewBindings

class FragmentService : Fragment(),DragStartListener {
    lateinit var binding : FragmentServiceBinding
    /**
     * Read from the database in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mdCard : Card
    /**
     * The list handed to the adapter when it is first built; the observer later gives the adapter
     * a different list through adapterHolder.items.
     */
    val serviceHeaders = ArrayList<ServiceHeader>()
    /**
     * The header the api methods send and then store; callers must assign it before calling
     * apiServiceAdd, apiServiceUpdate or apiServiceDelete.
     */
    lateinit var mdServiceHeader : ServiceHeader
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        val view = inflater.inflate(R.layout.fragment_service, container, false)
        // Bind the child views by hand; the id of the first missing one is reported
        var missingId = R.id.btnAddSocial
        val btnAddSocial = ViewBindings.findChildViewById<MaterialButton>(view, R.id.btnAddSocial)
        if (btnAddSocial != null) {
            // missingId moves forward before each lookup, so the exception at the end names the
            // view that was not found.
            missingId = R.id.recyclerViewSocial
            val recyclerViewSocial = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recyclerViewSocial)
            if (recyclerViewSocial != null) {
                // The layout root must be a RelativeLayout, or this cast throws
                // ClassCastException.
                binding=FragmentServiceBinding(view as RelativeLayout, btnAddSocial, recyclerViewSocial)
                // The card is read at once by lastPath, because the header query below needs
                // mdCard.cardId.
                mdCard = AppDatabase.provider.getInstance(requireActivity()).getCardDao().getCardById(lastPath)
                binding.recyclerViewSocial.layoutManager = createLinearLayoutManager(requireActivity())
                // This first use of adapterHolder builds the lazy adapter. The same instance goes
                // to both the drag callback and the RecyclerView, so moves act on the adapter that
                // is on screen.
                touchHelper=ItemTouchHelper(ItemTouchHelperCallback(adapterHolder))
                touchHelper.attachToRecyclerView(binding.recyclerViewSocial)
                binding.recyclerViewSocial.adapter = adapterHolder
                // The observer is tied to viewLifecycleOwner, so it stops when the view is
                // destroyed. Each emission replaces the whole item list and redraws every row.
                AppDatabase.provider.getInstance(requireContext()).getServiceDao().getHeadersByCardId(mdCard.cardId).observe(viewLifecycleOwner) { items ->
                    adapterHolder.items = items as MutableList<ServiceHeader>
                    adapterHolder.notifyDataSetChanged()
                }
                binding.btnAddSocial.setOnClickListener(NavClickRouter(12,this))

                return binding.root
            }
        }
        // Reached only when a lookup returned null. getResourceName gives the full resource name
        // for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * The adapter calls this because the fragment is passed to it as the DragStartListener.
     * touchHelper must already be set in onCreateView.
     */
    override fun onStartDrag(viewHolder: RecyclerView.ViewHolder) {
        touchHelper.startDrag(viewHolder)
    }
    lateinit var  touchHelper : ItemTouchHelper
    /**
     * Being lazy, the adapter is built on first use inside onCreateView, when requireActivity() is
     * valid, and not when the fragment is constructed.
     */
    private val adapterHolder : HeaderAdapter by lazy { HeaderAdapter(requireActivity(), serviceHeaders, this,SetHeaderAction(this),StartServiceAction(this),ShowEditDialogAction(this))

    }
    companion object{
    }
    /**
     * Requires mdServiceHeader to be set before the call. On success the local row is deleted and
     * both dialogs close. On any failure the user can retry, which runs this whole method again.
     */
    fun apiServiceDelete(dialog: Dialog)
    {
        // lifecycleScope follows the fragment's lifecycle and not the view's. Each call creates
        // its own loading dialog, which is shown only on a Loading result.
        lifecycleScope.launch {
            val loadingDialog=requireActivity().createLoadingDialog()
            val responseData= ApiRepository.deleteServiceHeader(mdServiceHeader)
                .flowOn(Dispatchers.IO)
            // With collectLatest, a new emission cancels the handling of the one before it.
            responseData.collectLatest{ result->
                when(result){
                    is ApiResult.Loading->{
                        loadingDialog.show()
                    }

                    is ApiResult.Success->{
                        try {
                            val res = JSONObject(result.data.toString() ?: "")
                            Log.d("TAG", "apiCallRegister: $res")
                            // For example, {"status":1} deletes the local row. {"status":0} opens
                            // the retry dialog. A body without "status" makes getInt throw
                            // JSONException, which leads to the same retry dialog.
                            if(res.getInt("status")==1){

                                // The local row is removed only after the server confirms, so a
                                // failed request leaves the local data unchanged.
                                AppDatabase.provider.getInstance(requireContext()).getServiceDao()
                                    .deleteHeader(mdServiceHeader)
                                loadingDialog.dismiss()
                                dialog.dismiss()
                            }else{
                                // Retry closes this loading dialog and calls the method again,
                                // which starts a new coroutine and a new request. Cancel closes
                                // only the loading dialog and leaves the caller's dialog open.
                                requireActivity().showConfirmDialog("Server Error Try again !", "Fail to Create Digital Business Card",{
                                    loadingDialog.dismiss()
                                    apiServiceDelete(dialog)
                                },
                                    {  loadingDialog.dismiss()})
                            }
                        }catch (e:JSONException){
                            e.printStackTrace()
                            requireActivity().showConfirmDialog("Server Error Try again !", "Fail to Create Digital Business Card",{
                                loadingDialog.dismiss()
                                apiServiceDelete(dialog)
                            },
                                {  loadingDialog.dismiss()})
                        }
                    }

                    is ApiResult.Failure->{
                        // A Failure result opens the same retry or cancel choice as a bad status.
                        requireActivity().showConfirmDialog("Server Error Try again !", "Fail to Create Digital Business Card",{
                            loadingDialog.dismiss()
                            apiServiceDelete(dialog)
                        },
                            {  loadingDialog.dismiss()})
                    }
                }
            }
        }
    }
    /**
     * Follows the same flow as apiServiceDelete, but stores the header with insertHeader after the
     * server accepts it. It needs mdServiceHeader set first.
     */
    fun apiServiceAdd(dialog: Dialog)
    {
        lifecycleScope.launch {
            val loadingDialog=requireActivity().createLoadingDialog()
            val responseData= ApiRepository.addServiceHeader(mdServiceHeader,requireActivity())
                .flowOn(Dispatchers.IO)
            responseData.collectLatest{ result->
                when(result){
                    is ApiResult.Loading->{
                        loadingDialog.show()
                    }

                    is ApiResult.Success->{
                        try {
                            val res = JSONObject(result.data.toString() ?: "")
                            Log.d("TAG", "apiCallRegister: $res")
                            if(res.getInt("status")==1){
                                // The server's "id" is copied into the header before the insert,
                                // so the local row carries the server's id. If "id" is missing,
                                // getString throws JSONException, and a retry sends the add
                                // request again.
                                val id = res.getString("id")
                                mdServiceHeader.id = id
                                AppDatabase.provider.getInstance(requireContext()).getServiceDao()
                                    .insertHeader(mdServiceHeader)
                                dialog.dismiss()
                                loadingDialog.dismiss()
                            }else{
                                requireActivity().showConfirmDialog("Server Error Try again !", "Fail to Create Digital Business Card",{
                                    loadingDialog.dismiss()
                                    apiServiceAdd(dialog)
                                },
                                    {  loadingDialog.dismiss()})
                            }
                        }catch (e:JSONException){
                            e.printStackTrace()
                            requireActivity().showConfirmDialog("Server Error Try again !", "Fail to Create Digital Business Card",{
                                loadingDialog.dismiss()
                                apiServiceAdd(dialog)
                            },
                                {  loadingDialog.dismiss()})
                        }
                    }

                    is ApiResult.Failure->{
                        requireActivity().showConfirmDialog("Server Error Try again !", "Fail to Create Digital Business Card",{
                            loadingDialog.dismiss()
                            apiServiceAdd(dialog)
                        },
                            {  loadingDialog.dismiss()})
                    }
                }
            }
        }
    }
    /**
     * Follows the same flow as apiServiceAdd, but writes mdServiceHeader over its local row with
     * updateHeader, and only after the server returns status 1.
     */
    fun apiServiceUpdate(dialog: Dialog)
    {
        lifecycleScope.launch {
            val loadingDialog=requireActivity().createLoadingDialog()
            val responseData= ApiRepository.updateServiceHeader(mdServiceHeader,requireActivity())
                .flowOn(Dispatchers.IO)
            responseData.collectLatest{ result->
                when(result){
                    is ApiResult.Loading->{
                        loadingDialog.show()
                    }

                    is ApiResult.Success->{
                        try {
                            val res = JSONObject(result.data.toString() ?: "")
                            Log.d("TAG", "apiCallRegister: $res")
                            if(res.getInt("status")==1){

                                AppDatabase.provider.getInstance(requireContext()).getServiceDao()
                                    .updateHeader(mdServiceHeader)
                                dialog.dismiss()
                                loadingDialog.dismiss()
                            }else{
                                requireActivity().showConfirmDialog("Server Error Try again !", "Fail to Create Digital Business Card",{
                                    loadingDialog.dismiss()
                                    // As in the other methods, a retry sends the whole update
                                    // request again with the current value of mdServiceHeader.
                                    apiServiceUpdate(dialog)
                                },
                                    {  loadingDialog.dismiss()})
                            }
                        }catch (e:JSONException){
                            e.printStackTrace()
                            requireActivity().showConfirmDialog("Server Error Try again !", "Fail to Create Digital Business Card",{
                                loadingDialog.dismiss()
                                apiServiceUpdate(dialog)
                            },
                                {  loadingDialog.dismiss()})
                        }
                    }

                    is ApiResult.Failure->{
                        requireActivity().showConfirmDialog("Server Error Try again !", "Fail to Create Digital Business Card",{
                            loadingDialog.dismiss()
                            apiServiceUpdate(dialog)
                        },
                            {  loadingDialog.dismiss()})
                    }
                }
            }
        }
    }
}
