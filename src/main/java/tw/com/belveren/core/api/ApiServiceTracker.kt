/*
 * Receives outgoing requests and incoming responses, each tagged with an identifier, for
 * reporting.
 */
package tw.com.belveren.core.api

import okhttp3.Request
import okhttp3.Response

interface ApiServiceTracker {
    fun reportRequest(request: Request, identifier: String)

    fun reportResponse(response: Response, identifier: String)
}
