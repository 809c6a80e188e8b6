/*
 * Converts a JSON object with the keys LegalRepType, LegalRepName and LegalRepPhone to and from
 * LegalRepData through one shared String adapter. fromJson collects the three values while walking
 * the object and then passes them to the constructor, so all three are required and must not be
 * null. toJson writes them back in the same order.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * The type Legal rep data json adapter.
 */
class LegalRepDataJsonAdapter
/**
 * Instantiates a new Legal rep data json adapter.
 *
 * @param moshi Moshi
 */
	(moshi: Moshi) : JsonAdapter<LegalRepData>() {
	/**
	 * The Options.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("LegalRepType", "LegalRepName", "LegalRepPhone")

	// Assigned in the init block with Moshi's String adapter and shared by all three fields.
	private val stringAtLeaseOneConstructorPropertyParameterGetAsStringMethodNamedString: JsonAdapter<String>

	// Unknown keys are skipped, and a repeated key keeps its last value.
	override fun fromJson(reader: JsonReader): LegalRepData {
		var tmpLegalRepType: String? = null
		var tmpLegalRepName: String? = null
		var tmpLegalRepPhone: String? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					tmpLegalRepType = stringAtLeaseOneConstructorPropertyParameterGetAsStringMethodNamedString.fromJson(
							reader)
					// A JSON null is rejected here with an error naming the field, because the
					// constructor takes non-null strings.
					if (tmpLegalRepType == null) {
						throw Util.unexpectedNull("LegalRepType", "LegalRepType", reader)
					}

				}

				1 -> {
					tmpLegalRepName = stringAtLeaseOneConstructorPropertyParameterGetAsStringMethodNamedString.fromJson(
							reader)
					if (tmpLegalRepName == null) {
						throw Util.unexpectedNull("LegalRepName", "LegalRepName", reader)
					}

				}

				2 -> {
					tmpLegalRepPhone = stringAtLeaseOneConstructorPropertyParameterGetAsStringMethodNamedString.fromJson(
							reader)
					if (tmpLegalRepPhone == null) {
						throw Util.unexpectedNull("LegalRepPhone", "LegalRepPhone", reader)
					}

				}

				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// Missing keys are checked only after endObject, so the whole object is consumed first.
		// For {"LegalRepType":"A","LegalRepName":"B"}, the error reports LegalRepPhone.
		return LegalRepData(
				legalRepType = tmpLegalRepType ?: throw Util.missingProperty("LegalRepType", "LegalRepType", reader),
				legalRepName = tmpLegalRepName ?: throw Util.missingProperty("LegalRepName", "LegalRepName", reader),
				legalRepPhone = tmpLegalRepPhone ?: throw Util.missingProperty("LegalRepPhone", "LegalRepPhone", reader)
		)
	}

	override fun toJson(writer: JsonWriter, value_: LegalRepData?) {
		// Null input throws IllegalArgumentException; wrap the adapter with nullSafe() to allow
		// it.
		requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
		writer.beginObject()
		writer.name("LegalRepType")
		stringAtLeaseOneConstructorPropertyParameterGetAsStringMethodNamedString.toJson(writer,
				value_.legalRepType)
		writer.name("LegalRepName")
		stringAtLeaseOneConstructorPropertyParameterGetAsStringMethodNamedString.toJson(writer,
				value_.legalRepName)
		writer.name("LegalRepPhone")
		stringAtLeaseOneConstructorPropertyParameterGetAsStringMethodNamedString.toJson(writer,
				value_.legalRepPhone)
		writer.endObject()
	}

	override fun toString(): String = "GeneratedJsonAdapter(legalRepData)"

	init {
		val constructorStringType = String::class.java
		stringAtLeaseOneConstructorPropertyParameterGetAsStringMethodNamedString = moshi.adapter(
				constructorStringType, emptySet(), "LegalRepType")

	}
}
