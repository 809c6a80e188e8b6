/*
 * Carries two picture paths, fontPicPath and backPicPath, as one immutable value.
 */
package tw.com.belveren.core.residence.info

internal data class ConfirmData (
    val fontPicPath: String,
    val backPicPath: String
)
