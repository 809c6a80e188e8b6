/*
 * Shows the legal-representative page: onCreateView inflates a data-bound layout, creates a
 * LegalRepPageModel and a LegalRepPagePresenter, binds both, passes the fragment arguments to the
 * presenter and then calls init. From then on the presenter drives the view through the public
 * methods here: it installs and refreshes the LegalRepAdapter, reads its list, builds list
 * entries, toggles the confirm button and the add-item layout, scrolls and pops the back stack.
 * The view reports radio-group changes, back presses and touch events back to the presenter.
 */
package tw.com.belveren.core.register.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.base.BaseDispatchTouchEventInterface
import tw.com.belveren.core.base.BaseFragment
import tw.com.belveren.core.base.BaseFragmentBackInterface
import tw.com.belveren.core.databinding.BelverenSdkFragmentLegalRepBinding
import tw.com.belveren.core.register.AuthIdentityInfo
import tw.com.belveren.core.register.LegalRepAdapter
import tw.com.belveren.core.register.ParentType
import tw.com.belveren.core.register.UserCompetenceInterface
import tw.com.belveren.core.register.model.LegalRepAdapterModel
import tw.com.belveren.core.register.model.LegalRepPageModel
import tw.com.belveren.core.register.presenter.LegalRepPagePresenter
import v1.Beagle

class LegalRepPageFragment: BaseFragment(), BaseDispatchTouchEventInterface, BaseFragmentBackInterface {

    private lateinit var binding: BelverenSdkFragmentLegalRepBinding

    private lateinit var mModel: LegalRepPageModel

    private lateinit var mPresenter: LegalRepPagePresenter

    companion object {

        val FRAGMENT_TAG_NAME: String = LegalRepPageFragment::class.java.name

        const val FIELD_AUTH_IDENTITY_INFO = "field_auth_identity_info"

        /**
         * The AuthIdentityInfo is stored as a Serializable under FIELD_AUTH_IDENTITY_INFO, and
         * onCreateView later passes these arguments to the presenter through setBundle.
         */
        fun newInstance(authIdentityInfo: AuthIdentityInfo): LegalRepPageFragment {
            return LegalRepPageFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(FIELD_AUTH_IDENTITY_INFO, authIdentityInfo)
                }
                setScreenTag(Beagle.ScreenTag.S64S, Beagle.ScreenTag.S64E)
                (activity as? BaseActivity)?.setBackTag(Beagle.ActionTag.A157)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(
            inflater, container,
            savedInstanceState
        )
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.belveren_sdk_fragment_legal_rep, container, false
        )
        mModel = LegalRepPageModel()
        // The host activity is cast to both BaseActivity and UserCompetenceInterface, so a host
        // that is not both throws ClassCastException here.
        mPresenter = LegalRepPagePresenter(
            activity as BaseActivity,
            mModel, this,
            activity as UserCompetenceInterface
        )
        binding.mModel = mModel
        binding.mPresenter = mPresenter
        val root = binding.root
        // The layout manager and radio listener are attached before the presenter gets its
        // arguments and runs init.
        initView()

        mPresenter.setBundle(arguments)
        mPresenter.init()

        return root
    }

    private fun initView() {
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.layoutManager = layoutManager

        // Every selection change goes to presenter.upDateAdapter, and the group and id arguments
        // are ignored.
        binding.parentTypeRadiogroup.setOnCheckedChangeListener{ group, checkedId ->
            mPresenter.upDateAdapter()
        }

    }

    val fragmentTagName: String get() = FRAGMENT_TAG_NAME

    fun setLegalRepAdapter(mAdapter: LegalRepAdapter) {
        binding.recyclerView.adapter = mAdapter
    }

    fun legalRepAdapterNotifyDataSetChanged() {
        // This throws NullPointerException if called before setLegalRepAdapter has installed an
        // adapter.
        binding.recyclerView.adapter!!.notifyDataSetChanged()
    }

    fun getLegalRepAdapterListData(): MutableList<LegalRepAdapterModel> {
        // The adapter must be a LegalRepAdapter. The cast returns the adapter's own list, so edits
        // change its data and need legalRepAdapterNotifyDataSetChanged to show.
        return (binding.recyclerView.adapter as LegalRepAdapter).mList as MutableList<LegalRepAdapterModel>
    }

    /**
     * 建立監護要求列表項目
     */
    fun createListItem(): MutableList<LegalRepAdapterModel>{
        // The list starts empty, so when neither known button is checked, an empty list is
        // returned.
        var list = mutableListOf<LegalRepAdapterModel>()
        when (binding.parentTypeRadiogroup.checkedRadioButtonId) {
            R.id.parent_type_radioButton1 -> {
                // The checked option is drawn fake-bold and the other plain, so the highlight
                // follows the selection.
                binding.parentTypeRadioButton1.paint.isFakeBoldText = true
                binding.parentTypeRadioButton2.paint.isFakeBoldText = false
                // Button 1, which getParentType maps to Parents, gets two blank entries. Button 2,
                // mapped to SingleParent, gets one. Each entry starts with ObservableField(false).
                list = mutableListOf(
                    LegalRepAdapterModel(ObservableField(false)),
                    LegalRepAdapterModel(ObservableField(false))
                )
            }
            R.id.parent_type_radioButton2 -> {
                binding.parentTypeRadioButton1.paint.isFakeBoldText = false
                binding.parentTypeRadioButton2.paint.isFakeBoldText = true
                list = mutableListOf(
                    LegalRepAdapterModel(ObservableField(false))
                )
            }
        }
        return list
    }

    /**
     * With nothing checked this falls back to Parents, while createListItem returns an empty list
     * in the same case.
     */
    fun getParentType(): String =
        when (binding.parentTypeRadiogroup.checkedRadioButtonId) {
            R.id.parent_type_radioButton1 -> ParentType.Parents.getType()
            R.id.parent_type_radioButton2 -> ParentType.SingleParent.getType()
            else -> ParentType.Parents.getType()
        }

    fun lockButton() {
        binding.buttonDetermine.isEnabled = false
    }

    fun unlockButton() {
        binding.buttonDetermine.isEnabled = true
    }

    fun hideAddItemLayout() {
        binding.addItemLayout.visibility = View.GONE
    }

    fun showAddItemLayout() {
        binding.addItemLayout.visibility = View.VISIBLE
    }


    fun scrollBottom() {
        // With 3 items the recycler scrolls to position 2. The null check skips this when no
        // adapter is set yet.
        if (binding.recyclerView.adapter != null){
            binding.recyclerView.scrollToPosition(binding.recyclerView.adapter!!.itemCount - 1)
        }
        // The outer scrollView is moved to its bottom 100 ms later on the main thread, after the
        // recycler scroll was requested.
        MainScope().launch {
            delay(100)
            binding.scrollView.fullScroll(View.FOCUS_DOWN)
        }
    }

    override fun backEvent() {
        mPresenter.onBack()
    }

    fun popBackStack() {
        // fragmentManager is null when detached, in which case nothing is popped.
        fragmentManager?.popBackStack()
    }

    override fun dispatchTouchEvent(ev: MotionEvent?, view: View?, activity: Activity?) {
        // A null activity returns without forwarding, while ev and view are passed on even if
        // null.
        mPresenter.dispatchTouchEvent(ev, view, activity ?: return)
    }

}
