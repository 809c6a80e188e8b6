/*
 * Reads a ResGetBankBranchList from JSON, requiring a non-null BranchList array and optionally
 * overriding the inherited RtnCode and RtnMsg after construction. Unknown names are skipped, so
 * extra fields in the JSON do not make parsing fail.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ResGetBankBranchListJsonAdapter(
        moshi: Moshi
) : JsonAdapter<ResGetBankBranchList>() {
    /**
     * The position in this list is the index selectName returns and the when branches match on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("BranchList",
            "RtnCode",
            "RtnMsg")

    /**
     * Built from a parameterized type so Moshi resolves an adapter that reads each BranchList
     * element.
     */
    private val arrayListOfBranchListAdapter: JsonAdapter<ArrayList<BranchList>> =
            moshi.adapter(Types.newParameterizedType(ArrayList::class.java, BranchList::class.java,), emptySet(), "BranchList")
    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.java, emptySet(), "RtnCode")
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "RtnMsg")


    override fun fromJson(reader: JsonReader): ResGetBankBranchList {
        var branchList: ArrayList<BranchList>? = null
        var RtnCode: Int? = null
        var RtnMsg: String? = null

        reader.beginObject()
        loop@while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null here fails at once instead of waiting for the
                    // missing-property check.
                    branchList = arrayListOfBranchListAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("BranchList",
                                    "BranchList",
                                    reader)
                }
                1 -> RtnCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("RtnCode",
                        "RtnCode",
                        reader)
                2 -> RtnMsg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("RtnMsg",
                        "RtnMsg",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                    // Jumps straight back to the next hasNext check.
                    continue@loop
                }
            }
        }
        reader.endObject()
        // No constructor parameter has a default, so no mask or reflection is needed, and an
        // absent BranchList throws.
        return ResGetBankBranchList(
                branchList = branchList ?: throw Util.missingProperty("BranchList",
                        "BranchList",
                        reader))
                .apply {
                    // Keeps the value already on the object when RtnCode or RtnMsg was absent.
                    rtnCode = RtnCode ?: this.rtnCode
                    rtnMsg = RtnMsg ?: this.rtnMsg
                }
    }


    override fun toJson(writer: JsonWriter, value: ResGetBankBranchList?) {}


    override fun toString(): String {
        return "GeneratedJsonAdapter(ResGetBankBranchList)"
    }
}
