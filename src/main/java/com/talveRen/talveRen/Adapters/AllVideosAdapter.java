/*
 * Supplies rows to a RecyclerView from a list of HomeVideoMetaData, choosing one of two row
 * layouts per item: a full video card, or a short request prompt when the item has a requested
 * video. Binding a card sets visibility, margins, counts, images and names from the item, with
 * separate branches for items whose server is "Local" and for reported items, then applies a
 * per-row button mode set through setHideShowLayout. Both holder classes forward clicks to the
 * single OnItemClickListener with the adapter position and the clicked view's id. The adapter
 * reads the lists it is given but never changes them.
 */
package com.talveRen.talveRen.Adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talveRen.talveRen.R;
import com.talveRen.talveRen.dataset.AutoPlayVideoMetaData;
import com.talveRen.talveRen.dataset.HomeVideoMetaData;
import com.talveRen.talveRen.utilities.CircleProgress;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.talveRen.talveRen.utilities.StringUtil;
import com.talveRen.talveRen.utilities.TextViewWithImages;
import com.squareup.picasso.Picasso;

import java.util.List;

import sellaRen.ProGlobalMethod;

public class AllVideosAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * View type codes returned by getItemViewType; onCreateViewHolder treats any value other than
     * IsVideoNotRequested as a requested row.
     */
    private final int IsVideoRequested = 1;
    private final int IsVideoNotRequested = 0;
    /**
     * Receives clicks from both holder types; the position argument is the adapter position, the
     * id argument is the clicked view's resource id, and the AdapterView argument is always null.
     */
    private final AdapterView.OnItemClickListener onItemClickListener;
    /**
     * Source for the count, the view type and all binding; it is held by reference, so changes
     * made by the owner need a notify call before rows redraw.
     */
    private List<HomeVideoMetaData> profileVideoDatList;
    /**
     * May be null; when present it is indexed by the same position as profileVideoDatList, so it
     * must be at least as long for every position that gets bound.
     */
    private List<AutoPlayVideoMetaData> allAutoVideoArrayList;

    private GlobalApplication globalVariables;
    private Context mContext;


    /**
     * Together with itemPosition and isReportButtonSelected, this is the button mode set by
     * setHideShowLayout: only the row at itemPosition gets the delete-or-actions choice, and other
     * rows fall back to the default actions layout.
     */
    private boolean isDeleteButtonVisible;
    private int itemPosition;

    private RelativeLayout deleteView;

    /**
     * Stays false until setHideShowLayout is first called; before that, binding leaves the action
     * rows' visibility as the earlier branches set it.
     */
    private boolean isReportButtonSelected = false;
    // Provide a suitable constructor (depends on the kind of dataset)
    public AllVideosAdapter(Context context, List<HomeVideoMetaData> allVideosArrayList, AdapterView.OnItemClickListener onItemClickListener,List<AutoPlayVideoMetaData> allAutoVideoArrayList) {
        profileVideoDatList = allVideosArrayList;
        mContext = context;
        this.onItemClickListener = onItemClickListener;
        this.allAutoVideoArrayList = allAutoVideoArrayList;
    }

    @Override
    public int getItemCount() {
        return profileVideoDatList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: an item whose isHasUserRequestedVideo() is true returns 1 and is drawn with the
        // request prompt layout; all others return 0 and get the video card.
        if (profileVideoDatList.get(position).isHasUserRequestedVideo())
            return IsVideoRequested;
        return IsVideoNotRequested;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());

        if (viewType == IsVideoNotRequested) {

            // Passing false keeps the inflated row detached; the RecyclerView attaches it itself.
            View v1 = inflater.inflate(R.layout.listview_profile, viewGroup, false);
            viewHolder = new ViewHolder(v1);

        } else {

            View v = inflater.inflate(R.layout.layout_video_challenge_request, viewGroup, false);
            viewHolder = new RequestedVideoViewHolder(v);

        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        // The branch follows the holder's class, which onCreateViewHolder chose from the view
        // type, so each item reaches the binder for its own layout.
        if (viewHolder instanceof ViewHolder) {
            configureViewHolder((ViewHolder) viewHolder, position);
        } else {
            configureRequestVideoDataViewHolder((RequestedVideoViewHolder) viewHolder, position);
        }
    }

       /**
        * Binds one video card. Holders are reused across positions, which is why the branches set
        * views back to GONE or null as well as to VISIBLE. An exception thrown by any step is
        * printed by the catch, and the remaining steps for that row are skipped.
        */
       private void configureViewHolder(final ViewHolder vh2, final int position) {
        try {

            vh2.ivLikeUnlike.setVisibility(View.GONE);
            // The thumbnail is forced visible when the parallel autoplay entry's URL equals
            // "TempUrl", ignoring case; this check runs only when that list was supplied.
            if(allAutoVideoArrayList!=null && allAutoVideoArrayList.get(position).getVideoUrl().equalsIgnoreCase("TempUrl"))
                vh2.ivThumb.setVisibility(View.VISIBLE);

            vh2.CVReportedVideo.setBackground(null);

            // Code Start For Queued Video
            if (profileVideoDatList.get(position).getServer().equalsIgnoreCase("Local")) {

                // For a "Local" item (compared ignoring case), the card shows upload progress
                // instead of counts: the queue row, counts and posting time are hidden, the
                // progress area and cancel text are shown, and the reported marks and report abuse
                // are removed.
                vh2.rl_video_queue.setVisibility(View.GONE);
                vh2.tv_video_cancel.setVisibility(View.VISIBLE);
                vh2.rl_video_progressbar.setVisibility(View.VISIBLE);
                vh2.li_views_and_like.setVisibility(View.GONE);
                vh2.tv_postingtimme.setVisibility(View.INVISIBLE);

                vh2.CVReportedVideo.setBackground(null);
                vh2.tvReported.setVisibility(View.GONE);

                vh2.li_reportabuse.setVisibility(View.GONE);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) vh2.rlUserName.getLayoutParams();
                // setMargins takes pixels, so these values are not scaled by screen density; the
                // top margin is 0 here and 75 for a reported server item.
                layoutParams.setMargins(16, 0, 10, 10);
                vh2.rlUserName.setLayoutParams(layoutParams);
                // queuedVideoUploadProgress is read directly as a field; a value of 100 later
                // switches the cancel text to the finalizing string.
                vh2.progressBar.setProgress(profileVideoDatList.get(position).queuedVideoUploadProgress);

                // For local items getThumb() is treated as a file path and decoded synchronously
                // during binding; a null path skips the decode.
                if(profileVideoDatList.get(position).getThumb()!=null)
                vh2.ivThumb.setImageBitmap(BitmapFactory.decodeFile(profileVideoDatList.get(position).getThumb()));

                // Video state 1 shows the preparing text and hides the cancel text; any other
                // state shows the uploading text and sets the cancel label. Both paths hide the
                // numeric value and the progress ring.
                if(profileVideoDatList.get(position).getVideoState()== 1) {
                    vh2.tv_video_progress_value.setVisibility(View.GONE);
                    vh2.progressBar.setVisibility(View.GONE);
                    vh2.tvVideoPreparing.setVisibility(View.VISIBLE);
                    vh2.tvVideoPreparing.setText(mContext.getResources().getString(R.string.videoPreparing));
                    vh2.tv_video_cancel.setVisibility(View.GONE);
                }
                else {
                    vh2.tv_video_progress_value.setVisibility(View.GONE);
                    vh2.progressBar.setVisibility(View.GONE);
                    vh2.tvVideoPreparing.setVisibility(View.VISIBLE);
                    vh2.tvVideoPreparing.setText(mContext.getResources().getString(R.string.VideoUploading));
                    vh2.tv_video_cancel.setText(R.string.cancel);
                }
                // Checked after the state branch, so at 100 the cancel label reads finalizing even
                // for state 1, where the label itself is hidden.
                if(profileVideoDatList.get(position).queuedVideoUploadProgress==100)
                    vh2.tv_video_cancel.setText(R.string.video_finalizing);

                // The queued row shows the current user's full name from ProGlobalMethod rather
                // than a name from the item.
                vh2.tv_username.setText(ProGlobalMethod.getFullName());

                FrameLayout.LayoutParams reportParams = (FrameLayout.LayoutParams) vh2.CVReportedVideo.getLayoutParams();
                reportParams.setMargins(20, 12, 20, 12);
                vh2.CVReportedVideo.setLayoutParams(reportParams);

            } else {

                // A server item whose getIsVideoReported() equals 1 gets the reported background
                // and label, hides report abuse, and pushes the name row down with a 75 pixel top
                // margin; any other value clears the background and label and shows report abuse.
                if (profileVideoDatList.get(position).getIsVideoReported() == 1) {
                    vh2.CVReportedVideo.setBackground(mContext.getResources().getDrawable(R.drawable.reported_video_shape));

                    vh2.tvReported.setVisibility(View.VISIBLE);
                    vh2.li_reportabuse.setVisibility(View.GONE);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) vh2.rlUserName.getLayoutParams();
                    layoutParams.setMargins(16, 75, 10, 10);
                    vh2.rlUserName.setLayoutParams(layoutParams);
                    FrameLayout.LayoutParams reportParams = (FrameLayout.LayoutParams) vh2.CVReportedVideo.getLayoutParams();
                    reportParams.setMargins(20, 12, 20, 12);
                    vh2.CVReportedVideo.setLayoutParams(reportParams);
                } else {
                    vh2.CVReportedVideo.setBackground(null);
                    vh2.tvReported.setVisibility(View.GONE);
                    vh2.li_reportabuse.setVisibility(View.VISIBLE);

                    FrameLayout.LayoutParams reportParams = (FrameLayout.LayoutParams) vh2.CVReportedVideo.getLayoutParams();
                    reportParams.setMargins(20, 12, 20, 12);
                    vh2.CVReportedVideo.setLayoutParams(reportParams);


                }

                // Undoes the queued-upload settings a reused holder might carry, so server items
                // show counts and posting time again.
                vh2.li_views_and_like.setVisibility(View.VISIBLE);
                vh2.rl_video_queue.setVisibility(View.GONE);
                vh2.tv_video_cancel.setVisibility(View.GONE);
                vh2.rl_video_progressbar.setVisibility(View.GONE);
                vh2.tv_postingtimme.setVisibility(View.VISIBLE);

                //Check Like Condition
                if (StringUtil.convertToBoolean(String.valueOf(profileVideoDatList.get(position).getCheckLike()))) {
                    // The like flag goes through String.valueOf before
                    // StringUtil.convertToBoolean, so whatever type getCheckLike returns is judged
                    // by its text form.
                    vh2.iv_like.setImageResource(R.drawable.home_like_ro);
                } else {
                    vh2.iv_like.setImageResource(R.drawable.home_like);
                }

                // Server thumbnails are URLs loaded by Picasso at 480 by 480, with a placeholder
                // while loading and on error; a null URL shows the placeholder directly.
                String thumbUrl = profileVideoDatList.get(position).getThumb();
                if (thumbUrl != null) {
                    vh2.ivThumb.setVisibility(View.VISIBLE);

                    Picasso.with(mContext).load(thumbUrl).resize(480, 480).into(vh2.ivThumb);
                    Picasso.with(mContext)
                            .load(thumbUrl)
                            .placeholder(R.drawable.image_placeholder)
                            .error(R.drawable.image_placeholder)
                            .resize(480, 480)
                            .into(vh2.ivThumb);


                } else {
                    vh2.ivThumb.setImageResource(R.drawable.image_placeholder);
                }


            }

            // Applies the mode from setHideShowLayout. Example: after setHideShowLayout(true, 3),
            // row 3 shows the delete panel and hides view, comment, like, share and report; after
            // setHideShowLayout(false, 3), row 3 and every other row show those four actions, with
            // report abuse shown only for an unreported non-local item.
            if (isReportButtonSelected) {

                if (isDeleteButtonVisible && position == itemPosition) {
                    // Code Start for Own Video
                    vh2.li_reportabuse.setVisibility(View.GONE);
                    vh2.rl_delete.setVisibility(View.VISIBLE);
                    vh2.li_view.setVisibility(View.GONE);
                    vh2.li_comment.setVisibility(View.GONE);
                    vh2.li_like.setVisibility(View.GONE);
                    vh2.li_share.setVisibility(View.GONE);
                    // Only this branch sets rl_videodelete clickable and focusable.
                    vh2.rl_videodelete.setClickable(true);
                    vh2.rl_videodelete.setFocusable(true);

                } else if (!isDeleteButtonVisible && position == itemPosition) {

                    if (profileVideoDatList.get(position).getIsVideoReported() == 1)
                        vh2.li_reportabuse.setVisibility(View.GONE);
                    else if (!profileVideoDatList.get(position).getServer().equalsIgnoreCase("Local")) {
                        vh2.li_reportabuse.setVisibility(View.VISIBLE);
                    }
                    vh2.rl_delete.setVisibility(View.GONE);
                    vh2.li_view.setVisibility(View.VISIBLE);
                    vh2.li_comment.setVisibility(View.VISIBLE);
                    vh2.li_like.setVisibility(View.VISIBLE);
                    vh2.li_share.setVisibility(View.VISIBLE);
                } else {

                    if (profileVideoDatList.get(position).getIsVideoReported() == 1)
                        vh2.li_reportabuse.setVisibility(View.GONE);
                    else if (!profileVideoDatList.get(position).getServer().equalsIgnoreCase("Local"))
                        vh2.li_reportabuse.setVisibility(View.VISIBLE);
                    vh2.rl_delete.setVisibility(View.GONE);
                    vh2.li_view.setVisibility(View.VISIBLE);
                    vh2.li_comment.setVisibility(View.VISIBLE);
                    vh2.li_like.setVisibility(View.VISIBLE);
                    vh2.li_share.setVisibility(View.VISIBLE);

                }
            }

            // Counts are shown in compact form through
            // ProGlobalMethod.convertLargeNumberToCompactString for both queued and server cards.
            vh2.tv_viewcount.setText((ProGlobalMethod.convertLargeNumberToCompactString(profileVideoDatList.get(position).getViewCount())));
            vh2.tv_likecount.setText((ProGlobalMethod.convertLargeNumberToCompactString(profileVideoDatList.get(position).getLikeCount())));
            vh2.tv_sharecount.setText((ProGlobalMethod.convertLargeNumberToCompactString(profileVideoDatList.get(position).getShareCount())));
            vh2.tv_commentcount.setText((ProGlobalMethod.convertLargeNumberToCompactString(profileVideoDatList.get(position).getCommentCount())));

            // An empty description hides the hashtag row; otherwise the text is set with
            // LinkMovementMethod so clickable spans in it respond to taps. A null description
            // throws here and ends this row's binding through the catch.
            if (profileVideoDatList.get(position).getDesc().equalsIgnoreCase("")) {
                vh2.li_hashtagmain.setVisibility(View.GONE);
            } else {
                vh2.li_hashtagmain.setVisibility(View.VISIBLE);
                vh2.tv_hashtagcomment.setText((profileVideoDatList.get(position).getDesc()));
                vh2.tv_hashtagcomment.setMovementMethod(LinkMovementMethod.getInstance());

            }
            // A null update time leaves the previous text; otherwise
            // GlobalApplication.TimeRemainingFormat formats it for display.
            String dateTime = profileVideoDatList.get(position).getUpdatedOn();
            if (dateTime != null) {
                vh2.tv_postingtimme.setText(GlobalApplication.TimeRemainingFormat(mContext, dateTime));
            }


            // Code Start For Users Details
            String ImageUrl = (profileVideoDatList.get(position).getUserAvatar());

            // The avatar URL is loaded at 200 by 200 with the same placeholder handling as the
            // thumbnail.
            Picasso.with(mContext).load(ImageUrl).resize(200, 200).into(vh2.iv_user_profile_pic);
            Picasso.with(mContext)
                    .load(ImageUrl)
                    .placeholder(R.drawable.image_placeholder)
                    .error(R.drawable.image_placeholder)
                    .resize(200, 200)
                    .into(vh2.iv_user_profile_pic);

            // Names are rewritten unless the item is a queued upload with a null getVerifiedUser().
            // In that case tv_username keeps the queued-upload name set above.
            if (profileVideoDatList.get(position).getVerifiedUser() != null || !profileVideoDatList.get(position).getServer().equalsIgnoreCase("Local")) {
                // Example: with getTxt() "Shared of" and full name N, the label reads "Shared of
                // N", and its first 10 characters, the prefix plus its trailing space, are colored
                // white, with compound drawables removed.
                if (profileVideoDatList.get(position).getTxt().equalsIgnoreCase("Shared of")) {

                    String sharedTxt = profileVideoDatList.get(position).getTxt();
                    String sharedUserName1 = sharedTxt + " " + profileVideoDatList.get(position).getFullName();
                    Spannable spannableName = new SpannableStringBuilder(sharedUserName1);
                    spannableName.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.white)), 0, sharedTxt.length() + 1, 0);
                    vh2.tv_username.setText(spannableName);
                    vh2.tv_username.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

                } else {
                    // Otherwise two spaces are appended to the name, and when getVerifiedUser()
                    // equals "1" the second space is drawn as the verified icon; for a 5-letter
                    // name the span covers index 6, leaving one plain space before the icon.
                    String UserName = profileVideoDatList.get(position).getFullName();
                    Spannable spannableUserName = new SpannableString(UserName + "  ");
                    String verifiedUser = profileVideoDatList.get(position).getVerifiedUser();
                    if (verifiedUser != null && verifiedUser.equalsIgnoreCase("1"))
                        spannableUserName.setSpan(new ImageSpan(mContext, R.drawable.verified, DynamicDrawableSpan.ALIGN_BASELINE), UserName.length() + 1, UserName.length() + 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    vh2.tv_username.setText(spannableUserName);
                }
            }
            // End for User Details

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets which row gets the action mode and whether it shows the delete panel, then redraws only
     * that row. Other rows pick up the new mode when they are next bound, and a previously chosen
     * row keeps its old layout until it is rebound.
     */
    public void setHideShowLayout(boolean isDeleteButtonVisible, int mPosition) {

        this.isDeleteButtonVisible = isDeleteButtonVisible;
        isReportButtonSelected = true;
        this.itemPosition = mPosition;
        notifyItemChanged(mPosition);
    }

    // Fills the holder for a requested video entry
    private void configureRequestVideoDataViewHolder(RequestedVideoViewHolder holder, final int position) {
        // An item the user has not yet requested shows the interest text and the request button;
        // an already requested item hides the button and builds a sentence from two string
        // resources around the item's full name.
        if (!profileVideoDatList.get(position).isHasUserAlreadyRequested()) {
            holder.tvRequest.setText(mContext.getResources().getString(R.string.InterestedVideo));
            holder.BtRequest.setVisibility(View.VISIBLE);
        } else {
            holder.BtRequest.setVisibility(View.GONE);
            holder.tvRequest.setText(mContext.getResources().getString(R.string.RequestReceivedVideoTextView) + " " + profileVideoDatList.get(position).getFullName() + " " + mContext.getResources().getString(R.string.RequestReceivedVideoTextView1));
        }
    }

    /**
     * Video card holder; it binds its views, sizes the thumbnail and main container to half the
     * screen height, and routes each tapped control to onClick.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.tv_hashtagcomment)
        TextViewWithImages tv_hashtagcomment;
        @BindView(R.id.iv_like_unlike)
        ImageView ivLikeUnlike;
        @BindView(R.id.iv_user_profile_pic)
        ImageView iv_user_profile_pic;
        @BindView(R.id.iv_view)
        ImageView iv_view;
        @BindView(R.id.iv_share)
        ImageView iv_share;
        @BindView(R.id.iv_comment)
        ImageView iv_comment;
        @BindView(R.id.iv_like)
        ImageView iv_like;
        @BindView(R.id.iv_challangeThumb)
        ImageView ivThumb;
        @BindView(R.id.tv_username)
        TextView tv_username;
        @BindView(R.id.tv_viewcount)
        TextView tv_viewcount;
        @BindView(R.id.tv_sharecount)
        TextView tv_sharecount;
        @BindView(R.id.tv_commentcount)
        TextView tv_commentcount;
        @BindView(R.id.tv_likecount)
        TextView tv_likecount;
        @BindView(R.id.tv_postingtimme)
        TextView tv_postingtimme;
        @BindView(R.id.tv_video_progress_value)
        TextView tv_video_progress_value;
        @BindView(R.id.tv_video_cancel)
        TextView tv_video_cancel;
        @BindView(R.id.li_view)
        LinearLayout li_view;
        @BindView(R.id.li_share)
        LinearLayout li_share;
        @BindView(R.id.li_comment)
        LinearLayout li_comment;
        @BindView(R.id.li_like)
        LinearLayout li_like;
        @BindView(R.id.li_reportabuse)
        LinearLayout li_reportabuse;
        @BindView(R.id.li_hashtagmain)
        LinearLayout li_hashtagmain;
        @BindView(R.id.li_views_and_like)
        LinearLayout li_views_and_like;
        @BindView(R.id.rl_delete)
        RelativeLayout rl_delete;
        @BindView(R.id.rl_videoedit)
        RelativeLayout rl_videoedit;
        @BindView(R.id.rl_videoprivacysetting)
        RelativeLayout rl_videoprivacysetting;
        @BindView(R.id.rl_videodelete)
        RelativeLayout rl_videodelete;
        @BindView(R.id.rl_video_queue)
        RelativeLayout rl_video_queue;
        @BindView(R.id.rl_video_queue_video_edit)
        RelativeLayout rl_video_queue_video_edit;
        @BindView(R.id.rl_video_queue_delete)
        RelativeLayout rl_video_queue_delete;
        @BindView(R.id.rl_video_progressbar)
        RelativeLayout rl_video_progressbar;
        @BindView(R.id.progressBar)
        CircleProgress progressBar;
        @BindView(R.id.llMain)
        LinearLayout llMain;
        @BindView(R.id.CVReportedVideo)
        RelativeLayout CVReportedVideo;
        @BindView(R.id.tvReported)
        TextView tvReported;
        @BindView(R.id.rlUserName)
        RelativeLayout rlUserName;
        @BindView(R.id.tvVideoPreparing)
        TextView tvVideoPreparing;
        @BindView(R.id.liVideoContainer)
        LinearLayout liVideoContainer;

        public ViewHolder(View itemView) {
            super(itemView);
            // Must run first; every @BindView field is null until this call fills it, and the rest
            // of the constructor uses them.
            ButterKnife.bind(this, itemView);
            // mContext must be an Activity because the window manager comes from it; the cast
            // fails for any other Context. Example: on a 1920 pixel tall display, both the
            // thumbnail and llMain get 960 pixels of height.
            DisplayMetrics displayMetrics = new DisplayMetrics();
            ((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int height = displayMetrics.heightPixels;
            // The thumbnail gets FrameLayout params and llMain gets LinearLayout params, so their
            // parents must be those layout types.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, height / 2);
            LinearLayout.LayoutParams paramslinear = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, height / 2);

            ivThumb.setAdjustViewBounds(true);
            ivThumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ivThumb.setLayoutParams(params);
            llMain.setLayoutParams(paramslinear);

            // Setup the click listener
            ivThumb.setOnClickListener(this);
            tv_username.setOnClickListener(this);
            li_comment.setOnClickListener(this);
            li_share.setOnClickListener(this);
            li_view.setOnClickListener(this);
            li_like.setOnClickListener(this);
            li_reportabuse.setOnClickListener(this);
            rl_delete.setOnClickListener(this);
            ivThumb.setOnClickListener(this);
            rl_videodelete.setOnClickListener(this);
            rl_videoedit.setOnClickListener(this);
            rl_videoprivacysetting.setOnClickListener(this);
            tv_video_cancel.setOnClickListener(this);
            // Text sizes are set here in scaled pixels, overriding whatever the layout declares.
            tv_hashtagcomment.setTextSize(16);
            tv_username.setTextSize(15);


        }

        /**
         * Passes a null AdapterView, the current adapter position and the clicked view's id as the
         * row id, so the listener tells controls apart by id. getAdapterPosition can return
         * NO_POSITION (-1) while an adapter update is pending.
         */
        @Override
        public void onClick(View v) {
            // Triggers click upwards to the adapter on click
            onItemClickListener.onItemClick(null, v, getAdapterPosition(), v.getId());

        }

        /**
         * Accessors let code outside the adapter reach the container, thumbnail, count labels and
         * like icon of a bound card.
         */
        public LinearLayout getLiVideoContainer() {
            return liVideoContainer;
        }

        public ImageView getIvThumb() {
            return ivThumb;
        }

        public TextView getTvViewCount() {
            return tv_viewcount;
        }

        public TextView getTvShareCount() {
            return tv_sharecount;
        }

        public TextView getTvCommentCount() {
            return tv_commentcount;
        }

        public TextView getTvLikeCount() {
            return tv_likecount;
        }

        public ImageView getIvLike() {
            return iv_like;
        }
    }

    /**
     * Ids equal positions, so an item's id changes when items before it are inserted or removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Holder for the request prompt row; taps on the button and on the text go to the same
     * listener and are told apart by view id.
     */
    public class RequestedVideoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.BtRequest)
        Button BtRequest;
        @BindView(R.id.tvRequest)
        TextView tvRequest;

        public RequestedVideoViewHolder(View itemView) {
            super(itemView);
            // Binding must come before the listeners are set, since BtRequest and tvRequest are
            // null until this call.
            ButterKnife.bind(this, itemView);
            BtRequest.setOnClickListener(this);
            tvRequest.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Triggers click upwards to the adapter on click
            onItemClickListener.onItemClick(null, v, getAdapterPosition(), v.getId());
        }


    }

}
