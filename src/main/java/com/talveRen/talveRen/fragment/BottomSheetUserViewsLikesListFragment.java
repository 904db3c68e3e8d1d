/*
 * Shows who viewed or who liked a video, chosen by the requestType argument. Likes mode also has a
 * like/unlike button. Setup mirrors the share sheet: arguments are read in onCreate, and
 * onCreateView wires the view model, adapter, paging and observers, then requests the first page
 * from one of three sources. homeVideoMetaData is the one source of the counters and the like
 * state. The like observer changes it first and then redraws everything from it through
 * setCounters.
 */
package com.talveRen.talveRen.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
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
import com.talveRen.talveRen.Adapters.BottomSheetUserViewsLikesListAdapter;
import com.talveRen.talveRen.Interfaces.BottomSheetViewsCallBack;
import com.talveRen.talveRen.Interfaces.OnUserPicSelectedCallBack;
import com.talveRen.talveRen.R;
import com.talveRen.talveRen.databinding.BottomSheetUserViewLikeListFragmentBinding;
import com.talveRen.talveRen.dataset.HomeVideoMetaData;
import com.talveRen.talveRen.dataset.HomeuserViewlistDataset;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.talveRen.talveRen.viewModels.BottomSheetViewsLikesListViewModel;

import networkCall.VolleyServiceType;
import sellaRen.ProGlobalMethod;

/**
 * Sheet listing who viewed ("views") or liked ("likes") a video, with a like button in the likes
 * list. Closing it reports card_view_main to the host so it can refresh the item's counters.
 */
