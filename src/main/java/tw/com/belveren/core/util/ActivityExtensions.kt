package tw.com.belveren.core.util

import android.app.Activity
import android.content.Intent

import androidx.fragment.app.Fragment

import com.appGuard.sdk.DexWall

fun Activity.startActivityForResultTransAnim(intent: Intent, reqCode: Int) {
    DexWall.cV(this, intent, reqCode, 6430)
}

fun Fragment.startActivityForResultTransAnim(intent: Intent, reqCode: Int) {
    DexWall.cV(this, intent, reqCode, 6431)
}

fun Activity.startActivityTransAnim(intent: Intent) { DexWall.cV(this, intent, 6432) }

fun Fragment.startActivityTransAnim(intent: Intent) { DexWall.cV(this, intent, 6433) }
