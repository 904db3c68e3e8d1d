/*
 * Loads pages of the user's latest social activity and posts them as a list of LatestFriendDataset
 * objects. initNetworkCall sends the current offset, and every reply, whatever its service type,
 * goes to parseJsonAllMyActivityData, which stores the server's next offset, converts the
 * "latest_social" array with Gson and posts it. Repeated calls therefore walk forward page by page
 * while the server keeps returning an offset.
 */
package com.talveRen.talveRen.repositories;

import androidx.lifecycle.MutableLiveData;

import com.android.volley.Request;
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

public class LatestAllRepository implements OnServiceResult {
    /**
     * Created only by the getters but written by the parser, so each getter must be called before
     * the first reply.
     */
    private MutableLiveData<List<LatestFriendDataset>> latestAllLiveData;
    private MutableLiveData<Boolean> emptyTextLiveData;
    private MutableLiveData<VolleyError> volleyErrorLiveData;
    /**
     * Offset sent with the next request; it starts at "0" and is replaced by whatever the server
     * returns in "offset".
     */
    private String limit = "0";

    public MutableLiveData<List<LatestFriendDataset>> getLatestAllLiveData() {
        if (latestAllLiveData == null) {
            latestAllLiveData = new MutableLiveData<>();
        }
        return latestAllLiveData;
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
        // The request is tagged MyActivityFriend, though getApiResponse ignores the tag and parses
        // every reply as an activity page.
        InitiateVolleyNetworkCall allChallengeNetworkCall = new InitiateVolleyNetworkCall(GlobalApplication.getInstance(), createPayloadForService(), Request.Method.POST, NewWebServicePost.BaseURL, VolleyServiceType.MyActivityFriend, this);
        allChallengeNetworkCall.execute();
    }

    private Map<String, String> createPayloadForService() {
        Map<String, String> parameters = new HashMap<>();
        String userId = ProGlobalMethod.getUserID();
        String accessToken = ProGlobalMethod.getUserAccessToken();
        parameters.put("request", "latest_activity");
        parameters.put("action", "latest_social");
        parameters.put("offset", limit);
        parameters.put("user_id", userId);
        parameters.put("access_token", accessToken);
        return parameters;
    }

    @Override
    public void getApiResponse(String result, VolleyServiceType volleyServiceType) {
        parseJsonAllMyActivityData(result.trim());
    }

    private void parseJsonAllMyActivityData(String result) {
        try {
            JSONObject response = new JSONObject(result);
            if (response.getInt("status") == 1) {
                // The reply is parsed a second time and its status read as text here, after getInt
                // above, so both a numeric 1 and a string "1" pass both checks.
                JSONObject responseStatusJSONObject = new JSONObject(result.trim());
                if (responseStatusJSONObject.getString("status").equalsIgnoreCase("1")) {
                    // optString returns the text "null" for a JSON null and "" when the key is
                    // absent; only "null" is treated as the end of the data and sets the empty
                    // flag without posting a list, and limit keeps that text for the next request.
                    limit = responseStatusJSONObject.optString("offset");
                    if (limit == null || limit.equals("null")) {
                        emptyTextLiveData.setValue(true);
                    } else {
                        Gson gson = new GsonBuilder().create();

                        JSONObject dataJSONObject = responseStatusJSONObject.optJSONObject("data");
                        // A missing "data" object or "latest_social" array is read as an empty
                        // page.
                        JSONArray latestSocialJSONArray = dataJSONObject == null ? null : dataJSONObject.optJSONArray("latest_social");
                        if (latestSocialJSONArray == null) {
                            latestSocialJSONArray = new JSONArray();
                        }
                        LatestFriendDataset[] latestFriendDataset = gson.fromJson(latestSocialJSONArray.toString(), LatestFriendDataset[].class);  // Here, conversion from jsonArray to a dataset array happens
                        // Arrays.asList gives a fixed-size list backed by the array, so observers
                        // cannot add or remove items; an empty "latest_social" posts an empty list
                        // without touching the empty flag.
                        List<LatestFriendDataset> latestFriendDatasetArrayList = Arrays.asList(latestFriendDataset);
                        latestAllLiveData.setValue(latestFriendDatasetArrayList);
                    }
                } else {
                    emptyTextLiveData.setValue(true);
                }
            } else {
                // A status other than 1 sets the empty flag before posting an empty list; a
                // non-numeric status throws JSONException instead and posts nothing.
                emptyTextLiveData.setValue(true);
                latestAllLiveData.setValue(new ArrayList<>());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(VolleyError error) {
        volleyErrorLiveData.setValue(error);
    }
}
