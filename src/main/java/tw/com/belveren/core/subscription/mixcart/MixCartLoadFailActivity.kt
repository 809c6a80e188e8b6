/*
 * Shows a retry screen after mixed-cart data failed to load, and reports back to whoever launched
 * it through the activity result. The barcode and pre-subscription string arrive as intent extras
 * and go to the view model in onCreate. While the screen is resumed, two collectors wait for a
 * successful reload of a single or a multi subscription. Either success puts the loaded data into
 * a RESULT_OK intent, clears the view model data and finishes. The back button finishes with
 * RESULT_CANCELED instead.
 */
package tw.com.belveren.core.subscription.mixcart

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import tw.com.belveren.core.api.res.model.ResPreMultiSubscription
import tw.com.belveren.core.api.res.model.ResPreSubscription
import tw.com.belveren.core.base.BaseMVVMActivity
import tw.com.belveren.core.databinding.BelverenSdkActivityMixCartLoadFailBinding
import tw.com.belveren.core.subscription.mixcart.viewmodel.MixCartLoadFailViewModel
import v1.Beagle

class MixCartLoadFailActivity : BaseMVVMActivity<MixCartLoadFailViewModel>() {

    companion object {
        /**
         * These keys serve both the launch intent and the result intent built in setIntent.
         */
        internal const val FIELD_PRE_SUBSCRIPTION_DATA = "Pre_Subscription_Data"
        internal const val FIELD_BARCODE = "FIELD_BARCODE"
        /**
         * Both extras are optional, and a null argument reads back as null in this activity.
         */
        fun launchActivityForResult(
            context: Context,
            launcher: ActivityResultLauncher<Intent>,
            barCode: String? = null,
            preSubscriptionData: String? = null
        ) {
            val i = Intent(context, MixCartLoadFailActivity::class.java)
            i.putExtra(FIELD_BARCODE, barCode)
            i.putExtra(FIELD_PRE_SUBSCRIPTION_DATA, preSubscriptionData)
            launcher.launch(i)
        }
    }
    private lateinit var mBinding: BelverenSdkActivityMixCartLoadFailBinding
    /**
     * Read lazily, on first access in initData, from the intent that launched this activity.
     */
    private val preSubscriptionData by lazy {
        intent.getStringExtra(FIELD_PRE_SUBSCRIPTION_DATA)
    }
    private val mBarCode by lazy {
        intent.getStringExtra(FIELD_BARCODE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setScreenTag(Beagle.ScreenTag.S8002S, Beagle.ScreenTag.S8002E)
        super.onCreate(savedInstanceState)
        mBinding = BelverenSdkActivityMixCartLoadFailBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        initData()
        initView()
        observeViewModel()
    }

    private fun initData() {
        mViewModel?.setData(preSubscriptionData = preSubscriptionData, barCode = mBarCode)
    }

    private fun initView() {
        with(mBinding) {
            viewModel = mViewModel
            toolbarLayout.setBtnBackOnClick {
                setResult(RESULT_CANCELED)
                finish()
            }
        }
    }

    /**
     * repeatOnLifecycle starts both collectors each time the activity reaches RESUMED and cancels
     * them when it leaves that state, so an event is acted on only while the screen is in front.
     */
    private fun observeViewModel() {
        mViewModel?.apply {
            viewModelScope.launch {
                repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    launch {
                        reloadPreSubscriptionSuccessEvent.collect { data ->
                            data ?: return@collect
                            setIntent(
                                resPreSubscription = data
                            )
                            clearData()
                            finish()
                        }
                    }
                    launch {
                        reloadPreMultiSubscriptionSuccessEvent.collect { data ->
                            data ?: return@collect
                            setIntent(
                                resPreMultiSubscription = data
                            )
                            clearData()
                            finish()
                        }
                    }
                }
            }
        }
    }

    /**
     * Only non-null arguments become extras. The intent names MixCartSubscribeConfirmActivity but
     * is never started here; it is only handed to setResult as the data returned to the caller.
     */
    private fun setIntent(
        resPreSubscription: ResPreSubscription? = null,
        resPreMultiSubscription: ResPreMultiSubscription? = null
    ) {
        Intent(this, MixCartSubscribeConfirmActivity::class.java).apply {
            resPreSubscription?.let {
                putExtra(FIELD_PRE_SUBSCRIPTION_DATA, it)
            }
            resPreMultiSubscription?.let {
                putExtra(FIELD_BARCODE, it)
            }
            setResult(RESULT_OK, this)
        }
    }
}
