/*
 * Loads a single video's metadata and sends report, follow and like/unlike requests for it,
 * publishing the results through LiveData. Callers set the inputs a request needs, call the
 * LiveData getters, then call initNetworkCall with a VolleyServiceType. createPayloadForService
 * adds the stored user id and access token from ProGlobalMethod to each of its four payload kinds,
 * and the response returns through getApiResponse or onError. All request types share one set of
 * input fields on the instance, so values set for one request remain for the next.
 */
package com.talveRen.talveRen.repositories;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.android.volley.VolleyError;
import com.talveRen.talveRen.R;
import com.talveRen.talveRen.dataset.HomeVideoMetaData;
import com.talveRen.talveRen.fragment.SingleVideoFragment;
import com.talveRen.talveRen.handler.HomeVideoMetaDataHandler;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.talveRen.talveRen.webservice.NewWebServicePost;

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

public class SingleVideoRepository implements OnServiceResult {
    private MutableLiveData<List<HomeVideoMetaData>> singleVideoDataListLiveData;
    private MutableLiveData<VolleyError> volleyErrorLiveData;
    private MutableLiveData<String> toastLiveData, alertLiveData, reportAbuseLiveData;
    /**
     * These inputs are read only when a payload is built. itemId is shared by ReportAbuse, where
     * it is sent as content_id, and LikeUnlikeVideo, where it is sent as itemId.
     */
    private String videoId, selectedFollowUserNiceName, message, itemId, tableId, userNiceName, likeType;
    /**
     * Sent as "1" when true and "0" when false in the likeUnlike field.
     */
    private boolean isLikeRequest;

    /* Initialization Live Data */
    public MutableLiveData<List<HomeVideoMetaData>> getSingleVideoDataListLiveData() {
        // Created on first access. parseJsonSingleVideoData writes to this field directly, so this
        // getter must run before a SingleVideo request is sent.
        if (singleVideoDataListLiveData == null) {
            singleVideoDataListLiveData = new MutableLiveData<>();
        }

        return singleVideoDataListLiveData;
    }

    public MutableLiveData<String> getToastLiveData() {
        if (toastLiveData == null) {
            toastLiveData = new MutableLiveData<>();
        }

        return toastLiveData;
    }

    public MutableLiveData<String> getAlertLiveData() {
        if (alertLiveData == null) {
            alertLiveData = new MutableLiveData<>();
        }

        return alertLiveData;
    }

    public MutableLiveData<String> getReportAbuseLiveData() {
        if (reportAbuseLiveData==null) {
            reportAbuseLiveData = new MutableLiveData<>();
        }
        return reportAbuseLiveData;
    }

    public MutableLiveData<VolleyError> getVolleyErrorLiveData() {
        if (volleyErrorLiveData==null) {
            volleyErrorLiveData = new MutableLiveData<>();
        }
        return volleyErrorLiveData;
    }

    /* Setter Method */
    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setSelectedFollowUserNiceName(String selectedFollowUserNiceName) {
        this.selectedFollowUserNiceName = selectedFollowUserNiceName;
    }

    public void setLikeRequest(boolean likeRequest) {
        isLikeRequest = likeRequest;
    }

