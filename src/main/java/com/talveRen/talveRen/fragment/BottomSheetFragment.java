package com.talveRen.talveRen.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.talveRen.talveRen.Interfaces.BottomSheetViewsCallBack;
import com.talveRen.talveRen.R;

/**
 * The menu sheet of a video or profile: mute / unmute the user (or share the profile, from
 * GCProUserProfileFragment), report, cancel. Each tap goes to the host through onViewsClicked with
 * the tapped view (tvMute, tvReport, card_view_main); the host dismisses the sheet.
 */
public class BottomSheetFragment extends BottomSheetDialogFragment implements View.OnClickListener {

    private BottomSheetViewsCallBack bottomSheetViewsCallBack;
    private String fromWhere = "";
    private int isUserMuted;
    private int isMuteOptionShown;
    private View cancelView;

    /**
     * @param isUserMuted 1 when the user is already muted, so the option reads "Unmute"
     * @param isMuteOptionShown 1 shows the mute (or share) option
     */
    public void setListener(BottomSheetViewsCallBack bottomSheetViewsCallBack, String fromWhere, int isUserMuted, int isMuteOptionShown, String userNickName) {
        this.bottomSheetViewsCallBack = bottomSheetViewsCallBack;
        this.fromWhere = fromWhere;
        this.isUserMuted = isUserMuted;
        this.isMuteOptionShown = isMuteOptionShown;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bottom_sheet, container, false);
        TextView tvMute = view.findViewById(R.id.tvMute);
        TextView tvReport = view.findViewById(R.id.tvReport);
        TextView tvCancel = view.findViewById(R.id.card_view_main);
        // Only this exact origin switches the sheet to profile mode. Any other value, including
        // the empty default, gives the mute/unmute and report options.
        boolean fromProProfile = "GCProUserProfileFragment".equals(fromWhere);
        // From the pro profile the first option is always "Share Profile", whatever isUserMuted
        // says.
        tvMute.setText(fromProProfile ? "Share Profile" : isUserMuted == 1 ? "Unmute" : "Mute");
        // Even in profile mode, the share option shows only when isMuteOptionShown is 1.
        tvMute.setVisibility(isMuteOptionShown == 1 ? View.VISIBLE : View.GONE);
        tvReport.setText("Report");
        tvReport.setVisibility(fromProProfile ? View.GONE : View.VISIBLE);
        tvCancel.setText("Cancel");
        tvMute.setOnClickListener(this);
        tvReport.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        // Kept so that closing the sheet by back press or an outside touch reports the same view
        // as a Cancel tap.
        cancelView = tvCancel;
        return view;
    }

    @Override
    public void onClick(View view) {
        // Cancel closes the sheet here and is still forwarded. Mute and report leave dismissal to
        // the host.
        if (view.getId() == R.id.card_view_main) dismiss();
        if (bottomSheetViewsCallBack != null) bottomSheetViewsCallBack.onViewsClicked(view);
    }

    // Closing the sheet without a choice is reported as cancel
    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        // cancelView is null until onCreateView has run, so an early cancel reports nothing.
        if (bottomSheetViewsCallBack != null && cancelView != null) bottomSheetViewsCallBack.onViewsClicked(cancelView);
    }
}
