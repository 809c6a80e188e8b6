/*
 * Moshi adapter that turns JSON objects into BaseSDKApiResponse and back. fromJson reads the
 * object once, keeping the three known keys in locals and skipping all others. It records in a
 * bitmask whether "data" appeared. If it did, the primary constructor is called directly; if not,
 * the Kotlin defaults constructor is looked up once by reflection, cached in constructorRef, and
 * given the mask so "data" takes its declared default. toJson writes the three keys in a fixed
 * order.
 */
package tw.com.belveren.core.manager.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BaseSDKApiResponseJsonAdapter(
    moshi: Moshi
): JsonAdapter<BaseSDKApiResponse>() {
    /**
     * The order of these names is the index selectName returns below: 0 errorCode, 1
     * sdkStatusCode, 2 data.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("errorCode", "sdkStatusCode",
        "data")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "errorCode")

    private val nullableMutableMapOfStringNullableAnyAdapter:
            JsonAdapter<MutableMap<String, *>?> =
        moshi.adapter<MutableMap<String, *>?>(Types.newParameterizedType(MutableMap::class.java, String::class.java, Types.subtypeOf(Any::class.java)), emptySet(),
            "data")

    override fun fromJson(reader: JsonReader): BaseSDKApiResponse {
        var errorCode: Int? = null
        var sdkStatusCode: Int? = null
        var data: MutableMap<String, *>? = null
        // All bits start set, meaning every defaultable parameter is still absent; only bit 2
        // (value 4), the position of data, is ever cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for errorCode throws rather than being stored, since the
                    // property is a non-null Int.
                    errorCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errorCode", "errorCode", reader)
                }
                1 -> {
                    sdkStatusCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sdkStatusCode", "sdkStatusCode", reader)
                }
                2 -> {
                    data = nullableMutableMapOfStringNullableAnyAdapter.fromJson(reader)
                    // Clear the bit for "data" so its default value is not applied
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffffb is -5, which is -1 with bit 2 cleared; for
        // {"errorCode":1,"sdkStatusCode":2,"data":{}} the mask becomes -5 and this branch runs,
        // while omitting data leaves -1 and falls through to reflection.
        return if (mask0 == 0xfffffffb.toInt()) {
            BaseSDKApiResponse(
                errorCode = errorCode ?: throw Util.missingProperty("errorCode", "errorCode", reader),
                sdkStatusCode = sdkStatusCode ?: throw Util.missingProperty("sdkStatusCode", "sdkStatusCode", reader),
                data = data
            )
        } else {
            // Use the synthetic defaults constructor so that absent properties get their default values
            @Suppress("DEPRECATION")
            constructorRef ?: BaseSDKApiResponse::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, MutableMap::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // The mask tells the synthetic constructor which parameters to default, and the final
            // null fills its marker argument; errorCode and sdkStatusCode have no defaults, so a
            // missing one still throws.
            constructorRef!!.newInstance(
                errorCode ?: throw Util.missingProperty("errorCode", "errorCode", reader),
                sdkStatusCode ?: throw Util.missingProperty("sdkStatusCode", "sdkStatusCode", reader),
                data,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: BaseSDKApiResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("errorCode")
        intAdapter.toJson(writer, value_.errorCode)
        writer.name("sdkStatusCode")
        intAdapter.toJson(writer, value_.sdkStatusCode)
        writer.name("data")
        nullableMutableMapOfStringNullableAnyAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    /**
     * Volatile makes a cached constructor visible across threads; two threads that race here just
     * repeat the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<BaseSDKApiResponse>? = null

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("BaseSDKApiResponse").append(')') }
}
