/*
 * Collects a player's agent details during sign-up, posts them to the server, then moves on to the
 * player-position screen. A yes/no radio pair picks the path. With yes, four text fields share one
 * TextWatcher that reruns ValidateFunction after every edit, so continue is only enabled once the
 * inputs pass. With no, the fields are cleared and disabled, and continue opens the next screen
 * directly. On continue with yes, Agentservice sends a form-encoded profile_update POST through
 * the application's request queue, and the response status decides between moving on and showing
 * the server's message.
 */
package com.talveRen.talveRen.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;
import com.talveRen.talveRen.R;
import com.talveRen.talveRen.R.id;
import com.talveRen.talveRen.handler.FlurryEventHandler.FlurryEventHandler;
import com.talveRen.talveRen.utilities.Constant;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.talveRen.talveRen.utilities.SharedprefStorage;
import com.talveRen.talveRen.utilities.Utils;
import com.talveRen.talveRen.webservice.NewWebServicePost;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import networkConnectivity.VolleyErrorHelper;

import org.json.JSONException;
import org.json.JSONObject;

import pro.activities.AnimationBaseActivity;

import sellaRen.GcProFlurryEventLog;

@SuppressWarnings("all")
public class SignupAgentScreen extends AnimationBaseActivity 
{
	/*	Widgets	*/
	TextView tv_back,tv_agent,tv_no,tv_yes;
	EditText et_email,et_agency,et_website,et_agentname;
	ImageView iv_back,iv_no,iv_yes;
	/*	Global Variable	*/
	GlobalApplication globalvariables;
	SharedprefStorage sharedprefStorage;
	/**
	 * Holds the watcher currently attached to all four fields. Removal needs this same reference,
	 * so replacing the field before detaching would leave the old watcher attached.
	 */
	TextWatcher textWatcher;
	LinearLayout li_continue,ll_yes,ll_no;
	RelativeLayout rl_back;
	/*	FONT STYLE VARIABLE	*/
	Typeface custom_font,custom_font1;
	/**
	 * 0 is the yes path, which posts the details; 1 is the no path, which skips to the next
	 * screen. Only the continue handler reads it.
	 */
	int buttoselected = 0;
	/**
	 * Mirrors the radio choice for ValidateFunction, which keeps continue disabled while this is
	 * false.
	 */
	boolean yesselected = false;

