/*
 * Runs one step of an agent's profile registration. A radio toggle swaps a licensed or an
 * unlicensed form fragment into li_fragmentlayout, and getAgentInfomation, the GetAgentData
 * callback, enables the Continue bar once the form's fields are complete. Tapping Continue builds
 * a profile_update form from the AgentDetail and the stored user's token and posts it with Volley.
 * getApiResponse opens PlayerPrefencesScreen when the server returns status 1. LinkedIn and
 * Twitter profile callbacks write a profile URL into the shown fragment's socialMediaProfileLink
 * array. isLicensed is shared by all these paths: it picks the fragment tag to look up and the
 * payload fields to fill.
 */
package pro.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.talveRen.TalveRen.R;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.talveRen.talveRen.webservice.NewWebServicePost;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.twitter.sdk.android.core.TwitterSession;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import networkCall.InitiateVolleyNetworkCall;
import networkCall.OnServiceResult;
import networkCall.VolleyServiceType;

import pro.fragments.IntermediaryFragment;
import pro.fragments.LicensedFragment;
import pro.pojo.AgentDetail;
import pro.pojo.ClubMetaData;
import pro.pojo.LoggedUserDetailsMetaData;
import pro.pojo.SignUpResponseMetaData;
import pro.dorneTor.GetAgentData;

import sellaRen.GcProFlurryEventLog;
import sellaRen.ProGlobalMethod;

import cyreTia.LinkedInHelper;
import cyreTia.LinkedInResponse;
import cyreTia.LinkedInUser;
import cyreTia.TwitterHelper;
import cyreTia.TwitterResponse;
import cyreTia.TwitterUser;

/**
 * The activity itself is the callback target for both social helpers, the radio toggle, the agent
 * form callback and the Volley call, so those results arrive on this one instance.
 */
