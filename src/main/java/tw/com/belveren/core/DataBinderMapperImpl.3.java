package tw.com.belveren.core;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import tw.com.belveren.core.databinding.FragmentKeyInEmailBindingImpl;
import tw.com.belveren.core.databinding.FragmentMemberCenterBindingImpl;
import tw.com.belveren.core.databinding.FragmentNavWebViewBindingImpl;
import tw.com.belveren.core.databinding.FragmentNewPaymentConfirmBindingImpl;
import tw.com.belveren.core.databinding.FragmentPayPayPaymentReverseBindingImpl;
import tw.com.belveren.core.databinding.FragmentPaymentBarcodeEnlargeBindingImpl;
import tw.com.belveren.core.databinding.FragmentPaymentCycleListBindingImpl;
import tw.com.belveren.core.databinding.FragmentPaymentCycleTabBindingImpl;
import tw.com.belveren.core.databinding.FragmentPaymentReverseBindingImpl;
import tw.com.belveren.core.databinding.FragmentBelverenTermsListBindingImpl;
import tw.com.belveren.core.databinding.FragmentRegisterTermListBindingImpl;
import tw.com.belveren.core.databinding.FragmentResultBindingImpl;
import tw.com.belveren.core.databinding.FragmentSecondPayToolInstructionsBindingImpl;
import tw.com.belveren.core.databinding.FragmentSelectTransBankBindingImpl;
import tw.com.belveren.core.databinding.FragmentSelectTransFriendBindingImpl;
import tw.com.belveren.core.databinding.FragmentSettingInterTransConditionBindingH640dpImpl;
import tw.com.belveren.core.databinding.FragmentSettingInterTransConditionBindingImpl;
import tw.com.belveren.core.databinding.FragmentSubscriptionActiveDetailBindingImpl;
import tw.com.belveren.core.databinding.FragmentSubscriptionDeActiveDetailBindingImpl;
import tw.com.belveren.core.databinding.FragmentTermsBindingImpl;
import tw.com.belveren.core.databinding.FragmentTrafficQrBindingImpl;
import tw.com.belveren.core.databinding.FragmentTrafficQrDetailBindingImpl;
import tw.com.belveren.core.databinding.FragmentTransactionDetailInterTransferInBindingImpl;
import tw.com.belveren.core.databinding.FragmentTransactionDetailInterTransferOutBindingImpl;
import tw.com.belveren.core.databinding.FragmentTransactionDetailPayFeeBindingImpl;
import tw.com.belveren.core.databinding.FragmentTransactionDetailSalaryBindingImpl;
import tw.com.belveren.core.databinding.FragmentTransactionRecordBindingImpl;
import tw.com.belveren.core.databinding.FragmentTwqrBillInfoBindingImpl;
import tw.com.belveren.core.databinding.FragmentWalletBindingImpl;
import tw.com.belveren.core.databinding.IncludeLayoutConfirmWithdrawBindingImpl;
import tw.com.belveren.core.databinding.ItemAclBankInfoCheckNoticeBindingImpl;
import tw.com.belveren.core.databinding.ItemAddTransFriendBindingImpl;
import tw.com.belveren.core.databinding.ItemBankInfoBindingImpl;
import tw.com.belveren.core.databinding.ItemBonusCardBindingImpl;
import tw.com.belveren.core.databinding.ItemBonusListBindingImpl;
import tw.com.belveren.core.databinding.ItemBonusViewpagerBindingImpl;
import tw.com.belveren.core.databinding.ItemDebitPartnersBindingImpl;
import tw.com.belveren.core.databinding.ItemLayoutAdsBindingImpl;
import tw.com.belveren.core.databinding.ItemLayoutPaymentListAddPaymentMethodBindingImpl;
import tw.com.belveren.core.databinding.ItemLayoutPaymentListMethodAccessibleBindingImpl;
import tw.com.belveren.core.databinding.ItemLayoutPaymentListMethodTitileAccessibleBindingImpl;
import tw.com.belveren.core.databinding.ItemLayoutPaymentListMothodAccountLinkAndCreditCardBindingImpl;
import tw.com.belveren.core.databinding.ItemLayoutPaymentListMothodBelverenAccountBindingImpl;
import tw.com.belveren.core.databinding.ItemLayoutPaymentListMothodTitileBindingImpl;
import tw.com.belveren.core.databinding.ItemLayoutPaymentMethodCardAclBindingImpl;
import tw.com.belveren.core.databinding.ItemLayoutPaymentMethodCardBaseBindingImpl;
import tw.com.belveren.core.databinding.ItemLayoutPaymentMethodCardCreditCardBindingImpl;
import tw.com.belveren.core.databinding.ItemMixCartSubscribeBindingImpl;
import tw.com.belveren.core.databinding.ItemMixCartSubscribeResultBindingImpl;
import tw.com.belveren.core.databinding.ItemPaymentCycleBindingImpl;
import tw.com.belveren.core.databinding.ItemRecordFooterLoadingMoreBindingImpl;

