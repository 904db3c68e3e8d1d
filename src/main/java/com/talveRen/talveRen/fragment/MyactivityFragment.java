/*
 * Hosts a three-page swipe view of activity lists, with a tab row of icon and label pairs kept in
 * step with the page on screen. The host activity must implement the nested listener interface,
 * and search and back taps are handed to it. A pager adapter on the child fragment manager holds
 * one instance of each page fragment, and the refresh tap replaces the whole adapter to rebuild
 * all three pages. The tab highlight is set in three places (view creation, page selection and
 * refresh), and these must agree: the chosen tab gets its icon without the _ro suffix and the
 * accent label, while the others get the _ro icon and a gray label.
 */
package com.talveRen.talveRen.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.talveRen.talveRen.R;
import com.talveRen.talveRen.utilities.GlobalApplication;

import java.util.ArrayList;

import sellaRen.ProGlobalMethod;

public class MyactivityFragment extends Fragment implements View.OnClickListener {
    private static final String TAG = MyactivityFragment.class.getName();
    /**
     * Set in onAttach from the host activity; clicks routed to it assume the fragment is attached.
     */
    Myactivityfragment_Listener mCallback;
    private ArrayList<Fragment.SavedState> mSavedState = new ArrayList<Fragment.SavedState>();
    private ArrayList<Fragment> mFragments = new ArrayList<Fragment>();
    private ViewPager mPager;
    private Context mContext;
    /**
     * Pager view id kept across view recreations: zero until the first onCreateView records it,
     * then saved again in onDestroyView and put back on the freshly inflated pager.
     */
    private int viewPagerId;
    private RelativeLayout rl_topbar, rl_back;
    private TextView tv_friends, tv_all, tv_latestsignups;
    private ImageView iv_all, iv_friends, iv_latestsignup, iv_search, iv_refresh;
    private LinearLayout li_friend, li_all, li_signup;
    private GlobalApplication globalvariables;
    private HomePagerAdapter homePagerAdapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The cast fails when the host does not implement the listener, and the catch rethrows
            // it with the host's description added.
            mCallback = (Myactivityfragment_Listener) context;
            // mContext is the activity; onCreateView and inItViews later read the application
            // object and colors through it.
            mContext = getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnHeadlineSelectedListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_myactivity, container, false);
        globalvariables = (GlobalApplication) mContext.getApplicationContext();
        rl_topbar = (RelativeLayout) rootView.findViewById(R.id.rl_topbar);
        rl_back = (RelativeLayout) rootView.findViewById(R.id.rl_back);
        tv_friends = (TextView) rootView.findViewById(R.id.tv_friends);
        tv_all = (TextView) rootView.findViewById(R.id.tv_all);
        tv_latestsignups = (TextView) rootView.findViewById(R.id.tv_latestsignups);
        iv_friends = (ImageView) rootView.findViewById(R.id.iv_friends);
        iv_all = (ImageView) rootView.findViewById(R.id.iv_all);
        iv_latestsignup = (ImageView) rootView.findViewById(R.id.iv_latestsignup);
        iv_search = (ImageView) rootView.findViewById(R.id.iv_search);
        iv_refresh = (ImageView) rootView.findViewById(R.id.iv_refresh);
        li_friend = (LinearLayout) rootView.findViewById(R.id.li_friend);
        li_all = (LinearLayout) rootView.findViewById(R.id.li_all);
        li_signup = (LinearLayout) rootView.findViewById(R.id.li_signup);
        mPager = (ViewPager) rootView.findViewById(R.id.pager);
        // The first creation records the id from the layout, and a later creation puts the saved
        // id back, so the pager keeps one id for the life of this fragment.
        if (viewPagerId != 0) {
            mPager.setId(viewPagerId);
        } else {
            viewPagerId = mPager.getId();
        }
        // The child fragment manager makes the page fragments children of this fragment rather
        // than of the activity.
        homePagerAdapter = new HomePagerAdapter(getChildFragmentManager());

        mPager.setAdapter(homePagerAdapter);
        // With three pages, a limit of 3 keeps every page alive: from page 0 the others are 1 and
        // 2 steps away, both within the limit, so swiping never tears a page down.
        mPager.setOffscreenPageLimit(3);
        // The initial highlight matches page 0, the page a new adapter shows first.
        iv_friends.setImageResource(R.drawable.iv_activities_friends);
        iv_all.setImageResource(R.drawable.iv_activities_all_ro);
        iv_latestsignup.setImageResource(R.drawable.iv_activities_signup_ro);
        tv_friends.setTextColor(getResources().getColor(R.color.colorAccent));
        tv_all.setTextColor(getResources().getColor(R.color.gray));
        tv_latestsignups.setTextColor(getResources().getColor(R.color.gray));
        inItViews();
        return rootView;
    }

    private void inItViews() {
        rl_back.setVisibility(View.VISIBLE);
        iv_search.setOnClickListener(this);
        iv_refresh.setOnClickListener(this);
        rl_back.setOnClickListener(this);
        li_friend.setOnClickListener(this);
        li_all.setOnClickListener(this);
        li_signup.setOnClickListener(this);

        // The top bar color depends on whether this is the pro application: green for pro, the
        // accent color otherwise.
        if (ProGlobalMethod.isProApplication())
            rl_topbar.setBackgroundColor(mContext.getResources().getColor(R.color.GreenTopBar));
        else
            rl_topbar.setBackgroundColor(mContext.getResources().getColor(R.color.colorAccent));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Log.d(TAG, "onActivityCreated called");
        // Added on each view creation, so the listener is attached to the pager that the new view
        // has just created.
        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    iv_friends.setImageResource(R.drawable.iv_activities_friends);
                    iv_all.setImageResource(R.drawable.iv_activities_all_ro);
                    iv_latestsignup.setImageResource(R.drawable.iv_activities_signup_ro);
                    tv_friends.setTextColor(getResources().getColor(R.color.colorAccent));
                    tv_all.setTextColor(getResources().getColor(R.color.gray));
                    tv_latestsignups.setTextColor(getResources().getColor(R.color.gray));

                } else if (position == 1) {
                    iv_friends.setImageResource(R.drawable.iv_activities_friends_ro);
                    iv_all.setImageResource(R.drawable.iv_activities_all);
                    iv_latestsignup.setImageResource(R.drawable.iv_activities_signup_ro);
                    tv_friends.setTextColor(getResources().getColor(R.color.gray));
                    tv_all.setTextColor(getResources().getColor(R.color.colorAccent));
                    tv_latestsignups.setTextColor(getResources().getColor(R.color.gray));
                } else if (position == 2) {
                    iv_friends.setImageResource(R.drawable.iv_activities_friends_ro);
                    iv_all.setImageResource(R.drawable.iv_activities_all_ro);
                    iv_latestsignup.setImageResource(R.drawable.iv_activities_signup);
                    tv_friends.setTextColor(getResources().getColor(R.color.gray));
                    tv_all.setTextColor(getResources().getColor(R.color.gray));
                    tv_latestsignups.setTextColor(getResources().getColor(R.color.colorAccent));
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "onResume called");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Saves the pager id so the next onCreateView can put it back.
        viewPagerId = mPager.getId();
        Log.d(TAG, "onDestroyView called");
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d(TAG, "onPause called");
    }

    @Override
    public void onClick(View v) {
        // Refresh builds a new adapter with three fresh page fragments, and setAdapter returns the
        // pager to page 0, so the highlight is reset to the friends tab here.
        if (v == iv_refresh) {
            homePagerAdapter = new HomePagerAdapter(getChildFragmentManager());
            mPager.setAdapter(homePagerAdapter);
            iv_friends.setImageResource(R.drawable.iv_activities_friends);
            iv_all.setImageResource(R.drawable.iv_activities_all_ro);
            iv_latestsignup.setImageResource(R.drawable.iv_activities_signup_ro);
            tv_friends.setTextColor(getResources().getColor(R.color.colorAccent));
            tv_all.setTextColor(getResources().getColor(R.color.gray));
            tv_latestsignups.setTextColor(getResources().getColor(R.color.gray));

        } else if (v == iv_search) {
            // Search always reports position 0, whatever page is showing.
            mCallback.myactivitysearchbuttonselected(0);
        } else if (v == rl_back) {
            mCallback.myActivityBackButtonSelected();
        } else if (v == li_friend) {
            // Tab taps set only the icons directly; the label colors change through onPageSelected
            // once setCurrentItem moves to a different page.
            iv_friends.setImageResource(R.drawable.iv_activities_friends);
            iv_all.setImageResource(R.drawable.iv_activities_all_ro);
            iv_latestsignup.setImageResource(R.drawable.iv_activities_signup_ro);
            mPager.setCurrentItem(0);
        } else if (v == li_all) {
            iv_friends.setImageResource(R.drawable.iv_activities_friends_ro);
            iv_all.setImageResource(R.drawable.iv_activities_all);
            iv_latestsignup.setImageResource(R.drawable.iv_activities_signup_ro);
            mPager.setCurrentItem(1);
        } else if (v == li_signup) {
            iv_friends.setImageResource(R.drawable.iv_activities_friends_ro);
            iv_all.setImageResource(R.drawable.iv_activities_all_ro);
            iv_latestsignup.setImageResource(R.drawable.iv_activities_signup);
            mPager.setCurrentItem(2);
        }
    }


    /**
     * The host activity must implement this, as onAttach enforces.
     */
    public interface Myactivityfragment_Listener {
        void myactivitysearchbuttonselected(int position);

        void myActivityBackButtonSelected();
    }


    /**
     * create adapter
     */

    public class HomePagerAdapter extends FragmentStatePagerAdapter {

        /**
         * Fixed count; getItem covers exactly positions 0 to 2.
         */
        private static final int NUMBER_OF_PAGES = 3;
        private LatestFriendFragment mFragment1;
        private LatestAllFragment mFragment2;
        private LatestSignupsFragment mFragment3;

        /**
         * The page fragments are created once per adapter, so a new adapter (as built on refresh)
         * brings three new instances.
         */
        private HomePagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
            if (mFragment1 == null) {
                mFragment1 = new LatestFriendFragment();
            }
            if (mFragment2 == null) {
                mFragment2 = new LatestAllFragment();
            }
            if (mFragment3 == null) {
                mFragment3 = new LatestSignupsFragment();
            }

        }

        private LatestFriendFragment getmFragment1() {
            return mFragment1;
        }

        private LatestAllFragment getFragment2() {
            return mFragment2;
        }

        private LatestSignupsFragment getmFragment3() {
            return mFragment3;
        }

        /**
         * Returns the held instance for each page rather than a new one; any other position yields
         * null.
         */
        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0: {
                    return getmFragment1();
                }
                case 1: {
                    return getFragment2();
                }

                case 2: {
                    return getmFragment3();
                }

            }
            return null;
        }

        @Override
        public int getCount() {
            return NUMBER_OF_PAGES;
        }

        /**
         * Empty override: saved page state handed back to the adapter is not applied, so pages
         * come only from the instances this adapter holds.
         */
        @Override
        public void restoreState(Parcelable arg0, ClassLoader arg1) {
        }

        /**
         * POSITION_NONE marks every page as gone on each data change notification, so the pager
         * asks getItem again for all three.
         */
        @Override
        public int getItemPosition(Object object) {

            return POSITION_NONE;
        }

    }
}
