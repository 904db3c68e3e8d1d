/*
 * Links and unlinks the user's Facebook, Twitter, LinkedIn, Instagram and Google accounts through
 * one settings endpoint, and reports the results through LiveData. A caller sets the context and,
 * for a connect, the matching social ID, obtains the LiveData it wants to observe, then calls
 * initNetworkCall. The payload is built from those fields plus the stored user ID and access
 * token. The network layer calls back getApiResponse, which routes by service type to a parser.
 * That parser posts the server message for a connect, a numeric code for a removal, or an alert
 * message when status is not 1, while transport failures arrive in onError.
 */
package com.talveRen.talveRen.repositories;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.android.volley.VolleyError;
import com.talveRen.talveRen.webservice.NewWebServicePost;

import java.util.HashMap;
import java.util.Map;

import networkCall.InitiateVolleyNetworkCall;
import networkCall.OnServiceResult;
import networkCall.RequestValues;
import networkCall.VolleyServiceType;

import org.json.JSONException;
import org.json.JSONObject;

import sellaRen.ProGlobalMethod;

/**
 * Registered as its own OnServiceResult, so every request it starts reports back to getApiResponse
 * or onError on this same instance, with results matched only by service type.
 */
public class SettingLinkedAccountsRepository implements OnServiceResult {

    /**
     * Handed to the network call; setContext must be called before initNetworkCall, since nothing
     * else assigns it.
     */
    private Context context;

    /**
     * Connect results per network, each carrying the server's message on success. They are created
     * lazily by their getters, but the parsers write to the fields directly, so a getter must be
     * called before its response arrives or the field is still null when setValue runs.
     */
    private MutableLiveData<String> fbConnectLiveData,twitterConnectLiveData,linkedInConnectLiveData,instaConnectLiveData,googleConnectLiveData;
    // Removed account: 0 Facebook, 1 Twitter, 2 LinkedIn, 3 Instagram, 4 Google
    private MutableLiveData<Integer> socialRemoveLiveData;
    /**
     * Receives transport-level failures from onError and follows the same lazy-creation rule as
     * the other LiveData.
     */
    private MutableLiveData<VolleyError> volleyErrorLiveData;
    /**
     * Shared by all ten parsers for the server message whenever status is not 1, so an observer
     * cannot tell from it which request failed.
     */
    private MutableLiveData<String> alertLiveData;

    /**
     * Sent as socialId only in the matching connect payload; remove payloads never read them. An
     * ID that was never set goes into the map as null, which HashMap accepts.
     */
    private String facebookID, twitterID, linkedInID,instaId,googleId;

    /**
     * Creates the LiveData on the first call and returns the same instance afterwards; every
     * getter below follows this pattern.
     */
    public MutableLiveData<String> getFbConnectLiveData() {
        if (fbConnectLiveData == null) {
            fbConnectLiveData = new MutableLiveData<>();
        }
        return fbConnectLiveData;
    }

    public MutableLiveData<String> getTwitterConnectLiveData() {
        if (twitterConnectLiveData == null) {
            twitterConnectLiveData = new MutableLiveData<>();
        }
        return twitterConnectLiveData;
    }

    public MutableLiveData<String> getLinkedInConnectLiveData() {
        if (linkedInConnectLiveData == null) {
            linkedInConnectLiveData = new MutableLiveData<>();
        }
        return linkedInConnectLiveData;
    }

    public MutableLiveData<String> getInstaConnectLiveData() {
        if (instaConnectLiveData == null) {
            instaConnectLiveData = new MutableLiveData<>();
        }
        return instaConnectLiveData;
    }

    public MutableLiveData<String> getGoogleConnectLiveData() {
        if (googleConnectLiveData == null) {
            googleConnectLiveData = new MutableLiveData<>();
        }
        return googleConnectLiveData;
    }

    public MutableLiveData<Integer> getSocialRemoveLiveData() {
        if (socialRemoveLiveData == null) {
            socialRemoveLiveData = new MutableLiveData<>();
        }
        return socialRemoveLiveData;
    }

