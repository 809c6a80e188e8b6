package tw.com.belveren.core;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import tw.com.belveren.core.databinding.BelverenSdkFragmentCollectionUnknownBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentCropImageBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentDialogKeyinReceiveAmountBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentDialogPhotoSelectBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentDialogStatusBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentExpireAuthIdentityBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentExpireAuthIdentityForeignerBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentFixedQrcodeBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentIntroductionBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentIntroductionNo1BindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentIntroductionNo2BindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentIntroductionNo3BindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentIntroductionNo4BindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentIosBottomSheetBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentKeyinAmountQrcodeBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentLegalRepBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentLoginBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentNationalityBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentNotificationInfoBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentNotificationListBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentPayPayJpPaymentResultBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentPayPayTwPaymentResultBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentPayPayUnsupportedCodeBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentPayPayUnsupportedCodeDetailBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentPaypayTransactionDetailCancelBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentPaypayTransactionDetailPaymentBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentPaypayTransactionDetailRefundBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentReAgreeServiceTermsBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentRegisterServicePolicyBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentRegisterVerificationFailedBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentRegistrationReviewBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentResidenceExpiredHomeBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentResidenceInfoBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentResidencePickerBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentResidenceScanBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentResidenceScanResultBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentResidenceVerifyBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentScanGasfeeBarcodeBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentScanPaymentQrCodeBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentSelectProductTypeBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentServiceTermsBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentSetSecurityNumPwdBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentSetSecurityPatternBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentSmsVerifyBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentTransactionDetailCancelBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentTransactionDetailPaymentBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentTransactionDetailReceiveBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentTransactionDetailRefundBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentTransactionDetailTopUpBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentTransactionDetailWithdrawalBindingImpl;

