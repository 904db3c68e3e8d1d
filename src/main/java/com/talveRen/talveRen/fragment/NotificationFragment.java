/*
 * Shows notifications in a recycler list backed by NotificationViewModel, which owns the list and
 * the server calls, while this fragment reacts to its LiveData. The first view with an empty list
 * starts a fetch behind a shimmer placeholder. Each result passes through parseNotificationData,
 * which builds or refreshes the adapter and may ask for more rows. Accept and decline taps on
 * connection requests go to the server and are queued, and the answer observer later removes the
 * oldest queued row. A broadcast with the list action reloads the data, and a connection error may
 * show the no-network view.
 */
package com.talveRen.talveRen.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.NoConnectionError;
import com.talveRen.talveRen.Adapters.NotificationListAdapter;
import com.talveRen.talveRen.R;
import com.talveRen.talveRen.databinding.FragmentNotificaionBinding;
import com.talveRen.talveRen.dataset.LatestFriendDataset;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.talveRen.talveRen.viewModels.NotificationViewModel;

import java.util.ArrayList;
import java.util.List;

import networkCall.VolleyServiceType;

import pro.pojo.weeklyChallengePojo.WeeklyChallengeHeaderData;

import sellaRen.ProGlobalMethod;

public class NotificationFragment extends Fragment implements View.OnClickListener, AdapterView.OnItemClickListener {

