/*
 * Converts between a JSON object with ten fixed keys and a BaseRequest using Moshi. fromJson
 * matches each key against the options table and reads it through a String, Int, nullable String
 * or nullable Int adapter. It then copies the collected values onto a new BaseRequest(), so any
 * key absent from the input keeps that object's starting value. toJson writes the same ten keys in
 * the same order. The two non-null adapters are assigned in the init block, which runs during
 * construction, so both are ready before either method is called.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * The type Base request json adapter.
 */
class BaseRequestJsonAdapter
/**
 * Instantiates a new Base request json adapter.
 *
 * @param moshi Moshi
 */
	(moshi: Moshi) : JsonAdapter<BaseRequest>() {
	/**
	 * The Options.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("UUID", "AppName", "IsSimulator", "OS", "OSVersion", "DeviceInfo", "Vers", "Timestamp", "Language", "SessionID")
	/**
	 * The Nullable string adapter.
	 */
	private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
			emptySet(), "SessionID")
	/**
	 * The Nullable int adapter.
	 */
	private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
			"OS")

	// Assigned in the init block below; it reads and writes every non-null string key, UUID
	// through Language.
	private val stringAtLeaseOneConstructorPropertyParameterGetAsStringMethodNamedString: JsonAdapter<String>

	private val intAtLeaseOneConstructorPropertyParameterGetAsIntMethodNamedInt: JsonAdapter<Int>

	// Keys may arrive in any order, and a repeated key overwrites the earlier value. Non-null keys
	// reject a JSON null, while OS and SessionID accept null and record that they were seen.
	override fun fromJson(reader: JsonReader): BaseRequest {
		var tmpUUID: String? = null
		var tmpAppName: String? = null
		var tmpIsSimulator: Int? = null

		// These flags tell "key absent" apart from "key present with null" for the two nullable
		// fields, which the ?: fallback used elsewhere cannot do. For {"OS":null}, OSSet becomes
		// true and OS is set to null; for {}, OS keeps its BaseRequest default.
		var OSSet = false
		var SessionIDSet = false
		var tmpOS: Int? = null
		var tmpOSVersion: String? = null
		var tmpDeviceInfo: String? = null
		var tmpVers: String? = null
		var tmpTimestamp: String? = null
		var tmpLanguage: String? = null
		var tmpSessionID: String? = null
		reader.beginObject()
		while (reader.hasNext()) {
			// selectName returns the key's index in options, 0 for UUID up to 9 for SessionID, or
			// -1 for a name not in the table.
			when (reader.selectName(options)) {
				0 -> {
					tmpUUID = stringAtLeaseOneConstructorPropertyParameterGetAsStringMethodNamedString.fromJson(
							reader)
					// The string adapter can yield null for a JSON null, so this check raises an
					// error naming the field instead of storing null. The same check guards every
					// non-null key below.
					if (tmpUUID == null) {
						throw Util.unexpectedNull("UUID", "UUID", reader)
					}

				}

				1 -> {
					tmpAppName = stringAtLeaseOneConstructorPropertyParameterGetAsStringMethodNamedString.fromJson(
							reader)
					if (tmpAppName == null) {
						throw Util.unexpectedNull("AppName", "AppName", reader)
					}

				}

				2 -> {
					tmpIsSimulator = intAtLeaseOneConstructorPropertyParameterGetAsIntMethodNamedInt.fromJson(
							reader)
					if (tmpIsSimulator == null) {
						throw Util.unexpectedNull("IsSimulator", "IsSimulator", reader)
					}

				}

				3 -> {
					tmpOS = nullableIntAdapter.fromJson(reader)
					OSSet = true
				}

				4 -> {
					tmpOSVersion = stringAtLeaseOneConstructorPropertyParameterGetAsStringMethodNamedString.fromJson(
							reader)
					if (tmpOSVersion == null) {
						throw Util.unexpectedNull("OSVersion", "OSVersion",
								reader)
					}

				}

				5 -> {
					tmpDeviceInfo = stringAtLeaseOneConstructorPropertyParameterGetAsStringMethodNamedString.fromJson(
							reader)
					if (tmpDeviceInfo == null) {
						throw Util.unexpectedNull("DeviceInfo", "DeviceInfo",
								reader)
					}

				}

				6 -> {
					tmpVers = stringAtLeaseOneConstructorPropertyParameterGetAsStringMethodNamedString.fromJson(
							reader)
					if (tmpVers == null) {
						throw Util.unexpectedNull("Vers", "Vers", reader)
					}

				}

				7 -> {
					tmpTimestamp = stringAtLeaseOneConstructorPropertyParameterGetAsStringMethodNamedString.fromJson(
							reader)
					if (tmpTimestamp == null) {
						throw Util.unexpectedNull("Timestamp", "Timestamp",
								reader)
					}

				}

				8 -> {
					tmpLanguage = stringAtLeaseOneConstructorPropertyParameterGetAsStringMethodNamedString.fromJson(
							reader)
					if (tmpLanguage == null) {
						throw Util.unexpectedNull("Language", "Language",
								reader)
					}

				}

				9 -> {
					tmpSessionID = nullableStringAdapter.fromJson(reader)
					SessionIDSet = true
				}

				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					// Skipping both the name and its value keeps the reader on the next key, so
					// extra fields in the input are ignored.
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// Values are applied over a default-constructed object. For example, {"UUID":"abc"} yields
		// a BaseRequest whose UUID is abc and whose other fields keep their defaults, because each
		// tmp value stays null unless its key was read.
		return BaseRequest().apply {
			UUID = tmpUUID ?: this.UUID
			appName = tmpAppName ?: this.appName
			isSimulator = tmpIsSimulator ?: this.isSimulator
			if (OSSet) {
				OS = tmpOS
			}
			oSVersion = tmpOSVersion ?: this.oSVersion
			deviceInfo = tmpDeviceInfo ?: this.deviceInfo
			vers = tmpVers ?: this.vers
			timestamp = tmpTimestamp ?: this.timestamp
			language = tmpLanguage ?: this.language
			if (SessionIDSet) {
				sessionID = tmpSessionID
			}
		}
	}

	override fun toJson(writer: JsonWriter, value_: BaseRequest?) {
		// A null value throws IllegalArgumentException; callers that must write null need to wrap
		// this adapter with nullSafe().
		requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
		writer.beginObject()
		writer.name("UUID")
		stringAtLeaseOneConstructorPropertyParameterGetAsStringMethodNamedString.toJson(writer,
				value_.UUID)
		writer.name("AppName")
		stringAtLeaseOneConstructorPropertyParameterGetAsStringMethodNamedString.toJson(writer,
				value_.appName)
		writer.name("IsSimulator")
		intAtLeaseOneConstructorPropertyParameterGetAsIntMethodNamedInt.toJson(writer,
				value_.isSimulator)
		// OS and SessionID are written even when null, through the nullable adapters, so a null
		// reaches the writer instead of throwing.
		writer.name("OS")
		nullableIntAdapter.toJson(writer, value_.OS)
		writer.name("OSVersion")
		stringAtLeaseOneConstructorPropertyParameterGetAsStringMethodNamedString.toJson(writer,
				value_.oSVersion)
		writer.name("DeviceInfo")
		stringAtLeaseOneConstructorPropertyParameterGetAsStringMethodNamedString.toJson(writer,
				value_.deviceInfo)
		writer.name("Vers")
		stringAtLeaseOneConstructorPropertyParameterGetAsStringMethodNamedString.toJson(writer,
				value_.vers)
		writer.name("Timestamp")
		stringAtLeaseOneConstructorPropertyParameterGetAsStringMethodNamedString.toJson(writer,
				value_.timestamp)
		writer.name("Language")
		stringAtLeaseOneConstructorPropertyParameterGetAsStringMethodNamedString.toJson(writer,
				value_.language)
		writer.name("SessionID")
		nullableStringAdapter.toJson(writer, value_.sessionID)
		writer.endObject()
	}

	override fun toString(): String = "GeneratedJsonAdapter(BaseRequest)"

	init {
		// Int always has a primitive class on the JVM, so the !! cannot fail, and Moshi returns
		// its adapter for primitive int.
		val constructorIntType = Int::class.javaPrimitiveType!!
		intAtLeaseOneConstructorPropertyParameterGetAsIntMethodNamedInt = moshi.adapter(
				constructorIntType, emptySet(), "IsSimulator")

		val constructorStringType = String::class.java
		stringAtLeaseOneConstructorPropertyParameterGetAsStringMethodNamedString = moshi.adapter(
				constructorStringType, emptySet(), "UUID")

	}
}
