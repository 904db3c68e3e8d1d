/*
 * Links a screen to OtherScreenRepository for account deactivation: the caller sets a context and
 * a password, starts the deactivate call, and watches LiveData for the result, toast text and
 * errors. On a NoConnectionError a background job is scheduled to run when any network is
 * available.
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
import com.talveRen.talveRen.repositories.OtherScreenRepository;

public class OtherScreenViewModel extends AndroidViewModel {

    /**
     * Created in the constructor and also returned whole by getOtherScreenRepository, so callers
     * can use it outside this view model.
     */
    private OtherScreenRepository otherScreenRepository;
    private JobScheduler scheduler;

    public OtherScreenViewModel(Application application) {
        super(application);
        otherScreenRepository = new OtherScreenRepository();
    }

    public OtherScreenRepository getOtherScreenRepository() {
        return otherScreenRepository;
    }



    /**
     * Acts only on NoConnectionError on API 21 or later. A scheduler kept from an earlier call
     * first cancels all of this app's jobs. Job 123 for NetworkJob is then scheduled with a
     * requirement of any network, replacing a pending job with the same id.
     */
    public void scheduleNetworkJob(VolleyError error) {
        if (error instanceof NoConnectionError) {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                if(scheduler != null)scheduler.cancelAll();
                ComponentName componentName = new ComponentName(getApplication().getApplicationContext(), NetworkJob.class);
                JobInfo jobInfo = new JobInfo.Builder(123, componentName)
                        .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                        .build();
                scheduler = (JobScheduler) getApplication().getApplicationContext().getSystemService(Context.JOB_SCHEDULER_SERVICE);
                if (scheduler != null) scheduler.schedule(jobInfo);

            }
        }
    }
    // ********************************************* public methods ***************************************************************
    public void setContext(Context context) {
        // Passed straight to the repository; nothing is kept here.
        otherScreenRepository.setContext(context);
    }

    public void callApiServiceForDeactivateAccount() {
        otherScreenRepository.initNetworkCallForDeactivateAccount();
    }

    // ********************************************* getter methods ***************************************************************

    public LiveData<String> getDeactivateAccountLiveData() { return otherScreenRepository.getDeactivateAccountLiveData(); }

    public LiveData<String> getToastLiveData() { return otherScreenRepository.getToastLiveData(); }

    public LiveData<VolleyError> getVolleyErrorLiveData() { return otherScreenRepository.getVolleyErrorLiveData(); }

    /**
     * Only stores the value in the repository; no request is sent here.
     */
    public void setPasswordValue(String password) {
        otherScreenRepository.setPasswordValue(password);
    }
}
