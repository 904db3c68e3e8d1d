package com.talveRen.talveRen.fragment;

import android.content.Context;
import android.media.MediaPlayer;
import android.text.method.KeyListener;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;
import com.danikula.videocache.CacheListener;
import com.talveRen.talveRen.Interfaces.BottomSheetViewsCallBack;
import com.talveRen.talveRen.Interfaces.FollowUnfollowCallback;
import com.talveRen.talveRen.Interfaces.MuteUnMuteCallBack;
import com.talveRen.talveRen.Interfaces.OnUserPicSelectedCallBack;
import com.talveRen.talveRen.Interfaces.deleteVideoCallback;
import com.talveRen.talveRen.R;
import com.talveRen.talveRen.dataset.HomeVideoMetaData;
import com.talveRen.talveRen.dataset.HomeuserViewlistDataset;
import com.talveRen.talveRen.handler.HomeUserviewlistHandler;
import com.talveRen.talveRen.utilities.Constant;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.talveRen.talveRen.utilities.SharedprefStorage;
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

public class HomeFragment extends Fragment implements View.OnClickListener, KeyListener, AdapterView.OnItemClickListener, OnServiceResult, BottomSheetViewsCallBack, MuteUnMuteCallBack, deleteVideoCallback, FollowUnfollowCallback, OnUserPicSelectedCallBack, SwipeRefreshLayout.OnRefreshListener, CacheListener, MediaPlayer.OnErrorListener {
    public static final String TAG;
    HomeUserviewlistHandler userlikehandler;

    private String viewUserLimit = "0";
    private String likeUserLimit = "0";


    private boolean isAlreadyOpenViewPopUp;
    private String selectedFollowUserNiceName;

    private Context mContext;
    private List<HomeVideoMetaData> homeVideoMetaDataArrayList = new ArrayList<>();

    private SharedprefStorage sharedprefStorage;

    private int selectedItemPosition = 0;

    private int selectedVideoItemPosition;
    private boolean isPromoVideoData = false;

    private HomeFragmentPagerAdapter homeadapter;
    private FragmentManager fragmentManager;

    private void updateVideoCountRequest(String loopVideoViewCount, boolean isAutoPlayVideo, int videoItemPosition) {
        // A null or empty count skips both the model write and the refresh.
        if (loopVideoViewCount != null && !loopVideoViewCount.equalsIgnoreCase("")) {
            if (homeVideoMetaDataArrayList != null && homeVideoMetaDataArrayList.size() > 0)
                try {
                    if (isPromoVideoData) {

                        // Promo items keep their counts in the first entry of getPromoVideoData(),
                        // so a promo view count lands there and not on the outer item.
                        homeVideoMetaDataArrayList.get(selectedVideoItemPosition).getPromoVideoData().get(0).setViewCount(loopVideoViewCount);
                    } else {
                        // Autoplay passes the position of the item that actually looped; a tapped
                        // video uses selectedVideoItemPosition. Mixing them up writes the count
                        // onto the wrong card.
                        if (isAutoPlayVideo) {
                            homeVideoMetaDataArrayList.get(videoItemPosition).setViewCount((loopVideoViewCount));
                        } else {
                            homeVideoMetaDataArrayList.get(selectedVideoItemPosition).setViewCount((loopVideoViewCount));

                        }
                    }
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            // Runs even when the list is empty or the write failed, with the same position choice
            // as above.
            if (isAutoPlayVideo) {

                setAllHomeViewsUpdate(videoItemPosition);

            } else {
                setAllHomeViewsUpdate(selectedVideoItemPosition);
            }
        }


    }


    private void processVideoLikeRequest(Integer checkLike) {
        // checkLike 1 means the video is already liked, so the request sent is the unlike (false)
        // one; any other value sends a like.
        if (checkLike == 1) {
            processLikeUnlikeRequestWithType(false, false);

        } else {
            processLikeUnlikeRequestWithType(true, false);
        }


    }

    private void animateLikeUnlikeImageForVideo(final ImageView likeUnlikeView, HomeVideoMetaData homeVideoMetaData) {
        if (likeUnlikeView == null || homeVideoMetaData == null)
            return;


        // isVideoLiked is taken from the state before the toggle: checkLike 0 shows the like icon
        // and records a like.
        if (homeVideoMetaData.getCheckLike() == 0) {

            likeUnlikeView.setImageResource(R.drawable.ic_like_big);
            isVideoLiked = true;

        } else {
            isVideoLiked = false;
            likeUnlikeView.setImageResource(R.drawable.ic_animating_unlike);
        }
        likeUnlikeView.setVisibility(View.VISIBLE);

        Animation animBounce = AnimationUtils.loadAnimation(mContext, R.anim.scale_zoomin_anim);
        likeUnlikeView.setAnimation(animBounce);
        final Animation zoomOut = AnimationUtils.loadAnimation(mContext, R.anim.scale_zoomout_anim);
        // This replaces the animation set on the line above; the zoom-in only plays because
        // animBounce is started explicitly at the end of this method.
        likeUnlikeView.setAnimation(zoomOut);
        animBounce.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Chains zoom-out after zoom-in, so the icon grows and then shrinks.
                likeUnlikeView.startAnimation(zoomOut);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        zoomOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The model is only updated after both animations finish, so the count changes
                // once the icon is hidden.
                likeUnlikeView.clearAnimation();
                likeUnlikeView.setVisibility(View.GONE);
                Log.d(TAG, "onAnimationEnd: " + isVideoLiked);
                // isPromoVideoData is a shared field read by manageVideoLikeCountForVideoModel, so
                // it must be set before that call.
                if (homeVideoMetaData.getType().equalsIgnoreCase("promoVideo")) {
                    isPromoVideoData = true;
                } else {
                    isPromoVideoData = false;
                }
                manageVideoLikeCountForVideoModel(isVideoLiked);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });


