/*
 * Shows the identity verification form for foreign residents and forwards user events to
 * AuthIdentityForeignerPagePresenter. onCreateView builds the binding, a fresh
 * AuthIdentityForeignerPageModel and the presenter, and binds the model and presenter to the
 * layout. It then hands the fragment arguments to the presenter before calling init. Public
 * methods expose view changes, such as swapping the residency card image, reading or setting the
 * selected uniform type, locking the confirm button and recoloring date and ID fields. Back
 * presses, activity results and touch events all go to the same presenter.
 */
package tw.com.belveren.core.register.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.android.material.transition.MaterialSharedAxis
import java.io.Serializable
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.base.BaseDispatchTouchEventInterface
import tw.com.belveren.core.base.BaseFragment
import tw.com.belveren.core.base.BaseFragmentBackInterface
import tw.com.belveren.core.config.FieldConfig
import tw.com.belveren.core.databinding.BelverenSdkFragmentAuthIdentityForeignerBinding
import tw.com.belveren.core.register.UserCompetenceInterface
import tw.com.belveren.core.register.data.AuthAutofillInfo
import tw.com.belveren.core.register.model.AuthIdentityForeignerPageModel
import tw.com.belveren.core.register.presenter.AuthIdentityForeignerPagePresenter
import tw.com.belveren.core.ui.UIUtil
import v1.Beagle

class AuthIdentityForeignerPageFragment : BaseFragment(),
    BaseDispatchTouchEventInterface,
    BaseFragmentBackInterface {
    private lateinit var binding: BelverenSdkFragmentAuthIdentityForeignerBinding
    private lateinit var mPresenter: AuthIdentityForeignerPagePresenter
    private lateinit var mModel: AuthIdentityForeignerPageModel

    companion object {
        private val FRAGMENT_TAG_NAME = AuthIdentityForeignerPageFragment::class.java.name
        fun getFRAGMENT_TAG_NAME(): String = FRAGMENT_TAG_NAME
        const val FIELD_AUTH_AUTOFILL_INFO = "field_auth_autofill_info"
        /**
         * The autofill info is stored as a Serializable argument, so it survives recreation and
         * later reaches the presenter through setBundle. The explicit cast throws
         * ClassCastException if the passed object is not Serializable.
         */
        fun newInstance(authAutofillInfo: AuthAutofillInfo): AuthIdentityForeignerPageFragment {
            val fragment = AuthIdentityForeignerPageFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(FIELD_AUTH_AUTOFILL_INFO, authAutofillInfo as Serializable)
                }
            }
            fragment.setScreenTag(Beagle.ScreenTag.S58S, Beagle.ScreenTag.S58E)
            (fragment.activity as? BaseActivity)?.setBackTag(Beagle.ActionTag.A1141)
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The page slides along the X axis, forward when entering and backward when returning.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(inflater, R.layout.belveren_sdk_fragment_auth_identity_foreigner, container, false)
        // Model && Presenter
        mModel = AuthIdentityForeignerPageModel()
        // Both casts require the host activity to be a BaseActivity that also implements
        // UserCompetenceInterface; any other host throws ClassCastException here.
        mPresenter = AuthIdentityForeignerPagePresenter(activity as BaseActivity, mModel, this, activity as UserCompetenceInterface)
        // Binding
        binding.mModel = mModel
        binding.mPresenter = mPresenter
        // 自定義初始化
        initView()
        // Presenter 初始化
        mPresenter.setBundle(arguments)
        // The arguments reach the presenter before init runs, so init can already see the autofill
        // info.
        mPresenter.init()
        return binding.root
    }

    /** 初始化 view */
    private fun initView() {
        // Every change of the checked button triggers the presenter, whichever button was picked;
        // the listener ignores the group and id it receives.
        binding.uniformTypeRadiogroup.setOnCheckedChangeListener { _, _ ->
            mPresenter.onUniformTypeChange()
        }

        // Both uniform fields go through UIUtil.autoCapitalize, the first with a fixed 10 and the
        // second with FieldConfig.UNIFORM_NUMBER_MAX_LENGTH.
        UIUtil.autoCapitalize(binding.uniformidEdit, 10)
        UIUtil.autoCapitalize(binding.uniformNumberEdit, FieldConfig.UNIFORM_NUMBER_MAX_LENGTH)
    }

    /**
     * This gives instance-side access to the same class-name tag that getFRAGMENT_TAG_NAME
     * returns.
     */
    val fragmentTagName: String get() = FRAGMENT_TAG_NAME

    /** onActivityResult 透過 presenter 執行 */
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The request code, result code and data are passed unchanged to the presenter, which does
        // all result handling.
        mPresenter.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * update view
     */
    /** 依居留證類型更新正面圖片 */
    fun updateResidencyFronImg(isGeneral: Boolean) {
        if (isGeneral) {
            //一般居留證
            binding.residencyFrontImg.setImageDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.belveren_sdk_residency_front_general)
            )
        } else {
            //永久居留證
            binding.residencyFrontImg.setImageDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.belveren_sdk_residency_front_permanent)
            )
        }
    }

    /** get data */
    fun uniformTypeRadiogroup(): Int = binding.uniformTypeRadiogroup.checkedRadioButtonId
    /** set data */
    fun setUniformTypeRadiogroup(checkedId: Int) = binding.uniformTypeRadiogroup.check(checkedId)
    /** lock */
    fun lockButton() {
        binding.buttonDetermine.isEnabled = false
    }
    /** un-lock */
    fun unlockButton() {
        binding.buttonDetermine.isEnabled = true
    }
    /** uniform issue date editText > text color */
    fun uniformIssueDateEditTextColor() {
        // This and the three setters below only switch their field to black text; none of them
        // sets any other color.
        binding.uniformIssueDateEdit.setTextColor(ContextCompat.getColor(requireContext(), R.color.belveren_sdk_black_000000))
    }
    /** uniform expire date editText > text color */
    fun uniformExpireDateEditTextColor() {
        binding.uniformExpireDateEdit.setTextColor(ContextCompat.getColor(requireContext(), R.color.belveren_sdk_black_000000))
    }
    /** nationality id editText > text color */
    fun nationalityIdEditTextColor() {
        binding.nationalityIdEdit.setTextColor(ContextCompat.getColor(requireContext(), R.color.belveren_sdk_black_000000))
    }
    /** birth day editText > text color */
    fun birthDayEditTextColor() {
        binding.birthdayEdit.setTextColor(ContextCompat.getColor(requireContext(), R.color.belveren_sdk_black_000000))
    }
    /** 延遲後自動滾動到 cnameText */
    fun scrollCName() {
        // The scroll runs on the main thread after 100 ms and reads binding at that moment, so the
        // view must still exist then.
        MainScope().launch {
            delay(100)
            UIUtil.autoVerticalScroll(binding.scrollView1, binding.cnameText, 0)
        }
    }

    /**
     * override
     */
    override fun backEvent() {
        // A back press goes to the presenter instead of popping directly; popBackStack below is
        // the public way to leave this page.
        mPresenter.onBack()
    }

    fun popBackStack() {
        requireActivity().supportFragmentManager.popBackStack()
    }

    override fun dispatchTouchEvent(ev: MotionEvent?, v: View?, activity: Activity?) {
        // A null activity returns early, so the presenter is never handed a null activity.
        mPresenter.dispatchTouchEvent(ev, v, activity ?: return)
    }
}
