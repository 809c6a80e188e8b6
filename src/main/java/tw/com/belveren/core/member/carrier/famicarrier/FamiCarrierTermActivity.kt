/*
 * Hosts the FamiCarrier terms screen as a single fragment in its container. Callers start it
 * through a result launcher they supply, so they get its result when the fragment finishes this
 * activity.
 */
package tw.com.belveren.core.member.carrier.famicarrier

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.result.ActivityResultLauncher

import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseActivity

class FamiCarrierTermActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fami_carrier_term)
        // The fragment is added only on first creation, because after recreation the fragment
        // manager restores the existing one. commitNow attaches it before initAppBar runs.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, FamiCarrierTermFragment.newInstance(this))
                .commitNow()
        }
        initAppBar()
    }

    companion object {

        /**
         * Starting through the caller's launcher sends this activity's result back to the caller's
         * own callback.
         */
        fun launchStartActivity(
            context: Context,
            activityResultLauncher: ActivityResultLauncher<Intent>
        ) {
            activityResultLauncher.launch(Intent(context, FamiCarrierTermActivity::class.java))
        }
    }
}