    private FragmentNotificaionBinding binding;
    private NotificationViewModel viewModel;
    /**
     * Together with isDataInflated, this limits the no-network view to a single showing, and only
     * before any data has reached the adapter.
     */
    private boolean isNetworkViewDisplayed;
    private boolean isDataInflated;
    private GlobalApplication globalVariables;
    private Context mContext;
    private boolean isReceiverRegistered;
    private Notificationfragment_Listener mCallback;
    private LinearLayoutManager layoutManager;
    private NotificationListAdapter notificationListAdapter;
    /**
     * Position of the last tapped accept or decline row; server answers are matched through the
     * queue below, not through this index.
     */
    private int selectedNotificationPosition;
    /** The rows whose accept or decline is with the server, oldest first; each answer is for the oldest. */
    private final List<LatestFriendDataset> answerPendingNotifications = new ArrayList<>();
    /**
     * Registered in onResume for the list action only; receiving it hides the no-network view and
     * fetches the list again.
     */
    private BroadcastReceiver networkBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction() != null) {
                binding.noNetworkView.setVisibility(View.GONE);
                if (intent.getAction().equalsIgnoreCase("NotificationListDataBroadcast")) {
                    viewModel.callApiService(VolleyServiceType.NotificationList);
                }
            }
        }
    };

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // A position of -1 carries no row, so the tap is ignored.
        if (i != -1) {
            switch (view.getId()) {
                // For a profile tap, the user name comes from the row's first text entry; the
                // catch absorbs a missing or empty entry, so a malformed row does nothing.
                case R.id.iv_userpic:
                    try {
                        if (viewModel.getArrayNotificationDataList().get(i).getTextDataModel() != null) {
                            String niceName = viewModel.getArrayNotificationDataList().get(i).getTextDataModel()[0].getInfoModel().getNiceName();
                            String userTypeId = viewModel.getArrayNotificationDataList().get(i).getUserType().getUserTypeId();
                            if (niceName.equalsIgnoreCase(ProGlobalMethod.getUserNickName()))
                                mCallback.onNotificationUsername_Selected(niceName, userTypeId);
                            else
                                mCallback.onNotificationUsername_Selected(niceName, userTypeId);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case R.id.tvAccept: {
                    // A row sent to the server is queued, because the accept and decline results
                    // arrive later through LiveData and remove that row wherever it then is.
                    selectedNotificationPosition = i;
                    // The item id is stored on the view model before the call, so the view model
                    // holds this row's id when the accept request starts.
                    LatestFriendDataset notificationItem = viewModel.getArrayNotificationDataList().get(selectedNotificationPosition);
                    viewModel.setItemId(notificationItem.getItemId());
                    String componentAction = notificationItem.getComponent_action();
                    // Action "4" goes to the server and waits in the queue, "66" and "65" hand off
                    // to the host and drop the row at once, and any other value does nothing.
                    if (componentAction.equalsIgnoreCase("4")) {
                        answerPendingNotifications.add(notificationItem);
                        viewModel.callApiService(VolleyServiceType.AcceptNotification);
                    } else if (componentAction.equalsIgnoreCase("66")) {
                        mCallback.onNotificationVideoButtonSelected();
                        // Only the pro application forwards the row's challenge category id, and
                        // only when it can be read without error.
                        if (ProGlobalMethod.isProApplication()) {
                            String weeklyChallengeCategoryId = null;
                            try {
                                weeklyChallengeCategoryId = notificationItem.getChallengeCategoryModel().getId();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (weeklyChallengeCategoryId != null)
                                mCallback.onNotificationChallengeCategoryId(weeklyChallengeCategoryId);
                        }
                        // The row is removed locally at once, and the adapter is told the exact
                        // index so the rows below shift up.
                        viewModel.getArrayNotificationDataList().remove(selectedNotificationPosition);
                        notificationListAdapter.notifyItemRemoved(selectedNotificationPosition);
                    } else if (componentAction.equalsIgnoreCase("65")) {
                        mCallback.onNotificationVideoButtonSelected();
                        viewModel.getArrayNotificationDataList().remove(selectedNotificationPosition);
                        notificationListAdapter.notifyItemRemoved(selectedNotificationPosition);
                    }
                    break;
                }
                case R.id.tvDecline: {
                    selectedNotificationPosition = i;
                    LatestFriendDataset notificationItem = viewModel.getArrayNotificationDataList().get(selectedNotificationPosition);
                    String componentAction = notificationItem.getComponent_action();
                    // Only action "4" is sent to the server; for any other row a decline tap just
                    // redraws the list.
                    if (componentAction.equalsIgnoreCase("4")) {
                        viewModel.setItemId(notificationItem.getItemId());
                        answerPendingNotifications.add(notificationItem);
                        viewModel.callApiService(VolleyServiceType.RemoveNotification);
                    } else {
                        notificationListAdapter.notifyDataSetChanged();
                    }
                    break;
                }
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            mCallback = (Notificationfragment_Listener) context;
            mContext = getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnHeadlineSelectedListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is scoped to this fragment, so the list survives view recreation, and the
        // observers are added once per fragment rather than once per view.
        viewModel = ViewModelProviders.of(this).get(NotificationViewModel.class);
        setLiveDataObservers();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        layoutManager = new LinearLayoutManager(mContext);
        binding.rvNotifications.setLayoutManager(layoutManager);
        LinearLayoutManager mLinearLayoutManager = (LinearLayoutManager) binding.rvNotifications.getLayoutManager();
        binding.rvNotifications.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Each scroll step hands the layout manager to the view model, which decides when
                // to load more.
                viewModel.listOnScroll(mLinearLayoutManager);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only finger or fling scrolling sets the scrolling flag; an idle state leaves it
                // as it is.
                if (newState == AbsListView.OnScrollListener.SCROLL_STATE_FLING || newState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL)
                    viewModel.setScrolling(true);
            }
        });
        // An empty list means a first load, so the placeholder shows and a fetch starts; otherwise
        // the list and the adapter kept from an earlier view are reattached without a new request.
        if (viewModel.getArrayNotificationDataList().size() == 0) {
            setPlaceHolder(true);
            viewModel.callApiService(VolleyServiceType.NotificationList);
        } else {
            if (notificationListAdapter != null) {
                binding.rvNotifications.setAdapter(notificationListAdapter);
            }
        }
    }

    private void setLiveDataObservers() {
        // Any value hides the placeholder, but the empty view changes only while the list has no
        // rows.
        viewModel.getShowEmptyTextLiveData().observe(this, aBoolean -> {
            setPlaceHolder(false);
            if (viewModel.getArrayNotificationDataList().size() == 0) {
                setEmptyTextView(aBoolean);
            }
        });
        viewModel.getIsNotificationAcceptedLiveData().observe(this, isAccepted -> {
            // A value kept from before this fragment sent anything answers none of its rows.
            if (answerPendingNotifications.isEmpty())
                return;
            // indexOf finds the queued row by equality at its current index, so rows removed since
            // the tap do not shift the answer onto the wrong row. Example: with rows A, B, C,
            // accepting B then A makes the first answer remove B at index 1 and the second remove
            // A at index 0.
            int answeredPosition = viewModel.getArrayNotificationDataList().indexOf(answerPendingNotifications.remove(0));
            if (isAccepted) {
                // Accepted and declined results both remove the row of the oldest request still
                // waiting, at the index it has now.
                viewModel.getArrayNotificationDataList().remove(answeredPosition);
                notificationListAdapter.notifyItemRemoved(answeredPosition);
                Toast toast = Toast.makeText(mContext.getApplicationContext(), "Connection request accepted.", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.BOTTOM, 0, 0);
                toast.show();
            } else {
                viewModel.getArrayNotificationDataList().remove(answeredPosition);
                notificationListAdapter.notifyItemRemoved(answeredPosition);
                Toast toast = Toast.makeText(mContext.getApplicationContext(), "Connection request declined.", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.BOTTOM, 0, 0);
                toast.show();
            }
        });
        // Every error is passed on to scheduleNetworkJob; a connection error also shows the
        // network alert each time.
        viewModel.getVolleyErrorLiveData().observe(this, volleyError -> {
            if (volleyError instanceof NoConnectionError) {
                // The full no-network view appears once, and only before any data has reached the
                // adapter; later connection errors show only the alert.
                if (!isNetworkViewDisplayed && !isDataInflated) {
                    binding.noNetworkView.setVisibility(View.VISIBLE);
                    isNetworkViewDisplayed = true;
                }
                globalVariables.showNetworkAlertMessage(getView(), mContext);
            }
            viewModel.scheduleNetworkJob(volleyError);
        });
        // Every list result, whether the first load or a later one, goes through
        // parseNotificationData.
        viewModel.getNotificationListLiveData().observe(this, notificationDataList -> parseNotificationData(notificationDataList));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_notificaion, container, false);
        globalVariables = (GlobalApplication) mContext.getApplicationContext();
        binding.tvConnect.setOnClickListener(this);
        binding.includeTopBar.rlBack.setVisibility(View.VISIBLE);
        // Back reports 0 to the host.
        binding.includeTopBar.rlBack.setOnClickListener(view -> mCallback.onNotificationbackbutton_Selected(0));
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        if (v == binding.tvConnect) {
            mCallback.onInviteButtonSelected();
        }
    }

    /**
     * The shimmer placeholder is shown and animated while the first load runs, then hidden and
     * stopped once a result or the empty state arrives.
     */
    private void setPlaceHolder(boolean isEnabled) {
        if (isEnabled) {
            binding.shimmerViewContainer.setVisibility(View.VISIBLE);
            binding.shimmerViewContainer.startShimmerAnimation();
        } else {
            binding.shimmerViewContainer.setVisibility(View.GONE);
            binding.shimmerViewContainer.stopShimmerAnimation();
        }
    }

    private void setAdapterValue() {
        if (notificationListAdapter != null) {
            notificationListAdapter.notifyDataSetChanged();
        } else {
            isDataInflated = true;
            notificationListAdapter = new NotificationListAdapter(viewModel.getArrayNotificationDataList(), mCallback, this);
            binding.rvNotifications.setAdapter(notificationListAdapter);
        }
        registerListenerForLoadMore();
        // When the list holds exactly 10 rows, another fetch starts with loadingMore set; with 9
        // or 11 rows none starts here.
        if (viewModel.getArrayNotificationDataList().size() == 10) {
            viewModel.setLoadingMore(true);
            viewModel.callApiService(VolleyServiceType.NotificationList);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        IntentFilter intentfilter = new IntentFilter();
        intentfilter.addAction("NotificationListDataBroadcast");
        // Registered once per view and unregistered in onDestroyView; the try/catch there
        // absorbs the error from unregistering a receiver that is not registered.
        if (!isReceiverRegistered) {
            mContext.registerReceiver(networkBroadcastReceiver, intentfilter);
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
        // The flag is cleared before unregistering, so the next onResume registers again even if
        // unregistering throws.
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

    private void registerListenerForLoadMore() {
        // When the view model has appended its null loading row, the adapter is told about the
        // last index: 10 rows plus the null make 11, so index 10 is inserted.
        viewModel.setOnLoadMoreListener(() -> {
            if (viewModel.isNullAddedToList())
                notificationListAdapter.notifyItemInserted(viewModel.getArrayNotificationDataList().size() - 1);
        });
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
    }

    private void setEmptyTextView(boolean isEnabled) {
        if (isEnabled) {
            binding.ivContact.setVisibility(View.VISIBLE);
            binding.tvGot.setVisibility(View.VISIBLE);
            binding.tvConnect.setVisibility(View.VISIBLE);
        } else {
            binding.ivContact.setVisibility(View.GONE);
            binding.tvGot.setVisibility(View.GONE);
            binding.tvConnect.setVisibility(View.GONE);
        }
    }

    /**
     * Order matters: the placeholder and the loading flag are cleared, and a removed null loading
     * row is reported before new rows are merged.
     */
    private void parseNotificationData(List<LatestFriendDataset> notificationData) {
        setPlaceHolder(false);
        if (viewModel.isLoadingMore())
            viewModel.setLoadingMore(false);
        // The null row sat at the last index, which after its removal equals the list size: 10
        // rows plus the null, once the null is removed, leave size 10, so index 10 is reported.
        if (viewModel.isNullRemovedFromList())
            notificationListAdapter.notifyItemRemoved(viewModel.getArrayNotificationDataList().size());
        if (viewModel.isNewDataAddedToList(notificationData)) {
            setAdapterValue();
        } else {
            // With no new rows and an empty list, true is posted to the empty-text LiveData, whose
            // observer shows the empty view.
            if (viewModel.getArrayNotificationDataList().size() == 0)
                viewModel.getShowEmptyTextLiveData().setValue(true);
        }
    }


    /**
     * The host activity must implement this, as onAttach enforces; back, invite, user-picture and
     * accept taps report through it.
     */
    public interface Notificationfragment_Listener {
        void onNotificationbackbutton_Selected(int i);

        void onInviteButtonSelected();

        void onNotificationUsername_Selected(String userName, String userInfo);

        void onNotificationVideo_Selected(String id);

        void onNotificationVideoButtonSelected();

        void onNotificationChallengeCategoryId(String id);

        void onGcProSubmissionChatSelected(String userId, WeeklyChallengeHeaderData headerData, boolean isSubmitChallenge, String challengeType, String picUrl, boolean isOwnVideo);
    }
}
