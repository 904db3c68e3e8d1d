/*
 * Collects a player's main foot, body type, height and weight during signup, checks that every
 * part is filled in, and posts them as a profile update before moving on to the team screen. Taps
 * on the foot and body images set selection flags and codes, while seek bars write the height and
 * weight into read-only text views whose text watchers re-run ValidateFunction to enable or
 * disable the continue button. The height and weight unit tabs change the unit strings sent to the
 * server and reinstall the seek bar listeners. Switching height units converts the shown value
 * between centimetres and feet, and heightFeetSeekInches carries the inch count from the feet seek
 * bar into the conversion back. Tapping continue sends the shown text, the units and the
 * selections in one POST, and the isServiceCompleted flag keeps a second request from starting
 * while one is pending.
 */
package com.talveRen.talveRen.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;
import com.talveRen.talveRen.R;
import com.talveRen.talveRen.handler.FlurryEventHandler.FlurryEventHandler;
import com.talveRen.talveRen.utilities.Constant;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.talveRen.talveRen.utilities.SharedprefStorage;
import com.talveRen.talveRen.webservice.NewWebServicePost;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.HashMap;
import java.util.Map;

import networkConnectivity.VolleyErrorHelper;

import org.json.JSONException;
import org.json.JSONObject;

import pro.activities.AnimationBaseActivity;

import sellaRen.GcProFlurryEventLog;

/**
 * Signup step for physical attributes. The values shown in the views and the fields below are the
 * only state, and the request built in PhysicalAttributesservice reads them when it is sent.
 */
public class SignupPhysicalAttributes extends AnimationBaseActivity implements View.OnClickListener {
    LinearLayout li_continue, li_cm, li_ft, li_kg, li_lb;
    ImageView iv_back, iv_left, iv_right, iv_skinny, iv_lean, iv_heavy, iv_muscular;
    TextView tv_back, tv_welcome, tv_left, tv_right, tv_skinny, tv_lean, tv_heavy, tv_muscular, tv_continue,
            tv_cm, tv_ft, tv_kg, tv_lb, tv_height_min_value, tv_height_max_value, tv_weight_min_value, tv_weight_max_value;
    /**
     * Each flag is set to true by its image's tap handler and is never cleared here.
     * ValidateFunction only needs at least one flag per group, so once any foot and any body type
     * have been tapped, those two checks pass for the rest of the screen's life.
     */
    boolean leftselected = false, rightselected = false, skinnyselected = false,
            leanselected = false, heavyselected = false, muscularselected = false;

    EditText et_mainfoot, et_bodytype, et_mainheight, et_mainweight;
    /**
     * Used as scratch space while a unit tab converts the shown value. On continue both are
     * overwritten with the text shown at that moment, and getParams sends that text unchanged.
     */
    String heightvalue, weightvalue;
    String finalcmvalue, finalkgvalue, finallbvalue;
    Typeface custom_font, custom_font1;
    GlobalApplication globalvariables;
    String mainfoot = "R";// default value is Right
    /**
     * Unit strings sent as player_height_mass and player_weight_mass. They are set to "cm" and
     * "kg" in onCreate and changed only by the unit tab handlers, so they always match the tab
     * that was tapped last.
     */
    String Playerheightmass, Playerweightmass;
    SharedprefStorage sharedprefStorage;
    int bodytype = 1; // default bodytype value is skinny
    int heighttabselected = 1;//Default height field tab selector will be cm
    int weighttabselected = 1;//Default weight field tab selector will be kg

    RelativeLayout rl_back;
    private TextView et_height, et_weight;
    private SeekBar height_seekBar, weight_seekBar;
    /**
     * Total inches reported by the feet seek bar, for example 70 for 5 ft 10 in. The value -1
     * means the feet seek bar has not moved since feet were last selected, and in that case the cm
     * tab parses the shown text instead.
     */
    private int heightFeetSeekInches = -1;

