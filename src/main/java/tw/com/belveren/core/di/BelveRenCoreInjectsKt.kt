@file:JvmName("BelveRenCoreInjectsKt")

package tw.com.belveren.core.di

/**
 * 取得支援多國語系的字串資源
 *
 * 根據目前設定的語言返回對應的文字內容
 *
 * 使用方式:
 * ```
 * BelveRenCoreInjects.getString(R.string.app_name)
 * ```
 *
 * @param resId 字串資源 ID
 * @return 根據目前語言設定的文字內容
 */
fun BelveRenCoreInjects.getString(resId: Int): String {
    // Throws if called before the container is initialized.
    return dependencies.getString(resId)
}
