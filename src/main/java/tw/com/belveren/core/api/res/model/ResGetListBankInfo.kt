/*
 * Response holding two BankItem lists, coopBank and nonCoopBank, on top of BaseResponse's fields.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ResGetListBankInfo(
        var coopBank: ArrayList<BankItem>,
        var nonCoopBank: ArrayList<BankItem>
) : BaseResponse()
