package tw.com.belveren.collection.model

import androidx.databinding.ObservableField

import java.util.ArrayList

import tw.com.belveren.collection.ProductSubTypeItemData

/**
 * 商品子類別名稱
 */
class AdapterProductSubTypeItemModel {
    // 商品子類別名稱
    val name = ObservableField<String>()

    // 商品子類別列表
    lateinit var productTypeList: ArrayList<ProductSubTypeItemData>
}
