/*
 * Holds a tag name and a list of product subtype items.
 */
package tw.com.belveren.core.wallet.collection.model

import java.util.ArrayList

import tw.com.belveren.core.wallet.collection.ProductSubTypeItemData

class SelectProductTypeModel {
    private var tagName: String? = ""
    /**
     * Must be assigned before it is read, or access throws.
     */
    lateinit var productSubTypeItemData: ArrayList<ProductSubTypeItemData>


    fun getTagName(): String? {
        return tagName
    }

    fun setTagName(tagName: String?) {
        this.tagName = tagName
    }
}
