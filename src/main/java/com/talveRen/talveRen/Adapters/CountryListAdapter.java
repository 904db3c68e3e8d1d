/*
 * Shows countries as rows with a flag image and a name, and narrows them by a text query. The
 * adapter keeps the full list and a filtered list, and both start as the one list passed in;
 * filtering replaces only the filtered one. Once any filter result is published, binding and
 * clicks read the filtered list, and the row count always comes from it. A row tap first hands the
 * current list and the filter flag to CustomSearchTeamClubScreen, then calls the item click
 * listener with the tapped position.
 */
package com.talveRen.talveRen.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talveRen.talveRen.Model.CountryMetadata;
import com.talveRen.talveRen.R;
import com.talveRen.talveRen.activity.CustomSearchTeamClubScreen;

import java.util.ArrayList;
import java.util.List;

public class CountryListAdapter extends RecyclerView.Adapter<CountryListAdapter.ViewHolder1> {

    private String TAG = this.getClass().getName();
    /**
     * Full list as given; every filter pass searches this list, never the previous result.
     */
    private List<CountryMetadata> countryMetadataList;
    /**
     * List whose size is the row count; the same reference as countryMetadataList until
     * publishResults replaces it.
     */
    private List<CountryMetadata> filterData = null;
    private AdapterView.OnItemClickListener onItemClickListener;
    private Context mContext;
    private ItemFilter mFilter = new ItemFilter();
    /**
     * Set to true by the first published filter and never reset in this class, so an empty query
     * afterwards still goes through filterData, which then holds every country.
     */
    private boolean isUserFilterAnyData = false;
    /**
     * List handed on by a click once filtered; each publish points it at the same list as
     * filterData.
     */
    private List<CountryMetadata> selectedFilterDataList;

    public CountryListAdapter(Context context, List<CountryMetadata> listLeagueMetaDataList, AdapterView.OnItemClickListener itemClickListener) {
        super();
        countryMetadataList = listLeagueMetaDataList;
        filterData = listLeagueMetaDataList;
        onItemClickListener = itemClickListener;
        mContext = context;
    }


    @Override
    public int getItemCount() {
        // Before any filter this equals the full list's size, because the constructor stores one
        // list in both fields.
        return filterData.size();
    }

