/*
 * Hosts the inter-transfer screens in one navigation graph and chooses, from the launching intent,
 * which screen opens first. The companion's startActivity overloads write into the intent a mode,
 * an optional shortcut or scanned bar code, or a start destination with a list of navigation
 * actions. onCreate reads these back, inflates the layout, sets up the app bar and then builds the
 * graph. The activity also gives its fragments the app bar updater, the network process and web
 * page redirection. It plays a slide-up animation on scan entry and a slide-out on finish.
 */
package tw.com.belveren.core.intertransfer

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import tw.com.belveren.core.R
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.api.res.model.BarCodeDetail
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.base.BaseFragmentListener
import tw.com.belveren.core.databinding.ActivityInterTransBinding
import tw.com.belveren.core.intertransfer.fragment.InterTransFormFragmentArgs
import tw.com.belveren.core.intertransfer.model.ReqTransferShortcut
import tw.com.belveren.core.ui.appbar.AppBarUpdaterI
import tw.com.belveren.core.ui.appbar.BaseAppBarUpdater
import tw.com.belveren.core.web.WebViewInterface

class InterTransActivity : BaseActivity(), WebViewInterface, BaseFragmentListener {
    companion object {
        const val FIELD_MODE = "FIELD_MODE"
        const val FIELD_ACTION_ID_ARRAY = "FIELD_ACTION_ID_ARRAY"
        const val FIELD_START_DISTINATION = "FIELD_START_DISTINATION"
        const val FIELD_BAR_CODE_DETAIL = "FIELD_BAR_CODE_DETAIL"
        const val FIELD_ENTRANCE_SHORTCUT = "FIELD_ENTRANCE_SHORTCUT"

        const val FROM_INTER_TRANS_ACTIVITY = "FROM_INTER_TRANS_ACTIVITY"
        /**
         * Mode values are compared in setStartDestination. Any other value, including the default
         * 0, opens the QR code screen unless both a start destination and an action list are
         * given.
         */
        const val MODE_SCAN_TRANSFER = 999
        const val MODE_ENTRANCE = 998
        const val MODE_ENTRANCE_SHORTCUT = 997

        fun startActivity(
            activity: Activity, mode: Int = 0,
            reqTransferShortcut: ReqTransferShortcut? = null,
            activityResultLauncher: ActivityResultLauncher<Intent>? = null
        ) {
            val intent = Intent(activity, InterTransActivity::class.java)
            intent.putExtra(FIELD_MODE, mode)
            intent.putExtra(FIELD_ENTRANCE_SHORTCUT, reqTransferShortcut)
            // With clear top and single top, an instance already in the task has the activities
            // above it removed. That instance receives this intent instead of a new one being
            // created.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            // With a launcher the caller gets a result back; otherwise this is a plain start.
            if (activityResultLauncher != null) {
                activityResultLauncher.launch(intent)
            } else {
                activity.startActivity(intent)
            }

        }

        fun startActivity(fragment: Fragment, mode: Int = 0) {
            val intent = Intent(fragment.context, InterTransActivity::class.java)
            intent.putExtra(FIELD_MODE, mode)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            fragment.startActivity(intent)
        }

        fun startActivity(
            startDestination: Int, actionIdArray: IntArray,
            fragment: Fragment? = null,
            activity: Activity? = null
        ) {
            // The fragment's context is preferred over the activity. No mode is written, so the
            // started activity reads mode 0.
            val context = fragment?.requireContext() ?: activity
            val intent = Intent(context, InterTransActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra(FIELD_ACTION_ID_ARRAY, actionIdArray)
            intent.putExtra(FIELD_START_DISTINATION, startDestination)
            context?.startActivity(intent)
        }

        fun startActivity(detail: BarCodeDetail, context: Context) {
            val intent = Intent(context, InterTransActivity::class.java)
            // Scan transfers set mode 999 with the bar code and use clear top without single top.
            intent.putExtra(FIELD_MODE, MODE_SCAN_TRANSFER)
            intent.putExtra(FIELD_BAR_CODE_DETAIL, detail)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            context.startActivity(intent)
        }
    }

    private lateinit var appBarUpdater: AppBarUpdaterI
    private lateinit var mBinding: ActivityInterTransBinding
    private var mode = 0
    private var mBarCodeDetail: BarCodeDetail? = null
    /**
     * Read from the intent on first access only.
     */
    private val mTransferShortcut: ReqTransferShortcut? by lazy {
        intent.getSerializableExtra(FIELD_ENTRANCE_SHORTCUT) as ReqTransferShortcut?
    }
    val mActionIdArray: IntArray? by lazy { intent.getIntArrayExtra(FIELD_ACTION_ID_ARRAY) }
    /**
     * A value of -1 means no start destination was given, which sends setStartDestination to the
     * mode-based branch.
     */
    val mStartDestination: Int by lazy { intent.getIntExtra(FIELD_START_DISTINATION, -1) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The mode is read before super.onCreate so that the slide-up entry animation can be set
        // for scan transfers.
        mode = intent.getIntExtra(FIELD_MODE, 0)

        if (mode == MODE_SCAN_TRANSFER) {
            overridePendingTransition(
                R.anim.slide_up,
                R.anim.no_change
            )
        }

        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_inter_trans)

        if (intent.getSerializableExtra(FIELD_BAR_CODE_DETAIL) != null) {
            mBarCodeDetail =
                intent.getSerializableExtra(FIELD_BAR_CODE_DETAIL) as BarCodeDetail
        }

        // setStartDestination comes last because it looks up the nav host fragment in the layout
        // set above.
        initAppBar()
        initUIComponents()
        setStartDestination()
    }

