/*
 * Shows a screen built from an optional CollectionInfo. newInstance serializes the CollectionInfo
 * into the arguments and sets the screen tags. onCreateView inflates a data-bound layout, creates
 * a new model and a presenter around the host activity and this fragment, sets both on the
 * binding, hands the arguments to the presenter and starts it with init.
 */
package tw.com.belveren.collection.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import tw.com.belveren.collection.CollectionInterface
import tw.com.belveren.collection.R
import tw.com.belveren.collection.databinding.BelverenSdkFragmentCollectionFailBinding
import tw.com.belveren.collection.model.CollectionFailPageModel
import tw.com.belveren.collection.presenter.CollectionFailPagePresenter
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.base.BaseFragment
import tw.com.belveren.core.wallet.collection.status.CollectionInfo
import v1.Beagle

class CollectionFailPageFragment : BaseFragment() {

    // 綁定的Presenter和Model
    private lateinit var binding: BelverenSdkFragmentCollectionFailBinding
    /**
     * Assigned only in onCreateView, so they must not be touched before the view is created.
     */
    private lateinit var mPresenter: CollectionFailPagePresenter
    private lateinit var mModel: CollectionFailPageModel

    companion object {
        const val FIELD_COLLECTION_INFO = "field_collection_info"
        val FRAGMENT_TAG_NAME = CollectionFailPageFragment::class.java.name

        //region 傳入此畫面需要的資訊
        fun newInstance(collectionInfo: CollectionInfo?) =
            CollectionFailPageFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(FIELD_COLLECTION_INFO, collectionInfo)
                }
                setScreenTag(Beagle.ScreenTag.S4001S, Beagle.ScreenTag.S4001E)
                (activity as? BaseActivity)?.setBackTag(Beagle.ActionTag.A4002)
            }
        //endregion
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.belveren_sdk_fragment_collection_fail,
            container,
            false
        )
        mModel = CollectionFailPageModel()
        // The host activity must be both a BaseActivity and a CollectionInterface, or these casts
        // throw a ClassCastException.
        mPresenter = CollectionFailPagePresenter(activity as BaseActivity,
            mModel,
            this,
            activity as CollectionInterface
        )
        binding.mModel = mModel
        binding.mPresenter = mPresenter
        val view = binding.root
        // setBundle comes before init so the presenter already holds the CollectionInfo when it
        // initializes.
        mPresenter.setBundle(arguments)
        mPresenter.init()
        return view
    }
}
