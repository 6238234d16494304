/*
 * Sells one one-time in-app product through Google Play Billing and, once it is bought, records
 * premium status on the current card both in the app database and on the server. onCreate loads
 * the card chosen by lastPath, sets its package type, and starts a billing connection; the submit
 * button runs initBillingClient again. When the client is ready, initBillingClient queries the
 * product and launches the purchase; otherwise it reconnects and queries without buying, which
 * only fills in the price label. Purchase results arrive in purchasesUpdatedListener, which saves
 * the card and calls updatePremium to push it through ApiRepository, with dialogs offering a retry
 * on failure.
 */
package com.peltanix.businesscardmaker.vcard.visitingcard.activity

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.lifecycle.lifecycleScope

import app.cardutils.createLoadingDialog
import app.cardutils.lastPath
import app.cardutils.showConfirmDialog
import app.cardutils.showSnackbar
import app.cardutils.showSuccessDialog
import app.card.Card
import app.repository.coroutines.ApiRepository
import app.repository.coroutines.ApiResult

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.peltanix.businesscardmaker.vcard.visitingcard.R
import com.peltanix.businesscardmaker.vcard.visitingcard.database.AppDatabase

import databinding.ActivityPremiumBinding

import androidx.appcompat.app.AppCompatActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn

import org.json.JSONException
import org.json.JSONObject

class ActivityPremium : AppCompatActivity() {

    lateinit var binding: ActivityPremiumBinding

    companion object { const val DEFAULT_CODE: Int = 0 }
    /**
     * This field is replaced inside initBillingClient whenever the client is not ready, so every
     * callback reads whichever client was built last.
     */
    lateinit var billingClient: BillingClient
    /**
     * This is the single card object that is changed, saved locally and sent to the server; it is
     * loaded once in onCreate from the id in lastPath.
     */
    lateinit var mdCard: Card
    val TAG = "Premium_activity"
    /**
     * The same id is used to query product details and to match completed purchases, so both
     * checks depend on this one value.
     */
    val productId = "vip_123.777_111"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPremiumBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mdCard = AppDatabase.provider.getInstance(this)
            .getCardDao().getCardById(lastPath)

        // The spinner stays visible until the product query returns or the billing service
        // disconnects.
        binding.relProgress.visibility = View.VISIBLE

        // The client built here is never connected, so the first initBillingClient call finds
        // isReady false and replaces it with a new client that does connect.
        billingClient = BillingClient.newBuilder(this)
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases()
            .build()

        // This is set before any purchase, so the card that purchasesUpdatedListener saves already
        // carries this package type.
        mdCard.packageType = "1year"
        /*InApp purchase*/
        initBillingClient()

        // A tap on an unready client only reconnects and refreshes the price (isBuy false), so the
        // purchase screen opens on a later tap once the client is ready.
        binding.txtSubmit.setOnClickListener {
            initBillingClient()
        }

