/*
 * Sets up the collection success screen. newInstance builds the fragment with an empty argument
 * Bundle and a pair of screen tags. onCreateView inflates a data-bound layout, creates a new model
 * and a presenter, puts both on the binding and then starts the presenter. The host activity is
 * passed to the presenter twice, once as BaseActivity and once as CollectionInterface, so it must
 * implement both.
 */
package tw.com.belveren.collection.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import tw.com.belveren.collection.CollectionInterface
import tw.com.belveren.collection.R
import tw.com.belveren.collection.databinding.BelverenSdkFragmentCollectionSuccessBinding
import tw.com.belveren.collection.model.CollectionSuccessPageModel
import tw.com.belveren.collection.presenter.CollectionSuccessPagePresenter
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.base.BaseFragment
import v1.Beagle

class CollectionSuccessPageFragment : BaseFragment() {

    companion object {
        /**
         * The fully qualified class name, so each fragment class gets its own tag string.
         */
        val FRAGMENT_TAG_NAME: String = CollectionSuccessPageFragment::class.java.name

        fun newInstance(): CollectionSuccessPageFragment {
            val fragment = CollectionSuccessPageFragment()
            val args = Bundle()
            fragment.arguments = args
            // Screen tags are set on the new instance before it is returned, so they are already
            // present when the caller adds it.
            fragment.setScreenTag(Beagle.ScreenTag.S4002S, Beagle.ScreenTag.S4002E)
            (fragment.activity as? BaseActivity)?.setBackTag(Beagle.ActionTag.A4004)

            return fragment
        }
    }

    private lateinit var binding: BelverenSdkFragmentCollectionSuccessBinding
    private lateinit var mModel: CollectionSuccessPageModel
    private lateinit var mPresenter: CollectionSuccessPagePresenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToParent is false, so the container only supplies layout parameters and the
        // fragment system attaches the returned root itself.
        binding = DataBindingUtil.inflate(  inflater,
            R.layout.belveren_sdk_fragment_collection_success, container, false)
        mModel = CollectionSuccessPageModel()
        // Each cast throws ClassCastException if the host activity does not implement that type.
        mPresenter = CollectionSuccessPagePresenter(   activity as BaseActivity, mModel, this,
            activity as CollectionInterface )
        // The model and presenter go onto the binding before init, so layout expressions can
        // already reach them when the presenter starts.
        binding.mModel = mModel
        binding.mPresenter  = mPresenter
        val v = binding.root

        mPresenter.init()
        return v
    }
}
