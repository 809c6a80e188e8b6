/*
 * Exposes the SDK's public API as static calls for a host app: setup, user info, login status,
 * screen launches for payment, transfer, bills, subscriptions, notifications and URL schemes, plus
 * logout helpers. Most calls first record a tracking tag, then pass a launch lambda and an
 * optional callBackTask to BelveRenPrompt.checkPromptAlert. When that lambda runs, it builds
 * LaunchData through LaunchUtil and hands it to a launchSdk overload, which starts
 * LaunchSdkActivity. Shared state lives in PrefsDataSource and in the member and config
 * repositories of BelveRenCoreInjects, which configureSdk initialises and fills in. Results come
 * back as JSON strings or typed objects through CallbackFunction, or through the host's
 * onActivityResult for payment confirm.
 */
package tw.com.belveren.core.manager

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.text.TextUtils
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.belveren.trackingsdk.Tracker
import com.belveren.trackingsdk.TrackerLogger
import com.belveren.trackingsdk.TrackingURL
import com.belveren.trackingsdk.tag
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.api.process.SDKManagerApi
import tw.com.belveren.core.api.process.SDKManagerApiCallback
import tw.com.belveren.core.config.AppName
import tw.com.belveren.core.config.fixed.StaticFileUtil
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.internal.EventType
import tw.com.belveren.core.internal.LaunchSdkActivity
import tw.com.belveren.core.internal.BelveRenEventBroadcaster
import tw.com.belveren.core.intertransfer.model.ReqTransferShortcut
import tw.com.belveren.core.manager.model.BaseSDKApiResponse
import tw.com.belveren.core.manager.model.ErrorCodeSetUserInfo
import tw.com.belveren.core.manager.model.ErrorCodeVerifyIdentity
import tw.com.belveren.core.manager.model.PayBillType
import tw.com.belveren.core.manager.model.ResSetUserInfo
import tw.com.belveren.core.manager.model.ResVerifyIdentity
import tw.com.belveren.core.manager.model.SDKAPIErrorCode
import tw.com.belveren.core.manager.model.SDKAPIStatusCode
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.security.LocalMasterKeyFactory
import tw.com.belveren.core.security.SystemKeyStore
import tw.com.belveren.core.ui.ActivityUtil
import tw.com.belveren.core.user.UserInfoUtil
import tw.com.belveren.core.util.AppUtil
import tw.com.belveren.core.util.JJwtUtil
import tw.com.belveren.core.util.LaunchUtil
import tw.com.belveren.core.util.field.FieldCheckUtil
import tw.com.belveren.core.util.field.FieldType
import tw.com.belveren.core.util.field.factory.RegExpGod
import tw.com.belveren.core.util.launch.LaunchData
import tw.com.belveren.core.util.log.LogUtil
import tw.com.belveren.core.util.log.Logger
import v1.Beagle.ActionTag
import v1.Beagle.SdkFunctionTag

