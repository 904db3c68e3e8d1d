/*
 * Shows the user's current profile, video and messaging privacy choices and sends an edited
 * selection to the server through PrivacySettingViewModel. onCreate reads nine boolean extras,
 * checks the matching radio buttons and builds privacyArrayList with one slot per group in the
 * order profile, video, messaging. The radio group listeners then overwrite those slots in place.
 * The update button joins the slots with commas, may add the apply-to-previous flag, and passes
 * the string to the view model, whose results come back through the LiveData observers registered
 * at startup.
 */
package com.talveRen.talveRen.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.android.volley.NoConnectionError;
import com.talveRen.talveRen.R;
import com.talveRen.talveRen.databinding.ActivityPrivacysettingBinding;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.talveRen.talveRen.viewModels.PrivacySettingViewModel;

import java.util.ArrayList;

import pro.activities.AnimationBaseActivity;

/**
 * *********************************************************************************************
 * Class name: PrivacySettingScreen (Extends AnimationBaseActivity)
 * Screen name: Privacy Setting Screen
 * <p>
 * **********************************************************************************************
 */

public class PrivacySettingScreen extends AnimationBaseActivity {

    /**
     * Obtained through ViewModelProviders, so the same instance is kept across configuration
     * changes for this activity.
     */
    private PrivacySettingViewModel viewModel;
    private ActivityPrivacysettingBinding binding;
    private GlobalApplication globalVariables;
    /**
     * Toggle flag for taps on the tvVideo text. It starts false, so the first tap takes the branch
     * that unchecks the box and sets the flag, and only the second tap checks it.
     */
    private boolean checkboxSelected;
    /**
     * Holds either "apply_all_prev_privacy" or "", and is appended to the request only while
     * ivCheckbox is checked. It stays null until one of the two click listeners runs.
     */
    private String privacySettingValue;
    /**
     * Working selection with one entry per group: index 0 profile, 1 video, 2 messaging, for
     * example [profile_everyone, video_onlyme, messaging_connections].
     */
    private ArrayList<String> privacyArrayList;
    /**
     * Boxed so that null means no extras were passed. Once extras exist, Bundle.getBoolean fills
     * every field and uses false for missing keys.
     */
    private Boolean profileEveryone, profileConnections, profileOnlyMe, videoEveryone, videoConnections, videoOnlyMe,
            messageEveryone, messageConnections, messageOnlyMe;
    /**
     * Initiate and call respective method for all the view
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because a window feature cannot be requested after
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        globalVariables = (GlobalApplication) getApplicationContext();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_privacysetting);
        viewModel = ViewModelProviders.of(this).get(PrivacySettingViewModel.class);
        // The view model needs this activity as its context before it makes any API call.
        viewModel.setContext(this);
        // Attached to this activity's lifecycle, so toasts, alerts and network errors from the
        // view model are delivered only while the screen is started.
        setLiveDataObservers();
        // Built locally and copied into privacyArrayList once all nine flags have been applied.
        ArrayList<String> privacyList = new ArrayList<>();
        binding.tvVideo.setText(Html.fromHtml("<font color='#000000'>Apply to all my previous</font>" + " " +
                "<font color='#B18E2F'>Video(s) and Comment(s).</font>"), TextView.BufferType.SPANNABLE);
        // Tapping the label flips the box according to the checkboxSelected flag, not the box's
        // own state, and stores the matching privacySettingValue.
        binding.tvVideo.setOnClickListener(view -> {
            if (checkboxSelected) {
                binding.ivCheckbox.setChecked(true);
                checkboxSelected = false;
                privacySettingValue = "apply_all_prev_privacy";
            } else {
                binding.ivCheckbox.setChecked(false);
                checkboxSelected = true;
                privacySettingValue = "";
            }
        });
        // The box has already toggled itself when onClick runs, so isChecked reports the new
        // state, and the value is set to match it.
        binding.ivCheckbox.setOnClickListener(view -> {
            if (binding.ivCheckbox.isChecked()) {
                binding.ivCheckbox.setChecked(true);
                privacySettingValue = "apply_all_prev_privacy";
            } else {
                binding.ivCheckbox.setChecked(false);
                privacySettingValue = "";
            }
        });
        // With no extras every field stays null and the list stays empty, so the update button and
        // radio listeners do nothing.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            profileEveryone = extras.getBoolean("PROFILEEVERYONE");
            profileConnections = extras.getBoolean("PROFILECONNECTION");
            profileOnlyMe = extras.getBoolean("PROFILEONLYME");
            videoEveryone = extras.getBoolean("VIDEOEVERYONE");
            videoConnections = extras.getBoolean("VIDEOCONNECTION");
            videoOnlyMe = extras.getBoolean("VIDEOONLYME");
            messageEveryone = extras.getBoolean("MESSAGEEVERYONE");
            messageConnections = extras.getBoolean("MESSAGECONNECTION");
            messageOnlyMe = extras.getBoolean("MESSAGEONLYME");
        }
        // Profile entries are inserted at index 0. With exactly one true flag per group, each
        // group fills exactly one slot.
        if (profileEveryone != null) {
            if (profileEveryone) {
                privacyList.add(0, "profile_everyone");
                binding.ivMyaccouteveryone.setChecked(true);
            } else {
                binding.ivMyaccouteveryone.setChecked(false);
            }
        }
        if (profileConnections != null) {
            if (profileConnections) {
                privacyList.add(0, "profile_connections");
                binding.ivConnectionsaccount.setChecked(true);
            } else {
                binding.ivConnectionsaccount.setChecked(false);
            }
        }
        if (profileOnlyMe != null) {
            if (profileOnlyMe) {
                privacyList.add(0, "profile_onlyme");
                binding.ivOnlymeaccount.setChecked(true);
            } else {
                binding.ivOnlymeaccount.setChecked(false);
            }
        }
        // Video entries go in at index 1, which needs the list to already hold an entry. For
        // example, with profile_everyone present, add(1, "video_onlyme") gives [profile_everyone,
        // video_onlyme].
        if (videoEveryone != null) {
            if (videoEveryone) {
                privacyList.add(1, "video_everyone");
                binding.ivVideoeveryone.setChecked(true);
            } else {
                binding.ivVideoeveryone.setChecked(false);
            }
        }
        if (videoConnections != null) {
            if (videoConnections) {
                privacyList.add(1, "video_connections");
                binding.ivConnectionvideo.setChecked(true);
            } else {
                binding.ivConnectionvideo.setChecked(false);
            }
        }
        if (videoOnlyMe != null) {
            if (videoOnlyMe) {
                privacyList.add(1, "video_onlyme");
                binding.ivOnlymevideo.setChecked(true);
            } else {
                binding.ivOnlymevideo.setChecked(false);
            }
        }
        // Messaging entries go in at index 2, after the profile and video slots.
        if (messageEveryone != null) {
            if (messageEveryone) {
                privacyList.add(2, "messaging_everyone");
                binding.ivMessageeveryone.setChecked(true);
            } else {
                binding.ivMessageeveryone.setChecked(false);
            }
        }
        if (messageConnections != null) {
            if (messageConnections) {
                privacyList.add(2, "messaging_connections");
                binding.ivConnectionmessage.setChecked(true);
            } else {
                binding.ivConnectionmessage.setChecked(false);
            }
        }
        if (messageOnlyMe != null) {
            if (messageOnlyMe) {
                privacyList.add(2, "messaging_onlyme");
                binding.ivOnlymemessage.setChecked(true);
            } else {
                binding.ivOnlymemessage.setChecked(false);
            }
        }
        // The field read by the update and radio listeners gets this copy, so later radio changes
        // edit the copy.
        this.privacyArrayList = new ArrayList<>(privacyList);
        binding.rlBack.setOnClickListener(view -> finish());
        // Joins one, two or three entries with commas; any other size leaves the base string
        // empty. With the checkbox checked, the example list becomes
        // "profile_everyone,video_onlyme,messaging_connections,apply_all_prev_privacy".
        binding.liUpdate.setOnClickListener(view -> {
            if (privacyArrayList != null && privacyArrayList.size() > 0) {
                String privacySettingValue2 = "";
                int array_list_size = privacyArrayList.size();
                if (array_list_size == 1) {
                    privacySettingValue2 = privacyArrayList.get(0);
                } else if (array_list_size == 2) {
                    privacySettingValue2 = privacyArrayList.get(0) + "," + privacyArrayList.get(1);
                } else if (array_list_size == 3) {
                    privacySettingValue2 = privacyArrayList.get(0) + "," + privacyArrayList.get(1) + "," + privacyArrayList.get(2);
                }
                if (binding.ivCheckbox.isChecked()) {
                    privacySettingValue2 += "," + privacySettingValue;
                }
                viewModel.callApiServiceForPrivacySettingUpdate(privacySettingValue2);
            }
        });
        // Registered after the setChecked calls above, so restoring the saved state does not fire
        // it. The checked button's position among the group's children picks the value: 0 is
        // everyone, 4 is connections and 5 is only me. Any other position leaves slot 0 unchanged.
        binding.rbMyaccount.setOnCheckedChangeListener((group, checkedId) -> {
            RadioButton checkedRadioButton = findViewById(checkedId);
            int radioId = binding.rbMyaccount.indexOfChild(checkedRadioButton);
            if (privacyArrayList != null && privacyArrayList.size() > 0) {
                if (radioId == 0) {
                    privacyArrayList.set(0, "profile_everyone");
                } else if (radioId == 4) {
                    privacyArrayList.set(0, "profile_connections");
                } else if (radioId == 5) {
                    privacyArrayList.set(0, "profile_onlyme");
                }
            }
        });
        // Uses the same position mapping as the profile group but writes slot 1. The guard only
        // checks that the list is non-empty, so slot 1 must already exist.
        binding.rbVideo.setOnCheckedChangeListener((group, checkedId) -> {
            RadioButton checkedRadioButton = findViewById(checkedId);
            int radioId = binding.rbVideo.indexOfChild(checkedRadioButton);
            if (privacyArrayList != null && privacyArrayList.size() > 0) {
                if (radioId == 0) {
                    privacyArrayList.set(1, "video_everyone");
                } else if (radioId == 4) {
                    privacyArrayList.set(1, "video_connections");
                } else if (radioId == 5) {
                    privacyArrayList.set(1, "video_onlyme");
                }
            }
        });
        // Uses the same mapping again, writing slot 2.
        binding.rbMessage.setOnCheckedChangeListener((group, checkedId) -> {
            RadioButton checkedRadioButton = findViewById(checkedId);
            int radioId = binding.rbMessage.indexOfChild(checkedRadioButton);
            if (privacyArrayList != null && privacyArrayList.size() > 0) {
                if (radioId == 0) {
                    privacyArrayList.set(2, "messaging_everyone");
                } else if (radioId == 4) {
                    privacyArrayList.set(2, "messaging_connections");
                } else if (radioId == 5) {
                    privacyArrayList.set(2, "messaging_onlyme");
                }
            }
        });
    }

    /**
     * Initialize Live data observers for Screen and handle actions over here
     */
    private void setLiveDataObservers() {
        viewModel.getPrivacySettingLiveData().observe(this, message -> Toast.makeText(this, message, Toast.LENGTH_SHORT).show());
        viewModel.getAlertLiveData().observe(this, message -> GlobalApplication.showAlert(message, globalVariables.ALERT, PrivacySettingScreen.this));
        // Every Volley error is handed to scheduleNetworkJob. A NoConnectionError also shows the
        // network alert first.
        viewModel.getVolleyErrorLiveData().observe(this, volleyError -> {
            if (volleyError instanceof NoConnectionError) {
                globalVariables.showNetworkAlertMessage(binding.getRoot(), this);
            }
            viewModel.scheduleNetworkJob(volleyError);
        });
    }

    @Override
    public void onBackPressed() {
        // The activity closes without setting any result for its caller.
        finish();
        super.onBackPressed();
    }
}
