/*
 * Assigns each data-binding variable name a fixed integer id, numbered consecutively from 0 to 20.
 * DataBinderMapperImpl's InnerBrLookup maps the same numbers back to these names, so any added or
 * renumbered field needs a matching entry there.
 */
package chk.kingnet.app;

public class BR {
  public static final int _all = 0;

  public static final int bankInfo = 1;

  public static final int bonusInfo = 2;

  public static final int content = 3;

  public static final int desc = 4;

  public static final int hint = 5;

  public static final int info = 6;

  public static final int itemInfo = 7;

  public static final int lastItem = 8;

  public static final int loginRegisterViewModel = 9;

  public static final int mModel = 10;

  public static final int mPresenter = 11;

  public static final int mViewModel = 12;

  public static final int model = 13;

  public static final int paymentLayoutShimmerResId = 14;

  public static final int presenter = 15;

  public static final int recordInfo = 16;

  public static final int require = 17;

  public static final int tipAlertText = 18;

  public static final int title = 19;

  public static final int viewModel = 20;
}
