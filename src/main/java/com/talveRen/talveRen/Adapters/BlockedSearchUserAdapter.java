/*
 * RecyclerView adapter that inflates one data-bound list_item_blocked_search_user row for each
 * BlockedSearchUserDataset in the supplied list. The list is kept by reference, so the caller must
 * change it and send notify calls on the main thread. Taps on a row's rlInvites view go to an
 * AdapterView.OnItemClickListener, with a null parent, the adapter position and the tapped view's
 * id.
 */
package com.talveRen.talveRen.Adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talveRen.talveRen.R;
import com.talveRen.talveRen.databinding.ListItemBlockedSearchUserBinding;
import com.talveRen.talveRen.dataset.BlockedSearchUserDataset;

import java.util.List;

public class BlockedSearchUserAdapter extends RecyclerView.Adapter<BlockedSearchUserAdapter.MyViewHolder> {
    private List<BlockedSearchUserDataset> listAllfriendsdata;
    private AdapterView.OnItemClickListener onItemClickListener;

    public BlockedSearchUserAdapter(List<BlockedSearchUserDataset> listAllfriendsdata, AdapterView.OnItemClickListener onItemClickListener) {
        this.listAllfriendsdata = listAllfriendsdata;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ListItemBlockedSearchUserBinding itemBinding = DataBindingUtil.inflate(inflater, R.layout.list_item_blocked_search_user, parent, false);
        return new MyViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The dataset is bound to layout variable id 7, and executePendingBindings applies it at
        // once so the row is measured with the right content.
        holder.binding.setVariable(7, listAllfriendsdata.get(position));
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return listAllfriendsdata.size();
    }

    /**
     * Not a static class, so the holder can reach the adapter's click listener; the listener is
     * attached once here and not on each bind.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ListItemBlockedSearchUserBinding binding;

        private MyViewHolder(ListItemBlockedSearchUserBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.rlInvites.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position is read at click time; it can be RecyclerView.NO_POSITION (-1) if the
            // row is being removed, and receivers must handle that.
            onItemClickListener.onItemClick(null, v, getAdapterPosition(), v.getId());
        }
    }
}
