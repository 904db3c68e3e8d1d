/*
 * Shows a four-page swipeable introduction, then sends the user to a login screen. onCreate binds
 * the views and installs a fragment pager adapter only when a network connection is present. It
 * also listens for scrolling to redraw four indicator dots and the button label. The scroll
 * listener records the current page in presentViewPagerPosition, which onClick reads to advance
 * one page per press. On the last page, a press opens either the pro or the standard login
 * activity after a short delay and stores a preference marking the introduction as seen.
 */
package com.talveRen.talveRen.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talveRen.talveRen.R;
import com.talveRen.talveRen.fragment.ApplicationIntroFragment;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.talveRen.talveRen.utilities.SharedprefStorage;

import pro.activities.AnimationBaseActivity;
import pro.activities.ProLoginActivity;

import sellaRen.ProGlobalMethod;

public class ApplicationIntroScreen extends AnimationBaseActivity implements View.OnClickListener {
    @BindView(R.id.videoViewPager)
    ViewPager videoViewPager;

    @BindView(R.id.ivDotFirst)
    ImageView ivDotFirst;

    @BindView(R.id.ivDotSecond)
    ImageView ivDotSecond;

    @BindView(R.id.ivDotThird)
    ImageView ivDotThird;

    @BindView(R.id.ivDotFourth)
    ImageView ivDotFourth;

    @BindView(R.id.rlNext)
    RelativeLayout rlNext;

    @BindView(R.id.tvNext)
    TextView tvNext;

    @BindView(R.id.ivNext)
    ImageView ivNext;


    private GlobalApplication globalApplication;
    private Handler handler;
    private HomePagerAdapter homePagerAdapter;
    /**
     * Page index written by the scroll listener and read by onClick; it starts at 0 as an int
     * field, matching the pager's first page.
     */
    private int presentViewPagerPosition;

