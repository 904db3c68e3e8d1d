package com.talveRen.talveRen.fragment;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.method.KeyListener;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.danikula.videocache.CacheListener;
import com.talveRen.talveRen.Interfaces.BottomSheetViewsCallBack;
import com.talveRen.talveRen.Interfaces.FollowUnfollowCallback;
import com.talveRen.talveRen.Interfaces.MuteUnMuteCallBack;
import com.talveRen.talveRen.Interfaces.OnUserPicSelectedCallBack;
import com.talveRen.talveRen.Interfaces.deleteVideoCallback;
import com.talveRen.talveRen.Model.HomeVideosMetadata.HomeVideoDataHandler;
import com.talveRen.talveRen.R;
import com.talveRen.talveRen.dataset.AutoPlayVideoMetaData;
import com.talveRen.talveRen.dataset.HomeVideoMetaData;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.google.gson.GsonBuilder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import networkCall.OnServiceResult;
import networkCall.VolleyServiceType;
import org.json.JSONException;
import org.json.JSONObject;
import pro.pojo.weeklyChallengePojo.WeeklyChallengeHeaderData;

import sellaRen.GcProFlurryEventLog;
import sellaRen.ProGlobalMethod;

public class HomeFragment extends Fragment implements  View.OnClickListener, KeyListener, AdapterView.OnItemClickListener, OnServiceResult, BottomSheetViewsCallBack, MuteUnMuteCallBack, deleteVideoCallback, FollowUnfollowCallback, OnUserPicSelectedCallBack, SwipeRefreshLayout.OnRefreshListener, CacheListener, MediaPlayer.OnErrorListener {

    private List<HomeVideoMetaData> homeVideoMetaDataArrayList = new ArrayList<>();
    private List<AutoPlayVideoMetaData> videoUrlArrayList = new ArrayList<>();
    private SwipeRefreshLayout srlContentList;
    private ProgressBar loadingProgressBar;
    private HomeFragmentPagerAdapter homeadapter;
    private Context mContext;
    private Homefragment_Listener mCallback;
    private GlobalApplication globalvariables;
    private ConstraintLayout followingCommunityLayout;
    private TextView tv_video, tv_video1, tv_video2;
    private JSONObject homeLimitObject;
    private Handler handler;
    String Lastid = "0";

    private RecyclerView rvHome;
    private boolean isDataAvailable;
    private boolean newItemLoad;
    private boolean hasUserClickedHomeButton;
    private boolean isUserClickedFollowingButton;
    private boolean isUserAlreadyTapReportButton = false;
    private boolean isUserAlreadyClickedButton = false;
    private int positionStart;
    private int selectedItemPosition = 0;

    private String isUserFollowOrUnFollow;
    private String suggestedUserNickName;
    private String appVersionType;
    private String appNewUpdateContent;

    private Typeface custom_font;
    private EditText et_please;
    private Dialog ReportDialog;
    private String updatedVideoId = "0";

    private Map<String, String> createPayloadForUsersFollowerAndUnFollow(VolleyServiceType volleyServiceType) {
        Map<String, String> maps = new HashMap<>();
        String userID = ProGlobalMethod.getUserID();
        String userAccessToken = ProGlobalMethod.getUserAccessToken();
        switch (volleyServiceType) {
            case ProUserAddFollowUnFollow:
                maps.put("request", "follow");
                // A missing nickname is sent as an empty string rather than being left out of the
                // payload.
                maps.put("other_user_nicename", suggestedUserNickName == null ? "" : suggestedUserNickName);
                maps.put("user_id", userID);
                maps.put("access_token", userAccessToken);
                // Any value other than "0" is sent as unfollow. A null isUserFollowOrUnFollow
                // throws here, so it must be set before this request is built.
                if (isUserFollowOrUnFollow.equalsIgnoreCase("0")) {
                    maps.put("action", "addfollow");
                } else
                    maps.put("action", "unfollow");
                break;
            case PlayerUserCheckUploadCount:
                maps.put("request", "submissions");
                maps.put("action", "checkAvalSubmission");
                // The challenge id is read from the first promo challenge of the selected feed
                // item; the same lookup is repeated when the server allows the upload.
                maps.put("challengeId", ((WeeklyChallengeHeaderData) homeVideoMetaDataArrayList.get(selectedItemPosition).getPromoChallenge().get(0)).getItemId());
                maps.put("user_id", userID);
                maps.put("access_token", userAccessToken);
                break;
        }
        return maps;
    }

