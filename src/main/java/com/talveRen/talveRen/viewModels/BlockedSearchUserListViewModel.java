/*
 * Holds UI state for a screen that searches for users to block, and passes work and LiveData
 * through to a BlockedSearchUserListRepository that it creates. The screen stores its search text
 * here. callSearchUserService then pushes the trimmed text to the repository and starts the
 * BlockSearchUser call, and the getters return the repository's LiveData for results, alerts,
 * toasts, block results and Volley errors. Non-empty result lists are copied into the local list
 * through isNewDataAdded, and a NoConnectionError can be turned into a job that waits for any
 * network.
 */
package com.talveRen.talveRen.viewModels;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.android.volley.NoConnectionError;
import com.android.volley.VolleyError;
import com.talveRen.talveRen.Services.NetworkJob;
import com.talveRen.talveRen.dataset.BlockedSearchUserDataset;
import com.talveRen.talveRen.repositories.BlockedSearchUserListRepository;

import java.util.ArrayList;
import java.util.List;

import networkCall.VolleyServiceType;

public class BlockedSearchUserListViewModel extends AndroidViewModel {

   /**
    * Holds the last non-empty result copied in by isNewDataAdded; the getter returns this same
    * list, not a copy.
    */
   private List<BlockedSearchUserDataset> arrayAllFriendsData = new ArrayList<>();

   private BlockedSearchUserListRepository blockedSearchUserListRepository;
    private JobScheduler scheduler;

    /**
     * Starts empty so that getSearchText().trim() has a value before the screen sets one.
     */
    private String searchText = "";

    public BlockedSearchUserListViewModel(@NonNull Application application) {
        super(application);
        blockedSearchUserListRepository = new BlockedSearchUserListRepository();
    }


    /**
     * Replaces the list only for non-empty input: [a,b] after [x] gives [a,b] and returns true,
     * while an empty list leaves [x] and returns false.
     */
    public boolean isNewDataAdded(List<BlockedSearchUserDataset> dataSetList){
        if (dataSetList.size()>0){
            arrayAllFriendsData.clear();
            arrayAllFriendsData.addAll(dataSetList);

            return true;
        }else {

            return false;
        }
    }

    public List<BlockedSearchUserDataset> getArrayAllFriendsData(){

        return arrayAllFriendsData;

    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    public String getSearchText() {
        return searchText;
    }

    public void scheduleNetworkJob(VolleyError error) {

        // Only a NoConnectionError schedules a job; any other error is ignored.
        if (error instanceof NoConnectionError) {

            // JobScheduler exists only from Lollipop, so older versions schedule nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                if (scheduler != null) {
                    // cancelAll cancels every job this app has scheduled, not only job 123.
                    scheduler.cancelAll();
                }

                ComponentName componentName = new ComponentName(getApplication().getApplicationContext(), NetworkJob.class);
                // Job id 123 waits for any network; scheduling the same id again replaces a
                // pending job with that id, and BlockedUserListViewModel uses 123 as well.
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

    public void callSearchUserService(Bundle arguments){

        if (arguments != null) {
            // Runs only when the BLOCKED argument equals USERLIST, ignoring case; a missing bundle
            // or key does nothing.
            String type = arguments.getString("BLOCKED");
            if (type != null && type.equalsIgnoreCase("USERLIST")) {
                // Trimmed, so "  ann " is sent as "ann"; text that is blank after trimming sends
                // no request.
                String searchedText = getSearchText().trim();

                if (!searchedText.isEmpty()){
                    blockedSearchUserListRepository.setSearchText(searchedText);

                    blockedSearchUserListRepository.initNetworkCall(VolleyServiceType.BlockSearchUser);
                }

            }
        }

    }

    public void setUserId(String userBid){
        blockedSearchUserListRepository.setUserId(userBid);
    }

    /**
     * callApiService and setSearchValue reach the repository directly, without the USERLIST check
     * or the trim.
     */
    public void callApiService(VolleyServiceType type){
        blockedSearchUserListRepository.initNetworkCall(type);
    }

    public void setSearchValue(String searchValue){
        blockedSearchUserListRepository.setSearchText(searchValue);
    }

    /**
     * These return the repository's own LiveData objects, so observers see whatever the repository
     * posts.
     */
    public MutableLiveData<List<BlockedSearchUserDataset>> getBlockedSearchLiveData(){
        return blockedSearchUserListRepository.getBlockedSearchLiveData();
    }

    public MutableLiveData<String> getAlertLiveData(){
        return blockedSearchUserListRepository.getAlertLiveData();
    }

    public MutableLiveData<String> getToastLiveData(){
        return blockedSearchUserListRepository.getToastLiveData();
    }

    public MutableLiveData<String> getBlockUserLiveData() {
        return blockedSearchUserListRepository.getBlockUserLiveData();
    }

    public MutableLiveData<VolleyError> getVolleyErrorLiveData() {
        return blockedSearchUserListRepository.getVolleyErrorLiveData();
    }
}
