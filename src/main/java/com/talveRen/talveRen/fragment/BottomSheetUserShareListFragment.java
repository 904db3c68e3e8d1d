/*
 * Shows who shared a video and lets the user share it inside the app with an optional comment, or
 * hand its link to Facebook, Twitter or LinkedIn through the system chooser. newInstance puts the
 * position, action and video metadata into the arguments, and onCreate reads them back. onCreate
 * also recovers the callbacks from the host when the system recreates the fragment. onCreateView
 * wires the view model, the adapter, scroll paging and the click listeners, then asks for the
 * first page. From then on, LiveData observers fold each server answer into the view model's list,
 * and every change to that list is followed by an adapter notify.
 */
package com.talveRen.talveRen.fragment;

import android.content.DialogInterface;
import android.content.Intent;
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
import com.talveRen.talveRen.Adapters.BottomSheetUserShareListAdapter;
import com.talveRen.talveRen.Interfaces.BottomSheetViewsCallBack;
import com.talveRen.talveRen.Interfaces.OnUserPicSelectedCallBack;
import com.talveRen.talveRen.R;
import com.talveRen.talveRen.databinding.BottomSheetUserShareListFragmentBinding;
import com.talveRen.talveRen.dataset.HomeUsersharelistDataset;
import com.talveRen.talveRen.dataset.HomeVideoMetaData;
import com.talveRen.talveRen.utilities.Constant;
import com.talveRen.talveRen.utilities.SharedprefStorage;
import com.talveRen.talveRen.viewModels.BottomSheetUserShareListViewModel;

import networkCall.VolleyServiceType;
import sellaRen.ProGlobalMethod;

/**
 * Sheet listing who shared a video, where the user shares it inside the app (with a comment) or
 * to Facebook, Twitter or LinkedIn. Closing it reports ll_top to the host so it can refresh the
 * item's counters.
 */
