/*
 * Maps each pager position to one root fragment. The fragment manager decides when getItem runs.
 * instantiateItem records every page by position, whether it was just created or handed back by
 * the manager. setPrimaryItem tracks the page on show. HomeScreen can reach a tab's root fragment,
 * or the current one, without knowing how the manager cached it.
 */
package com.talveRen.talveRen.Adapters;

import android.content.Context;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.talveRen.talveRen.activity.HomeScreen;
import com.talveRen.talveRen.fragment.SideMenuDummyFragment;
import com.talveRen.talveRen.fragment.TalveRenHomeRootFragment;
import com.talveRen.talveRen.fragment.VideoUploadDummyFragment;

import pro.fragments.GCProUserProfileRootFragment;
import pro.fragments.GCProWeeklyChallengeRootFragment;

/**
 * Pages of the HomeScreen pager, one per bottom tab: 0 side menu (a tab that only opens the menu),
 * 1 home, 2 video upload (a tab that only opens the upload menu), 3 challenges, 4 profile.
 */
public class HomeViewPagerAdapter extends FragmentPagerAdapter {

    /**
     * Keyed by page position and filled by instantiateItem as pages attach, so a position not yet
     * instantiated maps to null.
     */
    private final SparseArray<Fragment> rootFragments = new SparseArray<>();
    /**
     * The page the pager last made primary; null before the first setPrimaryItem call.
     */
    private Fragment currentFragment;

    public HomeViewPagerAdapter(FragmentManager fragmentManager, Context context) {
        super(fragmentManager);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Runs only when the fragment manager holds no fragment for this page yet. Positions 1 to
        // 4 get their tab's root fragment with its HomeScreen tag; 0 and any other value fall to
        // the side-menu placeholder.
        switch (position) {
            case 1:
                return TalveRenHomeRootFragment.newInstance(HomeScreen.HOME_TAG);
            case 2:
                return VideoUploadDummyFragment.newInstance("");
            case 3:
                return GCProWeeklyChallengeRootFragment.newInstance(HomeScreen.PROCHALLENGE_TAG);
            case 4:
                return GCProUserProfileRootFragment.newInstance(HomeScreen.PROPROFILE_TAG);
            default:
                return SideMenuDummyFragment.newInstance("");
        }
    }

    @Override
    public int getCount() {
        // Must match the positions the switch in getItem covers.
        return 5;
    }

    // Also covers fragments the manager restored, which getItem does not create again
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        rootFragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
        currentFragment = (Fragment) object;
    }

    /**
     * Null for a page that has not been instantiated yet.
     */
    public Fragment getRootFragmentAtIndex(int index) {
        return rootFragments.get(index);
    }

    public Fragment getCurrentFragment() {
        return currentFragment;
    }
}
