/*
 * Opens the home screen either through the router's OneAPP module or by launching this activity,
 * which hosts the home fragment. onStartActivity and getIntent both take the router path only when
 * AppUtil.isOneApp() is true and Distributor.checkActivity accepts the OneAPP module, and
 * otherwise they target this activity directly. onCreate adds BelveRenHomeFragment only on a fresh
 * start, so the fragment manager can restore it after recreation.
 */
package tw.com.belveren.core.main.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.add
import androidx.fragment.app.commit
import tw.com.lanrifen.ui.stack.ApplicationUtils
import tw.com.belveren.core.R
import tw.com.belveren.core.accessible.originalpayment.PaymentMethodSelectActivity
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.base.BaseActivityInterface
import tw.com.belveren.core.other.SDKtoolActivity
import tw.com.belveren.core.router.Distributor
import tw.com.belveren.core.router.FunctionDifferentWithOneApp
import tw.com.belveren.core.router.ModuleType
import tw.com.belveren.core.util.AppUtil

class BelveRenHomeActivity : BaseActivity() {
    companion object {
        fun onStartActivity(mActivity: Activity, isCloseOther: Boolean = false) {
            if (AppUtil.isOneApp()) {
                // When isOneApp is true but checkActivity fails, nothing is started at all, and
                // isCloseOther has no effect on this branch.
                if (Distributor.checkActivity(ModuleType.OneAPP))
                    Distributor.turn2Activity(mActivity, ModuleType.OneAPP, FunctionDifferentWithOneApp.Home)
            } else {
                val intent = Intent(mActivity, BelveRenHomeActivity::class.java).apply {
                    // FLAG_ACTIVITY_CLEAR_TOP reuses an existing home instance in the task and
                    // clears the activities above it, so a second home screen is not stacked.
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                }
                mActivity.startActivity(intent)
                if (isCloseOther) {
                    // Finish every SDK activity except the ones listed here
                    val keepList: List<Class<*>> = listOf(BelveRenHomeActivity::class.java)
                    // Any exception while walking the activity list is caught and dropped, which
                    // leaves the remaining activities open but does not undo the start above.
                    try {
                        val activities = ApplicationUtils.getActivities()
                        val size = activities.size
                        for (i in 0 until size) {
                            val activity = activities[i]
                            // An activity is finished only if it is one of these four types and
                            // its exact class is not in keepList, so the home activity just
                            // started survives; keepList is matched by class equality, so a
                            // subclass would not be kept.
                            if ((activity is BaseActivity
                                        || activity is SDKtoolActivity
                                        || activity is PaymentMethodSelectActivity
                                        || activity is BaseActivityInterface)
                                && !keepList.contains(activity.javaClass)
                            ) {
                                (activity as Activity).finish()
                            }
                        }
                    } catch (e: Exception) {
                    }
                }
            }
        }

        internal fun getIntent(context: Context): Intent {
            // The router path needs both conditions to hold, and the !! throws if
            // Distributor.getIntent returns null for the OneAPP Home function.
            return if (AppUtil.isOneApp() && Distributor.checkActivity(ModuleType.OneAPP)) {
                Distributor.getIntent(ModuleType.OneAPP, context, FunctionDifferentWithOneApp.Home, emptyMap())!!
            } else {
                Intent(context, BelveRenHomeActivity::class.java)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.belveren_activity_home)

        // A non-null bundle means the fragment is restored from saved state, so adding it again
        // would put a duplicate in the container.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                setReorderingAllowed(true)
                add<BelveRenHomeFragment>(R.id.fragment_container_view)
            }
        }

    }
}
