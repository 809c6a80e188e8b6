/*
 * Shows the user's bound withdrawal accounts in a screen where they can pick one to return to the
 * caller, add a new one, or long-press one to delete it. A caller opens it through
 * `startActivity`, which passes the current default account as an extra. `onCreate` shows a
 * progress dialog and asks the server for the list; the success callback rebuilds the rows and
 * wires their click and long-click handlers. A delete calls the delete API and then fetches the
 * list again. `mPresenter` keeps the latest response so a tapped row can be mapped back to its
 * account, and `mIsDeleteDefaultShouldFinish` carries the delete outcome into the next list
 * response.
 */
package tw.com.belveren.core.paymentsetting.view.withdrow

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.belveren.trackingsdk.tag
import java.io.Serializable
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import retrofit2.Response
import tw.com.belveren.core.R
import tw.com.belveren.core.accessible.originalpayment.PaymentUtility
import tw.com.belveren.core.api.component.CommonApiCall
import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.api.req.model.ReqDelAccountBind
import tw.com.belveren.core.api.req.model.ReqGetBindAccountList
import tw.com.belveren.core.api.res.BaseEncResponse
import tw.com.belveren.core.api.res.model.BaseResponse
import tw.com.belveren.core.api.res.model.BindAclBank
import tw.com.belveren.core.api.res.model.ResGetBindAccountList
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.base.getSerializableObject
import tw.com.belveren.core.databinding.BelverenSdkActivityBindAccountlinkSelectBinding
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.paymentsetting.model.AddPaymentMethodResult
import tw.com.belveren.core.paymentsetting.presenter.BindAccountListSelectPresenter
import tw.com.belveren.core.ui.AlertUtil
import tw.com.belveren.core.ui.event.noDoubleClick
import v1.Beagle

class BindAccountListSelectActivity : BaseActivity() {
    private lateinit var binding: BelverenSdkActivityBindAccountlinkSelectBinding
    private val mContext: Context by lazy { this }
    /**
     * Holds the last list response that `setResGetBindAccount` received, so `getBindAcl` can find
     * an account by the id stored in a row.
     */
    internal val mPresenter = BindAccountListSelectPresenter()
    internal val mApiProcess by lazy { NetworkApiProcess(mContext) }

