/*
 * Reacts to any broadcast it is registered for by checking whether an active network is connected
 * or connecting. If so, it starts the queued uploads when upload credentials are already cached,
 * or else requests them from the server when the user has an access token. In the pro app it also
 * sends the "foreground" broadcast. isConnected is a static helper that callers can use without a
 * receiver instance.
 */
package networkConnectivity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.talveRen.talveRen.utilities.GlobalApplication;

import sellaRen.ProGlobalMethod;

public class ConnectivityReceiver extends BroadcastReceiver {
    private String TAG = getClass().getName();

    private ConnectivityReceiverListener mConnectivityReceiverListener;

    public ConnectivityReceiver(ConnectivityReceiverListener receiverListener) {
        if (receiverListener != null) {
            mConnectivityReceiverListener = receiverListener;
        }
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d(TAG, "onReceive: " + isConnected(context.getApplicationContext()));
        if (isConnected(context.getApplicationContext())) {
            if (QueuedVideoUploadingClass.isViemoCredsAvailable()) {
                QueuedVideoUploadingClass.startUploadingQueuedVideos();
            } else {
                // The credentials request needs a non-null, non-empty user access token, and its
                // response handler starts the queued uploads itself once the credentials are
                // parsed.
                if (ProGlobalMethod.getUserAccessToken() != null && !ProGlobalMethod.getUserAccessToken().equalsIgnoreCase(""))
                    QueuedVideoUploadingClass.getVimeoApiCredentials();
            }
            if (ProGlobalMethod.isProApplication()){

                Intent foregroundIntent=new Intent();
                foregroundIntent.setAction("foreground");
                GlobalApplication.getInstance().sendBroadcast(foregroundIntent);
            }
        }


    }

    public static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and no active network both count as disconnected.
        NetworkInfo activeNetwork = manager != null ? manager.getActiveNetworkInfo() : null;
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }

    public interface ConnectivityReceiverListener {
        void onNetworkConnectionChanged(boolean isConnected);
    }
}
