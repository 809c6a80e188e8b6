/*
 * Builds the view for the collection fail-review page. onCreateView inflates the data-binding
 * layout, creates a new page model, and passes the model, this fragment and the host activity to a
 * presenter whose init runs last. The host activity is cast both to BaseActivity and to
 * CollectionInterface, so it must be both.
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
import tw.com.belveren.core.databinding.BelverenSdkFragmentCollectionFailReviewBinding
import tw.com.belveren.core.wallet.collection.CollectionInterface
import tw.com.belveren.core.wallet.collection.model.CollectionFailReviewPageModel
import tw.com.belveren.core.wallet.collection.presenter.CollectionFailReviewPagePresenter

class CollectionFailReviewPageFragment : BaseFragment() {

    private lateinit var binding: BelverenSdkFragmentCollectionFailReviewBinding
    private lateinit var mModel: CollectionFailReviewPageModel
    private lateinit var mPresenter: CollectionFailReviewPagePresenter

    companion object {
        /**
         * Fully qualified class name, so each fragment class gets its own distinct string.
         */
        val FRAGMENT_TAG_NAME: String = CollectionFailReviewPageFragment::class.java.name
        fun newInstance(): CollectionFailReviewPageFragment {
            // The arguments are an empty Bundle, because this page takes no parameters.
            val args = Bundle()
            val fragment = CollectionFailReviewPageFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.belveren_sdk_fragment_collection_fail_review,
            container,
            false
        )
        // A new model is made on every onCreateView, so any state it holds starts over when the
        // view is recreated. It must exist before the presenter, which receives it.
        mModel = CollectionFailReviewPageModel()
        mPresenter = CollectionFailReviewPagePresenter(
            activity as BaseActivity,
            mModel,
            this,
            activity as CollectionInterface
        )
        val rootView = binding.root
        mPresenter.init()
        return rootView
    }
}
