/*
 * Shows an upgrade screen for one saved card, loads the price of a single one-time Google Play
 * Billing product, runs its purchase, and then reports the upgrade to the server. onCreate loads
 * the card chosen by lastPath and calls connectBillingClient. Because a new client is not yet
 * ready, that first call connects and only fetches the price. Later taps on unlock, while
 * connected, query again with purchaseItem set and launch the purchase flow. purchasesListener
 * receives the outcome and, on success, calls updatePreMium, which syncs the cards and records the
 * server time.
 */
package com.peltanix.businesscardmaker.vcard.visitingcard.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.card.Card
import app.cardutils.createLoadingDialog
import app.cardutils.lastPath
import app.cardutils.parseDateToMillis
import app.cardutils.showConfirmDialog
import app.cardutils.showSnackbar
import app.cardutils.startTime
import app.cardutils.syncCards
import app.repository.coroutines.ApiRepository
import app.repository.coroutines.ApiResult
import app.repository.coroutines.UpdateImagesFreeCoroutine
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.peltanix.businesscardmaker.vcard.visitingcard.R
import com.peltanix.businesscardmaker.vcard.visitingcard.database.AppDatabase
import databinding.ActivityPremiumNewBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

class ActivityPremiumNew : AppCompatActivity() {
    /**
     * The only product queried, requested as a one-time (inapp) product.
     */
    private val productId = "vip_123.777_111"
    private val TAG = "Premium_activity"
    /**
     * Reassigned with a fresh instance whenever connectBillingClient finds it not ready; queries
     * and launchBillingFlow always use whichever instance is current.
     */
    private lateinit var billingClient: BillingClient
    lateinit var binding: ActivityPremiumNewBinding
    /**
     * Set in onCreate before any billing work, so it exists by the time purchasesListener can call
     * updatePreMium, which sends it to the server.
     */
    lateinit var mdCard: Card

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPremiumNewBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)
        // The card is looked up by the shared lastPath value with a synchronous DAO read.
        mdCard = AppDatabase.provider.getInstance(this@ActivityPremiumNew)
            .cardDao
            .getCardById(lastPath)
        binding.txtCardName.setText(mdCard.cardName)
        // The progress overlay stays up until product details return or the service disconnects.
        binding.relProgress.visibility = View.VISIBLE
        // This client is never connected: connectBillingClient sees it as not ready and builds a
        // replacement before calling startConnection.
        billingClient = BillingClient.newBuilder(this@ActivityPremiumNew)
            .setListener(purchasesListener)
            .enablePendingPurchases()
            .build()
        // On this first call the client is not ready, so the call only loads and displays the
        // price; no purchase is launched.
        connectBillingClient()
        // If the client is connected, the tap launches the purchase. If the connection was lost,
        // the tap only reconnects and refreshes the price, so the user must tap again.
        binding.txtUnlock.setOnClickListener { v: View? ->
            connectBillingClient()
        }


        binding.imgBack.setOnClickListener { v: View? -> onBackPressed() }
        binding.imgExit.setOnClickListener { v: View? -> onBackPressed() }

    }

    // Starts the purchase flow once the client is ready; otherwise reconnects and only loads the price
    fun connectBillingClient() {
        if (billingClient.isReady) {
            queryProductDetails(true)
        } else {
            billingClient = BillingClient.newBuilder(this@ActivityPremiumNew)
                .setListener(purchasesListener)
                .enablePendingPurchases()
                .build()
            billingClient.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    Log.d(
                        TAG,
                        "onBillingSetupFinished: " + billingResult.debugMessage
                    )
                    // 0 is BillingResponseCode.OK.
                    if (billingResult.responseCode == 0) {
                        queryProductDetails(false)
                    } else {
                        Toast.makeText(
                            applicationContext,
                            "Error " + billingResult.debugMessage,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

                // Nothing retries here; the next unlock tap takes the not-ready branch and
                // reconnects.
                override fun onBillingServiceDisconnected() {
                    binding.relProgress.visibility = View.GONE
                }
            })
        }
    }

    /**
     * purchaseItem true launches the billing flow after the details arrive; false only fills in
     * the price.
     */
    private fun queryProductDetails(
        purchaseItem: Boolean
    ) {
        val productList: MutableList<QueryProductDetailsParams.Product> =
            ArrayList<QueryProductDetailsParams.Product>()
        productList.add(
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(productId)
                .setProductType("inapp")
                .build()
        )
        val params: QueryProductDetailsParams = QueryProductDetailsParams.newBuilder()
            .setProductList(productList)
            .build()
        // The callback may not run on the main thread, which is why each visibility change is
        // wrapped in runOnUiThread.
        billingClient.queryProductDetailsAsync(
            params,
            object : ProductDetailsResponseListener {
                override fun onProductDetailsResponse(
                    billingResult: BillingResult,
                    productDetailsList: List<ProductDetails>
                ) {
                    if (billingResult.responseCode == 0) {
                        // The list comes back empty when the store returns no details for
                        // productId.
                        if (productDetailsList.size > 0) {
                            val productDetailsParamsList: MutableList<BillingFlowParams.ProductDetailsParams> =
                                ArrayList<BillingFlowParams.ProductDetailsParams>()
                            for (productDetails in productDetailsList) {
                                // The !! relies on each returned product having one-time offer
                                // details, which holds for the inapp type requested above.
                                val pricingPhase: String =
                                    productDetails.oneTimePurchaseOfferDetails!!.formattedPrice
                                val currency: String =
                                    productDetails.oneTimePurchaseOfferDetails!!.priceCurrencyCode
                                Log.d(
                                    TAG,
                                    "Product Price:************* $pricingPhase $currency"
                                )
                                // The price and currency code are joined with no separator; for
                                // example, "$1.99" and "USD" display as "$1.99USD".
                                binding.txtPrice.setText(pricingPhase + currency)
                                productDetailsParamsList.add(
                                    BillingFlowParams.ProductDetailsParams.newBuilder()
                                        .setProductDetails(productDetails)
                                        .build()
                                )
                            }
                            // Built from every returned product; with the one product ID
                            // requested, this holds one entry.
                            val billingFlowParams: BillingFlowParams =
                                BillingFlowParams.newBuilder()
                                    .setProductDetailsParamsList(ArrayList<BillingFlowParams.ProductDetailsParams>(productDetailsParamsList))
                                    .build()
                            runOnUiThread {
                                binding.relProgress.visibility = View.GONE
                            }
                            if (purchaseItem) {
                                billingClient.launchBillingFlow(
                                    this@ActivityPremiumNew,
                                    billingFlowParams
                                )
                            }
                        } else {
                            runOnUiThread {
                                binding.relProgress.visibility = View.GONE
                            }
                            Toast.makeText(
                                applicationContext,
                                "Purchase Item not Found",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } else {
                        runOnUiThread {
                            binding.relProgress.visibility = View.GONE
                        }
                        Toast.makeText(
                            applicationContext,
                            " Error " + billingResult.debugMessage,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    // Runs after every branch, so the overlay is hidden whatever the outcome.
                    runOnUiThread {
                        binding.relProgress.visibility = View.GONE
                    }
                }
            }
        )
    }

    /**
     * Initialized during construction, so it exists before onCreate or connectBillingClient passes
     * it to a client builder; it receives the result of every launchBillingFlow.
     */
    @SuppressLint("SuspiciousIndentation")
    private val purchasesListener: PurchasesUpdatedListener =
        object : PurchasesUpdatedListener {
            override fun onPurchasesUpdated(billingResult: BillingResult, list: List<Purchase>?) {
                // Any OK result with a non-null list triggers updatePreMium, whatever the list
                // holds.
                if (billingResult.responseCode == 0 && list != null) {
                        updatePreMium()
                } else if (billingResult.responseCode == 1) {
                    showSnackbar(this@ActivityPremiumNew, findViewById(R.id.rel_layout),"Cancelling!!")
                } else {
                    showSnackbar(this@ActivityPremiumNew, findViewById(R.id.rel_layout),"Error!!")
                }
            }
        }




    /**
     * Each retry re-enters this method, which creates and shows a new loading dialog and makes a
     * new server call.
     */
    private fun updatePreMium() {
        val loadingDialog = createLoadingDialog(
            this@ActivityPremiumNew
        )
        loadingDialog.show()
        // The coroutine is tied to the activity's lifecycle, and collectLatest cancels handling of
        // an earlier emission when a newer one arrives.
        lifecycleScope.launch {
            ApiRepository.getApiService().
            launchCall(UpdateImagesFreeCoroutine(this@ActivityPremiumNew, mdCard))
                .collectLatest { result ->
                    when (result) {
                        is ApiResult.Success -> {
                            val serverResponse = result.data
                            try {
                                loadingDialog.dismiss()
                                // The result is read through toString, so its string form must be
                                // a JSON object holding an int "status" and a "currentDateTime"
                                // string.
                                val jo = JSONObject(serverResponse.toString())
                                Log.d(TAG, "updatePreMium: $jo")
                                // Status 1 means success: local cards are synced from the same
                                // response, the server time is stored in the shared startTime, and
                                // the purchase confirmation is revealed.
                                if (jo.getInt("status") == 1) {
                                    syncCards(this@ActivityPremiumNew, serverResponse.toString())
                                    val currentDateTime = jo.getString("currentDateTime")
                                    startTime = parseDateToMillis(this@ActivityPremiumNew, currentDateTime)
                                    binding.linePurchase.visibility = View.VISIBLE
                                } else {
                                    // The loading dialog was already dismissed before parsing, so
                                    // choosing the negative button only closes the prompt, while
                                    // retry starts over.
                                    showConfirmDialog(
                                        this@ActivityPremiumNew, getString(R.string.server_error_try_again), getString(R.string.try_again_to_upload_profile_photo),
                                            onPositive = {
                                                updatePreMium()
                                            }, onNegative = {
                                                loadingDialog.dismiss()
                                            }
                                    )
                                }
                            } catch (e: JSONException) {
                                // Reached when the body is not valid JSON or lacks "status" or
                                // "currentDateTime".
                                e.printStackTrace()
                                loadingDialog.dismiss()
                                showConfirmDialog(
                                    this@ActivityPremiumNew, getString(R.string.server_error_try_again), getString(R.string.try_again_to_upload_profile_photo),
                                    onPositive = {
                                        updatePreMium()
                                    }, onNegative = {
                                        loadingDialog.dismiss()
                                    }
                                )
                            }
                        }

                        is ApiResult.Failure -> {
                            // The loading dialog is not dismissed on this path: declining
                            // dismisses it, while retry leaves it and shows another from the new
                            // call.
                            showConfirmDialog(
                                this@ActivityPremiumNew, getString(R.string.server_error_try_again), getString(R.string.try_again_to_upload_profile_photo),
                                onPositive = {
                                    updatePreMium()
                                }, onNegative = {
                                    loadingDialog.dismiss()
                                }
                            )
                        }

                        is ApiResult.Loading -> Unit

                    }
                }

        }

    }
}
