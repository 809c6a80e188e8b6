package tw.com.belveren.core;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tw.com.belveren.core.databinding.ActivityAccessibleBindingImpl;
import tw.com.belveren.core.databinding.ActivityAclWithdrawBindingImpl;
import tw.com.belveren.core.databinding.ActivityCloseAccountBindingImpl;
import tw.com.belveren.core.databinding.ActivityEbikeBindingImpl;
import tw.com.belveren.core.databinding.ActivityEinvoiceSettingBindingImpl;
import tw.com.belveren.core.databinding.ActivityInterTransBindingImpl;
import tw.com.belveren.core.databinding.ActivityMemberCenterBindingImpl;
import tw.com.belveren.core.databinding.ActivityMemberLockedBindingImpl;
import tw.com.belveren.core.databinding.ActivityNewBonusListBindingImpl;
import tw.com.belveren.core.databinding.ActivityOverlayAdBindingImpl;
import tw.com.belveren.core.databinding.ActivityPaymentCarrierBindingImpl;
import tw.com.belveren.core.databinding.ActivityPaymentReverseBindingImpl;
import tw.com.belveren.core.databinding.ActivityPaymentSettingAddResultBindingImpl;
import tw.com.belveren.core.databinding.ActivityPaymentSettingBindingImpl;
import tw.com.belveren.core.databinding.ActivityBelverenTermsBindingImpl;
import tw.com.belveren.core.databinding.ActivitySubscribeManageBindingImpl;
import tw.com.belveren.core.databinding.ActivityTrafficQrBindingImpl;
import tw.com.belveren.core.databinding.ActivityTransactionRecordBindingImpl;
import tw.com.belveren.core.databinding.ActivityTransactionRecordDetailBindingImpl;
import tw.com.belveren.core.databinding.ActivityWalletBindingImpl;
import tw.com.belveren.core.databinding.ActivityWebViewWithApiBindingImpl;
import tw.com.belveren.core.databinding.BottomDialogInputDiscountAmountBindingImpl;
import tw.com.belveren.core.databinding.BottomDialogPaymentSelecteListBindingImpl;
import tw.com.belveren.core.databinding.BottomDialogPaypayExchangeDescriptionBindingImpl;
import tw.com.belveren.core.databinding.ContextDodoSpeechBalloonBindingImpl;
import tw.com.belveren.core.databinding.ContextPaymentSettingEditAclV2BindingImpl;
import tw.com.belveren.core.databinding.ContextPaymentSettingEditCreditCardV2BindingImpl;
import tw.com.belveren.core.databinding.ContextPaymentSettingNonbindBindingImpl;
import tw.com.belveren.core.databinding.DialogAddPaymentMethodTypeBindingImpl;
import tw.com.belveren.core.databinding.DialogEditPaymentMethodBindingImpl;
import tw.com.belveren.core.databinding.DialogFragmentAccessibleDirectionsBindingImpl;
import tw.com.belveren.core.databinding.DialogFragmentConfirmAuthIdentityBindingImpl;
import tw.com.belveren.core.databinding.DialogFragmentCustomQrcodeAmountBindingImpl;
import tw.com.belveren.core.databinding.EcpLibFragmentCameraxBindingImpl;
import tw.com.belveren.core.databinding.EcpLibLayoutIdCardFrontBindingImpl;
import tw.com.belveren.core.databinding.EcpLibLayoutIdCardReverseBindingImpl;
import tw.com.belveren.core.databinding.EcpLibLayoutResidentCertificateFrontBindingImpl;
import tw.com.belveren.core.databinding.EcpLibLayoutResidentCertificateReverseBindingImpl;
import tw.com.belveren.core.databinding.FragmentAccessibleFunctionBindingImpl;
import tw.com.belveren.core.databinding.FragmentAccessiblePaymentCodeBindingImpl;
import tw.com.belveren.core.databinding.FragmentAddTransFromContactsBindingImpl;
import tw.com.belveren.core.databinding.FragmentConfirmTransBindingImpl;
import tw.com.belveren.core.databinding.FragmentCustomRangeRecordBindingImpl;
import tw.com.belveren.core.databinding.FragmentDebitManageBindingImpl;
import tw.com.belveren.core.databinding.FragmentEbikeRegisterResultBindingImpl;
import tw.com.belveren.core.databinding.FragmentEbikeRegisterTermsBindingImpl;
import tw.com.belveren.core.databinding.FragmentInterTransFormBindingImpl;
import tw.com.belveren.core.databinding.FragmentInterTransQrCodeBindingH640dpImpl;
import tw.com.belveren.core.databinding.FragmentInterTransQrCodeBindingImpl;
import tw.com.belveren.core.databinding.FragmentInterTransResultBindingImpl;
import tw.com.belveren.core.databinding.FragmentInterVerifyInstructionsBindingImpl;

