/*
 * Sends billing-related POST requests through InitiateVolleyNetworkCall and passes each result to
 * a caller-supplied listener. Every init method first stores the listener and service type in
 * shared fields of the single instance, then starts a request with this object as its
 * OnServiceResult. When the response arrives, getApiResponse and onError forward it to whichever
 * listener was stored last, so a later call replaces the target of an earlier request still in
 * flight. Three helpers parse a subscription JSON response separately from the request path.
 */
package networkCall;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.talveRen.talveRen.webservice.NewWebServicePost;
import com.google.gson.GsonBuilder;

import inappBilling.InAppBillingActivity;
import inappBilling.InAppSubscriptionMetaData;

import java.util.HashMap;
import java.util.Map;

import pro.pojo.subscribe.SubscriberPojo;
import pro.dorneTor.InAppBillingApiListener;

import sellaRen.ProGlobalMethod;

public class InAppBillingApiCall implements OnServiceResult {
    /**
     * Created eagerly when the class loads; the private constructor means every caller shares this
     * one object and its fields.
     */
    private static final InAppBillingApiCall ourInstance = new InAppBillingApiCall();
    private String TAG = getClass().getName();
    private InAppBillingApiListener inAppBillingApiListener;
    /**
     * Kept only so onError can report a type, because Volley errors arrive without one; it is the
     * type of the most recent init call.
     */
    private VolleyServiceType volleyServiceType;
    /**
     * Cached across calls: the parse helpers update these only on status "1" and otherwise return
     * the earlier value, which is null until a successful parse.
     */
    private String userSubscribeExpiredValue, userSubscriptionEndValue;

    private InAppBillingApiCall() {
    }

    public static InAppBillingApiCall getInstance() {
        return ourInstance;
    }

    /**
     * Only checkUserSubscription and CheckUserCredit send a request, each with a payload generated
     * for that type. Any other type still replaces the stored listener and type, but nothing is
     * sent and the listener is never called.
     */
    public void initUserSubscriptionAndCredit(Context mcontext,
                                              VolleyServiceType volleyServiceType,
                                              InAppBillingApiListener inAppBillingApiListener) {
        this.inAppBillingApiListener = inAppBillingApiListener;
        this.volleyServiceType = volleyServiceType;
        switch (volleyServiceType) {
            case checkUserSubscription:
                new InitiateVolleyNetworkCall(mcontext,
                        VolleyRequestPayload.generatePayloadForRequest(VolleyServiceType.checkUserSubscription),
                        Request.Method.POST,
                        NewWebServicePost.BaseURL,
                        VolleyServiceType.checkUserSubscription,
                        this).execute();
                break;
            case CheckUserCredit:
                new InitiateVolleyNetworkCall(mcontext,
                        VolleyRequestPayload.generatePayloadForRequest(VolleyServiceType.CheckUserCredit),
                        Request.Method.POST,
                        NewWebServicePost.BaseURL,
                        VolleyServiceType.CheckUserCredit,
                        this).execute();
                break;
        }

    }

    /**
     * Builds the form fields for a subscription payment. amount is always "0" and gateway "2",
     * while currency, transaction id, status, log and signature come from the metadata object.
     * transaction_status uses productPurchaseState, which only the first metadata constructor
     * sets.
     */
    public void initVolleyNetworkCallForInAppPaymentSubscription(Context mcontext,
                                                                 VolleyServiceType volleyServiceType,
                                                                 InAppBillingApiListener inAppBillingApiListener,
                                                                 InAppSubscriptionMetaData inAppPaymentSubscriptionMetaData) {
        this.inAppBillingApiListener = inAppBillingApiListener;
        this.volleyServiceType = volleyServiceType;

        // Volley request payload for purchase subscription
        Map<String, String> payload = new HashMap<>();
        payload.put("user_id", ProGlobalMethod.getUserID());
        payload.put("access_token", ProGlobalMethod.getUserAccessToken());
        payload.put("request", "payment");
        payload.put("request_type", "subscription");
        payload.put("amount", "0");
        payload.put("currency", inAppPaymentSubscriptionMetaData.getProductCurrencyMode());
        payload.put("gateway", "2");
        payload.put("transaction_id", inAppPaymentSubscriptionMetaData.getProductOrderId());
        payload.put("transaction_status", inAppPaymentSubscriptionMetaData.getProductPurchaseState() + "");

        // InApp Subscription Log
        payload.put("transaction_log", inAppPaymentSubscriptionMetaData.getProductPurchaseToken());
        // The purchase time must be a decimal string of a long. A null or non-numeric value throws
        // NumberFormatException here, before any request starts and without notifying the
        // listener.
        payload.put("subscription_start", ProGlobalMethod.getSubscriptionStartDate(Long.parseLong(inAppPaymentSubscriptionMetaData.getProductPurchaseTime())));

        // The returned value is not used and does not enter the payload.
        InAppBillingActivity.getUserSelectedSubscription();

        // InApp Subscription Signature
        payload.put("signature", inAppPaymentSubscriptionMetaData.getProductSignature());

        // Only the field names are logged, so the token, signature and access token do not reach
        // the log.
        Log.d(TAG, "subscribe: " + payload.keySet());
        new InitiateVolleyNetworkCall(
                mcontext,
                payload,
                Request.Method.POST,
                NewWebServicePost.BaseURL,
                volleyServiceType,
                this
        ).execute();
    }

