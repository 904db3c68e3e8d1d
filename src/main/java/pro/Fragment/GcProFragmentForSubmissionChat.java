/*
 * Hosts a pager whose first page is a challenge submission list and whose second page is a
 * one-to-one chat, offered only in the pro application. newInstance packs the challenge details
 * into arguments. onCreate reads three of them, and the adapter hands the whole set to the
 * submission page. The pager sits in a static field that is set when the view is built and cleared
 * when that same view is destroyed. Activity results that reach this fragment are passed on to
 * every child fragment.
 */
package pro.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigationViewPager;
import com.talveRen.TalveRen.R;

import pro.challenges.GcProChallengeSubmissionFragment;
import pro.fragments.GcProOne2OneChatFragment;
import pro.pojo.weeklyChallengePojo.WeeklyChallengeHeaderData;

import sellaRen.ProGlobalMethod;

public class GcProFragmentForSubmissionChat extends Fragment implements ViewPager.OnPageChangeListener {
    /**
     * Static, so it holds the most recently created pager; it is cleared when that view is destroyed.
     */
    public static AHBottomNavigationViewPager viewPagerChat;
    /**
     * Created in onActivityCreated with the child fragment manager, so its pages are children of
     * this fragment.
     */
    private TabPagerAdapter tabPagerAdapter;
    /**
     * Holds the last page the pager reported as primary through setPrimaryItem, and stays null
     * until the first such call.
     */
    private Fragment mCurrentFragment;
    private String categoryname;
    private String TAG = this.getClass().getName();
    private Bundle arguments;
    private boolean isCurrentWeekChallenge;
    private WeeklyChallengeHeaderData weeklyChallengeHeaderData;
    /**
     * Set only when the adapter builds page 1, and used by onPageSelected.
     */
    public GcProOne2OneChatFragment proOne2OneChatFragment;
    /**
     * Shared by every instance: each newInstance call replaces it.
     */
    private static Bundle args;

    public GcProFragmentForSubmissionChat() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.parent_fragment_for_submissionlist_chat, container, false);
        ButterKnife.bind(this, view);
        // Assigned here and again in onActivityCreated; both lookups find the same view in this
        // fragment's layout.
        viewPagerChat = (AHBottomNavigationViewPager) view.findViewById(R.id.view_pager);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Compares by identity, so if a newer instance has already replaced the static pager,
        // destroying this older view leaves the newer pager in place.
        if (getView() != null && viewPagerChat == getView().findViewById(R.id.view_pager)) {
            viewPagerChat = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getView is non-null here because onCreateView has already returned the inflated view.
        viewPagerChat = (AHBottomNavigationViewPager) getView().findViewById(R.id.view_pager);
        tabPagerAdapter = new TabPagerAdapter(getChildFragmentManager());
        viewPagerChat.setAdapter(tabPagerAdapter);
        // Swiping between pages is turned off, so only code that sets the current item changes
        // pages.
        viewPagerChat.setPagingEnabled(false);
        // ViewPager treats a limit below 1 as 1, so when there are two pages both stay created.
        viewPagerChat.setOffscreenPageLimit(0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        FragmentManager fm = getChildFragmentManager();
        // Forwards to every child, shown or not, so each child gets request codes it did not start
        // and has to ignore them.
        for (Fragment fragment : fm.getFragments()) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    class TabPagerAdapter extends FragmentPagerAdapter {
        private final Fragment[] mfragment = new Fragment[]{
                new GcProChallengeSubmissionFragment(),
                new GcProOne2OneChatFragment()
        };
        private final String[] mFragments =
                new String[]{"Submission", "chat"
                };

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);

        }

        /**
         * Page 0 gets this fragment's arguments; page 1 is stored so that onPageSelected can
         * reach it. Any other position returns null.
         */
        @Override
        public Fragment getItem(int position) {
            if (position == 0) {
                GcProChallengeSubmissionFragment challengeSubmissionFragment = new GcProChallengeSubmissionFragment();
                challengeSubmissionFragment.setArguments(getArguments());
                return challengeSubmissionFragment;
            }
            if (position == 1) {
                proOne2OneChatFragment = new GcProOne2OneChatFragment();
                return proOne2OneChatFragment;
            }
            return null;

        }

        public Fragment getCurrentFragment() {
            return mCurrentFragment;
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            // The pager calls this with the page it is showing, and the identity check updates the
            // reference only when that page changes.
            if (getCurrentFragment() != object) {
                mCurrentFragment = ((Fragment) object);
            }
            super.setPrimaryItem(container, position, object);
        }

        @Override
        public int getCount() {
            // The chat page is only offered in the pro application
            if (ProGlobalMethod.isProApplication()) {
                return 2;
            } else {
                return 1;
            }
        }

    }

    /**
     * The pager's submission page receives the arguments of the instance made here.
     */
    public static GcProFragmentForSubmissionChat newInstance(String string, WeeklyChallengeHeaderData weeklyChallengeHeader, boolean isFromWeekChallenge,
                                                             String compnentAction, String item_id, boolean isCurrentWeekChallenge) {
        GcProFragmentForSubmissionChat gcProFragmentForSubmissionChat = new GcProFragmentForSubmissionChat();

        // ComponentAction, ItemId and isFromWeeklyChallange are not read by onCreate; they reach
        // the submission page through getArguments in the adapter.
        args = new Bundle();
        args.putString("CategoryName", string);
        args.putBoolean("CurrentWeekChallenge", isCurrentWeekChallenge);
        // Stored as a Serializable and read back in onCreate with a cast to
        // WeeklyChallengeHeaderData; a null header comes back as null.
        args.putSerializable("ChallangeData", weeklyChallengeHeader);
        args.putBoolean("isFromWeeklyChallange", isFromWeekChallenge);
        args.putString("ComponentAction", compnentAction);
        args.putString("ItemId", item_id);

        gcProFragmentForSubmissionChat.setArguments(args);
        return gcProFragmentForSubmissionChat;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Null when the fragment was made with the plain constructor and no setArguments call, and
        // then the three fields keep null and false.
        arguments = getArguments();
        if (arguments != null) {
            categoryname = arguments.getString("CategoryName");
            isCurrentWeekChallenge = arguments.getBoolean("CurrentWeekChallenge");
            weeklyChallengeHeaderData = (WeeklyChallengeHeaderData) arguments.getSerializable("ChallangeData");

        }
    }


    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Position 0 marks the chat page hidden and position 1 marks it visible; any other
        // position does nothing.
        switch (position) {
            case 0:
                proOne2OneChatFragment.setUserVisibleHint(false);
                break;
            case 1:
                proOne2OneChatFragment.setUserVisibleHint(true);
                break;
        }
    }
}
