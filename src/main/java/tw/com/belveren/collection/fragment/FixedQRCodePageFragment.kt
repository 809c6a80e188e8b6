/*
 * Shows a fixed QR code screen. newInstance sets the screen tags, and onCreateView binds a new
 * model and a presenter to the layout and then starts the presenter. The host activity is passed
 * as both BaseActivity and ReceiveQRCodeInterface. Once the view exists, callers can call
 * updateQRCode to redraw the code image and getQRCodeLayout to reach the layout around it. Both
 * methods read the lateinit binding, so calling either before onCreateView throws
 * UninitializedPropertyAccessException.
 */
package tw.com.belveren.collection.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import tw.com.belveren.collection.R
import tw.com.belveren.collection.ReceiveQRCodeInterface
import tw.com.belveren.collection.databinding.BelverenSdkFragmentFixedQrcodeBinding
import tw.com.belveren.collection.model.FixedQRCodePageModel
import tw.com.belveren.collection.presenter.FixedQRCodePagePresenter
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.base.BaseFragment
import tw.com.belveren.core.util.QRCodeUtil
import v1.Beagle

class FixedQRCodePageFragment : BaseFragment() {

    companion object {
        /**
         * The fully qualified class name, so the tag is unique to this class.
         */
        val FRAGMENT_TAG_NAME: String = FixedQRCodePageFragment::class.java.name

        fun newInstance(): FixedQRCodePageFragment {
            val fragment = FixedQRCodePageFragment()
            val args = Bundle()
            fragment.arguments = args
            fragment.setScreenTag(Beagle.ScreenTag.S4010S, Beagle.ScreenTag.S4010E)
            (fragment.activity as? BaseActivity)?.setBackTag(Beagle.ActionTag.A4033)

            return fragment
        }
    }

    private lateinit var binding: BelverenSdkFragmentFixedQrcodeBinding
    private lateinit var mModel: FixedQRCodePageModel
    private lateinit var mPresenter: FixedQRCodePagePresenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(  inflater,
            R.layout.belveren_sdk_fragment_fixed_qrcode, container, false)
        // A new model and presenter are created on each onCreateView, so a recreated view does not
        // reuse an earlier presenter.
        mModel = FixedQRCodePageModel()
        mPresenter = FixedQRCodePagePresenter(   activity as BaseActivity, mModel, this,
            activity as ReceiveQRCodeInterface )
        // The binding gets the model and presenter before init runs, so bound expressions resolve
        // as soon as the presenter starts.
        binding.mModel = mModel
        binding.mPresenter  = mPresenter
        val v = binding.root

        mPresenter.init()
        return v
    }

    /**
     * This override only calls the base class.
     */
    override fun onResume() {
        super.onResume()

    }

    /**
     * This override only calls the base class.
     */
    override fun onDestroy() {
        super.onDestroy()

    }


    /**
     * Renders qrcode as a bitmap through QRCodeUtil and shows it in qrcodeImage. isTWQR chooses
     * the logo: true gives TWQR and false gives BELVEREN. The call casts activity to BaseActivity,
     * so it needs the fragment to be attached.
     */
    fun updateQRCode(qrcode:String, isTWQR:Boolean)
    {
        // the third parameter keeps its default value
        var bp = QRCodeUtil.QRcodeFormatCode(activity as BaseActivity, qrcode,
            qrCodeLogoType = if (isTWQR) QRCodeUtil.QrCodeLogoType.TWQR else QRCodeUtil.QrCodeLogoType.BELVEREN)
        // This replaces any bitmap shown before, so the latest call determines what is displayed.
        binding.qrcodeImage.setImageBitmap(bp)
    }

    fun getQRCodeLayout():View
    {
        // This returns the container view from the binding instead of the image alone.
        return binding.qrcodeLayout
    }
}
