/*
 * Shows and edits a profile's passport countries in five fixed rows, each with a name, a flag and
 * a remove icon, and saves them to the web service. onCreate reads the starting names, ids, row
 * count and privacy code from the intent extras, fills the rows, and calls
 * setupSelectedPassportInfo to resolve each flag drawable from the country's ISO code. Tapping a
 * name starts SignupCountryScreen for a result, and onActivityResult writes the picked country
 * into the row named by the returned position, after rejecting a name already shown in any row.
 * The add and remove icons share the counter Buttonselected, which decides how many rows are
 * visible. Passportservice posts the ids of the visible rows, while Privacypopup and
 * PrivacySettingService send a separate visibility setting for the passport block.
 */
package com.talveRen.talveRen.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;
import com.talveRen.talveRen.Model.CountryMetadata;
import com.talveRen.talveRen.R;
import com.talveRen.talveRen.dataset.Countrydataset;
import com.talveRen.talveRen.utilities.Constant;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.talveRen.talveRen.utilities.SharedprefStorage;
import com.talveRen.talveRen.webservice.NewWebServicePost;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each passport slot has an index from 0 to 4, and one view or field of each kind belongs to it:
 * the name views tvCountry to tvCountry4, the flags iv_country1 to iv_country5, the remove icons
 * iv_cross1 to iv_cross5, the rows rl_countryfirst to rl_countryname5, and the fields from
 * Passportzero to Passportfourth. Code that handles one slot has to touch the matching member of
 * every set.
 */
public class ProfiledetailsPassportinfoScreen extends Activity {

    TextView tv_back, tv_passportinfo;
    /**
     * The field numbers run one above the layout ids: iv_cross1 is bound to R.id.iv_cross, and
     * iv_cross5 to R.id.iv_cross4; the iv_country flags follow the same shift.
     */
    ImageView iv_add, iv_cross1, iv_cross2, iv_cross3, iv_cross4, iv_country1, iv_country2,
            iv_country3, iv_country4, iv_country5, iv_cross5;

    /**
     * li_update is the screen's save button, and rl_passportinfosettings opens the privacy dialog;
     * both are bound to layout ids of the same name.
     */
    RelativeLayout rl_back, rl_add, rl_countryfirst, rl_countrysecondname, rl_countryname3, rl_countryname4, rl_countryname5,
            li_update, rl_passportinfosettings;
    private TextView tvCountry, tvCountry1, tvCountry2, tvCountry3, tvCountry4;
    String[] images;
    /**
     * Slot "zero" is row 0 and slot "fourth" is row 4. The name and flag values come only from the
     * extras, while the id values are also overwritten by onActivityResult and are the values that
     * Passportservice finally sends.
     */
    String PaasportPrivacy = "", Passportzerocountryname = "", Passportzerocountryflag = "", Passportzerocountryid = "",
            Passportfirstcountryname = "", Passportfirstcountryflag = "", Passportfirstcountryid = "", Passportsecondcountryname = "",
            Passportsecondcountryflag = "", Passportsecondcountryid = "", Passportthirdcountryname = "", Passportthirdcountryflag = "",
            Passportthirdcountryid = "", Passportfourthcountryname = "",
            Passportfourthcountryflag = "", Passportfourthcountryid = "";

    /**
     * Passportdatasize is the row count received in the extras. Buttonselected holds the index of
     * the last row that the add button has revealed, and the add and remove handlers both read and
     * change it.
     */
    int Passportdatasize = 0, Position = 0, Buttonselected = 0;
    Typeface custom_font, custom_font1;
    String CountryName = "", CountryId = "", Countryposition = "";
    SharedprefStorage sharedprefStorage;
    ArrayList<String> array_images = new ArrayList<>();
    ArrayList<Countrydataset> countryarray_list = new ArrayList<>();
    /**
     * These hold the lower-cased names from the extras, and the Final fields hold their first two
     * characters, for example "France" becomes "france" and then "fr".
     */
    String Firstcountryname, Secondcountryname, Thirdcountryname, Fourthcountryname, Fifthcountryname;
    String Finalfirstcountryname, Finalsecondcountryname, Finalthirdcountryname, Finalfourthcountryname, Finalfifthcountryname;
    Countrydataset countrydateset;
    GlobalApplication globalvariables;
    Dialog Privacy_dialog;
    RadioGroup rg_privacy;
    /**
     * Selectedpos holds the privacy code that PrivacySettingService sends as "allow": 1 for
     * everyone, 3 for connections and 5 for only me.
     */
    int Selectedpos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, otherwise Android throws when the
        // title feature is requested after the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_profiledetails_passportinfo_screen);

        sharedprefStorage = SharedprefStorage.getInstance(ProfiledetailsPassportinfoScreen.this);

