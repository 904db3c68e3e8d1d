/*
 * Collects a player's sign-up details (first and last name, password, date of birth and gender)
 * and enables Continue only once they pass checks that depend on the sign-up source reported by
 * the host Signup activity. onCreateView finds the views, reads that source, prefills fields from
 * the arguments or SharedprefStorage and sets the initial Continue state. onActivityCreated then
 * attaches the gender, date and text listeners, and each of them reruns the validator for that
 * source. ValidateFunction handles the NATIVE source and also requires a password;
 * ValidateFunction1 handles every other source. Continue hands the field values and the gender
 * code to the host activity through Signup_playerfragment_Listener.
 */
package com.talveRen.talveRen.fragment;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.talveRen.talveRen.R;
import com.talveRen.talveRen.activity.PolicyScreen;
import com.talveRen.talveRen.activity.Signup;
import com.talveRen.talveRen.utilities.Constant;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.talveRen.talveRen.utilities.TalveRenGlobalMethod;
import com.talveRen.talveRen.utilities.SharedprefStorage;
import com.talveRen.talveRen.utilities.Utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.Objects;

/**
 * Also acts as the click listener for the terms checkbox and both policy links, which onCreateView
 * registers with this.
 */
public class SignupPlayerFragment extends Fragment implements View.OnClickListener {

    private Context mcontext;
    /**
     * Filled only when Continue is tapped, from the current field text, and passed straight to the
     * listener.
     */
    private String firstName = "", lastName = "", password = "", dob = "";
    DatePickerDialog datePickerDialog;
    Calendar now;
    /**
     * Each flag only ever turns true, so once either gender image has been tapped or a gender has
     * come in with the arguments, the "no gender chosen" check in both validators passes for the
     * rest of the fragment's life. Without arguments both flags start false, so Continue stays
     * disabled until a gender image is tapped, even though gender already holds "1".
     */
    boolean Malebuttonselected = false, Femalebuttonselected = false;

    /**
     * Sent to the listener as-is: "1" or "2", set by the prefilled argument and changed by tapping
     * the gender images.
     */
    private String gender = "1";
    /*  1 = Male
    2 = Female */
    String blankString = "";
    EditText et_firstname_player, et_lastname_player, et_password_player, et_dob;
    ImageView iv_male, iv_female;
    LinearLayout li_continue, li_password;
    /**
     * Set in onAttach; the host activity is the only receiver of the entered data.
     */
    Signup_playerfragment_Listener mCallback;
    GlobalApplication globalvariables;
    TextView tv_gender, tv_continue, tv_back, tvAgreement, tvPrivacyPolicy;
    Typeface custom_font, custom_font1;
    /**
     * Sign-up source taken from the Signup activity. It is compared case-insensitively with
     * "NATIVE", "FACEBOOK" and "TWITTER" to choose the prefill, the password row visibility and
     * the validator.
     */
    String Comingfromwhichtab;
    SharedprefStorage sharedprefStorage;
    RelativeLayout rl_back;
    LinearLayout li_gender;
    CheckBox cbTerm;

    /**
     * Implemented by the host activity. gender arrives as "1" or "2", and the password is whatever
     * the password field holds, even when that field is hidden.
     */
    public interface Signup_playerfragment_Listener {
        void Player_Continue_selected(String firstName, String lastName, String Password, String dob, String gender);
    }

