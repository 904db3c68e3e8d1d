/*
 * Runs the sign-up and log-in screen: a looping background video, a sign-up tab that asks the
 * server for a one-time code by mobile number or email, a log-in tab that posts credentials, and
 * Facebook and Twitter sign-in. Every server call is a Volley form POST to
 * NewWebServicePost.BaseURL. Success handlers save ids and tokens into SharedprefStorage, and
 * later requests read them back at construction time, so each save must come before the next
 * request is built. A login or a known social account leads to a profile read, which chooses
 * between resuming registration, a forced password change, the GDPR screen and home.
 */
package com.talveRen.talveRen.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.activeandroid.ActiveAndroid;
import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.facebook.login.LoginManager;
import com.facebook.login.widget.LoginButton;
import com.talveRen.TalveRen_Pro_new.UserReActivateActivity;
import com.talveRen.talveRen.Model.CountryMetadata;
import com.talveRen.talveRen.R;
import com.talveRen.talveRen.dataset.Countrydataset;
import com.talveRen.talveRen.handler.FlurryEventHandler.FlurryEventHandler;
import com.talveRen.talveRen.utilities.Constant;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.talveRen.talveRen.utilities.NewSharedPrefStorage;
import com.talveRen.talveRen.utilities.SharedprefStorage;
import com.talveRen.talveRen.webservice.NewWebServicePost;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.firebase.iid.FirebaseInstanceId;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Pattern;

import networkCall.OnServiceResult;
import networkCall.VolleyServiceType;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pro.pojo.LoggedUserDetailsMetaData;

import sellaRen.ProGlobalMethod;

import cyreTia.FacebookHelper;
import cyreTia.FacebookResponse;
import cyreTia.FacebookUser;
import cyreTia.TwitterHelper;
import cyreTia.TwitterResponse;
import cyreTia.TwitterUser;

/**
 * Implements OnServiceResult, FacebookResponse and TwitterResponse so the shared network code and
 * the social helpers can call back into this activity. The SurfaceHolder, MediaPlayer and View
 * click callbacks are implemented with empty bodies.
 */
public class LoginScreen extends AppCompatActivity implements OnServiceResult, SurfaceHolder.Callback,FacebookResponse, MediaPlayer.OnPreparedListener, View.OnClickListener,TwitterResponse {
	EditText et_mobile;
	/**
	 * The tab the pointing arrow last moved to. animateLoginSignupPointingArrow reads it to choose
	 * which tab the slide starts under and which tab it ends under.
	 */
	public enum RequestType{
		SIGNUP, LOGIN
	}
	/**
	 * applicationVersionName is the GC-User-Agent header value built in onCreate from the package
	 * version name. It stays null if the package lookup fails.
	 */
	String applicationVersionName,CurrentApplicationversion;

	private String throughEmailOrSMS;
	private VideoView myVideoView;
	private MediaController mediaControls;
    private MediaPlayer player;
    GlobalApplication globalvariables;
	NewSharedPrefStorage newSharedPrefStorage;
	private String facebookFirstName, facebookLastName, userSocialEmailId;
	String[] images;
	int animwidth;
	TextView tv_countrycode;
	TextView tv_loginlogo1, tv_loginlogo2, tv_facebook, tv_forgotpassword, tv_twitter, tv_login, tv_signup, tv_signup_email;
	LinearLayout li_twitter, li_facebook, ll_player, li_signup, li_login, li_flag, li_password, li_email, li_mobile, li_next, li_passwordnext, li_forgotpassword, li_signup_email;
	RelativeLayout li_anim;
	Countrydataset countrydateset;
	EditText et_username, et_password;
	LoginButton loginButton;
	SharedprefStorage sharedprefStorage;
	Typeface custom_font, custom_font1;
	String subAddress;
	String country;
	private String AccessOtp;
    private String OtpCode;
	ImageView iv_countryflag,iv_username,iv_passwordnext;
	private ProgressDialog progress;
	int screenWidth = 0;
	int screenHeight = 0;
	/**
	 * Holds 1 while the sign-up tab is shown and 2 while the log-in tab is shown. The text
	 * watchers and the username Done action branch on it, so it must change together with the
	 * visible fields.
	 */
	int tabselected = 1;

