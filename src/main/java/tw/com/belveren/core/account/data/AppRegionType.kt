/*
 * Maps region codes to regions with a display string resource; looking up a code with no match,
 * such as "2", returns null.
 */
package tw.com.belveren.core.account.data

import androidx.annotation.StringRes
import tw.com.belveren.core.R

enum class AppRegionType(val type: String, @StringRes val resourceName: Int) {
    TW("0", R.string.belveren_sdk_region_tw),
    JP("1", R.string.belveren_sdk_region_jp);

    companion object {
        fun getAppRegionType(type: String): AppRegionType? {
            return entries.firstOrNull { it.type == type }
        }
    }
}
