/*
 * Holds the state behind a paged friends list: a list that grows one page at a time, a loading
 * flag and a load-more listener. Network calls and their LiveData results belong to
 * LatestFriendRepository. listOnScroll decides when the next page is due, starts the repository
 * call and notifies the listener. setLoading(false) must be called once that page is handled, or
 * no further page is requested. A trailing null entry can be added and removed around a load, and
 * a lost connection queues a background job that waits for any network.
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
import com.talveRen.talveRen.repositories.LatestFriendRepository;

import java.util.ArrayList;
import java.util.List;

import pro.dorneTor.OnLoadMoreListener;

public class LatestFriendViewModel extends AndroidViewModel {

    /**
     * Created once in the constructor; every request and each LiveData getter goes through this
     * instance.
     */
    private LatestFriendRepository latestFriendRepository;
    /**
     * The getter returns this list by reference, so callers read and change the same object. Here
     * only isNewDataAddedToList and the two null helpers modify it.
     */
    private List<LatestFriendDataset> arrayLatestFriendsData = new ArrayList<>();
    /**
     * Stops listOnScroll from starting a second request; it is set true there and cleared only
     * through setLoading.
     */
    private boolean isLoading;
    private OnLoadMoreListener mOnLoadMoreListener;
    private JobScheduler scheduler;

    public LatestFriendViewModel(Application application) {
        super(application);
        latestFriendRepository = new LatestFriendRepository();
    }
    public List<LatestFriendDataset> getArrayLatestFriendsData() {
        return arrayLatestFriendsData;
    }



    /**
     * Appends the whole page and returns true. An empty page returns false and leaves the list as
     * it was; a null argument throws.
     */
    public boolean isNewDataAddedToList(List<LatestFriendDataset>latestFriendDatasetArrayList) {
            if (latestFriendDatasetArrayList.size() > 0) {
                arrayLatestFriendsData.addAll(latestFriendDatasetArrayList);
                return true;
            } else {
                return false;
            }
        }

        /**
         * Needs a non-empty list, because get(size - 1) on an empty ArrayList throws. A null is
         * added only when the tail is not already null, so at most one trailing null exists.
         */
        public boolean isNullAddedToList() {
            if (arrayLatestFriendsData.get(arrayLatestFriendsData.size() - 1) != null) {
                arrayLatestFriendsData.add(null);
                return true;
            } else {
                return false;
            }

        }

        /**
         * Removes only a trailing null; returns false for an empty list or a non-null tail.
         */
        public boolean isNullRemovedFromList() {
            if (arrayLatestFriendsData.size() > 0) {
                if (arrayLatestFriendsData.get(arrayLatestFriendsData.size() - 1) == null) {
                    int latestFriendDatasetListSize = arrayLatestFriendsData.size() - 1;
                    arrayLatestFriendsData.remove(latestFriendDatasetListSize);
                    return true;
                } else {
                    return false;
                }

            } else {
                return false;
            }
        }




    public boolean isLoading() {
        return isLoading;
    }

    public void setLoading(boolean loading) {
            isLoading = loading;
        }

        public void setmOnLoadMoreListener(OnLoadMoreListener mOnLoadMoreListener) {
            this.mOnLoadMoreListener = mOnLoadMoreListener;
        }

        public void listOnScroll(LinearLayoutManager mLayoutManager) {
            if (mLayoutManager != null) {
                int totalItemCount = mLayoutManager.getItemCount();
                int lastVisibleItem = mLayoutManager.findLastCompletelyVisibleItemPosition();
                if (!isLoading) {
                    // Passes when the last fully visible position is within 10 of the end. With 30
                    // items and position 20 fully visible, 30 <= 30 passes. With no fully visible
                    // item the position is -1, so any list of up to 9 items passes.
                    if (totalItemCount <= (lastVisibleItem + 10)) {
                        if (mOnLoadMoreListener != null) {
                            // With fewer than 9 entries (a trailing null counts) nothing is
                            // requested and isLoading stays false, so the next scroll checks
                            // again.
                            if (arrayLatestFriendsData.size() >= 9) {
                                // Set before the call so scroll events during the request cannot
                                // start another one.
                                isLoading = true;
                                latestFriendRepository.initNetworkCall();
                                mOnLoadMoreListener.onLoadMore();

                            }

                        }

                    }
                }
            }

        }


    /**
     * Acts only on NoConnectionError on API 21 or later. If an earlier call kept a scheduler,
     * cancelAll clears every job this app scheduled. Then job 123 for NetworkJob is scheduled with
     * a requirement of any network. All five view models shown use id 123, so a new schedule
     * replaces a pending job of that id.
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

    // ****************************************** public methods ***********************************************************

    public void callApiService() {
         // Starts a request without setting isLoading or notifying the listener.
         latestFriendRepository.initNetworkCall();
    }

    // ****************************************** getter methods ***********************************************************
    public MutableLiveData<Boolean> getEmptyTextLiveData() { return latestFriendRepository.getEmptyTextLiveData();}

    public LiveData<List<LatestFriendDataset>> getLatestFriendLiveData() { return latestFriendRepository.getLatestFriendLiveData(); }

    public LiveData<VolleyError> getVolleyErrorLiveData() { return latestFriendRepository.getVolleyErrorLiveData(); }


}
