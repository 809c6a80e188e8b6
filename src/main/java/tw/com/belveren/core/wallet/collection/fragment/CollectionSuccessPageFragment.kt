/*
 * Builds the collection success page: it inflates the layout, creates a new model and a presenter
 * that receives it, this fragment and the host activity in two roles, and stores both in the
 * binding. Only after that does the presenter's init run and the root view get returned.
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
import tw.com.belveren.core.databinding.BelverenSdkFragmentCollectionSuccessBinding
import tw.com.belveren.core.wallet.collection.CollectionInterface
import tw.com.belveren.core.wallet.collection.model.CollectionSuccessPageModel
import tw.com.belveren.core.wallet.collection.presenter.CollectionSuccessPagePresenter
import v1.Beagle

class CollectionSuccessPageFragment : BaseFragment() {

    private lateinit var binding: BelverenSdkFragmentCollectionSuccessBinding
    private lateinit var mModel: CollectionSuccessPageModel
    private lateinit var mPresenter: CollectionSuccessPagePresenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.belveren_sdk_fragment_collection_success,
            container,
            false
        )
        // Model and presenter are replaced on every onCreateView, so each view recreation starts
        // from fresh instances.
        mModel = CollectionSuccessPageModel()
        // Requires the host activity to be both a BaseActivity and a CollectionInterface;
        // otherwise the cast throws.
        mPresenter = CollectionSuccessPagePresenter(
            activity as BaseActivity,
            mModel,
            this,
            activity as CollectionInterface
        )
        // Both binding variables are assigned before init runs, so the layout is wired to the same
        // model and presenter instances that init works with.
        binding.mModel = mModel
        binding.mPresenter = mPresenter
        return binding.root.also {
            mPresenter.init()
        }
    }

    companion object {
        /**
         * The fully qualified class name, for example
         * tw.com.belveren.core.wallet.collection.fragment.CollectionSuccessPageFragment.
         */
        val FRAGMENT_TAG_NAME: String = CollectionSuccessPageFragment::class.java.name
        fun newInstance(): CollectionSuccessPageFragment {
            return CollectionSuccessPageFragment().apply {
                arguments = Bundle()
                setScreenTag(Beagle.ScreenTag.S4002S, Beagle.ScreenTag.S4002E)
                (activity as? BaseActivity)?.setBackTag(Beagle.ActionTag.A4004)
            }
        }
    }
}
