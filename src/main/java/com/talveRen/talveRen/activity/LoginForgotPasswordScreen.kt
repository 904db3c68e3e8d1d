/*
 * Lets the user ask for a password reset by entering an email or mobile number. The submit button
 * is enabled only while viewModel.validationFunction passes, and that check runs after every edit
 * of the field. Results come back through the view model's LiveData. A plain request shows a toast
 * and closes the screen on success. forgotPasswordFromSettingLiveData instead shows a
 * non-cancelable alert whose OK button logs the user out and clears stored data. When the screen
 * is opened with isFromLogin set to false, the field is prefilled from the intent.
 */
package com.talveRen.talveRen.activity

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.Window
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.talveRen.talveRen.Model.RecentSearchMetaData
import com.talveRen.talveRen.Model.VideoQueueMetadata
import com.talveRen.talveRen.R
import com.talveRen.talveRen.databinding.ActivityForgotpasswordScreenBinding
import com.talveRen.talveRen.utilities.Constant
import com.talveRen.talveRen.utilities.GlobalApplication
import com.talveRen.talveRen.utilities.SharedprefStorage
import com.talveRen.talveRen.viewModels.LoginForgotPasswordViewModel
import networkCall.VolleyServiceType
import pro.activities.AnimationBaseActivity
import pro.pojo.LoggedUserDetailsMetaData
import cyreTia.TwitterHelper

class LoginForgotPasswordScreen : AnimationBaseActivity(), View.OnClickListener {

    private lateinit var binding: ActivityForgotpasswordScreenBinding
    private lateinit var globalVariables: GlobalApplication

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forgotpassword_screen)
        val viewModel = ViewModelProviders.of(this).get(LoginForgotPasswordViewModel::class.java)
        viewModel.context = this
        binding.ivBack.setOnClickListener(this)
        binding.tvBack.setOnClickListener(this)
        // The button starts disabled. The setText calls below fire the watcher, so a valid
        // prefilled value enables the button right away.
        binding.liSubmit.isEnabled = false
        binding.etEmail.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (viewModel.validationFunction()) {
                    binding.liSubmit.setBackgroundResource(R.drawable.next_btn_active_shape)
                    binding.liSubmit.isEnabled = true
                } else {
                    binding.liSubmit.setBackgroundResource(R.drawable.next_btn_inactive_shape)
                    binding.liSubmit.isEnabled = false
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }
        })

        // The field is prefilled only when the extra is present and false. A non-empty USERLOGIN
        // wins over USERMOBILE. For example, USERLOGIN="" with USERMOBILE="5551234" fills the
        // mobile number. viewModel.email is set before setText, so the watcher validates the new
        // value.
        if (intent != null && intent.hasExtra("isFromLogin")) {
            viewModel.isFromLogin = intent.getBooleanExtra("isFromLogin", false)
            if (!viewModel.isFromLogin) {
                if (intent.hasExtra("USERLOGIN") && (intent.getStringExtra("USERLOGIN")?.length?:0) > 0) {
                    viewModel.email = intent.getStringExtra("USERLOGIN") ?: ""
                    binding.etEmail.setText(intent.getStringExtra("USERLOGIN"))
                } else if (intent.hasExtra("USERMOBILE")) {
                    if ((intent.getStringExtra("USERMOBILE")?.length?:0) > 0) {
                        viewModel.email = intent.getStringExtra("USERMOBILE") ?: ""
                        binding.etEmail.setText(intent.getStringExtra("USERMOBILE"))
                    }
                }
            }
        }
        // This must come before setLiveDataObserver, which reads binding.viewModel. If it were
        // still null, no observers would be registered.
        binding.viewModel = viewModel
        setLiveDataObserver()

        // The observers read globalVariables only when they fire. LiveData delivers values only
        // once the activity is started, which is after onCreate has assigned this field.
        globalVariables = applicationContext as GlobalApplication
    }

    private fun setLiveDataObserver(){
        binding.viewModel?.let { viewModel ->
            viewModel.forgotPasswordLiveData.observe(this, Observer { sucess ->
                if (sucess) {
                    Toast.makeText(
                        this@LoginForgotPasswordScreen,
                        viewModel.toastMessage,
                        Toast.LENGTH_SHORT
                    ).show()
                    finish()
                } else {
                    Toast.makeText(
                        this@LoginForgotPasswordScreen,
                        viewModel.toastMessage,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            })

            viewModel.forgotPasswordFromSettingLiveData.observe(this, Observer { message ->
                showAlert(message, globalVariables.ALERT, this@LoginForgotPasswordScreen)
                // Clearing the field triggers the watcher again, which re-checks validation and
                // updates the submit button for the now-empty text.
                binding.etEmail.setText("")
            })

            viewModel.alertLiveData.observe(this,Observer{message ->
                GlobalApplication.showAlert(message, globalVariables.ALERT, this@LoginForgotPasswordScreen)
            })

            viewModel.showNetworkSnackBarLiveData.observe(this,Observer{show ->
                if (show) {
                    GlobalApplication.getInstance().showNetworkAlertMessage(binding.root, this@LoginForgotPasswordScreen)
                }
            })
        }
    }

    override fun onClick(v: View?) {
        if (v != null) {
            when(v.id){
                binding.ivBack.id, binding.tvBack.id -> {
                    finish()
                }
            }
        }
    }

    override fun onBackPressed() {
        finish()
        super.onBackPressed()
    }

    private fun showAlert(message: String, title: String,context : Context) {
        val builder = AlertDialog.Builder(context,AlertDialog.THEME_DEVICE_DEFAULT_LIGHT)
        builder.setTitle(title)
        // The alert cannot be cancelled, so OK is the only way out. Pressing it always runs the
        // full logout: a PushNotificationDelete call, Facebook and Twitter sign-out, the two
        // preference flags, removal of the stored user, video queue and recent searches, then
        // Logout and clearing of all notifications.
        builder.setMessage(message).setCancelable(false).setPositiveButton("Ok", DialogInterface.OnClickListener { dialog, which ->
            binding.viewModel?.callApiService(VolleyServiceType.PushNotificationDelete)
            binding.viewModel?.repository?.disconnectFromFacebook()
            TwitterHelper.logoutTwitter()
            SharedprefStorage.getInstance(context).savePreferences(Constant.APP_TUTORIALS, "throughloginsecondtimeprocess")
            SharedprefStorage.getInstance(context).savePreferences(Constant.FROM_SETTINGSCREEN,"fromsetting")
            LoggedUserDetailsMetaData.deleteLoggedInUserRecords()
            VideoQueueMetadata.deleteAllVideoData()
            RecentSearchMetaData.deleteAllPeopleRecentData()
            GlobalApplication.getInstance().Logout(context)
            GlobalApplication.clearAllNotifications(context)
        })
        // Any exception from show is caught and printed. The alert and its logout are then skipped
        // rather than crashing the screen.
        try {
            builder.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
