/*
 * Shows a list of notifications with pull-to-refresh at the top and load-more at the bottom. The
 * model, presenter and adapter are created in onCreateView. The adapter is stored on the model, so
 * the presenter and adapter share one data holder. The recycler view is configured before
 * presenter.init, so the adapter and listeners are ready when loading starts. Refresh and reaching
 * the end both hand off to the presenter, posted to the recycler view's queue. The presenter can
 * switch between the list and the empty-message layout through showMessageList and
 * hideMessageList.
 */
package tw.com.belveren.core.notification.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter
import com.marshalchen.ultimaterecyclerview.ui.divideritemdecoration.HorizontalDividerItemDecoration

import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.base.BaseFragment
import tw.com.belveren.core.config.dynamic.appconfig.AppConfigFactory
import tw.com.belveren.core.databinding.BelverenSdkFragmentNotificationListBinding
import tw.com.belveren.core.notification.NotificationInterface
import tw.com.belveren.core.notification.NotificationUltimateAdapter
import tw.com.belveren.core.notification.model.NotificationListPageModel
import tw.com.belveren.core.notification.presenter.NotificationListPagePresenter
import tw.com.belveren.core.util.log.LogUtil

import v1.Beagle

class NotificationListPageFragment : BaseFragment() {

    companion object {

        val FRAGMENT_TAG_NAME: String = NotificationListPageFragment::class.java.name
        fun newInstance(): NotificationListPageFragment {
            val fragment = NotificationListPageFragment()
            // Gives the fragment its start and end screen tags from Beagle.ScreenTag before it is
            // returned.
            fragment.setScreenTag(Beagle.ScreenTag.S2058S, Beagle.ScreenTag.S2058E)
            (fragment.activity as? BaseActivity)?.setBackTag(Beagle.ActionTag.A2124)
            return fragment
        }
    }

    private lateinit var binding: BelverenSdkFragmentNotificationListBinding
    /**
     * Internal rather than private, so other code in the same module can call the presenter
     * directly.
     */
    internal lateinit var mPresenter: NotificationListPagePresenter
    private lateinit var mModel: NotificationListPageModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.belveren_sdk_fragment_notification_list,
            container,
            false
        )

        mModel = NotificationListPageModel()
        mPresenter = NotificationListPagePresenter(
            activity as BaseActivity,
            mModel,
            this,
            activity as NotificationInterface
        )
        // The adapter gets the same model instance as the presenter, so both work on the same
        // data.
        mModel.mAdapter = NotificationUltimateAdapter(
            activity as BaseActivity,
            mModel,
            activity as NotificationInterface,
            AppConfigFactory(requireContext())
        )

        initUltimateRecyclerView()
        val root = binding.root
        mPresenter.init()
        return root
    }

    fun initUltimateRecyclerView() {

        binding.ultimateRecyclerView.layoutManager =
            LinearLayoutManager(activity)
        binding.swipeRefresh.setOnRefreshListener {
            // The spinner is cleared at once instead of waiting for the reload to finish. The
            // reload is posted so it runs after this listener returns.
            binding.swipeRefresh.isRefreshing = false
            binding.ultimateRecyclerView.post { mPresenter.onTopReload() }
        }
        binding.swipeRefresh.isEnabled = true

        binding.ultimateRecyclerView.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(activity)
                .color(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.belveren_sdk_gray_f4f4f4
                    )
                )
                .build()
        )

        // Every scroll event is checked, so the guard below keeps load-more from firing on other
        // scrolls.
        binding.ultimateRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val itemsCount = layoutManager.itemCount
                // For example, with 20 items, a downward scroll with last visible position 19 goes
                // on to the check, while position 18 returns early. A dy of 0 or less, meaning an
                // upward scroll or none, always returns.
                val maxLastVisiblePosition = layoutManager.findLastVisibleItemPosition()
                // Load-more fires when the last row comes into view on a downward scroll.
                if (dy <= 0 || maxLastVisiblePosition < itemsCount - 1) return
                LogUtil.log("itemsCount,$itemsCount,maxLastVisiblePosition,$maxLastVisiblePosition")
                // It only reloads while the model allows it. The !! throws if isBottomReload
                // holds null.
                if (mModel.isBottomReload.get()!!) {
                    binding.ultimateRecyclerView.post { mPresenter.onBottomReload() }
                }
            }
        })
        // The runtime check covers only that the adapter is an UltimateViewAdapter; its type
        // argument is not checked.
        binding.ultimateRecyclerView.adapter =
            mModel.mAdapter as UltimateViewAdapter<RecyclerView.ViewHolder>
    }

    /**
     * Swaps the list for the no-message layout; showMessageList does the reverse, and only one of
     * the two is visible at a time.
     */
    fun hideMessageList() {
        binding.ultimateRecyclerView.visibility = View.GONE
        binding.noMsgLayout.visibility = View.VISIBLE
    }

    fun showMessageList() {
        binding.ultimateRecyclerView.visibility = View.VISIBLE
        binding.noMsgLayout.visibility = View.GONE
    }

}
