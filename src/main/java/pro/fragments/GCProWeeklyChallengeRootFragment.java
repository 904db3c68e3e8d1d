/*
 * Places a weekly challenge fragment in a frame and can push a search screen over it. onCreateView
 * inflates the root layout and calls prepareFragmentStack, which adds the challenge fragment under
 * the tag PRO_CHALLENGE_TAG unless one with that tag exists. All transactions use
 * getFragmentManager(), the manager that holds this fragment.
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

import java.util.Objects;

public class GCProWeeklyChallengeRootFragment extends Fragment {
    private static final String TAG = GCProWeeklyChallengeRootFragment.class.getName();

    public static GCProWeeklyChallengeRootFragment newInstance(String tag) {
        GCProWeeklyChallengeRootFragment fragment = new GCProWeeklyChallengeRootFragment();
        Bundle bundle = new Bundle();
        bundle.putString(Constant.FRAGMENT_TAG, tag);
        fragment.setArguments(bundle);

        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_root_profile, container, false);

        // Runs on each onCreateView, but a challenge fragment is placed in the frame only when none
        // is present.
        prepareFragmentStack();

        return v;
    }

    private void prepareFragmentStack() {
        FragmentTransaction fragmentTransaction;
        // The tag lookup keeps repeated view creation from stacking more challenge fragments, and
        // a null manager skips the step entirely.
        if (getFragmentManager() != null && getFragmentManager().findFragmentByTag("PRO_CHALLENGE_TAG") == null) {
            fragmentTransaction = getFragmentManager().beginTransaction();

            // The entry and the fragment share the name PRO_CHALLENGE_TAG, so a later lookup by
            // tag and a pop by name both find it.
            fragmentTransaction.replace(R.id.profile_root_frame, new GCProWeeklyChallengeFragment(), "PRO_CHALLENGE_TAG");
            fragmentTransaction.addToBackStack("PRO_CHALLENGE_TAG");
            // commitAllowingStateLoss allows the transaction after state is saved, and the change
            // may then be lost when the state is restored.
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    public void flushChildFragments() {
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager != null) {
            fragmentManager.popBackStack("PRO_PROFILE_TAG", 0);
        }
    }

    public void onHome_Search_selected(int item) {
        // Here a missing manager throws a NullPointerException instead of being skipped.
        FragmentTransaction fragmentTransaction = Objects.requireNonNull(getFragmentManager()).beginTransaction();
        fragmentTransaction.replace(R.id.activity_root_frame, new SearchPopularFragment(), "searchpopularfragment");
        // The null back-stack name lets Back remove the search screen on its own, and commit()
        // throws if state is already saved.
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        fragmentTransaction.commit();
    }
}
