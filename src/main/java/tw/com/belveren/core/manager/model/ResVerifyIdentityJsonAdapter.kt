/*
 * Reads and writes ResVerifyIdentity as a JSON object with the keys status, token and errorCode.
 * fromJson records in a bitmask which optional keys arrived. When both token and errorCode are
 * present it calls the primary constructor directly. Otherwise it calls the synthetic defaults
 * constructor, which is looked up once by reflection and cached, so the class defaults fill in the
 * missing fields.
 */
package tw.com.belveren.core.manager.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResVerifyIdentityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ResVerifyIdentity>() {
    /**
     * The order of the names sets the indexes 0, 1 and 2 that selectName returns in fromJson, so
     * reordering them would route values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "token", "errorCode")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
        emptySet(), "status")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "token")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
        "errorCode")

    /**
     * Volatile lets a constructor cached by one thread be seen by the others; if two threads race,
     * both just repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ResVerifyIdentity>? = null

    override fun fromJson(reader: JsonReader): ResVerifyIdentity {
        var status: Boolean? = null
        var token: String? = null
        var errorCode: Int? = 0
        // All bits start set. Bit 1 stands for token and bit 2 for errorCode, and reading a key
        // clears its bit. status has no bit because it has no default and must be present.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for any known key throws, rather than falling back to a
                // default.
                0 -> status = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("status", "status", reader)
                1 -> {
                    token = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("token", "token", reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    errorCode = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("errorCode", "errorCode", reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
            }
        }
        reader.endObject()
        // Both bits cleared gives -1 and ~2 and ~4, which is 0xFFFFFFF9. If only token arrived,
        // the mask is 0xFFFFFFFD and the defaults path runs.
        if (mask0 == 0xFFFFFFF9.toInt()) {
            if (status == null) {
                throw Util.missingProperty("status", "status", reader)
            }
            return ResVerifyIdentity(status,token as String,errorCode as Int)
        } else {
            val localConstructor = constructorRef ?:
            ResVerifyIdentity::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    constructorRef = it
                }
            if (status == null) {
                throw Util.missingProperty("status", "status", reader)
            }
            // Bits still set in mask0 tell the constructor to use its defaults for those
            // parameters. The trailing null fills the marker parameter.
            return localConstructor.newInstance(status, token, errorCode, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ResVerifyIdentity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written, defaults included, in declaration order.
        writer.beginObject()
        writer.name("status")
        booleanAdapter.toJson(writer, value_.status)
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.name("errorCode")
        intAdapter.toJson(writer, value_.errorCode)
        writer.endObject()
    }

    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("ResVerifyIdentity").append(')') }
}
