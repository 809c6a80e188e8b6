/*
 * Builds a text LiveData that joins a bonus point amount with this money text, for a discount
 * display.
 */
@file:JvmName("MoneyLiveDataKt")

package tw.com.belveren.core.ui.databinding.observable

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import tw.com.belveren.core.R
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.util.AmountUtil

fun MoneyLiveData.discountBonusTextLiveData(bonus: LiveData<Long?>): LiveData<String> {

    // switchMap resubscribes to this money text each time bonus changes, so the result updates
    // when either source emits. A null bonus or empty money text gives empty text.
    return bonus.switchMap { bonus ->
        this.map { discountAmount ->
            when {
                bonus == null -> return@map ""
                discountAmount.isEmpty() -> return@map ""
                else -> String.format(
                    BelveRenCoreInjects.getString(R.string.pp_sdk_with_point),
                    AmountUtil.addComma(bonus)
                ) + " ($discountAmount)"
            }
        }
    }
}
