/*
 * Lists user entries in a RecyclerView, with data-bound rows for real items and a spinner row for
 * each null entry in the list. getItemViewType chooses the row kind, onCreateViewHolder inflates
 * the matching layout, and onBindViewHolder either fills the row or tints the spinner. Taps on a
 * row's name, picture and follow text go to one listener, which receives the tapped view and its
 * id.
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
import com.talveRen.talveRen.databinding.ListviewViewsLikesBinding;
import com.talveRen.talveRen.dataset.HomeuserViewlistDataset;
import com.talveRen.talveRen.utilities.GlobalApplication;

import java.util.List;

public class BottomSheetUserViewsLikesListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference as given; every null entry becomes a loading row.
     */
    private List<HomeuserViewlistDataset> arrayUserViewListsData;
    private AdapterView.OnItemClickListener onItemClickListener;
    /**
     * Any other view type, which is 1 from getItemViewType, gets the loading layout.
     */
    private final int VIEW_TYPE_CONTENT = 0;

    public BottomSheetUserViewsLikesListAdapter(List<HomeuserViewlistDataset> arrayUserViewListsData,AdapterView.OnItemClickListener onItemClickListener) {
        this.arrayUserViewListsData = arrayUserViewListsData;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // a null entry stands for the loading row (view type 1)
        return arrayUserViewListsData.get(position) == null ? 1 : VIEW_TYPE_CONTENT;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        if (viewType == VIEW_TYPE_CONTENT) {
            ListviewViewsLikesBinding binding = DataBindingUtil.inflate(layoutInflater,R.layout.listview_views_likes,viewGroup,false);
            return new MyViewHolder(binding);
        }else {
            ItemLoadingLayoutBinding loadingLayoutBinding = DataBindingUtil.inflate(layoutInflater,R.layout.item_loading_layout,viewGroup,false);
            return new LoadingViewHolder(loadingLayoutBinding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof MyViewHolder) {
            MyViewHolder myViewHolder = (MyViewHolder) viewHolder;
            // Passes this position's item to the row's binding and applies it immediately, so a
            // recycled row never shows the previous entry.
            myViewHolder.binding.setVariable(7, arrayUserViewListsData.get(i));
            myViewHolder.binding.executePendingBindings();
        } else {
            LoadingViewHolder loadingViewHolder = (LoadingViewHolder) viewHolder;
            loadingViewHolder.binding.loadingMoreProgressBar.setIndeterminate(true);
            // Tints loadingMoreProgressBar; this holder leaves both spinners' visibility as the
            // layout sets it.
            loadingViewHolder.binding.loadingMoreProgressBar.getIndeterminateDrawable().setColorFilter(GlobalApplication.getInstance().getResources().getColor(R.color.colorAccent), PorterDuff.Mode.SRC_IN);
        }
    }

    @Override
    public int getItemCount() {
        // Includes null loading entries, so 15 users plus one null give 16 rows.
        return arrayUserViewListsData.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        private  ListviewViewsLikesBinding binding;

        private MyViewHolder(ListviewViewsLikesBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
            binding.tvUsername.setOnClickListener(this);
            binding.ivUserFriendsPic.setOnClickListener(this);
            binding.tvFollow.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {
            // The view id lets the listener tell the three tappable views apart; the position is
            // -1 (NO_POSITION) when the holder is no longer tied to a position.
            onItemClickListener.onItemClick(null,view,getAdapterPosition(),view.getId());
        }
    }

    private class LoadingViewHolder extends RecyclerView.ViewHolder{
        private ItemLoadingLayoutBinding binding;

        private LoadingViewHolder(@NonNull ItemLoadingLayoutBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }
}
