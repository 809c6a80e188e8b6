/*
 * Feeds a list of ad items into a ViewPager2 carousel, drawing each ad as a card and acting on
 * taps. setAdItemList replaces the data and redraws every page. onBindViewHolder loads the ad
 * image and attaches a click listener. A tap reports the ad id through Callback, then checks the
 * AD system switch. If the switch is on, the tap opens an in-app web view, an outside web view or
 * the YouTube screen, depending on viewType. The companion extension moves the pager forward every
 * four seconds while the activity is resumed.
 */
package tw.com.belveren.core.paymentsetting

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tw.com.belveren.core.R
import tw.com.belveren.core.api.req.model.PlacementType
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.config.dynamic.SystemFeatureSwitch
import tw.com.belveren.core.config.dynamic.SystemSwitchId
import tw.com.belveren.core.databinding.ItemLayoutAdsBinding
import tw.com.belveren.core.main.AdItem
import tw.com.belveren.core.ui.ad.AdViewType
import tw.com.belveren.core.ui.AlertUtil
import tw.com.belveren.core.util.IntentUtil
import tw.com.belveren.core.util.RegExpUtil
import tw.com.belveren.core.util.convertDpToPixel
import tw.com.belveren.core.util.field.factory.RegExpGod
import tw.com.belveren.core.util.glide.GlideUtil
import tw.com.belveren.core.web.view.YoutubeActivity
import tw.com.belveren.core.config.dynamic.appconfig.AppConfigFactory
import android.os.Build
import android.view.View
import tw.com.belveren.core.util.WebViewUtil
import tw.com.belveren.core.web.view.WebViewActivity

/**
 * A null adItemList counts as zero pages. The activity is used for coroutines, config lookups and
 * starting screens.
 */
