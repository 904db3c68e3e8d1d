/*
 * Shows a list of users, each with an avatar, name, user type, verified badge and a follow or
 * following button, and sends taps on the button, name and avatar to the caller's item-click
 * listener. The adapter also drives paging: the constructor attaches a scroll listener that calls
 * the OnLoadMoreListener when the list nears its end. An isLoading flag then blocks further
 * requests until the caller calls setLoaded. The list is stored by reference, so the caller
 * appends to it and refreshes the adapter.
 */
package com.talveRen.talveRen.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talveRen.talveRen.R;
import com.squareup.picasso.Picasso;

import java.util.List;

import pro.pojo.HomeFeedSuggestedUserPojo.HomeFeedSuggestedUserDataList;
import pro.dorneTor.OnLoadMoreListener;

import sellaRen.ProGlobalMethod;

public class AllFollowersListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<HomeFeedSuggestedUserDataList> followersListData;
    private final AdapterView.OnItemClickListener onItemClickListener;
    private Context mContext;

    /**
     * Written by the scroll listener at each check and read only there.
     */
    private int lastVisibleItem;
    private int totalItemCount;


    private OnLoadMoreListener mOnLoadMoreListener;
    /**
     * Set to true when the threshold is reached and cleared only by setLoaded, so at most one
     * load-more request is open at a time.
     */
    private boolean isLoading = false;
    /**
     * The number of rows from the end at which loading starts: with 30 items, a request fires once
     * the last completely visible position reaches 21 (30 <= 21 + 9).
     */
    private int visibleThreshold = 9;

    public AllFollowersListAdapter(final Context context, List<HomeFeedSuggestedUserDataList> SuggestedUserListData, AdapterView.OnItemClickListener onItemClickListener, RecyclerView mRecyclerView) {
        followersListData = SuggestedUserListData;
        mContext = context;
        this.onItemClickListener = onItemClickListener;

        // Paging is wired only if the RecyclerView already has a LinearLayoutManager (or a
        // subclass of it) when the adapter is built; otherwise no scroll listener is added and
        // load-more never fires.
        if (mRecyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mRecyclerView
                    .getLayoutManager();
            mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView,
                                       int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                }

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // The check runs when a fling starts to settle or when scrolling stops, not on
                    // every scroll step.
                    if (newState == RecyclerView.SCROLL_STATE_SETTLING
                            || newState == RecyclerView.SCROLL_STATE_IDLE) {

                        totalItemCount = linearLayoutManager.getItemCount();
                        // This is -1 when no row is fully visible; the test then becomes
                        // totalItemCount <= 8.
                        lastVisibleItem = linearLayoutManager
                                .findLastCompletelyVisibleItemPosition();
                        if (!isLoading
                                && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                            // The callback runs only when the list already holds at least 9
                            // entries, so a short first page does not request more. isLoading is
                            // set on the next line whether or not the callback ran.
                            if (mOnLoadMoreListener != null&&followersListData.size()>=9) {
                                mOnLoadMoreListener.onLoadMore();
                            }
                            isLoading = true;
                        }
                    }
                }
            });
        }
    }

    /**
     * Call this after new rows are added to re-enable the threshold check; until then no further
     * load-more request is made.
     */
    public void setLoaded() {
        isLoading = false;
    }

    /**
     * The listener can be set after construction, because the scroll listener reads this field at
     * each check.
     */
    public void setOnLoadMoreListener(OnLoadMoreListener mOnLoadMoreListener) {
        this.mOnLoadMoreListener = mOnLoadMoreListener;

    }
    @Override
    public int getItemCount() {
        return followersListData.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.listview_blocked_search_user, parent, false);
        RecyclerView.ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        configureViewHolder((ViewHolder) viewHolder, position);

    }

    private void configureViewHolder(ViewHolder viewHolder, final int position) {

        viewHolder.tv_username.setText(followersListData.get(position).getName());
        viewHolder.tvUserType.setText(followersListData.get(position).getUserType().getUserTypeName());

        // A non-empty avatar URL is loaded by Picasso at 100x100 pixels, with a placeholder while
        // loading and a fallback image on error. A null or empty path shows the placeholder
        // directly, which also replaces any image left over from a recycled row.
        String imagPathString = followersListData.get(position).getAvatar();
        if (imagPathString != null && !imagPathString.isEmpty()) {
            Picasso.with(mContext)
                    .load(imagPathString)
                    .placeholder(R.drawable.image_placeholder)
                    .error(R.drawable.home_user_image)
                    .resize(100, 100)
                    .into(viewHolder.iv_user_friends_pic);
        } else {
            viewHolder.iv_user_friends_pic.setImageResource(R.drawable.image_placeholder);
        }

        // The badge is shown only for the value "1"; "0" and any other value hide it, so every
        // bind sets its visibility.
        String verifiedUser = followersListData.get(position).getVerifiedUser();
        if (verifiedUser.equalsIgnoreCase("0")) {
            viewHolder.ivUserType.setVisibility(View.GONE);
        } else if (verifiedUser.equalsIgnoreCase("1")) {
            viewHolder.ivUserType.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ivUserType.setVisibility(View.GONE);
        }

        // The value is parsed as an int: 0 shows Follow with a background chosen by whether this
        // is the Pro application, and 1 shows Following. Any other number matches no case, and
        // non-numeric text is caught and printed; in both cases the label and background keep
        // whatever was bound before.
        try {
            int isFollowing = Integer.parseInt(followersListData.get(position).getIsfollowing());
            switch (isFollowing) {
                case 0:
                    viewHolder.tv_blocked.setText(mContext.getResources().getString(R.string.Follow));
                    if (ProGlobalMethod.isProApplication()) {
                        viewHolder.rl_invites.setBackgroundResource(R.drawable.green_shape);
                    } else {
                        viewHolder.rl_invites.setBackgroundResource(R.drawable.player_shape);
                    }
                    break;
                case 1:
                    viewHolder.tv_blocked.setText(mContext.getResources().getString(R.string.FollowingUser));
                    viewHolder.rl_invites.setBackgroundResource(R.drawable.parent_shape);
                    break;
            }
        } catch (NumberFormatException nfe) {
            System.out.println(nfe.getMessage());
        }

    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they shift when rows are inserted or removed.
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.tv_username)
        TextView tv_username;
        @BindView(R.id.tvUserType)
        TextView tvUserType;
        @BindView(R.id.iv_user_friends_pic)
        ImageView iv_user_friends_pic;
        @BindView(R.id.ivUserType)
        ImageView ivUserType;
        @BindView(R.id.rl_invites)
        RelativeLayout rl_invites;
        @BindView(R.id.rlMain)
        RelativeLayout rlMain;
        @BindView(R.id.tv_blocked)
        TextView tv_blocked;


        /**
         * The button, name and avatar all go to the same onClick. The button is made visible once
         * here, not on each bind.
         */
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            rl_invites.setOnClickListener(this);
            tv_username.setOnClickListener(this);
            iv_user_friends_pic.setOnClickListener(this);
            rl_invites.setVisibility(View.VISIBLE);

        }

        @Override
        public void onClick(View view) {
            // The tapped view's resource id is passed as the id argument, so the caller can tell
            // the button from the name or avatar. The position is the holder's current adapter
            // position.
            onItemClickListener.onItemClick(null, view, getAdapterPosition(), view.getId());
        }

    }

}
