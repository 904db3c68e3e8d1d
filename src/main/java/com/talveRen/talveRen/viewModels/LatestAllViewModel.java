/*
 * Keeps the list of latest-activity entries shown in a RecyclerView and triggers the next page
 * fetch as the user nears its end. Pages are appended with isNewDataAddedToList, and a single null
 * entry can be added to or removed from the end. listOnScroll requests more when at most nine
 * items remain after the last fully visible one, no load is running and the list holds at least
 * nine entries. isLoading then stays true until setLoading(false). scheduleNetworkJob queues a job
 * for when a connection returns.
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
import com.talveRen.talveRen.dataset.LatestFriendDataset;
import com.talveRen.talveRen.repositories.LatestAllRepository;

import java.util.ArrayList;
import java.util.List;

import pro.dorneTor.OnLoadMoreListener;

public class LatestAllViewModel extends AndroidViewModel {

    /**
     * Returned directly by getArrayLatestalldata, so outside code and this class share one list.
     */
    private List<LatestFriendDataset> arrayLatestalldata = new ArrayList<>();
    private LatestAllRepository latestAllRepository;
    private JobScheduler scheduler;

    public LatestAllViewModel(@NonNull Application application) {
        super(application);
        latestAllRepository = new LatestAllRepository();
    }

    /**
     * Returns false and adds nothing for an empty batch.
     */
    public boolean isNewDataAddedToList(List<LatestFriendDataset> latestAllDataSetList){
        if(latestAllDataSetList.size()>0) {
            arrayLatestalldata.addAll(latestAllDataSetList);
            return true;
        }else {
            return false;
        }
    }

    /**
     * The list must not be empty, since its last element is read; a second call in a row adds
     * nothing.
     */
    public boolean isNullAddedToList(){
        if(arrayLatestalldata.get(arrayLatestalldata.size()-1)!=null) {
            arrayLatestalldata.add(null);
            return true;
        }
        return false;
    }

    /**
     * Returns true only when a null sat at the end and was removed.
     */
    public boolean isNullRemovedFromList(){
        if(arrayLatestalldata.size()>0)
            if(arrayLatestalldata.get(arrayLatestalldata.size()-1)==null) {
                arrayLatestalldata.remove(arrayLatestalldata.size()-1);
                return true;
             }
        return false;
    }

    private OnLoadMoreListener mOnLoadMoreListener;
    /**
     * Starts false and is set true when a page request begins.
     */
    private boolean isLoading;

    public void setmOnLoadMoreListener(OnLoadMoreListener mOnLoadMoreListener){
        this.mOnLoadMoreListener=mOnLoadMoreListener;
    }

    public void listOnScroll(LinearLayoutManager mLinearLayoutManager){

        if(mLinearLayoutManager!=null) {
            int totalitemcount=mLinearLayoutManager.getItemCount();
            int lastvisibleitemposition=mLinearLayoutManager.findLastCompletelyVisibleItemPosition();
            if(!isLoading) {
                // For example, 30 items with the last fully visible at position 20 gives 30 <= 30,
                // so loading starts; at position 19 it does not.
                if (totalitemcount <= (lastvisibleitemposition + 10)) {
                    if (mOnLoadMoreListener != null) {
                        // Fewer than nine entries, counting any trailing null, never trigger
                        // paging.
                        if(arrayLatestalldata.size()>= 9){
                            // Set before the request so repeated scroll events cannot start a
                            // second one.
                            isLoading = true;
                            // Here the request starts before the listener is notified.
                            latestAllRepository.initNetworkCall();
                            mOnLoadMoreListener.onLoadMore();
                        }
                    }

                }
            }
        }
    }

    public List<LatestFriendDataset> getArrayLatestalldata(){
        return arrayLatestalldata;
    }

    public boolean isLoading() {
        return isLoading;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    public void scheduleNetworkJob(VolleyError error){
        // Errors other than NoConnectionError, and devices below API 21, get no job.
        if(error instanceof NoConnectionError){
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                if(scheduler != null){
                    scheduler.cancelAll();
                }

                ComponentName componentName = new ComponentName(getApplication().getApplicationContext(), NetworkJob.class);
                // Id 123 with NETWORK_TYPE_ANY; scheduling the same id replaces a pending job, and
                // the cancelAll above has already dropped all of this app's jobs.
                JobInfo info = new JobInfo.Builder(123, componentName).setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY).build();
                scheduler = (JobScheduler) getApplication().getApplicationContext().getSystemService(Context.JOB_SCHEDULER_SERVICE);
                if(scheduler != null){
                    scheduler.schedule(info);
                }
            }
        }
    }

    public void callApiService(){
        latestAllRepository.initNetworkCall();
    }

    public LiveData<List<LatestFriendDataset>> getLatestAllLiveData(){
        return latestAllRepository.getLatestAllLiveData();
    }

    public MutableLiveData<Boolean> getEmptyTextLiveData() {
        return latestAllRepository.getEmptyTextLiveData();
    }

    public LiveData<VolleyError> getVolleyErrorLiveData() {
        return latestAllRepository.getVolleyErrorLiveData();
    }
}
