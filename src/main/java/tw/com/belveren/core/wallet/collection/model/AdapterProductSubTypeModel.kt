/*
 * Holds an observable sub-type name plus a check flag starting false.
 */
package tw.com.belveren.core.wallet.collection.model

import androidx.databinding.ObservableField

class AdapterProductSubTypeModel {
    val productSubTypeName = ObservableField<String>()
    val productSubTypeCheck = ObservableField(false)
}
