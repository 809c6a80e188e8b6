package tw.com.belveren.core.subscription.viewmodel

/**
 * Page identifiers; each page needs its own distinct value.
 */
private const val PAGE_CONFIRM_AUTH_INFO = 1

private const val PAGE_CHOOSE_SUBSCRIPTION_PAYMENT = 2