    /**
     * Binds every view, applies the fonts, sets the cm and kg tabs as the starting selection and
     * wires all listeners. The continue button starts disabled and only ValidateFunction enables
     * it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before setContentView adds content, so
        // this call has to stay above the next line.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_signup_physical_attributes);
        globalvariables = ((GlobalApplication) getApplicationContext());
        sharedprefStorage = SharedprefStorage.getInstance(SignupPhysicalAttributes.this);
        iv_back = (ImageView) findViewById(R.id.iv_back);
        iv_left = (ImageView) findViewById(R.id.iv_left);
        iv_right = (ImageView) findViewById(R.id.iv_right);
        iv_skinny = (ImageView) findViewById(R.id.iv_skinny);
        iv_lean = (ImageView) findViewById(R.id.iv_lean);
        iv_heavy = (ImageView) findViewById(R.id.iv_heavy);
        iv_muscular = (ImageView) findViewById(R.id.iv_muscular);

        tv_back = (TextView) findViewById(R.id.tv_back);
        tv_welcome = (TextView) findViewById(R.id.tv_welcome);
        tv_left = (TextView) findViewById(R.id.tv_left);
        tv_right = (TextView) findViewById(R.id.tv_right);
        tv_skinny = (TextView) findViewById(R.id.tv_skinny);
        tv_lean = (TextView) findViewById(R.id.tv_lean);
        tv_heavy = (TextView) findViewById(R.id.tv_heavy);
        tv_muscular = (TextView) findViewById(R.id.tv_muscular);
        tv_continue = (TextView) findViewById(R.id.tv_continue);

        tv_cm = (TextView) findViewById(R.id.tv_cm);
        tv_ft = (TextView) findViewById(R.id.tv_ft);
        tv_kg = (TextView) findViewById(R.id.tv_kg);
        tv_lb = (TextView) findViewById(R.id.tv_lb);

        tv_height_max_value = (TextView) findViewById(R.id.tv_height_max_value);
        tv_height_min_value = (TextView) findViewById(R.id.tv_height_min_value);
        tv_weight_max_value = (TextView) findViewById(R.id.tv_weight_max_value);
        tv_weight_min_value = (TextView) findViewById(R.id.tv_weight_min_value);

        et_weight = (TextView) findViewById(R.id.et_weight);
        et_height = (TextView) findViewById(R.id.et_height);

        et_mainfoot = (EditText) findViewById(R.id.et_mainfoot);
        et_bodytype = (EditText) findViewById(R.id.et_bodytype);
        et_mainheight = (EditText) findViewById(R.id.et_mainheight);
        et_mainweight = (EditText) findViewById(R.id.et_mainweight);

        li_continue = (LinearLayout) findViewById(R.id.li_continue);
        li_cm = (LinearLayout) findViewById(R.id.li_cm);
        li_ft = (LinearLayout) findViewById(R.id.li_ft);
        li_kg = (LinearLayout) findViewById(R.id.li_kg);
        li_lb = (LinearLayout) findViewById(R.id.li_lb);

        rl_back = (RelativeLayout) findViewById(R.id.rl_back);

        height_seekBar = (SeekBar) findViewById(R.id.height_seekBar);
        weight_seekBar = (SeekBar) findViewById(R.id.weight_seekBar);

        custom_font = Typeface.createFromAsset(getAssets(), "fonts/Lato-Regular.ttf");
        custom_font1 = Typeface.createFromAsset(getAssets(), "fonts/Lato-Bold.ttf");

        tv_back.setTypeface(custom_font);
        tv_welcome.setTypeface(custom_font1);
        tv_left.setTypeface(custom_font);
        tv_right.setTypeface(custom_font);
        tv_skinny.setTypeface(custom_font);
        tv_lean.setTypeface(custom_font);
        tv_heavy.setTypeface(custom_font);
        et_height.setTypeface(custom_font);
        et_weight.setTypeface(custom_font);
        tv_muscular.setTypeface(custom_font);
        tv_continue.setTypeface(custom_font1);
        tv_cm.setTypeface(custom_font1);
        tv_ft.setTypeface(custom_font1);
        tv_kg.setTypeface(custom_font1);
        tv_ft.setTypeface(custom_font1);
        tv_height_min_value.setTypeface(custom_font1);
        tv_height_max_value.setTypeface(custom_font1);
        tv_weight_min_value.setTypeface(custom_font1);
        tv_weight_max_value.setTypeface(custom_font1);

        // None of these fields can take keyboard focus, so their text only changes through the
        // seek bars and the unit conversions in this class.
        et_mainfoot.setFocusable(false);
        et_bodytype.setFocusable(false);
        et_height.setFocusable(false);
        et_weight.setFocusable(false);
        et_mainheight.setFocusable(false);
        et_mainweight.setFocusable(false);

        // Disable continue button by default.
        li_continue.setEnabled(false);

        // The cm and kg tabs start out drawn as selected, which matches heighttabselected and
        // weighttabselected both starting at 1.
        li_cm.setBackgroundResource(R.drawable.physical_left_shape);
        li_kg.setBackgroundResource(R.drawable.physical_left_shape);
        tv_ft.setTextColor(ContextCompat.getColor(SignupPhysicalAttributes.this, R.color.colorAccent));
        tv_lb.setTextColor(ContextCompat.getColor(SignupPhysicalAttributes.this, R.color.colorAccent));


        // These defaults are sent if neither unit tab is ever tapped.
        Playerheightmass = "cm";
        Playerweightmass = "kg";


        // Starting height listener. It copies the raw progress into et_height, and the text
        // watcher then re-runs validation. After the first tap on either height tab,
        // setHeightChangeListener replaces it.
        height_seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            int seekBarProgress = 0;

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                seekBarProgress = progress;
                et_height.setText("" + seekBarProgress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // Starting weight listener. Both weight tabs later install an equivalent listener that
        // also writes the raw progress as the weight text.
        weight_seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            int seekBarProgress = 0;

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                seekBarProgress = progress;
                et_weight.setText("" + seekBarProgress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // The range labels start with the cm and kg resource strings and are swapped when a unit
        // tab changes.
        tv_height_max_value.setText(getResources().getString(R.string.Height_Max_Cm_Value));
        tv_height_min_value.setText(getResources().getString(R.string.Height_Min_Cm_Value));
        tv_weight_max_value.setText(getResources().getString(R.string.Weight_Max_Kg_Value));
        tv_weight_min_value.setText(getResources().getString(R.string.Weight_Min_Kg_Value));

        rl_back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // Selects the left foot and highlights it against the right. Validation runs before
        // mainfoot is set, which is fine because ValidateFunction only reads the flags.
        iv_left.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                leftselected = true;
                iv_left.setImageResource(R.drawable.left_foot_ro);
                iv_right.setImageResource(R.drawable.right_foot);
                tv_left.setTextColor(ContextCompat.getColor(SignupPhysicalAttributes.this, R.color.colorAccent));
                tv_right.setTextColor(Color.parseColor("#696969"));
                ValidateFunction();
                mainfoot = "L";
            }
        });


        // Mirror of the left foot handler. mainfoot becomes "R", which is also its default value.
        iv_right.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                rightselected = true;
                iv_left.setImageResource(R.drawable.left_foot);
                iv_right.setImageResource(R.drawable.right_foot_ro);
                tv_left.setTextColor(Color.parseColor("#696969"));
                tv_right.setTextColor(ContextCompat.getColor(SignupPhysicalAttributes.this, R.color.colorAccent));
                ValidateFunction();
                mainfoot = "R";
            }
        });


        // Each of the four body type handlers highlights its own image and label, resets the other
        // three, and stores a code from 1 to 4 that is sent as player_body_type.
        iv_skinny.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                skinnyselected = true;
                iv_skinny.setImageResource(R.drawable.skinny_body_ro);
                iv_lean.setImageResource(R.drawable.lean_body);
                iv_heavy.setImageResource(R.drawable.heavy_body);
                iv_muscular.setImageResource(R.drawable.muscular_body);
                tv_skinny.setTextColor(ContextCompat.getColor(SignupPhysicalAttributes.this, R.color.colorAccent));
                tv_lean.setTextColor(Color.parseColor("#696969"));
                tv_heavy.setTextColor(Color.parseColor("#696969"));
                tv_muscular.setTextColor(Color.parseColor("#696969"));
                ValidateFunction();
                bodytype = 1;

            }
        });


        // Lean body type, code 2.
        iv_lean.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                leanselected = true;
                iv_skinny.setImageResource(R.drawable.skinny_body);
                iv_lean.setImageResource(R.drawable.lean_body_ro);
                iv_heavy.setImageResource(R.drawable.heavy_body);
                iv_muscular.setImageResource(R.drawable.muscular_body);
                tv_skinny.setTextColor(Color.parseColor("#696969"));
                tv_lean.setTextColor(ContextCompat.getColor(SignupPhysicalAttributes.this, R.color.colorAccent));
                tv_heavy.setTextColor(Color.parseColor("#696969"));
                tv_muscular.setTextColor(Color.parseColor("#696969"));
                ValidateFunction();
                bodytype = 2;
            }
        });

        // Heavy body type, code 3.
        iv_heavy.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                heavyselected = true;
                iv_skinny.setImageResource(R.drawable.skinny_body);
                iv_lean.setImageResource(R.drawable.lean_body);
                iv_heavy.setImageResource(R.drawable.heavy_body_ro);
                iv_muscular.setImageResource(R.drawable.muscular_body);
                tv_skinny.setTextColor(Color.parseColor("#696969"));
                tv_lean.setTextColor(Color.parseColor("#696969"));
                tv_heavy.setTextColor(ContextCompat.getColor(SignupPhysicalAttributes.this, R.color.colorAccent));
                tv_muscular.setTextColor(Color.parseColor("#696969"));
                ValidateFunction();
                bodytype = 3;
            }
        });

        // Muscular body type, code 4.
        iv_muscular.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                muscularselected = true;
                iv_skinny.setImageResource(R.drawable.skinny_body);
                iv_lean.setImageResource(R.drawable.lean_body);
                iv_heavy.setImageResource(R.drawable.heavy_body);
                iv_muscular.setImageResource(R.drawable.muscular_body_ro);
                tv_skinny.setTextColor(Color.parseColor("#696969"));
                tv_lean.setTextColor(Color.parseColor("#696969"));
                tv_heavy.setTextColor(Color.parseColor("#696969"));
                tv_muscular.setTextColor(ContextCompat.getColor(SignupPhysicalAttributes.this, R.color.colorAccent));
                ValidateFunction();
                bodytype = 4;
            }
        });

        //Tab selectors

        //For height tab
        li_cm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The conversion runs only when switching away from feet. Tapping cm while cm is
                // already selected skips it but still resets the range labels and the seek bar
                // listener below.
                if (heighttabselected != 1) {
                    heighttabselected = 1;
                    Playerheightmass = "cm";
                    //for background change
                    li_cm.setBackgroundResource(R.drawable.physical_left_shape);
                    li_ft.setBackgroundResource(R.drawable.physical_right_shape_ro);
                    //for text change in tabs
                    tv_ft.setTextColor(ContextCompat.getColor(SignupPhysicalAttributes.this, R.color.colorAccent));
                    tv_cm.setTextColor(Color.parseColor("#ffffff"));

                    heightvalue = et_height.getText().toString();

                    // Converts the shown feet value back to whole centimetres. For example, "5.91"
                    // becomes 5.91 / 0.032808 = 180.14, which rounds to 180. Text set by the feet
                    // seek bar is in feet.inches form, so its inch count is used: "5.10" becomes 178.
                    // The text is parsed with the default-locale NumberFormat.
                    if (!heightvalue.equalsIgnoreCase("")) {
                        NumberFormat format = NumberFormat.getInstance();
                        Number number;
                        try {
                            number = format.parse(heightvalue);
                            double valueinfeet = number.doubleValue();
                            if (heightFeetSeekInches >= 0) {
                                valueinfeet = heightFeetSeekInches / 12.0;
                            }
                            // 1 cm = 0.032808 ft
                            int valueincm = (int) Math.round(valueinfeet / 0.032808);
                            finalcmvalue = String.valueOf(valueincm);
                            et_height.setText(finalcmvalue);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    } else {
                        // With empty text there is nothing to convert, so the same empty text is
                        // written back.
                        heightvalue = et_height.getText().toString();
                        et_height.setText(heightvalue);
                    }
                }


                tv_height_max_value.setText(getResources().getString(R.string.Height_Max_Cm_Value));
                tv_height_min_value.setText(getResources().getString(R.string.Height_Min_Cm_Value));

                // Runs on every tap on this tab, so the cm listener, which keeps progress at 1 or
                // more, is in place from now on.
                setHeightChangeListener();

            }
        });

        // Switches height to feet. The shown centimetre value is turned into decimal feet, rounded
        // to at most two places.
        li_ft.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

                if (heighttabselected != 2) {
                    heighttabselected = 2;
                    Playerheightmass = "ft";
                    // Clearing the inch count means that, until the feet seek bar moves, switching
                    // back to cm converts the decimal-feet text rather than inches left over from
                    // an earlier visit to the feet tab.
                    heightFeetSeekInches = -1;

                    tv_height_max_value.setText(getResources().getString(R.string.Height_Max_Feet_Value));
                    tv_height_min_value.setText(getResources().getString(R.string.Height_Min_Feet_Value));

                    li_ft.setBackgroundResource(R.drawable.physical_right_shape);
                    li_cm.setBackgroundResource(R.drawable.physical_left_shape_ro);
                    tv_ft.setTextColor(Color.parseColor("#ffffff"));
                    tv_cm.setTextColor(ContextCompat.getColor(SignupPhysicalAttributes.this, R.color.colorAccent));

                    heightvalue = et_height.getText().toString();

                    if (!heightvalue.equalsIgnoreCase("")) {
                        NumberFormat format = NumberFormat.getInstance();
                        Number number;
                        try {
                            number = format.parse(heightvalue);
                            double valueincn = number.doubleValue();
                            // 1 cm = 0.032808 ft. For example, 180 gives 5.90544, which "#.##"
                            // formats as "5.91", and the cm tab turns that back into 180.
                            double value = (valueincn * 0.032808);
                            DecimalFormat df = new DecimalFormat("#.##");
                            String angleFormated = df.format(value);
                            et_height.setText(angleFormated);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    } else {
                        heightvalue = et_height.getText().toString();
                        et_height.setText(heightvalue);
                    }

                }
                // Installs the inch-based feet listener, which writes feet.inches text from then
                // on.
                setHeightChangeListener();
            }
        });

        //For weight tab

        li_kg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only the unit string, labels and listener change. The shown weight number is
                // written back as it is, without conversion between kg and lb.
                if (weighttabselected != 1) {

                    weighttabselected = 1;
                    li_kg.setBackgroundResource(R.drawable.physical_left_shape);
                    li_lb.setBackgroundResource(R.drawable.physical_right_shape_ro);
                    tv_kg.setTextColor(Color.parseColor("#ffffff"));
                    tv_lb.setTextColor(ContextCompat.getColor(SignupPhysicalAttributes.this, R.color.colorAccent));

                    tv_weight_max_value.setText(getResources().getString(R.string.Weight_Max_Kg_Value));
                    tv_weight_min_value.setText(getResources().getString(R.string.Weight_Min_Kg_Value));
                    Playerweightmass = "kg";
                    weightvalue = et_weight.getText().toString();
                    et_weight.setText(weightvalue);

                    // The reinstalled listener behaves like the one from onCreate and writes the
                    // raw progress as the weight text.
                    weight_seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                        int seekBarProgress = 0;

                        @Override
                        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                            seekBarProgress = progress;
                            et_weight.setText("" + seekBarProgress);
                        }

                        @Override
                        public void onStartTrackingTouch(SeekBar seekBar) {
                        }

                        @Override
                        public void onStopTrackingTouch(SeekBar seekBar) {
                        }
                    });


                }

            }
        });

        li_lb.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches the weight unit to lb. As with kg, the number itself is kept and only
                // the unit sent with it changes.
                if (weighttabselected != 2) {
                    weighttabselected = 2;
                    li_lb.setBackgroundResource(R.drawable.physical_right_shape);
                    li_kg.setBackgroundResource(R.drawable.physical_left_shape_ro);
                    tv_lb.setTextColor(ContextCompat.getColor(SignupPhysicalAttributes.this, R.color.white));
                    tv_kg.setTextColor(ContextCompat.getColor(SignupPhysicalAttributes.this, R.color.colorAccent));


                    // Range labels for pounds are set from literal text, not from string resources
                    // as the kg labels are.
                    tv_weight_max_value.setText("300 lb");
                    tv_weight_min_value.setText("1 lb");
                    Playerweightmass = "lb";
                    weightvalue = et_weight.getText().toString();
                    et_weight.setText(weightvalue);

                    weight_seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                        int seekBarProgress = 0;

                        @Override
                        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                            seekBarProgress = progress;
                            et_weight.setText("" + seekBarProgress);
                        }

                        @Override
                        public void onStartTrackingTouch(SeekBar seekBar) {
                        }

                        @Override
                        public void onStopTrackingTouch(SeekBar seekBar) {
                        }
                    });
                }

            }
        });


        // Every change to the weight text, whether from the seek bar or a tab handler, re-checks
        // whether continue can be enabled.
        et_weight.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                ValidateFunction();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Every change to the height text, including the unit conversions, also re-checks
        // validation, so the button follows the shown values.
        et_height.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                ValidateFunction();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


    }

    /**
     * Handles taps on the continue button. The height and weight text is captured at tap time, so
     * the request sends exactly what is on screen, in the selected units.
     */
    @Override
    public void onClick(View v) {
        if (v == li_continue) {

            heightvalue = et_height.getText().toString();
            weightvalue = et_weight.getText().toString();

            Animation animation = AnimationUtils.loadAnimation(SignupPhysicalAttributes.this, R.anim.buttonanimation);
            li_continue.startAnimation(animation);

            if (globalvariables.haveNetworkConnection(SignupPhysicalAttributes.this)) {

                // Guards against sending the request twice from repeated taps. The flag is cleared
                // once a response with a "status" field is parsed or the request fails. After a
                // malformed reply, later taps do not resend.
                if (!isServiceCompleted) {
                    isServiceCompleted = true;
                    PhysicalAttributesservice();
                }
            } else {
                // Without a network connection no request is made and the flag stays as it was.
                globalvariables.Networkalertmessage(SignupPhysicalAttributes.this);
            }
        }
    }

