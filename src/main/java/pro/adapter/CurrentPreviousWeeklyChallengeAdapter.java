/*
 * Feeds a RecyclerView with weekly challenge cards, each showing a thumbnail, an avatar, four
 * counters, a name, a description and a verified mark. The adapter works in one of two modes,
 * chosen by its constructor. In list mode it reads a plain list of WeeklyChallengeHeaderData
 * items. In header mode it reads the items in a WeeklyChallengeHeader's getData() list, and each
 * card also gets a this-week or previous-week label and a shimmering status badge. getItemCount
 * and configureViewHolder use the same test, with a non-empty list checked first, so the row count
 * and the data read for each row come from one source. A tap on a card goes to the supplied
 * OnItemClickListener along with the row position.
 */
package pro.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talveRen.TalveRen.R;
import com.talveRen.talveRen.utilities.TextViewWithImages;
import com.squareup.picasso.Picasso;

import io.supercharge.shimmerlayout.ShimmerLayout;

import java.util.ArrayList;
import java.util.List;

import pro.fragments.GCProWeeklyChallengeFragment;
import pro.pojo.weeklyChallengePojo.WeeklyChallengeHeader;
import pro.pojo.weeklyChallengePojo.WeeklyChallengeHeaderData;
import pro.views.GCProWeeklyChallengeLayout;

import sellaRen.ProGlobalMethod;

/**
 * Holders are typed as the base RecyclerView.ViewHolder, so onBindViewHolder casts them back to
 * the inner ViewHolder.
 */
public class CurrentPreviousWeeklyChallengeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<String> weeklyChallengeAutoPlayVideoUrlArrayList;
    /**
     * List-mode data. Whenever it has items it decides both the row count and what each row shows.
     */
    private ArrayList<WeeklyChallengeHeaderData> weeklyChallengeHeaderDataArrayList;
    /**
     * Header-mode data. The list constructor leaves it null.
     */
    private WeeklyChallengeHeader weeklyChallengeHeaderData;
    private Context mContext;

    /**
     * Receives every card tap. It is never null-checked, so callers must pass a listener.
     */
    private final AdapterView.OnItemClickListener onItemClickListener;

    /**
     * Header mode: the list stays null, so every row is read from responseData.getData(). The
     * video URL list is only stored here.
     */
    public CurrentPreviousWeeklyChallengeAdapter(Context context, WeeklyChallengeHeader responseData, List<String> weeklyChallengeAutoPlayVideoUrlArrayList, AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        this.mContext = context;
        this.weeklyChallengeHeaderData = responseData;
        this.weeklyChallengeAutoPlayVideoUrlArrayList = weeklyChallengeAutoPlayVideoUrlArrayList;
    }

    /**
     * List mode: the header stays null, so a null or empty list makes getItemCount return 0 and
     * nothing is bound.
     */
    public CurrentPreviousWeeklyChallengeAdapter(Context context, ArrayList<WeeklyChallengeHeaderData> weeklyChallengeListData, AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        this.mContext = context;
        weeklyChallengeHeaderDataArrayList = weeklyChallengeListData;
    }

    /**
     * An inner, non-static class, so onClick can reach the adapter's listener. ButterKnife fills
     * the annotated fields from the ids given in the annotations.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.li_views)
        LinearLayout li_views;

        @BindView(R.id.shimmerLayout)
        ShimmerLayout shimmerLayout;

        @BindView(R.id.tvShimmer)
        TextView tvShimmer;

        @BindView(R.id.iv_challangeThumb)
        ImageView ivWeeklyChallangeHeader;

        @BindView(R.id.ivUserPic)
        ImageView ivProUserImage;

        @BindView(R.id.ivVerified)
        ImageView ivVerified;

        @BindView(R.id.tvShareCount)
        TextView tvShareCount;

        @BindView(R.id.tvLikeCount)
        TextView tvLikeCount;

        @BindView(R.id.tvUploadCount)
        TextView tvUploadCount;

        @BindView(R.id.tvUserType)
        TextView tvUserType;

        @BindView(R.id.tvViewCount)
        TextView tvViewCount;

        @BindView(R.id.tvUserName)
        TextView tvUserNameHeader;

        @BindView(R.id.tvHashTag)
        TextViewWithImages tvChallengeHashTag;

        @BindView(R.id.weekly_challange_layout)
        GCProWeeklyChallengeLayout gcProWeeklyChallengeLayout;

        @BindView(R.id.li_hashtagmain)
        LinearLayout li_hashtagmain;

        @BindView(R.id.rlWeeklyChallenge)
        RelativeLayout rlWeeklyChallenge;

        @BindView(R.id.tvCurrentPreviousWeeklyChallenges)
        TextView tvCurrentPreviousWeeklyChallenges;

        @BindView(R.id.ivRepostAbuse)
        ImageView ivReportAbuse;

        @BindView(R.id.liVideoContainer)
        LinearLayout liVideoContainer;

        public ViewHolder(View view) {
            super(view);
            // This must run before the lines below, because every view field is null until bind
            // fills it.
            ButterKnife.bind(this, view);
            // These starting states are applied once per holder, and binding changes only some of
            // them. The report icon therefore always stays gone, and list-mode rows keep the
            // shimmer visible.
            tvChallengeHashTag.setVisibility(View.VISIBLE);
            tvCurrentPreviousWeeklyChallenges.setVisibility(View.VISIBLE);
            // Only the card's root layout listens for clicks, so the view id passed on by onClick
            // is always rlWeeklyChallenge's id.
            rlWeeklyChallenge.setOnClickListener(this);
            ivReportAbuse.setVisibility(View.GONE);
            shimmerLayout.setVisibility(View.VISIBLE);
            li_views.setVisibility(View.VISIBLE);
            ivWeeklyChallangeHeader.setVisibility(View.VISIBLE);
            // Passes this holder's view-count TextView to a static method of the fragment. This
            // happens once per created holder, not on each bind.
            GCProWeeklyChallengeFragment.getViewCountTextView(tvViewCount);
        }

        public ImageView getIvWeeklyChallengeHeader() {
            return ivWeeklyChallangeHeader;
        }

        public LinearLayout getLiVideoContainer() {
            return liVideoContainer;
        }

        public TextView getTvViewCount() {
            return tvViewCount;
        }

        @Override
        public void onClick(View v) {
            // The parent argument is null, and the clicked view's id goes in the row-id slot. If
            // the holder's position is not yet known, getAdapterPosition returns
            // RecyclerView.NO_POSITION (-1), and the listener receives that value unchanged.
            onItemClickListener.onItemClick(null, v, getAdapterPosition(), v.getId());
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_listview_previous_weekly_challenge, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates this ViewHolder type.
        configureViewHolder((ViewHolder) holder, position);
    }

    private void configureViewHolder(ViewHolder holder, final int position) {
        // List mode is used whenever the list has items, matching getItemCount, and position is
        // then an index into that list.
        if (weeklyChallengeHeaderDataArrayList != null && weeklyChallengeHeaderDataArrayList.size() > 0) {
            String listThumbnail = weeklyChallengeHeaderDataArrayList.get(position).getThumb();
            // A null or empty thumbnail gets the placeholder set directly. A URL that fails to
            // load also ends on the placeholder, through error().
            if (listThumbnail != null && !listThumbnail.isEmpty()) {
                Picasso.with(mContext)
                        .load(listThumbnail)
                        .placeholder(R.drawable.image_placeholder)
                        .error(R.drawable.image_placeholder)
                        .into(holder.ivWeeklyChallangeHeader);
            } else {
                holder.ivWeeklyChallangeHeader.setImageResource(R.drawable.image_placeholder);
            }
            String listAvatar = weeklyChallengeHeaderDataArrayList.get(position).getUserAvatar();
            // Picasso throws on an empty or whitespace-only path, so a blank avatar such as "  "
            // is turned into null, which Picasso accepts without loading an image. A null avatar
            // also reaches Picasso as null.
            Picasso.with(mContext)
                    .load(listAvatar != null && listAvatar.trim().isEmpty() ? null : listAvatar)
                    .into(holder.ivProUserImage);

            // The four counters go through the shared compact-number formatter. The name and
            // description below are shown exactly as received.
            holder.tvLikeCount.setText(ProGlobalMethod.convertLargeNumberToCompactString(weeklyChallengeHeaderDataArrayList.get(position).getLikeCount()));
            holder.tvViewCount.setText(ProGlobalMethod.convertLargeNumberToCompactString(weeklyChallengeHeaderDataArrayList.get(position).getViewCount()));
            holder.tvUploadCount.setText(ProGlobalMethod.convertLargeNumberToCompactString(weeklyChallengeHeaderDataArrayList.get(position).getSubmissionCount()));
            holder.tvShareCount.setText(ProGlobalMethod.convertLargeNumberToCompactString(weeklyChallengeHeaderDataArrayList.get(position).getShareCount()));
            holder.tvUserNameHeader.setText(weeklyChallengeHeaderDataArrayList.get(position).getFullName());
            holder.tvChallengeHashTag.setText(weeklyChallengeHeaderDataArrayList.get(position).getDesc());
            // As in header mode, the user type is only set when getUserType() is non-null.
            if (weeklyChallengeHeaderDataArrayList.get(position).getUserType() != null) {
                holder.tvUserType.setText(weeklyChallengeHeaderDataArrayList.get(position).getUserType().getUserTypeName());
            }
            // Only "1", compared without regard to case, shows the verified mark, and any other
            // string hides it. A null value leaves the mark as this reused holder last had it.
            String isVarified = weeklyChallengeHeaderDataArrayList.get(position).getVerifiedUser();

            if (isVarified != null) {
                if (isVarified.equalsIgnoreCase("1")) {
                    holder.ivVerified.setVisibility(View.VISIBLE);
                } else {
                    holder.ivVerified.setVisibility(View.GONE);
                }
            }
            // The cast requires li_hashtagmain's parent in the row layout to be a FrameLayout, or
            // it throws ClassCastException. The margins are raw pixels (left 15, top 0, right 210,
            // bottom 40) and are set again on every bind.
            FrameLayout.LayoutParams rl_hashtagrlp = (FrameLayout.LayoutParams) holder.li_hashtagmain.getLayoutParams();
            rl_hashtagrlp.setMargins(15, 0, 210, 40);
            holder.li_hashtagmain.setLayoutParams(rl_hashtagrlp);

            // Here the description's parent must be a LinearLayout. setTextSize with no unit takes
            // 14 as sp.
            LinearLayout.LayoutParams rl_hashtagrlp1 = (LinearLayout.LayoutParams) holder.tvChallengeHashTag.getLayoutParams();
            rl_hashtagrlp1.setMargins(5, 0, 0, 0);
            holder.tvChallengeHashTag.setLayoutParams(rl_hashtagrlp1);
            holder.tvChallengeHashTag.setTextSize(14f);
            // List rows hide the week label, which each holder starts with visible.
            holder.tvCurrentPreviousWeeklyChallenges.setVisibility(View.GONE);

        } else {
            // Header mode repeats the list-mode binding on getData().get(position), then adds the
            // week label and badge. getData() must be non-null here, as it must be in
            // getItemCount.
            if (weeklyChallengeHeaderData != null) {

                String weeklyChallengeThumbnail = weeklyChallengeHeaderData.getData().get(position).getThumb();

                if (weeklyChallengeThumbnail != null && !weeklyChallengeThumbnail.isEmpty()) {
                    Picasso.with(mContext)
                            .load(weeklyChallengeThumbnail)
                            .placeholder(R.drawable.image_placeholder)
                            .error(R.drawable.image_placeholder)
                            .into(holder.ivWeeklyChallangeHeader);
                } else {
                    holder.ivWeeklyChallangeHeader.setImageResource(R.drawable.image_placeholder);
                }

                String headerAvatar = weeklyChallengeHeaderData.getData().get(position).getUserAvatar();
                Picasso.with(mContext)
                        .load(headerAvatar != null && headerAvatar.trim().isEmpty() ? null : headerAvatar)
                        .into(holder.ivProUserImage);
                holder.tvLikeCount.setText(ProGlobalMethod.convertLargeNumberToCompactString(weeklyChallengeHeaderData.getData().get(position).getLikeCount()));
                holder.tvViewCount.setText(ProGlobalMethod.convertLargeNumberToCompactString(weeklyChallengeHeaderData.getData().get(position).getViewCount()));
                holder.tvUploadCount.setText(ProGlobalMethod.convertLargeNumberToCompactString(weeklyChallengeHeaderData.getData().get(position).getSubmissionCount()));
                holder.tvShareCount.setText(ProGlobalMethod.convertLargeNumberToCompactString(weeklyChallengeHeaderData.getData().get(position).getShareCount()));
                holder.tvUserNameHeader.setText(weeklyChallengeHeaderData.getData().get(position).getFullName());
                holder.tvChallengeHashTag.setText(weeklyChallengeHeaderData.getData().get(position).getDesc());

                if (weeklyChallengeHeaderData.getData().get(position).getUserType() != null) {
                    holder.tvUserType.setText(weeklyChallengeHeaderData.getData().get(position).getUserType().getUserTypeName());
                }
                String isVarified = weeklyChallengeHeaderData.getData().get(position).getVerifiedUser();

                if (isVarified != null) {
                    if (isVarified.equalsIgnoreCase("1")) {
                        holder.ivVerified.setVisibility(View.VISIBLE);
                    } else {
                        holder.ivVerified.setVisibility(View.GONE);
                    }
                }
                FrameLayout.LayoutParams rl_hashtagrlp = (FrameLayout.LayoutParams) holder.li_hashtagmain.getLayoutParams();
                rl_hashtagrlp.setMargins(15, 0, 210, 40);
                holder.li_hashtagmain.setLayoutParams(rl_hashtagrlp);

                LinearLayout.LayoutParams rl_hashtagrlp1 = (LinearLayout.LayoutParams) holder.tvChallengeHashTag.getLayoutParams();
                rl_hashtagrlp1.setMargins(5, 0, 0, 0);
                holder.tvChallengeHashTag.setLayoutParams(rl_hashtagrlp1);
                holder.tvChallengeHashTag.setTextSize(14f);

                // These branches pair the current-week flag with the promo type. Promo type "2"
                // shows the shimmering Active or Finished badge. A flag of "1" with promo "1"
                // falls to the last else branch, which hides the shimmer and sets the label text
                // from the current-week flag. A null promo type matches none of the promo branches.
                if (weeklyChallengeHeaderData.getData().get(position).getIsCurrentWeekChallenge() != null) {
                    // This chain runs only for a non-null flag. A null flag skips it, leaving the
                    // label text and badge as this reused holder last showed them. Each promo test
                    // puts the constant first, so a null promo type simply fails that test instead
                    // of throwing.
                    if (weeklyChallengeHeaderData.getData().get(position).getIsCurrentWeekChallenge().equalsIgnoreCase("1")
                            && "2".equalsIgnoreCase(weeklyChallengeHeaderData.getData().get(position).getPromoType()) ) {
                        // The shimmer is made visible again because another branch may have hidden
                        // it on this reused holder.
                        holder.tvCurrentPreviousWeeklyChallenges.setText(mContext.getResources().getString(R.string.ThisWeek));
                        holder.shimmerLayout.setVisibility(View.VISIBLE);
                        holder.tvShimmer.setText(mContext.getResources().getString(R.string.Active));
                        holder.shimmerLayout.startShimmerAnimation();
                        holder.shimmerLayout.setShimmerColor(Color.parseColor("#59000000"));
                    } else if (weeklyChallengeHeaderData.getData().get(position).getIsCurrentWeekChallenge().equalsIgnoreCase("0")
                            && "2".equalsIgnoreCase(weeklyChallengeHeaderData.getData().get(position).getPromoType())) {
                        holder.shimmerLayout.setVisibility(View.VISIBLE);
                        // Same handling as the Active case, but with the Finished badge and the
                        // PreviousWeek label.
                        holder.tvShimmer.setText(mContext.getResources().getString(R.string.Finished));
                        holder.tvCurrentPreviousWeeklyChallenges.setText(mContext.getResources().getString(R.string.PreviousWeek));
                        holder.shimmerLayout.startShimmerAnimation();
                        holder.shimmerLayout.setShimmerColor(Color.parseColor("#59000000"));
                    } else if (weeklyChallengeHeaderData.getData().get(position).getIsCurrentWeekChallenge().equalsIgnoreCase("0")
                            && "1".equalsIgnoreCase(weeklyChallengeHeaderData.getData().get(position).getPromoType())) {
                        // The shimmer must be hidden explicitly, since each holder starts with it
                        // visible.
                        holder.shimmerLayout.setVisibility(View.GONE);
                        holder.tvCurrentPreviousWeeklyChallenges.setText(mContext.getResources().getString(R.string.PreviousWeek));
                    } else if (weeklyChallengeHeaderData.getData().get(position).getIsCurrentWeekChallenge().equalsIgnoreCase("1")
                            && "0".equalsIgnoreCase(weeklyChallengeHeaderData.getData().get(position).getPromoType())) {
                        holder.tvCurrentPreviousWeeklyChallenges.setText(mContext.getResources().getString(R.string.ThisWeek));
                        holder.shimmerLayout.setVisibility(View.GONE);
                    } else if (weeklyChallengeHeaderData.getData().get(position).getIsCurrentWeekChallenge().equalsIgnoreCase("0")
                            && "0".equalsIgnoreCase(weeklyChallengeHeaderData.getData().get(position).getPromoType())) {
                        holder.tvCurrentPreviousWeeklyChallenges.setText(mContext.getResources().getString(R.string.PreviousWeek));
                        holder.shimmerLayout.setVisibility(View.GONE);
                    } else {
                        // A catch-all for every pairing not handled above. For example, flag "0"
                        // with a null promo type, or an unknown flag such as "2" with any promo
                        // type, gives PreviousWeek. The shimmer is hidden in each case.
                        holder.tvCurrentPreviousWeeklyChallenges.setText(mContext.getResources().getString(
                                weeklyChallengeHeaderData.getData().get(position).getIsCurrentWeekChallenge().equalsIgnoreCase("1")
                                        ? R.string.ThisWeek : R.string.PreviousWeek));
                        holder.shimmerLayout.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // The same test as in configureViewHolder, so the number of rows always matches the source
        // each row is read from.
        if (weeklyChallengeHeaderDataArrayList != null && weeklyChallengeHeaderDataArrayList.size() > 0) {
            return weeklyChallengeHeaderDataArrayList.size();
        } else if (weeklyChallengeHeaderData == null) {
            // Created with a list that turned out empty
            return 0;
        } else {
            // Header mode counts the items in getData(), which must be non-null here.
            return weeklyChallengeHeaderData.getData().size();
        }
    }

}
