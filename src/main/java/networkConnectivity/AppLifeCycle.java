/*
 * Observes the lifecycle of whatever owner it is added to; on each resume it logs and, when
 * ProGlobalMethod.isProApplication() is true, sends an app-wide broadcast with the action
 * "foreground", while the stop callback does nothing.
 */
package networkConnectivity;

import android.content.Intent;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.talveRen.talveRen.utilities.GlobalApplication;

import sellaRen.ProGlobalMethod;

public class AppLifeCycle implements LifecycleObserver {
    private String TAG=getClass().getName();
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onMoveToForeground() {
        // app moved to foreground
        Log.d(TAG, "onMoveToForeground: ");
        if (ProGlobalMethod.isProApplication()){

            // The Intent has only an action and no target class, so any receiver registered for
            // "foreground" gets it.
            Intent intent=new Intent();
            intent.setAction("foreground");
            GlobalApplication.getInstance().sendBroadcast(intent);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onMoveToBackground() {
        // app moved to background
   }
}
