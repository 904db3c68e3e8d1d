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

import java.util.Objects;

/**
 * Container fragment whose frame holds the activity screen and any screens pushed on top of it.
 */
public class TalveRenActivityRootFragment extends Fragment {

    @SuppressWarnings("unused")
    private static final String TAG = TalveRenActivityRootFragment.class.getCanonicalName();

    /**
     * The page type is stored in the arguments but is not read anywhere in this class.
     */
    public static TalveRenActivityRootFragment newInstance(String pageType) {
        TalveRenActivityRootFragment fragment = new TalveRenActivityRootFragment();
        Bundle bundle = new Bundle();
        bundle.putString(Constant.FRAGMENT_TAG, pageType);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.fragment_root_activity, container, false);
        prepareFragmentStack();
        return fragmentView;
    }


    /**
     *  prepares the child fragment stack with the activity fragment
     */
    private void prepareFragmentStack() {
        // The first entry is named "ACTIVITY_TAG" so flushChildFragments can pop back to it; it is
        // placed only when none is present, so a recreated view adds no second one.
        if (getFragmentManager() != null && getFragmentManager().findFragmentByTag("ACTIVITY_TAG") == null) {
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.activity_root_frame, new MyactivityFragment(),"ACTIVITY_TAG");
            fragmentTransaction.addToBackStack("ACTIVITY_TAG");
            fragmentTransaction.commit();
        }
    }


    /**
     * support method to clean up child fragments from the main activity fragment
     */
    public void flushChildFragments() {
        FragmentManager fm = getFragmentManager();
        if (fm != null) {
            // Flag 0 pops everything above the "ACTIVITY_TAG" entry and keeps that entry itself.
            fm.popBackStack("ACTIVITY_TAG", 0);
        }
    }




    /**
     * Callback associated with search icon
     */

    public void onHome_Search_selected(int currentSelectedPosition) {
        FragmentManager fm = getFragmentManager();
        // Throws if the fragment is not attached; currentSelectedPosition is not used.
        FragmentTransaction fragmentTransaction = Objects.requireNonNull(fm).beginTransaction();
        Fragment startFragment = new SearchPopularFragment();


        fragmentTransaction.replace(R.id.activity_root_frame,startFragment,"searchpopularfragment");
        // An unnamed entry, so it is removed by flushChildFragments or by a back press.
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);


        fragmentTransaction.commit();



    }


}
