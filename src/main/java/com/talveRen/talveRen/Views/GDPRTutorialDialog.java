/*
 * Shows a full-height, transparent-backed dialog that asks the logged-in user a yes/no marketing
 * consent question and reports the answer to the server. A tap on the No or Yes layout records 0
 * or 1 in userTermValue, closes the dialog, logs an analytics event and posts a profile_update
 * request. The dialog is its own network listener, so the reply comes back to getApiResponse even
 * after dismissal. Only then is the choice written into the user's locally stored metadata. The
 * isServiceRequestCompleted flag is shared by both click handlers and the response handler so that
 * only one submission starts until a reply arrives.
 */
package com.talveRen.talveRen.Views;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.talveRen.talveRen.Interfaces.MarketingGDPRCallback;
import com.talveRen.talveRen.R;
import com.talveRen.talveRen.activity.ApplicationTutorialsScreen;
import com.talveRen.talveRen.utilities.Constant;
import com.talveRen.talveRen.utilities.SharedprefStorage;
import com.talveRen.talveRen.webservice.NewWebServicePost;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import networkCall.InitiateVolleyNetworkCall;
import networkCall.OnServiceResult;
import networkCall.VolleyServiceType;

import pro.pojo.LoggedUserDetailsMetaData;
import pro.views.GoldCleatesTextViews;

import sellaRen.GcProFlurryEventLog;
import sellaRen.ProGlobalMethod;

public class GDPRTutorialDialog extends Dialog implements OnServiceResult {

