/*
 * Saves the user's privacy choice on the server and reports the outcome as text for the screen.
 * initNetworkCallForPrivacySettingUpdate sends the given value as privacyOptions, together with
 * the stored user id and access token, and passes this object as the callback. A status-1 reply
 * posts a localized confirmation read through the stored context. Any other status posts the
 * server's message to the alert LiveData, and network failures go to the error LiveData.
 * setContext and the LiveData getters must be called before a reply arrives, since the parser uses
 * the context and writes to the fields directly.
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

public class PrivacySettingRepository implements OnServiceResult {

  private Context context;
  private MutableLiveData<String> privacySettingLiveData;
  private MutableLiveData<String> alertLiveData;
  private MutableLiveData<VolleyError> volleyErrorLiveData;

  public MutableLiveData<String> getPrivacySettingLiveData() {
    if (privacySettingLiveData == null) {
      privacySettingLiveData = new MutableLiveData<>();
    }
    return privacySettingLiveData;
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

  public void initNetworkCallForPrivacySettingUpdate(String finalPrivacyValue) {
    VolleyServiceType privacySettings = VolleyServiceType.PrivacySettings;

    InitiateVolleyNetworkCall volleyNetworkCall =
        new InitiateVolleyNetworkCall(
            context,
            createPayloadForPrivacySettings(finalPrivacyValue),
            1,
            NewWebServicePost.BaseURL,
            privacySettings,
            PrivacySettingRepository.this);
    volleyNetworkCall.execute();
  }

  private Map<String, String> createPayloadForPrivacySettings(String finalPrivacyValue) {
    Map<String, String> insetParams = new HashMap<>();

    String userId = ProGlobalMethod.getUserID();
    String userAccessToken = ProGlobalMethod.getUserAccessToken();

    insetParams.put("request", "settings");
    insetParams.put("action", "userPrivacy");
    insetParams.put("user_id", userId);
    insetParams.put("access_token", userAccessToken);
    // The value is passed through as given, with no format check here.
    insetParams.put("privacyOptions", finalPrivacyValue);

    return insetParams;
  }

  @Override
  public void getApiResponse(String response, VolleyServiceType volleyServiceType) {
    switch (volleyServiceType) {
      case PrivacySettings:
        parseJsonPrivacySettingsData(response.trim());
        break;
    }
  }

  private void parseJsonPrivacySettingsData(String response) {
    try {
      JSONObject jsonObject = new JSONObject(response);
      if (jsonObject.getString("status").equalsIgnoreCase("1")) {
        privacySettingLiveData.setValue(context.getResources().getString(R.string.privacy_setting_updated));
      } else {
        // optString gives an empty string when message is absent, so the alert LiveData can
        // receive "" rather than no value.
        String errorMessageFlag = jsonObject.optString("message");
        alertLiveData.setValue(errorMessageFlag);
      }
    } catch (JSONException e) {
      // A malformed reply or a missing status is only logged, and both LiveData values stay
      // unchanged.
      e.printStackTrace();
    }
  }

  @Override
  public void onError(VolleyError volleyError) {
    volleyErrorLiveData.setValue(volleyError);
  }
}
