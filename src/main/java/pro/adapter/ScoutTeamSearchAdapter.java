/*
 * Provides an ArrayAdapter of FilterableMetaData, a Filter that only records the typed term, and a
 * helper that colours every occurrence of a term in a label. The adapter starts with no items of
 * its own, so getCount reflects only what the caller adds through ArrayAdapter methods. Each
 * filter pass stores the constraint in term and reports the current count. publishResults then
 * refreshes the list when that count is positive and invalidates it otherwise.
 */
package pro.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import com.talveRen.TalveRen.R;

import java.text.Normalizer;

import networkCall.VolleyServiceType;

import pro.pojo.teamClubFilter.FilterableMetaData;
import pro.dorneTor.SearchNotify;

public class ScoutTeamSearchAdapter<T> extends ArrayAdapter<FilterableMetaData> implements Filterable {

    private Context context;
    private String TAG = getClass().getName();
    private String term;
    private SearchNotify listener;
    public VolleyServiceType typeInAdapter;

    public ScoutTeamSearchAdapter(Context context, int id) {
        super(context, id);
        this.context = context;
    }

    /**
     * Matches against a lower-cased, accent-stripped copy of originalText but places the green
     * spans on the original text. The search term is used exactly as passed, so it must already be
     * lower case and free of accents to match. For example, search "cl" in "Éclair Club"
     * normalizes the text to "eclair club", finds "cl" at 1 and 7, and colours [1,3) and [7,9).
     * When nothing matches, the plain text is returned.
     */
    public CharSequence highlightText(String search, String originalText) {
        if (search != null && !search.equalsIgnoreCase("")) {
            // Match against the text with accents stripped, but colour the original text
            String normalizedText = Normalizer.normalize(originalText, Normalizer.Form.NFD)
                    .replaceAll("\\p{InCombiningDiacriticalMarks}+", "").toLowerCase();
            int start = normalizedText.indexOf(search);
            if (start < 0) {
                return originalText;
            } else {
                Spannable highlighted = new SpannableString(originalText);
                while (start >= 0) {
                    int spanStart = Math.min(start, originalText.length());
                    // Clamped so a span never runs past the end of the original text if the
                    // normalized copy has a different length.
                    int spanEnd = Math.min(start + search.length(), originalText.length());
                    highlighted.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.holo_green)), spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // Searching resumes at the end of the last match, so highlighted matches never
                    // overlap.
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
                    } catch (Exception e) {
                        Log.d("HUS", "EXCEPTION " + e);
                    }
                    filterResults.count = getCount();
                }
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence contraint, FilterResults results) {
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
