/*
 * Binds a list of ClubMetaData into rows that show the club name with a round-cornered user
 * picture loaded by Picasso. The adapter creates only ViewHolder1. Binding reads the row by
 * position and fills the name and picture views found in that holder's constructor.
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
import com.squareup.picasso.Picasso;

import java.util.List;

import pro.pojo.ClubMetaData;

public class PlayersCoachListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<ClubMetaData> userCoachPlayerList;
    private Context mContext;
    private String userImageUrl;
    private final AdapterView.OnItemClickListener onItemClickListener;

    @Override
    public int getItemCount() {
        return userCoachPlayerList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.listview_coach_player_list, parent, false);
        return new ViewHolder1(v);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only creates ViewHolder1, so this check always passes and guards the
        // cast.
        if (holder instanceof ViewHolder1) {
            configureViewHolder((ViewHolder1) holder, position);
        }
    }

    private void configureViewHolder(final ViewHolder1 viewHolder1, final int position) {
        if (viewHolder1 instanceof ViewHolder1) {
            final ClubMetaData campsMetaData = userCoachPlayerList.get(position);
            // A null entry is skipped, so a recycled holder keeps whatever name and picture it
            // showed before.
            if (campsMetaData != null) {
                userImageUrl = "photo";
                viewHolder1.tv_username.setText(campsMetaData.getClubName());
                Picasso.with(mContext)
                        .load(userImageUrl)
                        .resize(300, 300)
                        .into(viewHolder1.iv_user_friends_pic);

                // This second request targets the same ImageView as the first, so Picasso cancels
                // the earlier one and this request, with its placeholder and error drawable,
                // decides what is shown.
                Picasso.with(mContext)
                        .load(userImageUrl)
                        .placeholder(R.drawable.home_user_image)
                        .error(R.drawable.home_user_image)
                        .resize(300, 300)
                        .into(viewHolder1.iv_user_friends_pic);
            }
        }
    }

    public PlayersCoachListAdapter(Context context, List<ClubMetaData> userFollowersList, AdapterView.OnItemClickListener onItemClickListener, RecyclerView mRecyclerView) {
        this.userCoachPlayerList = userFollowersList;
        this.mContext = context;
        this.onItemClickListener = onItemClickListener;
    }

    class ViewHolder1 extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView tv_username;
        private ImageView iv_user_friends_pic;

        public ViewHolder1(View itemView) {
            super(itemView);
            // Looks up the name and picture views from the listview_coach_player_list layout once
            // per holder, so binding does no view lookups.
            tv_username = (TextView) itemView.findViewById(R.id.tv_username);
            iv_user_friends_pic = (ImageView) itemView.findViewById(R.id.iv_user_friends_pic);
        }

        @Override
        public void onClick(View v) {

        }

    }
}
