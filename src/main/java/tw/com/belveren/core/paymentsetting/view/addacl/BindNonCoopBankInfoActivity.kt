/*
 * The activity collects a branch and account number for a bank chosen on an earlier screen, checks
 * them locally, and submits them for bank account authorization. On start it reads the selected
 * bank from the intent, shows its short name and requests that bank's branch list; once that
 * request succeeds, tapping the branch field opens a picker filled from the response. Each account
 * edit, checkbox click or branch pick reruns FieldCheck, which toggles the error labels and
 * enables the OK button. OK sends bank code, branch code and account through the authorization
 * call, whose success returns a result and finishes. Back skips the discard dialog only when both
 * fields are empty.
 */
package tw.com.belveren.core.paymentsetting.view.addacl

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.belveren.trackingsdk.tag

import kotlinx.coroutines.MainScope

import retrofit2.Response

import tw.com.belveren.core.R
import tw.com.belveren.core.api.component.CommonApiCall
import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.api.req.model.ReqBankAccountAuth
import tw.com.belveren.core.api.req.model.ReqGetBankBranchList
import tw.com.belveren.core.api.res.BaseEncResponse
import tw.com.belveren.core.api.res.model.BaseResponse
import tw.com.belveren.core.api.res.model.ResGetBankBranchList
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.databinding.BelverenSdkActivityBindNoncoopBankInfoBinding
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.paymentsetting.model.AddPaymentMethodResult
import tw.com.belveren.core.paymentsetting.model.AddPaymentType
import tw.com.belveren.core.ui.AlertUtil
import tw.com.belveren.core.ui.appbar.BaseAppBarUpdater
import tw.com.belveren.core.ui.event.noDoubleClick
import tw.com.belveren.core.util.launchProgress

import v1.Beagle

