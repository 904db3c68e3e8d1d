/*
 * Shows an invite screen with either a Facebook invite entry or a LinkedIn share entry, chosen by
 * ProGlobalMethod.isProApplication. onAttach stores the host activity as mContext, and
 * onCreateView then uses it to start the Facebook SDK, read preferences, load fonts and wire the
 * views. Tapping the Facebook entry opens the app invite dialog when an access token exists;
 * otherwise it starts the login button's flow. The login result comes back through
 * onActivityResult into callbackManager, and the registered callback saves the token, then the
 * user's id and name from a batched Graph request. The LinkedIn entry opens a prefilled message in
 * the LinkedIn app when that app is installed.
 */
package com.talveRen.talveRen.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import bolts.AppLinks;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphRequestBatch;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.facebook.share.model.AppInviteContent;
import com.facebook.share.widget.AppInviteDialog;
import com.talveRen.talveRen.R;
import com.talveRen.talveRen.utilities.Constant;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.talveRen.talveRen.utilities.SharedprefStorage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import sellaRen.ProGlobalMethod;

public class InviteFriendFacebookFragment  extends Fragment  implements View.OnClickListener{

	SharedprefStorage sharedprefStorage;
	Typeface custom_font;
	LinearLayout      li_facebook;
	private LinearLayout llLinkedIn;
	ListView lv_contact;
	TextView tv_facebook;
	GlobalApplication globalvariables;
	Typeface custom_font1;

	/**
	 * Holds the host activity, set in onAttach; onCreateView, onClick and the casts to Activity
	 * all rely on it being set before they run.
	 */
	private Context mContext;
	CallbackManager callbackManager;
	LoginButton loginButton;
	String facebookid;
	String facebookusername;
	FacebookCallback facebookCallback;

	private ArrayList<HashMap<String, String>> friendList;
	private HashMap<String, String> userHashmap;
	private int unicode;