    /**
     * Set after a successful delete, and true only when the deleted id equals the default
     * account's id. The next list response then finishes the screen with a refresh result instead
     * of drawing the rows again.
     */
    internal var mIsDeleteDefaultShouldFinish = false
    /**
     * Null when the caller passed no default, so no row gets the checked icon and a delete never
     * sets the flag.
     */
    internal val defaultAcl by lazy {
        intent.getSerializableObject(DEFAULT_ACL, BindAclBank::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = BelverenSdkActivityBindAccountlinkSelectBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The dialog is hidden by the list callback's `onError` or `onResponseDataSuccess`.
        mApiProcess.uiComponent.showProgressDialog()
        doGetBindAccountList()

        // Closes without calling `setResult`, so the caller gets no selection.
        binding.imgClose.noDoubleClick {
            tag(Beagle.ActionTag.A2164)
            finish()
        }
        // The add screen's result goes to `addAclLauncher`, which hands it to
        // `AddPaymentMethodResult`.
        binding.addBank.noDoubleClick {
            mPresenter.addAclAction(this, addAclLauncher)
        }
    }

    /**
     * Runs the init, call and callback trio in a main-thread scope. It is called from `onCreate`
     * and again after every delete, whether the delete succeeded or failed.
     */
    fun doGetBindAccountList() {
        MainScope().launch {
            mApiProcess.callApi(
                mApiProcess.init(),
                newApiCall_GetBindAccountList(),
                newApiCallback_GetBindAccountList(),
            )
        }
    }

    /**
     * Sends `reqParams.data` and `reqHeaders`, which are fields of `CommonApiCall`, to the member
     * service's bind-account-list endpoint.
     */
    private fun newApiCall_GetBindAccountList() = object : CommonApiCall() {
        override suspend fun exec(): Response<BaseEncResponse> = apiServiceGetter.getMember(ctx).getBindAccountList(
            reqParams.data,
            reqHeaders
        )
    }

    private fun newApiCallback_GetBindAccountList() =
        object : CommonApiCallback<ReqGetBindAccountList, ResGetBindAccountList>() {
            override fun getResDataClass(): Class<ResGetBindAccountList> =
                ResGetBindAccountList::class.java

            // Every list request is built with the value 0.
            override suspend fun prepareReqData(): ReqGetBindAccountList = ReqGetBindAccountList(0)

            override suspend fun onError(e: Throwable) {
                mApiProcess.uiComponent.hideProgressDialog()
                super.onError(e)
            }

            override suspend fun onResponseDataSuccess(resDecObj: ResGetBindAccountList) {
                mApiProcess.uiComponent.hideProgressDialog()
                // Clears the old rows so that a second fetch does not add a duplicate set.
                binding.paymentmmethodui.removeAllViews()
                // Stored before the click handlers are wired, because those handlers look the
                // account up in the presenter.
                mPresenter.setResGetBindAccount(resDecObj)
                // Checked before the delete flag, so deleting the last account closes with the
                // empty result even if it was the default.
                if(resDecObj.bankList.isEmpty())
                    setEmptyAclAction()
                else if(mIsDeleteDefaultShouldFinish)
                    setRefreshAction()
                else {
                    // Splits the list by `bankType`; accounts whose type is neither 1 nor 2 are
                    // not shown. `takeIf` turns an empty group into null, so no section or header
                    // is drawn for it.
                    val bank  = resDecObj.bankList.filter { it.bankType == 1 }.takeIf { it.isNotEmpty() }
                    val other = resDecObj.bankList.filter { it.bankType == 2 }.takeIf { it.isNotEmpty() }

                    if (null != bank) setListItem(bank, BelveRenCoreInjects.getString(R.string.pp_sdk_cooperating_withdrawal_bank_account))
                    if (null != other) setListItem(other, BelveRenCoreInjects.getString(R.string.pp_sdk_non_cooperating_withdrawal_bank_account))

                    // The container was cleared above, so its children are exactly the rows just
                    // added. Each row's id is read back from the hidden `hintPayID` text; an
                    // `accID` of 123 is written as "123" and parsed back to 123.
                    for (i in 0..binding.paymentmmethodui.childCount - 1) {
                        val payId = binding.paymentmmethodui.getChildAt(i).findViewById<TextView>(
                            R.id.hintPayID).text.toString().toLong()

                        binding.paymentmmethodui.getChildAt(i).noDoubleClick {
                            tag(Beagle.ActionTag.A2165)
                            // If the presenter has no account with this id, the tap is ignored.
                            val bindAcl = mPresenter.getBindAcl(payId) ?: return@noDoubleClick

                            // Comparing with `true` treats a null `isMaintain` as not under
                            // maintenance.
                            if(true == bindAcl.isMaintain) {
                                AlertUtil.show(
                                    this@BindAccountListSelectActivity,
                                    BelveRenCoreInjects.getString(R.string.pp_sdk_bank_is_maintain_and_choose_others)
                                ) { _, _ -> }
                                return@noDoubleClick
                            }

                            // Returns the chosen account to the caller under the `SELECTED_BANK`
                            // key and closes.
                            Intent().also {
                                it.putExtra("SELECTED_BANK", bindAcl as Serializable)
                                setResult(Activity.RESULT_OK, it)
                                finish()
                            }
                        }

                        // The handler passed before the cancel label only records a tag. The
                        // handler passed before the delete label clears the rows and sends the
                        // delete request.
                        binding.paymentmmethodui.getChildAt(i).setOnLongClickListener {
                            tag(Beagle.ScreenTag.S2081S)
                            AlertUtil.show_delete(
                                mContext,
                                BelveRenCoreInjects.getString(R.string.pp_sdk_asking_delete_account),
                                { _, _ ->
                                    tag(Beagle.ActionTag.A2168)
                                },
                                BelveRenCoreInjects.getString(R.string.pp_sdk_cancel),
                                { dialog, which ->
                                    binding.paymentmmethodui.removeAllViews()
                                    // The rows were removed just before this call. They come back
                                    // only through the list fetch that follows the delete, on both
                                    // success and error.
                                    callAPI_DelAccountBind(payId)
                                    tag(Beagle.ScreenTag.S2081E)
                                    tag(Beagle.ActionTag.A2169)
                                },
                                BelveRenCoreInjects.getString(R.string.pp_sdk_delete)
                            )

                            // Returning true consumes the long press, so the row's click handler
                            // does not fire as well.
                            return@setOnLongClickListener true
                        }
                    }
                }
            }
        }

    /**
     * Tells the caller that no bound accounts remain and closes.
     */
    private fun setEmptyAclAction() {
        Intent().also {
            it.putExtra("EMPTY_BIND_BANK_TO_CLOSE", true)
            setResult(Activity.RESULT_OK, it)
            finish()
        }
    }

    /**
     * Tells the caller that the default account was deleted and it should refresh.
     */
    private fun setRefreshAction() {
        Intent().also {
            it.putExtra("DELETE_DEFAULT_SHOULD_REFRESH", true)
            setResult(Activity.RESULT_OK, it)
            finish()
        }
    }

    /**
     * Inflates one row per account and adds it to `paymentmmethodui`. `title` is shown only above
     * the first row of the group.
     */
    private fun setListItem(bankList: List<BindAclBank>, title: String) {
        val inflater = LayoutInflater.from(this)

        for (j in bankList.indices) {
            val view = inflater.inflate(R.layout.belveren_sdk_bind_account_item, null)

            val hintPaymentType = view.findViewById<TextView>(R.id.hintPaymentType)
            val hintPayID = view.findViewById<TextView>(R.id.hintPayID)
            val hintHandlingCharge = view.findViewById<TextView>(R.id.hintHandlingCharge)
            val hintBankCode = view.findViewById<TextView>(R.id.hintBankCode)
            val hintIsMaintain = view.findViewById<TextView>(R.id.hintIsMaintain)
            val tvTitle = view.findViewById<TextView>(R.id.txt_title)
            val txtTitleLine = view.findViewById<View>(R.id.txt_title_line)
            val tvBankShortName = view.findViewById<TextView>(R.id.tvBankShortName)
            val tvBankShortNameEN = view.findViewById<TextView>(R.id.tvBankNameEn)
            val tvBankCode = view.findViewById<TextView>(R.id.txt_BankCode)
            val imgCode = view.findViewById<ImageView>(R.id.imgCode)
            val tvLast5Digital = view.findViewById<TextView>(R.id.txtAccountLast5No)
            val chkDefault = view.findViewById<ImageView>(R.id.chk_default)
            val itemUI = view.findViewById<LinearLayout>(R.id.itemUI)

            // These hidden fields carry raw values inside the row; the click loop reads the id
            // back from `hintPayID`.
            hintPaymentType.text = bankList[j].bankType.toString()
            hintPayID.text = bankList[j].accID.toString()
            hintHandlingCharge.text = bankList[j].handlingCharge.toString()
            hintBankCode.text = bankList[j].bankCode

            hintIsMaintain.text = bankList[j].isMaintain.toString()
            // A row under maintenance is dimmed to 30% opacity. It stays tappable, but a tap shows
            // the maintenance alert instead of returning the account.
            if (bankList[j].isMaintain!!) {
                itemUI.alpha = 0.3f
            }

            // Type 1 shows the bank's image, set by `PaymentUtility`; every other type shows the
            // trimmed bank code as text.
            when (bankList[j].bankType) {
                1 -> {
                    tvBankCode.visibility = View.GONE
                    imgCode.visibility = View.VISIBLE
                    PaymentUtility.setBankCodeImg(this, bankList[j].bankCode, imgCode)
                }

                else -> {
                    imgCode.visibility = View.GONE
                    tvBankCode.visibility = View.VISIBLE
                    tvBankCode.text = bankList[j].bankCode.trim()
                }
            }

            // For a group of three accounts, only the first row shows the title and its divider
            // line.
            if (j == 0) {
                tvTitle.visibility = View.VISIBLE
                tvTitle.text = title
                txtTitleLine.visibility = View.VISIBLE
            }
            tvBankShortName.text = bankList[j].bankShortName
            tvBankShortNameEN.text = bankList[j].bankShortNameEN
            // The English short name is hidden when it is null or empty.
            tvBankShortNameEN.visibility =  if (bankList[j].bankShortNameEN.isNullOrEmpty()) { View.GONE } else { View.VISIBLE }

            tvLast5Digital.text = bankList[j].accountLast5No.trim()

            // The default is matched by `accID`, and the event tag is sent for each matching row
            // that is drawn.
            if (defaultAcl?.accID == bankList[j].accID) {
                chkDefault.setImageResource(R.drawable.belveren_sdk_ischeck_true)
                tag(Beagle.EventTag.E2075)
            } else
                chkDefault.setImageResource(R.drawable.belveren_sdk_ischeck_false)

            binding.paymentmmethodui.addView(view)
        }
    }

    /**
     * Registered as a property initializer, so it is in place while the activity is being
     * constructed. The Activity Result API requires registration before the activity is started.
     */
    private val addAclLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        AddPaymentMethodResult.launchActivityAction(this, result)
    }

