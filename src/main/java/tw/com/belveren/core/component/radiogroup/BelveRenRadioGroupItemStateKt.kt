@file:JvmName("BelveRenRadioGroupItemStateKt")

package tw.com.belveren.core.component.radiogroup

import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.register.UniformType

/**
 * The item's id is the type's code as text, which ResidenceInfoViewModel.onSelectType reads back.
 */
fun UniformType.asBelveRenRadioGroupItemState(): BelveRenRadioGroupItemState {
    return BelveRenRadioGroupItemState(id = type.toString(), name = BelveRenCoreInjects.getString(nameRes))
}
