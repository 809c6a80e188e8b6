/*
 * Shows the failure page after a card binding fails, using a model and presenter that are both
 * bound into the layout. onCreateView builds a fresh model and presenter on each call. The
 * presenter gets the host activity, cast to BaseActivity and to BindCardResultInterface. The
 * presenter reads the arguments first and then runs init. The failure message comes from the
 * bundle that newInstance fills under FIELD_MESSAGE.
 */
package tw.com.belveren.core.other.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.base.BaseFragment
import tw.com.belveren.core.base.BaseFragmentBackInterface
import tw.com.belveren.core.databinding.BelverenSdkFragmentBindCardFailBinding
import tw.com.belveren.core.other.BindCardResultInterface
import tw.com.belveren.core.other.model.BindCardFailPageModel
import tw.com.belveren.core.other.presenter.BindCardFailPagePresenter

class BindCardFailPageFragment : BaseFragment(), BaseFragmentBackInterface {

    private lateinit var binding: BelverenSdkFragmentBindCardFailBinding
    private lateinit var mModel: BindCardFailPageModel
    private lateinit var mPresenter: BindCardFailPagePresenter

    //region Core
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.belveren_sdk_fragment_bind_card_fail,
            container,
            false
        )
        mModel = BindCardFailPageModel()
        // The host must be a BaseActivity that also implements BindCardResultInterface; otherwise
        // a ClassCastException is thrown while the view is created.
        mPresenter = BindCardFailPagePresenter(
            activity as BaseActivity,
            mModel,
            this,
            activity as BindCardResultInterface
        )
        // Both the model and the presenter go into the binding, so layout expressions can read
        // model state and call presenter methods.
        binding.mModel = mModel
        binding.mPresenter = mPresenter
        // The arguments are handed over before init runs; a missing arguments bundle is passed on
        // as null.
        mPresenter.apply {
            setBundle(arguments)
            init()
        }
        return binding.root
    }
    //endregion

    //region Other function
    override fun backEvent() {
        // Back does what the page's button does.
        mPresenter.onDetermine()
    }
    //endregion

    companion object {
        const val FIELD_MESSAGE = "field_message"

        /**
         * The message is the only argument, stored under FIELD_MESSAGE for the presenter to read
         * in setBundle.
         */
        fun newInstance(message: String) =
            BindCardFailPageFragment()
                .apply {
                    arguments = Bundle().apply {
                        putString(
                            FIELD_MESSAGE,
                            message
                        )
                    }
                }

        /**
         * The fully qualified class name serves as the tag for finding this fragment.
         */
        val FRAGMENT_TAG_NAME = BindCardFailPageFragment::class.java.name
    }
}
