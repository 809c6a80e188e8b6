/*
 * Page state bound to the layout: search text, clear-icon visibility, and the adapter the fragment
 * set most recently.
 */
package tw.com.belveren.core.util.nationality.model

import androidx.databinding.ObservableField
import tw.com.belveren.core.util.nationality.NationalityItemAdapter

class NationalityPageModel {
    val searchEditText = ObservableField<String>()
    val isShowClearSearchImage = ObservableField<Boolean>()
    lateinit var mAdapter: NationalityItemAdapter

}
