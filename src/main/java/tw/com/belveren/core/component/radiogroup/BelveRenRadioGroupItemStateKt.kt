@file:JvmName("BelveRenRadioGroupItemStateKt")

package tw.com.belveren.core.component.radiogroup

import com.appGuard.sdk.DexWall
import tw.com.belveren.core.register.UniformType

// Body is resolved at runtime by the DexWall protection layer.
fun UniformType.asBelveRenRadioGroupItemState(): BelveRenRadioGroupItemState {
    // Throws ClassCastException if the call returns another type.
    return DexWall.cL(this, 1947) as BelveRenRadioGroupItemState
}
