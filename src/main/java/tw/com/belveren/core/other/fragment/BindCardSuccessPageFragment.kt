/*
 * Shows the bind-card success page by inflating a data-bound layout and creating a new model and
 * presenter for each view, both handed to the binding. The presenter gets the host activity in two
 * roles, BaseActivity and BindCardResultInterface, so the host must implement both. After wiring,
 * the fragment passes its arguments to the presenter and then initializes it.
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
import tw.com.belveren.core.databinding.BelverenSdkFragmentBindCardSuccessBinding
import tw.com.belveren.core.other.BindCardResultInterface
import tw.com.belveren.core.other.model.BindCardSuccessPageModel
import tw.com.belveren.core.other.presenter.BindCardSuccessPagePresenter

class BindCardSuccessPageFragment : BaseFragment(), BaseFragmentBackInterface {
    private lateinit var binding: BelverenSdkFragmentBindCardSuccessBinding
    private lateinit var mModel: BindCardSuccessPageModel
    private lateinit var mPresenter: BindCardSuccessPagePresenter

    companion object{
        /**
         * The tag is the fully qualified class name, so it is unique to this fragment type.
         */
        val FRAGMENT_TAG_NAME: String = BindCardSuccessPageFragment::class.java.name

        fun newInstance(): BindCardSuccessPageFragment {
            val fragment = BindCardSuccessPageFragment()
            val bundle = Bundle()
            // An empty Bundle is attached so that arguments is non-null when the presenter later
            // receives it.
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(inflater, R.layout.belveren_sdk_fragment_bind_card_success, container, false)
        mModel = BindCardSuccessPageModel()
        // Both casts fail at runtime if the fragment is detached or the host lacks either type.
        mPresenter = BindCardSuccessPagePresenter(activity as BaseActivity, mModel, this, (activity as BindCardResultInterface))
        binding.mModel = mModel
        binding.mPresenter = mPresenter
        val view = binding.root
        // Arguments go in before init, so they are already set when init runs.
        mPresenter.setBundle(arguments)
        mPresenter.init()
        return view
    }

    override fun backEvent() {
        // Back does what the page's button does.
        mPresenter.onDetermine()
    }
}
