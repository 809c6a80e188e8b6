/*
 * Shows the result screen for a top-up or a revoked top-up, and decides where the user goes after
 * confirming it. The companion helpers put an action id and a Serializable payload into the
 * intent. onCreate reads them back, casts the payload to the type that matches the id, and either
 * fills the success rows or hides them to show a failure message. The fallback branch reads plain
 * string extras instead, then saves the account id to member preferences through a network call.
 * That call's callback builds its request from locally stored prefs and writes it back only on
 * success. The system back key does nothing, so the OK button is the way out, through BackEvent,
 * which routes by the intent action.
 */
package tw.com.belveren.core.wallet

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.belveren.trackingsdk.tag
import java.io.Serializable
import kotlinx.coroutines.MainScope
import tw.com.lanrifen.ui.stack.ApplicationUtils
import tw.com.belveren.core.R
import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.api.req.model.ReqUpdateMemberPreferences
import tw.com.belveren.core.api.res.model.BaseResponse
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.databinding.BelverenSdkActivityStoredResultBinding
import tw.com.belveren.core.intertransfer.InterTransActivity
import tw.com.belveren.core.main.view.MainTabbarActivity
import tw.com.belveren.core.accessible.originalpayment.PaymentMethodSelectActivity
import tw.com.belveren.core.prefs.MemberPreferencesHelper
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.socket.SocketNotification
import tw.com.belveren.core.socket.notification.model.SNtfBase
import tw.com.belveren.core.socket.notification.model.SNtfRevokeTopUpFail
import tw.com.belveren.core.socket.notification.model.SNtfRevokeTopUpSuccess
import tw.com.belveren.core.socket.notification.model.SNtfTopUpFail
import tw.com.belveren.core.socket.notification.model.SNtfTopUpSuccess
import tw.com.belveren.core.util.AmountUtil
import tw.com.belveren.core.util.launchProgress
import tw.com.belveren.core.util.log.LogUtil
import tw.com.belveren.core.wallet.model.StoredResultModel
import tw.com.belveren.core.wallet.presenter.StoredResultPresenter
import v1.Beagle

class StoredResultActivity : BaseActivity() {

    companion object {
        /**
         * Extras keys shared by both launch helpers and read back in onCreate and BackEvent.
         */
        const val ACTION_ID = "ACTION_ID"
        const val DATA = "DATA"
        /**
         * Action id for a failure whose payload is a BaseResponse rather than a socket
         * notification model.
         */
        const val ACL_STORED_FAIL = "ACL_STORED_FAIL"

        /**
         * Leaves the calling activity open and sets no intent action, so BackEvent takes none of
         * its action-specific routes and only finishes.
         */
        fun startActivity(
            activity: Activity,
            actionID: String,
            data: SNtfBase
        ) {
            val intent = Intent(activity, StoredResultActivity::class.java)
            intent.putExtra(ACTION_ID, actionID)
            // The cast throws ClassCastException if the concrete SNtfBase does not implement
            // Serializable.
            intent.putExtra(DATA, data as Serializable)
            activity.startActivity(intent)
        }

        /**
         * 進來頁面後，將目前的頁面finish掉，跳到StoredResultActivity
         *
         * @param mActivity 執行的Activity，預計會被finish
         * @param actionID 主要有幾種data類型，所以會帶actionID來決定長什麼樣子
         * @param data 取得的後端電文
         */
        fun onStartActivity(mActivity: Activity, actionID: String, data: SNtfBase) {
            val intent = Intent(mActivity, StoredResultActivity::class.java)
            intent.putExtra(ACTION_ID, actionID)
            intent.putExtra(DATA, data as Serializable)
            // Copies the caller's action so BackEvent can later decide where to return.
            intent.action = mActivity.intent.action
            mActivity.startActivity(intent)
            // Finished after starting the result screen, so back navigation never lands on the
            // caller.
            mActivity.finish()
        }
    }

    /**
     * Passed to MemberPreferencesHelper both to read the current prefs and to store the updated
     * ones.
     */
    private val prefs = PrefsDataSource


    private lateinit var mPresenter: StoredResultPresenter
    private lateinit var mModel: StoredResultModel
    private lateinit var mContext: Context

    /**
     * Kept as a field because BackEvent re-reads ACTION_ID from it after onCreate.
     */
    private lateinit var bundle: Bundle

