/*
 * Shows a settings screen as a title-less window whose layout holds a ViewPager and three
 * RelativeLayout pages. After the layout is inflated, the views are looked up and an adapter is
 * attached that hands the pager those existing page views by position instead of building new
 * ones.
 */
package com.talveRen.GoldCleatskeyboard;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.talveRen.talveRen.keyboard.R;

public class MainSettings extends Activity{
	ViewPager pager;
	RelativeLayout page_one;
	RelativeLayout page_two;
	RelativeLayout page_three;

/** Called when the activity is first created. */

@Override

public void onCreate(Bundle savedInstanceState) {

super.onCreate(savedInstanceState);

// Window features must be requested before setContentView, since Android rejects them once content
// is set.
requestWindowFeature(Window.FEATURE_NO_TITLE);

// inflating the view with the custom layout we created

setContentView(R.layout.settings);

pager= (ViewPager)findViewById(R.id.pager);
page_one= (RelativeLayout)findViewById(R.id.page_one);
page_two= (RelativeLayout)findViewById(R.id.page_two);
page_three= (RelativeLayout)findViewById(R.id.page_three);
SetAdapter();
}

public void SetAdapter(){
    TutorialspageAdapter adapter = new TutorialspageAdapter();
    pager.setAdapter(adapter);
    // With only three pages, a limit of 3 keeps every page retained while swiping.
    pager.setOffscreenPageLimit(3);

}
/**
 * Non-static inner class, so it can call the activity's findViewById.
 */
class TutorialspageAdapter extends PagerAdapter{
    @Override
    public int getCount() {
        return 3;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return (view == object);
    }
    @Override
    public Object instantiateItem(View collection, int position) {

        // Any position outside 0 to 2 leaves v null and returns null.
        View v=null;

        // The pages are already part of the inflated layout
        switch (position) {
        case 0:{
        	v=findViewById(R.id.page_one);
            break;
        }
        case 1:{
        	v=findViewById(R.id.page_two);
            break;
        }
        case 2:{
        	v=findViewById(R.id.page_three);
            break;
            }

        }
        return v;
    }
}

}
