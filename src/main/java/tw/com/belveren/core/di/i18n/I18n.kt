/*
 * Contract for looking up strings and switching the language they resolve in.
 */
package tw.com.belveren.core.di.i18n

import tw.com.belveren.core.manager.BelveRenLanguage

interface I18n {
    fun getString(resId: Int): String
    fun updateLanguage(language: BelveRenLanguage)
}
