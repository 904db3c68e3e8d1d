/*
 * Shows a user's seven favorites fields (brands, cleats, coach, colors, league, team, player),
 * filled from intent extras, and lets the user save them when the viewed profile is their own. The
 * update button posts all seven values to the web service. A privacy dialog posts the chosen
 * visibility code the same way. Both requests go through initNetworkCall, and the replies come
 * back to getApiResponse, which routes them by service type to a parser that sets RESULT_OK on
 * success. A lost connection shows an alert and schedules NetworkJob to run once any network is
 * available.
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
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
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

import networkCall.InitiateVolleyNetworkCall;
import networkCall.OnServiceResult;
import networkCall.VolleyServiceType;

import org.json.JSONException;
import org.json.JSONObject;

import sellaRen.ProGlobalMethod;

/**
 * Implements OnServiceResult so it can pass itself as the callback to InitiateVolleyNetworkCall.
 * Both getApiResponse and onError answer requests started from initNetworkCall.
 */
public class ProfiledetailsFavoritesScreen extends Activity  implements OnServiceResult {
    SharedprefStorage sharedprefStorage;
    GlobalApplication globalvariables;

    TextView tv_back,tv_favorites;
    RelativeLayout rl_fevoritessettings,rl_back;
    EditText et_brands,et_cleats,et_coach,et_colors,et_league,et_team,et_player;
    Typeface custom_font,custom_font1;
    RadioGroup rg_privacy;

    Dialog Privacy_dialog;
    /**
     * Privacy code received from the caller; it decides which radio button starts checked. The
     * dialog's update button overwrites it with selectedPrivacy before the request is sent, so
     * reopening the dialog shows the last submitted choice whatever the server replied.
     */
    String FavoritesPrivacy="";
    /**
     * These initial field texts stay at their defaults only when the intent carries no extras
     * bundle at all.
     */
    String FavoritesBrandsinfo="";
    String FavoritesCleatsinfo="";
    String FavoritesCoachinfo="";
    String FavoritesColorsinfo="";
    String FavoritesLeagueinfo="";
    String FavoritesTeamsinfo="";
    String FavoritesPlayerinfo="";

    RelativeLayout li_update;
    private RelativeLayout rl_topbar;
    RelativeLayout rlMain;
    private String userNickName;
    /**
     * Current privacy code, set when the dialog opens and on each radio click, and sent as the
     * "allow" parameter of the privacy request.
     */
    String selectedPrivacy;
    /**
     * Kept across errors so onError can cancel earlier jobs before scheduling a new one. It stays
     * null until the first connection error in this activity.
     */
    private JobScheduler scheduler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because the framework rejects window feature requests
        // once content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.activity_profiledetails_favorites_screen);
        sharedprefStorage = SharedprefStorage.getInstance( ProfiledetailsFavoritesScreen.this);
        globalvariables = (GlobalApplication) getApplicationContext();
        custom_font = Typeface.createFromAsset(getAssets(),  "fonts/Lato-Regular.ttf");
        custom_font1 = Typeface.createFromAsset(getAssets(),  "fonts/Lato-Bold.ttf");

        rlMain  = findViewById(R.id.rl_main);
        tv_back = findViewById(R.id.tv_back);
        tv_favorites = findViewById(R.id.tv_favorites);
        rl_fevoritessettings = findViewById(R.id.rl_fevoritessettings);
        rl_back = findViewById(R.id.rl_back);
        rl_topbar = findViewById(R.id.rl_topbar);
        et_brands = findViewById(R.id.et_brands);
        et_cleats = findViewById(R.id.et_cleats);
        et_coach = findViewById(R.id.et_coach);
        et_colors = findViewById(R.id.et_colors);
        et_league = findViewById(R.id.et_league);
        et_team = findViewById(R.id.et_team);
        et_player = findViewById(R.id.et_player);
        li_update = findViewById(R.id.li_update);

        et_brands.setTypeface(custom_font);
        et_cleats.setTypeface(custom_font);
        et_coach.setTypeface(custom_font);
        et_colors.setTypeface(custom_font);
        et_league.setTypeface(custom_font);
        et_team.setTypeface(custom_font);
        et_player.setTypeface(custom_font);
        tv_favorites.setTypeface(custom_font1);
        tv_back.setTypeface(custom_font1);

