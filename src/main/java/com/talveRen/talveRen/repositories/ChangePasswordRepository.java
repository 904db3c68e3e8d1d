/*
 * Sends a password change for the signed-in user and reports the outcome through LiveData. The
 * caller sets the context and the three password fields, takes the LiveData from the getters, then
 * calls initNetworkCallForChangePassword. The reply's status decides whether a localized success
 * text or the server's error message is posted.
 */
package com.talveRen.talveRen.repositories;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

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

public class ChangePasswordRepository implements OnServiceResult
{

    private MutableLiveData<String> changePasswordLiveData;
    private MutableLiveData<String> alertLiveData;
    private MutableLiveData<VolleyError> volleyErrorLiveData;
    /**
     * Used both to start the request and to read the success string, so it must be set before
     * initNetworkCallForChangePassword.
     */
    private Context context;

    public MutableLiveData<String> getChangePasswordLiveData() {
        if(changePasswordLiveData == null)
            changePasswordLiveData = new MutableLiveData<>();
        return changePasswordLiveData;
    }

    public MutableLiveData<String> getAlertLiveData() {
        if(alertLiveData == null)
            alertLiveData = new MutableLiveData<>();
        return alertLiveData;
    }

    public MutableLiveData<VolleyError> getVolleyErrorLiveData() {
        if(volleyErrorLiveData == null)
            volleyErrorLiveData = new MutableLiveData<>();
        return volleyErrorLiveData;
    }

    private String oldPassword, newPassword, reTypePassword;

    public void setContext(Context context) {
        this.context = context;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public void setReTypePassword(String reTypePassword) {
        this.reTypePassword = reTypePassword;
    }

    public void initNetworkCallForChangePassword()
    {
        new InitiateVolleyNetworkCall(context, createPayloadForChangePassword(), 1,
                NewWebServicePost.BaseURL, VolleyServiceType.ChangePassword, this).execute();
    }

    /**
     * All three passwords are sent as given; no comparison between the new and retyped values
     * happens here, and the retyped one goes out as confirmPassword. The user id and access token
     * are read when the payload is built.
     */
    private Map<String, String> createPayloadForChangePassword() {

        Map<String, String> params = new HashMap<>();

        String userId = ProGlobalMethod.getUserID();
        String userAccessToken = ProGlobalMethod.getUserAccessToken();

        params.put("request", "settings");
        params.put("action", "resetpassword");
        params.put("oldPassword", oldPassword);
        params.put("newPassword", newPassword);
        params.put("confirmPassword", reTypePassword);
        params.put("user_id", userId);
        params.put("access_token", userAccessToken);

        return params;
    }


    @Override
    public void getApiResponse(String response, VolleyServiceType serviceType) {
        // Replies for other service types are ignored.
        if (serviceType == VolleyServiceType.ChangePassword) {
            parseJsonChangePasswordData(response.trim());
        }
    }

    @Override
    public void onError(VolleyError error) {

        // The getters must have run before a reply arrives, since this method and the parser write
        // to the fields directly.
        volleyErrorLiveData.setValue(error);
    }

    private void parseJsonChangePasswordData(String response) {

        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(response);
            String strStatus = jsonObject.getString("status");
            if (strStatus.equalsIgnoreCase("1")) {
                // On success the server's text is discarded and the app's own changed_password
                // string is posted.
                changePasswordLiveData.setValue(context.getResources().getString(R.string.changed_password));
            } else {
                // On failure, message must be an object with an error field; if it is a plain
                // string or the field is absent, the JSONException is caught and no alert is
                // posted.
                jsonObject = jsonObject.getJSONObject("message");
                String strMessage = jsonObject.getString("error");
                alertLiveData.setValue(strMessage);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
