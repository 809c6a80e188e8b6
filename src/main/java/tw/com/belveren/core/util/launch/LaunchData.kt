/*
 * A sealed, Serializable set of launch requests in which each subtype carries its own payload and
 * fixes the LaunchType it stands for. The getters below read only that launch type, or the subtype
 * itself, to decide four things: whether to start for a result, whether login info, maintenance
 * status or a socket is needed, and which SDKAPIStatusCode to report on exit.
 */
package tw.com.belveren.core.util.launch

import java.io.Serializable
import tw.com.belveren.core.intertransfer.model.ReqTransferShortcut
import tw.com.belveren.core.manager.model.PayBillType
import tw.com.belveren.core.manager.model.SDKAPIStatusCode

/**
 * App Launch Entry Type
 */
sealed class LaunchData(open val launchType: LaunchType, open val requestCode: Int = -1) : Serializable {
    /**
     * Normal is the only subtype whose launch type comes from the caller, so it is the only way to
     * carry VerifyIdentity. Being no data class, it compares by identity.
     */
    class Normal(override val launchType: LaunchType) : LaunchData(launchType)

    data class TransferValue(
        val reqTransferShortcut: ReqTransferShortcut
    ) : LaunchData(LaunchType.TransferShortcut)

    data class UrlScheme(val schemeData: String) : LaunchData(LaunchType.UrlScheme)

    data class Notification(val functionId: String, val param: String) : LaunchData(LaunchType.Notification)

    /**
     * PaymentConfirm is the only subtype that overrides requestCode; every other subtype keeps the
     * default of -1.
     */
    data class PaymentConfirm(
        override val requestCode: Int,
        val barcode: String,
        val additionalButtonTitle: String,
        val okButtonTitle: String,
        val customData: String? = null


    ) : LaunchData(LaunchType.PaymentConfirm, requestCode)
    data class PayBill(val type: PayBillType) : LaunchData(LaunchType.PayBill)

    data class SubscribeConfirm(val subscriptionData: String) : LaunchData(LaunchType.SubscribeConfirm)
    data class SubscribeDetail(val subscriptionId: String) : LaunchData(LaunchType.SubscribeDetail)


    /**
     * Determine whether the startActivity is startActivityForResult or startActivity
     *
     */
    fun isStartActivityForResult(): Boolean {
        /**
         * True for any TransferValue or PaymentConfirm, or a Normal built with VerifyIdentity; for
         * example Normal(LaunchType.BarcodePayment) gives false.
         */
        return this is TransferValue || this is PaymentConfirm || this.launchType == LaunchType.VerifyIdentity
    }

    /**
     * Determine whether login info is required
     */
    val isNeedLoginInfo: Boolean get() {
        // This check, isNeedMaintainStatus and isNeedSocket each return false only for
        // VerifyIdentity, so the three always agree.
        return this.launchType != LaunchType.VerifyIdentity
    }

    /**
     * Determine whether the maintenance status is required
     */
    val isNeedMaintainStatus: Boolean get() {
        return !listOf(LaunchType.VerifyIdentity).contains(this.launchType)
    }

    /**
     * is Need Socket
     */
    fun isNeedSocket(): Boolean {
        return this.launchType != LaunchType.VerifyIdentity
    }

    /**
     * get Exit SDKAPIStatusCode By LaunchType
     *
     * @return code of [SDKAPIStatusCode]
     */
    val exitSDKAPIStatusCodeByLaunchType: Int get() {
        // TransferValue always lands in the first branch, and so does a Normal given
        // TransferShortcut; every other type yields UNKNOWN.
        return when (this.launchType) {
            LaunchType.TransferShortcut -> {
                SDKAPIStatusCode.INTER_TRANSFER_FAIL.code
            }
            else -> {
                SDKAPIStatusCode.UNKNOWN.code
            }
        }
    }
}
