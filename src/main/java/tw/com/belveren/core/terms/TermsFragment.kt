/*
 * Shows a terms document in a WebView and reports the user's agreement to the parent through the
 * fragment result API. onCreate reads the terms type and back-icon flag from the arguments and
 * starts observing the view model's agree event. onCreateView binds the layout to the view model,
 * and onViewCreated sets up the WebView and passes the HTML, URL and agree-button title to the
 * view model. onSetupToolBar reads the type and flag that onCreate stored. When the agree event
 * fires, onApprove sets a FIELD_RESULT_TERMS result holding the item id, true and the type, then
 * goes back.
 */
package tw.com.belveren.core.terms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.base.BaseActivityViewModel
import tw.com.belveren.core.base.BaseMVVMFragment
import tw.com.belveren.core.databinding.FragmentTermsBinding
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.register.TermsType
import tw.com.belveren.core.terms.viewmodel.TermsViewModel
import tw.com.belveren.core.ui.model.ToolbarLayoutModel
import tw.com.belveren.core.util.WebViewUtil

open class TermsFragment : BaseMVVMFragment<TermsViewModel>() {

    /**
     * Null when there are no arguments or the stored value is not a TermsType.
     */
    var mTermsType: TermsType? = null
    /**
     * Picks the left arrow over the close icon; false when there are no arguments.
     */
    var mIsBackIcon: Boolean = false


    private fun initWebView() {
        // requireView throws before the view exists, so this is called only from onViewCreated.
        WebViewUtil.webViewInit(
            activity as BaseActivity,
            requireView().findViewById<WebView>(R.id.webview),
            null,
            null,
            null
        )
        // Without arguments the view model gets no data and the button title is left unset.
        arguments?.let {
            var html = it.getString(FIELD_TERMS_HTML)
            var url = it.getString(FIELD_TERMS_URL)
            mViewModel?.setData(mTermsType, html, url)
            // getString with a default also falls back to agree_terms when the key is present but
            // holds null.
            mViewModel?.textButtonDetermine?.value = it.getString(
                FIELD_AGREE_BTN_TITLE,
                BelveRenCoreInjects.getString(R.string.agree_terms)
            )
        }
    }
    override fun onSetupToolBar(
        toolbarLayoutModel: MutableLiveData<ToolbarLayoutModel>,
        baseActivityViewModel: BaseActivityViewModel
    ) {
        toolbarLayoutModel.value?.apply {
            // A null or unparsed type, or one with no title of its own (0), falls back to the
            // generic terms title.
            toolBarTitle = BelveRenCoreInjects.getString(mTermsType?.titleResId?.takeIf { it != 0 } ?: R.string.pp_sdk_terms_of_service)
            toolBarLeftImgResId =
                if (mIsBackIcon) R.drawable.ic_arrow_left_grey900 else R.drawable.ic_close
            isToolBarVisible = true
            // Going through the dispatcher lets any registered back callbacks handle the press.
            leftOnclickListener = {
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
        }.let(toolbarLayoutModel::postValue)
    }





    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mTermsType = it.getSerializable(FIELD_TERMS_TYPE) as? TermsType
            mIsBackIcon = it.getBoolean(FIELD_IS_BACK_ICON, false)
        }
        observeBackAndAgree()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return FragmentTermsBinding.inflate(inflater, container, false).also {
            it.viewModel = mViewModel
            it.lifecycleOwner = this
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initWebView()
    }

    /**
     * 監聽同意條款,回傳結果後返回
     */
    private fun observeBackAndAgree(){
        // The observer is tied to the fragment lifecycle and is added once per onCreate.
        mViewModel?.onClickAgreeTerms?.observe(this) {
            // onApprove sends the result and leaves, unless a subclass approves in its own way.
            onApprove()
        }
    }


    /**
     * Runs when the terms are agreed. Open for subclasses; by default it sends the result and leaves.
     */
    open fun onApprove() {
        // A listener registered on the parent fragment manager under FIELD_RESULT_TERMS gets this
        // bundle once it is started.
        parentFragmentManager.setFragmentResult(
            FIELD_RESULT_TERMS,
            bundleOf(
                FIELD_ITEM_ID to arguments?.getString(FIELD_ITEM_ID),
                FIELD_AGREE to true,
                FIELD_TERMS_TYPE to mTermsType
            )
        )
        activity?.onBackPressed()
    }

}
