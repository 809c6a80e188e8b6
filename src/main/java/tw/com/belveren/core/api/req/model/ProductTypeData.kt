package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass

/**
 * The type Product type data.
 *
 * @property ProductTypeID 產品代碼
 * @property ProductSubTypeID 產品子代碼
 */
@JsonClass(generateAdapter = true)
class ProductTypeData(
		ProductTypeID: Int,
		ProductSubTypeID: Int
) {
	/**
	 * 產品代碼
	 */
	var productTypeID = ProductTypeID

	/**
	 * 產品子代碼
	 */
	var productSubTypeID = ProductSubTypeID
}
