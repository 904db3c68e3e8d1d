/*
 * Runs one scout sign-up step where the user picks Affiliated or Independent with a radio toggle,
 * which swaps the matching form fragment into the container and resets the Continue bar to its
 * disabled look. The fragments report input back through the callback interfaces, and each
 * callback stores the data in this activity's lists and then turns Continue on or off. Tapping
 * Continue uploads scoutMetaDataArrayList together with the isAffliated flag, and a successful
 * upload opens PlayerPrefencesScreen. LinkedIn and Twitter profile results are written into the
 * current form fragment's social link array, and that fragment is then asked to revalidate.
 */
package pro.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.talveRen.TalveRen.R;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.google.gson.GsonBuilder;
import com.twitter.sdk.android.core.TwitterSession;

import java.util.ArrayList;

import networkCall.OnServiceResult;
import networkCall.VolleyServiceType;

import pro.Fragment.AffilatedFragment;
import pro.fragments.IntermediaryFragment;
import pro.fragments.LicensedFragment;
import pro.pojo.AffiliatedMetaData;
import pro.pojo.AgentDetail;
import pro.pojo.IndependantMetaData;
import pro.pojo.SignUpResponseMetaData;
import pro.dorneTor.GetAgentData;
import pro.dorneTor.ProfileSaveCallBack;
import pro.dorneTor.ScoutInformationAdd;
import pro.dorneTor.onScoutMultiPartFinish;
import pro.scout.ScoutMetaData;
import pro.scout.ScoutUploadWithMutipart;

import sellaRen.GcProFlurryEventLog;
import sellaRen.ProGlobalMethod;

import cyreTia.LinkedInHelper;
import cyreTia.LinkedInResponse;
import cyreTia.LinkedInUser;
import cyreTia.TwitterHelper;
import cyreTia.TwitterResponse;
import cyreTia.TwitterUser;

/**
 * Listens for the form fragments, the multipart uploader, Volley responses and the LinkedIn and
 * Twitter helpers, so all of their results arrive on this one instance and share its fields.
 */
