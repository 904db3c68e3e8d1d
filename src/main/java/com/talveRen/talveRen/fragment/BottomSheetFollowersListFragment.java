/*
 * Shows a paged list of users in a bottom sheet, backed by BottomSheetFollowersListViewModel.
 * onCreateView gives the view model its tag and nickname, builds the adapter over the view model's
 * list, and routes scroll events to the view model for paging. It then registers the LiveData
 * observers and starts the first request. Row taps change the follow or connection state of the
 * row right away and fire the matching API call. A header request then pulls fresh header data,
 * which is passed to the host callback.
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
import com.talveRen.talveRen.Adapters.BottomSheetFollowersListAdapter;
import com.talveRen.talveRen.Interfaces.BottomSheetViewsCallBack;
import com.talveRen.talveRen.Interfaces.OnUserPicSelectedCallBack;
import com.talveRen.talveRen.Interfaces.PlayerProProfileHeaderCallback;
import com.talveRen.talveRen.R;
import com.talveRen.talveRen.databinding.FollowersListBottomSheetBinding;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.talveRen.talveRen.viewModels.BottomSheetFollowersListViewModel;

import networkCall.VolleyServiceType;
import pro.pojo.ProUserProfileFollowersMetaData;

/**
 * Sheet listing a profile's followers, following or connections, chosen by its tag
 * ("followers_list", "following_list", "connections_list"). Follows and connection changes made
 * here reload the profile header of the host.
 */
