/*
 * Drives a page that shows the merchant's fixed receive QR code and lets the user make an
 * amount-specific code or save the fixed one. On init it sets the title, fills in the account
 * line, then asks the payment API for a fixed code through a network process taken from
 * mInterface. Both the fixed request and the key-in request use one call builder and one callback
 * builder, and differ only in the type and amount those capture. A fixed result is stored in
 * mModel and drawn by the fragment, while a key-in result goes to mInterface for navigation.
 * Saving reads the model fields that only the fixed result fills in this presenter.
 */
package tw.com.belveren.collection.presenter

import android.os.Build
import com.belveren.trackingsdk.tag
import kotlinx.coroutines.MainScope
import retrofit2.Response
import tw.com.belveren.collection.R
import tw.com.belveren.collection.ReceiveQRCodeInfo
import tw.com.belveren.collection.ReceiveQRCodeInterface
import tw.com.belveren.collection.fragment.FixedQRCodePageFragment
import tw.com.belveren.collection.fragment.KeyInReceiveAmountDialogFragment
import tw.com.belveren.collection.model.FixedQRCodePageModel
import tw.com.belveren.core.api.component.CommonApiCall
import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.req.model.ReqCreateReceiveQRCode
import tw.com.belveren.core.api.res.BaseEncResponse
import tw.com.belveren.core.api.res.model.ResCreateReceiveQRCode
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.wallet.collection.status.ReceiveQRCodeType
import tw.com.belveren.core.user.UserInfoUtil
import tw.com.belveren.core.util.DeviceDisplayUtil
import tw.com.belveren.core.util.launchProgress
import tw.com.belveren.core.util.log.LogUtil
import tw.com.belveren.core.util.permission.AndroidPermissionUtil
import tw.com.belveren.core.util.qrcode.QRCodeSave
import tw.com.belveren.core.util.status.StatusType
import tw.com.belveren.core.util.status.fragment.StatusDialogFragment
import v1.Beagle

/**
 * Holds its four collaborators for its whole life, and mModel is the shared state between the API
 * callback, which writes it, and saveFile, which reads it.
 */
