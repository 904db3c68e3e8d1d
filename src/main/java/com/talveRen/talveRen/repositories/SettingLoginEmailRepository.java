/*
 * Sends the settings requests that change the login and notification emails or add an email with a
 * password. It reports the server's message through one LiveData and transport failures through
 * another. Callers set the relevant fields, call the getters to create the LiveData, then start
 * initNetworkCall, and the response returns through getApiResponse into a single shared parser.
 * The application instance serves as the network context, so no context needs to be set here.
 */
package com.talveRen.talveRen.repositories;

import androidx.lifecycle.MutableLiveData;

import com.android.volley.VolleyError;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.talveRen.talveRen.webservice.NewWebServicePost;

import java.util.HashMap;
import java.util.Map;

import networkCall.InitiateVolleyNetworkCall;
import networkCall.OnServiceResult;
import networkCall.VolleyServiceType;

import org.json.JSONException;
import org.json.JSONObject;

import sellaRen.ProGlobalMethod;

public class SettingLoginEmailRepository implements OnServiceResult {

    private MutableLiveData<String> changeAddEmailLiveData;
    private MutableLiveData<VolleyError> volleyErrorLiveData;

    /**
     * loginEmail only decides whether ChangeEmail sends user_login; the value actually sent is
     * loginEmailText.
     */
    private String loginEmail;
    private String loginEmailText;
    private String notificationEmail;
    private String password;
    private String confirmPassword;

    /**
     * Lazily created, but the parser and onError write to the fields directly, so both getters
     * must be called before a response can arrive.
     */
    public MutableLiveData<String> getChangeAddEmailLiveData() {
        if (changeAddEmailLiveData == null) {
            changeAddEmailLiveData = new MutableLiveData<>();
        }
        return changeAddEmailLiveData;
    }

    public MutableLiveData<VolleyError> getVolleyErrorLiveData() {
        if (volleyErrorLiveData == null) {
            volleyErrorLiveData = new MutableLiveData<>();
        }
        return volleyErrorLiveData;
    }

    public void setLoginEmail(String loginEmail) {
        this.loginEmail = loginEmail;
    }

    public void setLoginEmailText(String loginEmailText) {
        this.loginEmailText = loginEmailText;
    }

    public void setNotificationEmail(String notificationEmail) {
        this.notificationEmail = notificationEmail;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
    }

    public void initNetworkCall(VolleyServiceType serviceTypes){

        new InitiateVolleyNetworkCall(GlobalApplication.getInstance(), createPayloadForService(serviceTypes), 1, NewWebServicePost.BaseURL,
                serviceTypes, this).execute();
    }

    private Map<String, String> createPayloadForService(VolleyServiceType serviceType) {
        Map<String, String> payloadMap = new HashMap<>();
        String userId = ProGlobalMethod.getUserID();
        String accessToken = ProGlobalMethod.getUserAccessToken();
        switch (serviceType) {
            case ChangeEmail:
                payloadMap.put("request", "settings");
                payloadMap.put("action", "editEmails");
                if (loginEmail != null) {
                    payloadMap.put("user_login", loginEmailText);
                }
                // In the pro application the notification email is always sent as an empty string,
                // whatever notificationEmail holds.
                if (ProGlobalMethod.isProApplication()) {
                    payloadMap.put("user_notify", "");
                } else {
                    payloadMap.put("user_notify", notificationEmail);
                }

                payloadMap.put("user_id", userId);
                payloadMap.put("access_token", accessToken);
                break;
            case AddEmail:
                payloadMap.put("request", "settings");
                payloadMap.put("action", "addEmailPassword");
                payloadMap.put("userEmail", loginEmailText);
                payloadMap.put("newPass", password);
                payloadMap.put("confirmPass", confirmPassword);
                payloadMap.put("user_id", userId);
                payloadMap.put("access_token", accessToken);
                break;
        }
        return payloadMap;
    }

    /**
     * Both service types share one parser and one LiveData, so an observer cannot tell which
     * request answered.
     */
    @Override
    public void getApiResponse(String apiResponse, VolleyServiceType serviceType) {
        switch (serviceType) {
            case ChangeEmail:
            case AddEmail:
                parseJsonChangeAddEmailData(apiResponse.trim());
                break;
        }
    }

    /**
     * Uses getString, which throws JSONException for a missing key, so a body without status or
     * message is only logged and posts nothing. Both branches read the same field, so observers
     * get the message whether status is 1 or not. For example, {"status":"0","message":"Email
     * exists"} posts "Email exists".
     */
    private void parseJsonChangeAddEmailData(String apiResponse) {
        try {
            JSONObject jsonObj = new JSONObject(apiResponse);
            String status = jsonObj.getString("status");
            String message = "";
            if (status.equalsIgnoreCase("1")) {
                message = jsonObj.getString("message");
            } else {
                message = jsonObj.getString("message");
            }
            changeAddEmailLiveData.setValue(message);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(VolleyError error) {
        volleyErrorLiveData.setValue(error);
    }
}
