package tw.com.belveren.core.ui.activity;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

import com.appGuard.sdk.DexWall;

public class CloseAllSdkActivitiesObserver_LifecycleAdapter implements GeneratedAdapter {
    CloseAllSdkActivitiesObserver mReceiver;

    // Initialization is performed by the protection runtime
    CloseAllSdkActivitiesObserver_LifecycleAdapter(CloseAllSdkActivitiesObserver closeAllSdkActivitiesObserver) {
        Object[] args = new Object[3];
        args[0] = this;
        args[1] = closeAllSdkActivitiesObserver;
        args[2] = 5965;
        DexWall.cV(args);
    }

    @Override
    public void callMethods(LifecycleOwner lifecycleOwner, Lifecycle.Event event, boolean onAny, MethodCallsLogger methodCallsLogger) {
        boolean hasLogger = methodCallsLogger != null;
        // The onAny pass is ignored, so only ON_CREATE and ON_DESTROY reach the receiver.
        if (!onAny) {
            if (event == Lifecycle.Event.ON_CREATE) {
                // Without a logger every matching event calls through; with one, each method name
                // runs only on its first approval.
                if (!hasLogger || methodCallsLogger.approveCall("addObserver", 1)) {
                    this.mReceiver.addObserver();
                }
            } else if (event == Lifecycle.Event.ON_DESTROY && (!hasLogger || methodCallsLogger.approveCall("removeObserver", 1))) {
                // Paired with the ON_CREATE call to undo that registration.
                this.mReceiver.removeObserver();
            }
        }
    }
}
