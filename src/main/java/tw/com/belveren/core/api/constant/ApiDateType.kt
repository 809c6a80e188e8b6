/*
 * Date range choices keyed by the Int codes 0 to 4. getByType maps a code back to its entry, and
 * codes with no match, such as 9, give All.
 */
package tw.com.belveren.core.api.constant

enum class ApiDateType(val type: Int) {
    All(0),

    /** 7 天 */
    Last7Days(1),

    /** 30 天 */
    Last30Days(2),

    /** 60 天 */
    Last60Days(3),

    /** 自訂 */
    Custom(4);

    companion object {
        fun getByType(type: Int): ApiDateType {
            val apis = values().toList()
            apis.find { it.type == type }?.also { return it }
            return All
        }
    }
}
