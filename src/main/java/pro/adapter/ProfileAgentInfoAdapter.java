/*
 * Backs a RecyclerView with a list of MapContinentsValue and caps the row count at six. Each row
 * inflates profile_scout_affiliated_row, and its holder looks up the country, league type, club
 * and team text views and a league logo.
 */
package pro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talveRen.TalveRen.R;

import java.util.ArrayList;

import pro.pojo.MapContinentsValue;
import pro.dorneTor.CoachingLicense;

public class ProfileAgentInfoAdapter extends RecyclerView.Adapter<ProfileAgentInfoAdapter.ViewHolder1> {
    private int itmeCount;

    /*===================== holding reference variable  ====================*/
    private ArrayList<MapContinentsValue> addLiceneseMetaData;
    private Context mcontext;
    CoachingLicense CoachingLicense;



    /**
     * Keeps the given list by reference, along with the context.
     */
    public ProfileAgentInfoAdapter(Context profileContext, AdapterView.OnItemClickListener onClickListener,
                                             ArrayList<MapContinentsValue> profileUserRegionsDataList) {
        this.addLiceneseMetaData = profileUserRegionsDataList;
        mcontext = profileContext;
    }



    /**
     * Item ids equal positions, so an id names a slot rather than an entry.
     */
    @Override
    public long getItemId(int position) {

        return position;
    }

    /**
     * Every position gets its own view type, so RecyclerView never reuses a holder created for one
     * position at another position.
     */
    @Override
    public int getItemViewType(int position) {

        return position;
    }

    /**
     * Example: a list of 4 gives 4 rows, and a list of 10 gives 6.
     */
    @Override
    public int getItemCount() {

        // shows at most 6 rows
        if(addLiceneseMetaData.size()<=6) {
            return addLiceneseMetaData.size();
        }else
            return 6;

    }

    @Override
    public ViewHolder1 onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.profile_scout_affiliated_row, viewGroup, false);
        ViewHolder1 rcv = new ViewHolder1(view);


        return rcv;
    }

    /**
     * instantiating ViewHolder for inflating and holding UI elements
     */
    class ViewHolder1 extends RecyclerView.ViewHolder {

        private TextView tvLeagueType, tvLeagueTeamName, tvLeagueClubName, tvCountryName;
        private ImageView ivLeagueLogo;

        /**
         * Resolves the row's views once per holder, so each bind can reuse them.
         */
        public ViewHolder1(View vi) {
            super(vi);

            this.tvCountryName = (TextView) vi.findViewById(R.id.tvCountryName);
            this.tvLeagueType = (TextView) vi.findViewById(R.id.tvLeagueType);
            this.tvLeagueClubName = (TextView) vi.findViewById(R.id.tvLeagueClubName);
            this.tvLeagueTeamName = (TextView) vi.findViewById(R.id.tvLeagueTeamName);
            this.ivLeagueLogo = (ImageView) vi.findViewById(R.id.ivLeagueLogo);


        }
    }
    @Override
    public void onBindViewHolder(ViewHolder1 viewHolder, int position) {

        configureViewHolder2(viewHolder,position);
    }


    private void configureViewHolder2( ViewHolder1 holder, final int position ) {
    }

    

   
}
