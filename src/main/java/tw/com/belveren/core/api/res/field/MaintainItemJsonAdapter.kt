/*
 * Converts between JSON objects and MaintainItem values for Moshi. fromJson reads ItemID,
 * ItemName, Status and Description by option index into locals and builds the data class by name.
 * Every field is required, so a null or missing key throws. toJson writes all four keys in that
 * order from the item's current values.
 */
package tw.com.belveren.core.api.res.field

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MaintainItemJsonAdapter(moshi: Moshi) : JsonAdapter<MaintainItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "ItemID", "ItemName", "Status", "Description"
    )

    /**
     * The same non-null String adapter serves ItemID, ItemName and Description.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "ItemID")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "Status")

    override fun fromJson(reader: JsonReader): MaintainItem {
        var itemID: String? = null
        var itemName: String? = null
        var status: Int? = null
        var description: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Indexes follow options: 0 is ItemID, 1 is ItemName, 2 is Status and 3 is
            // Description. Any other name gives -1, and its value is skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null fails at once with unexpectedNull naming the key, before the
                // rest of the object is read.
                0 -> itemID = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("ItemID", "ItemID", reader)
                1 -> itemName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("ItemName", "ItemName", reader)
                2 -> status = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("Status", "Status", reader)
                3 -> description = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("Description", "Description", reader)
            }
        }
        reader.endObject()

        // Reaching this point means no key was null. Any key that was never seen now throws
        // missingProperty, checked in the order ItemID, ItemName, Status, Description.
        return MaintainItem(
            itemID = itemID ?: throw Util.missingProperty("ItemID", "ItemID", reader),
            itemName = itemName ?: throw Util.missingProperty("ItemName", "ItemName", reader),
            status = status ?: throw Util.missingProperty("Status", "Status", reader),
            description = description ?: throw Util.missingProperty("Description", "Description", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MaintainItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ItemID")
        stringAdapter.toJson(writer, value_.itemID)
        writer.name("ItemName")
        stringAdapter.toJson(writer, value_.itemName)
        writer.name("Status")
        intAdapter.toJson(writer, value_.status)
        writer.name("Description")
        stringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }

    /**
     * Capacity 34 is 21, plus 12 for MaintainItem, plus 1.
     */
    override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("MaintainItem").append(')') }
}
