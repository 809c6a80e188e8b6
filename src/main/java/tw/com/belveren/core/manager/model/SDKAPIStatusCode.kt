/*
 * Assigns integer status codes to SDK API outcomes, with each feature in its own hundred or
 * thousand block. Each success code is followed by its failure code one higher, for example
 * CONFIGURE_SUCCESS 100 and CONFIGURE_FAIL 101.
 */
package tw.com.belveren.core.manager.model

import java.io.Serializable

enum class SDKAPIStatusCode(val code: Int) : Serializable {
    CONFIGURE_SUCCESS(100),
    CONFIGURE_FAIL(101),
    CLEAR_DATA_SUCCESS(200),
    CLEAR_DATA_FAIL(201),
    FORCE_DISMISS_UI_SUCCESS(300),
    FORCE_DISMISS_UI_FAIL(301),
    LOGIN_SUCCESS(1000),
    LOGIN_FAIL(1001),
    NOT_YET_REGISTERED(1002),
    NOT_YET_THIRD_MEMBER_CLASS(1003),

    /**
     * Codes from 2000 to 7000 are mostly single events with no pair. The exception is the 4000
     * block, which also holds the ACL bind and unbind success and failure pairs.
     */
    ON_EXIT_SETTINGS(2000),
    ON_EXIT_TRANSACTION_RECORDS(3000),
    BIND_ACL_SUCCESS(4000),
    BIND_ACL_FAIL(4001),
    UNBIND_ACL_SUCCESS(4002),
    UNBIND_ACL_FAIL(4003),
    ON_EXIT_BINDING_ACL(4004),
    ON_EXIT_UNBINDING_ACL(4005),
    ON_EXIT_SCAN_PAYMENT(5000),
    ON_EXIT_PAYMENT_CODE(6000),
    GO_TO_NOTIFICATION_DETAIL(7000),

    INTER_TRANSFER_SUCCESS(13000),
    INTER_TRANSFER_FAIL(13001),
    INTER_TRANSFER_CANCEL(13002),


    /**
     * UNKNOWN is declared last even though 13000 is numerically higher.
     */
    UNKNOWN(9999);

}
