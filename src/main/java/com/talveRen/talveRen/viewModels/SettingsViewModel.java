/*
 * Holds a user's account settings for a settings screen. callApiService asks SettingsRepositories
 * for the data, and the repository's settings, error and status streams are exposed unchanged.
 * setSettingsData parses a settings JSONObject into plain fields that the getters read, covering
 * login, linked social accounts, privacy and notification flags. These fields are the only state,
 * so each getter returns what the last parse left there. On a Volley NoConnectionError,
 * scheduleNetworkJob registers NetworkJob with JobScheduler so the system runs it once a network
 * is available.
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
import com.talveRen.talveRen.repositories.SettingsRepositories;

import org.json.JSONException;
import org.json.JSONObject;

import sellaRen.ProGlobalMethod;

public class SettingsViewModel extends AndroidViewModel {
    /**
     * Kept from the last scheduleNetworkJob call so that a later call can cancel the app's jobs
     * first. It is null until then, and also when the system returns no scheduler.
     */
    private JobScheduler scheduler;
    private SettingsRepositories settingsRepositories;
    /**
     * Only userlogin and userMobileIsd start as empty strings. The other strings stay null until
     * setSettingsData reads the section that fills them.
     */
    private String userlogin = "", userEmail, userMobile, userType, userMobileIsd = "", fbId, twId, googleId, instaId, linkedInId;
    /**
     * These are boxed Booleans, so each one is null rather than false until setSettingsData reads
     * the privacy or notification section that fills it. Callers that unbox them must allow for
     * that.
     */
    private Boolean profileeveryone, videoeveryone, messageeveryone, profileconnection, videoconnection, messageconnection, profileonlyme, videoonlyme,
            messageonlyme, notificationCheckboxRequestVideo, emailCheckBoxRequestVideo, mobileCheckBoxRequstVideo, userCheckBoxValue,
            userNotificationConnectionRequest, userNotificationMessageEmailRequest, userNotificationMessageMobileRequest, noticonnectionreq, messageconnectionreq, mobileconnectionreq,
            emailmessage, notimessage, mobilemessage, notisharevideo, messagesharevideo, mobilesharevideo, noticomments, messagecomments, mobilecomments,
            notigcnews, messagegcnews, mobilegcnews;

    public SettingsViewModel(@NonNull Application application) {
        super(application);
        // One repository per view model: callApiService and every LiveData getter below go through
        // this same instance.
        settingsRepositories = new SettingsRepositories();
    }

    public String getUserlogin() {
        return userlogin;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public String getUserType() {
        return userType;
    }

    public String getUserMobileIsd() {
        return userMobileIsd;
    }

    public String getFbId() {
        return fbId;
    }

    public String getTwId() {
        return twId;
    }

    public String getInstaId() {
        return instaId;
    }

    public String getGoogleId() {
        return googleId;
    }

    public String getLinkedInId() {
        return linkedInId;
    }

    public Boolean getProfileeveryone() {
        return profileeveryone;
    }

    public Boolean getVideoeveryone() {
        return videoeveryone;
    }

    public Boolean getMessageeveryone() {
        return messageeveryone;
    }

    public Boolean getProfileconnection() {
        return profileconnection;
    }

    public Boolean getVideoconnection() {
        return videoconnection;
    }

    public Boolean getMessageconnection() {
        return messageconnection;
    }

    public Boolean getProfileonlyme() {
        return profileonlyme;
    }

    public Boolean getVideoonlyme() {
        return videoonlyme;
    }

    public Boolean getMessageonlyme() {
        return messageonlyme;
    }

    public Boolean getNotificationCheckboxRequestVideo() {
        return notificationCheckboxRequestVideo;
    }

    public Boolean getEmailCheckBoxRequestVideo() {
        return emailCheckBoxRequestVideo;
    }

    public Boolean getMobileCheckBoxRequstVideo() {
        return mobileCheckBoxRequstVideo;
    }

    public Boolean getUserCheckBoxValue() {
        return userCheckBoxValue;
    }

    public Boolean getUserNotificationConnectionRequest() {
        return userNotificationConnectionRequest;
    }

    public Boolean getUserNotificationMessageEmailRequest() {
        return userNotificationMessageEmailRequest;
    }

    public Boolean getUserNotificationMessageMobileRequest() {
        return userNotificationMessageMobileRequest;
    }

    public Boolean getNoticonnectionreq() {
        return noticonnectionreq;
    }

    public Boolean getMessageconnectionreq() {
        return messageconnectionreq;
    }

    public Boolean getMobileconnectionreq() {
        return mobileconnectionreq;
    }

    public Boolean getEmailmessage() {
        return emailmessage;
    }

    public Boolean getNotimessage() {
        return notimessage;
    }

    public Boolean getMobilemessage() {
        return mobilemessage;
    }

    public Boolean getNotisharevideo() {
        return notisharevideo;
    }

    public Boolean getMessagesharevideo() {
        return messagesharevideo;
    }

    public Boolean getMobilesharevideo() {
        return mobilesharevideo;
    }

    public Boolean getNoticomments() {
        return noticomments;
    }

    public Boolean getMessagecomments() {
        return messagecomments;
    }

    public Boolean getMobilecomments() {
        return mobilecomments;
    }

    public Boolean getNotigcnews() {
        return notigcnews;
    }

    public Boolean getMessagegcnews() {
        return messagegcnews;
    }

    public Boolean getMobilegcnews() {
        return mobilegcnews;
    }

    /**
     * Reads each section with optJSONObject, which gives null for a missing or non-object key, so
     * an absent section leaves its fields at their previous values. Inside a section, getString
     * throws for a missing key, and the single catch then skips every later section while fields
     * already assigned keep their new values. For example, a login_details without userType sets
     * the four earlier login fields and stops before fb_details is read.
     */
    public void setSettingsData(JSONObject jsonObject) {
        try {
            JSONObject loginObject = jsonObject.optJSONObject("login_details");
            if (loginObject != null) {
                userlogin = loginObject.getString("userLogin");
                userEmail = loginObject.getString("userEmail");
                userMobile = loginObject.getString("userMobile");
                userMobileIsd = loginObject.getString("userMobileIsd");
                userType = loginObject.getString("userType");
            }

            JSONObject fbObject = jsonObject.optJSONObject("fb_details");
            JSONObject twObject = jsonObject.optJSONObject("tw_details");
            JSONObject instaObject = jsonObject.optJSONObject("insta_details");
            JSONObject googleObject = jsonObject.optJSONObject("google_details");
            if (fbObject != null) {
                fbId = fbObject.getString("fbId");
            }
            if (twObject != null) {
                twId = twObject.getString("twId");
            }
            // optString gives an empty string when instaId or googleId is missing, so unlike fbId
            // and twId these keys cannot stop the parse.
            if (instaObject != null) {
                instaId = instaObject.optString("instaId");
            }
            if (googleObject != null) {
                googleId = googleObject.optString("googleId");
            }

            // The LinkedIn id is read only when isProApplication is true. Otherwise linkedInId
            // keeps whatever it held, which is null on first use.
            if (ProGlobalMethod.isProApplication()) {
                JSONObject lnkdObject = jsonObject.optJSONObject("lnkd_details");
                if (lnkdObject != null) {
                    linkedInId = lnkdObject.getString("lnkdId");
                }
            }

            JSONObject privacyObject = jsonObject.optJSONObject("user_privacy");
            if (privacyObject != null) {
                Boolean prfEvryOne, vdoEvryOne, mssEvryOne, prfCon, vdoCon, mssCon, prfOnly, vdoOnly, mssOnly;
                // optBoolean yields false for a missing or unparsable key, so a partial
                // user_privacy object turns each missing flag into false, not null.
                prfEvryOne = privacyObject.optBoolean("profile_everyone");
                vdoEvryOne = privacyObject.optBoolean("video_everyone");
                mssEvryOne = privacyObject.optBoolean("messaging_everyone");

                prfCon = privacyObject.optBoolean("profile_connections");
                vdoCon = privacyObject.optBoolean("video_connections");
                mssCon = privacyObject.optBoolean("messaging_connections");

                prfOnly = privacyObject.optBoolean("profile_onlyme");
                vdoOnly = privacyObject.optBoolean("video_onlyme");
                mssOnly = privacyObject.optBoolean("messaging_onlyme");

                profileeveryone = prfEvryOne;
                videoeveryone = vdoEvryOne;
                messageeveryone = mssEvryOne;
                profileconnection = prfCon;
                videoconnection = vdoCon;
                messageconnection = mssCon;
                profileonlyme = prfOnly;
                videoonlyme = vdoOnly;
                messageonlyme = mssOnly;
            }

            JSONObject userNotifyObject = jsonObject.optJSONObject("user_notify");
            if (userNotifyObject != null) {
                Boolean notiRequest, emailRequest, mobRequest, userCheckBox,
                        notiMssRequest, emailMssRequest, mobMssRequest,
                        notiMessage, emailMessage, mobMessage,
                        notiShrVdo, emailShrVdo, mobShrVdo,
                        notiComments, emailComments, mobComments,
                        notiVdoRequest, emailVdoRequest, mobVdoRequest;

                //CheckBox
                notiVdoRequest = userNotifyObject.optBoolean("block_noti_requestuploads");
                emailVdoRequest = userNotifyObject.optBoolean("block_mail_requestuploads");
                mobVdoRequest = userNotifyObject.optBoolean("block_mob_requestuploads");
                userCheckBox = userNotifyObject.optBoolean("user_marketing_flag");
                // The three block_*_requestuploads flags and user_marketing_flag fill the four
                // checkbox fields.
                notificationCheckboxRequestVideo = notiVdoRequest;
                emailCheckBoxRequestVideo = emailVdoRequest;
                mobileCheckBoxRequstVideo = mobVdoRequest;
                userCheckBoxValue = userCheckBox;

                //Messages
                notiMssRequest = userNotifyObject.optBoolean("block_noti_messages");
                emailMssRequest = userNotifyObject.optBoolean("block_mail_messages");
                mobMssRequest = userNotifyObject.optBoolean("block_mob_messages");
                // The block_*_messages flags go into the userNotification* fields, with the noti
                // one stored in userNotificationConnectionRequest. The connection-request keys are
                // stored just below.
                userNotificationConnectionRequest = notiMssRequest;
                userNotificationMessageEmailRequest = emailMssRequest;
                userNotificationMessageMobileRequest = mobMssRequest;

                noticonnectionreq = userNotifyObject.optBoolean("block_noti_connection_req");
                messageconnectionreq = userNotifyObject.optBoolean("block_mail_connection_req");
                mobileconnectionreq = userNotifyObject.optBoolean("block_mob_connection_req");
                //Likes
                notiRequest = userNotifyObject.optBoolean("block_noti_likes");
                emailRequest = userNotifyObject.optBoolean("block_mail_likes");
                mobRequest = userNotifyObject.optBoolean("block_mob_likes");

                // The block_*_likes flags are stored in emailmessage, notimessage and
                // mobilemessage, so those three getters report the likes keys.
                emailmessage = emailRequest;
                notimessage = notiRequest;
                mobilemessage = mobRequest;

                //Share Videos
                notiMessage = userNotifyObject.optBoolean("block_noti_sharvideo");
                emailMessage = userNotifyObject.optBoolean("block_mail_sharvideo");
                mobMessage = userNotifyObject.optBoolean("block_mob_sharvideo");

                // block_*_sharvideo fills the *sharevideo fields, with the mail value stored in
                // messagesharevideo.
                notisharevideo = notiMessage;
                messagesharevideo = emailMessage;
                mobilesharevideo = mobMessage;

                //Comment on video
                notiShrVdo = userNotifyObject.optBoolean("block_noti_commentvideo");
                emailShrVdo = userNotifyObject.optBoolean("block_mail_commentvideo");
                mobShrVdo = userNotifyObject.optBoolean("block_mob_commentvideo");

                // block_*_commentvideo fills the *comments fields, with the mail value stored in
                // messagecomments.
                noticomments = notiShrVdo;
                messagecomments = emailShrVdo;
                mobilecomments = mobShrVdo;

                //TalveRen News
                notiComments = userNotifyObject.optBoolean("block_noti_goldcleatsnews");
                emailComments = userNotifyObject.optBoolean("block_mail_goldcleatsnews");
                mobComments = userNotifyObject.optBoolean("block_mob_goldcleatsnews");

                // The three news keys fill the *gcnews fields, with the mail value stored in
                // messagegcnews.
                notigcnews = notiComments;
                messagegcnews = emailComments;
                mobilegcnews = mobComments;
            }
        } catch (JSONException e) {
            // Only logs the error. The method returns normally, so a caller cannot tell a partial
            // parse from a full one.
            e.printStackTrace();
        }
    }

    /**
     * Acts only on NoConnectionError and on API level 21 or later, where JobScheduler exists; any
     * other error, or an older device, does nothing. cancelAll on a scheduler kept from an earlier
     * call drops every job the app has scheduled, not just this one. The job id is 123 with the
     * NetworkJob service, the same as in SingleVideoViewModel, so scheduling again replaces a
     * pending job with that id rather than adding a second one. NETWORK_TYPE_ANY lets the system
     * run the job as soon as any connection is up.
     */
    public void scheduleNetworkJob(VolleyError volleyError) {
        if (volleyError instanceof NoConnectionError) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (scheduler != null) {
                    scheduler.cancelAll();
                }
                ComponentName componentName = new ComponentName(getApplication().getApplicationContext(), NetworkJob.class);
                JobInfo info = new JobInfo.Builder(123, componentName)
                        .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                        .build();

                // getSystemService may return null, hence the check. The reference is kept so the
                // next call can run cancelAll on it.
                scheduler = (JobScheduler) getApplication().getApplicationContext().getSystemService(Context.JOB_SCHEDULER_SERVICE);
                if (scheduler != null) {
                    scheduler.schedule(info);
                }
            }
        }
    }

    /**
     * This getter and the two below hand out the repository's own streams unchanged; nothing in
     * this class posts to them.
     */
    public LiveData<JSONObject> getSettingsLiveData() {
        return settingsRepositories.getSettingsLiveData();
    }

    public LiveData<VolleyError> getVolleyErrorLiveData() {
        return settingsRepositories.getVolleyErrorLiveData();
    }

    public LiveData<String> getStatusLiveData() {
        return settingsRepositories.getStatusLiveData();
    }

    /**
     * Only starts the request through the repository and returns before any data arrives. This
     * class does not itself pass the result to setSettingsData.
     */
    public void callApiService() {
        settingsRepositories.initNetworkCall();
    }
}
