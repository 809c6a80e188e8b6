/*
 * Builds the collection unknown page with the same steps as the other collection pages: inflate
 * the layout, create a new model, build a presenter around the model, this fragment and the host
 * activity, and call init before returning the root view. Unlike those pages, newInstance sets no
 * screen tags.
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
import tw.com.belveren.core.databinding.BelverenSdkFragmentCollectionUnknownBinding
import tw.com.belveren.core.wallet.collection.CollectionInterface
import tw.com.belveren.core.wallet.collection.model.CollectionUnknownPageModel
import tw.com.belveren.core.wallet.collection.presenter.CollectionUnknownPagePresenter

class CollectionUnknownPageFragment : BaseFragment() {

    private lateinit var binding: BelverenSdkFragmentCollectionUnknownBinding
    private lateinit var mModel: CollectionUnknownPageModel
    private lateinit var mPresenter: CollectionUnknownPagePresenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The view returned by super is ignored; the binding root below replaces it.
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.belveren_sdk_fragment_collection_unknown,
            container,
            false
        )
        mModel = CollectionUnknownPageModel()
        // Casting the host activity to both BaseActivity and CollectionInterface means any other
        // host, or a null activity, throws here.
        mPresenter = CollectionUnknownPagePresenter(
            activity as BaseActivity,
            mModel,
            this,
            activity as CollectionInterface
        )

        // The presenter is initialised only once the model and presenter fields are assigned, and
        // before the framework calls onViewCreated.
        return binding.root.also {
            mPresenter.init()
        }
    }

    companion object {
        /**
         * The fully qualified class name, for example
         * tw.com.belveren.core.wallet.collection.fragment.CollectionUnknownPageFragment.
         */
        val FRAGMENT_TAG_NAME: String = CollectionUnknownPageFragment::class.java.name

        fun newInstance(): CollectionUnknownPageFragment {
            return CollectionUnknownPageFragment().apply {
                // An empty Bundle: the page receives no input values through its arguments.
                arguments = Bundle()
            }
        }
    }


}
