/*
 * Shows the user's friends as a paged RecyclerView list, with a shimmer placeholder while the
 * first page loads, an invite panel when nothing comes back, and a no-network view when the
 * connection fails. LatestFriendViewModel holds the list and the paging flags and publishes
 * results through three LiveData streams, which onCreate observes. onAttach sets the context and
 * host callback, and onCreateView inflates the binding. onActivityCreated then sets up the list
 * and fires the first request. Scrolling to rest asks the view model for the next page. A receiver
 * registered in onResume retries the request when its action is broadcast.
 */
package com.talveRen.talveRen.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.NoConnectionError;
import com.talveRen.talveRen.Adapters.MyActivityFriendsListAdapter;
import com.talveRen.talveRen.R;
import com.talveRen.talveRen.databinding.FragmentLatestsignupBinding;
import com.talveRen.talveRen.dataset.LatestFriendDataset;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.talveRen.talveRen.viewModels.LatestFriendViewModel;

import java.util.List;

import pro.activities.AnimationBaseActivity;
import pro.pojo.weeklyChallengePojo.WeeklyChallengeHeaderData;

public class LatestFriendFragment extends Fragment implements View.OnClickListener, AdapterView.OnItemClickListener {

    private static final String TAG = LatestFriendFragment.class.getName();
    private Context mContext;
    /**
     * Guards registerReceiver so repeated onResume calls register only once; onDestroyView clears
     * it so a recreated view registers again.
     */
    private boolean isReceiverRegistered;
    private LatestFriendfragment_Listener mCallback;
    private FragmentLatestsignupBinding binding;
    /**
     * Kept on the fragment instance, so it outlives a destroyed view; inItViews uses it to choose
     * between a fresh request and reattaching the existing list.
     */
    private MyActivityFriendsListAdapter myActivityFriendsListAdapter;
    private LatestFriendViewModel viewModel;
    private GlobalApplication globalvariables;

    /**
     * The host activity must implement this; of its methods, only onInviteButtonSelected is called
     * in this class.
     */
    public interface LatestFriendfragment_Listener {
        void onUsername_Selected(String strProNickName, String typeId);

        void onGcProSubmissionChatSelected(String strProId, WeeklyChallengeHeaderData weeklyChallengeHeaderData, boolean isChallengeQuest, String palyStylePlayerPosition, String playStiyleFeet, boolean isMyActivityIntStorageBroadcast);

        void onInviteButtonSelected();