public class BottomSheetFollowersListFragment extends BottomSheetDialogFragment implements View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * Count text supplied by the caller. It is formatted through getTotalFollowersText for the
     * heading.
     */
    private String totalCount;
    private String userNickName;
    private BottomSheetViewsCallBack bottomSheetViewsCallBack;
    private OnUserPicSelectedCallBack onUserPicSelectedCallBack;
    private PlayerProProfileHeaderCallback playerProProfileHeaderCallback;
    private FollowersListBottomSheetBinding binding;
    private BottomSheetFollowersListViewModel viewModel;
    private BottomSheetFollowersListAdapter adapter;

    /**
     * Stores the arguments directly in fields. The caller must show the sheet with one of the tags
     * in the class comment, because that tag later picks both the list and the first API call.
     */
    public static BottomSheetFollowersListFragment newInstance(String totalCount, BottomSheetViewsCallBack bottomSheetViewsCallBack,
                                                               String userNickName, OnUserPicSelectedCallBack onUserPicSelectedCallBack,
                                                               PlayerProProfileHeaderCallback playerProProfileHeaderCallback) {
        BottomSheetFollowersListFragment fragment = new BottomSheetFollowersListFragment();
        fragment.totalCount = totalCount;
        fragment.bottomSheetViewsCallBack = bottomSheetViewsCallBack;
        fragment.userNickName = userNickName;
        fragment.onUserPicSelectedCallBack = onUserPicSelectedCallBack;
        fragment.playerProProfileHeaderCallback = playerProProfileHeaderCallback;
        return fragment;
    }

    /**
     * Every tag other than the two named ones counts as connections, including a null tag, because
     * equalsIgnoreCase(null) is false. For example, a tag of "connections_list" or no tag both
     * give true.
     */
    private boolean isConnections() {
        return !"followers_list".equalsIgnoreCase(getTag()) && !"following_list".equalsIgnoreCase(getTag());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.followers_list_bottom_sheet, container, false);
        viewModel = ViewModelProviders.of(this).get(BottomSheetFollowersListViewModel.class);
        // A null tag reaches the view model as an empty string.
        viewModel.setBottomSheetTag(getTag() == null ? "" : getTag());
        viewModel.setUserNickName(userNickName);
        // Starts as true before the first response. Each later page sets it to whether that page
        // had any rows.
        viewModel.setDataAvailable(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // The adapter is built on the view model's list. This fragment tells it about every change
        // through the notify calls below.
        adapter = new BottomSheetFollowersListAdapter(viewModel.getUserProfileFollowersList(), this);
        binding.rvFollowers.setLayoutManager(layoutManager);
        binding.rvFollowers.setAdapter(adapter);
        binding.rvFollowers.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // True only while the user is dragging. Settling and idle both count as not
                // scrolling.
                viewModel.setScrolling(newState == RecyclerView.SCROLL_STATE_DRAGGING);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Every scroll step passes the layout manager to the view model, which uses it to
                // decide when to load more.
                viewModel.listOnScroll(layoutManager);
            }
        });
        // When the view model reports that it appended its load-more placeholder, the adapter is
        // told about one row inserted at the new last index. For example, 20 rows become 21, so
        // index 20 is inserted.
        viewModel.setOnLoadMoreListener(() -> {
            if (!viewModel.getUserProfileFollowersList().isEmpty() && viewModel.isNullAddedToList())
                adapter.notifyItemInserted(viewModel.getUserProfileFollowersList().size() - 1);
        });

        binding.tvTotalFollowers.setText(viewModel.getTotalFollowersText(totalCount));
        binding.ivCross.setOnClickListener(this);
        setLiveDataObservers();
        // Makes the first load. The connections tag requests ProUserConnection, and the two other
        // tags request ProUserFollowers.
        viewModel.callApiService(isConnections() ? VolleyServiceType.ProUserConnection : VolleyServiceType.ProUserFollowers);
        return binding.getRoot();
    }

    private void setLiveDataObservers() {
        // The order matters for each page. The placeholder is removed first so that the new rows
        // are appended after the real rows, then loading is cleared and the whole list is redrawn.
        // An empty page marks the data as unavailable.
        viewModel.getUserFollowersLiveData().observe(this, list -> {
            viewModel.isNullRemovedFromList();
            viewModel.setDataAvailable(!list.isEmpty());
            viewModel.isNewDataAddedToList(list);
            viewModel.setLoading(false);
            adapter.notifyDataSetChanged();
        });
        viewModel.getEmptyTextLiveData().observe(this, isEmpty -> {
            // The empty text shows only when the flag is true and no rows are loaded. A null value
            // counts as false.
            boolean show = isEmpty != null && isEmpty && viewModel.getUserProfileFollowersList().isEmpty();
            binding.tvEmptyText.setVisibility(show ? View.VISIBLE : View.GONE);
            binding.tvEmptyText.setText(viewModel.getEmptyString());
        });
        // A connection added or removed through the view model triggers a new header request. The
        // follow path in onItemClick does this directly instead.
        viewModel.getAddConnectionLiveData().observe(this, added -> refreshHeader());
        viewModel.getRemoveConnectionLiveData().observe(this, removed -> refreshHeader());
        // The header result is dropped when the host passed no header callback.
        viewModel.getHeaderLiveData().observe(this, header -> {
            if (playerProProfileHeaderCallback != null) playerProProfileHeaderCallback.playerProProfileHeaderListener(header);
        });
        viewModel.getAlertLiveData().observe(this, message -> GlobalApplication.showAlert(message, GlobalApplication.getInstance().ALERT, getActivity()));
        // Clears loading on a network error and passes the error to the view model, which
        // schedules a network job.
        viewModel.getVolleyErrorLiveData().observe(this, error -> {
            viewModel.setLoading(false);
            viewModel.scheduleNetworkJob(error);
        });
    }

    private void refreshHeader() {
        // Asks for the header data. Its result reaches the host through the header observer above.
        viewModel.callApiService(VolleyServiceType.MyChallengesHeader);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_cross) dismiss();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Skips taps outside the current list and null rows, such as the load-more placeholder.
        if (position < 0 || position >= viewModel.getUserProfileFollowersList().size()) return;
        ProUserProfileFollowersMetaData user = viewModel.getUserProfileFollowersList().get(position);
        if (user == null) return;
        int viewId = view.getId();
        if (viewId == R.id.tvFollow) {
            viewModel.setFollowersListUserSelected(true);
            viewModel.setSelectedFollowUserNiceName(user.getUserNickName());
            viewModel.callApiService(VolleyServiceType.ProUserAddFollow);
            // Flips the local state without waiting for the response. A value of 1 becomes 0, and
            // any other value becomes 1.
            user.setIsFollowing(user.getIsFollowing() == 1 ? 0 : 1);
            adapter.notifyItemChanged(position);
            refreshHeader();
        } else if (viewId == R.id.ivConnection) {
            // A connected user is removed by id, while an unconnected user is added by nickname.
            // The local flag is flipped right after the request starts, whatever the response
            // turns out to be.
            if (user.isConnected()) {
                viewModel.setSelectedConnectionId(user.getId());
                viewModel.callApiService(VolleyServiceType.ProUserRemoveConnection);
            } else {
                viewModel.setSelectedUserNiceName(user.getUserNickName());
                viewModel.callApiService(VolleyServiceType.ProUserAddConnection);
            }
            user.setConnected(!user.isConnected());
            adapter.notifyItemChanged(position);
        } else if (onUserPicSelectedCallBack != null) {
            dismiss();
            onUserPicSelectedCallBack.onUserPicClickListener(user.getUserNickName(), user.getUserTypeId());
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Lets the host clear its "list open" guards
        if (bottomSheetViewsCallBack != null && getContext() != null) {
            // The throwaway view carries the cancel id that BottomSheetFragment also uses, so the
            // host handles the dismissal like a cancel tap.
            View closed = new View(getContext());
            closed.setId(R.id.card_view_main);
            bottomSheetViewsCallBack.onViewsClicked(closed);
        }
    }
}
