/*
 * Marks where one call sits in a run of paged calls. From that position it decides whether errors
 * are rethrown and when a progress dialog is shown or hidden across the run.
 */
package tw.com.belveren.core.api.component

enum class ApiCallBehavior {
    OnlyOne, First, Middle, Last;

    fun isThrowException(): Boolean {
        // Only OnlyOne returns false, so a lone call does not rethrow its errors.
        return arrayOf(First, Middle, Last).contains(this)
    }

    fun shouldShowProgressDialog(): Boolean {
        return this == OnlyOne || this == First
    }

    fun shouldHideProgressDialog(): Boolean {
        return this == OnlyOne || this == Last
    }

    companion object {
        /**
         * Example: with maxPage 3 and the default start, page 1 gives First, page 2 Middle and
         * page 3 Last. maxPage 1 gives OnlyOne for any pageNo, and maxPage 0 or below throws. A
         * pageNo outside the range gives Middle. If startPageNo equals maxPage, First wins because
         * it is checked first.
         */
        fun calculate(pageNo: Int, maxPage: Int, startPageNo: Int = 1): ApiCallBehavior {
            when {
                maxPage == 1 -> return OnlyOne
                maxPage > 1 -> return when (pageNo) {
                    startPageNo -> First
                    maxPage -> Last
                    else -> Middle
                }
                else -> throw IllegalArgumentException("The setting of the pageNo is illegal. pageNo= $pageNo, maxPage= $maxPage.")
            }
        }
    }
}
