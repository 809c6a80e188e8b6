/*
 * Builds the collection review-wait page: onCreateView inflates its data-binding layout, creates a
 * fresh page model and passes it, together with this fragment and the host activity, to a
 * presenter, then calls the presenter's init before the view is returned.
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
import tw.com.belveren.core.databinding.BelverenSdkFragmentCollectionReviewWaitBinding
import tw.com.belveren.core.wallet.collection.CollectionInterface
import tw.com.belveren.core.wallet.collection.model.CollectionReviewWaitPageModel
import tw.com.belveren.core.wallet.collection.presenter.CollectionReviewWaitPagePresenter
import v1.Beagle

class CollectionReviewWaitPageFragment : BaseFragment() {

    private lateinit var binding: BelverenSdkFragmentCollectionReviewWaitBinding
    private lateinit var mModel: CollectionReviewWaitPageModel
    private lateinit var mPresente: CollectionReviewWaitPagePresenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The view returned by super is discarded; the inflated binding root is what this method
        // returns.
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.belveren_sdk_fragment_collection_review_wait,
            container,
            false
        )
        mModel = CollectionReviewWaitPageModel()
        // The host activity is cast twice, so it must be both a BaseActivity and a
        // CollectionInterface; any other host, or a null activity, makes the cast throw.
        mPresente = CollectionReviewWaitPagePresenter(
            activity as BaseActivity,
            mModel,
            this,
            activity as CollectionInterface
        )

        return binding.root.also {
            mPresente.init()
        }
    }

    companion object {
        /**
         * Holds the fully qualified class name, for example
         * tw.com.belveren.core.wallet.collection.fragment.CollectionReviewWaitPageFragment, as
         * this page's fragment tag.
         */
        val FRAGMENT_TAG_NAME: String = CollectionReviewWaitPageFragment::class.java.name

        fun newInstance(): CollectionReviewWaitPageFragment {
            return CollectionReviewWaitPageFragment().apply {
                arguments = Bundle()
                setScreenTag(Beagle.ScreenTag.S4005S, Beagle.ScreenTag.S4005E)
                (activity as? BaseActivity)?.setBackTag(Beagle.ActionTag.A4010)
            }
        }
    }


}
