/*
 * The sheet wires its views to BottomSheetCommentListViewModel and reacts to that view model's
 * LiveData. The view model makes the calls chosen by VolleyServiceType and holds the list the
 * adapter shows, and the fragment only notifies the adapter. On load more, isNullAddedToList
 * decides whether a row was appended. isNullRemovedFromList runs before each page or empty reply
 * is shown. Edit and delete share editedPosition: it is set when an item button is tapped, read
 * when the reply arrives, and then reset. The static emojiTextEntered points at this sheet from
 * onCreateView until dismiss.
 */
package com.talveRen.talveRen.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.talveRen.talveRen.Adapters.BottomSheetUserCommentListAdapter;
import com.talveRen.talveRen.Adapters.EmojiPagerAdapter;
import com.talveRen.talveRen.Interfaces.BottomSheetViewsCallBack;
import com.talveRen.talveRen.Interfaces.Emojitextentered;
import com.talveRen.talveRen.Interfaces.OnUserPicSelectedCallBack;
import com.talveRen.talveRen.R;
import com.talveRen.talveRen.databinding.BottomSheetUserCommentListFragmentBinding;
import com.talveRen.talveRen.dataset.HomeUsercommentlistDataset;
import com.talveRen.talveRen.dataset.HomeVideoMetaData;
import com.talveRen.talveRen.utilities.Constant;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.talveRen.talveRen.utilities.SharedprefStorage;
import com.talveRen.talveRen.viewModels.BottomSheetCommentListViewModel;

import networkCall.VolleyServiceType;
import sellaRen.ProGlobalMethod;

/**
 * Sheet listing a video's comments, where the user adds a comment (with the emoji keyboard) and
 * edits or deletes their own. Closing it reports ll_top to the host so it can refresh the item's
 * counters.
 */
public class BottomSheetUserCommentsListFragment extends BottomSheetDialogFragment implements View.OnClickListener, AdapterView.OnItemClickListener, Emojitextentered {

    // BaseEmojiAdapter sends picked emoji here while the comment sheet is open
    public static Emojitextentered emojiTextEntered;

    private BottomSheetViewsCallBack bottomSheetViewsCallBack;
    /**
     * The two callbacks are plain fields set only by newInstance, so they are null when the
     * fragment is created any other way. onItemClick and onDismiss check for that.
     */
    private OnUserPicSelectedCallBack onUserPicSelectedCallBack;
    /**
     * Read back from the arguments in onCreate, because only the Bundle is kept if the fragment is
     * recreated.
     */
    private HomeVideoMetaData homeVideoMetaData;
    private BottomSheetUserCommentListFragmentBinding binding;
    private BottomSheetCommentListViewModel viewModel;
    private BottomSheetUserCommentListAdapter adapter;
    /**
     * Row of the comment being edited or deleted, or -1 when there is none.
     */
    private int editedPosition = -1;

