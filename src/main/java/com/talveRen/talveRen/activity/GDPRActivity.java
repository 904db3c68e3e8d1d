/*
 * The accept button drives a single request. A tap disables it, reads the checkbox into
 * userMarketingValue, logs the tap and posts createPayload through InitiateVolleyNetworkCall with
 * this activity as the callback. getApiResponse stores the flags and moves on to HomeScreen.
 * onError re-enables the button and shows the network alert so the user can tap again.
 */
package com.talveRen.talveRen.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.talveRen.talveRen.R;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.talveRen.talveRen.webservice.NewWebServicePost;

import java.util.HashMap;
import java.util.Map;

import networkCall.InitiateVolleyNetworkCall;
import networkCall.OnServiceResult;
import networkCall.VolleyServiceType;

import pro.pojo.LoggedUserDetailsMetaData;

import sellaRen.GcProFlurryEventLog;
import sellaRen.ProGlobalMethod;

/**
 * Shown when the user's terms flag is "2" (a new terms version). Accepting sends the terms
 * acceptance with the marketing choice (1 = accepted, 0 = declined), stores both locally and
 * goes home with the extras this screen was opened with (FROMLOGIN).
 */
public class GDPRActivity extends AppCompatActivity implements OnServiceResult {

    private CheckBox cbMarketing;
    private TextView tvAccept;
    /**
     * The button stays disabled until the reply, so the value getApiResponse stores is the one
     * that was sent.
     */
    private int userMarketingValue = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gdpr);
        cbMarketing = findViewById(R.id.cb_marketing);
        tvAccept = findViewById(R.id.tv_accept);
        GcProFlurryEventLog.getFlurryClassInstance().trackGDPRPolicyViewShown();

        tvAccept.setOnClickListener(view -> {
            // Disabled until the reply arrives, so one tap sends one request.
            tvAccept.setEnabled(false);
            // Read here, before createPayload, because the payload reads this field.
            userMarketingValue = cbMarketing.isChecked() ? 1 : 0;
            GcProFlurryEventLog.getFlurryClassInstance().trackGDPRPolicySubmitTap(userMarketingValue);
            new InitiateVolleyNetworkCall(this, createPayload(), Request.Method.POST, NewWebServicePost.BaseURL,
                    VolleyServiceType.UserGDPRInputs, this).execute();
        });
    }

    private Map<String, String> createPayload() {
        Map<String, String> payload = new HashMap<>();
        payload.put("request", "profile_update");
        payload.put("user_id", ProGlobalMethod.getUserID());
        payload.put("access_token", ProGlobalMethod.getUserAccessToken());
        payload.put("profile_type", "userMarketing");
        // Sent as "1" or "0".
        payload.put("userMarketingFlag", String.valueOf(userMarketingValue));
        return payload;
    }

    @Override
    public void getApiResponse(String result, VolleyServiceType serviceType) {
        // Any reply counts as accepted: the terms are now the current version.
        LoggedUserDetailsMetaData loggedUserDetailsMetaData = LoggedUserDetailsMetaData.getAllLoggedInUserData(ProGlobalMethod.getUserID());
        // Skipped when the user has no local record; the screen still moves on.
        if (loggedUserDetailsMetaData != null) {
            loggedUserDetailsMetaData.userTermsGDPRValue = "1";
            loggedUserDetailsMetaData.userMarketingGDPRValue = String.valueOf(userMarketingValue);
            loggedUserDetailsMetaData.save();
        }
        // Copies the opening intent's action, data and extras, such as FROMLOGIN; setClass then
        // points the copy at HomeScreen.
        Intent intent = new Intent(getIntent());
        intent.setClass(this, HomeScreen.class);
        startActivity(intent);
        // Finished so that Back does not return to the terms screen.
        finish();
    }

    @Override
    public void onError(VolleyError error) {
        tvAccept.setEnabled(true);
        ((GlobalApplication) getApplicationContext()).Networkalertmessage(this);
    }
}
