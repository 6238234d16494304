/*
 * Shows the user's stored images in a two-column grid, either for browsing and deleting them or,
 * when the launching intent carries a "from" extra, for picking one. onCreate binds the views,
 * setFromData attaches the adapter that matches the mode, and getImageData collects ApiResult
 * states, parses the JSON into (path, imgName) pairs and hands them to that adapter. Deleting
 * takes two steps: deletePhotoFromFirebase removes the object from Firebase Storage, and only
 * after that succeeds does deleteImage tell the backend and drop the pair from the list. One
 * loading dialog is passed through both steps, and every failure offers a retry through
 * showConfirmDialog.
 */
package com.peltanix.businesscardmaker.vcard.visitingcard.activitynew

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.peltanix.businesscardmaker.vcard.visitingcard.R
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.firebase.storage.FirebaseStorage
import databinding.ActivityImagesStoreBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import app.cardutils.createLoadingDialog
import app.cardutils.getRegisterId
import app.cardutils.showConfirmDialog
import app.cardutils.showSuccessDialog
import app.callbacks.ResultDispatcher
import app.listeners.ActivityClickListener
import app.listeners.ClickHandler
import app.listeners.MultiActionListener
import app.repository.coroutines.ApiResult
import app.repository.coroutines.DeleteImagesCoroutine
import app.repository.coroutines.GetImageDataCoroutine
import adapter.ImageSelectionAdapter
import adapter.ImagesAdapter

class ActivityImagesStore : AppCompatActivity() {

    /**
     * Neither permission list is requested inside this class. Both are read through the getters
     * below.
     */
    private val storagePermissions =
        arrayListOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    private val mediaPermissions = arrayListOf(Manifest.permission.READ_MEDIA_IMAGES)
    private val requestCode = 1

    /**
     * Registration happens while the activity is being constructed, because the Activity Result
     * API rejects launchers registered after the activity has reached STARTED. Results go to a
     * ResultDispatcher built with this activity.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        ResultDispatcher(0, this)
    )

    /**
     * Each adapter starts with an empty list. getImageData later replaces that list wholesale, so
     * both adapters are created whichever mode is active.
     */
    private val imagesAdapter: ImagesAdapter by lazy {
        ImagesAdapter(this, ArrayList<Pair<String, String>>(), ImageDeleteRequestHandler(this))
    }

    private val selectAdapter: ImageSelectionAdapter by lazy {
        ImageSelectionAdapter(this, ArrayList<Pair<String, String>>(), ImagePathResultHandler(this))
    }

    /**
     * This is set in onCreate. Reading it earlier, for example from a delete started before
     * onCreate, throws UninitializedPropertyAccessException.
     */
    lateinit var storage: FirebaseStorage

    lateinit var binding: ActivityImagesStoreBinding