    public MutableLiveData<VolleyError> getVolleyErrorLiveData() {
        if (volleyErrorLiveData == null) {
            volleyErrorLiveData = new MutableLiveData<>();
        }
        return volleyErrorLiveData;
    }

    public MutableLiveData<String> getAlertLiveData() {
        if (alertLiveData == null) {
            alertLiveData = new MutableLiveData<>();
        }
        return alertLiveData;
    }


    public void setContext(Context context) {
        this.context = context;
    }

    public void setFacebookID(String facebookID) {
        this.facebookID = facebookID;
    }

    public void setTwitterID(String twitterID) {
        this.twitterID = twitterID;
    }

    public void setLinkedInID(String linkedInID) {
        this.linkedInID = linkedInID;
    }

    public void setInstaId(String instaId) {
        this.instaId = instaId;
    }

    public void setGoogleId(String googleId) {
        this.googleId = googleId;
    }

    /**
     * The payload is built at call time, so the IDs and user credentials must be current before
     * this call. The request goes to NewWebServicePost.BaseURL with this repository as the
     * callback, and the result comes back later through getApiResponse or onError under the same
     * service type.
     */
    public void initNetworkCall(VolleyServiceType serviceTypes){

        new InitiateVolleyNetworkCall(context, createPayloadForService(serviceTypes), 1, NewWebServicePost.BaseURL,
                serviceTypes, this).execute();
    }


    /**
     * Every case sends request=settings plus user_id and access_token. Connect cases add action
     * addSocialAccount with socialType and the stored socialId, while remove cases use a
     * network-specific action and no ID. For example, TwitterConnect with twitterID "123" yields
     * request=settings, action=addSocialAccount, socialType=Twitter, socialId=123, user_id and
     * access_token. A service type not listed here leaves the map empty.
     */
    private Map<String, String> createPayloadForService(VolleyServiceType serviceType) {
        Map<String, String> payloadMap = new HashMap<>();
        // Read fresh on each call, so a changed login is picked up by the next request.
        String userId = ProGlobalMethod.getUserID();
        String accessToken = ProGlobalMethod.getUserAccessToken();


        switch (serviceType) {
            case FacebookConnect:
                payloadMap.put("request", "settings");
                payloadMap.put("action", "addSocialAccount");
                payloadMap.put("socialType", "Facebook");
                payloadMap.put("socialId", facebookID);
                payloadMap.put("user_id", userId);
                payloadMap.put("access_token", accessToken);
                break;
            case FacebookRemove:
                payloadMap.put("request", "settings");
                payloadMap.put("action", "removeFbAccount");
                payloadMap.put("user_id", userId);
                payloadMap.put("access_token", accessToken);
                break;
            case TwitterConnect:
                payloadMap.put("request", "settings");
                payloadMap.put("action", "addSocialAccount");
                payloadMap.put("socialType", "Twitter");
                payloadMap.put("socialId", twitterID);
                payloadMap.put("user_id", userId);
                payloadMap.put("access_token", accessToken);
                break;
            case TwitterRemove:
                payloadMap.put("request", "settings");
                payloadMap.put("action", "removeTwAccount");
                payloadMap.put("user_id", userId);
                payloadMap.put("access_token", accessToken);
                break;
            case LinkedInConnect:
                payloadMap.put("request", "settings");
                payloadMap.put("action", "addSocialAccount");
                payloadMap.put("socialType", "Linkedin");
                payloadMap.put("socialId", linkedInID);
                payloadMap.put("user_id", userId);
                payloadMap.put("access_token", accessToken);
                break;
            case LinkedInRemove:
                payloadMap.put("request", "settings");
                payloadMap.put("action", "removeLnkdAccount");
                payloadMap.put("user_id", userId);
                payloadMap.put("access_token", accessToken);
                break;

            // Instagram and Google take their socialType and remove action from RequestValues
            // constants instead of string literals.
            case InstagramConnect:
                payloadMap.put("request", "settings");
                payloadMap.put("action", "addSocialAccount");
                payloadMap.put("socialType", RequestValues.mValueInstagram);
                payloadMap.put("socialId", instaId);
                payloadMap.put("user_id", userId);
                payloadMap.put("access_token", accessToken);
                break;
            case InstagramRemove:
                payloadMap.put("request", "settings");
                payloadMap.put("action", RequestValues.mValueRemoveInstaAccount);
                payloadMap.put("user_id", userId);
                payloadMap.put("access_token", accessToken);
                break;
            case GoogleConnect:
                payloadMap.put("request", "settings");
                payloadMap.put("action", "addSocialAccount");
                payloadMap.put("socialType", RequestValues.mValueGoogle);
                payloadMap.put("socialId", googleId);
                payloadMap.put("user_id", userId);
                payloadMap.put("access_token", accessToken);
                break;
            case GoogleRemove:
                payloadMap.put("request", "settings");
                payloadMap.put("action", RequestValues.mValueRemoveGoogleAccount);
                payloadMap.put("user_id", userId);
                payloadMap.put("access_token", accessToken);
                break;
        }
        return payloadMap;
    }

