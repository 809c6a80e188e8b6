/*
 * Declares the UiTools class, which has no members and no behavior.
 */
package tw.com.belveren.core.ui

class UiTools
