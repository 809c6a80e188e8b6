package tw.com.belveren.collection.model

import android.text.Spanned

import androidx.databinding.ObservableField

/**
 * 拒絕 Model
 */
class CollectionRefusePageModel {

    // 拒絕訊息
    val reg1: ObservableField<Spanned> = ObservableField<Spanned>()
}
