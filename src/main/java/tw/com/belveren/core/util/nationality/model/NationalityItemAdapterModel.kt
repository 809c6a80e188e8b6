/*
 * Observable nationality name shown by one list row through data binding.
 */
package tw.com.belveren.core.util.nationality.model

import androidx.databinding.ObservableField

class NationalityItemAdapterModel {
    val nationalityName = ObservableField<String>()

}
