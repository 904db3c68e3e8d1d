/*
 * Loads and changes the social lists shown in a bottom sheet: a user's followers, followings or
 * connections, plus follow, add-connection and remove-connection actions and a profile-header
 * fetch. Callers first set the context fields and then call initNetworkCall with a service type.
 * createPayloadForService builds the request form from those fields, and the network layer reports
 * back through getApiResponse or onError on this object. Each reply is parsed and pushed into a
 * LiveData field for observers. The callbacks write to those fields without creating them, so the
 * matching getter must be called before a reply arrives.
 */
package com.talveRen.talveRen.repositories;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.android.volley.VolleyError;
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

import pro.pojo.ProUserProfileFollowersMetaData;

import sellaRen.ProGlobalMethod;

public class BottomSheetFollowersListRepository implements OnServiceResult {

    private MutableLiveData<List<ProUserProfileFollowersMetaData>> userFollowersLiveData;
    private MutableLiveData<Boolean> emptyTextLiveData;
    private MutableLiveData<VolleyError> volleyErrorLiveData;
    private MutableLiveData<Boolean> addConnectionLiveData, removeConnectionLiveData;
    private MutableLiveData<String> headerLiveData, alertLiveData;

    private String bottomSheetTag, userNickName;

    /**
     * Paging cursor that starts at "0". It is replaced by the server's "limit" after each
     * successful list reply, so the next list request continues from there. It is sent as "limit"
     * for followers and as "min" for connections.
     */
    private String offSetValue = "0";
    private String selectedFollowUserNiceName, selectedUserNiceName,selectedConnectionId;
    /**
     * Decides whose nicename an add-follow request targets: the selected row's user when true,
     * otherwise the profile owner in userNickName.
     */
    private boolean isFollowersListUserSelected;


