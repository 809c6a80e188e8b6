/*
 * Host callback that opens a YouTube page from a title and URL.
 */
package tw.com.belveren.core.web

interface YoutubeInterface {
    fun onPageYoutube(title: String, url: String)
}
