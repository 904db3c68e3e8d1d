/*
 * Runs the registration screen. onCreate shows a player form fragment in a shared container, lets
 * the user switch to a parent form, and starts a refresh of the local country table. When a form
 * fragment reports its input through one of the two listener callbacks, the values are copied into
 * activity fields and a form-encoded POST is queued to the common base URL, and Volley later reads
 * those fields back in getParams. The sign-up source and the email-or-mobile choice, read from
 * preferences at start, decide which contact and social-ID fields are sent. A success reply stores
 * the user's ID, token and nickname, marks the app as logged in and opens the next onboarding
 * screen, while a failure reply shows one field message in an alert.
 */
package com.talveRen.talveRen.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.activeandroid.ActiveAndroid;
import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;
import com.talveRen.talveRen.Model.CountryMetadata;
import com.talveRen.talveRen.R;
import com.talveRen.talveRen.fragment.SignupParentFragment;
import com.talveRen.talveRen.fragment.SignupPlayerFragment;
import com.talveRen.talveRen.utilities.Constant;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.talveRen.talveRen.utilities.NewSharedPrefStorage;
import com.talveRen.talveRen.utilities.SharedprefStorage;
import com.talveRen.talveRen.webservice.NewWebServicePost;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import networkConnectivity.VolleyErrorHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pro.pojo.LoggedUserDetailsMetaData;

import sellaRen.GcProFlurryEventLog;
import sellaRen.ProGlobalMethod;

/** Signup screen: lets the user register as a player or as a parent
 * and sends the registration details to the server.
 */

public class Signup extends FragmentActivity implements  SignupPlayerFragment.Signup_playerfragment_Listener, SignupParentFragment.Signup_parentfragment_Listener  {

    /**
     * Tag built from the class name; the request handlers below log under GlobalApplication.TAG
     * instead.
     */
    private static final String TAG = Signup.class.getName() ;
    /**
     * One fragment manager is used for the first add, both tab switches and the lookups in
     * onBackPressed.
     */
    FragmentManager manager = getSupportFragmentManager();
    TextView tv_welcome,tv_complete_registration,tv_whoyouare,
             tv_player,tv_parent,tv_back;
    LinearLayout li_player,li_parent,li_fragmentlayout;
    RelativeLayout rl_back;
    /**
     * Sign-up source handed to fragments through getMyData and written back to preferences after a
     * parent sign-up; it stays "NATIVE" unless the stored source is TWITTER or FACEBOOK.
     */
    private String myString = "NATIVE";
    GlobalApplication globalvariables;
    String throughsignup,ThroughMobileorEmail;
    Typeface custom_font, custom_font1;
    /**
     * Set to true when a player or parent request is queued and back to false on the reply, on a
     * network error or when the reply cannot be parsed; it stays null until the first request.
     */
    private Boolean isAlreadyRequested ;
    /**
     * Reused for every fragment change; each use begins a new transaction before committing it.
     */
    FragmentTransaction transaction;
    /**
     * Parent inputs and the player password are filled only by the fragment callbacks and read
     * later by the request bodies, so they are null until a Continue callback has run.
     */
    String Parentfirstname,ParentLastname,ParentEmail,Password;
    SharedprefStorage sharedprefStorage;
    NewSharedPrefStorage newSharedPrefStorage;

    /**
     * OTP returned by the addSocialEmail request and passed on to the verification screen.
     */
    private String userAccessOTP ;

    // True when launched from the custom registration flow
    private boolean userRegistrationFlow = false;

    /**
     * Player details start empty. onCreate may overwrite them from the launch extras, and
     * Player_Continue_selected replaces them with the form input before the request is built.
     */
    private String userFirstName = "";
    private String userLastName = "";
    private String userDOB = "";
    private String userGender = "";



    @Override
        protected void onCreate(Bundle savedInstanceState) {

            super.onCreate(savedInstanceState);
            // A window feature must be requested before setContentView, or Android throws when it
            // is requested.
            this.requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.activity_welcome_talveren);

            globalvariables = (GlobalApplication) getApplicationContext();

            //preference
            sharedprefStorage = SharedprefStorage.getInstance(this);
            newSharedPrefStorage = NewSharedPrefStorage.getInstance(this);
            // Stores the device screen resolution under a plain key for use by other screens.
            sharedprefStorage.savePreferences("ScreenResolution",globalvariables.getScreenResolution(this));

            // Copies the in-memory logged-in flag into the gc_sharedpref file; apply writes
            // asynchronously, so the value is visible at once but may reach disk later.
            globalvariables.packagePreferences = getSharedPreferences("gc_sharedpref", MODE_PRIVATE);
            SharedPreferences.Editor editor = globalvariables.packagePreferences.edit();
            editor.putBoolean(globalvariables.ISALREADYLOGGED, globalvariables.isalreadylogged);
            editor.apply();

