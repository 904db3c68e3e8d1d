/*
 * RecyclerView adapter that inflates one data-bound list_item_blocked_user row for each
 * Blocked_user_list_Dataset in the given list. The list is held by reference, so the caller must
 * change it and call the notify methods on the main thread. A tap on a row's rlInvites view goes
 * to an AdapterView.OnItemClickListener with a null parent, the adapter position and the tapped
 * view's id.
 */
package com.talveRen.talveRen.Adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talveRen.talveRen.R;
import com.talveRen.talveRen.databinding.ListItemBlockedUserBinding;
import com.talveRen.talveRen.dataset.Blocked_user_list_Dataset;

import java.util.List;

public class BlockedUserAdapter extends RecyclerView.Adapter<BlockedUserAdapter.MyViewHolder> {
    private List<Blocked_user_list_Dataset> listAllfriendsdata;
    private AdapterView.OnItemClickListener onItemClickListener;

    public BlockedUserAdapter(List<Blocked_user_list_Dataset> listAllfriendsdata, AdapterView.OnItemClickListener onItemClickListener) {
        this.listAllfriendsdata = listAllfriendsdata;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ListItemBlockedUserBinding itemBinding = DataBindingUtil.inflate(inflater, R.layout.list_item_blocked_user, parent, false);
        return new MyViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The item is set on layout variable id 7, and executePendingBindings writes it to the
        // views at once, before the row is laid out.
        holder.binding.setVariable(7, listAllfriendsdata.get(position));
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return listAllfriendsdata.size();
    }

    /**
     * Not a static class, so the holder can use the adapter's listener; it is attached once when
     * the holder is created.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ListItemBlockedUserBinding binding;

        private MyViewHolder(ListItemBlockedUserBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.rlInvites.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position is resolved when the tap happens and may be RecyclerView.NO_POSITION
            // (-1) while the row is being removed.
            onItemClickListener.onItemClick(null, v, getAdapterPosition(), v.getId());
        }
    }
}
