/*
 * Holds a terms version string and a bindable agreement flag, initially false.
 */
package tw.com.belveren.collection.model

import androidx.databinding.ObservableField

class CollectionPolicyPageModel {

    var memberTermsVer: String? = null

    // 同意條款檢查標籤
    val checkPolicy: ObservableField<Boolean> = ObservableField<Boolean>(false)
}
