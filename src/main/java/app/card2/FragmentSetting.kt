/*
 * Settings screen for deleting the card whose id is held in lastPath. onCreateView loads that card
 * from the local database into mdCard and sends clicks on the delete row to MultiActionListener.
 * apiDeleteCard asks the server to delete the card and, only when the server reports success,
 * calls deleteCard to remove the local rows. Both deleteCard and apiDeleteCard read mdCard, so
 * they must not run before onCreateView has set it. Server results arrive as a flow of Loading,
 * Success and Failure values, and each error path offers a retry that runs apiDeleteCard again.
 */
package app.card2

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.card.Card
import app.cardutils.createLoadingDialog
import app.cardutils.lastPath
import app.cardutils.showConfirmDialog
import app.cardutils.showSuccessDialog
import app.listeners.MultiActionListener
import app.repository.coroutines.ApiRepository
import app.repository.coroutines.ApiResult
import com.peltanix.businesscardmaker.vcard.visitingcard.database.AppDatabase
import com.peltanix.businesscardmaker.vcard.visitingcard.databinding.FragmentSettingBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

class FragmentSetting : Fragment() {
    private lateinit var binding: FragmentSettingBinding
    /**
     * Reading this before onCreateView assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var mdCard: Card



    // Removes the card and its services from the local database
    fun deleteCard()
    {
        // The card row goes first, then the service contents, service headers and social links
        // that share its cardId. These calls run on the caller's thread; from apiDeleteCard that
        // is the collector's main-thread context.
        AppDatabase.provider.getInstance(requireContext()).cardDao.removeCard(mdCard)
        AppDatabase.provider.getInstance(requireContext()).serviceDao.deleteContentsByCardId(mdCard.cardId)
        AppDatabase.provider.getInstance(requireContext()).serviceDao.deleteHeadersByCardId(mdCard.cardId)
        AppDatabase.provider.getInstance(requireContext()).cardDao.deleteSocialLinksByCardId(mdCard.cardId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSettingBinding.inflate(inflater, container, false)

        // The card is read again each time the view is created, using lastPath as its id.
        mdCard =
        AppDatabase
            .provider.getInstance(requireActivity())
            .cardDao
            .getCardById(lastPath)


        // Clicks pass action code 13 together with this fragment to MultiActionListener.
        binding.lineDeleteCard.setOnClickListener(MultiActionListener(13, this))

        return binding.root
    }

    fun apiDeleteCard() {
        // Because the coroutine runs in lifecycleScope, it is cancelled when the fragment is
        // destroyed. Each call creates its own loading dialog.
        lifecycleScope.launch {
            val mDialog = createLoadingDialog(requireActivity())
            // flowOn moves only the upstream request work to the IO dispatcher. The collect block
            // stays on the launching context, so it can show dialogs.
            ApiRepository.apiService.deleteServiceCard(
                mdCard
            ).flowOn(Dispatchers.IO).collect {

                when (it) {
                    is ApiResult.Loading -> {
                        mDialog.show()
                    }
                    is ApiResult.Success -> {
                        // The data is turned into text and parsed as a JSON object. Text that is
                        // not a JSON object, or a missing "status" key, throws JSONException,
                        // which the catch below handles.
                        val response = it.data.toString()
                        try {
                            val apiObject = JSONObject(response ?: "")
                            Log.d("TAG", "apiCallRegister: $apiObject")
                            // For example, {"status":1} deletes the local rows and shows success,
                            // while {"status":0} shows the retry dialog and leaves the local copy
                            // in place.
                            if (apiObject.getInt("status") == 1){
                                mDialog.dismiss()
                                deleteCard()
                                showSuccessDialog(
                                    requireActivity(),
                                    "Successfully Delete Your card !!!"
                                ) {
                                    // The activity closes only after the user dismisses the
                                    // success dialog.
                                    requireActivity().finish()
                                }
                            }else{

                                showConfirmDialog(
                                    requireActivity(),
                                    "Server Error Try again !",
                                    "Fail to Create Digital Business Card",
                                    {
                                        mDialog.dismiss()
                                        // Retry dismisses this call's dialog and starts a new
                                        // call, which creates a fresh dialog.
                                        apiDeleteCard()
                                    }
                                ) {
                                    mDialog.dismiss()
                                }
                            }

                        } catch (e: JSONException) {
                            e.printStackTrace()
                            // A parse error shows the same retry-or-cancel dialog as a status
                            // other than 1.
                            showConfirmDialog(
                                requireActivity(),
                                "Server Error Try again !",
                                "Fail to Create Digital Business Card",
                                {
                                    mDialog.dismiss()
                                    apiDeleteCard()
                                }
                            ) {
                                mDialog.dismiss()
                            }
                        }
                    }

                    is ApiResult.Failure -> {
                        // Handle failure
                        showConfirmDialog(
                            requireActivity(),
                            "Server Error Try again !",
                            "Fail to Create Digital Business Card",
                            {
                                // On failure, the loading dialog stays up until the user picks
                                // retry or cancel.
                                mDialog.dismiss()
                                apiDeleteCard()
                            }
                        ) {
                            mDialog.dismiss()
                        }

                    }
                }
            }

        }


    }

        var items = mutableListOf<Drawable?>()

    /** Confirm answer of the delete-card question: "ok" deletes the card on the server, then here. */
    class DeleteListener(val fragment: FragmentSetting) : (String) -> Unit {
        override fun invoke(it: String) {
            // The comparison is exact and case-sensitive, so any other answer does nothing.
            if (it == "ok") fragment.apiDeleteCard()
        }
    }

    }
