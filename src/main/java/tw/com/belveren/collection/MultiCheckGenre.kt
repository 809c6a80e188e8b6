/*
 * Groups product sub-type items under a title for a multi-check expandable list.
 */
package tw.com.belveren.collection

import com.thoughtbot.expandablecheckrecyclerview.models.MultiCheckExpandableGroup

/**
 * The items getter is renamed to getSubTypeItems so it does not clash on the JVM with the
 * superclass getItems.
 */
class MultiCheckGenre
(

    /**
     * 商店類別和篩選類別-. 餐飲食品 (選擇分類)
     */
    var title2: String,

    /**
     * 商品類別的項目
     */
    @get:JvmName("getSubTypeItems")
    var items: ArrayList<ProductSubTypeItemData>

) : MultiCheckExpandableGroup(title2, items)
