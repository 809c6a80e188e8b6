/*
 * Shows the terms for approving one minor's audit entry and passes completion up to the host
 * activity. The host must implement Listener. onAttach builds the model and the presenter from the
 * MinorAuditDetail in the arguments and from the host's network process, and onCreateView binds
 * both to the layout and then starts the presenter. The presenter answers through setTerms, which
 * fills the web view, and through finishApproveMinor, which is forwarded to the host.
 */
package tw.com.belveren.core.member.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import tw.com.belveren.core.R
import tw.com.belveren.core.api.res.model.ResGetMemberTerms
import tw.com.belveren.core.api.res.model.item.MinorAuditDetail
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.base.BaseFragment
import tw.com.belveren.core.base.BaseFragmentListener
import tw.com.belveren.core.databinding.BelverenSdkFragmentApproveMinorBinding
import tw.com.belveren.core.member.model.ApproveMinorModel
import tw.com.belveren.core.member.presenter.ApproveMinorPresenter
import tw.com.belveren.core.util.webview.PPWebViewConfig
import v1.Beagle

internal class ApproveMinorFragment : BaseFragment(), ApproveMinorPresenter.ViewI {
    private lateinit var listener: Listener

    private lateinit var binding: BelverenSdkFragmentApproveMinorBinding
    private lateinit var presenter: ApproveMinorPresenter
    private lateinit var model: ApproveMinorModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the host does not implement Listener, the cast throws and the exception is only
        // logged. That leaves listener uninitialized, so the check below stops with a
        // NullPointerException naming this class.
        try {
            listener = context as Listener
        } catch (e: Exception) {
            logger.exceptionLog(e)
        }

        if (!this::listener.isInitialized) throw NullPointerException(javaClass.name + " listener is null.")

        // Fails if the fragment was not made through newInstance, because the arguments or the
        // audit entry under FIELD_AUDIT_DETAIL would then be missing.
        val auditDetail = arguments!!.getSerializable(FIELD_AUDIT_DETAIL) as MinorAuditDetail

        model = ApproveMinorModel()
        // Built here, before onCreateView, because the binding there needs both model and
        // presenter.
        presenter = ApproveMinorPresenter(auditDetail, model, this, listener.aquireNetworkApiProcess())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = DataBindingUtil.inflate(inflater, R.layout.belveren_sdk_fragment_approve_minor, container, false)
        binding.model = model
        binding.presenter = presenter
        initUIComponents()
        // Runs last so that a presenter callback such as setTerms finds binding and the configured
        // web view already set.
        presenter.init()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        listener.getAppBarUpdater().setPageTitle(getString(R.string.belveren_sdk_approve_minor_title), true)
    }

    private fun initUIComponents() {
        // Throws at once if the fragment has no context, before the web view is configured.
        context!!
        PPWebViewConfig.initWebView(binding.wvTerms)
    }

    override fun finishApproveMinor() {
        listener.finishApproveMinor()
    }

    override fun setTerms(resDecObj: ResGetMemberTerms) {
        // Shows the terms from the response as an HTML string in UTF-8 rather than loading them
        // from a page address.
        binding.wvTerms.loadDataWithBaseURL("", resDecObj.memberTerms, "text/html", "UTF-8", "")
    }

    interface Listener : BaseFragmentListener {
        fun finishApproveMinor()

    }

    companion object {
        const val FIELD_AUDIT_DETAIL = "FIELD_AUDIT_DETAIL"

        fun newInstance(auditDetail: MinorAuditDetail): ApproveMinorFragment {
            val fragment = ApproveMinorFragment()
            val args = Bundle()
            args.putSerializable(FIELD_AUDIT_DETAIL, auditDetail)
            fragment.arguments = args

            // Registers this screen's pair of start and end tags with the base fragment.
            fragment.setScreenTag(Beagle.ScreenTag.S80S, Beagle.ScreenTag.S80E)
            (fragment.activity as? BaseActivity)?.setBackTag(Beagle.ActionTag.A203)

            return fragment
        }
    }
}
