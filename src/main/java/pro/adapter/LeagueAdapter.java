/*
 * Displays LeagueMetaData entries as leage_layout rows, setting each row's label to the entry's
 * name. Tapping a label calls the supplied AdapterView.OnItemClickListener with a null parent, the
 * label view, the holder's adapter position and the label's id. The caller then looks up the entry
 * in its own list by that position.
 */
package pro.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talveRen.TalveRen.R;

import java.util.List;

import pro.pojo.league.LeagueMetaData;

public class LeagueAdapter extends RecyclerView.Adapter<LeagueAdapter.ViewHolder1> {
    private String TAG = this.getClass().getName();
    private List<LeagueMetaData> listLeagueMetaData;

    private AdapterView.OnItemClickListener onItemClickListener;

    public LeagueAdapter(List<LeagueMetaData> listLeagueMetaData, AdapterView.OnItemClickListener definitionsAdapter) {
        this.listLeagueMetaData = listLeagueMetaData;
        this.onItemClickListener = definitionsAdapter;
    }

    @Override
    public int getItemCount() {
        return listLeagueMetaData.size();
    }

    @Override
    public ViewHolder1 onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.leage_layout, viewGroup, false);
        return new ViewHolder1(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder1 viewHolder, int position) {
        configureViewHolder2(viewHolder, position);
    }

    /**
     * The list is shared with the caller by reference, so it must not shrink without a notify call
     * before this get runs.
     */
    private void configureViewHolder2(final ViewHolder1 viewHolder1, final int position) {
        viewHolder1.et_Club.setText(listLeagueMetaData.get(position).getName());
    }


    /**
     * Ids equal positions, so the same entry can get a different id after earlier entries are
     * added or removed.
     */
    @Override
    public long getItemId(int viewType) {
        return viewType;
    }

    /**
     * Each position becomes its own view type, so holders are only reused for the same position.
     */
    @Override
    public int getItemViewType(int viewType) {


        return viewType;
    }

    /**
     * Not static, so the click handler can reach the adapter's listener.
     */
    class ViewHolder1 extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView et_Club;

        public ViewHolder1(View vi) {
            super(vi);

            et_Club = (TextView) vi.findViewById(R.id.tvLeague);

            et_Club.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {

            // The position may be NO_POSITION (-1) during a pending layout change, and it reaches
            // the listener without a check.
            onItemClickListener.
                    onItemClick(null, v, getAdapterPosition(),
                            v.getId());

        }

    }
}
