/*
 * Reads and writes FiscProductInfoModel as a JSON object with four optional item slots,
 * FiscProductItem1 to FiscProductItem4. fromJson fills only the slots whose keys appear and leaves
 * the rest null. It never throws for a missing or null slot, because every slot is nullable.
 * toJson always writes all four keys in slot order.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import tw.com.belveren.core.api.res.model.item.FiscProductItemModel

class FiscProductInfoModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FiscProductInfoModel>() {

    /**
     * The positions 0 to 3 in this table are the branch numbers in fromJson, so the names must
     * stay in slot order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "FiscProductItem1", "FiscProductItem2", "FiscProductItem3", "FiscProductItem4"
    )

    /**
     * One nullable adapter decodes all four slots, and the name argument just labels the first
     * slot.
     */
    private val nullableFiscProductItemModelAdapter: JsonAdapter<FiscProductItemModel?> =
        moshi.adapter(FiscProductItemModel::class.java, emptySet(), "FiscProductItem1")

    /**
     * Slot numbers follow the keys, not the order they arrive in. An input holding only
     * FiscProductItem3 gives slots 1, 2 and 4 as null, so lastRow() on the result returns 3.
     */
    override fun fromJson(reader: JsonReader): FiscProductInfoModel {
        var fiscProductItem1: FiscProductItemModel? = null
        var fiscProductItem2: FiscProductItemModel? = null
        var fiscProductItem3: FiscProductItemModel? = null
        var fiscProductItem4: FiscProductItemModel? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> fiscProductItem1 = nullableFiscProductItemModelAdapter.fromJson(reader)
                1 -> fiscProductItem2 = nullableFiscProductItemModelAdapter.fromJson(reader)
                2 -> fiscProductItem3 = nullableFiscProductItemModelAdapter.fromJson(reader)
                3 -> fiscProductItem4 = nullableFiscProductItemModelAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FiscProductInfoModel(
            fiscProductItem1 = fiscProductItem1,
            fiscProductItem2 = fiscProductItem2,
            fiscProductItem3 = fiscProductItem3,
            fiscProductItem4 = fiscProductItem4
        )
    }

    /**
     * A null model is rejected here; to write one, wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: FiscProductInfoModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Empty slots are still named and are passed as null to the item adapter, so the writer
        // decides how they appear.
        writer.beginObject()
        writer.name("FiscProductItem1")
        nullableFiscProductItemModelAdapter.toJson(writer, value_.fiscProductItem1)
        writer.name("FiscProductItem2")
        nullableFiscProductItemModelAdapter.toJson(writer, value_.fiscProductItem2)
        writer.name("FiscProductItem3")
        nullableFiscProductItemModelAdapter.toJson(writer, value_.fiscProductItem3)
        writer.name("FiscProductItem4")
        nullableFiscProductItemModelAdapter.toJson(writer, value_.fiscProductItem4)
        writer.endObject()
    }

    /**
     * 21 + 20 ("FiscProductInfoModel") + 1 gives the capacity of 42.
     */
    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("FiscProductInfoModel").append(')') }

}
