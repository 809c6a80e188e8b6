/*
 * Binds the header row of a product type group in the expandable list and sends tracking tags when
 * the group opens or closes.
 */
package tw.com.belveren.collection

import com.belveren.trackingsdk.tag
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder
import tw.com.belveren.collection.databinding.BelverenSdkAdapterProductTypeBinding
import v1.Beagle

class GenreViewHolder(
    /**
     * 商店類別和篩選類別-. 餐飲食品 (選擇分類)
     */
    var binding: BelverenSdkAdapterProductTypeBinding

) : GroupViewHolder(binding.root) {

    /**
     * The library calls this on expand; the action tag is sent before the event tag, and collapse
     * sends its own pair in the same order.
     */
    override fun expand() {
        animateExpand()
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
