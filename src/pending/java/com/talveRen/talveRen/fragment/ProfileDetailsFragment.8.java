package com.talveRen.talveRen.fragment;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.easyandroidanimations.library.FoldLayout;
import com.easyandroidanimations.library.UnfoldAnimation;
import com.talveRen.talveRen.R;
import com.talveRen.talveRen.activity.PolicyScreen;
import com.talveRen.talveRen.utilities.Constant;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.talveRen.talveRen.utilities.SharedprefStorage;
import com.talveRen.talveRen.utilities.Utils;
import networkCall.OnServiceResult;
import networkCall.VolleyServiceType;

/**
 * Profile details screen whose sections (ethnic background, team, physical attributes, address,
 * agent) expand inline. Fields are editable only when the profile being shown belongs to the
 * stored default user.
 */
public class ProfileDetailsFragment extends Fragment implements View.OnClickListener, OnServiceResult {
    private GlobalApplication globalvariables;
    private Context mcontext;
    EditText et_agentname, et_agentagency, et_agentemail, et_agentwebsite;
    ImageView iv_agenteditsave, iv_agentyes, iv_agentno;
    RelativeLayout rl_agentedit, rl_agenteditandsave, rl_agentsetting;
    private RelativeLayout rl_etenic, rl_playerteam, rl_physicalattr, rl_playeragent,
            rl_mainetenic, rl_mainplayerteam, rl_mainphysicalattr, rl_address, rl_mainaddress, rl_mainplayeragent;

    private boolean isAgentOpened = false;

    EditText et_club, et_teamname, et_teamwebsite, et_city;
    TextView tv_agent, tv_agentno, tv_no;
    int Whichsettingbuttonselected = 0;
    private String UserNickName = "";
    private boolean EthenicBackgroundVisibility = false;
    boolean TeamVisibility = false;
    String Agentagencyname = "", AgentEmail = "", AgentName = "", Agentwebsite = "";
    int Agentbuttoselected = 1;
    boolean Agentyesselected = false;
    boolean PhysicalattrVisibility = false;
    boolean AddressVisibility = false;
    TextWatcher teamtextWatcher, AgenttextWatcher;
    SharedprefStorage sharedprefStorage;


    /**
     * Locks the team fields and empties them. The watcher is detached before the text is cleared,
     * so clearing does not reach it.
     */
    private void disableTeamsYesField() {
        et_club.setEnabled(false);
        et_teamname.setEnabled(false);
        et_teamwebsite.setEnabled(false);
        et_city.setEnabled(false);

        // Detaching must come before setText(""), otherwise each clear would call the watcher.
        et_city.removeTextChangedListener(teamtextWatcher);
        et_club.removeTextChangedListener(teamtextWatcher);
        et_teamwebsite.removeTextChangedListener(teamtextWatcher);
        et_teamname.removeTextChangedListener(teamtextWatcher);


        et_club.setText("");
        et_teamname.setText("");
        et_teamwebsite.setText("");
        et_city.setText("");

    }


