/*
 * Lists a user's latest friends in data-bound rows, with a loading row wherever the list holds
 * null. The view type comes from whether the entry is null, and onCreateViewHolder and
 * onBindViewHolder follow it. Real rows get the friend and the context set on their binding, while
 * loading rows are only inflated. The class also keeps a loading flag and a load-more listener,
 * which callers reset and set through setLoaded and setOnLoadMoreListener.
 */
package com.talveRen.talveRen.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talveRen.talveRen.R;
import com.talveRen.talveRen.databinding.ListviewLatestFriendBinding;
import com.talveRen.talveRen.dataset.LatestFriendDataset;

import java.util.List;

import pro.dorneTor.OnLoadMoreListener;
import pro.views.LoadingViewHolder;

public class MyActivityFriendsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final int VIEW_ITEM = 1;
    private List<LatestFriendDataset> latestFriendDataList;
    private final AdapterView.OnItemClickListener onItemClickListener;
    private Context mContext;
    /**
     * Cleared by setLoaded; nothing in this class sets it to true.
     */
    private boolean isLoading = false;
    private OnLoadMoreListener mOnLoadMoreListener;

    public MyActivityFriendsListAdapter(Context context, List<LatestFriendDataset> friendListData, AdapterView.OnItemClickListener itemClickListener) {
        latestFriendDataList = friendListData;
        mContext = context;
        onItemClickListener = itemClickListener;
    }

    public void setLoaded() {
        this.isLoading = false;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        mOnLoadMoreListener = onLoadMoreListener;
    }

    @Override
    public int getItemViewType(int position) {
        // a null entry stands for the loading row (view type 0)
        return latestFriendDataList.get(position) != null ? VIEW_ITEM : 0;
    }

    @Override
    public int getItemCount() {
        return latestFriendDataList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        if (viewType == VIEW_ITEM) {
            final ListviewLatestFriendBinding itemList = DataBindingUtil.inflate(
                    layoutInflater, R.layout.listview_latest_friend, parent, false);
            return new ViewHolder(itemList);
        } else {
            // Any view type other than VIEW_ITEM gets the plain loading layout, bound to no data.
            return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Loading holders are skipped, so a null entry is never read during binding.
        if (holder instanceof ViewHolder) {
            configureViewHolder((ViewHolder) holder, position);
        }
    }


    /**
     * Binds the friend entry and the context to the row's binding variables.
     */
    private void configureViewHolder(final ViewHolder viewHolder, final int position) {
        // The binding variable ids are fixed numbers here, so they must match the ids generated
        // for the row layout's variables; on a mismatch setVariable returns false and binds
        // nothing.
        viewHolder.binding.setVariable(7, latestFriendDataList.get(position));
        viewHolder.binding.setVariable(6, mContext);
        viewHolder.binding.executePendingBindings();
    }


    @Override
    public long getItemId(int position) {
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ListviewLatestFriendBinding binding;

        public ViewHolder(final ListviewLatestFriendBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
            // Made non-clickable, so the username text does not handle taps itself.
            binding.tvUsername.setClickable(false);
        }

        @Override
        public void onClick(View v) {
            onItemClickListener.onItemClick(null, v, getAdapterPosition(), v.getId());
        }
    }
}