    /** Java access (ActivityClickListener's upload click) to the permission lists, launcher and pick request code. */
    fun getStoragePermissions() = storagePermissions
    fun getMediaPermissions() = mediaPermissions
    fun getPermissionLauncher() = permissionLauncher
    fun getPickImageRequestCode() = requestCode


    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout is bound by hand rather than through ActivityImagesStoreBinding.inflate. Every child view is
        // required, and a missing id fails fast with the resource name in the message.
        val root = layoutInflater.inflate(R.layout.activity_images_store, null, false)
        val btnUploadId = R.id.btnUpload
        val btnUpload = ViewBindings.findChildViewById<ExtendedFloatingActionButton>(root, btnUploadId)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(btnUploadId)}")
        val imgBackId = R.id.imgBack
        val imgBack = ViewBindings.findChildViewById<ImageView>(root, imgBackId)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(imgBackId)}")
        val progressId = R.id.progress
        val progress = ViewBindings.findChildViewById<ProgressBar>(root, progressId)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(progressId)}")
        val recyclerViewId = R.id.recyclerView
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(root, recyclerViewId)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(recyclerViewId)}")
        val relTopId = R.id.relTop
        val relTop = ViewBindings.findChildViewById<RelativeLayout>(root, relTopId)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(relTopId)}")
        val txtLotiId = R.id.txtLoti
        val txtLoti = ViewBindings.findChildViewById<LottieAnimationView>(root, txtLotiId)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(txtLotiId)}")
        val txtNodataId = R.id.txtNodata
        val txtNodata = ViewBindings.findChildViewById<LinearLayout>(root, txtNodataId)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(txtNodataId)}")
        val txtTitleId = R.id.txtTitle
        val txtTitle = ViewBindings.findChildViewById<TextView>(root, txtTitleId)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(txtTitleId)}")

        // The cast requires the root of activity_images_store to be a RelativeLayout. Any other
        // root type throws ClassCastException here.
        binding = bindImagesStore(
            rootView = root as RelativeLayout,
            btnUpload = btnUpload,
            imgBack = imgBack,
            progress = progress,
            recyclerView = recyclerView,
            relTop = relTop,
            txtLoti = txtLoti,
            txtNodata =  txtNodata,
            txtTitle = txtTitle,
        )

        setContentView(binding.root)

        // The client is bound to one bucket URL. deletePhotoFromFirebase uses its root reference.
        storage = FirebaseStorage.getInstance("gs://your-project-id.appspot.com")
        // The empty-state view stays hidden until a load has finished and updateEmptyView has
        // checked the real item count.
        binding.txtNodata.isVisible = false
        binding.txtTitle.text = "My Images Store"

        // The adapter is attached before the load starts, so the first Success lands in an adapter
        // the RecyclerView is already showing.
        setFromData()

        getImageData()

        // Each click is handed to a listener object built with this activity, so the behaviour of
        // these clicks is defined in those listener classes.
        binding.btnUpload.setOnClickListener(
            ActivityClickListener(7, this)
        )
        binding.imgBack.setOnClickListener(
            MultiActionListener(5, this)
        )
        binding.txtLoti.setOnClickListener(
            ClickHandler(4,this)
        )


    }

    /**
     * The mode is decided only by whether the intent has a "from" extra. With the extra, the grid
     * uses selectAdapter and its selectedUrl is set to the extra's value. Without it, the grid
     * uses imagesAdapter. Both modes use a two-column grid.
     */
    private fun setFromData() {
        if (intent.hasExtra("from")){
            imagesAdapter.hideNext = true
            imagesAdapter.notifyDataSetChanged()
            binding.txtTitle.text = "Select any One Images"
            binding.recyclerView.run {
                layoutManager = GridLayoutManager(this@ActivityImagesStore, 2)
                adapter = selectAdapter
            }
            selectAdapter.selectedUrl = intent.getStringExtra("from").toString()
            selectAdapter.notifyDataSetChanged()
        }else{
            binding.recyclerView.run {
                layoutManager = GridLayoutManager(this@ActivityImagesStore, 2)
                adapter = imagesAdapter
            }
        }
    }


    /**
     * This uses the same "from" test as setFromData, so it counts the adapter actually on screen.
     * For example, after a delete that leaves imagesAdapter with 0 items, txtNodata becomes
     * visible.
     */
    private fun updateEmptyView() {
        if (if (intent.hasExtra("from")) selectAdapter.itemCount == 0 else imagesAdapter.itemCount == 0){
           binding.txtNodata.isVisible = true
        }else{
            binding.txtNodata.isVisible = false
        }
    }

    /**
     * The coroutine runs in lifecycleScope, so it is cancelled when the activity is destroyed.
     * flowOn moves only the upstream work to IO, while this block runs on lifecycleScope's main
     * dispatcher, where the views are touched. collectLatest cancels an unfinished block if a
     * newer state arrives.
     */
    private fun getImageData() {
        lifecycleScope.launch {

            GetImageDataCoroutine(this@ActivityImagesStore)
                .flowOn(Dispatchers.IO)
                .collectLatest { result ->

                    when (result) {
                        is ApiResult.Loading -> {

                            binding.progress.isVisible = true
                        }

                        is ApiResult.Success -> {
                            try {
                                // The expected body is an object whose "data" value is read as a
                                // string and re-parsed as an array, and each element needs both
                                // "path" and "imgName". For example, data
                                // [{"path":"p/1.jpg","imgName":"1.jpg"}] becomes one pair
                                // ("p/1.jpg","1.jpg"). A missing key anywhere jumps to the
                                // JSONException branch.
                                var responseJson = JSONObject(result.data.toString())
                                var imagesArray = JSONArray(responseJson.getString("data"))
                                val images = ArrayList<Pair<String, String>>()
                                for (j in 0 until imagesArray.length()) {
                                    val image = imagesArray.getJSONObject(j)
                                    images.add(Pair(image.getString("path"), image.getString("imgName")))
                                }

                                // The new list replaces the old one instead of being merged with
                                // it, so a retry never duplicates entries.
                                if (intent.hasExtra("from")){
                                    selectAdapter.images = images
                                    selectAdapter.notifyDataSetChanged()
                                }else{
                                    imagesAdapter.images = images
                                    imagesAdapter.notifyDataSetChanged()
                                }


                                updateEmptyView()
                            } catch (e: JSONException) {
                                e.printStackTrace()
                                // The retry action calls getImageData again, which launches a
                                // fresh coroutine and collection. The cancel action does nothing,
                                // which leaves the grid as it was.
                                showConfirmDialog(
                                    this@ActivityImagesStore,
                                    getString(R.string.server_error_try_again),
                                    getString(R.string.try_again_to_upload_profile_photo),
                                    { getImageData() },
                                    { })
                            }
                            // The progress bar is hidden whether parsing succeeded or failed,
                            // because this line sits outside the try/catch.
                            binding.progress.isVisible = false
                        }

                        is ApiResult.Failure -> {
                            showConfirmDialog(
                                this@ActivityImagesStore,
                                getString(R.string.server_error_try_again),
                                getString(R.string.try_again_to_upload_profile_photo),
                                { getImageData() },
                                { })
                            binding.progress.isVisible = false
                        }
                    }

                }
        }


    }

    /**
     * This only forwards to super, so this activity handles no result here.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * mDialog is the loading dialog that deletePhotoFromFirebase already showed, which is why
     * Loading needs no action. In every outcome the dialog is dismissed either right away or by
     * the retry dialog's cancel action.
     */
    fun deleteImage(mDialog: Dialog, path: String, imgName: String) {
        lifecycleScope.launch {
            DeleteImagesCoroutine(this@ActivityImagesStore, path)
                .flowOn(Dispatchers.IO)
                .collectLatest {
                    when (it) {
                        is ApiResult.Loading -> {

                        }

                        is ApiResult.Success -> {
                            try {
                                mDialog.dismiss()
                                val json = JSONObject(it.data.toString())
                                Log.d("TAG", "deleteImage: " + json)
                                // Only a status of 1 counts as success. Any other value goes to
                                // the retry prompt, and a missing "status" key throws into the
                                // JSONException branch.
                                if (json.getInt("status") == 1) {
                                    // Removal relies on Pair equality of both strings, so only an
                                    // element with the same path and imgName goes away. If no such
                                    // element exists, the list is unchanged.
                                    imagesAdapter.images.remove(Pair(path, imgName))
                                    imagesAdapter.notifyDataSetChanged()
                                    showSuccessDialog(
                                        this@ActivityImagesStore,
                                        "successfully Delete Photo"
                                    ) { }
                                    updateEmptyView()
                                } else {

                                    showConfirmDialog(
                                        this@ActivityImagesStore,
                                        getString(R.string.server_error_try_again),
                                        getString(R.string.try_again_to_delete_photo),
                                        {
                                            // Retrying repeats only the backend call. The storage
                                            // object was already deleted in
                                            // deletePhotoFromFirebase, so that step is not run
                                            // again.
                                            deleteImage(mDialog, path, imgName)
                                        }, {
                                            mDialog.dismiss()
                                        }
                                    )
                                }
                            } catch (e: JSONException) {
                                e.printStackTrace()
                                mDialog.dismiss()
                                showConfirmDialog(
                                    this@ActivityImagesStore,
                                    getString(R.string.server_error_try_again),
                                    getString(R.string.try_again_to_delete_photo),
                                    {
                                        deleteImage(mDialog, path, imgName)
                                    }, {
                                        mDialog.dismiss()
                                    }
                                )
                            }
                        }

                        is ApiResult.Failure -> {
                            // A failed request keeps the loading dialog on screen behind the
                            // prompt. The dialog is closed by the cancel action, or later by the
                            // retried call.
                            showConfirmDialog(
                                this@ActivityImagesStore,
                                getString(R.string.server_error_try_again),
                                getString(R.string.try_again_to_delete_photo),
                                {
                                    deleteImage(mDialog, path, imgName)
                                }, {
                                    mDialog.dismiss()
                                }
                            )
                        }
                    }
                }
        }
    }


    /**
     * The storage object's path is built as images/<registerId>/<imgName>, with registerId taken
     * from getRegisterId for this activity. The backend call in deleteImage is chained from the
     * success listener, so a storage failure never reaches the backend. Task listeners registered
     * this way run on the main thread, so they can show dialogs directly.
     */
    fun deletePhotoFromFirebase(path: String, imgName: String){
        val dialog = createLoadingDialog(this@ActivityImagesStore)
        dialog.show()
        lifecycleScope.launch {
            val registerId = getRegisterId(this@ActivityImagesStore)
            storage.reference.child("images/$registerId/$imgName").delete()
                .addOnSuccessListener {
                    deleteImage(dialog, path, imgName)
                }
                .addOnFailureListener { e ->
                    dialog.dismiss()
                    showConfirmDialog(
                        this@ActivityImagesStore,
                        getString(R.string.server_error_try_again),
                        getString(R.string.try_again_to_delete_photo),
                        {
                            // The dialog was already dismissed above. The retry builds and shows a
                            // new loading dialog, because this function creates one on every call.
                            dialog.dismiss()
                            deletePhotoFromFirebase(path, imgName)
                        }, {
                            dialog.dismiss()
                        }
                    )
                }
        }
    }
}

/** Builds the screen's binding from the views looked up in onCreate (arguments named like the layout ids). */
private fun bindImagesStore(
    rootView: RelativeLayout, btnUpload: ExtendedFloatingActionButton, imgBack: ImageView, progress: ProgressBar,
    recyclerView: RecyclerView, relTop: RelativeLayout, txtLoti: LottieAnimationView, txtNodata: LinearLayout, txtTitle: TextView
) = ActivityImagesStoreBinding(rootView, btnUpload, imgBack, progress, recyclerView, relTop, txtLoti, txtNodata, txtTitle)
