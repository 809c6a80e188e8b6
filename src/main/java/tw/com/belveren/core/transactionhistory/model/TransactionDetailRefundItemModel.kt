/*
 * Holds the display state of one refund entry, filled by setData from a RefundItem. The
 * returned-bonus text is derived from returnBonus through a map, so setting returnBonus is enough
 * to refresh it. The sign of the stored bonus depends on the transaction type passed in.
 */
package tw.com.belveren.core.transactionhistory.model

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import tw.com.belveren.core.R
import tw.com.belveren.core.api.constant.ApiTransactionType
import tw.com.belveren.core.api.res.model.ResGetTransactionDetail
import tw.com.belveren.core.api.res.model.item.RefundItem
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.ui.databinding.observable.MoneyLiveData
import tw.com.belveren.core.util.AmountUtil

class TransactionDetailRefundItemModel {

    var raw = ObservableField<RefundItem>()
    var refundDate = ObservableField<String>("")
        private set
    var refundAmount = MoneyLiveData(true)
        private set
    var returnBonus = MutableLiveData(0)
        private set
    var returnBonusDate = ObservableField<String>("")
        private set
    /**
     * A null value yields an empty string. Otherwise the value goes through AmountUtil.addComma
     * and into the pp_sdk_with_point format string.
     */
    var returnBonusText: LiveData<String> = returnBonus.map { value: Int? ->
        when (value) {
            null -> ""
            else -> String.format(
                BelveRenCoreInjects.getString(R.string.pp_sdk_with_point),
                AmountUtil.addComma(value.toLong())
            )
        }
    }
        private set
    var remark = ObservableField<String>("")
        private set

    fun setData(data: RefundItem, transactionType: ApiTransactionType) {
        raw.set(data)
        refundDate.set(data.refundDate)
        refundAmount.set(data.refundAmount)
        // returnBonusDate is set only when the list has entries. If no family entry is found,
        // returnBonus keeps its previous value.
        if (!data.bonusReturnList.isNullOrEmpty()) {
            returnBonusDate.set(data.returnBonusDate)
            data.bonusReturnList!!.find { it.bonusID == ResGetTransactionDetail.bonusId_Family }?.let {
                returnBonus.value =
                    if (transactionType == ApiTransactionType.Receive) -it.returnBonus else it.returnBonus
            }
        } else {
            returnBonus.value = 0
        }
        remark.set(data.remark)
    }
}
