/*
 * Converts MemberPreferences to and from a JSON object with nine named keys, using Moshi. fromJson
 * matches each key against the options table and reads it with a shared Int or String adapter. It
 * records each key it reads by clearing one bit of a mask. When all nine keys arrived it calls the
 * primary constructor; otherwise it calls Kotlin's defaults constructor, found by reflection and
 * cached, passing the mask so absent parameters take their declared defaults. toJson writes all
 * nine keys in the same fixed order.
 */
package tw.com.belveren.core.prefs.memberprefs

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MemberPreferencesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MemberPreferences>() {
  /**
   * Volatile so a constructor cached by one thread is seen by others; two threads racing may each
   * look it up once, which only repeats the reflection.
   */
  @Volatile
  private var constructorRef: Constructor<MemberPreferences>? = null

  /**
   * selectName returns a key's position in this list, so the cases 0 to 8 and the mask bit numbers
   * in fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("PaymentType", "PaymentTypeID",
      "PaymentBarcodeMark", "InvoiceAutoShowSwitch", "SecurityVerificationType",
      "IsRegisterCompleteByNextStep2", "IsRegisterCompleteByNextStep100", "TopUpAccountID",
      "IsNeedShowPointSwitchAlert")

  /**
   * One Int adapter serves all six integer keys.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "PaymentType")

  /**
   * One String adapter serves all three string keys.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "PaymentTypeID")

  /**
   * Absent keys leave the zero or null placeholders below, which the defaults constructor
   * replaces; a JSON null for any present key throws through Util.unexpectedNull instead.
   */
  override fun fromJson(reader: JsonReader): MemberPreferences {
    var paymentType_: Int = 0
    var paymentTypeID_: String? = null
    var paymentBarcodeMark_: Int = 0
    var invoiceAutoShowSwitch_: Int = 0
    var securityVerificationType_: Int = 0
    var isRegisterCompleteByNextStep2_: Int = 0
    var isRegisterCompleteByNextStep100_: Int = 0
    var topUpAccountID_: String? = null
    var isNeedShowPointSwitchAlert_: String? = null
    // A cleared bit marks a field that was read from the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns -1 for any name not in options.
      when (reader.selectName(options)) {
        0 -> {
          paymentType_ = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("PaymentType", "PaymentType", reader)
          // Example: reading PaymentType first turns mask0 from -1 into -1 and ~1, which is -2,
          // with only bit 0 cleared.
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          paymentTypeID_ = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("PaymentTypeID", "PaymentTypeID", reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          paymentBarcodeMark_ = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("PaymentBarcodeMark", "PaymentBarcodeMark", reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          invoiceAutoShowSwitch_ = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("InvoiceAutoShowSwitch", "InvoiceAutoShowSwitch", reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          securityVerificationType_ = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("SecurityVerificationType", "SecurityVerificationType", reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          isRegisterCompleteByNextStep2_ = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("IsRegisterCompleteByNextStep2", "IsRegisterCompleteByNextStep2", reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          isRegisterCompleteByNextStep100_ = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("IsRegisterCompleteByNextStep100", "IsRegisterCompleteByNextStep100",
                  reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          topUpAccountID_ = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("TopUpAccountID", "TopUpAccountID", reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          isNeedShowPointSwitchAlert_ = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("IsNeedShowPointSwitchAlert", "IsNeedShowPointSwitchAlert", reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value keeps the reader positioned at the next key.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace before any object is built.
    reader.endObject()
    // -512 is -1 with the low nine bits cleared, so this holds only when every key was read; a
    // repeated key clears the same bit again and cannot stand in for a missing one; the as String
    // casts rely on this.
    if (mask0 == -512) {
      // All nine fields were present, call the constructor directly.
      return MemberPreferences(
          PaymentType = paymentType_,
          PaymentTypeID = paymentTypeID_ as String,
          PaymentBarcodeMark = paymentBarcodeMark_,
          InvoiceAutoShowSwitch = invoiceAutoShowSwitch_,
          SecurityVerificationType = securityVerificationType_,
          IsRegisterCompleteByNextStep2 = isRegisterCompleteByNextStep2_,
          IsRegisterCompleteByNextStep100 = isRegisterCompleteByNextStep100_,
          TopUpAccountID = topUpAccountID_ as String,
          IsNeedShowPointSwitchAlert = isNeedShowPointSwitchAlert_ as String
      )
    }
    // Some fields are missing, use the synthetic defaults constructor.
    val localConstructor: Constructor<MemberPreferences> = this.constructorRef
        ?: MemberPreferences::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
            String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Arguments follow the constructor's parameter order, then the mask, then null for the marker
    // parameter; a bit left set, such as bit 7 when TopUpAccountID is absent, makes that parameter
    // use its default.
    return localConstructor.newInstance(
        paymentType_,
        paymentTypeID_,
        paymentBarcodeMark_,
        invoiceAutoShowSwitch_,
        securityVerificationType_,
        isRegisterCompleteByNextStep2_,
        isRegisterCompleteByNextStep100_,
        topUpAccountID_,
        isNeedShowPointSwitchAlert_,
        mask0,
        null
    )
  }

  /**
   * A null value throws; all nine keys are always written, in options order.
   */
  override fun toJson(writer: JsonWriter, value_: MemberPreferences?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("PaymentType")
    intAdapter.toJson(writer, value_.PaymentType)
    writer.name("PaymentTypeID")
    stringAdapter.toJson(writer, value_.PaymentTypeID)
    writer.name("PaymentBarcodeMark")
    intAdapter.toJson(writer, value_.PaymentBarcodeMark)
    writer.name("InvoiceAutoShowSwitch")
    intAdapter.toJson(writer, value_.InvoiceAutoShowSwitch)
    writer.name("SecurityVerificationType")
    intAdapter.toJson(writer, value_.SecurityVerificationType)
    writer.name("IsRegisterCompleteByNextStep2")
    intAdapter.toJson(writer, value_.IsRegisterCompleteByNextStep2)
    writer.name("IsRegisterCompleteByNextStep100")
    intAdapter.toJson(writer, value_.IsRegisterCompleteByNextStep100)
    writer.name("TopUpAccountID")
    stringAdapter.toJson(writer, value_.TopUpAccountID)
    writer.name("IsNeedShowPointSwitchAlert")
    stringAdapter.toJson(writer, value_.IsNeedShowPointSwitchAlert)
    writer.endObject()
  }

  /**
   * 39 is the exact length of the built text: 21 characters for the prefix, 17 for the class name
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("MemberPreferences").append(')') }
}