    /**
     * Dispatches the raw body by the service type the request was started with, trimming
     * whitespace first; a type without a case here is silently ignored.
     */
    @Override
    public void getApiResponse(String apiResponse, VolleyServiceType serviceType) {

        switch (serviceType) {
            case FacebookConnect:
                parseJsonFacebookConnectData(apiResponse.trim());
                break;
            case FacebookRemove:
                parseJsonFacebookRemoveData(apiResponse.trim());
                break;
            case TwitterConnect:
                parseJsonTwitterConnectData(apiResponse.trim());
                break;
            case TwitterRemove:
                parseJsonTwitterRemoveData(apiResponse.trim());
                break;
            case LinkedInConnect:
                parseJsonLinkedInConnectData(apiResponse.trim());
                break;
            case LinkedInRemove:
                parseJsonLinkedInRemoveData(apiResponse.trim());
                break;
            case InstagramConnect:
                parseJsonInstagramConnectData(apiResponse.trim());
                break;
            case InstagramRemove:
                parseJsonInstagramRemoveData(apiResponse.trim());
                break;
            case GoogleConnect:
                parseJsonGoogleConnectData(apiResponse.trim());
                break;
            case GoogleRemove:
                parseJsonGoogleRemoveData(apiResponse.trim());
                break;

        }
    }