    private void openReportAbusePopup(int selectedItemPosition) {
        ReportDialog = new Dialog(mContext, R.style.DialogSlideAnim);
        ReportDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ReportDialog.setContentView(R.layout.home_userreportabuse_popup);
        // getWindow() can return null for a dialog, so this fails fast here instead of at the
        // setBackgroundDrawable call on the next line.
        Objects.requireNonNull(ReportDialog.getWindow()).clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        ReportDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ReportDialog.setCancelable(true);
        // Back press still cancels the dialog, but outside touches do not, so typed text is not
        // lost by accident.
        ReportDialog.setCanceledOnTouchOutside(false);

        et_please= ReportDialog.findViewById(R.id.et_please);
        TextView tv_cancel = ReportDialog.findViewById(R.id.tv_cancel);
        TextView tv_report = ReportDialog.findViewById(R.id.tv_report);

        et_please.setTypeface(custom_font);
        tv_cancel.setTypeface(custom_font);
        tv_report.setTypeface(custom_font);
        tv_cancel.setOnClickListener(v1 -> ReportDialog.dismiss());
        tv_report.setOnClickListener(v1 -> {
            // The flag stops a second report request while one is in flight. It is set only once
            // the comment is non-empty, so an empty submit can be retried.
            if(!isUserAlreadyTapReportButton){
                if(et_please.getText().toString().equalsIgnoreCase("")){
                    globalvariables.Toast(mContext,"Please add some comments.", Gravity.CENTER);
                }else {
                    isUserAlreadyTapReportButton= true;
                    ReportDialog.dismiss();
                    initNetworkCallForReportAbuse();
                }
            }

        });
        ReportDialog.show();
    }

    @Override
    public void getApiResponse(String result, VolleyServiceType volleyServiceType) {
        switch (volleyServiceType) {
            case HomeFeedSuggestedUser:
                parseJsonHomeFeedSuggestedUserData(result.trim());
                break;
            case ProUserAddFollowUnFollow:
                parseJsonUserFollowUnFollowData(result.trim());
                break;
            case PlayerUserCheckUploadCount:
                parseJsonPlayerUploadCountData(result.trim());
                break;
            case ProUserAddFollow:
                parseJsonUserAddFollowData(result.trim());
                break;
            case HomeData:
                parseJsonHomeData(result.trim());
                break;
            case MuteUnmute:
                parseJsonMuteUnmuteData(result.trim());
                break;
            case ReportAbuse:
                parseJsonForReportAbuseData(result.trim());
                break;
        }
    }

