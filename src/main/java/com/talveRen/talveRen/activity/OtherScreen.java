/*
 * Account settings screen that opens the privacy policy or terms of use in PolicyScreen and runs
 * an account deactivation flow through OtherScreenViewModel. onCreate wires the click listeners,
 * reads the login email and mobile from the launching intent, and registers the LiveData observers
 * before any request can be made. Choosing deactivate asks for confirmation. It then shows either
 * a notice, when both email and mobile are empty strings, or a password dialog whose value is
 * handed to the view model. The view model reports back through three LiveData streams: a success
 * message that leads to logout and local cleanup, toast text, and Volley errors.
 */
package com.talveRen.talveRen.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.android.volley.NoConnectionError;
import com.talveRen.talveRen.Model.RecentSearchMetaData;
import com.talveRen.talveRen.Model.VideoQueueMetadata;
import com.talveRen.talveRen.R;
import com.talveRen.talveRen.databinding.ActivityOtherScreenBinding;
import com.talveRen.talveRen.utilities.Constant;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.talveRen.talveRen.utilities.Utils;
import com.talveRen.talveRen.viewModels.OtherScreenViewModel;

import java.io.File;
import java.io.IOException;
import java.util.Objects;

import pro.activities.AnimationBaseActivity;

import sellaRen.ProGlobalMethod;

public class OtherScreen extends AnimationBaseActivity implements View.OnClickListener {

