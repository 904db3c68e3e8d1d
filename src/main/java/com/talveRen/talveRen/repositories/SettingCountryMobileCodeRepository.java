/*
 * Sends two settings requests for the signed-in user, saving the marketing consent choice and
 * verifying a mobile number or adding an email, and reports the outcomes through LiveData. Callers
 * set the context and inputs through setters, fetch the LiveData through the getters so the
 * holders exist, then call initNetworkCall with a service type. createPayloadForService turns the
 * stored inputs into a form map. getApiResponse either flags the consent save at once or parses
 * the verification reply. That parser leaves the access OTP, message and contact support value in
 * fields, which callers read after the LiveData fires.
 */
package com.talveRen.talveRen.repositories;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.android.volley.VolleyError;
import com.talveRen.talveRen.webservice.NewWebServicePost;

import java.util.HashMap;
import java.util.Map;

import networkCall.InitiateVolleyNetworkCall;
import networkCall.OnServiceResult;
import networkCall.VolleyServiceType;

import org.json.JSONException;
import org.json.JSONObject;

import sellaRen.ProGlobalMethod;

public class SettingCountryMobileCodeRepository implements OnServiceResult {


    private MutableLiveData<VolleyError> volleyErrorLiveData;

    private MutableLiveData<Boolean> signUpGDPRInputsLiveData;

    private MutableLiveData<Boolean> mobileNumberUpdateLiveData;

    /**
     * This is the context for the Volley call, so setContext must run before initNetworkCall.
     */
    private Context context;
    private int userTermValue;

    /**
     * During social sign-up, only 1 selects the mobile branch; the default 2, like any other
     * value, selects the email branch.
     */
    private int userSelectedMobileOrEmail = 2;

    /**
     * message, accessOtp and contactSupport are filled only by the mobile reply parser, and each
     * keeps its earlier value when a later reply lacks the key.
     */
    private String message = "";

    private String countryCode;
    private String mobileNumber;

    private String accessOtp = "";

    private String userEmail;

    /**
     * Compared case-insensitively to "SocialSignUp"; any other value sends the mobile verification
     * payload. It must be non-null for MobileNumberUpdate.
     */
    private String throughWhichProcess;

    private int contactSupport;

    public MutableLiveData<Boolean> getSignUpGDPRInputsLiveData() {
        if(signUpGDPRInputsLiveData==null){
            signUpGDPRInputsLiveData = new MutableLiveData<>();
        }
        return signUpGDPRInputsLiveData;
    }

    public MutableLiveData<Boolean> getMobileNumberUpdateLiveData() {
        if(mobileNumberUpdateLiveData==null){
            mobileNumberUpdateLiveData = new MutableLiveData<>();
        }
        return mobileNumberUpdateLiveData;
    }

    public MutableLiveData<VolleyError> getVolleyErrorLiveData() {
        if(volleyErrorLiveData==null){
            volleyErrorLiveData = new MutableLiveData<>();
        }
        return volleyErrorLiveData;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setUserTermValue(int userTermValue) {
        this.userTermValue = userTermValue;
    }

    public int getUserTermValue() {
        return userTermValue;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setUserSelectedMobileOrEmail(int userSelectedMobileOrEmail) {
        this.userSelectedMobileOrEmail = userSelectedMobileOrEmail;
    }

    public void setThroughWhichProcess(String throughWhichProcess) {
        this.throughWhichProcess = throughWhichProcess;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public String getMessage() {
        return message;
    }

    public int getContactSupport() {
        return contactSupport;
    }

    public String getAccessOtp() {
        return accessOtp;
    }

    public void initNetworkCall(VolleyServiceType volleyServiceType){
        int requestType = 1;
        Map<String,String> payloadMap = createPayloadForService(volleyServiceType);
        String baseUrl = NewWebServicePost.BaseURL;
        InitiateVolleyNetworkCall initiateVolleyNetworkCall = new InitiateVolleyNetworkCall(context,payloadMap,requestType,baseUrl,volleyServiceType,this);
        initiateVolleyNetworkCall.execute();
    }


    private Map<String,String> createPayloadForService(VolleyServiceType volleyServiceType){
        Map<String,String> payload = new HashMap<>();
        String userID = ProGlobalMethod.getUserID();
        String accessToken = ProGlobalMethod.getUserAccessToken();
        switch(volleyServiceType){
            case SignUpGDPRInputs:
                payload.put("request", "profile_update");
                payload.put("user_id", userID);
                payload.put("access_token", accessToken);
                payload.put("profile_type", "userMarketing");
                // The value is the string "0" followed by the int, so userTermValue 1 gives "01"
                // and 10 gives "010".
                payload.put("userMarketingFlag", "0"+ userTermValue);
                break;
            case MobileNumberUpdate:
                // Both normalisations run before the branch, so countryCode and mobileNumber must
                // be set even when the email path is taken. For example, "+44" becomes "44", and
                // "(555) 123-4567" loses its parentheses and hyphen, then its spaces, becoming
                // "5551234567".
                String code = countryCode.replace("+","");
                String mobileNumberWithOutSpecialCharacter =  mobileNumber.replaceAll("\\p{P}", "").replace(" ", "");
                if(throughWhichProcess.equalsIgnoreCase("SocialSignUp")){
                    if(userSelectedMobileOrEmail==1){
                        payload.put("request", "settings");
                        payload.put("action", "verifymobile");
                        payload.put("mobile", mobileNumberWithOutSpecialCharacter);
                        payload.put("isd", code);
                        payload.put("access_token", accessToken);
                        payload.put("user_id", userID);
                    }
                    else{
                        payload.put("request", "settings");
                        payload.put("action", "addSocialEmail");
                        payload.put("userEmail", userEmail);
                        payload.put("access_token", accessToken);
                        payload.put("user_id", userID);
                    }
                }
                else{
                    payload.put("request", "settings");
                    payload.put("action", "verifymobile");
                    payload.put("mobile", mobileNumberWithOutSpecialCharacter);
                    payload.put("isd", code);
                    payload.put("access_token", accessToken);
                    payload.put("user_id", userID);
                }
                break;
        }
        return payload;
    }

    @Override
    public void getApiResponse(String response, VolleyServiceType serviceType) {
        switch (serviceType){
            case SignUpGDPRInputs:
                // The consent reply is not read; any response that reaches this callback counts as
                // saved.
                signUpGDPRInputsLiveData.setValue(true);
                break;
            case MobileNumberUpdate:
                parseJsonMobileNumberUpdateData(response.trim());
                break;
        }
    }

    private void parseJsonMobileNumberUpdateData(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            // getString throws on a missing status, so such a reply posts nothing.
            String status = jsonObject.getString("status");
            if (status.equalsIgnoreCase("1")) {
                if(jsonObject.has("access_otp")){
                    // accessOtp is replaced only when the key exists; otherwise the value from an
                    // earlier reply remains.
                    accessOtp = jsonObject.optString("access_otp");
                }
                mobileNumberUpdateLiveData.setValue(true);
            }
            else{
                // A failed reply must carry a message, because getString throws without it and
                // false is then never posted.
                message = jsonObject.getString("message");
                if(jsonObject.has("contactSupport")){
                    contactSupport = jsonObject.optInt("contactSupport");
                }
                mobileNumberUpdateLiveData.setValue(false);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(VolleyError error) {
        // The error is forwarded for both service types. The getter must already have created the
        // holder.
        volleyErrorLiveData.setValue(error);
    }
}
