package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass
import java.util.Date
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.util.DateTimeUtil
import tw.com.belveren.core.util.json.JsonUtil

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

    lateinit var vers: String

    lateinit var timestamp: String

    var OS: Int? = null

    lateinit var oSVersion: String

    lateinit var deviceInfo: String

    var sessionID: String? = null

    lateinit var appName: String

    lateinit var language: String

    @get:JvmName("getIsSimulator") @set:JvmName("setIsSimulator")
    var isSimulator: Int = 0


    /**
     * Skew is added to epoch milliseconds, so 1500 yields a time 1.5 s ahead.
     */
    internal fun genTimestamp(clockSkewSeconds: Long): String {
        return DateTimeUtil.formatTaipeiTime(Date(System.currentTimeMillis() + clockSkewSeconds))
    }

    /**
     * This request's JSON fields with mapToAppend's entries added (an entry of the same name
     * replaces the field).
     */
    fun appendMapAndReturnJSON(mapToAppend: Map<String, Any?>): String {
        @Suppress("UNCHECKED_CAST")
        val fields = adapter().toJsonValue(this) as Map<String, Any?>
        return JsonUtil.anyToJson(fields + mapToAppend) ?: ""
    }

    /**
     * The common fields are filled by the Set steps, in order, before the request's JSON is
     * written, so each call carries a fresh timestamp and the current session.
     */
    suspend fun toJson(): String = coroutineScope {
        listOf(
            SetUuidStep(this@BaseRequest, PrefsDataSource), SetVersStep(this@BaseRequest),
            SetTimestampStep(this@BaseRequest, PrefsDataSource), SetOsStep(this@BaseRequest),
            SetOsVersionStep(this@BaseRequest), SetDeviceInfoStep(this@BaseRequest),
            SetSessionIdStep(this@BaseRequest, PrefsDataSource), SetAppNameStep(this@BaseRequest, PrefsDataSource),
            SetLanguageStep(this@BaseRequest, PrefsDataSource), SetSimulatorStep(this@BaseRequest),
        ).forEach { it(this) }
        adapter().toJson(this@BaseRequest)
    }

    /** The JSON of toJson, for the form field Request of the Retrofit calls. */
    final override fun toString(): String = runBlocking { toJson() }

    /** The generated adapter of the request's own class, so a subclass writes all its fields. */
    @Suppress("UNCHECKED_CAST")
    private fun adapter() = JsonUtil.newMoshi().adapter(javaClass as Class<BaseRequest>)
}
