/*
 * Shows a screen for entering an e-invoice carrier code, bound to EInvoiceSettingViewModel through
 * data binding. onStartActivity packs the carrier code and an optional pay-bill title and URL into
 * the intent. onCreate binds the layout, and initView then seeds the view model with the code,
 * keeps the input upper-cased and updates the confirm flag on each edit. When updateSuccess
 * reports true, the activity opens the pay-bill web page if both values are present and then
 * finishes, returning RESULT_OK.
 */
package tw.com.belveren.core.invoice

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent

import androidx.databinding.DataBindingUtil

import java.util.Locale

import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseMVVMActivity
import tw.com.belveren.core.databinding.ActivityEinvoiceSettingBinding
import tw.com.belveren.core.member.carrier.ppinvoice.EInvoiceSettingViewModel
import tw.com.belveren.core.ui.KeyboardUtil
import tw.com.belveren.core.ui.appbar.AppBarUpdaterI
import tw.com.belveren.core.ui.appbar.BaseAppBarUpdater
import tw.com.belveren.core.web.view.WebViewActivity

class EInvoiceSettingActivity : BaseMVVMActivity<EInvoiceSettingViewModel>() {

    private lateinit var mBinding: ActivityEinvoiceSettingBinding
    private var appBarUpdater: AppBarUpdaterI? = null
    /**
     * Pay-bill title and URL come from the intent; both must be non-empty for the web page to open
     * after a successful update.
     */
    private var mPayBillTitle: String? = null
    private var mPayBillUrl: String? = null

    companion object {
        const val FIELD_CARRIER_CODE = "field_carrier_code"
        const val FIELD_PAY_BILL_TITEL = "filed_pay_bill_title"
        const val FIELD_PAY_BILL_URL = "filed_pay_bill_url"
        const val REQ_CODE_FINISH_EINOVICE_SETTING = 9999

        fun onStartActivity(
            mActivity: Activity,
            carrier: String? = null,
            requestCode: Int? = null,
            payBillTitle: String? = null,
            payBillUrl: String? = null
        ) {
            val intent = Intent(mActivity, EInvoiceSettingActivity::class.java).apply {
                putExtra(FIELD_CARRIER_CODE, carrier)
                putExtra(FIELD_PAY_BILL_TITEL, payBillTitle)
                putExtra(FIELD_PAY_BILL_URL, payBillUrl)
            }
            // With a request code the caller gets the result set in finish; without one the screen
            // is started without expecting a result.
            if (requestCode != null) {
                mActivity.startActivityForResult(intent, requestCode)
            } else {
                mActivity.startActivity(intent)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The enter animation is applied here, and finish applies the matching exit animation.
        overridePendingTransition(
            R.anim.slide_in_from_right_to_left,
            R.anim.no_change
        )
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_einvoice_setting)

        initAppBar()
        initView()
        setViewModelObserve()
    }

    private fun initView() {
        mBinding.lifecycleOwner = this
        mBinding.viewModel = mViewModel

        KeyboardUtil.showSoftKeyboard(mBinding.edInvoice)

        // 設定標題
        appBarUpdater = BaseAppBarUpdater(mBinding.toolbarLayout)
        // appBarUpdater was assigned on the line above, so the non-null assertion holds.
        appBarUpdater!!.setPageTitle(
            resources.getString(R.string.belveren_sdk_home_item_einvoice_carrier),
            true
        )

        mBinding.edInvoice.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                mViewModel?.errorMsg?.postValue("")

                //轉大寫
                mBinding.edInvoice.removeTextChangedListener(this)
                // Locale.ROOT avoids locale-specific case rules. The confirm flag compares this
                // value case-sensitively with completeEInvoice, so it is true only when the field
                // is non-empty and differs from that value.
                val input = mBinding.edInvoice.text.toString().uppercase(Locale.ROOT)
                mBinding.edInvoice.setText(input)
                // setText moves the cursor, so it is put back at the end of the text.
                mBinding.edInvoice.setSelection(input.length)
                mBinding.edInvoice.addTextChangedListener(this)

                // 確定按鈕

                mViewModel?.determine?.postValue(
                    mBinding.edInvoice.text.toString().isNotEmpty() && !mViewModel?.completeEInvoice.equals(
                        input,
                        false
                    )
                )
                // An emptied field is refilled with "/". The watcher is attached again at this
                // point, so this fires one more pass, which sees non-empty text and stops there.
                if (TextUtils.isEmpty(s)) {
                    mBinding.edInvoice.setText("/")
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        })

        // A missing extra passes null to initEInvoice, as onStartActivity's default arguments do.
        mViewModel?.initEInvoice(intent.getStringExtra(FIELD_CARRIER_CODE))
        mPayBillTitle = intent.getStringExtra(FIELD_PAY_BILL_TITEL)
        mPayBillUrl = intent.getStringExtra(FIELD_PAY_BILL_URL)
    }

    private fun setViewModelObserve() {
        //設定完成
        mViewModel?.updateSuccess?.observe(this, { isSuccess ->
            if (isSuccess) {

                // Checking the URL here makes the non-null assertion below hold.
                if (mPayBillTitle?.isNotEmpty() == true && mPayBillUrl?.isNotEmpty() == true) {
                    mPayBillTitle?.let { title ->
                        WebViewActivity.onStartActivity(
                            this@EInvoiceSettingActivity,
                            title,
                            mPayBillUrl!!
                        )
                    }
                }
                // The screen finishes after every successful update, whether or not the web page
                // was opened.
                finish()
            }
        })
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Any touch-down hides the keyboard of the focused view before the event is dispatched as
        // usual.
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            currentFocus?.let { KeyboardUtil.hideSoftKeyboard(it) }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onStop() {
        super.onStop()
        // Hides the keyboard that initView opened, once the screen is no longer visible.
        KeyboardUtil.hideSoftKeyboard(mBinding.edInvoice)
    }

    override fun finish() {
        // Every exit through finish reports RESULT_OK, whether or not an update succeeded.
        setResult(RESULT_OK)
        super.finish()
        // The exit animation is set right after super.finish so that it applies to this
        // transition.
        overridePendingTransition(
            0,
            R.anim.slide_out_from_left_to_right
        )
    }

}
