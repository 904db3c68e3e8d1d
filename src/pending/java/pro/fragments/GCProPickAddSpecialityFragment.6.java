package pro.fragments;

import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.talveRen.TalveRen.R;
import com.talveRen.talveRen.Interfaces.BottomSheetViewsCallBack;
import com.talveRen.talveRen.dataset.PlayerPosition;
import com.talveRen.talveRen.dataset.SignupPlayerPositionDataset;
import java.util.ArrayList;
import networkCall.OnServiceResult;

import pro.adapter.SpecialityCategoryAdapter;
import pro.pojo.CustomTrialPoolingInformationMetaData;

/**
 * Screen of seventeen tappable position markers. Each marker is an ImageView with a TextView
 * label, and each one toggles one entry of Playerpostionarray. After every tap the combined
 * selection string is pushed to the adapter, the shared metadata object and local storage.
 */
public class GCProPickAddSpecialityFragment extends Fragment implements OnServiceResult, AdapterView.OnItemClickListener, BottomSheetViewsCallBack {

    /**
     * This field is static, so every instance of this fragment shares it. It must be set before
     * any marker is tapped, because every click handler calls a setter on it without a null check.
     */
    private static CustomTrialPoolingInformationMetaData customTrialPoolingInformationMetaData;

    private ImageView iv_lf, iv_cf, iv_rf, iv_cam, iv_lm, iv_lcm, iv_rcm, iv_rm, iv_dm, iv_lwb, iv_rwb, iv_lb, iv_lcb, iv_rcb, iv_rb, iv_sw, iv_gk;
    private TextView tv_lf, tv_cf, tv_rf, tv_cam, tv_lm, tv_lcm, tv_rcm, tv_rm, tv_dm, tv_lwb, tv_rwb, tv_lb, tv_lcb, tv_rcb, tv_rb, tv_sw, tv_gk;
    /**
     * Index of the marker tapped last, from 0 (LF) to 16 (GK). It matches the list index that the
     * tapped handler toggles.
     */
    private int buttonSelected = 0;
    /**
     * Selection state per marker, read by fixed index from 0 to 16 in the order LF, CF, RF, CAM,
     * LM, LCM, RCM, RM, DM, LWB, RWB, LB, LCB, RCB, RB, SW, GK. Reordering this list, or the order
     * fillValues builds it in, makes taps toggle the wrong entry.
     */
    ArrayList<SignupPlayerPositionDataset> Playerpostionarray = new ArrayList<>();
    /**
     * Codes of the currently selected positions, kept in step with the taps through
     * setPlayerPositionForward. It is the only input to the combined position string.
     */
    private ArrayList<PlayerPosition> playerPosForward = new ArrayList<>();
    /**
     * Last combined position string. It becomes "" when nothing is selected, so consumers always
     * receive a non-null value.
     */
    private String dataPlayerFrwrdPosition;
    /**
     * Starts false, so the first pass through the setup skips the restore block and keeps the
     * layout's default look. Every later pass repaints the markers from the list.
     */
    private boolean isUserAlreadyInPositionScreen;

