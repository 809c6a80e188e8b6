/*
 * Hosts the subscription detail screens: it reads a subscription id from the intent, asks
 * SubscriptionManagerViewModel for the detail, and when the detail arrives on the view model's
 * flow it makes the active or the cancelled detail fragment the start of the navigation graph,
 * passing the detail as arguments. A new intent with an id resets the graph to the layout's one
 * and requests again, and the same collector handles the reply. The toolbar is built in
 * initUIComponents and must exist before setStartDestination, which hides it on the two detail
 * pages and wires its back button to the navigation stack.
 */
package tw.com.belveren.core.subscribemanage

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import kotlinx.coroutines.launch
import tw.com.belveren.core.R
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.api.res.model.ResGetSubscriptionDetail
import tw.com.belveren.core.api.res.model.SubscriptionStatus
import tw.com.belveren.core.base.BaseFragmentListener
import tw.com.belveren.core.base.BaseMVVMActivity
import tw.com.belveren.core.databinding.ActivitySubscribeManageBinding
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.subscribemanage.fragment.SubscriptionActiveDetailFragmentArgs
import tw.com.belveren.core.subscribemanage.fragment.SubscriptionDeActiveDetailFragmentArgs
import tw.com.belveren.core.subscribemanage.viewmodel.SubscriptionManagerViewModel
import tw.com.belveren.core.ui.appbar.AppBarUpdaterI
import tw.com.belveren.core.ui.appbar.BaseAppBarUpdater

class SubscribeManageActivity : BaseMVVMActivity<SubscriptionManagerViewModel>(),
    BaseFragmentListener {

    lateinit var mBinding: ActivitySubscribeManageBinding

    /**
     * Read once from the launch intent. It is null when the activity is started without an id. The id
     * of a later intent is requested in onNewIntent.
     */
    private val mSubscriptionId by lazy { intent.getStringExtra(FIELD_SUBSCRIPTION_ID) }

    private lateinit var appBarUpdater: AppBarUpdaterI

    override fun getAppBarUpdater(): AppBarUpdaterI = appBarUpdater

    override fun aquireNetworkApiProcess(): NetworkApiProcess = networkApiProcess

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_subscribe_manage)

        initAppBar()

        // Must run before setStartDestination, which uses appBarUpdater; the lateinit would throw
        // if it were read first.
        initUIComponents()

        // Starts collecting the detail flow before the request below is made.
        setStartDestination()

        // With no id nothing is requested, so no detail page is chosen and the host keeps the
        // graph it already shows.
        mSubscriptionId?.let { mViewModel?.getSubscriptionDetail(it) }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces getIntent, but mSubscriptionId has already been read and keeps the launch
        // value.
        setIntent(intent)
        intent.getStringExtra(FIELD_SUBSCRIPTION_ID)?.let {
            // Back to the layout's graph, as at launch: setDetailDestinationPage's graph, set again,
            // is not navigated to, so the old detail would stay.
            (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
                .navController.setGraph(R.navigation.nav_subscribe_manage_graph)
            // The collector started in observerSubscribeDetail receives the reply and picks the
            // page, as at launch.
            mViewModel?.getSubscriptionDetail(it)
        }
    }

    private fun initUIComponents() {
        appBarUpdater = BaseAppBarUpdater(mBinding.toolbarLayout)
    }

    /**
     * 判斷activeDetail或是deactiveDetail頁面
     */
    private fun setStartDestination() {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController
        // Inflated once here and reused for every emitted detail; setDetailDestinationPage changes
        // its start destination each time.
        val navGraph = navController.navInflater.inflate(R.navigation.nav_subscribe_manage_graph)

        observerSubscribeDetail(navGraph, navController)

        // Both detail pages hide the toolbar and any other destination shows it; the system bar
        // call is the same in both branches.
        navController.addOnDestinationChangedListener { controller, destination, arguments ->
            when (destination.id) {
                R.id.subscriptionActiveDetailFragment, R.id.subscriptionDeActiveDetailFragment -> {
                    appBarUpdater.setVisible(false)
                    setSystemBar(isStatusBarTextColorDark = true, isNavigationBarTextColorDark = isNavigationBarTextDark())
                }
                else -> {
                    appBarUpdater.setVisible(true)
                    setSystemBar(isStatusBarTextColorDark = true, isNavigationBarTextColorDark = isNavigationBarTextDark())
                }
            }
        }
        // popBackStack returns false when nothing is left to pop, such as on the start detail
        // page, and then the press is handed to the activity's back dispatcher.
        appBarUpdater.setBtnBackOnClick { view ->
            if (!navController.popBackStack()) {
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    private fun observerSubscribeDetail(navGraph: NavGraph, navController: NavController) {
        lifecycleScope.launch {
            // The block runs while the activity is at least CREATED and is cancelled on destroy,
            // so collection continues across stop and start.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // If mViewModel is null nothing is collected and no detail page is ever set.
                mViewModel?.get_subscriptionDetailFlow()?.collect {
                    setDetailDestinationPage(it, navGraph, navController)
                }
            }
        }
    }


    /**
     * 設置合約詳情頁面
     */
    fun setDetailDestinationPage(
        subscriptionDetail: ResGetSubscriptionDetail,
        navGraph: NavGraph,
        navController: NavController
    ) {
        // Each handled status replaces the whole graph, so the back stack restarts at the chosen
        // page, whose arguments are attached to that start destination.
        when (subscriptionDetail.status) {
            SubscriptionStatus.Active -> {
                navGraph.setStartDestination(R.id.subscriptionActiveDetailFragment)
                navController.setGraph(
                    navGraph, SubscriptionActiveDetailFragmentArgs(
                        BelveRenCoreInjects.getString(R.string.subscription_by_amount_title),
                        subscriptionDetail
                    ).toBundle()
                )
            }
            // The cancelled page also receives the subscription id as a separate argument.
            SubscriptionStatus.Cancel -> {
                navGraph.setStartDestination(R.id.subscriptionDeActiveDetailFragment)
                navController.setGraph(
                    navGraph,
                    SubscriptionDeActiveDetailFragmentArgs(
                        subscriptionDetail.subscriptionID,
                        BelveRenCoreInjects.getString(R.string.subscription_by_amount_title),
                        subscriptionDetail
                    ).toBundle()
                )
                navController.graph = navGraph
            }
            else -> {

            }
        }
    }



    companion object {
        const val FIELD_SUBSCRIPTION_ID = "FIELD_SUBSCRIPTION_ID"
        /**
         * A null id still puts the extra, but getStringExtra then yields null, so the activity
         * requests no detail.
         */
        fun startActivityToDetail(activity: Activity, subscriptionId: String? = null) {
            val intent = Intent(activity, SubscribeManageActivity::class.java)
            intent.putExtra(FIELD_SUBSCRIPTION_ID, subscriptionId)
            // Together with SINGLE_TOP, an existing instance in the task has the activities above
            // it cleared and receives the intent in onNewIntent instead of a new instance being
            // created.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            activity.startActivity(intent)
        }
    }
}
