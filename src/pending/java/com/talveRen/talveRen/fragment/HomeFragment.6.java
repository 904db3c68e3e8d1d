package com.talveRen.talveRen.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.method.KeyListener;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.danikula.videocache.CacheListener;
import com.facebook.FacebookSdk;
import com.facebook.share.widget.ShareDialog;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.talveRen.talveRen.Interfaces.BottomSheetViewsCallBack;
import com.talveRen.talveRen.Interfaces.FollowUnfollowCallback;
import com.talveRen.talveRen.Interfaces.MuteUnMuteCallBack;
import com.talveRen.talveRen.Interfaces.OnUserPicSelectedCallBack;
import com.talveRen.talveRen.Interfaces.deleteVideoCallback;
import com.talveRen.talveRen.R;
import com.talveRen.talveRen.activity.UserBasicInfoScreen;
import com.talveRen.talveRen.dataset.AutoPlayVideoMetaData;
import com.talveRen.talveRen.dataset.HomeVideoMetaData;
import com.talveRen.talveRen.utilities.Constant;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.talveRen.talveRen.utilities.MyCustomProgressDialog;
import com.talveRen.talveRen.utilities.SharedprefStorage;

import io.realm.Realm;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import networkCall.OnServiceResult;
import networkCall.VolleyServiceType;
import org.json.JSONObject;
import pro.pojo.chat.GcChatroom;
import pro.views.GoldCleatesTextViews;
import sellaRen.ProGlobalMethod;

public class HomeFragment extends Fragment implements View.OnClickListener, KeyListener, AdapterView.OnItemClickListener, OnServiceResult, BottomSheetViewsCallBack, MuteUnMuteCallBack,deleteVideoCallback, FollowUnfollowCallback, OnUserPicSelectedCallBack, SwipeRefreshLayout.OnRefreshListener, CacheListener, MediaPlayer.OnErrorListener {

    public static final String TAG = HomeFragment.class.getSimpleName();
    private ImageView iv_home, iv_profile, iv_back;

    private ImageView iv_slider_menu, iv_search;
    private ImageView iv_activity;
    private Context mContext;
    private SwipeRefreshLayout srlContentList;
    private Homefragment_Listener mCallback;
    private RecyclerView rvHome;
    private MyCustomProgressDialog mProgressDialog;
    private RelativeLayout liParentContainer, li_home, rl_topbar;
    private TextView tv_video, tv_video1, tv_video2, tv_network_message, tvFollowing, tvCommunity, tvInvitesFriends;
    private ImageView ivLoading;
    private Typeface custom_font, custom_font1;
    private List<HomeVideoMetaData> homeVideoMetaDataArrayList = new ArrayList<>();
    private List<AutoPlayVideoMetaData> videoUrlArrayList = new ArrayList<>();
    String Lastid = "0";
    private boolean refereshData = false;
    private String adsOrderID = "0";
    private int previousListSize;
    private JSONObject homeLimitObject;
    private boolean userAlreadyClickedOnVideoThumb = false;
    private boolean isUserClickedRefreshButton = false;
    private boolean isUserClickedFollowingButton;
    private String isFollowingUser = "0";
    private boolean isUserAlreadyInCommunity = true;

    private ConstraintLayout followingCommunityLayout;
    private RelativeLayout rlWeeklyChallenge;
    private ShimmerFrameLayout mShimmerViewContainer, mShimmerViewContainer1;
    private View followingLineView;
    private GoldCleatesTextViews tvFootyVideos;
    private GlobalApplication globalvariables;
    private SharedprefStorage sharedprefStorage;
    private ShareDialog shareDialog;
    private HomeFragmentPagerAdapter homeadapter;
    private String CurrentApplicationversion;
    private String applicationVersionName;
    private boolean isAlreadyOpenViewPopUp;
    private boolean isLoading;
    private boolean isUserAlreadyInFollowing;
    private int positionStart;
    private int playPosition = -1;

