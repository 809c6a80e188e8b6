/*
 * Shows the details of one notification by inflating a data-binding layout and building a model
 * and presenter for it each time the view is created. The presenter gets this fragment, so it can
 * push HTML and an image back through loadHtml and setMsgImage. The model's observable fields are
 * mirrored onto the views by hand. The arguments bundle goes to the presenter before init, so init
 * can read the message id that newInstance stored. Init runs last, after the bindings and WebView
 * setup, so any values it writes reach views that are already wired.
 */
package tw.com.belveren.core.notification.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView

import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.databinding.ObservableField

import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.base.BaseFragment
import tw.com.belveren.core.config.dynamic.appconfig.AppConfigFactory
import tw.com.belveren.core.databinding.BelverenSdkFragmentNotificationInfoBinding
import tw.com.belveren.core.notification.NotificationInterface
import tw.com.belveren.core.notification.model.NotificationInfoPageModel
import tw.com.belveren.core.notification.presenter.NotificationInfoPagePresenter
import tw.com.belveren.core.util.WebViewUtil
import tw.com.belveren.core.util.glide.GlideUtil
import tw.com.belveren.core.util.loadHTML
import tw.com.belveren.core.util.webview.WebViewType
import tw.com.belveren.core.web.WebViewInterface

class NotificationInfoPageFragment : BaseFragment() {

    companion object {

        val FRAGMENT_TAG_NAME: String = NotificationInfoPageFragment::class.java.name

        const val FIELD_MSG_ID = "field_msgId"

        /**
         * The id is stored under FIELD_MSG_ID in the arguments, which onCreateView later hands to
         * the presenter through setBundle.
         */
        fun newInstance(msgId: Long): NotificationInfoPageFragment {
            val fragment = NotificationInfoPageFragment()
            val bundle = Bundle()
            bundle.putLong(FIELD_MSG_ID, msgId)
            fragment.arguments = bundle
            return fragment
        }
    }


    private lateinit var binding: BelverenSdkFragmentNotificationInfoBinding
    private lateinit var mPresenter: NotificationInfoPagePresenter
    private lateinit var mModel: NotificationInfoPageModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.belveren_sdk_fragment_notification_info,
            container,
            false
        )

        // The host activity must be both a BaseActivity and a NotificationInterface, or these
        // casts throw ClassCastException.
        mModel = NotificationInfoPageModel()
        mPresenter = NotificationInfoPagePresenter(
            activity as BaseActivity,
            mModel,
            this,
            activity as NotificationInterface,
            AppConfigFactory(requireContext())
        )

        // The layout binds no variables, so the model's fields are written to its views as they
        // change, and the action button calls the presenter.
        mModel.msgTypeDescription.bindTo { binding.tvType.text = it }
        // Only true shows the type label; false or null hides it with GONE, so it takes no layout
        // space.
        mModel.isShowMsgType.bindTo { binding.tvType.visibility = if (it == true) View.VISIBLE else View.GONE }
        mModel.subject.bindTo { binding.tvTitle.text = it }
        mModel.createDate.bindTo { binding.tvCreateTime.text = it }
        mModel.isShowButton.bindTo { binding.btnAction.visibility = if (it == true) View.VISIBLE else View.GONE }
        binding.btnAction.setOnClickListener { mPresenter.onDetermine() }

        //初始化WebView
        WebViewUtil.webViewInit(
            activity as BaseActivity,
            binding.webview as WebView,
            activity as WebViewInterface,
            null,
            binding.webviewInfoProgressBar,
            mWebViewType = WebViewType.Notification
        )
        // These are set after webViewInit, so they are the final values whatever that call
        // configured.
        binding.webview.settings.loadWithOverviewMode = false
        binding.webview.settings.useWideViewPort = false

        // This must come before init so the presenter has the message id when it starts.
        mPresenter.setBundle(arguments)
        mPresenter.init()
        return binding.root
    }

    /**
     * Calls show at once so the view matches the current value, then again on every change. Each
     * update is posted to the root view's queue and reads get() when it runs, so it shows the
     * latest value rather than the one at change time.
     */
    private fun <T> ObservableField<T>.bindTo(show: (T?) -> Unit) {
        show(get())
        addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                binding.root.post { show(get()) }
            }
        })
    }

    /**
     * Only valid after onCreateView; before that, the lateinit binding throws
     * UninitializedPropertyAccessException.
     */
    fun loadHtml(html: String) {
        binding.webview.loadHTML(html)
    }

    /**
     * An empty url hides the image; otherwise Glide loads it with no placeholder drawable.
     */
    fun setMsgImage(url: String) {
        if (url.isNotEmpty()) {
            binding.imageView.visibility = View.VISIBLE
            GlideUtil.setImage(requireContext(), url, binding.imageView, drawable = null)
        } else {
            binding.imageView.visibility = View.GONE
        }
    }

}
