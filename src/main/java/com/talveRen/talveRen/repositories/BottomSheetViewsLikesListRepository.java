/*
 * Fetches and posts the viewer list, liker list, like/unlike toggle and follow action for a video,
 * challenge or submission shown in a bottom sheet. A caller sets the target item and flags through
 * the setters, takes the LiveData from the getters, then calls initNetworkCall with a service
 * type. createPayloadForService turns the current fields into form parameters, and the Volley
 * callback routes the reply by service type to one parser that posts to LiveData. viewUserLimit
 * and likeUserLimit carry paging positions between calls, so reusing one instance continues where
 * the last page ended. The getters must run before any reply arrives, because the parsers and
 * onError write to the fields directly.
 */
package com.talveRen.talveRen.repositories;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.android.volley.VolleyError;
import com.talveRen.talveRen.dataset.HomeVideoMetaData;
import com.talveRen.talveRen.dataset.HomeuserViewlistDataset;
import com.talveRen.talveRen.utilities.Constant;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.talveRen.talveRen.webservice.NewWebServicePost;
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

public class BottomSheetViewsLikesListRepository implements OnServiceResult
{

    /**
     * Receives the parsed users for both the view list and the like list, so observers see
     * whichever list was requested last.
     */
    private MutableLiveData<List<HomeuserViewlistDataset>> viewsLikesLiveData;
    /**
     * Set to true when the server reports no entries; only the like parser ever sets it back to
     * false.
     */
    private MutableLiveData<Boolean> emptyTextLiveData;
    private MutableLiveData<VolleyError> volleyErrorLiveData;
    /**
     * Carries the like state that was requested, once the server confirms it.
     */
    private MutableLiveData<Boolean> likeUnlikeLiveData;
    /**
     * Carries the server's message when a like/unlike request gets a status other than 1.
     */
    private MutableLiveData<String> likeUnlikeAlert;

    /**
     * Each getter creates its LiveData lazily and returns the same instance on every later call,
     * so observers and parsers share one object.
     */
    public MutableLiveData<List<HomeuserViewlistDataset>> getViewsLikesLiveData() {
        if(viewsLikesLiveData == null)
            viewsLikesLiveData = new MutableLiveData<>();
        return viewsLikesLiveData;
    }

    public MutableLiveData<Boolean> getEmptyTextLiveData() {
        if(emptyTextLiveData == null)
            emptyTextLiveData = new MutableLiveData<>();
        return emptyTextLiveData;
    }

    public MutableLiveData<VolleyError> getVolleyErrorLiveData() {
        if(volleyErrorLiveData == null)
            volleyErrorLiveData = new MutableLiveData<>();
        return volleyErrorLiveData;
    }

    public MutableLiveData<Boolean> getLikeUnlikeLiveData() {
        if(likeUnlikeLiveData == null)
            likeUnlikeLiveData = new MutableLiveData<>();
        return likeUnlikeLiveData;
    }

    public MutableLiveData<String> getLikeUnlikeAlert() {
        if(likeUnlikeAlert == null)
            likeUnlikeAlert = new MutableLiveData<>();
        return likeUnlikeAlert;
    }

    /**
     * Supplies the ids, type and like type for every payload except the follow request, so it must
     * be set before initNetworkCall for those services.
     */
    private HomeVideoMetaData homeVideoMetaData;
    /**
     * A bottomSheetTag equal to "challenge_view_like_list" (any case) selects the challenge and
     * submission payloads when videoComponentAction is null; selectedFollowUserNiceName is the
     * only target-specific field of the follow request.
     */
    private String bottomSheetTag, selectedFollowUserNiceName;
    /**
     * isChallenge picks "challenges" over "submissions" in the tag-driven branches; isLikeRequest
     * becomes "1" or "0" in like/unlike payloads and is echoed back on success; isChallengeHashtag
     * swaps the view action to submissionUploadLists.
     */
    private boolean isChallenge, isLikeRequest, isChallengeHashtag;
    /**
     * The two limits are paging positions sent as "limit" or "offset"; both start at "0" and are
     * replaced after each successful reply. When videoComponentAction is non-null it takes
     * precedence over bottomSheetTag in choosing payloads.
     */
    private String viewUserLimit = "0", likeUserLimit = "0", videoComponentAction;

