/*
 * Converts BranchList to and from a JSON object keyed BranchCode and BranchName. fromJson reads
 * both names into nullable locals, skipping any other names, and builds the object only after the
 * object ends; toJson writes both names in the same order.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BranchListJsonAdapter(moshi: Moshi) : JsonAdapter<BranchList>() {
    /**
     * selectName returns 0 for BranchCode and 1 for BranchName, and the when in fromJson depends
     * on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("BranchCode", "BranchName")
    /**
     * A single String adapter serves both fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "BranchCode")

    override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("BranchList")
                .append(')')
        }

    override fun fromJson(reader: JsonReader): BranchList {
        var branchCode: String? = null
        var branchName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown names and their values are discarded, so extra fields don't break
                    // decoding.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null fails here with unexpectedNull; if a name appears twice, the later
                // value wins.
                0 -> branchCode = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("BranchCode", "BranchCode", reader)
                1 -> branchName = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("BranchName", "BranchName", reader)
            }
        }
        reader.endObject()
        return run {
            // A name that never appeared leaves its local null, which fails with missingProperty
            // after endObject.
            BranchList(branchCode
                ?: throw Util.missingProperty("BranchCode", "BranchCode", reader),
                branchName ?: throw Util.missingProperty("BranchName", "BranchName", reader))
        }
    }

    override fun toJson(writer: JsonWriter, value: BranchList?) {
        // Callers that need to write null must wrap this adapter with nullSafe.
        if (value == null) throw NullPointerException("value was null! Wrap in ?.nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("BranchCode")
        this.stringAdapter.toJson(writer, value.branchCode)
        writer.name("BranchName")
        this.stringAdapter.toJson(writer, value.branchName)
        writer.endObject()
    }
}
