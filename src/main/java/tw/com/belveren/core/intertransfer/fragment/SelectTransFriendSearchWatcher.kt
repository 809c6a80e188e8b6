/*
 * Sends each finished edit of the search box to the bound view model's search, and ignores the
 * before and during callbacks.
 */
package tw.com.belveren.core.intertransfer.fragment

import android.text.Editable
import android.text.TextWatcher
import tw.com.belveren.core.databinding.FragmentSelectTransFriendBinding

class SelectTransFriendSearchWatcher(private val binding: FragmentSelectTransFriendBinding) :
    TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        // The view model is read from the binding on each edit, so no search runs while none is
        // bound.
        binding.viewModel?.searchStrangerOrFriends(s.toString())
    }
}
