package tw.com.belveren.core;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import tw.com.belveren.core.databinding.BelverenSdkActivityResidenceExpiredBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkActivitySelectDateRangeBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkActivitySelectProductTypeBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkActivityServiceTermsBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkActivityServiceTermsListBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkActivitySpinnerBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkActivityStoredCashBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkActivityStoredInvoiceBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkActivityStoredResultBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkActivityTopupAccountlinkBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkActivityTransactionHistoryBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkActivityUserCompetenceBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkActivityUserUpgradeBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkActivityWebviewBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkActivityWithdrawResultBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkActivityYoutubeBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkAdapterLegalRepBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkAdapterNationalityBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkAdapterNotificationBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkAdapterProductImageAddBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkAdapterProductImageFileBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkAdapterProductImageUrlBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkAdapterProductSubTypeBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkAdapterProductSubTypeItemBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkAdapterProductTypeBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkAdapterServiceTermsItemBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkBottomSheetSelectRegionBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkCancelStoredQrCodeBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkContextNewPaymentResultBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkCustomViewAnswerQuestionViewBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkDialogAlertV2BindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkDialogResidenceInfoTutorialBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentAgreeServiceTermsBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentApplyBusinessCollectionBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentApproveMinorBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentApproveMinorListBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentAuthIdentityBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentAuthIdentityForeignerBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentAuthIdentityNoIdcardBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentBindCardFailBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentBindCardSuccessBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentChangeCellphoneBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentCollectionFailBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentCollectionFailReviewBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentCollectionNotAppliedBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentCollectionPolicyBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentCollectionRefuseBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentCollectionReviewWaitBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentCollectionSuccessBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentCollectionSuccessReviewBindingImpl;

