package tw.com.belveren.core.extension

import android.content.Context

import androidx.annotation.StringRes
import androidx.lifecycle.LifecycleOwner

import com.appGuard.sdk.DexWall

/**
 * The result is nullable, so callers must handle a Context without a LifecycleOwner.
 */
fun Context.findLifecycleOwner(): LifecycleOwner? = DexWall.cL(this, 3849) as LifecycleOwner?

fun Context.getI18n(@StringRes resId: Int): String = DexWall.cL(this, resId, 3850) as String
