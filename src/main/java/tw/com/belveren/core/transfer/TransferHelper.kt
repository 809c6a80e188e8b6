/*
 * Turns an encrypted transfer QR string into a TransferQRCode. It decrypts the string with the
 * friend QR key from SecurityHelper, splits the plain text on commas, and reads the first three
 * fields as account, env and amount. Each failed check returns null rather than a partial result.
 */
package tw.com.belveren.core.transfer

import tw.com.belveren.core.config.dynamic.appconfig.AppConfigFactory
import tw.com.belveren.core.security.SecurityAes
import tw.com.belveren.core.security.SecurityHelper
import tw.com.belveren.core.transfer.model.TransferQRCode

class TransferHelper {
    companion object {
        suspend fun parseTransferQRCodeString(appConfigFactory: AppConfigFactory, qrCodeString: String?): TransferQRCode? {
            if (qrCodeString == null || qrCodeString.isEmpty()) {
                return null
            }

            //解密
            val secAes = SecurityHelper.getFriendQrCodeKey(appConfigFactory) as SecurityAes
            val rawQrCodeString = secAes.decrypt(qrCodeString)

            if (rawQrCodeString.isEmpty()) {
                return null
            }

            //先分離value
            val stringArray = rawQrCodeString.split(",")
            // Fields after the third are ignored, so "acc,1,100,x" still parses to account "acc",
            // env 1 and amount 100.
            if (stringArray.size < 3) {
                return null
            }

            if (stringArray[0].isEmpty()) {
                return null
            }

            //檢查兩個必須為int的value是否是int
            var env: Int
            var amount: Int
            // toInt rejects text such as "1.5" or a blank field, so env and amount must both be
            // plain decimal integers to reach the constructor.
            try {
                env = stringArray[1].toInt()
                amount = stringArray[2].toInt()
            } catch (e: Exception) {
                return null
            }

            return TransferQRCode(stringArray[0], env, amount)
        }
    }
}
