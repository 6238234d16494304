/*
 * Manages one card's logo from the tab. The card is read by lastPath and then observed, so the
 * picture, validity bar and remove button follow the stored row. A picked image is cropped to JPEG
 * and uploaded to storage under the card's id; its download URL is then put on the card and sent
 * to the server. Removal deletes the stored object and sends an empty logo. The local row is
 * written only after the server answers status 1, and each failing step offers a retry dialog.
 */
package app.card2

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.callbacks.ResultDispatcher
import app.card.Card
import app.cardutils.createLoadingDialog
import app.cardutils.lastPath
import app.cardutils.loadImage
import app.cardutils.parseDateToMillis
import app.cardutils.showConfirmDialog
import app.cardutils.showPremiumDialog
import app.cardutils.showSuccessDialog
import app.cardutils.startTime
import app.listeners.NavClickRouter
import app.repository.coroutines.ApiRepository
import app.repository.coroutines.ApiResult
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import com.google.firebase.storage.FirebaseStorage
import com.peltanix.businesscardmaker.vcard.visitingcard.R
import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.ActivityProfiles
import com.peltanix.businesscardmaker.vcard.visitingcard.activitynew.AppConstant
import com.peltanix.businesscardmaker.vcard.visitingcard.database.AppDatabase
import com.peltanix.businesscardmaker.vcard.visitingcard.databinding.FragmentGalleryBinding
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

/**
 * "Profile Photo" tab of ActivityHome, the tab twin of ActivityUploadPhoto: the card's logo is
 * picked (NavClickRouter 13: permissions, then ACTION_PICK from the host activity), cropped, uploaded
 * to images/<cardId>.jpg and saved with updateCardLogoNoImg; remove asks first.
 */
class GalleryFragment : Fragment() {
    companion object {
        /**
         * Request code shared with the picker; onActivityResult acts only on results that carry
         * it.
         */
        const val REQUEST_CODE = 41
    }

    lateinit var binding: FragmentGalleryBinding
    lateinit var mdCard: Card
    lateinit var storage: FirebaseStorage

    @JvmField
    val storagePermissions = arrayListOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    @JvmField
    val mediaPermissions = arrayListOf(Manifest.permission.READ_MEDIA_IMAGES)
    /** Request code of the ACTION_PICK that NavClickRouter 13 starts from the host activity. */
    @JvmField
    val pickImageRequest = REQUEST_CODE
    /** Permission answers go to ResultDispatcher's default branch (GalleryFragment). */
    @JvmField
    val permissionLauncher = registerForActivityResult(RequestMultiplePermissions(), ResultDispatcher(3, this) as ActivityResultCallback<Map<String, Boolean>>)

    /**
     * Registered while the fragment is being constructed, as result launchers must be. A
     * successful crop goes straight to upload, while a cancelled or failed crop does nothing.
     */
    private val cropLauncher = registerForActivityResult(CropImageContract()) {
        if (it.isSuccessful) {
            // uriContent is asserted non-null, since a successful crop is taken to carry its
            // output file.
            uploadImage(it.uriContent!!)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentGalleryBinding.inflate(inflater, container, false)
        // The card row is read once here so the click handlers have a card from the start; the
        // observer below replaces it with each newer row.
        mdCard = AppDatabase.provider.getInstance(requireActivity()).cardDao.getCardById(lastPath)
        storage = FirebaseStorage.getInstance("gs://your-project-id.appspot.com")
        binding.removeImg.visibility = if (mdCard.cardLogo.isNullOrEmpty()) View.GONE else View.VISIBLE
        // NavClickRouter with index 13 handles the upload button; the pick result comes back
        // through onActivityResult.
        binding.uploadImg.setOnClickListener(NavClickRouter(13, this))
        binding.removeImg.setOnClickListener {
            showConfirmDialog(
                requireActivity(),
                primaryBtnTitle = getString(R.string.remove_imagess),
                secondaryBtnTitle = getString(R.string.cancel),
                message = getString(R.string.do_you_really_want_to_remove_logo_image),
                negative = {},
                positive = { deletePhoto() }
            )
        }
        // Same plan check as ActivityUploadPhoto: past imagesExpire the upload bar is hidden and
        // the premium dialog is offered.
        AppDatabase.provider.getInstance(requireActivity()).cardDao.observeCardByLastPath(lastPath)
            .observe(viewLifecycleOwner) { card ->
                if (card == null) return@observe
                // Later uploads and deletions use this newest copy, including its cardId.
                mdCard = card
                val activity = requireActivity() as AppCompatActivity
                loadImage(activity, mdCard.cardLogo ?: "", binding.imgProfile)
                // The comparison is inclusive: an expiry equal to startTime still counts as valid.
                if (parseDateToMillis(activity, mdCard.imagesExpire.toString()) >= startTime) {
                    binding.relBottom.visibility = View.VISIBLE
                    binding.txtValid.text = "Valid : ${mdCard.imagesExpire}"
                } else {
                    binding.relBottom.visibility = View.GONE
                    // The premium offer appears only for a card that already has a logo, and it
                    // appears again each time the observed card is emitted while expired.
                    if (mdCard.cardLogo.toString().isNotEmpty()) {
                        showPremiumDialog(activity, positive = {
                            startActivity(Intent(activity, ActivityProfiles::class.java)
                                .putExtra(AppConstant.KEY_PATH, lastPath)
                                .putExtra("fromImage", "logo"))
                        }, negative = {})
                    }
                }
            }
        return binding.root
    }

    /** The host activity (ActivityHome) hands the picker result on to the shown fragment. */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result with a data URI starts the crop; a cancelled pick or a result with
        // another request code is ignored.
        if (requestCode == pickImageRequest && resultCode == AppCompatActivity.RESULT_OK && data?.data != null) {
            cropLauncher.launch(CropImageContractOptions(data.data, CropImageOptions().apply {
                guidelines = CropImageView.Guidelines.ON
                outputCompressFormat = Bitmap.CompressFormat.JPEG
                // Cropped output is JPEG at quality 50, matching the .jpg name used for the
                // upload.
                outputCompressQuality = 50
            }))
        }
    }

