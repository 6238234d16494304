/*
 * Lets the user set or view a card's QR image and save the card's payment details. The image path
 * runs through permissionLauncher (or the request-code result in onActivityResult), then
 * pickImageLauncher, then cropLauncher, then uploadImg, which sends the cropped bytes to Firebase
 * Storage and hands the outcome to callback objects. mdCard is shared state: onCreate first reads
 * it from the local database, and each emission of the observed card then replaces it, so uploads
 * and updatePayment's retries use the newest copy. updatePayment posts a card to the server and,
 * on status 1, writes it to the local database and updates the remove button.
 */
package com.peltanix.businesscardmaker.vcard.visitingcard.activitynew

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import com.peltanix.businesscardmaker.vcard.visitingcard.R
import com.peltanix.businesscardmaker.vcard.visitingcard.database.AppDatabase
import com.peltanix.businesscardmaker.vcard.visitingcard.databinding.ActivityPaymentBinding
import com.google.firebase.storage.FirebaseStorage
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
import app.callbacks.ProfilePhotoUploadCompleteListener
import app.callbacks.UploadPhotoFailureListener
import app.callbacks.QrUploadResultForwarder
import app.listeners.ActivityClickListener
import app.listeners.ClickHandler
import app.listeners.MultiActionListener
import app.repository.coroutines.ApiRepository
import app.repository.coroutines.ApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

