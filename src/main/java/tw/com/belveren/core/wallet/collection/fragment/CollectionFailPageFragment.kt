/*
 * Shows the collection failure page with its message and buttons. newInstance stores a
 * CollectionInfo in the arguments as a Serializable and sets the screen tags. onCreateView
 * inflates the layout, creates a fresh CollectionFailPageModel and presenter and binds both, then
 * passes the arguments to the presenter before calling init.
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
import tw.com.belveren.core.databinding.BelverenSdkFragmentCollectionFailBinding
import tw.com.belveren.core.wallet.collection.CollectionInterface
import tw.com.belveren.core.wallet.collection.model.CollectionFailPageModel
import tw.com.belveren.core.wallet.collection.presenter.CollectionFailPagePresenter
import tw.com.belveren.core.wallet.collection.status.CollectionInfo
import v1.Beagle

class CollectionFailPageFragment: BaseFragment() {

    companion object {
        //錯誤訊息及按鈕的fragment tag
        val FRAGMENT_TAG_NAME: String = CollectionFailPageFragment::class.java.name

        //sdk內部跳轉頁面透過Bundle儲存資料的key
        const val FIELD_COLLECTION_INFO = "field_collection_info"

        /**
         * The CollectionInfo goes into a Bundle so it survives the system recreating the fragment.
         */
        fun newInstance(collectionInfo: CollectionInfo): CollectionFailPageFragment {
            val fragment = CollectionFailPageFragment()
            Bundle().apply {
                putSerializable(FIELD_COLLECTION_INFO, collectionInfo)
            }.let { fragment.arguments = it }

            fragment.setScreenTag(Beagle.ScreenTag.S4001S, Beagle.ScreenTag.S4001E)
            fragment.activity.let { it as? BaseActivity }?.setBackTag(Beagle.ActionTag.A4002)

            return fragment
        }
    }

    private lateinit var mModel: CollectionFailPageModel
    private lateinit var mPresenter: CollectionFailPagePresenter
    private lateinit var binding: BelverenSdkFragmentCollectionFailBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.belveren_sdk_fragment_collection_fail,
                container,
                false
        )
        mModel = CollectionFailPageModel()
        // The same activity is passed twice, once per role, so a host that is not both a
        // BaseActivity and a CollectionInterface fails here with ClassCastException.
        mPresenter = CollectionFailPagePresenter(
                activity as BaseActivity,
                mModel,
                this,
                activity as CollectionInterface
        )
        binding.setMModel(mModel)
        binding.setMPresenter(mPresenter)

        val mainView = binding.root
        // Order matters here, because the presenter gets the arguments before init runs.
        mPresenter.setBundle(arguments)
        mPresenter.init()
        return mainView
    }

}
