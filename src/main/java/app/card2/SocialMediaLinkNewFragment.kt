/*
 * Lists the social links saved for the card named by lastPath and deletes them through the server.
 * A Room LiveData observer tied to the view lifecycle fills the RecyclerView and toggles the empty
 * placeholder. deleteSocialLink calls the API first and removes the row locally only when the
 * reply reports success. That removal then reaches the screen through the same observer. A failure
 * or an unreadable reply instead offers a retry dialog.
 */
package app.card2

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import adapter.SocialAdapter
import app.card.SocialLink
import app.cardutils.createLinearLayoutManager
import app.cardutils.createLoadingDialog
import app.cardutils.lastPath
import app.cardutils.showConfirmDialog
import app.listeners.ClickHandler
import app.repository.coroutines.ApiRepository
import app.repository.coroutines.ApiResult
import com.peltanix.businesscardmaker.vcard.visitingcard.database.AppDatabase
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import com.peltanix.businesscardmaker.vcard.visitingcard.databinding.SocialMediaNewBinding

class SocialMediaLinkNewFragment : Fragment() {

    lateinit var binding: SocialMediaNewBinding
    /**
     * Built on first access in onCreateView, because requireActivity throws before the fragment is
     * attached. It starts with an empty list that the observer replaces, and the fragment is
     * passed to DeleteSocialLinkAction.
     */
    val adapterLazy by lazy {
        SocialAdapter(
            requireActivity(),
            arrayListOf<SocialLink>(),
            DeleteSocialLinkAction(this),
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is inflated with attachToParent false, so the fragment's container adds
        // binding.root itself.
        binding = SocialMediaNewBinding.inflate(inflater, container, false)
        AppDatabase.provider.getInstance(requireActivity()).cardDao.observeSocialLinksByCardId(lastPath)

        with(binding.recyclerViewSocial) {
            layoutManager = createLinearLayoutManager(requireActivity())
            adapter = adapterLazy
        }

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view gets exactly one live observer.
        AppDatabase.provider.getInstance(requireContext()).cardDao
            .observeSocialLinksByCardId(lastPath)
            .observe(viewLifecycleOwner) {
                // An empty list shows the noData view; one or more links hide it.
                if (it.isEmpty()) {
                    binding.noData.visibility = View.VISIBLE
                } else {
                    binding.noData.visibility = View.GONE
                }
                // Each emission replaces the whole list and redraws every row, so removed rows
                // vanish without per-item animation.
                adapterLazy.items = it as MutableList<SocialLink>
                adapterLazy.notifyDataSetChanged()
            }

        // Any kind without its own case reaches ClickHandler's default branch, which opens ActivitySocial.
        binding.btnAddSocial.setOnClickListener(ClickHandler(13, this))
        return binding.root
    }

    fun deleteSocialLink(link: SocialLink) {
        // The fragment's own lifecycleScope cancels this coroutine, and with it the collection,
        // when the fragment is destroyed.
        lifecycleScope.launch {
            // Each call creates a new dialog, which Loading shows and a success or either button
            // of the retry dialog dismisses.
            val loadingDialog = createLoadingDialog(requireActivity())

            // With collectLatest, a new emission cancels the handling of the previous one if that
            // handling is still running.
            ApiRepository.deleteSocialCoroutine(link).collectLatest { apiResult ->
                when (apiResult) {
                    is ApiResult.Loading -> {
                        loadingDialog.show()
                    }

                    is ApiResult.Success -> {
                        try {

                            // A reply without a numeric status field throws JSONException, which
                            // leads to the retry dialog below.
                            val jsonObject = JSONObject(apiResult.data.toString() ?: "")
                            Log.d("TAG", "apiCallRegister: $jsonObject")
                            // Only status 1 removes the link locally; the Room delete then
                            // refreshes the list through the live observer above.
                            if (jsonObject.getInt("status") == 1) {
                                AppDatabase.provider.getInstance(requireContext()).cardDao.removeSocialLink(link)
                                loadingDialog.dismiss()
                            } else {
                                // Retry dismisses this dialog and calls deleteSocialLink again, which
                                // starts a new coroutine and a new loading dialog; there is no
                                // limit on retries.
                                showConfirmDialog(
                                    requireActivity(),
                                    "Server Error Try again !", "Fail to Create Digital Business Card",
                                    { loadingDialog.dismiss();deleteSocialLink(link) }, { loadingDialog.dismiss() })
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            // A malformed reply gets the same retry or cancel choice as a reply
                            // whose status is not 1.
                            showConfirmDialog(
                                requireActivity(),
                                "Server Error Try again !", "Fail to Create Digital Business Card",
                                { loadingDialog.dismiss(); deleteSocialLink(link) }, { loadingDialog.dismiss() })
                        }
                    }

                    is ApiResult.Failure -> {
                        // On Failure the loading dialog stays up until the user chooses to retry
                        // or cancel.
                        showConfirmDialog(
                            requireActivity(),
                            "Server Error Try again !", "Fail to Create Digital Business Card",
                            { loadingDialog.dismiss();deleteSocialLink(link) }, { loadingDialog.dismiss() })
                    }
                }
            }
        }
    }
}
