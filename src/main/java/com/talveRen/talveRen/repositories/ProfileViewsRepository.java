/*
 * Fetches pages of the signed-in user's profile viewers and sends follow requests, turning replies
 * into LiveData values for observers. A caller first reads the LiveData getters, which create each
 * holder lazily, and sets the start offset or the followed user's nicename before calling
 * initNetworkCall. That method builds a form map in createPayloadForService from the service type
 * plus the stored user id and access token. It hands the map, with this object as callback, to
 * InitiateVolleyNetworkCall. Replies come back through getApiResponse, which routes by service
 * type to a parser, while failures arrive in onError.
 */
package com.talveRen.talveRen.repositories;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.android.volley.VolleyError;
import com.talveRen.talveRen.dataset.ProfileViewsDataSet;
import com.talveRen.talveRen.utilities.Constant;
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

public class ProfileViewsRepository implements OnServiceResult {

    private Application application;
    /**
     * Start index sent as "min". It begins at "0" and changes only through setMinOffset, because
     * the parser never moves it forward.
     */
    private String minOffset;

    private MutableLiveData<List<ProfileViewsDataSet>> profileViewsLiveData;
    private MutableLiveData<String> totalViewsLiveData;

    private MutableLiveData<VolleyError> volleyErrorLiveData;

    private MutableLiveData<Boolean> isShowEmptyText;

    private String selectedFollowUserNiceName;

    public ProfileViewsRepository(Application application) {
        this.application = application;
        minOffset = "0";
    }

    public void setMinOffset(String minOffset) {
        this.minOffset = minOffset;
    }

    public MutableLiveData<String> getTotalViewsLiveData() {
        // Each getter creates its holder on first call. The parsers and onError call setValue on
        // these fields directly, so the matching getter must have run before a reply arrives.
        if(totalViewsLiveData==null){
            totalViewsLiveData = new MutableLiveData<>();
        }
        return totalViewsLiveData;
    }

    public MutableLiveData<List<ProfileViewsDataSet>> getProfileViewsLiveData() {
        if(profileViewsLiveData==null){
            profileViewsLiveData = new MutableLiveData<>();
        }
        return profileViewsLiveData;
    }

    public MutableLiveData<Boolean> getIsShowEmptyText() {
        if(isShowEmptyText==null){
            isShowEmptyText = new MutableLiveData<>();
        }
        return isShowEmptyText;
    }

    public MutableLiveData<VolleyError> getVolleyErrorLiveData() {
        if(volleyErrorLiveData==null){
            volleyErrorLiveData = new MutableLiveData<>();
        }
        return volleyErrorLiveData;
    }

    public void setSelectedFollowUserNiceName(String selectedFollowUserNiceName) {
        this.selectedFollowUserNiceName = selectedFollowUserNiceName;
    }

    public void initNetworkCall(VolleyServiceType volleyServiceType){
        // Both service types use the same request type and base URL; only the payload map differs
        // between them.
        int requestType = 1;
        Map<String,String> payloadMap = createPayloadForService(volleyServiceType);
        String baseUrl = NewWebServicePost.BaseURL;
        InitiateVolleyNetworkCall initiateVolleyNetworkCall = new InitiateVolleyNetworkCall(application,payloadMap,requestType,baseUrl,volleyServiceType,this);
        initiateVolleyNetworkCall.execute();
    }

    private Map<String,String> createPayloadForService(VolleyServiceType volleyServiceType){
        Map<String,String> payload = new HashMap<>();
        String userID = ProGlobalMethod.getUserID();
        String accessToken = ProGlobalMethod.getUserAccessToken();
        // A service type outside the two cases returns an empty map, although the user id and
        // token are still read.
        switch(volleyServiceType){
            case ProfileViewsList:
                payload.put("request", "profile_read");
                payload.put("request_type", "userviews");
                payload.put("min", minOffset);
                // The page size is fixed at 15 rows; only the start index varies between calls.
                payload.put("max", "15");
                payload.put("user_id", userID);
                payload.put("access_token", accessToken);
                break;
            case ProUserAddFollow:
                payload.put("request", "follow");
                payload.put("action", "addfollow");
                // selectedFollowUserNiceName should be set beforehand; if it never was, the map
                // holds a null value under this key.
                payload.put("other_user_nicename", selectedFollowUserNiceName);
                payload.put("user_id", userID);
                payload.put("access_token", accessToken);
                break;
        }
        return payload;
    }

    @Override
    public void getApiResponse(String response, VolleyServiceType serviceType) {
        // Replies for any other service type are ignored.
        switch (serviceType){
            case ProfileViewsList:
                parseJsonProfileViewsData(response.trim());
                break;
            case ProUserAddFollow:
                parseJsonUserAddFollowData(response.trim());
                break;
        }
    }

    private void parseJsonProfileViewsData(String response){
        try {
            JSONObject jsonObject = new JSONObject(response.trim());
            // optString does not throw for a missing status, so such a reply takes the empty-text
            // branch instead of the catch.
            String status = jsonObject.optString("status");
            if(status.equalsIgnoreCase("1")){
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                Gson gson = new GsonBuilder().create();
                // If "data" is missing, getJSONArray throws a JSONException, which the catch
                // below handles.
                ProfileViewsDataSet[] localModelArray = gson.fromJson(jsonArray.toString(), ProfileViewsDataSet[].class);
                // Arrays.asList wraps the Gson array in a fixed-size list, so observers that add
                // or remove entries get UnsupportedOperationException.
                List<ProfileViewsDataSet> list = Arrays.asList(localModelArray);
                profileViewsLiveData.setValue(list);
                // optInt returns 0 when total_count is absent or not numeric, so the count then
                // shows as "0".
                int totalViews = jsonObject.optInt("total_count");
                totalViewsLiveData.setValue(String.valueOf(totalViews));
            }
            else{
                // Any status other than "1", compared case-insensitively, only raises the empty
                // flag; the list and count keep their previous values.
                isShowEmptyText.setValue(true);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void parseJsonUserAddFollowData(String response){
        try {
            JSONObject jsonObject = new JSONObject(response);
            Log.i(Constant.TAG,jsonObject.toString());
            // Here status is read with getInt, so a missing or non-numeric status throws and is
            // caught below. A follow reply is only logged and posts nothing to LiveData.
            int status = jsonObject.getInt("status");
            if(status==1){
                Log.i(Constant.TAG,jsonObject.toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(VolleyError error) {
        // The error goes to observers unchanged, whichever service type failed.
        volleyErrorLiveData.setValue(error);
    }
}
