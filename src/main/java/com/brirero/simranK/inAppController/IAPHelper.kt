/*
 * Runs one Google Play Billing purchase, using the SkuDetails API, for a single product id.
 * startInAppPurchaseWith stores the activity, product id, subscription flag and result callback,
 * then builds a fresh BillingClient and connects. After a successful setup it queries details for
 * that one SKU and launches the billing flow for each SkuDetails returned. Play reports the
 * outcome to purchaseUpdateListener, which either consumes the purchase (one-time product) or
 * acknowledges it (subscription) and then reports to purchaseCallBack. The flags
 * purchaseProcessAlreadyBegun and calledOnce start false, and this class only ever sets them to
 * true.
 */
package com.brirero.simranK.inAppController

import android.app.Activity
import android.content.Context
import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.brirero.simranK.utils.DebugLog

/**
 * Holds all state for one purchase attempt, so calls on one instance share the product id, client,
 * activity and callbacks.
 */
class IAPHelper {

    /**
     * The single SKU that is queried and bought; startInAppPurchaseWith sets it.
     */
    var productId = ""
    /**
     * Chooses the SUBS or INAPP query type, and also chooses acknowledge (true) or consume (false)
     * after a purchase.
     */
    var isSubscription = false

    /**
     * OK is compared against billing response codes in place of
     * BillingClient.BillingResponseCode.OK.
     */
    class Constant {
        companion object {
            var OK: Int = 0
            var ERROR: Int = 6
        }
    }

    /** Details of a finished purchase event */
    class PurchaseData {
        /**
         * handleConsumedPurchases copies this and the other fields from a Purchase.
         */
        var orderId: String? = ""

        /**
         * App package name
         */
        var packageName: String? = ""

        /**
         * Product ID for the purchase
         */
        var productId: String? = ""
        /**
         * Copied from Purchase.getPurchaseTime, which is in milliseconds since the epoch.
         */
        var purchaseTime: Long = 0
        /**
         * Raw Purchase.getPurchaseState value; only PURCHASED leads to consumption.
         */
        var purchaseState = 0

        /**
         * Developer payload specified when purchase order was created
         */
        var developerPayload: String? = ""

        /**
         * Token that uniquely identifies the purchase
         */
        var purchaseToken: String? = ""
        var autoRenewing = false
        /**
         * Set to an empty string when the snapshot is built.
         */
        var error_message: String? = ""
    }

    /**
     * Lets purchaseUpdateListener handle only its first update; later updates are only logged.
     */
    var purchaseProcessAlreadyBegun = false

    // global params
    val productDetail: HashMap<String, String> = HashMap<String, String>()
    /**
     * Gets one map per returned SkuDetails on every successful query and is not cleared here, so
     * repeated queries add to it.
     */
    var productList: ArrayList<Map<String, String>> = arrayListOf()
    /**
     * Snapshot of the last purchase handled on the consumable path; it is stored before the state
     * check, so pending purchases also land here.
     */
    var purchaseDataSuccess: PurchaseData = PurchaseData()
    /**
     * Replaced with the full result of each successful SKU query.
     */
    var storedProductDataList: ArrayList<SkuDetails> = arrayListOf()
    var mActivity_PRODUCT: Activity? = null
    /**
     * Called as (message, purchase, order id): an empty message with the purchase on success, or a
     * message with two nulls on failure.
     */
    var purchaseCallBack: ((String?, Purchase?, String?) -> Unit)? = null
    /**
     * Cleared by startInAppPurchaseWith; it is only read in the success-path guards.
     */
    var skuDataListCallBack: ((String?, String?) -> Unit)? = null
    /**
     * Built in init and handed to the BillingClient builder, so it receives every purchase update
     * for the client.
     */
    private val purchaseUpdateListener: PurchasesUpdatedListener
    var context: Context? = null

    /**
     * Client used for all Play Billing calls
     */
    var billingClient: BillingClient? = null

    var skuProductDetails: SkuDetails? = null



    init {
        // Play calls this after the billing flow, including when the user cancels or an error
        // occurs.
        purchaseUpdateListener = PurchasesUpdatedListener { billingResult: BillingResult, purchases: MutableList<Purchase>? ->

            val responseCode: Int = billingResult!!.getResponseCode()
            Log.v("TAG_INAPP", "billingResult responseCode : $responseCode")

            if (!purchaseProcessAlreadyBegun) {

                Log.v("TAG_INAPP", "Purchase Not Begun")

                // Set before the result is examined, so even a failed first update blocks handling
                // of any later one.
                purchaseProcessAlreadyBegun = true
                if (billingResult.getResponseCode() == Constant.OK && purchases != null) {

                    // Only the last element survives the loop. For example, with two purchases in
                    // the list, only the second is consumed or acknowledged.
                    var consacrator: Purchase? = null
                    for (purchase: Purchase in purchases) {
                        consacrator = purchase
                        DebugLog.logV("TAG_INAPP Inside Loop : " + purchase.purchaseTime)
                    }

                    Log.v("TAG_INAPP", "SUBSCRIPTION => $isSubscription")
                    if (isSubscription) {

                        Log.v("TAG_INAPP", "Called Non-Consumable")
                        // If the response is OK but the list is empty, consacrator is still null
                        // and the !! throws a NullPointerException.
                        handleNonConcumablePurchase(consacrator!!)
                    } else {

                        Log.v("TAG_INAPP", "Called Consumable")
                        handleConsumedPurchases(consacrator!!)
                    }
                } else {
                    // The failure path reports at most once, because calledOnce is checked and
                    // then set.
                    if (purchaseCallBack != null && !calledOnce) {
                        calledOnce = true
                        purchaseCallBack!!.invoke(
                            "Somthing went gone",
                            null,
                            null
                        )
                    }
                }
            } else {
                Log.v("TAG_INAPP", "Purchase Already Begun")
            }
        }
    }

