/*
 * Shows recently signed-up users as a paged RecyclerView list. A row's picture, name or body opens
 * that user through the host activity, and its follow button sends a follow request.
 * LatestSignupsViewModel owns the list and the paging flags, and each API call is chosen by a
 * VolleyServiceType. Observers set up in onCreate drive the UI. The fragment shows a shimmer for
 * the first load, two empty-state texts when no users come back, and a no-network view on
 * connection failure. A broadcast receiver registered in onResume re-requests the list. Row clicks
 * arrive through AdapterView.OnItemClickListener, since the fragment passes itself to the adapter.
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
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.NoConnectionError;
import com.talveRen.talveRen.Adapters.MyActivityLatestSignUpAdapter;
import com.talveRen.talveRen.R;
import com.talveRen.talveRen.databinding.FragmentLatestsignupBinding;
import com.talveRen.talveRen.dataset.LatestSignupsDataset;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.talveRen.talveRen.viewModels.LatestSignupsViewModel;

import java.util.List;

import networkCall.VolleyServiceType;

public class LatestSignupsFragment extends Fragment implements AdapterView.OnItemClickListener {

    private static final String TAG = LatestSignupsFragment.class.getName();
    private Context mContext;
    /**
     * Lives on the fragment rather than the view, so after view recreation initViews reattaches it
     * instead of reloading.
     */
    private MyActivityLatestSignUpAdapter myActivityLatestSignUpAdapter;
    private FragmentLatestsignupBinding binding;
    private LatestSignupsViewModel viewModel;
    private GlobalApplication globalVariables;
    /**
     * Set in onAttach from the host activity, which must implement Latestsignupsfragment_Listener.
     */
    private Latestsignupsfragment_Listener mCallback;
    private boolean isReceiverRegistered;

    //to assign the listners to the host class
    public interface Latestsignupsfragment_Listener
    {
        void onlatestsignups_Username_Selected(String strProNickName, String typeId);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Dispatch is by the id of the clicked child view, and position indexes the view model's
        // list directly, so adapter positions must match list indexes.
        switch (view.getId())
        {
            case R.id.iv_userpic:
            case R.id.tv_username:
            case R.id.rlMain:
                String name = viewModel.getArrayLatestsignupsdata().get(position).getNickName();
                String userTypeID = viewModel.getArrayLatestsignupsdata().get(position).getUserType().getUserTypeId();
                mCallback.onlatestsignups_Username_Selected(name,userTypeID);
                break;
            // The row is marked followed and its button and dot are hidden before the request
            // completes, so the button cannot be tapped twice. The chosen nickname is stored on
            // the view model first, for the ProUserAddFollow call.
            case R.id.tvFollow:
                // View.findViewById returns the view itself when its id matches, so this is the
                // clicked button.
                TextView tvFollow = (TextView)view.findViewById(R.id.tvFollow);
                // The dot is looked up from the button's parent, so it must be a sibling of
                // tvFollow in the row layout.
                TextView tvDot = (TextView)((View) view.getParent()).findViewById(R.id.tvDot);
                viewModel.setSelectedFollowUserNiceName(viewModel.getArrayLatestsignupsdata().get(position).getNickName());
                viewModel.getArrayLatestsignupsdata().get(position).setIsFollowing("1");
                viewModel.callApiService(VolleyServiceType.ProUserAddFollow);
                tvFollow.setClickable(false);
                tvFollow.setVisibility(View.GONE);
                tvDot.setVisibility(View.GONE);

                break;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Log.d(TAG,"onActivity called");
        try{
            mCallback = (Latestsignupsfragment_Listener) context;
            mContext = getActivity();
        }catch (ClassCastException e)
        {
            // Rethrown with a readable message so a host that lacks the listener fails at attach
            // time.
            throw new ClassCastException(context.toString()+" must implement OnHeadlineSelectedListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        viewModel = ViewModelProviders.of(this).get(LatestSignupsViewModel.class);
        setLiveDataObservers();

    }

    private void setLiveDataObservers() {
        viewModel.getLatestSignupsLiveData().observe(this,this::parseLatestSignUpData);

        // The shimmer is not hidden here because parseLatestSignUpData hides it before posting.
        // The texts appear only when the list is empty, e.g. an empty third page with 40 rows
        // loaded shows nothing.
        viewModel.getEmptyTextLiveData().observe(this,isEmpty->{
            if(isEmpty&&viewModel.getArrayLatestsignupsdata().size()==0)
            {
                binding.tvVideo.setVisibility(View.VISIBLE);
                binding.tvVideo1.setVisibility(View.VISIBLE);
                binding.tvVideo.setText(getResources().getString(R.string.ActivityEmptyText));
                binding.tvVideo1.setText(getResources().getString(R.string.ActivityEmptyText1));
            }
        });

        // With no connection, the no-network view is shown only if no rows exist yet. Any error,
        // connection-related or not, goes to scheduleNetworkJob.
        viewModel.getVolleyErrorLiveData().observe(this,volleyError -> {
            if(volleyError instanceof NoConnectionError){
                if(viewModel.getArrayLatestsignupsdata().size()==0)
                {
                    binding.noNetworkView.setVisibility(View.VISIBLE);
                }
                globalVariables.showNetworkAlertMessage(binding.getRoot(),mContext);
            }
            viewModel.scheduleNetworkJob(volleyError);

        });
    }


    //called after the host activity's onCreate completes
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
        Log.d(TAG,"onActivityCreated called");

        // The instanceof check guards the cast; initViews has just installed a
        // LinearLayoutManager, so it normally passes.
        if(binding.rvFriendsList.getLayoutManager()instanceof LinearLayoutManager) {
            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) binding.rvFriendsList.getLayoutManager();
            binding.rvFriendsList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // Paging is checked on every scroll state change, including dragging and
                    // settling, not only when scrolling comes to rest.
                    viewModel.listOnScroll(linearLayoutManager);
                }
            });
        }
    }

    private void initViews() {

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(mContext);
        binding.rvFriendsList.setLayoutManager(layoutManager);
        binding.rvFriendsList.setItemAnimator(new DefaultItemAnimator());

        // A null adapter means no non-empty page has arrived yet, so the shimmer shows and the
        // first page is requested.
        if (myActivityLatestSignUpAdapter==null)
        {
            setPlaceHolder(true);
            viewModel.callApiService(VolleyServiceType.MyActivityLatestSignUp);
        }
        else {
            binding.rvFriendsList.setAdapter(myActivityLatestSignUpAdapter);
            myActivityLatestSignUpAdapter.notifyDataSetChanged();
        }

    }
    private void setPlaceHolder(boolean isShow)
    {
        if (isShow)
        {
            binding.shimmerViewContainer.setVisibility(View.VISIBLE);
            binding.shimmerViewContainer.startShimmerAnimation();
        }
        else
        {
            binding.shimmerViewContainer.setVisibility(View.GONE);
            binding.shimmerViewContainer.stopShimmerAnimation();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_latestsignup, container, false);
        // mContext comes from onAttach, which runs before this, so the application object is ready
        // for the error observer's alert.
        globalVariables =(GlobalApplication) mContext.getApplicationContext();
        return binding.getRoot();
    }
    //method calls when the fragment comes into foreground
    @Override
    public void onResume()
    {
        super.onResume();
        Log.d(TAG,"OnResume called");
        IntentFilter filter = new IntentFilter();
        filter.addAction("MyActivityLatestSignUpBroadcast");
        // Registered once per view and unregistered in onDestroyView. The try/catch there
        // absorbs the exception if it is not currently registered.
        if (!isReceiverRegistered) {
            mContext.registerReceiver(networkBroadcastReceiver, filter);
            isReceiverRegistered = true;
        }
    }
    @Override
    public void onPause()
    {
        super.onPause();
    }
    //method calls before onDestroy method
    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        Log.d(TAG,"OnDestroyView called");
        // Cleared before unregistering so the next onResume after view recreation registers the
        // receiver on the same context again.
        isReceiverRegistered = false;
        try {
            mContext.unregisterReceiver(networkBroadcastReceiver);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(TAG,"OnDestroy called");

    }

    /**
     * The loading flag is cleared first. A removal is then notified at the list size read after
     * the view model call, which is the former last index when one row goes, e.g. 21 rows become
     * 20 and index 20 is notified. Only after that is the new page merged.
     */
    private void parseLatestSignUpData(List<LatestSignupsDataset> latestSignupsDatasetList)
    {
        setPlaceHolder(false);
        if (viewModel.isLoading())
            viewModel.setLoading(false);

        if (viewModel.isNullRemovedFromList())
            myActivityLatestSignUpAdapter.notifyItemRemoved(viewModel.getArrayLatestsignupsdata().size());

        if (viewModel.isNewDataAddedToList(latestSignupsDatasetList))
        {
            setMyAllActivityListAdapter();
        }
        else
            viewModel.getEmptyTextLiveData().setValue(true);
    }

    /**
     * The first non-empty page creates the adapter over the view model's list, and later pages
     * only refresh it. The empty-state texts are hidden because rows now exist.
     */
    private void setMyAllActivityListAdapter()
    {
        if (myActivityLatestSignUpAdapter != null)
            myActivityLatestSignUpAdapter.notifyDataSetChanged();
        else {
            myActivityLatestSignUpAdapter = new MyActivityLatestSignUpAdapter(viewModel.getArrayLatestsignupsdata(), this);
            binding.rvFriendsList.setAdapter(myActivityLatestSignUpAdapter);
        }
        binding.tvVideo.setVisibility(View.GONE);
        binding.tvVideo1.setVisibility(View.GONE);

        registerListenerForLoadMore(myActivityLatestSignUpAdapter);
    }
    private void registerListenerForLoadMore(MyActivityLatestSignUpAdapter myActivityLatestSignUpAdapter)
    {
        // When the view model reports the loading row appended, its insertion is notified at the
        // last index, e.g. size 31 notifies 30.
        viewModel.setmOnLoadMoreListener(()->{
            if (viewModel.isNullAddedToList())
                myActivityLatestSignUpAdapter.notifyItemInserted(viewModel.getArrayLatestsignupsdata().size() - 1);
        });
    }

    /**
     * On its action, the receiver shows the shimmer only when the list is empty, hides the
     * no-network view and requests the latest signups again.
     */
    private BroadcastReceiver networkBroadcastReceiver = new BroadcastReceiver()
    {

        @Override
        public void onReceive(Context context, Intent intent) {

            String actionName = intent.getAction();
            if(actionName!=null) {
                if(viewModel.getArrayLatestsignupsdata().size()==0)
                {
                    setPlaceHolder(true);
                }
                binding.noNetworkView.setVisibility(View.GONE);
                if(intent.getAction().equalsIgnoreCase("MyActivityLatestSignUpBroadcast")) {
                    viewModel.callApiService(VolleyServiceType.MyActivityLatestSignUp);
                }
            }
        }
    };


}
