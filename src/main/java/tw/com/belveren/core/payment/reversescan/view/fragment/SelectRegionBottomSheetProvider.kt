/*
 * Creates a fresh SelectRegionBottomSheet on every call, so no instance is shared between
 * invocations.
 */
package tw.com.belveren.core.payment.reversescan.view.fragment

import tw.com.belveren.core.member.membercenter.SelectRegionBottomSheet

internal object SelectRegionBottomSheetProvider : () -> SelectRegionBottomSheet {
    override fun invoke(): SelectRegionBottomSheet = SelectRegionBottomSheet()
}