    val purchaseUpdateListenerSKU: PurchasesUpdatedListener =
        PurchasesUpdatedListener { billingResult: BillingResult, _: MutableList<Purchase>? ->
            Log.v("TAG_INAPP", "billingResult responseCode : " + billingResult.getResponseCode())
        }


    /**
     * Set on the failure path and in the success guards; only the failure path reads it before
     * invoking the callback.
     */
    var calledOnce = false
    /**
     * Entry point: stores the inputs, then starts the setup, query and launch chain
     * asynchronously, with the result coming back through callbackproduct.
     */
    fun startInAppPurchaseWith(
        mActivityObj: Activity,
        contextObj: Context,
        productIdentifier: String,
        isSubscription: Boolean,
        callbackproduct: (String?, Purchase?, String?) -> Unit
    ) {
        print("==>> startInAppPurchaseWith")

        productId = productIdentifier
        context = contextObj
        mActivity_PRODUCT = mActivityObj
        purchaseCallBack = callbackproduct
        skuDataListCallBack = null
        this.isSubscription = isSubscription
        // Drops the previous client reference before a new client is built for this purchase.
        billingClient = null
        setUpBillingClient(contextObj)
    }

    fun setUpBillingClient(context: Context) {
        // enablePendingPurchases is required by this Billing API before build, and it allows
        // PENDING purchases to reach the listener.
        billingClient = BillingClient
            .newBuilder(context)
            .enablePendingPurchases()
            .setListener(purchaseUpdateListener)
            .build()

        startConnection(context)
    }

    fun startConnection(context: Context) {
        if (billingClient != null) {


            billingClient?.startConnection(object : BillingClientStateListener {

                override fun onBillingSetupFinished(billingResult: BillingResult) {

                    val responseCode: Int = billingResult.getResponseCode()
                    // Only a successful setup goes on to the query; any other code passes the
                    // debug message to purchaseCallBack.
                    if (responseCode == BillingClient.BillingResponseCode.OK) {
                        Log.v("TAG_INAPP", "Setup Billing Done")
                        queryAvaliableProducts(context) // Product list is fetched here
                    } else if (purchaseCallBack != null) {
                        purchaseCallBack!!.invoke(
                            billingResult.getDebugMessage(), null, null
                        )
                    }
                }

                // A disconnect is ignored, so no reconnection is attempted.
                override fun onBillingServiceDisconnected() {}
            })
        }
    }

