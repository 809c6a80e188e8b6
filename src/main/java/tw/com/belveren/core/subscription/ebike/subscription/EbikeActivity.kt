package tw.com.belveren.core.subscription.ebike.subscription

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.findNavController
import tw.com.belveren.core.R
import tw.com.belveren.core.api.res.model.ResCheckBarcodeType
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.base.BaseMVVMActivity
import tw.com.belveren.core.databinding.ActivityEbikeBinding
import tw.com.belveren.core.register.TermsType
import tw.com.belveren.core.subscription.ebike.subscription.viewmodel.EBikeViewModel
import tw.com.belveren.core.terms.FIELD_TERMS_TYPE
import tw.com.belveren.core.ui.model.AlertDialogModel

/**
 * Hosts the ebike navigation graph; the start fragment is chosen from the scan result passed in
 * the launching intent.
 */
class EbikeActivity : BaseMVVMActivity<EBikeViewModel>() {

    /**
     * view binding
     */
    lateinit var binding : ActivityEbikeBinding

    lateinit var mNavController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEbikeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The safe cast leaves the field null if the extra is missing or of another type; then no
        // graph is set here.
        mViewModel?.resCheckBarcodeType = intent.getSerializableExtra(FIELD_RES_CHECK_BARCODE_TYPE) as? ResCheckBarcodeType
        /**
         * 確認fragment的顯示
         * isSuccess 掃碼成功
         * subscriptionStatus 0: 未訂閱 1: 訂閱中
         * memberStatus 0:未入會 1 : 入會中
         * termsType 條款類型
         * */
        mViewModel?.resCheckBarcodeType?.eBikeGateOpenResult?.let {

            // Membership is checked before subscription, so a non-member goes to the terms page
            // even when subscriptionStatus is 1. A member with no plan goes the view model's way.
            if(it.memberStatus == 0){

                // The terms page reads its terms type and the item to register under the keys
                // NavigateToTerms gives it.
                setNavGraph(R.id.ebikeTermsFragment,bundleOf(
                    FIELD_RES_CHECK_BARCODE_TYPE to mViewModel?.resCheckBarcodeType,
                    FIELD_TERMS_TYPE to TermsType.fromType(it.termsType),
                    EBIKE_ITEM_ID to it.itemID))
            }else if(it.subscriptionStatus == 1){

                setNavGraph(R.id.ebikeSubscribeFragment, bundleOf(
                    FIELD_RES_CHECK_BARCODE_TYPE to mViewModel?.resCheckBarcodeType,
                    "data" to it.data.orEmpty()
                ))
            }else{

                // subscriptionStatus 0: setData's toSubscription opens the subscribe confirm page
                // with the gate's item.
                mViewModel?.let { vm -> vm.resCheckBarcodeType?.let(vm::setData) }

            }
        }

        // Each of these observers replaces the whole graph or the activity itself rather than
        // navigating inside the current graph. The view model's alerts come through the base
        // activity's alert dialog model.
        observeNextPage()

    }

    /**
     * 設定每個fragment的跳轉
     * */
    fun observeNextPage(){

        // 觀察要進入輸入個人訊息的nagivate
        val viewModel = mViewModel ?: return
        viewModel.toDataAuthTerms.observe(this,NavigateToTerms(this,viewModel))

        // 跳轉到綜合卡訂閱確認頁
        viewModel.toSubscription.observe(this, NavigateToMixCartConfirm(this))

        // 清除所有backstack
        viewModel.toEbikeRecords.observe(this, ClearBackStack(this))

        // 觀察是否開門結果
        viewModel.toResultPage.observe(this,NavigateToResult(this))

    }

    /**
     * 設定navigate和Graph
     * */
    fun setNavGraph(navigateId:Int,bundle: Bundle){

        // Inflating and setting a fresh graph drops the nav host's back stack; navigateId becomes
        // the start destination and bundle becomes its arguments.
        mNavController = findNavController(R.id.nav_host_fragment_content_subscribe)
        val navGraph = mNavController.navInflater.inflate(R.navigation.nav_ebike_graph)
        navGraph.setStartDestination(navigateId)
        mNavController.setGraph(navGraph, bundle)
    }

    /**
     * The toolbar's back button listener is cleared whenever an alert is consumed.
     */
    override fun onConsumeAlertDialog(alertDialogModel: AlertDialogModel): AlertDialogModel
            = super.onConsumeAlertDialog(alertDialogModel).also {
        binding.toolbarLayout.setBtnBackOnClick(null)
    }

    /**
     * 顯示theme view
     */
    fun setViewVisible() {

        binding.toolbarLayout.visibility = View.VISIBLE
        binding.root.setBackgroundColor(ContextCompat.getColor(this, R.color.gray_E5))
    }


    companion object {
        fun startActivity(
            fragment: Fragment? = null,
            activity: BaseActivity? = null,
            resCheckBarcodeType: ResCheckBarcodeType
        ) {
            // A given fragment's activity wins over the activity argument; if both are null,
            // nothing is started.
            val tempActivity = fragment?.requireActivity() ?: activity
            tempActivity?.let { typeActivity ->
                // 掃碼成功、已入會且訂閱中時關閉目前的activity
                resCheckBarcodeType.eBikeGateOpenResult?.let { eBikeGateOpenResult ->
                    if (resCheckBarcodeType.isSuccess
                        && eBikeGateOpenResult.memberStatus == 1
                        && eBikeGateOpenResult.subscriptionStatus == 1
                    ) {

                        // The caller finishes, but EbikeActivity is still started below.
                        typeActivity.finish()
                    }
                    // 新會員使用滑入動畫
                    else if (eBikeGateOpenResult.memberStatus == 0) {
                        typeActivity.overridePendingTransition(
                            R.anim.slide_in_from_right_to_left,
                            R.anim.no_change
                        )
                    }
                }
                // Started even when eBikeGateOpenResult is null.
                typeActivity.startActivity(Intent(typeActivity, EbikeActivity::class.java).apply {
                    putExtra(FIELD_RES_CHECK_BARCODE_TYPE, resCheckBarcodeType)
                })
            }
        }
    }
}
