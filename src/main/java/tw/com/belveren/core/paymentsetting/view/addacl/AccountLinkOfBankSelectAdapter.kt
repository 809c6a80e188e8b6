/*
 * Shows a searchable RecyclerView list of banks to choose from when linking an account, and turns
 * a tap into one call on Callback. Each secondary constructor builds sourceBankList once. The fast
 * checkout one holds only cooperating banks plus a bind history, and the other puts a title row
 * before the cooperating banks and another before the non-cooperating banks. getFilter rebuilds
 * filterBankList from sourceBankList, and getItemCount and onBindViewHolder read only
 * filterBankList. For each row, Template.Factory picks a Template that sets text, enabled state,
 * arrow, verified label and whether a tap is passed on to the click lambda built in
 * onBindViewHolder.
 */
package tw.com.belveren.core.paymentsetting.view.addacl

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import tw.com.belveren.core.R
import tw.com.belveren.core.api.res.model.BankItem
import tw.com.belveren.core.api.res.model.ResGetBindToolHistory
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.extension.searchContains
import tw.com.belveren.core.paymentsetting.model.AddAclWay
import tw.com.belveren.core.ui.AlertUtil
import tw.com.belveren.core.ui.event.noDoubleClick
import tw.com.belveren.core.util.HtmlUtil

/**
 * The primary constructor only stores the listener; both secondary constructors delegate to it and
 * then fill the row lists.
 */
