/*
 * Converts ReqAddCreditCard objects to and from JSON objects with Moshi, using capitalized keys
 * such as CardNo and SessionID. fromJson reads keys in any order into local holders and rejects a
 * JSON null for any non-nullable field. It then requires the six constructor fields and copies the
 * remaining keys onto the built object. toJson writes all sixteen keys in a fixed order. The
 * options list and the when branches share their indices, so both must change together, and each
 * per-type adapter is resolved once at construction and reused for every field of that type.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** ReqAddCreditCard 自动生成的 JsonAdapter 文件，用于支持 Moshi 的序列化和反序列化。 */
class ReqAddCreditCardJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReqAddCreditCard>() {
  /** 定义 JSON 字段的选项，用于解析 JSON 数据。 */
  private val options: JsonReader.Options = JsonReader.Options.of("CardNo",
      "AuthExpireDateMM", "AuthExpireDateYY", "AuthCode", "Alias", "IsDefault",
      "UUID", "AppName", "IsSimulator", "OS", "OSVersion", "DeviceInfo", "Vers",
      "Timestamp", "Language", "SessionID")

  /** 定义 JSON 字段的适配器一覧。 */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "CardNo")

  /**
   * Primitive boolean adapter used only for IsDefault; fromJson still checks its result and turns
   * a null into an unexpectedNull error.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "IsDefault")

  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "IsSimulator")

  /**
   * Boxed Int lookup so that OS can carry a JSON null, unlike intAdapter, which serves the
   * non-nullable IsSimulator.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "OS")

  /**
   * Kept apart from stringAdapter because SessionID may be null; both are looked up for String,
   * and only the declared Kotlin nullability differs.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "SessionID")

  /** 将 JSON 数据解析为 ReqAddCreditCard 对象。 */
  override fun fromJson(reader: JsonReader): ReqAddCreditCard {
    // Every holder starts as null, so after the loop null means the key never appeared, because a
    // JSON null on a required key has already thrown inside the loop.
    var cardNo: String? = null
    var authExpireDateMM: String? = null
    var authExpireDateYY: String? = null
    var authCode: String? = null
    var alias: String? = null
    var isDefault: Boolean? = null
    var uuid: String? = null
    var appName: String? = null
    var isSimulator: Int? = null
    var oS: Int? = null
    // OS and SessionID accept null values, so a null holder cannot tell an absent key from an
    // explicit null; these flags record that the key was read at all.
    var oSSet = false
    var oSVersion: String? = null
    var deviceInfo: String? = null
    var vers: String? = null
    var timestamp: String? = null
    var language: String? = null
    var sessionID: String? = null
    var sessionIDSet = false

    // 开始解析 JSON 对象
    reader.beginObject()

    // 遍历 JSON 字段
    while (reader.hasNext()) {
      // selectName returns the key's position in options, for example "Alias" gives 4, or -1 for a
      // key not listed. Keys may arrive in any order, and a repeated key overwrites the earlier
      // value.
      when (reader.selectName(options)) {
        // The null check inside each branch catches an explicit JSON null, which is reported
        // differently from a missing key caught after the loop by missingProperty.
        0 -> {
          cardNo = stringAdapter.fromJson(reader)
          if (cardNo == null) {
            // 抛出异常，指出 CardNo 字段解析失败
            throw Util.unexpectedNull("CardNo", "CardNo", reader)
          }
        }

        1 -> {
          authExpireDateMM = stringAdapter.fromJson(reader)
          if (authExpireDateMM == null) {
            // 抛出异常，指出 AuthExpireDateMM 字段解析失败
            throw Util.unexpectedNull("AuthExpireDateMM", "AuthExpireDateMM",
                reader)
          }
        }

        2 -> {
          authExpireDateYY = stringAdapter.fromJson(reader)
          if (authExpireDateYY == null) {
            // 抛出异常，指出 AuthExpireDateYY 字段解析失败
            throw Util.unexpectedNull("AuthExpireDateYY", "AuthExpireDateYY",
                reader)
          }
        }

        3 -> {
          authCode = stringAdapter.fromJson(reader)
          if (authCode == null) {
            // 抛出异常，指出 AuthCode 字段解析失败
            throw Util.unexpectedNull("AuthCode", "AuthCode", reader)
          }
        }

        4 -> {
          alias = stringAdapter.fromJson(reader)
          if (alias == null) {
            // 抛出异常，指出 Alias 字段解析失败
            throw Util.unexpectedNull("Alias", "Alias", reader)
          }
        }

        5 -> {
          isDefault = booleanAdapter.fromJson(reader)
          if (isDefault == null) {
            // 抛出异常，指出 IsDefault 字段解析失败
            throw Util.unexpectedNull("IsDefault", "IsDefault", reader)
          }
        }

        6 -> {
          uuid = stringAdapter.fromJson(reader)
          if (uuid == null) {
            // 抛出异常，指出 UUID 字段解析失败
            throw Util.unexpectedNull("UUID", "UUID", reader)
          }
        }

        7 -> {
          appName = stringAdapter.fromJson(reader)
          if (appName == null) {
            // 抛出异常，指出 AppName 字段解析失败
            throw Util.unexpectedNull("AppName", "AppName", reader)
          }
        }

        8 -> {
          isSimulator = intAdapter.fromJson(reader)
          if (isSimulator == null) {
            // 抛出异常，指出 IsSimulator 字段解析失败
            throw Util.unexpectedNull("IsSimulator", "IsSimulator", reader)
          }
        }

        // No null check here: a JSON null for OS is kept and later assigned, and setting oSSet
        // marks the key as present.
        9 -> {
          oS = nullableIntAdapter.fromJson(reader)
          oSSet = true
        }

        10 -> {
          oSVersion = stringAdapter.fromJson(reader)
          if (oSVersion == null) {
            // 抛出异常，指出 OSVersion 字段解析失败
            throw Util.unexpectedNull("OSVersion", "OSVersion", reader)
          }
        }

        11 -> {
          deviceInfo = stringAdapter.fromJson(reader)
          if (deviceInfo == null) {
            // 抛出异常，指出 DeviceInfo 字段解析失败
            throw Util.unexpectedNull("DeviceInfo", "DeviceInfo", reader)
          }
        }

        12 -> {
          vers = stringAdapter.fromJson(reader)
          if (vers == null) {
            // 抛出异常，指出 Vers 字段解析失败
            throw Util.unexpectedNull("Vers", "Vers", reader)
          }
        }

        13 -> {
          timestamp = stringAdapter.fromJson(reader)
          if (timestamp == null) {
            // 抛出异常，指出 Timestamp 字段解析失败
            throw Util.unexpectedNull("Timestamp", "Timestamp", reader)
          }
        }

        14 -> {
          language = stringAdapter.fromJson(reader)
          if (language == null) {
            // 抛出异常，指出 Language 字段解析失败
            throw Util.unexpectedNull("Language", "Language", reader)
          }
        }

        15 -> {
          sessionID = nullableStringAdapter.fromJson(reader)
          sessionIDSet = true
        }

        -1 -> {
          // 跳过未知字段
          reader.skipName()
          // An unknown key is consumed name first, then value, so the reader stays positioned for
          // the next hasNext call.
          reader.skipValue()
        }
      }
    }

    // Only the six constructor parameters below are required. Missing UUID, AppName, IsSimulator
    // or the other non-nullable extra keys are not errors; they fall back to the constructed
    // object's values.
    reader.endObject()

    // 验证必需字段是否存在
    if (cardNo == null) {
      // 抛出异常，指出缺少 CardNo 字段
      throw Util.missingProperty("CardNo", "CardNo", reader)
    }
    if (authExpireDateMM == null) {
      // 抛出异常，指出缺少 AuthExpireDateMM 字段
      throw Util.missingProperty("AuthExpireDateMM", "AuthExpireDateMM",
          reader)
    }
    if (authExpireDateYY == null) {
      // 抛出异常，指出缺少 AuthExpireDateYY 字段
      throw Util.missingProperty("AuthExpireDateYY", "AuthExpireDateYY",
          reader)
    }
    if (authCode == null) {
      // 抛出异常，指出缺少 AuthCode 字段
      throw Util.missingProperty("AuthCode", "AuthCode", reader)
    }
    if (alias == null) {
      // 抛出异常，指出缺少 Alias 字段
      throw Util.missingProperty("Alias", "Alias", reader)
    }
    // missingProperty reports the absent key by its JSON name; for example, an object with every
    // key except IsDefault gets this far and fails here.
    if (isDefault == null) {
      // 抛出异常，指出缺少 IsDefault 字段
      throw Util.missingProperty("IsDefault", "IsDefault", reader)
    }

    // 创建 ReqAddCreditCard 对象并设置可空字段默认值
    val result = ReqAddCreditCard(
        cardNo = cardNo,
        authExpireDateMM = authExpireDateMM,
        authExpireDateYY = authExpireDateYY,
        authCode = authCode,
        alias = alias,
        isDefault = isDefault
    )
    // For non-nullable extra fields a null holder means the key was absent, so the object keeps
    // the value it already had after construction instead of taking null.
    result.UUID = uuid ?: result.UUID
    result.appName = appName ?: result.appName
    result.isSimulator = isSimulator ?: result.isSimulator
    // OS is assigned only when its key appeared, so {"OS":null} sets null, while an absent OS
    // leaves the constructed value in place.
    if (oSSet)result.OS = oS
    result.oSVersion = oSVersion ?: result.oSVersion
    result.deviceInfo = deviceInfo ?: result.deviceInfo
    result.vers = vers ?: result.vers
    result.timestamp = timestamp ?: result.timestamp
    result.language = language ?: result.language
    if (sessionIDSet)result.sessionID = sessionID

    return result
  }

  /** 将 ReqAddCreditCard 对象序列化为 JSON 数据。 */
  override fun toJson(writer: JsonWriter, value: ReqAddCreditCard?) {
    // 如果对象为空，抛出异常
    if (value == null) {
      // Callers that need to write a null reference must wrap this adapter with nullSafe();
      // otherwise a null value aborts before anything is written.
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    // 开始写入 JSON 对象
    writer.beginObject()

    // 写入各字段的值
    writer.name("CardNo")
    // All sixteen names are written on every call in the same order as options. Whether a null OS
    // or SessionID appears in the output depends on the writer's serializeNulls setting.
    stringAdapter.toJson(writer, value.cardNo)

    writer.name("AuthExpireDateMM")
    stringAdapter.toJson(writer, value.authExpireDateMM)

    writer.name("AuthExpireDateYY")
    stringAdapter.toJson(writer, value.authExpireDateYY)

    writer.name("AuthCode")
    stringAdapter.toJson(writer, value.authCode)

    writer.name("Alias")
    stringAdapter.toJson(writer, value.alias)

    writer.name("IsDefault")
    booleanAdapter.toJson(writer, value.isDefault)

    writer.name("UUID")
    stringAdapter.toJson(writer, value.UUID)

    writer.name("AppName")
    stringAdapter.toJson(writer, value.appName)

    writer.name("IsSimulator")
    intAdapter.toJson(writer, value.isSimulator)

    writer.name("OS")
    nullableIntAdapter.toJson(writer, value.OS)

    writer.name("OSVersion")
    stringAdapter.toJson(writer, value.oSVersion)

    writer.name("DeviceInfo")
    stringAdapter.toJson(writer, value.deviceInfo)

    writer.name("Vers")
    stringAdapter.toJson(writer, value.vers)

    writer.name("Timestamp")
    stringAdapter.toJson(writer, value.timestamp)

    writer.name("Language")
    stringAdapter.toJson(writer, value.language)

    writer.name("SessionID")
    nullableStringAdapter.toJson(writer, value.sessionID)

    writer.endObject()
  }

  /** 返回适配器的字符串表示。 */
  override fun toString(): String = buildString(40) {
    // Yields GeneratedJsonAdapter(ReqAddCreditCard); the 40 only sizes the initial buffer.
    append("GeneratedJsonAdapter(")
    append("ReqAddCreditCard")
    append(')')
  }
}
