/*
 * Shows a list of ad items as pages and turns taps on them into navigation. setAdItemList stores
 * the list and the placement type. Each bind then starts a lifecycle-scoped coroutine that picks
 * an image URL and loads it into the holder; the URL is a YouTube thumbnail when the ad image
 * field holds a video id. Each bind also sets a click listener that reports the ad id through
 * Callback, opens the ad by its view type and, on the two home placements, sends a tracking tag.
 * The placement type is shared state that is read when the item is tapped, not when it is bound.
 */
package tw.com.belveren.core.ui.ad

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.belveren.trackingsdk.tag
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import tw.com.belveren.core.api.req.model.PlacementType
import tw.com.belveren.core.api.res.field.AdItem
import tw.com.belveren.core.config.dynamic.appconfig.AppConfigFactory
import tw.com.belveren.core.databinding.ItemLayoutAdsBinding
import tw.com.belveren.core.util.IntentUtil
import tw.com.belveren.core.util.RegExpUtil
import tw.com.belveren.core.util.WebViewUtil
import tw.com.belveren.core.util.field.factory.RegExpGod
import tw.com.belveren.core.util.glide.GlideUtil
import tw.com.belveren.core.web.model.WebViewModel
import tw.com.belveren.core.web.view.WebViewActivity
import tw.com.belveren.core.web.view.YoutubeActivity
import v1.Beagle

class AdViewPagerAdapter(
    internal val context: Context,
    private val lifecycleOwner: LifecycleOwner,
    internal val callback: Callback
) : RecyclerView.Adapter<AdViewPagerAdapter.AdItemViewHolder>() {
    /**
     * Stays SDKHomePage until setAdItemList is called. The click listener reads it at tap time, so
     * a later setAdItemList changes which taps are tagged.
     */
    internal var adViewType: PlacementType = PlacementType.SDKHomePage
    private val regExpGod = RegExpGod(context)

    class AdItemViewHolder(
        val binding: ItemLayoutAdsBinding,
        val context: Context
    ) : RecyclerView.ViewHolder(binding.root) {

        fun setPhoto(adItem: AdItem, imageUrl: String? = null) {
            binding.adImage.visibility = View.VISIBLE
            imageUrl?.let { GlideUtil.setCenterCropImage(context, it, binding.adImage) }
        }
    }

    private fun bannerActionByViewType(ad: AdItem) {
        // Compares the raw Int viewType with each enum entry's type; a value that matches none
        // opens nothing.
        when (ad.viewType) {
            AdViewType.INSIDE_WEBVIEW.type -> {
                actionToGetWebViewTransferUrl(adUrl = ad.adInfo)
            }
            AdViewType.OUTSIDE_WEBVIEW.type -> {
                IntentUtil.openWebView(context, ad.adInfo)
            }
            AdViewType.VIDEO.type -> {
                YoutubeActivity.onStartActivity(context, "", ad.adInfo)
            }
        }
    }

    /**
     * Inside a lifecycle-scoped coroutine the transfer URL is resolved first and only then does
     * the activity start; if the owner is destroyed before that, nothing opens.
     */
    private fun actionToGetWebViewTransferUrl(adUrl: String, title: String = "") {
        this.lifecycleOwner.lifecycleScope.launch {
            val adInfoUrl = WebViewUtil.webViewTransferUrl(adUrl)

            WebViewActivity.startWebViewActivity(context, WebViewModel(title, adInfoUrl), null)
        }
    }

    internal fun checkAdSystemSwitchAndGo(adItem: AdItem) {
        bannerActionByViewType(adItem)
    }

    /**
     * Uses the YouTube thumbnail when a video id is present, otherwise the ad image, otherwise an
     * empty string.
     */
    internal suspend fun createImageUrl(youtubeId: String?, adImg: String?): String = coroutineScope {
        // For an id such as "abc", the configured YoutubeThumbnail text is used as a format string
        // with "abc" filling its placeholder.
        if (!youtubeId.isNullOrBlank()) {
            val videoThumbnail = AppConfigFactory(context).getText("YoutubeThumbnail")
            String.format(videoThumbnail, youtubeId)
        } else if (!adImg.isNullOrEmpty()) {
            adImg
        } else {
            ""
        }
    }

    private fun setHolderClickListener(holder: AdItemViewHolder, adItem: AdItem) {
        // Set again on every bind so that a reused holder acts on its current item.
        holder.itemView.setOnClickListener {
            callback.setAdCount(adItem.adID)
            checkAdSystemSwitchAndGo(adItem)
            // Gloss: 點擊Banner
            if (adViewType in arrayOf(PlacementType.OneAppHomePage, PlacementType.SDKHomePage)) {
                tag(Beagle.ActionTag.A7024)
            }
        }
    }

    private fun setItemPhoto(adItem: AdItem, holder: AdItemViewHolder) {
        // The video id is searched for in adImg itself; when one is found, the thumbnail replaces
        // adImg as the image.
        val youtubeId = RegExpUtil.groupYoutubeId(regExpGod, adItem.adImg)
        lifecycleOwner.lifecycleScope.launch {
            val url = createImageUrl(youtubeId, adItem.adImg)
            // An empty URL leaves the holder's image as it was.
            if (url.isNotEmpty()) {
                holder.setPhoto(adItem, url)
            }
        }
    }

    private var adItemList: List<AdItem> = listOf()

    fun setAdItemList(type: PlacementType, list: List<AdItem>) {
        adViewType = type
        adItemList = list
        // Rebinds every item, which restarts each image load and resets each listener.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return adItemList.size
    }

    override fun onBindViewHolder(holder: AdItemViewHolder, position: Int) {
        val item = adItemList[position]
        setItemPhoto(item, holder)
        setHolderClickListener(holder, item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdItemViewHolder {
        val binding = ItemLayoutAdsBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return AdItemViewHolder(binding, parent.context)
    }

    interface Callback {
        fun setAdCount(adId: Long)
    }
}
