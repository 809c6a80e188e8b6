/*
 * Runs the page where a foreign user photographs the front and back of a residence document and
 * then submits identity verification. The upload actions check camera permission and open a camera
 * screen. onActivityResult reads the returned image bytes into the model, and checkAllField
 * refreshes the previews and unlocks submission once both sides exist. onDetermine picks the adult
 * or underage path; each path uploads both images first, which writes the server's image IDs onto
 * the model, and then builds a ReqAuthForeigner from those IDs and the model's identity info. The
 * model is the shared state: setBundle must fill its identity info before onDetermine runs.
 */
package tw.com.belveren.core.register.presenter

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import com.belveren.trackingsdk.tag
import kotlinx.coroutines.MainScope
import retrofit2.Response
import tw.com.lanrifen.camera.CameraxConfig
import tw.com.lanrifen.camera.CameraxResult
import tw.com.lanrifen.camera.view.CameraxActivity
import tw.com.belveren.core.R
import tw.com.belveren.core.api.component.ApiCallBehavior
import tw.com.belveren.core.api.component.SpecialApiCall
import tw.com.belveren.core.api.component.SpecialApiCallback
import tw.com.belveren.core.api.req.field.ReqParamUploadImage
import tw.com.belveren.core.api.req.model.ReqAuthForeigner
import tw.com.belveren.core.api.req.model.ReqUploadImage
import tw.com.belveren.core.api.res.BaseEncResponse
import tw.com.belveren.core.api.res.model.ResUploadImage
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.config.CameraxConfigFactory
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.di.repository.member.MemberRepository
import tw.com.belveren.core.register.AuthIdentityForeignerInfo
import tw.com.belveren.core.register.AuthIdentityType
import tw.com.belveren.core.register.StateUtil
import tw.com.belveren.core.register.TermsType
import tw.com.belveren.core.register.UniformType
import tw.com.belveren.core.register.UploadImageType
import tw.com.belveren.core.register.UserCompetenceInterface
import tw.com.belveren.core.register.fragment.UploadUniformDocumentPageFragment
import tw.com.belveren.core.register.model.UploadUniformDocumentPageModel
import tw.com.belveren.core.register.view.ServiceTermsActivity
import tw.com.belveren.core.ui.AlertUtil
import tw.com.belveren.core.util.file.FileUtil
import tw.com.belveren.core.util.http.HttpRequestUtil
import tw.com.belveren.core.util.launchProgress
import tw.com.belveren.core.util.permission.AndroidPermissionUtil
import v1.Beagle

/**
 * Connects one UploadUniformDocumentPageFragment to its model: the fragment forwards clicks and
 * activity results here, and mInterface supplies the title bar, the network process and the move
 * to the next registration step.
 */
