/*
 * Backs a contact-support form: it checks an email's format locally, passes the email and
 * description to a repository, starts that repository's request and exposes the repository's
 * result, alert and error LiveData. The email and description live only in the repository, so they
 * must be set before callApiServiceForContactSupport runs. After a no-connection failure,
 * scheduleNetworkJob queues a job that waits for a network.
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
import com.talveRen.talveRen.repositories.ContactSupportRepository;

import java.util.regex.Pattern;

public class ContactSupportViewModel extends AndroidViewModel {

    private ContactSupportRepository contactSupportRepository;
    /**
     * Null until the first offline failure; kept so the next failure can cancel jobs through it
     * before scheduling again.
     */
    private JobScheduler scheduler;

    public ContactSupportViewModel(@NonNull Application application) {
        super(application);
        contactSupportRepository = new ContactSupportRepository();
    }

    public boolean validateEmail(String email){
        Pattern EMAIL_ADDRESS_PATTERN = Pattern.compile(
                "^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@" + "[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*" +
                        "(\\.[A-Za-z]{2,})$"
        );
        return EMAIL_ADDRESS_PATTERN.matcher(email).matches();
    }

    public void scheduleNetworkJob(VolleyError error){
        // Any other VolleyError, such as a timeout, schedules nothing.
        if(error instanceof NoConnectionError){
            // JobScheduler exists only from API 21, so older devices get no job.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                if(scheduler != null){
                    scheduler.cancelAll();
                }

                ComponentName componentName = new ComponentName(getApplication().getApplicationContext(), NetworkJob.class);
                // The job runs once any network is up; reusing id 123 means a new schedule
                // replaces a pending job with that id.
                JobInfo info = new JobInfo.Builder(123, componentName).setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY).build();
                scheduler = (JobScheduler) getApplication().getApplicationContext().getSystemService(Context.JOB_SCHEDULER_SERVICE);
                if(scheduler != null){
                    scheduler.schedule(info);
                }
            }
        }
    }

    public void setContext(Context context){
        contactSupportRepository.setContext(context);
    }

    public LiveData<String> getContactSupportLiveData() {
        return contactSupportRepository.getContactSupportLiveData();
    }

    public LiveData<String> getAlertLiveData() {
        return contactSupportRepository.getAlertLiveData();
    }

    public LiveData<VolleyError> getVolleyErrorLiveData() {
        return contactSupportRepository.getVolleyErrorLiveData();
    }

    public void setEmail(String email) {
        contactSupportRepository.setEmail(email);
    }

    public void setDescription(String description) {
        contactSupportRepository.setDescription(description);
    }

    public void callApiServiceForContactSupport() {
        contactSupportRepository.initNetworkCallForContactSupport();
    }
}