    private SharedprefStorage sharedprefStorage;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_application_introduction);
        // Must follow setContentView, since binding looks up the @BindView ids in the inflated
        // layout; every bound field is null until this line runs.
        ButterKnife.bind(this);


        sharedprefStorage = SharedprefStorage.getInstance(getApplicationContext());

        // The cast only succeeds if the manifest registers GlobalApplication as the application
        // class; otherwise it throws ClassCastException.
        globalApplication = (GlobalApplication) getApplicationContext();

        rlNext.setOnClickListener(this);

        // With no connection, no adapter is set, so the pager stays empty and only the alert is
        // shown.
        if (globalApplication.haveNetworkConnection(ApplicationIntroScreen.this)) {

            homePagerAdapter=new HomePagerAdapter(getSupportFragmentManager());
            videoViewPager.setAdapter(homePagerAdapter);
            // A limit of 3 pages on each side of the current one covers all four pages, so every
            // intro fragment stays attached while swiping.
            videoViewPager.setOffscreenPageLimit(3);

        } else {
            globalApplication.Networkalertmessage(ApplicationIntroScreen.this);
        }


        // The next button's background depends on the build flavour check; both branches use the
        // same resources lookup, only the drawable differs.
        if (ProGlobalMethod.isProApplication()){
            rlNext.setBackground(getResources().getDrawable(R.drawable.video_intro_next_green_shape));
        }else{
            rlNext.setBackground(getResources().getDrawable(R.drawable.video_intro_next_golden_shape));
        }

        videoViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // onPageScrolled fires repeatedly during a drag, with position set to the leftmost
            // visible page. Dragging forward from page 1 to page 2 keeps position at 1 until the
            // scroll settles on page 2, while dragging back from 2 to 1 reports 1 at once. The UI
            // is updated here, and onPageSelected is left empty.
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                // Update the page indicator dots and the button label for the current page
                switch (position) {

                    case 0:
                        ivDotFirst.setImageResource(R.drawable.black_circle_shape);
                        ivDotSecond.setImageResource(R.drawable.gray_circle_shape);
                        ivDotThird.setImageResource(R.drawable.gray_circle_shape);
                        ivDotFourth.setImageResource(R.drawable.gray_circle_shape);
                        ivNext.setVisibility(View.VISIBLE);
                        tvNext.setText(getResources().getString(R.string.Next));
                        presentViewPagerPosition=0;

                        break;
                    case 1:
                        ivDotFirst.setImageResource(R.drawable.gray_circle_shape);
                        ivDotSecond.setImageResource(R.drawable.black_circle_shape);
                        ivDotThird.setImageResource(R.drawable.gray_circle_shape);
                        ivDotFourth.setImageResource(R.drawable.gray_circle_shape);
                        ivNext.setVisibility(View.VISIBLE);
                        tvNext.setText(getResources().getString(R.string.Next));
                        presentViewPagerPosition=1;

                        break;
                    case 2:
                        ivDotFirst.setImageResource(R.drawable.gray_circle_shape);
                        ivDotSecond.setImageResource(R.drawable.gray_circle_shape);
                        ivDotThird.setImageResource(R.drawable.black_circle_shape);
                        ivDotFourth.setImageResource(R.drawable.gray_circle_shape);
                        ivNext.setVisibility(View.VISIBLE);
                        tvNext.setText(getResources().getString(R.string.Next));
                        presentViewPagerPosition=2;

                        break;
                    // The last page hides the arrow and changes the label; setting
                    // presentViewPagerPosition to 3 makes the next press in onClick leave the
                    // screen instead of paging.
                    case 3:
                        ivDotFirst.setImageResource(R.drawable.gray_circle_shape);
                        ivDotSecond.setImageResource(R.drawable.gray_circle_shape);
                        ivDotThird.setImageResource(R.drawable.gray_circle_shape);
                        ivDotFourth.setImageResource(R.drawable.black_circle_shape);
                        tvNext.setText(getResources().getString(R.string.StartKicking));
                        ivNext.setVisibility(View.GONE);
                        presentViewPagerPosition=3;

                        break;

                    default:
                        break;
                }

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int position) {

            }
        });

    }




    /**
     * Holds four intro fragments created up front, one per page index 0 to 3, and hands the same
     * instance back each time the pager asks for that page.
     */
    public class HomePagerAdapter extends FragmentStatePagerAdapter {

        private ApplicationIntroFragment mFragment1;
        private ApplicationIntroFragment mFragment2;

        private ApplicationIntroFragment mFragment3;
        private ApplicationIntroFragment mFragment4;
        private static final int NUMBER_OF_PAGES = 4;


        private ApplicationIntroFragment getmFragment4() {
            return mFragment4;
        }


        private ApplicationIntroFragment getmFragment3() {
            return mFragment3;
        }

        private ApplicationIntroFragment getFragment2() {
            return mFragment2;
        }


        private ApplicationIntroFragment getmFragment1() {
            return mFragment1;
        }


        private HomePagerAdapter(FragmentManager fm) {
            super(fm);

            // Instance fields start as null, so each check passes here and every adapter instance
            // builds its own four fragments.
            if (mFragment1 == null) {
                mFragment1 = ApplicationIntroFragment.newInstance(0);
            }

            if (mFragment2 == null) {
                mFragment2 = ApplicationIntroFragment.newInstance(1);
            }
            if (mFragment3 == null) {
                mFragment3= ApplicationIntroFragment.newInstance(2);
            }

            if (mFragment4 == null) {
                mFragment4 = ApplicationIntroFragment.newInstance(3);
            }

        }


        /**
         * POSITION_NONE makes the pager treat every current page as gone whenever
         * notifyDataSetChanged is called, so it removes and re-adds the fragments instead of
         * keeping them.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public Fragment getItem(int iPosition) {

            // Page index maps one-to-one to the fragment built with the same number; for example,
            // iPosition 2 returns the fragment from newInstance(2).
            switch (iPosition) {
                case 0:
                    return getmFragment1();

                case 1:
                    return getFragment2();

                case 2:
                    return getmFragment3();

                case 3:
                    return getmFragment4();

                default:
                    break;
            }

            return null;
        }

        @Override
        public int getCount() {
            return NUMBER_OF_PAGES;
        }

        /**
         * The empty body skips the superclass restore step, so fragment state saved by
         * FragmentStatePagerAdapter is not read back here, and pages come from the fragments built
         * in the constructor.
         */
        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {

        }
    }


    @Override
    public void onClick(View v) {

        // Views are told apart by identity; only rlNext is registered with this listener in
        // onCreate.
        if (v== rlNext){
            rlNext.startAnimation(ProGlobalMethod.getButtonBounceAnimation(ApplicationIntroScreen.this));

            // A press on page n moves the pager to page n+1. For example, with
            // presentViewPagerPosition 1 the pager goes to item 2, and the scroll listener then
            // updates the position to 2.
            switch (presentViewPagerPosition){


                case 0:

                    videoViewPager.setCurrentItem(1);
                    break;
                case 1:
                    videoViewPager.setCurrentItem(2);
                    break;
                case 2:

                    videoViewPager.setCurrentItem(3);
                    break;
                case 3:

                    // The network is checked again before leaving; without a connection, the user
                    // stays on the last page and sees the alert.
                    if (globalApplication.haveNetworkConnection(ApplicationIntroScreen.this)) {

                        // A new Handler created here binds to the main thread's looper, so the
                        // switch runs on the UI thread 100 ms after the bounce animation started
                        // above.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                Intent intent=new Intent();
                                if (ProGlobalMethod.isProApplication()) {
                                    intent.setClass(ApplicationIntroScreen.this, ProLoginActivity.class);
                                }else{
                                    intent.setClass(ApplicationIntroScreen.this, LoginScreen.class);
                                }
                                startActivity(intent);
                                finish();
                                // finish only schedules the close, so this line still runs. The
                                // flag is written only on this path, so leaving by any other route
                                // keeps the introduction unmarked.
                                sharedprefStorage.savePreferences("hasUserAlreadySeenIntroVideo", "yes");

                            }
                        }, 100);


                    } else {globalApplication.Networkalertmessage(ApplicationIntroScreen.this);

                    }

                    break;
                default:

                    break;
            }
        }
    }
}
