package chk.kingnet.app;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "chk.kingnet.app";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 420020;

  public static final String VERSION_NAME = "4.20.2";
}
