/*
 * Shows a list of ProCategorySpecialityMetaData as square category tiles in a RecyclerView. Each
 * tile has a name, an image loaded by Picasso and a selection marker that follows the item's
 * isSelected flag. The view holder sizes each tile to width by width pixels. Clicks on the card or
 * the image go to the AdapterView.OnItemClickListener with the adapter position and the clicked
 * view's id. The fields proCategorySpecialityMetaData and categoryImageUrl are overwritten on
 * every bind, so they only describe the row bound most recently.
 */
package pro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.talveRen.TalveRen.R;
import com.squareup.picasso.Picasso;

import java.util.List;

import pro.pojo.ProCategorySpecialityMetaData;
import pro.views.SquareImageView;

public class PickCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private String TAG = this.getClass().getName();
    private List<ProCategorySpecialityMetaData> proCategoryDataList;
    private int width;
    /**
     * Reassigned in configureViewHolder for each bound row, so outside that method it holds
     * whichever row was bound last.
     */
    ProCategorySpecialityMetaData proCategorySpecialityMetaData;
    private String categoryImageUrl;
    private Context mContext;
    private final AdapterView.OnItemClickListener onItemClickListener;
    private int selectedVideoCategory;
    private boolean challengeVideoCategory;

    @Override
    public int getItemCount() {
        return proCategoryDataList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.category_row_layout, parent, false);
        return new ViewHolder(v);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        configureViewHolder((ViewHolder) holder, position);
    }

    private void configureViewHolder(ViewHolder viewHolder, final int position) {
        proCategorySpecialityMetaData = proCategoryDataList.get(position);
        // Both branches set the visibility, so a recycled holder never keeps the marker from the
        // row it showed before.
        if (proCategoryDataList.get(position).isSelected()) {
            viewHolder.selectedView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.selectedView.setVisibility(View.GONE);
        }
        categoryImageUrl = proCategorySpecialityMetaData.getImage();
        viewHolder.tv_cateogryname.setText(proCategorySpecialityMetaData.getName());
        // The image string must be non-null, because isEmpty on null throws; an empty string skips
        // Picasso and shows the placeholder directly.
        if (!categoryImageUrl.isEmpty()) {
            // Picasso scales the image to 200x200 pixels and shows the placeholder both while
            // loading and when the load fails.
            Picasso.with(mContext)
                    .load(categoryImageUrl)
                    .placeholder(R.drawable.image_placeholder)
                    .error(R.drawable.image_placeholder)
                    .resize(200, 200)
                    .into(viewHolder.iv_categories);
        } else {

            viewHolder.iv_categories.setImageResource(R.drawable.image_placeholder);
        }
    }

    public PickCategoryAdapter(Context context, int width, List<ProCategorySpecialityMetaData> proCategoryDataList, AdapterView.OnItemClickListener onItemClickListener, int selectedVideoCategory, boolean challengeVideoCategory) {
        this.proCategoryDataList = proCategoryDataList;
        this.width = width;
        this.mContext = context;
        this.onItemClickListener = onItemClickListener;
        this.selectedVideoCategory = selectedVideoCategory;
        this.challengeVideoCategory = challengeVideoCategory;
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView tv_cateogryname;
        private SquareImageView iv_categories;
        private CardView cardView;
        private CoordinatorLayout viewSelectedCategory;
        private View selectedView;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_cateogryname = itemView.findViewById(R.id.tv_cateogryname);
            iv_categories = itemView.findViewById(R.id.iv_categories);
            cardView = itemView.findViewById(R.id.cardView);
            // Using width for both dimensions makes the tile square, for example 320x320 when
            // width is 320; the new params replace any margins or gravity set in the layout XML.
            cardView.setLayoutParams(new CoordinatorLayout.LayoutParams(width, width));
            cardView.setOnClickListener(this);
            iv_categories.setOnClickListener(this);
            viewSelectedCategory = itemView.findViewById(R.id.coordinatorLayout);
            selectedView = itemView.findViewById(R.id.view1);
            viewSelectedCategory.setLayoutParams(new CoordinatorLayout.LayoutParams(width, width));
        }

        @Override
        public void onClick(View v) {
            // Passes a null parent, the clicked view, the row position and the view id as the id
            // argument, so the listener can tell a card click from an image click;
            // getAdapterPosition gives -1 if the row was removed before the click was handled.
            onItemClickListener.onItemClick(null, v, getAdapterPosition(), v.getId());
        }
    }
}
