/*
 * Shows a bottom sheet for managing one bound payment method, either a bank account or a credit
 * card, and hands the edit and delete requests back to the host through a Callback. The host first
 * calls setEditBankInfo or setEditCreditCardInfo, which sets the mode flag, and setCallback, all
 * before the view is built. onViewCreated reads the mode and fills in one of the two included
 * layouts. Each action either starts an activity, calls the callback, or opens a confirmation
 * alert and then closes the sheet. Tracking tags are sent at screen open and close and on each
 * user action.
 */
package tw.com.belveren.core.paymentsetting.settingshome.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.belveren.trackingsdk.tag

import tw.com.belveren.core.R
import tw.com.belveren.core.api.res.model.BindAclBank
import tw.com.belveren.core.api.res.model.BindCredtiCard
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.base.BaseBottomSheetDialogFragment
import tw.com.belveren.core.databinding.DialogEditPaymentMethodBinding
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.payment.PaymentUIUtility
import tw.com.belveren.core.paymentsetting.model.CreditCardType
import tw.com.belveren.core.paymentsetting.view.creditcard.CreditCardEditActivity
import tw.com.belveren.core.paymentsetting.view.withdrow.AclWithdrawActivity
import tw.com.belveren.core.topup.TopUpAccountLinkActivity
import tw.com.belveren.core.ui.AlertUtil
import tw.com.belveren.core.ui.RowViewSingle
import tw.com.belveren.core.ui.event.noDoubleClick
import tw.com.belveren.core.util.VendorUtil
import tw.com.belveren.core.util.log.LogUtil

import v1.Beagle.ActionTag
import v1.Beagle.ScreenTag

class EditPaymentMethodInfoDialog : BaseBottomSheetDialogFragment() {
    private var _binding: DialogEditPaymentMethodBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so it is only used while the view
     * exists.
     */
    private val binding get() = _binding!!

    /**
     * These models and the mode flag are held only in memory and are not written to
     * savedInstanceState here, so they must be set again if the fragment is rebuilt.
     */
    private var bindBankInfo: BindAclBank? = null
    private var bindCredtiCard: BindCredtiCard? = null
    private var callback: Callback? = null

    // true: edit a bound bank account, false: edit a bound credit card
    private var isShowAclOrCreditCard: Boolean = true

    /**
     * Must be called before onViewCreated, because the mode and model are read only there.
     */
    internal fun setEditBankInfo(bindAclBank: BindAclBank) {
        isShowAclOrCreditCard = true
        this.bindBankInfo = bindAclBank
    }

    internal fun setEditCreditCardInfo(bindCredtiCard: BindCredtiCard) {
        isShowAclOrCreditCard = false
        this.bindCredtiCard = bindCredtiCard
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        tag(ScreenTag.S2045S)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = DialogEditPaymentMethodBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The ACL include is shown first. If the chosen model is null, neither init method runs,
        // so this layout stays visible with no data filled in.
        binding.lyIncludeEditAcl.root.isVisible = true
        if (isShowAclOrCreditCard) {
            bindBankInfo?.let {
                initEditAclView(it)
            }
        } else {
            bindCredtiCard?.let {
                initEditCreditCardView(it)
            }
        }
        binding.tvCancel.noDoubleClick {
            dismiss()
        }
    }

    /**
     * Hides the card layout and shows the bank layout. Top-up and withdraw each open an activity
     * and close the sheet, while delete goes through a confirmation alert.
     */
    private fun initEditAclView(bindAclBank: BindAclBank) {
        binding.lyIncludeEditAcl.root.isVisible = true
        binding.lyIncludeEditCreditCard.root.isVisible = false
        binding.lyIncludeEditAcl.apply {
            PaymentUIUtility.setBankCodeImg(
                bindAclBank.bankCode,
                this.lyBankInfo.getIconImage(),
                R.drawable.ic_bank_blue_payment_setting
            )
            this.lyBankInfo.setTitle(bindAclBank.bankShortName)
            this.lyBankInfo.setSubTitle(bindAclBank.bankShortNameEN)
            this.lyBankInfo.setNote(PaymentUIUtility.getAclLastNumberShow(bindAclBank.accountLast5No))
            this.lyTopUp.noDoubleClick {
                goToTopUp(bindAclBank)
            }
            // The withdraw row gets its click listener through VendorUtil and not through
            // noDoubleClick like the other rows.
            VendorUtil.setOnClickListenerWithVendorCheck(this.lyWithdraw, requireContext()) {
                goToWithdraw(bindAclBank)
            }
            this.lyDeleteAcl.noDoubleClick {
                goToDeleteAcl(bindAclBank)
            }
        }
    }

    private fun initEditCreditCardView(bindCredtiCard: BindCredtiCard) {
        binding.lyIncludeEditAcl.root.isVisible = false
        binding.lyIncludeEditCreditCard.root.isVisible = true
        binding.lyIncludeEditCreditCard.apply {
            setCreditCardInfo(bindCredtiCard)
            lyEditCreditCardAlias.noDoubleClick {
                goToEditCreditCard(bindCredtiCard, CreditCardEditActivity.EditType.Alias)
            }
            lyEditCreditCardExpireDate.noDoubleClick {
                goToEditCreditCard(bindCredtiCard, CreditCardEditActivity.EditType.Date)
            }
            lyDeleteCreditCard.noDoubleClick {
                tag(ActionTag.A2115)
                // Unlike the bank path, the sheet stays open until the user confirms, and then
                // closes only after the callback has run.
                showDeleteCreditCardDialog {
                    callback?.deleteBindCreditCardList(bindCredtiCard)
                    dismiss()
                }
            }
        }
    }

