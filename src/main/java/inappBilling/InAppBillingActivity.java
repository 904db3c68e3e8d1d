/*
 * Base activity that fronts a BillingProcessor for subclasses. Its protected methods forward to bp
 * to connect, query or end the processor's client, while getSkuDetails runs its own BillingClient
 * to fetch the first SKU's price, keep it in the static productPrice and save it in shared
 * preferences. It also implements the server-call listener and the purchase listener, both of
 * which only log. The static isMonthlySubscription flag is shared by every instance and set
 * through getWhichSubscription.
 */
package inappBilling;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.talveRen.talveRen.utilities.Constant;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.talveRen.talveRen.utilities.SharedprefStorage;

import java.util.ArrayList;
import java.util.List;

import networkCall.VolleyServiceType;

import org.json.JSONException;
import org.json.JSONObject;

import pro.dorneTor.InAppBillingApiListener;

import sellaRen.ProGlobalMethod;

public class InAppBillingActivity extends AppCompatActivity implements InAppBillingApiListener, PurchasesUpdatedListener {
    private String LOG_TAG = "InAppBillingActivity";
    private String LICENSE_KEY = "kjgiuui";
    public static final String PRODUCT_ID = "jhfy";
    public static final String SUBSCRIPTION_ID = "kjhoiuo";
    /**
     * Static, so the choice made through getWhichSubscription is shared across instances of this
     * activity.
     */
    private static boolean isMonthlySubscription;
    private BillingProcessor bp;
    private BillingClient billingClient;
    private String TAG = this.getClass().getName();
    /**
     * Static price text of the first SKU returned by getSkuDetails; stays null until a query
     * succeeds with at least one parsed result.
     */
    public static String productPrice ;

    public static String getUserSelectedSubscription() {
        return "";
    }


    /**
     * Records the user's choice in the static flag.
     */
    public static void getWhichSubscription(boolean userSelectedSubscription) {
        isMonthlySubscription = userSelectedSubscription;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Ends only the client built by getSkuDetails, and only in pro builds; the processor's client
     * is ended through endBillingClientConnection.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if(ProGlobalMethod.isProApplication()) {
            if (billingClient != null) {
                billingClient.endConnection();
            }
        }
    }

    /**
     * In pro builds a null result intent returns early, so the superclass never sees it; in other
     * builds the superclass call is skipped entirely.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(ProGlobalMethod.isProApplication()) {
            if (data == null) return;
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Forwards to bp with the arguments in BillingProcessor's order, id first.
     */
    protected void getInitializationBillingAPI(Activity activity, String subscriptionId) {
        bp.getInitializationBillingAPI( subscriptionId,activity);
    }

    /**
     * The processor's getAllSkuDetails only builds and connects a client; it issues no query.
     */
    protected void getSkuDetailsOfProduct(String subscriptionId) {
        bp.getAllSkuDetails(subscriptionId);
    }

    /**
     * The pro flag is checked here and again inside BillingProcessor, so both checks must pass for
     * the connection to end.
     */
    protected void endBillingClientConnection() {
        if(ProGlobalMethod.isProApplication()) {
            bp.endBillingClientConnection();
        }
    }


    /**
     * Empty by default; a subclass overrides it to react to billing errors.
     */
    protected void notifyOnBillingError(int errorCode, InAppSubscriptionMetaData inAppPaymentSubscriptionMetaData) {


    }


    protected void notifyOnProductPurcahse(String productId, TransactionDetails details) {

    }


    protected void initiateSubscriberCall(Activity activity) {
        // Passes SUBSCRIPTION_ID as the SKU type argument of the processor call.
        bp.initiateSubscriptionApiCall( activity ,SUBSCRIPTION_ID);
    }


    protected void initiatePurchaseCall(Activity activity) {
        // Starts an "inapp" client through the processor.
        bp.checkOwnedPurchaseFromGoogle(activity);
    }


    protected void updatePriceValue(String monthlyPriceValue, String anualPriceValue) {

    }


    @Override
    public void onSuccessApiCall(String resultServerData, VolleyServiceType serviceType) {
        Log.d(TAG, "onSuccessApiCall: serviceType" + resultServerData);
    }

    @Override
    public void onErrorApiCall(String errorMessage, VolleyServiceType mServiceType) {
        Log.d(TAG, "onErrorApiCall: ");
    }

/**
 * Builds its own client with this activity as purchase listener. Once setup returns OK, it queries
 * SKU details as "inapp" (case-insensitive) or as subscriptions for any other type. Results are
 * parsed into SkuDetails, and the first one's priceText becomes productPrice and is saved under
 * Constant.ProductPriceValue. Setup codes other than OK end the flow without a query.
 */
public void getSkuDetails(String SKUType) {
        billingClient = BillingClient
                .newBuilder( GlobalApplication.getInstance())
                .enablePendingPurchases()
                .setListener(this)
                .build();

        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                Log.d("Billing Id>>>>", "" + billingResult);
                int billingResponseCode = billingResult.getResponseCode();
                switch (billingResponseCode) {
                    case BillingClient.BillingResponseCode.OK:
                        ArrayList<String> skuList = new ArrayList<> ();
                        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
                        // SKUType must be non-null, since equalsIgnoreCase is called on it inside
                        // the callback.
                        if(SKUType.equalsIgnoreCase("inapp")){
                            params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP)
                                    ;
                        }else{
                            params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS)
                            ;
                        }

                        billingClient.querySkuDetailsAsync(params.build(),
                                new SkuDetailsResponseListener() {
                                    @Override
                                    public void onSkuDetailsResponse(BillingResult billingResult,
                                                                     List<com.android.billingclient.api.SkuDetails> skuDetailsList) {
                                        List<SkuDetails> skuDetailsArely = new ArrayList<>();
                                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
                                            for (com.android.billingclient.api.SkuDetails details : skuDetailsList) {

                                                // Entries whose JSON fails to parse are printed and
                                                // left out, so the parsed list can be shorter than
                                                // skuDetailsList.
                                                try {
                                                    JSONObject object = new JSONObject(details.getOriginalJson());
                                                    SkuDetails skuDetails = new SkuDetails(object);
                                                    skuDetailsArely.add(skuDetails);
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }

                                            }
                                            if(skuDetailsArely != null) {
                                                Log.d("AllSKUDetailsListData", skuDetailsArely.toString());
                                                // Only the first parsed entry sets the price; for
                                                // results [A, B], A's priceText is stored and B's is
                                                // ignored.
                                                if(skuDetailsArely.size() >= 1){
                                                    productPrice = skuDetailsArely.get(0).priceText;
                                                    // Saving it keeps the price after this activity is
                                                    // gone, while productPrice holds the same value in
                                                    // memory.
                                                    SharedprefStorage.getInstance(InAppBillingActivity.this).savePreferences(Constant.ProductPriceValue , productPrice);
                                                }
                                            }
                                        }

                                    }
                                });


                        break;
                }


            }

            @Override
            public void onBillingServiceDisconnected() {
                // Reconnects with the same anonymous listener, so a later OK setup runs the query
                // again.
                billingClient.startConnection(this);
            }


        });
    }

    /**
     * Purchase results from this activity's own client are only logged.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
        Log.d("InAppBilling Activity", "Call onPurchase Update");
    }
}
