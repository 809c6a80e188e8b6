/*
 * Reads and writes BonusListItemModel as a JSON object with the keys BonusDetailItem and
 * BonusTypeListItem, and hands each value to a Moshi adapter created once in the constructor.
 * fromJson matches names against a prebuilt options table, skips unknown keys and records in a
 * bitmask which keys were seen. If both keys were seen it calls the primary constructor; otherwise
 * it uses a reflective default-argument constructor that is looked up once and then cached. toJson
 * writes both keys in a fixed order.
 */
package tw.com.belveren.core.bonus.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import tw.com.belveren.core.api.res.model.BonusTypeList
import tw.com.belveren.core.api.res.model.item.BonusDetail

class BonusListItemModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BonusListItemModel>() {

    /**
     * selectName returns the index into this table: 0 for BonusDetailItem, 1 for
     * BonusTypeListItem, and -1 for any other name.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("BonusDetailItem", "BonusTypeListItem")

    private val nullableBonusDetailAdapter: JsonAdapter<BonusDetail?> =
        moshi.adapter(BonusDetail::class.java, emptySet(), "BonusDetailItem")
    private val nullableArrayListOfNullableBonusTypeListAdapter:
        JsonAdapter<ArrayList<BonusTypeList>?> =
        moshi.adapter(
            Types.newParameterizedType(ArrayList::class.java, BonusTypeList::class.java),
            emptySet(),
            "BonusTypeListItem"
        )

    @Volatile
    private var constructorRef: Constructor<BonusListItemModel>? = null

    override fun fromJson(reader: JsonReader): BonusListItemModel? {
        reader.beginObject()
        var BonusDetailItem: BonusDetail? = null
        var BonusTypeListItem: ArrayList<BonusTypeList>? = null
        // Each property read clears its bit; any bit left set means a default value is used
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and the value of an unknown key are consumed, so the reader
                    // stays on the next property.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    BonusDetailItem = nullableBonusDetailAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    BonusTypeListItem = nullableArrayListOfNullableBonusTypeListAdapter
                        .fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // Example: JSON with only BonusDetailItem clears bit 0, leaving mask0 at 0xfffffffe. That
        // is not 0xfffffffc, so the default-argument constructor gets the mask and takes
        // BonusTypeListItem from its declared default.
        return if (mask0 == 0xfffffffc.toInt()) {
            BonusListItemModel(
                BonusDetailItem = BonusDetailItem,
                BonusTypeListItem = BonusTypeListItem
            )
        } else {
            // The lookup is for the constructor that takes both properties plus an Int mask and
            // Moshi's marker parameter, which is the signature of a Kotlin constructor with
            // default arguments.
            val localConstructor: Constructor<BonusListItemModel> =
                this.constructorRef ?: BonusListItemModel::class.java
                    .getDeclaredConstructor(
                        BonusDetail::class.java, ArrayList::class.java,
                        Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            localConstructor.newInstance(
                BonusDetailItem,
                BonusTypeListItem,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: BonusListItemModel?) {
        // A null model is rejected here, so callers that need null values must wrap this adapter
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("BonusDetailItem")
        nullableBonusDetailAdapter.toJson(writer, value.BonusDetailItem)
        writer.name("BonusTypeListItem")
        nullableArrayListOfNullableBonusTypeListAdapter.toJson(writer, value.BonusTypeListItem)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("BonusListItemModel").append(')') }
}
