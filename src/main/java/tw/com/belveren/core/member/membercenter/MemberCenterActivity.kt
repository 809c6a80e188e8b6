/*
 * Hosts the member center by inflating a layout with a frame container and placing a new
 * MemberCenterFragment in it during onCreate. Callers open it with the companion helper from any
 * BaseActivity.
 */
package tw.com.belveren.core.member.membercenter

import android.content.Intent
import android.os.Bundle
import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.databinding.ActivityMemberCenterBinding

class MemberCenterActivity : BaseActivity() {
    private lateinit var binding: ActivityMemberCenterBinding

    /**
     * Runs at construction, before onCreate, so these status bar and navigation padding flags are
     * already set when the base class's onCreate runs.
     */
    init {
        setPortraitNeedSetNavigationBarPadding(false)
        setStatusBarTextColorDark(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMemberCenterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    private fun initView() {
        // Uses replace, so after recreation the restored fragment in the container is swapped for
        // a fresh one instead of a second copy being stacked on top.
        supportFragmentManager.beginTransaction()
            .replace(R.id.frame_layout, MemberCenterFragment.newInstance())
            .commit()
    }

    companion object {
        fun startActivity(mActivity: BaseActivity) {
            val intent = Intent(mActivity, MemberCenterActivity::class.java)
            mActivity.startActivity(intent)
        }
    }
}
