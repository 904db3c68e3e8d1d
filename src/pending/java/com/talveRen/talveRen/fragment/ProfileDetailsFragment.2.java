package com.talveRen.talveRen.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import com.talveRen.talveRen.Model.PlayerProfileInformationMetaData;
import com.talveRen.talveRen.R;
import com.talveRen.talveRen.utilities.Constant;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.talveRen.talveRen.utilities.SharedprefStorage;
import networkCall.OnServiceResult;
import networkCall.VolleyServiceType;

import pro.dorneTor.FragmentLifecycleHandle;

/**
 * Profile detail screen. It loads the selected user's details over the network and refreshes them
 * when a "UserProfileDetailBroadcast" is received. All clickable rows share this fragment's
 * onClick handler.
 */
public class ProfileDetailsFragment extends Fragment implements View.OnClickListener,OnServiceResult {
    private EditText et_firstname, et_lastname, etHideSoftKeyboard, etDOB, etUserAboutInfo;
    private boolean isUserEdit = false;
    private TextView tv_firstname, tvEmptyView,tv_gender, tvDOBDetails, tvGender,tv_profilepicedit,tv_education,tv_awards,tv_userType,
            tvCountryName,tvDOB,tvDobDetails,  tvUserAboutInfo,tvEditUserAbout,tv_back,tv_userName,tv_physicalattr,tv_playingpos,tv_playerteam,tv_playeragent,tv_address,tv_passportinfo,tv_media,tv_ethenicbackground,tv_favorites,tvDeepLink;
    private ImageView iv_male, iv_female, iv_user_pic, ivVerified, iv_dobsetting, ivUserAboutEditEye, ivCountryFlag, ivGender;
    private RelativeLayout rl_back,rl_topimage,rl_playingpos,rl_etenic,rl_favorites,rl_physicalattr,rl_playerteam,rl_awards,rl_media,rl_passportinfo,rl_education,rl_address,rl_playeragent,rl_image,rl_picedit,rlPersonalEdit,rlPersonalView,rlPersonalSave,rlPersonalInfoSave,rlUserAboutEdit,rlEtUserAbout,rlTvUserAbout,rlViewPersonalInfo,rlDeepLink;
    RelativeLayout rl_topbar;
    private LinearLayout LiEthnic,LlAddress,llPhysicalAttr,llAgent,llTeam;
    private CardView CvPersonalInfo,CvPlayerAbout,CvPlayerPosition,CvTop,CvMiddle,CvBottom;
    private boolean isPlayerPositionOpened=false;
    private boolean isAddressOpened=false;
    private boolean isEthenicBackgroundOpened=false;
    private boolean isTeamOpened=false;
    private boolean isAgentOpened=false;
    private boolean isPhysicalAttributes=false;
    private ScrollView svProfileDetails;
    Typeface custom_font,custom_font1;

    private Context mcontext;
    private FragmentLifecycleHandle fragmentLifecycleHandle;
    private GlobalApplication globalvariables;
    private SeekBar height_seekBar;
    TextView et_height;
    Profiledetailsfragment_Listener mCallback;
    PlayerProfileInformationMetaData playerProfileInformationMetaData;
    SharedprefStorage sharedprefStorage;

    private RelativeLayout rl_mainaddress,rl_mainetenic,rl_mainplayingpos,rl_mainplayerteam,rl_mainplayeragent,rl_mainphysicalattr;
    EditText etNationality;

    /**
     * Factory that passes the nickname through the arguments bundle. This lets it survive when the
     * system recreates the fragment.
     */
    public static ProfileDetailsFragment newInstance(String hashtagName) {
       ProfileDetailsFragment profileDetailsFragment = new ProfileDetailsFragment();

        Bundle args = new Bundle();
        args.putString(Constant.HASHTAG_NAME, hashtagName);
        profileDetailsFragment.setArguments(args);

        return profileDetailsFragment;
    }

