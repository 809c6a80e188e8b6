/*
 * Passes a URL scheme string from the script to the SDK. It reports success as soon as the call
 * returns and reports an error if the argument cannot be read.
 */
package chk.kingnet.belveren;

import android.app.Activity;
import android.util.Log;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaInterface;
import org.json.JSONArray;
import org.json.JSONException;

import tw.com.belveren.core.manager.BelveRenManager;

public class UrlSchemeHandlerImpl implements IActionHandler {

  private static final String TAG = "urlSchemeHandle";

  @Override
  public boolean handle(JSONArray args, CordovaInterface cordova, CallbackContext callbackContext) {
    try {
      String urlScheme = args.getString(0);
      urlSchemeHandle(cordova.getActivity(), urlScheme);
      // Success is sent right after the SDK call returns, with no wait for any SDK outcome.
      sendPluginResult(callbackContext, new PluginResponseResult(TAG, true));
    } catch (JSONException e) {
      // Only JSON reading failures reach here; the handler still returns true.
      sendPluginErrResult(callbackContext, new PluginResponseResult(TAG, false, e.getMessage()));
      e.printStackTrace();
    }
    return true;
  }

  public void urlSchemeHandle(Activity activity, String urlScheme) {
    Log.d(TAG, "urlSchemeHandle === urlScheme: " + urlScheme);
    BelveRenManager.urlSchemeHandle(activity, urlScheme);
  }
}
