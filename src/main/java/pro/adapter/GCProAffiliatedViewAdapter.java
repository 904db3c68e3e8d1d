/*
 * Shows a list of scout affiliations in a RecyclerView, one row per entry inflated from
 * layout_scout_affiliated. Each row shows the country, league, club and team names as text and a
 * league logo loaded with Picasso. The list given to the constructor is kept by reference and read
 * by position on every bind, so its current size is what getItemCount reports.
 */
package pro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talveRen.TalveRen.R;
import com.squareup.picasso.Picasso;

import java.util.List;

import pro.pojo.ProfilePojos.UserProProfileScoutAffiliatedMeteData;

public class GCProAffiliatedViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private String leagueLogoImageUrl;
    /**
     * Held by reference, so changes the caller makes to this list show up only when rows are bound
     * again.
     */
    private List<UserProProfileScoutAffiliatedMeteData> scoutAffiliatedDataList;



    public GCProAffiliatedViewAdapter(Context context,
                                      List<UserProProfileScoutAffiliatedMeteData> myChallengesList) {
        this.scoutAffiliatedDataList = myChallengesList;
        this.mContext = context;

    }

    @Override
    public int getItemCount() {
        return scoutAffiliatedDataList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_scout_affiliated, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        configureViewHolder((ViewHolder) holder, position);

    }

    /**
     * Reads the entry at the adapter position, so position must be below the size getItemCount
     * reports.
     */
    private void configureViewHolder(ViewHolder holder, final int position) {
        UserProProfileScoutAffiliatedMeteData userProProfileScoutStatusMeteData = scoutAffiliatedDataList.get(position);

        holder.tvCountryName.setText(userProProfileScoutStatusMeteData.getAffiliatedCountryName());
        holder.tvLeagueName.setText(userProProfileScoutStatusMeteData.getAffiliatedLeagueTypeName());
        holder.tvClubName.setText(userProProfileScoutStatusMeteData.getAffiliatedLeagueClubName());
        holder.tvTeamName.setText(userProProfileScoutStatusMeteData.getAffiliatedLeagueTeamName());

        // This field is shared by all rows and overwritten on every bind, so it holds the URL of
        // the row bound last. The string must not be null, because isEmpty is called on it next.
        leagueLogoImageUrl = userProProfileScoutStatusMeteData.getAffiliatedLeagueTypeLogo();


        if (!leagueLogoImageUrl.isEmpty()) {
            // Picasso keeps one request per target ImageView, so the next call takes over from
            // this one. That next call adds the fallback drawable as both placeholder and error
            // image, and both calls scale the logo to 200 by 200 pixels.
            Picasso.with(mContext).load(leagueLogoImageUrl).resize(200, 200).into(holder.ivLeagueLogo);
            Picasso.with(mContext).load(leagueLogoImageUrl).placeholder(R.drawable.fcdallasc).error(R.drawable.fcdallasc).resize(200, 200).into(holder.ivLeagueLogo);
        } else {
            // An empty URL shows the fallback drawable directly, which replaces any logo a reused
            // row still shows.
            holder.ivLeagueLogo.setImageResource(R.drawable.fcdallasc);

        }

    }


    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView tvCountryName, tvLeagueName, tvClubName, tvTeamName;
        private ImageView ivLeagueLogo;


        public ViewHolder(View vi) {
            super(vi);

            // Views are looked up once per holder, so binding a row needs no further findViewById
            // calls.
            tvCountryName = vi.findViewById(R.id.tvCountryName);
            tvLeagueName = vi.findViewById(R.id.tvLeagueName);
            tvClubName = vi.findViewById(R.id.tvClubName);
            tvTeamName = vi.findViewById(R.id.tvTeamName);
            ivLeagueLogo = vi.findViewById(R.id.ivLeagueLogo);


        }

        @Override
        public void onClick(View view) {

        }
    }
}
