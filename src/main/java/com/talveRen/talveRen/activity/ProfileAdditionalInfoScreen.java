/*
 * Shows the profile's additional information text, loaded from shared preferences, and lets the
 * owner edit it and choose who may see it. onCreate compares USER_PROFILENICKNAME with
 * DEFAULTUSER_NICKNAME, ignoring case, and enables the editor, the settings row and the update
 * button only when they match. The update button posts the text through UpdateInfoService; on
 * success it returns RESULT_OK and closes. The settings row opens a dialog whose three radio
 * buttons set Selectedpos to 1, 3 or 5, and PrivacySettingService posts that value as the
 * visibility level.
 */
package com.talveRen.talveRen.activity;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.talveRen.talveRen.R;
import com.talveRen.talveRen.utilities.Constant;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.talveRen.talveRen.utilities.SharedprefStorage;
import com.talveRen.talveRen.webservice.NewWebServicePost;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import sellaRen.ProGlobalMethod;

public class ProfileAdditionalInfoScreen extends Activity 
{
	TextView tv_back,tv_info;
	EditText et_info;
	RelativeLayout rl_back,rl_infosettings,rl_update;
	RadioGroup rg_privacy;
	/**
	 * Visibility level sent as the allow parameter: 1 is everyone, 3 is connections and 5 is only
	 * me. The popup and its radio clicks set it, and the privacy request reads it when building
	 * its parameters.
	 */
	int Selectedpos;
	/**
	 * Stored visibility level as text. It is loaded once in onCreate and used to preselect the
	 * popup's button.
	 */
	String AdditionalInfoPrivacy;
	GlobalApplication globalvariables;
	Typeface custom_font,custom_font1;
	SharedprefStorage sharedprefStorage;
	/**
	 * Replaced each time the popup opens. The privacy response handler dismisses whichever dialog
	 * this field holds when the reply arrives.
	 */
	Dialog Privacy_dialog;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		// Has to come before setContentView, which adds the window content.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_profileadditionalinfo_screen);
		
		sharedprefStorage=SharedprefStorage.getInstance(this);
		globalvariables = (GlobalApplication) getApplicationContext();
		custom_font = Typeface.createFromAsset(getAssets(), "fonts/Lato-Regular.ttf");
		custom_font1 = Typeface.createFromAsset(getAssets(), "fonts/Lato-Bold.ttf");
		
		tv_back=(TextView)findViewById(R.id.tv_back);
		tv_info=(TextView)findViewById(R.id.tv_info);
		rl_infosettings = (RelativeLayout)findViewById(R.id.rl_infosettings);
		rl_back = (RelativeLayout)findViewById(R.id.rl_back);
		rl_update = (RelativeLayout)findViewById(R.id.rl_update);
		et_info=(EditText)findViewById(R.id.et_info);
		
		
        // Both values are read once here, and the text prefills the editor.
        String AdditionalInfo=sharedprefStorage.loadPreferences(Constant.ADDITIONALINFODEATILS);
        AdditionalInfoPrivacy = sharedprefStorage.loadPreferences(Constant.ADDITIONALINFOPRIVACY);
        
        et_info.setText(AdditionalInfo);

        et_info.setTypeface(custom_font);
        tv_info.setTypeface(custom_font1);
        tv_back.setTypeface(custom_font1);
		
        // To check user owner or title user........
        String defaultUser_Nickname=sharedprefStorage.loadPreferences(Constant.DEFAULTUSER_NICKNAME);
        String User_Profilenickname=sharedprefStorage.loadPreferences(Constant.USER_PROFILENICKNAME);
		
		// Editing is unlocked only when the nicknames match, ignoring case. Otherwise the editor
		// cannot take focus, the settings row is hidden, and the update button is disabled and
		// drawn with a different background.
		if(User_Profilenickname.equalsIgnoreCase(defaultUser_Nickname))
		{
			rl_infosettings.setVisibility(View.VISIBLE);
			et_info.setFocusable(true);
	        et_info.setClickable(true);
	        rl_update.setBackgroundResource(R.drawable.player_shape);
	        rl_update.setEnabled(true);
    		rl_update.setClickable(true);
		}
		else
		{
			rl_infosettings.setVisibility(View.GONE);
			et_info.setFocusable(false);
	        et_info.setClickable(false);
	        rl_update.setBackgroundResource(R.drawable.parent_shape);
	        rl_update.setEnabled(false);
    		rl_update.setClickable(false);
		}
		
        // click Back
  		rl_back.setOnClickListener(new OnClickListener() {
  			@Override
  			public void onClick(View v) {
  				finish();
  			}
  		});
  		
  		
  		// Open Privacy setting popup......
  		
