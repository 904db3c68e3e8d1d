/*
 * Shows up to five education rows, each pairing a level label picked on a separate list screen
 * with a typed school name, filled from the launching intent's extras; the rows can be edited only
 * when the stored profile nickname matches the signed-in user's nickname. Tapping a level field
 * records its row index in educationselected and starts ProfileEducationdropdownscreen for a
 * result, and onActivityResult writes the returned label back into that row. The update button
 * first checks that no row has just one of its two fields filled. createPayloadForService then
 * turns the complete rows into indexed form fields, and initNetworkCall posts them. The privacy
 * popup posts its chosen visibility code the same way, and replies return through getApiResponse
 * or onError.
 */
package com.talveRen.talveRen.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.NoConnectionError;
import com.android.volley.Request.Method;
import com.android.volley.VolleyError;
import com.talveRen.talveRen.R;
import com.talveRen.talveRen.Services.NetworkJob;
import com.talveRen.talveRen.utilities.Constant;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.talveRen.talveRen.utilities.SharedprefStorage;
import com.talveRen.talveRen.webservice.NewWebServicePost;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import networkCall.InitiateVolleyNetworkCall;
import networkCall.OnServiceResult;
import networkCall.VolleyServiceType;

import org.json.JSONException;
import org.json.JSONObject;

import sellaRen.ProGlobalMethod;

/**
 * Class to manage the user's education information
 */
public class ProfilesdetailsEducationScreen extends Activity implements OnServiceResult
{

    /**
     * Root layout of the screen, passed to showNetworkAlertMessage in onError as the view the
     * network alert is attached to.
     */
    private RelativeLayout rlMain;
    TextView tv_back, tv_education;
    /**
     * The five row containers; how many are visible is set from the saved entry count in onCreate
     * and grown one at a time by the rl_add handler.
     */
    RelativeLayout rl_educationsettings, rl_back, rl_add, rl_education1, rl_education2, rl_education3, rl_education4, rl_education5;
    private RelativeLayout rl_topbar;
    ImageView iv_add;
    Typeface custom_font, custom_font1;
    /**
     * Level fields hold labels returned by the picker screen, while college fields hold typed
     * names; createPayloadForService reads both when building the update request.
     */
    EditText et_education1, et_education2, et_education3, et_education4, et_education5, et_college1, et_college2, et_college3, et_college4, et_college5;
    RelativeLayout li_update;
    SharedprefStorage sharedprefStorage;
    private String userNickName;
    /**
     * Kept as a field so parseJsonPrivacySettingsData can dismiss the popup after the server
     * accepts the new setting.
     */
    Dialog Privacy_dialog;
    RadioGroup rg_privacy;
    /**
     * Privacy code picked in the popup ("1", "3" or "5"), sent as the allow value of the
     * PrivacySettings request.
     */
    String selectedPrivacy;
    GlobalApplication globalvariables;
    /**
     * Index (0 to 4) of the last visible education row; onCreate sets it from Educationdatasize
     * and each tap on rl_add increments it to reveal the next row.
     */
    int Buttonselected = 0;
    /**
     * Current privacy code received from the extras; it decides which radio button the popup
     * preselects and is overwritten when the user taps update in the popup.
     */
    String EducationPrivacy = "";
    /**
     * Each group of four fields holds one saved entry from the extras: name, server id, level type
     * id and level name; "zero" feeds row 1 and so on up to "fourth" for row 5.
     */
    String Eductionzeroeduname = "";
    String Eductionzeroeduid = "";
    String Educationzeroeduleveltypeid = "";
    String Educationzeroeduleveltypename = "";
    String Eductionfirsteduname = "";
    String Eductionfirsteduid = "";
    String Educationfirsteduleveltypeid = "";
    String Educationfirsteduleveltypename = "";
    String Eductionsecondeduname = "";
    String Eductionsecondeduid = "";
    String Educationsecondeduleveltypeid = "";
    String Educationsecondeduleveltypename = "";
    String Eductionthirdeduname = "";
    String Eductionthirdeduid = "";
    String Educationthirdeduleveltypeid = "";
    String Educationthirdeduleveltypename = "";
    String Eductionfourtheduname = "";
    String Eductionfourtheduid = "";
    String Educationfourtheduleveltypeid = "";
    String Educationfourtheduleveltypename = "";
    /**
     * Number of saved entries passed in the extras; it decides how many rows are visible when the
     * screen opens.
     */
    int Educationdatasize = 0;
    /**
     * Level codes derived in createPayloadForService from each row's label; a label matching none
     * of the four known strings leaves the field at whatever it held before.
     */
    String FirstEducationid, SecondEducationid, ThirdEducationid, FourthEducationid, FifthEducationid;
    /**
     * Row index (0 to 4) of the level field last tapped, read by onActivityResult to choose which
     * field receives the picked level.
     */
    int educationselected = 0;
    /**
     * Request code for the level picker; onActivityResult ignores results carrying any other code.
     */
    private static final int PLAY_LEVEL = 1;
    /**
     * Stored after the first scheduling so that a later NoConnectionError can cancel earlier jobs
     * before scheduling a new one.
     */
    private JobScheduler scheduler;
    int pos;

