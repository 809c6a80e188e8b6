/*
 * Runs the personal profile screen by binding a PersonalInfoModel to the layout and giving it,
 * with this activity as the view, to a PersonalInfoPresenter. A separate
 * SetSecurityBiometricPresenter turns biometric verification on and off. User input goes from
 * bound views and listeners into the presenter, which calls the View methods here to open other
 * screens under request codes. Their results come back through onActivityResult, which
 * re-initialises or refreshes the presenter, or carries on the photo pick, crop and upload chain.
 * Edits to the nickname or email recompute whether Save is enabled, and invalidating the options
 * menu applies that state.
 */
package tw.com.belveren.core.member

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.belveren.trackingsdk.tag

import kotlinx.coroutines.launch

import tw.com.belveren.core.R
import tw.com.belveren.core.account.CloseAccountActivity
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.config.ActivityRequesCode
import tw.com.belveren.core.config.dynamic.appconfig.AppConfigFactory
import tw.com.belveren.core.databinding.BelverenSdkActivityPersonalInfoBinding
import tw.com.belveren.core.member.model.PersonalInfoModel
import tw.com.belveren.core.member.presenter.PersonalInfoPresenter
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.router.Distributor
import tw.com.belveren.core.router.ModuleType
import tw.com.belveren.core.ui.AlertUtil
import tw.com.belveren.core.ui.appbar.AppBarUpdaterI
import tw.com.belveren.core.ui.appbar.BaseAppBarUpdater
import tw.com.belveren.core.user.CompetenceType
import tw.com.belveren.core.user.UserPermissions
import tw.com.belveren.core.util.WebViewUtil
import tw.com.belveren.core.util.biometrics.BiometricUtil
import tw.com.belveren.core.util.biometrics.DeviceBiometricStatus
import tw.com.belveren.core.util.crop.view.CropImageActivity
import tw.com.belveren.core.util.field.factory.RegExpGod
import tw.com.belveren.core.util.formatter.ConfidentialDataFormatter
import tw.com.belveren.core.util.photo.DialogFragmentOnClickListener
import tw.com.belveren.core.util.photo.PhotoUtil
import tw.com.belveren.core.util.photo.fragment.PhotoSelectDialogFragment
import tw.com.belveren.core.verify.ResetSecurityNumPwdActivity
import tw.com.belveren.core.verify.ResetSecurityPatternActivity
import tw.com.belveren.core.verify.VerifyOnlySecurityNumPwdActivity
import tw.com.belveren.core.verify.VerifySecurityNumPwdType
import tw.com.belveren.core.verify.presenter.SetSecurityBiometricPresenter
import tw.com.belveren.core.web.view.WebViewActivity

import v1.Beagle

/**
 * Implements both presenters' view interfaces, so each presenter calls back into this same
 * activity.
 */
