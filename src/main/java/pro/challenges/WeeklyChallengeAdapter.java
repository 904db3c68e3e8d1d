/*
 * Shows challenge categories as square cards in a RecyclerView, sized by the width passed in. Each
 * card gets the category thumbnail, its name along the bottom, and a shimmer badge for new
 * categories. A tap on the card goes to the item click listener with the card's position.
 */
package pro.challenges;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talveRen.TalveRen.R;
import com.squareup.picasso.Picasso;

import io.supercharge.shimmerlayout.ShimmerLayout;

import java.util.ArrayList;

import pro.pojo.ChallangeCategoriesList;
import pro.views.SquareImageView;

public class WeeklyChallengeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference, so the caller changes the list and then notifies the adapter.
     */
    private final ArrayList<ChallangeCategoriesList> challangeCateogryList;
    private final AdapterView.OnItemClickListener onItemClickListener;
    private Context mconText;
    private String TAG = this.getClass().getName();
    /**
     * Side length in pixels applied to every card, used for both its width and its height.
     */
    private int width;

    public WeeklyChallengeAdapter(Context context, int width, ArrayList<ChallangeCategoriesList> challangeCateogryList, final AdapterView.OnItemClickListener onItemClickListener) {
        mconText = context;
        this.width = width;
        this.onItemClickListener = onItemClickListener;
        this.challangeCateogryList = challangeCateogryList;
    }

    @Override
    public int getItemCount() {
        return challangeCateogryList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_row_challenge, viewGroup, false);
        RecyclerView.ViewHolder vh = new WeeklyChallengeAdapter.ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Every row uses the same holder type, so the cast always matches what onCreateViewHolder
        // produced.
        configureViewHolder((ViewHolder) viewHolder, position);
    }


    private void configureViewHolder(final ViewHolder holder, final int position) {
        // With an empty list nothing is bound, though RecyclerView asks for no rows in that case
        // anyway.
        if (challangeCateogryList.size() > 0) {
            // Thumbnails are scaled to 200 by 200 before display, regardless of the card's own
            // size.
            Picasso.with(mconText).load(challangeCateogryList.get(position).getThumb()).resize(200, 200).into(holder.ivCateogryImage);
            holder.tv_cateogryname.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
            holder.tv_cateogryname.setMaxLines(2);
            holder.tv_cateogryname.setText(challangeCateogryList.get(position).getName());
            // Both branches set visibility, so a recycled holder never keeps the shimmer from a
            // previous new category.
            if (challangeCateogryList.get(position).isNew()) {
                holder.shimmerText.setVisibility(View.VISIBLE);
                holder.shimmerText.startShimmerAnimation();
                holder.shimmerText.setShimmerColor(Color.parseColor("#59000000"));
            } else {
                holder.shimmerText.setVisibility(View.GONE);
            }
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.iv_categories)
        SquareImageView ivCateogryImage;
        @BindView(R.id.tv_cateogryname)
        TextView tv_cateogryname;
        @BindView(R.id.cardView)
        CardView cardView;
        @BindView(R.id.view_gradient)
        View gradientView;
        @BindView(R.id.centerCardView)
        CardView contentCardView;
        @BindView(R.id.tv_shimmer)
        ShimmerLayout shimmerText;

        /**
         * The card gets RelativeLayout params of width by width, which replaces any size set in
         * the layout file.
         */
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            cardView.setLayoutParams(new RelativeLayout.LayoutParams(width, width));
            cardView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The parent argument is null and the clicked view's id doubles as the row id.
            onItemClickListener.onItemClick(null, view, getAdapterPosition(), view.getId());
        }
    }

}
