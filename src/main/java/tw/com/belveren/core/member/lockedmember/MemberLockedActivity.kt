/*
 * Shows a locked-member screen whose only way out is a confirm button that logs the SDK out
 * through the member repository, while an empty dispatcher callback swallows the back button.
 * Other screens open it from a fragment through the companion starter, which uses that fragment's
 * host activity as the context.
 */
package tw.com.belveren.core.member.lockedmember

import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.base.BaseFragment
import tw.com.belveren.core.databinding.ActivityMemberLockedBinding
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.repository.member.MemberRepository

class MemberLockedActivity : BaseActivity() {
    private lateinit var binding: ActivityMemberLockedBinding
    /**
     * Resolved lazily from the core injection container on the first click, so the dependency
     * graph only has to be ready by then.
     */
    private val memberRepository: MemberRepository by lazy {
        BelveRenCoreInjects.dependencies.memberRepository
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMemberLockedBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Consume back presses so this screen cannot be left with the back button
        onBackPressedDispatcher.addCallback(this) {
        }
        binding.btnConfirm.setOnClickListener {
            memberRepository.logoutSdk()
        }
    }

    companion object {
        fun startActivity(fragment : BaseFragment) {
            val intent = Intent(fragment.requireActivity(), MemberLockedActivity::class.java)
            fragment.startActivity(intent)
        }
    }
}
