/*
 * Shows a scout's affiliations, one row per ScoutMetaData in the list it is given. Holders bind
 * their views through ButterKnife and set default visibilities. configureViewHolder2 then fills
 * each row according to the entry's scout type, which decides the type label, what the league and
 * club lines show, and whether a team line appears. Every row ends with the upload prompt and the
 * remove icon hidden, the scout frame background set, and the club image either loaded with
 * Picasso or cleared.
 */
package pro.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talveRen.TalveRen.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import pro.scout.ScoutMetaData;
import pro.views.GoldCleatesTextViews;

public class ProfileScoutViewAdapter extends RecyclerView.Adapter<ProfileScoutViewAdapter.ViewHolder1> {
    private String TAG = getClass().getName();

    /**
     * Holds the holder most recently bound; configureViewHolder2 overwrites it on every bind and
     * passes it to hideUploadView.
     */
    private ViewHolder1 viewHolder;
    /*===================== holding reference variable  ====================*/
    private ArrayList<ScoutMetaData>  listAffilatedMetaData;
    private Context mcontext;


    /**
     * Keeps the list by reference, along with the context used for Picasso and drawables.
     */
    public ProfileScoutViewAdapter(Context profileContext, ArrayList<ScoutMetaData> liceneseMetaDataList) {
        listAffilatedMetaData = liceneseMetaDataList;
        mcontext = profileContext;
    }


    /**
     * The row count is the list size, so the list must not be null.
     */
    @Override
    public int getItemCount() {
        return listAffilatedMetaData.size();
    }

    @Override
    public ViewHolder1 onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.profile_affiliated_view_adapter, viewGroup, false);
        ViewHolder1 rcv = new ViewHolder1(view);
        return rcv;
    }

    /**
     * instantiating ViewHolder for inflating and holding UI elements
     */
    class ViewHolder1 extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_imagePicker)
        RelativeLayout relativeLayout;

        @BindView(R.id.tvAddImage)
        GoldCleatesTextViews tvAddImage;

        @BindView(R.id.iv_Club)
        ImageView clubImage;

        @BindView(R.id.tv_type_scout)
        GoldCleatesTextViews tvScoutType;

        @BindView(R.id.tv_country)
        GoldCleatesTextViews tvCoutry;

        @BindView(R.id.fdfs)
        FrameLayout fl;

        @BindView(R.id.iv_cancel)
        ImageView removeField;

        @BindView(R.id.tv_league)
        GoldCleatesTextViews tvLeague;

        @BindView(R.id.tv_clubName)
        GoldCleatesTextViews tvClubName;

        @BindView(R.id.tv_teamName)
        GoldCleatesTextViews tv_teamName;

        LinearLayout ivRemove;

        public ViewHolder1(View vi) {
            super(vi);
            ButterKnife.bind(this,vi);
            // Defaults set per holder; onBindViewHolder shows the team row only for scout types 2,
            // 3 and 4 and hides it for the others.
            tvClubName.setVisibility(View.VISIBLE);
            tvLeague.setVisibility(View.VISIBLE);
            tv_teamName.setVisibility(View.GONE);


        }
    }
    @Override
    public void onBindViewHolder(ViewHolder1 viewHolder, int position) {

        configureViewHolder2(viewHolder,position);
    }


    private void configureViewHolder2(ViewHolder1 holder, final int position ) {
        viewHolder = holder;
        holder.getAdapterPosition();
            // Type codes: 1 club, 2 team, 3 national team and 4 school scout; any other code
            // leaves the label as it was on this holder.
            switch (listAffilatedMetaData.get(position).getmScoutType()){
                case 1:holder.tvScoutType.setText("Club Scout");
                    break;
                case 2:holder.tvScoutType.setText("Team Scout");
                    break;
                case 3:holder.tvScoutType.setText("National Team Scout");
                    break;
                case 4:holder.tvScoutType.setText("School Scout");
                    break;
            }
            holder.tvCoutry.setText(listAffilatedMetaData.get(position).getCoutryName());
            // Shown again on every bind because type 3 hides it and holders are recycled.
            holder.tvClubName.setVisibility(View.VISIBLE);
            // Type 3 ends with the association name on the league line, because it is set after
            // the city and replaces it, and hides the club line. Type 4 shows the city and the
            // school name, and any other type shows the league and the club.
            if(listAffilatedMetaData.get(position).getmScoutType()==3){
                holder.tvLeague.setText(listAffilatedMetaData.get(position).getScoutCity());
                holder.tvClubName.setVisibility(View.GONE);

                holder.tvLeague.setText(listAffilatedMetaData.get(position).getAssociationName());
            } else if(listAffilatedMetaData.get(position).getmScoutType()==4){
                holder.tvLeague.setText(listAffilatedMetaData.get(position).getScoutCity());
                holder.tvClubName.setText(listAffilatedMetaData.get(position).getScoutSchoolName());

            }else{
                holder.tvLeague.setText(listAffilatedMetaData.get(position).getLeagueName());
                holder.tvClubName.setText(listAffilatedMetaData.get(position).getClubName());
            }

            // Types 2 and 3 show the team name and type 4 shows the school type; any other type
            // hides the line. Example: a type 2 entry shows league, club and team.
            if(listAffilatedMetaData.get(position).getmScoutType()==2||listAffilatedMetaData.get(position).getmScoutType()==3){
                holder.tv_teamName.setVisibility(View.VISIBLE);
                holder.tv_teamName.setText(listAffilatedMetaData.get(position).getTeamName());
            }
            else if(listAffilatedMetaData.get(position).getmScoutType()==4){
                holder.tv_teamName.setVisibility(View.VISIBLE);
                holder.tv_teamName.setText(listAffilatedMetaData.get(position).getSchoolType());
            }
            else{
                holder.tv_teamName.setVisibility(View.GONE);
            }

            // Both branches hide the upload view; only a non-empty value containing "http" is
            // loaded, other rows have the image cleared.
            if (!TextUtils.isEmpty(listAffilatedMetaData.get(position).getImageUrl()) && listAffilatedMetaData.get(position).getImageUrl().contains("http")) {
                hideUploadView(viewHolder, true);
                Picasso.with(mcontext).load(listAffilatedMetaData.get(position).getImageUrl())
                        .into(holder.clubImage);
            }else{
                hideUploadView(viewHolder,true);
                Picasso.with(mcontext).cancelRequest(holder.clubImage);
                holder.clubImage.setImageDrawable(null);
            }
            // Applied on every bind, together with hiding the remove icon, so recycled rows look
            // the same.
            holder.fl.setBackground(mcontext.getDrawable(R.drawable.shape_scout));
            holder.removeField.setVisibility(View.GONE);
    }

    /**
     * hidden set to true clears the dotted background and hides the add-image label, and false
     * shows both; the club image is made visible either way.
     */
    private void hideUploadView(ViewHolder1 viewHolder, boolean hidden) {

        viewHolder.relativeLayout.setBackgroundResource(hidden ? 0 : R.drawable.dotted_drawable);
        viewHolder.tvAddImage.setVisibility(hidden ? View.GONE : View.VISIBLE);
        viewHolder.clubImage.setVisibility(View.VISIBLE);
    }

}
