/*
 * A contact-support form with an email field and a description field. Each edit runs
 * validateFunction, which enables submit only for a non-empty email that passes the view model's
 * validateEmail and a non-empty description. Submit hides the keyboard, hands both texts to the
 * view model and calls the support API. Success shows a non-cancelable dialog whose Ok button
 * closes the screen; alerts and network errors come through the other observers.
 */
package com.talveRen.talveRen.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.android.volley.NoConnectionError;
import com.talveRen.talveRen.R;
import com.talveRen.talveRen.databinding.LayoutContactSupportBinding;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.talveRen.talveRen.viewModels.ContactSupportViewModel;

import pro.activities.AnimationBaseActivity;

public class ContactSupportScreen extends AnimationBaseActivity implements View.OnClickListener {

    private GlobalApplication globalVariables;
    private LayoutContactSupportBinding binding;
    private ContactSupportViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.layout_contact_support);
        viewModel = ViewModelProviders.of(this).get(ContactSupportViewModel.class);
        viewModel.setContext(this);
        setLiveDataObservers();

        /* Intialization */
        globalVariables = (GlobalApplication) this.getApplicationContext();



        binding.rlBack.setOnClickListener(this);
        binding.liSubmit.setOnClickListener(this);

        // The back control is made visible explicitly here.
        binding.rlBack.setVisibility(View.VISIBLE);

        binding.etEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable charSequence) {
                validateFunction();
            }
        });

        binding.etDescription.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable charSequence) {
                validateFunction();
            }
        });


    }

    private void setLiveDataObservers() {
        viewModel.getContactSupportLiveData().observe(this, s -> {
            AlertDialog.Builder builder1;
            // Non-cancelable, so the only way out is Ok, which finishes the activity.
            builder1 = new AlertDialog.Builder(ContactSupportScreen.this, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
            builder1.setTitle(globalVariables.ALERT);
            builder1.setMessage(s)
                    .setCancelable(false)
                    .setPositiveButton("Ok", (dialog, id) -> finish());
            // Any exception from showing the dialog is printed and the screen stays open.
            try {
                builder1.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        viewModel.getAlertLiveData().observe(this, s -> GlobalApplication.showAlert(s, globalVariables.ALERT, this));
        viewModel.getVolleyErrorLiveData().observe(this, volleyError -> {
            if (volleyError instanceof NoConnectionError) {
                globalVariables.showNetworkAlertMessage(binding.getRoot(), this);
            }
            viewModel.scheduleNetworkJob(volleyError);
        });
    }

    /**
     * Each failing case disables the button, makes it unclickable and switches it to parent_shape;
     * only the last branch turns all three back on.
     */
    private void validateFunction() {
        if (binding.etEmail.getText().toString().equalsIgnoreCase("")) {
            binding.liSubmit.setBackgroundResource(R.drawable.parent_shape);
            binding.liSubmit.setEnabled(false);
            binding.liSubmit.setClickable(false);
        } else if (!viewModel.validateEmail(binding.etEmail.getText().toString())) {
            binding.liSubmit.setBackgroundResource(R.drawable.parent_shape);
            binding.liSubmit.setEnabled(false);
            binding.liSubmit.setClickable(false);
        } else if (binding.etDescription.length() <= 0) {
            binding.liSubmit.setBackgroundResource(R.drawable.parent_shape);
            binding.liSubmit.setEnabled(false);
            binding.liSubmit.setClickable(false);
        } else {
            binding.liSubmit.setBackgroundResource(R.drawable.player_shape);
            binding.liSubmit.setEnabled(true);
            binding.liSubmit.setClickable(true);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == binding.rlBack) {
            finish();
        } else if (v == binding.liSubmit) {
            InputMethodManager imm = (InputMethodManager)
                    getSystemService(Context.INPUT_METHOD_SERVICE);
            // getSystemService may return null, so the keyboard is only hidden when the manager
            // exists.
            if (imm != null) {
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
            // Both texts are read at click time and stored on the view model before the request is
            // sent.
            viewModel.setEmail(binding.etEmail.getText().toString());
            viewModel.setDescription(binding.etDescription.getText().toString());
            viewModel.callApiServiceForContactSupport();
        }
    }
}