class ActivityPayment : AppCompatActivity() {
    lateinit var binding: ActivityPaymentBinding
    /**
     * Set in onCreate before any listener is attached and replaced on every observer emission;
     * uploadImg takes its cardId for the storage path.
     */
    lateinit var mdCard: Card
    lateinit var storage: FirebaseStorage
    /**
     * The storage pair covers older Android releases, while READ_MEDIA_IMAGES is the image-reading
     * permission that Android 13 introduced.
     */
    val storagePermissions = arrayListOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    val mediaPermissions = arrayListOf(Manifest.permission.READ_MEDIA_IMAGES)
    /**
     * This is a property initializer because activity result launchers must be registered before
     * the activity is started. A null uri means the user left the picker, and nothing happens.
     * Otherwise the image goes to the cropper with guidelines shown and PNG output. cropLauncher
     * is declared further down, but it is only read when this callback runs, after construction is
     * done.
     */
    val pickImageLauncher = registerForActivityResult(
        ActivityResultContracts.PickVisualMedia()
    ) { uri ->
        uri?.let {
            cropLauncher.launch(
                CropImageContractOptions(
                    it, CropImageOptions().apply {
                        guidelines = CropImageView.Guidelines.ON
                        outputCompressFormat = Bitmap.CompressFormat.PNG
                    }
                )
            )
        }
    }




    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // An image picked with request code 41 is sent on to the cropper
        if (requestCode == 41 && resultCode == Activity.RESULT_OK) {
            val uri: Uri = data?.data!!
            // The crop options match those in pickImageLauncher, so images from both sources reach
            // uploadImg in the same form.
            cropLauncher.launch(
                CropImageContractOptions(
                    uri, CropImageOptions().apply {
                        guidelines = CropImageView.Guidelines.ON
                        outputCompressFormat = Bitmap.CompressFormat.PNG
                    }
                )
            )
        }
    }


    /**
     * Opens the image-only photo picker only when every requested permission was granted. The
     * first denial returns from the callback with no message. An empty result map has no denials,
     * so the picker opens.
     */
    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { isGranted ->
        isGranted.let { permissionMap ->

            permissionMap.forEach { permission ->
                permission.value.let { value ->

                    if (!value) {
                        return@registerForActivityResult
                    }
                }
            }

            pickImageLauncher.launch(PickVisualMediaRequest.Builder().setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly).build())
        }

    }


    /**
     * Only a successful crop reaches uploadImg, with the cropped image's content URI. A cancelled
     * or failed crop is dropped without notice.
     */
    val cropLauncher = registerForActivityResult(
        CropImageContract()
    ) { result ->
        if (result.isSuccessful) {
            uploadImg(result.uriContent!!)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPaymentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Synchronous read of the card for lastPath; it must finish before the listeners and the
        // observer below can use mdCard.
        mdCard = AppDatabase.provider.getInstance(this).cardDao.getCardById(lastPath)
        storage = FirebaseStorage.getInstance("gs://your-firebase-bucket")
        // The remove button starts visible only when the card already has a QR image;
        // updatePayment toggles it again after a successful save.
        if (!mdCard.qrCode.isNullOrEmpty()) {
            binding.removeImg.visibility = View.VISIBLE
        } else {
            binding.removeImg.visibility = View.GONE
        }
        binding.uploadImg.setOnClickListener(ActivityClickListener(9, this))
        binding.removeImg.setOnClickListener(
            MultiActionListener(
                7, this
            )
        )
        binding.imgBack.setOnClickListener(ClickHandler(6, this))
        // Each emission replaces mdCard and redraws the QR image and the validity area.
        AppDatabase.provider.getInstance(this).cardDao
            .observeCardByLastPath(lastPath)
            .observe(this) {
                mdCard = it
                val startTimeMillis = startTime

                val endTimeStr = parseDateToMillis(
                    this@ActivityPayment,
                    mdCard.imagesExpire.toString()
                )
                // The card counts as expired when startTime is later than the parsed expiry. For
                // example, a startTime of 1,700,000,000,000 against an expiry of 1,690,000,000,000
                // takes this branch: it hides relBottom and, if there is a QR value, shows the
                // premium dialog. Both branches load the QR image.
                if (startTimeMillis > endTimeStr) {
                    loadImage(
                        this@ActivityPayment,
                        mdCard.qrCode!!,
                        binding.imgProfile
                    )
                    binding.relBottom.visibility = View.GONE
                    if (mdCard.qrCode.toString().isNotEmpty()) {
                        showPremiumDialog(this@ActivityPayment,PremiumClickHandler(this), NoOpAction())

                    }
                } else {
                    binding.relBottom.visibility = View.VISIBLE
                    // Shows the raw imagesExpire value rather than the parsed milliseconds.
                    binding.txtValid.text = "Valid : " + mdCard.imagesExpire
                    loadImage(
                        this@ActivityPayment,
                        mdCard.qrCode!!,
                        binding.imgProfile
                    )
                }
            }
    }


    /**
     * Shows a loading dialog that this method never dismisses; the dialog is passed to both
     * listeners instead. Every upload for a card goes to qrCode/<cardId>.jpg, so a new upload
     * replaces that card's earlier object at the same path.
     */
    fun uploadImg(imageUri: Uri) {
        val dialog = createLoadingDialog(this)
        dialog.show()
        lifecycleScope.launch {
            val storageRef = storage.reference
            val fileRef = storageRef.child("qrCode/${mdCard.cardId}.jpg")

            val inputStream = contentResolver.openInputStream(imageUri)
            // The read runs on the IO dispatcher, and use closes the buffered stream afterwards.
            // bytes is null when openInputStream returned null.
            val bytes = withContext(Dispatchers.IO) { inputStream?.buffered()?.use { it.readBytes() } }

            val uploadTask = fileRef.putBytes(bytes!!)


            // The failure listener receives the dialog, the activity and the source URI. On
            // success, the code first asks for the uploaded file's download URL and passes its
            // completion, with the dialog, to ProfilePhotoUploadCompleteListener.
            uploadTask.addOnFailureListener(
                UploadPhotoFailureListener(
                    dialog,
                    this@ActivityPayment,
                    imageUri
                )
            )

                .addOnSuccessListener(QrUploadResultForwarder(onSuccess = {
                    val downloadUrl = fileRef.downloadUrl

                    downloadUrl.addOnCompleteListener(
                        ProfilePhotoUploadCompleteListener(
                            dialog,
                            this@ActivityPayment
                        )
                    )
                }))

        }


    }


    /**
     * Collects the server call in lifecycleScope, with the upstream work on the IO dispatcher.
     * collectLatest cancels the handling of an earlier emission when a newer one arrives. mDialog
     * is the caller's dialog; it is closed on success and by either button of the error dialog.
     * Loading emissions are ignored.
     */
    fun updatePayment(card: Card, mDialog: Dialog) {
        lifecycleScope.launch {
            ApiRepository.apiService
                .UpdatePaymentCoroutine(
                    this@ActivityPayment,
                    card
                )
                .flowOn(Dispatchers.IO)
                .collectLatest { result ->
                    when (result) {
                        is ApiResult.Loading -> {}
                        is ApiResult.Success -> {
                            try {
                                // The response must hold an integer status. {"status":1} saves the
                                // card, {"status":0} shows the retry dialog, and a body without
                                // status makes getInt throw, which leads to the catch block's
                                // identical dialog.
                                val jsonObject = JSONObject(result.data.toString())
                                val code = jsonObject.getInt("status")
                                if (code == 1) {

                                    mDialog.dismiss()


                                    // The local copy is written only after the server accepts, so
                                    // this method stores only cards the server took.
                                    AppDatabase.provider.getInstance(this@ActivityPayment).cardDao.updateCard(card)
                                    if (card.qrCode.isNullOrEmpty()) {

                                        binding.removeImg.hideView()
                                    } else {
                                        binding.removeImg.showView()

                                    }
                                    showSuccessDialog(
                                        this@ActivityPayment,
                                        getString(
                                            R.string.successfully_update_payment_information
                                        )
                                    ) {

                                    }
                                } else {
                                    // The retry button resubmits mdCard, the latest observed card,
                                    // not the card argument.
                                    showConfirmDialog(
                                        this@ActivityPayment,
                                        getString(R.string.server_error_try_again),
                                        getString(R.string.try_again_to_upload_qr_code),
                                        {
                                            mDialog.dismiss()
                                            updatePayment(mdCard, mDialog)
                                        },
                                        {
                                            mDialog.dismiss()

                                        }
                                    )
                                }
                            } catch (e: JSONException) {
                                e.printStackTrace()
                                showConfirmDialog(
                                    this@ActivityPayment,
                                    getString(R.string.server_error_try_again),
                                    getString(R.string.try_again_to_upload_qr_code),
                                    {
                                        // Here the new request starts before mDialog is dismissed;
                                        // either order passes the same dialog to the next call.
                                        updatePayment(
                                            mdCard, mDialog
                                        )

                                        mDialog.dismiss()
                                    },
                                    {
                                        mDialog.dismiss()

                                    }
                                )


                            }
                        }

                        is ApiResult.Failure -> {

                            // An ApiResult.Failure offers the same retry or cancel choice as an
                            // unreadable or rejected response.
                            showConfirmDialog(
                                this@ActivityPayment,
                                getString(R.string.server_error_try_again),
                                getString(R.string.try_again_to_upload_qr_code),
                                {
                                    updatePayment(mdCard, mDialog)

                                    mDialog.dismiss()
                                },
                                {
                                    mDialog.dismiss()

                                }
                            )

                        }


                    }


                }
        }

    }


}

/** The upload task's success listener, built from a Kotlin block. */
private fun QrUploadResultForwarder(onSuccess: (Any?) -> Unit) = app.callbacks.QrUploadResultForwarder(onSuccess)
