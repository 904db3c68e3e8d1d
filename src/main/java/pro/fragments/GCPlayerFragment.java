/*
 * newInstance stores the nickname and user type as arguments, and the host must implement
 * GCProPlayerListener. onCreateView compares the nickname with the user's own nickname. On the
 * user's own profile it shows the Videos tab at once. On another user's profile it posts a header
 * request and a visit record, and it shows the Videos tab only once the header answer or an error
 * arrives, so ProfileFragment gets the isRequestUpload value from that answer. Each tab tap
 * replaces the child in fl_player_container, and activity results and visibility hints are passed
 * on to the current child.
 */
package pro.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.android.volley.VolleyError;

import com.talveRen.TalveRen.R;
import com.talveRen.talveRen.fragment.ProfileDetailsFragment;
import com.talveRen.talveRen.fragment.ProfileFragment;
import com.talveRen.talveRen.utilities.Constant;
import com.talveRen.talveRen.utilities.SharedprefStorage;
import com.talveRen.talveRen.webservice.NewWebServicePost;

import java.util.HashMap;
import java.util.Map;

import networkCall.InitiateVolleyNetworkCall;
import networkCall.OnServiceResult;
import networkCall.VolleyServiceType;

import org.json.JSONException;
import org.json.JSONObject;

import sellaRen.ProGlobalMethod;

/**
 * Profile of a player or parent (user types 1 and 2): a "Videos" tab with the user's videos
 * (ProfileFragment) and a "Profile" tab with the profile details, which the user edits on their
 * own profile (ProfileDetailsFragment). On another user's profile the header says whether the
 * visitor may still ask them for an upload, which the Videos tab offers.
 */
public class GCPlayerFragment extends Fragment implements View.OnClickListener, OnServiceResult {

    /**
     * Keys of the arguments bundle written by newInstance.
     */
    private static final String ARG_NICKNAME = "userNickName";
    private static final String ARG_USER_TYPE = "userType";

    // this interface defines the methods that the host activity should implement
    public interface GCProPlayerListener {
        /**
         * Called when the back row is tapped.
         */
        void onBackButtonSelected();

        /**
         * This fragment always passes null for connectionCount.
         */
        void onMyConnectionButtonSelected(String userName, String connectionCount);
    }

    /**
     * Set in onAttach; a host that does not implement the interface fails there rather than at the
     * first click.
     */
    private GCProPlayerListener mCallback;
    private String userNickName;
    private TextView tvTabVideos, tvTabProfile;
    /**
     * The tab fragment last put in the container; it stays null until showTab runs, and the
     * forwarding methods skip it while it is null.
     */
    private Fragment currentChild;
    /**
     * Stays 0 until a header response sets it. It is passed to each new ProfileFragment, so a
     * Videos tap after the response uses the new value.
     */
    private int isRequestUpload;

    public static GCPlayerFragment newInstance(String userNickName, String userType) {
        // Stored in the arguments bundle so the values survive the fragment being recreated.
        GCPlayerFragment fragment = new GCPlayerFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_NICKNAME, userNickName);
        bundle.putString(ARG_USER_TYPE, userType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            mCallback = (GCProPlayerListener) context;
        } catch (ClassCastException e) {
            // Rethrown with the host's name so the failure says which activity lacks the
            // interface.
            throw new ClassCastException(context.toString() + " must implement GCProPlayerListener");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gc_player, container, false);
        // With no arguments the nickname is null, and isOwnProfile below is then false.
        userNickName = getArguments() != null ? getArguments().getString(ARG_NICKNAME) : null;
        // The own nickname comes from ProGlobalMethod in the pro application and from the saved
        // default preference otherwise.
        String ownNickName = ProGlobalMethod.isProApplication() ? ProGlobalMethod.getUserNickName()
                : SharedprefStorage.getInstance(requireActivity()).loadPreferences(Constant.DEFAULTUSER_NICKNAME);
        // Nicknames are compared ignoring case, so "Sam" and "sam" count as the same profile.
        boolean isOwnProfile = userNickName != null && userNickName.equalsIgnoreCase(ownNickName);

