/*
 * Decrypts and parses socket payloads. decodeNtfData gets the guard from a new
 * SocketGuardInitTask, decodes the encrypted string with it and reads the plain JSON into the
 * reified type T with a Moshi adapter. The companion functions turn the raw vararg arguments of
 * socket callbacks into an SResAuthenticate or a BaseEncNotification.
 */
package tw.com.belveren.core.socket

import android.content.Context

import java.io.IOException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException

import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

import tw.com.belveren.core.socket.component.SocketGuardInitTask
import tw.com.belveren.core.socket.notification.BaseEncNotification
import tw.com.belveren.core.socket.res.SResAuthenticate
import tw.com.belveren.core.util.json.JsonUtil
import tw.com.belveren.core.util.log.Logger

class SocketDataConverter(private var ctx: Context?) {

    fun getCtx(): Context? {
        return ctx
    }

    @Throws(
        IOException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    /**
     * Returns null when the decoded text is null or empty, and Moshi is not called in that case;
     * decoding and JSON errors are not caught and reach the caller.
     */
    internal inline fun <reified T> decodeNtfData(encData: String): T? {
        var result: T ?= null
        val decData = SocketGuardInitTask().newOrGetSocketGuard().decodeNotification(encData)
        if(!decData.isNullOrEmpty()) {
            result = decData.let {
                JsonUtil.newMoshi().adapter(T::class.java).fromJson(it)
            }
        }
        return result
    }

    companion object {
        private val logger = Logger(SocketDataConverter::class.java.simpleName)

        /**
         * Example: (true, "x") gives (true, null) and (false, "err") gives (false, "err"); with no
         * arguments or a null first one the flag stays false, and a non-Boolean first argument
         * throws ClassCastException.
         */
        fun toResAuthenticate(vararg args: Any?): SResAuthenticate {
            var resultCode = false
            var resultData: Any? = null
            // args[0] is the success flag, args[1] the payload kept only on failure
            args.forEachIndexed { index, p ->
                when(index) {
                    0 -> p?.let { resultCode = it as Boolean }
                    1 -> if(!resultCode) { p?.let { resultData = it } }
                }
            }
            return SResAuthenticate(resultCode, resultData)
        }

        /**
         * Throws NullPointerException when args[0] is null, or when its text is empty or parses to
         * the JSON literal null; with no arguments the array access throws before that.
         */
        fun toBaseEncNotification(vararg args: Any?): BaseEncNotification {
            return args[0]!!.toString().takeIf { !it.isNullOrEmpty() }?.let {
                JsonUtil.newMoshi().adapter(BaseEncNotification::class.java).fromJson(it)
            }!!
        }
    }
}
