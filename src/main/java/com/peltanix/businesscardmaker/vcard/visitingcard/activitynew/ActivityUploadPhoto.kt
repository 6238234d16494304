/*
 * Lets the user upload, crop or remove the logo image of the card selected by lastPath, and shows
 * whether the card's image plan is still valid. The card is loaded from the Room database in
 * onCreate and then kept current by a LiveData observer that reassigns mdCard. A chosen image goes
 * either through ACTION_PICK with request code 41 or through the system photo picker, and both
 * lead into the cropper. A successful crop goes to uploadImage, which runs UploadImageCoroutine
 * behind a loading dialog. updateData sends the card to the server and saves it locally only when
 * the reply has status 1, while the remove button runs DeletePhotoCoroutine after a confirmation.
 */
package com.peltanix.businesscardmaker.vcard.visitingcard.activitynew

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import com.peltanix.businesscardmaker.vcard.visitingcard.R
import com.peltanix.businesscardmaker.vcard.visitingcard.database.AppDatabase
import com.google.firebase.storage.FirebaseStorage
import app.listeners.ClickHandler
import app.callbacks.DeletePhotoCoroutine
import app.callbacks.UploadImageCoroutine
import app.card.Card
import app.cardutils.createLoadingDialog
import app.cardutils.hideView
import app.cardutils.lastPath
import app.cardutils.loadImage
import app.cardutils.parseDateToMillis
import app.cardutils.showConfirmDialog
import app.cardutils.showPremiumDialog
import app.cardutils.showSuccessDialog
import app.cardutils.showView
import app.cardutils.startTime
import databinding.ActivityUploadPhotoBinding
import app.repository.coroutines.ApiRepository
import app.repository.coroutines.ApiResult
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

class ActivityUploadPhoto : AppCompatActivity() {

