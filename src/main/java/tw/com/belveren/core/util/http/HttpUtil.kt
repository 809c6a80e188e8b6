/*
 * Joins path segments, each after a slash: [a, b] gives "/a/b", and a root URL's single empty
 * segment gives "/".
 */
package tw.com.belveren.core.util.http

import okhttp3.HttpUrl

class HttpUtil {

    companion object {
        fun getUrlPath(httpUrl: HttpUrl): String {
            var path = ""
            httpUrl.pathSegments.forEach {
                path += "/$it"
            }
            return path
        }

    }

}
