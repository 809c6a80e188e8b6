package tw.com.belveren.core.manager

import tw.com.belveren.core.api.res.field.AdItem
import tw.com.belveren.core.base.BaseActivity

/**
 * All display work is delegated to BelverenFunctionEntry.showOverlayAd.
 */
fun showHomeOverlayAd(activity: BaseActivity, ad: AdItem) {
    BelverenFunctionEntry.showOverlayAd(activity, ad)
}
