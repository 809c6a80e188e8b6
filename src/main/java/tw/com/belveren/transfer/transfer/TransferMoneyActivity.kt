/*
 * Runs a money-transfer flow inside a single fragment container: a form fragment collects the
 * transfer, a confirm dialog shows it, and a result fragment shows the server reply. Callers start
 * the activity through the companion helpers, which pack the recipient into intent extras;
 * onCreate reads them back and shows the form on first creation. When a transfer is requested, the
 * device is checked for root and USB debugging, the form data is stored on the presenter and
 * VerifySecurityActivity is launched. An OK result repeats the checks before
 * presenter.transferMoney() runs, and finishTransfer closes the activity with a success flag.
 */
package tw.com.belveren.transfer.transfer

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tw.com.belveren.core.R
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.api.res.model.ResSentTransferMsg
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.databinding.BelverenSdkActivityFragmentContainerWithAppBarBinding
import tw.com.belveren.core.env.EnvPermissions
import tw.com.belveren.core.ui.AlertUtil
import tw.com.belveren.core.ui.appbar.AppBarUpdaterI
import tw.com.belveren.core.ui.appbar.BaseAppBarUpdater
import tw.com.belveren.core.util.RootUtil
import tw.com.belveren.core.util.SystemSettingsUtil
import tw.com.belveren.core.util.log.LogUtil
import tw.com.belveren.core.verify.VerifySecurityActivity
import tw.com.belveren.core.verify.VerifySecurityType
import tw.com.belveren.transfer.transfer.fragment.TransferMoneyConfirmFragment
import tw.com.belveren.transfer.transfer.fragment.TransferMoneyFormFragment
import tw.com.belveren.transfer.transfer.fragment.TransferMoneyResultFragment
import tw.com.belveren.transfer.transfer.model.TransferMoneyFormData
import tw.com.belveren.transfer.transfer.presenter.TransferMoneyPresenter

/**
 * Acts as the presenter's view and as listener for all three fragments, turning their callbacks
 * into fragment transactions or finishMe.
 */
