/*
 * Runs the step where a user whose email, id, access token and names arrive as launch extras picks
 * an account type and a password, then sends a profile update and moves on to the welcome screen.
 * onCreate binds the views and calls initViews, which reads the extras, styles the radio buttons
 * and sets a Done handler on the password field. The Done key and onClick on the Continue view run
 * the same steps: map the checked button to userTypeValue, refresh the selection flags, validate,
 * then post the payload built from the shared fields. The network task reports back through
 * getApiResponse or onError, and a status of 1 starts ProSignupWelcomeActivity with the collected
 * values. A background video is fitted to the screen width, looped, and started or paused with the
 * lifecycle.
 */
package pro.activities;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.talveRen.TalveRen.R;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.talveRen.talveRen.webservice.NewWebServicePost;

import java.util.HashMap;
import java.util.Map;

import networkCall.InitiateVolleyNetworkCall;
import networkCall.OnServiceResult;
import networkCall.VolleyServiceType;

import org.json.JSONException;
import org.json.JSONObject;

public class ProPreRegisteredUserActivity extends AnimationBaseActivity implements View.OnClickListener, OnServiceResult, MediaPlayer.OnPreparedListener {


    @BindView(R.id.btn_coach) RadioButton rbCoach;
    @BindView(R.id.btn_agent) RadioButton rbAgent;
    @BindView(R.id.btn_scout) RadioButton rbScout;
    @BindView(R.id.userEmail) EditText userEmail;
    @BindView(R.id.userPassword)EditText userPassword;
    @BindView(R.id.rl_continue) RelativeLayout rlContinue;
    @BindView(R.id.video_view) VideoView loginVideoView;
    @BindView(R.id.llViews) LinearLayout llViews;
    /**
     * These three flags change only in checkRadioButtonSelected, so they show the buttons as they
     * were at the last submit, not as they are now.
     */
    private boolean coachSelected= false;
    private boolean agentSelected = false;
    private boolean scoutSelected =false;
    /**
     * Set to 3 for coach, 5 for agent or 4 for scout just before validation; if no button is
     * checked it keeps its old value, but the flag check then stops the request.
     */
    private int userTypeValue;
    /**
     * These six fields stay null when there are no extras or a key is missing, and they are later
     * sent in the payload or passed on to the next screen.
     */
    private String userEmailId;
    private String userAccessToken;
    private String userId;
    private String preUserFirstName;
    private String preUserLastName;
    private String preUserNickName;
    GlobalApplication globalVariables;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_pre_registered_user);
        // The cast throws ClassCastException unless the application object is a GlobalApplication.
        globalVariables = (GlobalApplication) getApplicationContext();
        // Binding has to come before initViews, because initViews uses the bound view fields.
        ButterKnife.bind(this);
        initViews();
    }
    private void initViews()
    {
        Bundle b = getIntent().getExtras();
        if(b!=null)
        {
            userEmailId = b.getString("UserEmailAddress");
            userId = b.getString("UserID");
            userAccessToken= b.getString("UserAccessToken");
            preUserFirstName = b.getString("PreUserFirstName");
            preUserLastName = b.getString("PreUserLastName");
            preUserNickName = b.getString("PreUserNickName");
        }
        loginVideoView.requestFocus();
        // Registering here lets onPrepared size, start and loop the video once it is ready.
        loginVideoView.setOnPreparedListener(this);

        rbCoach.setTextColor(ContextCompat.getColor(this,R.color.white));
        rbAgent.setTextColor(ContextCompat.getColor(this,R.color.white));
        rbScout.setTextColor(ContextCompat.getColor(this,R.color.white));

        llViews.setVisibility(View.GONE);

        rlContinue.setBackgroundColor(getResources().getColor(R.color.colorAccent));
        // The email shown comes from the extras, and the field cannot take focus (see below), so
        // the value checked on submit is the one that was passed in.
        userEmail.setText(userEmailId);
        // setButtonTintList exists only from API 21, so older devices keep the default button
        // tint.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            rbCoach.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.white)));
            rbAgent.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.white)));
            rbScout.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.white)));
        }
        rbCoach.setHighlightColor(getResources().getColor(R.color.white));
        rbAgent.setHighlightColor(getResources().getColor(R.color.white));
        rbScout.setHighlightColor(getResources().getColor(R.color.white));

        userEmail.setFocusable(false);

        userPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView arg0, int actionId, KeyEvent arg2)
            {
                // Only the Done action submits; returning false leaves the event unconsumed, so
                // normal editor handling still runs.
                if (actionId == EditorInfo.IME_ACTION_DONE)
                {
                    userPassword.clearFocus();
                    // The if-else chain takes the first checked button in coach, agent, scout
                    // order.
                    if(rbCoach.isChecked()){
                        userTypeValue = 3;
                    }
                    else if(rbAgent.isChecked()){
                        userTypeValue = 5;
                    }else if(rbScout.isChecked())
                    {
                        userTypeValue = 4;
                    }
                    checkRadioButtonSelected();
                    String emailVal = userEmail.getText().toString();
                    String passwordVal = userPassword.getText().toString();

                    // Checks run in a fixed order and only the first failure is shown; for
                    // example, with a type chosen, a valid email and the password "abc12" (5
                    // characters), only the short-password alert appears.
                    if (!coachSelected && !agentSelected && !scoutSelected) {
                        GlobalApplication.showAlert("Please select account type first.",globalVariables.ALERT,ProPreRegisteredUserActivity.this);
                    } else if (!GlobalApplication.validateEmail(emailVal)) {
                        GlobalApplication.showAlert("Please enter a valid e-mail.",globalVariables.ALERT,ProPreRegisteredUserActivity.this);
                    } else if (passwordVal.length()<6) {
                        GlobalApplication.showAlert("Password is too short, please enter min 6 character.",globalVariables.ALERT,ProPreRegisteredUserActivity.this);
                    } else {

                        // The empty socialMediaID is not used by the ProPreRegisteredUser payload.
                        initNetworkCallForPreRegisteredUser(VolleyServiceType.ProPreRegisteredUser,"");
                    }

                }
                return false;
            }
        });


    }
    public void onClick(View v) {
        // Compares by reference, so only the bound Continue view triggers a submit.
        if (v == rlContinue) {
            if(rbCoach.isChecked()){
                userTypeValue = 3;
            }
            else if(rbAgent.isChecked()){
                userTypeValue = 5;
            }else if(rbScout.isChecked())
            {
                userTypeValue = 4;
            }
            checkRadioButtonSelected();
            String emailVal = userEmail.getText().toString();
            String passwordVal = userPassword.getText().toString();

            if (!coachSelected && !agentSelected && !scoutSelected) {
                GlobalApplication.showAlert("Please select account type first.",globalVariables.ALERT,ProPreRegisteredUserActivity.this);
            } else if (!GlobalApplication.validateEmail(emailVal)) {
                GlobalApplication.showAlert("Please enter a valid e-mail.",globalVariables.ALERT,ProPreRegisteredUserActivity.this);
            } else if (passwordVal.length()<6) {
                GlobalApplication.showAlert("Password is too short, please enter min 6 character.",globalVariables.ALERT,ProPreRegisteredUserActivity.this);
            } else {
                initNetworkCallForPreRegisteredUser(VolleyServiceType.ProPreRegisteredUser,"");
            }
        }
    }

