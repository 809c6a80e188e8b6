/*
 * Sets up the collection success review screen. newInstance builds the fragment with an empty
 * argument Bundle and its own pair of screen tags. onCreateView inflates a data-bound layout,
 * creates a new model and a presenter, and calls the presenter's init before returning the root
 * view. The host activity must be both a BaseActivity and a CollectionInterface, because it is
 * cast to each of them for the presenter.
 */
package tw.com.belveren.collection.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import tw.com.belveren.collection.CollectionInterface
import tw.com.belveren.collection.R
import tw.com.belveren.collection.databinding.BelverenSdkFragmentCollectionSuccessReviewBinding
import tw.com.belveren.collection.model.CollectionSuccessReviewPageModel
import tw.com.belveren.collection.presenter.CollectionSuccessReviewPagePresenter
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.base.BaseFragment
import v1.Beagle

class CollectionSuccessReviewPageFragment : BaseFragment() {

    companion object {
        /**
         * The fully qualified class name, so this tag differs from the tags of the other fragment
         * classes.
         */
        val FRAGMENT_TAG_NAME: String = CollectionSuccessReviewPageFragment::class.java.name

        fun newInstance(): CollectionSuccessReviewPageFragment {
            val fragment = CollectionSuccessReviewPageFragment()
            val args = Bundle()
            fragment.arguments = args
            // The tags are attached before the instance is returned, so every fragment created
            // here carries them.
            fragment.setScreenTag(Beagle.ScreenTag.S4006S, Beagle.ScreenTag.S4006E)
            (fragment.activity as? BaseActivity)?.setBackTag(Beagle.ActionTag.A4011)

            return fragment
        }
    }

    private lateinit var binding: BelverenSdkFragmentCollectionSuccessReviewBinding
    private lateinit var mModel: CollectionSuccessReviewPageModel
    private lateinit var mPresenter: CollectionSuccessReviewPagePresenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // attachToParent is false, so the container only supplies layout parameters and the
        // returned root is attached by the fragment system.
        binding = DataBindingUtil.inflate(  inflater,
            R.layout.belveren_sdk_fragment_collection_success_review, container, false)
        mModel = CollectionSuccessReviewPageModel()
        // activity is non-null here because onCreateView runs only while the fragment is attached,
        // but either cast throws if the host lacks that type.
        mPresenter = CollectionSuccessReviewPagePresenter(   activity as BaseActivity, mModel, this,
            activity as CollectionInterface )
        val v = binding.root

        // init runs after the model and presenter exist and before the view is returned.
        mPresenter.init()
        return v
    }
}