/**
 * Resolves generated bindings from an internal layout number plus the tag stored on the inflated
 * root view. Both must agree: the number picks the binding class and the tag confirms the view
 * came from that layout. This part covers the numbers 201 to 250 only.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps layout IDs 201 to 250 to their generated binding implementations,
   * checking each tag before constructing the binding.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case has the same shape: compare the tag, construct on a match, throw on a mismatch. A
    // tag mismatch never falls through to the trailing return, so a null result only ever means
    // the number was outside this block. A caller can tell "not mine" apart from "wrong view" by
    // null versus exception.
    switch(internalId) {
      // Worked example: internalId 201 with tag "layout/belveren_sdk_fragment_collection_unknown_0"
      // returns the collection-unknown binding. The same id with any other tag, including the one
      // for 202, throws.
      case  201: {
        // The literal is the receiver of equals, so a null or non-String tag compares false and
        // reaches the throw. It never causes a NullPointerException here, and the message then
        // reads "Received: null". Only the exact "layout/" form is accepted, so a tag with any
        // other prefix is rejected too.
        if ("layout/belveren_sdk_fragment_collection_unknown_0".equals(tag)) {
          return new BelverenSdkFragmentCollectionUnknownBindingImpl(component, view);
        }
        // The message names the layout without the "layout/" prefix or "_0" suffix but prints the
        // received tag in full. Comparing the two shows which layout the view really came from.
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_collection_unknown is invalid. Received: " + tag);
      }
      case  202: {
        if ("layout/belveren_sdk_fragment_crop_image_0".equals(tag)) {
          return new BelverenSdkFragmentCropImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_crop_image is invalid. Received: " + tag);
      }
      case  203: {
        if ("layout/belveren_sdk_fragment_dialog_keyin_receive_amount_0".equals(tag)) {
          return new BelverenSdkFragmentDialogKeyinReceiveAmountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_dialog_keyin_receive_amount is invalid. Received: " + tag);
      }
      case  204: {
        if ("layout/belveren_sdk_fragment_dialog_photo_select_0".equals(tag)) {
          return new BelverenSdkFragmentDialogPhotoSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_dialog_photo_select is invalid. Received: " + tag);
      }
      case  205: {
        if ("layout/belveren_sdk_fragment_dialog_status_0".equals(tag)) {
          return new BelverenSdkFragmentDialogStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_dialog_status is invalid. Received: " + tag);
      }
      case  206: {
        if ("layout/belveren_sdk_fragment_expire_auth_identity_0".equals(tag)) {
          return new BelverenSdkFragmentExpireAuthIdentityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_expire_auth_identity is invalid. Received: " + tag);
      }
      case  207: {
        if ("layout/belveren_sdk_fragment_expire_auth_identity_foreigner_0".equals(tag)) {
          return new BelverenSdkFragmentExpireAuthIdentityForeignerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_expire_auth_identity_foreigner is invalid. Received: " + tag);
      }
      case  208: {
        if ("layout/belveren_sdk_fragment_fixed_qrcode_0".equals(tag)) {
          return new BelverenSdkFragmentFixedQrcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_fixed_qrcode is invalid. Received: " + tag);
      }
      case  209: {
        if ("layout/belveren_sdk_fragment_introduction_0".equals(tag)) {
          return new BelverenSdkFragmentIntroductionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_introduction is invalid. Received: " + tag);
      }
      // Numbers 209 to 213 are the introduction container and its four pages. Each page has its
      // own layout and binding class, so their numbers and tags are not interchangeable even
      // though the names differ by one digit.
      case  210: {
        if ("layout/belveren_sdk_fragment_introduction_no1_0".equals(tag)) {
          return new BelverenSdkFragmentIntroductionNo1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_introduction_no1 is invalid. Received: " + tag);
      }
      case  211: {
        if ("layout/belveren_sdk_fragment_introduction_no2_0".equals(tag)) {
          return new BelverenSdkFragmentIntroductionNo2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_introduction_no2 is invalid. Received: " + tag);
      }
      case  212: {
        if ("layout/belveren_sdk_fragment_introduction_no3_0".equals(tag)) {
          return new BelverenSdkFragmentIntroductionNo3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_introduction_no3 is invalid. Received: " + tag);
      }
      case  213: {
        if ("layout/belveren_sdk_fragment_introduction_no4_0".equals(tag)) {
          return new BelverenSdkFragmentIntroductionNo4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_introduction_no4 is invalid. Received: " + tag);
      }
      case  214: {
        if ("layout/belveren_sdk_fragment_ios_bottom_sheet_0".equals(tag)) {
          return new BelverenSdkFragmentIosBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_ios_bottom_sheet is invalid. Received: " + tag);
      }
      case  215: {
        if ("layout/belveren_sdk_fragment_keyin_amount_qrcode_0".equals(tag)) {
          return new BelverenSdkFragmentKeyinAmountQrcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_keyin_amount_qrcode is invalid. Received: " + tag);
      }
      case  216: {
        if ("layout/belveren_sdk_fragment_legal_rep_0".equals(tag)) {
          return new BelverenSdkFragmentLegalRepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_legal_rep is invalid. Received: " + tag);
      }
      case  217: {
        if ("layout/belveren_sdk_fragment_login_0".equals(tag)) {
          return new BelverenSdkFragmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_login is invalid. Received: " + tag);
      }
      case  218: {
        if ("layout/belveren_sdk_fragment_nationality_0".equals(tag)) {
          return new BelverenSdkFragmentNationalityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_nationality is invalid. Received: " + tag);
      }
      case  219: {
        if ("layout/belveren_sdk_fragment_notification_info_0".equals(tag)) {
          return new BelverenSdkFragmentNotificationInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_notification_info is invalid. Received: " + tag);
      }
      case  220: {
        if ("layout/belveren_sdk_fragment_notification_list_0".equals(tag)) {
          return new BelverenSdkFragmentNotificationListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_notification_list is invalid. Received: " + tag);
      }
      // Numbers 221 to 227 belong to PayPay-named layouts. The result, unsupported-code and
      // transaction-detail screens each have their own number, and the JP and TW results are
      // separate layouts.
      case  221: {
        if ("layout/belveren_sdk_fragment_pay_pay_jp_payment_result_0".equals(tag)) {
          return new BelverenSdkFragmentPayPayJpPaymentResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_pay_pay_jp_payment_result is invalid. Received: " + tag);
      }
      case  222: {
        if ("layout/belveren_sdk_fragment_pay_pay_tw_payment_result_0".equals(tag)) {
          return new BelverenSdkFragmentPayPayTwPaymentResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_pay_pay_tw_payment_result is invalid. Received: " + tag);
      }
      case  223: {
        if ("layout/belveren_sdk_fragment_pay_pay_unsupported_code_0".equals(tag)) {
          return new BelverenSdkFragmentPayPayUnsupportedCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_pay_pay_unsupported_code is invalid. Received: " + tag);
      }
      case  224: {
        if ("layout/belveren_sdk_fragment_pay_pay_unsupported_code_detail_0".equals(tag)) {
          return new BelverenSdkFragmentPayPayUnsupportedCodeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_pay_pay_unsupported_code_detail is invalid. Received: " + tag);
      }
      // The "paypay_transaction_detail_*" layouts at 225 to 227 are distinct from the
      // "transaction_detail_*" layouts at 245 and 246 and at 248. Matching suffixes such as
      // cancel, payment or refund do not make the tags interchangeable; each number accepts only
      // its own tag.
      case  225: {
        if ("layout/belveren_sdk_fragment_paypay_transaction_detail_cancel_0".equals(tag)) {
          return new BelverenSdkFragmentPaypayTransactionDetailCancelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_paypay_transaction_detail_cancel is invalid. Received: " + tag);
      }
      case  226: {
        if ("layout/belveren_sdk_fragment_paypay_transaction_detail_payment_0".equals(tag)) {
          return new BelverenSdkFragmentPaypayTransactionDetailPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_paypay_transaction_detail_payment is invalid. Received: " + tag);
      }
      case  227: {
        if ("layout/belveren_sdk_fragment_paypay_transaction_detail_refund_0".equals(tag)) {
          return new BelverenSdkFragmentPaypayTransactionDetailRefundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_paypay_transaction_detail_refund is invalid. Received: " + tag);
      }
      // The "re_agree_service_terms" layout at 228 and the plain "service_terms" layout at 241 are
      // separate. Each case checks only its own tag string.
      case  228: {
        if ("layout/belveren_sdk_fragment_re_agree_service_terms_0".equals(tag)) {
          return new BelverenSdkFragmentReAgreeServiceTermsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_re_agree_service_terms is invalid. Received: " + tag);
      }
      case  229: {
        if ("layout/belveren_sdk_fragment_register_service_policy_0".equals(tag)) {
          return new BelverenSdkFragmentRegisterServicePolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_register_service_policy is invalid. Received: " + tag);
      }
      case  230: {
        if ("layout/belveren_sdk_fragment_register_verification_failed_0".equals(tag)) {
          return new BelverenSdkFragmentRegisterVerificationFailedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_register_verification_failed is invalid. Received: " + tag);
      }
      case  231: {
        if ("layout/belveren_sdk_fragment_registration_review_0".equals(tag)) {
          return new BelverenSdkFragmentRegistrationReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_registration_review is invalid. Received: " + tag);
      }
      // Numbers 232 to 237 are the residence-related layouts: expired home, info, picker, scan,
      // scan result and verify. Scan and scan result are distinct layouts with separate tags.
      case  232: {
        if ("layout/belveren_sdk_fragment_residence_expired_home_0".equals(tag)) {
          return new BelverenSdkFragmentResidenceExpiredHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_residence_expired_home is invalid. Received: " + tag);
      }
      case  233: {
        if ("layout/belveren_sdk_fragment_residence_info_0".equals(tag)) {
          return new BelverenSdkFragmentResidenceInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_residence_info is invalid. Received: " + tag);
      }
      case  234: {
        if ("layout/belveren_sdk_fragment_residence_picker_0".equals(tag)) {
          return new BelverenSdkFragmentResidencePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_residence_picker is invalid. Received: " + tag);
      }
      case  235: {
        if ("layout/belveren_sdk_fragment_residence_scan_0".equals(tag)) {
          return new BelverenSdkFragmentResidenceScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_residence_scan is invalid. Received: " + tag);
      }
      case  236: {
        if ("layout/belveren_sdk_fragment_residence_scan_result_0".equals(tag)) {
          return new BelverenSdkFragmentResidenceScanResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_residence_scan_result is invalid. Received: " + tag);
      }
      case  237: {
        if ("layout/belveren_sdk_fragment_residence_verify_0".equals(tag)) {
          return new BelverenSdkFragmentResidenceVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_residence_verify is invalid. Received: " + tag);
      }
      case  238: {
        if ("layout/belveren_sdk_fragment_scan_gasfee_barcode_0".equals(tag)) {
          return new BelverenSdkFragmentScanGasfeeBarcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_scan_gasfee_barcode is invalid. Received: " + tag);
      }
      case  239: {
        if ("layout/belveren_sdk_fragment_scan_payment_qr_code_0".equals(tag)) {
          return new BelverenSdkFragmentScanPaymentQrCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_scan_payment_qr_code is invalid. Received: " + tag);
      }
      case  240: {
        if ("layout/belveren_sdk_fragment_select_product_type_0".equals(tag)) {
          return new BelverenSdkFragmentSelectProductTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_select_product_type is invalid. Received: " + tag);
      }
      case  241: {
        if ("layout/belveren_sdk_fragment_service_terms_0".equals(tag)) {
          return new BelverenSdkFragmentServiceTermsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_service_terms is invalid. Received: " + tag);
      }
      // The numeric-password and pattern security screens at 242 and 243 are separate layouts.
      // Each tag must match exactly before its binding is constructed.
      case  242: {
        if ("layout/belveren_sdk_fragment_set_security_num_pwd_0".equals(tag)) {
          return new BelverenSdkFragmentSetSecurityNumPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_set_security_num_pwd is invalid. Received: " + tag);
      }
      case  243: {
        if ("layout/belveren_sdk_fragment_set_security_pattern_0".equals(tag)) {
          return new BelverenSdkFragmentSetSecurityPatternBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_set_security_pattern is invalid. Received: " + tag);
      }
      case  244: {
        if ("layout/belveren_sdk_fragment_sms_verify_0".equals(tag)) {
          return new BelverenSdkFragmentSmsVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_sms_verify is invalid. Received: " + tag);
      }
      // Numbers 245 to 250 are the transaction-detail variants: cancel, payment, receive, refund,
      // top up and withdrawal. The number, tag literal, message text and binding class in each
      // case must all name the same layout. Editing one without the others either throws for valid
      // views or builds the wrong binding.
      case  245: {
        if ("layout/belveren_sdk_fragment_transaction_detail_cancel_0".equals(tag)) {
          return new BelverenSdkFragmentTransactionDetailCancelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_transaction_detail_cancel is invalid. Received: " + tag);
      }
      case  246: {
        if ("layout/belveren_sdk_fragment_transaction_detail_payment_0".equals(tag)) {
          return new BelverenSdkFragmentTransactionDetailPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_transaction_detail_payment is invalid. Received: " + tag);
      }
      case  247: {
        if ("layout/belveren_sdk_fragment_transaction_detail_receive_0".equals(tag)) {
          return new BelverenSdkFragmentTransactionDetailReceiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_transaction_detail_receive is invalid. Received: " + tag);
      }
      case  248: {
        if ("layout/belveren_sdk_fragment_transaction_detail_refund_0".equals(tag)) {
          return new BelverenSdkFragmentTransactionDetailRefundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_transaction_detail_refund is invalid. Received: " + tag);
      }
      case  249: {
        if ("layout/belveren_sdk_fragment_transaction_detail_top_up_0".equals(tag)) {
          return new BelverenSdkFragmentTransactionDetailTopUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_transaction_detail_top_up is invalid. Received: " + tag);
      }
      // 250 is the upper end of this block. A number above it, or below 201, matches no case and
      // reaches the null return below.
      case  250: {
        if ("layout/belveren_sdk_fragment_transaction_detail_withdrawal_0".equals(tag)) {
          return new BelverenSdkFragmentTransactionDetailWithdrawalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_transaction_detail_withdrawal is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case here. No tag check runs and no exception is thrown
    // for an unknown number, so the caller must handle null.
    return null;
  }

}
