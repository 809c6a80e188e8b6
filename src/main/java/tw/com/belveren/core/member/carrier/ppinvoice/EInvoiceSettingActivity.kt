/*
 * Shows a screen where the member enters or clears a mobile e-invoice carrier code, with the
 * layout bound to EInvoiceSettingViewModel. The view model supplies the starting code, taken from
 * the FIELD_CARRIER_CODE extra or, when that is empty, from the server. Each edit is forced to
 * upper case, clears the error text and recomputes `determine` against the last saved code. When
 * the view model reports a successful save, ViewModelObserveLambda sets RESULT_OK and closes the
 * screen.
 */
package tw.com.belveren.core.member.carrier.ppinvoice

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
import java.util.Locale
import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseMVVMActivity
import tw.com.belveren.core.databinding.ActivityEinvoiceSettingBinding
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.ui.KeyboardUtil
import tw.com.belveren.core.ui.appbar.AppBarUpdaterI
import tw.com.belveren.core.ui.appbar.BaseAppBarUpdater

class EInvoiceSettingActivity : BaseMVVMActivity<EInvoiceSettingViewModel>() {

    private lateinit var appBarUpdater: AppBarUpdaterI
    private lateinit var mBinding: ActivityEinvoiceSettingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(
            R.anim.slide_in_from_right_to_left,
            R.anim.no_change
        )
        // The binding must exist before initView and onStop run, since both read the lateinit
        // mBinding.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_einvoice_setting)
        initAppBar()
        initView()
        setViewModelObserve()
    }

    //<editor-fold desc="初始化操作">
    private fun initView() {
        mBinding.lifecycleOwner = this
        mBinding.viewModel = mViewModel

        KeyboardUtil.showSoftKeyboard(mBinding.edInvoice)

        appBarUpdater = BaseAppBarUpdater(mBinding.toolbarLayout)
        appBarUpdater.setPageTitle(BelveRenCoreInjects.getString(R.string.pp_sdk_mobile_einvoice), true)
        mBinding.edInvoice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                mViewModel?.errorMsg?.postValue("")
                // 轉大寫時先移除監聽，避免 setText 再度觸發事件
                mBinding.edInvoice.removeTextChangedListener(this)
                // Locale.ROOT makes the upper-casing the same on every device locale, so a Turkish
                // locale does not turn "i" into a dotted capital.
                val text = mBinding.edInvoice.text.toString().uppercase(Locale.ROOT)
                mBinding.edInvoice.setText(text)
                // Replacing the text can move the cursor, so it is put back after the last
                // character and typing continues at the end.
                mBinding.edInvoice.setSelection(text.length)
                mBinding.edInvoice.addTextChangedListener(this)
                // Enables saving only for a non-empty field that differs from the saved code; with
                // "/ABC1234" saved, the same text gives false and "/ABC1235" gives true.
                mViewModel?.determine?.postValue(
                    mBinding.edInvoice.text.toString().isNotEmpty() && mViewModel?.completeEInvoice != text
                )
                // 輸入被清空時再寫回預設值
                if (TextUtils.isEmpty(s)) {
                    mBinding.edInvoice.setText("/")
                }
            }
        })
        // Runs after the watcher is attached; a null or empty extra makes the view model fetch the
        // saved code instead.
        mViewModel?.initEInvoice(intent.getStringExtra(FIELD_CARRIER_CODE))
    }

    companion object {
        /**
         * Key written by both launch helpers and read back in initView.
         */
        const val FIELD_CARRIER_CODE: String = "field_carrier_code"

        /**
         * Without a requestCode the screen is started with plain startActivity, and no result
         * reaches the caller.
         */
        fun onStartActivity(
            mActivity: Activity,
            carrier: String? = null,
            requestCode: Int? = null
        ) {
            val intent = Intent(
                mActivity,
                EInvoiceSettingActivity::class.java
            )
            intent.putExtra(FIELD_CARRIER_CODE, carrier)
            if (requestCode != null) {
                mActivity.startActivityForResult(intent, requestCode)
            } else {
                mActivity.startActivity(intent)
            }
        }

        /**
         * Launcher-based variant; the caller receives the result through its
         * ActivityResultLauncher callback.
         */
        fun onStartActivityForResult(context: Context, carrier: String? = null,  activityResultLauncher: ActivityResultLauncher<Intent>) {
            val intent = Intent(context, EInvoiceSettingActivity::class.java)
            intent.putExtra(FIELD_CARRIER_CODE, carrier)
            activityResultLauncher.launch(intent)
        }
    }

    /**
     * RESULT_OK is set on every finish, including a back press without saving, and the slide-out
     * animation is applied after super.finish().
     */
    override fun finish() {
        setResult(Activity.RESULT_OK)
        super.finish()
        overridePendingTransition(
            0,
            R.anim.slide_out_from_left_to_right
        )
    }

    private fun setViewModelObserve() {
        // updateSuccess is a SingleLiveEvent, so a successful save is delivered to this observer
        // as a single event.
        mViewModel?.updateSuccess?.observe(this, ViewModelObserveLambda(this)
        )
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Runs on every touch before the event reaches the views.
        closeKeyboard(ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onStop() {
        super.onStop()
        // Hides the keyboard shown in initView when the screen is no longer visible.
        KeyboardUtil.hideSoftKeyboard(mBinding.edInvoice)
    }
}
