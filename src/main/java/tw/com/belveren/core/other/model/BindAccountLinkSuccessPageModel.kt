/*
 * Bind-success page state: plain aclInfo plus observable success title and message for data
 * binding.
 */
package tw.com.belveren.core.other.model

import androidx.databinding.ObservableField

class BindAccountLinkSuccessPageModel {

    lateinit var aclInfo: String

    val successTitle = ObservableField<String>()
    val successMessage = ObservableField<String>()
}
