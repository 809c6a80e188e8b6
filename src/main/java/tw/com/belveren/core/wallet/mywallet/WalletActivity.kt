/*
 * Shows the wallet screen. When the activity is created it puts WalletFragment into frame_layout
 * under that fragment's tag. Other screens start it through the companion helper, which takes a
 * BaseActivity and sends a plain intent.
 */
package tw.com.belveren.core.wallet.mywallet

import android.content.Intent
import android.os.Bundle
import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.databinding.ActivityWalletBinding

class WalletActivity : BaseActivity() {

    private lateinit var binding: ActivityWalletBinding

    /**
     * Runs while the object is being built, before onCreate. So the navigation bar padding setting
     * is already in place before any lifecycle callback, including super.onCreate.
     */
    init {
        this.setPortraitNeedSetNavigationBarPadding(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWalletBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    private fun initView(){
        val mywalletFragment = WalletFragment.newInstance()
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.frame_layout,
                mywalletFragment,
                WalletFragment.FRAGMENT_TAG_NAME
            ).commit()
    }


    companion object{
        fun startActivity(mActivity: BaseActivity) {
            mActivity.startActivity(Intent(mActivity, WalletActivity::class.java))

        }
    }



}
