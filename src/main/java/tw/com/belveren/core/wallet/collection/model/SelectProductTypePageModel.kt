/*
 * Holds the state of a product type selection page. It keeps nullable lists of subtype items: the
 * full list, search results, the current selection and items to add. It also holds raw API product
 * types, an adapter reference, and observables for the search text and for showing the
 * clear-search image.
 */
package tw.com.belveren.core.wallet.collection.model

import androidx.databinding.ObservableField

import java.util.ArrayList

import tw.com.belveren.core.api.res.field.ProductType
import tw.com.belveren.core.wallet.collection.ProductSubTypeItemData
import tw.com.belveren.core.wallet.collection.ProductTypeAdapter

class SelectProductTypePageModel {
    var arrayList: ArrayList<ProductSubTypeItemData>? = null
    var apiProductTypeList: ArrayList<ProductType>? = null
    var arrayListSearch: ArrayList<ProductSubTypeItemData>? = null
        get() {
            return field
        }
        set(value) {
            field = value
        }
    var arrayListSelect: ArrayList<ProductSubTypeItemData>? = null
        get() {
            return field
        }
        set(value) {
            field = value
        }
    var addProductSubTypeItemData: ArrayList<ProductSubTypeItemData>? = null
    var mAdapter: ProductTypeAdapter? = null
    private var searchEditText = ObservableField<String>()


    /**
     * Holds null until set, so bindings must treat null as not shown.
     */
    private var isShowClearSearchImage = ObservableField<Boolean>()


    fun getSearchEditText(): ObservableField<String> {
        return searchEditText
    }

    fun isShowClearSearchImage(): ObservableField<Boolean> {
        return isShowClearSearchImage
    }
}
