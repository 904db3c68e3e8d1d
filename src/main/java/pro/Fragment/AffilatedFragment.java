/*
 * Keeps an in-memory list of scout affiliations shown by ProAffiliatedAdapter. The add button and
 * the choose-scout row open ScoutTypeChooseActivity, and tapping an entry opens
 * ScoutAffiliatedPresenter to edit it. Picker results come back as "ScoutAdded" broadcasts to a
 * receiver that lives from onAttach to onDetach. editedPosition remembers which entry an edit or
 * image pick is for, and each change goes through listChanged, which refreshes the adapter, the
 * buttons and the host. The host activity has to implement ScoutInformationAdd, or onAttach
 * throws.
 */
package pro.Fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talveRen.TalveRen.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import butterknife.BindView;
import butterknife.ButterKnife;
import pro.adapter.ProAffiliatedAdapter;
import pro.dorneTor.ScoutInformationAdd;
import pro.scout.ScoutAffiliatedPresenter;
import pro.scout.ScoutMetaData;
import pro.scout.ScoutTypeChooseActivity;

/**
 * Affiliated step of the scout profile form: up to five affiliations, each added through the scout
 * type, country and club pickers (which broadcast "ScoutAdded"), with an optional club picture.
 * Every change hands the list to the host activity, or null while it is empty.
 */
public class AffilatedFragment extends Fragment implements View.OnClickListener, AdapterView.OnItemClickListener {

    private static final int MAX_AFFILIATIONS = 5;
    /**
     * Request code that identifies the club picture picker's result in onActivityResult.
     */
    private static final int CLUB_IMAGE_REQUEST = 401;

    @BindView(R.id.recylerViewChatUsers)
    RecyclerView recylerViewAffilated;

    @BindView(R.id.btn_add_license)
    ImageView btnAddAffiliatedData;

    @BindView(R.id.tv_select)
    TextView tvSelectScout;

    @BindView(R.id.ns_affiliatedList)
    NestedScrollView nestedScrollView;

    @BindView(R.id.rl_chooseScout)
    RelativeLayout rlChooseScout;

    private ScoutInformationAdd mCallback;
    private final ArrayList<ScoutMetaData> scoutMetaDataList = new ArrayList<>();
    private ProAffiliatedAdapter adapter;
    /**
     * -1 means no entry is being edited, so a received affiliation is added rather than replacing
     * one.
     */
    private int editedPosition = -1;

