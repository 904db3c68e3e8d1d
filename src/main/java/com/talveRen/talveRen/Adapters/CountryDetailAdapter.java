/*
 * Shows a searchable list of countries with their dialing codes and reports taps on a row to a
 * listener. The full list and the shown list begin as the same list; ItemFilter builds a new shown
 * list from the full list and swaps it in, and every row, getItemCount and getItem read only the
 * shown list. Matching is a case-insensitive substring test against either the country name or the
 * dialing code.
 */
package com.talveRen.talveRen.Adapters;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Filter;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talveRen.talveRen.Model.CountryMetadata;
import com.talveRen.talveRen.R;
import com.talveRen.talveRen.databinding.ListviewCountrycodeBinding;
import com.talveRen.talveRen.utilities.GlobalApplication;

import java.util.ArrayList;
import java.util.List;

public class CountryDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * originalData is the full list and is never changed here; filteredData starts as that same
     * list and is replaced by each filter result.
     */
    private List<CountryMetadata> originalData,filteredData;
    private ItemFilter mFilter;
    private AdapterView.OnItemClickListener onItemClickListener;

    public CountryDetailAdapter(List<CountryMetadata> countryMetadataList,
                                AdapterView.OnItemClickListener onItemClickListener) {
        this.originalData = countryMetadataList;
        this.filteredData = countryMetadataList;
        this.onItemClickListener = onItemClickListener;
        // A single filter instance is reused for every search.
        mFilter = new ItemFilter();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        ListviewCountrycodeBinding binding = DataBindingUtil.inflate(layoutInflater,R.layout.listview_countrycode,viewGroup,false);
        return new CountryDetailViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        if(viewHolder instanceof CountryDetailViewHolder)
        {
            CountryDetailViewHolder countryDetailViewHolder = (CountryDetailViewHolder)viewHolder;
            countryDetailViewHolder.binding.tvCountryname.setText(filteredData.get(i).countryName);
            // Prefixes the stored code with a plus, so a dialing code of "44" shows as "+44".
            countryDetailViewHolder.binding.tvCountrycode.setText(String.format("+%s",filteredData.get(i).dialingCode));
            // The bold font is loaded from assets on every bind and applied to both text views.
            Typeface font = Typeface.createFromAsset(GlobalApplication.getInstance().getAssets(),
                    "fonts/Lato-Bold.ttf");
            countryDetailViewHolder.binding.tvCountryname.setTypeface(font);
            countryDetailViewHolder.binding.tvCountrycode.setTypeface(font);
            countryDetailViewHolder.binding.executePendingBindings();
        }
    }

    @Override
    public int getItemCount() {
        return filteredData.size();
    }

    public ItemFilter getFilter() {
        return mFilter;
    }

    public CountryMetadata getItem(int position){
        // Reads the filtered list, so a position reported by a tap maps to the entry actually
        // shown.
        return filteredData.get(position);
    }

    public class ItemFilter extends Filter{
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // Lower-cases the query so "In" and "in" match alike; a name such as "India" then
            // matches on its name even when its code does not.
            String filterString = constraint.toString().toLowerCase();

            FilterResults results = new FilterResults();

            // Always filters from the full list, so a shorter query after a longer one widens the
            // results again.
            final List<CountryMetadata> list = originalData;

            int count = list.size();
            final ArrayList<CountryMetadata> nlist = new ArrayList<>(count);

            CountryMetadata filterableString;

            for (int i = 0; i < count; i++) {
                filterableString = list.get(i);
                // An empty query is contained in every string, so it keeps every country and
                // restores the full list.
                if (filterableString.countryName.toLowerCase().contains(filterString) || filterableString.dialingCode.toLowerCase().contains(filterString)) {
                    nlist.add(filterableString);
                }
            }

            results.values = nlist;
            results.count = nlist.size();

            return results;
        }

        @Override
        protected void publishResults(CharSequence cs, FilterResults results) {
            // Filter runs performFiltering off the main thread and this method on it, so the shown
            // list is swapped and redrawn on the UI thread.
            filteredData = (ArrayList<CountryMetadata>)results.values;
            notifyDataSetChanged();
        }
    }

    private class CountryDetailViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        private ListviewCountrycodeBinding binding;

        private CountryDetailViewHolder(ListviewCountrycodeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Only the row container is clickable, so the listener always receives that view's id.
            binding.rlCountry.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The position is -1 (NO_POSITION) when the holder is no longer tied to a position;
            // otherwise it indexes the filtered list, as getItem does.
            onItemClickListener.onItemClick(null,view,getAdapterPosition(),view.getId());
        }
    }
}