            tv_welcome = (TextView) findViewById(R.id.tv_welcome);
            tv_complete_registration = (TextView) findViewById(R.id.tv_complete_registration);
            tv_whoyouare = (TextView) findViewById(R.id.tv_whoyouare);
            tv_player = (TextView) findViewById(R.id.tv_player);
            tv_parent = (TextView) findViewById(R.id.tv_parent);
            tv_back = (TextView) findViewById(R.id.tv_back);
            rl_back = (RelativeLayout) findViewById(R.id.rl_back);

            li_fragmentlayout = (LinearLayout) findViewById(R.id.li_fragmentlayout);
            li_player = (LinearLayout) findViewById(R.id.li_player);
            li_parent = (LinearLayout) findViewById(R.id.li_parent);

            // Regular weight for body text and bold for the welcome heading and the two tab
            // labels.
            custom_font = Typeface.createFromAsset(getAssets(), "fonts/Lato-Regular.ttf");
            custom_font1 = Typeface.createFromAsset(getAssets(), "fonts/Lato-Bold.ttf");

            tv_welcome.setTypeface(custom_font1);
            tv_complete_registration.setTypeface(custom_font);
            tv_whoyouare.setTypeface(custom_font);
            tv_back.setTypeface(custom_font);
            tv_player.setTypeface(custom_font1);
            tv_parent.setTypeface(custom_font1);


            // The tab shown as selected gets player_shape and the other gets parent_shape; the
            // click handlers below swap these two backgrounds.
            li_player.setBackgroundResource(R.drawable.player_shape);
            li_parent.setBackgroundResource(R.drawable.parent_shape);


            // Source and contact mode saved by the earlier screen. Both strings are compared in
            // every request body, so they must be in preferences before this screen opens.
            throughsignup = sharedprefStorage.loadPreferences(Constant.WHICHSOURCEFROMSIGNUP);
             ThroughMobileorEmail = sharedprefStorage.loadPreferences(Constant.NATIVEOROTHERFROMSIGNUP);

            // Compared without regard to case; a value matching none of the three branches leaves
            // myString at its "NATIVE" default.
            if (throughsignup.equalsIgnoreCase("NATIVE")) {

                myString = "NATIVE";

            } else if (throughsignup.equalsIgnoreCase("TWITTER")) {

                myString = "TWITTER";

            } else if (throughsignup.equalsIgnoreCase("FACEBOOK")) {

                myString = "FACEBOOK";

            }



            // Goals : To get the Intent objects which is sent from the last screen to the current screen
            Intent intent = getIntent();
            Bundle b = intent.getExtras();
            // Extras are optional. Without them the names stay empty and the flow flag stays
            // false; with them, Bundle.getString returns null for any absent key and getBoolean
            // returns false, replacing the defaults.
            if(b!=null) {

                userRegistrationFlow =b.getBoolean("FromRegistrationFlow");
                userFirstName   = b.getString("userFirstName");
                userLastName    = b.getString("userLastName");
                userDOB         = b.getString("userDOB");
                userGender      = b.getString("userGender");
            }

            // Only this first player fragment receives the prefilled values; fragments created
            // later by the tab clicks get no arguments.
            Bundle bundle = new Bundle();
            bundle.putString("userFirstName",userFirstName);
            bundle.putString("userLastName",userLastName);
            bundle.putString("userDOB",userDOB);
            bundle.putString("userGender", userGender);

            transaction = manager.beginTransaction();
            SignupPlayerFragment fragment = new SignupPlayerFragment();
            fragment.setArguments(bundle);
            // The tag lets onBackPressed find this fragment again.
            transaction.add(R.id.li_fragmentlayout,fragment,"SignupPlayerFragment").commit();

            // Refresh the local country table from the server
            fetchCountryListFromServer();


