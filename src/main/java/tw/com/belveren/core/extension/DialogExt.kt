package tw.com.belveren.core.extension

import android.app.Dialog

import com.appGuard.sdk.DexWall

/**
 * The argument order is height, then width.
 */
fun Dialog.setDialogSize(height: Int, width: Int) = DexWall.cV(this, height, width, 3851)

fun Dialog.setTransparentBackground() = DexWall.cV(this, 3852)