    @Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_signup_agent);		
		globalvariables = (GlobalApplication) getApplicationContext();
		sharedprefStorage = SharedprefStorage.getInstance(SignupAgentScreen.this);
		tv_back = (TextView)findViewById(R.id.tv_back);
		tv_agent = (TextView)findViewById(R.id.tv_agent);
		tv_no = (TextView)findViewById(R.id.tv_agent);
		tv_yes = (TextView)findViewById(R.id.tv_yes);
		et_agentname = (EditText)findViewById(R.id.et_agentname);
		et_agency = (EditText)findViewById(R.id.et_agency);
		et_email = (EditText)findViewById(R.id.et_email);
		et_website = (EditText)findViewById(R.id.et_website);
		li_continue = (LinearLayout)findViewById(R.id.li_continue);
		ll_no = (LinearLayout)findViewById(R.id.ll_No);
		ll_yes = (LinearLayout)findViewById(R.id.ll_Yes);
		rl_back = (RelativeLayout)findViewById(R.id.rl_back);
		iv_back = (ImageView)findViewById(R.id.iv_back);
		iv_yes=(ImageView)findViewById(R.id.iv_yes);
		iv_no=(ImageView)findViewById(R.id.iv_no);
		custom_font = Typeface.createFromAsset(getAssets(), "fonts/Lato-Regular.ttf");
		custom_font1 = Typeface.createFromAsset(getAssets(), "fonts/Lato-Bold.ttf");
		tv_back.setTypeface(custom_font);
		tv_agent.setTypeface(custom_font);
		tv_no.setTypeface(custom_font);
		tv_yes.setTypeface(custom_font);
		tv_agent.setTypeface(custom_font1);
		et_email.setEnabled(true);
		et_agency.setEnabled(true);
		et_website.setEnabled(true);
		et_agentname.setEnabled(true);
		// Yes is preselected, so continue starts disabled with the inactive background until an
		// edit lets ValidateFunction enable it.
		li_continue.setEnabled(false);
		yesselected=true;
		li_continue.setBackgroundResource(R.drawable.parent_shape);
		iv_yes.setImageResource(R.drawable.ic_radio_ro);
		iv_no.setImageResource(R.drawable.ic_radio);
		
		String str = Integer.toString(1234567890);
	    str.substring(0, 3);
	    str.substring(3, 6);
	    str.substring(6, 10);

		rl_back.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) 
			{
				finish();
			}
		});
		
		// Only afterTextChanged does work: any edit in any of the four fields triggers a full
		// revalidation.
		textWatcher = new TextWatcher()
		{
			@Override
			public void onTextChanged(CharSequence arg0, int arg1, int arg2,int arg3) {
			}
			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,int arg3) {
			}
			@Override
			public void afterTextChanged(Editable arg0)
			{
				ValidateFunction();
			}
		};
		et_email.addTextChangedListener(textWatcher);
		et_agency.addTextChangedListener(textWatcher);
		et_website.addTextChangedListener(textWatcher);
		et_agentname.addTextChangedListener(textWatcher);	
		
		
		/*	OnClick YES Button*/
		ll_yes.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) 
			{
				// Reselecting yes re-enables the fields and gives continue the inactive look. The
				// button cannot be clicked again until an edit makes ValidateFunction pass and
				// restore clickability, because re-attaching the watcher does not run validation.
				yesselected=true;
				et_email.setEnabled(true);
				et_agency.setEnabled(true);
				et_website.setEnabled(true);
				et_agentname.setEnabled(true);
				buttoselected = 0;
				iv_yes.setImageResource(R.drawable.ic_radio_ro);
				iv_no.setImageResource(R.drawable.ic_radio);
				li_continue.setBackgroundResource(R.drawable.parent_shape);
				li_continue.setClickable(false);
				// Removing the previous TextWatcher so that only one stays attached
				et_email.removeTextChangedListener(textWatcher);
				et_agency.removeTextChangedListener(textWatcher);
				et_website.removeTextChangedListener(textWatcher);
				et_agentname.removeTextChangedListener(textWatcher);
				// Setting the text change listeners
				textWatcher = new TextWatcher()
				{
					@Override
					public void onTextChanged(CharSequence arg0, int arg1, int arg2,int arg3) {
					}
					@Override
					public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,int arg3) {
					}
					@Override
					public void afterTextChanged(Editable arg0)
					{
						ValidateFunction();
					}
				};
				et_email.addTextChangedListener(textWatcher);
				et_agency.addTextChangedListener(textWatcher);
				et_website.addTextChangedListener(textWatcher);
				et_agentname.addTextChangedListener(textWatcher);
			} 
		});
		
		/*	OnClick NO Button	*/
		ll_no.setOnClickListener(new OnClickListener() {			
			@Override
			public void onClick(View arg0)
			{
				// Setting 1 makes the continue handler skip the service call and open the next
				// screen.
				buttoselected = 1;
				iv_yes.setImageResource(R.drawable.ic_radio);
				iv_no.setImageResource(R.drawable.ic_radio_ro);
				yesselected=false;
				li_continue.setBackgroundResource(R.drawable.player_shape);
				li_continue.setEnabled(true);
				li_continue.setClickable(true);
				et_email.setEnabled(false);
				et_agency.setEnabled(false);
				et_website.setEnabled(false);
				et_agentname.setEnabled(false);
				// Removing TextWatcher from edittext
				et_agentname.removeTextChangedListener(textWatcher);
				et_agency.removeTextChangedListener(textWatcher);
				et_website.removeTextChangedListener(textWatcher);
				et_email.removeTextChangedListener(textWatcher);
				et_agentname.setText("");
				et_agency.setText("");
				et_website.setText("");
				et_email.setText("");
			}
		});
		
		/*	Continue Button	*/
		li_continue.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0)
			{
				// The press animation plays on every tap, whichever path follows.
				final Animation animationmove = AnimationUtils.loadAnimation(SignupAgentScreen.this,R.anim.buttonanimation);
				li_continue.startAnimation(animationmove);

				if(buttoselected == 0)
				{
					// Without a connection only an alert is shown, and isServiceCompleted is left
					// unchanged, so a later tap can retry.
					if(globalvariables.haveNetworkConnection(SignupAgentScreen.this))
					{
						// MAKING SERVICE CALL HERE
						if(!isServiceCompleted)
						{
							// The flag is set before the request goes out, so repeated taps on
							// continue while it is pending send no duplicate posts. It is cleared
							// once the request has been answered or has failed.
							isServiceCompleted = true;
							Agentservice();
						}
					}
					else
					{
						globalvariables.Networkalertmessage(SignupAgentScreen.this);
					}
				}
				else
				{
					Intent intent = new Intent();
					intent.setClass(SignupAgentScreen.this, SignupPlayerPositionScreen.class);
					startActivity(intent);
				}
			}
		});
	}


	/**
	 * Despite its name, this is true while a request is in flight. The success, parse-failure and
	 * error paths all reset it to false.
	 */
	private boolean isServiceCompleted = false;
	/**
	 * Logs the event, shows the progress dialog, and queues a POST to BaseURL. Both the success
	 * and error callbacks hide the dialog before doing anything else.
	 */
	public void Agentservice()
	{		
		FlurryEventHandler.trackPlayerAgentEvent();
		GlobalApplication.ShowProgressDialog(SignupAgentScreen.this);		
		StringRequest postRequest = new StringRequest(Request.Method.POST,NewWebServicePost.BaseURL,
			new Response.Listener<String>() 
			{
				@Override
				public void onResponse(String response) 
				{
					GlobalApplication.hideProgressDialog(SignupAgentScreen.this);
					try 
					{
						// The body is trimmed before parsing. If it is not JSON or lacks "status",
						// a JSONException goes to the catch below, which only clears the flag: the
						// dialog is already hidden and no alert appears.
						JSONObject jsonobj = new JSONObject(response.trim());
						String status = jsonobj.getString("status");
						// The flag is cleared before branching, so a rejected update still allows
						// another tap on continue.
						isServiceCompleted = false;
						// Status is compared as a string, so both "1" and a numeric 1 serialised
						// to text count as success.
						if(status.equalsIgnoreCase("1")) 
						{
							Intent intent = new Intent();
							intent.setClass(SignupAgentScreen.this, SignupPlayerPositionScreen.class);
							startActivity(intent);
						}
						else
						{
							// A top-level message takes priority. Otherwise data.team_website is
							// shown as the alert text. If neither exists, the screen stays as it
							// is with no feedback.
							if(jsonobj.has("message"))
							{
								String msg = jsonobj.getString("message");							
								globalvariables.showAlert(msg, globalvariables.ALERT,SignupAgentScreen.this);
							}
							else if (jsonobj.has("data")) {
								JSONObject jsonData = jsonobj.getJSONObject("data");
								if (jsonData.has("team_website")) {
									String msg = jsonData.optString("team_website");
									globalvariables.showAlert(msg, globalvariables.ALERT, SignupAgentScreen.this);
								}
							}
						}
					}
					catch (JSONException e) 
					{
						isServiceCompleted = false;
					}
			    }
			}, new Response.ErrorListener() 
			{ 
			    @Override
			    public void onErrorResponse(VolleyError error)
			    {
			    	// On a network or HTTP failure the error is logged and reported to analytics
			    	// with its type, and the flag is cleared so the user can retry.
			    	VolleyLog.d(GlobalApplication.TAG, "Error: " + error.getMessage());
			    	GlobalApplication.hideProgressDialog(SignupAgentScreen.this);
					GcProFlurryEventLog.getFlurryClassInstance().trackApiResponseFailure(error.toString(),VolleyErrorHelper.getErrorType(error,SignupAgentScreen.this));
					isServiceCompleted = false;
			    }
			    })
			{
				// The user id and access token are read from shared preferences when the request
				// object is built. The field texts are read in getParams, when Volley builds the
				// body.
				String defaultuserid = sharedprefStorage.loadPreferences(Constant.DEFAULTUSER_ID);
				String accesstoken = sharedprefStorage.loadPreferences(Constant.ACCESS_TOKEN);
			    @Override
			    protected Map<String, String> getParams()
			    {
					Map<String, String>  params = new HashMap<String, String>();
					params.put("request", "profile_update");
					params.put("profile_type", "agent");
					params.put("user_id", defaultuserid);
					params.put("access_token", accesstoken);
					params.put("player_agent_name",et_agentname.getText().toString());
					params.put("player_agent_agency_name",et_agency.getText().toString());
					params.put("player_agent_email",et_email.getText().toString());
					params.put("player_agent_website",et_website.getText().toString());
					params.put("registration_steps","7");
					return params;
			    }  
			  
			    @Override  
			    public Map<String, String> getHeaders() throws AuthFailureError
			    {
			        Map<String,String> param=new HashMap<String,String>();
			        // This header declares the form encoding for the key-value pairs produced by
			        // getParams.
			        param.put("Content-Type","application/x-www-form-urlencoded");
			        return param;
			    }
			};
			GlobalApplication.getInstance().addToRequestQueue(postRequest, "json_req");
	    }
	
	public void ValidateFunction()
	{
		// The website result is computed even when the field is empty. The later check ignores it
		// in that case, so the website is optional but must validate when filled in.
		boolean texturl = GlobalApplication.validateWebsite(et_website.getText().toString());

		/*	Checking for all fields	*/
		if (et_agentname.getText().toString().equalsIgnoreCase("")) {
			li_continue.setBackgroundResource(R.drawable.parent_shape);
			li_continue.setEnabled(false);
		}
		else if (!Utils.isValidateSpecialChar(et_agentname.getText().toString(), "")) {
			li_continue.setBackgroundResource(R.drawable.parent_shape);
			li_continue.setEnabled(false);
		}
		else if (et_agency.getText().toString().equalsIgnoreCase("")) {
			li_continue.setBackgroundResource(R.drawable.parent_shape);
			li_continue.setEnabled(false);
		}
		else if (!Utils.isValidateSpecialChar(et_agency.getText().toString(), "")) {
			li_continue.setBackgroundResource(R.drawable.parent_shape);
			li_continue.setEnabled(false);
		}
		else if ( ! validateEmail(et_email.getText().toString()))
		{
			li_continue.setBackgroundResource(R.drawable.parent_shape);
			li_continue.setEnabled(false);
		}
		else if (yesselected==false)
		{
			li_continue.setBackgroundResource(R.drawable.parent_shape);
			li_continue.setEnabled(false);
		}
		else if(!et_website.getText().toString().equalsIgnoreCase("") && texturl == false)
		{
			li_continue.setBackgroundResource(R.drawable.parent_shape);
			li_continue.setEnabled(false);
		}
		else
		{
			// Only the success branch restores clickability, undoing the setClickable(false) from
			// the yes handler.
			li_continue.setBackgroundResource(R.drawable.player_shape);
			li_continue.setEnabled(true);
			li_continue.setClickable(true);
		}
	}

	public boolean validateEmail(String email)
	{
        Pattern pattern;
        Matcher matcher;
        final String EMAIL_PATTERN = "^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*(\\.[A-Za-z]{2,})$";
        pattern = Pattern.compile(EMAIL_PATTERN);
        matcher = pattern.matcher(email);
        return matcher.matches();
     }

	/**
	 * Back closes this screen, the same as the back row in the header.
	 */
	@Override
	public void onBackPressed()
	{
		finish();
		super.onBackPressed();
	}
}
