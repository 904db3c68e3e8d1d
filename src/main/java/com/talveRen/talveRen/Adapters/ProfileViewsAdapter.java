/*
 * Shows a list of profile-view entries, and a null entry shows as a loading row. getItemViewType
 * maps each entry to one of two types, onCreateViewHolder inflates a data-bound layout for that
 * type, and onBindViewHolder sets the entry on the row's binding. The list is kept by reference,
 * so the caller edits it and then notifies the adapter. Taps on the follow text and on the whole
 * row go to one AdapterView.OnItemClickListener.
 */
package com.talveRen.talveRen.Adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talveRen.talveRen.R;
import com.talveRen.talveRen.databinding.ItemLoadingLayoutBinding;
import com.talveRen.talveRen.databinding.ListviewProfileViewsBinding;
import com.talveRen.talveRen.dataset.ProfileViewsDataSet;

import java.util.List;

public class ProfileViewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private AdapterView.OnItemClickListener onItemClickListener;
    /**
     * A null element makes its position a loading row.
     */
    private List<ProfileViewsDataSet> arrayProfileViewsDataList;
    private final int VIEW_TYPE_PROFILE = 0;



    public ProfileViewsAdapter(List<ProfileViewsDataSet> notificationDataList, AdapterView.OnItemClickListener onItemClickListener) {
        this.arrayProfileViewsDataList = notificationDataList;
        this.onItemClickListener = onItemClickListener;


    }
    @Override
    public int getItemViewType(int position) {
        // null entries stand for the loading row
        return arrayProfileViewsDataList.get(position) == null ? 1 : VIEW_TYPE_PROFILE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        if (viewType==VIEW_TYPE_PROFILE) {
            ListviewProfileViewsBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.listview_profile_views, viewGroup, false);
            return new ProfileViewsViewHolder(binding);
        } else {
            // Any type other than VIEW_TYPE_PROFILE, which means 1, gets the loading layout.
            ItemLoadingLayoutBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_loading_layout, viewGroup, false);
            return new ProfileViewsLoadingViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int pos) {

        if (viewHolder instanceof ProfileViewsViewHolder) {
            ProfileViewsDataSet profileViewsDataSet=arrayProfileViewsDataList.get(pos);
            ProfileViewsViewHolder profileViewsViewHolder = (ProfileViewsViewHolder) viewHolder;
            // The entry is set under a fixed variable id, and executePendingBindings applies it at
            // once, so a recycled row shows the new entry right away.
            profileViewsViewHolder.binding.setVariable(7,profileViewsDataSet);
            profileViewsViewHolder.binding.executePendingBindings();
        } else {
            ((ProfileViewsLoadingViewHolder) viewHolder).binding.loadingMoreProgressBar.setIndeterminate(true);
        }
    }

    @Override
    public int getItemCount() {
        // The count includes null loading entries, since each one takes up a row.
        return arrayProfileViewsDataList.size();
    }
    public class ProfileViewsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ListviewProfileViewsBinding binding;

        private ProfileViewsViewHolder(ListviewProfileViewsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Both the follow text and the whole row send taps to this holder's onClick.
            this.binding.tvFollow.setOnClickListener(this);
            this.binding.rlMain.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            // The parent is null; the listener gets the row's current adapter position and the
            // view id, which separates a follow tap from a row tap.
            onItemClickListener.onItemClick(null, v, getAdapterPosition(), v.getId());
        }
    }

    private class ProfileViewsLoadingViewHolder extends RecyclerView.ViewHolder {
        ItemLoadingLayoutBinding binding;

        private ProfileViewsLoadingViewHolder(ItemLoadingLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