    public void setHomeVideoMetaData(HomeVideoMetaData homeVideoMetaData) {
        this.homeVideoMetaData = homeVideoMetaData;
    }

    public void setBottomSheetTag(String bottomSheetTag) {
        this.bottomSheetTag = bottomSheetTag;
    }

    public void setSelectedFollowUserNiceName(String selectedFollowUserNiceName) {
        this.selectedFollowUserNiceName = selectedFollowUserNiceName;
    }

    public void setChallenge(boolean challenge) {
        isChallenge = challenge;
    }

    public void setLikeRequest(boolean likeRequest) {
        isLikeRequest = likeRequest;
    }

    public boolean isLikeRequest() {
        return isLikeRequest;
    }

    public void setVideoComponentAction(String videoComponentAction) {
        this.videoComponentAction = videoComponentAction;
    }

    public void setChallengeHashtag(boolean challengeHashtag) {
        isChallengeHashtag = challengeHashtag;
    }

    /**
     * Both view-list types share one parser, so a submission-list reply fills the same LiveData
     * and the same viewUserLimit. Service types not listed here are ignored.
     */
    @Override
    public void getApiResponse(String response, VolleyServiceType serviceType) {
        switch (serviceType)
        {
            case ProUserAddFollow:
                parseJsonUserAddFollowData(response.trim());
                break;
            case HomeUserViewList:
            case ProSubmissionListInfo:
                parseJsonViewData(response.trim());
                break;
            case HomeUserLikeList:
                parseJsonLikeData(response.trim());
                break;
            case HomeLikeUnlikeRequest:
                parseJsonLikeUnlikeData(response.trim());
                break;
        }
    }

    @Override
    public void onError(VolleyError error) {
        // Errors from every service type land in the same LiveData, so this value alone does not
        // tell observers which request failed.
        volleyErrorLiveData.setValue(error);
    }

    /**
     * The payload is built at call time from the current fields, so every setter the chosen
     * service reads must be called first; the request uses the application-wide context rather
     * than a screen's.
     */
    public void initNetworkCall(VolleyServiceType serviceType)
    {
        new InitiateVolleyNetworkCall(GlobalApplication.getInstance(), createPayloadForService(serviceType), 1,
                NewWebServicePost.BaseURL, serviceType, this).execute();
    }

