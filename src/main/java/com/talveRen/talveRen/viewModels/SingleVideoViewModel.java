/*
 * Backs a single-video screen. The setters pass request values, such as the video id, like state,
 * ids and message, to SingleVideoRepository, and callApiService starts a request of the given
 * VolleyServiceType. The repository's LiveData streams carry back video lists along with toast,
 * report-abuse, alert and error values. Video batches given to isNewDataAddedToList build up in a
 * list held here. A NoConnectionError can schedule NetworkJob through JobScheduler to run once a
 * network is available.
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

import com.android.volley.NoConnectionError;
import com.android.volley.VolleyError;
import com.talveRen.talveRen.Services.NetworkJob;
import com.talveRen.talveRen.dataset.HomeVideoMetaData;
import com.talveRen.talveRen.repositories.SingleVideoRepository;

import java.util.ArrayList;
import java.util.List;

import networkCall.VolleyServiceType;

public class SingleVideoViewModel extends AndroidViewModel {
    /**
     * The list only grows, since nothing here removes items. getSingleVideoDataSetList returns
     * this same list object, so a caller's changes to it show up here too.
     */
    private List<HomeVideoMetaData> singleVideoDataSetList = new ArrayList<>();
    private SingleVideoRepository singleVideoRepository;
    private JobScheduler scheduler;

    public SingleVideoViewModel(@NonNull Application application) {
        super(application);
        singleVideoRepository = new SingleVideoRepository();
    }

    /**
     * Appends the whole batch and returns true when it holds at least one item. An empty batch
     * returns false and changes nothing, and a null list throws NullPointerException. Items
     * already in the list are added again.
     */
    public boolean isNewDataAddedToList(List<HomeVideoMetaData> homeVideoMetaDataList) {
        if (homeVideoMetaDataList.size() > 0) {
            singleVideoDataSetList.addAll(homeVideoMetaDataList);
            return true;
        }
        return false;
    }

    public List<HomeVideoMetaData> getSingleVideoDataSetList() {
        return singleVideoDataSetList;
    }

    /**
     * Works as in SettingsViewModel, with the same job id 123 on NetworkJob, so the two view
     * models replace each other's pending job.
     */
    public void scheduleNetworkJob(VolleyError volleyError) {
        if (volleyError instanceof NoConnectionError) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (scheduler != null) {
                    scheduler.cancelAll();
                }
                ComponentName componentName = new ComponentName(getApplication().getApplicationContext(), NetworkJob.class);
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

    /**
     * Starts the request chosen by volleyServiceType. The values given to the setters below are
     * held in the repository, not in this class.
     */
    public void callApiService(VolleyServiceType volleyServiceType) {
        singleVideoRepository.initNetworkCall(volleyServiceType);
    }

    public void setVideoId(String videoId) {
        singleVideoRepository.setVideoId(videoId);
    }

    public LiveData<List<HomeVideoMetaData>> getSingleVideoDataListLiveData() {
        return singleVideoRepository.getSingleVideoDataListLiveData();
    }

    public LiveData<String> getToastLiveData() {
        return singleVideoRepository.getToastLiveData();
    }

    public LiveData<String> getReportAbuseLiveData() {
        return singleVideoRepository.getReportAbuseLiveData();
    }

    public LiveData<String> getAlertLiveData() {
        return singleVideoRepository.getAlertLiveData();
    }
    public LiveData<VolleyError> getVolleyErrorLiveData() {
        return singleVideoRepository.getVolleyErrorLiveData();
    }

    public void setLikeType(String likeType) {
        singleVideoRepository.setLikeType(likeType);
    }

    public void setLikeRequest(boolean isLiked) {
        singleVideoRepository.setLikeRequest(isLiked);
    }

    public void setItemId(String itemId) {
        singleVideoRepository.setItemId(itemId);
    }

    public void setTableId(String tableId) {
        singleVideoRepository.setTableId(tableId);
    }

    public void setUserNiceName(String userNiceName) {
        singleVideoRepository.setUserNiceName(userNiceName);
    }

    public void setMessage(String message) {
        singleVideoRepository.setMessage(message);
    }
}
