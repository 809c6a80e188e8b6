/*
 * Converts ReqSetCommercialProductType to and from a JSON object with Moshi. fromJson matches each
 * key against options by index and decodes its value with one of five adapters resolved once from
 * the Moshi instance. The values collect in local variables. After the object closes, the eight
 * constructor arguments are checked and the remaining properties are assigned onto the built
 * object. toJson writes all eighteen keys in a fixed order, so a renamed key must change in
 * options, the when branches, the missing-property checks and toJson together.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ReqSetCommercialProductTypeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReqSetCommercialProductType>() {
  /**
   * selectName returns the position of a matched key in this list, and that position is the when
   * branch taken in fromJson. Inserting or reordering a name here shifts every branch after it;
   * for example AreaID is index 6 and lands in branch 6.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ProductTypeList",
      "MerchantName", "MerchantEnName", "Description", "SoldServiceURL", "Email", "AreaID",
      "Address", "UUID", "AppName", "IsSimulator", "OS", "OSVersion", "DeviceInfo", "Vers",
      "Timestamp", "Language", "SessionID")

  /**
   * Handles the ProductTypeList array, with each element decoded and encoded by the adapter Moshi
   * holds for ProductTypeData.
   */
  private val arrayListOfProductTypeDataAdapter: JsonAdapter<ArrayList<ProductTypeData>> =
      moshi.adapter(Types.newParameterizedType(ArrayList::class.java, ProductTypeData::class.java),
      emptySet(), "ProductTypeList")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "MerchantName")

  /**
   * javaPrimitiveType requests the primitive int adapter, used for IsSimulator, which fromJson
   * treats as non-null.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "IsSimulator")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "OS")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "SessionID")

  override fun fromJson(reader: JsonReader): ReqSetCommercialProductType? {
    // OS and SessionID each carry a flag, so an explicit JSON null, which sets the flag, can be
    // told apart from an absent key, which leaves the property as constructed.
    var os: Int? = null
    var isOSSet = false
    var sessionID: String? = null
    var isSessionIDSet = false

    reader.beginObject()
    // A JSON null for any of these keys throws, so a null left here only ever means the key was
    // missing.
    var productTypeList: ArrayList<ProductTypeData>? = null
    var merchantName: String? = null
    var merchantEnName: String? = null
    var description: String? = null
    var soldServiceURL: String? = null
    var email: String? = null
    var areaID: String? = null
    var address: String? = null
    var uUID: String? = null
    var appName: String? = null
    var isSimulator: Int? = null
    var osVersion: String? = null
    var deviceInfo: String? = null
    var vers: String? = null
    var timestamp: String? = null
    var language: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null for a non-null key fails at once with unexpectedNull, naming the key
          // and the reader's path.
          productTypeList = arrayListOfProductTypeDataAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("ProductTypeList", "ProductTypeList", reader)
        }
        1 -> {
          merchantName = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("MerchantName", "MerchantName", reader)
        }
        2 -> {
          merchantEnName = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("MerchantEnName", "MerchantEnName", reader)
        }
        3 -> {
          description = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("Description", "Description", reader)
        }
        4 -> {
          soldServiceURL = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("SoldServiceURL", "SoldServiceURL", reader)
        }
        5 -> {
          email = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("Email", "Email", reader)
        }
        6 -> {
          areaID = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("AreaID", "AreaID", reader)
        }
        7 -> {
          address = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("Address", "Address", reader)
        }
        8 -> {
          uUID = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("UUID", "UUID", reader)
        }
        9 -> {
          appName = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("AppName", "AppName", reader)
        }
        10 -> {
          isSimulator = intAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("IsSimulator", "IsSimulator", reader)
        }
        11 -> {
          // Unlike most keys, null is accepted here, and the flag records that OS appeared.
          os = nullableIntAdapter.fromJson(reader)
          isOSSet = true
        }
        12 -> {
          osVersion = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("OSVersion", "OSVersion", reader)
        }
        13 -> {
          deviceInfo = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("DeviceInfo", "DeviceInfo", reader)
        }
        14 -> {
          vers = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("Vers", "Vers", reader)
        }
        15 -> {
          timestamp = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("Timestamp", "Timestamp", reader)
        }
        16 -> {
          language = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("Language", "Language", reader)
        }
        17 -> {
          sessionID = nullableStringAdapter.fromJson(reader)
          isSessionIDSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be skipped so that the next hasNext and selectName
          // start at the following key; nested objects or arrays are skipped whole.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This runs only after endObject, so a missing required key is reported once the whole object
    // has been read. The first missing one in argument order throws; for example, an object
    // lacking both Email and Address reports Email.
    return ReqSetCommercialProductType(
        productTypeList ?: throw Util.missingProperty("ProductTypeList",
            "ProductTypeList", reader),
        merchantName ?: throw Util.missingProperty("MerchantName", "MerchantName",
            reader),
        merchantEnName ?: throw Util.missingProperty("MerchantEnName",
            "MerchantEnName", reader),
        description ?: throw Util.missingProperty("Description", "Description",
            reader),
        soldServiceURL ?: throw Util.missingProperty("SoldServiceURL",
            "SoldServiceURL", reader),
        email ?: throw Util.missingProperty("Email", "Email", reader),
        areaID ?: throw Util.missingProperty("AreaID", "AreaID", reader),
        address ?: throw Util.missingProperty("Address", "Address", reader)
    ).apply { 
      // When a key was absent, ?: falls back to the value the new object already holds, so that
      // value is kept.
      this.UUID = uUID ?: this.UUID
      this.appName = appName ?: this.appName
      this.isSimulator = isSimulator ?: this.isSimulator
      // Only an OS key that appeared, even as null, overwrites the constructed value: {"OS":null}
      // sets OS to null, while no OS key leaves it alone.
      if (isOSSet) {
        this.OS = os
      }
      this.oSVersion = osVersion ?: this.oSVersion
      this.deviceInfo = deviceInfo ?: this.deviceInfo
      this.vers = vers ?: this.vers
      this.timestamp = timestamp ?: this.timestamp
      this.language = language ?: this.language
      if (isSessionIDSet) {
        this.sessionID = sessionID
      }
    }
  }

  override fun toJson(writer: JsonWriter, value_: ReqSetCommercialProductType?) {
    // This adapter does not write a JSON null for the whole object; a nullable value must go
    // through nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is always written, including OS and SessionID as JSON null, in the same order as
    // options.
    writer.beginObject()
    writer.name("ProductTypeList")
    arrayListOfProductTypeDataAdapter.toJson(writer, value_.productTypeList)
    writer.name("MerchantName")
    stringAdapter.toJson(writer, value_.merchantName)
    writer.name("MerchantEnName")
    stringAdapter.toJson(writer, value_.merchantEnName)
    writer.name("Description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("SoldServiceURL")
    stringAdapter.toJson(writer, value_.soldServiceURL)
    writer.name("Email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("AreaID")
    stringAdapter.toJson(writer, value_.areaID)
    writer.name("Address")
    stringAdapter.toJson(writer, value_.address)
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

  /**
   * 49 is the exact length of the result: 21 characters for GeneratedJsonAdapter( plus 27 for the
   * class name plus 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("ReqSetCommercialProductType").append(')') }
}
