/*
 * Builds the collection application form data from two server responses: the merchant's saved
 * product info and the product type catalogue. It returns null unless both responses are present.
 * Otherwise it copies the text fields and gathers the non-empty image URLs in order. It then
 * attaches the audit message and turns the product's type pairs into sub-type entries by matching
 * them against the catalogue.
 */
package tw.com.belveren.core.wallet.collection

import android.text.TextUtils

import tw.com.belveren.core.api.res.model.ResGetCommercialProductInfo
import tw.com.belveren.core.api.res.model.ResMerchantProductTypeList

class ApplyBusinessCollectionUtil {
    companion object {
        fun createApplyBusinessCollectionData(
            applyBusinessCollectionType: ApplyBusinessCollectionType,
            resGetCommercialProductInfo: ResGetCommercialProductInfo?,
            resMerchantProductTypeList: ResMerchantProductTypeList?,
            receiveAuditMsg: String?
        ): ApplyBusinessCollectionData? {
            // If either response is missing the result is null rather than partly filled data, so
            // callers must handle a null result.
            return if (resGetCommercialProductInfo == null || resMerchantProductTypeList == null) {
                null
            } else ApplyBusinessCollectionData(
                applyBusinessCollectionType,
                genProductTypeList(resGetCommercialProductInfo, resMerchantProductTypeList)
            ).apply {
                merchantName = resGetCommercialProductInfo.merchantName
                merchantEnName = resGetCommercialProductInfo.merchantEnName
                description = resGetCommercialProductInfo.description
                soldServiceURL = resGetCommercialProductInfo.soldServiceURL
                email = resGetCommercialProductInfo.email
                areaID = resGetCommercialProductInfo.areaID
                address = resGetCommercialProductInfo.address
                // Slots img1 to img5 are checked in order and only non-empty ones are added. With
                // only img1 and img3 set, the list is [img1, img3], so a list position no longer
                // matches a slot number.
                imageUrlList = ArrayList<String>().apply {
                    resGetCommercialProductInfo.img1?.let {
                        if (!TextUtils.isEmpty(it)) {
                            add(it)
                        }
                    }
                    resGetCommercialProductInfo.img2?.let {
                        if (!TextUtils.isEmpty(it)) {
                            add(it)
                        }
                    }
                    resGetCommercialProductInfo.img3?.let {
                        if (!TextUtils.isEmpty(it)) {
                            add(it)
                        }
                    }
                    resGetCommercialProductInfo.img4?.let {
                        if (!TextUtils.isEmpty(it)) {
                            add(it)
                        }
                    }
                    resGetCommercialProductInfo.img5?.let {
                        if (!TextUtils.isEmpty(it)) {
                            add(it)
                        }
                    }
                }

                // The explicit this. targets the property, because the bare name inside apply
                // resolves to the parameter, which cannot be assigned.
                this.receiveAuditMsg = receiveAuditMsg
            }
        }

        /**
         * 販賣商品的商品類型列表
         */
        private fun genProductTypeList(
            resGetCommercialProductInfo: ResGetCommercialProductInfo,
            resMerchantProductTypeList: ResMerchantProductTypeList
        ): ArrayList<ProductSubTypeItemData> {
            // For each type and sub-type pair in the product info, this scans the catalogue for
            // types with the same type ID and their sub-types with the same sub-type ID, adding
            // one entry per match. Pairs absent from the catalogue are dropped. The output follows
            // the product info's order, and the cost grows as product pairs times catalogue
            // entries.
            return ArrayList<ProductSubTypeItemData>().also {
                for (i in 0 until resGetCommercialProductInfo.productTypeList.size) {
                    val resProductType = resGetCommercialProductInfo.productTypeList[i]
                    for (j in 0 until resMerchantProductTypeList.productTypeList.size) {
                        // If the catalogue lists a type ID twice, or the product info repeats a
                        // pair, the same sub-type is added more than once.
                        if (resMerchantProductTypeList.productTypeList[j].productTypeID == resProductType.productTypeID) {
                            for (k in 0 until resMerchantProductTypeList.productTypeList[j].data.size) {
                                if (resMerchantProductTypeList.productTypeList[j].data[k].productSubTypeID == resProductType.productSubTypeID) {

                                    // The name comes from the catalogue, not the product info, and
                                    // every entry starts unchecked.
                                    it.add(
                                        ProductSubTypeItemData(
                                            name = resMerchantProductTypeList.productTypeList[j].data[k].productSubTypeName,
                                            typeId = resMerchantProductTypeList.productTypeList[j].productTypeID,
                                            subTypeId = resMerchantProductTypeList.productTypeList[j].data[k].productSubTypeID,
                                            check = false
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