class BelveRenManager {
    companion object {
        /**
         * TAG is a compile-time constant, so using it here before its declaration still yields
         * "BelveRenManager".
         */
        private val logger = Logger(TAG)
        private const val TAG = "BelveRenManager"
        // region PUBLIC function key value
        const val FIELD_BARCODE = "FIELD_BARCODE"
        /**
         * Public key names whose string values equal their own names.
         */
        const val FIELD_ADDITIONAL_BUTTON_TITLE = "FIELD_ADDITIONAL_BUTTON_TITLE"
        const val FIELD_OK_BUTTON_TITLE = "FIELD_OK_BUTTON_TITLE"
        // gotoPaymentConfirm
        const val ONLINE_PAYMENT_BTN = "ONLINE_PAYMENT_BTN"
        /**
         * Intent extra keys that goToPaymentConfirmResult reads from the result Intent to fill
         * GoToPaymentConfirmCallbackData.
         */
        const val ONLINE_PAYMENT_CUSTOM_DATA = "ONLINE_PAYMENT_CUSTOM_DATA"
        /**
         * These are string values, so a host compares them as text ("1" or "0") and not as
         * numbers.
         */
        const val ONLINE_PAYMENT_ADDITIONAL_BTN_VALUE = "1"
        const val ONLINE_PAYMENT_CLOSE_BTN_VALUE = "0"
        /**
         * Custom result codes that goToPaymentConfirmResult maps alongside the standard ones: 111
         * gives Success, 112 gives Cancel and 113 gives Fail. Activity.RESULT_OK (-1) and
         * RESULT_CANCELED (0) are mapped as well, and these three values do not collide with
         * either.
         */
        const val ONLINE_PAYMENT_SUCCESS_INT = 111
        const val ONLINE_PAYMENT_CANCEL_INT = 112
        const val ONLINE_PAYMENT_FAIL_INT = 113
        /**
         * This is the four-letter text "null", not a Kotlin null.
         */
        const val ONLINE_PAYMENT_NULL_VALUE = "null"
        //endregion

        /* JvmStatic for SDK API Call */
        //region SDK API function
        @JvmStatic
        val coreVersion: String get() = "1.52.0.150"

        /**
         * The appName given here is passed unchanged to configureSdk, which turns it into an
         * AppName for the config repository.
         */
        @JvmStatic
        fun configure(
            applicationContext: Context,
            appName: String,
            language: BelveRenLanguage = BelveRenLanguage.TraditionalChinese,
        ) {
            // This overload takes no environment from the caller; it always uses PROD.
            val envType = EnvType.PROD
            configureSdk(applicationContext, envType, appName, language)
        }

        /**
         * This variant takes the environment from the caller but reads the app name from the host
         * package's app_name string resource. It is declared to throw NameNotFoundException
         * because that resource lookup can throw it.
         */
        @JvmStatic
        @Throws(PackageManager.NameNotFoundException::class)
        fun configure(
            applicationContext: Context,
            envType: EnvType,
            language: BelveRenLanguage = BelveRenLanguage.TraditionalChinese,
        ) {
            // getOutSideAppName returns null for any package other than the two it checks. This
            // overload then returns at once without configuring anything and without reporting an
            // error.
            val outSideAppName = getOutSideAppName(applicationContext) ?: return
            configureSdk(applicationContext, envType, outSideAppName, language)
        }

        /**
         * All steps run inside runBlocking, so the calling thread waits until the migration, key,
         * preference and tracker work, including the part on Dispatchers.IO, has finished.
         */
        private fun configureSdk(
            applicationContext: Context,
            envType: EnvType,
            appName: String,
            language: BelveRenLanguage,
        ) {
            runBlocking {
                // This runs on every configure call, before the keystore and preference setup
                // below.
                MigrationManager().to_1_33_1(applicationContext)

                // The alias is created only when it is missing, so repeated configure calls keep
                // using the same key instead of making a new one.
                if (!SystemKeyStore.getInstance().containsAlias("BelveRenAESMobileKey")) {
                    SystemKeyStore.getInstance().generateKey("BelveRenAESMobileKey")
                }

                // Any exception here is printed and swallowed, so configure never throws from this
                // block. The tracker setup below still runs even if the preference setup stopped
                // partway.
                try {
                    PrefsDataSource.init(applicationContext)
                    // The app key the preferences are encrypted with (made on the first run).
                    LocalMasterKeyFactory.getLocalMasterKey(applicationContext)
                    PrefsDataSource.initTrackerSecurityValue()
                    // The environment and the app name are stored together. The language goes into
                    // preferences here and is also pushed into the injected dependencies below.
                    PrefsDataSource.setLaunchEnv(envType, appName)
                    PrefsDataSource.sdkLanguage = language

                    // Reads the host app's application data under the key
                    // tw.com.belveren.event.id. A missing value is stored as an empty string
                    // rather than null.
                    PrefsDataSource.applicationId =
                        AppUtil.getApplicationData(
                            applicationContext,
                            "tw.com.belveren.event.id"
                        ) ?: ""

                    BelveRenCoreInjects.dependencies.updateLanguage(language)
                    BelveRenCoreInjects.dependencies.configRepository.setAppName(AppName.getAppName(appName))

                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // The tracker work runs on Dispatchers.IO. Its failures are printed and swallowed
                // in the same way as the block above, and runBlocking still waits for it.
                withContext(Dispatchers.IO) {
                    try {
                        TrackerLogger.turnOnLogger()
                        // Any envType other than PROD selects the STAGE tracking URL.
                        val url = if (envType == EnvType.PROD) TrackingURL.PROD else TrackingURL.STAGE
                        Tracker.getUCCURequest(appName, url)
                        // The SF1 tag is recorded only if getUCCURequest returned without
                        // throwing.
                        tag(SdkFunctionTag.SF1)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }

        /**
         * Resolves the app_name string through the package's Resources identifier and
         * BelveRenCoreInjects.getString. This happens only for the two listed package names; every
         * other package gets null.
         */
        @Throws(PackageManager.NameNotFoundException::class)
        private fun getOutSideAppName(applicationContext: Context): String? {
            val packageName = applicationContext.packageName
            val packageManager = applicationContext.packageManager

            var appName: String? = null
            if (packageName == "tw.com.belveren.oneapp.uat" || packageName == "tw.com.belveren.oneapp") {
                val ai2 = packageManager.getResourcesForApplication(packageName)
                appName = BelveRenCoreInjects.getString(
                    ai2.getIdentifier(
                        "app_name",
                        "string",
                        packageName
                    )
                )
            }

            return appName
        }

        @Deprecated(
            message = "eInvoiceCarrier 參數已不再使用",
            replaceWith = ReplaceWith("setUserInfo(activity, appToken, cellPhone, callback)")
        )
        /**
         * eInvoiceCarrier is ignored, and the remaining arguments are forwarded to the
         * four-argument overload.
         */
        @JvmStatic
        fun setUserInfo(
            activity: Activity,
            appToken: String,
            eInvoiceCarrier: String? = "",
            cellPhone: String? = "",
            callback: CallbackFunction<in String>
        ) {
            this.setUserInfo(activity, appToken, cellPhone, callback)
        }

        /**
         * Returns at once. Validation and storage run on Dispatchers.IO, and the callback later
         * receives a ResSetUserInfo JSON string on the main thread, holding status and an error
         * code.
         */
        @JvmStatic
        fun setUserInfo(
            activity: Activity,
            appToken: String,
            cellPhone: String? = "",
            callback: CallbackFunction<in String>
        ) {
            tag(SdkFunctionTag.SF2)
            CoroutineScope(Dispatchers.IO).launch {
                // These defaults describe an UNKNOWN failure. Only the branch where both checks
                // pass sets status to true and the error code to SUCCESS.
                var status = false
                var errorCode = ErrorCodeSetUserInfo.UNKNOWN
                var isCellphoneValidated = true

                val regExpGod = RegExpGod(activity)
                val fieldCheckUtil = FieldCheckUtil(regExpGod)

                try {
                    var userInfo =
                        PrefsDataSource.userInfoToken

                    // A null cellPhone is checked as an empty string, with true passed as the
                    // third argument to checkWithRtnErr.
                    isCellphoneValidated =
                        fieldCheckUtil.checkWithRtnErr(FieldType.Cellphone, cellPhone ?: "", true).isOk
                    // The token check comes first. For example, an invalid token together with an
                    // invalid cellphone reports JWT_NOT_VALIDATED, not CELLPHONE_NOT_VALIDATED.
                    if (JJwtUtil.checkAppTokenJWTNotVerify(appToken).not()) {
                        errorCode = ErrorCodeSetUserInfo.JWT_NOT_VALIDATED
                    } else if (isCellphoneValidated.not()) {
                        errorCode = ErrorCodeSetUserInfo.CELLPHONE_NOT_VALIDATED
                    } else {
                        status = true
                        errorCode = ErrorCodeSetUserInfo.SUCCESS
                    }

                    // Compares the new token with the one already stored. When they differ, the
                    // error is reported and logoutClear wipes the earlier user's local data. This
                    // happens whatever the validation result above was.
                    if (JJwtUtil.compareAppTokenJWT(appToken, userInfo)
                            .not()
                    ) {
                        // Token values are left out of the report
                        Tracker.errorReport("BelveRenLogoutTracker", "BelveRenManager.setUserInfo : " +
                                "{"+
                                "newJwtToken:***, " +
                                "oldJwtToken:***"+
                                "}")

                        UserInfoUtil.logoutClear(activity)
                    }

                } catch (e: Exception) {
                    // Any exception turns the result into an UNKNOWN failure, but the code after
                    // the catch still runs.
                    status = false
                    errorCode = ErrorCodeSetUserInfo.UNKNOWN
                    logger.exceptionLog(e)
                }

                logger.log(
                    "setUserInfo()",
                    "cellPhone: $cellPhone, isCellphoneValidated: $isCellphoneValidated"
                )
                // Runs whether validation passed or failed. The token is saved as given, while the
                // cellphone is saved only if it passed validation and is otherwise stored empty.
                PrefsDataSource.setSdkUserInfo(
                    appToken,
                    if (isCellphoneValidated) cellPhone ?: "" else ""
                )

                // The callback is always called on the main thread, even though the work above ran
                // on IO.
                withContext(Dispatchers.Main) {
                    val baseSDKApiResponse = ResSetUserInfo(status, errorCode.errorCode).toJsonString()
                    callback.callback(baseSDKApiResponse)
                }
            }
        }

        @JvmStatic
        fun entrance(
            activity: Activity,
            type: EntranceType,
        ) {
            entrance(activity, type, null)
        }

        @JvmStatic
        fun entrance(
            activity: Activity,
            type: EntranceType,
            callBackTask: Runnable? = null,
        ) {
            // Each EntranceType records its own SdkFunctionTag before launch, except OneApp, which
            // records none but still launches.
            when (type) {
                EntranceType.Default -> {
                    tag(SdkFunctionTag.SF13)
                }
                EntranceType.Payment -> {
                    tag(SdkFunctionTag.SF14)
                }
                EntranceType.Transfer -> {
                    tag(SdkFunctionTag.SF15)
                }
                EntranceType.TopUp -> {
                    tag(SdkFunctionTag.SF16)
                }
                EntranceType.TransactionDetails -> {
                    tag(SdkFunctionTag.SF17)
                }
                EntranceType.TransactionPasswordSetting -> {
                    tag(SdkFunctionTag.SF18)
                }
                EntranceType.MGM -> {
                    tag(SdkFunctionTag.SF19)
                }
                EntranceType.PaymentSwitchMyFamiPay -> {
                    tag(SdkFunctionTag.SF20)
                }
                EntranceType.ScanPayment -> {
                    tag(SdkFunctionTag.SF21)
                }
                EntranceType.MyWallet -> {
                    tag(SdkFunctionTag.SF25)
                }
                EntranceType.Receive -> {
                    tag(SdkFunctionTag.SF26)
                }
                EntranceType.MemberCenter -> {
                    tag(SdkFunctionTag.SF27)
                }
                EntranceType.NotificationCenter -> {
                    tag(SdkFunctionTag.SF28)
                }
                EntranceType.TrafficQr -> {
                    tag(SdkFunctionTag.SF29)
                }
                EntranceType.OneApp -> {}
            }

            // The launch happens only inside the lambda passed to checkPromptAlert. Whether and
            // when that lambda runs, and how callBackTask is used, is decided there.
            BelveRenPrompt.checkPromptAlert(
                activity, {
                    launchSdk(activity, LaunchUtil.creadtLaunchData(type))
                }, callBackTask
            )
        }

        /**
         * Starts LaunchSdkActivity from the fragment when one is given; in that case activity is
         * not used. Otherwise it starts from the activity. A non-null activityResultLauncher is
         * passed on in either case.
         */
        internal fun launchSdk(
            activity: Activity,
            launchData: LaunchData,
            fragment: Fragment? = null,
            activityResultLauncher: ActivityResultLauncher<Intent>? = null
        ) {
            if (fragment == null) {
                LaunchSdkActivity.startActivityByLaunchReqCode(
                    activity,
                    launchData,
                    activityResultLauncher
                )
            } else {
                LaunchSdkActivity.startActivityByLaunchReqCode(
                    fragment,
                    launchData,
                    activityResultLauncher
                )
            }
        }

        /**
         * Variant that hands the callback straight to LaunchSdkActivity; verifyIdentity uses it.
         */
        private fun launchSdk(
            activity: Activity,
            launchData: LaunchData,
            callback: CallbackFunction<in String>
        ) {
            LaunchSdkActivity.startActivityByLaunchReqCode(activity, launchData, callback)
        }

        /**
         * Registers on the activity's ActivityResultRegistry under the key TAG and turns the
         * activity result into a JSON string for the callback. It prefers a BaseSDKApiResponse
         * stored under the "BaseSDKApiResponse" extra.
         */
        private fun getEntranceResultLauncher(
            activity: AppCompatActivity,
            launchData: LaunchData,
            callback: CallbackFunction<in String>
        ): ActivityResultLauncher<Intent> {
            return activity.activityResultRegistry.register(
                TAG,
                ActivityResultContracts.StartActivityForResult()
            ) { result ->
                logger.log("onActivityResult(${result.resultCode})")
                val serializable =
                    result.data?.getSerializableExtra("BaseSDKApiResponse")

                // If the result Intent is missing, or the extra is absent or of another type, the
                // callback gets an UNKNOWN error paired with the launch data's
                // exitSDKAPIStatusCodeByLaunchType. For example, this happens when the screen
                // closes without setting the extra.
                val baseSDKApiResponse = if (serializable is BaseSDKApiResponse) {
                    serializable.toJsonString()
                } else {
                    BaseSDKApiResponse(SDKAPIErrorCode.UNKNOWN.errorCode, launchData.exitSDKAPIStatusCodeByLaunchType).toJsonString()
                }
                logger.log("baseSDKApiResponse: $baseSDKApiResponse")
                callback.callback(baseSDKApiResponse)
            }
        }

        @JvmStatic
        fun loginStatus(activity: Activity, callback: CallbackFunction<in LoginStatusCallbackData>) {
            tag(SdkFunctionTag.SF3)
            // Read synchronously from the current value of the user state flow; nothing is
            // fetched.
            val isPaymentQualified = (BelveRenCoreInjects.dependencies.memberRepository.userStateFlow.value).isElectronicPaymentIdentity()
            val isLoggedIn = UserInfoUtil.isLoginStatus(activity)
            val output = LoginStatusCallbackData()
            output.callbackStatus = CallbackStatus.Success
            // Payment qualification ranks above login. A qualified user reports
            // IS_PAYMENT_QUALIFIED even though they are also logged in, a logged-in user without
            // it reports IS_LOGIN, and anyone else reports NOT_LOGIN. The callbackStatus is always
            // Success.
            output.status =
                if (isPaymentQualified) LoginStatus.IS_PAYMENT_QUALIFIED.status else if (isLoggedIn) LoginStatus.IS_LOGIN.status else LoginStatus.NOT_LOGIN.status
            callback.callback(output)
        }

        @JvmStatic
        fun goToPaymentConfirm(
            activity: Activity,
            /**
             * @param requestCode for onActivityResult, please use it on intent
             */
            requestCode: Int,
            barCode: String,
            additionalButtonTitle: String,
            okButtonTitle: String,
            customData: String?,
        ) {
            // Overload without callBackTask for callers that pass customData positionally. It
            // forwards null in that slot.
            this.goToPaymentConfirm(
                activity,
                requestCode,
                barCode,
                additionalButtonTitle,
                okButtonTitle,
                null,
                customData,
            )
        }


        @JvmStatic
        fun goToPaymentConfirm(
            activity: Activity,
            /**
             * @param requestCode for onActivityResult, please use it to intent
             */
            requestCode: Int,
            barCode: String,
            additionalButtonTitle: String,
            okButtonTitle: String,
            callBackTask: Runnable? = null,
            customData: String? = null,
        ) {
            tag(SdkFunctionTag.SF4)
            // The requestCode travels inside the launch data. The host gets it back in
            // onActivityResult and then passes resultCode and data to goToPaymentConfirmResult.
            BelveRenPrompt.checkPromptAlert(
                activity, {
                    // The launch is dispatched as a coroutine on the main thread through
                    // MainScope, so it runs after the lambda returns rather than inside it.
                    MainScope().launch {
                        val launchData = LaunchUtil.creadtPaymentConfirmLaunchData(
                            requestCode,
                            barCode,
                            additionalButtonTitle,
                            okButtonTitle,
                            customData,
                        )
                        launchSdk(activity, launchData)
                    }
                }, callBackTask,
            )
        }

        @JvmStatic
        fun goToPaymentConfirm(
            activity: Activity,
            /**
             * @param requestCode for onActivityResult, please use it to intent
             */
            requestCode: Int,
            fragment: Fragment,
            barCode: String,
            additionalButtonTitle: String,
            okButtonTitle: String,
            customData: String?,
        ) {
            // Fragment overload without callBackTask. It forwards null in that slot.
            this.goToPaymentConfirm(
                activity,
                requestCode,
                fragment,
                barCode,
                additionalButtonTitle,
                okButtonTitle,
                null,
                customData,
            )
        }

        @JvmStatic
        fun goToPaymentConfirm(
            activity: Activity,
            /**
             * @param requestCode for onActivityResult, please use it to intent
             */
            requestCode: Int,
            fragment: Fragment,
            barCode: String,
            additionalButtonTitle: String,
            okButtonTitle: String,
            callBackTask: Runnable? = null,
            customData: String?,
        ) {
            tag(SdkFunctionTag.SF4)
            // Unlike the activity-only variant, this launches directly inside the lambda, without
            // MainScope, and starts from the fragment.
            BelveRenPrompt.checkPromptAlert(
                activity, {
                    val launchData = LaunchUtil.creadtPaymentConfirmLaunchData(
                        requestCode,
                        barCode,
                        additionalButtonTitle,
                        okButtonTitle,
                        customData,
                    )
                    launchSdk(activity, launchData, fragment)
                }, callBackTask,
            )
        }

        @JvmStatic
        fun goToPaymentConfirmResult(
            activity: Activity,
            resultCode: Int,
            data: Intent?,
            callback: CallbackFunction<in GoToPaymentConfirmCallbackData>,
        ) {
            tag(SdkFunctionTag.SF5)

            LogUtil.log("付款-線上-goToPaymentConfirmResult", "resultCode = $resultCode")
            // When data is null, both the button value and the custom data are null.
            val output = GoToPaymentConfirmCallbackData(
                data?.getStringExtra(ONLINE_PAYMENT_BTN),
                data?.getStringExtra(ONLINE_PAYMENT_CUSTOM_DATA),
            )
            LogUtil.log(
                "付款-線上-goToPaymentConfirmResult",
                "data = ${data?.getStringExtra(ONLINE_PAYMENT_BTN)}"
            )
            // A resultCode outside the five handled values leaves callbackStatus as whatever
            // GoToPaymentConfirmCallbackData starts with. The callback is still called.
            when (resultCode) {
                Activity.RESULT_OK -> {
                    output.callbackStatus = CallbackStatus.Success
                }
                Activity.RESULT_CANCELED -> {
                    output.callbackStatus = CallbackStatus.Cancel
                }
                ONLINE_PAYMENT_SUCCESS_INT -> {
                    output.callbackStatus = CallbackStatus.Success
                }
                ONLINE_PAYMENT_CANCEL_INT -> {
                    output.callbackStatus = CallbackStatus.Cancel
                }
                ONLINE_PAYMENT_FAIL_INT -> {
                    output.callbackStatus = CallbackStatus.Fail
                }
            }

            callback.callback(output)
        }

        @JvmStatic
        fun goToPayBill(activity: Activity, type: PayBillType) {
            // Two tags are recorded: SF22 for the call itself and an ActionTag chosen by the bill
            // type.
            tag(SdkFunctionTag.SF22)
            when (type) {
                PayBillType.Default -> {
                    tag(ActionTag.A8001)
                }
                PayBillType.Water -> {
                    tag(ActionTag.A8002)
                }
                PayBillType.Electricity -> {
                    tag(ActionTag.A8003)
                }
                PayBillType.Telecom -> {
                    tag(ActionTag.A8004)
                }
                PayBillType.Gas -> {
                    tag(ActionTag.A8005)
                }
                PayBillType.LifeAutoPay -> {
                    tag(ActionTag.A8006)
                }
                PayBillType.Parking -> {
                    tag(ActionTag.A8007)
                }
                PayBillType.Autopass -> {
                    tag(ActionTag.A8008)
                }
            }
            // No callBackTask is passed, and the result is not reported back to the caller.
            BelveRenPrompt.checkPromptAlert(
                activity, {
                    launchSdk(activity, LaunchUtil.getPayBillLaunchData(type))
                }, null,
            )
        }

        @JvmStatic
        fun goToTransfer(
            activity: AppCompatActivity,
            bankCode: String,
            account: String,
            amount: Double,
            transferMessage: String?,
            callback: CallbackFunction<in String>,
            callBackTask: Runnable? = null
        ) {
            tag(SdkFunctionTag.SF6)
            // Validation: the bank code must appear in the static bank list, the trimmed account
            // must be 1 to 16 characters long, and the amount must be above zero. For example, "
            // 12345 " trims to length 5 and passes, while an amount of 0.0 fails.
            val bankBoolean =
                StaticFileUtil
                    .listBankInfo(activity.applicationContext)
                    .any { it.code == bankCode }
            val accountLengthOK = (1..16).contains(account.trim().length)
            val amountOK = amount > 0.0
            if (bankBoolean && accountLengthOK && amountOK) {
                // The account is stored trimmed, and the message is cut to its first 20
                // characters. A null message stays null.
                val dataToLaunch = LaunchUtil.createTransferValueLaunchData(
                    ReqTransferShortcut(
                        bankCode,
                        account.trim(),
                        amount,
                        transferMessage?.take(20)
                    )
                )
                BelveRenPrompt.checkPromptAlert(
                    activity, {
                        // The result launcher is registered only when the prompt lambda runs, just
                        // before the launch. The callback then gets the JSON built from the
                        // activity result.
                        launchSdk(
                            activity,
                            dataToLaunch,
                            activityResultLauncher = getEntranceResultLauncher(activity, dataToLaunch, callback)
                        )
                    }, callBackTask,
                )
            } else {
                // The first failing check decides the error, in this order: bank, account length,
                // amount. For example, an unknown bank code together with an amount of -5 reports
                // only BANK_CODE_NOT_EXIST.
                val errMsg = if (!bankBoolean)
                    SDKAPIErrorCode.BANK_CODE_NOT_EXIST.errorCode
                else if (!accountLengthOK)
                    SDKAPIErrorCode.ACCOUNT_LENGTH_ERROR.errorCode
                else if (!amountOK)
                    SDKAPIErrorCode.AMOUNT_ERROR.errorCode
                else
                    SDKAPIErrorCode.UNKNOWN.errorCode

                // On validation failure the callback fires at once, without any prompt or launch,
                // and the status is INTER_TRANSFER_FAIL.
                val baseSDKApiResponse =
                    BaseSDKApiResponse(
                        errMsg,
                        SDKAPIStatusCode.INTER_TRANSFER_FAIL.code,
                    ).toJsonString()
                logger.log("baseSDKApiResponse: $baseSDKApiResponse")
                callback.callback(baseSDKApiResponse)
            }
        }

        @JvmStatic
        fun goToSubscribeConfirm(activity: Activity, subscriptionData: String) {
            tag(SdkFunctionTag.SF23)
            // Same prompt-then-launch pattern as goToPayBill, with no callBackTask and no result
            // callback.
            BelveRenPrompt.checkPromptAlert(
                activity, {
                    launchSdk(activity, LaunchUtil.createSubscribeConfirmData(subscriptionData))
                }, null,
            )
        }

        @JvmStatic
        fun goToSubscribeDetail(activity: Activity, subscriptionId: String) {
            tag(SdkFunctionTag.SF24)
            // The subscription id is placed into the launch data; nothing is checked here.
            BelveRenPrompt.checkPromptAlert(
                activity, {
                    launchSdk(activity, LaunchUtil.createSubscribeDetailData(subscriptionId))
                }, null,
            )
        }

        @JvmStatic
        fun notificationActionHandle(
            activity: Activity,
            functionid: String,
            /**
             * @param param, 專案如果在推播點擊的行為中有加入自定義屬性，可透過此param傳入
             */
            param: String,
        ) {
            tag(SdkFunctionTag.SF7)
            // Forwards to the four-argument overload with a null callBackTask.
            notificationActionHandle(activity, functionid, param, null)
        }

        @JvmStatic
        fun notificationActionHandle(
            activity: Activity,
            /**
             * @param functionid, 用以指向推播中定義的對應SDK功能function id
             */
            functionid: String,
            /**
             * @param param, 專案如果在推播點擊的行為中有加入自定義屬性，可透過此param傳入
             */
            param: String,
            callBackTask: Runnable? = null,
        ) {
            tag(SdkFunctionTag.SF7)
            BelveRenPrompt.checkPromptAlert(
                activity, {
                    // The function id is checked only when the lambda runs. An id that fails the
                    // check launches nothing and reports nothing to the caller.
                    if (LaunchUtil.checkNotificationFunctionId(functionid)) {
                        launchSdk(
                            activity,
                            LaunchUtil.creadtNotificationLaunchData(functionid, param)
                        )
                    }
                }, callBackTask,
            )
        }

        //endregion

        //region Series Of Logout API
        /** 清除上一位登入者的資料 */
        @JvmStatic
        fun clearData(context: Context) {
            // The logout event is sent before logoutClear runs and before the SF8 tag.
            BelveRenEventBroadcaster.sendEvent(context, EventType.onLogout)
            tag(SdkFunctionTag.SF8)
            UserInfoUtil.logoutClear(context)
        }

        @JvmStatic
        fun removeBindAccount(context: Context, callback: CallbackFunction<in RemoveBindAccountData>) {
            // There are three paths. A user who is not logged in gets Success without any
            // clearing. A logged-in user without a member id is cleared locally and gets Success.
            // Otherwise the remote call runs and local data is cleared whether it succeeds or
            // fails.
            tag(SdkFunctionTag.SF9)
            val output = RemoveBindAccountData()
            if (UserInfoUtil.isLoginStatus(PrefsDataSource)) {
                val famiMember = BelveRenCoreInjects.dependencies.memberRepository.userStateFlow.value.famiMember
                // TextUtils.isEmpty is true for both null and an empty string, so the !! below is
                // reached only with a non-null value.
                if (!TextUtils.isEmpty(famiMember)) {
                    val appToken = PrefsDataSource.userInfoToken
                    val process =  NetworkApiProcess(context)
                    val sdkManagerApi =
                        SDKManagerApi(context, process, object : SDKManagerApiCallback {
                            override fun onSuccess() {
                                UserInfoUtil.logoutClear(context)
                                output.callbackStatus = CallbackStatus.Success
                                callback.callback(output)
                            }

                            // Failure still clears local data. Only the reported status is Fail.
                            override fun onFail() {
                                UserInfoUtil.logoutClear(context)
                                output.callbackStatus = CallbackStatus.Fail
                                callback.callback(output)
                            }
                        })
                    sdkManagerApi.exec(famiMember!!, appToken)
                } else {
                    UserInfoUtil.logoutClear(context)
                    output.callbackStatus = CallbackStatus.Success
                    callback.callback(output)
                }
            } else {
                output.callbackStatus = CallbackStatus.Success
                callback.callback(output)
            }
        }

        @JvmStatic
        fun forceDismissUI(context: Context) {
            tag(SdkFunctionTag.SF10)
            // Closes the SDK's activity through ActivityUtil; the context argument is not read.
            ActivityUtil.closeSdkActivity()
        }
        //endregion

        //region others
        @JvmStatic
        fun urlSchemeHandle(
            activity: Activity,
            schemeData: String,
        ) {
            tag(SdkFunctionTag.SF11)
            // Forwards to the three-argument overload with a null callBackTask.
            urlSchemeHandle(activity, schemeData, null)
        }

        @JvmStatic
        fun urlSchemeHandle(
            activity: Activity,
            schemeData: String,
            callBackTask: Runnable? = null,
        ) {
            tag(SdkFunctionTag.SF11)
            BelveRenPrompt.checkPromptAlert(
                activity, {
                    // As in goToPaymentConfirm, the launch is dispatched on the main thread
                    // through MainScope after the lambda returns.
                    MainScope().launch {
                        launchSdk(activity, LaunchUtil.creadtUrlSchemeLaunchData(schemeData))
                    }
                }, callBackTask,
            )
        }

        /**
         * 已登入時開啟身分驗證流程，未登入時直接回傳 NOT_LOGGED_IN
         */
        @JvmStatic
        fun verifyIdentity(
            activity: Activity,
            callback: CallbackFunction<in String>,
        ) {
            tag(SdkFunctionTag.SF12)
            // Login is checked when the method is called, before the coroutine starts, so a change
            // in login state while the coroutine waits does not affect which path runs.
            val isLoggedIn = UserInfoUtil.isLoginStatus(activity)
            MainScope().launch {
                if (isLoggedIn) {
                    launchSdk(
                        activity,
                        LaunchUtil.creadtVerifyIdentityLaunchData(),
                        callback,
                    )
                } else {
                    // When not logged in, the callback receives the failure JSON without any
                    // screen being opened.
                    callback.callback(
                        ResVerifyIdentity.fail(ErrorCodeVerifyIdentity.NOT_LOGGED_IN).toJsonString()
                    )
                }
            }
        }
        //endregion
    }
}
