/*
 * Holds a top-up transaction detail for Moshi: top-up fields come through the constructor, while
 * shared transaction fields come from ResGetTransactionDetail_Base, which its adapter fills in.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass
import java.io.Serializable
import tw.com.belveren.core.api.constant.ApiTopUpType

@JsonClass(generateAdapter = true)
data class ResGetTransactionDetail_TopUp(
    val topUpType: ApiTopUpType,
    var topUpAccount: String?,
    var topUpChannel: String?,
    var topUpAmount: Int,
    var isCancelTopUp : Boolean,
    var topUpBarcode: String?,
    var topUpQRcode: String?,
    var topUpRemark: String?,
): ResGetTransactionDetail_Base(), Serializable
