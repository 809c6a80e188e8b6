/*
 * Pairs a ProductSubTypeItemData list, which must be set before it is read, with an optional
 * tagName.
 */
package tw.com.belveren.collection.model

import tw.com.belveren.collection.ProductSubTypeItemData

class SelectProductTypeModel {
    lateinit var productSubTypeItemData:ArrayList<ProductSubTypeItemData>
    var tagName :String? = null
}