    private lateinit var binding: ActivityUploadPhotoBinding
    /**
     * Assigned in onCreate from the database, then replaced on every observer emission, so later
     * reads in updateData see the latest stored card.
     */
    lateinit var mdCard: Card
    /**
     * Legacy read and write storage permissions, exposed through getStoragePermissions for the
     * upload click path.
     */
    private val storagePermissions = arrayListOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    /**
     * READ_MEDIA_IMAGES is the granular image permission introduced in Android 13; it is exposed
     * through getMediaPermissions.
     */
    private val mediaPermissions = arrayListOf(Manifest.permission.READ_MEDIA_IMAGES)
    private val activityResultLauncher =
        registerForActivityResult(StartActivityForResult()) { result ->

        }
    /**
     * Launchers are registered as property initializers because the Activity Result API requires
     * registration before the activity reaches STARTED.
     */
    private val permissionLauncher = registerForActivityResult(RequestMultiplePermissions()) { granted ->
        if (granted.values.all { it }) {
            // The legacy startActivityForResult call routes the pick to onActivityResult, where
            // code 41 is matched.
            startActivityForResult(
                Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
                41
            )
        }
    }
    /**
     * Photo-picker route to the same crop options as the ACTION_PICK result below; a cancelled
     * pick (null uri) does nothing.
     */
    val pickImageLauncher = registerForActivityResult(PickVisualMedia()) { uri ->
        uri?.let {
            // cropLauncher is declared further down but is initialised by the time this callback
            // runs, since callbacks fire only after construction.
            cropLauncher.launch(CropImageContractOptions(it, CropImageOptions().apply {
                guidelines = CropImageView.Guidelines.ON
                outputCompressFormat = Bitmap.CompressFormat.JPEG
                // JPEG quality runs from 0 to 100, so 50 trades detail for a smaller upload.
                outputCompressQuality = 50
            }))
        }
    }
    private val cropLauncher = registerForActivityResult(CropImageContract()) {
        // A cancelled or failed crop reports isSuccessful as false and starts no upload.
        if (it.isSuccessful) {
            uploadImage(it.uriContent!!)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the pick started with code 41 and confirmed with RESULT_OK reaches the cropper;
        // other codes and cancellations are passed over.
        if (requestCode == 41 && resultCode == RESULT_OK) {
            val selectedUri = data?.data!!
            val options = CropImageOptions().apply {
                guidelines = CropImageView.Guidelines.ON
                outputCompressFormat = Bitmap.CompressFormat.JPEG
                outputCompressQuality = 50
            }
            cropLauncher.launch(CropImageContractOptions(selectedUri, options))
        }
    }

    lateinit var storage: FirebaseStorage
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUploadPhotoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // lastPath is the same key the observer below uses, so both reads refer to one card.
        mdCard = AppDatabase.provider.getInstance(this).cardDao.getCardById(lastPath)!!
        // Firebase storage for the app's bucket
        storage = FirebaseStorage.getInstance("gs://your-project-id.appspot.com")

        // isNullOrEmpty treats a null logo like an empty one, so in both cases there is nothing to
        // remove and the button is hidden.
        if (mdCard.cardLogo.isNullOrEmpty()) {
            binding.removeImg.visibility = View.GONE
        } else {
            binding.removeImg.visibility = View.VISIBLE
        }

        // The image-plan check comes first; within the plan the permissions, then the picker.
        binding.uploadImg.setOnClickListener(ClickHandler(10, this))

        binding.removeImg.setOnClickListener {
            showConfirmDialog(
                this,
                primaryBtnTitle = this.getString(R.string.remove_imagess),
                secondaryBtnTitle = this.getString(R.string.cancel),
                message = this.getString(R.string.do_you_really_want_to_remove_logo_image),
                negative = {},
                positive = {
                    OkResultListener(this@ActivityUploadPhoto).invoke("ok")
                }
            )
        }

        binding.imgBack.setOnClickListener {
            finish()
        }

        // Observing with the activity as owner stops the updates once it is destroyed. For
        // example, if imagesExpire parses to a time at or after startTime, the bottom bar shows
        // "Valid : " plus the date; otherwise the bar is hidden.
        AppDatabase.provider.getInstance(this).cardDao.observeCardByLastPath(lastPath).observe(this) { header ->
            mdCard = header
            // Images still valid: show the expiry date
            if (parseDateToMillis(
                    this,
                    mdCard.imagesExpire.toString()
                ) >= startTime
            ) {
                binding.relBottom.visibility = View.VISIBLE
                binding.txtValid.text = ("Valid : ${mdCard.imagesExpire.toString()}")
                // A card without a logo shows the placeholder.
                loadImage(this, mdCard.cardLogo.orEmpty(), binding.imgProfile)
            } else {
                loadImage(this, mdCard.cardLogo.orEmpty(), binding.imgProfile)
                binding.relBottom.visibility = View.GONE
                if ("${mdCard.cardLogo}".isNotEmpty()) {
                    // An expired plan with a logo offers the premium dialog; its positive action
                    // opens ActivityProfiles with the card path and "fromImage" set to "logo".
                    showPremiumDialog(
                        this,
                        positive = {
                            val imageNote = "logo"
                            val intent = Intent(this, ActivityProfiles::class.java).apply {
                                putExtra(AppConstant.KEY_PATH, lastPath)
                                putExtra("fromImage", imageNote)
                            }
                            startActivity(intent)
                        },
                        negative = {}
                    )
                }
            }
        }
    }



    /** Java access (photo callbacks and the upload click listener) to the binding, permissions and launcher. */
    fun getBinding() = binding
    fun getStoragePermissions() = storagePermissions
    fun getMediaPermissions() = mediaPermissions
    fun getPermissionLauncher() = permissionLauncher

    /**
     * The dialog is shown before the coroutine starts and is handed to UploadImageCoroutine.
     * lifecycleScope cancels the work if the activity is destroyed.
     */
    fun uploadImage(imageUri: Uri) {
        val mDialog = this.createLoadingDialog()
        mDialog.show()
        lifecycleScope.launch {
            UploadImageCoroutine(
                this@ActivityUploadPhoto,
                imageUri,
                mDialog
            ).invoke()
        }
    }


