package tw.com.belveren.core.api.req.model

import com.appGuard.sdk.DexWall
import com.squareup.moshi.JsonClass
import java.util.Date
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import tw.com.belveren.core.util.DateTimeUtil

/**
 * 封裝基本請求
 *
 */
@JsonClass(generateAdapter = true)
open class BaseRequest {

    /**
     * Reading an unset lateinit field throws UninitializedPropertyAccessException, so the Set
     * steps must run first.
     */
    lateinit var UUID: String

    lateinit var Vers: String

    lateinit var Timestamp: String

    var OS: Int? = null

    lateinit var OSVersion: String

    lateinit var DeviceInfo: String

    var SessionID: String? = null

    lateinit var AppName: String

    lateinit var Language: String

    var IsSimulator: Int = 0


    /**
     * Skew is added to epoch milliseconds, so 1500 yields a time 1.5 s ahead.
     */
    internal fun genTimestamp(clockSkewSeconds: Long): String {
        return DateTimeUtil.formatTaipeiTime(Date(System.currentTimeMillis() + clockSkewSeconds))
    }

    // 實作由 DexWall 保護執行
    fun appendMapAndReturnJSON(mapToAppend: Map<String, Any?>): String {
        return DexWall.cL(this, mapToAppend, 756) as String
    }

    /**
     * The lambda must return the String or COROUTINE_SUSPENDED.
     */
    suspend fun toJson(): String = suspendCoroutineUninterceptedOrReturn { continuation ->
        DexWall.cL(this, continuation, 771)
    }

    final override fun toString(): String {
        return DexWall.cL(this, 772) as String
    }
}