class BindNonCoopBankInfoActivity : BaseActivity() {
    private lateinit var appBarUpdater: BaseAppBarUpdater
    lateinit var binding: BelverenSdkActivityBindNoncoopBankInfoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Screen and back tags are set before super.onCreate, so they are in place before the base
        // class's creation runs.
        setScreenTag(Beagle.ScreenTag.S2099S, Beagle.ScreenTag.S2099E)
        setBackTag(Beagle.ActionTag.A2199)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this, R.layout.belveren_sdk_activity_bind_noncoop_bank_info
        )
        initUIComponents()

        setCustomOnBackPressed {
            checkColumnIsEmptyAndBack()
        }
    }

    /**
     * Returns true only when branch and account are both empty, after logging the back tag;
     * otherwise it shows the discard dialog and returns false. For example, an empty branch with
     * account "12345" still gets the dialog.
     */
    private fun checkColumnIsEmptyAndBack(): Boolean {
        when {
            binding.edtBranchCode.text.toString().isEmpty() -> {
                if (binding.edtBankAccount.text.toString().isEmpty()) {
                    tag(Beagle.ActionTag.A2199)
                    return true
                }
            }
        }
        // The empty listener leaves the screen as it is; the other listener logs the back tag and
        // finishes.
        AlertUtil.show(this,
            BelveRenCoreInjects.getString(R.string.pp_sdk_data_not_save_after_leave),
            { dialog: DialogInterface, i: Int -> },
            BelveRenCoreInjects.getString(R.string.pp_sdk_cancel),
            { dialog: DialogInterface, i: Int ->
                tag(Beagle.ActionTag.A2199)
                finish()
            },
            BelveRenCoreInjects.getString(R.string.pp_sdk_confirm_back))
        return false
    }

    /**
     * Each call builds its own NetworkApiProcess and MainScope, and launchProgress wraps the
     * request with that process's UI component.
     */
    private fun doGetBankBranchList(bankCode: String, context: Context) {
        val apiProcess = NetworkApiProcess(context)
        MainScope().launchProgress(apiProcess.uiComponent) {
            apiProcess.callApi(
                apiProcess.init(),
                newApiCall_GetBankBranchList(),
                newApiCallback_GetBankBranchList(bankCode)
            )
        }
    }

    /**
     * Sends the already prepared reqParams.data and reqHeaders to the member service's branch list
     * endpoint.
     */
    internal fun newApiCall_GetBankBranchList() = object : CommonApiCall() {
        override suspend fun exec(): Response<BaseEncResponse> {
            return apiServiceGetter.getMember(ctx).getBankBranchList(
                reqParams.data,
                reqHeaders
            )
        }
    }

    /**
     * Until this success handler runs, this activity sets no click listener on the branch field,
     * so the picker cannot open before the list arrives.
     */
    internal fun newApiCallback_GetBankBranchList(bankCode: String) =
        object : CommonApiCallback<ReqGetBankBranchList, ResGetBankBranchList>() {
            override suspend fun prepareReqData() =
                ReqGetBankBranchList(bankCode)

            override suspend fun onResponseDataSuccess(resDecObj: ResGetBankBranchList) {

                // Each success replaces the click listener, so the picker always shows the latest
                // response's list.
                binding.edtBranchCode.requestFocus()
                binding.edtBranchCode.setOnClickListener {
                    showBranchAlert(binding.edtBranchCode, resDecObj, this@BindNonCoopBankInfoActivity)
                    tag(Beagle.ActionTag.A2200)
                }
            }

            override fun getResDataClass(): Class<ResGetBankBranchList> = ResGetBankBranchList::class.java
        }

    /**
     * Builds one label per branch as code, a space, then name: code "0012" and name "Main" give
     * "0012 Main". Picking a label writes it into the field and reruns FieldCheck; an empty branch
     * list yields a dialog with no items.
     */
    fun showBranchAlert(text: TextView, resDecObj: ResGetBankBranchList, context: Context) {
        val ss = arrayOfNulls<CharSequence>(resDecObj.branchList.size)
        for (i in resDecObj.branchList.indices) {

            ss[i] = resDecObj.branchList[i].branchCode + " " + resDecObj.branchList[i].branchName
        }

        val options = ss
        AlertDialog.Builder(context)
            .setTitle(BelveRenCoreInjects.getString(R.string.pp_sdk_choose_branch))
            .setItems(options) { dialog, which ->
                text.setText(options[which])
                FieldCheck()
            }
            .setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    tag(Beagle.EventTag.E2090)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            })
            .show()
    }

    private fun initUIComponents() {
        appBarUpdater = BaseAppBarUpdater(binding.toolbarLayout)
        // Going through the dispatcher instead of calling finish lets any registered back
        // callback, such as the discard check, run first.
        appBarUpdater.toolbarLayout.setBtnBackOnClick {
            onBackPressedDispatcher.onBackPressed()
        }
        // With no selected bank, the bank name, branch fetch and OK listener are all skipped, so
        // OK has no action.
        val selectedBankItem = intent.getSelectedBankItem()
        if (selectedBankItem != null) {
            binding.accountlink.setText(selectedBankItem.bankShortName)

            doGetBankBranchList(selectedBankItem.bankCode,this)

            binding.btnOk.noDoubleClick {
                val apiProcess = NetworkApiProcess(this)
                MainScope().launchProgress(apiProcess.uiComponent) {
                    // The branch and account text are read when OK is tapped. A label "123 Main"
                    // gives take(4) "123 " and then branch code "1230".
                    apiProcess.callApi(
                        apiProcess.init(),
                        newApiCall_BankAccountAuth(),
                        // branch code is the first four characters of the chosen entry, blanks as zeros
                        newApiCallback_BankAccountAuth(selectedBankItem.bankCode, binding.edtBranchCode.text.toString().take(4).replace(" ", "0"),
                            binding.edtBankAccount.text.toString()
                        )
                    )
                }
                // The tag is logged as soon as the request is launched, not when it completes.
                tag(Beagle.ActionTag.A2201)
            }
        }

        binding.edtBankAccount.addTextChangedListener(textWatcher)
        binding.edtBankAccount.noDoubleClick {
            tag(Beagle.EventTag.E2090)
        }

        binding.checkbox.setOnClickListener {
            FieldCheck()
        }
    }

    /**
     * The account must be 9 to 16 characters long: 8 or 17 characters show the error and log
     * E2092, while 9 or 16 pass. OK is enabled only when the checkbox is ticked, the account
     * length is in that range and the branch text is longer than one character.
     */
    private fun FieldCheck(){
        if (binding.edtBankAccount.text.toString().isEmpty() || binding.edtBankAccount.text.toString().length < 9 || binding.edtBankAccount.text.toString().length >= 17){
            binding.txtError1.visibility = View.VISIBLE
            tag(Beagle.EventTag.E2092)
        } else {
            binding.txtError1.visibility = View.GONE
        }
        if (binding.checkbox.isChecked){
            binding.checkboxError.visibility = View.GONE
        } else {
            binding.checkboxError.visibility = View.VISIBLE
        }
        if (binding.checkbox.isChecked  && binding.edtBankAccount.text.length >= 9 && binding.edtBankAccount.text.length < 17  && binding.edtBranchCode.text.toString().length > 1){

            binding.btnOk.isEnabled = true
        } else {
            binding.btnOk.isEnabled = false
        }
    }
    /**
     * It is created during construction, so it exists before initUIComponents registers it in
     * onCreate.
     */
    private val textWatcher = object : TextWatcher {
        override fun afterTextChanged(editable: Editable) {
            FieldCheck()
        }
        override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}
        override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
        }
    }

    internal fun newApiCall_BankAccountAuth() = object : CommonApiCall() {
        override suspend fun exec(): Response<BaseEncResponse> {
            return apiServiceGetter.getMember(ctx).bankAccountAuth(
                reqParams.data,
                reqHeaders
            )
        }
    }

    /**
     * The three values are captured when OK is tapped, so edits made during the request do not
     * change what is sent.
     */
    internal fun newApiCallback_BankAccountAuth(
        bankCode: String,
        branchCode: String,
        bankAccount: String
    ) = object : CommonApiCallback<ReqBankAccountAuth, BaseResponse>() {
        override suspend fun prepareReqData() =
            ReqBankAccountAuth(bankCode, branchCode, bankAccount)

        // On success it passes an ACL Success result carrying the bank code back through
        // AddPaymentMethodResult, which also finishes this activity.
        override suspend fun onResponseDataSuccess(resDecObj: BaseResponse) {
            AddPaymentMethodResult.setDataAndFinishActivity(
                this@BindNonCoopBankInfoActivity,
                AddPaymentMethodResult.Success(AddPaymentType.ACL, "", false, bankCode)
            ) }

        // Tells the callback which class to decode the response data into.
        override fun getResDataClass(): Class<BaseResponse> = BaseResponse::class.java
    }
}
