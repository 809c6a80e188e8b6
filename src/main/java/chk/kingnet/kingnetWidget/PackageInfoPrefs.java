/*
 * Stores the package barcode as a small JSON string in the private preferences file
 * "PackageWidgetData", under a key of the same name. set keeps only the PackageBarcode field of
 * its input. get parses the stored string back, and getBarCodeURL reads that field from it.
 */
package chk.kingnet.kingnetWidget;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

//包裹资讯存放
public class PackageInfoPrefs implements KingnetWidgetConstants {
    private SharedPreferences prefs;
    public PackageInfoPrefs (Context context) {
        prefs = context.getSharedPreferences("PackageWidgetData", Context.MODE_PRIVATE);
    }
    public JSONObject get() {
        String PackageData = prefs.getString("PackageWidgetData", null);
        // Nothing saved yet gives null, and stored text that is not valid JSON also gives null
        // below.
        if(PackageData == null) return null;
        try {
            return new JSONObject(PackageData);
        } catch (JSONException e) {
            return null;
        }
    }
    public String getBarCodeURL() {
        JSONObject data = get();
        if(data == null) return null;
        try {
            return data.getString("PackageBarcode");
        } catch (JSONException e) {
            return null;
        }
    }
    public void set(JSONObject data) {
        JSONObject ary = new JSONObject();
        try {
            // optString gives "" when the field is missing. A null data throws
            // NullPointerException, and putting null removes the key, so "{}" is stored and
            // getBarCodeURL later returns null.
            ary.put("PackageBarcode", data.optString("PackageBarcode"));
        } catch (JSONException | NullPointerException e) {
            try {
                ary.put("PackageBarcode", null);
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
        }

        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putString("PackageWidgetData", ary.toString());
        editor.apply();
    }
}