    private void deleteLocalChatRoomAndMessage(String selectedMessagePrimaryKey) {
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransactionAsync(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    GcChatroom chatroom = realm.where(GcChatroom.class).equalTo("compositePrimaryKey", selectedMessagePrimaryKey).findFirst();

                    // Delete the object
                    if (chatroom != null && chatroom.isValid())
                        chatroom.deleteFromRealm();
                }
            }, new Realm.Transaction.OnSuccess() {
                @Override
                public void onSuccess() {
                    Log.d(TAG, "execute: chat room deleted successfull");
                }
            }, new Realm.Transaction.OnError() {
                @Override
                public void onError(Throwable error) {
                    Log.d(TAG, "execute: chat room delete Erro");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        FacebookSdk.sdkInitialize(mContext.getApplicationContext());
        shareDialog = new ShareDialog((Activity) mContext);
        rvHome = (RecyclerView) view.findViewById(R.id.rvChallangeSubmission);

        srlContentList = (SwipeRefreshLayout) view.findViewById(R.id.srl_content_list);
        liParentContainer = (RelativeLayout) view.findViewById(R.id.liParentContainer);
        li_home = (RelativeLayout) view.findViewById(R.id.li_home);
        iv_search = (ImageView) view.findViewById(R.id.iv_search);
        iv_slider_menu = (ImageView) (((Activity) mContext).findViewById(R.id.iv_slider_menu));
        iv_home = (ImageView) (((Activity) mContext).findViewById(R.id.iv_home));
        iv_profile = (ImageView) (((Activity) mContext).findViewById(R.id.iv_profile));
        iv_activity = ((Activity) mContext).findViewById(R.id.iv_activity);
        tv_video = (TextView) view.findViewById(R.id.tv_video);
        ivLoading = (ImageView) view.findViewById(R.id.ivLoading);
        tv_video1 = (TextView) view.findViewById(R.id.tv_video1);

        tv_video2 = (TextView) view.findViewById(R.id.tv_video2);
        tv_network_message = (TextView) view.findViewById(R.id.tv_network_message);
        rl_topbar = view.findViewById(R.id.rl_topbar);
        mShimmerViewContainer = view.findViewById(R.id.shimmer_view_container);
        mShimmerViewContainer1 = view.findViewById(R.id.shimmer_view_container1);
        followingCommunityLayout = view.findViewById(R.id.FollowingCommunityLayout);
        rlWeeklyChallenge = view.findViewById(R.id.rlWeeklyChallenge);
        Button view1 = view.findViewById(R.id.test_btn);
        view1.setOnClickListener(HomeFragment.this);


        tvFootyVideos = (GoldCleatesTextViews) view.findViewById(R.id.tv_footyVideos);

        tvFollowing = (TextView) view.findViewById(R.id.tvFollowing);
        tvCommunity = (TextView) view.findViewById(R.id.tvCommunity);
        tvInvitesFriends = (TextView) view.findViewById(R.id.tvInvitesFriends);
        followingLineView = (View) view.findViewById(R.id.followingLineView);
        globalvariables = (GlobalApplication) (mContext.getApplicationContext());
        sharedprefStorage = SharedprefStorage.getInstance((Context) Objects.requireNonNull(getActivity()));

        custom_font = Typeface.createFromAsset(mContext.getAssets(), "fonts/Lato-Regular.ttf");
        custom_font1 = Typeface.createFromAsset(mContext.getAssets(), "fonts/Lato-Bold.ttf");
        tv_video.setTypeface(custom_font);
        tv_video1.setTypeface(custom_font);
        tv_video2.setTypeface(custom_font);
        tv_network_message.setTypeface(custom_font);
        isAirplaneModeOn(mContext);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("likeUnlikeReceiver");
        intentFilter.addAction("videoCountReceiver");
        intentFilter.addAction("homeListScroll");
        intentFilter.addAction("resetRefreshHomeFeed");
        intentFilter.addAction("resetRefreshChat");
        intentFilter.addAction("StopMediaPlayerOnHome");
        intentFilter.addAction("PlayMediaPlayerOnHome");
        intentFilter.addAction("HomeVideoViewCountReceiver");
        mContext.registerReceiver(broadcastReceiver, intentFilter);
        globalvariables.setNetworkCallBackListener(this);
        tvFollowing.setOnClickListener(this);
        tvCommunity.setOnClickListener(this);
        tvInvitesFriends.setOnClickListener(this);
        PackageManager manager = mContext.getPackageManager();
        try {
            CurrentApplicationversion = manager.getPackageInfo(
                    mContext.getPackageName(), 0).versionName;
            applicationVersionName = "TalveRen/" + CurrentApplicationversion + "/android";

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        sharedprefStorage.savePreferences(Constant.FROM_STARTING_OR_HOME, "home");

        iv_search.setOnClickListener((view2) -> mCallback.onHome_Search_selected(0));
        srlContentList.setOnRefreshListener(this);
// Sets the colors used in the refresh animation
        srlContentList.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
// Sets the position of the refresh indicator
        srlContentList.setProgressViewOffset(true, 50, srlContentList.getProgressViewEndOffset() + 200);
        iv_back = view.findViewById(R.id.iv_back);
        return view;
    }

    private void removeUIFlags() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
        }
    }


