/*
 * Cordova plugin that connects the web app and the home-screen widgets. execute stores widget data
 * through the prefs helpers and broadcasts ACTION_APPWIDGET_UPDATE with an extra naming the kind
 * of data, which the widget providers use to refresh. In the other direction, "Init" registers a
 * long-lived JavaScript callback and delivers any widget click saved in the "WidgetData" or
 * "InvoiceWidgetData" preferences. A delivered click is cleared, so it is reported only once. The
 * static web view reference marks whether the bridge is alive.
 */
package chk.kingnet.kingnetWidget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.CordovaWebView;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class kingnetWidgetPlugin extends CordovaPlugin implements KingnetWidgetConstants {
	private CardInfoPrefs cardInfoPrefs;
	private PackageInfoPrefs packageInfoPrefs;
	private InvoiceInfoPrefs invoiceInfoPrefs;
	/**
	 * Static so the static callback methods can check liveness; it is set on every execute and
	 * cleared in onDestroy.
	 */
	private static CordovaWebView gWebView;
	/**
	 * Static and shared by all plugin instances. It stays null until the background task of an
	 * "Init" call runs, so clicks cannot be delivered before then.
	 */
	private static CallbackContext callback;
	
	@Override
	public boolean execute(final String action, final JSONArray arg1, final CallbackContext context) {
		// The prefs helpers are rebuilt from the application context on each call.
		final Context app = this.cordova.getActivity().getApplicationContext();
		this.cardInfoPrefs = new CardInfoPrefs(app);
		this.packageInfoPrefs = new PackageInfoPrefs(app);
		this.invoiceInfoPrefs = new InvoiceInfoPrefs(app);
		kingnetWidgetPlugin.gWebView = this.webView;
		if ("Init".equals(action)) {
			this.cordova.getThreadPool().execute(() -> {
				kingnetWidgetPlugin.callback = context;
				SharedPreferences cardData = (getApplicationContext().getSharedPreferences("WidgetData", Context.MODE_PRIVATE));
				String cardname = cardData.getString("ClickCard", null);
				String cardid = cardData.getString("CardId", null);
				String membercode = cardData.getString("MemberCode", null);
				// Only a stored ClickCard triggers delivery; CardId and MemberCode may be null and
				// are passed along as they are.
				if (cardname != null) {
					kingnetWidgetPlugin.setGetWidgetCallBack(getApplicationContext(), cardname, cardid, membercode);
				}
				SharedPreferences invoiceData = getApplicationContext().getSharedPreferences("InvoiceWidgetData", Context.MODE_PRIVATE);
				String addData = invoiceData.getString("AddNewInvoiceBarcode", null);
				if (addData != null) {
					kingnetWidgetPlugin.setGetInvoiceWidgetCallBack(app, "AddNewInvoiceBarcode");
				}
			});
		}
		else if ("SetWidgetData".equals(action)) {
			this.cordova.getThreadPool().execute(() -> {
				cardInfoPrefs.SetByArray(arg1);
				Intent intent = new Intent();
				intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
				// The "CardType" extra is what kingnetWidgetBig and kingnetWidgetSmall check
				// before reloading their lists.
				intent.putExtra("CardType", "CardType");
				app.sendBroadcast(intent);
			});
		}
		else if ("SetPackageWidgetData".equals(action)) {
			this.cordova.getThreadPool().execute(() -> {
				packageInfoPrefs.set(arg1.optJSONObject(0));
				Intent intent = new Intent();
				intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
				intent.putExtra("PackageType", "PackageType");
				app.sendBroadcast(intent);
			});
			PluginResult r = new PluginResult(PluginResult.Status.OK);
			r.setKeepCallback(true);
		}
		else if ("SetInvoiceWidgetData".equals(action)) {
			this.cordova.getThreadPool().execute(() -> {
				invoiceInfoPrefs.set(arg1.optJSONObject(0));
				Intent intent = new Intent();
				intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
				intent.putExtra("InvoiceType", "InvoiceType");
				app.sendBroadcast(intent);
			});
		}
		else {
			// Unknown actions report INVALID_ACTION and return false; known actions return true
			// with no immediate result.
			context.sendPluginResult(new PluginResult(PluginResult.Status.INVALID_ACTION));
			return false;
		}
		return true;
	}
	static void setGetWidgetCallBack (final Context app, String cardname, String cardid, String membercode) {
		boolean jsbridgeInit = kingnetWidgetPlugin.isActive();
		JSONObject responseArgs = new JSONObject();
		// An "AddNewCard" click sends only CardName. Other cards also send CardId and MemberCode,
		// and a null value leaves that key out of the JSON.
		if (cardname.equals("AddNewCard")){
			try {
				responseArgs.put("CardName", cardname);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		} else {
			try {
				responseArgs.put("CardName", cardname);
				responseArgs.put("CardId", cardid);
				responseArgs.put("MemberCode", membercode);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		PluginResult result = new PluginResult(PluginResult.Status.OK, responseArgs);
		// Keeping the callback lets the same JavaScript callback receive later clicks.
		result.setKeepCallback(true);
		// The click is delivered only when Init has stored a callback and the web view is alive;
		// otherwise it stays in preferences for the next Init. Putting null removes each entry.
		if (callback != null && jsbridgeInit) {
			kingnetWidgetPlugin.callback.sendPluginResult(result);
			SharedPreferences cardData = app.getSharedPreferences("WidgetData", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = cardData.edit();
			editor.putString("ClickCard", null);
			editor.putString("CardId", null);
			editor.putString("MemberCode", null);
			editor.apply();
		}
	}

	static void setGetInvoiceWidgetCallBack (final Context app, String addName) {
		boolean jsbridgeInit = kingnetWidgetPlugin.isActive();
                JSONObject responseArgs = new JSONObject();
                // Any other name sends an empty JSON object.
                if ("AddNewInvoiceBarcode".equals(addName)) {
	                try {
		                responseArgs.put("AddNewInvoiceBarcode", addName);
	                } catch(JSONException e) {
		                e.printStackTrace();
	                }
	        }
                PluginResult result = new PluginResult(PluginResult.Status.OK, responseArgs);
                result.setKeepCallback(true);
                if (callback != null && jsbridgeInit) {
	                kingnetWidgetPlugin.callback.sendPluginResult(result);
	                SharedPreferences invoiceData = app.getSharedPreferences("InvoiceWidgetData", Context.MODE_PRIVATE);
	                SharedPreferences.Editor editor = invoiceData.edit();
	                editor.putString("AddNewInvoiceBarcode", null);
	                editor.apply();
                }
	}

	private Context getApplicationContext() {
	    return this.cordova.getActivity().getApplicationContext();
	}
	
	@Override
	public void onDestroy() {
	    super.onDestroy();
            kingnetWidgetPlugin.gWebView = null;
         }
    /**
     * True from the first execute until onDestroy.
     */
    public static boolean isActive() {
         return kingnetWidgetPlugin.gWebView != null;
	}
}