	public InviteFriendFacebookFragment() {
		// Required empty public constructor
	}


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {

		//init fb sdk
		FacebookSdk.sdkInitialize(mContext.getApplicationContext());

		// Inflate the layout for this fragment
		View view					= inflater.inflate(R.layout.fragment_invites_facebook, container, false);
		sharedprefStorage = SharedprefStorage.getInstance(mContext);


		// The target URL is only logged, and only when the launch intent carries one.
		Uri targetUrl = AppLinks.getTargetUrlFromInboundIntent(mContext, ((Activity) mContext).getIntent());
		if (targetUrl != null) {
			Log.i("Activity", "App Link Target URL: " + targetUrl.toString());
		}
		globalvariables = (GlobalApplication) mContext.getApplicationContext();

		li_facebook		= view.findViewById(R.id.li_facebook);
		lv_contact		= view.findViewById(R.id.lv_contact);
		li_facebook.setOnClickListener(this);

		llLinkedIn = view.findViewById(R.id.li_likedIn);
		llLinkedIn.setOnClickListener(this);

		tv_facebook				=  view.findViewById(R.id.tv_facebook);
		custom_font 			= Typeface.createFromAsset(mContext.getAssets(), "fonts/Lato-Regular.ttf");
		custom_font1 			= Typeface.createFromAsset(mContext.getAssets(), "fonts/Lato-Bold.ttf");

		tv_facebook.setTypeface(custom_font);

		// Exactly one of the two entries is shown: the Facebook entry when isProApplication
		// returns false, and the LinkedIn entry when it returns true.
		if (!ProGlobalMethod.isProApplication()) {
			li_facebook.setVisibility(View.VISIBLE);
			llLinkedIn.setVisibility(View.GONE);
		} else {
			li_facebook.setVisibility(View.GONE);
			llLinkedIn.setVisibility(View.VISIBLE);
		}

		// This must exist before login starts, because onActivityResult forwards every result to
		// it and the callback registered below is tied to it.
		callbackManager = CallbackManager.Factory.create();
		loginButton = view.findViewById(R.id.login_button);
		loginButton.setReadPermissions("email");

		loginButton.setReadPermissions("user_friends");
		loginButton.setReadPermissions("public_profile");
		loginButton.setReadPermissions("user_photos");
		loginButton.setReadPermissions("user_events");
		loginButton.setReadPermissions("user_about_me");
		loginButton.setReadPermissions("user_birthday");
		loginButton.setReadPermissions("user_photos");
		loginButton.setReadPermissions("user_events");
		loginButton.setReadPermissions("user_friends");
		loginButton.setReadPermissions("user_videos");

		loginButton.setReadPermissions(Arrays.asList("user_friends"));
		loginButton.setReadPermissions(Arrays.asList("public_profile"));
		loginButton.setReadPermissions(Arrays.asList("user_photos"));
		LoginManager.getInstance().registerCallback(callbackManager,
				new FacebookCallback<LoginResult>() {
					@Override
					public void onSuccess(LoginResult loginResult) {

						// The token is saved before the Graph batch runs, so it is stored even if
						// the batch later fails.
						String mtoken = loginResult.getAccessToken().getToken();
						sharedprefStorage.savePreferences(Constant.FACEBOOK_ACEESS_TOKEN, mtoken);



						// Two requests are sent together by executeAsync: the friends request
						// ignores its result, and the me request supplies the id and name.
						GraphRequestBatch batch = new GraphRequestBatch(
								GraphRequest.newMyFriendsRequest(
										AccessToken.getCurrentAccessToken(),
										new GraphRequest.GraphJSONArrayCallback() {
											@Override public void onCompleted(JSONArray jsonArray,
																			  GraphResponse response) {
											}
										}),
								GraphRequest.newMeRequest(
										AccessToken.getCurrentAccessToken(),
										new GraphRequest.GraphJSONObjectCallback() {
											@Override
											public void onCompleted(
													JSONObject object,
													GraphResponse response) {

												// optString yields an empty string rather than null
												// for a missing key, so the values saved below can
												// be empty.
												facebookid = object.optString("id");
												facebookusername = object.optString("name");

												sharedprefStorage.savePreferences(Constant.FACEBOOK_USER_ID, facebookid);
												sharedprefStorage.savePreferences(Constant.FACEBOOK_USER_NAME, facebookusername);



												new FacebookCallback<AppInviteDialog.Result>() {
													@Override
													public void onSuccess(AppInviteDialog.Result result) {

														Friendrequest((Activity) mContext);
														Log.i("TAG", "MainACtivity, InviteCallback - SUCCESS!" + result.getData());

													}

													@Override
													public void onCancel() {
														Log.i("TAG", "MainACtivity, InviteCallback - CANCEL!");
													}

													@Override
													public void onError(FacebookException e) {

														Log.e("TAG", "MainACtivity, InviteCallback - ERROR! " + e.getMessage());
													}
												};
											}
										}));

						batch.addCallback(new GraphRequestBatch.Callback() {
							@Override
							public void onBatchCompleted(GraphRequestBatch graphRequests) {


							}
						});

						batch.executeAsync();



					}

					@Override
					public void onCancel() {}

					@Override
					public void onError(FacebookException exception) {}
				});



		// This replaces the fragment-level listener set above for this view. Facebook taps
		// therefore come here, and onClick only ever sees the LinkedIn entry.
		li_facebook.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {


				if (isLoggedIn()){


					Friendrequest((Activity) mContext);

				}

				else{


					// Starts the login button's flow from code; the outcome arrives later through
					// onActivityResult and the LoginManager callback registered above.
					loginButton.performClick();
				}

			}
		});
		return view;
	}



	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		try {
			Activity a =  getActivity();
			mContext	= a;

		} catch (ClassCastException e) {
			throw new ClassCastException(
					context.toString() + " must implement OnHeadlineSelectedListener");
		}
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.li_likedIn) {
			if (appInstalledOrNot("com.linkedin.android")) {
				// 0x1F4F2 lies above U+FFFF, so getEmojiByUnicode turns it into a surrogate pair
				// of two chars rather than a single char.
				unicode = 0x1F4F2;

				String messageFirstPart = "Become a FieldStar Scout and Get Verified " +
						getEmojiByUnicode(unicode) + getResources().getString(R.string.InvitesFriendText2)
						+ " https://fieldstar.example/H3Ed";
				String message = messageFirstPart;

				// The message is appended as the body query value, and setPackage limits the
				// intent to the LinkedIn app so that no other handler is offered.
				Uri intentUri = Uri.parse("https://www.linkedin.com/messaging/compose?body=" + message);
				startActivity(new Intent(Intent.ACTION_VIEW,
						intentUri).setPackage("com.linkedin.android"));
			}else{
				Toast toast = Toast.makeText(mContext.getApplicationContext(), "LinkedIn app is not currently installed on your device.", Toast.LENGTH_SHORT);
				toast.setGravity(Gravity.BOTTOM, 0, 0);
				toast.show();
			}
		}
	}


	/**
	 * Character.toChars gives one char for a code point up to U+FFFF and two for higher ones; an
	 * invalid code point throws IllegalArgumentException.
	 */
	public String getEmojiByUnicode(int unicode){
		return new String(Character.toChars(unicode));
	}
	/**
	 * Treats the package as installed exactly when getPackageInfo finds it; NameNotFoundException
	 * is the only signal that it is absent.
	 */
	private boolean appInstalledOrNot(String uri) {
		PackageManager pm = mContext.getPackageManager();
		boolean app_installed = false;
		try {
			pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
			app_installed = true;
		}
		catch (PackageManager.NameNotFoundException e) {
			app_installed = false;
		}
		return app_installed;
	}


	/**
	 * Only checks that a current token exists; its expiry is not checked here.
	 */
	public boolean isLoggedIn() {
		AccessToken accessToken = AccessToken.getCurrentAccessToken();
		return accessToken != null;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Without this forwarding, the LoginManager callback registered in onCreateView never
		// receives the login button's result.
		callbackManager.onActivityResult(requestCode, resultCode, data);

	}

	public void Friendrequest(Activity activity){



		// Shows the invite dialog only when the SDK reports that it can; otherwise nothing
		// happens.
		if (AppInviteDialog.canShow()==true) {
			AppInviteDialog.show(this, new AppInviteContent.Builder()
					.setApplinkUrl(  "https://fb.me/YOUR_APP_LINK_ID")
					.setPreviewImageUrl("")
					.build());
		}
	}


}
