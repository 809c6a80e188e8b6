/*
 * Activity that reads the action of its launching intent, picks the matching deep-link URI, starts
 * a VIEW intent for it and then closes itself.
 */
package cordova.plugin.smartdailyshortcut;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

/**
 * Forwards a launcher shortcut action to its matching deep link.
 */

public class trampoline extends Activity implements shortcutConstant {
    private static final String TAG = "trampoline";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = new Intent();
        // Comparing on the constant keeps a null action safe; an unmatched action leaves the new
        // intent without data, yet it is still started.
        if(ACTION_OPEN_BARSCAN.equals(getIntent().getAction())) intent.setData(Uri.parse(BARSCAN_URI));
        else if (ACTION_OPEN_MEMBERCARD.equals(getIntent().getAction())) intent.setData(Uri.parse(MEMBERCARD_URI));
        else if (ACTION_OPEN_MANAGEMENTFEE.equals(getIntent().getAction())) intent.setData(Uri.parse(MANAGEMENT_FEE_URI));
        else Log.d(TAG, "no action matched");
        intent.setAction("android.intent.action.VIEW");
        // setFlags replaces any flags set earlier, leaving only CLEAR_TOP.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();

    }
}
