/*
 * Immutable dialog snapshot: the loaded nationalities and the debounced search text, both empty by
 * default.
 */
package tw.com.belveren.core.ui.dialog.nationalitylist

import tw.com.belveren.core.config.fixed.model.Nationality

data class NationalityUiState(
    val items: List<Nationality> = emptyList(),
    val query: String = "",
)
