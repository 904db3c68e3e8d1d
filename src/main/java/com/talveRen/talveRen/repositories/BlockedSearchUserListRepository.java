/*
 * Runs two POST calls against the shared base URL, one searching users to block by text and one
 * blocking a chosen user, and publishes the results through LiveData. Callers set the search text
 * or target user id, fetch the LiveData they will observe, then call initNetworkCall, which builds
 * the payload from the field values at that moment. InitiateVolleyNetworkCall reports back through
 * getApiResponse, which trims the body and routes it by service type to a parser, or through
 * onError. Each parser writes its LiveData field directly, so the matching getter must already
 * have run or the write hits a null field.
 */
package com.talveRen.talveRen.repositories;

import androidx.lifecycle.MutableLiveData;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.talveRen.talveRen.R;
import com.talveRen.talveRen.dataset.BlockedSearchUserDataset;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.talveRen.talveRen.webservice.NewWebServicePost;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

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

public class BlockedSearchUserListRepository implements OnServiceResult {
    private String searchText = "";
    /**
     * Target of a block request, sent as userId; the separate user_id key carries
     * ProGlobalMethod.getUserID() instead.
     */
    private String userId;
    private MutableLiveData<List<BlockedSearchUserDataset>> blockedSearchLiveData;
    private MutableLiveData<String> blockUserLiveData, toastLiveData, alertLiveData;
    private MutableLiveData<VolleyError> volleyErrorLiveData;

    public MutableLiveData<List<BlockedSearchUserDataset>> getBlockedSearchLiveData() {
        if (blockedSearchLiveData == null)
            blockedSearchLiveData = new MutableLiveData<>();
        return blockedSearchLiveData;
    }

    public MutableLiveData<String> getBlockUserLiveData() {
        if (blockUserLiveData == null)
            blockUserLiveData = new MutableLiveData<>();
        return blockUserLiveData;
    }

    public MutableLiveData<String> getToastLiveData() {
        if (toastLiveData == null)
            toastLiveData = new MutableLiveData<>();
        return toastLiveData;
    }

    public MutableLiveData<String> getAlertLiveData() {
        if (alertLiveData == null)
            alertLiveData = new MutableLiveData<>();
        return alertLiveData;
    }

    public MutableLiveData<VolleyError> getVolleyErrorLiveData() {
        if (volleyErrorLiveData == null)
            volleyErrorLiveData = new MutableLiveData<>();
        return volleyErrorLiveData;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * The payload is built synchronously here, so setSearchText or setUserId must come first;
     * later changes only affect the next request.
     */
    public void initNetworkCall(VolleyServiceType serviceType) {
        new InitiateVolleyNetworkCall(GlobalApplication.getInstance(), createPayloadForService(serviceType),
                Request.Method.POST, NewWebServicePost.BaseURL, serviceType, this).execute();
    }

    /**
     * Service types other than the two cases fall through the switch and yield an empty map,
     * without even the user_id and access_token read above.
     */
    private Map<String, String> createPayloadForService(VolleyServiceType serviceType) {
        Map<String, String> mapData = new HashMap<>();
        String userid = ProGlobalMethod.getUserID();
        String a_token = ProGlobalMethod.getUserAccessToken();
        switch (serviceType) {
            case BlockSearchUser:
                mapData.put("request", "userlist");
                mapData.put("action", "privacy_player_block");
                mapData.put("searchData", searchText);
                mapData.put("user_id", userid);
                mapData.put("access_token", a_token);
                break;
            case BlockUser:
                mapData.put("request", "settings");
                mapData.put("action", "blockaccount");
                mapData.put("userId", userId);
                mapData.put("user_id", userid);
                mapData.put("access_token", a_token);
                break;
        }
        return mapData;
    }

    @Override
    public void getApiResponse(String response, VolleyServiceType serviceType) {
        // Responses for any other service type are dropped without touching LiveData.
        switch (serviceType) {
            case BlockSearchUser:
                parseJsonBlockSearchUserData(response.trim());
                break;
            case BlockUser:
                parseJsonBlockUserData(response.trim());
                break;
        }
    }

    private void parseJsonBlockSearchUserData(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            // Only a status equal to "1", compared ignoring case, counts as success; any other
            // status posts the localized no-result string to alertLiveData instead of a list.
            if (jsonObject.getString("status").equalsIgnoreCase("1")){
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                // Gson builds a BlockedSearchUserDataset array and Arrays.asList wraps it as a
                // fixed-size list, so observers cannot add or remove entries.
                Gson gson = new GsonBuilder().create();
                // If "data" is absent, getJSONArray throws a JSONException, which this catch
                // handles.
                blockedSearchLiveData.setValue(Arrays.asList(gson.fromJson(jsonArray.toString(), BlockedSearchUserDataset[].class)));
            } else
                alertLiveData.setValue(GlobalApplication.getInstance().getResources().getString(R.string.couldnt_find_result));
        } catch (JSONException e) {
            // Malformed JSON or a missing status ends here and is only printed, so neither a
            // result nor an alert reaches observers.
            e.printStackTrace();
        }
    }

    private void parseJsonBlockUserData(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.getString("status").equalsIgnoreCase("1")) {
                // Success posts a localized confirmation string, not text from the response.
                blockUserLiveData.setValue(GlobalApplication.getInstance().getResources().getString(R.string.user_blocked));
            } else {
                // optString yields an empty string rather than throwing when message is absent, so
                // a failure always produces an alert.
                alertLiveData.setValue(jsonObject.optString("message"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(VolleyError error) {
        // Network failures go straight to observers; because this uses setValue, the callback has
        // to run on the main thread.
        volleyErrorLiveData.setValue(error);
    }
}
