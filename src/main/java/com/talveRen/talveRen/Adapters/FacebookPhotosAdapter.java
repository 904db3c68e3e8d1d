/*
 * Shows the photos of a Facebook album as square image cells and reports taps on them. Each cell's
 * image view is sized from the window width given to the constructor. Its picture is loaded by
 * Glide from a Graph API request built from the photo id and the access token. Rows are bound
 * through the data-binding class for item_photo_layout.
 */
package com.talveRen.talveRen.Adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.talveRen.talveRen.R;
import com.talveRen.talveRen.databinding.ItemPhotoLayoutBinding;
import com.talveRen.talveRen.dataset.FacebookAlbumlistDataset;

import java.util.List;

public class FacebookPhotosAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<FacebookAlbumlistDataset> facebookAlbumListDataSetList;
    private AdapterView.OnItemClickListener onItemClickListener;
    /**
     * Pixel width that every cell size is derived from; it is read once per holder, so a later
     * change would not resize cells already created.
     */
    private int windowWidth;
    private String facebookAccessToken;

    public FacebookPhotosAdapter(List<FacebookAlbumlistDataset> facebookAlbumListDataSetList, AdapterView.OnItemClickListener onItemClickListener, int window_width, String facebookAccessToken) {
        this.facebookAlbumListDataSetList = facebookAlbumListDataSetList;
        this.onItemClickListener = onItemClickListener;
        this.windowWidth = window_width;
        this.facebookAccessToken = facebookAccessToken;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemPhotoLayoutBinding itemPhotoLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_photo_layout, parent, false);
        return new ImageViewHolder(itemPhotoLayoutBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ImageViewHolder) {
            ImageViewHolder mHolder = (ImageViewHolder) holder;
            FacebookAlbumlistDataset mData = facebookAlbumListDataSetList.get(position);
            // Same picture endpoint pattern as the album covers, here keyed by photo id; if the
            // load fails, the placeholder stays.
            String url = "https://graph.facebook.com/v2.6/" + mData.getId() + "/picture?fields=redirectCurl&access_token=" + facebookAccessToken;
            Glide
                    .with(mHolder.binding.getRoot().getContext())
                    .load(url)
                    .placeholder(R.drawable.image_placeholder)
                    .error(R.drawable.image_placeholder)
                    .into(mHolder.binding.ivProfilePhoto);
            // Flushes the binding now, so its pending values are applied in this bind pass rather
            // than on the next frame.
            mHolder.binding.executePendingBindings();
        }
    }

    @Override
    public int getItemCount() {
        return facebookAlbumListDataSetList.size();
    }

    class ImageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ItemPhotoLayoutBinding binding;

        ImageViewHolder(ItemPhotoLayoutBinding itemPhotoLayoutBinding) {
            super(itemPhotoLayoutBinding.getRoot());
            this.binding = itemPhotoLayoutBinding;

            // Each cell is a third of the window width on both sides with 10-pixel margins, e.g.
            // 1080 px gives 360 x 360 plus margins; integer division drops any remainder.
            RelativeLayout.LayoutParams layoutParam = new RelativeLayout.LayoutParams(windowWidth / 3, windowWidth / 3);
            layoutParam.setMargins(10, 10, 10, 10);
            binding.ivProfilePhoto.setLayoutParams(layoutParam);
            // Only the image is the tap target, so the view id passed to the listener is the image
            // view's id.
            binding.ivProfilePhoto.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            onItemClickListener.onItemClick(null, view, getAdapterPosition(), view.getId());
        }
    }
}
