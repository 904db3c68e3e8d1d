/*
 * Puts a profile fragment into a frame and can push a search screen over it. onCreateView inflates
 * the root layout and calls prepareFragmentStack, which picks the nickname source and the fragment
 * class from the application kind and the user type. It adds that fragment under the tag
 * PRO_PROFILE_TAG unless a fragment with that tag already exists. Every transaction goes through
 * getFragmentManager(), which is the manager that holds this fragment, not its child manager.
 */
package pro.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.talveRen.TalveRen.R;
import com.talveRen.talveRen.fragment.SearchPopularFragment;
import com.talveRen.talveRen.utilities.Constant;
import com.talveRen.talveRen.utilities.SharedprefStorage;

import java.util.Objects;

import sellaRen.ProGlobalMethod;

public class GCProUserProfileRootFragment extends Fragment {
    private static final String TAG = GCProUserProfileRootFragment.class.getName();
    private String defaultuserType;
    SharedprefStorage sharedprefStorage;

    public static GCProUserProfileRootFragment newInstance(String tag) {
        GCProUserProfileRootFragment fragment = new GCProUserProfileRootFragment();
        Bundle bundle = new Bundle();
        bundle.putString(Constant.FRAGMENT_TAG, tag);
        fragment.setArguments(bundle);

        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_root_activity, container, false);


        // requireNonNull makes view creation fail fast if the fragment has no activity at that
        // moment.
        sharedprefStorage = SharedprefStorage.getInstance(Objects.requireNonNull(getActivity()));
        // Runs on every onCreateView, but the frame is filled only when no profile is present.
        prepareFragmentStack();

        return v;
    }

    private void prepareFragmentStack() {
        FragmentTransaction fragmentTransaction;
        defaultuserType = ProGlobalMethod.getUserType();
        String nickName;

        // Outside the pro application the nickname is read from shared preferences, and inside it
        // ProGlobalMethod supplies it.
        if (!ProGlobalMethod.isProApplication()) {
            nickName = sharedprefStorage.loadPreferences(Constant.DEFAULTUSER_NICKNAME);
        } else {
            nickName = ProGlobalMethod.getUserNickName();
        }

        // The tag check stops a recreated view from stacking a second profile fragment, and when
        // there is no manager nothing is added.
        if (getFragmentManager() != null && getFragmentManager().findFragmentByTag("PRO_PROFILE_TAG") == null) {
            fragmentTransaction = getFragmentManager().beginTransaction();

            // The non-pro case and user types "1" or "2" (compared ignoring case) get
            // GCPlayerFragment, and any other type in the pro application gets
            // GCProUserProfileFragment. For example, type "3" takes the last branch.
            if (!ProGlobalMethod.isProApplication()) {
                fragmentTransaction.replace(R.id.activity_root_frame, GCPlayerFragment.newInstance(nickName, defaultuserType), "PRO_PROFILE_TAG");
                fragmentTransaction.addToBackStack("PRO_PROFILE_TAG");
                // commitAllowingStateLoss lets this run even after state has been saved, at the
                // cost of the change possibly being lost on restore.
                fragmentTransaction.commitAllowingStateLoss();
            } else if (ProGlobalMethod.getUserType().equalsIgnoreCase("1") || ProGlobalMethod.getUserType().equalsIgnoreCase("2")) {
                fragmentTransaction.replace(R.id.activity_root_frame, GCPlayerFragment.newInstance(nickName, defaultuserType), "PRO_PROFILE_TAG");
                fragmentTransaction.addToBackStack("PRO_PROFILE_TAG");
                fragmentTransaction.commitAllowingStateLoss();
            } else {
                fragmentTransaction.replace(R.id.activity_root_frame, GCProUserProfileFragment.newInstance(nickName, defaultuserType), "PRO_PROFILE_TAG");
                fragmentTransaction.addToBackStack("PRO_PROFILE_TAG");
                fragmentTransaction.commitAllowingStateLoss();
            }
        }
    }

    public void flushChildFragments() {
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager != null) {
            // Flag 0 pops every entry above the latest one named PRO_PROFILE_TAG but keeps that
            // entry. If no entry has that name, nothing is popped.
            fragmentManager.popBackStack("PRO_PROFILE_TAG", 0);
        }
    }

    public void onHome_Search_selected(int item) {
        if (getFragmentManager() != null) {
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.activity_root_frame, new SearchPopularFragment(), "searchpopularfragment");
            // With a null name, Back undoes only this search screen. commit(), unlike the calls
            // above, throws if state has already been saved.
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            fragmentTransaction.commit();
        }
    }
}
