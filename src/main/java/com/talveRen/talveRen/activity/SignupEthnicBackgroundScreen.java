/*
 * Collects an ethnic background choice and a nationality during signup, posts them to the profile
 * service, and then moves on to the physical attributes step. onCreate wires up the radio group,
 * the read-only nationality field and the continue button. The field opens SignupCountryScreen,
 * and onActivityResult writes the chosen country back into it; changes to either input run
 * ValidateFunction, which enables or disables continue. Continue calls Ethenicservice, guarded by
 * isServiceCompleted so that only one request is in flight, and the response opens either the next
 * screen or a critical update popup. onCreate also re-registers the push token, deleting a stale
 * stored token before registering the current one.
 */
package com.talveRen.talveRen.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;
import com.talveRen.talveRen.Model.TutorialsMetaData;
import com.talveRen.talveRen.R;
import com.talveRen.talveRen.handler.FlurryEventHandler.FlurryEventHandler;
import com.talveRen.talveRen.utilities.Constant;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.talveRen.talveRen.utilities.SharedprefStorage;
import com.talveRen.talveRen.webservice.NewWebServicePost;
import com.google.firebase.iid.FirebaseInstanceId;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import networkConnectivity.VolleyErrorHelper;

import org.json.JSONException;
import org.json.JSONObject;

import pro.activities.AnimationBaseActivity;

import sellaRen.GcProFlurryEventLog;
import sellaRen.ProGlobalMethod;

/**
 * Back navigation is blocked by onBackPressed, so the screen is left only by the forward
 * navigation in Ethenicservice's response.
 */
public class SignupEthnicBackgroundScreen extends AnimationBaseActivity {
    SharedprefStorage sharedprefStorage;
    GlobalApplication globalvariables;

