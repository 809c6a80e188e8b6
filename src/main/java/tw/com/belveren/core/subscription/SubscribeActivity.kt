/*
 * Hosts the subscription flow. On creation it inflates the layout, sets up the app bar and
 * launches a security check. Only a RESULT_OK from that check loads the subscription navigation
 * graph, passing the string given to onStartActivity to the first destination. Any other result
 * closes the activity. The string travels in the SUBSCRIPTION_DATA intent extra.
 */
package tw.com.belveren.core.subscription

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseMVVMActivity
import tw.com.belveren.core.databinding.ActivitySubscribeBinding
import tw.com.belveren.core.subscription.viewmodel.SuscribeViewModel
import tw.com.belveren.core.verify.VerifySecurityActivity
import tw.com.belveren.core.verify.VerifySecurityType

private const val SUBSCRIPTION_DATA = "SUBSCRIPTION_DATA"

/**
 * [SubscribeActivity] is a [BaseMVVMActivity] that works with a [SuscribeViewModel].
 */

class SubscribeActivity : BaseMVVMActivity<SuscribeViewModel>() {

    private lateinit var binding: ActivitySubscribeBinding
    private var appBarConfiguration: AppBarConfiguration? = null

    /**
     * Registered as a property initializer because the Activity Result API needs registration
     * before the activity starts. A cancel or any other result code closes the activity through
     * finish, which plays the exit animation.
     */
    val mVerifyResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            setNavGraph()
        } else {
            this@SubscribeActivity.finish()
        }
    }

    companion object {

        /**
         * Both starters put the data under the same extra key. The Fragment version builds the
         * intent from the fragment's context.
         */
        fun onStartActivity(activity: Activity, data: String) {
            Intent(activity, SubscribeActivity::class.java).run {
                putExtra(SUBSCRIPTION_DATA, data)
                activity.startActivity(this)
            }
        }

        fun onStartActivity(fragment: Fragment, data: String) {
            Intent(fragment.context, SubscribeActivity::class.java).run {
                putExtra(SUBSCRIPTION_DATA, data)
                fragment.startActivity(this)
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySubscribeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initAppBar()
        // The nav graph is not set here; it waits for the verification result.
        verifySecurity()
    }

    private fun verifySecurity() {
        VerifySecurityActivity.launchActivityForResult(
            activityResultLauncher = mVerifyResultLauncher,
            verifyType = VerifySecurityType.Common,
            activity = this
        )
    }

    private fun setNavGraph(){
        // getStringExtra gives null when the extra is missing, and orEmpty below turns that into
        // an empty string.
        val subscriptionData = intent.getStringExtra(SUBSCRIPTION_DATA)

        val navController = findNavController(R.id.nav_host_fragment_content_subscribe)
        navController.setGraph(R.navigation.subscription_nav_graph,
            SubscribeConfirmFragmentArgs(subscriptionData.orEmpty()).toBundle())
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish, so a close through finish slides out with no enter animation.
        overridePendingTransition(0, R.anim.slide_out_from_left_to_right)
    }
}