  		rl_infosettings.setOnClickListener(new OnClickListener() {
  			@Override
  			public void onClick(View v) {
  				Privacypopup();
  			}
  		});
  		
  		// click update
  		rl_update.setOnClickListener(new OnClickListener() {
  			@Override
  			public void onClick(View v) {
  				// An empty field sends nothing. Text made only of whitespace still counts as
  				// non-empty and is sent.
  				if(!et_info.getText().toString().equalsIgnoreCase(""))
  				UpdateInfoService();
  			}
  		});
	}
	
	
	private void Privacypopup() 
	{
		// A new dialog is built on every open, so its radio state comes from the layout and
		// AdditionalInfoPrivacy each time, not from an earlier open.
		Privacy_dialog = new Dialog(this,R.style.ProfilesettingDialog);
        Privacy_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    	Privacy_dialog.setContentView(R.layout.profile_details_popup);
    	// getWindow may return null, and requireNonNull turns that into an immediate exception.
    	// The dialog spans the full width and wraps its height.
    	Objects.requireNonNull(Privacy_dialog.getWindow()).setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT);
        Privacy_dialog.getWindow().setGravity(Gravity.CENTER);
        // Nothing is dimmed behind the dialog, and the window background is transparent, so only
        // the layout's own drawing shows.
        Privacy_dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        Privacy_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    	Privacy_dialog.setCancelable(true);
    	Privacy_dialog.setCanceledOnTouchOutside(true); 
    	
    	TextView tv_see,tv_update,tv_details;
    	tv_see=(TextView)Privacy_dialog.findViewById(R.id.tv_see);
    	tv_details=(TextView)Privacy_dialog.findViewById(R.id.tv_information);
    	tv_update=(TextView)Privacy_dialog.findViewById(R.id.tv_update);
    	RadioButton radioPrivacy;
		rg_privacy=(RadioGroup)Privacy_dialog.findViewById(R.id.rg_privacy);
		
    	RadioButton rb_everyone=(RadioButton)Privacy_dialog.findViewById(R.id.rb_everyone);
    	RadioButton rb_connections=(RadioButton)Privacy_dialog.findViewById(R.id.rb_connections);
    	RadioButton rb_Onlyme=(RadioButton)Privacy_dialog.findViewById(R.id.rb_onlyme);
    	
    	LinearLayout li_update=(LinearLayout)Privacy_dialog.findViewById(R.id.li_update);
    	
    	tv_details.setText("Additional Details?");
    	
        tv_see.setTypeface(custom_font1);
        tv_details.setTypeface(custom_font1);
        tv_update.setTypeface(custom_font);
        rb_everyone.setTypeface(custom_font);
        rb_connections.setTypeface(custom_font);
        rb_Onlyme.setTypeface(custom_font);
    
    	// Each click records its level directly, because the dialog's update action reads
    	// Selectedpos and not the radio group.
    	rb_everyone.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				     Selectedpos = 1;
				}
		});
		
		rb_connections.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				    Selectedpos = 3;
				}
		});
		
		rb_Onlyme.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				    Selectedpos = 5;

				}
		});
        
        // Sets Selectedpos first from the button the layout marks as checked, matching its label
        // exactly against "Everyone", "Connections" or "Only Me".
        int checkRadioBtn = rg_privacy.getCheckedRadioButtonId();
		radioPrivacy = (RadioButton)Privacy_dialog.findViewById(checkRadioBtn);
		
		if(radioPrivacy.getText().equals("Everyone"))
		{
			Selectedpos = 1;
		}
		else if(radioPrivacy.getText().equals("Connections"))
		{
			Selectedpos = 3;
		}
		else if(radioPrivacy.getText().equals("Only Me"))
		{
			Selectedpos = 5;
		}
		

        // The stored value then overrides that default: "1" gives everyone, "3" gives connections,
        // and anything else, "5" or an unknown value alike, gives only me. setChecked does not
        // fire the click listeners, so Selectedpos is set here to match the checked button.
        if(AdditionalInfoPrivacy.equalsIgnoreCase("1"))
        {
        	rb_everyone.setChecked(true);
        	Selectedpos = 1;
        }
        else if(AdditionalInfoPrivacy.equalsIgnoreCase("3") )
        {
        	rb_connections.setChecked(true);
        	Selectedpos = 3;
        }
        else
        {
        	rb_Onlyme.setChecked(true);
        	Selectedpos = 5;
        }

    	 // Sends the current Selectedpos. The dialog stays open until the server answers with
    	 // status 1.
    	 li_update.setOnClickListener(new OnClickListener() {
  			@Override
  			public void onClick(View v) 
  			{
  				PrivacySettingService();
  			}
  		});
    	 
       	Privacy_dialog.show();
    }
	
	
	
	 /**
	  * Posts a profile_update request of type block_privacy for the additional information block.
	  * Status "1" shows the profile update toast and closes the popup; any other status shows the
	  * server's message in an alert.
	  */
	 public void PrivacySettingService()
	 {
			final StringRequest strPrivcySet = new StringRequest(Request.Method.POST, NewWebServicePost.BaseURL,
				new Response.Listener<String>() 
				{
					@Override
					public void onResponse(String response) 
					{
						try {
								String _data = response.trim();
								JSONObject obj = new JSONObject(_data);
								String status=obj.getString("status");
								if(status.equalsIgnoreCase("1"))
								{
									ProGlobalMethod.showProfileUpdateToast();
									Privacy_dialog.dismiss();
								}
								else
								{
									String Errormsg = obj.getString("message");
									GlobalApplication.showAlert(Errormsg,globalvariables.ALERT, ProfileAdditionalInfoScreen.this);
								}
							} 
							catch (JSONException e) {}
					}
				},
				new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError volleyError) {

					}
				}) {

                
                // These are instance fields of the anonymous request, filled from preferences when
                // the request object is created. getParams reads Selectedpos only when Volley asks
                // for the body.
                String defaultuserid = sharedprefStorage.loadPreferences(Constant.DEFAULTUSER_ID); 
				String accesstoken = sharedprefStorage.loadPreferences(Constant.ACCESS_TOKEN); 

				@Override
				protected Map<String, String> getParams() {
					Map<String, String> params = new HashMap<String, String>();
					params.put("request","profile_update");
                    params.put("profile_type","block_privacy");
                    params.put("user_id", defaultuserid);
                    params.put("access_token", accesstoken);
                    params.put("block", "addtional_information");
                    params.put("allow", ""+Selectedpos);
					return params;
				}

				@Override
				public Map<String, String> getHeaders() throws AuthFailureError {
					Map<String, String> headers = new HashMap<String, String>();
					// Form encoding matches the way Volley encodes the getParams map into the POST
					// body.
					headers.put("Content-Type", "application/x-www-form-urlencoded");
					return headers;
				}
				
			};

			GlobalApplication.getInstance().addToRequestQueue(strPrivcySet,"json_req");
			
		}
	 
	 
	 
	 
