package com.peltanix.businesscardmaker.vcard.visitingcard.activity

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.cardutils.getRegisterId
import app.databinding.MainBinding
import app.fragments.AccountFragment
import app.fragments.HomeFragment
import app.fragments.SaveCardFragment
import app.listeners.ActivityClickListener
import app.listeners.MainClickListener
import app.listeners.MultiActionClickListener
import app.listeners.ScreenClickListener
import com.peltanix.businesscardmaker.vcard.visitingcard.R

/**
 * Bottom-tab host of HomeFragment (cards), the saved-cards fragment and AccountFragment. The tab
 * clicks and the sync row are handled by the shared listeners (ScreenClickListener kind 0,
 * MultiActionClickListener kind 3, MainClickListener kind 3, ActivityClickListener kind 5).
 */
class MainActivity : AppCompatActivity() {
    lateinit var binding: MainBinding
    lateinit var fragmentHome: HomeFragment
    lateinit var fragmentAccount: AccountFragment
    lateinit var fragmentSaveCard: Fragment
    /**
     * currentFragment is assigned outside onCreate. getFragment throws
     * UninitializedPropertyAccessException if it is called before that.
     */
    lateinit var currentFragment: Fragment
    lateinit var activeFragment: Fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        fragmentHome = HomeFragment()
        fragmentAccount = AccountFragment()
        fragmentSaveCard = SaveCardFragment()

        // Each listener gets this activity, so tab switching goes through resetTabs and
        // loadFragment below.
        binding.lineHome.setOnClickListener(ScreenClickListener(0, this))
        binding.lineSaveCard.setOnClickListener(MultiActionClickListener(this, 3))
        binding.lineAccount.setOnClickListener(MainClickListener(3, this))
        binding.relSync.setOnClickListener(ActivityClickListener(5, this))

        // Opens on the Home tab.
        binding.lineHome.performClick()
        // Runs after the Home tab is loaded, so the sync row reflects the current txtTitle
        // visibility.
        updateLoginState()
    }

    fun getFragment(): Fragment = currentFragment

    /** Clears the highlight of every tab; the clicked tab then colours itself. */
    fun resetTabs() {
        val grey = ContextCompat.getColor(this, R.color.text_grey)
        binding.imgHome.setColorFilter(grey, PorterDuff.Mode.SRC_IN)
        binding.imgSaveCard.setColorFilter(grey, PorterDuff.Mode.SRC_IN)
        binding.imgAccount.setColorFilter(grey, PorterDuff.Mode.SRC_IN)
        binding.txtHome.setTextColor(grey)
        binding.txtSaveCard.setTextColor(grey)
        binding.txtAccount.setTextColor(grey)
    }

    fun resetBottomMenu() = resetTabs()

    /**
     * replace removes whatever fragment sits in the container. commit is asynchronous and throws
     * IllegalStateException if it runs after the state has been saved.
     */
    fun loadFragment(containerId: Int, fragment: Fragment, tag: String) {
        supportFragmentManager.beginTransaction()
            .replace(containerId, fragment, tag)
            .commit()
    }

    /** Called after the sign-in result: the sync row needs a register id. */
    fun updateLoginState() {
        // While txtTitle is visible, the sync row is left as it is. Otherwise the sync row is
        // hidden when the register id is empty.
        if (binding.txtTitle.visibility != View.VISIBLE) {
            binding.relSync.visibility = if (getRegisterId().isEmpty()) View.GONE else View.VISIBLE
        }
    }

}
