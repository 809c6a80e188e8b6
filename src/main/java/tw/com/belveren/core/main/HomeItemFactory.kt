/*
 * Supplies the home-menu items, chosen by createHomeItem's flag. With isInside true, it reads the
 * "HomeItemArray" name list from app config, maps each name through HomeItemType and
 * HomeItem.fromHomeItemType, and caches the result in insideItem. Otherwise it returns the fixed
 * singleItem array. All of this lives in the companion, so every caller shares the same state.
 */
package tw.com.belveren.core.main

import android.content.Context
import java.util.Locale
import tw.com.belveren.core.R
import tw.com.belveren.core.config.dynamic.appconfig.AppConfigFactory
import tw.com.belveren.core.util.log.Logger

/**
 * 首頁項目選單工廠類別
 */
class HomeItemFactory {
    companion object {
        val logger = Logger(this)
        /**
         * Fixed list used when isInside is false. It includes EINVOICE_CARRIER, which
         * fromHomeItemType has no branch for, so that entry only appears on this path.
         */
        var singleItem = arrayOf(
            HomeItem(
                HomeItemType.TRANSFER.id,
                R.string.belveren_sdk_home_item_transfer,
                R.drawable.ic_home_transfer
            ),
            HomeItem(
                HomeItemType.TOPUP.id,
                R.string.belveren_sdk_home_item_topup,
                R.drawable.ic_home_topup
            ),
            HomeItem(
                HomeItemType.TRANSACTION_DETAILS.id,
                R.string.belveren_sdk_home_item_transaction_details,
                R.drawable.ic_home_record
            ),
            HomeItem(
                HomeItemType.INVITE_FRIEND.id,
                R.string.belveren_sdk_home_item_friend,
                R.drawable.ic_home_invite_friend
            ),
            HomeItem(
                HomeItemType.FINANCIAL_SERVICES.id,
                R.string.belveren_sdk_home_item_financial_services,
                R.drawable.ic_home_financial_services
            ),
            HomeItem(
                HomeItemType.EINVOICE_CARRIER.id,
                R.string.belveren_sdk_home_item_einvoice_carrier,
                R.drawable.belveren_sdk_index_qrphone
            )
        )

        /**
         * Null until getHomeItems first runs, then replaced on every call with the newly parsed
         * list.
         */
        var insideItem : Array<HomeItem>? = null

        private fun getHomeItems(context: Context): Array<HomeItem> {
            val configList =
                AppConfigFactory(context).getArray("HomeItemArray")

            val mutableList: MutableList<HomeItem> = mutableListOf()

            configList.forEach {
                var homeItem: HomeItem? = null
                try {
                    // Names are upper-cased with Locale.ROOT, so "topup" in config matches TOPUP.
                    // An unknown name makes valueOf throw, which is logged and skipped, and a null
                    // mapping is dropped.
                    homeItem =
                        HomeItem.fromHomeItemType(HomeItemType.valueOf(it.uppercase(Locale.ROOT)))
                } catch (e: Exception) {
                    logger.exceptionLog(e)
                }
                if (homeItem != null) {
                    mutableList.add(homeItem)
                }
            }
            insideItem = mutableList.toTypedArray()
            return insideItem ?: arrayOf()
        }

        fun createHomeItem(context: Context, isInside: Boolean): Array<HomeItem> {
            return if (isInside) {
                getHomeItems(context)
            } else {
                singleItem
            }
        }

    }


}
