/*
 * Collects the country, city, postal code and phone number a user gives during signup and posts
 * them to the server as a profile update. onCreate binds the views and listeners. The country and
 * dialing code come back from two picker activities through onActivityResult, and every text
 * change re-runs validation, which turns the continue control on or off. A continue tap checks the
 * network, strips punctuation from the phone number and dialing code, and sends one request at a
 * time, guarded by isServiceCompleted. On success it stores the token and user id in the
 * application object and opens the next screen; pro and non-pro builds differ in layout, keys and
 * destination.
 */
package com.talveRen.talveRen.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;
import com.talveRen.talveRen.Model.CountryMetadata;
import com.talveRen.talveRen.R;
import com.talveRen.talveRen.utilities.Constant;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.talveRen.talveRen.utilities.SharedprefStorage;
import com.talveRen.talveRen.utilities.Utils;
import com.talveRen.talveRen.webservice.NewWebServicePost;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.location.LocationSettingsResult;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import networkConnectivity.VolleyErrorHelper;

import org.json.JSONException;
import org.json.JSONObject;

import pro.activities.AnimationBaseActivity;
import pro.pojo.LoggedUserDetailsMetaData;

import sellaRen.GcProFlurryEventLog;
import sellaRen.ProGlobalMethod;

public class SignupCountryRepresentScreen extends AnimationBaseActivity{

