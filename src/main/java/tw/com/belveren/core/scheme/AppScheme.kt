package tw.com.belveren.core.scheme

import tw.com.belveren.core.paymentsetting.model.AddPaymentMethodResult
import tw.com.belveren.core.paymentsetting.model.AddPaymentType

/**
 * Each constructor fills only its own group of fields, and every other field stays null.
 */
class AppScheme {

    var schemeType: AppSchemeType? = null

    /**
     * Deep link data
     */
    var data: String? = null

    var status: String? = null
    var message: String? = null
    var isLevelIDUpdate:String? =null
    var bankMessage:String?=null


    /**
     * REDIRECT_URL Deep Link 寫法範例
     * belveRen: belveren-belveren://redirect_url?title=Title&url=http%3A%2F%2Fgoogle.com%2F
     */
    //  Title
    var title: String? = null
    //  URL
    var url: String? = null


    constructor(schemeType: AppSchemeType) {
        this.schemeType = schemeType
    }

    constructor(schemeType: AppSchemeType, data: String) {
        this.schemeType = schemeType
        this.data = data
    }

    constructor(schemeType: AppSchemeType, title:String, url: String) {
        this.schemeType = schemeType
        this.title = title
        this.url = url
    }

    constructor(schemeType: AppSchemeType, status:String,message:String,isLevelIDUpdate:String,bankMessage:String) {
        this.schemeType = schemeType
        this.status = status
        this.message = message
        this.isLevelIDUpdate = isLevelIDUpdate
        this.bankMessage = bankMessage
    }


    /**
     * This is non-null only for aclComplete. Only the exact statuses "success" and "fail" are
     * matched; any other status, including null, is a cancel and gives Failed. A null message
     * becomes "".
     */
    val aclCompleteResult: AddPaymentMethodResult ?
        get() {
            return if (schemeType == AppSchemeType.aclComplete) {
                when (status) {
                    "success" -> {
                        AddPaymentMethodResult.Success(AddPaymentType.ACL, message ?: "", isLevelIDUpdate == "1", null)
                    }
                    "fail" -> {
                        AddPaymentMethodResult.Failed(AddPaymentType.ACL, "", message ?: "")
                    }

                    else ->  // cancel
                        AddPaymentMethodResult.Failed(AddPaymentType.ACL, "", message ?: "")
                }
            } else null
        }


}
