package com.talveRen.talveRen.fragment;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.text.method.KeyListener;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.danikula.videocache.CacheListener;
import com.talveRen.talveRen.Interfaces.BottomSheetViewsCallBack;
import com.talveRen.talveRen.Interfaces.FollowUnfollowCallback;
import com.talveRen.talveRen.Interfaces.MuteUnMuteCallBack;
import com.talveRen.talveRen.Interfaces.OnUserPicSelectedCallBack;
import com.talveRen.talveRen.Interfaces.deleteVideoCallback;
import com.talveRen.talveRen.R;
import com.talveRen.talveRen.dataset.HomeVideoMetaData;
import com.talveRen.talveRen.utilities.TextViewWithImages;
import java.util.ArrayList;
import java.util.List;
import networkCall.OnServiceResult;

import pro.adapter.CurrentPreviousWeeklyChallengeAdapter;
import pro.adapter.GcProChallengeSubmissionAdapter;
import pro.pojo.weeklyChallengePojo.WeeklyChallengeHeaderData;

/**
 * Home feed screen. It forwards user actions to the hosting activity through Homefragment_Listener
 * and reacts to network results, cache progress and media player errors.
 */
public class HomeFragment extends Fragment implements View.OnClickListener, KeyListener, AdapterView.OnItemClickListener,
        OnServiceResult, BottomSheetViewsCallBack, MuteUnMuteCallBack, deleteVideoCallback,
        FollowUnfollowCallback, OnUserPicSelectedCallBack, SwipeRefreshLayout.OnRefreshListener,
        CacheListener, MediaPlayer.OnErrorListener {


    private Context mContext;
    private Homefragment_Listener mCallback;
    /**
     * These indexes point into homeVideoMetaDataArrayList at the entries that hold the promoted
     * challenge and the promoted submission lists.
     */
    private int promotedChallengePosition;
    private int promotedSubmissionPosition;

    private RecyclerView suggestedUserRecylerView;
    private ProgressBar suggestedUserProgressBar;
    private GcProChallengeSubmissionAdapter gcProChallengeSubmissionAdapter;

    private CurrentPreviousWeeklyChallengeAdapter currentPreviousWeeklyChallengeAdapter;
    /**
     * This feed list backs the home adapter; the promoted holders read their nested lists from it
     * by index.
     */
    private List<HomeVideoMetaData> homeVideoMetaDataArrayList = new ArrayList<>();

    /**
     * The host activity implements this interface to receive navigation and selection events from
     * the home feed.
     */
    public interface Homefragment_Listener {
        void onHome_Search_selected(int pos);

        void onHashtagSelected(String searchkeyword, String Type);

        void onHome_Username_Selected(String userId, String username);


        void onGCProChallengeId(String string);

        void onFollowingButtonSelected();

        void onPressedSeeAllButton();

        void onHome_LoginUsername_selected(String userId, String username);


        void openVideoUploadMenu();

        void onPro_Home_UserName_Selected(String userId, String username);


        /**
         * Opens the chat for a pro submission, passing the challenge, its header data and the
         * submission's like state.
         */
        void onGcProSubmissionChatSelected(String challengeId, WeeklyChallengeHeaderData weeklyChallengeHeaderData, boolean b, String comId, String compId, boolean liked);


    }


    /**
     * Adapter for the home feed list.
     */

    public class HomeFragmentPagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private Context mContext;
        private final AdapterView.OnItemClickListener onItemClickListener;


        private void promotedChallengeConfigureViewHolder(promotedChallengeViewHolder holder, final int position) {
        }

        private void promotedSubmissionConfigureViewHolder(promotedSubmissionViewHolder holder, final int position) {
        }

        private void suggestedUserConfigureViewHolder(suggestedUserViewHolder holder, final int position) {
        }

        @Override
        public long getItemId(int position) {
            return position;
        }


        /**
         * Holder for an ordinary feed video row; its clicks all go to the adapter's item listener.
         */
        class ViewHolder1 extends RecyclerView.ViewHolder implements View.OnClickListener {

            @BindView(R.id.tvUserName)
            TextView tv_username;

            @BindView(R.id.CVHomeVideo)
            RelativeLayout CVHomeVideo;

            @BindView(R.id.iv_like_unlike)
            ImageView iv_like_unlike;

            @BindView(R.id.iv_challangeThumb)
            ImageView ivThumb;
            @BindView(R.id.ivRepostAbuse)
            ImageView ivRepostAbuse;
            @BindView(R.id.ivVerified)
            ImageView ivVerified;
            @BindView(R.id.ivUserPic)
            ImageView userProfilePic;
            @BindView(R.id.weekly_challange_layout)
            RelativeLayout weekly_challange_layout;


            @BindView(R.id.tvUserType)
            TextView tvPostingTime;

            @BindView(R.id.tvHashTag)
            TextViewWithImages textViewWithImages;

            @BindView(R.id.tvPromoted)
            TextView tvPromoted;


            @BindView(R.id.tvViewCount)
            TextView tvViewCount;
            @BindView(R.id.tvLikeCount)
            TextView tvComment;
            @BindView(R.id.tvUploadCount)
            TextView tvLikeCount;


            @BindView(R.id.tvShareCount)
            TextView tvSharecount;


            @BindView(R.id.rl_main)
            RelativeLayout rl_main;
            @BindView(R.id.liVideoContainer)
            LinearLayout liVideoContainer;

            @BindView(R.id.iv1)
            ProgressBar iv1;

            @BindView(R.id.upload_bg_one)
            View upload_bg_one;
            @BindView(R.id.upload_bg_two)
            View upload_bg_two;
            @BindView(R.id.videoProgressBar)
            ProgressBar videoProgressBar;
            @BindView(R.id.viBlank)
            View viBlank;

            @BindView(R.id.li_views)
            LinearLayout liCenterView;


            private ViewHolder1(View vi) {
                super(vi);
                ButterKnife.bind(this, vi);


                DisplayMetrics displaymetrics = new DisplayMetrics();
                ((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);


                // Thumbnails take half the screen height, so a 1920-pixel-tall display gives a
                // 960-pixel image area regardless of the image's own size.
                final int screenHeight = displaymetrics.heightPixels / 2;

                // FrameLayout params assume the thumbnail's parent is a FrameLayout; the width
                // always fills the parent and only the height is fixed.
                FrameLayout.LayoutParams layoutparams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, screenHeight);
                ivThumb.setAdjustViewBounds(true);
                ivThumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ivThumb.setLayoutParams(layoutparams);
                ivThumb.setOnClickListener(this);


                tv_username.setOnClickListener(this);
                tvComment.setOnClickListener(this);
                tvLikeCount.setOnClickListener(this);

                tvSharecount.setOnClickListener(this);
                tvViewCount.setOnClickListener(this);
                ivRepostAbuse.setOnClickListener(this);
                userProfilePic.setOnClickListener(this);
                // Text sizes are in scaled pixels, so the user's font-size setting still changes
                // them.
                textViewWithImages.setTextSize(14f);
                tv_username.setTextSize(15f);
                // Only the top drawable is set, putting the comment icon above the count text.
                tvComment.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.home_comment, 0, 0);


            }


            @Override
            public void onClick(View view) {

                // Any exception thrown by the listener is caught and printed, so a failing click
                // handler never takes down the feed.
                try {
                    // All taps are passed to the shared item listener with the view id as the item
                    // id, so the listener tells the tapped view apart by that id and the row by
                    // the adapter position.
                    onItemClickListener.onItemClick(null, view, getAdapterPosition(), view.getId());
                } catch (Exception ex) {

                    ex.printStackTrace();
                }

            }
        }

        /**
         * Holder for the horizontally scrolling promoted challenge strip.
         */
        class promotedChallengeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            @BindView(R.id.rvSuggestedUser)
            RecyclerView rvPromotedUser;
            @BindView(R.id.PBSuggestedUser)
            ProgressBar PBSuggestedUser;

            @BindView(R.id.tvSuggestion)
            TextView tvSuggestion;

            @BindView(R.id.tvSeeAll)
            TextView tvSeeAll;


            @BindView(R.id.suggestedUserCoordinatorLayout)
            CoordinatorLayout suggestedUserCoordinatorLayout;


            public promotedChallengeViewHolder(View vi) {
                super(vi);
                ButterKnife.bind(this, vi);


                DisplayMetrics displaymetrics = new DisplayMetrics();
                ((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);


                final int screenHeight = displaymetrics.heightPixels / 2;
                PBSuggestedUser.setVisibility(View.GONE);

                // The row gets half the screen height plus one eighth of that, so a 1920-pixel
                // screen gives 960 + 120 = 1080 pixels.
                RelativeLayout.LayoutParams layoutparams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, screenHeight + (screenHeight / 8));
                suggestedUserCoordinatorLayout.setLayoutParams(layoutparams);


                // The challenge list is read from the feed entry at promotedChallengePosition,
                // which must already point at a valid index when the holder is built, or get
                // throws IndexOutOfBoundsException.
                currentPreviousWeeklyChallengeAdapter = new CurrentPreviousWeeklyChallengeAdapter(mContext, homeVideoMetaDataArrayList.get(promotedChallengePosition).getPromoChallenge(), null);

                rvPromotedUser.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));

                rvPromotedUser.setAdapter(currentPreviousWeeklyChallengeAdapter);

                tvSuggestion.setVisibility(View.VISIBLE);
                tvSuggestion.setText("Suggested Challenge");
                tvSeeAll.setVisibility(View.GONE);


            }

            @Override
            public void onClick(View v) {

            }


        }

        /**
         * Holder for the horizontally scrolling promoted submission strip.
         */
        class promotedSubmissionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            @BindView(R.id.rvSuggestedUser)
            RecyclerView rvPromotedSubmission;

            @BindView(R.id.tvSuggestion)
            TextView tvSuggestion;

            @BindView(R.id.tvSeeAll)
            TextView tvSeeAll;


            @BindView(R.id.suggestedUserCoordinatorLayout)
            CoordinatorLayout suggestedUserCoordinatorLayout;


            public promotedSubmissionViewHolder(View vi) {
                super(vi);
                ButterKnife.bind(this, vi);


                DisplayMetrics displaymetrics = new DisplayMetrics();
                ((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);


                final int screenHeight = displaymetrics.heightPixels / 2;


                // The same sizing as the promoted challenge row is used, half the screen height
                // plus one eighth of it.
                RelativeLayout.LayoutParams layoutparams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, screenHeight + (screenHeight / 8));
                suggestedUserCoordinatorLayout.setLayoutParams(layoutparams);


                // The submission list comes from the entry at promotedSubmissionPosition, which
                // must be a valid index into the feed list at construction time.
                gcProChallengeSubmissionAdapter = new GcProChallengeSubmissionAdapter("",mContext, homeVideoMetaDataArrayList.get(promotedSubmissionPosition).getPromoSubmission(), null, false, true,"","",null);

                rvPromotedSubmission.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));

                rvPromotedSubmission.setAdapter(gcProChallengeSubmissionAdapter);

                tvSuggestion.setVisibility(View.GONE);
                tvSuggestion.setText("Suggested Submission");
                tvSeeAll.setVisibility(View.GONE);


            }

            @Override
            public void onClick(View v) {

            }


        }

        /**
         * Holder for the suggested-user strip; it is the only row type here with a "see all"
         * action.
         */
        class suggestedUserViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            @BindView(R.id.rvSuggestedUser)
            RecyclerView rvSuggestedUser;
            @BindView(R.id.PBSuggestedUser)
            ProgressBar PBSuggestedUser;

            @BindView(R.id.tvSeeAll)
            TextView tvSeeAll;
            @BindView(R.id.suggestedUserCoordinatorLayout)
            CoordinatorLayout suggestedUserCoordinatorLayout;


            private suggestedUserViewHolder(View vi) {
                super(vi);
                ButterKnife.bind(this, vi);


                DisplayMetrics displaymetrics = new DisplayMetrics();
                ((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

                // Displays of 2000 pixels or more use a third of the height instead of half, so a
                // 2400-pixel screen gives 800 rather than 1200.
                final int screenHeight = displaymetrics.heightPixels < 2000 ? displaymetrics.heightPixels / 2 : displaymetrics.heightPixels / 3;


                // The block is one eighth taller than the base height, so 800 becomes 800 + 100 =
                // 900 pixels.
                RelativeLayout.LayoutParams layoutparams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, screenHeight + (screenHeight / 8));
                suggestedUserCoordinatorLayout.setLayoutParams(layoutparams);
                // The fragment keeps these views in fields so the suggested-user list can be
                // refreshed later without rebinding the holder.
                suggestedUserRecylerView = rvSuggestedUser;
                suggestedUserProgressBar = PBSuggestedUser;
                // The list is filled while the holder is created, not in a bind step, so a
                // recycled holder keeps the users it was given the first time.
                setHomeFeedSuggestedUserAdapter(rvSuggestedUser, PBSuggestedUser);
                tvSeeAll.setOnClickListener(this);

            }


            @Override
            public void onClick(View v) {
                // Only the "see all" text triggers the callback; other taps on this holder are
                // ignored.
                if (v == tvSeeAll) {
                    // mCallback must be set before this is tapped, or the call throws
                    // NullPointerException.
                    mCallback.onPressedSeeAllButton();
                }
            }
        }

        /**
         * Holder for an ad row, shown either as an image or in a WebView.
         */
        class adsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            @BindView(R.id.CVWebView)
            CardView CVWebView;
            @BindView(R.id.PBEmpty)
            ProgressBar PBEmpty;
            @BindView(R.id.ivHomeAds)
            ImageView ivHomeAds;

            @BindView(R.id.wvAds)
            WebView wvAds;


            private adsViewHolder(View vi) {
                super(vi);
                ButterKnife.bind(this, vi);

                DisplayMetrics displaymetrics = new DisplayMetrics();
                ((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);


            }


            @Override
            public void onClick(View v) {

            }
        }
    }
}
