package tw.com.belveren.collection.model

import android.text.Spanned

import androidx.databinding.ObservableField

import tw.com.belveren.core.wallet.collection.status.CollectionInfo

/**
 * 申請失敗頁面 Model
 */
class CollectionFailPageModel {

    // 請款 api 狀態 & 資料
    lateinit var collectionInfo: CollectionInfo

    // 整個狀態訊息所儲存的內容
    val failStatusMessage: ObservableField<Spanned> = ObservableField<Spanned>()
}
