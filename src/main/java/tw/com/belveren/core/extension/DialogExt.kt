/*
 * Set a dialog's window size or make its background transparent; each call does nothing without a
 * window.
 */
package tw.com.belveren.core.extension

import android.app.Dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable

fun Dialog.setDialogSize(height: Int, width: Int) {
    window?.setLayout(width, height)
}

fun Dialog.setTransparentBackground() {
    window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
}
