/*
 * Describes a web page to push, with an optional title, a back-to-app flag and a toolbar color
 * scheme. Every URL set, whether in construction or later, gets app=true appended unless its query
 * already names app.
 */
package tw.com.belveren.core.util.webview.model

import android.net.Uri
import com.squareup.moshi.JsonClass
import tw.com.belveren.core.ui.appbar.ToolbarLayout

@JsonClass(generateAdapter = true)
class JSPushWeb (
    var title:String?,
    url:String,
    var backToApp : Boolean = false,
    var navColor : ToolbarLayout.ToolbarColorScheme ?= null
){
    var url: String = ""
        set(value) {
            field = value.addOneParam("app", "true")
        }
    init {
        this.url = url.addOneParam("app", "true")
    }

}

/** This address with key=value added to its query, unless the query already has key. */
private fun String.addOneParam(key: String, value: String): String {
    val uri = Uri.parse(this)
    // An existing app value, even false, is kept.
    if (uri.getQueryParameter(key) != null) return this
    return uri.buildUpon().appendQueryParameter(key, value).build().toString()
}
