package tw.com.belveren.collection.model

import androidx.databinding.ObservableField

/**
 * Adapter的class
 */
class AdapterProductSubTypeModel {

    // 品項名稱
    val productSubTypeName = ObservableField<String>()

    // 選取狀態
    val productSubTypeCheck = ObservableField<Boolean>(false)
}
