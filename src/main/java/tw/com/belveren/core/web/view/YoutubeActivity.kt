package tw.com.belveren.core.web.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.databinding.BelverenSdkActivityYoutubeBinding
import tw.com.belveren.core.web.YoutubeInterface
import tw.com.belveren.core.web.fragment.YoutubePageFragment
import tw.com.belveren.core.web.model.YoutubeModel
import tw.com.belveren.core.web.presenter.YoutubePresenter

class YoutubeActivity: BaseActivity(),
        YoutubeInterface {

    companion object {
        const val FIELD_TITLE = "field_title"
        const val FIELD_URL = "field_url"

        /**
         * Title and url travel as extras under FIELD_TITLE and FIELD_URL and reach the presenter
         * through intent.extras.
         */
        fun onStartActivity(context: Context, title: String, url: String) {
            val intent = Intent(context, YoutubeActivity::class.java)
            intent.apply {
                putExtra(FIELD_TITLE, title)
                putExtra(FIELD_URL, url)
            }
            context.startActivity(intent)
        }
    }

    private lateinit var binding: BelverenSdkActivityYoutubeBinding
    private lateinit var mModel: YoutubeModel
    private lateinit var mPresenter: YoutubePresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.belveren_sdk_activity_youtube)
        mModel = YoutubeModel()
        mPresenter = YoutubePresenter(this, mModel)
        binding.mModel = mModel
        binding.mPresenter = mPresenter
        // The extras are handed to the presenter before init() runs.
        mPresenter.setBundle(intent.extras)
        mPresenter.init()
    }


    override fun onPageYoutube(title: String, url: String) {
        // tagName records which fragment is shown. replace() keeps a single fragment in
        // frame_layout on repeated calls, and commit() applies it asynchronously.
        mModel.tagName = YoutubePageFragment.FRAGMENT_TAG_NAME
        supportFragmentManager.beginTransaction()
                .replace(R.id.frame_layout, YoutubePageFragment.newInstance(title, url), YoutubePageFragment.FRAGMENT_TAG_NAME)
                .commit()
    }
}
