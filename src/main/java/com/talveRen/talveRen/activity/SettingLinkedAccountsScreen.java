/*
 * Shows which social accounts (Facebook, Twitter, LinkedIn, Google) are linked to the user and
 * lets the user connect or delink each one. Intent extras set the starting state: for each
 * service, either a connect control or a cross icon is visible. Connecting runs that service's
 * sign-in flow, and the resulting service ID is handed to the view model, which issues a connect
 * request. LiveData observers then swap the connect control for the cross icon, or back again
 * after a removal. Delinking needs a login e-mail from the extras and goes through a confirmation
 * dialog. The fborTwSelected field records which sign-in flow was started last, so
 * onActivityResult can route the result to the matching SDK client.
 */
package com.talveRen.talveRen.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import bolts.AppLinks;

import com.android.volley.NoConnectionError;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphRequestBatch;
import com.facebook.HttpMethod;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.talveRen.talveRen.Interfaces.GoogleAuthListener;
import com.talveRen.talveRen.R;
import com.talveRen.talveRen.databinding.ActivitySettingSocialconnectScreenBinding;
import com.talveRen.talveRen.utilities.Constant;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.talveRen.talveRen.utilities.SharedprefStorage;
import com.talveRen.talveRen.viewModels.SettingLinkedAccountsViewModel;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;

import java.util.Objects;

import networkCall.VolleyServiceType;

import pro.activities.AnimationBaseActivity;

import sellaRen.ProGlobalMethod;

import cyreTia.GoogleHelper;
import cyreTia.LinkedInHelper;
import cyreTia.LinkedInResponse;
import cyreTia.LinkedInUser;
import cyreTia.TwitterHelper;
import cyreTia.TwitterResponse;
import cyreTia.TwitterUser;

/**
 * Acts as its own click listener and as the callback target for the Twitter, LinkedIn and Google
 * helpers, each of which receives this activity in its constructor.
 */
public class SettingLinkedAccountsScreen extends AnimationBaseActivity implements View.OnClickListener, TwitterResponse, LinkedInResponse, GoogleAuthListener {

    /**
     * IDs start as "" and are then read from the intent extras; facebookID is later overwritten by
     * the Graph /me response. An extra missing from a present bundle leaves the field null, except
     * googleId, which defaults to "".
     */
    private String facebookID = "", twitterId = "", instaId = "", googleId = "";
    private LinkedInHelper mLinkedInHelper;
    private TwitterHelper mTwitterHelper;
    private GoogleHelper googleHelper;
    private SettingLinkedAccountsViewModel viewModel;
    private GlobalApplication globalVariables;
    private SharedprefStorage sharedprefStorage;
    private ActivitySettingSocialconnectScreenBinding binding;
    private TwitterAuthClient twitterClient;
    private CallbackManager callbackManager;
    /**
     * Rebuilt on every delink request; the dialog's click lambdas read this field when tapped and
     * dismiss whatever dialog it holds at that moment.
     */
    private Dialog deLinkMessageDialog;

    /**
     * Login e-mail from the extras, or "" when absent; every cross icon refuses delinking while it
     * is "".
     */
    private String userEmailExists = "";
    /**
     * Last sign-in flow started: 0 Facebook (the default), 1 Twitter, 2 Google. It must be set
     * before a flow is launched, because onActivityResult picks the receiver from it.
     */
    private int fborTwSelected = 0;
    /**
     * Set by deLinkMessagePopUp from its code; a code outside 1 to 5 leaves the previous value,
     * null at first.
     */
    private String socialAccountName;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before setContentView, so the SDK is initialised when the layout's login button is
        // created.
        FacebookSdk.sdkInitialize(getApplicationContext());

        // Only logs the App Link target URL when the launching intent carries one; nothing else
        // reads it.
        Uri targetUrl = AppLinks.getTargetUrlFromInboundIntent(this, getIntent());
        if (targetUrl != null) {
            Log.i("Activity", "App Link Target URL: " + targetUrl.toString());
        }

