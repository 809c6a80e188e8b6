/*
 * Backs the transfer confirmation screen. setTransData copies an InterTransModel into LiveData
 * fields for display. sentTransferMsg then sends that model to the server and emits it through
 * toTransferResult, now carrying the response. setTransData must be called first, because
 * sentTransferMsg reads the lateinit model. The sender's name and account come from the member
 * state captured when the view model is built.
 */
package tw.com.belveren.core.intertransfer.viewmodel

import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import tw.com.belveren.core.R
import tw.com.belveren.core.api.exception.ResRtnCodeException
import tw.com.belveren.core.api.res.model.ResSentTransferMsg
import tw.com.belveren.core.base.BaseViewModel
import tw.com.belveren.core.base.getOrConsume
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.repository.member.MemberRepository
import tw.com.belveren.core.intertransfer.model.InterTransModel
import tw.com.belveren.core.intertransfer.model.toReqSentTransferMsg
import tw.com.belveren.core.intertransfer.repositroy.ConfirmTransRepository
import tw.com.belveren.core.model.UserState
import tw.com.belveren.core.ui.event.SingleLiveEvent
import tw.com.belveren.core.ui.model.AlertDialogModel

class ConfirmTransViewModel(
    private val mRepository: ConfirmTransRepository = ConfirmTransRepository()
) : BaseViewModel(mRepository) {
    private val memberRepository: MemberRepository by lazy {
        BelveRenCoreInjects.dependencies.memberRepository
    }

    // Step - 1 設定畫面參數
    val transTargetPhotoUrl = MutableLiveData<String?>(null)
    val transTargetName = MutableLiveData<String>()
    val transBankId = MutableLiveData<String>()// 要轉入的銀行帳號
    val transAmount = MutableLiveData<Int>()

    // 轉出者
    val transOutputName = MutableLiveData<String>()
    val transOutputBankAccountId = MutableLiveData<String>()
    val transFee = MutableLiveData<Double>()
    val transDate = MutableLiveData<Long>()
    val transMemo = MutableLiveData<String>()
    val isTransToBelveRenAccount = MutableLiveData<Boolean>()

    /**
     * Taken once at construction, so later changes to the member state are not seen by this
     * screen.
     */
    private val userinfo: UserState = memberRepository.userStateFlow.value

    private lateinit var mInterTransModel: InterTransModel

    fun setTransData(model: InterTransModel) {
        mInterTransModel = model
        transTargetPhotoUrl.postValue(model.targetPhoto)
        transTargetName.postValue(model.targetName)
        transBankId.postValue(model.getCompleteTransferInAccountId())
        transAmount.postValue(model.transferAmount)
        transOutputName.postValue(userinfo.getTransferUserName())
        // Shows the sender's account prefixed with code 388. An empty account leaves just "(388)
        // ".
        transOutputBankAccountId.postValue("(388) " + (if (TextUtils.isEmpty(userinfo.belveRenAccount)) "" else userinfo.belveRenAccount));
        transFee.postValue(model.chargeFee)
        transDate.postValue(model.transferTime)
        transMemo.postValue(model.remark)

        // Strips every non-digit before comparing, so a bank value such as "(388)" or " 388 "
        // still counts as a transfer into a BelveRen account.
        isTransToBelveRenAccount.postValue(model.transferInBank.trim().replace("[^\\d]".toRegex(), "") == "388")

        mInterTransModel = model
    }

    /**
     * Returns true only for a ResRtnCodeException whose rtnCode is the in-process code, after
     * queuing an alert whose confirm button closes the activity. Any other throwable, or any other
     * rtnCode, returns false.
     */
    private fun handleSentTransferMsgError(throwable: Throwable) : Boolean {
        if (throwable is ResRtnCodeException) {
            // 轉帳處理中：提示後結束頁面
            if (throwable.responseData.rtnCode == ResSentTransferMsg.RTNCODE_TRANSTER_IN_PROCESS) {
                val message = getString(R.string.pp_sdk_transfer_in_process_warning)
                val positiveText = getString(R.string.pp_sdk_confirm)

                showAlert(
                    AlertDialogModel(
                        rightBtnName = positiveText,
                        dialogContent = message,
                        rightBtnClickListener = { _, _ -> finishActivity.postValue(true) }
                    )
                )
                return true
            }
        }

        return false
    }

    // Step - 1.5 打傳送轉帳訊息API
    val toTransferResult = SingleLiveEvent<InterTransModel>()

    /**
     * Builds the request from the stored model and the member id, then stores the response on that
     * same model instance before posting it. Throws UninitializedPropertyAccessException if
     * setTransData has not run.
     */
    fun sentTransferMsg() {
        launchProgressVM {
            val req = mInterTransModel.toReqSentTransferMsg(userinfo.mid)
            val res = mRepository.sentTransferMsg(req).getOrConsume {
                handleSentTransferMsgError(it)
            }
            mInterTransModel.resSentTransferMsg = res
            toTransferResult.postValue(mInterTransModel)
        }
    }
}