    private void setAdapterValue() {


        tvFootyVideos.setVisibility(homeVideoMetaDataArrayList.isEmpty() ? View.VISIBLE : View.GONE);
        ivLoading.setVisibility(homeVideoMetaDataArrayList.isEmpty() ? View.VISIBLE : View.GONE);
        setPlaceHolder(homeVideoMetaDataArrayList.isEmpty());
        rvHome.setVisibility(!homeVideoMetaDataArrayList.isEmpty() ? View.VISIBLE : View.GONE);

        if (homeadapter == null) {
            homeadapter = new HomeFragmentPagerAdapter(mContext, homeVideoMetaDataArrayList, rvHome, this);
            rvHome.setAdapter(homeadapter);
        } else {
            homeadapter.notifyItemRangeInserted(positionStart, homeVideoMetaDataArrayList.size() - (positionStart + 1));

        }

        if (isLoading) {
            isLoading = false;
        }
        if (srlContentList.isRefreshing()) {
            srlContentList.setRefreshing(false);
            rvHome.smoothScrollToPosition(0);

        }

    }

    private void setPlaceHolder(boolean visibility) {
        if (visibility) {
            mShimmerViewContainer.setVisibility(View.VISIBLE);
            mShimmerViewContainer1.setVisibility(View.VISIBLE);
            mShimmerViewContainer.startShimmerAnimation();
            rvHome.setVisibility(View.GONE);
        } else {
            mShimmerViewContainer.setVisibility(View.GONE);
            mShimmerViewContainer1.setVisibility(View.GONE);
            mShimmerViewContainer.stopShimmerAnimation();
            rvHome.setVisibility(View.VISIBLE);
        }
    }


    public void refreshHomeFragment() {
        if (getVideoThumbPosition() > 1) {
            rvHome.smoothScrollToPosition(0);
            previousListSize = 0;
        } else {
            showProgressDialogInHome();
            Lastid = "0";
            adsOrderID = "0";
            refereshData = true;
            homeLimitObject = null;
            homeVideoMetaDataArrayList.clear();
            videoUrlArrayList.clear();
            if (homeadapter != null) {
                homeadapter.notifyDataSetChanged();
            }
            initNetworkCallForHomeData(VolleyServiceType.HomeData);
            initNetworkCallForGetSuggestedUserList(VolleyServiceType.HomeFeedSuggestedUser);

        }
    }