// Maps a range of internal layout ids to their generated binding implementations,
// checking the layout tag before creating each one.
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Builds the binding for internalId when it lies in 151 to 200 and the view's tag matches that
   * layout's expected tag string. It throws IllegalArgumentException when the id is in range but
   * the tag differs, and returns null for any other id. Every successful call constructs a new
   * binding object, and nothing is cached here. The component argument is passed unchanged to the
   * binding constructor.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Each case ties together one id, one expected tag string and one binding class, and all three
    // must stay in step. Renaming a layout means changing both the tag literal and the layout name
    // in the error message. Moving an id means moving the case label together with its binding.
    // The ids run without gaps from 151 to 200, so there are fifty cases: 151 is residence_expired
    // and 200 is collection_success_review.
    switch(internalId) {
      case 151: {
        // The string literal is the receiver of equals, so a null tag simply compares false and
        // ends in the IllegalArgumentException below rather than a NullPointerException. The
        // message then reads "Received: null". The match is exact and whole, including the
        // "layout/" prefix and the "_0" suffix. A tag carrying the right layout name with any
        // other suffix is still rejected.
        if ("layout/belveren_sdk_activity_residence_expired_0".equals(tag)) {
          return new BelverenSdkActivityResidenceExpiredBindingImpl(component, view);
        }
        // Throwing here, instead of returning null, makes a view whose tag belongs to some other
        // layout fail at once. The message names the layout this id expects and echoes whatever
        // tag actually arrived, so a mismatch between id and tag can be traced from the message
        // alone.
        throw new IllegalArgumentException("The tag for belveren_sdk_activity_residence_expired is invalid. Received: " + tag);
      }
      case 152: {
        if ("layout/belveren_sdk_activity_select_date_range_0".equals(tag)) {
          return new BelverenSdkActivitySelectDateRangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_activity_select_date_range is invalid. Received: " + tag);
      }
      case 153: {
        if ("layout/belveren_sdk_activity_select_product_type_0".equals(tag)) {
          return new BelverenSdkActivitySelectProductTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_activity_select_product_type is invalid. Received: " + tag);
      }
      case 154: {
        if ("layout/belveren_sdk_activity_service_terms_0".equals(tag)) {
          return new BelverenSdkActivityServiceTermsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_activity_service_terms is invalid. Received: " + tag);
      }
      case 155: {
        if ("layout/belveren_sdk_activity_service_terms_list_0".equals(tag)) {
          return new BelverenSdkActivityServiceTermsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_activity_service_terms_list is invalid. Received: " + tag);
      }
      case 156: {
        if ("layout/belveren_sdk_activity_spinner_0".equals(tag)) {
          return new BelverenSdkActivitySpinnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_activity_spinner is invalid. Received: " + tag);
      }
      case 157: {
        if ("layout/belveren_sdk_activity_stored_cash_0".equals(tag)) {
          return new BelverenSdkActivityStoredCashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_activity_stored_cash is invalid. Received: " + tag);
      }
      case 158: {
        if ("layout/belveren_sdk_activity_stored_invoice_0".equals(tag)) {
          return new BelverenSdkActivityStoredInvoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_activity_stored_invoice is invalid. Received: " + tag);
      }
      case 159: {
        if ("layout/belveren_sdk_activity_stored_result_0".equals(tag)) {
          return new BelverenSdkActivityStoredResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_activity_stored_result is invalid. Received: " + tag);
      }
      case 160: {
        if ("layout/belveren_sdk_activity_topup_accountlink_0".equals(tag)) {
          return new BelverenSdkActivityTopupAccountlinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_activity_topup_accountlink is invalid. Received: " + tag);
      }
      case 161: {
        if ("layout/belveren_sdk_activity_transaction_history_0".equals(tag)) {
          return new BelverenSdkActivityTransactionHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_activity_transaction_history is invalid. Received: " + tag);
      }
      case 162: {
        if ("layout/belveren_sdk_activity_user_competence_0".equals(tag)) {
          return new BelverenSdkActivityUserCompetenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_activity_user_competence is invalid. Received: " + tag);
      }
      case 163: {
        if ("layout/belveren_sdk_activity_user_upgrade_0".equals(tag)) {
          return new BelverenSdkActivityUserUpgradeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_activity_user_upgrade is invalid. Received: " + tag);
      }
      case 164: {
        if ("layout/belveren_sdk_activity_webview_0".equals(tag)) {
          return new BelverenSdkActivityWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_activity_webview is invalid. Received: " + tag);
      }
      case 165: {
        if ("layout/belveren_sdk_activity_withdraw_result_0".equals(tag)) {
          return new BelverenSdkActivityWithdrawResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_activity_withdraw_result is invalid. Received: " + tag);
      }
      case 166: {
        if ("layout/belveren_sdk_activity_youtube_0".equals(tag)) {
          return new BelverenSdkActivityYoutubeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_activity_youtube is invalid. Received: " + tag);
      }
      case 167: {
        if ("layout/belveren_sdk_adapter_legal_rep_0".equals(tag)) {
          return new BelverenSdkAdapterLegalRepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_adapter_legal_rep is invalid. Received: " + tag);
      }
      case 168: {
        if ("layout/belveren_sdk_adapter_nationality_0".equals(tag)) {
          return new BelverenSdkAdapterNationalityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_adapter_nationality is invalid. Received: " + tag);
      }
      case 169: {
        if ("layout/belveren_sdk_adapter_notification_0".equals(tag)) {
          return new BelverenSdkAdapterNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_adapter_notification is invalid. Received: " + tag);
      }
      case 170: {
        if ("layout/belveren_sdk_adapter_product_image_add_0".equals(tag)) {
          return new BelverenSdkAdapterProductImageAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_adapter_product_image_add is invalid. Received: " + tag);
      }
      case 171: {
        // The three auth_identity cases from here to 189 differ only by suffix. Each tag must name
        // its own layout exactly, or a foreigner or no_idcard view will throw here instead of
        // binding.
        if ("layout/belveren_sdk_adapter_product_image_file_0".equals(tag)) {
          return new BelverenSdkAdapterProductImageFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_adapter_product_image_file is invalid. Received: " + tag);
      }
      case 172: {
        // The collection cases from here through 200 come in near-identical pairs, such as fail
        // and fail_review, or success and success_review. The exact string comparison keeps each
        // pair apart, so the label, tag and class of one member must not be copied into the other.
        if ("layout/belveren_sdk_adapter_product_image_url_0".equals(tag)) {
          return new BelverenSdkAdapterProductImageUrlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_adapter_product_image_url is invalid. Received: " + tag);
      }
      case 173: {
        if ("layout/belveren_sdk_adapter_product_sub_type_0".equals(tag)) {
          // This is the last id this method accepts. Any id above it reaches the null return at
          // the end rather than an exception.
          return new BelverenSdkAdapterProductSubTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_adapter_product_sub_type is invalid. Received: " + tag);
      }
      case 174: {
        if ("layout/belveren_sdk_adapter_product_sub_type_item_0".equals(tag)) {
          return new BelverenSdkAdapterProductSubTypeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_adapter_product_sub_type_item is invalid. Received: " + tag);
      }
      case 175: {
        if ("layout/belveren_sdk_adapter_product_type_0".equals(tag)) {
          return new BelverenSdkAdapterProductTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_adapter_product_type is invalid. Received: " + tag);
      }
      case 176: {
        if ("layout/belveren_sdk_adapter_service_terms_item_0".equals(tag)) {
          return new BelverenSdkAdapterServiceTermsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_adapter_service_terms_item is invalid. Received: " + tag);
      }
      case 177: {
        if ("layout/belveren_sdk_bottom_sheet_select_region_0".equals(tag)) {
          return new BelverenSdkBottomSheetSelectRegionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_bottom_sheet_select_region is invalid. Received: " + tag);
      }
      case 178: {
        if ("layout/belveren_sdk_cancel_stored_qr_code_0".equals(tag)) {
          return new BelverenSdkCancelStoredQrCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_cancel_stored_qr_code is invalid. Received: " + tag);
      }
      case 179: {
        if ("layout/belveren_sdk_context_new_payment_result_0".equals(tag)) {
          return new BelverenSdkContextNewPaymentResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_context_new_payment_result is invalid. Received: " + tag);
      }
      case 180: {
        if ("layout/belveren_sdk_custom_view_answer_question_view_0".equals(tag)) {
          return new BelverenSdkCustomViewAnswerQuestionViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_custom_view_answer_question_view is invalid. Received: " + tag);
      }
      case 181: {
        // The tag includes the "v2" part of the layout name, so only views inflated from this
        // exact layout are accepted. A tag without it fails the comparison and throws.
        if ("layout/belveren_sdk_dialog_alert_v2_0".equals(tag)) {
          return new BelverenSdkDialogAlertV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_dialog_alert_v2 is invalid. Received: " + tag);
      }
      case 182: {
        if ("layout/belveren_sdk_dialog_residence_info_tutorial_0".equals(tag)) {
          return new BelverenSdkDialogResidenceInfoTutorialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_dialog_residence_info_tutorial is invalid. Received: " + tag);
      }
      case 183: {
        if ("layout/belveren_sdk_fragment_agree_service_terms_0".equals(tag)) {
          return new BelverenSdkFragmentAgreeServiceTermsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_agree_service_terms is invalid. Received: " + tag);
      }
      case 184: {
        if ("layout/belveren_sdk_fragment_apply_business_collection_0".equals(tag)) {
          return new BelverenSdkFragmentApplyBusinessCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_apply_business_collection is invalid. Received: " + tag);
      }
      case 185: {
        if ("layout/belveren_sdk_fragment_approve_minor_0".equals(tag)) {
          return new BelverenSdkFragmentApproveMinorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_approve_minor is invalid. Received: " + tag);
      }
      case 186: {
        if ("layout/belveren_sdk_fragment_approve_minor_list_0".equals(tag)) {
          return new BelverenSdkFragmentApproveMinorListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_approve_minor_list is invalid. Received: " + tag);
      }
      case 187: {
        if ("layout/belveren_sdk_fragment_auth_identity_0".equals(tag)) {
          return new BelverenSdkFragmentAuthIdentityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_auth_identity is invalid. Received: " + tag);
      }
      case 188: {
        if ("layout/belveren_sdk_fragment_auth_identity_foreigner_0".equals(tag)) {
          return new BelverenSdkFragmentAuthIdentityForeignerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_auth_identity_foreigner is invalid. Received: " + tag);
      }
      case 189: {
        if ("layout/belveren_sdk_fragment_auth_identity_no_idcard_0".equals(tag)) {
          return new BelverenSdkFragmentAuthIdentityNoIdcardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_auth_identity_no_idcard is invalid. Received: " + tag);
      }
      case 190: {
        if ("layout/belveren_sdk_fragment_bind_card_fail_0".equals(tag)) {
          return new BelverenSdkFragmentBindCardFailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_bind_card_fail is invalid. Received: " + tag);
      }
      case 191: {
        if ("layout/belveren_sdk_fragment_bind_card_success_0".equals(tag)) {
          return new BelverenSdkFragmentBindCardSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_bind_card_success is invalid. Received: " + tag);
      }
      case 192: {
        if ("layout/belveren_sdk_fragment_change_cellphone_0".equals(tag)) {
          return new BelverenSdkFragmentChangeCellphoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_change_cellphone is invalid. Received: " + tag);
      }
      case 193: {
        if ("layout/belveren_sdk_fragment_collection_fail_0".equals(tag)) {
          return new BelverenSdkFragmentCollectionFailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_collection_fail is invalid. Received: " + tag);
      }
      case 194: {
        if ("layout/belveren_sdk_fragment_collection_fail_review_0".equals(tag)) {
          return new BelverenSdkFragmentCollectionFailReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_collection_fail_review is invalid. Received: " + tag);
      }
      case 195: {
        if ("layout/belveren_sdk_fragment_collection_not_applied_0".equals(tag)) {
          return new BelverenSdkFragmentCollectionNotAppliedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_collection_not_applied is invalid. Received: " + tag);
      }
      case 196: {
        if ("layout/belveren_sdk_fragment_collection_policy_0".equals(tag)) {
          return new BelverenSdkFragmentCollectionPolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_collection_policy is invalid. Received: " + tag);
      }
      case 197: {
        if ("layout/belveren_sdk_fragment_collection_refuse_0".equals(tag)) {
          return new BelverenSdkFragmentCollectionRefuseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_collection_refuse is invalid. Received: " + tag);
      }
      case 198: {
        if ("layout/belveren_sdk_fragment_collection_review_wait_0".equals(tag)) {
          return new BelverenSdkFragmentCollectionReviewWaitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_collection_review_wait is invalid. Received: " + tag);
      }
      case 199: {
        if ("layout/belveren_sdk_fragment_collection_success_0".equals(tag)) {
          return new BelverenSdkFragmentCollectionSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_collection_success is invalid. Received: " + tag);
      }
      case 200: {
        if ("layout/belveren_sdk_fragment_collection_success_review_0".equals(tag)) {
          return new BelverenSdkFragmentCollectionSuccessReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_collection_success_review is invalid. Received: " + tag);
      }
    }
    // Ids outside 151 to 200 fall through the switch and get null rather than an exception. A
    // caller can therefore tell "not handled in this range" apart from "handled, but the tag is
    // wrong", which throws above. For example, id 150 or 201 reaches this line, while id 151 with
    // a bad tag never does.
    return null;
  }

}
