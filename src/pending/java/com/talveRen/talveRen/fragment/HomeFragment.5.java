package com.talveRen.talveRen.fragment;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.text.method.KeyListener;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.android.volley.NoConnectionError;
import com.android.volley.VolleyError;
import com.annimon.stream.Stream;
import com.danikula.videocache.CacheListener;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.talveRen.talveRen.Interfaces.BottomSheetViewsCallBack;
import com.talveRen.talveRen.Interfaces.FollowUnfollowCallback;
import com.talveRen.talveRen.Interfaces.MuteUnMuteCallBack;
import com.talveRen.talveRen.Interfaces.OnUserPicSelectedCallBack;
import com.talveRen.talveRen.Interfaces.deleteVideoCallback;
import com.talveRen.talveRen.R;
import com.talveRen.talveRen.Services.NetworkJob;
import com.talveRen.talveRen.dataset.AutoPlayVideoMetaData;
import com.talveRen.talveRen.dataset.HomeVideoMetaData;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import java.util.ArrayList;
import java.util.List;
import networkCall.OnServiceResult;
import networkCall.VolleyServiceType;
import org.json.JSONException;
import org.json.JSONObject;
import pro.adapter.HomeFeedSuggestedUserAdapter;
import pro.pojo.HomeFeedSuggestedUserPojo.HomeFeedSuggestedUser;
import pro.pojo.HomeFeedSuggestedUserPojo.HomeFeedSuggestedUserDataList;
import pro.pojo.weeklyChallengePojo.VideoFile;
import pro.pojo.weeklyChallengePojo.WeeklyChallengeHeaderData;

