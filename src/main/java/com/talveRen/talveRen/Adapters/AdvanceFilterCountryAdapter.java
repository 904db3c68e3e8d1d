/*
 * Shows a list of countries, with one row per entry holding a flag image and a name read from the
 * given list, and passes taps on a row's cross icon to the caller's item-click listener. The list
 * reference is stored as given, not copied. The caller sees which row and which view was tapped
 * through the position and id arguments of the listener.
 */
package com.talveRen.talveRen.Adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talveRen.talveRen.R;
import com.talveRen.talveRen.dataset.Countrydataset;

import java.util.List;

public class AdvanceFilterCountryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<Countrydataset> countryListData;
    private final AdapterView.OnItemClickListener onItemClickListener;

    public AdvanceFilterCountryAdapter(List<Countrydataset> SuggestedUserListData, AdapterView.OnItemClickListener onItemClickListener) {
        countryListData = SuggestedUserListData;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return countryListData.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.listview_country_advance_filter, parent, false);
        RecyclerView.ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        configureViewHolder((ViewHolder) viewHolder, position);
    }

    /**
     * Both values come from the entry at this position: an image resource id and a display name.
     * The click listener is not set here, because it is set once when the holder is created.
     */
    private void configureViewHolder(ViewHolder viewHolder, final int position) {

        viewHolder.ivCountryName.setImageResource(countryListData.get(position).getCountryImage());
        viewHolder.tvSelectCountry.setText(countryListData.get(position).getCountryname());

    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so an item's id changes when rows before it are inserted or
        // removed.
        return position;
    }

    /**
     * Declared as an inner, non-static class so that its clicks can reach the adapter's listener
     * field.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.tvSelectCountry)
        TextView tvSelectCountry;
        @BindView(R.id.ivCountryName)
        ImageView ivCountryName;
        @BindView(R.id.ivCross)
        ImageView ivCross;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Only the cross icon is clickable, so taps elsewhere on the row do nothing here.
            ivCross.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The listener gets no AdapterView (null), the tapped view, the holder's current
            // adapter position and the view's resource id as the id argument. The position is
            // RecyclerView.NO_POSITION (-1) if the row is no longer in the adapter.
            onItemClickListener.onItemClick(null, view, getAdapterPosition(), view.getId());

        }
    }
}
