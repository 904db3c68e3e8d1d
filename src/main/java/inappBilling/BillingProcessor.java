/*
 * Wraps a Play Billing client: callers pick a product type and an activity, the class builds a
 * fresh BillingClient with itself as purchase listener and opens a connection, and purchase
 * results then come back through onPurchasesUpdated. Successful purchases go to processPurchases,
 * which consumes them and, if the first is not yet acknowledged, acknowledges them. A user
 * cancellation is forwarded to the IBillingHandler given at construction. The billingClient field
 * is replaced by each initialize or getAllSkuDetails call, so reconnects, purchase handling and
 * endBillingClientConnection all act on whichever client was built last.
 */
package inappBilling;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.talveRen.talveRen.utilities.GlobalApplication;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import sellaRen.ProGlobalMethod;

public class BillingProcessor extends BillingBase implements PurchasesUpdatedListener, BillingClientStateListener, SkuDetailsResponseListener {
    private static final String LOG_TAG = "iabv3";
    /**
     * Null until initialize or getAllSkuDetails builds a client; isInitialized checks only this
     * reference, not whether the connection is ready.
     */
    private BillingClient billingClient;
    /**
     * Callback target supplied by the constructor; reportBillingError skips the call when it is
     * null.
     */
    private IBillingHandler eventHandler;
    /**
     * Rebuilt inside getSKUList's response loop for each returned SKU, so it holds one parsed
     * entry at a time.
     */
    private ArrayList<SkuDetails> productDetails;
    /**
     * Library SKU object last seen in getSKUList; getInitializationBillingInformation launches the
     * purchase flow for this value.
     */
    private com.android.billingclient.api.SkuDetails skuDetails1;
    private String TAG = getClass().getName();
    private String SKUTypeData;

    /**
     * <p>Initialize the billing processor.</p>
     *
     * @param context       <p>context of your application or activity</p>
     * @param licenseKey    <p>your application's public key</p>
     * @param merchantId    <p>your merchant id at Google</p>
     * @param handler       <p>transactions events listener</p>
     */
    private BillingProcessor(Context context, String licenseKey, String merchantId, String subscriptionId,
                             IBillingHandler handler, boolean bindImmediately)
    {
        // Keeps the application context rather than the caller's, so the processor does not keep
        // an Activity reachable.
        super(context.getApplicationContext());
        eventHandler = handler;
    }

    /**
     * Routes a purchase result by response code. OK with a non-null list goes to processPurchases,
     * USER_CANCELED goes to the handler with no metadata, SERVICE_DISCONNECTED restarts the
     * connection when the client is not ready, and ITEM_ALREADY_OWNED calls
     * getHistoryOfPreviousPurchaseProduct. Any other code, or OK with a null list, is only logged.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
        Log.d("onPurchaseUpdated", "");
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
            Log.d("Purchase Data", "");
            processPurchases(list);
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            reportBillingError(BillingClient.BillingResponseCode.USER_CANCELED, null);
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.SERVICE_DISCONNECTED) {
            // Reconnect with this object as the state listener, so a later disconnect lands in
            // onBillingServiceDisconnected below.
            if (!billingClient.isReady()) {
                billingClient.startConnection(this);
            }
        } else if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            getHistoryOfPreviousPurchaseProduct();


        }
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        Log.d("onPurchaseUpdated", "");
    }

    /**
     * Reconnects with this object as listener, so each later disconnect retries again, with no
     * limit on attempts.
     */
    @Override
    public void onBillingServiceDisconnected() {
        Log.d("onPurchaseUpdated", "");
        if (billingClient != null) {
            if (!billingClient.isReady()) {
                billingClient.startConnection(this);
            }

        }
    }

    /**
     * Starts a client for one-time ("inapp") products using the given activity.
     */
    public void checkOwnedPurchaseFromGoogle(Activity activity) {
        initialize("inapp" ,activity);
    }

    public void initiateSubscriptionApiCall(Activity activity, String SKUType) {
        initialize(SKUType ,activity);
    }