    public void setLikeType(String likeType) {
        this.likeType = likeType;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setTableId(String tableId) {
        this.tableId = tableId;
    }

    public void setUserNiceName(String userNiceName) {
        this.userNiceName = userNiceName;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void initNetworkCall(VolleyServiceType serviceType){
        // Uses the application instance as the context. The payload reflects the fields as they
        // are at call time.
        new InitiateVolleyNetworkCall(GlobalApplication.getInstance(), createPayloadForService(serviceType), 1, NewWebServicePost.BaseURL, serviceType, this).execute();
    }

    private Map<String, String> createPayloadForService(VolleyServiceType volleyServiceType){
        String userID, userAccessToken;
        Map<String, String> payload = new HashMap<>();
        userID                      = ProGlobalMethod.getUserID();
        userAccessToken             = ProGlobalMethod.getUserAccessToken();
        switch (volleyServiceType) {
            case SingleVideo:
                payload.put("request", "video");
                payload.put("action", "videoLists");
                payload.put("user_id", userID);
                payload.put("access_token", userAccessToken);
                payload.put("video_id", videoId);
                break;
            case ReportAbuse:
                // Reports the content identified by itemId and tableId to userNiceName with the
                // message text. content_type is the same literal for every report.
                payload.put("request", "reportuser");
                payload.put("content_id", itemId);
                payload.put("user_id", userID);
                payload.put("access_token", userAccessToken);
                payload.put("tblId", tableId);
                payload.put("content_type", "2");
                payload.put("recipent", userNiceName);
                payload.put("message", message);
                break;
            case ProUserAddFollow:
                payload.put("request", "follow");
                payload.put("action", "addfollow");
                // Follows the user named by selectedFollowUserNiceName on behalf of the stored
                // user.
                payload.put("other_user_nicename", selectedFollowUserNiceName);
                payload.put("user_id", userID);
                payload.put("access_token", userAccessToken);
                break;
            case LikeUnlikeVideo:
                payload.put("request", "like");
                payload.put("liketype", likeType);
                payload.put("user_id", userID);
                payload.put("access_token", userAccessToken);
                payload.put("itemId", itemId);
                payload.put("likeUnlike", isLikeRequest ? "1" : "0");
                break;
        }
        return payload;
    }

    @Override
    public void getApiResponse(String response, VolleyServiceType volleyServiceType) {
        // Routes the trimmed body to the parser for the request type that was sent.
        switch (volleyServiceType) {
            case SingleVideo:
                parseJsonSingleVideoData(response.trim());
                break;
            case ReportAbuse:
                parseJsonReportAbuseData(response.trim());
                break;
            case LikeUnlikeVideo:
                parseJsonLikeUnlike(response.trim());
                break;
        }
    }

    private void parseJsonSingleVideoData(String data) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            String status = jsonObject.getString("status");
            if (status.equalsIgnoreCase("1")){
                // If status is "1" but "data" is missing or not an array, getJSONArray throws a
                // JSONException, which the catch below handles.
                JSONArray jsonArrayTag = jsonObject.getJSONArray("data");
                /* Handler used to parse the video list from the JsonArray.*/
                HomeVideoMetaDataHandler homeVideoMetaDtaHandler = new HomeVideoMetaDataHandler();
                // The handler parses the array's JSON text, and fetchhomedataList returns the
                // resulting list, which replaces the LiveData value as a whole.
                homeVideoMetaDtaHandler.setParserObjIntoObj(jsonArrayTag.toString());
                /* Set object class live data in MutableLiveData.*/
                singleVideoDataListLiveData.setValue(homeVideoMetaDtaHandler.fetchhomedataList());
            } else {
                // A non-"1" status shows a fixed not-found string from resources and ignores the
                // server's message.
                toastLiveData.setValue(GlobalApplication.getInstance().getResources().getString(R.string.not_found_footy_videos));
            }
        } catch (JSONException jsonE) {
            /* Used to Print and trace the error on the Log Screen.*/
            jsonE.printStackTrace();
        }
    }

    private void parseJsonReportAbuseData(String data){
        try {
            JSONObject jsonObject           = new JSONObject(data);
            String status                   = jsonObject.getString("status");
            if (status.equalsIgnoreCase("1")) {
                // Success shows a fixed resource string rather than the server message. Failure
                // shows the server message as an alert, and a missing message throws
                // JSONException, which is only logged.
                reportAbuseLiveData.setValue(GlobalApplication.getInstance().getResources().getString(R.string.report_abuse_text));
            }else {
                alertLiveData.setValue(jsonObject.getString("message"));
            }
        } catch (JSONException e1) {
            /* Used to Print and trace the error on the Log Screen.*/
            e1.printStackTrace();
        }
    }

    private void parseJsonLikeUnlike(String data){
        try {
            JSONObject jsonObject           = new JSONObject(data);
            String status                   = jsonObject.getString("status");
            if (status.equalsIgnoreCase("1")) {
                // A successful like or unlike only logs the response. Observers hear only about
                // failures, through alertLiveData.
                Log.i(SingleVideoFragment.TAG, jsonObject.toString());
            }else {
                alertLiveData.setValue(jsonObject.getString("message"));
            }
        } catch (JSONException e1) {
            /* Used to Print and trace the error on the Log Screen.*/
            e1.printStackTrace();
        }

    }

    @Override
    public void onError(VolleyError error) {
        // Failures from all request types share this LiveData.
        volleyErrorLiveData.setValue(error);
    }
}
