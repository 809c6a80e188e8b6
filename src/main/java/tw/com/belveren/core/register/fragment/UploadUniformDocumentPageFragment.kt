package tw.com.belveren.core.register.fragment

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.base.BaseFragment
import tw.com.belveren.core.base.BaseFragmentBackInterface
import tw.com.belveren.core.databinding.BelverenSdkFragmentUploadUniformDocumentBinding
import tw.com.belveren.core.register.AuthIdentityInfo
import tw.com.belveren.core.register.UserCompetenceInterface
import tw.com.belveren.core.register.model.UploadUniformDocumentPageModel
import tw.com.belveren.core.register.presenter.UploadUniformDocumentPagePresenter
import v1.Beagle

/**
 * @desc Register Document Upload Page
 */
class UploadUniformDocumentPageFragment : BaseFragment(), BaseFragmentBackInterface {

    private lateinit var mPresenter: UploadUniformDocumentPagePresenter

    private lateinit var mModel: UploadUniformDocumentPageModel

    private lateinit var binding: BelverenSdkFragmentUploadUniformDocumentBinding

    companion object {

        val FRAGMENT_TAG_NAME: String = UploadUniformDocumentPageFragment::class.java.name

        const val FIELD_AUTH_IDENTITY_INFO = "field_auth_identity_info"

        /**
         * @return the UploadUniformDocumentPageFragment instance
         * @desc System will produce the UploadUniformDocumentPageFragment instance
         */
        fun newInstance(
            authIdentityInfo: AuthIdentityInfo
        ): UploadUniformDocumentPageFragment =
            UploadUniformDocumentPageFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(FIELD_AUTH_IDENTITY_INFO, authIdentityInfo)
                }
                setScreenTag(
                    Beagle.ScreenTag.S59S, Beagle.ScreenTag.S59E
                )
                (activity as? BaseActivity)?.setBackTag(Beagle.ActionTag.A150)
            }
    }

    val fragmentTagName: String get() = FRAGMENT_TAG_NAME

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // Inflate the layout for binding
        binding = DataBindingUtil.inflate(
            inflater, R.layout.belveren_sdk_fragment_upload_uniform_document, container, false
        )
        mModel = UploadUniformDocumentPageModel()
        mPresenter = UploadUniformDocumentPagePresenter(
            activity as BaseActivity,
            mModel, this,
            activity as UserCompetenceInterface
        )
        binding.mModel = mModel
        binding.mPresenter = mPresenter

        val currentView = binding.root

        // Init presenter's bundle
        mPresenter.setBundle(arguments)
        mPresenter.init()

        return currentView
    }

    override fun backEvent() {
    }

    /**
     * @desc Lock if uploading image -> lock selected button & back button
     */
    fun lockButton() {
        activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
        )
    }

    /**
     * @desc Unlock if upload image complete
     */
    fun unlockButton() {
        activity?.window?.clearFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
    }

    /**
     * @desc Set the bitmap of selected front image
     */
    var frontImage: Bitmap? = null
        set(bitmap) {
            field = bitmap
            // The scale type is reset before every bitmap is shown, so the image is fitted and
            // centred whatever scale type the layout sets.
            binding.frontImage.scaleType = ImageView.ScaleType.FIT_CENTER
            binding.frontImage.setImageBitmap(bitmap)
        }

    /**
     * @desc Set the bitmap of selected reverse image
     */
    var reverseImage: Bitmap? = null
        set(bitmap) {
            // Same order as frontImage: store the bitmap, then force FIT_CENTER, then display it;
            // this must only be assigned after onCreateView.
            field = bitmap
            binding.reverseImage.scaleType = ImageView.ScaleType.FIT_CENTER
            binding.reverseImage.setImageBitmap(bitmap)
        }

    /**
     * Unlike the legal representative page, the HTML string is not kept; only the parsed, styled
     * text reaches the view.
     */
    fun setReg2HtmlText(htmlStr: String) {
        binding.reg2Text.text = Html.fromHtml(htmlStr)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The base class sees the result first, then the presenter gets the same request code,
        // result code and intent.
        mPresenter.onActivityResult(requestCode, resultCode, data)
    }

    fun popBackStack() {
        // Acts on the child fragment manager, so only fragments nested inside this one are popped,
        // not this page.
        childFragmentManager.popBackStack()
    }
}
