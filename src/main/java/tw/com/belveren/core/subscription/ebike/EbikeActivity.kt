/*
 * Opens the e-bike flow from a barcode-check result and hosts its navigation graph. The companion
 * starter packs the result into the intent. The view model's events drive the later screens: each
 * observer calls back into setNavGraph, setViewVisible or finish on this activity. The graph is
 * first set in onCreate, after the observers are registered, and is inflated again whenever an
 * event picks a new start screen.
 */
package tw.com.belveren.core.subscription.ebike

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.findNavController
import tw.com.belveren.core.R
import tw.com.belveren.core.api.res.model.ResCheckBarcodeType
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.base.BaseMVVMActivity
import tw.com.belveren.core.databinding.ActivityEbikeBinding
import tw.com.belveren.core.subscription.ebike.viewmodel.EBikeViewModel
import tw.com.belveren.core.ui.model.AlertDialogModel

/**
 * Intent extra key under which startActivity stores the barcode-check result.
 */
const val FIELD_RES_CHECK_BARCODE_TYPE = "FIELD_RES_CHECK_BARCODE_TYPE"

class EbikeActivity : BaseMVVMActivity<EBikeViewModel>() {

    companion object {

        /**
         * Needs a fragment or an activity to start from; the fragment's host activity is tried
         * first, and if neither is given nothing happens.
         */
        fun startActivity(
            fragment: Fragment? = null,
            activity: BaseActivity? = null,
            resCheckBarcodeType: ResCheckBarcodeType
        ) {
            (fragment?.requireActivity() ?: activity)?.let { mActivity ->
                resCheckBarcodeType.eBikeGateOpenResult?.let {
                    // A successful check for a member with an active subscription finishes the
                    // calling activity, but EbikeActivity is still started below.
                    if (resCheckBarcodeType.isSuccess && it.memberStatus == 1 && it.subscriptionStatus == 1) {
                        mActivity.finish()
                    } else if (it.memberStatus == 0) {
                        // 非會員：使用自右側滑入的轉場動畫
                        mActivity.overridePendingTransition(
                            R.anim.slide_in_from_right_to_left, R.anim.no_change
                        )
                    }
                }

                // Built for every caller that resolved, whatever the gate-open result was,
                // including when it is null.
                val intent = Intent(mActivity, EbikeActivity::class.java).apply {
                    putExtra(FIELD_RES_CHECK_BARCODE_TYPE, resCheckBarcodeType)
                }
                mActivity.startActivity(intent)
            }
        }

    }

    lateinit var binding: ActivityEbikeBinding

    /**
     * The observers are registered before setNavGraph, so events are already handled by the time
     * the first screen exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityEbikeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(findViewById(R.id.toolbar))

        observeNextPage()

        handleBackPressed()

        // Only an isSuccess of exactly true opens the result screen; false or a missing result
        // goes to data authorization. For example, a null view model gives null here, which falls
        // to the else branch.
        setNavGraph(
            when (mViewModel?.resCheckBarcodeType?.isSuccess) {
                true -> R.id.ebikeResultFragment
                else -> R.id.ebikeDataAuthFragment
            }, bundleOf(
                "RESULT_DATA" to mViewModel?.resCheckBarcodeType
            )
        )
    }

    /**
     * Set on the first setNavGraph call; reading it before onCreate has run throws.
     */
    lateinit var mNavController: NavController
    /**
     * Inflates the graph again on each call and replaces the current one, so screens navigated to
     * earlier in the old graph are dropped.
     */
    internal fun setNavGraph(startDestinationId: Int, startDestinationArgs: Bundle?) {
        mNavController = findNavController(R.id.nav_host_fragment_content_subscribe)
        mNavController.apply {
            navInflater.inflate(R.navigation.nav_ebike_graph).also { mGraph ->
                mGraph.setStartDestination(startDestinationId)
                setGraph(
                    mGraph, startDestinationArgs
                )
            }
        }
    }

    /**
     * Every alert shown through this activity gets its positive button replaced with the view
     * model's delayed-action handler.
     */
    override fun onConsumeAlertDialog(alertDialogModel: AlertDialogModel): AlertDialogModel {
        return super.onConsumeAlertDialog(alertDialogModel).apply {
            positiveButtonOnClick = EbikeActivityAlertDialogClick(this@EbikeActivity)
        }
    }

    /**
     * Shows the root layout; the terms and result callbacks call this before swapping the graph.
     */
    internal fun setViewVisible() {
        binding.root.visibility = View.VISIBLE
    }

    /**
     * The four event sources are optional; a null source simply gets no observer.
     */
    fun observeNextPage() {
        mViewModel?.apply {
            handleNext2ResultPage()?.setEventDataObserver(
                this@EbikeActivity,
                EbikeActivityNextPageResult(this@EbikeActivity)
            )

            handleNext2Terms()?.setEventDataObserver(
                this@EbikeActivity,
                EbikeActivityNextPageTerms(this@EbikeActivity, this)
            )

            handleNext2Finish()?.setEventDataObserver(
                this@EbikeActivity,
                EbikeActivityNextPageFinish(this@EbikeActivity)
            )

            handleNext2MainTabbar()?.setEventDataObserver(
                this@EbikeActivity,
                EbikeActivityNextPageMainTabbar(this@EbikeActivity)
            )
        }
    }

}