    public static BottomSheetUserCommentsListFragment newInstance(BottomSheetViewsCallBack bottomSheetViewsCallBack,
                                                                  OnUserPicSelectedCallBack onUserPicSelectedCallBack,
                                                                  HomeVideoMetaData homeVideoMetaData) {
        BottomSheetUserCommentsListFragment fragment = new BottomSheetUserCommentsListFragment();
        fragment.bottomSheetViewsCallBack = bottomSheetViewsCallBack;
        fragment.onUserPicSelectedCallBack = onUserPicSelectedCallBack;
        Bundle bundle = new Bundle();
        bundle.putSerializable("homeVideoMetaData", homeVideoMetaData);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        homeVideoMetaData = (HomeVideoMetaData) getArguments().getSerializable("homeVideoMetaData");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_user_comment_list_fragment, container, false);
        // The view model is scoped to this fragment, so it lives as long as the sheet.
        viewModel = ViewModelProviders.of(this).get(BottomSheetCommentListViewModel.class);
        viewModel.setContext(getActivity());
        viewModel.setHomeVideoMetaData(homeVideoMetaData);
        // "0" starts loading from the first page. The add-comment observer resets it the same way
        // to reload.
        viewModel.setCommentUserLimit("0");
        binding.setViewModel(viewModel);
        emojiTextEntered = this;
        SharedprefStorage.getInstance(getActivity()).savePreferences(Constant.FROM_COMMENT_SHARE, "Comment");

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        adapter = new BottomSheetUserCommentListAdapter(viewModel.getArrayHomeUserCommentDataSet(), getActivity(), this);
        binding.rvComment.setLayoutManager(layoutManager);
        binding.rvComment.setAdapter(adapter);
        binding.rvComment.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Only a finger drag counts as scrolling. Settling and idle states clear the flag.
                viewModel.setScrolling(newState == RecyclerView.SCROLL_STATE_DRAGGING);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Every scroll step lets the view model decide whether to load the next page.
                viewModel.commentListOnScroll(layoutManager);
            }
        });
        viewModel.setOnLoadMoreListener(() -> {
            // Only a non-empty list that actually gained a row is notified, at its last index.
            if (!viewModel.getArrayHomeUserCommentDataSet().isEmpty() && viewModel.isNullAddedToList())
                adapter.notifyItemInserted(viewModel.getArrayHomeUserCommentDataSet().size() - 1);
        });

        binding.emojiKeyboard.setAdapter(new EmojiPagerAdapter(getActivity(), binding.emojiKeyboard, 200));
        binding.emojiCategorytab.setViewPager(binding.emojiKeyboard);
        binding.tvCommentcount.setText(ProGlobalMethod.convertLargeNumberToCompactString(homeVideoMetaData.getCommentCount()));
        binding.ivCross.setOnClickListener(this);
        binding.liCommentSend.setOnClickListener(this);
        binding.ivCustomEmoji.setOnClickListener(this);
        binding.tvCustomEmoji.setOnClickListener(this);
        binding.tvSpace.setOnClickListener(this);
        binding.ivDelete.setOnClickListener(this);
        binding.tvUpdate.setOnClickListener(this);
        binding.tvCancel.setOnClickListener(this);
        setLiveDataObservers();

        // The shimmer runs until the first reply, whether it is a page or an empty result.
        binding.shimmerViewContainer.startShimmerAnimation();
        viewModel.callApiService(VolleyServiceType.HomeUserCommentList);
        return binding.getRoot();
    }

    private void setLiveDataObservers() {
        // For each page, the extra row is removed, new items are appended, loading is unlocked,
        // and the whole list is redrawn.
        viewModel.getCommentListLiveData().observe(this, list -> {
            binding.shimmerViewContainer.stopShimmerAnimation();
            binding.shimmerViewContainer.setVisibility(View.GONE);
            viewModel.isNullRemovedFromList();
            viewModel.isNewDataAddedToList(list);
            viewModel.setLoading(false);
            adapter.notifyDataSetChanged();
        });
        viewModel.getEmptyTextLiveData().observe(this, isEmpty -> {
            binding.shimmerViewContainer.stopShimmerAnimation();
            binding.shimmerViewContainer.setVisibility(View.GONE);
            viewModel.isNullRemovedFromList();
            viewModel.setLoading(false);
            adapter.notifyDataSetChanged();
        });
        // A new comment reloads the list from its first page
        viewModel.getAddCommentLiveData().observe(this, total -> {
            updateCount();
            viewModel.setVideoComment("");
            binding.etComment.setText("");
            // Clearing before the reload stops the fresh first page from being appended after the
            // old rows.
            viewModel.getArrayHomeUserCommentDataSet().clear();
            adapter.notifyDataSetChanged();
            viewModel.setCommentUserLimit("0");
            viewModel.callApiService(VolleyServiceType.HomeUserCommentList);
        });
        viewModel.getEditCommentLiveData().observe(this, text -> {
            // The list can change between the tap and the reply, so the stored row is checked
            // against the current size before use.
            if (editedPosition >= 0 && editedPosition < viewModel.getArrayHomeUserCommentDataSet().size()) {
                viewModel.getArrayHomeUserCommentDataSet().get(editedPosition).setContent(text);
                adapter.notifyItemChanged(editedPosition);
            }
            // The edit panel closes and the row is released even when the row is no longer in
            // range.
            binding.rlEditComment.setVisibility(View.GONE);
            editedPosition = -1;
        });
        viewModel.getDeleteCommentLiveData().observe(this, total -> {
            if (editedPosition >= 0 && editedPosition < viewModel.getArrayHomeUserCommentDataSet().size()) {
                // The row is removed locally instead of reloading the list, and the count is
                // recalculated afterwards.
                viewModel.getArrayHomeUserCommentDataSet().remove(editedPosition);
                adapter.notifyItemRemoved(editedPosition);
            }
            editedPosition = -1;
            updateCount();
        });
        viewModel.getAlertLiveData().observe(this, message -> GlobalApplication.showAlert(message, GlobalApplication.getInstance().ALERT, getActivity()));
        viewModel.getVolleyErrorLiveData().observe(this, error -> {
            // Failed calls unlock loading so paging can try again, and hand the error to
            // scheduleNetworkJob.
            viewModel.setLoading(false);
            viewModel.scheduleNetworkJob(error);
        });
    }

    private void updateCount() {
        viewModel.setTotalCommentCount();
        binding.tvCommentcount.setText(ProGlobalMethod.convertLargeNumberToCompactString(viewModel.getTotalCommentCount()));
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_cross) {
            dismiss();
        } else if (id == R.id.li_comment_send) {
            // Blank comments, such as spaces only, send nothing and leave the emoji panel as it
            // is.
            if (viewModel.getVideoComment() != null && !viewModel.getVideoComment().trim().isEmpty()) {
                viewModel.hideSoftKeyboard(view);
                binding.llEmoji.setVisibility(View.GONE);
                viewModel.callApiService(VolleyServiceType.HomeAddComment);
            }
        } else if (id == R.id.iv_custom_emoji || id == R.id.tv_custom_emoji) {
            // The emoji panel and the soft keyboard alternate. Opening the panel hides the
            // keyboard and swaps the emoji icon for its text button, and closing it does the
            // opposite and shows the keyboard for etComment.
            boolean open = binding.llEmoji.getVisibility() != View.VISIBLE;
            binding.llEmoji.setVisibility(open ? View.VISIBLE : View.GONE);
            binding.ivCustomEmoji.setVisibility(open ? View.GONE : View.VISIBLE);
            binding.tvCustomEmoji.setVisibility(open ? View.VISIBLE : View.GONE);
            if (open) viewModel.hideSoftKeyboard(view);
            else ProGlobalMethod.showSoftKeyboard(getActivity(), binding.etComment);
        } else if (id == R.id.tv_space) {
            // A space is inserted the same way as an emoji, at the cursor.
            selectedEmojiCallback(" ");
        } else if (id == R.id.iv_delete) {
            Editable text = binding.etComment.getText();
            int cursor = binding.etComment.getSelectionStart();
            // Removes one character before the cursor, and does nothing at position 0.
            if (text != null && cursor > 0) text.delete(cursor - 1, cursor);
        } else if (id == R.id.tv_update) {
            // Needs an edited row and non-blank text. The comment id is taken from the current
            // list at send time.
            if (editedPosition >= 0 && viewModel.getVideoEditComment() != null && !viewModel.getVideoEditComment().trim().isEmpty()) {
                viewModel.setCommentId(viewModel.getArrayHomeUserCommentDataSet().get(editedPosition).getCommentId());
                viewModel.callApiService(VolleyServiceType.EditComment);
            }
        } else if (id == R.id.tv_cancel) {
            binding.rlEditComment.setVisibility(View.GONE);
            editedPosition = -1;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Taps on rows outside the current list, or on empty rows, are ignored.
        if (position < 0 || position >= viewModel.getArrayHomeUserCommentDataSet().size()) return;
        HomeUsercommentlistDataset comment = viewModel.getArrayHomeUserCommentDataSet().get(position);
        if (comment == null) return;
        int viewId = view.getId();
        if (viewId == R.id.tvFollow) {
            viewModel.setSelectedFollowUserNiceName(comment.getUser_nicename());
            viewModel.callApiService(VolleyServiceType.ProUserAddFollow);
            // Shown as followed as soon as the request is sent, without waiting for the reply.
            comment.setIsFollowing(1);
            adapter.notifyItemChanged(position);
        } else if (viewId == R.id.edit_button) {
            editedPosition = position;
            viewModel.setVideoEditComment(comment.getContent());
            binding.etEditComment.setText(comment.getContent());
            binding.rlEditComment.setVisibility(View.VISIBLE);
        } else if (viewId == R.id.del_button) {
            editedPosition = position;
            viewModel.setCommentId(comment.getCommentId());
            viewModel.callApiService(VolleyServiceType.DeleteComment);
        } else if ((viewId == R.id.tv_username || viewId == R.id.iv_user_pic) && onUserPicSelectedCallBack != null) {
            // The sheet closes before the host is told which user was tapped.
            dismiss();
            onUserPicSelectedCallBack.onUserPicClickListener(comment.getUser_nicename(), comment.getUserTypeId());
        }
    }

    // Inserts the picked emoji at the cursor of the comment field
    @Override
    public void selectedEmojiCallback(String emojiEntered) {
        Editable text = binding.etComment.getText();
        if (text == null) return;
        // getSelectionStart gives -1 when the field has no cursor. That becomes 0, so the emoji
        // goes at the front.
        int cursor = Math.max(binding.etComment.getSelectionStart(), 0);
        text.insert(cursor, emojiEntered);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Cleared only while it still points here, so a newer sheet's handler is left in place.
        if (emojiTextEntered == this) emojiTextEntered = null;
        // binding is null if the view was never created, and then the host is not told.
        if (bottomSheetViewsCallBack != null && binding != null)
            bottomSheetViewsCallBack.onViewsClicked(binding.llTop);
    }
}
