/*
 * Connects this module's layout resources to their generated binding classes for the data binding
 * runtime. A static SparseIntArray turns each R.layout id into a local constant from 1 to 23.
 * getDataBinder switches on that constant, checks the root view's tag string and constructs the
 * matching BindingImpl. getLayoutId does the reverse lookup, from tag string to R.layout id,
 * through a HashMap built when its holder class is first used. convertBrIdToString turns a BR
 * variable id into its name, and collectDependencies names two further mappers for the runtime to
 * load alongside this one.
 */
package tw.com.belveren.collection;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl  extends DataBinderMapper {
  /**
   * Local constants run from 0x1 to 0x17 (1 to 23) and leave 0 unused, because SparseIntArray.get
   * returns 0 for a missing key and getDataBinder reads 0 as "not a layout of this module".
   */
  private static final int LAYOUT_PLUSPAYSDKACTIVITYCOLLECTION = 0x1;

  private static final int LAYOUT_PLUSPAYSDKACTIVITYRECEIVEQRCODE = 0x2;

  private static final int LAYOUT_PLUSPAYSDKACTIVITYSELECTPRODUCTTYPE = 0x3;

  private static final int LAYOUT_PLUSPAYSDKADAPTERPRODUCTIMAGEADD = 0x4;

  private static final int LAYOUT_PLUSPAYSDKADAPTERPRODUCTIMAGEFILE = 0x5;

  private static final int LAYOUT_PLUSPAYSDKADAPTERPRODUCTIMAGEURL = 0x6;

  private static final int LAYOUT_PLUSPAYSDKADAPTERPRODUCTSUBTYPE = 0x7;

  private static final int LAYOUT_PLUSPAYSDKADAPTERPRODUCTSUBTYPEITEM = 0x8;

  private static final int LAYOUT_PLUSPAYSDKADAPTERPRODUCTTYPE = 0x9;

  /**
   * The constants are numbered in alphabetical order of layout name. Only three things matter to
   * the code: each value is distinct, each is positive, and each matches one case in
   * getDataBinder.
   */
  private static final int LAYOUT_PLUSPAYSDKFRAGMENTAPPLYBUSINESSCOLLECTION = 0xa;

  private static final int LAYOUT_PLUSPAYSDKFRAGMENTCOLLECTIONFAIL = 0xb;

  private static final int LAYOUT_PLUSPAYSDKFRAGMENTCOLLECTIONFAILREVIEW = 0xc;

  private static final int LAYOUT_PLUSPAYSDKFRAGMENTCOLLECTIONNOTAPPLIED = 0xd;

  private static final int LAYOUT_PLUSPAYSDKFRAGMENTCOLLECTIONPOLICY = 0xe;

  private static final int LAYOUT_PLUSPAYSDKFRAGMENTCOLLECTIONREFUSE = 0xf;

  private static final int LAYOUT_PLUSPAYSDKFRAGMENTCOLLECTIONREVIEWWAIT = 0x10;

  private static final int LAYOUT_PLUSPAYSDKFRAGMENTCOLLECTIONSUCCESS = 0x11;

  private static final int LAYOUT_PLUSPAYSDKFRAGMENTCOLLECTIONSUCCESSREVIEW = 0x12;

  private static final int LAYOUT_PLUSPAYSDKFRAGMENTCOLLECTIONUNKNOWN = 0x13;

  private static final int LAYOUT_PLUSPAYSDKFRAGMENTDIALOGKEYINRECEIVEAMOUNT = 0x14;

  private static final int LAYOUT_PLUSPAYSDKFRAGMENTFIXEDQRCODE = 0x15;

  private static final int LAYOUT_PLUSPAYSDKFRAGMENTKEYINAMOUNTQRCODE = 0x16;

  private static final int LAYOUT_PLUSPAYSDKFRAGMENTSELECTPRODUCTTYPE = 0x17;

  /**
   * Keys are R.layout ids and values are the LAYOUT_ constants above. The capacity of 23 matches
   * the 23 entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

  static {
    // Each layout needs four things to bind: a constant, an entry here, a case in getDataBinder
    // and a tag key in InnerLayoutIdLookup. A layout left out of this table makes getDataBinder
    // return null for it without checking the tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.collection.R.layout.belveren_sdk_activity_collection, LAYOUT_PLUSPAYSDKACTIVITYCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.collection.R.layout.belveren_sdk_activity_receive_qrcode, LAYOUT_PLUSPAYSDKACTIVITYRECEIVEQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.collection.R.layout.belveren_sdk_activity_select_product_type, LAYOUT_PLUSPAYSDKACTIVITYSELECTPRODUCTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.collection.R.layout.belveren_sdk_adapter_product_image_add, LAYOUT_PLUSPAYSDKADAPTERPRODUCTIMAGEADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.collection.R.layout.belveren_sdk_adapter_product_image_file, LAYOUT_PLUSPAYSDKADAPTERPRODUCTIMAGEFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.collection.R.layout.belveren_sdk_adapter_product_image_url, LAYOUT_PLUSPAYSDKADAPTERPRODUCTIMAGEURL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.collection.R.layout.belveren_sdk_adapter_product_sub_type, LAYOUT_PLUSPAYSDKADAPTERPRODUCTSUBTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.collection.R.layout.belveren_sdk_adapter_product_sub_type_item, LAYOUT_PLUSPAYSDKADAPTERPRODUCTSUBTYPEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.collection.R.layout.belveren_sdk_adapter_product_type, LAYOUT_PLUSPAYSDKADAPTERPRODUCTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.collection.R.layout.belveren_sdk_fragment_apply_business_collection, LAYOUT_PLUSPAYSDKFRAGMENTAPPLYBUSINESSCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.collection.R.layout.belveren_sdk_fragment_collection_fail, LAYOUT_PLUSPAYSDKFRAGMENTCOLLECTIONFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.collection.R.layout.belveren_sdk_fragment_collection_fail_review, LAYOUT_PLUSPAYSDKFRAGMENTCOLLECTIONFAILREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.collection.R.layout.belveren_sdk_fragment_collection_not_applied, LAYOUT_PLUSPAYSDKFRAGMENTCOLLECTIONNOTAPPLIED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.collection.R.layout.belveren_sdk_fragment_collection_policy, LAYOUT_PLUSPAYSDKFRAGMENTCOLLECTIONPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.collection.R.layout.belveren_sdk_fragment_collection_refuse, LAYOUT_PLUSPAYSDKFRAGMENTCOLLECTIONREFUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.collection.R.layout.belveren_sdk_fragment_collection_review_wait, LAYOUT_PLUSPAYSDKFRAGMENTCOLLECTIONREVIEWWAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.collection.R.layout.belveren_sdk_fragment_collection_success, LAYOUT_PLUSPAYSDKFRAGMENTCOLLECTIONSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.collection.R.layout.belveren_sdk_fragment_collection_success_review, LAYOUT_PLUSPAYSDKFRAGMENTCOLLECTIONSUCCESSREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.collection.R.layout.belveren_sdk_fragment_collection_unknown, LAYOUT_PLUSPAYSDKFRAGMENTCOLLECTIONUNKNOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.collection.R.layout.belveren_sdk_fragment_dialog_keyin_receive_amount, LAYOUT_PLUSPAYSDKFRAGMENTDIALOGKEYINRECEIVEAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.collection.R.layout.belveren_sdk_fragment_fixed_qrcode, LAYOUT_PLUSPAYSDKFRAGMENTFIXEDQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.collection.R.layout.belveren_sdk_fragment_keyin_amount_qrcode, LAYOUT_PLUSPAYSDKFRAGMENTKEYINAMOUNTQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.collection.R.layout.belveren_sdk_fragment_select_product_type, LAYOUT_PLUSPAYSDKFRAGMENTSELECTPRODUCTTYPE);
  }

  /**
   * Builds a new list on each call, with the base-adapters mapper first and the core module's
   * mapper second.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new tw.com.belveren.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks the id up in InnerBrLookup. For example, 9 gives "mViewModel". An id outside 0 to 17
   * gives null, since SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int id) {
    String tmpVal = InnerBrLookup.sKeys.get(id);
    return tmpVal;
  }

  /**
   * Resolves a binding in three steps: translate the layout id through INTERNAL_LAYOUT_ID_LOOKUP,
   * require a non-null tag on the view, then compare that tag with the single string expected for
   * the layout. An id that is not in the table returns null. A known id returns a new BindingImpl
   * or throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id comes back as 0, and the > 0 test below filters it out before the view
    // is touched.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is the only thing checked to confirm the view came from the expected layout. A
      // missing tag on a known layout is therefore an error, not a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        // Throws only for layouts listed in INTERNAL_LAYOUT_ID_LOOKUP. An untagged view for an
        // unknown layout still gets null.
        throw new RuntimeException("view must have a tag");
      }
      // Example: R.layout.belveren_sdk_fragment_fixed_qrcode maps to 0x15 (21), so the view's tag
      // must equal "layout/belveren_sdk_fragment_fixed_qrcode_0" and a
      // BelverenSdkFragmentFixedQrcodeBindingImpl is built. Any other tag throws
      // IllegalArgumentException naming the layout and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_PLUSPAYSDKACTIVITYCOLLECTION: {
          // Only the tag ending in _0 is accepted. A view tagged with the same layout name and any
          // other suffix reaches the throw below.
          if ("layout/belveren_sdk_activity_collection_0".equals(tag)) {
            return new tw.com.belveren.collection.databinding.BelverenSdkActivityCollectionBindingImpl(component, view);
          }
          // The case was chosen by layout id alone, so a tag from any other layout also ends here.
          throw new IllegalArgumentException("The tag for belveren_sdk_activity_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_PLUSPAYSDKACTIVITYRECEIVEQRCODE: {
          if ("layout/belveren_sdk_activity_receive_qrcode_0".equals(tag)) {
            return new tw.com.belveren.collection.databinding.BelverenSdkActivityReceiveQrcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for belveren_sdk_activity_receive_qrcode is invalid. Received: " + tag);
        }
        case  LAYOUT_PLUSPAYSDKACTIVITYSELECTPRODUCTTYPE: {
          if ("layout/belveren_sdk_activity_select_product_type_0".equals(tag)) {
            return new tw.com.belveren.collection.databinding.BelverenSdkActivitySelectProductTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for belveren_sdk_activity_select_product_type is invalid. Received: " + tag);
        }
        case  LAYOUT_PLUSPAYSDKADAPTERPRODUCTIMAGEADD: {
          if ("layout/belveren_sdk_adapter_product_image_add_0".equals(tag)) {
            return new tw.com.belveren.collection.databinding.BelverenSdkAdapterProductImageAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for belveren_sdk_adapter_product_image_add is invalid. Received: " + tag);
        }
        case  LAYOUT_PLUSPAYSDKADAPTERPRODUCTIMAGEFILE: {
          if ("layout/belveren_sdk_adapter_product_image_file_0".equals(tag)) {
            return new tw.com.belveren.collection.databinding.BelverenSdkAdapterProductImageFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for belveren_sdk_adapter_product_image_file is invalid. Received: " + tag);
        }
        case  LAYOUT_PLUSPAYSDKADAPTERPRODUCTIMAGEURL: {
          if ("layout/belveren_sdk_adapter_product_image_url_0".equals(tag)) {
            return new tw.com.belveren.collection.databinding.BelverenSdkAdapterProductImageUrlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for belveren_sdk_adapter_product_image_url is invalid. Received: " + tag);
        }
        case  LAYOUT_PLUSPAYSDKADAPTERPRODUCTSUBTYPE: {
          if ("layout/belveren_sdk_adapter_product_sub_type_0".equals(tag)) {
            return new tw.com.belveren.collection.databinding.BelverenSdkAdapterProductSubTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for belveren_sdk_adapter_product_sub_type is invalid. Received: " + tag);
        }
        case  LAYOUT_PLUSPAYSDKADAPTERPRODUCTSUBTYPEITEM: {
          if ("layout/belveren_sdk_adapter_product_sub_type_item_0".equals(tag)) {
            return new tw.com.belveren.collection.databinding.BelverenSdkAdapterProductSubTypeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for belveren_sdk_adapter_product_sub_type_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PLUSPAYSDKADAPTERPRODUCTTYPE: {
          if ("layout/belveren_sdk_adapter_product_type_0".equals(tag)) {
            return new tw.com.belveren.collection.databinding.BelverenSdkAdapterProductTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for belveren_sdk_adapter_product_type is invalid. Received: " + tag);
        }
        case  LAYOUT_PLUSPAYSDKFRAGMENTAPPLYBUSINESSCOLLECTION: {
          if ("layout/belveren_sdk_fragment_apply_business_collection_0".equals(tag)) {
            return new tw.com.belveren.collection.databinding.BelverenSdkFragmentApplyBusinessCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for belveren_sdk_fragment_apply_business_collection is invalid. Received: " + tag);
        }
        // The fail and fail_review layouts, like success and success_review further down, are
        // separate cases whose tags differ only by the _review part.
        case  LAYOUT_PLUSPAYSDKFRAGMENTCOLLECTIONFAIL: {
          if ("layout/belveren_sdk_fragment_collection_fail_0".equals(tag)) {
            return new tw.com.belveren.collection.databinding.BelverenSdkFragmentCollectionFailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for belveren_sdk_fragment_collection_fail is invalid. Received: " + tag);
        }
        case  LAYOUT_PLUSPAYSDKFRAGMENTCOLLECTIONFAILREVIEW: {
          if ("layout/belveren_sdk_fragment_collection_fail_review_0".equals(tag)) {
            return new tw.com.belveren.collection.databinding.BelverenSdkFragmentCollectionFailReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for belveren_sdk_fragment_collection_fail_review is invalid. Received: " + tag);
        }
        case  LAYOUT_PLUSPAYSDKFRAGMENTCOLLECTIONNOTAPPLIED: {
          if ("layout/belveren_sdk_fragment_collection_not_applied_0".equals(tag)) {
            return new tw.com.belveren.collection.databinding.BelverenSdkFragmentCollectionNotAppliedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for belveren_sdk_fragment_collection_not_applied is invalid. Received: " + tag);
        }
        case  LAYOUT_PLUSPAYSDKFRAGMENTCOLLECTIONPOLICY: {
          if ("layout/belveren_sdk_fragment_collection_policy_0".equals(tag)) {
            return new tw.com.belveren.collection.databinding.BelverenSdkFragmentCollectionPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for belveren_sdk_fragment_collection_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_PLUSPAYSDKFRAGMENTCOLLECTIONREFUSE: {
          if ("layout/belveren_sdk_fragment_collection_refuse_0".equals(tag)) {
            return new tw.com.belveren.collection.databinding.BelverenSdkFragmentCollectionRefuseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for belveren_sdk_fragment_collection_refuse is invalid. Received: " + tag);
        }
        case  LAYOUT_PLUSPAYSDKFRAGMENTCOLLECTIONREVIEWWAIT: {
          if ("layout/belveren_sdk_fragment_collection_review_wait_0".equals(tag)) {
            return new tw.com.belveren.collection.databinding.BelverenSdkFragmentCollectionReviewWaitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for belveren_sdk_fragment_collection_review_wait is invalid. Received: " + tag);
        }
        case  LAYOUT_PLUSPAYSDKFRAGMENTCOLLECTIONSUCCESS: {
          if ("layout/belveren_sdk_fragment_collection_success_0".equals(tag)) {
            return new tw.com.belveren.collection.databinding.BelverenSdkFragmentCollectionSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for belveren_sdk_fragment_collection_success is invalid. Received: " + tag);
        }
        case  LAYOUT_PLUSPAYSDKFRAGMENTCOLLECTIONSUCCESSREVIEW: {
          if ("layout/belveren_sdk_fragment_collection_success_review_0".equals(tag)) {
            return new tw.com.belveren.collection.databinding.BelverenSdkFragmentCollectionSuccessReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for belveren_sdk_fragment_collection_success_review is invalid. Received: " + tag);
        }
        case  LAYOUT_PLUSPAYSDKFRAGMENTCOLLECTIONUNKNOWN: {
          if ("layout/belveren_sdk_fragment_collection_unknown_0".equals(tag)) {
            return new tw.com.belveren.collection.databinding.BelverenSdkFragmentCollectionUnknownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for belveren_sdk_fragment_collection_unknown is invalid. Received: " + tag);
        }
        // The tag check uses the full layout name, including the "keyin" spelling. The tag string,
        // this case and the InnerLayoutIdLookup key must all spell it the same way.
        case  LAYOUT_PLUSPAYSDKFRAGMENTDIALOGKEYINRECEIVEAMOUNT: {
          if ("layout/belveren_sdk_fragment_dialog_keyin_receive_amount_0".equals(tag)) {
            return new tw.com.belveren.collection.databinding.BelverenSdkFragmentDialogKeyinReceiveAmountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for belveren_sdk_fragment_dialog_keyin_receive_amount is invalid. Received: " + tag);
        }
        case  LAYOUT_PLUSPAYSDKFRAGMENTFIXEDQRCODE: {
          if ("layout/belveren_sdk_fragment_fixed_qrcode_0".equals(tag)) {
            return new tw.com.belveren.collection.databinding.BelverenSdkFragmentFixedQrcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for belveren_sdk_fragment_fixed_qrcode is invalid. Received: " + tag);
        }
        case  LAYOUT_PLUSPAYSDKFRAGMENTKEYINAMOUNTQRCODE: {
          if ("layout/belveren_sdk_fragment_keyin_amount_qrcode_0".equals(tag)) {
            return new tw.com.belveren.collection.databinding.BelverenSdkFragmentKeyinAmountQrcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for belveren_sdk_fragment_keyin_amount_qrcode is invalid. Received: " + tag);
        }
        case  LAYOUT_PLUSPAYSDKFRAGMENTSELECTPRODUCTTYPE: {
          if ("layout/belveren_sdk_fragment_select_product_type_0".equals(tag)) {
            return new tw.com.belveren.collection.databinding.BelverenSdkFragmentSelectProductTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for belveren_sdk_fragment_select_product_type is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is missing from INTERNAL_LAYOUT_ID_LOOKUP. Every value
    // stored in that table has a case above, and each case either returns or throws.
    return null;
  }

  /**
   * Overload for layouts whose binding spans several root views. Only views[0]'s tag is checked,
   * and the switch below has no cases. As a result, every call ends in null, unless the first view
   * of a known layout has no tag, which throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before the empty switch. For a known layout id, an untagged first view
      // therefore throws a RuntimeException.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * tag has the form used as keys in InnerLayoutIdLookup, for example
   * "layout/belveren_sdk_activity_collection_0".
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag and a tag that is not in the map both give 0, the same "no layout" value the
    // other lookups use.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/belveren_sdk_activity_collection_0" gives
    // R.layout.belveren_sdk_activity_collection. The same name ending in _1 is not a key and gives
    // 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for a missing key. The null test prevents the NullPointerException
    // that unboxing null to int would throw.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holder class, so sKeys is built only when the class is first used. Each key is "layout/" plus
   * the layout name plus "_0", mapped to that layout's R.layout id. For example,
   * "layout/belveren_sdk_fragment_fixed_qrcode_0" maps to
   * R.layout.belveren_sdk_fragment_fixed_qrcode.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Sized for the 23 tags put below. The map is filled once in the static initializer and is
     * only read afterwards, by getLayoutId.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(23);

    static {
      // Each key repeats the string compared in the matching getDataBinder case. If one changes
      // without the other, getLayoutId still finds the layout, but getDataBinder then rejects the
      // view's tag.
      sKeys.put("layout/belveren_sdk_activity_collection_0", tw.com.belveren.collection.R.layout.belveren_sdk_activity_collection);
      sKeys.put("layout/belveren_sdk_activity_receive_qrcode_0", tw.com.belveren.collection.R.layout.belveren_sdk_activity_receive_qrcode);
      sKeys.put("layout/belveren_sdk_activity_select_product_type_0", tw.com.belveren.collection.R.layout.belveren_sdk_activity_select_product_type);
      sKeys.put("layout/belveren_sdk_adapter_product_image_add_0", tw.com.belveren.collection.R.layout.belveren_sdk_adapter_product_image_add);
      sKeys.put("layout/belveren_sdk_adapter_product_image_file_0", tw.com.belveren.collection.R.layout.belveren_sdk_adapter_product_image_file);
      sKeys.put("layout/belveren_sdk_adapter_product_image_url_0", tw.com.belveren.collection.R.layout.belveren_sdk_adapter_product_image_url);
      sKeys.put("layout/belveren_sdk_adapter_product_sub_type_0", tw.com.belveren.collection.R.layout.belveren_sdk_adapter_product_sub_type);
      sKeys.put("layout/belveren_sdk_adapter_product_sub_type_item_0", tw.com.belveren.collection.R.layout.belveren_sdk_adapter_product_sub_type_item);
      sKeys.put("layout/belveren_sdk_adapter_product_type_0", tw.com.belveren.collection.R.layout.belveren_sdk_adapter_product_type);
      sKeys.put("layout/belveren_sdk_fragment_apply_business_collection_0", tw.com.belveren.collection.R.layout.belveren_sdk_fragment_apply_business_collection);
      sKeys.put("layout/belveren_sdk_fragment_collection_fail_0", tw.com.belveren.collection.R.layout.belveren_sdk_fragment_collection_fail);
      sKeys.put("layout/belveren_sdk_fragment_collection_fail_review_0", tw.com.belveren.collection.R.layout.belveren_sdk_fragment_collection_fail_review);
      sKeys.put("layout/belveren_sdk_fragment_collection_not_applied_0", tw.com.belveren.collection.R.layout.belveren_sdk_fragment_collection_not_applied);
      sKeys.put("layout/belveren_sdk_fragment_collection_policy_0", tw.com.belveren.collection.R.layout.belveren_sdk_fragment_collection_policy);
      sKeys.put("layout/belveren_sdk_fragment_collection_refuse_0", tw.com.belveren.collection.R.layout.belveren_sdk_fragment_collection_refuse);
      sKeys.put("layout/belveren_sdk_fragment_collection_review_wait_0", tw.com.belveren.collection.R.layout.belveren_sdk_fragment_collection_review_wait);
      sKeys.put("layout/belveren_sdk_fragment_collection_success_0", tw.com.belveren.collection.R.layout.belveren_sdk_fragment_collection_success);
      sKeys.put("layout/belveren_sdk_fragment_collection_success_review_0", tw.com.belveren.collection.R.layout.belveren_sdk_fragment_collection_success_review);
      sKeys.put("layout/belveren_sdk_fragment_collection_unknown_0", tw.com.belveren.collection.R.layout.belveren_sdk_fragment_collection_unknown);
      sKeys.put("layout/belveren_sdk_fragment_dialog_keyin_receive_amount_0", tw.com.belveren.collection.R.layout.belveren_sdk_fragment_dialog_keyin_receive_amount);
      sKeys.put("layout/belveren_sdk_fragment_fixed_qrcode_0", tw.com.belveren.collection.R.layout.belveren_sdk_fragment_fixed_qrcode);
      sKeys.put("layout/belveren_sdk_fragment_keyin_amount_qrcode_0", tw.com.belveren.collection.R.layout.belveren_sdk_fragment_keyin_amount_qrcode);
      sKeys.put("layout/belveren_sdk_fragment_select_product_type_0", tw.com.belveren.collection.R.layout.belveren_sdk_fragment_select_product_type);
    }
  }

  /**
   * Holder for the BR id-to-name table, built the first time convertBrIdToString reads it. Its 18
   * entries fill ids 0 through 17 with no gaps.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(18);

    static {
      // Id 0 is "_all". The other 17 names follow in ASCII order, which puts uppercase before
      // lowercase, so "mViewModel" comes before "model".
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
      sKeys.put(15, "tipAlertText");
      sKeys.put(16, "title");
      sKeys.put(17, "viewModel");
    }
  }
}
