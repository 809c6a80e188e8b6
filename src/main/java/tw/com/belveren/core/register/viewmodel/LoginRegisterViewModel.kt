/*
 * Tracks agreement to three terms during registration, pairing each term slot with a checked flag
 * at the same index. Observers registered in init run on every flag change. They recompute whether
 * all required terms are checked and keep a running checked count, which drives the check-all box.
 * getApprovedTermsList then collects the checked terms.
 */
package tw.com.belveren.core.register.viewmodel

import android.view.View
import android.widget.CheckBox
import androidx.databinding.ObservableField
import tw.com.belveren.core.api.res.model.item.Term

class LoginRegisterViewModel : RegisterBaseViewModel() {

    /**
     * Index i here matches index i in termsCheckedList, so both lists must stay the same size or
     * the index lookups in init and getApprovedTermsList fail.
     */
    var termsObservableArrayList: ArrayList<ObservableField<Term>> = arrayListOf(
        ObservableField(Term.getEmptyTerm()),
        ObservableField(Term.getEmptyTerm()),
        ObservableField(Term.getEmptyTerm())
    )
    var termsCheckedList: ArrayList<ObservableField<Boolean>> = arrayListOf(
        ObservableField(false),
        ObservableField(false),
        ObservableField(false)
    )
    var isAllRequiredTermsChecked = ObservableField(false)
    var isCheckAll = ObservableField(false)
    var isCheckAllActivated = ObservableField(false)
    /**
     * Starts at 0 because every flag starts false. It stays accurate because ObservableField.set
     * notifies only when the value actually changes.
     */
    var mCountChecked = 0

    init {
        for (approved in termsCheckedList) {
            approved.observe { isChecked ->
                isAllRequiredTermsChecked.set(true)
                // Any required (or unknown) term that is not checked clears the flag
                for ((index, checked) in termsCheckedList.withIndex()) {
                    val check = termsObservableArrayList[index].get()
                    // A missing term, or one whose isRequired is anything but false, counts as
                    // required.
                    if (check?.isRequired != false && checked.get() != true) {
                        isAllRequiredTermsChecked.set(false)
                    }
                }
                when (isChecked!!) {
                    true -> mCountChecked++
                    else -> mCountChecked--
                }
                // With three terms, a count of 3 ticks check-all, 0 clears it, and 1 or 2 leave it
                // unticked but mark it as partially activated.
                when(mCountChecked) {
                    termsObservableArrayList.size -> {
                        isCheckAll.set(true)
                        isCheckAllActivated.set(false)
                    }
                    0 -> {
                        isCheckAll.set(false)
                        isCheckAllActivated.set(false)
                    }
                    else -> {
                        isCheckAll.set(false)
                        isCheckAllActivated.set(true)
                    }
                }
            }
        }
    }

    /**
     * Each set fires the init observer, so after the loop the count is either 0 or the list size.
     * Activated is then cleared again explicitly.
     */
    fun onClickAgreeAll(view: View) {
        for (approved in termsCheckedList) {
            approved.set((view as CheckBox).isChecked)
        }
        isCheckAllActivated.set(false)
    }

    fun getApprovedTermsList(): ArrayList<Term?> {
        val approvedTermsList = arrayListOf<Term?>()
        // On an exception the stack trace is printed and the terms gathered so far are returned.
        try {
            for ((index, approved) in termsCheckedList.withIndex()) {
                if (approved.get() == true) {
                    val term = termsObservableArrayList[index].get()
                    approvedTermsList.add(term?.toRequestTerm())
                }
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        return approvedTermsList
    }
}
