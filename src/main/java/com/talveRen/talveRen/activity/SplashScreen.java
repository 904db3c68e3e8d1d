/*
 * Shows the splash logo for the active app flavour, fills the local country table from the server
 * when it is empty, and two seconds later routes the user onward. When the saved registration flag
 * is "true" and a stored user exists, a profile read is sent and getApiResponse picks the next
 * screen from its reply. In the other cases that reach a decision, callLoginBaseOnAppFlavour opens
 * a login or intro screen. Both requests report back through getApiResponse or onError, keyed by
 * VolleyServiceType. On a lost connection onError schedules NetworkJob, and the broadcast receiver
 * re-issues the matching request when a retry broadcast arrives, reusing the user list filled by
 * the delayed callback.
 */
package com.talveRen.talveRen.activity;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.activeandroid.ActiveAndroid;
import com.android.volley.NoConnectionError;
import com.android.volley.VolleyError;
import com.talveRen.talveRen.Model.CountryMetadata;
import com.talveRen.talveRen.R;
import com.talveRen.talveRen.Services.NetworkJob;
import com.talveRen.talveRen.dataset.ChatBotAnswerDataSet;
import com.talveRen.talveRen.utilities.Constant;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.talveRen.talveRen.utilities.SharedprefStorage;
import com.talveRen.talveRen.webservice.NewWebServicePost;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import networkCall.InitiateVolleyNetworkCall;
import networkCall.OnServiceResult;
import networkCall.VolleyServiceType;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pro.activities.ProLoginActivity;
import pro.pojo.ChatBotMetaData;
import pro.pojo.LoggedUserDetailsMetaData;
import pro.lordeRia.SignUpFlowResponse;

import sellaRen.ProGlobalMethod;

public class SplashScreen extends AppCompatActivity implements OnServiceResult {
    private RelativeLayout splashRootView;
    private JobScheduler scheduler;
    private static final String TAG = SplashScreen.class.getName();
    GlobalApplication globalVariables;
    private SharedprefStorage sharedprefStorage;
    /**
     * Filled by the delayed callback in onCreate and reused by the broadcast receiver to repeat
     * the profile read; it stays null until that callback has run.
     */
    List<LoggedUserDetailsMetaData> loggedUserDetailsMetaDataList;
    List<CountryMetadata> countryMetaDataArrayList = new ArrayList<CountryMetadata>();
    /**
     * Set from the "versionUpdate" object of a profile reply; appVersionType keeps its earlier
     * value when a later reply has no such object.
     */
    private String appVersionType, appNewUpdateContent;
    private ImageView ivSplash;
    private String userTermsGDPRValue;
    private String userMarketingGDPRValue;
    private String userEmail, userMobile, userSocialEmailId;
    /**
     * Guards against registering the receiver a second time when onResume runs again after a
     * pause.
     */
    private boolean isReceiverRegistered;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        sharedprefStorage = SharedprefStorage.getInstance(getApplicationContext());
        globalVariables = (GlobalApplication) getApplicationContext();
        splashRootView = (RelativeLayout) findViewById(R.id.splash_root_view);
        ImageView ivSplash = (ImageView) findViewById(R.id.ivSplash);
        // Non-pro builds show one logo and pro builds another; the choice comes from
        // ProGlobalMethod.isProApplication.
        if (!ProGlobalMethod.isProApplication()) {
            ivSplash.setImageResource(R.drawable.splash_logo1);
        } else {
            ivSplash.setImageResource(R.drawable.splash_logo_pro);
        }
        countryMetaDataArrayList = CountryMetadata.getAllCountries();
        // Countries are fetched only when the table is empty; a table that already has rows is not
        // refreshed here.
        if (countryMetaDataArrayList.size() <= 0) {
            initNetworkCallForCountryList();
        }

