/*
 * Converts SResAuthenticate to and from JSON with Moshi, matching the keys status and err and
 * skipping any others. fromJson records in a bit mask which defaulted parameters were read. When
 * err is present it calls the ordinary constructor. Otherwise it uses the synthetic defaults
 * constructor, which it looks up by reflection and caches. toJson always writes both keys.
 */
package tw.com.belveren.core.socket.res

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SResAuthenticateJsonAdapter(moshi: Moshi) : JsonAdapter<SResAuthenticate>() {
    private val options: JsonReader.Options = JsonReader.Options.of("status", "err")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
            emptySet(), "status")

    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter<Any?>(Any::class.java,
            emptySet(), "err")

    @Volatile
    private var constructorRef: Constructor<SResAuthenticate>? = null

    override fun fromJson(reader: JsonReader): SResAuthenticate {
        var status: Boolean? = null
        var err: Any? = null
        // Every set bit means "use the default"; reading err clears bit 1, so -1 becomes -3, which
        // is (1 shl 1).inv().
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for status throws here; a missing status key is caught later by
                    // missingProperty.
                    status = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                            "status", reader)
                }
                1 -> {
                    err = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
            }
        }
        reader.endObject()
        // True only when err was read, so every parameter has a value and the plain constructor is
        // enough.
        return if (mask0 == (1 shl 1).inv()) {
            @Suppress("UNCHECKED_CAST")
            SResAuthenticate(
                status = status ?: throw Util.missingProperty("status", "status", reader),
                err = err
            )
        } else {
            // The synthetic constructor takes the parameters, the mask and a marker; storing it in
            // the volatile field lets later calls skip the reflective lookup.
            val localConstructor = constructorRef ?:
                    SResAuthenticate::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                    Any::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorRef = it
            }
            localConstructor.newInstance(
                status ?: throw Util.missingProperty("status", "status", reader),
                err,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: SResAuthenticate?) {
        // A null value throws; wrapping the adapter with nullSafe() writes null instead.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        booleanAdapter.toJson(writer, value.status)
        writer.name("err")
        nullableAnyAdapter.toJson(writer, value.err)
        writer.endObject()
    }

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("SResAuthenticate").append(')')
    }
}
