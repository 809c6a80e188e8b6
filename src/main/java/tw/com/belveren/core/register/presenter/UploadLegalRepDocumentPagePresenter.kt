/*
 * Runs a page where up to three document images are attached by camera or gallery, kept in the
 * model and shown in the fragment, with the submit button unlocked once any image exists. On
 * submit it branches on mModel.authIdentityInfo, which setBundle fills from the arguments. GENERAL
 * and NO_ID_CARD send the identity data and image URIs through the member repository, refresh user
 * info, then run a verification-status check whose success dialog finishes the activity.
 * FOREIGNER_UNDERAGE collects the image URIs, saves page state for a later return, and hands the
 * info on through the interface. On init, images saved in that state are put back after a short
 * delay.
 */
package tw.com.belveren.core.register.presenter

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.belveren.trackingsdk.tag
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tw.com.belveren.core.R
import tw.com.belveren.core.api.component.ApiCallBehavior
import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.process.CheckVerifyStatusApi
import tw.com.belveren.core.api.req.model.BaseRequest
import tw.com.belveren.core.api.req.model.ReqAuthIDNO
import tw.com.belveren.core.api.res.model.ResCheckVerifyStatus
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.config.ActivityRequesCode
import tw.com.belveren.core.config.SystemConfig
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.di.repository.member.MemberRepository
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.register.AuthIdentityInfo
import tw.com.belveren.core.register.AuthIdentityType
import tw.com.belveren.core.register.StateUtil
import tw.com.belveren.core.register.TermsType
import tw.com.belveren.core.register.UserCompetenceInterface
import tw.com.belveren.core.register.fragment.UploadLegalRepDocumentPageFragment
import tw.com.belveren.core.register.model.UploadLegalRepDocumentPageModel
import tw.com.belveren.core.register.view.ServiceTermsActivity
import tw.com.belveren.core.ui.AlertUtil
import tw.com.belveren.core.util.bitmap.BitmapUtil
import tw.com.belveren.core.util.file.CameraFile
import tw.com.belveren.core.util.file.FileUtil
import tw.com.belveren.core.util.launchProgress
import tw.com.belveren.core.util.log.LogUtil
import tw.com.belveren.core.util.photo.DialogFragmentOnClickListener
import tw.com.belveren.core.util.photo.PhotoUtil
import tw.com.belveren.core.util.photo.fragment.PhotoSelectDialogFragment
import v1.Beagle

/**
 * Holds no view state of its own: each image lives in mModel, and the fragment is only told which
 * URI to show and whether the button is locked.
 */
