/*
 * Shows a screen for entering a mobile e-invoice carrier code. It binds the view model to the
 * layout, forces typed text to upper case, and tells the view model whether the entry differs from
 * the saved code. The starting code arrives as an intent extra set by either companion launcher.
 * The screen closes when the view model's finish flag turns true, and it always reports RESULT_OK.
 */
package tw.com.belveren.core.member.invoice

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent

import androidx.activity.result.ActivityResultLauncher
import androidx.databinding.DataBindingUtil

import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseMVVMActivity
import tw.com.belveren.core.databinding.ActivityEinvoiceSettingBinding
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.member.invoice.viewmodel.EInvoiceSettingViewModel
import tw.com.belveren.core.ui.KeyboardUtil
import tw.com.belveren.core.ui.appbar.AppBarUpdaterI
import tw.com.belveren.core.ui.appbar.BaseAppBarUpdater
import tw.com.belveren.core.ui.appbar.ToolbarLayout

class EInvoiceSettingActivity : BaseMVVMActivity<EInvoiceSettingViewModel>() {

    private var appBarUpdater: AppBarUpdaterI? = null
    private lateinit var mBinding: ActivityEinvoiceSettingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pairs with the exit transition in finish, so the screen slides in from the right and out
        // again.
        this.overridePendingTransition(
            R.anim.slide_in_from_right_to_left,
            R.anim.no_change
        )

        mBinding = DataBindingUtil.setContentView<ActivityEinvoiceSettingBinding>(
            this,
            R.layout.activity_einvoice_setting
        )
        initAppBar()
        initView()
        setViewModelObserve()
    }

    private fun initView() {
        mBinding.setLifecycleOwner(this)
        mBinding.setViewModel(mViewModel)

        KeyboardUtil.showSoftKeyboard(mBinding.edInvoice)

        val toolbarLayout: ToolbarLayout = mBinding.toolbarLayout
        appBarUpdater = BaseAppBarUpdater(toolbarLayout)
        appBarUpdater!!.setPageTitle(
            BelveRenCoreInjects.getString(tw.com.belveren.core.R.string.pp_sdk_mobile_einvoice), true
        )

        mBinding.edInvoice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                mViewModel?.errorMsg?.postValue("")

                // The listener is detached while the text is replaced, because otherwise setText
                // would re-enter afterTextChanged and loop. The cursor is then moved to the end so
                // typing continues after the rewritten text.
                mBinding.edInvoice.removeTextChangedListener(this)
                val value = mBinding.edInvoice.text.toString().uppercase()
                mBinding.edInvoice.setText(value)
                mBinding.edInvoice.setSelection(value.length)
                mBinding.edInvoice.addTextChangedListener(this)
                mViewModel?.determine?.let {
                    // This is true only when the field is non-empty and differs case-sensitively
                    // from completeEInvoice; typing the already saved code gives false.
                    it.postValue(mBinding.edInvoice.text.toString().isNotEmpty() && mViewModel?.completeEInvoice.equals(value, false).not())
                }
                // An emptied field is reset to a single slash. This setText runs with the listener
                // attached, so the handler runs again for the new text.
                if (TextUtils.isEmpty(s)) {
                    mBinding.edInvoice.setText("/")
                }
            }
        })
        mViewModel?.setEInvoice(intent.getStringExtra(FIELD_CARRIER_CODE))
    }

    override fun finish() {
        // Every exit, including back navigation, reports RESULT_OK to the caller.
        setResult(RESULT_OK)
        super.finish()
        // This runs after super.finish so the exit slide replaces the default close animation.
        this.overridePendingTransition(0, R.anim.slide_out_from_left_to_right)
    }

    private fun setViewModelObserve() {
        // Only a true value closes the screen; false is ignored.
        mViewModel?.finish?.observe(this, {
            if (it) {
                setResult(RESULT_OK)
                finish()
            }
        })
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Each touch goes to KeyboardUtil first, and the event is still dispatched normally.
        KeyboardUtil.dispatchTouchEvent(ev, this)
        return super.dispatchTouchEvent(ev)
    }

    override fun onStop() {
        super.onStop()
        KeyboardUtil.disShowSoftKeyboard(this)
    }

    companion object {

        const val FIELD_CARRIER_CODE = "field_carrier_code"
        const val REQ_CODE_FINISH_EINOVICE_SETTING = 9999

        /**
         * 手機條碼設定
         * */
        fun onStartActivity(
            mActivity: Activity,
            carrier: String? = null, requestCode: Int? = null
        ) {
            val intent = Intent(mActivity,
                EInvoiceSettingActivity::class.java).apply {
                putExtra(FIELD_CARRIER_CODE, carrier)
            }
            // With a request code, the result comes back through onActivityResult; without one,
            // the result is dropped.
            if (requestCode != null) {
                mActivity.startActivityForResult(intent, requestCode)
            } else {
                mActivity.startActivity(intent)
            }
        }

        /**
         * 新的方式來觸發手機條碼設定
         * */
        fun onStartActivityForResult(
            context: Context,
            carrier: String? = null,
            activityResultLauncher: ActivityResultLauncher<Intent>,
        ) {
            val intent = Intent(context, EInvoiceSettingActivity::class.java).apply {
                putExtra(FIELD_CARRIER_CODE, carrier)
            }
            // The caller's launcher receives the RESULT_OK set in finish.
            activityResultLauncher.launch(intent)
        }
    }
}
