/*
 * Forwards a notification action to BelveRen. handle reads a function id and a parameter from the
 * arguments, and notificationActionHandle logs them and passes them with the activity to the SDK.
 * handle then answers success.
 */
package chk.kingnet.belveren;

import android.app.Activity;
import android.util.Log;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaInterface;
import org.json.JSONArray;
import org.json.JSONException;

import tw.com.belveren.core.manager.BelveRenManager;

public class NotificationActionHandlerImpl implements IActionHandler {
    private static final String TAG = "NotificationAction";

    @Override
    public boolean handle(JSONArray args, CordovaInterface cordova, CallbackContext callbackContext) {
        try {
            // Both values are read as strings at positions 0 and 1. If either is missing,
            // JSONException leads to an error result carrying its message, and the SDK is not
            // called.
            String functionId = args.getString(0);
            String param = args.getString(1);
            notificationActionHandle(cordova.getActivity(), functionId, param);
            // Success here only means the call was handed to BelveRen; no outcome from the SDK is
            // reported.
            sendPluginResult(callbackContext, new PluginResponseResult(NOTIFICATION_ACTION_HANDLE, true));
        } catch (JSONException e) {
            sendPluginErrResult(callbackContext, new PluginResponseResult(NOTIFICATION_ACTION_HANDLE, false, e.getMessage()));
            e.printStackTrace();
        }
        return true;
    }

    public void notificationActionHandle(Activity activity, String functionId, String param) {
        Log.d(TAG, "notificationActionHandle === functionId: " + functionId + " param: " + param);
        BelveRenManager.notificationActionHandle(activity, functionId, param);
    }
}