public class BottomSheetUserViewsLikesListFragment extends BottomSheetDialogFragment implements View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * Both callbacks are set by newInstance on the instance itself. After recreation they stay
     * null until onCreate finds them on the host.
     */
    private BottomSheetViewsCallBack bottomSheetViewsCallBack;
    private OnUserPicSelectedCallBack onUserPicSelectedCallBack;
    private HomeVideoMetaData homeVideoMetaData;
    /**
     * Compared case-insensitively with "likes". Any other value, null included, makes this a views
     * list.
     */
    private String requestType;
    private String videoComponentAction;
    private BottomSheetUserViewLikeListFragmentBinding binding;
    private BottomSheetViewsLikesListViewModel viewModel;
    private BottomSheetUserViewsLikesListAdapter adapter;

    /**
     * Note the parameter order differs from the share sheet's factory: requestType and the
     * callbacks come before position and metadata.
     */
    public static BottomSheetUserViewsLikesListFragment newInstance(String requestType, BottomSheetViewsCallBack bottomSheetViewsCallBack,
                                                                    OnUserPicSelectedCallBack onUserPicSelectedCallBack, int position,
                                                                    HomeVideoMetaData homeVideoMetaData, String videoComponentAction) {
        BottomSheetUserViewsLikesListFragment fragment = new BottomSheetUserViewsLikesListFragment();
        fragment.bottomSheetViewsCallBack = bottomSheetViewsCallBack;
        fragment.onUserPicSelectedCallBack = onUserPicSelectedCallBack;
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putString("requestType", requestType);
        bundle.putString("videoComponentAction", videoComponentAction);
        bundle.putSerializable("homeVideoMetaData", homeVideoMetaData);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Passes a null action, so the view model is not marked as a challenge.
     */
    public static BottomSheetUserViewsLikesListFragment newInstance(String requestType, BottomSheetViewsCallBack bottomSheetViewsCallBack,
                                                                    OnUserPicSelectedCallBack onUserPicSelectedCallBack, int position,
                                                                    HomeVideoMetaData homeVideoMetaData) {
        return newInstance(requestType, bottomSheetViewsCallBack, onUserPicSelectedCallBack, position, homeVideoMetaData, null);
    }

    /**
     * Calling equalsIgnoreCase on the literal makes a null requestType give false instead of
     * throwing.
     */
    private boolean isLikes() {
        return "likes".equalsIgnoreCase(requestType);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestType = getArguments().getString("requestType");
        videoComponentAction = getArguments().getString("videoComponentAction");
        homeVideoMetaData = (HomeVideoMetaData) getArguments().getSerializable("homeVideoMetaData");
        // Recreated by the system: the callbacks come back from the host that implements them
        Object host = getParentFragment() != null ? getParentFragment() : getActivity();
        // A host callback fills a slot only when newInstance left it null, and a host without the
        // interface leaves it null.
        if (bottomSheetViewsCallBack == null && host instanceof BottomSheetViewsCallBack) bottomSheetViewsCallBack = (BottomSheetViewsCallBack) host;
        if (onUserPicSelectedCallBack == null && host instanceof OnUserPicSelectedCallBack) onUserPicSelectedCallBack = (OnUserPicSelectedCallBack) host;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_user_view_like_list_fragment, container, false);
        viewModel = ViewModelProviders.of(this).get(BottomSheetViewsLikesListViewModel.class);
        viewModel.setHomeVideoMetaData(homeVideoMetaData);
        viewModel.setBottomSheetTag(getTag());
        viewModel.setVideoComponentAction(videoComponentAction);
        // True only for the exact string "58". Null gives false.
        viewModel.setChallenge("58".equals(videoComponentAction));
        // Data counts as available until a page comes back empty, and the list observer sets the
        // flag again on every page.
        viewModel.setDataAvailable(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        adapter = new BottomSheetUserViewsLikesListAdapter(viewModel.getHomeUserViewDataSetList(), this);
        binding.rvViewContainer.setLayoutManager(layoutManager);
        binding.rvViewContainer.setAdapter(adapter);
        binding.rvViewContainer.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                viewModel.setScrolling(newState == RecyclerView.SCROLL_STATE_DRAGGING);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // The mode picks the paging call. Any non-likes request pages through the views
                // list.
                if (isLikes()) viewModel.likeListOnScroll(layoutManager);
                else viewModel.viewListOnScroll(layoutManager);
            }
        });
        viewModel.setOnLoadMoreListener(() -> {
            if (!viewModel.getHomeUserViewDataSetList().isEmpty() && viewModel.isNullAddedToList())
                adapter.notifyItemInserted(viewModel.getHomeUserViewDataSetList().size() - 1);
        });

        // Likes mode shows the like button and the likes total. Views mode shows only the views
        // total.
        binding.llLikeUnlike.setVisibility(isLikes() ? View.VISIBLE : View.GONE);
        binding.tvTotalLikes.setVisibility(isLikes() ? View.VISIBLE : View.GONE);
        binding.tvTotalViews.setVisibility(isLikes() ? View.GONE : View.VISIBLE);
        setCounters();
        binding.ivCross.setOnClickListener(this);
        binding.llLikeUnlike.setOnClickListener(this);
        setLiveDataObservers();

        binding.shimmerViewContainer.startShimmerAnimation();
        // Likes mode loads the like list. Otherwise a fragment tag equal to
        // "challenge_submission_list" (case ignored) loads submission info, and any other tag,
        // including null, loads the view list.
        if (isLikes()) viewModel.callApiService(VolleyServiceType.HomeUserLikeList);
        else if ("challenge_submission_list".equalsIgnoreCase(getTag())) viewModel.callApiService(VolleyServiceType.ProSubmissionListInfo);
        else viewModel.callApiService(VolleyServiceType.HomeUserViewList);
        return binding.getRoot();
    }

    /**
     * Redraws both counters and the like controls from homeVideoMetaData alone. A checkLike of 1
     * shows the unlike control, and any other value shows the like control.
     */
    private void setCounters() {
        binding.tvTotalViews.setText(ProGlobalMethod.convertLargeNumberToCompactString(homeVideoMetaData.getViewCount()) + " Views");
        binding.tvTotalLikes.setText(ProGlobalMethod.convertLargeNumberToCompactString(homeVideoMetaData.getLikeCount()) + " Likes");
        boolean liked = homeVideoMetaData.getCheckLike() == 1;
        binding.rlLike.setVisibility(liked ? View.GONE : View.VISIBLE);
        binding.rlUnlike.setVisibility(liked ? View.VISIBLE : View.GONE);
    }

    private void setLiveDataObservers() {
        viewModel.getViewsLikesLiveData().observe(this, list -> {
            binding.shimmerViewContainer.stopShimmerAnimation();
            binding.shimmerViewContainer.setVisibility(View.GONE);
            viewModel.isNullRemovedFromList();
            // An empty page marks data as unavailable, and a non-empty one marks it available
            // again.
            viewModel.setDataAvailable(!list.isEmpty());
            viewModel.isNewDataAddedToList(list);
            viewModel.setLoading(false);
            adapter.notifyDataSetChanged();
        });
        viewModel.getEmptyTextLiveData().observe(this, isEmpty -> {
            binding.shimmerViewContainer.stopShimmerAnimation();
            binding.shimmerViewContainer.setVisibility(View.GONE);
            // The empty text shows only when the answer says empty and no rows are held. That way
            // an empty later page does not cover rows already shown.
            boolean show = isEmpty != null && isEmpty && viewModel.getHomeUserViewDataSetList().isEmpty();
            binding.tvViewEmptyText.setVisibility(show ? View.VISIBLE : View.GONE);
            binding.tvViewEmptyText.setText(isLikes() ? "No likes yet" : "No views yet");
        });
        viewModel.getLikeUnlikeLiveData().observe(this, liked -> {
            // The count is changed locally, not reloaded. A count that cannot be parsed is taken
            // as 0, so a like then stores "1".
            int likeCount = parse(homeVideoMetaData.getLikeCount());
            if (liked) {
                viewModel.likeRequestHandler();
                homeVideoMetaData.setCheckLike(1);
                homeVideoMetaData.setLikeCount(String.valueOf(likeCount + 1));
            } else {
                viewModel.unlikeRequestHandler();
                homeVideoMetaData.setCheckLike(0);
                // An unlike never goes below zero. For example, "0" stays "0" and "5" becomes "4".
                homeVideoMetaData.setLikeCount(String.valueOf(Math.max(likeCount - 1, 0)));
            }
            // After a like change the empty text is hidden whatever the list holds.
            binding.tvViewEmptyText.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
            setCounters();
        });
        viewModel.getLikeUnlikeAlert().observe(this, message -> GlobalApplication.showAlert(message, GlobalApplication.getInstance().ALERT, getActivity()));
        viewModel.getVolleyErrorLiveData().observe(this, error -> {
            viewModel.setLoading(false);
            viewModel.scheduleNetworkJob(error);
        });
    }

    /**
     * Any failure, including null or a string such as "12k", yields 0 instead of an exception.
     */
    private static int parse(String count) {
        try {
            return Integer.parseInt(count);
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_cross) {
            dismiss();
        } else if (view.getId() == R.id.llLikeUnlike) {
            // The request asks for the opposite of the current state: a checkLike of 1 sends an
            // unlike, and anything else sends a like. The counters only change once the like
            // observer fires.
            viewModel.setLikeRequest(homeVideoMetaData.getCheckLike() != 1);
            viewModel.callApiService(VolleyServiceType.HomeLikeUnlikeRequest);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Ignores positions outside the current list.
        if (position < 0 || position >= viewModel.getHomeUserViewDataSetList().size()) return;
        HomeuserViewlistDataset user = viewModel.getHomeUserViewDataSetList().get(position);
        if (user == null) return;
        if (view.getId() == R.id.tvFollow) {
            viewModel.setSelectedFollowUserNiceName(user.getUser_nicename());
            viewModel.callApiService(VolleyServiceType.ProUserAddFollow);
            // Here the follow flag is the string "1", where the share sheet's row type takes the
            // int 1.
            user.setIsFollowing("1");
            adapter.notifyItemChanged(position);
        } else if (onUserPicSelectedCallBack != null) {
            // The sheet closes first, then the host gets the nicename and user type id exactly as
            // the row holds them.
            dismiss();
            onUserPicSelectedCallBack.onUserPicClickListener(user.getUser_nicename(), user.getUserTypeId());
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Reports card_view_main only when a callback exists and the view was built.
        if (bottomSheetViewsCallBack != null && binding != null)
            bottomSheetViewsCallBack.onViewsClicked(binding.cardViewMain);
    }
}