    /**
     * Collects the updateCardLogo flow and ignores Loading. A Success reply is parsed as JSON,
     * while a Failure opens the retry dialog without first dismissing the loading dialog. Every
     * retry calls updateData again with the same card and dialog.
     */
    fun updateData(myCard: Card, mDialog: Dialog) {
        lifecycleScope.launch {
            ApiRepository.updateCardLogo(
                this@ActivityUploadPhoto,
                myCard
            ).collect { result ->
                when (result) {
                    is ApiResult.Loading -> {

                    }

                    is ApiResult.Success -> {
                        try {
                            mDialog.dismiss()
                            val responseData = result.data
                            // A reply of {"status":1} saves the card and shows success, and
                            // {"status":0} opens the retry dialog. A body without a "status"
                            // integer throws JSONException and takes the catch branch.
                            val obj = JSONObject(responseData.toString())
                            if (obj.getInt("status") == 1) {
                                // The local row is written only after the server accepts the
                                // change, and that write feeds the observer above.
                                AppDatabase.provider.getInstance(this@ActivityUploadPhoto).cardDao
                                    .updateCard(myCard)
                                // Visibility is taken from mdCard, the field the observer
                                // reassigns, rather than from the myCard argument.
                                if (mdCard.cardLogo.toString().isEmpty()) {
                                    hideView(binding.removeImg)
                                } else {
                                    showView(binding.removeImg)
                                }
                                // The success dialog's callback does nothing, so pressing its
                                // button only closes it.
                                showSuccessDialog(
                                    this@ActivityUploadPhoto,
                                    this@ActivityUploadPhoto.getString(R.string.successfully_upload_profile_photo),
                                    SuccessResultListener()
                                )

                            } else {
                                val title =
                                    this@ActivityUploadPhoto.getString(R.string.server_error_try_again)
                                val desc =
                                    this@ActivityUploadPhoto.getString(R.string.try_again_to_upload_profile_photo)
                                showConfirmDialog(
                                    this@ActivityUploadPhoto, title, desc,
                                    { updateData(myCard, mDialog) },
                                    { mDialog.dismiss() })
                            }
                        } catch (e: JSONException) {
                            // A parse error is handled like a server rejection: the loading dialog
                            // closes and the same retry and cancel dialog appears.
                            e.printStackTrace()
                            mDialog.dismiss()
                            val title =
                                this@ActivityUploadPhoto.getString(R.string.server_error_try_again)
                            val desc =
                                this@ActivityUploadPhoto.getString(R.string.try_again_to_upload_profile_photo)
                            showConfirmDialog(
                                this@ActivityUploadPhoto, title, desc,
                                { updateData(myCard, mDialog) },
                                { mDialog.dismiss() })
                        }
                    }

                    is ApiResult.Failure -> {
                        val title = this@ActivityUploadPhoto.getString(R.string.server_error_try_again)
                        val desc = this@ActivityUploadPhoto.getString(R.string.try_again_to_upload_profile_photo)
                        showConfirmDialog(
                            this@ActivityUploadPhoto, title, desc,
                            { updateData(myCard, mDialog) },
                            { mDialog.dismiss() })
                    }
                }
            }
        }
    }

    /**
     * No-op callback, so the success dialog only closes without any further action.
     */
    private class SuccessResultListener : (String) -> Unit {
        override fun invoke(btnLabel: String) {
        }
    }

    /**
     * Confirm callback for removing the logo; it holds the activity to build the dialog and reach
     * its lifecycleScope.
     */
    class OkResultListener(
        val activity: ActivityUploadPhoto,
    ) : (String) -> Unit {
        override fun invoke(it: String) {
            // Only the label "ok" starts a deletion; the remove button's positive action passes
            // exactly that label.
            if (it == "ok") {
                val mDialog = activity.createLoadingDialog()
                mDialog.show()
                activity.lifecycleScope.launch {
                    // The loading dialog is passed to DeletePhotoCoroutine, and the activity's
                    // lifecycleScope ties the deletion to the screen's lifetime.
                    DeletePhotoCoroutine(activity, mDialog).invoke()
                }
            }
        }

    }
}
