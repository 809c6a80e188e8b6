/*
 * Shared contract for the plugin's action handlers. The string constants name the actions and
 * label their responses, and APP_NAME is the name given to configure. The default methods turn a
 * PluginResponseResult into JSON and send it through Cordova.
 */
package chk.kingnet.belveren;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaInterface;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public interface IActionHandler {
    String CONFIGURE = "configure";
    String SET_USER_INFO = "setUserInfo";
    String URL_SCHEME_HANDLE = "urlSchemeHandle";
    String NOTIFICATION_ACTION_HANDLE = "notificationActionHandle";
    String REMOVE_BIND_ACCOUNT = "removeBindAccount";
    String LOGIN_STATUS = "loginStatus";
    String ENTRANCE = "entrance";
    String CLEAR_DATA = "clearData";
    String FORCE_DISMISS_UI = "forceDismissUI";
    String GOTO_PAYBILL = "goToPayBill";
    String GOTO_TRANSFER = "goToTransfer";
    String APP_NAME = "tellabex";
    String GOTO_PAYMENT_CONFIRM = "goToPaymentConfirm";
    /**
     * Every handler shown returns true, including after it sends an error result.
     */
    boolean handle(JSONArray args, CordovaInterface cordova, CallbackContext callbackContext);

    default void setKeepCallback() {
        PluginResult pluginResult = new PluginResult(PluginResult.Status.NO_RESULT);
        pluginResult.setKeepCallback(true);
    }

    default void sendPluginResult(CallbackContext callbackContext, PluginResponseResult pluginResponseResult) {
        PluginResult pluginResult = new PluginResult(PluginResult.Status.OK, generatePluginResponse(pluginResponseResult));
        // Keeping the callback leaves the JavaScript callback registered, so later results can
        // still be sent on the same callbackContext.
        pluginResult.setKeepCallback(true);
        callbackContext.sendPluginResult(pluginResult);
    }

    default void sendPluginErrResult(CallbackContext callbackContext, PluginResponseResult pluginResponseResult) {
        PluginResult pluginResult = new PluginResult(PluginResult.Status.ERROR, generatePluginResponse(pluginResponseResult));
        pluginResult.setKeepCallback(true);
        callbackContext.sendPluginResult(pluginResult);
    }

    default JSONObject generatePluginResponse(PluginResponseResult result) {
        JSONObject jsonObject;
        try {
            // Depends on PluginResponseResult.toString producing JSON text. If parsing fails, the
            // exception is printed and null is returned to the caller.
            jsonObject = new JSONObject(result.toString());
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return jsonObject;
    }
}
