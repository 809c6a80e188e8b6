package tw.com.belveren.core.paymentsetting.view.addacl

import android.content.Intent

import tw.com.belveren.core.api.res.model.BankItem

internal fun Intent.setBindAclNextPageIntent(selectBankItem: BankItem?) {
    putExtra("SELECT_BANK_ITEM", selectBankItem)
}

/**
 * Reads the extra written by setBindAclNextPageIntent; null if it was never set.
 */
internal fun Intent.getSelectedBankItem(): BankItem? =
    getSerializableExtra("SELECT_BANK_ITEM") as BankItem?