    /**
     * Queries details for productId alone, then hands each result to updateUI, which launches the
     * purchase.
     */
    fun queryAvaliableProducts(context: Context) {

        DebugLog.logV("TAG_INAPP productId  $productId")
        val skuList: MutableList<String> = ArrayList()

        skuList.add(productId) // productId = passed product ID

        val params: SkuDetailsParams = SkuDetailsParams.newBuilder()
            .setSkusList(skuList)
            .setType( if(isSubscription) BillingClient.SkuType.SUBS else BillingClient.SkuType.INAPP)
            .build()

        if (billingClient != null) {
            billingClient!!.querySkuDetailsAsync(
                params
            ) { billingResult: BillingResult, skuDetailsList: MutableList<SkuDetails>? ->
                //handle the query result
                var index = 0
                Log.e("INSIDE", "" + skuDetailsList!!.size)
                Log.e("RESULT Code => ", "" + billingResult.getResponseCode())

                // A non-OK code or an empty list ends the chain silently, and no callback is made.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && skuDetailsList != null && skuDetailsList.isNotEmpty()) {

                    // data have stored in storedProductDataList
                    storedProductDataList.clear()
                    storedProductDataList.addAll(skuDetailsList)


                    // Each SkuDetails starts its own billing flow through updateUI; a one-SKU
                    // request normally returns one item.
                    for (skuDetails: SkuDetails? in skuDetailsList) {
                        index++
                        Log.v("TAG_INAPP", "skuDetailsList : " + skuDetailsList.toString())
                        if (context != null) {
                            Log.e("context not null", "context not null")
                        } else {
                            Log.e("context null", "context null")
                        }

                        val map: MutableMap<String, String> = HashMap()
                        // Keys are currency, amount, title, description and productID, all taken
                        // from the SkuDetails.
                        map.put("currency", skuDetails!!.getPriceCurrencyCode())
                        map.put("amount", skuDetails.getPrice())
                        map.put("title", skuDetails.getTitle())
                        map.put("description", skuDetails.getDescription())
                        map.put("productID", skuDetails.getSku())

                        productList.add(map)
                        val productPrice: String = skuDetails.getTitle()
                        val pos: Int = productPrice.indexOf(" (")
                        if (pos != -1) {
                            productPrice.substring(0, pos)
                        }
                        updateUI(skuDetails, context)

                        if (index == skuDetailsList.size) {
                            Log.v("TAG_INAPP", "updateUI Called")
                        }
                    }

                }
            }
        }
    }

    /**
     * Remembers the last non-null SkuDetails and launches the purchase screen from
     * mActivity_PRODUCT, so that field must be set first.
     */
    fun updateUI(skuDetails: SkuDetails?, context: Context) {
        if (skuDetails != null) {
            skuProductDetails = skuDetails
        }

        Log.e("herer null", "geterer null")
        if (skuProductDetails != null) {

            var activity = mActivity_PRODUCT

            val billingFlowParams: BillingFlowParams = BillingFlowParams.newBuilder()
                .setSkuDetails(skuProductDetails!!).build()
            Log.e("billingFlowParams", "" + billingFlowParams)

            if (activity != null) {
                Log.e("act not null", "act not null")
            } else {
                Log.e("act  null", "act  null")
            }

            // The !! throws a NullPointerException if no activity was stored; a null client leaves
            // responseCode null.
            var responseCode = billingClient?.launchBillingFlow(activity!!, billingFlowParams)
                ?.getResponseCode()


            // Any returned code, error codes included, ends here; noSKUMessage runs only when
            // there are no details or no client.
            if (responseCode != null) {
                return // Do nothing here as purchase process logic is handled by purchaseUpdateListener
            }
        }

        noSKUMessage()
    }

    private fun noSKUMessage() {
        Log.e("no sku msg", "no sku msg")
    }

    /**
     * Consumes a one-time purchase so it can be bought again, then reports success.
     */
    private fun handleConsumedPurchases(purchase: Purchase) {
        Log.d("TAG_INAPP", "handleConsumablePurchasesAsync foreach it is $purchase")
        val purchaseModel = PurchaseData()
        purchaseModel.orderId = purchase.orderId
        purchaseModel.packageName = purchase.packageName
        purchaseModel.purchaseTime = purchase.purchaseTime
        purchaseModel.purchaseState = purchase.purchaseState
        purchaseModel.developerPayload = purchase.developerPayload
        purchaseModel.purchaseToken = purchase.purchaseToken
        purchaseModel.autoRenewing = purchase.isAutoRenewing()
        purchaseModel.error_message = ""
        purchaseDataSuccess = purchaseModel

        // PENDING and other non-purchased states return here with only the snapshot stored and no
        // callback.
        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) {
            return
        }

        // Consume the purchase async

        val params: ConsumeParams = ConsumeParams.newBuilder()
            .setPurchaseToken(purchase.getPurchaseToken())
            .build()

        if (billingClient != null) {
            billingClient?.consumeAsync(
                params
            ) { billingResult, s ->
                // Process the result.
                if (billingResult.responseCode == Constant.OK) {
                    // Despite the name, this holds the purchase's order id.
                    val productID = purchaseModel.orderId!!

                    Log.e("Callback of Transaction", "Success => $productID")
                    // This guard only sets the flag; the callback below runs on every successful
                    // consumption.
                    if (purchaseCallBack != null && skuDataListCallBack == null && !calledOnce) {
                        calledOnce = true
                    }
                    // Throws a NullPointerException if purchaseCallBack is null.
                    purchaseCallBack!!.invoke(
                        "",
                        purchase,
                        productID
                    )
                }
            }
        }
    }


    /**
     * Acknowledges a subscription purchase; a purchase that is already acknowledged or not
     * PURCHASED produces no callback.
     */
    private fun handleNonConcumablePurchase(purchase: Purchase) {
        Log.v("TAG_INAPP", "handlePurchase : $purchase")
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            if (!purchase.isAcknowledged) {

                val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.getPurchaseToken())
                if (billingClient != null) {
                    billingClient!!.acknowledgePurchase(acknowledgePurchaseParams.build()) { billingResult ->

                        if (billingResult.getResponseCode() == Constant.OK) {
                            //if purchase is acknowledged
                            val productID = purchase.orderId

                            Log.e("Callback of Transaction", "Success => $productID")
                            if (purchaseCallBack != null && skuDataListCallBack == null && !calledOnce) {
                                calledOnce = true
                            }
                            purchaseCallBack!!.invoke(
                                "",
                                purchase,
                                productID
                            )
                        }
                        // The code and debug message are logged for every result; a failed
                        // acknowledgement does not call purchaseCallBack.
                        val responseCode: Int = billingResult.getResponseCode()
                        val debugMessage: String = billingResult.getDebugMessage()
                        Log.v("TAG_INAPP", "response code: $responseCode")
                        Log.v("TAG_INAPP", "debugMessage : $debugMessage")
                    }
                }
            }
        }
    }

}
