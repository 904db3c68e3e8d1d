/*
 * Shows a paged list of the users who viewed a profile, together with a total count, and gets all
 * of its data from ProfileViewsViewModel. onCreate obtains the view model and attaches the
 * LiveData observers. onCreateView inflates the binding, and onActivityCreated wires up the
 * RecyclerView: it either reuses rows already held or shows the shimmer placeholder and requests
 * the first page. Each page arrives through parseProfileViewsData, which hides the placeholder,
 * drops the loading row, appends the new rows and stores the next offset. A receiver registered in
 * onResume refetches the list on a broadcast, and row taps are handed to the host activity through
 * Profileviewsfragment_Listener.
 */
package com.talveRen.talveRen.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.NoConnectionError;
import com.talveRen.talveRen.Adapters.ProfileViewsAdapter;
import com.talveRen.talveRen.R;
import com.talveRen.talveRen.databinding.FragmentProfileviewsBinding;
import com.talveRen.talveRen.dataset.ProfileViewsDataSet;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.talveRen.talveRen.viewModels.ProfileViewsViewModel;

import java.util.List;

import networkCall.VolleyServiceType;

import sellaRen.ProGlobalMethod;

public class ProfileViewsFragment extends Fragment implements AdapterView.OnItemClickListener {
    private Context mContext;
    private boolean isReceiverRegistered;
    private ProfileViewsAdapter profileViewsAdapter;
    private ProfileViewsViewModel viewModel;
    private GlobalApplication globalVariables;
    private boolean isNetworkViewDisplayed;
    private Profileviewsfragment_Listener mCallback;
    private FragmentProfileviewsBinding binding;
    private boolean isDataInflated;
    /**
     * The filter built in onResume holds only the "ProfileViewsDataBroadcast" action. Any
     * broadcast that carries an action first hides the no-network view, and only that action
     * triggers a fresh list request.
     */
    private BroadcastReceiver networkBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction() != null) {
                binding.noNetworkView.setVisibility(View.GONE);
                if (intent.getAction().equalsIgnoreCase("ProfileViewsDataBroadcast")) {
                    viewModel.callApiService(VolleyServiceType.ProfileViewsList);
                }
            }
        }
    };

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Clicks reported with position -1 are ignored, so the list is never indexed with it.
        if (i != -1) {
            switch (view.getId()) {
                case R.id.rlMain:
                    String userNickName = viewModel.getArrayProfileViewsDataList().get(i).getUserNiceName();
                    String userTypeId = viewModel.getArrayProfileViewsDataList().get(i).getUserType().getUserTypeId();
                    // A case-insensitive match with the logged-in user's nickname decides whether
                    // the host opens the user's own profile or another user's profile.
                    if (userNickName.equalsIgnoreCase(ProGlobalMethod.getUserNickName())) {
                        mCallback.onprofileviews_LoginUserName_Selected(userNickName, userTypeId);
                    } else {
                        mCallback.onprofileviews_Username_Selected(userNickName, userTypeId);
                    }
                    break;
                case R.id.tvFollow:
                    // The follow is shown at once: the row is marked as following and redrawn
                    // before the follow request is sent. The selected nice name is stored in the
                    // view model before callApiService runs.
                    viewModel.setSelectedFollowUserNiceName(viewModel.getArrayProfileViewsDataList().get(i).getUserNiceName());
                    viewModel.getArrayProfileViewsDataList().get(i).setIsFollowing(1);
                    profileViewsAdapter.notifyItemChanged(i);
                    viewModel.callApiService(VolleyServiceType.ProUserAddFollow);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host that does not implement the listener fails here, and the cast error is
            // rethrown with a message.
            mCallback = (Profileviewsfragment_Listener) context;
            mContext = getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement OnHeadlineSelectedListener");
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        binding.rvProfileViews.setLayoutManager(linearLayoutManager);
        // The manager is read back into a final local so the anonymous scroll listener can pass it
        // to the view model.
        final LinearLayoutManager linearLayoutManager1 = (LinearLayoutManager) binding.rvProfileViews.getLayoutManager();
        binding.rvProfileViews.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Each scroll event hands the layout manager to the view model, which decides from
                // it whether to load another page.
                viewModel.listOnScroll(linearLayoutManager1);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Dragging and settling both set the scrolling flag; nothing in this class clears
                // it.
                if (newState == RecyclerView.SCROLL_STATE_SETTLING || newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    viewModel.setScrolling(true);
                }
            }
        });
        // The view model outlives the view, so a recreated view reuses the rows and total it
        // already holds instead of fetching again. The adapter field is also kept and reattached.
        if (viewModel.getArrayProfileViewsDataList() != null && viewModel.getArrayProfileViewsDataList().size() > 0) {
            binding.setTotalViews(viewModel.getTotalViews());
            if (profileViewsAdapter == null) {
                profileViewsAdapter = new ProfileViewsAdapter(viewModel.getArrayProfileViewsDataList(), this);
            }
            binding.rvProfileViews.setAdapter(profileViewsAdapter);
            profileViewsAdapter.notifyDataSetChanged();
        } else {
            // The placeholder stays on screen until parseProfileViewsData hides it when the first
            // page arrives.
            setPlaceHolder(true);
            viewModel.callApiService(VolleyServiceType.ProfileViewsList);
        }
    }

    private void setLiveDataObservers() {
        // On a NoConnectionError the full no-network view is shown only once, and only while no
        // rows have been inflated, but the network alert is shown every time. Every error,
        // whatever its type, is passed to scheduleNetworkJob.
        viewModel.getVolleyErrorLiveData().observe(this, volleyError -> {
            if (volleyError instanceof NoConnectionError) {
                if (!isNetworkViewDisplayed && !isDataInflated) {
                    binding.noNetworkView.setVisibility(View.VISIBLE);
                    isNetworkViewDisplayed = true;
                }
                globalVariables.showNetworkAlertMessage(binding.getRoot(), mContext);
            }
            viewModel.scheduleNetworkJob(volleyError);
        });
        // The total arrives as a string; a value that cannot be parsed leaves the previous total
        // in place.
        viewModel.getTotalViewsLiveData().observe(this, views -> {
            try {
                viewModel.setTotalViews(Integer.parseInt(views));
                binding.setTotalViews(Integer.parseInt(views));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        });
        viewModel.getIsShowEmptyText().observe(this, isShowEmptyText -> {
            if (isShowEmptyText)
                binding.tvNoViews.setVisibility(View.VISIBLE);
            else
                binding.tvNoViews.setVisibility(View.GONE);
        });
        viewModel.getProfileViewsLiveData().observe(this, this::parseProfileViewsData);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is scoped to this fragment, so it survives view recreation and
        // configuration changes.
        viewModel = ViewModelProviders.of(this).get(ProfileViewsViewModel.class);
        // Observers use this fragment as their lifecycle owner, so values are delivered only once
        // it is started, after onCreateView has set binding.
        setLiveDataObservers();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profileviews, container, false);
        binding.setTemp("temp");
        // mContext was set in onAttach, which runs before onCreateView.
        globalVariables = (GlobalApplication) mContext.getApplicationContext();
        // The count shows 0 until the total arrives from the view model.
        binding.setTotalViews(0);
        globalVariables.setNetworkAlertView(binding.getRoot());
        setBackButtonListener();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ProfileViewsDataBroadcast");
        // Registered once per view and unregistered in onDestroyView; the try/catch there
        // absorbs the exception if it is already unregistered.
        if (!isReceiverRegistered) {
            mContext.registerReceiver(networkBroadcastReceiver, intentFilter);
            isReceiverRegistered = true;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The flag is cleared so that onResume for the next view registers the receiver again.
        isReceiverRegistered = false;
        try {
            mContext.unregisterReceiver(networkBroadcastReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    private void setBackButtonListener() {
        binding.includeTopBar.rlBack.setVisibility(View.VISIBLE);
        binding.includeTopBar.rlBack.setOnClickListener(view -> mCallback.onprofileviews_backbutton_Selected(0));
    }

    /**
     * Switches the shimmer placeholder and its animation on or off together.
     */
    private void setPlaceHolder(boolean isShow) {
        if (isShow) {
            binding.shimmerViewContainer.setVisibility(View.VISIBLE);
            binding.shimmerViewContainer.startShimmerAnimation();
        } else {
            binding.shimmerViewContainer.setVisibility(View.GONE);
            binding.shimmerViewContainer.stopShimmerAnimation();
        }
    }

    /**
     * The first page creates and attaches the adapter and sets isDataInflated, which stops the
     * no-network view from appearing later; later pages only notify the adapter. The load-more
     * listener is set again after each page.
     */
    private void setAdapterValue() {
        viewModel.getIsShowEmptyText().setValue(false);
        if (profileViewsAdapter != null) {
            profileViewsAdapter.notifyDataSetChanged();
        } else {
            profileViewsAdapter = new ProfileViewsAdapter(viewModel.getArrayProfileViewsDataList(), this);
            binding.rvProfileViews.setAdapter(profileViewsAdapter);
            isDataInflated = true;
        }
        registerListenerForLoadMore();
    }

    /* method to listen load more event and update the list*/
    private void registerListenerForLoadMore() {
        viewModel.setOnLoadMoreListener(() -> {
            // When the view model has appended a null loading row, it sits at the last index. For
            // example, ten rows plus the null row give a size of 11, and the insert is notified at
            // 10.
            if (viewModel.isNullAddedToList()) {
                profileViewsAdapter.notifyItemInserted(viewModel.getArrayProfileViewsDataList().size() - 1);
            }
        });
    }

    private void parseProfileViewsData(List<ProfileViewsDataSet> profileViewsDataSetList) {
        setPlaceHolder(false);
        if (viewModel.isLoadingMore()) {
            viewModel.setLoadingMore(false);
        }

        // The null loading row is taken off before new rows are appended, so its index is the size
        // after the removal.
        if (viewModel.isNullRemovedFromList()) {
            // With ten real rows left after the removal, the loading row that was removed sat at
            // index 10.
            profileViewsAdapter.notifyItemRemoved(viewModel.getArrayProfileViewsDataList().size());
        }

        /* Add all new data to the list */
        if (viewModel.isNewDataAddedToList(profileViewsDataSetList)) {
            setAdapterValue();
        } else if (viewModel.getArrayProfileViewsDataList().size() == 0) {
            viewModel.getIsShowEmptyText().setValue(true);
        }

        // The next offset is the number of rows now held; for example, 20 rows give "20".
        viewModel.setMinOffset(String.valueOf(viewModel.getArrayProfileViewsDataList().size()));

    }

    /**
     * Implemented by the host activity, which is cast to this type in onAttach.
     */
    public interface Profileviewsfragment_Listener {

        void onprofileviews_Username_Selected(String userNickName, String userTypeId);

        void onprofileviews_LoginUserName_Selected(String userNickName, String userTypeId);

        void onprofileviews_backbutton_Selected(int value);
    }
}
