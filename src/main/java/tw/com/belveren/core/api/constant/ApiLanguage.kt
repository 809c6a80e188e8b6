/*
 * Two string language codes, CHT and ENU, kept as companion constants.
 */
package tw.com.belveren.core.api.constant

class ApiLanguage {

    companion object {
        const val CHT = "CHT" // 繁體中文
        const val ENU = "ENU" // 英文
    }
}
