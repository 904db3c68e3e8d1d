/*
 * Fetches the current user's privacy settings in one request and publishes either the data object
 * or the server's failure message through LiveData. initNetworkCall builds a userPrivacyAll
 * payload from the stored session credentials, so callers need no setup. getApiResponse handles
 * only SettingsList responses, and onError passes Volley failures through. The LiveData getters
 * must be called before sending, because the handlers write to the fields directly.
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

public class SettingsRepositories implements OnServiceResult {
    private MutableLiveData<JSONObject> settingsLiveData;
    private MutableLiveData<String> statusLiveData;
    private MutableLiveData<VolleyError> volleyErrorLiveData;

    /* Initialization Live Data */
    public MutableLiveData<JSONObject> getSettingsLiveData() {
        if (settingsLiveData==null) {
            settingsLiveData = new MutableLiveData<>();
        }
        return settingsLiveData;
    }

    public MutableLiveData<String> getStatusLiveData() {
        if (statusLiveData==null) {
            statusLiveData = new MutableLiveData<>();
        }
        return statusLiveData;
    }

    public MutableLiveData<VolleyError> getVolleyErrorLiveData() {
        if (volleyErrorLiveData==null) {
            volleyErrorLiveData = new MutableLiveData<>();
        }
        return volleyErrorLiveData;
    }

    public void initNetworkCall(){
        // The application context means no Context has to be supplied by the caller, and this
        // instance is the callback target.
        new InitiateVolleyNetworkCall(GlobalApplication.getInstance().getApplicationContext(), createPayloadForService(), 1, NewWebServicePost.BaseURL, VolleyServiceType.SettingsList, this).execute();
    }

    private Map<String, String> createPayloadForService(){
        Map<String, String> payload = new HashMap<>();
        String userID, userAccessToken;
        userID                      = ProGlobalMethod.getUserID();
        userAccessToken             = ProGlobalMethod.getUserAccessToken();
        payload.put("request", "settings");
        payload.put("action", "userPrivacyAll");
        payload.put("user_id", userID);
        payload.put("access_token", userAccessToken);
        return payload;
    }

    @Override
    public void getApiResponse(String response, VolleyServiceType volleyServiceType) {
        if (volleyServiceType == VolleyServiceType.SettingsList){
            try {
                JSONObject jsonObject = new JSONObject(response);
                String status = jsonObject.getString("status");
                // Status "1" with no "data" object posts nothing. A non-"1" status posts the
                // message. A missing status or message throws JSONException, which is only logged.
                if (status.equalsIgnoreCase("1")){
                    JSONObject jsonObjectResponse = jsonObject.optJSONObject("data");
                    if (jsonObjectResponse != null){
                        settingsLiveData.setValue(jsonObjectResponse);
                    }
                }else {
                    statusLiveData.setValue(jsonObject.getString("message"));
                }
            }catch (JSONException e1) {
                e1.printStackTrace();
            }
        }
    }

    @Override
    public void onError(VolleyError error) {
        // Any Volley failure is passed to observers unchanged.
        volleyErrorLiveData.setValue(error);
    }
}
