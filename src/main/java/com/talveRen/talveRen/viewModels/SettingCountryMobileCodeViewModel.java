/*
 * Backs a settings screen for the mobile number and country code. Every input and API request goes
 * to a SettingCountryMobileCodeRepository, whose LiveData results are exposed here. getCountryIso
 * turns a numeric code string into a region name from a fixed table. scheduleNetworkJob queues a
 * NetworkJob after a no-connection error, so work can resume once a network appears.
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
import com.talveRen.talveRen.repositories.SettingCountryMobileCodeRepository;

import networkCall.VolleyServiceType;

public class SettingCountryMobileCodeViewModel extends AndroidViewModel {

    /**
     * Created with no arguments when the field is initialised, so any Context it needs reaches it
     * only through setContext.
     */
    private SettingCountryMobileCodeRepository settingCountryMobileCodeRepository = new SettingCountryMobileCodeRepository();
    private JobScheduler scheduler;

    public SettingCountryMobileCodeViewModel(@NonNull Application application) {
        super(application);
    }


    /**
     * Compares the input with thirteen fixed code strings in order and returns the name for the
     * first match. Example: "123" gives "macau", while "124" gives an empty string. Ignoring case
     * changes nothing for digits, and a null argument throws NullPointerException.
     */
    public String getCountryIso(String country_codeRetrieve){
        if (country_codeRetrieve.equalsIgnoreCase("38")) {
            return  "canaryislands";
        } else if (country_codeRetrieve.equalsIgnoreCase("43")) {
            return  "channelislands";
        } else if (country_codeRetrieve.equalsIgnoreCase("93")) {
            return  "hawaii";
        } else if (country_codeRetrieve.equalsIgnoreCase("123")) {
            return  "macau";
        } else if (country_codeRetrieve.equalsIgnoreCase("137")) {
            return  "midwayislands";
        } else if (country_codeRetrieve.equalsIgnoreCase("149")) {
            return  "netherlandantilles";
        } else if (country_codeRetrieve.equalsIgnoreCase("151")) {
            return  "nevis";
        } else if (country_codeRetrieve.equalsIgnoreCase("180")) {
            return  "sainteustatius";
        } else if (country_codeRetrieve.equalsIgnoreCase("187")) {
            return  "saipan";
        } else if (country_codeRetrieve.equalsIgnoreCase("211")) {
            return  "tahiti";
        } else if (country_codeRetrieve.equalsIgnoreCase("239")) {
            return  "wakeisland";
        } else if (country_codeRetrieve.equalsIgnoreCase("240")) {
            return  "wallisfutanaiseland";
        } else if (country_codeRetrieve.equalsIgnoreCase("242")) {
            return  "zaire";
        } else {
            // Any code not in the table ends here. Example: "038" does not equal "38", so it
            // returns an empty string.
            return  "";
        }
    }

    /**
     * Only a NoConnectionError on API 21 or newer schedules anything. Other errors and older
     * devices leave everything unchanged.
     */
    public void scheduleNetworkJob(VolleyError volleyError) {
        if (volleyError instanceof NoConnectionError) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Cancelling needs a scheduler from an earlier call, so the first call schedules
                // without clearing. Later calls first drop every job this app has scheduled.
                if (scheduler != null) {
                    scheduler.cancelAll();
                }
                // Uses the Application object itself as the Context, both for the component and
                // for the system service lookup below.
                ComponentName componentName = new ComponentName(getApplication(), NetworkJob.class);
                // Id 123 matches the other settings view models, so this schedule replaces any
                // pending job with that id. NETWORK_TYPE_ANY lets the job run once any connection
                // exists.
                JobInfo info = new JobInfo.Builder(123, componentName)
                        .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                        .build();

                scheduler = (JobScheduler) getApplication().getSystemService(Context.JOB_SCHEDULER_SERVICE);
                if (scheduler != null) {
                    scheduler.schedule(info);
                }
            }
        }
    }

    public void setContext(Context context){
        settingCountryMobileCodeRepository.setContext(context);
    }
    /**
     * Asks the repository on every call, so this class holds no copy of the value.
     */
    public int getUserTermValue(){
        return settingCountryMobileCodeRepository.getUserTermValue();
    }

    public void callApiService(VolleyServiceType volleyServiceType){
        settingCountryMobileCodeRepository.initNetworkCall(volleyServiceType);
    }

    public void setThroughWhichProcess(String throughWhichProcess){
        settingCountryMobileCodeRepository.setThroughWhichProcess(throughWhichProcess);
    }

    public void setUserEmail(String userEmailString){
        settingCountryMobileCodeRepository.setUserEmail(userEmailString);
    }

    public void setUserSelectedMobileOrEmail(int userSelectedMobileOrEmail){
        settingCountryMobileCodeRepository.setUserSelectedMobileOrEmail(userSelectedMobileOrEmail);
    }

    public void setCountryCode(String countryCodeTxt){
        settingCountryMobileCodeRepository.setCountryCode(countryCodeTxt);
    }

    public void setMobileNumber(String mobileNumber){
        settingCountryMobileCodeRepository.setMobileNumber(mobileNumber);
    }

    public LiveData<Boolean> getSignUpGDPRInputsLiveData() {
        return settingCountryMobileCodeRepository.getSignUpGDPRInputsLiveData();
    }

    public LiveData<VolleyError> getVolleyErrorLiveData(){
        return settingCountryMobileCodeRepository.getVolleyErrorLiveData();
    }

    public LiveData<Boolean> getMobileNumberUpdateLiveData(){
        return settingCountryMobileCodeRepository.getMobileNumberUpdateLiveData();
    }

    public int getContactSupport(){
        return settingCountryMobileCodeRepository.getContactSupport();
    }
    public String getMessage(){
        return settingCountryMobileCodeRepository.getMessage();
    }

    public void setUserTermValue(int userTermValue) {
        settingCountryMobileCodeRepository.setUserTermValue(userTermValue);
    }
    /**
     * Read straight from the repository each time; nothing is cached here.
     */
    public String getAccessOtp(){
        return settingCountryMobileCodeRepository.getAccessOtp();
    }
}
