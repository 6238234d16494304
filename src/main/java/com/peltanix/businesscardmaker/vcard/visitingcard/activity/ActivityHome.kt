/*
 * Builds a tab bar of eight sections, shows one fragment per section in a single container, and
 * uploads an edited card to the server before saving it locally. onCreate adds the tabs, tightens
 * their spacing and adds the first fragment directly. After that, a listener swaps in the matching
 * fragment through replaceFragment whenever a tab is selected. Activity results go to super and
 * then to whatever fragment fills the container. updateCardMain collects an update flow, shows a
 * loading dialog while it loads, writes the card to the database only when the reply's status is
 * 1, and offers a retry on each failure path.
 */
package com.peltanix.businesscardmaker.vcard.visitingcard.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.peltanix.businesscardmaker.vcard.visitingcard.R
import com.peltanix.businesscardmaker.vcard.visitingcard.database.AppDatabase
import com.google.android.material.tabs.TabLayout
import base.BaseCardActivity
import app.card.Card
import databinding.ActivityHomeBinding
import app.card2.BasicInfoFragment
import app.card2.BusinessAddressFragment
import app.card2.FragmentService
import app.card2.FragmentSetting
import app.card2.GalleryFragment
import app.card2.KeywordFragment
import app.card2.ReportFragment
import app.card2.SocialMediaLinkNewFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.cardutils.createLoadingDialog
import app.cardutils.showConfirmDialog
import app.cardutils.showSuccessDialog
import app.repository.coroutines.ApiRepository
import app.repository.coroutines.ApiResult
import org.json.JSONException
import org.json.JSONObject

class ActivityHome : BaseCardActivity() {
    /**
     * Set at the start of onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityHomeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeBinding.inflate(layoutInflater)

        setContentView(binding.root)

        // Tab order matters: the listener below maps positions 0 to 7 to fragments, so adding,
        // removing or reordering a tab here needs the matching branch of the when changed too.
        val paymentTab = binding.tabs.newTab()
        paymentTab.text = "Payment"
        binding.tabs.addTab(paymentTab)
        val cardDetailsTab = binding.tabs.newTab()
        cardDetailsTab.text = "Card Details"
        binding.tabs.addTab(cardDetailsTab)

        val addressTab = binding.tabs.newTab()
        addressTab.text = "Business Address"
        binding.tabs.addTab(addressTab)
        val photoTab = binding.tabs.newTab()
        photoTab.text = "Profile Photo"
        binding.tabs.addTab(photoTab)
        val socialTab = binding.tabs.newTab()
        socialTab.text = "Social Media Link"
        binding.tabs.addTab(socialTab)
        val serviceTab = binding.tabs.newTab()
        serviceTab.text = "Our Service"
        binding.tabs.addTab(serviceTab)

        val settingTab = binding.tabs.newTab()
        settingTab.text = "Setting"
        binding.tabs.addTab(settingTab)
        val contactTab = binding.tabs.newTab()
        contactTab.text = "Contact Information"
        binding.tabs.addTab(contactTab)


        // Relies on the first child of the TabLayout being the strip whose children are the tab
        // views; if it is not a ViewGroup, the cast throws ClassCastException.
        val tabStrip = binding.tabs.getChildAt(0) as ViewGroup
        val tabsCount = tabStrip.childCount
        for (j in 0 until tabsCount) {
            val tabView = tabStrip.getChildAt(j)
            val params = tabView.layoutParams as LinearLayout.LayoutParams
            // Weight 0 stops the tabs stretching to share the width equally, so each tab is as
            // wide as its content plus 12 pixels on each side; the margins are raw pixels, not dp.
            params.weight = 0f

            // here set spacing in pixels
            params.marginEnd = 12
            params.marginStart = 12

            tabView.layoutParams = params
            binding.tabs.requestLayout()
        }
        // The first tab added to an empty TabLayout is selected before the listener is attached,
        // so no callback fires for it and its fragment is added here by hand. It is not put on the
        // back stack, so it is the bottom of the history.
        supportFragmentManager.beginTransaction()
            .add(binding.framContainer.id, ReportFragment(), "report")
            .commitAllowingStateLoss()
        binding.txtTitle.text = "Payment"
        // Only a change of selection reaches onTabSelected; tapping the tab that is already
        // selected goes to the empty onTabReselected and leaves the fragment as it is.
        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab gives a null position, which matches no branch, so nothing changes.
                when (tab?.position) {
                    0 -> {
                        replaceFragment(
                            binding.framContainer.id,
                            ReportFragment(),
                            "report"
                        )
                        binding.txtTitle.text = "Payment"
                    }

                    1 -> {
                        replaceFragment(
                            binding.framContainer.id,
                            BasicInfoFragment(),
                            "basic"
                        )
                        binding.txtTitle.text = "Card Details "
                    }

                    // Some tags are shared ("SocialMedia" for positions 2 and 4, "Service" for 5
                    // to 7), so a tag lookup cannot tell those fragments apart; onActivityResult
                    // finds the fragment by container id instead.
                    2 -> {
                        replaceFragment(
                            binding.framContainer.id,
                            BusinessAddressFragment(),
                            "SocialMedia"
                        )
                        binding.txtTitle.text = "Business Address"
                    }

                    3 -> {
                        replaceFragment(
                            binding.framContainer.id,
                            GalleryFragment(),
                            "uploadPhoto"
                        )
                        binding.txtTitle.text = "Profile Photo"
                    }

                    4 -> {
                        replaceFragment(
                            binding.framContainer.id,
                            SocialMediaLinkNewFragment(),
                            "SocialMedia"
                        )
                        binding.txtTitle.text = "Social Media Link"
                    }

                    5 -> {
                        replaceFragment(
                            binding.framContainer.id,
                            FragmentService(),
                            "Service"
                        )
                        binding.txtTitle.text = "Our Service"
                    }

                    6 -> {
                        replaceFragment(
                            binding.framContainer.id,
                            FragmentSetting(),
                            "Service"
                        )
                        binding.txtTitle.text = "Setting"
                    }

                    7 -> {
                        replaceFragment(
                            binding.framContainer.id,
                            KeywordFragment(),
                            "Service"
                        )
                        binding.txtTitle.text = "Contact Information"
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
    }

    /**
     * Every swap goes on the back stack with no name, so Back undoes one swap at a time. For
     * example, tabs 0, 1, 2 give two entries; pressing Back twice returns to the ReportFragment
     * added in onCreate.
     */
    fun replaceFragment(containerViewId: Int, fragment: Fragment, fragmentTag: String?) {
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        // 0 is never a generated view id. The check runs before anything is staged, so a throw
        // leaves the fragment manager untouched.
        if (containerViewId == NO_CONTAINER_ID) throw IllegalArgumentException("Must use non-zero containerViewId")
        fragmentTransaction.replace(containerViewId, fragment, fragmentTag)
        fragmentTransaction.addToBackStack(null)
        fragmentTransaction.commit()
    }

