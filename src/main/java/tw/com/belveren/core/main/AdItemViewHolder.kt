package tw.com.belveren.core.main

import androidx.recyclerview.widget.RecyclerView
import tw.com.belveren.core.databinding.BelverenSdkLayoutAdBinding

/**
 * One ad page of AdItemDotIndicatorPager2Adapter; the adapter reads the image and layout through
 * binding.
 */
class AdItemViewHolder(val binding: BelverenSdkLayoutAdBinding) : RecyclerView.ViewHolder(binding.root)
