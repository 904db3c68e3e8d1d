/*
 * Forwards an email-notification setting to a repository, starts that repository's request and
 * exposes its result, alert and error LiveData. The value is held by the repository, so
 * setEmailNotificationValue must come before callApiServiceForEmailAndNotification. After a
 * no-connection failure, scheduleNetworkJob queues a job that runs once a network is present.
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
import com.talveRen.talveRen.repositories.EmailAndNotificationRepository;

public class EmailAndNotificationViewModel extends AndroidViewModel {

    private EmailAndNotificationRepository emailAndNotificationRepository;
    /**
     * Stays null until the first offline failure, then holds the service so later calls can cancel
     * its jobs first.
     */
    private JobScheduler scheduler;

    public EmailAndNotificationViewModel(@NonNull Application application) {
        super(application);
        emailAndNotificationRepository = new EmailAndNotificationRepository();
    }

    public void scheduleNetworkJob(VolleyError error) {
        // Only a NoConnectionError leads to a job; other failures are left to the caller.
        if (error instanceof NoConnectionError) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (scheduler != null) {
                    // cancelAll removes every job this app has scheduled, not only the one made
                    // here, before the new one is added.
                    scheduler.cancelAll();
                }

                ComponentName componentName = new ComponentName(getApplication().getApplicationContext(), NetworkJob.class);
                // Id 123 and NETWORK_TYPE_ANY: the job waits for any connection and replaces a
                // pending job with the same id.
                JobInfo info = new JobInfo.Builder(123, componentName).setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY).build();
                scheduler = (JobScheduler) getApplication().getApplicationContext().getSystemService(Context.JOB_SCHEDULER_SERVICE);
                if (scheduler != null) {
                    scheduler.schedule(info);
                }
            }
        }
    }

    public void setContext(Context context){
        emailAndNotificationRepository.setContext(context);
    }

    public void setEmailNotificationValue(String emailNotificationValue) {
        emailAndNotificationRepository.setEmailNotificationValue(emailNotificationValue);
    }

    public void callApiServiceForEmailAndNotification() {
        emailAndNotificationRepository.initNetworkCallForEmailAndNotification();
    }

    public LiveData<String> getEmailAndNotificationLiveData() {
        return emailAndNotificationRepository.getEmailAndNotificationLiveData();
    }

    public LiveData<String> getAlertLiveData() {
        return emailAndNotificationRepository.getAlertLiveData();
    }

    public LiveData<VolleyError> getVolleyErrorLiveData() {
        return emailAndNotificationRepository.getVolleyErrorLiveData();
    }
}
