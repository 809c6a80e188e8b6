package tw.com.belveren.core.wallet.collection.presenter

import com.belveren.trackingsdk.tag
import kotlinx.coroutines.MainScope
import retrofit2.Response
import tw.com.belveren.core.R
import tw.com.belveren.core.api.component.CommonApiCall
import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.req.model.ReqCreateReceiveQRCode
import tw.com.belveren.core.api.res.BaseEncResponse
import tw.com.belveren.core.api.res.model.ResCreateReceiveQRCode
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.di.repository.member.MemberRepository
import tw.com.belveren.core.util.DeviceDisplayUtil
import tw.com.belveren.core.util.launchProgress
import tw.com.belveren.core.util.log.LogUtil
import tw.com.belveren.core.util.qrcode.QRCodeSave
import tw.com.belveren.core.util.status.StatusType
import tw.com.belveren.core.util.status.fragment.StatusDialogFragment
import tw.com.belveren.core.wallet.collection.ReceiveQRCodeInfo
import tw.com.belveren.core.wallet.collection.ReceiveQRCodeInterface
import tw.com.belveren.core.wallet.collection.fragment.FixedQRCodePageFragment
import tw.com.belveren.core.wallet.collection.fragment.KeyInReceiveAmountDialogFragment
import tw.com.belveren.core.wallet.collection.model.FixedQRCodePageModel
import tw.com.belveren.core.wallet.collection.status.ReceiveQRCodeType
import v1.Beagle

/**
 * Presenter for the fixed receive QR code page. It fills the model, fetches the codes and saves
 * the fixed code.
 */
