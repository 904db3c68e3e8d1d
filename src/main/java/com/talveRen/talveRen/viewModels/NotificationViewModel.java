/*
 * Backs a paged notification list: new pages from NotificationRepository are appended to an
 * in-memory list, and a trailing null can be added or removed around each load. listOnScroll
 * requests the next NotificationList page only after setScrolling(true), only while no load is in
 * flight, and only when the repository reports more data. setLoadingMore(false) must follow each
 * page, or loading stops. Results, errors, the empty state and an acceptance flag come back
 * through the repository's LiveData, and a lost connection schedules a background job that waits
 * for any network.
 */
package com.talveRen.talveRen.viewModels;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.NoConnectionError;
import com.android.volley.VolleyError;
import com.talveRen.talveRen.Services.NetworkJob;
import com.talveRen.talveRen.dataset.LatestFriendDataset;
import com.talveRen.talveRen.repositories.NotificationRepository;

import java.util.ArrayList;
import java.util.List;

import networkCall.VolleyServiceType;

import pro.dorneTor.OnLoadMoreListener;

public class NotificationViewModel extends AndroidViewModel {

    /**
     * Built with the Application in the constructor; every request and LiveData getter uses this
     * instance.
     */
    private NotificationRepository notificationRepository;
    /**
     * Shared by reference through its getter. It holds LatestFriendDataset items, and only the add
     * and null helpers change it here.
     */
    private List<LatestFriendDataset> arrayNotificationDataList = new ArrayList<>();
    /**
     * listOnScroll returns at once until this is set true through setScrolling.
     */
    private boolean isScrolling;
    /**
     * True from the moment a page is requested until setLoadingMore(false) clears it.
     */
    private boolean loadingMore;
    private OnLoadMoreListener onLoadMoreListener;
    private JobScheduler scheduler;

    public NotificationViewModel(Application application) {
        super(application);
        notificationRepository = new NotificationRepository(application);
    }


    public List<LatestFriendDataset> getArrayNotificationDataList() {
        return arrayNotificationDataList;
    }

    public void setLoadingMore(boolean loadingMore) {
        this.loadingMore = loadingMore;
    }

    public boolean isLoadingMore() {
        return loadingMore;
    }

    public void setScrolling(boolean scrolling) {
        isScrolling = scrolling;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    /**
     * Appends a non-empty page and returns true. An empty page returns false and adds nothing.
     */
    public boolean isNewDataAddedToList(List<LatestFriendDataset> notificationDataList) {
            if (notificationDataList.size() > 0) {
                arrayNotificationDataList.addAll(notificationDataList);
                return true;
            } else {
                return false;
            }

    }


    /**
     * The list must not be empty, since get(size - 1) throws on an empty ArrayList. A null is
     * appended only if the tail is not null already, so the list never ends in two nulls.
     */
    public boolean isNullAddedToList() {
        if (arrayNotificationDataList.get(arrayNotificationDataList.size() - 1) != null) {
            arrayNotificationDataList.add(null);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Drops the trailing null and returns true. With an empty list or a non-null tail it returns
     * false.
     */
    public boolean isNullRemovedFromList() {
        if (arrayNotificationDataList.size() > 0) {
            if (arrayNotificationDataList.get(arrayNotificationDataList.size() - 1) == null) {
                int latestFriendDatasetListSize = arrayNotificationDataList.size() - 1;
                arrayNotificationDataList.remove(latestFriendDatasetListSize);
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    public void listOnScroll(LinearLayoutManager mLayoutManager) {
        if (!isScrolling)
            return;

        if (mLayoutManager != null) {
            int totalItemCount = mLayoutManager.getItemCount();
            int lastVisibleItem = mLayoutManager.findLastCompletelyVisibleItemPosition();
            // Passes once the last fully visible position is within 10 of the end. For example, 40
            // items with position 30 visible gives 40 <= 40. A position of -1 (nothing fully
            // visible) lets lists of up to 9 items pass.
            if ((totalItemCount <= (lastVisibleItem + 10))) {
                if (onLoadMoreListener != null) {
                    if (!loadingMore) {
                        // The repository decides whether another page exists, so paging stops when
                        // it reports none, whatever the list size.
                        if (notificationRepository.isDataAvailable()) {
                            // Set before the request so scroll events during it cannot send a
                            // duplicate.
                            loadingMore = true;
                            notificationRepository.initNetworkCall(VolleyServiceType.NotificationList);
                            onLoadMoreListener.onLoadMore();

                        }

                    }

                }
            }
        }
    }


    /**
     * Works only for NoConnectionError on API 21 or later. Any scheduler kept from an earlier call
     * cancels all jobs this app scheduled, then job 123 for NetworkJob is queued to run on any
     * network. The id matches the other view models shown, so the new job replaces one pending
     * with that id.
     */
    public void scheduleNetworkJob(VolleyError error) {
        if (error instanceof NoConnectionError) {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                if(scheduler != null)scheduler.cancelAll();
                ComponentName componentName = new ComponentName(getApplication().getApplicationContext(), NetworkJob.class);
                JobInfo jobInfo = new JobInfo.Builder(123, componentName)
                        .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                        .build();
                scheduler =(JobScheduler)getApplication().getApplicationContext().getSystemService(Context.JOB_SCHEDULER_SERVICE);
                if(scheduler != null)scheduler.schedule(jobInfo);

            }
        }
    }
    // **************************************** public methods *************************************************************

    public void callApiService(VolleyServiceType volleyServiceType) {
        // Sends a request for the given type without touching loadingMore or the listener.
        notificationRepository.initNetworkCall(volleyServiceType);
    }

    /**
     * Only stores the id in the repository for a later request.
     */
    public void setItemId(String itemId) {
        notificationRepository.setItemId(itemId);
    }

    // **************************************** getter methods ******************************************************************
    public MutableLiveData<Boolean> getShowEmptyTextLiveData() { return notificationRepository.getShowEmptyTextLiveData(); }

    public LiveData<Boolean> getIsNotificationAcceptedLiveData() { return notificationRepository.getIsNotificationAcceptedLiveData(); }

    public LiveData<VolleyError> getVolleyErrorLiveData() { return notificationRepository.getVolleyErrorLiveData(); }

    public LiveData<List<LatestFriendDataset>> getNotificationListLiveData() { return notificationRepository.getNotificationListLiveData(); }


}
