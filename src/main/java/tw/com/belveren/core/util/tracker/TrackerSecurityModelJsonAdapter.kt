/*
 * Reads and writes TrackerSecurityModel as a JSON object of three string fields through Moshi.
 * fromJson matches each name against the options table, skips unknown names, throws on an explicit
 * null, and records in a bitmask which fields appeared. If all three appeared, it calls the
 * primary constructor directly. Otherwise it calls the synthetic defaults constructor through
 * reflection, caching it in constructorRef, so missing fields take the class defaults. toJson
 * always writes all three fields in a fixed order.
 */
package tw.com.belveren.core.util.tracker

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TrackerSecurityModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TrackerSecurityModel>() {

    /**
     * The order of these names fixes the selectName results 0, 1 and 2 handled in fromJson; -1
     * means no match.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("seed", "hashType256", "hashType512")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "seed")

    /**
     * Volatile makes a constructor found on one thread visible to the others; a race only repeats
     * the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<TrackerSecurityModel>? = null

    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("TrackerSecurityModel").append(')') }

    override fun fromJson(reader: JsonReader): TrackerSecurityModel {
        reader.beginObject()
        var seed: String? = null
        var hashType256: String? = null
        var hashType512: String? = null
        // All bits start set, and bits 0 to 2 are cleared as seed, hashType256 and hashType512 are
        // read. For example, reading only seed leaves -2, so bits 1 and 2 stay set for the two
        // hash names.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the unknown name and its value must be consumed so the reader stays
                    // aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    seed = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "seed",
                        "seed",
                        reader
                    )
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    hashType256 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "hashType256",
                        "hashType256",
                        reader
                    )
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    hashType512 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "hashType512",
                        "hashType512",
                        reader
                    )
                    mask0 = mask0 and 4.inv()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with its low three bits cleared, meaning every field was read and none needs a
        // default.
        if (mask0 == -8) {
            return TrackerSecurityModel(
                seed = seed as String,
                hashType256 = hashType256 as String,
                hashType512 = hashType512 as String
            )
        } else {
            val localConstructor = constructorRef ?: TrackerSecurityModel::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // Fields left null are passed as null and replaced with defaults, chosen by the bits
            // still set in mask0.
            return localConstructor.newInstance(
                seed,
                hashType256,
                hashType512,
                mask0,
                /* DefaultConstructorMarker */null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: TrackerSecurityModel?) {
        if (value_ == null) {
            // A null model is rejected rather than written as JSON null; nullSafe() is the way to
            // allow it.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("seed")
        stringAdapter.toJson(writer, value_.seed)
        writer.name("hashType256")
        stringAdapter.toJson(writer, value_.hashType256)
        writer.name("hashType512")
        stringAdapter.toJson(writer, value_.hashType512)
        writer.endObject()
    }
}
