/*
 * Drives a video's comment sheet: it pages the comment list, adds, edits and deletes comments, and
 * sends one follow request, each as a POST to the shared base URL with results published through
 * LiveData. setHomeVideoMetaData must run first, since it copies the item id, component name,
 * action and comment count that the video payloads read. setContext must run before
 * initNetworkCall because that context starts the call. Responses return through getApiResponse,
 * trimmed and routed by service type, or through onError, and parsers write LiveData fields
 * directly, so observers must obtain each through its getter beforehand.
 */
package com.talveRen.talveRen.repositories;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.talveRen.talveRen.dataset.HomeUsercommentlistDataset;
import com.talveRen.talveRen.dataset.HomeVideoMetaData;
import com.talveRen.talveRen.utilities.Constant;
import com.talveRen.talveRen.utilities.StringUtil;
import com.talveRen.talveRen.webservice.NewWebServicePost;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Arrays;
import java.util.Collections;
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

public class BottomSheetCommentListRepository implements OnServiceResult {
    private MutableLiveData<List<HomeUsercommentlistDataset>> commentListLiveData;
    private MutableLiveData<Boolean> emptyTextLiveData;
    private MutableLiveData<String> addCommentLiveData, alertLiveData, editCommentLiveData, deleteCommentLiveData;
    private MutableLiveData<VolleyError> volleyErrorLiveData;
    private Context context;
    private String videoComment = "";
    /**
     * commentUserLimit is sent as limit: it starts at "0", and each successful list response
     * overwrites it with the server's returned limit. totalCommentCount is kept as a decimal
     * string and adjusted locally after add and delete.
     */
    private String commentId, componentName, componentAction, itemId, commentUserLimit = "0", totalCommentCount, selectedFollowUserNiceName;
    private HomeVideoMetaData homeVideoMetaData;

    /**
     * The identifiers are copied immediately, so switching videos requires calling this setter
     * again; later changes to the old metadata object are not seen.
     */
    public void setHomeVideoMetaData(HomeVideoMetaData homeVideoMetaData) {
        this.homeVideoMetaData = homeVideoMetaData;
        setData();
    }

    public HomeVideoMetaData getHomeVideoMetaData() {
        return homeVideoMetaData;
    }

    public MutableLiveData<List<HomeUsercommentlistDataset>> getCommentListLiveData() {
        if (commentListLiveData == null)
            commentListLiveData = new MutableLiveData<>();
        return commentListLiveData;
    }

    public MutableLiveData<Boolean> getEmptyTextLiveData() {
        if (emptyTextLiveData == null)
            emptyTextLiveData = new MutableLiveData<>();
        return emptyTextLiveData;
    }

    public MutableLiveData<String> getAddCommentLiveData() {
        if (addCommentLiveData == null)
            addCommentLiveData = new MutableLiveData<>();
        return addCommentLiveData;
    }

    public MutableLiveData<String> getAlertLiveData() {
        if (alertLiveData == null)
            alertLiveData = new MutableLiveData<>();
        return alertLiveData;
    }

    public MutableLiveData<String> getEditCommentLiveData() {
        if (editCommentLiveData == null)
            editCommentLiveData = new MutableLiveData<>();
        return editCommentLiveData;
    }

    public MutableLiveData<String> getDeleteCommentLiveData() {
        if (deleteCommentLiveData == null)
            deleteCommentLiveData = new MutableLiveData<>();
        return deleteCommentLiveData;
    }