/**
 * Posts the editor's text as player_additional_info with profile_type additional. Status "1" shows
 * the update toast, sets RESULT_OK for the caller and finishes. Other statuses show the
 * ProfilePrivacyNot string as a toast at the bottom.
 */
public void UpdateInfoService() {
		
				final StringRequest strUpdateInfo = new StringRequest(Request.Method.POST, NewWebServicePost.BaseURL,
				new Response.Listener<String>() {
					@Override
					public void onResponse(String response) {
						try {
								String _data = response.trim();
								JSONObject obj = new JSONObject(_data);
								String status=obj.getString("status");
								if(status.equalsIgnoreCase("1"))
								{
									ProGlobalMethod.showProfileUpdateToast();
									setResult(Activity.RESULT_OK);
									finish();
								}
								else
								{
										String ErrorMessage = getResources().getString(R.string.ProfilePrivacyNot);
										globalvariables.Toast(ProfileAdditionalInfoScreen.this, ErrorMessage, Gravity.BOTTOM);
								}
							} catch (JSONException e) {
							}
					}
				},
				new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError volleyError) {

					}
				}) {

                String defaultuserid = sharedprefStorage.loadPreferences(Constant.DEFAULTUSER_ID); 
				String accesstoken = sharedprefStorage.loadPreferences(Constant.ACCESS_TOKEN); 

				@Override
				protected Map<String, String> getParams() {
					Map<String, String> params = new HashMap<String, String>();
					params.put("request","profile_update");
                    params.put("profile_type", "additional");
                    params.put("user_id", defaultuserid);
                    params.put("access_token", accesstoken);
                    // The text is read from the editor when Volley builds the body, so the request
                    // sends the field's content at that moment.
                    params.put("player_additional_info", et_info.getText().toString());
					return params;
				}

				@Override
				public Map<String, String> getHeaders() throws AuthFailureError {
					Map<String, String> headers = new HashMap<String, String>();
					headers.put("Content-Type", "application/x-www-form-urlencoded");
					return headers;
				}
				
			};

			GlobalApplication.getInstance().addToRequestQueue(strUpdateInfo,"json_req");
			
		}
}
