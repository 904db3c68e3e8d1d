/*
 * Lists share entries in a RecyclerView, using data-bound rows for real entries and a spinner row
 * for each null entry in the list. getItemViewType picks the row kind, onCreateViewHolder inflates
 * the matching layout, and onBindViewHolder fills a row with its item or tints the spinner.
 * setArrayUserShareListsData replaces the held list and redraws every row. Taps on a row's name,
 * picture and follow text are forwarded to one listener along with the tapped view and its id.
 */
package com.talveRen.talveRen.Adapters;

import android.graphics.PorterDuff;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talveRen.talveRen.R;
import com.talveRen.talveRen.databinding.ItemLoadingLayoutBinding;
import com.talveRen.talveRen.databinding.ListviewHomeUsersharelistBinding;
import com.talveRen.talveRen.dataset.HomeUsersharelistDataset;
import com.talveRen.talveRen.utilities.GlobalApplication;

import java.util.List;

public class BottomSheetUserShareListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference; the row count includes null loading entries.
     */
    private List<HomeUsersharelistDataset> arrayUserShareListsData;
    private AdapterView.OnItemClickListener onItemClickListener;
    /**
     * Any other view type, which is 1 from getItemViewType, gets the loading layout.
     */
    private final int VIEW_TYPE_CONTENT = 0;


    public BottomSheetUserShareListAdapter(List<HomeUsersharelistDataset> arrayUserShareListsData,AdapterView.OnItemClickListener onItemClickListener) {
        this.arrayUserShareListsData = arrayUserShareListsData;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // a null entry stands for the loading row (view type 1)
        return arrayUserShareListsData.get(position) == null ? 1 : VIEW_TYPE_CONTENT;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        if (viewType == VIEW_TYPE_CONTENT) {
            ListviewHomeUsersharelistBinding binding = DataBindingUtil.inflate(
                    layoutInflater, R.layout.listview_home_usersharelist, viewGroup, false);
            return new MyViewHolder(binding);
        }else {
            ItemLoadingLayoutBinding loadingLayoutBinding = DataBindingUtil.inflate(layoutInflater,R.layout.item_loading_layout,viewGroup,false);
            return new LoadingViewHolder(loadingLayoutBinding);
        }

    }
    public void setArrayUserShareListsData(List<HomeUsersharelistDataset> arrayUserShareListsData) {
        this.arrayUserShareListsData = arrayUserShareListsData;
        // Redraws all rows, because the new list can differ from the old one at any position or in
        // length.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof MyViewHolder) {
            MyViewHolder myViewHolder = (MyViewHolder) viewHolder;
            // Hands this position's share item to the row's binding and applies it at once, so a
            // recycled row shows the new item on this frame.
            myViewHolder.binding.setVariable(7,arrayUserShareListsData.get(i));
            myViewHolder.binding.executePendingBindings();
            // Makes links inside the shared text respond to taps.
            myViewHolder.binding.tvUsercomment.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            LoadingViewHolder loadingViewHolder = (LoadingViewHolder) viewHolder;
            loadingViewHolder.binding.loadingProgressBar.setIndeterminate(true);
            // Tints loadingProgressBar, the spinner that LoadingViewHolder makes visible, with the
            // accent colour using SRC_IN.
            loadingViewHolder.binding.loadingProgressBar.getIndeterminateDrawable().setColorFilter(GlobalApplication.getInstance().getResources().getColor(R.color.colorAccent), PorterDuff.Mode.SRC_IN);
        }

    }

    @Override
    public int getItemCount() {
        // Counts null loading entries too, so 10 items plus one null give 11 rows.
        return arrayUserShareListsData.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ListviewHomeUsersharelistBinding binding;

        MyViewHolder(ListviewHomeUsersharelistBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;

            binding.tvUsername.setOnClickListener(this);
            binding.ivUserPic.setOnClickListener(this);
            binding.tvFollow.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition is -1 (NO_POSITION) when the holder is not tied to a position;
            // the view id tells the listener which of the three views was tapped.
            onItemClickListener.onItemClick(null, view, getAdapterPosition(), view.getId());
        }
    }

    public class LoadingViewHolder extends RecyclerView.ViewHolder{
        private ItemLoadingLayoutBinding binding;

        public LoadingViewHolder(@NonNull ItemLoadingLayoutBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
            // The loading layout holds two spinners; this shows loadingProgressBar, the one that
            // gets tinted in onBindViewHolder.
            binding.loadingMoreProgressBar.setVisibility(View.GONE);
            binding.loadingProgressBar.setVisibility(View.VISIBLE);
        }
    }
}