        binding.imgBack.setOnClickListener {
            finish()
        }
    }

    fun initBillingClient() {
        if (billingClient.isReady) {
            queryProductDetails(true)
        } else {
            billingClient = BillingClient.newBuilder(this)
                .setListener(purchasesUpdatedListener)
                .enablePendingPurchases()
                .build()
            // startConnection returns at once; the product query runs only from
            // onBillingSetupFinished, after the connection succeeds.
            billingClient.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    Log.d(TAG, "onBillingSetupFinished: " + billingResult.debugMessage)
                    // A response code of 0 is BillingResponseCode.OK; any other code shows a toast
                    // and leaves the spinner visible.
                    if (billingResult.responseCode == 0) {
                        queryProductDetails(false)
                    } else {
                        Toast.makeText(applicationContext, "Error " + billingResult.debugMessage, Toast.LENGTH_SHORT).show()
                    }
                }

                // No reconnection is tried here; the next tap on submit builds and connects a
                // fresh client.
                override fun onBillingServiceDisconnected() {
                    binding.relProgress.visibility = View.GONE
                }
            })
        }
    }

    /**
     * When isBuy is true, the purchase flow is launched after the details arrive; when it is
     * false, the query only updates the price text and hides the spinner.
     */
    fun queryProductDetails(isBuy: Boolean) {
        val queryProductDetailsParams: QueryProductDetailsParams =
            QueryProductDetailsParams.newBuilder()
                .setProductList(
                    arrayListOf(
                        QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(productId)
                            .setProductType(BillingClient.ProductType.INAPP)
                            .build()
                    )
                )
                .build()
        billingClient.queryProductDetailsAsync(
            queryProductDetailsParams, ProductDetailsResponseListener { billingResult, productDetailsList ->
                if (billingResult.responseCode == 0) {
                    // An empty list means the store returned no product for productId, and the
                    // user sees a toast instead of a price.
                    if (productDetailsList.size > 0) {
                        val productDetailsParamsList: MutableList<BillingFlowParams.ProductDetailsParams> =
                            java.util.ArrayList()
                        // Each product overwrites the same price label, so with several products
                        // only the last one's price would remain.
                        productDetailsList.forEachIndexed { i, _ ->
                            val skuDetails = productDetailsList[i]
                            // The !! calls throw if a product has no one-time offer details, which
                            // holds only for INAPP products like the one queried here.
                            val priceStr = skuDetails.getOneTimePurchaseOfferDetails()!!.getFormattedPrice()
                            val currencyCodeStr = skuDetails.getOneTimePurchaseOfferDetails()!!.getPriceCurrencyCode()
                            Log.d(TAG, "Product Price:************* $priceStr $currencyCodeStr")
                            // Price and currency code are joined with no separator, e.g. "₹99.00"
                            // and "INR" become "₹99.00INR".
                            binding.txtPrice1Year.text = "$priceStr$currencyCodeStr"

                            productDetailsParamsList.add(
                                BillingFlowParams.ProductDetailsParams.newBuilder()
                                    .setProductDetails(skuDetails)
                                    .build()
                            )
                        }

                        val flowParams = BillingFlowParams.newBuilder()
                            .setProductDetailsParamsList(productDetailsParamsList)
                            .build()
                        runOnUiThread { binding.relProgress.visibility = View.GONE }
                        if (isBuy) {
                            billingClient.launchBillingFlow(this@ActivityPremium, flowParams)
                        }
                    } else {
                        runOnUiThread { binding.relProgress.visibility = View.GONE }
                        val to: Toast =  Toast.makeText(applicationContext, "Purchase Item not Found", Toast.LENGTH_SHORT)
                        to.show()
                    }
                } else {
                    runOnUiThread { binding.relProgress.visibility = View.GONE }
                    val to: Toast =   Toast.makeText(
                            applicationContext, " Error " + billingResult.debugMessage, Toast.LENGTH_SHORT)
                    to.show()
                }
                // Every branch above already hides the spinner; this final call hides it again
                // whichever way the response went.
                runOnUiThread { binding.relProgress.visibility = View.GONE }
            })
    }

    /**
     * Code 0 is OK and code 1 is USER_CANCELED; any other code, or OK with a null list, shows the
     * error snackbar.
     */
    val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, list ->
        if (billingResult.responseCode == 0 && list != null) {
            // Only purchases in the PURCHASED state that contain productId count, so a pending
            // purchase does not grant premium.
            val purchased = list.any { purchase ->
                purchase.purchaseState == Purchase.PurchaseState.PURCHASED &&
                    purchase.products.contains(productId)
            }
            if (purchased) {
                // The card is saved locally before the server call and is saved again in
                // updatePremium when the server returns status 1.
                AppDatabase.provider.getInstance(this@ActivityPremium).getCardDao().updateCard(mdCard)
                updatePremium()
            }
        } else if (billingResult.responseCode == 1) {
            showSnackbar(this@ActivityPremium, findViewById(R.id.rel_layout),
                "Cancelling!!")
        } else {
            showSnackbar(this@ActivityPremium, findViewById(R.id.rel_layout),
                "Error!!")
        }
    }

    /*Update Payment Information */
    fun updatePremium() {
        // Each call creates its own loading dialog; a retry from a failure dialog starts a fresh
        // call with a new dialog.
        val loadingDialog: Dialog = createLoadingDialog(this@ActivityPremium)
        lifecycleScope.launch {
            // flowOn(Dispatchers.IO) moves only the upstream request to IO, so collection and the
            // dialogs run in lifecycleScope; collectLatest cancels a handler that is still running
            // when a new result arrives.
            ApiRepository.updateCardPremium(this@ActivityPremium,
                mdCard).flowOn(Dispatchers.IO).collectLatest { response ->
                    if (response is ApiResult.Loading) {
                        loadingDialog.show()
                    } else if (response is ApiResult.Success) {
                        val status: Int
                        val list = response.data
                        try {
                            // The data is turned into a string and parsed as JSON; a missing or
                            // non-integer "status" throws JSONException and goes to the catch
                            // branch.
                            val jsonObject = JSONObject(list.toString())
                            status = jsonObject.getInt("status")

                            // Only status 1 counts as success; any other value keeps the loading
                            // dialog open behind a retry prompt.
                            if (status == 1) {
                                loadingDialog.dismiss()
                                AppDatabase.provider.getInstance(this@ActivityPremium)
                                    .getCardDao().updateCard(mdCard)
                                showSuccessDialog(this@ActivityPremium,
                                    "SuccessFully Update Premium Version!!",
                                    onConfirm = {
                                })
                            } else {
                                // Both buttons dismiss the current loading dialog, and the
                                // positive button calls updatePremium again with the same card.
                                showConfirmDialog(this@ActivityPremium,
                                    "Server Error Try again !",
                                    "Fail to Update Payment Information!!",
                                    onPositive = {
                                        loadingDialog.dismiss()
                                        updatePremium()
                                    },
                                    onNegative = { loadingDialog.dismiss() })
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            showConfirmDialog(this@ActivityPremium,
                                "Server Error Try again !",
                                "Fail to Update Payment Information!!",
                                onPositive = {
                                    updatePremium()
                                    loadingDialog.dismiss()
                                },
                                onNegative = { loadingDialog.dismiss() })
                        }

                    } else if (response is ApiResult.Failure) {
                        // A failed request gives the same retry prompt as a bad status, so the
                        // user can resend the card as often as needed.
                        showConfirmDialog(this@ActivityPremium,
                            "Server Error Try again !",
                            "Fail to Update Payment Information!!",
                            onPositive = {
                                updatePremium()
                                loadingDialog.dismiss()
                            },
                            onNegative = { loadingDialog.dismiss() })

                    }
            }
        }
    }

}
