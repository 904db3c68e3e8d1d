/*
 * Lets a user build, view and save a list of passport countries, and choose who may see that list.
 * onCreate reads three values from the launching intent: the signup flag, the current privacy
 * value and the saved country ids. setUpViewsBasedOnSignupFlow then picks one of three modes:
 * signup (editable and skippable), own profile (editable, with a privacy popup) or another user's
 * profile (read only). passportArray is a single list shared by the activity and
 * CompleteListAdapter; rows are filled from SignupCountryScreen through onActivityResult, and rows
 * with no country are blank placeholders. Submitting, or changing the privacy value, posts through
 * initNetworkCall, and the reply comes back to getApiResponse or onError.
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
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.facebook.login.LoginManager;
import com.talveRen.talveRen.Model.CountryMetadata;
import com.talveRen.talveRen.R;
import com.talveRen.talveRen.Services.NetworkJob;
import com.talveRen.talveRen.utilities.Constant;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.talveRen.talveRen.utilities.SharedprefStorage;
import com.talveRen.talveRen.webservice.NewWebServicePost;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import networkCall.InitiateVolleyNetworkCall;
import networkCall.OnServiceResult;
import networkCall.VolleyServiceType;

import networkConnectivity.VolleyErrorHelper;

import org.json.JSONException;
import org.json.JSONObject;

import pro.activities.AnimationBaseActivity;

import sellaRen.GcProFlurryEventLog;
import sellaRen.ProGlobalMethod;

/**
 * Acts as its own click listener for the plus, submit and skip views, and as the OnServiceResult
 * callback for every request it starts.
 */
public class SignupPassportInformationScreen extends AnimationBaseActivity implements OnClickListener, OnServiceResult {

    TextView tv_back, tv_paasport, tv_submit, tv_skip, tvPassportFooter;
    private ImageView iv_plus;
    private RelativeLayout li_submit, rl_passportPrivacy, rl_topbar;
    Typeface custom_font, custom_font1;
    int buttonselected = 0;
    GlobalApplication globalvariables;
    private ListView lv_country;
    /**
     * Overwritten in getView with the id of whichever filled row was bound last; it does not track
     * a user selection.
     */
    String country_id = "";
    private CompleteListAdapter mListAdapter;
    /**
     * Passed to CompleteListAdapter as its mList, so removals made through the adapter and edits
     * made here change the same list; an entry whose countryId is null is a blank placeholder row.
     */
    private List<CountryMetadata> passportArray = new ArrayList<>();
    /**
     * Set by getView to the row being bound, so it holds whichever row was bound most recently.
     */
    CountryMetadata countryitem;
    SharedprefStorage sharedprefStorage;
    /**
     * Read from the intent extras and unboxed by checkIfUserCanEdit and
     * setUpViewsBasedOnSignupFlow, so both depend on the extra having been supplied.
     */
    private Boolean isSignupProcess;
    private String userNickName;
    private RelativeLayout rl_back;
    /**
     * Country ids handed in by the caller; configurePassportInfoArray turns them into rows.
     */
    private ArrayList<String> passportCountryIdArray;
    /**
     * Kept so that a later connection failure can cancel jobs through it before a new NetworkJob
     * is scheduled.
     */
    private JobScheduler scheduler;

    /**
     * Current privacy code: "1" means everyone, "3" means connections, and any other value is
     * treated as only me; it is replaced after the popup's Update tap.
     */
    private String passportPrivacy = "";
    /**
     * Code chosen in the popup, sent as the allow parameter of the privacy request.
     */
    private String selectedPrivacy;
    private Dialog privacyDialog;
    private RadioGroup rgPrivacy;

