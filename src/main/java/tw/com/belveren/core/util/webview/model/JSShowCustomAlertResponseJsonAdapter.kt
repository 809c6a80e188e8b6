/*
 * Converts a JSShowCustomAlertResponse to and from a JSON object holding one boolean, "confirm",
 * through Moshi. fromJson records in a bitmask whether the key appeared. If it did, fromJson calls
 * the plain constructor. If it was absent, fromJson calls the Kotlin default-argument constructor,
 * which it looks up once by reflection and caches in constructorRef.
 */
package tw.com.belveren.core.util.webview.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * ```
 * JSShowCustomAlertResponse ( JS.JSShowCustomAlertResponse )
 */
internal class JSShowCustomAlertResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<JSShowCustomAlertResponse>() {

    @Volatile
    private var constructorRef: Constructor<JSShowCustomAlertResponse>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("confirm")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType!!, emptySet(),
            "confirm",
        )

    override fun fromJson(reader: JsonReader): JSShowCustomAlertResponse {
        // Starts as false, not null, so the reflective call never unboxes null into the primitive
        // parameter; the still-set mask bit makes the constructor ignore this placeholder.
        var confirm: Boolean? = false
        // Bit 0 stays set while "confirm" is absent, so the default value is used
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    confirm = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("confirm", "confirm", reader)
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached only when "confirm" was read: -1 with bit 0 cleared is -2, so no default is
        // needed and reflection is skipped.
        if (mask0 == -2) {
            return JSShowCustomAlertResponse(confirm as Boolean)
        }
        val localConstructor: Constructor<JSShowCustomAlertResponse> = this.constructorRef
            ?: JSShowCustomAlertResponse::class.java.getDeclaredConstructor(
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // Bit 0 still set tells the constructor to use its own default for confirm; the marker
        // argument is always passed as null.
        return localConstructor.newInstance(confirm, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: JSShowCustomAlertResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("confirm")
        booleanAdapter.toJson(writer, value_.confirm)
        writer.endObject()
    }

    override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(").append("JSShowCustomAlertResponse").append(')') }
}
