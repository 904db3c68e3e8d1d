/*
 * Presents four school levels in a full-screen transparent window and returns the chosen one to
 * the caller. Tapping a level sets RESULT_OK with that level's text in the LEVEL extra and then
 * finishes. Tapping the rl_topposiiton_select view or Cancel finishes without setting a result, so
 * the caller receives RESULT_CANCELED.
 */
package com.talveRen.talveRen.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager.LayoutParams;
import android.widget.Button;
import android.widget.TextView;

import com.talveRen.talveRen.R;

public class ProfileEducationdropdownscreen extends Activity
{
	
	TextView tv_ameture,tv_professional,tv_semi_pro,tv_youth;
	private Button btn_cancel;
	private int screenhight;
	private Context context = this;
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.player_position_dropdown);
		// Applied after setContentView so the window fills the screen. The transparent background
		// means only the layout itself is drawn over the previous screen.
		this.getWindow().setLayout(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);
		this.getWindow().setGravity(Gravity.BOTTOM);
		this.getWindow().setBackgroundDrawable(
       			   new ColorDrawable(Color.TRANSPARENT));	
		tv_ameture=(TextView)findViewById(R.id.tv_ameture);
		tv_professional=(TextView)findViewById(R.id.tv_professional);
		tv_semi_pro=(TextView)findViewById(R.id.tv_semi_pro);
		tv_youth=(TextView)findViewById(R.id.tv_youth);
		btn_cancel=(Button)findViewById(R.id.btn_cancel);
		
		// Tapping this view closes the screen with no result, the same as Cancel.
		findViewById(R.id.rl_topposiiton_select).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v)  
			{
				finish();
			}
		});
		
		// The shared layout's four rows are relabelled here. Each click listener below returns the
		// same literal, so a label and its LEVEL value must be changed together.
		tv_ameture.setText("K - Year 5");
		tv_professional.setText("Year 6-8");
		tv_semi_pro.setText("Year 9-12");
		tv_youth.setText("College/University");
		
		tv_ameture.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// For example, tapping the first row returns LEVEL = "K - Year 5" with RESULT_OK.
				Intent mIntent = new Intent();
			    mIntent.putExtra("LEVEL", "K - Year 5");
			    setResult(Activity.RESULT_OK, mIntent);
				finish();
				}
		});
		
		tv_professional.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent mIntent = new Intent();
			    mIntent.putExtra("LEVEL", "Year 6-8");
			    setResult(Activity.RESULT_OK, mIntent);
				finish();
				}
		});
		
		tv_semi_pro.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent mIntent = new Intent();
			    mIntent.putExtra("LEVEL", "Year 9-12");
			    setResult(Activity.RESULT_OK, mIntent);
				finish();
				}
		});
		
		tv_youth.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent mIntent = new Intent();
			    mIntent.putExtra("LEVEL", "College/University");
			    setResult(Activity.RESULT_OK, mIntent);
				finish();
				}
		});
		
		btn_cancel.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
				}
		});
		
		
	}

}
