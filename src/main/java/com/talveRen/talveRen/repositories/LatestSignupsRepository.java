/*
 * Loads pages of recent player sign-ups and sends follow requests, with both request kinds sharing
 * one OnServiceResult callback. The VolleyServiceType passed to initNetworkCall picks both the
 * payload built in createPayloadForService and the parser chosen in getApiResponse, so the two
 * switches must stay in step. Sign-up replies publish a list or an empty-state flag, and network
 * failures publish a Volley error; follow replies are only logged. Callers set the offset and the
 * target user through the setters before calling. They must also have fetched each LiveData
 * through its getter, because the parsers write to the fields directly.
 */
package com.talveRen.talveRen.repositories;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.android.volley.VolleyError;
import com.talveRen.talveRen.dataset.LatestSignupsDataset;
import com.talveRen.talveRen.utilities.Constant;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.talveRen.talveRen.webservice.NewWebServicePost;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import networkCall.InitiateVolleyNetworkCall;
import networkCall.OnServiceResult;
import networkCall.VolleyServiceType;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sellaRen.ProGlobalMethod;

public class LatestSignupsRepository implements OnServiceResult {

  /**
   * setLimit can reset it, for example to "0" to reload from the first page; otherwise each
   * status-1 sign-up reply overwrites it with the server's next offset.
   */
  private String limit = "0"; // latest signups offset
  /**
   * Read only by the follow payload; if it is not set before initNetworkCall(ProUserAddFollow),
   * other_user_nicename is sent as null.
   */
  private String selectedFollowUserNiceName;
  private MutableLiveData<List<LatestSignupsDataset>> latestSignupsLiveData;
  private MutableLiveData<Boolean> emptyTextLiveData;
  private MutableLiveData<VolleyError> volleyErrorLiveData;

  public LatestSignupsRepository() {
  }

  public MutableLiveData<List<LatestSignupsDataset>> getLatestSignupsLiveData() {
    if (latestSignupsLiveData == null) {
      latestSignupsLiveData = new MutableLiveData<>();
    }
    return latestSignupsLiveData;
  }

  public MutableLiveData<Boolean> getEmptyTextLiveData() {
    if (emptyTextLiveData == null) {
      emptyTextLiveData = new MutableLiveData<>();
    }
    return emptyTextLiveData;
  }

  public MutableLiveData<VolleyError> getVolleyErrorLiveData() {
    if (volleyErrorLiveData == null) {
      volleyErrorLiveData = new MutableLiveData<>();
    }
    return volleyErrorLiveData;
  }

  public void setLimit(String limit) {
    this.limit = limit;
  }

  public void setSelectedFollowUserNiceName(String selectedFollowUserNiceName) {
    this.selectedFollowUserNiceName = selectedFollowUserNiceName;
  }

  public void initNetworkCall(VolleyServiceType volleyServiceType) {
    InitiateVolleyNetworkCall volleyNetworkCall =
        new InitiateVolleyNetworkCall(
            GlobalApplication.getInstance(),
            createPayloadForService(volleyServiceType),
            1,
            NewWebServicePost.BaseURL,
            volleyServiceType,
            LatestSignupsRepository.this);
    volleyNetworkCall.execute();
  }

  private Map<String, String> createPayloadForService(VolleyServiceType volleyServiceType) {
    Map<String, String> insertParams = new HashMap<>();

    String userId = ProGlobalMethod.getUserID();
    String userAccessToken = ProGlobalMethod.getUserAccessToken();

    // Service types without a case here produce an empty map, and getApiResponse likewise ignores
    // their replies.
    switch (volleyServiceType) {
      case ProUserAddFollow:
        // User Action :- Add follow
        insertParams.put("request", "follow");
        insertParams.put("action", "addfollow");
        insertParams.put("other_user_nicename", selectedFollowUserNiceName);
        insertParams.put("user_id", userId);
        insertParams.put("access_token", userAccessToken);
        break;
      case MyActivityLatestSignUp:
        insertParams.put("request", "latest_activity");
        insertParams.put("action", "latest_signups");
        insertParams.put("searchData", "player");
        insertParams.put("offset", limit);
        insertParams.put("user_id", userId);
        insertParams.put("access_token", userAccessToken);
        break;
    }

    return insertParams;
  }

  @Override
  public void getApiResponse(String response, VolleyServiceType volleyServiceType) {
    switch (volleyServiceType) {
      case ProUserAddFollow:
        parseJsonUserAddFollowData(response.trim());
        break;
      case MyActivityLatestSignUp:
        parseJsonMyActivityLatestSignUpData(response.trim());
        break;
    }
  }

  private void parseJsonUserAddFollowData(String followData) {
    try {
      JSONObject jsonObject = new JSONObject(followData);
      int status = jsonObject.getInt("status");
      // A successful follow is only logged under Constant.TAG; neither outcome updates a LiveData,
      // so the screen gets no result from this call.
      if (status == 1) {
        Log.i(Constant.TAG, jsonObject.toString());
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  private void parseJsonMyActivityLatestSignUpData(String response) {
    try {
      JSONObject jsonObject = new JSONObject(response);
      int status = jsonObject.getInt("status");
      if (status == 1) {
        JSONObject object = new JSONObject(response.trim());
        if (object.getString("status").equalsIgnoreCase("1")) {
          // The data object and its array are read with opt calls, which return null rather than
          // throwing when a key is absent.
          JSONObject object2 = object.optJSONObject("data");

          limit = object.optString("offset");

          // Same end-of-pages rule as the friend feed: a JSON null offset reads as the text
          // "null", raises the empty flag and leaves the list as it was, and the offset has
          // already been stored either way.
          if (limit == null || limit.equals("null")) {
            emptyTextLiveData.setValue(true);
          } else {

            JSONArray jsonArray = object2.optJSONArray("latest_signups");

            Gson gson = new GsonBuilder().create();
            LatestSignupsDataset[] signupsDatasets =
                gson.fromJson(jsonArray.toString(), LatestSignupsDataset[].class);
            List<LatestSignupsDataset> datasetList = Arrays.asList(signupsDatasets);

            latestSignupsLiveData.setValue(datasetList);
          }
        } else {
          emptyTextLiveData.setValue(true);
        }
      } else {
        // Unlike the status-text branch above, a status other than 1 publishes an empty list and
        // leaves the empty-text flag alone.
        latestSignupsLiveData.setValue(new ArrayList<>());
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
