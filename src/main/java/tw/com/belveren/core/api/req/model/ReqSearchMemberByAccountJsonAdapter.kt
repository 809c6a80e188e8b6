/*
 * Converts ReqSearchMemberByAccount to and from JSON with Moshi. fromJson reads the object key by
 * key, matches each name through options and keeps each value in a local. It then builds the
 * request from FriendBelveRenAccount alone and copies over only the fields that were seen. toJson
 * writes all eleven keys in a fixed order, using the same child adapters that the constructor
 * resolves once from the given Moshi.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class ReqSearchMemberByAccountJsonAdapter(moshi: Moshi) : JsonAdapter<ReqSearchMemberByAccount>() {
	// options是用来从JsonReader中抽取json字段的.
	private val options: JsonReader.Options = JsonReader.Options.of(
		"FriendBelveRenAccount",
		"UUID",
		"AppName",
		"IsSimulator",
		"OS",
		"OSVersion",
		"DeviceInfo",
		"Vers",
		"Timestamp",
		"Language",
		"SessionID"
	)
	/**
	 * This one non-null String adapter serves every required string field, not only
	 * FriendBelveRenAccount.
	 */
	private val stringAdapter: JsonAdapter<String> = moshi.adapter(
		String::class.java, emptySet(), "FriendBelveRenAccount"
	)
	private val intAdapter: JsonAdapter<Int> = moshi.adapter(
		Int::class.java, emptySet(), "IsSimulator"
	)
	/**
	 * javaObjectType asks for java.lang.Integer rather than primitive int, so a JSON null for OS
	 * can come back as null.
	 */
	private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
		Int::class.javaObjectType, emptySet(), "OS"
	)
	private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
		String::class.java, emptySet(), "SessionID"
	)

	@Throws(IOException::class)
	override fun fromJson(reader: JsonReader): ReqSearchMemberByAccount {
		reader.beginObject() //start object
		var friendBelveRenAccount: String? = null
		var uUID: String? = null
		var aPP: String? = null
		var simulator: Int? = null
		var oSint: Int? = null
		var oSversion: String? = null
		var deviceinfo: String? = null
		var versions: String? = null
		var time: String? = null
		var language: String? = null
		var sessionid: String? = null
		// Nullable fields are only applied when they were present in the JSON
		var osSet = false
		var sessionIdSet = false
		// If a key repeats, the later value overwrites the earlier one, because every match simply
		// assigns.
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				-1 -> {
					reader.skipName()
					reader.skipValue() //skipValue
				}

				0 -> {
					// A required field that is present but JSON null fails here, naming the field
					// and the reader path, instead of falling back to the constructor value.
					friendBelveRenAccount = stringAdapter.fromJson(reader)
						?: throw Util.unexpectedNull(
							"FriendBelveRenAccount",
							"FriendBelveRenAccount",
							reader
						)
				}

				1 -> {
					uUID = stringAdapter.fromJson(reader)
						?: throw Util.unexpectedNull("UUID", "UUID", reader)
				}

				2 -> {
					aPP = stringAdapter.fromJson(reader)
						?: throw Util.unexpectedNull("AppName", "AppName", reader)
				}

				3 -> {
					simulator = intAdapter
						.fromJson(reader) ?: throw Util.unexpectedNull(
						"IsSimulator",
						"IsSimulator",
						reader
					)
				}

				4 -> {
					// There is no null check here, so an explicit null is accepted. osSet records
					// that the key was present, which lets that null still overwrite the object's
					// value later.
					oSint = nullableIntAdapter.fromJson(reader)
					osSet = true
				}

				5 -> {
					oSversion = stringAdapter.fromJson(reader)
						?: throw Util.unexpectedNull("OSVersion", "OSVersion", reader)
				}

				6 -> {
					deviceinfo = stringAdapter.fromJson(reader)
						?: throw Util.unexpectedNull("DeviceInfo", "DeviceInfo", reader)
				}

				7 -> {
					versions = stringAdapter.fromJson(reader)
						?: throw Util.unexpectedNull("Vers", "Vers", reader)
				}

				8 -> {
					time = stringAdapter.fromJson(reader)
						?: throw Util.unexpectedNull("Timestamp", "Timestamp", reader)
				}

				9 -> {
					language = stringAdapter.fromJson(reader)
						?: throw Util.unexpectedNull("Language", "Language", reader)
				}

				10 -> {
					sessionid = nullableStringAdapter.fromJson(reader)
					sessionIdSet = true
				}
			}
		}
		reader.endObject()
		// FriendBelveRenAccount is the only constructor argument, so its absence is fatal. Every
		// other missing field keeps the value the new object starts with.
		if (friendBelveRenAccount == null) {
			// This check runs after endObject, so the whole object has been consumed before the
			// missing key is reported.
			throw Util.missingProperty(
				"FriendBelveRenAccount",
				"FriendBelveRenAccount",
				reader
			)
		}
		val readReq = ReqSearchMemberByAccount(friendBelveRenAccount)
		// Absent keys fall back to the new object's own value. For example,
		// {"FriendBelveRenAccount":"a"} leaves UUID as the constructor set it.
		val uUID2: String = if (uUID != null) uUID else readReq.UUID
		readReq.UUID = uUID2
		val aPPName: String = if (aPP != null) aPP else readReq.appName
		readReq.appName = aPPName
		val simulator2: Int = if (simulator != null) simulator else readReq.isSimulator
		readReq.isSimulator = simulator2
		// With {"OS":null}, osSet is true and OS becomes null. With no OS key the flag stays false
		// and OS is left untouched.
		if (osSet) {
			readReq.OS = oSint
		}
		val oSversion2: String =
			if (oSversion != null) oSversion else readReq.oSVersion
		readReq.oSVersion = oSversion2
		val deviceinfo2: String =
			if (deviceinfo != null) deviceinfo else readReq.deviceInfo
		readReq.deviceInfo = deviceinfo2
		val versions2: String =
			if (versions != null) versions else readReq.vers
		readReq.vers = versions2
		val time2: String =
			if (time != null) time else readReq.timestamp
		readReq.timestamp = time2
		val language2: String =
			if (language != null) language else readReq.language
		readReq.language = language2
		if (sessionIdSet) {
			readReq.sessionID = sessionid
		}
		return readReq
	}

	override fun toJson(writer: JsonWriter, value_: ReqSearchMemberByAccount?) {
	  if (value_ == null) {
	    throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
	  }
	  // Every key is written even when its value is null. Whether null OS or SessionID keys appear
	  // in the output depends on the writer's serializeNulls setting.
	  writer.beginObject()
	  writer.name("FriendBelveRenAccount")
	  stringAdapter.toJson(writer, value_.friendBelveRenAccount)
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
	 * 46 is the exact length of the result: 21 characters for the prefix, 24 for the class name
	 * and 1 for the closing parenthesis.
	 */
	override fun toString(): String = buildString(46) {
	    append("GeneratedJsonAdapter(").append("ReqSearchMemberByAccount").append(')') }
}
