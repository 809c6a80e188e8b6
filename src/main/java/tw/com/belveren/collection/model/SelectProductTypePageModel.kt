/*
 * Holds state for a product-type selection page. It keeps bindable search text and a
 * show-clear-image flag that starts false, plus several ProductSubTypeItemData lists, an adapter
 * reference and the ProductType list.
 */
package tw.com.belveren.collection.model

import androidx.databinding.ObservableField

import tw.com.belveren.collection.ProductSubTypeItemData
import tw.com.belveren.collection.ProductTypeAdapter
import tw.com.belveren.core.api.res.field.ProductType

class SelectProductTypePageModel {
    val searchEditText = ObservableField<String>()
    val isShowClearSearchImage = ObservableField<Boolean>(false)
    var addProductSubTypeItemData :ArrayList<ProductSubTypeItemData>? = null
    /**
     * arrayListSelect and arrayListSearch start empty and non-null, while the other lists stay
     * null until assigned.
     */
    var arrayListSelect :ArrayList<ProductSubTypeItemData> = arrayListOf()
    var arrayListSearch : ArrayList<ProductSubTypeItemData> = arrayListOf()
    var arrayList: ArrayList<ProductSubTypeItemData>? =null
    var mAdapter: ProductTypeAdapter? = null
    var apiProductTypeList :ArrayList<ProductType>? = null
}
