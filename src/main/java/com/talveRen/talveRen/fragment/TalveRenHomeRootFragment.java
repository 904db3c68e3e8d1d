/*
 * Holds the home tab's screens inside one frame. onCreateView inflates the layout and puts
 * HomeFragment into root_frame once, under the name HOME_TAG, on the FragmentManager this fragment
 * is attached to. flushChildFragments later pops that same back stack until HomeFragment is the
 * fragment in root_frame again.
 */
package com.talveRen.talveRen.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.talveRen.talveRen.R;
import com.talveRen.talveRen.utilities.Constant;

/**
 * Container fragment of the home tab: its root_frame holds the home feed and any screens pushed on
 * top of it.
 */
public class TalveRenHomeRootFragment extends Fragment {

    /**
     * pageType is stored under Constant.FRAGMENT_TAG; no code in this class reads it back.
     */
    public static TalveRenHomeRootFragment newInstance(String pageType) {
        TalveRenHomeRootFragment fragment = new TalveRenHomeRootFragment();
        Bundle bundle = new Bundle();
        bundle.putString(Constant.FRAGMENT_TAG, pageType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.fragment_talveren_home_root, container, false);
        // The transaction is only queued here, so root_frame gets the feed after the view is
        // returned and attached.
        prepareFragmentStack();
        return fragmentView;
    }

    /**
     * prepares the child fragment stack with the home feed, named "HOME_TAG" so flushChildFragments
     * can pop back to it; only when none is present, so a recreated view adds no second one
     */
    private void prepareFragmentStack() {
        if (getFragmentManager() != null && getFragmentManager().findFragmentByTag("HOME_TAG") == null) {
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.root_frame, new HomeFragment(), "HOME_TAG");
            fragmentTransaction.addToBackStack("HOME_TAG");
            // commitAllowingStateLoss lets the transaction go through even after the host has
            // saved its state.
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    /**
     * pops every screen pushed above the home feed
     */
    public void flushChildFragments() {
        // popBackStackImmediate pops one entry at once and returns false when nothing is left, so
        // the loop ends either at the feed or with an empty stack.
        FragmentManager fm = getFragmentManager();
        if (fm != null) {
            // the other tabs' roots share this back stack, above HOME_TAG: pop only down to the feed
            while (!(fm.findFragmentById(R.id.root_frame) instanceof HomeFragment) && fm.popBackStackImmediate()) ;
        }
    }
}
