/*
 * An Android screen where a member edits personal info: nickname, a masked email, profile picture
 * and phone number, plus switches for biometric and pattern-lock checks. onCreate builds a
 * PersonalInfoModel bound to the layout and passes it to PersonalInfoPresenter, which fills it in
 * init and refreshes it in onResume. The activity implements the presenter's View callbacks, which
 * open other screens. Their results come back through onActivityResult, keyed by local request
 * codes and ActivityRequesCode values, and through a registered launcher for the phone change.
 * Turning on biometrics runs through a notice, a security number password check and
 * SetSecurityBiometricPresenter, whose success callback finally sets the switch.
 */
package tw.com.belveren.core.member.personalinfo

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.belveren.trackingsdk.tag
import kotlinx.coroutines.launch
import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.config.ActivityRequesCode
import tw.com.belveren.core.config.dynamic.appconfig.AppConfigFactory
import tw.com.belveren.core.databinding.BelverenSdkActivityPersonalInfoBinding
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.member.personalinfo.approveminor.ApproveMinorActivity
import tw.com.belveren.core.member.personalinfo.changephone.ChangeCellphoneActivity
import tw.com.belveren.core.member.personalinfo.delete.account.CloseAccountActivity
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.ui.AlertUtil
import tw.com.belveren.core.ui.appbar.AppBarUpdaterI
import tw.com.belveren.core.ui.appbar.BaseAppBarUpdater
import tw.com.belveren.core.ui.event.noDoubleClick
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

class PersonalInfoActivity : BaseActivity(), PersonalInfoPresenter.View, SetSecurityBiometricPresenter.ViewI {


    /**
     * Request codes matched in onActivityResult. Its when checks these branches before the
     * ActivityRequesCode ones, so an ActivityRequesCode constant with an equal value would be
     * taken by one of these branches.
     */
    private val REQ_CODE_RESET_SECURITY_PATTERN = 1
    private val REQ_CODE_RESET_SECURITY_NUM_PWD = 2
    private val REQ_CODE_VERIFY_SECURITY_NUM_PWD_BEFORE_ENABLE_BIOMETRIC = 3
    private val REQ_CODE_APPROVE_MINOR = 4