class TransferMoneyActivity : BaseActivity(),
    TransferMoneyPresenter.ViewI,
    TransferMoneyFormFragment.Listener,
    TransferMoneyConfirmFragment.Listener,
    TransferMoneyResultFragment.Listener {

    /**
     * Every start helper puts the same five extras; onCreate force-unwraps the four string extras,
     * so an intent built without any of them crashes on launch.
     */
    companion object { 
        val FIELD_MID = "FIELD_MID"
        val FIELD_E_PAYMENT_ACCOUNT_ID = "FIELD_E_PAYMENT_ACCOUNT_ID"
        val FIELD_NICKNAME = "FIELD_NICKNAME"
        val FIELD_NAME = "FIELD_NAME"
        val FIELD_PROFILE_PICTURE = "FIELD_PROFILE_PICTURE"
        /**
         * The result Intent carries RES_FIELD_IS_TRANSFER_SUCCESSFUL, set in finishMe.
         */
        fun startActivityForResult(activity: Activity, reqCode: Int, mid: Long, ePaymentAccountId: String, nickname: String, name: String, profilePictureUrl: String) {
            val intent = Intent(activity, TransferMoneyActivity::class.java).apply {
                putExtra(FIELD_MID, mid)
                putExtra(FIELD_E_PAYMENT_ACCOUNT_ID, ePaymentAccountId)
                putExtra(FIELD_NICKNAME, nickname)
                putExtra(FIELD_NAME, name)
                putExtra(FIELD_PROFILE_PICTURE, profilePictureUrl)
            }
            activity.startActivityForResult(intent, reqCode)
        }
        fun startActivity(activity: Activity, mid: Long, ePaymentAccountId: String, nickname: String, name: String, profilePictureUrl: String) {
            val intent = Intent(activity, TransferMoneyActivity::class.java).apply {
                putExtra(FIELD_MID, mid)
                putExtra(FIELD_E_PAYMENT_ACCOUNT_ID, ePaymentAccountId)
                putExtra(FIELD_NICKNAME, nickname)
                putExtra(FIELD_NAME, name)
                putExtra(FIELD_PROFILE_PICTURE, profilePictureUrl)
            }
            activity.startActivity(intent)
        }
        /**
         * The fragment variants build the Intent from fragment.context and start it from the
         * fragment, so a result goes to that fragment's onActivityResult.
         */
        fun startActivityForResult(fragment: Fragment, reqCode: Int, mid: Long, ePaymentAccountId: String, nickname: String, name: String, profilePictureUrl: String) {
            val intent = Intent(fragment.context, TransferMoneyActivity::class.java).apply {
                putExtra(FIELD_MID, mid)
                putExtra(FIELD_E_PAYMENT_ACCOUNT_ID, ePaymentAccountId)
                putExtra(FIELD_NICKNAME, nickname)
                putExtra(FIELD_NAME, name)
                putExtra(FIELD_PROFILE_PICTURE, profilePictureUrl)
            }
            fragment.startActivityForResult(intent, reqCode)
        }
        fun startActivity(fragment: Fragment, mid: Long, ePaymentAccountId: String, nickname: String, name: String, profilePictureUrl: String) {
            val intent = Intent(fragment.context, TransferMoneyActivity::class.java).apply {
                putExtra(FIELD_MID, mid)
                putExtra(FIELD_E_PAYMENT_ACCOUNT_ID, ePaymentAccountId)
                putExtra(FIELD_NICKNAME, nickname)
                putExtra(FIELD_NAME, name)
                putExtra(FIELD_PROFILE_PICTURE, profilePictureUrl)
            }
            fragment.startActivity(intent)
        }
        val RES_FIELD_IS_TRANSFER_SUCCESSFUL = "RES_FIELD_IS_TRANSFER_SUCCESSFUL"
    }

    /**
     * Tag that dispatchTouchEvent looks up; both branches of onCreate set it, so the lateinit is
     * initialised before any touch arrives.
     */
    private lateinit var fragmentName: String
    internal lateinit var presenter: TransferMoneyPresenter
    /**
     * Matched in onActivityResult to tell the security-verification reply apart from other
     * results.
     */
    private val REQ_CODE_VERIFY_SECURITY_COMMON = 1
    private lateinit var binding: BelverenSdkActivityFragmentContainerWithAppBarBinding
    private lateinit var appBarUpdater: AppBarUpdaterI
    private lateinit var envPermissions: EnvPermissions

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.belveren_sdk_activity_fragment_container_with_app_bar)
        // Used by transferMoney; onActivityResult builds a fresh EnvPermissions instead of reading
        // this field.
        envPermissions = EnvPermissions(this).init()
        presenter = TransferMoneyPresenter(this, networkApiProcess)
        initAppBar()
        initUIComponents()

        // A missing mid comes back as -1L, while a missing string extra throws at the !!.
        val mid = intent.getLongExtra(FIELD_MID, -1L)
        val ePaymentAccountId = intent.getStringExtra(FIELD_E_PAYMENT_ACCOUNT_ID)!!
        val nickname = intent.getStringExtra(FIELD_NICKNAME)!!
        val name = intent.getStringExtra(FIELD_NAME)!!
        val profilePictureUrl = intent.getStringExtra(FIELD_PROFILE_PICTURE)!!
        // After recreation the fragment manager restores the existing fragments, so only the tag
        // is set again, always to the form's tag.
        if (savedInstanceState == null) {
            toTransferMoneyForm(mid, ePaymentAccountId, nickname, name, profilePictureUrl)
        } else {
            fragmentName = TransferMoneyFormFragment::class.java.simpleName
        }
    }

    private fun toTransferMoneyForm(mid: Long, ePaymentAccountId: String, nickname: String, name: String, profilePictureUrl: String) {
        val manager = supportFragmentManager
        val transaction = manager.beginTransaction()
        logger.log("toTransferForm mid= $mid, ePaymentAccountId= $ePaymentAccountId, nickname= $nickname, name= $name, profilePictureUrl= $profilePictureUrl")
        val myFragment = TransferMoneyFormFragment.newInstance(mid, ePaymentAccountId, nickname, name, profilePictureUrl)
        // The stored name equals the tag passed to replace, which is what lets findFragmentByTag
        // find the form later.
        fragmentName = myFragment.javaClass.simpleName
        transaction.replace(
            R.id.rl_fragment_container, myFragment,
            myFragment.javaClass.simpleName
        )
        transaction.commit()
    }

    /**
     * On each ACTION_DOWN the fragment with the stored tag is cast to the form and its keyboard is
     * hidden. Once the result fragment has replaced the form, the lookup returns null and nothing
     * happens. The event is always passed on to super.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        LogUtil.log("鍵盤", "ev!!.action = ${ev!!.action}")
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val myFragment = supportFragmentManager.findFragmentByTag(fragmentName)
            LogUtil.log("鍵盤", "myFragment = $myFragment")
            if (myFragment != null) {
                (myFragment as TransferMoneyFormFragment).hideKeyboard()
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Replacing removes the form from the container, which ends the keyboard handling in
     * dispatchTouchEvent.
     */
    private fun toTransferMoneyResult(formData: TransferMoneyFormData, result: ResSentTransferMsg) {
        val manager = supportFragmentManager
        val transaction = manager.beginTransaction()
        val myFragment = TransferMoneyResultFragment.newInstance(formData, result)
        transaction.replace(
            R.id.rl_fragment_container, myFragment,
            myFragment.javaClass.simpleName
        )
        transaction.commit()
    }

    /**
     * If EnvPermissions says to skip the checks, the transfer goes ahead. Otherwise root is
     * checked before USB debugging, and either one shows an alert and stops the flow with no
     * verification launched.
     */
    override fun transferMoney(data: TransferMoneyFormData) {
        if (envPermissions.isNotCheckRootOrUSBDebugging()) {
            goToTransferMoney(data = data)
        } else {
            if (RootUtil.isDeviceRooted()) {
                AlertUtil.showRootAlert(this)
            } else if (SystemSettingsUtil.adbDebuggingEnabled(this)) {
                AlertUtil.showUSBDebuggingAlert(this)
            } else {
                goToTransferMoney(data = data)
            }
        }
    }

    private fun goToTransferMoney(data: TransferMoneyFormData) {
        // onActivityResult calls presenter.transferMoney() without arguments, so the form data
        // must be stored here before verification starts.
        presenter.formData = data
        VerifySecurityActivity.startActivityForResult(
            this,
            REQ_CODE_VERIFY_SECURITY_COMMON,
            VerifySecurityType.Common
        )
    }

    /**
     * Always reports RESULT_OK; isSuccessful only sets the boolean extra.
     */
    override fun finishTransfer(isSuccessful: Boolean) {
        finishMe(isOk = true, isSuccessful = isSuccessful)
    }

    override fun aquireNetworkApiProcess(): NetworkApiProcess {
        return networkApiProcess
    }

    /**
     * Shown as a dialog, so the form fragment stays in the container underneath it.
     */
    private fun confirmTransferMoney(data: TransferMoneyFormData) {
        val myFragment = TransferMoneyConfirmFragment.newInstance(data)
        myFragment.show(supportFragmentManager, myFragment.javaClass.simpleName)
    }

    /**
     * With the default arguments the result would be RESULT_CANCELED with false; the one caller
     * shown passes isOk = true.
     */
    private fun finishMe(isOk: Boolean = false, isSuccessful: Boolean = false) {
        setResult(
            if (isOk) Activity.RESULT_OK else Activity.RESULT_CANCELED,
            Intent().putExtra(RES_FIELD_IS_TRANSFER_SUCCESSFUL, isSuccessful)
        )
        finish()
    }

    private fun initUIComponents() {
        appBarUpdater = BaseAppBarUpdater(binding.toolbarLayout)
    }

    override fun getAppBarUpdater(): AppBarUpdaterI {
        return appBarUpdater
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes, and a cancelled verification, are ignored, so the user stays on the
        // current screen.
        if (requestCode == REQ_CODE_VERIFY_SECURITY_COMMON && resultCode == Activity.RESULT_OK) {
            // Root and USB debugging checks run off the main thread before the transfer is sent
            lifecycleScope.launch {
                // The two checks run one after the other on the IO dispatcher, and the branches
                // below resume on the main thread where the alerts are shown.
                val isRooted = withContext(Dispatchers.IO) {
                    RootUtil.isDeviceRooted()
                }
                val isEnableUsbDebugging = withContext(Dispatchers.IO) {
                    SystemSettingsUtil.adbDebuggingEnabled(this@TransferMoneyActivity)
                }
                // Same order as transferMoney: skip flag first, then root, then USB debugging, and
                // a transfer is sent only when no alert is shown.
                if (EnvPermissions(this@TransferMoneyActivity).init().isNotCheckRootOrUSBDebugging()) {
                    presenter.transferMoney()
                } else if (isRooted) {
                    AlertUtil.showRootAlert(this@TransferMoneyActivity)
                } else if (isEnableUsbDebugging) {
                    AlertUtil.showUSBDebuggingAlert(this@TransferMoneyActivity)
                } else {
                    presenter.transferMoney()
                }
            }
        }
    }

    /**
     * Result fragment replaces whatever is in the container, using the form data and the server
     * reply.
     */
    override fun showTransferMoneyResult(formData: TransferMoneyFormData, result: ResSentTransferMsg) {
        toTransferMoneyResult(formData, result)
    }

    /**
     * Delegates to confirmTransferMoney, which shows the confirm dialog over the form.
     */
    override fun toConfirmTransferMoney(data: TransferMoneyFormData) {
        confirmTransferMoney(data)
    }

}
