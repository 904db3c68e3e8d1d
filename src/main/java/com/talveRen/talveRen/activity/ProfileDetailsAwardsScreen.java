/*
 * Shows up to five award rows, each an award field paired with an accomplishment field, filled
 * from the launching intent's extras. The rows can be edited only when the stored profile nickname
 * matches the signed-in user's nickname. onCreate does all setup: it picks edit or read-only mode,
 * decides how many rows start visible from AwardsdataSize, and wires the add button, which reveals
 * one more row per tap through the Buttonselected counter. Two actions send a POST through
 * initNetworkCall: the update button sends the filled rows as an award_data list, and the privacy
 * dialog sends the chosen visibility code. Replies reach getApiResponse, which routes them to a
 * parser by service type, while onError acts only on lost connectivity.
 */
package com.talveRen.talveRen.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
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
 * Activity which displays and edits the user's awards and accomplishments.
 */
public class ProfileDetailsAwardsScreen extends Activity  implements OnServiceResult{
    Typeface custom_font,custom_font1;
    /**
     * Row N on screen is the pair et_awardsN and et_accomplishmentsN, with N from 1 to 5; row 1
     * takes the zero values, row 2 the first values, and so on.
     */
    EditText et_awards1,et_awards2,et_awards3,et_awards4,et_awards5;
    EditText et_accomplishments1,et_accomplishments2,et_accomplishments3,et_accomplishments4,et_accomplishments5;
    TextView tv_back;
    ImageView iv_add;
    private String userNickName;
    TextView tv_awards;
    RelativeLayout rl_awardssettings,li_update,rl_add;
    RelativeLayout rl_back;
    private RelativeLayout rl_topbar;
    /**
     * Zero-based index of the last visible award row: 0 means only row 1 is shown and 4 means all
     * five. onCreate seeds it from AwardsdataSize, and each tap on rl_add raises it by one.
     */
    int Buttonselected = 0;
    /**
     * Kept between calls to onError so that a later connection failure can cancel jobs scheduled
     * by an earlier one; it stays null until the first NoConnectionError.
     */
    private JobScheduler scheduler;
   GlobalApplication globalvariables;
    SharedprefStorage sharedprefStorage;
    private RelativeLayout rlMain;

    RelativeLayout rl_awards1,rl_awards2,rl_awards3,rl_awards4,rl_awards5;
    Dialog Privacy_dialog;
    RadioGroup rg_privacy;
    /**
     * selectedPrivacy holds the dialog's radio choice as "1", "3" or "5" and is the value the
     * PrivacySettings payload sends. AwardsPrivacy is the current setting: it is first read from
     * the intent, is overwritten once an update is sent, and decides which radio button starts
     * checked.
     */
    String selectedPrivacy,AwardsPrivacy = "";
    boolean AwardsVisibility = false;

    /**
     * Values for rows 1 to 5 in order, from zero for row 1 up to fourth for row 5. The id strings
     * are the server ids of stored entries, and createPayloadForService sends an empty id as "0".
     * The empty defaults keep the rows blank when no extras arrive.
     */
    String Awardszeroplayer = "", Awardszeroplayeraccomplishments = "", Awardszeroplayerid = "", Awardsfirstplayer = "", Awardsfirstplayeraccomplishments = "",Awardsfirstplayerid = "", Awardssecondplayer = "",
            Awardssecondplayeraccomplishments = "", Awardssecondplayerid = "", Awardsthirdplayer = "", Awardsthirdplayeraccomplishments = "",Awardsthirdplayerid = "",Awardsfourthplayer = "", Awardsfourthplayeraccomplishments = "", Awardsfourthplayerid = "";
    /**
     * AwardsdataSize is the stored award count passed by the caller; it only sets how many rows
     * start visible.
     */
    int AwardsdataSize = 0, pos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because a window feature can't be requested once content
        // has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_profilesdetails_awards_screen);

        sharedprefStorage = SharedprefStorage.getInstance(ProfileDetailsAwardsScreen.this);

        // The cast holds only if the app's Application class is GlobalApplication; onError later
        // uses this object for the network alert.
        globalvariables = (GlobalApplication) getApplicationContext();
        // Loaded from assets on each creation; the regular face goes on the input fields and the
        // bold face on the titles.
        custom_font = Typeface.createFromAsset(getAssets(), "fonts/Lato-Regular.ttf");
        custom_font1 = Typeface.createFromAsset(getAssets(), "fonts/Lato-Bold.ttf");

