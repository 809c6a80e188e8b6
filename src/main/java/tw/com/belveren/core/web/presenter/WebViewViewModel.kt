/*
 * Holds three observable nullable strings (title, url, html) in an androidx ViewModel, so they
 * outlive configuration changes; each holds null until a value is set.
 */
package tw.com.belveren.core.web.presenter

import android.os.Bundle

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class WebViewViewModel : ViewModel() {

    val title: MutableLiveData<String?> = MutableLiveData<String?>()
    val url: MutableLiveData<String?> = MutableLiveData<String?>()
    val html: MutableLiveData<String?> = MutableLiveData<String?>()

    fun setBundle(bundle: Bundle?) {

    }
}
