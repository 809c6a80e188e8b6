/*
 * Backs a RecyclerView list of banks that a user can pick for account linking. Rows can optionally
 * be grouped under cooperating and non-cooperating section headers, and the list can be searched
 * as text through Filterable. Each secondary constructor flattens the bank lists into
 * SelectBankItem rows held in sourceBankList, plus a separate mutable filterBankList that drives
 * the item count and binding. onBindViewHolder passes each row to ViewHolder.bindViewHolder along
 * with a click lambda. When a row is tapped, that lambda checks the bank's disable flag and either
 * shows an alert or calls one Callback method, chosen by cooperation status and bank code. The
 * filter rebuilds filterBankList from sourceBankList and then notifies the adapter.
 */
package tw.com.belveren.core.paymentsetting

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
import tw.com.belveren.core.api.res.model.CoopBankItem
import tw.com.belveren.core.paymentsetting.model.BankCode
import tw.com.belveren.core.paymentsetting.presenter.PaymentSettingSelectBankPresenter
import tw.com.belveren.core.ui.AlertUtil
import tw.com.belveren.core.ui.event.noDoubleClick
import tw.com.belveren.core.util.HtmlUtil

/**
 * The primary constructor sets only the presenter and the listener, so an adapter built with it
 * alone has an empty sourceBankList and filterBankList and shows no rows.
 */
