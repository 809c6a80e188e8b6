/*
 * Maps LegalRepState to and from a JSON object with the keys parentType and legalRepData. fromJson
 * reads both keys into locals and skips any unknown key, then sets the values on a new
 * LegalRepState. toJson writes both keys in that same order.
 */
package tw.com.belveren.core.register.data.state

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import tw.com.belveren.core.api.req.model.LegalRepData

class LegalRepStateJsonAdapter(moshi: Moshi) : JsonAdapter<LegalRepState>() {

    private val options: JsonReader.Options = JsonReader.Options.of("parentType", "legalRepData")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        setOf(), "parentType")

    /**
     * This adapter is nullable because legalRepData may be null in LegalRepState, so a JSON null
     * here is stored rather than rejected.
     */
    private val nullableMutableListOfLegalRepDataAdapter: JsonAdapter<List<LegalRepData>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, LegalRepData::class.java),
            setOf(), "legalRepData")

    override fun fromJson(reader: JsonReader): LegalRepState {
        var parentType: String? = null
        var legalRepDataSet = false
        var legalRepData: List<LegalRepData>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for parentType throws, while an absent key leaves the empty-string
                // default.
                0 -> parentType = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("parentType", "parentType", reader)
                1 -> {
                    legalRepData = nullableMutableListOfLegalRepDataAdapter.fromJson(reader)
                    legalRepDataSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        val state = LegalRepState()
        state.parentType = parentType ?: state.parentType
        // The flag lets an explicit {"legalRepData":null} assign null, while an absent key leaves
        // the property untouched; with the class default both cases end as null.
        if (legalRepDataSet) {
            state.legalRepData = legalRepData
        }

        return state
    }

    override fun toJson(writer: JsonWriter, value: LegalRepState?) {
        // Null values need the adapter wrapped with nullSafe, because requireNotNull throws
        // IllegalArgumentException otherwise.
        requireNotNull(value) { "value was null! Wrap in .nullSafe() to write nullable values." }

        writer.beginObject()
        writer.name("parentType")
        stringAdapter.toJson(writer, value.parentType)
        writer.name("legalRepData")
        nullableMutableListOfLegalRepDataAdapter.toJson(writer, value.legalRepData)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(LegalRepState)"
    }
}
