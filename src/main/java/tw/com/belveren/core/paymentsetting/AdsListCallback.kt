/*
 * Receives the loaded ad list and drives the activity's ad banner. A non-null list fills the pager
 * adapter, starts banner playback and shows the ad group, while null hides the group.
 */
package tw.com.belveren.core.paymentsetting

import android.view.View

import com.google.android.material.tabs.TabLayoutMediator

import tw.com.belveren.core.main.AdItem

class AdsListCallback(
    private val adsAdapter: AdViewPagerAdapter,
    private val paymentActivity: PaymentSettingActivity
) : (List<AdItem>?) -> Unit {
    override fun invoke(adsList: List<AdItem>?) {
        // An empty list that is not null still shows the ad group.
        if (adsList != null) {
            adsAdapter.setAdItemList(adsList)
            AdViewPagerAdapter.startToPlayAdsBanner(
                paymentActivity,
                adsList.size,
                paymentActivity.binding.adViewpage
            )
            paymentActivity.binding.groupAdsView.visibility = View.VISIBLE
            // Links the tab strip to the pager so it shows one tab per page; the empty lambda
            // leaves the tabs untitled.
            TabLayoutMediator(
                paymentActivity.binding.tabAds,
                paymentActivity.binding.adViewpage
            ) { _, _ -> }.attach()
        } else {
            paymentActivity.binding.groupAdsView.visibility = View.GONE
        }
    }
}
