/*
 * Drives a password-reset request: it checks an email's format locally, stores the address in a
 * repository, starts that repository's request and exposes its result, alert and error LiveData.
 * When a request fails with no connection, scheduleNetworkJob queues a job for when a network
 * returns.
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
import com.talveRen.talveRen.repositories.ForgotPasswordRepository;

import java.util.regex.Pattern;

public class ForgotPasswordViewModel extends AndroidViewModel {

    private ForgotPasswordRepository forgotPasswordRepository;
    /**
     * Null until the first offline failure fetches the service; after that it is used to cancel
     * earlier jobs.
     */
    private JobScheduler scheduler;

    public ForgotPasswordViewModel(@NonNull Application application) {
        super(application);
        forgotPasswordRepository = new ForgotPasswordRepository();
    }

    public boolean validateEmail(String email){
        Pattern EMAIL_ADDRESS_PATTERN = Pattern.compile(
                "^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@" + "[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*" +
                        "(\\.[A-Za-z]{2,})$"
        );
        return EMAIL_ADDRESS_PATTERN.matcher(email).matches();
    }

    public void scheduleNetworkJob(VolleyError error){
        if(error instanceof NoConnectionError){
            // Below API 21 this method does nothing.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                if(scheduler != null){
                    scheduler.cancelAll();
                }

                ComponentName componentName = new ComponentName(getApplication().getApplicationContext(), NetworkJob.class);
                // With the fixed id 123, a new schedule call replaces a pending job of that id;
                // NETWORK_TYPE_ANY makes it wait for any connection.
                JobInfo info = new JobInfo.Builder(123, componentName).setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY).build();
                scheduler = (JobScheduler) getApplication().getApplicationContext().getSystemService(Context.JOB_SCHEDULER_SERVICE);
                if(scheduler != null){
                    scheduler.schedule(info);
                }
            }
        }
    }

    public void setContext(Context context){
        forgotPasswordRepository.setContext(context);
    }

    public LiveData<String> getForgotPasswordLiveData() {
        return forgotPasswordRepository.getForgotPasswordLiveData();
    }

    public LiveData<String> getAlertLiveData() {
        return forgotPasswordRepository.getAlertLiveData();
    }

    public LiveData<VolleyError> getVolleyErrorLiveData() {
        return forgotPasswordRepository.getVolleyErrorLiveData();
    }

    public void setUserEmail(String userEmail) {
        forgotPasswordRepository.setUserEmail(userEmail);
    }

    public void callApiServiceForForgotPassword() {
        forgotPasswordRepository.initNetworkCallForForgotPassword();
    }
}