        // Nickname of the profile being shown, read from shared preferences and compared below
        // with the logged-in user's nickname.
        String profileNickName = sharedprefStorage.loadPreferences(Constant.USER_PROFILENICKNAME);
        // The top bar colour depends only on whether this is the pro application.
        if(!ProGlobalMethod.isProApplication()){
            rl_topbar.setBackgroundColor(getResources().getColor(R.color.colorAccent));
        }else {
            rl_topbar.setBackgroundColor(getResources().getColor(R.color.GreenTopBar));

        }
        userNickName = ProGlobalMethod.getUserNickName();
        // The comparison ignores case, so "ABC" and "abc" count as the same user. A match makes
        // the fields editable and shows the privacy row and the update button.
        if (profileNickName.equalsIgnoreCase(userNickName)){
            rl_fevoritessettings.setVisibility(View.VISIBLE);
            et_player.setClickable(true);
            et_player.setFocusable(true);
            et_team.setClickable(true);
            et_team.setFocusable(true);
            et_league.setFocusable(true);
            et_league.setClickable(true);
            et_colors.setClickable(true);
            et_colors.setFocusable(true);
            et_brands.setFocusable(true);
            et_brands.setClickable(true);
            et_cleats.setClickable(true);
            et_cleats.setFocusable(true);
            et_coach.setFocusable(true);
            et_coach.setClickable(true);
            li_update.setVisibility(View.VISIBLE);
            li_update.setBackgroundResource(R.drawable.player_shape);
            li_update.setEnabled(true);
            li_update.setClickable(true);
        }
        else {
            // Another user's profile. With focus and clicks turned off, the fields only display
            // values, and the privacy row and update button are hidden and disabled so no request
            // can be started.
            rl_fevoritessettings.setVisibility(View.GONE);
            et_player.setClickable(false);
            et_player.setFocusable(false);
            et_team.setClickable(false);
            et_team.setFocusable(false);
            et_league.setFocusable(false);
            et_league.setClickable(false);
            et_colors.setClickable(false);
            et_colors.setFocusable(false);
            et_brands.setFocusable(false);
            et_brands.setClickable(false);
            et_cleats.setClickable(false);
            et_cleats.setFocusable(false);
            et_coach.setFocusable(false);
            et_coach.setClickable(false);
            li_update.setVisibility(View.GONE);
            li_update.setBackgroundResource(R.drawable.parent_shape);
            li_update.setEnabled(false);
            li_update.setClickable(false);
        }
        // getString returns null for any key the caller did not put in the bundle, so each field
        // shows whatever the caller sent.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            FavoritesPrivacy =extras.getString("FavoritesPrivacy");
            FavoritesBrandsinfo = extras.getString("FavoritesBrands");
            FavoritesCleatsinfo = extras.getString("FavoritesCleats");
            FavoritesCoachinfo = extras.getString("FavoritesCoach");
            FavoritesColorsinfo = extras.getString("FavoritesColors");
            FavoritesLeagueinfo = extras.getString("FavoritesLeague");
            FavoritesPlayerinfo = extras.getString("FavoritesPlayer");
            FavoritesTeamsinfo = extras.getString("FavoritesTeam");
        }
        // The text is set before the watchers are attached, so pre-filled values keep the default
        // background until the user edits them.
        et_brands.setText(FavoritesBrandsinfo);
        et_cleats.setText(FavoritesCleatsinfo);
        et_coach.setText(FavoritesCoachinfo);
        et_colors.setText(FavoritesColorsinfo);
        et_league.setText(FavoritesLeagueinfo);
        et_team.setText(FavoritesTeamsinfo);
        et_player.setText(FavoritesPlayerinfo);

        //-----------adding TextWatchers-------------//
        et_brands.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // onTextChanged only ever applies the non-empty tint. The empty case is left to
                // afterTextChanged, so the two callbacks together cover both states.
                if(charSequence.length() > 0) {
                    et_brands.getBackground().setColorFilter(getResources().getColor(R.color.calender_bar), PorterDuff.Mode.SRC_ATOP);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if(editable.length() == 0){
                    et_brands.getBackground().setColorFilter(getResources().getColor(R.color.gray), PorterDuff.Mode.SRC_ATOP);

                }
            }
        });
        // Same tint rule as the brands field, applied to the coach field.
        et_coach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if(charSequence.length() > 0) {
                    et_coach.getBackground().setColorFilter(getResources().getColor(R.color.calender_bar), PorterDuff.Mode.SRC_ATOP);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if(editable.length() == 0){
                    et_coach.getBackground().setColorFilter(getResources().getColor(R.color.gray), PorterDuff.Mode.SRC_ATOP);

                }
            }
        });
        // Same tint rule, applied to the league field.
        et_league.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if(charSequence.length() > 0) {
                    et_league.getBackground().setColorFilter(getResources().getColor(R.color.calender_bar), PorterDuff.Mode.SRC_ATOP);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if(editable.length() == 0){
                    et_league.getBackground().setColorFilter(getResources().getColor(R.color.gray), PorterDuff.Mode.SRC_ATOP);

                }
            }
        });
        // Same tint rule, applied to the player field.
        et_player.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if(charSequence.length() > 0) {
                    et_player.getBackground().setColorFilter(getResources().getColor(R.color.calender_bar), PorterDuff.Mode.SRC_ATOP);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if(editable.length() == 0){
                    et_player.getBackground().setColorFilter(getResources().getColor(R.color.gray), PorterDuff.Mode.SRC_ATOP);

                }
            }
        });
        // Same tint rule, applied to the cleats field.
        et_cleats.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if(charSequence.length() > 0) {
                    et_cleats.getBackground().setColorFilter(getResources().getColor(R.color.calender_bar), PorterDuff.Mode.SRC_ATOP);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if(editable.length() == 0){
                    et_cleats.getBackground().setColorFilter(getResources().getColor(R.color.gray), PorterDuff.Mode.SRC_ATOP);

                }
            }
        });
        // Same tint rule, applied to the colors field.
        et_colors.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if(charSequence.length() > 0) {
                    et_colors.getBackground().setColorFilter(getResources().getColor(R.color.calender_bar), PorterDuff.Mode.SRC_ATOP);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if(editable.length() == 0){
                    et_colors.getBackground().setColorFilter(getResources().getColor(R.color.gray), PorterDuff.Mode.SRC_ATOP);

                }
            }
        });
        // Same tint rule, applied to the team field.
        et_team.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if(charSequence.length() > 0) {
                    et_team.getBackground().setColorFilter(getResources().getColor(R.color.calender_bar), PorterDuff.Mode.SRC_ATOP);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if(editable.length() == 0){
                    et_team.getBackground().setColorFilter(getResources().getColor(R.color.gray), PorterDuff.Mode.SRC_ATOP);
                }
            }
        });
        // The Done key on the player field clears its focus and hides the keyboard. The method
        // returns false so the editor's default handling of the action still runs.
        et_player.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    et_player.clearFocus();
                    InputMethodManager in = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (in != null) {
                        in.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                }
                return false;
            }
        });

        // Sends all seven fields exactly as typed. Nothing is checked locally, so an empty field
        // goes to the server as an empty string.
        li_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initNetworkCall(VolleyServiceType.FavouritesInfo);
            }
        });
        // Finishes without setting a result itself. The caller gets RESULT_CANCELED unless a
        // privacy update already set RESULT_OK earlier in this session.
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // This row is visible only to the profile owner (see the nickname check above), so only
        // the owner can open the dialog.
        rl_fevoritessettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Privacypopup();
            }
        });
    }

    /**
     * Builds a new dialog on every call and stores it in Privacy_dialog.
     * parseJsonPrivacyDataSettings can then dismiss the most recently shown instance after a
     * successful update.
     */
    private void Privacypopup() {
        Privacy_dialog = new Dialog(ProfiledetailsFavoritesScreen.this, R.style.ProfilesettingDialog);
        Privacy_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Privacy_dialog.setContentView(R.layout.profile_details_popup);
        // requireNonNull throws if the dialog has no window. Otherwise the dialog spans the full
        // width and wraps its content height.
        Objects.requireNonNull(Privacy_dialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        Privacy_dialog.getWindow().setGravity(Gravity.CENTER);
        // Dimming is removed and the window background is made transparent, so only the layout's
        // own drawing is visible over the screen.
        Privacy_dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        Privacy_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Cancelling by back or by touching outside sends nothing. Radio clicks made before
        // cancelling stay in selectedPrivacy, but the next opening resets it from
        // FavoritesPrivacy.
        Privacy_dialog.setCancelable(true);
        Privacy_dialog.setCanceledOnTouchOutside(true);
        TextView tv_see, tv_information, tv_update;
        RadioButton rb_everyone, rb_connections, rb_onlyme;
        LinearLayout li_update;
        tv_see = Privacy_dialog.findViewById(R.id.tv_see);
        tv_information = Privacy_dialog.findViewById(R.id.tv_information);
        tv_update = Privacy_dialog.findViewById(R.id.tv_update);
        rg_privacy =  Privacy_dialog.findViewById(R.id.rg_privacy);
        rb_everyone =  Privacy_dialog.findViewById(R.id.rb_everyone);
        rb_connections =  Privacy_dialog.findViewById(R.id.rb_connections);
        rb_onlyme =  Privacy_dialog.findViewById(R.id.rb_onlyme);
        li_update =  Privacy_dialog.findViewById(R.id.li_update);

        tv_information.setText("Favorites?");
        tv_see.setTypeface(custom_font1);
        tv_information.setTypeface(custom_font1);
        tv_update.setTypeface(custom_font);

        rb_everyone.setTypeface(custom_font);
        rb_connections.setTypeface(custom_font);
        rb_onlyme.setTypeface(custom_font);

        // Clicks map everyone to "1", connections to "3" and only-me to "5". A click only records
        // the code; nothing is sent until the update button is pressed.
        rb_everyone.setOnClickListener(view -> selectedPrivacy = "1");
        rb_connections.setOnClickListener(view -> selectedPrivacy = "3");
        rb_onlyme.setOnClickListener(view -> selectedPrivacy = "5");

        // Pre-selects the radio button from the received code. "1" checks everyone and "3" checks
        // connections; any other value checks only-me and sets "5". For example, "3" leaves
        // selectedPrivacy as "3" with connections checked.
        if (FavoritesPrivacy.equalsIgnoreCase("1")){
            rb_everyone.setChecked(true);
            rb_onlyme.setChecked(false);
            selectedPrivacy = "1";
        } else if (FavoritesPrivacy.equalsIgnoreCase("3")) {
            rb_connections.setChecked(true);
            selectedPrivacy = "3";
        }
        else {
            rb_everyone.setChecked(false);
            rb_onlyme.setChecked(true);
            selectedPrivacy = "5";
        }
        // This li_update is the local one found in the dialog's layout, not the activity field of
        // the same name. The dialog stays open until a successful reply dismisses it.
        li_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FavoritesPrivacy = selectedPrivacy;
                initNetworkCall(VolleyServiceType.PrivacySettings);
            }
        });
        Privacy_dialog.show();
    }

    /**
     * Initiate network call based on different services
     * @param serviceType volley service type
     */
    private void initNetworkCall(VolleyServiceType serviceType){
        // The payload is built at call time, so it captures the field text and selectedPrivacy as
        // they are when the button is pressed. The activity serves as both the context and the
        // result callback.
        InitiateVolleyNetworkCall networkCall = new InitiateVolleyNetworkCall(this,
                                                                            createPayloadForService(serviceType),
                                                                            Request.Method.POST,
                                                                            NewWebServicePost.BaseURL,
                                                                            serviceType,
                                                                            this);
        networkCall.execute();
    }

    /**
     * Prepare {@link Map} of request params based on service type
     * @param serviceType volley service type
     * @return return the created {@link Map} of request params
     */
    private Map<String, String> createPayloadForService(VolleyServiceType serviceType){
        // Both cases send the same request, user_id and access_token keys and differ in
        // profile_type and the data keys. Any other service type returns an empty map, because the
        // switch has no default.
        Map<String, String> hashMap = new HashMap<>();
        String  userID =  ProGlobalMethod.getUserID();
        String  accessToken = ProGlobalMethod.getUserAccessToken();

        switch (serviceType){
            case PrivacySettings:
                hashMap.put("request", "profile_update");
                hashMap.put("profile_type", "block_privacy");
                hashMap.put("user_id", userID);
                hashMap.put("access_token", accessToken);
                hashMap.put("block", "favorites");
                hashMap.put("allow", selectedPrivacy);
                break;
            case FavouritesInfo:
                hashMap.put("request", "profile_update");
                hashMap.put("profile_type", "favorites");
                hashMap.put("user_id", userID);
                hashMap.put("access_token", accessToken);
                // The server receives the fields only as indexed keys: fav_1 through fav_7 map in
                // turn to brands, cleats, coach, colors, league, team and player. Changing this
                // order would store values under the wrong favorite.
                hashMap.put("favorites_data[fav_1]", et_brands.getText().toString());
                hashMap.put("favorites_data[fav_2]", et_cleats.getText().toString());
                hashMap.put("favorites_data[fav_3]", et_coach.getText().toString());
                hashMap.put("favorites_data[fav_4]", et_colors.getText().toString());
                hashMap.put("favorites_data[fav_5]", et_league.getText().toString());
                hashMap.put("favorites_data[fav_6]", et_team.getText().toString());
                hashMap.put("favorites_data[fav_7]", et_player.getText().toString());
                break;
        }
        return hashMap;
    }

    /**
     * Get Volley API response for different services
     * @param apiResponse API response
     * @param serviceType volley service type
     */
    @Override
    public void getApiResponse(String apiResponse, VolleyServiceType serviceType) {
        // The reply is trimmed before JSON parsing so surrounding whitespace does not break it.
        // Service types not listed here get no handling.
        switch (serviceType){
            case PrivacySettings:
                parseJsonPrivacyDataSettings(apiResponse.trim());
                break;
            case FavouritesInfo:
                parseJsonFavouritesInfoData(apiResponse.trim());
                break;
        }
    }

    /**
     * To parse privacy settings API response
     * @param deactivateInfoResponse API response
     */
    private void parseJsonPrivacyDataSettings(String deactivateInfoResponse) {
        // A status of "1" sets RESULT_OK, shows a toast and dismisses the dialog while the
        // activity stays open. Any other status shows the server's "message" in an alert. A reply
        // that is not JSON, or that lacks status or message, only has its stack trace printed.
        try {
            JSONObject jsonObjectDeactivate = new JSONObject(deactivateInfoResponse);
            String deactivateStatusResponse = jsonObjectDeactivate.getString("status");
            if (deactivateStatusResponse.equalsIgnoreCase("1")) {
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                Toast.makeText(this, "Privacy settings have been updated successfully.", Toast.LENGTH_SHORT).show();
                Privacy_dialog.dismiss();

            } else {
                String deactivateMessageResponse = jsonObjectDeactivate.getString("message");
                GlobalApplication.showAlert(deactivateMessageResponse, globalvariables.ALERT,ProfiledetailsFavoritesScreen.this);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * To parse favourites info API response
     * @param examInfoResponse API response
     */
    private void parseJsonFavouritesInfoData(String examInfoResponse) {
        // A status of "1" shows the shared profile-update toast, sets RESULT_OK and finishes back
        // to the caller. Otherwise the server's "message" appears as a toast and the screen stays
        // open for another try.
        try {
            JSONObject jsonObjectDeactivate = new JSONObject(examInfoResponse);
            String deactivateStatusResponse = jsonObjectDeactivate.getString("status");
            if (deactivateStatusResponse.equalsIgnoreCase("1")) {
                ProGlobalMethod.showProfileUpdateToast();
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                finish();
            } else {
                String deactivateMessageResponse = jsonObjectDeactivate.getString("message");
                ProGlobalMethod.makeToast(this, deactivateMessageResponse);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(VolleyError error) {

        // Only a NoConnectionError is handled here; other Volley errors get no action in this
        // method.
        if (error instanceof  NoConnectionError){
            globalvariables.showNetworkAlertMessage(rlMain, ProfiledetailsFavoritesScreen.this);
            // JobScheduler exists only from Lollipop on, so older devices just see the network
            // alert.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // cancelAll removes every job this app has scheduled, not only the one scheduled
                // here, before the new job is added.
                if (this.scheduler != null){
                    this.scheduler.cancelAll();
                }
                ComponentName serviceName = new ComponentName(this, NetworkJob.class);
                // The job starts NetworkJob once any network type is connected. It uses the same
                // job id each time, so scheduling again replaces the pending job with that id.
                JobInfo jobInfo = new JobInfo.Builder(123,serviceName)
                        .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                        .build();
                this.scheduler = (JobScheduler) getSystemService(JOB_SCHEDULER_SERVICE);
                if (this.scheduler != null) {
                    this.scheduler.schedule(jobInfo);
                }

            }
        }
    }
}
