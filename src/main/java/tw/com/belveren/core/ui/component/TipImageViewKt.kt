/*
 * Data-binding adapters that only store a TipImageView's tip color and text; the view reads both
 * when its icon is clicked.
 */
@file:JvmName("TipImageViewKt")

package tw.com.belveren.core.ui.component

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter

@BindingAdapter("tipAlertColor")
fun TipImageView.setTipAlertColor(@ColorRes colorId: Int){
    this.mTipAlertColorID = colorId
}

@BindingAdapter("tipAlertText")
fun TipImageView.setTipAlertText(@StringRes stringId: Int){
    this.mTipAlertText = this.resources.getString(stringId)
}

/**
 * Uses the same attribute as the resource-id overload; binding picks the overload by the value's
 * type.
 */
@BindingAdapter("tipAlertText")
fun TipImageView.setTipAlertText(text: String){
    this.mTipAlertText = text
}