        // Has to come before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting_socialconnect_screen);
        viewModel = ViewModelProviders.of(this).get(SettingLinkedAccountsViewModel.class);
        viewModel.setContext(this);
        setLiveDataObservers();
        sharedprefStorage = SharedprefStorage.getInstance(this);
        globalVariables = (GlobalApplication) getApplicationContext();

        binding.tvLinkedInConnect.setOnClickListener(this);
        binding.ivLinkedInCross.setOnClickListener(this);

        mLinkedInHelper = new LinkedInHelper(this, this);
        mTwitterHelper = new TwitterHelper(this, this);

        callbackManager = CallbackManager.Factory.create();

        // tvFacebookConnect starts Facebook login by clicking this button from code, so the e-mail
        // permission requested here applies to that flow.
        binding.loginButton.setReadPermissions("email");
        // This callback fires only after callbackManager.onActivityResult forwards the login
        // result, which happens only while fborTwSelected is 0.
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                String accessToken = loginResult.getAccessToken().getToken();
                sharedprefStorage.savePreferences(Constant.FACEBOOK_ACEESS_TOKEN, accessToken);

                // The friends request and the /me request are sent together as one batch; only the
                // /me callback acts on its result.
                GraphRequest request = GraphRequest.newMyFriendsRequest(AccessToken.getCurrentAccessToken(), (objects, response) -> {
                });

                GraphRequest getName = GraphRequest.newMeRequest(AccessToken.getCurrentAccessToken(), (GraphRequest.GraphJSONObjectCallback) (object, response) -> {
                    // A null object means /me returned no data, so no ID is stored and no connect
                    // request is made.
                    if (object == null) {
                        return;
                    }
                    // optString yields "" instead of throwing when the response has no id field.
                    facebookID = object.optString("id");
                    sharedprefStorage.savePreferences(Constant.FACEBOOK_USER_ID, facebookID);

                    // The ID is set on the view model before the FacebookConnect call is issued.
                    viewModel.setFacebookID(facebookID);
                    viewModel.callApiService(VolleyServiceType.FacebookConnect);
                });

                GraphRequestBatch batch = new GraphRequestBatch(request, getName);

