/*
 * Response body carrying a mutable list of ProductType entries alongside the inherited
 * BaseResponse fields.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass

import java.util.ArrayList

import tw.com.belveren.core.api.res.field.ProductType

@JsonClass(generateAdapter = true)
class ResMerchantProductTypeList(
    var productTypeList: ArrayList<ProductType>,
) : BaseResponse()