    /**
     * Opens the agent section and collapses the others. A section whose visibility flag is set
     * gets its header back and its expanded content removed. A section whose flag is clear has its
     * header hidden.
     */
    public void Agent() {

        isAgentOpened = true;
        rl_playeragent.setVisibility(View.GONE);
        rl_mainplayeragent.setVisibility(View.VISIBLE);
        if (EthenicBackgroundVisibility) {
            rl_etenic.setVisibility(View.VISIBLE);
            // removeAllViews drops the inflated content, so reopening that section inflates fresh
            // views.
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
        if (TeamVisibility) {
            rl_playerteam.setVisibility(View.VISIBLE);
            rl_mainplayerteam.removeAllViews();
            rl_mainplayerteam.setVisibility(View.GONE);

        } else {
            rl_playerteam.setVisibility(View.GONE);
        }
        if (AddressVisibility) {
            rl_address.setVisibility(View.VISIBLE);
            rl_mainaddress.removeAllViews();
            rl_mainaddress.setVisibility(View.GONE);

        } else {
            rl_address.setVisibility(View.GONE);
        }
        // Inflating with the parent but attachToRoot false gives the correct layout params without
        // adding the view yet.
        View view = LayoutInflater.from(mcontext).inflate(R.layout.profile_agent, rl_mainplayeragent, false);
        tv_agent = view.findViewById(R.id.tv_agent);
        tv_agentno = view.findViewById(R.id.tv_no);

        et_agentname = view.findViewById(R.id.et_agentname);
        et_agentagency = view.findViewById(R.id.et_agency);
        et_agentemail = view.findViewById(R.id.et_email);
        et_agentwebsite = view.findViewById(R.id.et_website);



        RelativeLayout rlAgent_yes = view.findViewById(R.id.rlAgent_yes);
        iv_agentyes = view.findViewById(R.id.iv_yes);
        iv_agentno = view.findViewById(R.id.iv_no);
        RelativeLayout rlAgentEditSave = view.findViewById(R.id.iv_agenteditsave);
        rl_agenteditandsave = view.findViewById(R.id.rl_agenteditandsave);
        rl_agentedit = view.findViewById(R.id.rl_agentedit);
        rl_agentsetting = view.findViewById(R.id.rl_agentsetting);

        RelativeLayout rlMainAgent = view.findViewById(R.id.rlMainAgent);

        // The panel is inflated without attaching it, so it must be added here by hand. Removing
        // it first keeps addView from failing when the view already has a parent. Index 0 puts it
        // below any later children.
        rl_mainplayeragent.removeView(view);
        rl_mainplayeragent.addView(view, 0);

        // INVISIBLE rather than GONE keeps the menu's space in the layout, so opening it does not
        // shift the panel.
        rl_agenteditandsave.setVisibility(View.INVISIBLE);
        String userID = sharedprefStorage.loadPreferences(Constant.DEFAULTUSER_NICKNAME);
        // Ownership rule: edit controls are enabled only when the shown nickname matches the
        // stored default nickname, ignoring case. Anyone else gets a read-only panel.
        if (UserNickName.equalsIgnoreCase(userID)) {
            rlAgentEditSave.setVisibility(View.VISIBLE);
            iv_agentno.setEnabled(true);
            iv_agentyes.setEnabled(true);

            et_agentname.setEnabled(true);
            et_agentname.setFocusable(true);

            et_agentagency.setEnabled(true);
            et_agentagency.setFocusable(true);

            et_agentemail.setEnabled(true);
            et_agentemail.setFocusable(true);

            et_agentwebsite.setEnabled(true);
            et_agentwebsite.setFocusable(true);
        } else {
            rlAgentEditSave.setVisibility(View.GONE);
            iv_agentno.setEnabled(false);
            iv_agentyes.setEnabled(false);

            et_agentname.setEnabled(false);
            et_agentname.setFocusable(false);

            et_agentagency.setEnabled(false);
            et_agentagency.setFocusable(false);

            et_agentemail.setEnabled(false);
            et_agentemail.setFocusable(false);

            // In read-only mode the website field is not disabled here. The block further down
            // decides whether it stays clickable, so a viewer can still open a non-empty link.
            et_agentwebsite.setOnClickListener(this);
        }
        // Shows the edit/settings menu with a one-fold unfold animation lasting 400 ms. It also
        // adjusts the name field's margin so the menu has room.
        rlAgentEditSave.setOnClickListener(view12 -> {

            rl_agenteditandsave.setVisibility(View.VISIBLE);
           handleEditTextViewMargin(true, et_agentname);
            new UnfoldAnimation(rl_agenteditandsave).setNumOfFolds(1)
                    .setDuration(400)
                    .setOrientation(FoldLayout.Orientation.VERTICAL)
                    .animate();

        });

        // Tapping anywhere on the panel closes an open menu and restores the name field's margin.
        rlMainAgent.setOnClickListener(view1 -> {
            if (rl_agenteditandsave.getVisibility() == View.VISIBLE) {
                rl_agenteditandsave.setVisibility(View.GONE);
                handleEditTextViewMargin(false, et_agentname);
            }
        });

        rl_agentsetting.setOnClickListener(view14 -> {
            // 4 marks the agent section as the source of the privacy popup.
            Whichsettingbuttonselected = 4;
            rl_agenteditandsave.setVisibility(View.INVISIBLE);
            handleEditTextViewMargin(false, et_agentname);
            Privacypopup();
        });
        rl_agentedit.setOnClickListener(view13 -> {

            rl_agenteditandsave.setVisibility(View.INVISIBLE);
            handleEditTextViewMargin(false, et_agentname);
            // Checks run in order and only the first failure is shown. Name and agency must be
            // non-empty and pass both word checks. The email must validate, and the website is
            // checked only when it is non-empty.
            if (Agentbuttoselected == 0) {
                boolean isValidwebsite;
                // This is computed even when the website is empty, but the result is only used
                // when the length is above 0. An empty website therefore never blocks saving.
                isValidwebsite = GlobalApplication.validateWebsite(et_agentwebsite.getText().toString());
                if (et_agentname.getText().toString().equalsIgnoreCase("")) {
                    // 17 is the value of Gravity.CENTER, so these toasts share the placement of
                    // the Gravity.CENTER calls.
                    globalvariables.Toast(mcontext, "Please enter agent name!.", 17);
                } else if (!Utils.isValidEnglishWord(et_agentname.getText().toString())) {
                    globalvariables.Toast(mcontext, "Please enter valid agent name!.", Gravity.CENTER);
                }else if (!isValidWord(et_agentname.getText().toString())) {
                    globalvariables.Toast(mcontext, "Please enter valid agent name!.", Gravity.CENTER);
                } else if (et_agentagency.getText().toString().equalsIgnoreCase("")) {
                    globalvariables.Toast(mcontext, "Please enter agency name!.", 17);
                } else if (!Utils.isValidEnglishWord(et_agentagency.getText().toString())) {
                    globalvariables.Toast(mcontext, "Please enter valid agency name!.", Gravity.CENTER);
                }else if (!isValidWord(et_agentagency.getText().toString())) {
                    globalvariables.Toast(mcontext, "Please enter valid agency name!.", Gravity.CENTER);
                } else if (!validateEmail(et_agentemail.getText().toString())) {
                    globalvariables.Toast(mcontext, "Please enter valid email!.", 17);
                } else

                if (et_agentwebsite.getText().length() > 0) {
                    if (!isValidwebsite) {
                        globalvariables.Toast(mcontext, "Please enter valid website!.", 17);
                    } else {
                        initNetworkCall(VolleyServiceType.AgentInfoEdit);
                        keyBoardHide();
                    }
                } else {

                    initNetworkCall(VolleyServiceType.AgentInfoEdit);
                    keyBoardHide();
                }
            }
        });

        // An empty stored agent name selects the "no" radio and clears and locks the fields. A
        // non-empty name selects "yes" and fills in the stored values.
        if (AgentName.equalsIgnoreCase("")) {
            iv_agentyes.setImageResource(R.drawable.ic_radio);
            iv_agentno.setImageResource(R.drawable.ic_radio_ro);
            disableAgentField();

        } else {
            iv_agentyes.setImageResource(R.drawable.ic_radio_ro);
            iv_agentno.setImageResource(R.drawable.ic_radio);

            et_agentname.setText(AgentName);
            et_agentagency.setText(Agentagencyname);
            et_agentemail.setText(AgentEmail);
            et_agentwebsite.setText(Agentwebsite);
        }

        // A tap does nothing while the field is empty. Otherwise it opens the text as a URL in
        // PolicyScreen.
        et_agentwebsite.setOnClickListener(view15 -> {

            Intent intent = new Intent();

            if (et_agentwebsite != null) {
                if (et_agentwebsite.getText().toString().length() > 0) {
                    intent.setClass(mcontext, PolicyScreen.class);
                    intent.putExtra("OTHER", "Profile");
                    intent.putExtra("WebUrl", et_agentwebsite.getText().toString());
                    startActivity(intent);

                }
            }
        });
        // For a viewer, a non-empty website stays enabled and clickable but not focusable, so a
        // tap opens the link and does not start editing. An empty website is fully disabled.
        if (!UserNickName.equalsIgnoreCase(userID)) {
            if (et_agentwebsite != null) {
                if (et_agentwebsite.getText().toString().length() > 0) {
                    et_agentwebsite.setEnabled(true);
                    et_agentwebsite.setFocusable(false);
                    et_agentwebsite.setClickable(true);

                } else {
                    et_agentwebsite.setEnabled(false);
                    et_agentwebsite.setFocusable(false);

                }
            }

        }
        // Agentbuttoselected follows the loaded agent name: 0 means "has agent" (yes) and 1 means
        // "no agent". Saving is only attempted while it is 0.
        if (et_agentname.getText().toString().length() > 0) {
            Agentbuttoselected = 0;
        } else {
            Agentbuttoselected = 1;
        }

        AgenttextWatcher = new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }
        };

