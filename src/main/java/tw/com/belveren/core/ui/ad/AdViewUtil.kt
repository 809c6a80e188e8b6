/*
 * A ConstraintLayout that shows a horizontal ViewPager2 of ads for one placement, loads them when
 * attached to a window, and advances pages on a timer. On attach it takes the view tree's
 * LifecycleOwner and requests the list inside repeatOnLifecycle(RESUMED). Success goes to
 * handleAdView and failure to setEmptyAdViews; both set adSize, build and wire the adapter on
 * first use, and reset the position label. The shared adSize drives the label, the wrap-around in
 * auto play and the onPageSelected guard. Detaching clears the owner and cancels both jobs.
 */
package tw.com.belveren.core.ui.ad

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import tw.com.belveren.core.R
import tw.com.belveren.core.api.req.model.PlacementType
import tw.com.belveren.core.api.req.model.ReqGetAdList
import tw.com.belveren.core.api.res.model.ResGetAdList
import tw.com.belveren.core.databinding.UiAdsBinding

class AdViewUtil @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    /**
     * Inflated with attachToParent true, so the pager and position label become children of this
     * layout.
     */
    private val binding: UiAdsBinding =
        UiAdsBinding.inflate(LayoutInflater.from(context), this, true)
    private val adsRepository: AdsRepository = AdsRepository()
    private var autoPlayJob: Job? = null
    private var getAdsApiJob: Job? = null
    private var viewLifecycleOwner: LifecycleOwner? = null
    /**
     * Replaced in init when the styled attribute matches an entry's attrsValue, or later by
     * setAdViewType.
     */
    private var adViewType: PlacementType = PlacementType.SDKHomePage
    /**
     * Item count of the last result, or 0 after a failure.
     */
    private var adSize: Int = 0
    /**
     * Made on the first ads result, which comes only while the view is attached to its owner.
     */
    private val adsAdapter: AdViewPagerAdapter by lazy {
        AdViewPagerAdapter(context, viewLifecycleOwner!!, object : AdViewPagerAdapter.Callback {
            override fun setAdCount(adId: Long) {
                setAdsCount(adIds = adId)
            }
        })
    }

    /**
     * Used both before the first advance and between later advances.
     */
    private val AUTO_PLAY_DELAY_MILLIS = 4000L

    /**
     * Registered on the pager only once, when initAdViewPagerAdapter wires the adapter.
     */
    private val adViewPager2PageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            // Pause auto play while the user drags, resume once the pager settles
            when (state) {
                ViewPager2.SCROLL_STATE_DRAGGING -> {
                    autoPlayJob?.cancel()
                }

                ViewPager2.SCROLL_STATE_IDLE -> {
                    startAutoPlay()
                }
            }
            pageScrollStateChange?.invoke(state)
        }

        override fun onPageSelected(position: Int) {
            // Positions at or past adSize leave the label alone; with 3 ads, only 0 to 2 update
            // it.
            if (position < adSize) {
                updatePagePosition(position = position)
            }
        }
    }

    /**
     * A no-op by default; when setPageScrollStateChange passes null, the safe call skips the
     * callback.
     */
    private var pageScrollStateChange: ((Int) -> Unit)? = {}

    init {
        val typedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.AdViewUtil, 0, 0)
        // Code 1 is used when the attribute is absent; if no entry matches, adViewType keeps its
        // default and no fixed ratio is applied.
        val adViewTypeCode =
            typedArray.getInt(R.styleable.AdViewUtil_adViewType, 1)
        PlacementType.entries.find { it.attrsValue == adViewTypeCode }?.let {
            adViewType = it
            val isFixedRatio = typedArray.getBoolean(R.styleable.AdViewUtil_isFixedRatio, true)
            if (isFixedRatio) {
                setFixRatio()
            }
            typedArray.recycle()
        }
    }

    private fun updatePagePosition(position: Int) {
        // The label is one-based, so position 0 with 5 ads formats as (1, 5).
        binding.tvPosition.text =
            context.getString(R.string.ad_banner_position, position + 1, adSize)
    }

    private fun getAds() {
        // Cancels any earlier request so a placement change or reattach leaves only one collector
        // running.
        getAdsApiJob?.cancel()
        viewLifecycleOwner?.lifecycleScope?.let {
            getAdsApiJob = it.launch {
                // Runs the block each time the owner reaches RESUMED and cancels it when the owner
                // drops below, so the list is fetched again on every resume.
                viewLifecycleOwner?.lifecycle?.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    adsRepository.getAdList(
                        reqGetAdList = ReqGetAdList(
                            placementCode = adViewType.code
                        )
                    ).onSuccess {
                        handleAdView(resGetAdList = it)
                    }.onFailure {
                        setEmptyAdViews()
                    }
                }
            }
        }
    }

    internal fun handleAdView(resGetAdList: ResGetAdList) {
        // Ads are shown in the server's order.
        val adItems = resGetAdList.adList
        adSize = adItems.size
        (binding.adViewpage.adapter as? AdViewPagerAdapter ?: initAdViewPagerAdapter())
            .setAdItemList(adViewType, adItems)
        // After a new list the label restarts at the first page.
        updatePagePosition(position = 0)
    }

    internal fun setEmptyAdViews() {
        adSize = 0
        (binding.adViewpage.adapter as? AdViewPagerAdapter ?: initAdViewPagerAdapter())
            .setAdItemList(adViewType, listOf())
        updatePagePosition(position = 0)
    }

    /**
     * Called only while the pager has no AdViewPagerAdapter, so callback registration and the
     * first auto play start happen once per pager.
     */
    private fun initAdViewPagerAdapter(): AdViewPagerAdapter {
        return adsAdapter.apply {
            binding.adViewpage.registerOnPageChangeCallback(adViewPager2PageChangeCallback)
            binding.adViewpage.setAdapter(this)
            binding.adViewpage.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL)
            // Keeps up to three pages built on each side of the current one.
            binding.adViewpage.setOffscreenPageLimit(3)
            setViewMargin(binding.adViewpage)
            startAutoPlay()
        }
    }

    private fun startAutoPlay() {
        autoPlayJob?.cancel()
        autoPlayJob = viewLifecycleOwner?.lifecycleScope?.launch {
            viewLifecycleOwner?.lifecycle?.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                delay(AUTO_PLAY_DELAY_MILLIS)
                while (isActive) { // 確保協程活躍時執行
                    // Wraps from the last index back to 0; with adSize 3 the pages go 0, 1, 2, 0.
                    adViewPager2.currentItem = if (adViewPager2.currentItem == adSize - 1) 0
                    else adViewPager2.currentItem + 1
                    delay(AUTO_PLAY_DELAY_MILLIS) // 延遲一段時間再執行下一次切換
                }
            }
        }
    }

    private fun setAdsCount(adIds: Long) {
        // Runs in its own IO scope, not tied to the view lifecycle, and its Result is not read.
        CoroutineScope(Dispatchers.IO).launch {
            adsRepository.setAdCount(adIds)
        }
    }

    val adViewPager2: ViewPager2
        get() = binding.adViewpage

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // May be null, and then getAds and startAutoPlay launch nothing.
        viewLifecycleOwner = findViewTreeLifecycleOwner()
        getAds()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Until the next attach, getAds and startAutoPlay have no scope and do nothing.
        viewLifecycleOwner = null
        getAdsApiJob?.cancel()
        autoPlayJob?.cancel()
    }

    /**
     * Reloads right away with the new placement code when an owner is present.
     */
    fun setAdViewType(placementType: PlacementType) {
        adViewType = placementType
        getAds()
    }

    fun setFixRatio() {
        binding.adViewpage.updateLayoutParams<ConstraintLayout.LayoutParams> {
            // The ratio string from resources constrains the pager's height to its width.
            dimensionRatio = context.getString(R.string.ad_banner_ratio)
        }
    }

    fun setPageScrollStateChange(stateChange: ((Int) -> Unit)?) {
        pageScrollStateChange = stateChange
    }
}

/**
 * Spaces pages with a margin from the dimen resource, applied by a MarginPageTransformer inside a
 * CompositePageTransformer.
 */
private fun setViewMargin(viewPager: ViewPager2) {
    val margin = viewPager.resources.getDimensionPixelSize(R.dimen.belveren_sdk_20dp)
    val compositePageTransformer = CompositePageTransformer()
    compositePageTransformer.addTransformer(MarginPageTransformer(margin))
    viewPager.setPageTransformer(compositePageTransformer)
}
