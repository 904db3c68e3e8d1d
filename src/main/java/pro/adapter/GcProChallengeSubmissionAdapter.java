/*
 * Shows challenge submissions in a RecyclerView: one card per HomeVideoMetaData entry, and a
 * loading row for each null entry. onCreateViewHolder picks the card or loading layout by view
 * type, and onBindViewHolder sends cards to configureViewHolder2. That method fills header parts
 * by position (row 0 carries the category, submission count, promo badge, tutorial and ripple; row
 * 1 a submissions label), then per-row user, count, description and upload state, then the delete
 * or report state. hideOrShowDeleteVideoButton stores which row shows delete controls and rebinds
 * every row. Each click inside a card goes to the single AdapterView.OnItemClickListener passed to
 * the constructor, keyed by view id.
 */
package pro.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talveRen.TalveRen.R;
import com.talveRen.talveRen.Model.TutorialsMetaData;
import com.talveRen.talveRen.dataset.AutoPlayVideoMetaData;
import com.talveRen.talveRen.dataset.HomeVideoMetaData;
import com.talveRen.talveRen.utilities.TextViewWithImages;
import com.squareup.picasso.Picasso;

import io.supercharge.shimmerlayout.ShimmerLayout;

import java.util.List;

import pro.views.LoadingViewHolder;

import sellaRen.ProGlobalMethod;

import showcase.PlayerSubmissionRippleEffect;