        et_agentemail.addTextChangedListener(AgenttextWatcher);
        et_agentagency.addTextChangedListener(AgenttextWatcher);
        et_agentwebsite.addTextChangedListener(AgenttextWatcher);
        et_agentname.addTextChangedListener(AgenttextWatcher);
        // Choosing "yes" unlocks the four fields and sets Agentbuttoselected to 0, which allows
        // saving.
        rlAgent_yes.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                Agentyesselected = true;
                et_agentemail.setEnabled(true);
                et_agentagency.setEnabled(true);
                et_agentwebsite.setEnabled(true);
                et_agentname.setEnabled(true);

                Agentbuttoselected = 0;
                iv_agentyes.setImageResource(R.drawable.ic_radio_ro);
                iv_agentno.setImageResource(R.drawable.ic_radio);

                AgenttextWatcher = new TextWatcher() {

                    @Override
                    public void afterTextChanged(Editable s) {


                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start,
                                                  int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before,
                                              int count) {
                    }
                };

                et_agentemail.addTextChangedListener(AgenttextWatcher);
                et_agentagency.addTextChangedListener(AgenttextWatcher);
                et_agentwebsite.addTextChangedListener(AgenttextWatcher);
                et_agentname.addTextChangedListener(AgenttextWatcher);


            }
        });

        // Choosing "no" sets Agentbuttoselected to 1, so the save handler does nothing. It also
        // clears and locks the fields.
        iv_agentno.setOnClickListener(view16 -> {

            Agentbuttoselected = 1;
            iv_agentyes.setImageResource(R.drawable.ic_radio);
            iv_agentno.setImageResource(R.drawable.ic_radio_ro);
            Agentyesselected = false;
            disableAgentField();

        });

    }

    /**
     * Locks the agent fields and empties them. The current watcher is detached before the text is
     * cleared so clearing does not reach it.
     */
    private void disableAgentField() {
        et_agentemail.setEnabled(false);
        et_agentagency.setEnabled(false);
        et_agentwebsite.setEnabled(false);
        et_agentname.setEnabled(false);

        et_agentname.removeTextChangedListener(AgenttextWatcher);
        et_agentagency.removeTextChangedListener(AgenttextWatcher);
        et_agentwebsite.removeTextChangedListener(AgenttextWatcher);
        et_agentemail.removeTextChangedListener(AgenttextWatcher);


        et_agentname.setText("");
        et_agentagency.setText("");
        et_agentwebsite.setText("");
        et_agentemail.setText("");
    }

}
