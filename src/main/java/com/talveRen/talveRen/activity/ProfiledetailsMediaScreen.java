package com.talveRen.talveRen.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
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
import com.android.volley.Request;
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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import networkCall.InitiateVolleyNetworkCall;
import networkCall.OnServiceResult;
import networkCall.VolleyServiceType;

import org.json.JSONException;
import org.json.JSONObject;

import sellaRen.ProGlobalMethod;

/**
 * Implements OnServiceResult so InitiateVolleyNetworkCall can report back through getApiResponse
 * and onError; both request types share this one callback pair and are told apart only by the
 * VolleyServiceType handed back with the reply.
 */
public class ProfiledetailsMediaScreen extends Activity implements OnServiceResult {
    /**
     * rl_title1 to rl_title5 wrap the five input rows, numbered 1 to 5 here but filled from the
     * zero-to-fourth extras; rl_add reveals further rows and rl_mediasettings opens the privacy
     * dialog.
     */
    RelativeLayout rl_back,rl_add,rl_title1,rl_title2,rl_title3,rl_title4,rl_title5,rl_mediasettings;
    private RelativeLayout rl_topbar;
    /**
     * Each et_titleN pairs with et_urlN; a row is sent only when both are non-empty, and the
     * update button refuses to save a row with just one of the two filled.
     */
    EditText et_title1,et_url1,et_title2,et_url2,et_title3,et_url3,et_title4,et_url4,et_title5,et_url5;
    /**
     * li_update is the screen's own update button; the privacy dialog inflates a separate view
     * under the same id, so the two never share a listener.
     */
    RelativeLayout li_update,rlMain;
    ImageView iv_add;
    TextView tv_media,tv_back;
    Typeface custom_font,custom_font1;
    /**
     * Replaced on every Privacypopup call; the PrivacySettings success path dismisses whichever
     * dialog was built last.
     */
    Dialog Privacy_dialog;
    RadioGroup rg_privacy;
    GlobalApplication globalvariables;
    SharedprefStorage sharedprefStorage;
    /**
     * Privacy code picked in the dialog, one of "1", "3" or "5", and sent as the allow field of
     * the PrivacySettings request.
     */
    String selectedprivacy;
    /**
     * Assigned as a side effect of the nickname comparison in onCreate.
     */
    private String userNickName;
    /**
     * Kept so onError can cancel earlier jobs before scheduling a new one; it stays null until the
     * first NoConnectionError on API 21 or later.
     */
    private JobScheduler scheduler;
    /**
     * Buttonselected holds the zero-based index of the last visible row, 0 to 4, and decides what
     * the next tap on rl_add reveals.
     */
    int pos,Buttonselected=0;
    /**
     * Values from the launching Intent, where zero through fourth fill rows 1 through 5; each id
     * is sent back in media_data as it is, or as "0" when it is empty.
     */
    String MediaPrivacy="",Mediazeromediaurl="",Mediazeromediatitle="",Mediazeromediaid="",
            Mediafirstmediaurl="",Mediafirstmediatitle="",Mediafirstmediaid="",Mediasecondmediaurl="",
            Mediasecondmediatitle="",Mediasecondmediaid="",Mediathirdmediaurl="",Mediathirdmediatitle="",Mediathirdmediaid="",
            Mediafourthmediaurl="",Mediafourthmediatitle="",Mediafourthmediaid="";
    /**
     * Count of existing rows from the extras; both 0 and 1 show a single row so there is always
     * one row to type into.
     */
    int MediaSize=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since Android refuses window features requested after
        // the content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_profilesdetails_media_screen);
        //initializing
        this.sharedprefStorage = SharedprefStorage.getInstance(ProfiledetailsMediaScreen.this);
        // The application object is cast to GlobalApplication for the alert helpers used by the
        // response and error paths.
        globalvariables = (GlobalApplication) getApplicationContext();
        // The regular face goes on the inputs and dialog body text, the bold face on headings such
        // as the title and back label.
        custom_font = Typeface.createFromAsset(this.getAssets(),"fonts/Lato-Regular.ttf");
        custom_font1 = Typeface.createFromAsset(this.getAssets(),"fonts/Lato-Bold.ttf");
        rlMain = (RelativeLayout) findViewById(R.id.rl_main);
        tv_back = (TextView) findViewById(R.id.tv_back);
        tv_media = (TextView) findViewById(R.id.tv_media);
        rl_mediasettings = (RelativeLayout) findViewById(R.id.rl_mediasettings);
        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        rl_add = (RelativeLayout) findViewById(R.id.rl_add);
        rl_topbar = findViewById(R.id.rl_topbar);
        iv_add = (ImageView) findViewById(R.id.iv_add);
        rl_title1 = findViewById(R.id.rl_title1);
        rl_title2 = findViewById(R.id.rl_title2);
        rl_title3 = findViewById(R.id.rl_title3);
        rl_title4 = findViewById(R.id.rl_title4);
        rl_title5 = findViewById(R.id.rl_title5);
        et_title1 = findViewById(R.id.et_title1);
        et_url1 = findViewById(R.id.et_url1);
        et_title1 = findViewById(R.id.et_title1);
        et_url1 = findViewById(R.id.et_url1);
        et_title2 = findViewById(R.id.et_title2);
        et_url2 = findViewById(R.id.et_url2);
        et_title3 = findViewById(R.id.et_title3);
        et_url3 = findViewById(R.id.et_url3);
        et_title4 = findViewById(R.id.et_title4);
        et_url4 = findViewById(R.id.et_url4);
        et_title5 = findViewById(R.id.et_title5);
        et_url5 = findViewById(R.id.et_url5);
        li_update = findViewById(R.id.li_update);
        et_title1.setTypeface(custom_font);
        et_url1.setTypeface(custom_font);
        et_title2.setTypeface(custom_font);
        et_url2.setTypeface(custom_font);
        et_title3.setTypeface(custom_font);
        et_url3.setTypeface(custom_font);
        et_title4.setTypeface(custom_font);
        et_url4.setTypeface(custom_font);
        et_title5.setTypeface(custom_font);
        et_url5.setTypeface(custom_font);
        tv_media.setTypeface(custom_font1);
        tv_back.setTypeface(custom_font1);
        // Stored nickname of the profile being shown; it is compared below with the nickname
        // ProGlobalMethod returns.
        String userNickName = sharedprefStorage.loadPreferences(Constant.USER_PROFILENICKNAME);
        //Setting background color
        if (!ProGlobalMethod.isProApplication()) {
            rl_topbar.setBackgroundColor(getResources().getColor(R.color.colorAccent));
        } else {
            rl_topbar.setBackgroundColor(getResources().getColor(R.color.GreenTopBar));
        }
        // The assignment inside the call also stores ProGlobalMethod's nickname in the field; when
        // the two nicknames match ignoring case the screen opens in edit mode, otherwise in
        // read-only mode.
        if (userNickName.equalsIgnoreCase(this.userNickName = ProGlobalMethod.getUserNickName())) {
            // Edit mode: every title and URL field can take focus and input, and the add, privacy
            // and update controls are shown and enabled.
            this.rl_mediasettings.setVisibility(View.VISIBLE);
            this.et_title1.setFocusable(true);
            this.et_title1.setClickable(true);
            this.et_url1.setFocusable(true);
            this.et_url1.setClickable(true);
            this.et_title2.setFocusable(true);
            this.et_title2.setClickable(true);
            this.et_url2.setFocusable(true);
            this.et_url2.setClickable(true);
            this.et_title3.setFocusable(true);
            this.et_title3.setClickable(true);
            this.et_url3.setClickable(true);
            this.et_url3.setFocusable(true);
            this.et_title4.setFocusable(true);
            this.et_title4.setClickable(true);
            this.et_url4.setFocusable(true);
            this.et_url4.setClickable(true);
            this.et_title5.setFocusable(true);
            this.et_title5.setClickable(true);
            this.et_url5.setFocusable(true);
            this.et_url5.setClickable(true);
            this.rl_add.setEnabled(true);
            this.rl_add.setClickable(true);
            this.li_update.setVisibility(View.VISIBLE);
            this.li_update.setBackgroundResource(R.drawable.player_shape);
            this.li_update.setEnabled(true);
            this.li_update.setClickable(true);
            this.iv_add.setImageResource(R.drawable.plus);
            // On Done, or on an Enter key reported as IME_NULL, the keyboard is hidden only if the
            // field has text; returning true consumes the action even when the field is empty, so
            // the keyboard stays up there. The nine listeners that follow repeat this for each
            // field.
            this.et_title1.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
                    if (id == EditorInfo.IME_ACTION_DONE || id == EditorInfo.IME_NULL) {
                        if (!et_title1.getText().toString().equalsIgnoreCase(""))
                            keyboardhide();
                        return true;
                    }
                    return false;
                }
            });
            this.et_title2.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
                    if (id == EditorInfo.IME_ACTION_DONE || id == EditorInfo.IME_NULL) {
                        if (!et_title2.getText().toString().equalsIgnoreCase(""))
                            keyboardhide();
                        return true;
                    }
                    return false;
                }
            });
            this.et_title3.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
                    if (id == EditorInfo.IME_ACTION_DONE || id == EditorInfo.IME_NULL) {
                        if (!et_title3.getText().toString().equalsIgnoreCase(""))
                            keyboardhide();
                        return true;
                    }
                    return false;
                }
            });
            this.et_title4.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
                    if (id == EditorInfo.IME_ACTION_DONE || id == EditorInfo.IME_NULL) {
                        if (!et_title4.getText().toString().equalsIgnoreCase(""))
                            keyboardhide();
                        return true;
                    }
                    return false;
                }
            });
            this.et_title5.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
                    if (id == EditorInfo.IME_ACTION_DONE || id == EditorInfo.IME_NULL) {
                        if (!et_title5.getText().toString().equalsIgnoreCase(""))
                            keyboardhide();
                        return true;
                    }
                    return false;
                }
            });
            this.et_url1.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
                    if (id == EditorInfo.IME_ACTION_DONE || id == EditorInfo.IME_NULL) {
                        if (!et_url1.getText().toString().equalsIgnoreCase(""))
                            keyboardhide();
                        return true;
                    }
                    return false;
                }
            });
            this.et_url2.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
                    if (id == EditorInfo.IME_ACTION_DONE || id == EditorInfo.IME_NULL) {
                        if (!et_url2.getText().toString().equalsIgnoreCase(""))
                            keyboardhide();
                        return true;
                    }
                    return false;
                }
            });
            this.et_url3.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
                    if (id == EditorInfo.IME_ACTION_DONE || id == EditorInfo.IME_NULL) {
                        if (!et_url3.getText().toString().equalsIgnoreCase(""))
                            keyboardhide();
                        return true;
                    }
                    return false;
                }
            });
            this.et_url4.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
                    if (id == EditorInfo.IME_ACTION_DONE || id == EditorInfo.IME_NULL) {
                        if (!et_url4.getText().toString().equalsIgnoreCase(""))
                            keyboardhide();
                        return true;
                    }
                    return false;
                }
            });
            this.et_url5.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
                    if (id == EditorInfo.IME_ACTION_DONE || id == EditorInfo.IME_NULL) {
                        if (!et_url5.getText().toString().equalsIgnoreCase(""))
                            keyboardhide();
                        return true;
                    }
                    return false;
                }
            });
        } else {
            // Read-only mode: the add, privacy and update controls are hidden and disabled, and
            // most fields are made non-focusable so no keyboard opens, while most URL fields stay
            // clickable so a tap can still open the link.
            this.rl_add.setVisibility(View.GONE);
            this.rl_mediasettings.setVisibility(View.GONE);
            this.et_title1.setFocusable(false);
            this.et_title1.setClickable(false);
            this.et_url1.setFocusable(false);
            this.et_url1.setClickable(true);
            this.et_title2.setFocusable(false);
            this.et_title2.setClickable(false);
            this.et_url2.setFocusable(false);
            this.et_url2.setClickable(true);
            this.et_title3.setFocusable(false);
            this.et_title3.setClickable(false);
            this.et_url3.setClickable(false);
            this.et_url3.setFocusable(true);
            this.et_title4.setFocusable(false);
            this.et_title4.setClickable(false);
            this.et_url4.setFocusable(false);
            this.et_url4.setClickable(true);
            this.et_title5.setFocusable(false);
            this.et_title5.setClickable(false);
            this.et_url5.setFocusable(false);
            this.et_url5.setClickable(true);
            this.rl_add.setClickable(false);
            this.rl_add.setEnabled(false);
            this.rl_add.setVisibility(View.GONE);
            this.iv_add.setImageResource(R.drawable.plus_ro);
            this.li_update.setVisibility(View.GONE);
            this.li_update.setBackgroundResource(R.drawable.parent_shape);
            this.li_update.setEnabled(false);
            this.li_update.setClickable(false);
        }
        // Tapping a URL field that holds text opens PolicyScreen with that text as WebUrl and
        // OTHER set to "Profile"; an empty field does nothing. The other four URL fields below use
        // the same logic on their own text.
        this.et_url1.setOnClickListener(view -> {
            Intent i = new Intent();
            if (et_url1 != null && et_url1.getText().toString().length() > 0) {
                i.setClass(ProfiledetailsMediaScreen.this, PolicyScreen.class);
                i.putExtra("OTHER", "Profile");
                i.putExtra("WebUrl", et_url1.getText().toString());
                startActivity(i);
            }
        });
        this.et_url2.setOnClickListener(view -> {
            Intent i = new Intent();
            if (et_url2 != null && et_url2.getText().toString().length() > 0) {
                i.setClass(ProfiledetailsMediaScreen.this, PolicyScreen.class);
                i.putExtra("OTHER", "Profile");
                i.putExtra("WebUrl", et_url2.getText().toString());
                startActivity(i);
            }
        });
        this.et_url3.setOnClickListener(view -> {
            Intent i = new Intent();
            if (et_url3 != null && et_url3.getText().toString().length() > 0) {
                i.setClass(ProfiledetailsMediaScreen.this, PolicyScreen.class);
                i.putExtra("OTHER", "Profile");
                i.putExtra("WebUrl", et_url3.getText().toString());
                startActivity(i);
            }
        });
        this.et_url4.setOnClickListener(view -> {
            Intent i = new Intent();
            if (et_url4 != null && et_url4.getText().toString().length() > 0) {
                i.setClass(ProfiledetailsMediaScreen.this, PolicyScreen.class);
                i.putExtra("OTHER", "Profile");
                i.putExtra("WebUrl", et_url4.getText().toString());
                startActivity(i);
            }
        });
        this.et_url5.setOnClickListener(view -> {
            Intent i = new Intent();
            if (et_url5 != null && et_url5.getText().toString().length() > 0) {
                i.setClass(ProfiledetailsMediaScreen.this, PolicyScreen.class);
                i.putExtra("OTHER", "Profile");
                i.putExtra("WebUrl", et_url5.getText().toString());
                startActivity(i);
            }
        });
        // Checks rows 1 to 5 in order, title against URL and URL against title; the first row with
        // only one of the two filled stops the save with a toast, so title "Docs" with an empty
        // URL in row 2 sends nothing. Rows left fully empty pass here and are later left out of
        // the payload.
        this.li_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!ProfiledetailsMediaScreen.this.et_title1.getText().toString().isEmpty()) {
                    if (ProfiledetailsMediaScreen.this.et_url1.getText().toString().isEmpty()) {
                        Toast.makeText(ProfiledetailsMediaScreen.this, "Please provide all input fields", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                if (!ProfiledetailsMediaScreen.this.et_url1.getText().toString().isEmpty()){
                    if (ProfiledetailsMediaScreen.this.et_title1.getText().toString().isEmpty()){
                        Toast.makeText(ProfiledetailsMediaScreen.this, "Please provide all input fields", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                if (!ProfiledetailsMediaScreen.this.et_title2.getText().toString().isEmpty()){
                    if (ProfiledetailsMediaScreen.this.et_url2.getText().toString().isEmpty()){
                        Toast.makeText(ProfiledetailsMediaScreen.this, "Please provide all input fields", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                if (!ProfiledetailsMediaScreen.this.et_url2.getText().toString().isEmpty()){
                    if (ProfiledetailsMediaScreen.this.et_title2.getText().toString().isEmpty()){
                        Toast.makeText(ProfiledetailsMediaScreen.this, "Please provide all input fields", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                if (!ProfiledetailsMediaScreen.this.et_title3.getText().toString().isEmpty()){
                    if (ProfiledetailsMediaScreen.this.et_url3.getText().toString().isEmpty()){
                        Toast.makeText(ProfiledetailsMediaScreen.this, "Please provide all input fields", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                if (!ProfiledetailsMediaScreen.this.et_url3.getText().toString().isEmpty()){
                    if (ProfiledetailsMediaScreen.this.et_title3.getText().toString().isEmpty()){
                        Toast.makeText(ProfiledetailsMediaScreen.this, "Please provide all input fields", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                if (!ProfiledetailsMediaScreen.this.et_title4.getText().toString().isEmpty()){
                    if (ProfiledetailsMediaScreen.this.et_url4.getText().toString().isEmpty()){
                        Toast.makeText(ProfiledetailsMediaScreen.this, "Please provide all input fields", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                if (!ProfiledetailsMediaScreen.this.et_url4.getText().toString().isEmpty()){
                    if (ProfiledetailsMediaScreen.this.et_title4.getText().toString().isEmpty()){
                        Toast.makeText(ProfiledetailsMediaScreen.this, "Please provide all input fields", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                if (!ProfiledetailsMediaScreen.this.et_title5.getText().toString().isEmpty()){
                    if (ProfiledetailsMediaScreen.this.et_url5.getText().toString().isEmpty()){
                        Toast.makeText(ProfiledetailsMediaScreen.this, "Please provide all input fields", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                if (!ProfiledetailsMediaScreen.this.et_url5.getText().toString().isEmpty()){
                    if (ProfiledetailsMediaScreen.this.et_title5.getText().toString().isEmpty()){
                        Toast.makeText(ProfiledetailsMediaScreen.this, "Please provide all input fields", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // Every row is consistent at this point, so the MediaUpdate request is built from
                // the fields' current texts.
                ProfiledetailsMediaScreen.this.initNetworkCall(VolleyServiceType.MediaUpdate);
            }
        });
        // Runs after both mode branches, so the icon shows plus even in read-only mode, where
        // rl_add is hidden anyway.
        iv_add.setImageResource(R.drawable.plus);
        // Extras carry the current privacy code, up to five id, title and URL triples and the row
        // count; with no extras the fields keep their empty defaults and MediaSize stays 0.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            MediaPrivacy = extras.getString("MediaPrivacy");
            Mediazeromediaid = extras.getString("MediaZeromediaid");
            Mediazeromediatitle = extras.getString("Mediazeromediatitle");
            Mediazeromediaurl = extras.getString("MediaZeromediaurl");
            Mediafirstmediaid = extras.getString("MediaFirstmediaid");
            Mediafirstmediatitle = extras.getString("MediaFirstmediatitle");
            Mediafirstmediaurl = extras.getString("MediaFirstmediaurl");
            Mediasecondmediaid = extras.getString("MediaSecondmediaid");
            Mediasecondmediatitle = extras.getString("MediaSecondmediatitle");
            Mediasecondmediaurl = extras.getString("MediaSecondmediaurl");
            Mediathirdmediaid = extras.getString("MediaThirdmediaid");
            Mediathirdmediatitle = extras.getString("MediaThirdmediatitle");
            Mediathirdmediaurl = extras.getString("MediaThirdmediaurl");
            Mediafourthmediaid = extras.getString("MediaFourthmediaid");
            Mediafourthmediatitle = extras.getString("MediaFourthmediatitle");
            Mediafourthmediaurl = extras.getString("MediaFourthmediaurl");
            MediaSize = extras.getInt("MediaSize");
        }
        // Shows MediaSize rows, at least one, and sets Buttonselected to the last visible index;
        // for example MediaSize 3 shows rows 1 to 3 and sets 2, so the next tap on add reveals row
        // 4. A count above 5 matches no branch, leaving the layout's own visibility and
        // Buttonselected at 0.
        if (MediaSize==0){
            rl_title1.setVisibility(View.VISIBLE);
            rl_title2.setVisibility(View.GONE);
            rl_title3.setVisibility(View.GONE);
            rl_title4.setVisibility(View.GONE);
            rl_title5.setVisibility(View.GONE);
            Buttonselected=0;
        }else if (MediaSize==1){
            rl_title1.setVisibility(View.VISIBLE);
            rl_title2.setVisibility(View.GONE);
            rl_title3.setVisibility(View.GONE);
            rl_title4.setVisibility(View.GONE);
            rl_title5.setVisibility(View.GONE);
            Buttonselected=0;
        }else if (MediaSize==2){
            rl_title1.setVisibility(View.VISIBLE);
            rl_title2.setVisibility(View.VISIBLE);
            rl_title3.setVisibility(View.GONE);
            rl_title4.setVisibility(View.GONE);
            rl_title5.setVisibility(View.GONE);
            Buttonselected=1;
        } else if (MediaSize==3){
            rl_title1.setVisibility(View.VISIBLE);
            rl_title2.setVisibility(View.VISIBLE);
            rl_title3.setVisibility(View.VISIBLE);
            rl_title4.setVisibility(View.GONE);
            rl_title5.setVisibility(View.GONE);
            Buttonselected=2;
        } else if (MediaSize==4){
            rl_title1.setVisibility(View.VISIBLE);
            rl_title2.setVisibility(View.VISIBLE);
            rl_title3.setVisibility(View.VISIBLE);
            rl_title4.setVisibility(View.VISIBLE);
            rl_title5.setVisibility(View.GONE);
            Buttonselected=3;
        } else if (MediaSize==5){
            rl_title1.setVisibility(View.VISIBLE);
            rl_title2.setVisibility(View.VISIBLE);
            rl_title3.setVisibility(View.VISIBLE);
            rl_title4.setVisibility(View.VISIBLE);
            rl_title5.setVisibility(View.VISIBLE);
            Buttonselected=4;
        }
        // The texts are set before the watchers below are attached, so prefilled values do not
        // trigger the background tint change.
        et_url1.setText(Mediazeromediaurl);
        et_title1.setText(Mediazeromediatitle);
        et_url2.setText(Mediafirstmediaurl);
        et_title2.setText(Mediafirstmediatitle);
        et_url3.setText(Mediasecondmediaurl);
        et_title3.setText(Mediasecondmediatitle);
        et_url4.setText(Mediathirdmediaurl);
        et_title4.setText(Mediathirdmediatitle);
        et_url5.setText(Mediafourthmediaurl);
        et_title5.setText(Mediafourthmediatitle);
        // Tints the field's background with calender_bar as soon as it holds any text and back to
        // gray once it is emptied; onTextChanged handles the non-empty case and afterTextChanged
        // the empty one. The same watcher is repeated for every title and URL field.
        et_title1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    Drawable background = ProfiledetailsMediaScreen.this.et_title1.getBackground();
                    ProfiledetailsMediaScreen profiledetailsMediaScreen = ProfiledetailsMediaScreen.this;
                    background.setColorFilter(profiledetailsMediaScreen.getResources().getColor(R.color.calender_bar), PorterDuff.Mode.SRC_ATOP);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) {
                    Drawable background = ProfiledetailsMediaScreen.this.et_title1.getBackground();
                    ProfiledetailsMediaScreen profiledetailsMediaScreen = ProfiledetailsMediaScreen.this;
                    background.setColorFilter(profiledetailsMediaScreen.getResources().getColor(R.color.gray), PorterDuff.Mode.SRC_ATOP);
                }
            }
        });
        et_title2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    Drawable background = ProfiledetailsMediaScreen.this.et_title2.getBackground();
                    ProfiledetailsMediaScreen profiledetailsMediaScreen = ProfiledetailsMediaScreen.this;
                    background.setColorFilter(profiledetailsMediaScreen.getResources().getColor(R.color.calender_bar), PorterDuff.Mode.SRC_ATOP);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) {
                    Drawable background = ProfiledetailsMediaScreen.this.et_title2.getBackground();
                    ProfiledetailsMediaScreen profiledetailsMediaScreen = ProfiledetailsMediaScreen.this;
                    background.setColorFilter(profiledetailsMediaScreen.getResources().getColor(R.color.gray), PorterDuff.Mode.SRC_ATOP);
                }
            }
        });
        et_title3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    Drawable background = ProfiledetailsMediaScreen.this.et_title3.getBackground();
                    ProfiledetailsMediaScreen profiledetailsMediaScreen = ProfiledetailsMediaScreen.this;
                    background.setColorFilter(profiledetailsMediaScreen.getResources().getColor(R.color.calender_bar), PorterDuff.Mode.SRC_ATOP);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) {
                    Drawable background = ProfiledetailsMediaScreen.this.et_title3.getBackground();
                    ProfiledetailsMediaScreen profiledetailsMediaScreen = ProfiledetailsMediaScreen.this;
                    background.setColorFilter(profiledetailsMediaScreen.getResources().getColor(R.color.gray), PorterDuff.Mode.SRC_ATOP);
                }
            }
        });
        et_title4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    Drawable background = ProfiledetailsMediaScreen.this.et_title4.getBackground();
                    ProfiledetailsMediaScreen profiledetailsMediaScreen = ProfiledetailsMediaScreen.this;
                    background.setColorFilter(profiledetailsMediaScreen.getResources().getColor(R.color.calender_bar), PorterDuff.Mode.SRC_ATOP);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) {
                    Drawable background = ProfiledetailsMediaScreen.this.et_title4.getBackground();
                    ProfiledetailsMediaScreen profiledetailsMediaScreen = ProfiledetailsMediaScreen.this;
                    background.setColorFilter(profiledetailsMediaScreen.getResources().getColor(R.color.gray), PorterDuff.Mode.SRC_ATOP);
                }
            }
        });
        et_title5.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    Drawable background = ProfiledetailsMediaScreen.this.et_title5.getBackground();
                    ProfiledetailsMediaScreen profiledetailsMediaScreen = ProfiledetailsMediaScreen.this;
                    background.setColorFilter(profiledetailsMediaScreen.getResources().getColor(R.color.calender_bar), PorterDuff.Mode.SRC_ATOP);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) {
                    Drawable background = ProfiledetailsMediaScreen.this.et_title5.getBackground();
                    ProfiledetailsMediaScreen profiledetailsMediaScreen = ProfiledetailsMediaScreen.this;
                    background.setColorFilter(profiledetailsMediaScreen.getResources().getColor(R.color.gray), PorterDuff.Mode.SRC_ATOP);
                }
            }
        });
        et_url1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    Drawable background = ProfiledetailsMediaScreen.this.et_url1.getBackground();
                    ProfiledetailsMediaScreen profiledetailsMediaScreen = ProfiledetailsMediaScreen.this;
                    background.setColorFilter(profiledetailsMediaScreen.getResources().getColor(R.color.calender_bar), PorterDuff.Mode.SRC_ATOP);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) {
                    Drawable background = ProfiledetailsMediaScreen.this.et_url1.getBackground();
                    ProfiledetailsMediaScreen profiledetailsMediaScreen = ProfiledetailsMediaScreen.this;
                    background.setColorFilter(profiledetailsMediaScreen.getResources().getColor(R.color.gray), PorterDuff.Mode.SRC_ATOP);
                }
            }
        });
        et_url2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    Drawable background = ProfiledetailsMediaScreen.this.et_url2.getBackground();
                    ProfiledetailsMediaScreen profiledetailsMediaScreen = ProfiledetailsMediaScreen.this;
                    background.setColorFilter(profiledetailsMediaScreen.getResources().getColor(R.color.calender_bar), PorterDuff.Mode.SRC_ATOP);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) {
                    Drawable background = ProfiledetailsMediaScreen.this.et_url2.getBackground();
                    ProfiledetailsMediaScreen profiledetailsMediaScreen = ProfiledetailsMediaScreen.this;
                    background.setColorFilter(profiledetailsMediaScreen.getResources().getColor(R.color.gray), PorterDuff.Mode.SRC_ATOP);
                }
            }
        });
        et_url3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    Drawable background = ProfiledetailsMediaScreen.this.et_url3.getBackground();
                    ProfiledetailsMediaScreen profiledetailsMediaScreen = ProfiledetailsMediaScreen.this;
                    background.setColorFilter(profiledetailsMediaScreen.getResources().getColor(R.color.calender_bar), PorterDuff.Mode.SRC_ATOP);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) {
                    Drawable background = ProfiledetailsMediaScreen.this.et_url3.getBackground();
                    ProfiledetailsMediaScreen profiledetailsMediaScreen = ProfiledetailsMediaScreen.this;
                    background.setColorFilter(profiledetailsMediaScreen.getResources().getColor(R.color.gray), PorterDuff.Mode.SRC_ATOP);
                }
            }
        });
        et_url4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    Drawable background = ProfiledetailsMediaScreen.this.et_url4.getBackground();
                    ProfiledetailsMediaScreen profiledetailsMediaScreen = ProfiledetailsMediaScreen.this;
                    background.setColorFilter(profiledetailsMediaScreen.getResources().getColor(R.color.calender_bar), PorterDuff.Mode.SRC_ATOP);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) {
                    Drawable background = ProfiledetailsMediaScreen.this.et_url4.getBackground();
                    ProfiledetailsMediaScreen profiledetailsMediaScreen = ProfiledetailsMediaScreen.this;
                    background.setColorFilter(profiledetailsMediaScreen.getResources().getColor(R.color.gray), PorterDuff.Mode.SRC_ATOP);
                }
            }
        });
        et_url5.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    Drawable background = ProfiledetailsMediaScreen.this.et_url5.getBackground();
                    ProfiledetailsMediaScreen profiledetailsMediaScreen = ProfiledetailsMediaScreen.this;
                    background.setColorFilter(profiledetailsMediaScreen.getResources().getColor(R.color.calender_bar), PorterDuff.Mode.SRC_ATOP);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) {
                    Drawable background = ProfiledetailsMediaScreen.this.et_url5.getBackground();
                    ProfiledetailsMediaScreen profiledetailsMediaScreen = ProfiledetailsMediaScreen.this;
                    background.setColorFilter(profiledetailsMediaScreen.getResources().getColor(R.color.gray), PorterDuff.Mode.SRC_ATOP);
                }
            }
        });
        // Each tap raises Buttonselected by one and reveals rows up to that index, so going from 1
        // to 2 adds row 3 to rows 1 and 2. At 4 all five rows show and the icon turns to plus_ro;
        // later taps raise the counter past every branch, so nothing more changes. This handler
        // never hides a row.
        rl_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Buttonselected=Buttonselected+1;
                if (Buttonselected==1){
                    rl_title1.setVisibility(View.VISIBLE);
                    rl_title2.setVisibility(View.VISIBLE);
                    rl_title3.setVisibility(View.GONE);
                    rl_title4.setVisibility(View.GONE);
                    rl_title5.setVisibility(View.GONE);
                    Buttonselected=1;
                    iv_add.setImageResource(R.drawable.plus);
                }else if (Buttonselected==2){
                    rl_title1.setVisibility(View.VISIBLE);
                    rl_title2.setVisibility(View.VISIBLE);
                    rl_title3.setVisibility(View.VISIBLE);
                    rl_title4.setVisibility(View.GONE);
                    rl_title5.setVisibility(View.GONE);
                    Buttonselected=2;
                    iv_add.setImageResource(R.drawable.plus);
                } else if (Buttonselected==3){
                    rl_title1.setVisibility(View.VISIBLE);
                    rl_title2.setVisibility(View.VISIBLE);
                    rl_title3.setVisibility(View.VISIBLE);
                    rl_title4.setVisibility(View.VISIBLE);
                    rl_title5.setVisibility(View.GONE);
                    Buttonselected=3;
                    iv_add.setImageResource(R.drawable.plus);
                } else if (Buttonselected==4){
                    rl_title1.setVisibility(View.VISIBLE);
                    rl_title2.setVisibility(View.VISIBLE);
                    rl_title3.setVisibility(View.VISIBLE);
                    rl_title4.setVisibility(View.VISIBLE);
                    rl_title5.setVisibility(View.VISIBLE);
                    Buttonselected=4;
                    iv_add.setImageResource(R.drawable.plus_ro);
                }
            }
        });
        // Closes the screen without setting a result itself, so the caller gets RESULT_OK only if
        // a privacy save already set it before the user left.
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Opens the privacy dialog; the listener is registered in both modes, but in read-only
        // mode the control is hidden.
        rl_mediasettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Privacypopup();
            }
        });
    }

    /**
     * Builds a fresh privacy dialog on each call, preselects the radio button for MediaPrivacy and
     * sends PrivacySettings when the dialog's update button is tapped; the dialog stays open until
     * a success reply dismisses it or the user cancels it.
     */
    private void Privacypopup() {
        Privacy_dialog = new Dialog(this, R.style.ProfilesettingDialog);
        Privacy_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Privacy_dialog.setContentView(R.layout.profile_details_popup);
        // Full width and content height, centered, with no dimming behind it and a transparent
        // window background.
        Objects.requireNonNull(Privacy_dialog.getWindow()).setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        Privacy_dialog.getWindow().setGravity(Gravity.CENTER);
        Privacy_dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        Privacy_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Privacy_dialog.setCancelable(true);
        Privacy_dialog.setCanceledOnTouchOutside(true);

        TextView tv_see = Privacy_dialog.findViewById(R.id.tv_see);
        TextView tv_information = Privacy_dialog.findViewById(R.id.tv_information);
        TextView tv_update = Privacy_dialog.findViewById(R.id.tv_update);
        rg_privacy = Privacy_dialog.findViewById(R.id.rg_privacy);
        RadioButton rb_everyone = Privacy_dialog.findViewById(R.id.rb_everyone);
        RadioButton rb_connection = Privacy_dialog.findViewById(R.id.rb_connections);
        RadioButton rb_onlyme = Privacy_dialog.findViewById(R.id.rb_onlyme);
        // This li_update is the dialog's own LinearLayout and hides the activity field of the same
        // name inside this method.
        LinearLayout li_update = Privacy_dialog.findViewById(R.id.li_update);

        tv_information.setText("Media?");
        tv_see.setTypeface(custom_font1);
        tv_information.setTypeface(custom_font1);
        tv_update.setTypeface(custom_font);
        rb_everyone.setTypeface(custom_font);
        rb_connection.setTypeface(custom_font);
        rb_onlyme.setTypeface(custom_font);
        // Maps the stored code to a button: "1" is everyone, "3" connections, and anything else,
        // including an empty code, is only me with "5". selectedprivacy is seeded as well, so
        // pressing update without touching a button resends the current code.
        if (MediaPrivacy.equalsIgnoreCase("1")) {
            rb_everyone.setChecked(true);
            rb_onlyme.setChecked(false);
            selectedprivacy="1";
        } else if (MediaPrivacy.equalsIgnoreCase("3")) {
            rb_connection.setChecked(true);
            selectedprivacy="3";
        } else {
            rb_onlyme.setChecked(true);
            rb_everyone.setChecked(false);
            selectedprivacy="5";
        }
        // The choice is recorded by each button's click listener rather than by the RadioGroup,
        // which only manages which button shows as checked.
        rb_everyone.setOnClickListener(view -> selectedprivacy="1");
        rb_connection.setOnClickListener(view -> selectedprivacy="3");
        rb_onlyme.setOnClickListener(view -> selectedprivacy="5");
        // MediaPrivacy takes the choice before the request goes out, so reopening the dialog shows
        // it whether or not the server accepts it.
        li_update.setOnClickListener(view -> {
            MediaPrivacy = selectedprivacy;
            initNetworkCall(VolleyServiceType.PrivacySettings);
        });
        Privacy_dialog.show();
    }
    /**
     * Posts the payload for serviceType to NewWebServicePost.BaseURL; the reply arrives in
     * getApiResponse or onError along with that same serviceType.
     */
    private void initNetworkCall( VolleyServiceType serviceType) {
        InitiateVolleyNetworkCall initiateVolleyNetworkCall
                = new InitiateVolleyNetworkCall(this, createPayloadForService(serviceType),
                Request.Method.POST, NewWebServicePost.BaseURL, serviceType, this);
        initiateVolleyNetworkCall.execute();
    }


    /**
     * Builds the form fields for a request: both cases send request=profile_update, a
     * profile_type, and the user_id and access_token from ProGlobalMethod. A service type with no
     * case here yields an empty map.
     */
    private Map<String, String> createPayloadForService(VolleyServiceType serviceType) {
        Map<String, String>  payload = new HashMap<>();
        final String USER_ID = ProGlobalMethod.getUserID();
        final String TOKEN = ProGlobalMethod.getUserAccessToken();
        // i is the next free media_data index; row 1 always uses index 0, so i starts at 1 and
        // drops to 0 only when row 1 is left out.
        int i =1;
        switch (serviceType) {
            case PrivacySettings:
                payload.put("request", "profile_update");
                payload.put("profile_type", "block_privacy");
                payload.put("user_id", USER_ID);
                payload.put("access_token", TOKEN);
                // Only the media block's privacy is changed, set to the code held in
                // selectedprivacy.
                payload.put("block", "media");
                payload.put("allow", selectedprivacy);
                break;
            case MediaUpdate:
                payload.put("request", "profile_update");
                payload.put("profile_type", "media_list");
                payload.put("user_id", USER_ID);
                payload.put("access_token", TOKEN);
                // A row goes in only when both its title and its URL are non-empty; its id is the
                // one from the extras, or "0" when that id is empty.
                if(!et_title1.getText().toString().isEmpty()&&!et_url1.getText().toString().isEmpty()){
                    if (Mediazeromediaid.equalsIgnoreCase("")){
                        payload.put("media_data["+0+"][id]","0");
                    }else {
                        payload.put("media_data["+0+"][id]",Mediazeromediaid);
                    }
                    payload.put("media_data["+0+"][media_title]",et_title1.getText().toString());
                    payload.put("media_data["+0+"][media_url]", et_url1.getText().toString());
                }else {
                    // With row 1 left out the next included row takes index 0, which keeps the
                    // indices contiguous: rows 2 and 4 filled give indices 0 and 1, and rows 1 and
                    // 3 filled also give 0 and 1.
                    i =0;
                }
                // Rows 2 to 4 each write at index i and then advance it, so five complete rows end
                // up at indices 0 through 4.
                if(!et_title2.getText().toString().isEmpty()&&!et_url2.getText().toString().isEmpty()){
                    if (Mediafirstmediaid.equalsIgnoreCase("")){
                        payload.put("media_data["+i+"][id]","0");
                    }else {
                        payload.put("media_data["+i+"][id]",Mediafirstmediaid);
                    }
                    payload.put("media_data["+i+"][media_title]",et_title2.getText().toString());
                    payload.put("media_data["+i+"][media_url]", et_url2.getText().toString());
                    i++;
                }
                if(!et_title3.getText().toString().isEmpty()&&!et_url3.getText().toString().isEmpty()){
                    if (Mediasecondmediaid.equalsIgnoreCase("")){
                        payload.put("media_data["+i+"][id]","0");
                    }else {
                        payload.put("media_data["+i+"][id]",Mediasecondmediaid);
                    }
                    payload.put("media_data["+i+"][media_title]",et_title3.getText().toString());
                    payload.put("media_data["+i+"][media_url]", et_url3.getText().toString());
                    i++;
                }
                if(!et_title4.getText().toString().isEmpty()&&!et_url4.getText().toString().isEmpty()){
                    if (Mediathirdmediaid.equalsIgnoreCase("")){
                        payload.put("media_data["+i+"][id]","0");
                    }else{
                        payload.put("media_data["+i+"][id]",Mediathirdmediaid);
                    }
                    payload.put("media_data["+i+"][media_title]",et_title4.getText().toString());
                    payload.put("media_data["+i+"][media_url]", et_url4.getText().toString());
                    i++;
                }
                // Row 5 is the last row, so i is not advanced after it. If no row is complete, the
                // request carries no media_data keys at all.
                if(!et_title5.getText().toString().isEmpty()&&!et_url5.getText().toString().isEmpty()){
                    if (Mediafourthmediaid.equalsIgnoreCase("")){
                        payload.put("media_data["+i+"][id]","0");
                    }else {
                        payload.put("media_data["+i+"][id]",Mediafourthmediaid);
                    }
                    payload.put("media_data["+i+"][media_title]",et_title5.getText().toString());
                    payload.put("media_data["+i+"][media_url]", et_url5.getText().toString());
                }
                break;
        }
        return payload;
    }
    public boolean validateWebsite(String str) {
        Pattern pattern ;
        Matcher matcher;
        final String URL_PATTERN = "^(http:\\/\\/|https:\\/\\/)?(www.)?([a-zA-Z0-9]+).[a-zA-Z0-9]*.[a-z]{3}.?([a-z]+)?$";
        pattern = Pattern.compile(URL_PATTERN);
        matcher = pattern.matcher(str);
        return matcher.matches();
    }
    /**
     * Hides the soft keyboard using the decor view's window token, which covers every field on
     * this screen; it does nothing when the input method service is unavailable.
     */
    public void keyboardhide() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    /**
     * Passes the trimmed reply to the parser for the request that produced it; a service type with
     * no case here is ignored.
     */
    @Override
    public void getApiResponse(String apiResponse, VolleyServiceType serviceType) {
        switch (serviceType) {
            case PrivacySettings:
                parseJsonPrivacySettingsData(apiResponse.trim());
                break;
            case MediaUpdate:
                parseJsonMediaUpdateData(apiResponse.trim());
                break;
        }

    }

    /**
     * On status "1" it sets RESULT_OK for the caller, shows a toast and closes the dialog but
     * keeps this screen open; any other status shows the server's message in an alert with the
     * dialog still open. Malformed JSON or a missing field is only logged.
     */
    private void parseJsonPrivacySettingsData(String trim) {
        try {
            JSONObject jsonObject = new JSONObject(trim);
            String status = jsonObject.getString("status");
            if (status.equalsIgnoreCase("1")) {
                setResult(Activity.RESULT_OK, new Intent());
                Toast.makeText(ProfiledetailsMediaScreen.this, "Privacy settings have been updated successfully.", Toast.LENGTH_SHORT).show();
                Privacy_dialog.dismiss();
            } else {
                String message = jsonObject.getString("message");
                GlobalApplication.showAlert(message, globalvariables.ALERT, ProfiledetailsMediaScreen.this);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * On status "1" it shows the profile-updated toast, sets RESULT_OK and finishes, returning to
     * the caller; any other status toasts the server's message and leaves the user on the screen
     * to edit. Any exception, including bad JSON, is only logged.
     */
    private void parseJsonMediaUpdateData(String trim){
        try {
            JSONObject jsonObject = new JSONObject(trim);
            String status = jsonObject.getString("status");
            if (status.equalsIgnoreCase("1")) {
                ProGlobalMethod.showProfileUpdateToast();
                setResult(Activity.RESULT_OK, new Intent());
                finish();
            } else {
                ProGlobalMethod.makeToast(ProfiledetailsMediaScreen.this, jsonObject.getString("message"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void onError(VolleyError error) {
        // Only NoConnectionError is handled; any other Volley error is ignored without a message,
        // and the user can tap update again.
        if (error instanceof NoConnectionError) {
            this.globalvariables.showNetworkAlertMessage(this.rlMain, this);
            // JobScheduler is available from API 21, Lollipop, so older devices get the alert
            // alone.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Cancels every job this app has scheduled, using the scheduler kept from a
                // previous call, before adding a new one; on the first call the field is null and
                // nothing is cancelled.
                JobScheduler jobScheduler = this.scheduler;
                if (jobScheduler != null) {
                    jobScheduler.cancelAll();
                }
                ComponentName componentName = new ComponentName(this, NetworkJob.class);
                // Job id 123 runs NetworkJob once any network is available.
                JobInfo.Builder builder = new JobInfo.Builder(123, componentName);
                builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);
                // The scheduler is stored in the field so the next NoConnectionError can cancel
                // this job before scheduling again.
                this.scheduler = (JobScheduler) getSystemService(JOB_SCHEDULER_SERVICE);
                JobScheduler jobScheduler2 = this.scheduler;
                if (jobScheduler2 != null) {
                    jobScheduler2.schedule(builder.build());
                }
            }
        }
    }
}
