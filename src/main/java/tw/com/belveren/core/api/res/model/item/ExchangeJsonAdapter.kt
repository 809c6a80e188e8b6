/*
 * Converts an Exchange to and from a JSON object keyed CurrencyFrom, CurrencyTo, ExchangeRate and
 * Remark. fromJson reads the keys in any order and records in a bit mask which of the four it saw.
 * It then calls the constructor directly, or, when some keys are absent, calls a synthetic
 * defaults constructor that it finds by reflection and caches in constructorRef. toJson writes the
 * four keys back in a fixed order.
 */
package tw.com.belveren.core.api.res.model.item

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ExchangeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Exchange>() {
  private val options: JsonReader.Options = JsonReader.Options.of("CurrencyFrom", "CurrencyTo", "ExchangeRate", "Remark")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "CurrencyFrom")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType, emptySet(), "ExchangeRate")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "Remark")

  /**
   * Cached reflective constructor; concurrent first calls may each look it up, and the last write
   * is the one kept.
   */
  @Volatile
  private var constructorRef: Constructor<Exchange>? = null

  override fun fromJson(reader: JsonReader): Exchange {
    var currencyFrom: String? = null
    var currencyTo: String? = null
    var exchangeRate: Float? = 0.0f
    var remark: String? = null
    // Starts with every bit set, and bits 0 to 3 are cleared as CurrencyFrom, CurrencyTo,
    // ExchangeRate and Remark are read, so a bit still set marks a parameter that was absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for this non-null field throws here instead of falling back to a
          // default.
          currencyFrom = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("CurrencyFrom",
              "CurrencyFrom", reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          currencyTo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("CurrencyTo",
              "CurrencyTo", reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          exchangeRate = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ExchangeRate",
              "ExchangeRate", reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          remark = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equal only when all four low bits are cleared; for example, if Remark is absent the mask
    // ends as 0xfffffff8, so the reflective branch runs with bit 3 set.
    if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return Exchange(
          currencyFrom = currencyFrom as String,
          currencyTo = currencyTo as String,
          exchangeRate = exchangeRate as Float,
          remark = remark)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Exchange> = this.constructorRef ?:
          Exchange::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Float::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask tells the synthetic constructor which arguments to replace with their declared
      // defaults, and the trailing null fills its marker parameter.
      return localConstructor.newInstance(
          currencyFrom,
          currencyTo,
          exchangeRate,
          remark,
          mask0,
          /* DefaultConstructorInvocation */ null)
    }
  }

  override fun toJson(writer_: JsonWriter, value_: Exchange?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer_.beginObject()
    writer_.name("CurrencyFrom")
    stringAdapter.toJson(writer_, value_.currencyFrom)
    writer_.name("CurrencyTo")
    stringAdapter.toJson(writer_, value_.currencyTo)
    writer_.name("ExchangeRate")
    floatAdapter.toJson(writer_, value_.exchangeRate)
    writer_.name("Remark")
    nullableStringAdapter.toJson(writer_, value_.remark)
    writer_.endObject()
  }

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Exchange").append(')') } }
