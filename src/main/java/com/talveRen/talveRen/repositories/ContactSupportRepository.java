/*
 * Submits a support request made of an email address and a description, then reports the server's
 * message through LiveData. The caller sets the context, email and description, takes the LiveData
 * from the getters, and calls initNetworkCallForContactSupport. The reply's status decides whether
 * the message goes to the success LiveData or the alert LiveData.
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
import networkCall.VolleyServiceType;

import org.json.JSONException;
import org.json.JSONObject;

public class ContactSupportRepository implements OnServiceResult
{
    private MutableLiveData<String> contactSupportLiveData;
    private MutableLiveData<String> alertLiveData;
    private MutableLiveData<VolleyError> volleyErrorLiveData;
    private Context context;

    public MutableLiveData<String> getContactSupportLiveData() {
        if(contactSupportLiveData == null)
            contactSupportLiveData = new MutableLiveData<>();
        return contactSupportLiveData;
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

    private String email, description;

    public void setContext(Context context) {
        this.context = context;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void initNetworkCallForContactSupport()
    {
        new InitiateVolleyNetworkCall(context, createPayloadForContactSupport(), 1,
                NewWebServicePost.BaseURL, VolleyServiceType.ContactSupport, this).execute();
    }

    /**
     * Sends only the four fields below, with no user id or access token, so the request does not
     * depend on a signed-in user. A null email or description is placed in the map as null.
     */
    private Map<String, String> createPayloadForContactSupport() {

        Map<String, String> params = new HashMap<>();

        params.put("request", "support");
        params.put("action", "supportuser");
        params.put("email", email);
        params.put("content", description);

        return params;
    }

    @Override
    public void getApiResponse(String response, VolleyServiceType serviceType) {
        if (serviceType == VolleyServiceType.ContactSupport) {
            parseJsonContactSupportData(response.trim());
        }
    }

    @Override
    public void onError(VolleyError error) {
        // Like the parser, this writes to the field directly, so getVolleyErrorLiveData must have
        // been called first.
        volleyErrorLiveData.setValue(error);
    }

    private void parseJsonContactSupportData(String response) {
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(response);
            String strStatus = jsonObject.getString("status");
            // The message is read before the status check, so a reply without one throws and posts
            // to neither LiveData.
            String strMessage = jsonObject.getString("message");
            // Only "1" (in any case) counts as success; every other status sends the same message
            // to the alert LiveData.
            if (strStatus.equalsIgnoreCase("1")) {
                contactSupportLiveData.setValue(strMessage);
            } else {
                alertLiveData.setValue(strMessage);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
