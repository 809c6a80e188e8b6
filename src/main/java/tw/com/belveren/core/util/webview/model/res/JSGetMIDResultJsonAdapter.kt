/*
 * Converts JSGetMIDResult to and from a JSON object with one optional key, MID, which holds a
 * number or null. fromJson uses a one-bit mask to record whether MID appeared. If it did, fromJson
 * calls the constructor directly; if not, it calls a cached reflective constructor that applies
 * the class's default.
 */
package tw.com.belveren.core.util.webview.model.res

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class JSGetMIDResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<JSGetMIDResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("MID")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "MID")

  @Volatile
  private var constructorRef: Constructor<JSGetMIDResult>? = null

  public override fun fromJson(reader: JsonReader): JSGetMIDResult? {
    var MID: Long? = null
    // Bit 0 set means MID was not read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Here an explicit JSON null is accepted and stored, unlike a missing key, which leaves
          // the mask bit set.
          MID = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"MID":5} clears bit 0 and gives -2, so the direct constructor runs. {} leaves
    // mask0 at -1, so the reflective path runs and MID takes its default of null.
    if (mask0 == 1.inv()) {
      return JSGetMIDResult(
          MID = MID
      )
    }
    // The lookup runs at most once per racing thread, and its result is stored in constructorRef
    // for later calls.
    val localConstructor = this.constructorRef ?:
        JSGetMIDResult::class.java.getDeclaredConstructor(Long::class.javaObjectType,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also{
        this.constructorRef = it }
    return localConstructor.newInstance(
        MID,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value: JSGetMIDResult?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("MID")
    nullableLongAdapter.toJson(writer, value.MID)
    writer.endObject()
  }

  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("JSGetMIDResult").append(')')
      }
}
