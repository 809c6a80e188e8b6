/*
 * Converts ReqAuthForeigner request objects to and from JSON objects with capitalized keys, using
 * Moshi. fromJson reads each key into a local and throws on a JSON null for a non-nullable
 * property. It then builds the object in one of two ways: through the primary constructor, or,
 * when any of four defaulted constructor values is missing, through Kotlin's synthetic defaults
 * constructor, which it finds by reflection and caches. Properties outside the constructor are
 * assigned afterwards inside apply. Two bitmasks carry state from reading to building, and toJson
 * writes every property back under the same names.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import tw.com.belveren.core.api.res.model.Question

class ReqAuthForeignerJsonAdapter(moshi: Moshi) : JsonAdapter<ReqAuthForeigner>() {
  /**
   * selectName returns a key's position in this list, so "Email" is 9 and "SessionID" is 24; the
   * when branches in fromJson are numbered to match, and reordering names without renumbering them
   * would route values into the wrong locals.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("UniformType", "NationalityID",
      "UniformID", "CName", "BirthDay", "UniformIssueDate", "UniformNumber", "FrontImgID",
      "ReverseImgID", "Email", "QuestionID", "Answer", "QuestionList", "UniformExpireDate",
      "LegalRepData", "UUID", "AppName", "IsSimulator", "OS", "OSVersion", "DeviceInfo", "Vers",
      "Timestamp", "Language", "SessionID")

  /**
   * One int adapter serves both UniformType and IsSimulator; the name argument only labels the
   * first property that uses it.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "UniformType")

  /**
   * Shared by every non-nullable string key; fromJson checks each result and throws if it is null.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "NationalityID")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "QuestionID")

  /**
   * Typed as ArrayList rather than List because the defaults constructor looked up below takes
   * ArrayList::class.java for QuestionList.
   */
  private val arrayListOfQuestionAdapter: JsonAdapter<ArrayList<Question>> =
      moshi.adapter(Types.newParameterizedType(ArrayList::class.java, Question::class.java),
      emptySet(), "QuestionList")

  /**
   * Reused for UniformExpireDate and SessionID; a JSON null comes back as null and is stored
   * without error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "UniformExpireDate")

  private val nullableListOfLegalRepDataAdapter: JsonAdapter<List<LegalRepData>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, LegalRepData::class.java),
      emptySet(), "LegalRepData")

  /**
   * javaObjectType gives the boxed Integer type so OS can hold null, whereas intAdapter uses the
   * primitive int type.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "OS")

  @Volatile
  private var constructorRef: Constructor<ReqAuthForeigner>? = null

  /**
   * Each key overwrites its local, so when a key repeats, the last value wins.
   */
  override fun fromJson(reader: JsonReader): ReqAuthForeigner {
    var uniformType: Int? = null
    var nationalityID: String? = null
    var uniformID: String? = null
    var cName: String? = null
    var birthDay: String? = null
    var uniformIssueDate: String? = null
    var uniformNumber: String? = null
    var frontImgI: String? = null
    var reverseImgI: String? = null
    var email: String? = null
    // Starts at 0L rather than null because the reflective call passes it into a primitive long
    // parameter, where null would fail; when QuestionID is absent, the mask makes the constructor
    // use its own default instead.
    var questionId: Long? = 0L
    var answer: String? = null
    var questionList: ArrayList<Question>? = null
    var uniformExpireDate: String? = null
    var legalRepData: List<LegalRepData>? = null
    var uuid: String? = null
    var appName: String? = null
    var isSimulator: Int? = null
    var os: Int? = null
    var osVersion: String? = null
    var deviceInfo: String? = null
    var vers: String? = null
    var timestamp: String? = null
    var language: String? = null
    var sessionID: String? = null
    // Bit n stands for constructor parameter n; all bits start set (use default), and only bits 9
    // to 12, for Email, QuestionID, Answer and QuestionList, are cleared as those keys are read.
    var mask = -1
    // Cleared bits mark nullable properties that were present in the JSON
    var mask2 = -1
    // The input must be a JSON object; anything else makes the reader throw.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For the nine required constructor values, a JSON null throws here, while a key that
        // never appears is caught later by missingProperty.
        0 -> {
          uniformType = intAdapter.fromJson(reader)
          if (uniformType == null) {
            throw Util.unexpectedNull("UniformType", "UniformType", reader)
          }
        }
        1 -> {
          nationalityID = stringAdapter.fromJson(reader)
          if (nationalityID == null) {
            throw Util.unexpectedNull("NationalityID", "NationalityID", reader)
          }
        }
        2 -> {
          uniformID = stringAdapter.fromJson(reader)
          if (uniformID == null) {
            throw Util.unexpectedNull("UniformID", "UniformID", reader)
          }
        }
        3 -> {
          cName = stringAdapter.fromJson(reader)
          if (cName == null) {
            throw Util.unexpectedNull("CName", "CName", reader)
          }
        }
        4 -> {
          birthDay = stringAdapter.fromJson(reader)
          if (birthDay == null) {
            throw Util.unexpectedNull("BirthDay", "BirthDay", reader)
          }
        }
        5 -> {
          uniformIssueDate = stringAdapter.fromJson(reader)
          if (uniformIssueDate == null) {
            throw Util.unexpectedNull("UniformIssueDate", "UniformIssueDate", reader)
          }
        }
        6 -> {
          uniformNumber = stringAdapter.fromJson(reader)
          if (uniformNumber == null) {
            throw Util.unexpectedNull("UniformNumber", "UniformNumber", reader)
          }
        }
        7 -> {
          frontImgI = stringAdapter.fromJson(reader)
          if (frontImgI == null) {
            throw Util.unexpectedNull("FrontImgID", "FrontImgID", reader)
          }
        }
        8 -> {
          reverseImgI = stringAdapter.fromJson(reader)
          if (reverseImgI == null) {
            throw Util.unexpectedNull("ReverseImgID", "ReverseImgID", reader)
          }
        }
        9 -> {
          email = stringAdapter.fromJson(reader)
          if (email == null) {
            throw Util.unexpectedNull("Email", "Email", reader)
          }
          // Email is constructor parameter 9, so it clears 0x200, which is 1 shl 9.
          mask = mask and 0x00000200.inv()
        }
        10 -> {
          questionId = longAdapter.fromJson(reader)
          if (questionId == null) {
            throw Util.unexpectedNull("QuestionID", "QuestionID", reader)
          }
          mask = mask and 0x00000400.inv()
        }
        11 -> {
          answer = stringAdapter.fromJson(reader)
          if (answer == null) {
            throw Util.unexpectedNull("Answer", "Answer", reader)
          }
          mask = mask and 0x00000800.inv()
        }
        12 -> {
          questionList = arrayListOfQuestionAdapter.fromJson(reader)
          if (questionList == null) {
            throw Util.unexpectedNull("QuestionList", "QuestionList", reader)
          }
          mask = mask and 0x00001000.inv()
        }
        // No null check: clearing bit 0 of mask2 records only that the key appeared, so an
        // explicit null later overwrites the property, while an absent key leaves its initial
        // value.
        13 -> {
          uniformExpireDate = nullableStringAdapter.fromJson(reader)
          mask2 = mask2 and 0x00000001.inv()
        }
        14 -> {
          legalRepData = nullableListOfLegalRepDataAdapter.fromJson(reader)
          mask2 = mask2 and 0x00000002.inv()
        }
        // UUID, AppName, IsSimulator and the other non-nullable keys after it have no mask bit; if
        // one is absent its local stays null and the apply block keeps the property's existing
        // value.
        15 -> {
          uuid = stringAdapter.fromJson(reader)
          if (uuid == null) {
            throw Util.unexpectedNull("UUID", "UUID", reader)
          }
        }
        16 -> {
          appName = stringAdapter.fromJson(reader)
          if (appName == null) {
            throw Util.unexpectedNull("AppName", "AppName", reader)
          }
        }
        17 -> {
          isSimulator = intAdapter.fromJson(reader)
          if (isSimulator == null) {
            throw Util.unexpectedNull("IsSimulator", "IsSimulator", reader)
          }
        }
        // OS is nullable and outside the constructor, so presence is tracked by mask2 bit 2.
        18 -> {
          os = nullableIntAdapter.fromJson(reader)
          mask2 = mask2 and 0x00000004.inv()
        }
        19 -> {
          osVersion = stringAdapter.fromJson(reader)
          if (osVersion == null) {
            throw Util.unexpectedNull("OSVersion", "OSVersion", reader)
          }
        }
        20 -> {
          deviceInfo = stringAdapter.fromJson(reader)
          if (deviceInfo == null) {
            throw Util.unexpectedNull("DeviceInfo", "DeviceInfo", reader)
          }
        }
        21 -> {
          vers = stringAdapter.fromJson(reader)
          if (vers == null) {
            throw Util.unexpectedNull("Vers", "Vers", reader)
          }
        }
        22 -> {
          timestamp = stringAdapter.fromJson(reader)
          if (timestamp == null) {
            throw Util.unexpectedNull("Timestamp", "Timestamp", reader)
          }
        }
        23 -> {
          language = stringAdapter.fromJson(reader)
          if (language == null) {
            throw Util.unexpectedNull("Language", "Language", reader)
          }
        }
        // Read with the nullable adapter, so a JSON null is accepted, and presence is tracked by
        // mask2 bit 3.
        24 -> {
          sessionID = nullableStringAdapter.fromJson(reader)
          mask2 = mask2 and 0x00000008.inv()
        }
        -1 -> {
          // Unknown keys, for which selectName gives -1, are ignored by skipping both the name and
          // its value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With all four defaulted keys read, mask is -1 with 0x1E00 cleared, which equals 0xffffe1ff,
    // and the !! below cannot fail because each of those keys threw on null. If Answer is missing,
    // bit 11 stays set, giving 0xffffe9ff, and the reflective branch is taken.
    if (mask == 0xffffe1ff.toInt()) {
      // All parameters are present
      return ReqAuthForeigner(
          uniformType = uniformType ?: throw Util.missingProperty("UniformType", "UniformType",
              reader),
          nationalityID = nationalityID ?: throw Util.missingProperty("NationalityID",
              "NationalityID", reader),
          uniformID = uniformID ?: throw Util.missingProperty("UniformID", "UniformID",
              reader),
          cName = cName ?: throw Util.missingProperty("CName", "CName", reader),
          birthDay = birthDay ?: throw Util.missingProperty("BirthDay", "BirthDay",
              reader),
          uniformIssueDate = uniformIssueDate ?: throw
          Util.missingProperty("UniformIssueDate", "UniformIssueDate", reader),
          uniformNumber = uniformNumber ?: throw Util.missingProperty("UniformNumber",
              "UniformNumber", reader),
          frontImgID = frontImgI ?: throw Util.missingProperty("FrontImgID", "FrontImgID",
              reader),
          reverseImgID = reverseImgI ?: throw Util.missingProperty("ReverseImgID",
              "ReverseImgID", reader),
          email = email!!,
          questionID = questionId!!,
          answer = answer!!,
          questionList = questionList!!
      ).apply {
        // mask2 bit 0 is clear only if UniformExpireDate was in the JSON, so an explicit null
        // replaces the property but an absent key keeps its initial value.
        if ((mask2 and 0x00000001) == 0) {
          this.uniformExpireDate = uniformExpireDate
        }
        if ((mask2 and 0x00000002) == 0) {
          this.legalRepData = legalRepData
        }
        // The elvis keeps the property's initial value when the key was absent, because a present
        // key could not leave the local null.
        this.UUID = uuid ?: this.UUID
        this.appName = appName ?: this.appName
        this.isSimulator = isSimulator ?: this.isSimulator
        // The same presence rule as above applies, using bit 2 for OS; this lets OS be set to null
        // from the JSON.
        if ((mask2 and 0x00000004) == 0) {
          this.OS = os
        }
        this.oSVersion = osVersion ?: this.oSVersion
        this.deviceInfo = deviceInfo ?: this.deviceInfo
        this.vers = vers ?: this.vers
        this.timestamp = timestamp ?: this.timestamp
        this.language = language ?: this.language
        if ((mask2 and 0x00000008) == 0) {
          this.sessionID = sessionID
        }
      }
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<ReqAuthForeigner> = this.constructorRef
          ?: ReqAuthForeigner::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Long::class.javaPrimitiveType, String::class.java,
          ArrayList::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Absent required values still throw missingProperty. email, answer and questionList may be
      // null here and questionId may be 0L; for every bit set in mask, the synthetic constructor
      // uses its own default in place of the passed value. The trailing null fills the
      // DEFAULT_CONSTRUCTOR_MARKER parameter.
      return localConstructor.newInstance(
          uniformType ?: throw Util.missingProperty("UniformType", "UniformType", reader),
          nationalityID ?: throw Util.missingProperty("NationalityID", "NationalityID", reader),
          uniformID ?: throw Util.missingProperty("UniformID", "UniformID", reader),
          cName ?: throw Util.missingProperty("CName", "CName", reader),
          birthDay ?: throw Util.missingProperty("BirthDay", "BirthDay", reader),
          uniformIssueDate ?: throw Util.missingProperty("UniformIssueDate", "UniformIssueDate", reader),
          uniformNumber ?: throw Util.missingProperty("UniformNumber", "UniformNumber", reader),
          frontImgI ?: throw Util.missingProperty("FrontImgID", "FrontImgID", reader),
          reverseImgI ?: throw Util.missingProperty("ReverseImgID", "ReverseImgID", reader),
          email,
          questionId,
          answer,
          questionList,
          mask,
          null
      ).apply {
        // This repeats the direct branch's post-construction assignments, and both copies must
        // change together or the two paths will build different objects.
        if ((mask2 and 0x00000001) == 0) {
          this.uniformExpireDate = uniformExpireDate
        }
        if ((mask2 and 0x00000002) == 0) {
          this.legalRepData = legalRepData
        }
        // The elvis fallback again keeps the initial value of each non-nullable property whose key
        // was absent.
        this.UUID = uuid ?: this.UUID
        this.appName = appName ?: this.appName
        this.isSimulator = isSimulator ?: this.isSimulator
        if ((mask2 and 0x00000004) == 0) {
          this.OS = os
        }
        this.oSVersion = osVersion ?: this.oSVersion
        this.deviceInfo = deviceInfo ?: this.deviceInfo
        this.vers = vers ?: this.vers
        this.timestamp = timestamp ?: this.timestamp
        this.language = language ?: this.language
        if ((mask2 and 0x00000008) == 0) {
          this.sessionID = sessionID
        }
      }
    }
  }

  /**
   * A null value throws, and callers needing null support must wrap the adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: ReqAuthForeigner?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All 25 keys are written in the same order as options. For the nullable properties, whether a
    // null is written or the key is dropped depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("UniformType")
    intAdapter.toJson(writer, value_.uniformType)
    writer.name("NationalityID")
    stringAdapter.toJson(writer, value_.nationalityID)
    writer.name("UniformID")
    stringAdapter.toJson(writer, value_.uniformID)
    writer.name("CName")
    stringAdapter.toJson(writer, value_.cName)
    writer.name("BirthDay")
    stringAdapter.toJson(writer, value_.birthDay)
    writer.name("UniformIssueDate")
    stringAdapter.toJson(writer, value_.uniformIssueDate)
    writer.name("UniformNumber")
    stringAdapter.toJson(writer, value_.uniformNumber)
    writer.name("FrontImgID")
    stringAdapter.toJson(writer, value_.frontImgID)
    writer.name("ReverseImgID")
    stringAdapter.toJson(writer, value_.reverseImgID)
    writer.name("Email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("QuestionID")
    longAdapter.toJson(writer, value_.questionID)
    writer.name("Answer")
    stringAdapter.toJson(writer, value_.answer)
    writer.name("QuestionList")
    // QuestionList is written with the ArrayList adapter used for reading, so the round trip keeps
    // the same element adapter for Question.
    arrayListOfQuestionAdapter.toJson(writer, value_.questionList)
    writer.name("UniformExpireDate")
    nullableStringAdapter.toJson(writer, value_.uniformExpireDate)
    writer.name("LegalRepData")
    nullableListOfLegalRepDataAdapter.toJson(writer, value_.legalRepData)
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
    // SessionID goes through the nullable adapter, matching fromJson, so a null session is passed
    // to the writer rather than rejected.
    nullableStringAdapter.toJson(writer, value_.sessionID)
    writer.endObject()
  }

  /**
   * The initial capacity 38 is the exact length of "GeneratedJsonAdapter(ReqAuthForeigner)": 21
   * characters for the prefix, 16 for the name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ReqAuthForeigner").append(')') }
}
