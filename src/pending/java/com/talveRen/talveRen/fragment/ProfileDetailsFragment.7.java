package com.talveRen.talveRen.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.easyandroidanimations.library.FoldLayout;
import com.easyandroidanimations.library.UnfoldAnimation;
import com.talveRen.talveRen.R;
import com.talveRen.talveRen.activity.PolicyScreen;
import com.talveRen.talveRen.activity.SignupCountryScreen;
import com.talveRen.talveRen.utilities.Constant;
import com.talveRen.talveRen.utilities.SharedprefStorage;
import java.util.Objects;
import networkCall.OnServiceResult;
import networkCall.VolleyServiceType;

/**
 * Profile detail screen with collapsible sections (ethnic background, team, agent, physical
 * attributes, address). Each section has a summary row and an expanded container that is
 * re-inflated every time it opens. It also receives network results through OnServiceResult.
 */
public class ProfileDetailsFragment extends Fragment implements View.OnClickListener, OnServiceResult {

    Typeface custom_font1;
    private Context mcontext;
    SharedprefStorage sharedprefStorage;
    private String UserNickName = "";

    private RelativeLayout rl_mainetenic, rl_etenic;
    private TextView tv_ethenic, tv_nationality;
    private RadioGroup rg_ethnic;
    private RadioButton rb_african;
    private RadioButton rb_asian;
    private RadioButton rb_european;
    private RadioButton rb_latin;
    private RadioButton rb_middle_eastern;
    private RadioButton rb_north_american;
    private RadioButton rb_south_american;
    private EditText et_nationality;
    int pos;

    private boolean EthenicBackgroundVisibility = false;

    private String EthenicBackgroundCountryId = "";
    private String EthenicBackgroundnationalityName = "";

    // Team layout
    RelativeLayout rl_teamsetting, rl_teamedit, rl_teameditandsave;
    TextWatcher teamtextWatcher;
    ImageView iv_teamno, iv_teamyes, iv_teameditsave;
    boolean Teamyesselected = false;
    int Teambuttonselected = 0;
    EditText et_teamwebsite, et_teamname, et_club, et_city;
    TextView tv_team, tv_no, tv_yes, tv_help;
    boolean TeamVisibility = false;
    String Teamname = "", TeamClubName = "", TeamCity = "", Teamwebsite = "";
    private RelativeLayout rl_mainplayerteam, rl_playerteam, rl_address, rl_mainaddress;

    boolean AgentVisibility = false;
    private RelativeLayout rl_mainplayeragent, rl_playeragent;

    boolean PhysicalattrVisibility = false;
    private RelativeLayout rl_mainphysicalattr, rl_physicalattr;

    boolean AddressVisibility = false;

    int selectedethenicpos, Whichsettingbuttonselected = 0;

    private boolean isEthenicBackgroundOpened = false;
    private boolean isTeamOpened = false;

