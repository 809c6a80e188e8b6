package tw.com.belveren.core.main

import tw.com.belveren.core.config.dynamic.SystemSwitchId

/**
 * getById matches on id, so ids must stay unique; with duplicates the entry declared first wins.
 */
enum class HomeItemType(
    val id: String,
    /**
     * Manager for determining whether this item should be enable or not.
     * Leave null if this item need not to be controlled
     */
    val systemSwitchId: SystemSwitchId?,
) {
    HOME("H001", null),
    TRANSFER("H002", SystemSwitchId.TRANSFER),
    TOPUP("H003", SystemSwitchId.TOPUP),
    TRANSACTION_DETAILS("H004", null),
    INVITE_FRIEND("H005", SystemSwitchId.ADD_FRIEND),
    WALLET("H006", null),
    ACCOUNT("H007", SystemSwitchId.MY_ACCOUNT),
    FINANCIAL_SERVICES("H008", SystemSwitchId.FINANCIAL_SERVICES_APPLY),
    EINVOICE_CARRIER("H016", SystemSwitchId.EINVOICE),
    WITHDRAW_BALANCE("H018", SystemSwitchId.WITHDRAW),
    PAYMENT_SETTINGS("H019", null),

    /**
     * AD's id is not set here; ad ids are assigned elsewhere.
     */
    AD("", SystemSwitchId.AD), //廣告Id不在此設定

    FORWARD_SCAN("H020", null),
    REVERSE_SCAN("H021", null),
    SYSTEM_NEWS("H022", null),
    PARTNERS("H023", null),
    ACCESSIBLE("H024", null),
    BILLS("H025", SystemSwitchId.PAY_THE_BILLS),
    CONVENIENCE_SERVICES("H026", null),
    CARBON_CREDIT("H027", null),

    /**
     * RECEIVE uses the TRANSFER switch, so that switch controls both items. Declaration order does
     * not follow id order.
     */
    RECEIVE("H029", SystemSwitchId.TRANSFER),
    INVESTMENT("H028", null),
    TRAVEL("H030", null);

    companion object {
        /**
         * Get HomeItemType via its id.
         * @return null if id not found in enums
         */
        fun getById(id: String): HomeItemType? {
            // Scans in declaration order and returns null for an unknown id.
            for (type in values()) {
                if (type.id == id) return type
            }
            return null
        }
    }
}
