/*
 * Drives a page where the user enters one to five legal representatives, each with a name and a
 * cellphone number, and then submits them. `init` sets the page title, builds the list adapter and
 * locks the submit button. It then restores rows saved earlier in `StateUtil`, and `checkAllField`
 * re-validates every row after each add, delete or restore so the button is unlocked only when
 * every row passes. `onDetermine` branches on the identity type. General users have the list
 * checked, their identity submitted with it, their user info reloaded and their verification
 * status queried. Other users have the list checked and, on success, saved and handed on to the
 * document-upload page. `init` must run before anything that builds an adapter or validates,
 * because the field checkers are set there.
 */
package tw.com.belveren.core.register.presenter

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.view.MotionEvent
import android.view.View

import androidx.databinding.ObservableField

import com.belveren.trackingsdk.tag

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import retrofit2.Response

import tw.com.belveren.core.R
import tw.com.belveren.core.api.component.ApiCallBehavior
import tw.com.belveren.core.api.component.ApiErrorPresenter
import tw.com.belveren.core.api.component.CommonApiCall
import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.exception.ResRtnCodeException
import tw.com.belveren.core.api.process.CheckVerifyStatusApi
import tw.com.belveren.core.api.req.model.BaseRequest
import tw.com.belveren.core.api.req.model.LegalRepData
import tw.com.belveren.core.api.req.model.ReqAuthIDNO
import tw.com.belveren.core.api.req.model.ReqCheckLegalRepInfo
import tw.com.belveren.core.api.res.BaseEncResponse
import tw.com.belveren.core.api.res.model.ResCheckLegalRepInfo
import tw.com.belveren.core.api.res.model.ResCheckVerifyStatus
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.extension.isJobCancel
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.register.AuthIdentityInfo
import tw.com.belveren.core.register.AuthIdentityType
import tw.com.belveren.core.register.LegalRepAdapter
import tw.com.belveren.core.register.ParentType
import tw.com.belveren.core.register.StateUtil
import tw.com.belveren.core.register.UserCompetenceInterface
import tw.com.belveren.core.register.fragment.LegalRepPageFragment
import tw.com.belveren.core.register.model.LegalRepAdapterModel
import tw.com.belveren.core.register.model.LegalRepPageModel
import tw.com.belveren.core.ui.AlertUtil
import tw.com.belveren.core.util.SoftwareKeyboard
import tw.com.belveren.core.util.field.FieldCheckUtil
import tw.com.belveren.core.util.field.FieldType
import tw.com.belveren.core.util.field.factory.RegExpGod
import tw.com.belveren.core.util.launchProgress

import v1.Beagle

/**
 * The activity, model, fragment and page interface are all passed in and kept as mutable
 * properties; list data lives in the fragment's adapter, not in this class.
 */
