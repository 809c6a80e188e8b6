/*
 * Maps server audit codes to states; check is true only for SUCCESS and SUCCESS_REVIEW, and retry
 * only for NOT_APPLIED, SUCCESS and FAIL.
 */
package tw.com.belveren.core.wallet.collection.status

enum class CollectionStatus (var status: Int, var check: Boolean, var retry: Boolean) {
    UNKNOWN(-999, false, false),    //未知
    NOT_APPLIED(-1, false, true),   //未申請
    REVIEW_WAIT(0, false, false),   //待審核
    SUCCESS(1, true, true),         //審核成功
    FAIL(2, false, true),           //審核失敗
    SUCCESS_REVIEW(5, true, false), //審核成功，開通中
    FAIL_REVIEW(6, false, false),   //審核失敗，開通中
    REFUSE(8, false, false);        //審核拒絕

    companion object {
        /**
         * Linear scan in declaration order; any code with no match, such as 3, yields UNKNOWN.
         */
        fun getByStatus(status: Int): CollectionStatus{
            for (item in values()){
                if (item.status == status)
                    return item
            }
            return UNKNOWN
        }
    }
}