    /**
     * Builds a new BillingClient on the application instance with this object as purchase
     * listener, then opens a connection whose setup callback only logs the result. Purchase
     * results reach onPurchasesUpdated because of setListener(this).
     */
    public void initialize(String SKUType ,Activity activity) {

         // enablePendingPurchases lets PENDING purchases reach processPurchases, which logs them
         // and leaves them out of consume and acknowledge.
         billingClient = BillingClient
                .newBuilder(GlobalApplication.getInstance())
                .enablePendingPurchases()
                .setListener(this)
                .build();

        // This anonymous listener, not the outer one, receives setup and disconnect callbacks for
        // this connection, so the outer onBillingSetupFinished is not invoked here.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                Log.d("Billing Id>>>>", "" + billingResult);
                int billingResponseCode = billingResult.getResponseCode();
                switch (billingResponseCode) {
                    case BillingClient.BillingResponseCode.OK:
                        break;
                }


            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    /**
     * Queries SKU details and, for each result, parses its JSON into this package's SkuDetails,
     * stores the library object in skuDetails1 and launches the billing flow for it through
     * getInitializationBillingInformation.
     */
    private void getSKUList(String SKUType , Activity activity) {
        ArrayList<String> skuList = new ArrayList<> ();
        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();

        billingClient.querySkuDetailsAsync(params.build(),
                new SkuDetailsResponseListener() {
                    @Override
                    public void onSkuDetailsResponse(BillingResult billingResult,
                                                     List<com.android.billingclient.api.SkuDetails> skuDetailsList) {
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
                            for (com.android.billingclient.api.SkuDetails details : skuDetailsList) {
                                productDetails  = new ArrayList<>();
                                try {
                                    skuDetails1 = details;
                                    // A JSONException from a malformed entry is printed and that
                                    // entry is skipped, with no flow launched for it.
                                    JSONObject object = new JSONObject(details.getOriginalJson());
                                    SkuDetails skuDetails = new SkuDetails(object);
                                    productDetails.add(skuDetails);
                                    getInitializationBillingInformation(activity);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                            }
                        }

                    }
                });
    }

    /**
     * Builds and connects a fresh client the same way as initialize, but on disconnect it
     * reconnects with the same anonymous listener. A successful setup is only logged; no SKU query
     * is issued here.
     */
    public void getAllSkuDetails(String SKUType) {
            billingClient = BillingClient
                    .newBuilder( GlobalApplication.getInstance())
                    .enablePendingPurchases()
                    .setListener(this)
                    .build();

            billingClient.startConnection(new BillingClientStateListener() {
                @Override
                public void onBillingSetupFinished(BillingResult billingResult) {
                    Log.d("Billing Id>>>>", "" + billingResult);

                }

                @Override
                public void onBillingServiceDisconnected() {
                    // Passing this anonymous listener keeps later disconnects on the same retry
                    // path.
                    billingClient.startConnection(this);
                }
            });

    }

    /**
     * Keeps only PURCHASED entries, logs PENDING ones, and builds consume params from the first
     * kept purchase's token. consumeAsync is then called once per kept purchase with those params,
     * and the kept list is acknowledged when its first entry is not yet acknowledged. Example:
     * [PURCHASED a, PENDING b, PURCHASED c] keeps [a, c], so the params carry a's token and
     * consumeAsync runs twice.
     */
    private void processPurchases(List<Purchase> purchaseResult) {

        Log.d("iabv3", "processPurchases called");
        List<Purchase> list = new ArrayList();
        Log.d("iabv3", "processPurchases newBatch content $purchasesResult");
        ConsumeParams consumeParams = null;
        // A null or empty input leaves consumeParams null and the list empty, so no consume or
        // acknowledge call is made.
        if (purchaseResult != null && purchaseResult.size() > 0) {
            for (Purchase purchase : purchaseResult) {
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED)
                    list.add(purchase);
                else if (purchase.getPurchaseState() == Purchase.PurchaseState.PENDING) {
                    Log.d("iabv3", "Received a pending purchase of SKU: ${purchase.sku}");
                }
                // Recomputed on each pass but always from list.get(0), so it settles on the first
                // PURCHASED entry.
                if (!list.isEmpty()) {
                    consumeParams = ConsumeParams.newBuilder().setPurchaseToken(list.get(0).getPurchaseToken()).build();
                }

            }
        }

        handleConsumablePurchasesAsync(consumeParams ,list);
        if (!list.isEmpty() && !list.get(0).isAcknowledged()) {
            acknowledgeNonConsumablePurchasesAsync(list);
        }
    }


    /**
     * Issues one consumeAsync per entry in purchaseList, all with the params passed in, and
     * ignores the response. With an empty list it makes no call, which keeps a null consumeParams
     * from reaching the client.
     */
    private void handleConsumablePurchasesAsync(ConsumeParams consumeParams , List<Purchase> purchaseList) {

        for (Purchase p : purchaseList) {

            billingClient.consumeAsync(consumeParams, new ConsumeResponseListener() {
                @Override
                public void onConsumeResponse(BillingResult billingResult, String s) {

                }
            });
        }
    }



