/*
 * Shows the consent terms for one minor audit entry in a web view and hands closing back to the
 * hosting activity. newInstance stores the entry in the arguments, and onAttach reads it back to
 * build the model and presenter. onCreateView then binds both to the layout and starts the
 * presenter, which calls back through ViewI with setTerms or finishApproveMinor. The fragment must
 * be created through newInstance, since without that argument the model and presenter are never
 * built and onCreateView fails on them.
 */
package tw.com.belveren.core.member.personalinfo.approveminor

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
import tw.com.belveren.core.base.getSerializableObject
import tw.com.belveren.core.databinding.BelverenSdkFragmentApproveMinorBinding
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.util.webview.PPWebViewConfig

import v1.Beagle

class ApproveMinorFragment : BaseFragment(), ApproveMinorPresenter.ViewI {

    private var listener: Listener? = null

    private var presenter: ApproveMinorPresenter? = null

    private lateinit var binding: BelverenSdkFragmentApproveMinorBinding

    private lateinit var model: ApproveMinorModel


    override fun onAttach(context: Context) {
        super.onAttach(context)

        // If the host does not implement Listener, the cast throws; the error is logged, and the
        // null check below then fails with a message naming this class.
        try {
            listener = context as Listener
        } catch (e: Exception) {
            logger.exceptionLog(e)
        }
        listener ?: throw NullPointerException("${javaClass.name} listener is null.")


        arguments?.let {
            val auditDetail = getSerializableObject(it, FIELD_AUDIT_DETAIL, MinorAuditDetail::class.java)
            auditDetail?.let { auditDetailNotNull ->
                model = ApproveMinorModel()
                presenter = ApproveMinorPresenter(
                        auditDetailNotNull,
                        model,
                        this,
                        listener!!.aquireNetworkApiProcess()
                )
            }
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        super.onCreateView(inflater, container, savedInstanceState)

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.belveren_sdk_fragment_approve_minor,
            container,
            false
        )
        binding.model = model
        binding.presenter = presenter

        // The web view is configured before presenter init, so any terms loaded from that point go
        // into a web view that is already set up.
        initUIComponents()
        presenter!!.init()
        return binding.root
    }


    override fun onResume() {
        super.onResume()
        // The title is set on each resume rather than once, so it is restored whenever this
        // fragment resumes.
        listener!!.getAppBarUpdater().setPageTitle(
                BelveRenCoreInjects.getString(R.string.pp_sdk_review_consent_form),
                true
        );
    }


    private fun initUIComponents() {
        PPWebViewConfig.initWebView(binding.wvTerms)
    }


    override fun finishApproveMinor() {
        listener!!.finishApproveMinor()
    }


    override fun setTerms(resDecObj: ResGetMemberTerms) {
        // The terms arrive as an HTML string, so they are loaded inline with empty base and
        // history URLs instead of being fetched from an address.
        binding.wvTerms.loadDataWithBaseURL("", resDecObj.memberTerms, "text/html", "UTF-8", "")
    }


    companion object {

        const val FIELD_AUDIT_DETAIL = "FIELD_AUDIT_DETAIL"

        fun newInstance(auditDetail: MinorAuditDetail): ApproveMinorFragment {
            val f = ApproveMinorFragment()
            val argument = Bundle()
            argument.putSerializable(FIELD_AUDIT_DETAIL, auditDetail)
            f.arguments = argument

            f.setScreenTag(Beagle.ScreenTag.S80S, Beagle.ScreenTag.S80E)
            (f.activity as? BaseActivity)?.setBackTag(Beagle.ActionTag.A203)

            return f
        }
    }


    interface Listener : BaseFragmentListener {
        fun finishApproveMinor()
    }
}
