/*
 * Sign-up screen that collects a parent's first name, last name and email, along with a terms
 * checkbox, and hands the three strings to the host activity through
 * Signup_parentfragment_Listener when Continue is tapped. onAttach stores the context and the host
 * callback. onCreateView binds the views, reads the sign-up source and the mobile-or-email flag
 * from SharedprefStorage, attaches watchers and runs validation once. Validation uses
 * ValidateFunction1 when the stored flag is MOBILE and ValidateFunction otherwise. Each one styles
 * the Continue layout and turns it on only when every check passes. The two link texts open
 * PolicyScreen with a different OTHER extra.
 */
package com.talveRen.talveRen.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.talveRen.talveRen.R;
import com.talveRen.talveRen.activity.PolicyScreen;
import com.talveRen.talveRen.utilities.Constant;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.talveRen.talveRen.utilities.SharedprefStorage;
import com.talveRen.talveRen.utilities.Utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import sellaRen.CurrentLocationHelper;
import sellaRen.CurrentLocationResponse;

public class SignupParentFragment extends Fragment implements View.OnClickListener,CurrentLocationResponse {

	  String conatcnumofParent;
    String parentfname,parentlastname,parentemail;
    String mobileoremail;
    /**
     * Set in onAttach from the host activity; onClick hands it the entered names and email.
     */
    Signup_parentfragment_Listener mCallback;
    String comingFromwhichtab;
    CheckBox cbTerm;
    LinearLayout li_continue,li_email;
    EditText et_email_parent;
    EditText et_firstname_parent , et_lastname_parent;
    private String gender = "1";
    private Context mContext;
    TextView tvAgreement, tvPrivacyPolicy;
    GlobalApplication globalvariables;
    SharedprefStorage sharedprefStorage;
    private CurrentLocationHelper currentLocationHelper;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // mContext is later used for system services, the application object and intents, so
        // onAttach must run before onCreateView.
        mContext = getActivity();
        try {
            // A host that does not implement the listener fails here at attach time, with its
            // description in the message, rather than later on the first Continue tap.
            mCallback = (Signup_parentfragment_Listener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement OnHeadlineSelectedListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_signup_parent, container, false);
        et_firstname_parent = view.findViewById(R.id.et_firstname_parent);
        et_lastname_parent = view.findViewById(R.id.et_lastname_parent);
        et_email_parent = view.findViewById(R.id.et_email_parent);
        li_continue = view.findViewById(R.id.li_continue);
        li_email = view.findViewById(R.id.li_email);
        tvAgreement = view.findViewById(R.id.tvAgreement);
        tvPrivacyPolicy = view.findViewById(R.id.tvPrivacyPolicy);
        cbTerm = view.findViewById(R.id.cbTerm);
        li_continue.setOnClickListener(this);
        tvAgreement.setOnClickListener(this);
        cbTerm.setOnClickListener(this);
        tvPrivacyPolicy.setOnClickListener(this);
        globalvariables = (GlobalApplication) mContext.getApplicationContext();
        sharedprefStorage = SharedprefStorage.getInstance(mContext);

        currentLocationHelper = new CurrentLocationHelper(getActivity(), this);

        // Only the NATIVE source prefills the email with the stored USER_EMAIL; all three branches
        // make the email row visible.
        comingFromwhichtab   = sharedprefStorage.loadPreferences(Constant.WHICHSOURCEFROMSIGNUP);
        if (comingFromwhichtab.equalsIgnoreCase("NATIVE")){
            li_email.setVisibility(View.VISIBLE);
            String email = sharedprefStorage.loadPreferences(Constant.USER_EMAIL);
                 et_email_parent.setText(email);
        }else if (comingFromwhichtab.equalsIgnoreCase("FACEBOOK")){
            li_email.setVisibility(View.VISIBLE);

        }else {

            li_email.setVisibility(View.VISIBLE);
        }
        // Read before the watchers are attached, because they, onClick and the initial check below
        // all branch on it.
        mobileoremail = sharedprefStorage.loadPreferences(Constant.MOBILE_OR_EMAIL);

        et_email_parent.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId,
                                          KeyEvent event) {
                // Done clears focus and hides the keyboard; returning false still lets the default
                // editor-action handling run.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    et_email_parent.clearFocus();
                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }

                }
                return false;
            }
        });
        // Each of the three text fields re-runs the full validation after every edit, so the
        // button state always reflects the whole form.
        et_firstname_parent.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                if (mobileoremail.equalsIgnoreCase("MOBILE")){
                    ValidateFunction1();
                }else {
                    ValidateFunction();
                }
            }
        });

        et_email_parent.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                if (mobileoremail.equalsIgnoreCase("MOBILE")){
                    ValidateFunction1();
                }else {
                    ValidateFunction();
                }

            }
        });


        et_lastname_parent.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                if (mobileoremail.equalsIgnoreCase("MOBILE")){
                    ValidateFunction1();
                }else {
                    ValidateFunction();
                }

            }
        });
        // Starts the location client; the getLocation and askForGPSSetting callbacks it may invoke
        // do nothing here.
        currentLocationHelper.googleApiClientIntilize();

        // Initial pass so the button state matches the form at open. On an empty form, the empty
        // first name gives parent_shape and setClickable(false).
        if (mobileoremail.equalsIgnoreCase("MOBILE")){
            ValidateFunction1();
        }else {
            ValidateFunction();
        }

        return view;
    }


    /**
     * Implemented by the host activity, which receives the raw, untrimmed field values on
     * Continue.
     */
    public interface Signup_parentfragment_Listener {
        public void Parent_Continue_selected(String firstname,
                                             String lastname, String parentEmail);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Required by CurrentLocationResponse; this screen ignores location results.
     */
    @Override
    public void getLocation(TextView currentLocationName, ImageView currentLocationFlag  ) {

    }


    @Override
    public void askForGPSSetting() {
    }

    @Override
    public void onClick(View v) {
        if (v == li_continue){
            Animation buttonAnimation = AnimationUtils.loadAnimation(mContext, R.anim.buttonanimation);
            li_continue.startAnimation(buttonAnimation);

                // The fields are read without re-checking them; this relies on the validation
                // methods having switched the view off while any check fails.
                parentfname = et_firstname_parent.getText().toString();
                parentlastname = et_lastname_parent.getText().toString();
                parentemail = et_email_parent.getText().toString();
                mCallback.Parent_Continue_selected(parentfname,parentlastname,parentemail);

        }else if (v == tvAgreement){
            Intent termofuse = new Intent();
            termofuse.setClass(mContext, PolicyScreen.class);
            termofuse.putExtra("OTHER", "PRIVACY_POLICY");
            startActivity(termofuse);
        }else if (v == tvPrivacyPolicy){
            Intent termofuse = new Intent();
            termofuse.setClass(mContext, PolicyScreen.class);
            termofuse.putExtra("OTHER", "TERM_OF_USE");
            startActivity(termofuse);

        }else if (v == cbTerm){
            // The checkbox has no watcher, so each click re-runs validation to follow the checked
            // state.
            if (mobileoremail.equalsIgnoreCase("MOBILE")){
                ValidateFunction1();
            }else {
                ValidateFunction();
            }

        }
    }

    /*Validate function for if user came with email*/
    private void ValidateFunction() {

        // Checks run in a fixed order and the first failure wins. Empty names and an unchecked box
        // call setClickable(false), while failed format checks call setEnabled(false). For
        // example, "Ann" plus an empty last name stops at the last-name check, greys the button
        // and leaves the email unchecked.
        if (et_firstname_parent.getText().toString().equalsIgnoreCase("")) {
            li_continue.setBackgroundResource(R.drawable.parent_shape);
            li_continue.setClickable(false);
        }else if (! Utils.isValidateSpecialChar(et_firstname_parent.getText().toString(),""))
        {

            // setEnabled(false) is undone only by the all-pass branch below, which sets both flags
            // back to true.
            li_continue.setBackgroundResource(R.drawable.parent_shape);
            li_continue.setEnabled(false);
        } else if (et_lastname_parent.getText().toString().equalsIgnoreCase("")) {
            li_continue.setBackgroundResource(R.drawable.parent_shape);
            li_continue.setClickable(false);
        } else if (! Utils.isValidateSpecialChar(et_lastname_parent.getText().toString(),""))
        {

            li_continue.setBackgroundResource(R.drawable.parent_shape);
            li_continue.setEnabled(false);
        }
        else  if (!validateEmail(et_email_parent.getText().toString())){
            li_continue.setBackgroundResource(R.drawable.parent_shape);
            li_continue.setEnabled(false);
        }

        else if (!cbTerm.isChecked()) {
            li_continue.setBackgroundResource(R.drawable.parent_shape);
            li_continue.setClickable(false);
        } else {
            // Every check passed: switches to player_shape and sets both clickable and enabled,
            // undoing whichever flag an earlier failure cleared.
            li_continue.setBackgroundResource(R.drawable.player_shape);
            li_continue.setClickable(true);
            li_continue.setEnabled(true);

        }
    }

    /*Validate function for if user came with mobile*/
    private void ValidateFunction1() {

        // Same order and button handling as ValidateFunction, but names must pass
        // Utils.isValidEnglishWord instead of Utils.isValidateSpecialChar; the email must still
        // satisfy validateEmail.
        if (et_firstname_parent.getText().toString().equalsIgnoreCase("")) {
            li_continue.setBackgroundResource(R.drawable.parent_shape);
            li_continue.setClickable(false);
        }else if (! Utils.isValidEnglishWord(et_firstname_parent.getText().toString()))
        {

            li_continue.setBackgroundResource(R.drawable.parent_shape);
            li_continue.setEnabled(false);
        } else if (et_lastname_parent.getText().toString().equalsIgnoreCase("")) {
            li_continue.setBackgroundResource(R.drawable.parent_shape);
            li_continue.setClickable(false);
        } else if (! Utils.isValidEnglishWord(et_lastname_parent.getText().toString()))
        {

            li_continue.setBackgroundResource(R.drawable.parent_shape);
            li_continue.setEnabled(false);
        }
        else  if (!validateEmail(et_email_parent.getText().toString())){
            li_continue.setBackgroundResource(R.drawable.parent_shape);
            li_continue.setEnabled(false);
        }

        else if (!cbTerm.isChecked()) {
            li_continue.setBackgroundResource(R.drawable.parent_shape);
            li_continue.setClickable(false);
        } else {
            // Passing state, the same as in ValidateFunction.
            li_continue.setBackgroundResource(R.drawable.player_shape);
            li_continue.setClickable(true);
            li_continue.setEnabled(true);

        }
    }
    public boolean validateEmail(String email) {

        Pattern pattern;
        Matcher matcher;
        String EMAIL_PATTERN = "^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@" + "[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*(\\.[A-Za-z]{2,})$";
        // Compiled anew on every call, and this method runs on each keystroke through the
        // watchers.
        pattern = Pattern.compile(EMAIL_PATTERN);
        matcher = pattern.matcher(email);
        return matcher.matches();

    }
}