public class BottomSheetUserShareListFragment extends BottomSheetDialogFragment implements View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * Both callbacks are set straight on the instance by newInstance because a Bundle cannot carry
     * them. After system recreation they are null until onCreate looks them up on the host.
     */
    private BottomSheetViewsCallBack bottomSheetViewsCallBack;
    private OnUserPicSelectedCallBack onUserPicSelectedCallBack;
    /**
     * Deserialized from the arguments in onCreate and handed to the view model before any API call
     * is made.
     */
    private HomeVideoMetaData homeVideoMetaData;
    /**
     * Kept as given. The view model is marked as a challenge only when this equals "58".
     */
    private String videoComponentAction;
    /**
     * Null until onCreateView inflates it, which is why onDismiss checks it before reading ll_top.
     */
    private BottomSheetUserShareListFragmentBinding binding;
    private BottomSheetUserShareListViewModel viewModel;
    private BottomSheetUserShareListAdapter adapter;

    /**
     * Position, action and metadata go into the arguments so they survive recreation, and the
     * metadata must therefore be Serializable. The callbacks go into fields only.
     */
    public static BottomSheetUserShareListFragment newInstance(int position, HomeVideoMetaData homeVideoMetaData,
                                                               BottomSheetViewsCallBack bottomSheetViewsCallBack,
                                                               OnUserPicSelectedCallBack onUserPicSelectedCallBack,
                                                               String videoComponentAction) {
        BottomSheetUserShareListFragment fragment = new BottomSheetUserShareListFragment();
        fragment.bottomSheetViewsCallBack = bottomSheetViewsCallBack;
        fragment.onUserPicSelectedCallBack = onUserPicSelectedCallBack;
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putString("videoComponentAction", videoComponentAction);
        bundle.putSerializable("homeVideoMetaData", homeVideoMetaData);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Variant for callers with no callbacks and no action. Nulls are passed, so onCreate falls
     * back to the host lookup and challenge mode stays off.
     */
    public static BottomSheetUserShareListFragment newInstance(int position, HomeVideoMetaData homeVideoMetaData) {
        return newInstance(position, homeVideoMetaData, null, null, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is dereferenced directly, so the fragment must be built through
        // newInstance or some other path that sets the arguments.
        videoComponentAction = getArguments().getString("videoComponentAction");
        homeVideoMetaData = (HomeVideoMetaData) getArguments().getSerializable("homeVideoMetaData");
        // Recreated by the system: the callbacks come back from the host that implements them
        Object host = getParentFragment() != null ? getParentFragment() : getActivity();
        // A callback is taken from the host only while it is still null, so callbacks given to
        // newInstance win. A host that lacks an interface leaves that callback null, and its uses
        // below are guarded.
        if (bottomSheetViewsCallBack == null && host instanceof BottomSheetViewsCallBack) bottomSheetViewsCallBack = (BottomSheetViewsCallBack) host;
        if (onUserPicSelectedCallBack == null && host instanceof OnUserPicSelectedCallBack) onUserPicSelectedCallBack = (OnUserPicSelectedCallBack) host;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_user_share_list_fragment, container, false);
        // ViewModelProviders.of(this) scopes the view model to this fragment, so it outlives
        // configuration changes. It is still re-fed with metadata, tag and action every time the
        // view is built.
        viewModel = ViewModelProviders.of(this).get(BottomSheetUserShareListViewModel.class);
        viewModel.setHomeVideoMetaData(homeVideoMetaData);
        viewModel.setBottomSheetTag(getTag());
        viewModel.setVideoComponentAction(videoComponentAction);
        // This is a plain string test: "58" gives true, while null or any other value gives false.
        viewModel.setChallenge("58".equals(videoComponentAction));
        binding.setViewModel(viewModel);
        // Writes "Share" under Constant.FROM_COMMENT_SHARE every time the view is built, replacing
        // whatever value was stored before.
        SharedprefStorage.getInstance(getActivity()).savePreferences(Constant.FROM_COMMENT_SHARE, "Share");

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // The adapter is built on the list the view model returns. The observers and click
        // handlers below change that list through the view model and then notify the adapter.
        adapter = new BottomSheetUserShareListAdapter(viewModel.getArrayUserShareListsData(), this);
        binding.rvShareContainer.setLayoutManager(layoutManager);
        binding.rvShareContainer.setAdapter(adapter);
        binding.rvShareContainer.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Only SCROLL_STATE_DRAGGING counts as scrolling. A fling settling and the idle
                // state both set it to false.
                viewModel.setScrolling(newState == RecyclerView.SCROLL_STATE_DRAGGING);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Each scroll event hands the layout manager to the view model, which drives
                // paging from it. When an entry gets appended, the load-more listener below
                // reports the insertion.
                viewModel.shareListOnScroll(layoutManager);
            }
        });
        viewModel.setOnLoadMoreListener(() -> {
            // Only the last row is notified. With 10 entries after the append, position 9 is
            // inserted, and the isEmpty check keeps the index from ever being -1.
            if (!viewModel.getArrayUserShareListsData().isEmpty() && viewModel.isNullAddedToList())
                adapter.notifyItemInserted(viewModel.getArrayUserShareListsData().size() - 1);
        });

        // Shows the view model's total in compact form. The share observer rewrites it after each
        // successful share.
        binding.tvSharecount.setText(ProGlobalMethod.convertLargeNumberToCompactString(viewModel.getTotalShareCount()));
        binding.ivGc.setImageResource(viewModel.getIvGcImage());
        // The comment input starts hidden. iv_gc toggles it, and a successful share hides it
        // again.
        binding.llInputContainer.setVisibility(View.GONE);
        binding.ivCross.setOnClickListener(this);
        binding.ivGc.setOnClickListener(this);
        binding.liSharecomment.setOnClickListener(this);
        binding.ivFacebook.setOnClickListener(this);
        binding.ivTwitter.setOnClickListener(this);
        binding.ivLinkedIn.setOnClickListener(this);
        setLiveDataObservers();

        // The shimmer runs until the first list or empty answer arrives, and both of those
        // observers stop it and hide it.
        binding.shimmerViewContainer.startShimmerAnimation();
        viewModel.callApiServices(VolleyServiceType.HomeUserShareList);
        return binding.getRoot();
    }

    private void setLiveDataObservers() {
        // For each page, the null entry is removed before the new items are appended, so the null
        // never ends up in the middle of the list. Then loading is cleared so paging may ask for
        // the next page, and the whole list is redrawn.
        viewModel.getShareListLiveData().observe(this, list -> {
            binding.shimmerViewContainer.stopShimmerAnimation();
            binding.shimmerViewContainer.setVisibility(View.GONE);
            viewModel.isNullRemovedFromList();
            viewModel.isNewDataAddedToList(list);
            viewModel.setLoading(false);
            adapter.notifyDataSetChanged();
        });
        // An empty answer ends loading the same way but appends nothing. The Boolean it carries is
        // not read here.
        viewModel.getEmptyTextLiveData().observe(this, isEmpty -> {
            binding.shimmerViewContainer.stopShimmerAnimation();
            binding.shimmerViewContainer.setVisibility(View.GONE);
            viewModel.isNullRemovedFromList();
            viewModel.setLoading(false);
            adapter.notifyDataSetChanged();
        });
        // A share reloads the list from the server and updates the video's share count
        viewModel.getOnShareLiveData().observe(this, shared -> {
            // Null and false are ignored, so only a true emission causes the refresh.
            if (shared == null || !shared) return;
            viewModel.setTotalShareCount();
            binding.tvSharecount.setText(ProGlobalMethod.convertLargeNumberToCompactString(viewModel.getTotalShareCount()));
            // Both the draft comment and the value that gets sent are reset, so the next share
            // starts with no text.
            viewModel.setShareComment("");
            viewModel.setShareCommentValue("");
            binding.llInputContainer.setVisibility(View.GONE);
            // The list is emptied and the adapter notified before page one is requested again, so
            // old rows are not shown next to the reloaded ones.
            viewModel.getArrayUserShareListsData().clear();
            adapter.notifyDataSetChanged();
            viewModel.callApiServices(VolleyServiceType.HomeUserShareList);
        });
        // An error clears the loading flag so paging can ask again, and the error goes to the view
        // model's job scheduler.
        viewModel.getVolleyErrorLiveData().observe(this, error -> {
            viewModel.setLoading(false);
            viewModel.scheduleNetworkJob(error);
        });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_cross) {
            dismiss();
        } else if (id == R.id.iv_gc) {
            // The state is read from the view, not stored. Anything but VISIBLE (GONE or
            // INVISIBLE) counts as closed, so a tap opens it.
            boolean open = binding.llInputContainer.getVisibility() != View.VISIBLE;
            viewModel.setIvGcSelected(open);
            binding.ivGc.setImageResource(viewModel.getIvGcImage());
            binding.llInputContainer.setVisibility(open ? View.VISIBLE : View.GONE);
        } else if (id == R.id.li_sharecomment) {
            // A null comment is sent as an empty string, so an in-app share works with nothing
            // typed.
            viewModel.setShareCommentValue(viewModel.getShareComment() == null ? "" : viewModel.getShareComment());
            viewModel.callApiServices(VolleyServiceType.ShareOnGCService);
        } else if (id == R.id.iv_facebook) {
            shareOutside("Facebook", VolleyServiceType.ShareOnFacebook);
        } else if (id == R.id.iv_twitter) {
            shareOutside("Twitter", VolleyServiceType.ShareOnTwitter);
        } else if (id == R.id.iv_linkedIn) {
            shareOutside("LinkedIn", VolleyServiceType.ShareOnLinkedIn);
        }
    }

    // Hands the video link to the chosen app and records the share
    private void shareOutside(String platform, VolleyServiceType serviceType) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        // The shared text is the base URL followed by the slug, or by the item id when the slug is
        // null. For example, base U with no slug and id 42 gives U42.
        shareIntent.putExtra(Intent.EXTRA_TEXT, viewModel.getSocialShareURL() + (viewModel.getSlug() != null ? viewModel.getSlug() : viewModel.getItemId()));
        // The platform name is only the chooser's title. The user can still pick any app that
        // takes plain text.
        startActivity(Intent.createChooser(shareIntent, platform));
        // startActivity returns at once, so the share is recorded whether or not the user finishes
        // it in the chosen app.
        viewModel.setWhichPlatform(platform);
        viewModel.callApiServices(serviceType);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Drops positions outside the current list, such as a click that arrives after a share has
        // cleared the list.
        if (position < 0 || position >= viewModel.getArrayUserShareListsData().size()) return;
        HomeUsersharelistDataset share = viewModel.getArrayUserShareListsData().get(position);
        // The list can hold a null entry while more data loads, and tapping such a row does
        // nothing.
        if (share == null) return;
        // One handler serves two targets. The follow button is told apart by its view id, and any
        // other view in the row opens the user's profile.
        if (view.getId() == R.id.tvFollow) {
            viewModel.setSelectedFollowUserNiceName(share.getNickName());
            viewModel.callApiServices(VolleyServiceType.ProUserAddFollow);
            // The row is shown as followed at once, without waiting for the follow request to
            // answer.
            share.setIsFollowing(1);
            adapter.notifyItemChanged(position);
        } else if (onUserPicSelectedCallBack != null) {
            // The sheet closes before the host is told. A missing user type is sent as an empty
            // string.
            dismiss();
            onUserPicSelectedCallBack.onUserPicClickListener(share.getNickName(), share.getUserType() != null ? share.getUserType().getUserTypeId() : "");
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // ll_top is reported only when a host callback exists and the view was built.
        super.onDismiss(dialog);
        if (bottomSheetViewsCallBack != null && binding != null)
            bottomSheetViewsCallBack.onViewsClicked(binding.llTop);
    }
}
