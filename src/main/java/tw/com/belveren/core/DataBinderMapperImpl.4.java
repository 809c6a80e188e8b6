package tw.com.belveren.core;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import tw.com.belveren.core.databinding.ItemRecordHasNoMoreDataBindingImpl;
import tw.com.belveren.core.databinding.ItemResultPageBindingImpl;
import tw.com.belveren.core.databinding.ItemSelectTransFriendBindingImpl;
import tw.com.belveren.core.databinding.ItemSubscribeInfoBindingImpl;
import tw.com.belveren.core.databinding.ItemSubscriptionBindingImpl;
import tw.com.belveren.core.databinding.ItemTermsListBindingImpl;
import tw.com.belveren.core.databinding.ItemTrafficQrDetailBindingImpl;
import tw.com.belveren.core.databinding.LayoutBonusProgressBindingImpl;
import tw.com.belveren.core.databinding.LayoutFragmentRegisterCompleteBindingImpl;
import tw.com.belveren.core.databinding.LayoutTwqrFiscItemBindingImpl;
import tw.com.belveren.core.databinding.PaymentUpToLimitAlertBindingImpl;
import tw.com.belveren.core.databinding.BelverenFragmentHomeBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkAccountlinkSmsVerifyBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkActivityAccountlinkBankInfoCheckBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkActivityAclInfoWithBirthdayBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkActivityAppSchemeBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkActivityBindAccountlinkSelectBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkActivityBindCardResultBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkActivityBindNoncoopBankInfoBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkActivityChangeCellphoneBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkActivityCollectionBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkActivityContactUsBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkActivityCropImageBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkActivityFinanceServiceBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkActivityFragmentContainerWithAppBarBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkActivityLoginRegisterBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkActivityMixCartLoadFailBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkActivityMixCartSubscribeConfirmBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkActivityMixCartTermsBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkActivityNationalityBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkActivityNewPaymentResultBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkActivityNotificationDetailBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkActivityNotificationListBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkActivityOnlinePaymentBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkActivityPayPayPaymentResultBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkActivityPayPayPaymentScanCodeBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkActivityPayPayPaymentScanCodeConfirmBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkActivityPayPayUnsupportedCodeBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkActivityPaymentBigQrcodeBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkActivityPaymentConfirmBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkActivityPaymentInfoBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkActivityPaymentMethodSelectBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkActivityPaymentScanQrcodeBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkActivityPaymentSettingAccountInfoBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkActivityPaymentSettingAddCreditcardBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkActivityPaymentSettingEditCreditcardBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkActivityPaymentSettingSelectBankBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkActivityPaymentSettingTermsBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkActivityPersonalInfoBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkActivityReceiveQrcodeBindingImpl;

