/*
 * A RecyclerView adapter that lists filterable search results by name, one row each. The first row
 * is marked with a default icon. Tapping anywhere on a row passes its adapter position and the row
 * container's view id to the caller's OnItemClickListener.
 */
package pro.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talveRen.TalveRen.R;

import java.util.List;

import pro.pojo.teamClubFilter.FilterableMetaData;

public class ClubSearchAdapter extends RecyclerView.Adapter<ClubSearchAdapter.ViewHolder1> {

    private String TAG = this.getClass().getName();
    /**
     * The list comes from the caller and is not copied. Its size sets the row count with no cap.
     */
    private List<FilterableMetaData> listLeagueMetaData;
    private AdapterView.OnItemClickListener onItemClickListener;
    /**
     * This value is stored from the constructor argument; the binding and click code here do not
     * read it.
     */
    private int searchByTeamOrClub;


    public ClubSearchAdapter(List<FilterableMetaData> listLeagueMetaData, AdapterView.OnItemClickListener onItemClickListener, int searchByTeamOrCLub) {

        this.listLeagueMetaData = listLeagueMetaData;
        this.onItemClickListener = onItemClickListener;
        this.searchByTeamOrClub = searchByTeamOrCLub;
    }

    @Override
    public int getItemCount() {
        return listLeagueMetaData.size();
    }

    @Override
    public ViewHolder1 onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.leage_layout, viewGroup, false);

        return new ViewHolder1(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder1 viewHolder, int position) {
        configureViewHolder2(viewHolder, position);

    }

    private void configureViewHolder2(ViewHolder1 holder, final int position) {
        // Only position 0 shows the default icon. In a three-result list, row 0 has the icon and
        // rows 1 and 2 do not. The else branch clears the icon on holders created for other
        // positions.
        if (position == 0) {
            holder.ivDefault.setVisibility(View.VISIBLE);
        } else {
            holder.ivDefault.setVisibility(View.GONE);
        }

        holder.et_Club.setText(listLeagueMetaData.get(position).getName());



    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // A separate view type for each position keeps every recycled holder tied to the one
        // position it was created for.
        return position;
    }


    class ViewHolder1 extends RecyclerView.ViewHolder implements View.OnClickListener {


        private TextView et_Club;
        private RelativeLayout rlMainClub;
        private ImageView ivDefault;

        public ViewHolder1(View vi) {
            super(vi);
            et_Club = (TextView) vi.findViewById(R.id.tvLeague);
            rlMainClub = vi.findViewById(R.id.rlMainClub);
            ivDefault = vi.findViewById(R.id.ivDefault);

            // The listener is on the row container, so the whole row is the tap target and the id
            // reported is R.id.rlMainClub.
            rlMainClub.setOnClickListener(this);

        }


        @Override
        public void onClick(View view) {
            // The parent argument is null. The position can be -1 if the holder has no current
            // adapter position when the tap is handled.
            onItemClickListener.onItemClick(null, view, getAdapterPosition(), view.getId());
        }
    }

}
