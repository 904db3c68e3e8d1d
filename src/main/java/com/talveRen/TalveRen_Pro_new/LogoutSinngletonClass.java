/*
 * Logs the user out of the app. doLogoutFromApp shows a confirmation dialog, and only the positive
 * button goes on. It then reads the stored user id and token, sends a push-notification delete
 * request and revokes Facebook permissions. It also clears notifications and the stored
 * video-queue and recent-search data, calls GlobalApplication Logout and empties the external
 * cache. The single shared instance keeps the context, id and token from the last doLogoutFromApp
 * call, so the payload builder and callbacks depend on that call having run. Replies are only
 * logged, and a network error shows an alert and schedules job 123.
 */
package com.talveRen.TalveRen_Pro_new;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.android.volley.VolleyError;
import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.facebook.login.LoginManager;
import com.talveRen.TalveRen.R;
import com.talveRen.talveRen.Model.RecentSearchMetaData;
import com.talveRen.talveRen.Model.VideoQueueMetadata;
import com.talveRen.talveRen.Services.NetworkJob;
import com.talveRen.talveRen.activity.SettingCountryMobileCodeScreen1;
import com.talveRen.talveRen.utilities.Constant;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.talveRen.talveRen.utilities.SharedprefStorage;
import com.talveRen.talveRen.utilities.Utils;
import com.talveRen.talveRen.webservice.NewWebServicePost;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import networkCall.InitiateVolleyNetworkCall;
import networkCall.OnServiceResult;
import networkCall.VolleyServiceType;

import org.json.JSONException;
import org.json.JSONObject;

import pro.pojo.LoggedUserDetailsMetaData;

import sellaRen.ProGlobalMethod;

public class LogoutSinngletonClass implements OnServiceResult {
    /**
     * Created on the first getInstance call and never reset, so values set during one logout
     * remain for the next.
     */
    private static LogoutSinngletonClass ourInstance;
    /**
     * Set by doLogoutFromApp, and both the payload builder and onError read it.
     */
    public Context mcontext;
    private GlobalApplication globalVariables;
    /**
     * Kept so onError can cancel earlier jobs before scheduling again; it is null until the first
     * error.
     */
    private JobScheduler scheduler;
    /**
     * Filled from the first stored user record in the dialog callback; with no record these keep
     * their earlier values, or null on the first logout.
     */
    private String loggedInUserId;
    private String loggedInUserAccessToken;

    public static LogoutSinngletonClass getInstance() {
        if (ourInstance == null){
            ourInstance = new LogoutSinngletonClass();
        }
        return ourInstance;
    }

    private LogoutSinngletonClass() {
    }


    private void initNetworkCallForPushNotificationData() {
        // PushNotficationDelete as the service type routes the reply to the matching branch in
        // getApiResponse.
        new InitiateVolleyNetworkCall(mcontext, createPayloadForService(), 1, NewWebServicePost.BaseURL,
                VolleyServiceType.PushNotficationDelete, LogoutSinngletonClass.this).execute();
    }

    private Map<String, String> createPayloadForService(){
        Map<String, String> params = new HashMap<>();
        params.put("request", "pushNotification");
        params.put("action", "delete");
        params.put("user_id", loggedInUserId);
        params.put("access_token", loggedInUserAccessToken);
        params.put("token_type", "3");
        params.put("token", SharedprefStorage.getInstance(mcontext).loadPreferences(Constant.DEVICE_TOKEN));
        return params;
    }

    @Override
    public void getApiResponse(String result, VolleyServiceType volleyServiceType) {
        if (volleyServiceType == VolleyServiceType.PushNotficationDelete) {
            parseJsonPushNotificationData(result.trim());
        }
    }