        // The cast works only while the application class declared for the app is
        // GlobalApplication; the instance is used later for its ALERT value in alerts.
        globalvariables = (GlobalApplication) getApplicationContext();
        // The country image names from resources are copied into array_images so that they can be
        // used as a list.
        images = getResources().getStringArray(R.array.contry_image);
        Collections.addAll(array_images, images);
        // Both fonts are loaded from assets once here and reused by the dialog; createFromAsset
        // fails if either file is missing.
        custom_font = Typeface.createFromAsset(getAssets(), "fonts/Lato-Regular.ttf");
        custom_font1 = Typeface.createFromAsset(getAssets(), "fonts/Lato-Bold.ttf");
        tv_back = (TextView) findViewById(R.id.tv_back);
        tv_passportinfo = (TextView) findViewById(R.id.tv_passportinfo);
        rl_passportinfosettings = (RelativeLayout) findViewById(R.id.rl_passportinfosettings);
        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        rl_add = (RelativeLayout) findViewById(R.id.rl_add);
        iv_add = (ImageView) findViewById(R.id.iv_add);
        iv_cross1 = (ImageView) findViewById(R.id.iv_cross);
        iv_cross2 = (ImageView) findViewById(R.id.iv_cross1);
        iv_cross3 = (ImageView) findViewById(R.id.iv_cross2);
        iv_cross4 = (ImageView) findViewById(R.id.iv_cross3);
        iv_cross5 = (ImageView) findViewById(R.id.iv_cross4);
        iv_country1 = (ImageView) findViewById(R.id.iv_country);
        iv_country2 = (ImageView) findViewById(R.id.iv_country1);
        iv_country3 = (ImageView) findViewById(R.id.iv_country2);
        iv_country4 = (ImageView) findViewById(R.id.iv_country3);
        iv_country5 = (ImageView) findViewById(R.id.iv_country4);
        rl_countryfirst = (RelativeLayout) findViewById(R.id.rl_country1);
        rl_countrysecondname = (RelativeLayout) findViewById(R.id.rl_country2);
        rl_countryname3 = (RelativeLayout) findViewById(R.id.rl_country3);
        rl_countryname4 = (RelativeLayout) findViewById(R.id.rl_country4);
        rl_countryname5 = (RelativeLayout) findViewById(R.id.rl_country5);
        tvCountry = (TextView) findViewById(R.id.tv_country);
        tvCountry1 = (TextView) findViewById(R.id.tv_country1);
        tvCountry2 = (TextView) findViewById(R.id.tv_country2);
        tvCountry3 = (TextView) findViewById(R.id.tv_country3);
        tvCountry4 = (TextView) findViewById(R.id.tv_country4);
        li_update = (RelativeLayout) findViewById(R.id.li_update);

