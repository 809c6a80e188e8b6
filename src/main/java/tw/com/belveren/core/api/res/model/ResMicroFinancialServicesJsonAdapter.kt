/*
 * Converts ResMicroFinancialServices to and from a JSON object with the keys NextUrl, Action,
 * RtnCode and RtnMsg. NextUrl is required. Action may be absent, in which case the class default
 * is applied through a cached reflective constructor. RtnCode and RtnMsg are set on the built
 * object after construction.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResMicroFinancialServicesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ResMicroFinancialServices>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("NextUrl", "Action", "RtnCode", "RtnMsg")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "NextUrl")

  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.java, emptySet(), "Action")

  @Volatile
  private var constructorRef: Constructor<ResMicroFinancialServices>? = null

  override fun fromJson(reader: JsonReader): ResMicroFinancialServices {
    var nextUrl: String? = null
    // Starts at 0 rather than null because the reflective call passes it to a primitive int
    // parameter, where null could not be unboxed. When Action is absent, bit 1 stays set and the
    // constructor uses the default instead of this 0.
    var action: Int? = 0
    var rtnCode: Int? = null
    var rtnMsg: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          nextUrl = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("NextUrl", "NextUrl", reader)
        }
        1 -> {
          action = intAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("Action", "Action", reader)
          // Action is the only key with a default, so bit 1 is the only bit ever cleared. A JSON
          // null for Action throws rather than falling back to the default.
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          rtnCode = intAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("RtnCode", "RtnCode", reader)
        }
        3 -> {
          rtnMsg = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("RtnMsg", "RtnMsg", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffd is -1 with only bit 1 cleared, meaning Action was read. On this path action!!
    // cannot fail, because action started at 0 and was only ever assigned a non-null value.
    if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return ResMicroFinancialServices(
          nextUrl = nextUrl ?: throw Util.missingProperty("NextUrl", "NextUrl", reader),
          action = action!!
      ).apply {
        this.RtnCode = rtnCode ?: this.RtnCode
        this.RtnMsg = rtnMsg ?: this.RtnMsg
      }
    } else {
      // Reflective access
      @Suppress("DEPRECATION")
      val localConstructor: Constructor<ResMicroFinancialServices> = this.constructorRef
          ?: ResMicroFinancialServices::class.java.getDeclaredConstructor(
          String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // Parameter types are String, int for action and int for the mask, in that order. For input
      // without Action, this passes 0 with mask -1, so the data class default of 0 applies.
      return localConstructor.newInstance(
              nextUrl ?: throw Util.missingProperty("NextUrl", "NextUrl", reader),
              action,
              mask0,
              /* DefaultConstructorMarker */ null
          ).apply {
            this.RtnCode = rtnCode ?: this.RtnCode
            this.RtnMsg = rtnMsg ?: this.RtnMsg
          }
    }
  }

  override fun toJson(writer: JsonWriter, value: ResMicroFinancialServices?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("NextUrl")
    stringAdapter.toJson(writer, value.nextUrl)
    writer.name("Action")
    intAdapter.toJson(writer, value.action)
    writer.name("RtnCode")
    // RtnCode and RtnMsg come from the object itself and are written with the non-null adapters.
    intAdapter.toJson(writer, value.RtnCode)
    writer.name("RtnMsg")
    stringAdapter.toJson(writer, value.RtnMsg)
    writer.endObject()
  }

  /**
   * 47 is the exact length: 21 for the prefix, 25 for the class name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("ResMicroFinancialServices").append(')') }
}
