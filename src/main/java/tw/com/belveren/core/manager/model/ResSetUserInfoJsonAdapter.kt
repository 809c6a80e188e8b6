/*
 * Moshi adapter between JSON objects and ResSetUserInfo. status is required, while errorCode has a
 * Kotlin default, so fromJson tracks in a bitmask whether errorCode was read. If it was, the
 * primary constructor is called. If not, the reflective defaults constructor, cached in
 * constructorRef, receives the mask and applies the default code.
 */
package tw.com.belveren.core.manager.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResSetUserInfoJsonAdapter(
    moshi: Moshi
): JsonAdapter<ResSetUserInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("status", "errorCode")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "status")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "errorCode")

    override fun fromJson(reader: JsonReader): ResSetUserInfo {
        var status: Boolean? = null
        // 0 is only a placeholder so that a non-null Int can be passed to the reflective
        // constructor; while bit 1 stays set, that argument is ignored in favor of the default.
        var errorCode: Int? = 0
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> status = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("status", "status", reader)
                1 -> {
                    errorCode = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("errorCode", "errorCode", reader)
                    // Clear the bit for "errorCode" so its default value is not applied
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffffd is -3, which is -1 with bit 1 (errorCode's position) cleared;
        // {"status":true,"errorCode":2} ends up here, and errorCode!! cannot fail because the mask
        // changes only after errorCode has been assigned.
        return if (mask0 == 0xfffffffd.toInt()) {
            ResSetUserInfo(
                status = status ?: throw Util.missingProperty("status", "status", reader),
                errorCode = errorCode!!
            )
        } else {
            // Use the synthetic defaults constructor so that absent properties get their default values
            @Suppress("DEPRECATION")
            constructorRef ?: ResSetUserInfo::class.java.getDeclaredConstructor(
                Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { constructorRef = it }
            // For {"status":false} the mask stays -1, so the result has status false and errorCode
            // 999 from ErrorCodeSetUserInfo.UNKNOWN.
            constructorRef!!.newInstance(
                status ?: throw Util.missingProperty("status", "status", reader),
                errorCode,
                mask0,
                null
            )
        }
    }

    /**
     * Both fields are always written, and errorCode appears even when it holds the default.
     */
    override fun toJson(writer: JsonWriter, value_: ResSetUserInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        booleanAdapter.toJson(writer, value_.status)
        writer.name("errorCode")
        intAdapter.toJson(writer, value_.errorCode)
        writer.endObject()
    }

    @Volatile
    private var constructorRef: Constructor<ResSetUserInfo>? = null

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ResSetUserInfo").append(')') }
}
