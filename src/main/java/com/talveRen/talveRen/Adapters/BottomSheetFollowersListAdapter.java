/*
 * Shows a follower list in a RecyclerView, building real rows through data binding and a spinner
 * row for each null entry in the list. getItemViewType picks the row kind for each position,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder either hands the follower
 * item to the row's binding or tints the spinner. The adapter keeps the list reference it was
 * given, so changes the caller makes to that list appear once the caller notifies the adapter.
 * Taps on a row's name, follow text, picture and connection icon all reach the one listener passed
 * in.
 */
package com.talveRen.talveRen.Adapters;

import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talveRen.talveRen.R;
import com.talveRen.talveRen.databinding.ItemLoadingLayoutBinding;
import com.talveRen.talveRen.databinding.ListviewUserProfileFollowersBinding;
import com.talveRen.talveRen.utilities.GlobalApplication;

import java.util.List;

import pro.pojo.ProUserProfileFollowersMetaData;

public class BottomSheetFollowersListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference, not copied; every null entry is drawn as a loading row.
     */
    private List<ProUserProfileFollowersMetaData> userProfileFollowersList;
    /**
     * Receives every row tap; the parent argument is always null, and the id argument carries the
     * tapped view's id.
     */
    private AdapterView.OnItemClickListener onItemClickListener;
    /**
     * Any other view type, which is 1 from getItemViewType, falls through to the loading layout in
     * onCreateViewHolder.
     */
    private final int VIEW_TYPE_FOLLOWERS = 0;

    public BottomSheetFollowersListAdapter(List<ProUserProfileFollowersMetaData> userProfileFollowersList,AdapterView.OnItemClickListener onItemClickListener) {
        this.userProfileFollowersList = userProfileFollowersList;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
       // a null entry stands for the loading row (view type 1)
       return userProfileFollowersList.get(position) == null ? 1 : VIEW_TYPE_FOLLOWERS;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        if(viewType == VIEW_TYPE_FOLLOWERS)
        {
            ListviewUserProfileFollowersBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.listview_user_profile_followers,viewGroup,false);
            return new FollowersViewHolder(binding);
        }
        else
        {
            ItemLoadingLayoutBinding binding = DataBindingUtil.inflate(layoutInflater,R.layout.item_loading_layout,viewGroup,false);
            return new FollowersLoadingViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof FollowersViewHolder) {
            FollowersViewHolder friendsViewHolder = (FollowersViewHolder) viewHolder;
            // Hands the follower item at this position to the row's binding;
            // executePendingBindings then applies it at once, so a recycled row does not keep
            // showing the previous follower until the next binding pass.
            friendsViewHolder.binding.setVariable(7, userProfileFollowersList.get(i));
            friendsViewHolder.binding.executePendingBindings();
        } else {
            FollowersLoadingViewHolder loadingViewHolder = (FollowersLoadingViewHolder) viewHolder;
            loadingViewHolder.binding.loadingMoreProgressBar.setIndeterminate(true);
            // Tints the indeterminate spinner drawable with the accent colour; SRC_IN keeps the
            // drawable's shape and replaces only its colour.
            loadingViewHolder.binding.loadingMoreProgressBar.getIndeterminateDrawable().setColorFilter(GlobalApplication.getInstance().getResources().getColor(R.color.colorAccent), PorterDuff.Mode.SRC_IN);
        }
    }

    @Override
    public int getItemCount() {
        // Counts null loading entries too, so 20 followers plus one trailing null give 21 rows.
        return userProfileFollowersList.size();
    }

    private class FollowersViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ListviewUserProfileFollowersBinding binding;

        private FollowersViewHolder(ListviewUserProfileFollowersBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.tvUsername.setOnClickListener(this);
            binding.tvFollow.setOnClickListener(this);
            binding.ivUserFriendsPic.setOnClickListener(this);
            binding.ivConnection.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The view id lets one listener tell the four tappable views apart; getAdapterPosition
            // returns RecyclerView.NO_POSITION (-1) when the holder is no longer tied to a
            // position, and that value is passed on as it is.
            onItemClickListener.onItemClick(null,view,getAdapterPosition(),view.getId());
        }
    }

    private class FollowersLoadingViewHolder extends RecyclerView.ViewHolder{
        ItemLoadingLayoutBinding binding;

        private FollowersLoadingViewHolder(ItemLoadingLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