class UploadLegalRepDocumentPagePresenter constructor(
    var mActivity: BaseActivity,
    var mModel: UploadLegalRepDocumentPageModel,
    var mFragment: UploadLegalRepDocumentPageFragment,
    var mInterface: UserCompetenceInterface
) {

    /**
     * Resolved on first use, which is the identity upload in callAuthIdentityApi.
     */
    private val memberRepository: MemberRepository by lazy { BelveRenCoreInjects.dependencies.memberRepository }
    fun init() {
        // Registers the fragment's tag with the host before the title is set, so the host knows
        // which page is showing.
        mInterface.setTagName(mFragment.fragmentTagName)
        mInterface.getAppBarUpdater().setPageTitle(BelveRenCoreInjects.getString(R.string.pp_sdk_upload_proof_document))

        mFragment.reg4HtmlText = BelveRenCoreInjects.getString(R.string.pp_sdk_privacy_policy_hint_html)


        // The button starts locked and is unlocked only through checkAllField, either here on
        // restore or when a photo result arrives.
        mFragment.lockButton()
        //載入頁面時的資料初始(有可能是從其他表單退回的)
        initSetData()
    }

    /**
     * 初始化參數
     * 從其他頁面回來重新編輯過的資料須在這邊載入
     */
    fun initSetData() {
        // Restoring saved images is the only data set up here; identity info comes separately
        // through setBundle.
        backStateAutofillInfo()
    }

    private fun backStateAutofillInfo() {
        // The state is written by getLegalRepDocumentImage before handing off, so it is non-null
        // only when the user has already passed this page; null skips the whole restore.
        StateUtil.getUploadLegalRepDocumentState(mActivity)?.let {
            val scope = CoroutineScope(EmptyCoroutineContext)
            scope.launch(Dispatchers.IO) {
                // Waits 500 ms on the IO dispatcher, then switches to Main, because the fragment
                // setters and button lock/unlock touch views.
                delay(500)
                scope.launch(Dispatchers.Main) {

                    // Each of the three slots is restored independently; a missing URI leaves that
                    // slot empty, and checkAllField after each one unlocks the button as soon as
                    // any slot is filled.
                    it.cameraFile1Uri?.let { uriString ->
                        LogUtil.log(uriString)
                        var uri = Uri.parse(uriString)
                        // Wraps the saved URI string back into a CameraFile, the same type the
                        // camera and gallery paths store.
                        mModel.cameraFile1 = CameraFile(uri)
                        //--UI--
                        mFragment.upload1Image = mModel.cameraFile1!!.uri
                        checkAllField()
                    }
                    it.cameraFile2Uri?.let { uriString ->
                        LogUtil.log(uriString)
                        var uri = Uri.parse(uriString)
                        mModel.cameraFile2 = CameraFile(uri)
                        //--UI--
                        mFragment.upload2Image = mModel.cameraFile2!!.uri
                        checkAllField()
                    }
                    it.cameraFile3Uri?.let { uriString ->
                        LogUtil.log(uriString)
                        var uri = Uri.parse(uriString)
                        mModel.cameraFile3 = CameraFile(uri)
                        //--UI--
                        mFragment.upload3Image = mModel.cameraFile3!!.uri
                        checkAllField()
                    }

                }
            }
        }
    }

    /**
     * 取回傳入的身分驗證資訊
     */
    fun setBundle(bundle: Bundle?) {
        // A null bundle, or one without "field_auth_identity_info", leaves mModel.authIdentityInfo
        // as it was.
        bundle?.let {
            it.getSerializable("field_auth_identity_info")?.let {
                // The cast throws ClassCastException if the stored value is not an
                // AuthIdentityInfo.
                mModel.authIdentityInfo = it as AuthIdentityInfo
            }
        }
    }

    /**
     * GENERAL and NO_ID_CARD upload here; FOREIGNER_UNDERAGE only gathers images and moves on to
     * another page; any other type does nothing except the tag below.
     */
    fun onDetermine() {
        if (
            mModel.authIdentityInfo.authIdentityType == AuthIdentityType.GENERAL ||
            mModel.authIdentityInfo.authIdentityType == AuthIdentityType.NO_ID_CARD
        ) {
            callAuthIdentityApi()
        } else if (mModel.authIdentityInfo.authIdentityType == AuthIdentityType.FOREIGNER_UNDERAGE) {
            getLegalRepDocumentImage()
        }
        // Sent on every call, whichever branch ran.
        tag(Beagle.ActionTag.A165)
    }

    fun onBack() {
        // Asks before leaving: the first button's listener does nothing, and only the button
        // labelled with the confirm-back string runs onClick and pops the fragment.
        AlertUtil.show(
            mActivity,
            BelveRenCoreInjects.getString(R.string.pp_sdk_remind),
            BelveRenCoreInjects.getString(R.string.pp_sdk_identity_form_discard),
            DialogInterface.OnClickListener { dialog, which -> }, BelveRenCoreInjects.getString(R.string.pp_sdk_cancel),null,
            onClick,  BelveRenCoreInjects.getString(R.string.pp_sdk_confirm_back), null
        )
    }


    /**
     * A property initialised at construction, so it is ready before onBack can be called.
     */
    private val onClick = DialogInterface.OnClickListener { dialog, which -> onClickBack() }

    private fun onClickBack (){
        mFragment.popBackStack()
    }

    fun onShowPrivacy() {
        // Opens the terms screen for the privacy policy; nothing on this page changes.
        ServiceTermsActivity.onStartActivity(mActivity, TermsType.PRIVACY_POLICY)
        tag(Beagle.ActionTag.A167)
    }


    /*************************** 上傳證件*************************/
    fun onUpload1() {
        //選擇相片
        var photoSelectDialogFragment = PhotoSelectDialogFragment.newInstance()
        //CaptureImage:
        val takePicturesListener = DialogFragmentOnClickListener {
            //拍照
            onTakePictures(ActivityRequesCode.SYSTEM_CAMARE_IMAGE_1)
        }
        //SelectPhototsImage:
        val systemOpenPhoto = DialogFragmentOnClickListener {
            //開啟相簿
            PhotoUtil.systemOpenPhoto(mFragment, ActivityRequesCode.SYSTEM_PHOTO_IMAGE_1, SystemConfig.REVERSO_MIME_TYPES)
        }
        // Both choices are set before the dialog is shown; the camera code SYSTEM_CAMARE_IMAGE_1
        // and gallery code SYSTEM_PHOTO_IMAGE_1 are what onActivityResult uses to route the result
        // back to slot 1.
        photoSelectDialogFragment.setDialogFragmentOnClickListener(takePicturesListener, systemOpenPhoto)

        //show dialog
        photoSelectDialogFragment.show(mActivity.supportFragmentManager, PhotoSelectDialogFragment.FRAGMENT_TAG_NAME)
        tag(Beagle.ActionTag.A162)
    }

    /**
     * Same flow as onUpload1 for slot 2; only the request codes and tag differ.
     */
    fun onUpload2() {
        //選擇相片
        var photoSelectDialogFragment = PhotoSelectDialogFragment.newInstance()
        //CaptureImage:
        val takePicturesListener = DialogFragmentOnClickListener {
            //拍照
            onTakePictures(ActivityRequesCode.SYSTEM_CAMARE_IMAGE_2)
        }
        //SelectPhototsImage:
        val systemOpenPhoto = DialogFragmentOnClickListener {
            //開啟相簿
            PhotoUtil.systemOpenPhoto(mFragment, ActivityRequesCode.SYSTEM_PHOTO_IMAGE_2, SystemConfig.REVERSO_MIME_TYPES)
        }
        photoSelectDialogFragment.setDialogFragmentOnClickListener(takePicturesListener, systemOpenPhoto)

        //show dialog
        photoSelectDialogFragment.show(mActivity.supportFragmentManager, PhotoSelectDialogFragment.FRAGMENT_TAG_NAME)
        tag(Beagle.ActionTag.A163)
    }

    /**
     * Same flow as onUpload1 for slot 3, using the _3 request codes.
     */
    fun onUpload3() {
        //選擇相片
        var photoSelectDialogFragment = PhotoSelectDialogFragment.newInstance()
        //CaptureImage:
        val takePicturesListener = DialogFragmentOnClickListener {
            //拍照
            onTakePictures(ActivityRequesCode.SYSTEM_CAMARE_IMAGE_3)
        }
        //SelectPhototsImage:
        val systemOpenPhoto = DialogFragmentOnClickListener {
            //開啟相簿
            PhotoUtil.systemOpenPhoto(mFragment, ActivityRequesCode.SYSTEM_PHOTO_IMAGE_3, SystemConfig.REVERSO_MIME_TYPES)
        }
        photoSelectDialogFragment.setDialogFragmentOnClickListener(takePicturesListener, systemOpenPhoto)

        //show dialog
        photoSelectDialogFragment.show(mActivity.supportFragmentManager, PhotoSelectDialogFragment.FRAGMENT_TAG_NAME)
        tag(Beagle.ActionTag.A164)
    }

    /**
     * Slot-independent: the request code chooses which slot the result fills, while the created
     * file waits in the single tempCameraFile shared by all three slots.
     */
    fun onTakePictures(requestCode: Int) {
        //開啟相機
        val successCallback = Runnable {
            val file = PhotoUtil.startSystemCamareActivity(mActivity, mFragment, requestCode)
            // Kept until onActivityResult copies it into the slot named by the request code; a
            // later camera launch overwrites it.
            mModel.tempCameraFile = file
        }
        //權限
        val failCallback = Runnable {
        }
        // The camera starts only through successCallback; if permission is refused, failCallback
        // runs and nothing changes.
        PhotoUtil.checkSystemCamarePermissions(
            mActivity,
            mFragment,
            successCallback,
            failCallback
        )
    }

    /**
     * Activity 回呼
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Logs only whether an Intent arrived, not its contents.
        LogUtil.log("onActivityResult.requestCode:${requestCode} ,resultCode:${resultCode} , Intent:${data != null}")
        // Six codes are handled, three camera and three gallery; any other request code falls
        // through and changes nothing.
        when (requestCode) {
            //拍照 1
            ActivityRequesCode.SYSTEM_CAMARE_IMAGE_1 -> {
                // A cancelled or failed capture keeps whatever image the slot had; on success the
                // slot takes the file prepared in onTakePictures.
                if (resultCode == Activity.RESULT_OK) {
                    mModel.cameraFile1 = mModel.tempCameraFile
                    mFragment.upload1Image = mModel.cameraFile1!!.uri
                    checkAllField()
                }
            }
            //拍照 2
            ActivityRequesCode.SYSTEM_CAMARE_IMAGE_2 -> {
                if (resultCode == Activity.RESULT_OK) {
                    mModel.cameraFile2 = mModel.tempCameraFile
                    mFragment.upload2Image = mModel.cameraFile2!!.uri
                    checkAllField()
                }
            }
            //拍照 3
            ActivityRequesCode.SYSTEM_CAMARE_IMAGE_3 -> {
                if (resultCode == Activity.RESULT_OK) {
                    mModel.cameraFile3 = mModel.tempCameraFile
                    mFragment.upload3Image = mModel.cameraFile3!!.uri
                    checkAllField()
                }
            }
            //相簿 1
            ActivityRequesCode.SYSTEM_PHOTO_IMAGE_1 -> {
                // A gallery result needs RESULT_OK and a content URI; the URI is decoded into a
                // sampled bitmap only to check its image type against REVERSO_MIME_TYPES.
                if (resultCode == Activity.RESULT_OK && data != null && data.data != null) {
                    val bitmap = BitmapUtil.decodeBitmapSampled(mActivity, data.data!!)
                    if (
                        FileUtil.checkImageMimeType(bitmap, SystemConfig.REVERSO_MIME_TYPES)
                    ) {
                        // An accepted pick stores the returned URI itself, with no file copied.
                        mModel.cameraFile1 = CameraFile(data.data!!)
                        mFragment.upload1Image = mModel.cameraFile1!!.uri
                        checkAllField()
                    } else {
                        //提示圖片非法
                        AlertUtil.show(
                            mActivity,
                            BelveRenCoreInjects.getString(R.string.pp_sdk_picture_format_error),
                            BelveRenCoreInjects.getString(R.string.pp_sdk_picture_format_error_please_re_upload),
                            DialogInterface.OnClickListener { dialog, which -> },
                            BelveRenCoreInjects.getString(R.string.pp_sdk_ok)
                        )
                    }
                }
            }
            //相簿 2
            ActivityRequesCode.SYSTEM_PHOTO_IMAGE_2 -> {
                // Same checks as slot 1; a rejected picture shows the format-error alert and keeps
                // the slot's previous image.
                if (resultCode == Activity.RESULT_OK && data != null && data.data != null) {
                    val bitmap = BitmapUtil.decodeBitmapSampled(mActivity, data.data!!)
                    if (
                        FileUtil.checkImageMimeType(bitmap, SystemConfig.REVERSO_MIME_TYPES)
                    ) {
                        mModel.cameraFile2 = CameraFile(data.data!!)
                        mFragment.upload2Image = mModel.cameraFile2!!.uri
                        checkAllField()
                    } else {
                        //提示圖片非法
                        AlertUtil.show(
                            mActivity,
                            BelveRenCoreInjects.getString(R.string.pp_sdk_picture_format_error),
                            BelveRenCoreInjects.getString(R.string.pp_sdk_picture_format_error_please_re_upload),
                            DialogInterface.OnClickListener { dialog, which -> },
                            BelveRenCoreInjects.getString(R.string.pp_sdk_ok)
                        )
                    }
                }
            }
            //相簿 3
            ActivityRequesCode.SYSTEM_PHOTO_IMAGE_3 -> {
                // Same checks as slot 1, writing to slot 3.
                if (resultCode == Activity.RESULT_OK && data != null && data.data != null) {
                    val bitmap = BitmapUtil.decodeBitmapSampled(mActivity, data.data!!)
                    if (
                        FileUtil.checkImageMimeType(bitmap, SystemConfig.REVERSO_MIME_TYPES)
                    ) {
                        mModel.cameraFile3 = CameraFile(data.data!!)
                        mFragment.upload3Image = mModel.cameraFile3!!.uri
                        checkAllField()
                    } else {
                        //提示圖片非法
                        AlertUtil.show(
                            mActivity,
                            BelveRenCoreInjects.getString(R.string.pp_sdk_picture_format_error),
                            BelveRenCoreInjects.getString(R.string.pp_sdk_picture_format_error_please_re_upload),
                            DialogInterface.OnClickListener { dialog, which -> },
                            BelveRenCoreInjects.getString(R.string.pp_sdk_ok)
                        )
                    }
                }
            }
        }
    }

    /*************************** API *************************/
    private fun callAuthIdentityApi() = mInterface.aquireNetworkApiProcess().run {

        // The upload steps run in order inside one MainScope coroutine through launchProgress,
        // with the process's uiComponent passed in.
        MainScope().launchProgress(this.uiComponent) {
            // Any thrown exception is caught and dropped, so only failures returned through
            // onFailure reach the error presenter.
            try {
                // GENERAL adds issue date, place and type plus the front and reverse image IDs;
                // NO_ID_CARD sends the shorter set; any other type returns before any network
                // call.
                val reqAuthIDNO = when(mModel.authIdentityInfo.authIdentityType){
                    AuthIdentityType.GENERAL -> {
                        ReqAuthIDNO(
                            mModel.authIdentityInfo.nationalityID,
                            mModel.authIdentityInfo.idno,
                            mModel.authIdentityInfo.cname,
                            mModel.authIdentityInfo.birthDay,
                            mModel.authIdentityInfo.issueDate,
                            mModel.authIdentityInfo.issueLoc,
                            mModel.authIdentityInfo.issueType,
                            mModel.authIdentityInfo.frontImgID,
                            mModel.authIdentityInfo.reverseImgID,
                            mModel.authIdentityInfo.legalRepDataList,
                            mModel.authIdentityInfo.email,
                            mModel.authIdentityInfo.questionID,
                            mModel.authIdentityInfo.answer,
                            mModel.authIdentityInfo.questionList
                        )
                    }
                    AuthIdentityType.NO_ID_CARD -> {
                        ReqAuthIDNO(
                            mModel.authIdentityInfo.nationalityID,
                            mModel.authIdentityInfo.idno,
                            mModel.authIdentityInfo.cname,
                            mModel.authIdentityInfo.birthDay,
                            mModel.authIdentityInfo.legalRepDataList,
                            mModel.authIdentityInfo.email,
                            mModel.authIdentityInfo.questionID,
                            mModel.authIdentityInfo.answer,
                            mModel.authIdentityInfo.questionList
                        )
                    }
                    else -> return@launchProgress
                }

                // Each image URI may be null, so a request can carry one, two or three documents;
                // for example, with only slot 2 filled the first and third are null.
                memberRepository.authIdentity(reqAuthIDNO, mModel.cameraFile1?.uri, mModel.cameraFile2?.uri, mModel.cameraFile3?.uri).onFailure {
                    // A failed upload is reported and the coroutine ends, so neither the user-info
                    // refresh nor the status check runs.
                    this@run.apiErrorPresenter.handleError(it, null)
                    return@launchProgress
                }

                // 更新使用者資訊後再查詢驗證狀態
                memberRepository.getAndUpdateUserInfo().onFailure {
                    // The status check runs only after the upload and the user-info refresh both
                    // succeed.
                    this@run.apiErrorPresenter.handleError(it, null)
                    return@launchProgress
                }

                // The callback's success path ends the flow with a dialog that closes the
                // activity.
                CheckVerifyStatusApi(this@run, newApiCallback_CheckVerifyStatus(ApiCallBehavior.Last)).exec()
            } catch (e: Exception) {
                // 例外不處理
            }
        }
    }

    /**
     * The request body is an empty BaseRequest; the response arrives both as a decoded
     * ResCheckVerifyStatus and as raw JSON, handled by the two overloads below.
     */
    private fun newApiCallback_CheckVerifyStatus(apiCallBehavior: ApiCallBehavior): CommonApiCallback<BaseRequest, ResCheckVerifyStatus> {
        return object : CommonApiCallback<BaseRequest, ResCheckVerifyStatus>(apiCallBehavior) {
            override fun getResDataClass(): Class<ResCheckVerifyStatus>
                = ResCheckVerifyStatus::class.java


            override suspend fun prepareReqData(): BaseRequest {
                return BaseRequest()
            }

            override suspend fun onResponseDataSuccess(resDecObj: ResCheckVerifyStatus) {
                // The screen-start tag here pairs with S66E, which is sent when the dialog button
                // is pressed.
                tag(Beagle.ScreenTag.S66S)
                // The dialog's single button finishes the activity and then sends the screen-end
                // and action tags.
                AlertUtil.show(
                    mActivity,
                    BelveRenCoreInjects.getString(R.string.pp_sdk_waiting_representative_agree),
                    BelveRenCoreInjects.getString(R.string.pp_sdk_guardian_consent_pending_msg),
                    DialogInterface.OnClickListener { dialog, which ->
                        mActivity.finish()
                        tag(Beagle.ScreenTag.S66E)
                        tag(Beagle.ActionTag.A168)
                    },
                    BelveRenCoreInjects.getString(R.string.pp_sdk_back_to_home)
                )
            }

            override suspend fun onResponseDataSuccess(resJson: String) {
                // Stores the raw response JSON in preferences under userCheckVerifyStatus.
                PrefsDataSource.userCheckVerifyStatus = resJson
            }
        }
    }

    /**********檢查必填欄位***********/
    internal fun checkAllField() {
        // The button locks only when all three slots are empty; any single image unlocks it, so
        // with just slot 3 filled it is unlocked.
        val isPicAvaliable1 = mModel.cameraFile1 != null
        val isPicAvaliable2 = mModel.cameraFile2 != null
        val isPicAvaliable3 = mModel.cameraFile3 != null
        if (!isPicAvaliable1 && !isPicAvaliable2 && !isPicAvaliable3) {
            mFragment.lockButton()
        } else {//只要有一張就解鎖
            mFragment.unlockButton()
        }
    }

    /**
     * 監護人文件圖片
     */
    private fun getLegalRepDocumentImage() {
        // URIs are added in slot order, skipping empty slots; with slots 1 and 3 filled the list
        // holds two entries, slot 1's URI then slot 3's.
        val imageList = ArrayList<String>()
        if (mModel.cameraFile1 != null) {
            imageList.add(mModel.cameraFile1!!.uri.toString())
        }
        if (mModel.cameraFile2 != null) {
            imageList.add(mModel.cameraFile2!!.uri.toString())
        }
        if (mModel.cameraFile3 != null) {
            imageList.add(mModel.cameraFile3!!.uri.toString())
        }

        // Replaces any earlier list, so going back and changing images sends only the current set.
        mModel.authIdentityInfo.imageUriList = imageList

        //存到StateUtil
        StateUtil.setUploadLegalRepDocumentState(mActivity,StateUtil.mappingUploadLegalRepDocumentState(mModel))

        // Hands off only after the state is saved, so coming back to this page lets
        // backStateAutofillInfo restore the same images.
        mInterface.onPageUploadUniformDocument(
            mModel.authIdentityInfo
        )
    }
}
