package tw.com.belveren.core;

public class BR {
  /**
   * _all (0) stands for a change to every property at once; ids 1 to 22 follow the names in sorted
   * order, so a new name shifts the ids after it.
   */
  public static final int _all = 0;

  public static final int bankInfo = 1;

  public static final int bonusInfo = 2;

  public static final int content = 3;

  public static final int desc = 4;

  public static final int hint = 5;

  public static final int info = 6;

  public static final int isDot = 7;

  public static final int itemInfo = 8;

  public static final int lastItem = 9;

  public static final int loginRegisterViewModel = 10;

  public static final int mModel = 11;

  public static final int mPresenter = 12;

  public static final int mViewModel = 13;

  public static final int model = 14;

  public static final int paymentLayoutShimmerResId = 15;

  public static final int paymentMethodModel = 16;

  public static final int presenter = 17;

  public static final int recordInfo = 18;

  public static final int require = 19;

  public static final int tipAlertText = 20;

  public static final int title = 21;

  public static final int viewModel = 22;
}