    /**
     * Binds all seventeen markers, repaints their saved state when the view is rebuilt, and
     * installs one toggle handler per marker. The view must inflate every tv_ and iv_ id used
     * here. A missing one leaves a null field, and the first access to it throws.
     */
    private void specialityPlayerPositionData(View view) {

        tv_lf = (TextView) view.findViewById(R.id.tv_lf);
        tv_cf = (TextView) view.findViewById(R.id.tv_cf);
        tv_rf = (TextView) view.findViewById(R.id.tv_rf);
        tv_cam = (TextView) view.findViewById(R.id.tv_cam);
        tv_lm = (TextView) view.findViewById(R.id.tv_lm);
        tv_lcm = (TextView) view.findViewById(R.id.tv_lcm);
        tv_rcm = (TextView) view.findViewById(R.id.tv_rcm);
        tv_rm = (TextView) view.findViewById(R.id.tv_rm);
        tv_dm = (TextView) view.findViewById(R.id.tv_dm);
        tv_lwb = (TextView) view.findViewById(R.id.tv_lwb);
        tv_rwb = (TextView) view.findViewById(R.id.tv_rwb);
        tv_lb = (TextView) view.findViewById(R.id.tv_lb);
        tv_lcb = (TextView) view.findViewById(R.id.tv_lcb);
        tv_rcb = (TextView) view.findViewById(R.id.tv_rcb);
        tv_rb = (TextView) view.findViewById(R.id.tv_rb);
        tv_sw = (TextView) view.findViewById(R.id.tv_sw);
        tv_gk = (TextView) view.findViewById(R.id.tv_gk);

        iv_lf = (ImageView) view.findViewById(R.id.iv_lf);
        iv_cf = (ImageView) view.findViewById(R.id.iv_cf);
        iv_rf = (ImageView) view.findViewById(R.id.iv_rf);
        iv_cam = (ImageView) view.findViewById(R.id.iv_cam);
        iv_lm = (ImageView) view.findViewById(R.id.iv_lm);
        iv_lcm = (ImageView) view.findViewById(R.id.iv_lcm);
        iv_rcm = (ImageView) view.findViewById(R.id.iv_rcm);
        iv_rm = (ImageView) view.findViewById(R.id.iv_rm);
        iv_dm = (ImageView) view.findViewById(R.id.iv_dm);
        iv_lwb = (ImageView) view.findViewById(R.id.iv_lwb);
        iv_rwb = (ImageView) view.findViewById(R.id.iv_rwb);
        iv_lb = (ImageView) view.findViewById(R.id.iv_lb);
        iv_lcb = (ImageView) view.findViewById(R.id.iv_lcb);
        iv_rcb = (ImageView) view.findViewById(R.id.iv_rcb);
        iv_rb = (ImageView) view.findViewById(R.id.iv_rb);
        iv_sw = (ImageView) view.findViewById(R.id.iv_sw);
        iv_gk = (ImageView) view.findViewById(R.id.iv_gk);

        // This must run before the restore block and before any tap, because both read
        // Playerpostionarray by index.
        fillValues();

        //Restore the selected/unselected look of each position when returning to this screen
        if (isUserAlreadyInPositionScreen) {
            // The size check only guards against an empty list. Once the list is non-empty,
            // indexes 0 to 16 are read unconditionally, so any list shorter than seventeen entries
            // throws IndexOutOfBoundsException here.
            if (Playerpostionarray != null && Playerpostionarray.size() > 0) {
                // Selected means a golden circle with white text; unselected means a white circle
                // with black text. The click handlers use the same pairing, so the look after a
                // rebuild matches the look after a tap.
                if (Playerpostionarray.get(0).Isselected) {
                    iv_lf.setImageResource(R.drawable.playground_golden_circle);
                    tv_lf.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    iv_lf.setImageResource(R.drawable.playground_white_circle);
                    tv_lf.setTextColor(Color.parseColor("#000000"));
                }

                // Index 1 is CF.
                if (Playerpostionarray.get(1).Isselected) {
                    iv_cf.setImageResource(R.drawable.playground_golden_circle);
                    tv_cf.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    iv_cf.setImageResource(R.drawable.playground_white_circle);
                    tv_cf.setTextColor(Color.parseColor("#000000"));
                }

                // Index 2 is RF.
                if (Playerpostionarray.get(2).Isselected) {
                    iv_rf.setImageResource(R.drawable.playground_golden_circle);
                    tv_rf.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    iv_rf.setImageResource(R.drawable.playground_white_circle);
                    tv_rf.setTextColor(Color.parseColor("#000000"));
                }

                // Index 3 is CAM.
                if (Playerpostionarray.get(3).Isselected) {
                    iv_cam.setImageResource(R.drawable.playground_golden_circle);
                    tv_cam.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    iv_cam.setImageResource(R.drawable.playground_white_circle);
                    tv_cam.setTextColor(Color.parseColor("#000000"));
                }

                // Index 4 is LM.
                if (Playerpostionarray.get(4).Isselected) {
                    iv_lm.setImageResource(R.drawable.playground_golden_circle);
                    tv_lm.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    iv_lm.setImageResource(R.drawable.playground_white_circle);
                    tv_lm.setTextColor(Color.parseColor("#000000"));
                }

                // Index 5 is LCM.
                if (Playerpostionarray.get(5).Isselected) {
                    iv_lcm.setImageResource(R.drawable.playground_golden_circle);
                    tv_lcm.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    iv_lcm.setImageResource(R.drawable.playground_white_circle);
                    tv_lcm.setTextColor(Color.parseColor("#000000"));
                }

                // Index 6 is RCM.
                if (Playerpostionarray.get(6).Isselected) {
                    iv_rcm.setImageResource(R.drawable.playground_golden_circle);
                    tv_rcm.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    iv_rcm.setImageResource(R.drawable.playground_white_circle);
                    tv_rcm.setTextColor(Color.parseColor("#000000"));
                }

                // Index 7 is RM.
                if (Playerpostionarray.get(7).Isselected) {
                    iv_rm.setImageResource(R.drawable.playground_golden_circle);
                    tv_rm.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    iv_rm.setImageResource(R.drawable.playground_white_circle);
                    tv_rm.setTextColor(Color.parseColor("#000000"));
                }

                // Index 8 is DM.
                if (Playerpostionarray.get(8).Isselected) {
                    iv_dm.setImageResource(R.drawable.playground_golden_circle);
                    tv_dm.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    iv_dm.setImageResource(R.drawable.playground_white_circle);
                    tv_dm.setTextColor(Color.parseColor("#000000"));
                }

                // Index 9 is LWB.
                if (Playerpostionarray.get(9).Isselected) {
                    iv_lwb.setImageResource(R.drawable.playground_golden_circle);
                    tv_lwb.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    iv_lwb.setImageResource(R.drawable.playground_white_circle);
                    tv_lwb.setTextColor(Color.parseColor("#000000"));
                }

                // Index 10 is RWB.
                if (Playerpostionarray.get(10).Isselected) {
                    iv_rwb.setImageResource(R.drawable.playground_golden_circle);
                    tv_rwb.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    iv_rwb.setImageResource(R.drawable.playground_white_circle);
                    tv_rwb.setTextColor(Color.parseColor("#000000"));
                }

                // Index 11 is LB.
                if (Playerpostionarray.get(11).Isselected) {
                    iv_lb.setImageResource(R.drawable.playground_golden_circle);
                    tv_lb.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    iv_lb.setImageResource(R.drawable.playground_white_circle);
                    tv_lb.setTextColor(Color.parseColor("#000000"));
                }

                // Index 12 is LCB.
                if (Playerpostionarray.get(12).Isselected) {
                    iv_lcb.setImageResource(R.drawable.playground_golden_circle);
                    tv_lcb.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    iv_lcb.setImageResource(R.drawable.playground_white_circle);
                    tv_lcb.setTextColor(Color.parseColor("#000000"));
                }

                // Index 13 is RCB.
                if (Playerpostionarray.get(13).Isselected) {
                    iv_rcb.setImageResource(R.drawable.playground_golden_circle);
                    tv_rcb.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    iv_rcb.setImageResource(R.drawable.playground_white_circle);
                    tv_rcb.setTextColor(Color.parseColor("#000000"));
                }

                // Index 14 is RB.
                if (Playerpostionarray.get(14).Isselected) {
                    iv_rb.setImageResource(R.drawable.playground_golden_circle);
                    tv_rb.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    iv_rb.setImageResource(R.drawable.playground_white_circle);
                    tv_rb.setTextColor(Color.parseColor("#000000"));
                }

                // Index 15 is SW.
                if (Playerpostionarray.get(15).Isselected) {
                    iv_sw.setImageResource(R.drawable.playground_golden_circle);
                    tv_sw.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    iv_sw.setImageResource(R.drawable.playground_white_circle);
                    tv_sw.setTextColor(Color.parseColor("#000000"));
                }

                // Index 16 is GK.
                if (Playerpostionarray.get(16).Isselected) {
                    iv_gk.setImageResource(R.drawable.playground_golden_circle);
                    tv_gk.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    iv_gk.setImageResource(R.drawable.playground_white_circle);
                    tv_gk.setTextColor(Color.parseColor("#000000"));
                }
            }
        }

        // Set after the restore check, so the restore only happens on the second and later builds
        // of the view within the same fragment instance.
        isUserAlreadyInPositionScreen = true;

        // Every handler below follows the same steps: record the index, flip the list flag and the
        // marker look together, update playerPosForward, rebuild the string, then publish it. Keep
        // that order, because the string must be rebuilt after playerPosForward changes or it
        // would publish the previous selection.
        iv_lf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Recorded before the toggle so later code can tell which marker changed last.
                buttonSelected = 0;

                // A tap on an unselected marker selects it, and a tap on a selected one clears it.
                // There is no limit on how many markers can be selected at once.
                if (!Playerpostionarray.get(0).isselected()) {
                    Playerpostionarray.get(0).setIsselected(true);
                    iv_lf.setImageResource(R.drawable.playground_golden_circle);
                    tv_lf.setTextColor(Color.parseColor("#ffffff"));
                    // A toast is shown only when a marker becomes selected, never when it is
                    // cleared.
                    displayToastAboveButton(iv_lf, 1);
                    // The code passed here must match the label of the marker. It is the value
                    // that ends up in the combined string.
                    setPlayerPositionForward("LF", true);
                } else {
                    iv_lf.setImageResource(R.drawable.playground_white_circle);
                    tv_lf.setTextColor(Color.parseColor("#000000"));
                    Playerpostionarray.get(0).setIsselected(false);
                    setPlayerPositionForward("LF", false);
                }

                // When no position is selected the published value is the empty string, not the
                // result of getPlayerPositionForwardData. Downstream code therefore sees "" when
                // everything is cleared.
                if (playerPosForward != null && playerPosForward.size() > 0)
                    dataPlayerFrwrdPosition = getPlayerPositionForwardData(playerPosForward);
                else
                    dataPlayerFrwrdPosition = "";

                // This is a static call, so the adapter receives the string without needing a
                // reference to this fragment.
                SpecialityCategoryAdapter.getUserPositionData(dataPlayerFrwrdPosition);

                // This throws if the static metadata object has not been set yet.
                customTrialPoolingInformationMetaData.setPositionValue(dataPlayerFrwrdPosition);

                // The same string is stored locally, so the in-memory value and the stored value
                // stay equal after each tap.
                setPositionValueInLocal(dataPlayerFrwrdPosition);

                // This runs after the string is updated, so the visibility decision sees the new
                // selection.
                setBottomLayoutVisibleOrInvisible();

                // Runs last so that it sees the metadata already updated above.
                updateCustomPoolData();
            }
        });

        // CF handler for index 1.
        iv_cf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buttonSelected = 1;

                if (!Playerpostionarray.get(1).isselected()) {
                    Playerpostionarray.get(1).setIsselected(true);
                    iv_cf.setImageResource(R.drawable.playground_golden_circle);
                    tv_cf.setTextColor(Color.parseColor("#ffffff"));
                    // CF passes 2 here while every other marker passes 1.
                    displayToastAboveButton(iv_cf, 2);
                    setPlayerPositionForward("CF", true);
                } else {
                    iv_cf.setImageResource(R.drawable.playground_white_circle);
                    tv_cf.setTextColor(Color.parseColor("#000000"));
                    Playerpostionarray.get(1).setIsselected(false);
                    setPlayerPositionForward("CF", false);
                }

                // Same rule as every marker: an empty selection publishes "".
                if (playerPosForward != null && playerPosForward.size() > 0)
                    dataPlayerFrwrdPosition = getPlayerPositionForwardData(playerPosForward);
                else
                    dataPlayerFrwrdPosition = "";

                SpecialityCategoryAdapter.getUserPositionData(dataPlayerFrwrdPosition);

                customTrialPoolingInformationMetaData.setPositionValue(dataPlayerFrwrdPosition);

                setPositionValueInLocal(dataPlayerFrwrdPosition);

                setBottomLayoutVisibleOrInvisible();
                updateCustomPoolData();
            }
        });

        // RF handler for index 2.
        iv_rf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buttonSelected = 2;

                if (!Playerpostionarray.get(2).isselected()) {
                    Playerpostionarray.get(2).setIsselected(true);
                    iv_rf.setImageResource(R.drawable.playground_golden_circle);
                    tv_rf.setTextColor(Color.parseColor("#ffffff"));
                    displayToastAboveButton(iv_rf, 1);
                    setPlayerPositionForward("RF", true);
                } else {
                    iv_rf.setImageResource(R.drawable.playground_white_circle);
                    tv_rf.setTextColor(Color.parseColor("#000000"));
                    Playerpostionarray.get(2).setIsselected(false);
                    setPlayerPositionForward("RF", false);
                }

                // The string is rebuilt from playerPosForward after the toggle, so it includes
                // this tap.
                if (playerPosForward != null && playerPosForward.size() > 0)
                    dataPlayerFrwrdPosition = getPlayerPositionForwardData(playerPosForward);
                else
                    dataPlayerFrwrdPosition = "";

                SpecialityCategoryAdapter.getUserPositionData(dataPlayerFrwrdPosition);

                customTrialPoolingInformationMetaData.setPositionValue(dataPlayerFrwrdPosition);

                setPositionValueInLocal(dataPlayerFrwrdPosition);

                setBottomLayoutVisibleOrInvisible();
                updateCustomPoolData();
            }
        });

        // CAM handler for index 3.
        iv_cam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buttonSelected = 3;

                if (!Playerpostionarray.get(3).isselected()) {
                    Playerpostionarray.get(3).setIsselected(true);
                    iv_cam.setImageResource(R.drawable.playground_golden_circle);
                    tv_cam.setTextColor(Color.parseColor("#ffffff"));
                    displayToastAboveButton(iv_cam, 1);
                    setPlayerPositionForward("CAM", true);
                } else {
                    iv_cam.setImageResource(R.drawable.playground_white_circle);
                    tv_cam.setTextColor(Color.parseColor("#000000"));
                    Playerpostionarray.get(3).setIsselected(false);
                    setPlayerPositionForward("CAM", false);
                }

                // The string is rebuilt after the toggle.
                if (playerPosForward != null && playerPosForward.size() > 0)
                    dataPlayerFrwrdPosition = getPlayerPositionForwardData(playerPosForward);
                else
                    dataPlayerFrwrdPosition = "";

                SpecialityCategoryAdapter.getUserPositionData(dataPlayerFrwrdPosition);

                customTrialPoolingInformationMetaData.setPositionValue(dataPlayerFrwrdPosition);

                setPositionValueInLocal(dataPlayerFrwrdPosition);

                setBottomLayoutVisibleOrInvisible();
                updateCustomPoolData();
            }
        });

        // LM handler for index 4.
        iv_lm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buttonSelected = 4;

                if (!Playerpostionarray.get(4).isselected()) {
                    Playerpostionarray.get(4).setIsselected(true);
                    iv_lm.setImageResource(R.drawable.playground_golden_circle);
                    tv_lm.setTextColor(Color.parseColor("#ffffff"));
                    displayToastAboveButton(iv_lm, 1);
                    setPlayerPositionForward("LM", true);
                } else {
                    iv_lm.setImageResource(R.drawable.playground_white_circle);
                    tv_lm.setTextColor(Color.parseColor("#000000"));
                    Playerpostionarray.get(4).setIsselected(false);
                    setPlayerPositionForward("LM", false);
                }

                if (playerPosForward != null && playerPosForward.size() > 0)
                    dataPlayerFrwrdPosition = getPlayerPositionForwardData(playerPosForward);
                else
                    dataPlayerFrwrdPosition = "";

                SpecialityCategoryAdapter.getUserPositionData(dataPlayerFrwrdPosition);

                // Only the LM handler also writes the combined string through setPlayerLevel,
                // before setting the position value. No other marker handler does this.
                customTrialPoolingInformationMetaData.setPlayerLevel(dataPlayerFrwrdPosition);

                customTrialPoolingInformationMetaData.setPositionValue(dataPlayerFrwrdPosition);

                setPositionValueInLocal(dataPlayerFrwrdPosition);

                setBottomLayoutVisibleOrInvisible();
                updateCustomPoolData();
            }
        });

        // LCM handler for index 5.
        iv_lcm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buttonSelected = 5;

                if (!Playerpostionarray.get(5).isselected()) {
                    Playerpostionarray.get(5).setIsselected(true);
                    iv_lcm.setImageResource(R.drawable.playground_golden_circle);
                    tv_lcm.setTextColor(Color.parseColor("#ffffff"));
                    displayToastAboveButton(iv_lcm, 1);
                    setPlayerPositionForward("LCM", true);
                } else {
                    iv_lcm.setImageResource(R.drawable.playground_white_circle);
                    tv_lcm.setTextColor(Color.parseColor("#000000"));
                    Playerpostionarray.get(5).setIsselected(false);
                    setPlayerPositionForward("LCM", false);
                }

                // The string is rebuilt after the toggle.
                if (playerPosForward != null && playerPosForward.size() > 0)
                    dataPlayerFrwrdPosition = getPlayerPositionForwardData(playerPosForward);
                else
                    dataPlayerFrwrdPosition = "";

                SpecialityCategoryAdapter.getUserPositionData(dataPlayerFrwrdPosition);

                customTrialPoolingInformationMetaData.setPositionValue(dataPlayerFrwrdPosition);

                setPositionValueInLocal(dataPlayerFrwrdPosition);

                setBottomLayoutVisibleOrInvisible();
                updateCustomPoolData();
            }
        });

        // RCM handler for index 6.
        iv_rcm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buttonSelected = 6;

                if (!Playerpostionarray.get(6).isselected()) {
                    Playerpostionarray.get(6).setIsselected(true);
                    iv_rcm.setImageResource(R.drawable.playground_golden_circle);
                    tv_rcm.setTextColor(Color.parseColor("#ffffff"));
                    displayToastAboveButton(iv_rcm, 1);
                    setPlayerPositionForward("RCM", true);
                } else {
                    iv_rcm.setImageResource(R.drawable.playground_white_circle);
                    tv_rcm.setTextColor(Color.parseColor("#000000"));
                    Playerpostionarray.get(6).setIsselected(false);

                    setPlayerPositionForward("RCM", false);
                }

                // The string is rebuilt after the toggle.
                if (playerPosForward != null && playerPosForward.size() > 0)
                    dataPlayerFrwrdPosition = getPlayerPositionForwardData(playerPosForward);
                else
                    dataPlayerFrwrdPosition = "";

                SpecialityCategoryAdapter.getUserPositionData(dataPlayerFrwrdPosition);

                customTrialPoolingInformationMetaData.setPositionValue(dataPlayerFrwrdPosition);

                setPositionValueInLocal(dataPlayerFrwrdPosition);

                setBottomLayoutVisibleOrInvisible();
                updateCustomPoolData();
            }
        });

        // RM handler for index 7.
        iv_rm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buttonSelected = 7;

                if (!Playerpostionarray.get(7).isselected()) {
                    Playerpostionarray.get(7).setIsselected(true);
                    iv_rm.setImageResource(R.drawable.playground_golden_circle);
                    tv_rm.setTextColor(Color.parseColor("#ffffff"));
                    displayToastAboveButton(iv_rm, 1);
                    setPlayerPositionForward("RM", true);
                } else {
                    iv_rm.setImageResource(R.drawable.playground_white_circle);
                    tv_rm.setTextColor(Color.parseColor("#000000"));
                    Playerpostionarray.get(7).setIsselected(false);
                    setPlayerPositionForward("RM", false);
                }

                // The string is rebuilt after the toggle.
                if (playerPosForward != null && playerPosForward.size() > 0)
                    dataPlayerFrwrdPosition = getPlayerPositionForwardData(playerPosForward);
                else
                    dataPlayerFrwrdPosition = "";

                SpecialityCategoryAdapter.getUserPositionData(dataPlayerFrwrdPosition);

                customTrialPoolingInformationMetaData.setPositionValue(dataPlayerFrwrdPosition);

                setPositionValueInLocal(dataPlayerFrwrdPosition);

                setBottomLayoutVisibleOrInvisible();
                updateCustomPoolData();
            }
        });

        // DM handler for index 8.
        iv_dm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buttonSelected = 8;

                if (!Playerpostionarray.get(8).isselected()) {
                    Playerpostionarray.get(8).setIsselected(true);
                    iv_dm.setImageResource(R.drawable.playground_golden_circle);
                    tv_dm.setTextColor(Color.parseColor("#ffffff"));
                    displayToastAboveButton(iv_dm, 1);
                    setPlayerPositionForward("DM", true);
                } else {
                    iv_dm.setImageResource(R.drawable.playground_white_circle);
                    tv_dm.setTextColor(Color.parseColor("#000000"));
                    Playerpostionarray.get(8).setIsselected(false);
                    setPlayerPositionForward("DM", false);
                }

                // The string is rebuilt after the toggle.
                if (playerPosForward != null && playerPosForward.size() > 0)
                    dataPlayerFrwrdPosition = getPlayerPositionForwardData(playerPosForward);
                else
                    dataPlayerFrwrdPosition = "";

                SpecialityCategoryAdapter.getUserPositionData(dataPlayerFrwrdPosition);

                customTrialPoolingInformationMetaData.setPositionValue(dataPlayerFrwrdPosition);

                setPositionValueInLocal(dataPlayerFrwrdPosition);

                setBottomLayoutVisibleOrInvisible();
                updateCustomPoolData();
            }
        });

        // LWB handler for index 9.
        iv_lwb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buttonSelected = 9;

                if (!Playerpostionarray.get(9).isselected()) {
                    Playerpostionarray.get(9).setIsselected(true);
                    iv_lwb.setImageResource(R.drawable.playground_golden_circle);
                    tv_lwb.setTextColor(Color.parseColor("#ffffff"));
                    displayToastAboveButton(iv_lwb, 1);
                    setPlayerPositionForward("LWB", true);
                } else {
                    iv_lwb.setImageResource(R.drawable.playground_white_circle);
                    tv_lwb.setTextColor(Color.parseColor("#000000"));
                    Playerpostionarray.get(9).setIsselected(false);
                    setPlayerPositionForward("LWB", false);
                }

                // The string is rebuilt after the toggle.
                if (playerPosForward != null && playerPosForward.size() > 0)
                    dataPlayerFrwrdPosition = getPlayerPositionForwardData(playerPosForward);
                else
                    dataPlayerFrwrdPosition = "";

                SpecialityCategoryAdapter.getUserPositionData(dataPlayerFrwrdPosition);

                customTrialPoolingInformationMetaData.setPositionValue(dataPlayerFrwrdPosition);

                setPositionValueInLocal(dataPlayerFrwrdPosition);

                setBottomLayoutVisibleOrInvisible();
                updateCustomPoolData();
            }
        });

        // RWB handler for index 10.
        iv_rwb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buttonSelected = 10;

                if (!Playerpostionarray.get(10).isselected()) {
                    Playerpostionarray.get(10).setIsselected(true);
                    iv_rwb.setImageResource(R.drawable.playground_golden_circle);
                    tv_rwb.setTextColor(Color.parseColor("#ffffff"));
                    displayToastAboveButton(iv_rwb, 1);
                    setPlayerPositionForward("RWB", true);
                } else {
                    iv_rwb.setImageResource(R.drawable.playground_white_circle);
                    tv_rwb.setTextColor(Color.parseColor("#000000"));
                    Playerpostionarray.get(10).setIsselected(false);
                    setPlayerPositionForward("RWB", false);
                }

                // The string is rebuilt after the toggle.
                if (playerPosForward != null && playerPosForward.size() > 0)
                    dataPlayerFrwrdPosition = getPlayerPositionForwardData(playerPosForward);
                else
                    dataPlayerFrwrdPosition = "";

                SpecialityCategoryAdapter.getUserPositionData(dataPlayerFrwrdPosition);

                customTrialPoolingInformationMetaData.setPositionValue(dataPlayerFrwrdPosition);

                setPositionValueInLocal(dataPlayerFrwrdPosition);

                setBottomLayoutVisibleOrInvisible();
                updateCustomPoolData();
            }
        });

        // LB handler for index 11.
        iv_lb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buttonSelected = 11;

                if (!Playerpostionarray.get(11).isselected()) {
                    Playerpostionarray.get(11).setIsselected(true);
                    iv_lb.setImageResource(R.drawable.playground_golden_circle);
                    tv_lb.setTextColor(Color.parseColor("#ffffff"));
                    displayToastAboveButton(iv_lb, 1);
                    setPlayerPositionForward("LB", true);
                } else {
                    iv_lb.setImageResource(R.drawable.playground_white_circle);
                    tv_lb.setTextColor(Color.parseColor("#000000"));
                    Playerpostionarray.get(11).setIsselected(false);
                    setPlayerPositionForward("LB", false);
                }

                // The string is rebuilt after the toggle.
                if (playerPosForward != null && playerPosForward.size() > 0)
                    dataPlayerFrwrdPosition = getPlayerPositionForwardData(playerPosForward);
                else
                    dataPlayerFrwrdPosition = "";

                SpecialityCategoryAdapter.getUserPositionData(dataPlayerFrwrdPosition);

                customTrialPoolingInformationMetaData.setPositionValue(dataPlayerFrwrdPosition);

                setPositionValueInLocal(dataPlayerFrwrdPosition);

                setBottomLayoutVisibleOrInvisible();
                updateCustomPoolData();
            }
        });

        // LCB handler for index 12.
        iv_lcb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buttonSelected = 12;

                if (!Playerpostionarray.get(12).isselected()) {
                    Playerpostionarray.get(12).setIsselected(true);
                    iv_lcb.setImageResource(R.drawable.playground_golden_circle);
                    tv_lcb.setTextColor(Color.parseColor("#ffffff"));
                    displayToastAboveButton(iv_lcb, 1);
                    setPlayerPositionForward("LCB", true);
                } else {
                    iv_lcb.setImageResource(R.drawable.playground_white_circle);
                    tv_lcb.setTextColor(Color.parseColor("#000000"));
                    Playerpostionarray.get(12).setIsselected(false);
                    setPlayerPositionForward("LCB", false);
                }

                // The string is rebuilt after the toggle.
                if (playerPosForward != null && playerPosForward.size() > 0)
                    dataPlayerFrwrdPosition = getPlayerPositionForwardData(playerPosForward);
                else
                    dataPlayerFrwrdPosition = "";

                SpecialityCategoryAdapter.getUserPositionData(dataPlayerFrwrdPosition);

                customTrialPoolingInformationMetaData.setPositionValue(dataPlayerFrwrdPosition);

                setPositionValueInLocal(dataPlayerFrwrdPosition);

                setBottomLayoutVisibleOrInvisible();
                updateCustomPoolData();
            }
        });

        // RCB handler for index 13.
        iv_rcb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buttonSelected = 13;

                if (!Playerpostionarray.get(13).isselected()) {
                    Playerpostionarray.get(13).setIsselected(true);
                    iv_rcb.setImageResource(R.drawable.playground_golden_circle);
                    tv_rcb.setTextColor(Color.parseColor("#ffffff"));
                    displayToastAboveButton(iv_rcb, 1);
                    setPlayerPositionForward("RCB", true);
                } else {
                    iv_rcb.setImageResource(R.drawable.playground_white_circle);
                    tv_rcb.setTextColor(Color.parseColor("#000000"));
                    Playerpostionarray.get(13).setIsselected(false);

                    setPlayerPositionForward("RCB", false);
                }

                // The string is rebuilt after the toggle.
                if (playerPosForward != null && playerPosForward.size() > 0)
                    dataPlayerFrwrdPosition = getPlayerPositionForwardData(playerPosForward);
                else
                    dataPlayerFrwrdPosition = "";

                SpecialityCategoryAdapter.getUserPositionData(dataPlayerFrwrdPosition);

                customTrialPoolingInformationMetaData.setPositionValue(dataPlayerFrwrdPosition);

                setPositionValueInLocal(dataPlayerFrwrdPosition);

                setBottomLayoutVisibleOrInvisible();
                updateCustomPoolData();
            }
        });

        // RB handler for index 14.
        iv_rb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buttonSelected = 14;

                if (!Playerpostionarray.get(14).isselected()) {
                    Playerpostionarray.get(14).setIsselected(true);
                    iv_rb.setImageResource(R.drawable.playground_golden_circle);
                    tv_rb.setTextColor(Color.parseColor("#ffffff"));
                    displayToastAboveButton(iv_rb, 1);
                    setPlayerPositionForward("RB", true);
                } else {
                    iv_rb.setImageResource(R.drawable.playground_white_circle);
                    tv_rb.setTextColor(Color.parseColor("#000000"));
                    Playerpostionarray.get(14).setIsselected(false);
                    setPlayerPositionForward("RB", false);
                }

                // The string is rebuilt after the toggle.
                if (playerPosForward != null && playerPosForward.size() > 0)
                    dataPlayerFrwrdPosition = getPlayerPositionForwardData(playerPosForward);
                else
                    dataPlayerFrwrdPosition = "";

                SpecialityCategoryAdapter.getUserPositionData(dataPlayerFrwrdPosition);

                customTrialPoolingInformationMetaData.setPositionValue(dataPlayerFrwrdPosition);

                setPositionValueInLocal(dataPlayerFrwrdPosition);

                setBottomLayoutVisibleOrInvisible();
                updateCustomPoolData();
            }
        });

        // SW handler for index 15.
        iv_sw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buttonSelected = 15;

                if (!Playerpostionarray.get(15).isselected()) {
                    Playerpostionarray.get(15).setIsselected(true);
                    iv_sw.setImageResource(R.drawable.playground_golden_circle);
                    tv_sw.setTextColor(Color.parseColor("#ffffff"));
                    displayToastAboveButton(iv_sw, 1);
                    setPlayerPositionForward("SW", true);
                } else {
                    iv_sw.setImageResource(R.drawable.playground_white_circle);
                    // The flag is cleared before the text colour changes here. The order does not
                    // matter, because nothing reads the flag in between.
                    Playerpostionarray.get(15).setIsselected(false);
                    tv_sw.setTextColor(Color.parseColor("#000000"));
                    setPlayerPositionForward("SW", false);
                }

                // The string is rebuilt after the toggle.
                if (playerPosForward != null && playerPosForward.size() > 0)
                    dataPlayerFrwrdPosition = getPlayerPositionForwardData(playerPosForward);
                else
                    dataPlayerFrwrdPosition = "";

                SpecialityCategoryAdapter.getUserPositionData(dataPlayerFrwrdPosition);

                customTrialPoolingInformationMetaData.setPositionValue(dataPlayerFrwrdPosition);

                setPositionValueInLocal(dataPlayerFrwrdPosition);

                setBottomLayoutVisibleOrInvisible();
                updateCustomPoolData();
            }
        });

        // GK handler for index 16, the last list entry. The list must hold at least seventeen
        // items for this handler to work.
        iv_gk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buttonSelected = 16;

                if (!Playerpostionarray.get(16).isselected()) {
                    Playerpostionarray.get(16).setIsselected(true);
                    iv_gk.setImageResource(R.drawable.playground_golden_circle);
                    tv_gk.setTextColor(Color.parseColor("#ffffff"));
                    displayToastAboveButton(iv_gk, 1);
                    setPlayerPositionForward("GK", true);
                } else {
                    iv_gk.setImageResource(R.drawable.playground_white_circle);
                    // The flag is cleared before the text colour changes. The order has no effect
                    // on the result.
                    Playerpostionarray.get(16).setIsselected(false);
                    tv_gk.setTextColor(Color.parseColor("#000000"));
                    setPlayerPositionForward("GK", false);
                }

                // The string is rebuilt after the toggle.
                if (playerPosForward != null && playerPosForward.size() > 0)
                    dataPlayerFrwrdPosition = getPlayerPositionForwardData(playerPosForward);
                else
                    dataPlayerFrwrdPosition = "";

                SpecialityCategoryAdapter.getUserPositionData(dataPlayerFrwrdPosition);

                customTrialPoolingInformationMetaData.setPositionValue(dataPlayerFrwrdPosition);

                setPositionValueInLocal(dataPlayerFrwrdPosition);

                setBottomLayoutVisibleOrInvisible();
                updateCustomPoolData();
            }
        });

    }


}
