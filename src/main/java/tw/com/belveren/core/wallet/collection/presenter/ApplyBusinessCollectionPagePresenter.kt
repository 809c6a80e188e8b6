/*
 * Runs the merchant collection application form. It fills the form from the member record or from
 * an earlier application, checks each field as the user edits it, keeps a list of up to five
 * product images, and sends the result. init must run first, because it builds the field checker
 * and loads the county/district table that autofill, the dropdowns and every check read. Every
 * edit or selection handler ends in checkAllField, which unlocks the submit button only when all
 * required checks pass. Submitting compresses the images on an IO dispatcher and hands them to
 * SetCommercialProductTypeTask. showAlert and reviewWait then choose the next page through
 * CollectionInterface, possibly after a trip through withdraw-account setup whose status is held
 * in WITHDRAW_RESULT_OBJ.
 */
package tw.com.belveren.core.wallet.collection.presenter

import tw.com.belveren.collection.ProductImageType
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils

import androidx.activity.result.ActivityResultLauncher

import com.belveren.trackingsdk.tag

import java.util.AbstractMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import tw.com.belveren.core.R
import tw.com.belveren.core.api.component.ApiCallBehavior
import tw.com.belveren.core.api.component.CommonApiCall
import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.api.component.SpecialApiCall
import tw.com.belveren.core.api.component.SpecialApiCallback
import tw.com.belveren.core.api.req.field.ReqParamSetCommercialProductType
import tw.com.belveren.core.api.req.model.BaseRequest
import tw.com.belveren.core.api.req.model.ProductTypeData
import tw.com.belveren.core.api.req.model.ReqSetCommercialProductType
import tw.com.belveren.core.api.res.model.BaseResponse
import tw.com.belveren.core.api.res.model.ResGetVerifyStatus
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.config.ActivityRequesCode
import tw.com.belveren.core.config.SystemConfig
import tw.com.belveren.core.config.fixed.StaticFileUtil
import tw.com.belveren.core.config.fixed.model.AddressDistrict
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.di.repository.member.MemberRepository
import tw.com.belveren.core.paymentsetting.model.AddAclFunction
import tw.com.belveren.core.paymentsetting.view.addacl.AccountLinkBankSelectActivity
import tw.com.belveren.core.ui.AlertUtil
import tw.com.belveren.core.ui.activity.SpinnerActivity
import tw.com.belveren.core.util.ClickLock
import tw.com.belveren.core.util.address.AreaIDUtil
import tw.com.belveren.core.util.bitmap.BitmapUtil
import tw.com.belveren.core.util.field.EnglishStoreNameField
import tw.com.belveren.core.util.field.FieldCheckUtil
import tw.com.belveren.core.util.field.FieldType
import tw.com.belveren.core.util.field.StoreNameField
import tw.com.belveren.core.util.field.factory.RegExpGod
import tw.com.belveren.core.util.file.CameraFile
import tw.com.belveren.core.util.file.FileUtil
import tw.com.belveren.core.util.file.MimeType
import tw.com.belveren.core.util.glide.GlideUtil
import tw.com.belveren.core.util.launchProgress
import tw.com.belveren.core.util.log.LogUtil
import tw.com.belveren.core.util.photo.DialogFragmentOnClickListener
import tw.com.belveren.core.util.photo.PhotoUtil
import tw.com.belveren.core.util.photo.fragment.PhotoSelectDialogFragment
import tw.com.belveren.core.wallet.collection.ApplyBusinessCollectionData
import tw.com.belveren.core.wallet.collection.ApplyBusinessCollectionField
import tw.com.belveren.core.wallet.collection.ApplyBusinessCollectionType
import tw.com.belveren.core.wallet.collection.CollectionInterface
import tw.com.belveren.core.wallet.collection.ProductImageData
import tw.com.belveren.core.wallet.collection.fragment.ApplyBusinessCollectionPageFragment
import tw.com.belveren.core.wallet.collection.model.ApplyBusinessCollectionPageModel
import tw.com.belveren.core.wallet.collection.status.CollectionInfo
import tw.com.belveren.core.wallet.collection.status.CollectionStatus
import tw.com.belveren.core.wallet.collection.status.CollectionUtil
import tw.com.belveren.core.wallet.collection.view.SelectProductTypeActivity

import v1.Beagle

/**
 * Holds no form values itself. Text, warnings, counters, adapters and the application data all
 * live in mModel, and this presenter only reads and writes them and tells mFragment and mInterface
 * what to show.
 */
