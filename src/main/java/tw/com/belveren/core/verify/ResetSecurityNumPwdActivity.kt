/*
 * Runs a two-step reset of the numeric security password inside one fragment container under an
 * app bar. onCreate inflates the layout, sets up the app bar and its updater, and then shows the
 * verify fragment. That fragment calls back through onVerifySecurityNumPwdOk, which swaps in
 * SetSecurityNumPwdFragment in Reset mode on the back stack. When onSetSecurityNumPwdOk follows, a
 * success alert is shown, and its button ends the activity with RESULT_OK.
 */
package tw.com.belveren.core.verify

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil

import com.belveren.trackingsdk.tag

import tw.com.belveren.core.R
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.databinding.BelverenSdkActivityFragmentContainerWithAppBarBinding
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.ui.AlertUtil
import tw.com.belveren.core.ui.appbar.AppBarUpdaterI
import tw.com.belveren.core.ui.appbar.BaseAppBarUpdater
import tw.com.belveren.core.verify.fragment.SetSecurityNumPwdFragment
import tw.com.belveren.core.verify.fragment.VerifySecurityNumPwdBeforeResetNumPwdFragment

import v1.Beagle.ActionTag
import v1.Beagle.ScreenTag

class ResetSecurityNumPwdActivity : BaseActivity(),
    VerifySecurityNumPwdBeforeResetNumPwdFragment.Listener,
    SetSecurityNumPwdFragment.Listener {

    private lateinit var binding: BelverenSdkActivityFragmentContainerWithAppBarBinding

    /**
     * Created in initUIComponents from the toolbar layout; calling getAppBarUpdater before that
     * throws UninitializedPropertyAccessException on the lateinit access.
     */
    private lateinit var appBarUpdater: AppBarUpdaterI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.belveren_sdk_activity_fragment_container_with_app_bar
        )
        initAppBar()
        initUIComponents()
        toVerifySecurityNumPwd()
    }

    private fun initUIComponents() {
        val toolbarLayout = binding.toolbarLayout
        appBarUpdater = BaseAppBarUpdater(toolbarLayout)
    }

    private fun toVerifySecurityNumPwd() {
        // The verify step is added with replace and no back-stack entry, so no earlier fragment
        // sits behind it.
        val transaction = supportFragmentManager.beginTransaction()
        VerifySecurityNumPwdBeforeResetNumPwdFragment.newInstance().run {
            transaction.replace(R.id.rl_fragment_container, this, this.javaClass.simpleName)
        }
        transaction.commit()
    }

    private fun toResetSecurityNumPwd() {
        val transaction = supportFragmentManager.beginTransaction()
        SetSecurityNumPwdFragment.newInstance(SetSecurityNumPwdType.Reset).run {
            setScreenTag(ScreenTag.S12S, ScreenTag.S12E)
            (activity as? BaseActivity)?.apply {
                setBackTag(ActionTag.A45)
            }
            transaction.replace(R.id.rl_fragment_container, this, this.javaClass.simpleName)
            // Recording this replace lets back pop the set-password step and bring back the verify
            // fragment.
            transaction.addToBackStack(null)
        }
        transaction.commit()
    }

    private fun finishSetSecurityNumPwd() {
        // This is the only place in this activity that sets RESULT_OK; leaving any other way keeps
        // the default RESULT_CANCELED for a startActivityForResult caller.
        setResult(RESULT_OK)
        finish()
    }

    override fun onVerifySecurityNumPwdOk() {
        toResetSecurityNumPwd()
    }

    override fun onSetSecurityNumPwdOk() {
        tag(ScreenTag.S13S)
        AlertUtil.show(
            this,
            BelveRenCoreInjects.getString(R.string.pp_sdk_setting_success),
            BelveRenCoreInjects.getString(R.string.pp_sdk_reset_dwp_number_success),
            { _, _ ->
                finishSetSecurityNumPwd()
                // finish() only schedules the close, so these tags still run inside the dialog
                // callback after it.
                tag(ScreenTag.S13E)
                tag(ActionTag.A46)
            },
            BelveRenCoreInjects.getString(R.string.pp_sdk_ok)
        )
    }

    override fun getAppBarUpdater(): AppBarUpdaterI {
        return appBarUpdater
    }

    override fun aquireNetworkApiProcess(): NetworkApiProcess {
        return networkApiProcess
    }

    companion object {
        /**
         * Starts the flow without a request code, so the RESULT_OK set on success is not delivered
         * back to the caller.
         */
        fun startActivity(activity: Activity) {
            activity.startActivity(Intent(activity, ResetSecurityNumPwdActivity::class.java))
        }

        fun startActivityForResult(activity: Activity, reqCode: Int) {
            activity.startActivityForResult(
                Intent(
                    activity,
                    ResetSecurityNumPwdActivity::class.java
                ), reqCode
            )
        }
    }
}
