/*
 * Three entry states, passed unchanged into the built application data.
 */
package tw.com.belveren.core.wallet.collection

/**
 * 申请进入的状态
 */
enum class ApplyBusinessCollectionType {
    APPLY, SUCCESS_REVIEW, FAIL_REVIEW
}