	String userid = "";
	String accesstoken = "";
	String UserPass, Useremail;
	CallbackManager callbackManager;
	/**
	 * Set to 0 by the Facebook button and 1 by the Twitter button so onActivityResult passes the
	 * result to the matching SDK. It starts at 0, so any other activity result, including the
	 * country picker's, also goes to the Facebook helper first.
	 */
	int bottomtabselected = 0;
	String facebookid;
	/**
	 * Only a successful Loginservice reply sets this. While it is null, the branch of
	 * Loginregistartionflowservice that does not resume registration takes no action.
	 */
	Boolean forcePasswordvalue;
	PendingResult<LocationSettingsResult> result;
	/**
	 * Whichsignup is 0 with the mobile form and 1 with the email form. The OTP return path sets 2
	 * while showing the mobile form; the toggle tests for 1 and the sign-up tab tests for 0, so
	 * from 2 both switch to email.
	 */
	String CountryCode; String logout = ""; int Whichsignup = 0;
	ArrayList<Countrydataset> countryarray_list = new ArrayList<Countrydataset>();
	ArrayList<String> array_images = new ArrayList<String>();
	Countrydataset countryitem = new Countrydataset();
	JSONObject Signupobject;
	/**
	 * 0 sends a mobile sign-up and 1 sends an email sign-up. Signupservice reads it in getParams
	 * when the request is sent and again when the reply arrives, so the value must not change in
	 * between.
	 */
	int SignupThroughemailandphone = 0;
	String MobileorEmail = "EMAIL", appVersionType;
	/**
	 * Gate for the arrow animation. Tab clicks raise it only when the tab really changes, and the
	 * animation lowers it, so repeated focus changes do not replay the slide. It starts true so
	 * the first window focus places the arrow.
	 */
	private Boolean isSignupPointerChanged = Boolean.valueOf(true);
	RequestType requestType = RequestType.SIGNUP;
	ImageView iv_transition;
	private String appNewUpdateContent;
	private Dialog userReactivateDialog;
	private FacebookHelper mFbHelper;
	private TwitterHelper mTwitterHelper;
	private TwitterAuthClient twitterclient;
	Dialog registrationflowdialog;
	private String loginFromEmailOrMobile;
	/**
	 * Step number from the last profile read. The Resume button in RegistrationFlowPopUp reads it
	 * when tapped to choose which registration screen to open.
	 */
	String registartionSteps;
	/**
	 * userVirtualSocialEmailId starts as an empty string and is set only by the social profile
	 * reads. The step-3 shortcut in RegistrationFlowPopUp needs it to equal the text 0.
	 */
	private String userEmail,userMobileNumber,userVirtualSocialEmailId ="";
	private CountryMetadata countryMetadata;
	List<CountryMetadata> countryArrayList = new ArrayList<>();
	/**
	 * Builds the screen in a fixed order: views and fonts, the default sign-up-by-mobile state,
	 * the stored credentials, then the intent extras that may jump to another screen, then the
	 * listeners and the video. Those jumps call finish(), but onCreate still runs to its end, so
	 * every later step executes anyway.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Both window features are requested before setContentView, which Android requires;
		// requesting them after the content is set throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
		}
		setContentView(R.layout.activity_login);
		
		// A separate MediaPlayer with this activity as its prepared listener. The background video
		// itself plays through myVideoView and its own prepared listener further down.
		player = new MediaPlayer();
	    player.setOnPreparedListener(this);
	    player.setScreenOnWhilePlaying(true);

	    if (mediaControls == null) {
		    mediaControls = new MediaController(this);
		}
		
		// The Application object holds the shared login fields and preference handles that this
		// screen reads and writes throughout.
		globalvariables = (GlobalApplication) getApplicationContext();
		mTwitterHelper = new TwitterHelper(this,this);
		images = getResources().getStringArray(R.array.contry_image);
		
		Collections.addAll(array_images, images);  
		
	
		myVideoView = (VideoView)findViewById(R.id.video_view); 
		tv_loginlogo1 = (TextView)findViewById(R.id.tv_loginlogo1);
		tv_loginlogo2 = (TextView)findViewById(R.id.tv_loginlogo2);
		tv_facebook = (TextView)findViewById(R.id.tv_facebook);
		tv_twitter = (TextView)findViewById(R.id.tv_twitter);
		tv_login = (TextView)findViewById(R.id.tv_login);
		tv_signup = (TextView)findViewById(R.id.tv_signup);
		tv_signup_email = (TextView)findViewById(R.id.tv_signup_email);
		tv_countrycode = (TextView)findViewById(R.id.tv_countrycode);
		tv_forgotpassword = (TextView)findViewById(R.id.tv_forgotpassword);
		ll_player = (LinearLayout)findViewById(R.id.ll_player);
		li_twitter = (LinearLayout)findViewById(R.id.li_twitter);
		li_facebook = (LinearLayout)findViewById(R.id.li_facebook);
		li_login = (LinearLayout)findViewById(R.id.li_login);
		li_signup = (LinearLayout)findViewById(R.id.li_signup);
		li_signup_email = (LinearLayout)findViewById(R.id.li_signup_email);
		li_flag = (LinearLayout)findViewById(R.id.li_flag);
		li_password = (LinearLayout)findViewById(R.id.li_password);
		li_email = (LinearLayout)findViewById(R.id.li_email);
		li_anim = (RelativeLayout)findViewById(R.id.li_anim);
		li_mobile = (LinearLayout)findViewById(R.id.li_mobile);
		li_next = (LinearLayout)findViewById(R.id.li_next);
		li_passwordnext = (LinearLayout)findViewById(R.id.li_passwordnext);
		li_forgotpassword = (LinearLayout)findViewById(R.id.li_forgotpassword);
		iv_transition = (ImageView) findViewById(R.id.iv_transition);
		iv_countryflag = (ImageView)findViewById(R.id.iv_countryflag);
		iv_username = (ImageView)findViewById(R.id.iv_username);
		iv_passwordnext = (ImageView)findViewById(R.id.iv_passwordnext);
		et_password = (EditText)findViewById(R.id.et_password);
		et_username = (EditText)findViewById(R.id.et_username);
		et_mobile = (EditText)findViewById(R.id.et_mobile);
		
		custom_font = Typeface.createFromAsset(getAssets(),  "fonts/Lato-Regular.ttf");
		custom_font1 = Typeface.createFromAsset(this.getAssets(),  "fonts/Lato-Bold.ttf");
		tv_loginlogo1.setTypeface(custom_font);
		tv_loginlogo2.setTypeface(custom_font);
		tv_facebook.setTypeface(custom_font1);
		tv_twitter.setTypeface(custom_font1);
		tv_login.setTypeface(custom_font1);
		tv_signup.setTypeface(custom_font1);
		tv_signup_email.setTypeface(custom_font1);
		tv_forgotpassword.setTypeface(custom_font);
		// Facebook is signed out on every creation, and again on every resume, so each social
		// sign-in starts without a leftover session.
		disconnectFromFacebook();
		// Raw display size in pixels from the older Display API.
		screenWidth = getWindowManager().getDefaultDisplay().getWidth();
		screenHeight = getWindowManager().getDefaultDisplay().getHeight();
		
		twitterclient = new TwitterAuthClient();
		// The screen opens on the sign-up tab in mobile mode: the mobile field and country flag
		// are shown and the email and password rows are hidden. This matches the starting values
		// tabselected 1 and Whichsignup 0.
		iv_username.setImageResource(R.drawable.login_mobile);
		tv_signup_email.setText("Sign Up via Email");
		li_password.setVisibility(View.GONE);
		li_email.setVisibility(View.GONE);
		li_flag.setVisibility(View.VISIBLE);
		li_mobile.setVisibility(View.VISIBLE);
		tv_facebook.setText("Signup with Facebook");
		tv_twitter.setText("Signup with Twitter");
		li_signup.setBackgroundResource(R.drawable.signup_shape);
		li_login.setBackgroundResource(R.drawable.login_shape_ro);
		tv_countrycode.setPaintFlags(tv_countrycode.getPaintFlags() |Paint.UNDERLINE_TEXT_FLAG);
	  
        
	
		// loginPreferences holds the last login's id, email, password and token. They are copied
		// into globalvariables below, and Loginservice writes them back before each attempt.
		globalvariables.loginPreferences = getSharedPreferences("login_preference", MODE_PRIVATE);
		sharedprefStorage =SharedprefStorage.getInstance(this);
		newSharedPrefStorage = NewSharedPrefStorage.getInstance(this);
		sharedprefStorage.savePreferences("ScreenResolution", globalvariables.getScreenResolution(this));
		globalvariables.packagePreferences = getSharedPreferences("gc_sharedpref", MODE_PRIVATE);
		
		// The current isalreadylogged flag is written into the package preferences on every
		// creation, before any login on this screen can change it.
		SharedPreferences.Editor farsharededitor = globalvariables.packagePreferences.edit();
		farsharededitor.putBoolean(globalvariables.ISALREADYLOGGED,globalvariables.isalreadylogged);
		farsharededitor.apply();
		globalvariables.UserEmail = globalvariables.loginPreferences.getString("LOGINEmail", "");
		globalvariables.UserID = globalvariables.loginPreferences.getString("LOGINID", "");
		globalvariables.UserPassword = globalvariables.loginPreferences.getString("PASSOWORD", "");
		globalvariables.AccessToken = globalvariables.loginPreferences.getString("ACCESSTOKEN", "");

		// The comma-separated list names the Graph profile fields to fetch. onFbProfileReceived
		// later reads the first name, last name, id and email from the result.
		mFbHelper = new FacebookHelper(this,"id,first_name,last_name,email,gender,birthday,picture,cover", this);

		PackageManager pm = getPackageManager();
		// For getting Application version with minor version
		try {
			// Flags 0 are enough because only versionName is read. For example, version name 2.3.1
			// gives a header value ending in /2.3.1/android.
			PackageInfo pInfo = pm.getPackageInfo(this.getPackageName(), 0);
			//Current application version name
			CurrentApplicationversion = pInfo.versionName;
			applicationVersionName = "Pitchline/" + CurrentApplicationversion + "/android";
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		// ll_player is shown only when ProGlobalMethod reports a build that is not the pro
		// application.
		if (!ProGlobalMethod.isProApplication()) {
			ll_player.setVisibility(View.VISIBLE);
		}

		Intent i = getIntent();
		// Three entry cases: extras that carry LOGOUT (a return after logout or OTP), extras
		// without LOGOUT (a possible automatic login), and no extras at all.
		Bundle extras = i.getExtras();
		if (extras!=null)
		{
			logout = extras.getString("LOGOUT");
			throughEmailOrSMS=extras.getString("ThroughEmailOrSMS");

			if (logout != null) {
				// OTHER clears both fields and turns off remember-me so that nothing is prefilled.
				if (logout.equalsIgnoreCase("OTHER")) {
					et_username.setText("");
					et_password.setText("");
					globalvariables.IsRememberMe = false;
				}else if (logout.equalsIgnoreCase("OTP")) {
					if (throughEmailOrSMS != null ) {

						if (throughEmailOrSMS.equalsIgnoreCase("Email")){

							li_flag.setVisibility(View.VISIBLE);
							li_email.setVisibility(View.GONE);
							li_mobile.setVisibility(View.VISIBLE);
							et_username.setHint("Enter your Mobile");
							iv_username.setImageResource(R.drawable.login_mobile);
							tv_signup_email.setText("Sign Up Via Email");
							Whichsignup = 2;
						}else
						{
							li_flag.setVisibility(View.GONE);
							li_email.setVisibility(View.VISIBLE);
							li_mobile.setVisibility(View.GONE);
							et_username.setHint("Enter your Email");
							iv_username.setImageResource(R.drawable.email);
							tv_signup_email.setText("Sign Up Via Mobile");
							Whichsignup = 1;
						}
					}
				}
			}else
			{
				String ISAlreadyLogin = sharedprefStorage.loadPreferences(Constant.ISALREADY_LOGIN);
				String fromStartingOrHome = sharedprefStorage.loadPreferences(Constant.FROM_STARTING_OR_HOME);
				// Logs in automatically only when the previous login is stored as the text true
				// and the origin is home; both comparisons ignore case. Any other state clears
				// both fields.
				if (ISAlreadyLogin.equalsIgnoreCase("true") && fromStartingOrHome.equalsIgnoreCase("home"))
				{
					et_username.setText(globalvariables.UserEmail);
					et_password.setText(globalvariables.UserPassword);
					String throughpushstring = sharedprefStorage.loadPreferences(Constant.THROUGH_PUSH_LOGIN);

					// Both branches go to the home screen when a network is available. The branch
					// that did not come from a push notification first makes sure the server holds
					// the current Firebase token.
					if (throughpushstring.equalsIgnoreCase("throughPush"))
					{
						sharedprefStorage.savePreferences(Constant.APP_TUTORIALS,"throughloginsecondtimeprocess");
						if (globalvariables.haveNetworkConnection(this))
						{
							openHomeSreen();
						}else
						{
							globalvariables.Networkalertmessage(this);
						}
					}else
					{
						// If the Firebase token differs from the stored one, the old token is
						// deleted on the server (when one was stored), then the new token is saved
						// and registered. The save must come first because
						// Pushnotificationregisteredservice reads DEVICE_TOKEN when its request is
						// built. An unchanged or null token skips both calls.
						String devicetoken = sharedprefStorage.loadPreferences(Constant.DEVICE_TOKEN);
						String refreshedToken = FirebaseInstanceId.getInstance().getToken();
						if (refreshedToken!=null)
						{
							if (!refreshedToken.equalsIgnoreCase(devicetoken))
							{
								if (devicetoken!=null)
								{
									Pushnotificationdeleteservice(ProGlobalMethod.getUserID(),
											ProGlobalMethod.getUserAccessToken(),devicetoken);
								}
								sharedprefStorage.savePreferences(Constant.DEVICE_TOKEN, FirebaseInstanceId.getInstance().getToken());
								Pushnotificationregisteredservice();
							}
						}
						sharedprefStorage.savePreferences(Constant.APP_TUTORIALS,"throughloginsecondtimeprocess");
						if (globalvariables.haveNetworkConnection(this))
						{
							openHomeSreen();
						}else
						{
							globalvariables.Networkalertmessage(this);
						}
					}
				}else
				{
					et_username.setText("");
					et_password.setText("");
				}

			}
		}else
		{
			// With no extras and no stored access token, the user goes on to HomeScreen with
			// FROMLOGIN set to loginWithoutUserId.
			String userAccessToken = ProGlobalMethod.getUserAccessToken();
			if (userAccessToken==null || userAccessToken.equalsIgnoreCase(""))
			{
				Intent nextScreen = new Intent();
				nextScreen.setClass(this, HomeScreen.class);
				nextScreen.putExtra("FROMLOGIN", "loginWithoutUserId");
				startActivity(nextScreen);
				finish();
			}
		}

		// The value is saved as NATIVE elsewhere, and equalsIgnoreCase lets it match Native here.
		// Once any native sign-up or login has stored it, every later creation re-reads the
		// profile through Loginregistartionflowservice.
		String loginThroughNative = sharedprefStorage.loadPreferences(Constant.LOGINTHROUGHNATIVE);
		if (loginThroughNative.equalsIgnoreCase("Native"))
		{
			Loginregistartionflowservice();
		}

		//Save country details to database
		countryArrayList = CountryMetadata.getAllCountries();
		if (countryarray_list.size() <= 0) {
			fetchCountryListFromServer();
		}

		et_username.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				boolean handled = false;
				if (actionId == EditorInfo.IME_ACTION_DONE) {
					et_username.clearFocus();
					boolean validOrNot = validateEmail(et_username.getText().toString());
					if (validOrNot)
					{
						if (!et_username.getText().toString().equalsIgnoreCase(""))
						{
							if (globalvariables.haveNetworkConnection(LoginScreen.this))
							{
								Signupservice();
								keyboardhide();
							}else
							{
								globalvariables.Networkalertmessage(LoginScreen.this);
							}
						}else
						{
							globalvariables.showAlert(globalvariables.MSG_MANDATORY,globalvariables.ALERT,LoginScreen.this);
						}
					}else
					{
						InvalidshowAlert(globalvariables.INCORRECTMAIL,globalvariables.VALIDEMAIL,LoginScreen.this);
					}
				}
				return handled;
			}
		});

		// Formats numbers by hand as (XXX) XXX-XXXX. afterTextChanged and beforeTextChanged are
		// overridden without calling super, so the platform's own phone formatting does not run.
		et_mobile.addTextChangedListener(new PhoneNumberFormattingTextWatcher() {

			// editedFlag marks that the next afterTextChanged call comes from this watcher's own
			// setText, which re-enters the watcher. That call only clears the flag and does not
			// format again.
			private boolean backspacingFlag = false;
			private boolean editedFlag = false;
			private int cursorComplement;

			@Override
			public void beforeTextChanged(CharSequence string, int start, int count, int after) {
				// cursorComplement counts the characters after the cursor so the cursor can be put
				// back the same distance from the end after formatting. count greater than after
				// means text is being removed; formatting is then skipped so that brackets and
				// dashes can be deleted.
				cursorComplement = string.length()-et_mobile.getSelectionStart();
				// we are deleting
				if (count > after) {
					backspacingFlag = true;
				} else {
					backspacingFlag = false;
				}
			}

			@Override
			public void afterTextChanged(Editable editable) {

				String string = editable.toString();
				// Only digits are used, so existing punctuation is never doubled. For example,
				// typing 5551234567 yields (555) 123-4567, which is 14 characters: the length the
				// mobile checks below require.
				String phone = string.replaceAll("[^\\d]", "");

				if (!editedFlag) {

					// we type 6 digits
					if (phone.length() >= 6 && !backspacingFlag) {

						//then insert (, ) and -
						editedFlag = true;
						// Six or more digits get the full pattern, and any digits past the sixth
						// follow the dash. For example, 55512345678 gives (555) 123-45678.
						String ans = "(" + phone.substring(0, 3) + ") " +
								phone.substring(3, 6) + "-" +
								phone.substring(6);
						et_mobile.setText(ans);
						// Puts the cursor cursorComplement characters before the new end, so
						// typing at the end keeps the cursor at the end.
						et_mobile.setSelection(et_mobile.getText().length() - cursorComplement);

					} else if (phone.length() >= 3 && !backspacingFlag) {

						// When user enters third digit
						editedFlag = true;
						// Three to five digits get only the bracketed area code. For example, 5551
						// gives (555) 1.
						String ans = "(" + phone.substring(0, 3) + ") " +
								phone.substring(3);
						et_mobile.setText(ans);
						et_mobile.setSelection(et_mobile.getText().length() - cursorComplement);
					}
				} else {
					// if edited flag is true then toggle it.
					editedFlag = false;
				}
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}
		});

		// Done on the mobile field always selects mobile sign-up. It then requires at least 14
		// characters, the length of a fully formatted ten-digit number such as (555) 123-4567.
		et_mobile.setOnEditorActionListener((v, actionId, event) -> {
			boolean handled = false;
			SignupThroughemailandphone = 0;
			if (actionId == EditorInfo.IME_ACTION_DONE) {
				et_mobile.clearFocus();
				int phoneCount = et_mobile.getText().toString().length();
				if (!et_mobile.getText().toString().equalsIgnoreCase("") && phoneCount  >= 14) {
					if (!et_mobile.getText().toString().equalsIgnoreCase("")) {
						if (globalvariables.haveNetworkConnection(LoginScreen.this)) {
							Signupservice();
							keyboardhide();
						} else {
							globalvariables.Networkalertmessage(LoginScreen.this);
						}
					} else {
						globalvariables.showAlert(globalvariables.MSG_MANDATORY, globalvariables.ALERT, LoginScreen.this);
					}
				} else {
					InvalidshowAlert(globalvariables.VALIDPHONENUMBER, globalvariables.INCORRECTPHONENUMBER, LoginScreen.this);
				}
			}
			return handled;
		});


		// Done on the password field logs in. Text containing @ must pass validateEmail, and both
		// fields must be filled. Any other text is treated as a mobile number and checked only for
		// a length of at least 9. Only the email path copies the fields into Useremail and
		// UserPass, which Loginservice stores as the remembered login.
		et_password.setOnEditorActionListener((v, actionId, event) -> {
			boolean handled = false;
			if (actionId == EditorInfo.IME_ACTION_DONE) {
				et_password.clearFocus();
				if (et_username.getText().toString().contains("@")) {
					boolean validOrNot = validateEmail(et_username.getText().toString());
					if (validOrNot) {
						if (!et_username.getText().toString().equalsIgnoreCase("") && !et_password.getText().toString().equalsIgnoreCase("")) {
							Useremail = et_username.getText().toString();
							UserPass = et_password.getText().toString();
							if (globalvariables.haveNetworkConnection(LoginScreen.this)) {
								Loginservice();
								keyboardhide();
							} else {
								globalvariables.Networkalertmessage(LoginScreen.this);
							}
						} else {
							globalvariables.showAlert(globalvariables.MSG_MANDATORY, globalvariables.ALERT, LoginScreen.this);
						}
					} else {
						InvalidshowAlert(globalvariables.VALIDEMAIL, globalvariables.INCORRECTMAIL, LoginScreen.this);
					}
				} else {
					// Login mobile number
					if (et_username.getText().toString().length() < 9) {
						InvalidshowAlert(globalvariables.VALIDPHONENUMBER, globalvariables.INCORRECTPHONENUMBER, LoginScreen.this);
					} else {
						if (globalvariables.haveNetworkConnection(LoginScreen.this)) {
							Loginservice();
							keyboardhide();
						} else {
							globalvariables.Networkalertmessage(LoginScreen.this);
						}
					}
				}
			}

			return handled;
		});

		// Done on the username field starts an email sign-up, but only while tabselected is 1. On
		// the log-in tab a valid entry only copies the fields into Useremail and UserPass and
		// sends nothing.
		et_username.setOnEditorActionListener((v, actionId, event) -> {
			boolean handled = false;
			if (actionId == EditorInfo.IME_ACTION_DONE) {
				et_username.clearFocus();
				boolean validOrNot = validateEmail(et_username.getText().toString());
				if (validOrNot) {
					if (!et_username.getText().toString().equalsIgnoreCase("")) {
						Useremail = et_username.getText().toString();
						UserPass = et_password.getText().toString();
						if (tabselected == 1) {
							SignupThroughemailandphone = 1;
							if (globalvariables.haveNetworkConnection(LoginScreen.this)) {
								Signupservice();
								keyboardhide();
							} else {
								globalvariables.Networkalertmessage(LoginScreen.this);
							}
						}
					} else {
						globalvariables.showAlert(globalvariables.MSG_MANDATORY, globalvariables.ALERT, LoginScreen.this);
					}
				} else {
					InvalidshowAlert(globalvariables.VALIDEMAIL, globalvariables.INCORRECTMAIL, LoginScreen.this);
				}

			}

			return handled;
		});

		// While the field has text, the underline is tinted. On the sign-up tab the next arrow is
		// also shown, and typing switches SignupThroughemailandphone to email mode, which is how
		// li_next tells the two forms apart.
		et_username.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

				if (s.length() > 0) {
					if (tabselected == 1) {
						et_username.getBackground().setColorFilter(getResources().getColor(R.color.calender_bar), PorterDuff.Mode.SRC_ATOP);
						li_next.setVisibility(View.VISIBLE);
						SignupThroughemailandphone = 1;
					} else {
						et_username.getBackground().setColorFilter(getResources().getColor(R.color.calender_bar), PorterDuff.Mode.SRC_ATOP);
						li_next.setVisibility(View.GONE);
					}
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// Clearing the field restores the white underline. The next arrow is hidden here
				// only on the log-in tab.
				if (s.length() == 0) {
					if (tabselected == 1) {
						et_username.getBackground().setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
					} else {
						et_username.getBackground().setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
						li_next.setVisibility(View.GONE);
					}
				}
			}
		});

		// A second watcher on the same field. TextView runs every watcher that is added, so this
		// one shows and hides the next arrow alongside the formatter above.
		et_mobile.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (s.length() > 0) {
					et_mobile.getBackground().setColorFilter(getResources().getColor(R.color.calender_bar), PorterDuff.Mode.SRC_ATOP);
					li_next.setVisibility(View.VISIBLE);
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				if (s.length() == 0) {
					et_mobile.getBackground().setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
					li_next.setVisibility(View.GONE);
				}
			}
		});

		// The password next arrow is shown only while the password field has text.
		et_password.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (s.length() > 0) {
					et_password.getBackground().setColorFilter(getResources().getColor(R.color.calender_bar), PorterDuff.Mode.SRC_ATOP);
					li_passwordnext.setVisibility(View.VISIBLE);
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				if (s.length() == 0) {
					et_password.getBackground().setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
					li_passwordnext.setVisibility(View.GONE);
				}
			}
		});
	
		// Next arrow on the sign-up form. Mode 0 needs a formatted mobile number of at least 14
		// characters, and mode 1 needs a valid email. The mode is whatever the last toggle, Done
		// action or typing left in SignupThroughemailandphone.
		li_next.setOnClickListener(v -> {
			if (SignupThroughemailandphone == 0) {
				SignupThroughemailandphone = 0;
				if (et_mobile.getText().toString().length() < 14) {
					InvalidshowAlert(globalvariables.ValidPhoneNumber, globalvariables.ALERT, LoginScreen.this);
				} else if (globalvariables.haveNetworkConnection(LoginScreen.this)) {
					Signupservice();
					keyboardhide();
				} else {
					globalvariables.Networkalertmessage(LoginScreen.this);
				}
			} else {
				SignupThroughemailandphone = 1;
				boolean validOrNot = validateEmail(et_username.getText().toString());
				if (!et_username.getText().toString().equalsIgnoreCase("") && validOrNot) {

					if (globalvariables.haveNetworkConnection(LoginScreen.this)) {
						Signupservice();
						keyboardhide();
					} else {
						globalvariables.Networkalertmessage(LoginScreen.this);
					}

				} else {
					InvalidshowAlert(globalvariables.VALIDEMAIL, globalvariables.INCORRECTMAIL, LoginScreen.this);
				}

			}
		});
		
		// The password next arrow repeats the Done action of the password field: text with @ goes
		// through the email checks, and other text must be a mobile number of at least 9
		// characters.
		li_passwordnext.setOnClickListener(v -> {

			if (et_username.getText().toString().contains("@")) {
				boolean validOrNot = validateEmail(et_username.getText().toString());
				if (validOrNot) {
					if (!et_username.getText().toString().equalsIgnoreCase("") && !et_password.getText().toString().equalsIgnoreCase("")) {
						Useremail = et_username.getText().toString();
						UserPass = et_password.getText().toString();
						if (globalvariables.haveNetworkConnection(LoginScreen.this)) {
							Loginservice();
							keyboardhide();
						} else {
							globalvariables.Networkalertmessage(LoginScreen.this);
						}
					} else {
						globalvariables.showAlert(globalvariables.MSG_MANDATORY, globalvariables.ALERT, LoginScreen.this);
					}
				} else {
					InvalidshowAlert(globalvariables.VALIDEMAIL, globalvariables.INCORRECTMAIL, LoginScreen.this);
				}
			} else {
				// Login mobile number
				if (et_username.getText().toString().length() < 9) {
					InvalidshowAlert(globalvariables.ValidPhoneNumber, globalvariables.ALERT, LoginScreen.this);
				} else {
					if (globalvariables.haveNetworkConnection(LoginScreen.this)) {
						Loginservice();
						keyboardhide();
					} else {
						globalvariables.Networkalertmessage(LoginScreen.this);
					}
				}


			}
			
		});
		
		// Switches to log-in only if the log-in tab is not already shown. It clears both fields,
		// shows one username row for mobile or email plus the password row, and relabels the
		// social buttons. The arrow flag is raised only when leaving sign-up, so the arrow slides
		// once.
		li_login.setOnClickListener(v -> {
			if (tabselected != 2) {
				tabselected = 2;
				keyboardhide();
				et_username.setText("");
				et_password.setText("");
				li_signup_email.setVisibility(View.GONE);
				li_email.setVisibility(View.VISIBLE);
				li_flag.setVisibility(View.GONE);
				li_mobile.setVisibility(View.GONE);
				li_next.setVisibility(View.GONE);
				li_forgotpassword.setVisibility(View.VISIBLE);
				iv_username.setImageResource(R.drawable.username);
				et_username.setHint("Enter Your mobile/email");
				et_username.setText("");
				li_password.setVisibility(View.VISIBLE);
				tv_facebook.setText("Log In with Facebook");
				tv_twitter.setText("Log In with Twitter");
				li_signup.setBackgroundResource(R.drawable.signup_shape_ro);
				li_login.setBackgroundResource(R.drawable.login_shape);
				if (requestType == RequestType.SIGNUP ) {
					isSignupPointerChanged = Boolean.valueOf(true);
				}
				requestType = RequestType.LOGIN;
				animateLoginSignupPointingArrow();
			}

		});
		
		// Opens the country picker with request code 3 and passes the current dialing code without
		// its plus sign; onActivityResult applies the choice. Nothing opens while the code label
		// is empty.
		li_flag.setOnClickListener(v -> {
			String isdcode = tv_countrycode.getText().toString();
			if(isdcode!=null && !isdcode.equalsIgnoreCase("")){
				Intent nextScreen = new Intent();
				nextScreen.setClass(LoginScreen.this, CountryCodeScreen.class);
				nextScreen.putExtra("Countryisdcodevalue", isdcode.replace("+",""));
				nextScreen.putExtra("COUNTRYCODE", "LOGIN");
				startActivityForResult(nextScreen,3);
			}

		});
		
		// isFromLogin tells the forgot-password screen that it was opened from this screen.
		tv_forgotpassword.setOnClickListener(v -> {

			Intent intent = new Intent();
			intent.setClass(this,LoginForgotPasswordScreen.class);
			intent.putExtra("isFromLogin",true);
			startActivity(intent);
		});
		
		// Switches the sign-up form between mobile and email, clears both inputs, and sets
		// SignupThroughemailandphone to match so that li_next and Signupservice take the right
		// branch.
		li_signup_email.setOnClickListener(v -> {

			if (Whichsignup == 1) {
				li_flag.setVisibility(View.VISIBLE);
				li_email.setVisibility(View.GONE);
				li_mobile.setVisibility(View.VISIBLE);
				et_username.setHint("Enter your Mobile");
				iv_username.setImageResource(R.drawable.login_mobile);
				tv_signup_email.setText("Sign Up Via Email");
				et_mobile.setText("");
				et_username.setText("");
				Whichsignup = 0;
				SignupThroughemailandphone=0;
			} else {
				SignupThroughemailandphone=1;
				li_flag.setVisibility(View.GONE);
				li_email.setVisibility(View.VISIBLE);
				li_mobile.setVisibility(View.GONE);
				et_username.setHint("Enter your Email");
				iv_username.setImageResource(R.drawable.email);
				tv_signup_email.setText("Sign Up Via Mobile");
				et_mobile.setText("");
				et_username.setText("");
				Whichsignup = 1;
			}
		});

		// Returns to the sign-up tab and raises the arrow flag only when coming from log-in. It
		// then restores the mobile or email form from Whichsignup. The password row is hidden, but
		// its text is kept.
		li_signup.setOnClickListener(v -> {
			if (tabselected != 1) {
				tabselected = 1;
				keyboardhide();
				et_username.setText("");
				li_password.setVisibility(View.GONE);
				li_forgotpassword.setVisibility(View.GONE);
				tv_facebook.setText("Signup with Facebook");
				tv_twitter.setText("Signup with Twitter");
				li_signup.setBackgroundResource(R.drawable.signup_shape);
				li_login.setBackgroundResource(R.drawable.login_shape_ro);
					if (requestType == RequestType.LOGIN ) {
						isSignupPointerChanged = Boolean.valueOf(true);
					}
					requestType = RequestType.SIGNUP;
					animateLoginSignupPointingArrow();
					if (Whichsignup == 0) {
						iv_username.setImageResource(R.drawable.login_mobile);
						et_username.setHint("Enter Your Mobile");
						li_signup_email.setVisibility(View.VISIBLE);
						li_flag.setVisibility(View.VISIBLE);
						li_email.setVisibility(View.GONE);
						li_mobile.setVisibility(View.VISIBLE);
						tv_signup_email.setText("Sign Up Via Email");

					} else {
						iv_username.setImageResource(R.drawable.email);
						et_username.setHint("Enter Your Email");
						li_signup_email.setVisibility(View.VISIBLE);
						li_flag.setVisibility(View.GONE);
						li_email.setVisibility(View.VISIBLE);
						li_mobile.setVisibility(View.GONE);
						tv_signup_email.setText("Sign Up Via Mobile");
					}

			}
		});
		// The media controller is attached and then removed, so the video plays without on-screen
		// controls. The video is loaded from a packaged resource through an android.resource URI.
		try {
			myVideoView.setMediaController(mediaControls);
			myVideoView.setMediaController(null);
			// Background video from the raw resources
			String path = "android.resource://" + getPackageName() + "/2131820547";  
			myVideoView.setVideoURI(Uri.parse(path));
			

        } catch (Exception e) {
           
            Log.e("Error", e.getMessage());
            e.printStackTrace();
        } 
 
        myVideoView.requestFocus();
        // Sizes the view to the full screen width while keeping the video's aspect ratio, then
        // starts playback and loops it. For example, a 1280 by 720 video on a screen 1080 pixels
        // wide gets height 720 / 1280 * 1080 = 607.5, truncated to 607.
        myVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
			@Override
			public void onPrepared(MediaPlayer player) {
				int videoWidth = player.getVideoWidth();
				int videoHeight = player.getVideoHeight();

				// Keep the video in its aspect ratio at full screen width.
				int screenWidth = getWindowManager().getDefaultDisplay().getWidth();

				ViewGroup.LayoutParams lp = myVideoView.getLayoutParams();

				lp.width = screenWidth;
				lp.height = (int) ((float) videoHeight / videoWidth * screenWidth);
				myVideoView.setLayoutParams(lp);
				myVideoView.start();
				player.setLooping(true);

			}
		});
		
        // Records Facebook as the pending provider so that onActivityResult passes the result to
        // mFbHelper. It signs out before signing in so each attempt starts without a session.
        li_facebook.setOnClickListener(v -> {
			bottomtabselected = 0;
			mFbHelper.performSignOut();
			mFbHelper.performSignIn(LoginScreen.this);
		});

		// Records Twitter as the pending provider so that onActivityResult passes the result to
		// twitterclient.
		li_twitter.setOnClickListener(v -> {
			bottomtabselected = 1;
			mTwitterHelper.performSignIn();
		});
		
	}

	/**
	 * Posts a register request for the sign-up form. On status 1 it stores the OTP token and the
	 * entered mobile number or email, then opens the code verification screen. The shared progress
	 * dialog is shown for the whole call and hidden on both reply and error.
	 */
	public void Signupservice() {
		GlobalApplication.ShowProgressDialog(LoginScreen.this);
		StringRequest strReq = new StringRequest(Request.Method.POST,
				NewWebServicePost.BaseURL, response -> {
			GlobalApplication.hideProgressDialog(LoginScreen.this);
			try {

				// A reply that is not JSON, or lacks status, message, access_otp or otp_code,
				// throws JSONException and ends in the catch below without further action.
				Signupobject = new JSONObject(response.trim());
				String Responsestatus = Signupobject.getString("status");
				String Signuptext = Signupobject.getString("message");
				if (Responsestatus.equalsIgnoreCase("1")) {
					if (SignupThroughemailandphone == 0) {
						SignupThroughemailandphone = 0;
						AccessOtp = Signupobject.getString("access_otp");
						OtpCode = Signupobject.getString("otp_code");
						sharedprefStorage.savePreferences(Constant.USER_MOBILEMESSAGE, Signuptext);
						sharedprefStorage.savePreferences(Constant.OTP_ACCESS_TOKEN, AccessOtp);
						sharedprefStorage.savePreferences(Constant.OTP_CODE, OtpCode);
						String loginUserMobileNumber = et_mobile.getText().toString();
						String countryCode = tv_countrycode.getText().toString();

						// Two forms of the number are kept. For example, with +44 and (555)
						// 123-4567, USERLOGINMOBILE gets 5551234567 once punctuation and spaces
						// are removed, USER_MOBILE keeps the formatted text, and the country code
						// is stored both with and without its plus sign.
						String loginCountryCode = countryCode.replace("+", "");
						String loginMobileNumber = loginUserMobileNumber.replaceAll("\\p{P}", "").replaceAll("\\s+", "");
						sharedprefStorage.savePreferences(Constant.USERLOGINMOBILE, loginMobileNumber);
						sharedprefStorage.savePreferences(Constant.USER_MOBILE, loginUserMobileNumber);
						sharedprefStorage.savePreferences(Constant.USER_COUNTRYCODE, countryCode);
						sharedprefStorage.savePreferences(Constant.USER_LOGINCOUNTRYCODE, loginCountryCode);
						sharedprefStorage.savePreferences(Constant.USER_EMAIL, "");
						MobileorEmail = "MOBILE";
						sharedprefStorage.savePreferences(Constant.MOBILE_OR_EMAIL, MobileorEmail);
						// LOGINTHROUGHNATIVE marks the sign-up as native, so onCreate re-reads the
						// profile on later starts.
						sharedprefStorage.savePreferences(Constant.LOGINTHROUGHNATIVE, "NATIVE");
						sharedprefStorage.savePreferences(Constant.WHICHSOURCEFROMSIGNUP,"NATIVE");
						sharedprefStorage.savePreferences(Constant.NATIVEOROTHERFROMSIGNUP,MobileorEmail);

						Intent myintent = new Intent();
						myintent.setClass(LoginScreen.this,SignUpMobileOtpVerifyScreen.class);
						myintent.putExtra("FromEmailOrOther", "Mobile");
						myintent.putExtra("Request", "Mobile");
						myintent.putExtra(Constant.USER_MOBILE, loginMobileNumber);
						myintent.putExtra(Constant.OTP_ACCESS_TOKEN, AccessOtp);
						myintent.putExtra(Constant.USER_COUNTRYCODE, loginCountryCode);
						startActivity(myintent);
					} else {

						// An email sign-up stores the email and passes it to the verification
						// screen in place of a mobile number. USER_MOBILE takes whatever is left
						// in the hidden mobile field.
						AccessOtp = Signupobject.getString("access_otp");
						OtpCode = Signupobject.getString("otp_code");
						SignupThroughemailandphone = 1;
						String useremailstring = et_username.getText().toString();
						MobileorEmail = "EMAIL";
						sharedprefStorage.savePreferences(Constant.USER_EMAIL, useremailstring);
						sharedprefStorage.savePreferences(Constant.MOBILE_OR_EMAIL, MobileorEmail);
						sharedprefStorage.savePreferences(Constant.LOGINTHROUGHNATIVE, "NATIVE");
						sharedprefStorage.savePreferences(Constant.WHICHSOURCEFROMSIGNUP,"NATIVE");
						sharedprefStorage.savePreferences(Constant.NATIVEOROTHERFROMSIGNUP,MobileorEmail);

						Intent myintent = new Intent();
						myintent.setClass(LoginScreen.this,SignUpMobileOtpVerifyScreen.class);
						myintent.putExtra("FromEmailOrOther", "Email");
						sharedprefStorage.savePreferences(Constant.USER_MOBILE, et_mobile.getText().toString());
						myintent.putExtra("userEmail", et_username.getText().toString());
						myintent.putExtra("Request", "Email");
						myintent.putExtra(Constant.OTP_ACCESS_TOKEN, AccessOtp);
						startActivity(myintent);
					}
				}else {
					// On failure, contactSupport 1 offers the support screen. Any other value, or
					// a missing key, shows the server message as a plain alert.
					String alertMessage = Signupobject.getString("message");
					if (Signupobject.has("contactSupport")) {
						int isContactSupport = Signupobject.optInt("contactSupport");
						if (isContactSupport == 1){
							contactSupportDialog(alertMessage);
						}else {
							globalvariables.showAlert(alertMessage,globalvariables.ALERT,LoginScreen.this);
						}
					}else {
						globalvariables.showAlert(Signuptext,globalvariables.ALERT,LoginScreen.this);
					}
				}

			} catch (JSONException e) {

			}
		}, error -> {
			VolleyLog.d(GlobalApplication.TAG, "Error: " + error.getMessage());
			GlobalApplication.hideProgressDialog(LoginScreen.this);

			NetworkResponse response = error.networkResponse;
			if (response != null && response.data != null) {
				int status = response.statusCode;
			}
		}) {

			/**
			 * Passing some request headers
			 * */
			@Override
			public Map<String, String> getHeaders() throws AuthFailureError {
				// The form content type matches getParams, which Volley encodes as the POST body.
				HashMap<String, String> headers = new HashMap<String, String>();
				headers.put("Content-Type",
						"application/x-www-form-urlencoded");

				return headers;
			}

			@Override
			protected Map<String, String> getParams() {
				Map<String, String> params = new HashMap<String, String>();
				params.put("request", "register");
				params.put("request_type","verify_email");
				params.put("user_fbid","");
				params.put("user_twid","");
				params.put("userType","");
				params.put("gc_plateform", "android");
				// Mode 0 sends signup_by 2 with the number reduced to digits and the code without
				// its plus sign. Mode 1 sends signup_by 1 with the username text as the email.
				// FlurryEventHandler.trackSignupMedium records 1 for mobile and 0 for email.
				if (SignupThroughemailandphone == 0) {
					String mobileNumber = et_mobile.getText().toString().trim();
					String countrycodeValue = tv_countrycode.getText().toString().trim();
					String countryCodeValue = countrycodeValue.replace("+", "");
					String removepunc = mobileNumber.replaceAll("\\p{P}", "");
					String formattedMobileNumber = removepunc.replace(" ", "");

					params.put("signup_by", "2");
					params.put("signup_mobile", formattedMobileNumber);
					params.put("signup_countryCode", countryCodeValue);
					FlurryEventHandler.trackSignupMedium(1);
				} else {
					params.put("signup_by", "1");
					params.put("user_email", et_username.getText().toString());
					FlurryEventHandler.trackSignupMedium(0);
				}

				return params;
			}

		};

		// Adding request to request queue
		GlobalApplication.getInstance().addToRequestQueue(strReq, "json_req");
	}