/**
 * Maps layout ids to their generated binding classes. The shown part covers ids 51 to 100. Each id
 * stands for one layout file, and each branch builds a new binding object on every call; nothing
 * is cached here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Picks the binding implementation for layout ids 51 to 100 and checks the layout tag
   * it receives; returns null for any other id.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    // Ids and tags are checked in two stages. The id picks a case, and then the tag must equal the
    // expected string exactly, including the folder prefix and the trailing "_0". A known id with
    // a wrong or missing tag throws. It does not fall through to null, so an inflated view that
    // does not match its id fails loudly.
    switch (layoutId) {
      // Each case body sits in its own braces. Every case ends in a return or a throw, so no case
      // falls through into the next.
      case 51: {
        // The literal is on the left of equals, so a null tag gives false instead of a
        // NullPointerException. It then reaches the throw, which reports "Received: null".
        if ("layout/fragment_key_in_email_0".equals(tag)) {
          return new FragmentKeyInEmailBindingImpl(component, view);
        }
        // The message names the layout by its file name. If a layout file is renamed, update the
        // tag literal, this text and the constructed class together.
        throw new IllegalArgumentException("The tag for fragment_key_in_email is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/fragment_member_center_0".equals(tag)) {
          return new FragmentMemberCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_member_center is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/fragment_nav_web_view_0".equals(tag)) {
          return new FragmentNavWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nav_web_view is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/fragment_new_payment_confirm_0".equals(tag)) {
          return new FragmentNewPaymentConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_payment_confirm is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/fragment_pay_pay_payment_reverse_0".equals(tag)) {
          return new FragmentPayPayPaymentReverseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pay_pay_payment_reverse is invalid. Received: " + tag);
      }
      case 56: {
        // Tag and class follow the same file-name rule. For example,
        // "fragment_payment_barcode_enlarge" gives FragmentPaymentBarcodeEnlargeBindingImpl.
        if ("layout/fragment_payment_barcode_enlarge_0".equals(tag)) {
          return new FragmentPaymentBarcodeEnlargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_barcode_enlarge is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/fragment_payment_cycle_list_0".equals(tag)) {
          return new FragmentPaymentCycleListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_cycle_list is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/fragment_payment_cycle_tab_0".equals(tag)) {
          return new FragmentPaymentCycleTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_cycle_tab is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/fragment_payment_reverse_0".equals(tag)) {
          return new FragmentPaymentReverseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_reverse is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/fragment_belveren_terms_list_0".equals(tag)) {
          return new FragmentBelverenTermsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_belveren_terms_list is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/fragment_register_term_list_0".equals(tag)) {
          return new FragmentRegisterTermListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_term_list is invalid. Received: " + tag);
      }
      case 62: {
        // A short file name still needs the full "layout/" prefix and "_0" suffix in the tag. The
        // bare name "fragment_result" alone would not match.
        if ("layout/fragment_result_0".equals(tag)) {
          return new FragmentResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_result is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/fragment_second_pay_tool_instructions_0".equals(tag)) {
          return new FragmentSecondPayToolInstructionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_second_pay_tool_instructions is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/fragment_select_trans_bank_0".equals(tag)) {
          return new FragmentSelectTransBankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_trans_bank is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/fragment_select_trans_friend_0".equals(tag)) {
          return new FragmentSelectTransFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_trans_friend is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/fragment_setting_inter_trans_condition_0".equals(tag)) {
          // The default-folder variant of id 66. It is tried first, but only an exact match on
          // "layout/" selects it.
          return new FragmentSettingInterTransConditionBindingImpl(component, view);
        }
        // A second accepted tag for id 66. The same layout name also exists under the
        // layout-h640dp folder, and that variant needs its own binding class. A view inflated from
        // either folder gets the class that matches its folder. Both strings are exact, so the
        // order of these two checks does not change the result. If the layout gains another
        // qualified folder, its tag must get its own branch here, or views from that folder will
        // throw.
        if ("layout-h640dp/fragment_setting_inter_trans_condition_0".equals(tag)) {
          // The class name carries "H640dp" taken from the folder qualifier. This keeps it apart
          // from FragmentSettingInterTransConditionBindingImpl, which is used for the plain layout
          // folder.
          return new FragmentSettingInterTransConditionBindingH640dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting_inter_trans_condition is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/fragment_subscription_active_detail_0".equals(tag)) {
          return new FragmentSubscriptionActiveDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subscription_active_detail is invalid. Received: " + tag);
      }
      case 68: {
        // "de_active" is split by an underscore in the file name, so the class reads DeActive,
        // with a capital A.
        if ("layout/fragment_subscription_de_active_detail_0".equals(tag)) {
          return new FragmentSubscriptionDeActiveDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subscription_de_active_detail is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/fragment_terms_0".equals(tag)) {
          return new FragmentTermsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_terms is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/fragment_traffic_qr_0".equals(tag)) {
          return new FragmentTrafficQrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_traffic_qr is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/fragment_traffic_qr_detail_0".equals(tag)) {
          return new FragmentTrafficQrDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_traffic_qr_detail is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/fragment_transaction_detail_inter_transfer_in_0".equals(tag)) {
          return new FragmentTransactionDetailInterTransferInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transaction_detail_inter_transfer_in is invalid. Received: " + tag);
      }
      case 73: {
        if ("layout/fragment_transaction_detail_inter_transfer_out_0".equals(tag)) {
          return new FragmentTransactionDetailInterTransferOutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transaction_detail_inter_transfer_out is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/fragment_transaction_detail_pay_fee_0".equals(tag)) {
          return new FragmentTransactionDetailPayFeeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transaction_detail_pay_fee is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout/fragment_transaction_detail_salary_0".equals(tag)) {
          return new FragmentTransactionDetailSalaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transaction_detail_salary is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/fragment_transaction_record_0".equals(tag)) {
          return new FragmentTransactionRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transaction_record is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/fragment_twqr_bill_info_0".equals(tag)) {
          return new FragmentTwqrBillInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_twqr_bill_info is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/fragment_wallet_0".equals(tag)) {
          return new FragmentWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wallet is invalid. Received: " + tag);
      }
      case 79: {
        // This id belongs to an include layout rather than a fragment or item layout. It is still
        // resolved the same way: by id first, then by exact tag.
        if ("layout/include_layout_confirm_withdraw_0".equals(tag)) {
          return new IncludeLayoutConfirmWithdrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_layout_confirm_withdraw is invalid. Received: " + tag);
      }
      case 80: {
        if ("layout/item_acl_bank_info_check_notice_0".equals(tag)) {
          return new ItemAclBankInfoCheckNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_acl_bank_info_check_notice is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/item_add_trans_friend_0".equals(tag)) {
          return new ItemAddTransFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_trans_friend is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/item_bank_info_0".equals(tag)) {
          return new ItemBankInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bank_info is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/item_bonus_card_0".equals(tag)) {
          return new ItemBonusCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bonus_card is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout/item_bonus_list_0".equals(tag)) {
          return new ItemBonusListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bonus_list is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout/item_bonus_viewpager_0".equals(tag)) {
          return new ItemBonusViewpagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bonus_viewpager is invalid. Received: " + tag);
      }
      case 86: {
        if ("layout/item_debit_partners_0".equals(tag)) {
          return new ItemDebitPartnersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_debit_partners is invalid. Received: " + tag);
      }
      case 87: {
        if ("layout/item_layout_ads_0".equals(tag)) {
          return new ItemLayoutAdsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_ads is invalid. Received: " + tag);
      }
      case 88: {
        if ("layout/item_layout_payment_list_add_payment_method_0".equals(tag)) {
          return new ItemLayoutPaymentListAddPaymentMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_payment_list_add_payment_method is invalid. Received: " + tag);
      }
      case 89: {
        if ("layout/item_layout_payment_list_method_accessible_0".equals(tag)) {
          return new ItemLayoutPaymentListMethodAccessibleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_payment_list_method_accessible is invalid. Received: " + tag);
      }
      case 90: {
        // The tag literals here and in the cases just after must match the layout file names
        // character for character. Their spelling cannot be altered here alone; the layout file
        // and the generated class name would have to change with it.
        if ("layout/item_layout_payment_list_method_titile_accessible_0".equals(tag)) {
          return new ItemLayoutPaymentListMethodTitileAccessibleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_payment_list_method_titile_accessible is invalid. Received: " + tag);
      }
      case 91: {
        // An example of how a file name maps to a class name. Each underscore-separated word is
        // capitalised, and "BindingImpl" is appended. So
        // "item_layout_payment_list_mothod_account_link_and_credit_card" gives
        // ItemLayoutPaymentListMothodAccountLinkAndCreditCardBindingImpl.
        if ("layout/item_layout_payment_list_mothod_account_link_and_credit_card_0".equals(tag)) {
          return new ItemLayoutPaymentListMothodAccountLinkAndCreditCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_payment_list_mothod_account_link_and_credit_card is invalid. Received: " + tag);
      }
      case 92: {
        if ("layout/item_layout_payment_list_mothod_belveren_account_0".equals(tag)) {
          return new ItemLayoutPaymentListMothodBelverenAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_payment_list_mothod_belveren_account is invalid. Received: " + tag);
      }
      case 93: {
        if ("layout/item_layout_payment_list_mothod_titile_0".equals(tag)) {
          return new ItemLayoutPaymentListMothodTitileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_payment_list_mothod_titile is invalid. Received: " + tag);
      }
      case 94: {
        if ("layout/item_layout_payment_method_card_acl_0".equals(tag)) {
          return new ItemLayoutPaymentMethodCardAclBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_payment_method_card_acl is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/item_layout_payment_method_card_base_0".equals(tag)) {
          return new ItemLayoutPaymentMethodCardBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_payment_method_card_base is invalid. Received: " + tag);
      }
      case 96: {
        if ("layout/item_layout_payment_method_card_credit_card_0".equals(tag)) {
          return new ItemLayoutPaymentMethodCardCreditCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_payment_method_card_credit_card is invalid. Received: " + tag);
      }
      case 97: {
        if ("layout/item_mix_cart_subscribe_0".equals(tag)) {
          return new ItemMixCartSubscribeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mix_cart_subscribe is invalid. Received: " + tag);
      }
      case 98: {
        if ("layout/item_mix_cart_subscribe_result_0".equals(tag)) {
          return new ItemMixCartSubscribeResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mix_cart_subscribe_result is invalid. Received: " + tag);
      }
      case 99: {
        if ("layout/item_payment_cycle_0".equals(tag)) {
          return new ItemPaymentCycleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_cycle is invalid. Received: " + tag);
      }
      // The highest id this method accepts. If the layout count grows past it, the new ids need
      // cases here or elsewhere, because an unmatched id returns null.
      case 100: {
        if ("layout/item_record_footer_loading_more_0".equals(tag)) {
          return new ItemRecordFooterLoadingMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_record_footer_loading_more is invalid. Received: " + tag);
      }
    }
    // Reached only when layoutId is outside 51 to 100; an id inside that range never gets here.
    // Returning null, rather than throwing, lets the caller treat the id as unknown to this
    // method.
    return null;
  }

}
