/*
 * Shows a receive-payment QR code screen with two pages, a fixed code and one tied to an entered
 * amount, in a single frame_layout. onCreate creates the model and the ReceiveQRCodePresenter and
 * then starts the presenter, which later picks a page through the onPage callbacks. Each callback
 * stores the fragment tag in the shared model before swapping the fragment in.
 */
package tw.com.belveren.collection.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil

import tw.com.belveren.collection.R
import tw.com.belveren.collection.ReceiveQRCodeInfo
import tw.com.belveren.collection.ReceiveQRCodeInterface
import tw.com.belveren.collection.databinding.BelverenSdkActivityReceiveQrcodeBinding
import tw.com.belveren.collection.fragment.FixedQRCodePageFragment
import tw.com.belveren.collection.fragment.KeyInAmountQRCodePageFragment
import tw.com.belveren.collection.model.ReceiveQRCodeModel
import tw.com.belveren.collection.presenter.ReceiveQRCodePresenter
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.ui.appbar.AppBarUpdaterI
import tw.com.belveren.core.ui.appbar.BaseAppBarUpdater

class ReceiveQRCodeActivity : BaseActivity(), ReceiveQRCodeInterface {

    private var appBarUpdater: AppBarUpdaterI? = null
    private lateinit var binding: BelverenSdkActivityReceiveQrcodeBinding
    private lateinit var mModel: ReceiveQRCodeModel
    private lateinit var mPresenter: ReceiveQRCodePresenter


    /**
     * initView must come before mPresenter.init, because getAppBarUpdater uses !! on the updater
     * that initView creates.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.belveren_sdk_activity_receive_qrcode)
        mModel = ReceiveQRCodeModel()
        mPresenter = ReceiveQRCodePresenter(this, mModel)
        initView()
        mPresenter.init()
    }

    companion object {
        /**
         * No extras are attached, and onCreate does not read a bundle.
         */
        fun onStartActivity(mActivity: Activity) {
            val intent = Intent(mActivity, ReceiveQRCodeActivity::class.java)
            mActivity.startActivity(intent)
        }
    }

    override fun aquireNetworkApiProcess(): NetworkApiProcess {
        return networkApiProcess
    }

    /**
     * tagName tracks which of the two pages is current; the replace is committed without a
     * back-stack entry.
     */
    override fun onPageFixedQRCode() {
        mModel.tagName = FixedQRCodePageFragment.FRAGMENT_TAG_NAME
        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.frame_layout,
                FixedQRCodePageFragment.newInstance(),
                FixedQRCodePageFragment.FRAGMENT_TAG_NAME
            )
            .commit()
    }

    /**
     * The amount info reaches the page only through newInstance.
     */
    override fun onPageKeyInAmountQRCode(receiveQRCodeInfo: ReceiveQRCodeInfo) {
        mModel.tagName = KeyInAmountQRCodePageFragment.FRAGMENT_TAG_NAME
        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.frame_layout,
                KeyInAmountQRCodePageFragment.newInstance(receiveQRCodeInfo),
                KeyInAmountQRCodePageFragment.FRAGMENT_TAG_NAME
            )
            .commit()
    }
    private fun initView() {
        this.appBarUpdater = BaseAppBarUpdater(binding.toolbarLayout)
    }

    override fun getAppBarUpdater(): AppBarUpdaterI {
        return appBarUpdater!!
    }

    /**
     * WindowManager.LayoutParams.screenBrightness is a float from 0 to 1, or -1 when no override
     * is set; toInt truncates, so 0.5 gives 0, 1.0 gives 1 and -1.0 gives -1.
     */
    override fun onGetScreenBrightness(): Int {
        return window.attributes.screenBrightness.toInt()
    }
}
