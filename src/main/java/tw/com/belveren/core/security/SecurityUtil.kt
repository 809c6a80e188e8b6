/*
 * Supplies shared security helpers: SHA-256 and SHA-512 digests of a seed kept in preferences, an
 * error path that logs and reports in the background, and base64 conversion. The base64 pair picks
 * the URL-safe or standard alphabet through isOldEncryptionAlgorithm, which reads the build
 * version code and the device clock, so text encoded in one mode must be decoded while the same
 * mode holds.
 */
package tw.com.belveren.core.security

import android.util.Base64
import com.belveren.trackingsdk.Tracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tw.com.belveren.core.BuildConfig
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.util.log.LogUtil
import tw.com.belveren.core.util.tracker.TrackerSecurityModel
import java.security.MessageDigest
import java.util.Calendar

object SecurityUtil {

    /**
     * NO_WRAP keeps encoded output on one line in both modes.
     */
    private const val BASE64_FLAG = Base64.NO_WRAP

    /**
     * @return 用於tracker加密的 SHA256 位元值
     */
    fun toSHA256(): ByteArray {
        // The algorithm name and the seed both come from stored tracker settings; the seed is
        // encoded as UTF-8 before hashing, so one stored value always gives one digest.
        val securityValue: TrackerSecurityModel = PrefsDataSource.trackerSecurityValue
        val sha = MessageDigest.getInstance(securityValue.hashType256)
        return sha.digest(securityValue.seed.toByteArray())
    }

    /**
     * @return 用於tracker加密的 SHA512 位元值
     */
    fun toSHA512(): ByteArray {
        val securityValue: TrackerSecurityModel = PrefsDataSource.trackerSecurityValue
        val sha = MessageDigest.getInstance(securityValue.hashType512)
        return sha.digest(securityValue.seed.toByteArray())
    }

    /**
     * 產生錯誤log及後台報錯通知
     *
     * @param e 錯誤
     * @param title 標題
     * @param content 報錯內容
     */
    fun handleError(e: Exception, title: String, content: String) {
        LogUtil.exceptionLog(e)

        // The report runs in a new IO-dispatcher coroutine that nothing keeps or cancels, so this
        // returns before the report is sent.
        CoroutineScope(Dispatchers.IO).launch {
            Tracker.errorReport(title, content)
        }
    }

    /**
     * Base64解碼
     * 依是否使用舊版本加密演算法選擇flag
     * @param encryptedText Base64 字串
     * @return 明文byteArray
     */
    fun base64Decode(encryptedText: String): ByteArray =
        if (isOldEncryptionAlgorithm()) {
            Base64.decode(encryptedText, Base64.URL_SAFE or BASE64_FLAG)
        } else {
            Base64.decode(encryptedText, BASE64_FLAG)
        }

    /**
     * Base64加密
     *
     * @param input 明文 byte array
     * @return 密文 String
     */
    fun base64EncodeToString(input: ByteArray): String =
        if (isOldEncryptionAlgorithm()) {
            Base64.encodeToString(
                input,
                Base64.URL_SAFE or BASE64_FLAG
            )
        } else {
            Base64.encodeToString(input, BASE64_FLAG)
        }

    /**
     * 是否使用舊版本加密演算法
     *
     * @return 是否使用舊版本加密演算法
     *          <p>False: 使用新版本
     *          <p>True : 使用舊版加密演算法
     */
    fun isOldEncryptionAlgorithm(): Boolean {

        val calendar = Calendar.getInstance()
        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH] + 1
        val date = calendar[Calendar.DATE]

        // True only when the version code is at least 250 and the local year, month (shifted from
        // zero-based) and day of month are each at or below fixed limits.
        return (250 <= BuildConfig.VERSION_CODE && year <= 2022 && month <= 10 && date <= 30)
    }
}