private void initNetworkCallForPreRegisteredUser(VolleyServiceType serviceType, String socialMediaID) {
    // Passing this as the result listener sends the reply to getApiResponse or onError, tagged
    // with serviceType.
    InitiateVolleyNetworkCall task = new InitiateVolleyNetworkCall(ProPreRegisteredUserActivity.this, createPayloadForPreRegisteredUser(serviceType,socialMediaID),Request.Method.POST,NewWebServicePost.BaseURL,serviceType,this);
    task.execute();
}
    private Map<String, String> createPayloadForPreRegisteredUser(VolleyServiceType serviceType, String socialMediaID)
    {
        // Any service type other than ProPreRegisteredUser gets an empty map.
        Map<String, String> mMap = new HashMap<>();
        switch (serviceType)
        {
            case ProPreRegisteredUser:
                mMap.put("access_token",userAccessToken);
                mMap.put("user_id",userId);
                mMap.put("request","profile_update");
                // Concatenating with "" turns the int into its decimal text, e.g. agent sends "5".
                mMap.put("userType",""+userTypeValue);
                // The value sent is the literal text "userType", not the chosen type.
                mMap.put("profile_type","userType");
                // The password is read from the field when the payload is built, not stored
                // earlier.
                mMap.put("userPass",userPassword.getText().toString());
                break;
            default:
                break;
        }
        return mMap;
    }
    public void getApiResponse(String resultData, VolleyServiceType Tag) {
        // Replies with any other tag are ignored.
        switch (Tag) {
            case ProPreRegisteredUser:
                parseJsonProRegisteredUser(resultData.trim());
                break;

        }
    }
    private void parseJsonProRegisteredUser(String result)
    {
        try
        {
            JSONObject jb = new JSONObject(result.trim());
            // getInt throws JSONException if "status" is missing or not a number; the catch below
            // only prints it, so nothing happens on screen.
            int status = jb.getInt("status");

            // Only status 1 moves on; any other status leaves the user on this screen with no
            // message.
            if (status==1) {
                Intent merit = new Intent();
                merit.setClass(ProPreRegisteredUserActivity.this, ProSignupWelcomeActivity.class);
                merit.putExtra("UserTypeValue",userTypeValue);
                // The email and password are read again from the fields, so they match what was
                // validated and sent.
                merit.putExtra("UserEmailOrMobile",userEmail.getText().toString());
                merit.putExtra("UserPassword",userPassword.getText().toString());
                merit.putExtra("socialMediaType",VolleyServiceType.SignupEmail);
                merit.putExtra("PreUserId",userId);
                merit.putExtra("PreAccessToken",userAccessToken);
                merit.putExtra("Request","RegisterActivity");
                merit.putExtra("PreUserFirstName",preUserFirstName);
                merit.putExtra("PreUserLastName",preUserLastName);
                merit.putExtra("userNickName",preUserNickName);
                startActivity(merit);
            }

        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
    }
    @Override
    public void onError(VolleyError error) {
        // Any Volley failure shows the same generic alert, and the form stays as it was for
        // another try.
        GlobalApplication.showAlert("Unable to update profile, please try again.",globalVariables.ALERT,ProPreRegisteredUserActivity.this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Each flag is set directly from its own button's checked state, so the three can never
     * disagree with the buttons at the moment of the call.
     */
    private void checkRadioButtonSelected()
    {
        if(rbCoach.isChecked()){
            coachSelected = true;
        }else {
            coachSelected = false;
        }
        if(rbAgent.isChecked()){
            agentSelected = true;
        }else {
            agentSelected = false;
        }
        if(rbScout.isChecked()){
            scoutSelected = true;
        }else {
            scoutSelected = false;
        }
    }
    @Override
    public void onPrepared(MediaPlayer mp) {

        int videoWidth = mp.getVideoWidth();
        int videoHeight = mp.getVideoHeight();

        // The screen width comes from the default display, so the video fills the full width
        // whatever its parent layout allows.
        int screenWidth = getWindowManager().getDefaultDisplay().getWidth();
        ViewGroup.LayoutParams params = loginVideoView.getLayoutParams();
        params.width = screenWidth;
        // The height keeps the video's aspect ratio; for example, a 1280×720 video on a
        // 1080-pixel-wide screen gives 720/1280 × 1080 = 607.5, which the cast cuts to 607.
        params.height = (int) (((float) videoHeight / (float) videoWidth) * (float) screenWidth);
        loginVideoView.setLayoutParams(params);

        loginVideoView.start();

        // Looping is turned on the player after start, so the background video repeats until
        // paused.
        mp.setLooping(true);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // This resumes the video each time the screen comes back to the front, along with the
        // start in onRestart.
        loginVideoView.start();
    }

    @Override
    protected void onPause() {

        super.onPause();
        // Pausing in both onPause and onStop stops playback whenever the screen leaves the front.
        loginVideoView.pause();
    }

    @Override
    protected void onStop() {

        super.onStop();
        loginVideoView.pause();
    }

    @Override
    protected void onRestart() {

        super.onRestart();
        // After a restart, onResume also calls start, so the video is started twice on the way
        // back.
        loginVideoView.start();
    }
}
