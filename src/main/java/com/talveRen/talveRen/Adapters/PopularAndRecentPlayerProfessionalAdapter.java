/*
 * Shows a search list that mixes header rows and user rows, and asks for more data as the user
 * nears the end of the list. Each SearchVideoDataset carries a recent flag and a popular flag.
 * getItemViewType turns these flags into a view type, onCreateViewHolder picks a header or user
 * layout for that type, and onBindViewHolder fills in the header text or the user's name, picture,
 * verified tick and follow button. A scroll listener set up in the constructor calls the
 * OnLoadMoreListener and sets isLoading; the caller must call setLoaded once the extra rows are
 * added, or no further loads are asked for.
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
import com.talveRen.talveRen.dataset.SearchVideoDataset;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import pro.dorneTor.OnLoadMoreListener;
import pro.views.LoadingViewHolder;

import sellaRen.ProGlobalMethod;

public class PopularAndRecentPlayerProfessionalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<SearchVideoDataset> peopleDataList;
    Context mContext;
    private final AdapterView.OnItemClickListener onItemClickListener;
    private final int VIEW_ITEM = 1;
    /**
     * The scroll listener refreshes these each time scrolling settles or stops, then compares them
     * against visibleThreshold.
     */
    private int lastVisibleItem, totalItemCount;
    /**
     * The scroll listener turns this on when the threshold is reached, and only setLoaded turns it
     * off.
     */
    private boolean isLoading = false;
    /**
     * Number of rows from the end at which more data is asked for: with 30 rows, a last fully
     * visible position of 21 gives 21 + 9 = 30, which meets totalItemCount and passes the check.
     */
    private int visibleThreshold = 9;
    /**
     * getItemViewType returns only RecentData, PopularTextData or PopularData, and the first two
     * both use the header layout.
     */
    private int RecentData = 1;
    private int PopularTextData = 4;
    private int PopularData = 2;
    private final int VIEW_PROG = 3;

    private OnLoadMoreListener mOnLoadMoreListener;


    public PopularAndRecentPlayerProfessionalAdapter(Context context, ArrayList<SearchVideoDataset> SearchPeopleDataList, AdapterView.OnItemClickListener onItemClickListener, RecyclerView mRecyclerView) {

        peopleDataList = SearchPeopleDataList;
        mContext = context;
        this.onItemClickListener = onItemClickListener;


        // Only a LinearLayoutManager gets the scroll listener; with any other layout manager the
        // adapter never asks for more rows.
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
                    // The check runs when a fling starts settling or when scrolling stops.
                    if (newState == RecyclerView.SCROLL_STATE_SETTLING
                            || newState == RecyclerView.SCROLL_STATE_IDLE) {


                        totalItemCount = linearLayoutManager.getItemCount();

                        // This is -1 when no row is fully visible, so the test then passes only
                        // for lists of at most 8 rows.
                        lastVisibleItem = linearLayoutManager.findLastCompletelyVisibleItemPosition();

                        // isLoading is set even when onLoadMore is not called, because no listener
                        // is set or the list has fewer than 9 rows, so later checks stay off until
                        // setLoaded runs.
                        if (!isLoading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                            if (mOnLoadMoreListener != null && peopleDataList.size() >= 9) {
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
     * Turns the scroll check back on; call it after the rows asked for by onLoadMore have been
     * added.
     */
    public void setLoaded() {
        isLoading = false;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener mOnLoadMoreListener) {
        this.mOnLoadMoreListener = mOnLoadMoreListener;
    }

    @Override
    public int getItemCount() {
        return peopleDataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        System.out.println("ListView Position???????" + position);
        // The recent flag is checked first, so an entry flagged both recent and popular gets the
        // RecentData type.
        if (peopleDataList.get(position).isRecentData() == true) {

            return RecentData;
        } else if (peopleDataList.get(position).isPopularData() == true) {

            return PopularTextData;
        } else return PopularData;
    }

    /**
     * Keeps the given list itself, not a copy, and redraws every row; isLoading is left as it was.
     */
    public void updateSearchPeopleList(ArrayList<SearchVideoDataset> VideoDataSet) {
        this.peopleDataList = VideoDataSet;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        RecyclerView.ViewHolder viewHolder = null;

        // PopularData rows get the user layout, and both header types share the advance-filter
        // layout with a recentDataViewHolder.
        if (viewType == PopularData) {
            View v1 = inflater.inflate(R.layout.listview_blocked_search_user, viewGroup, false);
            viewHolder = new ViewHolder(v1);
        } else if (viewType == PopularTextData) {
            View v1 = inflater.inflate(R.layout.listview_advance_filter, viewGroup, false);
            viewHolder = new recentDataViewHolder(v1);
        } else if (viewType == RecentData) {
            View v1 = inflater.inflate(R.layout.listview_advance_filter, viewGroup, false);
            viewHolder = new recentDataViewHolder(v1);
        } else {
            viewHolder = new LoadingViewHolder(LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.layout_loading_item, viewGroup, false));
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Every holder that is not a user-row ViewHolder is treated as a header.
        if (viewHolder instanceof ViewHolder) {
            configureViewHolder((ViewHolder) viewHolder, position);
        } else {
            configureRecentDataViewHolder((recentDataViewHolder) viewHolder, position);
        }

    }

    private void configureViewHolder(final ViewHolder holder, final int position) {


        SearchVideoDataset searchVideoDataset = peopleDataList.get(position);
        holder.tv_username.setText(searchVideoDataset.getUserName());
        holder.tvUserType.setText(searchVideoDataset.getUserTypeName());
        // Picasso loads the picture scaled to 100 by 100, shows the placeholder while loading, and
        // shows home_user_image if the load fails.
        String profile_img = searchVideoDataset.getUserImage();
        // A null or empty image URL resets the picture to the placeholder.
        if (profile_img != null) {
            if (!profile_img.isEmpty())
                    Picasso.with(mContext).load(profile_img).placeholder(R.drawable.image_placeholder).error(R.drawable.home_user_image).resize(100, 100).into(holder.iv_user_friends_pic);
                else
                    holder.iv_user_friends_pic.setImageResource(R.drawable.image_placeholder);
            } else {
                // Cancelling first stops a load started for the row's previous entry from landing
                // on this recycled view after the placeholder is set.
                Picasso.with(mContext).cancelRequest(holder.iv_user_friends_pic);
                holder.iv_user_friends_pic.setImageResource(R.drawable.image_placeholder);
            }
            int verified_user = searchVideoDataset.getVerifiedUser();
            // Only 1 shows the tick; 0 and 2 hide it, and any other value leaves the tick as the
            // recycled row last had it.
            switch (verified_user) {
                case 1: //Tick is showing
                    holder.ivUserType.setVisibility(View.VISIBLE);
                    break;

                case 2: //Tick isn't showing
                    holder.ivUserType.setVisibility(View.GONE);
                    break;

                case 0: //Tick isn't showing
                    holder.ivUserType.setVisibility(View.GONE);
                    break;

            }

            int following_status = searchVideoDataset.getIsFollowing();
            // Values other than 0 and 1 leave the button's text and background as the recycled row
            // last had them.
            switch (following_status) {
                case 1: //Unfollow showing
                    holder.tvFollow.setText(mContext.getResources().getString(R.string.FollowingUser));
                    holder.rl_invites.setBackgroundResource(R.drawable.parent_shape);
                    break;

                case 0: //Follow is showing
                    holder.tvFollow.setText(mContext.getResources().getString(R.string.Follow));

                    // The not-following background depends on whether this is the pro build of the
                    // app, as ProGlobalMethod reports.
                    if (ProGlobalMethod.isProApplication())
                        holder.rl_invites.setBackgroundResource(R.drawable.green_shape);
                    else
                        holder.rl_invites.setBackgroundResource(R.drawable.player_shape);
                    break;

            }
        }



    /**
     * The header text comes from the popular flag alone: popular entries read Popular, and all
     * others read RecentSearch.
     */
    private void configureRecentDataViewHolder(final recentDataViewHolder holder, final int position) {


        if (peopleDataList.get(position).isPopularData() == true) {
            holder.tvRecentPopular.setText(mContext.getResources().getString(R.string.Popular));
        } else holder.tvRecentPopular.setText(mContext.getResources().getString(R.string.RecentSearch));



    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so it changes with the row's place in the list.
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
        TextView tvFollow;

        /**
         * ButterKnife fills the annotated fields before they are used; taps on the whole row, the
         * follow button and the name all go to onClick.
         */
        public ViewHolder(View vi) {
            super(vi);
            ButterKnife.bind(this, vi);
            rl_invites.setVisibility(View.VISIBLE);
            rlMain.setOnClickListener(this);
            rl_invites.setOnClickListener(this);
            tv_username.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            // The listener receives a null parent, the row's current adapter position and the
            // tapped view's id, so it can tell a follow tap from a row tap or a name tap.
            onItemClickListener.onItemClick(null, v, getAdapterPosition(), v.getId());
        }
    }

    class recentDataViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tvRecentPopular)
        TextView tvRecentPopular;

        /**
         * No click listener is attached, so header rows do not react to taps.
         */
        public recentDataViewHolder(View vi) {
            super(vi);
            ButterKnife.bind(this, vi);
        }

        @Override
        public void onClick(View v) {

        }
    }

}
