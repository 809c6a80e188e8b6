/*
 * Integer ids naming the collection module's binding variables, numbered from 1 in ASCII order of
 * name; setVariable matches on them and notifyPropertyChanged receives them, as with BR.mModel and
 * BR.mPresenter.
 */
package tw.com.belveren.collection;

public class BR {
  /**
   * 0 is kept for _all, which data binding reads as every property changed.
   */
  public static final int _all = 0;

  public static final int bankInfo = 1;

  public static final int bonusInfo = 2;

  public static final int content = 3;

  public static final int info = 4;

  public static final int itemInfo = 5;

  public static final int loginRegisterViewModel = 6;

  public static final int mModel = 7;

  public static final int mPresenter = 8;

  public static final int mViewModel = 9;

  public static final int model = 10;

  public static final int paymentLayoutShimmerResId = 11;

  public static final int paymentMethodModel = 12;

  public static final int presenter = 13;

  public static final int recordInfo = 14;

  public static final int tipAlertText = 15;

  public static final int title = 16;

  public static final int viewModel = 17;
}
