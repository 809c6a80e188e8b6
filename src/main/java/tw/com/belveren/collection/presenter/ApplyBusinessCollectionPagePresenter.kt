/*
 * Runs the business-collection application form: it fills the form from passed-in data, validates
 * each field as the user types, and collects product photos and a county and area choice through
 * other activities. Every field change ends in checkAllField, which re-checks the whole form and
 * locks or unlocks the submit button. The product image list always starts with one shared "add"
 * placeholder entry; that entry is removed once the list is full and put back when a photo is
 * deleted. On submit, work is handed to GetImageListAction and SetCommercialProductTypeAction,
 * which get their API call and callback objects from the internal factory methods here. After the
 * verify-status response, showAlert and reviewWait choose the next page.
 */
package tw.com.belveren.collection.presenter

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import com.belveren.trackingsdk.tag
import java.util.AbstractMap
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import tw.com.belveren.collection.ApplyBusinessCollectionData
import tw.com.belveren.collection.ApplyBusinessCollectionField
import tw.com.belveren.collection.ApplyBusinessCollectionType
import tw.com.belveren.collection.CollectionInterface
import tw.com.belveren.collection.ProductImageData
import tw.com.belveren.collection.ProductImageType
import tw.com.belveren.collection.ProductSubTypeItemData
import tw.com.belveren.collection.R
import tw.com.belveren.collection.fragment.ApplyBusinessCollectionPageFragment
import tw.com.belveren.collection.model.ApplyBusinessCollectionPageModel
import tw.com.belveren.collection.view.SelectProductTypeActivity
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
import tw.com.belveren.core.wallet.collection.status.CollectionInfo
import tw.com.belveren.core.wallet.collection.status.CollectionStatus
import tw.com.belveren.core.wallet.collection.status.CollectionUtil
import tw.com.belveren.core.config.SystemConfig
import tw.com.belveren.core.config.fixed.StaticFileUtil
import tw.com.belveren.core.config.fixed.model.AddressDistrict
import tw.com.belveren.core.paymentsetting.model.AddAclFunction
import tw.com.belveren.core.paymentsetting.view.addacl.AccountLinkBankSelectActivity
import tw.com.belveren.core.ui.AlertUtil
import tw.com.belveren.core.ui.activity.SpinnerActivity
import tw.com.belveren.core.user.UserInfoUtil
import tw.com.belveren.core.util.ClickLock
import tw.com.belveren.core.util.address.AreaIDUtil
import tw.com.belveren.core.util.bitmap.BitmapUtil
import tw.com.belveren.core.util.field.FieldCheckUtil
import tw.com.belveren.core.util.field.FieldType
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
import v1.Beagle.ActionTag
import v1.Beagle.EventTag

/**
 * The presenter holds the activity for strings, dialogs and finish; the model for observable form
 * state and adapters; the fragment for button locking and starting activities for result; and the
 * collection interface for navigation and the network process. setBundle must run before init,
 * because init reads applyBusinessCollectionData from the model.
 */
