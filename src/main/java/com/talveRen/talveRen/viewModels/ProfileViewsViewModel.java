/*
 * Holds the state of a paged list of profile views and passes every network request to a
 * ProfileViewsRepository built from the application. The screen feeds scroll events into
 * listOnScroll. When the end is near and fewer items are held than the total, it marks a load in
 * progress, asks the repository for the next page and notifies the load-more listener. Arriving
 * pages are appended with isNewDataAddedToList, and a trailing null entry acts as a loading row
 * that isNullAddedToList and isNullRemovedFromList put in and take out. scheduleNetworkJob reacts
 * to a no-connection error by queuing a NetworkJob that waits for any network.
 */
package com.talveRen.talveRen.viewModels;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.NoConnectionError;
import com.android.volley.VolleyError;
import com.talveRen.talveRen.Services.NetworkJob;
import com.talveRen.talveRen.dataset.ProfileViewsDataSet;
import com.talveRen.talveRen.repositories.ProfileViewsRepository;

import java.util.ArrayList;
import java.util.List;

import networkCall.VolleyServiceType;

import pro.dorneTor.OnLoadMoreListener;

public class ProfileViewsViewModel extends AndroidViewModel {

    private JobScheduler scheduler;
    private ProfileViewsRepository playerViewsRepository;
    /**
     * The list that backs the screen. The getter hands out this same object, so appended pages and
     * null markers added here are seen by whoever holds it.
     */
    private List<ProfileViewsDataSet> arrayProfileViewsDataList = new ArrayList<>();
    private OnLoadMoreListener onLoadMoreListener;
    public boolean isDataAvailable;
    private boolean isScrolling;
    /**
     * Server-side total, compared with the list size to decide whether another page exists. It
     * stays 0 until setTotalViews is called, and while it is 0 listOnScroll never loads.
     */
    private int totalViews;
    /**
     * Guards against overlapping page requests. listOnScroll sets it to true, and only a call to
     * setLoadingMore(false) clears it again.
     */
    public boolean loadingMore;

    public ProfileViewsViewModel(@NonNull Application application) {
        super(application);
        playerViewsRepository = new ProfileViewsRepository(application);
    }

    public void setScrolling(boolean scrolling) {
        this.isScrolling = scrolling;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener){
        this.onLoadMoreListener = onLoadMoreListener;
    }

    public void setLoadingMore(boolean loadingMore){
        this.loadingMore=loadingMore;
    }

    public boolean isLoadingMore(){
        return loadingMore;
    }

    public void setTotalViews(int totalViews){
        this.totalViews=totalViews;
    }

    public int getTotalViews(){
        return totalViews;
    }

    public List<ProfileViewsDataSet> getArrayProfileViewsDataList() {
        return arrayProfileViewsDataList;
    }

    /**
     * Appends every element of the page in order, duplicates included, and reports whether
     * anything was added. An empty page leaves the list untouched and returns false.
     */
    public boolean isNewDataAddedToList(List<ProfileViewsDataSet> profileViewsDataSetList){

        if (profileViewsDataSetList.size() > 0){
            arrayProfileViewsDataList.addAll(profileViewsDataSetList);
            return true;
        }
        return false;
    }

    /**
     * Adds at most one trailing null, because it checks the last element first. The list must not
     * be empty, since get(-1) throws IndexOutOfBoundsException.
     */
    public boolean isNullAddedToList(){
        if (arrayProfileViewsDataList.get(arrayProfileViewsDataList.size()-1) != null){
            arrayProfileViewsDataList.add(null);
            return true;
        }
        return false;
    }

    /**
     * Removes a null only when it is in last position. A second call, or a call on an empty list,
     * returns false and changes nothing.
     */
    public boolean isNullRemovedFromList(){
        if (arrayProfileViewsDataList.size()>0){
            if (arrayProfileViewsDataList.get(arrayProfileViewsDataList.size()-1)==null){
                arrayProfileViewsDataList.remove(arrayProfileViewsDataList.size()-1);
                return true;
            }
        }
        return false;
    }

    public void listOnScroll(LinearLayoutManager layoutManager) {
        int visibleItemCount = 0;
        int totalItemCount = 0;

        if (isScrolling) {
            if (layoutManager != null) {
                totalItemCount = layoutManager.getItemCount();
                // This is the last fully visible position, not a count, and it is -1 when no item
                // is fully shown. Example: with 30 items and position 20 fully visible, 30 <= 30
                // holds, so a load starts.
                visibleItemCount = layoutManager.findLastCompletelyVisibleItemPosition();
            }

            // Load the next page once the user is within 10 items of the end
            if (layoutManager != null && totalItemCount <= (visibleItemCount + 10)) {
                // The list size includes a trailing null marker. Example: with totalViews 20 and
                // 19 items plus a marker, the size is 20 and no further page is requested.
                if (onLoadMoreListener != null && totalViews > arrayProfileViewsDataList.size() && !loadingMore) {

                    // Set before the request is made, so later scroll callbacks fail the guard
                    // above until the flag is cleared from outside.
                    loadingMore = true;
                    playerViewsRepository.initNetworkCall(VolleyServiceType.ProfileViewsList);
                    onLoadMoreListener.onLoadMore();

                }
            }

        }
    }

    /**
     * Only a NoConnectionError schedules a job, and only on API 21 or newer, where JobScheduler
     * exists. Any other error returns without effect.
     */
    public void scheduleNetworkJob(VolleyError volleyError) {
        if (volleyError instanceof NoConnectionError) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (scheduler != null) {
                    // The scheduler field is still null on the first call, so cancelling happens
                    // only from the second call on. It then clears every job this app has
                    // scheduled.
                    scheduler.cancelAll();
                }

                ComponentName componentName = new ComponentName(getApplication().getApplicationContext(), NetworkJob.class);
                // The settings view models use the same id 123, and scheduling a job whose id is
                // already pending replaces that job.
                JobInfo info = new JobInfo.Builder(123, componentName)
                        .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                        .build();

                scheduler = (JobScheduler) getApplication().getApplicationContext().getSystemService(Context.JOB_SCHEDULER_SERVICE);
                if (scheduler != null) {
                    scheduler.schedule(info);
                }
            }
        }
    }

    public void callApiService(VolleyServiceType volleyServiceType){
        playerViewsRepository.initNetworkCall(volleyServiceType);
    }

    public void setSelectedFollowUserNiceName(String selectedFollowUserNiceName){
        playerViewsRepository.setSelectedFollowUserNiceName(selectedFollowUserNiceName);
    }

    public LiveData<VolleyError> getVolleyErrorLiveData() {
        return playerViewsRepository.getVolleyErrorLiveData();
    }

    public LiveData<String> getTotalViewsLiveData(){
        return playerViewsRepository.getTotalViewsLiveData();
    }

    public MutableLiveData<Boolean> getIsShowEmptyText() {
        return playerViewsRepository.getIsShowEmptyText();
    }

    public LiveData<List<ProfileViewsDataSet>> getProfileViewsLiveData() {
        return playerViewsRepository.getProfileViewsLiveData();
    }

    /**
     * The offset is handed to the repository unchanged, as a string.
     */
    public void setMinOffset(String minOffsetStr){
        playerViewsRepository.setMinOffset(minOffsetStr);
    }
}