    private ActivityOtherScreenBinding binding;
    private OtherScreenViewModel viewModel;
    private GlobalApplication globalVariables;
    /**
     * Held as a field so the notice popup built in deactivatePopUp can dismiss itself from its own
     * click listener.
     */
    private Dialog deActivateDialog;
    /**
     * Both stay null when the intent carries no extras, and the confirmation's Yes button then
     * does nothing.
     */
    private String userLoginEmail,userMobile;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_other_screen);
        globalVariables = (GlobalApplication) getApplicationContext();
        viewModel = ViewModelProviders.of(this).get(OtherScreenViewModel.class);
        // The view model receives this activity before the observers are attached and before any
        // API call can start.
        viewModel.setContext(this);
        // Observers use this activity as lifecycle owner, so they stop delivering once it is
        // destroyed and are attached fresh on each onCreate.
        setLiveDataObservers();
        binding.rlBack.setOnClickListener(this);
        binding.rlPrivacyPolicy.setOnClickListener(this);
        binding.rlTermofuse.setOnClickListener(this);
        binding.rlDeactivate.setOnClickListener(this);
        // The values come from the "USERLOGIN" and "USERMOBILE" extras; either may be null if the
        // caller did not put it.
        Bundle intentExtras = getIntent().getExtras();
        if(intentExtras != null){
            userLoginEmail = intentExtras.getString("USERLOGIN");
            userMobile = intentExtras.getString("USERMOBILE");
        }

    }
    private void setLiveDataObservers(){
        // Fires when the deactivate request succeeds. The "Ok" button wipes local state and logs
        // the user out; the dialog cannot be cancelled, so that cleanup is not skipped.
        viewModel.getDeactivateAccountLiveData().observe(this, s -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(globalVariables.ALERT);
            builder.setMessage(s)
                    .setCancelable(false)
                    .setPositiveButton("Ok", (di,i)->{
                        GlobalApplication.clearAllNotifications(OtherScreen.this);
                        VideoQueueMetadata.deleteAllVideoData();
                        RecentSearchMetaData.deleteAllPeopleRecentData();
                        GlobalApplication.getInstance().Logout(OtherScreen.this);
                        try {
                            File cacheDirectory = getExternalCacheDir();
                            // The external cache is cleaned only when external storage is available.
                            if (cacheDirectory != null) {
                                Utils.cleanDirectory(cacheDirectory);
                            }
                        } catch (IOException e) {
                            Log.e(null,"Error cleaning cache",e);
                        }
                    });
            AlertDialog alertDialogFavourite = builder.create();
            alertDialogFavourite.show();

        });
        // Any text the view model posts here is shown as a short toast, for example a server error
        // message during deactivation.
        viewModel.getToastLiveData().observe(this, s -> Toast.makeText(this, s, Toast.LENGTH_SHORT).show());

        // A NoConnectionError also shows the app's network alert on top of the screen; every
        // error, including that one, is then passed to scheduleNetworkJob.
        viewModel.getVolleyErrorLiveData().observe(this, volleyError -> {
            if(volleyError instanceof NoConnectionError) {
                globalVariables.showNetworkAlertMessage(binding.getRoot(), OtherScreen.this);
            }
            viewModel.scheduleNetworkJob(volleyError);
        });
    }
    @Override
    public void onClick(View v) {
        // Only the four rows registered in onCreate use this listener, so other ids fall through
        // to default.
        switch (v.getId()){
            case R.id.rl_back:
                finish();
            break;
            case R.id.rl_privacy_policy:
                Intent privacyPolicyIntent = new Intent();
                privacyPolicyIntent.setClass(OtherScreen.this, PolicyScreen.class);
                // The "OTHER" value selects the page PolicyScreen loads and must match one of its
                // case-insensitive checks there.
                privacyPolicyIntent.putExtra("OTHER", "PRIVACY_POLICY");
                startActivity(privacyPolicyIntent);
            break;
            case R.id.rl_termofuse:
                Intent obj = new Intent();
                obj.setClass(OtherScreen.this, PolicyScreen.class);
                obj.putExtra("OTHER", "TERM_OF_USE");
                startActivity(obj);
            break;
            case R.id.rl_deactivate:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Deactivate your Account?");
                builder.setMessage("Are you sure you want to deactivate your account?")
                        .setCancelable(true)
                        .setPositiveButton("Yes", (di,i)->{
                            if(userLoginEmail != null && userMobile!= null) {
                                if (userLoginEmail.equalsIgnoreCase("") && userMobile.equalsIgnoreCase("")) {
                                    deactivatePopUp();
                                } else {
                                    deactivateAccount();
                                }
                            }
                        })
                        .setNegativeButton(Constant.NO, (di,i)->{
                            di.cancel();
                        });
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
                break;
            default:
                break;
        }
    }
    /**
     * Builds a new password dialog on each call without storing it. The dialog stays open after
     * submitting, and the outcome arrives later through the LiveData observers set in
     * setLiveDataObservers.
     */
    public void deactivateAccount(){
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_deactivate_account);
        TextView tv_loginpassword = dialog.findViewById(R.id.tv_loginpassword);
        TextView tv_cancel = dialog.findViewById(R.id.tv_cancel);
        LinearLayout li_cancel = dialog.findViewById(R.id.li_cancel);
        TextView  tv_deactivate= dialog.findViewById(R.id.tv_deactivate);
        EditText et_password = dialog.findViewById(R.id.et_password);
        // The bold font is loaded from assets each time the dialog is built and applied to its
        // label, buttons and input.
        Typeface font5 = Typeface.createFromAsset(this.getAssets(),"fonts/Lato-Bold.ttf");
        tv_loginpassword.setTypeface(font5);
        tv_cancel.setTypeface(font5);
        tv_deactivate.setTypeface(font5);
        et_password.setTypeface(font5);
        // The cancel row starts disabled and is only enabled by the watcher below while the
        // password field has text.
        li_cancel.setEnabled(false);
        et_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Example: typing "x" enables the row; deleting back to "" disables it again.
                if(!et_password.getText().toString().equalsIgnoreCase("")){
                    li_cancel.setEnabled(true);

                }else {
                    li_cancel.setEnabled(false);
                }
            }
        });
        tv_cancel.setOnClickListener(view -> {
                dialog.cancel();
        });
        tv_deactivate.setOnClickListener(view -> {
            String password = "";
            // An empty password only shows a centred toast; nothing is sent.
            if (et_password.getText().toString().isEmpty()) {
                ProGlobalMethod.Toast(this, getResources().getString(R.string.BlankPassword), Gravity.CENTER);
            } else {
                password = et_password.getText().toString();
                // The password must be set on the view model before the call, which reads it from
                // there.
                viewModel.setPasswordValue(password);
                viewModel.callApiServiceForDeactivateAccount();
                // Clearing the field after the request starts also disables the cancel row again
                // through the text watcher.
                et_password.setText("");

            }
            // The keyboard is hidden in both branches, whether or not a request was sent.
            InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        });
        dialog.show();
    }
    /**
     * Reuses the popup layout with its two texts replaced by the sorry and should_add_email
     * strings, and offers a single ok button.
     */
    private void deactivatePopUp(){
        deActivateDialog = new Dialog(this, R.style.NewDialog);
        deActivateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        deActivateDialog.setContentView(R.layout.welcome_talveren_popup);
        // requireNonNull throws if the dialog has no window. Removing the dim and giving a
        // transparent background leaves only the layout's own drawing visible.
        Objects.requireNonNull(deActivateDialog.getWindow()).clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        deActivateDialog.getWindow().setBackgroundDrawable(new
                ColorDrawable(android.graphics.Color.TRANSPARENT));
        deActivateDialog.setCancelable(true);
        // Back still cancels the popup, but touches outside it do not.
        deActivateDialog.setCanceledOnTouchOutside(false);
        TextView tv_congrats = deActivateDialog.findViewById(R.id.tv_congrats);
        TextView tv_welcome = deActivateDialog.findViewById(R.id.tv_welcome);
        RelativeLayout rl_ok = deActivateDialog.findViewById(R.id.rl_ok);
       tv_congrats.setText(getResources().getString(R.string.sorry));
       tv_welcome.setText(getResources().getString(R.string.should_add_email));
       rl_ok.setOnClickListener(view -> {
           deActivateDialog.dismiss();
       });
        deActivateDialog.show();
    }

    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }
}
