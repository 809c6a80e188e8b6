/*
 * Builds the screen for the refused collection state. newInstance returns the fragment with an
 * empty argument bundle and its own pair of Beagle screen tags. onCreateView inflates the
 * data-bound layout, creates a new model and a presenter that share it, gives both to the binding
 * and then runs the presenter's init.
 */
package tw.com.belveren.collection.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import tw.com.belveren.collection.CollectionInterface
import tw.com.belveren.collection.R
import tw.com.belveren.collection.databinding.BelverenSdkFragmentCollectionRefuseBinding
import tw.com.belveren.collection.model.CollectionRefusePageModel
import tw.com.belveren.collection.presenter.CollectionRefusePagePresenter
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.base.BaseFragment

import v1.Beagle

class CollectionRefusePageFragment : BaseFragment() {

    private lateinit var binding: BelverenSdkFragmentCollectionRefuseBinding
    private lateinit var mModel: CollectionRefusePageModel
    private lateinit var mPresenter: CollectionRefusePagePresenter

    companion object {
        val FRAGMENT_TAG_NAME: String = CollectionRefusePageFragment::class.java.name

        fun newInstance(): CollectionRefusePageFragment {
            val fragment = CollectionRefusePageFragment()
            val args = Bundle()
            fragment.arguments = args

            fragment.setScreenTag(Beagle.ScreenTag.S4003S, Beagle.ScreenTag.S4003E)
            (fragment.activity as? BaseActivity)?.setBackTag(Beagle.ActionTag.A4006)

            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Passing the container with attachToRoot set to false lets the layout take the parent's
        // layout params while the fragment manager adds the root view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.belveren_sdk_fragment_collection_refuse, container, false)

        mModel = CollectionRefusePageModel()
        // Both casts throw ClassCastException unless the host activity is both a BaseActivity and
        // a CollectionInterface.
        mPresenter = CollectionRefusePagePresenter(activity as BaseActivity, mModel, this, activity as CollectionInterface)
        binding.mModel = mModel
        binding.mPresenter = mPresenter

        val root = binding.root
        mPresenter.init()

        return root
    }
}
