/*
 * Drives a hashtag video list: it pages through videos for a hashtag and also sends follow, report
 * and like requests for items in that list. Callers store the request inputs with the setters,
 * then call initNetworkCall with a VolleyServiceType; createPayloadForService builds the POST form
 * for that type, and getApiResponse dispatches the reply to a per-type parser that posts to one of
 * the LiveData streams. The paging offset in hashTagMinvalue is shared state that advances by 10
 * after each successful page. The Context comes from GlobalApplication, so there is no setter for
 * it.
 */
package com.talveRen.talveRen.repositories;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.talveRen.talveRen.R;
import com.talveRen.talveRen.dataset.HomeVideoMetaData;
import com.talveRen.talveRen.handler.HomeVideoMetaDataHandler;
import com.talveRen.talveRen.utilities.Constant;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.talveRen.talveRen.webservice.NewWebServicePost;

import java.util.ArrayList;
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

public class HashTagVideoRepository implements OnServiceResult {
    /**
     * Each LiveData is created only in its getter, yet the parsers write to the fields directly,
     * so the getters must run before any reply is handled.
     */
    private MutableLiveData<List<HomeVideoMetaData>> hashTagVideoLiveData;
    private MutableLiveData<String> reportAbuseLiveData;
    private MutableLiveData<String> alertLiveData;
    private MutableLiveData<Boolean> emptyTextLiveData;
    private MutableLiveData<VolleyError> volleyErrorLiveData;
    private String selectedFollowUserNiceName;
    /**
     * Offset of the next page as decimal text; it starts at "0" and becomes "10", "20" and so on
     * as pages load, and setHashTagMinvalue("0") restarts from the first page.
     */
    private String hashTagMinvalue = "0";
    /**
     * Compared case-insensitively with "58" and "59" to pick request keys; it must be set before
     * any HashtagVideos, ReportAbuse or LikeUnlikeVideo call, because a null here makes
     * equalsIgnoreCase throw.
     */
    private String videoComponentAction;
    private String hashTagName;
    private String itemId;
    private String tableId;
    private String userNiceName;
    private String message;
    private String likeType;
    private boolean isLikeRequest;

    public MutableLiveData<List<HomeVideoMetaData>> getHashTagVideoLiveData() {
        if (hashTagVideoLiveData == null) {
            hashTagVideoLiveData = new MutableLiveData<>();
        }
        return hashTagVideoLiveData;
    }

    public MutableLiveData<String> getReportAbuseLiveData() {
        if (reportAbuseLiveData == null) {
            reportAbuseLiveData = new MutableLiveData<>();
        }
        return reportAbuseLiveData;
    }