    /**
     * When true, a request has been started and its response has not yet reset the flag, so
     * continue taps do nothing.
     */
    private boolean isServiceCompleted = false;

    /**
     * Logs the event, shows a progress dialog and queues a form-encoded POST of the profile
     * fields. Volley delivers the response or error listener on the main thread, and either one
     * hides the dialog.
     */
    public void PhysicalAttributesservice() {
        FlurryEventHandler.trackPhysicalAttributesEvent();
        GlobalApplication.ShowProgressDialog(SignupPhysicalAttributes.this);
        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                NewWebServicePost.BaseURL, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                // The dialog is hidden first, so it is closed even when the reply cannot be parsed
                // below.
                GlobalApplication.hideProgressDialog(SignupPhysicalAttributes.this);

                try {
                    response = response.trim();
                    JSONObject jsonobj = new JSONObject(response);


                    // getString throws JSONException when "status" is missing, which jumps to the
                    // empty catch before the flag reset on the next line.
                    String status = jsonobj.getString("status");

                    isServiceCompleted = false;

                    // Only status "1" moves on to the team screen, and this activity stays on the
                    // back stack. Any other status shows the server's "message" field in an alert.
                    if (status.equalsIgnoreCase("1")) {

                        Intent intr = new Intent();
                        intr.setClass(SignupPhysicalAttributes.this,
                                SignupTeamScreen.class);
                        startActivity(intr);

                    } else {
                        GlobalApplication.showAlert(jsonobj.getString("message"), globalvariables.ALERT, SignupPhysicalAttributes.this);
                    }

                } catch (JSONException e) {
                }


            }


        }, new Response.ErrorListener() {
            // Network or HTTP failure. The dialog is hidden and the flag cleared so continue can
            // retry, and the error text and its type are logged.
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d(GlobalApplication.TAG, "Error: " + error.getMessage());
                GlobalApplication.hideProgressDialog(SignupPhysicalAttributes.this);
                isServiceCompleted = false;
                GcProFlurryEventLog.getFlurryClassInstance().trackApiResponseFailure(error.toString(), VolleyErrorHelper.getErrorType(error, SignupPhysicalAttributes.this));
            }
        }) {
            // Both values are read from shared preferences when the request object is built, which
            // happens on each continue tap that starts a request.
            String defaultuserid = sharedprefStorage.loadPreferences(Constant.DEFAULTUSER_ID);
            String accesstoken = sharedprefStorage.loadPreferences(Constant.ACCESS_TOKEN);

            // Volley calls this when it encodes the body, so the fields are read at that point.
            // Height and weight go as the shown text, paired with their unit strings, and
            // registration_steps is fixed at "5".
            @Override
            protected Map<String, String> getParams() {

                Map<String, String> params = new HashMap<String, String>();
                params.put("request", "profile_update");
                params.put("profile_type", "physical");
                params.put("user_id", defaultuserid);
                params.put("access_token", accesstoken);

                params.put("player_height", heightvalue);
                params.put("player_height_mass", Playerheightmass);
                params.put("player_weight", weightvalue);
                params.put("player_weight_mass", Playerweightmass);
                params.put("player_main_foot", mainfoot);
                params.put("player_body_type", bodytype + "");
                params.put("registration_steps", "5");
                return params;
            }


            /**
             * Passing some request headers
             */
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // The form content type matches the URL-encoded body that Volley builds from
                // getParams.
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/x-www-form-urlencoded");
                return headers;
            }

        };

        GlobalApplication.getInstance().addToRequestQueue(stringRequest,
                "json_req");
    }


    /**
     * Enables continue only when height and weight text are present and non-zero, and at least one
     * foot and one body type have been tapped. For example, weight "0" or height "0.0" disables
     * it. The zero checks compare exact text, so a height of "0" is not caught here.
     */
    public void ValidateFunction() {

        if (et_height.getText().toString().equalsIgnoreCase("")

                || et_weight.getText().toString().equalsIgnoreCase("")

                || et_height.getText().toString().equalsIgnoreCase("0.0")

                || et_weight.getText().toString().equalsIgnoreCase("0")

                || (!leftselected && !rightselected)

                || (!skinnyselected && !leanselected
                && !heavyselected && !muscularselected)) {

            li_continue.setBackgroundResource(R.drawable.parent_shape);
            li_continue.setEnabled(false);

        } else {
            li_continue.setBackgroundResource(R.drawable.player_shape);
            li_continue.setEnabled(true);
        }
    }


    /**
     * Finishes the activity and then lets the default back handling run.
     */
    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }


    /**
     * Installs the height seek bar listener for the current unit tab. In cm mode, progress is
     * shown as whole centimetres and kept at 1 or more. In feet mode, progress counts inches,
     * which are stored in heightFeetSeekInches and shown in feet.inches form.
     */
    private void setHeightChangeListener() {

        if (heighttabselected == 1) {
            height_seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                int seekBarProgress = 1;

                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    seekBarProgress = progress;
                    // The maximum is applied inside the callback, so it takes effect only after
                    // the first progress change in this mode.
                    seekBar.setMax(214);
                    // Progress 0 is shown as "1", so the cm text never reads "0".
                    if (progress < 1) {
                        progress = 1;
                        et_height.setText("1");
                        seekBarProgress = progress;
                    }
                    et_height.setText("" + seekBarProgress);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
        } else {
            height_seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                int seekBarProgress = 1;

                @Override
                public void onProgressChanged(SeekBar seekBar, final int progress, boolean fromUser) {
                    seekBarProgress = progress;
                    // Stored so that switching back to cm converts the exact inch count rather
                    // than the formatted text, which cannot be read back as decimal feet.
                    heightFeetSeekInches = progress;
                    String formattedValue = getFormattedValue(progress);
                    // 84 inches is 7 feet. Like the cm limit, it is applied only after a progress
                    // change.
                    seekBar.setMax(84);

                    et_height.setText(String.valueOf(formattedValue));
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
        }
    }

    /**
     * Formats an inch count as feet with the inches after the point, not as decimal feet. For
     * example, 65 is 5 ft 5 in and gives 5 + 5/10 = "5.5", while 70 is 5 ft 10 in and gives 5 +
     * 10/100 = "5.10". The remainder is at most 11, so two-digit inches always use "#.00".
     */
    private String getFormattedValue(int progress) {
        float progressRemainder = progress % 12F;
        int baseRemainder = progress / 12;

        // Dividing by 100 for 10 and 11 inches keeps them distinct from 1 inch. Both 1 and 10
        // would otherwise become .1.
        float calculatedValue = baseRemainder + (progressRemainder >= 10F ? progressRemainder / 100F : progressRemainder / 10F);

        DecimalFormat decimalFormat;
        if (progressRemainder < 10F) {
            decimalFormat = new DecimalFormat("#.0");
        } else {
            decimalFormat = new DecimalFormat("#.00");
        }

        return decimalFormat.format(calculatedValue);

    }


}
