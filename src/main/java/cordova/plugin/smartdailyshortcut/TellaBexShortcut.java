/*
 * Cordova plugin entry point that handles no actions: execute returns false for every action, so
 * Cordova reports each call as unhandled.
 */
package cordova.plugin.smartdailyshortcut;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

public class TellaBexShortcut extends CordovaPlugin {

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
        return false;
    }
}
