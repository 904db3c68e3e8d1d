/*
 * Shows the account settings menu and opens the matching settings screen for each tapped row.
 * Settings are fetched through the view model on every resume. They are fetched again whenever a
 * SettingsListBroadcast intent arrives while the activity is resumed, since the receiver is
 * registered in onResume and unregistered in onPause. The settings observer stores each response
 * in the view model, then picks the login row's label and hides or shows the change-password row.
 * Row clicks read the stored values back from the view model and pass them as intent extras, so
 * each sub-screen receives whatever the view model holds at click time.
 */
package com.talveRen.talveRen.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.android.volley.NoConnectionError;
import com.talveRen.TalveRen_Pro_new.LogoutSinngletonClass;
import com.talveRen.talveRen.R;
import com.talveRen.talveRen.databinding.ActivitySettingsScreenBinding;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.talveRen.talveRen.viewModels.SettingsViewModel;

import pro.activities.AnimationBaseActivity;
import pro.activities.SettingUserSubscriptionDetailsActivity;

public class SettingsScreen extends AnimationBaseActivity implements View.OnClickListener {

    private ActivitySettingsScreenBinding binding;
    private GlobalApplication globalVariables;
    private SettingsViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_settings_screen);

        globalVariables = (GlobalApplication) getApplicationContext();
        viewModel = ViewModelProviders.of(this).get(SettingsViewModel.class);

        binding.rlChangePassword.setOnClickListener(this);
        binding.rlBack.setOnClickListener(this);
        binding.rlOther.setOnClickListener(this);
        binding.rlLogin.setOnClickListener(this);
        binding.rlMobile.setOnClickListener(this);
        binding.rlLinkedAccount.setOnClickListener(this);
        binding.rlLogout.setOnClickListener(this);
        binding.rlBlockedList.setOnClickListener(this);
        binding.rlPrivacySettings.setOnClickListener(this);
        binding.rlUserSubscription.setOnClickListener(this);
        binding.rlEmailnotificationSettings.setOnClickListener(this);

        globalVariables.setNetworkAlertView(binding.getRoot());
        // Binding variable id 4 starts with the login-email label; the settings observer switches
        // it to the add-login-email label when the fetched login is empty.
        binding.setVariable(4, getResources().getString(R.string.loginEmail));
        setLiveDataObservers();
    }

    private void setLiveDataObservers() {
        // Each response is stored in the view model before the getters below are read, so the
        // label and row visibility follow the newest data.
        viewModel.getSettingsLiveData().observe(this, object -> {
            viewModel.setSettingsData(object);

            if (viewModel.getUserlogin().equalsIgnoreCase("")) {
                binding.setVariable(4, getResources().getString(R.string.addLoginEmail));
            } else {
                binding.setVariable(4, getResources().getString(R.string.loginEmail));
            }

            // The change-password row is hidden only when both email and mobile are empty strings;
            // if either is null the row keeps its current visibility.
            if (viewModel.getUserEmail() != null && viewModel.getUserMobile() != null) {
                if (viewModel.getUserEmail().equalsIgnoreCase("") && viewModel.getUserMobile().equalsIgnoreCase("")) {
                    binding.rlChangePassword.setVisibility(View.GONE);
                } else {
                    binding.rlChangePassword.setVisibility(View.VISIBLE);
                }
            }
        });

        // A NoConnectionError also shows the network alert; every error is passed to
        // scheduleNetworkJob.
        viewModel.getVolleyErrorLiveData().observe(this, e -> {
                    if (e instanceof NoConnectionError) {
                        globalVariables.showNetworkAlertMessage(binding.getRoot(), this);
                    }
                    viewModel.scheduleNetworkJob(e);
                }
        );

        viewModel.getStatusLiveData().observe(this, s ->
                GlobalApplication.showAlert(s, globalVariables.ALERT, this)
        );
    }

    @Override
    public void onClick(View view) {
        // All rows share this listener, and the view identity decides which screen opens. A view
        // matching none of these branches does nothing.
        if (view == binding.rlBack) {
            finish();
        } else if (view == binding.rlOther) {
            Intent intent = new Intent();
            intent.setClass(SettingsScreen.this, OtherScreen.class);
            intent.putExtra("USERLOGIN", viewModel.getUserlogin());
            intent.putExtra("USERMOBILE", viewModel.getUserMobile());
            startActivity(intent);
        } else if (view == binding.rlLogin) {
            Intent intent = new Intent();
            intent.setClass(SettingsScreen.this, SettingLoginEmailScreen.class);
            // USERLOGIN drives SettingLoginEmailScreen's mode: an empty string opens it in add
            // mode with password fields, and any other value opens change mode. USEREMAIL feeds
            // its notification email field and that field's visibility.
            intent.putExtra("USERLOGIN", viewModel.getUserlogin());
            intent.putExtra("USEREMAIL", viewModel.getUserEmail());
            intent.putExtra("userType", viewModel.getUserType());
            startActivity(intent);
        } else if (view == binding.rlMobile) {
            Intent intent = new Intent();
            // Passes the current mobile number and ISD code plus fixed string extras naming the
            // settings screen as the starting point.
            intent.setClass(SettingsScreen.this, SettingCountryMobileCodeScreen1.class);
            intent.putExtra("USERMOBILE", viewModel.getUserMobile());
            intent.putExtra("USERISDCODE", viewModel.getUserMobileIsd());
            intent.putExtra("throughSignUpOrSetting", "SettingScreen");
            intent.putExtra("throughWhichScreen", "Login");
            intent.putExtra("isFromSetting", "true");
            startActivity(intent);
        } else if (view == binding.rlLinkedAccount) {
            Intent intent = new Intent();
            intent.setClass(SettingsScreen.this, SettingLinkedAccountsScreen.class);
            intent.putExtra("FACEBOOKID", viewModel.getFbId());
            intent.putExtra("TWITTERID", viewModel.getTwId());
            intent.putExtra("LinkedInId", viewModel.getLinkedInId());
            intent.putExtra("instaId", viewModel.getInstaId());
            intent.putExtra("googleId", viewModel.getGoogleId());
            intent.putExtra("USERLOGINEMAIL", viewModel.getUserlogin());
            startActivity(intent);
        } else if (view == binding.rlChangePassword) {
            Intent intent = new Intent();
            intent.setClass(SettingsScreen.this, ChangePasswordScreen.class);
            intent.putExtra("USERMOBILE", viewModel.getUserMobile());
            intent.putExtra("USERISDCODE", viewModel.getUserMobileIsd());
            intent.putExtra("USERLOGIN", viewModel.getUserlogin());
            startActivity(intent);
        } else if (view == binding.rlPrivacySettings) {
            Intent intent = new Intent();
            intent.setClass(SettingsScreen.this, PrivacySettingScreen.class);
            // Nine values are passed, one for each pairing of profile, video or message with
            // everyone, connection or only-me.
            intent.putExtra("PROFILEEVERYONE", viewModel.getProfileeveryone());
            intent.putExtra("VIDEOEVERYONE", viewModel.getVideoeveryone());
            intent.putExtra("MESSAGEEVERYONE", viewModel.getMessageeveryone());
            intent.putExtra("PROFILECONNECTION", viewModel.getProfileconnection());
            intent.putExtra("VIDEOCONNECTION", viewModel.getVideoconnection());
            intent.putExtra("MESSAGECONNECTION", viewModel.getMessageconnection());
            intent.putExtra("PROFILEONLYME", viewModel.getProfileonlyme());
            intent.putExtra("VIDEOONLYME", viewModel.getVideoonlyme());
            intent.putExtra("MESSAGEONLYME", viewModel.getMessageonlyme());
            startActivity(intent);
        } else if (view == binding.rlEmailnotificationSettings) {
            Intent intent = new Intent();
            intent.setClass(SettingsScreen.this, EmailAndNotificationScreen.class);
            // Each stored notification flag goes in its own extra. The key strings must match what
            // the notification screen reads, so renaming one here needs the same change there.
            intent.putExtra("NOTICONNETIONREQ", viewModel.getNoticonnectionreq());
            intent.putExtra("MESSAGECONNECTIONREQ", viewModel.getMessageconnectionreq());
            intent.putExtra("MOBILECONNECTIONREQ", viewModel.getMobileconnectionreq());
            intent.putExtra("NOTIMESSAGE", viewModel.getNotimessage());
            intent.putExtra("EmailMESSAGE", viewModel.getEmailmessage());
            intent.putExtra("MOBILEMESSAGE", viewModel.getMobilemessage());
            intent.putExtra("NOTISHAREVIDEO", viewModel.getNotisharevideo());
            intent.putExtra("MESSAGESHAREVIDEO", viewModel.getMessagesharevideo());
            intent.putExtra("MOBILESHAREVIDEO", viewModel.getMobilesharevideo());
            intent.putExtra("NOTICOMMENTS", viewModel.getNoticomments());
            intent.putExtra("MESSAGECOMMENTS", viewModel.getMessagecomments());
            intent.putExtra("MOBILECOMMENTS", viewModel.getMobilecomments());
            intent.putExtra("NOTIGCNEWS", viewModel.getNotigcnews());
            intent.putExtra("MESSAGEGCNEWS", viewModel.getMessagegcnews());
            intent.putExtra("MOBILEGCCNEWS", viewModel.getMobilegcnews());
            intent.putExtra("MessageConnectionRequest", viewModel.getUserNotificationConnectionRequest());
            intent.putExtra("MessageEmailRequest", viewModel.getUserNotificationMessageEmailRequest());
            intent.putExtra("MessageMobileRequest", viewModel.getUserNotificationMessageMobileRequest());
            intent.putExtra("NotificationCheckBoxValue", viewModel.getUserCheckBoxValue());
            intent.putExtra("NotificationCheckboxRequestVideo", viewModel.getNotificationCheckboxRequestVideo());
            intent.putExtra("EmailCheckBoxRequestVideo", viewModel.getEmailCheckBoxRequestVideo());
            intent.putExtra("MobileCheckBoxRequestVideo", viewModel.getMobileCheckBoxRequstVideo());
            startActivity(intent);
        } else if (view == binding.rlBlockedList) {
            Intent intent = new Intent();
            intent.setClass(SettingsScreen.this, BlockedsearchuserListScreen.class);
            intent.putExtra("BLOCKED", "USERLIST");
            startActivity(intent);
        } else if (view == binding.rlLogout) {
            // Logout is handed to the shared singleton with this activity as context.
            LogoutSinngletonClass.getInstance().doLogoutFromApp(this);
        } else if (view == binding.rlUserSubscription) {
            Intent intent = new Intent();
            intent.setClass(SettingsScreen.this, SettingUserSubscriptionDetailsActivity.class);
            startActivity(intent);
        }
    }


    /**
     * Lets another component trigger a settings refetch by sending a SettingsListBroadcast intent
     * while this screen is resumed.
     */
    private BroadcastReceiver networkBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction() != null && intent.getAction().equalsIgnoreCase("SettingsListBroadcast")) {
                viewModel.callApiService();
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // A new filter is built and the receiver registered on every resume, paired with the
        // unregister in onPause, so it listens only while the screen is in the foreground.
        IntentFilter filter = new IntentFilter();
        filter.addAction("SettingsListBroadcast");
        registerReceiver(networkBroadcastReceiver, filter);

        // Fetching on each resume refreshes the rows after returning from a sub-screen.
        viewModel.callApiService();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered; the catch prints the stack trace instead of letting it crash the activity.
        try {
            unregisterReceiver(networkBroadcastReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

}