        ((TextView) view.findViewById(R.id.tv_back)).setText("Back");
        ((TextView) view.findViewById(R.id.tv_username)).setText(userNickName);
        ((TextView) view.findViewById(R.id.tv_connections)).setText("Connections");
        tvTabVideos = view.findViewById(R.id.tv_tab_videos);
        tvTabProfile = view.findViewById(R.id.tv_tab_profile);
        tvTabVideos.setText("Videos");
        tvTabProfile.setText("Profile");
        // The tab root shows the user's own profile, which has nowhere to go back to
        view.findViewById(R.id.rl_back).setVisibility(isOwnProfile ? View.GONE : View.VISIBLE);
        // The listener is set even when the back row is hidden; a hidden view receives no taps.
        view.findViewById(R.id.rl_back).setOnClickListener(this);
        view.findViewById(R.id.tv_connections).setOnClickListener(this);
        tvTabVideos.setOnClickListener(this);
        tvTabProfile.setOnClickListener(this);

        // After recreation neither branch runs; the child fragment manager restores the tab it
        // held, and no request is sent again.
        if (savedInstanceState == null && isOwnProfile) {
            showTab(true);
        } else if (savedInstanceState == null) {
            Map<String, String> payload = new HashMap<>();
            payload.put("request", "profile_read");
            payload.put("request_type", "user_header");
            payload.put("user_id", ProGlobalMethod.getUserID());
            payload.put("access_token", ProGlobalMethod.getUserAccessToken());
            payload.put("other_user_nicename", userNickName);
            // Method 1 is Volley's POST. The Videos tab for another user appears only after this
            // response or its error.
            new InitiateVolleyNetworkCall(requireActivity(), payload, 1, NewWebServicePost.BaseURL, VolleyServiceType.PlayerProProfileHeader, this).execute();
            // A visit to another user's profile is recorded for their profile views
            Map<String, String> visit = new HashMap<>();
            visit.put("user_id", ProGlobalMethod.getUserID());
            visit.put("access_token", ProGlobalMethod.getUserAccessToken());
            visit.put("action", "addVisitorView");
            visit.put("request", "userviews");
            visit.put("other_user_nicename", userNickName);
            // The response to this visit record is ignored in getApiResponse.
            new InitiateVolleyNetworkCall(requireActivity(), visit, 1, NewWebServicePost.BaseURL, VolleyServiceType.ProUserProfileViewsInfo, this).execute();
        }
        return view;
    }

    private void showTab(boolean videos) {
        // The selected tab is drawn in the accent colour and the other in gray.
        tvTabVideos.setTextColor(ContextCompat.getColor(requireContext(), videos ? R.color.colorAccent : R.color.gray));
        tvTabProfile.setTextColor(ContextCompat.getColor(requireContext(), videos ? R.color.gray : R.color.colorAccent));
        // A new child fragment is created on every switch, so returning to a tab builds it afresh.
        // ProfileFragment receives the current isRequestUpload.
        currentChild = videos ? ProfileFragment.newInstance(userNickName, isRequestUpload, 0) : ProfileDetailsFragment.newInstance(userNickName);
        // commitAllowingStateLoss lets a late network response switch tabs after the state is
        // saved without throwing, though that change can be lost on restore.
        getChildFragmentManager().beginTransaction().replace(R.id.fl_player_container, currentChild).commitAllowingStateLoss();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.rl_back) {
            mCallback.onBackButtonSelected();
        } else if (id == R.id.tv_connections) {
            mCallback.onMyConnectionButtonSelected(userNickName, null);
        } else if (id == R.id.tv_tab_videos) {
            showTab(true);
        } else if (id == R.id.tv_tab_profile) {
            showTab(false);
        }
    }

    @Override
    public void getApiResponse(String response, VolleyServiceType serviceType) {
        // The visit-record response carries nothing this page uses.
        if (serviceType == VolleyServiceType.ProUserProfileViewsInfo) return;
        try {
            // A response without a "data" object leaves isRequestUpload unchanged, and optInt
            // gives 0 when the flag is absent.
            JSONObject data = new JSONObject(response.trim()).optJSONObject("data");
            if (data != null) isRequestUpload = data.optInt("isRequestChallengeUpload");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The response can arrive after the fragment is detached; showTab needs requireContext,
        // which would throw then.
        if (isAdded()) showTab(true);
    }

    @Override
    public void onError(VolleyError e) {
        // On failure the Videos tab still appears, with isRequestUpload left at 0.
        if (isAdded()) showTab(true);
    }

    // The host hands this page the results of what its tabs started (a picked country, saved education)
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results go only to a child that is still attached; before any tab is shown they are
        // dropped.
        if (currentChild != null && currentChild.isAdded()) currentChild.onActivityResult(requestCode, resultCode, data);
    }

    // The shown tab follows this page's visibility, so its videos play only while it is on screen
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint is passed on only to an attached child, in the same way as activity results.
        if (currentChild != null && currentChild.isAdded()) currentChild.setUserVisibleHint(isVisibleToUser);
    }
}