    /**
     * Parses the body and compares status with "1" ignoring case. optString returns an empty
     * string for a missing key, so a body lacking status falls to the alert branch. On success
     * socialRemoveLiveData receives 4; a body that is not valid JSON is only logged, and no
     * LiveData changes.
     */
    private void parseJsonGoogleRemoveData(String apiResponse) {
        try {
            JSONObject jsonObj = new JSONObject(apiResponse);
            String status = jsonObj.optString("status");
            if (status.equalsIgnoreCase("1")) {
                socialRemoveLiveData.setValue(4);
            } else {
                String message = jsonObj.optString("message");
                alertLiveData.setValue(message);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same pattern as the Google removal, posting 3 on success.
     */
    private void parseJsonInstagramRemoveData(String apiResponse) {
        try {
            JSONObject jsonObj = new JSONObject(apiResponse);
            String status = jsonObj.optString("status");
            if (status.equalsIgnoreCase("1")) {
                socialRemoveLiveData.setValue(3);
            } else {
                String message = jsonObj.optString("message");
                alertLiveData.setValue(message);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * On success the server's message goes to googleConnectLiveData, so
     * {"status":"1","message":"Linked"} posts "Linked". A body of {"status":"0","message":"Bad
     * token"} instead posts "Bad token" to alertLiveData.
     */
    private void parseJsonGoogleConnectData(String apiResponse) {
        try {
            JSONObject jsonObj = new JSONObject(apiResponse);
            String status = jsonObj.optString("status");
            if (status.equalsIgnoreCase("1")) {
                googleConnectLiveData.setValue(jsonObj.optString("message"));
            } else {
                String message = jsonObj.optString("message");
                alertLiveData.setValue(message);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Mirrors the Google connect parser, posting success messages to instaConnectLiveData.
     */
    private void parseJsonInstagramConnectData(String apiResponse) {
        try {
            JSONObject jsonObj = new JSONObject(apiResponse);
            String status = jsonObj.optString("status");
            if (status.equalsIgnoreCase("1")) {
                instaConnectLiveData.setValue(jsonObj.optString("message"));
            } else {
                String message = jsonObj.optString("message");
                alertLiveData.setValue(message);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Mirrors the other connect parsers; fbConnectLiveData receives the message on status 1.
     */
    private void parseJsonFacebookConnectData(String apiResponse) {
        try {
            JSONObject jsonObj = new JSONObject(apiResponse);
            String status = jsonObj.optString("status");
            if (status.equalsIgnoreCase("1")) {
                fbConnectLiveData.setValue(jsonObj.optString("message"));
            } else {
                String message = jsonObj.optString("message");
                alertLiveData.setValue(message);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts 0 on success. Because setValue is used rather than postValue, this and every other
     * parser must run on the main thread.
     */
    private void parseJsonFacebookRemoveData(String apiResponse) {
        try {
            JSONObject jsonObj = new JSONObject(apiResponse);
            String status = jsonObj.optString("status");
            if (status.equalsIgnoreCase("1")) {
                socialRemoveLiveData.setValue(0);
            } else {
                String message = jsonObj.optString("message");
                alertLiveData.setValue(message);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads message once before branching, with the same outcome as the other connect parsers:
     * status 1 goes to twitterConnectLiveData, and anything else goes to alertLiveData.
     */
    private void parseJsonTwitterConnectData(String apiResponse) {
        try {
            JSONObject jsonObj = new JSONObject(apiResponse);
            String status = jsonObj.optString("status");
            String message = jsonObj.optString("message");
            if (status.equalsIgnoreCase("1")) {
                twitterConnectLiveData.setValue(message);
            } else {
                alertLiveData.setValue(message);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts 1 on success, otherwise the server message as an alert.
     */
    private void parseJsonTwitterRemoveData(String apiResponse) {
        try {
            JSONObject jsonObj = new JSONObject(apiResponse);
            String status = jsonObj.optString("status");
            if (status.equalsIgnoreCase("1")) {
                socialRemoveLiveData.setValue(1);
            } else {
                String message = jsonObj.optString("message");
                alertLiveData.setValue(message);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Same outcome as the other connect parsers, with the message fetched separately in each
     * branch.
     */
    private void parseJsonLinkedInConnectData(String apiResponse) {
        try {
            JSONObject jsonObj = new JSONObject(apiResponse);
            String status = jsonObj.optString("status");
            if (status.equalsIgnoreCase("1")) {
                String message = jsonObj.optString("message");
                linkedInConnectLiveData.setValue(message);
            } else {
                String message = jsonObj.optString("message");
                alertLiveData.setValue(message);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts 2 on success. Repeated removals of the same network post the same value again, and
     * setValue still notifies observers each time.
     */
    private void parseJsonLinkedInRemoveData(String apiResponse) {
        try {
            JSONObject jsonObj = new JSONObject(apiResponse);
            String status = jsonObj.optString("status");
            if (status.equalsIgnoreCase("1")) {
                socialRemoveLiveData.setValue(2);
            } else {
                String message = jsonObj.optString("message");
                alertLiveData.setValue(message);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Forwards the Volley failure unchanged; getVolleyErrorLiveData must have been called first,
     * since this writes the field directly.
     */
    @Override
    public void onError(VolleyError error) {
        volleyErrorLiveData.setValue(error);
    }
}