public class ProAgentActivity extends AnimationBaseActivity implements TwitterResponse,
        LinkedInResponse,  RadioGroup.OnCheckedChangeListener, GetAgentData, OnServiceResult, View.OnClickListener {

    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.toggle)
    RadioGroup btnToggle;
    @BindView(R.id.btn_Yes)
    RadioButton rbLicensed;
    @BindView(R.id.btn_No)
    RadioButton rbInterMidiary;
    @BindView(R.id.rl_continue)
    RelativeLayout rl_continue;
    @BindView(R.id.vi_first)
    View vi_first;
    @BindView(R.id.vi_second)
    View vi_second;
    @BindView(R.id.vi_third)
    View vi_third;
    @BindView(R.id.vi_four)
    View vi_four;

    @BindView(R.id.tv_continue)
    TextView tv_continue;

    @BindView(R.id.WVLinkedIn)
    WebView WVLinkedIn;

    /**
     * Log tag taken from the runtime class name.
     */
    private String TAG = this.getClass().getName();

    /**
     * True while the licensed form is shown. It starts true because initViews inflates
     * LicensedFragment first; onCheckedChanged updates it, and createPayLoad and both profile
     * callbacks read it.
     */
    private boolean isLicensed = true;
    private TwitterHelper mTwitterHelper;
    private LinkedInHelper mLinkedInHelper;
    private ArrayList<ClubMetaData> clubMetaDataList;
    /**
     * Set to true when the Continue request is sent and back to false when getApiResponse or
     * onError runs; while true, further Continue taps send nothing.
     */
    private boolean isServiceRequestCompleted = false;
    /**
     * ButterKnife.bind must run before initViews, which touches the bound views; both helpers take
     * this activity as context and as their result callback.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.scout_agent_layout);
        ButterKnife.bind(this);
        mLinkedInHelper = new LinkedInHelper(this, this);
        mTwitterHelper = new TwitterHelper(this, this);
        initViews();
    }

    /**
     * The labels set here replace any layout text, and the toggle listener is attached so later
     * changes swap the form fragment.
     */
    private void initViews() {
        rbLicensed.setText("Licensed");
        rbInterMidiary.setText("Unlicensed");
        rl_back.setVisibility(View.VISIBLE);
        btnToggle.setOnCheckedChangeListener(this);
        inflateLicensedFragment();
    }

    /**
     * Reads the checked id from the group rather than the i argument, and any id other than
     * btn_Yes counts as unlicensed. Both branches return the Continue bar to its disabled golden
     * look, because a new fragment instance is inflated and must report complete details through
     * getAgentInfomation before Continue works again.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        Log.d(TAG, "onCheckedChanged: ");
        if (radioGroup.getCheckedRadioButtonId() == R.id.btn_Yes) {
            isLicensed = true;
            inflateLicensedFragment();
            rl_continue.setBackgroundColor(getResources().getColor(R.color.continue_disable_color));
            vi_first.setBackgroundResource(R.drawable.continue_golden_leftshape);
            vi_second.setBackgroundResource(R.drawable.continue_middle_golden_shape);
            vi_third.setBackgroundResource(R.drawable.continue_middle_golden_shape);
            vi_four.setBackgroundResource(R.drawable.continue_middle_golden_shape);
            rl_continue.setEnabled(false);
            rl_continue.setClickable(false);
        } else {
            isLicensed = false;
            inflateIntermediaryFragment();
            rl_continue.setBackgroundColor(getResources().getColor(R.color.continue_disable_color));
            vi_first.setBackgroundResource(R.drawable.continue_golden_leftshape);
            vi_second.setBackgroundResource(R.drawable.continue_middle_golden_shape);
            vi_third.setBackgroundResource(R.drawable.continue_middle_golden_shape);
            vi_four.setBackgroundResource(R.drawable.continue_middle_golden_shape);
            rl_continue.setEnabled(false);
            rl_continue.setClickable(false);
        }
    }

    /**
     * Replaces whatever form is in li_fragmentlayout. The tag is what the LinkedIn and Twitter
     * profile callbacks look up, so it must match those lookups.
     */
    private void inflateIntermediaryFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.li_fragmentlayout, new IntermediaryFragment(false), "IntermediaryFragment");
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        transaction.commit();
    }

    /**
     * Same swap for the licensed form, under the tag LicensedFragment.
     */
    private void inflateLicensedFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.li_fragmentlayout, new LicensedFragment(), "LicensedFragment");
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        transaction.commit();
    }

    /**
     * Continue is enabled only when the detail is non-null and isFieldUp is true; otherwise it is
     * disabled again. Each enabling call installs a fresh click listener that captures this
     * agentDetail, so a tap sends the detail from the most recent enabling call.
     */
    @Override
    public void getAgentInfomation(final AgentDetail agentDetail, boolean isFieldUp) {
        if (agentDetail != null && isFieldUp) {
            rl_continue.setBackgroundColor(ContextCompat.getColor(this, R.color.colorAccent));
            vi_first.setBackgroundResource(R.drawable.continue_white_leftshape);
            vi_second.setBackgroundResource(R.drawable.continue_middle_whiteshape);
            vi_third.setBackgroundResource(R.drawable.continue_middle_whiteshape);
            vi_four.setBackgroundResource(R.drawable.continue_middle_whiteshape);
            rl_continue.setEnabled(true);
            rl_continue.setClickable(true);

            rl_continue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    final Animation myAnim = AnimationUtils.loadAnimation(ProAgentActivity.this, R.anim.buttonanimation);
                    tv_continue.startAnimation(myAnim);
                    // With no connection only an alert is shown and the in-flight flag stays
                    // unchanged, so a later tap can still send.
                    if (GlobalApplication.getInstance().haveNetworkConnection(ProAgentActivity.this)) {
                        // Guards against sending the request twice while one is in flight
                        if (!isServiceRequestCompleted) {
                            isServiceRequestCompleted = true;
                            GcProFlurryEventLog.getFlurryClassInstance().trackAgentDetailsContinueTap();
                            // The activity is passed as the OnServiceResult listener, so the reply
                            // comes back to getApiResponse with type AgentInfo, or a failure goes
                            // to onError.
                            new InitiateVolleyNetworkCall(ProAgentActivity.this, createPayLoad(agentDetail), 1, NewWebServicePost.BaseURL, VolleyServiceType.AgentInfo, ProAgentActivity.this).execute();
                        }
                        }  else {
                            GlobalApplication.getInstance().Networkalertmessage(ProAgentActivity.this);
                        }
                    }
                });
                } else {
                    // Missing detail or incomplete fields grey out Continue and make it
                    // unclickable; a disabled view delivers no clicks to the listener that is
                    // still attached.
                    rl_continue.setBackgroundColor(getResources().getColor(R.color.continue_disable_color));
                    vi_first.setBackgroundResource(R.drawable.continue_golden_leftshape);
                    vi_second.setBackgroundResource(R.drawable.continue_middle_golden_shape);
                    vi_third.setBackgroundResource(R.drawable.continue_middle_golden_shape);
                    vi_four.setBackgroundResource(R.drawable.continue_middle_golden_shape);
                    rl_continue.setEnabled(false);
                    rl_continue.setClickable(false);
                }
            }

            /**
             * Expects at least one stored user record, since the token and user id come from the
             * first entry and get(0) throws on an empty list. Licensed sends
             * agentLicensedUnlicensed "1" with country, license number and club association;
             * unlicensed sends "2" and empty strings for those three. Both send the website with
             * all whitespace removed (" my site.com " becomes "mysite.com"), the player and coach
             * lists joined by commas (["12","40"] gives "12,40", or "" when null), and the
             * represented club or "".
             */
            private Map<String, String> createPayLoad(AgentDetail agentDetail) {
                List<LoggedUserDetailsMetaData> profileList = LoggedUserDetailsMetaData.getAllUserInfo();
                Map<String, String> agentInfoMap = new HashMap<>();
                agentInfoMap.put("request", "profile_update");
                agentInfoMap.put("profile_type", "5");
                agentInfoMap.put("registration_steps", "6");
                agentInfoMap.put("access_token", profileList.get(0).userAcessToken);
                agentInfoMap.put("userId", profileList.get(0).userID);
                agentInfoMap.put("agentLicensedUnlicensed", isLicensed ? "1" : "2");
                agentInfoMap.put("agentCountry", isLicensed ? agentDetail.getAgentCountryId() : "");
                agentInfoMap.put("agentLicenseNumber", isLicensed ? agentDetail.getLicenseNumber() : "");
                agentInfoMap.put("agentClubAssociationsId", isLicensed ? agentDetail.getAgentClubAssociationId() : "");
                agentInfoMap.put("agentYearsofExperience", String.valueOf(agentDetail.getYearsInBusiness()));
                agentInfoMap.put("websiteUrl", agentDetail.getWebsite().replaceAll("\\s", ""));
                agentInfoMap.put("facebookUrl", agentDetail.getFacebookUrl());
                agentInfoMap.put("linkedInUrl", agentDetail.getLinkeProfileUrl());
                agentInfoMap.put("twitterUrl", agentDetail.getTwitterProfileUrl());
                agentInfoMap.put("agentTotalTransfers", String.valueOf(agentDetail.getNoOfTransfers()));
                agentInfoMap.put("agentPlayerRepresented", agentDetail.getPlayerRepresented() == null ? "" : TextUtils.join(",", agentDetail.getPlayerRepresented()));
                agentInfoMap.put("agentCoachRepresented", agentDetail.getCoachRepresented() == null ? "" : TextUtils.join(",", agentDetail.getCoachRepresented()));
                agentInfoMap.put("agentClubRepresented", agentDetail.getAgentClubRepresented() == null ? "" : agentDetail.getAgentClubRepresented());
                // Only the key names are logged, so the token and other values do not appear.
                Log.d(TAG, "createPayLoad: " + agentInfoMap.keySet());
                return agentInfoMap;
            }

            /**
             * Only AgentInfo replies are handled. The flag is cleared before the status check, so
             * after a rejected submission Continue can be pressed again. Status 1 opens
             * PlayerPrefencesScreen without finishing this activity, so back returns here; any
             * other status shows the server's message as a toast.
             */
            @Override
            public void getApiResponse(String response, VolleyServiceType serviceType) {
                switch (serviceType) {
                    case AgentInfo:
                        Gson gson = new GsonBuilder().create();
                        SignUpResponseMetaData signUpResponseMetaData = gson.fromJson(response, SignUpResponseMetaData.class);
                        isServiceRequestCompleted = false;
                        if (signUpResponseMetaData.getStatus() == 1) {
                            Intent msgIntent = new Intent(ProAgentActivity.this, PlayerPrefencesScreen.class);
                            startActivity(msgIntent);

                        } else ProGlobalMethod.makeToast(this,signUpResponseMetaData.getMessage());

                        break;
                }
            }

            /**
             * A failure only clears the in-flight flag so Continue works again; no message is
             * shown.
             */
            @Override
            public void onError(VolleyError error) {
                Log.d(TAG, "onError: ");
                isServiceRequestCompleted = false;
            }

            /**
             * Of the views that use this activity as their click listener, only rl_back is handled
             * here, and it closes the screen.
             */
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.rl_back:
                        finish();
                        break;
                }
            }

            @Override
            public void onBackPressed() {
                finish();
                super.onBackPressed();
            }

            /**
             * Sign-in failure and success are only logged; the form is updated solely from
             * onLinkedInProfileReceived.
             */
            @Override
            public void onLinkedInSignInFail() {
                Log.d(TAG, "onLinkedInSignInFail: ");
            }

            @Override
            public void onLinkedInSignInSuccess(String accessToken) {
                Log.d(TAG, "onLinkedInSignInSuccess: ");
            }

            /**
             * Puts the LinkedIn public profile URL into slot 0 of the shown form's
             * socialMediaProfileLink array and asks that form to revalidate. If the toggle has
             * swapped forms or the commit has not yet run, the lookup by tag returns null and the
             * URL is dropped.
             */
            @Override
            public void onLinkedInProfileReceived(LinkedInUser linkedInUser) {
                Log.d(TAG, "onLinkedInProfileReceived: ");
                if (isLicensed) {
                    LicensedFragment chooseClubFragment = (LicensedFragment) getSupportFragmentManager().findFragmentByTag("LicensedFragment");
                    if (chooseClubFragment != null) {
                        chooseClubFragment.socialMediaProfileLink[0] = linkedInUser.publicProfileUrl;
                        chooseClubFragment.validateSocailMediaProfileLink();
                    }
                }else
                {
                    IntermediaryFragment chooseClubFragment = (IntermediaryFragment) getSupportFragmentManager().findFragmentByTag("IntermediaryFragment");
                    if (chooseClubFragment != null) {
                        chooseClubFragment.socialMediaProfileLink[0] = linkedInUser.publicProfileUrl;
                        chooseClubFragment.validateSocailMediaProfileLink();
                    }
                }
            }


            /**
             * Makes the in-layout WebView visible and hands it to the helper for the LinkedIn
             * sign-in; the results come back through the LinkedInResponse methods.
             */
            public void callLinkedInSignIn() {
                WVLinkedIn.setVisibility(View.VISIBLE);
                mLinkedInHelper.signedInLinkedIn(WVLinkedIn);
            }

            /**
             * Each activity result is passed on to mTwitterHelper after the base handling, so the
             * Twitter helper sees the result of the sign-in it started.
             */
            @Override
            protected void onActivityResult(int requestCode, int resultCode, Intent data) {
                super.onActivityResult(requestCode, resultCode, data);
                mTwitterHelper.onActivityResult(requestCode, resultCode, data);
            }

            @Override
            public void onTwitterError() {
                Log.d(TAG, "onTwitterError: ");
            }

            @Override
            public void onTwitterSignIn(String userId, String userName) {
                Log.d(TAG, "onTwitterSignIn: " + userId + "  userName:" + userName);
            }

            @Override
            public void onTwitterProfileReceived(TwitterUser twitterUser, TwitterSession twitterSession) {
                if (isLicensed) {
                    LicensedFragment chooseClubFragment = (LicensedFragment) getSupportFragmentManager().findFragmentByTag("LicensedFragment");
                    if (chooseClubFragment != null) {
                        chooseClubFragment.socialMediaProfileLink[2] = "https://twitter.com/" + twitterUser.profileLinkName;
                        chooseClubFragment.validateSocailMediaProfileLink();
                    }
                }else {
                    IntermediaryFragment chooseClubFragment = (IntermediaryFragment) getSupportFragmentManager().findFragmentByTag("IntermediaryFragment");
                    if (chooseClubFragment != null) {
                        chooseClubFragment.socialMediaProfileLink[2] = "https://twitter.com/" + twitterUser.profileLinkName;
                        chooseClubFragment.validateSocailMediaProfileLink();
                    }
                }
                }

                /**
                 * Starts the Twitter sign-in; its outcome reaches this activity through the
                 * TwitterResponse callbacks that the helper was given in onCreate.
                 */
                public void callTwitterSignIn () {
                    mTwitterHelper.performSignIn();

                }
            }
