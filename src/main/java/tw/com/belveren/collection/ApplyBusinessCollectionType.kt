package tw.com.belveren.collection

/**
 * Declaration order fixes the ordinals, so reordering changes them.
 */
enum class ApplyBusinessCollectionType {
    /**
     * == 申請開店money/開店資料編輯/ ==
     * 申請開店money收款
     *
     * 開店資料編輯
     */
    APPLY,


    /**
     * == 開店資料審查 ==
     * 開店資料審查-審查中
     */
    SUCCESS_REVIEW,


    /**
     * 開店資料審查-審查失敗
     */
    FAIL_REVIEW
}
