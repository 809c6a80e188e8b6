/*
 * Runs the second, confirming draw of a security pattern. The factory packs the set type, the
 * first-drawn pwd and a first-set flag into arguments. onAttach resolves the listener and builds
 * the model and presenter from those arguments, and onCreateView binds both to the layout. Each
 * finished drawing goes to the presenter, which reports back through clearPassword,
 * backToSetSecurityPattern and onSetSecurityPatternAgainOk; the last two forward to the listener.
 * The listener must be resolvable by attach time, and arguments must be present, because onCreate
 * and onCreateView read the presenter that only onAttach creates.
 */
package tw.com.belveren.core.verify.fragment

import android.content.Context
import android.os.Bundle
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
import tw.com.belveren.core.verify.presenter.SetSecurityPatternAgainPresenter

import v1.Beagle

class SetSecurityPatternAgainFragment : BaseFragment(), SetSecurityPatternAgainPresenter.ViewI {
    private lateinit var binding: BelverenSdkFragmentSetSecurityPatternBinding
    private lateinit var model: SetSecurityPatternModel
    private lateinit var presenter: SetSecurityPatternAgainPresenter
    private lateinit var listener: Listener

    companion object {
        const val FIELD_SET_TYPE = "FIELD_SET_TYPE"
        const val FIELD_PWD = "FIELD_PWD"
        const val FIELD_IS_FIRST_SET = "FIELD_IS_FIRST_SET"

        /**
         * Create the fragment only through this factory: without arguments, onAttach skips
         * building the presenter and onCreate then fails on the uninitialized lateinit. isFirstSet
         * defaults to false.
         */
        fun newInstance(setType: SetSecurityPatternType,
                        pwd: String,
                        isFirstSet: Boolean = false) = SetSecurityPatternAgainFragment().apply {
            arguments = Bundle().apply {
                putSerializable(FIELD_SET_TYPE, setType)
                putString(FIELD_PWD, pwd)
                putBoolean(FIELD_IS_FIRST_SET, isFirstSet)
            }
            setScreenTag(Beagle.ScreenTag.S38S, Beagle.ScreenTag.S38E)
        }
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    /**
     * The skip action in onOptionsItemSelected casts listener to RegisterListener, so Register
     * flows need a listener of that type. Kotlin picks this overload for any RegisterListener
     * argument.
     */
    fun setListener(listener: RegisterListener) {
        this.listener = listener
    }

    /**
     * If setListener was not called before attach, the parent fragment or host context is used
     * when it implements Listener; otherwise attaching throws NullPointerException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!::listener.isInitialized) {
            (parentFragment as? Listener ?: context as? Listener)?.let { listener = it }
        }
        if (!::listener.isInitialized) {
            throw NullPointerException("${javaClass.name} listener is null.")
        }

        arguments?.let { bundle ->
            val type = bundle.getSerializable(FIELD_SET_TYPE) as SetSecurityPatternType
            // A missing FIELD_PWD falls back to "", so the later pwd!! does not throw for an
            // absent key.
            val pwd = bundle.getString(FIELD_PWD, "")
            val isFirstSet = bundle.getBoolean(FIELD_IS_FIRST_SET, false)
            model = SetSecurityPatternModel()
            presenter = SetSecurityPatternAgainPresenter(
                model,
                this@SetSecurityPatternAgainFragment,
                type,
                pwd!!,
                isFirstSet,
                PrefsDataSource,
                context,
                listener.aquireNetworkApiProcess()
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only Register shows the options menu, which carries the skip action.
        if (presenter.setType == SetSecurityPatternType.Register) {
            setHasOptionsMenu(true)
        } else {
            setHasOptionsMenu(false)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment manager adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.belveren_sdk_fragment_set_security_pattern, container, false)
        LogUtil.log("註冊", "SetSecurityPatternAgainFragment")
        binding.let {
            it.model = model
            it.presenter = presenter

            // init all stuffs...
            initUIComponents()
            // These run after the model and presenter are bound, since they write model fields and
            // read presenter.setType.
            initAppBar(presenter.setType)
            setupUI(presenter.setType)

            return it.root
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.belveren_sdk_menu_register_set_security_pattern, menu)
        // Replaces the first menu item's title with HTML-formatted skip text, so the menu resource
        // must define at least one item.
        menu.getItem(0).title = HtmlUtil.menuText(BelveRenCoreInjects.getString(R.string.pp_sdk_skip))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.action_skip) {
            (listener as RegisterListener).onSkipSetSecurityPattern()
            tag(Beagle.ActionTag.A88)
            true
        } else super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()

        // Re-shown on every resume, in case another screen hid the app bar.
        listener.getAppBarUpdater().setVisible(true)
    }

    // init ui
    private fun initUIComponents() {
        binding.plPattern.apply {
            setDisplayMode(PatternView.DisplayMode.Wrong)
            isNodeVisitRepeated(true)
            setOnPatternListener(object : PatternView.OnPatternListener {
                override fun onPatternDetected(pattern: MutableList<PatternView.Cell>) {
                    logger.log("onPatternDetected")
                    // Reads the view's patternData, not the pattern argument. setSecurityPattern
                    // runs only when checkPwd returns true; otherwise the presenter handles the
                    // mismatch, for example through clearPassword or backToSetSecurityPattern.
                    binding.plPattern.patternData.let { pwd ->
                        if (presenter.checkPwd(pwd)) {
                            presenter.setSecurityPattern(pwd)
                        }
                    }
                }

                override fun onPatternCellAdded(pattern: MutableList<PatternView.Cell>?) {}
                override fun onPatternStart() {}
                override fun onPatternCleared() {}
            })

            setOnTouchListener(EnableViewToScrollInScrollView())
        }
    }

    private fun initAppBar(setType: SetSecurityPatternType) {
        // Register and Reset set an empty title with flag true. Mature shows the reset title with
        // flag false.
        when (setType) {
            SetSecurityPatternType.Register -> {
                listener.getAppBarUpdater().setPageTitle("", true)
            }
            SetSecurityPatternType.Reset -> {
                listener.getAppBarUpdater().setPageTitle("", true)
            }
            SetSecurityPatternType.Mature -> {
                listener.getAppBarUpdater().setPageTitle(BelveRenCoreInjects.getString(R.string.pp_sdk_reset_dwp), false)
            }
        }
    }

    // basic ui
    private fun setupUI(setType: SetSecurityPatternType) {
        // All three types share the title and hint. Only Mature fills userMID from the presenter
        // and labels the bottom button; the others set both to "".
        when (setType) {
            SetSecurityPatternType.Register -> {
                model.userMID.set("")
                model.dwpTitle.set(BelveRenCoreInjects.getString(R.string.pp_sdk_confirm_graphic_dwp))
                model.dwpNote.set(BelveRenCoreInjects.getString(R.string.pp_sdk_draw_points_hint))
                model.bottomBtnName.set("")
            }
            SetSecurityPatternType.Reset -> {
                model.userMID.set("")
                model.dwpTitle.set(BelveRenCoreInjects.getString(R.string.pp_sdk_confirm_graphic_dwp))
                model.dwpNote.set(BelveRenCoreInjects.getString(R.string.pp_sdk_draw_points_hint))
                model.bottomBtnName.set("")
            }
            SetSecurityPatternType.Mature -> {
                model.userMID.set(presenter.userMid)
                model.dwpTitle.set(BelveRenCoreInjects.getString(R.string.pp_sdk_confirm_graphic_dwp))
                model.dwpNote.set(BelveRenCoreInjects.getString(R.string.pp_sdk_draw_points_hint))
                model.bottomBtnName.set(BelveRenCoreInjects.getString(R.string.pp_sdk_re_setting))
            }
        }
    }

    // implements
    override fun clearPassword() {
        // Called by the presenter to wipe the drawn cells so the user can redraw.
        binding.plPattern.clearPattern()
    }

    override fun backToSetSecurityPattern(errMessage: String?) {
        // errMessage may be null, matching the interface default, and is passed on unchanged.
        listener.backToSetSecurityPattern(errMessage)
    }

    override fun onSetSecurityPatternAgainOk() {
        listener.onSetSecurityPatternAgainOk()
    }

    /**
     * Contract the host must meet: it returns the user to the first draw, optionally with an
     * error, or accepts the confirmed pattern.
     */
    interface Listener : BaseFragmentListener {
        fun backToSetSecurityPattern(errMessage: String? = null)
        fun onSetSecurityPatternAgainOk()
    }

    /**
     * Adds the skip callback, used only by the Register flow's menu action.
     */
    interface RegisterListener : Listener {
        fun onSkipSetSecurityPattern()
    }
}
