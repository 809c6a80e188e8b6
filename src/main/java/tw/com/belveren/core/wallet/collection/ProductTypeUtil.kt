/*
 * Builds and reconciles the product sub-type picks behind the type picker.
 * getMultiCheckGenreGroups turns API ProductType lists into checkable groups, filtered by search
 * text and pre-checked from earlier picks. multiCheckGenreToProductSubTypeItemData flattens groups
 * into copied items, while getCheckList returns the checked group items themselves. The two
 * comparisonSearch overloads merge a search result's checks with the full selection.
 */
package tw.com.belveren.core.wallet.collection

import android.os.Parcelable

import tw.com.belveren.core.api.res.field.ProductSubType
import tw.com.belveren.core.api.res.field.ProductType
import tw.com.belveren.core.extension.searchContains
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup

class ProductTypeUtil {
    companion object {
        fun getMultiCheckGenreGroups(productTypeList: ArrayList<ProductType>,
                                     addProductSubTypeItemData: ArrayList<ProductSubTypeItemData>?,
                                     searchMsg: String?): ArrayList<MultiCheckGenre> {
            val multiCheckGenreList = arrayListOf<MultiCheckGenre>()

            productTypeList.forEach { productType ->
                val productSubTypeItemDataArray = arrayListOf<ProductSubTypeItemData>()
                // A null searchMsg keeps every sub-type; otherwise searchContains decides on the
                // sub-type name.
                productType.data.asSequence().filter { it: ProductSubType ->
                    searchMsg == null || it.productSubTypeName.searchContains(searchMsg)
                }.forEach { productSubTypeItem ->
                    val check = addProductSubTypeItemData?.any { it.typeId == productType.productTypeID && it.subTypeId == productSubTypeItem.productSubTypeID } ?: false
                    productSubTypeItemDataArray.add(ProductSubTypeItemData(productSubTypeItem.productSubTypeName, productType.productTypeID, productSubTypeItem.productSubTypeID, check))
                }

                // A type with no sub-types left after filtering is dropped, so a search can remove
                // whole groups.
                val multiCheckGenre = if (productSubTypeItemDataArray.isNotEmpty()) {
                    MultiCheckGenre(productType.productTypeName, ArrayList(productSubTypeItemDataArray))
                } else {
                    null
                }

                multiCheckGenre?.let { item -> multiCheckGenreList.add(item) }
            }

            return ArrayList(multiCheckGenreList)
        }

        fun multiCheckGenreToProductSubTypeItemData(multiCheckGenreList: ArrayList<MultiCheckGenre>): ArrayList<ProductSubTypeItemData> {
            val dataList = arrayListOf<ProductSubTypeItemData>()

            multiCheckGenreList.forEach { multiCheckGenre ->
                for (i in 0 until multiCheckGenre.itemCount) {
                    // Copies are returned, so changing them leaves the group items untouched.
                    dataList.add(clone(multiCheckGenre.items[i] as ProductSubTypeItemData))
                }
            }

            return ArrayList(dataList)
        }

        /**
         * Rebuilds every search item with check taken from searchSelectArray and ignores its
         * incoming flag; for example, with search (1,2),(1,3) and selection (1,3), the result is
         * (1,2) unchecked and (1,3) checked.
         */
        fun comparisonSearch(searchArray: ArrayList<ProductSubTypeItemData>, searchSelectArray: ArrayList<ProductSubTypeItemData>?): ArrayList<ProductSubTypeItemData> {
            return ArrayList(searchArray.map { item ->
                val check = searchSelectArray?.any { it.typeId == item.typeId && it.subTypeId == item.subTypeId } ?: false
                ProductSubTypeItemData(item.name, item.typeId, item.subTypeId, check)
            })
        }

        /**
         * The result lists the checked search items first, then the checked selectArray items
         * whose pair is absent from the search. For example, with select (1,2),(2,5), search
         * (1,2),(1,3) and search selection (1,3), the result is (1,3),(2,5). (1,2) drops out
         * because it appeared in the search unchecked.
         */
        fun comparisonSearch(selectArray: ArrayList<ProductSubTypeItemData>, searchArray: ArrayList<ProductSubTypeItemData>,
                             searchSelectArray: ArrayList<ProductSubTypeItemData>?): ArrayList<ProductSubTypeItemData> {
            val dest = comparisonSearch(searchArray = searchArray, searchSelectArray = searchSelectArray)

            val temp = arrayListOf<ProductSubTypeItemData>()
            temp.addAll(dest.filter { it.check }.map { clone(it) })

            val otherTemp = dest.map {
                Pair(it.typeId, it.subTypeId)
            }.toSet().let { pairTypeList ->
                selectArray.filter {
                    it.check && Pair(it.typeId, it.subTypeId) !in pairTypeList
                }.map { clone(it) }
            }

            temp.addAll(otherTemp)

            return temp
        }

        fun getCheckList(group: List<ExpandableGroup<Parcelable>>): ArrayList<ProductSubTypeItemData> {
            val checkList = arrayListOf<Parcelable>()
            group.forEach {
                checkList.addAll(it.items)
            }

            // Returns the group's own objects rather than copies, skipping any item that is not
            // ProductSubTypeItemData.
            return ArrayList(checkList.filterIsInstance<ProductSubTypeItemData>().filter { it.check })
        }

        private fun clone(data: ProductSubTypeItemData): ProductSubTypeItemData {
            return ProductSubTypeItemData(data.name, data.typeId, data.subTypeId, data.check)
        }
    }
}
