/*
 * Holds one observable product type name, null until it is set.
 */
package tw.com.belveren.core.wallet.collection.model

import androidx.databinding.ObservableField

class AdapterProductTypeModel {
    val productTypeName = ObservableField<String>()
}
