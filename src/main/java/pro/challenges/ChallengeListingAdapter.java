/*
 * Feeds a RecyclerView with challenge entries from a shared list, where a null entry stands for a
 * loading row and any other entry becomes a full challenge card. The constructor hooks a scroll
 * listener onto a linear-layout list. That listener asks the load-more listener for more data when
 * the user nears the end, then blocks further requests until setLoaded is called. Rows are bound
 * from the list entry at their position. Taps on a card's challenge area or user name go to the
 * item click listener with the row position.
 */
package pro.challenges;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talveRen.TalveRen.R;
import com.talveRen.talveRen.utilities.TextViewWithImages;
import com.squareup.picasso.Picasso;

import java.util.List;

import pro.pojo.weeklyChallengePojo.WeeklyChallengeHeaderData;
import pro.dorneTor.OnLoadMoreListener;
import pro.views.GoldCleatesTextViews;
import pro.views.LoadingViewHolder;

import sellaRen.ProGlobalMethod;

public class ChallengeListingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The list is held by reference, not copied, so the caller adds or removes entries (including
     * null loading rows) and then notifies the adapter.
     */
    private final List<WeeklyChallengeHeaderData> challageCateogryData;
    private final int VIEW_ITEM = 1;
    private final int VIEW_PROG = 0;
    private final AdapterView.OnItemClickListener onItemClickListener;
    /**
     * True from the moment a load-more request fires until setLoaded resets it; while true,
     * scrolling never triggers another request.
     */
    private boolean isLoading;
    private Context mconText;
    /**
     * How many rows from the end the last fully visible row may be before more data is requested.
     */
    private int visibleThreshold = 5;
    private int lastVisibleItem, totalItemCount;
    private OnLoadMoreListener mOnLoadMoreListener;
    private String categoryName;

    public ChallengeListingAdapter(String categoryName, Context context, final AdapterView.OnItemClickListener onItemClickListener, List<WeeklyChallengeHeaderData> challageCateogryData, RecyclerView mRecyclerView) {
        this.challageCateogryData = challageCateogryData;
        mconText = context;
        this.onItemClickListener = onItemClickListener;
        this.categoryName = categoryName;
        // With any other layout manager no scroll listener is attached, so load-more never fires.
        if (mRecyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mRecyclerView
                    .getLayoutManager();
            mRecyclerView
                    .addOnScrollListener(new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrolled(RecyclerView recyclerView, int dx,
                                               int dy) {
                            super.onScrolled(recyclerView, dx, dy);
                        }

                        @Override
                        public void onScrollStateChanged(RecyclerView recyclerView,
                                                         int newState) {
                            super.onScrollStateChanged(recyclerView, newState);
                            // Only dragging and settling are checked; the idle state changes
                            // nothing, so the check runs only while the list is moving.
                            switch (newState) {
                                case RecyclerView.SCROLL_STATE_SETTLING:
                                case RecyclerView.SCROLL_STATE_DRAGGING:
                                    totalItemCount = linearLayoutManager.getItemCount();
                                    lastVisibleItem = linearLayoutManager
                                            .findLastCompletelyVisibleItemPosition();
                                    // Example: with 20 items and the last fully visible row at
                                    // position 15, 20 <= 15 + 5 triggers a load; at position 14,
                                    // 20 > 19 and nothing happens.
                                    if (!isLoading
                                            && totalItemCount <= (lastVisibleItem + visibleThreshold)
                                    ) {
                                        if (mOnLoadMoreListener != null) {
                                            mOnLoadMoreListener.onLoadMore();

                                        }
                                        // This is set even when no listener is registered, so a
                                        // listener added later gets no call until setLoaded runs.
                                        isLoading = true;
                                    }
                                    break;
                            }

                        }
                    });
        }
    }

    @Override
    public int getItemCount() {
        return challageCateogryData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry marks a loading placeholder row; any non-null entry is a challenge card.
        return challageCateogryData.get(position) != null ? VIEW_ITEM : VIEW_PROG;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder vh;
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View v1;
        if (i == VIEW_ITEM) {
            v1 = inflater.inflate(R.layout.challange_listing_row,
                    viewGroup, false);
            vh = new ViewHolder1(v1);
        } else {
            v1 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_loading_item, viewGroup, false);
            vh = new LoadingViewHolder(v1);
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Loading rows need no data, so only challenge holders are filled in.
        if (viewHolder instanceof ViewHolder1) {
            configureViewHolder2((ViewHolder1) viewHolder, position);
        }
    }

    /**
     * Callers must invoke this once a load-more request finishes, otherwise no further requests
     * are made.
     */
    public void setLoaded() {
        isLoading = false;
    }


    private void configureViewHolder2(final ViewHolder1 holder, final int position) {
        if (holder != null) {
            if (holder instanceof ViewHolder1) {
                // This default is replaced, after the text is set, by the entry's own component
                // action.
                holder.et_challengeHashTag.setComponentAction("58");
                holder.tv_timeAgo.setText(challageCateogryData.get(position).getTimeAgo());
                // The verified badge shows only when the flag is exactly the string "1"; any other
                // value hides it.
                if (challageCateogryData.get(position).getVerifiedUser().equals("1")) {
                    holder.ivVerified.setVisibility(View.VISIBLE);
                } else {
                    holder.ivVerified.setVisibility(View.GONE);
                }
                holder.tvUserName.setText(challageCateogryData.get(position).getFullName());
                // Counts go through the shared compact-number helper before display.
                holder.tvTotalViews.setText(ProGlobalMethod.convertLargeNumberToCompactString(challageCateogryData.get(position).getViewCount()));
                holder.tvTotalLikes.setText(ProGlobalMethod.convertLargeNumberToCompactString(challageCateogryData.get(position).getLikeCount()));

                holder.tvTotalSubmission.setText(ProGlobalMethod.convertLargeNumberToCompactString(challageCateogryData.get(position).getSubmissionCount()));

                Picasso.with(mconText).load(challageCateogryData.get(position).getThumb()).into(holder.ivMainThumb);
                holder.tv_challengeName.setText(challageCateogryData.get(position).getChallengeTypeOption());

                // The user type is only set when getUserType() is non-null.
                if (challageCateogryData.get(position).getUserType() != null) {
                    holder.tvUserType.setText(challageCateogryData.get(position).getUserType().getUserTypeName());
                }
                String userAvatar = challageCateogryData.get(position).getUserAvatar();
                // A blank or whitespace-only avatar URL becomes null, which Picasso accepts as no
                // image, whereas it rejects an empty path with an exception.
                Picasso.with(mconText).load(userAvatar != null && userAvatar.trim().isEmpty() ? null : userAvatar).into(holder.ivUserImage);
                holder.et_challengeHashTag.setText(challageCateogryData.get(position).getDesc());
                holder.et_challengeHashTag.setComponentAction(challageCateogryData.get(position).getComponentAction());
                // The movement method lets links inside the description respond to taps.
                holder.et_challengeHashTag.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
    }

    public void setOnLoadMoreListener(OnLoadMoreListener mOnLoadMoreListener) {
        this.mOnLoadMoreListener = mOnLoadMoreListener;
    }

    @Override
    public long getItemId(int position) {
        // Ids are simply positions, so they shift when entries are inserted or removed.
        return position;
    }

    /**
     * Holds the views of one challenge card; its views are bound in the constructor and its clicks
     * report the card's position.
     */
    class ViewHolder1 extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.iv_challangeThumb)
        ImageView ivMainThumb;
        @BindView(R.id.iv_proUserImage)
        ImageView ivUserImage;
        @BindView(R.id.iv_verified)
        ImageView ivVerified;
        @BindView(R.id.tv_userName)
        TextView tvUserName;
        @BindView(R.id.tv_timeAgo)
        TextView tv_timeAgo;
        @BindView(R.id.et_challengeHashTag)
        TextViewWithImages et_challengeHashTag;
        @BindView(R.id.li_view_like)
        LinearLayout llUserAction;

        @BindView(R.id.tv_challangeView)
        TextView tvTotalViews;
        @BindView(R.id.tv_challangeLike)
        TextView tvTotalLikes;
        @BindView(R.id.tv_challangeUpload)
        TextView tvTotalSubmission;

        @BindView(R.id.tv_challengeName)
        TextView tv_challengeName;

        @BindView(R.id.weekly_challange_layout)
        WeeklyChallengeLayout weeklyChalleangeLayout;
        @BindView(R.id.tv_userType)
        GoldCleatesTextViews tvUserType;

        /**
         * The user action row is forced visible, and only the challenge area and the user name
         * listen for taps.
         */
        public ViewHolder1(View vi) {
            super(vi);
            ButterKnife.bind(this, vi);
            llUserAction.setVisibility(View.VISIBLE);
            weeklyChalleangeLayout.setOnClickListener(this);
            tvUserName.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {
            try {
                // Clicks on loading rows are ignored; if the holder has no position, get receives
                // -1 and the resulting exception is only printed.
                if (challageCateogryData.get(getAdapterPosition()) != null) {
                    // No AdapterView exists here, so the parent argument is null and the clicked
                    // view's id is passed as the row id.
                    onItemClickListener.onItemClick(null, view, getAdapterPosition(), view.getId());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
