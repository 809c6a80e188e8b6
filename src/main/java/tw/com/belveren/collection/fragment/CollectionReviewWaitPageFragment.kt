/*
 * Builds the screen shown while a collection review is pending. newInstance returns the fragment
 * with an empty argument bundle and its own pair of Beagle screen tags. onCreateView inflates the
 * layout, creates a new model and a presenter that is given the model, the fragment and the host
 * activity, and then runs init before it returns the root view.
 */
package tw.com.belveren.collection.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import tw.com.belveren.collection.CollectionInterface
import tw.com.belveren.collection.R
import tw.com.belveren.collection.databinding.BelverenSdkFragmentCollectionReviewWaitBinding
import tw.com.belveren.collection.model.CollectionReviewWaitPageModel
import tw.com.belveren.collection.presenter.CollectionReviewWaitPagePresenter
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.base.BaseFragment

import v1.Beagle

class CollectionReviewWaitPageFragment : BaseFragment() {

    private lateinit var binding: BelverenSdkFragmentCollectionReviewWaitBinding
    private lateinit var mModel: CollectionReviewWaitPageModel
    private lateinit var mPresente: CollectionReviewWaitPagePresenter

    companion object {
        val FRAGMENT_TAG_NAME: String = CollectionReviewWaitPageFragment::class.java.name

        fun newInstance(): CollectionReviewWaitPageFragment {
            val fragment = CollectionReviewWaitPageFragment()
            val args = Bundle()
            fragment.arguments = args

            fragment.setScreenTag(Beagle.ScreenTag.S4005S, Beagle.ScreenTag.S4005E)
            (fragment.activity as? BaseActivity)?.setBackTag(Beagle.ActionTag.A4010)

            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(inflater, R.layout.belveren_sdk_fragment_collection_review_wait, container, false)

        mModel = CollectionReviewWaitPageModel()
        // The host activity is cast to BaseActivity and to CollectionInterface, so an activity
        // that is not both throws ClassCastException here.
        mPresente = CollectionReviewWaitPagePresenter(activity as BaseActivity, mModel, this, activity as CollectionInterface)

        val root = binding.root
        // init runs once for each created view, after the model and presenter exist and before the
        // root is returned.
        mPresente.init()

        return root
    }

}
