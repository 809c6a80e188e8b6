/*
 * Turns a ResGetVerifyStatus into a CollectionInfo. If no goods type is set, the result is
 * NOT_APPLIED; otherwise receiveAuditStatus is matched against the CollectionStatus codes.
 */
package tw.com.belveren.core.wallet.collection.status

import android.text.TextUtils

import tw.com.belveren.core.api.res.model.ResGetVerifyStatus

class CollectionUtil {
    companion object {
        //檢查商家真實交易狀態
        fun checkCollectionStatus(getVerifyStatus: ResGetVerifyStatus): CollectionInfo {
            // Returned unchanged when isGoodsTypeSetted is false, whatever receiveAuditStatus
            // holds.
            var result = CollectionInfo(CollectionStatus.NOT_APPLIED, "") //未申請

            //已做商品類別選擇
            if (getVerifyStatus.isGoodsTypeSetted){
                // Codes -1 and -999 have no branch, so a set goods type with status -1 maps to
                // UNKNOWN, as does 3.
                return when(getVerifyStatus.receiveAuditStatus){
                    CollectionStatus.REVIEW_WAIT.status -> CollectionInfo(CollectionStatus.REVIEW_WAIT, "") //待審核
                    CollectionStatus.SUCCESS.status -> CollectionInfo(CollectionStatus.SUCCESS, "") //審核通過
                    // Only FAIL and REFUSE keep receiveAuditMsg; a null or empty message becomes
                    // "", and the !! is guarded by TextUtils.isEmpty, which is true for null.
                    CollectionStatus.FAIL.status -> CollectionInfo(CollectionStatus.FAIL,
                        if (TextUtils.isEmpty(getVerifyStatus.receiveAuditMsg)) "" //審核失敗
                        else getVerifyStatus.receiveAuditMsg!!)
                    CollectionStatus.SUCCESS_REVIEW.status -> CollectionInfo(CollectionStatus.SUCCESS_REVIEW, "") //審核成功，開通中
                    CollectionStatus.FAIL_REVIEW.status -> CollectionInfo(CollectionStatus.FAIL_REVIEW, "") //審核失敗，開通中
                    CollectionStatus.REFUSE.status -> CollectionInfo(CollectionStatus.REFUSE,
                        if (TextUtils.isEmpty(getVerifyStatus.receiveAuditMsg)) "" //審核拒絕
                        else getVerifyStatus.receiveAuditMsg!!)
                    else -> CollectionInfo(CollectionStatus.UNKNOWN, "") //未知
                }
            }

            return result
        }
    }
}
