/*
 * Hosts a pattern-lock screen for setting a graphic password in the Register, Reset and Mature
 * modes. newInstance packs the mode, an optional error message and a first-set flag into the
 * arguments. onAttach resolves the Listener and builds the model and presenter from those
 * arguments, so it must run before onCreate and onCreateView read presenter. onCreateView binds
 * model and presenter to the layout and fills the text fields for the mode. Each drawn pattern
 * goes to presenter.checkPwd, and only an accepted one reaches listener.onSetSecurityPatternOk,
 * while the presenter calls back through clearPassword and onUseOldPwdOk.
 */
package tw.com.belveren.core.verify.fragment

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.belveren.trackingsdk.tag

import tw.com.lanrifen.patternlock.PatternView
import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseFragment
import tw.com.belveren.core.base.BaseFragmentListener
import tw.com.belveren.core.databinding.BelverenSdkFragmentSetSecurityPatternBinding
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.ui.event.EnableViewToScrollInScrollView
import tw.com.belveren.core.util.HtmlUtil
import tw.com.belveren.core.util.log.LogUtil
import tw.com.belveren.core.verify.SetSecurityPatternType
import tw.com.belveren.core.verify.model.SetSecurityPatternModel
import tw.com.belveren.core.verify.presenter.SetSecurityPatternPresenter

import v1.Beagle

/**
 * 設定圖形密碼頁面（註冊、重設、到期更換）
 */
class SetSecurityPatternFragment : BaseFragment(), SetSecurityPatternPresenter.ViewI {

    /**
     * Argument keys shared by newInstance and onAttach; changing one on only one side makes
     * onAttach read null or false for that value.
     */
    companion object {
        const val FIELD_SET_TYPE = "FIELD_SET_TYPE"
        const val FIELD_ERR_MESSAGE = "FIELD_ERR_MESSAGE"
        const val FIELD_IS_FIRST_SET = "FIELD_IS_FIRST_SET"

        /**
         * errMessage may be null. The screen tags are set on the instance here rather than stored
         * in the arguments.
         */
        fun newInstance(
            setType: SetSecurityPatternType,
            errMessage: String? = null,
            isFirstSet: Boolean = false
        ): SetSecurityPatternFragment {
            val bundle = Bundle()
            bundle.putSerializable(FIELD_SET_TYPE, setType)
            bundle.putString(FIELD_ERR_MESSAGE, errMessage)
            bundle.putBoolean(FIELD_IS_FIRST_SET, isFirstSet)
            val frag = SetSecurityPatternFragment()
            frag.arguments = bundle
            frag.setScreenTag(Beagle.ScreenTag.S30S, Beagle.ScreenTag.S30E)
            return frag
        }
    }

    private lateinit var binding: BelverenSdkFragmentSetSecurityPatternBinding

    private lateinit var model: SetSecurityPatternModel

    private lateinit var presenter: SetSecurityPatternPresenter

    /**
     * One field serves all modes; the skip menu and the use-old-password callback cast it to
     * RegisterListener or MatureListener.
     */
    private lateinit var listener: Listener

    /**
     * All three overloads store into the same field; the narrower parameter types only pick the
     * overload at compile time.
     */
    fun setListener(listener: RegisterListener) {
        this.listener = listener
    }

    fun setListener(listener: MatureListener) {
        this.listener = listener
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener lives only in this field and is not kept in the arguments. If setListener
        // was not called before attach, as after the fragment is recreated, the parent fragment or
        // host context is used when it implements Listener; otherwise this throws.
        if (!this::listener.isInitialized) {
            (parentFragment as? Listener ?: context as? Listener)?.let { listener = it }
        }
        if (!this::listener.isInitialized) {
            throw NullPointerException("${javaClass.name} listener is null.")
        }
        // model and presenter are created only when arguments exist. The set type is read back
        // with a cast, so FIELD_SET_TYPE must hold a SetSecurityPatternType; a missing first-set
        // flag reads as false.
        arguments?.let { bundle ->
            val setType = bundle.getSerializable(FIELD_SET_TYPE) as SetSecurityPatternType
            val errMessage = bundle.getString(FIELD_ERR_MESSAGE)
            val isFirstSet = bundle.getBoolean(FIELD_IS_FIRST_SET, false)
            model = SetSecurityPatternModel()
            presenter =
                SetSecurityPatternPresenter(
                    model,
                    this,
                    setType,
                    isFirstSet,
                    PrefsDataSource,
                    context,
                    listener.aquireNetworkApiProcess(),
                    errMessage
                )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the Register flow shows the options menu, whose item is handled in
        // onOptionsItemSelected.
        if (presenter.setType == SetSecurityPatternType.Register) {
            setHasOptionsMenu(true)
        } else {
            setHasOptionsMenu(false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The binding must exist before initUIComponents, initAppBar and setupUI run, since all
        // three use binding or model; attachToRoot is false because the returned root is added by
        // the fragment manager.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.belveren_sdk_fragment_set_security_pattern,
            container,
            false
        )
        LogUtil.log("註冊", "SetSecurityPatternFragment")

        binding.model = model
        binding.presenter = presenter
        initUIComponents()
        initAppBar(presenter.setType)
        setupUI(presenter.setType,presenter.errMessage)
        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.belveren_sdk_menu_register_set_security_pattern, menu)
        // The first menu item is retitled with the skip text passed through HtmlUtil.menuText.
        val menuItem = menu.getItem(0)
        menuItem.title = HtmlUtil.menuText(BelveRenCoreInjects.getString(R.string.pp_sdk_skip))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        // The skip goes to the listener as a RegisterListener and is then tagged; returning true
        // marks the item as handled.
        R.id.action_skip -> {
            (listener as RegisterListener).onSkipSetSecurityPattern()
            tag(Beagle.ActionTag.A82)
            true
        }
        else -> super.onOptionsItemSelected(item)
    }


    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the app bar is shown again when this screen returns to the
        // foreground.
        listener.getAppBarUpdater().setVisible(true)
    }

