/*
 * Base ListView adapter over a nullable list that subclasses render. A null list gives a count of
 * zero. getItem needs a non-null list and an index within its range.
 */
package tw.com.belveren.core.base

import android.content.Context
import android.widget.BaseAdapter

/**
 * 基礎列表適配器。
 */
abstract class BasicAdapter<T>(
    protected val ctx: Context,
    var list: List<T>?
) : BaseAdapter() {

    override fun getCount(): Int {
        return list?.count() ?: 0
    }

    override fun getItem(index: Int): T {
        return list!![index]
    }

    override fun getItemId(position: Int): Long {
        return 0
    }
}
