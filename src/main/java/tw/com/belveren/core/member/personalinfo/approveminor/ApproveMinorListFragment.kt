/*
 * Shows the list of minor audit entries fetched from the server and passes a tapped entry up to
 * the host activity. onAttach casts the host to Listener and builds the model and the presenter;
 * onCreateView binds both to the layout, sets up the RecyclerView, then starts the load through
 * presenter.init(). Results come back through setMinorList, and row taps come back through
 * toApproveMinorPage, which forwards them to the Listener. onAttach must run before onCreateView,
 * because the binding and the adapter both use the presenter it creates.
 */
package tw.com.belveren.core.member.personalinfo.approveminor

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import tw.com.belveren.core.R
import tw.com.belveren.core.api.res.model.item.MinorAuditDetail
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.base.BaseFragment
import tw.com.belveren.core.base.BaseFragmentListener
import tw.com.belveren.core.databinding.BelverenSdkFragmentApproveMinorListBinding
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString

import v1.Beagle

class ApproveMinorListFragment : BaseFragment(), ApproveMinorListPresenter.ViewI {
    companion object {
        fun newInstance() = ApproveMinorListFragment().apply {
            arguments = Bundle()
            setScreenTag(Beagle.ScreenTag.S78S, Beagle.ScreenTag.S78E)
            (this@apply.activity as? BaseActivity)?.setBackTag(Beagle.ActionTag.A200)
        }
    }

    private lateinit var binding: BelverenSdkFragmentApproveMinorListBinding
    private lateinit var model: ApproveMinorListModel
    private lateinit var presenter: ApproveMinorListPresenter
    private lateinit var adapter: ApproveMinorAdapter
    private lateinit var listener: Listener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement Listener makes the cast fail; the exception is only
        // logged here, and the isInitialized check below turns it into a NullPointerException
        // naming this class.
        try {
            listener = context as Listener
        } catch (e: Exception) {
            logger.exceptionLog(e)
        }

        if (!this::listener.isInitialized) {
            throw NullPointerException("${javaClass.name} listener is null.")
        }

        model = ApproveMinorListModel()
        // The presenter gets its network process from the host, so every request this page makes
        // goes through the activity's API pipeline.
        presenter = ApproveMinorListPresenter(model, this, listener.aquireNetworkApiProcess())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.belveren_sdk_fragment_approve_minor_list,
            container,
            false
        )
        binding.model = model
        binding.presenter = presenter

        // The adapter must exist before presenter.init() starts the load, because setMinorList
        // uses it as soon as results arrive.
        initUIComponents()

        presenter.init()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the title is restored whenever the user comes back to this
        // page.
        listener.getAppBarUpdater().setPageTitle(
            BelveRenCoreInjects.getString(R.string.pp_sdk_minor_epayment_application),
            true
        )
    }

    private fun initUIComponents() {
        val context = requireContext()

        adapter = ApproveMinorAdapter(presenter, context)

        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        binding.rvMinorList.layoutManager = linearLayoutManager
        binding.rvMinorList.adapter = adapter
    }

    override fun toApproveMinorPage(auditDetail: MinorAuditDetail) {
        listener.toApproveMinorPage(auditDetail)
    }

    override fun setMinorList(minorList: List<MinorAuditDetail>) {
        // The new list is handed to the adapter first, then the whole list is redrawn.
        adapter.setList(minorList)
        adapter.notifyDataSetChanged()
    }

    /**
     * The host activity implements this, and it is where the app navigates to the approval page
     * for the chosen entry.
     */
    interface Listener: BaseFragmentListener {
        fun toApproveMinorPage(auditDetail: MinorAuditDetail)
    }
}