        Handler handler = new Handler();
        // Runs on the main thread after 2000 ms, so the logo stays up at least that long whether
        // or not the country request has finished.
        handler.postDelayed(() -> {
            if (sharedprefStorage.loadPreferences(Constant.SAVE_REGISTRATIONFLOW).equalsIgnoreCase("true")) {
                loggedUserDetailsMetaDataList = LoggedUserDetailsMetaData.getAllUserInfo();
                // When the lookup returns null nothing else happens: no request is sent and no
                // screen is opened.
                if (loggedUserDetailsMetaDataList != null) {
                    if (loggedUserDetailsMetaDataList.size() <= 0) {
                        callLoginBaseOnAppFlavour();
                        return;
                    }
                    // Only the first stored user is used; the reply arrives in getApiResponse
                    // under SplashUserData.
                    initNetworkCallForSignUpFlow(loggedUserDetailsMetaDataList.get(0).getUserAcessToken(), loggedUserDetailsMetaDataList.get(0).userID);
                }
            } else {
                callLoginBaseOnAppFlavour();
            }
        }, 2000);


    }

    /**
     * Lets a later broadcast repeat a request that failed; it is listening only between onResume
     * and onDestroy.
     */
    private BroadcastReceiver networkBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction() != null) {
                if (intent.getAction().equalsIgnoreCase("CountryListBroadcast")) {
                    initNetworkCallForCountryList();
                } else if(intent.getAction().equalsIgnoreCase("SplashUserDataBroadcast")){
                    // The profile retry needs the user list from the delayed callback, so a
                    // broadcast that arrives before that callback ran is ignored.
                    if (loggedUserDetailsMetaDataList != null){
                        initNetworkCallForSignUpFlow(loggedUserDetailsMetaDataList.get(0).getUserAcessToken(), loggedUserDetailsMetaDataList.get(0).userID);
                    }
                }
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("CountryListBroadcast");
        intentFilter.addAction("SplashUserDataBroadcast");
        // Registered once and unregistered in onDestroy; the try/catch there absorbs the failure
        // when no registration is active.
        if (!isReceiverRegistered) {
            registerReceiver(networkBroadcastReceiver, intentFilter);
            isReceiverRegistered = true;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Unregistering a receiver that is not registered throws IllegalArgumentException; the
            // catch only prints it.
            unregisterReceiver(networkBroadcastReceiver);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Writes the login flags to preferences before leaving, then starts the next screen and
     * finishes this one so Back does not return to the splash.
     */
    private void callLoginBaseOnAppFlavour(){
        String hasAlreadySeenFlag;
        sharedprefStorage.savePreferences(Constant.ISALREADY_LOGIN, "true");
        sharedprefStorage.savePreferences(Constant.THROUGH_PUSH_LOGIN, "throughlogin");
        sharedprefStorage.savePreferences(Constant.APP_TUTORIALS, "throughloginprocess");
        hasAlreadySeenFlag = sharedprefStorage.loadPreferences("hasUserAlreadySeenIntroVideo");
        if (!ProGlobalMethod.isProApplication()) {

            Intent loginpage = new Intent();

            // Non-pro users go straight to the login screen only when the stored flag equals "yes"
            // in any letter case; a missing or other value sends them to the intro screen first.
            if (hasAlreadySeenFlag != null && hasAlreadySeenFlag.equalsIgnoreCase("yes")) {
                loginpage.setClass(SplashScreen.this, LoginScreen.class);
            } else {
                loginpage.setClass(SplashScreen.this, ApplicationIntroScreen.class);
            }
            startActivity(loginpage);
            finish();
        } else {
            Intent loginpage = new Intent();
            loginpage.setClass(SplashScreen.this, ProLoginActivity.class);
            startActivity(loginpage);
            finish();
        }
    }

    /**
     * Requests the user's profile ("profile_read") with the stored access token; the
     * SplashUserData tag routes the reply back to getApiResponse.
     */
    private void initNetworkCallForSignUpFlow(String access_token, String userId) {
        Map<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("request", "profile_read");
        stringStringMap.put("request_type", "box_view");
        stringStringMap.put("user_id", userId);
        stringStringMap.put("access_token", access_token);

        InitiateVolleyNetworkCall volleyServiceCall = new InitiateVolleyNetworkCall(SplashScreen.this, stringStringMap
                , 1, NewWebServicePost.BaseURL
                , VolleyServiceType.SplashUserData
                , this);
        volleyServiceCall.execute();
    }

    /**
     * Asks for the "countries" master table; the reply is handled in the CountryList case of
     * getApiResponse.
     */
    private void initNetworkCallForCountryList() {
        Map<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("request", "masterdata");
        stringStringMap.put("table_name", "countries");
        InitiateVolleyNetworkCall volleyServiceCall = new InitiateVolleyNetworkCall(SplashScreen.this, stringStringMap
                , 1, NewWebServicePost.BaseURL
                , VolleyServiceType.CountryList
                , this);
        volleyServiceCall.execute();
    }

    /**
     * Replaces the whole country table: old rows are deleted, then every entry is saved inside one
     * ActiveAndroid transaction so the inserts are committed together.
     */
    private void parseAndSaveCountryInfoDatabaseFromResponse(JSONArray countryDataMetaDataObject) {
        // The delete runs before beginTransaction, outside the transaction that wraps the inserts.
        CountryMetadata.deleteAllRecords();
        CountryMetadata lib_CountryMetadata;
        ActiveAndroid.beginTransaction();
        try {
            for (int i = 0; i < countryDataMetaDataObject.length(); i++) {
                // A malformed entry is skipped on its own; the loop goes on and the transaction is
                // still marked successful.
                try {
                    JSONObject country_Json_Objects = countryDataMetaDataObject.getJSONObject(i);
                    lib_CountryMetadata = new CountryMetadata();
                    lib_CountryMetadata.countryId = country_Json_Objects.optString("id");
                    String countryName = country_Json_Objects.optString("name");
                    lib_CountryMetadata.countryName = countryName;

                    String countrIsoCode = country_Json_Objects.optString("iso2_code");
                    // optString turns a JSON null into the text "null", so that case falls back to
                    // the country name with every "&" removed, e.g. "Trinidad & Tobago" becomes
                    // "Trinidad  Tobago".
                    if (countrIsoCode == null || countrIsoCode.equalsIgnoreCase("null")) {
                        lib_CountryMetadata.countryISOCode = countryName.replace("&", "");
                    } else {
                        // The code "do" is stored as "dot"; every other code is kept as sent.
                        if (countrIsoCode.equalsIgnoreCase("do")) {
                            countrIsoCode = "dot";
                        }
                        lib_CountryMetadata.countryISOCode = countrIsoCode;
                    }
                    lib_CountryMetadata.dialingCode = country_Json_Objects.optString("phonecode");
                    lib_CountryMetadata.save();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Reached only when no exception escapes the loop; endTransaction in finally commits
            // when the transaction was marked successful and otherwise discards the inserts.
            ActiveAndroid.setTransactionSuccessful();

        } finally {
            ActiveAndroid.endTransaction();
        }

    }

    @Override
    public void getApiResponse(String result, VolleyServiceType volleyRequestType) {
        switch (volleyRequestType) {
            case CountryList: {
                Log.d(GlobalApplication.TAG, result.trim());
                try {
                    JSONObject countryMetadataObject = new JSONObject(result.trim());
                    String status = countryMetadataObject.getString("status");
                    // Only a status of "1" saves the list; any other status leaves the table as it
                    // was, and a JSON error is only printed.
                    if (status.equalsIgnoreCase("1")) {
                        JSONArray countryResultDataListArray = countryMetadataObject.optJSONArray("data");
                        Log.i("coutry length ", "" + countryResultDataListArray.length());
                        parseAndSaveCountryInfoDatabaseFromResponse(countryResultDataListArray);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            break;
            case SplashUserData: {
                /********************SignUpFlowResponse Response Parsing Area***************/
                Gson gson;
                gson = new GsonBuilder().create();
                // Gson maps the whole reply onto SignUpFlowResponse; the raw string is parsed
                // again below with org.json just to read the "versionUpdate" object.
                SignUpFlowResponse signUpFlowResponse = gson.fromJson(result, SignUpFlowResponse.class);
                if (signUpFlowResponse != null && signUpFlowResponse.getStatus().equals("1")) {
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(result.trim());
                        JSONObject versionObject = jsonObject.optJSONObject("versionUpdate");
                        String currentVersion = ProGlobalMethod.currentApplicationVersionName(this);
                        String newVersion = "";
                        if (versionObject != null) {
                            appVersionType = versionObject.optString("type");
                            appNewUpdateContent = versionObject.optString("whats_new");
                            newVersion = versionObject.optString("version");
                        }

                        if (appVersionType != null) {
                            // A "critical" update blocks navigation only when compareVersionNames
                            // rates the server version above the installed one; the popup is shown
                            // and the method returns without opening any screen.
                            if (appVersionType.equalsIgnoreCase("critical") && ProGlobalMethod.compareVersionNames(newVersion, currentVersion) > 0) {
                                globalVariables.criticalVersionUpdatePopup(this, appNewUpdateContent, appVersionType);
                                return;
                            }
                        }

                        userTermsGDPRValue = signUpFlowResponse.getData().getProfile().getUserTermsGDPRValue();
                        userMarketingGDPRValue = signUpFlowResponse.getData().getProfile().getUserMarketingGDPRValue();

                        userEmail = signUpFlowResponse.getData().getProfile().getUserEmail();
                        userMobile = signUpFlowResponse.getData().getProfile().getUserMobile();
                        userSocialEmailId = signUpFlowResponse.getData().getProfile().getUserSocialEmailId();
                        // A profile with no email, no mobile, a social email id of "0" and a user
                        // type id other than "2" is sent to add contact details; the splash is not
                        // finished on this path.
                        if (TextUtils.isEmpty(userEmail) && TextUtils.isEmpty(userMobile) && userSocialEmailId.equalsIgnoreCase("0") && !signUpFlowResponse.getData().getProfile().getUserType().getUserTypeId().equals("2")) {
                            // update Email Screen
                            Intent addEmailScreen = new Intent(this, SettingCountryMobileCodeScreen1.class);
                            addEmailScreen.putExtra("isLoggedIn", true);
                            addEmailScreen.putExtra("throughSignUpOrSetting", "SocialSignUp");
                            startActivity(addEmailScreen);
                            return;
                        }

                        // Looks up the current user's stored chatbot answers; when the first
                        // record holds more than three answers, the picture from the third answer
                        // (index 2) is compressed and uploaded as the profile image.
                        List<ChatBotMetaData> chatBotMetaDataList = ChatBotMetaData.getAllChatMetaDataRecords(ProGlobalMethod.getUserID());
                        try {
                            if (chatBotMetaDataList != null) {
                                if (chatBotMetaDataList.size() > 0) {
                                    String json = chatBotMetaDataList.get(0).getAnswerJson();
                                    if (!json.isEmpty()) {
                                        List<ChatBotAnswerDataSet> answerDataSetList = Arrays.asList(new Gson().fromJson(json, ChatBotAnswerDataSet[].class));
                                        if (answerDataSetList.size() > 3) {
                                            Uri prevImage = Uri.parse(answerDataSetList.get(2).getPlayerPicture());
                                            if (prevImage != null) {
                                                File compressedFile = new File(prevImage.getPath());
                                                File compressedImageFile = Compressor.getDefault(this).compressToFile(compressedFile);
                                                globalVariables.uploadProfileImage(compressedImageFile, this);
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // Any failure in the picture step deletes all stored chatbot data, and
                            // navigation continues below.
                            e.printStackTrace();
                            ChatBotMetaData.deleteAllChatBotMetaData();
                        }
                        // Non-pro builds go to the GDPR screen when the terms value is "2" and to
                        // the home screen otherwise; pro builds always go home. Every branch sets
                        // the tutorial preference and finishes the splash.
                        if (!ProGlobalMethod.isProApplication()) {
                            if (userTermsGDPRValue.equalsIgnoreCase("2")) {
                                Intent homepage = new Intent();
                                homepage.setClass(SplashScreen.this, GDPRActivity.class);
                                homepage.putExtra("FROMLOGIN", "login");
                                sharedprefStorage.savePreferences(Constant.APP_TUTORIALS, "throughsignupprocess");
                                startActivity(homepage);
                                finish();
                            } else {
                                Intent homepage = new Intent();
                                homepage.setClass(SplashScreen.this, HomeScreen.class);
                                homepage.putExtra("FROMLOGIN", "login");
                                sharedprefStorage.savePreferences(Constant.APP_TUTORIALS, "throughsignupprocess");
                                startActivity(homepage);
                                finish();
                            }
                        } else {
                            Intent homepage = new Intent();
                            homepage.setClass(SplashScreen.this, HomeScreen.class);
                            homepage.putExtra("FROMLOGIN", "login");
                            sharedprefStorage.savePreferences(Constant.APP_TUTORIALS, "throughsignupprocess");
                            startActivity(homepage);
                            finish();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }
            break;
            default:
                break;
        }
    }

    @Override
    public void onError(VolleyError volleyError) {
        // Only a missing connection is handled; any other error leaves the splash on screen with
        // no route taken.
        if (volleyError instanceof NoConnectionError) {
            globalVariables.showNetworkAlertMessage(splashRootView, SplashScreen.this);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Jobs scheduled earlier through the stored scheduler are cancelled first; the
                // field is null until the first connection error in this activity.
                if (scheduler != null) {
                    scheduler.cancelAll();
                }
                // run NetworkJob once a network connection is available
                ComponentName serviceName = new ComponentName(this, NetworkJob.class);
                // Uses a fixed job id and lets the job start only once any network is available.
                JobInfo jobInfo = new JobInfo.Builder(123, serviceName).setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY).build();
                scheduler = (JobScheduler) getSystemService(JOB_SCHEDULER_SERVICE);
                if (scheduler != null) {
                    scheduler.schedule(jobInfo);
                }
            }
        }

    }
}
