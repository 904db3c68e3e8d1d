/*
 * Shows hashtag search results in a RecyclerView, and a null entry shows as a loading row.
 * getItemViewType chooses between the two row types, onCreateViewHolder inflates the matching
 * data-bound layout, and onBindViewHolder sets the result on the row's binding or starts the
 * loading spinner. The list is kept by reference, and rows change only when the caller edits it
 * and notifies the adapter. Only taps on the hashtag name are passed on, to one
 * AdapterView.OnItemClickListener.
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
import com.talveRen.talveRen.databinding.ListviewSearchhashtagBinding;
import com.talveRen.talveRen.dataset.SearchVideoDataset;

import java.util.List;

public class SearchHashtagAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * A null element stands for the loading row.
     */
    private List<SearchVideoDataset> searchHashTagDataList;
    private AdapterView.OnItemClickListener onItemClickListener;
    private final int VIEW_TYPE_CONTENT = 0;

    public SearchHashtagAdapter(List<SearchVideoDataset> searchHashTagDataList,AdapterView.OnItemClickListener onItemClickListener) {
        this.searchHashTagDataList = searchHashTagDataList;
        this.onItemClickListener = onItemClickListener;
    }
    @Override
    public int getItemViewType(int position)
    {
        // null entries stand for the loading row
        return searchHashTagDataList.get(position)==null? 1:VIEW_TYPE_CONTENT;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater=LayoutInflater.from(parent.getContext());
        if(viewType==VIEW_TYPE_CONTENT){
            ListviewSearchhashtagBinding searchhashtagBinding=DataBindingUtil.inflate(layoutInflater, R.layout.listview_searchhashtag,parent,false);
            return new HashTagViewHolder(searchhashtagBinding);
        }
        else {
            // Type 1 from getItemViewType, or any type other than VIEW_TYPE_CONTENT, gets the
            // loading layout with this file's own LoadingViewHolder.
            ItemLoadingLayoutBinding itemLoadingLayoutBinding=DataBindingUtil.inflate(layoutInflater, R.layout.item_loading_layout,parent,false);
            return new LoadingViewHolder(itemLoadingLayoutBinding);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if(viewHolder instanceof HashTagViewHolder){
            HashTagViewHolder hashTagViewHolder=((HashTagViewHolder)viewHolder);
            // The result is set under a fixed variable id, and executePendingBindings applies it
            // at once, so a recycled row does not show the old hashtag.
            hashTagViewHolder.binding.setVariable(7,searchHashTagDataList.get(position));
            hashTagViewHolder.binding.executePendingBindings();

        }
        else {
            ((LoadingViewHolder) viewHolder).binding.loadingMoreProgressBar.setIndeterminate(true);
        }
    }

    @Override
    public int getItemCount() {
        return searchHashTagDataList.size();
    }
    private class HashTagViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        private ListviewSearchhashtagBinding binding;
        private HashTagViewHolder(ListviewSearchhashtagBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Only the name view is clickable; taps elsewhere in the row are ignored.
            binding.tvHashtagname.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The listener receives a null parent, the row's current adapter position and the name
            // view's id.
            onItemClickListener.onItemClick(null, v, getAdapterPosition(), v.getId());
        }
    }
    /**
     * Holds the loading layout's binding so onBindViewHolder can reach its progress bar.
     */
    private class LoadingViewHolder extends RecyclerView.ViewHolder{
        private ItemLoadingLayoutBinding binding;

        private LoadingViewHolder(ItemLoadingLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