    /**
     * Only the error path of the delete callback hides this dialog. On success, the list callback
     * that runs after the refetch hides it.
     */
    private fun callAPI_DelAccountBind(accountID: Long) {
        mApiProcess.uiComponent.showProgressDialog()
        MainScope().launch {
            mApiProcess.callApi(
                mApiProcess.init(),
                newApiCall_DelAccountBind(),
                newApiCallback_DelAccountBind(accountID),
            )
        }
    }

    private fun newApiCall_DelAccountBind() = object : CommonApiCall() {
        override suspend fun exec(): Response<BaseEncResponse> = apiServiceGetter.getMember(ctx).delAccountBind(
            reqParams.data,
            reqHeaders
        )
    }

    private fun newApiCallback_DelAccountBind(accountID: Long) =
        object : CommonApiCallback<ReqDelAccountBind, BaseResponse>() {
            override fun getResDataClass(): Class<BaseResponse> =
                BaseResponse::class.java

            override suspend fun prepareReqData(): ReqDelAccountBind? {
                return ReqDelAccountBind(accountID)
            }

            // Hides the progress dialog and fetches the list again to restore the rows cleared
            // before the delete. Whether the error counts as consumed is left to the base class.
            override suspend fun onErrorConsume(e: Throwable): Boolean {
                mApiProcess.uiComponent.hideProgressDialog()
                doGetBindAccountList()
                return super.onErrorConsume(e)
            }

            override suspend fun onResponseDataSuccess(resDecObj: BaseResponse) {
                // Compared before the refetch so that the list callback can see the result. A null
                // default yields false.
                mIsDeleteDefaultShouldFinish = defaultAcl?.accID == accountID
                doGetBindAccountList()
            }


        }

    /**
     * Sends the screen-start tag when the screen becomes visible; `onStop` sends the matching end
     * tag.
     */
    override fun onStart() {
        super.onStart()

        tag(Beagle.ScreenTag.S2080S)
    }

    override fun onStop() {
        super.onStop()

        tag(Beagle.ScreenTag.S2080E)
    }



    companion object {
        private const val DEFAULT_ACL = "DEFAULT_ACL"

        /**
         * `bank` may be null. The cast to `Serializable?` selects the serializable `putExtra`
         * overload, and `getSerializableObject` reads the value back under `DEFAULT_ACL`.
         */
        fun startActivity(context: Context, bank: BindAclBank?, launcher: ActivityResultLauncher<Intent>) {
            val intent = Intent(context, BindAccountListSelectActivity::class.java).also {
                it.putExtra(DEFAULT_ACL, bank as Serializable?)
            }

            launcher.launch(intent)
        }
    }
}
