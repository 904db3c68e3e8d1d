// Stand-in for the YouTube Android Player API (com.google.android.youtube.player), which is not
// rebuilt here: why a player could not start: there is no YouTube service, and no
// action of the user can add one.
package com.google.android.youtube.player;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

public enum YouTubeInitializationResult {
    SERVICE_MISSING;

    public boolean isUserRecoverableError() {
        // Always false; the real API returns true.
        return false;
    }

    public Dialog getErrorDialog(Activity activity, int requestCode) {
        return new AlertDialog.Builder(activity).setMessage(toString()).create();
    }
}
