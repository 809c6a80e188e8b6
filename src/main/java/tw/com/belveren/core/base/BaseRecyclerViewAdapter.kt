/*
 * Gives RecyclerView adapters a nullable backing list and a replaceable Context; subclasses supply
 * the view holders.
 */
package tw.com.belveren.core.base

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

abstract class BaseRecyclerViewAdapter<T, VH : RecyclerView.ViewHolder>(
    internal var ctx: Context,
    private var list: List<T>?
) :
    RecyclerView.Adapter<VH>() {
    protected fun getCtx(): Context {
        return ctx
    }

    fun getList(): List<T>? {
        return list
    }

    fun setList(list: List<T>?) {
        // Only swaps the reference, so callers must still call a notify method to refresh the
        // view.
        this.list = list
    }

    fun getItem(index: Int): T {
        // Throws when the list is null or the index is out of range, whereas getItemCount returns
        // 0 for a null list.
        return list!![index]
    }

    override fun getItemCount(): Int {
        return if (list == null) 0 else list!!.size
    }

    protected fun setCtx(ctx: Context) {
        this.ctx = ctx
    }
}
