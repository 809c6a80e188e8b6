/*
 * Shows a receive QR code page for an amount, built from a ReceiveQRCodeInfo passed in when the
 * fragment is created. newInstance stores that info in the argument bundle. onCreateView builds
 * the model and presenter, binds them into the layout, hands the arguments to the presenter and
 * only then calls init, so init can read the info. The host activity must be both a BaseActivity
 * and a ReceiveQRCodeInterface. updateQRCode and getQRCodeLayout rely on the binding and work only
 * after onCreateView.
 */
package tw.com.belveren.core.wallet.collection.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.belveren.trackingsdk.tag
import java.io.Serializable
import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.base.BaseFragment
import tw.com.belveren.core.databinding.BelverenSdkFragmentKeyinAmountQrcodeBinding
import tw.com.belveren.core.util.QRCodeUtil
import tw.com.belveren.core.wallet.collection.ReceiveQRCodeInfo
import tw.com.belveren.core.wallet.collection.ReceiveQRCodeInterface
import tw.com.belveren.core.wallet.collection.model.KeyInAmountQRCodePageModel
import tw.com.belveren.core.wallet.collection.presenter.KeyInAmountQRCodePagePresenter
import v1.Beagle

class KeyInAmountQRCodePageFragment : BaseFragment() {

    companion object {

        /**
         * Bundle key under which newInstance stores the ReceiveQRCodeInfo and the presenter gets
         * it back through setBundle.
         */
        const val FIELD_RECEIVE_QRCODE_INFO = "field_receive_qrcode_info"

        fun newInstance(receiveQRCodeInfo: ReceiveQRCodeInfo): KeyInAmountQRCodePageFragment {
            KeyInAmountQRCodePageFragment().run {
                val bundle = Bundle()
                // The cast throws if the given ReceiveQRCodeInfo is not Serializable, so its type
                // must implement Serializable.
                bundle.putSerializable(FIELD_RECEIVE_QRCODE_INFO, receiveQRCodeInfo as Serializable)
                arguments = bundle
                // Passes event tag E4029 to the tracking tag function when the instance is built,
                // before it is shown.
                tag(Beagle.EventTag.E4029)
                return this
            }
        }

        val FRAGMENT_TAG_NAME: String = KeyInAmountQRCodePageFragment::class.java.name
    }

    private lateinit var mModel: KeyInAmountQRCodePageModel
    private lateinit var binding: BelverenSdkFragmentKeyinAmountQrcodeBinding
    private lateinit var mPresenter: KeyInAmountQRCodePagePresenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.belveren_sdk_fragment_keyin_amount_qrcode,
            container,
            false
        )
        mModel = KeyInAmountQRCodePageModel()
        mPresenter = KeyInAmountQRCodePagePresenter(
            activity as BaseActivity,
            mModel,
            this,
            activity as ReceiveQRCodeInterface
        )
        binding.mModel = mModel
        binding.mPresenter = mPresenter
        val view = binding.root

        // The bundle has to reach the presenter before init; if these two calls were swapped, init
        // would run without the receive info.
        mPresenter.setBundle(arguments)
        mPresenter.init()
        return view
    }

    /**
     * Renders the QR content as a bitmap and puts it in the image view, with the TWQR logo when
     * isTWQR is true and the BELVEREN logo otherwise.
     */
    fun updateQRCode(qrcode: String, isTWQR: Boolean) {
        val logoType = if (isTWQR) {
            QRCodeUtil.QrCodeLogoType.TWQR
        } else {
            QRCodeUtil.QrCodeLogoType.BELVEREN
        }
        val bitmap = QRCodeUtil.QRcodeFormatCode(
            activity as BaseActivity,
            qrcode,
            qrCodeLogoType = logoType
        )
        binding.qrcodeImage.setImageBitmap(bitmap)
    }

    fun getQRCodeLayout(): View {
        return binding.qrcodeLayout
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }
}
