package tw.com.belveren.core.subscription.ebike

/**
 * The value repeats the constant's name; keep both in step if renamed.
 */
const val EBIKE_ITEM_ID = "EBIKE_ITEM_ID"
