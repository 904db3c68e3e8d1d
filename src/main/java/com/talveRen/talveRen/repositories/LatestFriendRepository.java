/*
 * Fetches one page of the signed-in user's latest friend activity and publishes the result through
 * three LiveData holders: the parsed list, an empty-state flag and any network error.
 * initNetworkCall builds a form map from the stored user id, the access token and the current
 * offset. It hands that map to InitiateVolleyNetworkCall with this object as the OnServiceResult
 * callback, so replies come back through getApiResponse or onError. Each accepted reply replaces
 * the offset with the one the server returns, so repeated calls step forward through pages.
 * Callers must fetch each LiveData through its getter before a reply arrives, because the
 * callbacks write to the fields directly and the fields are created only in the getters.
 */
package com.talveRen.talveRen.repositories;

import androidx.lifecycle.MutableLiveData;

import com.android.volley.VolleyError;
import com.talveRen.talveRen.dataset.LatestFriendDataset;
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

public class LatestFriendRepository implements OnServiceResult {

  /**
   * Paging offset shared between the parser and the next payload: it starts at "0" and is
   * overwritten by the offset field of every status-1 reply.
   */
  private String limit = "0";
  private MutableLiveData<List<LatestFriendDataset>> latestFriendLiveData;
  private MutableLiveData<Boolean> emptyTextLiveData;
  private MutableLiveData<VolleyError> volleyErrorLiveData;

  public LatestFriendRepository() {
  }

  public MutableLiveData<List<LatestFriendDataset>> getLatestFriendLiveData() {
    if (latestFriendLiveData == null) {
      latestFriendLiveData = new MutableLiveData<>();
    }
    return latestFriendLiveData;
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

  public void initNetworkCall() {
    VolleyServiceType volleyServiceType = VolleyServiceType.MyActivityFriend;

    InitiateVolleyNetworkCall volleyNetworkCall =
        new InitiateVolleyNetworkCall(
            GlobalApplication.getInstance(),
            createPayloadForService(),
            1,
            NewWebServicePost.BaseURL,
            volleyServiceType,
            LatestFriendRepository.this);
    volleyNetworkCall.execute();
  }

  private Map<String, String> createPayloadForService() {
    Map<String, String> insertParams = new HashMap<>();

    String userId = ProGlobalMethod.getUserID();
    String userAccessToken = ProGlobalMethod.getUserAccessToken();

    insertParams.put("access_token", userAccessToken);
    insertParams.put("user_id", userId);
    insertParams.put("action", "latest_update");
    insertParams.put("request", "latest_activity");
    insertParams.put("offset", limit);

    return insertParams;
  }

  @Override
  public void getApiResponse(String response, VolleyServiceType volleyServiceType) {
    parseJsonFriendsData(response.trim());
  }

  private void parseJsonFriendsData(String response) {

    try {
      JSONObject jsonObject = new JSONObject(response);
      // getInt accepts the number 1 or the string "1", and the next check compares the text form,
      // so a reply with status 1 or "1" passes both; a missing or non-numeric status throws into
      // the catch.
      int status = jsonObject.getInt("status");
      if (status == 1) {
        JSONObject object = new JSONObject(response.trim());
        if (object.getString("status").equalsIgnoreCase("1")) {
          // The offset is stored before the data is read, so it advances even if the array parse
          // below fails. A JSON null offset comes back from optString as the text "null" and marks
          // the end: the empty flag is raised and the list is not updated. A missing offset gives
          // an empty string, which is not treated as the end and becomes the next request's
          // offset.
          limit = object.optString("offset");
          if (limit == null || limit.equals("null")) {
            emptyTextLiveData.setValue(true);
          } else {

            JSONObject object2 = object.getJSONObject("data");
            // If "data" or "latest_update" is missing, these get calls throw a JSONException,
            // which the catch below handles.
            JSONArray jsonArray = object2.getJSONArray("latest_update");

            Gson gson = new GsonBuilder().create();
            LatestFriendDataset[] friendDatasetsArray =
                gson.fromJson(jsonArray.toString(), LatestFriendDataset[].class);
            // Arrays.asList returns a fixed-size list backed by the Gson array, so observers can
            // replace elements but cannot add or remove them.
            List<LatestFriendDataset> datasetList = Arrays.asList(friendDatasetsArray);

            latestFriendLiveData.setValue(datasetList);
          }

        } else {
          emptyTextLiveData.setValue(true);
        }
      } else {
        // Any status other than 1 publishes both the empty flag and an empty, growable list.
        emptyTextLiveData.setValue(true);
        latestFriendLiveData.setValue(new ArrayList<>());
      }

    } catch (JSONException e) {
      // Parse failures are only logged; no LiveData changes, so observers keep their previous
      // values.
      e.printStackTrace();
    }
  }

  @Override
  public void onError(VolleyError volleyError) {
    volleyErrorLiveData.setValue(volleyError);
  }
}