        rlMain = (RelativeLayout) findViewById(R.id.rl_main);
        tv_back = (TextView) findViewById(R.id.tv_back);
        tv_awards = (TextView) findViewById(R.id.tv_awards);
        rl_awardssettings = findViewById(R.id.rl_awardssettings);
        rl_back = findViewById(R.id.rl_back);
        rl_add = findViewById(R.id.rl_add);
        iv_add = findViewById(R.id.iv_add);
        rl_awards1 = (RelativeLayout) findViewById(R.id.rl_awards1);
        rl_awards2 = (RelativeLayout) findViewById(R.id.rl_awards2);
        rl_awards3 = (RelativeLayout) findViewById(R.id.rl_awards3);
        rl_awards4 = (RelativeLayout) findViewById(R.id.rl_awards4);
        rl_awards5 = (RelativeLayout) findViewById(R.id.rl_awards5);
        rl_topbar = findViewById(R.id.rl_topbar);
        et_awards1 = (EditText) findViewById(R.id.et_awards1);
        et_accomplishments1 = (EditText) findViewById(R.id.et_accomplishments1);
        et_awards2 = (EditText) findViewById(R.id.et_awards2);
        et_accomplishments2 = (EditText) findViewById(R.id.et_accomplishments2);
        et_awards3 = (EditText) findViewById(R.id.et_awards3);
        et_accomplishments3 = (EditText) findViewById(R.id.et_accomplishments3);
        et_awards4 = (EditText) findViewById(R.id.et_awards4);
        et_accomplishments4 = (EditText) findViewById(R.id.et_accomplishments4);
        et_awards5 = (EditText) findViewById(R.id.et_awards5);
        et_accomplishments5 = (EditText) findViewById(R.id.et_accomplishments5);
        li_update = findViewById(R.id.li_update);


        et_awards1.setTypeface(custom_font);
        et_accomplishments1.setTypeface(custom_font);

        et_awards2.setTypeface(custom_font);
        et_accomplishments2.setTypeface(custom_font);

        et_awards3.setTypeface(custom_font);
        et_accomplishments3.setTypeface(custom_font);

        et_awards4.setTypeface(custom_font);
        et_accomplishments4.setTypeface(custom_font);

        et_awards5.setTypeface(custom_font);
        et_accomplishments5.setTypeface(custom_font);

        tv_awards.setTypeface(custom_font1);

        tv_back.setTypeface(custom_font1);

        iv_add.setImageResource(R.drawable.plus);

        // Nickname of the profile being shown, read from shared preferences; comparing it with the
        // signed-in nickname below chooses between edit and read-only mode.
        String nickName = sharedprefStorage.loadPreferences(Constant.USER_PROFILENICKNAME);

        // The top bar color follows ProGlobalMethod.isProApplication(): the accent color when it
        // returns false and the green bar color when it returns true.
        if(!ProGlobalMethod.isProApplication()) {
            rl_topbar.setBackgroundColor(getResources().getColor(R.color.colorAccent));
        } else{
            rl_topbar.setBackgroundColor(getResources().getColor(R.color.GreenTopBar));
        }

