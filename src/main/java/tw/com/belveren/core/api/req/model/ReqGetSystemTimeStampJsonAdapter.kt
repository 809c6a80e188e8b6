/*
 * Converts ReqGetSystemTimeStamp to and from JSON under the keys AppName, OS and Vers. OS and Vers
 * have constructor defaults, so fromJson records in a bitmask which of them were read. When both
 * were read it calls the plain constructor; otherwise it calls Kotlin's default-arguments
 * constructor through reflection, looked up once and cached.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReqGetSystemTimeStampJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReqGetSystemTimeStamp>() {
  private val options: JsonReader.Options = JsonReader.Options.of("AppName", "OS", "Vers")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "AppName")

  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "OS")

  @Volatile
  private var constructorRef: Constructor<ReqGetSystemTimeStamp>? = null

  override fun fromJson(reader: JsonReader): ReqGetSystemTimeStamp {
    reader.beginObject()
    var appName: String? = null
    // OS starts at 0 rather than null because it goes into a primitive int parameter of the
    // reflective call even when the default applies.
    var OS: Int? = 0
    var vers: String? = null
    // Bit 1 stands for OS and bit 2 for Vers, and a set bit means the default is used, so -1
    // begins with every default selected.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
      0 -> {
          appName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("AppName",
              "AppName", reader)
        }
      1 -> {
          OS = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("OS", "OS", reader)
          mask0 = mask0 and 0x00000002.inv()
        }
      2 -> {
          vers = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Vers", "Vers",
              reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing bits 1 and 2 from -1 gives -7; if only OS was read, mask0 is -3, bit 2 stays set
    // and Vers takes its default.
    if (mask0 == -7) {
      // Both defaulted fields were read, so the regular constructor applies.
      return ReqGetSystemTimeStamp(
          appName = appName ?: throw Util.missingProperty("AppName", "AppName", reader),
          OS = OS as Int,
          vers = vers as String
      )
    }
    // Otherwise the synthetic defaults constructor fills in the missing fields.
    val localConstructor: Constructor<ReqGetSystemTimeStamp> = this.constructorRef
        ?: ReqGetSystemTimeStamp::class.java.getDeclaredConstructor(String::class.java,
            Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Bit 0 stays set, but appName has no default, so that bit is not checked. vers may be passed
    // as null when its bit is set, and the final null fills the marker parameter.
    return localConstructor.newInstance(
        appName ?: throw Util.missingProperty("AppName", "AppName", reader),
        OS,
        vers,
        mask0,
        null)
  }

  override fun toJson(writer: JsonWriter, value_: ReqGetSystemTimeStamp?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("AppName")
    stringAdapter.toJson(writer, value_.appName)
    writer.name("OS")
    intAdapter.toJson(writer, value_.OS)
    writer.name("Vers")
    stringAdapter.toJson(writer, value_.vers)
    writer.endObject()
  }

  /**
   * 43 is the exact length: 21 prefix characters, 21 for the class name and 1 parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ReqGetSystemTimeStamp").append(')') }
}
