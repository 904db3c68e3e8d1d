/*
 * Requests a password reset for an email address and routes the server's answer to observers.
 * Callers set the Context and email, create the LiveData through the getters, then call
 * initNetworkCallForForgotPassword; getApiResponse parses replies tagged ForgotPassword and
 * onError forwards Volley failures. The server's message goes to the success stream when status is
 * "1" and to the alert stream otherwise.
 */
package com.talveRen.talveRen.repositories;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.talveRen.talveRen.webservice.NewWebServicePost;

import java.util.HashMap;
import java.util.Map;

import networkCall.InitiateVolleyNetworkCall;
import networkCall.OnServiceResult;
import networkCall.VolleyServiceType;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgotPasswordRepository implements OnServiceResult {
    /**
     * Lazily created by the getters but written directly by the callbacks, so each getter must be
     * called before the request.
     */
    private MutableLiveData<String> forgotPasswordLiveData;
    private MutableLiveData<String> alertLiveData;
    private MutableLiveData<VolleyError> volleyErrorLiveData;
    private Context context;
    private String userEmail;

    public MutableLiveData<String> getForgotPasswordLiveData() {
        if (forgotPasswordLiveData == null) {
            forgotPasswordLiveData = new MutableLiveData<>();
        }
        return forgotPasswordLiveData;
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

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public void initNetworkCallForForgotPassword() {
        InitiateVolleyNetworkCall forgotPasswordNetworkCall = new InitiateVolleyNetworkCall(context, createPayloadForForgotPassword(), Request.Method.POST, NewWebServicePost.BaseURL, VolleyServiceType.ForgotPassword, this);
        // The payload is built when the helper is constructed just above, so the email must be set
        // before this method is called.
        forgotPasswordNetworkCall.execute();
    }

    private Map<String, String> createPayloadForForgotPassword() {
        Map<String, String> parameters = new HashMap<>();
        parameters.put("request", "forgotPassword");
        // The address is sent as given; no format check is made here.
        parameters.put("userEmail", userEmail);
        return parameters;
    }

    @Override
    public void getApiResponse(String result, VolleyServiceType volleyServiceType) {
        if (volleyServiceType == VolleyServiceType.ForgotPassword) {
            parseJsonForgotPasswordData(result.trim());
        }
    }

    private void parseJsonForgotPasswordData(String result) {
        try {
            JSONObject response = new JSONObject(result);
            String status = response.getString("status");
            // getString, unlike optString, throws when "message" is absent, so a reply without it
            // posts nothing on either stream and only prints the exception.
            String message = response.getString("message");
            if (status.equalsIgnoreCase("1")) {
                forgotPasswordLiveData.setValue(message);
            } else {
                alertLiveData.setValue(message);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(VolleyError error) {
        // The error object is forwarded unchanged; nothing is retried here.
        volleyErrorLiveData.setValue(error);
    }
}
