package tw.com.belveren.core.util

/**
 * The SDK functions a push notification can point at (LaunchUtil.checkNotificationFunctionId).
 * Each link's function id is its path in this tree, joined with dots.
 */
sealed class DynamicLink(val functionId: String) {

    object index : DynamicLink("index")

    object BesaPaymentLink {
        object terms : DynamicLink("BesaPaymentLink.terms")
    }

    object BocPaymentLink {
        object termsPage : DynamicLink("BocPaymentLink.termsPage")
    }

    object topstory {
        object index : DynamicLink("topstory.index")
        object partnerAd : DynamicLink("topstory.partnerAd")
    }

    object besasupport {
        object index : DynamicLink("besasupport.index")
    }

    object BesaNotificationLink {
        class Index : DynamicLink("BesaNotificationLink.Index")
    }
}
