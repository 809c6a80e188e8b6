package tw.com.belveren.core.register

import androidx.recyclerview.widget.RecyclerView
import tw.com.belveren.core.databinding.BelverenSdkAdapterLegalRepBinding

/**
 * One legal representative row of LegalRepAdapter.
 */
class LegalRepViewHolder(val binding: BelverenSdkAdapterLegalRepBinding) : RecyclerView.ViewHolder(binding.root)
