/*
 * Maps layout ids, layout tags and variable ids to data bindings for this app module, and lists
 * two further mappers for the data binding framework to consult. Both layout tables are empty, so
 * every getDataBinder call returns null and getLayoutId returns 0. Only the variable-id table,
 * filled to mirror BR, yields names.
 */
package chk.kingnet.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Empty, so get returns its default 0 for every layoutId, and the tag checks below never run.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so a null or empty array returns null instead of throwing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map is empty, so any non-null tag also yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns the BR field name for ids 0 to 20; for example, 14 gives
    // "paymentLayoutShimmerResId". Any other id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new tw.com.belveren.core.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Capacity 21 matches the 21 entries put below, one per BR field, with keys equal to the BR
     * values.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(21);

    static {
      sKeys.put(0, "_all");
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

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
