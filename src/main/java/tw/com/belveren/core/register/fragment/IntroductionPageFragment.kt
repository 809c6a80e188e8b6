/*
 * Hosts the introduction pager. It builds a model and a presenter from the host activity, fills a
 * ViewPager2 with the fragments that IntroductionItemFactory returns, and links a dots indicator
 * to it. Page selections go through IntroductionPageFragmentPageCallback to the presenter. The
 * host activity must be both a BaseActivity and a LoginRegisterInterface, as the casts require.
 * Back ends the screen tag and finishes the activity.
 */
package tw.com.belveren.core.register.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.base.BaseFragment
import tw.com.belveren.core.base.BaseFragmentBackInterface
import tw.com.belveren.core.databinding.BelverenSdkFragmentIntroductionBinding
import tw.com.belveren.core.register.IntroductionItemFactory
import tw.com.belveren.core.register.LoginRegisterInterface
import tw.com.belveren.core.register.model.IntroductionPageModel
import tw.com.belveren.core.register.presenter.IntroductionPagePresenter

import v1.Beagle

class IntroductionPageFragment : BaseFragment(), BaseFragmentBackInterface {

    companion object {

        val FRAGMENT_TAG_NAME = IntroductionPageFragment::class.java.name

        fun newInstance(): IntroductionPageFragment {
            val fragment = IntroductionPageFragment()
            // Sets start and end screen tags S18S and S18E on every new instance.
            fragment.setScreenTag(Beagle.ScreenTag.S18S,Beagle.ScreenTag.S18E)
            return fragment
        }
    }
    /**
     * Internal so that the page callback can reach it; it is assigned in onCreateView before the
     * callback is registered.
     */
    internal lateinit var mPresenter: IntroductionPagePresenter

    /**
     * Kept as one instance so that onDestroy can unregister the same object it registered.
     */
    private val pageCallback = IntroductionPageFragmentPageCallback(this)

    private lateinit var mModel: IntroductionPageModel  // 客制化的Model(數據)

    private  lateinit var binding: BelverenSdkFragmentIntroductionBinding

    // Inflate the layout for this fragment
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(inflater, R.layout.belveren_sdk_fragment_introduction, container, false)
        mModel = IntroductionPageModel() // 數據
        // Both casts apply to the same activity, so that activity must implement both types or a
        // cast throws.
        mPresenter = IntroductionPagePresenter(activity as BaseActivity, mModel, activity as LoginRegisterInterface)
        val v = binding.root
        initView()
        mPresenter.init()
        return v
    }

    /**
     * Back on the introduction leaves the SDK.
     */
    override fun backEvent() {
        mPresenter.setScreenEndTag()
        // The end tag is sent before the activity finishes.
        requireActivity().finish()
    }

    fun initView(){
        val items = IntroductionItemFactory.createIntroductionItem()
        // FragmentStateAdapter(this) scopes the page fragments to this fragment's child fragment
        // manager and lifecycle.
        binding.introductionViewpage.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = items.size
            // Returns the fragment stored in the item at that position; `!!` throws if an item
            // carries none.
            override fun createFragment(position: Int): Fragment = items[position].mFragment!!
        }
        binding.introductionDotsIndicator.setViewPager2(binding.introductionViewpage)
        binding.introductionViewpage.registerOnPageChangeCallback(pageCallback)
    }


    override fun onDestroy() {
        // Unregistered before super so the pager held by binding is still reachable.
        binding.introductionViewpage.unregisterOnPageChangeCallback(pageCallback)
        super.onDestroy()
    }
}
