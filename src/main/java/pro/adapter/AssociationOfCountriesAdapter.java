/*
 * A RecyclerView adapter that lists associations by name with an image loaded through Picasso. The
 * constructor used sets one of two modes. The three-argument form turns on click handling,
 * start-aligned names and visible separators. The two-argument form gives centred names, hidden
 * separators and no click handling.
 */
package pro.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.talveRen.TalveRen.R;
import com.squareup.picasso.Picasso;

import java.util.List;

import pro.pojo.asscoiationOfCoutry.AssociationMetaData;
import pro.views.GoldCleatesTextViews;

public class AssociationOfCountriesAdapter extends RecyclerView.Adapter<AssociationOfCountriesAdapter.ViewHolder1> {

    private String TAG = this.getClass().getName();
    private Context mcontext;
    private List<AssociationMetaData> associationListMetaData;
    /**
     * Only the listener constructor sets this flag to true. It is read both when rows are bound
     * and when holders are created, so it must not change once the adapter is attached.
     */
    private boolean isFromActivity = false;
    private AdapterView.OnItemClickListener onItemClickListener;


    public AssociationOfCountriesAdapter(Context mcontext, List<AssociationMetaData> teamMetaDataList) {
        this.mcontext = mcontext;
        this.associationListMetaData = teamMetaDataList;

    }

    public AssociationOfCountriesAdapter(Context mcontext, List<AssociationMetaData> associationListMetaData, AdapterView.OnItemClickListener onItemClickListener) {
        this.mcontext = mcontext;
        this.associationListMetaData = associationListMetaData;
        this.onItemClickListener = onItemClickListener;
        // Setting this flag is what lets holders register name clicks; without it
        // onItemClickListener is never called.
        isFromActivity = true;
    }

    @Override
    public int getItemCount() {
        return associationListMetaData.size();
    }

    @Override
    public ViewHolder1 onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.association_list, viewGroup, false);

        return new ViewHolder1(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder1 viewHolder, int position) {
        configureViewHolder2(viewHolder, position);

    }

    private void configureViewHolder2(ViewHolder1 holder, final int position) {
        holder.tvAssociation.setText(associationListMetaData.get(position).getName());
        // Gravity and separator visibility are set on every bind, in both branches, so recycled
        // holders always match the current mode.
        if (isFromActivity) {
            holder.tvAssociation.setGravity(Gravity.START);
            holder.mview.setVisibility(View.VISIBLE);
        } else {
            holder.tvAssociation.setGravity(Gravity.CENTER);
            holder.mview.setVisibility(View.GONE);
        }
        // The same placeholder drawable shows while the image loads and again if loading fails.
        Picasso.with(mcontext).load(associationListMetaData.get(position).getImage())
                .placeholder(R.drawable.image_placeholder)
                .error(R.drawable.image_placeholder)
                .into(holder.mIvAssociation);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position has its own view type, so recycled holders go back only to the position
        // they were created for.
        return position;
    }


    class ViewHolder1 extends RecyclerView.ViewHolder implements View.OnClickListener {


        private GoldCleatesTextViews tvAssociation;
        private ImageView mIvAssociation;
        private View mview;


        public ViewHolder1(View vi) {
            super(vi);

            tvAssociation = vi.findViewById(R.id.tv_association_field);
            mIvAssociation = vi.findViewById(R.id.ivAssociation);
            mview = vi.findViewById(R.id.view_seprator);

            // The holder reads the outer adapter's flag. Name clicks are registered only in
            // activity mode, which is the mode where a listener was supplied.
            if (isFromActivity)
                tvAssociation.setOnClickListener(this);

        }


        @Override
        public void onClick(View view) {
            // This second check is a guard, so a click never reaches a null listener when the
            // adapter was built without one.
            if (isFromActivity)
                onItemClickListener.onItemClick(null, view, getAdapterPosition(), view.getId());
        }
    }

}