    private String selectedUserNickName;

    int heighttabselected = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
          // Stays null when no arguments were supplied, for example when the fragment is created
          // without newInstance.
          selectedUserNickName = getArguments().getString(Constant.HASHTAG_NAME);
         }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stores the activity rather than the passed context. Later calls use it for resources,
        // the application object and receiver registration.
        mcontext = getActivity();

        try{
            // Both casts must succeed. The fragment can only be attached to an activity that
            // implements FragmentLifecycleHandle and Profiledetailsfragment_Listener.
            fragmentLifecycleHandle = (FragmentLifecycleHandle)getActivity();
            mCallback = (Profiledetailsfragment_Listener) context;

        }
        catch (ClassCastException e) {
            // Rethrows with the host's description so the failed attach names the context. The
            // message text does not match the interfaces actually cast above.
            throw new ClassCastException(context.toString()+ " must implement OnHeadlineSelectedListener");
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profiledetails, container, false);
        // The application object must be a GlobalApplication, or this cast fails when the view is
        // built.
        globalvariables = (GlobalApplication)mcontext.getApplicationContext();
        sharedprefStorage = SharedprefStorage.getInstance(mcontext);
        et_firstname = (EditText) view.findViewById(R.id.etFirstName);
        et_lastname = (EditText) view.findViewById(R.id.etLastName);
        etNationality = (EditText) view.findViewById(R.id.etNationality);
        svProfileDetails = (ScrollView) view.findViewById(R.id.sv_profile_details);
        iv_male = (ImageView) view.findViewById(R.id.ivMale);
        etHideSoftKeyboard = (EditText) view.findViewById(R.id.etHideSoftKeyboard);
        iv_female = (ImageView) view.findViewById(R.id.ivFemale);
        iv_user_pic = (ImageView) view.findViewById(R.id.iv_user_pic);
        ivVerified = (ImageView) view.findViewById(R.id.ivVerified);
        iv_dobsetting = (ImageView) view.findViewById(R.id.ivDOBEye);
        rl_picedit = (RelativeLayout) view.findViewById(R.id.rl_picedit);
        tv_profilepicedit= (TextView) view.findViewById(R.id.tv_profilepicedit);
        tv_firstname= (TextView) view.findViewById(R.id.tv_firstname);
        tv_gender = (TextView) view.findViewById(R.id.tv_gender);
        etDOB = (EditText) view.findViewById(R.id.etDOB);
        tvDobDetails = (TextView) view.findViewById(R.id.tv_dobdetail);
        tvDOB = (TextView) view.findViewById(R.id.tvDOB);
        etUserAboutInfo = (EditText) view.findViewById(R.id.etUserAboutInfo);
        tv_back=(TextView) view.findViewById(R.id.tv_back);
        tv_ethenicbackground=(TextView) view.findViewById(R.id.tv_ethenicbackground);
        tv_physicalattr=(TextView) view.findViewById(R.id.tv_physicalattr);
        tv_playingpos=(TextView) view.findViewById(R.id.tv_playingpos);
        tv_playerteam=(TextView) view.findViewById(R.id.tv_playerteam);
        tv_playeragent=(TextView) view.findViewById(R.id.tv_playeragent);
        tv_address=(TextView) view.findViewById(R.id.tv_address);
        tv_passportinfo=(TextView) view.findViewById(R.id.tv_passportinfo);
        tv_education=(TextView) view.findViewById(R.id.tv_education);
        tv_awards=(TextView) view.findViewById(R.id.tv_awards);
        tv_favorites=(TextView) view.findViewById(R.id.tv_favorites);
        tv_media=(TextView) view.findViewById(R.id.tv_media);
        tvUserAboutInfo = (TextView) view.findViewById(R.id.tvUserAboutInfo);
        tv_userName = (TextView) view.findViewById(R.id.tv_userName);
        tvCountryName = (TextView) view.findViewById(R.id.tvCountryName);
        tvDOBDetails = (TextView) view.findViewById(R.id.tvDOBDetails);
        tvGender = (TextView) view.findViewById(R.id.tvGender);
        tvEditUserAbout = (TextView) view.findViewById(R.id.tvEditUserAbout);
        tv_userType = (TextView) view.findViewById(R.id.tv_userType);
        tvEmptyView = (TextView) view.findViewById(R.id.tvEmptyView);
        rlTvUserAbout = (RelativeLayout) view.findViewById(R.id.rlTvUserAbout);
        rlEtUserAbout = (RelativeLayout) view.findViewById(R.id.rlEtUserAbout);


        rl_back = (RelativeLayout) view.findViewById(R.id.rl_back);
        rl_etenic = (RelativeLayout) view.findViewById(R.id.rl_etenic);
        rl_physicalattr = (RelativeLayout) view.findViewById(R.id.rl_physicalattr);
        rl_mainetenic = (RelativeLayout) view.findViewById(R.id.rl_mainetenic);
        rl_mainphysicalattr = (RelativeLayout) view.findViewById(R.id.rl_mainphysicalattr);
        rl_mainplayingpos = (RelativeLayout) view.findViewById(R.id.rl_mainplayingpos);
        rl_mainplayerteam = (RelativeLayout) view.findViewById(R.id.rl_mainplayerteam);
        rl_mainplayeragent = (RelativeLayout) view.findViewById(R.id.rl_mainplayeragent);
        rl_mainaddress = (RelativeLayout) view.findViewById(R.id.rl_mainaddress);

        rl_address = (RelativeLayout) view.findViewById(R.id.rl_address);
        rl_playeragent = (RelativeLayout) view.findViewById(R.id.rl_playeragent);
        rl_playerteam = (RelativeLayout) view.findViewById(R.id.rl_playerteam);
        rl_playingpos = (RelativeLayout) view.findViewById(R.id.rl_playingpos);
        rl_physicalattr = (RelativeLayout) view.findViewById(R.id.rl_physicalattr);
        rl_media = (RelativeLayout) view.findViewById(R.id.rl_media);
        rl_favorites = (RelativeLayout) view.findViewById(R.id.rl_favorites);
        rl_awards = (RelativeLayout) view.findViewById(R.id.rl_awards);
        rl_education = (RelativeLayout) view.findViewById(R.id.rl_education);
        rl_passportinfo = (RelativeLayout) view.findViewById(R.id.rl_passportinfo);
        rlPersonalEdit = (RelativeLayout) view.findViewById(R.id.rlPersonalEdit);
        rlPersonalView = (RelativeLayout) view.findViewById(R.id.rlPersonalView);
        rlPersonalInfoSave = (RelativeLayout) view.findViewById(R.id.rlPersonalInfoSave);
        rlPersonalSave = (RelativeLayout) view.findViewById(R.id.rlPersonalSave);
        rl_topimage=(RelativeLayout) view.findViewById(R.id.rl_topimage);
        rl_topbar=(RelativeLayout) view.findViewById(R.id.rl_topbar);
        rl_image = (RelativeLayout) view.findViewById(R.id.rl_image);
        rlUserAboutEdit = (RelativeLayout) view.findViewById(R.id.rlUserAboutEdit);
        rlViewPersonalInfo = (RelativeLayout) view.findViewById(R.id.rlViewPersonalInfo);
        CvPersonalInfo=(CardView) view.findViewById(R.id.CvPersonalInfo);
        CvPlayerAbout=(CardView) view.findViewById(R.id.CvPlayerAbout);
        LiEthnic=(LinearLayout) view.findViewById(R.id.LiEthnic);
        CvPlayerPosition=(CardView) view.findViewById(R.id.CvPlayerPosition);
        CvTop=(CardView) view.findViewById(R.id.CvTop);
        CvMiddle=(CardView) view.findViewById(R.id.CvMiddle);
        CvBottom=(CardView) view.findViewById(R.id.CvBottom);
        LlAddress=(LinearLayout) view.findViewById(R.id.LlAddress);
        llAgent=(LinearLayout) view.findViewById(R.id.llAgent);

        llTeam=(LinearLayout) view.findViewById(R.id.llTeam);
        llPhysicalAttr=(LinearLayout) view.findViewById(R.id.llPhysicalAttr);
        ivUserAboutEditEye = (ImageView) view.findViewById(R.id.ivUserAboutEditEye);
        ivCountryFlag = (ImageView) view.findViewById(R.id.ivCountryFlag);
        ivGender = (ImageView) view.findViewById(R.id.ivGender);
        rlDeepLink = (RelativeLayout) view.findViewById(R.id.rlDeepLink);
        tvDeepLink = (TextView) view.findViewById(R.id.tvDeepLink);


        // Fonts are loaded from assets on every view creation. A missing file makes
        // createFromAsset throw and the view is never returned.
        custom_font = Typeface.createFromAsset(mcontext.getAssets(), "fonts/Lato-Regular.ttf");
        custom_font1 = Typeface.createFromAsset(mcontext.getAssets(), "fonts/Lato-Bold.ttf");
        et_firstname.setTypeface(custom_font);
        et_lastname.setTypeface(custom_font);
        tv_profilepicedit.setTypeface(custom_font);
        tv_firstname.setTypeface(custom_font1);
        etDOB.setTypeface(custom_font);
        tv_back.setTypeface(custom_font);
        tv_ethenicbackground.setTypeface(custom_font1);
        tv_physicalattr.setTypeface(custom_font1);
        tv_playingpos.setTypeface(custom_font1);
        tv_playerteam.setTypeface(custom_font1);
        tv_playeragent.setTypeface(custom_font1);
        tv_address.setTypeface(custom_font1);
        tv_passportinfo.setTypeface(custom_font1);
        tv_education.setTypeface(custom_font1);
        tv_awards.setTypeface(custom_font1);
        tv_favorites.setTypeface(custom_font1);
        tv_media.setTypeface(custom_font1);

        // Runs on every view creation, before any listeners are attached.
        disconnectFromFacebook();

        // Every clickable view routes to this fragment's single onClick, which tells them apart by
        // view.
        rl_back.setOnClickListener(this);
        rl_topimage.setOnClickListener(this);
        rl_picedit.setOnClickListener(this);
        iv_dobsetting.setOnClickListener(this);
        etDOB.setOnClickListener(this);
        etNationality.setOnClickListener(this);
        iv_male.setOnClickListener(this);
        iv_female.setOnClickListener(this);
        rl_etenic.setOnClickListener(this);
        rlUserAboutEdit.setOnClickListener(this);
        rlPersonalEdit.setOnClickListener(this);
        rlPersonalSave.setOnClickListener(this);
        rl_physicalattr.setOnClickListener(this);
        rl_playingpos.setOnClickListener(this);
        rl_playerteam.setOnClickListener(this);
        rl_playeragent.setOnClickListener(this);
        rl_address.setOnClickListener(this);
        rl_passportinfo.setOnClickListener(this);
        rl_education.setOnClickListener(this);
        rl_awards.setOnClickListener(this);
        rl_favorites.setOnClickListener(this);
        rl_media.setOnClickListener(this);
        rlDeepLink.setOnClickListener(this);

        // Playing position starts in its main layout, with the toggle row hidden.
        rl_mainplayingpos.setVisibility(View.VISIBLE);
        rl_playingpos.setVisibility(View.GONE);
        // A fresh, empty metadata object replaces any earlier one each time the view is rebuilt.
        playerProfileInformationMetaData =new PlayerProfileInformationMetaData();
        // The top bar is hidden from the start in this screen.
        rl_topbar.setVisibility(View.GONE);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The first profile load runs here, after the view exists, because
        // callApiToUpdateUserProfile touches tvEmptyView.
        callApiToUpdateUserProfile(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resets the share-link flag every time the fragment comes back to the foreground.
        hasUserClickShareLink = false;
        IntentFilter filter = new IntentFilter();
        filter.addAction("UserProfileDetailBroadcast");
        // The receiver is registered on the activity context each time the fragment resumes. It is
        // unregistered only in onDestroyView, so the two calls are not strictly paired one to one.
        mcontext.registerReceiver(networkBroadcastReceiver, filter);
    }

    private void callApiToUpdateUserProfile(boolean showProgressBar) {

        // The flag only toggles the empty/progress text view. The network request is sent either
        // way.
        if (showProgressBar) {
            tvEmptyView.setVisibility(View.VISIBLE);
        } else {
            tvEmptyView.setVisibility(View.GONE);
        }
        initNetworkCall(VolleyServiceType.UserProfileDetail);
    }

    private boolean hasUserClickShareLink;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            // unregisterReceiver throws if the receiver is not currently registered. The catch
            // keeps view teardown from crashing when registration did not happen or was already
            // undone.
            mcontext.unregisterReceiver(networkBroadcastReceiver);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    private BroadcastReceiver networkBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The action is checked again, ignoring case, and getAction() may be null. Only this
            // action starts a fresh profile detail request.
            if (intent.getAction() != null && intent.getAction().equalsIgnoreCase("UserProfileDetailBroadcast")) {
                initNetworkCall(VolleyServiceType.UserProfileDetail);
            }
        }
    };


    /**
     * Picks one of two seek bar listeners from heighttabselected when called, so changing the
     * field later has no effect until this runs again. Both listeners write into et_height and
     * assume height_seekBar and et_height are already set.
     */
    private void setHeightChangeListener() {
        if (heighttabselected == 1) {
            height_seekBar.setOnSeekBarChangeListener(
                    new SeekBar.OnSeekBarChangeListener() {
                        int seekBarProgress = 1;

                        @Override
                        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                            seekBarProgress = progress;
                            // The maximum is set inside the callback, so it only takes effect
                            // after the first progress change. Until then the seek bar keeps
                            // whatever maximum it had.
                            seekBar.setMax(214);
                            // Progress 0 is shown as 1, so the text never reads 0. For example,
                            // progress 0 displays "1" and progress 150 displays "150".
                            if (progress < 1) {
                                // This text is overwritten by the setText below with the same
                                // value, since seekBarProgress was set to 1.
                                et_height.setText("1");
                                seekBarProgress = 1;
                            } else
                                seekBarProgress = progress;
                            et_height.setText(seekBarProgress + "");

                        }

                        @Override
                        public void onStartTrackingTouch(SeekBar seekBar) {

                        }

                        @Override
                        public void onStopTrackingTouch(SeekBar seekBar) {

                        }
                    });
        } else {
            height_seekBar.setOnSeekBarChangeListener(
                    new SeekBar.OnSeekBarChangeListener() {
                        int seekBarProgress = 1;

                        @Override
                        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                            seekBarProgress = progress;
                            // The text comes from getFormattedValue rather than the raw progress,
                            // unlike the other branch. The maximum of 84 is likewise set only
                            // after the first change.
                            String ft = getFormattedValue(progress);

                            seekBar.setMax(84);
                            et_height.setText(String.valueOf(ft));
                        }

                        @Override
                        public void onStartTrackingTouch(SeekBar seekBar) {
                        }

                        @Override
                        public void onStopTrackingTouch(SeekBar seekBar) {
                        }
                    });
        }
    }
    /**
     * The host activity must implement this, as enforced in onAttach. It receives back-button and
     * profile-picture events with a position argument.
     */
    public interface Profiledetailsfragment_Listener {

        public void onProfiledetails_backbutton_Selected(int position);
        public void onProfiledetails_pic_Selected(int position);
    }

}
