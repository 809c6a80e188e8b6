/*
 * Lists the minors awaiting approval and hands the one that is picked to the host activity. The
 * host must implement Listener. onAttach builds the model and presenter with the host's network
 * process, and onCreateView binds them, sets up the RecyclerView and then starts the presenter.
 * The presenter pushes entries into the adapter through setMinorList, and a choice comes back
 * through toApproveMinorPage, which forwards the MinorAuditDetail to the host.
 */
package tw.com.belveren.core.member.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import tw.com.belveren.core.R
import tw.com.belveren.core.api.res.model.item.MinorAuditDetail
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.base.BaseFragment
import tw.com.belveren.core.base.BaseFragmentListener
import tw.com.belveren.core.databinding.BelverenSdkFragmentApproveMinorListBinding
import tw.com.belveren.core.member.ApproveMinorAdapter
import tw.com.belveren.core.member.model.ApproveMinorListModel
import tw.com.belveren.core.member.presenter.ApproveMinorListPresenter
import v1.Beagle

internal class ApproveMinorListFragment : BaseFragment(), ApproveMinorListPresenter.ViewI {
    private lateinit var listener: Listener

    private lateinit var binding : BelverenSdkFragmentApproveMinorListBinding
    private lateinit var presenter : ApproveMinorListPresenter
    private lateinit var model : ApproveMinorListModel

    private lateinit var adapter: ApproveMinorAdapter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the host does not implement Listener, the cast exception is only logged, and the
        // isInitialized check below then throws a NullPointerException carrying this class name.
        try {
            listener = context as Listener
        } catch (e: Exception) {
            logger.exceptionLog(e)
        }

        if (!this::listener.isInitialized) throw NullPointerException(javaClass.name + " listener is null.")

        model = ApproveMinorListModel()
        presenter = ApproveMinorListPresenter(model, this, listener.aquireNetworkApiProcess())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = DataBindingUtil.inflate(inflater, R.layout.belveren_sdk_fragment_approve_minor_list, container, false)
        binding.model = model
        binding.presenter = presenter
        initUIComponents()
        // Called after initUIComponents so that adapter exists when the presenter calls
        // setMinorList; otherwise the lateinit adapter would throw.
        presenter.init()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        listener.getAppBarUpdater().setPageTitle(getString(R.string.belveren_sdk_approve_minor_list_title), true)
    }

    private fun initUIComponents() {
        // Throws if the fragment is not attached, since the adapter and layout manager both need a
        // context.
        val context = context!!

        // The adapter is given the presenter as well as the context, and its rows come only from
        // setMinorList.
        adapter = ApproveMinorAdapter(presenter, context)
        // Rows stack in a single vertical column.
        val llm = LinearLayoutManager(context)
        llm.orientation = LinearLayoutManager.VERTICAL
        binding.rvMinorList.layoutManager = llm
        binding.rvMinorList.adapter = adapter
    }

    override fun toApproveMinorPage(auditDetail: MinorAuditDetail) {
        listener.toApproveMinorPage(auditDetail)
    }

    override fun setMinorList(minorList: MutableList<MinorAuditDetail>) {
        // Replaces the adapter's whole list and then redraws every row, with no per-item change
        // tracking.
        adapter.setList(minorList)
        adapter.notifyDataSetChanged()
    }

    interface Listener : BaseFragmentListener {
        fun toApproveMinorPage(auditDetail: MinorAuditDetail)
    }

    companion object {
        fun newInstance(): ApproveMinorListFragment {
            val fragment = ApproveMinorListFragment()
            val args = Bundle()
            // An empty bundle is still set, so arguments is not null for fragments made here.
            fragment.arguments = args

            // Registers this screen's pair of start and end tags with the base fragment.
            fragment.setScreenTag(Beagle.ScreenTag.S78S, Beagle.ScreenTag.S78E)
            (fragment.activity as? BaseActivity)?.setBackTag(Beagle.ActionTag.A200)

            return fragment
        }
    }
}
