/*
 * Keeps one invoice barcode value in its own private SharedPreferences file, as a JSON object with
 * that single field. set stores only the barcode field of the given object. get and getBarCodeURL
 * read it back, and both yield null when nothing is stored or the string is unparsable;
 * getBarCodeURL also yields null when the field is absent.
 */
package chk.kingnet.kingnetWidget;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

public class InvoiceInfoPrefs implements KingnetWidgetConstants
{
	private SharedPreferences prefs;
	
	public InvoiceInfoPrefs(Context context)
	{
		prefs = context.getSharedPreferences(KingnetWidgetConstants.INVOICE_PREFS_NAME, Context.MODE_PRIVATE);
	}

	public JSONObject get()
	{
		JSONObject result = null;
		String json = prefs.getString(KingnetWidgetConstants.INVOICE_PREFS_NAME, null);
		if (json == null)
		{
			result = null;
		}
		else
		{
			try
			{
				result = new JSONObject(json);
			}
			catch (JSONException e)
			{
				result = null;
			}
		}
		return result;
	}

	public String getBarCodeURL()
	{
		String result = null;
		JSONObject invoice = get();
		if (invoice == null)
		{
			result = null;
		}
		else
		{
			try
			{
				result = invoice.getString(KingnetWidgetConstants.INVOICE_BARCODE);
			}
			catch (JSONException e)
			{
				result = null;
			}
		}
		return result;
	}

	public void set(JSONObject invoice)
	{
		JSONObject json = new JSONObject();
		try
		{
			// optString turns a missing barcode into an empty string, so an invoice without the
			// field is saved as "" rather than cleared.
			json.put(KingnetWidgetConstants.INVOICE_BARCODE, invoice.optString(KingnetWidgetConstants.INVOICE_BARCODE));
		}
		catch (JSONException | NullPointerException e)
		{
			try
			{
				json.put(KingnetWidgetConstants.INVOICE_BARCODE, null);
			}
			catch (JSONException e1)
			{
				e1.printStackTrace();
			}
		}

		SharedPreferences.Editor prefsPrivateEditor = prefs.edit();
		prefsPrivateEditor.putString(KingnetWidgetConstants.INVOICE_PREFS_NAME, json.toString());
		prefsPrivateEditor.apply();
	}
}
