/*
 * Opens a BelveRen entrance screen chosen by a numeric index from the JavaScript arguments. handle
 * reads the index, entrance maps it to an EntranceType by declaration order and hands it to the
 * SDK, and then success is reported.
 */
package chk.kingnet.belveren;

import android.app.Activity;
import android.util.Log;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaInterface;
import org.json.JSONArray;
import org.json.JSONException;

import tw.com.belveren.core.manager.EntranceType;
import tw.com.belveren.core.manager.BelveRenManager;

public class EntranceHandlerImpl implements IActionHandler {
    private static final String TAG = EntranceHandlerImpl.class.getSimpleName();

    @Override
    public boolean handle(JSONArray args, CordovaInterface cordova, CallbackContext callbackContext) {
        try {
            int entranceTypeIdx = args.getInt(0);
            entrance(cordova.getActivity(), entranceTypeIdx);
            sendPluginResult(callbackContext, new PluginResponseResult(ENTRANCE, true));
        } catch (JSONException e) {
            sendPluginErrResult(callbackContext, new PluginResponseResult(ENTRANCE, false, e.getMessage()));
            e.printStackTrace();
        }
        return true;
    }

    public void entrance(Activity activity, int entranceTypeIdx) {
        // The index is the constant's ordinal, so 0 selects the first declared EntranceType. A
        // negative or too-large index throws ArrayIndexOutOfBoundsException, which the
        // JSONException catch in handle does not cover.
        EntranceType entranceType = EntranceType.values()[entranceTypeIdx];
        Log.d(TAG, "entrance === entranceType " + entranceType);
        BelveRenManager.entrance(activity, entranceType);
    }
}
