/*
 * Shows a player's connections as a full screen rather than a sheet. It reuses the followers-list
 * layout and view model with a fixed connections tag. The nickname and count travel in the
 * arguments Bundle, so they are restored with the fragment. The host activity must implement
 * Connectionfragment_Listener, which receives back taps and name taps. Observers are tied to the
 * view lifecycle, and row taps change follow and connection state locally while firing API calls,
 * with no header refresh.
 */
package com.talveRen.talveRen.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talveRen.talveRen.Adapters.BottomSheetFollowersListAdapter;
import com.talveRen.talveRen.R;
import com.talveRen.talveRen.databinding.FollowersListBottomSheetBinding;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.talveRen.talveRen.viewModels.BottomSheetFollowersListViewModel;

import networkCall.VolleyServiceType;
import pro.pojo.ProUserProfileFollowersMetaData;

/**
 * A player's connections as a screen of its own tab (connections/myconnectionlist), with follow
 * and connect buttons on each row.
 */
public class ConnectionFragment extends Fragment implements View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * Keys of the arguments Bundle that newInstance fills and onCreateView reads.
     */
    private static final String ARG_NICKNAME = "userNickName";
    private static final String ARG_COUNT = "connectionCount";

    // this interface defines the methods that the host activity should implement
    public interface Connectionfragment_Listener {
        /**
         * This fragment always passes 0 here.
         */
        void onConnection_Backbutton_Selected(int position);

        void onConnection_Username_Selected(String userNiceName);
    }

    private Connectionfragment_Listener mCallback;
    private FollowersListBottomSheetBinding binding;
    private BottomSheetFollowersListViewModel viewModel;
    private BottomSheetFollowersListAdapter adapter;

    public static ConnectionFragment newInstance(String userNickName, String connectionCount) {
        ConnectionFragment fragment = new ConnectionFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_NICKNAME, userNickName);
        bundle.putString(ARG_COUNT, connectionCount);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            // A host that does not implement the listener fails right away at attach time, with a
            // message naming the interface.
            mCallback = (Connectionfragment_Listener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement Connectionfragment_Listener");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.followers_list_bottom_sheet, container, false);
        // Without arguments, an empty Bundle stands in, so both the nickname and the count read as
        // null.
        Bundle arguments = getArguments() != null ? getArguments() : new Bundle();
        viewModel = ViewModelProviders.of(this).get(BottomSheetFollowersListViewModel.class);
        // The tag is fixed, so this screen always lists connections.
        viewModel.setBottomSheetTag("connections_list");
        viewModel.setUserNickName(arguments.getString(ARG_NICKNAME));
        viewModel.setDataAvailable(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        adapter = new BottomSheetFollowersListAdapter(viewModel.getUserProfileFollowersList(), this);
        binding.rvFollowers.setLayoutManager(layoutManager);
        binding.rvFollowers.setAdapter(adapter);
        binding.rvFollowers.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                viewModel.setScrolling(newState == RecyclerView.SCROLL_STATE_DRAGGING);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                viewModel.listOnScroll(layoutManager);
            }
        });
        viewModel.setOnLoadMoreListener(() -> {
            if (!viewModel.getUserProfileFollowersList().isEmpty() && viewModel.isNullAddedToList())
                adapter.notifyItemInserted(viewModel.getUserProfileFollowersList().size() - 1);
        });
        // Uses the caller's count first. The list observer replaces it when the count is missing
        // or empty.
        binding.tvTotalFollowers.setText(viewModel.getTotalFollowersText(arguments.getString(ARG_COUNT)));
        binding.ivCross.setOnClickListener(this);

        // Uses the view lifecycle owner so that the observers go away with the view and do not
        // pile up when the view is recreated. For example, with no count given and 15 rows loaded,
        // the heading is built from "15".
        viewModel.getUserFollowersLiveData().observe(getViewLifecycleOwner(), list -> {
            viewModel.isNullRemovedFromList();
            viewModel.setDataAvailable(!list.isEmpty());
            viewModel.isNewDataAddedToList(list);
            viewModel.setLoading(false);
            adapter.notifyDataSetChanged();
            // Without a count from the caller the header counts the loaded rows
            if (arguments.getString(ARG_COUNT) == null || arguments.getString(ARG_COUNT).isEmpty())
                binding.tvTotalFollowers.setText(viewModel.getTotalFollowersText(String.valueOf(viewModel.getUserProfileFollowersList().size())));
        });
        viewModel.getEmptyTextLiveData().observe(getViewLifecycleOwner(), isEmpty -> {
            boolean show = isEmpty != null && isEmpty && viewModel.getUserProfileFollowersList().isEmpty();
            binding.tvEmptyText.setVisibility(show ? View.VISIBLE : View.GONE);
            binding.tvEmptyText.setText(viewModel.getEmptyString());
        });
        viewModel.getAlertLiveData().observe(getViewLifecycleOwner(), message -> GlobalApplication.showAlert(message, GlobalApplication.getInstance().ALERT, getActivity()));
        viewModel.getVolleyErrorLiveData().observe(getViewLifecycleOwner(), error -> {
            viewModel.setLoading(false);
            viewModel.scheduleNetworkJob(error);
        });
        // Only the connection list is requested. Later pages come through the scroll and load-more
        // path above.
        viewModel.callApiService(VolleyServiceType.ProUserConnection);
        return binding.getRoot();
    }

    @Override
    public void onClick(View view) {
        // The cross hands the back action to the host. This fragment does not remove itself.
        if (view.getId() == R.id.iv_cross) mCallback.onConnection_Backbutton_Selected(0);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Ignores positions outside the list and null placeholder rows.
        if (position < 0 || position >= viewModel.getUserProfileFollowersList().size()) return;
        ProUserProfileFollowersMetaData user = viewModel.getUserProfileFollowersList().get(position);
        if (user == null) return;
        if (view.getId() == R.id.tvFollow) {
            viewModel.setFollowersListUserSelected(true);
            viewModel.setSelectedFollowUserNiceName(user.getUserNickName());
            viewModel.callApiService(VolleyServiceType.ProUserAddFollow);
            // Flips the local state right away: 1 becomes 0, and any other value becomes 1. Unlike
            // the sheet, no header refresh follows.
            user.setIsFollowing(user.getIsFollowing() == 1 ? 0 : 1);
            adapter.notifyItemChanged(position);
        } else if (view.getId() == R.id.ivConnection) {
            // A connected user is removed by id, while an unconnected user is added by nickname.
            // After that, the local flag flips either way.
            if (user.isConnected()) {
                viewModel.setSelectedConnectionId(user.getId());
                viewModel.callApiService(VolleyServiceType.ProUserRemoveConnection);
            } else {
                viewModel.setSelectedUserNiceName(user.getUserNickName());
                viewModel.callApiService(VolleyServiceType.ProUserAddConnection);
            }
            user.setConnected(!user.isConnected());
            adapter.notifyItemChanged(position);
        } else {
            // A tap anywhere else in the row passes the user's nickname to the host.
            mCallback.onConnection_Username_Selected(user.getUserNickName());
        }
    }
}
