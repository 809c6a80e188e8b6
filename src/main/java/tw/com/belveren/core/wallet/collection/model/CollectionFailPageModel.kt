/*
 * Pairs lateinit collectionInfo, assigned before reading, with an observable styled Spanned
 * failure message.
 */
package tw.com.belveren.core.wallet.collection.model

import android.text.Spanned
import androidx.databinding.ObservableField
import tw.com.belveren.core.wallet.collection.status.CollectionInfo

class CollectionFailPageModel {
    lateinit var collectionInfo: CollectionInfo
    val failStatusMessage = ObservableField<Spanned>()
}
