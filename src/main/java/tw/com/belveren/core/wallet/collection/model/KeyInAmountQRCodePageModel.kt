/*
 * Holds the data for a QR code page whose amount is typed in. Observable merchant name, account
 * and amount strings are meant for binding. Plain nullable values hold the merchant name, account,
 * QR code, a Long amount and a type. No method copies values between the two groups. The receive
 * info must be assigned before it is first read.
 */
package tw.com.belveren.core.wallet.collection.model

import androidx.databinding.ObservableField

import tw.com.belveren.core.wallet.collection.ReceiveQRCodeInfo

class KeyInAmountQRCodePageModel {
    /**
     * Reading this before assignment throws UninitializedPropertyAccessException, so it must be
     * set when the page is built.
     */
    lateinit var receiveQRCodeInfo: ReceiveQRCodeInfo
    private var merchantName = ObservableField<String>()
    private var mMerchantName: String? = null
    private var belveRenAccount = ObservableField<String>()
    private var mBelverenAc: String? = null
    /**
     * The displayed amount is a String, while the stored amount below is a Long, and nothing here
     * converts between them.
     */
    private var amount = ObservableField<String>()
    private var mQRCode: String? = null
    /**
     * Nullable and null until set, so a reader must handle the case where no amount has been
     * stored.
     */
    private var mAmount: Long? = null
    private var mType: Int? = null


    fun getMerchantName(): ObservableField<String> {
        return merchantName
    }

    fun getBelveRenAccount(): ObservableField<String> {
        return belveRenAccount
    }

    fun getAmount(): ObservableField<String> {
        return amount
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

    fun getMAmount(): Long? {
        return mAmount
    }

    fun setMAmount(mAmountValue: Long?) {
        mAmount = mAmountValue
    }

    fun getMType(): Int? {
        return mType
    }

    fun setMType(mTypeValue: Int?) {
        mType = mTypeValue
    }

}
