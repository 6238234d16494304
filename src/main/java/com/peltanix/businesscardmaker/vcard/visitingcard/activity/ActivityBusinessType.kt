/*
 * Lists a fixed set of business category strings in a RecyclerView and returns the one tapped.
 * onCreate inflates and shows the binding, then gives the adapter the list and a callback that
 * writes the result and closes the screen.
 */
package com.peltanix.businesscardmaker.vcard.visitingcard.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import adapter.BusinessTypeAdapter
import app.cardutils.createLinearLayoutManager
import app.listeners.ActivityClickListener
import com.peltanix.businesscardmaker.vcard.visitingcard.databinding.ActivityBusinessTypeBinding

/**
 * Business category picker, started for a result (request 10, extra "from" = "main" or "other");
 * the chosen category goes back in the extra "md".
 */
class ActivityBusinessType : AppCompatActivity() {
    lateinit var binding: ActivityBusinessTypeBinding

    /**
     * The order here is the display order; "Other" is the last entry. Each string is returned
     * unchanged as the result value.
     */
    private val types = arrayListOf(
        "Accounting", "Advertising", "Agriculture", "Architecture", "Automobile", "Bakery", "Beauty Salon",
        "Books", "Clothing", "Computer", "Construction", "Consulting", "Dentist", "Doctor", "Education",
        "Electrician", "Electronics", "Event Management", "Fitness", "Florist", "Furniture", "Grocery",
        "Hardware", "Hotel", "Insurance", "Interior Design", "Jewellery", "Lawyer", "Mobile Shop",
        "Photography", "Plumber", "Printing", "Real Estate", "Restaurant", "Software", "Tailor",
        "Tours and Travels", "Transport", "Other"
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBusinessTypeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.recyclerView.layoutManager = createLinearLayoutManager(this)
        // The callback runs once per tap: it sets RESULT_OK with the tapped string under "md",
        // then calls finish(), so at most one category goes back per launch.
        binding.recyclerView.adapter = BusinessTypeAdapter(this, types) { type ->
            setResult(Activity.RESULT_OK, Intent().putExtra("md", type))
            finish()
        }
        // The back image is handled by the shared ActivityClickListener with kind 0 rather than by
        // a finish() written in this class.
        binding.imgBack.setOnClickListener(ActivityClickListener(0, this))
    }

}
