package tw.com.belveren.core;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import tw.com.belveren.core.databinding.BelverenSdkFragmentTransparentPageBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentUnderageFailBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentUnderageWaitBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentUpgradeCompleteBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentUploadLegalRepDocumentBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentUploadUniformDocumentBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentVerifyIdNoBeforeResetMatureNumPwdBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentVerifyIdNoBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentVerifyIdentitySecurityNumPwdBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentVerifySecurityNumPwdBeforeResetNumPwdBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentVerifySecurityNumPwdBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentVerifySecurityPatternBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentWebviewBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentYoutubeBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkLayoutAdBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkLayoutTwqrItemBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkListItemApproveMinorBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkListItemIosBottomSheetBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkListItemTransactionDetailRefundBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkListItemTransactionHistoryBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkListPaymentConfirmButtonsBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkPaymentSettingAccountlinkItemBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkPaymentSettingCreditCardItemBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkPaypayListItemTransactionDetailRefundBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkRefundActivityBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkStoredQrCodeBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkUiCustomToastBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkUiTopupAccountlinkListItemBindingImpl;
import tw.com.belveren.core.databinding.PpSdkActivityTwqrTaxInfoBindingImpl;
import tw.com.belveren.core.databinding.PpSdkFragmentTermDetailBindingImpl;
import tw.com.belveren.core.databinding.PpSdkScanPaymentConfirmBottomSheetBindingImpl;
import tw.com.belveren.core.databinding.TransactionRecordDetailInfoItemBindingImpl;
import tw.com.belveren.core.databinding.UiAdsBindingImpl;
import tw.com.belveren.core.databinding.UtilFailedReasonBindingImpl;
import tw.com.belveren.core.databinding.UtilRow2Column2RowWithBonusBindingImpl;
import tw.com.belveren.core.databinding.UtilRow2ColumnBindingImpl;

