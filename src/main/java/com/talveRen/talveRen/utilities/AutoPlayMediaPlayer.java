/*
 * Reports a video view to the server for the item currently in view, then broadcasts the updated
 * count to the screen that showed it. getMediaData records the item's details and, once per new
 * position, posts a request that runs 2000 ms later. The response comes back through
 * getApiResponse, which parses it and broadcasts the count. All callers share one lazily created
 * instance, so each call overwrites the fields that the request payload and the broadcast later
 * read.
 */
package com.talveRen.talveRen.utilities;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import com.android.volley.VolleyError;
import com.talveRen.talveRen.handler.FlurryEventHandler.FlurryEventHandler;
import com.talveRen.talveRen.webservice.NewWebServicePost;

import java.util.HashMap;
import java.util.Map;

import networkCall.InitiateVolleyNetworkCall;
import networkCall.OnServiceResult;
import networkCall.VolleyServiceType;

import networkConnectivity.VolleyErrorHelper;

import org.json.JSONException;
import org.json.JSONObject;

import sellaRen.GcProFlurryEventLog;
import sellaRen.ProGlobalMethod;

public class AutoPlayMediaPlayer implements OnServiceResult {

    // Variable Declaration
    private Context mContext;
    private String itemId, componentAction, currentScreen = "", userNickName;
    /**
     * currentItemPosition is -1 when no request is pending, so any real position counts as new.
     */
    private int totalVideoViewCount = 0, itemPosition = 0, currentItemPosition = -1;
    /**
     * Created on the first getMediaInstance call and reused after that.
     */
    private static AutoPlayMediaPlayer mediaInstance;

    public static AutoPlayMediaPlayer getMediaInstance() {

        if (mediaInstance == null) {
            mediaInstance = new AutoPlayMediaPlayer();
        }

        return mediaInstance;
    }