// Home feed: builds the playable video list, parses server responses for follow, mute and
// report actions, and reacts to refresh, delete, error and attach events.
public class HomeFragment extends Fragment implements View.OnClickListener, KeyListener, AdapterView.OnItemClickListener, OnServiceResult,
        BottomSheetViewsCallBack, MuteUnMuteCallBack, deleteVideoCallback, FollowUnfollowCallback, OnUserPicSelectedCallBack,
        SwipeRefreshLayout.OnRefreshListener, CacheListener, MediaPlayer.OnErrorListener {


    private Homefragment_Listener mCallback;

    private Context mContext;
    private FragmentManager fragmentManager;

    public interface Homefragment_Listener {

        void openVideoUploadMenu();

        void onHome_LoginUsername_selected(String Videoid, String currentLoginUserId);

        void onPro_Home_UserName_Selected(String num, String username);

        void onPressedSeeAllButton();

        void onFollowingButtonSelected();

        void onHome_Search_selected(int whichSearch);

        void onHome_Username_Selected(String Username, String aesString);

        void onHashtagSelected(String hashtag_name, String hashtag_id);

        void onGCProChallengeId(String id);

        void onGcProSubmissionChatSelected(String id, WeeklyChallengeHeaderData weeklyChallengeHeaderData,
                                           boolean userIsPromoParticipant, String videoUrl, String username, boolean showToast);
    }

    private ConstraintLayout followingCommunityLayout;
    private List<HomeVideoMetaData> homeVideoMetaDataArrayList = new ArrayList<>();
    private List<AutoPlayVideoMetaData> videoUrlArrayList = new ArrayList<>();
    private JobScheduler scheduler;
    //shimmer view
    private ShimmerFrameLayout mShimmerViewContainer, mShimmerViewContainer1;
    private HomeFeedSuggestedUser homeFeedSuggestedUser;
    // homefeed suggested user
    private HomeFeedSuggestedUserAdapter homeFeedSuggestedUserAdapter;
    String Lastid = "0";
    private List<HomeFeedSuggestedUserDataList> homeFeedSuggestedUserListData = new ArrayList<>();
    private GlobalApplication globalvariables;
    private JSONObject homeLimitObject;
    private int suggestedUserPosition;
    private HomeFragmentPagerAdapter homeadapter;
    private boolean isUserClickedFollowingButton;
    private String isUserFollowOrUnFollow;

    private RelativeLayout li_home;
    private String adsOrderID = "0";
    private int selectedReportItemPosition;
    private boolean isUserAlreadyTapReportButton = false;

    private String isFollowingUser = "0";

    private void addVideoUrlToArrayList(List<HomeVideoMetaData> homeVideoMetaDataList) {
        if (homeVideoMetaDataList != null) {
            for (HomeVideoMetaData homeVideoMetaData : homeVideoMetaDataList) {
                // Each feed item adds at most one playback entry, so an item with no usable file
                // (or an unknown server) leaves videoUrlArrayList shorter than the metadata list
                // and later positions stop lining up.
                AutoPlayVideoMetaData Data = new AutoPlayVideoMetaData();
                if (homeVideoMetaData.getType().equalsIgnoreCase("promoVideo")) {
                    if (homeVideoMetaData.getPromoVideoData().get(0) != null) {
                        if (homeVideoMetaData.getPromoVideoData().get(0).getServer().equalsIgnoreCase("vimeo")
                                && homeVideoMetaData.getPromoVideoData().get(0).getType().equalsIgnoreCase("video")) {
                            ArrayList<VideoFile> videoFiles = homeVideoMetaData.getPromoVideoData().get(0).getVideoFiles();
                            // An empty file list shows a "not available" alert and adds nothing
                            // for this item, so playback positions after it shift by one.
                            if (videoFiles.size() > 0) {
                                // pick the widest file that is neither the source nor an HLS stream
                                VideoFile maxWidthVideoFile = null;
                                for (int i = 0; i < videoFiles.size(); i++) {
                                    VideoFile videoFile = videoFiles.get(i);
                                    if (!videoFile.getType().equalsIgnoreCase("source") && !videoFile.getQuality().equalsIgnoreCase("hls")) {
                                        // The current best width is re-read on every pass, so the
                                        // loop keeps a running maximum without a separate
                                        // variable.
                                        int maxWidth = 0;
                                        if (maxWidthVideoFile != null)
                                            maxWidth = maxWidthVideoFile.getWidth();
                                        if (videoFile.getWidth() > maxWidth)
                                            maxWidthVideoFile = videoFile;
                                    }
                                }
                                String videoUrl = "";
                                if (maxWidthVideoFile != null)
                                    videoUrl = maxWidthVideoFile.getLinkSecure();
                                // && binds tighter than ||, so this reads "null, or (empty and a
                                // file was chosen)". A null link with no chosen file would
                                // dereference null here.
                                if (videoUrl == null || videoUrl.length() <= 0 && maxWidthVideoFile != null)
                                    videoUrl = maxWidthVideoFile.getLink();
                                Data.setVideoUrl(videoUrl);
                                Data.setUserNiceName(homeVideoMetaData.getUserNicename());
                                videoUrlArrayList.add(Data);
                                saveVideoLinkInToCaching(videoUrl, mContext);
                            } else {
                                GlobalApplication.showAlert(mContext.getResources().getString(R.string.label_waiting_video),
                                        mContext.getResources().getString(R.string.label_not_available), mContext);
                            }
                        } else if (homeVideoMetaData.getPromoVideoData().get(0).getServer().equalsIgnoreCase("vimeo")
                                && homeVideoMetaData.getPromoVideoData().get(0).getType().equalsIgnoreCase("embed")) {
                            String embedUrl = homeVideoMetaData.getVideoUrl();
                            Data.setVideoUrl(embedUrl);
                            Data.setUserNiceName(homeVideoMetaData.getUserNicename());
                            videoUrlArrayList.add(Data);
                            //cache
                            saveVideoLinkInToCaching(embedUrl, mContext);
                        } else if (homeVideoMetaData.getPromoVideoData().get(0).getServer().equalsIgnoreCase("youtube")) {
                            // YouTube promos are not resolved from the item; every one plays this
                            // same fixed URL and nothing is cached for it.
                            Data.setVideoUrl("https://vod-progressive.akamaized.net/exp=1585315412~acl=%2A%2F1711883838.mp4%2A~hmac=YOUR_HMAC/vimeo-prod-skyfire-std-us/01/196/16/400982871/1711883838.mp4");
                            Data.setUserNiceName(homeVideoMetaData.getUserNicename());
                            videoUrlArrayList.add(Data);
                        }
                    }
                } else if (homeVideoMetaData.getType().equalsIgnoreCase("promoChallenge")) {
                    if (homeVideoMetaData.getPromoChallenge().get(0) != null) {
                        if (homeVideoMetaData.getPromoChallenge().get(0).getServer().equalsIgnoreCase("vimeo")
                                && homeVideoMetaData.getPromoChallenge().get(0).getType().equalsIgnoreCase("video")) {
                            ArrayList<VideoFile> videoFiles = homeVideoMetaData.getPromoChallenge().get(0).getHomeChallengeVideoFiles();
                            if (videoFiles.size() > 0) {
                                VideoFile maxWidthVideoFile = null;
                                for (int i = 0; i < videoFiles.size(); i++) {
                                    VideoFile videoFile = videoFiles.get(i);
                                    if (!videoFile.getType().equalsIgnoreCase("source") && !videoFile.getQuality().equalsIgnoreCase("hls")) {
                                        int maxWidth = 0;
                                        if (maxWidthVideoFile != null)
                                            maxWidth = maxWidthVideoFile.getWidth();
                                        if (videoFile.getWidth() > maxWidth)
                                            maxWidthVideoFile = videoFile;
                                    }
                                }
                                String videoUrl = "";
                                if (maxWidthVideoFile != null)
                                    videoUrl = maxWidthVideoFile.getLinkSecure();
                                if (videoUrl == null || videoUrl.length() <= 0 && maxWidthVideoFile != null)
                                    videoUrl = maxWidthVideoFile.getLink();
                                Data.setVideoUrl(videoUrl);
                                Data.setUserNiceName(homeVideoMetaData.getUserNicename());
                                videoUrlArrayList.add(Data);
                                saveVideoLinkInToCaching(videoUrl, mContext);
                            } else {
                                GlobalApplication.showAlert(mContext.getResources().getString(R.string.label_waiting_video),
                                        mContext.getResources().getString(R.string.label_not_available), mContext);
                            }
                        } else if (homeVideoMetaData.getPromoVideoData().get(0).getServer().equalsIgnoreCase("vimeo")
                                && homeVideoMetaData.getPromoVideoData().get(0).getType().equalsIgnoreCase("embed")) {
                            Data.setVideoUrl(homeVideoMetaData.getVideoUrl());
                            Data.setUserNiceName(homeVideoMetaData.getUserNicename());
                            // Unlike the promo-video embed branch, this path adds the entry but
                            // does not cache the URL.
                            videoUrlArrayList.add(Data);
                        } else if (homeVideoMetaData.getPromoVideoData().get(0).getServer().equalsIgnoreCase("youtube")) {
                            Data.setVideoUrl("https://vod-progressive.akamaized.net/exp=1585315412~acl=%2A%2F1711883838.mp4%2A~hmac=YOUR_HMAC/vimeo-prod-skyfire-std-us/01/196/16/400982871/1711883838.mp4");
                            Data.setUserNiceName(homeVideoMetaData.getUserNicename());
                            videoUrlArrayList.add(Data);
                        }
                    }
                } else {
                    if (homeVideoMetaData.getType().equalsIgnoreCase("video")) {
                        // The outer branch already matched type "video", so only the server test
                        // can fail here, and the embed case below can never be reached from this
                        // branch.
                        if (homeVideoMetaData.getServer().equalsIgnoreCase("vimeo") && homeVideoMetaData.getType().equalsIgnoreCase("video")) {
                            ArrayList<VideoFile> videoFiles = homeVideoMetaData.getVideoFiles();
                            // videoUrl is declared outside the size check, so when there are no
                            // files it stays "" and the cache call below still runs with an empty
                            // string.
                            String videoUrl = "";
                            if (videoFiles.size() > 0) {
                                VideoFile maxWidthVideoFile = null;
                                for (int i = 0; i < videoFiles.size(); i++) {
                                    VideoFile videoFile = videoFiles.get(i);
                                    if (!videoFile.getType().equalsIgnoreCase("source") && !videoFile.getQuality().equalsIgnoreCase("hls")) {
                                        int maxWidth = 0;
                                        if (maxWidthVideoFile != null)
                                            maxWidth = maxWidthVideoFile.getWidth();
                                        if (videoFile.getWidth() > maxWidth)
                                            maxWidthVideoFile = videoFile;
                                    }
                                }
                                if (maxWidthVideoFile != null)
                                    videoUrl = maxWidthVideoFile.getLinkSecure();
                                if (videoUrl == null || videoUrl.length() <= 0 && maxWidthVideoFile != null)
                                    videoUrl = maxWidthVideoFile.getLink();
                                Data.setVideoUrl(videoUrl);
                                Data.setUserNiceName(homeVideoMetaData.getUserNicename());
                                videoUrlArrayList.add(Data);
                            } else {
                                // An empty file list still adds an entry, with the literal
                                // "TempUrl", so a plain video always gets exactly one entry.
                                Data.setVideoUrl("TempUrl");
                                Data.setUserNiceName(homeVideoMetaData.getUserNicename());
                                videoUrlArrayList.add(Data);
                            }
                            saveVideoLinkInToCaching(videoUrl, mContext);
                        } else if (homeVideoMetaData.getServer().equalsIgnoreCase("vimeo") && homeVideoMetaData.getType().equalsIgnoreCase("embed")) {
                            String embedUrl = homeVideoMetaData.getVideoUrl();
                            Data.setVideoUrl(embedUrl);
                            Data.setUserNiceName(homeVideoMetaData.getUserNicename());
                            videoUrlArrayList.add(Data);
                            //cache
                            saveVideoLinkInToCaching(embedUrl, mContext);
                        }
                    } else if (homeVideoMetaData.getType().equalsIgnoreCase("embed")) {
                        // Plain embed items store the video id as the URL rather than a link; the
                        // player side has to treat these entries differently.
                        Data.setVideoUrl(homeVideoMetaData.getVideo_id());
                        Data.setUserNiceName(homeVideoMetaData.getUserNicename());
                        videoUrlArrayList.add(Data);
                    } else {
                        //TODO Home temp url
                        Data.setVideoUrl("https://player.vimeo.com/external/402179712.sd.mp4?s=YOUR_SIGNATURE&profile_id=164&oauth2_token_id=YOUR_OAUTH2_TOKEN_ID");
                        // Items of unknown type get a fixed URL and the nickname "TempData", so a
                        // mute by real nickname never removes them.
                        Data.setUserNiceName("TempData");
                        videoUrlArrayList.add(Data);
                    }
                }

            }
        }
    }

    /**
     * Call when success call back has data of user follow and unfollow.
     **/
    private void parseJsonUserFollowUnFollowData(String result) {

        try {
            JSONObject jsonObject = new JSONObject(result);
            if (jsonObject.getInt("status") == 1) {

                // "0" means the request was a follow, so the new state is following ("1"); any
                // other value is treated as an unfollow.
                if (isUserFollowOrUnFollow.equalsIgnoreCase("0")) {
                    homeFeedSuggestedUserListData.get(suggestedUserPosition).setIsfollowing("1");
                } else {
                    homeFeedSuggestedUserListData.get(suggestedUserPosition).setIsfollowing("0");
                }
                // The adapter is refreshed only on status 1; a failed request leaves the old
                // button state with no message.
                homeFeedSuggestedUserAdapter.notifyDataSetChanged();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Call when success call back has data of home feed suggested user data .
     **/
    private void parseJsonHomeFeedSuggestedUserData(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            if (jsonObject.getInt("status") == 1) {
                Gson gson = new GsonBuilder().create();
                if (homeFeedSuggestedUserListData.size() > 0) {
                    homeFeedSuggestedUserListData.clear();
                }
                homeFeedSuggestedUser = gson.fromJson(result, HomeFeedSuggestedUser.class);
                // addAll fills the same list instance the adapter holds, so that reference stays
                // valid; notifying the adapter is left to the caller.
                homeFeedSuggestedUserListData.addAll(homeFeedSuggestedUser.getData());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Scratch list filled while handling a mute response and emptied again at the end of that same
     * call.
     */
    private List<HomeVideoMetaData> mutedVideoArrayList = new ArrayList<>();

    /**
     * Call when success call back has data of User mute and unmute user data.
     **/
    private void parseJsonMuteUnmuteData(String result) {
        try {

            JSONObject jsonObject = new JSONObject(result);
            if (jsonObject.getString("status").equalsIgnoreCase("1")) {
                // A muted promo item is only flagged. It is never added to mutedVideoArrayList, so
                // it stays in the feed, while its playback entries are still removed below by
                // nickname.
                if (homeVideoMetaDataArrayList.get(selectedReportItemPosition).getType().equalsIgnoreCase("promoVideo")) {
                    homeVideoMetaDataArrayList.get(selectedReportItemPosition).setMuted(true);
                } else {
                    String clickedUserName = homeVideoMetaDataArrayList.get(selectedReportItemPosition).getUserNicename();
                    Stream.of(homeVideoMetaDataArrayList).forEach((HomeVideoMetaData) -> {
                        if (HomeVideoMetaData.getUserNicename() != null && HomeVideoMetaData.getUserNicename().equals(clickedUserName)) {
                            mutedVideoArrayList.add(HomeVideoMetaData);
                        }
                    });
                }

                //video urlArray update
                List<AutoPlayVideoMetaData> clickedList = new ArrayList<>();
                // Read before the removeAll below; once the item is removed,
                // selectedReportItemPosition may point at another item.
                String temp = homeVideoMetaDataArrayList.get(selectedReportItemPosition).getUserNicename();
                Stream.of(videoUrlArrayList).forEach((AutoPlayVideoMetaData) -> {
                    if (AutoPlayVideoMetaData.getUserNiceName() != null && AutoPlayVideoMetaData.getUserNiceName().equals(temp)) {
                        clickedList.add(AutoPlayVideoMetaData);
                    }
                });
                videoUrlArrayList.removeAll(clickedList);
                //home metadata arraylist update
                homeVideoMetaDataArrayList.removeAll(mutedVideoArrayList);
                homeadapter.notifyDataSetChanged();
                mutedVideoArrayList.clear();
                // An empty feed after muting shows the following/community prompt in place of the
                // list.
                if (homeVideoMetaDataArrayList.size() == 0) {
                    followingCommunityLayout.setVisibility(View.VISIBLE);
                }
            } else {
                GlobalApplication.showAlert(jsonObject.getString("message"), globalvariables.ALERT, mContext);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Call when success call back has data of User report button click .
     **/
    private void parseJsonForReportAbuseData(String result) {
        Log.d(GlobalApplication.TAG, result);
        try {
            JSONObject jsonObj = new JSONObject(result);

            if (jsonObj.getString("status").equalsIgnoreCase("1")) {
                isUserAlreadyTapReportButton = false;
                GlobalApplication.showAlert("We have received your request.We will take appropriate action on this video soon.",
                        globalvariables.ALERT, mContext);
            } else {
                GlobalApplication.showAlert(jsonObj.getString("message"), globalvariables.ALERT, mContext);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(VolleyError error) {
        hideHomeProgressDialog();
        //show shimmer view
        if (homeVideoMetaDataArrayList != null && homeVideoMetaDataArrayList.size() == 0) {
            mShimmerViewContainer.setVisibility(View.VISIBLE);
            mShimmerViewContainer1.setVisibility(View.VISIBLE);
            mShimmerViewContainer.startShimmerAnimation();
        }
        if (error instanceof NoConnectionError) {
            globalvariables.showNetworkAlertMessage(li_home, mContext);

            // JobScheduler exists from API 21, so older devices get only the alert and no retry.
            if (Build.VERSION.SDK_INT >= 21) {
                if (scheduler != null) {
                    // cancelAll removes every job this app has scheduled, not just job 123, so
                    // repeated errors keep a single pending network job.
                    scheduler.cancelAll();
                }
                ComponentName componentName = new ComponentName(mContext, NetworkJob.class);
                // Fixed job id 123: scheduling again with the same id replaces an earlier pending
                // job.
                JobInfo info = new JobInfo.Builder(123, componentName)
                        .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                        .build();

                scheduler = (JobScheduler) mContext.getSystemService(Context.JOB_SCHEDULER_SERVICE);
                if (scheduler != null) {
                    scheduler.schedule(info);
                }
            }
        }
    }

    /**
     * Call when user click mute unmute button.
     *
     * @param clickedUserNicename nicename of the user whose videos are affected
     * @param muteClicked         0 for mute, 1 for unmute
     */
    @Override
    public void onUnMuteClicked(String clickedUserNicename, int muteClicked) {
        if (clickedUserNicename != null) {

            // 0 mutes and 1 unmutes; any other value changes nothing but still refreshes the
            // adapter.
            if (muteClicked == 0) {
                //click on mute button
                Stream.of(homeVideoMetaDataArrayList).forEach((HomeVideoMetaData) -> {
                    if (HomeVideoMetaData.getUserNicename() != null && HomeVideoMetaData.getUserNicename().equals(clickedUserNicename)) {
                        HomeVideoMetaData.setMuted(true);
                    }
                });
            } else if (muteClicked == 1) {
                //click on Unmute button
                Stream.of(homeVideoMetaDataArrayList).forEach((HomeVideoMetaData) -> {
                    if (HomeVideoMetaData.getUserNicename() != null && HomeVideoMetaData.getUserNicename().equals(clickedUserNicename)) {
                        HomeVideoMetaData.setMuted(false);
                    }
                });
            }
            homeadapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDeleteVideoButtonClick() {
        Lastid = "0";
        adsOrderID = "0";
        homeLimitObject = null;
        if (globalvariables.haveNetworkConnection(mContext)) {
            initNetworkCallForHomeData(VolleyServiceType.HomeData);
        } else {
            globalvariables.showNetworkAlertMessage(getView(), mContext);
            // Sends a synthetic NoConnectionError through onError so the offline path matches a
            // real failed request, including the shimmer view and the retry job.
            onError(new NoConnectionError());
            hideHomeProgressDialog();
        }
    }

    @Override
    public void onFollowUnfollowClick() {
        isFollowingUser = "0";
        isUserClickedFollowingButton = false;
        homeVideoMetaDataArrayList.clear();
        videoUrlArrayList.clear();
        if (homeadapter != null) {
            homeadapter.notifyDataSetChanged();
        }
        getRefreshHomeData();
        setTextOfFollowingAndCommunity(1);
    }

    @Override
    public void onRefresh() {
        Lastid = "0";
        homeLimitObject = null;
        initNetworkCallForHomeData(VolleyServiceType.HomeData);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            mCallback = (Homefragment_Listener) context;
            // mContext is taken from getActivity() rather than the context passed in; both refer
            // to the host activity here.
            this.mContext = getActivity();
            fragmentManager = getFragmentManager();
        } catch (ClassCastException e) {
            // The message names another listener interface, but the cast that failed is to
            // Homefragment_Listener.
            throw new ClassCastException(
                    context.toString() + " must implement OnHeadlineSelectedListener");
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
}
