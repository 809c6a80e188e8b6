/*
 * Runs the SDK launch handshake in a lifecycle coroutine while a progress dialog shows, then opens
 * a login/register screen or a next-step screen and finishes with a result for the caller.
 * onCreate reads the LaunchData extra and builds the NetworkApiProcess that launchSdk uses for the
 * timestamp sync, the key exchange (only when the user is not logged in) and the launch API, all
 * on the IO dispatcher. Exits in onActivityResult, the registered result callback, the alert
 * listener, handleDuplicateLogin and the end of launchSdk go through finishMe, which adds
 * per-launch-type extras, reports VerifyIdentity outcomes through the static sSDKCallbackFunction,
 * then sets the result and finishes. The companion helpers put the LaunchData into an intent and
 * start it through a supplied launcher, startActivityForResult or plain startActivity.
 */
package tw.com.belveren.core.internal

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tw.com.belveren.core.api.component.ApiCallBehavior
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.api.constant.ApiTransCode
import tw.com.belveren.core.api.exception.ResSignVerifyFalseException
import tw.com.belveren.core.api.exception.SdkVersionNotValidException
import tw.com.belveren.core.api.process.KeyExchange
import tw.com.belveren.core.api.process.LaunchApi
import tw.com.belveren.core.api.process.SyncSystemTimestampApi
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.manager.CallbackFunction
import tw.com.belveren.core.manager.model.ErrorCodeVerifyIdentity
import tw.com.belveren.core.manager.model.ResVerifyIdentity
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.register.view.LoginRegisterActivity
import tw.com.belveren.core.register.view.NextStepPageActivity
import tw.com.belveren.core.ui.AlertUtil
import tw.com.belveren.core.ui.UIUtil
import tw.com.belveren.core.ui.event.AlertListener
import tw.com.belveren.core.user.UserInfoUtil
import tw.com.belveren.core.util.AppUtil
import tw.com.belveren.core.util.launch.LaunchData
import tw.com.belveren.core.util.launch.LaunchType
import tw.com.belveren.core.util.launchProgress

class LaunchSdkActivity : BaseActivity() {

    private lateinit var apiProcess: NetworkApiProcess
    private val prefs = PrefsDataSource
    private lateinit var launchData: LaunchData
    /**
     * Both request codes are compared in onActivityResult, so they must stay distinct for the two
     * flows to be told apart.
     */
    private var REQ_CODE_LOGIN_OR_REGISTER = 0
    private val REQ_CODE_NEXT_STEP_FLOW = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val context = this
        // The SDK theme is applied only when AppUtil.isInside(prefs) is false.
        if (!AppUtil.isInside(prefs)) setTheme(tw.com.belveren.core.R.style.belveren_sdk_theme)
        // The non-null cast throws if the extra is missing or of another type, so every caller
        // must start this activity through the companion helpers or put a LaunchData under
        // FIELD_LAUNCH_DATA.
        launchData = intent.getSerializableExtra(FIELD_LAUNCH_DATA) as LaunchData
        logger.log("launchData= $launchData")
        apiProcess = NetworkApiProcess(context)
        // The coroutine is tied to the activity lifecycle, so leaving the activity cancels the
        // handshake; the dialog is hidden explicitly once launchSdk returns.
        lifecycle.coroutineScope.launchProgress(apiProcess.uiComponent, true) {
            launchSdk(launchData, prefs)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Either flow ending finishes this activity with the child's result code and data passed
        // through.
        if (requestCode == REQ_CODE_LOGIN_OR_REGISTER || requestCode == REQ_CODE_NEXT_STEP_FLOW)
            finishMe(resultCode, data)
    }

