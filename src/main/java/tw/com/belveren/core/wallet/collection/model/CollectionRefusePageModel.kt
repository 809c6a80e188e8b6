/*
 * Holds one observable Spanned value, so its text can carry styling.
 */
package tw.com.belveren.core.wallet.collection.model

import android.text.Spanned
import androidx.databinding.ObservableField

class CollectionRefusePageModel {
    val reg1 = ObservableField<Spanned>()
}
