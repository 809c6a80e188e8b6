package tw.com.belveren.core.component.radiogroup

/**
 * One choice of BelveRenRadioGroup: the id its listener reports and the text it shows.
 */
data class BelveRenRadioGroupItemState(val id: String, val name: String)
