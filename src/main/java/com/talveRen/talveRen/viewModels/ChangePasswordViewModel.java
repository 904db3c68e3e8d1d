/*
 * Backs the change-password screen. The view passes the old, new and retyped passwords and a
 * context to a repository this class creates, starts the request with
 * callApiServiceForChangePassword, and observes the result, alert and error LiveData the
 * repository exposes.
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
import com.talveRen.talveRen.repositories.ChangePasswordRepository;

public class ChangePasswordViewModel extends AndroidViewModel {
    private ChangePasswordRepository changePasswordRepository;
    private JobScheduler scheduler;

    public ChangePasswordViewModel(@NonNull Application application) {
        super(application);
        changePasswordRepository = new ChangePasswordRepository();
    }

    /**
     * Reacts only to NoConnectionError on Lollipop or later. It cancels all of the app's jobs
     * through the scheduler saved from the last call, then schedules NetworkJob under id 123 with
     * any network required, so the job runs once connectivity returns.
     */
    public void scheduleNetworkJob(VolleyError error) {
        if (error instanceof NoConnectionError) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (scheduler != null) {
                    scheduler.cancelAll();
                }
                ComponentName serviceName = new ComponentName(getApplication().getApplicationContext(), NetworkJob.class);
                JobInfo jobInfo = new JobInfo.Builder(123, serviceName)
                        .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                        .build();

                scheduler = (JobScheduler) getApplication().getApplicationContext().getSystemService(Context.JOB_SCHEDULER_SERVICE);
                if (scheduler != null) {
                    scheduler.schedule(jobInfo);
                }
            }
        }
    }
    /**
     * The given context goes only to the repository; this class itself uses the application
     * context.
     */
    public void setContext(Context context) {
        changePasswordRepository.setContext(context);
    }

    public LiveData<String> getChangePasswordLiveData() {
        return changePasswordRepository.getChangePasswordLiveData();
    }

    public LiveData<String> getAlertLiveData() {
        return changePasswordRepository.getAlertLiveData();
    }

    public LiveData<VolleyError> getVolleyErrorLiveData() {
        return changePasswordRepository.getVolleyErrorLiveData();
    }

    public void setOldPassword(String value) {
        changePasswordRepository.setOldPassword(value);
    }
    public void setNewPassword(String value) {
        changePasswordRepository.setNewPassword(value);
    }
    public void setReTypePassword(String value) {
        changePasswordRepository.setReTypePassword(value);
    }
    public void callApiServiceForChangePassword() {
        changePasswordRepository.initNetworkCallForChangePassword();
    }
}
