/*
 * Keeps the paged list of latest signups, a loading flag and a load-more listener, while
 * LatestSignupsRepository performs the requests and exposes results, errors and the empty state as
 * LiveData. Each request names a VolleyServiceType; scroll-driven paging always asks for
 * MyActivityLatestSignUp. A selected user name can be handed to the repository before a call. A
 * missing connection schedules a background job that runs once any network is available.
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
import com.talveRen.talveRen.dataset.LatestSignupsDataset;
import com.talveRen.talveRen.repositories.LatestSignupsRepository;

import java.util.ArrayList;
import java.util.List;

import networkCall.VolleyServiceType;

import pro.dorneTor.OnLoadMoreListener;

public class LatestSignupsViewModel extends AndroidViewModel {

    /**
     * Created in the constructor; all requests and LiveData getters delegate to it.
     */
    private LatestSignupsRepository latestSignupsRepository;
    /**
     * Returned by reference from its getter. It changes only through the add and null helpers
     * below.
     */
    private List<LatestSignupsDataset> arrayLatestsignupsdata=new ArrayList<>();
    /**
     * Guards listOnScroll; only setLoading clears it.
     */
    private boolean isLoading;
    private OnLoadMoreListener mOnLoadMoreListener;
    private JobScheduler scheduler;

    public LatestSignupsViewModel(Application application) {
        super(application);
        latestSignupsRepository = new LatestSignupsRepository();
    }

    /**
     * Adds the whole page and returns true. An empty page returns false with the list unchanged.
     */
    public boolean isNewDataAddedToList(List<LatestSignupsDataset> latestSignupsDatasetArrayList) {
        if (latestSignupsDatasetArrayList.size() > 0) {
            arrayLatestsignupsdata.addAll(latestSignupsDatasetArrayList);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Throws on an empty list because of get(size - 1). It never adds a second null, so the list
     * ends in at most one null.
     */
    public boolean isNullAddedToList() {
        if (arrayLatestsignupsdata.get(arrayLatestsignupsdata.size() - 1) != null) {
            arrayLatestsignupsdata.add(null);
            return true;
        } else {
            return false;
        }

    }

    /**
     * Removes the trailing null if present; an empty list or a non-null tail gives false.
     */
    public boolean isNullRemovedFromList() {
        if (arrayLatestsignupsdata.size() > 0) {
            if (arrayLatestsignupsdata.get(arrayLatestsignupsdata.size() - 1) == null) {
                int latestFriendDatasetListSize = arrayLatestsignupsdata.size() - 1;
                arrayLatestsignupsdata.remove(latestFriendDatasetListSize);
                return true;
            } else {
                return false;
            }

        } else {
            return false;
        }
    }

    public List<LatestSignupsDataset> getArrayLatestsignupsdata() {
        return arrayLatestsignupsdata;
    }

    public void setmOnLoadMoreListener(OnLoadMoreListener mOnLoadMoreListener) {
        this.mOnLoadMoreListener = mOnLoadMoreListener;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    public boolean isLoading() {
        return isLoading;
    }

    public void listOnScroll(LinearLayoutManager mLayoutManager) {
        if (mLayoutManager != null) {
            int totalItemCount = mLayoutManager.getItemCount();
            int lastVisibleItem = mLayoutManager.findLastCompletelyVisibleItemPosition();
            if (!isLoading) {
                // Triggers when the end is 10 or fewer positions past the last fully visible item.
                // For example, 25 items with position 15 visible gives 25 <= 25. A value of -1
                // (nothing fully visible) lets lists of up to 9 items pass.
                if (totalItemCount <= (lastVisibleItem + 10)) {
                    // Set ahead of the listener and size checks, so it stays true even when no
                    // request follows (no listener, or fewer than 9 entries). It then blocks
                    // further scrolls until setLoading(false) is called.
                    isLoading = true;
                    if (mOnLoadMoreListener != null) {
                        if (arrayLatestsignupsdata.size() >= 9) {
                            latestSignupsRepository.initNetworkCall(VolleyServiceType.MyActivityLatestSignUp);
                            mOnLoadMoreListener.onLoadMore();

                        }

                    }

                }
            }
        }

    }


    /**
     * Only a NoConnectionError on API 21 or later leads to a job. A scheduler kept from an earlier
     * call first cancels all of this app's jobs. Then job 123 targeting NetworkJob is scheduled to
     * wait for any network; reusing the id replaces a pending job with it.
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
    public void setSelectedFollowUserNiceName(String selectedFollowUserNiceName) {
         // Only stores the name in the repository; a later initNetworkCall is what uses it.
         latestSignupsRepository.setSelectedFollowUserNiceName(selectedFollowUserNiceName);
    }

    /**
     * Requests the given service type directly; isLoading and the listener are left alone.
     */
    public void callApiService(VolleyServiceType serviceType) {
        latestSignupsRepository.initNetworkCall(serviceType);
    }

    // ****************************************** getter methods ***********************************************************

    public MutableLiveData<Boolean> getEmptyTextLiveData() { return latestSignupsRepository.getEmptyTextLiveData(); }

    public LiveData<List<LatestSignupsDataset>> getLatestSignupsLiveData() { return latestSignupsRepository.getLatestSignupsLiveData(); }

    public LiveData<VolleyError> getVolleyErrorLiveData() { return latestSignupsRepository.getVolleyErrorLiveData(); }



}
