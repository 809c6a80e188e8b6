/*
 * Keeps the signed-in member's state for the app and wraps the member API calls, mostly as Kotlin
 * Result values. Edit methods call the API first and, only on success, copy the changed field into
 * the in-memory UserState flow, then return the new state. Login info moves in two ways:
 * getAndUpdateUserInfo writes it to PrefsDataSource and to the flow, and a collector started in
 * init rebuilds the flow from PrefsDataSource whenever the stored user info changes. Logout paths
 * reset the flow to an empty UserState. Image uploads shrink content URIs to JPEG bytes before
 * sending them as multipart parts.
 */
package tw.com.belveren.core.di.repository.member

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.ByteArrayOutputStream
import java.io.FileNotFoundException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet
import tw.com.belveren.core.account.data.AppRegionType
import tw.com.belveren.core.api.ApiServiceMember
import tw.com.belveren.core.api.req.model.BaseRequest
import tw.com.belveren.core.api.req.model.ReqApproveMemberTerms
import tw.com.belveren.core.api.req.model.ReqAuthForeigner
import tw.com.belveren.core.api.req.model.ReqAuthIDNO
import tw.com.belveren.core.api.req.model.ReqCheckAuthForeigner
import tw.com.belveren.core.api.req.model.ReqCheckAuthIDNO
import tw.com.belveren.core.api.req.model.ReqEditMemberEmail
import tw.com.belveren.core.api.req.model.ReqEditMemberToken
import tw.com.belveren.core.api.req.model.ReqEditNickName
import tw.com.belveren.core.api.req.model.ReqGetBankFunctionStatus
import tw.com.belveren.core.api.req.model.ReqGetFamiCarrierUrl
import tw.com.belveren.core.api.req.model.ReqGetNotifyMessageDetail
import tw.com.belveren.core.api.req.model.ReqGetMemberTerms
import tw.com.belveren.core.api.req.model.ReqGetRangeNotifyMessageList
import tw.com.belveren.core.api.req.model.ReqReleaseDevice
import tw.com.belveren.core.api.req.model.ReqSetReadMessage
import tw.com.belveren.core.api.req.model.ReqUpdateAuthUniformID
import tw.com.belveren.core.api.req.model.ReqUpdateGraphicLockStatus
import tw.com.belveren.core.api.req.model.ReqUploadImage
import tw.com.belveren.core.api.req.model.ReqVerifyCellPhoneCarrier
import tw.com.belveren.core.api.req.model.RequestSetAllowPrivacy
import tw.com.belveren.core.api.res.field.MsgType
import tw.com.belveren.core.api.res.field.NotifyMessage
import tw.com.belveren.core.api.res.model.BaseResponse
import tw.com.belveren.core.api.res.model.ResCheckAuthForeigner
import tw.com.belveren.core.api.res.model.ResCheckAuthIDNO
import tw.com.belveren.core.api.res.model.ResGetBankFunctionStatus
import tw.com.belveren.core.api.res.model.ResGetCarrierBarCode
import tw.com.belveren.core.api.res.model.ResGetFamiCarrierUrl
import tw.com.belveren.core.api.res.model.ResGetLoginInfo
import tw.com.belveren.core.api.res.model.ResGetMemberAuthInfo
import tw.com.belveren.core.api.res.model.ResGetMemberTerms
import tw.com.belveren.core.api.res.model.ResGetNotifyMessageDetail
import tw.com.belveren.core.api.res.model.ResGetVerifyStatus
import tw.com.belveren.core.api.res.model.item.CarrierSourceType
import tw.com.belveren.core.config.SystemConfig
import tw.com.belveren.core.extension.formatDate
import tw.com.belveren.core.model.OcrResult
import tw.com.belveren.core.model.ResidencePermit
import tw.com.belveren.core.model.UserState
import tw.com.belveren.core.model.asOcrResult
import tw.com.belveren.core.model.asUserState
import tw.com.belveren.core.notification.list.model.GetMessageType
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.register.UploadImageType
import tw.com.belveren.core.util.file.FileUtil
import tw.com.belveren.core.util.http.HttpRequestUtil
import tw.com.belveren.core.util.json.JsonUtil

/**
 * context is used to open content URIs and build upload lists. externalScope hosts the user-info
 * collector, so that collector lives as long as this scope and not any single caller.
 */
