/*
 * Shows a receive page with a fixed QR code for the host activity. onCreateView inflates the
 * data-bound layout, builds a fresh model and a presenter wired to both, binds them into the
 * layout and then calls presenter init. The host activity must be both a BaseActivity and a
 * ReceiveQRCodeInterface, or the casts fail when the view is created. Callers then push QR content
 * through updateQRCode and reach the QR container through getQRCodeLayout, and both need the
 * binding set in onCreateView.
 */
package tw.com.belveren.core.wallet.collection.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.base.BaseFragment
import tw.com.belveren.core.databinding.BelverenSdkFragmentFixedQrcodeBinding
import tw.com.belveren.core.util.QRCodeUtil
import tw.com.belveren.core.wallet.collection.ReceiveQRCodeInterface
import tw.com.belveren.core.wallet.collection.model.FixedQRCodePageModel
import tw.com.belveren.core.wallet.collection.presenter.FixedQRCodePagePresenter
import v1.Beagle

class FixedQRCodePageFragment : BaseFragment() {

    companion object {
        /**
         * Builds the fragment with an empty argument bundle and the start and end screen tags
         * S4010S and S4010E, and returns the same instance out of run.
         */
        fun newInstance(): FixedQRCodePageFragment {
            FixedQRCodePageFragment().run {
                arguments = Bundle()
                this.setScreenTag(
                    screenTagStart = Beagle.ScreenTag.S4010S,
                    screenTagEnd = Beagle.ScreenTag.S4010E
                )
                (this@run.activity as? BaseActivity)?.setBackTag(Beagle.ActionTag.A4033)
                return this
            }
        }

        /**
         * The class's fully qualified name, usable as the tag for fragment transactions and
         * lookups.
         */
        val FRAGMENT_TAG_NAME: String = FixedQRCodePageFragment::class.java.name
    }

    private lateinit var mModel: FixedQRCodePageModel
    private lateinit var binding: BelverenSdkFragmentFixedQrcodeBinding
    private lateinit var mPresenter: FixedQRCodePagePresenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.belveren_sdk_fragment_fixed_qrcode,
            container, false
        )
        mModel = FixedQRCodePageModel()
        // The host activity is passed twice, once as the BaseActivity and once as the
        // ReceiveQRCodeInterface the presenter reports to.
        mPresenter = FixedQRCodePagePresenter(
            activity as BaseActivity,
            mModel,
            this,
            activity as ReceiveQRCodeInterface
        )
        binding.mModel = mModel
        binding.mPresenter = mPresenter
        val view = binding.root

        // Init runs last, once the model, presenter and binding fields are all assigned.
        mPresenter.init()
        return view
    }

    /**
     * Valid only after onCreateView, since binding is lateinit. A true isTWQR draws the TWQR logo;
     * false draws BELVEREN.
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

    /**
     * Returns the container around the QR image rather than the image view itself; valid only
     * after onCreateView.
     */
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
