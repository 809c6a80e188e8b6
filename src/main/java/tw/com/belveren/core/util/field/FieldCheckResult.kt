/*
 * Mutable check outcome: a pass flag plus errorType, with -1 and -2 shared and other codes defined
 * per field class.
 */
package tw.com.belveren.core.util.field

/**
 * 欄位檢查結果
 */
data class FieldCheckResult(var isOk: Boolean,
                            var errorType: Int) {

    companion object {
        const val ErrorType_NoErr = -1
        const val ErrorType_Empty = -2
        const val ErrorType_Default = 0 // 可自行依照內容 情境 定義
    }

    fun isEmpty(): Boolean {
        return errorType == ErrorType_Empty
    }
}
