/*
 * Routes lifecycle events to an observer: ON_CREATE calls its addObserver and ON_DESTROY its
 * removeObserver, while other events do nothing.
 */
package tw.com.belveren.core.ui.activity;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class CloseAllSdkActivitiesObserver_LifecycleAdapter implements GeneratedAdapter {
    /**
     * Observer that receives the calls, set once by the constructor.
     */
    CloseAllSdkActivitiesObserver mReceiver;

    CloseAllSdkActivitiesObserver_LifecycleAdapter(CloseAllSdkActivitiesObserver closeAllSdkActivitiesObserver) {
        this.mReceiver = closeAllSdkActivitiesObserver;
    }

    @Override
    public void callMethods(LifecycleOwner lifecycleOwner, Lifecycle.Event event, boolean onAny, MethodCallsLogger methodCallsLogger) {
        boolean hasLogger = methodCallsLogger != null;
        // The ON_ANY pass does nothing, so each event calls its method only on the specific-event
        // pass.
        if (!onAny) {
            if (event == Lifecycle.Event.ON_CREATE) {
                // With a logger, the method runs only if approveCall allows it, which keeps a
                // method from running twice for one event; without a logger it always runs.
                if (!hasLogger || methodCallsLogger.approveCall("addObserver", 1)) {
                    this.mReceiver.addObserver();
                }
            } else if (event == Lifecycle.Event.ON_DESTROY && (!hasLogger || methodCallsLogger.approveCall("removeObserver", 1))) {
                this.mReceiver.removeObserver();
            }
        }
    }
}
