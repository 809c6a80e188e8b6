/*
 * Three compile-time string constants, PP, FM and FP, kept in the companion object.
 */
package tw.com.belveren.core.api.constant

class ApiAppName {

    companion object {
        const val PP = "PP"
        const val FM = "FM"
        const val FP = "FP"
    }
}
