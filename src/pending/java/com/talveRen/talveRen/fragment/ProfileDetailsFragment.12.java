package com.talveRen.talveRen.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.talveRen.talveRen.Model.PlayerProfileInformationMetaData;
import com.talveRen.talveRen.R;
import com.talveRen.talveRen.dataset.SignupPlayerPositionDataset;
import com.talveRen.talveRen.utilities.Constant;
import com.talveRen.talveRen.utilities.SharedprefStorage;
import java.util.ArrayList;
import java.util.Objects;
import networkCall.OnServiceResult;
import networkCall.VolleyServiceType;

public class ProfileDetailsFragment extends Fragment implements
        View.OnClickListener, OnServiceResult {

    private Context mcontext;
    int Whichsettingbuttonselected = 0;

    // Ethenic Background
    private boolean fromOnActivity = false;
    private EditText et_nationality;
    EditText etNationality;
    private String nationalityName,  nationalityId;

    private int ethenicIdselected = 0;

    // Address Country In ethenic background
    String ethenicCountrycode;

    EditText et_phonecode, et_country, et_level, et_usercity;


    // Address Information
    String countryname;


    PlayerProfileInformationMetaData playerProfileInformationMetaData;

    String Addrescountrycode;

    // Current privacy setting dialog instance
    Dialog Privacy_dialog;
    String Selectedpos;
    RadioGroup rg_privacy;
    Typeface custom_font;
    Typeface custom_font1;
    Animation animZoomIn;

    String Addressusercountryid = "";
    // Level
    String Playerpositionlevel;
    String playerLevelID;
    // Store playerPostionArray
    ArrayList<SignupPlayerPositionDataset> Playerpostionarray = new ArrayList<SignupPlayerPositionDataset>();
    // Corresponds to player Position button Id
    int Playerpositionbuttonselected = 0;

    // To savedata.
    SharedprefStorage sharedprefStorage;

    /**
     * Builds the fixed list of 17 positions in order, and each position id equals its index in the
     * list (LF is 0, GK is 16). The label chain in displayToastAboveButton relies on the same
     * numbering, so both must change together. Calling this twice appends a second copy, because
     * the list is never cleared here.
     */
    void fillvalues() {
        SignupPlayerPositionDataset signupPlayerPositionDataset = new SignupPlayerPositionDataset();
        signupPlayerPositionDataset.setPositionname("LF");
        signupPlayerPositionDataset.setPositionid(0);
        Playerpostionarray.add(signupPlayerPositionDataset);

        SignupPlayerPositionDataset signupPlayerPositionDataset1 = new SignupPlayerPositionDataset();
        signupPlayerPositionDataset1.setPositionname("CF");
        signupPlayerPositionDataset1.setPositionid(1);
        Playerpostionarray.add(signupPlayerPositionDataset1);

        SignupPlayerPositionDataset signupPlayerPositionDataset2 = new SignupPlayerPositionDataset();
        signupPlayerPositionDataset2.setPositionname("RF");
        signupPlayerPositionDataset2.setPositionid(2);
        Playerpostionarray.add(signupPlayerPositionDataset2);

        SignupPlayerPositionDataset signupPlayerPositionDataset3 = new SignupPlayerPositionDataset();
        signupPlayerPositionDataset3.setPositionname("CAM");
        signupPlayerPositionDataset3.setPositionid(3);
        Playerpostionarray.add(signupPlayerPositionDataset3);

        SignupPlayerPositionDataset signupPlayerPositionDataset4 = new SignupPlayerPositionDataset();
        signupPlayerPositionDataset4.setPositionname("LM");
        signupPlayerPositionDataset4.setPositionid(4);
        Playerpostionarray.add(signupPlayerPositionDataset4);

        SignupPlayerPositionDataset signupPlayerPositionDataset5 = new SignupPlayerPositionDataset();
        signupPlayerPositionDataset5.setPositionname("LCM");
        signupPlayerPositionDataset5.setPositionid(5);
        Playerpostionarray.add(signupPlayerPositionDataset5);

        SignupPlayerPositionDataset signupPlayerPositionDataset6 = new SignupPlayerPositionDataset();
        signupPlayerPositionDataset6.setPositionname("RCM");
        signupPlayerPositionDataset6.setPositionid(6);
        Playerpostionarray.add(signupPlayerPositionDataset6);

        SignupPlayerPositionDataset signupPlayerPositionDataset7 = new SignupPlayerPositionDataset();
        signupPlayerPositionDataset7.setPositionname("RM");
        signupPlayerPositionDataset7.setPositionid(7);
        Playerpostionarray.add(signupPlayerPositionDataset7);

        SignupPlayerPositionDataset signupPlayerPositionDataset8 = new SignupPlayerPositionDataset();
        signupPlayerPositionDataset8.setPositionname("DM");
        signupPlayerPositionDataset8.setPositionid(8);
        Playerpostionarray.add(signupPlayerPositionDataset8);

        SignupPlayerPositionDataset signupPlayerPositionDataset9 = new SignupPlayerPositionDataset();
        signupPlayerPositionDataset9.setPositionname("LWB");
        signupPlayerPositionDataset9.setPositionid(9);
        Playerpostionarray.add(signupPlayerPositionDataset9);

        SignupPlayerPositionDataset signupPlayerPositionDataset10 = new SignupPlayerPositionDataset();
        signupPlayerPositionDataset10.setPositionname("RWB");
        signupPlayerPositionDataset10.setPositionid(10);
        Playerpostionarray.add(signupPlayerPositionDataset10);

        SignupPlayerPositionDataset signupPlayerPositionDataset11 = new SignupPlayerPositionDataset();
        signupPlayerPositionDataset11.setPositionname("LB");
        signupPlayerPositionDataset11.setPositionid(11);
        Playerpostionarray.add(signupPlayerPositionDataset11);

        SignupPlayerPositionDataset signupPlayerPositionDataset12 = new SignupPlayerPositionDataset();
        signupPlayerPositionDataset12.setPositionname("LCB");
        signupPlayerPositionDataset12.setPositionid(12);
        Playerpostionarray.add(signupPlayerPositionDataset12);

        SignupPlayerPositionDataset signupPlayerPositionDataset13 = new SignupPlayerPositionDataset();
        signupPlayerPositionDataset13.setPositionname("RCB");
        signupPlayerPositionDataset13.setPositionid(13);
        Playerpostionarray.add(signupPlayerPositionDataset13);

        SignupPlayerPositionDataset signupPlayerPositionDataset14 = new SignupPlayerPositionDataset();
        signupPlayerPositionDataset14.setPositionname("RB");
        signupPlayerPositionDataset14.setPositionid(14);
        Playerpostionarray.add(signupPlayerPositionDataset14);

        SignupPlayerPositionDataset signupPlayerPositionDataset15 = new SignupPlayerPositionDataset();
        signupPlayerPositionDataset15.setPositionname("SW");
        signupPlayerPositionDataset15.setPositionid(15);
        Playerpostionarray.add(signupPlayerPositionDataset15);

        SignupPlayerPositionDataset signupPlayerPositionDataset16 = new SignupPlayerPositionDataset();
        signupPlayerPositionDataset16.setPositionname("GK");
        signupPlayerPositionDataset16.setPositionid(16);
        Playerpostionarray.add(signupPlayerPositionDataset16);

    }

    public boolean Checkmaxfour(ArrayList<SignupPlayerPositionDataset> arr) {
        int count = 0;
        for (int i = 0; i < arr.size(); i++) {
            if (arr.get(i).isselected()) {
                count = count + 1;
            }
        }
        // This second pass only logs each position id with its selected flag and does not change
        // the result.
        for (int j = 0; j < arr.size(); j++) {
            Log.d("POsition and value", arr.get(j).getPositionid() + "????" + arr.get(j).isselected());
        }
        // Returns true while fewer than four entries are selected, so a caller can still allow one
        // more pick; at four or more it returns false. An empty list gives a count of 0 and
        // returns true.
        return count < 4;
    }

    // Method to show toast at top of the assignposition button
    private void displayToastAboveButton(View view, final int stringConst) {

        // Get visible frame of button
        Rect r = new Rect();

        // This is the parent's height, not its width, despite the variable name. It is subtracted
        // from the vertical offset to lift the toast by one parent height above the button.
        float viewWidth = ((View) view.getParent()).getHeight();

        // Set toast center position
        int centerX = 0; // X center w.r.t screen
        // If the button is not visible on screen, both offsets stay 0 and the toast appears at the
        // exact screen center.
        int centerY = 0; // Y center w.r.t screen

        // getGlobalVisibleRect fills r in screen coordinates with the visible part of the view and
        // returns false when none of it is visible.
        if (view.getGlobalVisibleRect(r))
        // r will be populated with the coordinates of your View that area
        // still visible.
        {

            View containerView = view.getRootView();

            // Center of the root view
            int containerWidth = containerView.getRight() / 2;
            // Gravity.CENTER offsets count from the screen center, so the button's screen position
            // is turned into a distance from the root view's midpoint.
            int containerHeight = containerView.getBottom() / 2;

            // Finding center of the button (relative to screen)
            centerX = ((r.right - r.left) / 2) + r.left;
            // Example: a button spanning top 1000 to bottom 1100 has centerY 1050; with a root
            // bottom of 1600, containerHeight is 800, so the button is in the lower half and the
            // offset is 250 minus the parent height.
            centerY = ((r.bottom - r.top) / 2) + r.top;

            // If button center is less than or equal to container Height

            if (centerY <= containerHeight) {

                // Position at top
                // containerHeight--- is Center of container wrt Screen

                centerY = -(containerHeight - centerY) - ((int) viewWidth);
            } else {

                // Position at bottom
                centerY = (centerY - containerHeight) - ((int) viewWidth);

            }

            // Example: with a root right edge of 1080, containerWidth is 540; a button centered at
            // x 200 gets an offset of -340, which moves the toast left of center.
            if (centerX < containerWidth) {

                // positiion at left
                centerX = -(containerWidth - centerX);
            }

            // This is a separate check rather than an else, but it cannot fire a second time.
            // After the left branch runs, centerX is negative and so is always below
            // containerWidth.
            if (centerX >= containerWidth) {

                // Position at right
                centerX = (centerX - containerWidth);
            }

        }
        // This assumes mcontext is an Activity; any other Context makes the cast throw
        // ClassCastException.
        LayoutInflater inflater = ((Activity) mcontext).getLayoutInflater();
        View layout = inflater.inflate(
                R.layout.shape_player_postion_toast,
                (ViewGroup) Objects.requireNonNull(getActivity()).findViewById(
                        R.id.custom_toast_layout_id));

        // set a message
        TextView tv = (TextView) layout.findViewById(R.id.text);

        // Create toast object to display
        final Toast toast = new Toast(mcontext
                .getApplicationContext());

        // Toast position based on position of button in container (which stays
        // stable)

        toast.setGravity(Gravity.CENTER, centerX, centerY);

        // set toast layout(root view)
        toast.setView(layout);

        // animation
        animZoomIn = AnimationUtils.loadAnimation(
                mcontext.getApplicationContext(),
                R.anim.text_anim_zoomout);
        // The animation starts before show() on a view that is not yet attached, so it plays once
        // the toast window draws the layout.
        tv.startAnimation(animZoomIn);

        toast.show();

        // Toasts only support the short and long system durations. The Handler cancels this one
        // after 700 ms to make it briefer.
        final long CUSTOM_DURATION = 700L;
        // new Handler() binds to the calling thread's Looper, so this method must run on the main
        // thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                toast.cancel();
            }
        }, CUSTOM_DURATION);

        // The text is set after show(), which still works because the toast view is displayed
        // asynchronously. The index must match the position ids from fillvalues; any value outside
        // 0 to 16 leaves the layout's default text.
        if (Playerpositionbuttonselected == 0) {
            tv.setTypeface(custom_font);
            tv.setText("Left Forward");
        } else if (Playerpositionbuttonselected == 1) {
            tv.setTypeface(custom_font);
            tv.setText("Center Forward");
        } else if (Playerpositionbuttonselected == 2) {
            tv.setTypeface(custom_font);
            tv.setText("Right Forward");
        } else if (Playerpositionbuttonselected == 3) {
            tv.setTypeface(custom_font);
            tv.setText("Center Attacking Midfielder");

        } else if (Playerpositionbuttonselected == 4) {
            tv.setTypeface(custom_font);
            tv.setText("Left Midfielder");
        } else if (Playerpositionbuttonselected == 5) {
            tv.setTypeface(custom_font);
            tv.setText("Left Center Midfielder");

        } else if (Playerpositionbuttonselected == 6) {
            tv.setTypeface(custom_font);
            tv.setText("Right Center Midfielder ");

        } else if (Playerpositionbuttonselected == 7) {
            tv.setTypeface(custom_font);
            tv.setText("Right Midfielder");

        } else if (Playerpositionbuttonselected == 8) {
            tv.setTypeface(custom_font);
            tv.setText("Defensive Midfielder");

        } else if (Playerpositionbuttonselected == 9) {
            tv.setTypeface(custom_font);
            tv.setText("Left Winger Back");

        } else if (Playerpositionbuttonselected == 10) {
            tv.setTypeface(custom_font);
            tv.setText("Right Winger Back ");

        } else if (Playerpositionbuttonselected == 11) {
            tv.setTypeface(custom_font);
            tv.setText("Left Back");

        } else if (Playerpositionbuttonselected == 12) {
            tv.setTypeface(custom_font);
            tv.setText("Left Center Back");

        } else if (Playerpositionbuttonselected == 13) {
            tv.setTypeface(custom_font);
            tv.setText("Right Center Back");

        } else if (Playerpositionbuttonselected == 14) {
            tv.setTypeface(custom_font);
            tv.setText("Right Back");

        } else if (Playerpositionbuttonselected == 15) {
            tv.setTypeface(custom_font);
            tv.setText("Sweeper");

        } else if (Playerpositionbuttonselected == 16) {
            tv.setTypeface(custom_font);
            tv.setText("Goal Keeper");

        }

    }

    /**
     * Opens the privacy dialog for the section chosen by Whichsettingbuttonselected (0 to 7). It
     * preselects the stored privacy level, and Update sends Selectedpos to the server.
     */
    private void Privacypopup() {
        // The keyboard is hidden before the dialog opens so it does not cover the dialog.
        keyBoardHide();

        Privacy_dialog = new Dialog(mcontext,
                R.style.ProfilesettingDialog);
        Privacy_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Privacy_dialog.setContentView(R.layout.profile_details_popup);
        // setLayout must follow setContentView, because the window's size is applied to the
        // inflated content.
        Objects.requireNonNull(Privacy_dialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        Privacy_dialog.getWindow().setGravity(Gravity.CENTER);
        // With dim cleared and a transparent background, only the popup layout itself is visible
        // over the screen.
        Privacy_dialog.getWindow().clearFlags(
                WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // A ColorDrawable with value 0 is fully transparent, so the window has no default frame.
        ColorDrawable dialogColor = new ColorDrawable(0);
        Privacy_dialog.getWindow().setBackgroundDrawable(dialogColor);
        Privacy_dialog.setCancelable(true);
        Privacy_dialog.setCanceledOnTouchOutside(true);

        TextView TvSee = (TextView) Privacy_dialog.findViewById(R.id.tv_see);
        final TextView Tvinfo = (TextView) Privacy_dialog
                .findViewById(R.id.tv_information);
        TextView update = (TextView) Privacy_dialog
                .findViewById(R.id.tv_update);

        rg_privacy = (RadioGroup) Privacy_dialog
                .findViewById(R.id.rg_privacy);
        RadioButton rb_everyone = (RadioButton) Privacy_dialog
                .findViewById(R.id.rb_everyone);
        RadioButton rb_connections = (RadioButton) Privacy_dialog
                .findViewById(R.id.rb_connections);
        RadioButton rb_onlyme = (RadioButton) Privacy_dialog
                .findViewById(R.id.rb_onlyme);
        LinearLayout li_update = (LinearLayout) Privacy_dialog
                .findViewById(R.id.li_update);

        // The title depends on the section index; any value outside 0 to 7 keeps the layout's
        // default text.
        if (Whichsettingbuttonselected == 0) {
            Tvinfo.setText("Date of Birth Details?");

        } else if (Whichsettingbuttonselected == 1) {
            Tvinfo.setText("Ethenic Details?");
        } else if (Whichsettingbuttonselected == 2) {
            Tvinfo.setText("Physical Details?");
        } else if (Whichsettingbuttonselected == 3) {
            Tvinfo.setText("Team Details?");

        } else if (Whichsettingbuttonselected == 4) {
            Tvinfo.setText("Agent Details?");
        } else if (Whichsettingbuttonselected == 5) {
            Tvinfo.setText("Address Details?");
        } else if (Whichsettingbuttonselected == 6) {
            Tvinfo.setText("Playing Details?");
        } else if (Whichsettingbuttonselected == 7) {
            Tvinfo.setText("Contact Number?");
        }

        TvSee.setTypeface(custom_font1);
        Tvinfo.setTypeface(custom_font1);
        update.setTypeface(custom_font);
        rb_everyone.setTypeface(custom_font);
        rb_connections.setTypeface(custom_font);
        rb_onlyme.setTypeface(custom_font);

        // The privacy codes are "1" for everyone, "3" for connections and "5" for only me. The
        // same codes are read back from the profile below.
        rb_everyone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Selectedpos = "1";
            }
        });

        rb_connections.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Selectedpos = "3";
            }
        });

        rb_onlyme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Selectedpos = "5";
            }
        });

        // All eight privacy values are read from playerProfileInformationMetaData even though only
        // one is used, so that object must be non-null before the popup opens.
        String userDobPrivacy = playerProfileInformationMetaData
                .getUserDobPrivacy();
        String ethenicBackgroundPrivacy = playerProfileInformationMetaData
                .getEthenicBackgroundPrivacy();
        String physicalAttributesprivacy = playerProfileInformationMetaData
                .getPhysicalAttributesprivacy();
        String teamPrivacy = playerProfileInformationMetaData.getTeamPrivacy();
        String agentPrivacy = playerProfileInformationMetaData.getAgentPrivacy();
        String addressPrivacy = playerProfileInformationMetaData
                .getAddressPrivacy();
        String playerPositionPrivacy = playerProfileInformationMetaData
                .getPlayerPositionPrivacy();
        String phoneAddressPrivacy = playerProfileInformationMetaData
                .getPhoneAddressPrivacy();

        // A null stored value leaves every radio button unchecked and Selectedpos unchanged from
        // the last dialog. Any value other than "1" or "3" is shown as "only me".
        if (Whichsettingbuttonselected == 0) {

            if (userDobPrivacy != null) {
                if (userDobPrivacy.equalsIgnoreCase("1")) {
                    rb_everyone.setChecked(true);
                    rb_onlyme.setChecked(false);
                    Selectedpos = "1";
                } else if (userDobPrivacy.equalsIgnoreCase("3")) {
                    // In this branch Selectedpos is not set to "3", so it keeps whatever value it
                    // had before unless the user taps a button.
                    rb_connections.setChecked(true);
                } else {
                    rb_everyone.setChecked(false);
                    rb_onlyme.setChecked(true);
                    Selectedpos = "5";
                }
            }
        } else if (Whichsettingbuttonselected == 1) {
            if (ethenicBackgroundPrivacy != null) {
                if (ethenicBackgroundPrivacy.equalsIgnoreCase("1")) {
                    rb_everyone.setChecked(true);
                    rb_onlyme.setChecked(false);
                    Selectedpos = "1";
                } else if (ethenicBackgroundPrivacy.equalsIgnoreCase("3")) {
                    rb_connections.setChecked(true);
                } else {
                    rb_everyone.setChecked(false);
                    rb_onlyme.setChecked(true);
                    Selectedpos = "5";
                }
            }
        } else if (Whichsettingbuttonselected == 2) {
            if (physicalAttributesprivacy != null) {
                if (physicalAttributesprivacy.equalsIgnoreCase("1")) {
                    rb_everyone.setChecked(true);
                    rb_onlyme.setChecked(false);
                    Selectedpos = "1";
                } else if (physicalAttributesprivacy.equalsIgnoreCase("3")) {
                    rb_connections.setChecked(true);
                } else {
                    rb_everyone.setChecked(false);
                    rb_onlyme.setChecked(true);
                    Selectedpos = "5";
                }
            }
        } else if (Whichsettingbuttonselected == 3) {
            if (teamPrivacy != null) {
                if (teamPrivacy.equalsIgnoreCase("1")) {
                    rb_everyone.setChecked(true);
                    rb_onlyme.setChecked(false);
                    Selectedpos = "1";
                } else if (teamPrivacy.equalsIgnoreCase("3")) {
                    rb_connections.setChecked(true);
                } else {
                    rb_everyone.setChecked(false);
                    rb_onlyme.setChecked(true);
                    Selectedpos = "5";
                }
            }
        } else if (Whichsettingbuttonselected == 4) {
            if (agentPrivacy != null) {
                if (agentPrivacy.equalsIgnoreCase("1")) {
                    rb_everyone.setChecked(true);
                    rb_onlyme.setChecked(false);
                    Selectedpos = "1";
                } else if (agentPrivacy.equalsIgnoreCase("3")) {
                    rb_connections.setChecked(true);

                } else {
                    rb_everyone.setChecked(false);
                    rb_onlyme.setChecked(true);
                    Selectedpos = "5";
                }
            }
        } else if (Whichsettingbuttonselected == 5) {
            if (addressPrivacy != null) {
                if (addressPrivacy.equalsIgnoreCase("1")) {
                    rb_everyone.setChecked(true);
                    rb_onlyme.setChecked(false);
                    Selectedpos = "1";
                } else if (addressPrivacy.equalsIgnoreCase("3")) {
                    rb_connections.setChecked(true);
                } else {
                    rb_everyone.setChecked(false);
                    rb_onlyme.setChecked(true);
                    Selectedpos = "5";
                }
            }
        } else if (Whichsettingbuttonselected == 6) {
            if (playerPositionPrivacy != null) {
                if (playerPositionPrivacy.equalsIgnoreCase("1")) {
                    rb_everyone.setChecked(true);
                    rb_onlyme.setChecked(false);
                    Selectedpos = "1";
                } else if (playerPositionPrivacy.equalsIgnoreCase("3")) {
                    rb_connections.setChecked(true);
                } else {
                    rb_everyone.setChecked(false);
                    rb_onlyme.setChecked(true);
                    Selectedpos = "5";
                }
            }
        } else if (Whichsettingbuttonselected == 7) {
            if (phoneAddressPrivacy != null) {
                if (phoneAddressPrivacy.equalsIgnoreCase("1")) {
                    rb_everyone.setChecked(true);
                    rb_onlyme.setChecked(false);
                    Selectedpos = "1";
                } else if (phoneAddressPrivacy.equalsIgnoreCase("3")) {
                    rb_connections.setChecked(true);
                } else {
                    rb_everyone.setChecked(false);
                    rb_onlyme.setChecked(true);
                    Selectedpos = "5";
                }
            }
        }

        // The dialog is not dismissed here; closing it is left to the network result or to the
        // user cancelling.
        li_update.setOnClickListener((View v) ->
                initNetworkCall(VolleyServiceType.PrivacySetting));

        // Each call builds a new Dialog and overwrites Privacy_dialog, so only the latest instance
        // is reachable from this field.
        Privacy_dialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Check if not null
        if (data != null && resultCode == Activity.RESULT_OK) {

            // Results are handled only when data is non-null and the result is RESULT_OK. Requests
            // that were cancelled or returned no data are ignored, including request code 322.
            switch (requestCode) {

                // country in Profile country in profile information
                case 2:
                    // The request starts before countryname and Addrescountrycode are read from
                    // the result below. Whatever it sends is based on field values from before
                    // this result.
                    initNetworkCall(VolleyServiceType.ProfileCountry);

                    countryname = data.getStringExtra("Countryname");
                    // Addrescountrycode is saved to shared preferences even when it is null.
                    // Addressusercountryid, however, keeps its earlier value in that case.
                    Addrescountrycode = data.getStringExtra("Countryid");
                    // Keep the selected country id when one was returned
                    if (Addrescountrycode != null) {
                        Addressusercountryid = Addrescountrycode;
                    }
                    // When user changes country in address it is first stored
                    // in Addresscountryid in sharedpref

                    sharedprefStorage.savePreferences(
                            Constant.Address_PROFILECOUNTRYID, Addrescountrycode);

                    if (countryname != null) {
                        if (et_country != null) {
                            et_country.setText(countryname);
                        }
                    }

                    // When country is changes reset city
                    et_usercity.setText("");


                    // fromOnActivity marks that the fields were just filled from a picker result.
                    fromOnActivity = true;

                    break;
                // countries ethenic
                case 871:
                    // The same ethnic flag is set twice here; setting it once has the same effect.
                    ethenicIdselected = 1;
                    ethenicCountrycode = data.getStringExtra("Countrycode");

                    ethenicIdselected = 1;
                    // This writes to the shared countryname field, which is also used by the
                    // address country result in case 2.
                    countryname = data.getStringExtra("Countryname");

                    if (countryname != null) {
                        if (et_nationality != null) {
                            et_nationality.setText(countryname);
                        }
                    }
                    fromOnActivity = true;
                    break;


                // Nationality
                case 4:
                    nationalityName = data.getStringExtra("Countryname");
                    nationalityId = data.getStringExtra("Countryid");
                    if (nationalityName != null) {
                        if (etNationality != null) {
                            etNationality.setText(nationalityName);
                        }
                    }
                    fromOnActivity = true;
                    break;

                // Country code For Profile information
                case 11:
                    String codeVal = data.getStringExtra("Countryisdcode");
                    // The ISD code gets a leading "+" here, so the picker must return digits only;
                    // for example, "44" is shown as "+44". An empty or missing code leaves the
                    // field unchanged.
                    if (codeVal != null && codeVal.length() > 0) {
                        if (et_phonecode != null) {
                            et_phonecode.setText("+" + codeVal);
                        }
                    }
                    fromOnActivity = true;
                    break;

                // Player Level Personal Details
                case 3:
                    Playerpositionlevel = data.getStringExtra("LEVEL");
                    // The level id is stored even when the level name is null; the text field
                    // updates only when a name is present.
                    playerLevelID = data.getStringExtra("LEVELID");

                    if (Playerpositionlevel != null) {
                        if (et_level != null) {
                            et_level.setText(Playerpositionlevel);
                        }
                    }
                    fromOnActivity = true;
                    break;
                case 322:
                    // Refresh now
                    callApiToUpdateUserProfile(false);
                    break;

            }
        }
    }
}
