/*
 * Resolves data binding classes for the ten layouts of the transfer module and leaves all other
 * layouts to its dependency mappers. A layout resource id is first turned into a local constant
 * from 1 to 10 through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then checks the root view's tag
 * against the expected layout/<name>_0 string before building the matching binding. getLayoutId
 * runs the reverse path, from tag string to resource id, and convertBrIdToString maps binding
 * variable ids to names. Unknown input yields null or 0, so resolution can move on to the mappers
 * returned by collectDependencies.
 */
package tw.com.belveren.transfer;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each method is a lookup over static tables that are filled once in class initializers. Instances
 * hold no state of their own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * The local layout constants start at 1 because SparseIntArray.get returns 0 for a missing
     * key, so 0 can mean the layout is not one of this module's.
     */
    private static final int LAYOUT_PLUSPAYSDKFRAGMENTADDFRIENDFROMCONTACTS = 1;

    private static final int LAYOUT_PLUSPAYSDKFRAGMENTFRIENDINFO = 2;

    private static final int LAYOUT_PLUSPAYSDKFRAGMENTMYTRANSFERQRCODE = 3;

    private static final int LAYOUT_PLUSPAYSDKFRAGMENTSCANTRANSFERQRCODE = 4;

    private static final int LAYOUT_PLUSPAYSDKFRAGMENTSELECTFRIEND = 5;

    private static final int LAYOUT_PLUSPAYSDKFRAGMENTTRANSFERMONEYCONFIRM = 6;

    private static final int LAYOUT_PLUSPAYSDKFRAGMENTTRANSFERMONEYFORM = 7;

    private static final int LAYOUT_PLUSPAYSDKFRAGMENTTRANSFERMONEYRESULT = 8;

    private static final int LAYOUT_PLUSPAYSDKLISTITEMADDFRIENDFROMCONTACTS = 9;

    private static final int LAYOUT_PLUSPAYSDKLISTITEMSELECTFRIEND = 10;

    /**
     * Sized for the ten layouts registered below; each resource id maps to exactly one local
     * constant.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.belveren_sdk_fragment_add_friend_from_contacts, LAYOUT_PLUSPAYSDKFRAGMENTADDFRIENDFROMCONTACTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.belveren_sdk_fragment_friend_info, LAYOUT_PLUSPAYSDKFRAGMENTFRIENDINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.belveren_sdk_fragment_my_transfer_qr_code, LAYOUT_PLUSPAYSDKFRAGMENTMYTRANSFERQRCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.belveren_sdk_fragment_scan_transfer_qr_code, LAYOUT_PLUSPAYSDKFRAGMENTSCANTRANSFERQRCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.belveren_sdk_fragment_select_friend, LAYOUT_PLUSPAYSDKFRAGMENTSELECTFRIEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.belveren_sdk_fragment_transfer_money_confirm, LAYOUT_PLUSPAYSDKFRAGMENTTRANSFERMONEYCONFIRM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.belveren_sdk_fragment_transfer_money_form, LAYOUT_PLUSPAYSDKFRAGMENTTRANSFERMONEYFORM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.belveren_sdk_fragment_transfer_money_result, LAYOUT_PLUSPAYSDKFRAGMENTTRANSFERMONEYRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.belveren_sdk_list_item_add_friend_from_contacts, LAYOUT_PLUSPAYSDKLISTITEMADDFRIENDFROMCONTACTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.belveren_sdk_list_item_select_friend, LAYOUT_PLUSPAYSDKLISTITEMSELECTFRIEND);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new tw.com.belveren.core.DataBinderMapperImpl());
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unregistered layout id gives 0, skips the switch and returns null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
          final Object tag = view.getTag();
          // For a layout of this module, an untagged root throws instead of returning null, so a
          // registered layout that was inflated without binding tags fails here.
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          switch(localizedLayoutId) {
            case  LAYOUT_PLUSPAYSDKFRAGMENTADDFRIENDFROMCONTACTS: {
              // Only the _0 tag is accepted for each layout. Any other tag, such as the tag of a
              // different layout, throws IllegalArgumentException with the layout name and the tag
              // received.
              if ("layout/belveren_sdk_fragment_add_friend_from_contacts_0".equals(tag)) {
                return new tw.com.belveren.transfer.databinding.BelverenSdkFragmentAddFriendFromContactsBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for belveren_sdk_fragment_add_friend_from_contacts is invalid. Received: " + tag);
            }
            case  LAYOUT_PLUSPAYSDKFRAGMENTFRIENDINFO: {
              if ("layout/belveren_sdk_fragment_friend_info_0".equals(tag)) {
                return new tw.com.belveren.transfer.databinding.BelverenSdkFragmentFriendInfoBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for belveren_sdk_fragment_friend_info is invalid. Received: " + tag);
            }
            case  LAYOUT_PLUSPAYSDKFRAGMENTMYTRANSFERQRCODE: {
              if ("layout/belveren_sdk_fragment_my_transfer_qr_code_0".equals(tag)) {
                return new tw.com.belveren.transfer.databinding.BelverenSdkFragmentMyTransferQrCodeBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for belveren_sdk_fragment_my_transfer_qr_code is invalid. Received: " + tag);
            }
            case  LAYOUT_PLUSPAYSDKFRAGMENTSCANTRANSFERQRCODE: {
              if ("layout/belveren_sdk_fragment_scan_transfer_qr_code_0".equals(tag)) {
                return new tw.com.belveren.transfer.databinding.BelverenSdkFragmentScanTransferQrCodeBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for belveren_sdk_fragment_scan_transfer_qr_code is invalid. Received: " + tag);
            }
            case  LAYOUT_PLUSPAYSDKFRAGMENTSELECTFRIEND: {
              if ("layout/belveren_sdk_fragment_select_friend_0".equals(tag)) {
                return new tw.com.belveren.transfer.databinding.BelverenSdkFragmentSelectFriendBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for belveren_sdk_fragment_select_friend is invalid. Received: " + tag);
            }
            case  LAYOUT_PLUSPAYSDKFRAGMENTTRANSFERMONEYCONFIRM: {
              if ("layout/belveren_sdk_fragment_transfer_money_confirm_0".equals(tag)) {
                return new tw.com.belveren.transfer.databinding.BelverenSdkFragmentTransferMoneyConfirmBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for belveren_sdk_fragment_transfer_money_confirm is invalid. Received: " + tag);
            }
            case  LAYOUT_PLUSPAYSDKFRAGMENTTRANSFERMONEYFORM: {
              if ("layout/belveren_sdk_fragment_transfer_money_form_0".equals(tag)) {
                return new tw.com.belveren.transfer.databinding.BelverenSdkFragmentTransferMoneyFormBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for belveren_sdk_fragment_transfer_money_form is invalid. Received: " + tag);
            }
            case  LAYOUT_PLUSPAYSDKFRAGMENTTRANSFERMONEYRESULT: {
              if ("layout/belveren_sdk_fragment_transfer_money_result_0".equals(tag)) {
                return new tw.com.belveren.transfer.databinding.BelverenSdkFragmentTransferMoneyResultBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for belveren_sdk_fragment_transfer_money_result is invalid. Received: " + tag);
            }
            case  LAYOUT_PLUSPAYSDKLISTITEMADDFRIENDFROMCONTACTS: {
              if ("layout/belveren_sdk_list_item_add_friend_from_contacts_0".equals(tag)) {
                return new tw.com.belveren.transfer.databinding.BelverenSdkListItemAddFriendFromContactsBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for belveren_sdk_list_item_add_friend_from_contacts is invalid. Received: " + tag);
            }
            case  LAYOUT_PLUSPAYSDKLISTITEMSELECTFRIEND: {
              if ("layout/belveren_sdk_list_item_select_friend_0".equals(tag)) {
                return new tw.com.belveren.transfer.databinding.BelverenSdkListItemSelectFriendBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for belveren_sdk_list_item_select_friend is invalid. Received: " + tag);
            }
          }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view,
            int layoutId) {
        // Null or empty arrays return null before any lookup. Otherwise only the first view's tag
        // is checked.
        if(view == null || view.length == 0) {
          return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
          final Object tag = view[0].getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          // The switch has no cases, so after the tag check a registered layout also returns null
          // here.
          switch(localizedLayoutId) {
          }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // 0 is the not-found value. It is returned for a null tag and for any tag that is not one
        // of the ten keys below.
        if (tag == null) {
          return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The null check avoids unboxing a missing key, which would throw NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    private static class InnerLayoutIdLookup {
        /**
         * The keys are the same tag strings that getDataBinder compares against, so a tag resolved
         * by getLayoutId leads getDataBinder to the binding class for that same layout.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

        static {
            sKeys.put("layout/belveren_sdk_fragment_add_friend_from_contacts_0", R.layout.belveren_sdk_fragment_add_friend_from_contacts);
            sKeys.put("layout/belveren_sdk_fragment_friend_info_0", R.layout.belveren_sdk_fragment_friend_info);
            sKeys.put("layout/belveren_sdk_fragment_my_transfer_qr_code_0", R.layout.belveren_sdk_fragment_my_transfer_qr_code);
            sKeys.put("layout/belveren_sdk_fragment_scan_transfer_qr_code_0", R.layout.belveren_sdk_fragment_scan_transfer_qr_code);
            sKeys.put("layout/belveren_sdk_fragment_select_friend_0", R.layout.belveren_sdk_fragment_select_friend);
            sKeys.put("layout/belveren_sdk_fragment_transfer_money_confirm_0", R.layout.belveren_sdk_fragment_transfer_money_confirm);
            sKeys.put("layout/belveren_sdk_fragment_transfer_money_form_0", R.layout.belveren_sdk_fragment_transfer_money_form);
            sKeys.put("layout/belveren_sdk_fragment_transfer_money_result_0", R.layout.belveren_sdk_fragment_transfer_money_result);
            sKeys.put("layout/belveren_sdk_list_item_add_friend_from_contacts_0", R.layout.belveren_sdk_list_item_add_friend_from_contacts);
            sKeys.put("layout/belveren_sdk_list_item_select_friend_0", R.layout.belveren_sdk_list_item_select_friend);
        }
    }

    private static class InnerBrLookup {
        /**
         * The index is the binding variable id. 0 is _all, the id ObservableField sends on every
         * change, and ids 1 to 19 follow the names in sorted order.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(20);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "bankInfo");
            sKeys.put(2, "bonusInfo");
            sKeys.put(3, "content");
            sKeys.put(4, "info");
            sKeys.put(5, "itemInfo");
            sKeys.put(6, "loginRegisterViewModel");
            sKeys.put(7, "mModel");
            sKeys.put(8, "mPresenter");
            sKeys.put(9, "mViewModel");
            sKeys.put(10, "model");
            sKeys.put(11, "paymentLayoutShimmerResId");
            sKeys.put(12, "paymentMethodModel");
            sKeys.put(13, "presenter");
            sKeys.put(14, "recordInfo");
            sKeys.put(15, "selectPresenter");
            sKeys.put(16, "strangerModel");
            sKeys.put(17, "tipAlertText");
            sKeys.put(18, "title");
            sKeys.put(19, "viewModel");
        }
    }
}
