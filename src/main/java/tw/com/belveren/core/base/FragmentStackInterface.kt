package tw.com.belveren.core.base

/**
 * Fragment 堆疊管理介面。
 *
 * 定義 Fragment 的標籤命名與堆疊管理功能。
 */
interface FragmentStackInterface : BaseFragmentListener {
    /**
     * 設定 Fragment 的標籤名稱。
     *
     * @param tagName 標籤名稱
     */
    fun setTagName(tagName: String)
}