public class GcProChallengeSubmissionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Card height in pixels: half the display height, measured once in the constructor. Each
     * ViewHolder1 applies it to its card.
     */
    private final int height;
    /**
     * Row that hideOrShowDeleteVideoButton last targeted. It is only read once
     * isReportButtonSelected is true.
     */
    private int itemPosition;

    private Context mconText;
    private List<HomeVideoMetaData> submissionRowMetaData;
    /**
     * View type for non-null rows. Null rows get type 0 and the loading layout.
     */
    private final int VIEW_ITEM = 1;
    private String TAG = getClass().getName();
    private boolean isDeleteButtonVisible;
    /**
     * Stays false until the first hideOrShowDeleteVideoButton call, so before then the
     * delete/report block in configureViewHolder2 leaves visibility alone. Nothing in this class
     * sets it back to false.
     */
    private boolean isReportButtonSelected = false;
    private final boolean isCurrentWeekChallenge;
    private String tutorialsPromoType,tutorialsPromoDescription;
    private String categoryname;
    private final AdapterView.OnItemClickListener onItemClickListener;
    private boolean isFromWeeklyChallange;
    private List<AutoPlayVideoMetaData> challengeSubmissionAutoPlayVideoUrlArrayList;
    /**
     * Tutorial overlay last shown from row 0. It is kept so that a rebind while it is still
     * showing does not open a second one.
     */
    private PlayerSubmissionRippleEffect playerSubmissionRippleEffect;
    /**
     * These four animations are shared by every holder. startRippleAnimation starts them on the
     * views it is given and resets their listeners, so the loop follows the views of the most
     * recent call.
     */
    private Animation uploadBgOneZoomIn;
    private Animation uploadBgOneZoomOut;
    private Animation uploadBgTwoZoomIn;
    private Animation uploadBgTwoZoomOut;

    /**
     * mContext must be an Activity, because it is cast to read the display metrics; any other
     * Context throws ClassCastException. Example: a display 1920 pixels tall gives height 960, so
     * each card is 960 pixels tall. The four ripple animations are loaded once here and reused on
     * each bind of row 0.
     */
    public GcProChallengeSubmissionAdapter(String categoryName, Context mContext, List<HomeVideoMetaData> weeklyChallanheHeaderData,
                                           final AdapterView.OnItemClickListener onItemClickListener,
                                           boolean isFromWeeklyChallange, boolean isCurrentOrPreviousWeekChallenge, String tutorialsPromoType,
                                           String tutorialsPromoDescription, List<AutoPlayVideoMetaData> challengeSubmissionAutoPlayVideoUrlArrayList) {
        mconText = mContext;
        // The list is kept by reference, so changes the caller makes to it show up on the next
        // notify and rebind.
        submissionRowMetaData = weeklyChallanheHeaderData;
        DisplayMetrics displaymetrics = new DisplayMetrics();
        ((Activity) mconText).getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        height = (displaymetrics.heightPixels) / 2;
        categoryname = categoryName;
        this.onItemClickListener = onItemClickListener;
        this.isFromWeeklyChallange = isFromWeeklyChallange;
        this.isCurrentWeekChallenge = isCurrentOrPreviousWeekChallenge;
        this.tutorialsPromoType = tutorialsPromoType;
        this.tutorialsPromoDescription = tutorialsPromoDescription;
        this.challengeSubmissionAutoPlayVideoUrlArrayList = challengeSubmissionAutoPlayVideoUrlArrayList;

        uploadBgOneZoomIn = AnimationUtils.loadAnimation(mContext, R.anim.upload_bg_one_zoom_in);
        uploadBgOneZoomOut = AnimationUtils.loadAnimation(mContext, R.anim.upload_bg_one_zoom_out);
        uploadBgTwoZoomIn = AnimationUtils.loadAnimation(mContext, R.anim.upload_bg_two_zoom_in);
        uploadBgTwoZoomOut = AnimationUtils.loadAnimation(mContext, R.anim.upload_bg_two_zoom_out);

    }


    @Override
    public int getItemCount() {
        // Null entries count as rows and are shown as loading items.
        return submissionRowMetaData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: the entries [a, b, null] give types 1, 1, 0, so the third row is a loading
        // item.
        return (submissionRowMetaData.get(position) != null ? VIEW_ITEM : 0);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Any type other than VIEW_ITEM gets a LoadingViewHolder, which onBindViewHolder leaves
        // unbound.
        if (viewType == VIEW_ITEM) {
            View itemView = inflater.inflate(R.layout.challange_submission_row, parent, false);
            viewHolder = new ViewHolder1(itemView);
        } else {

            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false);
            viewHolder = new LoadingViewHolder(v);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        // Loading rows carry no data, so only ViewHolder1 is configured.
        if (viewHolder instanceof ViewHolder1) {
            configureViewHolder2((ViewHolder1) viewHolder, position);
        }


    }

    /**
     * Sets the parts of a card in three passes, which must stay in this order. First come
     * position-based header parts, then row data and upload state, then the delete/report state
     * and verified badge. Later passes override visibility set earlier, for example that of
     * ivRepostAbuse. Because holders are recycled, most branches set views both ways, so a card
     * does not keep state from another row.
     */
    private void configureViewHolder2(final ViewHolder1 viewHolder, final int position) {

        if(submissionRowMetaData != null) {
            if (challengeSubmissionAutoPlayVideoUrlArrayList != null) {
                try {
                    challengeSubmissionAutoPlayVideoUrlArrayList.get(position).getVideoUrl().equalsIgnoreCase("TempUrl");
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }

            // iv1 shows only on the last row of a list with more than one entry. With 5 rows,
            // position 4 shows it; a one-row list never does.
            if (submissionRowMetaData.size() > 1 && position == submissionRowMetaData.size() - 1) {
                viewHolder.iv1.setVisibility(View.VISIBLE);
            } else {
                viewHolder.iv1.setVisibility(View.GONE);
            }

            // Heading text depends on isCurrentWeekChallenge. Outside weekly challenges the
            // heading is hidden.
            if (isFromWeeklyChallange){
                viewHolder.tvChallangeHeading.setVisibility(View.VISIBLE);
                if(isCurrentWeekChallenge)
                    viewHolder.tvChallangeHeading.setText(mconText.getResources().getString(R.string.ThisWeekChallenge));
                else
                    viewHolder.tvChallangeHeading.setText(mconText.getResources().getString(R.string.PreviousWeekChallenge));


            }else {
                viewHolder.tvChallangeHeading.setVisibility(View.GONE);
            }

            // Row 0 is the header card. With a non-empty category it shows the category name and
            // the submission count of entry 0, and may open the tutorial and promo badge. With a
            // null category none of these views is changed.
            if (position == 0) {
                if (categoryname != null) {
                    if (categoryname.equalsIgnoreCase("")) {
                        viewHolder.tvUploadView.setVisibility(View.GONE);
                        viewHolder.tvUpload.setVisibility(View.GONE);
                        viewHolder.tvChallangeType.setVisibility(View.GONE);
                    } else {
                        viewHolder.tvUploadView.setVisibility(View.VISIBLE);
                        viewHolder.tvUpload.setVisibility(View.VISIBLE);
                        viewHolder.tvChallangeType.setText(categoryname);
                        // The count always comes from entry 0, which is the row being bound here.
                        viewHolder.tvUpload.setText(ProGlobalMethod.convertLargeNumberToCompactString(submissionRowMetaData.get(0).getSubmissionCount()));
                        viewHolder.tvChallangeType.setVisibility(View.VISIBLE);

                        // The tutorial opens only in the non-pro app, only for a user who has not
                        // seen showcase 7, and only if no overlay from an earlier bind is still on
                        // screen.
                        if (!ProGlobalMethod.isProApplication()) {
                            if (!TutorialsMetaData.isUserSeenShowCase(ProGlobalMethod.getUserID(), 7)) {
                                if (!TutorialsMetaData.isUserSeenShowCase(ProGlobalMethod.getUserID(), 7)) {
                                    if (playerSubmissionRippleEffect != null && playerSubmissionRippleEffect.isShowing()) {
                                        Log.d(TAG, "configureViewHolder2: Do nothing");
                                    } else {
                                        playerSubmissionRippleEffect = new PlayerSubmissionRippleEffect(mconText);
                                        playerSubmissionRippleEffect.show();
                                        playerSubmissionRippleEffect.showTutorial(mconText, viewHolder.tvUpload, isFromWeeklyChallange);
                                    }
                                }
                            }
                        }

                        // getPromoType() must be non-null here. Promo type "2" swaps the report
                        // icon for a shimmer badge: isThisWeek "1" shows Active and "0" shows
                        // Finished. Any other combination shows the report icon and hides the
                        // badge.
                        if(submissionRowMetaData.get(0).getPromoType().equalsIgnoreCase("2") && submissionRowMetaData.get(0).getIsThisWeek() != null
                                && submissionRowMetaData.get(0).getIsThisWeek().equalsIgnoreCase("1")){
                            viewHolder.ivRepostAbuse.setVisibility(View.GONE);
                            viewHolder.shimmerLayout.setVisibility(View.VISIBLE);
                            viewHolder.tvShimmer.setText(mconText.getResources().getString(R.string.Active));
                            viewHolder.shimmerLayout.startShimmerAnimation();
                            viewHolder.shimmerLayout.setShimmerColor(Color.parseColor("#59000000"));
                        } else if (submissionRowMetaData.get(0).getPromoType().equalsIgnoreCase("2") && submissionRowMetaData.get(0).getIsThisWeek() != null
                                && submissionRowMetaData.get(0).getIsThisWeek().equalsIgnoreCase("0")) {
                            viewHolder.ivRepostAbuse.setVisibility(View.GONE);
                            viewHolder.shimmerLayout.setVisibility(View.VISIBLE);
                            viewHolder.tvShimmer.setText(mconText.getResources().getString(R.string.Finished));
                            viewHolder.shimmerLayout.startShimmerAnimation();
                            viewHolder.shimmerLayout.setShimmerColor(Color.parseColor("#59000000"));
                        } else {
                            viewHolder.ivRepostAbuse.setVisibility(View.VISIBLE);
                            viewHolder.shimmerLayout.setVisibility(View.GONE);
                        }

                    }
                }
            } else {
                // Rows other than 0 never show the badge. The report icon may still be hidden
                // later, for local uploads or by the delete state.
                viewHolder.ivRepostAbuse.setVisibility(View.VISIBLE);
                viewHolder.shimmerLayout.setVisibility(View.GONE);
            }

            // Row 1 turns its header into a submissions label and hides the upload count and
            // weekly heading, overriding what the weekly check above set.
            if (position == 1) {
                viewHolder.tvChallangeType.setVisibility(View.VISIBLE);
                viewHolder.tvChallangeType.setText(mconText.getResources().getString(R.string.submissions));
                viewHolder.tvUploadView.setVisibility(View.GONE);
                viewHolder.tvUpload.setVisibility(View.GONE);
                viewHolder.tvChallangeHeading.setVisibility(View.GONE);
            }

            // From row 2 on, all header views are hidden, so only rows 0 and 1 carry header
            // content.
            if (position >= 2) {
                viewHolder.tvChallangeHeading.setVisibility(View.GONE);
                viewHolder.tvChallangeType.setVisibility(View.GONE);
                viewHolder.tvUpload.setVisibility(View.GONE);
                viewHolder.tvUploadView.setVisibility(View.GONE);
            }
        }

        if(submissionRowMetaData != null) {
            // Each text field except the description is set only when it is non-empty. A row with
            // empty data keeps the text of the recycled view it reuses.
            if (!TextUtils.isEmpty(submissionRowMetaData.get(position).getUserAvatar())) {
                // Picasso loads the avatar asynchronously into the holder. With no avatar, the
                // pending request from the holder's earlier row is cancelled first, so it cannot
                // overwrite the default image.
                Picasso.with(mconText)
                        .load(submissionRowMetaData.get(position).getUserAvatar())
                        .into(viewHolder.userProfilePic);
            } else {
                Picasso.with(mconText).cancelRequest(viewHolder.userProfilePic);
                viewHolder.userProfilePic.setImageResource(R.drawable.home_user_image);
            }
            String fullName = submissionRowMetaData.get(position).getFullName();
            if(!TextUtils.isEmpty(submissionRowMetaData.get(position).getComponentAction()))
            {
               viewHolder.textViewWithImages.setComponentAction(submissionRowMetaData.get(position).getComponentAction());
            }
            //Name
            if (!TextUtils.isEmpty(fullName)) {
                // Html.fromHtml renders any markup in the name rather than showing the tags as
                // text.
                viewHolder.tv_username.setText(Html.fromHtml(fullName));
            }

            //Date Time
            if (!TextUtils.isEmpty(submissionRowMetaData.get(position).getTimeAgo())) {
                viewHolder.tvPostingTime.setText(submissionRowMetaData.get(position).getTimeAgo());
            }
            //View Count
            if (!TextUtils.isEmpty(submissionRowMetaData.get(position).getViewCount())) {
                viewHolder.tvViewCount.setText(ProGlobalMethod.convertLargeNumberToCompactString(submissionRowMetaData.get(position).getViewCount()));
            }
            //Share Count
            if (!TextUtils.isEmpty(submissionRowMetaData.get(position).getShareCount())) {
                viewHolder.tvSharecount.setText(ProGlobalMethod.convertLargeNumberToCompactString(submissionRowMetaData.get(position).getShareCount()));
            }
            //LIke Count
            if (!TextUtils.isEmpty(submissionRowMetaData.get(position).getLikeCount())) {
                viewHolder.tvLikeCount.setText(ProGlobalMethod.convertLargeNumberToCompactString(submissionRowMetaData.get(position).getLikeCount()));
            }

            viewHolder.textViewWithImages.setVisibility(View.VISIBLE);
            //Desc
            if (!TextUtils.isEmpty(submissionRowMetaData.get(position).getDesc())) {
                viewHolder.textViewWithImages.setText(submissionRowMetaData.get(position).getDesc());
            } else {
                viewHolder.textViewWithImages.setText("");
            }
            // checkLike 1 shows the filled like icon above the count; any other value shows the
            // plain icon.
            if (submissionRowMetaData.get(position).getCheckLike() == 1) {
                viewHolder.tvLikeCount.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.home_like_ro, 0, 0);
            } else {
                viewHolder.tvLikeCount.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.home_like, 0, 0);
            }

            // LinkMovementMethod makes link spans in the description respond to taps.
            viewHolder.textViewWithImages.setMovementMethod(LinkMovementMethod.getInstance());
            viewHolder.textViewWithImages.setComponentAction(submissionRowMetaData.get(position).getComponentAction());


            // getServer() must be non-null. "Local" marks a submission still uploading from this
            // device: counts and the report icon are hidden and the progress panel is shown. Its
            // thumbnail is decoded from the file path in getThumb() during the bind, on the main
            // thread.
            if (submissionRowMetaData.get(position).getServer().equalsIgnoreCase("Local")) {
                viewHolder.ivRepostAbuse.setVisibility(View.GONE);
                viewHolder.rlVideoProgress.setVisibility(View.VISIBLE);
                viewHolder.tvLikeCount.setVisibility(View.INVISIBLE);
                viewHolder.tvSharecount.setVisibility(View.INVISIBLE);
                viewHolder.tvViewCount.setVisibility(View.INVISIBLE);
                viewHolder.ivThumb.setImageBitmap(BitmapFactory.decodeFile(submissionRowMetaData.get(position).getThumb()));
                // At progress 100 the cancel label switches to the finalizing text.
                if (submissionRowMetaData.get(position).getQueuedVideoUploadProgress() == 100) {
                    viewHolder.tvVideoCancel.setText(R.string.video_finalizing);
                    viewHolder.tvVideoPreparing.setVisibility(View.INVISIBLE);
                }
                // Server state 1 shows the preparing text with no cancel option. Any other state
                // shows the uploading text together with a cancel label.
                if (submissionRowMetaData.get(position).getVideoServerState() == 1) {
                    viewHolder.tvVideoPreparing.setText(mconText.getResources().getString(R.string.videoPreparing));
                    viewHolder.tvVideoPreparing.setVisibility(View.VISIBLE);
                    viewHolder.tvVideoCancel.setVisibility(View.GONE);
                } else {
                    viewHolder.tvVideoPreparing.setText(mconText.getResources().getString(R.string.VideoUploading));
                    viewHolder.tvVideoPreparing.setVisibility(View.VISIBLE);
                    viewHolder.tvVideoCancel.setVisibility(View.VISIBLE);
                    viewHolder.tvVideoCancel.setText(R.string.cancel);

                }
                // Local rows always show the just-now time and the default avatar, replacing the
                // values set from row data above.
                viewHolder.tvPostingTime.setVisibility(View.VISIBLE);
                viewHolder.tvPostingTime.setText(mconText.getResources().getString(R.string.just_now));
                viewHolder.userProfilePic.setImageResource(R.drawable.home_user_image);

            } else {
                // Server rows restore the views that a recycled local row may have hidden or
                // changed.
                viewHolder.tvPostingTime.setVisibility(View.VISIBLE);
                viewHolder.rlVideoProgress.setVisibility(View.GONE);
                viewHolder.tvLikeCount.setVisibility(View.VISIBLE);
                viewHolder.tvSharecount.setVisibility(View.VISIBLE);
                viewHolder.tvViewCount.setVisibility(View.VISIBLE);

                // The placeholder shows while loading and on failure. An empty thumb cancels the
                // holder's earlier request, so a late result cannot replace the placeholder.
                if(!TextUtils.isEmpty(submissionRowMetaData.get(position).getThumb())) {
                    Picasso.with(mconText)
                            .load(submissionRowMetaData.get(position).getThumb())
                            .placeholder(R.drawable.image_placeholder)
                            .error(R.drawable.image_placeholder)
                            .into(viewHolder.ivThumb);
                } else {
                    Picasso.with(mconText).cancelRequest(viewHolder.ivThumb);
                    viewHolder.ivThumb.setImageResource(R.drawable.image_placeholder);
                }
            }
        }

        if(submissionRowMetaData != null) {
            // Delete mode applies only to row itemPosition. When isDeleteButtonVisible is true,
            // that row swaps its stats and report icon for the delete panel. Otherwise that row,
            // like every other row, shows its stats, hides the panel and shows the report icon
            // unless it is a local upload. Example: after hideOrShowDeleteVideoButton(true, 3),
            // only row 3 shows the delete panel.
            if (isReportButtonSelected == true) {
                if (isDeleteButtonVisible && position == itemPosition) {
                    viewHolder.ivRepostAbuse.setVisibility(View.GONE);
                    viewHolder.rlDeleteMain.setVisibility(View.VISIBLE);
                    viewHolder.li_views.setVisibility(View.GONE);
                    viewHolder.rlVideoDelete.setClickable(true);
                    viewHolder.rlVideoDelete.setFocusable(true);
                } else if (!isDeleteButtonVisible && position == itemPosition) {
                    if(!submissionRowMetaData.get(position).getServer().equalsIgnoreCase("Local"))
                    viewHolder.ivRepostAbuse.setVisibility(View.VISIBLE);
                    viewHolder.rlDeleteMain.setVisibility(View.GONE);
                    viewHolder.li_views.setVisibility(View.VISIBLE);

                } else {
                    if(!submissionRowMetaData.get(position).getServer().equalsIgnoreCase("Local"))
                    viewHolder.ivRepostAbuse.setVisibility(View.VISIBLE);
                    viewHolder.rlDeleteMain.setVisibility(View.GONE);
                    viewHolder.li_views.setVisibility(View.VISIBLE);
                }
            }


            // A null verifiedUser leaves the badge of the recycled view unchanged. "1" adds the
            // verified badge at the right end of the name with 15 pixels of padding; any other
            // value removes it.
            String verifiedUser = submissionRowMetaData.get(position).getVerifiedUser();
            if (verifiedUser != null) {
                if (verifiedUser.equalsIgnoreCase("1")) {
                    viewHolder.tv_username.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.verified, 0);
                    viewHolder.tv_username.setCompoundDrawablePadding(15);
                } else if (verifiedUser.equalsIgnoreCase("0")) {
                    viewHolder.tv_username.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                } else {
                    viewHolder.tv_username.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }
            }

        }

        // Row 0 runs the upload ripple only in the non-pro app. In the pro app both ripple views
        // are hidden.
        if(position == 0){
            if (!ProGlobalMethod.isProApplication()) {
                startRippleAnimation(viewHolder.uploadBgOne, viewHolder.uploadBgTwo);
            }else{
                viewHolder.uploadBgOne.setVisibility(View.GONE);
                viewHolder.uploadBgTwo.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Makes both views visible and starts a loop on each: the end of each zoom-in starts its
     * zoom-out, and the end of each zoom-out starts the zoom-in again. The code sets no end
     * condition for this pulse. Each call replaces the listeners on the shared Animation fields,
     * so every later end restarts animations on the views of the latest call.
     */
    public void startRippleAnimation(View uploadBgOne, View uploadBgTwo) {

        uploadBgOne.setVisibility(View.VISIBLE);
        uploadBgTwo.setVisibility(View.VISIBLE);
        uploadBgOne.startAnimation(uploadBgOneZoomIn);
        uploadBgTwo.startAnimation(uploadBgTwoZoomIn);

        uploadBgOneZoomIn.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Zoom-out starts only when zoom-in finishes, so the two phases never overlap on
                // one view.
                uploadBgOne.startAnimation(uploadBgOneZoomOut);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        uploadBgTwoZoomIn.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                uploadBgTwo.startAnimation(uploadBgTwoZoomOut);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        uploadBgOneZoomOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                uploadBgOne.startAnimation(uploadBgOneZoomIn);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        uploadBgTwoZoomOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                uploadBgTwo.startAnimation(uploadBgTwoZoomIn);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }


    /**
     * Records which row shows the delete panel and turns on delete/report handling for all later
     * binds. notifyDataSetChanged rebinds every row, so the previously targeted row returns to
     * normal. Example: calling (true, 2) and then (false, 2) first shows and then hides the panel
     * on row 2.
     */
    public void hideOrShowDeleteVideoButton(boolean isVisible, int position) {
        isDeleteButtonVisible = isVisible;
        isReportButtonSelected = true;
        itemPosition = position;

        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Card holder. ButterKnife fills its 24 annotated fields in the constructor, and every click
     * on its listed child views goes to the adapter's listener.
     */
    public class ViewHolder1 extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.rl_video_progressbar)
        RelativeLayout rlVideoProgress;
        @BindView(R.id.tv_video_cancel)
        TextView tvVideoCancel;
        @BindView(R.id.tvChallangeHeading)
        TextView tvChallangeHeading;
        @BindView(R.id.tv_hashtagcomment)
        TextViewWithImages textViewWithImages;
        @BindView(R.id.iv_user_profile_pic)
        ImageView userProfilePic;
        @BindView(R.id.tv_username)
        TextView tv_username;
        @BindView(R.id.tv_postingtimme)
        TextView tvPostingTime;
        @BindView(R.id.tv_header)
        TextView tvChallangeType;
        @BindView(R.id.ivRepostAbuse)
        ImageView ivRepostAbuse;
        @BindView(R.id.tvViewCount)
        TextView tvViewCount;
        @BindView(R.id.tv_likecount)
        TextView tvLikeCount;
        @BindView(R.id.tv_upload)
        TextView tvUpload;
        @BindView(R.id.tv_sharecount)
        TextView tvSharecount;
        @BindView(R.id.iv_challangeThumb)
        ImageView ivThumb;
        @BindView(R.id.rlDeleteMain)
        RelativeLayout rlDeleteMain;
        @BindView(R.id.rlVideoEditDescription)
        RelativeLayout rlVideoEditDescription;
        @BindView(R.id.rlVideoDelete)
        RelativeLayout rlVideoDelete;
        @BindView(R.id.li_views)
        LinearLayout li_views;
        @BindView(R.id.tvSubmissionVideoPreparing)
        TextView tvVideoPreparing;
        @BindView(R.id.shimmerLayout)
        ShimmerLayout shimmerLayout;
        @BindView(R.id.tvShimmer)
        TextView tvShimmer;
        @BindView(R.id.tv_upload_view)
        ConstraintLayout tvUploadView;

        @BindView(R.id.cv_main)
        CardView cvMain;
        @BindView(R.id.li_video_container)
        LinearLayout liVideoContainer;

        ImageView iv1;
        public View uploadBgOne,uploadBgTwo;


        /**
         * ButterKnife.bind must run before any annotated field is used below, because those fields
         * are null until then. iv1 and the two ripple views are looked up directly and must exist
         * in the layout, since configureViewHolder2 uses them without null checks.
         */
        public ViewHolder1(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
            iv1 = (ImageView) itemView.findViewById(R.id.iv1);

            // Each card gets full width and the half-screen height. The margins are in pixels: 30
            // on the left and right, 22 on the top and bottom.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height);
            params.setMargins(30, 22, 30, 22);
            cvMain.setLayoutParams(params);

            uploadBgOne = itemView.findViewById(R.id.upload_bg_one);
            uploadBgTwo = itemView.findViewById(R.id.upload_bg_two);

            // All twelve views share this holder's onClick, which tells them apart by view id.
            ivRepostAbuse.setOnClickListener(this);
            tvViewCount.setOnClickListener(this);
            tvLikeCount.setOnClickListener(this);
            tvSharecount.setOnClickListener(this);
            tv_username.setOnClickListener(this);
            userProfilePic.setOnClickListener(this);
            ivThumb.setOnClickListener(this);
            tvUpload.setOnClickListener(this);
            tvVideoCancel.setOnClickListener(this);
            rlDeleteMain.setOnClickListener(this);
            rlVideoDelete.setOnClickListener(this);
            rlVideoEditDescription.setOnClickListener(this);

            if(ProGlobalMethod.isProApplication())
                rlVideoDelete.setVisibility(View.VISIBLE);
            else
                rlVideoDelete.setVisibility(View.VISIBLE);
        }


        /**
         * Passes a null AdapterView, the tapped view, the holder's current adapter position and
         * the view id as the row id, so the listener must switch on the id argument or on
         * view.getId(). The position is RecyclerView.NO_POSITION (-1) if the holder is not bound
         * to a row at that moment.
         */
        @Override
        public void onClick(View view) {

            onItemClickListener.onItemClick(null, view, getAdapterPosition(), view.getId());

        }

        /**
         * These accessors expose the thumbnail, count, upload and video container views to any
         * caller holding a ViewHolder1.
         */
        public ImageView getIvThumb() {
            return ivThumb;
        }


        public TextView getTvViewCount() {
            return tvViewCount;
        }


        public TextView getTvSharecount() {
            return tvSharecount;
        }


        public TextView getTvLikeCount() {
            return tvLikeCount;
        }


        public TextView getTvUpload() {
            return tvUpload;
        }

        public LinearLayout getLiVideoContainer() {
            return liVideoContainer;
        }
    }

}