internal class PersonalInfoActivity : BaseActivity(),
    PersonalInfoPresenter.View,
    SetSecurityBiometricPresenter.ViewI {

    companion object {
        /**
         * Starts the screen without waiting for a result, so nothing comes back through
         * onActivityResult.
         */
        fun startActivity(activity: Activity) {
            activity.startActivity(Intent(activity, PersonalInfoActivity::class.java))
        }

        fun startActivity(fragment: Fragment) {
            fragment.startActivity(Intent(fragment.context, PersonalInfoActivity::class.java))
        }
    }

    /**
     * Local request codes 1 to 7. onActivityResult tests these before the ActivityRequesCode
     * constants, so they must stay distinct from those values.
     */
    private val REQ_CODE_RESET_SECURITY_PATTERN = 1
    private val REQ_CODE_RESET_SECURITY_NUM_PWD = 2
    /**
     * On an OK result under this code, biometric enabling resumes with the state kept in
     * isEnableSecurityBiometricVerification.
     */
    private val REQ_CODE_VERIFY_SECURITY_NUM_PWD_BEFORE_ENABLE_BIOMETRIC = 3
    /**
     * Results under this code are received but change nothing.
     */
    private val REQ_CODE_APPROVE_MINOR = 4
    private val REQ_CODE_CHANGE_CELLPHONE = 5
    /**
     * Both upgrade codes share the cellphone-change branch, which re-runs presenter.init on an OK
     * result.
     */
    private val REQ_CODE_MEMBERSHIP_UPGRADE_1 = 6
    private val REQ_CODE_MEMBERSHIP_UPGRADE_2 = 7

    private lateinit var model: PersonalInfoModel
    private lateinit var presenter: PersonalInfoPresenter
    private lateinit var appBarUpdater: AppBarUpdaterI
    private lateinit var binding: BelverenSdkActivityPersonalInfoBinding
    private lateinit var biometricPresenter: SetSecurityBiometricPresenter

    /**
     * Holds the last answer from presenter.isFieldsTextChanged and is read only by
     * onPrepareOptionsMenu. It starts false, so Save stays disabled until a field differs.
     */
    private var enableBtnSave: Boolean = false
    /**
     * Holds the biometric state the user asked for while the numeric password check runs in
     * another activity. onActivityResult reads it back.
     */
    private var isEnableSecurityBiometricVerification: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        setScreenTag(Beagle.ScreenTag.S4S, Beagle.ScreenTag.S4E)
        setBackTag(Beagle.ActionTag.A20)
        super.onCreate(savedInstanceState)
        // The binding must exist before the model and presenter are attached and before
        // initUIComponents reaches its views.
        binding = DataBindingUtil.setContentView(this, R.layout.belveren_sdk_activity_personal_info)

        model = PersonalInfoModel()
        presenter = PersonalInfoPresenter(
            model = model,
            view = this,
            networkAPiProcess = networkApiProcess,
            context = this,
            prefsDataSource = PrefsDataSource,
            userPermissions = UserPermissions(this),
            regExpGod = RegExpGod(this)
        )

        biometricPresenter = SetSecurityBiometricPresenter(
            this,
            networkApiProcess,
            PrefsDataSource
        )

        // Giving the binding both objects lets layout expressions read model fields and send
        // clicks to the presenter.
        binding.model = model
        binding.presenter = presenter

        initAppBar()
        initUIComponents()

        // Runs last, after every listener is registered. It runs again after an OK
        // cellphone-change or upgrade result.
        presenter.init()
    }

    /**
     * Dispatches on requestCode. Every branch except the minor-approval one returns early on a
     * result other than RESULT_OK.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQ_CODE_RESET_SECURITY_PATTERN) {
            if (resultCode != Activity.RESULT_OK) return
            presenter.refreshPatternLockSwitch()
        } else if (requestCode == REQ_CODE_VERIFY_SECURITY_NUM_PWD_BEFORE_ENABLE_BIOMETRIC) {
            if (resultCode != Activity.RESULT_OK) return
            // isEnableSecurityBiometricVerification was set true before this verification started.
            // The device check runs again inside the call.
            enableSecurityBiometricVerification(isEnableSecurityBiometricVerification)
        } else if (requestCode == REQ_CODE_APPROVE_MINOR) {
            // Nothing to refresh here.
        } else if (requestCode == REQ_CODE_CHANGE_CELLPHONE || requestCode == REQ_CODE_MEMBERSHIP_UPGRADE_1 || requestCode == REQ_CODE_MEMBERSHIP_UPGRADE_2) {
            if (resultCode != Activity.RESULT_OK) return
            presenter.init()
        } else if (requestCode == ActivityRequesCode.SYSTEM_CAMARE) {
            if (resultCode != Activity.RESULT_OK) return
            // tempCameraFile is set by onTakePictures. If it is null here, the camera result is
            // dropped.
            val mTempFile = model.tempCameraFile ?: return

            // getDimension returns pixels as a float and toInt truncates, so 240.6 becomes 240.
            // The gallery branch uses the same size.
            val width = resources.getDimension(R.dimen.belveren_sdk_crop_profile_picture_output_width).toInt()
            val height = resources.getDimension(R.dimen.belveren_sdk_crop_profile_picture_output_height).toInt()

            CropImageActivity.startActivityForResult(this, ActivityRequesCode.CROP_IMAGE, mTempFile.uri, width, height)
        } else if (requestCode == ActivityRequesCode.SYSTEM_PHOTO_IMAGE) {
            if (resultCode != Activity.RESULT_OK) return

            // The gallery returns the chosen image as the Intent's data URI. Without one, no crop
            // starts.
            val uri = data?.data ?: return

            val width = resources.getDimension(R.dimen.belveren_sdk_crop_profile_picture_output_width).toInt()
            val height = resources.getDimension(R.dimen.belveren_sdk_crop_profile_picture_output_height).toInt()

            CropImageActivity.startActivityForResult(this, ActivityRequesCode.CROP_IMAGE, uri, width, height)
        } else if (requestCode == ActivityRequesCode.CROP_IMAGE) {
            if (resultCode != Activity.RESULT_OK) return

            // The crop screen returns bytes under "RES_FIELD_OUTPUT". If that extra is missing, no
            // upload is made.
            data?.getByteArrayExtra("RES_FIELD_OUTPUT")?.let {
                presenter.callApiEditMemberProPic(it)
            }
        }
    }

    /**
     * With unsaved edits, asks before leaving: the first button leaves and the second only records
     * a tag and stays. With no edits, leaves at once.
     */
    override fun onBackPressed() {
        if (presenter.isFieldsTextChanged()) {
            tag(Beagle.ScreenTag.S10S)
            AlertUtil.show(
                this,
                getString(R.string.belveren_sdk_personal_change_check),
                DialogInterface.OnClickListener { _, _ ->
                    tag(Beagle.ScreenTag.S10E)
                    tag(Beagle.ActionTag.A39)
                    // The qualified super call skips this override, so confirming leaves without
                    // showing the dialog again.
                    super@PersonalInfoActivity.onBackPressed()
                },
                getString(R.string.belveren_sdk_personal_change_left_btn),
                DialogInterface.OnClickListener { _, _ ->
                    tag(Beagle.ActionTag.A40)
                },
                getString(R.string.belveren_sdk_personal_change_right_btn)
            )

        } else {
            super.onBackPressed()
        }
    }

    private fun initUIComponents() {
        appBarUpdater = BaseAppBarUpdater(binding.toolbarLayout)
        appBarUpdater.setPageTitle(getString(R.string.belveren_sdk_my_account_item_personal_profile), true)
        // Every nickname edit recomputes the Save state.
        binding.etNickname.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                enableBtnSave(presenter.isFieldsTextChanged())
            }
        })
        // Gaining focus empties the email field so the user types a new address instead of editing
        // the masked one. On losing focus with the field empty, the masked form of
        // presenter.oriEmail is restored.
        binding.etEmail.onFocusChangeListener = View.OnFocusChangeListener { v: View?, hasFocus: Boolean ->
            if (hasFocus) {
                model.email.set("")
            } else {
                if (model.email.get().isNullOrEmpty()) {
                    model.email.set(ConfidentialDataFormatter.formatEmail(presenter.oriEmail))
                }
            }
        }
        binding.etEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                val email = s.toString()
                // Text with an asterisk counts as the masked display and is not copied to
                // model.oriEmail. Any other text, including empty text, replaces it.
                if (!email.contains("*")) {
                    model.oriEmail.set(email)
                }
                enableBtnSave(presenter.isFieldsTextChanged())
            }
        })

        // Returning true for every event keeps the switch from toggling itself. On ACTION_UP the
        // requested state is the inverse of the current one, and the switch changes only when the
        // model is updated later.
        binding.sSetFingerprint.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                if (event.action == MotionEvent.ACTION_UP) {
                    val enable = !binding.sSetFingerprint.isChecked
                    toEnableSecurityBiometricVerification(enable)
                }
                return true
            }
        })

        // Same touch handling as the biometric switch, but the requested state goes straight to
        // presenter.onSetPatternLock.
        binding.sSetPatternLock.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                if (event.action == MotionEvent.ACTION_UP) {
                    val checked = !binding.sSetPatternLock.isChecked
                    presenter.onSetPatternLock(checked)
                }
                return true
            }
        })
    }

    /**
     * invalidateOptionsMenu causes onPrepareOptionsMenu to run again, which applies the stored
     * flag to the Save item.
     */
    private fun enableBtnSave(enable: Boolean) {
        enableBtnSave = enable

        invalidateOptionsMenu()
    }

    /**
     * Turning off needs no checks: it stores false, informs the presenter and disables at once.
     * Turning on first checks the device. Only the Yes status stores true and moves on to the
     * confirmation alert. No shows a not-supported alert, and any other status shows a
     * not-enrolled alert.
     */
    private fun toEnableSecurityBiometricVerification(isChecked: Boolean) {
        if (!isChecked) {
            isEnableSecurityBiometricVerification = isChecked
            presenter.onSwitchFingerprint(isEnableSecurityBiometricVerification)
            enableSecurityBiometricVerification(isChecked)
            return
        }
        when (BiometricUtil.checkDeviceBiometric(this)) {
            DeviceBiometricStatus.Yes -> {
                isEnableSecurityBiometricVerification = isChecked
                onEnableSecurityBiometricVerificationAlert(isChecked)
            }
            DeviceBiometricStatus.No -> {
                AlertUtil.show(
                    this,
                    R.string.belveren_sdk_default_alert_title_set_fail,
                    R.string.belveren_sdk_biometric_enable_error_not_support,
                    { _, _ -> },
                    R.string.belveren_sdk_default_alert_btn_determine
                )
            }
            else -> {
                AlertUtil.show(this, R.string.belveren_sdk_biometric_enable_error_not_enroll, { _, _ -> })
            }
        }
    }

    /**
     * Does the final step. Turning off is applied directly. Turning on repeats the device check,
     * because the status may have changed while the verification screen was open.
     */
    private fun enableSecurityBiometricVerification(isChecked: Boolean) {
        if (!isChecked) {
            biometricPresenter.enableSecurityBiometricVerification(isChecked)
            return
        }
        when (BiometricUtil.checkDeviceBiometric(this)) {
            DeviceBiometricStatus.Yes -> {
                biometricPresenter.enableSecurityBiometricVerification(isChecked)
            }
            DeviceBiometricStatus.No -> {
                AlertUtil.show(
                    this,
                    R.string.belveren_sdk_default_alert_title_set_fail,
                    R.string.belveren_sdk_biometric_enable_error_not_support,
                    { _, _ -> },
                    R.string.belveren_sdk_default_alert_btn_determine
                )
            }
            else -> {
                AlertUtil.show(this, R.string.belveren_sdk_biometric_enable_error_not_enroll, { _, _ -> })
            }
        }
    }

    /**
     * Opens the collection screen by module and class name, passing presenter.resGetVerifyStatus
     * cast to Any.
     */
    override fun toBusinessCollectionSettings() {
        Distributor.turn2Acitivity(
            this,
            ModuleType.Collection,
            "Collection.CollectionActivity",
            presenter.resGetVerifyStatus as Any
        )
    }

    override fun toMembershipUpgradeFirst() {
        presenter.membership.showUpgradeToThirdMemberAlert(REQ_CODE_MEMBERSHIP_UPGRADE_1)
    }

    /**
     * The result returns under REQ_CODE_MEMBERSHIP_UPGRADE_2. On OK, the presenter re-initialises.
     */
    override fun toMembershipUpgradeSecond(collection: CompetenceType) {
        presenter.membership.showUpgradeSecondAlert(CompetenceType.Collection, REQ_CODE_MEMBERSHIP_UPGRADE_2)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.belveren_sdk_menu_personal_info, menu)
        return true
    }

    /**
     * Assumes Save is the first item in the menu resource, because it is found by position and not
     * by id.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val menuItem = menu.getItem(0)
        menuItem.isEnabled = enableBtnSave
        return true
    }

    /**
     * Save hands off to presenter.saveFieldsIfNeeded. Any other item goes to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_save -> {
                presenter.saveFieldsIfNeeded()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun toChangeCellphone() {
        ChangeCellphoneActivity.startActivityForResult(this, REQ_CODE_CHANGE_CELLPHONE)
    }

    /**
     * onActivityResult has no branch for this code, so the result is ignored.
     */
    override fun resetSecurityNumPwd() {
        ResetSecurityNumPwdActivity.startActivityForResult(this, REQ_CODE_RESET_SECURITY_NUM_PWD)
    }

    /**
     * An OK result refreshes the pattern lock switch through the presenter.
     */
    override fun toResetSecurityPattern(isFirstSet: Boolean) {
        ResetSecurityPatternActivity.startActivityForResult(this, REQ_CODE_RESET_SECURITY_PATTERN, isFirstSet)
    }

    override fun toApproveMinor() {
        ApproveMinorActivity.startActivityForResult(this, REQ_CODE_APPROVE_MINOR)
    }

    /**
     * Acts only when enabling. Confirming tells the presenter and then opens numeric password
     * verification, whose OK result continues in onActivityResult.
     */
    private fun onEnableSecurityBiometricVerificationAlert(isEnable: Boolean) {
        if (isEnable) {
            AlertUtil.show(
                this,
                R.string.belveren_sdk_default_alert_title,
                R.string.belveren_sdk_set_security_biometric_fingerprint_switch_enable_alert_msg,
                { _, _ ->
                    presenter.onSwitchFingerprint(isEnableSecurityBiometricVerification)
                    VerifyOnlySecurityNumPwdActivity.startActivityForResult(
                        this,
                        REQ_CODE_VERIFY_SECURITY_NUM_PWD_BEFORE_ENABLE_BIOMETRIC,
                        VerifySecurityNumPwdType.SetSecurity
                    )
                },
                R.string.belveren_sdk_set_security_biometric_fingerprint_enable_alert_button_title
            )
        }
    }

    /**
     * The biometric switch in the model changes only once the biometric presenter reports the
     * outcome.
     */
    override fun onEnableSecurityBiometricVerificationOk(isEnable: Boolean) {
        model.fingerprintSwitch.set(isEnable)
    }

    /**
     * The dialog's left choice opens the camera and its right choice opens the gallery. Both
     * results reach onActivityResult and go on to the crop screen.
     */
    override fun toPersonalImage() {
        val fragment = PhotoSelectDialogFragment.newInstance()
        fragment.setDialogFragmentOnClickListener(
            dialogFragmentOnClickListenerLeft = object : DialogFragmentOnClickListener {
                override fun onClick() {
                    onTakePictures(ActivityRequesCode.SYSTEM_CAMARE)
                }
            },
            dialogFragmentOnClickListenerRight = object : DialogFragmentOnClickListener {
                override fun onClick() {
                    PhotoUtil.systemOpenPhoto(this@PersonalInfoActivity, ActivityRequesCode.SYSTEM_PHOTO_IMAGE)
                }
            }
        )
        fragment.show(supportFragmentManager, PhotoSelectDialogFragment.FRAGMENT_TAG_NAME)
    }

    /**
     * The camera starts only if the permission check runs extraActivation. The returned file is
     * kept on the model so the camera branch of onActivityResult can find it. Cancelling does
     * nothing.
     */
    fun onTakePictures(reqCode : Int) {

        val extraActivation = Runnable {
            val tempFile = PhotoUtil.startSystemCamareActivity(this, null, reqCode)
            model.tempCameraFile = tempFile
        }

        val extraActivationCancel = Runnable {

        }

        PhotoUtil.checkSystemCamarePermissions(
            this,
            null,
            extraActivation,
            extraActivationCancel
        )
    }


    /**
     * Clearing focus runs the email focus listener's blur branch, which restores the masked email
     * if the field is empty.
     */
    override fun clearEmailFocus() {
        binding.etEmail.clearFocus()
    }

    /**
     * Runs in lifecycleScope, so the work is cancelled if the activity is destroyed. The URL comes
     * from the "MembershipLevel" config text and is passed through WebViewUtil before the web view
     * opens with the level title.
     */
    override fun onClickMemberLevel() {
        lifecycleScope.launch {
            val url = AppConfigFactory(this@PersonalInfoActivity).getText("MembershipLevel")
            val title = getString(R.string.belveren_sdk_personal_info_member_level)
            val formatUrl = WebViewUtil.webViewTransferUrl(this@PersonalInfoActivity, url)
            WebViewActivity.onStartActivity(this@PersonalInfoActivity, title, formatUrl)
        }
    }

    /**
     * Opens the close-account screen without a request code, so no result comes back here.
     */
    override fun onCloseAccountPage() {
        CloseAccountActivity.onStartActivity(this)
    }
}
