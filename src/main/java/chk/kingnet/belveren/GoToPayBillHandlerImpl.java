/*
 * Opens BelveRen's bill-payment screen for a PayBillType chosen by index. handle reads args[0],
 * gotoPayBill turns it into the enum and calls the SDK, and success is reported as soon as that
 * call returns.
 */
package chk.kingnet.belveren;

import android.app.Activity;
import android.util.Log;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaInterface;
import org.json.JSONArray;
import org.json.JSONException;

import tw.com.belveren.core.manager.BelveRenManager;
import tw.com.belveren.core.manager.model.PayBillType;

public class GoToPayBillHandlerImpl implements IActionHandler {
    private static final String TAG = "GoToPayBillHandler";

    @Override
    public boolean handle(JSONArray args, CordovaInterface cordova, CallbackContext callbackContext) {
        try {
            // A missing or non-numeric first argument throws JSONException, so the caller gets an
            // error result carrying its message instead.
            int payBillTypeIdx = args.getInt(0);
            gotoPayBill(cordova.getActivity(), payBillTypeIdx);
            sendPluginResult(callbackContext, new PluginResponseResult(GOTO_PAYBILL, true));
        } catch (JSONException e) {
            sendPluginErrResult(callbackContext, new PluginResponseResult(GOTO_PAYBILL, false, e.getMessage()));
            e.printStackTrace();
        }
        return true;
    }

    public void gotoPayBill(Activity activity, int payBillTypeIdx) {
        // This is an ordinal lookup, so index 1 picks the second declared PayBillType.
        // Out-of-range values throw outside the JSONException catch.
        PayBillType payBillType = PayBillType.values()[payBillTypeIdx];
        Log.d(TAG, "payBill === payBillType " + payBillType);
        BelveRenManager.goToPayBill(activity, payBillType);
    }
}
