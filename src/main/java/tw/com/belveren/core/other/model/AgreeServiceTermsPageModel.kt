/*
 * Holds the data bound to the service terms agreement page.
 */
package tw.com.belveren.core.other.model

import androidx.databinding.ObservableField

import tw.com.belveren.core.other.FinanceServiceData

class AgreeServiceTermsPageModel {

    val serviceTermsCheck: ObservableField<Boolean>? = null
    var financeServiceData: FinanceServiceData? = null

}