    /**
     * Only logs the outcome: a status equal to "1", ignoring case, is success and any other value
     * is failure. A missing status or invalid JSON is printed in the catch, and nothing is
     * retried.
     */
    private void parseJsonPushNotificationData(String response){
        try {
            JSONObject jsonObject = new JSONObject(response);
            String status = jsonObject.getString("status");
            if (status.equalsIgnoreCase("1")) {
                Log.d("LogoutSingletonClass", "Successful");
            } else {
                Log.d("LogoutSingletonClass", "Fail");

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(VolleyError error) {
        // After the alert, a NetworkJob is handed to JobScheduler, which is available from API 21,
        // with the only constraint that some network is connected.
        globalVariables.showNetworkAlertMessage(globalVariables.getNetworkAlertView(), mcontext);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (scheduler != null) {
                // cancelAll removes every job this app has scheduled, not only job 123.
                scheduler.cancelAll();
            }
            ComponentName serviceComponent = new ComponentName(mcontext, NetworkJob.class);
            JobInfo.Builder builder = new JobInfo.Builder(123, serviceComponent);
            builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);
            JobInfo myJobInfo = builder.build();
            scheduler = (JobScheduler) mcontext.getSystemService(Context.JOB_SCHEDULER_SERVICE);
            if (scheduler != null)
                scheduler.schedule(myJobInfo);
        }
    }

    /**
     * Revokes the app's Facebook permissions for the current access token
     * and logs out of the Facebook login manager once the request completes.
     */
    public void disconnectFromFacebook() {

        if (AccessToken.getCurrentAccessToken() == null) {
            return; // already logged out
        }

        // Sends DELETE /me/permissions/ asynchronously. The callback logs out of LoginManager
        // without checking graphResponse, so it does so on success and failure alike.
        new GraphRequest(AccessToken.getCurrentAccessToken(), "/me/permissions/", null, HttpMethod.DELETE, new GraphRequest
                .Callback() {
            @Override
            public void onCompleted(GraphResponse graphResponse) {
                LoginManager.getInstance().logOut();
            }
        }).executeAsync();
    }

    /**
     * Stores the context first, because the dialog callback, the payload builder and onError all
     * read it later.
     */
    public void doLogoutFromApp(Context context){
        mcontext = context;
        globalVariables = (GlobalApplication) context.getApplicationContext();
         String message, positiveText, negTiveText;
        // On the mobile-code settings screen the message is email_not_associated and the negative
        // button reads "Add Email"; elsewhere the dialog is a plain yes/no. In both cases only the
        // positive button logs out.
        if (context instanceof SettingCountryMobileCodeScreen1) {
            message =  context.getString(R.string.email_not_associated);
            positiveText = "Logout";
            negTiveText = "Add Email";
        }
        else {
            message =  "Do you really want to log out?";
            positiveText = "Yes";
            negTiveText = "No";
        }
        ProGlobalMethod.showMessageDialog(context,"", message, new ProGlobalMethod.DialogClickListener() {
            @Override
            public void onDone(String strValue, boolean isClickPositiveBtn) {
                if (!isClickPositiveBtn) {
                    Log.i("TAG", "Ignore");
                }
                else {
                    List<LoggedUserDetailsMetaData> arraylistLoggedUserDetails = LoggedUserDetailsMetaData.getAllUserInfo();
                    // If the user table is empty, the id and token keep their previous values and
                    // the delete request is still sent.
                    if (arraylistLoggedUserDetails.size() > 0){
                        loggedInUserId = arraylistLoggedUserDetails.get(0).userID;
                        loggedInUserAccessToken = arraylistLoggedUserDetails.get(0).userAcessToken;
                    }
                    // The payload is built here, before Logout and the local cleanup below run.
                    initNetworkCallForPushNotificationData();
                    disconnectFromFacebook();
                    SharedprefStorage.getInstance(mcontext).savePreferences(Constant.APP_TUTORIALS, "throughloginsecondtimeprocess");
                    SharedprefStorage.getInstance(mcontext).savePreferences(Constant.FROM_SETTINGSCREEN, "fromsetting");
                    GlobalApplication.clearAllNotifications(mcontext);
                    VideoQueueMetadata.deleteAllVideoData();
                    RecentSearchMetaData.deleteAllPeopleRecentData();
                    GlobalApplication.getInstance().Logout(mcontext);

                    try {
                        File externalCacheDir = mcontext.getExternalCacheDir();
                        // The external cache is cleaned only when external storage is available.
                        if (externalCacheDir != null) {
                            Utils.cleanDirectory(externalCacheDir);
                        }
                    } catch (IOException e) {
                        // A cleaning failure is only logged, because logout has already been done
                        // by this point.
                        Log.e(null,  "Error cleaning cache", e);
                    }
                }
            }
        }, positiveText, negTiveText);
    }
}
