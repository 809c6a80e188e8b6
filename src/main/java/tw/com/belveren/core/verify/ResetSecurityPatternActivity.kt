/*
 * Resets the security pattern once the user has passed a numeric-password check in a separate
 * activity. onCreate reads the first-set flag into a presenter and, on a fresh start, launches
 * VerifyOnlySecurityNumPwdActivity for a result. The container stays empty until onActivityResult
 * either shows SetSecurityPatternFragment or calls backEvent. The pattern entered there is passed
 * to SetSecurityPatternAgainFragment, which either reports success, leading to an alert that
 * finishes with RESULT_OK, or sends an error message back to redisplay the first screen. Each step
 * replaces the previous fragment without adding to the back stack.
 */
package tw.com.belveren.core.verify

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil

import tw.com.belveren.core.R
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.databinding.BelverenSdkActivityFragmentContainerWithAppBarBinding
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.ui.AlertUtil
import tw.com.belveren.core.ui.appbar.AppBarUpdaterI
import tw.com.belveren.core.ui.appbar.BaseAppBarUpdater
import tw.com.belveren.core.verify.fragment.SetSecurityPatternAgainFragment
import tw.com.belveren.core.verify.fragment.SetSecurityPatternFragment
import tw.com.belveren.core.verify.presenter.ResetSecurityPatternPresenter

class ResetSecurityPatternActivity : BaseActivity(),
    SetSecurityPatternFragment.Listener,
    SetSecurityPatternAgainFragment.Listener {

    private lateinit var binding: BelverenSdkActivityFragmentContainerWithAppBarBinding

    private lateinit var appBarUpdater: AppBarUpdaterI

    private lateinit var presenter: ResetSecurityPatternPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.belveren_sdk_activity_fragment_container_with_app_bar
        )
        // A missing extra reads as false, the same default that startActivityForResult uses.
        val firstSet = intent.getBooleanExtra(FIELD_IS_FIRST_SET, false)
        presenter = ResetSecurityPatternPresenter(firstSet)
        initAppBar()
        initUIComponents()
        // On recreation the fragment manager restores the current fragment, so this check keeps
        // the verification activity from being launched a second time.
        if (savedInstanceState == null) {
            VerifyOnlySecurityNumPwdActivity.startActivityForResult(
                this,
                REQ_CODE_VERIFY_SECURITY_NUM_PWD,
                VerifySecurityNumPwdType.SetSecurity
            )
        }
    }

    /**
     * Although it is declared below onCreate, this property is set in the constructor, so it
     * already holds 1 when onCreate launches the verification.
     */
    private val REQ_CODE_VERIFY_SECURITY_NUM_PWD = 1
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for any other request code are ignored here.
        when (requestCode) {
            REQ_CODE_VERIFY_SECURITY_NUM_PWD -> {
                when (resultCode) {
                    RESULT_OK -> {
                        toResetSecurityPattern(null, presenter.isFirstSet)
                    }
                    else -> {
                        // Any non-OK result, including the user backing out of verification, goes
                        // to backEvent instead of showing the pattern screen.
                        backEvent()
                    }
                }
            }
        }
    }

    private fun initUIComponents() {
        val toolbarLayout = binding.toolbarLayout
        appBarUpdater = BaseAppBarUpdater(toolbarLayout)
    }

    private fun toResetSecurityPattern(
        errMessage: String?,
        isFirstSet: Boolean
    ) {
        val transaction = supportFragmentManager.beginTransaction()
        // errMessage is null on the first showing and carries the failure text when
        // backToSetSecurityPattern returns here.
        SetSecurityPatternFragment.newInstance(
            SetSecurityPatternType.Reset,
            errMessage,
            isFirstSet
        ).run {
            // The listener is set directly on each new instance so that its callbacks reach this
            // activity.
            setListener(this@ResetSecurityPatternActivity)
            transaction.replace(R.id.rl_fragment_container, this, this.javaClass.simpleName)
        }
        transaction.commit()
    }

    private fun toResetSecurityPatternAgain(
        isFirstSet: Boolean,
        pwd: String
    ) {
        val transaction = supportFragmentManager.beginTransaction()
        // The pattern from the first screen is passed in as pwd, so the confirm step receives what
        // was entered before.
        SetSecurityPatternAgainFragment.newInstance(
            SetSecurityPatternType.Reset,
            pwd,
            isFirstSet
        ).run {
            setListener(this@ResetSecurityPatternActivity)
            transaction.replace(R.id.rl_fragment_container, this, this.javaClass.simpleName)
        }
        transaction.commit()
    }

    private fun finishSetSecurityPattern() {
        // This is the only place in this activity that sets RESULT_OK.
        setResult(RESULT_OK)
        finish()
    }

    /**
     * SetSecurityPatternFragment.Listener
     */
    override fun onSetSecurityPatternOk(
        pwd: String
    ) {
        toResetSecurityPatternAgain(presenter.isFirstSet, pwd)
    }

    /**
     * SetSecurityPatternAgainFragment.Listener
     */
    override fun onSetSecurityPatternAgainOk() {
        AlertUtil.show(
            this,
            BelveRenCoreInjects.getString(R.string.pp_sdk_setting_success),
            BelveRenCoreInjects.getString(R.string.pp_sdk_reset_dwp_pattern_success),
            { _, _ ->
                finishSetSecurityPattern()
            },
            BelveRenCoreInjects.getString(R.string.pp_sdk_ok)
        )
    }

    /**
     * SetSecurityPatternAgainFragment.Listener
     */
    override fun backToSetSecurityPattern(errMessage: String?) {
        // This replaces the confirm screen with a fresh first screen showing errMessage, and the
        // earlier pattern is not carried over.
        toResetSecurityPattern(errMessage, presenter.isFirstSet)
    }

    override fun getAppBarUpdater(): AppBarUpdaterI {
        return appBarUpdater
    }

    override fun aquireNetworkApiProcess(): NetworkApiProcess {
        return networkApiProcess
    }

    companion object {
        const val FIELD_IS_FIRST_SET = "FIELD_IS_FIRST_SET"

        /**
         * isFirstSet defaults to false and travels as the FIELD_IS_FIRST_SET extra that onCreate
         * reads back.
         */
        fun startActivityForResult(activity: Activity, reqCode: Int, isFirstSet: Boolean = false) {
            activity.startActivityForResult(Intent(
                activity, ResetSecurityPatternActivity::class.java
            ).also {
                it.putExtra(FIELD_IS_FIRST_SET, isFirstSet)
            }, reqCode)
        }
    }
}