    /**
     * Registered as a property initializer so it exists before the activity starts. The callback
     * uses the lateinit presenter, but it only runs on a result, after onCreate has set it. On
     * RESULT_OK the whole screen is reloaded through presenter.init().
     */
    private val changePhoneLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) presenter.init()
    }


    private lateinit var model: PersonalInfoModel
    private lateinit var binding: BelverenSdkActivityPersonalInfoBinding
    private lateinit var presenter: PersonalInfoPresenter
    private lateinit var biometricPresenter: SetSecurityBiometricPresenter
    private lateinit var appBarUpdater: AppBarUpdaterI

    /**
     * enableBtnSave is the value onPrepareOptionsMenu reads. isEnableSecurityBiometricVerification
     * keeps the requested biometric state across the trip to the password screen, so the result
     * branch can apply it.
     */
    private var enableBtnSave = false
    private var isEnableSecurityBiometricVerification = false

    override fun onCreate(savedInstanceState: Bundle?) {
        setScreenTag(Beagle.ScreenTag.S4S, Beagle.ScreenTag.S4E)
        setBackTag(Beagle.ActionTag.A20)
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView<BelverenSdkActivityPersonalInfoBinding>(
            this,
            R.layout.belveren_sdk_activity_personal_info
        )

        model = PersonalInfoModel()
        presenter = PersonalInfoPresenter(
            model, this,
            networkApiProcess,
            this,
            this.let { PrefsDataSource },
            UserPermissions(this),
            RegExpGod(this)
        )
        // Both presenters must exist before binding.presenter is set and before any listener can
        // call them.
        biometricPresenter = SetSecurityBiometricPresenter(
            this, networkApiProcess, PrefsDataSource
        )

        binding.model = model
        binding.presenter = presenter
        initAppBar()
        initUIComponents()
        setListeners()

        // Runs last, after the text watchers are attached, so any text the presenter writes into
        // the model passes through them.
        presenter.init()
    }

    private fun setListeners() {
        // The lambda returns false after showing the discard dialog and true when nothing changed.
        // The dialog's discard button then finishes the activity itself, and the continue button
        // only records a tag.
        setCustomOnBackPressed {
            if (presenter.isFieldsTextChanged()) {

                tag(Beagle.ScreenTag.S10S)

                AlertUtil.show(
                    this,
                    BelveRenCoreInjects.getString(R.string.pp_sdk_discard_changes_confirmation),
                    { _, _ ->
                        tag(Beagle.ScreenTag.S10E)
                        tag(Beagle.ActionTag.A39)
                        finish()
                    }, BelveRenCoreInjects.getString(R.string.pp_sdk_discard_changes),
                    { _, _ ->
                        tag(Beagle.ActionTag.A40)
                    }, BelveRenCoreInjects.getString(R.string.pp_sdk_continue_editing)
                )
                false
            } else true
        }
    }

    override fun onResume() {
        super.onResume()
        // Also runs on the first start, right after init, and again whenever a launched screen
        // returns.
        presenter.updateUserInfo()

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The first three branches return at once. The image branches chain into each other:
        // camera or gallery leads to crop, and crop leads to upload.
        when (requestCode) {
            REQ_CODE_RESET_SECURITY_PATTERN -> {
                if (resultCode == Activity.RESULT_OK) {
                    presenter.refreshPatternLockSwitch()
                }
                return
            }
            REQ_CODE_VERIFY_SECURITY_NUM_PWD_BEFORE_ENABLE_BIOMETRIC -> {
                if (resultCode == Activity.RESULT_OK) {
                    enableSecurityBiometricVerification(isEnableSecurityBiometricVerification)
                }

                return
            }
            REQ_CODE_APPROVE_MINOR -> {
                return
            }
            ActivityRequesCode.SYSTEM_CAMARE -> {
                if (resultCode == Activity.RESULT_OK) {
                    // tempCameraFile is stored by onTakePictures before the camera opens. The
                    // model is created fresh in onCreate, so if this activity was recreated
                    // meanwhile, the file is null and nothing happens.
                    model.tempCameraFile?.let {
                        // getDimension returns pixels as a float; toInt drops the fraction, so
                        // 240.6 becomes 240.
                        val width =
                            resources.getDimension(R.dimen.belveren_sdk_crop_profile_picture_output_width).toInt()
                        val height =
                            resources.getDimension(R.dimen.belveren_sdk_crop_profile_picture_output_height).toInt()
                        // The `?: return` inside the arguments leaves onActivityResult entirely
                        // when the file has no Uri.
                        CropImageActivity.startActivityForResult(
                            this,
                            ActivityRequesCode.CROP_IMAGE,
                            it.getUri() ?: return,
                            width,
                            height
                        )
                    }
                }
            }
            ActivityRequesCode.SYSTEM_PHOTO_IMAGE -> {
                // The gallery picker returns the chosen image as the Intent's data Uri. A cancel
                // or a missing Uri skips the crop.
                val uri = data?.data

                if (resultCode == Activity.RESULT_OK && uri != null) {
                    val width =
                        resources.getDimension(R.dimen.belveren_sdk_crop_profile_picture_output_width).toInt()
                    val height =
                        resources.getDimension(R.dimen.belveren_sdk_crop_profile_picture_output_height).toInt()
                    CropImageActivity.startActivityForResult(this, ActivityRequesCode.CROP_IMAGE, uri, width, height)
                }
            }
            ActivityRequesCode.CROP_IMAGE -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // The crop screen returns the encoded image bytes under this key, and the
                    // presenter sends them to the profile picture API.
                    data.getByteArrayExtra("RES_FIELD_OUTPUT")?.let {
                        presenter.callApiEditMemberProPic(it)
                    }
                }
            }
        }


    }

    /**
     * Init
     */

    private fun initUIComponents() {
        appBarUpdater = BaseAppBarUpdater(binding.toolbarLayout)
        appBarUpdater.setPageTitle(BelveRenCoreInjects.getString(R.string.pp_sdk_personal_info), true)

        // Each edit recomputes whether any field differs from what was loaded, and sets the save
        // button to match.
        binding.etNickname.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                enableBtnSave(presenter.isFieldsTextChanged())
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

        })

        // email field
        binding.etEmail.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                model.email.set("")
            } else {
                if (model.email.get().isNullOrEmpty()) {
                    model.email.set(
                            ConfidentialDataFormatter.formatEmail(presenter.oriEmail)
                        )
                }
            }
        }
        binding.etEmail.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {

                val currentText = s.toString()
                // Masked text contains "*", so restoring the mask does not overwrite
                // model.oriEmail. Only text without "*" is copied. Focusing the field sets it to
                // "", which has no "*" and is copied too.
                if (!currentText.contains("*")) {
                    model.oriEmail.set(currentText)
                }
                enableBtnSave(presenter.isFieldsTextChanged())
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

        })

        // switch fingerprint
        binding.sSetFingerprint.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // user click
                val isEnable = !binding.sSetFingerprint.isChecked
                toEnableSecurityBiometricVerification(isEnable)
            }
            true
        }

        // switch pattern

        binding.sSetPatternLock.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // user click
                val isEnable = !binding.sSetPatternLock.isChecked
                presenter.onSetPatternLock(isEnable)
            }
            true
        }

        binding.tvReceiveSettings noDoubleClick  {
            presenter.toBusinessCollectionSettings(this)
        }

        binding.tvChangeCellphone noDoubleClick  {
            tag(Beagle.ActionTag.A24)
            // The result comes back to changePhoneLauncher, not to onActivityResult.
            ChangeCellphoneActivity.startActivity(this, changePhoneLauncher)
        }
    }


    /**
     * invalidateOptionsMenu makes the framework call onPrepareOptionsMenu again, which applies the
     * new flag to the save item.
     */
    private fun enableBtnSave(enable: Boolean) {
        enableBtnSave = enable
        invalidateOptionsMenu()
    }

    /**
     * Turning off applies at once with no password check. Turning on first checks the device. Yes
     * stores the wanted state and shows the notice. No shows the not-supported alert, and any
     * other status shows the not-enrolled message; in both cases the stored state and the switch
     * stay unchanged.
     */
    private fun toEnableSecurityBiometricVerification(isEnable: Boolean) {
        if (!isEnable) {
            isEnableSecurityBiometricVerification = isEnable
            presenter.onSwitchFingerprint(isEnableSecurityBiometricVerification)
            enableSecurityBiometricVerification(isEnable)
            return
        }

        when (BiometricUtil.checkDeviceBiometric(this@PersonalInfoActivity)) {
            DeviceBiometricStatus.Yes -> {
                isEnableSecurityBiometricVerification = isEnable
                onEnableSecurityBiometricVerificationAlert(isEnable)
            }
            DeviceBiometricStatus.No -> {
                AlertUtil.show(
                    this@PersonalInfoActivity,
                    R.string.pp_sdk_setting_failed,
                    R.string.pp_sdk_biometric_verify_not_support,
                    { _, _ -> },
                    R.string.pp_sdk_ok
                )
            }
            else -> {
                AlertUtil.show(
                    this@PersonalInfoActivity,
                    R.string.pp_sdk_biometric_not_enroll,
                    { _, _ -> })

            }
        }
    }

    /**
     * Turning off goes straight to the biometric presenter. It is also called to turn on, after
     * the password check succeeds, and then checks the device status again at that moment before
     * asking the presenter.
     */
    private fun enableSecurityBiometricVerification(isEnable: Boolean) {

        if (!isEnable) {
            biometricPresenter.enableSecurityBiometricVerification(isEnable)
            return
        }

        when (BiometricUtil.checkDeviceBiometric(this@PersonalInfoActivity)) {
            DeviceBiometricStatus.Yes -> {
                biometricPresenter.enableSecurityBiometricVerification(isEnable)
            }
            DeviceBiometricStatus.No -> {
                AlertUtil.show(
                    this@PersonalInfoActivity,
                    R.string.pp_sdk_setting_failed,
                    R.string.pp_sdk_biometric_verify_not_support,
                    { _, _ -> },
                    R.string.pp_sdk_ok
                )
            }
            else -> {
                AlertUtil.show(
                    this@PersonalInfoActivity,
                    R.string.pp_sdk_biometric_not_enroll,
                    { _, _ -> })

            }
        }

    }

    /**
     * Only acts when enabling. When the user acknowledges the notice, the presenter learns the
     * wanted switch state, then the password screen opens. Its result lands in the
     * REQ_CODE_VERIFY_SECURITY_NUM_PWD_BEFORE_ENABLE_BIOMETRIC branch.
     */
    private fun onEnableSecurityBiometricVerificationAlert(isEnable: Boolean) {
        if (isEnable) {
            AlertUtil.show(
                this@PersonalInfoActivity,
                R.string.pp_sdk_important_notice,
                R.string.pp_sdk_turn_on_biometric_verify_message,
                { _, _ ->
                    presenter.onSwitchFingerprint(isEnableSecurityBiometricVerification)
                    VerifyOnlySecurityNumPwdActivity.startActivityForResult(
                        this,
                        REQ_CODE_VERIFY_SECURITY_NUM_PWD_BEFORE_ENABLE_BIOMETRIC,
                        VerifySecurityNumPwdType.SetSecurity
                    )
                }, R.string.pp_sdk_know
            )
        }
    }

    /**
     * Success callback from SetSecurityBiometricPresenter. Since the touch listener blocks direct
     * toggling, this is where this activity moves the fingerprint switch.
     */
    override fun onEnableSecurityBiometricVerificationOk(isEnable: Boolean) {
        model.fingerprintSwitch.set(isEnable)
    }

    /**
     *  Menu
     */

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.belveren_sdk_menu_personal_info, menu)
        return true
    }

    /**
     * Runs after each invalidateOptionsMenu from enableBtnSave, so the save item follows the
     * latest change check.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {

        // Assumes the save action is the first item in belveren_sdk_menu_personal_info.
        menu.getItem(0).isEnabled = enableBtnSave

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if(item.itemId == R.id.action_save){
            // The presenter decides whether anything needs saving; returning true marks the item
            // as handled.
            presenter.saveFieldsIfNeeded()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * View Interface
     *
     */

    override fun resetSecurityNumPwd() {
        // No branch in onActivityResult matches this request code, so its result is not acted on
        // here.
        ResetSecurityNumPwdActivity.startActivityForResult(
            this,
            REQ_CODE_RESET_SECURITY_NUM_PWD
        )
    }

    /**
     * isFirstSet is passed through to the pattern screen. A RESULT_OK comes back to
     * refreshPatternLockSwitch.
     */
    override fun toResetSecurityPattern(isFirstSet: Boolean) {
        ResetSecurityPatternActivity.startActivityForResult(
            this,
            REQ_CODE_RESET_SECURITY_PATTERN, isFirstSet
        )
    }

    override fun toApproveMinor() {
        // The result reaches a branch in onActivityResult that returns without doing anything.
        ApproveMinorActivity.startActivityForResult(
            this,
            REQ_CODE_APPROVE_MINOR
        )

    }

    override fun toPersonalImage() {
        // The first listener passed opens the camera and the second opens the gallery. Each uses
        // its own request code, so onActivityResult can tell the two sources apart.
        PhotoSelectDialogFragment.newInstance().apply {
            setDialogFragmentOnClickListener(
                object : DialogFragmentOnClickListener {
                    override fun onClick() { onTakePictures(ActivityRequesCode.SYSTEM_CAMARE) }
                },

                object : DialogFragmentOnClickListener {
                    override fun onClick() { PhotoUtil.systemOpenPhoto(this@PersonalInfoActivity, ActivityRequesCode.SYSTEM_PHOTO_IMAGE) }
                }
            )
        }.show(supportFragmentManager, PhotoSelectDialogFragment.FRAGMENT_TAG_NAME)
    }

    /**
     * When the camera permission is granted, the camera opens. The file it will write to is kept
     * in the model for the SYSTEM_CAMARE branch. A denial runs an empty callback, so nothing else
     * happens.
     */
    fun onTakePictures(reqCode: Int){

        PhotoUtil.checkSystemCamarePermissions(this, null, {
            val file = PhotoUtil.startSystemCamareActivity(this, null, reqCode)
            model.tempCameraFile = file
        }, {})
    }

    override fun clearEmailFocus() {
        binding.etEmail.clearFocus()
    }

    override fun onClickMemberLevel() {
        // The coroutine runs in lifecycleScope, so it is cancelled if the activity is destroyed.
        // It reads the "MembershipLevel" text from the app config, converts it with
        // webViewTransferUrl and opens it in WebViewActivity.
        lifecycleScope.launch {
            WebViewActivity.onStartActivity(
                this@PersonalInfoActivity,
                title = BelveRenCoreInjects.getString(R.string.pp_sdk_membership_level),
                url = WebViewUtil.webViewTransferUrl(
                    AppConfigFactory(this@PersonalInfoActivity)
                        .getText("MembershipLevel"))
            )
        }
    }

    override fun onCloseAccountPage() {
        CloseAccountActivity.onStartActivity(this@PersonalInfoActivity)
    }

    /**
     * Entry points for other screens. The Fragment overload builds the Intent from the fragment's
     * context and starts it through the fragment.
     */
    companion object {
        fun startActivity(activity: Activity) {
            activity.startActivity(Intent(activity, PersonalInfoActivity::class.java))
        }

        fun startActivity(fragment: Fragment) {
            fragment.startActivity(Intent(fragment.context, PersonalInfoActivity::class.java))
        }
    }

}
