/*
 * Shows a four-page tutorial on app features and keyboard setup, full screen over a transparent
 * window. onCreate looks up every page container and text view by id, applies a bold typeface, and
 * puts emoji built from code points into two labels. It then hooks up a pager adapter that returns
 * the page layouts already in the activity's own view tree instead of inflating new ones. The
 * got-it button stores a tutorial preference and closes the screen; the settings and language
 * icons and labels open system settings screens.
 */
package com.talveRen.talveRen.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.talveRen.talveRen.R;
import com.talveRen.talveRen.utilities.Constant;
import com.talveRen.talveRen.utilities.SharedprefStorage;

public class ApplicationTutorialsScreen extends Activity implements View.OnClickListener {
	
	
	private RelativeLayout page_one;
	private RelativeLayout page_two;
	private RelativeLayout page_three;
	private RelativeLayout page_four;
	
	private ViewPager pager;
	private TextView tv_congrats;
	private TextView tv_quick;
	private TextView tv_started;
	private TextView tv_touch;
	private TextView tv_upload;
	private TextView tv_video;
	private TextView tv_editandupdate;
	private TextView tv_profile;
	private TextView tv_inviting;
	private TextView tv_agent;
	private TextView tv_aroundworld;
	private TextView tv_findyou;
	private TextView tv_fullprofile;
	
// Section two TextView
	private TextView tv_menu;
	private TextView tv_addfriends;
	private TextView tv_recieve;
	private TextView tv_yourfriend;
	private TextView tv_otherplayer;
	private TextView tv_morelike;
	private TextView tv_chances;
	private TextView tv_noticed;

//Section third TextView	
	private TextView tv_setup;
	private TextView tv_one;
	private TextView tv_opendevice;
	private TextView tv_two;
	private TextView tv_language;
	private TextView tv_three;
	private TextView tv_input_method;
	private TextView tv_choose_keyboard;
	private TextView tv_four;
	private TextView tv_choose_Talveren;
	private TextView tv_five;
	private TextView tv_enable;
	private TextView tv_six;
	private TextView tv_setting;
	//Custom fontface
	Typeface custom_font;
	Typeface custom_font1;
	/**
	 * Code points set in Setunicode, kept as ints because some lie above 0xFFFF and need two chars
	 * in a Java string.
	 */
	int unicode;
	int unicode1;
	int unicode2;
	Button bt_got_it;
	ImageView iv_setting,iv_language;
	SharedprefStorage sharedprefStorage;
	
	private float radius;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to come before setContentView; Android throws
		// AndroidRuntimeException if the content is already added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.applicationtutorials_screen);

		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

		// The transparent background, together with clearing FLAG_DIM_BEHIND, leaves nothing drawn
		// behind the tutorial pages except their own layouts.
		getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
		
		sharedprefStorage=SharedprefStorage.getInstance(this);
		
		pager = (ViewPager) findViewById(R.id.pager);

