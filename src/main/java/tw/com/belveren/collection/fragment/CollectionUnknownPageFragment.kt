/*
 * Sets up the screen shown when the collection result is unknown. newInstance returns the fragment
 * with an empty argument Bundle and sets no screen tags. onCreateView inflates the layout, creates
 * a model and a presenter over the host activity, and then calls the presenter's init. The host
 * activity must implement both BaseActivity and CollectionInterface.
 */
package tw.com.belveren.collection.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import tw.com.belveren.collection.CollectionInterface
import tw.com.belveren.collection.R
import tw.com.belveren.collection.databinding.BelverenSdkFragmentCollectionUnknownBinding
import tw.com.belveren.collection.model.CollectionUnknownPageModel
import tw.com.belveren.collection.presenter.CollectionUnknownPagePresenter
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.base.BaseFragment

class CollectionUnknownPageFragment : BaseFragment() {

    companion object {
        /**
         * The fully qualified class name, so the tag is unique to this class.
         */
        val FRAGMENT_TAG_NAME: String = CollectionUnknownPageFragment::class.java.name

        fun newInstance(): CollectionUnknownPageFragment {
            val fragment = CollectionUnknownPageFragment()
            val args = Bundle()
            // The Bundle is empty, so the fragment reads no launch parameters.
            fragment.arguments = args

            return fragment
        }
    }

    private lateinit var binding: BelverenSdkFragmentCollectionUnknownBinding
    private lateinit var mModel: CollectionUnknownPageModel
    private lateinit var mPresenter: CollectionUnknownPagePresenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(  inflater,
            R.layout.belveren_sdk_fragment_collection_unknown, container, false)
        mModel =  CollectionUnknownPageModel()
        // The same activity is cast twice, and each cast throws ClassCastException if the host
        // does not implement that type.
        mPresenter = CollectionUnknownPagePresenter(   activity as BaseActivity, mModel, this,
            activity as CollectionInterface  )
        val v = binding.root

        // The presenter is started only after the binding, model and presenter all exist.
        mPresenter.init()

        return v
    }
}