    private static final int MAX = 4;
    private static final int MIN =  0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_passport_information);
        globalvariables = (GlobalApplication) getApplicationContext();
        sharedprefStorage = SharedprefStorage.getInstance(this);
        // Extras carry the signup flag, the current passport privacy code and the saved country
        // ids; without extras these fields keep their defaults.
        Bundle bundle = getIntent().getExtras();
        if(bundle != null) {
            isSignupProcess = bundle.getBoolean("isSignupProcess");
            passportPrivacy = bundle.getString("SelectedPassportPrivacy");
            passportCountryIdArray = new ArrayList<>();
            passportCountryIdArray = bundle.getStringArrayList("passportInfoArray");
        }
        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        rl_topbar = (RelativeLayout) findViewById(R.id.rl_topbar);
        tv_back = (TextView) findViewById(R.id.tv_back);
        tv_paasport = (TextView) findViewById(R.id.tv_paasport);
        tv_skip = (TextView) findViewById(R.id.tv_skip);
        tv_submit = (TextView) findViewById(R.id.tv_submit);
        tvPassportFooter = findViewById(R.id.tvPassportFooter);

        iv_plus = (ImageView) findViewById(R.id.iv_plus);
        li_submit = findViewById(R.id.li_submit);
        rl_passportPrivacy = findViewById(R.id.rl_passportinfosettings);

        lv_country = (ListView) findViewById(R.id.lv_country);
        iv_plus = (ImageView) findViewById(R.id.iv_plus);

        // initViews only wires listeners and may hide the plus icon, so it can run before the
        // adapter exists.
        initViews();
        if (!ProGlobalMethod.isProApplication()) {
            rl_topbar.setBackgroundColor(getResources().getColor(R.color.colorAccent));
        } else {
            rl_topbar.setBackgroundColor(getResources().getColor(R.color.GreenTopBar));
        }
        // The adapter stores passportArray itself rather than a copy, which is why later list
        // changes only need notifyDataSetChanged.
        mListAdapter = new CompleteListAdapter(SignupPassportInformationScreen.this, passportArray);
        lv_country.setAdapter(mListAdapter);

        //font
        String font_path = "fonts/Lato-Regular.ttf";
        custom_font = Typeface.createFromAsset(getAssets(), font_path);
        String font_path1 = "fonts/Lato-Bold.ttf";
        custom_font1 = Typeface.createFromAsset(getAssets(), font_path1);
        tv_back.setTypeface(custom_font);
        tv_paasport.setTypeface(custom_font);
        tv_skip.setTypeface(custom_font);

        //On Clik
        iv_plus.setOnClickListener(this);
        tv_skip.setOnClickListener(this);
        li_submit.setOnClickListener(this);

        // Any current Facebook session is revoked and logged out each time this screen is created.
        disconnectFromFacebook();
        // Must run after the adapter is attached, because it fills passportArray and calls
        // notifyDataSetChanged on mListAdapter.
        setUpViewsBasedOnSignupFlow();
        rl_back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Chooses among three modes. Signup starts with one blank row and keeps skip visible. Own
     * profile applies when the saved nickname equals the current one, ignoring case: it shows the
     * privacy row and footer, hides skip, labels submit as update and builds rows from the passed
     * ids. Another user's profile hides the footer, skip and submit, changes the title, and builds
     * rows from the ids, or shows a single blank row if none were passed.
     */
    private void setUpViewsBasedOnSignupFlow() {
        String nickName = sharedprefStorage.loadPreferences(Constant.USER_PROFILENICKNAME);
        userNickName = ProGlobalMethod.getUserNickName();
        //handle passport, skip etc buttons
        if (!isSignupProcess) {
            if (nickName.equalsIgnoreCase(userNickName)) {
                rl_passportPrivacy.setVisibility(View.VISIBLE);
                tvPassportFooter.setVisibility(View.VISIBLE);
                tv_skip.setVisibility(View.GONE);
                tv_submit.setText(R.string.label_update);
                configurePassportInfoArray();
                rl_passportPrivacy.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setupPrivacyPopup();
                    }
                });
            } else {
                tvPassportFooter.setVisibility(View.GONE);
                tv_skip.setVisibility(View.GONE);
                li_submit.setVisibility(View.GONE);
                tv_paasport.setText(getResources().getString(R.string.label_other_profile_passport_title));
                if (passportCountryIdArray == null || passportCountryIdArray.size() == 0) {
                    addItemsToList();
                } else {
                    configurePassportInfoArray();
                }
            }
        } else {
            addItemsToList();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            String countryNameSelected = data.getStringExtra("Countryname");
            String countryID = data.getStringExtra("Countryid");
            int position = data.getIntExtra("POSITION", 0);
            boolean isDuplicate = false;
            for (CountryMetadata item : passportArray) {
                if (item.countryId != null && item.countryId.equals(countryID)) {
                    isDuplicate = true;
                    break;
                }
            }
            CountryMetadata obj;
            if (!isDuplicate) {
                obj = CountryMetadata.getCountryInfo(countryID);
                if (obj != null) {
                    CountryMetadata list = passportArray.get(position);
                    passportArray.remove(position);
                    passportArray.add(position, obj);
                    int count = passportArray.size();
                    mListAdapter.notifyDataSetChanged();
                }
            } else {
                GlobalApplication.showAlert("You have already selected this country, please select another one.", globalvariables.ALERT, this);
            }
        }
    }

    /**
     * Builds a new dialog on each tap of the privacy row. Each radio button writes its code into
     * selectedPrivacy, and the button matching passportPrivacy starts out checked. Tapping Update
     * hides the dialog, copies the choice into passportPrivacy so the next popup opens on it, and
     * posts the PrivacySettings request.
     */
    private void setupPrivacyPopup() {
        privacyDialog = new Dialog(this, R.style.ProfilesettingDialog);
        privacyDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        privacyDialog.setContentView(R.layout.profile_details_popup);
        Objects.requireNonNull(privacyDialog.getWindow()).setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        privacyDialog.getWindow().setGravity(Gravity.CENTER);
        // Nothing behind the dialog is dimmed, and the window background is transparent, so only
        // the popup layout itself is drawn.
        privacyDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        privacyDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        privacyDialog.setCancelable(true);
        privacyDialog.setCanceledOnTouchOutside(true);
        final TextView tvSee = (TextView) privacyDialog.findViewById(R.id.tv_see);
        final TextView tvInformation = privacyDialog.findViewById(R.id.tv_information);
        final TextView tvUpdate = privacyDialog.findViewById(R.id.tv_update);

        rgPrivacy = privacyDialog.findViewById(R.id.rg_privacy);
        RadioButton rbEveryone = privacyDialog.findViewById(R.id.rb_everyone);
        RadioButton rbConnections = privacyDialog.findViewById(R.id.rb_connections);
        RadioButton rbOnlyMe = privacyDialog.findViewById(R.id.rb_onlyme);
        LinearLayout liUpdate = privacyDialog.findViewById(R.id.li_update);

        tvSee.setTypeface(custom_font1);
        tvInformation.setTypeface(custom_font1);
        tvUpdate.setTypeface(custom_font);
        rbEveryone.setTypeface(custom_font);
        rbConnections.setTypeface(custom_font);
        rbOnlyMe.setTypeface(custom_font);

        rbEveryone.setOnClickListener(v -> {
            selectedPrivacy = "1";
        });
        rbConnections.setOnClickListener(v -> {
            selectedPrivacy = "3";
        });
        rbOnlyMe.setOnClickListener(v -> {
            selectedPrivacy = "5";
        });
        if (passportPrivacy.equalsIgnoreCase("1")) {
            rbOnlyMe.setChecked(false);
            rbEveryone.setChecked(true);
            selectedPrivacy = "1";
        } else if (passportPrivacy.equalsIgnoreCase("3")) {
            rbConnections.setChecked(true);
            selectedPrivacy = "3";
        } else {
            rbOnlyMe.setChecked(true);
            rbEveryone.setChecked(false);
            selectedPrivacy = "5";
        }
        liUpdate.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                privacyDialog.hide();
                passportPrivacy = selectedPrivacy;
                initNetworkCall(VolleyServiceType.PrivacySettings);
            }
        });
        privacyDialog.show();
    }

    /**
     * When the user may edit, rows open the country picker on tap and the plus icon stays;
     * otherwise the plus icon is hidden and rows get no tap handler.
     */
    private void initViews() {
        if (checkIfUserCanEdit()) {
            layoutViewsBasedOnNavigationType();
        } else {
            iv_plus.setVisibility(View.GONE);
        }
    }

    /**
     * Editing is allowed during signup, or when the stored profile nickname matches the current
     * user's nickname, compared without regard to case.
     */
    private Boolean checkIfUserCanEdit() {
        String nickName = sharedprefStorage.loadPreferences(Constant.USER_PROFILENICKNAME);
        userNickName = ProGlobalMethod.getUserNickName();
        return isSignupProcess || nickName.equalsIgnoreCase(userNickName);
    }

    /**
     * A row tap opens the country picker with that row's position, so onActivityResult knows which
     * row to replace.
     */
    private void layoutViewsBasedOnNavigationType() {
        iv_plus.setOnClickListener(this);
        lv_country.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(SignupPassportInformationScreen.this, SignupCountryScreen.class);
                intent.putExtra("COUNTRYNAME", "PASSPORT");
                intent.putExtra("POSITION", position);
                startActivityForResult(intent, 1);
            }
        });
    }

    /**
     * Appends one blank row only when the list is empty or its last row already has a country, so
     * repeated taps do not stack blanks at the end. Example: [A] becomes [A, blank], and pressing
     * plus again on [A, blank] adds nothing.
     */
    private void addItemsToList() {
        boolean emptyItem = true;
        if (passportArray.size() > 0) {
            emptyItem = passportArray.get(passportArray.size() - 1).countryId != null;
        }
        if (emptyItem) {
            CountryMetadata obj = new CountryMetadata();
            passportArray.add(obj);
            mListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Turns each passed id into a row and drops ids that have no metadata; when no ids were
     * passed, it adds a single blank row instead.
     */
    private void configurePassportInfoArray() {
        if (passportCountryIdArray != null && passportCountryIdArray.size() > 0) {
            for (String id : passportCountryIdArray) {
                CountryMetadata countryInfo = CountryMetadata.getCountryInfo(id);
                if (countryInfo != null) {
                    passportArray.add(countryInfo);
                }
            }
        } else {
            CountryMetadata obj = new CountryMetadata();
            passportArray.add(obj);
            mListAdapter.notifyDataSetChanged();
        }
        mListAdapter.notifyDataSetChanged();
    }

    //On Button Click on this Screen
    @Override
    public void onClick(View v) {
        // Plus adds a blank row. Submit animates, then posts the passport list only if at least
        // one row has a country, and otherwise does nothing. Skip moves on to the photo screen
        // without saving.
        switch (v.getId()) {
            case R.id.iv_plus:
                addItemsToList();
                break;
            case R.id.li_submit:
                Animation btn_submit = AnimationUtils.loadAnimation(this, R.anim.buttonanimation);
                li_submit.startAnimation(btn_submit);
                boolean isValidCountry = false;
                for (CountryMetadata item : passportArray) {
                    if (item.countryId != null) {
                        isValidCountry = true;
                        break;
                    }
                }
                if (isValidCountry) {
                    initNetworkCall(VolleyServiceType.PassportService);
                }
                break;
            case R.id.tv_skip:
                Intent intent = new Intent();
                intent.setClass(SignupPassportInformationScreen.this, SignupChooseExistingPhotoScreen.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void getApiResponse(String response, VolleyServiceType serviceType) {
        switch (serviceType) {
            case PassportService:
                parseJsonPassportData(response.trim());
                break;
            case PrivacySettings:
                parseJsonPrivacySettingsData(response.trim());
                break;
        }
    }

    /**
     * A status of "1" means saved. During signup the flow moves on to the photo screen; otherwise
     * RESULT_OK goes back to the caller and the screen closes. Any other status shows the server's
     * message, and JSON that cannot be parsed is only logged.
     */
    private void parseJsonPassportData(String result) {
        try {
            JSONObject object = new JSONObject(result);
            if (object.getString("status").equalsIgnoreCase("1")) {
                if (isSignupProcess) {
                    Intent intent = new Intent();
                    intent.setClass(SignupPassportInformationScreen.this, SignupChooseExistingPhotoScreen.class);
                    startActivity(intent);
                } else {
                    setResult(RESULT_OK, new Intent());
                    finish();
                }
            } else {
                GlobalApplication.showAlert(object.getString("message"), globalvariables.ALERT, this);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * On status "1" it sets RESULT_OK for when the screen later closes, but the screen stays open
     * and only a toast is shown.
     */
    private void parseJsonPrivacySettingsData(String result) {
        try {
            JSONObject object = new JSONObject(result);
            if (object.getString("status").equalsIgnoreCase("1")) {
                setResult(RESULT_OK, new Intent());
                Toast.makeText(this, "Privacy settings have been updated successfully", Toast.LENGTH_SHORT).show();
            } else {
                GlobalApplication.showAlert(object.getString("message"), globalvariables.ALERT, this);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(VolleyError error) {
        GcProFlurryEventLog.getFlurryClassInstance().trackApiResponseFailure(error.toString(), VolleyErrorHelper.getErrorType(error, SignupPassportInformationScreen.this));
        if (error instanceof NoConnectionError) {
            globalvariables.showNetworkAlertMessage(lv_country, SignupPassportInformationScreen.this);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // cancelAll clears the jobs this app has scheduled, so an earlier pending
                // NetworkJob is not left running alongside the new one.
                if (scheduler != null) {
                    scheduler.cancelAll();
                }
                final ComponentName component = new ComponentName(SignupPassportInformationScreen.this, NetworkJob.class);
                final JobInfo jobInfo = new JobInfo.Builder(123, component)
                        .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                        .build();
                scheduler = (JobScheduler) getSystemService(JOB_SCHEDULER_SERVICE);
                if (scheduler != null) {
                    scheduler.schedule(jobInfo);
                }
            }
        }
    }

    /**
     * Posts to the base URL with a payload built for the given type; the outcome arrives at
     * getApiResponse or onError on this activity.
     */
    private void initNetworkCall(VolleyServiceType type) {
        InitiateVolleyNetworkCall networkCall = new InitiateVolleyNetworkCall(this,
                this.createPayloadForService(type),
                Request.Method.POST,
                NewWebServicePost.BaseURL,
                type, this);
        networkCall.execute();
    }

    /**
     * Both requests are profile_update calls carrying the user id and access token. The passport
     * request sends the filled rows' ids joined by commas and skips blank rows, so rows [12,
     * blank, 40] give "12,40". The privacy request sends block user_passport_country, with allow
     * set to selectedPrivacy.
     */
    private Map<String, String> createPayloadForService(VolleyServiceType type) {
        Map<String, String> params = new HashMap<>();
        String userID = ProGlobalMethod.getUserID();
        String userAccessToken = ProGlobalMethod.getUserAccessToken();
        switch (type) {
            case PassportService:
                params.put("request", "profile_update");
                params.put("profile_type", "passport_details");
                params.put("user_id", userID);
                params.put("access_token", userAccessToken);
                StringBuilder temp = new StringBuilder();
                for (CountryMetadata item : passportArray) {
                    if (item.countryId != null) {
                        if (temp.length() > 0) {
                            temp.append(",");
                        }
                        temp.append(item.countryId);
                    }
                }
                params.put("passport_data", temp.toString());
                break;
            case PrivacySettings:
                params.put("request", "profile_update");
                params.put("profile_type", "block_privacy");
                params.put("user_id", userID);
                params.put("access_token", userAccessToken);
                params.put("block", "user_passport_country");
                params.put("allow", "" + selectedPrivacy);
                break;
        }
        return params;
    }

    /**
     * Binds passportArray to the list rows, and also keeps the activity's plus icon and each row's
     * remove icon in step with the list size and the user's edit rights.
     */
    public class CompleteListAdapter extends BaseAdapter {
        private LayoutInflater mLayoutInflater = null;
        private List<CountryMetadata> mList;
        private Activity mContext;


        public CompleteListAdapter(Activity context, List<CountryMetadata> dataArray) {
            super();
            mContext = context;
            mList = dataArray;
            mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        }

        /**
         * Runs on every refresh of the list. At 5 rows it shows the read-only plus image and makes
         * the icon unclickable; below 5 it restores the icon, which caps the list at 5 rows.
         */
        public int getCount() {

            if (mList.size() == 5) {
                iv_plus.setImageResource(R.drawable.plus_ro);
                iv_plus.setClickable(false);
            } else {
                iv_plus.setImageResource(R.drawable.plus);
                iv_plus.setClickable(true);
            }
            return mList.size();
        }

        public CountryMetadata getItem(int position) {
            return mList.get(position);
        }

        public long getItemId(int position) {
            return position;
        }

        /**
         * Rows are inflated once and then reused through the ViewHolder tag. The row position is
         * written into the remove icon's tag, and the remove click handler reads it back from
         * there.
         */
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // The soft keyboard is forced hidden whenever a row is bound.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = ((LayoutInflater) Objects.requireNonNull(getSystemService(Context.LAYOUT_INFLATER_SERVICE))).inflate(R.layout.listview_passport, null);
                holder.iv_cross = (ImageView) convertView.findViewById(R.id.iv_cross);
                holder.iv_country = (ImageView) convertView.findViewById(R.id.iv_country);
                holder.tv_country = (TextView) convertView.findViewById(R.id.tv_country);
                holder.llCountryName = (LinearLayout) convertView.findViewById(R.id.ll_country_name);
                convertView.setTag(R.id.iv_cross, holder.iv_cross);
                convertView.setTag(R.id.tv_country, holder.tv_country);
                convertView.setTag(holder);
                holder.tv_country.setTypeface(custom_font);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            try {
                countryitem = getItem(position);
                holder.iv_cross.setTag(position);
                holder.tv_country.setTag(position);
                // A filled row shows its flag and name in black; a blank row shows grey
                // placeholder text and no image.
                if (countryitem.countryId != null) {
                    CountryMetadata metadata = CountryMetadata.getCountryInfo(countryitem.countryId);
                    String drawableName;
                    int resourceId;
                    if (metadata != null) {
                        // Flag drawables are named after the ISO code in lower case with
                        // whitespace removed, so code "US" looks up drawable "us"; getIdentifier
                        // returns 0 when no such drawable exists, and that clears the image.
                        if (metadata.countryISOCode != null) {
                            drawableName = metadata.countryISOCode.replaceAll("\\s", "").toLowerCase();
                            resourceId =
                                    getResources().getIdentifier(
                                            drawableName,
                                            "drawable",
                                            getPackageName());
                            holder.iv_country.setImageResource(resourceId);
                        } else {
                            // Entries without an ISO code use a fixed table from id to drawable
                            // name; ids not in the table map to an empty name, which resolves to 0
                            // and clears the image.
                            String str = metadata.countryId;
                            if (str.equalsIgnoreCase("38")) {
                                drawableName = "canaryislands";
                            } else if (str.equalsIgnoreCase("43")) {
                                drawableName = "channelislands";
                            } else if (str.equalsIgnoreCase("93")) {
                                drawableName = "hawaii";
                            } else if (str.equalsIgnoreCase("123")) {
                                drawableName = "macau";
                            } else if (str.equalsIgnoreCase("137")) {
                                drawableName = "midwayislands";
                            } else if (str.equalsIgnoreCase("149")) {
                                drawableName = "netherlandantilles";
                            } else if (str.equalsIgnoreCase("151")) {
                                drawableName = "nevis";
                            } else if (str.equalsIgnoreCase("180")) {
                                drawableName = "sainteustatius";
                            } else if (str.equalsIgnoreCase("187")) {
                                drawableName = "saipan";
                            } else if (str.equalsIgnoreCase("211")) {
                                drawableName = "tahiti";
                            } else if (str.equalsIgnoreCase("239")) {
                                drawableName = "wakeisland";
                            } else if (str.equalsIgnoreCase("240")) {
                                drawableName = "wallisfutanaiseland";
                            } else if (str.equalsIgnoreCase("242")) {
                                drawableName = "zaire";
                            } else {
                                drawableName = "";
                            }
                            drawableName = drawableName.replaceAll("\\s", "");
                            resourceId =
                                    getResources().getIdentifier(
                                            drawableName,
                                            "drawable",
                                            getPackageName());
                            holder.iv_country.setImageResource(resourceId);
                        }
                    }
                    holder.tv_country.setText(countryitem.countryName);
                    holder.tv_country.setTextColor(Color.parseColor("#000000"));
                    country_id = countryitem.countryId;
                } else {
                    holder.iv_country.setImageResource(0);
                    holder.tv_country.setText(getResources().getString(R.string.label_passport_placeholder));
                    holder.tv_country.setTextColor(Color.parseColor("#d3d3d3")); // to show light grey hint text.
                }
                // For editors, the remove icon shows on every row when there are several; with a
                // single row it is hidden only when the row text is empty. Viewers of another
                // profile never see it, and their blank rows get the other-profile placeholder
                // text.
                if (checkIfUserCanEdit()) {
                    if(mList.size() == 1) {
                        if(holder.tv_country.getText().toString().equalsIgnoreCase("")) {
                            holder.iv_cross.setVisibility(View.GONE);
                        } else {
                            holder.iv_cross.setVisibility(View.VISIBLE);
                        }
                    } else if(mList.size() > 1) {
                        holder.iv_cross.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (countryitem.countryId == null) {
                        holder.tv_country.setText(getResources().getString(R.string.label_other_profile_passport_placeholder));
                    }
                    holder.iv_cross.setVisibility(View.GONE);
                }
                holder.iv_cross.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Only filled rows are removed, so tapping the icon on a blank row leaves
                        // the list unchanged. If the last remaining row is removed, addItemsToList
                        // puts a blank row back, so the list is never shown empty. Because mList
                        // is passportArray, the removal also changes what submit sends.
                        int pos = (Integer) v.getTag();
                        if (passportArray.get(pos).countryId != null) {
                            mList.remove(pos);
                            if (mList.size() == 0) {
                                addItemsToList();
                            } else {
                                mListAdapter.notifyDataSetChanged();
                            }
                            iv_plus.setEnabled(true);
                            iv_plus.setImageResource(R.drawable.plus);
                        }
                        // Works out the plus icon state again from the new size after the tap.
                        if (mList.size() < 5) {
                            iv_plus.setEnabled(true);
                        } else if (mList.size() == 5) {
                            iv_plus.setEnabled(false);
                            iv_plus.setImageResource(R.drawable.plus_ro);
                        }
                    }

                });
            } catch (Exception e) {
                e.printStackTrace();
            }

            return convertView;
        }

        public class ViewHolder {
            private ImageView iv_country, iv_cross;
            private TextView tv_country;
            private LinearLayout llCountryName;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Does nothing when there is no current token. Otherwise it sends a DELETE to /me/permissions/
     * to revoke this app's permissions and, when the request completes, logs out of the Facebook
     * SDK on the device.
     */
    public void disconnectFromFacebook() {
        if (AccessToken.getCurrentAccessToken() == null) {
            return;
        }
        new GraphRequest(AccessToken.getCurrentAccessToken(), "/me/permissions/", null, HttpMethod.DELETE, new GraphRequest.Callback() {
            @Override
            public void onCompleted(GraphResponse graphResponse) {
                LoginManager.getInstance().logOut();
            }
        }).executeAsync();
    }
}