        likeUnlikeView.startAnimation(animBounce);

    }

    /**
     * Toggles checkLike and the like count on the currently snapped item. The isLikeOperation
     * argument is not read; the direction comes from the stored checkLike. Example: count "5" with
     * checkLike 0 becomes "6" and checkLike 1; count "0" with checkLike 1 goes to -1 and is stored
     * as "0".
     */
    private void manageVideoLikeCountForVideoModel(Boolean isLikeOperation) {

        if (homeVideoMetaDataArrayList != null) {
            if (isPromoVideoData) {
                // Promo items hold their like state in the first promo entry, not on the outer
                // item.
                int checkLike = homeVideoMetaDataArrayList.get(getSnappedItemPosition()).getPromoVideoData().get(0).getCheckLike();

                String countStr;
                try {
                    countStr = homeVideoMetaDataArrayList.get(getSnappedItemPosition()).getPromoVideoData().get(0).getLikeCount();
                    int count = Integer.parseInt(countStr);
                    if (checkLike == 0) {
                        count++;
                        homeVideoMetaDataArrayList.get(getSnappedItemPosition()).getPromoVideoData().get(0).setCheckLike(1);

                    } else {
                        count--;
                        homeVideoMetaDataArrayList.get(getSnappedItemPosition()).getPromoVideoData().get(0).setCheckLike(0);
                    }
                    Log.d(TAG, "manageVideoLikeCountForVideoModel: " + count);
                    // Clamps at zero so an unlike on a zero count never shows a negative number.
                    String likeCount = count > 0 ? String.valueOf(count) : "0";
                    homeVideoMetaDataArrayList.get(getSnappedItemPosition()).getPromoVideoData().get(0).setLikeCount(likeCount);
                    // The promo branch refreshes through the adapter, while the normal branch uses
                    // setAllHomeViewsUpdate.
                    homeadapter.notifyDataSetChanged();

                    // doubleTap is cleared only when parsing succeeds; a non-numeric count leaves
                    // the model and doubleTap unchanged.
                    doubleTap = false;
                } catch (NumberFormatException ignored) {
                }
            } else if (homeVideoMetaDataArrayList != null) {
                int checkLike = homeVideoMetaDataArrayList.get(getSnappedItemPosition()).getCheckLike();

                String countStr;
                try {
                    countStr = homeVideoMetaDataArrayList.get(getSnappedItemPosition()).getLikeCount();
                    int count = Integer.parseInt(countStr);
                    if (checkLike == 0) {
                        count++;
                        homeVideoMetaDataArrayList.get(getSnappedItemPosition()).setCheckLike(1);

                    } else {
                        count--;
                        homeVideoMetaDataArrayList.get(getSnappedItemPosition()).setCheckLike(0);

                    }
                    Log.d(TAG, "manageVideoLikeCountForVideoModel: " + count);
                    String likeCount = count > 0 ? String.valueOf(count) : "0";
                    homeVideoMetaDataArrayList.get(getSnappedItemPosition()).setLikeCount(likeCount);


                    setAllHomeViewsUpdate(getSnappedItemPosition());
                    doubleTap = false;
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    private boolean doubleTap;
    private boolean isVideoLiked;
    ///////////***BOTTOM SHEET VIEWS**///////////////

    private void openUserViewLikeBottomSheet(String bottomSheetTitleStr) {
        // All three bottom sheets read the item at selectedItemPosition, not the snapped position
        // used by the like code.
        BottomSheetUserViewsLikesListFragment bottomSheetFragmentPostedAndReelUsersList = BottomSheetUserViewsLikesListFragment.newInstance(bottomSheetTitleStr, this, this, selectedItemPosition, homeVideoMetaDataArrayList.get(selectedItemPosition), null);
        // Set before show() so that other code can tell this popup is already open.
        isAlreadyOpenViewPopUp = true;
        bottomSheetFragmentPostedAndReelUsersList.show(fragmentManager, "bottom_sheet_view_like_list");
    }

    private void openUserSharesBottomSheet() {

        BottomSheetUserShareListFragment bottomSheetFragmentPostedAndReelUsersList = BottomSheetUserShareListFragment.newInstance(selectedItemPosition, homeVideoMetaDataArrayList.get(selectedItemPosition), this, this, null);
        bottomSheetFragmentPostedAndReelUsersList.show(fragmentManager, "bottom_sheet_user_share_list");
    }

    //BOTTOM SHEET Open user comments
    private void openCommentBottomSheet() {

        BottomSheetUserCommentsListFragment bottomSheetFragmentPostedAndReelUserCommentsList = BottomSheetUserCommentsListFragment.newInstance(this, this, homeVideoMetaDataArrayList.get(selectedItemPosition));
        bottomSheetFragmentPostedAndReelUserCommentsList.show(fragmentManager, "bottom_sheet_user_comment_list");
    }

    private void initNetworkCallForUserFollowers(VolleyServiceType requestType) {
        Map<String, String> payloadMap = createPayloadForUsersFollowers(requestType);
        new InitiateVolleyNetworkCall(mContext, payloadMap, 1, NewWebServicePost.BaseURL, requestType, HomeFragment.this).execute();
    }

    /**
     * Only ProUserAddFollow fills the map; any other type returns an empty payload.
     */
    private Map<String, String> createPayloadForUsersFollowers(VolleyServiceType requestType) {
        Map<String, String> payloadMap = new HashMap<>();
        String userId = ProGlobalMethod.getUserID();
        String accessToken = ProGlobalMethod.getUserAccessToken();

        switch (requestType) {
            case ProUserAddFollow:
                payloadMap.put("request", "follow");
                payloadMap.put("action", "addfollow");
                // Uses the nickname stored in selectedFollowUserNiceName, which must be set before
                // the call.
                payloadMap.put("other_user_nicename", selectedFollowUserNiceName);
                payloadMap.put("user_id", userId);
                payloadMap.put("access_token", accessToken);
                break;
            default:
                break;
        }
        return payloadMap;
    }

    private void parseJsonUserAddFollowData(String response) {
        try {
            // The status is read but not acted on; only malformed JSON gets past this as a logged
            // exception.
            new JSONObject(response).getInt("status");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private ArrayList<HomeuserViewlistDataset> Arrayuserlikelistsdata = new ArrayList<>();

    private boolean likeLoadingMore;

    private boolean newItemLoad;

    /**
     * Fetches one page of users who liked the snapped video. isNewItemLoad true restarts the list
     * from this page; false appends to it.
     */
    private void getVideoLikeListFromServer(final boolean isNewItemLoad) {


        //VIDEO LIKE LIST NETWORK CALL
        StringRequest mReqVideoViewCount = new StringRequest(Request.Method.POST,
                NewWebServicePost.BaseURL, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                Log.d(GlobalApplication.TAG, response.trim());

                if (likeLoadingMore) {
                    likeLoadingMore = false;
                }
                JSONObject obj = null;
                try {
                    obj = new JSONObject(response.trim());
                    String actionStr = obj.optString("status");
                    if (actionStr.equalsIgnoreCase("1")) {

                        JSONArray dataobj = obj.optJSONArray("data");
                        // The server's offset is stored and sent back as the "offset" parameter on
                        // the next page request.
                        likeUserLimit = (obj.optString("offset"));
                        Log.d(TAG, likeUserLimit);
                        userlikehandler = new HomeUserviewlistHandler();
                        userlikehandler.setParserObjIntoObj(dataobj.toString());
                        ArrayList<HomeuserViewlistDataset> tempLoadArray = userlikehandler.fetchhomeuserviewList();

                        // An empty page keeps the existing list, so the earlier pages stay
                        // visible.
                        if (tempLoadArray.size() > 0) {
                            if (isNewItemLoad) {
                                // A fresh list object is created rather than cleared, so any
                                // holder of the old list keeps the old entries.
                                Arrayuserlikelistsdata = new ArrayList<>();
                            }
                            Arrayuserlikelistsdata.addAll(tempLoadArray);
                            if (newItemLoad) {
                                newItemLoad = false;
                            }
                        } else {
                            if (Arrayuserlikelistsdata.size() == 0) {
                                viewUserLimit.equalsIgnoreCase("");
                            }
                        }

                    } else if (actionStr.equalsIgnoreCase("0")) {
                        if (Arrayuserlikelistsdata.size() == 0) {
                            likeUserLimit = "0";
                        }

                        if (homeVideoMetaDataArrayList.get(getSnappedItemPosition()).getType().equalsIgnoreCase("promoVideo")) {
                            if (homeVideoMetaDataArrayList.get(getSnappedItemPosition()).getPromoVideoData() != null) {
                                // Parses the promo like count; a non-numeric value throws
                                // NumberFormatException, which the JSONException handler does not
                                // catch.
                                if (Integer.valueOf(homeVideoMetaDataArrayList.get(getSnappedItemPosition()).getPromoVideoData().get(0)
                                        .getLikeCount()) == 0) {
                                    // userlikehandler is only assigned after a status "1" reply,
                                    // so it is null if the first reply has status "0".
                                    Arrayuserlikelistsdata = userlikehandler.fetchhomeuserviewList();

                                }
                            }

                        } else {
                            if (homeVideoMetaDataArrayList != null) {
                                if (Integer.valueOf(homeVideoMetaDataArrayList.get(getSnappedItemPosition()).getLikeCount()) == 0) {
                                    Arrayuserlikelistsdata = userlikehandler.fetchhomeuserviewList();

                                }
                            }
                        }

                        Arrayuserlikelistsdata.size();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d(GlobalApplication.TAG, "Error: " + error.getMessage());

                NetworkResponse networkResponse = error.networkResponse;
                if (networkResponse != null && networkResponse.data != null) {
                    int statusCode = networkResponse.statusCode;
                }

            }
        }) {

            /**
             * Passing some request headers
             * */
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/x-www-form-urlencoded");
                return headers;
            }

            /**
             * Passing some request parameters
             * */

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                String userIdStr;
                String accessTokenStr;
                // Non-pro builds read credentials from shared preferences; pro builds take them
                // from ProGlobalMethod.
                if (!ProGlobalMethod.isProApplication()) {
                    userIdStr = sharedprefStorage.loadPreferences(Constant.DEFAULTUSER_ID);
                    accessTokenStr = sharedprefStorage.loadPreferences(Constant.ACCESS_TOKEN);
                } else {
                    userIdStr = ProGlobalMethod.getUserID();
                    accessTokenStr = ProGlobalMethod.getUserAccessToken();
                }
                params.put("request", "video");
                params.put("action", "likeDetail");
                params.put("user_id", userIdStr);
                params.put("access_token", accessTokenStr);

                // getParams runs when Volley sends the request, so it reads whatever item is
                // snapped at that moment, which may differ from the one that was snapped when this
                // method was called.
                if (homeVideoMetaDataArrayList.get(getSnappedItemPosition()).getType().equalsIgnoreCase("promoVideo")) {
                    params.put("video_id", homeVideoMetaDataArrayList.get(getSnappedItemPosition()).getPromoVideoData().get(0).getItemId());
                    params.put("likeType", String.valueOf(homeVideoMetaDataArrayList.get(getSnappedItemPosition()).getPromoVideoData().get(0).getLikeType()));
                } else {
                    params.put("video_id", homeVideoMetaDataArrayList.get(getSnappedItemPosition()).getItemId());
                    params.put("likeType", String.valueOf(homeVideoMetaDataArrayList.get(getSnappedItemPosition()).getLikeType()));
                }
                // "0" requests the first page; after that the value comes from the previous
                // response.
                params.put("offset", likeUserLimit);
                return params;
            }
        };
        // Adding request to request queue
        GlobalApplication.getInstance().addToRequestQueue(mReqVideoViewCount, "json_req");


    }

}
