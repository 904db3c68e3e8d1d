/*
 * Lets the user either add a login email with a password or change an existing login email and
 * notification email. The USERLOGIN intent extra, read in onCreate, picks the mode. An empty extra
 * shows the password and confirm fields and routes validation through ValidateFunction1; a
 * non-empty one pre-fills the email fields and routes it through ValidateFunction. Text watchers
 * rerun a validator on every edit, and each validator enables or disables the update button by
 * swapping its background and enabled state. Clicking update copies the field texts into the view
 * model and calls its API with AddEmail or ChangeEmail, while LiveData observers show the reply
 * message or a network alert.
 */
package com.talveRen.talveRen.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.android.volley.NoConnectionError;
import com.talveRen.talveRen.R;
import com.talveRen.talveRen.databinding.ActivitySettingLoginemailScreenBinding;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.talveRen.talveRen.viewModels.SettingLoginEmailViewModel;

import networkCall.VolleyServiceType;

import pro.activities.AnimationBaseActivity;

import sellaRen.ProGlobalMethod;

public class SettingLoginEmailScreen extends AnimationBaseActivity implements View.OnClickListener {

    private GlobalApplication globalVariables;
    private ActivitySettingLoginemailScreenBinding binding;
    private SettingLoginEmailViewModel viewModel;

