/*
 * Status kinds, each tied to the drawable shown as the dialog's icon.
 */
package tw.com.belveren.core.util.status

import androidx.annotation.DrawableRes
import tw.com.belveren.core.R

enum class StatusType(@DrawableRes val resId: Int) {
    Success(R.drawable.belveren_sdk_status_success),
    Fail(R.drawable.belveren_sdk_bear_fail)
}