    /**
     * Chooses the start destination of the navigation graph from the intent extras.
     * When a start destination and an action list are given, the listed actions are
     * navigated in order after the graph is set; otherwise the start depends on the mode.
     */
    private fun setStartDestination() {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        val navController = navHostFragment.navController
        val navGraph = navController.navInflater.inflate(R.navigation.nav_inter_trans_graph)

        // The action path needs both extras. For example, an action list with start destination -1
        // still uses the mode branch.
        if (mActionIdArray == null || mStartDestination == -1) {
            when {
                mode == MODE_ENTRANCE -> {
                    navGraph.setStartDestination(R.id.interTransFormFragment)
                    navController.setGraph(
                        navGraph,
                        InterTransFormFragmentArgs(enterMode = mode).toBundle()
                    )
                }
                // A shortcut mode without a shortcut falls through to the QR code screen, and so
                // does scan mode without a bar code.
                mode == MODE_ENTRANCE_SHORTCUT && mTransferShortcut != null -> {
                    navGraph.setStartDestination(R.id.interTransFormFragment)
                    navController.setGraph(
                        navGraph,
                        InterTransFormFragmentArgs(enterMode = mode, reqTransferShortcut = mTransferShortcut).toBundle()
                    )
                }
                mode == MODE_SCAN_TRANSFER && mBarCodeDetail != null -> {
                    navGraph.setStartDestination(R.id.interTransFormFragment)
                    navController.setGraph(
                        navGraph,
                        InterTransFormFragmentArgs(barCodeDetail = mBarCodeDetail, enterMode = mode).toBundle()
                    )
                }
                else -> {
                    navGraph.setStartDestination(R.id.interTransQRCodeFragment)
                    navController.graph = navGraph
                }
            }
        } else {
            navGraph.setStartDestination(mStartDestination)
            navController.graph = navGraph
            // Actions run in order from the start destination. The first one that throws stops the
            // rest, and the error is only logged, leaving the screen reached so far.
            try {
                mActionIdArray?.forEach { actionId ->
                    if (mode == MODE_SCAN_TRANSFER && actionId == R.id.actionToTransForm) {
                        navController.navigate(
                            actionId, InterTransFormFragmentArgs(
                                barCodeDetail = mBarCodeDetail
                            ).toBundle()
                        )
                    } else {
                        navController.navigate(actionId)
                    }
                }
            } catch (e: Exception) {
                logger.exceptionLog(e)
            }
        }
    }

    override fun aquireNetworkApiProcess() = networkApiProcess

    override fun finish() {
        super.finish()
        // Replaces the default exit animation: the screen below gets no enter animation, and this
        // one slides out.
        overridePendingTransition(0, R.anim.slide_out_from_left_to_right)
    }

    override fun getAppBarUpdater() = appBarUpdater

    private fun  initUIComponents() {
        // appBarUpdater is lateinit, so getAppBarUpdater throws if it is called before this runs
        // in onCreate.
        appBarUpdater = BaseAppBarUpdater(toolbarLayout)
    }

    override fun onPageWebView(title: String, url: String, html: String) {
        CommonUtility.redirectToWebViewPage(this, title, url, html)
    }
}
