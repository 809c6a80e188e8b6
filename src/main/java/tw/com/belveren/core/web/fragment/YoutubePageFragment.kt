/*
 * Shows a YouTube video screen whose setup is handed to a presenter. newInstance puts a title and
 * a URL into the arguments bundle. onCreateView inflates the data-bound layout, makes a new model
 * and a presenter tied to this fragment and its host activity, gives the presenter the arguments
 * and then calls init. youtubePlayer registers a listener that loads the given video id from the
 * start once the player reports it is ready. The host activity must be both a BaseActivity and a
 * YoutubeInterface.
 */
package tw.com.belveren.core.web.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleObserver

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener

import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.base.BaseFragment
import tw.com.belveren.core.databinding.BelverenSdkFragmentYoutubeBinding
import tw.com.belveren.core.web.YoutubeInterface
import tw.com.belveren.core.web.model.YoutubePageModel
import tw.com.belveren.core.web.presenter.YoutubePagePresenter

class YoutubePageFragment : BaseFragment(), LifecycleObserver {

    private lateinit var mModel: YoutubePageModel
    private lateinit var mPresenter: YoutubePagePresenter
    private lateinit var binding: BelverenSdkFragmentYoutubeBinding

    companion object {
        /**
         * The tag is the fully qualified class name, so it matches each instance of this class.
         */
        val FRAGMENT_TAG_NAME: String = YoutubePageFragment::class.java.name
        const val PUT_EXTRA_FIELD_TITLE = "field_title"
        const val PUT_EXTRA_FIELD_URL = "field_url"
        const val PUT_EXTRA_FIELD_METHOD_COLOR = "field_method_color"
        const val PUT_EXTRA_FIELD_PAGE_TITLE_VISIBILITY = "field_page_title_visibility"
        const val PUT_EXTRA_FIELD_APP_LINK_URI = "field_app_link_uri"
        const val PUT_EXTRA_FIELD_APP_LINK_BUTTON_VISIBILITY = "field_app_link_button_visibility"
        const val PUT_EXTRA_FIELD_LINK_BUTTON_TEXT = "field_link_button_text"
        const val PUT_EXTRA_FIELD_CLOSE_ACTIVITY_FOR_LINK_ACTION = "field_close_activity_for_link_action"
        const val PUT_EXTRA_FIELD_BOTTOM_STACK_VIEW_VISIBILITY = "field_bottom_stack_view_visibility"
        const val PUT_EXTRA_FIELD_PLAY_COVER = "field_play_cover"

        /**
         * Only the title and URL keys are written here; the other PUT_EXTRA keys are left out of
         * this bundle.
         */
        fun newInstance(title: String, url: String): YoutubePageFragment {
            val fragment = YoutubePageFragment()
            val args = Bundle()
            args.putString(PUT_EXTRA_FIELD_TITLE, title)
            args.putString(PUT_EXTRA_FIELD_URL, url)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.belveren_sdk_fragment_youtube,
            container, false
        )
        mModel = YoutubePageModel()
        // The same activity is passed twice under two types, so both casts fail unless the host is
        // a BaseActivity that also implements YoutubeInterface.
        mPresenter = YoutubePagePresenter(
            mActivity = activity as BaseActivity,
            mModel = mModel,
            mFragment = this,
            mInterface = activity as YoutubeInterface
        )
        // Model and presenter are bound before init runs, so layout expressions can reach them
        // from the first binding pass.
        binding.mModel = mModel
        binding.mPresenter = mPresenter
        // The player view observes this fragment's view lifecycle, so it follows the view's
        // lifecycle events.
        viewLifecycleOwner.lifecycle.addObserver(binding.youtubePlayerView)
        val rootView: View = binding.root
        // The arguments are handed over before init; they are null when the fragment was built
        // without newInstance.
        mPresenter.setBundle(arguments)
        mPresenter.init()
        return rootView
    }

    fun youtubePlayer(youtubeId: String) {
        // Each call adds a new listener instead of replacing the old one, so two calls leave two
        // onReady handlers registered.
        binding.youtubePlayerView.addYouTubePlayerListener(
            object : AbstractYouTubePlayerListener() {
                override fun onReady(youTubePlayer: YouTubePlayer) {
                    // The second argument is the start time in seconds, so 0f plays the video from
                    // the beginning.
                    youTubePlayer.loadVideo(youtubeId, 0f)
                }
            }
        )
    }
}