    private fun initUIComponents() {
        // Display mode and repeated node visits are set on the pattern view before any drawing can
        // start.
        binding.plPattern.setDisplayMode(PatternView.DisplayMode.Wrong)
        binding.plPattern.isNodeVisitRepeated(true)
        binding.plPattern.setOnPatternListener(object : PatternView.OnPatternListener {
            override fun onPatternStart() {
            }

            override fun onPatternCleared() {
            }

            override fun onPatternCellAdded(pattern: MutableList<PatternView.Cell>?) {
            }

            override fun onPatternDetected(pattern: MutableList<PatternView.Cell>?) {
                logger.log("onPatternDetected")
                // The value sent on is the view's patternData, not the cell list passed in; when
                // checkPwd returns false the listener is not called.
                val patternData = binding.plPattern.patternData
                if (presenter.checkPwd(patternData))
                    listener.onSetSecurityPatternOk(patternData)
            }
        })
        binding.plPattern.setOnTouchListener(EnableViewToScrollInScrollView())
    }

    private fun initAppBar(setType: SetSecurityPatternType) {
        // Register and Reset both set an empty title and differ only in the boolean given to
        // setPageTitle; Mature shows the reset title, and any other type leaves the app bar as it
        // was.
        when (setType) {
            SetSecurityPatternType.Register -> {
                listener.getAppBarUpdater().setPageTitle("", false)
            }
            SetSecurityPatternType.Reset -> {
                listener.getAppBarUpdater().setPageTitle("", true)
            }
            SetSecurityPatternType.Mature -> {
                listener.getAppBarUpdater().setPageTitle(BelveRenCoreInjects.getString(R.string.pp_sdk_reset_dwp), false)
            }
            else -> {
            }
        }
    }

    private fun setupUI(setType: SetSecurityPatternType,errMessage: String?) {
        model.dwpTitle.set(BelveRenCoreInjects.getString(R.string.pp_sdk_please_enter_graphic_dwp)) // 請輸入圖形密碼

        // A null or empty errMessage leaves dwpHint as the model holds it; a non-empty one, such
        // as one passed through newInstance, becomes the hint.
        if(!TextUtils.isEmpty(errMessage)){
            model.dwpHint.set(errMessage)
        }

        // Register and Reset clear userMID and the bottom button name and show the draw-points
        // hint; only Mature shows presenter.userMid, the one-year reset note and the
        // use-old-password label.
        when (setType) {
            SetSecurityPatternType.Register -> {
                model.userMID.set("")
                model.dwpNote.set(BelveRenCoreInjects.getString(R.string.pp_sdk_draw_points_hint))
                model.bottomBtnName.set("")
            }
            SetSecurityPatternType.Reset -> {
                model.userMID.set("")
                model.dwpNote.set(BelveRenCoreInjects.getString(R.string.pp_sdk_draw_points_hint))
                model.bottomBtnName.set("")
            }
            SetSecurityPatternType.Mature -> {
                model.userMID.set(presenter.userMid)
                model.dwpNote.set(BelveRenCoreInjects.getString(R.string.pp_sdk_reset_graphic_dwp_after_one_year))
                model.bottomBtnName.set(BelveRenCoreInjects.getString(R.string.pp_sdk_use_old_dwp))
            }
            else -> {
            }
        }
    }

    /**
     * Called through the ViewI interface to wipe the drawn pattern from the view.
     */
    override fun clearPassword() {
        binding.plPattern.clearPattern()
    }

    /**
     * Passes the use-old-password result to the listener as a MatureListener, which ties this path
     * to the Mature flow.
     */
    override fun onUseOldPwdOk() {
        (listener as MatureListener).onUseOldPwdOk()
    }

    /**
     * Callback every mode needs; onSetSecurityPatternOk receives the pattern string that checkPwd
     * accepted.
     */
    interface Listener : BaseFragmentListener {
        fun onSetSecurityPatternOk(pwd: String)
    }

    interface RegisterListener : Listener {
        fun onSkipSetSecurityPattern()
    }

    interface MatureListener : Listener {
        fun onUseOldPwdOk()
    }
}