    private suspend fun launchSdk(launchData: LaunchData, prefs: PrefsDataSource) {
        // Set to true when the next screen was started without a result request; this activity
        // then finishes right away instead of waiting for a result.
        var openOtherActivity = false
        // Dismissing an alert raised by any of the API calls finishes with RESULT_CANCELED.
        val alertListener = object : AlertListener {
            override fun onDismiss() {
                finishMe(Activity.RESULT_CANCELED)
            }
        }
        try {
            if (!UserInfoUtil.isLoginStatus(prefs)) {
                // Calls run in order: timestamp sync, key exchange, then launch; an exception from
                // one skips the rest and jumps to the catch.
                withContext(Dispatchers.IO) {
                    SyncSystemTimestampApi(this@LaunchSdkActivity, apiProcess, prefs).setAlertListener(alertListener)
                        .exec(apiCallBehavior = ApiCallBehavior.First)
                    KeyExchange(this@LaunchSdkActivity, apiProcess, prefs).setAlertListener(alertListener).exec()
                    LaunchApi(this@LaunchSdkActivity, apiProcess, prefs, launchData).setAlertListener(alertListener)
                        .exec(false)
                }
                // The helper returns whether it started for result; negated, false means a result
                // will come back to onActivityResult.
                openOtherActivity =
                    !LoginRegisterActivity.startActivityByLaunchReqCode(this, launchData, REQ_CODE_LOGIN_OR_REGISTER)
            } else {
                // The logged-in path skips the key exchange and passes the login-info and
                // maintain-status flags to the launch call.
                withContext(Dispatchers.IO) {
                    SyncSystemTimestampApi(this@LaunchSdkActivity, apiProcess, prefs).setAlertListener(alertListener)
                        .exec(apiCallBehavior = ApiCallBehavior.First)
                    LaunchApi(this@LaunchSdkActivity, apiProcess, prefs, launchData).setAlertListener(alertListener)
                        .exec(true, launchData.isNeedLoginInfo, launchData.isNeedMaintainStatus)
                }
                // The registered callback receives the next-step result directly, finishing with
                // its result code and data.
                openOtherActivity = !NextStepPageActivity.startActivityByLaunchReqCode(
                    this,
                    launchData,
                    true,
                    REQ_CODE_NEXT_STEP_FLOW,
                    activityResultRegistry.register(TAG, ActivityResultContracts.StartActivityForResult()) {
                        finishMe(it.resultCode, it.data)
                    }
                )
            }
        } catch (exception: Exception) {
            // An invalid SDK version shows an alert; other failures return a failure result only
            // for VerifyIdentity and are just logged for other launch types.
            when (exception) {
                is SdkVersionNotValidException -> AlertUtil.showSdkVerInvalidAlert(this, exception)
                else -> {
                    when (launchData.launchType) {
                        LaunchType.VerifyIdentity -> handleDuplicateLogin(exception)
                        else -> logger.exceptionLog(exception)
                    }
                }
            }
        }
        apiProcess.uiComponent.hideProgressDialog()
        // Reached after success or a handled exception; when a result is still awaited the
        // activity stays open.
        if (openOtherActivity) finishMe()
    }

    /**
     * DUPLICATE_LOG_IN is chosen only when the exception is a ResSignVerifyFalseException whose
     * response transCode equals the DuplicatedLogin code; anything else gives UNKNOWN.
     */
    private fun handleDuplicateLogin(e: Exception) {
        val errorCode =
            if ((e as? ResSignVerifyFalseException)?.responseBody?.transCode == ApiTransCode.DuplicatedLogin.code) {
                ErrorCodeVerifyIdentity.DUPLICATE_LOG_IN
            } else ErrorCodeVerifyIdentity.UNKNOWN
        val data = Intent().apply { putExtra(ResVerifyIdentity.tag(), ResVerifyIdentity.fail(errorCode)) }
        // Uses the default RESULT_OK so finishMe reads the failure object from the extras rather
        // than replacing it with BACK.
        finishMe(data = data)
    }

    private fun finishMe(resultCode: Int = Activity.RESULT_OK, data: Intent? = null) {
        when (launchData.launchType) {
            // Nothing is attached when data is null; customData is null if the launch data is not
            // the PaymentConfirm subtype.
            LaunchType.PaymentConfirm -> data?.putExtra(
                "ONLINE_PAYMENT_CUSTOM_DATA",
                (launchData as? LaunchData.PaymentConfirm)?.customData
            )
            // RESULT_CANCELED always reports BACK; otherwise the ResVerifyIdentity in the extras
            // is reported, and none is reported if that extra is absent.
            LaunchType.VerifyIdentity -> {
                (if (resultCode == Activity.RESULT_CANCELED) ResVerifyIdentity.fail(ErrorCodeVerifyIdentity.BACK) else
                    data?.getSerializableExtra(ResVerifyIdentity.tag()) as? ResVerifyIdentity)
                    ?.let {
                        sSDKCallbackFunction?.callback(it.toJsonString())
                    }
                // Cleared after reporting so the static reference fires at most once and holds no
                // stale callback.
                sSDKCallbackFunction = null
            }
            else -> {}
        }
        setResult(resultCode, data)
        finish()
        UIUtil.closeActivityAnim(this)
    }

