package tw.com.belveren.core.config

/**
 * The host apps the SDK runs in, by the app name they configure it with (the codes of
 * ApiAppName, case-insensitive).
 */
enum class AppName(val appName: String) {
    PLUS_PAY("PP"),
    FAMILY_MART("FM"),
    MY_FAMIPORT("FP"),
    SMART_DAILY("SD"),
    STAYFUN("SF"),
    MGTT("MG");

    companion object {
        /** The FamilyMart apps, whose successful in-store payments close the SDK by themselves. */
        val familyApps = listOf(FAMILY_MART, MY_FAMIPORT)

        /** An unknown name is the wallet's own app, PLUS_PAY. */
        fun getAppName(appName: String?): AppName =
            entries.firstOrNull { it.appName.equals(appName?.trim(), ignoreCase = true) } ?: PLUS_PAY
    }
}
