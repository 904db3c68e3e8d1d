/*
 * Displays a list of notification entries in a RecyclerView, and a null entry shows as a loading
 * row at its position. getItemViewType sorts entries into two types, onCreateViewHolder inflates a
 * data-bound layout for each type, and onBindViewHolder puts the entry and the fragment callback
 * into the row's binding. The list given to the constructor is kept by reference, so the caller
 * changes rows by editing that list and then notifying the adapter. Taps on the picture, accept
 * and decline views all go to one AdapterView.OnItemClickListener.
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
import com.talveRen.talveRen.databinding.ListviewNotificationsBinding;
import com.talveRen.talveRen.dataset.LatestFriendDataset;
import com.talveRen.talveRen.fragment.NotificationFragment;

import java.util.List;

public class NotificationListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference; a null element at a position makes that position a loading row.
     */
    private List<LatestFriendDataset> arrayNotificationDataList;
   private  NotificationFragment.Notificationfragment_Listener mCallback;

    private AdapterView.OnItemClickListener onItemClickListener;
    private final int VIEW_TYPE_NOTIFICATION = 0;



    public NotificationListAdapter(List<LatestFriendDataset> notificationDataList, NotificationFragment.Notificationfragment_Listener mCallback, AdapterView.OnItemClickListener onItemClickListener) {
        this.arrayNotificationDataList = notificationDataList;
        this.onItemClickListener = onItemClickListener;
        this.mCallback = mCallback;

    }

    /**
     * Returns the entry at a position, which is null for a loading row; a position out of range
     * throws, as List.get does.
     */
    public LatestFriendDataset getItem(int position)
    {
        return arrayNotificationDataList.get(position);
    }
    @Override
    public int getItemViewType(int position) {
        // null entries stand for the loading row
        return arrayNotificationDataList.get(position) == null ? 1 : VIEW_TYPE_NOTIFICATION;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        if (viewType==VIEW_TYPE_NOTIFICATION) {
            ListviewNotificationsBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.listview_notifications, viewGroup, false);
            return new NotificationViewHolder(binding);
        } else {
            // Any view type other than VIEW_TYPE_NOTIFICATION, which means 1 from getItemViewType,
            // gets the loading layout.
            ItemLoadingLayoutBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_loading_layout, viewGroup, false);
            return new NotificationLoadingViewHolder(binding);
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int pos) {

        if (viewHolder instanceof NotificationViewHolder) {
            NotificationViewHolder notificationViewHolder = (NotificationViewHolder) viewHolder;
            // Sets the row's entry and the callback on the binding under fixed variable ids, then
            // executePendingBindings applies them at once so a recycled row does not briefly show
            // the previous entry.
            notificationViewHolder.binding.setVariable(7,arrayNotificationDataList.get(pos));
            notificationViewHolder.binding.setVariable(5,mCallback);
            notificationViewHolder.binding.executePendingBindings();
        } else {
            ((NotificationLoadingViewHolder) viewHolder).binding.loadingMoreProgressBar.setIndeterminate(true);
        }
    }

    @Override
    public int getItemCount() {
        return arrayNotificationDataList.size();
    }


    @Override
    public long getItemId(int position) {
        // The id is the position itself, so it changes when rows move.
        return position;
    }


    public class NotificationViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ListviewNotificationsBinding binding;

        private NotificationViewHolder(ListviewNotificationsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.ivUserpic.setOnClickListener(this);
            this.binding.tvAccept.setOnClickListener(this);
            this.binding.tvDecline.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The parent argument is null; the listener gets the row's current adapter position
            // and the tapped view's id, which tells a picture, accept or decline tap apart.
            onItemClickListener.onItemClick(null, v, getAdapterPosition(), v.getId());
        }
    }

    private class NotificationLoadingViewHolder extends RecyclerView.ViewHolder {
        private ItemLoadingLayoutBinding binding;

        private NotificationLoadingViewHolder(ItemLoadingLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
