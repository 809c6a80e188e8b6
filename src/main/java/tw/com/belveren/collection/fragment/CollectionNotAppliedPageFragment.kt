/*
 * Builds the screen for the not-applied collection state. newInstance creates the fragment with an
 * empty argument bundle and a pair of Beagle screen tags. onCreateView inflates the data-bound
 * layout, creates a fresh model and a presenter that share it, hands both to the binding and then
 * calls the presenter's init. The hosting activity must be both a BaseActivity and a
 * CollectionInterface, since the presenter receives it under both types.
 */
package tw.com.belveren.collection.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import tw.com.belveren.collection.CollectionInterface
import tw.com.belveren.collection.R
import tw.com.belveren.collection.databinding.BelverenSdkFragmentCollectionNotAppliedBinding
import tw.com.belveren.collection.model.CollectionNotAppliedPageModel
import tw.com.belveren.collection.presenter.CollectionNotAppliedPagePresenter
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.base.BaseFragment

import v1.Beagle

class CollectionNotAppliedPageFragment : BaseFragment() {

    private lateinit var binding: BelverenSdkFragmentCollectionNotAppliedBinding
    private lateinit var mModel: CollectionNotAppliedPageModel
    private lateinit var mPresenter: CollectionNotAppliedPagePresenter

    companion object {
        /**
         * Holds the fully qualified class name, so the value differs for each fragment class.
         */
        val FRAGMENT_TAG_NAME: String = CollectionNotAppliedPageFragment::class.java.name

        fun newInstance(): CollectionNotAppliedPageFragment {
            val fragment = CollectionNotAppliedPageFragment()
            val args = Bundle()
            fragment.arguments = args

            fragment.setScreenTag(Beagle.ScreenTag.S4000S, Beagle.ScreenTag.S4000E)
            (fragment.activity as? BaseActivity)?.setBackTag(Beagle.ActionTag.A4000)

            return fragment
        }
    }

    /**
     * Each call creates a new model and presenter, so no state from an earlier view is carried
     * over.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(inflater, R.layout.belveren_sdk_fragment_collection_not_applied, container, false)

        mModel = CollectionNotAppliedPageModel()
        mPresenter = CollectionNotAppliedPagePresenter(activity as BaseActivity, mModel, this, activity as CollectionInterface)
        binding.mModel = mModel
        binding.mPresenter = mPresenter

        val root = binding.root
        mPresenter.init()

        return root
    }
}