    /**
     * With a blank or null alias, the title and subtitle show the bank's short names. Otherwise
     * the alias becomes the title and getShortName() the subtitle. The last-digits note is skipped
     * when card4No is null.
     */
    private fun setCreditCardInfo(bindCredtiCard: BindCredtiCard) {
        val creditCardItem = binding.lyIncludeEditCreditCard.lyCreditCardItem
        setCreditCardTypeIcon(bindCredtiCard.cardType, creditCardItem)
        bindCredtiCard.card4No?.let {
            creditCardItem.setNote(PaymentUIUtility.getCreditCardLastNumberShow(it))
        }
        if (bindCredtiCard.alias.isNullOrBlank()) {
            creditCardItem.setTitle(bindCredtiCard.bankShortName)
            creditCardItem.setSubTitle(bindCredtiCard.bankShortNameEN)
        } else {
            creditCardItem.setTitle(bindCredtiCard.alias)
            creditCardItem.setSubTitle(bindCredtiCard.getShortName())
        }
        // A null isExpired counts as not expired and sends the S2053E tag.
        if (bindCredtiCard.isExpired == true) {
            tag(ScreenTag.S2054E)
        } else {
            tag(ScreenTag.S2053E)
        }
    }

    /**
     * Falls back to the default card drawable in two cases: when cardType is null, and when
     * CreditCardType.fromValue finds no match and returns null.
     */
    private fun setCreditCardTypeIcon(cardType: String?, creditCardItem: RowViewSingle) {
        val defaultDrawable: Int = R.drawable.ic_credit_card_blue_payment_setting
        if (cardType == null) {
            creditCardItem.setIconImage(
                ContextCompat.getDrawable(
                    requireContext(),
                    defaultDrawable
                )
            )
            return
        }
        val creditCardType = CreditCardType.fromValue(cardType)
        creditCardItem.setIconImage(
            ContextCompat.getDrawable(
                requireContext(),
                creditCardType?.getCreditCardTypeForList() ?: defaultDrawable
            )
        )
    }

    private fun goToTopUp(bindAclBank: BindAclBank) {
        // The host activity is cast to BaseActivity, which throws if the sheet is shown from any
        // other activity type.
        TopUpAccountLinkActivity.startActivity((requireActivity() as BaseActivity), bindAclBank)
        tag(ActionTag.A2091)
        dismiss()
    }

    private fun goToWithdraw(bindAclBank: BindAclBank) {
        AclWithdrawActivity.startActivity(requireActivity(), bindAclBank)
        tag(ActionTag.A2092)
        dismiss()
    }

    /**
     * The alert is shown before dismiss(), so the sheet closes right away. The delete lambda runs
     * later, if the user confirms, and still reaches the callback through this instance.
     */
    private fun goToDeleteAcl(bindAclBank: BindAclBank) {
        showDeleteBindAclDialog {
            LogUtil.log("delete acl click", "acl.AccountID: " + bindAclBank.accID)
            callback?.deleteBindAclList(bindAclBank)
        }
        tag(ActionTag.A2093)
        dismiss()
    }

    private fun showDeleteBindAclDialog(deleteAclBankAction: () -> Unit) {
        // Going by the labels passed next to them, the first listener goes with the cancel button
        // and only sends a tag. The second goes with the delete button and runs the action.
        AlertUtil.show_delete(
            requireContext(),
            BelveRenCoreInjects.getString(R.string.pp_sdk_asking_delete_account),
            { dialog: DialogInterface, which: Int ->
                tag(ActionTag.A2168)
            }, BelveRenCoreInjects.getString(R.string.pp_sdk_cancel),
            { dialog: DialogInterface, which: Int ->
                deleteAclBankAction()
            }, BelveRenCoreInjects.getString(R.string.pp_sdk_delete))
    }

    /**
     * Editing is not started here. The host gets an EditCreditModel that carries the card and
     * whether the alias or the expiry date is being edited.
     */
    private fun goToEditCreditCard(bindCredtiCard: BindCredtiCard, editType: CreditCardEditActivity.EditType) {
        callback?.editBindCreditCard(CreditCardEditActivity.EditCreditModel(bindCredtiCard, editType))
        dismiss()
    }

    private fun showDeleteCreditCardDialog(deleteCreditCardAction: () -> Unit) {
        tag(ScreenTag.S2056S)
        AlertUtil.show_delete(
            requireContext(),
            BelveRenCoreInjects.getString(R.string.pp_sdk_ask_delete_credti_card),
            { dialog, which ->
                tag(ActionTag.A2121)
                tag(ScreenTag.S2056E)
            },
            BelveRenCoreInjects.getString(R.string.pp_sdk_cancel),
            { dialog, which ->
                deleteCreditCardAction.invoke()
                tag(ActionTag.A2122)
                tag(ScreenTag.S2056E)
            },
            BelveRenCoreInjects.getString(R.string.pp_sdk_delete)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the view binding is not held once the view is gone. The binding getter throws
        // after this point.
        _binding = null
    }

    override fun dismiss() {
        // S2045E is sent only in bank mode. It pairs with the S2045S tag sent in onCreate, and no
        // closing screen tag is sent here in card mode.
        if (isShowAclOrCreditCard) {
            tag(ScreenTag.S2045E)
        }
        super.dismiss()
    }

    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    /**
     * Implemented by the host. Each method receives the model that this sheet was given, and the
     * sheet closes when it calls into the host.
     */
    interface Callback {
        fun deleteBindAclList(bindAclBank: BindAclBank)
        fun deleteBindCreditCardList(bindCredtiCard: BindCredtiCard)
        fun editBindCreditCard(creditModel: CreditCardEditActivity.EditCreditModel)
    }
}