    /*Ethenic Background Start*/
    public void Ethenicbackground() {
        // Records that this section has been opened at least once.
        isEthenicBackgroundOpened = true;
        rl_etenic.setVisibility(View.GONE);
        rl_mainetenic.setVisibility(View.VISIBLE);
        // Opening one section collapses every other open section back to its summary row. Its
        // expanded container is emptied so stale inflated views and their listeners are dropped. A
        // section whose visibility flag is false keeps its summary row hidden as well.
        if (PhysicalattrVisibility) {
            rl_physicalattr.setVisibility(View.VISIBLE);
            rl_mainphysicalattr.removeAllViews();
            rl_mainphysicalattr.setVisibility(View.GONE);
        } else {
            rl_physicalattr.setVisibility(View.GONE);
        }
        if (TeamVisibility) {
            rl_playerteam.setVisibility(View.VISIBLE);
            rl_mainplayerteam.removeAllViews();
            rl_mainplayerteam.setVisibility(View.GONE);
        } else {
            rl_playerteam.setVisibility(View.GONE);
        }
        if (AgentVisibility) {
            rl_playeragent.setVisibility(View.VISIBLE);
            rl_mainplayeragent.removeAllViews();
            rl_mainplayeragent.setVisibility(View.GONE);
        } else {
            rl_playeragent.setVisibility(View.GONE);
        }
        if (AddressVisibility) {
            rl_address.setVisibility(View.VISIBLE);
            rl_mainaddress.removeAllViews();
            rl_mainaddress.setVisibility(View.GONE);
        } else {
            rl_address.setVisibility(View.GONE);
        }
        // Inflated with attachToRoot false so the view can be placed explicitly at index 0 of
        // rl_mainetenic, ahead of any other children.
        final View etenicview = LayoutInflater.from(mcontext).inflate(R.layout.profile_ethenicbackground, rl_mainetenic, false);
        rl_mainetenic.removeView(etenicview);
        rl_mainetenic.addView(etenicview, 0);

        rg_ethnic = etenicview.findViewById(R.id.rg_ethnic);
        tv_ethenic = etenicview.findViewById(R.id.tv_ethenic);
        tv_nationality = etenicview.findViewById(R.id.tv_nationality);
        et_nationality = etenicview.findViewById(R.id.et_nationality);
        rb_african = etenicview.findViewById(R.id.rb_african);
        rb_asian = etenicview.findViewById(R.id.rb_asian);
        rb_european = etenicview.findViewById(R.id.rb_european);
        rb_latin = etenicview.findViewById(R.id.rb_latin);
        rb_middle_eastern = etenicview.findViewById(R.id.rb_middle_eastern);
        rb_north_american = etenicview.findViewById(R.id.rb_north_american);
        rb_south_american = etenicview.findViewById(R.id.rb_south_american);
        final RelativeLayout rl_editandsave = etenicview.findViewById(R.id.rl_editandsave);
        RelativeLayout iv_etenicbackgroundeditsave = etenicview.findViewById(R.id.iv_etenicbackgroundeditsave);
        RelativeLayout rl_ethenicbackgroundsetting = etenicview.findViewById(R.id.rl_ethenicbackgroundsetting);
        RelativeLayout rlTopEthenic = etenicview.findViewById(R.id.rlTopEthenic);
        RelativeLayout rl_ethenicedit = etenicview.findViewById(R.id.rl_ethenicedit);
        RelativeLayout li_top = etenicview.findViewById(R.id.li_top);

        tv_ethenic.setTypeface(custom_font1);
        tv_nationality.setTypeface(custom_font1);
        // Not focusable, so a tap raises the click listener that opens the country picker instead
        // of the keyboard.
        et_nationality.setFocusable(false);
        et_nationality.setClickable(true);
        rb_asian.setTypeface(custom_font1);
        rb_african.setTypeface(custom_font1);
        rb_european.setTypeface(custom_font1);
        rb_latin.setTypeface(custom_font1);
        rb_middle_eastern.setTypeface(custom_font1);
        rb_north_american.setTypeface(custom_font1);
        rb_south_american.setTypeface(custom_font1);
        rl_editandsave.setVisibility(View.GONE);
        String defaultUsername = sharedprefStorage.loadPreferences(Constant.DEFAULTUSER_NICKNAME);
        // Editing is allowed only when the shown profile's nickname matches the stored default
        // nickname, ignoring case. Every other profile gets a read-only section with the edit/save
        // button hidden.
        if (UserNickName.equalsIgnoreCase(defaultUsername)) {
            iv_etenicbackgroundeditsave.setVisibility(View.VISIBLE);
            rb_asian.setFocusable(true);
            rb_asian.setClickable(true);
            rb_south_american.setFocusable(true);
            rb_south_american.setClickable(true);
            rb_north_american.setFocusable(true);
            rb_north_american.setClickable(true);
            rb_middle_eastern.setFocusable(true);
            rb_middle_eastern.setClickable(true);
            rb_latin.setFocusable(true);
            rb_latin.setClickable(true);
            rb_african.setFocusable(true);
            rb_african.setClickable(true);
            rb_european.setFocusable(true);
            rb_european.setClickable(true);
            et_nationality.setFocusable(true);
            et_nationality.setClickable(true);
            et_nationality.setEnabled(true);
            et_nationality.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(mcontext, SignupCountryScreen.class);
                    i.putExtra("COUNTRYNAME", "ETHENICBACKGROUND");
                    // Started from the host activity, not the fragment, so the result with request
                    // code 871 is delivered to the activity's onActivityResult.
                    Objects.requireNonNull(getActivity()).startActivityForResult(i, 871);
                }
            });
        } else {
            iv_etenicbackgroundeditsave.setVisibility(View.GONE);
            rb_asian.setFocusable(false);
            rb_asian.setClickable(false);
            rb_south_american.setFocusable(false);
            rb_south_american.setClickable(false);
            rb_north_american.setFocusable(false);
            rb_north_american.setClickable(false);
            rb_middle_eastern.setFocusable(false);
            rb_middle_eastern.setClickable(false);
            rb_latin.setFocusable(false);
            rb_latin.setClickable(false);
            rb_african.setFocusable(false);
            rb_african.setClickable(false);
            rb_european.setFocusable(false);
            rb_european.setClickable(false);
            et_nationality.setFocusable(false);
            et_nationality.setClickable(false);
            et_nationality.setEnabled(false);
        }

        li_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rl_editandsave.setVisibility(View.GONE);
            }
        });

        // Tapping the section body dismisses an open edit/save menu; it has no effect when the
        // menu is already gone.
        rlTopEthenic.setOnClickListener(v -> {
            if (rl_editandsave.getVisibility() == View.VISIBLE) {
                rl_editandsave.setVisibility(View.GONE);
            }
        });
        iv_etenicbackgroundeditsave.setOnClickListener(v -> {
            rl_editandsave.setVisibility(View.VISIBLE);
        });

        rl_ethenicbackgroundsetting.setOnClickListener(v -> {
            // Tells Privacypopup which section's privacy setting is being changed; 1 is ethnic
            // background.
            Whichsettingbuttonselected = 1;
            rl_editandsave.setVisibility(View.GONE);
            Privacypopup();
        });

        // The keyboard is hidden before the edit request so it does not stay over the collapsed
        // menu.
        rl_ethenicedit.setOnClickListener(v -> {
            rl_editandsave.setVisibility(View.GONE);
            keyBoardHide();
            initNetworkCall(VolleyServiceType.EthnicInfoEdit);
        });

        // The saved id maps "1".."6" to the first six buttons. Any other value, including an empty
        // id, falls through to South American with code 7, so one button is always checked.
        if (EthenicBackgroundCountryId.equalsIgnoreCase("1")) {
            rb_african.setChecked(true);
            selectedethenicpos = 1;
        } else if (EthenicBackgroundCountryId.equalsIgnoreCase("2")) {
            rb_asian.setChecked(true);
            selectedethenicpos = 2;
        } else if (EthenicBackgroundCountryId.equalsIgnoreCase("3")) {
            rb_european.setChecked(true);
            selectedethenicpos = 3;
        } else if (EthenicBackgroundCountryId.equalsIgnoreCase("4")) {
            rb_latin.setChecked(true);
            selectedethenicpos = 4;
        } else if (EthenicBackgroundCountryId.equalsIgnoreCase("5")) {
            rb_middle_eastern.setChecked(true);
            selectedethenicpos = 5;
        } else if (EthenicBackgroundCountryId.equalsIgnoreCase("6")) {
            rb_north_american.setChecked(true);
            selectedethenicpos = 6;
        } else {
            rb_south_american.setChecked(true);
            selectedethenicpos = 7;
        }

        et_nationality.setText(EthenicBackgroundnationalityName);

        rg_ethnic.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The index is 0-based among rg_ethnic's direct children, so adding 1 gives the
                // same 1..7 code used when restoring the saved value. For example, the third child
                // (index 2) gives 3, European. This holds only while the buttons are direct
                // children in African..South American order. A button outside the group gives -1,
                // so the code becomes 0.
                pos = rg_ethnic.indexOfChild(etenicview.findViewById(checkedId));
                selectedethenicpos = pos + 1;
            }
        });

    }
    /*Ethenic Background End*/


    /*team start*/
    public void Team() {
        // Records that the team section has been opened at least once.
        isTeamOpened = true;
        rl_playerteam.setVisibility(View.GONE);
        rl_mainplayerteam.setVisibility(View.VISIBLE);
        if (EthenicBackgroundVisibility) {
            rl_etenic.setVisibility(View.VISIBLE);
            rl_mainetenic.removeAllViews();
            rl_mainetenic.setVisibility(View.GONE);
        } else {
            rl_etenic.setVisibility(View.GONE);
        }
        if (PhysicalattrVisibility) {
            rl_physicalattr.setVisibility(View.VISIBLE);
            rl_mainphysicalattr.removeAllViews();
            rl_mainphysicalattr.setVisibility(View.GONE);
        } else {
            rl_physicalattr.setVisibility(View.GONE);
        }
        if (AgentVisibility) {
            rl_playeragent.setVisibility(View.VISIBLE);
            rl_mainplayeragent.removeAllViews();
            rl_mainplayeragent.setVisibility(View.GONE);
        } else {
            rl_playeragent.setVisibility(View.GONE);
        }
        if (AddressVisibility) {
            rl_address.setVisibility(View.VISIBLE);
            rl_mainaddress.removeAllViews();
            rl_mainaddress.setVisibility(View.GONE);
        } else {
            rl_address.setVisibility(View.GONE);
        }

        View view = LayoutInflater.from(mcontext).inflate(R.layout.profile_team, rl_mainplayerteam, false);
        // Cleared first so repeated opens never stack more than one team layout in the container.
        rl_mainplayerteam.removeAllViews();
        rl_mainplayerteam.addView(view, 0);
        tv_team = view.findViewById(R.id.tv_team);
        tv_no = view.findViewById(R.id.tv_no);
        tv_yes = view.findViewById(R.id.tv_yes);
        tv_help = view.findViewById(R.id.tv_help);
        et_teamname = view.findViewById(R.id.et_teamname);
        et_club = view.findViewById(R.id.et_club);
        et_city = view.findViewById(R.id.et_city);
        et_teamwebsite = view.findViewById(R.id.et_website);
        iv_teamno = view.findViewById(R.id.iv_no);
        iv_teamyes = view.findViewById(R.id.iv_yes);
        rl_teamsetting = view.findViewById(R.id.rl_teamsetting);
        rl_teameditandsave = view.findViewById(R.id.rl_teameditandsave);
        RelativeLayout rlMainTeam = view.findViewById(R.id.rlMainTeam);
        RelativeLayout iv_teameditsave = view.findViewById(R.id.iv_teameditsave);
        rl_teamedit = view.findViewById(R.id.rl_teamedit);
        RelativeLayout rl_top = view.findViewById(R.id.rl_top);
        String defaultUsername = sharedprefStorage.loadPreferences(Constant.DEFAULTUSER_NICKNAME);
        if (UserNickName.equalsIgnoreCase(defaultUsername)) {
            iv_teameditsave.setVisibility(View.VISIBLE);
            iv_teamno.setEnabled(true);
            iv_teamyes.setEnabled(true);
            et_teamname.setEnabled(true);
            et_teamname.setFocusable(true);
            et_club.setEnabled(true);
            et_club.setFocusable(true);
            et_city.setEnabled(true);
            et_city.setFocusable(true);
            et_teamwebsite.setEnabled(true);
            et_teamwebsite.setFocusable(true);
        } else {
            iv_teameditsave.setVisibility(View.GONE);
            iv_teamno.setEnabled(false);
            iv_teamyes.setEnabled(false);
            et_teamname.setEnabled(false);
            et_teamname.setFocusable(false);
            et_club.setEnabled(false);
            et_club.setFocusable(false);
            et_city.setEnabled(false);
            et_city.setFocusable(false);
            // For read-only viewers the website field stays clickable so it can open the link; its
            // listener is replaced further down.
            et_teamwebsite.setOnClickListener(this);
        }
        // INVISIBLE rather than GONE, so the menu keeps its measured size before the unfold
        // animation reveals it.
        rl_teameditandsave.setVisibility(View.INVISIBLE);
        rl_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rl_teameditandsave.setVisibility(View.GONE);
                handleEditTextViewMargin(false, et_teamname);
            }
        });

        rlMainTeam.setOnClickListener(v -> {
            if (rl_teameditandsave.getVisibility() == View.VISIBLE) {
                rl_teameditandsave.setVisibility(View.GONE);
                handleEditTextViewMargin(false, et_teamname);
            }
        });

        iv_teameditsave.setOnClickListener(v -> {
            // 0x1A alpha is 26/255, about 10% black, dimming the section while the menu is open.
            rl_mainplayerteam.setBackgroundColor(Color.parseColor("#1A000000"));
            handleEditTextViewMargin(true, et_teamname);
            // One vertical fold over 400 ms unrolls the menu from the top.
            UnfoldAnimation unfoldAnimation = new UnfoldAnimation(rl_teameditandsave);
            unfoldAnimation.setNumOfFolds(1)
                    .setDuration(400)
                    .setOrientation(FoldLayout.Orientation.VERTICAL)
                    .animate();
        });

        rl_teamsetting.setOnClickListener(v -> {
            // Privacy setting code 3 identifies the team section.
            Whichsettingbuttonselected = 3;
            rl_teameditandsave.setVisibility(View.GONE);
            handleEditTextViewMargin(false, et_teamname);
            Privacypopup();
        });

        rl_teamedit.setOnClickListener(this);
        // An empty saved team name is shown as "No": the No radio is filled and the team fields
        // are disabled. Any non-empty name shows "Yes" with the saved values filled in.
        if (Teamname.equalsIgnoreCase("")) {
            iv_teamyes.setImageResource(R.drawable.ic_radio);
            iv_teamno.setImageResource(R.drawable.ic_radio_ro);
            disableTeamsYesField();
        } else {
            iv_teamyes.setImageResource(R.drawable.ic_radio_ro);
            iv_teamno.setImageResource(R.drawable.ic_radio);
            et_teamname.setText(Teamname);
            et_city.setText(TeamCity);
            et_club.setText(TeamClubName);
            et_teamwebsite.setText(Teamwebsite);
        }
        // Only a viewer of someone else's profile opens the website, and only when the field has
        // text. The URL is passed as entered to PolicyScreen.
        et_teamwebsite.setOnClickListener(v -> {
            if (!UserNickName.equalsIgnoreCase(defaultUsername)) {
                Intent intent = new Intent();
                if (et_teamwebsite != null && et_teamwebsite.getText().toString().length() > 0) {
                    intent.setClass(mcontext, PolicyScreen.class);
                    intent.putExtra("OTHER", "Profile");
                    intent.putExtra("WebUrl", et_teamwebsite.getText().toString());
                    startActivity(intent);
                }
            }
        });

        // A read-only viewer can tap a non-empty website to open it, but it never takes focus. An
        // empty website is disabled so it cannot be tapped.
        if (!UserNickName.equalsIgnoreCase(defaultUsername)) {
            if (et_teamwebsite != null) {
                if (et_teamwebsite.getText().toString().length() > 0) {
                    et_teamwebsite.setEnabled(true);
                    et_teamwebsite.setFocusable(false);
                    et_teamwebsite.setClickable(true);
                } else {
                    et_teamwebsite.setEnabled(false);
                    et_teamwebsite.setFocusable(false);
                }
            }
        }
        // Teambuttonselected is 0 for "Yes" (a team name is present) and 1 for "No". Here it is
        // derived from the filled-in name, not from the radio images.
        if (et_teamname.getText().toString().length() > 0) {
            Teambuttonselected = 0;

        } else {
            Teambuttonselected = 1;
        }
        iv_teamno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Choosing "No" clears the yes flag and disables the team fields through
                // disableTeamsYesField.
                Teambuttonselected = 1;
                iv_teamyes.setImageResource(R.drawable.ic_radio);
                iv_teamno.setImageResource(R.drawable.ic_radio_ro);
                Teamyesselected = false;
                disableTeamsYesField();
            }
        });
        iv_teamyes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Choosing "Yes" re-enables all four team fields so they can be filled in.
                Teambuttonselected = 0;
                Teamyesselected = true;
                et_club.setEnabled(true);
                et_teamname.setEnabled(true);
                et_teamwebsite.setEnabled(true);
                et_city.setEnabled(true);

                iv_teamyes.setImageResource(R.drawable.ic_radio_ro);
                iv_teamno.setImageResource(R.drawable.ic_radio);

                teamtextWatcher = new TextWatcher() {
                    public void afterTextChanged(Editable s) {
                    }

                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }


                };
                // The same watcher instance is attached to all four fields. Each tap on "Yes"
                // creates and adds another one without removing the earlier ones.
                et_city.addTextChangedListener(teamtextWatcher);
                et_club.addTextChangedListener(teamtextWatcher);
                et_teamwebsite.addTextChangedListener(teamtextWatcher);
                et_teamname.addTextChangedListener(teamtextWatcher);
            }
        });

    }
    /*Team End*/
}
