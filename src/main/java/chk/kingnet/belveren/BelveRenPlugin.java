/*
 * Bridges Cordova JavaScript calls to the BelveRen SDK. `initialize` fills a map of twelve action
 * handlers, and `execute` sends each matching action to its handler; the `initialize` and
 * `unsubscribe` actions are handled here and share one stored callback. Login, logout, register,
 * unbind and exit-SDK events reach the script as OK results on that callback, which is kept open.
 * For `goToPaymentConfirm`, the callback is stored and this plugin is made the activity-result
 * target before the handler runs, so `onActivityResult` can later reply on it. `onDestroy` ends
 * the SDK subscription.
 */
package chk.kingnet.belveren;

import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.CordovaWebView;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tw.com.belveren.core.manager.CallbackFunction;
import tw.com.belveren.core.manager.CallbackStatus;
import tw.com.belveren.core.manager.GoToPaymentConfirmCallbackData;
import tw.com.belveren.core.manager.OnExitSDKEventData;
import tw.com.belveren.core.manager.OnLoginEventData;
import tw.com.belveren.core.manager.OnLogoutEventData;
import tw.com.belveren.core.manager.OnRegisterCompletedEventData;
import tw.com.belveren.core.manager.OnUnbindEventData;
import tw.com.belveren.core.manager.BelveRenEventSubscriber;
import tw.com.belveren.core.manager.BelveRenLoginStateListener;
import tw.com.belveren.core.manager.BelveRenManager;
import tw.com.belveren.core.manager.BelveRenMemberAccountStateListener;
import tw.com.belveren.core.manager.BelveRenNotificationListener;

/**
 * Cordova bridge to the BelveRen SDK. Actions found in the handler map are delegated; "initialize"
 * and "unsubscribe" are handled here and feed the long-lived event callback.
 */
public class BelveRenPlugin extends CordovaPlugin {

  /**
   * onActivityResult acts only on results that carry this request code; any other code is ignored.
   */
  public static int REQ_CODE_GO_TO_PAYMENT_CONFIRM = 1001;

  private static final String TAG = "BelveRenPlugin";
  /**
   * Event names sent as the action of each forwarded event result; the script tells events apart
   * by these.
   */
  private static final String ON_LOGIN_EVENT_DATA = "onLogin";
  private static final String ON_LOGOUT_EVENT_DATA = "onLogout";
  private static final String ON_REGISTER_COMPLETED_EVENT_DATA = "onRegisterCompleted";
  private static final String ON_UNBIND_EVENT_DATA = "onUnbind";
  private static final String ON_EXIT_SDK_EVENT_DATA = "onExitSDK";
  private Map<String, IActionHandler> handlers = new HashMap<>();
  /**
   * Set by the initialize and unsubscribe actions and kept open; event listeners, unsubscribe
   * replies and unsupported-action errors all write to it.
   */
  private CallbackContext callback;
  /**
   * Set by each goToPaymentConfirm call, so a later call replaces an earlier one; results arrive
   * through onActivityResult.
   */
  private CallbackContext goToPaymentConfirmCallback;
  /**
   * Created lazily by registerSubscriber and set back to null when unsubscribed, so the next
   * initialize builds a new one.
   */
  private BelveRenEventSubscriber belveRenEventSubscriber;

  @Override
  public void initialize(CordovaInterface cordova, CordovaWebView webView) {
    super.initialize(cordova, webView);
    // Keys are action names; execute checks this map before the initialize and unsubscribe
    // branches, so a handler under either name would take precedence.
    handlers.put("configure", new ConfigureHandlerImpl());
    handlers.put("setUserInfo", new SetUserInfoHandlerImpl());
    handlers.put("entrance", new EntranceHandlerImpl());
    handlers.put("loginStatus", new LoginStatusHandlerImpl());
    handlers.put("goToPaymentConfirm", new GoToPaymentConfirmHandlerImpl());
    handlers.put("notificationActionHandle", new NotificationActionHandlerImpl());
    handlers.put("clearData", new ClearDataHandlerImpl());
    handlers.put("removeBindAccount", new RemoveBindAccountHandlerImpl());
    handlers.put("forceDismissUI", new ForceDismissUIHandlerImpl());
    handlers.put("urlSchemeHandle", new UrlSchemeHandlerImpl());
    handlers.put("goToTransfer", new GoToTransferHandlerImpl());
    handlers.put("goToPayBill", new GoToPayBillHandlerImpl());
  }

