/*
 * Limits features when the build is a vendor environment, decided by comparing BuildConfig.envType
 * with EnvType.VENDOR.type. Callers pass a home item or a barcode type. A value outside the allow
 * lists shows AlertUtil's vendor alert and returns false. Outside the vendor environment every
 * check returns true and shows no alert.
 */
package tw.com.belveren.core.util

import android.content.Context
import android.view.View
import tw.com.belveren.core.BuildConfig
import tw.com.belveren.core.main.home.model.HomeItemType
import tw.com.belveren.core.manager.EnvType
import tw.com.belveren.core.ui.AlertUtil
import tw.com.belveren.core.ui.event.noDoubleClick

object VendorUtil {
    private val availableHomeItem = listOf(
        HomeItemType.PAYMENT_SETTINGS,  // 付款
        HomeItemType.TRANSACTION_DETAILS,   // 交易明細
        HomeItemType.WALLET,            // 電子皮夾
        HomeItemType.FORWARD_SCAN,      // 正掃
        HomeItemType.REVERSE_SCAN,      // 反掃
        HomeItemType.TOPUP,             // 儲值
        HomeItemType.TRAVEL,            // 旅遊
        HomeItemType.BILLS,             // 繳費
        HomeItemType.TRAFFIC_QRCODE,    // 交通Q碼
    )

    /**
     * Barcode type codes allowed in the vendor environment; any other code triggers the alert.
     */
    private val availableScanQRCodeType = listOf(1, 2, 4, 6)


    /**
     * - 商戶環境且非[availableScanQRCodeType] 內的條碼類型需要做Alert Hint，非商戶環境則無須Alert
     */
    fun isVendorAbleFeatureAndShowCheckAlert(context: Context, barcodeType: Int, onNotAllowConfirmed: () -> Unit): Boolean {
        if (isVendorEnv() && !availableScanQRCodeType.contains(barcodeType)) {
            // This method calls onNotAllowConfirmed only from the callback given to the alert,
            // never on the allowed path.
            AlertUtil.showVendorAlert(context) {
                onNotAllowConfirmed()
            }
            return false
        }
        return true
    }

    /**
     * - 商戶環境且非[availableHomeItem] 內的功能需要做Alert Hint，非商戶環境則無須Alert
     */
    fun isVendorAbleFeatureAndShowCheckAlert(context: Context, homeItemType: HomeItemType): Boolean {
        if (isVendorEnv() && !availableHomeItem.contains(homeItemType)) {
            AlertUtil.showVendorAlert(context)
            return false
        }
        return true
    }

    /**
     * - 商戶環境需要做Alert Hint，非商戶環境則無須Alert
     */
    private fun isVendorAbleFeatureAndShowCheckAlert(context: Context): Boolean {
        if (isVendorEnv()) {
            AlertUtil.showVendorAlert(context)
            return false
        }
        return true
    }

    fun setOnClickListenerWithVendorCheck(view: View, context: Context, onNotAllowConfirmed: () -> Unit) {
        view.noDoubleClick {
            // The caller's callback runs only when the check passes, which is outside the vendor
            // environment; inside it, the click shows the vendor alert instead.
            if (isVendorAbleFeatureAndShowCheckAlert(context)) {
                onNotAllowConfirmed()
            }
        }
    }

    private fun isVendorEnv(): Boolean = BuildConfig.envType == EnvType.VENDOR.type
}
