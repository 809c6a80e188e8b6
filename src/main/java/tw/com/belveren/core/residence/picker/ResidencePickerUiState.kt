/*
 * Holds fontPhoto, backPhoto and the pair last submitted from them.
 */
package tw.com.belveren.core.residence.picker

import android.net.Uri

data class ResidencePickerUiState(
    val fontPhoto: Uri? = null,
    val backPhoto: Uri? = null,
    val submitPhoto: Pair<Uri, Uri>? = null,
)
