/*
 * Shows a full-screen translucent panel after a video upload. From it the user can share the
 * uploaded video's URL to Facebook, Twitter or LinkedIn, send the local video file to Instagram,
 * or close the panel. Each network button records which helper is active in whichButtonSelected
 * and starts that helper's sign-in. The helper answers through the FacebookResponse,
 * TwitterResponse or LinkedInResponse methods, which post the content and set a per-network shared
 * flag. onActivityResult forwards results only to the last selected helper, and onResume repaints
 * every button as shared or not from the flags. Closing saves a "videoUploaded" preference, sends
 * a "ConsumeFreeChallenge" broadcast and finishes with RESULT_OK.
 */
package pro.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.talveRen.TalveRen.R;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.talveRen.talveRen.utilities.SharedprefStorage;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.models.Tweet;
import com.twitter.sdk.android.core.services.StatusesService;

import java.io.File;

import sellaRen.GcProFlurryEventLog;
import sellaRen.ProGlobalMethod;

import cyreTia.FacebookHelper;
import cyreTia.FacebookResponse;
import cyreTia.FacebookUser;
import cyreTia.LinkedInHelper;
import cyreTia.LinkedInResponse;
import cyreTia.LinkedInUser;
import cyreTia.TwitterHelper;
import cyreTia.TwitterResponse;
import cyreTia.TwitterUser;

public class GCProVideoUploadShareScreen extends AppCompatActivity implements View.OnClickListener, FacebookResponse, LinkedInResponse, TwitterResponse {

    @BindView(R.id.rlOkay)
    RelativeLayout rlOkay;
    @BindView(R.id.rl_close)
    RelativeLayout rl_close;

    @BindView(R.id.rl_facebook)
    RelativeLayout rl_facebook;

    @BindView(R.id.rl_instagram)
    RelativeLayout rl_instagram;

    @BindView(R.id.rl_linkedIn)
    RelativeLayout rl_linkedIn;

    @BindView(R.id.rl_twitter)
    RelativeLayout rl_twitter;

    @BindView(R.id.ivLinkedInDone)
    ImageView ivLinkedInDone;
    @BindView(R.id.ivTwitterDone)
    ImageView ivTwitterDone;
    @BindView(R.id.ivInstagramDone)
    ImageView ivInstagramDone;
    @BindView(R.id.ivFacebookDone)
    ImageView ivFacebookDone;

    @BindView(R.id.WVLinkedIn)
    WebView WVLinkedIn;
    ShareDialog shareDialog;
    GlobalApplication globalVariables;
    SharedprefStorage sharedprefStorage;
    /**
     * Filled from the "VideoUrl" extra. It is the link posted to Twitter, Facebook and LinkedIn.
     */
    private String videoTempUrl;
    /**
     * File path from the "localVideoUrl" extra. It is wrapped in a FileProvider URI for Instagram.
     */
    private String localVideoUrl;
    @BindView(R.id.rlMain)
    RelativeLayout rlMain;

    //FacebookHelper
    private FacebookHelper mFbHelper;
    private LinkedInHelper mLinkedInHelper;
    private TwitterHelper mTwitterHelper;
    /**
     * Stays 0 until a network button is pressed, so onActivityResult forwards nothing before then.
     */
    private int whichButtonSelected = 0; //1 for FB, 2 for Twitter , 3 for LinkedIn
    /**
     * MIME type given to the Instagram send intent.
     */
    private String type = "video/*";
    private String mediaPath = "";

