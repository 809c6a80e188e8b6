/*
 * Shows the home-screen function tiles in a RecyclerView and reports taps to the caller. setData
 * turns each HomeItemType into a HomeItem that holds its icon and new flag, drops types that have
 * no mapping, and submits the result. ListAdapter then uses DiffCallback, which matches tiles by
 * type and compares their contents by full equality. Each ViewHolder binds the title, icon and
 * badge, and sends the tapped item to the FunctionClick passed to the adapter.
 */
package tw.com.belveren.core.main.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tw.com.belveren.core.R
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.main.home.model.HomeItemType
import tw.com.belveren.core.ui.event.noDoubleClick

class BelverenHomeItemAdapter(private val functionClick: FunctionClick) :
    ListAdapter<BelverenHomeItemAdapter.HomeItem, BelverenHomeItemAdapter.ViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.belveren_item_home_function, parent, false)
        return ViewHolder(view, functionClick)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
    ) {
        holder.setItem(getItem(position))
    }

    fun setData(homeItems: List<HomeItemType>) {
        // mapNotNull drops unmapped types: a list holding TOPUP plus any type that reaches the
        // else branch yields a single tile. submitList then diffs the new list against the current
        // one.
        submitList(homeItems.mapNotNull { fromHomeItemType(it) })
    }

    /**
     * Each supported type maps to its own drawable. Only TRAFFIC_QRCODE is flagged isNew, and
     * every other type returns null.
     */
    private fun fromHomeItemType(homeItemType: HomeItemType): HomeItem? {
        return when (homeItemType) {
            HomeItemType.TOPUP -> HomeItem(
                type = homeItemType,
                imgRes = R.drawable.ic_home_top_up
            )

            HomeItemType.PAYMENT_SETTINGS -> HomeItem(
                type = homeItemType,
                imgRes = R.drawable.ic_home_payment_setting
            )

            HomeItemType.ACCOUNT -> HomeItem(
                type = homeItemType,
                imgRes = R.drawable.ic_home_account_setting
            )

            HomeItemType.TRANSACTION_DETAILS -> HomeItem(
                type = homeItemType,
                imgRes = R.drawable.ic_home_record
            )

            HomeItemType.INVITE_FRIEND -> HomeItem(
                type = homeItemType,
                imgRes = R.drawable.ic_home_invite_friend
            )

            HomeItemType.FINANCIAL_SERVICES -> HomeItem(
                type = homeItemType,
                imgRes = R.drawable.ic_home_financial_services
            )

            HomeItemType.WALLET -> HomeItem(
                type = homeItemType,
                imgRes = R.drawable.ic_home_wallet
            )

            HomeItemType.REVERSE_SCAN -> HomeItem(
                type = homeItemType,
                imgRes = R.drawable.ic_home_payment_code
            )

            HomeItemType.FORWARD_SCAN -> HomeItem(
                type = homeItemType,
                imgRes = R.drawable.ic_home_scanner
            )

            HomeItemType.SYSTEM_NEWS -> HomeItem(
                type = homeItemType,
                imgRes = R.drawable.ic_home_system_news
            )

            HomeItemType.PARTNERS -> HomeItem(
                type = homeItemType,
                imgRes = R.drawable.ic_home_plus_shop
            )

            HomeItemType.ACCESSIBLE -> HomeItem(
                type = homeItemType,
                imgRes = R.drawable.ic_home_accessible
            )

            HomeItemType.BILLS -> HomeItem(
                type = homeItemType,
                imgRes = R.drawable.ic_home_bills
            )

            HomeItemType.CARBON_CREDIT -> HomeItem(
                type = homeItemType,
                imgRes = R.drawable.ic_home_carbon_credit
            )

            HomeItemType.TRAVEL -> HomeItem(
                type = homeItemType,
                imgRes = R.drawable.ic_home_travel
            )

            HomeItemType.COUPON -> HomeItem(
                type = homeItemType,
                imgRes = R.drawable.ic_home_coupon
            )

            HomeItemType.TRAFFIC_QRCODE -> HomeItem(
                type = homeItemType,
                imgRes = R.drawable.ic_home_traffic_qr,
                isNew = true
            )

            else -> null
        }
    }

    /**
     * imgRes defaults to the top-up icon when it is omitted, although every mapping above passes
     * one explicitly.
     */
    data class HomeItem(
        val type: HomeItemType,
        @DrawableRes val imgRes: Int = R.drawable.ic_home_top_up,
        val isNew: Boolean = false,
    )

    class DiffCallback : DiffUtil.ItemCallback<HomeItem>() {
        /**
         * Identity is the type alone, so two HomeItems of the same type count as the same tile
         * even if their icon or flag differ; areContentsTheSame then decides whether the tile is
         * rebound.
         */
        override fun areItemsTheSame(
            oldItem: HomeItem,
            newItem: HomeItem,
        ): Boolean = oldItem.type == newItem.type

        /**
         * Data-class equality compares type, imgRes and isNew together, so changing only isNew
         * still triggers a rebind.
         */
        override fun areContentsTheSame(
            oldItem: HomeItem,
            newItem: HomeItem,
        ): Boolean = oldItem == newItem
    }

    /**
     * Implemented by the adapter's owner to receive the HomeItem of the tapped tile.
     */
    interface FunctionClick {
        fun setHomeItemFunctionClick(homeItem: HomeItem)
    }

    class ViewHolder(view: View, private val callback: FunctionClick) :
        RecyclerView.ViewHolder(view) {
        private val tvTitle: TextView = view.findViewById(R.id.item_text)
        private val imgIcon: ImageView = view.findViewById(R.id.item_img)
        private val tvNew: TextView = view.findViewById(R.id.tvNew)

        /**
         * Runs on every bind, so each view is overwritten rather than reset. The badge is visible
         * only when isNew is true.
         */
        fun setItem(homeItem: HomeItem) {
            tvNew.isVisible = homeItem.isNew

            // The title comes from the type's titleRes through BelveRenCoreInjects.getString, not
            // from a field on HomeItem.
            tvTitle.text = BelveRenCoreInjects.getString(homeItem.type.titleRes)
            imgIcon.setImageResource(homeItem.imgRes)
            // The tap handler is installed through noDoubleClick on itemView.rootView and set
            // again on every bind, so it captures the homeItem currently bound to this holder.
            itemView.rootView.run {
                noDoubleClick { callback.setHomeItemFunctionClick(homeItem) }
            }
        }
    }
}
