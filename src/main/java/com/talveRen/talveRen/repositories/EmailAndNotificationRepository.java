/*
 * Sends the user's privacy and notification choice to the server's settings endpoint and reports
 * the outcome through three LiveData streams. The caller sets a Context and the value to send,
 * calls the getters to create the LiveData, then starts the request. On reply, status "1" posts a
 * confirmation string from resources, any other status posts the server's message to the alert
 * stream, and transport failures post the Volley error.
 */
package com.talveRen.talveRen.repositories;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.talveRen.talveRen.R;
import com.talveRen.talveRen.webservice.NewWebServicePost;

import java.util.HashMap;
import java.util.Map;

import networkCall.InitiateVolleyNetworkCall;
import networkCall.OnServiceResult;
import networkCall.VolleyServiceType;

import org.json.JSONException;
import org.json.JSONObject;

import sellaRen.ProGlobalMethod;

public class EmailAndNotificationRepository implements OnServiceResult {
    /**
     * These LiveData fields are created only by their getters, while the callbacks write to them
     * directly, so each getter must run before the request is started.
     */
    private MutableLiveData<String> emailAndNotificationLiveData;
    private MutableLiveData<String> alertLiveData;
    private MutableLiveData<VolleyError> volleyErrorLiveData;
    private Context context;
    /**
     * Sent unchanged as the "privacyOptions" parameter; a null here is put into the map as a null
     * value.
     */
    private String emailNotificationValue;

    public MutableLiveData<String> getEmailAndNotificationLiveData() {
        if (emailAndNotificationLiveData == null) {
            emailAndNotificationLiveData = new MutableLiveData<>();
        }
        return emailAndNotificationLiveData;
    }

    public MutableLiveData<String> getAlertLiveData() {
        if (alertLiveData == null) {
            alertLiveData = new MutableLiveData<>();
        }
        return alertLiveData;
    }

    public MutableLiveData<VolleyError> getVolleyErrorLiveData() {
        if (volleyErrorLiveData == null) {
            volleyErrorLiveData = new MutableLiveData<>();
        }
        return volleyErrorLiveData;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setEmailNotificationValue(String emailNotificationValue) {
        this.emailNotificationValue = emailNotificationValue;
    }

    public void initNetworkCallForEmailAndNotification() {
        InitiateVolleyNetworkCall emailAndNotificationNetworkCall = new InitiateVolleyNetworkCall(context, createPayloadForEmailAndNotification(), Request.Method.POST, NewWebServicePost.BaseURL, VolleyServiceType.EmailNotificationSetting, this);
        emailAndNotificationNetworkCall.execute();
    }

    private Map<String, String> createPayloadForEmailAndNotification() {
        Map<String, String> parameters = new HashMap<>();
        // User id and access token are read from ProGlobalMethod each time the payload is built,
        // so they reflect the values at the moment the request starts.
        String userId = ProGlobalMethod.getUserID();
        String accessToken = ProGlobalMethod.getUserAccessToken();
        parameters.put("request", "settings");
        parameters.put("action", "userPrivacyNotify");
        parameters.put("user_id", userId);
        parameters.put("access_token", accessToken);
        parameters.put("privacyOptions", emailNotificationValue);
        return parameters;
    }

    @Override
    public void getApiResponse(String result, VolleyServiceType volleyServiceType) {
        if (volleyServiceType == VolleyServiceType.EmailNotificationSetting) {
            parseJsonEmailNotificationSettingData(result.trim());
        }
    }

    private void parseJsonEmailNotificationSettingData(String result) {
        try {
            JSONObject response = new JSONObject(result);
            if (response.getString("status").equalsIgnoreCase("1")) {
                // The Context is needed here as well as for the request, to resolve the
                // confirmation text from resources; it must still be set when the reply arrives.
                emailAndNotificationLiveData.setValue(context.getResources().getString(R.string.email_notification_updated));
            } else {
                // optString yields an empty string when the server sends no message, so the alert
                // stream then receives "".
                String message = response.optString("message");
                alertLiveData.setValue(message);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(VolleyError error) {
        volleyErrorLiveData.setValue(error);
    }
}