    @Override
    public ViewHolder1 onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.leage_layout, parent, false);
        return new ViewHolder1(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder1 holder, int position) {
        configureViewHolder2(holder, position);
    }


    public Filter getFilter() {
        return mFilter;
    }

    /**
     * Binds the flag and the name of a country, taken from the filtered list once a filter has run.
     * Countries without an ISO code get their flag drawable by country id.
     */
    private void configureViewHolder2(ViewHolder1 viewHolder, final int position) {
        // Reads from filterData after a filter and from the full list before one, so the entry
        // matches the list that getItemCount counts.
        String countryISOCode;
        if (isUserFilterAnyData) {
            countryISOCode = filterData.get(position).countryISOCode;
        } else {
            countryISOCode = countryMetadataList.get(position).countryISOCode;
        }

        int id = 0;
        if (countryISOCode != null && !countryISOCode.isEmpty()) {
            // Whitespace is stripped and the code lowercased to form a drawable name, e.g. " US "
            // becomes "us"; getIdentifier returns 0 when no drawable has that name.
            countryISOCode = countryISOCode.replaceAll("\\s", "");
            id = mContext.getResources().getIdentifier(countryISOCode.toLowerCase(), "drawable", mContext.getPackageName());
            viewHolder.ivCountry.setImageResource(id);
        } else {
            String countryId;
            if (isUserFilterAnyData) {
                countryId = filterData.get(position).countryId;
            } else {
                countryId = countryMetadataList.get(position).countryId;
            }

            // Countries without an ISO code use this fixed table from id to drawable name; an id
            // outside the table leaves the name empty.
            String countryName = "";
            if (countryId.equalsIgnoreCase(("38"))) {
                countryName = "canaryislands";
            } else if (countryId.equalsIgnoreCase(("43"))) {
                countryName = "channelislands";
            } else if (countryId.equalsIgnoreCase(("93"))) {
                countryName = "hawaii";
            } else if (countryId.equalsIgnoreCase(("123"))) {
                countryName = "macau";
            } else if (countryId.equalsIgnoreCase(("137"))) {
                countryName = "midwayislands";
            } else if (countryId.equalsIgnoreCase(("149"))) {
                countryName = "netherlandantilles";
            } else if (countryId.equalsIgnoreCase(("151"))) {
                countryName = "nevis";
            } else if (countryId.equalsIgnoreCase(("180"))) {
                countryName = "sainteustatius";
            } else if (countryId.equalsIgnoreCase(("187"))) {
                countryName = "saipan";
            } else if (countryId.equalsIgnoreCase(("211"))) {
                countryName = "tahiti";
            } else if (countryId.equalsIgnoreCase(("239"))) {
                countryName = "wakeisland";
            } else if (countryId.equalsIgnoreCase(("240"))) {
                countryName = "wallisfutanaiseland";
            } else if (countryId.equalsIgnoreCase(("242"))) {
                countryName = "zaire";
            }

            countryName = countryName.replaceAll("\\s", "");
            id = mContext.getResources().getIdentifier(countryName, "drawable", mContext.getPackageName());
            viewHolder.ivCountry.setImageResource(id);

        }

        // The name comes from the same list chosen for the flag, so the image and the text belong
        // to one entry.
        if (isUserFilterAnyData) {
            viewHolder.et_Club.setText(filterData.get(position).countryName);
        } else {
            viewHolder.et_Club.setText(countryMetadataList.get(position).countryName);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // every position gets its own view type
        return position;
    }

    class ViewHolder1 extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView et_Club;
        private RelativeLayout rlMainClub;
        private ImageView ivCountry;

        public ViewHolder1(View vi) {
            super(vi);
            et_Club = (TextView) vi.findViewById(R.id.tvLeague);
            rlMainClub = (RelativeLayout) vi.findViewById(R.id.rlMainClub);
            ivCountry = (ImageView) vi.findViewById(R.id.ivCountry);
            rlMainClub.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The whole current list goes to the screen, not the tapped entry; the tapped index
            // reaches the listener separately as the adapter position, with a null parent.
            if (isUserFilterAnyData)
                CustomSearchTeamClubScreen.setSelectedCountryName(selectedFilterDataList, isUserFilterAnyData);
            else
                CustomSearchTeamClubScreen.setSelectedCountryName(countryMetadataList, isUserFilterAnyData);
            onItemClickListener.onItemClick(null, v, getAdapterPosition(), v.getId());
        }
    }


    //filter Adapter Data
    private class ItemFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // Matching is a case-insensitive substring test on the name or the dialing code, and
            // an empty query keeps every country since contains("") is true. Example: "ind" keeps
            // India and Indonesia, and "44" keeps any entry whose dialing code contains 44.
            String filterString = constraint.toString().toLowerCase();
            FilterResults results = new FilterResults();
            // Always starts from the full list, so a longer query typed after a shorter one does
            // not depend on the earlier result.
            final List<CountryMetadata> list = countryMetadataList;
            int count = list.size();
            final ArrayList<CountryMetadata> nlist = new ArrayList<>(count);
            CountryMetadata filterableData;
            for (int i = 0; i < count; i++) {
                filterableData = list.get(i);
                if (filterableData.countryName.toLowerCase().contains(filterString) || (filterableData.dialingCode.toLowerCase().contains(filterString))) {
                    nlist.add(filterableData);
                }

            }
            results.values = nlist;
            results.count = nlist.size();
            return results;
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Runs on the main thread after performFiltering; it swaps in the new list and redraws
            // every row, since positions no longer line up with the old list.
            isUserFilterAnyData = true;
            filterData = (ArrayList<CountryMetadata>) results.values;
            selectedFilterDataList = filterData;
            notifyDataSetChanged();
        }

    }

}
