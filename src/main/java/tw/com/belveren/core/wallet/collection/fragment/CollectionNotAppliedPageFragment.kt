/*
 * Builds the view for the collection not-applied page. The factory passes two Beagle screen tags
 * to setScreenTag. onCreateView inflates the data-binding layout, creates a new model and
 * presenter, binds both into the layout as variables, and then calls the presenter's init. The
 * host activity must be a BaseActivity and implement CollectionInterface, or the casts in
 * onCreateView throw.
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
import tw.com.belveren.core.databinding.BelverenSdkFragmentCollectionNotAppliedBinding
import tw.com.belveren.core.wallet.collection.CollectionInterface
import tw.com.belveren.core.wallet.collection.model.CollectionNotAppliedPageModel
import tw.com.belveren.core.wallet.collection.presenter.CollectionNotAppliedPagePresenter
import v1.Beagle

class CollectionNotAppliedPageFragment : BaseFragment() {

    private lateinit var binding: BelverenSdkFragmentCollectionNotAppliedBinding
    private lateinit var mModel: CollectionNotAppliedPageModel
    private lateinit var mPresenter: CollectionNotAppliedPagePresenter

    companion object {
        val FRAGMENT_TAG_NAME: String = CollectionNotAppliedPageFragment::class.java.name
        fun newInstance(): CollectionNotAppliedPageFragment{
            val args = Bundle()
            val fragment = CollectionNotAppliedPageFragment()
            fragment.arguments = args
            // Registers this page's pair of Beagle screen tags on the new fragment, through
            // BaseFragment.setScreenTag.
            fragment.setScreenTag(Beagle.ScreenTag.S4000S, Beagle.ScreenTag.S4000E)
            (fragment.activity as? BaseActivity)?.setBackTag(Beagle.ActionTag.A4000)
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(inflater, R.layout.belveren_sdk_fragment_collection_not_applied, container, false)
        mModel = CollectionNotAppliedPageModel()
        // Both casts use a plain as, so a null activity, or a host of another type, throws here
        // and does not fail later.
        mPresenter = CollectionNotAppliedPagePresenter(activity as BaseActivity, mModel, this, activity as CollectionInterface)
        // Model and presenter become layout variables before init runs, so anything init puts into
        // the model is already wired to the views.
        binding.mModel = mModel
        binding.mPresenter = mPresenter
        val rootView = binding.root
        mPresenter.init()
        return rootView
    }
}
