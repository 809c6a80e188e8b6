/*
 * Presenter for the page that shows a collection QR code for an entered amount. setBundle must run
 * before init so the model already holds the ReceiveQRCodeInfo. init sets the title, then initView
 * copies the member account and the QR data into the model's bindable fields and stored copies and
 * has the fragment draw the code. onSaveQRCode later reads those stored copies to save the image
 * and shows a success or failure dialog.
 */
package tw.com.belveren.core.wallet.collection.presenter

import android.os.Bundle
import com.belveren.trackingsdk.tag
import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.di.repository.member.MemberRepository
import tw.com.belveren.core.util.AmountUtil
import tw.com.belveren.core.util.CurrencyType
import tw.com.belveren.core.util.DeviceDisplayUtil
import tw.com.belveren.core.util.log.LogUtil
import tw.com.belveren.core.util.qrcode.QRCodeSave
import tw.com.belveren.core.util.status.StatusType
import tw.com.belveren.core.util.status.fragment.StatusDialogFragment
import tw.com.belveren.core.wallet.collection.ReceiveQRCodeInfo
import tw.com.belveren.core.wallet.collection.ReceiveQRCodeInterface
import tw.com.belveren.core.wallet.collection.fragment.KeyInAmountQRCodePageFragment
import tw.com.belveren.core.wallet.collection.model.KeyInAmountQRCodePageModel
import v1.Beagle

class KeyInAmountQRCodePagePresenter(
    var mActivity: BaseActivity,
    var mModel: KeyInAmountQRCodePageModel,
    var mFragment: KeyInAmountQRCodePageFragment,
    var mInterface: ReceiveQRCodeInterface) {

    /**
     * Resolved on first use, so the injected dependencies only need to be ready when initView
     * first runs.
     */
    private val memberRepository: MemberRepository by lazy { BelveRenCoreInjects.dependencies.memberRepository }

    fun init() {
        mInterface.getAppBarUpdater().setPageTitle(BelveRenCoreInjects.getString(R.string.belveren_sdk_keyin_amount_qrcode_page_title))
        initView()
    }

    fun initView() {
        // With no user state yet, the account fields stay unset and saveFile passes a null
        // mBelverenAc.
        memberRepository.userStateFlow.value?.let { userState ->
            mModel.getBelveRenAccount().set(String.format(String.format(BelveRenCoreInjects.getString(R.string.pp_sdk_format_with_blank), BelveRenCoreInjects.getString(R.string.pp_sdk_plus_pay_account_number), userState.belveRenAccount)))
            mModel.setMBelverenAc(userState.belveRenAccount)
        }
        // If setBundle supplied no info, nothing is shown and the stored QR code and amount stay
        // null, so saveFile returns without saving.
        mModel.receiveQRCodeInfo?.let { info ->
            mModel.getMerchantName().set(info.merchantName)
            mModel.getAmount().set(AmountUtil.addComma(mActivity, CurrencyType.TWD, info.amount))
            // Type 1 selects a variant passed as a boolean, and saveFile uses the same test.
            mFragment.updateQRCode(info.barcode.orEmpty(), info.Type == 1)
            mModel.setMMerchantName(info.merchantName)
            mModel.setMQRCode(info.barcode)
            mModel.setMAmount(info.amount.toLong())
            mModel.setMType(info.Type)
        }
    }

    fun setBundle(bundle: Bundle?) {
        // The key must match the one the sender used; the cast throws ClassCastException if
        // another Serializable type is stored under it.
        bundle?.getSerializable("field_receive_qrcode_info")?.let { info ->
            mModel.receiveQRCodeInfo = info as ReceiveQRCodeInfo
        }
    }

    fun onResume() {
        // Turned off only in onDestroy, so the screen stays on for the page's whole lifetime, not
        // just while it is resumed.
        DeviceDisplayUtil.setKeepOnScreen(mActivity, true)
    }

    fun onDestroy() {
        DeviceDisplayUtil.setKeepOnScreen(mActivity, false)
    }

    fun onClearKeyInnAmount() {
        //處理金額
        mInterface.onPageFixedQRCode()
        tag(Beagle.ActionTag.A4035)
    }

    fun onSaveQRCode() {
        saveFile()
    }


    //處理 儲存 qrcdoe 實作
    private fun saveFile() {
        try {
            // The non-null assertions below depend on this check.
            if (mModel.getMQRCode() == null || mModel.getMAmount() == null) {
                return
            }
            val result: Boolean? = QRCodeSave().saveCollectionQRCode(
                mActivity,
                mModel.getMMerchantName(),
                mModel.getMBelverenAc(),
                mModel.getMQRCode()!!,
                mModel.getMAmount()!!,
                mModel.getMType() == 1
            )

            // The result is nullable, and only true counts as success, so both null and false show
            // the failure dialog.
            if (result == true) {
                //成功
                val dialog: StatusDialogFragment = StatusDialogFragment.newInstance(
                    StatusType.Success,
                    BelveRenCoreInjects.getString(R.string.belveren_sdk_fixed_qrcode_page_save_success_message)
                )
                dialog.show(mActivity.supportFragmentManager, StatusDialogFragment.FRAGMENT_TAG_NAME)
                // The success event is tracked only here and not on failure.
                tag(Beagle.EventTag.E4028)
            } else {
                //失敗
                val dialog: StatusDialogFragment = StatusDialogFragment.newInstance(
                    StatusType.Fail,
                    BelveRenCoreInjects.getString(R.string.belveren_sdk_fixed_qrcode_page_save_fail_message)
                )
                dialog.show(mActivity.supportFragmentManager, StatusDialogFragment.FRAGMENT_TAG_NAME)
            }
        } catch (e: Exception) {
            // Any exception during saving is only logged, and no dialog is shown.
            LogUtil.exceptionLog(e)
        }
    }
}