class ApplyBusinessCollectionPagePresenter(
    var mActivity: BaseActivity,
    var mModel: ApplyBusinessCollectionPageModel,
    var mFragment: ApplyBusinessCollectionPageFragment,
    var mInterface: CollectionInterface
) {


    /**
     * Locked while a county or area picker is open so a second tap cannot open another picker. It
     * is released in onActivityResult for COUNTY_ID and AREA_ID whatever the result code, so
     * cancelling a picker also frees it.
     */
    private val clickLock = ClickLock()
    /**
     * Counts entries in the image adapter's list, the placeholder included. When the list holds
     * the placeholder plus four photos, the next photo replaces the placeholder, leaving five
     * photos.
     */
    private val IMAGE_MAX_COUNT = 5
    /**
     * One shared instance serves as the "add photo" tile, so remove and contains on the adapter
     * list can find it again.
     */
    private val addProductImageData = ProductImageData(ProductImageType.Add)
    private val HTTPS_SCHEME = "https://"
    /**
     * Set just before the bank-account screen opens from showAlert. It is read back in
     * onActivityResult for WITHDRAW_BANK, so the flow can continue with the same verify-status
     * response.
     */
    private var WITHDRAW_RESULT_OBJ : ResGetVerifyStatus? = null
    /**
     * County records loaded once in init. Each entry's value and text give a county's code and
     * name, and its data list holds that county's areas. Both the picker lists and the area-ID
     * lookup in autofillInfo use it.
     */
    private lateinit var addressDistrictJsonString : Array<AddressDistrict>
    private lateinit var checkFieldUtil: FieldCheckUtil
    private lateinit var regExpGod: RegExpGod

    /**
     * The order matters here. regExpGod and checkFieldUtil, and the district list, must exist
     * before initView, because autofillInfo validates fields and converts area IDs with them.
     */
    fun init() {

        mInterface.getAppBarUpdater().setPageTitle(mActivity.getString(R.string.belveren_sdk_apply_business_collection_page_title))
        // The submit button starts locked. Only checkAllField can unlock it, once every required
        // field passes.
        mFragment.lockButton()
        regExpGod = RegExpGod(mActivity)
        checkFieldUtil = FieldCheckUtil(regExpGod)
        addressDistrictJsonString = StaticFileUtil.listAddressDistrict(mActivity)
        initView()
    }



    // 初始化界面
    fun initView() {

        // Starts true whatever the list holds. Only productSubTypeChanged can set it false, after
        // the user returns from the type picker.
        mModel.isSelectProductSubType.set(true)
        // The counters start at zero. For the review types, autofillInfo then overwrites them with
        // the lengths of the values it copies in.
        setKeyinFieldCountStoreName(0)
        setKeyinFieldCountEnglishStoreName(0)
        setKeyinFieldCountCommodityDescription(0)
        autofillInfo()

    }


    // 自動帶入資訊
    private fun autofillInfo() {

        // APPLY starts an empty form, with only the placeholder image and the user's e-mail. The
        // two review types refill the form from data sent back earlier.
        when (mModel.applyBusinessCollectionData.applyBusinessCollectionType) {

            ApplyBusinessCollectionType.APPLY -> {
                mFragment.setProductSubTypeRecyclerViewData(mModel.applyBusinessCollectionData.productSubTypeArrayList)
                val tempList = ArrayList<ProductImageData>()
                // The placeholder sits at index 0 so the add tile comes first; new photos are
                // appended after it.
                tempList.add(0, addProductImageData)
                mFragment.setProductImageRecyclerViewData(tempList)
                val userInfo = UserInfoUtil.getUserInfo(mActivity)
                // The e-mail is copied only when the user info and its e-mail are both non-null.
                // Otherwise the field keeps its model value.
                if (userInfo?.eMail != null) {
                    mModel.email.set(userInfo.eMail)
                }
            }

            ApplyBusinessCollectionType.SUCCESS_REVIEW, ApplyBusinessCollectionType.FAIL_REVIEW -> {
                mFragment.setProductSubTypeRecyclerViewData(mModel.applyBusinessCollectionData.productSubTypeArrayList)
                // With IMAGE_MAX_COUNT or more saved URLs the list gets no add tile, so no more
                // can be added until one is deleted. With fewer, for example 3 URLs, the list
                // becomes [add, u1, u2, u3], a size of 4.
                if (mModel.applyBusinessCollectionData.imageUrlList.size >= IMAGE_MAX_COUNT) {
                    val tempList = ArrayList<ProductImageData>()
                    for (i in 0 until mModel.applyBusinessCollectionData.imageUrlList.size) {
                        tempList.add(ProductImageData(ProductImageType.Url, mModel.applyBusinessCollectionData.imageUrlList[i]))
                    }
                    mFragment.setProductImageRecyclerViewData(tempList)
                } else {
                    val tempList = ArrayList<ProductImageData>()
                    tempList.add(0, addProductImageData)
                    for (i in 0 until mModel.applyBusinessCollectionData.imageUrlList.size) {
                        tempList.add(ProductImageData(ProductImageType.Url, mModel.applyBusinessCollectionData.imageUrlList[i]))
                    }
                    mFragment.setProductImageRecyclerViewData(tempList)
                }

                // Saved values go into the form only if they still pass their field rule. A value
                // that fails leaves that field empty and its counter at zero, instead of showing
                // an invalid value.
                if (checkFieldUtil.check(FieldType.StoreName, mModel.applyBusinessCollectionData.merchantName)) {
                    mModel.storeName.set(mModel.applyBusinessCollectionData.merchantName)
                    setKeyinFieldCountStoreName(mModel.storeName.get()!!.length)
                }
                if (checkFieldUtil.check(FieldType.EnglishStoreName, mModel.applyBusinessCollectionData.merchantEnName)) {
                    mModel.englishStoreName.set(mModel.applyBusinessCollectionData.merchantEnName)
                    setKeyinFieldCountEnglishStoreName(mModel.englishStoreName.get()!!.length)
                }
                if (checkFieldUtil.check(FieldType.CommodityDescription, mModel.applyBusinessCollectionData.description)) {
                    mModel.commodityDescription.set(mModel.applyBusinessCollectionData.description)
                    setKeyinFieldCountCommodityDescription(mModel.commodityDescription.get()!!.length)
                }

                // The website is copied without any check. It is also not one of the fields
                // checkAllField requires.
                mModel.website.set(mModel.applyBusinessCollectionData.soldServiceURL)

                // check
                if (checkFieldUtil.check(FieldType.Email, mModel.applyBusinessCollectionData.email)) {
                    mModel.email.set(mModel.applyBusinessCollectionData.email)
                }
                // address
                if(!TextUtils.isEmpty(mModel.applyBusinessCollectionData.areaID)) {
                    // The area ID is turned back into a county and area through the district list.
                    // setCountyID has to run before setAreaID, because setCountyID clears the
                    // area. If the conversion returns null, both stay unset.
                    val areaId = mModel.applyBusinessCollectionData.areaID
                    val areaIDInfo = AreaIDUtil.conversionAreaIDInfo(areaId, addressDistrictJsonString)
                    areaIDInfo?.apply {
                        setCountyID(countyIDName, countyID)
                        setAreaID(areaIDName, areaID)
                    }
                }

                // check
                if (checkFieldUtil.check(FieldType.Address, mModel.applyBusinessCollectionData.address)) {
                    // This copies only the text. The county and area choices above come from
                    // areaID, not from this address string.
                    mModel.address.set(mModel.applyBusinessCollectionData.address)
                }
            }

        }

    }

    /**
     * The data is read under the same key that the product-type picker uses for its result. A
     * missing bundle or missing key leaves the model's existing data in place.
     */
    fun setBundle(bundle: Bundle?) {
        if (bundle != null) {
            bundle.getSerializable("field_apply_business_collection_data")?.let {
                mModel.applyBusinessCollectionData =
                    it as ApplyBusinessCollectionData
            }
        }
    }



    /**
     * Submission starts the image-list step. Whether the form is complete is enforced only by the
     * button lock that checkAllField sets.
     */
    fun onDetermine() {
        callApi()
        tag(ActionTag.A4026)
    }

    fun onBack() {

        // Each type goes back to the page it came from. FAIL_REVIEW sends the audit message along,
        // or an empty string when the message is null, so CollectionInfo never gets a null.
        when (mModel.applyBusinessCollectionData.applyBusinessCollectionType) {

            ApplyBusinessCollectionType.APPLY -> mInterface.onPageSelectProductType()

            ApplyBusinessCollectionType.SUCCESS_REVIEW -> mInterface.onPageSuccess()

            ApplyBusinessCollectionType.FAIL_REVIEW -> {
                val collectionInfo = CollectionInfo(
                    CollectionStatus.FAIL,
                    if (mModel.applyBusinessCollectionData.receiveAuditMsg != null) mModel.applyBusinessCollectionData.receiveAuditMsg!! else ""
                )
                mInterface.onPageFail(collectionInfo)
            }

        }

    }

    /**
     * The dialog offers two choices. The first listener opens the camera through onTakePictures
     * with the camera request code. The second opens the system photo picker, limited to
     * REVERSO_MIME_TYPES, with the photo request code. Both results come back through
     * onActivityResult.
     */
    fun onAddPhoto() {
        PhotoSelectDialogFragment.newInstance().apply {
            setDialogFragmentOnClickListener(object : DialogFragmentOnClickListener {
                override fun onClick() {
                    onTakePictures(ActivityRequesCode.SYSTEM_CAMARE)
                }
            }, object : DialogFragmentOnClickListener {
                override fun onClick() {
                    // 選取照片
                    PhotoUtil.systemOpenPhoto(
                        mFragment,
                        ActivityRequesCode.SYSTEM_PHOTO_IMAGE,
                        SystemConfig.REVERSO_MIME_TYPES
                    )
                }
            })

        }.show(mActivity.supportFragmentManager, PhotoSelectDialogFragment.FRAGMENT_TAG_NAME)

        tag(ActionTag.A4024)
        tag(EventTag.E4010)
    }

    /**
     * Opening the camera depends on the permission check. Only the runnable that opens the camera
     * stores the returned file.
     */
    fun onTakePictures(requescode: Int) {

        // 開啟相機
        val runnableOpenCamera = Runnable {
            // The file is kept in the model because the camera result in onActivityResult carries
            // no file. That branch adds mModel.tempCameraFile, and it must not be null when the
            // camera returns RESULT_OK.
            val cameraFile = PhotoUtil
                .startSystemCamareActivity(mActivity, mFragment, requescode)
            mModel.tempCameraFile = cameraFile
        }

        val runnableOpenSetting = Runnable {

        }

        // 判斷系統相機權限
        PhotoUtil.checkSystemCamarePermissions(
            mActivity, mFragment, runnableOpenCamera, runnableOpenSetting
        )
    }

    fun onDeletePhoto(productImageData: ProductImageData) {

        // The placeholder is re-inserted at index 0 after any removal. Deleting one of five photos
        // therefore gives [add, four photos], which lets a new photo be added again.
        if (mModel.productImageAdapter.productTypeList.size > 0) {
            mModel.productImageAdapter.productTypeList.remove(productImageData)
            if (!mModel.productImageAdapter.productTypeList.contains(addProductImageData)) {
                mModel.productImageAdapter.productTypeList.add(0, addProductImageData)
            }
            mModel.productImageAdapter.notifyDataSetChanged()
            // A deletion can bring the list down to just the placeholder, so the warning and the
            // submit button are re-evaluated.
            checkFieldProductImage()
        }

        tag(ActionTag.A4025)
        tag(EventTag.E4011)
    }

    fun onActivityResult(
        requestCode: Int,
        resultCode: Int, data: Intent?) {


        // Each request code matches one launcher in this presenter: camera, photo picker,
        // product-type picker, county and area spinners, and bank-account setup.
        when (requestCode) {
            ActivityRequesCode.SYSTEM_CAMARE -> {
                if (resultCode == Activity.RESULT_OK) {
                    // Both camera outcomes re-run the image check, so the warning is refreshed
                    // even when the user cancels.
                    addProductImage(mModel.tempCameraFile!!)
                    checkFieldProductImage()
                } else {
                    checkFieldProductImage()
                }

            }

            ActivityRequesCode.SYSTEM_PHOTO_IMAGE -> {
                if (resultCode == Activity.RESULT_OK) {

                    // The chosen image is decoded first so its type can be checked against the
                    // allowed MIME types. A null intent or URI is ignored without any re-check.
                    if (data != null && data.data != null) {
                        // 判斷 Image Mime type
                        val bitmapInfo = BitmapUtil
                            .decodeBitmapSampled(mActivity, data.data!!)

                        if (FileUtil.checkImageMimeType(
                                bitmapInfo, SystemConfig.REVERSO_MIME_TYPES
                            )
                        ) {
                            addProductImage(CameraFile(data.data!!))
                            checkFieldProductImage()
                        } else {
                            // A rejected type only shows an alert with an empty listener. The
                            // image list and the check state stay as they were.
                            AlertUtil.show(
                                mActivity,
                                mActivity.getString(R.string.belveren_sdk_check_image_mime_type_fail),
                                DialogInterface.OnClickListener { _, _ ->

                                }
                            )
                        }
                    }

                } else {
                    checkFieldProductImage()
                }
            }

            ActivityRequesCode.SELECT_PRODUCT_TYPE -> {
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {

                        data.getSerializableExtra("field_apply_business_collection_data")?.let {
                            val tempApplyBusinessCollectionData =
                                it as ApplyBusinessCollectionData
                            // The contents are replaced inside the existing list, so the list
                            // reference stays the same. Then the adapter is notified, and
                            // productSubTypeChanged re-derives the selection flag and the button
                            // state.
                            mModel.applyBusinessCollectionData.productSubTypeArrayList.clear()
                            mModel.applyBusinessCollectionData.productSubTypeArrayList.addAll(tempApplyBusinessCollectionData.productSubTypeArrayList)
                            mModel.productSubTypeItemAdapter.notifyDataSetChanged()
                            productSubTypeChanged()
                        }
                    }
                }
            }

            ActivityRequesCode.COUNTY_ID -> {
                // This unlocks before checking the result code, so a cancelled picker does not
                // leave later county or area taps blocked.
                clickLock.unlock()
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        // Picker entries map a code (key) to a display name (value). setCountyID
                        // therefore gets the name first and the code second.
                        val entry = data.getSerializableExtra("ResultData") as Map.Entry<String, String>?

                        entry?.let {
                            LogUtil.log("entry.getValue(): ${entry.value} , entry.getKey(): ${entry.key}")
                            // Choosing a county clears the area through setCountyID. The form
                            // stays invalid until an area is picked again.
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
                        val entry = data.getSerializableExtra("ResultData") as Map.Entry<String, String>?

                        entry?.let {
                            LogUtil.log("entry.getValue(): ${entry.value} , entry.getKey(): ${entry.key}")
                            setAreaID(entry.value, entry.key)
                            checkAllField(ApplyBusinessCollectionField.AREA, null)
                        }
                    }
                }
            }
            ActivityRequesCode.WITHDRAW_BANK->{
                // This runs for any result code, including cancel, so returning from bank setup
                // always continues with the stored verify-status response. If none was stored,
                // nothing happens.
                if (WITHDRAW_RESULT_OBJ != null) {
                    reviewWait(WITHDRAW_RESULT_OBJ!!)
                }
            }

        }
    }

    // 新增商品圖片
    fun addProductImage(cameraFile: CameraFile) {

        // Size here includes the placeholder. At size 5, which is the placeholder plus four
        // photos, the placeholder is dropped and the fifth photo added, giving five photos and no
        // add tile. Below 5 the photo is simply appended.
        if (mModel.productImageAdapter.productTypeList.size >= IMAGE_MAX_COUNT) {
            mModel.productImageAdapter.productTypeList.remove(addProductImageData)
            mModel.productImageAdapter.productTypeList.add(
                ProductImageData(
                    ProductImageType.File, cameraFile
                )
            )
            mModel.productImageAdapter.notifyDataSetChanged()
        } else {
            mModel.productImageAdapter.productTypeList.add(
                ProductImageData(
                    ProductImageType.File,
                    cameraFile
                )
            )
            mModel.productImageAdapter.notifyDataSetChanged()
        }

    }

    // 商品圖片長度相關判斷
    fun checkFieldProductImage() {
        // "More than one" means at least one real photo when the placeholder is present. A full
        // list of five photos also passes, since it has no placeholder and a size of 5.
        if (mModel.productImageAdapter.productTypeList.size > 1) {
            mModel.productImageWarning.set("")
        } else {
            mModel.productImageWarning.set(mActivity.getString(R.string.belveren_sdk_apply_business_collection_page_product_image_check_wrong_quantity))
        }
        // The image field is the changed field here, but it has no editable, so null is passed.
        // checkAllField reads the image count from the adapter instead.
        checkAllField(ApplyBusinessCollectionField.STORE_IMAGE, null)
    }




    // 選擇商品類別
    fun onSelectProductType() {
        // The current sub-type list is passed in so the picker can show the existing choices. Its
        // result comes back under SELECT_PRODUCT_TYPE.
        SelectProductTypeActivity.startActivityForResult(
            mFragment,
            ActivityRequesCode.SELECT_PRODUCT_TYPE,
            mModel.applyBusinessCollectionData.productSubTypeArrayList
        )
        tag(ActionTag.A4022)
    }

    // 商品類別改變
    fun productSubTypeChanged() {
        // An empty list sets the flag false, and checkAllField then keeps the button locked.
        if (mModel.applyBusinessCollectionData.productSubTypeArrayList.size > 0) {
            mModel.isSelectProductSubType.set(true)
        } else {
            mModel.isSelectProductSubType.set(false)
        }
        checkAllField(ApplyBusinessCollectionField.PRODUCT_SUB_TYPE, null)
    }

    // 商店名稱
    fun afterStoreNameChanged(editable: Editable) {
        // The warning, the counter and the overall check all use the editable, because the model
        // field may not yet hold the new text.
        checkFieldStoreName(editable)
        setKeyinFieldCountStoreName(editable.toString().length)
        checkAllField(ApplyBusinessCollectionField.STORE_NAME, editable)
    }

    /**
     * This formats the typed length against the field's number. For example, 3 characters against
     * a number of 20 shows "3/20".
     */
    fun setKeyinFieldCountStoreName(keyinCount: Int) {
        mModel.storeNameKeyinCount.set(
            String.format(
                "%d/%d",
                keyinCount, ApplyBusinessCollectionField.STORE_NAME.number
            )
        )
    }

    /**
     * A passing value clears the warning. For a failure, error type 2 gets one hint and every
     * other error type gets the general name hint. The returned flag is the same isOk that drives
     * the warning.
     */
    fun checkFieldStoreName(editable: Editable): Boolean {
        val checkResult = checkFieldUtil.checkWithRtnErr(FieldType.StoreName, editable.toString())
        if (checkResult.isOk) {
            mModel.storeNameWarning.set("")
        } else {
            when(checkResult.errorType) {
                2 -> {
                    mModel.storeNameWarning.set(regExpGod.getRegexHint("RegexHint027"))
                }
                else -> {
                    // 名稱錯誤
                    mModel.storeNameWarning.set(regExpGod.getRegexHint("RegexHint022"))
                }
            }
            // The failure event is tagged on every failing edit, not only the first one.
            tag(EventTag.E4013)
        }
        return checkResult.isOk
    }

    fun onStoreNameClick() {
        tag(EventTag.E4012)
    }

    // 商店英文名稱
    fun afterEnglishStoreNameChanged(editable: Editable) {
        // This mirrors the store-name flow, using the English-name rule, hints and tags.
        checkFieldEnglishStoreName(editable)
        setKeyinFieldCountEnglishStoreName(editable.toString().length)
        checkAllField(ApplyBusinessCollectionField.ENGLISH_STORE_NAME, editable)
    }

    fun setKeyinFieldCountEnglishStoreName(keyinCount: Int) {
        mModel.englishStoreNameKeyinCount.set(
            String.format(
                "%d/%d",
                keyinCount, ApplyBusinessCollectionField.ENGLISH_STORE_NAME.number
            )
        )
    }

    /**
     * The branching matches the store name: error type 2 gets its own hint, and every other
     * failure gets the English-name hint.
     */
    fun checkFieldEnglishStoreName(editable: Editable): Boolean {
        val checkResult = checkFieldUtil.checkWithRtnErr(
            FieldType.EnglishStoreName, editable.toString()
        )
        if (checkResult.isOk) {
            mModel.englishStoreNameWarning.set("")
        } else {
            when(checkResult.errorType) {
                2 -> {
                    mModel.englishStoreNameWarning.set(regExpGod.getRegexHint("RegexHint027"))
                }
                else -> {
                    // 英文名稱錯誤
                    mModel.englishStoreNameWarning.set(regExpGod.getRegexHint("RegexHint023"))
                }
            }

            tag(EventTag.E4015)
        }
        return checkResult.isOk
    }

    fun onEngStoreNameClick() {
        tag(EventTag.E4014)
    }

    // 商品類別描述
    fun afterCommodityDescriptionChanged(editable: Editable) {
        checkFieldCommodityDescription(editable)
        setKeyinFieldCountCommodityDescription(editable.toString().length)
        checkAllField(
            ApplyBusinessCollectionField.COMMODITY_DESCRIPTION, editable
        )
    }

    fun setKeyinFieldCountCommodityDescription(keyinCount: Int) {
        mModel.commodityDescriptionKeyinCount.set(
            String.format(
                "%d/%d",
                keyinCount, ApplyBusinessCollectionField.COMMODITY_DESCRIPTION.number
            )
        )
    }

    /**
     * Unlike the name checks, every failure here shows a single hint, whatever the error type.
     */
    fun checkFieldCommodityDescription(editable: Editable): Boolean {
        val checkResult = checkFieldUtil.checkWithRtnErr(
            FieldType.CommodityDescription, editable.toString()
        )
        if (checkResult.isOk) {
            mModel.commodityDescriptionWarning.set("")
        } else {
            mModel.commodityDescriptionWarning.set(
                regExpGod.getRegexHint("RegexHint024")
            )
            tag(EventTag.E4017)
        }
        return checkResult.isOk
    }

    fun onProdDescClick() {
        tag(EventTag.E4016)
    }

    // 商品網址
    fun afterWebsiteChanged(editable: Editable) {
        // The website is never validated or warned about. The edit only triggers the full-form
        // check, which does not include the website.
        checkAllField(ApplyBusinessCollectionField.WEBSITE, editable)
    }

    // 不需要使用
    private fun checkFieldWebsite(editable: Editable): Boolean {
        val checkResult = checkFieldUtil.checkWithRtnErr(
            FieldType.Website, editable.toString(), true
        )
        if (checkResult.isOk) {
            mModel.websiteWarning.set("")
        } else {
            mModel.websiteWarning.set(
                regExpGod.getRegexHint("RegexHint025")
            )
            tag(EventTag.E4019)
        }
        return checkResult.isOk
    }

    fun onSellingUrlClick() {
        tag(EventTag.E4018)
    }

    // 電子郵件
    fun afterEmailChanged(editable: Editable) {
        // The warning comes from checkFieldEmail, and button state from checkAllField, which
        // checks the same rule again on the editable.
        checkFieldEmail(editable)
        checkAllField(ApplyBusinessCollectionField.EMAIL, editable)
    }

    fun checkFieldEmail(editable: Editable): Boolean {
        val checkResult = checkFieldUtil.checkWithRtnErr(FieldType.Email, editable.toString())
        if (checkResult.isOk) {
            mModel.emailWarning.set("")
        } else {
            mModel.emailWarning.set(regExpGod.getRegexHint("RegexHint004"))
            tag(EventTag.E4021)
        }
        return checkResult.isOk
    }

    fun onEmailClick() {
        tag(EventTag.E4020)
    }

    // 縣市
    fun countyLayoutOnClick() {

        // The lock prevents a double tap from opening two spinners. It stays locked until
        // onActivityResult gets the COUNTY_ID result.
        if (clickLock.isNoLock) {
            clickLock.lock()
            SpinnerActivity.startActivityForResult(
                mFragment,
                ActivityRequesCode.COUNTY_ID, getAddressDistrictList()
            )
            tag(ActionTag.A4027)
            tag(EventTag.E4022)
        }
    }

    // 取得縣市資訊LIST
    private fun getAddressDistrictList(): ArrayList<Map.Entry<String, String>> {

        // Each entry maps a county's code (key) to its display text (value). The spinner returns
        // the chosen entry in this same form.
        val resultList = ArrayList<Map.Entry<String, String>>()
        addressDistrictJsonString.forEach {
            resultList.add(AbstractMap.SimpleEntry(it.value, it.text))
        }
        return resultList
    }

    // 設定縣市
    private fun setCountyID(name: String?, value: String?) {
        // The name is shown and the code is what the validation and the area list use.
        mModel.county.set(name)
        mModel.countyValue.set(value)
        mFragment.countyEditTextColor()
        // The area is reset because an area from the old county would not belong to the new one.
        // This also makes isCheckArea false until an area is picked again.
        setAreaID("", "")
    }

    // 地區
    fun areaLayoutOnClick() {

        // The area picker opens only when a county code is set, and only then is the lock taken.
        // The tags are still recorded when no county is chosen and nothing opens.
        if (clickLock.isNoLock) {
            if (!TextUtils.isEmpty(mModel.countyValue.get())) {
                clickLock.lock()
                SpinnerActivity.startActivityForResult(
                    mFragment,
                    ActivityRequesCode.AREA_ID, getAreaList(mModel.countyValue.get()!!)
                )
            }
            tag(ActionTag.A4028)
            tag(EventTag.E4022)
        }
    }

    // 取得地區LIST
    private fun getAreaList(countyId: String): ArrayList<Map.Entry<String, String>> {

        // The code keeps only areas whose county value equals countyId. An unknown code gives an
        // empty list.
        val resultList = ArrayList<Map.Entry<String, String>>()
        addressDistrictJsonString.forEach {
            if (it.value == countyId) {
                it.data.forEach { countyData ->
                    resultList.add(AbstractMap.SimpleEntry(countyData.value, countyData.text))
                }
            }
        }
        return resultList
    }

    // 設定地區
    fun setAreaID(name: String?, value: String?) {
        // Empty strings, as passed by setCountyID, count as "not set" for the TextUtils.isEmpty
        // check in checkAllField.
        mModel.area.set(name)
        mModel.areaValue.set(value)
        mFragment.areaEditTextColor()
    }

    // 地址
    fun afterAddressChanged(editable: Editable) {
        // The address follows the same pattern as the e-mail. checkFieldAddress sets the warning,
        // and checkAllField rechecks the new text for the button.
        checkFieldAddress(editable)
        checkAllField(ApplyBusinessCollectionField.ADDRESS, editable)
    }

    /**
     * Unlike the other checks, a failure here sets no analytics tag.
     */
    fun checkFieldAddress(editable: Editable): Boolean {
        val checkResult = checkFieldUtil.checkWithRtnErr(
            FieldType.Address, editable.toString()
        )
        if (checkResult.isOk) {
            mModel.addressWarning.set("")
        } else {
            mModel.addressWarning.set(regExpGod.getRegexHint("RegexHint026"))
        }
        return checkResult.isOk
    }

    fun onAddrClick() {
        tag(EventTag.E4024)
    }


    // 判斷所有欄位；applyBusinessCollectionField 為已更改的欄位，其值以 editable 判斷
    fun checkAllField(applyBusinessCollectionField: ApplyBusinessCollectionField, editable: Editable?) {

        // Every rule is evaluated from scratch on each call. For the changed field the editable is
        // used, and for the rest the model values. Callers that pass a null editable (COUNTY,
        // AREA, STORE_IMAGE, PRODUCT_SUB_TYPE) name fields that are not read from it.
        val isCheckProductSubType = if (mModel.applyBusinessCollectionData.productSubTypeArrayList.size > 0) true else false
        // The editable is used because the model may still hold the text from before this edit,
        // and the button would then trail one keystroke behind.
        val isCheckStoreName = if (applyBusinessCollectionField == ApplyBusinessCollectionField.STORE_NAME) {
            checkFieldUtil.check(FieldType.StoreName, editable.toString())
        } else {
            checkFieldUtil.check(FieldType.StoreName, mModel.storeName.get())
        }
        val isCheckEnglishStoreName = if (applyBusinessCollectionField == ApplyBusinessCollectionField.ENGLISH_STORE_NAME) {
            checkFieldUtil.check(FieldType.EnglishStoreName, editable.toString())
        } else {
            checkFieldUtil.check(FieldType.EnglishStoreName, mModel.englishStoreName.get())
        }
        val isCheckCommodityDescription = if (applyBusinessCollectionField == ApplyBusinessCollectionField.COMMODITY_DESCRIPTION) {
            checkFieldUtil.check(FieldType.CommodityDescription, editable.toString())
        } else {
            checkFieldUtil.check(FieldType.CommodityDescription, mModel.commodityDescription.get())
        }
        val isCheckEmail = if (applyBusinessCollectionField == ApplyBusinessCollectionField.EMAIL) {
            checkFieldUtil.check(FieldType.Email, editable.toString())
        } else {
            checkFieldUtil.check(FieldType.Email, mModel.email.get())
        }

        // County and area count as done as soon as their code strings are non-empty. The names
        // shown are not checked.
        val isCheckCounty = if (!TextUtils.isEmpty(mModel.countyValue.get())) true else false

        val isCheckArea = if (!TextUtils.isEmpty(mModel.areaValue.get())) true else false
        val isCheckAddress = if (applyBusinessCollectionField == ApplyBusinessCollectionField.ADDRESS) {
            checkFieldUtil.check(FieldType.Address, editable.toString())
        } else {
            checkFieldUtil.check(FieldType.Address, mModel.address.get())
        }
        // This uses the same rule as checkFieldProductImage. The list needs more than just the
        // placeholder.
        val isCheckProductImage = if (mModel.productImageAdapter.productTypeList.size > 1) true else false

        // All nine conditions must hold. The website is the only form field left out.
        val isCheckAll = isCheckProductSubType
                && isCheckProductImage
                && isCheckStoreName
                && isCheckEnglishStoreName
                && isCheckCommodityDescription
                && isCheckEmail
                && isCheckCounty
                && isCheckArea
                && isCheckAddress


        // A success or failure event is tagged on every call, which means on each keystroke in any
        // checked field.
        if (isCheckAll) {
            mFragment.unlockButton()
            tag(EventTag.E4025)
        } else {
            mFragment.lockButton()
            tag(EventTag.E4026)
        }

    }

    /**
     * Each selected sub-type is turned into a pair of type ID and sub-type ID for the request.
     * Every element must be a ProductSubTypeItemData, or the cast throws.
     */
    fun getProductTypeList(): ArrayList<ProductTypeData> {
        val resultList = ArrayList<ProductTypeData>()
        for(i in 0 until mModel.applyBusinessCollectionData.productSubTypeArrayList.size) {
            val productSubTypeItemData = mModel.applyBusinessCollectionData.productSubTypeArrayList[i] as ProductSubTypeItemData
            resultList.add(
                ProductTypeData(productSubTypeItemData.typeId, productSubTypeItemData.subTypeId)
            )
        }
        return resultList
    }

    /**
     * The placeholder entry is neither File nor Url, so it is skipped. Images that fail to decode
     * or that give empty bytes are dropped, so the result can be shorter than the input list.
     */
    fun imageByteArrayList(productTypeList: ArrayList<ProductImageData>): List<ByteArray> {

        val byteArrayList = ArrayList<ByteArray>()
        for (i in 0 until productTypeList.size) {

            // 判斷圖片型別
            if (productTypeList[i].productImageType == ProductImageType.File) {
                // The first decode gives bitmap info from a sampled read. The full decode then
                // uses that info, and a null at either step drops this image.
                val bitmapInfo = BitmapUtil.decodeBitmapSampled(mActivity, productTypeList[i].cameraFile!!.uri!!)
                if (bitmapInfo != null) {
                    val resultBitmap = BitmapUtil.decodeBitmap(mActivity, productTypeList[i].cameraFile!!.uri!!, bitmapInfo)
                    if (resultBitmap != null) {
                        val imageByteArray = BitmapUtil.toByteArray(resultBitmap, MimeType.IMAGE_JPG)
                        LogUtil.log("image$i (file) size ${imageByteArray.size}")
                        if (imageByteArray.size > 0) {
                            byteArrayList.add(imageByteArray)
                        }
                    }
                }
            } else if (productTypeList[i].productImageType == ProductImageType.Url) {
                // Saved URL images are loaded again and re-encoded, so they are sent as JPEG bytes
                // just like new photos.
                var bitmap = GlideUtil.loadImage(mActivity, productTypeList[i].url!!)
                if (bitmap != null) {
                    // 先壓縮成滿足 image size 的 bitmap
                    val resultBitmapInfo = BitmapUtil.calculationResize(bitmap.width, bitmap.height, 1024)
                    val resultBitmap = BitmapUtil.decodeBitmap(bitmap, resultBitmapInfo)
                    if (resultBitmap != null) {
                        val imageByteArray = BitmapUtil.toByteArray(resultBitmap, MimeType.IMAGE_JPG)
                        LogUtil.log("image$i (url) size ${imageByteArray.size}")
                        if (imageByteArray.size > 0) {
                            byteArrayList.add(imageByteArray)
                        }
                    }
                }
            }
        }

        return byteArrayList

    }

    /**
     * Submission goes through the image-list step first. The request with the product types and
     * images is sent later through callSetCommercialProductTypeApi.
     */
    fun callApi() {
        callGetImageList()
    }

    fun callGetImageList() {

        // The action gets the network process and this presenter. It runs in a new main-thread
        // scope that is not tied to the fragment's lifecycle.
        mInterface.aquireNetworkApiProcess().apply {
            MainScope().launch {
                GetImageListAction(
                    this@apply,
                    this@ApplyBusinessCollectionPagePresenter
                ).invoke(this)
            }
        }

    }

    fun callSetCommercialProductTypeApi(
        apiProcess: NetworkApiProcess, byteArrayList: List<ByteArray>) {
        // Unlike the image-list step, this launch goes through launchProgress with the process's
        // UI component.
        MainScope().launchProgress(
            apiProcess.uiComponent,
        ) {
            SetCommercialProductTypeAction(
                apiProcess,
                this@ApplyBusinessCollectionPagePresenter,
                byteArrayList
            ).invoke(this)
        }
    }

    /**
     * A new call object is returned on each request, so no call state is shared between
     * submissions.
     */
    internal fun newApiCall_SetCommercialProductType(): SpecialApiCall<ReqParamSetCommercialProductType> {
        return SetCommercialProductTypeApiCall()
    }

    /**
     * This packs the request fields and image bytes into a new callback, so everything needed for
     * the request travels with that callback.
     */
    internal fun newApiCallback_SetCommercialProductType(
        productTypeList: ArrayList<ProductTypeData>,
        merchantName: String,
        merchantEnName: String,
        description: String,
        soldServiceURL: String,
        email: String,
        areaID: String,
        address: String,
        byteArrayList: List<ByteArray>,
        apiCallBehavior: ApiCallBehavior
    ): SpecialApiCallback<ReqParamSetCommercialProductType, ReqSetCommercialProductType, BaseResponse> {

        return SetCommercialProductTypeApiCallback(
            apiCallBehavior,
            byteArrayList,
            productTypeList,
            merchantName,
            merchantEnName,
            description,
            soldServiceURL,
            email,
            areaID,
            address
        )
    }

    internal fun newApiCall_GetVerifyStatus(): CommonApiCall {
        return GetVerifyStatusApiCall()
    }

    /**
     * The callback receives this presenter itself, along with the call behavior.
     */
    internal fun newApiCallback_GetVerifyStatus(
        apiCallBehavior: ApiCallBehavior
    ): CommonApiCallback<BaseRequest, ResGetVerifyStatus> {

        return GetVerifyStatusApiCallback(
            apiCallBehavior,
            this
        )
    }

    /**
     * The review type is checked first. SUCCESS_REVIEW always shows the success-review message,
     * whatever the withdraw status. Otherwise a withdraw status of 1 or 0 chooses the dialog, and
     * any other value shows nothing.
     */
    internal fun showAlert(resDecObj: ResGetVerifyStatus) {

        if (mModel.applyBusinessCollectionData.applyBusinessCollectionType == ApplyBusinessCollectionType.SUCCESS_REVIEW) {

            AlertUtil.show(
                mActivity,
                mActivity.getString(R.string.belveren_sdk_apply_business_collection_page_alert_title),
                mActivity.getString(R.string.belveren_sdk_apply_business_collection_page_alert_success_review_msg),
                DialogInterface.OnClickListener { _, _ ->
                    reviewWait(resDecObj)
                    // The tag is recorded after reviewWait, and reviewWait may already have
                    // started navigation or finished the activity.
                    tag(ActionTag.A4032)
                },
                mActivity.getString(R.string.belveren_sdk_default_alert_btn_determine)
            )

        } else if(resDecObj.withdrawBalanceStatus == 1){

            // This dialog has a single button, which goes straight on to reviewWait.
            AlertUtil.show(
                mActivity,
                mActivity.getString(R.string.belveren_sdk_apply_business_collection_page_alert_title),
                mActivity.getString(R.string.belveren_sdk_apply_business_collection_page_alert_msg),
                DialogInterface.OnClickListener { _, _ ->
                    reviewWait(resDecObj)
                    tag(ActionTag.A4029)
                },
                mActivity.getString(R.string.belveren_sdk_default_alert_btn_determine)
            )
        }else if(resDecObj.withdrawBalanceStatus == 0) {
            AlertUtil.show(
                mActivity,
                mActivity.getString(R.string.belveren_sdk_apply_business_collection_page_alert_title),
                mActivity.getString(R.string.belveren_sdk_apply_business_collection_page_alert_no_withdraw_account),
                DialogInterface.OnClickListener { dialog, which ->

                    WITHDRAW_RESULT_OBJ = resDecObj
                    // The response is stored first, so the WITHDRAW_BANK result can go on to
                    // reviewWait after the bank-account screen closes.
                    mFragment.startActivityForResult(AccountLinkBankSelectActivity.newIntent(mActivity, AddAclFunction.WITHDRAW, null), ActivityRequesCode.WITHDRAW_BANK)
                    tag(ActionTag.A4031)
                },
                mActivity.getString(R.string.belveren_sdk_apply_business_collection_page_alert_button_set),
                null,
                DialogInterface.OnClickListener { dialog, which ->
                    reviewWait(resDecObj)
                    // The second button skips bank setup and goes on at once with the same
                    // response.
                    tag(ActionTag.A4030)
                },
                mActivity.getString(R.string.belveren_sdk_default_alert_btn_determine),
                null
            )
        }
    }

    /**
     * CollectionUtil reduces the response to a status. Three statuses each open their page. Any
     * other status finishes the activity, which closes this flow.
     */
    private fun reviewWait(resDecObj: ResGetVerifyStatus) {

        val checkCollectionResult = CollectionUtil.checkCollectionStatus(resDecObj)

        when (checkCollectionResult.collectionStatus) {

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


}
