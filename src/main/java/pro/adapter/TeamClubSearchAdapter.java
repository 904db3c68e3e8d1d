/*
 * Backs a search dropdown with a list that the caller owns, highlighting the typed term in each
 * item's name. Each filter pass stores the typed text in term and hands it, together with the type
 * set through intiTypeOfSearch, to the SearchNotify listener. The adapter never narrows the list
 * itself: results always carry the whole shared list, and getCount and getItem read that list
 * directly, so whatever the caller puts into it is what the dropdown shows. getView renders each
 * name through highlightText using the latest term.
 */
package pro.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talveRen.TalveRen.R;

import java.text.Normalizer;
import java.util.List;

import networkCall.VolleyServiceType;

import pro.pojo.teamClubFilter.FilterableMetaData;
import pro.dorneTor.SearchNotify;

public class TeamClubSearchAdapter extends ArrayAdapter<FilterableMetaData> implements Filterable {

    private final List<FilterableMetaData> filterableMetaData;
    private Context context;
    private String TAG = getClass().getName();
    private String term;
    private SearchNotify listener;
    /**
     * Stays null until intiTypeOfSearch is called, so the listener receives a null type until
     * then.
     */
    public VolleyServiceType typeInAdapter;
    public TeamClubSearchAdapter(Context context, List<FilterableMetaData> products, SearchNotify listener) {
        super(context, 0, products);
        this.context = context;
        this.filterableMetaData = products;
        this.listener = listener;
    }

    /**
     * Reads the list passed to the constructor, so entries the caller adds to or removes from that
     * list are counted.
     */
    @Override
    public int getCount() {
        return filterableMetaData.size();
    }

    @Override
    public FilterableMetaData getItem(int position) {
        return filterableMetaData.get(position);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        FilterableMetaData homeItemMetaData = getItem(position);
        // Inflates a new row only when no recycled view is offered. A reused row just gets new
        // text.
        if (convertView == null)
            convertView = LayoutInflater.from(getContext())
                    .inflate(R.layout.search_item_detail, parent, false);
        TextView textView = convertView.findViewById(R.id.search_item_name);

        textView.setText(highlightText(term, homeItemMetaData.getName()));

        return convertView;
    }

    /**
     * Both the name and the term are lower-cased and stripped of accents before matching. So "CLÜ"
     * becomes "clu", matches the start of "Club", and colours [0,3) of the original name.
     */
    public CharSequence highlightText(String search, String originalText) {
        if (search != null && !search.equalsIgnoreCase("")) {
            // Match against the text with accents stripped, but colour the original text
            String normalizedText = Normalizer.normalize(originalText, Normalizer.Form.NFD)
                    .replaceAll("\\p{InCombiningDiacriticalMarks}+", "").toLowerCase();
            search = Normalizer.normalize(search, Normalizer.Form.NFD)
                    .replaceAll("\\p{InCombiningDiacriticalMarks}+", "").toLowerCase();
            int start = normalizedText.indexOf(search);
            if (start < 0) {
                return originalText;
            } else {
                Spannable highlighted = new SpannableString(originalText);
                while (start >= 0) {
                    int spanStart = Math.min(start, originalText.length());
                    int spanEnd = Math.min(start + search.length(), originalText.length());
                    highlighted.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.holo_green)), spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    start = normalizedText.indexOf(search, spanEnd);
                }

                return highlighted;
            }
        } else {
            return originalText;
        }
    }

    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                if (constraint != null) {
                    try {
                        term = constraint.toString();
                        // If the listener throws, the exception is only logged, and the pass still
                        // returns the full list and its count.
                        listener.onEnterInput(typeInAdapter, term);
                    } catch (Exception e) {
                        Log.d("HUS", "EXCEPTION " + e);
                    }
                    filterResults.values = filterableMetaData;
                    filterResults.count = getCount();
                }
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence contraint, FilterResults results) {
                // Runs on the UI thread after performFiltering. An empty list invalidates the
                // dropdown instead of refreshing it.
                if (results != null && results.count > 0) {
                    notifyDataSetChanged();
                    Log.d(TAG, "publishResults: notifyDataSetChanged");
                } else {
                    Log.d(TAG, "publishResults: Invalidate");
                    notifyDataSetInvalidated();
                }
            }
        };
    }

    public void intiTypeOfSearch(VolleyServiceType typeInAdapter) {
        this.typeInAdapter = typeInAdapter;
    }
}