    /**
     * Sends a challenge purchase; it differs from the subscription payment in request_type, its
     * state field and the absence of subscription_start.
     */
    public void initVolleyNetworkCallForInAppChallenge(Context mcontext,
                                                       VolleyServiceType volleyServiceType,
                                                       InAppBillingApiListener inAppBillingApiListener,
                                                       InAppSubscriptionMetaData inAppPaymentSubscriptionMetaData) {
        this.inAppBillingApiListener = inAppBillingApiListener;
        this.volleyServiceType = volleyServiceType;

        // TextUtils.isEmpty is true for both null and "", so a missing order id skips the request;
        // only the order id is checked, and the listener gets no callback in that case.
        if (!TextUtils.isEmpty(inAppPaymentSubscriptionMetaData.getProductOrderId())) {
            // Volley request payload for challenge purchase
            Map<String, String> payload = new HashMap<>();
            payload.put("user_id", ProGlobalMethod.getUserID());
            payload.put("access_token", ProGlobalMethod.getUserAccessToken());
            payload.put("request", "payment");
            payload.put("request_type", "challenge");
            payload.put("amount", "0");
            payload.put("currency", inAppPaymentSubscriptionMetaData.getProductCurrencyMode());
            payload.put("gateway", "2");
            payload.put("transaction_id", inAppPaymentSubscriptionMetaData.getProductOrderId());
            // Reads InAppProductPurchaseState, which the second metadata constructor sets, not
            // productPurchaseState.
            payload.put("transaction_status", inAppPaymentSubscriptionMetaData.getInAppProductPurchaseState() + "");

            // InApp purchase log
            payload.put("transaction_log", inAppPaymentSubscriptionMetaData.getProductPurchaseToken());

            // InApp purchase signature
            payload.put("signature", inAppPaymentSubscriptionMetaData.getProductSignature());

            Log.d(TAG, "Product Purchase: " + payload.keySet());
            new InitiateVolleyNetworkCall(
                    mcontext,
                    payload,
                    Request.Method.POST,
                    NewWebServicePost.BaseURL,
                    volleyServiceType,
                    this
            ).execute();
        } else {
            Log.d(TAG, "Product Purchase Api failed coz of null transaction log: ");
        }
    }

    /**
     * Parses the response with Gson and, when status equals "1", caches the isExpired value.
     * Otherwise it returns the previous cached value, for example that of an earlier successful
     * call.
     */
    public String getUserScubscriptionValue(String result) {
        SubscriberPojo subscriberPOJO = new GsonBuilder().create().fromJson(result, SubscriberPojo.class);
        if (subscriberPOJO.getStatus().equals("1")) {
            userSubscribeExpiredValue = subscriberPOJO.getData().getIsExpired();
        }
        return userSubscribeExpiredValue;
    }

    public String getUserSubscriptionEndValue(String result) {
        SubscriberPojo subscriberPOJO = new GsonBuilder().create().fromJson(result, SubscriberPojo.class);
        if (subscriberPOJO.getStatus().equals("1")) {
            userSubscriptionEndValue = subscriberPOJO.getData().getSubscriptionEnd();
        }
        return userSubscriptionEndValue;
    }

    /**
     * Returns true only when the parsed status is exactly "1"; any other status string gives
     * false.
     */
    public boolean getUserScubscriptionStatus(String result) {
        boolean isSubscribe = false;
        SubscriberPojo subscriberPOJO = new GsonBuilder().create().fromJson(result, SubscriberPojo.class);
        if (subscriberPOJO.getStatus().equals("1")) {
            isSubscribe = true;
        } else {
            isSubscribe = false;
        }
        return isSubscribe;
    }

    @Override
    public void getApiResponse(String getResponseFromVolley, VolleyServiceType volleyServiceType) {
        inAppBillingApiListener.onSuccessApiCall(getResponseFromVolley, volleyServiceType);
    }

    @Override
    public void onError(VolleyError error) {
        // The error is flattened to its toString text, so the listener sees no status code or
        // response body.
        Log.d(TAG, "getApiResponse: " + error);
        inAppBillingApiListener.onErrorApiCall(error.toString(), volleyServiceType);
    }
}
