/*
 * Builds the registration screen for uploading a front and reverse document image. onCreateView
 * inflates the data-bound layout, creates a fresh model and presenter, attaches both to the
 * binding, then gives the presenter the fragment arguments and calls its init. Public setters push
 * bitmaps and HTML text into the bound views, lockButton and unlockButton toggle touch input on
 * the host window, and activity results go on to the presenter. Any member that touches binding
 * needs onCreateView to have run first, because binding is lateinit.
 */
package tw.com.belveren.core.register.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.base.BaseFragment
import tw.com.belveren.core.base.BaseFragmentBackInterface
import tw.com.belveren.core.databinding.BelverenSdkFragmentUploadLegalRepDocumentBinding
import tw.com.belveren.core.register.AuthIdentityInfo
import tw.com.belveren.core.register.UserCompetenceInterface
import tw.com.belveren.core.register.model.UploadLegalRepDocumentPageModel
import tw.com.belveren.core.register.presenter.UploadLegalRepDocumentPagePresenter
import v1.Beagle

/**
 * @desc Register Document Upload Page
 */
class UploadLegalRepDocumentPageFragment : BaseFragment(), BaseFragmentBackInterface {

    private lateinit var mPresenter: UploadLegalRepDocumentPagePresenter

    private lateinit var mModel: UploadLegalRepDocumentPageModel

    private lateinit var binding: BelverenSdkFragmentUploadLegalRepDocumentBinding

    companion object {

        /**
         * Taken from the fully qualified class name, so the tag differs from that of every other
         * fragment class.
         */
        val FRAGMENT_TAG_NAME: String = UploadLegalRepDocumentPageFragment::class.java.name

        /**
         * Bundle key for the serialized AuthIdentityInfo; the legal representative upload fragment
         * uses the same literal.
         */
        const val FIELD_AUTH_IDENTITY_INFO = "field_auth_identity_info"

        /**
         * @return the UploadLegalRepDocumentPageFragment instance
         * @desc System will produce the UploadLegalRepDocumentPageFragment instance
         */
        fun newInstance(
            authIdentityInfo: AuthIdentityInfo
        ): UploadLegalRepDocumentPageFragment =
            UploadLegalRepDocumentPageFragment().apply {
                // A Bundle set as arguments is kept by the framework when the fragment is
                // recreated, unlike constructor parameters.
                arguments = Bundle().apply {
                    putSerializable(FIELD_AUTH_IDENTITY_INFO, authIdentityInfo)
                }
                setScreenTag(
                    Beagle.ScreenTag.S65S, Beagle.ScreenTag.S65E
                )
                (activity as? BaseActivity)?.setBackTag(Beagle.ActionTag.A166)
            }
    }

    val fragmentTagName: String get() = FRAGMENT_TAG_NAME

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // Inflate the layout for binding
        binding = DataBindingUtil.inflate(
            inflater, R.layout.belveren_sdk_fragment_upload_legal_rep_document, container, false
        )
        mModel = UploadLegalRepDocumentPageModel()
        // Both casts throw ClassCastException unless the host activity is a BaseActivity that also
        // implements UserCompetenceInterface.
        mPresenter = UploadLegalRepDocumentPagePresenter(
            activity as BaseActivity,
            mModel, this,
            activity as UserCompetenceInterface
        )
        // Exposes the model and presenter to the layout's data-binding variables.
        binding.mModel = mModel
        binding.mPresenter = mPresenter

        val currentView = binding.root

        // Init presenter's bundle
        mPresenter.setBundle(arguments)
        // When the fragment is built through newInstance, the arguments carry the AuthIdentityInfo
        // under FIELD_AUTH_IDENTITY_INFO. They reach the presenter before init, and init runs only
        // after binding is assigned.
        mPresenter.init()

        return currentView
    }

    override fun backEvent() {
    }

    /**
     * @desc Lock if uploading image -> lock selected button & back button
     */
    fun lockButton() {
        // Passing FLAG_NOT_TOUCHABLE as both value and mask sets only that bit. The whole window
        // then ignores touches until unlockButton clears it, and nothing happens if the fragment
        // has no activity.
        activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
        )
    }

    /**
     * @desc Unlock if upload image complete
     */
    fun unlockButton() {
        // Clears only FLAG_NOT_TOUCHABLE and leaves other window flags as they were.
        activity?.window?.clearFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
    }

    /**
     * @desc Set the uri of selected image 1
     */
    var upload1Image: Uri? = null
        set(uri) {
            field = uri
            binding.upload1Image.setImageURI(uri)
        }

    /**
     * @desc Set the uri of selected image 2
     */
    var upload2Image: Uri? = null
        set(uri) {
            field = uri
            binding.upload2Image.setImageURI(uri)
        }

    /**
     * @desc Set the uri of selected image 3
     */
    var upload3Image: Uri? = null
        set(uri) {
            field = uri
            binding.upload3Image.setImageURI(uri)
        }

    var reg4HtmlText: String = ""
        set(htmlStr) {
            field = htmlStr
            binding.reg4Text.text = Html.fromHtml(htmlStr)
        }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mPresenter.onActivityResult(requestCode, resultCode, data)
    }

    fun popBackStack() {
        childFragmentManager.popBackStack()
    }
}