        tvCountry.setTypeface(custom_font);
        tvCountry1.setTypeface(custom_font);
        tvCountry2.setTypeface(custom_font);
        tvCountry3.setTypeface(custom_font);
        tvCountry4.setTypeface(custom_font);
        tv_passportinfo.setTypeface(custom_font1);
        tv_back.setTypeface(custom_font1);
        iv_add.setImageResource(R.drawable.plus);
        // Editing is allowed only when the stored default nickname and the stored profile nickname
        // are equal, ignoring case; otherwise the settings row is hidden and the remove icons, the
        // add button and the save button are disabled.
        String personalnickname = sharedprefStorage.loadPreferences(Constant.DEFAULTUSER_NICKNAME);
        String usernickname = sharedprefStorage.loadPreferences(Constant.USER_PROFILENICKNAME);
        if (usernickname.equalsIgnoreCase(personalnickname)) {
            rl_passportinfosettings.setVisibility(View.VISIBLE);
            iv_add.setEnabled(true);
            iv_add.setClickable(true);
            iv_cross1.setEnabled(true);
            iv_cross1.setClickable(true);
            iv_cross2.setEnabled(true);
            iv_cross2.setClickable(true);
            iv_cross3.setEnabled(true);
            iv_cross3.setClickable(true);
            iv_cross4.setEnabled(true);
            iv_cross4.setClickable(true);
            iv_cross5.setEnabled(true);
            iv_cross5.setClickable(true);
            rl_add.setEnabled(true);
            rl_add.setClickable(true);
            iv_add.setImageResource(R.drawable.plus);
            li_update.setBackgroundResource(R.drawable.player_shape);
            li_update.setEnabled(true);
            li_update.setClickable(true);

        } else {
            // The name views are not disabled in this branch, so the click listeners set on them
            // below still open the country picker.
            rl_passportinfosettings.setVisibility(View.GONE);
            iv_cross1.setEnabled(false);
            iv_cross1.setClickable(false);
            iv_cross2.setEnabled(false);
            iv_cross2.setClickable(false);
            iv_cross3.setEnabled(false);
            iv_cross3.setClickable(false);
            iv_cross4.setEnabled(false);
            iv_cross4.setClickable(false);
            iv_cross5.setEnabled(false);
            iv_cross5.setClickable(false);
            rl_add.setEnabled(false);
            rl_add.setClickable(false);
            iv_add.setImageResource(R.drawable.plus);
            // parent_shape is the background for the disabled save button, and player_shape is the
            // one for the enabled state.
            li_update.setBackgroundResource(R.drawable.parent_shape);
            li_update.setEnabled(false);
            li_update.setClickable(false);
        }
        // All five name views start the same picker with request code 1 and differ only in the
        // position string, "0" to "4". onActivityResult compares the result's COUNTRYPOSITION
        // extra against these same strings to find the target row.
        tvCountry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ProfiledetailsPassportinfoScreen.this, SignupCountryScreen.class);
                // The extra named COUNTRYNAME carries the fixed mode value "PROFILEPASSPORT", not
                // a country name.
                intent.putExtra("COUNTRYNAME", "PROFILEPASSPORT");
                intent.putExtra("EDITTEXTPOSITION", "0");
                startActivityForResult(intent, 1);
            }
        });
        tvCountry1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ProfiledetailsPassportinfoScreen.this, SignupCountryScreen.class);
                intent.putExtra("COUNTRYNAME", "PROFILEPASSPORT");
                intent.putExtra("EDITTEXTPOSITION", "1");
                startActivityForResult(intent, 1);
            }
        });
        tvCountry2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ProfiledetailsPassportinfoScreen.this, SignupCountryScreen.class);
                intent.putExtra("COUNTRYNAME", "PROFILEPASSPORT");
                intent.putExtra("EDITTEXTPOSITION", "2");
                startActivityForResult(intent, 1);
            }
        });
        tvCountry3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ProfiledetailsPassportinfoScreen.this, SignupCountryScreen.class);
                intent.putExtra("COUNTRYNAME", "PROFILEPASSPORT");
                intent.putExtra("EDITTEXTPOSITION", "3");
                startActivityForResult(intent, 1);
            }
        });
        tvCountry4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ProfiledetailsPassportinfoScreen.this, SignupCountryScreen.class);
                intent.putExtra("COUNTRYNAME", "PROFILEPASSPORT");
                intent.putExtra("EDITTEXTPOSITION", "4");
                startActivityForResult(intent, 1);
            }
        });

        // Removing a row only hides it; its text and id stay in place, and Passportservice leaves
        // them out because it sends only visible rows. Buttonselected is set to the row number
        // plus one, so the next tap on add starts from that value.
        iv_cross1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rl_countryfirst.setVisibility(View.GONE);
                Buttonselected = 1;
                iv_add.setImageResource(R.drawable.plus);


            }
        });
        // Example: if rows 0 to 2 are visible and this icon hides row 1, Buttonselected becomes 2.
        // The next tap on add raises it to 3, which shows rows 0 to 3, so row 1 appears again
        // together with a new row 3.
        iv_cross2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rl_countrysecondname.setVisibility(View.GONE);
                Buttonselected = 2;
                iv_add.setImageResource(R.drawable.plus);
            }
        });
        iv_cross3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rl_countryname3.setVisibility(View.GONE);
                Buttonselected = 3;
                iv_add.setImageResource(R.drawable.plus);

            }
        });
        iv_cross4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rl_countryname4.setVisibility(View.GONE);
                Buttonselected = 4;
                iv_add.setImageResource(R.drawable.plus);

            }
        });
        // Hiding the last row sets Buttonselected to 5, which matches no branch in the add
        // handler. After the next tap raises it to 6, further taps on add change no rows.
        iv_cross5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rl_countryname5.setVisibility(View.GONE);
                Buttonselected = 5;
                // plus_ro is the icon this screen uses when all five rows are filled; this handler
                // and the add handler at four are the only places that set it.
                iv_add.setImageResource(R.drawable.plus_ro);

            }
        });


        // When the activity starts without extras, every field keeps its default value and the
        // rows keep the visibility set in the layout.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            PaasportPrivacy = extras.getString("PaasportPrivacy");
            Passportzerocountryname = extras.getString("Passportzerocountryname");
            Passportzerocountryflag = extras.getString("Passportzerocountryflag");
            Passportzerocountryid = extras.getString("Passportzerocountryid");
            Passportfirstcountryname = extras.getString("Passportfirstcountryname");
            Passportfirstcountryflag = extras.getString("Passportfirstcountryflag");
            Passportfirstcountryid = extras.getString("Passportfirstcountryid");
            Passportsecondcountryname = extras.getString("Passportsecondcountryname");
            Passportsecondcountryflag = extras.getString("Passportsecondcountryflag");
            Passportsecondcountryid = extras.getString("Passportsecondcountryid");
            Passportthirdcountryname = extras.getString("Passportthirdcountryname");
            Passportthirdcountryflag = extras.getString("Passportthirdcountryflag");
            Passportthirdcountryid = extras.getString("Passportthirdcountryid");
            Passportfourthcountryname = extras.getString("Passportfourthcountryname");
            Passportfourthcountryflag = extras.getString("Passportfourthcountryflag");
            Passportfourthcountryid = extras.getString("Passportfourthcountryid");
            Passportdatasize = extras.getInt("Passportdatasize");
            // The row count maps to visible rows and to Buttonselected. A count of 0 or 1 shows
            // row 0 and sets the counter to 0. A count of n from 2 to 5 shows rows 0 to n-1 and
            // sets the counter to n-1, for example 3 shows rows 0 to 2 and sets it to 2.
            if (Passportdatasize == 0) {
                rl_countryfirst.setVisibility(View.VISIBLE);
                rl_countrysecondname.setVisibility(View.GONE);
                rl_countryname3.setVisibility(View.GONE);
                rl_countryname4.setVisibility(View.GONE);
                rl_countryname5.setVisibility(View.GONE);
                Buttonselected = 0;

            } else if (Passportdatasize == 1) {
                rl_countryfirst.setVisibility(View.VISIBLE);
                rl_countrysecondname.setVisibility(View.GONE);
                rl_countryname3.setVisibility(View.GONE);
                rl_countryname4.setVisibility(View.GONE);
                rl_countryname5.setVisibility(View.GONE);
                Buttonselected = 0;

            } else if (Passportdatasize == 2) {
                rl_countryfirst.setVisibility(View.VISIBLE);
                rl_countrysecondname.setVisibility(View.VISIBLE);
                rl_countryname3.setVisibility(View.GONE);
                rl_countryname4.setVisibility(View.GONE);
                rl_countryname5.setVisibility(View.GONE);
                Buttonselected = 1;
            } else if (Passportdatasize == 3) {
                rl_countryfirst.setVisibility(View.VISIBLE);
                rl_countrysecondname.setVisibility(View.VISIBLE);
                rl_countryname3.setVisibility(View.VISIBLE);
                rl_countryname4.setVisibility(View.GONE);
                rl_countryname5.setVisibility(View.GONE);
                Buttonselected = 2;
            } else if (Passportdatasize == 4) {
                rl_countryfirst.setVisibility(View.VISIBLE);
                rl_countrysecondname.setVisibility(View.VISIBLE);
                rl_countryname3.setVisibility(View.VISIBLE);
                rl_countryname4.setVisibility(View.VISIBLE);
                rl_countryname5.setVisibility(View.GONE);
                Buttonselected = 3;
            } else if (Passportdatasize == 5) {
                rl_countryfirst.setVisibility(View.VISIBLE);
                rl_countrysecondname.setVisibility(View.VISIBLE);
                rl_countryname3.setVisibility(View.VISIBLE);
                rl_countryname4.setVisibility(View.VISIBLE);
                rl_countryname5.setVisibility(View.VISIBLE);
                Buttonselected = 4;
            }
            // All five names are written even when their rows are hidden. The duplicate check in
            // onActivityResult reads these views, so a hidden row's name still blocks choosing
            // that country again.
            tvCountry.setText(Passportzerocountryname);
            tvCountry1.setText(Passportfirstcountryname);
            tvCountry2.setText(Passportsecondcountryname);
            tvCountry3.setText(Passportthirdcountryname);
            tvCountry4.setText(Passportfourthcountryname);
            // Empty names are skipped, so the matching lower-cased field stays null and the
            // substring step below is skipped for that slot.
            if (!Passportzerocountryname.equalsIgnoreCase("")) {
                Firstcountryname = Passportzerocountryname.toLowerCase();
            }
            if (!Passportfirstcountryname.equalsIgnoreCase("")) {
                Secondcountryname = Passportfirstcountryname.toLowerCase();
            }
            if (!Passportsecondcountryname.equalsIgnoreCase("")) {
                Thirdcountryname = Passportsecondcountryname.toLowerCase();
            }
            if (!Passportthirdcountryname.equalsIgnoreCase("")) {
                Fourthcountryname = Passportthirdcountryname.toLowerCase();
            }
            if (!Passportfourthcountryname.equalsIgnoreCase("") || Passportfourthcountryname != null) {
                Fifthcountryname = Passportfourthcountryname.toLowerCase();

            }
            // substring(0, 2) needs at least two characters in the lower-cased name; for "Chad" it
            // gives "ch".
            if (Firstcountryname != null && !Firstcountryname.isEmpty()) {
                Finalfirstcountryname = Firstcountryname.substring(0, 2);
            }
            if (Secondcountryname != null && !Secondcountryname.isEmpty()) {
                Finalsecondcountryname = Secondcountryname.substring(0, 2);

            }
            if (Thirdcountryname != null && !Thirdcountryname.isEmpty()) {
                Finalthirdcountryname = Thirdcountryname.substring(0, 2);

            }
            if (Fourthcountryname != null && !Fourthcountryname.isEmpty()) {
                Finalfourthcountryname = Fourthcountryname.substring(0, 2);

            }
            if (Fifthcountryname != null && !Fifthcountryname.isEmpty()) {
                Finalfifthcountryname = Fifthcountryname.substring(0, 2);

            }

        }
        // This call has to come after the extras are read, because it resolves the flags from the
        // id fields filled above.
        setupSelectedPassportInfo();
        rl_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The counter is raised before the branch, so it now names the row to reveal.
                // Example: with rows 0 and 1 visible the counter is 1, the tap makes it 2, and
                // rows 0 to 2 are shown.
                Buttonselected++;
                if (Buttonselected == 1) {
                    rl_countryfirst.setVisibility(View.VISIBLE);
                    rl_countrysecondname.setVisibility(View.VISIBLE);
                    rl_countryname3.setVisibility(View.GONE);
                    rl_countryname4.setVisibility(View.GONE);
                    rl_countryname5.setVisibility(View.GONE);
                    Buttonselected = 1;

                    iv_add.setImageResource(R.drawable.plus);
                } else if (Buttonselected == 2) {
                    rl_countryfirst.setVisibility(View.VISIBLE);
                    rl_countrysecondname.setVisibility(View.VISIBLE);
                    rl_countryname3.setVisibility(View.VISIBLE);
                    rl_countryname4.setVisibility(View.GONE);
                    rl_countryname5.setVisibility(View.GONE);
                    Buttonselected = 2;
                    iv_add.setImageResource(R.drawable.plus);

                } else if (Buttonselected == 3) {
                    rl_countryfirst.setVisibility(View.VISIBLE);
                    rl_countrysecondname.setVisibility(View.VISIBLE);
                    rl_countryname3.setVisibility(View.VISIBLE);
                    rl_countryname4.setVisibility(View.VISIBLE);
                    rl_countryname5.setVisibility(View.GONE);
                    Buttonselected = 3;

                    iv_add.setImageResource(R.drawable.plus);

                } else if (Buttonselected == 4) {
                    rl_countryfirst.setVisibility(View.VISIBLE);
                    rl_countrysecondname.setVisibility(View.VISIBLE);
                    rl_countryname3.setVisibility(View.VISIBLE);
                    rl_countryname4.setVisibility(View.VISIBLE);
                    rl_countryname5.setVisibility(View.VISIBLE);
                    Buttonselected = 4;

                    iv_add.setImageResource(R.drawable.plus_ro);

                }

            }
        });
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish() leaves the screen without saving; changes reach the server only through
                // the save button.
                finish();
            }
        });
        rl_passportinfosettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap builds a new dialog, and its radio buttons are set from PaasportPrivacy
                // as received in the extras.
                Privacypopup();
            }
        });
        li_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The save button posts whatever rows are visible at the moment of the tap.
                Passportservice();
            }
        });

    }

    /**
     * The dialog's radio buttons set Selectedpos, and its update button calls
     * PrivacySettingService, which reads Selectedpos when the request body is built.
     */
    private void Privacypopup() {
        Privacy_dialog = new Dialog(ProfiledetailsPassportinfoScreen.this, R.style.ProfilesettingDialog);
        Privacy_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Privacy_dialog.setContentView(R.layout.profile_details_popup);

        // The size is set after setContentView so the dialog spans the screen width;
        // requireNonNull throws if the dialog has no window.
        Objects.requireNonNull(Privacy_dialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        Privacy_dialog.getWindow().setGravity(Gravity.CENTER);
        // Clearing FLAG_DIM_BEHIND keeps the screen behind the dialog undimmed. The transparent
        // window background lets the popup layout's own shape show at its edges.
        Privacy_dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        (Privacy_dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Privacy_dialog.setCancelable(true);
        Privacy_dialog.setCanceledOnTouchOutside(true);
        final TextView tv_see, tv_information, tv_update;
        final RadioButton rb_everyone, rb_onlyme, rb_conenction;
        // This local li_update hides the field of the same name; inside this method it refers to
        // the dialog's update button, not the screen's save button.
        final LinearLayout li_update;
        tv_see = (TextView) Privacy_dialog.findViewById(R.id.tv_see);
        tv_information = (TextView) Privacy_dialog.findViewById(R.id.tv_information);
        tv_update = (TextView) Privacy_dialog.findViewById(R.id.tv_update);

        rg_privacy = (RadioGroup) Privacy_dialog.findViewById(R.id.rg_privacy);
        rb_everyone = (RadioButton) Privacy_dialog.findViewById(R.id.rb_everyone);
        rb_conenction = (RadioButton) Privacy_dialog.findViewById(R.id.rb_connections);
        rb_onlyme = (RadioButton) Privacy_dialog.findViewById(R.id.rb_onlyme);
        li_update = (LinearLayout) Privacy_dialog.findViewById(R.id.li_update);

        tv_see.setTypeface(custom_font1);
        tv_information.setTypeface(custom_font1);
        tv_update.setTypeface(custom_font);
        rb_everyone.setTypeface(custom_font);
        rb_conenction.setTypeface(custom_font);
        rb_onlyme.setTypeface(custom_font);

        // The click listeners map each button to its code, 1, 3 or 5, when the user taps it.
        rb_everyone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Selectedpos = 1;
            }
        });
        rb_conenction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Selectedpos = 3;
            }
        });
        rb_onlyme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Selectedpos = 5;
            }
        });
        // This reads the button that the layout checks at first and matches it by its shown text.
        // The PaasportPrivacy block below assigns Selectedpos in every branch, so that block
        // decides the value that is finally used.
        int radioButtonID = rg_privacy.getCheckedRadioButtonId();
        RadioButton radioButton = (RadioButton) Privacy_dialog.findViewById(radioButtonID);
        if (radioButton.getText().equals("Everyone")) {
            Selectedpos = 1;
        } else if (radioButton.getText().equals("Connections")) {
            Selectedpos = 3;
        } else if (radioButton.getText().equals("Only Me")) {
            Selectedpos = 5;
        }
        // The stored privacy code selects the button shown: "1" is everyone, "3" is connections,
        // and any other value, including "", is only me. Calling setChecked does not run the click
        // listeners above, so Selectedpos is set here to match the button shown until the user
        // taps a button.
        if (PaasportPrivacy.equalsIgnoreCase("1")) {
            rb_everyone.setChecked(true);
            Selectedpos = 1;
        } else if (PaasportPrivacy.equalsIgnoreCase("3")) {
            rb_conenction.setChecked(true);
            Selectedpos = 3;
        } else {
            rb_onlyme.setChecked(true);
            Selectedpos = 5;
        }
        // Tapping update sends the current Selectedpos.
        li_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PrivacySettingService();
            }
        });
        // The dialog can be closed with back or by touching outside it, because both cancel
        // options were enabled above.
        Privacy_dialog.show();
    }

    /**
     * Posts a form-encoded profile_update of type block_privacy for the block
     * user_passport_country, with allow set to Selectedpos. On status "1" the user sees a toast;
     * on any other status the server's message appears in an alert.
     */
    public void PrivacySettingService() {
        StringRequest jsonReq = new StringRequest(Request.Method.POST,
                NewWebServicePost.BaseURL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    // The response is trimmed before parsing, so whitespace around the JSON body
                    // does not break parsing.
                    JSONObject jsonObject = new JSONObject(response.trim());

                    if (jsonObject.getString("status").equalsIgnoreCase("1")) {
                        Toast.makeText(ProfiledetailsPassportinfoScreen.this, "Privacy settings have been updated successfully", Toast.LENGTH_SHORT).show();

                    } else {
                        GlobalApplication.showAlert(jsonObject.getString("message"), globalvariables.ALERT, ProfiledetailsPassportinfoScreen.this);
                    }
                } catch (JSONException e) {

                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network and HTTP failures are only logged at debug level; the user sees no
                // message for them.
                VolleyLog.d(GlobalApplication.TAG, "Error: " + error.getMessage());
                NetworkResponse response = error.networkResponse;
                if (response != null && response.data != null) {
                    int status = response.statusCode;
                }
            }
        }) {
            // These initializers run when the request object is created, so the user id and token
            // are read from preferences once, at the moment of the tap.
            String defaultuserid = sharedprefStorage.loadPreferences(Constant.DEFAULTUSER_ID);
            String accesstoken = sharedprefStorage.loadPreferences(Constant.ACCESS_TOKEN);

            @Override
            protected Map<String, String> getParams() {

                Map<String, String> params = new HashMap<>();
                params.put("request", "profile_update");
                params.put("profile_type", "block_privacy");
                params.put("user_id", defaultuserid);
                params.put("access_token", accesstoken);
                params.put("block", "user_passport_country");
                // Selectedpos is turned into text here, for example 3 becomes "3". Volley calls
                // getParams when it builds the body, so the value sent is the one current at that
                // moment.
                params.put("allow", "" + Selectedpos);

                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("Content-Type", "application/x-www-form-urlencoded");
                return params;
            }
        };
        // Adding request to request queue
        GlobalApplication.getInstance().addToRequestQueue(jsonReq,
                "json_req");
    }

    /**
     * Only the result code is checked; because every picker launch here uses request code 1, all
     * OK results are handled as country picks.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            // The picker result carries the country's name, its id and the position string that
            // the name view sent.
            CountryName = data.getStringExtra("Countryname");
            CountryId = data.getStringExtra("Countryid");
            Countryposition = data.getStringExtra("COUNTRYPOSITION");
            if (Countryposition.equalsIgnoreCase("0")) {
                // The new name is compared, ignoring case, with all five name views, including the
                // target row itself and any hidden rows. Picking the country a row already shows,
                // or one that a hidden row still holds, shows the alert and changes nothing.
                if (tvCountry.getText().toString().equalsIgnoreCase(CountryName)) {
                    GlobalApplication.showAlert("You have already selected this country, please select another one.", globalvariables.ALERT, ProfiledetailsPassportinfoScreen.this);

                } else if (tvCountry1.getText().toString().equalsIgnoreCase(CountryName)) {
                    GlobalApplication.showAlert("You have already selected this country, please select another one.", globalvariables.ALERT, ProfiledetailsPassportinfoScreen.this);

                } else if (tvCountry2.getText().toString().equalsIgnoreCase(CountryName)) {
                    GlobalApplication.showAlert("You have already selected this country, please select another one.", globalvariables.ALERT, ProfiledetailsPassportinfoScreen.this);

                } else if (tvCountry3.getText().toString().equalsIgnoreCase(CountryName)) {
                    GlobalApplication.showAlert("You have already selected this country, please select another one.", globalvariables.ALERT, ProfiledetailsPassportinfoScreen.this);

                } else if (tvCountry4.getText().toString().equalsIgnoreCase(CountryName)) {
                    GlobalApplication.showAlert("You have already selected this country, please select another one.", globalvariables.ALERT, ProfiledetailsPassportinfoScreen.this);
                } else {
                    // In this branch a null name skips the update, so nothing changes for that
                    // pick.
                    if (CountryName != null) {
                        // Only the shown name and the id field change here. The Passport name
                        // fields and the lower-cased copies keep their values from the extras.
                        tvCountry.setText(CountryName);
                        Passportzerocountryid = CountryId;

                        // The flag is chosen by resource name: the country's ISO code with spaces
                        // removed and lower-cased, so "GB" becomes the drawable named "gb".
                        // getIdentifier returns 0 when no drawable has that name.
                        CountryMetadata countries = CountryMetadata.getCountryInfo(CountryId);
                        if (countries != null) {
                            String ISO = countries.countryISOCode;
                            if (ISO != null) {
                                String ISOCOde = ISO.replaceAll("\\s", "");
                                String CountryIso = ISOCOde.toLowerCase();

                                int URL = getResources().getIdentifier(CountryIso, "drawable", getPackageName());
                                iv_country1.setImageResource(URL);
                            } else {
                                // Regions without an ISO code use a flag drawable chosen by country id
                                String CountryID = countries.countryId;
                                // Only the ids listed here get a named drawable; any other id
                                // keeps the starting value.
                                String IsoCountry = "";
                                if (CountryID.equalsIgnoreCase("38")) {
                                    IsoCountry = "canaryislands";
                                } else if (CountryID.equalsIgnoreCase("43")) {
                                    IsoCountry = "channelislands";
                                } else if (CountryID.equalsIgnoreCase("93")) {
                                    IsoCountry = "hawaii";
                                } else if (CountryID.equalsIgnoreCase("123")) {
                                    IsoCountry = "macau";
                                } else if (CountryID.equalsIgnoreCase("137")) {
                                    IsoCountry = "midwayislands";
                                } else if (CountryID.equalsIgnoreCase("149")) {
                                    IsoCountry = "netherlandantilles";
                                } else if (CountryID.equalsIgnoreCase("151")) {
                                    IsoCountry = "nevis";
                                } else if (CountryID.equalsIgnoreCase("180")) {
                                    IsoCountry = "sainteustatius";
                                } else if (CountryID.equalsIgnoreCase("187")) {
                                    IsoCountry = "saipan";
                                } else if (CountryID.equalsIgnoreCase("211")) {
                                    IsoCountry = "tahiti";
                                } else if (CountryID.equalsIgnoreCase("239")) {
                                    IsoCountry = "wakeisland";
                                } else if (CountryID.equalsIgnoreCase("240")) {
                                    IsoCountry = "wallisfutanaiseland";
                                } else if (CountryID.equalsIgnoreCase("242")) {
                                    IsoCountry = "zaire";
                                }
                                String ISOCOde = IsoCountry.replaceAll("\\s", "");
                                int URL = getResources().getIdentifier(ISOCOde, "drawable", getPackageName());
                                iv_country1.setImageResource(URL);

                            }
                        }
                    }
                }

            } else if (Countryposition.equalsIgnoreCase("1")) {
                if (tvCountry.getText().toString().equalsIgnoreCase(CountryName)) {
                    GlobalApplication.showAlert("You have already selected this country, please select another one.", globalvariables.ALERT, ProfiledetailsPassportinfoScreen.this);

                } else if (tvCountry1.getText().toString().equalsIgnoreCase(CountryName)) {
                    GlobalApplication.showAlert("You have already selected this country, please select another one.", globalvariables.ALERT, ProfiledetailsPassportinfoScreen.this);

                } else if (tvCountry2.getText().toString().equalsIgnoreCase(CountryName)) {
                    GlobalApplication.showAlert("You have already selected this country, please select another one.", globalvariables.ALERT, ProfiledetailsPassportinfoScreen.this);

                } else if (tvCountry3.getText().toString().equalsIgnoreCase(CountryName)) {
                    GlobalApplication.showAlert("You have already selected this country, please select another one.", globalvariables.ALERT, ProfiledetailsPassportinfoScreen.this);

                } else if (tvCountry4.getText().toString().equalsIgnoreCase(CountryName)) {
                    GlobalApplication.showAlert("You have already selected this country, please select another one.", globalvariables.ALERT, ProfiledetailsPassportinfoScreen.this);
                } else {
                    // The matching id field is updated so that Passportservice sends this choice.
                    tvCountry1.setText(CountryName);
                    Passportfirstcountryid = CountryId;

                    CountryMetadata countries = CountryMetadata.getCountryInfo(CountryId);
                    if (countries != null) {
                        String ISO = countries.countryISOCode;
                        if (ISO != null) {
                            String ISOCOde = ISO.replaceAll("\\s", "");
                            String CountryIso = ISOCOde.toLowerCase();

                            int URL = getResources().getIdentifier(CountryIso, "drawable", getPackageName());
                            iv_country2.setImageResource(URL);
                        }
                    }

                }

            } else if (Countryposition.equalsIgnoreCase("2")) {
                if (tvCountry.getText().toString().equalsIgnoreCase(CountryName)) {
                    GlobalApplication.showAlert("You have already selected this country, please select another one.", globalvariables.ALERT, ProfiledetailsPassportinfoScreen.this);

                } else if (tvCountry1.getText().toString().equalsIgnoreCase(CountryName)) {
                    GlobalApplication.showAlert("You have already selected this country, please select another one.", globalvariables.ALERT, ProfiledetailsPassportinfoScreen.this);

                } else if (tvCountry2.getText().toString().equalsIgnoreCase(CountryName)) {
                    GlobalApplication.showAlert("You have already selected this country, please select another one.", globalvariables.ALERT, ProfiledetailsPassportinfoScreen.this);

                } else if (tvCountry3.getText().toString().equalsIgnoreCase(CountryName)) {
                    GlobalApplication.showAlert("You have already selected this country, please select another one.", globalvariables.ALERT, ProfiledetailsPassportinfoScreen.this);

                } else if (tvCountry4.getText().toString().equalsIgnoreCase(CountryName)) {
                    GlobalApplication.showAlert("You have already selected this country, please select another one.", globalvariables.ALERT, ProfiledetailsPassportinfoScreen.this);
                } else {
                    // Row 2 saves its id in Passportsecondcountryid and shows its flag in
                    // iv_country3, which follows the shifted numbering of the fields.
                    tvCountry2.setText(CountryName);
                    Passportsecondcountryid = CountryId;

                    CountryMetadata countries = CountryMetadata.getCountryInfo(CountryId);
                    if (countries != null) {
                        String ISO = countries.countryISOCode;
                        if (ISO != null) {
                            String ISOCOde = ISO.replaceAll("\\s", "");
                            String CountryIso = ISOCOde.toLowerCase();

                            int URL = getResources().getIdentifier(CountryIso, "drawable", getPackageName());
                            iv_country3.setImageResource(URL);
                        }
                    }

                }
            } else if (Countryposition.equalsIgnoreCase("3")) {
                if (tvCountry.getText().toString().equalsIgnoreCase(CountryName)) {
                    GlobalApplication.showAlert("You have already selected this country, please select another one.", globalvariables.ALERT, ProfiledetailsPassportinfoScreen.this);

                } else if (tvCountry1.getText().toString().equalsIgnoreCase(CountryName)) {
                    GlobalApplication.showAlert("You have already selected this country, please select another one.", globalvariables.ALERT, ProfiledetailsPassportinfoScreen.this);

                } else if (tvCountry2.getText().toString().equalsIgnoreCase(CountryName)) {
                    GlobalApplication.showAlert("You have already selected this country, please select another one.", globalvariables.ALERT, ProfiledetailsPassportinfoScreen.this);

                } else if (tvCountry3.getText().toString().equalsIgnoreCase(CountryName)) {
                    GlobalApplication.showAlert("You have already selected this country, please select another one.", globalvariables.ALERT, ProfiledetailsPassportinfoScreen.this);

                } else if (tvCountry4.getText().toString().equalsIgnoreCase(CountryName)) {
                    GlobalApplication.showAlert("You have already selected this country, please select another one.", globalvariables.ALERT, ProfiledetailsPassportinfoScreen.this);
                } else {
                    // Row 3 saves its id in Passportthirdcountryid and shows its flag in
                    // iv_country4.
                    tvCountry3.setText(CountryName);
                    Passportthirdcountryid = CountryId;
                    CountryMetadata countries = CountryMetadata.getCountryInfo(CountryId);
                    if (countries != null) {
                        String ISO = countries.countryISOCode;
                        if (ISO != null) {
                            String ISOCOde = ISO.replaceAll("\\s", "");
                            String CountryIso = ISOCOde.toLowerCase();

                            int URL = getResources().getIdentifier(CountryIso, "drawable", getPackageName());
                            iv_country4.setImageResource(URL);
                        }
                    }
                }
            } else if (Countryposition.equalsIgnoreCase("4")) {
                if (tvCountry.getText().toString().equalsIgnoreCase(CountryName)) {
                    GlobalApplication.showAlert("You have already selected this country, please select another one.", globalvariables.ALERT, ProfiledetailsPassportinfoScreen.this);

                } else if (tvCountry1.getText().toString().equalsIgnoreCase(CountryName)) {
                    GlobalApplication.showAlert("You have already selected this country, please select another one.", globalvariables.ALERT, ProfiledetailsPassportinfoScreen.this);

                } else if (tvCountry2.getText().toString().equalsIgnoreCase(CountryName)) {
                    GlobalApplication.showAlert("You have already selected this country, please select another one.", globalvariables.ALERT, ProfiledetailsPassportinfoScreen.this);

                } else if (tvCountry3.getText().toString().equalsIgnoreCase(CountryName)) {
                    GlobalApplication.showAlert("You have already selected this country, please select another one.", globalvariables.ALERT, ProfiledetailsPassportinfoScreen.this);

                } else if (tvCountry4.getText().toString().equalsIgnoreCase(CountryName)) {
                    GlobalApplication.showAlert("You have already selected this country, please select another one.", globalvariables.ALERT, ProfiledetailsPassportinfoScreen.this);
                } else {
                    // Row 4 saves its id in Passportfourthcountryid and shows its flag in
                    // iv_country5.
                    tvCountry4.setText(CountryName);
                    Passportfourthcountryid = CountryId;

                    CountryMetadata countries = CountryMetadata.getCountryInfo(CountryId);
                    if (countries != null) {
                        String ISO = countries.countryISOCode;
                        if (ISO != null) {
                            String ISOCOde = ISO.replaceAll("\\s", "");
                            String CountryIso = ISOCOde.toLowerCase();

                            int URL = getResources().getIdentifier(CountryIso, "drawable", getPackageName());
                            iv_country5.setImageResource(URL);
                        }
                    }
                }
            }
        }
    }

    /**
     * Resolves the starting flag of each of the five rows from its id, in the same way
     * onActivityResult does. A slot whose metadata lookup returns null, or whose ISO code is null,
     * keeps the image the layout gives it. This method has no fallback for regions without an ISO
     * code. onCreate calls it once, after the id fields are filled.
     */
    public void setupSelectedPassportInfo() {
        CountryMetadata countries = CountryMetadata.getCountryInfo(Passportzerocountryid);
        if (countries != null) {
            String ISO = countries.countryISOCode;
            if (ISO != null) {
                String ISOCOde = ISO.replaceAll("\\s", "");
                String CountryIso = ISOCOde.toLowerCase();
                int URL = getResources().getIdentifier(CountryIso, "drawable", getPackageName());
                iv_country1.setImageResource(URL);
            }
        }
        CountryMetadata countries1 = CountryMetadata.getCountryInfo(Passportfirstcountryid);
        if (countries1 != null) {
            String ISO = countries1.countryISOCode;
            if (ISO != null) {
                String ISOCOde = ISO.replaceAll("\\s", "");
                String CountryIso = ISOCOde.toLowerCase();
                int URL = getResources().getIdentifier(CountryIso, "drawable", getPackageName());
                iv_country2.setImageResource(URL);
            }
        }
        CountryMetadata countries2 = CountryMetadata.getCountryInfo(Passportsecondcountryid);
        if (countries2 != null) {
            String ISO = countries2.countryISOCode;
            if (ISO != null) {
                String ISOCOde = ISO.replaceAll("\\s", "");
                String CountryIso = ISOCOde.toLowerCase();
                int URL = getResources().getIdentifier(CountryIso, "drawable", getPackageName());
                iv_country3.setImageResource(URL);
            }
        }
        CountryMetadata countries3 = CountryMetadata.getCountryInfo(Passportthirdcountryid);
        if (countries3 != null) {
            String ISO = countries3.countryISOCode;
            if (ISO != null) {
                String ISOCOde = ISO.replaceAll("\\s", "");
                String CountryIso = ISOCOde.toLowerCase();
                int URL = getResources().getIdentifier(CountryIso, "drawable", getPackageName());
                iv_country4.setImageResource(URL);
            }
        }
        CountryMetadata countries4 = CountryMetadata.getCountryInfo(Passportfourthcountryid);
        if (countries4 != null) {
            String ISO = countries4.countryISOCode;
            if (ISO != null) {
                String ISOCOde = ISO.replaceAll("\\s", "");
                String CountryIso = ISOCOde.toLowerCase();
                int URL = getResources().getIdentifier(CountryIso, "drawable", getPackageName());
                iv_country5.setImageResource(URL);
            }
        }
    }

    /**
     * Posts a profile_update of type passport_details with the user id, the access token and the
     * country ids of the rows shown, comma-separated. A progress dialog stays up until either
     * callback hides it. On status "1" the screen opens SignupChooseExistingPhotoScreen and stays
     * in the back stack.
     */
    public void Passportservice() {
        // The progress dialog is shown before the request is queued, and both the success and
        // error callbacks hide it.
        GlobalApplication.ShowProgressDialog(ProfiledetailsPassportinfoScreen.this);
        StringRequest jsonReq = new StringRequest(Request.Method.POST,
                NewWebServicePost.BaseURL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // The dialog is hidden before the JSON is parsed, so a parse failure still clears
                // it.
                GlobalApplication.hideProgressDialog(ProfiledetailsPassportinfoScreen.this);
                try {
                    JSONObject jsonObject = new JSONObject(response.trim());

                    // Only the exact status "1", compared ignoring case, counts as success; any
                    // other status shows the server's message.
                    if (jsonObject.getString("status").equalsIgnoreCase("1")) {

                        Intent i = new Intent();
                        i.setClass(ProfiledetailsPassportinfoScreen.this, SignupChooseExistingPhotoScreen.class);
                        startActivity(i);

                    } else {
                        GlobalApplication.showAlert(jsonObject.getString("message"), globalvariables.ALERT, ProfiledetailsPassportinfoScreen.this);

                    }
                } catch (JSONException e) {

                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d(GlobalApplication.TAG, "Error: " + error.getMessage());
                // Failures close the progress dialog and are logged; no alert is shown for them.
                GlobalApplication.hideProgressDialog(ProfiledetailsPassportinfoScreen.this);
                NetworkResponse response = error.networkResponse;
                if (response != null && response.data != null) {
                    int status = response.statusCode;
                }
            }
        }) {
            // As in PrivacySettingService, the user id and token are captured when the request
            // object is built.
            String defaultuserid = sharedprefStorage.loadPreferences(Constant.DEFAULTUSER_ID);
            String accesstoken = sharedprefStorage.loadPreferences(Constant.ACCESS_TOKEN);

            @Override
            protected Map<String, String> getParams() {

                Map<String, String> params = new HashMap<>();
                params.put("request", "profile_update");
                params.put("profile_type", "passport_details");
                params.put("user_id", defaultuserid);
                params.put("access_token", accesstoken);
                // The two arrays are parallel, so index i is the same row in both, and the ids are
                // sent in row order, not in the order they were picked.
                String[] ids = {Passportzerocountryid, Passportfirstcountryid, Passportsecondcountryid, Passportthirdcountryid, Passportfourthcountryid};
                View[] rows = {rl_countryfirst, rl_countrysecondname, rl_countryname3, rl_countryname4, rl_countryname5};
                StringBuilder passportData = new StringBuilder();
                for (int i = 0; i < ids.length; i++) {
                    // A row is sent only when it is visible and has a non-empty id. Example: row 0
                    // has id "12", row 1 is visible with an empty id, row 2 is hidden and row 3
                    // has id "40", so passport_data becomes "12,40".
                    if (rows[i].getVisibility() == View.VISIBLE && ids[i] != null && !ids[i].isEmpty()) {
                        // A comma is added only before the second and later ids, so the list never
                        // starts or ends with a comma. When no row qualifies, passport_data is
                        // sent as an empty value.
                        if (passportData.length() > 0) {
                            passportData.append(",");
                        }
                        passportData.append(ids[i]);
                    }
                }
                params.put("passport_data", passportData.toString());
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("Content-Type", "application/x-www-form-urlencoded");
                return params;
            }
        };
        // The request goes onto the shared application queue with the tag "json_req", the same tag
        // that PrivacySettingService uses.
        GlobalApplication.getInstance().addToRequestQueue(jsonReq,
                "json_req");
    }
}
