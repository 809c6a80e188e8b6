/*
 * Shows the searchable nationality list. onCreateView inflates the data-bound layout, creates a
 * page model and a presenter tied to the host activity, and binds both to the layout. The
 * presenter's init then loads the country list from the host and calls back
 * setNationalityRecyclerViewData. That method runs again on every search change or clear, each
 * time putting a fresh adapter on the recycler view and saving it in the page model.
 */
package tw.com.belveren.core.util.nationality.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.base.BaseFragment
import tw.com.belveren.core.config.fixed.model.Nationality
import tw.com.belveren.core.databinding.BelverenSdkFragmentNationalityBinding
import tw.com.belveren.core.ui.DividerItemDecorator
import tw.com.belveren.core.ui.setToolbarPadding
import tw.com.belveren.core.util.nationality.NationalityInterface
import tw.com.belveren.core.util.nationality.NationalityItemAdapter
import tw.com.belveren.core.util.nationality.model.NationalityPageModel
import tw.com.belveren.core.util.nationality.presenter.NationalityPagePresenter

class NationalityPageFragment : BaseFragment() {
    private lateinit var binding: BelverenSdkFragmentNationalityBinding
    private lateinit var mModel: NationalityPageModel
    private lateinit var mPresenter: NationalityPagePresenter

    companion object {
        val FRAGMENT_TAG_NAME: String = NationalityPageFragment::class.java.name

        fun newInstance(): NationalityPageFragment {
            val fragment = NationalityPageFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.belveren_sdk_fragment_nationality,
                container,
                false
            )

        mModel = NationalityPageModel()
        // The host activity must be both a BaseActivity and a NationalityInterface, or these casts
        // throw ClassCastException.
        mPresenter = NationalityPagePresenter(activity as BaseActivity,mModel,this,activity as NationalityInterface)

        binding.mModel = mModel
        binding.mPresenter = mPresenter

        val view = binding.root

        // This has to come after binding is assigned, because init calls back into
        // setNationalityRecyclerViewData, which reads binding.
        mPresenter.init()

        binding.lyHeader.setToolbarPadding()

        return view
    }

    /**
     * Each call builds a new adapter over exactly the array it is given, so an empty array shows
     * an empty list. The model's mAdapter always points to the adapter set by the latest call.
     */
    fun setNationalityRecyclerViewData(nationalityData:Array<Nationality>){
        val adapter = NationalityItemAdapter(activity as BaseActivity, nationalityData)

        binding.nationalityRecyclerview.apply {
            this.layoutManager = LinearLayoutManager(activity)
            // mutate() gives this drawable its own state, so the white tint does not change other
            // users of the divider drawable. If the drawable cannot be loaded, the chain yields
            // null and no divider is added.
            val dividerItemDecoration = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.bg_divider_item
            )?.mutate()?.apply {
                setTint(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.belveren_sdk_white_ffffff
                    )
                )
            }?.let {
                DividerItemDecorator(
                    it
                )
            }
            if (dividerItemDecoration != null) {
                addItemDecoration(dividerItemDecoration)
            }
            this.adapter = adapter
        }
        mModel.mAdapter = adapter
    }

}