    // Passes the result on to the fragment shown in the container.
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // super first, so the fragments' registered crop launchers get their results too.
        super.onActivityResult(requestCode, resultCode, data)
        // After onCreate the container always holds a fragment, so the !! only throws if the
        // container is emptied, for example by popping past the first fragment.
        val fragment: Fragment = supportFragmentManager.findFragmentById(R.id.framContainer)!!
        // The fragment receives every result whatever its requestCode, so it must ignore codes it
        // did not ask for.
        fragment.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        /**
         * Sentinel rejected by replaceFragment.
         */
        const val NO_CONTAINER_ID = 0
    }

    // Sends the card to the server and saves it locally once the server confirms it.
    fun updateCardMain(myCard: Card, blinkingView: View?) {
        // One dialog per call. A retry calls this method again, which makes a new dialog, and the
        // retry lambda dismisses the old one.
        val dialog = createLoadingDialog(this)
        val context = this
        // The collection is tied to the activity's lifecycle, so it is cancelled when the activity
        // is destroyed, and dialogs for a cancelled request never appear.
        lifecycleScope.launch {
            ApiRepository
                .updateCard(context, myCard)
                .collectLatest {
                    when (it) {
                        is ApiResult.Failure -> {
                            // The loading dialog stays up behind the prompt until the user picks
                            // retry or cancel; both choices dismiss it.
                            showConfirmDialog(
                                context,
                                "Server Error Try again !",
                                "Fail to Create Digital Business Card",
                                {
                                    updateCardMain(myCard, null)
                                    dialog.dismiss()
                                },
                                {
                                    dialog.dismiss()
                                }
                            )
                        }

                        is ApiResult.Loading -> {
                            dialog.show()
                        }

                        is ApiResult.Success -> {

                            try {
                                // Any reply without an integer "status" ends in the JSONException
                                // branch. For example, {"status":1} saves the card, while
                                // {"status":0} reaches the else branch and offers a retry.
                                val jsonResponse = JSONObject(it.data.toString())
                                val status = jsonResponse.getInt("status")
                                if (status == 1) {
                                    dialog.dismiss()
                                    val appDatabase = AppDatabase
                                        .provider
                                        .getInstance(context)
                                    // The local copy is written only after the server confirms, so
                                    // a failed upload leaves the stored card as it was.
                                    appDatabase.cardDao.updateCard(myCard)
                                    // Stops the animation on the view the caller passed; retries
                                    // pass null, so they leave any view alone.
                                    blinkingView?.clearAnimation()
                                    showSuccessDialog(
                                        context,
                                        "SuccessFully Update Business Card Information!!"
                                    ) {
                                    }

                                } else {
                                    showConfirmDialog(
                                        context,
                                        "Server Error Try again !",
                                        "Fail to Create Digital Business Card",
                                        {
                                            dialog.dismiss()
                                            updateCardMain(myCard, null)
                                        },
                                        {
                                            dialog.dismiss()
                                        }
                                    )
                                }
                            } catch (e: JSONException) {
                                // A reply that cannot be parsed is treated like a server failure
                                // and gets the same retry prompt.
                                e.printStackTrace()
                                showConfirmDialog(
                                    context,
                                    "Server Error Try again !",
                                    "Fail to Create Digital Business Card",
                                    {
                                        updateCardMain(myCard, null)
                                        dialog.dismiss()
                                    },
                                    {
                                        dialog.dismiss()
                                    }
                                )
                            }
                        }
                    }
                }
        }
    }

}
