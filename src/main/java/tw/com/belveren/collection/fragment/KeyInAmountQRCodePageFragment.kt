/*
 * Shows a generated QR code inside a data-binding layout. The companion factory packs a
 * ReceiveQRCodeInfo into the argument bundle. onCreateView then builds a fresh model and
 * presenter, binds both to the layout, and passes the arguments to the presenter before starting
 * it. The host activity is cast to both BaseActivity and ReceiveQRCodeInterface, so it must
 * implement both. updateQRCode and getQRCodeLayout read the lateinit binding, so they only work
 * after onCreateView has run.
 */
package tw.com.belveren.collection.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.belveren.trackingsdk.tag
import tw.com.belveren.collection.R
import tw.com.belveren.collection.ReceiveQRCodeInfo
import tw.com.belveren.collection.ReceiveQRCodeInterface
import tw.com.belveren.collection.databinding.BelverenSdkFragmentKeyinAmountQrcodeBinding
import tw.com.belveren.collection.model.KeyInAmountQRCodePageModel
import tw.com.belveren.collection.presenter.KeyInAmountQRCodePagePresenter
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.base.BaseFragment
import tw.com.belveren.core.util.QRCodeUtil
import v1.Beagle

class KeyInAmountQRCodePageFragment: BaseFragment() {

    private lateinit var mPresenter: KeyInAmountQRCodePagePresenter
    private lateinit var mModel: KeyInAmountQRCodePageModel
    private lateinit var binding: BelverenSdkFragmentKeyinAmountQrcodeBinding

    companion object {
        const val FIELD_RECEIVE_QRCODE_INFO = "field_receive_qrcode_info"
        val FRAGMENT_TAG_NAME: String = KeyInAmountQRCodePageFragment::class.java.name

        /**
         * Use this factory method to create a new instance of this fragment using the provided parameters.
         *
         * @return A new instance of fragment KeyInAmountQRCodePageFragment.
         */
        fun newInstance(receiveQRCodeInfo: ReceiveQRCodeInfo): KeyInAmountQRCodePageFragment{
            val fragment = KeyInAmountQRCodePageFragment().apply {
                arguments = Bundle().apply {
                    // Stored with putSerializable so the info travels in the arguments, which the
                    // framework restores when it recreates the fragment.
                    putSerializable(FIELD_RECEIVE_QRCODE_INFO, receiveQRCodeInfo)
                }
            }
            // The tracking event fires once per factory call, when the instance is built, not each
            // time the screen is shown.
            Beagle.EventTag.E4029.tag()
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.belveren_sdk_fragment_keyin_amount_qrcode,
            container,
            false
        )
        mModel = KeyInAmountQRCodePageModel()
        // Both casts throw ClassCastException if the host activity lacks either type, and a null
        // activity fails here too.
        mPresenter = KeyInAmountQRCodePagePresenter(activity as BaseActivity, mModel, this, activity as ReceiveQRCodeInterface)
        binding.mModel = mModel
        binding.mPresenter = mPresenter
        val view = binding.root
        // Runs before init so that init can see the arguments; arguments is null if the fragment
        // was built without newInstance.
        mPresenter.setBundle(arguments)
        mPresenter.init()

        return view
    }

    fun updateQRCode(qrcode: String, isTWQR: Boolean) {
        // The logo follows the flag: true gives the TWQR logo and false gives the BELVEREN logo.
        // The cast fails if the fragment is detached.
        val qrCode = QRCodeUtil.QRcodeFormatCode((activity as BaseActivity), qrcode,
            qrCodeLogoType = if (isTWQR) QRCodeUtil.QrCodeLogoType.TWQR else QRCodeUtil.QrCodeLogoType.BELVEREN)
        binding.qrcodeImage.setImageBitmap(qrCode)
    }

    /**
     * Throws UninitializedPropertyAccessException if called before onCreateView has assigned
     * binding.
     */
    fun getQRCodeLayout(): View = this.binding.qrcodeLayout

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }

}
