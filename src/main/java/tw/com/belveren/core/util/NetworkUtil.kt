/*
 * Checks whether the device has a validated network connection and maps network exceptions to the
 * integer codes defined in the companion, where 0 means no network problem.
 */
package tw.com.belveren.core.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class NetworkUtil {
    companion object {
        /** 網路正常 */
        const val NetworkException_Not = 0
        /** 網路逾時 */
        const val NetworkException_SocketTimeoutException = 1
        /** 網路斷網 */
        const val NetworkException_SocketException = 2
        /** 無法連上伺服器 */
        const val NetworkException_UnknownHostException = 3
        /** 憑證(SSL)無效 */
        const val NetworkException_SSLHandshakeException = 4
        /**
         * 網路監測
         * @return true 網路正常 false 網路異常
         */
        fun isConnectedToNetwork(ctx: Context?) = (ctx?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)?.run {
            // True only when the active network reports NET_CAPABILITY_VALIDATED; a null context,
            // a missing ConnectivityManager, no active network or no capabilities all give false.
            return@run this.getNetworkCapabilities(this.activeNetwork)?.run {
                this.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            } ?: kotlin.run {
                return@run false
            }
        } ?: kotlin.run {
            return@run false
        }

        /**
         * A SocketException subclass such as ConnectException yields 2; any other throwable, or
         * null, yields NetworkException_Not (0), the same code as a working network.
         */
        fun checkNetworkException(e: Throwable?) = when(e) {
            is SocketTimeoutException -> NetworkException_SocketTimeoutException
            is SocketException -> NetworkException_SocketException
            is UnknownHostException -> NetworkException_UnknownHostException
            is javax.net.ssl.SSLHandshakeException -> NetworkException_SSLHandshakeException
            else -> NetworkException_Not
        }
    }
}
