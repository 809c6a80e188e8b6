/*
 * Shows a screen that takes no input data. newInstance gives it an empty arguments bundle.
 * onCreateView inflates a data-bound layout, creates a new model and a presenter around the host
 * activity and this fragment, and starts the presenter with init.
 */
package tw.com.belveren.collection.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import tw.com.belveren.collection.CollectionInterface
import tw.com.belveren.collection.R
import tw.com.belveren.collection.databinding.BelverenSdkFragmentCollectionFailReviewBinding
import tw.com.belveren.collection.model.CollectionFailReviewPageModel
import tw.com.belveren.collection.presenter.CollectionFailReviewPagePresenter
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.base.BaseFragment

class CollectionFailReviewPageFragment : BaseFragment() {

    // 綁定的Presenter和Model
    private lateinit var binding: BelverenSdkFragmentCollectionFailReviewBinding
    /**
     * Both are lateinit and are set in onCreateView, so they exist only once the view has been
     * created.
     */
    private lateinit var mPresenter: CollectionFailReviewPagePresenter
    private lateinit var mModel: CollectionFailReviewPageModel

    companion object {
        val FRAGMENT_TAG_NAME = CollectionFailReviewPageFragment::class.java.name

        //region 傳入此畫面需要的資訊
        fun newInstance() = CollectionFailReviewPageFragment().apply {
            // The bundle stays empty; nothing is put into it for this screen.
            arguments = Bundle()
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
            R.layout.belveren_sdk_fragment_collection_fail_review,
            container,
            false
        )
        mModel = CollectionFailReviewPageModel()
        // Construction requires the host activity to be both a BaseActivity and a
        // CollectionInterface, or a ClassCastException is thrown.
        mPresenter = CollectionFailReviewPagePresenter(activity as BaseActivity,
            mModel,
            this,
            activity as CollectionInterface
        )
        // Unlike the other two fragments, this one sets neither the model nor the presenter on the
        // binding and passes no arguments to the presenter; the presenter only receives init.
        val view = binding.root
        mPresenter.init()
        return view
    }
}
