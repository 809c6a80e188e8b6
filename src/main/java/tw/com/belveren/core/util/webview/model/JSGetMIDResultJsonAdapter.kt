/*
 * Reads and writes JSGetMIDResult as a JSON object whose only known key is "MID"; any other key is
 * skipped. While reading, a bit mask records whether MID appeared. When it did, the public
 * constructor is called directly. Otherwise a synthetic constructor that takes the mask is found
 * by reflection, cached, and called, so the Kotlin default for MID applies.
 */
package tw.com.belveren.core.util.webview.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class JSGetMIDResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<JSGetMIDResult>() {

    private val options: JsonReader.Options = JsonReader.Options.of("MID")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
        "MID")

    /**
     * This is volatile so a constructor cached by one thread is seen by the others. If two threads
     * race here, the lookup only runs again.
     */
    @Volatile
    private var constructorRef: Constructor<JSGetMIDResult>? = null

    override fun fromJson(reader: JsonReader): JSGetMIDResult {
        var MID: Long? = null
        // All bits are set, so bit 0 means MID is absent. Reading the key clears that bit, which
        // turns -1 into -2.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    MID = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The mask is -2 only if the MID key was seen, even when its value was JSON null. An
        // explicit null therefore goes through the direct constructor.
        return if (mask0 == -2) {
            JSGetMIDResult(
                MID = MID
            )
        } else {
            @Suppress("DEPRECATION")
            val localConstructor: Constructor<JSGetMIDResult> =
                this.constructorRef ?: JSGetMIDResult::class.java.getDeclaredConstructor(
                    Long::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                .also { this.constructorRef = it }
            // The mask tells the synthetic constructor to use the default for MID, and the
            // trailing null fills the marker parameter.
            localConstructor.newInstance(MID, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: JSGetMIDResult?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // The key is written on every call, whatever MID holds, so the output always has exactly
        // one field.
        writer.name("MID")
        nullableLongAdapter.toJson(writer, value.MID)

        writer.endObject()
    }

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("JSGetMIDResult").append(')')
    }
}
