/*
 * Sends an account deactivation request with the password the user entered and reports the outcome
 * as display strings. Callers set the context and password, then call
 * initNetworkCallForDeactivateAccount, and the reply comes back through getApiResponse to the
 * parser. Success posts a localized confirmation to one LiveData, a server error message goes to
 * the toast LiveData, and network failures go to the error LiveData. The parser reads the context
 * again on success, and each LiveData must have been fetched through its getter before the reply
 * arrives.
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

public class OtherScreenRepository implements OnServiceResult {

  private Context context;
  /**
   * Sent unchanged as logPassword; it is null if setPasswordValue was never called.
   */
  private String passwordValue;
  private MutableLiveData<String> deactivateAccountLiveData;
  private MutableLiveData<String> toastLiveData;
  private MutableLiveData<VolleyError> volleyErrorLiveData;

  public MutableLiveData<String> getDeactivateAccountLiveData() {
    if (deactivateAccountLiveData == null) {
      deactivateAccountLiveData = new MutableLiveData<>();
    }
    return deactivateAccountLiveData;
  }

  public MutableLiveData<String> getToastLiveData() {
    if (toastLiveData == null) {
      toastLiveData = new MutableLiveData<>();
    }
    return toastLiveData;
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

  public void setPasswordValue(String passwordValue) {
    this.passwordValue = passwordValue;
  }

  public void initNetworkCallForDeactivateAccount() {
    VolleyServiceType deactivateAccount = VolleyServiceType.DeactivateAccount;

    InitiateVolleyNetworkCall volleyNetworkCall =
        new InitiateVolleyNetworkCall(
            context,
            createPayloadForDeactivateAccount(),
            1,
            NewWebServicePost.BaseURL,
            deactivateAccount,
            OtherScreenRepository.this);
    volleyNetworkCall.execute();
  }

  private Map<String, String> createPayloadForDeactivateAccount() {
    Map<String, String> insetParams = new HashMap<>();

    String userId = ProGlobalMethod.getUserID();
    String userAccessToken = ProGlobalMethod.getUserAccessToken();

    insetParams.put("request", "settings");
    insetParams.put("action", "deactivateAc");
    insetParams.put("logPassword", passwordValue);
    insetParams.put("user_id", userId);
    insetParams.put("access_token", userAccessToken);

    return insetParams;
  }

  @Override
  public void getApiResponse(String response, VolleyServiceType volleyServiceType) {
    // Only DeactivateAccount is handled; a reply for any other type is dropped.
    switch (volleyServiceType) {
      case DeactivateAccount:
        parseJsonDeactivateAccountData(response.trim());
        break;
    }
  }

  private void parseJsonDeactivateAccountData(String response) {
    try {
      JSONObject jsonObject = new JSONObject(response);
      if (jsonObject.getString("status").equalsIgnoreCase("1")) {
        deactivateAccountLiveData.setValue(context.getResources().getString(R.string.account_deactivated));
      } else {
        // A failure reply must carry message as an object with an error string; if it is plain
        // text or lacks error, the JSONException is caught below and neither LiveData changes.
        JSONObject msgobj = jsonObject.getJSONObject("message");

        String errorPasswordMsg = msgobj.getString("error");

        toastLiveData.setValue(errorPasswordMsg);
      }

    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onError(VolleyError volleyError) {
    volleyErrorLiveData.setValue(volleyError);
  }
}
