/*
 * Loads a blocked-user list and unblocks a chosen entry through two POST calls to the shared base
 * URL, publishing outcomes as LiveData. Callers fetch the LiveData they observe, set the bid id
 * when unblocking, then call initNetworkCall, which builds the payload from the current fields.
 * Replies return through getApiResponse, which trims and routes them by service type, or through
 * onError. Parsers write the LiveData fields directly, so each getter must run before its response
 * arrives.
 */
package com.talveRen.talveRen.repositories;

import androidx.lifecycle.MutableLiveData;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.talveRen.talveRen.R;
import com.talveRen.talveRen.dataset.Blocked_user_list_Dataset;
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

public class BlockedUserListRepository implements OnServiceResult {
    /**
     * Identifier of the entry to unblock, sent under userBid and read only when an UnblockUser
     * payload is built.
     */
    private String bidId;
    private MutableLiveData<List<Blocked_user_list_Dataset>> blockedUserLiveData;
    private MutableLiveData<Boolean> emptyTextLiveData;
    private MutableLiveData<String> unBlockLiveData;
    private MutableLiveData<VolleyError> volleyErrorLiveData;

    public MutableLiveData<List<Blocked_user_list_Dataset>> getBlockedUserLiveData() {
        if (blockedUserLiveData == null)
            blockedUserLiveData = new MutableLiveData<>();
        return blockedUserLiveData;
    }

    public MutableLiveData<Boolean> getEmptyTextLiveData() {
        if (emptyTextLiveData == null)
            emptyTextLiveData = new MutableLiveData<>();
        return emptyTextLiveData;
    }

    public MutableLiveData<String> getUnBlockLiveData() {
        if (unBlockLiveData == null)
            unBlockLiveData = new MutableLiveData<>();
        return unBlockLiveData;
    }

    public MutableLiveData<VolleyError> getVolleyErrorLiveData() {
        if (volleyErrorLiveData == null)
            volleyErrorLiveData = new MutableLiveData<>();
        return volleyErrorLiveData;
    }

    public void setBidId(String bidId) {
        this.bidId = bidId;
    }

    /**
     * The payload is assembled at this call, so setBidId must already hold the target before an
     * UnblockUser request.
     */
    public void initNetworkCall(VolleyServiceType serviceType) {
        new InitiateVolleyNetworkCall(GlobalApplication.getInstance(), createPayloadForService(serviceType), Request.Method.POST, NewWebServicePost.BaseURL, serviceType, this).execute();
    }

    private Map<String, String> createPayloadForService(VolleyServiceType serviceType) {
        Map<String, String> mapData = new HashMap<>();
        String userid = ProGlobalMethod.getUserID();
        String a_token = ProGlobalMethod.getUserAccessToken();
        // Any other service type matches no case and sends an empty map.
        switch (serviceType) {
            case BlockedUserList:
                mapData.put("request", "settings");
                mapData.put("action", "viewBlockedUsers");
                // The list request is fixed to the "player" search category with limit "0"; no
                // setter changes either value.
                mapData.put("searchData", "player");
                mapData.put("limit", "0");
                mapData.put("user_id", userid);
                mapData.put("access_token", a_token);
                break;
            case UnblockUser:
                mapData.put("request", "settings");
                mapData.put("action", "unBlockUser");
                mapData.put("userBid", bidId);
                mapData.put("user_id", userid);
                mapData.put("access_token", a_token);
                break;
        }
        return mapData;
    }

    @Override
    public void getApiResponse(String response, VolleyServiceType serviceType) {
        switch (serviceType) {
            case BlockedUserList:
                parseJsonForBlockedUserList(response.trim());
                break;
            case UnblockUser:
                parseJsonForUnblockUserData(response.trim());
                break;
        }
    }

    private void parseJsonForBlockedUserList(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
           // Any status other than "1" sets emptyTextLiveData to true so observers can show the
           // empty state, while the list LiveData keeps its previous value.
           if (jsonObject.getString("status").equalsIgnoreCase("1")) {
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                // Arrays.asList over the Gson-built array gives a fixed-size list; observers can
                // read and replace entries but not add or remove them.
                Gson gson = new GsonBuilder().create();
                // A missing "data" array makes getJSONArray throw a JSONException, which the catch
                // below handles.
                blockedUserLiveData.setValue(Arrays.asList(gson.fromJson(jsonArray.toString(), Blocked_user_list_Dataset[].class)));
            }else
                emptyTextLiveData.setValue(true);
        } catch (JSONException e) {
            // Malformed JSON or a missing status is only printed; no LiveData changes,
            // emptyTextLiveData included.
            e.printStackTrace();
        }
    }

    private void parseJsonForUnblockUserData(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            // Only success is reported; a failing status leaves every LiveData untouched, so
            // observers get no signal for a rejected unblock.
            if (jsonObject.getString("status").equalsIgnoreCase("1")) {
                // Posts a localized confirmation string rather than any text from the response.
                unBlockLiveData.setValue(GlobalApplication.getInstance().getResources().getString(R.string.unblocked_success));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(VolleyError error) {
        // Transport errors reach observers unchanged; setValue requires this callback to run on
        // the main thread.
        volleyErrorLiveData.setValue(error);
    }
}
