/*
 * Data-binding state for the bind-fail page: plain aclInfo and message inputs, plus observable
 * title, description, fail message and button text.
 */
package tw.com.belveren.core.other.model

import androidx.databinding.ObservableField

class BindAccountLinkFailPageModel {

    lateinit var aclInfo: String

    lateinit var message: String

    // 標題
    val title = ObservableField<String>()

    val aclInfoDescription = ObservableField<String>()

    val failMessage = ObservableField<String>()
    val btnTitle = ObservableField<String>()
}
