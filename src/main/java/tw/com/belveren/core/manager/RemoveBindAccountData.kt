/*
 * Subclass of CallbackData that declares no members of its own.
 */
package tw.com.belveren.core.manager

class RemoveBindAccountData : CallbackData()
