/*
 * Shows the user's bound bank accounts for withdrawal and lets them pick one, delete one with a
 * long press, or go to adding a bank, then reports the outcome to the caller through setResult.
 * onCreate wires data binding to a BindAccountListSelectModel and its presenter, shows a progress
 * dialog and fetches the list. The success callback builds one row per account in paymentmmethodui
 * through setListItem, with bankType 1 rows first and bankType 2 rows after, then attaches click
 * and long-click handlers to every child. Each row stores its data as text in hidden TextViews,
 * which the handlers parse back and copy into the model. BackEvent is the shared exit: it picks
 * the result code from the model's AccountLast5No, reFreshUI and closeActivity fields, and
 * deleting an account re-fetches the list before that decision runs.
 */
package tw.com.belveren.core.paymentsetting

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.belveren.trackingsdk.tag
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import retrofit2.Response
import tw.com.belveren.core.R
import tw.com.belveren.core.api.component.CommonApiCall
import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.api.req.model.ReqDelAccountBind
import tw.com.belveren.core.api.req.model.ReqGetBindAccountList
import tw.com.belveren.core.api.res.BaseEncResponse
import tw.com.belveren.core.api.res.model.BaseResponse
import tw.com.belveren.core.api.res.model.BindAclBank
import tw.com.belveren.core.api.res.model.ResGetBindAccountList
import tw.com.belveren.core.databinding.BelverenSdkActivityBindAccountlinkSelectBinding
import tw.com.belveren.core.payment.PaymentUtility
import tw.com.belveren.core.paymentsetting.model.BindAccountListSelectModel
import tw.com.belveren.core.paymentsetting.presenter.BindAccountListSelectPresenter
import tw.com.belveren.core.ui.AlertUtil
import tw.com.belveren.core.ui.event.noDoubleClick
import tw.com.belveren.core.util.log.LogUtil
import v1.Beagle

/**
 * Uses a plain Activity. State lives in mModel's observable fields, which the layout, the
 * presenter and this class all read and write.
 */
class BindAccountListSelectActivity : Activity() {

    companion object {
        /**
         * Keys for the result Intent built in BackEvent. bdACCOUNTID is also the key under which
         * startActivityResult passes the current account ID in.
         */
        const val bdACCOUNTID = "bdACCOUNTID"
        const val BANK_LAST5NO = "BANK_LAST5NO"
        const val BANK_TYPE = "BANK_TYPE"
        const val BANK_SHORT_NAME = "BANK_SHORT_NAME"
        const val HANDLING_CHARGE = "HANDLING_CHARGE"
        const val BANK_CODE = "BANK_CODE"
        const val ISMAINTAIN = "ISMAINTAIN"

        /**
         * Starts the screen with request code 100. The caller gets back RESULT_OK with the account
         * extras, or one of the codes 999, 998 or RESULT_FIRST_USER with an empty Intent, as
         * decided in BackEvent.
         */
        fun startActivityResult(
            activity: Activity,
            bdAccountID: Long
        ) {
            activity.startActivityForResult(
                Intent(
                    activity,
                    BindAccountListSelectActivity::class.java
                ).apply {
                    putExtra(bdACCOUNTID, bdAccountID)
                },
                100
            )
        }
    }

    /**
     * Assigned to this in onCreate. Used for dialogs and for the NetworkApiProcess.
     */
    lateinit var mContext : Context
    lateinit var binding: BelverenSdkActivityBindAccountlinkSelectBinding

    lateinit var mModel: BindAccountListSelectModel
    lateinit var mPresenter: BindAccountListSelectPresenter