    /**
     * Used both to start the network call and to fetch the shared-preference store, so it must
     * outlive the pending request.
     */
    private final Context mcontext;
    private boolean isSettingCountryMobileCodeScreen;
    @BindView(R.id.tv_profile)
    GoldCleatesTextViews tvProfile;
    @BindView(R.id.tv_email)
    GoldCleatesTextViews tvEmail;
    @BindView(R.id.rl_third)
    RelativeLayout rlThird;
    @BindView(R.id.sms)
    GoldCleatesTextViews sms;
    @BindView(R.id.tvAnd)
    GoldCleatesTextViews tvAnd;
    @BindView(R.id.tvOnlineMessage)
    GoldCleatesTextViews tvOnlineMessage;
    @BindView(R.id.tvVia)
    GoldCleatesTextViews tvVia;
    @BindView(R.id.tvSocialMedia)
    GoldCleatesTextViews tvSocialMedia;
    @BindView(R.id.tvAbout)
    GoldCleatesTextViews tvAbout;
    @BindView(R.id.tvAnytime)
    GoldCleatesTextViews tvAnytime;
    @BindView(R.id.tvAccountSettings)
    GoldCleatesTextViews tvAccountSettings;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.rlOkay)
    RelativeLayout rlOkay;
    @BindView(R.id.tv_cancel)
    GoldCleatesTextViews tvCancel;
    @BindView(R.id.liNo)
    LinearLayout liNo;
    @BindView(R.id.tv_delete)
    GoldCleatesTextViews tvDelete;
    @BindView(R.id.liYes)
    LinearLayout liYes;
    @BindView(R.id.llBottom)
    LinearLayout llBottom;
    /**
     * The consent answer, 0 for No and 1 for Yes; the same number is sent as userMarketingFlag and
     * later saved as the marketing value.
     */
    private int userTermValue = 0;
    private String TAG = getClass().getName();
    /**
     * Despite its name, this is true while a submission is pending: a click sets it and
     * getApiResponse clears it, so any click in between is ignored.
     */
    private boolean isServiceRequestCompleted = false;
    private SharedprefStorage sharedprefStorage;
    private MarketingGDPRCallback marketingGDPRCallback;

    public GDPRTutorialDialog(Context context, boolean isSettingCountryMobileCodeScreen) {
        super(context);
        // The back key can close the dialog, but a touch outside it cannot.
        setCancelable(true);
        this.mcontext = context;
        this.isSettingCountryMobileCodeScreen = isSettingCountryMobileCodeScreen;
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_gdpr_message_popup);
        ButterKnife.bind(this);
        // The width wraps the content and the height fills the screen; requireNonNull fails fast
        // if the dialog has no window.
        Objects.requireNonNull(getWindow()).setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.MATCH_PARENT);
        // A transparent window background lets only the layout's own drawing show around the
        // content.
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // Logged on every creation, so showing the same instance again logs it again.
        GcProFlurryEventLog.getFlurryClassInstance().trackGDPRPolicyViewShown();


        // No and Yes share one flow that differs only in the value stored before submitting.
        liNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                userTermValue = 0;

                if (!isServiceRequestCompleted) {
                    isServiceRequestCompleted = true;
                    // Dismissing before the call is harmless, because the request holds this
                    // dialog as its listener rather than its views.
                    GDPRTutorialDialog.this.dismiss();
                    initVolleyCall();
                }

            }
        });
        liYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                userTermValue = 1;
                if (!isServiceRequestCompleted) {
                    isServiceRequestCompleted = true;
                    GDPRTutorialDialog.this.dismiss();
                    initVolleyCall();
                }

            }
        });


    }

    /**
     * Looks up the metadata record for the current user id, stores the answer as a string ("0" or
     * "1"), and always sets the terms value to "1", whatever the answer.
     */
    public void saveViewGDPRTutorialValue() {
        LoggedUserDetailsMetaData loggedUserDetailsMetaData = LoggedUserDetailsMetaData.getAllLoggedInUserData(ProGlobalMethod.getUserID());
        loggedUserDetailsMetaData.userMarketingGDPRValue = "" + userTermValue;
        loggedUserDetailsMetaData.userTermsGDPRValue = "1";
        loggedUserDetailsMetaData.save();

    }


    /**
     * The analytics event takes the answer first; the payload is then built from the same
     * userTermValue, so both always carry the same choice.
     */
    private void initVolleyCall() {
        GcProFlurryEventLog.getFlurryClassInstance().trackGDPRPolicySubmitTap(userTermValue);
        // The UserGDPRInputs type travels with the request and is handed back to getApiResponse,
        // which uses it to pick the branch.
        new InitiateVolleyNetworkCall(mcontext, createPayloadForMyChallenges(VolleyServiceType.UserGDPRInputs),
                Request.Method.POST, NewWebServicePost.BaseURL, VolleyServiceType.UserGDPRInputs, this).execute();
    }

    @Override
    public void getApiResponse(String result, VolleyServiceType serviceType) {
        switch (serviceType) {
            case UserGDPRInputs:
                // Clearing the flag lets a later click submit again; the local save happens only
                // after the server has replied, and the result text is not inspected.
                isServiceRequestCompleted = false;
                saveViewGDPRTutorialValue();

                break;
        }
    }

    @Override
    public void onError(VolleyError error) {

    }

    /**
     * Builds the form fields of the update request from the stored user id and access token; for
     * example, a Yes tap gives request=profile_update, profile_type=userMarketing,
     * userMarketingFlag=1. It also caches the preference store in sharedprefStorage as a side
     * effect.
     */
    private Map<String, String> createPayloadForMyChallenges(VolleyServiceType serviceType) {
        Map<String, String> payload = new HashMap<String, String>();

        sharedprefStorage = SharedprefStorage.getInstance(mcontext);
        String user_id = ProGlobalMethod.getUserID();
        String access_token = ProGlobalMethod.getUserAccessToken();

        payload.put("request", "profile_update");
        payload.put("user_id", user_id);
        payload.put("access_token", access_token);
        payload.put("profile_type", "userMarketing");
        payload.put("userMarketingFlag", userTermValue + "");


        return payload;

    }

    @Override
    public void setOnKeyListener(DialogInterface.OnKeyListener onKeyListener) {
        super.setOnKeyListener(onKeyListener);

    }


    private void customKeyBoardTutorials() {
        String customKeyboard = sharedprefStorage.loadPreferences(Constant.APP_TUTORIALS);

        if (customKeyboard != null) {
            if (customKeyboard.equalsIgnoreCase("throughsignupprocess")||customKeyboard.equalsIgnoreCase("throughloginprocess")) {
                Intent intent = new Intent();
                intent.setClass(mcontext, ApplicationTutorialsScreen.class);
                mcontext.startActivity(intent);
            }
        }
    }

}