    /**
     * Each LiveData getter creates its field on first use and then returns that same instance, so
     * observers and callbacks share one object.
     */
    public MutableLiveData<List<ProUserProfileFollowersMetaData>> getUserFollowersLiveData() {
        if (userFollowersLiveData == null) {
            userFollowersLiveData = new MutableLiveData<>();
        }
        return userFollowersLiveData;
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

    public MutableLiveData<Boolean> getAddConnectionLiveData() {
        if(addConnectionLiveData == null){
            addConnectionLiveData = new MutableLiveData<>();
        }
        return addConnectionLiveData;
    }

    public MutableLiveData<Boolean>  getRemoveConnectionLiveData() {
        if(removeConnectionLiveData == null){
            removeConnectionLiveData = new MutableLiveData<>();
        }
        return removeConnectionLiveData;
    }
    public MutableLiveData<String> getHeaderLiveData() {
        if(headerLiveData == null){
            headerLiveData = new MutableLiveData<>();
        }
        return headerLiveData;
    }

    public MutableLiveData<String> getAlertLiveData() {
        if(alertLiveData == null){
            alertLiveData = new MutableLiveData<>();
        }
        return alertLiveData;
    }

    public void setBottomSheetTag(String bottomSheetTag) {
        this.bottomSheetTag = bottomSheetTag;
    }

    public String getBottomSheetTag() {
        return bottomSheetTag;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }

    public void setFollowersListUserSelected(boolean followersListUserSelected) {
        this.isFollowersListUserSelected = followersListUserSelected;
    }

    public void setSelectedFollowUserNiceName(String selectedNickName) {
        this.selectedFollowUserNiceName = selectedNickName;
    }

    public void setSelectedUserNiceName(String selectedUserNiceName) {
        this.selectedUserNiceName = selectedUserNiceName;
    }

    public void setSelectedConnectionId(String selectedConnectionId) {
        this.selectedConnectionId = selectedConnectionId;
    }

    /**
     * The payload is built right away from the current field values, so the setters must run
     * before this call. The reply comes back later through getApiResponse or onError on this
     * repository.
     */
    public void initNetworkCall(VolleyServiceType serviceType) {
        new InitiateVolleyNetworkCall(GlobalApplication.getInstance(), createPayloadForService(serviceType), 1, NewWebServicePost.BaseURL, serviceType, this).execute();
    }

    private Map<String, String> createPayloadForService(VolleyServiceType serviceType) {
        Map<String, String> map = new HashMap<>();
        // The user id and access token are read again for every request, so each request carries
        // whatever session values are current at that moment.
        String Userid = ProGlobalMethod.getUserID();
        String UserAccess = ProGlobalMethod.getUserAccessToken();
        switch (serviceType) {
            case ProUserFollowers:
                map.put("access_token", UserAccess);
                map.put("user_id", Userid);
                map.put("request", "follow");
                map.put("other_user_nicename", userNickName);
                map.put("limit",offSetValue);
                // bottomSheetTag must be set before a followers request. "followers_list", matched
                // case-insensitively, asks for followerslist, and any other tag asks for
                // followinglist.
                if (bottomSheetTag.equalsIgnoreCase("followers_list")) {
                    map.put("action", "followerslist");
                } else {
                    map.put("action", "followinglist");
                }
                break;
            case ProUserAddFollow:
                map.put("request", "follow");
                map.put("action", "addfollow");
                // For example, tapping a row in a followers list sets the flag true, so the row's
                // nicename is followed instead of the profile owner's.
                if(isFollowersListUserSelected){
                    map.put("other_user_nicename", selectedFollowUserNiceName);
                }else{
                    map.put("other_user_nicename", userNickName);
                }
                map.put("user_id", Userid);
                map.put("access_token", UserAccess);
                break;
            case ProUserConnection:
                map.put("request", "connections");
                map.put("action", "myconnectionlist");
                map.put("other_user_nicename", userNickName);
                map.put("min", offSetValue);
                // Connections are requested in pages from the current offset with a fixed max of
                // "10".
                map.put("max", "10");
                map.put("user_id", Userid);
                map.put("access_token", UserAccess);
                break;
            case ProUserAddConnection:
                map.put("request", "connections");
                map.put("action", "addconnection");
                map.put("other_user_nicename", selectedUserNiceName);
                map.put("user_id", Userid);
                map.put("access_token", UserAccess);
                break;
            // Both header types send the same profile_read request, keyed by the signed-in user's
            // nicename and the viewed user's nicename.
            case PlayerProProfileHeader:
            case MyChallengesHeader:
                map.put("access_token", UserAccess);
                map.put("user_id", Userid);
                map.put("request_type", "user_header");
                map.put("request", "profile_read");
                map.put("user_nicename", ProGlobalMethod.getUserNickName());
                map.put("other_user_nicename", userNickName);
                break;
            case ProUserRemoveConnection:
                map.put("request", "connections");
                map.put("action", "removeconnection");
                // Removal names the connection by its id, sent as tableId, rather than by a user
                // nicename.
                map.put("tableId", selectedConnectionId);
                map.put("user_id", Userid);
                map.put("access_token", UserAccess);
                break;
        }
        // Service types not handled above return an empty map.
        return map;
    }

    @Override
    public void getApiResponse(String result, VolleyServiceType serviceType) {
        switch (serviceType) {
            case ProUserFollowers:
            case ProUserConnection:
                // Followers and connections share one parser and one LiveData, so a bottom sheet
                // shows whichever list it last requested.
                parseJsonUserFollowersData(result.trim());
                break;
            case ProUserAddFollow:
                parseJsonUserAddFollowData(result.trim());
                break;
            case ProUserAddConnection:
                parseJsonUserAddConnectionData(result.trim());
                break;
            case PlayerProProfileHeader:
            case MyChallengesHeader:
                // The header reply is passed on raw and untrimmed for the observer to parse.
                headerLiveData.setValue(result);
                break;
            case ProUserRemoveConnection:
                parseJsonUserRemoveConnectionData(result.trim());
                break;
        }
    }

    private void parseJsonUserFollowersData(String jsonData) {
        try {
            JSONObject jsonObject = new JSONObject(jsonData);
            // If "status" is missing, getInt throws JSONException. That is caught below, and no
            // LiveData is updated.
            if (jsonObject.getInt("status") == 1) {
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                offSetValue = jsonObject.optString("limit");
                Gson gson = new GsonBuilder().create();
                // Gson maps the "data" array onto metadata objects. Arrays.asList wraps them in a
                // fixed-size list.
                ProUserProfileFollowersMetaData[] list = gson.fromJson(jsonArray.toString(), ProUserProfileFollowersMetaData[].class);
                List<ProUserProfileFollowersMetaData> listOfData = Arrays.asList(list);
                userFollowersLiveData.setValue(listOfData);
                // Emptiness is reported as false whenever the status is 1, even if "data" held no
                // entries.
                emptyTextLiveData.setValue(false);
            } else {
                // Any status other than 1 marks the list empty and posts an empty list, so
                // observers clear what they showed before.
                emptyTextLiveData.setValue(true);
                userFollowersLiveData.setValue(new ArrayList<>());
            }
        } catch (JSONException e) {
            // A parse failure is only printed, so observers receive neither data nor an error.
            e.printStackTrace();
        }
    }

    private void parseJsonUserAddFollowData(String jsonData) {
        try {
            JSONObject jsonObject = new JSONObject(jsonData);
            if (jsonObject.getInt("status") == 1) {
                // A successful follow is only logged, and no LiveData signals it to observers.
                Log.i(Constant.TAG, jsonObject.toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void parseJsonUserAddConnectionData(String jsonData) {
        try {
            JSONObject jsonObject = new JSONObject(jsonData);
            if (jsonObject.getInt("status") == 1) {
                // Success posts true. Any other status posts the server's "message" for display as
                // an alert.
                addConnectionLiveData.setValue(true);
            }else {
                alertLiveData.setValue(jsonObject.optString("message"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void parseJsonUserRemoveConnectionData(String jsonData) {
        try {
            JSONObject jsonObject = new JSONObject(jsonData);
            if (jsonObject.getInt("status") == 1) {
                // Failures share alertLiveData with add-connection, so an observer cannot tell
                // from the alert alone which action failed.
                removeConnectionLiveData.setValue(true);
            }else {
                alertLiveData.setValue(jsonObject.optString("message"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(VolleyError error) {
        // Network failures from every service type go to one LiveData. setValue requires the main
        // thread, so these callbacks must be delivered there.
        volleyErrorLiveData.setValue(error);
    }
}