class UploadUniformDocumentPagePresenter(
    var mActivity: BaseActivity,
    var mModel: UploadUniformDocumentPageModel,
    var mFragment: UploadUniformDocumentPageFragment,
    var mInterface: UserCompetenceInterface
) {
    /**
     * Resolved from BelveRenCoreInjects.dependencies on first access, so the dependency container
     * must be ready before the first submission.
     */
    internal val memberRepository: MemberRepository by lazy {
        BelveRenCoreInjects.dependencies.memberRepository
    }
    /**
     * Sets the tag name and page title and shows the privacy hint; call it once the fragment's
     * views exist, because it writes into them.
     */
    fun init() {
        mInterface.setTagName(mFragment.fragmentTagName)
        mInterface.getAppBarUpdater().setPageTitle(BelveRenCoreInjects.getString(R.string.pp_sdk_upload_residence_permit_navigation))
        mFragment.setReg2HtmlText(BelveRenCoreInjects.getString(R.string.pp_sdk_privacy_policy_hint_html))

        // No image has been captured yet, so the button starts locked; only checkAllField unlocks
        // it, after both sides are decoded.
        mFragment.lockButton()
    }

    /**
     * A null bundle or a missing "field_auth_identity_info" entry leaves the model's identity info
     * as it was; a stored value of any other type makes the cast throw.
     */
    fun setBundle(bundle: Bundle?) {
        bundle?.apply {
            getSerializable(
                "field_auth_identity_info"
            )?.let { authIdentityInfo ->
                authIdentityInfo?.apply {
                    mModel.authIdentityForeignerInfo = this as AuthIdentityForeignerInfo
                }
            }
        }
    }

    /**
     * Routes submission by the identity type that setBundle stored; any type other than the two
     * handled sends nothing, though the action tag below still fires.
     */
    fun onDetermine() {
        // Drops the form state that checkCameraPermission may have cached through StateUtil,
        // before either submission starts.
        StateUtil.removeForeignerAuthFillInfoState()
        when (mModel.authIdentityForeignerInfo.authIdentityType) {
            AuthIdentityType.FOREIGNER -> {
                callAuthForeignerApi()
            }

            AuthIdentityType.FOREIGNER_UNDERAGE -> {
                callAuthForeignerUnderageApi()
            }

            else -> {}
        }
        tag(Beagle.ActionTag.A1148)
    }

    /**
     * Opens the terms screen on the privacy policy and records the tap.
     */
    fun onShowPrivacy() {
        ServiceTermsActivity.onStartActivity(
            mActivity,
            TermsType.PRIVACY_POLICY
        )
        tag(Beagle.ActionTag.A149)
    }

    /**
     * Asks before leaving: the listener paired with the cancel text does nothing, so the page
     * stays, and the one paired with the confirm-back text pops the fragment.
     */
    fun onBack() {
        AlertUtil.show(
            mActivity,
            BelveRenCoreInjects.getString(R.string.pp_sdk_remind),
            BelveRenCoreInjects.getString(R.string.pp_sdk_identity_form_discard),
            { _, _ ->
            },
            BelveRenCoreInjects.getString(R.string.pp_sdk_cancel),
            null,
            { _, _ ->
                onClickBack()
            },
            BelveRenCoreInjects.getString(R.string.pp_sdk_confirm_back),
            null
        )
    }

    private fun onClickBack() {
        mFragment.popBackStack()
    }

    /**
     * Launches the camera for the front side; its result comes back to onActivityResult under
     * REQ_UPLOAD_UNIFORM_CODE_FRONT. Denying permission runs the empty cancel task, so nothing
     * changes.
     */
    fun onUploadFront() {
        checkCameraPermission(
            {
                CameraxActivity.onStartActivityForResult(
                    mFragment,
                    REQ_UPLOAD_UNIFORM_CODE_FRONT,
                    CameraxConfigFactory.createResidentCertificateFront(mActivity)
                )
            },
            {
            }
        )
    }

    /**
     * Same as onUploadFront, but uses the reverse-side camera config and request code, so the
     * result fills reverseImgData.
     */
    fun onUploadReverse() {
        checkCameraPermission(
            {
                CameraxActivity.onStartActivityForResult(
                    mFragment,
                    REQ_UPLOAD_UNIFORM_CODE_REVERSE,
                    CameraxConfigFactory.createResidentCertificateReverse(mActivity)
                )
            },
            {
            }
        )
    }

    /**
     * When checkPermissions returns true, the task runs right here. When it returns false,
     * successTask is not run here; the util receives it with the rationale text, the cancel task
     * and a state-caching callback.
     */
    private fun checkCameraPermission(
        successTask: Runnable,
        cancelTask: Runnable
    ) {
        if (AndroidPermissionUtil.checkPermissions(
                mFragment,
                arrayOf(Manifest.permission.CAMERA),
                successTask,
                BelveRenCoreInjects.getString(R.string.pp_sdk_need_request_camera_permission),
                cancelTask,
                {
                    // Saves the partly filled form through StateUtil from the permission flow;
                    // onDetermine clears it again.
                    StateUtil.cacheForeignerAuthFillInfoState()
                }
            )
        ) {
            successTask.run()
        }
    }

    /**
     * Ignores unknown request codes, non-OK results and null data, so a cancelled camera keeps the
     * previous image.
     */
    fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        when (requestCode) {
            REQ_UPLOAD_UNIFORM_CODE_FRONT -> {
                if (resultCode == Activity.RESULT_OK) {
                    // The result must carry a CameraxResult under "firld_result"; if that extra is
                    // missing, the non-null cast throws.
                    data?.let { d ->
                        val cameraxResult = d.getSerializableExtra("firld_result") as CameraxResult
                        // Reads the captured front image file using the result's pbePw; a null
                        // result shows the picture-does-not-match alert and leaves frontImgData
                        // unchanged.
                        FileUtil.getCameraxImage(
                            mActivity,
                            cameraxResult.pbePw,
                            CameraxConfig().frontFileName
                        )?.also {
                            mModel.frontImgData = it
                            // Passes both stored arrays, so the reverse preview and the button
                            // state are recomputed along with the front.
                            checkAllField()
                        } ?: run {
                            AlertUtil.show(
                                mActivity,
                                BelveRenCoreInjects.getString(R.string.pp_sdk_picture_does_not_match)
                            ) { _, _ -> }
                        }
                    }
                }
            }

            // Mirror of the front branch, reading the reverse file name into reverseImgData.
            REQ_UPLOAD_UNIFORM_CODE_REVERSE -> {
                if (resultCode == Activity.RESULT_OK) {
                    data?.let { d ->
                        val cameraxResult = d.getSerializableExtra("firld_result") as CameraxResult
                        FileUtil.getCameraxImage(
                            mActivity,
                            cameraxResult.pbePw,
                            CameraxConfig().reverseFileName
                        )?.also {
                            mModel.reverseImgData = it
                            checkAllField()
                        } ?: run {
                            AlertUtil.show(
                                mActivity,
                                BelveRenCoreInjects.getString(R.string.pp_sdk_picture_does_not_match)
                            ) { _, _ -> }
                        }
                    }
                }
            }
        }
    }

    /**
     * Adult submission: runs on MainScope under the process's progress UI. It uploads both images,
     * then sends the identity request. Any exception inside the try block is caught with no
     * further handling, so this method shows nothing for it.
     */
    private fun callAuthForeignerApi() {
        val process = mInterface.aquireNetworkApiProcess()

        MainScope().launchProgress(process.uiComponent) {
            try {
                // Obtains the auth process that callApi needs for the upload call below.
                val authProcess = process.init()

                // Must finish before the request is built, because getFrontImgID and
                // getReverseImgID read the IDs that the upload callback writes. The !! requires
                // both image arrays, which checkAllField guarantees before it unlocks the button.
                process.callApi(
                    authProcess,
                    newApiCall_UploadImage(),
                    newApiCallback_UploadImage(
                        UploadImageType.RESIDENT_CERTIFICATE.type,
                        mModel.frontImgData!!,
                        mModel.reverseImgData!!,
                        ApiCallBehavior.First
                    )
                )

                // The two branches differ only in uniformExpireDate, which the general-residency
                // request carries and the permanent-residency request leaves out. Any other
                // uniform type throws and ends up in the catch below.
                when (mModel.authIdentityForeignerInfo.uniformType) {
                    UniformType.GENERAL_RESIDENCY -> {
                        val userAuthIdentity = ReqAuthForeigner(
                            mModel.authIdentityForeignerInfo.uniformType.type,
                            mModel.authIdentityForeignerInfo.nationalityID,
                            mModel.authIdentityForeignerInfo.uniformID,
                            mModel.authIdentityForeignerInfo.cname,
                            mModel.authIdentityForeignerInfo.birthDay,
                            mModel.authIdentityForeignerInfo.uniformExpireDate,
                            mModel.authIdentityForeignerInfo.uniformIssueDate,
                            mModel.authIdentityForeignerInfo.uniformNumber,
                            getFrontImgID(),
                            getReverseImgID(),
                            mModel.authIdentityForeignerInfo.email,
                            mModel.authIdentityForeignerInfo.questionID,
                            mModel.authIdentityForeignerInfo.answer,
                            mModel.authIdentityForeignerInfo.questionList
                        )
                        // The adult path passes no extra image URIs, so all three are null.
                        val result = memberRepository.authForeignerIdentity(
                            userAuthIdentity,
                            null,
                            null,
                            null
                        )

                        // On success the flow moves to the next page; on failure the exception
                        // goes to the process's error presenter, and the page stays.
                        if (result.isSuccess) {
                            mInterface.onPageNextStep()
                        } else {
                            result.exceptionOrNull()?.let { e ->
                                process.apiErrorPresenter.handleError(e, null)
                            }
                        }
                    }

                    UniformType.PERMANENT_RESIDENCY -> {
                        val userAuthIdentity = ReqAuthForeigner(
                            mModel.authIdentityForeignerInfo.uniformType.type,
                            mModel.authIdentityForeignerInfo.nationalityID,
                            mModel.authIdentityForeignerInfo.uniformID,
                            mModel.authIdentityForeignerInfo.cname,
                            mModel.authIdentityForeignerInfo.birthDay,
                            mModel.authIdentityForeignerInfo.uniformIssueDate,
                            mModel.authIdentityForeignerInfo.uniformNumber,
                            getFrontImgID(),
                            getReverseImgID(),
                            mModel.authIdentityForeignerInfo.email,
                            mModel.authIdentityForeignerInfo.questionID,
                            mModel.authIdentityForeignerInfo.answer,
                            mModel.authIdentityForeignerInfo.questionList
                        )
                        val result = memberRepository.authForeignerIdentity(
                            userAuthIdentity,
                            null,
                            null,
                            null
                        )

                        if (result.isSuccess) {
                            mInterface.onPageNextStep()
                        } else {
                            result.exceptionOrNull()?.let { e ->
                                process.apiErrorPresenter.handleError(e, null)
                            }
                        }
                    }

                    else -> {
                        // Reaches the catch below, so an unsupported uniform type sends nothing
                        // and shows nothing.
                        throw Exception("")
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Underage submission: follows the same upload-then-request order as callAuthForeignerApi, but
     * adds the legal representative data and up to three image URIs to the request.
     */
    private fun callAuthForeignerUnderageApi() {
        val process = mInterface.aquireNetworkApiProcess()

        MainScope().launchProgress(process.uiComponent) {
            try {
                val authProcess = process.init()

                process.callApi(
                    authProcess,
                    newApiCall_UploadImage(),
                    newApiCallback_UploadImage(
                        UploadImageType.RESIDENT_CERTIFICATE.type,
                        mModel.frontImgData!!,
                        mModel.reverseImgData!!,
                        ApiCallBehavior.First
                    )
                )

                // The same uniform-type split as the adult path: only the general-residency
                // request carries uniformExpireDate.
                when (mModel.authIdentityForeignerInfo.uniformType) {
                    UniformType.GENERAL_RESIDENCY -> {
                        val userAuthIdentity = ReqAuthForeigner(
                            mModel.authIdentityForeignerInfo.uniformType.type,
                            mModel.authIdentityForeignerInfo.nationalityID,
                            mModel.authIdentityForeignerInfo.uniformID,
                            mModel.authIdentityForeignerInfo.cname,
                            mModel.authIdentityForeignerInfo.birthDay,
                            mModel.authIdentityForeignerInfo.uniformExpireDate,
                            mModel.authIdentityForeignerInfo.uniformIssueDate,
                            mModel.authIdentityForeignerInfo.uniformNumber,
                            getFrontImgID(),
                            getReverseImgID(),
                            mModel.authIdentityForeignerInfo.legalRepDataList,
                            mModel.authIdentityForeignerInfo.email,
                            mModel.authIdentityForeignerInfo.questionID,
                            mModel.authIdentityForeignerInfo.answer,
                            mModel.authIdentityForeignerInfo.questionList
                        )
                        // Takes URIs by index 0 to 2; getOrNull yields null past the end. For
                        // example, a two-item imageUriList sends two parsed URIs and a null third.
                        memberRepository.authForeignerIdentity(
                            userAuthIdentity,
                            mModel.authIdentityForeignerInfo.imageUriList.getOrNull(0)?.let { Uri.parse(it) },
                            mModel.authIdentityForeignerInfo.imageUriList.getOrNull(1)?.let { Uri.parse(it) },
                            mModel.authIdentityForeignerInfo.imageUriList.getOrNull(2)?.let { Uri.parse(it) }
                        ).onSuccess {
                            // Result's onSuccess and onFailure chain gives the same two outcomes
                            // as the adult path's isSuccess check.
                            mInterface.onPageNextStep()
                        }.onFailure { e ->
                            process.apiErrorPresenter.handleError(e, null)
                        }
                    }

                    UniformType.PERMANENT_RESIDENCY -> {
                        val userAuthIdentity = ReqAuthForeigner(
                            mModel.authIdentityForeignerInfo.uniformType.type,
                            mModel.authIdentityForeignerInfo.nationalityID,
                            mModel.authIdentityForeignerInfo.uniformID,
                            mModel.authIdentityForeignerInfo.cname,
                            mModel.authIdentityForeignerInfo.birthDay,
                            mModel.authIdentityForeignerInfo.uniformIssueDate,
                            mModel.authIdentityForeignerInfo.uniformNumber,
                            getFrontImgID(),
                            getReverseImgID(),
                            mModel.authIdentityForeignerInfo.legalRepDataList,
                            mModel.authIdentityForeignerInfo.email,
                            mModel.authIdentityForeignerInfo.questionID,
                            mModel.authIdentityForeignerInfo.answer,
                            mModel.authIdentityForeignerInfo.questionList
                        )
                        memberRepository.authForeignerIdentity(
                            userAuthIdentity,
                            mModel.authIdentityForeignerInfo.imageUriList.getOrNull(0)?.let { Uri.parse(it) },
                            mModel.authIdentityForeignerInfo.imageUriList.getOrNull(1)?.let { Uri.parse(it) },
                            mModel.authIdentityForeignerInfo.imageUriList.getOrNull(2)?.let { Uri.parse(it) }
                        ).onSuccess {
                            mInterface.onPageNextStep()
                        }.onFailure { e ->
                            process.apiErrorPresenter.handleError(e, null)
                        }
                    }

                    else -> {
                        throw Exception("")
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Builds the multipart upload: one field part from reqParams.data, a required file part for
     * img1 and an optional one for img2, sent with the inherited headers.
     */
    internal fun newApiCall_UploadImage() = object : SpecialApiCall<ReqParamUploadImage>() {
        override suspend fun exec(): Response<BaseEncResponse> {
            val apiService = apiServiceGetter.getMember(ctx)
            val partField = HttpRequestUtil.genMultipartField(reqParams.data)
            val partImg1 = HttpRequestUtil.genMultipartFile(reqParams.img1)
            val partImg2 = reqParams.img2?.let { HttpRequestUtil.genMultipartFile(it) }
            return apiService.uploadImage(partField, partImg1, partImg2, reqHeaders)
        }
    }

    /**
     * Supplies the upload's parameters and handling; imgType goes into ReqUploadImage, and img1
     * and img2 become the two file parts.
     */
    internal fun newApiCallback_UploadImage(
        imgType: Int,
        img1: ByteArray,
        img2: ByteArray,
        apiCallBehavior: ApiCallBehavior
    ) = object :
        SpecialApiCallback<ReqParamUploadImage, ReqUploadImage, ResUploadImage>(apiCallBehavior) {

        // dataObj holds the request body object that sits next to the raw image bytes.
        override suspend fun prepareReqParam() = ReqParamUploadImage(
            img1, img2
        ).apply {
            dataObj = ReqUploadImage(
                imgType
            )
        }

        override suspend fun onResponseDataSuccess(resDecObj: ResUploadImage) {
            // The response needs at least two image entries; with fewer, this throws before any ID
            // is written, so the IDs keep their earlier values.
            if (resDecObj.imgInfo.size < 2) {
                throw Exception()
            }
            // Entry 0 is taken as the front and entry 1 as the reverse, matching the order img1
            // and img2 were sent.
            mModel.frontImgID = resDecObj.imgInfo[0].imgID
            mModel.reverseImgID = resDecObj.imgInfo[1].imgID
        }

        // Logs the stack trace, then sets both IDs to "00", which the identity request then sends
        // in place of real IDs.
        override suspend fun onError(e: Throwable) {
            apiFlow.log("onError e= ${e.stackTraceToString()}")

            mModel.frontImgID = "00"
            mModel.reverseImgID = "00"
        }

        // Tells the callback which class to decode the response data into.
        override fun getResDataClass() = ResUploadImage::class.java
    }

    /**
     * Shows a closing dialog that matches the identity type; its single button finishes the
     * activity, and other types show nothing.
     */
    private fun waitAlert() {
        when (mModel.authIdentityForeignerInfo.authIdentityType) {
            AuthIdentityType.FOREIGNER -> {
                AlertUtil.show(
                    mActivity,
                    BelveRenCoreInjects.getString(R.string.pp_sdk_identity_info_has_been_sent),
                    BelveRenCoreInjects.getString(R.string.pp_sdk_submission_received),
                    { _, _ ->
                        mActivity.finish()
                        // These tags fire only when the button is pressed, while S60S below fires
                        // as soon as the dialog is shown.
                        tag(Beagle.ScreenTag.S60E)
                        tag(Beagle.ActionTag.A151)
                    },
                    BelveRenCoreInjects.getString(R.string.pp_sdk_back_to_home)
                )
                tag(Beagle.ScreenTag.S60S)
            }

            AuthIdentityType.FOREIGNER_UNDERAGE -> {
                AlertUtil.show(
                    mActivity,
                    BelveRenCoreInjects.getString(R.string.pp_sdk_waiting_representative_agree),
                    BelveRenCoreInjects.getString(R.string.pp_sdk_guardian_consent_pending_msg),
                    { _, _ ->
                        mActivity.finish()
                    },
                    BelveRenCoreInjects.getString(R.string.pp_sdk_back_to_home)
                )
                tag(Beagle.ScreenTag.S60S)
            }

            else -> {
            }
        }
    }

    /**
     * TextUtils.isEmpty is true for null as well as "", so the !! runs only on a non-empty ID;
     * otherwise the result is "".
     */
    internal fun getFrontImgID() = if (!TextUtils.isEmpty(mModel.frontImgID)) mModel.frontImgID!! else ""

    internal fun getReverseImgID() = if (!TextUtils.isEmpty(mModel.reverseImgID)) mModel.reverseImgID!! else ""

    /**
     * Reads both captured arrays from the model, so callers need not pass them.
     */
    private fun checkAllField() {
        checkAllField(
            mModel.frontImgData,
            mModel.reverseImgData
        )
    }

    /**
     * Decodes each present side into its fragment preview and unlocks only when both exist. For
     * example, a front-only capture shows the front and keeps the button locked; after the reverse
     * arrives, both are decoded again and the button unlocks.
     */
    private fun checkAllField(
        img1: ByteArray?,
        img2: ByteArray?
    ) {
        when {
            img1 == null && img2 == null -> {
                mFragment.lockButton()
            }

            img1 != null && img2 != null -> {
                mFragment.also { f ->
                    f.frontImage = BitmapFactory.decodeByteArray(
                        img1,
                        0,
                        img1.size
                    )
                    f.reverseImage = BitmapFactory.decodeByteArray(
                        img2,
                        0,
                        img2.size
                    )
                }
                mFragment.unlockButton()
            }

            img1 != null && img2 == null -> {
                mFragment.also { f ->
                    f.frontImage = BitmapFactory.decodeByteArray(
                        img1,
                        0,
                        img1.size
                    )
                }
                mFragment.lockButton()
            }

            img1 == null && img2 != null -> {
                mFragment.also { f ->
                    f.reverseImage = BitmapFactory.decodeByteArray(
                        img2,
                        0,
                        img2.size
                    )
                }
                mFragment.lockButton()
            }
        }
    }

    /**
     * The two request codes must differ so that onActivityResult can tell the front result from
     * the reverse one.
     */
    companion object {
        private const val REQ_UPLOAD_UNIFORM_CODE_FRONT = 10019
        private const val REQ_UPLOAD_UNIFORM_CODE_REVERSE = 10020
    }
}
