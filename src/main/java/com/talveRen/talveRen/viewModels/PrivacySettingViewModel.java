/*
 * Connects a privacy settings screen to PrivacySettingRepository: a context is set, an update
 * string is sent, and results, alert text and errors come back as LiveData. A NoConnectionError
 * schedules a background job that waits for any network.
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

import com.android.volley.NoConnectionError;
import com.android.volley.VolleyError;
import com.talveRen.talveRen.Services.NetworkJob;
import com.talveRen.talveRen.repositories.PrivacySettingRepository;

public class PrivacySettingViewModel extends AndroidViewModel {

    /**
     * Created in the constructor; every call and getter here delegates to it.
     */
    private PrivacySettingRepository privacySettingRepository;
    private JobScheduler scheduler;

    public PrivacySettingViewModel(Application application) {
        super(application);
        privacySettingRepository = new PrivacySettingRepository();
    }
    /**
     * Does nothing unless the error is a NoConnectionError on API 21 or later. A scheduler kept
     * from a previous call cancels all of this app's jobs. Then job 123 for NetworkJob is
     * scheduled to run on any network; its id is shared with the other view models, so it replaces
     * a pending job with that id.
     */
    public  void scheduleNetworkJob(VolleyError error) {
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

    //**************************************** public methods ************************************************
    public void setContext(Context context) {
        // Handed to the repository as is; this class keeps no reference.
        privacySettingRepository.setContext(context);
    }

    public void callApiServiceForPrivacySettingUpdate(String finalString) {
        // The string is passed unchanged, so it must already hold the complete update.
        privacySettingRepository.initNetworkCallForPrivacySettingUpdate(finalString);
    }

    //**************************************** getter methods ************************************************
    public LiveData<String> getPrivacySettingLiveData() { return privacySettingRepository.getPrivacySettingLiveData(); }

    public LiveData<String> getAlertLiveData() { return privacySettingRepository.getAlertLiveData(); }

    public LiveData<VolleyError> getVolleyErrorLiveData() { return privacySettingRepository.getVolleyErrorLiveData(); }


}