    /**
     * Binds views and fonts, makes the rows editable or read-only by the owner check, wires the
     * level pickers, fills the rows from the extras, then attaches the tint watchers and the add,
     * back, privacy and update handlers.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Window features have to be requested before setContentView adds content, so this call
        // must stay ahead of the next line.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_profiledetails_education_screen);
        sharedprefStorage = SharedprefStorage.getInstance(this);
        // The application object is cast to GlobalApplication and used later to show alerts from
        // the response parsers and onError.
        globalvariables = (GlobalApplication) getApplicationContext();
        custom_font = Typeface.createFromAsset(getAssets(), "fonts/Lato-Regular.ttf");
        custom_font1 = Typeface.createFromAsset(getAssets(), "fonts/Lato-Bold.ttf");
        rlMain = findViewById(R.id.rl_main);
        tv_back = findViewById(R.id.tv_back);
        tv_education = findViewById(R.id.tv_education);
        rl_educationsettings = findViewById(R.id.rl_educationsettings);
        rl_back = findViewById(R.id.rl_back);
        rl_add = findViewById(R.id.rl_add);
        iv_add = findViewById(R.id.iv_add);
        rl_education1 = findViewById(R.id.rl_education1);
        rl_education2 = findViewById(R.id.rl_education2);
        rl_education3 = findViewById(R.id.rl_education3);
        rl_education4 = findViewById(R.id.rl_education4);
        rl_education5 = findViewById(R.id.rl_education5);
        rl_topbar = findViewById(R.id.rl_topbar);
        et_education1 = findViewById(R.id.et_education1);
        et_college1 = findViewById(R.id.et_college1);
        et_education2 = findViewById(R.id.et_education2);
        et_college2 = findViewById(R.id.et_college2);
        et_education3 = findViewById(R.id.et_education3);
        et_college3 = findViewById(R.id.et_college3);
        et_education4 = findViewById(R.id.et_education4);
        et_college4 = findViewById(R.id.et_college4);
        et_education5 = findViewById(R.id.et_education5);
        et_college5 = findViewById(R.id.et_college5);
        li_update = findViewById(R.id.li_update);


        et_education1.setTypeface(custom_font);
        et_college1.setTypeface(custom_font);
        et_education2.setTypeface(custom_font);
        et_college2.setTypeface(custom_font);
        et_education3.setTypeface(custom_font);
        et_college3.setTypeface(custom_font);
        et_education4.setTypeface(custom_font);
        et_college4.setTypeface(custom_font);
        et_education5.setTypeface(custom_font);
        et_college5.setTypeface(custom_font);
        tv_education.setTypeface(custom_font1);
        tv_back.setTypeface(custom_font1);

        // Level fields start as clickable but not focusable so they act like buttons that open the
        // picker; the owner branch below turns focus back on and the read-only branch disables
        // them.
        et_education1.setClickable(true);
        et_education1.setFocusable(false);
        et_education2.setClickable(true);
        et_education2.setFocusable(false);
        et_education3.setClickable(true);
        et_education3.setFocusable(false);
        et_education4.setClickable(true);
        et_education4.setFocusable(false);
        et_education5.setClickable(true);
        et_education5.setFocusable(false);
        iv_add.setImageResource(R.drawable.plus);

        // Nickname of the profile being shown, compared below with the signed-in user's nickname.
        String nickname = sharedprefStorage.loadPreferences(Constant.USER_PROFILENICKNAME);

        //Top bar color differs between the Pro and the user application
        if (ProGlobalMethod.isProApplication()) {
            rl_topbar.setBackgroundColor(getResources().getColor(R.color.GreenTopBar));
        } else {
            rl_topbar.setBackgroundColor(getResources().getColor(R.color.colorAccent));
        }


        // Owner check: the two nicknames are compared ignoring case, so "Sam" and "sam" match; the
        // signed-in nickname is also kept in userNickName. Only a match makes the fields editable
        // and shows the privacy gear and update button.
        if (nickname.equalsIgnoreCase(userNickName = ProGlobalMethod.getUserNickName())) {
            rl_educationsettings.setVisibility(View.VISIBLE);
            et_education1.setFocusable(true);
            et_education1.setClickable(true);
            et_education1.setEnabled(true);
            et_education2.setFocusable(true);
            et_education2.setClickable(true);
            et_education2.setEnabled(true);
            et_education3.setFocusable(true);
            et_education3.setClickable(true);
            et_education3.setEnabled(true);
            et_education4.setFocusable(true);
            et_education4.setClickable(true);
            et_education4.setEnabled(true);
            et_education5.setFocusable(true);
            et_education5.setClickable(true);
            et_education5.setEnabled(true);
            et_college1.setClickable(true);
            et_college1.setFocusable(true);
            et_college2.setFocusable(true);
            et_college2.setClickable(true);
            et_college3.setFocusable(true);
            et_college3.setClickable(true);
            et_college4.setFocusable(true);
            et_college4.setClickable(true);
            et_college5.setFocusable(true);
            et_college5.setClickable(true);
            // For the owner, the add button is enabled and shows the plain plus icon.
            rl_add.setEnabled(true);
            rl_add.setClickable(true);
            iv_add.setImageResource(R.drawable.plus);
            // The update button is shown and enabled only in this owner branch; the read-only
            // branch hides it.
            li_update.setVisibility(View.VISIBLE);
            li_update.setBackgroundResource(R.drawable.player_shape);
            li_update.setEnabled(true);
            li_update.setClickable(true);

            // On Done or Enter, the keyboard hides only when the field has text, yet the handler
            // returns true either way, so the action is consumed and focus does not move on; other
            // editor actions return false and keep the default behaviour.
            et_college1.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
                {
                    boolean handled = false;
                    if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_NULL) {
                        if (!et_college1.getText().toString().equalsIgnoreCase("")) {
                            keyboardhide();
                        }
                        return true; // consume.
                    }
                    return handled;
                }
            });

            // Rows 2 to 5 get the same editor handler as row 1, each checking its own college
            // field before hiding the keyboard.
            et_college2.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
                {
                    boolean handled = false;
                    if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_NULL) {
                        if (!et_college2.getText().toString().equalsIgnoreCase("")) {
                            keyboardhide();
                        }
                        return true; // consume.
                    }
                    return handled;
                }
            });

            et_college3.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
                {
                    boolean handled = false;
                    if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_NULL) {
                        if (!et_college3.getText().toString().equalsIgnoreCase("")) {
                            keyboardhide();
                        }
                        return true; // consume.
                    }
                    return handled;
                }
            });

            et_college4.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
                {
                    boolean handled = false;
                    if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_NULL) {
                        if (!et_college4.getText().toString().equalsIgnoreCase("")) {
                            keyboardhide();
                        }
                        return true; // consume.
                    }
                    return handled;
                }
            });

            et_college5.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
                {
                    boolean handled = false;
                    if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_NULL) {
                        if (!et_college5.getText().toString().equalsIgnoreCase("")) {
                            keyboardhide();
                        }
                        return true; // consume.
                    }
                    return handled;
                }
            });
        } else {
            // Read-only branch for another user's profile: the privacy gear is hidden and every
            // field loses focus and click handling.
            rl_educationsettings.setVisibility(View.GONE);

            // Level fields are also disabled here, so a tap does not reach the click listeners
            // below and cannot open the picker; college fields are made non-focusable and
            // non-clickable but are not disabled.
            et_education1.setFocusable(false);
            et_education1.setClickable(false);
            et_education1.setEnabled(false);
            et_education2.setFocusable(false);
            et_education2.setClickable(false);
            et_education2.setEnabled(false);
            et_education3.setFocusable(false);
            et_education3.setClickable(false);
            et_education3.setEnabled(false);
            et_education4.setFocusable(false);
            et_education4.setClickable(false);
            et_education4.setEnabled(false);
            et_education5.setFocusable(false);
            et_education5.setClickable(false);
            et_education5.setEnabled(false);
            et_college1.setClickable(false);
            et_college1.setFocusable(false);
            et_college2.setFocusable(false);
            et_college2.setClickable(false);
            et_college3.setFocusable(false);
            et_college3.setClickable(false);
            et_college4.setFocusable(false);
            et_college4.setClickable(false);
            et_college5.setFocusable(false);
            et_college5.setClickable(false);

            // The add button is disabled and hidden, and its icon switches to plus_ro, so the
            // rl_add handler below only runs for the owner.
            rl_add.setEnabled(false);
            rl_add.setClickable(false);
            rl_add.setVisibility(View.GONE);
            iv_add.setImageResource(R.drawable.plus_ro);
            li_update.setVisibility(View.GONE);
            li_update.setEnabled(false);
            li_update.setClickable(false);

        }
        // Each level field stores its row index before opening the picker; for example a tap on
        // the third field sets 2, and the returned level is then written into et_education3.
        et_education1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                educationselected = 0;

                Intent intent = new Intent(ProfilesdetailsEducationScreen.this, ProfileEducationdropdownscreen.class);
                startActivityForResult(intent, PLAY_LEVEL);
            }
        });

        et_education2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                educationselected = 1;
                Intent intent = new Intent(ProfilesdetailsEducationScreen.this, ProfileEducationdropdownscreen.class);
                startActivityForResult(intent, PLAY_LEVEL);
            }
        });

        et_education3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                educationselected = 2;
                Intent intent = new Intent(ProfilesdetailsEducationScreen.this, ProfileEducationdropdownscreen.class);
                startActivityForResult(intent, PLAY_LEVEL);
            }
        });

        et_education4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                educationselected = 3;
                Intent intent = new Intent(ProfilesdetailsEducationScreen.this, ProfileEducationdropdownscreen.class);
                startActivityForResult(intent, PLAY_LEVEL);
            }
        });

        et_education5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                educationselected = 4;

                Intent intent = new Intent(ProfilesdetailsEducationScreen.this, ProfileEducationdropdownscreen.class);
                startActivityForResult(intent, PLAY_LEVEL);
            }
        });

        // Saved data comes from the caller's extras; with no bundle every field keeps its ""
        // default and Educationdatasize stays 0.
        Intent i = getIntent();
        Bundle bundle = i.getExtras();

        if (bundle != null) {

            EducationPrivacy = bundle.getString("EducationPrivacy");
            Eductionzeroeduname = bundle.getString("Eductionzeroeduname");
            Eductionzeroeduid = bundle.getString("Eductionzeroeduid");
            Educationzeroeduleveltypeid = bundle.getString("Educationzeroeduleveltypeid");
            Educationzeroeduleveltypename = bundle.getString("Educationzeroeduleveltypename");
            Eductionfirsteduname = bundle.getString("Eductionfirsteduname");
            Eductionfirsteduid = bundle.getString("Eductionfirsteduid");
            Educationfirsteduleveltypeid = bundle.getString("Educationfirsteduleveltypeid");
            Educationfirsteduleveltypename = bundle.getString("Educationfirsteduleveltypename");
            Eductionsecondeduname = bundle.getString("Eductionsecondeduname");
            Eductionsecondeduid = bundle.getString("Eductionsecondeduid");
            Educationsecondeduleveltypeid = bundle.getString("Educationsecondeduleveltypeid");
            Educationsecondeduleveltypename = bundle.getString("Educationsecondeduleveltypename");
            Eductionthirdeduname = bundle.getString("Eductionthirdeduname");
            Eductionthirdeduid = bundle.getString("Eductionthirdeduid");
            Educationthirdeduleveltypeid = bundle.getString("Educationthirdeduleveltypeid");
            Educationthirdeduleveltypename = bundle.getString("Educationthirdeduleveltypename");
            Eductionfourtheduname = bundle.getString("Eductionfourtheduname");
            Eductionfourtheduid = bundle.getString("Eductionfourtheduid");
            Educationfourtheduleveltypeid = bundle.getString("Educationfourtheduleveltypeid");
            Educationfourtheduleveltypename = bundle.getString("Educationfourtheduleveltypename");
            Educationdatasize = bundle.getInt("EducationdataSize");
        }

        // Visible rows follow the saved count: 0 or 1 shows one row, and n from 2 to 5 shows n
        // rows. Buttonselected becomes the index of the last visible row, so with 3 saved it is 2
        // and the next tap on add reveals row 4. A count outside 0 to 5 matches no branch, leaving
        // the layout's own visibility and Buttonselected at 0.
        if (Educationdatasize == 0) {
            rl_education1.setVisibility(View.VISIBLE);
            rl_education2.setVisibility(View.GONE);
            rl_education3.setVisibility(View.GONE);
            rl_education4.setVisibility(View.GONE);
            rl_education5.setVisibility(View.GONE);
            Buttonselected = 0;
        } else if (Educationdatasize == 1) {
            rl_education1.setVisibility(View.VISIBLE);
            rl_education2.setVisibility(View.GONE);
            rl_education3.setVisibility(View.GONE);
            rl_education4.setVisibility(View.GONE);
            rl_education5.setVisibility(View.GONE);
            Buttonselected = 0;
        } else if (Educationdatasize == 2) {
            rl_education1.setVisibility(View.VISIBLE);
            rl_education2.setVisibility(View.VISIBLE);
            rl_education3.setVisibility(View.GONE);
            rl_education4.setVisibility(View.GONE);
            rl_education5.setVisibility(View.GONE);
            Buttonselected = 1;
        } else if (Educationdatasize == 3) {
            rl_education1.setVisibility(View.VISIBLE);
            rl_education2.setVisibility(View.VISIBLE);
            rl_education3.setVisibility(View.VISIBLE);
            rl_education4.setVisibility(View.GONE);
            rl_education5.setVisibility(View.GONE);
            Buttonselected = 2;
        } else if (Educationdatasize == 4) {
            rl_education1.setVisibility(View.VISIBLE);
            rl_education2.setVisibility(View.VISIBLE);
            rl_education3.setVisibility(View.VISIBLE);
            rl_education4.setVisibility(View.VISIBLE);
            rl_education5.setVisibility(View.GONE);
            Buttonselected = 3;
        } else if (Educationdatasize == 5) {
            rl_education1.setVisibility(View.VISIBLE);
            rl_education2.setVisibility(View.VISIBLE);
            rl_education3.setVisibility(View.VISIBLE);
            rl_education4.setVisibility(View.VISIBLE);
            rl_education5.setVisibility(View.VISIBLE);
            Buttonselected = 4;
        }

        // Row n is filled from the nth saved group, name into the college field and level name
        // into the level field; this runs before the text watchers are attached, so the prefilled
        // text does not trigger their tinting.
        et_college1.setText(Eductionzeroeduname);
        et_education1.setText(Educationzeroeduleveltypename);
        et_college2.setText(Eductionfirsteduname);
        et_education2.setText(Educationfirsteduleveltypename);
        et_college3.setText(Eductionsecondeduname);
        et_education3.setText(Educationsecondeduleveltypename);
        et_college4.setText(Eductionthirdeduname);
        et_education4.setText(Educationthirdeduleveltypename);
        et_college5.setText(Eductionfourtheduname);
        et_education5.setText(Educationfourtheduleveltypename);

        // Tint watcher: text of length above zero tints the field's background with calender_bar,
        // and emptying the field resets it to gray, both through an SRC_ATOP colour filter; the
        // same watcher is repeated below for all ten fields.
        et_education1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2)
            {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2)
            {
                if (charSequence.length() > 0) {
                    et_education1.getBackground().setColorFilter(getResources().getColor(R.color.calender_bar), android.graphics.PorterDuff.Mode.SRC_ATOP);
                }
            }

            @Override
            public void afterTextChanged(Editable editable)
            {
                if (editable.length() == 0) {
                    et_education1.getBackground().setColorFilter(getResources().getColor(R.color.gray), android.graphics.PorterDuff.Mode.SRC_ATOP);
                }
            }
        });


        et_education2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2)
            {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2)
            {
                if (charSequence.length() > 0) {
                    et_education2.getBackground().setColorFilter(getResources().getColor(R.color.calender_bar), android.graphics.PorterDuff.Mode.SRC_ATOP);
                }
            }

            @Override
            public void afterTextChanged(Editable editable)
            {
                if (editable.length() == 0) {
                    et_education2.getBackground().setColorFilter(getResources().getColor(R.color.gray), android.graphics.PorterDuff.Mode.SRC_ATOP);
                }
            }
        });


        et_education3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2)
            {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2)
            {
                if (charSequence.length() > 0) {
                    et_education3.getBackground().setColorFilter(getResources().getColor(R.color.calender_bar), android.graphics.PorterDuff.Mode.SRC_ATOP);
                }
            }

            @Override
            public void afterTextChanged(Editable editable)
            {
                if (editable.length() == 0) {
                    et_education3.getBackground().setColorFilter(getResources().getColor(R.color.gray), android.graphics.PorterDuff.Mode.SRC_ATOP);
                }
            }
        });


        et_education4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2)
            {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2)
            {
                if (charSequence.length() > 0) {
                    et_education4.getBackground().setColorFilter(getResources().getColor(R.color.calender_bar), android.graphics.PorterDuff.Mode.SRC_ATOP);
                }
            }

            @Override
            public void afterTextChanged(Editable editable)
            {
                if (editable.length() == 0) {
                    et_education4.getBackground().setColorFilter(getResources().getColor(R.color.gray), android.graphics.PorterDuff.Mode.SRC_ATOP);
                }
            }
        });


        et_education5.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2)
            {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2)
            {
                if (charSequence.length() > 0) {
                    et_education5.getBackground().setColorFilter(getResources().getColor(R.color.calender_bar), android.graphics.PorterDuff.Mode.SRC_ATOP);
                }
            }

            @Override
            public void afterTextChanged(Editable editable)
            {
                if (editable.length() == 0) {
                    et_education5.getBackground().setColorFilter(getResources().getColor(R.color.gray), android.graphics.PorterDuff.Mode.SRC_ATOP);
                }
            }
        });

        // College fields use the same tint watcher as the level fields, so a typed name colours
        // the line and clearing it restores gray.
        et_college1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2)
            {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2)
            {
                if (charSequence.length() > 0) {
                    et_college1.getBackground().setColorFilter(getResources().getColor(R.color.calender_bar), android.graphics.PorterDuff.Mode.SRC_ATOP);
                }
            }

            @Override
            public void afterTextChanged(Editable editable)
            {
                if (editable.length() == 0) {
                    et_college1.getBackground().setColorFilter(getResources().getColor(R.color.gray), android.graphics.PorterDuff.Mode.SRC_ATOP);
                }
            }
        });

        et_college2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2)
            {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2)
            {
                if (charSequence.length() > 0) {
                    et_college2.getBackground().setColorFilter(getResources().getColor(R.color.calender_bar), android.graphics.PorterDuff.Mode.SRC_ATOP);
                }
            }

            @Override
            public void afterTextChanged(Editable editable)
            {
                if (editable.length() == 0) {
                    et_college2.getBackground().setColorFilter(getResources().getColor(R.color.gray), android.graphics.PorterDuff.Mode.SRC_ATOP);
                }
            }
        });

        et_college3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2)
            {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2)
            {
                if (charSequence.length() > 0) {
                    et_college3.getBackground().setColorFilter(getResources().getColor(R.color.calender_bar), android.graphics.PorterDuff.Mode.SRC_ATOP);
                }
            }

            @Override
            public void afterTextChanged(Editable editable)
            {
                if (editable.length() == 0) {
                    et_college3.getBackground().setColorFilter(getResources().getColor(R.color.gray), android.graphics.PorterDuff.Mode.SRC_ATOP);
                }
            }
        });

        et_college4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2)
            {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2)
            {
                if (charSequence.length() > 0) {
                    et_college4.getBackground().setColorFilter(getResources().getColor(R.color.calender_bar), android.graphics.PorterDuff.Mode.SRC_ATOP);
                }
            }

            @Override
            public void afterTextChanged(Editable editable)
            {
                if (editable.length() == 0) {
                    et_college4.getBackground().setColorFilter(getResources().getColor(R.color.gray), android.graphics.PorterDuff.Mode.SRC_ATOP);
                }
            }
        });

        et_college5.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2)
            {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2)
            {
                if (charSequence.length() > 0) {
                    et_college5.getBackground().setColorFilter(getResources().getColor(R.color.calender_bar), android.graphics.PorterDuff.Mode.SRC_ATOP);
                }
            }

            @Override
            public void afterTextChanged(Editable editable)
            {
                if (editable.length() == 0) {
                    et_college5.getBackground().setColorFilter(getResources().getColor(R.color.gray), android.graphics.PorterDuff.Mode.SRC_ATOP);
                }
            }
        });


        // Each tap increments Buttonselected and shows rows up to that index; for example going
        // from 1 to 2 shows rows 1 to 3. Reaching 4 shows all five rows and switches the icon to
        // plus_ro. After that, further taps push the counter past 4, which matches no branch, so
        // the layout stays as it is.
        rl_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                Buttonselected++;
                if (Buttonselected == 1) {
                    rl_education1.setVisibility(View.VISIBLE);
                    rl_education2.setVisibility(View.VISIBLE);
                    rl_education3.setVisibility(View.GONE);
                    rl_education4.setVisibility(View.GONE);
                    rl_education5.setVisibility(View.GONE);
                    Buttonselected = 1;
                    iv_add.setImageResource(R.drawable.plus);
                } else if (Buttonselected == 2) {
                    rl_education1.setVisibility(View.VISIBLE);
                    rl_education2.setVisibility(View.VISIBLE);
                    rl_education3.setVisibility(View.VISIBLE);
                    rl_education4.setVisibility(View.GONE);
                    rl_education5.setVisibility(View.GONE);
                    Buttonselected = 2;
                    iv_add.setImageResource(R.drawable.plus);
                } else if (Buttonselected == 3) {
                    rl_education1.setVisibility(View.VISIBLE);
                    rl_education2.setVisibility(View.VISIBLE);
                    rl_education3.setVisibility(View.VISIBLE);
                    rl_education4.setVisibility(View.VISIBLE);
                    rl_education5.setVisibility(View.GONE);
                    Buttonselected = 3;
                    iv_add.setImageResource(R.drawable.plus);
                } else if (Buttonselected == 4) {
                    rl_education1.setVisibility(View.VISIBLE);
                    rl_education2.setVisibility(View.VISIBLE);
                    rl_education3.setVisibility(View.VISIBLE);
                    rl_education4.setVisibility(View.VISIBLE);
                    rl_education5.setVisibility(View.VISIBLE);
                    Buttonselected = 4;
                    iv_add.setImageResource(R.drawable.plus_ro);
                }
            }
        });

        // Closes without calling setResult here, so the caller gets RESULT_OK only if a privacy
        // update already succeeded on this screen, and RESULT_CANCELED otherwise.
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });

        // Only reachable for the owner, since the gear is hidden in the read-only branch.
        rl_educationsettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                Privacypopup();
            }
        });


        /** Tap to update education details*/
        li_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // Checks rows 1 to 5 in order, two checks per row, and stops at the first row
                // where exactly one of level and name is filled, showing a toast. Rows with both
                // fields empty or both filled pass. For example, a name typed in row 2 with no
                // level shows the toast and sends nothing, and only when every row passes is the
                // update request posted.
                if (!(et_college1.getText().toString().isEmpty()) && et_education1.getText().toString().isEmpty()) {
                    Toast.makeText(ProfilesdetailsEducationScreen.this, "Please provides input all fields", Toast.LENGTH_SHORT).show();
                } else if (!(et_education1.getText().toString().isEmpty()) && et_college1.getText().toString().isEmpty()) {
                    Toast.makeText(ProfilesdetailsEducationScreen.this, "Please provides input all fields", Toast.LENGTH_SHORT).show();
                } else if (!(et_college2.getText().toString().isEmpty()) && et_education2.getText().toString().isEmpty()) {
                    Toast.makeText(ProfilesdetailsEducationScreen.this, "Please provides input all fields", Toast.LENGTH_SHORT).show();
                } else if (!(et_education2.getText().toString().isEmpty()) && et_college2.getText().toString().isEmpty()) {
                    Toast.makeText(ProfilesdetailsEducationScreen.this, "Please provides input all fields", Toast.LENGTH_SHORT).show();
                } else if (!(et_college3.getText().toString().isEmpty()) && et_education3.getText().toString().isEmpty()) {
                    Toast.makeText(ProfilesdetailsEducationScreen.this, "Please provides input all fields", Toast.LENGTH_SHORT).show();
                } else if (!(et_education3.getText().toString().isEmpty()) && et_college3.getText().toString().isEmpty()) {
                    Toast.makeText(ProfilesdetailsEducationScreen.this, "Please provides input all fields", Toast.LENGTH_SHORT).show();
                } else if (!(et_college4.getText().toString().isEmpty()) && et_education4.getText().toString().isEmpty()) {
                    Toast.makeText(ProfilesdetailsEducationScreen.this, "Please provides input all fields", Toast.LENGTH_SHORT).show();
                } else if (!(et_education4.getText().toString().isEmpty()) && et_college4.getText().toString().isEmpty()) {
                    Toast.makeText(ProfilesdetailsEducationScreen.this, "Please provides all fields", Toast.LENGTH_SHORT).show();
                } else if (!(et_college5.getText().toString().isEmpty()) && et_education5.getText().toString().isEmpty()) {
                    Toast.makeText(ProfilesdetailsEducationScreen.this, "Please provides all fields", Toast.LENGTH_SHORT).show();
                } else if (!(et_education5.getText().toString().isEmpty()) && et_college5.getText().toString().isEmpty()) {
                    Toast.makeText(ProfilesdetailsEducationScreen.this, "Please provides all fields", Toast.LENGTH_SHORT).show();
                } else {
                    initNetworkCall(VolleyServiceType.EducationUpdate);
                }
            }
        });
    }

    /**
     * Privacy popup for showing the privacy settings of user's education details
     */
    private void Privacypopup()
    {
        // Builds a fresh dialog on each call; the field is overwritten, so a later success reply
        // dismisses the most recent popup.
        TextView tv_see, tv_information, tv_update;
        Privacy_dialog = new Dialog(ProfilesdetailsEducationScreen.this, R.style.ProfilesettingDialog);
        Privacy_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Privacy_dialog.setContentView(R.layout.profile_details_popup);
        // requireNonNull throws if the dialog has no window; otherwise the window spans the full
        // width, wraps its height, is centred, is not dimmed behind, and has a transparent
        // background.
        Objects.requireNonNull(Privacy_dialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        Privacy_dialog.getWindow().setGravity(Gravity.CENTER);
        Privacy_dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        Privacy_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Privacy_dialog.setCancelable(true);
        Privacy_dialog.setCanceledOnTouchOutside(true);
        tv_see = Privacy_dialog.findViewById(R.id.tv_see);
        tv_information = Privacy_dialog.findViewById(R.id.tv_information);
        tv_update = Privacy_dialog.findViewById(R.id.tv_update);
        rg_privacy = Privacy_dialog.findViewById(R.id.rg_privacy);
        RadioButton rb_everyone = Privacy_dialog.findViewById(R.id.rb_everyone);
        RadioButton rb_connections = Privacy_dialog.findViewById(R.id.rb_connections);
        RadioButton rb_onlyme = Privacy_dialog.findViewById(R.id.rb_onlyme);
        // This local li_update is the popup's own button and hides the activity field of the same
        // name inside this method.
        LinearLayout li_update = Privacy_dialog.findViewById(R.id.li_update);

        tv_information.setText("Educational Details?");
        tv_see.setTypeface(custom_font1);
        tv_information.setTypeface(custom_font1);
        tv_update.setTypeface(custom_font);
        rb_everyone.setTypeface(custom_font);
        rb_connections.setTypeface(custom_font);
        rb_onlyme.setTypeface(custom_font);
        // Radio taps only record a code (everyone "1", connections "3", only me "5"); nothing is
        // sent until the popup's update button is tapped.
        rb_everyone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                selectedPrivacy = "1";
            }
        });
        rb_connections.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                selectedPrivacy = "3";
            }
        });
        rb_onlyme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                selectedPrivacy = "5";
            }
        });

        // Preselects from EducationPrivacy: "1" checks everyone, "3" checks connections, and any
        // other value, including the "" default, checks only me and sets "5".
        if (EducationPrivacy.equalsIgnoreCase("1")) {
            rb_everyone.setChecked(true);
            rb_onlyme.setChecked(false);
            selectedPrivacy = "1";
        } else if (EducationPrivacy.equalsIgnoreCase("3")) {
            rb_connections.setChecked(true);
            selectedPrivacy = "3";
        } else {
            selectedPrivacy = "5";
            rb_onlyme.setChecked(true);
            rb_everyone.setChecked(false);
        }

        /**To update the privacy settings by the user*/
        li_update.setOnClickListener(view ->
        {
            // The new code is stored before the request is sent, so reopening the popup shows this
            // choice whatever the server replies; the dialog stays open until a success reply
            // dismisses it.
            EducationPrivacy = selectedPrivacy;
            initNetworkCall(VolleyServiceType.PrivacySettings);
        });

        Privacy_dialog.show();
    }

    /**
     * Method to initiate the network call for various services.
     *
     * @param serviceType service type which is required to get the response
     */
    private void initNetworkCall(VolleyServiceType serviceType)
    {
        // Builds the payload at call time, so it reads the fields' current text, then posts it to
        // NewWebServicePost.BaseURL; since this activity is passed as the result listener, replies
        // arrive in getApiResponse and failures in onError.
        new InitiateVolleyNetworkCall(ProfilesdetailsEducationScreen.this, createPayloadForService(serviceType), Method.POST, NewWebServicePost.BaseURL, serviceType, ProfilesdetailsEducationScreen.this).execute();
    }


    /**
     * Method to create the request parameters according to api
     *
     * @param serviceType service type for which payload is created
     * @return Map containing the parameters
     */
    private Map<String, String> createPayloadForService(VolleyServiceType serviceType)
    {

        // A fresh map on every call, so nothing from an earlier request is carried over.
        Map<String, String> map = new HashMap<>();
        // Both request types carry the signed-in user's id and access token as user_id and
        // access_token.
        String userId = ProGlobalMethod.getUserID();
        String accessToken = ProGlobalMethod.getUserAccessToken();
        switch (serviceType) {
            case EducationUpdate:
                map.put("request", "profile_update");
                map.put("profile_type", "education_list");
                map.put("user_id", userId);
                map.put("access_token", accessToken);

                // Level labels as shown on screen; they are mapped to numeric codes just below.
                String education1 = et_education1.getText().toString();
                String education2 = et_education2.getText().toString();
                String education3 = et_education3.getText().toString();
                String education4 = et_education4.getText().toString();
                String education5 = et_education5.getText().toString();

                // Case-insensitive label-to-code mapping: "K - Year 5" gives "1", "Year 6-8" gives
                // "2", "Year 9-12" gives "3" and "College/University" gives "4". The same mapping
                // is repeated for rows 2 to 5, each writing its own code field.
                if (education1.equalsIgnoreCase("K - Year 5")) {
                    FirstEducationid = "1";
                } else if (education1.equalsIgnoreCase("Year 6-8")) {
                    FirstEducationid = "2";
                } else if (education1.equalsIgnoreCase("Year 9-12")) {
                    FirstEducationid = "3";
                } else if (education1.equalsIgnoreCase("College/University")) {
                    FirstEducationid = "4";
                }
                if (education2.equalsIgnoreCase("K - Year 5")) {
                    SecondEducationid = "1";
                } else if (education2.equalsIgnoreCase("Year 6-8")) {
                    SecondEducationid = "2";
                } else if (education2.equalsIgnoreCase("Year 9-12")) {
                    SecondEducationid = "3";
                } else if (education2.equalsIgnoreCase("College/University")) {
                    SecondEducationid = "4";
                }

                if (education3.equalsIgnoreCase("K - Year 5")) {
                    ThirdEducationid = "1";
                } else if (education3.equalsIgnoreCase("Year 6-8")) {
                    ThirdEducationid = "2";
                } else if (education3.equalsIgnoreCase("Year 9-12")) {
                    ThirdEducationid = "3";
                } else if (education3.equalsIgnoreCase("College/University")) {
                    ThirdEducationid = "4";
                }

                if (education4.equalsIgnoreCase("K - Year 5")) {
                    FourthEducationid = "1";
                } else if (education4.equalsIgnoreCase("Year 6-8")) {
                    FourthEducationid = "2";
                } else if (education4.equalsIgnoreCase("Year 9-12")) {
                    FourthEducationid = "3";
                } else if (education4.equalsIgnoreCase("College/University")) {
                    FourthEducationid = "4";
                }

                if (education5.equalsIgnoreCase("K - Year 5")) {
                    FifthEducationid = "1";
                } else if (education5.equalsIgnoreCase("Year 6-8")) {
                    FifthEducationid = "2";
                } else if (education5.equalsIgnoreCase("Year 9-12")) {
                    FifthEducationid = "3";
                } else if (education5.equalsIgnoreCase("College/University")) {
                    FifthEducationid = "4";
                }


                // j counts the rows already written, so entries are packed with no gaps: if row 1
                // is empty and rows 2 and 3 are complete, row 2 is sent as education_data[0] and
                // row 3 as education_data[1]. Only rows with both fields non-empty are sent.
                int j = 0;
                if (!(et_college1.getText().toString().isEmpty()) && !(et_education1.getText().toString().isEmpty())) {
                    // The slot's saved level type id decides the id value: when it is empty, "0"
                    // is sent; otherwise the saved entry id for that screen row is sent. Slots
                    // follow screen rows, not the packed index j.
                    if (Educationzeroeduleveltypeid.equalsIgnoreCase("")) {
                        map.put("education_data[" + j + "]" + "[id]", "0");
                    } else {
                        map.put("education_data[" + j + "]" + "[id]", Eductionzeroeduid);
                    }
                    map.put("education_data["+j+"][edu_name]", et_college1.getText().toString());
                    map.put("education_data[" + j + "]" + "[edu_level_type]", FirstEducationid);
                    j++;
                }

                if (!(et_college2.getText().toString().isEmpty()) && !(et_education2.getText().toString().isEmpty())) {

                    if (Educationfirsteduleveltypeid.equalsIgnoreCase("")) {
                        map.put("education_data[" + j + "]" + "[id]", "0");
                    } else {
                        map.put("education_data[" + j + "]" + "[id]", Eductionfirsteduid);
                    }
                    map.put("education_data[" + j + "]" + "[edu_name]", et_college2.getText().toString());
                    map.put("education_data[" + j + "]" + "[edu_level_type]", SecondEducationid);
                    j++;
                }

                if (!(et_college3.getText().toString().isEmpty()) && !(et_education3.getText().toString().isEmpty())) {

                    if (Educationsecondeduleveltypeid.equalsIgnoreCase("")) {
                        map.put("education_data[" + j + "]" + "[id]", "0");
                    } else {
                        map.put("education_data[" + j + "]" + "[id]", Eductionsecondeduid);
                    }
                    map.put("education_data[" + j + "]" + "[edu_name]", et_college3.getText().toString());
                    map.put("education_data[" + j + "]" + "[edu_level_type]", ThirdEducationid);
                    j++;
                }

                if (!(et_college4.getText().toString().isEmpty()) && !(et_education4.getText().toString().isEmpty())) {

                    if (Educationthirdeduleveltypeid.equalsIgnoreCase("")) {
                        map.put("education_data[" + j + "]" + "[id]", "0");
                    } else {
                        map.put("education_data[" + j + "]" + "[id]", Eductionthirdeduid);
                    }
                    map.put("education_data[" + j + "]" + "[edu_name]", et_college4.getText().toString());
                    map.put("education_data[" + j + "]" + "[edu_level_type]", FourthEducationid);
                    j++;
                }

                if (!(et_college5.getText().toString().isEmpty()) && !(et_education5.getText().toString().isEmpty())) {

                    if (Educationfourtheduleveltypeid.equalsIgnoreCase("")) {
                        map.put("education_data[" + j + "]" + "[id]", "0");
                    } else {
                        map.put("education_data[" + j + "]" + "[id]", Eductionfourtheduid);
                    }
                    map.put("education_data[" + j + "]" + "[edu_name]", et_college5.getText().toString());
                    // The fifth row does not increment j because no row follows it.
                    map.put("education_data[" + j + "]" + "[edu_level_type]", FifthEducationid);
                }

                 // Ends the education case so its fields are not mixed with the privacy fields
                 // below.
                 break;

            // Privacy payload names "education" as the block and sends the popup's selected code
            // as allow.
            case PrivacySettings:
                map.put("request", "profile_update");
                map.put("profile_type", "block_privacy");
                map.put("user_id", userId);
                map.put("access_token", accessToken);
                map.put("block", "education");
                map.put("allow", selectedPrivacy);
                break;
        }
        // Service types other than these two fall through the switch and return an empty map.
        return map;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                 Intent data)
    {

        // Only successful results from the level picker are handled; a cancelled picker leaves the
        // field unchanged. The "LEVEL" extra goes into the row recorded in educationselected, and
        // setting the text fires that field's tint watcher.
        if (resultCode == RESULT_OK && requestCode == PLAY_LEVEL) {
            String result = data.getStringExtra("LEVEL");

            if (educationselected == 0) {
                et_education1.setText(result);
            }
            if (educationselected == 1) {
                et_education2.setText(result);
            }
            if (educationselected == 2) {
                et_education3.setText(result);
            }
            if (educationselected == 3) {
                et_education4.setText(result);
            }
            if (educationselected == 4) {
                et_education5.setText(result);
            }
        }
    }

    /**
     * Hides the soft keyboard using the decor view's window token, so it works whichever field
     * currently has focus; a null input manager is skipped.
     */
    public void keyboardhide()
    {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }

    }


    /**
     * Routes each reply by service type to its parser after trimming surrounding whitespace;
     * replies for any other service type are ignored.
     */
    @Override
    public void getApiResponse(String jsonString, VolleyServiceType serviceType)
    {
        switch (serviceType) {
            case PrivacySettings:
                parseJsonPrivacySettingsData(jsonString.trim());
                break;

            case EducationUpdate:
                parseJsonEducationUpdateData(jsonString.trim());
                break;
        }
    }

    /**
     * Method to parse privacy settings data
     *
     * @param jsonString json data
     */
    private void parseJsonPrivacySettingsData(String jsonString)
    {

        // On status "1" the popup is dismissed and RESULT_OK is set, so the caller sees the change
        // once this screen closes, and a toast confirms it; the screen itself stays open. Any
        // other status shows the server's message in an alert.
        JSONObject json;

        try {
            json = new JSONObject(jsonString);
            if (json.getString("status").equalsIgnoreCase("1")) {
                Privacy_dialog.dismiss();
                setResult(RESULT_OK, new Intent());
                Toast.makeText(ProfilesdetailsEducationScreen.this, "Privacy settings have been updated successfully.", Toast.LENGTH_SHORT).show();

            } else {
                GlobalApplication.showAlert(json.getString("message"), globalvariables.ALERT, ProfilesdetailsEducationScreen.this);
            }
        } catch (JSONException e) {
            // Malformed JSON or a missing key is only logged, so the popup stays open with no
            // message shown.
            e.printStackTrace();
        }
    }

    /**
     * Method to parse the education details update data
     *
     * @param jsonString json data
     */
    private void parseJsonEducationUpdateData(String jsonString)
    {
        // On status "1" a profile update toast is shown, RESULT_OK is set and the screen closes.
        // Otherwise the server's message is toasted and the screen stays open for another try; any
        // exception while parsing is only logged.
        JSONObject json;
        try {
            json = new JSONObject(jsonString);
            if (json.getString("status").equalsIgnoreCase("1")) {
                ProGlobalMethod.showProfileUpdateToast();
                setResult(RESULT_OK, new Intent());
                finish();
            } else {
                ProGlobalMethod.makeToast(ProfilesdetailsEducationScreen.this, json.getString("message"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Only NoConnectionError is handled; every other Volley error is dropped with no message
     * shown.
     */
    @Override
    public void onError(VolleyError error)
    {
        if (error instanceof NoConnectionError) {
            // The network alert is attached to rlMain before any job is scheduled.
            globalvariables.showNetworkAlertMessage(rlMain, ProfilesdetailsEducationScreen.this);
            // JobScheduler exists only from API 21 on. Before scheduling, all jobs this app has
            // scheduled are cancelled through the stored scheduler, which is null on the first
            // failure, so nothing is cancelled then.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (scheduler != null) {
                    scheduler.cancelAll();
                }
                ComponentName componentName = new ComponentName(this, NetworkJob.class);
                // Schedules NetworkJob under the fixed id 123 with a requirement of any network
                // connection, so the system starts it once the device is online; the scheduler is
                // kept for the next error.
                JobInfo info = new JobInfo.Builder(123, componentName).setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY).build();
                scheduler = (JobScheduler) getSystemService(Context.JOB_SCHEDULER_SERVICE);
                if (scheduler != null) {
                    scheduler.schedule(info);
                }
            }
        }
    }
}
