/*
 * Loads the user's notification list in pages and accepts or removes a connection request, all
 * through one OnServiceResult callback keyed by VolleyServiceType. initNetworkCall builds the
 * payload for the chosen type from the stored user credentials, the paging offset and the selected
 * item id, and getApiResponse routes the reply to the matching parser. List replies update the
 * list LiveData, the empty-text flag and isDataAvailable. Accept and remove replies share one
 * Boolean LiveData, whose value tells which action succeeded. The application context taken in the
 * constructor serves both the network call and the failure alert, and the LiveData getters must be
 * called before any reply arrives, since the parsers write to the fields directly.
 */
package com.talveRen.talveRen.repositories;

import android.app.Application;
import android.content.Context;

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

public class NotificationRepository implements OnServiceResult {

  private Context mContext;
  /**
   * Changes only when a list reply arrives; nothing in this class resets it to "0".
   */
  private String limit = "0";
  private String itemId;
  private MutableLiveData<List<LatestFriendDataset>> notificationListLiveData;
  private MutableLiveData<Boolean> showEmptyTextLiveData;
  private MutableLiveData<Boolean> isNotificationAcceptedLiveData;
  private MutableLiveData<VolleyError> volleyErrorLiveData;
  /**
   * True after a status-1 list page and false after any other status; it decides whether a non-1
   * reply means there are no notifications at all or only that paging has ended.
   */
  private boolean isDataAvailable;

  public NotificationRepository(Application application) {
    mContext = application.getApplicationContext();
  }

  public MutableLiveData<List<LatestFriendDataset>> getNotificationListLiveData() {
    if (notificationListLiveData == null) {
      notificationListLiveData = new MutableLiveData<>();
    }
    return notificationListLiveData;
  }

  public MutableLiveData<Boolean> getShowEmptyTextLiveData() {
    if (showEmptyTextLiveData == null) {
      showEmptyTextLiveData = new MutableLiveData<>();
    }
    return showEmptyTextLiveData;
  }

  public MutableLiveData<Boolean> getIsNotificationAcceptedLiveData() {
    if (isNotificationAcceptedLiveData == null) {
      isNotificationAcceptedLiveData = new MutableLiveData<>();
    }
    return isNotificationAcceptedLiveData;
  }

  public MutableLiveData<VolleyError> getVolleyErrorLiveData() {
    if (volleyErrorLiveData == null) {
      volleyErrorLiveData = new MutableLiveData<>();
    }
    return volleyErrorLiveData;
  }

  public boolean isDataAvailable() {
    return isDataAvailable;
  }

  public String getItemId() {
    return itemId;
  }

  /**
   * Must be set before initNetworkCall with AcceptNotification or RemoveNotification, which send
   * it as tableId.
   */
  public void setItemId(String itemId) {
    this.itemId = itemId;
  }

  public void initNetworkCall(VolleyServiceType volleyServiceType) {
    InitiateVolleyNetworkCall volleyNetworkCall =
        new InitiateVolleyNetworkCall(
            mContext,
            createPayloadForService(volleyServiceType),
            1,
            NewWebServicePost.BaseURL,
            volleyServiceType,
            NotificationRepository.this);
    volleyNetworkCall.execute();
  }

  private Map<String, String> createPayloadForService(VolleyServiceType volleyServiceType) {
    Map<String, String> insetParams = new HashMap<>();

    String userId = ProGlobalMethod.getUserID();
    String userAccessToken = ProGlobalMethod.getUserAccessToken();

    switch (volleyServiceType) {
      case NotificationList:
        // notifications list service
        if (ProGlobalMethod.isProApplication()) {
          insetParams.put("action", "notify_list_pro");
        } else {
          insetParams.put("action", "notify_list");
        }
        insetParams.put("request", "notification");
        insetParams.put("offset", limit);
        insetParams.put("user_id", userId);
        insetParams.put("access_token", userAccessToken);
        break;
      case AcceptNotification:
        insetParams.put("request", "connections");
        insetParams.put("action", "acceptconnection");
        insetParams.put("tableId", itemId);
        insetParams.put("user_id", userId);
        insetParams.put("access_token", userAccessToken);
        break;
      case RemoveNotification:
        insetParams.put("request", "connections");
        insetParams.put("action", "removeconnection");
        insetParams.put("tableId", itemId);
        insetParams.put("user_id", userId);
        insetParams.put("access_token", userAccessToken);
        break;
    }

    return insetParams;
  }

  @Override
  public void getApiResponse(String response, VolleyServiceType volleyServiceType) {
    switch (volleyServiceType) {
      case NotificationList:
        parseJsonUserNotificationList(response.trim());
        break;
      case AcceptNotification:
        parseJsonAcceptNotificationData(response.trim());
        break;
      case RemoveNotification:
        parseJsonRemoveNotificationData(response.trim());
        break;
    }
  }

  private void parseJsonUserNotificationList(String response) {
    try {
      JSONObject jsonObject = new JSONObject(response);
      String status = jsonObject.getString("status");
      if (status != null) {
        if (status.equalsIgnoreCase("1")) {
          isDataAvailable = true;
          // The server's offset replaces the stored one before the items are parsed, so the next
          // NotificationList call fetches the following page.
          limit = jsonObject.optString("offset");

          JSONObject object = jsonObject.optJSONObject("data");
          JSONArray jsonArray = object.optJSONArray("list");

          // create data list
          Gson gson = new GsonBuilder().create();
          LatestFriendDataset[] latestFriendDatasetsArray =
              gson.fromJson(jsonArray.toString(), LatestFriendDataset[].class);
          List<LatestFriendDataset> datasetList = Arrays.asList(latestFriendDatasetsArray);

          // set data to live
          notificationListLiveData.setValue(datasetList);
        } else {
          /* set show empty text to notifications fragment */
          if (!isDataAvailable) {
            showEmptyTextLiveData.setValue(true);
          }
          isDataAvailable = false;
          notificationListLiveData.setValue(new ArrayList<>());
        }
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  private void parseJsonAcceptNotificationData(String response) {
    try {
      JSONObject jsonObject = new JSONObject(response);
      if (jsonObject.getString("status").equalsIgnoreCase("1")) {
        // True here and false from the remove parser let one observer react to both actions.
        isNotificationAcceptedLiveData.setValue(true);
      } else {
        // On failure the server message is passed to GlobalApplication.showAlert with the stored
        // application context, and the LiveData is not touched.
        GlobalApplication.showAlert(
            jsonObject.optString("message"),
            ((GlobalApplication) GlobalApplication.getInstance().getApplicationContext()).ALERT,
            mContext);
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  private void parseJsonRemoveNotificationData(String response) {
    try {
      JSONObject jsonObject = new JSONObject(response);
      if (jsonObject.getString("status").equalsIgnoreCase("1")) {
        // A failed removal is silent: nothing is published and no alert is raised.
        isNotificationAcceptedLiveData.setValue(false);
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
