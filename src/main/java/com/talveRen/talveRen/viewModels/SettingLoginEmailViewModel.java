/*
 * Supports a login-email settings screen. validateEmail checks the address format locally, and the
 * setters pass the email and password fields to a SettingLoginEmailRepository. callApiService
 * starts the request, whose outcome arrives through the change-email and error LiveData.
 * scheduleNetworkJob queues a NetworkJob after a no-connection error.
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
import com.talveRen.talveRen.repositories.SettingLoginEmailRepository;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import networkCall.VolleyServiceType;

public class SettingLoginEmailViewModel extends AndroidViewModel {

    private SettingLoginEmailRepository settingLoginEmailRepository = new SettingLoginEmailRepository();
    private JobScheduler scheduler;

    public SettingLoginEmailViewModel(@NonNull Application application) {
        super(application);
    }

    public boolean validateEmail(String emailStr) {
        Pattern pattern = Pattern.compile("^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*(\\.[A-Za-z]{2,})$");
        Matcher matcher = pattern.matcher(emailStr);

        // matches() requires the whole string to fit the pattern, not just a part of it.
        return matcher.matches();
    }

    public void scheduleNetworkJob(VolleyError volleyError) {
        if (volleyError instanceof NoConnectionError) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // The field is null on the first call, so only later calls clear this app's jobs
                // before scheduling a new one.
                if (scheduler != null) {
                    scheduler.cancelAll();
                }
                ComponentName componentName = new ComponentName(getApplication().getApplicationContext(), NetworkJob.class);
                // Shares id 123 with the other settings view models, so a pending job with that id
                // is replaced. NETWORK_TYPE_ANY holds the job until some connection exists.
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

    public LiveData<String> getChangeAddEmailLiveData() {
        return settingLoginEmailRepository.getChangeAddEmailLiveData();
    }

    public LiveData<VolleyError> getVolleyErrorLiveData() {
        return settingLoginEmailRepository.getVolleyErrorLiveData();
    }

    public void setLoginEmailText(String loginEmailTxt){
        settingLoginEmailRepository.setLoginEmailText(loginEmailTxt);
    }
    public void setPassword(String passwordTxt){
        settingLoginEmailRepository.setPassword(passwordTxt);
    }

    public void setConfirmPassword(String confirmPasswordTxt){
        settingLoginEmailRepository.setConfirmPassword(confirmPasswordTxt);
    }
    public void callApiService(VolleyServiceType volleyServiceType){
        settingLoginEmailRepository.initNetworkCall(volleyServiceType);
    }

    /**
     * Forwarded to a different repository setter than setLoginEmailText; both exist side by side.
     */
    public void setLoginEmail(String loingEmail){
        settingLoginEmailRepository.setLoginEmail(loingEmail);
    }

    public void setNotificationEmail(String notifyEmail){
        settingLoginEmailRepository.setNotificationEmail(notifyEmail);
    }




}
