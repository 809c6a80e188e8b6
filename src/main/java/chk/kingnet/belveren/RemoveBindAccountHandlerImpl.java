/*
 * Asks the SDK to remove the bound account and turns its asynchronous status into a Cordova
 * result. A Success status sends an OK result with a fixed message. Unknown, Fail and Cancel send
 * an error result that carries the status name.
 */
package chk.kingnet.belveren;

import android.app.Activity;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaInterface;
import org.json.JSONArray;

import tw.com.belveren.core.manager.CallbackFunction;
import tw.com.belveren.core.manager.CallbackStatus;
import tw.com.belveren.core.manager.BelveRenManager;
import tw.com.belveren.core.manager.RemoveBindAccountData;

public class RemoveBindAccountHandlerImpl implements IActionHandler {

  private static final String TAG = "RemoveBindAccount";

  @Override
  public boolean handle(JSONArray args, CordovaInterface cordova, CallbackContext callbackContext) {
    // The SDK replies asynchronously, so handle returns true before any result has been sent.
    removeBindAccount(cordova.getActivity(), callbackContext);
    setKeepCallback();
    return true;
  }

  public void removeBindAccount(Activity activity, CallbackContext callbackContext) {
    BelveRenManager.removeBindAccount(activity, new CallbackFunction<RemoveBindAccountData>() {
      @Override
      public void callback(RemoveBindAccountData data) {
        CallbackStatus callbackStatus = data.getCallbackStatus();
        // Three of the four statuses are grouped as errors, so the script receives the status
        // name, for example "Cancel", to tell them apart.
        switch (callbackStatus) {
          case Unknown:
          case Fail:
          case Cancel:
            sendPluginErrResult(callbackContext, new PluginResponseResult("removeBindAccount", false, callbackStatus.name()));
            break;
          case Success:
            sendPluginResult(callbackContext, new PluginResponseResult("removeBindAccount", true, "解綁成功"));
            break;
        }
      }
    });
  }
}
