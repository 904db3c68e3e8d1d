/*
 * Forwards lifecycle events to an AppLifeCycle by direct method calls: ON_RESUME reaches
 * onMoveToForeground, ON_STOP reaches onMoveToBackground, and every other event is ignored.
 */
package networkConnectivity;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppLifeCycle_LifecycleAdapter implements GeneratedAdapter {

    final AppLifeCycle mReceiver;

    AppLifeCycle_LifecycleAdapter(AppLifeCycle receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event,
            boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // Calls flagged onAny are meant for ON_ANY handlers, and AppLifeCycle declares none, so
        // they return at once.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            // With a logger, approveCall lets each handler run at most once for that logger even
            // if the same event is dispatched more than once; with no logger the call always goes
            // through.
            if (!hasLogger || logger.approveCall("onMoveToForeground", 1)) {
                mReceiver.onMoveToForeground();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_STOP) {
            if (!hasLogger || logger.approveCall("onMoveToBackground", 1)) {
                mReceiver.onMoveToBackground();
            }
            return;
        }
    }
}
