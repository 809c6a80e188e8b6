/*
 * Holds the data for a fixed QR code page. It keeps two observable fields for data binding and
 * plain nullable values for merchant name, account, QR code and type. The plain setters never
 * write to the observables, so a bound view changes only when a caller sets the observable
 * directly.
 */
package tw.com.belveren.core.wallet.collection.model

import androidx.databinding.ObservableField

class FixedQRCodePageModel {
    /**
     * Starts with no value, so a bound view sees null until a caller sets it.
     */
    private var merchantName = ObservableField<String>()
    /**
     * Kept apart from the observable above, so changing one leaves the other as it was.
     */
    private var mMerchantName: String? = null
    private var belveRenAccount = ObservableField<String>()

    private var mBelverenAc: String? = null
    private var mQRCode: String? = null
    private var mType: Int? = null


    fun getMerchantName(): ObservableField<String> {
        return merchantName
    }

    fun getBelveRenAccount(): ObservableField<String> {
        return belveRenAccount
    }

    fun getMMerchantName(): String? {
        return mMerchantName
    }

    fun setMMerchantName(mMerchantNameValue: String?) {
        mMerchantName = mMerchantNameValue
    }

    fun getMBelverenAc(): String? {
        return mBelverenAc
    }

    fun setMBelverenAc(mBelverenAcValue: String?) {
        mBelverenAc = mBelverenAcValue
    }

    fun getMQRCode(): String? {
        return mQRCode
    }

    fun setMQRCode(mQRCodeValue: String?) {
        mQRCode = mQRCodeValue
    }

    fun getMType(): Int? {
        return mType
    }

    fun setMType(mTypeValue: Int?) {
        mType = mTypeValue
    }

}