class AccountLinkOfBankSelectAdapter(
    val mPresenter: PaymentSettingSelectBankPresenter,
    private val itemClickListener: Callback
) : RecyclerView.Adapter<AccountLinkOfBankSelectAdapter.ViewHolder>(), Filterable {

    /**
     * Each accepted tap on a bank row triggers one of these methods. The first two methods and
     * needGoOnlyWeb are used only for cooperating banks, and goNonCoopBankBind only for
     * non-cooperating ones.
     */
    interface Callback {
        fun needGoAclTerms(clickBackItem: CoopBankItem)
        fun needGoAclInfoAndWeb(clickBackItem: CoopBankItem)
        fun goNonCoopBankBind(clickBackItem: CoopBankItem)
        fun needGoOnlyWeb(clickBackItem: CoopBankItem)
    }

    private var coopBankList: List<CoopBankItem>? = null
    private var nonCoopBankList: List<CoopBankItem>? = null
    /**
     * Set to true only by the cooperating-only constructor; in that mode every bank row appends
     * the note string to its short name.
     */
    private var isShowingFastCheckout: Boolean = false

    /**
     * The full, unfiltered row list; every search runs against it, so widening a query brings rows
     * back.
     */
    private var sourceBankList: List<SelectBankItem> = emptyList()
    /**
     * The rows currently displayed; positions passed to onBindViewHolder and the click lambda
     * index into this list.
     */
    private var filterBankList = mutableListOf<SelectBankItem>()

    /**
     * Title types render as non-clickable section headers and BANK_ITEM renders a bank row; all
     * three share one layout because getItemViewType is not overridden.
     */
    enum class ViewHolderType {
        COOP_TITLE_ITEM,
        NON_COOP_TITLE_ITEM,
        BANK_ITEM
    }

    /**
     * bankItem is null for title rows, and isCoopBank is false both for titles and for
     * non-cooperating banks.
     */
    data class SelectBankItem(
        val viewHolderType: ViewHolderType,
        val isCoopBank: Boolean,
        val bankItem: CoopBankItem?
    )

    /**
     * Cooperating-only mode: no title rows are added, and every row is a BANK_ITEM marked as
     * cooperating.
     */
    constructor(coopBankList: ArrayList<CoopBankItem>,
                presenter: PaymentSettingSelectBankPresenter,
                itemClickListener: Callback
    ) : this(presenter, itemClickListener) {
        this.coopBankList = coopBankList
        this.isShowingFastCheckout = true

        sourceBankList = coopBankList.map { bankItem ->
            SelectBankItem(
                viewHolderType = ViewHolderType.BANK_ITEM,
                isCoopBank = true,
                bankItem = bankItem
            )
        }.toList()
        /**
         * filterBankList must be a separate object from sourceBankList, because publishResults
         * clears it in place.
         */
        filterBankList = sourceBankList.toMutableList()
    }

    constructor(coopBankList: ArrayList<CoopBankItem>,
                nonCoopBankList: ArrayList<CoopBankItem>,
                presenter: PaymentSettingSelectBankPresenter,
                itemClickListener: Callback
    ) : this(presenter, itemClickListener) {
        this.coopBankList = coopBankList
        this.nonCoopBankList = nonCoopBankList
        this.isShowingFastCheckout = false
        val sourceSortedData = sourceBankListAddCoopTypeTitle(coopBankList, nonCoopBankList)
        // sourceBankList takes a read-only copy while filterBankList keeps the built list itself,
        // so clearing the displayed rows never empties the search source.
        sourceBankList = sourceSortedData.toList()
        filterBankList = sourceSortedData
    }

    /**
     * 將資料轉換為帶有標題項目的列表。
     * 此函式主要用於顯示合作行庫與非合作行庫的資料，並在前端 UI 產生「合作行庫」與「非合作行庫」的分組標題。
     *
     * @param coopBankList 可進行快速綁定的合作行庫清單。
     * @param nonCoopBankList 無法進行快速綁定的非合作行庫清單。
     * @return 包含標題 [ViewHolderType.COOP_TITLE_ITEM] 與 [ViewHolderType.NON_COOP_TITLE_ITEM] 的整理後列表，供 RecyclerView 使用。
     */
    private fun sourceBankListAddCoopTypeTitle(
        coopBankList: ArrayList<CoopBankItem>,
        nonCoopBankList: ArrayList<CoopBankItem>
    ): MutableList<SelectBankItem> {
        // For example, 2 cooperating and 3 non-cooperating banks give 7 rows in this order: coop
        // title, c1, c2, non-coop title, n1, n2, n3. Both titles are added even when a list is
        // empty.
        val sourceSortedData: MutableList<SelectBankItem> = mutableListOf()

        // 加入標題
        sourceSortedData.add(
            SelectBankItem(
                viewHolderType = ViewHolderType.COOP_TITLE_ITEM,
                isCoopBank = false,
                bankItem = null
            )
        )

        // 加入合作清單
        sourceSortedData += coopBankList.map { bankItem ->
            SelectBankItem(
                viewHolderType = ViewHolderType.BANK_ITEM,
                isCoopBank = true,
                bankItem = bankItem
            )
        }

        // 加入標題
        sourceSortedData.add(
            SelectBankItem(
                viewHolderType = ViewHolderType.NON_COOP_TITLE_ITEM,
                isCoopBank = false,
                bankItem = null
            )
        )

        // 加入非合作清單
        sourceSortedData += nonCoopBankList.map { bankItem ->
            SelectBankItem(
                viewHolderType = ViewHolderType.BANK_ITEM,
                isCoopBank = false,
                bankItem = bankItem
            )
        }

        return sourceSortedData
    }

    /**
     * Holders are reused across row types, so each branch of bindViewHolder resets the views it
     * relies on.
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
            presenter: PaymentSettingSelectBankPresenter,
            clickEvent: () -> Unit
        ) {
            when (selectBankItem.viewHolderType) {
                ViewHolderType.COOP_TITLE_ITEM -> {
                    tvBankCode.setText(
                        itemView.context.getString(R.string.belveren_sdk_payment_setting_select_coopBank_title)
                    )
                    imgArrow.visibility = View.GONE
                    tvBankName.text = ""
                    tvIsAlreadyVerified.visibility = View.GONE
                    // Clears any listener left behind when this holder previously showed a bank
                    // row.
                    itemLayout.setOnClickListener(null)
                }
                ViewHolderType.NON_COOP_TITLE_ITEM -> {
                    val noncoopTitle = itemView.context.getString(R.string.belveren_sdk_payment_setting_select_noncoopBank_title)
                    // The non-cooperating title goes through HtmlUtil.fromHtml so its resource may
                    // contain markup, whereas the cooperating title is set as plain text.
                    tvBankCode.text = HtmlUtil.fromHtml(noncoopTitle)
                    imgArrow.visibility = View.GONE
                    tvBankName.text = ""
                    tvIsAlreadyVerified.visibility = View.GONE
                    itemLayout.setOnClickListener(null)
                }
                ViewHolderType.BANK_ITEM -> {
                    val bankItem = selectBankItem.bankItem
                    tvBankCode.text = bankItem?.bankCode ?: ""
                    if (isShowingFastCheckout) {
                        val bankShortName = bankItem?.bankShortName ?: ""
                        val note = itemView.resources.getString(R.string.belveren_sdk_payment_setting_select_note)
                        // The short name and the note are joined with no separator; for example,
                        // "ABC" plus the note's text renders as one string.
                        tvBankName.text = String.format("%s%s", bankShortName, note)
                    } else {
                        tvBankName.text = bankItem?.bankShortName ?: ""
                    }

                    // The handler is installed before the status check, so
                    // checkFromTypeInterTransStatus can replace it for banks already in the bind
                    // history.
                    itemLayout.noDoubleClick {
                        clickEvent()
                    }
                    // 確認是否為從二階變更綁定帳戶帳號，則需註記已使用的銀行
                    checkFromTypeInterTransStatus(presenter, selectBankItem)
                }
            }
        }

        /**
         * 檢查兩個入口來源，是否在變更綁定銀行時，註記銀行已使用，不可再點擊
         */
        private fun checkFromTypeInterTransStatus(presenter: PaymentSettingSelectBankPresenter, selectBankItem: SelectBankItem) {
            // The check applies only to these two entrance values; for any other entrance this
            // method leaves the row unchanged.
            if (presenter.getPaymentSettingEntrance() == ACCOUNTLINK_ENTRANCE.FROMTYPE_INTER_TRANS.status ||
                presenter.getPaymentSettingEntrance() == ACCOUNTLINK_ENTRANCE.FROMTYPE_SETTING_SECOND_PAY_TOOL.status) {

                val targetBankCode: String? = selectBankItem.bankItem?.bankCode
                // 如果targetBankCode為null,則直接顯示未綁定,不用特別註記
                // 否則就是判斷銀行明是否存在這個綁定過的銀行清單
                val isAlreadyVerifiedBank = if (targetBankCode != null) {  // check bankCode是否是綁定過得
                    // The == true comparison makes a null history count as not verified.
                    presenter.getBindToolHistory()?.isBankCodeAndTypeExists(targetBankCode, 1) == true
                } else {
                    false
                }

                if (isAlreadyVerifiedBank) {
                    tvIsAlreadyVerified.visibility = View.VISIBLE
                    tvBankCode.isEnabled = false
                    tvBankName.isEnabled = false
                    imgArrow.visibility = View.GONE
                    // Replaces the click handler with an empty action, so tapping a verified bank
                    // does nothing.
                    itemLayout.noDoubleClick { }
                } else {
                    tvIsAlreadyVerified.visibility = View.GONE
                    tvBankCode.isEnabled = true
                    tvBankName.isEnabled = true
                    // Restores the arrow and enabled state that a recycled holder may have lost
                    // while showing a verified bank.
                    imgArrow.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.belveren_sdk_ui_accountlink_select_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The lambda reads filterBankList[position] when tapped, using the position captured at
        // bind time.
        holder.bindViewHolder(filterBankList[position],
            isShowingFastCheckout,
            mPresenter) {

            // A null bankItem skips the tap entirely; only title rows are built with a null
            // bankItem.
            if (filterBankList[position].isCoopBank) {
                // for coop list clicked event
                filterBankList[position].bankItem?.let {
                    if (!checkIsDisableAndShowDisableAlert(holder.itemView.context, it)) {
                        // 不可點擊的話，不會進入else邏輯，就return掉
                        when(it.bankCode) {
                            BankCode.ACL_012.bankCode,
                            BankCode.ACL_806.bankCode,
                            BankCode.ACL_103.bankCode,
                            BankCode.ACL_050_TBB.bankCode,
                            BankCode.ACL_009_CHB.bankCode
                            -> {
                                itemClickListener.needGoAclTerms(it)
                            }
                            BankCode.ACL_808.bankCode, BankCode.ACL_700.bankCode, BankCode.ACL_004.bankCode -> {
                                itemClickListener.needGoAclInfoAndWeb(it)
                            }
                            else -> {
                                // 其他行庫直接導向網頁
                                itemClickListener.needGoOnlyWeb(it)
                            }
                        }
                    }
                }
            } else {
                // for non-coop list clicked event
                filterBankList[position].bankItem?.let {
                    // Non-cooperating banks go to goNonCoopBankBind whatever their code, once the
                    // disable check passes.
                    if (!checkIsDisableAndShowDisableAlert(holder.itemView.context, it)) {
                        // 不可點擊的話，不會進入else邏輯，就return掉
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
     * 檢查是否要顯示銀行禁用的簡單提示分窗給使用者
     * @param coopBankItem 銀行物件
     * @return 是否有要顯示禁用訊息
     */
    private fun checkIsDisableAndShowDisableAlert(context: Context, coopBankItem: CoopBankItem): Boolean {
        // Only the exact value 1 disables a bank, and any other value is treated as enabled. The
        // alert's button action is empty, and returning true makes the caller skip the Callback.
        if(coopBankItem.isDisable == 1) {
            AlertUtil.show(context, coopBankItem.disableDesc) { _, _ ->
                // no need to do anything
            }
            return true
        }
        return false
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            protected override fun performFiltering(constraint: CharSequence?): FilterResults {
                val results = FilterResults()
                // A null or blank query restores the whole source, title rows included.
                if (constraint.isNullOrBlank()) {
                    results.values = sourceBankList
                } else {
                    // The query is lowercased and trimmed of leading and trailing characters at or
                    // below a space; for example, " ABC " becomes "abc".
                    val filterPattern = constraint.toString().lowercase().trim { it <= ' ' }
                    // Title rows have a null bankItem, so any non-blank search drops them. For
                    // example, "01" keeps a bank with code "012" and any bank whose short name
                    // contains "01".
                    val filterList = sourceBankList.filter { selectItem ->
                        selectItem.bankItem?.bankShortName?.lowercase()?.contains(filterPattern) ?: false
                            || selectItem.bankItem?.bankCode?.lowercase()?.contains(filterPattern) ?: false
                    }
                    results.values = filterList
                }
                return results
            }

            protected override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // The list is cleared before the cast; if the results are null or not a list, the
                // list stays empty and no notification is sent.
                filterBankList.clear()

                @Suppress("UNCHECKED_CAST")
                (results?.values as? List<SelectBankItem>)?.let {
                    filterBankList.addAll(it)
                    // The whole list is replaced, so the adapter is notified of a full data change
                    // rather than per-item changes.
                    notifyDataSetChanged()
                }
            }
        }
    }
}