    /**
     * Acknowledges each purchase by its own token; on OK or ITEM_ALREADY_OWNED the callback only
     * logs, and other codes are dropped.
     */
    private void acknowledgeNonConsumablePurchasesAsync(List<Purchase> purchaseList) {


        for (Purchase p : purchaseList) {
            AcknowledgePurchaseParams params =
                    AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(p.getPurchaseToken())
                            .build();
                        Log.d("Billing Processor","acknowledgeNonConsumablePurchasesAsync");
            billingClient.acknowledgePurchase(params, new AcknowledgePurchaseResponseListener() {
                @Override
                public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                    if(billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK){
                        Log.d("Purchase Data",""+p);
                        p.getPurchaseState();
                    }else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED){
                        Log.d("Purchase Data",""+p);
                    }

                }
            });

        }
    }

    private void getHistoryOfPreviousPurchaseProduct() {
    }

    /**
     * <p>Initialize the billing processor.</p>
     *
     * @param context       <p>context of your application or activity</p>
     * @param licenseKey    <p>your application's public key (encoded with base64)</p>
     * @param handler       <p>transactions events listener</p>
     */
    public BillingProcessor(Context context, String licenseKey , String subscriptionId, IBillingHandler handler)
    {
        // Delegates with a null merchant id.
        this(context, licenseKey, null,subscriptionId, handler);
    }

    /**
     * <p>Initialize the billing processor.</p>
     *
     * @param context       <p>context of your application or activity</p>
     * @param licenseKey    <p>your application's public key (encoded with base64)</p>
     * @param merchantId    <p>your merchant id at Google</p>
     * @param handler       <p>transactions events listener</p>
     */
    public BillingProcessor(Context context, String licenseKey, String merchantId, String subscriptionId,
                            IBillingHandler handler)
    {
        // Delegates with bindImmediately set to true; the private constructor keeps only the
        // application context and the handler.
        this(context, licenseKey, merchantId, subscriptionId, handler, true);
    }

    /**
     * True once a client object exists, even if its connection has not finished setup or has been
     * ended.
     */
    public boolean isInitialized() {
        return billingClient != null;
    }






    /**
     * onPurchasesUpdated passes null metadata for cancellations, so handlers must accept null
     * here.
     */
    private void reportBillingError(int errorCode, InAppSubscriptionMetaData inAppPaymentSubscriptionMetaData) {
        if (eventHandler != null) {
            eventHandler.onBillingError(errorCode, inAppPaymentSubscriptionMetaData);
        }
    }

    /**
     * Launches the billing flow for the last queried SKU.
     * @param activity - Activity -> which interact into graphical user interface
     */
    private void getInitializationBillingInformation(Activity activity) {
        // launchBillingFlow needs a ready client and a non-null skuDetails1, which getSKUList sets
        // just before calling this.
        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                .setSkuDetails(skuDetails1)
                .build();
        billingClient.launchBillingFlow(activity, billingFlowParams);
    }

    /**
     * Same as initialize, with the arguments passed in its order.
     */
    public void getInitializationBillingAPI(String subscriptionId ,Activity activity) {
        initialize(subscriptionId ,activity);
    }

    /**
     * Ends the connection only when ProGlobalMethod reports a pro build and a client exists;
     * otherwise the client stays connected.
     */
    public void endBillingClientConnection() {
        if(ProGlobalMethod.isProApplication()) {
            if (billingClient != null) {
                billingClient.endConnection();
            }
        }

    }

    /**
     * <p> Billing processor callback handler</p>
     */
    public interface IBillingHandler
    {
        /**
         * <p>Invoked when for some reason purchase operation failed.</p>
         *
         * @param errorCode     <p>error code: 1 - user cancelled transaction</p>
         */
        void onBillingError(int errorCode, InAppSubscriptionMetaData inAppPaymentSubscriptionMetaData);

        void onSuccessfulInAppProductPurchaseData(InAppSubscriptionMetaData inAppSubscriptionMetaData);
        /**
         * @param inAppSubscriptionMetaData    transaction details
         */
        void onSuccessfulPurchaseData(InAppSubscriptionMetaData inAppSubscriptionMetaData);
        void onProductPriceSkuDetailsData(String monthlyMoneySymbol , String anualMoneySymbol);
    }

    /**
     * Queries in this class pass their own anonymous listeners, so they do not report to this
     * override.
     */
    @Override
    public void onSkuDetailsResponse(BillingResult billingResult, List<com.android.billingclient.api.SkuDetails> list) {

    }
}
