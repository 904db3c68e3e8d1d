/*
 * Lists shared posts in a RecyclerView with one row layout, filling each row from a
 * ShareLisitingMetaDatum and reporting scroll position to a RecylerViewNotifier as rows bind. Taps
 * on a row's name or follow label go to the AdapterView.OnItemClickListener given to the
 * constructor, and the tapped view's id tells the two apart. setOnBottomReachedListener must be
 * called before the first bind, because every bind calls the notifier.
 */
package pro.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talveRen.TalveRen.R;
import com.talveRen.talveRen.utilities.TextViewWithImages;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import pro.pojo.sharePojo.ShareLisitingMetaDatum;
import pro.dorneTor.RecylerViewNotifier;
import pro.views.GoldCleatesTextViews;

public class ShareListingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mconText;
    private List<ShareLisitingMetaDatum> shareMetaDataList;
    RecylerViewNotifier recylerViewNotifier;
    private final AdapterView.OnItemClickListener onItemClickListener;

    /**
     * Keeps a reference to the caller's list rather than a copy, so changes the caller makes to it
     * appear after a notify call.
     */
    public ShareListingAdapter(Context context, ArrayList<ShareLisitingMetaDatum> shareMetaData, AdapterView.OnItemClickListener onItemClickListener) {
        mconText = context;
        shareMetaDataList = shareMetaData;
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnBottomReachedListener(RecylerViewNotifier onBottomReachedListener) {
        recylerViewNotifier = onBottomReachedListener;
    }

    @Override
    public int getItemCount() {
        return shareMetaDataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View v = inflater.inflate(R.layout.listview_home_usersharelist, viewGroup, false);
        viewHolder = new ViewHolder1(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        ViewHolder1 vh2 = (ViewHolder1) viewHolder;
        configureViewHolder2(vh2, i);

    }

    private void configureViewHolder2(ViewHolder1 vh2, final int i) {
        // Binding the last row calls onBottomReached and any other row calls onScrolledUp. With 10
        // items, binding position 9 reports the bottom and binding position 4 reports scrolled up.
        if (i == shareMetaDataList.size() - 1)
            recylerViewNotifier.onBottomReached(i);
        else
            recylerViewNotifier.onScrolledUp(i);

        vh2.tvUserName.setText(shareMetaDataList.get(i).getFullName());
        vh2.tvTime.setText(shareMetaDataList.get(i).getDateUpdated());
        vh2.textViewWithImages.setText(shareMetaDataList.get(i).getContent());
        // With no avatar URL, the pending Picasso request is cancelled and the image cleared, so a
        // recycled holder neither shows nor later receives an earlier row's avatar.
        if (!TextUtils.isEmpty(shareMetaDataList.get(i).getUserAvatar()))
            Picasso.with(mconText).load(shareMetaDataList.get(i).getUserAvatar()).into(vh2.ivUserProfilePic);
        else {
            Picasso.with(mconText).cancelRequest(vh2.ivUserProfilePic);
            vh2.ivUserProfilePic.setImageResource(0);
        }
        // Lets links inside the comment text respond to taps.
        vh2.textViewWithImages.setMovementMethod(LinkMovementMethod.getInstance());
        // The verified flag is compared as the string "1". Any other value hides the badge.
        if (shareMetaDataList.get(i).getVerifiedUser().equals("1"))
            vh2.ivVerifiedUser.setVisibility(View.VISIBLE);
        else
            vh2.ivVerifiedUser.setVisibility(View.GONE);

        vh2.tvUserType.setText(shareMetaDataList.get(i).getUserType().getUserTypeName());
        // Maps the share-platform code to its icon. Codes other than "1", "2", "3" and "5" set no
        // icon, so the view keeps its current image.
        switch (shareMetaDataList.get(i).getSharedOn()) {
            case "1":
                vh2.ivSharePlateform.setImageResource(R.drawable.home_gc_icon_ro);
                break;

            case "3":
                vh2.ivSharePlateform.setImageResource(R.drawable.home_twitter_icon);


                break;

            case "2":
                vh2.ivSharePlateform.setImageResource(R.drawable.home_fb_icon);
                break;
            case "5":
                vh2.ivSharePlateform.setImageResource(R.drawable.linkedin);

                break;
        }
        // 0 shows the follow label with a leading ". " separator and 1 hides it. Any other value
        // leaves the label's visibility unchanged.
        switch (shareMetaDataList.get(i).getIsfollowing()) {
            case 0:
                vh2.tvFollow.setVisibility(View.VISIBLE);
                vh2.tvFollow.setText(". " + mconText.getResources().getString(R.string.Follows));
                break;
            case 1:
                vh2.tvFollow.setVisibility(View.GONE);
                break;
        }

    }

    /**
     * Ids are simply positions, so an item's id changes when items move.
     */
    @Override
    public long getItemId(int position) {

        return position;
    }

    class ViewHolder1 extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.iv_user_pic)
        ImageView ivUserProfilePic;

        @BindView(R.id.tv_username)
        TextView tvUserName;

        @BindView(R.id.iv_shareplatform)
        ImageView ivSharePlateform;

        @BindView(R.id.tv_sharetime)
        TextView tvTime;

        @BindView(R.id.tv_usercomment)
        TextViewWithImages textViewWithImages;

        @BindView(R.id.tvFollow)
        TextView tvFollow;

        @BindView(R.id.ivUserType)
        ImageView ivVerifiedUser;

        @BindView(R.id.tvUserType)
        GoldCleatesTextViews tvUserType;

        public ViewHolder1(View vi) {
            super(vi);

            // ButterKnife.bind has to run first, because the listeners below need the @BindView
            // fields to be filled.
            ButterKnife.bind(this, vi);
            tvUserName.setOnClickListener(this);
            tvFollow.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Passes no AdapterView, the holder's current adapter position, and the clicked view's
            // id as the item id, so the listener can tell a name tap from a follow tap.
            onItemClickListener.onItemClick(null, v, getAdapterPosition(), v.getId());
        }
    }
}
