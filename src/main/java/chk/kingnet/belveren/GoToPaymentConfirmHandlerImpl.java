/*
 * Starts BelveRen's payment confirmation for a bar code, gated on a login check. handle reads
 * three string arguments and calls goToPaymentConfirm, whose SDK login callback either opens the
 * confirmation screen or sends an error result. No success result is sent on callbackContext from
 * this file.
 */
package chk.kingnet.belveren;

import android.app.Activity;
import android.util.Log;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaInterface;
import org.json.JSONArray;
import org.json.JSONException;

import tw.com.belveren.core.manager.CallbackFunction;
import tw.com.belveren.core.manager.CallbackStatus;
import tw.com.belveren.core.manager.LoginStatus;
import tw.com.belveren.core.manager.LoginStatusCallbackData;
import tw.com.belveren.core.manager.BelveRenManager;

/**
 * Opens payment confirmation only after BelveRen's login check succeeds; failures are reported from
 * inside the SDK callback, not from handle.
 */
public class GoToPaymentConfirmHandlerImpl implements IActionHandler {
    private static final String TAG = "PaymentConfirmHandler";
    @Override
    public boolean handle(JSONArray args, CordovaInterface cordova, CallbackContext callbackContext) {
        try {
            // Arguments are positional: the bar code, then the extra button's title, then the OK
            // button's title. Any missing one throws JSONException and ends in an error result.
            String barCode = args.getString(0);
            String additionalBtnTitle = args.getString(1);
            String okBtnTitle = args.getString(2);
            goToPaymentConfirm(cordova.getActivity(), callbackContext, barCode, additionalBtnTitle, okBtnTitle);
            setKeepCallback();
        } catch (JSONException e) {
            sendPluginErrResult(callbackContext, new PluginResponseResult(GOTO_PAYMENT_CONFIRM, false, e.getMessage()));
            e.printStackTrace();
        }
        return true;
    }

    public void goToPaymentConfirm(Activity activity, CallbackContext callbackContext, String barCode, String additionalBtnTitle, String okBtnTitle) {
        Log.d(TAG, "goToPaymentConfirm === barCode: " + barCode +" additionalBtnTitle: " + additionalBtnTitle);
        BelveRenManager.loginStatus(activity, new CallbackFunction<LoginStatusCallbackData>() {
            @Override
            public void callback(LoginStatusCallbackData data) {
                CallbackStatus callbackStatus = data.getCallbackStatus();
                switch (callbackStatus) {
                    case Success:
                        int status = data.getStatus();
                        // Any status other than NOT_LOGIN counts as logged in, so a
                        // payment-qualified status also proceeds.
                        if (status != LoginStatus.NOT_LOGIN.getStatus()) {
                            // The request code comes from BelveRenPlugin and the last argument is
                            // passed as an empty string. This branch sends nothing on
                            // callbackContext.
                            BelveRenManager.goToPaymentConfirm(activity, BelveRenPlugin.REQ_CODE_GO_TO_PAYMENT_CONFIRM, barCode, additionalBtnTitle, okBtnTitle, "");
                        } else {
                            sendPluginErrResult(callbackContext, new PluginResponseResult(GOTO_PAYMENT_CONFIRM, false, "Not login!"));
                        }
                        break;
                    case Cancel:
                    case Fail:
                    // Every non-success SDK outcome is reported with the same "Not login!" message
                    // as a plain not-logged-in state, so callers cannot tell them apart.
                    case Unknown:
                        sendPluginErrResult(callbackContext, new PluginResponseResult(GOTO_PAYMENT_CONFIRM, false, "Not login!"));
                        break;
                }
            }
        });
    }
}
