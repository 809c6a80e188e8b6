/*
 * Builds the view for the collection refuse page. The factory registers a pair of Beagle screen
 * tags. onCreateView inflates the data-binding layout, creates a new model and presenter, exposes
 * both to the layout, and calls the presenter's init last. Model and presenter are rebuilt each
 * time the view is created. The host activity must be a BaseActivity and implement
 * CollectionInterface for the casts to succeed.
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
import tw.com.belveren.core.databinding.BelverenSdkFragmentCollectionRefuseBinding
import tw.com.belveren.core.wallet.collection.CollectionInterface
import tw.com.belveren.core.wallet.collection.model.CollectionRefusePageModel
import tw.com.belveren.core.wallet.collection.presenter.CollectionRefusePagePresenter
import v1.Beagle

class CollectionRefusePageFragment : BaseFragment() {

    private lateinit var binding: BelverenSdkFragmentCollectionRefuseBinding
    private lateinit var mModel: CollectionRefusePageModel
    private lateinit var mPresenter: CollectionRefusePagePresenter

    companion object {
        /**
         * Fully qualified class name, unique to this fragment class.
         */
        val FRAGMENT_TAG_NAME: String = CollectionRefusePageFragment::class.java.name
        fun newInstance(): CollectionRefusePageFragment{
            val args = Bundle()
            val fragment = CollectionRefusePageFragment()
            fragment.arguments = args
            // Passes this page's pair of screen tags to BaseFragment.setScreenTag.
            fragment.setScreenTag(Beagle.ScreenTag.S4003S, Beagle.ScreenTag.S4003E)
            (fragment.activity as? BaseActivity)?.setBackTag(Beagle.ActionTag.A4006)
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(inflater, R.layout.belveren_sdk_fragment_collection_refuse, container, false)
        mModel = CollectionRefusePageModel()
        // The presenter gets the same model instance that is bound to the layout below. Its
        // changes to the model therefore show in the views.
        mPresenter = CollectionRefusePagePresenter(activity as BaseActivity, mModel, this, activity as CollectionInterface)
        binding.mModel = mModel
        binding.mPresenter = mPresenter
        val rootView = binding.root
        // Runs last, after the binding variables are set, so init works on a fully wired page.
        mPresenter.init()
        return rootView
    }
}
