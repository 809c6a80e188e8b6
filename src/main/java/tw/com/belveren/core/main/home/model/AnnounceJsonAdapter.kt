/*
 * Converts Announce to and from JSON with Moshi. fromJson matches each name against options, fills
 * local variables and then builds the object. It calls the constructor directly when both
 * defaulted fields were present, and otherwise calls the Kotlin defaults constructor. mask0 tracks
 * which defaulted fields were seen, and constructorRef caches the reflective constructor between
 * calls. toJson writes all four fields in a fixed order.
 */
package tw.com.belveren.core.main.home.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AnnounceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Announce>() {
    /**
     * The name order here fixes the indexes selectName returns: 0 id, 1 startTime, 2 endTime, 3
     * contents, and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "startTime", "endTime",
        "contents")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * startTime and endTime share this adapter. Its boxed Long type lets a JSON null become a null
     * value.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "startTime")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "contents")

    /**
     * Volatile so a constructor found on one thread is seen by others. If two threads race, the
     * lookup just runs twice.
     */
    @Volatile
    private var constructorRef: Constructor<Announce>? = null

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("Announce").append(')')
    }

    override fun fromJson(reader: JsonReader): Announce {
        var id: String? = null
        var startTime: Long? = null
        var endTime: Long? = null
        var contents: List<String>? = null
        // Bit 1 stands for startTime and bit 2 for endTime. A set bit means the field was absent,
        // so its default applies.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null id throws here. An absent id is caught only after the loop.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                }

                1 -> {
                    startTime = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    endTime = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    contents =
                        listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contents",
                        "contents", reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This is -1 with bits 1 and 2 cleared, so both times were present, even as null. If only
        // startTime appeared, mask0 is 0xfffffffd and the else branch runs.
        if (mask0 == 0xfffffff9.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return Announce(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                startTime = startTime,
                endTime = endTime,
                contents = contents ?: throw Util.missingProperty("contents", "contents", reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Announce> = this.constructorRef ?:
                Announce::class.java.getDeclaredConstructor(String::class.java, Long::class.javaObjectType, Long::class.javaObjectType, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // This constructor uses the default for each parameter whose bit is still set in mask0
            // and ignores the null passed for it.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                startTime,
                endTime,
                contents ?: throw Util.missingProperty("contents", "contents", reader),
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Announce?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("startTime")
        nullableLongAdapter.toJson(writer, value_.startTime)
        writer.name("endTime")
        nullableLongAdapter.toJson(writer, value_.endTime)
        writer.name("contents")
        listOfStringAdapter.toJson(writer, value_.contents)
        writer.endObject()
    }
}
