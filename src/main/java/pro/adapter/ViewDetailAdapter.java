/*
 * Shows LikeMetaDataList entries as rows with an avatar, a name, a user type, a verified badge and
 * a follow label. Every bind reports its row position to the RecylerViewNotifier, so
 * setOnBottomReachedListener must be called before the first bind. Clicks on the name or on the
 * follow label go to the OnItemClickListener passed to the constructor, along with the adapter
 * position and the clicked view's id.
 */
package pro.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talveRen.TalveRen.R;
import com.squareup.picasso.Picasso;

import java.util.List;

import pro.pojo.likePojo.LikeMetaDataList;
import pro.dorneTor.RecylerViewNotifier;

public class ViewDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private RecylerViewNotifier recylerViewNotifier;
    private Context mconText;

    /**
     * The adapter keeps this list by reference and shares its contents with the caller, who must
     * notify the adapter after changing it.
     */
    private List<LikeMetaDataList> likeMetaDataList;
    private final AdapterView.OnItemClickListener onItemClickListener;


    public ViewDetailAdapter(Context context, List<LikeMetaDataList> likeMetaDataList, AdapterView.OnItemClickListener onItemClickListener) {
        this.mconText = context;
        this.likeMetaDataList = likeMetaDataList;
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnBottomReachedListener(RecylerViewNotifier recylerViewNotifier) {
        this.recylerViewNotifier = recylerViewNotifier;
    }

    @Override
    public int getItemCount() {
        return likeMetaDataList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View users = LayoutInflater.from(parent.getContext()).inflate(R.layout.like_item_row, parent, false);
        RecyclerView.ViewHolder viewHolder = new ViewHolder1(users);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only builds ViewHolder1 and getItemViewType
        // returns 0 for every row.
        configureViewHolder2((ViewHolder1) holder, position);

    }


    private void configureViewHolder2(ViewHolder1 viewHolder, final int position) {
        // Binding the last row, for example position 9 of a 10-item list, calls onBottomReached,
        // and any other position calls onScrolledUp, so the notifier hears about every bind.
        if (position == likeMetaDataList.size() - 1) {
            recylerViewNotifier.onBottomReached(position);
        } else {
            recylerViewNotifier.onScrolledUp(position);
        }
        viewHolder.tvUserName.setText(likeMetaDataList.get(position).getName());
        if (!TextUtils.isEmpty(likeMetaDataList.get(position).getAvatar())) {
            Picasso.with(mconText).load(likeMetaDataList.get(position).getAvatar()).into(viewHolder.ivUserProfilePic);
        } else {
            // With no avatar, any pending Picasso load into this view is cancelled so a recycled
            // row cannot later receive the previous user's picture, and the image is then cleared
            // with resource 0.
            Picasso.with(mconText).cancelRequest(viewHolder.ivUserProfilePic);
            viewHolder.ivUserProfilePic.setImageResource(0);
        }
        // The verified badge shows only when getVerifiedUser is exactly the string "1".
        if(likeMetaDataList.get(position).getVerifiedUser().equals("1")){
        viewHolder.ivUserType.setVisibility(View.VISIBLE);
    }else{
        viewHolder.ivUserType.setVisibility(View.GONE);
    }
    viewHolder.tvUserType.setText(likeMetaDataList.get(position).getUserType().getUserTypeName());
    // An isFollowing of 0 shows the follow label with a ". " prefix, and 1 hides it.
    switch (likeMetaDataList.get(position).getIsFollowing()){
        case 0:
            viewHolder.tvFollow.setVisibility(View.VISIBLE);
            viewHolder.tvFollow.setText(". "+mconText.getResources().getString(R.string.Follows));
            break;
        case 1:
            viewHolder.tvFollow.setVisibility(View.GONE);
            break;
    }
}

    @Override
    public long getItemId(int position) {
        // Item ids are just positions, so they do not stay stable across insertions or removals.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    class ViewHolder1 extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.iv_user_friends_pic)
        ImageView ivUserProfilePic;
        @BindView(R.id.tv_username)
        TextView tvUserName;
        @BindView(R.id.tvUserType)
        TextView tvUserType;
        @BindView(R.id.ivUserType)
        ImageView ivUserType;
        @BindView(R.id.tvFollow)
        TextView tvFollow;




        public ViewHolder1(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            tvUserName.setOnClickListener(this);
            tvFollow.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Passes null for the AdapterView and the clicked view's id as the id argument, which
            // lets the listener tell the name from the follow label.
            onItemClickListener.onItemClick(null, v, getAdapterPosition(), v.getId());
        }
    }

}