		page_one = (RelativeLayout) findViewById(R.id.page_one);
		page_two = (RelativeLayout) findViewById(R.id.page_two);
		page_three = (RelativeLayout) findViewById(R.id.page_three);
		page_four = (RelativeLayout) findViewById(R.id.page_four);

// Declaration section textview"tv_" is first tutorial session views.		
		tv_congrats = (TextView) findViewById(R.id.tv_congrats);
		tv_quick		=	(TextView) findViewById(R.id.tv_quick);
		tv_started		= (TextView) findViewById(R.id.tv_started);
		tv_touch		= (TextView) findViewById(R.id.tv_touch);
		tv_upload		=	(TextView) findViewById(R.id.tv_upload);
		tv_video		=	(TextView) findViewById(R.id.tv_video);
		tv_editandupdate	=	(TextView) findViewById(R.id.tv_editandupdate);
		tv_profile		=	(TextView) findViewById(R.id.tv_profile);
		tv_inviting		=	(TextView) findViewById(R.id.tv_inviting);
		tv_agent		=	(TextView) findViewById(R.id.tv_agent);
		tv_aroundworld	=	(TextView) findViewById(R.id.tv_aroundworld);
		tv_findyou	=	(TextView) findViewById(R.id.tv_findyou);
		tv_fullprofile	=	(TextView) findViewById(R.id.tv_fullprofile);
		
		
//Second tutorial section views		
		tv_menu = (TextView) findViewById(R.id.tv_menu);
		tv_addfriends 	= (TextView) findViewById(R.id.tv_addfriends);
		tv_yourfriend  	= (TextView) findViewById(R.id.tv_yourfriend);
		tv_otherplayer 	= (TextView) findViewById(R.id.tv_otherplayer);
		tv_morelike 	=   (TextView) findViewById(R.id.tv_morelike);
		tv_recieve	    =   (TextView) findViewById(R.id.tv_recieve);
		tv_chances 		=  (TextView) findViewById(R.id.tv_chances);
		tv_noticed		= 	(TextView) findViewById(R.id.tv_noticed);
		
//Third tutorial section views		
		tv_setup		=	(TextView) findViewById(R.id.tv_setup);
		tv_one		=	(TextView) findViewById(R.id.tv_one);
		tv_opendevice	=	(TextView) findViewById(R.id.tv_opendevice);
		tv_two		=	(TextView) findViewById(R.id.tv_two);
		tv_language		=	(TextView) findViewById(R.id.tv_language);
		tv_three	=	(TextView) findViewById(R.id.tv_three);
		tv_input_method		=	(TextView) findViewById(R.id.tv_input_method);
		tv_choose_keyboard 	=	(TextView) findViewById(R.id.tv_choose_keyboard);
		tv_four 	=	(TextView) findViewById(R.id.tv_four);
		tv_choose_Talveren 	=	(TextView) findViewById(R.id.tv_choose_Talveren);
		tv_five 	=	(TextView) findViewById(R.id.tv_five);
		tv_enable 		=	(TextView) findViewById(R.id.tv_enable);
		tv_six 		=	(TextView) findViewById(R.id.tv_six);
		tv_setting		=	(TextView) findViewById(R.id.tv_setting);

//Third session tutorialsbutton.
		bt_got_it		=	(Button) findViewById(R.id.bt_got_it);
		
		iv_setting		=	(ImageView) findViewById(R.id.iv_setting);
		iv_language		=	(ImageView) findViewById(R.id.iv_language);
		
		
		// createFromAsset reads from the app's assets folder and throws RuntimeException if the
		// path is not found there.
		custom_font= Typeface.createFromAsset(getAssets(), "fonts/Lato-Regular.ttf");
		custom_font1= Typeface.createFromAsset(getAssets(), "fonts/Lato-Bold.ttf");
		
		
		// These three calls must run after every findViewById above, since each one writes to the
		// looked-up views and would throw on a null field.
		Texttypeface();
		Setunicode();
		
		SetAdapter();
		
