/*
 * Decides whether app features are under maintenance, using a maintenance status JSON kept in
 * PrefsDataSource. At construction the JSON is read once and parsed with Moshi into a map of items
 * keyed by item id. check() then looks up each requested SystemSwitchId in that map and returns a
 * SwitchStatus with a localized title and message. The caller can pass that status to
 * showDefaultMaintainStateAlert to block the action and show an alert.
 */
package tw.com.belveren.core.config.dynamic

import android.content.Context
import android.content.DialogInterface
import tw.com.belveren.core.R
import tw.com.belveren.core.api.res.field.MaintainItem
import tw.com.belveren.core.api.res.field.MaintainStatus
import tw.com.belveren.core.api.res.model.ResGetMaintainStatus
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.ui.AlertUtil
import tw.com.belveren.core.util.json.JsonUtil
import tw.com.belveren.core.util.log.Logger

/**
 * The no-argument constructor loads the config right away through the init block.
 */
class SystemFeatureSwitch() {
    /** The form the screens call; the strings come from BelveRenCoreInjects, not this context. */
    constructor(context: Context) : this()

    private val logger = Logger(this)
    /**
     * Keyed by MaintainItem.itemID. The map is replaced as a whole, never merged, each time
     * loadConfig runs.
     */
    private var itemMap = HashMap<String, MaintainItem>()

    /**
     * The defaults give check = true, so an empty status means the feature may proceed.
     */
    data class SwitchStatus(
        val check: Boolean = true,
        val title: String = "",
        val message: String = ""
    ) {

        fun showDefaultMaintainStateAlert(
            context: Context,
            listenerPositiveButton: DialogInterface.OnClickListener
        ): Boolean {
            // Returns false after showing the alert when the feature is under maintenance.
            // Otherwise it returns true and shows nothing.
            if (this.check.not()) {
                AlertUtil.show(
                    context,
                    this.title,
                    this.message,
                    listenerPositiveButton,
                    BelveRenCoreInjects.getString(R.string.pp_sdk_ok)
                )
                return false
            }
            return true
        }

        fun showDefaultMaintainStateAlert(
            context: Context
        ) {
            // Passes a listener that does nothing, so the dialog just closes.
            this.showDefaultMaintainStateAlert(context) { dialog: DialogInterface, which: Int -> }
        }

        // errorAction may be null; in that case the OK button only dismisses the dialog.
        fun showDefaultMaintainStateAlert(
            context: Context,
            errorAction: (() -> Unit)?
        ) {
            this.showDefaultMaintainStateAlert(
                context,
                DialogInterface.OnClickListener { dialog: DialogInterface, which: Int ->
                    errorAction?.invoke()
                }
            )
        }
    }

    /**
     * This field has to be declared above the init block, because Kotlin runs initializers in
     * source order. Otherwise loadConfig would read it while it is still null. Since the value is
     * captured once, a later loadConfig call re-parses the same string.
     */
    private val mSystemMaintainSwitchJson: String? = PrefsDataSource.systemMaintainSwitch

    init {
        loadConfig()
    }

    fun loadConfig(): SystemFeatureSwitch {
        itemMap = getMaintainItem()
        logger.log(itemMap.toString())
        return this
    }

    private fun getMaintainItem(): HashMap<String, MaintainItem> {
        val map = HashMap<String, MaintainItem>()
        // A null or empty string, or a JSON body with no itemList, gives an empty map. When item
        // ids repeat, the last one wins.
        mSystemMaintainSwitchJson?.takeIf { it.isNotEmpty() }
            ?.let {
                val adapter = JsonUtil.newMoshi().adapter(ResGetMaintainStatus::class.java)
                adapter.fromJson(it)
            }
            ?.itemList?.map {
                map[it.itemID] = it
            }
        return map
    }

    // 檢查開關是否正常運作
    fun check(switchId: SystemSwitchId) = check(listOf(switchId))

    /**
     * 檢查開關陣列是否正常運作
     */
    fun check(switchList: List<SystemSwitchId>): SwitchStatus {
        // An empty list counts as working, with blank title and message.
        if (switchList.isEmpty()) return SwitchStatus()

        // The title and message name only the first switch, even when several are checked.
        val systemName = BelveRenCoreInjects.getString(switchList.first().systemNameRid)
        val title = String.format(
            BelveRenCoreInjects.getString(R.string.pp_sdk_function_is_maintain_format), systemName
        )

        val message = String.format(
            BelveRenCoreInjects.getString(R.string.pp_sdk_function_is_maintain_message), systemName
        )

        // An id with no entry in the map counts as not working. For example, with item "1"
        // IsWorking and "4" absent, check(listOf(PAYMENT, TOPUP)) returns check = false.
        val isWorking = switchList.all {
            itemMap[it.id]?.status == MaintainStatus.IsWorking.status
        }

        return SwitchStatus(check = isWorking, title = title, message = message)
    }
}