/**
 * Maps layout ids and root view tags to their binding classes. Dispatch depends on
 * INTERNAL_LAYOUT_ID_LOOKUP, the LAYOUT_ constants and the tag strings in each case all agreeing
 * with one another.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run 251 to 286 with no gaps and no duplicates, since each one is a distinct switch
   * case. They must stay inside 251..300, the block that getDataBinder sends to
   * internalGetViewDataBinding5. A new id outside that block is never dispatched to the switch
   * below.
   */
  private static final int LAYOUT_PLUSPAYSDKFRAGMENTTRANSPARENTPAGE = 251;

  private static final int LAYOUT_PLUSPAYSDKFRAGMENTUNDERAGEFAIL = 252;

  private static final int LAYOUT_PLUSPAYSDKFRAGMENTUNDERAGEWAIT = 253;

  private static final int LAYOUT_PLUSPAYSDKFRAGMENTUPGRADECOMPLETE = 254;

  private static final int LAYOUT_PLUSPAYSDKFRAGMENTUPLOADLEGALREPDOCUMENT = 255;

  private static final int LAYOUT_PLUSPAYSDKFRAGMENTUPLOADUNIFORMDOCUMENT = 256;

  private static final int LAYOUT_PLUSPAYSDKFRAGMENTVERIFYIDNO = 257;

  private static final int LAYOUT_PLUSPAYSDKFRAGMENTVERIFYIDNOBEFORERESETMATURENUMPWD = 258;

  private static final int LAYOUT_PLUSPAYSDKFRAGMENTVERIFYIDENTITYSECURITYNUMPWD = 259;

  private static final int LAYOUT_PLUSPAYSDKFRAGMENTVERIFYSECURITYNUMPWD = 260;

  private static final int LAYOUT_PLUSPAYSDKFRAGMENTVERIFYSECURITYNUMPWDBEFORERESETNUMPWD = 261;

  private static final int LAYOUT_PLUSPAYSDKFRAGMENTVERIFYSECURITYPATTERN = 262;

  private static final int LAYOUT_PLUSPAYSDKFRAGMENTWEBVIEW = 263;

  private static final int LAYOUT_PLUSPAYSDKFRAGMENTYOUTUBE = 264;

  private static final int LAYOUT_PLUSPAYSDKLAYOUTAD = 265;

  private static final int LAYOUT_PLUSPAYSDKLAYOUTTWQRITEM = 266;

  private static final int LAYOUT_PLUSPAYSDKLISTITEMAPPROVEMINOR = 267;

  private static final int LAYOUT_PLUSPAYSDKLISTITEMIOSBOTTOMSHEET = 268;

  private static final int LAYOUT_PLUSPAYSDKLISTITEMTRANSACTIONDETAILREFUND = 269;

  private static final int LAYOUT_PLUSPAYSDKLISTITEMTRANSACTIONHISTORY = 270;

  private static final int LAYOUT_PLUSPAYSDKLISTPAYMENTCONFIRMBUTTONS = 271;

  private static final int LAYOUT_PLUSPAYSDKPAYMENTSETTINGACCOUNTLINKITEM = 272;

  private static final int LAYOUT_PLUSPAYSDKPAYMENTSETTINGCREDITCARDITEM = 273;

  private static final int LAYOUT_PLUSPAYSDKPAYPAYLISTITEMTRANSACTIONDETAILREFUND = 274;

  private static final int LAYOUT_PLUSPAYSDKREFUNDACTIVITY = 275;

  private static final int LAYOUT_PLUSPAYSDKSTOREDQRCODE = 276;

  private static final int LAYOUT_PLUSPAYSDKUICUSTOMTOAST = 277;

  private static final int LAYOUT_PLUSPAYSDKUITOPUPACCOUNTLINKLISTITEM = 278;

  private static final int LAYOUT_PPSDKACTIVITYTWQRTAXINFO = 279;

  private static final int LAYOUT_PPSDKFRAGMENTTERMDETAIL = 280;

  private static final int LAYOUT_PPSDKSCANPAYMENTCONFIRMBOTTOMSHEET = 281;

  private static final int LAYOUT_TRANSACTIONRECORDDETAILINFOITEM = 282;

  private static final int LAYOUT_UIADS = 283;

  private static final int LAYOUT_UTILFAILEDREASON = 284;

  private static final int LAYOUT_UTILROW2COLUMN = 285;

  private static final int LAYOUT_UTILROW2COLUMN2ROWWITHBONUS = 286;

  /**
   * Keyed by layout resource id, with local ids as values. The capacity of 286 equals the highest
   * local id used here. It is only an initial size and does not cap the number of entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(286);

  /**
   * Precondition: internalId is a local id from the 251..300 block, and tag is non-null because
   * getDataBinder has already checked it. Returns a new binding for the matching layout, or null
   * if internalId matches no case.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case LAYOUT_PLUSPAYSDKFRAGMENTTRANSPARENTPAGE: {
        // Only the exact tag string for this layout is accepted. Any other tag, including one for
        // a different layout or variant, throws instead of binding to the wrong class. The message
        // includes the received tag to help trace the mismatch.
        if ("layout/belveren_sdk_fragment_transparent_page_0".equals(tag)) {
          return new BelverenSdkFragmentTransparentPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_transparent_page is invalid. Received: " + tag);
      }
      case  LAYOUT_PLUSPAYSDKFRAGMENTUNDERAGEFAIL: {
        if ("layout/belveren_sdk_fragment_underage_fail_0".equals(tag)) {
          return new BelverenSdkFragmentUnderageFailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_underage_fail is invalid. Received: " + tag);
      }
      case  LAYOUT_PLUSPAYSDKFRAGMENTUNDERAGEWAIT: {
        if ("layout/belveren_sdk_fragment_underage_wait_0".equals(tag)) {
          return new BelverenSdkFragmentUnderageWaitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_underage_wait is invalid. Received: " + tag);
      }
      case  LAYOUT_PLUSPAYSDKFRAGMENTUPGRADECOMPLETE: {
        if ("layout/belveren_sdk_fragment_upgrade_complete_0".equals(tag)) {
          return new BelverenSdkFragmentUpgradeCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_upgrade_complete is invalid. Received: " + tag);
      }
      case  LAYOUT_PLUSPAYSDKFRAGMENTUPLOADLEGALREPDOCUMENT: {
        if ("layout/belveren_sdk_fragment_upload_legal_rep_document_0".equals(tag)) {
          return new BelverenSdkFragmentUploadLegalRepDocumentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_upload_legal_rep_document is invalid. Received: " + tag);
      }
      case  LAYOUT_PLUSPAYSDKFRAGMENTUPLOADUNIFORMDOCUMENT: {
        if ("layout/belveren_sdk_fragment_upload_uniform_document_0".equals(tag)) {
          return new BelverenSdkFragmentUploadUniformDocumentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_upload_uniform_document is invalid. Received: " + tag);
      }
      case  LAYOUT_PLUSPAYSDKFRAGMENTVERIFYIDNO: {
        if ("layout/belveren_sdk_fragment_verify_id_no_0".equals(tag)) {
          return new BelverenSdkFragmentVerifyIdNoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_verify_id_no is invalid. Received: " + tag);
      }
      case  LAYOUT_PLUSPAYSDKFRAGMENTVERIFYIDNOBEFORERESETMATURENUMPWD: {
        if ("layout/belveren_sdk_fragment_verify_id_no_before_reset_mature_num_pwd_0".equals(tag)) {
          return new BelverenSdkFragmentVerifyIdNoBeforeResetMatureNumPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_verify_id_no_before_reset_mature_num_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_PLUSPAYSDKFRAGMENTVERIFYIDENTITYSECURITYNUMPWD: {
        if ("layout/belveren_sdk_fragment_verify_identity_security_num_pwd_0".equals(tag)) {
          return new BelverenSdkFragmentVerifyIdentitySecurityNumPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_verify_identity_security_num_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_PLUSPAYSDKFRAGMENTVERIFYSECURITYNUMPWD: {
        if ("layout/belveren_sdk_fragment_verify_security_num_pwd_0".equals(tag)) {
          return new BelverenSdkFragmentVerifySecurityNumPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_verify_security_num_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_PLUSPAYSDKFRAGMENTVERIFYSECURITYNUMPWDBEFORERESETNUMPWD: {
        if ("layout/belveren_sdk_fragment_verify_security_num_pwd_before_reset_num_pwd_0".equals(tag)) {
          return new BelverenSdkFragmentVerifySecurityNumPwdBeforeResetNumPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_verify_security_num_pwd_before_reset_num_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_PLUSPAYSDKFRAGMENTVERIFYSECURITYPATTERN: {
        if ("layout/belveren_sdk_fragment_verify_security_pattern_0".equals(tag)) {
          return new BelverenSdkFragmentVerifySecurityPatternBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_verify_security_pattern is invalid. Received: " + tag);
      }
      case  LAYOUT_PLUSPAYSDKFRAGMENTWEBVIEW: {
        if ("layout/belveren_sdk_fragment_webview_0".equals(tag)) {
          return new BelverenSdkFragmentWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_PLUSPAYSDKFRAGMENTYOUTUBE: {
        if ("layout/belveren_sdk_fragment_youtube_0".equals(tag)) {
          return new BelverenSdkFragmentYoutubeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_youtube is invalid. Received: " + tag);
      }
      case  LAYOUT_PLUSPAYSDKLAYOUTAD: {
        if ("layout/belveren_sdk_layout_ad_0".equals(tag)) {
          return new BelverenSdkLayoutAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_layout_ad is invalid. Received: " + tag);
      }
      case  LAYOUT_PLUSPAYSDKLAYOUTTWQRITEM: {
        if ("layout/belveren_sdk_layout_twqr_item_0".equals(tag)) {
          return new BelverenSdkLayoutTwqrItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_layout_twqr_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PLUSPAYSDKLISTITEMAPPROVEMINOR: {
        if ("layout/belveren_sdk_list_item_approve_minor_0".equals(tag)) {
          return new BelverenSdkListItemApproveMinorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_list_item_approve_minor is invalid. Received: " + tag);
      }
      case  LAYOUT_PLUSPAYSDKLISTITEMIOSBOTTOMSHEET: {
        if ("layout/belveren_sdk_list_item_ios_bottom_sheet_0".equals(tag)) {
          return new BelverenSdkListItemIosBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_list_item_ios_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_PLUSPAYSDKLISTITEMTRANSACTIONDETAILREFUND: {
        if ("layout/belveren_sdk_list_item_transaction_detail_refund_0".equals(tag)) {
          return new BelverenSdkListItemTransactionDetailRefundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_list_item_transaction_detail_refund is invalid. Received: " + tag);
      }
      case  LAYOUT_PLUSPAYSDKLISTITEMTRANSACTIONHISTORY: {
        if ("layout/belveren_sdk_list_item_transaction_history_0".equals(tag)) {
          return new BelverenSdkListItemTransactionHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_list_item_transaction_history is invalid. Received: " + tag);
      }
      case  LAYOUT_PLUSPAYSDKLISTPAYMENTCONFIRMBUTTONS: {
        if ("layout/belveren_sdk_list_payment_confirm_buttons_0".equals(tag)) {
          return new BelverenSdkListPaymentConfirmButtonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_list_payment_confirm_buttons is invalid. Received: " + tag);
      }
      case  LAYOUT_PLUSPAYSDKPAYMENTSETTINGACCOUNTLINKITEM: {
        if ("layout/belveren_sdk_payment_setting_accountlink_item_0".equals(tag)) {
          return new BelverenSdkPaymentSettingAccountlinkItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_payment_setting_accountlink_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PLUSPAYSDKPAYMENTSETTINGCREDITCARDITEM: {
        if ("layout/belveren_sdk_payment_setting_credit_card_item_0".equals(tag)) {
          return new BelverenSdkPaymentSettingCreditCardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_payment_setting_credit_card_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PLUSPAYSDKPAYPAYLISTITEMTRANSACTIONDETAILREFUND: {
        if ("layout/belveren_sdk_paypay_list_item_transaction_detail_refund_0".equals(tag)) {
          return new BelverenSdkPaypayListItemTransactionDetailRefundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_paypay_list_item_transaction_detail_refund is invalid. Received: " + tag);
      }
      case  LAYOUT_PLUSPAYSDKREFUNDACTIVITY: {
        if ("layout/belveren_sdk_refund_activity_0".equals(tag)) {
          return new BelverenSdkRefundActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_refund_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PLUSPAYSDKSTOREDQRCODE: {
        if ("layout/belveren_sdk_stored_qr_code_0".equals(tag)) {
          return new BelverenSdkStoredQrCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_stored_qr_code is invalid. Received: " + tag);
      }
      case  LAYOUT_PLUSPAYSDKUICUSTOMTOAST: {
        if ("layout/belveren_sdk_ui_custom_toast_0".equals(tag)) {
          return new BelverenSdkUiCustomToastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_ui_custom_toast is invalid. Received: " + tag);
      }
      case  LAYOUT_PLUSPAYSDKUITOPUPACCOUNTLINKLISTITEM: {
        if ("layout/belveren_sdk_ui_topup_accountlink_list_item_0".equals(tag)) {
          return new BelverenSdkUiTopupAccountlinkListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_ui_topup_accountlink_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PPSDKACTIVITYTWQRTAXINFO: {
        if ("layout/pp_sdk_activity_twqr_tax_info_0".equals(tag)) {
          return new PpSdkActivityTwqrTaxInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pp_sdk_activity_twqr_tax_info is invalid. Received: " + tag);
      }
      case  LAYOUT_PPSDKFRAGMENTTERMDETAIL: {
        if ("layout/pp_sdk_fragment_term_detail_0".equals(tag)) {
          return new PpSdkFragmentTermDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pp_sdk_fragment_term_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_PPSDKSCANPAYMENTCONFIRMBOTTOMSHEET: {
        if ("layout/pp_sdk_scan_payment_confirm_bottom_sheet_0".equals(tag)) {
          return new PpSdkScanPaymentConfirmBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pp_sdk_scan_payment_confirm_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_TRANSACTIONRECORDDETAILINFOITEM: {
        if ("layout/transaction_record_detail_info_item_0".equals(tag)) {
          return new TransactionRecordDetailInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for transaction_record_detail_info_item is invalid. Received: " + tag);
      }
      case  LAYOUT_UIADS: {
        if ("layout/ui_ads_0".equals(tag)) {
          return new UiAdsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_ads is invalid. Received: " + tag);
      }
      case  LAYOUT_UTILFAILEDREASON: {
        if ("layout/util_failed_reason_0".equals(tag)) {
          return new UtilFailedReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for util_failed_reason is invalid. Received: " + tag);
      }
      case  LAYOUT_UTILROW2COLUMN: {
        if ("layout/util_row_2_column_0".equals(tag)) {
          return new UtilRow2ColumnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for util_row_2_column is invalid. Received: " + tag);
      }
      case  LAYOUT_UTILROW2COLUMN2ROWWITHBONUS: {
        if ("layout/util_row_2_column_2_row_with_bonus_0".equals(tag)) {
          return new UtilRow2Column2RowWithBonusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for util_row_2_column_2_row_with_bonus is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId lies in the block but names no case here, for example 287..300.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // layoutId is the caller's layout resource id. The lookup turns it into this mapper's small
    // local id, which drives the dispatch below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray.get returns 0 for a key it does not hold. That makes 0 the "not mapped here"
    // value, so local ids must start at 1. A layout id unknown to this mapper skips the tag check
    // and returns null rather than throwing.
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The root view's tag is needed to pick and check the binding class. A view with no tag
      // fails here with a RuntimeException rather than returning null.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split across helper methods in blocks of 50 ids
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked example of the block split: local id 251 gives (251 - 1) / 50 = 5, and local id 286
      // gives 285 / 50 = 5. So every layout declared in this class lands in
      // internalGetViewDataBinding5. Local id 250 would give 249 / 50 = 4 instead. No branch
      // handles methodIndex 6, so a local id of 301 or higher falls through and this method
      // returns null.
      if (methodIndex == 0) {
        return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
      }
      if (methodIndex == 1) {
        return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
      }
      if (methodIndex == 2) {
        return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
      }
      if (methodIndex == 3) {
        return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
      }
      if (methodIndex == 4) {
        return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
      }
      if (methodIndex == 5) {
        return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // For the multi-root overload, the only check is that the first view of a mapped layout
    // carries a tag. The views after index 0 are not checked. This method always returns null,
    // even when the check passes. A null or empty array, or an unmapped layout id, also returns
    // null without throwing.
    if (views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0
        && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value used for an unknown tag. Callers cannot tell these two
    // cases apart.
    if (tag == null) {
      return 0;
    }
    Integer layoutId = InnerLayoutIdLookup.sKeys.get(tag);
    // The map value is a boxed Integer. Checking for null before returning avoids a
    // NullPointerException when the value is auto-unboxed to int.
    if (layoutId == null) {
      return 0;
    }
    return layoutId;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base adapters mapper is returned as a dependency. Bindings from that library can then be
    // resolved alongside the layouts mapped in this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are full tag strings such as "layout/ui_ads_0", and values are layout ids. getLayoutId
     * reads this map. The capacity of 288 is an initial size only.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(288);
  }
}
