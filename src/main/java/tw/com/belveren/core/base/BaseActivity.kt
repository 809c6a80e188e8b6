package tw.com.belveren.core.base

import android.content.Intent
import android.content.res.Resources
import android.os.Build
import com.appGuard.sdk.DexWall
import java.io.Serializable

/**
 * From API 33 the typed overload checks the class; below it, the unchecked cast lets a type
 * mismatch surface only where the value is used.
 */
fun <T : Serializable> Intent.getSerializableObject(name: String, clazz: Class<T>): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        this.getSerializableExtra(name, clazz)
    } else {
        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        this.getSerializableExtra(name) as T?
    }
}


fun Resources.getCompatColor(
    colorId: Int,
    theme: Resources.Theme? = null
): Int {
    return DexWall.cI(this, colorId, theme, 1864) as Int
}