    //UI
    private lateinit var binding: BelverenSdkActivityStoredResultBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.belveren_sdk_activity_stored_result)

        //下面為重要變數
        mContext = this
        mModel = StoredResultModel()
        mPresenter = StoredResultPresenter(this, mModel)

        // Only wires the OK button; its handler reads bundle, which is assigned a few lines below,
        // before the screen is shown.
        initUIComponents()

        // Throws NullPointerException if the activity was started without extras.
        bundle = intent.extras!!

        // Currency prefix put in front of every comma-formatted amount below.
        val DefaultAmount = getString(R.string.belveren_sdk_default_amount_nt)
        if (bundle.getString(ACTION_ID, "") == SocketNotification.TopUpSuccess.actionID) {
            //將接到的資訊顯示到界面
            val data = bundle.getSerializable(DATA) as SNtfTopUpSuccess
            // With storeName present the source reads merchant-store, e.g. merchant "A" and store
            // "B" give "A-B"; otherwise just the merchant name.
            if (data.storeName != null) {
                binding.rowSource.setContent(
                    data.merchantName + "-" + data.storeName)

            } else {
                binding.rowSource.setContent(
                    data.merchantName)
            }
            binding.Amount.text =
                DefaultAmount + AmountUtil.addComma(data.tranAmount)
            binding.rowBalance.setContent(
                DefaultAmount + AmountUtil.addComma(data.totalCoins))

            binding.rowTime.setContent(
                data.createDate)
            // Each branch tags a screen-start value and registers the matching end value through
            // setScreenTagEnd.
            tag(Beagle.ScreenTag.S2104S)  //充值成功
            setScreenTagEnd(Beagle.ScreenTag.S2104E)
        } else if (bundle.getString(ACTION_ID, "") == SocketNotification.RevokeTopUpSuccess.actionID) {
            //將接到的資訊顯示到界面
            val data = bundle.getSerializable(DATA) as SNtfRevokeTopUpSuccess
            if (data.storeName != null) {
                binding.rowSource.setContent(
                    data.merchantName + "-" + data.storeName)

            } else {
                binding.rowSource.setContent(
                    data.merchantName)
            }
            binding.Amount.text =
                DefaultAmount + AmountUtil.addComma(data.tranAmount)

            binding.rowBalance.setContent(
                DefaultAmount + AmountUtil.addComma(data.totalCoins))

            // Revoke success reuses the success layout but changes the status text and the source
            // and time row titles.
            binding.tvTopUpStatus.text =
                resources.getString(R.string.belveren_sdk_transaction_status_revoke_success)
            binding.rowSource.setTitle(
                resources.getString(R.string.belveren_sdk_wallet_stored_revoke_result_item1_title))
            binding.rowTime.setTitle(
                resources.getString(R.string.belveren_sdk_wallet_stored_revoke_result_item2_title))

            binding.rowTime.setContent(
                data.createDate)

            tag(Beagle.ScreenTag.S2074S)
            setScreenTagEnd(Beagle.ScreenTag.S2074E)
        } else if (bundle.getString(ACTION_ID, "") == SocketNotification.TopUpFail.actionID) {
            val data: SNtfTopUpFail = bundle.getSerializable(DATA) as SNtfTopUpFail
            // The three failure branches hide the success block and amount, show only the server
            // message, and swap in the failure image.
            binding.llSuccess.visibility = View.GONE //交易成功內容隱藏
            binding.Amount.visibility = View.GONE
            binding.txtFailMsg.visibility = View.VISIBLE
            binding.txtFailMsg.text = data.RtnMsg
            binding.tvTopUpStatus.text =
                resources.getString(R.string.belveren_sdk_transaction_status_top_up_fail)
            binding.imgResult.setImageResource(R.drawable.belveren_sdk_bear_fail)

            tag(Beagle.ScreenTag.S2105S)
            setScreenTagEnd(Beagle.ScreenTag.S2105E)
        } else if (bundle.getString(ACTION_ID, "") == ACL_STORED_FAIL) {
            // Unlike the socket failure models, BaseResponse exposes the message as rtnMsg.
            val data = bundle.getSerializable(DATA) as BaseResponse
            binding.llSuccess.visibility = View.GONE //交易成功內容隱藏
            binding.Amount.visibility = View.GONE
            binding.txtFailMsg.visibility = View.VISIBLE
            binding.txtFailMsg.text = data.rtnMsg
            binding.tvTopUpStatus.text =
                resources.getString(R.string.belveren_sdk_transaction_status_top_up_fail)
            binding.imgResult.setImageResource(R.drawable.belveren_sdk_bear_fail)

            tag(Beagle.ScreenTag.S2105S)
            setScreenTagEnd(Beagle.ScreenTag.S2105E)
        } else if (bundle.getString(ACTION_ID, "") == SocketNotification.RevokeTopUpFail.actionID) {
            val data: SNtfRevokeTopUpFail = bundle.getSerializable(DATA) as SNtfRevokeTopUpFail
            binding.llSuccess.visibility = View.GONE //交易成功內容隱藏
            binding.Amount.visibility = View.GONE
            binding.txtFailMsg.visibility = View.VISIBLE
            binding.txtFailMsg.text = data.RtnMsg
            binding.tvTopUpStatus.text =
                resources.getString(R.string.belveren_sdk_wallet_stored_revoke_result_fail_title)
            binding.imgResult.setImageResource(R.drawable.belveren_sdk_bear_fail)

            tag(Beagle.ScreenTag.S2075S)
            setScreenTagEnd(Beagle.ScreenTag.S2075E)
        } else {
            //將接到的資訊顯示到界面
            binding.rowSource.setContent(
                bundle!!.getString("BankName", ""))
            // Amount and TotalCoins arrive as string extras and are parsed to Long before
            // formatting.
            binding.Amount.text =
                DefaultAmount + AmountUtil.addComma(bundle!!.getString("Amount", "").toLong())
            binding.rowBalance.setContent(
                DefaultAmount + AmountUtil.addComma(bundle!!.getString("TotalCoins", "").toLong()))
            binding.rowTime.setContent(bundle!!.getString("TopUpDate", ""))
            // Only this fallback branch updates member preferences; the notification-driven
            // branches make no network call.
            callUpdateMemberPreferencesApi(bundle.getString("AccountID","")) // 儲值帶 memberPrefs.TopUpAccountID
        }
    }

    /**
     * Left empty so the system back key is swallowed and the user must leave through the OK
     * button.
     */
    override fun onBackPressed() {

    }

    fun BackEvent() {

        // A revoke success just closes this screen, whatever action the intent carries.
        if (bundle.getString(ACTION_ID, "") == SocketNotification.RevokeTopUpSuccess.actionID) {
            finish()
        } else {
            // These checks are separate ifs, but they compare one action against three different
            // strings, so at most one of them runs before finish.
            if (intent.action == "ACTION_GO_BACK_MAINTABACTIVITY") {
                MainTabbarActivity.onStartActivity(this)
            }

            if (this.intent.action == "ACTION_ID_ACTION_TOP_UP") {
                // Collects every open PaymentMethodSelectActivity first, then relaunches each one
                // below.
                val activityList = ApplicationUtils.getActivities()
                val psiList =
                    ArrayList<PaymentMethodSelectActivity>() //paymentMethodSelectActivityList
                for (activity in activityList) {
                    if (activity is PaymentMethodSelectActivity) {
                        psiList.add(activity)
                    }
                }
                for (activity in psiList) {
                    val intent = Intent(this, activity::class.java)
                    // With CLEAR_TOP an existing instance in the task is brought forward and the
                    // activities above it are closed.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    // Passes the top-up action on to the payment selection screen.
                    intent.action = this.intent.action
                    startActivity(intent)
                }
            }
            if (this.intent.action == "ACTION_TO_INTER_TRANSFER") {
                // The main screen is started first so the inter-transfer screen opened next sits
                // on top of it.
                MainTabbarActivity.onStartActivity(this) // 返回前回到主頁
                InterTransActivity.startActivity(
                    R.id.interTransQRCodeFragment,
                    intArrayOf(R.id.actionToTransForm),
                    null,
                    this
                )
            }

            // Reached on every path except revoke success, which finished above.
            finish()
        }
    }

    private fun initUIComponents() {

        binding.addOk.setOnClickListener {
            BackEvent() //返回鍵事件統一
            // The action tag is sent after BackEvent has already called finish.
            tag(Beagle.ActionTag.A2210)
        }
    }

    fun callUpdateMemberPreferencesApi(AccountID:String?) {
        val uiComponent = NetworkApiProcess(this)
        (MainScope()).launchProgress(uiComponent.uiComponent) {
            // init runs inside the progress-wrapped coroutine launched on MainScope.
            val api = uiComponent.init()

            val apiCall = MemberPreferencesHelper.newApiCall_UpdateMemberPreferences()
            // The callback captures AccountID so prepareReqData can apply it when the request is
            // built.
            val callback = newApiCallback_UpdateMemberPreferences(AccountID)

            uiComponent.callApi(api, apiCall, callback)
        }
    }


    fun newApiCallback_UpdateMemberPreferences(AccountID:String?): CommonApiCallback<ReqUpdateMemberPreferences, BaseResponse> {
        return object : CommonApiCallback<ReqUpdateMemberPreferences, BaseResponse>() {
            /**
             * Holds the exact request that was sent, so a successful response writes back the same
             * values.
             */
            private lateinit var req: ReqUpdateMemberPreferences

            override suspend fun prepareReqData(): ReqUpdateMemberPreferences {
                val memberPrefs = MemberPreferencesHelper.getFromLocal(prefs)
                // Overwrites only TopUpAccountID on a copy loaded from local prefs; the other
                // preference fields are sent unchanged.
                memberPrefs.TopUpAccountID = AccountID!!
                LogUtil.log("儲值", "memberPrefs.TopUpAccountID = " + memberPrefs.TopUpAccountID!!)

                req = MemberPreferencesHelper.toReqUpdateMemberPreferences(memberPrefs)
                return req
            }

            /**
             * The response is parsed only as a BaseResponse; no extra data is read from it.
             */
            override fun getResDataClass(): Class<BaseResponse>
                = BaseResponse::class.java

            /**
             * Local prefs are updated only after the server accepts the change, so a failed call
             * leaves them as they were.
             */
            override suspend fun onResponseDataSuccess(resDecObj: BaseResponse) {
                // 把修改過的設定寫回 MemberPreferences
                MemberPreferencesHelper.updateSharedPrefs(prefs, req)
            }
        }
    }


}
