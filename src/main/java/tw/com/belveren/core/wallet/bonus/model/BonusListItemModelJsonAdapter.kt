/*
 * Converts BonusListItemModel to and from a JSON object with the keys BonusDetailItem and
 * BonusTypeListItem, passing each value to a Moshi adapter obtained once in the constructor.
 * fromJson records which keys appeared in a bit mask, keeps the last value for a repeated key, and
 * skips unknown keys. If any key was absent, it looks up the defaulting constructor by reflection,
 * caches it, and passes it the mask. toJson hands both properties to the writer in a fixed order.
 */
package tw.com.belveren.core.wallet.bonus.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import tw.com.belveren.core.api.res.model.BonusTypeList
import tw.com.belveren.core.api.res.model.item.BonusDetail

internal class BonusListItemModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BonusListItemModel>() {
  /**
   * selectName returns an index into these names, so their order fixes the 0 and 1 branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("BonusDetailItem",
      "BonusTypeListItem")

  private val nullableBonusDetailAdapter: JsonAdapter<BonusDetail?> =
      moshi.adapter(BonusDetail::class.java, emptySet(), "BonusDetailItem")

  private val nullableArrayListOfNullableBonusTypeListAdapter:
      JsonAdapter<ArrayList<BonusTypeList>?> =
      moshi.adapter(Types.newParameterizedType(ArrayList::class.java, BonusTypeList::class.java),
      emptySet(), "BonusTypeListItem")

  /**
   * Volatile, so a constructor cached by one thread is visible to others; a race only repeats the
   * same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<BonusListItemModel>? = null

  override fun fromJson(reader: JsonReader): BonusListItemModel {
    var bonusDetailItem: BonusDetail? = null
    var bonusTypeListItem: ArrayList<BonusTypeList>? = null
    // Each cleared bit marks a property that was present in the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          bonusDetailItem = nullableBonusDetailAdapter.fromJson(reader)
          // The bit is cleared even when the JSON value is null, so an explicit null counts as
          // present.
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          bonusTypeListItem = nullableArrayListOfNullableBonusTypeListAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing bits 0 and 1 of -1 gives binary ...11111100, which is -4; any bit still set marks
    // an absent property.
    if (mask0 == -4) {
      // Both properties were read, call the constructor directly
      return BonusListItemModel(
          BonusDetailItem = bonusDetailItem,
          BonusTypeListItem = bonusTypeListItem
      )
    } else {
      // Use the synthetic constructor so missing properties get their defaults
      val localConstructor: Constructor<BonusListItemModel> = this.constructorRef
          ?: BonusListItemModel::class.java.getDeclaredConstructor(BonusDetail::class.java,
          ArrayList::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Each set bit in the mask tells the constructor to use that parameter's default; the
      // trailing null fills the marker parameter.
      return localConstructor.newInstance(
          bonusDetailItem,
          bonusTypeListItem,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: BonusListItemModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("BonusDetailItem")
    nullableBonusDetailAdapter.toJson(writer, value_.BonusDetailItem)
    writer.name("BonusTypeListItem")
    nullableArrayListOfNullableBonusTypeListAdapter.toJson(writer, value_.BonusTypeListItem)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("BonusListItemModel").append(')') }
}