    companion object {
        private const val TAG = "LaunchSdkActivity"
        const val FIELD_LAUNCH_DATA = "FIELD_LAUNCH_DATA"

        /**
         * Static, so it outlives any one activity instance; set by the callback overload and
         * cleared only on the VerifyIdentity finish path.
         */
        var sSDKCallbackFunction: CallbackFunction<in String>? = null

        /**
         * Returns isStartActivityForResult; when a launcher is given it is used in both branches,
         * so the request code only matters without one.
         */
        fun startActivityByLaunchReqCode(
            activity: Activity,
            launchData: LaunchData,
            activityResultLauncher: ActivityResultLauncher<Intent>? = null
        ): Boolean {
            val isStartActivityForResult = launchData.isStartActivityForResult()
            if (isStartActivityForResult)
                startActivityForResult(activity, launchData.requestCode, launchData, activityResultLauncher)
            else
                startActivity(activity, launchData, activityResultLauncher)
            return isStartActivityForResult
        }

        fun startActivityByLaunchReqCode(
            fragment: Fragment,
            launchData: LaunchData,
            activityResultLauncher: ActivityResultLauncher<Intent>? = null
        ): Boolean {
            val isStartActivityForResult = launchData.isStartActivityForResult()
            if (isStartActivityForResult)
                startActivityForResult(fragment, launchData.requestCode, launchData, activityResultLauncher)
            else
                startActivity(fragment, launchData, activityResultLauncher)
            return isStartActivityForResult
        }

        fun startActivityByLaunchReqCode(
            activity: Activity, launchData: LaunchData,
            callbackFunction: CallbackFunction<in String>
        ): Boolean {
            // Stored before launching because the activity reads it only when it finishes.
            sSDKCallbackFunction = callbackFunction
            return startActivityByLaunchReqCode(activity, launchData, activityResultLauncher = null)
        }

        fun startActivity(
            activity: Activity,
            launchData: LaunchData,
            activityResultLauncher: ActivityResultLauncher<Intent>? = null
        ) {
            val intent = Intent(activity, LaunchSdkActivity::class.java)
            intent.putExtra(FIELD_LAUNCH_DATA, launchData)
            // A launcher takes precedence over starting the activity directly.
            if (activityResultLauncher != null) activityResultLauncher.launch(intent)
            else activity.startActivity(intent)
        }

        fun startActivity(
            fragment: Fragment,
            launchData: LaunchData,
            activityResultLauncher: ActivityResultLauncher<Intent>? = null
        ) {
            val intent = Intent(fragment.context, LaunchSdkActivity::class.java)
            intent.putExtra(FIELD_LAUNCH_DATA, launchData)
            if (activityResultLauncher != null) activityResultLauncher.launch(intent)
            else fragment.requireActivity().startActivity(intent)
        }

        fun startActivityForResult(
            activity: Activity, reqCode: Int, launchData: LaunchData,
            activityResultLauncher: ActivityResultLauncher<Intent>? = null
        ) {
            val intent = Intent(activity, LaunchSdkActivity::class.java)
            intent.putExtra(FIELD_LAUNCH_DATA, launchData)
            // With a launcher, reqCode is not used; the result goes to the launcher's callback.
            if (activityResultLauncher != null) activityResultLauncher.launch(intent)
            else activity.startActivityForResult(intent, reqCode)
        }

        fun startActivityForResult(
            fragment: Fragment, reqCode: Int,
            launchData: LaunchData,
            activityResultLauncher: ActivityResultLauncher<Intent>? = null
        ) {
            val intent = Intent(fragment.context, LaunchSdkActivity::class.java)
            intent.putExtra(FIELD_LAUNCH_DATA, launchData)
            if (activityResultLauncher != null) activityResultLauncher.launch(intent)
            else fragment.startActivityForResult(intent, reqCode)
        }
    }
}
