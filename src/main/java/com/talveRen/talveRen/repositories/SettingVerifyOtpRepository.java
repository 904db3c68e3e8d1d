/*
 * Builds request payloads for the settings OTP flow, the splash profile read and push-notification
 * token calls, sends them through InitiateVolleyNetworkCall, and publishes parsed results to
 * LiveData. Callers set the inputs through the setters, obtain the LiveData through the getters,
 * then call initNetworkCall with a VolleyServiceType. createPayloadForService picks fields by that
 * type, and the response comes back through getApiResponse or onError, which route it to a parser
 * for that type. The splash, verify and resend parsers and onError write straight to the LiveData
 * fields, so the matching getter has to run before the request is sent. A VerifyOtp or
 * PushNotificationDelete response can replace userId and accessToken, which getUserId and
 * getAccessToken expose and the SplashUserData payload sends.
 */
package com.talveRen.talveRen.repositories;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.android.volley.VolleyError;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.talveRen.talveRen.webservice.NewWebServicePost;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.HashMap;
import java.util.Map;

import networkCall.InitiateVolleyNetworkCall;
import networkCall.OnServiceResult;
import networkCall.VolleyServiceType;

import org.json.JSONException;
import org.json.JSONObject;

import pro.lordeRia.SignUpFlowResponse;

import sellaRen.ProGlobalMethod;

/**
 * Implements OnServiceResult so the instance that builds a request also receives its response. One
 * instance holds the inputs of every request type, so values set for an earlier call stay in
 * effect for later ones.
 */
public class SettingVerifyOtpRepository implements OnServiceResult {
    private Context context;
    private MutableLiveData<SignUpFlowResponse> splashUserLiveData;
    private MutableLiveData<String> verifyOtpLiveData, resendOtpLiveData, alertLiveData, toastLiveData;
    private MutableLiveData<Boolean> otpTimerLiveData;
    private MutableLiveData<VolleyError> volleyErrorLiveData;
    /**
     * Request inputs are set through the setters and read when createPayloadForService runs, so
     * they must be set before initNetworkCall. userId and accessToken are also rewritten by the
     * response parsers.
     */
    private String finalOtp, throughWhichScreen, throughWhichProcess, userEmailOrMobileInput, userAccessOTPCode, userMobile, userCountryCode,
    countryCode, loggedInUserId, loggedInUserAccessToken, deviceToken, accessToken, userId;

    /* Initialization Live Data */
    public MutableLiveData<SignUpFlowResponse> getSplashUserLiveData() {
        // Created on first access. parseJsonSplashUserData calls setValue on this field directly,
        // so this getter has to run before a SplashUserData request is sent.
        if (splashUserLiveData == null){
            splashUserLiveData = new MutableLiveData<>();
        }
        return splashUserLiveData;
    }

    public MutableLiveData<String> getVerifyOtpLiveData() {
        if (verifyOtpLiveData == null){
            verifyOtpLiveData = new MutableLiveData<>();
        }
        return verifyOtpLiveData;
    }

    public MutableLiveData<String> getResendOtpLiveData() {
        if (resendOtpLiveData == null){
            resendOtpLiveData = new MutableLiveData<>();
        }
        return resendOtpLiveData;
    }

    public MutableLiveData<Boolean> getOtpTimerLiveData() {
        if (otpTimerLiveData == null) {
            otpTimerLiveData = new MutableLiveData<>();
        }
        return otpTimerLiveData;
    }

    public MutableLiveData<String> getAlertLiveData() {
        if (alertLiveData == null) {
            alertLiveData = new MutableLiveData<>();
        }

        return alertLiveData;
    }

    public MutableLiveData<String> getToastLiveData() {
        if (toastLiveData == null) {
            toastLiveData = new MutableLiveData<>();
        }

        return toastLiveData;
    }