    /**
     * Chooses parameters in this order: service type, then whether videoComponentAction is set
     * ("58", "59" or anything else), then whether bottomSheetTag matches the challenge list, then
     * whether the item is a promo video. Example: HomeUserViewList with videoComponentAction "59"
     * and isChallengeHashtag true gives request=submissions, action=submissionUploadLists,
     * user_id, access_token, itemId and limit=viewUserLimit. Service types without a case return
     * an empty map.
     */
    private Map<String, String> createPayloadForService(VolleyServiceType serviceType) {

        Map<String, String> params = new HashMap<>();
        String userId = ProGlobalMethod.getUserID();
        String userAccessToken = ProGlobalMethod.getUserAccessToken();

        switch (serviceType)
        {
            case HomeUserViewList:

                // Any videoComponentAction other than "58" or "59", including an empty string,
                // falls through to the plain video request keyed by video_id.
                if(videoComponentAction != null)
                {
                    if(videoComponentAction.equalsIgnoreCase("58"))
                    {
                        params.put("request", "challenges");
                        if (isChallengeHashtag) {
                            params.put("action", "submissionUploadLists");
                        } else
                        {
                            params.put("action", "viewDetail");
                        }
                        params.put("user_id", userId);
                        params.put("access_token", userAccessToken);
                        params.put("itemId", homeVideoMetaData.getItemId());
                        params.put("limit", viewUserLimit);
                    }
                    else if(videoComponentAction.equalsIgnoreCase("59"))
                    {
                        params.put("request", "submissions");
                        if (isChallengeHashtag) {
                            params.put("action", "submissionUploadLists");
                        } else
                        {
                            params.put("action", "viewDetail");
                        }
                        params.put("user_id", userId);
                        params.put("access_token", userAccessToken);
                        params.put("itemId", homeVideoMetaData.getItemId());
                        params.put("limit", viewUserLimit);
                    } else
                    {
                        params.put("request", "video");
                        params.put("action", "viewDetail");
                        params.put("user_id", userId);
                        params.put("access_token", userAccessToken);
                        params.put("video_id", homeVideoMetaData.getItemId());
                        params.put("componentAction", homeVideoMetaData.getComponentAction());
                        params.put("limit", viewUserLimit);
                    }
                } else
                {
                    // Tag-driven challenge and submission view requests send itemId without a
                    // componentAction.
                    if(bottomSheetTag != null && bottomSheetTag.equalsIgnoreCase("challenge_view_like_list"))
                    {
                        if(isChallenge)
                        {
                            params.put("request", "challenges");
                        } else
                        {
                            params.put("request", "submissions");
                        }

                        params.put("action", "viewDetail");
                        params.put("user_id", userId);
                        params.put("access_token", userAccessToken);
                        params.put("itemId", homeVideoMetaData.getItemId());
                    } else
                    {
                        params.put("request", "video");
                        params.put("action", "viewDetail");
                        params.put("user_id", userId);
                        params.put("access_token", userAccessToken);

                        // getType must be non-null here. A promo video is addressed by the first
                        // entry of its promo list, so that list must hold at least one element.
                        if(homeVideoMetaData.getType().equalsIgnoreCase("promoVideo"))
                        {
                            params.put("video_id", homeVideoMetaData.getPromoVideoData().get(0).getItemId());
                            params.put("componentAction", homeVideoMetaData.getPromoVideoData().get(0).getComponentAction());
                        } else
                        {
                            params.put("video_id", homeVideoMetaData.getItemId());
                            params.put("componentAction", homeVideoMetaData.getComponentAction());
                        }
                    }
                    // Added after both inner branches, so every tag-driven or video view request
                    // carries the current view page position.
                    params.put("limit", viewUserLimit);
                }
                break;
            case HomeUserLikeList:

                if(videoComponentAction != null)
                {
                    if(videoComponentAction.equalsIgnoreCase("58"))
                    {
                        params.put("request", "challenges");
                        params.put("action", "likeDetail");
                        params.put("user_id", userId);
                        params.put("access_token", userAccessToken);
                        params.put("itemId", homeVideoMetaData.getItemId());
                        params.put("limit", likeUserLimit);
                    }
                    else if(videoComponentAction.equalsIgnoreCase("59"))
                    {
                        params.put("request", "submissions");
                        params.put("action", "likeDetail");
                        params.put("user_id", userId);
                        params.put("access_token", userAccessToken);
                        params.put("itemId", homeVideoMetaData.getItemId());
                        params.put("limit", likeUserLimit);
                    } else
                    {
                        params.put("request", "video");
                        params.put("action", "likeDetail");
                        params.put("user_id", userId);
                        params.put("access_token", userAccessToken);
                        params.put("video_id", homeVideoMetaData.getItemId());
                        params.put("likeType", String.valueOf(homeVideoMetaData.getLikeType()));
                        // Video like lists page by "offset", while challenge and submission like
                        // lists page by "limit"; both read likeUserLimit.
                        params.put("offset", likeUserLimit);
                    }

                } else
                {
                    if(bottomSheetTag != null && bottomSheetTag.equalsIgnoreCase("challenge_view_like_list"))
                    {
                        if(isChallenge)
                        {
                            params.put("request", "challenges");
                        } else
                        {
                            params.put("request", "submissions");
                        }
                        params.put("action", "likeDetail");
                        params.put("user_id", userId);
                        params.put("access_token", userAccessToken);
                        params.put("itemId", homeVideoMetaData.getItemId());
                        params.put("limit", likeUserLimit);
                    } else
                    {
                        params.put("request", "video");
                        params.put("action", "likeDetail");
                        params.put("user_id", userId);
                        params.put("access_token", userAccessToken);

                        if(homeVideoMetaData.getType().equalsIgnoreCase("promoVideo"))
                        {
                            params.put("video_id", homeVideoMetaData.getPromoVideoData().get(0).getItemId());
                            // The like type here comes from the promo entry, not the outer item,
                            // to match the video_id taken from the same entry.
                            params.put("likeType", String.valueOf(homeVideoMetaData.getPromoVideoData().get(0).getLikeType()));
                        } else
                        {
                            params.put("video_id", homeVideoMetaData.getItemId());
                            params.put("likeType", String.valueOf(homeVideoMetaData.getLikeType()));
                        }

                        params.put("offset", likeUserLimit);
                    }
                }
                break;
            case HomeLikeUnlikeRequest:

                // The video form of the like toggle uses request=like with "liketype" and
                // "likeUnlike". Challenges and submissions instead use action=like with
                // "likeStatus". Both encode isLikeRequest as "1" or "0".
                if(videoComponentAction != null)
                {
                    if(videoComponentAction.equalsIgnoreCase("58"))
                    {
                        params.put("request", "challenges");
                        params.put("action", "like");
                        params.put("user_id", userId);
                        params.put("access_token", userAccessToken);
                        params.put("itemId", homeVideoMetaData.getItemId());
                        params.put("likeStatus", isLikeRequest ? "1" : "0");
                    }
                    else if(videoComponentAction.equalsIgnoreCase("59"))
                    {
                        params.put("request", "submissions");
                        params.put("action", "like");
                        params.put("user_id", userId);
                        params.put("access_token", userAccessToken);
                        params.put("itemId", homeVideoMetaData.getItemId());
                        params.put("likeStatus", isLikeRequest ? "1" : "0");
                    } else
                    {
                        params.put("request", "like");
                        params.put("liketype", String.valueOf(homeVideoMetaData.getLikeType()));
                        params.put("user_id", userId);
                        params.put("access_token", userAccessToken);
                        params.put("itemId", homeVideoMetaData.getItemId());
                        params.put("likeUnlike", isLikeRequest ? "1" : "0");
                    }

                } else
                {

                    if(bottomSheetTag != null && bottomSheetTag.equalsIgnoreCase("challenge_view_like_list"))
                    {
                        params.put("likeStatus", isLikeRequest ? "1" : "0");
                        if(isChallenge)
                        {
                            params.put("request", "challenges");
                        } else
                        {
                            params.put("request", "submissions");
                        }
                        params.put("action", "like");
                        params.put("user_id", userId);
                        params.put("access_token", userAccessToken);
                        params.put("itemId", homeVideoMetaData.getItemId());
                    } else
                    {
                        params.put("request", "like");

                        if(homeVideoMetaData.getType().equalsIgnoreCase("promoVideo"))
                        {
                            params.put("liketype", String.valueOf(homeVideoMetaData.getPromoVideoData().get(0).getLikeType()));
                            params.put("itemId", homeVideoMetaData.getPromoVideoData().get(0).getItemId());
                        } else
                        {
                            params.put("liketype", String.valueOf(homeVideoMetaData.getLikeType()));
                            params.put("itemId", homeVideoMetaData.getItemId());
                        }

                        params.put("user_id", userId);
                        params.put("access_token", userAccessToken);
                        params.put("likeUnlike", isLikeRequest ? "1" : "0");
                    }
                }
                break;
            // The only payload that does not read homeVideoMetaData; other_user_nicename comes
            // from setSelectedFollowUserNiceName.
            case ProUserAddFollow:
                params.put("request", "follow");
                params.put("action", "addfollow");
                params.put("other_user_nicename", selectedFollowUserNiceName);
                params.put("user_id", userId);
                params.put("access_token", userAccessToken);
                break;
            // Asks for the current user's own submissions to the item by adding user_nicename and
            // myChallenges=1; it shares viewUserLimit with the view list.
            case ProSubmissionListInfo:
                params.put("action", "submissionUploadLists");
                params.put("access_token", userAccessToken);
                params.put("request", "challenges");
                params.put("user_id", userId);
                params.put("user_nicename", ProGlobalMethod.getUserNickName());
                params.put("itemId", homeVideoMetaData.getItemId());
                params.put("myChallenges", "1");
                params.put("limit", viewUserLimit);
                break;
        }
        return params;
    }

