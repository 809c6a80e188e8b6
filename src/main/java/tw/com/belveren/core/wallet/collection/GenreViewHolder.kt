/*
 * Group row holder for the expandable product type list. Expanding or collapsing a group runs its
 * animation hook and then sends one action tag and one event tag to the tracking SDK.
 */
package tw.com.belveren.core.wallet.collection

import com.belveren.trackingsdk.tag

import tw.com.belveren.core.databinding.BelverenSdkAdapterProductTypeBinding
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder

import v1.Beagle

class GenreViewHolder(var binding: BelverenSdkAdapterProductTypeBinding) : GroupViewHolder(binding.root) {
    override fun expand() {
        animateExpand()
        // Expand sends the A4016/E4002 pair and collapse sends A4017/E4003, so the two states stay
        // apart in tracking.
        tag(Beagle.ActionTag.A4016)
        tag(Beagle.EventTag.E4002)
    }

    override fun collapse() {
        animateCollapse()
        tag(Beagle.ActionTag.A4017)
        tag(Beagle.EventTag.E4003)
    }

    private fun animateExpand() {

    }

    private fun animateCollapse() {

    }
}
