/*
 * Holds the current user's name, account id, picture and a QR code bitmap for the transfer QR
 * screen. One setData call fills all of them from login info and a code string.
 */
package tw.com.belveren.transfer.transfer.model

import android.content.Context
import android.graphics.Bitmap
import androidx.databinding.ObservableField
import tw.com.belveren.core.api.res.model.ResGetLoginInfo
import tw.com.belveren.core.util.QRCodeUtil
import tw.com.belveren.transfer.R
import tw.com.belveren.transfer.transfer.FriendHelper

class MyTransferQRCodeModel {
    val profilePicture = ObservableField<String?>()
    val displayName = ObservableField("")
    val ePaymentAccountId = ObservableField("")
    val qrCodeImage = ObservableField<Bitmap?>()

    fun setData(data: ResGetLoginInfo, qrCode: String, ctx: Context) {
        displayName.set(FriendHelper.getContactFriendDisplayName(data.nickName, data.cName))
        ePaymentAccountId.set(data.belveRenAccount)
        profilePicture.set(data.proPic)

        ctx.resources.run {
            // getDimension returns pixels as a float and toInt drops the fraction, so 200.7 px
            // becomes 200; the last two arguments are passed straight on to QRCodeUtil.
            val bitmap = QRCodeUtil.genQRCode(
                qrCode,
                getDimension(R.dimen.belveren_sdk_my_transfer_qr_code_width).toInt(),
                getDimension(R.dimen.belveren_sdk_my_transfer_qr_code_height).toInt(),
                true,
                ctx
            )
            // genQRCode has already returned the finished bitmap, so it is stored only after
            // generation completes.
            qrCodeImage.set(bitmap)
        }
    }
}
