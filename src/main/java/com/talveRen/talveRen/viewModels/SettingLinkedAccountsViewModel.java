/*
 * Connects a linked-accounts settings screen to a SettingLinkedAccountsRepository. The screen
 * hands in social account ids and a Context, starts requests with callApiService, and watches one
 * LiveData per network plus the alert, removal and error streams. On a no-connection error,
 * scheduleNetworkJob queues a NetworkJob that is held back until any network is available.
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
import com.talveRen.talveRen.repositories.SettingLinkedAccountsRepository;

import networkCall.VolleyServiceType;

public class SettingLinkedAccountsViewModel extends AndroidViewModel {

    /**
     * Kept only so the next scheduleNetworkJob call can cancel earlier jobs. It is null until that
     * method first runs on API 21 or newer.
     */
    private JobScheduler scheduler;
    /**
     * Built with no arguments, so the repository receives a Context only through setContext.
     */
    private SettingLinkedAccountsRepository settingLinkedAccountsRepository = new SettingLinkedAccountsRepository();

    public SettingLinkedAccountsViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Ignores every error other than NoConnectionError and does nothing below API 21. On repeat
     * calls it first cancels all of this app's scheduled jobs.
     */
    public void scheduleNetworkJob(VolleyError volleyError) {
        if (volleyError instanceof NoConnectionError) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (scheduler != null) {
                    scheduler.cancelAll();
                }
                ComponentName componentName = new ComponentName(getApplication().getApplicationContext(), NetworkJob.class);
                // Id 123 is shared with the other settings view models. Scheduling a job whose id
                // is already pending replaces that job, so only one such job waits at a time.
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

    public void setContext(Context context){
        settingLinkedAccountsRepository.setContext(context);
    }

    public void setFacebookID(String facebookID){
        settingLinkedAccountsRepository.setFacebookID(facebookID);
    }

    public void setInstaId(String instaId){
        settingLinkedAccountsRepository.setInstaId(instaId);
    }

    public void setGoogleId(String googleId){
        settingLinkedAccountsRepository.setGoogleId(googleId);
    }

    /**
     * The VolleyServiceType alone decides which request the repository starts. This class adds
     * nothing to the call.
     */
    public void callApiService(VolleyServiceType volleyServiceType){
        settingLinkedAccountsRepository.initNetworkCall(volleyServiceType);
    }

    public LiveData<String> getFbConnectLiveData(){
        return settingLinkedAccountsRepository.getFbConnectLiveData();
    }

    public LiveData<String> getTwitterConnectLiveData(){
        return settingLinkedAccountsRepository.getTwitterConnectLiveData();
    }

    public LiveData<String> getLinkedInConnectLiveData(){
        return settingLinkedAccountsRepository.getLinkedInConnectLiveData();
    }

    public LiveData<String> getInstaConnectLiveData(){
        return settingLinkedAccountsRepository.getInstaConnectLiveData();
    }

    public LiveData<String> getGoogleConnectLiveData(){
        return settingLinkedAccountsRepository.getGoogleConnectLiveData();
    }

    public LiveData<String> getAlertLiveData(){
        return settingLinkedAccountsRepository.getAlertLiveData();
    }

    /**
     * Unlike the other result streams, this one carries an Integer rather than a String.
     */
    public LiveData<Integer> getSocialRemoveLiveData(){
        return settingLinkedAccountsRepository.getSocialRemoveLiveData();
    }

    public LiveData<VolleyError> getVolleyErrorLiveData(){
        return settingLinkedAccountsRepository.getVolleyErrorLiveData();
    }

    public void setTwitterID(String twitterID){
        settingLinkedAccountsRepository.setTwitterID(twitterID);
    }

    public void setLinkedInID(String linkedInID){
        settingLinkedAccountsRepository.setLinkedInID(linkedInID);
    }


}
