/*
 * Holds the argument key under which the fragment looks up the e-bike item id.
 */
@file:JvmName("EbikeDataAuthTermsFragmentKt")

package tw.com.belveren.core.subscription.ebike.subscription

const val EBIKE_ITEM_ID = "EBIKE_ITEM_ID"