    public MutableLiveData<VolleyError> getVolleyErrorLiveData() {
        if (volleyErrorLiveData == null) {
            volleyErrorLiveData = new MutableLiveData<>();
        }

        return volleyErrorLiveData;
    }

    /* Setter Method */
    public void setContext(Context context) {
        // Passed to InitiateVolleyNetworkCall on each initNetworkCall, so it must be set before
        // the first call.
        this.context = context;
    }

    public void setFinalOtp(String finalOtp) {
        this.finalOtp = finalOtp;
    }

    public void setThroughWhichScreen(String throughWhichScreen) {
        this.throughWhichScreen = throughWhichScreen;
    }

    public void setThroughWhichProcess(String throughWhichProcess) {
        this.throughWhichProcess = throughWhichProcess;
    }

    public void setUserEmailOrMobileInput(String userEmailOrMobileInput) {
        this.userEmailOrMobileInput = userEmailOrMobileInput;
    }

    public void setUserAccessOTPCode(String userAccessOTPCode) {
        this.userAccessOTPCode = userAccessOTPCode;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setUserCountryCode(String userCountryCode) {
        this.userCountryCode = userCountryCode;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public void setLoggedInUserId(String loggedInUserId) {
        this.loggedInUserId = loggedInUserId;
    }

    public void setLoggedInUserAccessToken(String loggedInUserAccessToken) {
        this.loggedInUserAccessToken = loggedInUserAccessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    /**
     * parseJsonVerifyOtpData also writes this field, so after any VerifyOtp response this returns
     * the token from that response rather than the value set here.
     */
    public String getAccessToken() {
        return accessToken;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void initNetworkCall(VolleyServiceType serviceType){
        // The payload is built now from the fields as they are at call time, and this instance is
        // passed as the callback so the result returns through getApiResponse or onError.
        new InitiateVolleyNetworkCall(context, createPayloadForService(serviceType), 1, NewWebServicePost.BaseURL, serviceType, this).execute();
    }

    private Map<String, String> createPayloadForService(VolleyServiceType volleyServiceType){
        // The stored session credentials are sent only by the settings branches of VerifyOtp and
        // ResendOtp. SplashUserData uses the userId and accessToken fields, and the push calls use
        // the loggedIn fields.
        String userID               = ProGlobalMethod.getUserID();
        String userAccessToken      = ProGlobalMethod.getUserAccessToken();
        Map<String, String> payload = new HashMap<>();
        switch (volleyServiceType) {
            case SplashUserData:
                payload.put("request", "profile_read");
                payload.put("request_type", "box_view");
                payload.put("user_id", userId);
                payload.put("access_token", accessToken);
                break;
            case VerifyOtp:
                // throughWhichScreen must be non-null here, and throughWhichProcess must be
                // non-null when the screen matches. Any screen other than SettingCountryMobileCode
                // takes the reactivation branch.
                if (throughWhichScreen.equalsIgnoreCase("SettingCountryMobileCode")){
                    if (throughWhichProcess.equalsIgnoreCase("SocialSignUp")){
                        // For SocialSignUp with a null email-or-mobile input no branch runs, so an
                        // empty payload is sent.
                        if (userEmailOrMobileInput != null){
                            // An input containing "@" is treated as an email and verified with the
                            // OTP plus userAccessOTPCode. Anything else is confirmed as a mobile
                            // number, with the OTP sent under key.
                            if (userEmailOrMobileInput.contains("@")){
                                payload.put("request", "settings");
                                payload.put("action", "verifySettingsOtp");
                                payload.put("otp_code", finalOtp);
                                payload.put("access_otp", userAccessOTPCode);
                                payload.put("access_token", userAccessToken);
                                payload.put("user_id", userID);
                            }else {
                                payload.put("request", "settings");
                                payload.put("action", "confirm_mobile");
                                payload.put("key", finalOtp);
                                payload.put("access_token", userAccessToken);
                                payload.put("user_id", userID);
                            }
                        }
                    }else {
                        payload.put("request", "settings");
                        payload.put("action", "confirm_mobile");
                        payload.put("key", finalOtp);
                        payload.put("access_token", userAccessToken);
                        payload.put("user_id", userID);
                    }
                }else {
                    payload.put("request", "otpVerifyReactivate");
                    payload.put("otp_code", finalOtp);
                    if (userEmailOrMobileInput != null){
                        payload.put("mobile_number", userEmailOrMobileInput);
                    }
                }
                break;
            case ResendOtp:
                // userMobile must be non-null for ResendOtp. Removing Unicode punctuation and
                // spaces turns "(555) 123-4567" into "5551234567". A "+" is a math symbol, not
                // punctuation, so this step keeps it.
                String actualMobileNum = userMobile.replaceAll("\\p{P}", "").replace(" ", "");
                String actualCountryCode = "";
                // The "+" is removed only on the settings screen when a code is present, so "+91"
                // becomes "91".
                if (throughWhichScreen.equalsIgnoreCase("SettingCountryMobileCode") && userCountryCode != null){
                    actualCountryCode = userCountryCode.replace("+", "");
                }
                // This runs before the null check below, so a null userEmailOrMobileInput gives "".
                String loginMobileNum = userEmailOrMobileInput != null ? userEmailOrMobileInput.replaceAll("\\p{P}", "").replace(" ", "") : "";
                if (throughWhichScreen.equalsIgnoreCase("SettingCountryMobileCode")){
                    if (throughWhichProcess.equalsIgnoreCase("SocialSignUp")){
                        if (userEmailOrMobileInput != null){
                            // For email input the OTP is resent against userAccessOTPCode. For
                            // mobile input a verifymobile request carries the cleaned input and
                            // the code without its "+".
                            if (userEmailOrMobileInput.contains("@")){
                                payload.put("request", "settings");
                                payload.put("action", "resendSettingsOtp");
                                payload.put("access_otp", userAccessOTPCode);
                                payload.put("access_token", userAccessToken);
                                payload.put("user_id", userID);
                            }else {
                                payload.put("request", "settings");
                                payload.put("action", "verifymobile");
                                payload.put("mobile", loginMobileNum);
                                payload.put("isd", actualCountryCode);
                                payload.put("access_token", userAccessToken);
                                payload.put("user_id", userID);
                            }
                        }
                    }else {
                        // Outside SocialSignUp the number comes from the cleaned userMobile, and
                        // isd is userCountryCode exactly as given, including any "+".
                        payload.put("request", "settings");
                        payload.put("action", "verifymobile");
                        payload.put("access_token", userAccessToken);
                        payload.put("user_id", userID);
                        payload.put("mobile", actualMobileNum);
                        payload.put("isd", userCountryCode);
                    }
                }else {
                    // The reactivation resend sends the raw input under userEmail, not the cleaned
                    // loginMobileNum.
                    payload.put("request", "userReactivate");
                    payload.put("request_type", "resendOtp");
                    if (userEmailOrMobileInput != null){
                        payload.put("userEmail", userEmailOrMobileInput);
                    }
                }
                break;
            case PushNotificationRegister:
                // Register and delete differ only in action. Both need loggedInUserId,
                // loggedInUserAccessToken and deviceToken set beforehand.
                payload.put("request", "pushNotification");
                payload.put("action", "create");
                payload.put("user_id", loggedInUserId);
                payload.put("access_token", loggedInUserAccessToken);
                payload.put("token_type", "3");
                payload.put("token", deviceToken);
                break;
            case PushNotificationDelete:
                payload.put("request", "pushNotification");
                payload.put("action", "delete");
                payload.put("user_id", loggedInUserId);
                payload.put("access_token", loggedInUserAccessToken);
                payload.put("token_type", "3");
                payload.put("token", deviceToken);
                break;

        }
        return payload;
    }

    @Override
    public void getApiResponse(String response, VolleyServiceType volleyServiceType) {
        // Routes the trimmed body to the parser for the request type this instance sent.
        switch (volleyServiceType) {
            case SplashUserData:
                parseJsonSplashUserData(response.trim());
                break;
            case VerifyOtp:
                parseJsonVerifyOtpData(response.trim());
                break;
            case ResendOtp:
                parseJsonResendOtpData(response.trim());
                break;
            case PushNotificationRegister:
                parseJsonPushNotificationRegisterData(response.trim());
                break;
            case PushNotificationDelete:
                parseJsonPushNotificationDeleteData(response.trim());
        }
    }

    private void parseJsonSplashUserData(String data) {
        GsonBuilder gsonBuilder = new GsonBuilder();
        Gson mGson = gsonBuilder.create();
        // Gson maps the body onto SignUpFlowResponse. Only a status of "1" reaches the LiveData;
        // any other status is dropped without notifying observers.
        SignUpFlowResponse splashUserModelObj = mGson.fromJson(data, SignUpFlowResponse.class);
        String status = splashUserModelObj.getStatus();
        if (status.equals("1")) {
            /* Set object class live data in MutableLiveData.*/
            splashUserLiveData.setValue(splashUserModelObj);
        }
    }

    private void parseJsonVerifyOtpData(String data){
        String message, status;
        try {
            JSONObject jsonObject   = new JSONObject(data);
            status                  = jsonObject.getString("status");
            message                 = jsonObject.getString("message");
            // These fields are read before the status check, so a failed verification also
            // replaces userId and accessToken. optString does not throw when a key is missing.
            userId                  = jsonObject.optString("user_id");
            accessToken             = jsonObject.optString("access_token");
            // Success posts the server message to verifyOtpLiveData and failure posts it to
            // alertLiveData. A missing status or message throws JSONException, which is only
            // logged.
            if (status.equalsIgnoreCase("1")){
                verifyOtpLiveData.setValue(message);
            }else {
                alertLiveData.setValue(message);
            }
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
    }

    private void parseJsonResendOtpData(String data){
        // This is set before parsing, so the timer signal goes out whatever the response holds,
        // even if it fails to parse.
        otpTimerLiveData.setValue(true);
        String message, status;
        try {
            JSONObject jsonObject = new JSONObject(data);
            status = jsonObject.getString("status");
            message = jsonObject.getString("message");
            // A failure message goes to a toast here, whereas verification failures go to an
            // alert.
            if (status.equalsIgnoreCase("1")) {
                resendOtpLiveData.setValue(message);
            }else {
                toastLiveData.setValue(message);
            }
        }catch (Exception e) {
            /* Used to Print and trace the error on the Log Screen.*/
            e.printStackTrace();
        }
    }

    private void parseJsonPushNotificationRegisterData(String data) {
        String status;
        try {
            JSONObject jsonObject = new JSONObject(data);
            status = jsonObject.getString("status");
            // Registration only logs the status and posts nothing to observers.
            Log.i(GlobalApplication.TAG, status);
        }catch (JSONException e2) {
            e2.printStackTrace();
        }
    }

    private void parseJsonPushNotificationDeleteData(String data) {
        String status;
        try {
            JSONObject jsonObject = new JSONObject(data);
            status = jsonObject.getString("status");
            Log.i(GlobalApplication.TAG, status);
            // Unlike verification, userId and accessToken change only when the response carries
            // those keys, so a missing key keeps the previous value.
            if (jsonObject.has("user_id")) {
                userId = jsonObject.optString("user_id");
            }
            if (jsonObject.has("access_token")) {
                accessToken = jsonObject.optString("access_token");
            }
        }catch (JSONException e2) {
            e2.printStackTrace();
        }
    }

    @Override
    public void onError(VolleyError error) {
        // Failures from all request types go to this one LiveData, so the error alone does not say
        // which request failed.
        volleyErrorLiveData.setValue(error);
    }
}
