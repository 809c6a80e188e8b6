/*
 * Routes string IDs to collection Activities: distribution(context, id, value) launches
 * CollectionActivity or ReceiveQRCodeActivity and ignores unknown IDs.
 */
package tw.com.belveren.collection

import android.app.Activity
import android.content.Context
import tw.com.belveren.collection.view.CollectionActivity
import tw.com.belveren.collection.view.ReceiveQRCodeActivity
import tw.com.belveren.core.api.res.model.ResGetVerifyStatus
import tw.com.belveren.core.router.TaskDistribution
import tw.com.belveren.core.util.log.LogUtil

/**
 * 收款的所有流程。
 */
class CollectionRouter : TaskDistribution {

    /**
     * 判斷App有沒有收款的Moudle。
     */
    override fun check() = true


    /**
     * 依Router的ID開啟App的指定Activity。
     */
    override fun distribution(context: Context, id: String, value: Array<Any>) {

        LogUtil.log("router Id: $id, objects size:${value.size}")

        // Each branch casts context to Activity, so a non-Activity context throws
        // ClassCastException. The CollectionActivity route also needs value[0] to be a
        // ResGetVerifyStatus, and an empty array throws ArrayIndexOutOfBoundsException. An
        // unmatched ID does nothing beyond the log line.
        when (id) {
            /* 收款主畫面 */
            "Collection.CollectionActivity" ->
                CollectionActivity.onStartActivity(
                    context as Activity,
                    value[0] as ResGetVerifyStatus,
                )


            /* 商家收款 */
            "Collection.ReceiveQRCodeActivity" -> ReceiveQRCodeActivity.onStartActivity(
                context as Activity
            )

        }
    }


    /**
     * 分配收款的頁面
     */
    override fun distribution(activity: Activity?, barCode: String?, additionalButtonTitle: String?, okButtonTitle: String?,  isVerifySecurity: Boolean) {

    }

    /**
     * 分配收款的頁面
     */
    override fun distribution(activity: Activity?,requestCode: Int,barCode: String?, additionalButtonTitle: String?, okButtonTitle: String?,  isVerifySecurity: Boolean) {

    }

}