	/**
	 * Registers or looks up the Twitter account saved by onTwitterProfileReceived. A non-empty
	 * user_id means a known account: its id and token go into both preference stores, then
	 * Twittersignupregistartionflowservice reads the profile. Status 1 with an empty user_id opens
	 * Signup with request code 121 so a new account is finished by email.
	 */
	public void twittersignupservice() {
		FlurryEventHandler.trackSignupMedium(2);
		GlobalApplication.ShowProgressDialog(LoginScreen.this);
        StringRequest strReq = new StringRequest(Request.Method.POST,
                NewWebServicePost.BaseURL, response -> {
            GlobalApplication.hideProgressDialog(LoginScreen.this);
            try {

                JSONObject roottfacebookobject = new JSONObject(response.trim());
                String responseStatus = roottfacebookobject.optString("status");
                String responseUserid = roottfacebookobject.optString("user_id");
                String responseUserNicename = roottfacebookobject.optString("user_nicename");

                if (responseStatus.equalsIgnoreCase("1")) {
                    if (responseUserid.length() > 0) {
                        String responseAccesToken = roottfacebookobject.optString("access_token");

                        // Saved before the chained profile request because that request reads
                        // DEFAULTUSER_ID and ACCESS_TOKEN from preferences when it is built.
                        sharedprefStorage.savePreferences(Constant.ACCESS_TOKEN, responseAccesToken);
                        sharedprefStorage.savePreferences(Constant.DEFAULTUSER_ID, responseUserid);
                        newSharedPrefStorage.savePreferences(Constant.DEFAULTUSER_ID,responseUserid);
	                    newSharedPrefStorage.savePreferences(Constant.ACCESS_TOKEN,responseAccesToken);
                        sharedprefStorage.savePreferences(Constant.DEFAULTUSER_NICKNAME, responseUserNicename);
                        Twittersignupregistartionflowservice(responseUserid, responseAccesToken);
                    } else {
                        MobileorEmail = "EMAIL";
                        sharedprefStorage.savePreferences(Constant.MOBILE_OR_EMAIL, MobileorEmail);
                        sharedprefStorage.savePreferences(Constant.WHICHSOURCEFROMSIGNUP, "TWITTER");
                        sharedprefStorage.savePreferences(Constant.NATIVEOROTHERFROMSIGNUP, "EMAIL");
                        Intent nextScreen = new Intent();
                        nextScreen.setClass(LoginScreen.this, Signup.class);
                        nextScreen.putExtra("FromEmailOrOther", "Email");
                        startActivityForResult(nextScreen, 121);
                    }
                }else {
                    String alertMessage = roottfacebookobject.getString("message");
                    if (roottfacebookobject.has("contactSupport")) {
                        int isContactSupport = roottfacebookobject.optInt("contactSupport");
                        if (isContactSupport == 1){
                            contactSupportDialog(alertMessage);
                        }else {
                            GlobalApplication.showAlert(alertMessage,globalvariables.ALERT,LoginScreen.this);
                        }
                    }else {
                        GlobalApplication.showAlert(alertMessage,globalvariables.ALERT,LoginScreen.this);
                    }
                }

            } catch (JSONException e) {
                // json error
            }
        }, error -> {
            VolleyLog.d(GlobalApplication.TAG, "Error: " + error.getMessage());
            GlobalApplication.hideProgressDialog(LoginScreen.this);
        }) {

            // This field is set when the request object is built, so TWITTER_USER_ID must already
            // be saved; onTwitterProfileReceived saves it before calling this method.
            String twitterid = sharedprefStorage.loadPreferences(Constant.TWITTER_USER_ID);

            /**
             * Passing some request parameters
             */
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("request", "register");
                params.put("request_type","verify_email");
                params.put("user_email", "");
                params.put("user_fbid","");
                params.put("user_twid", twitterid);
                // signup_by 4 with only user_twid filled in; the email and the Facebook id are
                // sent empty.
                params.put("signup_by","4");
                return params;
            }

            /**
             * Passing some request headers
             */
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/x-www-form-urlencoded");
                return headers;
            }

        };

        // Adding request to request queue
        GlobalApplication.getInstance().addToRequestQueue(strReq, "json_req");
    }

	/**
	 * The same lookup-or-register call for Facebook, but versionUpdate is checked first. A
	 * critical update whose version compares greater than the installed one stops here and shows
	 * the update popup.
	 */
	public void facebookSignUpService() {
		FlurryEventHandler.trackSignupMedium(3);
		GlobalApplication.ShowProgressDialog(LoginScreen.this);
		StringRequest strReq = new StringRequest(Request.Method.POST,
				NewWebServicePost.BaseURL, response -> {
			GlobalApplication.hideProgressDialog(LoginScreen.this);
			try {

				JSONObject roottfacebookobject = new JSONObject(response.trim());
				String responseStatus = roottfacebookobject.optString("status");
				String responseUserid = roottfacebookobject.optString("user_id");

				if (responseStatus.equalsIgnoreCase("1")) {
					// appVersionType is a field, so a reply without versionUpdate keeps the type
					// from an earlier reply, while serverApplicationVersion stays empty.
					JSONObject versionObject = roottfacebookobject.optJSONObject("versionUpdate");
					String currentApplicationVersion = ProGlobalMethod.currentApplicationVersionName(LoginScreen.this);
					String serverApplicationVersion = "";
					if (versionObject != null) {
						appVersionType = versionObject.optString("type");
						serverApplicationVersion = versionObject.optString("version");

						appNewUpdateContent = versionObject.optString("whats_new");
					}

					if (appVersionType != null && appVersionType.equalsIgnoreCase("critical")
							&& ProGlobalMethod.compareVersionNames(serverApplicationVersion, currentApplicationVersion) > 0) {
						globalvariables.criticalVersionUpdatePopup(LoginScreen.this, appNewUpdateContent, appVersionType);
					} else {
						// A non-empty user_id means a known account: its credentials are stored
						// and the profile is read. An empty user_id opens Signup with request code
						// 121 to complete a new account.
						if (responseUserid.length() > 0) {
							String responseAccesToken = roottfacebookobject.optString("access_token");
                            String responseUserNedt = roottfacebookobject.optString("user_nicename");
							sharedprefStorage.savePreferences(Constant.ACCESS_TOKEN, responseAccesToken);
							sharedprefStorage.savePreferences(Constant.DEFAULTUSER_ID, responseUserid);
							newSharedPrefStorage.savePreferences(Constant.ACCESS_TOKEN,responseAccesToken);
							newSharedPrefStorage.savePreferences(Constant.DEFAULTUSER_ID,responseUserid);
                            sharedprefStorage.savePreferences(Constant.DEFAULTUSER_NICKNAME, responseUserNedt);
							facebookSignUpRegistrationFlowService(responseUserid, responseAccesToken);
						}else {
							MobileorEmail = "EMAIL";
							sharedprefStorage.savePreferences(Constant.MOBILE_OR_EMAIL, MobileorEmail);
							sharedprefStorage.savePreferences(Constant.WHICHSOURCEFROMSIGNUP,"FACEBOOK");
							sharedprefStorage.savePreferences(Constant.NATIVEOROTHERFROMSIGNUP,"EMAIL");
							Intent nextScreen = new Intent();
							nextScreen.setClass(LoginScreen.this, Signup.class);
							nextScreen.putExtra("FromEmailOrOther", "Email");
							startActivityForResult(nextScreen, 121);
						}
					}

				} else {
					String alertMessage = roottfacebookobject.getString("message");
					if (roottfacebookobject.has("contactSupport")) {
						int isContactSupport = roottfacebookobject.optInt("contactSupport");
						if (isContactSupport == 1){
							contactSupportDialog(alertMessage);
						}else {
							GlobalApplication.showAlert(alertMessage,globalvariables.ALERT,LoginScreen.this);
						}
					}else {
						GlobalApplication.showAlert(alertMessage,globalvariables.ALERT,LoginScreen.this);
					}
				}

			} catch (JSONException e) {
				// json error
			}
		}, error -> {
			VolleyLog.d(GlobalApplication.TAG, "Error: " + error.getMessage());
			GlobalApplication.hideProgressDialog(LoginScreen.this);
		}) {

			// Read when the request object is built, after onFbProfileReceived has saved
			// FACEBOOK_USER_ID.
			String Facebookid = sharedprefStorage.loadPreferences(Constant.FACEBOOK_USER_ID);

			/**
			 * Passing some request parameters
			 */
			@Override
			protected Map<String, String> getParams() {
				Map<String, String> params = new HashMap<String, String>();
				params.put("request", "register");
				params.put("request_type","verify_email");
				params.put("user_email", TextUtils.isEmpty(userSocialEmailId) || userSocialEmailId.contains("@facebook.com") ? "" : userSocialEmailId);
				params.put("user_fbid", Facebookid);
				params.put("user_twid","");
				params.put("signup_by","3");// 3 - fb
				return params;
			}

			/**
			 * Passing some request headers
			 */
			@Override
			public Map<String, String> getHeaders() throws AuthFailureError {
				HashMap<String, String> headers = new HashMap<String, String>();
				headers.put("Content-Type", "application/x-www-form-urlencoded");
				headers.put("GC-User-Agent", applicationVersionName);
				return headers;
			}

		};

		// Adding request to request queue
		GlobalApplication.getInstance().addToRequestQueue(strReq, "json_req");
	}
	
	/**
	 * Posts the username and password as typed. Before sending, the globals from the last login
	 * are written back to loginPreferences. On status 1 it saves the new id and token, updates the
	 * remembered login, and calls Loginregistartionflowservice unless a critical update is newer
	 * than CurrentApplicationversion.
	 */
	public void Loginservice() {
		FlurryEventHandler.trackLoginPlatform("Android");
		SharedPreferences.Editor editor = globalvariables.loginPreferences.edit();
		editor.putString("LOGINID", globalvariables.UserID);
		editor.putString("LOGINEmail", globalvariables.UserEmail);
		editor.putString("PASSOWORD", globalvariables.UserPassword);
		editor.putString("ACCESSTOKEN", globalvariables.AccessToken);
		// apply() writes in the background. This save only puts back the previous values before
		// the new attempt.
		editor.apply();
		GlobalApplication.ShowProgressDialog(LoginScreen.this);
		StringRequest strReq = new StringRequest(Request.Method.POST,
				NewWebServicePost.BaseURL, new Response.Listener<String>() {
			@Override
			public void onResponse(String response) {
				GlobalApplication.hideProgressDialog(LoginScreen.this);
				try {

					JSONObject rootobject = new JSONObject(response.trim());
					String Responsestatus = rootobject.getString("status");
					if (Responsestatus.equalsIgnoreCase("1")) {
						accesstoken = rootobject.getString("access_token");
                        userid = rootobject.getString("user_id");
                        sharedprefStorage.savePreferences(Constant.ACCESS_TOKEN,accesstoken);
                        sharedprefStorage.savePreferences(Constant.DEFAULTUSER_ID,userid);
                        JSONObject jsonObject = rootobject.getJSONObject("data");
                        String userNickname = jsonObject.getString("user_nicename");
                        String userFname = jsonObject.getString("user_fname");
                        String userLName = jsonObject.getString("user_lname");
						String userRoleType = jsonObject.optString("user_type");
						// optBoolean gives false when the key is missing, so forcePasswordvalue is
						// never null after a successful login and the flow service can take either
						// the normal or the forced-password branch.
						forcePasswordvalue = jsonObject.optBoolean("forceto_change_password");
						String userTermsFlag = jsonObject.optString("user_terms_flag");
						String userMarketingFlag = jsonObject.optString("user_marketing_flag");
                        sharedprefStorage.savePreferences(Constant.DEFAULTUSER_NICKNAME,userNickname);
                        sharedprefStorage.savePreferences(Constant.USER_NAME,userFname + " " +userLName);

						String userAvatar = jsonObject.optString("avatar");
						sharedprefStorage.savePreferences(Constant.DefaultUserType,userRoleType);
						// Blank strings and 0 fill the fields of the stored user record that this
						// reply does not carry.
						ProGlobalMethod.saveLoggedInUserDetails(userid,accesstoken,userNickname,
								userFname + " " +userLName,
								userRoleType,"",userTermsFlag,userMarketingFlag,"","","",userAvatar,0);

						String userEmailPref = et_username.getText().toString();
						// How the user logged in is taken from the username text: any @ means
						// EMAIL, and anything else means MOBILE.
						if (userEmailPref.contains("@")) {
							sharedprefStorage.savePreferences(Constant.LOGINTHROUGH_MOBILE_OR_EMAIL,"EMAIL");
						} else {
							sharedprefStorage.savePreferences(Constant.LOGINTHROUGH_MOBILE_OR_EMAIL,"MOBILE");
						}

						// Marks the session as logged in and remembered. UserEmail and
						// UserPassword take Useremail and UserPass, which only the email login
						// paths fill from the fields.
						globalvariables.isalreadylogged = true;
						globalvariables.IsRememberMe = true;
						globalvariables.UserID = userid;
						globalvariables.UserEmail = Useremail;
						globalvariables.UserPassword = UserPass;
						globalvariables.AccessToken = accesstoken;

						SharedPreferences.Editor editor = globalvariables.loginPreferences.edit();
						// ISREMEMBERME goes to SharedprefStorage. The login fields go to
						// loginPreferences and are written at once with commit().
						sharedprefStorage.savePreferences("ISREMEMBERME", globalvariables.IsRememberMe);
						editor.putString("LOGINID", globalvariables.UserID);
						editor.putString("LOGINEmail", globalvariables.UserEmail);
						editor.putString("PASSOWORD", globalvariables.UserPassword);
						editor.putString("AccessToken", globalvariables.AccessToken);
						editor.commit();

						// No versionUpdate, a non-critical one, or a critical one that is not
						// newer than the installed version all continue to the profile read.
						JSONObject versionObject = rootobject.optJSONObject("versionUpdate");
						if (versionObject == null) {
							Loginregistartionflowservice();
						} else {
							appVersionType = versionObject.optString("type");
							appNewUpdateContent = versionObject.optString("whats_new");
							String serverVersion = versionObject.optString("version");
							if (appVersionType.equalsIgnoreCase("critical")) {
								if (ProGlobalMethod.compareVersionNames(serverVersion, CurrentApplicationversion) > 0) {
									globalvariables.criticalVersionUpdatePopup(LoginScreen.this, appNewUpdateContent, appVersionType);
								} else {
									Loginregistartionflowservice();
								}
							} else {
								Loginregistartionflowservice();
							}
						}

					} else {
						// userStatus 3 opens the reactivation screen and 1 shows the deactivated
						// popup. Any other value, including a missing key read as 0, shows the
						// server message, with the contact-support option when contactSupport is
						// 1.
						int userStatus = rootobject.optInt("userStatus");
						if (userStatus == 3) {
							Intent nextScreen = new Intent();
							nextScreen.setClass(LoginScreen.this, UserReActivateActivity.class);
							startActivity(nextScreen);
						}else if (userStatus == 1){
							reactivateUserMessagePopup(userStatus);
						} else {
							String alertMessage = rootobject.optString("message");
							if (rootobject.has("contactSupport")) {
								int isContactSupport = rootobject.optInt("contactSupport");
								if (isContactSupport == 1){
									contactSupportDialog(alertMessage);
								}else {
									globalvariables.showAlert(alertMessage,globalvariables.ALERT,LoginScreen.this);
								}
							}else {
								globalvariables.showAlert(alertMessage,globalvariables.ALERT,LoginScreen.this);
							}
						}
					}
				} catch (JSONException e) {
					System.out.println("Catch Exception??????" + e.getLocalizedMessage());
				}

			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				VolleyLog.d(GlobalApplication.TAG, "Error: " + error.getMessage());
				GlobalApplication.hideProgressDialog(LoginScreen.this);

				// Maps the Volley error class to a toast text. An error class not listed leaves
				// the message null.
				String message = null;
				if (error instanceof NetworkError) {
					message = "Cannot connect to Internet...Please check your connection!";
				} else if (error instanceof ServerError) {
					message = "The server could not be found. Please try again after some time!!";
				} else if (error instanceof AuthFailureError) {
					message = "Cannot connect to Internet...Please check your connection!";
				} else if (error instanceof ParseError) {
					message = "Parsing error! Please try again after some time!!";
				} else if (error instanceof NoConnectionError) {
					message = "Cannot connect to Internet...Please check your connection!";
				} else if (error instanceof TimeoutError) {
					message = "Connection TimeOut! Please check your internet connection.";
				}
				globalvariables.Toast(LoginScreen.this,message, Gravity.BOTTOM);
			}
		}) {

            /**
			 * Passing some request parameters
			 */
			@Override
			protected Map<String, String> getParams() {
				// Read when Volley sends the request, so the field contents at that moment are
				// what gets posted.
				Map<String, String> params = new HashMap<String, String>();
				params.put("request", "login");
				params.put("action", "gclogin");
				params.put("user_name", et_username.getText().toString());
				params.put("user_password", et_password.getText().toString());
				return params;
			}

			/**
			 * Passing some request headers
			 */
			@Override
			public Map<String, String> getHeaders() throws AuthFailureError {
				HashMap<String, String> headers = new HashMap<String, String>();
				headers.put("Content-Type", "application/x-www-form-urlencoded");
				headers.put("GC-User-Agent", applicationVersionName);
				return headers;
			}

		};

		// Adding request to request queue
		GlobalApplication.getInstance().addToRequestQueue(strReq, "json_req");
	}
	
	/**
	 * Restarts the video and drops any Facebook session every time the screen comes back to the
	 * foreground.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		myVideoView.start();
		disconnectFromFacebook();
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	/**
	 * Runs once the window has focus and the tab labels have been laid out, so the arrow animation
	 * gets real positions and widths.
	 */
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		animateLoginSignupPointingArrow();
	}
	
	@Override
	public void onPrepared(MediaPlayer mp) {
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
    }
 
	/**
	 * Pauses the video and stores 1 under VIDEO_KILL_RESUME in the new preference store.
	 */
	@Override
    protected void onPause() {
		super.onPause();
		myVideoView.pause();
		NewSharedPrefStorage.getInstance(this).savePreferences(Constant.VIDEO_KILL_RESUME,"1");
	}

	@Override
	protected void onStop() {
		super.onStop();
		myVideoView.pause();
	}
	
	@Override
    protected void onRestart() {
		super.onRestart();
		myVideoView.start(); 
    }
	
	/**
	 * Stops the video and releases its player when the activity is destroyed.
	 */
	@Override 
    protected void onDestroy() {
		super.onDestroy(); 
		if (myVideoView!=null) {
			myVideoView.stopPlayback();
		}
    } 
	
	@Override
	public void surfaceCreated(SurfaceHolder holder) {
    }

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format,int width, int height) {
		
	}
	
	

	@Override 
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}
	
	@Override
	public void onError(VolleyError error) {
	}

	public boolean validateEmail(String email) {
		Pattern ps = Pattern.compile("^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*(\\.[A-Za-z]{2,})$");
		return ps.matcher(email).matches();

	}
	
	/**
	 * Hides the keyboard using the decor view's window token, so it works whichever field has
	 * focus.
	 */
	public void keyboardhide() {
        InputMethodManager inputManager = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        Objects.requireNonNull(inputManager).hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
	}
	
    /**
     * Shows an alert that cannot be cancelled; OK also hides the keyboard. Any exception from
     * show() is printed and otherwise ignored.
     */
    public void InvalidshowAlert(String sMsg, String header, final Context Con) {
    	AlertDialog.Builder alert = new AlertDialog.Builder(Con,AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
    	alert.setTitle(header);
    	alert.setMessage(sMsg).setCancelable(false).setPositiveButton("Ok", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				keyboardhide();
			}
		});
        try {
            alert.show();
        } catch(Exception e) {
            e.printStackTrace();
        }
    }
	
	/**
	 * First passes the result to the social SDK named by bottomtabselected. Then, for request code
	 * 3 with data, applies the chosen country. Because bottomtabselected starts at 0, the country
	 * picker's result is also given to mFbHelper.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (bottomtabselected == 0) {
			mFbHelper.onActivityResult(requestCode,resultCode,data);
		} else if (bottomtabselected == 1){
			twitterclient.onActivityResult(requestCode, resultCode, data);
		} else if (bottomtabselected == 2) {
			bottomtabselected = 4;
			}
		
		
		
		if (data != null) {
			if(requestCode == 3)
			{
	        	String Country = data.getStringExtra("Countryname");
	        	String Countryisdcode = data.getStringExtra("Countryisdcode");
				String countryIdValue = data.getStringExtra("Countryid");
	            // When a country name comes back, the code gets a plus sign in front. Without a
	            // name, the literal placeholder Code is shown as it is and any other value gets a
	            // plus sign.
	            if (Country != null) {
	            	country = Country;
					if (Countryisdcode != null) {
						tv_countrycode.setText("+" + Countryisdcode);
					}
	            }else
	            {
	            	if (Countryisdcode.equalsIgnoreCase("Code")) {
	            		tv_countrycode.setText(Countryisdcode);
	            	}else
	            	{
	            		tv_countrycode.setText("+" +Countryisdcode);
	            	}
	            }

				if (countryIdValue!=null)
				{
					// Looks up the saved country row. When countryIdValue is null, countryMetadata
					// keeps the row from an earlier pick.
					countryMetadata = CountryMetadata.getCountryInfo(countryIdValue);
				}
				if (countryMetadata!=null)
				{
					String iso2Code = countryMetadata.countryISOCode;
					// Flag drawables are named by the lowercased ISO code with whitespace removed.
					// For example, GB gives gb, and a country name stored in place of a missing
					// code, such as A & B, was saved as A  B and gives ab.
					if (iso2Code !=null && !iso2Code.isEmpty())
					{
						String compactCountryName = iso2Code.replaceAll("\\s", "");
						String countryNamelowerCase = compactCountryName.toLowerCase();
						int resIdFlag = getResources().getIdentifier(countryNamelowerCase, "drawable", getPackageName());
						iv_countryflag.setImageResource(resIdFlag);
					}else
					{
						// Regions without an ISO code use a named flag drawable
						String countryId = countryMetadata.countryId;
						// An empty ISO code falls back to a fixed table from country id to
						// drawable name. An id not in the table leaves the name empty.
						String iso2CodeUpper = "";
						if (countryId.equalsIgnoreCase("38")){
							iso2CodeUpper = "canaryislands";
						}else if (countryId.equalsIgnoreCase("43")){
							iso2CodeUpper = "channelislands";
						}else if (countryId.equalsIgnoreCase("93")){
							iso2CodeUpper = "hawaii";
						}else if (countryId.equalsIgnoreCase("123")){
							iso2CodeUpper = "macau";
						}else if (countryId.equalsIgnoreCase("137")){
							iso2CodeUpper = "midwayislands";
						}else if (countryId.equalsIgnoreCase("149")){
							iso2CodeUpper = "netherlandantilles";
						}else if (countryId.equalsIgnoreCase("151")){
							iso2CodeUpper = "nevis";
						}else if (countryId.equalsIgnoreCase("180")){
							iso2CodeUpper = "sainteustatius";
						}else if (countryId.equalsIgnoreCase("187")){
							iso2CodeUpper = "saipan";
						}else if (countryId.equalsIgnoreCase("211")){
							iso2CodeUpper = "tahiti";
						}else if (countryId.equalsIgnoreCase("239")){
							iso2CodeUpper = "wakeisland";
						}else if (countryId.equalsIgnoreCase("240")){
							iso2CodeUpper = "wallisfutanaiseland";
						}else if (countryId.equalsIgnoreCase("242")){
							iso2CodeUpper = "zaire";
						}
						String compactCountryName = iso2CodeUpper.replaceAll("\\s", "");
						int resIdFlag = getResources().getIdentifier(compactCountryName, "drawable", getPackageName());
						iv_countryflag.setImageResource(resIdFlag);
					}
				}
			}
		}
	}
	
	/**
	 * True whenever the Facebook SDK holds a current access token.
	 */
	public boolean isLoggedIn() {
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        return accessToken != null;
    }

	@Override
	public void onClick(View v) {
		
	}
	
	/**
	 * finish() is called before the default back handling, which would also finish this activity.
	 */
	@Override
	public void onBackPressed() {
		finish();
		super.onBackPressed();
	}

	@Override
	public void onFBSignOut() {
	}

	@Override
	public void onFbSignInFail() {}

	@Override
	public void onFbSignInSuccess() {}

	//facebook
	@Override
	public void onFbProfileReceived(FacebookUser fbUser, CallbackManager mCallBackManager) {
		// Saves the Facebook id, names and email before calling facebookSignUpService, whose
		// request reads FACEBOOK_USER_ID when it is built. The email is also kept in
		// userSocialEmailId for the user_email parameter.
		facebookFirstName = fbUser.first_name;
		facebookLastName = fbUser.last_name;
		facebookid = fbUser.facebookID;
		userSocialEmailId = fbUser.email;
		String fullName = "";
		fullName = facebookFirstName + " " + facebookLastName;

		sharedprefStorage.savePreferences(Constant.FACEBOOK_USER_ID, facebookid);
		sharedprefStorage.savePreferences(Constant.FACEBOOK_USER_NAME, fullName);
		sharedprefStorage.savePreferences(Constant.FacebookUserFirstName,facebookFirstName);
		sharedprefStorage.savePreferences(Constant.FacebookUserLastName,facebookLastName);
		sharedprefStorage.savePreferences(Constant.USER_EMAIL,userSocialEmailId);
		facebookSignUpService();
	}
	
	@Override
	public void onFbPublishRequestGranted(CallbackManager mCallBackManager) {
		
	}
	
	/**
	 * Turns a location into a place only when both coordinates are non-zero and the geocoder
	 * returns more than four of the five addresses requested. The sublocality and country name
	 * come from the first address, and the country code from the fourth.
	 */
	private void getLocation(Location location) {
        if (location != null) {
            Double latitude = location.getLatitude();
            Double longitude = location.getLongitude();
            if (latitude != 0 && longitude != 0) {
                try {
                    Geocoder geocoder = new Geocoder(this, Locale.getDefault());
                    List<Address> listAddresses = geocoder.getFromLocation(latitude, longitude, 5);
                    if (null != listAddresses && listAddresses.size() > 4) {

                        subAddress = listAddresses.get(0).getSubLocality();

                        country = listAddresses.get(0).getCountryName();
	                    if (null!=listAddresses.get(3)){
		                    CountryCode = listAddresses.get(3).getCountryCode();

		                    CountryMetadata countryInfo = null;
		                    if (CountryCode!=null) {
			                    countryInfo = CountryMetadata.getCountryInfoFromISOCode(CountryCode);
		                    }
		                    if (CountryCode != null) {
			                    if (iv_countryflag != null) {
				                    String compactCountryName = CountryCode.replaceAll("\\s", "");
				                    CountryCode = compactCountryName.toLowerCase();
				                    // The code is lowercased to match the flag drawable names, for
				                    // example GB becomes gb. The dialing code is filled in only
				                    // when a saved country matches the ISO code.
				                    int resIdFlag = getResources().getIdentifier(CountryCode, "drawable", getPackageName());
				                    iv_countryflag.setImageResource(resIdFlag);
			                    }
		                    }
		                    if (countryInfo!=null && countryInfo.dialingCode!=null)
		                    {
			                    tv_countrycode.setText("+"+countryInfo.dialingCode);
		                    }
	                    }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

	/**
	 * Only the AddUserEmail reply is handled, and a status of 1 is only logged.
	 */
	@Override
	public void getApiResponse(String response, VolleyServiceType type) {
		switch (type) {
			case AddUserEmail:
				try {
					JSONObject roottfacebookobject = new JSONObject(response.trim());
					String responseStatus = roottfacebookobject.getString("status");
					if (responseStatus.equalsIgnoreCase("1")){
						Log.d("ProLogin Screen ","Nothing to do");
					}

				}catch (JSONException e){
				}
		}
	}

	//Twitter response
	@Override
	public void onTwitterError() {

	}

	@Override
	public void onTwitterProfileReceived(TwitterUser mObjProfile, TwitterSession session) {
		// Stores the Twitter id and name, or blanks both when either is missing, then calls
		// twittersignupservice, which reads TWITTER_USER_ID when its request is built.
		// String.valueOf never returns null, so in practice only the name decides the branch.
		String mUserName = mObjProfile.name;
		String mUserID = String.valueOf(mObjProfile.id);
		if (mUserName != null && mUserID != null )
		{
			sharedprefStorage.savePreferences(Constant.TWITTER_USER_ID, mUserID);
			sharedprefStorage.savePreferences(Constant.TWITTER_USER_NAME, mUserName);
		}else
		{
			sharedprefStorage.savePreferences(Constant.TWITTER_USER_ID, "");
			sharedprefStorage.savePreferences(Constant.TWITTER_USER_NAME, "");
		}
		twittersignupservice();
	}

	@Override
	public void onTwitterSignIn(String token, String userName) {

	}

	/**
	 * Reads the logged-in profile with the id and token from preferences and sends the user on. A
	 * critical, newer versionUpdate shows the update popup. Otherwise registration_flow true
	 * offers to resume registration, while false completes login: refresh the push token, set the
	 * tutorial mode, then open GDPR or home. A reply without data, profile or
	 * registration_flow_data takes no action.
	 */
	public void Loginregistartionflowservice() {
		ProgressDialog progress = new ProgressDialog(LoginScreen.this);
		StringRequest postRequest = new StringRequest(Request.Method.POST,
				NewWebServicePost.BaseURL, new Response.Listener<String>() {
			@Override
			public void onResponse(String response) {
				Log.d(GlobalApplication.TAG, response.trim());
				try {

					// Parse the JSON response
					JSONObject object = new JSONObject(response.trim());
					String status = object.getString("status");
					Log.i("tag",response.trim());
					if (status.equalsIgnoreCase("1"))
					{
						JSONObject versionObject = object.optJSONObject("versionUpdate");
						String currentApplicationVersion = ProGlobalMethod.currentApplicationVersionName(LoginScreen.this);
						String serverApplicationVersion = "";
						if (versionObject != null) {
							appVersionType = versionObject.optString("type");
							serverApplicationVersion = versionObject.optString("version");

							appNewUpdateContent = versionObject.optString("whats_new");
						}

						if (appVersionType != null && appVersionType.equalsIgnoreCase("critical")
								&& ProGlobalMethod.compareVersionNames(serverApplicationVersion, currentApplicationVersion) > 0) {
							globalvariables.criticalVersionUpdatePopup(LoginScreen.this, appNewUpdateContent, appVersionType);
						} else {
							JSONObject dataObject = object.optJSONObject("data");
							if (dataObject!=null)
							{
								JSONObject profileObject = dataObject.optJSONObject("profile");
								if (profileObject!=null)
								{
									String userAvatar = profileObject.optString("avatar");
									userEmail = profileObject.optString("user_email");
									String userFName = profileObject.optString("user_fname");
									String userLName = profileObject.optString("user_lname");
									String userDob = profileObject.optString("user_dob");
									String userGender = profileObject.optString("user_gender");
									userMobileNumber = profileObject.optString("user_mobile");
									String userCountryCode = profileObject.optString("user_mobile_isd");
									String userFacebookId = profileObject.optString("user_fbid");
									String userTwitterId = profileObject.optString("user_twid");
									String userNickName = profileObject.optString("user_nicename");

									sharedprefStorage.savePreferences(Constant.LOGIN_USER_AVATAR,userAvatar);
									sharedprefStorage.savePreferences(Constant.USER_EMAIL,userEmail);
									sharedprefStorage.savePreferences(Constant.USER_MOBILE,userMobileNumber);
									sharedprefStorage.savePreferences(Constant.USER_LOGINCOUNTRYCODE,userCountryCode);
									sharedprefStorage.savePreferences(Constant.FACEBOOK_USER_ID,userFacebookId);
									sharedprefStorage.savePreferences(Constant.TWITTER_USER_ID,userTwitterId);
									sharedprefStorage.savePreferences(Constant.DEFAULTUSER_NICKNAME,userNickName);

									String userType = "";
									// userType stays empty when the profile has no userType
									// object.
									if (profileObject.optJSONObject("userType") != null) {
										JSONObject userTypeObject = profileObject.optJSONObject("userType");
										userType = userTypeObject.optString("userTypeId");
									}

									JSONObject registrationflowobject = dataObject.optJSONObject("registration_flow_data");

									if (registrationflowobject!=null)
									{
										registartionSteps = registrationflowobject.optString("registration_steps");
										boolean registrationflow = registrationflowobject.optBoolean("registration_flow");
										if (registrationflow) {
											// Email takes priority when both are present. With
											// neither, loginFromEmailOrMobile keeps its previous
											// value.
											if (userEmail.length() > 0) {
												loginFromEmailOrMobile = "EMAIL";
											} else {
												if (userMobileNumber.length() > 0) {
													loginFromEmailOrMobile = "MOBILE";
												}
											}
											// LOGINTHROUGHNATIVE is set so that the next start of
											// this screen re-reads the profile and offers the
											// resume prompt again.
											sharedprefStorage.savePreferences(Constant.LOGINTHROUGHNATIVE, "NATIVE");
											try {
												RegistrationFlowPopUp(userType, userFName, userLName, userDob, userGender,loginFromEmailOrMobile,"NATIVE");
											}catch (Exception e)
											{
												e.printStackTrace();
											}
										} else {
											// Loginservice sets forcePasswordvalue. When this runs
											// from onCreate without a new login, it is still null
											// and nothing further happens here.
											if (forcePasswordvalue != null) {
												if (!forcePasswordvalue) {
													et_username.setText(globalvariables.UserEmail);
													et_password.setText(globalvariables.UserPassword);
													// Unlike onCreate, an unchanged token is registered
													// again here as well; only a changed token is
													// deleted on the server first.
													String devicetoken = sharedprefStorage.loadPreferences(Constant.DEVICE_TOKEN);
													String refreshedToken = FirebaseInstanceId.getInstance().getToken();
													if (refreshedToken != null) {
														if (!refreshedToken.equalsIgnoreCase(devicetoken)) {
															if (devicetoken != null) {
																Pushnotificationdeleteservice(ProGlobalMethod.getUserID(),
																		ProGlobalMethod.getUserAccessToken(), devicetoken);
															}

															sharedprefStorage.savePreferences(Constant.DEVICE_TOKEN, FirebaseInstanceId.getInstance().getToken());
															Pushnotificationregisteredservice();
														} else {
															sharedprefStorage.savePreferences(Constant.DEVICE_TOKEN, FirebaseInstanceId.getInstance().getToken());
															Pushnotificationregisteredservice();
														}
													}
													// When FROM_SETTINGSCREEN holds fromsetting, the
													// second-time tutorial mode is chosen; otherwise the
													// first-login mode is chosen.
													String firstTimeFromSetting = sharedprefStorage.loadPreferences(Constant.FROM_SETTINGSCREEN);
													if (firstTimeFromSetting.equalsIgnoreCase("fromsetting")) {
														sharedprefStorage.savePreferences(Constant.APP_TUTORIALS, "throughloginsecondtimeprocess");
													} else {
														sharedprefStorage.savePreferences(Constant.APP_TUTORIALS, "throughloginprocess");
													}
													// Check for the GDPR Version update
													String userTermsGDPRValue = ProGlobalMethod.getUserTermsGDPRValue();
													// ProGlobalMethod's terms value 2 sends the user to
													// GDPRActivity before home; any other value goes
													// straight to home.
													if (userTermsGDPRValue.equalsIgnoreCase("2")) {
														Intent intent = new Intent();
														intent.setClass(LoginScreen.this, GDPRActivity.class);
														intent.putExtra("FROMLOGIN", "login");
														startActivity(intent);
														finish();
													} else {
														openHomeSreen();
													}
													// Written after the navigation calls. startActivity
													// and finish do not stop this method, so the flag is
													// still saved.
													sharedprefStorage.savePreferences(Constant.ISALREADY_LOGIN, "true");
												} else if (forcePasswordvalue) {
													// Navigate to create new password screen
													Intent intent = new Intent();
													// A required password change replaces this screen
													// with ForcePasswordScreen, and no push token work
													// is done.
													intent.setClass(LoginScreen.this, ForcePasswordScreen.class);
													startActivity(intent);
													finish();
												} else {
													et_username.setText("");
													et_password.setText("");
												}
											}
										}
									}
								}
							}
						}
					}

				}catch (JSONException e)
				{

				}
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				VolleyLog.d(GlobalApplication.TAG, "Error: " + error.getMessage());

				NetworkResponse response = error.networkResponse;
				if (response != null && response.data != null) {
					int status = response.statusCode;
				}
			}

		}) {

			// Both values are read when the request is built, so callers must save DEFAULTUSER_ID
			// and ACCESS_TOKEN before calling this method.
			String defaultuserid = sharedprefStorage.loadPreferences(Constant.DEFAULTUSER_ID);
			String accessToken = sharedprefStorage.loadPreferences(Constant.ACCESS_TOKEN);

			/**
			 * here passing the parameters to request.
			 *
			 * */
			@Override
			protected Map<String, String> getParams() {
				Map<String, String> params = new HashMap<String, String>();
				params.put("request", "profile_read");
				params.put("request_type", "box_view");
				params.put("user_id", defaultuserid);
				params.put("access_token", accessToken);
				return params;
			}

			/**
			 * Passing some request headers
			 * */
			@Override
			public Map<String, String> getHeaders() throws AuthFailureError {
				HashMap<String, String> headers = new HashMap<String, String>();
				headers.put("Content-Type", "application/x-www-form-urlencoded");
				headers.put("GC-User-Agent", applicationVersionName);
				return headers;
			}

		};

		GlobalApplication.getInstance().addToRequestQueue(postRequest,
				"json_req");
	}

	/**
	 * Asks whether to resume an unfinished registration. Cancel dismisses the dialog, deletes the
	 * stored push token on the server and removes the local logged-in records. Resume refreshes
	 * the push token and opens the screen for the step in registartionSteps. Back dismisses the
	 * dialog; touches outside it do not.
	 */
	private void RegistrationFlowPopUp(final String userTypeValue,final String userFirstName,final String userLastName,final String userDOB,final String userGender,final String emailOrMobile,final String nativeOrSocial) {
		registrationflowdialog = new Dialog(LoginScreen.this, R.style.PopUpDialog);
		registrationflowdialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		registrationflowdialog.setContentView(R.layout.registrationflow_popup);
		Window window = registrationflowdialog.getWindow();
		Objects.requireNonNull(window);
		// Removes the dimming behind the dialog and makes its window transparent, so only the
		// layout's own shapes show.
		window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		registrationflowdialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		registrationflowdialog.setCancelable(true);
		registrationflowdialog.setCanceledOnTouchOutside(false);
		TextView tv_congrats = (TextView) registrationflowdialog.findViewById(R.id.tv_congrats);
		TextView tv_fewminutes = (TextView) registrationflowdialog.findViewById(R.id.tv_fewminutes);
		TextView tv_cancel = (TextView) registrationflowdialog.findViewById(R.id.tv_cancel);
		TextView tv_delete = (TextView) registrationflowdialog.findViewById(R.id.tv_delete);
		LinearLayout li_cancel = (LinearLayout) registrationflowdialog.findViewById(R.id.li_cancel);
		LinearLayout li_delete = (LinearLayout) registrationflowdialog.findViewById(R.id.li_delete);
		tv_congrats.setText("Pitchline");
		tv_fewminutes.setText("Do you want to resume your Registration?");
		tv_delete.setText("Resume");
		tv_congrats.setTypeface(custom_font1);
		tv_fewminutes.setTypeface(custom_font);
		tv_delete.setTypeface(custom_font1);
		tv_cancel.setTypeface(custom_font1);
		li_cancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				registrationflowdialog.dismiss();
				// Cancel leaves the user on this screen, unregisters the device from push for the
				// current user and clears the saved user record.
				String devicetoken = sharedprefStorage.loadPreferences(Constant.DEVICE_TOKEN);
				Pushnotificationdeleteservice(ProGlobalMethod.getUserID(),
						ProGlobalMethod.getUserAccessToken(),devicetoken);

				LoggedUserDetailsMetaData.deleteLoggedInUserRecords();
			}
		});
		li_delete.setOnClickListener(v -> {
			String devicetoken = sharedprefStorage.loadPreferences(Constant.DEVICE_TOKEN);

			// Same token refresh as the login flow: a changed token is deleted on the server
			// first, and in every case the current token is saved before it is registered.
			String refreshedToken = FirebaseInstanceId.getInstance().getToken();
			if (refreshedToken!=null)
			{
				if (!refreshedToken.equalsIgnoreCase(devicetoken))
				{
					if (devicetoken!=null)
					{
						Pushnotificationdeleteservice(ProGlobalMethod.getUserID(),
								ProGlobalMethod.getUserAccessToken(),devicetoken);
					}
					sharedprefStorage.savePreferences(Constant.DEVICE_TOKEN, FirebaseInstanceId.getInstance().getToken());
					Pushnotificationregisteredservice();
				}else
				{
					sharedprefStorage.savePreferences(Constant.DEVICE_TOKEN, FirebaseInstanceId.getInstance().getToken());
					Pushnotificationregisteredservice();
				}
			}else
			{
				sharedprefStorage.savePreferences(Constant.DEVICE_TOKEN, FirebaseInstanceId.getInstance().getToken());
				Pushnotificationregisteredservice();
			}

			if (registartionSteps!=null && userEmail!=null && userMobileNumber!=null && userTypeValue!=null) {
				// A social account at step 3 with no email, no mobile, user_social_email 0 and a
				// user type other than 2 is first sent to enter a mobile number. Otherwise steps 1
				// to 8 each open one registration screen, and any other value opens nothing. The
				// dialog stays open in every case.
				if (registartionSteps.equalsIgnoreCase("3") && userEmail.equalsIgnoreCase("") && userMobileNumber.equalsIgnoreCase("") && userVirtualSocialEmailId.equalsIgnoreCase("0") && !userTypeValue.equals("2")) {
					Intent intent = new Intent();
					intent.setClass(LoginScreen.this, SettingCountryMobileCodeScreen1.class);
					intent.putExtra("throughSignUpOrSetting", "SocialSignUp");
					sharedprefStorage.savePreferences("throughsignupsetting", "SocialSignUp");
					startActivity(intent);
				} else if (registartionSteps.equalsIgnoreCase("1")) {
					// Step 1 reopens Signup filled with the profile's names, birth date and
					// gender, and stores the source and the email-or-mobile mode for it.
					sharedprefStorage.savePreferences(Constant.WHICHSOURCEFROMSIGNUP, nativeOrSocial);
					sharedprefStorage.savePreferences(Constant.NATIVEOROTHERFROMSIGNUP, emailOrMobile);
					Intent intent = new Intent();
					intent.setClass(LoginScreen.this, Signup.class);
					intent.putExtra("FromRegistrationFlow", true);
					intent.putExtra("userFirstName", userFirstName);
					intent.putExtra("userLastName", userLastName);
					intent.putExtra("userDOB", userDOB);
					intent.putExtra("userGender", userGender);
					startActivity(intent);
				} else if (registartionSteps.equalsIgnoreCase("2")) {
					Intent intent = new Intent();
					intent.setClass(LoginScreen.this, SignupAboutChildScreen.class);
					startActivity(intent);
				} else if (registartionSteps.equalsIgnoreCase("3")) {
					Intent intent = new Intent();
					intent.setClass(LoginScreen.this, SignupEthnicBackgroundScreen.class);
					startActivity(intent);
				} else if (registartionSteps.equalsIgnoreCase("4")) {
					Intent intent = new Intent();
					intent.setClass(LoginScreen.this, SignupPhysicalAttributes.class);
					startActivity(intent);
				} else if (registartionSteps.equalsIgnoreCase("5")) {
					Intent intent = new Intent();
					intent.setClass(LoginScreen.this, SignupTeamScreen.class);
					startActivity(intent);
				} else if (registartionSteps.equalsIgnoreCase("6")) {
					Intent intent = new Intent();
					intent.setClass(LoginScreen.this, SignupAgentScreen.class);
					startActivity(intent);
				} else if (registartionSteps.equalsIgnoreCase("7")) {
					Intent intent = new Intent();
					intent.setClass(LoginScreen.this, SignupPlayerPositionScreen.class);
					startActivity(intent);
				} else if (registartionSteps.equalsIgnoreCase("8")) {
					Intent intent = new Intent();
					intent.setClass(LoginScreen.this, SignupCountryRepresentScreen.class);
					startActivity(intent);
				}
			}
		});
		registrationflowdialog.show();
	}
	
	/**
	 * Profile read after a Facebook lookup has found the account. It saves the profile into the
	 * logged-in record under the id and token passed in, then either offers to resume registration
	 * or completes login. Unlike the other flows, it does not check versionUpdate and sends no
	 * GC-User-Agent header.
	 */
	public void facebookSignUpRegistrationFlowService(final String facebookUserId, final String facebookAccesssToken) {
		StringRequest postRequest = new StringRequest(Request.Method.POST,
				NewWebServicePost.BaseURL, new Response.Listener<String>() {
			@Override
			public void onResponse(String response) {
				Log.d(GlobalApplication.TAG, response.trim());
				try {
					// Parse the JSON response
					JSONObject object = new JSONObject(response.trim());
					String status = object.getString("status");
					Log.i("tag",response.trim());
					if (status.equalsIgnoreCase("1"))
					{
						JSONObject dataObject = object.optJSONObject("data");
						JSONObject profileObject = dataObject.optJSONObject("profile");
						JSONObject registrationflowobject = dataObject.optJSONObject("registration_flow_data");

						registartionSteps = registrationflowobject.optString("registration_steps");
						String userFName = profileObject.optString("user_fname");
						String userLName = profileObject.optString("user_lname");
						String userDOB = profileObject.optString("user_dob");
						String userGender = profileObject.optString("user_gender");
						String userTermsFlag = profileObject.optString("user_terms_flag");
						String userMarketingFlag = profileObject.optString("user_marketing_flag");
						String userNickName = profileObject.optString("user_nicename");
						String userAvatar = profileObject.optString("avatar");
						JSONObject userTypeObject = profileObject.optJSONObject("userType");
						String userType = userTypeObject.optString("userTypeId");

						userEmail = profileObject.optString("user_email");
						userMobileNumber = profileObject.optString("user_mobile");
						// user_social_email feeds the step-3 check in RegistrationFlowPopUp.
						userVirtualSocialEmailId = profileObject.optString("user_social_email");

						sharedprefStorage.savePreferences(Constant.USER_NAME,userFName + " " +userLName);
						ProGlobalMethod.saveLoggedInUserDetails(facebookUserId,facebookAccesssToken,userNickName,
								userFName + " " +userLName,
								userType,"",userTermsFlag,userMarketingFlag,"","","",userAvatar,0);

						// registration_flow true shows the resume prompt with the mode EMAIL and
						// the source FACEBOOK. False refreshes the push token and completes login.
						boolean registrationflow = registrationflowobject.optBoolean("registration_flow");
						if (registrationflow)
						{
							try {
								RegistrationFlowPopUp(userType,userFName,userLName,userDOB,userGender,"EMAIL","FACEBOOK");
							}catch (Exception e)
							{
								e.printStackTrace();
							}
						}else {
							String devicetoken = sharedprefStorage.loadPreferences(Constant.DEVICE_TOKEN);
							String refreshedToken = FirebaseInstanceId.getInstance().getToken();
							if (refreshedToken != null) {
								if (!refreshedToken.equalsIgnoreCase(devicetoken)) {
									if (devicetoken != null) {
										Pushnotificationdeleteservice(ProGlobalMethod.getUserID(),
												ProGlobalMethod.getUserAccessToken(), devicetoken);
									}
									sharedprefStorage.savePreferences(Constant.DEVICE_TOKEN, FirebaseInstanceId.getInstance().getToken());
									Pushnotificationregisteredservice();
								} else {
									sharedprefStorage.savePreferences(Constant.DEVICE_TOKEN, FirebaseInstanceId.getInstance().getToken());
									Pushnotificationregisteredservice();
								}
							} else {
								sharedprefStorage.savePreferences(Constant.DEVICE_TOKEN, FirebaseInstanceId.getInstance().getToken());
								Pushnotificationregisteredservice();
							}
							String firstTimeFromSetting = sharedprefStorage.loadPreferences(Constant.FROM_SETTINGSCREEN);
							if (firstTimeFromSetting.equalsIgnoreCase("fromsetting")) {
								sharedprefStorage.savePreferences(Constant.APP_TUTORIALS, "throughloginsecondtimeprocess");
							} else {
								sharedprefStorage.savePreferences(Constant.APP_TUTORIALS, "throughloginprocess");
							}
							if (userTermsFlag!=null)
							{
								// Check for the GDPR Version update
								if (userTermsFlag.equalsIgnoreCase("2"))
								{
									Intent intent = new Intent();
									intent.setClass(LoginScreen.this, GDPRActivity.class);
									intent.putExtra("FROMLOGIN", "login");
									startActivity(intent);
									finish();
								}else
								{
									// For example, an empty user_email and user_mobile with user
									// type 1 go to SettingCountryMobileCodeScreen1, while an
									// account with any email or mobile, or of type 2, goes home.
									if (TextUtils.isEmpty(userEmail) && TextUtils.isEmpty(userMobileNumber) && !userType.equals("2"))
									{
										Intent nextScreen = new Intent();
										nextScreen.setClass(LoginScreen.this, SettingCountryMobileCodeScreen1.class);
										nextScreen.putExtra("throughSignUpOrSetting", "SocialSignUp");
										nextScreen.putExtra("throughWhichScreen", "Login");
										nextScreen.putExtra("isLoggedIn", true);
										sharedprefStorage.savePreferences("throughsignupsetting", "SocialSignUp");
										startActivity(nextScreen);
										finish();
									}else
									{
										openHomeSreen();
									}
								}
							}

							// ISALREADY_LOGIN is saved after navigation has started; onCreate
							// reads it later to allow an automatic login.
							sharedprefStorage.savePreferences(Constant.ISALREADY_LOGIN,"true");
						}


					}
					else
					{
						String alertMessage = object.getString("message");
						if (object.has("contactSupport")) {
							int isContactSupport = object.optInt("contactSupport");
							if (isContactSupport == 1){
								contactSupportDialog(alertMessage);
							}else {
								GlobalApplication.showAlert(alertMessage,globalvariables.ALERT,LoginScreen.this);
							}
						}else {
							GlobalApplication.showAlert(alertMessage,globalvariables.ALERT,LoginScreen.this);
						}
					}

				}catch (JSONException e)
				{
					System.out.println("Catch Exception??????nothing");
				}
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				VolleyLog.d(GlobalApplication.TAG, "Error: " + error.getMessage());
			}

		}) {

			String defaultuserid = sharedprefStorage.loadPreferences(Constant.DEFAULTUSER_ID);
			String accessToken = sharedprefStorage.loadPreferences(Constant.ACCESS_TOKEN);

			/**
			 * here passing the parameters to request.
			 *
			 * */
			@Override
			protected Map<String, String> getParams() {
				Map<String, String> params = new HashMap<String, String>();
				params.put("request", "profile_read");
				params.put("request_type", "box_view");
				params.put("user_id", defaultuserid);
				params.put("access_token", accessToken);
				return params;
			}

			/**
			 * Passing some request headers
			 * */
			@Override
			public Map<String, String> getHeaders() throws AuthFailureError {
				HashMap<String, String> headers = new HashMap<String, String>();
				headers.put("Content-Type", "application/x-www-form-urlencoded");
				return headers;
			}

		};

		GlobalApplication.getInstance().addToRequestQueue(postRequest, "json_req");
	}

	/**
	 * Posts userSocialEmailId as a verified social email for the given user. On status 1 it runs
	 * facebookSignUpRegistrationFlowService with the same id and token; a failing status is only
	 * logged.
	 */
	public void addSocialEmailIdService(final String facebookUserId, final String facebookAccesssToken) {
		StringRequest postRequest = new StringRequest(Request.Method.POST,
				NewWebServicePost.BaseURL, new Response.Listener<String>() {
			@Override
			public void onResponse(String response) {
				Log.d(GlobalApplication.TAG, response.trim());
				try {
					// Parse the JSON response
					JSONObject object = new JSONObject(response.trim());
					String status = object.getString("status");
					if (status.equalsIgnoreCase("1")) {
						Log.d("Login Screen","Successfully sent to server");
						facebookSignUpRegistrationFlowService(facebookUserId, facebookAccesssToken);
					}else {
						String msg = object.getString("message");
						Log.d("Login Screen",msg);
					}

				}catch (JSONException e)
				{
					System.out.println("Catch Exception??????nothing");
				}
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				VolleyLog.d(GlobalApplication.TAG, "Error: " + error.getMessage());
			}

		}) {

			/**
			 * here passing the parameters to request.
			 *
			 * */
			@Override
			protected Map<String, String> getParams() {
				Map<String, String> params = new HashMap<String, String>();
				params.put("request", "settings");
				params.put("action", "addSocialEmail");
				params.put("userEmail", userSocialEmailId);
				// String.valueOf(true) sends the text true.
				params.put("isUserEmailVerified",String.valueOf(true));
				params.put("user_id", facebookUserId);
				params.put("access_token", facebookAccesssToken);
				return params;
			}

			/**
			 * Passing some request headers
			 * */
			@Override
			public Map<String, String> getHeaders() throws AuthFailureError {
				HashMap<String, String> headers = new HashMap<String, String>();
				headers.put("Content-Type", "application/x-www-form-urlencoded");
				return headers;
			}

		};

		GlobalApplication.getInstance().addToRequestQueue(postRequest, "json_req");
	}

	/**
	 * Alert that can be cancelled. Its positive button opens ContactSupportScreen, and either
	 * button closes the dialog.
	 */
	private void contactSupportDialog(String alertMessage) {
		AlertDialog.Builder builder = new AlertDialog.Builder(LoginScreen.this);
		builder.setTitle("Alert?");
		builder.setMessage(alertMessage)
				.setCancelable(true)
				.setPositiveButton("Contact Support", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						Intent nextScreen = new Intent();
						nextScreen.setClass(LoginScreen.this, ContactSupportScreen.class);
						startActivity(nextScreen);
					}
				})
				.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						dialog.cancel();
					}
				});
		AlertDialog alert = builder.create();
		alert.show();
	}

	/**
	 * The Twitter version of the Facebook profile read, with the versionUpdate check and the
	 * user-agent header added. The parameters are named for Facebook but carry the user id and
	 * token that twittersignupservice passes in. A reply without data takes no action.
	 */
	public void Twittersignupregistartionflowservice(final String facebookUserId, final String facebookAccesssToken) {
		ProgressDialog progress = new ProgressDialog(LoginScreen.this);
		StringRequest postRequest = new StringRequest(Request.Method.POST,
				NewWebServicePost.BaseURL, new Response.Listener<String>() {
			@Override
			public void onResponse(String response) {
				Log.d(GlobalApplication.TAG, response.trim());
				try {

					// Parse the JSON response
					JSONObject object = new JSONObject(response.trim());
					String status = object.getString("status");
					Log.i("tag",response.trim());
					if (status.equalsIgnoreCase("1"))
					{
						JSONObject versionObject = object.optJSONObject("versionUpdate");
						String currentApplicationVersion = ProGlobalMethod.currentApplicationVersionName(LoginScreen.this);
						String serverApplicationVersion = "";
						if (versionObject != null) {
							appVersionType = versionObject.optString("type");
							serverApplicationVersion = versionObject.optString("version");

							appNewUpdateContent = versionObject.optString("whats_new");
						}

						if (appVersionType != null && appVersionType.equalsIgnoreCase("critical")
								&& ProGlobalMethod.compareVersionNames(serverApplicationVersion, currentApplicationVersion) > 0) {
							globalvariables.criticalVersionUpdatePopup(LoginScreen.this, appNewUpdateContent, appVersionType);
						} else {
							JSONObject dataObject = object.optJSONObject("data");
							if (dataObject!=null)
							{
								JSONObject profileObject = dataObject.optJSONObject("profile");

								JSONObject registrationflowobject = dataObject.optJSONObject("registration_flow_data");
								// The registration flow data and the profile are read before any
								// branch, and the profile is saved to the logged-in record whether
								// or not registration resumes.
								registartionSteps = registrationflowobject.optString("registration_steps");
								boolean registrationflow = registrationflowobject.optBoolean("registration_flow");
								String userFName = profileObject.optString("user_fname");
								String userLName = profileObject.optString("user_lname");
								String userDOB = profileObject.optString("user_dob");
								String userGender = profileObject.optString("user_gender");
								String userNickName = profileObject.optString("user_nicename");
								String userAvatar = profileObject.optString("avatar");
								String userTermsFlag = profileObject.optString("user_terms_flag");
								String userMarketingFlag = profileObject.optString("user_marketing_flag");
								JSONObject userTypeObject = profileObject.optJSONObject("userType");
								String userType = userTypeObject.optString("userTypeId");

								userEmail = profileObject.optString("user_email");
								userMobileNumber = profileObject.optString("user_mobile");
								userVirtualSocialEmailId = profileObject.optString("user_social_email");

								sharedprefStorage.savePreferences(Constant.USER_NAME, userFName + " " + userLName);
								ProGlobalMethod.saveLoggedInUserDetails(facebookUserId, facebookAccesssToken, userNickName,
										userFName + " " + userLName,
										userType, "", userTermsFlag, userMarketingFlag, "", "", "", userAvatar, 0);

								// registration_flow true shows the resume prompt with the source
								// TWITTER. False refreshes the push token, sets the tutorial mode,
								// and picks GDPR, the mobile-number screen or home as in the
								// Facebook flow.
								if (registrationflow) {
									try {
										RegistrationFlowPopUp(userType, userFName, userLName, userDOB, userGender, "EMAIL", "TWITTER");
									} catch (Exception e) {
										e.printStackTrace();
									}
								} else {
									String devicetoken = sharedprefStorage.loadPreferences(Constant.DEVICE_TOKEN);
									String refreshedToken = FirebaseInstanceId.getInstance().getToken();
									if (refreshedToken != null) {
										if (!refreshedToken.equalsIgnoreCase(devicetoken)) {
											if (devicetoken != null) {
												Pushnotificationdeleteservice(ProGlobalMethod.getUserID(),
														ProGlobalMethod.getUserAccessToken(), devicetoken);
											}
											sharedprefStorage.savePreferences(Constant.DEVICE_TOKEN, FirebaseInstanceId.getInstance().getToken());
											Pushnotificationregisteredservice();
										} else {
											sharedprefStorage.savePreferences(Constant.DEVICE_TOKEN, FirebaseInstanceId.getInstance().getToken());
											Pushnotificationregisteredservice();

										}
									} else {
										sharedprefStorage.savePreferences(Constant.DEVICE_TOKEN, FirebaseInstanceId.getInstance().getToken());
										Pushnotificationregisteredservice();
									}
									String firstTimeFromSetting = sharedprefStorage.loadPreferences(Constant.FROM_SETTINGSCREEN);
									if (firstTimeFromSetting.equalsIgnoreCase("fromsetting")) {
										sharedprefStorage.savePreferences(Constant.APP_TUTORIALS, "throughloginsecondtimeprocess");
									} else {
										sharedprefStorage.savePreferences(Constant.APP_TUTORIALS, "throughloginprocess");
									}
									if (userTermsFlag != null) {
										// Check for the GDPR Version update
										if (userTermsFlag.equalsIgnoreCase("2")) {
											Intent intent = new Intent();
											intent.setClass(LoginScreen.this, GDPRActivity.class);
											intent.putExtra("FROMLOGIN", "login");
											startActivity(intent);
											finish();
										} else {
											if (TextUtils.isEmpty(userEmail) && TextUtils.isEmpty(userMobileNumber) && !userType.equals("2")) {
												Intent nextScreen = new Intent();
												nextScreen.setClass(LoginScreen.this, SettingCountryMobileCodeScreen1.class);
												nextScreen.putExtra("throughSignUpOrSetting", "SocialSignUp");
												nextScreen.putExtra("throughWhichScreen", "Login");
												nextScreen.putExtra("isLoggedIn", true);
												sharedprefStorage.savePreferences("throughsignupsetting", "SocialSignUp");
												startActivity(nextScreen);
												finish();
											} else {
												openHomeSreen();
											}
										}
									}

									// ISALREADY_LOGIN is saved after navigation has started, so
									// later starts of this screen can log in automatically.
									sharedprefStorage.savePreferences(Constant.ISALREADY_LOGIN, "true");
								}
							}
						}
					}else {
						String alertMessage = object.getString("message");
						if (object.has("contactSupport")) {
							int isContactSupport = object.optInt("contactSupport");
							if (isContactSupport == 1){
								contactSupportDialog(alertMessage);
							}else {
								GlobalApplication.showAlert(alertMessage,globalvariables.ALERT,LoginScreen.this);
							}
						}else {
							GlobalApplication.showAlert(alertMessage,globalvariables.ALERT,LoginScreen.this);
						}
					}

				}catch (JSONException e)
				{

				}
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				VolleyLog.d(GlobalApplication.TAG, "Error: " + error.getMessage());
			}

		}) {

			String defaultuserid = sharedprefStorage.loadPreferences(Constant.DEFAULTUSER_ID);
			String accessToken = sharedprefStorage.loadPreferences(Constant.ACCESS_TOKEN);

			/**
			 * here passing the parameters to request.
			 *
			 * */
			@Override
			protected Map<String, String> getParams() {
				Map<String, String> params = new HashMap<String, String>();
				params.put("request", "profile_read");
				params.put("request_type", "box_view");
				params.put("user_id", defaultuserid);
				params.put("access_token", accessToken);
				return params;
			}

			/**
			 * Passing some request headers
			 * */
			@Override
			public Map<String, String> getHeaders() throws AuthFailureError {
				HashMap<String, String> headers = new HashMap<String, String>();
				headers.put("Content-Type", "application/x-www-form-urlencoded");
				headers.put("GC-User-Agent", applicationVersionName);
				return headers;
			}

		};

		GlobalApplication.getInstance().addToRequestQueue(postRequest,
				"json_req");
	}

	/**
	 * Clears isUserFirstTimeFromSignUp on the stored record for the current user, if there is one,
	 * then opens HomeScreen marked as coming from login and closes this screen.
	 */
	private void openHomeSreen() {
		LoggedUserDetailsMetaData loggedUserData = LoggedUserDetailsMetaData.getAllLoggedInUserData(ProGlobalMethod.getUserID());
		if (loggedUserData != null) {
			loggedUserData.isUserFirstTimeFromSignUp = 0;
			loggedUserData.save();
		}
		Intent intent = new Intent();
		intent.setClass(LoginScreen.this, HomeScreen.class);
		intent.putExtra("FROMLOGIN", "login");
		startActivity(intent);
		finish();
	}

	/**
	 * Registers the stored device token for the stored user. All three values are read from
	 * preferences when the request is built, so DEVICE_TOKEN, DEFAULTUSER_ID and ACCESS_TOKEN must
	 * be saved before calling. The reply body is ignored, and errors only show a toast.
	 */
	public void Pushnotificationregisteredservice() {
		StringRequest postRequest = new StringRequest(Request.Method.POST,
				NewWebServicePost.BaseURL, new Response.Listener<String>() {
			@Override
			public void onResponse(String response) {
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				VolleyLog.d(GlobalApplication.TAG, "Error: " + error.getMessage());

				String message = null;
				if (error instanceof NetworkError) {
					message = "Cannot connect to Internet...Please check your connection!";
				} else if (error instanceof ServerError) {
					message = "The server could not be found. Please try again after some time!!";
				} else if (error instanceof AuthFailureError) {
					message = "Authentication Failure please relogoin !";
				} else if (error instanceof ParseError) {
					message = "Parsing error! Please try again after some time!!";
				} else if (error instanceof NoConnectionError) {
					message = "Cannot connect to Internet...Please check your connection!";
				} else if (error instanceof TimeoutError) {
					message = "Connection TimeOut! Please check your internet connection.";
				}
				globalvariables.Toast(LoginScreen.this,message, Gravity.BOTTOM);
			}
		}) {

			String defaultuserid = sharedprefStorage.loadPreferences(Constant.DEFAULTUSER_ID);
			String accessToken = sharedprefStorage.loadPreferences(Constant.ACCESS_TOKEN);
			String deviceToken = sharedprefStorage.loadPreferences(Constant.DEVICE_TOKEN);

			/**
			 * Passing some request parameters
			 */
			@Override
			protected Map<String, String> getParams() {
				Map<String, String> params = new HashMap<String, String>();
				params.put("request", "pushNotification");
				params.put("action", "create");
				params.put("user_id", defaultuserid);
				params.put("access_token", accessToken);
				// token_type carries the same fixed value as in Pushnotificationdeleteservice, so
				// create and delete refer to the same kind of token.
				params.put("token_type", "3");
				params.put("token", deviceToken);
				return params;
			}

			/**
			 * Passing some request headers
			 */
			@Override
			public Map<String, String> getHeaders() throws AuthFailureError {
				HashMap<String, String> headers = new HashMap<String, String>();
				headers.put("Content-Type", "application/x-www-form-urlencoded");
				headers.put("GC-User-Agent", Constant.APPLICATION_VERSION);
				return headers;
			}

		};

		GlobalApplication.getInstance().addToRequestQueue(postRequest, "json_req");
	}

	/**
	 * Revokes the app's permissions with a Graph DELETE on /me/permissions, then logs out of
	 * LoginManager once the call completes, whatever its result.
	 */
	public void disconnectFromFacebook() {
		if (AccessToken.getCurrentAccessToken() == null) {
			// Already logged out
			return;
		}
		new GraphRequest(AccessToken.getCurrentAccessToken(), "/me/permissions/", null, HttpMethod.DELETE,
				new GraphRequest.Callback() {
			@Override
			public void onCompleted(GraphResponse graphResponse) {
				LoginManager.getInstance().logOut();
			}
		}).executeAsync();
	}

	/**
	 * Deletes one device token on the server for the given user. Callers pass the previously
	 * stored token before saving a new one, so the server drops the old registration. The reply is
	 * ignored, and errors show a toast.
	 */
	public void Pushnotificationdeleteservice(final String loggedInUserId, final String loggedInUserAccessToken, final String deviceToken) {
		StringRequest postRequest = new StringRequest(Request.Method.POST,
				NewWebServicePost.BaseURL, response -> {
		}, error -> {
			VolleyLog.d(GlobalApplication.TAG, "Error: " + error.getMessage());

			String message = null;
			if (error instanceof NetworkError) {
				message = "Cannot connect to Internet...Please check your connection!";
			} else if (error instanceof ServerError) {
				message = "The server could not be found. Please try again after some time!!";
			} else if (error instanceof AuthFailureError) {
				message = "Authentication Failure please relogoin !";
			} else if (error instanceof ParseError) {
				message = "Parsing error! Please try again after some time!!";
			} else if (error instanceof NoConnectionError) {
				message = "Cannot connect to Internet...Please check your connection!";
			} else if (error instanceof TimeoutError) {
				message = "Connection TimeOut! Please check your internet connection.";
			}
			globalvariables.Toast(LoginScreen.this,message, Gravity.BOTTOM);
		}) {

			/**
			 * Passing some request parameters
			 */
			@Override
			protected Map<String, String> getParams() {
				Map<String, String> params = new HashMap<String, String>();
				params.put("request", "pushNotification");
				params.put("action", "delete");
				params.put("user_id", loggedInUserId);
				params.put("access_token", loggedInUserAccessToken);
				params.put("token_type", "3");
				params.put("token", deviceToken);
				return params;
			}

			/**
			 * Passing some request headers
			 */
			@Override
			public Map<String, String> getHeaders() throws AuthFailureError {
				HashMap<String, String> headers = new HashMap<String, String>();
				headers.put("Content-Type", "application/x-www-form-urlencoded");
				headers.put("GC-User-Agent", Constant.APPLICATION_VERSION);
				return headers;
			}

		};

		GlobalApplication.getInstance().addToRequestQueue(postRequest, "json_req");
	}

	/**
	 * Builds the account status dialog. Status 1 shows the deactivated text with Email and Dismiss
	 * buttons. Any other status shows a single button that opens UserReActivateActivity.
	 * Loginservice calls it only with 1.
	 */
	private void reactivateUserMessagePopup(int userStatus) {
		userReactivateDialog = new Dialog(LoginScreen.this, R.style.PopUpDialog);
		userReactivateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		userReactivateDialog.setContentView(R.layout.video_deletemessage);
		Window window = userReactivateDialog.getWindow();
		Objects.requireNonNull(window);
		window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		userReactivateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		userReactivateDialog.setCancelable(true);
		userReactivateDialog.setCanceledOnTouchOutside(false);
		TextView tv_congrats = (TextView) userReactivateDialog.findViewById(R.id.tv_congrats);
		TextView tv_welcome = (TextView) userReactivateDialog.findViewById(R.id.tv_welcome);
		TextView tv_fewminutes = (TextView) userReactivateDialog.findViewById(R.id.tv_fewminutes);
		TextView tv_profile = (TextView) userReactivateDialog.findViewById(R.id.tv_profile);
		TextView tv_cancel = (TextView) userReactivateDialog.findViewById(R.id.tv_cancel);
		TextView tv_delete = (TextView) userReactivateDialog.findViewById(R.id.tv_delete);
		TextView tvFourth = (TextView) userReactivateDialog.findViewById(R.id.tvFourth);
		LinearLayout li_cancel = (LinearLayout) userReactivateDialog.findViewById(R.id.li_cancel);
		LinearLayout li_delete = (LinearLayout) userReactivateDialog.findViewById(R.id.li_delete);
		LinearLayout llBottom = (LinearLayout) userReactivateDialog.findViewById(R.id.llBottom);
		RelativeLayout rlOkay = (RelativeLayout) userReactivateDialog.findViewById(R.id.rlOkay);
		RelativeLayout rlFourth = (RelativeLayout) userReactivateDialog.findViewById(R.id.rlFourth);
		View viPopUp = userReactivateDialog.findViewById(R.id.viPopUp);
		// The two layouts share one dialog; visibility decides whether the Email and Dismiss row
		// or the single button is shown.
		if (userStatus == 1) {
			// Deactivated account: offer to email support
			llBottom.setVisibility(View.VISIBLE);
			rlOkay.setVisibility(View.GONE);
			rlFourth.setVisibility(View.VISIBLE);
			tv_congrats.setText("Account Deactivated!");
			tv_welcome.setText("Your account has been deactivated.");
			tv_fewminutes.setText("Please contact Pitchline support at");
			tv_profile.setText("support@pitchline.example to reactivate your");
			tvFourth.setText("account.");
			viPopUp.setBackgroundColor(getResources().getColor(R.color.reactivateView));
			tv_cancel.setTextColor(getResources().getColor(R.color.holo_blue));
			tv_delete.setTextColor(getResources().getColor(R.color.holo_blue));
			tv_cancel.setText("Email");
			tv_delete.setText("Dismiss");
		} else {
			llBottom.setVisibility(View.GONE);
			rlOkay.setVisibility(View.VISIBLE);
			rlOkay.setBackgroundResource(R.drawable.player_shape);
			tv_congrats.setText("Welcome back!");
			tv_welcome.setText("Your Account has not yet been reactivated.");
			tv_fewminutes.setText("Pitchline support is now informed and");
			tv_profile.setText("will contact you shortly.");
			viPopUp.setBackgroundColor(getResources().getColor(R.color.white));
		}
		rlOkay.setOnClickListener(v -> {
			Intent intent = new Intent();
			intent.setClass(LoginScreen.this, UserReActivateActivity.class);
			startActivity(intent);
			userReactivateDialog.dismiss();
		});
		li_cancel.setOnClickListener(v -> {
			// Email opens a send intent addressed to support, limited by setPackage to a single
			// mail app, with an empty subject.
			Intent intent = new Intent(Intent.ACTION_SEND);
			intent.setPackage("com.google.android.gm");
			intent.setType("plain/text");
			intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@pitchline.example"});
			intent.putExtra(Intent.EXTRA_SUBJECT, "");
			startActivity(intent);
		});
		li_delete.setOnClickListener(v -> userReactivateDialog.dismiss());
		userReactivateDialog.show();
	}

	/**
	 * Requests the country master table. On status 1 with a data array, it replaces the local
	 * country table. Failures and other statuses change nothing locally; the error handler also
	 * hides the shared progress dialog.
	 */
	public void fetchCountryListFromServer() {
		StringRequest postRequest = new StringRequest(Request.Method.POST,
				NewWebServicePost.BaseURL,
				response -> {
					try {
						JSONObject object = new JSONObject(response.trim());
						String status = object.getString("status");
						if (status.equalsIgnoreCase("1")) {
							JSONArray dataArray = object.optJSONArray("data");
              			if (dataArray!=null) {
            			    parseAndSaveCountryInfoDatabaseFromResponse(dataArray);
			              }
						}else {
							String message = object.getString("message");
						}
					} catch (JSONException e) {}
				}, error -> {
			VolleyLog.d(GlobalApplication.TAG, "Error: " + error.getMessage());
			GlobalApplication.hideProgressDialog(LoginScreen.this);

			NetworkResponse response = error.networkResponse;
			if (response != null && response.data != null) {
				int status = response.statusCode;
			}
		}) {
			@Override
			protected Map<String, String> getParams() {
				Map<String, String> params = new HashMap<String, String>();
				params.put("request", "masterdata");
				params.put("table_name", "countries");
				return params;
			}
			/**
			 * Passing some request headers
			 * */
			@Override
			public Map<String, String> getHeaders() throws AuthFailureError {
				HashMap<String, String> headers = new HashMap<String, String>();
				headers.put("Content-Type", "application/x-www-form-urlencoded");
				return headers;
			}
		};

		GlobalApplication.getInstance().addToRequestQueue(postRequest, "json_req");
	}

	/**
	 * Clears the table, then saves every record inside one ActiveAndroid transaction so that the
	 * inserts commit together. endTransaction runs in finally on any exit, and only a loop that
	 * completes marks the transaction successful. A record that fails to parse is printed and
	 * skipped.
	 */
	private void parseAndSaveCountryInfoDatabaseFromResponse(JSONArray countryJSON) {
		CountryMetadata.deleteAllRecords();
		ActiveAndroid.beginTransaction();
		int i = 0;
		try {
			for (i = 0; i < countryJSON.length(); i++) {
				try {
					JSONObject rec = countryJSON.getJSONObject(i);
					CountryMetadata countryMetadata = new CountryMetadata();
					countryMetadata.countryId = rec.optString("id");
					String countryName = rec.optString("name");
					countryMetadata.countryName = countryName;
					String iso3Code = rec.optString("iso2_code");
					// org.json returns a JSON null as the text null, hence both checks. Such
					// countries store their name, with & removed, as the ISO code. A missing key
					// gives an empty code, which onActivityResult then maps by country id.
					if (iso3Code == null || iso3Code.equalsIgnoreCase("null")) {
						countryMetadata.countryISOCode = countryName.replace("&","");
					}else {
						// Dominican Republic flag image is named "dot"
						if (iso3Code.equalsIgnoreCase("do")) {
							iso3Code = "dot";
						}
						countryMetadata.countryISOCode = iso3Code;
					}
					// The dialing code is stored as sent; getLocation later shows it after a plus
					// sign.
					countryMetadata.dialingCode  = rec.optString("phonecode");
					countryMetadata.save();
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			ActiveAndroid.setTransactionSuccessful();
		} finally {
			ActiveAndroid.endTransaction();
		}
	}

	/**
	 * Slides iv_transition between the centres of the two tab labels. Positions come from
	 * getLocationInWindow and widths from getWidth, and both are real only after layout, hence the
	 * call from onWindowFocusChanged. Example: sign-up at x 0 and log-in at x 200, each 200 wide,
	 * give 90 and 290, so switching to SIGNUP slides from 290 to 90.
	 */
	private void animateLoginSignupPointingArrow() {
		if (!isSignupPointerChanged.booleanValue()) {
			return;
		}
		isSignupPointerChanged = Boolean.valueOf(false);

		int signupViewLocationMap[] = new int[2];
		int loginViewLocationMap[] = new int[2];
		tv_signup.getLocationInWindow(signupViewLocationMap);
		tv_login.getLocationInWindow(loginViewLocationMap);
		int signup_col_x = signupViewLocationMap[0];
		int width = tv_signup.getWidth();
		int login_col_x = loginViewLocationMap[0];
		int login_width = tv_login.getWidth();
		TranslateAnimation animation = null;
		int fromValue;
		int toValue;
		// requestType names the tab being moved to. The arrow starts under the other tab and ends
		// under this one, 10 pixels left of the centre.
		switch (requestType) {
			case SIGNUP:
				fromValue = login_col_x + login_width/2 - 10;
				toValue = signup_col_x + width/2 - 10;
				animation = new TranslateAnimation(fromValue,toValue, 0 , 0);
				break;
			case LOGIN:
				fromValue = signup_col_x + width/2 - 10;
				toValue = login_col_x + login_width/2 - 10;
				animation = new TranslateAnimation(fromValue,toValue, 0 , 0);
				break;
		}
		// Runs for 200 milliseconds, once. Fill-after keeps the arrow at its end position instead
		// of jumping back.
		animation.setDuration(200);// set animation duration
		animation.setRepeatCount(0);// animation repeat count
		animation.setRepeatMode(Animation.RESTART);
		animation.setFillAfter(true);
		iv_transition.startAnimation(animation);
	}

}
