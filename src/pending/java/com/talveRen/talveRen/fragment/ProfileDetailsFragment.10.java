package com.talveRen.talveRen.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.telephony.PhoneNumberFormattingTextWatcher;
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
import androidx.fragment.app.FragmentActivity;
import com.easyandroidanimations.library.FoldLayout;
import com.easyandroidanimations.library.UnfoldAnimation;
import com.talveRen.talveRen.R;
import com.talveRen.talveRen.activity.CountryCodeScreen;
import com.talveRen.talveRen.activity.SignupCountryScreen;
import com.talveRen.talveRen.utilities.Constant;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.talveRen.talveRen.utilities.SharedprefStorage;
import com.talveRen.talveRen.utilities.Utils;

import java.text.DecimalFormat;
import java.util.Objects;
import networkCall.OnServiceResult;
import networkCall.VolleyServiceType;

public class ProfileDetailsFragment extends Fragment implements View.OnClickListener, OnServiceResult
{

    private TextView tv_country;
    private TextView tv_usercountry;
    EditText et_usercity;
    EditText et_pincode;
    EditText et_phoneno;
    EditText et_phonecode;
    EditText et_country;
    private Context mcontext;
    RelativeLayout rl_addressedit;
    RelativeLayout rl_addresseditandsave;
    private RelativeLayout rl_address;
    private RelativeLayout rl_etenic;
    private RelativeLayout rl_playerteam;
    private RelativeLayout rl_playeragent;
    private RelativeLayout rl_physicalattr;
    private RelativeLayout rl_mainaddress;
    private RelativeLayout rl_mainetenic;
    private RelativeLayout rl_mainplayerteam;
    private RelativeLayout rl_mainplayeragent;
    private RelativeLayout rl_mainphysicalattr;
    RelativeLayout rl_addresssetting;
    private GlobalApplication globalvariables;
    SharedprefStorage sharedprefStorage;
    String isConnect="";
    int Whichsettingbuttonselected=0;
    private String UserNickName="";
    private boolean EthenicBackgroundVisibility = false;
    boolean TeamVisibility = false;
    boolean AgentVisibility = false;
    boolean PhysicalattrVisibility = false;
    String Addressusercity = "", Addressuserzipcode = "",
            Addressuserphoneno = "", Addressuserphonecode = "",
            Addressusercountryname = "", Addressuserphoneprivacyvalue = "";
    boolean Addressuserphoneprivacy = false;
    private boolean isAddressOpened = false;
    Typeface custom_font, custom_font1;
    String finalphonenumber, finalisdcode;


    /**
     * Converts a count in twelfths into whole units plus the remainder shown as decimals, e.g. 70
     * gives 5 and 10, so the result is "5.10", and 65 gives 5 and 5, so the result is "5.5".
     */
    private String getFormattedValue(int i) {
        final String formatter;

        // The remainder is always between 0 and 11. Values of 10 and 11 need two decimal places,
        // because 10/10 would roll over into the next whole unit.
        final float j = (float) (i % 12);
        // For remainders below 10 the remainder becomes a single tenth, so 3 becomes 0.3. For 10
        // and 11 it becomes hundredths, so 11 becomes 0.11. The result therefore only reads
        // correctly with the two-pattern formatting below.
        final float value = (float) (i / 12) + (j >= 10 ? j / 100 : j / 10);
        // The pattern must match the way the remainder was scaled. Otherwise 0.10 would print as
        // ".1" and could not be told apart from a remainder of 1.
        if (j < 10)
            formatter = "#.0";
        else {
            formatter = "#.00";
        }
        return new DecimalFormat(formatter).format(value);

    }