    /**
     * The seven radio buttons are children of this group; the checked child's position becomes the
     * submitted ethnic value.
     */
    RadioGroup rg_ethnic;
    EditText et_nationality;
    LinearLayout li_continue;
    TextView tv_nationality, tv_ethenic;
    RadioButton rb_asian, rb_african, rb_middle_eastern, rb_european, rb_north_american, rb_south_american, rb_latin;
    Dialog welcome_messageDialog;
    /**
     * countryname is only displayed in et_nationality, while countrycode is what gets posted as
     * user_nationality. Both are null until a country result arrives.
     */
    String countryname, countrycode,CurrentApplicationversion,applicationVersionName;
    /**
     * Request code passed to startActivityForResult and matched again in onActivityResult.
     */
    private static final int COUNTRY_CODE = 1;
    /**
     * pos is the zero-based child index of the checked button, and Selectedpos is that index plus
     * one, which is the value sent to the server.
     */
    int pos, Selectedpos,Applicationversionnumber;
    Typeface custom_font, custom_font1;
    /**
     * Both are filled from the versionUpdate object of a successful Ethenicservice response.
     */
    String appVersionType;
    private String appNewUpdateContent;
    /**
     * Set to true just before Ethenicservice is dispatched and reset to false by its response or
     * error handler, so repeated taps do not queue duplicate requests.
     */
    private boolean isServiceCompleted = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because Android rejects window features requested after
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_ethnic_background);
        globalvariables = (GlobalApplication) getApplicationContext();
        sharedprefStorage = SharedprefStorage.getInstance(SignupEthnicBackgroundScreen.this);

        custom_font = Typeface.createFromAsset(getAssets(), "fonts/Lato-Regular.ttf");
        custom_font1 = Typeface.createFromAsset(getAssets(), "fonts/Lato-Bold.ttf");

        tv_ethenic = (TextView) findViewById(R.id.tv_ethenic);
        tv_nationality = (TextView) findViewById(R.id.tv_nationality);

        rg_ethnic = (RadioGroup) findViewById(R.id.rg_ethnic);
        rb_african = (RadioButton) findViewById(R.id.rb_african);
        rb_asian = (RadioButton) findViewById(R.id.rb_asian);
        rb_european = (RadioButton) findViewById(R.id.rb_european);
        rb_latin = (RadioButton) findViewById(R.id.rb_latin);
        rb_middle_eastern = (RadioButton) findViewById(R.id.rb_middle_eastern);
        rb_north_american = (RadioButton) findViewById(R.id.rb_north_american);
        rb_south_american = (RadioButton) findViewById(R.id.rb_south_american);

        et_nationality = (EditText) findViewById(R.id.et_nationality);
        li_continue = (LinearLayout) findViewById(R.id.li_continue);


        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Lato-Bold.ttf");
        tv_ethenic.setTypeface(typeface);
        tv_nationality.setTypeface(typeface);

        // Because the field cannot take focus, the keyboard never opens; its text changes only
        // when onActivityResult sets the picked country.
        et_nationality.setFocusable(false);
        et_nationality.setClickable(true);

        // Continue starts disabled and is enabled only by ValidateFunction once both inputs are
        // filled.
        li_continue.setEnabled(false);

        rb_asian.setTypeface(typeface);
        rb_african.setTypeface(typeface);
        rb_european.setTypeface(typeface);
        rb_latin.setTypeface(typeface);
        rb_middle_eastern.setTypeface(typeface);
        rb_north_american.setTypeface(typeface);
        rb_south_american.setTypeface(typeface);

        // The welcome dialog is shown on top of the form each time the activity is created.
        welcomemessagepopup();
        // This clears any checked button before the change listener is attached below, so it
        // triggers no validation callback.
        rg_ethnic.clearCheck();

        PackageManager manager = this.getPackageManager();


        // If the package lookup fails, both CurrentApplicationversion and applicationVersionName
        // stay null.
        try {
            PackageInfo info = manager.getPackageInfo(
                    this.getPackageName(), 0);
            CurrentApplicationversion = info.versionName;
            applicationVersionName = "TalveRen/"+CurrentApplicationversion+"/android";
        } catch (PackageManager.NameNotFoundException e2) {
            e2.printStackTrace();
        }

        rg_ethnic.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // i is the id of the newly checked button. For example, if the third child of the
                // group is checked, pos becomes 2 and Selectedpos becomes 3.
                pos = rg_ethnic.indexOfChild(findViewById(i));
                Selectedpos = pos + 1;
                ValidateFunction();

            }
        });

        et_nationality.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This also runs when onActivityResult sets the country name, so picking a country
                // can enable continue.
                ValidateFunction();
            }
        });

        et_nationality.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SignupEthnicBackgroundScreen.this, SignupCountryScreen.class);
                // The extra marks this screen as the caller of the country picker.
                intent.putExtra("COUNTRYNAME", "ETHENICBACKGROUND");
                startActivityForResult(intent, COUNTRY_CODE);

            }
        });

        li_continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation startAnimation = AnimationUtils.loadAnimation(SignupEthnicBackgroundScreen.this, R.anim.buttonanimation);
                li_continue.startAnimation(startAnimation);
                // With no connection, only an alert is shown and the guard flag is left untouched,
                // so the user can tap again later.
                if (globalvariables.haveNetworkConnection(SignupEthnicBackgroundScreen.this)) {
                    if (!isServiceCompleted) {
                        isServiceCompleted = true;
                        Ethenicservice();
                    }

                } else {
                    globalvariables.Networkalertmessage(SignupEthnicBackgroundScreen.this);
                }
            }
        });

        // The stored token is read before it is overwritten below, so that a change of device
        // token can be detected.
        String token = sharedprefStorage.loadPreferences(Constant.DEVICE_TOKEN);
        if (FirebaseInstanceId.getInstance().getToken() != null) {
            // A delete is sent only when a token was stored earlier and it differs from the
            // current one. On first use the stored token is null, so only registration happens.
            if ((!FirebaseInstanceId.getInstance().getToken().equalsIgnoreCase(token)) && (token != null)) {
                Pushnotificationdeleteservice();
            }
            // The save must come after Pushnotificationdeleteservice builds its request, which has
            // already read the old token, and before Pushnotificationregisteredservice, which
            // reads the new one.
            sharedprefStorage.savePreferences(Constant.DEVICE_TOKEN, FirebaseInstanceId.getInstance().getToken());
            Pushnotificationregisteredservice();
        }
    }






    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick with data for COUNTRY_CODE updates the nationality; cancelling
        // the picker keeps the previous value.
        if (resultCode == RESULT_OK) {
            if (data != null) {
                if (requestCode == COUNTRY_CODE) {
                    countryname = data.getStringExtra("Countryname");
                    countrycode = data.getStringExtra("Countrycode");
                    et_nationality.setText(countryname);
                }
            }
        }
    }

    public void ValidateFunction() {
        // Both conditions are required: getCheckedRadioButtonId returns -1 when nothing is
        // checked, and the nationality text must not be empty.
        if (rg_ethnic.getCheckedRadioButtonId() != -1 && !(et_nationality.getText().toString().equalsIgnoreCase(""))) {
            li_continue.setBackgroundResource(R.drawable.player_shape);
            li_continue.setEnabled(true);
            li_continue.setClickable(true);
        } else {
            li_continue.setBackgroundResource(R.drawable.parent_shape);
            li_continue.setEnabled(false);
            li_continue.setClickable(false);
        }
    }

    public void Ethenicservice() {
        // A progress dialog stays up until the response or error handler hides it.
        FlurryEventHandler.trackEthenicBackgroundEvent();
        GlobalApplication.ShowProgressDialog(SignupEthnicBackgroundScreen.this);
        StringRequest jsonObjReq = new StringRequest(Request.Method.POST, NewWebServicePost.BaseURL, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                GlobalApplication.hideProgressDialog(SignupEthnicBackgroundScreen.this);
                try {

                    JSONObject jsonObject = new JSONObject(response.trim());
                    String status = jsonObject.getString("status");
                    // The guard is reset once a status has been read, whether or not the status
                    // means success, so a failed update can be retried.
                    isServiceCompleted = false;

                    if (status.equalsIgnoreCase("1")) {
                        JSONObject versionUpdateInfo = jsonObject.optJSONObject("versionUpdate");

                        // With no versionUpdate object, tutorial flags are reset for this user
                        // before the next step opens.
                        if(versionUpdateInfo == null){

                            TutorialsMetaData tutorialsMetaData = new TutorialsMetaData();
                            tutorialsMetaData.userId = sharedprefStorage.loadPreferences(Constant.DEFAULTUSER_ID);
                            tutorialsMetaData.userSeenGDPRTutorials = false;
                            tutorialsMetaData.userSeenTutorials = false;
                            tutorialsMetaData.userSeenGDPRPrivacyTutorials = false;
                            // Saves a new record for the stored default user id with all three
                            // tutorial flags set to false.
                            tutorialsMetaData.save();
                            Intent intent = new Intent();
                            intent.setClass(SignupEthnicBackgroundScreen.this, SignupPhysicalAttributes.class);
                            startActivity(intent);
                        } else {
                            appVersionType = versionUpdateInfo.optString("type");
                            appNewUpdateContent = versionUpdateInfo.optString("whats_new");

                            // Only a "critical" type whose version compares as greater than the
                            // installed versionName opens the update popup. Any other type, or a
                            // version that does not compare greater, continues to the next screen.
                            if(appVersionType != null && appVersionType.equalsIgnoreCase("critical") && ProGlobalMethod.compareVersionNames(versionUpdateInfo.optString("version"), CurrentApplicationversion) > 0){
                                globalvariables.criticalVersionUpdatePopup(SignupEthnicBackgroundScreen.this,appNewUpdateContent,appVersionType);
                            } else {
                                Intent intent = new Intent();
                                intent.setClass(SignupEthnicBackgroundScreen.this, SignupPhysicalAttributes.class);
                                startActivity(intent);
                            }
                            
                        }

                    } else {
                        // For any status other than "1", the server's message is shown as an alert
                        // and the user stays on this screen.
                        String message = jsonObject.getString("message");
                        GlobalApplication.showAlert(message, globalvariables.ALERT, SignupEthnicBackgroundScreen.this);
                    }
                } catch (JSONException e) {


                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d(GlobalApplication.TAG, "Error: " + error.getMessage());
                GlobalApplication.hideProgressDialog(SignupEthnicBackgroundScreen.this);
                isServiceCompleted = false;
                GcProFlurryEventLog.getFlurryClassInstance().trackApiResponseFailure(error.toString(), VolleyErrorHelper.getErrorType(error, SignupEthnicBackgroundScreen.this));
            }
        }) {
            // These initializers run when the request object is constructed, so the user id and
            // token are those stored at tap time.
            String defaultuserid = sharedprefStorage.loadPreferences(Constant.DEFAULTUSER_ID);
            String accesstoken = sharedprefStorage.loadPreferences(Constant.ACCESS_TOKEN);

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("request", "profile_update");
                params.put("profile_type", "ethnic");
                params.put("user_id", defaultuserid);
                params.put("access_token", accesstoken);
                params.put("user_nationality", countrycode);
                // Prefixing with an empty string turns the int into text, for example 3 becomes
                // "3". It is 0 if no change event has fired.
                params.put("user_ethenic_background", "" + Selectedpos);
                // Tells the server that this profile update is signup step 4.
                params.put("registration_steps", "4");
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/x-www-form-urlencoded");
                // The header is built from the installed versionName, for example
                // "TalveRen/1.2.3/android". It stays null if the package lookup failed.
                headers.put("GC-User-Agent", applicationVersionName);

                return headers;
            }



        };
        // Sending is asynchronous; this method returns straight away, and the listeners above run
        // when the response arrives.
        GlobalApplication.getInstance().addToRequestQueue(jsonObjReq, "json_req");

    }

    @Override
    public void onBackPressed() {
        // super is not called, so the system back action never finishes this activity; only the
        // toast is shown.
        Toast.makeText (SignupEthnicBackgroundScreen.this, getResources ().getString (R.string.signup_back_track_not_allowed), Toast.LENGTH_SHORT).show ();
    }

    private void welcomemessagepopup() {
        welcome_messageDialog = new Dialog(this, R.style.PopUpDialog);
        welcome_messageDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // This sets the fullscreen flag on the activity's own window, not on the dialog.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        welcome_messageDialog.setContentView(R.layout.welcome_talveren_popup);
        // Clearing the dim flag keeps the form behind the dialog undimmed; together with the
        // transparent background, only the popup layout is drawn.
        Objects.requireNonNull(welcome_messageDialog.getWindow()).clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        welcome_messageDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The dialog can be dismissed with back, but touches outside it are ignored.
        welcome_messageDialog.setCancelable(true);
        welcome_messageDialog.setCanceledOnTouchOutside(false);
        TextView tv_congrats = (TextView) welcome_messageDialog.findViewById(R.id.tv_congrats);

        TextView tv_welcome = (TextView) welcome_messageDialog.findViewById(R.id.tv_welcome);

        RelativeLayout rl_ok = (RelativeLayout) welcome_messageDialog.findViewById(R.id.rl_ok);

        tv_congrats.setText(getResources().getString(R.string.Congrats));
        tv_welcome.setText(getResources().getString(R.string.WelcomeMessage));

        rl_ok.setOnClickListener(v -> welcome_messageDialog.dismiss());

        welcome_messageDialog.show();

    }

    /**
     * Registers the device token stored in preferences with the push notification service; it is
     * called from onCreate right after the current token is saved.
     */
    public void Pushnotificationregisteredservice() {

        StringRequest jsonObjReq = new StringRequest(Request.Method.POST, NewWebServicePost.BaseURL, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                try {
                    // The response is only parsed; its status is not acted on
                    JSONObject jsonObject = new JSONObject(response.trim());
                    jsonObject.getString("status");
                } catch (JSONException e) {


                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d(GlobalApplication.TAG, "Error: " + error.getMessage());
                GcProFlurryEventLog.getFlurryClassInstance().trackApiResponseFailure(error.toString(), VolleyErrorHelper.getErrorType(error, SignupEthnicBackgroundScreen.this));
                // Each known Volley error type maps to a toast text. For any other VolleyError
                // type the message stays null.
                String message = null;
                if (error instanceof NetworkError) {
                    message = "Cannot connect to Internet...Please check your connection!";
                } else if (error instanceof ServerError) {
                    message = "The server could not be found. Please try again after some time!!";
                } else if (error instanceof AuthFailureError) {
                    message = "Authentication Failure please relogoin !";
                } else if (error instanceof ParseError) {
                    message = "Parsing error! Please try again after some time!!";
                } else if (error instanceof NoConnectionError) {
                    message = "Cannot connect to Internet...Please check your connection!";
                } else if (error instanceof TimeoutError) {
                    message = "Connection TimeOut! Please check your internet connection.";
                }
                globalvariables.Toast(SignupEthnicBackgroundScreen.this, message, Gravity.BOTTOM);

            }
        }) {
            // All three values are read when the request is constructed, so the token sent is the
            // one saved just before this call in onCreate.
            String defaultuserid = sharedprefStorage.loadPreferences(Constant.DEFAULTUSER_ID);
            String accesstoken = sharedprefStorage.loadPreferences(Constant.ACCESS_TOKEN);
            String devicetoken = sharedprefStorage.loadPreferences(Constant.DEVICE_TOKEN);

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("request", "pushNotification");
                params.put("action", "create");
                params.put("user_id", defaultuserid);
                params.put("access_token", accesstoken);
                // The server receives token_type "3" alongside the token. Both push requests send
                // the same value, differing only in action.
                params.put("token_type", "3");
                params.put("token", devicetoken);

                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/x-www-form-urlencoded");
                headers.put("GC-User-Agent", Constant.APPLICATION_VERSION);

                return headers;
            }



        };
        GlobalApplication.getInstance().addToRequestQueue(jsonObjReq, "json_req");

    }

    /**
     * Removes a device token from the push notification service. It is called from onCreate only
     * when the stored token differs from the current one.
     */
    public void Pushnotificationdeleteservice() {

        StringRequest jsonObjReq = new StringRequest(Request.Method.POST, NewWebServicePost.BaseURL, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                try {
                    // The response is only parsed; its status is not acted on
                    JSONObject jsonObject = new JSONObject(response.trim());
                    jsonObject.getString("status");
                } catch (JSONException e) {


                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                GcProFlurryEventLog.getFlurryClassInstance().trackApiResponseFailure(error.toString(), VolleyErrorHelper.getErrorType(error, SignupEthnicBackgroundScreen.this));
                VolleyLog.d(GlobalApplication.TAG, "Error: " + error.getMessage());
                String message = null;
                if (error instanceof NetworkError) {
                    message = "Cannot connect to Internet...Please check your connection!";
                } else if (error instanceof ServerError) {
                    message = "The server could not be found. Please try again after some time!!";
                } else if (error instanceof AuthFailureError) {
                    message = "Authentication Failure please relogoin !";
                } else if (error instanceof ParseError) {
                    message = "Parsing error! Please try again after some time!!";
                } else if (error instanceof NoConnectionError) {
                    message = "Cannot connect to Internet...Please check your connection!";
                } else if (error instanceof TimeoutError) {
                    message = "Connection TimeOut! Please check your internet connection.";
                }
                globalvariables.Toast(SignupEthnicBackgroundScreen.this, message, Gravity.BOTTOM);

            }
        }) {
            // Because onCreate calls this method before saving the new token, these fields capture
            // the previously stored token, which is the one being deleted.
            String defaultuserid = sharedprefStorage.loadPreferences(Constant.DEFAULTUSER_ID);
            String accesstoken = sharedprefStorage.loadPreferences(Constant.ACCESS_TOKEN);
            String devicetoken = sharedprefStorage.loadPreferences(Constant.DEVICE_TOKEN);

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("request", "pushNotification");
                params.put("action", "delete");
                params.put("user_id", defaultuserid);
                params.put("access_token", accesstoken);
                params.put("token_type", "3");
                params.put("token", devicetoken);
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/x-www-form-urlencoded");
                headers.put("GC-User-Agent", Constant.APPLICATION_VERSION);

                return headers;
            }



        };
        GlobalApplication.getInstance().addToRequestQueue(jsonObjReq, "json_req");

    }


}