        void onVideo_Selected(String strVideoId);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isReceiverRegistered = false;
        try {
            // unregisterReceiver throws IllegalArgumentException when the receiver is not
            // registered; the catch keeps view teardown going in that case.
            mContext.unregisterReceiver(networkBroadcastReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The cast fails fast if the host does not implement the listener, and it is rethrown
            // with a readable message.
            mCallback = (LatestFriendFragment.LatestFriendfragment_Listener) context;
            mContext = getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnHeadlineSelectedListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_latestsignup, container, false);
        // The application object is needed for showNetworkAlertMessage in the error observer;
        // mContext is only set in onAttach, so this relies on attach happening first.
        globalvariables = (GlobalApplication) mContext.getApplicationContext();
        return binding.getRoot();
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        inItViews();
        //pagination for the friends list

        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) binding.rvFriendsList.getLayoutManager();
        binding.rvFriendsList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Paging is checked whenever scrolling comes to rest, after a fling or a slow drag.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    viewModel.listOnScroll(linearLayoutManager);
                }
            }
        });
    }


    /**
     * On the first view creation there is no adapter, so the shimmer shows and page one is
     * requested; adapter creation waits for the first non-empty result.
     */
    private void inItViews() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        binding.rvFriendsList.setLayoutManager(linearLayoutManager);
        binding.rvFriendsList.setItemAnimator(new DefaultItemAnimator());
        binding.llInvite.setOnClickListener(this);

        if (myActivityFriendsListAdapter == null) {
            setPlaceHolder(true);
            viewModel.callApiService();
        } else {
            // The kept adapter is set on the new RecyclerView so a recreated view shows the list.
            binding.rvFriendsList.setAdapter(myActivityFriendsListAdapter);
            myActivityFriendsListAdapter.notifyDataSetChanged();
        }
    }

    private void setPlaceHolder(boolean isShow) {
        if (isShow) {
            binding.shimmerViewContainer.setVisibility(View.VISIBLE);
            binding.shimmerViewContainer.startShimmerAnimation();
        } else {
            binding.shimmerViewContainer.setVisibility(View.GONE);
            binding.shimmerViewContainer.stopShimmerAnimation();
        }
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }


    /**
     * Observer for each page result. Order matters: the loading flag is cleared first, then the
     * trailing null loading row is removed (its index is size() after the removal), and only then
     * is the new page appended.
     */
    private void parseLatestFriendData(List<LatestFriendDataset> latestSignupsDatasetList) {
        setPlaceHolder(false);
        if (viewModel.isLoading())
            viewModel.setLoading(false);
        if (viewModel.isNullRemovedFromList())
            myActivityFriendsListAdapter.notifyItemRemoved(viewModel.getArrayLatestFriendsData().size());


        // An empty page posts true to the empty-text stream. Its observer shows the invite panel
        // only while the list is still empty, so an empty later page leaves the loaded rows in
        // view.
        if (viewModel.isNewDataAddedToList(latestSignupsDatasetList)) {
            binding.rlInviteFriends.setVisibility(View.GONE);
            setMyActivityFriendListAdapter();
        } else {
            viewModel.getEmptyTextLiveData().setValue(true);
        }
    }

    /**
     * The first non-empty page builds the adapter over the view model's list, and later pages only
     * notify. The load-more listener is set again on each call.
     */
    private void setMyActivityFriendListAdapter() {
        if (myActivityFriendsListAdapter != null) {
            myActivityFriendsListAdapter.notifyDataSetChanged();
        } else {
            myActivityFriendsListAdapter = new MyActivityFriendsListAdapter(mContext, viewModel.getArrayLatestFriendsData(), this);
            binding.rvFriendsList.setAdapter(myActivityFriendsListAdapter);
        }
        binding.tvVideo.setVisibility(View.GONE);
        binding.tvVideo1.setVisibility(View.GONE);
        registerListenerForLoadMore(myActivityFriendsListAdapter);
    }

    private void registerListenerForLoadMore(MyActivityFriendsListAdapter myActivityFriendsListAdapter) {
        viewModel.setmOnLoadMoreListener(() -> {
            if (viewModel.isNullAddedToList())
                myActivityFriendsListAdapter.notifyItemInserted(viewModel.getArrayLatestFriendsData().size() - 1);
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, "onCreate called");
        // Scoping to this fragment lets the list and flags survive configuration changes while the
        // fragment's views are rebuilt.
        viewModel = ViewModelProviders.of(this).get(LatestFriendViewModel.class);
        setLiveDataObservers();
    }

    private void setLiveDataObservers() {
        // The owner is the fragment, not its view, so the observers stay registered across view
        // recreation and reach the current binding.
        viewModel.getLatestFriendLiveData().observe(this, this::parseLatestFriendData);

        viewModel.getEmptyTextLiveData().observe(this, isEmpty -> {
            setPlaceHolder(false);
            if (isEmpty && viewModel.getArrayLatestFriendsData().size() == 0) {
                binding.rlInviteFriends.setVisibility(View.VISIBLE);
            }
        });

        // The no-network view is shown only when nothing is loaded, so a failed later page keeps
        // the list visible. Every error, connection-related or not, is passed to
        // scheduleNetworkJob.
        viewModel.getVolleyErrorLiveData().observe(this, volleyError -> {
            if (volleyError instanceof NoConnectionError) {
                if (viewModel.getArrayLatestFriendsData().size() == 0) {
                    binding.noNetworkView.setVisibility(View.VISIBLE);
                }
                globalvariables.showNetworkAlertMessage(binding.getRoot(), mContext);
            }
            viewModel.scheduleNetworkJob(volleyError);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rerun on each resume so the invite button animates whenever the fragment returns to the
        // foreground.
        AnimationBaseActivity.scaleView(binding.llInvite, mContext);
        IntentFilter filter = new IntentFilter();
        filter.addAction("MyActivityFriendDataBroadcast");
        if (!isReceiverRegistered) {
            mContext.registerReceiver(networkBroadcastReceiver, filter);
            isReceiverRegistered = true;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        if (view == binding.llInvite) {
            mCallback.onInviteButtonSelected();
        }
    }

    /**
     * On its action, the receiver hides the no-network view, shows the shimmer only if no rows
     * exist yet, and re-requests the friends data.
     */
    private BroadcastReceiver networkBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String actionName = intent.getAction();
            if (actionName != null) {
                binding.noNetworkView.setVisibility(View.GONE);
                if (viewModel.getArrayLatestFriendsData().size() == 0) {
                    setPlaceHolder(true);
                }
                if (intent.getAction().equalsIgnoreCase("MyActivityFriendDataBroadcast")) {
                    viewModel.callApiService();
                }
            }
        }
    };
}
