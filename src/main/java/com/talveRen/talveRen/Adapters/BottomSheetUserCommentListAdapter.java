/*
 * Lists comments in a RecyclerView, with data-bound rows for real entries, a spinner row for each
 * null entry, and a slide-out-and-back animation on the first row. Binding position 0 records that
 * row's container view, and setAnimation moves whatever view was recorded, so setAnimation has a
 * view to move only after the first row has been bound. setArrayUserCommentsListDataset swaps in a
 * new list and redraws all rows. Taps on a row's picture, name, follow text, container, edit and
 * delete buttons go to one listener, which tells them apart by view id.
 */
package com.talveRen.talveRen.Adapters;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talveRen.talveRen.R;
import com.talveRen.talveRen.databinding.ItemLoadingLayoutBinding;
import com.talveRen.talveRen.databinding.ListviewHomeuserCommentlistBinding;
import com.talveRen.talveRen.dataset.HomeUsercommentlistDataset;
import com.talveRen.talveRen.utilities.GlobalApplication;

import java.util.List;

public class BottomSheetUserCommentListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final int VIEW_TYPE_CONTENT = 0;
    private List<HomeUsercommentlistDataset> arrayUserCommentsListDataset;
    /**
     * Used only to load the comment-time font from assets when a content holder is created.
     */
    private Context mContext;
    private AdapterView.OnItemClickListener onItemClickListener;
    /**
     * Container of whichever holder was last bound at position 0; it is the view setAnimation
     * moves.
     */
    private View firstItemView;

    public BottomSheetUserCommentListAdapter(List<HomeUsercommentlistDataset> arrayUserCommentsListDataset,
                                             Context context, AdapterView.OnItemClickListener onItemClickListener) {
        this.arrayUserCommentsListDataset = arrayUserCommentsListDataset;
        this.mContext = context;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // a null entry stands for the loading row (view type 1)
        return arrayUserCommentsListDataset.get(position) == null ? 1 : VIEW_TYPE_CONTENT;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
       if (viewType == VIEW_TYPE_CONTENT) {
           ListviewHomeuserCommentlistBinding commentsListBinding = DataBindingUtil.inflate(
                   layoutInflater, R.layout.listview_homeuser_commentlist, viewGroup, false);
           return new MyViewHolder(commentsListBinding);
       }else {
           ItemLoadingLayoutBinding loadingLayoutBinding = DataBindingUtil.inflate(layoutInflater,R.layout.item_loading_layout,viewGroup,false);
            return new LoadingViewHolder(loadingLayoutBinding);
       }
    }

    public void setArrayUserCommentsListDataset(List<HomeUsercommentlistDataset> arrayUserCommentsListDataset) {
        this.arrayUserCommentsListDataset = arrayUserCommentsListDataset;
        // Rebinds every row, since the new list may differ from the old one in length and at any
        // position.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof MyViewHolder) {
            MyViewHolder myViewHolder = (MyViewHolder) viewHolder;
            myViewHolder.binding.setVariable(7,arrayUserCommentsListDataset.get(i));
            // Only position 0 is recorded; when a recycled holder is later bound to position 0,
            // the field moves to that holder's container.
            if(i == 0){
                setFirstItemView(myViewHolder.binding.flContainer);
            }
            myViewHolder.binding.tvUsercomment.setComponentAction("");
            // Makes links inside the comment text respond to taps instead of acting as plain text.
            myViewHolder.binding.tvUsercomment.setMovementMethod(LinkMovementMethod.getInstance());
            // Applies the bound comment now, so the row shows its own comment on this frame rather
            // than a recycled one.
            myViewHolder.binding.executePendingBindings();

        } else {
            LoadingViewHolder loadingViewHolder = (LoadingViewHolder) viewHolder;
            loadingViewHolder.binding.loadingProgressBar.setIndeterminate(true);
            // Tints loadingProgressBar, the spinner that LoadingViewHolder makes visible, with the
            // accent colour.
            loadingViewHolder.binding.loadingProgressBar.getIndeterminateDrawable().
                    setColorFilter(GlobalApplication.getInstance().getResources().getColor(R.color.colorAccent),
                            PorterDuff.Mode.SRC_IN);
        }
    }

    @Override
    public int getItemCount() {
        // Includes null loading entries, so each null adds one spinner row.
        return arrayUserCommentsListDataset.size();
    }

    public void setAnimation(){
        // Slides the recorded view 500 pixels to the left over 1000 ms; the end listener then
        // waits 500 ms and slides it back over another 1000 ms, so the whole movement takes 2500
        // ms.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(firstItemView,"translationX",-500f);
        objectAnimator.setDuration(1000);
        objectAnimator.start();
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Animating to 0 returns the view to its laid-out position, undoing the 500-pixel
                // shift.
                ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(firstItemView,"translationX",0f);
                objectAnimator1.setDuration(1000);
                objectAnimator1.setStartDelay(500);
                objectAnimator1.start();
            }
        });
    }

    private void setFirstItemView(View firstItemView){
        this.firstItemView = firstItemView;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ListviewHomeuserCommentlistBinding binding;

        MyViewHolder(ListviewHomeuserCommentlistBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
            // Loaded once per created holder rather than per bind, so recycled rows keep the font
            // without loading it again.
            Typeface font = Typeface.createFromAsset(mContext.getAssets(), "fonts/Lato-Regular.ttf");
            binding.tvCommenttime.setTypeface(font);
            binding.ivUserPic.setOnClickListener(this);
            binding.tvUsername.setOnClickListener(this);
            binding.tvFollow.setOnClickListener(this);
            binding.flContainer.setOnClickListener(this);
            binding.editButton.setOnClickListener(this);
            binding.delButton.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Passes the tapped view and its id, so the listener can tell the six tappable views
            // apart; position is -1 (NO_POSITION) when the holder is not tied to a position.
            onItemClickListener.onItemClick(null, view, getAdapterPosition(), view.getId());
        }
    }

    public class LoadingViewHolder extends RecyclerView.ViewHolder{
        private ItemLoadingLayoutBinding binding;

        public LoadingViewHolder(@NonNull ItemLoadingLayoutBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
            // The loading layout holds two spinners; this holder shows loadingProgressBar, the one
            // onBindViewHolder tints, and hides the other.
            binding.loadingMoreProgressBar.setVisibility(View.GONE);
            binding.loadingProgressBar.setVisibility(View.VISIBLE);
        }
    }

}
