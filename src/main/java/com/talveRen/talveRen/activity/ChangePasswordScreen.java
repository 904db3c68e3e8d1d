/*
 * Screen for changing the password with old, new and retype fields. Every text change runs
 * validateFunction, which enables submit only when all fields are filled and both new entries are
 * at least 6 characters long. Submit copies the three texts into the view model and calls the
 * change-password API; its result, alerts and network errors come back through LiveData observers.
 * The forgot-password link forwards the mobile number, ISD code and login from the incoming intent
 * to LoginForgotPasswordScreen, and does so only when all three were supplied.
 */
package com.talveRen.talveRen.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.android.volley.NoConnectionError;
import com.talveRen.talveRen.R;
import com.talveRen.talveRen.databinding.ActivityChangepasswordScreenBinding;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.talveRen.talveRen.viewModels.ChangePasswordViewModel;

import pro.activities.AnimationBaseActivity;

public class ChangePasswordScreen extends AnimationBaseActivity implements View.OnClickListener {
    private GlobalApplication globalVariables;
    private String userMobileNumber, userISDCode, userEmail;
    private ActivityChangepasswordScreenBinding binding;
    private ChangePasswordViewModel viewModel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_changepassword_screen);
        viewModel = ViewModelProviders.of(this).get(ChangePasswordViewModel.class);
        viewModel.setContext(this);
        setLiveDataObservers();

        /* Intialization */
        globalVariables = (GlobalApplication) this.getApplicationContext();

        binding.tvFogotpassword.setPaintFlags(binding.tvFogotpassword.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        /* button listener's */
        binding.tvFogotpassword.setOnClickListener(this);
        binding.liSubmit.setOnClickListener(this);
        binding.rlBack.setOnClickListener(this);
        // Submit starts disabled because the watchers only run after a text change, so untouched
        // fields never get validated.
        binding.liSubmit.setEnabled(false);
        Bundle incomingBundle = getIntent().getExtras();
        // Without extras the three user fields stay null, and the forgot-password link then does
        // nothing.
        if (incomingBundle != null) {
            userMobileNumber = incomingBundle.getString("USERMOBILE");
            userISDCode = incomingBundle.getString("USERISDCODE");
            userEmail = incomingBundle.getString("USERLOGIN");
        }

        // All three watchers call the same validateFunction after each edit, so the button state
        // always reflects every field, not just the one edited.
        binding.etOldpassword.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence,
                                      int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable charSequence) {
                validateFunction();
            }
        });

        binding.etNewpassword.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence,
                                      int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable charSequence) {
                validateFunction();
            }
        });

        binding.etRetypePassword.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence,
                                      int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable charSequence) {
                validateFunction();
            }
        });


    }


    private void setLiveDataObservers() {
        // A successful change and a plain alert both show the same alert dialog.
        viewModel.getChangePasswordLiveData().observe(this, s -> GlobalApplication.showAlert(s, globalVariables.ALERT, this));
        viewModel.getAlertLiveData().observe(this, s -> GlobalApplication.showAlert(s, globalVariables.ALERT, this));
        viewModel.getVolleyErrorLiveData().observe(this, volleyError -> {
            if (volleyError instanceof NoConnectionError) {
                globalVariables.showNetworkAlertMessage(binding.getRoot(), this);
            }
            // Every volley error reaches scheduleNetworkJob; a NoConnectionError also shows the
            // network message first.
            viewModel.scheduleNetworkJob(volleyError);
        });

    }


    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_fogotpassword:
                // Requires all three values from the incoming intent; if any is missing, the tap
                // is ignored.
                if (userMobileNumber != null && userISDCode != null && userEmail != null) {
                    Intent objForget = new Intent();
                    objForget.setClass(this, LoginForgotPasswordScreen.class);
                    objForget.putExtra("isFromLogin", false);
                    objForget.putExtra("USERMOBILE", userMobileNumber);
                    objForget.putExtra("USERISDCODE", userISDCode);
                    objForget.putExtra("USERLOGIN", userEmail);
                    startActivity(objForget);
                }
                break;
            case R.id.li_submit:
                // Texts are read from the fields at click time, not from the watchers, so the view
                // model gets the current values.
                viewModel.setOldPassword(binding.etOldpassword.getText().toString());
                viewModel.setNewPassword(binding.etNewpassword.getText().toString());
                viewModel.setReTypePassword(binding.etRetypePassword.getText().toString());
                viewModel.callApiServiceForChangePassword();
                break;
        }
    }

    public void validateFunction() {
        String newPassword = binding.etNewpassword.getText().toString();
        String retypePassword = binding.etRetypePassword.getText().toString();
        int newpassword = newPassword.length();
        int retype = retypePassword.length();
        // Checked in order. E.g. old "x", new "abcdef", retype "abcdef" passes and enables submit;
        // retype "abc" fails the length test, and because it differs from new, the next branch
        // disables submit and sets the error.
        if (!binding.etOldpassword.getText().toString().equalsIgnoreCase("") && !binding.etNewpassword.getText().toString().equalsIgnoreCase("") && !binding.etRetypePassword.getText().toString().equalsIgnoreCase("") && newpassword >= 6 && retype >= 6) {
            binding.liSubmit.setBackgroundResource(R.drawable.player_shape);
            binding.liSubmit.setEnabled(true);
        } else if (!retypePassword.equals(newPassword)) {
            binding.liSubmit.setBackgroundResource(R.drawable.parent_shape);
            binding.liSubmit.setEnabled(false);
            binding.etRetypePassword.setError("Password and Confirm password do not match");
        } else {
            // Reached when the enable test fails but both new entries match, e.g. both are "abc",
            // so submit is disabled without an error message.
            binding.liSubmit.setBackgroundResource(R.drawable.parent_shape);
            binding.liSubmit.setEnabled(false);
        }
    }

    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();    }

}
