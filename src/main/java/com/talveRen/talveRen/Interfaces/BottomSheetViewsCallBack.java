/*
 * Callback contract passing either a clicked View or a club name and id pair.
 */
package com.talveRen.talveRen.Interfaces;

import android.view.View;

public interface BottomSheetViewsCallBack {

    void onViewsClicked(View v);
    void onSelectedClubName(String clubName, String clubId);
}
