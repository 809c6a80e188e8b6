package tw.com.belveren.core.util.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.io.IOException
import java.lang.reflect.Type

import tw.com.belveren.core.util.log.Logger

/**
 * Constructor of [IntDistinguishableAnyAdapter].
 * [delegate] will be responsible for deserialization of any json value except numbers.
 */
class IntDistinguishableAnyAdapter(
    val delegate: JsonAdapter<Any>,
) : JsonAdapter<Any?>() {

    val logger = Logger(this)

    companion object {

        /**
         * Factory object supplier.\
         * Assuming internal adapter of [Moshi] of type [Any].
         */
        val factory = object : JsonAdapter.Factory {
            override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): IntDistinguishableAnyAdapter? {
                // Only handle the Any type, leave everything else to the other factories
                if (type != Any::class.java) return null
                // nextAdapter skips this factory, so the delegate is the next Any adapter in the
                // chain rather than this one again.
                return IntDistinguishableAnyAdapter(moshi.nextAdapter<Any>(this, Any::class.java, annotations))
            }
        }

    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): Any? {
        // If the peeked token is of json number type, convert it to right form carefully
        // Priority is Int > Long > Double
        return if (reader.peek() == JsonReader.Token.NUMBER) {
            // Reading the token as text keeps its exact digits, so a value too big for Int can
            // still be parsed as a Long without rounding through Double.
            val s = reader.nextString()
            // Tries the narrowest type first. For example, 42 gives an Int, 3000000000 a Long, and
            // 1.5 a Double.
            try {
                Integer.parseInt(s.toString())
            } catch (e1: NumberFormatException) {
                try {
                    java.lang.Long.parseLong(s.toString())
                } catch (e2: NumberFormatException) {
                    try {
                        java.lang.Double.parseDouble(s.toString())
                    } catch (e3: NumberFormatException) {
                        logger.exceptionLog(e3) // probably won't happen
                        delegate.fromJson(reader)
                    }
                }
            }
        } else {
            // For all other json format, just use internally generated adapter
            delegate.fromJson(reader)
        }
    }

    /**
     * Writing is left to the delegate unchanged.
     */
    override fun toJson(writer: JsonWriter, value: Any?) {
        delegate.toJson(writer, value)
    }

}