                batch.addCallback(graphRequests -> {

                });
                batch.executeAsync();
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onError(FacebookException e) {
            }
        });


        // Without extras the IDs keep their "" defaults and the layout's own visibility stays in
        // place.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {

            facebookID = bundle.getString("FACEBOOKID");
            twitterId = bundle.getString("TWITTERID");
            instaId = bundle.getString("instaId");
            // The "" default keeps the googleId check below from hitting null; the other IDs come
            // back null when their extras are missing.
            googleId = bundle.getString("googleId", "");
            String linkedInId = bundle.getString("LinkedInId");
            String userEmail = bundle.getString("USERLOGINEMAIL");
            // A missing LinkedIn extra is normalised to "", so it displays as not linked.
            if (linkedInId == null) {
                linkedInId = "";
            }
            userEmailExists = userEmail != null ? userEmail : "";

            // Link visibility is applied only when the Facebook ID, Twitter ID and e-mail extras
            // are all present. A missing googleId extra reads as "", meaning not linked.
            if (facebookID != null && twitterId != null && userEmail != null) {

                // Persists the passed IDs, empty ones included.
                sharedprefStorage.savePreferences(Constant.FACEBOOK_USER_ID, facebookID);
                sharedprefStorage.savePreferences(Constant.TWITTER_USER_ID, twitterId);
                // Example: FACEBOOKID "" hides the cross and shows the connect row, while "123"
                // does the reverse. The three services below follow the same pattern.
                if (facebookID.equalsIgnoreCase("")) {
                    binding.ivFacebookcross.setVisibility(View.GONE);
                    binding.rlFacebookConnect.setVisibility(View.VISIBLE);
                } else {
                    binding.ivFacebookcross.setVisibility(View.VISIBLE);
                    binding.rlFacebookConnect.setVisibility(View.GONE);
                }

                if (twitterId.equalsIgnoreCase("")) {
                    binding.ivTwittercross.setVisibility(View.GONE);
                    binding.tvTwitterConnect.setVisibility(View.VISIBLE);
                } else {
                    binding.ivTwittercross.setVisibility(View.VISIBLE);
                    binding.tvTwitterConnect.setVisibility(View.GONE);
                }

                if (linkedInId.equalsIgnoreCase("")) {
                    binding.ivLinkedInCross.setVisibility(View.GONE);
                    binding.tvLinkedInConnect.setVisibility(View.VISIBLE);
                } else {
                    binding.ivLinkedInCross.setVisibility(View.VISIBLE);
                    binding.tvLinkedInConnect.setVisibility(View.GONE);
                }
                if (googleId.equalsIgnoreCase("")) {
                    binding.ivGoogleCross.setVisibility(View.GONE);
                    binding.tvGoogleConnect.setVisibility(View.VISIBLE);
                } else {
                    binding.ivGoogleCross.setVisibility(View.VISIBLE);
                    binding.tvGoogleConnect.setVisibility(View.GONE);
                }
            }
        }

        binding.tvFacebookConnect.setOnClickListener(this);
        binding.tvTwitterConnect.setOnClickListener(this);
        binding.tvGoogleConnect.setOnClickListener(this);

        // The LinkedIn row and viewGoogle are shown only when ProGlobalMethod.isProApplication()
        // is true, whatever link state was set above.
        binding.rlLinkedIn.setVisibility(ProGlobalMethod.isProApplication() ? View.VISIBLE : View.GONE);
        binding.viewGoogle.setVisibility(ProGlobalMethod.isProApplication() ? View.VISIBLE : View.GONE);

        // Receives onActivityResult while fborTwSelected is 1; the sign-in itself is started
        // through mTwitterHelper.
        twitterClient = new TwitterAuthClient();

        binding.ivFacebookcross.setOnClickListener(this);
        binding.ivTwittercross.setOnClickListener(this);
        binding.ivGoogleCross.setOnClickListener(this);
        binding.rlBack.setOnClickListener(this);

    }

    /**
     * Connect observers hide the connect control, show the cross and toast the message. The
     * removal observer does the reverse for the code it receives. The error observers show an
     * alert or a network message.
     */
    private void setLiveDataObservers() {
        viewModel.getFbConnectLiveData().observe(this, message -> {
            binding.rlFacebookConnect.setVisibility(View.GONE);
            binding.ivFacebookcross.setVisibility(View.VISIBLE);

            ProGlobalMethod.Toast(this, message, Gravity.CENTER);
        });

        viewModel.getTwitterConnectLiveData().observe(this, message -> {
            binding.tvTwitterConnect.setVisibility(View.GONE);
            binding.ivTwittercross.setVisibility(View.VISIBLE);

            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        });

        viewModel.getLinkedInConnectLiveData().observe(this, message -> {
            binding.tvLinkedInConnect.setVisibility(View.GONE);
            binding.ivLinkedInCross.setVisibility(View.VISIBLE);

            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        });

        // Only shows the message; no view changes for Instagram.
        viewModel.getInstaConnectLiveData().observe(this, message -> {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        });

        viewModel.getGoogleConnectLiveData().observe(this, message -> {
            binding.tvGoogleConnect.setVisibility(View.GONE);
            binding.ivGoogleCross.setVisibility(View.VISIBLE);

            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        });

        viewModel.getAlertLiveData().observe(this, message -> {
            GlobalApplication.showAlert(message, globalVariables.ALERT, this);
        });

        // Handled codes are 0 Facebook, 1 Twitter, 2 LinkedIn and 4 Google; any other value
        // changes nothing.
        viewModel.getSocialRemoveLiveData().observe(this, which -> {

            switch (which) {

                case 0:
                    binding.ivFacebookcross.setVisibility(View.GONE);
                    binding.rlFacebookConnect.setVisibility(View.VISIBLE);

                    // Also revokes the app's permissions and logs out of the Facebook SDK, so it
                    // no longer holds a current token.
                    disconnectFromFacebook();
                    break;

                case 1:
                    binding.ivTwittercross.setVisibility(View.GONE);
                    binding.tvTwitterConnect.setVisibility(View.VISIBLE);

                    break;

                case 2:
                    binding.ivLinkedInCross.setVisibility(View.GONE);
                    binding.tvLinkedInConnect.setVisibility(View.VISIBLE);

                    // Clears the sign-in WebView's history, form data, cache and all cookies, so
                    // the next LinkedIn connect cannot reuse the earlier web session.
                    binding.WVLinkedIn.clearHistory();
                    binding.WVLinkedIn.clearFormData();
                    binding.WVLinkedIn.clearCache(true);

                    // removeAllCookies exists from API 21 onward; older devices use the deprecated
                    // removeAllCookie.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        CookieManager.getInstance().removeAllCookies(null);
                    } else {
                        CookieManager.getInstance().removeAllCookie();
                    }
                    break;

                case 4:
                    binding.ivGoogleCross.setVisibility(View.GONE);
                    binding.tvGoogleConnect.setVisibility(View.VISIBLE);

                    break;
            }
        });

        viewModel.getVolleyErrorLiveData().observe(this, volleyError -> {
            // Only a NoConnectionError shows the network alert, but every error, that one
            // included, is passed to scheduleNetworkJob.
            if (volleyError instanceof NoConnectionError) {
                globalVariables.showNetworkAlertMessage(binding.getRoot(), this);
            }

            viewModel.scheduleNetworkJob(volleyError);
        });
    }

    /**
     * True whenever the Facebook SDK holds any current token; token expiry is not checked.
     */
    public boolean isLoggedIn() {
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        return accessToken != null;
    }

    /**
     * Routes by fborTwSelected rather than requestCode. Because the field defaults to 0, any
     * result that arrives before a connect tap goes to the Facebook CallbackManager.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (fborTwSelected == 0) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        } else if (fborTwSelected == 1) {
            twitterClient.onActivityResult(requestCode, resultCode, data);
        } else if (fborTwSelected == 2) {
            // A null intent is dropped, so neither Google callback fires.
            if (data != null) {
                googleHelper.handleSignInResult(data);
            }
        }
    }

    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    /**
     * Sends a Graph DELETE to /me/permissions/ and logs out locally in the response callback,
     * whatever the response says.
     */
    public void disconnectFromFacebook() {
        if (AccessToken.getCurrentAccessToken() == null) {
            return; // already logged out
        }

        new GraphRequest(AccessToken.getCurrentAccessToken(), "/me/permissions/", null, HttpMethod.DELETE, graphResponse -> LoginManager.getInstance().logOut()).executeAsync();
    }

    /**
     * Cross icons pass codes 1 Facebook, 2 Twitter, 3 LinkedIn and 5 Google to deLinkMessagePopUp;
     * connect controls start the matching sign-in flow.
     */
    @Override
    public void onClick(View v) {

        if (v == binding.ivLinkedInCross) {
            // userEmailExists starts as "" and is set from the bundle. If the extras exist
            // without USERLOGINEMAIL it stays "", so removal is refused.
            if (userEmailExists.equalsIgnoreCase("")) {

                GlobalApplication.showAlert("You are not allowed to remove this account. Please add an e-mail before performing this action.", globalVariables.ALERT, this);

            } else {
                deLinkMessagePopUp(3);
            }

        } else if (v == binding.tvLinkedInConnect) {
            // The WebView is made visible to host the LinkedIn sign-in; the result comes back
            // through onLinkedInProfileReceived, not onActivityResult.
            binding.WVLinkedIn.setVisibility(View.VISIBLE);
            mLinkedInHelper.signedInLinkedIn(binding.WVLinkedIn);

        } else if (v == binding.tvFacebookConnect) {
            fborTwSelected = 0;
            // fborTwSelected is set first so that the login result returning through
            // onActivityResult reaches callbackManager.
            binding.loginButton.performClick();

        } else if (v == binding.tvTwitterConnect) {
            // Sends the later activity result to twitterClient.
            fborTwSelected = 1;

            mTwitterHelper.performSignIn();
        } else if (v == binding.tvGoogleConnect) {
            fborTwSelected = 2;
            // Any earlier Google session is disconnected before a new helper builds the sign-in
            // intent. googleHelper must be assigned here, because onActivityResult calls it when
            // fborTwSelected is 2.
            ProGlobalMethod.disconnectFromGoogle(this);
            googleHelper = new GoogleHelper(this, this);
            Intent intent = googleHelper.getSignInIntent();
            if (intent != null) {
                // Request code 0 is never checked; routing depends only on fborTwSelected.
                startActivityForResult(intent, 0);
            }
        } else if (v == binding.ivFacebookcross) {

            // Code 1 becomes "facebook" in the prompt and FacebookRemove when confirmed.
            if (userEmailExists.equalsIgnoreCase("")) {

                GlobalApplication.showAlert("You are not allowed to remove this account. Please add an e-mail before performing this action.", globalVariables.ALERT, this);

            } else {
                deLinkMessagePopUp(1);
            }

        } else if (v == binding.ivTwittercross) {

            if (userEmailExists.equalsIgnoreCase("")) {
                GlobalApplication.showAlert("You are not allowed to remove this account. Please add an e-mail before performing this action.", globalVariables.ALERT, this);
            } else {
                deLinkMessagePopUp(2);
            }

        } else if (v == binding.ivGoogleCross) {
            if (userEmailExists.equalsIgnoreCase("")) {

                GlobalApplication.showAlert("You are not allowed to remove this account. Please add an e-mail before performing this action.", globalVariables.ALERT, this);

            } else {
                deLinkMessagePopUp(5);
            }
        } else if (v == binding.rlBack) {
            finish();
        }
    }

    @Override
    public void onLinkedInSignInFail() {

    }

    @Override
    public void onLinkedInSignInSuccess(String accessToken) {

    }

    @Override
    public void onLinkedInProfileReceived(LinkedInUser linkedInUser) {

        // Linking starts only once the profile arrives: its linkedInId goes to the view model and
        // LinkedInConnect is issued.
        viewModel.setLinkedInID(linkedInUser.linkedInId);
        viewModel.callApiService(VolleyServiceType.LinkedInConnect);
    }

    /*************************************************
     * Confirmation pop-up for delinking a social account.
     ************************************************/

    private void deLinkMessagePopUp(int whichSocialAccountDeLink) {

        // A new Dialog is built on each call and kept in the field. Rows rl_second and rl_third
        // are hidden below, and the text views are relabelled for delinking.
        deLinkMessageDialog = new Dialog(SettingLinkedAccountsScreen.this, R.style.PopUpDialog);
        deLinkMessageDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        deLinkMessageDialog.setContentView(R.layout.video_deletemessage);
        // requireNonNull fails fast if the dialog has no window. Clearing FLAG_DIM_BEHIND and
        // setting a transparent background leave only the layout's own drawing visible.
        Objects.requireNonNull(deLinkMessageDialog.getWindow()).clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        deLinkMessageDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The back key dismisses the dialog; taps outside it do not.
        deLinkMessageDialog.setCancelable(true);
        deLinkMessageDialog.setCanceledOnTouchOutside(false);


        TextView tvCongrats = deLinkMessageDialog.findViewById(R.id.tv_congrats);
        TextView tvWelcome = deLinkMessageDialog.findViewById(R.id.tv_welcome);
        TextView tvFewMinutes = deLinkMessageDialog.findViewById(R.id.tv_fewminutes);
        TextView tvProfile = deLinkMessageDialog.findViewById(R.id.tv_profile);
        TextView tvCancel = deLinkMessageDialog.findViewById(R.id.tv_cancel);
        TextView tvDelete = deLinkMessageDialog.findViewById(R.id.tv_delete);
        LinearLayout liCancel = deLinkMessageDialog.findViewById(R.id.li_cancel);
        LinearLayout liDelete = deLinkMessageDialog.findViewById(R.id.li_delete);
        RelativeLayout rlSecond = deLinkMessageDialog.findViewById(R.id.rl_second);
        RelativeLayout rlThird = deLinkMessageDialog.findViewById(R.id.rl_third);

        // Example: code 3 sets socialAccountName to "linkedIn", so the prompt reads "Are you sure
        // you want to delink linkedIn?".
        switch (whichSocialAccountDeLink) {

            case 1:
                socialAccountName = "facebook";
                break;

            case 2:
                socialAccountName = "twitter";
                break;

            case 3:
                socialAccountName = "linkedIn";
                break;

            case 4:
                socialAccountName = "Instagram";
                break;

            case 5:
                socialAccountName = "Google";
                break;
        }

        tvCongrats.setText(getResources().getString(R.string.confirm_delink));
        tvWelcome.setText(String.format("Are you sure you want to delink %s?", socialAccountName));

        // Both font assets are loaded again on every call.
        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/Lato-Regular.ttf");
        Typeface bold = Typeface.createFromAsset(getAssets(), "fonts/Lato-Bold.ttf");
        tvCongrats.setTypeface(bold);
        tvWelcome.setTypeface(face);
        tvFewMinutes.setTypeface(face);
        tvProfile.setTypeface(face);
        tvDelete.setTypeface(face);
        tvCancel.setTypeface(face);

        rlSecond.setVisibility(View.GONE);
        rlThird.setVisibility(View.GONE);


        tvCancel.setTextColor(getResources().getColor(R.color.holo_blue));
        tvDelete.setTextColor(getResources().getColor(R.color.color_red));
        tvCancel.setText(getResources().getString(R.string.Dismiss));
        tvDelete.setText(getResources().getString(R.string.delink));
        liCancel.setOnClickListener(view -> deLinkMessageDialog.dismiss());

        // Maps the same code to a removal request. The dialog closes right after the request is
        // issued; the screen's rows change only through the LiveData observers.
        liDelete.setOnClickListener(view -> {

            switch (whichSocialAccountDeLink) {

                case 1:
                    viewModel.callApiService(VolleyServiceType.FacebookRemove);
                    break;

                case 2:
                    viewModel.callApiService(VolleyServiceType.TwitterRemove);
                    break;

                case 3:
                    viewModel.callApiService(VolleyServiceType.LinkedInRemove);
                    break;

                case 4:
                    viewModel.callApiService(VolleyServiceType.InstagramRemove);
                    break;

                case 5:
                    viewModel.callApiService(VolleyServiceType.GoogleRemove);
                    break;
            }

            deLinkMessageDialog.dismiss();
        });
        deLinkMessageDialog.show();
    }

    @Override
    public void onTwitterError() {

    }

    @Override
    public void onTwitterSignIn(String userId, String userName) {

    }

    @Override
    public void onTwitterProfileReceived(TwitterUser twitterUser, TwitterSession twitterSession) {

        // The numeric Twitter ID is turned into a string by concatenation, saved to preferences,
        // and handed to the view model for TwitterConnect.
        String socialId = twitterUser.id + "";
        if (socialId != null) {
            sharedprefStorage.savePreferences(Constant.TWITTER_USER_ID, socialId);

            viewModel.setTwitterID(socialId);
            viewModel.callApiService(VolleyServiceType.TwitterConnect);
        }
    }

    /**
     * A null account is ignored; otherwise its ID is sent with GoogleConnect.
     */
    @Override
    public void getGoogleUserProfile(GoogleSignInAccount account) {
        if (account != null) {
            viewModel.setGoogleId(account.getId());
            viewModel.callApiService(VolleyServiceType.GoogleConnect);
        }
    }

    /**
     * Shows a generic toast and leaves the Google row as it was.
     */
    @Override
    public void onGoogleError() {
        Toast.makeText(this, "Something went Wrong!", Toast.LENGTH_SHORT).show();
    }

}