    private final BroadcastReceiver scoutAddedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast without ScoutData leaves the list as it is, but still resets
            // editedPosition and refreshes.
            ScoutMetaData scoutMetaData = intent.getParcelableExtra("ScoutData");
            // With five entries, a new affiliation that is not an edit is dropped, while an edit
            // still replaces the entry in place.
            if (scoutMetaData != null) {
                // An edited entry comes back as a journey and replaces the one that was tapped
                if (intent.getBooleanExtra("isForJourney", false) && editedPosition >= 0 && editedPosition < scoutMetaDataList.size())
                    scoutMetaDataList.set(editedPosition, scoutMetaData);
                else if (scoutMetaDataList.size() < MAX_AFFILIATIONS)
                    scoutMetaDataList.add(scoutMetaData);
            }
            // Cleared after every broadcast, so a later add is never taken for an edit.
            editedPosition = -1;
            listChanged();
        }
    };

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            // Every list change is reported to the host, so a host that is not a
            // ScoutInformationAdd fails here with a message naming it.
            mCallback = (ScoutInformationAdd) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement ScoutInformationAdd");
        }
        // Registered on the host context at attach time, so broadcasts from the picker activities
        // reach the list while they cover this screen.
        context.registerReceiver(scoutAddedReceiver, new IntentFilter("ScoutAdded"));
    }

    @Override
    public void onDetach() {
        super.onDetach();
        try {
            // A failure to unregister is only logged.
            requireContext().unregisterReceiver(scoutAddedReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_affilated, container, false);
        ButterKnife.bind(this, view);
        tvSelectScout.setText("Select the scout type to add an affiliation");
        // The adapter holds the same list object and uses this fragment as its click and item
        // listener, so edits here show after notifyDataSetChanged.
        adapter = new ProAffiliatedAdapter(getActivity(), scoutMetaDataList, this, this, recylerViewAffilated);
        recylerViewAffilated.setLayoutManager(new LinearLayoutManager(getActivity()));
        recylerViewAffilated.setNestedScrollingEnabled(false);
        recylerViewAffilated.setAdapter(adapter);
        btnAddAffiliatedData.setOnClickListener(this);
        rlChooseScout.setOnClickListener(this);
        // Sets the buttons for whatever the list held before the view was rebuilt.
        showHideAddButton(scoutMetaDataList.size());
        return view;
    }

    private void listChanged() {
        adapter.notifyDataSetChanged();
        showHideAddButton(scoutMetaDataList.size());
        makeContinueButtonVisible();
    }

    /**
     * Reports the list to the host: the list when it holds at least one affiliation, else null.
     */
    public boolean makeContinueButtonVisible() {
        boolean valid = !scoutMetaDataList.isEmpty();
        mCallback.getScoutAffiliatedData(0, valid ? scoutMetaDataList : null);
        return valid;
    }

    // The add button is offered while fewer than five affiliations are listed
    public void showHideAddButton(int size) {
        btnAddAffiliatedData.setVisibility(size < MAX_AFFILIATIONS ? View.VISIBLE : View.GONE);
        // 0 entries shows both controls, 1 to 4 shows only the add button, and 5 shows neither.
        rlChooseScout.setVisibility(size == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_add_license || view.getId() == R.id.rl_chooseScout) {
            // Makes a fresh pick an add, not an edit of an earlier tap.
            editedPosition = -1;
            startActivity(new Intent(getActivity(), ScoutTypeChooseActivity.class));
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions outside the list are ignored, so a stale tap after a removal does nothing.
        if (position < 0 || position >= scoutMetaDataList.size()) return;
        int viewId = view.getId();
        // The id of the tapped child view decides the action: the cancel icon removes, the image
        // area picks a picture, and anything else opens the entry for editing.
        if (viewId == R.id.iv_cancel) {
            scoutMetaDataList.remove(position);
            listChanged();
        } else if (viewId == R.id.rl_imagePicker) {
            // The position is kept until onActivityResult, so the picture goes to this entry.
            editedPosition = position;
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            startActivityForResult(intent, CLUB_IMAGE_REQUEST);
        } else {
            editedPosition = position;
            startActivity(new Intent(getActivity(), ScoutAffiliatedPresenter.class)
                    .putExtra("data", scoutMetaDataList.get(position)).putExtra("isJourney", true));
        }
    }

    // The picked club picture is copied to a file the upload reads
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other requests, cancelled picks, empty data, or a remembered position no
        // longer in the list return here without resetting editedPosition.
        if (requestCode != CLUB_IMAGE_REQUEST || resultCode != Activity.RESULT_OK || data == null || data.getData() == null
                || editedPosition < 0 || editedPosition >= scoutMetaDataList.size()) return;
        Uri uri = data.getData();
        // A timestamped name in the cache directory gives each pick its own file.
        File file = new File(requireActivity().getCacheDir(), "scout_club_" + System.currentTimeMillis() + ".png");
        try (InputStream in = requireActivity().getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while (in != null && (read = in.read(buffer)) > 0) out.write(buffer, 0, read);
            ScoutMetaData scoutMetaData = scoutMetaDataList.get(editedPosition);
            scoutMetaData.setLocalImageUri(file.getAbsolutePath());
            // Scout type 4 marks the picture as a school picture, and every other type as a club
            // picture.
            if (scoutMetaData.getmScoutType() == 4) scoutMetaData.setLocalImageForSchool(true);
            else scoutMetaData.setLocalImageForClub(true);
        } catch (Exception e) {
            // A failed open or copy leaves the entry unchanged, though the position is still reset
            // and the list refreshed.
            e.printStackTrace();
        }
        editedPosition = -1;
        listChanged();
    }
}
