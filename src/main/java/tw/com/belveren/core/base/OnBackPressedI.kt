package tw.com.belveren.core.base

/**
 * Lets a screen claim a back press; see the return contract.
 */
interface OnBackPressedI {
    /**
     * 回傳 false 表示 back 事件未被攔截
     * 回傳 true 表示 back 事件已被攔截
     */
    fun onBack(): Boolean
}
