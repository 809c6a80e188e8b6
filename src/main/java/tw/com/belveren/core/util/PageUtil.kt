/*
 * Page count by ceiling division, at least 1: size 10, count 25 gives 3; count 0 gives 1.
 */
package tw.com.belveren.core.util

class PageUtil {
    companion object {
        fun getMaxPage(pageSize: Int, totalCount: Int): Int {
            val totalPage = totalCount / pageSize
            val countPage = if (totalCount % pageSize == 0) totalPage else totalPage + 1
            return if (countPage == 0) 1 else countPage
        }
    }
}
