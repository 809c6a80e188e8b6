/*
 * Hosts a YouTube page. onCreate binds the layout, creates a new model and a presenter over this
 * activity and that model, and hands both to the binding. It then passes the launch extras to the
 * presenter before calling init. onPageYoutube, the YoutubeInterface callback, records the
 * fragment tag in the model and swaps a YoutubePageFragment into the frame.
 */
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
        const val PUT_EXTRA_FIELD_TITLE = "field_title"
        const val PUT_EXTRA_FIELD_URL = "field_url"
        /**
         * onStartActivity puts none of the keys from here on into its intent. Only title and url
         * are set by that helper.
         */
        const val PUT_EXTRA_FIELD_METHOD_COLOR = "field_method_color"
        const val PUT_EXTRA_FIELD_APP_LINK_URI = "field_app_link_uri"
        const val PUT_EXTRA_FIELD_APP_LINK_BUTTON_VISIBILITY = "field_app_link_button_visibility"
        const val PUT_EXTRA_FIELD_LINK_BUTTON_TEXT = "field_link_button_text"
        const val PUT_EXTRA_FIELD_CLOSE_ACTIVITY_FOR_LINK_ACTION = "field_close_activity_for_link_action"
        const val PUT_EXTRA_FIELD_PLAY_COVER = "field_play_cover"
        const val PUT_EXTRA_FIELD_IMMERSED_TITLE_BAR = "field_immersed_title_bar"

        /**
         * Title and url travel as extras under PUT_EXTRA_FIELD_TITLE and PUT_EXTRA_FIELD_URL and
         * reach the presenter through intent.extras.
         */
        fun onStartActivity(context: Context, title: String, url: String) {
            val intent = Intent(context, YoutubeActivity::class.java)
            intent.apply {
                putExtra(PUT_EXTRA_FIELD_TITLE, title)
                putExtra(PUT_EXTRA_FIELD_URL, url)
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
        // The presenter gets the same model instance that the binding displays, so changes it
        // makes to the model show in the layout.
        mPresenter = YoutubePresenter(this, mModel)
        binding.mModel = mModel
        binding.mPresenter = mPresenter
        // intent.extras can be null when the activity is started without extras. setBundle runs
        // before init so the extras are already set when init runs.
        mPresenter.setBundle(intent.extras)
        mPresenter.init()
    }


    override fun onPageYoutube(title: String, url: String) {
        // The same tag name is stored in the model and given to the transaction, so the model's
        // tag matches the fragment that is added.
        mModel.tagName = YoutubePageFragment.FRAGMENT_TAG_NAME
        // replace removes whatever fragment is in frame_layout, so repeated calls leave one page.
        // commit applies the change asynchronously.
        supportFragmentManager.beginTransaction()
                .replace(R.id.frame_layout, YoutubePageFragment.newInstance(title, url), YoutubePageFragment.FRAGMENT_TAG_NAME)
                .commit()
    }
}
