/*
 * Converts ResidenceVerifyFragment.Args to and from a JSON object with one residencePermit field,
 * whose value is read and written by a Moshi adapter for ResidencePermit. Unknown keys are skipped
 * while reading, and Args is built only once the object has been fully consumed.
 */
package tw.com.belveren.core.residence.verify

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import tw.com.belveren.core.model.ResidencePermit

public class ResidenceVerifyFragment_ArgsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ResidenceVerifyFragment.Args>() {
  private val options: JsonReader.Options = JsonReader.Options.of("residencePermit")

  private val residencePermitAdapter: JsonAdapter<ResidencePermit> =
      moshi.adapter(ResidencePermit::class.java, emptySet(), "residencePermit")

  @Suppress("DEPRECATION", "UNCHECKED_CAST")
  public override fun fromJson(reader: JsonReader): ResidenceVerifyFragment.Args {
    reader.beginObject()
    var residencePermit: ResidencePermit? = null
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A value that is present but null fails here with unexpectedNull, while a missing key
        // fails below with missingProperty when Args is built.
        0 -> residencePermit = this.residencePermitAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("residencePermit", "residencePermit", reader)
      }
    }
    reader.endObject()
    return ResidenceVerifyFragment.Args(
      residencePermit = residencePermit ?: throw Util.missingProperty("residencePermit", "residencePermit",
          reader)
    )
  }

  @Suppress("DEPRECATION", "UNCHECKED_CAST")
  public override fun toJson(writer: JsonWriter, `value`: ResidenceVerifyFragment.Args?) {
    // Null Args are rejected instead of being written as JSON null; wrapping this adapter with
    // nullSafe() handles null before this point.
    if (`value` == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("residencePermit")
    this.residencePermitAdapter.toJson(writer, value.residencePermit)
    writer.endObject()
  }

  public override fun toString(): String =
      "GeneratedJsonAdapter(${"ResidenceVerifyFragment.Args"})"
}
