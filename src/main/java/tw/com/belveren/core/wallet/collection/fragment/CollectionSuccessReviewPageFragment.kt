/*
 * Sets up the collection success-review page: inflate the layout, create a new model and a
 * presenter that receives it, this fragment and the host activity in two roles, then call init on
 * the presenter. newInstance attaches an empty argument bundle and a pair of Beagle screen tags.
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
import tw.com.belveren.core.databinding.BelverenSdkFragmentCollectionSuccessReviewBinding
import tw.com.belveren.core.wallet.collection.CollectionInterface
import tw.com.belveren.core.wallet.collection.model.CollectionSuccessReviewPageModel
import tw.com.belveren.core.wallet.collection.presenter.CollectionSuccessReviewPagePresenter
import v1.Beagle

class CollectionSuccessReviewPageFragment : BaseFragment() {

    private lateinit var binding: BelverenSdkFragmentCollectionSuccessReviewBinding
    private lateinit var mModel: CollectionSuccessReviewPageModel
    private lateinit var mPresenter: CollectionSuccessReviewPagePresenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; attaching here would add it twice.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.belveren_sdk_fragment_collection_success_review,
            container,
            false
        )
        mModel = CollectionSuccessReviewPageModel()
        // The host activity must be both a BaseActivity and a CollectionInterface, or the cast
        // throws.
        mPresenter = CollectionSuccessReviewPagePresenter(
            activity as BaseActivity,
            mModel,
            this,
            activity as CollectionInterface
        )
        // init runs after all three lateinit fields are set but before the framework receives the
        // view or calls onViewCreated.
        return binding.root.also {
            mPresenter.init()
        }
    }


    companion object {
        /**
         * The fully qualified class name, for example
         * tw.com.belveren.core.wallet.collection.fragment.CollectionSuccessReviewPageFragment.
         */
        val FRAGMENT_TAG_NAME: String = CollectionSuccessReviewPageFragment::class.java.name
        fun newInstance(): CollectionSuccessReviewPageFragment {
            return CollectionSuccessReviewPageFragment().apply {
                // The arguments bundle is empty, so this page takes no input values through its
                // arguments.
                arguments = Bundle()
                setScreenTag(Beagle.ScreenTag.S4006S, Beagle.ScreenTag.S4006E)
                (activity as? BaseActivity)?.setBackTag(Beagle.ActionTag.A4011)
            }
        }
    }
}