  @Override
  public boolean execute(String action, JSONArray args, CallbackContext callbackContext) {
    // Stored before the handler runs so that the activity result, which comes back later, has a
    // context to answer on; setActivityResultCallback routes that result to this plugin.
    if ("goToPaymentConfirm".equals(action)) {
      this.goToPaymentConfirmCallback = callbackContext;
      cordova.setActivityResultCallback(this);
    }
    if (handlers.containsKey(action)) {
      return handlers.get(action).handle(args, cordova, callbackContext);
    }
    if ("initialize".equals(action)) {
      callback = callbackContext;
      registerSubscriber(cordova.getContext());
      return true;
    }
    if ("unsubscribe".equals(action)) {
      callback = callbackContext;
      unsubscribe();
      return true;
    }
    // An unknown action is reported on the stored event callback, not on this call's
    // callbackContext, and false is returned.
    sendPluginErrResult(new PluginResponseResult(action, false, "Unsupported action was called."));
    return false;
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent intent) {
    super.onActivityResult(requestCode, resultCode, intent);

    if (requestCode == REQ_CODE_GO_TO_PAYMENT_CONFIRM) {
      // The SDK decodes the returned Intent and result code into a status and a button id.
      BelveRenManager.goToPaymentConfirmResult(cordova.getActivity(), resultCode, intent, new CallbackFunction<GoToPaymentConfirmCallbackData>() {
        @Override
        public void callback(GoToPaymentConfirmCallbackData data) {
          CallbackStatus callbackStatus = data.getCallbackStatus();
          // callbackState
          int callbackState = callbackStatus.getStatus();
          // Stays empty when no payment callback is stored or the status matches no case.
          String callbackStateStatus = "";
          switch (callbackStatus) {
            case Success:
              if (goToPaymentConfirmCallback != null) {
                callbackStateStatus = "SUCCESS";
              }
              break;
            case Fail:
              if (goToPaymentConfirmCallback != null) {
                callbackStateStatus = "FAIL";
              }
              break;
            case Unknown:
              if (goToPaymentConfirmCallback != null) {
                callbackStateStatus = "UNKNOWN";
              }
              break;
            case Cancel:
              if (goToPaymentConfirmCallback != null) {
                callbackStateStatus = "CANCEL";
              }
              break;
          }

          // buttonId
          String buttonId = data.getButtonId();

          if (goToPaymentConfirmCallback != null) {
            JSONObject responseJSONObject = new JSONObject();
            try {
              responseJSONObject.put("callbackState", callbackState);
              responseJSONObject.put("callbackStateStatus", callbackStateStatus);
              responseJSONObject.put("buttonId", buttonId);
            } catch (JSONException e) {
            }
            // Kept open so a later payment-confirm result can be sent on the same context.
            PluginResult pluginResult = new PluginResult(PluginResult.Status.OK, responseJSONObject);
            pluginResult.setKeepCallback(true);
            goToPaymentConfirmCallback.sendPluginResult(pluginResult);
          }
        }
      });
    }
  }

  /**
   * Both senders write to the stored callback, so callers must ensure it is set; each event
   * listener checks this first.
   */
  private void sendPluginResult(PluginResponseResult pluginResponseResult) {
    PluginResult pluginResult = new PluginResult(PluginResult.Status.OK, generatePluginResponse(pluginResponseResult));
    pluginResult.setKeepCallback(true);
    callback.sendPluginResult(pluginResult);
  }

  private void sendPluginErrResult(PluginResponseResult pluginResponseResult) {
    PluginResult pluginResult = new PluginResult(PluginResult.Status.ERROR, generatePluginResponse(pluginResponseResult));
    pluginResult.setKeepCallback(true);
    callback.sendPluginResult(pluginResult);
  }

  /**
   * Builds the JSON by parsing the result's toString output; if that text is not valid JSON, the
   * exception is printed and null is sent as the payload.
   */
  private JSONObject generatePluginResponse(PluginResponseResult responseResult) {
    String responseResultString = responseResult.toString();
    try {
      return new JSONObject(responseResultString);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    return null;
  }

  private void registerSubscriber(Context context) {
    // An existing subscriber is reused, so a repeated initialize replaces its listeners and calls
    // subscribe on it again.
    if (null == belveRenEventSubscriber) {
      belveRenEventSubscriber = new BelveRenEventSubscriber(context);
    }
    belveRenEventSubscriber.setBelveRenLoginStateListener(new BelveRenLoginStateListener() {
      @Override
      public void onLogin(OnLoginEventData data) {
        // Each listener sends its event name as the action, true as success, and the event's
        // account as the payload.
        if (callback != null) sendPluginResult(new PluginResponseResult(ON_LOGIN_EVENT_DATA, true, data.getBelveRenAccount()));
      }

      @Override
      public void onLogout(OnLogoutEventData data) {
        if (callback != null) sendPluginResult(new PluginResponseResult(ON_LOGOUT_EVENT_DATA, true, data.getBelveRenAccount()));
      }
    });
    belveRenEventSubscriber.setBelveRenMemberAccountStateListener(new BelveRenMemberAccountStateListener() {
      @Override
      public void onRegisterCompleted(OnRegisterCompletedEventData data) {
        if (callback != null) sendPluginResult(new PluginResponseResult(ON_REGISTER_COMPLETED_EVENT_DATA, true, data.getBelveRenAccount()));
      }

      @Override
      public void onUnbind(OnUnbindEventData data) {
        if (callback != null) sendPluginResult(new PluginResponseResult(ON_UNBIND_EVENT_DATA, true, data.getBelveRenAccount()));
      }
    });
    belveRenEventSubscriber.setBelveRenNotificationListener(new BelveRenNotificationListener() {
      @Override
      public void onExitSDK(OnExitSDKEventData data) {
        if (callback != null) sendPluginResult(new PluginResponseResult(ON_EXIT_SDK_EVENT_DATA, true, data.getBelveRenAccount()));
      }
    });
    // Called only after all three listeners are attached, so no event arrives without a listener.
    belveRenEventSubscriber.subscribe();
  }

  private void unsubscribe() {
    // A successful unsubscribe and an already-null subscriber both reply OK, with different
    // messages; an exception replies ERROR with the exception text.
    PluginResult pluginResult = null;
    try {
      if (null != belveRenEventSubscriber) {
        belveRenEventSubscriber.unsubscribe();
        belveRenEventSubscriber = null;
        pluginResult = new PluginResult(PluginResult.Status.OK, "success");
      } else {
        pluginResult = new PluginResult(PluginResult.Status.OK, "belveRenEventSubscriber is null already");
      }
    } catch (Exception e) {
      pluginResult = new PluginResult(PluginResult.Status.ERROR, e.toString());
    }
    pluginResult.setKeepCallback(true);
    callback.sendPluginResult(pluginResult);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Ends the subscription without sending a result, since the WebView is going away.
    if (null != belveRenEventSubscriber) {
      belveRenEventSubscriber.unsubscribe();
      belveRenEventSubscriber = null;
    }
  }
}
