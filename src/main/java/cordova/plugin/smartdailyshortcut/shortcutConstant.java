/*
 * Deep-link URIs and launcher-shortcut intent actions shared through an interface, which the
 * shortcut activity implements to map each action to the URI it opens.
 */
package cordova.plugin.smartdailyshortcut;

/**
 * Constants
 */

public interface shortcutConstant {
    /**
     * The three URIs pair with the three actions below: bar scan, member card and management fee.
     */
    String MEMBERCARD_URI = "kingnetsmartapp://mCard?fromShortcut=true";
    String BARSCAN_URI = "kingnetsmartapp://login?fromShortcut=true";
    String MANAGEMENT_FEE_URI = "kingnetsmartapp://bill?fromShortcut=true";
    String ACTION_OPEN_BARSCAN = "cordova.plugin.tellabex.barscanShortcut";
    String ACTION_OPEN_MEMBERCARD = "cordova.plugin.tellabex.membercardShortcut";
    String ACTION_OPEN_MANAGEMENTFEE = "cordova.plugin.tellabex.managementfeeShortcut";
}
