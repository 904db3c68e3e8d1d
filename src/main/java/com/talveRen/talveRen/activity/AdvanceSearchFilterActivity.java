/*
 * Shows a full-screen window, anchored to the bottom with a transparent background, whose
 * ViewPager of speciality categories is driven by SpecialityCategoryAdapter. onCreate inflates the
 * layout and binds the views. It then hands the pager and the bottom-bar views (reset, filter,
 * pool text and bottom layout) to the adapter, which also receives the pager's page-change events.
 * The page margin is picked from string resources according to screen width.
 */
package com.talveRen.talveRen.activity;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talveRen.talveRen.R;

import pro.adapter.SpecialityCategoryAdapter;

import sellaRen.ProGlobalMethod;

public class AdvanceSearchFilterActivity extends AppCompatActivity implements View.OnClickListener{

    public static final int FIRST_PAGE = 0;

    public static final float BIG_SCALE = 1.0f;

    public static final float SMALL_SCALE = 0.8f;

    /**
     * Spread between the full and the reduced page scale: 1.0f − 0.8f, which is about 0.2 in float
     * arithmetic.
     */
    public static final float DIFF_SCALE = BIG_SCALE - SMALL_SCALE;

    private SpecialityCategoryAdapter adapter;


    @BindView(R.id.tvReset)
    TextView tvReset;

    @BindView(R.id.tvFilter)
    TextView tvFilter;

    @BindView(R.id.rlBottom)
    RelativeLayout rlBottom;

    @BindView(R.id.tvPool)
    TextView tvPool;

    @BindView(R.id.rlApplyButton)
     RelativeLayout rlApplyButton;

    public ViewPager advanceFilterViewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_advance_search_filter);
        // The pager has no @BindView, so it is looked up by hand. It must be set before the
        // adapter is built below.
        advanceFilterViewPager = (ViewPager) findViewById(R.id.advanceFilterViewPager);
        ButterKnife.bind(this);

        // The window is stretched to match its parent, pinned to the bottom and given a
        // transparent background, so the layout itself decides what is visible.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.Transparent)));
        advanceFilterViewPager.setVisibility(View.VISIBLE);
        tvFilter.setOnClickListener(this);

        // The apply bar gets the green shape when ProGlobalMethod reports the pro application, and
        // the golden shape otherwise.
        if(ProGlobalMethod.isProApplication()){
            rlApplyButton.setBackgroundResource(R.drawable.custom_search_green_topbar_shape);
        }else{
            rlApplyButton.setBackgroundResource(R.drawable.custom_search_golden_shape);
        }



        // The adapter takes the bound views, so ButterKnife.bind must already have run or it would
        // receive nulls.
        adapter = new SpecialityCategoryAdapter(this, getSupportFragmentManager(),rlBottom,tvFilter,tvReset,advanceFilterViewPager,tvPool);

        advanceFilterViewPager.setAdapter(adapter);
        advanceFilterViewPager.setOnPageChangeListener(adapter);

        advanceFilterViewPager.setCurrentItem(FIRST_PAGE);
        // Keeps up to six pages on each side of the current one alive while swiping, instead of
        // tearing them down.
        advanceFilterViewPager.setOffscreenPageLimit(6);
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int pagerWidth = metrics.widthPixels;
        // A zero width sets no margin at all. Otherwise, 800 px or less (say 720) uses
        // LowerPagerMargin and anything wider (say 1080) uses HighPagerMargin. Both strings must
        // hold plain integers, or parseInt throws NumberFormatException.
        if(pagerWidth != 0){
            if(pagerWidth  <= 800){
                advanceFilterViewPager.setPageMargin(Integer.parseInt(getString(R.string.LowerPagerMargin)));
            }else{
                advanceFilterViewPager.setPageMargin(Integer.parseInt(getString(R.string.HighPagerMargin)));
            }
        }

    }


    @Override
    public void onClick(View view) {

    }

    @Override
    public void onBackPressed(){
        super.onBackPressed();
    }

}