    ImageView iv_back;
    TextView tv_back,tv_country,tv_country1,tv_or,tv_contact,tv_continue;
    EditText et_country,et_pincode,et_city,et_phoneno,et_phonecode;
    RelativeLayout rl_continue,li_continue,rlProContinue;
    Typeface custom_font,custom_font1;
    GlobalApplication globalvariables;
    String finalphonenumber,finalisdcode;
    RelativeLayout rl_back,rl_topbar;
    LinearLayout li_or,li_contact;
    String countryid = ""; String pincode,subAddress,phone;
    /**
     * Request codes that let onActivityResult tell the country picker's result from the
     * dialing-code picker's result.
     */
    private static final int COUNTRY_CODE = 1; private static final int REPRESENTATION_DIALING_CODE = 11;
    SharedprefStorage sharedprefStorage;
    PendingResult<LocationSettingsResult> result;
    /**
     * Set on the first tap of the country field so that repeated taps start only one picker;
     * cleared when a country result arrives and again in onResume.
     */
    private boolean hasUserCountrySelected;
    private View vi_first,vi_second,vi_third,vi_four,vi_fifth,vi_sixth;
    /**
     * True from the moment a request is queued until one of its listeners runs, so a second
     * continue tap during that time sends nothing.
     */
    private boolean isServiceCompleted = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_signup_country_represent);

        globalvariables = (GlobalApplication) getApplicationContext();
        sharedprefStorage = SharedprefStorage.getInstance(SignupCountryRepresentScreen.this);
        tv_back         = (TextView)findViewById(R.id.tv_back);
        tv_country      = (TextView)findViewById(R.id.tv_country);
        tv_country1      = (TextView)findViewById(R.id.tv_country1);
        tv_or           = (TextView)findViewById(R.id.tv_or);
        tv_contact      = (TextView)findViewById(R.id.tv_contact);
        tv_continue     = (TextView)findViewById(R.id.tv_continue);
        et_country      = (EditText)findViewById(R.id.et_country);
        et_pincode      = (EditText)findViewById(R.id.et_pincode);
        et_city         = (EditText)findViewById(R.id.et_city);
        et_phoneno      = (EditText)findViewById(R.id.et_phoneno);
        et_phonecode    = (EditText)findViewById(R.id.et_phonecode);
        rl_continue     = (RelativeLayout)findViewById(R.id.rl_continue);
        li_continue     = (RelativeLayout) findViewById(R.id.li_continue);
        rlProContinue   = (RelativeLayout)findViewById(R.id.rlProContinue);
        li_or          = (LinearLayout) findViewById(R.id.li_or);
        li_contact     = (LinearLayout) findViewById(R.id.li_contact);
        rl_back         = (RelativeLayout)findViewById(R.id.rl_back);
        rl_topbar       = (RelativeLayout)findViewById(R.id.rl_topbar);
        iv_back         =(ImageView)findViewById(R.id.iv_back);

        vi_first          = findViewById(R.id.vi_first);
        vi_second         = findViewById(R.id.vi_second);
        vi_third          = findViewById(R.id.vi_third);
        vi_four           = findViewById(R.id.vi_four);
        vi_fifth          = findViewById(R.id.vi_fifth);
        vi_sixth          = findViewById(R.id.vi_sixth);

        custom_font         = Typeface.createFromAsset(getAssets(), "fonts/Lato-Regular.ttf");
        custom_font1        = Typeface.createFromAsset(getAssets(),  "fonts/Lato-Bold.ttf");
        tv_back.setTypeface(custom_font);
        tv_country.setTypeface(custom_font);
        tv_country1.setTypeface(custom_font);
        tv_or.setTypeface(custom_font);
        tv_contact.setTypeface(custom_font);
        tv_continue.setTypeface(custom_font);
        et_country.setTypeface(custom_font);
        et_city.setTypeface(custom_font);
        et_pincode.setTypeface(custom_font);
        et_phoneno.setTypeface(custom_font);
        et_phonecode.setTypeface(custom_font);


        // Starts with the build's continue control disabled; the checks below and the text
        // watchers decide when it turns on.
        continueButtonDisable();
        // Not focusable, so a tap on the country or code field opens a picker instead of the
        // keyboard, and their text only comes from picker results or geocoding.
        et_country.setFocusable(false);
        et_phonecode.setFocusable(false);

        et_country.setClickable(true);


        if(!ProGlobalMethod.isProApplication())
        {
            li_continue.setVisibility(View.VISIBLE);
            rlProContinue.setVisibility(View.GONE);
        }
        else
        {
            rlProContinue.setVisibility(View.VISIBLE);
            li_continue.setVisibility(View.GONE);

        }

        // At creation this sets both continue controls, whatever the build, from whether country
        // and city are empty; later changes go through continueButtonEnable and
        // continueButtonDisable, which each touch only the current build's control.
        if(et_country.getText().toString().equalsIgnoreCase("")||et_city.getText().toString().equalsIgnoreCase(""))
        {
            rl_continue.setBackgroundColor(ContextCompat.getColor(SignupCountryRepresentScreen.this, R.color.continue_disable_color));
            rl_continue.setEnabled(false);
            rl_continue.setClickable(false);

            li_continue.setEnabled(false);
            li_continue.setClickable(false);
            li_continue.setBackgroundResource(R.drawable.parent_shape);


        }
        else
        {
            rl_continue.setBackgroundColor(ContextCompat.getColor(SignupCountryRepresentScreen.this, R.color.top_bar));
            rl_continue.setEnabled(true);
            rl_continue.setClickable(true);

            li_continue.setEnabled(true);
            li_continue.setClickable(true);
            li_continue.setBackgroundResource(R.drawable.player_shape);


        }


        if (!ProGlobalMethod.isProApplication()) {
            li_or.setVisibility(View.VISIBLE);
            li_contact.setVisibility(View.VISIBLE);
            tv_country1.setVisibility(View.GONE);

            tv_country.setText(R.string.Country_Represent);
            rl_topbar.setBackgroundColor(getResources().getColor(R.color.colorAccent));
        } else {
            li_or.setVisibility(View.GONE);
            li_contact.setVisibility(View.GONE);
            tv_country.setText(R.string.Country_Represent_Contact);
            tv_country1.setText(R.string.Country_Represent_Contact_You);
            rl_topbar.setBackgroundColor(getResources().getColor(R.color.GreenTopBar));
        }


        // Launches the country picker only while no launch is pending. The result arrives in
        // onActivityResult under COUNTRY_CODE.
        et_country.setOnClickListener(view -> {
            if (!hasUserCountrySelected) {
                hasUserCountrySelected = true;
                Intent intent = new Intent(SignupCountryRepresentScreen.this, SignupCountryScreen.class);
                intent.putExtra("COUNTRYNAME", "COUNTRYREPRESENT");
                startActivityForResult(intent, COUNTRY_CODE);
            }
        });

        rl_back.setOnClickListener(view -> finish());

        et_phonecode.setOnClickListener(view -> showCountryDialogCodeScreen());

        /**Text change listener*/

        et_country.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Any change to the country text, including text set by a picker result or geocoding,
            // re-checks whether continue may be enabled.
            @Override
            public void afterTextChanged(Editable s) {
                validateFunction();
            }
        });

        et_city.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // City edits are re-validated the same way as country edits, because city is also
                // required.
                validateFunction();
            }
        });


        // Overrides all three callbacks without calling super, so the only formatting applied is
        // the custom pattern below and not the platform's formatting.
        et_phoneno.addTextChangedListener(new PhoneNumberFormattingTextWatcher() {
            private boolean backspacingFlag = false;
            private boolean editedFlag = false;
            private int cursorComplement;
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                // Distance from the cursor to the end, taken before the edit, so the cursor can be
                // put back at the same distance from the end once the text is reformatted; with
                // "(555) 12" and the cursor at the end, the value is 0.
                cursorComplement = s.length()-et_phoneno.getSelectionStart();
                // we've just finished editing --> removed one character by pressing backspace
                if(count > after)
                {
                    backspacingFlag = true;

                }
                else
                {
                    backspacingFlag = false;
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                String string = s.toString();
                // if backspacing or whether a change is pending a new change (consequence of stripping some chars)
                // we do nothing (== we already reformatted the phone number)
                if (!editedFlag)
                {
                    // Keeps only the digits, then rebuilds the pattern: "5551234" becomes "(555)
                    // 123-4" and "5551" becomes "(555) 1". While backspacing, the text is left as
                    // typed.
                    String phone = string.replaceAll("[^\\d]", "");

                    if(phone.length() >= 6&&!backspacingFlag)
                    {
                        // build field forming text
                        editedFlag = true;
                        String ans = "("+phone.substring(0,3)+") "+phone.substring(3,6)+"-"+phone.substring(6);



                        et_phoneno.setText(ans);
                        // Puts the cursor back at the saved distance from the new end of the text.
                        et_phoneno.setSelection(et_phoneno.getText().length() - (cursorComplement));

                    }
                    else if (phone.length() >= 3&&!backspacingFlag) {
                        editedFlag = true;
                        String ans = "("+phone.substring(0,3)+") "+phone.substring(3);

                        et_phoneno.setText(ans);
                        et_phoneno.setSelection(et_phoneno.getText().length() - (cursorComplement));
                    }
                }
                else
                {
                    // Reached by the nested call that setText causes; resetting here lets the next
                    // real keystroke be formatted.
                    editedFlag = false;

                }
                // Runs after every change, including the nested one, so the button state always
                // reflects the final text.
                validateMobileNumber();
            }
        });

        // Continue control shown in the pro build; besides submitting, it logs a tap event for
        // pro.
        rl_continue.setOnClickListener(view -> {
            Animation anim = AnimationUtils.loadAnimation(SignupCountryRepresentScreen.this, R.anim.buttonanimation);
            tv_continue.startAnimation(anim);

            boolean isNetWorkConnected = globalvariables.haveNetworkConnection(SignupCountryRepresentScreen.this);
            if (isNetWorkConnected)
            {
                finalphonenumber = et_phoneno.getText().toString().trim();
                // Removes punctuation such as parentheses and hyphens; spaces are not punctuation
                // and remain.
                finalphonenumber =finalphonenumber.replaceAll("\\p{P}", "");
                finalisdcode = et_phonecode.getText().toString().trim();
                // Removes the leading plus and the listed separators, so "+91" is sent as "91".
                finalisdcode=finalisdcode.replaceAll("[-+.^:,]","");
                // The flag is set before the call so that a second tap before a response sends
                // nothing; every listener path in CountryRepresentCall clears it.
                if(!isServiceCompleted){
                    isServiceCompleted=true;
                    CountryRepresentCall();
                }

                if (ProGlobalMethod.isProApplication())
                    GcProFlurryEventLog.getFlurryClassInstance().trackLocationViewContinueTap();
            }
            else
            {
                globalvariables.Networkalertmessage(SignupCountryRepresentScreen.this);
            }
        });

        // Continue control shown in the non-pro build; it submits the same way as rl_continue but
        // logs no tap event.
        li_continue.setOnClickListener(view -> {
            Animation anim = AnimationUtils.loadAnimation(SignupCountryRepresentScreen.this, R.anim.buttonanimation);
            li_continue.startAnimation(anim);
            boolean isNetWorkConnected = globalvariables.haveNetworkConnection(SignupCountryRepresentScreen.this);
            if (isNetWorkConnected) {
                finalphonenumber = et_phoneno.getText().toString().trim();
                finalphonenumber = finalphonenumber.replaceAll("\\p{P}", "");
                finalisdcode = et_phonecode.getText().toString().trim();
                finalisdcode = finalisdcode.replaceAll("[-+.^:,]", "");

                if(!isServiceCompleted){
                    isServiceCompleted=true;
                    CountryRepresentCall();
                }
        }
          else {
                globalvariables.Networkalertmessage(SignupCountryRepresentScreen.this);
            }
        });
        // The screen-shown event is logged only for pro.
        if(ProGlobalMethod.isProApplication())
        GcProFlurryEventLog.getFlurryClassInstance().trackLocationViewShown();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // A picker closed without a result leaves hasUserCountrySelected set, because
        // onActivityResult only clears it for RESULT_OK with data; clearing it here on return lets
        // the field open the picker again.
        hasUserCountrySelected = false;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    //get address from GPS location.
    private void getLocation(Location location) {
        try {
            if (location != null) {
                double latitude = location.getLatitude();
                double longitude = location.getLongitude();
                if(latitude != 0.0 && longitude != 0.0){
                Geocoder geocoder = new Geocoder(SignupCountryRepresentScreen.this, Locale.getDefault());
                List<Address> listAddresses = geocoder.getFromLocation(latitude, longitude, 5);
                String countrycode ="",city ="",currentCountry ="";

                // Needs at least five results, because index 3 is read; with fewer results the
                // fields stay unchanged.
                if(listAddresses!=null&&listAddresses.size()>4){

                    city   = listAddresses.get(0).getLocality();

                    subAddress =listAddresses.get(0).getSubLocality();

                    currentCountry = listAddresses.get(0).getCountryName();

                    if(listAddresses.get(3)!=null){
                        pincode = listAddresses.get(3).getPostalCode();
                    }

                    countrycode = listAddresses.get(3).getCountryCode();

                    CountryMetadata countryMetadata = null;

                    if (countrycode != null){
                        // Maps the ISO country code to app metadata; with no match,
                        // setCountryNameWithDialogCode is not called, though validation still
                        // runs.
                        countryMetadata = CountryMetadata.getCountryInfoFromISOCode(countrycode);
                    }

                    if (countryMetadata!= null){
                        // If the launching intent has any extras, the "Countryname" extra is used
                        // as the name. When the extras lack that key, the name is null and the
                        // geocoded branch of setCountryNameWithDialogCode fills the fields.
                        Bundle extras = getIntent().getExtras();
                        if (extras !=  null){
                            String name = extras.getString("Countryname");
                            setCountryNameWithDialogCode(name, countryMetadata,city,currentCountry);
                        }else {
                            setCountryNameWithDialogCode(countryMetadata.countryName, countryMetadata,city,currentCountry);
                        }
                    }

                    validateFunction();

                }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * With a non-null name, sets only the country, dialing code and countryid, leaving city empty
     * so continue stays disabled until the user types one. With a null name, fills the country
     * from the geocoded name plus city, postal code and phone where they are non-null, then the
     * dialing code and id.
     */
    private void setCountryNameWithDialogCode(String name, CountryMetadata countryMetadata, String city, String currentCountry) {
        if (name != null){
            et_country.setText(name);

            if (countryMetadata!=null && countryMetadata.dialingCode!=null)
            {

                et_phonecode.setText("+"+countryMetadata.dialingCode);
            }

            if (countryMetadata!=null){
            countryid = countryMetadata.countryId;
            }

        }else {
            if (currentCountry != null){
            et_country.setText(currentCountry);
        }

        if (city != null){
            et_city.setText(city);
        }

        if (pincode != null){
            et_pincode.setText(pincode);
        }

        if (phone != null){
            et_phoneno.setText(phone);
        }

            if (countryMetadata!=null && countryMetadata.dialingCode!=null)
            {

                et_phonecode.setText("+"+countryMetadata.dialingCode);
            }
            if (countryMetadata!=null && countryMetadata.countryId!=null){
                countryid = countryMetadata.countryId;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int responseCode, Intent data) {
        super.onActivityResult(requestCode, responseCode, data);

        // Only successful results that carry data are applied; a cancelled picker changes nothing
        // here.
        if (responseCode == Activity.RESULT_OK) {
            if (data != null) {

                switch (requestCode) {

                    // A new country clears city and postal code because they belonged to the old
                    // country. The resulting text changes trigger validateFunction, which disables
                    // continue until a city is typed.
                    case COUNTRY_CODE:
                        hasUserCountrySelected = false;
                        et_country.setText(data.getStringExtra("Countryname"));
                        et_phonecode.setText("+"+data.getStringExtra("Countryisdcode"));
                        countryid = data.getStringExtra("Countryid");
                        et_city.setText("");
                        et_pincode.setText("");
                        break;

                    // The dialing code is replaced only when the picker returns a non-empty code,
                    // so an empty result keeps the previous one.
                    case REPRESENTATION_DIALING_CODE:
                        String dialingCode = data.getStringExtra("Countryisdcode");
                        if (dialingCode != null && dialingCode.length() > 0) {
                            et_phonecode.setText("+" + dialingCode);
                        }

                        break;
                }
            }
        }
    }

    /**
     * Checks in order that the country is non-empty, the city is non-empty, and the city passes
     * Utils.isValidateSpecialChar with ","; the first failing check disables continue, and only
     * when all pass is it enabled.
     */
    public void validateFunction(){

        if (et_country.getText().toString().length() <= 0){

            continueButtonDisable();

        }else if (et_city.getText().toString().length() <= 0){

            continueButtonDisable();

        }
        else if(!Utils.isValidateSpecialChar(et_city.getText().toString(),",")){
            continueButtonDisable();
        }
        else{

            continueButtonEnable();


        }
    }

    /**
     * The phone number is optional. An empty field falls through to the other checks, but a
     * non-empty one shorter than 14 characters disables continue; 14 is the length of a ten-digit
     * number in the watcher's pattern, "(555) 123-4567".
     */
    public void validateMobileNumber(){
        if ((!et_phoneno.getText().toString().equalsIgnoreCase(""))&&et_phoneno.getText().toString().length()<14){

            continueButtonDisable();

        }
        else{

            validateFunction();

        }
    }

    /**
     * True when the text starts with an ASCII letter and contains no period after it: "Paris"
     * matches, "St. Louis" does not.
     */
    public boolean isValidWord(String text) {
        return text.matches("[A-Za-z][^.]*");
    }

    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    /**
     * Opens the dialing-code picker; its result arrives in onActivityResult under
     * REPRESENTATION_DIALING_CODE.
     */
    private void showCountryDialogCodeScreen() {
        Intent intent_country = new Intent();
        intent_country.setClass(SignupCountryRepresentScreen.this, CountryCodeScreen.class);
        intent_country.putExtra("COUNTRYCODE","RepresentScreen");
        startActivityForResult(intent_country, REPRESENTATION_DIALING_CODE);
    }

    /**
     * Shows a progress dialog and queues a form-encoded POST. The response listener hides the
     * dialog, clears isServiceCompleted and either opens the next screen or shows the server
     * message; the error listener hides the dialog and logs the failure.
     */
    public void CountryRepresentCall() {

        GlobalApplication.ShowProgressDialog(SignupCountryRepresentScreen.this);

        StringRequest smr;

        smr = new StringRequest(Request.Method.POST,
                NewWebServicePost.BaseURL, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                Log.d(GlobalApplication.TAG, response.trim());
                GlobalApplication.hideProgressDialog(SignupCountryRepresentScreen.this);

                try {
                    JSONObject obj = new JSONObject(response.trim());

                    // A missing status throws JSONException, which the catch handles by clearing
                    // the in-flight flag; the progress dialog is already hidden by then.
                    String status = obj.getString("status");
                    isServiceCompleted=false;
                    Log.i("tag", response.trim());


                    // Status "1" means success: the returned token and user id become the
                    // application-wide values that later screens read.
                    if (status.equalsIgnoreCase("1")) {

                        String user_access_token= obj.optString("access_token");
                        String userid            = obj.optString("user_id");

                        globalvariables.AccessToken = user_access_token;
                        globalvariables.UserID = userid ;

                        // Non-pro continues to the passport step with isSignupProcess set; pro
                        // continues to photo selection.
                        if(!ProGlobalMethod.isProApplication()) {
                            Intent intent = new Intent();
                            intent.setClass(SignupCountryRepresentScreen.this, SignupPassportInformationScreen.class);
                            intent.putExtra("isSignupProcess",true);
                            startActivity(intent);
                        }
                        else
                        {
                            Intent intent = new Intent();
                            intent.setClass(SignupCountryRepresentScreen.this, SignupChooseExistingPhotoScreen.class);
                            startActivity(intent);
                        }
                    }else {
                        isServiceCompleted=false;
                        // Shows the server's message for a non-success status; a missing message
                        // key throws and ends in the catch.
                        String message = obj.getString("message");
                        GlobalApplication.showAlert(message, globalvariables.ALERT,
                                SignupCountryRepresentScreen.this);
                    }

                } catch (JSONException e) {
                    isServiceCompleted=false;
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                isServiceCompleted=false;
                VolleyLog.d(GlobalApplication.TAG, "Error: " + error.getMessage());
                GlobalApplication.hideProgressDialog(SignupCountryRepresentScreen.this);

                // Failures are logged with the error type in both builds, unlike the tap event,
                // which is pro only.
                GcProFlurryEventLog.getFlurryClassInstance().trackApiResponseFailure(error.toString(), VolleyErrorHelper.getErrorType(error, SignupCountryRepresentScreen.this));

            }
        }) {
            // These are read from shared preferences once, when CountryRepresentCall builds the
            // request, and are used only by the non-pro parameters.
            String defaultUserId = sharedprefStorage.loadPreferences(Constant.DEFAULTUSER_ID);
            String accessToken = sharedprefStorage.loadPreferences(Constant.ACCESS_TOKEN);
            @Override
            protected Map<String, String> getParams() {

                // Non-pro sends snake_case keys with the stored token and id and registration step
                // 9. Pro sends camelCase address keys, with token, type and id from the first
                // stored LoggedUserDetailsMetaData entry, and step 8; the pro path expects that
                // list to be non-empty.
                Map<String, String> params = new HashMap<String, String>();
                params.put("request", "profile_update");

                if (!ProGlobalMethod.isProApplication()) {
                    params.put("user_city", et_city.getText().toString());
                    params.put("user_state", "");
                    params.put("user_country", countryid);
                    params.put("user_zipcode", et_pincode.getText().toString());
                    params.put("user_phone", finalphonenumber);
                    params.put("user_phone_isd_code", finalisdcode);
                    params.put("access_token", accessToken);
                    params.put("profile_type", "address");
                    params.put("user_id", defaultUserId);
                    params.put("registration_steps", "9");



                } else {

                    List<LoggedUserDetailsMetaData> proPersonalInfoMetaData = LoggedUserDetailsMetaData.getAllUserInfo();

                    params.put("access_token", proPersonalInfoMetaData.get(0).userAcessToken);
                    params.put("profile_type", proPersonalInfoMetaData.get(0).userType);
                    params.put("user_id", proPersonalInfoMetaData.get(0).userID);
                    params.put("userCity", et_city.getText().toString());
                    params.put("userCountry", countryid);
                    params.put("userZipcode", et_pincode.getText().toString());
                    params.put("userPhone", finalphonenumber);
                    params.put("userPhoneIsdCode", finalisdcode);
                    params.put("registration_steps", "8");

                }


                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<String, String>();
                // Declares form encoding, matching the key-value map returned by getParams.
                headers.put("Content-Type", "application/x-www-form-urlencoded");
                return headers;
            }
        };

        // Queued under the tag "json_req" through the application's shared request queue.
        GlobalApplication.getInstance().addToRequestQueue(smr, "json_req");

    }

    /**
     * Non-pro enables only li_continue. Pro enables rl_continue and switches five of the segment
     * views, vi_first to vi_fifth, to white shapes; vi_sixth is left unchanged.
     */
    private void continueButtonEnable()
    {
        if(!ProGlobalMethod.isProApplication()) {
            li_continue.setEnabled(true);
            li_continue.setClickable(true);
            li_continue.setBackgroundResource(R.drawable.player_shape);
        }
        else
        {
            rl_continue.setBackgroundColor(ContextCompat.getColor(SignupCountryRepresentScreen.this, R.color.top_bar));
            vi_first.setBackgroundResource(R.drawable.continue_white_leftshape);
            vi_second.setBackgroundResource(R.drawable.continue_middle_whiteshape);
            vi_third.setBackgroundResource(R.drawable.continue_middle_whiteshape);
            vi_four.setBackgroundResource(R.drawable.continue_middle_whiteshape);
            vi_fifth.setBackgroundResource(R.drawable.continue_middle_whiteshape);
            rl_continue.setEnabled(true);
            rl_continue.setClickable(true);
        }
    }
    /**
     * Reverses continueButtonEnable for the same views: gray and disabled for non-pro, golden
     * shapes and a disabled color for pro.
     */
    private void continueButtonDisable()
    {
        if(!ProGlobalMethod.isProApplication()) {
            li_continue.setEnabled(false);
            li_continue.setClickable(false);
            li_continue.setBackgroundResource(R.drawable.parent_shape);
        }
        else
        {
            rl_continue.setBackgroundColor(ContextCompat.getColor(SignupCountryRepresentScreen.this, R.color.continue_disable_color));
            vi_first.setBackgroundResource(R.drawable.continue_golden_leftshape);
            vi_second.setBackgroundResource(R.drawable.continue_middle_golden_shape);
            vi_third.setBackgroundResource(R.drawable.continue_middle_golden_shape);
            vi_four.setBackgroundResource(R.drawable.continue_middle_golden_shape);
            vi_fifth.setBackgroundResource(R.drawable.continue_middle_golden_shape);
            rl_continue.setEnabled(false);
            rl_continue.setClickable(false);
        }
    }
}
