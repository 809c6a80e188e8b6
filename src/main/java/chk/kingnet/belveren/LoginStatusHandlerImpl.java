/*
 * Reports whether the user is logged in to BelveRen. handle starts the SDK's asynchronous login
 * check through loginStatus. For Success the callback sends an OK result with a login flag and the
 * raw status; for Cancel, Fail and Unknown it sends ERROR with the callback status name.
 */
package chk.kingnet.belveren;

import android.app.Activity;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaInterface;
import org.json.JSONArray;

import tw.com.belveren.core.manager.CallbackFunction;
import tw.com.belveren.core.manager.CallbackStatus;
import tw.com.belveren.core.manager.LoginStatus;
import tw.com.belveren.core.manager.LoginStatusCallbackData;
import tw.com.belveren.core.manager.BelveRenManager;

/**
 * Reports BelveRen login state; the result is sent from the SDK callback, not from handle.
 */
public class LoginStatusHandlerImpl implements IActionHandler {
    private static final String TAG = LoginStatusHandlerImpl.class.getSimpleName();
    @Override
    public boolean handle(JSONArray args, CordovaInterface cordova, CallbackContext callbackContext) {
        loginStatus(cordova.getActivity(), callbackContext);
        setKeepCallback();
        return true;
    }

    public void loginStatus(Activity activity, CallbackContext callbackContext) {
        BelveRenManager.loginStatus(activity, new CallbackFunction<LoginStatusCallbackData>() {
            @Override
            public void callback(LoginStatusCallbackData data) {
                CallbackStatus callbackStatus = data.getCallbackStatus();
                switch (callbackStatus) {
                    case Success:
                        int status = data.getStatus();
                        // Both IS_LOGIN and IS_PAYMENT_QUALIFIED count as logged in. Any other
                        // status, such as NOT_LOGIN, gives false, while the result still goes out
                        // as OK with the number as text.
                        boolean isLogin = status == LoginStatus.IS_LOGIN.getStatus() || status == LoginStatus.IS_PAYMENT_QUALIFIED.getStatus();
                        sendPluginResult(callbackContext, new PluginResponseResult(LOGIN_STATUS, isLogin, String.valueOf(status)));
                        break;
                    case Cancel:
                    case Fail:
                    case Unknown:
                        // The message is the enum constant's name, for example "Fail".
                        sendPluginErrResult(callbackContext, new PluginResponseResult(LOGIN_STATUS, false, callbackStatus.name()));
                        break;
                }
            }
        });

    }

}
