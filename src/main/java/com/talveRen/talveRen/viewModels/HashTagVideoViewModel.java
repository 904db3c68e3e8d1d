/*
 * Holds the paged list of hashtag videos shown in a RecyclerView and decides when to fetch the
 * next page. Fetched batches are appended with isNewDataAddedToList, and a single null entry can
 * be added to or removed from the list end. listOnScroll starts a page request only when the last
 * item is on screen, no load is running and more data is flagged as available. The loading flag
 * then stays true until setLoading(false) is called. Request inputs such as the hashtag name, like
 * details and message are stored in the repository before callApiService runs.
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
import com.talveRen.talveRen.dataset.HomeVideoMetaData;
import com.talveRen.talveRen.repositories.HashTagVideoRepository;

import java.util.ArrayList;
import java.util.List;

import networkCall.VolleyServiceType;

import pro.dorneTor.OnLoadMoreListener;

public class HashTagVideoViewModel extends AndroidViewModel {

    /**
     * Returned as-is by getHashTagVideosDataSetList, so callers and this class change the same
     * list.
     */
    private List<HomeVideoMetaData> hashTagVideosDataSetList = new ArrayList<>();
    private HashTagVideoRepository hashTagVideoRepository;
    private OnLoadMoreListener onLoadMoreListener;
    /**
     * Both start false, so scrolling fetches nothing until setDataAvailable(true) is called.
     */
    private boolean loading, dataAvailable;
    private JobScheduler scheduler;

    public HashTagVideoViewModel(@NonNull Application application) {
        super(application);
        hashTagVideoRepository = new HashTagVideoRepository();
    }

    /**
     * An empty batch leaves the list unchanged and returns false; otherwise every item is appended
     * in order.
     */
    public boolean isNewDataAddedToList(List<HomeVideoMetaData> hashTagVideoDataList){
        if(hashTagVideoDataList.size()>0) {
            hashTagVideosDataSetList.addAll(hashTagVideoDataList);
            return true;
        }else {
            return false;
        }
    }


    /**
     * Reads the last element, so the list must hold at least one item; a null is added only when
     * the end is not already null, so two calls in a row add just one.
     */
    public boolean isNullAddedToList(){
        if(hashTagVideosDataSetList.get(hashTagVideosDataSetList.size()-1)!=null) {
            hashTagVideosDataSetList.add(null);
            return true;
        }
        return false;
    }

    /**
     * Returns false for an empty list or a non-null last element; only a trailing null is removed.
     */
    public boolean isNullRemovedFromList(){
        if(hashTagVideosDataSetList.size()>0)
            if(hashTagVideosDataSetList.get(hashTagVideosDataSetList.size()-1)==null) {
            hashTagVideosDataSetList.remove(hashTagVideosDataSetList.size()-1);
            return true;
        }
        return false;
    }

    public List<HomeVideoMetaData> getHashTagVideosDataSetList(){
        return hashTagVideosDataSetList;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }
    public boolean isLoading() {
        return this.loading;
    }

    public void setDataAvailable(boolean dataAvailable) {
        this.dataAvailable = dataAvailable;
    }
    public boolean isDataAvailable() {
        return this.dataAvailable;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    public void listOnScroll(LinearLayoutManager mLinearLayoutManager){
        // The last item is in view when visible children plus the first visible position equal the
        // item count, e.g. 5 + 15 == 20.
        if(mLinearLayoutManager!=null &&
                (mLinearLayoutManager.getChildCount() +
                        mLinearLayoutManager.findFirstVisibleItemPosition() ==
                        mLinearLayoutManager.getItemCount())) {
            if(!loading) {
                if(dataAvailable){
                    // Set before the listener and the request so further scroll events are ignored
                    // until setLoading(false).
                    loading = true;
                    onLoadMoreListener.onLoadMore();
                    // Paging always uses HashtagVideos, whatever type was passed to
                    // callApiService.
                    hashTagVideoRepository.initNetworkCall(VolleyServiceType.HashtagVideos);
                }
            }
        }
    }

    public void scheduleNetworkJob(VolleyError error){
        // Only a no-connection failure on API 21 or later schedules a job.
        if(error instanceof NoConnectionError){
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                if(scheduler != null){
                    // Drops every job this app has scheduled before the new one is added.
                    scheduler.cancelAll();
                }

                ComponentName componentName = new ComponentName(getApplication(), NetworkJob.class);
                // Id 123 with NETWORK_TYPE_ANY: the job runs once any network is up and replaces a
                // pending job with that id.
                JobInfo info = new JobInfo.Builder(123, componentName).setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY).build();
                scheduler = (JobScheduler) getApplication().getSystemService(Context.JOB_SCHEDULER_SERVICE);
                if(scheduler != null){
                    scheduler.schedule(info);
                }
            }
        }
    }

    public void callApiService(VolleyServiceType volleyServiceType){
        hashTagVideoRepository.initNetworkCall(volleyServiceType);
    }

    public void setHashTagName(String hashTagName) {
        hashTagVideoRepository.setHashTagName(hashTagName);
    }

    public void setVideoComponentAction(String action) {
        hashTagVideoRepository.setVideoComponentAction(action);
    }

    public LiveData<List<HomeVideoMetaData>> getHashTagVideoLiveData(){
        return hashTagVideoRepository.getHashTagVideoLiveData();
    }

    public MutableLiveData<Boolean> getEmptyTextLiveData() {
        return hashTagVideoRepository.getEmptyTextLiveData();
    }

    public LiveData<String> getReportAbuseLiveData() {
        return hashTagVideoRepository.getReportAbuseLiveData();
    }

    public LiveData<String> getAlertLiveData() {
        return hashTagVideoRepository.getAlertLiveData();
    }

    public LiveData<VolleyError> getVolleyErrorLiveData() {
        return hashTagVideoRepository.getVolleyErrorLiveData();
    }

    public void setHashTagMinValue(String hashTagMinValue) {
        hashTagVideoRepository.setHashTagMinvalue(hashTagMinValue);
    }

    public void setLikeRequest(boolean isLikeOrUnlike) {
        hashTagVideoRepository.setLikeRequest(isLikeOrUnlike);
    }

    public void setItemId(String itemId) {
        hashTagVideoRepository.setItemId(itemId);
    }

    public void setLikeType(String likeType) {
        hashTagVideoRepository.setLikeType(likeType);
    }

    public void setTableId(String tableId) {
        hashTagVideoRepository.setTableId(tableId);
    }

    public void setUserNiceName(String niceName) {
        hashTagVideoRepository.setUserNiceName(niceName);
    }

    public void setMessage(String message) {
        hashTagVideoRepository.setMessage(message);
    }
}
