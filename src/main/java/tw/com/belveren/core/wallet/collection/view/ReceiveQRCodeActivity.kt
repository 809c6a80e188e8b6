/*
 * Hosts the receive-QR-code screen and swaps its two pages inside frame_layout. onCreate binds the
 * layout and creates a ReceiveQRCodeModel. It passes that model, with this activity as the
 * ReceiveQRCodeInterface, to ReceiveQRCodePresenter and then calls init. Each page callback first
 * stores the page's tag in the shared model, then replaces the fragment using the same tag.
 * getAppBarUpdater casts the field that initView sets, so nothing may call it before initView has
 * run.
 */
package tw.com.belveren.core.wallet.collection.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil

import tw.com.belveren.core.R
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.databinding.BelverenSdkActivityReceiveQrcodeBinding
import tw.com.belveren.core.ui.appbar.AppBarUpdaterI
import tw.com.belveren.core.ui.appbar.BaseAppBarUpdater
import tw.com.belveren.core.wallet.collection.ReceiveQRCodeInfo
import tw.com.belveren.core.wallet.collection.ReceiveQRCodeInterface
import tw.com.belveren.core.wallet.collection.fragment.FixedQRCodePageFragment
import tw.com.belveren.core.wallet.collection.fragment.KeyInAmountQRCodePageFragment
import tw.com.belveren.core.wallet.collection.model.ReceiveQRCodeModel
import tw.com.belveren.core.wallet.collection.presenter.ReceiveQRCodePresenter

class ReceiveQRCodeActivity : BaseActivity(), ReceiveQRCodeInterface {
    private lateinit var binding: BelverenSdkActivityReceiveQrcodeBinding
    private lateinit var mModel: ReceiveQRCodeModel
    private lateinit var mPresenter: ReceiveQRCodePresenter
    private var appBarUpdater: AppBarUpdaterI? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.belveren_sdk_activity_receive_qrcode)
        mModel = ReceiveQRCodeModel()
        mPresenter = ReceiveQRCodePresenter(this, mModel)

        // initView comes before mPresenter.init, so the app bar updater already exists if init
        // reaches getAppBarUpdater.
        initView()
        mPresenter.init()
    }

    override fun aquireNetworkApiProcess(): NetworkApiProcess {
        return networkApiProcess
    }

    /**
     * replace drops whatever page is in frame_layout, and commit only schedules the swap on the
     * main thread. The model's tag therefore changes before the fragment actually appears.
     */
    override fun onPageFixedQRCode() {
        // 切換目前ReceiveQRCodeModel 顯示的頁面Tag
        mModel.setTagName(FixedQRCodePageFragment.FRAGMENT_TAG_NAME)

        // 顯示FixedQRCodePageFragment
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.frame_layout,
                FixedQRCodePageFragment.newInstance(),
                FixedQRCodePageFragment.FRAGMENT_TAG_NAME
            )
            .commit()
    }

    /**
     * This is the same swap as the fixed page, but the fragment is built from the given
     * receiveQRCodeInfo.
     */
    override fun onPageKeyInAmountQRCode(
        receiveQRCodeInfo: ReceiveQRCodeInfo
    ) {
        // 切換目前ReceiveQRCodeModel 顯示的頁面Tag
        mModel.setTagName(KeyInAmountQRCodePageFragment.FRAGMENT_TAG_NAME)

        // 顯示KeyInAmountQRCodePageFragment
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.frame_layout,
                KeyInAmountQRCodePageFragment.newInstance(
                    receiveQRCodeInfo = receiveQRCodeInfo
                ),
                KeyInAmountQRCodePageFragment.FRAGMENT_TAG_NAME
            )
            .commit()
    }

    private fun initView() {
        this.appBarUpdater = BaseAppBarUpdater(binding.toolbarLayout)
    }

    /**
     * This throws if called before initView, because the still-null field cannot be cast to
     * AppBarUpdaterI.
     */
    override fun getAppBarUpdater(): AppBarUpdaterI {
        return appBarUpdater as AppBarUpdaterI
    }

    /**
     * screenBrightness is a float from 0 to 1, or negative when the window sets no override. toInt
     * truncates, so 0.8 gives 0, 1.0 gives 1 and -1.0 gives -1.
     */
    override fun onGetScreenBrightness(): Int {
        return window.attributes.screenBrightness.toInt()
    }


    companion object {
        /**
         * 啟動ReceiveQRCodeActivity
         * @param mActivity Activity
         */
        fun onStartActivity(mActivity: Activity) {
            // The activity starts with no extras and no request code, so no result comes back to
            // the caller.
            val intent = Intent(mActivity, ReceiveQRCodeActivity::class.java)
            mActivity.startActivity(intent)
        }
    }
}