class LegalRepPagePresenter(
    var mActivity: BaseActivity,
    var mModel: LegalRepPageModel,
    var mFragment: LegalRepPageFragment,
    var mInterface: UserCompetenceInterface
) {
    /**
     * Upper bound on rows. The add-row layout is hidden once the list reaches this size, and
     * `onAddLegalRep` refuses to grow past it.
     */
    private val MAX_LEGAL_REP_COUNT = 5
    /**
     * Assigned only in `init`; calling `upDateAdapter` or `checkAllField` earlier throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var regExpGod: RegExpGod
    private lateinit var checkFieldUtil: FieldCheckUtil
    /**
     * Resolved from the dependency container on first access, which happens only inside
     * `onDetermine`.
     */
    private val memberRepository by lazy { BelveRenCoreInjects.dependencies.memberRepository }

    /**
     * The order matters: the checkers must exist before the adapter is created with them, and the
     * adapter must exist before `initSetData` schedules a restore that reads its list.
     */
    fun init() {
        mInterface.setTagName(mFragment.fragmentTagName)

        //setTitle
        mInterface.getAppBarUpdater().setPageTitle(BelveRenCoreInjects.getString(R.string.pp_sdk_legal_guardian_consent_info))
        mInterface.getAppBarUpdater().setVisible(true)

        // The same `RegExpGod` instance is shared by the field checker and every adapter built
        // here.
        regExpGod = RegExpGod(mActivity)
        //field check
        checkFieldUtil = FieldCheckUtil(regExpGod)
        //init adapter
        mFragment.setLegalRepAdapter(
            LegalRepAdapter(
                //建立第一筆資訊(法代資訊)資料
                mFragment.createListItem(), this, regExpGod, checkFieldUtil
            )
        )
        //校驗按鈕狀態
        mFragment.lockButton()

        // Runs after the first adapter is in place so the delayed restore can replace it.
        initSetData()
    }

    /**
     * Restores previously saved rows first, then clears the saved upload-document state.
     */
    fun initSetData() {
        backStateAutofillInfo()
        StateUtil.clearUploadLegalRepDocumentState(mActivity)
    }

    /**
     * Rebuilds rows from saved state, marking rows by position and parent type. For Parents, the
     * first two rows are built with `ObservableField(false)` and later rows with `true`; for
     * SingleParent, only the first row gets `false`. For example, three saved entries give false,
     * false, true under Parents and false, true, true under SingleParent. Any other parent type
     * adds no rows, but the delayed update below still runs with the empty list.
     */
    private fun backStateAutofillInfo() {
        val upLoadLegalRepData = StateUtil.getLegalRepState(mActivity)
        val newListItems = arrayListOf<LegalRepAdapterModel>()

        // With no saved state nothing is scheduled, and the single row created in `init` stays.
        if (upLoadLegalRepData != null) {
            // A missing saved list is treated as empty.
            val mLegalRepData = upLoadLegalRepData.legalRepData ?: arrayListOf()
            val mParentType = upLoadLegalRepData.parentType

            if (mParentType == ParentType.Parents.type) {
                for (index in 0 until mLegalRepData.size) {
                    when (index) {
                        0, 1 -> {
                            newListItems.add(
                                LegalRepAdapterModel(ObservableField(false)).apply {
                                    this.cname.set(mLegalRepData[index].legalRepName)
                                    this.cellPhone.set(mLegalRepData[index].legalRepPhone)
                                }
                            )
                        }
                        else -> {
                            newListItems.add(
                                LegalRepAdapterModel(ObservableField(true)).apply {
                                    this.cname.set(mLegalRepData[index].legalRepName)
                                    this.cellPhone.set(mLegalRepData[index].legalRepPhone)
                                }
                            )
                        }
                    }
                }
            } else if (mParentType == ParentType.SingleParent.type) {
                for (index in 0 until mLegalRepData.size) {
                    when (index) {
                        0 -> {
                            newListItems.add(
                                LegalRepAdapterModel(ObservableField(false)).apply {
                                    this.cname.set(mLegalRepData[index].legalRepName)
                                    this.cellPhone.set(mLegalRepData[index].legalRepPhone)
                                }
                            )
                        }
                        else -> {
                            newListItems.add(
                                LegalRepAdapterModel(ObservableField(true)).apply {
                                    this.cname.set(mLegalRepData[index].legalRepName)
                                    this.cellPhone.set(mLegalRepData[index].legalRepPhone)
                                }
                            )
                        }
                    }
                }
            }

            // Each restore starts a fresh `MainScope` coroutine. After 500 ms it swaps in a new
            // adapter with the rebuilt rows and re-validates them, which may unlock the button.
            MainScope().launch {
                delay(500)
                upDateAdapter(newListItems)
                checkAllField()
            }
        }
    }

    /**
     * Copies the identity info passed under `field_auth_identity_info` into the model; a null
     * bundle or a missing key leaves the model unchanged.
     */
    fun setBundle(bundle: Bundle?) {
        bundle?.let {
            //取得認證身份資訊
            (it.getSerializable("field_auth_identity_info") as AuthIdentityInfo?)?.let {
                mModel.authIdentityInfo = it
            }
        }
    }

    /**
     * Resets the list to whatever the fragment's `createListItem` produces.
     */
    fun upDateAdapter() {
        upDateAdapter(mFragment.createListItem())
    }

    /**
     * Replaces the adapter instead of mutating the old list, then sets add-row visibility from the
     * size: five rows hide it and four show it. The button is always locked afterwards, so callers
     * must run `checkAllField` to unlock it.
     */
    fun upDateAdapter(list: List<LegalRepAdapterModel>) {
        mFragment.setLegalRepAdapter(
            LegalRepAdapter(
                list, this, regExpGod, checkFieldUtil
            )
        )
        if (list.size >= MAX_LEGAL_REP_COUNT) {
            mFragment.hideAddItemLayout()
        } else {
            mFragment.showAddItemLayout()
        }
        mFragment.legalRepAdapterNotifyDataSetChanged()
        //校驗按鈕狀態
        mFragment.lockButton()
    }

    /**
     * Walks the rows in order and returns at the first name or cellphone that fails its
     * `FieldType` check, leaving the button locked. The button is unlocked only after every row
     * passes.
     */
    fun checkAllField() {
        val upDateItemLists = mFragment.getLegalRepAdapterListData()

        upDateItemLists.forEach { item ->
            val cnameResult = checkFieldUtil.checkWithRtnErr(FieldType.UserName, item.cname.get())
            if (!cnameResult.isOk) {
                mFragment.lockButton()
                return
            }
            val cellphoneResult = checkFieldUtil.checkWithRtnErr(FieldType.Cellphone, item.cellPhone.get())
            if (!cellphoneResult.isOk) {
                mFragment.lockButton()
                return
            }
        }

        mFragment.unlockButton()
    }

    /**
     * Converts each row into `LegalRepData` stamped with the fragment's current parent type. The
     * `!!` throws `NullPointerException` if any row's name or phone is null.
     */
    fun createLegalRepData(): List<LegalRepData> {
        val upDateItemLists = mFragment.getLegalRepAdapterListData()

        return upDateItemLists.map { item ->
            LegalRepData(
                mFragment.getParentType(),
                item.cname.get()!!,
                item.cellPhone.get()!!
            )
        }
    }

    /**
     * Submits the list. The `authIdentityType` decides between the multi-step general flow and the
     * check-then-upload flow.
     */
    fun onDetermine() {
        val networkApiProcess = mInterface.aquireNetworkApiProcess()

        // The whole sequence runs inside `launchProgress` on the process's UI component.
        MainScope().launchProgress(networkApiProcess.uiComponent) {
            // Any exception thrown in this block is caught below and discarded.
            try {
                // The returned call handle is reused for every `callApi` in this coroutine.
                val apiCall = networkApiProcess.init()

                // In the general flow, the check callback is built with `isUploadLegalRepDocument
                // = false` and `ApiCallBehavior.First`, so a successful check does nothing itself
                // and the steps below continue.
                if (mModel.authIdentityInfo.authIdentityType == AuthIdentityType.GENERAL) {
                    //組出法代資訊
                    val mLegalRepData: List<LegalRepData> = createLegalRepData()

                    //call api
                    networkApiProcess.callApi(
                        apiCall, newApiCall_CheckLegalRepInfo(),
                        newApiCallback_CheckLegalRepInfo(createLegalRepData(), false, ApiCallBehavior.First)
                    )

                    //認證所需資訊
                    val authIdentityInfo = ReqAuthIDNO(
                        mModel.authIdentityInfo.nationalityID,
                        mModel.authIdentityInfo.idno,
                        mModel.authIdentityInfo.cname,
                        mModel.authIdentityInfo.birthDay,
                        mModel.authIdentityInfo.issueDate,
                        mModel.authIdentityInfo.issueLoc,
                        mModel.authIdentityInfo.issueType,
                        mModel.authIdentityInfo.frontImgID,
                        mModel.authIdentityInfo.reverseImgID,
                        //法代資訊
                        mLegalRepData,
                        mModel.authIdentityInfo.email,
                        mModel.authIdentityInfo.questionID,
                        mModel.authIdentityInfo.answer,
                        mModel.authIdentityInfo.questionList
                    )

                    // A failed identity submission ends the coroutine: cancellation returns
                    // silently, and other errors go to the error presenter first.
                    memberRepository.authIdentity(authIdentityInfo, null, null, null).onFailure { ex ->
                        if (ex.isJobCancel()) return@launchProgress
                        networkApiProcess.apiErrorPresenter.handleError(ex, null)
                        return@launchProgress
                    }

                    //reload user
                    memberRepository.getAndUpdateUserInfo().onFailure { ex ->
                        if (!ex.isJobCancel()) {
                            // Only non-cancellation failures stop the flow here; a cancelled
                            // reload falls through to the status check.
                            networkApiProcess.apiErrorPresenter.handleError(ex, null)
                            return@launchProgress
                        }
                    }

                    //check flow
                    val checkVerifyStatusApi = CheckVerifyStatusApi(
                        networkApiProcess,
                        newApiCallback_CheckVerifyStatus(ApiCallBehavior.Last)
                    )

                    // Marked `ApiCallBehavior.Last`; on success its callback stores the raw
                    // response and shows the pending-consent alert.
                    checkVerifyStatusApi.exec()
                } else {
                    //call api
                    networkApiProcess.callApi(
                        apiCall, newApiCall_CheckLegalRepInfo(),
                        newApiCallback_CheckLegalRepInfo(createLegalRepData(), true, ApiCallBehavior.OnlyOne)
                    )
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Asks for confirmation before leaving. The cancel button's handler is empty, and only the
     * confirm button pops the fragment.
     */
    fun onBack() {
        AlertUtil.show(
            mActivity,
            BelveRenCoreInjects.getString(R.string.pp_sdk_remind),
            BelveRenCoreInjects.getString(R.string.pp_sdk_identity_form_discard),
            { _, _ ->

            }, BelveRenCoreInjects.getString(R.string.pp_sdk_cancel),
            null,
            { _, _ ->
                onClickBack()
            }, BelveRenCoreInjects.getString(R.string.pp_sdk_confirm_back),
            null
        )
    }

    private fun onClickBack() {
        mFragment.popBackStack()
    }

    /**
     * Appends a row by casting the adapter's list to `ArrayList` and mutating it in place instead
     * of building a new adapter. From four rows, one is added and the add layout is hidden at
     * five. At five rows nothing is added, but the tracking tag is still sent.
     */
    fun onAddLegalRep() {
        val upDateItemLists = mFragment.getLegalRepAdapterListData()

        if (upDateItemLists.size < MAX_LEGAL_REP_COUNT) {
            // The cast throws `ClassCastException` if the adapter's list is not an `ArrayList`.
            val copyItems = upDateItemLists as ArrayList<LegalRepAdapterModel>
            copyItems.add(LegalRepAdapterModel(ObservableField(true)))

            if (copyItems.size >= MAX_LEGAL_REP_COUNT) {
                mFragment.hideAddItemLayout()
            }

            //捲到最底部
            mFragment.scrollBottom()

            mFragment.legalRepAdapterNotifyDataSetChanged()

            // Re-validation covers the new, empty row too, so the button state follows its check
            // result.
            checkAllField()
        }
        tag(Beagle.ActionTag.A158)
    }

    /**
     * Removes the row at `index` in place; an index outside the list throws
     * `IndexOutOfBoundsException`.
     */
    fun onDeleteLegalRep(index: Int) {
        val upDateItemLists = mFragment.getLegalRepAdapterListData()
        val copyItems = upDateItemLists as ArrayList<LegalRepAdapterModel>
        copyItems.removeAt(index)

        // When the removal brings the list below the cap, the add layout is shown again.
        if (copyItems.size < MAX_LEGAL_REP_COUNT) {
            mFragment.showAddItemLayout()
        }

        mFragment.legalRepAdapterNotifyDataSetChanged()

        checkAllField()
        tag(Beagle.ActionTag.A159)
    }

    /**
     * Only sends a tracking tag; parent-type selection itself is read from the fragment elsewhere.
     */
    fun onClickSingleParent() {
        tag(Beagle.ActionTag.A160)
    }

    /**
     * Only sends a tracking tag.
     */
    fun onClickParents() {
        tag(Beagle.ActionTag.A161)
    }

    /**
     * Sends the prepared request data and headers to the member service's `checkLegalRepInfo`
     * endpoint, using the context and service getter supplied by `CommonApiCall`.
     */
    private fun newApiCall_CheckLegalRepInfo(): CommonApiCall {
        return object : CommonApiCall() {
            override suspend fun exec(): Response<BaseEncResponse> {
                return apiServiceGetter.getMember(ctx).checkLegalRepInfo(
                    reqParams.data,
                    reqHeaders
                )
            }
        }
    }

    /**
     * The request always carries the list captured when the callback was created, and
     * `isUploadLegalRepDocument` decides whether success leads on to the upload page.
     */
    private fun newApiCallback_CheckLegalRepInfo(
        legalRepData: List<LegalRepData>,
        isUploadLegalRepDocument: Boolean,
        apiCallBehavior: ApiCallBehavior
    ): CommonApiCallback<ReqCheckLegalRepInfo, ResCheckLegalRepInfo> {
        return object : CommonApiCallback<ReqCheckLegalRepInfo, ResCheckLegalRepInfo>(apiCallBehavior) {
            override fun getResDataClass(): Class<ResCheckLegalRepInfo> {
                return ResCheckLegalRepInfo::class.java
            }

            override suspend fun prepareReqData(): ReqCheckLegalRepInfo {
                return ReqCheckLegalRepInfo(legalRepData)
            }

            /**
             * Only in upload mode does success save the parent type and rows to `StateUtil`, store
             * the list on the model's identity info and open the upload-document page with it.
             */
            override suspend fun onResponseDataSuccess(resDecObj: ResCheckLegalRepInfo) {
                if (isUploadLegalRepDocument) {
                    //資料塞入state
                    StateUtil.setLegalRepState(
                        mActivity,
                        StateUtil.mappingLegalRepState(mFragment.getParentType(), legalRepData as MutableList<LegalRepData>)
                    )

                    mModel.authIdentityInfo.let {
                        // The same list instance that was sent is stored on the model, cast to
                        // `MutableList`.
                        it.legalRepDataList = legalRepData as MutableList<LegalRepData>

                        mInterface.onPageUploadLegalRepDocument(it)
                    }
                }
            }

            /**
             * Consumes every `ResRtnCodeException` by returning true. The two legal-representative
             * return codes get a verify-failure alert with the formatted server message, other
             * codes go to the error presenter, and any other throwable is left to the base class.
             */
            override suspend fun onErrorConsume(e: Throwable): Boolean {
                when (e) {
                    is ResRtnCodeException -> {
                        val resRtnCodeException: ResRtnCodeException = e
                        val responseData = resRtnCodeException.responseData
                        when (responseData.rtnCode) {
                            ResCheckLegalRepInfo.RtnCodeLegalRepInfoCheckFail, ResCheckLegalRepInfo.RtnCodeLegalRepLevelFirst -> {
                                // Fetches the network process again for its UI component; the `!!`
                                // throws if that component is null.
                                mInterface.aquireNetworkApiProcess()
                                    .uiComponent!!.alert(
                                    R.string.pp_sdk_identity_verify_fail,
                                    ApiErrorPresenter.formatResRtnCodeExceptionMsg(
                                        responseData.rtnMsg,
                                        responseData.rtnCode
                                    ),
                                    { dialog: DialogInterface?, which: Int ->

                                    }, R.string.pp_sdk_ok
                                )
                            }

                            else -> {
                                apiErrorPresenter.handleError(e) { dialog, which ->

                                }
                            }
                        }
                    }

                    else -> {
                        return super.onErrorConsume(e)
                    }
                }

                return true
            }
        }
    }

    /**
     * Queries verification status with an empty `BaseRequest`.
     */
    private fun newApiCallback_CheckVerifyStatus(
        apiCallBehavior: ApiCallBehavior
    ): CommonApiCallback<BaseRequest, ResCheckVerifyStatus> {
        return object : CommonApiCallback<BaseRequest, ResCheckVerifyStatus>(apiCallBehavior) {
            override fun getResDataClass(): Class<ResCheckVerifyStatus> {
                return ResCheckVerifyStatus::class.java
            }

            override suspend fun prepareReqData(): BaseRequest {
                return BaseRequest()
            }

            /**
             * The raw JSON response is kept in preferences as `userCheckVerifyStatus`.
             */
            override suspend fun onResponseDataSuccess(resJson: String) {
                //check result usable for call check ：checkVerifyStatus
                PrefsDataSource.userCheckVerifyStatus = resJson
            }

            /**
             * Shows the consent-pending alert, and its only button finishes the whole activity.
             */
            override suspend fun onResponseDataSuccess(resDecObj: ResCheckVerifyStatus) {
                //顯示審核中的alert
                AlertUtil.show(
                    mActivity,
                    BelveRenCoreInjects.getString(R.string.pp_sdk_waiting_representative_agree),
                    BelveRenCoreInjects.getString(R.string.pp_sdk_guardian_consent_pending_msg),
                    { dialog, which ->
                        mActivity.finish()
                    }, BelveRenCoreInjects.getString(R.string.pp_sdk_back_to_home)
                )
            }
        }
    }

    /**
     * 觸碰螢幕事件
     */
    fun dispatchTouchEvent(ev: MotionEvent?, view: View?, activity: Activity) {
        // A null event returns at once. Otherwise the keyboard helper receives a callback that
        // clears focus from the given view when it is non-null.
        SoftwareKeyboard.dispatchTouchEvent(ev ?: return, view, activity, Runnable {
            if (view != null) {
                view.clearFocus()
            }
        })
    }
}
