/*
 * Runs the child-profile step of signup. It collects first and last name, birth date, gender and,
 * for native signups, a password, then posts them as a profile update and moves on to the
 * ethnic-background screen. Which rows show and which check runs both depend on two signup-source
 * preferences read in onCreate. Each edit to the name, password or birth-date fields, and each
 * gender tap, reruns a check that enables the continue row only when every required input passes.
 * The date picker writes the birth date into a non-editable field and clears it for an over-age
 * child, which reruns the check through that field's watcher.
 */
package com.talveRen.talveRen.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;
import com.talveRen.talveRen.R;
import com.talveRen.talveRen.utilities.Constant;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.talveRen.talveRen.utilities.TalveRenGlobalMethod;
import com.talveRen.talveRen.utilities.SharedprefStorage;
import com.talveRen.talveRen.utilities.Utils;
import com.talveRen.talveRen.webservice.NewWebServicePost;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the click handler for the continue row and both gender images; onClick tells them
 * apart by comparing the view with the stored references.
 */
public class SignupAboutChildScreen extends Activity implements View.OnClickListener {

    TextView tv_continue,tv_abt,tv_gender;
    EditText et_firstname_chid,et_lastname_child,et_email_parent,et_child_password,et_child_dob ;
    LinearLayout li_continue,li_email,li_password;
    ImageView iv_male,iv_female;
    /**
     * Sent as user_gender: 1 after a male tap, 2 after a female tap. It starts at 1 before any
     * tap, but both checks still demand a tap.
     */
    int genderselected = 1;
    /**
     * Each flag is set by a tap and never cleared, so after tapping both images both are true; the
     * checks only ask that at least one is.
     */
    boolean maleselected = false;
    boolean femaleselected = false;
    Calendar now;
    /**
     * Rebuilt on each tap of the birth-date field; kept as a field so the date callback can reach
     * its own dialog.
     */
    DatePickerDialog datePickerDialog;
    SharedprefStorage sharedprefStorage;
    Typeface custom_font,custom_font1;
    /**
     * Signup source from preferences; NATIVE selects the check that includes the password rules,
     * any other value the one without them.
     */
    String throughsignup;
    GlobalApplication globalvariables;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to come before setContentView for the no-title feature to apply.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_signup_about_child);
        // The cast only works when GlobalApplication is the application class, which also supplies
        // the alerts and the network check used below.
        globalvariables = (GlobalApplication) getApplicationContext();
        sharedprefStorage = SharedprefStorage.getInstance(this);

        tv_abt = (TextView) findViewById(R.id.tv_abt);
        tv_gender = (TextView) findViewById(R.id.tv_gender);
        tv_continue = (TextView) findViewById(R.id.tv_continue);
        et_firstname_chid = (EditText) findViewById(R.id.et_firstname_chid);
        et_lastname_child = (EditText) findViewById(R.id.et_lastname_child);
        et_email_parent = (EditText) findViewById(R.id.et_email_parent);
        et_child_password = (EditText) findViewById(R.id.et_child_password);
        et_child_dob = (EditText) findViewById(R.id.et_child_dob);
        li_continue = (LinearLayout) findViewById(R.id.li_continue);
        li_email = (LinearLayout) findViewById(R.id.li_email);
        li_password = (LinearLayout) findViewById(R.id.li_password);
        iv_male = (ImageView) findViewById(R.id.iv_male);
        iv_female = (ImageView) findViewById(R.id.iv_female);
        custom_font = Typeface.createFromAsset(getAssets(), "fonts/Lato-Regular.ttf");
        custom_font1 = Typeface.createFromAsset(getAssets(), "fonts/Lato-Bold.ttf");
        tv_continue.setTypeface(custom_font1);
        tv_abt.setTypeface(custom_font1);
        tv_gender.setTypeface(custom_font1);
        // The parent email is shown read-only from preferences; it is never checked and is not
        // among the posted parameters.
        et_email_parent.setEnabled(false);
        // Not focusable but clickable, so a tap opens the date picker instead of the keyboard;
        // text only arrives from the picker.
        et_child_dob.setFocusable(false);
        et_child_dob.setClickable(true);

        // Continue starts disabled; only a passing validation run enables it.
        li_continue.setEnabled(false);

        String email =  sharedprefStorage.loadPreferences(Constant.USER_EMAIL);
        et_email_parent.setText(email);

        String nativeOrOther =  sharedprefStorage.loadPreferences(Constant.NATIVEOROTHERFROMSIGNUP);
        throughsignup =  sharedprefStorage.loadPreferences(Constant.WHICHSOURCEFROMSIGNUP);
        // NATIVE with EMAIL shows email and password, NATIVE with MOBILE only password, and any
        // other combination hides both. Hiding the password fits ValidateFunction1, which
        // non-native sources use and which skips the password.
        if (throughsignup.equalsIgnoreCase("NATIVE") && nativeOrOther.equalsIgnoreCase("EMAIL")){
            li_email.setVisibility(View.VISIBLE);
            li_password.setVisibility(View.VISIBLE);
        }else if (throughsignup.equalsIgnoreCase("NATIVE") && nativeOrOther.equalsIgnoreCase("MOBILE")){
            li_email.setVisibility(View.GONE);
            li_password.setVisibility(View.VISIBLE);
        }else{
            li_email.setVisibility(View.GONE);
            li_password.setVisibility(View.GONE);
        }

        et_child_dob.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Hides any open keyboard before the picker appears.
                InputMethodManager inputManager = (InputMethodManager)
                        getSystemService(Context.INPUT_METHOD_SERVICE);
                if(inputManager!=null) {
                    inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
                // Changes the process-wide default locale, so the SimpleDateFormat below, built
                // without a locale, formats with English rules.
                Locale.setDefault(Locale.ENGLISH);
                now = GregorianCalendar.getInstance();
                // The picker opens on 1990 with today's month and day; the listener writes the
                // chosen date into the field.
                datePickerDialog = new DatePickerDialog(SignupAboutChildScreen.this, R.style.MyDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                        try {
                            // The Date constructor takes years since 1900 and a zero-based month.
                            // Picking 4 March 2015 arrives as (2015, 2, 4), becomes Date(115, 2,
                            // 4) and is written as 2015-03-04, because MM is one-based.
                            Date birthDate = new Date(year-1900, monthOfYear, dayOfMonth);
                            datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                            String datefromspinner = (sdf.format(birthDate));
                            et_child_dob.setText(datefromspinner);

                            // A child older than 13 is rejected and the date is cleared
                            if (TalveRenGlobalMethod.calculateAge(birthDate).getYears() > 13){
                                // Only a whole-year count above 13 reaches this alert: a count of
                                // 13 is kept, 14 is rejected.
                                globalvariables.showAlert(globalvariables.Parent_Dob_Message, "TalveRen", SignupAboutChildScreen.this);
                                // Clearing fires this field's watcher, which reruns the check and
                                // turns continue off because the date is now empty.
                                et_child_dob.setText("");
                            }else{
                                Log.i("tag","less then 13");
                            }
                            // Removes any error marker on the field, whichever branch ran.
                            et_child_dob.setError(null);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }, 1990, now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
                // Caps the picker at the current moment so no future birth date can be chosen.
                datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());

                datePickerDialog.show();

            }
        });
        // Each of the four field watchers reruns the check after every edit. Any source other than
        // NATIVE, FACEBOOK included, gets the check without the password rules.
        et_firstname_chid.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                if (throughsignup.equalsIgnoreCase("NATIVE")) {
                    ValidateFunction();
                }else if(throughsignup.equalsIgnoreCase("FACEBOOK")){
                    ValidateFunction1();
                }else{
                    ValidateFunction1();
                }
            }
        });
        et_lastname_child.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                if (throughsignup.equalsIgnoreCase("NATIVE")) {
                    ValidateFunction();
                }else if(throughsignup.equalsIgnoreCase("FACEBOOK")){
                    ValidateFunction1();
                }else{
                    ValidateFunction1();
                }
            }
        });

        et_child_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                if (throughsignup.equalsIgnoreCase("NATIVE")) {
                    ValidateFunction();
                }else if(throughsignup.equalsIgnoreCase("FACEBOOK")){
                    ValidateFunction1();
                }else{
                    ValidateFunction1();
                }
            }
        });
        // Also fires when the picker writes or clears the date, so both a selection and a
        // rejection update the button state.
        et_child_dob.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                if (throughsignup.equalsIgnoreCase("NATIVE")) {
                    ValidateFunction();
                }else if(throughsignup.equalsIgnoreCase("FACEBOOK")){
                    ValidateFunction1();
                }else{
                    ValidateFunction1();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // A disabled row gets no clicks, so this runs only after a check has passed. Without a
        // connection an alert is shown and nothing is sent.
        if (v == li_continue) {
            if (globalvariables.haveNetworkConnection(this)) {
                ChildAboutservice();
            }else{
                globalvariables.Networkalertmessage(SignupAboutChildScreen.this);
            }
        } else if (v == iv_male) {
            maleselected = true;
            genderselected = 1;
            iv_male.setImageResource(R.drawable.male);
            iv_female.setImageResource(R.drawable.female_ro);
            // Gender taps run the same check as the text fields for the signup source.
            if (throughsignup.equalsIgnoreCase("NATIVE")) {
                ValidateFunction();
            }else{
                ValidateFunction1();
            }
        }else if (v == iv_female) {
            femaleselected = true;
            genderselected = 2;
            iv_male.setImageResource(R.drawable.male_ro);
            iv_female.setImageResource(R.drawable.female);
            if (throughsignup.equalsIgnoreCase("NATIVE")) {
                ValidateFunction();
            }else{
                ValidateFunction1();
            }
        }
    }

    /**
     * Posts the form as a profile_update for a child at registration step 3. The reply either
     * stores the child's full name and opens the ethnic-background screen, or shows the server's
     * field error.
     */
    public void ChildAboutservice() {
        ProgressDialog pDialog = new ProgressDialog(this);
        // The progress indicator is hidden again in both the success and the error listener.
        GlobalApplication.ShowProgressDialog(this);
        StringRequest postRequest = new StringRequest(Request.Method.POST, NewWebServicePost.BaseURL, new Response.Listener<String>()
                {
                    @Override
                    public void onResponse(String response) {
                        Log.d(GlobalApplication.TAG, response);
                        GlobalApplication.hideProgressDialog(SignupAboutChildScreen.this);

                        try {
                            JSONObject object = new JSONObject(response.trim());

                            // A status of 1 means success; any other value is treated as a failure
                            // that carries field errors.
                            String status = object.getString("status");
                            if (status.equalsIgnoreCase("1")) {

                                // Joins the names with one space, so Ann and Lee are stored as Ann
                                // Lee under USER_NAME.
                                String ChildName = et_firstname_chid.getText().toString()+" "+et_lastname_child.getText().toString();
                                sharedprefStorage.savePreferences(Constant.USER_NAME,ChildName);

                                Intent intent = new Intent();
                                intent.setClass(SignupAboutChildScreen.this , SignupEthnicBackgroundScreen.class);
                                startActivity(intent);
                            }else{
                                // data holds JSON as a string, so it is parsed a second time. A
                                // first-name error wins over a last-name error, and other keys
                                // show no alert.
                                String msg = object.getString("data");
                                JSONObject jsondata = new JSONObject(msg);
                                if (jsondata.has("user_fname")) {
                                    String user_fname_error = jsondata.optString("user_fname");
                                    globalvariables.showAlert(user_fname_error, globalvariables.ALERT, SignupAboutChildScreen.this);

                                }else if (jsondata.has("user_lname")) {
                                    String user_lname_error = jsondata.optString("user_lname");
                                    globalvariables.showAlert(user_lname_error, globalvariables.ALERT, SignupAboutChildScreen.this);
                                }
                            }

                        } catch (JSONException e) {
                        }

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        VolleyLog.d(GlobalApplication.TAG, "Error: " + error.getMessage());
                        GlobalApplication.hideProgressDialog(SignupAboutChildScreen.this);
                        NetworkResponse networkResponse = error.networkResponse;
                        if (networkResponse != null && networkResponse.data != null) {
                            int statusCode  = networkResponse.statusCode;
                        }
                    }
                }) {

            // These are field initialisers of the anonymous request, so the user id and token are
            // read from preferences once, when the request object is created.
            String defaultuserid = sharedprefStorage.loadPreferences(Constant.DEFAULTUSER_ID);
            String accesstoken = sharedprefStorage.loadPreferences(Constant.ACCESS_TOKEN);

            /**
             * Passing some request headers */
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
                // Declares the form encoding that Volley uses for a body built from getParams.
                headers.put("Content-Type", "application/x-www-form-urlencoded");

                return headers;
            }

            @Override
            protected Map<String, String> getParams() {
                // Volley calls this when it builds the body, so the field texts are read at that
                // point rather than when ChildAboutservice ran.
                Map<String, String> params = new HashMap<String, String>();
                params.put("request", "profile_update");
                params.put("profile_type", "child");
                params.put("user_id", defaultuserid);
                params.put("access_token", accesstoken);
                params.put("user_fname", et_firstname_chid.getText().toString());
                params.put("user_lname", et_lastname_child.getText().toString());
                // Sent for every source; it is an empty string when the password row was hidden
                // and never filled.
                params.put("user_pass", et_child_password.getText().toString());
                params.put("user_dob", et_child_dob.getText().toString());
                // The gender code, 1 or 2, turned into text by string concatenation.
                params.put("user_gender", genderselected + "");
                params.put("registration_steps", "3");
                return params;
            }

        };
        GlobalApplication.getInstance().addToRequestQueue(postRequest, "json_req");
    }

    /**
     * Native-signup check. The rules run in order; the first that fails greys continue with
     * parent_shape and disables it. Only when all pass does it switch to player_shape and enable.
     * Example: names Ann and Lee, a date, a gender tap and password abc12 stop at the length rule
     * (5 < 6); abc123 enables continue.
     */
    public void ValidateFunction(){
        // The length is read up front but used only by the final rule.
        int lengthofpassword  = et_child_password.getText().toString().length();

        if (et_firstname_chid.getText().toString().equalsIgnoreCase("")){
            li_continue.setBackgroundResource(R.drawable.parent_shape);
            li_continue.setEnabled(false);
        }else if (!Utils.isValidateSpecialChar(et_firstname_chid.getText().toString(), "")){
            li_continue.setBackgroundResource(R.drawable.parent_shape);
            li_continue.setEnabled(false);
        }else if (et_lastname_child.getText().toString().equalsIgnoreCase("")){
            li_continue.setBackgroundResource(R.drawable.parent_shape);
            li_continue.setEnabled(false);
        }else if (!Utils.isValidateSpecialChar(et_lastname_child.getText().toString(), "")){
            li_continue.setBackgroundResource(R.drawable.parent_shape);
            li_continue.setEnabled(false);
        } else if (et_child_password.getText().toString().equalsIgnoreCase("")){
            li_continue.setBackgroundResource(R.drawable.parent_shape);
            li_continue.setEnabled(false);
        }
        else if (et_child_dob.getText().toString().equalsIgnoreCase("")){
            li_continue.setBackgroundResource(R.drawable.parent_shape);
            li_continue.setEnabled(false);
        }else if (!maleselected && !femaleselected){
            li_continue.setBackgroundResource(R.drawable.parent_shape);
            li_continue.setEnabled(false);
        }else if (lengthofpassword<6){
            li_continue.setBackgroundResource(R.drawable.parent_shape);
            li_continue.setEnabled(false);
        }else{
            li_continue.setBackgroundResource(R.drawable.player_shape);
            li_continue.setEnabled(true);
        }
    }

    /**
     * The same ordered rules without the empty-password and length rules, for sources whose
     * password row is hidden.
     */
    public void ValidateFunction1(){

        if (et_firstname_chid.getText().toString().equalsIgnoreCase("")){
            li_continue.setBackgroundResource(R.drawable.parent_shape);
            li_continue.setEnabled(false);
        }else if (!Utils.isValidateSpecialChar(et_firstname_chid.getText().toString(), "")){
            li_continue.setBackgroundResource(R.drawable.parent_shape);
            li_continue.setEnabled(false);
        }else if (et_lastname_child.getText().toString().equalsIgnoreCase("")){
            li_continue.setBackgroundResource(R.drawable.parent_shape);
            li_continue.setEnabled(false);
        }else if (!Utils.isValidateSpecialChar(et_lastname_child.getText().toString(), "")){
            li_continue.setBackgroundResource(R.drawable.parent_shape);
            li_continue.setEnabled(false);
        } else if (et_child_dob.getText().toString().equalsIgnoreCase("")){
            li_continue.setBackgroundResource(R.drawable.parent_shape);
            li_continue.setEnabled(false);
        }else if (!maleselected && !femaleselected){
            li_continue.setBackgroundResource(R.drawable.parent_shape);
            li_continue.setEnabled(false);
        }else{
            li_continue.setBackgroundResource(R.drawable.player_shape);
            li_continue.setEnabled(true);
        }
    }

    /**
     * Handles the back key without calling super, so the activity stays open and only a toast
     * appears.
     */
    @Override
    public void onBackPressed() {
        Toast.makeText(this,getResources().getString(R.string.signup_back_track_not_allowed),Toast.LENGTH_SHORT).show();
    }
}
