/*
 * Drives an OTP verification screen in settings. The caller fills the SettingVerifyOtpRepository
 * with where the flow came from, the email or mobile input, the entered OTP, ids, tokens and
 * country codes, then starts a request with callApiService. Results come back as LiveData for
 * verification, resend, the timer, toasts, alerts, the splash user and errors. getUserId and
 * getAccessToken read values back from the repository. A no-connection error is handled by
 * scheduleNetworkJob, which queues a NetworkJob that waits for any network.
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
import com.talveRen.talveRen.repositories.SettingVerifyOtpRepository;

import networkCall.VolleyServiceType;

import pro.lordeRia.SignUpFlowResponse;

public class SettingVerifyOtpViewModel extends AndroidViewModel {

    /**
     * Created when the field is initialised, with no Context; setContext supplies one later.
     */
    private SettingVerifyOtpRepository settingVerifyOtpRepository = new SettingVerifyOtpRepository();
    private JobScheduler scheduler;

    public SettingVerifyOtpViewModel(@NonNull Application application) {
        super(application);


    }

    /**
     * Exposes the repository object itself, so callers can reach members that this view model does
     * not forward.
     */
    public SettingVerifyOtpRepository getSettingVerifyOtpRepository(){
        return settingVerifyOtpRepository;
    }

    /**
     * Acts only on a NoConnectionError and only on API 21 or newer. Other errors and older devices
     * are ignored.
     */
    public void scheduleNetworkJob(VolleyError volleyError) {
        if (volleyError instanceof NoConnectionError) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // The field is null until the first job is scheduled, so the cancel runs only on
                // repeat calls. It then removes every job this app has scheduled.
                if (scheduler != null) {
                    scheduler.cancelAll();
                }
                ComponentName componentName = new ComponentName(getApplication().getApplicationContext(), NetworkJob.class);
                // Id 123 is shared with the other settings view models, so this schedule replaces
                // any pending job with that id.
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

    public void setContext(Context context) {
        settingVerifyOtpRepository.setContext(context);
    }

    public void setThroughWhichScreen(String throughScreen){
        settingVerifyOtpRepository.setThroughWhichScreen(throughScreen);
    }

    public void setThroughWhichProcess(String throughWhichProcess){
        settingVerifyOtpRepository.setThroughWhichProcess(throughWhichProcess);
    }

    public void setUserEmailOrMobileInput(String emailOrMobileInput){
        settingVerifyOtpRepository.setUserEmailOrMobileInput(emailOrMobileInput);
    }

    public void setFinalOtp(String finalOtp){
        settingVerifyOtpRepository.setFinalOtp(finalOtp);
    }

    public void setUserAccessOTPCode(String accessOTPCode){
        settingVerifyOtpRepository.setUserAccessOTPCode(accessOTPCode);
    }

    public void callApiService(VolleyServiceType volleyServiceType){
        settingVerifyOtpRepository.initNetworkCall(volleyServiceType);
    }

    public void setUserMobile(String userMobileString){
        settingVerifyOtpRepository.setUserMobile(userMobileString);
    }

    public void setCountryCode(String countryCodeTxt){
        settingVerifyOtpRepository.setCountryCode(countryCodeTxt);
    }

    /**
     * Goes to a different repository setter than setCountryCode above, so the two values are set
     * independently.
     */
    public void setUserCountryCode(String countryCodeRetrieve){
        settingVerifyOtpRepository.setUserCountryCode(countryCodeRetrieve);
    }

    public LiveData<SignUpFlowResponse> getSplashUserLiveData(){
        return settingVerifyOtpRepository.getSplashUserLiveData();
    }

    public LiveData<String> getVerifyOtpLiveData(){
        return settingVerifyOtpRepository.getVerifyOtpLiveData();
    }

    /**
     * Read from the repository on each call; this class keeps no copy of the id or the token
     * below.
     */
    public String getUserId(){
        return settingVerifyOtpRepository.getUserId();
    }

    public String getAccessToken(){
        return settingVerifyOtpRepository.getAccessToken();
    }

    public void setUserId(String userIdStr){
        settingVerifyOtpRepository.setUserId(userIdStr);
    }

    public void setAccessToken(String accessToken){
        settingVerifyOtpRepository.setAccessToken(accessToken);
    }

    public LiveData<Boolean> getOtpTimerLiveData(){
        return settingVerifyOtpRepository.getOtpTimerLiveData();
    }

    public LiveData<String> getResendOtpLiveData(){
        return settingVerifyOtpRepository.getResendOtpLiveData();
    }

    public LiveData<String> getToastLiveData(){
        return settingVerifyOtpRepository.getToastLiveData();
    }

    public LiveData<String> getAlertLiveData(){
        return settingVerifyOtpRepository.getAlertLiveData();
    }

    public LiveData<VolleyError> getVolleyErrorLiveData(){
        return settingVerifyOtpRepository.getVolleyErrorLiveData();
    }

    public void setLoggedInUserId(String loggedInUserIdStr){
        settingVerifyOtpRepository.setLoggedInUserId(loggedInUserIdStr);
    }


    public void setLoggedInUserAccessToken(String loggedInUserAccessTokenString){
        settingVerifyOtpRepository.setLoggedInUserAccessToken(loggedInUserAccessTokenString);
    }


    /**
     * Passed through unchanged; any use of the token happens in the repository.
     */
    public void setDeviceToken(String deviceTokenStr){
        settingVerifyOtpRepository.setDeviceToken(deviceTokenStr);
    }

}
