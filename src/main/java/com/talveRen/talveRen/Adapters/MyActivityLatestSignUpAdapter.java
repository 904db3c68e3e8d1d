/*
 * Lists the latest sign-ups in data-bound rows, with a loading row for each null entry. The row
 * type decides the holder: real rows bind their sign-up entry, and loading rows use the data-bound
 * loading layout wrapped in LoadingViewHolder. Taps on a row's username or follow view are
 * reported to the supplied listener.
 */
package com.talveRen.talveRen.Adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talveRen.talveRen.R;
import com.talveRen.talveRen.databinding.LayoutLoadingItemBinding;
import com.talveRen.talveRen.databinding.ListviewLatestsignupBinding;
import com.talveRen.talveRen.dataset.LatestSignupsDataset;

import java.util.List;

import pro.views.LoadingViewHolder;

public class MyActivityLatestSignUpAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final int VIEW_ITEM = 1;
    private List<LatestSignupsDataset> latestSignUpDataList;
    private final AdapterView.OnItemClickListener onItemClickListener;

    public MyActivityLatestSignUpAdapter(List<LatestSignupsDataset> signUpDataList, AdapterView.OnItemClickListener itemClickListener) {
        latestSignUpDataList = signUpDataList;
        onItemClickListener = itemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // a null entry stands for the loading row (view type 0)
        return latestSignUpDataList.get(position) != null ? VIEW_ITEM : 0;
    }

    @Override
    public int getItemCount() {
        return latestSignUpDataList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        if (viewType == VIEW_ITEM) {
            final ListviewLatestsignupBinding itemList = DataBindingUtil.inflate(
                    layoutInflater, R.layout.listview_latestsignup, parent, false);
            vh = new ViewHolder(itemList);
        } else {
            final LayoutLoadingItemBinding itemLoading = DataBindingUtil.inflate(
                    layoutInflater, R.layout.layout_loading_item, parent, false);
            // Only the root view is kept; the loading binding itself is not retained.
            vh = new LoadingViewHolder(itemLoading.getRoot());
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Loading rows carry no data, so only real rows are bound and null entries are never read.
        if (holder instanceof ViewHolder) {
            configureViewHolder((ViewHolder) holder, position);
        }
    }


    /**
     * Binds the sign-up entry to the row's binding variable.
     */
    private void configureViewHolder(final ViewHolder viewHolder, final int position) {
        // Variable id 7 must match the generated id of the row layout's data variable, or
        // setVariable returns false and binds nothing; executePendingBindings then applies the
        // value before the row is shown.
        viewHolder.binding.setVariable(7, latestSignUpDataList.get(position));
        viewHolder.binding.executePendingBindings();
    }


    @Override
    public long getItemId(int position) {
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ListviewLatestsignupBinding binding;

        public ViewHolder(final ListviewLatestsignupBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
            // The username and follow views share one handler; the listener tells them apart by
            // the view id passed as its last argument, with the row's current adapter position as
            // the position.
            binding.tvUsername.setOnClickListener(this);
            binding.tvFollow.setOnClickListener(this);
        }


        @Override
        public void onClick(View v) {
            onItemClickListener.onItemClick(null, v, getAdapterPosition(), v.getId());
        }
    }
}