public class ProScoutActivity extends AnimationBaseActivity implements
        onScoutMultiPartFinish,LinkedInResponse,ProfileSaveCallBack,TwitterResponse, GetAgentData, RadioGroup.OnCheckedChangeListener,
        View.OnClickListener, ScoutInformationAdd, OnServiceResult {
    /**
     * Its checked button picks the mode: btn_Yes means Affiliated and any other id means
     * Independent, as onCheckedChanged decides.
     */
    @BindView(R.id.toggle)
    RadioGroup btnToggle;
    @BindView(R.id.btn_Yes)
    RadioButton rbLicensed;
    @BindView(R.id.btn_No)
    RadioButton rbInterMidiary;

    /**
     * Continue bar: its colour, enabled and clickable state are switched together by
     * setContinueButtonEnabled, setContinueButtonDisabled and onCheckedChanged.
     */
    @BindView(R.id.rl_continue)
    RelativeLayout rl_continue;
    @BindView(R.id.btn_add_license)
    ImageView ivAdddata;
    /**
     * One of four shape views on the Continue bar: golden shapes mark the disabled look and white
     * shapes mark the enabled one.
     */
    @BindView(R.id.vi_first)
    View vi_first;
    @BindView(R.id.vi_second)
    View vi_second;
    @BindView(R.id.vi_third)
    View vi_third;
    @BindView(R.id.vi_four)
    View vi_four;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.rviewAffiliatedIndependent)
    RecyclerView rvAffiliatedOrIndependent;
    @BindView(R.id.tv_continue)
    TextView tv_continue;
    private FragmentManager manager;
    /**
     * Filled by getAffiliateData, which replaces this reference with the fragment's own list, so
     * the initial capacity of 5 only matters until then.
     */
    private ArrayList<AffiliatedMetaData> listAffiliatedData= new ArrayList<>(5);
    /**
     * Payload for the Continue upload: getScoutAffiliatedData replaces it, and getAgentInfomation
     * rebuilds it as a single entry.
     */
    private ArrayList<ScoutMetaData> scoutMetaDataArrayList= new ArrayList<>(5);

    /**
     * Independent entries indexed by form position; the add methods pad it with blank entries so
     * any reported position can be set.
     */
    private ArrayList<IndependantMetaData> independantMetaData= new ArrayList<>(5);

    private String TAG = getClass().getName();


    /**
     * Starts true to match the Affiliated form that initViews shows first. It selects the
     * validation rule, the fragment that receives social links and the upload mode.
     */
    private boolean isAffliated = true;
    private AgentDetail agentDetail =null;

    /**
     * Set back to false when a ScoutInfo response is handled.
     */
    private boolean isServiceRequestCompleted=false;

    private LinkedInHelper mLinkedInHelper;
    private TwitterHelper mTwitterHelper;

    private AffilatedFragment affilatedFragment;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pro_scout_layout);
        // Binding has to follow setContentView because the annotated views are looked up in that
        // layout; initViews and the disable call below both use them.
        ButterKnife.bind(this);
        initViews();
        setContinueButtonDisabled();
        // manager is assigned only after initViews has already shown the first form, which is why
        // inflateAffilatedFragment gets the fragment manager itself instead of using this field.
        manager = getSupportFragmentManager();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d(TAG, "onResume: ");
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d(TAG, "onPause: ");
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.d(TAG, "onStop: ");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "onDestroy: ");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Log.d(TAG, "onRestart: ");
    }

    /**
     * Labels the two toggle buttons, registers the toggle listener, shows the Affiliated form, and
     * creates the LinkedIn and Twitter helpers with this activity as listener; onActivityResult
     * later forwards results to both helpers.
     */
    private void initViews() {
        rbLicensed.setText("Affiliated");
        rbInterMidiary.setText("Indepedent");
        btnToggle.setOnCheckedChangeListener(this);
        inflateAffilatedFragment();

        rl_back.setVisibility(View.VISIBLE);
        mLinkedInHelper=new LinkedInHelper(this,this);
        mTwitterHelper=new TwitterHelper(this,this);
    }

    /**
     * Replaces the form in li_fragmentlayout with the Independent form under the tag
     * IntermediaryFragment, the tag the social callbacks use to find it. It needs manager, which
     * onCreate sets before any toggle change can reach this.
     */
    private void inflateIntermediaryFragment() {
        FragmentTransaction transaction = null;
        transaction = manager.beginTransaction();
        transaction.replace(R.id.li_fragmentlayout, new IntermediaryFragment(true), "IntermediaryFragment");
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        transaction.commit();
    }

    /**
     * Replaces the form with a new Affiliated fragment under the tag AffilatedFragment; the commit
     * is applied later, not during this call.
     */
    private void inflateAffilatedFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.li_fragmentlayout, new AffilatedFragment(), "AffilatedFragment");
        transaction.commit();
    }


    /**
     * Reads the checked id from the group instead of checkedId. Both branches set the mode, swap
     * the form and reset Continue to its disabled look, so switching modes drops readiness until
     * the new form reports data. Unlike setContinueButtonDisabled, this leaves the visibility of
     * ivAdddata unchanged.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        Log.d(TAG, "onCheckedChanged: ");
        int selectedId = radioGroup.getCheckedRadioButtonId();
        if (selectedId == R.id.btn_Yes) {
            isAffliated = true;
            inflateAffilatedFragment();
            rl_continue.setBackgroundColor(getResources().getColor(R.color.continue_disable_color));
            vi_first.setBackgroundResource(R.drawable.continue_golden_leftshape);
            vi_second.setBackgroundResource(R.drawable.continue_middle_golden_shape);
            vi_third.setBackgroundResource(R.drawable.continue_middle_golden_shape);
            vi_four.setBackgroundResource(R.drawable.continue_middle_golden_shape);
            rl_continue.setEnabled(false);
            rl_continue.setClickable(false);
        } else {
            isAffliated = false;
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



    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            // The add-license tap enables Continue only while in Affiliated mode.
            case R.id.btn_add_license:{
                if(isAffliated)
                    makeContinueButtonVisible();
                break;
            }
            case R.id.rl_back: {
                finish();
                break;
            }
            case R.id.rl_continue: {
                // The button animation plays on every Continue tap before the network check, so it
                // also plays when the tap ends in the offline alert.
                Animation myAnim = AnimationUtils.loadAnimation(this, R.anim.buttonanimation);
                tv_continue.startAnimation(myAnim);
                if (GlobalApplication.getInstance().haveNetworkConnection(this)) {

                    GcProFlurryEventLog.getFlurryClassInstance().trackScoutDetailsContinueTap();
                    // Uploads the current payload in the current mode; success comes back through
                    // onMultiPartSuccess.
                    new ScoutUploadWithMutipart(scoutMetaDataArrayList, isAffliated, ProScoutActivity.this, this).execute();

                } else {
                    GlobalApplication.getInstance().Networkalertmessage(this);
                }
                break;
            }

        }
    }
    /**
     * In Affiliated mode Continue is enabled outright. In Independent mode a blank field found by
     * validateLicenseField disables it, and a complete set leaves the bar in its current state.
     */
    private void makeContinueButtonVisible(){
        if (isAffliated) {
            makeChangeForButtonClick(true);
        } else {
            if (!validateLicenseField()) {
                makeChangeForButtonClick(false);
            }
        }
    }
    private void makeChangeForButtonClick(boolean isEnabled) {
        if (isEnabled) {
            setContinueButtonEnabled();
        } else {
            setContinueButtonDisabled();
        }
    }

    private void setContinueButtonEnabled() {
        rl_continue.setBackgroundColor(ContextCompat.getColor(this, R.color.colorAccent));
        vi_first.setBackgroundResource(R.drawable.continue_white_leftshape);
        vi_second.setBackgroundResource(R.drawable.continue_middle_whiteshape);
        vi_third.setBackgroundResource(R.drawable.continue_middle_whiteshape);
        vi_four.setBackgroundResource(R.drawable.continue_middle_whiteshape);
        rl_continue.setEnabled(true);
        rl_continue.setClickable(true);
    }
    /**
     * Disabled look: the disable colour and golden shapes. Unlike the toggle handler, it also
     * hides the add-license image.
     */
    private void setContinueButtonDisabled(){
        rl_continue.setBackgroundColor(getResources().getColor(R.color.continue_disable_color));
        vi_first.setBackgroundResource(R.drawable.continue_golden_leftshape);
        vi_second.setBackgroundResource(R.drawable.continue_middle_golden_shape);
        vi_third.setBackgroundResource(R.drawable.continue_middle_golden_shape);
        vi_four.setBackgroundResource(R.drawable.continue_middle_golden_shape);
        rl_continue.setEnabled(false);
        rl_continue.setClickable(false);
        ivAdddata.setVisibility(View.GONE);
    }
    /**
     * Checks only the list for the current mode and returns false at the first entry with a null
     * or empty required field: the team name for Affiliated, or the years or website/Facebook link
     * for Independent. An empty list passes. For example, an Independent entry with years "3" and
     * an empty link fails the second check.
     */
    private boolean validateLicenseField() {
        if (isAffliated) {
            for (int i = 0; i < listAffiliatedData.size(); i++) {
                if (TextUtils.isEmpty(listAffiliatedData.get(i).getTeamName())) {
                    return false;
                }
            }
        }
        else {
            for (int i = 0; i < independantMetaData.size(); i++) {
                if (TextUtils.isEmpty(independantMetaData.get(i).getYearsinBusiness())) {
                    return false;
                }
                if (TextUtils.isEmpty(independantMetaData.get(i).getWebisteFbLink())) {
                    return false;
                }
            }
        }
        return true;

    }


    /**
     * A null list disables Continue. A non-null list, even an empty one, replaces
     * listAffiliatedData and enables Continue. isValid is not read.
     */
    @Override
    public void getAffiliateData(int isValid, ArrayList<AffiliatedMetaData> affilitedData) {
        if(affilitedData!=null) {
            listAffiliatedData=affilitedData;
            makeChangeForButtonClick(true);
        }
        else
            makeChangeForButtonClick(false);
    }

    /**
     * Same rule for the upload payload: a non-null list replaces scoutMetaDataArrayList and
     * enables Continue, and position is not read.
     */
    @Override
    public void getScoutAffiliatedData(int position, ArrayList<ScoutMetaData> scoutAffiliatedData) {
        if(scoutAffiliatedData!=null) {
            scoutMetaDataArrayList=scoutAffiliatedData;
            makeChangeForButtonClick(true);
        }
        else
            makeChangeForButtonClick(false);
    }

    @Override
    public void getIndependantData(int position, String getIndependentData) {
        addIndependentData(position,getIndependentData);

    }

    @Override
    public void getIndependentWebsiteData(int position, String getWebsiteData) {
        addIndependenWebsiteData(position,getWebsiteData);
    }

    /**
     * Rebuilds the entry at position and keeps its years-in-business value. The list starts empty
     * and is padded with blank entries up to position before the entry is read.
     */
    private void addIndependenWebsiteData(int position, String indepenWebsiteData) {
        while (independantMetaData.size() <= position) independantMetaData.add(new IndependantMetaData());
        // The entry is replaced by a new object that copies the old years value, so updating the
        // link keeps the other field. For example, years "5" with link "a" at position 0 becomes
        // years "5" with link "b".
        IndependantMetaData data=new IndependantMetaData();
        data.setYearsinBusiness(independantMetaData.get(position).getYearsinBusiness());
        data.setWebisteFbLink(indepenWebsiteData);
        independantMetaData.set(position,data);
        // Revalidates after every edit, which can disable Continue in Independent mode.
        makeContinueButtonVisible();
    }

    /**
     * Same as addIndependenWebsiteData for the years field: pads the list up to position, then
     * replaces the entry while keeping its link. With an empty list and position 1, two blank
     * entries are added and entry 1 gets the years value.
     */
    private void addIndependentData(int position,  String indepenData ) {
        while (independantMetaData.size() <= position) independantMetaData.add(new IndependantMetaData());
        IndependantMetaData data=new IndependantMetaData();
        data.setYearsinBusiness(indepenData);
        data.setWebisteFbLink(independantMetaData.get(position).getWebisteFbLink());
        independantMetaData.set(position,data);
        makeContinueButtonVisible();
    }

    /*
     *
     *  Getting Server answers about agent registration
     *
     * */
    @Override
    public void getApiResponse(String result, VolleyServiceType volleyServiceType) {
        // Only ScoutInfo responses are handled; any other service type has no effect here.
        switch (volleyServiceType) {
            case ScoutInfo:
                // Parses the body with a default Gson. Status 1 opens PlayerPrefencesScreen, and
                // any other status shows the server's message as a toast.
                SignUpResponseMetaData signUpResponseMetaData = new GsonBuilder().create().fromJson(result,
                        SignUpResponseMetaData.class);
                isServiceRequestCompleted=false;
                if (signUpResponseMetaData.getStatus() == 1) {
                    Intent intent = new Intent(ProScoutActivity.this, PlayerPrefencesScreen.class);
                    startActivity(intent);
                }
                else {
                    ProGlobalMethod.makeToast(this,signUpResponseMetaData.getMessage());
                }
                break;
        }
    }


    @Override
    public void onBackPressed() {
        // Closes this screen, then runs the default back handling.
        finish();
        super.onBackPressed();
    }

    @Override
    public void getAgentInfomation(AgentDetail agentDetail, boolean isInfoValid) {
        // Valid details replace the payload with one ScoutMetaData built from the agent's years,
        // website, LinkedIn, Facebook and Twitter values, then enable Continue. Null details or
        // isInfoValid false disable Continue and keep the old payload.
        if(agentDetail!=null && isInfoValid) {
            this.agentDetail=agentDetail;
            scoutMetaDataArrayList=new ArrayList<>();
            ScoutMetaData scoutMetaDataObject=new ScoutMetaData();
            scoutMetaDataObject.setScoutYearInBsns(agentDetail.getYearsInBusiness());
            scoutMetaDataObject.setScoutWebsiteUrl(agentDetail.getWebsite());
            scoutMetaDataObject.setScoutLiUrl(agentDetail.getLinkeProfileUrl());
            scoutMetaDataObject.setScoutFbUrl(agentDetail.getFacebookUrl());

            scoutMetaDataObject.setScoutTwUrl(agentDetail.getTwitterProfileUrl());
            scoutMetaDataArrayList.add(scoutMetaDataObject);
            makeChangeForButtonClick(true);
        }
        else
            makeChangeForButtonClick(false);
    }

    @Override
    public void onLinkedInSignInFail() {
        Log.d(TAG, "onLinkedInSignInFail: ");
    }

    @Override
    public void onLinkedInSignInSuccess(String message) {
        Log.d(TAG, "onLinkedInSignInSuccess: ");
    }

    @Override
    public void onLinkedInProfileReceived(LinkedInUser linkedInUser) {
        Log.d(TAG, "onLinkedInProfileReceived: ");
        // Finds the current mode's form fragment by tag, stores the public profile URL in slot 0
        // of its link array and asks it to revalidate. If no fragment has that tag, the profile is
        // dropped.
        if (isAffliated) {
            LicensedFragment fragment = (LicensedFragment) getSupportFragmentManager().findFragmentByTag("LicensedFragment");
            if (fragment != null) {
                fragment.socialMediaProfileLink[0] = linkedInUser.publicProfileUrl;
                fragment.validateSocailMediaProfileLink();
            }
        } else {
            IntermediaryFragment fragment = (IntermediaryFragment) getSupportFragmentManager().findFragmentByTag("IntermediaryFragment");
            if (fragment != null) {
                fragment.socialMediaProfileLink[0] = linkedInUser.publicProfileUrl;
                fragment.validateSocailMediaProfileLink();
            }
        }
    }

    @Override
    public void onProfileSuccessfullyUploaded(String result) {

    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each result goes first to the default handling and then to both helpers.
        mLinkedInHelper.onActivityResult(requestCode, resultCode, data);
        mTwitterHelper.onActivityResult(requestCode, resultCode, data);

    }


    @Override
    public void onTwitterError() {
        Log.d(TAG, "onTwitterError: ");
    }

    @Override
    public void onTwitterSignIn(String userId, String userName) {
        Log.d(TAG, "onTwitterSignIn: "+userId+"  userName:"+userName);
    }

    @Override
    public void onTwitterProfileReceived(TwitterUser twitterUser, TwitterSession twitterSession) {
        // Prefixes the Twitter handle with the Twitter profile base address and stores it in slot
        // 2 of the current mode's form fragment, then revalidates that fragment. If no fragment
        // has the tag, nothing is stored.
        if (isAffliated) {
            LicensedFragment fragment = (LicensedFragment) getSupportFragmentManager().findFragmentByTag("LicensedFragment");
            if (fragment != null) {
                fragment.socialMediaProfileLink[2] = "https://twitter.com/"+twitterUser.profileLinkName;
                fragment.validateSocailMediaProfileLink();
            }
        } else {
            IntermediaryFragment fragment = (IntermediaryFragment) getSupportFragmentManager().findFragmentByTag("IntermediaryFragment");
            if (fragment != null) {
             fragment.socialMediaProfileLink[2]= "https://twitter.com/"+twitterUser.profileLinkName;

                fragment.validateSocailMediaProfileLink();
            }
        }
    }

    public void callLinkedInSignIn() {
    }
    /**
     * The helper reports back to this activity, which initViews passed to it as the listener.
     */
    public void callTwitterSignIn() {
        mTwitterHelper.performSignIn();
    }

    @Override
    public void onError(VolleyError error) {

    }

    @Override
    public void onMultiPartSuccess() {
        Log.d(TAG, "server answers: ");
        // Opens the next screen after the upload without finishing this one, so back returns here.
        Intent intent = new Intent(ProScoutActivity.this, PlayerPrefencesScreen.class);
        startActivity(intent);
    }

    @Override
    public void onMultiPatError() {

    }

    @Override
    public void onProfileError() {

    }
}
