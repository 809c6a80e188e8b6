package tw.com.belveren.collection

import android.widget.Checkable
import com.thoughtbot.expandablecheckrecyclerview.viewholders.CheckableChildViewHolder
import tw.com.belveren.collection.databinding.BelverenSdkAdapterProductSubTypeBinding

class MultiCheckArtistViewHolder(
    /**
     * 商店類別和篩選類別-.conBody (選擇分類)
     */
    var binding: BelverenSdkAdapterProductSubTypeBinding
) : CheckableChildViewHolder(binding.root) {
    /**
     * Check state is read and set through checkedTextView, so the row's checked state follows that view.
     */
    override fun getCheckable(): Checkable = binding.checkedTextView
}
