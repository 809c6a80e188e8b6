/*
 * One expandable product type group whose sub-type items can each be checked on their own.
 */
package tw.com.belveren.core.wallet.collection

import com.thoughtbot.expandablecheckrecyclerview.models.MultiCheckExpandableGroup

class MultiCheckGenre(var title2: String, var items: ArrayList<ProductSubTypeItemData>) : MultiCheckExpandableGroup(title2, items)
