package chk.kingnet.belveren;

import android.content.Context;
import android.util.Log;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaInterface;
import org.json.JSONArray;

import tw.com.belveren.core.manager.BelveRenManager;

/**
 * Handles the clearData action: wipes BelveRen's stored data for this app's context, then always
 * answers success, since nothing from the SDK is checked.
 */
public class ClearDataHandlerImpl implements IActionHandler {
    private static final String TAG = ClearDataHandlerImpl.class.getSimpleName();

    @Override
    public boolean handle(JSONArray args, CordovaInterface cordova, CallbackContext callbackContext) {
        clearData(cordova.getContext());
        sendPluginResult(callbackContext, new PluginResponseResult(CLEAR_DATA, true));
        return true;
    }

    public void clearData(Context context) {
        Log.d(TAG, "clearData: ");
        BelveRenManager.clearData(context);
    }

}
