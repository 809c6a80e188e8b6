package chk.kingnet.belveren;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaInterface;
import org.json.JSONArray;

import tw.com.belveren.core.manager.BelveRenLanguage;
import tw.com.belveren.core.manager.BelveRenManager;

public class ConfigureHandlerImpl implements IActionHandler {
    private static final String TAG = ConfigureHandlerImpl.class.getSimpleName();
    @Override
    public boolean handle(JSONArray args, CordovaInterface cordova, CallbackContext callbackContext) {
        // Configures BelveRen with the Application rather than the activity, using the fixed app
        // name and Traditional Chinese; always answers success.
        BelveRenManager.configure(cordova.getActivity().getApplication(), APP_NAME, BelveRenLanguage.TraditionalChinese);
        sendPluginResult(callbackContext, new PluginResponseResult(CONFIGURE, true));
        return true;
    }

}
