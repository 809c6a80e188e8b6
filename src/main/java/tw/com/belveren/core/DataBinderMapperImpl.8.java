package tw.com.belveren.core;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

// Holds two nested lookup tables: one maps layout resource names to layout ids,
// the other maps binding variable ids to their names.
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Holder for the table from binding variable id to variable name. As a nested static class, its
   * static block runs on first access to sKeys, not when DataBinderMapperImpl is loaded. The JVM's
   * class-initialization lock makes the filled table visible to every thread before any read, so
   * no extra synchronization is needed around these reads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 21 equals the number of keys put below, 0 through 20, so the backing arrays
     * never grow while the table is filled. SparseArray keeps int keys unboxed, unlike a HashMap
     * with Integer keys. If a name is added, raise this number with it; a smaller capacity still
     * works but reallocates during the fill.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(21);

    static {
      // Keys form one unbroken run from 0 to 20 and are put in ascending order. SparseArray keeps
      // its keys sorted for binary search, so each ascending put lands at the end without shifting
      // earlier entries. Putting an id that is already present replaces its name, so each id must
      // appear exactly once. get on an id outside 0..20 returns null, not a name.
      sKeys.put(0, "_all");
      // From here on the names ascend alphabetically as the ids rise, from "bankInfo" at 1 to
      // "viewModel" at 20; only key 0 stands apart from that order. Names that differ only by a
      // leading "m" are distinct entries with their own ids: "mModel" is 10 and "model" is 13,
      // "mPresenter" is 11 and "presenter" is 15, "mViewModel" is 12 and "viewModel" is 20. A
      // lookup must use the exact spelling and case.
      sKeys.put(1, "bankInfo");
      sKeys.put(2, "bonusInfo");
      sKeys.put(3, "content");
      sKeys.put(4, "desc");
      sKeys.put(5, "hint");
      sKeys.put(6, "info");
      sKeys.put(7, "itemInfo");
      sKeys.put(8, "lastItem");
      sKeys.put(9, "loginRegisterViewModel");
      sKeys.put(10, "mModel");
      sKeys.put(11, "mPresenter");
      sKeys.put(12, "mViewModel");
      sKeys.put(13, "model");
      sKeys.put(14, "paymentLayoutShimmerResId");
      sKeys.put(15, "presenter");
      sKeys.put(16, "recordInfo");
      sKeys.put(17, "require");
      sKeys.put(18, "tipAlertText");
      sKeys.put(19, "title");
      sKeys.put(20, "viewModel");
    }
  }

  /**
   * Holder for the table from layout tag to layout id. Like the table above, it is filled once,
   * lazily, on first access to sKeys, under the JVM's class-initialization lock. The map is final
   * but not read-only, so any put made after the static block changes what every later lookup
   * sees.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 288 equals the number of entries put below. HashMap rounds it up to a table
     * of 512 buckets; with the default load factor of 0.75 that allows 384 entries before a
     * resize, so all 288 fit without rehashing. A capacity of 256 would give a threshold of 192
     * and force a resize partway through the fill.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(288);

    static {
      // Each key is a resource folder, a slash, the layout name and the suffix "_0". The R.layout
      // field is the key with the folder and the suffix removed: "layout/activity_wallet_0" maps
      // to activity_wallet. A lookup must use the full form; "activity_wallet" or
      // "layout/activity_wallet" alone returns null. HashMap.get returns null for any unknown key,
      // and unboxing that null into an int throws NullPointerException, so callers must check for
      // null first. A put with a key that is already present silently overwrites it, so every key
      // must be unique, or an earlier entry is lost and the count drops below 288. Entries are
      // listed alphabetically by layout name for reading only; HashMap ignores insertion order.
      sKeys.put("layout/activity_accessible_0", tw.com.belveren.core.R.layout.activity_accessible);
      sKeys.put("layout/activity_acl_withdraw_0", tw.com.belveren.core.R.layout.activity_acl_withdraw);
      sKeys.put("layout/activity_close_account_0", tw.com.belveren.core.R.layout.activity_close_account);
      sKeys.put("layout/activity_ebike_0", tw.com.belveren.core.R.layout.activity_ebike);
      sKeys.put("layout/activity_einvoice_setting_0", tw.com.belveren.core.R.layout.activity_einvoice_setting);
      sKeys.put("layout/activity_inter_trans_0", tw.com.belveren.core.R.layout.activity_inter_trans);
      sKeys.put("layout/activity_member_center_0", tw.com.belveren.core.R.layout.activity_member_center);
      sKeys.put("layout/activity_member_locked_0", tw.com.belveren.core.R.layout.activity_member_locked);
      sKeys.put("layout/activity_new_bonus_list_0", tw.com.belveren.core.R.layout.activity_new_bonus_list);
      sKeys.put("layout/activity_overlay_ad_0", tw.com.belveren.core.R.layout.activity_overlay_ad);
      sKeys.put("layout/activity_payment_carrier_0", tw.com.belveren.core.R.layout.activity_payment_carrier);
      sKeys.put("layout/activity_payment_reverse_0", tw.com.belveren.core.R.layout.activity_payment_reverse);
      sKeys.put("layout/activity_payment_setting_0", tw.com.belveren.core.R.layout.activity_payment_setting);
      sKeys.put("layout/activity_payment_setting_add_result_0", tw.com.belveren.core.R.layout.activity_payment_setting_add_result);
      sKeys.put("layout/activity_belveren_terms_0", tw.com.belveren.core.R.layout.activity_belveren_terms);
      sKeys.put("layout/activity_subscribe_manage_0", tw.com.belveren.core.R.layout.activity_subscribe_manage);
      sKeys.put("layout/activity_traffic_qr_0", tw.com.belveren.core.R.layout.activity_traffic_qr);
      sKeys.put("layout/activity_transaction_record_0", tw.com.belveren.core.R.layout.activity_transaction_record);
      sKeys.put("layout/activity_transaction_record_detail_0", tw.com.belveren.core.R.layout.activity_transaction_record_detail);
      sKeys.put("layout/activity_wallet_0", tw.com.belveren.core.R.layout.activity_wallet);
      sKeys.put("layout/activity_web_view_with_api_0", tw.com.belveren.core.R.layout.activity_web_view_with_api);
      sKeys.put("layout/bottom_dialog_input_discount_amount_0", tw.com.belveren.core.R.layout.bottom_dialog_input_discount_amount);
      sKeys.put("layout/bottom_dialog_payment_selecte_list_0", tw.com.belveren.core.R.layout.bottom_dialog_payment_selecte_list);
      sKeys.put("layout/bottom_dialog_paypay_exchange_description_0", tw.com.belveren.core.R.layout.bottom_dialog_paypay_exchange_description);
      sKeys.put("layout/context_dodo_speech_balloon_0", tw.com.belveren.core.R.layout.context_dodo_speech_balloon);
      sKeys.put("layout/context_payment_setting_edit_acl_v2_0", tw.com.belveren.core.R.layout.context_payment_setting_edit_acl_v2);
      sKeys.put("layout/context_payment_setting_edit_credit_card_v2_0", tw.com.belveren.core.R.layout.context_payment_setting_edit_credit_card_v2);
      sKeys.put("layout/context_payment_setting_nonbind_0", tw.com.belveren.core.R.layout.context_payment_setting_nonbind);
      sKeys.put("layout/dialog_add_payment_method_type_0", tw.com.belveren.core.R.layout.dialog_add_payment_method_type);
      sKeys.put("layout/dialog_edit_payment_method_0", tw.com.belveren.core.R.layout.dialog_edit_payment_method);
      sKeys.put("layout/dialog_fragment_accessible_directions_0", tw.com.belveren.core.R.layout.dialog_fragment_accessible_directions);
      sKeys.put("layout/dialog_fragment_confirm_auth_identity_0", tw.com.belveren.core.R.layout.dialog_fragment_confirm_auth_identity);
      sKeys.put("layout/dialog_fragment_custom_qrcode_amount_0", tw.com.belveren.core.R.layout.dialog_fragment_custom_qrcode_amount);
      sKeys.put("layout/ecp_lib_fragment_camerax_0", tw.com.belveren.core.R.layout.ecp_lib_fragment_camerax);
      sKeys.put("layout/ecp_lib_layout_id_card_front_0", tw.com.belveren.core.R.layout.ecp_lib_layout_id_card_front);
      sKeys.put("layout/ecp_lib_layout_id_card_reverse_0", tw.com.belveren.core.R.layout.ecp_lib_layout_id_card_reverse);
      sKeys.put("layout/ecp_lib_layout_resident_certificate_front_0", tw.com.belveren.core.R.layout.ecp_lib_layout_resident_certificate_front);
      sKeys.put("layout/ecp_lib_layout_resident_certificate_reverse_0", tw.com.belveren.core.R.layout.ecp_lib_layout_resident_certificate_reverse);
      sKeys.put("layout/fragment_accessible_function_0", tw.com.belveren.core.R.layout.fragment_accessible_function);
      sKeys.put("layout/fragment_accessible_payment_code_0", tw.com.belveren.core.R.layout.fragment_accessible_payment_code);
      sKeys.put("layout/fragment_add_trans_from_contacts_0", tw.com.belveren.core.R.layout.fragment_add_trans_from_contacts);
      sKeys.put("layout/fragment_confirm_trans_0", tw.com.belveren.core.R.layout.fragment_confirm_trans);
      sKeys.put("layout/fragment_custom_range_record_0", tw.com.belveren.core.R.layout.fragment_custom_range_record);
      sKeys.put("layout/fragment_debit_manage_0", tw.com.belveren.core.R.layout.fragment_debit_manage);
      sKeys.put("layout/fragment_ebike_register_result_0", tw.com.belveren.core.R.layout.fragment_ebike_register_result);
      sKeys.put("layout/fragment_ebike_register_terms_0", tw.com.belveren.core.R.layout.fragment_ebike_register_terms);
      sKeys.put("layout/fragment_inter_trans_form_0", tw.com.belveren.core.R.layout.fragment_inter_trans_form);
      // This key, from the "layout-h640dp" folder, and the plain "layout" key on the next line
      // both map to the same R.layout id. Both are needed, because a tag from either folder must
      // resolve. The table is therefore many-to-one and cannot be inverted into id-to-tag without
      // losing one of the two tags. The order of the pair does not matter, since the keys differ.
      sKeys.put("layout-h640dp/fragment_inter_trans_qr_code_0", tw.com.belveren.core.R.layout.fragment_inter_trans_qr_code);
      sKeys.put("layout/fragment_inter_trans_qr_code_0", tw.com.belveren.core.R.layout.fragment_inter_trans_qr_code);
      sKeys.put("layout/fragment_inter_trans_result_0", tw.com.belveren.core.R.layout.fragment_inter_trans_result);
      sKeys.put("layout/fragment_inter_verify_instructions_0", tw.com.belveren.core.R.layout.fragment_inter_verify_instructions);
      sKeys.put("layout/fragment_key_in_email_0", tw.com.belveren.core.R.layout.fragment_key_in_email);
      sKeys.put("layout/fragment_member_center_0", tw.com.belveren.core.R.layout.fragment_member_center);
      sKeys.put("layout/fragment_nav_web_view_0", tw.com.belveren.core.R.layout.fragment_nav_web_view);
      sKeys.put("layout/fragment_new_payment_confirm_0", tw.com.belveren.core.R.layout.fragment_new_payment_confirm);
      sKeys.put("layout/fragment_pay_pay_payment_reverse_0", tw.com.belveren.core.R.layout.fragment_pay_pay_payment_reverse);
      sKeys.put("layout/fragment_payment_barcode_enlarge_0", tw.com.belveren.core.R.layout.fragment_payment_barcode_enlarge);
      sKeys.put("layout/fragment_payment_cycle_list_0", tw.com.belveren.core.R.layout.fragment_payment_cycle_list);
      sKeys.put("layout/fragment_payment_cycle_tab_0", tw.com.belveren.core.R.layout.fragment_payment_cycle_tab);
      sKeys.put("layout/fragment_payment_reverse_0", tw.com.belveren.core.R.layout.fragment_payment_reverse);
      sKeys.put("layout/fragment_belveren_terms_list_0", tw.com.belveren.core.R.layout.fragment_belveren_terms_list);
      sKeys.put("layout/fragment_register_term_list_0", tw.com.belveren.core.R.layout.fragment_register_term_list);
      sKeys.put("layout/fragment_result_0", tw.com.belveren.core.R.layout.fragment_result);
      sKeys.put("layout/fragment_second_pay_tool_instructions_0", tw.com.belveren.core.R.layout.fragment_second_pay_tool_instructions);
      sKeys.put("layout/fragment_select_trans_bank_0", tw.com.belveren.core.R.layout.fragment_select_trans_bank);
      sKeys.put("layout/fragment_select_trans_friend_0", tw.com.belveren.core.R.layout.fragment_select_trans_friend);
      // Second pair of this kind: the plain "layout" key and the "layout-h640dp" key for the same
      // layout, here with the plain one first. As with the pair above, both resolve to one id and
      // their order has no effect.
      sKeys.put("layout/fragment_setting_inter_trans_condition_0", tw.com.belveren.core.R.layout.fragment_setting_inter_trans_condition);
      sKeys.put("layout-h640dp/fragment_setting_inter_trans_condition_0", tw.com.belveren.core.R.layout.fragment_setting_inter_trans_condition);
      sKeys.put("layout/fragment_subscription_active_detail_0", tw.com.belveren.core.R.layout.fragment_subscription_active_detail);
      sKeys.put("layout/fragment_subscription_de_active_detail_0", tw.com.belveren.core.R.layout.fragment_subscription_de_active_detail);
      sKeys.put("layout/fragment_terms_0", tw.com.belveren.core.R.layout.fragment_terms);
      sKeys.put("layout/fragment_traffic_qr_0", tw.com.belveren.core.R.layout.fragment_traffic_qr);
      sKeys.put("layout/fragment_traffic_qr_detail_0", tw.com.belveren.core.R.layout.fragment_traffic_qr_detail);
      sKeys.put("layout/fragment_transaction_detail_inter_transfer_in_0", tw.com.belveren.core.R.layout.fragment_transaction_detail_inter_transfer_in);
      sKeys.put("layout/fragment_transaction_detail_inter_transfer_out_0", tw.com.belveren.core.R.layout.fragment_transaction_detail_inter_transfer_out);
      sKeys.put("layout/fragment_transaction_detail_pay_fee_0", tw.com.belveren.core.R.layout.fragment_transaction_detail_pay_fee);
      sKeys.put("layout/fragment_transaction_detail_salary_0", tw.com.belveren.core.R.layout.fragment_transaction_detail_salary);
      sKeys.put("layout/fragment_transaction_record_0", tw.com.belveren.core.R.layout.fragment_transaction_record);
      sKeys.put("layout/fragment_twqr_bill_info_0", tw.com.belveren.core.R.layout.fragment_twqr_bill_info);
      sKeys.put("layout/fragment_wallet_0", tw.com.belveren.core.R.layout.fragment_wallet);
      sKeys.put("layout/include_layout_confirm_withdraw_0", tw.com.belveren.core.R.layout.include_layout_confirm_withdraw);
      sKeys.put("layout/item_acl_bank_info_check_notice_0", tw.com.belveren.core.R.layout.item_acl_bank_info_check_notice);
      sKeys.put("layout/item_add_trans_friend_0", tw.com.belveren.core.R.layout.item_add_trans_friend);
      sKeys.put("layout/item_bank_info_0", tw.com.belveren.core.R.layout.item_bank_info);
      sKeys.put("layout/item_bonus_card_0", tw.com.belveren.core.R.layout.item_bonus_card);
      sKeys.put("layout/item_bonus_list_0", tw.com.belveren.core.R.layout.item_bonus_list);
      sKeys.put("layout/item_bonus_viewpager_0", tw.com.belveren.core.R.layout.item_bonus_viewpager);
      sKeys.put("layout/item_debit_partners_0", tw.com.belveren.core.R.layout.item_debit_partners);
      sKeys.put("layout/item_layout_ads_0", tw.com.belveren.core.R.layout.item_layout_ads);
      sKeys.put("layout/item_layout_payment_list_add_payment_method_0", tw.com.belveren.core.R.layout.item_layout_payment_list_add_payment_method);
      sKeys.put("layout/item_layout_payment_list_method_accessible_0", tw.com.belveren.core.R.layout.item_layout_payment_list_method_accessible);
      // Keys repeat the resource name letter for letter, including "titile" and "mothod". Renaming
      // the R.layout field alone stops this line from compiling, and renaming only the string
      // leaves lookups by the resource's tag returning null. Both sides must change together.
      sKeys.put("layout/item_layout_payment_list_method_titile_accessible_0", tw.com.belveren.core.R.layout.item_layout_payment_list_method_titile_accessible);
      sKeys.put("layout/item_layout_payment_list_mothod_account_link_and_credit_card_0", tw.com.belveren.core.R.layout.item_layout_payment_list_mothod_account_link_and_credit_card);
      sKeys.put("layout/item_layout_payment_list_mothod_belveren_account_0", tw.com.belveren.core.R.layout.item_layout_payment_list_mothod_belveren_account);
      sKeys.put("layout/item_layout_payment_list_mothod_titile_0", tw.com.belveren.core.R.layout.item_layout_payment_list_mothod_titile);
      sKeys.put("layout/item_layout_payment_method_card_acl_0", tw.com.belveren.core.R.layout.item_layout_payment_method_card_acl);
      sKeys.put("layout/item_layout_payment_method_card_base_0", tw.com.belveren.core.R.layout.item_layout_payment_method_card_base);
      sKeys.put("layout/item_layout_payment_method_card_credit_card_0", tw.com.belveren.core.R.layout.item_layout_payment_method_card_credit_card);
      sKeys.put("layout/item_mix_cart_subscribe_0", tw.com.belveren.core.R.layout.item_mix_cart_subscribe);
      sKeys.put("layout/item_mix_cart_subscribe_result_0", tw.com.belveren.core.R.layout.item_mix_cart_subscribe_result);
      sKeys.put("layout/item_payment_cycle_0", tw.com.belveren.core.R.layout.item_payment_cycle);
      sKeys.put("layout/item_record_footer_loading_more_0", tw.com.belveren.core.R.layout.item_record_footer_loading_more);
      sKeys.put("layout/item_record_has_no_more_data_0", tw.com.belveren.core.R.layout.item_record_has_no_more_data);
      sKeys.put("layout/item_result_page_0", tw.com.belveren.core.R.layout.item_result_page);
      sKeys.put("layout/item_select_trans_friend_0", tw.com.belveren.core.R.layout.item_select_trans_friend);
      sKeys.put("layout/item_subscribe_info_0", tw.com.belveren.core.R.layout.item_subscribe_info);
      sKeys.put("layout/item_subscription_0", tw.com.belveren.core.R.layout.item_subscription);
      sKeys.put("layout/item_terms_list_0", tw.com.belveren.core.R.layout.item_terms_list);
      sKeys.put("layout/item_traffic_qr_detail_0", tw.com.belveren.core.R.layout.item_traffic_qr_detail);
      sKeys.put("layout/layout_bonus_progress_0", tw.com.belveren.core.R.layout.layout_bonus_progress);
      sKeys.put("layout/layout_fragment_register_complete_0", tw.com.belveren.core.R.layout.layout_fragment_register_complete);
      sKeys.put("layout/layout_twqr_fisc_item_0", tw.com.belveren.core.R.layout.layout_twqr_fisc_item);
      sKeys.put("layout/payment_up_to_limit_alert_0", tw.com.belveren.core.R.layout.payment_up_to_limit_alert);
      sKeys.put("layout/belveren_fragment_home_0", tw.com.belveren.core.R.layout.belveren_fragment_home);
      sKeys.put("layout/belveren_sdk_accountlink_sms_verify_0", tw.com.belveren.core.R.layout.belveren_sdk_accountlink_sms_verify);
      sKeys.put("layout/belveren_sdk_activity_accountlink_bank_info_check_0", tw.com.belveren.core.R.layout.belveren_sdk_activity_accountlink_bank_info_check);
      sKeys.put("layout/belveren_sdk_activity_acl_info_with_birthday_0", tw.com.belveren.core.R.layout.belveren_sdk_activity_acl_info_with_birthday);
      sKeys.put("layout/belveren_sdk_activity_app_scheme_0", tw.com.belveren.core.R.layout.belveren_sdk_activity_app_scheme);
      sKeys.put("layout/belveren_sdk_activity_bind_accountlink_select_0", tw.com.belveren.core.R.layout.belveren_sdk_activity_bind_accountlink_select);
      sKeys.put("layout/belveren_sdk_activity_bind_card_result_0", tw.com.belveren.core.R.layout.belveren_sdk_activity_bind_card_result);
      sKeys.put("layout/belveren_sdk_activity_bind_noncoop_bank_info_0", tw.com.belveren.core.R.layout.belveren_sdk_activity_bind_noncoop_bank_info);
      sKeys.put("layout/belveren_sdk_activity_change_cellphone_0", tw.com.belveren.core.R.layout.belveren_sdk_activity_change_cellphone);
      sKeys.put("layout/belveren_sdk_activity_collection_0", tw.com.belveren.core.R.layout.belveren_sdk_activity_collection);
      sKeys.put("layout/belveren_sdk_activity_contact_us_0", tw.com.belveren.core.R.layout.belveren_sdk_activity_contact_us);
      sKeys.put("layout/belveren_sdk_activity_crop_image_0", tw.com.belveren.core.R.layout.belveren_sdk_activity_crop_image);
      sKeys.put("layout/belveren_sdk_activity_finance_service_0", tw.com.belveren.core.R.layout.belveren_sdk_activity_finance_service);
      sKeys.put("layout/belveren_sdk_activity_fragment_container_with_app_bar_0", tw.com.belveren.core.R.layout.belveren_sdk_activity_fragment_container_with_app_bar);
      sKeys.put("layout/belveren_sdk_activity_login_register_0", tw.com.belveren.core.R.layout.belveren_sdk_activity_login_register);
      sKeys.put("layout/belveren_sdk_activity_mix_cart_load_fail_0", tw.com.belveren.core.R.layout.belveren_sdk_activity_mix_cart_load_fail);
      sKeys.put("layout/belveren_sdk_activity_mix_cart_subscribe_confirm_0", tw.com.belveren.core.R.layout.belveren_sdk_activity_mix_cart_subscribe_confirm);
      sKeys.put("layout/belveren_sdk_activity_mix_cart_terms_0", tw.com.belveren.core.R.layout.belveren_sdk_activity_mix_cart_terms);
      sKeys.put("layout/belveren_sdk_activity_nationality_0", tw.com.belveren.core.R.layout.belveren_sdk_activity_nationality);
      sKeys.put("layout/belveren_sdk_activity_new_payment_result_0", tw.com.belveren.core.R.layout.belveren_sdk_activity_new_payment_result);
      sKeys.put("layout/belveren_sdk_activity_notification_detail_0", tw.com.belveren.core.R.layout.belveren_sdk_activity_notification_detail);
      sKeys.put("layout/belveren_sdk_activity_notification_list_0", tw.com.belveren.core.R.layout.belveren_sdk_activity_notification_list);
      sKeys.put("layout/belveren_sdk_activity_online_payment_0", tw.com.belveren.core.R.layout.belveren_sdk_activity_online_payment);
      sKeys.put("layout/belveren_sdk_activity_pay_pay_payment_result_0", tw.com.belveren.core.R.layout.belveren_sdk_activity_pay_pay_payment_result);
      sKeys.put("layout/belveren_sdk_activity_pay_pay_payment_scan_code_0", tw.com.belveren.core.R.layout.belveren_sdk_activity_pay_pay_payment_scan_code);
      sKeys.put("layout/belveren_sdk_activity_pay_pay_payment_scan_code_confirm_0", tw.com.belveren.core.R.layout.belveren_sdk_activity_pay_pay_payment_scan_code_confirm);
      sKeys.put("layout/belveren_sdk_activity_pay_pay_unsupported_code_0", tw.com.belveren.core.R.layout.belveren_sdk_activity_pay_pay_unsupported_code);
      sKeys.put("layout/belveren_sdk_activity_payment_big_qrcode_0", tw.com.belveren.core.R.layout.belveren_sdk_activity_payment_big_qrcode);
      sKeys.put("layout/belveren_sdk_activity_payment_confirm_0", tw.com.belveren.core.R.layout.belveren_sdk_activity_payment_confirm);
      sKeys.put("layout/belveren_sdk_activity_payment_info_0", tw.com.belveren.core.R.layout.belveren_sdk_activity_payment_info);
      sKeys.put("layout/belveren_sdk_activity_payment_method_select_0", tw.com.belveren.core.R.layout.belveren_sdk_activity_payment_method_select);
      sKeys.put("layout/belveren_sdk_activity_payment_scan_qrcode_0", tw.com.belveren.core.R.layout.belveren_sdk_activity_payment_scan_qrcode);
      sKeys.put("layout/belveren_sdk_activity_payment_setting_account_info_0", tw.com.belveren.core.R.layout.belveren_sdk_activity_payment_setting_account_info);
      sKeys.put("layout/belveren_sdk_activity_payment_setting_add_creditcard_0", tw.com.belveren.core.R.layout.belveren_sdk_activity_payment_setting_add_creditcard);
      sKeys.put("layout/belveren_sdk_activity_payment_setting_edit_creditcard_0", tw.com.belveren.core.R.layout.belveren_sdk_activity_payment_setting_edit_creditcard);
      sKeys.put("layout/belveren_sdk_activity_payment_setting_select_bank_0", tw.com.belveren.core.R.layout.belveren_sdk_activity_payment_setting_select_bank);
      sKeys.put("layout/belveren_sdk_activity_payment_setting_terms_0", tw.com.belveren.core.R.layout.belveren_sdk_activity_payment_setting_terms);
      sKeys.put("layout/belveren_sdk_activity_personal_info_0", tw.com.belveren.core.R.layout.belveren_sdk_activity_personal_info);
      sKeys.put("layout/belveren_sdk_activity_receive_qrcode_0", tw.com.belveren.core.R.layout.belveren_sdk_activity_receive_qrcode);
      sKeys.put("layout/belveren_sdk_activity_residence_expired_0", tw.com.belveren.core.R.layout.belveren_sdk_activity_residence_expired);
      sKeys.put("layout/belveren_sdk_activity_select_date_range_0", tw.com.belveren.core.R.layout.belveren_sdk_activity_select_date_range);
      sKeys.put("layout/belveren_sdk_activity_select_product_type_0", tw.com.belveren.core.R.layout.belveren_sdk_activity_select_product_type);
      sKeys.put("layout/belveren_sdk_activity_service_terms_0", tw.com.belveren.core.R.layout.belveren_sdk_activity_service_terms);
      sKeys.put("layout/belveren_sdk_activity_service_terms_list_0", tw.com.belveren.core.R.layout.belveren_sdk_activity_service_terms_list);
      sKeys.put("layout/belveren_sdk_activity_spinner_0", tw.com.belveren.core.R.layout.belveren_sdk_activity_spinner);
      sKeys.put("layout/belveren_sdk_activity_stored_cash_0", tw.com.belveren.core.R.layout.belveren_sdk_activity_stored_cash);
      sKeys.put("layout/belveren_sdk_activity_stored_invoice_0", tw.com.belveren.core.R.layout.belveren_sdk_activity_stored_invoice);
      sKeys.put("layout/belveren_sdk_activity_stored_result_0", tw.com.belveren.core.R.layout.belveren_sdk_activity_stored_result);
      sKeys.put("layout/belveren_sdk_activity_topup_accountlink_0", tw.com.belveren.core.R.layout.belveren_sdk_activity_topup_accountlink);
      sKeys.put("layout/belveren_sdk_activity_transaction_history_0", tw.com.belveren.core.R.layout.belveren_sdk_activity_transaction_history);
      sKeys.put("layout/belveren_sdk_activity_user_competence_0", tw.com.belveren.core.R.layout.belveren_sdk_activity_user_competence);
      sKeys.put("layout/belveren_sdk_activity_user_upgrade_0", tw.com.belveren.core.R.layout.belveren_sdk_activity_user_upgrade);
      sKeys.put("layout/belveren_sdk_activity_webview_0", tw.com.belveren.core.R.layout.belveren_sdk_activity_webview);
      sKeys.put("layout/belveren_sdk_activity_withdraw_result_0", tw.com.belveren.core.R.layout.belveren_sdk_activity_withdraw_result);
      sKeys.put("layout/belveren_sdk_activity_youtube_0", tw.com.belveren.core.R.layout.belveren_sdk_activity_youtube);
      sKeys.put("layout/belveren_sdk_adapter_legal_rep_0", tw.com.belveren.core.R.layout.belveren_sdk_adapter_legal_rep);
      sKeys.put("layout/belveren_sdk_adapter_nationality_0", tw.com.belveren.core.R.layout.belveren_sdk_adapter_nationality);
      sKeys.put("layout/belveren_sdk_adapter_notification_0", tw.com.belveren.core.R.layout.belveren_sdk_adapter_notification);
      sKeys.put("layout/belveren_sdk_adapter_product_image_add_0", tw.com.belveren.core.R.layout.belveren_sdk_adapter_product_image_add);
      sKeys.put("layout/belveren_sdk_adapter_product_image_file_0", tw.com.belveren.core.R.layout.belveren_sdk_adapter_product_image_file);
      sKeys.put("layout/belveren_sdk_adapter_product_image_url_0", tw.com.belveren.core.R.layout.belveren_sdk_adapter_product_image_url);
      sKeys.put("layout/belveren_sdk_adapter_product_sub_type_0", tw.com.belveren.core.R.layout.belveren_sdk_adapter_product_sub_type);
      sKeys.put("layout/belveren_sdk_adapter_product_sub_type_item_0", tw.com.belveren.core.R.layout.belveren_sdk_adapter_product_sub_type_item);
      sKeys.put("layout/belveren_sdk_adapter_product_type_0", tw.com.belveren.core.R.layout.belveren_sdk_adapter_product_type);
      sKeys.put("layout/belveren_sdk_adapter_service_terms_item_0", tw.com.belveren.core.R.layout.belveren_sdk_adapter_service_terms_item);
      sKeys.put("layout/belveren_sdk_bottom_sheet_select_region_0", tw.com.belveren.core.R.layout.belveren_sdk_bottom_sheet_select_region);
      sKeys.put("layout/belveren_sdk_cancel_stored_qr_code_0", tw.com.belveren.core.R.layout.belveren_sdk_cancel_stored_qr_code);
      sKeys.put("layout/belveren_sdk_context_new_payment_result_0", tw.com.belveren.core.R.layout.belveren_sdk_context_new_payment_result);
      sKeys.put("layout/belveren_sdk_custom_view_answer_question_view_0", tw.com.belveren.core.R.layout.belveren_sdk_custom_view_answer_question_view);
      sKeys.put("layout/belveren_sdk_dialog_alert_v2_0", tw.com.belveren.core.R.layout.belveren_sdk_dialog_alert_v2);
      sKeys.put("layout/belveren_sdk_dialog_residence_info_tutorial_0", tw.com.belveren.core.R.layout.belveren_sdk_dialog_residence_info_tutorial);
      sKeys.put("layout/belveren_sdk_fragment_agree_service_terms_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_agree_service_terms);
      sKeys.put("layout/belveren_sdk_fragment_apply_business_collection_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_apply_business_collection);
      sKeys.put("layout/belveren_sdk_fragment_approve_minor_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_approve_minor);
      sKeys.put("layout/belveren_sdk_fragment_approve_minor_list_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_approve_minor_list);
      sKeys.put("layout/belveren_sdk_fragment_auth_identity_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_auth_identity);
      sKeys.put("layout/belveren_sdk_fragment_auth_identity_foreigner_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_auth_identity_foreigner);
      sKeys.put("layout/belveren_sdk_fragment_auth_identity_no_idcard_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_auth_identity_no_idcard);
      sKeys.put("layout/belveren_sdk_fragment_bind_card_fail_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_bind_card_fail);
      sKeys.put("layout/belveren_sdk_fragment_bind_card_success_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_bind_card_success);
      sKeys.put("layout/belveren_sdk_fragment_change_cellphone_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_change_cellphone);
      sKeys.put("layout/belveren_sdk_fragment_collection_fail_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_collection_fail);
      sKeys.put("layout/belveren_sdk_fragment_collection_fail_review_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_collection_fail_review);
      sKeys.put("layout/belveren_sdk_fragment_collection_not_applied_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_collection_not_applied);
      sKeys.put("layout/belveren_sdk_fragment_collection_policy_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_collection_policy);
      sKeys.put("layout/belveren_sdk_fragment_collection_refuse_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_collection_refuse);
      sKeys.put("layout/belveren_sdk_fragment_collection_review_wait_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_collection_review_wait);
      sKeys.put("layout/belveren_sdk_fragment_collection_success_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_collection_success);
      sKeys.put("layout/belveren_sdk_fragment_collection_success_review_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_collection_success_review);
      sKeys.put("layout/belveren_sdk_fragment_collection_unknown_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_collection_unknown);
      sKeys.put("layout/belveren_sdk_fragment_crop_image_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_crop_image);
      sKeys.put("layout/belveren_sdk_fragment_dialog_keyin_receive_amount_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_dialog_keyin_receive_amount);
      sKeys.put("layout/belveren_sdk_fragment_dialog_photo_select_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_dialog_photo_select);
      sKeys.put("layout/belveren_sdk_fragment_dialog_status_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_dialog_status);
      sKeys.put("layout/belveren_sdk_fragment_expire_auth_identity_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_expire_auth_identity);
      sKeys.put("layout/belveren_sdk_fragment_expire_auth_identity_foreigner_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_expire_auth_identity_foreigner);
      sKeys.put("layout/belveren_sdk_fragment_fixed_qrcode_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_fixed_qrcode);
      sKeys.put("layout/belveren_sdk_fragment_introduction_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_introduction);
      sKeys.put("layout/belveren_sdk_fragment_introduction_no1_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_introduction_no1);
      sKeys.put("layout/belveren_sdk_fragment_introduction_no2_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_introduction_no2);
      sKeys.put("layout/belveren_sdk_fragment_introduction_no3_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_introduction_no3);
      sKeys.put("layout/belveren_sdk_fragment_introduction_no4_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_introduction_no4);
      sKeys.put("layout/belveren_sdk_fragment_ios_bottom_sheet_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_ios_bottom_sheet);
      sKeys.put("layout/belveren_sdk_fragment_keyin_amount_qrcode_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_keyin_amount_qrcode);
      sKeys.put("layout/belveren_sdk_fragment_legal_rep_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_legal_rep);
      sKeys.put("layout/belveren_sdk_fragment_login_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_login);
      sKeys.put("layout/belveren_sdk_fragment_nationality_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_nationality);
      sKeys.put("layout/belveren_sdk_fragment_notification_info_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_notification_info);
      sKeys.put("layout/belveren_sdk_fragment_notification_list_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_notification_list);
      sKeys.put("layout/belveren_sdk_fragment_pay_pay_jp_payment_result_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_pay_pay_jp_payment_result);
      sKeys.put("layout/belveren_sdk_fragment_pay_pay_tw_payment_result_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_pay_pay_tw_payment_result);
      sKeys.put("layout/belveren_sdk_fragment_pay_pay_unsupported_code_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_pay_pay_unsupported_code);
      sKeys.put("layout/belveren_sdk_fragment_pay_pay_unsupported_code_detail_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_pay_pay_unsupported_code_detail);
      sKeys.put("layout/belveren_sdk_fragment_paypay_transaction_detail_cancel_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_paypay_transaction_detail_cancel);
      sKeys.put("layout/belveren_sdk_fragment_paypay_transaction_detail_payment_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_paypay_transaction_detail_payment);
      sKeys.put("layout/belveren_sdk_fragment_paypay_transaction_detail_refund_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_paypay_transaction_detail_refund);
      sKeys.put("layout/belveren_sdk_fragment_re_agree_service_terms_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_re_agree_service_terms);
      sKeys.put("layout/belveren_sdk_fragment_register_service_policy_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_register_service_policy);
      sKeys.put("layout/belveren_sdk_fragment_register_verification_failed_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_register_verification_failed);
      sKeys.put("layout/belveren_sdk_fragment_registration_review_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_registration_review);
      sKeys.put("layout/belveren_sdk_fragment_residence_expired_home_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_residence_expired_home);
      sKeys.put("layout/belveren_sdk_fragment_residence_info_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_residence_info);
      sKeys.put("layout/belveren_sdk_fragment_residence_picker_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_residence_picker);
      sKeys.put("layout/belveren_sdk_fragment_residence_scan_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_residence_scan);
      sKeys.put("layout/belveren_sdk_fragment_residence_scan_result_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_residence_scan_result);
      sKeys.put("layout/belveren_sdk_fragment_residence_verify_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_residence_verify);
      sKeys.put("layout/belveren_sdk_fragment_scan_gasfee_barcode_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_scan_gasfee_barcode);
      sKeys.put("layout/belveren_sdk_fragment_scan_payment_qr_code_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_scan_payment_qr_code);
      sKeys.put("layout/belveren_sdk_fragment_select_product_type_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_select_product_type);
      sKeys.put("layout/belveren_sdk_fragment_service_terms_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_service_terms);
      sKeys.put("layout/belveren_sdk_fragment_set_security_num_pwd_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_set_security_num_pwd);
      sKeys.put("layout/belveren_sdk_fragment_set_security_pattern_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_set_security_pattern);
      sKeys.put("layout/belveren_sdk_fragment_sms_verify_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_sms_verify);
      sKeys.put("layout/belveren_sdk_fragment_transaction_detail_cancel_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_transaction_detail_cancel);
      sKeys.put("layout/belveren_sdk_fragment_transaction_detail_payment_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_transaction_detail_payment);
      sKeys.put("layout/belveren_sdk_fragment_transaction_detail_receive_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_transaction_detail_receive);
      sKeys.put("layout/belveren_sdk_fragment_transaction_detail_refund_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_transaction_detail_refund);
      sKeys.put("layout/belveren_sdk_fragment_transaction_detail_top_up_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_transaction_detail_top_up);
      sKeys.put("layout/belveren_sdk_fragment_transaction_detail_withdrawal_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_transaction_detail_withdrawal);
      sKeys.put("layout/belveren_sdk_fragment_transparent_page_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_transparent_page);
      sKeys.put("layout/belveren_sdk_fragment_underage_fail_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_underage_fail);
      sKeys.put("layout/belveren_sdk_fragment_underage_wait_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_underage_wait);
      sKeys.put("layout/belveren_sdk_fragment_upgrade_complete_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_upgrade_complete);
      sKeys.put("layout/belveren_sdk_fragment_upload_legal_rep_document_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_upload_legal_rep_document);
      sKeys.put("layout/belveren_sdk_fragment_upload_uniform_document_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_upload_uniform_document);
      sKeys.put("layout/belveren_sdk_fragment_verify_id_no_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_verify_id_no);
      sKeys.put("layout/belveren_sdk_fragment_verify_id_no_before_reset_mature_num_pwd_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_verify_id_no_before_reset_mature_num_pwd);
      sKeys.put("layout/belveren_sdk_fragment_verify_identity_security_num_pwd_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_verify_identity_security_num_pwd);
      sKeys.put("layout/belveren_sdk_fragment_verify_security_num_pwd_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_verify_security_num_pwd);
      sKeys.put("layout/belveren_sdk_fragment_verify_security_num_pwd_before_reset_num_pwd_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_verify_security_num_pwd_before_reset_num_pwd);
      sKeys.put("layout/belveren_sdk_fragment_verify_security_pattern_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_verify_security_pattern);
      sKeys.put("layout/belveren_sdk_fragment_webview_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_webview);
      sKeys.put("layout/belveren_sdk_fragment_youtube_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_youtube);
      sKeys.put("layout/belveren_sdk_layout_ad_0", tw.com.belveren.core.R.layout.belveren_sdk_layout_ad);
      sKeys.put("layout/belveren_sdk_layout_twqr_item_0", tw.com.belveren.core.R.layout.belveren_sdk_layout_twqr_item);
      sKeys.put("layout/belveren_sdk_list_item_approve_minor_0", tw.com.belveren.core.R.layout.belveren_sdk_list_item_approve_minor);
      sKeys.put("layout/belveren_sdk_list_item_ios_bottom_sheet_0", tw.com.belveren.core.R.layout.belveren_sdk_list_item_ios_bottom_sheet);
      sKeys.put("layout/belveren_sdk_list_item_transaction_detail_refund_0", tw.com.belveren.core.R.layout.belveren_sdk_list_item_transaction_detail_refund);
      sKeys.put("layout/belveren_sdk_list_item_transaction_history_0", tw.com.belveren.core.R.layout.belveren_sdk_list_item_transaction_history);
      sKeys.put("layout/belveren_sdk_list_payment_confirm_buttons_0", tw.com.belveren.core.R.layout.belveren_sdk_list_payment_confirm_buttons);
      sKeys.put("layout/belveren_sdk_payment_setting_accountlink_item_0", tw.com.belveren.core.R.layout.belveren_sdk_payment_setting_accountlink_item);
      sKeys.put("layout/belveren_sdk_payment_setting_credit_card_item_0", tw.com.belveren.core.R.layout.belveren_sdk_payment_setting_credit_card_item);
      sKeys.put("layout/belveren_sdk_paypay_list_item_transaction_detail_refund_0", tw.com.belveren.core.R.layout.belveren_sdk_paypay_list_item_transaction_detail_refund);
      sKeys.put("layout/belveren_sdk_refund_activity_0", tw.com.belveren.core.R.layout.belveren_sdk_refund_activity);
      sKeys.put("layout/belveren_sdk_stored_qr_code_0", tw.com.belveren.core.R.layout.belveren_sdk_stored_qr_code);
      sKeys.put("layout/belveren_sdk_ui_custom_toast_0", tw.com.belveren.core.R.layout.belveren_sdk_ui_custom_toast);
      sKeys.put("layout/belveren_sdk_ui_topup_accountlink_list_item_0", tw.com.belveren.core.R.layout.belveren_sdk_ui_topup_accountlink_list_item);
      sKeys.put("layout/pp_sdk_activity_twqr_tax_info_0", tw.com.belveren.core.R.layout.pp_sdk_activity_twqr_tax_info);
      sKeys.put("layout/pp_sdk_fragment_term_detail_0", tw.com.belveren.core.R.layout.pp_sdk_fragment_term_detail);
      sKeys.put("layout/pp_sdk_scan_payment_confirm_bottom_sheet_0", tw.com.belveren.core.R.layout.pp_sdk_scan_payment_confirm_bottom_sheet);
      sKeys.put("layout/transaction_record_detail_info_item_0", tw.com.belveren.core.R.layout.transaction_record_detail_info_item);
      sKeys.put("layout/ui_ads_0", tw.com.belveren.core.R.layout.ui_ads);
      sKeys.put("layout/util_failed_reason_0", tw.com.belveren.core.R.layout.util_failed_reason);
      sKeys.put("layout/util_row_2_column_0", tw.com.belveren.core.R.layout.util_row_2_column);
      sKeys.put("layout/util_row_2_column_2_row_with_bonus_0", tw.com.belveren.core.R.layout.util_row_2_column_2_row_with_bonus);
    }
  }
}
