/*
 * Presenter for the page that shows a QR code for a keyed-in amount. It reads a ReceiveQRCodeInfo
 * from a Bundle into the model, fills the model's bindable fields from it and from the user info,
 * and has the fragment draw the code. It keeps the screen awake while the page is resumed and
 * saves the QR image with a success or failure dialog. setBundle must run before init, because
 * initView reads mModel.receiveQRCodeInfo; otherwise nothing is shown and the save has no code to
 * write.
 */
package tw.com.belveren.collection.presenter

import android.Manifest
import android.os.Build
import android.os.Bundle
import com.belveren.trackingsdk.tag
import tw.com.belveren.collection.R
import tw.com.belveren.collection.ReceiveQRCodeInfo
import tw.com.belveren.collection.ReceiveQRCodeInterface
import tw.com.belveren.collection.fragment.KeyInAmountQRCodePageFragment
import tw.com.belveren.collection.model.KeyInAmountQRCodePageModel
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.user.UserInfoUtil
import tw.com.belveren.core.util.AmountUtil
import tw.com.belveren.core.util.CurrencyType
import tw.com.belveren.core.util.DeviceDisplayUtil
import tw.com.belveren.core.util.log.LogUtil
import tw.com.belveren.core.util.permission.AndroidPermissionUtil
import tw.com.belveren.core.util.qrcode.QRCodeSave
import tw.com.belveren.core.util.status.StatusType
import tw.com.belveren.core.util.status.fragment.StatusDialogFragment
import v1.Beagle

class KeyInAmountQRCodePagePresenter(
    var mActivity: BaseActivity,
    var mModel: KeyInAmountQRCodePageModel,
    var mFragment: KeyInAmountQRCodePageFragment,
    var mInterface: ReceiveQRCodeInterface
) {

    /**
     * Sets the app bar title through the host interface, then fills the view from the model.
     */
    fun init() {
        mInterface.getAppBarUpdater()
            .setPageTitle(mActivity.getString(R.string.belveren_sdk_keyin_amount_qrcode_page_title))
        initView()

    }

    fun initView(){

        UserInfoUtil.getUserInfo(mActivity)?.let {
            // Without user info the account text and mBelverenAc stay unset, and saving goes ahead
            // with whatever mBelverenAc already holds.
            mModel.belveRenAccount.set(mActivity.getString(R.string.belveren_sdk_fixed_qrcode_page_account).format(it.belveRenAccount))
            mModel.mBelverenAc = it.belveRenAccount
        }

        // When no info was set from the bundle, the merchant, amount and QR fields keep their
        // previous values and the fragment is not asked to draw anything.
        mModel.receiveQRCodeInfo?.let {
            mModel.merchantName.set(it.merchantName)
            mModel.amount.set(AmountUtil.addComma(mActivity, CurrencyType.TWD, it.amount.toLong()))
            // The same type == 1 flag is passed again to saveCollectionQRCode, so the drawn and
            // the saved image use the same variant.
            mFragment.updateQRCode(it.barcode, it.type == 1)
            // Plain copies of the shown values are kept so that saveFile works from these fields
            // and not from the bindings or receiveQRCodeInfo.
            mModel.mMerchantName = it.merchantName
            mModel.mQRCode = it.barcode
            mModel.mAmount = it.amount.toLong()
            mModel.mType = it.type
        }
    }

    fun setBundle(bundle: Bundle?) {
        bundle?.let {
            // The key must match the one the caller used when filling the Bundle; a missing key
            // leaves receiveQRCodeInfo unchanged.
            val serializable = it.getSerializable("field_receive_qrcode_info")
            if (serializable != null) {
                // An unchecked cast: a different Serializable under this key throws
                // ClassCastException here.
                mModel.receiveQRCodeInfo = serializable as ReceiveQRCodeInfo
            }
        }

    }

    /**
     * Paired with onDestroy, which turns keep-screen-on off again.
     */
    fun onResume() {
        DeviceDisplayUtil.setKeepOnScreen(mActivity, true)
    }

    fun onDestroy(){
        DeviceDisplayUtil.setKeepOnScreen(mActivity, false)
    }

    /**
     * Hands control back to the fixed QR code page through the host interface and records tracking
     * tag A4035.
     */
    fun onClearKeyInnAmount() {
        mInterface.onPageFixedQRCode()
        tag(Beagle.ActionTag.A4035)
    }

    fun onSaveQRCode() {
        val saveFile = Runnable { saveFile() }
        // Storage permission is only requested below Android 10
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            saveFile.run()
        } else {
            // A true result means the permission is already held, so the save runs at once. When
            // it is false nothing is saved here, and any later save depends on what the permission
            // utility does with the saveFile runnable passed to it.
            if (AndroidPermissionUtil.checkPermissions(
                    mFragment,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    saveFile,
                    mFragment.getString(R.string.belveren_sdk_permissions_file)
                )
            )
                saveFile.run()
        }
    }

    private fun saveFile() {
        try {
            // If either the code or the amount is null, the method returns silently with no
            // dialog.
            if (mModel.mQRCode != null && mModel.mAmount != null) {
                var isSuccess = QRCodeSave().saveCollectionQRCode(mActivity, mModel.mMerchantName, mModel.mBelverenAc, mModel.mQRCode!!, mModel.mAmount!!, mModel.mType == 1)
                // Comparing with true also treats a null result as a failure.
                if (isSuccess == true) {
                    val statusDialogFragment = StatusDialogFragment.newInstance(
                        StatusType.Success,
                        mActivity.getString(R.string.belveren_sdk_fixed_qrcode_page_save_success_message)
                    )
                    statusDialogFragment.show(
                        mActivity.supportFragmentManager,
                        StatusDialogFragment.FRAGMENT_TAG_NAME
                    )
                    // The tracking event E4028 is sent only on a successful save.
                    tag(Beagle.EventTag.E4028)
                } else {
                    val statusDialogFragment = StatusDialogFragment.newInstance(
                        StatusType.Fail,
                        mActivity.getString(R.string.belveren_sdk_fixed_qrcode_page_save_fail_message)
                    )
                    statusDialogFragment.show(
                        mActivity.supportFragmentManager,
                        StatusDialogFragment.FRAGMENT_TAG_NAME
                    )
                }
            }

        } catch (e: Exception) {
            // Any exception is only logged, and no status dialog is shown.
            LogUtil.exceptionLog(e)
        }

    }

}