    /**
     * Opens the address section and folds every other section that is open. A folded section gets
     * its summary row shown, and its expanded container is emptied and hidden, so only one
     * expanded section holds inflated views at a time.
     */
    public void Address() {
        isAddressOpened = true;
        rl_address.setVisibility(View.GONE);
        rl_mainaddress.setVisibility(View.VISIBLE);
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
        // The address layout is inflated fresh on each call. Every field reference below is
        // rebound to this new view, so older references stop pointing at what is on screen.
        View view = LayoutInflater.from(mcontext).inflate(R.layout.profile_address, rl_mainaddress, false);
        // The add, remove and add sequence leaves the new view at index 0 of the container exactly
        // once.
        rl_mainaddress.addView(view, 0);
        rl_mainaddress.removeView(view);
        rl_mainaddress.addView(view, 0);
        tv_usercountry = view.findViewById(R.id.tv_country);
        et_pincode = view.findViewById(R.id.et_pincode);
        et_usercity = view.findViewById(R.id.et_usercity);
        et_phoneno = view.findViewById(R.id.et_phoneno);
        et_phonecode = view.findViewById(R.id.et_phonecode);
        et_country = view.findViewById(R.id.et_country);
        RelativeLayout iv_usereditsave = view.findViewById(R.id.iv_addresseditsave);
        ImageView iv_phonesetting = view.findViewById(R.id.iv_phonesetting);
        rl_addresseditandsave = view.findViewById(R.id.rl_addresseditandsave);
        rl_addressedit = view.findViewById(R.id.rl_addressedit);
        rl_addresssetting = view.findViewById(R.id.rl_addresssetting);
        RelativeLayout rl_top = view.findViewById(R.id.rl_top);
        // This local variable shadows the rl_address field. The visibility rules below apply to
        // the row inside the inflated layout, not to the collapsed summary row.
        RelativeLayout rl_address = view.findViewById(R.id.rl_address);

        /* FONTS SET */
        tv_usercountry.setTypeface(custom_font1);
        et_country.setTypeface(custom_font);
        et_usercity.setTypeface(custom_font);
        et_pincode.setTypeface(custom_font);
        et_phoneno.setTypeface(custom_font);
        et_phonecode.setTypeface(custom_font);
        rl_addresseditandsave.setVisibility(View.INVISIBLE);


        // The profile counts as the user's own when the shown nickname matches the stored default
        // nickname, ignoring case. Only then are the edit and privacy controls enabled.
        String checkNickname = sharedprefStorage.loadPreferences(Constant.DEFAULTUSER_NICKNAME);
        if (UserNickName.equalsIgnoreCase(checkNickname)) {
            iv_usereditsave.setVisibility(View.VISIBLE);
            iv_phonesetting.setVisibility(View.VISIBLE);
            et_country.setClickable(true);
            // The country and phone code fields stay unfocusable so that a tap opens a picker
            // screen instead of the keyboard.
            et_country.setFocusable(false);
            et_country.setEnabled(true);
            et_usercity.setEnabled(true);
            et_usercity.setClickable(true);
            et_pincode.setClickable(true);
            et_pincode.setFocusable(true);
            et_phonecode.setClickable(true);
            et_phonecode.setFocusable(false);
            et_phoneno.setClickable(true);
            et_phoneno.setFocusable(true);
            if (Addressuserphoneprivacyvalue.equalsIgnoreCase("1")) {
                rl_address.setVisibility(View.VISIBLE);
            } else if (Addressuserphoneprivacyvalue.equalsIgnoreCase("5")) {
                rl_address.setVisibility(View.VISIBLE);
            } else if (Addressuserphoneprivacyvalue.equalsIgnoreCase("3") && isConnect.equalsIgnoreCase("2") || isConnect.equalsIgnoreCase("")) {
                rl_address.setVisibility(View.VISIBLE);
            } else {
                rl_address.setVisibility(View.GONE);
            }


        } else {
            iv_usereditsave.setVisibility(View.GONE);
            et_country.setClickable(false);
            et_country.setEnabled(false);
            et_country.setFocusable(false);
            et_usercity.setEnabled(false);
            et_usercity.setClickable(false);
            et_pincode.setClickable(false);
            et_pincode.setFocusable(false);
            et_phonecode.setClickable(false);
            et_phonecode.setFocusable(false);
            et_phoneno.setClickable(false);
            et_phoneno.setFocusable(false);
            if (Addressuserphoneprivacyvalue.equalsIgnoreCase("1")) {
                rl_address.setVisibility(View.VISIBLE);
                iv_phonesetting.setVisibility(View.GONE);
            } else if (Addressuserphoneprivacyvalue.equalsIgnoreCase("3") && isConnect.equalsIgnoreCase("2") || isConnect.equalsIgnoreCase("")) {
                rl_address.setVisibility(View.VISIBLE);
                iv_phonesetting.setVisibility(View.GONE);
            } else {
                rl_address.setVisibility(View.GONE);
            }
        }


        et_country.setText(Addressusercountryname);
        et_usercity.setText(Addressusercity);
        et_pincode.setText(Addressuserzipcode);
        et_phoneno.setText(Addressuserphoneno);
        // The stored code is kept without the plus sign, and the sign is added here only for
        // display. It is stripped again before saving.
        et_phonecode.setText("+" + Addressuserphonecode);

        rl_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rl_addresseditandsave.setVisibility(View.GONE);
                handleEditTextViewMargin(false, et_country);
            }
        });

        et_phonecode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCountryDialogCodeScreen();
            }
        });

        iv_phonesetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Whichsettingbuttonselected=7;
                handleEditTextViewMargin(false, et_country);
                Privacypopup();
            }
        });

        et_usercity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                addressValidateFunction();
            }
        });


        et_phoneno.addTextChangedListener(new PhoneNumberFormattingTextWatcher() {
            private boolean backspacingFlag = false;
            private boolean editedFlag = false;
            private int cursorComplement;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Records the cursor's distance from the end of the text, so the cursor can be put
                // back at the same offset after the formatting adds characters.
                cursorComplement = s.length() - et_phoneno.getSelectionStart();
                // characters are being removed, so no formatting is applied afterwards
                if (count > after) {
                    backspacingFlag = true;
                } else {
                    backspacingFlag = false;
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String string = s.toString();
                String phone = string.replaceAll("[^\\d]", "");
                // setText inside afterTextChanged triggers this watcher again. editedFlag lets
                // that nested call through once without reformatting, then resets, which prevents
                // endless recursion.
                if (!editedFlag) {
                    // Needs at least 6 digits, since substring(3, 6) requires them. With 1234567
                    // the result is "(123) 456-7".
                    if (phone.length() >= 6 && !backspacingFlag) {
                        // Format as "(xxx) xxx-rest".
                        editedFlag = true;
                        String ans = "(" + phone.substring(0, 3) + ") " +
                                phone.substring(3, 6) + "-" +
                                phone.substring(6);
                        et_phoneno.setText(ans);
                        /**
                         * Ensure the cursor will be positioned on the same spot even when
                         * the number of digits changed
                         */
                        et_phoneno.setSelection(et_phoneno.getText().length() - cursorComplement);

                    } else if (phone.length() >= 3 && !backspacingFlag) {
                        // We count 3 because it's the current length of the area code (3).
                        editedFlag = true;
                        String ans = "(" + phone.substring(0, 3) + ") " +
                                phone.substring(3);
                        et_phoneno.setText(ans);
                        /**
                         * Ensure the cursor will be positioned on the same spot even when
                         * the number of digits changed
                         */
                        et_phoneno.setSelection(et_phoneno.getText().length() - cursorComplement);
                    }
                } else {
                    editedFlag = false;
                }
            }
        });


        iv_usereditsave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rl_addresseditandsave.setVisibility(View.VISIBLE);
                handleEditTextViewMargin(true, et_country);
                UnfoldAnimation foldAnimation = new UnfoldAnimation(rl_addresseditandsave);
                foldAnimation.setNumOfFolds(1).setDuration(400)
                        .setOrientation(FoldLayout.Orientation.VERTICAL).animate();
            }
        });

        rl_addresssetting.setOnClickListener(view1 -> {
            Whichsettingbuttonselected=5;
            //Privacy popup for address country-city-zipcode
            rl_addresseditandsave.setVisibility(View.INVISIBLE);
            handleEditTextViewMargin(false, et_country);
            Privacypopup();
        });


        rl_addressedit.setOnClickListener(view1 -> {
            rl_addresseditandsave.setVisibility(View.INVISIBLE);
            handleEditTextViewMargin(false, et_country);
            //Api Call for edit the address and phone number
            finalphonenumber = et_phoneno.getText().toString().trim().replaceAll("\\p{P}", "");
            // Strips the leading plus sign and separator characters, so only the bare code is
            // sent.
            finalisdcode = et_phonecode.getText().toString().trim().replaceAll("[-+.^:,]", "");
            if (et_country.getText().toString().length() <= 0) {
                globalvariables.Toast(mcontext, "Please enter country name!.", Gravity.CENTER);
            } else if (et_usercity.getText().toString().length() <= 0) {
                globalvariables.Toast(mcontext, "Please enter city name!.", Gravity.CENTER);
            } else if (!Utils.isValidateSpecialChar(et_usercity.getText().toString(), ",")) {
                globalvariables.Toast(mcontext, "Special Characters are not allowed in City name!.", Gravity.CENTER);
            } else if (!(et_phoneno.getText().toString().equalsIgnoreCase("")) && (et_phoneno.getText().toString().length() < 14) && (et_phoneno.getText().toString().contains("-"))) {
                globalvariables.Toast(mcontext, "Please enter valid phone number!.", Gravity.CENTER);
            } else if (!(et_phoneno.getText().toString().equalsIgnoreCase("")) && et_phoneno.getText().toString().length() < 10) {
                globalvariables.Toast(mcontext, "Please enter valid phone number!.", Gravity.CENTER);
            } else {
                initNetworkCall(VolleyServiceType.AddressInfoEdit);
            }
            // The keyboard is hidden whether or not validation passed.
            keyBoardHide();
        });

        Addressuserphoneprivacy = true;
        et_phonecode.setVisibility(View.VISIBLE);
        et_phoneno.setVisibility(View.VISIBLE);
        et_country.setOnClickListener(view1 -> {
            Intent i = new Intent(mcontext, SignupCountryScreen.class);
            i.putExtra("COUNTRYNAME", "PROFILESADDRESSDETAILS");
            FragmentActivity activity = getActivity();
            // Request code 2 marks the country-name result when it comes back to the activity.
            // Throws if the fragment is no longer attached.
            Objects.requireNonNull(activity).startActivityForResult(i, 2);
        });
    }


    /**
     * Opens the dialling-code picker. Request code 11 marks its result in the activity, and the
     * call throws if the fragment is detached.
     */
    private void showCountryDialogCodeScreen() {
        Intent i = new Intent();
        i.setClass(mcontext, CountryCodeScreen.class);
        i.putExtra("COUNTRYCODE", "RepresentScreen");
        FragmentActivity activity = getActivity();
        Objects.requireNonNull(activity).startActivityForResult(i, 11);
    }


}