internal class AdViewPagerAdapter(
    private var adItemList: List<AdItem>? = null,
    private val callback: Callback,
    private val regExpGod: RegExpGod,
    val activity: AppCompatActivity
) :
    RecyclerView.Adapter<AdViewPagerAdapter.AdItemViewHolder>() {
    companion object {
        /**
         * Time in milliseconds between automatic page advances.
         */
        private const val AD_CAROUSEL_INTERVAL: Long = 4000L

        @Suppress("UNCHECKED_CAST")
        fun BaseActivity.startToPlayAdsBanner(
            adListSize: Int,
            viewPager2Ads: ViewPager2
        ) {
            // With 3 ads the last index is 2, so pages cycle 0, 1, 2, 0. With 0 ads the index is
            // 0, so currentItem is set back to 0 each tick.
            val lastAdListIndex = if (adListSize > 0) adListSize - 1 else 0
            // launchWhenResumed suspends the loop while the activity is below RESUMED and cancels
            // it when the lifecycle is destroyed.
            lifecycleScope.launchWhenResumed {
                for (i in 0 until Int.MAX_VALUE) {
                    delay(AD_CAROUSEL_INTERVAL)
                    viewPager2Ads.apply {
                        // Wraps back to the first page after the last one.
                        currentItem = if (currentItem == lastAdListIndex) 0 else currentItem + 1
                    }
                }
            }
        }
    }

    /**
     * Style defaults passed to each holder through setCardView on every bind. Changing them only
     * affects pages bound afterwards.
     */
    private var cardRadius: Int = 12
    private var isHasElevation: Boolean = false

    /**
     * notifyDataSetChanged rebinds all pages, because no per-item diff is computed.
     */
    fun setAdItemList(list: List<AdItem>) {
        this.adItemList = list
        notifyDataSetChanged()
    }

    /**
     * Only PaymentResult assigns values. Every other type keeps the current style.
     */
    fun setAdViewPagerStyle(type: PlacementType) {
        when (type) {
            PlacementType.PaymentResult -> {
                isHasElevation = false
                cardRadius = 12
            }
            else -> {}
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdItemViewHolder {
        val binding =
            ItemLayoutAdsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AdItemViewHolder(binding, parent.context)
    }

    override fun onBindViewHolder(holder: AdItemViewHolder, position: Int) {
        // If the list is null or the position is out of range, nothing is bound.
        adItemList?.getOrNull(position)?.run {
            setItemPhoto(this, holder)
            setHolderClickListener(holder, this, activity)
            holder.setCardView(isHasElevation, cardRadius)
        }
    }

    private fun setHolderClickListener(
        holder: AdItemViewHolder,
        adItem: AdItem,
        activity: AppCompatActivity
    ) {
        holder.binding.apply {
            adLayout.setOnClickListener {
                // The count is reported before the switch check, so a tap is counted even when the
                // alert is shown instead.
                callback.setAdCount(adItem.adID)
                checkAdSystemSwitchAndGo(adItem, activity)
            }
        }
    }

    private fun checkAdSystemSwitchAndGo(
        adItem: AdItem,
        activity: AppCompatActivity
    ) {
        // The switch config is loaded fresh on every tap.
        val systemSwitch =
            SystemFeatureSwitch(activity.applicationContext).loadConfig().check(SystemSwitchId.AD)
        if (systemSwitch.check) {
            bannerActionByViewType(adItem, activity)
        } else {
            // When the AD feature is off, the switch's message is shown and no screen is opened.
            AlertUtil.show(
                activity,
                activity.getString(R.string.belveren_sdk_default_alert_title),
                systemSwitch.message,
                null,
                activity.getString(R.string.belveren_sdk_default_alert_btn_determine)
            )
        }
    }

    private fun bannerActionByViewType(
        adItem: AdItem,
        mActivity: AppCompatActivity
    ) {
        // A viewType that matches none of the three types makes the tap do nothing.
        when (adItem.viewType) {
            AdViewType.INSIDE_WEBVIEW.type -> {
                // The URL is first turned into a transfer URL, and only then is WebViewActivity
                // opened.
                mActivity.actionToGetWebViewTransferUrl(adItem.adInfo)
            }
            AdViewType.OUTSIDE_WEBVIEW.type -> {
                IntentUtil.openWebView(activity, adItem.adInfo)
            }
            AdViewType.VIDEO.type -> {
                // Opened with an empty title and the raw adInfo as the video source.
                YoutubeActivity.onStartActivity(
                    activity, "", adItem.adInfo
                )
            }
        }
    }

    private fun setItemPhoto(adItem: AdItem, holder: AdItemViewHolder) {
        // For videos, the thumbnail URL is resolved inside a coroutine. If it comes back empty, no
        // image is requested.
        if (adItem.viewType == AdViewType.VIDEO.type) {
            val youtubeId = RegExpUtil.groupYoutubeId(regExpGod, adItem.adInfo)
            activity.lifecycleScope.launch {
                val imgUrl = createImageUrl(youtubeId, adItem.adImg)
                if (imgUrl.isNotEmpty()) {
                    holder.setPhoto(adItem, imgUrl)
                }
            }
        } else {
            holder.setPhoto(adItem)
        }
    }

    override fun getItemCount(): Int {
        return adItemList?.size ?: 0
    }

    class AdItemViewHolder(val binding: ItemLayoutAdsBinding, val context: Context) :
        RecyclerView.ViewHolder(binding.root) {

        @Suppress("RedundantSuppression")
        fun setPhoto(adItem: AdItem, imageUrl: String? = null) {
            GlideUtil.setCenterCropImage(
                context,
                imageUrl ?: adItem.adImg,
                binding.adImage.width,
                binding.adImage.height,
                binding.adImage
            )
        }

        fun setCardView(isHasElevation: Boolean, cardRadius: Int) {
            // The radius is given in dp and converted to pixels, so 12 becomes 12 times the screen
            // density.
            binding.cardView.radius = cardRadius.toFloat().convertDpToPixel(context)
            setCardElevation(isHasElevation)
        }

        private fun setCardElevation(isHasElevation: Boolean) {
            // With elevation, the card gets a 4dp shadow and a 4dp margin on all sides. Without
            // it, both are reset to 0, so a recycled holder does not keep earlier values.
            binding.cardView.cardElevation =
                if (isHasElevation) 4f.convertDpToPixel(context) else 0f
            if (isHasElevation) {
                binding.cardView.setShadowColor(R.color.belveren_sdk_orange_FF4600, itemView.context)
            }
            val margin = if (isHasElevation) 4f.convertDpToPixel(context).toInt() else 0
            // The cast throws a ClassCastException if the card's parent does not supply
            // MarginLayoutParams.
            val params = binding.cardView.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(margin, margin, margin, margin)
            binding.cardView.requestLayout()
        }
    }

    /**
     * The host implements this to record an ad tap by its id.
     */
    interface Callback {
        fun setAdCount(adId: Long)
    }

    /**
     * adImg wins when it is non-empty. Otherwise the YoutubeThumbnail template is filled with the
     * id, for example template "…/%s/…" with id "abc". The result is empty if both are missing.
     */
    private suspend fun createImageUrl(youtubeId: String?, adImg: String?): String =
        coroutineScope {
            if (!adImg.isNullOrEmpty()) {
                adImg
            } else {
                if (youtubeId.isNullOrEmpty()) "" else String.format(
                    AppConfigFactory(
                        activity
                    ).getText("YoutubeThumbnail"),
                    youtubeId
                )
            }
        }
}

/**
 * A null or empty url returns without launching anything. The title defaults to empty.
 */
fun AppCompatActivity.actionToGetWebViewTransferUrl(url: String?, title: String? = "") {
    if (url.isNullOrEmpty()) {
        return
    }
    lifecycleScope.launch {
        // WebViewActivity is started only after the transfer URL is returned, inside the
        // lifecycle-bound coroutine.
        val transferUrl: String = WebViewUtil.webViewTransferUrl(url)
        WebViewActivity.onStartActivity(this@actionToGetWebViewTransferUrl, title.orEmpty(), transferUrl)
    }
}

fun View.setShadowColor(color: Int, context: Context) {
    // Outline spot shadow colours exist from API 28. On older versions this call changes nothing.
    // The color argument is a resource id, resolved without a theme.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        setOutlineSpotShadowColor(
            context.resources.getColor(
                color,
                null
            )
        )
        setOutlineSpotShadowColor(
            context.resources.getColor(
                color,
                null
            )
        )
    }
}