    private void showProgressDialogInHome() {
        try {
            if (mProgressDialog != null && !mProgressDialog.isShowing()) {
                mProgressDialog.setCancelable(false);
                mProgressDialog.setCanceledOnTouchOutside(false);
                mProgressDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        isAlreadyOpenViewPopUp = false;
        userAlreadyClickedOnVideoThumb = false;
        String userAccessToken = ProGlobalMethod.getUserAccessToken();

        if (userAccessToken != null && !userAccessToken.equalsIgnoreCase("")) {
            setUserVisibleHint(true);
        } else {
            setUserVisibleHint(false);
        }

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("HomeDataListBroadcast");
        intentFilter.addAction("HomeFeedSuggestedUserListBroadcast");
        mContext.registerReceiver(networkBroadcastReceiver, intentFilter);


        startMediaPlayer();


    }

    @Override
    public void onDetach() {

        super.onDetach();

    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d(TAG, "onDestoryView called");
        try {
            mContext.unregisterReceiver(broadcastReceiver);
            mContext.unregisterReceiver(networkBroadcastReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        playPosition=-1;
        releasePlayer();
    }


    @Override
    public void onClick(View v) {
        if (v == tvFollowing) {
            if (!srlContentList.isRefreshing()) {
                String userAccessToken = ProGlobalMethod.getUserAccessToken();

                if (userAccessToken != null && !userAccessToken.equalsIgnoreCase("")) {
                    isFollowingUser = "1";
                    isUserClickedFollowingButton = true;
                    isUserAlreadyInCommunity = false;
                    if (isUserAlreadyInFollowing) {
                        refreshHomeFragment();
                    } else {
                        setPlaceHolder(true);
                        homeVideoMetaDataArrayList.clear();
                        videoUrlArrayList.clear();
                        if (homeadapter != null) {
                            homeadapter.notifyDataSetChanged();
                        }
                        getRefreshHomeData();
                        isUserAlreadyInFollowing = true;
                    }
                    setTextOfFollowingAndCommunity(1);
                } else {
                    GlobalApplication.getInstance().Logout(mContext);
                }


            }
        } else if (v == tvCommunity) {
            if (!srlContentList.isRefreshing()) {
                isUserAlreadyInFollowing = false;
                followingCommunityLayout.setVisibility(View.GONE);
                rvHome.setVisibility(View.VISIBLE);
                isFollowingUser = "0";
                if (isUserAlreadyInCommunity) {
                    refreshHomeFragment();
                } else {
                    setPlaceHolder(true);
                    homeVideoMetaDataArrayList.clear();
                    videoUrlArrayList.clear();
                    if (homeadapter != null) {
                        homeadapter.notifyDataSetChanged();
                    }
                    getRefreshHomeData();
                    isUserAlreadyInCommunity = true;
                }
                isUserClickedFollowingButton = false;
                setTextOfFollowingAndCommunity(1);
            }
        } else if (v == tvInvitesFriends) {
            mCallback.onFollowingButtonSelected();
            isFollowingUser = "0";

            homeVideoMetaDataArrayList.clear();
            videoUrlArrayList.clear();
            homeadapter.notifyDataSetChanged();
            setPlaceHolder(true);

            getRefreshHomeData();
            isUserClickedFollowingButton = false;
            setTextOfFollowingAndCommunity(1);

        } else if (v.getId() == R.id.test_btn) {
            startActivity(new Intent(mContext, UserBasicInfoScreen.class));
        }
    }

    private void setTextOfFollowingAndCommunity(int i) {
        switch (i) {
            case 0:
                tvFollowing.setTextColor(getResources().getColor(R.color.latestActivityColor));
                tvCommunity.setTextColor(getResources().getColor(R.color.latestActivityLightColor));
                followingLineView.setBackgroundColor(getResources().getColor(R.color.latestActivityColor));
                rl_topbar.setBackground(null);
                Typeface boldTypeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/Lato-Bold.ttf");
                Typeface typefaceRegular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Lato-Regular.ttf");
                tvFollowing.setTypeface(boldTypeface);
                tvCommunity.setTypeface(typefaceRegular);
                break;
            case 1:
                if (isUserClickedFollowingButton) {
                    tvFollowing.setTextColor(getResources().getColor(R.color.white));
                    tvCommunity.setTextColor(getResources().getColor(R.color.FollowingWhiteTransparent));
                    followingLineView.setBackgroundColor(getResources().getColor(R.color.FollowingWhiteTransparent));
                    rl_topbar.setBackground(getResources().getDrawable(R.drawable.topbar_gradient_shape));
                    Typeface customWhiteTypefaceBold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Lato-Bold.ttf");
                    Typeface typefaceRegular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Lato-Regular.ttf");
                    tvFollowing.setTypeface(customWhiteTypefaceBold);
                    tvCommunity.setTypeface(typefaceRegular);
                } else {
                    tvFollowing.setTextColor(getResources().getColor(R.color.FollowingWhiteTransparent));
                    tvCommunity.setTextColor(getResources().getColor(R.color.white));
                    followingLineView.setBackgroundColor(getResources().getColor(R.color.FollowingWhiteTransparent));
                    rl_topbar.setBackground(getResources().getDrawable(R.drawable.topbar_gradient_shape));
                    Typeface customWhiteTypefaceBold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Lato-Bold.ttf");
                    Typeface typefaceRegular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Lato-Regular.ttf");
                    tvFollowing.setTypeface(typefaceRegular);
                    tvCommunity.setTypeface(customWhiteTypefaceBold);
                }

                break;
        }

    }

    private void getRefreshHomeData() {
        Lastid = "0";
        adsOrderID = "0";
        refereshData = true;
        isUserClickedRefreshButton = true;
        homeLimitObject = null;
        showProgressDialogInHome();
        initNetworkCallForHomeData(VolleyServiceType.HomeData);
        initNetworkCallForGetSuggestedUserList(VolleyServiceType.HomeFeedSuggestedUser);

    }

    @Override
    public boolean onKeyUp(View view, Editable editable, int i, KeyEvent keyEvent) {
        System.out.println("KeyCode" + i);
        return false;
    }


    public void scrollVideoListToTop() {

        if (rvHome != null) {
            if (homeVideoMetaDataArrayList.size() > 0) {
                rvHome.smoothScrollToPosition(0);

            }
        }

    }

    private void hideHomeProgressDialog() {
        try {
            if (mProgressDialog != null) {
                mProgressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
