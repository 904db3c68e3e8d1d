/*
 * Lists challenge entries in a RecyclerView and asks for more pages as the user scrolls near the
 * end. Each entry is shown either as a full challenge card or as a short request row, chosen by a
 * request flag on the entry, and both row kinds forward taps to the single item-click listener
 * given to the constructor. Paging state is shared between the scroll listener and the caller:
 * once a load is triggered, isLoading stays true until the caller calls setLoaded after adding the
 * new items, or no further load is requested.
 */
package pro.adapter;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talveRen.TalveRen.R;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.talveRen.talveRen.utilities.TextViewWithImages;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import pro.pojo.weeklyChallengePojo.WeeklyChallengeHeaderData;
import pro.dorneTor.OnLoadMoreListener;

import sellaRen.ProGlobalMethod;

public class MyChallengesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private String TAG = getClass().getName();

    private final AdapterView.OnItemClickListener onItemClickListener;
    private Context mContext;
    /**
     * The caller's list is held by reference, so items it adds are seen on the next count or bind
     * once the adapter is notified.
     */
    private List<WeeklyChallengeHeaderData> myChallengesList;
    /**
     * These hold values from the most recently bound challenge row only; each bind overwrites them
     * before use.
     */
    private String userImageUrl, videoImageThumbUrl;
    private String verifiedUser;
    /**
     * A row shows the verified badge only when the entry's verified flag equals this value,
     * ignoring case.
     */
    private String verifiedUserValue = "1";

    private final int VIEW_ITEM = 1, VIEW_NO_REQUEST = 2;
    private final int VIEW_PROG = 0;
    private boolean isLoading;
    /**
     * Number of positions before the end at which a new load is requested.
     */
    private int visibleThreshold = 5;
    private int lastVisibleItem, totalItemCount;
    private OnLoadMoreListener mOnLoadMoreListener;

    public MyChallengesAdapter(Context context, ArrayList<WeeklyChallengeHeaderData> myChallengesList1,
                               AdapterView.OnItemClickListener onItemClickListener,
                               RecyclerView mRecyclerView) {
        myChallengesList = myChallengesList1;
        mContext = context;
        this.onItemClickListener = onItemClickListener;
        // Paging is wired only when the list already has a LinearLayoutManager at construction;
        // with any other manager, or none, the load-more listener is never called.
        if (mRecyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
            mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // The end check runs when scrolling starts or settles, not on each scrolled
                    // step.
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING
                            || newState == RecyclerView.SCROLL_STATE_SETTLING) {
                        totalItemCount = linearLayoutManager.getItemCount();
                        // This can be NO_POSITION (-1) when no item is fully visible, and then the
                        // check below passes only for lists of at most four items.
                        lastVisibleItem = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                        // Example: with 20 items and position 15 the last fully visible one, 20 <=
                        // 15 + 5 requests a load; at position 14 it does not.
                        if (!isLoading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                            // End has been reached
                            if (mOnLoadMoreListener != null && myChallengesList.size() >= 5) {
                                mOnLoadMoreListener.onLoadMore();
                            }
                            // The flag is set even when the listener is missing or the list has
                            // fewer than five entries, so no further check fires until setLoaded
                            // is called.
                            isLoading = true;
                        }
                    }
                }
            });
        }
    }

    /**
     * Must be called once a requested page has finished loading, otherwise the scroll listener
     * keeps skipping load requests.
     */
    public void setLoaded() {
        isLoading = false;
    }

    // Set the load More listener interface
    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        // May be set after construction; the scroll listener reads it at trigger time and skips
        // the call while it is null.
        this.mOnLoadMoreListener = onLoadMoreListener;
    }

    @Override
    public int getItemCount() {
        return myChallengesList.size();
    }

    @Override
    public int getItemViewType(int position) {
        //If user has requested for the challenge, we show the request layout, otherwise the challenge item
        if (myChallengesList.get(position).isUserHasChallengeRequested()) {
            // A set request flag returns VIEW_NO_REQUEST, and onCreateViewHolder gives that type
            // the request layout.
            return VIEW_NO_REQUEST;
        } else
            return VIEW_ITEM;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // Any type other than VIEW_ITEM gets the request layout, so the two branches cover every
        // value getItemViewType returns.
        if (viewType == VIEW_ITEM) {
            View v2 = inflater.inflate(R.layout.pro_mychallenges_item_list, viewGroup, false);
            viewHolder = new ViewHolder(v2);

        } else {

            View v2 = inflater.inflate(R.layout.layout_video_challenge_request, viewGroup, false);
            viewHolder = new RequestedVideoViewHolder(v2);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        // Dispatch is by holder class rather than view type, which matches because each type
        // creates exactly one holder class.
        if (viewHolder instanceof ViewHolder) {
            configureViewHolder((ViewHolder) viewHolder, position);
        } else {
            configureRequestVideoDataViewHolder((RequestedVideoViewHolder) viewHolder, position);
        }
    }

    private void configureRequestVideoDataViewHolder(RequestedVideoViewHolder vh1, final int position) {

        // An entry already requested shows the received text and hides the button; otherwise the
        // invite text and button are shown, and both branches set both views because the row may
        // be recycled.
        if (myChallengesList.get(position).isUserAlreadyRequestChallenge()) {
            vh1.tvRequest.setText(mContext.getResources().getString(R.string.RequestReceivedTextView));
            vh1.BtRequest.setVisibility(View.GONE);
        } else {

            vh1.tvRequest.setText(mContext.getResources().getString(R.string.InterestedChallenge));
            vh1.BtRequest.setVisibility(View.VISIBLE);

        }

    }

    private void configureViewHolder(final ViewHolder vh1, final int position) {

        final WeeklyChallengeHeaderData challengeListData = myChallengesList.get(position);

        if (challengeListData != null) {

            vh1.et_challengeHashTag.setComponentAction("58");

            // This raw value is replaced below by the formatted time, or by the just-now text when
            // it is null.
            vh1.tv_timeAgo.setText(challengeListData.getUpdatedOn());

            // Counts arrive as strings; a non-empty one is shortened by
            // convertLargeNumberToCompactString, while null or empty is written unchanged, which
            // TextView shows as empty text.
            if (challengeListData.getViewCount() != null && !challengeListData.getViewCount().equalsIgnoreCase("")) {

                vh1.tv_challengeView.setText(ProGlobalMethod.convertLargeNumberToCompactString(challengeListData.getViewCount()));

            } else {
                vh1.tv_challengeView.setText(challengeListData.getViewCount());
            }


            if (challengeListData.getLikeCount() != null && !challengeListData.getLikeCount().equalsIgnoreCase("")) {

                vh1.tv_challengeLike.setText(ProGlobalMethod.convertLargeNumberToCompactString(challengeListData.getLikeCount()));

            } else {
                vh1.tv_challengeLike.setText(challengeListData.getLikeCount());
            }

            if (challengeListData.getSubmissionCount() != null && !challengeListData.getSubmissionCount().equalsIgnoreCase("")) {

                vh1.tv_challengeUpload.setText(ProGlobalMethod.convertLargeNumberToCompactString(challengeListData.getSubmissionCount()));

            } else {
                vh1.tv_challengeUpload.setText(challengeListData.getSubmissionCount());
            }

            vh1.tv_challengeName.setText(challengeListData.getChallengeTypeOption());
            if (challengeListData.getUserType() != null && challengeListData.getUserType().getUserTypeName() != null)
                vh1.tvUserType.setText(challengeListData.getUserType().getUserTypeName());

            userImageUrl = challengeListData.getUserAvatar();
            videoImageThumbUrl = challengeListData.getThumb();
            verifiedUser = challengeListData.getVerifiedUser();

            if (challengeListData.getUpdatedOn() != null) {

                vh1.tv_timeAgo.setText(GlobalApplication.TimeRemainingFormat(mContext, challengeListData.getUpdatedOn()));

            } else {
                vh1.tv_timeAgo.setText(mContext.getResources().getString(R.string.just_now));
            }

            vh1.et_challengeHashTag.setText(challengeListData.getDesc());
            // LinkMovementMethod lets link spans inside the description respond to taps.
            vh1.et_challengeHashTag.setMovementMethod(LinkMovementMethod.getInstance());

            // For Video Loading Layout
            if (challengeListData.getVideoServerState() == 1) {

                // Server state picks between two panels: 1, 12, 13 and 14 show the status panel
                // with the preparing, edit-upload or uploading text, and any other value shows the
                // view and like counts instead.
                vh1.li_edit_upload.setVisibility(View.VISIBLE);
                vh1.li_view_like.setVisibility(View.GONE);
                vh1.tvEditUpload.setText(mContext.getResources().getString(R.string.videoPreparing));

            } else if (challengeListData.getVideoServerState() == 12) {

                vh1.li_edit_upload.setVisibility(View.VISIBLE);
                vh1.li_view_like.setVisibility(View.GONE);
                vh1.tvEditUpload.setText(mContext.getResources().getString(R.string.Edit_Upload));

            } else if (challengeListData.getVideoServerState() == 13
                    || challengeListData.getVideoServerState() == 14) {

                vh1.li_edit_upload.setVisibility(View.VISIBLE);
                vh1.li_view_like.setVisibility(View.GONE);
                vh1.tvEditUpload.setText(mContext.getResources().getString(R.string.VideoUploading));

            } else {
                vh1.li_edit_upload.setVisibility(View.GONE);
                vh1.li_view_like.setVisibility(View.VISIBLE);
            }

            // For Verified User
            if (verifiedUser != null && verifiedUser.equalsIgnoreCase(verifiedUserValue))
                vh1.iv_verified.setVisibility(View.VISIBLE);
            else
                vh1.iv_verified.setVisibility(View.GONE);

            vh1.tv_userName.setText(challengeListData.getFullName());
            // A null avatar URL cancels any pending load and sets the placeholder, so no stale
            // picture stays after recycling.
            if (userImageUrl != null) {

                // Picasso shows the user placeholder while loading and on failure, and scales the
                // decoded image to 300 by 300 pixels.
                Picasso.with(mContext)
                        .load(userImageUrl)
                        .placeholder(R.drawable.home_user_image)
                        .error(R.drawable.home_user_image)
                        .resize(300, 300)
                        .into(vh1.iv_proUserImage);

            } else {
                Picasso.with(mContext).cancelRequest(vh1.iv_proUserImage);
                vh1.iv_proUserImage.setImageResource(R.drawable.home_user_image);
            }

            if (videoImageThumbUrl != null) {

                // The thumbnail loads like the avatar but at 480 by 480 pixels with the generic
                // image placeholder.
                Picasso.with(mContext)
                        .load(videoImageThumbUrl)
                        .placeholder(R.drawable.image_placeholder)
                        .error(R.drawable.image_placeholder)
                        .resize(480, 480)
                        .into(vh1.iv_challengeThumb);
            } else {
                vh1.iv_challengeThumb.setImageResource(R.drawable.image_placeholder);
            }

        }

    }

    // Uses the position as the item id
    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Holds the challenge card's views, found by id once per created row rather than on every
     * bind.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView tv_userName;
        private TextView tv_challengeName;
        private TextView tv_timeAgo;
        private TextView tv_challengeView;
        private TextView tv_challengeLike;
        private TextView tv_challengeUpload;
        private TextView tvUserType;
        private TextView tvEditUpload;
        private TextViewWithImages et_challengeHashTag;
        private ImageView iv_challengeThumb;
        private ImageView iv_proUserImage;
        private ImageView iv_verified;
        private LinearLayout li_view_like;
        private LinearLayout li_edit_upload;

        public ViewHolder(View view) {
            super(view);

            tv_userName = (TextView) view.findViewById(R.id.tv_userName);
            tv_challengeName = (TextView) view.findViewById(R.id.tv_challengeName);
            tv_timeAgo = (TextView) view.findViewById(R.id.tv_timeAgo);
            tv_challengeView = (TextView) view.findViewById(R.id.tv_challangeView);
            tv_challengeLike = (TextView) view.findViewById(R.id.tv_challangeLike);
            tv_challengeUpload = (TextView) view.findViewById(R.id.tv_challangeUpload);
            tvUserType = (TextView) view.findViewById(R.id.tvUserType);
            tvEditUpload = (TextView) view.findViewById(R.id.tvEditUpload);
            et_challengeHashTag = (TextViewWithImages) view.findViewById(R.id.et_challengeHashTag);
            iv_challengeThumb = (ImageView) view.findViewById(R.id.iv_challangeThumb);
            iv_proUserImage = (ImageView) view.findViewById(R.id.iv_proUserImage);
            iv_verified = (ImageView) view.findViewById(R.id.iv_verified);
            li_view_like = (LinearLayout) view.findViewById(R.id.li_view_like);
            li_edit_upload = (LinearLayout) view.findViewById(R.id.li_edit_upload);

            // Only these three views get this holder's click handler.
            iv_challengeThumb.setOnClickListener(this);
            li_edit_upload.setOnClickListener(this);
            tv_userName.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The parent argument is null and the id argument carries the clicked view's id, so
            // the listener tells thumbnail, status panel and name apart by id; getAdapterPosition
            // can be NO_POSITION while the row is being removed.
            onItemClickListener.onItemClick(null, view, getAdapterPosition(), view.getId());
        }
    }

    class RequestedVideoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.BtRequest)
        Button BtRequest;
        @BindView(R.id.tvRequest)
        TextView tvRequest;

        public RequestedVideoViewHolder(View vi) {
            super(vi);
            // Binding must come before the listener setup below, since it fills BtRequest and
            // tvRequest and they are null until then.
            ButterKnife.bind(this, vi);

            BtRequest.setOnClickListener(this);
            tvRequest.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

            // Both the button and the label report here, told apart by the view id passed as the
            // id argument.
            onItemClickListener.onItemClick(null, view, getAdapterPosition(), view.getId());
        }
    }
}
