package tw.com.belveren.core.wallet.collection

import android.widget.Checkable

import tw.com.belveren.core.databinding.BelverenSdkAdapterProductSubTypeBinding
import com.thoughtbot.expandablecheckrecyclerview.viewholders.CheckableChildViewHolder

class MultiCheckArtistViewHolder(var binding: BelverenSdkAdapterProductSubTypeBinding) : CheckableChildViewHolder(binding.root) {
    /**
     * Returns the row's checkbox so the checkable child holder can read and set its state.
     */
    override fun getCheckable(): Checkable {
        return binding.belverenSdkProductSubTypeCb
    }
}
