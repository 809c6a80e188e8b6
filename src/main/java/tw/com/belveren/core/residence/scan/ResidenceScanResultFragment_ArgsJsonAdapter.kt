/*
 * Reads and writes ResidenceScanResultFragment.Args as a JSON object with a required "frontImage"
 * string and an optional "backImage" string. fromJson matches keys by index, skips unknown keys,
 * and checks frontImage twice. An explicit null fails at once, and an absent key fails after the
 * object closes. For example, {"frontImage":"a"} yields Args("a", null), while {"backImage":"b"}
 * throws a missing-property error. toJson writes both keys in a fixed order.
 */
package tw.com.belveren.core.residence.scan

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * A [JsonAdapter] for [ResidenceScanResultFragment.Args].
 */
class ResidenceScanResultFragment_ArgsJsonAdapter(
        moshi: Moshi
) : JsonAdapter<ResidenceScanResultFragment.Args>() {

        /**
         * "frontImage" maps to index 0, "backImage" to 1, and any other key to -1.
         */
        private val options: JsonReader.Options =
        JsonReader.Options.of("frontImage",
        "backImage")

        /**
         * Separate adapters let frontImage reject null while backImage accepts it, and the
         * trailing names label their errors.
         */
        private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "frontImage")

        private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "backImage")

        override fun fromJson(reader: JsonReader): ResidenceScanResultFragment.Args {
        var frontImage: String?
        var backImage: String?

        reader.beginObject()

        frontImage = null
        backImage = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    frontImage = this.stringAdapter.fromJson(reader)
                    // An explicit JSON null for the required field is rejected here, with the
                    // reader's path in the message.
                    if (frontImage == null) {
                        throw Util.unexpectedNull("frontImage", "frontImage", reader)
                    }
                }
                1 -> {
                    // A null value and an absent key both leave backImage null.
                    backImage = this.nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // This catches an object that never contained "frontImage", which the per-key null check
        // cannot see.
        if (frontImage == null) {
            throw Util.missingProperty("frontImage", "frontImage", reader)
        }
        return ResidenceScanResultFragment.Args(
            frontImage = frontImage,
            backImage = backImage)
        }

        override fun toJson(writer: JsonWriter, value_: ResidenceScanResultFragment.Args?) {
          if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
          }
          writer.beginObject()
          writer.name("frontImage")
          stringAdapter.toJson(writer, value_.frontImage)
          writer.name("backImage")
          // backImage is always named, but a null value is emitted only when the writer serializes
          // nulls.
          nullableStringAdapter.toJson(writer, value_.backImage)
          writer.endObject()
        }

        override fun toString(): String = buildString(54) {
            append("GeneratedJsonAdapter(").append("ResidenceScanResultFragment.Args").append(')') }
        }