    /** Uploads the cropped logo, then stores its download URL as the card's logo. */
    fun uploadImage(uri: Uri) {
        val dialog = createLoadingDialog(requireActivity())
        dialog.show()
        // The object path depends only on cardId, so a new upload replaces the previous logo and
        // deletePhoto removes the same object.
        val fileRef = storage.reference.child("images/${mdCard.cardId}.jpg")
        // The whole image is read into memory before upload. If the resolver gives no stream, the
        // loading dialog is closed and nothing is sent.
        val bytes = requireActivity().contentResolver.openInputStream(uri)?.use { it.readBytes() }
        if (bytes == null) {
            dialog.dismiss()
            return
        }
        fileRef.putBytes(bytes)
            .addOnFailureListener {
                dialog.dismiss()
                // Retrying reruns the whole upload with the same uri.
                showConfirmDialog(requireActivity(), getString(R.string.server_error_try_again),
                    getString(R.string.try_again_to_upload_profile_photo), { uploadImage(uri) }, {})
            }
            .addOnSuccessListener {
                // The download URL is requested only after the bytes are stored; if that request
                // fails, the dialog closes without a message.
                fileRef.downloadUrl.addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        // The in-memory card takes the URL at once, while the database row waits
                        // for the server's status 1 in updateData.
                        mdCard.cardLogo = task.result.toString()
                        updateData(mdCard, dialog)
                    } else {
                        dialog.dismiss()
                    }
                }
            }
    }

    /** Deletes images/<cardId>.jpg, then saves the card without a logo. */
    fun deletePhoto() {
        val dialog = createLoadingDialog(requireActivity())
        dialog.show()
        storage.reference.child("images/${mdCard.cardId}.jpg").delete()
            .addOnSuccessListener {
                // An empty logo, not null, is what updateData sends and what hides the remove
                // button afterwards.
                mdCard.cardLogo = ""
                updateData(mdCard, dialog)
            }
            .addOnFailureListener {
                dialog.dismiss()
                // After a failed delete the card keeps its logo, and the user can retry the
                // delete.
                showConfirmDialog(requireActivity(), getString(R.string.server_error_try_again),
                    getString(R.string.try_again_to_delete_photo), { deletePhoto() }, {})
            }
    }

    /** Sends the logo with updateCardLogoNoImg; the local row changes only on status 1. */
    fun updateData(myCard: Card, mDialog: Dialog) {
        // lifecycleScope ties the request to this fragment, so destroying the fragment cancels the
        // collection.
        lifecycleScope.launch {
            ApiRepository.updateCardLogo(requireActivity(), myCard).collect { result ->
                when (result) {
                    is ApiResult.Loading -> {}

                    is ApiResult.Success -> {
                        // The dialog closes on any successful reply, before its status is read.
                        mDialog.dismiss()
                        try {
                            if (JSONObject(result.data.toString()).getInt("status") == 1) {
                                AppDatabase.provider.getInstance(requireActivity()).cardDao.updateCard(myCard)
                                // Button visibility is refreshed here because a deletion clears
                                // the logo and an upload may add the first one.
                                binding.removeImg.visibility =
                                    if (myCard.cardLogo.isNullOrEmpty()) View.GONE else View.VISIBLE
                                showSuccessDialog(requireActivity(), getString(R.string.successfully_upload_profile_photo)) {}
                            } else {
                                retry(myCard, mDialog)
                            }
                        } catch (je: JSONException) {
                            je.printStackTrace()
                            retry(myCard, mDialog)
                        }
                    }

                    is ApiResult.Failure -> retry(myCard, mDialog)
                }
            }
        }
    }

    /**
     * Positive resends the same card with the same dialog; negative only closes the dialog and
     * leaves the local row unchanged.
     */
    private fun retry(myCard: Card, mDialog: Dialog) {
        showConfirmDialog(requireActivity(), getString(R.string.server_error_try_again),
            getString(R.string.try_again_to_upload_profile_photo),
            { updateData(myCard, mDialog) }, { mDialog.dismiss() })
    }
}
