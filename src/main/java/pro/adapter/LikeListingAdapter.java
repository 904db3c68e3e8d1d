/*
 * Displays LikeMetaDataList entries, one like_item_row each, with name, avatar, verified badge,
 * user type and a follow label. Binding a row also reports progress to a RecylerViewNotifier, so
 * setOnBottomReachedListener must be called before the first bind. Taps on the name or follow
 * label go to the AdapterView.OnItemClickListener with the adapter position and the tapped view's
 * id, and the caller tells the two apart by that id.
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
import pro.views.GoldCleatesTextViews;

import sellaRen.ProGlobalMethod;

public class LikeListingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Set only through setOnBottomReachedListener and null until then.
     */
    RecylerViewNotifier recylerViewNotifier;
    private Context mconText;
    private List<LikeMetaDataList> likeMetaDataList;
    private final AdapterView.OnItemClickListener onItemClickListener;

    public LikeListingAdapter(Context mconText, List<LikeMetaDataList> likeMetaDataList,
                              AdapterView.OnItemClickListener onItemClickListener) {
        this.mconText = mconText;
        this.likeMetaDataList = likeMetaDataList;
        this.onItemClickListener = onItemClickListener;
    }


    public void setOnBottomReachedListener(RecylerViewNotifier onBottomReachedListener) {
        recylerViewNotifier = onBottomReachedListener;
    }

    @Override
    public int getItemCount() {
        return likeMetaDataList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.like_item_row,
                viewGroup, false);
        return new ViewHolder1(v);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolderFixture, int position) {
        configureViewHolder2((ViewHolder1) viewHolderFixture, position);
    }

    private void configureViewHolder2(final ViewHolder1 viewHolder1, final int position) {
        // With 20 entries, binding position 19 calls onBottomReached(19) and positions 0 to 18
        // call onScrolledUp; an empty list binds nothing, so neither fires.
        if (position == likeMetaDataList.size() - 1) {

            recylerViewNotifier.onBottomReached(position);
        } else {

            recylerViewNotifier.onScrolledUp(position);
        }
        viewHolder1.tvUserName.setText(likeMetaDataList.get(position).getName());
        if (!TextUtils.isEmpty(likeMetaDataList.get(position).getAvatar())) {
            // Picasso loads the avatar asynchronously into the recycled ImageView.
            Picasso.with(mconText)
                    .load(likeMetaDataList.get(position).getAvatar())
                    .into(viewHolder1.ivUserProfilePic);
        } else {
            // Cancelling any pending request for this recycled view keeps an earlier row's image
            // from arriving late, and resource 0 clears the drawable.
            Picasso.with(mconText).cancelRequest(viewHolder1.ivUserProfilePic);
            viewHolder1.ivUserProfilePic.setImageResource(0);
        }

        // Only the exact string "1" shows the badge; getVerifiedUser must not return null here.
        if (likeMetaDataList.get(position).getVerifiedUser().equals("1")) {
            viewHolder1.ivVerifiedUser.setVisibility(View.VISIBLE);
        }
        else
        {
            viewHolder1.ivVerifiedUser.setVisibility(View.GONE);
        }
        viewHolder1.tvUserType.setText(likeMetaDataList.get(position).getUserType().getUserTypeName());

        // 0 shows the follow label and 1 hides it; any other value leaves the label as the
        // recycled holder last had it.
        int isFollowing=likeMetaDataList.get(position).getIsFollowing();

        // On the current user's own row the follow label stays hidden; nicknames compare
        // case-insensitively.
        if(!ProGlobalMethod.getUserNickName().equalsIgnoreCase(likeMetaDataList.get(position).getUserNicename())) {

            if (isFollowing == 0) {
                viewHolder1.tvFollow.setVisibility(View.VISIBLE);
                // The label reads as a dot and a space followed by the Follows string.
                viewHolder1.tvFollow.setText(". " + mconText.getResources().getString(R.string.Follows));
            } else if (isFollowing == 1) {
                viewHolder1.tvFollow.setVisibility(View.GONE);
            }
        }
        else
        {
            viewHolder1.tvFollow.setVisibility(View.GONE);
        }

    }


    /**
     * Position is returned as the id, so ids shift when earlier entries change.
     */
    @Override
    public long getItemId(int viewType) {
        return viewType;
    }

    /**
     * Every row has the same view type, so any holder can be recycled for any position.
     */
    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    /**
     * Fields are package-private and not final so LikeListingAdapter$ViewHolder1_ViewBinding can
     * set and clear them.
     */
    class ViewHolder1 extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.iv_user_friends_pic)
        ImageView ivUserProfilePic;
        @BindView(R.id.tv_username)
        TextView tvUserName;
        @BindView(R.id.ivUserType)
        ImageView ivVerifiedUser;
        @BindView(R.id.tvUserType)
        GoldCleatesTextViews tvUserType;


        @BindView(R.id.tvFollow)
        TextView tvFollow;


        public ViewHolder1(View vi) {
            super(vi);
            // The @BindView fields stay null until bind returns, so the click listeners are
            // attached after it.
            ButterKnife.bind(this, vi);

            tvUserName.setOnClickListener(this);
            tvFollow.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {

            // Both the name and the follow label route here, and v.getId() is R.id.tv_username or
            // R.id.tvFollow accordingly.
            onItemClickListener.
                    onItemClick(null, v, getAdapterPosition(),
                            v.getId());

        }

    }

}
