package tw.com.belveren.core.other

import java.io.Serializable

/**
 * Serializable so it can travel in an Intent or Bundle; all four fields stay mutable.
 */
class AccountLinkCompleteResultData(status: Int, message: String, isLevelIDUpdate: Int, aclInfo: String) : Serializable {
    var status: Int

    var message: String

    var isLevelIDUpdate: Int
    var aclInfo: String

    /**
     * @param status      result code
     * @param message     result message
     * @param isLevelIDUpdate 升級類型
     */
    init {
        this.status = status
        this.message = message
        this.isLevelIDUpdate = isLevelIDUpdate
        this.aclInfo = aclInfo
    }
}