    @Override
    public void onAttach(Context contaxt) {
        super.onAttach(contaxt);
        // mcontext is the activity, the same object the listener cast uses. It is later used for
        // the application context, the input method service and the policy intents.
        mcontext = getActivity();
        try {
            // Fails at attach time, before any view exists, if the host does not implement the
            // listener.
            mCallback = (Signup_playerfragment_Listener) contaxt;
        } catch (ClassCastException e) {
            throw new ClassCastException(contaxt.toString() + " must implement OnHeadlineSelectedListener");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_signup_player, container, false);

        // The application object is cast to GlobalApplication for the shared Username field and
        // the date-of-birth alert message.
        globalvariables = (GlobalApplication) mcontext.getApplicationContext();
        sharedprefStorage = SharedprefStorage.getInstance(Objects.requireNonNull(getActivity()));

        //Init views
        et_firstname_player = view.findViewById(R.id.et_firstname_player);
        et_lastname_player = view.findViewById(R.id.et_lastname_player);
        et_password_player = view.findViewById(R.id.et_password_player);
        et_dob = view.findViewById(R.id.et_dob);
        iv_male = view.findViewById(R.id.iv_male);
        iv_female = view.findViewById(R.id.iv_female);
        li_continue = view.findViewById(R.id.li_continue);
        li_password = view.findViewById(R.id.li_password);
        tv_gender = view.findViewById(R.id.tv_gender);
        tv_continue = view.findViewById(R.id.tv_continue);
        tv_back = view.findViewById(R.id.tv_back);
        tvAgreement = view.findViewById(R.id.tvAgreement);
        tvPrivacyPolicy = view.findViewById(R.id.tvPrivacyPolicy);
        li_gender = view.findViewById(R.id.li_gender);
        rl_back = view.findViewById(R.id.rl_back);
        iv_male = view.findViewById(R.id.iv_male);
        iv_female = view.findViewById(R.id.iv_female);
        cbTerm = view.findViewById(R.id.cbTerm);
        //Custome_font
        custom_font = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Lato-Regular.ttf");
        custom_font1 = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Lato-Bold.ttf");
        tv_continue.setTypeface(custom_font1);
        //Gender--
        tv_gender.setTypeface(custom_font);
        li_gender.setVisibility(View.VISIBLE);
        et_firstname_player.setTypeface(custom_font);
        et_lastname_player.setTypeface(custom_font);
        et_password_player.setTypeface(custom_font);
        et_dob.setTypeface(custom_font);
        cbTerm.setOnClickListener(this);
        // The field is not focusable, so tapping it opens the picker instead of the keyboard. The
        // date can only be set from that picker or from the arguments.
        et_dob.setFocusable(false);
        et_dob.setClickable(true);
        tvAgreement.setOnClickListener(this);
        tvPrivacyPolicy.setOnClickListener(this);
        // The host must be a Signup activity; getMyData supplies the sign-up source used
        // throughout.
        Signup signup = (Signup) getActivity();
        Comingfromwhichtab = signup.getMyData();
        // Native
        if (Comingfromwhichtab.equalsIgnoreCase("NATIVE")) {
            li_password.setVisibility(View.VISIBLE);
        } else {
            li_password.setVisibility(View.GONE);
        }

        // The setText calls below run before onActivityCreated attaches the TextWatchers, so they
        // do not trigger validation themselves; the explicit validator call at the end of this
        // block covers that.
        if (getArguments() != null) {
            String FirstName = "", LastName = "", TWITTER_USER_NAME = "";
            FirstName = getArguments().getString("userFirstName", blankString);
            LastName = getArguments().getString("userLastName", blankString);
            String DOB = getArguments().getString("userDOB", blankString);
            // A missing gender defaults to 1, and any other value, not just 2, selects female.
            int Gender = getArguments().getInt("userGender", 1);
            //Prefill the name depending on the signup source
            if (Comingfromwhichtab.equalsIgnoreCase("NATIVE")) {
                if (FirstName != null && !FirstName.equalsIgnoreCase("")) {
                    et_firstname_player.setText(FirstName);
                } else {
                    et_firstname_player.setText("");
                }

                if (LastName != null && !LastName.equalsIgnoreCase(blankString)) {
                    et_lastname_player.setText(LastName);
                } else {
                    et_lastname_player.setText(blankString);
                }
            } else if (Comingfromwhichtab.equalsIgnoreCase("FACEBOOK")) {
                String fb_Fname = sharedprefStorage.loadPreferences(Constant.FacebookUserFirstName);
                String fb_Lname = sharedprefStorage.loadPreferences(Constant.FacebookUserLastName);
                et_firstname_player.setText(fb_Fname);
                et_lastname_player.setText(fb_Lname);
            } else if (Comingfromwhichtab.equalsIgnoreCase("TWITTER")) {
                TWITTER_USER_NAME = sharedprefStorage.loadPreferences(Constant.TWITTER_USER_NAME);
                et_firstname_player.setText(TWITTER_USER_NAME);
            }

            // The date of birth is copied as given for every source; the 13-year age check only
            // runs in the picker callback.
            et_dob.setText(DOB);

            // Sets both image states and the flag together, so the validators see a chosen gender
            // for prefilled data.
            if (Gender == 1) {
                iv_male.setImageResource(R.drawable.male);
                iv_female.setImageResource(R.drawable.female_ro);
                Malebuttonselected = true;
                gender = "1";
            } else {
                iv_male.setImageResource(R.drawable.male_ro);
                iv_female.setImageResource(R.drawable.female);
                Femalebuttonselected = true;
                gender = "2";
            }
            if (Comingfromwhichtab.equalsIgnoreCase("NATIVE")) {
                ValidateFunction();
            } else {
                ValidateFunction1();
            }
        }

        // Reads the fields at tap time, so the callback gets the latest text. Username is stored
        // as first and last name joined by one space; for example, "First" and "Last" give "First
        // Last".
        li_continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                firstName = et_firstname_player.getText().toString();
                lastName = et_lastname_player.getText().toString();
                password = et_password_player.getText().toString();
                dob = et_dob.getText().toString();
                mCallback.Player_Continue_selected(firstName, lastName, password, dob, gender);
                globalvariables.Username = firstName + " " + lastName;
            }
        });
        // Setting a click listener makes the view clickable, so the Continue state is set again here.
        if (Comingfromwhichtab.equalsIgnoreCase("NATIVE")) {
            ValidateFunction();
        } else {
            ValidateFunction1();
        }

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // The listeners are attached here, after onCreateView, because they use the views found
        // there.
        super.onActivityCreated(savedInstanceState);

        // A tap sets gender, gives the tapped image its plain drawable and the other image its _ro
        // drawable, then reruns validation so Continue can become enabled.
        iv_male.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Malebuttonselected = true;
                iv_male.setImageResource(R.drawable.male);
                iv_female.setImageResource(R.drawable.female_ro);
                gender = "1";
                if (Comingfromwhichtab.equalsIgnoreCase("NATIVE")) {
                    ValidateFunction();
                } else {
                    ValidateFunction1();
                }
            }
        });

        iv_female.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Femalebuttonselected = true;
                iv_male.setImageResource(R.drawable.male_ro);
                iv_female.setImageResource(R.drawable.female);
                gender = "2";
                if (Comingfromwhichtab.equalsIgnoreCase("NATIVE")) {
                    ValidateFunction();
                } else {
                    ValidateFunction1();
                }
            }
        });

        //DOB
        et_dob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides any open keyboard before the dialog is shown.
                InputMethodManager imm = (InputMethodManager) mcontext.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
                // Sets the process-wide default locale to one built from Locale.ENGLISH's string.
                // This affects the default-locale SimpleDateFormat below and any later
                // default-locale formatting in the app.
                Locale locale = new Locale(Locale.ENGLISH.toString());
                Locale.setDefault(locale);
                now = GregorianCalendar.getInstance();
                // The dialog opens on 1990 with the current month and day, and setMaxDate keeps
                // future dates out of the picker.
                datePickerDialog = new DatePickerDialog(Objects.requireNonNull(getActivity()), R.style.MyDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        try {
                            // Date(int,int,int) takes years since 1900 and a zero-based month,
                            // which matches DatePicker's zero-based monthOfYear. So picking 1990
                            // with month index 5 builds a Date with year 90 and month 5, which is
                            // June.
                            Date d = new Date(year - 00 - 1900, monthOfYear, dayOfMonth);

                            datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                            // Formats as a four-digit year and a two-digit month and day joined by
                            // hyphens; year 1990, month index 5 and day 7 become "1990-06-07".
                            SimpleDateFormat ft = new SimpleDateFormat("yyyy-MM-dd");
                            String formattedDate = ft.format(d);
                            et_dob.setText(formattedDate);
                            // Under 13 full years, the alert is shown and the field is cleared.
                            // Clearing fires the date TextWatcher, which disables Continue again.
                            // At 13 or older the formatted date stays.
                            if (TalveRenGlobalMethod.calculateAge(d).getYears() >= 13) {
                                Log.i("tag", "gretear then 13");
                            } else {
                                GlobalApplication.showAlert(globalvariables.Dob_Message, "TalveRen", getActivity());
                                et_dob.setText("");
                            }
                            // Clears any error marker on the field in both outcomes.
                            et_dob.setError(null);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, 1990, now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
                datePickerDialog.show();
            }
        });
        // Each watcher reruns the validator for the sign-up source after every edit, so Continue
        // follows the field contents as they are typed.
        et_firstname_player.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (Comingfromwhichtab.equalsIgnoreCase("NATIVE")) {
                    ValidateFunction();
                } else {
                    ValidateFunction1();
                }
            }
        });
        et_lastname_player.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (Comingfromwhichtab.equalsIgnoreCase("NATIVE")) {
                    ValidateFunction();
                } else {
                    ValidateFunction1();
                }
            }
        });
        et_password_player.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (Comingfromwhichtab.equalsIgnoreCase("NATIVE")) {
                    ValidateFunction();
                } else {
                    ValidateFunction1();
                }
            }
        });

        // The date field is not typed into; this watcher catches text set by the picker callback
        // and by clearing it after a failed age check.
        et_dob.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (Comingfromwhichtab.equalsIgnoreCase("NATIVE")) {
                    ValidateFunction();
                } else {
                    ValidateFunction1();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Views are told apart by identity, because this one listener serves the checkbox and both
        // links.
        if (v == tvAgreement) {
            // Both links open PolicyScreen with the "OTHER" extra naming which document to show.
            Intent intent = new Intent();
            intent.setClass(mcontext, PolicyScreen.class);
            intent.putExtra("OTHER", "TERM_OF_USE");
            startActivity(intent);
        } else if (v == tvPrivacyPolicy) {
            Intent intent = new Intent();
            intent.setClass(mcontext, PolicyScreen.class);
            intent.putExtra("OTHER", "PRIVACY_POLICY");
            startActivity(intent);
        } else if (v == cbTerm) {
            if (Comingfromwhichtab.equalsIgnoreCase("NATIVE")) {
                ValidateFunction();
            } else {
                ValidateFunction1();
            }
        }
    }

    /**
     * Validator for the native source. The checks run in order, and the first failure gives
     * Continue the parent_shape background and makes it unclickable; only when every check passes
     * does it get player_shape and become clickable. It requires a non-empty first name, both
     * names accepted by Utils.isValidateSpecialChar with blankString, and a non-empty last name,
     * password and date. The password must be at least 6 characters, a gender flag must be set and
     * the terms box must be checked.
     */
    public void ValidateFunction() {
        // The length counts characters, so "abc12" (5) keeps Continue disabled while "abc123" (6)
        // passes the length check.
        int len1 = et_password_player.getText().toString().length();

        if (et_firstname_player.getText().toString()
                .equalsIgnoreCase("")) {
            li_continue
                    .setBackgroundResource(R.drawable.parent_shape);
            li_continue.setClickable(false);
        } else if (!Utils.isValidateSpecialChar(et_firstname_player.getText().toString(), blankString)) {
            li_continue.setBackgroundResource(R.drawable.parent_shape);
            li_continue.setClickable(false);
        } else if (!Utils.isValidateSpecialChar(et_lastname_player.getText().toString(), blankString)) {
            li_continue.setBackgroundResource(R.drawable.parent_shape);
            li_continue.setClickable(false);
        } else if (et_lastname_player.getText().toString()
                .equalsIgnoreCase("")) {
            li_continue
                    .setBackgroundResource(R.drawable.parent_shape);
            li_continue.setClickable(false);
        } else if (et_password_player.getText().toString()
                .equalsIgnoreCase("")) {
            li_continue
                    .setBackgroundResource(R.drawable.parent_shape);
            li_continue.setClickable(false);
        } else if (et_dob.getText().toString()
                .equalsIgnoreCase("")) {
            li_continue
                    .setBackgroundResource(R.drawable.parent_shape);
            li_continue.setClickable(false);
        } else if (len1 < 6) {
            li_continue
                    .setBackgroundResource(R.drawable.parent_shape);
            li_continue.setClickable(false);
        } else if ((!Malebuttonselected) && (!Femalebuttonselected)) {
            li_continue
                    .setBackgroundResource(R.drawable.parent_shape);
            li_continue.setClickable(false);
        } else if (!cbTerm.isChecked()) {
            li_continue
                    .setBackgroundResource(R.drawable.parent_shape);
            li_continue.setClickable(false);
        } else {
            li_continue
                    .setBackgroundResource(R.drawable.player_shape);
            li_continue.setClickable(true);
        }
    }

    /**
     * Runs the same ordered chain as ValidateFunction but without any password check, and the
     * names must pass Utils.isValidEnglishWord instead. It is used for every non-native source,
     * where the password row is hidden.
     */
    public void ValidateFunction1() {
        if (et_firstname_player.getText().toString()
                .equalsIgnoreCase("")) {
            li_continue
                    .setBackgroundResource(R.drawable.parent_shape);
            li_continue.setClickable(false);
        } else if (!Utils.isValidEnglishWord(et_firstname_player.getText().toString())) {
            li_continue
                    .setBackgroundResource(R.drawable.parent_shape);
            li_continue.setClickable(false);
        } else if (!Utils.isValidEnglishWord(et_lastname_player.getText().toString())) {
            li_continue
                    .setBackgroundResource(R.drawable.parent_shape);
            li_continue.setClickable(false);
        } else if (et_lastname_player.getText().toString()
                .equalsIgnoreCase("")) {
            li_continue
                    .setBackgroundResource(R.drawable.parent_shape);
            li_continue.setClickable(false);
        } else if (et_dob.getText().toString()
                .equalsIgnoreCase("")) {
            li_continue
                    .setBackgroundResource(R.drawable.parent_shape);
            li_continue.setClickable(false);
        } else if ((!Malebuttonselected) && (!Femalebuttonselected)) {
            li_continue
                    .setBackgroundResource(R.drawable.parent_shape);
            li_continue.setClickable(false);
        } else if (!cbTerm.isChecked()) {
            li_continue
                    .setBackgroundResource(R.drawable.parent_shape);
            li_continue.setClickable(false);
        } else {
            li_continue
                    .setBackgroundResource(R.drawable.player_shape);
            li_continue.setClickable(true);
        }
    }
}