    /**
     * Logs the reply when status is 1 and posts nothing, so follow results reach no observer. A
     * missing or non-numeric status throws a JSONException, which is caught and printed.
     */
    private void parseJsonUserAddFollowData(String response) {
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(response);
            if (jsonObject.getInt("status") == 1) {
                Log.i(Constant.TAG, jsonObject.toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Status is read as a string and compared ignoring case; a missing status throws and is
     * caught, leaving all LiveData unchanged.
     */
    private void parseJsonViewData(String response) {
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(response);
            String strStatus = jsonObject.getString("status");
            if (strStatus.equalsIgnoreCase("1"))
            {
                // If "data" is absent, getJSONArray throws a JSONException, which the catch
                // below handles.
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                // optString yields an empty string when the reply has no limit, and that empty
                // value is sent as the limit on the next request.
                viewUserLimit = jsonObject.optString("limit");
                // Gson maps each array element to a HomeuserViewlistDataset; Arrays.asList wraps
                // the array in a fixed-size list, so observers must copy it before adding or
                // removing entries.
                List<HomeuserViewlistDataset> list = Arrays.asList(new GsonBuilder().create().fromJson(jsonArray.toString(), HomeuserViewlistDataset[].class));
                viewsLikesLiveData.setValue(list);

            } else
            {
                // Replaces any earlier page with an empty list and raises the empty flag; the
                // success path above leaves the flag as it was.
                viewsLikesLiveData.setValue(new ArrayList<>());
                emptyTextLiveData.setValue(true);

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the view parser, status is read with optString, so a missing status yields an empty
     * string and matches neither branch; any status other than "1" or "0" posts nothing.
     */
    private void parseJsonLikeData(String response) {
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(response.trim());
            String jsonStatus = jsonObject.optString("status");
            if (jsonStatus.equalsIgnoreCase("1")) {
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                // For the challenge list tag the position is computed locally, rising by 10 per
                // page ("0" becomes "10", then "20") whatever the server returns.
                if(bottomSheetTag != null && bottomSheetTag.equalsIgnoreCase("challenge_view_like_list"))
                {
                    try {
                        // A non-numeric likeUserLimit, such as an empty value, raises
                        // NumberFormatException, which is printed and leaves the position
                        // unchanged.
                        likeUserLimit = String.valueOf(Integer.parseInt(likeUserLimit) + 10);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                } else
                {
                    // Otherwise the server supplies the next position: from "limit" when
                    // videoComponentAction is "58", and from "offset" in every other case.
                    if(videoComponentAction != null)
                    {
                        if(videoComponentAction.equalsIgnoreCase("58"))
                        {
                            likeUserLimit = jsonObject.optString("limit");
                        } else
                        {
                            likeUserLimit = jsonObject.optString("offset");
                        }
                    } else
                    {
                        likeUserLimit = jsonObject.optString("offset");
                    }
                }
                List<HomeuserViewlistDataset> list = Arrays.asList(new GsonBuilder().create().fromJson(jsonArray.toString(), HomeuserViewlistDataset[].class));
                // Any successful reply clears the empty flag, even when its data array holds no
                // entries.
                emptyTextLiveData.setValue(false);
                viewsLikesLiveData.setValue(list);

            } else if (jsonStatus.equalsIgnoreCase("0"))
            {
                // Status "0" only raises the flag; the list posted earlier stays in
                // viewsLikesLiveData.
                emptyTextLiveData.setValue(true);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void parseJsonLikeUnlikeData(String response) {
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(response);
            String strStatus = jsonObject.getString("status");
            if (strStatus.equalsIgnoreCase("1"))
            {
                // Posts the state this repository asked for, not a value read from the reply.
                likeUnlikeLiveData.setValue(isLikeRequest);
            } else
            {
                // Any status other than "1" counts as a refusal; if the reply lacks a message, the
                // JSONException is caught and nothing is posted.
                likeUnlikeAlert.setValue(jsonObject.getString("message"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