/**
 * Turns a view plus its tag into the generated binding class for that view's layout. Each id from
 * 1 to 50 stands for exactly one layout name, and each layout has one binding class per resource
 * folder that holds a copy of it. Adding a layout or a folder variant means adding a case or an
 * extra tag check here, or views from it will fail to bind.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps a layout id and its tag to the matching generated view binding, or null
   * when the id is unknown.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
    // The switch is keyed on internalId alone, and the tag only confirms it. A view whose id is
    // known but whose tag names a different layout or folder is never handed to another case's
    // binding. It throws instead, so a mismatch between id numbering and layout files surfaces at
    // bind time rather than producing a binding over the wrong view tree.
    switch(internalId) {
        // Every case has the same shape. It compares the tag with a fixed "folder/name_0" string,
        // builds the matching binding from component and view, and otherwise throws. The
        // comparison is exact and case-sensitive, so a tag with another suffix, another folder
        // prefix or extra characters counts as invalid.
        case  1: {
          // The literal is the receiver of equals, so a null tag gives false here instead of a
          // NullPointerException. It then reaches the throw below, whose message reads "Received:
          // null".
          if ("layout/activity_accessible_0".equals(tag)) {
            return new ActivityAccessibleBindingImpl(component, view);
          }
          // A known id with an unexpected tag is an error, not a lookup miss. Only an id outside 1
          // to 50 gets null back, so callers can tell "not this mapper's layout" apart from "this
          // layout, but the view does not match it".
          throw new IllegalArgumentException("The tag for activity_accessible is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_acl_withdraw_0".equals(tag)) {
            return new ActivityAclWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_acl_withdraw is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_close_account_0".equals(tag)) {
            return new ActivityCloseAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_close_account is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_ebike_0".equals(tag)) {
            return new ActivityEbikeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ebike is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_einvoice_setting_0".equals(tag)) {
            return new ActivityEinvoiceSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_einvoice_setting is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_inter_trans_0".equals(tag)) {
            return new ActivityInterTransBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inter_trans is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/activity_member_center_0".equals(tag)) {
            return new ActivityMemberCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_member_center is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/activity_member_locked_0".equals(tag)) {
            return new ActivityMemberLockedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_member_locked is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/activity_new_bonus_list_0".equals(tag)) {
            return new ActivityNewBonusListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_bonus_list is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/activity_overlay_ad_0".equals(tag)) {
            return new ActivityOverlayAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_overlay_ad is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/activity_payment_carrier_0".equals(tag)) {
            return new ActivityPaymentCarrierBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_carrier is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/activity_payment_reverse_0".equals(tag)) {
            return new ActivityPaymentReverseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_reverse is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/activity_payment_setting_0".equals(tag)) {
            return new ActivityPaymentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_setting is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/activity_payment_setting_add_result_0".equals(tag)) {
            return new ActivityPaymentSettingAddResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_setting_add_result is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/activity_belveren_terms_0".equals(tag)) {
            return new ActivityBelverenTermsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_belveren_terms is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/activity_subscribe_manage_0".equals(tag)) {
            return new ActivitySubscribeManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subscribe_manage is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/activity_traffic_qr_0".equals(tag)) {
            return new ActivityTrafficQrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_traffic_qr is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/activity_transaction_record_0".equals(tag)) {
            return new ActivityTransactionRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transaction_record is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/activity_transaction_record_detail_0".equals(tag)) {
            return new ActivityTransactionRecordDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transaction_record_detail is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/activity_wallet_0".equals(tag)) {
            return new ActivityWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/activity_web_view_with_api_0".equals(tag)) {
            return new ActivityWebViewWithApiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view_with_api is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/bottom_dialog_input_discount_amount_0".equals(tag)) {
            return new BottomDialogInputDiscountAmountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_dialog_input_discount_amount is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/bottom_dialog_payment_selecte_list_0".equals(tag)) {
            return new BottomDialogPaymentSelecteListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_dialog_payment_selecte_list is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/bottom_dialog_paypay_exchange_description_0".equals(tag)) {
            return new BottomDialogPaypayExchangeDescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_dialog_paypay_exchange_description is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/context_dodo_speech_balloon_0".equals(tag)) {
            return new ContextDodoSpeechBalloonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for context_dodo_speech_balloon is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/context_payment_setting_edit_acl_v2_0".equals(tag)) {
            return new ContextPaymentSettingEditAclV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for context_payment_setting_edit_acl_v2 is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/context_payment_setting_edit_credit_card_v2_0".equals(tag)) {
            return new ContextPaymentSettingEditCreditCardV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for context_payment_setting_edit_credit_card_v2 is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/context_payment_setting_nonbind_0".equals(tag)) {
            return new ContextPaymentSettingNonbindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for context_payment_setting_nonbind is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/dialog_add_payment_method_type_0".equals(tag)) {
            return new DialogAddPaymentMethodTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_payment_method_type is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/dialog_edit_payment_method_0".equals(tag)) {
            return new DialogEditPaymentMethodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edit_payment_method is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/dialog_fragment_accessible_directions_0".equals(tag)) {
            return new DialogFragmentAccessibleDirectionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_accessible_directions is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/dialog_fragment_confirm_auth_identity_0".equals(tag)) {
            return new DialogFragmentConfirmAuthIdentityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_confirm_auth_identity is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/dialog_fragment_custom_qrcode_amount_0".equals(tag)) {
            return new DialogFragmentCustomQrcodeAmountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_custom_qrcode_amount is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/ecp_lib_fragment_camerax_0".equals(tag)) {
            return new EcpLibFragmentCameraxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ecp_lib_fragment_camerax is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/ecp_lib_layout_id_card_front_0".equals(tag)) {
            return new EcpLibLayoutIdCardFrontBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ecp_lib_layout_id_card_front is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/ecp_lib_layout_id_card_reverse_0".equals(tag)) {
            return new EcpLibLayoutIdCardReverseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ecp_lib_layout_id_card_reverse is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/ecp_lib_layout_resident_certificate_front_0".equals(tag)) {
            return new EcpLibLayoutResidentCertificateFrontBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ecp_lib_layout_resident_certificate_front is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/ecp_lib_layout_resident_certificate_reverse_0".equals(tag)) {
            return new EcpLibLayoutResidentCertificateReverseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ecp_lib_layout_resident_certificate_reverse is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/fragment_accessible_function_0".equals(tag)) {
            return new FragmentAccessibleFunctionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_accessible_function is invalid. Received: " + tag);
        }
        case  40: {
          if ("layout/fragment_accessible_payment_code_0".equals(tag)) {
            return new FragmentAccessiblePaymentCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_accessible_payment_code is invalid. Received: " + tag);
        }
        case  41: {
          if ("layout/fragment_add_trans_from_contacts_0".equals(tag)) {
            return new FragmentAddTransFromContactsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_trans_from_contacts is invalid. Received: " + tag);
        }
        case  42: {
          if ("layout/fragment_confirm_trans_0".equals(tag)) {
            return new FragmentConfirmTransBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_confirm_trans is invalid. Received: " + tag);
        }
        case  43: {
          if ("layout/fragment_custom_range_record_0".equals(tag)) {
            return new FragmentCustomRangeRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_custom_range_record is invalid. Received: " + tag);
        }
        case  44: {
          if ("layout/fragment_debit_manage_0".equals(tag)) {
            return new FragmentDebitManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_debit_manage is invalid. Received: " + tag);
        }
        case  45: {
          if ("layout/fragment_ebike_register_result_0".equals(tag)) {
            return new FragmentEbikeRegisterResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ebike_register_result is invalid. Received: " + tag);
        }
        case  46: {
          if ("layout/fragment_ebike_register_terms_0".equals(tag)) {
            return new FragmentEbikeRegisterTermsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ebike_register_terms is invalid. Received: " + tag);
        }
        case  47: {
          if ("layout/fragment_inter_trans_form_0".equals(tag)) {
            return new FragmentInterTransFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inter_trans_form is invalid. Received: " + tag);
        }
        // This is the one layout here with two resource folders, the default one and the one with
        // the h640dp height qualifier. Both share id 48, so the tag is the only thing that decides
        // which binding class is built. The two classes are not interchangeable, because each
        // expects the view tree of its own folder's copy of the layout.
        case  48: {
          // This tag is present when Android picked the copy in layout-h640dp, which it does when
          // the available screen height is at least 640dp. The order of the two checks does not
          // change the result, since the strings are distinct and compared exactly. Keeping both
          // is what matters: dropping either branch makes views inflated from that folder throw.
          if ("layout-h640dp/fragment_inter_trans_qr_code_0".equals(tag)) {
            return new FragmentInterTransQrCodeBindingH640dpImpl(component, view);
          }
          // This is the fallback copy from the unqualified layout folder, used on screens below
          // the h640dp threshold.
          if ("layout/fragment_inter_trans_qr_code_0".equals(tag)) {
            return new FragmentInterTransQrCodeBindingImpl(component, view);
          }
          // Reached when the tag matches neither folder for this layout, including a null tag. The
          // message names the layout but not the folder, so the received tag is the part that
          // shows which copy, if any, the view came from.
          throw new IllegalArgumentException("The tag for fragment_inter_trans_qr_code is invalid. Received: " + tag);
        }
        case  49: {
          if ("layout/fragment_inter_trans_result_0".equals(tag)) {
            return new FragmentInterTransResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inter_trans_result is invalid. Received: " + tag);
        }
        case  50: {
          if ("layout/fragment_inter_verify_instructions_0".equals(tag)) {
            return new FragmentInterVerifyInstructionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inter_verify_instructions is invalid. Received: " + tag);
        }
    }
    // Reached for any internalId with no case: 0, negatives, and values above 50. Null here means
    // this mapper has no layout for the id. Unlike the cases above, the tag is not examined at all
    // on this path.
    return null;
  }

}
