package tw.com.belveren.core;

public final class BuildConfig {

    public BuildConfig() {
    }

    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "tw.com.belveren.core";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "prod";
    public static final int VERSION_CODE = 150;
    public static final String VERSION_NAME = "1.52.0";

    public static final String belveRenCoreHashId = "hashId";

    public static final String belveRenCoreVersion = "1.52.0.150";

    public static final int envType = 1;

    public static final boolean enableADBLogcat = false;

    public static final boolean enablePreventTakingScreenshot = true;

}
