/*
 * Starts a BelveRen bank transfer and reports its outcome asynchronously. handle reads the bank
 * code, account, amount and memo, and goToTransfer passes them to the SDK with a lambda. That
 * lambda turns the SDK's JSON reply into a single OK or ERROR result.
 */
package chk.kingnet.belveren;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaInterface;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tw.com.belveren.core.manager.BelveRenManager;
import tw.com.belveren.core.manager.model.SDKAPIStatusCode;

public class GoToTransferHandlerImpl implements IActionHandler {
    private static final String TAG = "GoToTransferHandler";

    @Override
    public boolean handle(JSONArray args, CordovaInterface cordova, CallbackContext callbackContext) {
        try {
            String bankCode = args.getString(0);
            String bankAccount = args.getString(1);
            // getDouble accepts numeric values or numeric strings. The primitive is boxed to
            // Double when it is passed to goToTransfer.
            double amount = args.getDouble(2);
            String memo = args.getString(3);
            goToTransfer(cordova.getActivity(), callbackContext, bankCode, bankAccount, amount, memo);
            setKeepCallback();
        } catch (JSONException e) {
            sendPluginErrResult(callbackContext, new PluginResponseResult(GOTO_TRANSFER, false, e.getMessage()));
            e.printStackTrace();
        }
        return true;
    }

    public void goToTransfer(AppCompatActivity activity, CallbackContext callbackContext, String bankCode, String bankAccount, Double amount, String memo) {
        Log.d(TAG, "goToTransfer === bankcode: " + bankCode + " amount: " + amount);

        BelveRenManager.goToTransfer(activity, bankCode, bankAccount, amount, memo, json -> {

            JSONObject message = null;
            boolean isSuccess = false;

            try {
                // If the reply is not valid JSON, message stays null and isSuccess stays false. If
                // it parses but lacks an integer sdkStatusCode, message keeps the parsed object
                // while isSuccess stays false.
                message = new JSONObject(json);
                // check sdkStatusCode = 13000
                int sdkStatusCode = message.getInt("sdkStatusCode");
                isSuccess = sdkStatusCode == SDKAPIStatusCode.INTER_TRANSFER_SUCCESS.getCode() ? true : false;
                Log.d(TAG, "sdkStatusCode = " + sdkStatusCode + ", success = " + isSuccess);
            } catch (JSONException e) {
                Log.d(TAG, "Cannot parse json from BelveRen");
                e.printStackTrace();
            }

            JSONObject response = generatePluginResponse(new PluginResponseResult(GOTO_TRANSFER, isSuccess));
            try {
                // With org.json, putting a null value removes the key, so an unparseable reply
                // yields a response with no message field.
                response.put("message", message);
            } catch (Exception e) {
                Log.d(TAG, "Cannot put message to json result");
                e.printStackTrace();
            }
            // Unlike the interface helpers, this result does not set keepCallback, and its status
            // follows isSuccess rather than always being OK.
            callbackContext.sendPluginResult(new PluginResult(isSuccess?PluginResult.Status.OK:PluginResult.Status.ERROR, response));
        }, null);
    }
}
