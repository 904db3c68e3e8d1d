/*
 * Replaces the locally stored country list with entries parsed from a JSON array, and forwards a
 * country-list request to a repository whose results and errors come back as LiveData.
 * parseAndSaveCountryInfoDatabaseFromResponse first clears the old CountryMetadata rows, then
 * saves one row per array element inside a single ActiveAndroid transaction. scheduleNetworkJob
 * queues a job that waits for a network after a no-connection failure.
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

import com.activeandroid.ActiveAndroid;
import com.android.volley.NoConnectionError;
import com.android.volley.VolleyError;
import com.talveRen.talveRen.Model.CountryMetadata;
import com.talveRen.talveRen.Services.NetworkJob;
import com.talveRen.talveRen.repositories.CountryCodeRepository;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CountryCodeViewModel extends AndroidViewModel {

    private CountryCodeRepository countryCodeRepository;
    private JobScheduler scheduler;

    public CountryCodeViewModel(@NonNull Application application) {
        super(application);
        countryCodeRepository = new CountryCodeRepository();
    }

    public void parseAndSaveCountryInfoDatabaseFromResponse(JSONArray countriesArray){
        // The clear runs before beginTransaction, so it is not part of the batch below.
        CountryMetadata.deleteAllRecords();
        ActiveAndroid.beginTransaction();
        try {
            for (int i = 0; i < countriesArray.length(); i++) {
                try {
                    // A JSONException for one element is caught below, so only that element is
                    // skipped and the loop goes on.
                    JSONObject e = countriesArray.getJSONObject(i);
                    CountryMetadata countryMetadata = new CountryMetadata();
                    // optString yields an empty string for a missing key instead of throwing.
                    countryMetadata.countryId = e.optString("id");
                    countryMetadata.countryName = e.optString("name");
                    String iso2_code= e.optString("iso2_code");
                    // optString returns the text "null" for a JSON null value, so that case falls
                    // through to the name-based code.
                    if(iso2_code!=null && !iso2_code.equalsIgnoreCase("null")) {
                        // The match ignores case, so both "DO" and "do" are stored as "dot".
                        if(iso2_code.equalsIgnoreCase("do")){
                            iso2_code="dot";
                        }
                        countryMetadata.countryISOCode = iso2_code;
                    }else {
                        // Without a usable ISO code, the country name with every "&" removed is
                        // used, e.g. "A & B" becomes "A  B".
                        countryMetadata.countryISOCode = countryMetadata.countryName.replace("&","");
                    }

                    countryMetadata.dialingCode = e.optString("phonecode");
                    countryMetadata.save();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Marked successful only after every element has been tried; endTransaction in the
            // finally block closes the transaction even if a save throws.
            ActiveAndroid.setTransactionSuccessful();
        } finally {
            ActiveAndroid.endTransaction();
        }
    }

    public void scheduleNetworkJob(VolleyError error){
        // Only a NoConnectionError on API 21 or later leads to a job.
        if(error instanceof NoConnectionError){
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                if(scheduler != null){
                    scheduler.cancelAll();
                }

                ComponentName componentName = new ComponentName(getApplication().getApplicationContext(), NetworkJob.class);
                // Id 123 with NETWORK_TYPE_ANY: the job runs once any connection exists and
                // replaces a pending job with the same id.
                JobInfo info = new JobInfo.Builder(123, componentName).setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY).build();
                scheduler = (JobScheduler) getApplication().getApplicationContext().getSystemService(Context.JOB_SCHEDULER_SERVICE);
                if(scheduler != null){
                    scheduler.schedule(info);
                }
            }
        }
    }

    public void setContext(Context context){
        countryCodeRepository.setContext(context);
    }

    public LiveData<JSONArray> getCountryCodeLiveData() {
        return countryCodeRepository.getCountryCodeLiveData();
    }

    public LiveData<VolleyError> getVolleyErrorLiveData() {
        return countryCodeRepository.getVolleyErrorLiveData();
    }

    public void callApiServiceForCountryList(){
        countryCodeRepository.initNetworkCallForCountryList();
    }

}