internal class AccountLinkOfBankSelectAdapter(private val itemClickListener: Callback) :
    RecyclerView.Adapter<AccountLinkOfBankSelectAdapter.ViewHolder>(),
    Filterable {

    /**
     * True only after the fast checkout constructor; it is forwarded on every bind.
     */
    private var isShowingFastCheckout = false
    private lateinit var coopBankList: List<BankItem>
    private lateinit var nonCoopBankList: List<BankItem>
    /**
     * Full row list; it is not changed after construction, and every filter pass starts from it.
     */
    private var sourceBankList: List<SelectBankItem> = emptyList()
    /**
     * Rows currently displayed; positions in onBindViewHolder index into this list, not into
     * sourceBankList.
     */
    private var filterBankList: MutableList<SelectBankItem> = arrayListOf()
    /**
     * Stays null with the general constructor, so no row there is marked as already bound.
     */
    private var bindHistoryToolBanks: ResGetBindToolHistory? = null

    /**
     * 為快速結帳設計的Adapter
     * */
    constructor(
        coopBankList: List<BankItem>,
        bindHistory: ResGetBindToolHistory?,
        itemClickListener: Callback
    ) : this(itemClickListener) {
        this.coopBankList = coopBankList
        bindHistoryToolBanks = bindHistory
        isShowingFastCheckout = true
        // Every cooperating bank becomes a BANK_ITEM row with isCoopBank true, and no title rows
        // are added in this mode.
        sourceBankList = this.coopBankList.map {
            SelectBankItem(
                viewHolderType = ViewHolderType.BANK_ITEM,
                isCoopBank = true,
                bankItem = it
            )
        }
        // A separate copy is needed because publishResults clears filterBankList and then re-adds
        // the list that a blank query returns, which is sourceBankList itself; sharing one
        // instance would leave the list empty.
        filterBankList = sourceBankList.toMutableList()
    }

    /**
     * 一般連結時的Adapter
     * */
    constructor(
        coopBankList: List<BankItem>,
        nonCoopBankList: List<BankItem>,
        itemClickListener: Callback
    ) : this(itemClickListener) {
        this.coopBankList = coopBankList
        this.nonCoopBankList = nonCoopBankList
        isShowingFastCheckout = false
        sourceBankList = sourceBankListAddCoopTypeTitle(
            coopBankList = coopBankList,
            nonCoopBankList = nonCoopBankList
        )
        // Copied for the same reason as in the fast checkout constructor.
        filterBankList = sourceBankList.toMutableList()
    }

    /**
     * With 2 cooperating and 3 non-cooperating banks this yields 7 rows: the cooperating title at
     * 0, the banks at 1 and 2, the non-cooperating title at 3 and the banks at 4 to 6. Both title
     * rows are added even when their list is empty.
     */
    private fun sourceBankListAddCoopTypeTitle(
        coopBankList: List<BankItem>,
        nonCoopBankList: List<BankItem>
    ): List<SelectBankItem> {
        val list = arrayListOf<SelectBankItem>()
        list.add(
            SelectBankItem(
                viewHolderType = ViewHolderType.COOP_TITLE_ITEM,
                isCoopBank = false,
                bankItem = null
            )
        )
        list.addAll(coopBankList.map {
            SelectBankItem(
                viewHolderType = ViewHolderType.BANK_ITEM,
                isCoopBank = true,
                bankItem = it
            )
        })
        list.add(
            SelectBankItem(
                viewHolderType = ViewHolderType.NON_COOP_TITLE_ITEM,
                isCoopBank = false,
                bankItem = null
            )
        )
        list.addAll(nonCoopBankList.map {
            SelectBankItem(
                viewHolderType = ViewHolderType.BANK_ITEM,
                isCoopBank = false,
                bankItem = it
            )
        })
        return list.toList()
    }

    /**
     * getItemViewType is not overridden, so title rows and bank rows share one layout and one
     * holder pool; bindViewHolder therefore has to reset every view property on each bind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.belveren_sdk_ui_accountlink_select_item,
            parent,
            false
        )
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = filterBankList[position]
        // This lambda runs only when the row's template is clickable, so title rows and already
        // bound banks never reach it.
        holder.bindViewHolder(
            selectBankItem = item,
            isShowingFastCheckout = isShowingFastCheckout,
            bindHistory = bindHistoryToolBanks
        ) {
            // Cooperating banks are routed by their add-account way, while non-cooperating banks
            // always go to goNonCoopBankBind.
            if (item.isCoopBank) {
                item.bankItem?.let {
                    // A disabled bank shows its alert and stops here, so no callback fires.
                    if (!checkIsDisableAndShowDisableAlert(holder.itemView.context, it)) {
                        // A null bankCodeEntry, a null addAclWey or any other way falls back to the
                        // web-only flow.
                        when (it.bankCodeEntry?.addAclWey) {
                            AddAclWay.OTP -> {
                                itemClickListener.needGoAclTerms(it)
                            }
                            AddAclWay.INPUT_ACCOUNT_TO_WEB -> {
                                itemClickListener.needGoAclInfoAndWeb(it)
                            }
                            else -> {
                                itemClickListener.needGoOnlyWeb(it)
                            }
                        }
                    }
                }
            } else {
                item.bankItem?.let {
                    if (!checkIsDisableAndShowDisableAlert(holder.itemView.context, it)) {
                        itemClickListener.goNonCoopBankBind(it)
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return filterBankList.size
    }

    /**
     * Returns true only when isDisable equals 1, after showing disableDesc in an alert whose
     * button does nothing; any other value counts as enabled.
     */
    private fun checkIsDisableAndShowDisableAlert(
        context: Context,
        bankItem: BankItem
    ): Boolean {
        return if (bankItem.isDisable == 1) {
            AlertUtil.show(context, bankItem.disableDesc) { _, _ -> }
            true
        } else {
            false
        }
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Filter runs this off the main thread; it only reads sourceBankList, which is fixed
             * after construction.
             */
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val filterResults = FilterResults()
                // A null or whitespace-only query restores the full list, title rows included.
                if (constraint == null || constraint.isBlank()) {
                    filterResults.values = sourceBankList
                    return filterResults
                }
                // The trimmed query is tested against short name, code and English name, and a
                // match on any one keeps the row; a null field never matches.
                val realPattern = constraint.toString().trim()
                // Title rows have no bank item and never match
                filterResults.values = sourceBankList.filter {
                    it.bankItem?.let { bi ->
                        (bi.bankShortName?.searchContains(realPattern) == true) ||
                            (bi.bankCode?.searchContains(realPattern) == true) ||
                            (bi.bankShortNameEN?.searchContains(realPattern) == true)
                    } ?: false
                }
                return filterResults
            }

            /**
             * Runs on the main thread and replaces the whole visible list, then redraws every row.
             */
            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                filterBankList.clear()
                val values = results?.values
                // Results that are null or not a List leave the displayed list empty.
                if (values is List<*>) {
                    @Suppress("UNCHECKED_CAST")
                    filterBankList.addAll(values as List<SelectBankItem>)
                }
                notifyDataSetChanged()
            }
        }
    }

    enum class ViewHolderType {
        COOP_TITLE_ITEM,
        NON_COOP_TITLE_ITEM,
        BANK_ITEM
    }

    /**
     * Looks up the row's views once and reuses them across binds.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvBankCode: TextView = itemView.findViewById(R.id.bank_code)
        private val tvBankName: TextView = itemView.findViewById(R.id.bank_name)
        private val itemLayout: FrameLayout = itemView.findViewById(R.id.item_layout)
        private val imgArrow: ImageView = itemView.findViewById(R.id.img_arrow)
        private val tvIsAlreadyVerified: TextView = itemView.findViewById(R.id.tvIsAlreadyVerified)

        fun bindViewHolder(
            selectBankItem: SelectBankItem,
            isShowingFastCheckout: Boolean,
            bindHistory: ResGetBindToolHistory?,
            clickEvent: () -> Unit
        ) {
            // A new template is built on every bind, so a recycled holder never keeps the state of
            // a previous row.
            val viewHolderTemplate = Template.Factory.create(
                selectBankItem,
                isShowingFastCheckout,
                bindHistory
            )
            tvBankCode.text = viewHolderTemplate.bankCode
            tvBankName.text = viewHolderTemplate.bankName
            tvBankCode.isEnabled = viewHolderTemplate.isBankCodeEnabled
            tvBankName.isEnabled = viewHolderTemplate.isBankNameEnabled
            imgArrow.visibility =
                if (viewHolderTemplate.visibleArrow) View.VISIBLE else View.GONE
            tvIsAlreadyVerified.visibility =
                if (viewHolderTemplate.visibleAlreadyVerified) View.VISIBLE else View.GONE
            // The listener is replaced on each bind and captures this bind's template and lambda,
            // so a tap acts on the row now shown.
            itemLayout.noDoubleClick {
                if (viewHolderTemplate.isClickable) clickEvent()
            }
        }
    }

    /**
     * widget shape for class ViewHolder
     */
    internal interface Template {
        val isBankCodeEnabled: Boolean
        val isBankNameEnabled: Boolean
        val bankCode: CharSequence
        val bankName: String
        val visibleArrow: Boolean
        val visibleAlreadyVerified: Boolean
        val isClickable: Boolean

        object Factory {
            fun create(
                item: SelectBankItem,
                isShowingFastCheckout: Boolean,
                history: ResGetBindToolHistory?
            ): Template {
                // Title types map straight to their templates; a bank row becomes ExistBank only
                // when the history reports its bank code with type 1, and a null code or null
                // history gives Bank.
                return when (item.viewHolderType) {
                    ViewHolderType.COOP_TITLE_ITEM -> CoopTitle()
                    ViewHolderType.NON_COOP_TITLE_ITEM -> NonCoopTitle()
                    ViewHolderType.BANK_ITEM -> {
                        val isAlreadyBound =
                            item.bankItem?.bankCode?.let {
                                history?.isBankCodeAndTypeExists(it, 1)
                            } ?: false
                        if (isAlreadyBound) ExistBank(item) else Bank(item)
                    }
                }
            }
        }

        /**
         * Open so that ExistBank can override only the state flags and reuse the code and name
         * text.
         */
        open class Bank(private val item: SelectBankItem) : Template {
            override val isBankCodeEnabled: Boolean
                get() = true
            override val isBankNameEnabled: Boolean
                get() = true
            override val bankCode: CharSequence
                get() = item.bankItem?.bankCode ?: ""
            /**
             * A short name of "ABC" with English name "XYZ" gives "ABC(XYZ)"; with an empty
             * English name it gives "ABC"; a row with no bank gives "".
             */
            override val bankName: String
                get() = if (item.bankItem == null) ""
                else if (item.bankItem.bankShortNameEN.isEmpty())
                    String.format("%s", item.bankItem.bankShortName)
                else
                    String.format(
                        "%s(%s)",
                        item.bankItem.bankShortName,
                        item.bankItem.bankShortNameEN
                    )
            override val visibleArrow: Boolean
                get() = true
            override val visibleAlreadyVerified: Boolean
                get() = false
            override val isClickable: Boolean
                get() = true
        }

        /**
         * Heading row: its text goes into the bank code view, the name is empty, there is no arrow
         * and taps are ignored.
         */
        class CoopTitle : Template {
            override val isBankCodeEnabled: Boolean
                get() = true
            override val isBankNameEnabled: Boolean
                get() = true
            override val bankCode: CharSequence
                get() = BelveRenCoreInjects.getString(R.string.pp_sdk_cooperating_bank_describe)
            override val bankName: String
                get() = ""
            override val visibleArrow: Boolean
                get() = false
            override val visibleAlreadyVerified: Boolean
                get() = false
            override val isClickable: Boolean
                get() = false
        }

        class NonCoopTitle : Template {
            override val isBankCodeEnabled: Boolean
                get() = true
            override val isBankNameEnabled: Boolean
                get() = true
            /**
             * The text is parsed as HTML, which is why bankCode is typed CharSequence rather than
             * String.
             */
            override val bankCode: CharSequence
                get() = HtmlUtil.fromHtml(BelveRenCoreInjects.getString(R.string.pp_sdk_non_cooperating_bank_describe))
            override val bankName: String
                get() = ""
            override val visibleArrow: Boolean
                get() = false
            override val visibleAlreadyVerified: Boolean
                get() = false
            override val isClickable: Boolean
                get() = false
        }

        /**
         * Keeps the bank's code and name but disables both texts, hides the arrow, shows the
         * verified label and ignores taps.
         */
        class ExistBank(item: SelectBankItem) : Bank(item) {
            override val isBankCodeEnabled: Boolean
                get() = false
            override val isBankNameEnabled: Boolean
                get() = false
            override val visibleArrow: Boolean
                get() = false
            override val visibleAlreadyVerified: Boolean
                get() = true
            override val isClickable: Boolean
                get() = false
        }
    }

    /**
     * At most one of these is called per tap, and only for an enabled bank row.
     */
    interface Callback {
        fun goNonCoopBankBind(clickBackItem: BankItem)
        fun needGoAclInfoAndWeb(clickBackItem: BankItem)
        fun needGoAclTerms(clickBackItem: BankItem)
        fun needGoOnlyWeb(clickBackItem: BankItem)
    }

    /**
     * Title rows carry a null bankItem and isCoopBank false; bank rows carry their bank, and
     * isCoopBank selects the routing in onBindViewHolder.
     */
    data class SelectBankItem(
        val viewHolderType: ViewHolderType,
        val isCoopBank: Boolean,
        val bankItem: BankItem?
    )
}