            // For Title Back Click
            rl_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Closes the screen without sending anything.
                    finish();

                }
            });



            li_player.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    //Player detail
                    li_player.setBackgroundResource(R.drawable.player_shape);
                    // Marks the player tab as selected by giving it player_shape and the parent
                    // tab parent_shape.
                    li_parent.setBackgroundResource(R.drawable.parent_shape);

                    transaction = manager.beginTransaction();
                    // replace removes the parent form without a back stack entry, so its typed
                    // input is dropped; the new player fragment has no arguments and reuses the
                    // tag onBackPressed looks for.
                    transaction.replace(R.id.li_fragmentlayout,new SignupPlayerFragment(),"SignupPlayerFragment");
                    transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                    transaction.commit();

                }
            });

            li_parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    //Parent detail
                    li_player.setBackgroundResource(R.drawable.parent_shape);
                    // Reverses the backgrounds so the parent tab carries the selected shape.
                    li_parent.setBackgroundResource(R.drawable.player_shape);

                    transaction = manager.beginTransaction();
                    // Shows a new parent form under its own tag, discarding the current form and
                    // its input.
                    transaction.replace(R.id.li_fragmentlayout,new SignupParentFragment(),"SignupParentFragment");
                    transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                    transaction.commit();

                }
            });


            //For Back Click
            rl_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Finishes the activity, the same action as the earlier back handler on
                    // rl_back.
                    finish();


                }
            });

    }

    //Player service call
    public void PlayerServiceCall() {

        // Queues the player registration, or in the registration flow the player profile update.
        // userFirstName, userLastName, Password, userDOB and userGender must already hold the form
        // values, because getParams reads them when Volley builds the body. The progress dialog
        // shown here stays up until one of the listeners hides it.
        isAlreadyRequested = true;
        GlobalApplication.ShowProgressDialog(Signup.this);
        StringRequest jsonReq = new StringRequest(Request.Method.POST,
                NewWebServicePost.BaseURL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                Log.d(GlobalApplication.TAG, "Player signup response received");
                // Hides the dialog and clears the flag before parsing, so both happen whichever
                // branch follows.
                GlobalApplication.hideProgressDialog(Signup.this);
                isAlreadyRequested = false;

                try {

                    // Surrounding whitespace is trimmed before parsing; a reply that is not a JSON
                    // object or has no status goes to the catch, where no alert is shown.
                    JSONObject jsonObject = new JSONObject(response.trim());
                    String status = jsonObject.getString("status");

                    // Status "1" means success; any other value is treated as a validation failure
                    // whose messages sit under data.
                    if (status.equalsIgnoreCase("1")) {

                        String userID , accessToken, userNiceName, emailCheckStatus;
                        // Fixed value "2" passed as the email-check status in the saved user
                        // details.
                        emailCheckStatus = "2";



                        // In the registration flow the user already exists, so ID, token and
                        // nickname come from preferences. In a fresh registration they come from
                        // the reply and are saved for later requests, along with the first and
                        // last name joined by a space.
                        if(userRegistrationFlow){
                             userID = sharedprefStorage.loadPreferences(Constant.DEFAULTUSER_ID);
                             accessToken = sharedprefStorage.loadPreferences(Constant.ACCESS_TOKEN);
                             userNiceName = sharedprefStorage.loadPreferences(Constant.DEFAULTUSER_NICKNAME);
                        }
                        else{
                                accessToken = jsonObject.optString("access_token");
                                userID = jsonObject.optString("user_id");
                                userNiceName = jsonObject.optString("user_nicename");


                                sharedprefStorage.savePreferences(Constant.DEFAULTUSER_ID, userID);
                                sharedprefStorage.savePreferences(Constant.ACCESS_TOKEN, accessToken);
                                sharedprefStorage.savePreferences(Constant.DEFAULTUSER_NICKNAME, userNiceName);
                                sharedprefStorage.savePreferences(Constant.USER_NAME, userFirstName + " " + userLastName);

                        }
                        // Marks the session as logged in and remembered in the shared application
                        // object.
                        globalvariables.isalreadylogged = true;
                        globalvariables.IsRememberMe = true;


                        // Delete Logged In user Info Before Saving
                        LoggedUserDetailsMetaData.deleteLoggedInUserRecords();

                        // Store the logged in user
                        ProGlobalMethod.saveLoggedInUserDetails(userID, accessToken, userNiceName, userFirstName + " " + userLastName, "1", "", "", emailCheckStatus,"","","","", 1);

                        // A native sign-up always continues to the ethnic background screen; a
                        // social sign-up goes there only if an email is already stored.
                        if(throughsignup.equalsIgnoreCase("NATIVE")){

                            Intent intent = new Intent();
                            intent.setClass(Signup.this, SignupEthnicBackgroundScreen.class);
                            startActivity(intent);
                        }
                        else{
                            String userEmail = sharedprefStorage.loadPreferences(Constant.USER_EMAIL);
                            // Guards against both a null and an empty stored email before choosing
                            // the next screen.
                            if (userEmail != null && !userEmail.equalsIgnoreCase("")) {

                                Intent intent = new Intent();
                                intent.setClass(Signup.this, SignupEthnicBackgroundScreen.class);
                                startActivity(intent);

                            } else {
                                //go to the setting country & mobile no screen
                                Intent intent = new Intent();
                                intent.setClass(Signup.this, SettingCountryMobileCodeScreen1.class);
                                // The social-sign-up marker is passed both as an intent extra and
                                // as a preference, so the next screen can read it either way.
                                intent.putExtra("throughSignUpOrSetting", "SocialSignUp");
                                sharedprefStorage.savePreferences("throughsignupsetting", "SocialSignUp");
                                startActivity(intent);
                            }


                        }

                    } else {

                        // data is read as text and parsed again, so it must hold a JSON object.
                        // Only user_fname and then user_lname are checked, and the first one
                        // present is shown; a reply carrying other keys shows no alert.
                        String message = jsonObject.getString("data");
                        JSONObject jsonObject1 = new JSONObject(message);
                        if (jsonObject1.has("user_fname")) {
                            String parent_fname = jsonObject1.optString("user_fname");
                            GlobalApplication.showAlert(parent_fname, globalvariables.ALERT, Signup.this);

                        } else if(jsonObject1.has("user_lname")) {

                            String parent_lname = jsonObject1.optString("user_lname");
                            GlobalApplication.showAlert(parent_lname, globalvariables.ALERT, Signup.this);


                        }
                    }


                } catch (JSONException e) {
                    // An unparseable reply only clears the flag; the dialog was already hidden
                    // above and no message is shown.
                    isAlreadyRequested= false;
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {

                // On a network or HTTP error the dialog is hidden, the error type is reported to
                // the event log and the flag is cleared, with nothing shown to the user.
                VolleyLog.d(GlobalApplication.TAG, "Error: " + error.getMessage());
                GlobalApplication.hideProgressDialog(Signup.this);
                GcProFlurryEventLog.getFlurryClassInstance().trackApiResponseFailure(error.toString(),VolleyErrorHelper.getErrorType(error,Signup.this));

                isAlreadyRequested = false;

            }
        }) {


            @Override
            protected Map<String, String> getParams() {
                // Posting parameters
                Map<String, String> params = new HashMap<>();
                // Read when Volley builds the body; the ID and token are sent only in the
                // registration flow, where they identify the existing account.
                String userID =  sharedprefStorage.loadPreferences(Constant.DEFAULTUSER_ID);
                String accessToken =  sharedprefStorage.loadPreferences(Constant.ACCESS_TOKEN);

                // The request key selects the server action: profile_update with profile_type
                // player for an existing user, register otherwise.
                if(userRegistrationFlow){
                        // On Profile Completion Use key value
                        params.put("request", "profile_update");
                        params.put("profile_type", "player");
                        params.put("user_id", userID);
                        params.put("access_token", accessToken);
                }
                else{
                        params.put("request", "register");
                }



                // user_type "1" marks a player and registration_steps is "3"; the parent request
                // sends "2" for both.
                params.put("user_type", "1");
                params.put("user_fname", userFirstName);
                params.put("user_lname", userLastName);
                // Set only by Player_Continue_selected, so it is null if the body is built before
                // that callback.
                params.put("user_pass", Password);
                params.put("user_dob", userDOB);
                params.put("user_gender", userGender);
                params.put("registration_steps", "3");
                params.put("gc_plateform","android");

                // All five values are loaded each time, though each branch below sends only some
                // of them.
                String FacebookUserId = sharedprefStorage.loadPreferences(Constant.FACEBOOK_USER_ID);
                String TwitterUserId = sharedprefStorage.loadPreferences(Constant.TWITTER_USER_ID);
                String useremail = sharedprefStorage.loadPreferences(Constant.USER_EMAIL);
                String Usermobile = sharedprefStorage.loadPreferences(Constant.USER_MOBILE);
                String UserCountryCode = sharedprefStorage.loadPreferences(Constant.USER_LOGINCOUNTRYCODE);

                // Source and contact mode pick signup_by: NATIVE with EMAIL gives "1", NATIVE with
                // MOBILE "2", FACEBOOK with EMAIL "3" and TWITTER with EMAIL "4". Any other pair
                // sends none of the contact or social-ID keys.
                if (throughsignup.equalsIgnoreCase("NATIVE") && ThroughMobileorEmail.equalsIgnoreCase("EMAIL")) {

                    params.put("user_email", useremail);
                    params.put("user_mobile","");
                    params.put("user_mobile_isd","");
                    params.put("user_twid","");
                    params.put("user_fbid","");
                    params.put("signup_by", "1");

                }

                else if (throughsignup.equalsIgnoreCase("NATIVE") && ThroughMobileorEmail.equalsIgnoreCase("MOBILE")) {

                    // remove all punctuations from the mobile no
                    Usermobile = Usermobile.replaceAll("\\p{P}", "").replace(" ", "");

                    params.put("user_email", "");
                    // The mobile number had its Unicode punctuation and spaces removed just above;
                    // for example "(555) 123-4567" becomes "5551234567", while a leading "+" is a
                    // symbol rather than punctuation and stays.
                    params.put("user_mobile",Usermobile);
                    params.put("user_mobile_isd",UserCountryCode);
                    params.put("user_twid","");
                    params.put("user_fbid","");
                    params.put("signup_by", "2");
                }
                else if (throughsignup.equalsIgnoreCase("TWITTER") && ThroughMobileorEmail.equalsIgnoreCase("EMAIL")) {

                    params.put("user_twid", TwitterUserId);
                    // TextUtils.isEmpty is true for null as well as "", so a missing email is sent
                    // as an empty string.
                    params.put("user_email",TextUtils.isEmpty(useremail)==true?"":useremail);
                    params.put("user_fbid","");
                    params.put("signup_by", "4");
                    params.put("user_mobile","");
                    params.put("user_mobile_isd","");

                }
                else if (throughsignup.equalsIgnoreCase("FACEBOOK") && ThroughMobileorEmail.equalsIgnoreCase("EMAIL")) {

                    params.put("user_twid","");
                    // The email is blanked when missing or when it contains "@facebook.com"; the
                    // isEmpty check runs first, so contains is never called on null.
                    params.put("user_email",TextUtils.isEmpty(useremail)==true || useremail.contains("@facebook.com")==true?"":useremail);
                    params.put("user_fbid", FacebookUserId);
                    params.put("signup_by", "3");
                    params.put("user_mobile","");
                    params.put("user_mobile_isd","");

                }

                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();

                // Declares the body as form fields, matching the map returned by getParams.
                headers.put("Content-Type", "application/x-www-form-urlencoded");
                return headers;
            }
        };
        // Adding request to request queue
        GlobalApplication.getInstance().addToRequestQueue(jsonReq,"json_req");

    }

    //parent service call
    public void ParentServiceCall() {

        // Queues the parent registration, or in the registration flow the parent profile update,
        // using the parent names and email stored by Parent_Continue_selected. Unlike the player
        // request, the contact and social values are read from preferences once, when this request
        // object is created.
        isAlreadyRequested = true;
        GlobalApplication.ShowProgressDialog(Signup.this);

        StringRequest jsonReq = new StringRequest(Request.Method.POST,
                NewWebServicePost.BaseURL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                // Hides the progress dialog first, so it goes away whether the reply parses or
                // not.
                Log.d(GlobalApplication.TAG, "Parent signup response received");
                GlobalApplication.hideProgressDialog(Signup.this);

                try {
                    JSONObject jsonObject = new JSONObject(response.trim());
                    String status = jsonObject.getString("status");
                    // The flag is cleared only after status is read; if parsing fails earlier, the
                    // catch clears it instead.
                    isAlreadyRequested = false;
                    if (status.equalsIgnoreCase("1")) {


                        String userID , accessToken , userNiceName ,UserPrfileImagePath;



                        // Same split as the player request: existing credentials from preferences
                        // in the registration flow, otherwise from the reply, then saved to
                        // preferences.
                        if(userRegistrationFlow){
                            // On Profile completion

                             userID = sharedprefStorage.loadPreferences(Constant.DEFAULTUSER_ID);
                             accessToken = sharedprefStorage.loadPreferences(Constant.ACCESS_TOKEN);
                             userNiceName = sharedprefStorage.loadPreferences(Constant.DEFAULTUSER_NICKNAME);
                             // No avatar path is known in the registration flow, so an empty path
                             // is saved; a fresh registration takes it from the avatar field.
                             UserPrfileImagePath = "";

                        }
                        else{

                            // On normal registration
                             accessToken = jsonObject.optString("access_token");
                             userID = jsonObject.optString("user_id");
                             userNiceName = jsonObject.optString("user_nicename");
                             UserPrfileImagePath = jsonObject.optString("avatar");

                            //Saving Parent Info in preferences
                            sharedprefStorage.savePreferences(Constant.DEFAULTUSER_ID, userID);
                            sharedprefStorage.savePreferences(Constant.ACCESS_TOKEN, accessToken);
                            sharedprefStorage.savePreferences(Constant.DEFAULTUSER_NICKNAME, userNiceName);
                        }




                        globalvariables.isalreadylogged = true;
                        globalvariables.IsRememberMe = true;


                        // Delete Logged In user Info Before Saving
                        LoggedUserDetailsMetaData.deleteLoggedInUserRecords();

                        // startActivity only schedules the launch, so the marker, the user save
                        // and the source write below still run in this handler.
                        Intent intent = new Intent();
                        intent.setClass(Signup.this, SignupAboutChildScreen.class);
                        startActivity(intent);
                        sharedprefStorage.savePreferences("throughsignupsetting", "SocialSignUp");


                        // Store the logged in user
                        ProGlobalMethod.saveLoggedInUserDetails(userID, accessToken, userNiceName, userFirstName + " " + userLastName, "2", "", "1", "2","","","",UserPrfileImagePath, 1);

                        //preference
                        sharedprefStorage.savePreferences(Constant.WHICHSOURCEFROMSIGNUP, myString);


                    } else {

                        // Checks parent_fname, parent_lname, user_fname and user_lname in that
                        // order and shows only the first message found.
                        String message = jsonObject.getString("data");
                        JSONObject jsonObject1 = new JSONObject(message);
                        if (jsonObject1.has("parent_fname")) {
                            String parent_fname = jsonObject1.optString("parent_fname");
                            GlobalApplication.showAlert(parent_fname, globalvariables.ALERT, Signup.this);


                        } else if(jsonObject1.has("parent_lname")) {

                            String parent_lname = jsonObject1.optString("parent_lname");
                            GlobalApplication.showAlert(parent_lname, globalvariables.ALERT, Signup.this);


                        }
                        else if (jsonObject1.has("user_fname")) {
                            String parent_fname = jsonObject1.optString("user_fname");
                            GlobalApplication.showAlert(parent_fname, globalvariables.ALERT, Signup.this);


                        } else if(jsonObject1.has("user_lname")) {

                            String parent_lname = jsonObject1.optString("user_lname");
                            GlobalApplication.showAlert(parent_lname, globalvariables.ALERT, Signup.this);


                        }
                    }


                } catch (JSONException e) {
                    // An unparseable reply leaves no alert; only the flag is cleared.
                    isAlreadyRequested = false;
                }

            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {

                VolleyLog.d(GlobalApplication.TAG, "Error: " + error.getMessage());
                GlobalApplication.hideProgressDialog(Signup.this);
                // Network or HTTP failure: the dialog is hidden, the flag cleared and the error
                // type reported to the event log.
                isAlreadyRequested = false;
                GcProFlurryEventLog.getFlurryClassInstance().trackApiResponseFailure(error.toString(),VolleyErrorHelper.getErrorType(error,Signup.this));

            }
        }) {
            // Field initialisers of the anonymous request run when the request is created, so
            // later preference changes do not reach this body.
            String facebookid = sharedprefStorage.loadPreferences(Constant.FACEBOOK_USER_ID);
            String twitterid = sharedprefStorage.loadPreferences(Constant.TWITTER_USER_ID);
            String useremail = sharedprefStorage.loadPreferences(Constant.USER_EMAIL);
            // The mobile number comes from the USERLOGINMOBILE key and is sent as stored, with no
            // punctuation removed.
            String Usermobile = sharedprefStorage.loadPreferences(Constant.USERLOGINMOBILE);
            String UserCountryCode = sharedprefStorage.loadPreferences(Constant.USER_LOGINCOUNTRYCODE);
            // Used only in the registration flow to identify the existing account.
            String userID =  sharedprefStorage.loadPreferences(Constant.DEFAULTUSER_ID);
            String accessToken =  sharedprefStorage.loadPreferences(Constant.ACCESS_TOKEN);




            @Override
            protected Map<String, String> getParams() {
                // Posting parameters
                Map<String, String> params = new HashMap<>();

                // profile_update with profile_type parent for an existing user, register
                // otherwise.
                if(userRegistrationFlow){
                    // On Profile completion
                    params.put("request", "profile_update");
                    params.put("profile_type", "parent");
                    params.put("user_id", userID);
                    params.put("access_token", accessToken);

                }
                else{
                    // On normal registration
                    params.put("request", "register");
                }

                // user_type "2" and registration_steps "2"; parent_email, parent_fname and
                // parent_lname carry the form values.
                params.put("user_type", "2");
                params.put("parent_email", ParentEmail);
                params.put("parent_fname", Parentfirstname);
                params.put("parent_lname", ParentLastname);
                params.put("registration_steps", "2");
                params.put("gc_plateform","android");

                // Same source-to-signup_by mapping as the player request; an unmatched pair sends
                // no contact keys.
                if (throughsignup.equalsIgnoreCase("NATIVE") && ThroughMobileorEmail.equalsIgnoreCase("EMAIL")) {

                    params.put("user_email", useremail);
                    params.put("user_mobile","");
                    params.put("user_mobile_isd","");
                    params.put("user_twid","");
                    params.put("user_fbid","");
                    params.put("signup_by", "1");
                } else if (throughsignup.equalsIgnoreCase("NATIVE") && ThroughMobileorEmail.equalsIgnoreCase("MOBILE")) {

                    params.put("user_email", "");
                    params.put("user_mobile",Usermobile);
                    params.put("user_mobile_isd",UserCountryCode);
                    params.put("user_twid","");
                    params.put("user_fbid","");
                    params.put("signup_by", "2");
                }
                else if (throughsignup.equalsIgnoreCase("TWITTER") && ThroughMobileorEmail.equalsIgnoreCase("EMAIL")) {

                    // For a TWITTER sign-up the email is always sent empty; the second put of
                    // user_email writes the same empty value again.
                    params.put("user_twid", twitterid);
                    params.put("user_email","");
                    params.put("user_fbid","");
                    params.put("signup_by", "4");
                    params.put("user_email", "");
                    params.put("user_mobile","");
                    params.put("user_mobile_isd","");
                }
                else if (throughsignup.equalsIgnoreCase("FACEBOOK") && ThroughMobileorEmail.equalsIgnoreCase("EMAIL")) {

                    params.put("user_twid","");
                    // Blank when the email is missing or contains "@facebook.com"; otherwise the
                    // stored email is sent.
                    params.put("user_email",TextUtils.isEmpty(useremail)==true || useremail.contains("@facebook.com")==true?"":useremail);
                    params.put("user_fbid", facebookid);
                    params.put("signup_by", "3");
                    params.put("user_mobile","");
                    params.put("user_mobile_isd","");
                }

                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // Same form-encoded header as the other requests.
                Map<String, String> headers = new HashMap<>();

                headers.put("Content-Type", "application/x-www-form-urlencoded");
                return headers;
            }
        };
        // Adding request to request queue
        GlobalApplication.getInstance().addToRequestQueue(jsonReq, "json_req");

    }

    //player name number,password, fragment
    @Override
    public void Player_Continue_selected(String player_firstname, String player_last_name,
                                         String password, String dob, String Gender) {


        // Copies the form values into fields before sending, because getParams reads these fields
        // when Volley builds the body.
        this.userFirstName = player_firstname;
        this.userLastName = player_last_name;
        this.Password = password;
        this.userDOB = dob;
        this.userGender = Gender;

        //Call backend
        PlayerServiceCall();
        // Logged after the request is queued; the reply arrives later on a listener.
        Log.d("Signup", "calling Player_continue_selected");


    }

    //parent email,parent name fragment
    @Override
    public void Parent_Continue_selected(String parent_firstname, String parent_last_name, String UserOrParentEmail) {


        // Parent values are stored before the request is queued for the same reason; ParentEmail
        // is also reused by MobileNumberUpdateService.
        Parentfirstname = parent_firstname;
        ParentLastname = parent_last_name;
        ParentEmail = UserOrParentEmail;

        //Call backend
        ParentServiceCall();

    }



    // Interchange data between Signup class and SignupPlayerFragment class
    public String getMyData() {
        // Returns the mapped sign-up source, one of "NATIVE", "TWITTER" or "FACEBOOK".
        return myString;
    }

    // for back pressed
    @Override
    public void onBackPressed() {
        // Looks up both forms by the tags set when they were added or replaced; a lookup returns
        // null if that form is not in the container.
        final SignupPlayerFragment signupPlayerFragment = (SignupPlayerFragment) getSupportFragmentManager().findFragmentByTag("SignupPlayerFragment");
        final SignupParentFragment signupParentFragment = (SignupParentFragment) getSupportFragmentManager().findFragmentByTag("SignupParentFragment");

        // Back closes the screen only while one of the two forms is visible; if neither is, the
        // press is ignored.
        if (signupPlayerFragment != null && signupPlayerFragment.isVisible()) {

            // finish ends the activity and super then runs the default back handling as well.
            finish();
            super.onBackPressed();
        }

        else if (signupParentFragment != null && signupParentFragment.isVisible()) {


            finish();
            super.onBackPressed();

        }
    }


    /**
     *  Method: Fetch all the country list from server
     */
    public void fetchCountryListFromServer(){

        // Delete old existing country Meta Data
        CountryMetadata.deleteAllRecords();

        // The country table was emptied just before this request, so it stays empty until a reply
        // with status "1" refills it; any other status, a parse error or a network error leaves it
        // empty.
        StringRequest jsonReq = new StringRequest(Request.Method.POST,
                NewWebServicePost.BaseURL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                try {
                    JSONObject jsonObject = new JSONObject(response.trim());

                    String status = jsonObject.getString("status");
                    if (status.equalsIgnoreCase("1")) {

                        // optJSONArray returns null rather than throwing when data is missing or
                        // is not an array.
                        JSONArray responseArr = jsonObject.optJSONArray("data");

                        parseAndSaveCountryInfoDatabaseFromResponse(responseArr);

                    } else {
                        String reason = jsonObject.getString("message");
                    }

                } catch (JSONException ignored) {

                }
            }

        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {

                // Logs the error, hides any progress dialog and reports the error type to the
                // event log.
                VolleyLog.d(GlobalApplication.TAG, "Error: " + error.getMessage());
                GlobalApplication.hideProgressDialog(Signup.this);
                GcProFlurryEventLog.getFlurryClassInstance().trackApiResponseFailure(error.toString(),VolleyErrorHelper.getErrorType(error,Signup.this));


                NetworkResponse networkResponse = error.networkResponse;
                if (networkResponse != null && networkResponse.data != null) {

                    switch (networkResponse.statusCode) {

                        case 400:

                            break;

                        case 404:

                            break;
                        case 503:

                            break;
                    }
                }

            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                // Posting parameters
                Map<String, String> params = new HashMap<>();

                // Asks the masterdata action for the countries table.
                params.put("request", "masterdata");
                params.put("table_name", "countries");

                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/x-www-form-urlencoded");
                return headers;
            }
        };
        // Adding request to request queue
        GlobalApplication.getInstance().addToRequestQueue(jsonReq,"json_req");
    }

    /**
     * Parses the response and stores all the countries in the database
     * @param arrayCountryInfo Json Array that contains all the country in Json object
     */
    private void parseAndSaveCountryInfoDatabaseFromResponse(JSONArray arrayCountryInfo) {

        // All country saves share one database transaction: setTransactionSuccessful is reached
        // only after the loop finishes, and finally always ends the transaction, committing or
        // rolling back.
        com.activeandroid.ActiveAndroid.beginTransaction();
        try {
            for (int i = 0; i < arrayCountryInfo.length(); i++) {
                // A malformed entry is skipped with a stack trace, so one bad object does not stop
                // the other countries from being saved.
                try {
                    JSONObject objCountryInfo = arrayCountryInfo.getJSONObject(i);

                    final CountryMetadata objCountryMetaData = new CountryMetadata();

                    // Parse and save country
                    objCountryMetaData.countryId = objCountryInfo.optString("id");
                    // optString returns "" rather than throwing when id or name is absent.
                    objCountryMetaData.countryName = objCountryInfo.optString("name");

                    //CountryISOCode
                    String isoCode = objCountryInfo.optString("iso2_code");
                    // optString yields the text "null" for a JSON null, so that text is checked as
                    // well as a Java null before the code is used.
                    if(isoCode!=null && !isoCode.equalsIgnoreCase("null")){

                        // A code of "do" in any case is stored as "dot"; every other code keeps
                        // the server's text.
                        if(isoCode.equalsIgnoreCase("do"))
                            isoCode = "dot";

                        objCountryMetaData.countryISOCode = isoCode;
                    }
                    else{
                        // Without a usable code the name, with each "&" removed, becomes the key;
                        // for example "Trinidad & Tobago" becomes "Trinidad  Tobago" with a double
                        // space.
                        String countryName = objCountryInfo.optString("name");
                        countryName = countryName.replace("&", "");
                        objCountryMetaData.countryISOCode =  countryName;
                    }

                    // Dialing code as sent by the server, saved with the rest of the entry inside
                    // the transaction.
                    objCountryMetaData.dialingCode = objCountryInfo.optString("phonecode");
                    objCountryMetaData.save();

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            com.activeandroid.ActiveAndroid.setTransactionSuccessful();
        } finally {
            com.activeandroid.ActiveAndroid.endTransaction();
        }
    }


    /**
     * Goals : To show progress dialog and to request server to send the OTP
     * once the OTP is sent to the server along with OTP verify OTP screen is launched
     */
    public void MobileNumberUpdateService() {
        // Sends ParentEmail as the social email of the current user. On status "1" the returned
        // OTP is stored and the verification screen opens with it; otherwise the server's message
        // is shown in an alert.
        GlobalApplication.ShowProgressDialog(Signup.this);
        StringRequest jsonReq = new StringRequest(Request.Method.POST,
                NewWebServicePost.BaseURL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                Log.d(GlobalApplication.TAG, "Social email update response received");
                // The dialog is hidden before parsing, so it also goes away when the reply is
                // malformed.
                GlobalApplication.hideProgressDialog(Signup.this);


                try {
                    // Parsing then JSONObject and JsonArray
                    JSONObject jsonObject = new JSONObject(response.trim());

                    String status = jsonObject.getString("status");
                    if (status.equalsIgnoreCase("1")) {

                        //Goals : To obtain user access OTP from server
                        userAccessOTP = jsonObject.optString("access_otp");

                        // Extras tell the verification screen the process, the source screen, the
                        // email being verified and that the request came from the parent path.
                        Intent intent = new Intent();
                        intent.setClass(Signup.this, SettingVerifyOTPScreen.class);
                        intent.putExtra("ThroughWhichProcess", "SocialSignUp");
                        intent.putExtra("ThroughWhichScreen", "SettingCountryMobileCode");
                        intent.putExtra("WelcomeMessage", "welcomeMessage");
                        intent.putExtra("UserEmailOrMobileInput", ParentEmail);
                        intent.putExtra("UserAccessOTP", userAccessOTP);
                        intent.putExtra("Request","whichRequest");
                        intent.putExtra("fromPlayerOrParent", "Parent");
                        startActivity(intent);
                        sharedprefStorage.savePreferences("throughsignupsetting", "SocialSignUp");


                    } else {
                        // A failure reply must carry a message field; if it is missing, the catch
                        // below swallows the error and no alert appears.
                        String message = jsonObject.getString("message");
                        GlobalApplication.showAlert(message, globalvariables.ALERT, Signup.this);

                    }
                } catch (JSONException ignored) {
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d(GlobalApplication.TAG, "Error: " + error.getMessage());
                GlobalApplication.hideProgressDialog(Signup.this);
                // Error path: logs, hides the dialog and reports the error type, with no message
                // to the user.
                GcProFlurryEventLog.getFlurryClassInstance().trackApiResponseFailure(error.toString(),VolleyErrorHelper.getErrorType(error,Signup.this));

                NetworkResponse networkResponse = error.networkResponse;
                if (networkResponse != null && networkResponse.data != null) {
                    switch (networkResponse.statusCode) {
                        case 400:

                            break;

                        case 404:

                            break;

                        case 503:

                            break;


                    }
                }
            }
        }) {

            @Override
            protected Map<String, String> getParams() {
                // Posting parameters
                Map<String, String> params = new HashMap<>();

                String userId, accessToken;
                // Outside the pro build the credentials come from preferences; in the pro build
                // they come from the first stored logged-in user record.
                if (!ProGlobalMethod.isProApplication()) {
                    userId = sharedprefStorage.loadPreferences(Constant.DEFAULTUSER_ID);
                    accessToken = sharedprefStorage.loadPreferences(Constant.ACCESS_TOKEN);
                } else {
                    List<LoggedUserDetailsMetaData> loggedInUserDetailsArrayList = LoggedUserDetailsMetaData.getAllUserInfo();
                    // get(0) needs at least one stored user record; an empty list throws here
                    // while the body is built.
                    userId = loggedInUserDetailsArrayList.get(0).userID;
                    accessToken = loggedInUserDetailsArrayList.get(0).userAcessToken;
                }
                // Selects the addSocialEmail action under settings, with the email and the user's
                // ID and token.
                params.put("request", "settings");
                params.put("action", "addSocialEmail");
                params.put("userEmail", ParentEmail);
                params.put("access_token", accessToken);
                params.put("user_id", userId);

                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();

                // Marks the body as form-encoded fields.
                headers.put("Content-Type", "application/x-www-form-urlencoded");
                return headers;
            }
        };
        GlobalApplication.getInstance().addToRequestQueue(jsonReq, "json_req");
    }

}
