/*
 * Collects a team's name, club, city and optional website during sign-up and submits them as a
 * profile update before moving on to the agent screen. A Yes/No choice decides the path: with Yes
 * the four fields are editable and a shared TextWatcher reruns ValidateFunction after every edit
 * to enable or disable the continue button. With No the fields are cleared and locked, and
 * continue skips the request. Continue on the Yes path checks connectivity and the
 * isServiceCompleted flag, then Teamservice posts the form with a stored user id and access token
 * and navigates only when the server answers status "1".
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
import com.talveRen.talveRen.handler.FlurryEventHandler.FlurryEventHandler;
import com.talveRen.talveRen.utilities.Constant;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.talveRen.talveRen.utilities.SharedprefStorage;
import com.talveRen.talveRen.utilities.Utils;
import com.talveRen.talveRen.webservice.NewWebServicePost;

import java.util.HashMap;
import java.util.Map;

import networkConnectivity.VolleyErrorHelper;

import org.json.JSONException;
import org.json.JSONObject;

import pro.activities.AnimationBaseActivity;

import sellaRen.GcProFlurryEventLog;

public class SignupTeamScreen extends AnimationBaseActivity  implements OnClickListener
{
	TextView tv_back,tv_yes,tv_no,tv_help,tv_team;
	EditText et_teamname,et_club,et_city,et_website;
	LinearLayout li_continue,ll_no,ll_yes;
	ImageView iv_back,iv_yes,iv_no;
	RelativeLayout rl_back;
	Typeface custom_font,custom_font1;
	/**
	 * True while the Yes option is active; ValidateFunction keeps continue disabled whenever this
	 * is false.
	 */
	boolean yesselected=false;
	GlobalApplication globalvariables;
	/**
	 * 0 means Yes (submit the team form), 1 means No (go straight to the next screen); onClick
	 * branches on it.
	 */
	int buttonselected=0;
	SharedprefStorage sharedprefStorage;
	/**
	 * Set true when a request is sent and reset to false by every response and error path, so
	 * repeated taps on continue cannot queue a second request while one is in flight.
	 */
	private boolean isServiceCompleted = false;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_signup_team);	
		
		globalvariables = (GlobalApplication) getApplicationContext();
		sharedprefStorage=SharedprefStorage.getInstance(this);
		tv_back = (TextView) findViewById(R.id.tv_back);
		tv_team=(TextView) findViewById(R.id.tv_team);		
		tv_no=(TextView) findViewById(R.id.tv_team);
		tv_yes=(TextView) findViewById(R.id.tv_yes);
		tv_help=(TextView) findViewById(R.id.tv_help);
		et_teamname=(EditText) findViewById(R.id.et_teamname);
		et_club=(EditText) findViewById(R.id.et_club);
		et_city=(EditText) findViewById(R.id.et_city);
		et_website=(EditText) findViewById(R.id.et_website);
		li_continue=(LinearLayout) findViewById(R.id.li_continue);
		ll_no=(LinearLayout) findViewById(R.id.ll_No);
		ll_yes=(LinearLayout) findViewById(R.id.ll_Yes);
		iv_back=(ImageView) findViewById(R.id.iv_back);
		iv_yes=(ImageView) findViewById(R.id.iv_yes);
		iv_no=(ImageView) findViewById(R.id.iv_no);
		rl_back=(RelativeLayout) findViewById(R.id.rl_back);
	
		
		custom_font = Typeface.createFromAsset(getAssets(), "fonts/Lato-Regular.ttf");
		custom_font1 = Typeface.createFromAsset(getAssets(), "fonts/Lato-Bold.ttf");
		
		tv_back.setTypeface(custom_font);
		tv_team.setTypeface(custom_font);
		tv_no.setTypeface(custom_font);
		tv_help.setTypeface(custom_font);
		
		tv_team.setTypeface(custom_font1);
		
		et_club.setEnabled(true);
		et_teamname.setEnabled(true);
		et_website.setEnabled(true);
		et_city.setEnabled(true);
		
		iv_yes.setImageResource(R.drawable.ic_radio_ro);
		iv_no.setImageResource(R.drawable.ic_radio);
		
		// Continue starts greyed out and disabled because all fields are empty and Yes is
		// preselected, so there is nothing valid to submit yet.
		li_continue.setBackgroundResource(R.drawable.parent_shape);
		li_continue.setOnClickListener(this);
		li_continue.setEnabled(false);
		
		yesselected=true;
		
		rl_back.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				finish();
			}
		});
		
		
		 // Attached to all four fields and kept in a field, so the No and Yes handlers can detach
		 // the same instance later.
		 textWatcher=new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				ValidateFunction();
			}
		};
		
		et_city.addTextChangedListener(textWatcher);
		et_club.addTextChangedListener(textWatcher);
		et_website.addTextChangedListener(textWatcher);
		et_teamname.addTextChangedListener(textWatcher);
		
		ll_no.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// Choosing No makes continue usable at once, since no form data is needed on this
				// path.
				buttonselected=1;
				iv_yes.setImageResource(R.drawable.ic_radio);
				iv_no.setImageResource(R.drawable.ic_radio_ro);
				li_continue.setBackgroundResource(R.drawable.player_shape);
				li_continue.setEnabled(true);
				li_continue.setClickable(true);
				yesselected=false;
				
				et_club.setEnabled(false);
				et_teamname.setEnabled(false);
				et_website.setEnabled(false);
				et_city.setEnabled(false);
				
				// Watchers are removed before the fields are cleared; otherwise each setText("")
				// would run ValidateFunction, which would disable continue again because
				// yesselected is now false.
				et_city.removeTextChangedListener(textWatcher);
				et_club.removeTextChangedListener(textWatcher);
				et_website.removeTextChangedListener(textWatcher);
				et_teamname.removeTextChangedListener(textWatcher);
				
				et_club.setText("");
				et_teamname.setText("");
				et_website.setText("");
				et_city.setText("");
				
			}
		});
		ll_yes.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// Re-enables the fields and clears clickability; the button is only re-evaluated
				// when a field's text next changes, through the fresh watcher attached below.
				buttonselected=0;
				yesselected=true;
				
				et_club.setEnabled(true);
				et_teamname.setEnabled(true);
				et_website.setEnabled(true);
				et_city.setEnabled(true);
				li_continue.setBackgroundResource(R.drawable.parent_shape);
				li_continue.setClickable(false);
				iv_yes.setImageResource(R.drawable.ic_radio_ro);
				iv_no.setImageResource(R.drawable.ic_radio);
				
				// Detaching first keeps each field at a single validation listener, so switching
				// between Yes and No several times does not stack duplicate watchers.
				et_city.removeTextChangedListener(textWatcher);
				et_club.removeTextChangedListener(textWatcher);
				et_website.removeTextChangedListener(textWatcher);
				et_teamname.removeTextChangedListener(textWatcher);
				textWatcher=new TextWatcher() {
					
					@Override
					public void onTextChanged(CharSequence s, int start, int before, int count)
					{
						
					}
					
					@Override
					public void beforeTextChanged(CharSequence s, int start, int count, int after)
					{
						
					}
					
					@Override
					public void afterTextChanged(Editable s) 
					{
						ValidateFunction();
					}
				};
				
				et_city.addTextChangedListener(textWatcher);
				et_club.addTextChangedListener(textWatcher);
				et_website.addTextChangedListener(textWatcher);
				et_teamname.addTextChangedListener(textWatcher);
			}
		});
		
		
	}
	/**
	 * Checks run in a fixed order and the first failing one greys out and disables continue: team
	 * name, club and city must each be non-empty and pass Utils.isValidateSpecialChar, and Yes
	 * must be selected. The city check passes "," as the second argument while team name and club
	 * pass an empty string. The website is optional: when empty it is not checked at all; when
	 * filled it must pass validateWebsite. For example team "Hawks", club "City FC", city "Leeds"
	 * and an empty website reach the final else and enable continue.
	 */
	public void ValidateFunction()
	{
		// Computed up front even when the website is empty; the result is only consulted in the
		// non-empty website branch.
		boolean  isvalid=GlobalApplication.validateWebsite(et_website.getText().toString());
			if(et_teamname.getText().toString().equalsIgnoreCase(""))
			{
				li_continue.setBackgroundResource(R.drawable.parent_shape);
				li_continue.setEnabled(false);
			}else if(!Utils.isValidateSpecialChar(et_teamname.getText().toString(),""))
			{
				li_continue.setBackgroundResource(R.drawable.parent_shape);
				li_continue.setEnabled(false);
			}else if(et_club.getText().toString().equalsIgnoreCase(""))
			{
				li_continue.setBackgroundResource(R.drawable.parent_shape);
				li_continue.setEnabled(false);
			}else if(!Utils.isValidateSpecialChar(et_club.getText().toString(),""))
			{
				li_continue.setBackgroundResource(R.drawable.parent_shape);
				li_continue.setEnabled(false);
			}
			else if(et_city.getText().toString().equalsIgnoreCase(""))
			{
				li_continue.setBackgroundResource(R.drawable.parent_shape);
				li_continue.setEnabled(false);
			}else if(!Utils.isValidateSpecialChar(et_city.getText().toString(),","))
			{
				li_continue.setBackgroundResource(R.drawable.parent_shape);
				li_continue.setEnabled(false);
			}else if(!yesselected)
			{
				li_continue.setBackgroundResource(R.drawable.parent_shape);
				li_continue.setEnabled(false);
			}else if(!et_website.getText().toString().equalsIgnoreCase(""))
			{
				if(!isvalid)
				{
					li_continue.setBackgroundResource(R.drawable.parent_shape);
					li_continue.setEnabled(false);
				}else
				{
					li_continue.setBackgroundResource(R.drawable.player_shape);
					li_continue.setEnabled(true);
					li_continue.setClickable(true);
				}
			}
			
			else
			{
					li_continue.setBackgroundResource(R.drawable.player_shape);
					li_continue.setEnabled(true);
					li_continue.setClickable(true);
			}
		  
		
	}
	/**
	 * Logs an analytics event, then posts a profile_update request for the teams profile through
	 * the app's shared Volley queue. The response listener hides the progress dialog, clears the
	 * in-flight flag and parses the body; status "1" opens SignupAgentScreen, anything else shows
	 * the server's "message" or, failing that, the "team_website" text inside "data". JSON parse
	 * failures and network errors are only logged, apart from clearing the flag.
	 */
	public void Teamservice()
	{
		FlurryEventHandler.trackPlayerTeamEvent();	
		StringRequest request = new StringRequest(Request.Method.POST,NewWebServicePost.BaseURL,					
				  new Response.Listener<String>() {
					    @Override
					    public void onResponse(String response) 
					    {
					    	GlobalApplication.hideProgressDialog(SignupTeamScreen.this);
					    	try 
		    				{
		    			    	JSONObject json = new JSONObject(response.trim());
		    			    	String status = json.getString("status");
		    			    	// Cleared before branching so that, if the user returns to this
		    			    	// screen after a success or an error alert, continue can submit
		    			    	// again.
		    			    	isServiceCompleted = false;
		    			    	
		    			    	if(status.equalsIgnoreCase("1"))
		    			    	{
		    			    			Intent intent=new Intent();
		    					    	intent.setClass(SignupTeamScreen.this, SignupAgentScreen.class);
		    					  		startActivity(intent);
		    					    	
		    			    	}else
		    			    	{
		    			    		if(json.has("message"))
		    			    		{
		    			    			String msg = json.getString("message");
		    			    			globalvariables.showAlert(msg,globalvariables.ALERT, SignupTeamScreen.this);
		    			    		}
		    			    		else if(json.has("data"))
		    			    		{
		    			    			JSONObject data = json.getJSONObject("data");
		    			    			if(data.has("team_website")){
		    			    				globalvariables.showAlert(data.optString("team_website"),globalvariables.ALERT, SignupTeamScreen.this);	
		    			    			}
		    			    			
		    			    		}
		    			    	}
		    			    }
		    			    catch (JSONException e) {
		    			    	VolleyLog.d(globalvariables.TAG, "Error: " + e.getMessage());
		    			    	isServiceCompleted = false;
		    					

		    			    }
					    }
					}, new Response.ErrorListener() 
					{
					    @Override
					    public void onErrorResponse(VolleyError error) 
					    {
					    	VolleyLog.d(globalvariables.TAG, "Error: " + error.getMessage());
					    	GlobalApplication.hideProgressDialog(SignupTeamScreen.this);
					    	isServiceCompleted = false;
					    	// Reports the failure text and the error category from
					    	// VolleyErrorHelper to analytics, with nothing shown to the user here.
					    	GcProFlurryEventLog.getFlurryClassInstance().trackApiResponseFailure(error.toString(), VolleyErrorHelper.getErrorType(error, SignupTeamScreen.this));
					    }
					}) 
			{

				// These are read once when the request object is built, while the form fields in
				// getParams are read when Volley asks for the body.
				String defaultuserid=sharedprefStorage.loadPreferences(Constant.DEFAULTUSER_ID);
				String accesstoken=sharedprefStorage.loadPreferences(Constant.ACCESS_TOKEN);
			        @Override
			        protected Map<String, String> getParams() {
			    
			        	Map<String, String> params = new HashMap<String, String>();
				        params.put("request", "profile_update");
				        params.put("profile_type", "teams");
				        params.put("user_id", defaultuserid);
				        params.put("access_token", accesstoken);
				        params.put("team_name",et_teamname.getText().toString());
				        params.put("team_club_name", et_club.getText().toString());
				        params.put("team_city", et_city.getText().toString());
				        params.put("team_website", et_website.getText().toString());
				        // Sends the sign-up step number alongside the team fields.
				        params.put("registration_steps", "6");
				        
			            return params;
			        }
			        @Override
					public Map<String, String> getHeaders() throws AuthFailureError {
						Map<String, String> params = new HashMap<String, String>();
						// Declares a form-encoded body to match the key/value map returned by
						// getParams.
						params.put("Content-Type", "application/x-www-form-urlencoded");
						return params;
					}
			    };
			// Adding request to request queue
			
			 GlobalApplication.getInstance().addToRequestQueue(request, "json_req");

	}
	@Override
	public void onClick(View v) {
		// Plays the button animation on every tap, even when no request is started because one is
		// already pending.
		if(v == li_continue){
			Animation animFadein = AnimationUtils.loadAnimation(this,R.anim.buttonanimation);
			li_continue.startAnimation(animFadein);
			if(buttonselected==0)
			 {
			if(globalvariables.haveNetworkConnection(SignupTeamScreen.this))
			{
				// The flag is set before the request is created, so a second tap between sending
				// and the callback does nothing.
				if(!isServiceCompleted){
					isServiceCompleted=true;
					Teamservice();
				}
			
			}else
			{
				// Without a connection, only the network alert is shown and the flag stays false,
				// so the user can tap again once online.
				globalvariables.Networkalertmessage(SignupTeamScreen.this);
			}
			 }
			else{
				// The No path needs no server call and opens the agent screen directly.
				Intent intent=new Intent();
		    	intent.setClass(SignupTeamScreen.this, SignupAgentScreen.class);
		  		startActivity(intent);
			}
		}
	}
	
	 @Override
     public void onBackPressed() {
         // Finishes this screen explicitly before the default back handling.
         this.finish();

         super.onBackPressed();
     }
	/**
	 * Shared by the four fields; replaced with a new instance each time Yes is chosen.
	 */
	TextWatcher textWatcher;
}
