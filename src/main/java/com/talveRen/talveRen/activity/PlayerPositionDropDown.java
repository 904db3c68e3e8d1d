/*
 * Bottom-anchored picker activity that returns a chosen level to its caller through setResult.
 * Each of the four text rows sets RESULT_OK with a "LEVEL" label and a "LEVELID" string ("Amateur"
 * 1, "Professional" 2, "Semi-pro" 3, "Youth" 4), then finishes. Tapping the outer area or cancel
 * finishes without setting a result, so the caller gets the default cancelled result.
 */
package com.talveRen.talveRen.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.talveRen.talveRen.R;

public class PlayerPositionDropDown extends AppCompatActivity {
	private int screenhight;
	private RelativeLayout rl_topposiiton_select;
	TextView tv_ameture, tv_professional, tv_semi_pro, tv_youth;
	private Context context = this;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.player_position_dropdown);
		// A full-size window with bottom gravity and a transparent background makes the layout
		// appear as a sheet over the previous screen.
		getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		getWindow().setGravity(Gravity.BOTTOM);
		getWindow().setBackgroundDrawable(new ColorDrawable(
				android.graphics.Color.TRANSPARENT));
		tv_ameture=findViewById(R.id.tv_ameture);
		tv_professional=findViewById(R.id.tv_professional);
		tv_semi_pro=findViewById(R.id.tv_semi_pro);
		tv_youth=findViewById(R.id.tv_youth);

		// The surrounding layout acts as a tap-outside area that closes the picker without a
		// result.
		findViewById(R.id.rl_topposiiton_select).setOnClickListener(view -> {
			finish();
		});
		findViewById(R.id.btn_cancel).setOnClickListener(view -> {
			finish();
		});
		tv_ameture.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent =  new Intent();
				intent.putExtra("LEVEL", "Amateur");
				// LEVELID is put as a String, not an int, so the caller must read it with
				// getStringExtra.
				intent.putExtra("LEVELID", "1");
				setResult(Activity.RESULT_OK, intent);
				finish();
			}
		});
		tv_professional.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent =  new Intent();
				intent.putExtra("LEVEL", "Professional");
				intent.putExtra("LEVELID", "2");
				setResult(Activity.RESULT_OK, intent);
				finish();

			}
		});
		tv_semi_pro.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent =  new Intent();
				intent.putExtra("LEVEL", "Semi-pro");
				intent.putExtra("LEVELID", "3");
				setResult(Activity.RESULT_OK, intent);
				finish();

			}
		});
		tv_youth.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent =  new Intent();
				intent.putExtra("LEVEL", "Youth");
				intent.putExtra("LEVELID", "4");
				setResult(Activity.RESULT_OK, intent);
				finish();
			}
		});


	}
}
