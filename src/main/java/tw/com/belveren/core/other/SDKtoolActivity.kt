/*
 * Small activity that runs an SDK step chosen by the intent action. It wraps its context with the
 * SDK's saved language and shows its layout. For GOTO_STROED, it checks the top-up function's
 * maintenance state before showing the stored-value alert.
 */
package tw.com.belveren.core.other

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge
import tw.com.belveren.core.R
import tw.com.belveren.core.config.dynamic.SystemSwitchId
import tw.com.belveren.core.manager.BelverenFunctionEntry
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.ui.AlertUtil
import tw.com.belveren.core.ui.AndroidConfigurationUtil

class SDKtoolActivity : ComponentActivity() {

    companion object {
        const val GOTO_STROED = "GOTOSTROED"

        /**
         * Only the action is put on the intent. Any other action string just shows the layout.
         */
        fun onStartActivity(mActivity: Activity, action: String) {
            val intent = Intent(mActivity, SDKtoolActivity::class.java)
            intent.action = action
            mActivity.startActivity(intent)
        }
    }

    override fun attachBaseContext(newBase: Context?) {
        // With no base context there is nothing to localize, so the null is passed through
        // unchanged.
        if (newBase == null) {
            super.attachBaseContext(newBase)
            return
        }
        val languageCode = PrefsDataSource.sdkLanguage
        val context = AndroidConfigurationUtil.onAttachBaseContext(newBase, languageCode)
        super.attachBaseContext(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(R.layout.belveren_sdk_activity_sdktool)
        // intent.action may be null; Kotlin's nullable equals then returns false instead of
        // throwing.
        if (intent.action.equals(GOTO_STROED)) {
            // errorAction finishes this activity. The alert is shown only when the check returns
            // true.
            val isFunctionWorking = BelverenFunctionEntry.checkSystemFunctionMaintainState(this, SystemSwitchId.TOPUP, errorAction = {
                finish()
            })
            if (isFunctionWorking) {
                AlertUtil.showStoredAlert(this,
                    true,
                    "ACTION_ID_ACTION_TOP_UP")
            }
        }
    }
}