		// OR-ing UNDERLINE_TEXT_FLAG into the existing flags adds underlining without clearing the
		// flags already set; both underlined labels also get click listeners below.
		tv_setting.setPaintFlags(tv_setting.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
		tv_language.setPaintFlags(tv_setting.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

		bt_got_it.setOnClickListener(this);
		iv_setting.setOnClickListener(this);
		iv_language.setOnClickListener(this);
		tv_setting.setOnClickListener(this);
		tv_language.setOnClickListener(this);
	}

	
	@Override
	public void onClick(View view) {
		
		// Each tappable view is told apart by identity, and an icon and its label open the same
		// system screen.
		if(view==bt_got_it){
			
			// Stores a fixed value under Constant.APP_TUTORIALS before closing, so the preference
			// is written even though the screen goes away at once.
			sharedprefStorage.savePreferences(Constant.APP_TUTORIALS, "throughloginsecondtimeprocess");
			finish();

		}
		else if(view==iv_setting){
				// Request code 0 is passed, but this class does not read any result, so returning
				// from settings simply resumes the tutorial.
				startActivityForResult(new Intent(Settings.ACTION_SETTINGS), 0);
			}
				else if(view==iv_language){
				startActivityForResult(new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS), 0);
			}
					else if(view==tv_setting){
					startActivityForResult(new Intent(Settings.ACTION_SETTINGS), 0);
				}
						else if(view==tv_language){
						startActivityForResult(new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS), 0);
				}
		
		
	}
	/**
	 * Character.toChars gives one char for a code point up to 0xFFFF and a surrogate pair above
	 * it; for example, 0x26BD yields a one-char string and 0x1F4F9 a two-char one. An invalid code
	 * point throws IllegalArgumentException.
	 */
	public String getEmojiByUnicode(int unicode) {
		return new String(Character.toChars(unicode));
	}
	/**
	 * Applies custom_font1 to every tutorial label and the button; it needs both the views and the
	 * font from onCreate to be loaded first.
	 */
	public void Texttypeface() {
		tv_congrats.setTypeface(custom_font1);
		tv_quick.setTypeface(custom_font1);
		tv_started.setTypeface(custom_font1);
		tv_touch.setTypeface(custom_font1);
		tv_upload.setTypeface(custom_font1);
		
		tv_video.setTypeface(custom_font1);
		tv_editandupdate.setTypeface(custom_font1);
		tv_profile.setTypeface(custom_font1);
		tv_inviting.setTypeface(custom_font1);
		tv_agent.setTypeface(custom_font1);
		tv_aroundworld.setTypeface(custom_font1);
		
		tv_findyou.setTypeface(custom_font1);
		tv_fullprofile.setTypeface(custom_font1);
		tv_menu.setTypeface(custom_font1);
		
		tv_addfriends.setTypeface(custom_font1);
		tv_yourfriend.setTypeface(custom_font1);
		tv_otherplayer.setTypeface(custom_font1);
		tv_morelike.setTypeface(custom_font1);
		tv_recieve.setTypeface(custom_font1);
		
		tv_chances.setTypeface(custom_font1);
		tv_noticed.setTypeface(custom_font1);
		tv_setup.setTypeface(custom_font1);
		tv_one.setTypeface(custom_font1);
		tv_opendevice.setTypeface(custom_font1);
		

		tv_two.setTypeface(custom_font1);
		tv_language.setTypeface(custom_font1);
		tv_three.setTypeface(custom_font1);
		tv_choose_keyboard.setTypeface(custom_font1);
		tv_four.setTypeface(custom_font1);
		
		tv_choose_Talveren.setTypeface(custom_font1);
		tv_five.setTypeface(custom_font1);
		tv_six.setTypeface(custom_font1);
		tv_input_method.setTypeface(custom_font1);
		tv_enable.setTypeface(custom_font1);
		
		tv_setting.setTypeface(custom_font1);
		
		bt_got_it.setTypeface(custom_font1);
	}
		
		public  void Setunicode() {
			
			unicode=0x26BD;
		    unicode1=0x1F4F9;
		    unicode2=0x1F511;

			// The label reads: glyph for unicode, glyph for unicode1, the word Videos between
			// spaces, then the same two glyphs again.
			tv_video.setText(""+getEmojiByUnicode(unicode)+""+getEmojiByUnicode(unicode1)+" Videos "+""+getEmojiByUnicode(unicode)+""+getEmojiByUnicode(unicode1));
			// Appends the third glyph after a space to the localized Having_Profile string.
			tv_fullprofile.setText(getResources().getString(R.string.Having_Profile)+" "+getEmojiByUnicode(unicode2));
			
			
					
		}
	
	
	public void SetAdapter() {
		
		TutorialspageAdapter tutorialspageAdapter=new TutorialspageAdapter();
		pager.setAdapter(tutorialspageAdapter);

		// With four pages and a limit of 4, no page ever falls outside the limit, so the pager
		// never calls destroyItem, whose PagerAdapter default throws
		// UnsupportedOperationException.
		pager.setOffscreenPageLimit(4);

	}

	
	// Back navigation is disabled on this screen
	@Override
	public void onBackPressed() {
		
	}

	
	/**
	 * Serves the four page containers already in the activity layout instead of inflating views,
	 * so each page is identified by its resource id.
	 */
	class TutorialspageAdapter extends PagerAdapter{

		/**
		 * PagerAdapter's ViewGroup version of instantiateItem calls this View overload by default,
		 * so overriding this one is enough.
		 */
		@Override
		public Object instantiateItem(View collection, int position) {

			int resId = 0;
			switch (position) {
			case 0:
				resId = R.id.page_one;
				break;
			case 1:
				resId = R.id.page_two;
				break;
			case 2:
				resId = R.id.page_three;
				break;
				
			case 3:
				resId = R.id.page_four;
				break;	
							
			
			}

			// Returns the existing page view, not a new one; for example, position 2 returns the
			// view with id page_three, found anywhere in the activity's hierarchy.
			return findViewById(resId);

		
				
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// instantiateItem returns the page view itself as the key, so an identity check
			// matches each page to its key.
			return view == ((View) object);
		}

		@Override
		public int getCount() {
			// Four matches the four cases handled in instantiateItem and the limit set in
			// SetAdapter.
			return 4;
		}

	}
}