    public void getMediaData(Context context, final String compAction, final String id, String viewCount, int postion, String screen, String nickname) {
        mContext = context;
        componentAction = compAction;
        itemId = id;
        currentScreen = screen;
        userNickName = nickname;
        // A null or non-numeric viewCount throws NumberFormatException here, and the count from
        // the previous call is kept.
        try {
            totalVideoViewCount = Integer.parseInt(viewCount);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        itemPosition = postion;

        // Repeated calls for the same position while a request is pending are ignored. For
        // example, calls for position 3 at 0 ms and 500 ms schedule a single request.
        if (itemPosition != currentItemPosition) {
            currentItemPosition = itemPosition;
            // The count request waits 2000 ms. It restores this call's values when it runs, so a
            // later call with a new position in that window does not change the data it sends.
            final int count = totalVideoViewCount;
            // new Handler() binds to the calling thread's Looper, so this method must run on a
            // thread that has one, such as the main thread.
            new Handler().postDelayed(() -> {
                Log.d("AutoPlay>>>OnPrepare", "" + postion);
                if (compAction != null && id != null) {

                    // Without a non-empty access token no request is sent, but the pending
                    // position is still cleared below.
                    if (ProGlobalMethod.getUserAccessToken() != null && !ProGlobalMethod.getUserAccessToken().equalsIgnoreCase("")) {
                        mContext = context;
                        componentAction = compAction;
                        itemId = id;
                        currentScreen = screen;
                        userNickName = nickname;
                        totalVideoViewCount = count;
                        itemPosition = postion;
                        initiateVolleyNetworkCallForVideoViewCount();
                    }
                    // Clearing the position lets the same item be counted again on a later call.
                    // When compAction or id is null this line is skipped, so that position stays
                    // blocked until a different position arrives.
                    currentItemPosition = -1;
                }
            }, 2000);
        }
    }

    /*
     *
     *
     *Networkcall for video ViewCount
     *
     *
     */
    private void initiateVolleyNetworkCallForVideoViewCount() {

        // Volley Network call
        new InitiateVolleyNetworkCall(mContext, createPayloadForVideoViewCount(), 1, NewWebServicePost.BaseURL, VolleyServiceType.VideoViewCount, this).execute();

    }

    private Map<String, String> createPayloadForVideoViewCount() {

        Map<String, String> params = new HashMap<>();
        String userId = ProGlobalMethod.getUserID();
        String accesstoken = ProGlobalMethod.getUserAccessToken();

        // Action "58" and action "59" send the id as itemId with their own request type. Every
        // other action sends it as contentId under "video".
        if (componentAction.equalsIgnoreCase("58")) {
            params.put("request", "challenges");
            params.put("itemId", itemId);

        } else if (componentAction.equalsIgnoreCase("59")) {
            params.put("request", "submissions");
            params.put("itemId", itemId);
        } else {
            params.put("request", "video");
            params.put("contentId", itemId);
        }
        params.put("action", "addVideoView");
        params.put("user_id", userId);
        params.put("access_token", accesstoken);
        params.put("componentAction", componentAction);

        return params;
    }

    /*
     *
     *
     *
     * Parse VideoViewCount data
     *
     *
     *
     */

    @Override
    public void getApiResponse(String strResponse, VolleyServiceType volleyServiceType) {
        if (strResponse != null) {
            parseVideoViewCountData(strResponse);
        }
    }

    private void parseVideoViewCountData(String response) {
        // The tracking event fires for every non-null response, before the status is checked.
        FlurryEventHandler.trackVideoViewEvent();
        JSONObject rootJsonObj;
        String status;

        Intent doneIntent;
        try {
            // If the body is not JSON or has no status, the JSONException is caught and nothing is
            // broadcast.
            rootJsonObj = new JSONObject(response.trim());
            status = rootJsonObj.getString("status");
            if (status.equalsIgnoreCase("1")) {
                System.out.println("VideoViewVCount1");
                // The server count is not read back. The count passed in is raised by one, so a
                // viewCount of "10" is broadcast as "11".
                totalVideoViewCount = totalVideoViewCount + 1;
                doneIntent = new Intent();
                doneIntent.putExtra("autoVideoViewCount", String.valueOf(totalVideoViewCount));
                doneIntent.putExtra("videoItemPosition", itemPosition);
                // Each screen name maps to its own broadcast action. HomeScreen also carries the
                // item id, and UserProfileScreen carries the nickname.
                if (currentScreen.equalsIgnoreCase("HomeScreen")) {
                    doneIntent.putExtra("whichScreen", "HomeScreen");
                    doneIntent.putExtra(Constant.ItemId, itemId);
                    doneIntent.setAction("HomeVideoViewCountReceiver");
                } else if (currentScreen.equalsIgnoreCase("WeeklyChallengeScreen")) {
                    doneIntent.putExtra("whichScreen", "WeeklyChallengeScreen");
                    doneIntent.setAction("WeeklyChallengeViewCountReceiver");
                } else if (currentScreen.equalsIgnoreCase("ChallengeSubmissionScreen")) {
                    doneIntent.putExtra("whichScreen", "ChallengeSubmissionScreen");
                    doneIntent.setAction("ChallengeSubmissionViewCountReceiver");
                } else if (currentScreen.equalsIgnoreCase("HasTagVideoScreen")) {
                    doneIntent.putExtra("whichScreen", "HasTagVideoScreen");
                    doneIntent.setAction("HashTagViewCountReceiver");
                } else if (currentScreen.equalsIgnoreCase("SingleVideoScreen")) {
                    doneIntent.putExtra("whichScreen", "SingleVideoScreen");
                    doneIntent.setAction("SingleVideoViewCountReceiver");
                } else if (currentScreen.equalsIgnoreCase("UserProfileScreen")) {
                    doneIntent.putExtra("whichScreen", "UserProfileScreen");
                    doneIntent.putExtra(Constant.userNickName, userNickName);
                    doneIntent.setAction("UserProfileVideoViewCountReceiver");
                }
                // If no screen name matches, the intent is still sent, but with no action set.
                mContext.sendBroadcast(doneIntent);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(VolleyError error) {
        error.printStackTrace();
        // mContext is the context from the most recent call, which may belong to a later item than
        // the request that failed.
        GcProFlurryEventLog.getFlurryClassInstance().trackApiResponseFailure(error.toString(), VolleyErrorHelper.getErrorType(error, mContext));

    }
}