    /**
     * Login email passed in by the caller. An empty string means add mode and any other text means
     * change mode. Null, when extras exist but hold no USERLOGIN key, leaves the login-field
     * watcher and the update click inactive.
     */
    private String loginEmail = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting_loginemail_screen);
        viewModel = ViewModelProviders.of(this).get(SettingLoginEmailViewModel.class);
        // Observers are registered before globalVariables is assigned on the next line. Their
        // lambdas read it only when LiveData delivers, which for a lifecycle owner happens once
        // the activity is at least started, so the field is set by then.
        setLiveDataObservers();
        globalVariables = (GlobalApplication) getApplicationContext();
        Typeface tfCB = Typeface.createFromAsset(this.getAssets(), "fonts/Lato-Bold.ttf");
        binding.tvLoginemail.setTypeface(tfCB);
        binding.tvEdited.setTypeface(tfCB);

        binding.tvVerified.setTypeface(tfCB);
        binding.liUpdate.setOnClickListener(this);

        if (!ProGlobalMethod.isProApplication()) {
            binding.rlTopbar.setBackgroundColor(getResources().getColor(R.color.colorAccent));
        } else {
            binding.rlTopbar.setBackgroundColor(getResources().getColor(R.color.GreenTopBar));
        }

        final Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // getString returns null when the key is absent, which leaves loginEmail null and
            // skips the whole mode setup below.
            loginEmail = extras.getString("USERLOGIN");
            // Both this and userEmail come from the same USEREMAIL extra: the first pre-fills the
            // notification field and the second decides that field's visibility further down.
            String notificationEmail = extras.getString("USEREMAIL");
            String userEmail = extras.getString("USEREMAIL");
            if (loginEmail != null) {
                // Add mode: the user must enter a login email plus a password and its
                // confirmation, and this first ValidateFunction1 run sets the button from the
                // still-empty fields.
                if (loginEmail.equalsIgnoreCase("")) {
                    binding.liNotificationemail.setVisibility(View.GONE);
                    binding.liPassword.setVisibility(View.VISIBLE);
                    binding.liConfirmpassword.setVisibility(View.VISIBLE);
                    ValidateFunction1();
                } else {
                    // Change mode: pre-fill the current login email and, if given, the
                    // notification email, then validate so the button matches the pre-filled
                    // values.
                    binding.liNotificationemail.setVisibility(View.VISIBLE);
                    binding.liPassword.setVisibility(View.GONE);
                    binding.liConfirmpassword.setVisibility(View.GONE);
                    binding.etLoginemail.setText(loginEmail);
                    if (notificationEmail != null) {
                        binding.etNotificationemail.setText(notificationEmail);
                    }
                    ValidateFunction();
                }

                // Runs after the mode branch and overrides its notification-field visibility. In
                // the regular build the field is shown only when USEREMAIL equals "2" (ignoring
                // case), hidden for any other non-null value, and left as set above when null. In
                // the pro build it is always hidden.
                if (!ProGlobalMethod.isProApplication()) {
                    if (userEmail != null) {
                        if (userEmail.equalsIgnoreCase("2")) {
                            binding.liNotificationemail.setVisibility(View.VISIBLE);
                        } else {
                            binding.liNotificationemail.setVisibility(View.GONE);
                        }
                    }

                } else {
                    binding.liNotificationemail.setVisibility(View.GONE);
                }
            }

        }
        binding.rlBack.setOnClickListener(view -> finish());

        binding.etLoginemail.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            // Login-email edits rerun the validator for the current mode, so this one field feeds
            // both checks; nothing runs while loginEmail is null.
            public void afterTextChanged(Editable s) {
                if (loginEmail != null) {
                    if (loginEmail.equalsIgnoreCase("")) {

                        ValidateFunction1();
                    } else {

                        ValidateFunction();
                    }

                }
            }
        });
        binding.etPassword.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            // Password edits always use the add-mode validator, whatever the mode.
            public void afterTextChanged(Editable s) {

                ValidateFunction1();
            }
        });
        binding.etConfirmpassword.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void afterTextChanged(Editable s) {

                ValidateFunction1();
            }
        });
        binding.etNotificationemail.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            // Notification-email edits always use the change-mode validator, whatever the mode.
            public void afterTextChanged(Editable s) {

                ValidateFunction();

            }
        });
    }

    /**
     * Function called to set LiveData observers
     */
    private void setLiveDataObservers() {

        viewModel.getChangeAddEmailLiveData().observe(this, s ->
                GlobalApplication.showAlert(s, globalVariables.ALERT, this));

        // A NoConnectionError also shows the network alert; every error, including that one, is
        // passed to scheduleNetworkJob.
        viewModel.getVolleyErrorLiveData().observe(this, e -> {
            if (e instanceof NoConnectionError) {
                globalVariables.showNetworkAlertMessage(binding.getRoot(), this);
            }
            viewModel.scheduleNetworkJob(e);
        });
    }

    public void ValidateFunction() {

        boolean loginEmailEmpty = binding.etLoginemail.getText().toString().equalsIgnoreCase("");
        // Email format is judged by the view model's validateEmail.
        boolean loginEmailValid = (viewModel.validateEmail(binding.etLoginemail.getText().toString()));
        boolean notificationEmailEmpty = binding.etNotificationemail.getText().toString().equalsIgnoreCase("");
        boolean notificationEmailValid = (viewModel.validateEmail(binding.etNotificationemail.getText().toString()));

        if (binding.etLoginemail.getText().toString().equalsIgnoreCase("")) {
            binding.liUpdate.setBackgroundResource(R.drawable.parent_shape);
            binding.liUpdate.setEnabled(false);
            binding.etLoginemail.setError("Enter login email");
        } else if (binding.etNotificationemail.getText().toString().equalsIgnoreCase("") && !ProGlobalMethod.isProApplication()) {
            // In the pro build an empty notification email does not disable the button. The login
            // email is then still checked by the branches below.
            if (!ProGlobalMethod.isProApplication()) {
                binding.liUpdate.setBackgroundResource(R.drawable.parent_shape);
                binding.liUpdate.setEnabled(false);
                binding.etNotificationemail.setError("Enter Notification email");
            }

        } else if (!loginEmailEmpty && !loginEmailValid) {
            binding.liUpdate.setBackgroundResource(R.drawable.parent_shape);
            binding.liUpdate.setEnabled(false);
        } else if (!notificationEmailEmpty && !notificationEmailValid) {

            if (!ProGlobalMethod.isProApplication()) {
                binding.liUpdate.setBackgroundResource(R.drawable.parent_shape);
                binding.liUpdate.setEnabled(false);
            }

        } else {
            // Only here, with every check passed, does the button get the active drawable and
            // become enabled and clickable.
            binding.liUpdate.setBackgroundResource(R.drawable.player_shape);
            binding.liUpdate.setEnabled(true);
            binding.liUpdate.setClickable(true);
        }
    }

    public void ValidateFunction1() {

        String s = binding.etPassword.getText().toString();
        String s1 = binding.etConfirmpassword.getText().toString();
        int no = s.length();
        int no1 = s1.length();
        if (no < 6) {

            binding.liUpdate.setBackgroundResource(R.drawable.parent_shape);
            binding.liUpdate.setEnabled(false);
        } else if (no1 < 6) {

            binding.liUpdate.setBackgroundResource(R.drawable.parent_shape);
            binding.liUpdate.setEnabled(false);
        } else if (!s.equals(s1)) {

            binding.liUpdate.setBackgroundResource(R.drawable.parent_shape);
            binding.liUpdate.setEnabled(false);
        } else if (binding.etPassword.getText().toString().equalsIgnoreCase("")) {

            binding.liUpdate.setBackgroundResource(R.drawable.parent_shape);
            binding.liUpdate.setEnabled(false);
            binding.etPassword.setError("Enter password");
        } else if (binding.etConfirmpassword.getText().toString().equalsIgnoreCase("")) {

            binding.liUpdate.setBackgroundResource(R.drawable.parent_shape);
            binding.liUpdate.setEnabled(false);
            binding.etConfirmpassword.setError("Enter confirm password");
        } else if (binding.etLoginemail.getText().toString().equalsIgnoreCase("")) {

            binding.liUpdate.setBackgroundResource(R.drawable.parent_shape);
            binding.liUpdate.setEnabled(false);
            binding.etLoginemail.setError("Enter login email");
        } else {

            binding.liUpdate.setBackgroundResource(R.drawable.player_shape);
            binding.liUpdate.setEnabled(true);
            binding.liUpdate.setClickable(true);
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onClick(View view) {
        if (view == binding.liUpdate && loginEmail != null) {
            // A null loginEmail, from missing extras, means no mode was set, so the click is
            // ignored.
            if (loginEmail.equalsIgnoreCase("")) {
                // Add mode sends the typed login email, password and confirmation as an AddEmail
                // request.
                viewModel.setLoginEmailText(binding.etLoginemail.getText().toString());
                viewModel.setPassword(binding.etPassword.getText().toString());
                viewModel.setConfirmPassword(binding.etConfirmpassword.getText().toString());
                viewModel.callApiService(VolleyServiceType.AddEmail);
            } else {
                // Change mode gives the view model the login email the screen opened with,
                // alongside the edited login and notification emails, before the ChangeEmail
                // request.
                viewModel.setLoginEmail(loginEmail);
                viewModel.setLoginEmailText(binding.etLoginemail.getText().toString());
                viewModel.setNotificationEmail(binding.etNotificationemail.getText().toString());
                viewModel.callApiService(VolleyServiceType.ChangeEmail);
            }
        }
    }
}
