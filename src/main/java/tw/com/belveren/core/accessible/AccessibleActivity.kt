/*
 * Shows the accessibility screen in its own activity, started from either a fragment or an
 * activity, and slides it out to the right when it closes.
 */
package tw.com.belveren.core.accessible

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import tw.com.belveren.core.R
import tw.com.belveren.core.accessible.viewmodel.AccessibleViewModel
import tw.com.belveren.core.base.BaseMVVMActivity

class AccessibleActivity : BaseMVVMActivity<AccessibleViewModel>() {

    companion object {
        fun onStartActivity(activity: Activity? = null, fragment: Fragment? = null) {
            // The fragment's context wins when both are given, and nothing starts when neither is;
            // requireContext throws if the fragment is not attached.
            val context: Context? = fragment?.requireContext() ?: activity
            context?.startActivity(Intent(context, AccessibleActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_accessible)
        initAppBar()
    }

    override fun finish() {
        super.finish()
        // Called right after finish so this exit animation replaces the default one.
        overridePendingTransition(R.anim.no_change, R.anim.slide_out_from_left_to_right)
    }
}
