/*
 * Builds LaunchData values and runs the network steps an app launch needs. The creadt/create
 * factory methods each wrap their arguments in one LaunchData subtype, and the normal case maps an
 * EntranceType through LaunchType.conversionLaunchType. Both suspend launch methods switch to
 * Dispatchers.IO and run API steps one after another: SyncSystemTimestampApi with
 * ApiCallBehavior.First, then KeyExchange on the not-logged-in path only, then LaunchApi with the
 * same LaunchData. Each step receives the caller's AlertListener before exec. If a step throws,
 * the later steps don't run and the exception reaches the caller.
 */
package tw.com.belveren.core.util

import android.app.Activity
import android.content.Context

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import tw.com.belveren.core.api.component.ApiCallBehavior
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.api.exception.SdkVersionNotValidException
import tw.com.belveren.core.api.process.KeyExchange
import tw.com.belveren.core.api.process.LaunchApi
import tw.com.belveren.core.api.process.SyncSystemTimestampApi
import tw.com.belveren.core.intertransfer.model.ReqTransferShortcut
import tw.com.belveren.core.manager.EntranceType
import tw.com.belveren.core.manager.model.PayBillType
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.ui.event.AlertListener
import tw.com.belveren.core.util.launch.LaunchData
import tw.com.belveren.core.util.launch.LaunchType

object LaunchUtil {

    fun creadtLaunchData(entranceType: EntranceType): LaunchData = LaunchData.Normal(LaunchType.conversionLaunchType(entranceType))

    fun creadtNotificationLaunchData(functionid: String, param: String): LaunchData {
        return LaunchData.Notification(functionid, param)
    }

    fun creadtPaymentConfirmLaunchData(requestCode: Int, barCode: String, additionalButtonTitle: String, okButtonTitle: String, customData: String?): LaunchData = LaunchData.PaymentConfirm(requestCode, barCode, additionalButtonTitle, okButtonTitle, customData)

    fun creadtUrlSchemeLaunchData(schemeData: String): LaunchData = LaunchData.UrlScheme(schemeData)

    fun createTransferValueLaunchData(reqTransferShortcut: ReqTransferShortcut): LaunchData = LaunchData.TransferValue(reqTransferShortcut)

    fun creadtVerifyIdentityLaunchData(): LaunchData = LaunchData.Normal(LaunchType.VerifyIdentity)

    fun getPayBillLaunchData(payBillType: PayBillType): LaunchData = LaunchData.PayBill(payBillType)

    fun createSubscribeConfirmData(subscriptionData: String): LaunchData = LaunchData.SubscribeConfirm(subscriptionData)

    fun createSubscribeDetailData(subscriptionId: String): LaunchData = LaunchData.SubscribeDetail(subscriptionId)

    /**
     * True when functionid equals, by ==, one of the seven DynamicLink function ids listed; the
     * array is rebuilt on every call.
     */
    fun checkNotificationFunctionId(functionid: String?) =
        arrayOf(
            DynamicLink.index.functionId,
            DynamicLink.BesaPaymentLink.terms.functionId,
            DynamicLink.BocPaymentLink.termsPage.functionId,
            DynamicLink.topstory.index.functionId,
            DynamicLink.besasupport.index.functionId,
            DynamicLink.BesaNotificationLink.Index().functionId,
            DynamicLink.topstory.partnerAd.functionId
        ).any { it == functionid }

    @Throws(SdkVersionNotValidException::class, Exception::class)
    suspend fun launchForIsLoginApis(ctx: Context, activity: Activity, apiProcess: NetworkApiProcess, prefs: PrefsDataSource, alertListener: AlertListener, launchData: LaunchData) {
        withContext(Dispatchers.IO) {
            SyncSystemTimestampApi(activity, apiProcess, prefs).apply {
                setAlertListener(alertListener)
                exec(ApiCallBehavior.First)
            }
            LaunchApi(ctx, apiProcess, prefs, launchData).apply {
                setAlertListener(alertListener)
                exec(true, launchData.isNeedLoginInfo, launchData.isNeedMaintainStatus)
            }
        }
    }

    @Throws(SdkVersionNotValidException::class, Exception::class)
    suspend fun launchForNotLoginApis(ctx: Context, activity: Activity, apiProcess: NetworkApiProcess, prefs: PrefsDataSource, alertListener: AlertListener, launchData: LaunchData) {
        withContext(Dispatchers.IO) {
            SyncSystemTimestampApi(activity, apiProcess, prefs).apply {
                setAlertListener(alertListener)
                exec(ApiCallBehavior.First)
            }

            KeyExchange(ctx, apiProcess, prefs).apply {
                setAlertListener(alertListener)
                exec()
            }

            LaunchApi(ctx, apiProcess, prefs, launchData).apply {
                setAlertListener(alertListener)
                exec(false)
            }
        }
    }
}
