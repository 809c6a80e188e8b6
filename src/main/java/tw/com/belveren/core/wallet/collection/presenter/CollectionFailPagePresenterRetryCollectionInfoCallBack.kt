package tw.com.belveren.core.wallet.collection.presenter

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
        // stays open.
        if (resGetCommercialProductInfo != null
            && resMerchantProductTypeList != null
            ) {
            // The current flow closes before the apply page opens with the fetched data.
            presenter.mInterface.closeAndBackToMain()
            presenter.mInterface.onPageApplyBusinessCollection(
                commercialProductInfo = resGetCommercialProductInfo,
                productTypeList = resMerchantProductTypeList
            )
        }
    }
}
