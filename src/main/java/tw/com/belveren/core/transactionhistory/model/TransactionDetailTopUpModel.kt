/*
 * Maps a top-up transaction-detail response onto bindable fields. setData stores the response in
 * raw before calling the base setData. It then decides, per top-up type, which of account and
 * channel to show and whether the revoke note appears. Finally it formats the remaining balance.
 */
package tw.com.belveren.core.transactionhistory.model

import androidx.databinding.ObservableField

import tw.com.belveren.core.R
import tw.com.belveren.core.api.constant.ApiTopUpType
import tw.com.belveren.core.api.res.model.ResGetTransactionDetail_TopUp
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.ui.databinding.observable.MoneyLiveData
import tw.com.belveren.core.util.formatter.MoneyFormatter

class TransactionDetailTopUpModel : TransactionDetailModel() {
    lateinit var raw: ResGetTransactionDetail_TopUp

    val topUpType = ObservableField(R.string.pp_sdk_empty_string)

    val topUpAccount = ObservableField("")
    val topUpChannel = ObservableField("")

    val topUpAmount = MoneyLiveData(true)

    val showRevokeNote = ObservableField(false)

    val canRevokeTopUp = ObservableField(false)

    val topUpMark = ObservableField("")
    val belveRenBalance = ObservableField("")

    fun setData(data: ResGetTransactionDetail_TopUp) {
        raw = data
        super.setData(data)
        topUpType.set(data.topUpType.resIdLabel)

        // The account is kept only for AccountLink. Other types get "", and orEmpty turns a null
        // account into "".
        topUpAccount.set(
            if (data.topUpType == ApiTopUpType.AccountLink) {
                data.topUpAccount
            } else {
                ""
            }.orEmpty()
        )

        // The channel is kept only for EInvoice and Cash top-ups. Every other type shows "".
        topUpChannel.set(
            if (data.topUpType in arrayOf(
                    ApiTopUpType.EInvoice,
                    ApiTopUpType.Cash
                )
            ) {
                data.topUpChannel
            } else {
                ""
            }.orEmpty()
        )

        topUpAmount.set(data.topUpAmount)

        // The note depends only on the type being Cash, while canRevokeTopUp comes straight from
        // isCancelTopUp, so the two can differ.
        showRevokeNote.set(data.topUpType == ApiTopUpType.Cash)

        canRevokeTopUp.set(data.isCancelTopUp)

        topUpMark.set(data.topUpRemark)


        // Shown only when the balance is non-null and above zero, prefixed with the TWD label plus
        // a space. A null, zero or negative balance gives "".
        belveRenBalance.set(
            if (data.belveRenBalance != null && data.belveRenBalance!! > 0) {
                val currency = BelveRenCoreInjects.getString(
                    R.string.pp_sdk_currency_twd_no_space
                ) + " "
                MoneyFormatter.format(data.belveRenBalance!!, currency, "")
            } else {
                ""
            }
        )
    }
}