class ApplyBusinessCollectionPagePresenter(
    var mActivity: BaseActivity,
    var mModel: ApplyBusinessCollectionPageModel,
    var mFragment: ApplyBusinessCollectionPageFragment,
    var mInterface: CollectionInterface
) {

    /**
     * Resolved lazily from the injector on first use. Only the APPLY autofill branch reads it, to
     * take the email from the current user state.
     */
    private val memberRepository: MemberRepository by lazy { BelveRenCoreInjects.dependencies.memberRepository }

    /**
     * Assigned in init. Any field check before init throws UninitializedPropertyAccessException,
     * because the property is lateinit.
     */
    private lateinit var regExpGod: RegExpGod

    private lateinit var checkFieldUtil: FieldCheckUtil

    /**
     * County table loaded in init. Each entry's value is a county ID, its text is the display
     * name, and its data holds that county's districts in the same value/text form. Autofill, both
     * dropdown lists and AreaIDUtil all read it.
     */
    private lateinit var addressDistrictJsonString: Array<AddressDistrict>

    /**
     * Guards the county and area pickers against a double tap that would open two pickers. It is
     * locked just before SpinnerActivity starts and unlocked in onActivityResult for COUNTY_ID or
     * AREA_ID, whatever the result code.
     */
    private val clickLock = ClickLock()

    /**
     * Supplied through init and used only by the "go setting" button in showAlert to open the
     * withdraw bank account setup.
     */
    private lateinit var addWithdrawAclLauncher: ActivityResultLauncher<Intent>

    /**
     * Set only when the user picks withdraw-account setup in showAlert. It is read back by the
     * WITHDRAW_BANK result and by checkApplyBusinessResult, so reviewWait can continue with the
     * same status after setup.
     */
    private var WITHDRAW_RESULT_OBJ: ResGetVerifyStatus? = null

    fun init(launcher: ActivityResultLauncher<Intent>) {
        // title
        mInterface.getAppBarUpdater()
            .setPageTitle(BelveRenCoreInjects.getString(R.string.pp_sdk_commercial_payment_setting))

        // Starts with submit disabled. Autofill does not call checkAllField, so even a fully
        // prefilled form stays locked until an edit, image change or selection runs the full
        // check.
        mFragment.lockButton()

        // regExpGod must exist before FieldCheckUtil is built from it, and both must exist before
        // initView, because autofill validates stored values.
        regExpGod = RegExpGod(mActivity)
        checkFieldUtil = FieldCheckUtil(regExpGod)

        // 讀取地址Json
        addressDistrictJsonString = StaticFileUtil.listAddressDistrict(mActivity)

        initView()

        // Assigned after initView. Nothing in the autofill path uses the launcher; only showAlert
        // does, much later.
        addWithdrawAclLauncher = launcher
    }

    fun initView() {
        // 選擇商品細項
        mModel.isSelectProductSubType.set(true)

        // 輸入商家名稱
        setKeyinFieldCountStoreName(0)

        // 輸入商家英文名稱
        setKeyinFieldCountEnglishStoreName(0)

        // 輸入商品描述
        setKeyinFieldCountCommodityDescription(0)

        // 從使用者資料取得相應資料, 自動帶入欄位
        autofillInfo()
    }

    private fun autofillInfo() {
        // 分狀態自動帶值
        when (mModel.applyBusinessCollectionData.applyBusinessCollectionType) {
            ApplyBusinessCollectionType.APPLY -> {
                // 新註冊狀態, 初次申請，待填會員資料, 自動帶入相關欄位(僅從會員資料自動帶入)
                // 商品細項
                mFragment.setProductSubTypeRecyclerViewData(mModel.applyBusinessCollectionData.productSubTypeArrayList)

                // 圖
                val productImageDataList = ArrayList<ProductImageData>()
                // A new application starts with only the add tile, so the image check fails until
                // the user adds a picture.
                productImageDataList.add(addProductImageData)
                mFragment.setProductImageRecyclerViewData(productImageDataList)

                // email
                // 從會員資料API取得userInfo狀態
                val userInfoResponse = memberRepository.userStateFlow.value
                // An empty member email leaves the email field as it was instead of clearing it.
                if (userInfoResponse.email.isNotEmpty()) {
                    mModel.email.set(userInfoResponse.email)
                }
            }
            ApplyBusinessCollectionType.SUCCESS_REVIEW,
            ApplyBusinessCollectionType.FAIL_REVIEW -> {
                // 商品細項
                mFragment.setProductSubTypeRecyclerViewData(mModel.applyBusinessCollectionData.productSubTypeArrayList)
                // 圖
                if (mModel.applyBusinessCollectionData.imageUrlList.size >= IMAGE_MAX_COUNT) {
                    // 滿張
                    val productImageDataList = ArrayList<ProductImageData>()
                    for (i in 0 until mModel.applyBusinessCollectionData.imageUrlList.size) {
                        val productImageData =
                            ProductImageData(ProductImageType.Url, mModel.applyBusinessCollectionData.imageUrlList[i])
                        productImageDataList.add(productImageData)
                    }
                    mFragment.setProductImageRecyclerViewData(productImageDataList)
                } else {
                    // 未達上限張數
                    val productImageDataList = ArrayList<ProductImageData>()
                    productImageDataList.add(addProductImageData)
                    for (i in 0 until mModel.applyBusinessCollectionData.imageUrlList.size) {
                        val productImageData =
                            ProductImageData(ProductImageType.Url, mModel.applyBusinessCollectionData.imageUrlList[i])
                        productImageDataList.add(productImageData)
                    }
                    mFragment.setProductImageRecyclerViewData(productImageDataList)
                }
                // 商家名稱
                if (checkFieldUtil.check(FieldType.StoreName, mModel.applyBusinessCollectionData.merchantName)) {
                    mModel.storeName.set(mModel.applyBusinessCollectionData.merchantName)
                    // The counter uses the length of the value just copied, for example 8
                    // characters give "8/" followed by the STORE_NAME limit.
                    setKeyinFieldCountStoreName(mModel.storeName.get()!!.length)
                }

                // 商家英文名稱
                if (checkFieldUtil.check(FieldType.EnglishStoreName, mModel.applyBusinessCollectionData.merchantEnName)) {
                    mModel.englishStoreName.set(mModel.applyBusinessCollectionData.merchantEnName)
                    setKeyinFieldCountEnglishStoreName(mModel.englishStoreName.get()!!.length)
                }

                // 商品描述
                if (checkFieldUtil.check(FieldType.CommodityDescription, mModel.applyBusinessCollectionData.description)) {
                    mModel.commodityDescription.set(mModel.applyBusinessCollectionData.description)
                    setKeyinFieldCountCommodityDescription(mModel.commodityDescription.get()!!.length)
                }

                // 販售網址
                mModel.website.set(mModel.applyBusinessCollectionData.soldServiceURL)

                // email
                if (checkFieldUtil.check(FieldType.Email, mModel.applyBusinessCollectionData.email)) {
                    mModel.email.set(mModel.applyBusinessCollectionData.email)
                }

                // 縣
                // 地址
                // areaID轉換區域名稱, 區域ID
                if (!TextUtils.isEmpty(mModel.applyBusinessCollectionData.areaID)) {
                    AreaIDUtil.conversionAreaIDInfo(
                        mModel.applyBusinessCollectionData.areaID,
                        addressDistrictJsonString
                    )?.let {
                        // Order matters: setCountyID clears the area, so the area must be set
                        // after the county or it would be wiped.
                        setCountyID(it.countyIDName.orEmpty(), it.countyID.orEmpty())
                        setAreaID(it.areaIDName.orEmpty(), it.areaID.orEmpty())
                    }
                }

                if (checkFieldUtil.check(FieldType.Address, mModel.applyBusinessCollectionData.address)) {
                    mModel.address.set(mModel.applyBusinessCollectionData.address)
                }

            }

            else -> {

            }
        }
    }

    fun setBundle(bundle: Bundle?) {
        if (bundle != null) {
            // Only a value stored under this key replaces the model's data. A null bundle or a
            // missing key keeps what the model already holds, and a value of another type throws
            // ClassCastException at the cast. Autofill reads this data, so it only reaches the
            // form if set before init.
            bundle.getSerializable("field_apply_business_collection_data")?.let {
                mModel.applyBusinessCollectionData = it as ApplyBusinessCollectionData
            }
        }
    }

    fun onDetermine() {
        // callApi only launches a coroutine and returns, so the tag below fires before any image
        // work or network call finishes.
        callApi()
        Beagle.ActionTag.A4026.tag()
    }

    fun onBack() {
        // APPLY=待填寫, SUCCESS_REVIEW=審核成功, FAIL_REVIEW=審核失敗
        when (mModel.applyBusinessCollectionData.applyBusinessCollectionType) {
            ApplyBusinessCollectionType.APPLY -> {
                // 待填寫, 回收款流程選者提供的服務類型
                mInterface.onPageSelectProductType()
            }
            ApplyBusinessCollectionType.SUCCESS_REVIEW -> {
                // 回收款流程顯示審核狀態頁成功
                mInterface.onPageSuccess()
            }
            ApplyBusinessCollectionType.FAIL_REVIEW -> {
                // 審核失敗, 回收款流程顯示審核狀態頁審核結果失敗
                mInterface.onPageFail(
                    CollectionInfo(
                        CollectionStatus.FAIL,
                        if (mModel.applyBusinessCollectionData.receiveAuditMsg != null)
                            mModel.applyBusinessCollectionData.receiveAuditMsg!!
                        else
                            ""
                    )
                )
            }
            else -> {
            }
        }
    }

    /***************************************************************************************
     * 上傳商家圖片
     */
    private val IMAGE_MAX_COUNT = 5 // 5張

    /**
     * One shared add tile. remove and contains in this class look it up in the adapter list to
     * hide or restore the add button.
     */
    private val addProductImageData = ProductImageData(ProductImageType.Add)

    fun onAddPhoto() {
        // The first listener is the camera choice and the second the photo-library choice. Both
        // results come back through onActivityResult with the matching request code, and the
        // library is limited to SystemConfig.REVERSO_MIME_TYPES.
        val dialogFragment = PhotoSelectDialogFragment.newInstance().apply {
            setDialogFragmentOnClickListener(
                object : DialogFragmentOnClickListener {
                    override fun onClick() {
                        onTakePictures(ActivityRequesCode.SYSTEM_CAMARE)
                    }
                },
                object : DialogFragmentOnClickListener {
                    override fun onClick() {
                        PhotoUtil.systemOpenPhoto(
                            mFragment,
                            ActivityRequesCode.SYSTEM_PHOTO_IMAGE,
                            SystemConfig.REVERSO_MIME_TYPES
                        )
                    }
                }
            )
        }

        dialogFragment.show(mActivity.supportFragmentManager, PhotoSelectDialogFragment.FRAGMENT_TAG_NAME)
        Beagle.ActionTag.A4024.tag()

        Beagle.EventTag.E4010.tag()
    }

    fun onTakePictures(requescode: Int) {

        // Runs only once camera permission is granted. The CameraFile it stores in the model is
        // what the SYSTEM_CAMARE result later adds as an image.
        val okRunable = Runnable {
            val cameraFile = PhotoUtil.startSystemCamareActivity(
                mActivity,
                mFragment,
                requescode
            )
            mModel.tempCameraFile = cameraFile
        }

        // A refused permission does nothing, so no tile is added and no warning changes.
        val noRunable = Runnable {
            // 不允許
        }
        PhotoUtil.checkSystemCamarePermissions(mActivity, mFragment, okRunable, noRunable)

    }

    fun onDeletePhoto(productImageData: ProductImageData) {
        // The add tile is restored at index 0 after a delete from a full list. For example,
        // deleting img2 from [img1..img5] gives [add, img1, img3, img4, img5].
        if (mModel.productImageAdapter.productTypeList.size > 0) {
            // 有可以刪除的資料, 刪除欲刪除的資料
            mModel.productImageAdapter.productTypeList.remove(productImageData)

            // 如果沒有新增assets圖(排下方)
            if (!mModel.productImageAdapter.productTypeList.contains(addProductImageData)) {
                mModel.productImageAdapter.productTypeList.add(0, addProductImageData)
            }

            mModel.productImageAdapter.notifyDataSetChanged()

            // Rechecks the image count and, through it, the whole form, so deleting the last
            // picture locks submit again.
            checkFieldProductImage()
        }
        Beagle.ActionTag.A4025.tag()

        Beagle.EventTag.E4011.tag()
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // 拍照照片回傳
            ActivityRequesCode.SYSTEM_CAMARE -> {
                if (resultCode == Activity.RESULT_OK) {
                    // 選擇圖片
                    addProductImage(mModel.tempCameraFile!!)
                    checkFieldProductImage()

                } else {
                    // 取消
                    checkFieldProductImage()
                }
            }
            // 相簿圖片回傳
            ActivityRequesCode.SYSTEM_PHOTO_IMAGE -> {
                if (resultCode == Activity.RESULT_OK) {
                    // An OK result with no data URI adds nothing and skips the image recheck.
                    if (data?.data != null) {
                        // 檢查圖片尺寸
                        val bitmap = BitmapUtil.decodeBitmapSampled(
                            mActivity,
                            data.data!!
                        )

                        // 檢查圖片 mimeType
                        if (FileUtil.checkImageMimeType(
                                bitmap,
                                SystemConfig.REVERSO_MIME_TYPES
                            )
                        ) {

                            // 選擇圖片
                            addProductImage(CameraFile(data.data!!))
                            checkFieldProductImage()

                        } else {
                            AlertUtil.show(
                                mActivity,
                                BelveRenCoreInjects.getString(R.string.pp_sdk_picture_does_not_match),
                                object : DialogInterface.OnClickListener {
                                    override fun onClick(dialog: DialogInterface?, which: Int) {
                                    }
                                }
                            )
                        }

                    }
                } else {
                    // 取消
                    checkFieldProductImage()
                }
            }
            // 選擇業務類別回傳
            ActivityRequesCode.SELECT_PRODUCT_TYPE -> {
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        val applyBusinessCollectionData =
                            data.getSerializableExtra("field_apply_business_collection_data")
                        if (applyBusinessCollectionData != null) {
                            // The sub-type list is cleared and refilled in place, so the same list
                            // object stays in the application data. The adapter is then notified
                            // and the sub-type check runs.
                            mModel.applyBusinessCollectionData.productSubTypeArrayList.clear()
                            mModel.applyBusinessCollectionData.productSubTypeArrayList.addAll((applyBusinessCollectionData as ApplyBusinessCollectionData).productSubTypeArrayList)
                            mModel.productSubTypeItemAdapter.notifyDataSetChanged()
                            // 商品細項 通知
                            productSubTypeChanged()
                        }
                    }
                }
            }
            ActivityRequesCode.COUNTY_ID -> {
                // Unlocks before looking at the result, so a cancelled picker can be reopened.
                clickLock.unlock()

                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        val entry =
                            data.getSerializableExtra("ResultData") as Map.Entry<String, String>?
                        if (entry != null) {
                            LogUtil.log("entry.getValue(): ${entry.value} , entry.getKey(): ${entry.key}")
                            // Entries were built with the ID as key and the display text as value,
                            // so the value is passed as the name and the key as the ID. Choosing a
                            // county also clears the area, so this check always leaves submit
                            // locked until an area is picked again.
                            setCountyID(entry.value, entry.key)
                            checkAllField(ApplyBusinessCollectionField.COUNTY, null)
                        }
                    }
                }
            }
            ActivityRequesCode.AREA_ID -> {
                clickLock.unlock()

                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        val entry =
                            data.getSerializableExtra("ResultData") as Map.Entry<String, String>?
                        if (entry != null) {
                            LogUtil.log("entry.getValue(): ${entry.value} , entry.getKey(): ${entry.key}")
                            // Picking an area does not touch the county, so the following check
                            // can unlock submit if every other field passes.
                            setAreaID(entry.value, entry.key)
                            checkAllField(ApplyBusinessCollectionField.AREA, null)
                        }
                    }
                }
            }
            ActivityRequesCode.WITHDRAW_BANK -> {
                // The result code is ignored. Any return from bank setup continues with the status
                // stored before it was opened, and does nothing if none was stored.
                WITHDRAW_RESULT_OBJ?.let {
                    reviewWait(it)
                }
            }
        }
    }

    fun addProductImage(cameraFile: CameraFile) {
        // 新增圖
        if (mModel.productImageAdapter.productTypeList.size >= IMAGE_MAX_COUNT) {
            // 滿張
            // 第一張是addProductImageData, 移除addProductImageData, 將新圖加到上方
            mModel.productImageAdapter.productTypeList.remove(addProductImageData)
            mModel.productImageAdapter.productTypeList.add(
                ProductImageData(
                    ProductImageType.File,
                    cameraFile
                )
            )

            mModel.productImageAdapter.notifyDataSetChanged()
        } else {
            // 未達上限張數
            // 新增圖到上方
            mModel.productImageAdapter.productTypeList.add(
                ProductImageData(
                    ProductImageType.File,
                    cameraFile
                )
            )

            mModel.productImageAdapter.notifyDataSetChanged()
        }
    }

    /**
     * 必填欄位：商家圖片
     */
    fun checkFieldProductImage() {
        // With the add tile present, a size of 1 means no image. For example, [add] shows the
        // quantity warning and [add, img] clears it.
        if (mModel.productImageAdapter.productTypeList.size > 1) {
            // 有選擇圖片 > 1
            mModel.productImageWarning.set("")
        } else {
            // 沒有選擇圖片
            mModel.productImageWarning.set(
                BelveRenCoreInjects.getString(R.string.belveren_sdk_apply_business_collection_page_product_image_check_wrong_quantity)
            )

        }
        // Runs the full check whether or not the image count changed, so the button state always
        // follows the current tiles.
        checkAllField(ApplyBusinessCollectionField.STORE_IMAGE, null)
    }

    /**
     * 業務類別
     */
    fun onSelectProductType() {
        // Passes the current sub-types as the starting selection. The chosen list comes back under
        // SELECT_PRODUCT_TYPE.
        SelectProductTypeActivity.startActivityForResult(
            mFragment,
            ActivityRequesCode.SELECT_PRODUCT_TYPE,
            mModel.applyBusinessCollectionData.productSubTypeArrayList
        )

        Beagle.ActionTag.A4022.tag()
    }

    /**
     * 必填欄位：商品細項
     */
    fun productSubTypeChanged() {
        // Any chosen sub-type at all, even one, marks the field as filled.
        if (mModel.applyBusinessCollectionData.productSubTypeArrayList.size > 0) {
            mModel.isSelectProductSubType.set(true)
        } else {
            mModel.isSelectProductSubType.set(false)
        }
        checkAllField(ApplyBusinessCollectionField.PRODUCT_SUB_TYPE, null)
    }

    /***************************************************************************************
     * 必填欄位：商家名稱
     */
    fun afterStoreNameChanged(editable: Editable) {
        // 檢查欄位
        checkFieldStoreName(editable)
        // 記年字元數
        setKeyinFieldCountStoreName(editable.toString().length)
        // 檢查全部欄位
        checkAllField(ApplyBusinessCollectionField.STORE_NAME, editable)

    }

    fun setKeyinFieldCountStoreName(keyinCount: Int) {
        // Builds text such as "12/" followed by the STORE_NAME field's number, for example with 12
        // characters typed.
        mModel.storeNameKeyinCount.set(
            String.format(
                "%d/%d",
                keyinCount,
                ApplyBusinessCollectionField.STORE_NAME.number
            )
        )
    }

    fun checkFieldStoreName(editable: Editable): Boolean {
        val fieldCheckRtnErr =
            checkFieldUtil.checkWithRtnErr(FieldType.StoreName, editable.toString())
        // The warning is chosen by error type: leading or trailing spaces get their own message,
        // and every other failure gets the general one. The failure tracking event fires on every
        // failing keystroke.
        if (fieldCheckRtnErr.isOk) {
            mModel.storeNameWarning.set("")

        } else {
            if (fieldCheckRtnErr.errorType == StoreNameField.ErrorType_BeforeAfterBlank) {
                // 開頭結尾禁止空白
                mModel.storeNameWarning.set(
                    BelveRenCoreInjects.getString(R.string.pp_sdk_start_end_deny_space)
                )
            } else {
                // "請輸入正確的商家名稱"
                mModel.storeNameWarning.set(
                    BelveRenCoreInjects.getString(R.string.pp_sdk_please_enter_correct_merchant_name)
                )
            }
            Beagle.EventTag.E4013.tag()
        }
        return fieldCheckRtnErr.isOk
    }


    /***************************************************************************************
     * 非必填欄位：商家英文名稱
     */
    fun afterEnglishStoreNameChanged(editable: Editable) {
        // 檢查欄位
        checkFieldEnglishStoreName(editable)
        // 記年字元數
        setKeyinFieldCountEnglishStoreName(editable.toString().length)
        // 檢查全部欄位
        checkAllField(ApplyBusinessCollectionField.ENGLISH_STORE_NAME, editable)

    }

    /**
     * Same "typed/limit" format as the store name counter, using the ENGLISH_STORE_NAME field's
     * number.
     */
    fun setKeyinFieldCountEnglishStoreName(keyinCount: Int) {
        mModel.englishStoreNameKeyinCount.set(
            String.format(
                "%d/%d",
                keyinCount,
                ApplyBusinessCollectionField.ENGLISH_STORE_NAME.number
            )
        )
    }

    /**
     * This field's result is part of the submit gate in checkAllField. Whether an empty value is
     * accepted depends on the EnglishStoreName rule in FieldCheckUtil.
     */
    fun checkFieldEnglishStoreName(editable: Editable): Boolean {
        val fieldCheckRtnErr =
            checkFieldUtil.checkWithRtnErr(FieldType.EnglishStoreName, editable.toString())
        if (fieldCheckRtnErr.isOk) {
            mModel.englishStoreNameWarning.set("")
        } else {
            if (fieldCheckRtnErr.errorType == EnglishStoreNameField.ErrorType_BeforeAfterBlank) {
                // 開頭結尾禁止空白
                mModel.englishStoreNameWarning.set(
                    BelveRenCoreInjects.getString(R.string.pp_sdk_start_end_deny_space)
                )
            } else {
                // "請輸入正確的商家英文名稱"
                mModel.englishStoreNameWarning.set(
                    BelveRenCoreInjects.getString(R.string.pp_sdk_please_enter_correct_merchant_english_name)
                )
            }
            Beagle.EventTag.E4015.tag()
        }
        return fieldCheckRtnErr.isOk
    }


    /***************************************************************************************
     * 必填欄位：商品描述
     */
    fun afterCommodityDescriptionChanged(editable: Editable) {
        // 檢查欄位
        checkFieldCommodityDescription(editable)
        // 記年字元數
        setKeyinFieldCountCommodityDescription(editable.toString().length)
        // 檢查全部欄位
        checkAllField(ApplyBusinessCollectionField.COMMODITY_DESCRIPTION, editable)

    }

    /**
     * Same "typed/limit" format, using the COMMODITY_DESCRIPTION field's number.
     */
    fun setKeyinFieldCountCommodityDescription(keyinCount: Int) {
        mModel.commodityDescriptionKeyinCount.set(
            String.format(
                "%d/%d",
                keyinCount,
                ApplyBusinessCollectionField.COMMODITY_DESCRIPTION.number
            )
        )
    }

    fun checkFieldCommodityDescription(editable: Editable): Boolean {
        val fieldCheckRtnErr =
            checkFieldUtil.checkWithRtnErr(FieldType.CommodityDescription, editable.toString())
        // Every failure of the description rule shows one message. No error type is inspected.
        if (fieldCheckRtnErr.isOk) {
            mModel.commodityDescriptionWarning.set("")
        } else {
            mModel.commodityDescriptionWarning.set(
                BelveRenCoreInjects.getString(R.string.pp_sdk_please_enter_correct_product_description)
            )
            Beagle.EventTag.E4017.tag()
        }
        return fieldCheckRtnErr.isOk
    }


    /***************************************************************************************
     * 非必填欄位：網址
     */
    fun afterWebsiteChanged(editable: Editable) {
        // 檢查全部欄位
        checkAllField(ApplyBusinessCollectionField.WEBSITE, editable)
    }


    /***************************************************************************************
     * 必填欄位：商家email
     */
    fun afterEmailChanged(editable: Editable) {
        // 檢查欄位
        checkFieldEmail(editable)
        // 檢查全部欄位
        checkAllField(ApplyBusinessCollectionField.EMAIL, editable)
    }

    fun checkFieldEmail(editable: Editable): Boolean {
        val fieldCheckRtnErr =
            checkFieldUtil.checkWithRtnErr(FieldType.Email, editable.toString())
        // Only the warning text and a tracking event change here. Whether submit unlocks is
        // decided separately by checkAllField.
        if (fieldCheckRtnErr.isOk) {
            mModel.emailWarning.set("")
        } else {
            // 輸入的 Email 不符合常識的格式
            // "Email 格式錯誤"
            mModel.emailWarning.set(
                BelveRenCoreInjects.getString(R.string.pp_sdk_email_format_error)
            )
            Beagle.EventTag.E4021.tag()
        }
        return fieldCheckRtnErr.isOk
    }

    /***************************************************************************************
     * 必填欄位：商家縣市
     */
    fun countyLayoutOnClick() {
        // Locked before the picker starts, and released only in onActivityResult for COUNTY_ID, so
        // taps while the picker is open are ignored.
        if (clickLock.isNoLock) {
            clickLock.lock()

            // 跳轉選單
            SpinnerActivity.startActivityForResult(
                mFragment,
                ActivityRequesCode.COUNTY_ID,
                getAddressDistrictList()
            )

            Beagle.ActionTag.A4027.tag()
            Beagle.EventTag.E4022.tag()
        }
    }

    private fun getAddressDistrictList(): ArrayList<Map.Entry<String, String>> {
        val list = arrayListOf<Map.Entry<String, String>>()
        // Keys are county IDs and values are display names. SpinnerActivity returns the chosen
        // entry under "ResultData".
        addressDistrictJsonString.forEach {
            list.add(AbstractMap.SimpleEntry(it.value, it.text))
        }
        return list
    }

    // 回傳
    private fun setCountyID(name: String, value: String) {
        mModel.county.set(name)
        mModel.countyValue.set(value)

        mFragment.countyEditTextColor()
        // A district from the old county may not belong to the new one, so the area name and ID
        // are cleared whenever the county is set.
        setAreaID("", "")
    }


    /***************************************************************************************
     * 必填欄位：商家主要營業區域
     */
    fun areaLayoutOnClick() {
        if (clickLock.isNoLock) {
            // With no county chosen, the lock is not taken and no picker opens, but the two
            // tracking tags below still fire.
            if (!TextUtils.isEmpty(mModel.countyValue.get())) {
                clickLock.lock()
                // 跳轉選單
                SpinnerActivity.startActivityForResult(
                    mFragment,
                    ActivityRequesCode.AREA_ID,
                    getAreaList(mModel.countyValue.get()!!)
                )
            }

            Beagle.ActionTag.A4028.tag()
            Beagle.EventTag.E4022.tag()
        }
    }

    private fun getAreaList(countyId: String): ArrayList<Map.Entry<String, String>> {
        val list = arrayListOf<Map.Entry<String, String>>()
        addressDistrictJsonString.forEach {
            // Only districts of the matching county are listed, so an unknown county ID gives an
            // empty list.
            if (it.value == countyId) {
                it.data.forEach {
                    list.add(AbstractMap.SimpleEntry(it.value, it.text))
                }
            }
        }
        return list
    }

    // 回傳
    fun setAreaID(name: String, value: String) {
        // Only updates the model and text color. Callers decide whether to run checkAllField
        // afterwards.
        mModel.area.set(name)
        mModel.areaValue.set(value)

        mFragment.areaEditTextColor()
    }


    /***************************************************************************************
     * 必填欄位：商家地址
     */
    fun afterAddressChanged(editable: Editable) {
        // 檢查欄位
        checkFieldAddress(editable)
        // 檢查全部欄位
        checkAllField(ApplyBusinessCollectionField.ADDRESS, editable)
    }

    fun checkFieldAddress(editable: Editable): Boolean {
        val fieldCheckRtnErr =
            checkFieldUtil.checkWithRtnErr(FieldType.Address, editable.toString())
        // Unlike the other text checks, a failed address fires no tracking event.
        if (fieldCheckRtnErr.isOk) {
            mModel.addressWarning.set("")
        } else {
            mModel.addressWarning.set(
                BelveRenCoreInjects.getString(R.string.pp_sdk_address_format_error)
            )
        }
        return fieldCheckRtnErr.isOk
    }

    /************************************************************************************************
     * checkAllField
     */
    /**
     * 每個 afterXXXChanged 填入資料, 是比 mModel.xxx.get，更新
     */
    fun checkAllField(applyBusinessCollectionField: ApplyBusinessCollectionField, editable: Editable?) {
        // Each flag starts false and is set from the current state. Images need more than the add
        // tile, sub-types need at least one entry, county and area need non-empty IDs, and each
        // text field must pass its FieldType rule. The website is not checked.
        var productSubTypeOk = false
        var productImageOk = false
        var storeNameOk = false
        var englishStoreNameOk = false
        var commodityDescriptionOk = false
        var emailOk = false
        var countyOk = false
        var areaOk = false
        var addressOk = false

        if (mModel.applyBusinessCollectionData.productSubTypeArrayList.size > 0) {
            productSubTypeOk = true
        }

        if (mModel.productImageAdapter.productTypeList.size > 1) {
            productImageOk = true
        }

        // Only the field being edited is read from the editable; all others come from the model.
        // Callers that pass a null editable name non-text fields, so "null" is never validated as
        // text.
        storeNameOk = if (applyBusinessCollectionField == ApplyBusinessCollectionField.STORE_NAME) {
            checkFieldUtil.check(FieldType.StoreName, "$editable")
        } else {
            checkFieldUtil.check(FieldType.StoreName, mModel.storeName.get())
        }

        englishStoreNameOk =
            if (applyBusinessCollectionField == ApplyBusinessCollectionField.ENGLISH_STORE_NAME) {
                checkFieldUtil.check(FieldType.EnglishStoreName, "$editable")
            } else {
                checkFieldUtil.check(FieldType.EnglishStoreName, mModel.englishStoreName.get())
            }

        commodityDescriptionOk =
            if (applyBusinessCollectionField == ApplyBusinessCollectionField.COMMODITY_DESCRIPTION) {
                checkFieldUtil.check(FieldType.CommodityDescription, "$editable")
            } else {
                checkFieldUtil.check(FieldType.CommodityDescription, mModel.commodityDescription.get())
            }

        emailOk = if (applyBusinessCollectionField == ApplyBusinessCollectionField.EMAIL) {
            checkFieldUtil.check(FieldType.Email, "$editable")
        } else {
            checkFieldUtil.check(FieldType.Email, mModel.email.get())
        }

        //countyOk
        if (!TextUtils.isEmpty(mModel.countyValue.get())) {
            countyOk = true
        }

        //areaOk
        if (!TextUtils.isEmpty(mModel.areaValue.get())) {
            areaOk = true
        }

        addressOk = if (applyBusinessCollectionField == ApplyBusinessCollectionField.ADDRESS) {
            checkFieldUtil.check(FieldType.Address, "$editable")
        } else {
            checkFieldUtil.check(FieldType.Address, mModel.address.get())
        }

        // 檢查
        if (productSubTypeOk &&
            productImageOk &&
            storeNameOk &&
            englishStoreNameOk &&
            commodityDescriptionOk &&
            emailOk &&
            countyOk &&
            areaOk &&
            addressOk
        ) {
            // All nine checks passed, for example after an address edit when the images,
            // sub-types, names, description, email, county and area already pass.
            mFragment.unlockButton()
            Beagle.EventTag.E4025.tag()
        } else {
            mFragment.lockButton()
            Beagle.EventTag.E4026.tag()
        }
    }


    /************************************************************************************************
     * 呼叫後端api
     */

    fun getProductTypeList(): ArrayList<ProductTypeData> {
        // Builds one typeId/subTypeId pair per chosen sub-type, in the same order as the
        // selection.
        val list = arrayListOf<ProductTypeData>()
        for (i in 0 until mModel.applyBusinessCollectionData.productSubTypeArrayList.size) {
            list.add(
                ProductTypeData(
                    mModel.applyBusinessCollectionData.productSubTypeArrayList[i].typeId,
                    mModel.applyBusinessCollectionData.productSubTypeArrayList[i].subTypeId
                )
            )
        }
        return list
    }

    /**
     * Runs on Dispatchers.IO from callGetImageList. Add tiles match neither branch and are
     * skipped. File tiles are decoded from their URI, Url tiles are loaded through Glide and
     * resized against 1024, and both are encoded as JPEG in list order.
     */
    fun imageByteArrayList(productTypeList: ArrayList<ProductImageData>): List<ByteArray> {
        val imageByteArrayList: ArrayList<ByteArray> = arrayListOf()
        for (i in 0 until productTypeList.size) {
            if (productTypeList[i].productImageType == ProductImageType.File) {
                val decodeBitmapList =
                    BitmapUtil.decodeBitmapSampled(mActivity, productTypeList[i].cameraFile!!.uri!!)

                // TOOD, 暫時不檢查圖大小

                // resize
                decodeBitmapList?.let {
                    // A null result from the sampled decode, the full decode or the Glide load
                    // skips that image silently, so the returned list can be shorter than the
                    // number of tiles.
                    val bitmap = BitmapUtil.decodeBitmap(mActivity, productTypeList[i].cameraFile!!.uri!!, it)
                    bitmap?.let { it2 ->
                        val byteArray = BitmapUtil.toByteArray(it2, MimeType.IMAGE_JPG)
                        LogUtil.log("image${i} (file) size ${byteArray.size}")
                        // An empty encoding is dropped rather than sent as a zero-length image.
                        if (byteArray.size > 0) {
                            imageByteArrayList.add(byteArray)
                        }
                    }
                }
            } else if (productTypeList[i].productImageType == ProductImageType.Url) {
                val gildeBitmap = GlideUtil.loadImage(mActivity, productTypeList[i].url!!)

                // 判斷寬高
                gildeBitmap?.let {
                    // 以最大邊來算
                    val newSize = BitmapUtil.calculationResize(it.width, it.height, 1024)
                    val bitmap = BitmapUtil.decodeBitmap(it, newSize)

                    // 寫入byte array
                    bitmap?.let { it2 ->
                        val byteArray = BitmapUtil.toByteArray(it2, MimeType.IMAGE_JPG)
                        LogUtil.log("image${i} (url) size ${byteArray.size}")
                        if (byteArray.size > 0) {
                            imageByteArrayList.add(byteArray)
                        }
                    }
                }
            }
        }
        return imageByteArrayList
    }

    fun callApi() {
        callGetImageList()
    }

    fun callGetImageList() {
        // The network process is taken once, before the coroutine starts, and the same instance is
        // passed to the upload step.
        val apiProcess = mInterface.aquireNetworkApiProcess()
        MainScope().launch {
            // 圖片讀取與壓縮不在主執行緒進行
            val byteArrayList = withContext(Dispatchers.IO) {
                imageByteArrayList(mModel.productImageAdapter.productTypeList)
            }
            callSetCommercialProductTypeApi(apiProcess, byteArrayList)
        }
    }

    fun callSetCommercialProductTypeApi(apiProcess: NetworkApiProcess, byteArrayList: List<ByteArray>) {
        // The upload runs first and the verify status second, inside one progress scope (see
        // SetCommercialProductTypeTask). Only the status result drives showAlert.
        MainScope().launchProgress(apiProcess.uiComponent) {
            // The task receives this presenter, the API process and the encoded images. The
            // factory methods below build the call and callback objects for the two requests.
            SetCommercialProductTypeTask(this@ApplyBusinessCollectionPagePresenter, apiProcess, byteArrayList).run()
        }
    }

    fun newApiCall_SetCommercialProductType(): SpecialApiCall<ReqParamSetCommercialProductType> =
        SetCommercialProductTypeApiCall()

    /**
     * Carries every submitted form value plus the encoded images into the callback. Nothing here
     * reads the model, so the caller must pass the values it wants sent.
     */
    fun newApiCallback_SetCommercialProductType(
        productTypeList: ArrayList<ProductTypeData>,
        merchantName: String,
        merchantEnName: String,
        description: String,
        soldServiceURL: String,
        email: String,
        areaID: String,
        address: String,
        imageByteArrayList: List<ByteArray>,
        apiCallBehavior: ApiCallBehavior
    ): SpecialApiCallback<ReqParamSetCommercialProductType, ReqSetCommercialProductType, BaseResponse> =
        ApplyBusinessCollectionPagePresenterSetCommercialProductTypeCallback(
            apiCallBehavior, imageByteArrayList, productTypeList, merchantName, merchantEnName,
            description, soldServiceURL, email, areaID, address
        )

    fun newApiCall_GetVerifyStatus(): CommonApiCall = GetVerifyStatusApiCall()

    /**
     * The callback receives this presenter together with the behavior it is given.
     */
    fun newApiCallback_GetVerifyStatus(apiCallBehavior: ApiCallBehavior): CommonApiCallback<BaseRequest, ResGetVerifyStatus> =
        GetVerifyStatusApiCallback(apiCallBehavior, this)

    fun showAlert(resDecObj: ResGetVerifyStatus) {
        // An application already approved shows one OK dialog and goes straight to reviewWait,
        // whatever the withdraw status.
        if (mModel.applyBusinessCollectionData.applyBusinessCollectionType == ApplyBusinessCollectionType.SUCCESS_REVIEW) {
            AlertUtil.show(
                mActivity,
                BelveRenCoreInjects.getString(R.string.belveren_sdk_apply_business_collection_page_alert_title),
                BelveRenCoreInjects.getString(R.string.pp_sdk_review_processing_time_with_service_note),
                object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface?, which: Int) {
                        reviewWait(resDecObj)
                        Beagle.ActionTag.A4032.tag()
                    }
                },
                BelveRenCoreInjects.getString(R.string.pp_sdk_ok)
            )
        } else {
            // withdrawBalanceStatus 1 means an OK-only dialog followed by reviewWait. 0 offers
            // bank account setup or OK. Any other value shows no dialog, and the flow stops here.
            if (resDecObj.withdrawBalanceStatus == 1) {
                // 多一個步驟, 判斷出款帳號
                AlertUtil.show(
                    mActivity,
                    BelveRenCoreInjects.getString(R.string.belveren_sdk_apply_business_collection_page_alert_title),
                    BelveRenCoreInjects.getString(R.string.pp_sdk_review_processing_time),
                    object : DialogInterface.OnClickListener {
                        override fun onClick(dialog: DialogInterface?, which: Int) {
                            reviewWait(resDecObj)
                            Beagle.ActionTag.A4029.tag()

                        }
                    },
                    BelveRenCoreInjects.getString(R.string.pp_sdk_ok)
                )
            } else if (resDecObj.withdrawBalanceStatus == 0) {
                // 前往設置出款帳號
                AlertUtil.show(
                    mActivity,
                    BelveRenCoreInjects.getString(R.string.belveren_sdk_apply_business_collection_page_alert_title),
                    BelveRenCoreInjects.getString(R.string.belveren_sdk_apply_business_collection_page_alert_no_withdraw_account),
                    object : DialogInterface.OnClickListener {
                        override fun onClick(dialog: DialogInterface?, which: Int) {
                            // 暫存結果
                            WITHDRAW_RESULT_OBJ = resDecObj

                            // 跳轉App內銀行帳號設定, 紀錄結果
                            AccountLinkBankSelectActivity.launchActivity(
                                mFragment.requireContext(),
                                AddAclFunction.WITHDRAW,
                                null,
                                addWithdrawAclLauncher
                            )
                            Beagle.ActionTag.A4031.tag()
                        }
                    },
                    BelveRenCoreInjects.getString(R.string.pp_sdk_go_setting),
                    null,
                    // 忽略設置，到AppBar頁, 確認是否動作, 回個人收款 or 商家收款
                    object : DialogInterface.OnClickListener {
                        override fun onClick(dialog: DialogInterface?, which: Int) {
                            // Skipping setup goes straight to the status page, the same as the
                            // OK-only paths.
                            reviewWait(resDecObj)
                            Beagle.ActionTag.A4030.tag()
                        }
                    },
                    BelveRenCoreInjects.getString(R.string.pp_sdk_ok),
                    null
                )
            }
        }
    }

    private fun reviewWait(resDecObj: ResGetVerifyStatus) {
        // The page follows the status CollectionUtil derives from the response. Any status other
        // than review wait, success or fail closes the activity.
        when (CollectionUtil.checkCollectionStatus(resDecObj).collectionStatus) {
            CollectionStatus.REVIEW_WAIT -> {
                mInterface.onPageReviewWait()
            }
            CollectionStatus.SUCCESS_REVIEW -> {
                mInterface.onPageSuccessReview()
            }
            CollectionStatus.FAIL_REVIEW -> {
                mInterface.onPageFailReview()
            }
            else -> {
                mActivity.finish()
            }
        }
    }

    /************************************************************************************************
     * tracking
     */
    fun onStoreNameClick() {
        // These click handlers only send tracking events and change no form state.
        Beagle.EventTag.E4012.tag()
    }

    fun onEngStoreNameClick() {
        Beagle.EventTag.E4014.tag()
    }

    fun onProdDescClick() {
        Beagle.EventTag.E4016.tag()
    }

    fun onSellingUrlClick() {
        Beagle.EventTag.E4018.tag()
    }

    fun onEmailClick() {
        Beagle.EventTag.E4020.tag()
    }

    fun onAddrClick() {
        Beagle.EventTag.E4024.tag()
    }

    /**********************************************************************************************
     * WITHDRAW
     */
    fun checkApplyBusinessResult() {
        // Continues only if the user chose withdraw-account setup in showAlert. Otherwise it does
        // nothing.
        WITHDRAW_RESULT_OBJ?.let {
            reviewWait(it)
        }
    }
}