    public MutableLiveData<VolleyError> getVolleyErrorLiveData() {
        if (volleyErrorLiveData == null)
            volleyErrorLiveData = new MutableLiveData<>();
        return volleyErrorLiveData;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setSelectedFollowUserNiceName(String selectedFollowUserNiceName) {
        this.selectedFollowUserNiceName = selectedFollowUserNiceName;
    }

    /**
     * Returns the count as adjusted locally after add and delete, not refetched from the server.
     */
    public String getTotalCommentCount() {
        return totalCommentCount;
    }

    /**
     * Overrides the limit sent by the next list request; a successful list response overwrites it
     * again.
     */
    public void setCommentUserLimit(String commentUserLimit) {
        this.commentUserLimit = commentUserLimit;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    /**
     * Stores the text after StringUtil.prepareGeneralisedCommentString, so add and edit send the
     * prepared form and an edit success reports that same form.
     */
    public void setVideoComment(String videoComment) {
        this.videoComment = StringUtil.prepareGeneralisedCommentString(videoComment);
    }

    private void setData() {
        // Promo videos take their ids, action and count from the first promo entry, so
        // getPromoVideoData must be non-empty; getType must not return null, or equalsIgnoreCase
        // throws.
        if (homeVideoMetaData.getType().equalsIgnoreCase("promoVideo")) {
            itemId = homeVideoMetaData.getPromoVideoData().get(0).getItemId();
            componentName = homeVideoMetaData.getPromoVideoData().get(0).getComponentName();
            componentAction = homeVideoMetaData.getPromoVideoData().get(0).getComponentAction();
            totalCommentCount = homeVideoMetaData.getPromoVideoData().get(0).getCommentCount();
        } else {
            itemId = homeVideoMetaData.getItemId();
            componentName = homeVideoMetaData.getComponentName();
            componentAction = homeVideoMetaData.getComponentAction();
            totalCommentCount = homeVideoMetaData.getCommentCount();
        }
    }

    /**
     * The payload is built now from the current fields, so set the comment id, text, limit or
     * follow name before calling.
     */
    public void initNetworkCall(VolleyServiceType serviceType) {
        new InitiateVolleyNetworkCall(context, createPayloadForService(serviceType), Request.Method.POST, NewWebServicePost.BaseURL, serviceType, this).execute();
    }

    private Map<String, String> createPayloadForService(VolleyServiceType serviceType) {
        Map<String, String> mapData = new HashMap<>();
        String userid = ProGlobalMethod.getUserID();
        String a_token = ProGlobalMethod.getUserAccessToken();
        // Service types without a case here produce an empty map with no credentials.
        switch (serviceType) {
            case HomeUserCommentList:
                mapData.put("request", "video");
                mapData.put("action", "video_comment_list");
                mapData.put("user_id", userid);
                mapData.put("access_token", a_token);
                mapData.put("itemId", itemId);
                // Only componentName is replaced by an empty string when null; itemId,
                // componentAction and commentUserLimit are put as they are.
                if (componentName != null)
                    mapData.put("componentName", componentName);
                else
                    mapData.put("componentName", "");
                mapData.put("componentAction", componentAction);
                mapData.put("limit", commentUserLimit);
                break;
            case HomeAddComment:
                mapData.put("request", "video");
                mapData.put("action", "addVideoComment");
                mapData.put("user_id", userid);
                mapData.put("access_token", a_token);
                mapData.put("componentAction", componentAction);
                mapData.put("contentId", itemId);
                mapData.put("text", videoComment);
                break;
            case DeleteComment:
                mapData.put("request", "video");
                mapData.put("action", "deleteVideoComment");
                mapData.put("delId", commentId);
                mapData.put("user_id", userid);
                mapData.put("access_token", a_token);
                mapData.put("componentAction", componentAction);
                // Delete also sends text, carrying whatever setVideoComment last stored, which may
                // come from an earlier add or edit.
                mapData.put("text", videoComment);
                break;
            case EditComment:
                mapData.put("request", "video");
                mapData.put("action", "editVideoComment");
                mapData.put("commentId", commentId);
                mapData.put("user_id", userid);
                mapData.put("access_token", a_token);
                mapData.put("componentAction", componentAction);
                mapData.put("text", videoComment);
                break;
            case ProUserAddFollow:
                mapData.put("request", "follow");
                mapData.put("action", "addfollow");
                // Follow targets the name from setSelectedFollowUserNiceName and uses none of the
                // video fields.
                mapData.put("other_user_nicename", selectedFollowUserNiceName);
                mapData.put("user_id", userid);
                mapData.put("access_token", a_token);
                break;
        }
        return mapData;
    }

    @Override
    public void getApiResponse(String response, VolleyServiceType serviceType) {
        switch (serviceType) {
            case HomeUserCommentList:
                parseJsonUserCommentData(response.trim());
                break;
            case HomeAddComment:
                parseJsonUserAddCommentData(response.trim());
                break;
            case EditComment:
                parseJsonEditCommentData(response.trim());
                break;
            case DeleteComment:
                parseJsonDeleteCommentData(response.trim());
                break;
            case ProUserAddFollow:
                parseJsonUserAddFollowData(response.trim());
                break;
        }
    }

    private void parseJsonUserCommentData(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.getString("status").equalsIgnoreCase("1")) {
                // The list is read from data.video_comments.list, and that object's limit replaces
                // commentUserLimit; a reply with limit "20" makes the next list call send "20".
                JSONObject dataObj = jsonObject.optJSONObject("data").optJSONObject("video_comments");
                JSONArray jsonArray = dataObj.optJSONArray("list");
                commentUserLimit = dataObj.optString("limit");
                Gson gson = new GsonBuilder().create();
                List<HomeUsercommentlistDataset> commentList = Arrays.asList(gson.fromJson(jsonArray.toString(), HomeUsercommentlistDataset[].class));
                // Collections.reverse works on the fixed-size Arrays.asList view because it only
                // swaps elements, so observers get the server's order reversed.
                Collections.reverse(commentList);
                // Posting false first means observers of the empty flag react before list
                // observers receive the new comments.
                emptyTextLiveData.setValue(false);
                commentListLiveData.setValue(commentList);
            } else {
                // No further comments: observers drop the loading row and clear loading.
                emptyTextLiveData.setValue(true);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void parseJsonUserAddCommentData(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.getString("status").equalsIgnoreCase("1")) {
                // Success raises the local count by one and publishes it, e.g. "5" becomes "6"; a
                // null or non-numeric count throws NumberFormatException, caught below, so nothing
                // is posted.
                totalCommentCount = String.valueOf(Integer.parseInt(totalCommentCount) + 1);
                addCommentLiveData.setValue(totalCommentCount);
            } else
                alertLiveData.setValue(jsonObject.getString("message"));
        } catch (JSONException | NumberFormatException e) {
            // Besides bad JSON, a failure reply without message lands here, since getString throws
            // instead of defaulting, and no alert is posted.
            e.printStackTrace();
        }
    }

    private void parseJsonEditCommentData(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            // An edit success echoes the locally prepared comment text, not anything from the
            // response, so observers receive exactly what was sent.
            if (jsonObject.getString("status").equalsIgnoreCase("1"))
                editCommentLiveData.setValue(videoComment);
            else
                alertLiveData.setValue(jsonObject.getString("message"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void parseJsonDeleteCommentData(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.getString("status").equalsIgnoreCase("1")) {
                // Mirrors the add case: the count drops by one, e.g. "6" becomes "5", with the
                // same NumberFormatException handling.
                totalCommentCount = String.valueOf(Integer.parseInt(totalCommentCount) - 1);
                deleteCommentLiveData.setValue(totalCommentCount);
            } else
                alertLiveData.setValue(jsonObject.getString("message"));
        } catch (JSONException | NumberFormatException e) {
            e.printStackTrace();
        }
    }

    private void parseJsonUserAddFollowData(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            // Unlike the other parsers, status is read with getInt; success only logs the reply
            // under Constant.TAG with no LiveData set, and failure is silent.
            if (jsonObject.getInt("status") == 1) {
                Log.i(Constant.TAG, jsonObject.toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(VolleyError error) {
        // Transport errors for every service type share this one LiveData, and the error carries
        // no service type, so observers cannot tell which request failed.
        volleyErrorLiveData.setValue(error);
    }
}
