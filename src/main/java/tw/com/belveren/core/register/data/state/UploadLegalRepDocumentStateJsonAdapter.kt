/*
 * Converts UploadLegalRepDocumentState to and from a JSON object keyed by the three camera file
 * URI names. Reading matches each key against a prebuilt options table and decodes values through
 * one shared nullable String adapter. It then copies them onto a fresh instance only for keys that
 * were present. Writing always emits all three keys in the same fixed order.
 */
package tw.com.belveren.core.register.data.state

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UploadLegalRepDocumentStateJsonAdapter(moshi: Moshi) :
    JsonAdapter<UploadLegalRepDocumentState>() {

    /**
     * The order here fixes the indices 0, 1 and 2 that selectName returns in fromJson, so
     * reordering these names must be matched in the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "cameraFile1Uri",
        "cameraFile2Uri",
        "cameraFile3Uri"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi
        .adapter(String::class.java, emptySet(), "cameraFile1Uri")

    override fun fromJson(reader: JsonReader): UploadLegalRepDocumentState {
        reader.beginObject()
        var cameraFile1Uri: String? = null
        var cameraFile2Uri: String? = null
        var cameraFile3Uri: String? = null
        // Each flag becomes 1 once its key is read, even when the JSON value is null, so an
        // explicit null is told apart from an absent key.
        var set0: Int = 0
        var set1: Int = 0
        var set2: Int = 0
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    cameraFile1Uri = nullableStringAdapter.fromJson(reader)
                    set0 = 1
                }
                1 -> {
                    cameraFile2Uri = nullableStringAdapter.fromJson(reader)
                    set1 = 1
                }
                2 -> {
                    cameraFile3Uri = nullableStringAdapter.fromJson(reader)
                    set2 = 1
                }

                -1 -> {
                    // An unknown key has both its name and its value skipped, so the reader is
                    // positioned on the next entry.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        val instance = UploadLegalRepDocumentState()
        if (set0 != 0) {
            instance.cameraFile1Uri = cameraFile1Uri
        }
        if (set1 != 0) {
            instance.cameraFile2Uri = cameraFile2Uri
        }
        if (set2 != 0) {
            instance.cameraFile3Uri = cameraFile3Uri
        }
        return instance
    }

    override fun toJson(writer: JsonWriter, value_: UploadLegalRepDocumentState?) {
        if (value_ == null) {
            // A null state cannot be written through this adapter directly; callers wrap it with
            // nullSafe() instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cameraFile1Uri")
        nullableStringAdapter.toJson(writer, value_.cameraFile1Uri)
        writer.name("cameraFile2Uri")
        nullableStringAdapter.toJson(writer, value_.cameraFile2Uri)
        writer.name("cameraFile3Uri")
        nullableStringAdapter.toJson(writer, value_.cameraFile3Uri)
        writer.endObject()
    }

    override fun toString(): String = buildString(49) {
            append("GeneratedJsonAdapter(").append("UploadLegalRepDocumentState").append(')') }
}
