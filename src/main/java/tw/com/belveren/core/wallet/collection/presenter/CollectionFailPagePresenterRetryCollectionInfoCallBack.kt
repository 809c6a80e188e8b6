package tw.com.belveren.core.wallet.collection.presenter

import tw.com.belveren.core.wallet.collection.ApplyBusinessCollectionUtil
import tw.com.belveren.core.wallet.collection.ApplyBusinessCollectionType
import tw.com.belveren.core.api.process.GetRetryCollectionInfoApi
import tw.com.belveren.core.api.res.model.ResGetCommercialProductInfo
import tw.com.belveren.core.api.res.model.ResMerchantProductTypeList

class CollectionFailPagePresenterRetryCollectionInfoCallBack constructor(
    private val presenter: CollectionFailPagePresenter
) : GetRetryCollectionInfoApi.ApiCallBack {
    override fun callBack(
        resGetCommercialProductInfo: ResGetCommercialProductInfo?,
        resMerchantProductTypeList: ResMerchantProductTypeList?
    ) {
        // Navigation needs both responses. If either is null, nothing happens and the fail page
        // stays open. The fetched shop data reopens the apply page for editing, with the audit
        // message beside it.
        ApplyBusinessCollectionUtil.createApplyBusinessCollectionData(
            ApplyBusinessCollectionType.FAIL_REVIEW,
            resGetCommercialProductInfo,
            resMerchantProductTypeList,
            presenter.mModel.collectionInfo.receiveAuditMsg
        )?.let { presenter.mInterface.onPageApplyBusinessCollection(it) }
    }
}
