/*
 * Checks that every requested feature switch is on and, if any is off, shows a maintenance alert
 * before returning the result. A single switch uses that switch's own default alert, while several
 * switches share one generic alert. In both cases the optional action runs when the user confirms.
 */
package tw.com.belveren.core.config.dynamic

import android.content.Context

import tw.com.belveren.core.R
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.ui.AlertUtil

object SystemSwitchChecker {
    /**
     * 檢查指定的功能開關狀態，若關閉則顯示維護中的提示訊息
     * @param context 用於取得資源與 UI 上下文
     * @param systemSwitchId 單個或多個功能開關 ID
     * @param errorAction 維護中時點選「確定」後要執行的動作
     * @return 是否所有指定的功能目前為開啟狀態
     */
    fun check(
        context: Context,
        systemSwitchId: List<SystemSwitchId>,
        errorAction: (() -> Unit)? = null,
    ): Boolean {
        val systemFeatureSwitch = SystemFeatureSwitch(context)
        // all stops at the first disabled switch; an empty list gives true, so no alert is shown.
        val allSwitchesEnabled = systemSwitchId.all { systemFeatureSwitch.check(it).check }

        if (!allSwitchesEnabled) {
            if (systemSwitchId.size > 1) {
                // The format string gets an empty argument, so the multi-switch title names no
                // function.
                val message: String =
                    String.format(BelveRenCoreInjects.getString(R.string.pp_sdk_function_is_maintain_format), "")
                AlertUtil.show(
                    context,
                    message,
                    BelveRenCoreInjects.getString(R.string.function_maintain_state_common_description),
                    { dialog, which -> errorAction?.invoke() },
                    BelveRenCoreInjects.getString(tw.com.belveren.core.R.string.pp_sdk_ok),
                )
            } else {
                systemFeatureSwitch.check(systemSwitchId.first())
                    .showDefaultMaintainStateAlert(
                        context,
                        errorAction,
                    )
            }
        }

        return allSwitchesEnabled
    }
}
