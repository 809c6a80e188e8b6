/*
 * Declares an empty class with no members, base type or behavior.
 */
package tw.com.belveren.core.register.fragment

class ConfirmExpireAuthIdentityDialogFragment()