internal class FixedQRCodePagePresenter(var mActivity: BaseActivity
                               , var mModel: FixedQRCodePageModel
                               , var mFragment: FixedQRCodePageFragment
                               , var mInterface: ReceiveQRCodeInterface) {
    //region [初始化及生命週期]

    fun init() {
        mInterface.getAppBarUpdater().setPageTitle(mActivity.getString(R.string.belveren_sdk_fixed_qrcode_page_title))

        initView()

        // Runs after initView, so the account line is already set while the request is in flight.
        callCreateReceiveQRCodeApi()
    }

    fun initView() {
        // When no user info is available, the account line and mBelverenAc are left unset. saveFile
        // then passes whatever mBelverenAc already holds.
        UserInfoUtil.getUserInfo(mActivity)?.let {
            mModel.belveRenAccount.set(String.format(mActivity.getString(R.string.belveren_sdk_fixed_qrcode_page_account), it.belveRenAccount))
            mModel.mBelverenAc = it.belveRenAccount
        }
    }

    fun onResume() {
        //若有需要螢幕保持On
        DeviceDisplayUtil.setKeepOnScreen(mActivity, true)
    }

    fun onDestroy() {
        //若有設定螢幕保持On，離開此頁面需要還原設定
        DeviceDisplayUtil.setKeepOnScreen(mActivity, false)
    }
    //endregion

    //region [callApi]
    fun callCreateReceiveQRCodeApi() {
        //產生Api流程進行物件
        val process = mInterface.aquireNetworkApiProcess()

        //執行Api流程
        MainScope().launchProgress(process.uiComponent) {
            //初始化api流程
            val processParams = process.init()

            //定義Call Api
            val callApi = newApiCall_CreateReceiveQRCode()

            //定義Call Api結果
            val callbackApi = newApiCallback_CreateReceiveQRCode(ReceiveQRCodeType.FixedQRCode.type, 0)

            //開始Call Api流程
            process.callApi(processParams, callApi, callbackApi)
        }
    }

    /**
     * Sends reqParams.data with reqHeaders to createReceiveQRCode. apiServiceGetter, ctx and
     * reqParams come from CommonApiCall, and one instance is built per request.
     */
    private fun newApiCall_CreateReceiveQRCode() : CommonApiCall {
        return object: CommonApiCall() {
            override suspend fun exec(): Response<BaseEncResponse> {
                return apiServiceGetter.getPayment(ctx).createReceiveQRCode(reqParams.data, reqHeaders)
            }
        }
    }

    /**
     * qrCodeType and amount are fixed when the callback is built. The fixed flow passes amount 0,
     * so the request body for it is ReqCreateReceiveQRCode(FixedQRCode.type, 0).
     */
    private fun newApiCallback_CreateReceiveQRCode(qrCodeType: Int, amount: Int) : CommonApiCallback<ReqCreateReceiveQRCode, ResCreateReceiveQRCode> {
        return object: CommonApiCallback<ReqCreateReceiveQRCode, ResCreateReceiveQRCode>() {
            override fun getResDataClass(): Class<ResCreateReceiveQRCode> {
                return ResCreateReceiveQRCode::class.java
            }

            override suspend fun prepareReqData(): ReqCreateReceiveQRCode {
                return ReqCreateReceiveQRCode(qrCodeType, amount)
            }

            override suspend fun onResponseDataSuccess(resDecObj: ResCreateReceiveQRCode) {
                // The branch follows the type captured at creation, not anything in the response.
                // For example, a key-in request for 150 always reaches the else branch and
                // forwards ReceiveQRCodeInfo(150, merchantName, barcode, type).
                if (qrCodeType == ReceiveQRCodeType.FixedQRCode.type) {
                    mModel.merchantName.set(resDecObj.merchantName)
                    // The observable merchantName feeds the view, while the plain copy is what
                    // saveFile passes to QRCodeSave.
                    mModel.mMerchantName = resDecObj.merchantName
                    mModel.mQRCode = resDecObj.barcode
                    mModel.mType = resDecObj.type
                    // The response type is reduced to a flag that is true only for 1, and saveFile
                    // applies the same test to mType.
                    mFragment.updateQRCode(resDecObj.barcode, resDecObj.type == 1)
                } else if (qrCodeType == ReceiveQRCodeType.KeyInAmountQRCode.type) {
                    //跳轉鍵入金額收款頁
                    mInterface.onPageKeyInAmountQRCode(ReceiveQRCodeInfo(amount, resDecObj.merchantName, resDecObj.barcode, resDecObj.type))
                }
            }
        }
    }
    //endregion

    //region [onClick]
    fun onKeyInAmount() {
        val keyInReceiveAmountDialogFragment = KeyInReceiveAmountDialogFragment.newInstance()
        keyInReceiveAmountDialogFragment.setCallBack(object : KeyInReceiveAmountDialogFragment.CancelCallBack {
            override fun cancel() {
                //自行設定tag，例如下一行
                tag(Beagle.ActionTag.A4037)
            }
        }, object : KeyInReceiveAmountDialogFragment.DetermineCallBack {
            override fun determine(amt: Int) {
                // An amount of zero or less is dropped with no message. The A4038 tag is still
                // recorded either way.
                if (amt > 0) {
                    callCreateReceiveQRCodeKeyInApi(amt)
                }

                //自行設定tag，例如下一行
                tag(Beagle.ActionTag.A4038)
            }
        })

        // The dialog is shown before the A4034 tag, and the presenter does nothing more until one
        // of the two callbacks fires.
        keyInReceiveAmountDialogFragment.show(mActivity.supportFragmentManager, KeyInReceiveAmountDialogFragment.FRAGMENT_TAG_NAME)

        //自行設定tag，例如下一行
        tag(Beagle.ActionTag.A4034)
    }

    fun onSaveQRCode() {
        //宣告需要執行的方法
        val saveFileFunc = Runnable {
            saveFile()
        }
        // From Android 10 (Q) the save runs with no storage permission check. On older versions
        // the same Runnable is handed to checkPermissions, and it runs here directly only when
        // that call returns true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            saveFileFunc.run()
        } else {
            if (AndroidPermissionUtil.checkPermissions(mFragment,
                    arrayOf("android.permission.WRITE_EXTERNAL_STORAGE"),
                    saveFileFunc,
                    mFragment.getString(R.string.belveren_sdk_permissions_file))) {
                saveFileFunc.run()
            }
        }

        //自行設定tag，例如下一行
        tag(Beagle.ActionTag.A4036)
    }

    //endregion

    //region [functions]
    fun callCreateReceiveQRCodeKeyInApi(amt: Int) {
        //產生Api流程進行物件
        val process = mInterface.aquireNetworkApiProcess()

        //執行Api流程
        MainScope().launchProgress(process.uiComponent) {
            //初始化api流程
            val processParams = process.init()

            //定義Call Api
            val callApi = newApiCall_CreateReceiveQRCode()

            //定義Call Api結果
            val callbackApi = newApiCallback_CreateReceiveQRCode(ReceiveQRCodeType.KeyInAmountQRCode.type, amt)

            //開始Call Api流程
            process.callApi(processParams, callApi, callbackApi)
        }
    }

    /**
     * Does nothing, and shows no dialog, while mQRCode is still null, which means until the
     * fixed-code response has arrived.
     */
    private fun saveFile() {
        try {
            if (mModel.mQRCode != null) {
                val save = QRCodeSave()
                // The comparison with true treats a null result the same as false, so null shows
                // the failure dialog.
                if (save.saveCollectionQRCode(mActivity, mModel.mMerchantName, mModel.mBelverenAc, mModel.mQRCode!!, mModel.mType == 1) == true) {
                    val statusDialogFragment =
                        StatusDialogFragment.newInstance(StatusType.Success, mActivity.getString(R.string.belveren_sdk_fixed_qrcode_page_save_success_message))
                    statusDialogFragment.show(mActivity.supportFragmentManager, StatusDialogFragment.FRAGMENT_TAG_NAME)
                } else {
                    val statusDialogFragment =
                        StatusDialogFragment.newInstance(StatusType.Fail, mActivity.getString(R.string.belveren_sdk_fixed_qrcode_page_save_fail_message))
                    statusDialogFragment.show(mActivity.supportFragmentManager, StatusDialogFragment.FRAGMENT_TAG_NAME)
                }
            }
        }
        catch (e: Exception) {
            // Any exception raised while saving or showing the dialogs is only logged, so the user
            // sees no status dialog in that case.
            LogUtil.exceptionLog(e)
        }
    }
    //endregion
}
