/*
 * Builds an ApplyBusinessCollectionData from the store info response and the product type catalog.
 * createApplyBusinessCollectionData copies the plain text fields, packs up to five image URLs into
 * a list and calls genProductTypeList. That function matches each of the store's type and sub-type
 * ID pairs against the catalog to get display names.
 */
package tw.com.belveren.collection

import android.text.TextUtils
import tw.com.belveren.core.api.res.model.ResGetCommercialProductInfo
import tw.com.belveren.core.api.res.model.ResMerchantProductTypeList

internal class ApplyBusinessCollectionUtil {

    companion object {

        /**
         * 由商店資訊與商品類別清單建立申請開店資料，任一為 null 時回傳 null
         */
        fun createApplyBusinessCollectionData(
            applyBusinessCollectionType: ApplyBusinessCollectionType,
            resGetCommercialProductInfo: ResGetCommercialProductInfo?,
            resMerchantProductTypeList: ResMerchantProductTypeList?,
            receiveAuditMsg: String?

        ): ApplyBusinessCollectionData? {

            if (resGetCommercialProductInfo == null ||
                resMerchantProductTypeList == null) {
                return null
            }

            val productSubTypeArrayList = genProductTypeList(
                resGetCommercialProductInfo, resMerchantProductTypeList
            )

            val data = ApplyBusinessCollectionData(
                applyBusinessCollectionType, productSubTypeArrayList
            )
            data.merchantName = resGetCommercialProductInfo.merchantName
            data.merchantEnName = resGetCommercialProductInfo.merchantEnName
            data.description = resGetCommercialProductInfo.description
            data.soldServiceURL = resGetCommercialProductInfo.soldServiceURL
            data.email = resGetCommercialProductInfo.email
            data.areaID = resGetCommercialProductInfo.areaID
            data.address = resGetCommercialProductInfo.address


            val imageUrlList = ArrayList<String>()

            // Images are added in img1 to img5 order, and null or empty slots are skipped, so if
            // only img1 and img3 are set the list is [img1, img3]; the !! cannot throw, because
            // isEmpty is true for null.
            if (!TextUtils.isEmpty(resGetCommercialProductInfo.img1)) {
                imageUrlList.add(resGetCommercialProductInfo.img1!!)
            }

            if (!TextUtils.isEmpty(resGetCommercialProductInfo.img2)) {
                imageUrlList.add(resGetCommercialProductInfo.img2!!)
            }

            if (!TextUtils.isEmpty(resGetCommercialProductInfo.img3)) {
                imageUrlList.add(resGetCommercialProductInfo.img3!!)
            }

            if (!TextUtils.isEmpty(resGetCommercialProductInfo.img4)) {
                imageUrlList.add(resGetCommercialProductInfo.img4!!)
            }

            if (!TextUtils.isEmpty(resGetCommercialProductInfo.img5)) {
                imageUrlList.add(resGetCommercialProductInfo.img5!!)
            }

            data.imageUrlList = imageUrlList


            // The audit message comes from the caller, not from the response.
            data.receiveAuditMsg = receiveAuditMsg

            return data
        }


        /**
         * Returns one item per match, in the order of the store's productTypeList. For each store
         * entry, it scans the catalog for the same productTypeID, then scans that type's data for
         * the same productSubTypeID. Example: the store has (A, a2) and (B, b1), and the catalog
         * has only type A with a1 and a2, so the result holds just a2.
         */
        private fun genProductTypeList(
            resGetCommercialProductInfo: ResGetCommercialProductInfo,
            resMerchantProductTypeList: ResMerchantProductTypeList
        ): ArrayList<ProductSubTypeItemData> {

            val productSubTypeArrayList = ArrayList<ProductSubTypeItemData>()

            val subSize = resGetCommercialProductInfo.productTypeList.size

            for (j in 0 until subSize) {

                val productTypeData = resGetCommercialProductInfo.productTypeList[j]

                val size = resMerchantProductTypeList.productTypeList.size

                for (i in 0 until size) {
                    val productType = resMerchantProductTypeList.productTypeList[i]

                    // Every catalog type is checked, not just the first match, so repeated type or
                    // sub-type IDs in the catalog add repeated items.
                    if (productType.productTypeID == productTypeData.productTypeID) {

                        val subSize2 = productType.data.size

                        for (z in 0 until subSize2) {

                            val productSubType = productType.data[z]

                            if (productSubType.productSubTypeID == productTypeData.productSubTypeID) {

                                // The name comes from the catalog and both IDs are the matched
                                // ones; every item gets false as its last argument.
                                productSubTypeArrayList.add(
                                    ProductSubTypeItemData(
                                        productSubType.productSubTypeName,
                                        productType.productTypeID,
                                        productSubType.productSubTypeID,
                                        false
                                    )
                                )
                            }
                        }
                    }
                }
            }

            return productSubTypeArrayList
        }
    }
}
