/*
 * Reads a token URL, phone number and e-invoice carrier from the call arguments and passes them to
 * the SDK. The SDK's response is sent back as an OK result on the same context.
 */
package chk.kingnet.belveren;

import android.app.Activity;
import android.util.Log;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaInterface;
import org.json.JSONArray;
import org.json.JSONException;

import tw.com.belveren.core.manager.BelveRenManager;

public class SetUserInfoHandlerImpl implements IActionHandler {

  private static final String TAG = "SetUserInfoHandlerImpl";

  @Override
  public boolean handle(JSONArray args, CordovaInterface cordova, CallbackContext callbackContext) {
    // Expects at least three string arguments in the order token URL, phone, carrier.
    String tokenURL;
    String cellPhone;
    String eInvoiceCarrier;
    try {
      tokenURL = args.getString(0);
      cellPhone = args.getString(1);
      eInvoiceCarrier = args.getString(2);
    } catch (JSONException e) {
      // A missing or non-string argument sends an error result and then throws, so execution never
      // reaches the SDK call.
      sendPluginErrResult(callbackContext, new PluginResponseResult("setUserInfo", false, e.getMessage()));
      throw new RuntimeException(e);
    }
    // Argument index 2 (carrier) is passed before index 1 (phone), matching setUserInfo's
    // parameter order.
    setUserInfo(cordova.getActivity(), tokenURL, eInvoiceCarrier, cellPhone, callbackContext);
    return true;
  }

  public void setUserInfo(Activity activity, String tokenURL, String eInvoiceCarrier, String cellPhone, CallbackContext callbackContext) {
    Log.d(TAG, "setUserInfo called");
    // The SDK response is forwarded unchanged as the payload of a success result.
    BelveRenManager.setUserInfo(activity, tokenURL, eInvoiceCarrier, cellPhone, (response -> {
      sendPluginResult(callbackContext, new PluginResponseResult("setUserInfo", true, response));
    }));
  }
}