    public MutableLiveData<String> getAlertLiveData() {
        if (alertLiveData == null) {
            alertLiveData = new MutableLiveData<>();
        }
        return alertLiveData;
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

    public void setSelectedFollowUserNiceName(String selectedFollowUserNiceName) {
        this.selectedFollowUserNiceName = selectedFollowUserNiceName;
    }

    public void setVideoComponentAction(String videoComponentAction) {
        this.videoComponentAction = videoComponentAction;
    }

    public void setHashTagName(String hashTagName) {
        this.hashTagName = hashTagName;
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

    public void setLikeRequest(boolean likeRequest) {
        isLikeRequest = likeRequest;
    }

    public void setLikeType(String likeType) {
        this.likeType = likeType;
    }

    public void setHashTagMinvalue(String hashTagMinvalue) {
        this.hashTagMinvalue = hashTagMinvalue;
    }

    /**
     * The payload is built from the current field values at call time, so the setters must be
     * called first; later changes do not alter a request already started.
     */
    public void initNetworkCall(VolleyServiceType serviceType) {
        InitiateVolleyNetworkCall actionNetworkCall = new InitiateVolleyNetworkCall(GlobalApplication.getInstance(), createPayloadForService(serviceType), Request.Method.POST, NewWebServicePost.BaseURL, serviceType, this);
        actionNetworkCall.execute();
    }

    private Map<String, String> createPayloadForService(VolleyServiceType serviceType) {
        Map<String, String> parameters = new HashMap<>();
        String userId = ProGlobalMethod.getUserID();
        String accessToken = ProGlobalMethod.getUserAccessToken();
        // A type without a case falls to the default branch, which yields an empty form that is
        // still posted.
        switch (serviceType) {
            case ProUserAddFollow: {
                parameters.put("request", "follow");
                parameters.put("action", "addfollow");
                parameters.put("other_user_nicename", selectedFollowUserNiceName);
                parameters.put("user_id", userId);
                parameters.put("access_token", accessToken);
                break;
            }
            case HashtagVideos: {
                parameters.put("request", "search");
                // Example: action "58" sends request_type hashtag_challenge, "59" sends
                // hashtag_submission, and any other value sends hashtag_video.
                if (videoComponentAction.equalsIgnoreCase("58")) {
                    parameters.put("request_type", "hashtag_challenge");
                } else if (videoComponentAction.equalsIgnoreCase("59")) {
                    parameters.put("request_type", "hashtag_submission");
                } else {
                    parameters.put("request_type", "hashtag_video");
                }
                parameters.put("user_id", userId);
                parameters.put("access_token", accessToken);
                parameters.put("keyword", hashTagName);
                // Each page asks for items from the current offset with max fixed at "10",
                // matching the step of 10 the parser adds after a page.
                parameters.put("min", hashTagMinvalue);
                parameters.put("max", "10");
                break;
            }
            case ReportAbuse: {
                parameters.put("request", "reportuser");
                parameters.put("content_id", itemId);
                parameters.put("user_id", userId);
                parameters.put("access_token", accessToken);
                parameters.put("tblId", tableId);
                // The same 58/59 test maps content_type to "3" and "4", with "2" for anything
                // else.
                if (videoComponentAction.equalsIgnoreCase("58")) {
                    parameters.put("content_type", "3");
                } else if (videoComponentAction.equalsIgnoreCase("59")) {
                    parameters.put("content_type", "4");
                } else {
                    parameters.put("content_type", "2");
                }
                parameters.put("recipent", userNiceName);
                parameters.put("message", message);
                break;
            }
            case LikeUnlikeVideo: {
                // Challenge and submission likes share the "like" action and send likeStatus,
                // while the fallback uses the "like" request with liketype and the key likeUnlike;
                // all three encode isLikeRequest as "1" or "0".
                if (videoComponentAction.equalsIgnoreCase("58")) {
                    parameters.put("request", "challenges");
                    parameters.put("action", "like");
                    parameters.put("user_id", userId);
                    parameters.put("access_token", accessToken);
                    parameters.put("itemId", itemId);
                    parameters.put("likeStatus", isLikeRequest ? "1" : "0");
                } else if (videoComponentAction.equalsIgnoreCase("59")) {
                    parameters.put("request", "submissions");
                    parameters.put("action", "like");
                    parameters.put("user_id", userId);
                    parameters.put("access_token", accessToken);
                    parameters.put("itemId", itemId);
                    parameters.put("likeStatus", isLikeRequest ? "1" : "0");
                } else {
                    parameters.put("request", "like");
                    parameters.put("liketype", likeType);
                    parameters.put("user_id", userId);
                    parameters.put("access_token", accessToken);
                    parameters.put("itemId", itemId);
                    parameters.put("likeUnlike", isLikeRequest ? "1" : "0");
                }
                break;
            }
            default:
                break;
        }
        return parameters;
    }

    @Override
    public void getApiResponse(String result, VolleyServiceType volleyServiceType) {
        // LikeUnlikeVideo has no case here, so its replies reach the default branch and nothing is
        // posted.
        switch (volleyServiceType) {
            case ProUserAddFollow: {
                parseJsonUserAddFollowData(result.trim());
                break;
            }
            case HashtagVideos: {
                parseJsonHashTagVideosData(result.trim());
                break;
            }
            case ReportAbuse: {
                parseJsonReportAbuseData(result.trim());
                break;
            }
            default:
                break;
        }
    }

    private void parseJsonUserAddFollowData(String result) {
        try {
            JSONObject response = new JSONObject(result);
            // A successful follow is only logged; no LiveData is updated either way.
            if (response.getInt("status") == 1) {
                Log.i(Constant.TAG, response.toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void parseJsonHashTagVideosData(String result) {
        try {
            JSONObject response = new JSONObject(result);
            String status = response.getString("status");
            if (status.equalsIgnoreCase("1")) {
                JSONArray dataJSONArray = response.getJSONArray("data");
                HomeVideoMetaDataHandler playerMetaDataHandler = new HomeVideoMetaDataHandler();
                // A missing "data" array makes getJSONArray throw a JSONException, which is
                // caught below.
                playerMetaDataHandler.setParserObjIntoObj(dataJSONArray.toString());
                ArrayList<HomeVideoMetaData> savedVideoDataArrayList = playerMetaDataHandler.fetchhomedataList();
                // Example: with hashTagMinvalue "20" the next request uses "30". This parse runs
                // before any LiveData is posted, so a non-numeric offset throws
                // NumberFormatException and the page is dropped without a post.
                hashTagMinvalue = String.valueOf(Integer.parseInt(hashTagMinvalue) + 10);
                // The empty flag is cleared before the list is posted, so an observer of the list
                // already sees the flag as false.
                emptyTextLiveData.setValue(false);
                hashTagVideoLiveData.setValue(savedVideoDataArrayList);
            } else {
                // A status other than "1" posts an empty list first and then sets the empty flag;
                // the offset is left unchanged, so the next call asks for the same page again.
                hashTagVideoLiveData.setValue(new ArrayList<>());
                emptyTextLiveData.setValue(true);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    private void parseJsonReportAbuseData(String result) {
        try {
            JSONObject response = new JSONObject(result);
            if ((response.getString("status")).equalsIgnoreCase("1")) {
                // Success text comes from application resources, not the server; on failure the
                // server's "message" is shown, and a reply lacking it throws and posts nothing.
                reportAbuseLiveData.setValue(GlobalApplication.getInstance().getResources().getString(R.string.report_abuse_text));
            } else {
                alertLiveData.setValue(response.getString("message"));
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