/**
 * Resolves a layout id, together with the tag stored on a view, into a generated binding class.
 * This block covers ids 101 through 150, and each id accepts only its one expected tag string. An
 * id and its tag must therefore always be changed together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Turns layout ids 101 to 150 into the matching generated view binding,
   * checking the view's tag for each one.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int layoutId, Object tag) {
    // The cases have no break statements. Every case body ends in a return or a throw, so control
    // never falls through into the next case. A new case must keep that shape, or a mismatched tag
    // would run on into the neighbouring layout's check.
    switch(layoutId) {
        // Ids in this block rise with the alphabetical order of the layout names, from
        // item_record_has_no_more_data at 101 to belveren_sdk_activity_receive_qrcode at 150.
        // Inserting a name into that order without renumbering the later cases would put tag
        // strings under ids that no longer match them.
        case  101: {
          // The literal is on the left of equals, so a null tag yields false instead of a
          // NullPointerException. A view without a tag therefore reaches the throw below. The
          // match is exact and case-sensitive, and both the "layout/" prefix and the "_0" suffix
          // must be present. For example, "layout/item_record_has_no_more_data" alone is rejected.
          if ("layout/item_record_has_no_more_data_0".equals(tag)) {
            // The component and view are passed through as given. This method checks neither of
            // them for null.
            return new ItemRecordHasNoMoreDataBindingImpl(component, view);
          }
          // A wrong tag for an id this block owns throws rather than returning null. That way the
          // caller can never mistake a bad tag for a layout that is handled elsewhere. String
          // concatenation turns a null tag into the text "null", so the message then reads
          // "Received: null". The layout name in the message leaves out the tag's prefix and
          // suffix.
          throw new IllegalArgumentException("The tag for item_record_has_no_more_data is invalid. Received: " + tag);
        }
        case  102: {
          if ("layout/item_result_page_0".equals(tag)) {
            return new ItemResultPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_result_page is invalid. Received: " + tag);
        }
        case  103: {
          if ("layout/item_select_trans_friend_0".equals(tag)) {
            return new ItemSelectTransFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_trans_friend is invalid. Received: " + tag);
        }
        case  104: {
          if ("layout/item_subscribe_info_0".equals(tag)) {
            return new ItemSubscribeInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_subscribe_info is invalid. Received: " + tag);
        }
        case  105: {
          if ("layout/item_subscription_0".equals(tag)) {
            return new ItemSubscriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_subscription is invalid. Received: " + tag);
        }
        case  106: {
          if ("layout/item_terms_list_0".equals(tag)) {
            return new ItemTermsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_terms_list is invalid. Received: " + tag);
        }
        case  107: {
          if ("layout/item_traffic_qr_detail_0".equals(tag)) {
            return new ItemTrafficQrDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_traffic_qr_detail is invalid. Received: " + tag);
        }
        case  108: {
          // Names starting with "payment" sort before those starting with "belveren", which is why
          // this entry sits just ahead of the belveren_ block that begins at 112.
          if ("layout/layout_bonus_progress_0".equals(tag)) {
            // From here to 150 every name carries the belveren prefix. These entries follow the
            // same ordering and exact-tag rule as the item_ and layout_ entries above.
            return new LayoutBonusProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bonus_progress is invalid. Received: " + tag);
        }
        case  109: {
          if ("layout/layout_fragment_register_complete_0".equals(tag)) {
            return new LayoutFragmentRegisterCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_fragment_register_complete is invalid. Received: " + tag);
        }
        case  110: {
          if ("layout/layout_twqr_fisc_item_0".equals(tag)) {
            return new LayoutTwqrFiscItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_twqr_fisc_item is invalid. Received: " + tag);
        }
        case  111: {
          if ("layout/payment_up_to_limit_alert_0".equals(tag)) {
            return new PaymentUpToLimitAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_up_to_limit_alert is invalid. Received: " + tag);
        }
        case  112: {
          if ("layout/belveren_fragment_home_0".equals(tag)) {
            return new BelverenFragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for belveren_fragment_home is invalid. Received: " + tag);
        }
        case  113: {
          if ("layout/belveren_sdk_accountlink_sms_verify_0".equals(tag)) {
            return new BelverenSdkAccountlinkSmsVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for belveren_sdk_accountlink_sms_verify is invalid. Received: " + tag);
        }
        // This tag differs from the one at 145 only by "edit" versus "add". The exact comparison
        // keeps the two layouts from being bound to each other's classes.
        case  114: {
          if ("layout/belveren_sdk_activity_accountlink_bank_info_check_0".equals(tag)) {
            return new BelverenSdkActivityAccountlinkBankInfoCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for belveren_sdk_activity_accountlink_bank_info_check is invalid. Received: " + tag);
        }
        case  115: {
          if ("layout/belveren_sdk_activity_acl_info_with_birthday_0".equals(tag)) {
            return new BelverenSdkActivityAclInfoWithBirthdayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for belveren_sdk_activity_acl_info_with_birthday is invalid. Received: " + tag);
        }
        case  116: {
          if ("layout/belveren_sdk_activity_app_scheme_0".equals(tag)) {
            return new BelverenSdkActivityAppSchemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for belveren_sdk_activity_app_scheme is invalid. Received: " + tag);
        }
        case  117: {
          if ("layout/belveren_sdk_activity_bind_accountlink_select_0".equals(tag)) {
            return new BelverenSdkActivityBindAccountlinkSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for belveren_sdk_activity_bind_accountlink_select is invalid. Received: " + tag);
        }
        case  118: {
          if ("layout/belveren_sdk_activity_bind_card_result_0".equals(tag)) {
            return new BelverenSdkActivityBindCardResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for belveren_sdk_activity_bind_card_result is invalid. Received: " + tag);
        }
        case  119: {
          if ("layout/belveren_sdk_activity_bind_noncoop_bank_info_0".equals(tag)) {
            return new BelverenSdkActivityBindNoncoopBankInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for belveren_sdk_activity_bind_noncoop_bank_info is invalid. Received: " + tag);
        }
        case  120: {
          if ("layout/belveren_sdk_activity_change_cellphone_0".equals(tag)) {
            return new BelverenSdkActivityChangeCellphoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for belveren_sdk_activity_change_cellphone is invalid. Received: " + tag);
        }
        case  121: {
          if ("layout/belveren_sdk_activity_collection_0".equals(tag)) {
            return new BelverenSdkActivityCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for belveren_sdk_activity_collection is invalid. Received: " + tag);
        }
        case  122: {
          if ("layout/belveren_sdk_activity_contact_us_0".equals(tag)) {
            return new BelverenSdkActivityContactUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for belveren_sdk_activity_contact_us is invalid. Received: " + tag);
        }
        case  123: {
          if ("layout/belveren_sdk_activity_crop_image_0".equals(tag)) {
            return new BelverenSdkActivityCropImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for belveren_sdk_activity_crop_image is invalid. Received: " + tag);
        }
        case  124: {
          if ("layout/belveren_sdk_activity_finance_service_0".equals(tag)) {
            return new BelverenSdkActivityFinanceServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for belveren_sdk_activity_finance_service is invalid. Received: " + tag);
        }
        case  125: {
          if ("layout/belveren_sdk_activity_fragment_container_with_app_bar_0".equals(tag)) {
            return new BelverenSdkActivityFragmentContainerWithAppBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for belveren_sdk_activity_fragment_container_with_app_bar is invalid. Received: " + tag);
        }
        case  126: {
          if ("layout/belveren_sdk_activity_login_register_0".equals(tag)) {
            return new BelverenSdkActivityLoginRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for belveren_sdk_activity_login_register is invalid. Received: " + tag);
        }
        case  127: {
          if ("layout/belveren_sdk_activity_mix_cart_load_fail_0".equals(tag)) {
            return new BelverenSdkActivityMixCartLoadFailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for belveren_sdk_activity_mix_cart_load_fail is invalid. Received: " + tag);
        }
        case  128: {
          if ("layout/belveren_sdk_activity_mix_cart_subscribe_confirm_0".equals(tag)) {
            return new BelverenSdkActivityMixCartSubscribeConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for belveren_sdk_activity_mix_cart_subscribe_confirm is invalid. Received: " + tag);
        }
        case  129: {
          if ("layout/belveren_sdk_activity_mix_cart_terms_0".equals(tag)) {
            return new BelverenSdkActivityMixCartTermsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for belveren_sdk_activity_mix_cart_terms is invalid. Received: " + tag);
        }
        case  130: {
          if ("layout/belveren_sdk_activity_nationality_0".equals(tag)) {
            return new BelverenSdkActivityNationalityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for belveren_sdk_activity_nationality is invalid. Received: " + tag);
        }
        case  131: {
          if ("layout/belveren_sdk_activity_new_payment_result_0".equals(tag)) {
            return new BelverenSdkActivityNewPaymentResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for belveren_sdk_activity_new_payment_result is invalid. Received: " + tag);
        }
        case  132: {
          if ("layout/belveren_sdk_activity_notification_detail_0".equals(tag)) {
            return new BelverenSdkActivityNotificationDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for belveren_sdk_activity_notification_detail is invalid. Received: " + tag);
        }
        case  133: {
          if ("layout/belveren_sdk_activity_notification_list_0".equals(tag)) {
            return new BelverenSdkActivityNotificationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for belveren_sdk_activity_notification_list is invalid. Received: " + tag);
        }
        case  134: {
          if ("layout/belveren_sdk_activity_online_payment_0".equals(tag)) {
            return new BelverenSdkActivityOnlinePaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for belveren_sdk_activity_online_payment is invalid. Received: " + tag);
        }
        case  135: {
          if ("layout/belveren_sdk_activity_pay_pay_payment_result_0".equals(tag)) {
            return new BelverenSdkActivityPayPayPaymentResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for belveren_sdk_activity_pay_pay_payment_result is invalid. Received: " + tag);
        }
        case  136: {
          if ("layout/belveren_sdk_activity_pay_pay_payment_scan_code_0".equals(tag)) {
            return new BelverenSdkActivityPayPayPaymentScanCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for belveren_sdk_activity_pay_pay_payment_scan_code is invalid. Received: " + tag);
        }
        case  137: {
          if ("layout/belveren_sdk_activity_pay_pay_payment_scan_code_confirm_0".equals(tag)) {
            return new BelverenSdkActivityPayPayPaymentScanCodeConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for belveren_sdk_activity_pay_pay_payment_scan_code_confirm is invalid. Received: " + tag);
        }
        case  138: {
          if ("layout/belveren_sdk_activity_pay_pay_unsupported_code_0".equals(tag)) {
            return new BelverenSdkActivityPayPayUnsupportedCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for belveren_sdk_activity_pay_pay_unsupported_code is invalid. Received: " + tag);
        }
        case  139: {
          if ("layout/belveren_sdk_activity_payment_big_qrcode_0".equals(tag)) {
            return new BelverenSdkActivityPaymentBigQrcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for belveren_sdk_activity_payment_big_qrcode is invalid. Received: " + tag);
        }
        case  140: {
          if ("layout/belveren_sdk_activity_payment_confirm_0".equals(tag)) {
            return new BelverenSdkActivityPaymentConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for belveren_sdk_activity_payment_confirm is invalid. Received: " + tag);
        }
        case  141: {
          if ("layout/belveren_sdk_activity_payment_info_0".equals(tag)) {
            return new BelverenSdkActivityPaymentInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for belveren_sdk_activity_payment_info is invalid. Received: " + tag);
        }
        case  142: {
          if ("layout/belveren_sdk_activity_payment_method_select_0".equals(tag)) {
            return new BelverenSdkActivityPaymentMethodSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for belveren_sdk_activity_payment_method_select is invalid. Received: " + tag);
        }
        case  143: {
          if ("layout/belveren_sdk_activity_payment_scan_qrcode_0".equals(tag)) {
            return new BelverenSdkActivityPaymentScanQrcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for belveren_sdk_activity_payment_scan_qrcode is invalid. Received: " + tag);
        }
        case  144: {
          if ("layout/belveren_sdk_activity_payment_setting_account_info_0".equals(tag)) {
            return new BelverenSdkActivityPaymentSettingAccountInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for belveren_sdk_activity_payment_setting_account_info is invalid. Received: " + tag);
        }
        case  145: {
          if ("layout/belveren_sdk_activity_payment_setting_add_creditcard_0".equals(tag)) {
            return new BelverenSdkActivityPaymentSettingAddCreditcardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for belveren_sdk_activity_payment_setting_add_creditcard is invalid. Received: " + tag);
        }
        case  146: {
          if ("layout/belveren_sdk_activity_payment_setting_edit_creditcard_0".equals(tag)) {
            return new BelverenSdkActivityPaymentSettingEditCreditcardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for belveren_sdk_activity_payment_setting_edit_creditcard is invalid. Received: " + tag);
        }
        case  147: {
          if ("layout/belveren_sdk_activity_payment_setting_select_bank_0".equals(tag)) {
            return new BelverenSdkActivityPaymentSettingSelectBankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for belveren_sdk_activity_payment_setting_select_bank is invalid. Received: " + tag);
        }
        case  148: {
          if ("layout/belveren_sdk_activity_payment_setting_terms_0".equals(tag)) {
            return new BelverenSdkActivityPaymentSettingTermsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for belveren_sdk_activity_payment_setting_terms is invalid. Received: " + tag);
        }
        case  149: {
          if ("layout/belveren_sdk_activity_personal_info_0".equals(tag)) {
            return new BelverenSdkActivityPersonalInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for belveren_sdk_activity_personal_info is invalid. Received: " + tag);
        }
        // This is the last id in this block. An id above 150 matches no case and falls through to
        // the null return below.
        case  150: {
          if ("layout/belveren_sdk_activity_receive_qrcode_0".equals(tag)) {
            return new BelverenSdkActivityReceiveQrcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for belveren_sdk_activity_receive_qrcode is invalid. Received: " + tag);
        }
    }
    // Reached only for ids outside 101 to 150, because every listed case either returns or throws.
    // Null here means "not handled by this block", which is distinct from a known id with a bad
    // tag, which throws. The tag is never examined on this path, so an unknown id with any tag,
    // including null, returns null.
    return null;
  }

}
