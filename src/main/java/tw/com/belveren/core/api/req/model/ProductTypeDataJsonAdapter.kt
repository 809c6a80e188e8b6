/*
 * Converts a JSON object with the integer keys ProductTypeID and ProductSubTypeID to and from
 * ProductTypeData through Moshi's primitive int adapter. fromJson reads both values in any order
 * and skips other keys. It builds the object through its constructor only after the whole object
 * has been consumed. toJson writes both keys back in a fixed order.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * The type Product type data json adapter.
 */
class ProductTypeDataJsonAdapter
/**
 * Instantiates a new Product type data json adapter.
 *
 * @param moshi Moshi
 */
	(moshi: Moshi) : JsonAdapter<ProductTypeData>() {
	/**
	 * The Options.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("ProductTypeID", "ProductSubTypeID")

	// Set in the init block from Int's primitive type and used for both fields.
	private val intAtLeaseOneConstructorPropertyParameterGetAsIntMethodNamedInt: JsonAdapter<Int>

	override fun fromJson(reader: JsonReader): ProductTypeData {
		var tmpProductTypeID: Int? = null
		var tmpProductSubTypeID: Int? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					tmpProductTypeID = intAtLeaseOneConstructorPropertyParameterGetAsIntMethodNamedInt.fromJson(
							reader)
					// A JSON null for either ID becomes an error naming that field rather than a
					// stored value.
					if (tmpProductTypeID == null) {
						throw Util.unexpectedNull("ProductTypeID", "ProductTypeID", reader)
					}

				}

				1 -> {
					tmpProductSubTypeID = intAtLeaseOneConstructorPropertyParameterGetAsIntMethodNamedInt.fromJson(
							reader)
					if (tmpProductSubTypeID == null) {
						throw Util.unexpectedNull("ProductSubTypeID", "ProductSubTypeID",
								reader)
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
		// Both IDs are required, and unknown keys do not count toward them. For example,
		// {"ProductTypeID":3} fails with a missing-property error for ProductSubTypeID.
		return ProductTypeData(
				ProductTypeID = tmpProductTypeID ?: throw Util.missingProperty("ProductTypeID",
						"ProductTypeID", reader),
				ProductSubTypeID = tmpProductSubTypeID ?: throw Util.missingProperty(
						"ProductSubTypeID", "ProductSubTypeID", reader)
		)
	}

	override fun toJson(writer: JsonWriter, value_: ProductTypeData?) {
		// Null input throws IllegalArgumentException rather than writing a JSON null.
		requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
		writer.beginObject()
		writer.name("ProductTypeID")
		intAtLeaseOneConstructorPropertyParameterGetAsIntMethodNamedInt.toJson(writer,
				value_.productTypeID)
		writer.name("ProductSubTypeID")
		intAtLeaseOneConstructorPropertyParameterGetAsIntMethodNamedInt.toJson(writer,
				value_.productSubTypeID)
		writer.endObject()
	}

	override fun toString(): String = "GeneratedJsonAdapter(ProductTypeData)"

	init {
		val constructorIntType = Int::class.javaPrimitiveType!!
		intAtLeaseOneConstructorPropertyParameterGetAsIntMethodNamedInt = moshi.adapter(
				constructorIntType, emptySet(), "ProductTypeID")

	}
}
