package tw.com.belveren.collection.model

import androidx.databinding.ObservableField

/**
 * Adapter的class
 */

class AdapterProductTypeModel {

    // 品項名稱
    val productTypeName = ObservableField<String>()

}
