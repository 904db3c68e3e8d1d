package com.talveRen.talveRen.Services;

import android.util.Log;

import com.talveRen.talveRen.utilities.Constant;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.talveRen.talveRen.utilities.SharedprefStorage;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessagingService;

/**
 * Stores each new Firebase messaging token under Constant.DEVICE_TOKEN.
 */
public class TalveRenInstanceIDService extends FirebaseMessagingService {

    private static final String TAG = TalveRenInstanceIDService.class.getCanonicalName();
    SharedprefStorage sharedprefStorage;
    GlobalApplication globalvariables;
    String refreshedToken;

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);

        sharedprefStorage = SharedprefStorage.getInstance(GlobalApplication.getInstance());
        // This reads the token through the FirebaseInstanceId API instead of using the s argument.
        // Its getToken can return null, and in that case null is what gets saved.
        refreshedToken = FirebaseInstanceId.getInstance().getToken();

        // Saving reg id to shared preferences
        sharedprefStorage.savePreferences(Constant.DEVICE_TOKEN,refreshedToken );

        Log.d(TAG, "Refreshed token received");
    }
}
