/*
 * Holds UI state for the blocked-user list and passes network calls and LiveData through to a
 * BlockedUserListRepository that it creates. The screen calls setBidId and callApiService to start
 * requests, and observes the repository's LiveData for the list, the empty state, unblock results
 * and Volley errors. It copies non-empty lists in through isNewDataAdded. On a NoConnectionError,
 * scheduleNetworkJob books a NetworkJob that runs once any network is available.
 */
package com.talveRen.talveRen.viewModels;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.android.volley.NoConnectionError;
import com.android.volley.VolleyError;
import com.talveRen.talveRen.Services.NetworkJob;
import com.talveRen.talveRen.dataset.Blocked_user_list_Dataset;
import com.talveRen.talveRen.repositories.BlockedUserListRepository;

import java.util.ArrayList;
import java.util.List;

import networkCall.VolleyServiceType;

public class BlockedUserListViewModel extends AndroidViewModel {


    private BlockedUserListRepository blockedUserListRepository;
    /**
     * Replaced only by non-empty lists through isNewDataAdded; the getter returns this same list,
     * not a copy.
     */
    private List<Blocked_user_list_Dataset> arrayBlockUserDataSet = new ArrayList<>();
    private JobScheduler scheduler;

    public BlockedUserListViewModel(@NonNull Application application) {
        super(application);
        blockedUserListRepository = new BlockedUserListRepository();
    }

    /**
     * For example, [a,b] after [x] gives [a,b] and returns true, while an empty input keeps [x]
     * and returns false.
     */
    public boolean isNewDataAdded(List<Blocked_user_list_Dataset> blockUserListDataSets){
        if (blockUserListDataSets.size()>0){
            arrayBlockUserDataSet.clear();
            arrayBlockUserDataSet.addAll(blockUserListDataSets);

            return true;
        }else {

            return false;
        }
    }

    public List<Blocked_user_list_Dataset> getArrayBlockUserDataSet() {
        return arrayBlockUserDataSet;
    }

    public void scheduleNetworkJob(VolleyError error) {

        // Only a NoConnectionError schedules a job, and only from Lollipop, where JobScheduler
        // exists.
        if (error instanceof NoConnectionError) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                if (scheduler != null) {
                    // cancelAll cancels every job this app has scheduled, including any that
                    // BlockedSearchUserListViewModel booked.
                    scheduler.cancelAll();
                }

                ComponentName componentName = new ComponentName(getApplication().getApplicationContext(), NetworkJob.class);
                // Id 123 is shared with the search view model, so scheduling here replaces a
                // pending job with that id.
                JobInfo info = new JobInfo.Builder(123, componentName)
                        .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                        .build();

                scheduler = (JobScheduler) getApplication().getApplicationContext().getSystemService(Application.JOB_SCHEDULER_SERVICE);

                if (scheduler != null) {
                    scheduler.schedule(info);
                }

            }
        }
    }

    public void callApiService(VolleyServiceType type){
        blockedUserListRepository.initNetworkCall(type);
    }

    public MutableLiveData<List<Blocked_user_list_Dataset>> getBlockedUserLiveData(){
        return blockedUserListRepository.getBlockedUserLiveData();
    }

    public MutableLiveData<Boolean> getEmptyTextLiveData(){
        return blockedUserListRepository.getEmptyTextLiveData();
    }

    public MutableLiveData<String> getUnBlockLiveData(){
        return blockedUserListRepository.getUnBlockLiveData();
    }

    public MutableLiveData<VolleyError> getVolleyErrorLiveData() {
        return blockedUserListRepository.getVolleyErrorLiveData();
    }

    public void setBidId(String userBid){
        // Only forwards the id; this view model keeps no copy of it.
        blockedUserListRepository.setBidId(userBid);
    }
}