class AppMemberRepository(
    private val apiServiceMember: ApiServiceMember,
    internal val context: Context,
    private val externalScope: CoroutineScope,
) : MemberRepository {

    /**
     * Starts at TW only until init reads the stored region a few lines below.
     */
    private val _appRegion = MutableStateFlow(AppRegionType.TW)
    /**
     * Written by the edit methods, getAndUpdateUserInfo, observerUserInfoUpdate and logoutSdk;
     * callers outside get the read-only userStateFlow.
     */
    internal val _userStateFlow: MutableStateFlow<UserState> = MutableStateFlow(UserState())

    /**
     * The region is read synchronously so getAppRegion has the stored value from the start, while
     * the collector runs in externalScope until that scope is cancelled.
     */
    init {
        _appRegion.value = PrefsDataSource.getAppRegion()
        externalScope.launch {
            launch {
                observerUserInfoUpdate()
            }
        }
    }

    /**
     * Prefs are written before the flow, so a collector reacting to the new region already finds
     * it persisted.
     */
    override fun setAppRegion(appRegionType: AppRegionType) {
        PrefsDataSource.setAppRegion(appRegionType)
        _appRegion.value = appRegionType
    }

    /**
     * Both images are compressed before the request. Any exception, such as FileNotFoundException
     * from opening a URI, a failed response or a failed mapping, ends as a failure Result.
     */
    override suspend fun uploadARCImage(fontUri: Uri, backUri: Uri): Result<OcrResult> = runCatching {
        val reqParams = ReqUploadImage(
            imgType = UploadImageType.RESIDENT_CERTIFICATE.type,
        )
        val fontImage = fontUri.getCompressPicture()
        val backImage = backUri.getCompressPicture()
        // getOrThrow rethrows inside runCatching, so an API failure and an OcrResult mapping
        // failure both come out as this method's failure.
        apiServiceMember.uploadARCImage(
            imgInfo = HttpRequestUtil.genMultipartField(reqParams.toJson()),
            fontImage = HttpRequestUtil.genMultipartFile(fontImage),
            backImage = HttpRequestUtil.genMultipartFile(backImage),
        ).mapCatching {
            it.asOcrResult()
        }.getOrThrow()
    }

    /**
     * If getLoginInfo fails, neither the stored JSON nor the flow changes.
     */
    override suspend fun getAndUpdateUserInfo(): Result<UserState> {
        return runCatching {
            apiServiceMember.getLoginInfo().mapCatching {
                // The stored JSON feeds observerUserInfoUpdate on another thread; the state built
                // from the response is set here too, so a caller reading userStateFlow right after
                // this call (the register event) already sees the member.
                PrefsDataSource.setUserInfo(
                    userInfo = JsonUtil.newMoshi().adapter(ResGetLoginInfo::class.java).toJson(it),
                )
                it.asUserState().also { state -> _userStateFlow.value = state }
            }.getOrThrow()
        }
    }

    /**
     * Gives the same result as editMemberEmail. The flow is updated only after the API succeeds,
     * and updateAndGet returns the updated state as the success value.
     */
    override suspend fun editUserMail(email: String): Result<UserState> {
        return runCatching {
            apiServiceMember.editMemberEmail(
                ReqEditMemberEmail(
                    email = email
                )
            ).mapCatching {
                _userStateFlow.updateAndGet {
                    it.copy(email = email)
                }
            }.getOrThrow()
        }
    }

    /**
     * The new privacy flag is written to state only when the server accepts it.
     */
    override suspend fun allowSearchPrivacy(allow: Boolean): Result<UserState> {
        return runCatching {
            apiServiceMember.setAllowSearchPrivacy(
                request = RequestSetAllowPrivacy(
                    isSearchPrivacy = allow,
                )).mapCatching {
                _userStateFlow.updateAndGet {
                    it.copy(isSearchPrivacy = allow)
                }
            }.getOrThrow()
        }
    }

    /**
     * The request field is an empty BaseRequest. The new picture value stored in state comes from
     * the server response, not from the uploaded bytes.
     */
    override suspend fun editMemberProPic(proPic: ByteArray): Result<UserState> = runCatching {
        val memberInfo = apiServiceMember.editMemberProPic(
            req = HttpRequestUtil.genMultipartField(BaseRequest().toJson()),
            proPicFile = HttpRequestUtil.genMultipartFile(proPic),
        ).getOrThrow()
        _userStateFlow.updateAndGet { it.copy(proPic = memberInfo.proPic) }
    }

    /**
     * The lock flag in state changes only after the server call succeeds.
     */
    override suspend fun updateGraphicLockStatus(isEnable: Boolean): Result<UserState> {
        return runCatching {
            apiServiceMember.updateGraphicLockStatus(
                request = ReqUpdateGraphicLockStatus(status = isEnable),
            ).mapCatching {
                _userStateFlow.updateAndGet {
                    it.copy(graphicLockStatus = isEnable)
                }
            }.getOrThrow()
        }
    }

    /**
     * Same pattern as the other edits: on API success the nick name is copied into state and that
     * state is returned.
     */
    override suspend fun editNickName(nickName: String): Result<UserState> {
        return runCatching {
            apiServiceMember.editNickName(
                ReqEditNickName(
                    nickName = nickName
                )
            ).mapCatching {
                _userStateFlow.updateAndGet {
                    it.copy(nickName = nickName)
                }
            }.getOrThrow()
        }
    }

    override suspend fun editMemberEmail(email: String): Result<UserState> {
        return runCatching {
            apiServiceMember.editMemberEmail(
                ReqEditMemberEmail(
                    email = email
                )
            ).mapCatching {
                _userStateFlow.updateAndGet {
                    it.copy(email = email)
                }
            }.getOrThrow()
        }
    }

    /**
     * Dates are sent as yyyy/MM/dd. A missing or empty-formatted expire date is sent as null,
     * while a null-formatted issue date becomes an empty string. No image files are attached; the
     * permit is linked only through the IDs in frontImgID and backImgID.
     */
    override suspend fun updateAuthUniformID(residencePermit: ResidencePermit): Result<Unit> = runCatching {
        apiServiceMember.updateAuthUniformID(
            request = HttpRequestUtil.genMultipartField(
                ReqUpdateAuthUniformID(
                    uniformExpireDate = residencePermit.expireDate?.formatDate("yyyy/MM/dd")
                        ?.ifEmpty { null },
                    uniformID = residencePermit.uniformID,
                    uniformIssueDate = residencePermit.issueDate.formatDate("yyyy/MM/dd").orEmpty(),
                    uniformNumber = residencePermit.uniformNumber,
                    uniformType = residencePermit.uniformType.type,
                    frontImgID = residencePermit.frontImgID,
                    reverseImgID = residencePermit.backImgID,
                ).toJson()
            ),
            arcFrontImg = null,
            arcBackImg = null,
        ).getOrThrow()
    }

    override suspend fun getMemberAuthInfo(): Result<ResGetMemberAuthInfo> {
        return runCatching {
            apiServiceMember.getMemberAuthInfo().getOrThrow()
        }
    }

    /**
     * lastMsgId works as the paging cursor, and every page asks for
     * SystemConfig.NOTIFICATION_PAGE_SIZE messages of the given type.
     */
    override suspend fun getRangeNotifyMessageList(
        lastMsgId: Long,
        type: GetMessageType,
    ): Result<List<NotifyMessage>> {
        return runCatching {
            apiServiceMember.getRangeNotifyMessageList(
                ReqGetRangeNotifyMessageList(
                    msgID = lastMsgId,
                    type = type.type,
                    count = SystemConfig.NOTIFICATION_PAGE_SIZE,
                )
            ).mapCatching { it.messageList }.getOrThrow()
        }
    }

    override suspend fun getNotifyMessageTypeList(): Result<List<MsgType>> {
        return runCatching {
            apiServiceMember.getNotifyMessageTypeList().mapCatching { it.msgTypeList }.getOrThrow()
        }
    }

    /**
     * Marks only the given message: readAll is false and the list holds one entry.
     */
    override suspend fun setReadMessage(message: NotifyMessage): Result<Unit> {
        return runCatching {
            apiServiceMember.setReadMessage(
                ReqSetReadMessage(
                    readAll = false,
                    params = listOf(message),
                )
            ).getOrThrow()
        }
    }

    /**
     * A missing coupon URL still gives a success, with an empty string.
     */
    override suspend fun getFamiCouponJp(): Result<String> {
        return runCatching {
            apiServiceMember.getFamiCouponJp().getOrThrow().couponURL ?: ""
        }
    }

    override suspend fun checkIdentity(request: ReqCheckAuthIDNO): Result<ResCheckAuthIDNO> {
        return runCatching {
            apiServiceMember.checkAuthIDNO(request).getOrThrow()
        }
    }

    override suspend fun checkForeignerIdentity(
        request: ReqCheckAuthForeigner
    ): Result<ResCheckAuthForeigner> {
        return runCatching {
            apiServiceMember.checkAuthForeigner(request).getOrThrow()
        }
    }

    /**
     * Positions 0, 1 and 2 of the list from FileUtil become the front, back and other file parts.
     * getOrNull makes any position past the end of a shorter list send null.
     */
    override suspend fun authIdentity(
        request: ReqAuthIDNO,
        legalFile1: Uri?,
        legalFile2: Uri?,
        legalFile3: Uri?,
    ): Result<Unit> = runCatching {

        val uriList = FileUtil.createUploadImageUriList(
            context = context,
            image1 = legalFile1,
            image2 = legalFile2,
            image3 = legalFile3,
        )

        apiServiceMember.authIDNO(
            accountData = HttpRequestUtil.genMultipartField(request.toJson()),
            arcFrontImg = uriList.getOrNull(0)?.let { HttpRequestUtil.genMultipartFile(it) },
            arcBackImg = uriList.getOrNull(1)?.let { HttpRequestUtil.genMultipartFile(it) },
            otherFile = uriList.getOrNull(2)?.let { HttpRequestUtil.genMultipartFile(it) },
        ).getOrThrow()
    }

    /**
     * Same part mapping as authIdentity, posted to the foreigner endpoint.
     */
    override suspend fun authForeignerIdentity(
        request: ReqAuthForeigner,
        legalFile1: Uri?,
        legalFile2: Uri?,
        legalFile3: Uri?,
    ): Result<Unit> = runCatching {

        val uriList =
            FileUtil.createUploadImageUriList(
                context = context,
                image1 = legalFile1,
                image2 = legalFile2,
                image3 = legalFile3,
            )

        apiServiceMember.authForeigner(
            accountData = HttpRequestUtil.genMultipartField(request.toJson()),
            arcFrontImg = uriList.getOrNull(0)?.let { HttpRequestUtil.genMultipartFile(it) },
            arcBackImg = uriList.getOrNull(1)?.let { HttpRequestUtil.genMultipartFile(it) },
            otherFile = uriList.getOrNull(2)?.let { HttpRequestUtil.genMultipartFile(it) },
        ).getOrThrow()
    }

    /**
     * Local state is cleared only when clearUserInfo succeeds. A failed response leaves state as
     * it is, and the returned Result fails only if something throws.
     */
    override suspend fun resetUserAccount() = kotlin.runCatching {
        val response = apiServiceMember.clearUserInfo()
        if (response.isSuccess) {
            logoutSdk()
        }
    }

    /**
     * The server push token is deleted only when a local FCM token exists, but the local token is
     * cleared in every case. The results of editMemberToken and releaseDevice are not checked, so
     * local state is reset even when those calls fail.
     */
    override suspend fun logoutUser() {
        withContext(Dispatchers.IO) {
            if (PrefsDataSource.FCMToken.isNotEmpty()) {
                editMemberToken(
                    ReqEditMemberToken(
                        mode = ReqEditMemberToken.MODE_DELETE,
                        pushToken = "",
                    )
                )
            }
            PrefsDataSource.FCMToken = ""

            apiServiceMember.releaseDevice(
                ReqReleaseDevice(
                    appToken = PrefsDataSource.userInfoToken,
                )
            )
            logoutSdk()
        }
    }

    /**
     * Decodes twice: first for bounds only, to choose a sample size, then for the real bitmap.
     * Returns an empty array when the first stream can't be opened, and no bytes are written when
     * decoding yields no bitmap. JPEG quality 100 means all size reduction comes from sampling.
     */
    @Throws(FileNotFoundException::class)
    private fun Uri.getCompressPicture(): ByteArray {
        context.contentResolver.openInputStream(this)?.use {
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            BitmapFactory.decodeStream(it, null, options)
            options.inSampleSize =
                calculatorPicSampleSize(outWidth = options.outWidth, outHeight = options.outHeight)
            options.inJustDecodeBounds = false
            // A second stream is opened because the bounds pass already read the first one.
            context.contentResolver.openInputStream(this)?.use { photoStream ->
                val bitmap = BitmapFactory.decodeStream(photoStream, null, options)
                ByteArrayOutputStream().use { outStream ->
                    bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, outStream)
                    return outStream.toByteArray()
                }
            }
        }
        return ByteArray(0)
    }

    /**
     * Doubles the sample size until both sides, divided by it, are at most compressSize. For
     * 4000x3000: 1 gives 4000, 2 gives 2000, 4 gives 1000 and 750, so the result is 4. Sizes at or
     * below 1080, or negative sizes left by a failed bounds decode, give 1.
     */
    private fun calculatorPicSampleSize(outWidth: Int, outHeight: Int, compressSize: Int = 1080): Int {
        var sampleSize = 1
        while (outWidth / sampleSize > compressSize || outHeight / sampleSize > compressSize) {
            sampleSize *= 2
        }
        return sampleSize
    }

    /**
     * Each new stored value replaces the whole state, so fields set only in memory are overwritten
     * on the next emission. The collector suspends for as long as PrefsDataSource keeps emitting.
     */
    internal suspend fun observerUserInfoUpdate() {
        PrefsDataSource.userInfoState.collect { newMemberInfo ->
            // Stored user info that can't be parsed is ignored
            val memberInfo = newMemberInfo ?: return@collect
            _userStateFlow.update { memberInfo.asUserState() }
        }
    }

    /**
     * These passthrough methods return the service's Result directly, without runCatching.
     */
    override suspend fun approveMemberTerms(reqApproveMemberTerms: ReqApproveMemberTerms): Result<BaseResponse> {
        return apiServiceMember.approveMemberTerms(reqApproveMemberTerms)
    }

    override suspend fun editMemberToken(request: ReqEditMemberToken): Result<BaseResponse> {
        return apiServiceMember.editMemberToken(request)
    }

    /**
     * Exposed as read-only; changes go through setAppRegion so prefs stay in step.
     */
    override fun getAppRegion(): StateFlow<AppRegionType> = _appRegion

    override suspend fun getBankFunctionStatus(reqGetBankFunctionStatus: ReqGetBankFunctionStatus): Result<ResGetBankFunctionStatus> {
        return apiServiceMember.getBankFunctionStatus(reqGetBankFunctionStatus)
    }

    override suspend fun getCarrierBarCode(): Result<ResGetCarrierBarCode> {
        return apiServiceMember.getCarrierBarCode()
    }

    override suspend fun getFamiCarrierUrl(famiMemberId: String): Result<ResGetFamiCarrierUrl> {
        return apiServiceMember.getFamiCarrierUrl(ReqGetFamiCarrierUrl(famiMemberId))
    }

    override suspend fun getMemberTerms(resGetMemberTerms: ReqGetMemberTerms): Result<ResGetMemberTerms> {
        return apiServiceMember.getMemberTerms(resGetMemberTerms)
    }

    override suspend fun getNotifyMessageDetail(msgId: Long): Result<ResGetNotifyMessageDetail> {
        return apiServiceMember.getNotifyMessageDetail(ReqGetNotifyMessageDetail(msgId))
    }

    /**
     * Read-only view of the state written by the methods above.
     */
    override val userStateFlow: StateFlow<UserState>
        get() = _userStateFlow

    override suspend fun getVerifyStatus(): Result<ResGetVerifyStatus> {
        return apiServiceMember.getVerifyStatus()
    }

    /**
     * Backed only by PrefsDataSource, with no in-memory copy, so every read reflects the stored
     * value.
     */
    override var isCathayBonusEnableDefault: Boolean
        get() = PrefsDataSource.enableCathayBonus
        set(value) {
            PrefsDataSource.enableCathayBonus = value
        }

    /**
     * Resets only the in-memory state; the user info stored in PrefsDataSource is not cleared
     * here.
     */
    override fun logoutSdk() {
        _userStateFlow.update { UserState() }
    }

    /**
     * Uses the same stored token that logoutUser sends, but returns the response instead of
     * ignoring it.
     */
    override suspend fun releaseDevice(): Result<BaseResponse> {
        return apiServiceMember.releaseDevice(
            ReqReleaseDevice(
                appToken = PrefsDataSource.userInfoToken,
            )
        )
    }

    override suspend fun removeCarrier(): Result<BaseResponse> {
        return apiServiceMember.removeCellPhoneCarrier()
    }

    /**
     * Sends the carrier string with its source to the verify endpoint and returns that response
     * unchanged.
     */
    override suspend fun updateCarrierBarcode(carrier: String, source: CarrierSourceType): Result<BaseResponse> {
        return apiServiceMember.verifyCellPhoneCarrier(ReqVerifyCellPhoneCarrier(carrier, source))
    }
}
