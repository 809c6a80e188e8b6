/*
 * Reads and writes ResidenceScanFragment.Args as a JSON object with one key, "frontImage", whose
 * value may be null. fromJson walks the object's entries by index from the options table, skips
 * any other key, and builds Args from whatever it found. A missing or null "frontImage" is
 * accepted here, so Args gets a null frontImage and no error is raised.
 */
package tw.com.belveren.core.residence.scan

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * A [JsonAdapter] for [ResidenceScanFragment.Args].
 */
class ResidenceScanFragment_ArgsJsonAdapter(
        moshi: Moshi
) : JsonAdapter<ResidenceScanFragment.Args>() {

        /**
         * selectName maps "frontImage" to index 0 and any other key to -1.
         */
        private val options: JsonReader.Options =
        JsonReader.Options.of("frontImage")

        private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "frontImage")

        override fun fromJson(reader: JsonReader): ResidenceScanFragment.Args {
        var frontImage: String?

        reader.beginObject()

        // Starting at null means an object without the key, such as {}, still produces
        // Args(frontImage = null).
        frontImage = null

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Both the name and its value must be consumed, or the next hasNext call would
                    // stop inside the unknown entry.
                    reader.skipName()
                    reader.skipValue()
                }
                // If the key appears more than once, the last value wins, for example
                // {"frontImage":"a","frontImage":"b"} gives "b".
                0 ->
                frontImage = this.nullableStringAdapter.fromJson(reader)

            }
        }
        reader.endObject()
        return ResidenceScanFragment.Args(
                frontImage = frontImage)
        }

        override fun toJson(writer: JsonWriter, value_: ResidenceScanFragment.Args?) {
          if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
          }
          writer.beginObject()
          writer.name("frontImage")
          // The key is always written, even for a null value, but Moshi drops a null entry unless
          // the writer has serializeNulls enabled.
          nullableStringAdapter.toJson(writer, value_.frontImage)
          writer.endObject()
        }

        override fun toString(): String = buildString(48) {
            append("GeneratedJsonAdapter(").append("ResidenceScanFragment.Args").append(')') }
        }
