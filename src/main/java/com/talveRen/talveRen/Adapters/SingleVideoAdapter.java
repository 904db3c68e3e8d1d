/*
 * Shows a list of video posts as cards that are each one window height tall, with null entries
 * drawn as a loading row. Each post is bound through data binding, and which counters appear
 * depends on the action code given to setVideoComponentAction. Counts are shortened by
 * ProGlobalMethod.convertLargeNumberToCompactString. Taps on several card views all go to one
 * AdapterView.OnItemClickListener, with the view's id passed as the id argument so the listener
 * can tell which control was hit.
 */
package com.talveRen.talveRen.Adapters;

import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talveRen.talveRen.R;
import com.talveRen.talveRen.databinding.ItemLoadingLayoutBinding;
import com.talveRen.talveRen.databinding.ListviewHomeBinding;
import com.talveRen.talveRen.dataset.HomeVideoMetaData;
import com.talveRen.talveRen.utilities.Constant;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.talveRen.talveRen.utilities.SharedprefStorage;
import com.talveRen.talveRen.utilities.StringUtil;

import java.util.List;

import sellaRen.ProGlobalMethod;

//------------------------------------------------------------------------------------------------------------------
// Class to show the list of home data..
//------------------------------------------------------------------------------------------------------------------
public class SingleVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Card height in pixels, applied to every content card when its holder is created.
     */
    private int windowHeight;
    /**
     * Any other view type inflates the loading row.
     */
    private final int VIEW_TYPE_CONTENT = 0;

    //------------------------------------------------------------------------------------------------------------------
    //variable declartion
    //------------------------------------------------------------------------------------------------------------------
    private List<HomeVideoMetaData> homeVideoMetaData;// List of home video images..
    /**
     * Receives every card click; the parent argument it gets is always null.
     */
    private AdapterView.OnItemClickListener onItemClickListener;// Listener for the recycler view item...
    /**
     * Obtained once in the constructor and read on each bind for the nickname preference.
     */
    private SharedprefStorage sharedprefStorage;//initiallize sharefstorage.
    private final List<String> autoPlayVideoArrayList;
    private String videoComponentAction;

    public SingleVideoAdapter(List<HomeVideoMetaData> homeVideoMetaData, AdapterView.OnItemClickListener onItemClickListener, List<String> autoPlayVideoArrayList, int windowHeight) {
        this.homeVideoMetaData = homeVideoMetaData;
        this.onItemClickListener = onItemClickListener;
        this.autoPlayVideoArrayList = autoPlayVideoArrayList;
        this.windowHeight = windowHeight;
        this.sharedprefStorage = SharedprefStorage.getInstance(GlobalApplication.getInstance());
        this.windowHeight = windowHeight;
    }
    // Null items stand for the loading row (view type 1)
    @Override
    public int getItemViewType(int position) {
        return homeVideoMetaData.get(position) == null ? 1 : VIEW_TYPE_CONTENT;
    }
    /**
     * Read only at bind time, so a call made after rows are shown affects them only when they
     * rebind, for example after a notify call.
     */
    public void setVideoComponentAction(String videoComponentAction) {
        this.videoComponentAction = videoComponentAction;
    }

    // onCreateViewHolder for home adapter..
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());

        if (viewType == VIEW_TYPE_CONTENT) {
            // Content rows use listview_home and loading rows use item_loading_layout, each
            // wrapped by its own holder type.
            ListviewHomeBinding binding = DataBindingUtil.inflate(inflater, R.layout.listview_home, viewGroup, false);
            return new SingleVideoViewHolder(binding);
        } else {
            ItemLoadingLayoutBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_loading_layout, viewGroup, false);

            return new LoadingViewHolder(binding);
        }
    }

    // onBindViewHolder for home adapter..
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int pos) {
        // Loading and content holders share the list, so the instanceof checks choose the binding
        // path.
        if (viewHolder instanceof SingleVideoViewHolder) {
            SingleVideoViewHolder videoViewHolder = (SingleVideoViewHolder) viewHolder;

            // Hands the whole item to the binding so layout expressions can read its fields;
            // executePendingBindings below applies it.
            videoViewHolder.binding.setVariable(7, homeVideoMetaData.get(pos));
            // Passes the item's component action to the hashtag view, and LinkMovementMethod on
            // the next line lets clickable spans in that text respond to taps.
            videoViewHolder.binding.tvHashtagcomment.setComponentAction(homeVideoMetaData.get(pos).getComponentAction());
            videoViewHolder.binding.tvHashtagcomment.setMovementMethod(LinkMovementMethod.getInstance());
            // The nickname preference is loaded fresh on every bind, so a changed value shows on
            // the next rebind.
            videoViewHolder.binding.setVariable(2, sharedprefStorage.loadPreferences(Constant.DEFAULTUSER_NICKNAME));
            // The like/unlike icon is always hidden; ivLike shows the like state instead.
            videoViewHolder.binding.ivLikeUnlike.setVisibility(View.GONE);
            // With no action set, counter texts and visibility are not touched here, so rows keep
            // the layout defaults, values from binding expressions, or what an earlier bind left
            // on a recycled view.
            if (videoComponentAction != null) {
                // "58" shows submissions in place of comments, "59" hides both, and any other code
                // shows comments and hides submissions; view, like and share counts are set in all
                // three.
                if (videoComponentAction.equalsIgnoreCase("58")) {
                    videoViewHolder.binding.tvCommentcount.setVisibility(View.GONE);
                    videoViewHolder.binding.tvSubmissioncount.setVisibility(View.VISIBLE);
                    videoViewHolder.binding.tvViewcount.setText(ProGlobalMethod.convertLargeNumberToCompactString(homeVideoMetaData.get(pos).getViewCount()));
                    videoViewHolder.binding.tvLikecount.setText(ProGlobalMethod.convertLargeNumberToCompactString(homeVideoMetaData.get(pos).getLikeCount()));
                    videoViewHolder.binding.tvSharecount.setText(ProGlobalMethod.convertLargeNumberToCompactString(homeVideoMetaData.get(pos).getShareCount()));
                    videoViewHolder.binding.tvSubmissioncount.setText(ProGlobalMethod.convertLargeNumberToCompactString(homeVideoMetaData.get(pos).getSubmissionCount()));
                    // The like flag is turned to text and parsed, so liked rows get home_like_ro
                    // and all others get home_like.
                    if (StringUtil.convertToBoolean(String.valueOf(homeVideoMetaData.get(pos).getCheckLike()))) {
                        videoViewHolder.binding.ivLike.setImageResource(R.drawable.home_like_ro);
                    } else
                        videoViewHolder.binding.ivLike.setImageResource(R.drawable.home_like);
                } else if (videoComponentAction.equalsIgnoreCase("59")) {
                    videoViewHolder.binding.tvCommentcount.setVisibility(View.GONE);
                    videoViewHolder.binding.tvSubmissioncount.setVisibility(View.GONE);
                    videoViewHolder.binding.tvViewcount.setText(ProGlobalMethod.convertLargeNumberToCompactString(homeVideoMetaData.get(pos).getViewCount()));
                    videoViewHolder.binding.tvLikecount.setText(ProGlobalMethod.convertLargeNumberToCompactString(homeVideoMetaData.get(pos).getLikeCount()));
                    videoViewHolder.binding.tvSharecount.setText(ProGlobalMethod.convertLargeNumberToCompactString(homeVideoMetaData.get(pos).getShareCount()));
                    if (StringUtil.convertToBoolean(String.valueOf(homeVideoMetaData.get(pos).getCheckLike()))) {
                        videoViewHolder.binding.ivLike.setImageResource(R.drawable.home_like_ro);
                    } else
                        videoViewHolder.binding.ivLike.setImageResource(R.drawable.home_like);
                } else {
                    videoViewHolder.binding.tvCommentcount.setVisibility(View.VISIBLE);
                    videoViewHolder.binding.tvSubmissioncount.setVisibility(View.GONE);
                    videoViewHolder.binding.ivLike.setImageResource(R.drawable.home_like);
                    videoViewHolder.binding.tvViewcount.setText(ProGlobalMethod.convertLargeNumberToCompactString(homeVideoMetaData.get(pos).getViewCount()));
                    videoViewHolder.binding.tvLikecount.setText(ProGlobalMethod.convertLargeNumberToCompactString(homeVideoMetaData.get(pos).getLikeCount()));
                    videoViewHolder.binding.tvSharecount.setText(ProGlobalMethod.convertLargeNumberToCompactString(homeVideoMetaData.get(pos).getShareCount()));
                    videoViewHolder.binding.tvCommentcount.setText(ProGlobalMethod.convertLargeNumberToCompactString(homeVideoMetaData.get(pos).getCommentCount()));
                    if (StringUtil.convertToBoolean(String.valueOf(homeVideoMetaData.get(pos).getCheckLike()))) {
                        videoViewHolder.binding.ivLike.setImageResource(R.drawable.home_like_ro);
                    } else
                        videoViewHolder.binding.ivLike.setImageResource(R.drawable.home_like);
                }
            }
            // Runs the binding now rather than on the next frame, so a recycled card does not
            // briefly show the previous item's values.
            videoViewHolder.binding.executePendingBindings();
        } else if (viewHolder instanceof LoadingViewHolder) {
            LoadingViewHolder loadingViewHolder = (LoadingViewHolder) viewHolder;
            // The spinner is set indeterminate on each bind because the loading row has no
            // progress value.
            loadingViewHolder.binding.loadingMoreProgressBar.setIndeterminate(true);
        }
    }

    @Override
    public int getItemCount() {
        // Null loading entries are included, so the loading row counts as an item.
        return homeVideoMetaData.size();
    }

    // Class to hold the views of the items for the single video component and also implements the on click listener for the few views..
    public class SingleVideoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ListviewHomeBinding binding;

        private SingleVideoViewHolder(ListviewHomeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;// Intilalize the data binding variable
            // Width fills the parent and height is windowHeight; setMargins takes pixels, here 30
            // on the left and right and 22 on the top and bottom.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, windowHeight);
            layoutParams.setMargins(30, 22, 30, 22);
            binding.cvMain.setLayoutParams(layoutParams);
            //set on clicklistenrs for the views..
            binding.tvUsername.setOnClickListener(this);
            binding.ivUserProfilePic.setOnClickListener(this);
            binding.tvViewcount.setOnClickListener(this);
            binding.tvCommentcount.setOnClickListener(this);
            binding.liLike.setOnClickListener(this);
            binding.tvSharecount.setOnClickListener(this);
            binding.liReportabuse.setOnClickListener(this);
            binding.ivPostedimage.setOnClickListener(this);
            binding.tvSubmissioncount.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position comes from getAdapterPosition at tap time, and the clicked view's id is
            // passed as the long id argument.
            onItemClickListener.onItemClick(null, v, getAdapterPosition(), v.getId());
        }

        /**
         * Lets code outside the adapter reach a card's bound views through its holder.
         */
        public ListviewHomeBinding getBinding() {
            return binding;
        }
    }

    private class LoadingViewHolder extends RecyclerView.ViewHolder {
        private ItemLoadingLayoutBinding binding;

        /**
         * Keeps the binding so onBindViewHolder can reach the progress bar.
         */
        private LoadingViewHolder(ItemLoadingLayoutBinding bind) {
            super(bind.getRoot());
            this.binding = bind;
        }
    }
}
