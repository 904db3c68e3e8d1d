/*
 * Shows a paged list of LatestFriendDataset rows loaded through LatestAllViewModel. onCreate gets
 * the ViewModel and subscribes to its list, empty-state and Volley error LiveData. onCreateView
 * inflates the data-bound layout. onActivityCreated then sets up the RecyclerView and either
 * requests the first page behind a shimmer placeholder or reattaches an existing adapter.
 * Scroll-state changes ask the ViewModel for more data, and the adapter is notified as a loading
 * row is added to or removed from the end. A receiver registered in onResume and removed in
 * onDestroyView hides the no-network view and reloads.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.talveRen.talveRen.viewModels.LatestAllViewModel;

import java.util.List;

import pro.pojo.weeklyChallengePojo.WeeklyChallengeHeaderData;

public class LatestAllFragment extends Fragment implements View.OnClickListener, AdapterView.OnItemClickListener{

    private Context mContext;
    private MyActivityFriendsListAdapter myActivityFriendsListAdapter;
    private LatestAllViewModel viewModel;
    private GlobalApplication globalvariables;
    private static final String TAG = LatestAllFragment.class.getName();
    private FragmentLatestsignupBinding binding;
    /**
     * Prevents a second registration when onResume runs again for the same view; cleared in
     * onDestroyView.
     */
    private boolean isReceiverRegistered;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            mContext = getActivity();
        } catch (final ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnHeadlineSelectedListener");
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // inItViews must run first because it installs the LinearLayoutManager read on the next
        // line; binding already exists because onCreateView precedes onActivityCreated.
        inItViews();
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) binding.rvFriendsList.getLayoutManager();
        binding.rvFriendsList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // More data is requested when a fling starts settling or when scrolling stops, so a
                // slow drag to the end also triggers listOnScroll.
                if (newState == RecyclerView.SCROLL_STATE_SETTLING
                        || newState == RecyclerView.SCROLL_STATE_IDLE) {
                    viewModel.listOnScroll(linearLayoutManager);
                }
            }
        });
    }

    private void inItViews() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        binding.rvFriendsList.setLayoutManager(linearLayoutManager);
        binding.rvFriendsList.setItemAnimator(new DefaultItemAnimator());

        // A null adapter means this fragment instance has shown no data yet, so the shimmer starts
        // and the first request goes out. Otherwise the rows already held by the ViewModel are
        // displayed again through the existing adapter.
        if (myActivityFriendsListAdapter == null) {
            setPlaceHolder(true);
            viewModel.callApiService();
        } else {
            binding.rvFriendsList.setAdapter(myActivityFriendsListAdapter);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("MyActivityFriendDataBroadcast");
        // Registered once per view and unregistered in onDestroyView.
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
        // The flag is cleared before unregistering so the next view registers again. Any exception
        // from unregisterReceiver is printed and ignored.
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

    /**
     * true shows and animates the shimmer, false hides it and stops the animation.
     */
    private void setPlaceHolder(boolean yesNo) {
        if (yesNo) {
            binding.shimmerViewContainer.setVisibility(View.VISIBLE);
            binding.shimmerViewContainer.startShimmerAnimation();
        } else {
            binding.shimmerViewContainer.setVisibility(View.GONE);
            binding.shimmerViewContainer.stopShimmerAnimation();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Log.d(TAG, "onCreate called");
        // The ViewModel is scoped to this fragment and so outlives view recreation. Observers are
        // added here with the fragment as lifecycle owner, once per fragment instance, and receive
        // updates only while it is at least started.
        viewModel = ViewModelProviders.of(this).get(LatestAllViewModel.class);
        setLiveDataObservers();
    }

    private void setLiveDataObservers() {

        viewModel.getLatestAllLiveData().observe(this, latestAllDatasets -> {
            parseAllMyActivityData(latestAllDatasets);
        });
        viewModel.getEmptyTextLiveData().observe(this, emptyInfo -> {
           setPlaceHolder(false);
            // The empty texts appear only when the ViewModel reports empty and no rows have
            // accumulated. An empty page after earlier pages leaves the list as it is.
            if(emptyInfo && viewModel.getArrayLatestalldata().size() == 0){
                binding.tvVideo.setVisibility(View.VISIBLE);
                binding.tvVideo1.setVisibility(View.VISIBLE);
                binding.tvVideo.setText(getResources().getString(R.string.ActivityEmptyText));
                binding.tvVideo1.setText(getResources().getString(R.string.ActivityEmptyText1));
            }
        });
        viewModel.getVolleyErrorLiveData().observe(this, volleyError -> {


            // A NoConnectionError always shows the network alert, but shows the no-network view
            // only while the list is empty. Every error, of any type, is passed to the ViewModel
            // to schedule a job.
            if (volleyError instanceof NoConnectionError) {
                if (viewModel.getArrayLatestalldata().size() == 0) {
                    binding.noNetworkView.setVisibility(View.VISIBLE);
                }
                globalvariables.showNetworkAlertMessage(binding.getRoot(), mContext);
            }

            viewModel.scheduleNetworkJob(volleyError);

        });
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_latestsignup, container, false);
        // Set here and used later by the Volley error observer for the network alert.
        globalvariables = (GlobalApplication) mContext.getApplicationContext();
        return binding.getRoot();
    }

    private void parseAllMyActivityData(List<LatestFriendDataset> latestAllDatasets) {

        setPlaceHolder(false);

        // Clears the loading flag so further scrolling can request the next page.
        if (viewModel.isLoading()) {
            viewModel.setLoading(false);
        }
        // The loading row at the end of the list is removed first. Its index is size, taken
        // after the removal, which matches the old last position.
        if(viewModel.isNullRemovedFromList()) {
            myActivityFriendsListAdapter.notifyItemRemoved(viewModel.getArrayLatestalldata().size());
        }

        //add items to the list
        if(viewModel.isNewDataAddedToList(latestAllDatasets)){
            setMyAllActivityListAdapter();
        } else {

            viewModel.getEmptyTextLiveData().setValue(true);
        }

    }

    /**
     * The first data creates the adapter over the ViewModel's list; later pages only call
     * notifyDataSetChanged. In both cases the empty texts are hidden and the load-more listener is
     * registered again with the current adapter.
     */
    private void setMyAllActivityListAdapter(){

        if (myActivityFriendsListAdapter!= null) {
            myActivityFriendsListAdapter.notifyDataSetChanged();
        } else {
            myActivityFriendsListAdapter = new MyActivityFriendsListAdapter(mContext, viewModel.getArrayLatestalldata(),this);
            binding.rvFriendsList.setAdapter(myActivityFriendsListAdapter);
        }
        binding.tvVideo.setVisibility(View.GONE);
        binding.tvVideo1.setVisibility(View.GONE);
        registerListenerForLoadMore(myActivityFriendsListAdapter);
    }

    /**
     * When the ViewModel asks for more and reports that it appended a null loading row, the
     * adapter is told an item was inserted at size - 1. For example, 20 rows plus the null gives
     * size 21, so the insert is at index 20.
     */
    private void registerListenerForLoadMore(MyActivityFriendsListAdapter myActivityFriendsListAdapter) {
        viewModel.setmOnLoadMoreListener(() -> {
                if (viewModel.isNullAddedToList()) {
                    myActivityFriendsListAdapter.notifyItemInserted(viewModel.getArrayLatestalldata().size() - 1);
                }
        });
    }


    @Override
    public void onClick(View v) {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    public interface AllFriendFragmentListener {
        void onGcProSubmissionChatSelected(String jobTitle, WeeklyChallengeHeaderData weeklychosedata, boolean isImage, String chatId, String jobId, boolean isTravelTeamTrial);

        void onVideo_Selected(String buildUrl);
    }

    /**
     * Any intent with an action hides the no-network view and brings back the shimmer if nothing
     * is listed yet. Only the MyActivityFriendDataBroadcast action starts a new API call.
     */
    private BroadcastReceiver networkBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            final String actionName = intent.getAction();
            if (actionName != null) {
                binding.noNetworkView.setVisibility(View.GONE);
                if(viewModel.getArrayLatestalldata().size() == 0) {
                    setPlaceHolder(true);
                }
                if (intent.getAction().equalsIgnoreCase("MyActivityFriendDataBroadcast")) {
                   viewModel.callApiService();
                }
            }
        }
    };
}
