/*
 * Reads and writes RequestTermsList as a JSON object with the keys termsId, showAgreeCheckBox and
 * isShowTermList. fromJson records which keys it saw in a bit mask and, when any are absent, calls
 * the constructor variant that fills Kotlin default values for the masked parameters; toJson
 * always writes all three keys in a fixed order.
 */
package tw.com.belveren.core.transfer.terms

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import tw.com.belveren.core.register.TermsType
import tw.com.belveren.core.transfer.terms.BelverenTermsActivity.RequestTermsList
import java.lang.reflect.Constructor

class BelverenTermsActivity_RequestTermsListJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RequestTermsList>() {
  private val options: JsonReader.Options = JsonReader.Options.of("termsId", "showAgreeCheckBox",
      "isShowTermList")

  private val listOfTermsTypeAdapter: JsonAdapter<List<TermsType>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TermsType::class.java), emptySet(),
      "termsId")

  /**
   * Shared by both boolean fields.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "showAgreeCheckBox")

  @Volatile
  private var constructorRef: Constructor<RequestTermsList>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("RequestTermsList").append(')') }

  override fun fromJson(reader: JsonReader): RequestTermsList {
    var termsId: List<TermsType>? = null
    // These false starting values are never used on their own: a field left unread keeps its mask
    // bit set, so the constructor substitutes its default instead.
    var showAgreeCheckBox: Boolean? = false

    var isShowTermList: Boolean? = false

    // -1 has every bit set; bits 0, 1 and 2 are cleared as termsId, showAgreeCheckBox and
    // isShowTermList are read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null is rejected here rather than treated as a missing key.
          termsId = listOfTermsTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "termsId", "termsId", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          showAgreeCheckBox = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "showAgreeCheckBox", "showAgreeCheckBox", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          isShowTermList = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "isShowTermList", "isShowTermList", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    // Equal only when all three low bits are cleared, meaning every key appeared.
    if (mask0 == 0xfffffff8.toInt()) {
      // All fields were present, so the primary constructor can be used directly.
      return RequestTermsList(
        termsId = termsId!!,
        showAgreeCheckBox = showAgreeCheckBox!!,
        isShowTermList = isShowTermList!!
      )
    } else {
      // Example: JSON holding only termsId leaves mask 0xfffffffe, so bits 1 and 2 stay set and
      // the constructor gives both booleans their default true; the trailing null fills the marker
      // parameter.
      val localConstructor = this.constructorRef ?:
          RequestTermsList::class.java.getDeclaredConstructor(List::class.java,
          Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          termsId,
          showAgreeCheckBox,
          isShowTermList,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: RequestTermsList?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("termsId")
    listOfTermsTypeAdapter.toJson(writer, value_.termsId)
    writer.name("showAgreeCheckBox")
    booleanAdapter.toJson(writer, value_.showAgreeCheckBox)
    writer.name("isShowTermList")
    booleanAdapter.toJson(writer, value_.isShowTermList)
    writer.endObject()
  }
}
