package tw.com.belveren.core.prefs.memberprefs

/**
 * Plain Int codes rather than an enum, so other numbers match neither constant.
 */
class SecurityVerificationType {
  companion object {
    /**
     * @field NUM_PWD 數字密碼
     */
    const val NUM_PWD = 1
    /**
     * @field PATTERN 圖形密碼
     */
    const val PATTERN = 2
  }
}
