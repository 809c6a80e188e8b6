/*
 * Converts ReqGetTransactionRecordList to and from JSON with Moshi. fromJson reads each key into a
 * local variable. It then builds the object through the primary constructor, or through a
 * reflective constructor when BeginTime or EndTime is missing, so the class can supply their
 * defaults. Afterwards it copies the inherited request fields onto the instance. Two bit masks
 * carry state between these steps: mask0 records which defaultable constructor arguments were
 * seen, and mask1 records whether the nullable OS and SessionID keys appeared at all. toJson
 * writes all sixteen keys in a fixed order.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReqGetTransactionRecordListJsonAdapter(moshi: Moshi) :
  JsonAdapter<ReqGetTransactionRecordList>() {
  /**
   * The order of these keys fixes the index that selectName returns and that each when branch
   * matches. Changing the order without renumbering those branches would send values to the wrong
   * fields.
   */
  private val options = JsonReader.Options.of("TransactionType", "PageNo", "PageSize", "DateType",
      "BeginTime", "EndTime", "UUID", "AppName", "IsSimulator", "OS", "OSVersion", "DeviceInfo",
      "Vers", "Timestamp", "Language", "SessionID")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "TransactionType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "BeginTime")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "OS")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "SessionID")

  @Volatile
  private var constructorRef: Constructor<ReqGetTransactionRecordList>? =
      null

  override fun fromJson(reader: JsonReader): ReqGetTransactionRecordList {
    var transactionType: Int? = null
    var pageNo: Int? = null
    var pageSize: Int? = null
    var dateType: Int? = null
    var beginTime: String? = null
    var endTime: String? = null
    var uuid: String? = null
    var appName: String? = null
    var isSimulator: Int? = null
    var os: Int? = null
    var oSVersion: String? = null
    var deviceInfo: String? = null
    var vers: String? = null
    var timestamp: String? = null
    var language: String? = null
    var sessionID: String? = null
    // mask0 starts with every bit set. Bit 4 stands for BeginTime and bit 5 for EndTime, and a set
    // bit asks the reflective constructor to use that parameter's default. mask1 starts at zero
    // and gains bit 0 for OS and bit 1 for SessionID when those keys appear.
    var mask0 = -1
    var mask1 = 0
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // Non-null keys throw at once on an explicit JSON null, while a missing key is only caught
        // after the loop. A repeated key overwrites the earlier value.
        0 -> {
          transactionType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("TransactionType",
              "TransactionType", reader)
        }
        1 -> {
          pageNo = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("PageNo", "PageNo", reader)
        }
        2 -> {
          pageSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("PageSize", "PageSize",
              reader)
        }
        3 -> {
          dateType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("DateType", "DateType",
              reader)
        }
        4 -> {
          beginTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("BeginTime",
              "BeginTime", reader)
          // This bit is cleared only after a non-null value has been stored, so a cleared bit
          // guarantees beginTime is set and the !! below cannot fail.
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          endTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("EndTime", "EndTime",
              reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          uuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("UUID", "UUID", reader)
        }
        7 -> {
          appName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("AppName", "AppName",
              reader)
        }
        8 -> {
          isSimulator = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("IsSimulator",
              "IsSimulator", reader)
        }
        9 -> {
          // OS is nullable, so an explicit null is kept. The presence bit lets the code after
          // construction tell a null that was sent from a key that was missing.
          os = nullableIntAdapter.fromJson(reader)
          mask1 = mask1 or 0x1
        }
        10 -> {
          oSVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("OSVersion",
              "OSVersion", reader)
        }
        11 -> {
          deviceInfo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("DeviceInfo",
              "DeviceInfo", reader)
        }
        12 -> {
          vers = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Vers", "Vers", reader)
        }
        13 -> {
          timestamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Timestamp",
              "Timestamp", reader)
        }
        14 -> {
          language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Language",
              "Language", reader)
        }
        15 -> {
          sessionID = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 or 0x2
        }
      }
    }
    reader.endObject()
    // Worked case: with both dates present, -1 has bits 4 and 5 cleared and becomes 0xffffffcf, so
    // the primary constructor runs. With only BeginTime present, mask0 stays 0xffffffef, which
    // does not match. The else branch then passes the mask with bit 5 still set, and EndTime takes
    // its default.
    val instance = if (mask0 == 0xffffffcf.toInt()) {
      ReqGetTransactionRecordList(
          transactionType ?: throw Util.missingProperty("TransactionType", "TransactionType",
          reader),
          pageNo ?: throw Util.missingProperty("PageNo", "PageNo", reader),
          pageSize ?: throw Util.missingProperty("PageSize", "PageSize", reader),
          dateType ?: throw Util.missingProperty("DateType", "DateType", reader),
          beginTime!!,
          endTime!!
      )
    } else {
      // The parameter list is the six constructor types, then an Int mask, then Moshi's
      // default-constructor marker, for which null is passed. beginTime or endTime may be null
      // here, because their set mask bits make the constructor ignore them.
      val localConstructor: Constructor<ReqGetTransactionRecordList> = this.constructorRef ?:
          ReqGetTransactionRecordList::class.java.getDeclaredConstructor(Integer.TYPE, Integer.TYPE,
          Integer.TYPE, Integer.TYPE, String::class.java, String::class.java, Integer.TYPE,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          transactionType ?: throw Util.missingProperty("TransactionType", "TransactionType",
              reader),
          pageNo ?: throw Util.missingProperty("PageNo", "PageNo", reader),
          pageSize ?: throw Util.missingProperty("PageSize", "PageSize", reader),
          dateType ?: throw Util.missingProperty("DateType", "DateType", reader),
          beginTime,
          endTime,
          mask0,
          null
      )
    }
    // The inherited properties are not constructor parameters, so they are set afterwards. The ?:
    // operator keeps the instance's existing value when a key was absent.
    instance.UUID = uuid ?: instance.UUID
    instance.appName = appName ?: instance.appName
    instance.isSimulator = isSimulator ?: instance.isSimulator
    // OS is assigned only when its key appeared, even if the value was null. An absent key leaves
    // the existing value.
    if (mask1 and 0x1 != 0) {
      instance.OS = os
    }
    instance.oSVersion = oSVersion ?: instance.oSVersion
    instance.deviceInfo = deviceInfo ?: instance.deviceInfo
    instance.vers = vers ?: instance.vers
    instance.timestamp = timestamp ?: instance.timestamp
    instance.language = language ?: instance.language
    if (mask1 and 0x2 != 0) {
      instance.sessionID = sessionID
    }
    return instance
  }

  /**
   * A null root value is rejected unless the adapter is wrapped with nullSafe(). OS and SessionID
   * go through the nullable adapters, so null values are allowed for them.
   */
  override fun toJson(writer: JsonWriter, value_: ReqGetTransactionRecordList?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("TransactionType")
    intAdapter.toJson(writer, value_.transactionType)
    writer.name("PageNo")
    intAdapter.toJson(writer, value_.pageNo)
    writer.name("PageSize")
    intAdapter.toJson(writer, value_.pageSize)
    writer.name("DateType")
    intAdapter.toJson(writer, value_.dateType)
    writer.name("BeginTime")
    stringAdapter.toJson(writer, value_.beginTime)
    writer.name("EndTime")
    stringAdapter.toJson(writer, value_.endTime)
    writer.name("UUID")
    stringAdapter.toJson(writer, value_.UUID)
    writer.name("AppName")
    stringAdapter.toJson(writer, value_.appName)
    writer.name("IsSimulator")
    intAdapter.toJson(writer, value_.isSimulator)
    writer.name("OS")
    nullableIntAdapter.toJson(writer, value_.OS)
    writer.name("OSVersion")
    stringAdapter.toJson(writer, value_.oSVersion)
    writer.name("DeviceInfo")
    stringAdapter.toJson(writer, value_.deviceInfo)
    writer.name("Vers")
    stringAdapter.toJson(writer, value_.vers)
    writer.name("Timestamp")
    stringAdapter.toJson(writer, value_.timestamp)
    writer.name("Language")
    stringAdapter.toJson(writer, value_.language)
    writer.name("SessionID")
    nullableStringAdapter.toJson(writer, value_.sessionID)
    writer.endObject()
  }

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("ReqGetTransactionRecordList").append(')') }
}
