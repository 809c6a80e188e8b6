/*
 * Callbacks raised by BeforeAfterBlankTextWatcher around edits to its field.
 */
package tw.com.belveren.core.ui.watcher

/**
 * 實作 Edittext 監聽相關功能
 **/
interface TextChangedComplete {
    fun onTextChangedBefore()
    fun onTextChangedComplete()
}
