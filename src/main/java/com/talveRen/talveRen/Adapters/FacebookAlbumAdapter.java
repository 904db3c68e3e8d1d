/*
 * Shows a Facebook user's albums as rows with a name, a photo count text and a cover image, and
 * reports row taps. Each bound row builds a Graph API picture request from the album id and the
 * stored access token and hands it to Glide. Clicks go to the supplied listener with the adapter
 * position and a null parent.
 */
package com.talveRen.talveRen.Adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.talveRen.talveRen.R;
import com.talveRen.talveRen.dataset.FacebookAlbumlistDataset;

import java.util.List;

public class FacebookAlbumAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<FacebookAlbumlistDataset> facebookAlbumListDataSetList;
    private AdapterView.OnItemClickListener onItemClickListener;
    /**
     * Appended to every cover image request built in onBindViewHolder.
     */
    private String facebookAccessToken;

    public FacebookAlbumAdapter(List<FacebookAlbumlistDataset> facebookAlbumListDataSetList, AdapterView.OnItemClickListener onItemClickListener, String facebookAccessToken) {
        this.facebookAlbumListDataSetList = facebookAlbumListDataSetList;
        this.onItemClickListener = onItemClickListener;
        this.facebookAccessToken = facebookAccessToken;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.layout_facebook_album_item, parent, false);
        return new FacebookAlbumViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only ever creates this holder type, so the check always passes; it
        // guards the cast.
        if (holder instanceof FacebookAlbumViewHolder) {
            FacebookAlbumViewHolder mHolder = (FacebookAlbumViewHolder) holder;
            FacebookAlbumlistDataset mData = facebookAlbumListDataSetList.get(position);
            mHolder.tvAlbumName.setText(mData.getName());
            mHolder.tvPicCountDetail.setText(mData.getCount());

            // The request targets the album's picture endpoint in Graph API v2.6 by album id.
            // Glide shows the placeholder while loading and the same drawable if the load fails,
            // so a recycled row does not keep showing a previous cover.
            String url = "https://graph.facebook.com/v2.6/" + mData.getId() + "/picture?fields=redirectCurl&access_token=" + facebookAccessToken;
            Glide
                    .with(holder.itemView.getContext())
                    .load(url)
                    .placeholder(R.drawable.image_placeholder)
                    .error(R.drawable.image_placeholder)
                    .into(mHolder.ivGallery);


        }
    }

    @Override
    public int getItemCount() {
        return facebookAlbumListDataSetList.size();
    }

    class FacebookAlbumViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tvAlbumName, tvPicCount, tvPicCountDetail;
        ImageView ivGallery;


        FacebookAlbumViewHolder(View itemView) {
            super(itemView);
            tvAlbumName = itemView.findViewById(R.id.tv_albumname);
            tvPicCount = itemView.findViewById(R.id.tv_picount);
            tvPicCountDetail = itemView.findViewById(R.id.tv_picount_detail);
            ivGallery = itemView.findViewById(R.id.iv_gallery);

            // The whole row is the click target; getAdapterPosition gives the row's current index,
            // and the view id passed along is the row root's id.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            onItemClickListener.onItemClick(null, v, getAdapterPosition(), v.getId());

        }
    }
}