        // Owner check, ignoring case. The assignment inside the call also stores the signed-in
        // nickname in userNickName. On a match, all ten fields accept focus and taps, the add and
        // update controls are enabled, and the privacy settings control is shown.
        if(nickName.equalsIgnoreCase(userNickName = ProGlobalMethod.getUserNickName())){
            rl_awardssettings.setVisibility(View.VISIBLE);
            et_accomplishments1.setFocusable(true);
            et_accomplishments1.setClickable(true);
            et_awards1.setFocusable(true);
            et_awards1.setClickable(true);
            et_accomplishments2.setFocusable(true);
            et_accomplishments2.setClickable(true);
            et_awards2.setFocusable(true);
            et_awards2.setClickable(true);
            et_accomplishments3.setFocusable(true);
            et_accomplishments3.setClickable(true);
            et_awards3.setClickable(true);
            et_awards3.setFocusable(true);
            et_accomplishments4.setFocusable(true);
            et_accomplishments4.setClickable(true);
            et_awards4.setFocusable(true);
            et_awards4.setClickable(true);
            et_accomplishments5.setFocusable(true);
            et_accomplishments5.setClickable(true);
            et_awards5.setFocusable(true);
            et_awards5.setClickable(true);
            rl_add.setEnabled(true);
            rl_add.setClickable(true);
            iv_add.setImageResource(R.drawable.plus);
            li_update.setVisibility(View.VISIBLE);
            li_update.setBackgroundResource(R.drawable.player_shape);
            li_update.setEnabled(true);
            li_update.setClickable(true);
            // Each of the ten editor listeners follows one pattern. On the Done action, or on
            // IME_NULL, which the framework reports for the Enter key, it hides the keyboard only
            // if its own field has text. It returns true either way, so the action is consumed.
            // With an empty field the keyboard therefore stays up and focus does not move on.
            et_accomplishments1.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if (actionId == EditorInfo.IME_ACTION_DONE ||
                            actionId == EditorInfo.IME_NULL) {
                        String comment = et_accomplishments1.getText().toString();
                        if (!comment.equalsIgnoreCase("")) {
                            keyboardhide();
                        }
                        return true;
                    }
                    return false;
                }
            });
            et_accomplishments2.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if (actionId == EditorInfo.IME_ACTION_DONE ||
                            actionId == EditorInfo.IME_NULL) {
                        String comment = et_accomplishments2.getText().toString();
                        if (!comment.equalsIgnoreCase("")) {
                            keyboardhide();
                        }
                        return true;
                    }
                    return false;
                }
            });
            et_accomplishments3.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if (actionId == EditorInfo.IME_ACTION_DONE ||
                            actionId == EditorInfo.IME_NULL) {
                        String comment = et_accomplishments3.getText().toString();
                        if (!comment.equalsIgnoreCase("")) {
                            keyboardhide();
                        }
                        return true;
                    }
                    return false;
                }
            });
            et_accomplishments4.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if (actionId == EditorInfo.IME_ACTION_DONE ||
                            actionId == EditorInfo.IME_NULL) {
                        String comment = et_accomplishments4.getText().toString();
                        if (!comment.equalsIgnoreCase("")) {
                            keyboardhide();
                        }
                        return true;
                    }
                    return false;
                }
            });
            et_accomplishments5.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if (actionId == EditorInfo.IME_ACTION_DONE ||
                            actionId == EditorInfo.IME_NULL) {
                        String comment = et_accomplishments5.getText().toString();
                        if (!comment.equalsIgnoreCase("")) {
                            keyboardhide();
                        }
                        return true;
                    }
                    return false;
                }
            });
            // Same pattern as the accomplishment listeners above, applied to the five award
            // fields.
            et_awards1.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if (actionId == EditorInfo.IME_ACTION_DONE ||
                            actionId == EditorInfo.IME_NULL) {
                        String comment = et_awards1.getText().toString();
                        if (!comment.equalsIgnoreCase("")) {
                            keyboardhide();
                        }
                        return true;
                    }
                    return false;
                }
            });
            et_awards2.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if (actionId == EditorInfo.IME_ACTION_DONE ||
                            actionId == EditorInfo.IME_NULL) {
                        String comment = et_awards2.getText().toString();
                        if (!comment.equalsIgnoreCase("")) {
                            keyboardhide();
                        }
                        return true;
                    }
                    return false;
                }
            });
            et_awards3.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if (actionId == EditorInfo.IME_ACTION_DONE ||
                            actionId == EditorInfo.IME_NULL) {
                        String comment = et_awards3.getText().toString();
                        if (!comment.equalsIgnoreCase("")) {
                            keyboardhide();
                        }
                        return true;
                    }
                    return false;
                }
            });
            et_awards4.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if (actionId == EditorInfo.IME_ACTION_DONE ||
                            actionId == EditorInfo.IME_NULL) {
                        String comment = et_awards4.getText().toString();
                        if (!comment.equalsIgnoreCase("")) {
                            keyboardhide();
                        }
                        return true;
                    }
                    return false;
                }
            });
            et_awards5.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if (actionId == EditorInfo.IME_ACTION_DONE ||
                            actionId == EditorInfo.IME_NULL) {
                        String comment = et_awards5.getText().toString();
                        if (!comment.equalsIgnoreCase("")) {
                            keyboardhide();
                        }
                        return true;
                    }
                    return false;
                }
            });
        }
        else{
            // Read-only mode for someone else's profile. The fields still show text but can't take
            // focus, so no keyboard opens. rl_add and the update button are hidden and disabled,
            // and the privacy control is removed from the layout.
            rl_awardssettings.setVisibility(View.GONE);
            et_accomplishments1.setFocusable(false);
            et_accomplishments1.setClickable(false);
            et_awards1.setFocusable(false);
            et_awards1.setClickable(false);
            et_accomplishments2.setFocusable(false);
            et_accomplishments2.setClickable(false);
            et_awards2.setFocusable(false);
            et_awards2.setClickable(false);
            et_accomplishments3.setFocusable(false);
            et_accomplishments3.setClickable(false);
            et_awards3.setClickable(false);
            et_awards3.setFocusable(false);
            et_accomplishments4.setFocusable(false);
            et_accomplishments4.setClickable(false);
            et_awards4.setFocusable(false);
            et_awards4.setClickable(false);
            et_accomplishments5.setFocusable(false);
            et_accomplishments5.setClickable(false);
            et_awards5.setFocusable(false);
            et_awards5.setClickable(false);
            rl_add.setEnabled(false);
            rl_add.setClickable(false);
            rl_add.setVisibility(View.GONE);
            iv_add.setImageResource(R.drawable.plus_ro);
            li_update.setVisibility(View.GONE);
            li_update.setBackgroundResource(R.drawable.parent_shape);
            li_update.setEnabled(false);
            li_update.setClickable(false);
        }

        // Extras are optional. With none, every value keeps its empty default and AwardsdataSize
        // stays 0, so a single blank row is shown.
        final Bundle extras = getIntent().getExtras();
        if(extras != null) {

            // Compared with equalsIgnoreCase in Privacypopup, so it is expected as a string code
            // such as "1" or "3".
            AwardsPrivacy = extras.getString("AwardsPrivacy");

            Awardszeroplayerid = extras.getString("AwardsZeroplayerid");
            Awardszeroplayer = extras.getString("AwardsZeroplayer");
            Awardszeroplayeraccomplishments = extras.getString("Awardszeroplayeraccomplishments");

            Awardsfirstplayerid = extras.getString("AwardsFirstplayerid");
            Awardsfirstplayer = extras.getString("AwardsFirstplayer");
            Awardsfirstplayeraccomplishments = extras.getString("AwardsFirstplayeraccomplishments");

            Awardssecondplayerid = extras.getString("AwardsSecondplayerid");
            Awardssecondplayer = extras.getString("AwardsSecondplayer");
            Awardssecondplayeraccomplishments = extras.getString("AwardsSecondplayeraccomplishments");

            Awardsthirdplayerid = extras.getString("AwardsThirdplayerid");
            Awardsthirdplayer = extras.getString("AwardsThirdplayer");
            Awardsthirdplayeraccomplishments = extras.getString("AwardsThirdplayeraccomplishments");

            Awardsfourthplayerid = extras.getString("AwardsFourthplayerid");
            Awardsfourthplayer = extras.getString("AwardsFourthplayer");
            // This key ends in accomplishment without a trailing s, unlike the keys for rows 1 to
            // 4, so a caller must use it exactly as written.
            Awardsfourthplayeraccomplishments = extras.getString("AwardsFourthplayeraccomplishment");

            // Bundle.getInt returns 0 when the key is missing, which falls into the single-row
            // case below.
            AwardsdataSize = extras.getInt("AwardsdataSize");
        }

        // Shows rows 1 to count and sets Buttonselected to count minus one, except that 0 and 1
        // both show only row 1 with Buttonselected 0. Example: AwardsdataSize 3 shows rows 1 to 3
        // and sets Buttonselected to 2, so the next add tap opens row 4. A count outside 0 to 5
        // matches no branch, leaving the layout's own visibility and Buttonselected at 0.
        if(AwardsdataSize == 0){
            rl_awards1.setVisibility(View.VISIBLE);
            rl_awards2.setVisibility(View.GONE);
            rl_awards3.setVisibility(View.GONE);
            rl_awards4.setVisibility(View.GONE);
            rl_awards5.setVisibility(View.GONE);
            Buttonselected = 0;
        }else if(AwardsdataSize == 1){
            rl_awards1.setVisibility(View.VISIBLE);
            rl_awards2.setVisibility(View.GONE);
            rl_awards3.setVisibility(View.GONE);
            rl_awards4.setVisibility(View.GONE);
            rl_awards5.setVisibility(View.GONE);
            Buttonselected = 0;
        }else if(AwardsdataSize == 2){
            rl_awards1.setVisibility(View.VISIBLE);
            rl_awards2.setVisibility(View.VISIBLE);
            rl_awards3.setVisibility(View.GONE);
            rl_awards4.setVisibility(View.GONE);
            rl_awards5.setVisibility(View.GONE);
            Buttonselected = 1;
        }else if(AwardsdataSize == 3){
            rl_awards1.setVisibility(View.VISIBLE);
            rl_awards2.setVisibility(View.VISIBLE);
            rl_awards3.setVisibility(View.VISIBLE);
            rl_awards4.setVisibility(View.GONE);
            rl_awards5.setVisibility(View.GONE);
            Buttonselected = 2;
        }else if(AwardsdataSize == 4){
            rl_awards1.setVisibility(View.VISIBLE);
            rl_awards2.setVisibility(View.VISIBLE);
            rl_awards3.setVisibility(View.VISIBLE);
            rl_awards4.setVisibility(View.VISIBLE);
            rl_awards5.setVisibility(View.GONE);
            Buttonselected = 3;
        }else if(AwardsdataSize == 5){
            rl_awards1.setVisibility(View.VISIBLE);
            rl_awards2.setVisibility(View.VISIBLE);
            rl_awards3.setVisibility(View.VISIBLE);
            rl_awards4.setVisibility(View.VISIBLE);
            rl_awards5.setVisibility(View.VISIBLE);
            Buttonselected = 4;
        }

        // Every row is filled, hidden ones included, so a hidden row can still carry text that the
        // validation and the payload will see.
        et_accomplishments1.setText(Awardszeroplayeraccomplishments);
        et_awards1.setText(Awardszeroplayer);

        et_accomplishments2.setText(Awardsfirstplayeraccomplishments);
        et_awards2.setText(Awardsfirstplayer);

        et_accomplishments3.setText(Awardssecondplayeraccomplishments);
        et_awards3.setText(Awardssecondplayer);

        et_accomplishments4.setText(Awardsthirdplayeraccomplishments);
        et_awards4.setText(Awardsthirdplayer);

        et_accomplishments5.setText(Awardsfourthplayeraccomplishments);
        et_awards5.setText(Awardsfourthplayer);

        // Tints the field's background drawable: the calender_bar color as soon as the field holds
        // text, gray once it is cleared. The same watcher is repeated for all ten fields. Because
        // the watchers are attached after the setText calls above, prefilled text does not trigger
        // the tint; the color changes only on later edits.
        et_awards1.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    et_awards1.getBackground().setColorFilter(getResources().getColor(R.color.calender_bar), PorterDuff.Mode.SRC_ATOP);
                }

            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This check runs in afterTextChanged on the final text, so deleting the last
                // character brings back the gray tint.
                if (s.length() == 0) {
                    et_awards1.getBackground().setColorFilter(getResources().getColor(R.color.gray), PorterDuff.Mode.SRC_ATOP);
                }
            }
        });

        et_awards2.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    et_awards2.getBackground().setColorFilter(getResources().getColor(R.color.calender_bar), PorterDuff.Mode.SRC_ATOP);
                }

            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) {
                    et_awards2.getBackground().setColorFilter(getResources().getColor(R.color.gray), PorterDuff.Mode.SRC_ATOP);
                }
            }
        });

        et_awards3.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    et_awards3.getBackground().setColorFilter(getResources().getColor(R.color.calender_bar), PorterDuff.Mode.SRC_ATOP);
                }

            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) {
                    et_awards3.getBackground().setColorFilter(getResources().getColor(R.color.gray), PorterDuff.Mode.SRC_ATOP);
                }
            }
        });

        et_awards4.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    et_awards4.getBackground().setColorFilter(getResources().getColor(R.color.calender_bar), PorterDuff.Mode.SRC_ATOP);
                }

            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) {
                    et_awards4.getBackground().setColorFilter(getResources().getColor(R.color.gray), PorterDuff.Mode.SRC_ATOP);
                }
            }
        });

        et_awards5.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    et_awards5.getBackground().setColorFilter(getResources().getColor(R.color.calender_bar), PorterDuff.Mode.SRC_ATOP);
                }

            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) {
                    et_awards5.getBackground().setColorFilter(getResources().getColor(R.color.gray), PorterDuff.Mode.SRC_ATOP);
                }
            }
        });

        // Same tinting watchers for the five accomplishment fields.
        et_accomplishments1.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    et_accomplishments1.getBackground().setColorFilter(getResources().getColor(R.color.calender_bar), PorterDuff.Mode.SRC_ATOP);
                }

            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) {
                    et_accomplishments1.getBackground().setColorFilter(getResources().getColor(R.color.gray), PorterDuff.Mode.SRC_ATOP);
                }
            }
        });

        et_accomplishments2.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    et_accomplishments2.getBackground().setColorFilter(getResources().getColor(R.color.calender_bar), PorterDuff.Mode.SRC_ATOP);
                }

            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) {
                    et_accomplishments2.getBackground().setColorFilter(getResources().getColor(R.color.gray), PorterDuff.Mode.SRC_ATOP);
                }
            }
        });

        et_accomplishments3.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    et_accomplishments3.getBackground().setColorFilter(getResources().getColor(R.color.calender_bar), PorterDuff.Mode.SRC_ATOP);
                }

            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) {
                    et_accomplishments3.getBackground().setColorFilter(getResources().getColor(R.color.gray), PorterDuff.Mode.SRC_ATOP);
                }
            }
        });

        et_accomplishments4.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    et_accomplishments4.getBackground().setColorFilter(getResources().getColor(R.color.calender_bar), PorterDuff.Mode.SRC_ATOP);
                }

            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) {
                    et_accomplishments4.getBackground().setColorFilter(getResources().getColor(R.color.gray), PorterDuff.Mode.SRC_ATOP);
                }
            }
        });

        et_accomplishments5.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    et_accomplishments5.getBackground().setColorFilter(getResources().getColor(R.color.calender_bar), PorterDuff.Mode.SRC_ATOP);
                }

            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) {
                    et_accomplishments5.getBackground().setColorFilter(getResources().getColor(R.color.gray), PorterDuff.Mode.SRC_ATOP);
                }
            }
        });

        // Each tap opens one more row. Buttonselected is raised first, and the matching branch
        // then shows rows 1 to Buttonselected plus one; assigning the same value again inside the
        // branch changes nothing. Example: from 0 a tap makes it 1 and shows rows 1 and 2. At 4
        // all rows are shown and the icon becomes plus_ro. Later taps raise the counter to 5 and
        // beyond, which matches no branch, so the screen stays as it is.
        rl_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Buttonselected++;
                if(Buttonselected == 1){
                    rl_awards1.setVisibility(View.VISIBLE);
                    rl_awards2.setVisibility(View.VISIBLE);
                    rl_awards3.setVisibility(View.GONE);
                    rl_awards4.setVisibility(View.GONE);
                    rl_awards5.setVisibility(View.GONE);
                    Buttonselected = 1;
                    iv_add.setImageResource(R.drawable.plus);
                }else if(Buttonselected == 2){
                    rl_awards1.setVisibility(View.VISIBLE);
                    rl_awards2.setVisibility(View.VISIBLE);
                    rl_awards3.setVisibility(View.VISIBLE);
                    rl_awards4.setVisibility(View.GONE);
                    rl_awards5.setVisibility(View.GONE);
                    Buttonselected = 2;
                    iv_add.setImageResource(R.drawable.plus);
                }else if(Buttonselected == 3){
                    rl_awards1.setVisibility(View.VISIBLE);
                    rl_awards2.setVisibility(View.VISIBLE);
                    rl_awards3.setVisibility(View.VISIBLE);
                    rl_awards4.setVisibility(View.VISIBLE);
                    rl_awards5.setVisibility(View.GONE);
                    Buttonselected = 3;
                    iv_add.setImageResource(R.drawable.plus);
                }else if(Buttonselected == 4){
                    rl_awards1.setVisibility(View.VISIBLE);
                    rl_awards2.setVisibility(View.VISIBLE);
                    rl_awards3.setVisibility(View.VISIBLE);
                    rl_awards4.setVisibility(View.VISIBLE);
                    rl_awards5.setVisibility(View.VISIBLE);
                    Buttonselected = 4;
                    iv_add.setImageResource(R.drawable.plus_ro);
                }
            }
        });

        // Leaves without saving, so unsent edits in the fields are lost. A RESULT_OK set earlier
        // by a successful privacy update stays in place.
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        rl_awardssettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Privacypopup();
            }
        });

        // Checks the rows before sending. A row with exactly one of its two fields filled shows a
        // toast and blocks the request. A row with both fields empty is allowed and is left out of
        // the payload.
        li_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This check stands outside the chain below. When row 1 is entirely empty it shows
                // the toast, and the chain still runs and can go on to send the request.
                if(et_awards1.getText().toString().isEmpty() && et_accomplishments1.getText().toString().isEmpty()){
                    Toast.makeText(ProfileDetailsAwardsScreen.this,"Please provides input all fields", Toast.LENGTH_SHORT).show();
                }
                // The chain checks rows 1 to 5 in order and stops at the first half-filled row, so
                // only one toast appears for it. Hidden rows are checked too, since visibility
                // plays no part here.
                if((!et_awards1.getText().toString().isEmpty() && et_accomplishments1.getText().toString().isEmpty())){
                    Toast.makeText(ProfileDetailsAwardsScreen.this,"Please provides input all fields", Toast.LENGTH_SHORT).show();
                }else if((!et_accomplishments1.getText().toString().isEmpty() && et_awards1.getText().toString().isEmpty())){
                    Toast.makeText(ProfileDetailsAwardsScreen.this,"Please provides input all fields", Toast.LENGTH_SHORT).show();
                }else if((!et_awards2.getText().toString().isEmpty() && et_accomplishments2.getText().toString().isEmpty())){
                    Toast.makeText(ProfileDetailsAwardsScreen.this,"Please provides input all fields", Toast.LENGTH_SHORT).show();
                }else if((!et_accomplishments2.getText().toString().isEmpty() && et_awards2.getText().toString().isEmpty())){
                    Toast.makeText(ProfileDetailsAwardsScreen.this,"Please provides input all fields", Toast.LENGTH_SHORT).show();
                }else if((!et_awards3.getText().toString().isEmpty() && et_accomplishments3.getText().toString().isEmpty())){
                    Toast.makeText(ProfileDetailsAwardsScreen.this,"Please provides input all fields", Toast.LENGTH_SHORT).show();
                }else if((!et_accomplishments3.getText().toString().isEmpty() && et_awards3.getText().toString().isEmpty())){
                    Toast.makeText(ProfileDetailsAwardsScreen.this,"Please provides input all fields", Toast.LENGTH_SHORT).show();
                }else if((!et_awards4.getText().toString().isEmpty() && et_accomplishments4.getText().toString().isEmpty())){
                    Toast.makeText(ProfileDetailsAwardsScreen.this,"Please provides input all fields", Toast.LENGTH_SHORT).show();
                }else if((!et_accomplishments4.getText().toString().isEmpty() && et_awards4.getText().toString().isEmpty())){
                    Toast.makeText(ProfileDetailsAwardsScreen.this,"Please provides all fields", Toast.LENGTH_SHORT).show();
                }else if((!et_awards5.getText().toString().isEmpty() && et_accomplishments5.getText().toString().isEmpty())){
                    Toast.makeText(ProfileDetailsAwardsScreen.this,"Please provides all fields", Toast.LENGTH_SHORT).show();
                }else if((!et_accomplishments5.getText().toString().isEmpty() && et_awards5.getText().toString().isEmpty())){
                    Toast.makeText(ProfileDetailsAwardsScreen.this,"Please provides all fields", Toast.LENGTH_SHORT).show();
                }else{
                    // Reached only when no row is half filled; the payload is built from the field
                    // text as it is at this moment.
                    initNetworkCall(VolleyServiceType.AwardsUpdate);
                }
            }
        });
    }


    // ===========================================================
    // Methods for Service Calling
    // ===========================================================

    private void Privacypopup(){
        // A new dialog is built each time the privacy control is tapped, using the
        // ProfilesettingDialog style.
        Privacy_dialog = new Dialog(this,R.style.ProfilesettingDialog);
        // The feature must be requested before setContentView.
        Privacy_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Privacy_dialog.setContentView(R.layout.profile_details_popup);
        // Full width, content height and centered. requireNonNull throws if the dialog has no
        // window; the later window calls rely on this check.
        Objects.requireNonNull(Privacy_dialog.getWindow()).setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        Privacy_dialog.getWindow().setGravity(Gravity.CENTER);
        // Turns off dimming of the screen behind, and the transparent window background leaves
        // only the layout's own shape visible.
        Privacy_dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        Privacy_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Privacy_dialog.setCancelable(true);
        Privacy_dialog.setCanceledOnTouchOutside(true);

        TextView tv_see, tv_information, tv_update;
        RadioButton rb_everyone,rb_connections,rb_onlyme;
        LinearLayout li_update;

        tv_see = Privacy_dialog.findViewById(R.id.tv_see);
        tv_information = Privacy_dialog.findViewById(R.id.tv_information);
        tv_update = Privacy_dialog.findViewById(R.id.tv_update);
        rg_privacy = Privacy_dialog.findViewById(R.id.rg_privacy);
        rb_everyone = Privacy_dialog.findViewById(R.id.rb_everyone);
        rb_connections = Privacy_dialog.findViewById(R.id.rb_connections);
        rb_onlyme = Privacy_dialog.findViewById(R.id.rb_onlyme);
        li_update = Privacy_dialog.findViewById(R.id.li_update);

        tv_information.setText("Awards?");

        tv_see.setTypeface(custom_font1);
        tv_information.setTypeface(custom_font1);
        tv_update.setTypeface(custom_font);
        rb_everyone.setTypeface(custom_font);
        rb_connections.setTypeface(custom_font);
        rb_onlyme.setTypeface(custom_font);

        // Sends the privacy request with whatever selectedPrivacy holds when the button is tapped.
        li_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Privacy_dialog.dismiss();
                initNetworkCall(VolleyServiceType.PrivacySettings);
            }
        });

        Privacy_dialog.show();

        // Each radio button writes its code into selectedPrivacy: everyone "1", connections "3",
        // only me "5". These codes are what the payload sends as allow.
        rb_everyone.setOnClickListener(v -> selectedPrivacy = "1");
        rb_connections.setOnClickListener(v -> selectedPrivacy = "3");
        rb_onlyme.setOnClickListener(v -> selectedPrivacy = "5");

        // Preselects a button from AwardsPrivacy and sets selectedPrivacy to match, so pressing
        // update without touching a button resends the current setting. Any value other than "1"
        // or "3", including an empty one, falls to only me with "5".
        if(AwardsPrivacy.equalsIgnoreCase("1")) {
            rb_everyone.setChecked(true);
            rb_onlyme.setChecked(false);
            selectedPrivacy = "1";
        }
        else if(AwardsPrivacy.equalsIgnoreCase("3")) {
            rb_connections.setChecked(true);
            selectedPrivacy = "3";
        }
        else{
            rb_everyone.setChecked(false);
            rb_onlyme.setChecked(true);
            selectedPrivacy = "5";
        }

        // setOnClickListener keeps a single listener, so this one replaces the listener set above.
        // It also copies the choice into AwardsPrivacy before sending, so reopening the dialog
        // preselects the last choice sent, even before the server replies.
        li_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Privacy_dialog.dismiss();
                AwardsPrivacy = selectedPrivacy;
                initNetworkCall(VolleyServiceType.PrivacySettings);
            }
        });

        Privacy_dialog.show();
    }

    /**
     * Sends one POST to NewWebServicePost.BaseURL with this activity as the callback. The reply
     * arrives in getApiResponse with the same serviceType, or the failure arrives in onError. The
     * payload is built at this call from the fields and selectedPrivacy as they are then.
     */
    private void initNetworkCall(VolleyServiceType serviceType) {
        new InitiateVolleyNetworkCall(ProfileDetailsAwardsScreen.this, createPayloadForService(serviceType), 1,
                        NewWebServicePost.BaseURL, serviceType, this)
                .execute();
    }

    /**
     * Both requests send request profile_update with the user id and access token from
     * ProGlobalMethod and differ in profile_type and in their data. Any other service type returns
     * an empty map.
     */
    private Map<String, String> createPayloadForService(VolleyServiceType serviceType) {
        Map<String, String> postParam = new HashMap<>();
        final String user_id = ProGlobalMethod.getUserID();
        final String access_token = ProGlobalMethod.getUserAccessToken();
        switch (serviceType) {
            case PrivacySettings:
                postParam.put("request", "profile_update");
                postParam.put("profile_type", "block_privacy");
                postParam.put("user_id", user_id);
                postParam.put("access_token", access_token);
                postParam.put("block", "awards_accomplishment");
                // Privacypopup sets selectedPrivacy before this runs, so it holds "1", "3" or "5".
                postParam.put("allow", selectedPrivacy);
                break;
            case AwardsUpdate:
                postParam.put("request", "profile_update");
                postParam.put("profile_type", "award_list");
                postParam.put("user_id", user_id);
                postParam.put("access_token", access_token);
                // only fully filled rows are sent, indexed consecutively
                int i = 0;
                // Example: rows 1 and 3 are filled and row 2 is empty. Row 1 goes out as
                // award_data[0] with Awardszeroplayerid, row 2 is skipped, and row 3 becomes
                // award_data[1] with Awardssecondplayerid. The indexes have no gaps, and each row
                // keeps its own stored id.
                if(!et_awards1.getText().toString().isEmpty() && !et_accomplishments1.getText().toString().isEmpty()) {
                    // An empty stored id, as for a row the caller passed no id for, is sent as
                    // "0".
                    if(Awardszeroplayerid.equalsIgnoreCase("")){
                        postParam.put("award_data[" + i + "][id]", "0");
                    }else {
                        postParam.put("award_data[" + i + "][id]", Awardszeroplayerid);
                    }
                    postParam.put("award_data[" + i + "][player_award]", et_awards1.getText().toString());
                    postParam.put("award_data[" + i + "][player_accomplishment]", et_accomplishments1.getText().toString());
                    i++;
                }
                if(!et_awards2.getText().toString().isEmpty() && !et_accomplishments2.getText().toString().isEmpty()) {
                    if(Awardsfirstplayerid.equalsIgnoreCase("")){
                        postParam.put("award_data[" + i + "][id]",  "0");
                    }else {
                        postParam.put("award_data[" + i + "][id]",  Awardsfirstplayerid);
                    }
                    postParam.put("award_data[" + i + "][player_award]", et_awards2.getText().toString());
                    postParam.put("award_data[" + i + "][player_accomplishment]", et_accomplishments2.getText().toString());
                    i++;
                }
                if(!et_awards3.getText().toString().isEmpty() && !et_accomplishments3.getText().toString().isEmpty()) {
                    if(Awardssecondplayerid.equalsIgnoreCase("")){
                        postParam.put("award_data[" + i + "][id]", "0");
                    }else {
                        postParam.put("award_data[" + i + "][id]", Awardssecondplayerid);
                    }
                    postParam.put("award_data[" + i + "][player_award]", et_awards3.getText().toString());
                    postParam.put("award_data[" + i + "][player_accomplishment]", et_accomplishments3.getText().toString());
                    i++;
                }
                if(!et_awards4.getText().toString().isEmpty() && !et_accomplishments4.getText().toString().isEmpty()) {
                    if(Awardsthirdplayerid.equalsIgnoreCase("")){
                        postParam.put("award_data[" + i + "][id]", "0");
                    }else {
                        postParam.put("award_data[" + i + "][id]", Awardsthirdplayerid);
                    }
                    postParam.put("award_data[" + i + "][player_award]", et_awards4.getText().toString());
                    postParam.put("award_data[" + i + "][player_accomplishment]", et_accomplishments4.getText().toString());
                    i++;
                }
                // Row 5 is the last row, so the index is not raised after it.
                if(!et_awards5.getText().toString().isEmpty() && !et_accomplishments5.getText().toString().isEmpty()) {
                    if(Awardsfourthplayerid.equalsIgnoreCase("")){
                        postParam.put("award_data[" + i + "][id]", "0");
                    }else {
                        postParam.put("award_data[" + i + "][id]", Awardsfourthplayerid);
                    }
                    postParam.put("award_data[" + i + "][player_award]", et_awards5.getText().toString());
                    postParam.put("award_data[" + i + "][player_accomplishment]", et_accomplishments5.getText().toString());
                }
                break;
        }
        return postParam;
    }

    /**
     * Hides the soft keyboard using the decor view's window token, so it works whichever field has
     * focus; it does nothing if the input method service is unavailable.
     */
    public void keyboardhide() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (imm != null)
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    //===========================================
    //       Data Parsing
    //===========================================

    @Override
    public void getApiResponse(String result, VolleyServiceType serviceType) {
        // The reply is trimmed first, so whitespace around the JSON does not break JSONObject
        // parsing. Service types other than these two are ignored.
        switch (serviceType) {
            case PrivacySettings:
                parseJsonPrivacySettingsData(result.trim());
                break;
            case AwardsUpdate:
                parseJsonAwardsUpdateData(result.trim());
                break;
        }
    }

    /**
     * Status "1" sets RESULT_OK for the caller but keeps the screen open, so the awards can still
     * be edited. Any other status shows a failure toast. Malformed JSON or a missing status key
     * throws JSONException, which is only printed, so the user sees no message.
     */
    private void parseJsonPrivacySettingsData(String response) {
        try {
            JSONObject object = new JSONObject(response);
            String status = object.getString("status");
            if(status.equalsIgnoreCase("1")) {
                setResult(RESULT_OK, new Intent());
                Toast.makeText(ProfileDetailsAwardsScreen.this,"Privacy settings have been updated successfully.", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(ProfileDetailsAwardsScreen.this,"Privacy settings have not been updated successfully.Please apply again", Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Status "1" shows the shared profile-update notice, sets RESULT_OK and closes the screen. Any
     * other status shows a toast and keeps the screen open with the edits in place. A
     * JSONException is only printed.
     */
    private void parseJsonAwardsUpdateData(String response) {
        try {
            JSONObject jsonObj = new JSONObject(response);
            String Status = jsonObj.getString("status");
            if(Status.equalsIgnoreCase("1")){
                ProGlobalMethod.showProfileUpdateToast();
                setResult(RESULT_OK, new Intent());
                finish();
            }else {
                ProGlobalMethod.makeToast(ProfileDetailsAwardsScreen.this, "Please enter a valid name");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Acts only on NoConnectionError; any other Volley error gets no handling here. For a lost
     * connection it shows the shared network alert over rlMain. On API 21 or later, where
     * JobScheduler exists, it also schedules NetworkJob to run once any network is available.
     */
    @Override
    public void onError(VolleyError error) {
        if (error instanceof NoConnectionError) {
            globalvariables.showNetworkAlertMessage(rlMain, ProfileDetailsAwardsScreen.this);
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // cancelAll removes every job this app has with the scheduler, not just the one
                // scheduled here. On the first failure scheduler is still null, so this step is
                // skipped.
                if (scheduler != null) {
                    scheduler.cancelAll();
                }
                ComponentName serviceName = new ComponentName(ProfileDetailsAwardsScreen.this, NetworkJob.class);
                // Because the job id is fixed, a later schedule call with the same id replaces a
                // pending job rather than adding a second one.
                JobInfo jobInfo = new JobInfo.Builder(123, serviceName)
                        .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                        .build();
                // The scheduler is looked up again on each failure and kept in the field for the
                // next call's cancelAll.
                scheduler = (JobScheduler) getSystemService(JOB_SCHEDULER_SERVICE);
                if (scheduler != null) {
                    scheduler.schedule(jobInfo);
                }
            }
        }
    }
}