class FixedQRCodePagePresenter(
    var mActivity: BaseActivity,
    var mModel: FixedQRCodePageModel,
    var mFragment: FixedQRCodePageFragment,
    var mInterface: ReceiveQRCodeInterface
) {

    private val memberRepository: MemberRepository by lazy {
        BelveRenCoreInjects.dependencies.memberRepository
    }

    fun init() {
        mInterface.getAppBarUpdater().setPageTitle(BelveRenCoreInjects.getString(R.string.belveren_sdk_fixed_qrcode_page_title))
        initView()
        callCreateReceiveQRCodeApi()
    }

    fun initView() {
        val user = memberRepository.userStateFlow.value
        mModel.belveRenAccount.set(
            String.format(
                BelveRenCoreInjects.getString(R.string.pp_sdk_format_with_blank),
                BelveRenCoreInjects.getString(R.string.pp_sdk_plus_pay_account_number),
                user.belveRenAccount
            )
        )
        // The raw account number is kept apart from the formatted label because saveFile needs the
        // bare value.
        mModel.mBelverenAc = user.belveRenAccount
    }

    fun onResume() {
        // The screen stays on from resume until onDestroy clears the flag.
        DeviceDisplayUtil.setKeepOnScreen(mActivity, true)
    }

    fun onDestroy() {
        DeviceDisplayUtil.setKeepOnScreen(mActivity, false)
    }

    fun callCreateReceiveQRCodeApi() {
        val process = mInterface.aquireNetworkApiProcess()
        MainScope().launchProgress(process.uiComponent) {
            process.callApi(
                process.init(),
                newApiCall_CreateReceiveQRCode(),
                newApiCallback_CreateReceiveQRCode(ReceiveQRCodeType.FixedQRCode.type)
            )
        }
    }

    private fun newApiCall_CreateReceiveQRCode() = object : CommonApiCall() {
        override suspend fun exec(): Response<BaseEncResponse> {
            return super.apiServiceGetter.getPayment(ctx).createReceiveQRCode(reqParams.data, reqHeaders)
        }
    }

    /**
     * The amount defaults to 0 for the fixed code. Only the key-in path passes a real amount.
     */
    private fun newApiCallback_CreateReceiveQRCode(qrCodeType: Int, amount: Int = 0) = object : CommonApiCallback<ReqCreateReceiveQRCode, ResCreateReceiveQRCode>() {
        override suspend fun prepareReqData(): ReqCreateReceiveQRCode {
            return ReqCreateReceiveQRCode(qrCodeType, amount)
        }

        override fun getResDataClass(): Class<ResCreateReceiveQRCode>? {
            return ResCreateReceiveQRCode::class.java
        }

        override suspend fun onResponseDataSuccess(resDecObj: ResCreateReceiveQRCode) {
            // Only the fixed code is stored in the model, and saveFile reads it from there. A
            // key-in amount code is handed to the interface instead, so saving always writes the
            // latest fixed code, never an amount code.
            if (qrCodeType == ReceiveQRCodeType.FixedQRCode.type) {
                mModel.merchantName.set(resDecObj.merchantName)
                mModel.mMerchantName = resDecObj.merchantName
                mModel.mQRCode = resDecObj.barcode
                mModel.mType = resDecObj.type
                // A null type counts the same as any value other than 1, so the flag passed to the
                // fragment is false unless the server sends exactly 1.
                mFragment.updateQRCode(resDecObj.barcode, resDecObj.type != null && resDecObj.type == 1)
            } else if (qrCodeType == ReceiveQRCodeType.KeyInAmountQRCode.type) {
                mInterface.onPageKeyInAmountQRCode(ReceiveQRCodeInfo(amount, resDecObj.merchantName, resDecObj.barcode, resDecObj.type))
            }
        }
    }

    fun onKeyInAmount() {
        val fragment = KeyInReceiveAmountDialogFragment.newInstance()
        fragment.setCallBack(object : KeyInReceiveAmountDialogFragment.CancelCallBack {
            override fun cancel() {
                // 取消
                tag(Beagle.ActionTag.A4037)
            }
        }, object : KeyInReceiveAmountDialogFragment.DetermineCallBack {
            override fun determine(amt: Int) {
                // An amount of zero or less sends no request, but the confirm tag below is still
                // recorded.
                if (amt > 0) {
                    callCreateReceiveQRCodeKeyInApi(amt)
                }
                // 確定
                tag(Beagle.ActionTag.A4038)
            }
        })
        fragment.show(mActivity.supportFragmentManager, KeyInReceiveAmountDialogFragment.FRAGMENT_TAG_NAME)
        tag(Beagle.ActionTag.A4034)
    }

    fun callCreateReceiveQRCodeKeyInApi(amt: Int) {
        val process = mInterface.aquireNetworkApiProcess()
        MainScope().launchProgress(process.uiComponent) {
            process.callApi(
                process.init(),
                newApiCall_CreateReceiveQRCode(),
                newApiCallback_CreateReceiveQRCode(ReceiveQRCodeType.KeyInAmountQRCode.type, amt)
            )
        }
    }

    fun onSaveQRCode() {
        saveFile()
        tag(Beagle.ActionTag.A4036)
    }

    private fun saveFile() {
        try {
            // Nothing is saved or shown until the fixed-code response has filled mQRCode.
            if (mModel.mQRCode != null) {
                val save = QRCodeSave()
                val result = save.saveCollectionQRCode(mActivity, mModel.mMerchantName, mModel.mBelverenAc, mModel.mQRCode!!, mModel.mType != null && mModel.mType == 1)
                // The result is compared with true, so a null result shows the failure dialog just
                // like false.
                if (result == true) {
                    val fragment = StatusDialogFragment.newInstance(StatusType.Success, BelveRenCoreInjects.getString(R.string.belveren_sdk_fixed_qrcode_page_save_success_message))
                    fragment.show(mActivity.supportFragmentManager, StatusDialogFragment.FRAGMENT_TAG_NAME)
                } else {
                    val fragment = StatusDialogFragment.newInstance(StatusType.Fail, BelveRenCoreInjects.getString(R.string.belveren_sdk_fixed_qrcode_page_save_fail_message))
                    fragment.show(mActivity.supportFragmentManager, StatusDialogFragment.FRAGMENT_TAG_NAME)
                }
            }
        } catch (ex: Exception) {
            // If saving throws, the exception is only logged and neither status dialog appears.
            LogUtil.exceptionLog(ex)
        }
    }
}