    private int twitterAppKey;
    private int twitterSecretKey;
    /**
     * Each of these flags is only ever set to true in this class. onResume reads them to draw the
     * shared state.
     */
    private boolean userAlreadyTwitted = false;
    private boolean isUserLinkedInShare = false;
    private boolean isUserFacebookShared = false;
    private boolean isUserInstaGramShare = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_video_upload_share);
        ButterKnife.bind(this);
        globalVariables = (GlobalApplication) getApplicationContext();

        sharedprefStorage = SharedprefStorage.getInstance(this);

        getResources().getDisplayMetrics();
        // The window fills the screen with no background and no dimming, so rlMain's semi-opaque
        // color is the only backdrop.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setDimAmount(0F);
        rlMain.setBackgroundColor(getResources().getColor(R.color.black_opacity50));

        initializeViews();
        // The LinkedIn button is shown only when ProGlobalMethod.isProApplication() returns true.
        if (!ProGlobalMethod.isProApplication()) {
            rl_linkedIn.setVisibility(View.GONE);
        }else{
            rl_linkedIn.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.rlOkay:
            case R.id.rl_close:

                // The preference is saved through the application-wide storage instance rather
                // than the sharedprefStorage field.
                SharedprefStorage.getInstance(GlobalApplication.getInstance()).savePreferences("videoUploaded", "1");
                navigateToHome();
                break;

            case R.id.rl_facebook:
                // Set before sign-in starts, so the result that sign-in returns is routed to the
                // Facebook helper.
                whichButtonSelected = 1;
                mFbHelper.performSignIn(this);
                Animation animation5 = AnimationUtils.loadAnimation(this, R.anim.buttonanimation);
                rl_facebook.startAnimation(animation5);
                break;

            case R.id.rl_instagram:
                // Instagram needs no sign-in, so whichButtonSelected is left unchanged.
                createInstagramIntent(type, localVideoUrl);
                Animation animation6 = AnimationUtils.loadAnimation(this, R.anim.buttonanimation);
                rl_instagram.startAnimation(animation6);
                break;
            case R.id.rl_twitter:
                whichButtonSelected = 2;
                mTwitterHelper.performSignIn();
                Animation animation7 = AnimationUtils.loadAnimation(this, R.anim.buttonanimation);
                rl_twitter.startAnimation(animation7);
                break;
            case R.id.rl_linkedIn:
                whichButtonSelected = 3;
                // The WebView is made visible first because the LinkedIn helper is given it to
                // carry out sign-in.
                WVLinkedIn.setVisibility(View.VISIBLE);
                mLinkedInHelper.signedInLinkedIn(WVLinkedIn);
                Animation animation8 = AnimationUtils.loadAnimation(this, R.anim.buttonanimation);
                rl_linkedIn.startAnimation(animation8);
                break;
        }
    }

    /**
     * Back does nothing, so navigateToHome is the only path in this class that closes the screen.
     */
    @Override
    public void onBackPressed() {

    }


    /**
     * Runs again when the user returns from Instagram or a sign-in screen, and redraws each button
     * from its flag. The Instagram share event is logged here, not in createInstagramIntent.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (userAlreadyTwitted) {
            rl_twitter.setBackgroundResource(R.drawable.social_selected_share_shape);
            ivTwitterDone.setVisibility(View.VISIBLE);
        } else {
            rl_twitter.setBackgroundResource(R.drawable.social_share_shape);
            ivTwitterDone.setVisibility(View.GONE);
        }

        if (isUserLinkedInShare) {
            rl_linkedIn.setBackgroundResource(R.drawable.social_selected_share_shape);
            ivLinkedInDone.setVisibility(View.VISIBLE);
        } else {
            rl_linkedIn.setBackgroundResource(R.drawable.social_share_shape);
            ivLinkedInDone.setVisibility(View.GONE);
        }

        if (isUserFacebookShared) {
            rl_facebook.setBackgroundResource(R.drawable.social_selected_share_shape);
            ivFacebookDone.setVisibility(View.VISIBLE);
        } else {
            rl_facebook.setBackgroundResource(R.drawable.social_share_shape);
            ivFacebookDone.setVisibility(View.GONE);
        }
        if (isUserInstaGramShare) {
            rl_instagram.setBackgroundResource(R.drawable.social_selected_share_shape);
            ivInstagramDone.setVisibility(View.VISIBLE);
            GcProFlurryEventLog.getFlurryClassInstance().trackChallengeUploadedShareOnSocialPlatform("Instagram");
        } else {
            rl_instagram.setBackgroundResource(R.drawable.social_share_shape);
            ivInstagramDone.setVisibility(View.GONE);
        }
    }

    /**
     * Only one helper gets each result, chosen by the last button pressed.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (whichButtonSelected == 1) {
            mFbHelper.onActivityResult(requestCode, resultCode, data);
        } else if (whichButtonSelected == 2) {
            mTwitterHelper.onActivityResult(requestCode, resultCode, data);
        } else if (whichButtonSelected == 3) {
            mLinkedInHelper.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onFbSignInFail() {

    }

    @Override
    public void onFBSignOut() {
    }

    @Override
    public void onFbSignInSuccess() {
    }

    @Override
    public void onLinkedInSignInSuccess(String accessToken) {

    }

    @Override
    public void onLinkedInSignInFail() {

    }

    @Override
    public void onTwitterError() {

    }

    /**
     * Wires the click listeners, creates the three helpers with this activity as their callback,
     * and reads the video extras. The Facebook helper is given the profile fields it should
     * request.
     */
    private void initializeViews() {
        shareDialog = new ShareDialog(this);
        rl_facebook.setOnClickListener(this);
        rl_linkedIn.setOnClickListener(this);
        rl_twitter.setOnClickListener(this);
        rl_instagram.setOnClickListener(this);
        rl_close.setOnClickListener(this);


        mFbHelper = new FacebookHelper(this, "id,first_name, last_name,email,gender,birthday,picture,cover", this);
        mLinkedInHelper = new LinkedInHelper(this, this);
        mTwitterHelper = new TwitterHelper(this, this);


        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            videoTempUrl = extras.getString("VideoUrl");
            localVideoUrl = extras.getString("localVideoUrl");
        }
        // mediaPath keeps its empty default when no URL extra is present.
        if (videoTempUrl != null) {
            mediaPath = videoTempUrl;
        }

        //initialy not-share
        ivLinkedInDone.setVisibility(View.GONE);
        ivInstagramDone.setVisibility(View.GONE);
        ivTwitterDone.setVisibility(View.GONE);
        ivFacebookDone.setVisibility(View.GONE);
    }

    @Override
    public void onTwitterSignIn(String userId, String userName) {

    }

    /**
     * Called once Twitter sign-in yields a session. It posts a status made of a fixed first line
     * plus videoTempUrl. enqueue runs the post asynchronously. On success the button is updated
     * directly, because onResume may not run again; on failure a toast is shown.
     */
    @Override
    public void onTwitterProfileReceived(TwitterUser user, TwitterSession session) {

        StatusesService statusesService = TwitterCore.getInstance().getApiClient(session).getStatusesService();
        // Apart from the status text, the optional update arguments are left null or false.
        statusesService.update("TalveRen\n" + videoTempUrl, null, false, null, null, null, false, false, null).enqueue(new Callback<Tweet>() {
            @Override
            public void success(Result<Tweet> result) {
                Log.e("Twitter", "Twitter Share Success");
                userAlreadyTwitted = true;
                rl_twitter.setBackgroundResource(R.drawable.social_selected_share_shape);
                ivTwitterDone.setVisibility(View.VISIBLE);
                GcProFlurryEventLog.getFlurryClassInstance().trackChallengeUploadedShareOnSocialPlatform("Twitter");
            }

            @Override
            public void failure(TwitterException exception) {

                ProGlobalMethod.makeToast(GCProVideoUploadShareScreen.this, getString(R.string.not_share_on_twitter));
            }
        });
    }

    /**
     * Does nothing when ShareDialog cannot show link content. Otherwise it builds link content
     * with a title, description, the video URL and a fixed preview image, shows the dialog, then
     * registers the result callback on the given CallbackManager. Success sets the Facebook flag
     * and logs the event; cancel and error do nothing.
     */
    public void shareDialogRequest(ShareDialog shareDialog, CallbackManager callbackManager) {
        if (ShareDialog.canShow(ShareLinkContent.class)) {
            ShareLinkContent linkContent = new ShareLinkContent.Builder().setContentTitle("#TalveRen").setContentDescription("TalveRen").setContentUrl(Uri.parse(videoTempUrl)).setImageUrl(Uri.parse("https://assets.entrepreneur.com/content/3x2/1300/1395420306-what-does-color-logo-say-about-business-infographic.jpg")).build();
            shareDialog.show(linkContent);

            shareDialog.registerCallback(callbackManager, new FacebookCallback<Sharer.Result>() {
                @Override
                public void onSuccess(Sharer.Result loginResult) {
                    isUserFacebookShared = true;
                    GcProFlurryEventLog.getFlurryClassInstance().trackChallengeUploadedShareOnSocialPlatform("Facebook");

                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onError(FacebookException e) {

                }
            });


        }
    }

    /**
     * Proceeds only when the Instagram package is installed. The parameter mediaPath is the local
     * file path passed in, not the field of the same name. The file is exposed through the
     * FileProvider authority shown, and setPackage restricts the send to Instagram. The flag is
     * set only if startActivity returns without throwing; any exception is printed and the flag
     * stays false.
     */
    private void createInstagramIntent(String type, String mediaPath) {

        // Create the new Intent using the 'Send' action.
        if (appInstalledOrNot()) {
            try {
                PackageManager packageManager = getPackageManager();
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType(type);

                Uri fileUrl = FileProvider.getUriForFile(this, "com.talveRen.TalveRen.fileprovider", new File(mediaPath));
                share.putExtra(Intent.EXTRA_STREAM, fileUrl);
                share.setPackage("com.instagram.android");
                startActivity(share);
                isUserInstaGramShare = true;

            } catch (ActivityNotFoundException ex) {
                ex.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Toast toast = Toast.makeText(getApplicationContext(), "Instagram app is not currently installed on your device.", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }

    /**
     * getApplicationInfo throws NameNotFoundException when the package is absent, which yields
     * false.
     */
    private boolean appInstalledOrNot() {
        try {
            PackageManager pm = getPackageManager();
            pm.getApplicationInfo("com.instagram.android", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
        }

        return false;

    }

    /**
     * Uses a fresh ShareDialog instead of the shareDialog field. The flag is set as soon as the
     * dialog is requested, without waiting for the share callback.
     */
    @Override
    public void onFbProfileReceived(FacebookUser facebookUser, CallbackManager callbackManager) {
        ShareDialog shareDialog = new ShareDialog(this);
        shareDialogRequest(shareDialog, callbackManager);
        isUserFacebookShared = true;

    }

    /**
     * Same path as onFbProfileReceived, triggered once the publish permission is granted.
     */
    @Override
    public void onFbPublishRequestGranted(CallbackManager callbackManager) {
        ShareDialog shareDialog = new ShareDialog(this);
        shareDialogRequest(shareDialog, callbackManager);
        isUserFacebookShared = true;

    }

    /**
     * Hands the video URL to the LinkedIn helper to post, then marks LinkedIn as shared and logs
     * the event.
     */
    @Override
    public void onLinkedInProfileReceived(LinkedInUser user) {
        mLinkedInHelper.sendLinkedInShareDataDetails(videoTempUrl);
        isUserLinkedInShare = true;
        GcProFlurryEventLog.getFlurryClassInstance().trackChallengeUploadedShareOnSocialPlatform("LinkedIn");
    }

    /**
     * The broadcast carries only an action and no extras. RESULT_OK is then returned to the caller
     * and the screen finishes.
     */
    private void navigateToHome() {
        Intent intent = new Intent();
        intent.setAction("ConsumeFreeChallenge");
        sendBroadcast(intent);
        setResult(RESULT_OK);
        finish();
    }
}
