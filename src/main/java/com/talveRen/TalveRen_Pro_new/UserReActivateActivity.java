/*
 * Lets a user request account reactivation by entering an email or mobile. The Done key or the
 * submit button sends a userReactivate request. A reply with status 1 shows the server message in
 * a dialog, and its Ok opens the OTP verification screen with the entered text. ButterKnife binds
 * the four views in onCreate before initViews uses them. Network errors and any other status are
 * not acted on.
 */
package com.talveRen.TalveRen_Pro_new;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.talveRen.TalveRen.R;
import com.talveRen.talveRen.activity.SettingVerifyOTPScreen;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.talveRen.talveRen.webservice.NewWebServicePost;

import java.util.HashMap;
import java.util.Map;

import networkCall.InitiateVolleyNetworkCall;
import networkCall.OnServiceResult;
import networkCall.VolleyServiceType;

import org.json.JSONException;
import org.json.JSONObject;

import pro.activities.AnimationBaseActivity;

import sellaRen.ProGlobalMethod;

public class UserReActivateActivity extends AnimationBaseActivity implements View.OnClickListener, OnServiceResult {

    /**
     * Application object cast in onCreate, used for the connectivity check and the network alert.
     */
    GlobalApplication globalVariables;

    @BindView(R.id.etEmailMobile)
    EditText etEmailMobile;
    @BindView(R.id.rlSubmit)
    RelativeLayout rlSubmit;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.rl_top_bar)
    RelativeLayout rl_top_bar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_re_activate);

        // Must come after setContentView so the bound ids exist in the inflated layout, and before
        // initViews, which uses the fields.
        ButterKnife.bind(this);

        globalVariables = (GlobalApplication) getApplicationContext();
        initViews();
    }

    private void initViews(){
        rl_back.setVisibility(View.VISIBLE);
        // The top bar is colorAccent in the non-Pro app and GreenTopBar in Pro.
        if (!ProGlobalMethod.isProApplication()){
            rl_top_bar.setBackgroundColor(getResources().getColor(R.color.colorAccent));
        }else {
            rl_top_bar.setBackgroundColor(getResources().getColor(R.color.GreenTopBar));
        }

        etEmailMobile.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Done action sends the request, and unlike the submit button it makes no
                // connectivity check first.
                if (actionId == EditorInfo.IME_ACTION_DONE){
                    etEmailMobile.clearFocus();
                    initNetworkCallForUserReactivate(VolleyServiceType.ProUserReactivate, "");
                }
                // Returning false leaves the action unconsumed, so the default Done handling still
                // runs.
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Views are compared by identity, and any other clicked view is ignored.
        if (v == rlSubmit){
            if (globalVariables.haveNetworkConnection(this)) {
                initNetworkCallForUserReactivate(VolleyServiceType.ProUserReactivate, "");
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            } else
                globalVariables.Networkalertmessage(UserReActivateActivity.this);
        }else if (v == rl_back){
            finish();
        }
    }

    private void initNetworkCallForUserReactivate(VolleyServiceType volleyServiceType, String socialMediaID){
        // socialMediaID is passed along but the payload never reads it. The service type tags the
        // call so the reply comes back to the matching getApiResponse branch.
        new InitiateVolleyNetworkCall(UserReActivateActivity.this, createPayloadForUserReactivate(volleyServiceType, socialMediaID), 1, NewWebServicePost.BaseURL,
                volleyServiceType, UserReActivateActivity.this).execute();
    }

    /**
     * Only ProUserReactivate fills the map; any other type yields an empty map. The field text is
     * sent as typed, so an empty field sends an empty userEmail.
     */
    private Map<String, String> createPayloadForUserReactivate(VolleyServiceType volleyServiceType, String socialMediaID){
        Map<String, String> params = new HashMap<>();
        switch (volleyServiceType)
        {
            case ProUserReactivate:  params.put("request", "userReactivate");
                params.put("userEmail", etEmailMobile.getText().toString());
                break;
            default:break;
        }
        return params;
    }

    @Override
    public void getApiResponse(String result, VolleyServiceType volleyServiceType) {
        switch (volleyServiceType){
            case ProUserReactivate: parseJsonUserReactivate(result.trim()); break;

            default: break;
        }
    }

    @Override
    public void onError(VolleyError error) {

    }

    /**
     * message falls back to an empty string when absent, but status is required. A missing or
     * non-integer status, or invalid JSON, is only printed in the catch. Any status other than 1
     * does nothing.
     */
    private void parseJsonUserReactivate(String response){
        try {
            JSONObject jsonObject = new JSONObject(response.trim());
            String message = jsonObject.optString("message");
            int status = jsonObject.getInt("status");
            if (status == 1) {

                final AlertDialog.Builder builder = new AlertDialog.Builder(UserReActivateActivity.this);
                builder.setTitle("Alert");
                builder.setMessage(message).setCancelable(
                        true).setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        // The field text is read when Ok is pressed. finish after startActivity
                        // removes this screen, so going back from the OTP screen does not return
                        // here.
                        Intent intent=new Intent();
                        intent.setClass(UserReActivateActivity.this, SettingVerifyOTPScreen.class);
                        intent.putExtra("ThroughWhichScreen", "UserReactivate");
                        intent.putExtra("UserEmailOrMobileInput", etEmailMobile.getText().toString());
                        startActivity(intent);
                        finish();
                    }
                });
                AlertDialog alert = builder.create();
                alert.show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