    private void parseJsonPlayerUploadCountData(String response) {
        try {
            JSONObject mainObject = new JSONObject(response);
            if (mainObject.getInt("status") == 1) {
                String message = mainObject.optString("message");
                JSONObject versionUpdateJson = mainObject.optJSONObject("versionUpdate");
                // Versions are compared as integers after dropping the dots, so "1.2.3" becomes
                // 123. Strings with different segment counts compare unevenly, and a name with any
                // non-digit left over throws NumberFormatException, which the JSONException catch
                // does not handle.
                int currentAppVersion = Integer.valueOf(ProGlobalMethod.currentApplicationVersionName(mContext).replace(".", ""));
                int newAppVersion = 0;
                if (versionUpdateJson != null) {
                    appVersionType = versionUpdateJson.optString("type");
                    appNewUpdateContent = versionUpdateJson.optString("whats_new");
                    // When versionUpdate is absent, newAppVersion stays 0, so the critical popup
                    // below cannot show. However, appVersionType keeps its value from any earlier
                    // response, since it is a field.
                    newAppVersion = Integer.valueOf(versionUpdateJson.optString("version").replace(".", ""));
                }
                // A critical update blocks the upload flow entirely; neither the upload menu nor
                // the rejection popup is shown in that case.
                if (appVersionType != null && appVersionType.equalsIgnoreCase("critical") && newAppVersion > currentAppVersion) {
                    globalvariables.criticalVersionUpdatePopup(mContext, appNewUpdateContent, appVersionType);
                }else{
                    if (message.equalsIgnoreCase("allow")) {
                        mCallback.openVideoUploadMenu();
                        // This assumes the feed item at selectedItemPosition has at least one
                        // promo challenge and that it is a WeeklyChallengeHeaderData. An empty
                        // list or a different type throws here.
                        mCallback.onGCProChallengeId(((WeeklyChallengeHeaderData) homeVideoMetaDataArrayList.get(selectedItemPosition).getPromoChallenge().get(0)).getItemId());
                    } else {
                        ProGlobalMethod.messagePopup(mContext);
                    }
                }
            } else {
                ProGlobalMethod.messagePopup(mContext);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void parseJsonHomeData(String response) {


        if( homeVideoMetaDataArrayList.size() > 0) {
            // A null last element is the load-more placeholder row; it is dropped before new items
            // are appended so it never ends up in the middle of the feed.
            if( homeVideoMetaDataArrayList.get( homeVideoMetaDataArrayList.size() - 1) == null){
                homeVideoMetaDataArrayList.remove( homeVideoMetaDataArrayList.size() - 1);
                // After the removal, size() equals the index the placeholder occupied, so this
                // notifies the adapter of exactly that row.
                homeadapter.notifyItemRemoved( homeVideoMetaDataArrayList.size());
            }
        }

        // Records where the incoming page will start. A refresh or a home-button tap resets it to
        // 0 below, because the list is cleared first.
        positionStart = homeVideoMetaDataArrayList.size();
        // User actions are re-enabled and the spinner is hidden before parsing, so a malformed
        // response does not leave the screen locked.
        disableUserAction(true);
        hideHomeProgressDialog();
        try {
            GcProFlurryEventLog.getFlurryClassInstance().trackHomeJsonResponseData(response != null ? response : "NoData");
            if (response != null) {
                setTextOfFollowingAndCommunity(1);
                // A response has arrived, so the following/community buttons may be tapped again.
                isUserAlreadyClickedButton=false;
                JSONObject status = new JSONObject(response.trim());
                // Status is checked from a plain JSONObject first; Gson parsing only runs for
                // status "1".
                if (status.getString("status").equalsIgnoreCase("1")) {
                    HomeVideoDataHandler model = new GsonBuilder().create().fromJson(response, HomeVideoDataHandler.class);
                    JSONObject res= new JSONObject(response.trim());
                    // The server's last id is stored as the cursor for the next page request.
                    Lastid=String.valueOf(model.getLastId());
                    updatedVideoId=String.valueOf(model.getLastId());
                    if (model.getStatus() == 1) {
                        // A pull-to-refresh or a home-button tap replaces the feed instead of
                        // appending to it, so both lists are cleared before the new data is added.
                        if (srlContentList.isRefreshing() || hasUserClickedHomeButton) {
                            hasUserClickedHomeButton = false;
                            homeVideoMetaDataArrayList.clear();
                            videoUrlArrayList.clear();
                            homeadapter.notifyDataSetChanged();
                            positionStart=0;
                        }
                        followingCommunityLayout.setVisibility(View.GONE);
                        rvHome.setVisibility(View.VISIBLE);
                        homeLimitObject=res.optJSONObject("limitData");
                        // The parsed result is discarded. The call only throws, into the catch
                        // below, when the activity is detached or the version name is not numeric.
                        Integer.parseInt(ProGlobalMethod.currentApplicationVersionName(Objects.requireNonNull(getActivity())).replace(".", ""));
                        List<HomeVideoMetaData> homeVideoDataArrayList=model.getData();
                        if (homeVideoDataArrayList != null) {
                            // Video URLs are collected even when the page is empty, before the
                            // main list is updated.
                            addVideoUrlToArrayList(homeVideoDataArrayList);
                            if (homeVideoMetaDataArrayList != null) {
                                if (homeVideoDataArrayList.size() > 0) {
                                    isDataAvailable = true;
                                    homeVideoMetaDataArrayList.addAll(homeVideoDataArrayList);
                                    tv_video.setVisibility(View.GONE);
                                    tv_video1.setVisibility(View.GONE);
                                    tv_video2.setVisibility(View.GONE);
                                    setAdapterValue();
                                } else {
                                    isDataAvailable = false;
                                }
                            }
                            // This empty-state check runs after appending, so it shows only when
                            // the whole feed is empty, not merely the latest page.
                            if (homeVideoMetaDataArrayList != null && homeVideoMetaDataArrayList.size() == 0) {
                                isDataAvailable = false;
                                tv_video.setVisibility(View.VISIBLE);
                                tv_video1.setVisibility(View.VISIBLE);
                                tv_video2.setVisibility(View.VISIBLE);
                                tv_video.setText("You don't have any video's yet");
                                tv_video1.setText("press the ball below to upload your");
                                tv_video2.setText("first video");
                            }
                        }
                    }
                } else {
                    // For a non-1 status, the following/community layout replaces the list only
                    // when the feed is empty and the user came from the following button.
                    isDataAvailable = false;
                    setPlaceHolder(false);
                    srlContentList.setRefreshing(false);
                    if (homeVideoMetaDataArrayList.size() == 0) {
                        if(isUserClickedFollowingButton) {
                            setTextOfFollowingAndCommunity(0);
                            followingCommunityLayout.setVisibility(View.VISIBLE);
                            rvHome.setVisibility(View.GONE);
                        }
                    } else loadingProgressBar.setVisibility(View.GONE);
                }
            } else {
                // For a null response, the empty-state text is shown only for an initial load, not
                // when a further page was being fetched.
                if(!newItemLoad) {
                    tv_video.setVisibility(View.VISIBLE);
                    tv_video1.setVisibility(View.VISIBLE);
                    tv_video2.setVisibility(View.VISIBLE);
                    tv_video.setText("You don't have any video's yet");
                    tv_video1.setText("press the ball below to upload your");
                    tv_video2.setText("first video");
                }
            }
        } catch (Exception e) {
            GlobalApplication.hideProgressDialog(mContext);
            if (loadingProgressBar != null) {
                loadingProgressBar.setVisibility(View.GONE);
            }
        }
    }

}
