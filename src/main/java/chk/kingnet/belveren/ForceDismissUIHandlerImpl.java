package chk.kingnet.belveren;

import android.content.Context;
import android.util.Log;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaInterface;
import org.json.JSONArray;

import tw.com.belveren.core.manager.BelveRenManager;

public class ForceDismissUIHandlerImpl implements IActionHandler {
    private static final String TAG = "EntranceHandlerImpl";
    @Override
    public boolean handle(JSONArray args, CordovaInterface cordova, CallbackContext callbackContext) {
        // Asks BelveRen to close its UI and always answers success; nothing returned by the SDK
        // call is checked.
        forceDismissUI(cordova.getContext());
        sendPluginResult(callbackContext, new PluginResponseResult(FORCE_DISMISS_UI, true));
        return true;
    }

    public void forceDismissUI(Context context) {
        Log.d(TAG, "forceDismissUI: ");
        BelveRenManager.forceDismissUI(context);
    }
}
