/*
 * Builds and reconciles lists of checkable product sub-types for an expandable multi-check list.
 * getMultiCheckGenreGroups turns product types into groups of sub-type items. It marks an item
 * checked when an earlier selection holds the same typeId and subTypeId, and it can filter items
 * by name. The other methods flatten the groups back, collect the checked items, and merge a
 * selection made in a search view with an existing selection. Items are matched by their typeId
 * and subTypeId pair throughout, never by name.
 */
package tw.com.belveren.collection

import android.os.Parcelable
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup
import tw.com.belveren.core.api.res.field.ProductSubType
import tw.com.belveren.core.api.res.field.ProductType

class ProductTypeUtil {
    companion object {
        /**
         * Every entry of each type's data is cast to ProductSubType, so any other element type
         * throws ClassCastException. Example: type 1 holds "Red" and "Blue", searchMsg is "Bl",
         * and the selection holds (1, Blue's id). The result is one group with only Blue, checked.
         */
        fun getMultiCheckGenreGroups( productTypeList:ArrayList<ProductType> , addProductSubTypeItemData :ArrayList<ProductSubTypeItemData>? , searchMsg: String?):ArrayList<MultiCheckGenre>{
            val multiCheckGenreList : ArrayList<MultiCheckGenre> = ArrayList()
            for(i:Int in 0 until productTypeList.size ){
                val productSubTypeItemDataList : ArrayList<ProductSubTypeItemData> = ArrayList()

                for (z : Int in 0 until  productTypeList[i].data.size ){
                    // Stays false when no selection is given. The inner loop does not break, so a
                    // duplicate match only sets true again.
                    var bool: Boolean = false
                    if(addProductSubTypeItemData!=null){
                        for (y: Int in 0 until addProductSubTypeItemData.size) {
                            if(addProductSubTypeItemData[y].typeId == productTypeList[i].productTypeID && addProductSubTypeItemData[y].subTypeId == (productTypeList[i].data[z] as ProductSubType).productSubTypeID) {
                                bool = true
                            }
                        }
                    }

                    if(searchMsg!=null){
                        // indexOf makes this a case-sensitive substring match on the sub-type
                        // name.
                        if(( (productTypeList[i].data[z] as ProductSubType).productSubTypeName).indexOf(searchMsg) >=0){
                            productSubTypeItemDataList.add(
                                ProductSubTypeItemData(
                                    (productTypeList[i].data[z] as ProductSubType).productSubTypeName,
                                    productTypeList[i].productTypeID,
                                    (productTypeList[i].data[z] as ProductSubType).productSubTypeID,
                                    bool
                                )
                            )
                        }
                    }else
                    {
                        productSubTypeItemDataList.add( ProductSubTypeItemData((productTypeList[i].data[z] as ProductSubType).productSubTypeName, productTypeList[i].productTypeID
                            , (productTypeList[i].data[z] as ProductSubType).productSubTypeID , bool))
                    }
                }
                // Types whose items were all filtered out by the search are left out, so no empty
                // group is built.
                if (productSubTypeItemDataList.size>0){
                    multiCheckGenreList.add(MultiCheckGenre( productTypeList[i].productTypeName, productSubTypeItemDataList ))
                }
            }
            return multiCheckGenreList
        }

        /**
         * Reads itemCount items per group and copies each one into a new object that keeps its
         * check flag. The result is one flat list in group order.
         */
        fun multiCheckGenreToProductSubTypeItemData(multiCheckGenreList : ArrayList<MultiCheckGenre> ) :ArrayList<ProductSubTypeItemData>{
            val productSubTypeItemDataList : ArrayList<ProductSubTypeItemData> = ArrayList()
            for (i : Int in 0 until multiCheckGenreList.size){
                for (j : Int in 0 until multiCheckGenreList[i].itemCount){
                    productSubTypeItemDataList.add( ProductSubTypeItemData(multiCheckGenreList[i].items[j].name , multiCheckGenreList[i].items[j].typeId
                        , multiCheckGenreList[i].items[j].subTypeId,multiCheckGenreList[i].items[j].check) )
                }
            }
            return productSubTypeItemDataList
        }

        /**
         * Items of other types are skipped. The checked items are added as the same instances, not
         * copies, so later changes to them show in this list.
         */
        fun getCheckList(group: List<ExpandableGroup<Parcelable> >) :ArrayList<ProductSubTypeItemData>{
            var  checkList = ArrayList<ProductSubTypeItemData>()
            for ( i : Int in 0 until group.size){
                for ( j : Int in 0 until group[i].items.size){

                    if(group[i].items[j]  is ProductSubTypeItemData)
                        if((group[i].items[j]  as ProductSubTypeItemData).check ){
                            checkList.add( (group[i].items[j] as ProductSubTypeItemData) )
                        }
                }
            }
            return checkList
        }

        /**
         * Returns one copy per searchArray item, in the same order, with check set to true only if
         * searchSelectArray has the same pair. Example: search [A(1,1), B(1,2)] and selection
         * [(1,2)] give A false and B true.
         */
        fun comparisonSearch(searchArray: ArrayList<ProductSubTypeItemData> , searchSelectArray: ArrayList<ProductSubTypeItemData>? ):ArrayList<ProductSubTypeItemData>{
            val searchSelectResult = ArrayList<ProductSubTypeItemData>()
            for (g1 : Int in 0 until searchArray.size){
                if (searchSelectArray != null && searchSelectArray.size>0) {
                    for (g2: Int in 0 until searchSelectArray.size) {
                        if( searchArray[g1].typeId == searchSelectArray[g2].typeId && searchArray[g1].subTypeId == searchSelectArray[g2].subTypeId ) {
                            searchSelectResult.add(ProductSubTypeItemData(searchArray[g1].name, searchArray[g1].typeId  , searchArray[g1].subTypeId, true))
                            break
                        }
                        // The unchecked copy is added only after the last candidate fails to
                        // match. The break on a match stops both copies from being added.
                        if(g2+1>=searchSelectArray.size){
                            searchSelectResult.add(ProductSubTypeItemData(searchArray[g1].name, searchArray[g1].typeId  , searchArray[g1].subTypeId, false))
                        }
                    }
                }else
                {
                    searchSelectResult.add(ProductSubTypeItemData(searchArray[g1].name, searchArray[g1].typeId  , searchArray[g1].subTypeId, false))
                }
            }
            return searchSelectResult
        }

        /**
         * Merges the earlier selection (selectArray) with the result of the search view. Checked
         * search results are kept, and so are checked earlier selections that do not appear among
         * the search items. Example: select [X(1,1), Y(2,2)] checked, search [X, Z(3,3)] and
         * searchSelect [Z] give [Z, Y]. X is dropped because it is unchecked in the search result.
         */
        fun comparisonSearch(selectArray: ArrayList<ProductSubTypeItemData>, searchArray: ArrayList<ProductSubTypeItemData> , searchSelectArray: ArrayList<ProductSubTypeItemData>? ):ArrayList<ProductSubTypeItemData>{
            val resultArray = ArrayList<ProductSubTypeItemData>()
            val searchSelectResult = comparisonSearch(searchArray , searchSelectArray )

                // When both lists are empty, the empty resultArray is returned.
                if(selectArray.size>0 || searchSelectResult.size>0){
                    // select 狀態不變
                    // search 狀態改變
                    // comparison search Array
                    if(selectArray.size>0 && searchSelectResult.size>0){
                        for (d1: Int in 0 until (searchSelectResult.size)) {
                            for (d2: Int in 0 until (selectArray.size)) {
                                if( searchSelectResult[d1].typeId == selectArray[d2].typeId && searchSelectResult[d1].subTypeId == selectArray[d2].subTypeId ) {
                                    // Here the search view's check state overrides the earlier
                                    // selection. An item unchecked while searching is dropped even
                                    // if it was selected before.
                                    if (searchSelectResult[d1].check) {
                                        resultArray.add(
                                            ProductSubTypeItemData(searchSelectResult[d1].name, searchSelectResult[d1].typeId, searchSelectResult[d1].subTypeId,  searchSelectResult[d1].check)
                                        )
                                    }
                                    break
                                }
                                // Reached only when nothing in selectArray matched. The item is
                                // still added if checked, so this loop keeps every checked search
                                // result.
                                if(d2+1>=(selectArray.size)){
                                    if( searchSelectResult[d1].check){
                                        resultArray.add(ProductSubTypeItemData(searchSelectResult[d1].name, searchSelectResult[d1].typeId, searchSelectResult[d1].subTypeId,  searchSelectResult[d1].check))
                                    }
                                }
                            }
                        }
                        // Adds the earlier selections that were not among the search items at all.
                        // Those that were present have already been decided by the loop above.
                        for (d1: Int in 0 until (selectArray.size)) {
                            for (d2: Int in 0 until (searchSelectResult.size)) {
                                if( selectArray[d1].typeId == searchSelectResult[d2].typeId && selectArray[d1].subTypeId == searchSelectResult[d2].subTypeId ) {
                                    break
                                }
                                if(d2+1>=(searchSelectResult.size) && selectArray[d1].check){
                                    resultArray.add(ProductSubTypeItemData(selectArray[d1].name, selectArray[d1].typeId, selectArray[d1].subTypeId,  selectArray[d1].check))
                                }
                            }
                        }
                    // not comparison Array
                    }else if( selectArray.size>0 && searchSelectResult.size==0){
                        // Copies every selected item with its own check flag, without filtering on
                        // check as the other branches do.
                        for (d1: Int in 0 until (selectArray.size)) {
                            resultArray.add(ProductSubTypeItemData(selectArray[d1].name, selectArray[d1].typeId, selectArray[d1].subTypeId,  selectArray[d1].check))
                        }
                    }else if( selectArray.size==0 && searchSelectResult.size>0){
                        for (d1: Int in 0 until (searchSelectResult.size)) {
                            if (searchSelectResult[d1].check) {
                                resultArray.add(ProductSubTypeItemData(searchSelectResult[d1].name, searchSelectResult[d1].typeId, searchSelectResult[d1].subTypeId,  searchSelectResult[d1].check))
                            }
                        }
                    }
                }
            return resultArray
        }
    }
}