    /**
     * Created in onCreate before doGetBindAccountList runs. The fetch and delete flows share it,
     * including its progress dialog.
     */
    lateinit var mApiProcess: NetworkApiProcess


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.belveren_sdk_activity_bind_accountlink_select)
        mContext = this

        mModel = BindAccountListSelectModel()
        mPresenter = BindAccountListSelectPresenter(this,mModel)

        binding.mModel = mModel
        binding.mPresenter = mPresenter

        // The launch extras go to the presenter before the list request starts.
        mPresenter.setBundle(intent.extras)

        // This handler is set before any list has arrived, so BindBankCode holds whatever the
        // model starts with. Setting closeActivity means BackEvent ends with 998 unless an account
        // is already selected or reFreshUI is true.
        binding.addBank.noDoubleClick{
            mPresenter.setActionTag(Beagle.ActionTag.A2167)
            mModel.closeActivity.set(true)
            BackEvent()
            AccountLinkBankSelectActivity.onStartActivity(this,
                ACCOUNTLINK_ENTRANCE.FROMTYPE_WITHDRAW,mModel.BindBankCode.get() as java.util.ArrayList<String> )
            finish()
        }

        mApiProcess = NetworkApiProcess(mContext)
        // The dialog stays up until the fetch callback's onResponseDataSuccess or onError hides
        // it.
        mApiProcess.uiComponent.showProgressDialog()

        doGetBindAccountList()

    }

    /**
     * Called from onCreate, after a successful delete, and from the delete error handler. Each
     * call launches on a main-thread MainScope and pairs a fresh call object with a fresh
     * callback.
     */
    fun doGetBindAccountList() {

        MainScope().launch {
            val apiCall = mApiProcess.init()
            val apiCallback = newApiCallback_GetBindAccountList()
            mApiProcess.callApi(
                apiCall,
                newApiCall_GetBindAccountList(),
                apiCallback
            )
        }
    }

    /**
     * apiServiceGetter, ctx, reqParams and reqHeaders are inherited from CommonApiCall. The
     * request body and headers are passed straight to getBindAccountList.
     */
    private fun newApiCall_GetBindAccountList() : CommonApiCall {
        return object : CommonApiCall() {
            override suspend fun exec(): Response<BaseEncResponse> {
                return apiServiceGetter.getMember(ctx)
                    .getBindAccountList(reqParams.data, reqHeaders)

            }
        }
    }

    /**
     * getResDataClass tells the base callback which type to decode the response into.
     */
    private fun newApiCallback_GetBindAccountList() : CommonApiCallback<ReqGetBindAccountList, ResGetBindAccountList> {
        return object : CommonApiCallback<ReqGetBindAccountList, ResGetBindAccountList>() {
            override fun getResDataClass() = ResGetBindAccountList::class.java

            override suspend fun prepareReqData(): ReqGetBindAccountList {
                // Every fetch sends the same fixed argument of 0.
                return ReqGetBindAccountList(0)
            }

            override suspend fun onResponseDataSuccess(resDecObj: ResGetBindAccountList) {
                // Hidden before branching, so the dialog closes for both empty and non-empty
                // lists.
                mApiProcess.uiComponent.hideProgressDialog()

                // ------------------------------------------------ 沒綁定的情況 --------------------------------------------------//
                if (resDecObj.bankCount == 0){
                    // With no bound banks, tapping add-bank only shows an informational alert
                    // whose button does nothing, and there is no navigation.
                    binding.addBank.noDoubleClick {
                        LogUtil.log("提領", "resDecObj.BankCount = ${resDecObj.bankCount}")
                        AlertUtil.show(
                            mContext,
                            getString(R.string.belveren_sdk_accountlink_withdraw_bank_title),
                            getString(R.string.belveren_sdk_accountlink_withdraw_bank_context),
                            { dialog: DialogInterface, which: Int ->
                            },
                            getString(R.string.belveren_sdk_default_alert_btn_determine)
                        )
                    }
                } else {
                    // ------------------------------------------------ 跳轉至綁定畫面 --------------------------------------------------//
                    binding.addBank.noDoubleClick {
                        // Same navigation as the onCreate handler. BindBankCode is set further
                        // down in this callback, before any tap can run this lambda, so it carries
                        // this response's codes.
                        LogUtil.log("提領", "resDecObj.BankCount = ${resDecObj.bankCount}")
                        mPresenter.setActionTag(Beagle.ActionTag.A2167)
                        mModel.closeActivity.set(true)
                        BackEvent()
                        AccountLinkBankSelectActivity.onStartActivity(this@BindAccountListSelectActivity,
                            ACCOUNTLINK_ENTRANCE.FROMTYPE_WITHDRAW,mModel.BindBankCode.get() as java.util.ArrayList<String> )
                        finish()
                    }
                }

                // ------------------------------------------------ 已綁定的情況，呈現綁定列表 --------------------------------------------------//
                if (resDecObj.bankList.isNotEmpty()) {

                    // Accounts are split by bankType. A type other than 1 or 2 gets no row, but
                    // its bankCode still goes into arrayList. For types [1, 2, 3] you get one row
                    // in each section and three codes.
                    val typeOneList = ArrayList<BindAclBank>()
                    val typeTwoList = ArrayList<BindAclBank>()

                    val arrayList: ArrayList<String> = ArrayList()

                    for (i in 0 until resDecObj.bankList.size) {
                        when (resDecObj.bankList[i].bankType) {
                            1 -> typeOneList.add(resDecObj.bankList[i])
                            2 -> typeTwoList.add(resDecObj.bankList[i])
                        }
                        arrayList.add(resDecObj.bankList[i].bankCode)
                    }

                    // Holds every bound bank code, which is handed to
                    // AccountLinkBankSelectActivity when adding a bank.
                    mModel.BindBankCode.set(arrayList)

                    // Type 1 is built first, so its rows come before type 2 rows in the container.
                    // Each setListItem call appends rows and titles only its own first row.
                    if (typeOneList.size != 0) {
                        val title = resources.getString(R.string.belveren_sdk_accountlink_withdraw_list_coopBank)
                        setListItem(typeOneList, title)
                    }

                    if (typeTwoList.size != 0) {
                        val title = resources.getString(R.string.belveren_sdk_accountlink_withdraw_list_noncoopBank)
                        setListItem(typeTwoList, title)
                    }

                    // ------------------------------------------------ 動態抓取的點擊事件 --------------------------------------------------//
                    for (i in 0 until binding.paymentmmethodui.childCount) {
                        val ui = binding.paymentmmethodui.getChildAt(i)

                        ui.noDoubleClick {

                            mPresenter.setActionTag(Beagle.ActionTag.A2165)
                            mPresenter.setEventTag(Beagle.EventTag.E2075)

                            // The row's values are read back from the hidden TextViews that
                            // setListItem filled, then parsed with toInt, toLong and toBoolean.
                            val hintBankType = binding.paymentmmethodui.getChildAt(i).findViewById<TextView>(R.id.hintPaymentType)
                            val hintPayID = binding.paymentmmethodui.getChildAt(i).findViewById<TextView>(R.id.hintPayID)
                            val hintHandlingCharge = binding.paymentmmethodui.getChildAt(i).findViewById<TextView>(R.id.hintHandlingCharge)
                            val hintBankCode = binding.paymentmmethodui.getChildAt(i).findViewById<TextView>(R.id.hintBankCode)
                            val hintIsMaintain = binding.paymentmmethodui.getChildAt(i).findViewById<TextView>(R.id.hintIsMaintain)

                            val txtBankShortName = binding.paymentmmethodui.getChildAt(i).findViewById<TextView>(R.id.txt_BankShortName)
                            val txtAccountLast5No = binding.paymentmmethodui.getChildAt(i).findViewById<TextView>(R.id.txtAccountLast5No)

                            LogUtil.log("付款", "hintBankType = ${hintBankType.text}")

                            // toBoolean is true only for the text "true", ignoring case. A row
                            // under maintenance shows an alert and is never selected.
                            if (hintIsMaintain.text.toString().toBoolean()) {
                                AlertUtil.show(this@BindAccountListSelectActivity,resources.getString(R.string.belveren_sdk_accountlink_withdraw_maintain),{ dialog: DialogInterface, which: Int -> }, )
                            } else {
                                // Copies the row into the model. With AccountLast5No now non-null,
                                // BackEvent returns RESULT_OK with these values, provided
                                // reFreshUI is false.
                                mModel.BankType.set(hintBankType.text.toString().toInt())
                                mModel.bDaccountID.set(hintPayID.text.toString().toLong())
                                mModel.HandlingCharge.set(hintHandlingCharge.text.toString())
                                mModel.BankCode.set(hintBankCode.text.toString())
                                mModel.AccountLast5No.set(txtAccountLast5No.text.toString())
                                mModel.BankShortName.set(txtBankShortName.text.toString())
                                mModel.IsMaintain.set(hintIsMaintain.text.toString().toBoolean())
                                binding.selectPaymentMethod.visibility = View.GONE
                                BackEvent()
                            }
                        }

                        // ------------------------------------------------ 動態抓取的長按事件 --------------------------------------------------//
                        ui.setOnLongClickListener {

                            LogUtil.log("提領", "長按")

                            val hintBankType = binding.paymentmmethodui.getChildAt(i).findViewById<TextView>(R.id.hintPaymentType)
                            val hintPayID = binding.paymentmmethodui.getChildAt(i).findViewById<TextView>(R.id.hintPayID)
                            val hintBankCode = binding.paymentmmethodui.getChildAt(i).findViewById<TextView>(R.id.hintBankCode)

                            tag(Beagle.ScreenTag.S2081S)

                            AlertUtil.show_delete(
                                mContext,
                                resources.getString(R.string.belveren_sdk_accountlink_withdraw_delete_account_title),
                                { _, _ -> tag(Beagle.ActionTag.A2168) },
                                getString(R.string.belveren_sdk_default_alert_btn_cancel),
                                { _, _ ->
                                    binding.paymentmmethodui.removeAllViews()

                                    callAPI_DelAccountBind(hintPayID.text.toString().toLong())

                                    tag(Beagle.ScreenTag.S2081E)
                                    tag(Beagle.ActionTag.A2169)
                                },
                                getString(R.string.belveren_sdk_accountlink_withdraw_delete_account)
                            )
                            true
                        }
                    }
                    // Closing exits through BackEvent, which returns the current selection if
                    // there is one.
                    binding.imgClose.noDoubleClick {
                        mPresenter.setActionTag(Beagle.ActionTag.A2164)
                        BackEvent()
                    }

                    // Set to true when the deleted account was the selected one. In that case the
                    // refreshed list ends the screen at once with result 999.
                    if (mModel.reFreshUI.get()!!) {
                        BackEvent()
                    }
                } else {
                    // For an empty list, BackEvent returns 998 when no account was selected. If
                    // one was chosen earlier, it returns RESULT_OK with that selection, because
                    // reFreshUI is now false.
                    LogUtil.log("提領", "空")
                    mModel.reFreshUI.set(false)
                    mModel.closeActivity.set(true)
                    BackEvent()
                }
            }

            /**
             * The base error handling runs first, then the progress dialog is closed.
             */
            override suspend fun onError(e: Throwable) {
                super.onError(e)
                mApiProcess.uiComponent.hideProgressDialog()
            }
        }
    }

    /**
     * super is not called, so every back press sets a result before the screen finishes.
     */
    override fun onBackPressed() {
        BackEvent()
    }

    /**
     * Decides the result in a fixed order. First, a selection (non-null AccountLast5No) with
     * reFreshUI false gives RESULT_OK. Next, reFreshUI true gives 999. Then closeActivity true
     * gives 998, and anything else gives RESULT_FIRST_USER. The == true and == false checks let a
     * null field fall through both tests: a null reFreshUI with closeActivity true yields 998.
     */
    fun BackEvent(){
        LogUtil.log("提領","BackEvent")
        LogUtil.log("提領","closeActivity = ${mModel.closeActivity.get()}")
        LogUtil.log("提領","reFreshUI = ${mModel.reFreshUI.get()}")

        if (mModel.AccountLast5No.get() != null) {
            if (mModel.reFreshUI.get() == false) {
                val intent = Intent();
                // These fields are set together with AccountLast5No in the row click handler.
                intent.putExtra(bdACCOUNTID, mModel.bDaccountID.get()!!.toLong())
                intent.putExtra(BANK_LAST5NO, mModel.AccountLast5No.get()!!)
                intent.putExtra(BANK_TYPE, mModel.BankType.get()!!.toInt())
                intent.putExtra(BANK_SHORT_NAME, mModel.BankShortName.get()!!)
                intent.putExtra(HANDLING_CHARGE, mModel.HandlingCharge.get()!!)
                intent.putExtra(BANK_CODE, mModel.BankCode.get()!!)
                intent.putExtra(ISMAINTAIN, mModel.IsMaintain.get())

                setResult(RESULT_OK, intent)

                finish()
                return
            }
        }

        // Every branch calls setResult before finish, so the caller always gets a code.
        if (mModel.reFreshUI.get() == true) {
            val intent = Intent()
            setResult(999,intent)
            finish()
        } else {
            if (mModel.closeActivity.get() == true) {
                LogUtil.log("提領-BindAccountListSelectActivity","從我的錢包進去跳頁返回998要關頁")
                val intent = Intent();
                setResult(998,intent)
                finish()
            } else {
                val intent = Intent();
                setResult(RESULT_FIRST_USER,intent)
                finish()
            }
        }
    }

    /**
     * 動態型態成列表
     */
    fun setListItem(coopBankList: java.util.ArrayList<BindAclBank>, title: String) {
        // Inflates one row per account with a null parent and appends each to paymentmmethodui.
        // Rows under maintenance are dimmed to 0.3 alpha. Type 1 banks show a code image and other
        // types show the code as text. Only row 0 shows the section title and its line. A filled
        // check mark marks the row whose accID equals the model's bDaccountID.
        val inflater = LayoutInflater.from(this)

        for (i in 0 until coopBankList.size) {
            val item = inflater.inflate(R.layout.belveren_sdk_bind_account_item, null)

            val hintBankType = item.findViewById(R.id.hintPaymentType) as TextView
            val hintPayID = item.findViewById(R.id.hintPayID) as TextView
            val hintHandlingCharge = item.findViewById(R.id.hintHandlingCharge) as TextView
            val hintBankCode = item.findViewById(R.id.hintBankCode) as TextView
            val hintIsMaintain = item.findViewById(R.id.hintIsMaintain) as TextView

            val txtTitle = item.findViewById(R.id.txt_title) as TextView
            val imgTitle = item.findViewById(R.id.txt_title_line) as View

            val bankShortName = item.findViewById(R.id.txt_BankShortName) as TextView
            val bankCode = item.findViewById(R.id.txt_BankCode) as TextView
            val imageCode = item.findViewById(R.id.imgCode) as ImageView

            val accountLast5No = item.findViewById(R.id.txtAccountLast5No) as TextView
            val chkDefault = item.findViewById(R.id.chk_default) as ImageView
            val itemUI = item.findViewById(R.id.itemUI) as FrameLayout

            // These hidden fields are the only source the click handlers parse, so their text must
            // stay parseable as Int, Long and Boolean.
            hintBankType.text = "${coopBankList[i].bankType}"
            hintPayID.text = "${coopBankList[i].accID}"
            hintHandlingCharge.text = "${coopBankList[i].handlingCharge}"
            hintBankCode.text = coopBankList[i].bankCode
            hintIsMaintain.text = "${coopBankList[i].isMaintain}"

            if (coopBankList[i].isMaintain!!) {
                itemUI.setAlpha(0.3f)
            }

            when (coopBankList[i].bankType) {
                1 -> {
                    bankCode.visibility = View.GONE
                    imageCode.visibility = View.VISIBLE

                    PaymentUtility.setBankCodeImg(this, coopBankList[i].bankCode, imageCode)
                }
                else -> {
                    imageCode.visibility = View.GONE
                    bankCode.visibility = View.VISIBLE
                    bankCode.text = coopBankList[i].bankCode + " "
                    bankShortName.text = PaymentUtility.setBankShortName(coopBankList[i].bankShortName) + ""
                }
            }

            if (i == 0) {
                txtTitle.visibility = View.VISIBLE
                txtTitle.text = title
                imgTitle.visibility = View.VISIBLE
            }

            // Runs for every bank type, so for non-type-1 rows it replaces the short name set in
            // the else branch above.
            bankShortName.text = PaymentUtility.setBankShortName(coopBankList[i].bankShortName)
            accountLast5No.text = coopBankList[i].accountLast5No

            if (mModel.bDaccountID.get() == coopBankList[i].accID) {
                chkDefault.setImageResource(R.drawable.belveren_sdk_ischeck_true)
            } else {
                chkDefault.setImageResource(R.drawable.belveren_sdk_ischeck_false)
            }
            binding.paymentmmethodui.addView(item)
        }
    }

    /**
     * Shows the progress dialog, which this delete callback never hides. The re-fetch it triggers
     * hides it on success or error.
     */
    fun callAPI_DelAccountBind(accountID: Long) {

        mApiProcess.uiComponent.showProgressDialog()

        MainScope().launch {
            val apiCall = mApiProcess.init()
            val apiCallback = newApiCallback_DelAccountBind(accountID)
            mApiProcess.callApi(
                apiCall,
                newApiCall_DelAccountBind(),
                apiCallback
            )
        }
    }

    /**
     * Same pattern as the list call, but targets delAccountBind.
     */
    private fun newApiCall_DelAccountBind() : CommonApiCall {
        return object : CommonApiCall() {
            override suspend fun exec(): Response<BaseEncResponse> {
                return apiServiceGetter.getMember(ctx)
                    .delAccountBind(reqParams.data, reqHeaders)
            }
        }
    }

    private fun newApiCallback_DelAccountBind(accountID: Long) : CommonApiCallback<ReqDelAccountBind, BaseResponse> {
        return object : CommonApiCallback<ReqDelAccountBind, BaseResponse>() {
            override fun getResDataClass() = BaseResponse::class.java

            override suspend fun prepareReqData(): ReqDelAccountBind {
                // The request carries only the account ID captured when the callback was created.
                return ReqDelAccountBind(accountID)
            }

            override suspend fun onResponseDataSuccess(resDecObj: BaseResponse) {

                // Records whether the deleted account was the currently selected one. For example,
                // deleting the selected accID 42 sets reFreshUI true, and the re-fetch then
                // finishes the screen with 999.
                if (accountID == mModel.bDaccountID.get()) {
                    mModel.reFreshUI.set(true)
                } else {
                    mModel.reFreshUI.set(false)
                }
                doGetBindAccountList()
            }

            /**
             * The lambda passed to handleError re-fetches the list, restoring the rows cleared
             * before the delete. true is returned after handing the error over.
             */
            override suspend fun onErrorConsume(e: Throwable): Boolean {
                apiErrorPresenter.handleError(e, { _, _ ->
                    doGetBindAccountList()
                })
                return true
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // A screen start tag is sent in onStart and a matching end tag in onStop.
        tag(Beagle.ScreenTag.S2080S)
    }

    override fun onStop() {
        super.onStop()
        tag(Beagle.ScreenTag.S2080E)
    }
}
