/*
 * Shows advertisement items as pages bound from the adItem list, and turns taps on them into a
 * server check before opening the ad. Binding picks by viewType: the two web-view types load adImg
 * straight away, while the video type pulls a YouTube id out of adInfo and resolves its image
 * inside a coroutine. Every tap is tagged, then requests the maintain status; the success callback
 * saves the raw response, checks the AD feature switch, and then either reports the ad count and
 * opens the right screen or shows an alert. The callback reads adItem by the position captured at
 * bind time.
 */
package tw.com.belveren.core.main

import android.content.DialogInterface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.belveren.trackingsdk.tag
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import retrofit2.Response
import tw.com.belveren.core.R
import tw.com.belveren.core.api.component.CommonApiCall
import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.api.req.model.BaseRequest
import tw.com.belveren.core.api.req.model.ReqSetADCount
import tw.com.belveren.core.api.res.BaseEncResponse
import tw.com.belveren.core.api.res.model.BaseResponse
import tw.com.belveren.core.api.res.model.ResGetMaintainStatus
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.config.dynamic.SystemFeatureSwitch
import tw.com.belveren.core.config.dynamic.SystemSwitchId
import tw.com.belveren.core.config.dynamic.appconfig.AppConfigFactory
import tw.com.belveren.core.databinding.BelverenSdkLayoutAdBinding
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.ui.AlertUtil
import tw.com.belveren.core.ui.ad.AdViewType
import tw.com.belveren.core.ui.event.noDoubleClick
import tw.com.belveren.core.util.IntentUtil
import tw.com.belveren.core.util.RegExpUtil
import tw.com.belveren.core.util.field.factory.RegExpGod
import tw.com.belveren.core.util.glide.GlideUtil
import tw.com.belveren.core.util.log.LogUtil
import tw.com.belveren.core.web.view.WebViewActivity
import tw.com.belveren.core.web.view.YoutubeActivity
import v1.Beagle

/**
 * adItem is a var that is read again when an API response arrives, so whatever list it holds must
 * still contain the same ad at that index when the tap's response comes back.
 */
class AdItemDotIndicatorPager2Adapter(
    val activity: BaseActivity,
    val regExpGod: RegExpGod,
    val apiProcess: NetworkApiProcess,
    var adItem: List<AdItem>
) :
    RecyclerView.Adapter<AdItemViewHolder>() {

    private val layoutWidth = activity.resources.getDimension(R.dimen.belveren_sdk_home_ad_container_width)
    /**
     * getDimension returns pixels as a Float, and this value is truncated with toInt to give the
     * Glide target height for every image.
     */
    private val layoutHeight = activity.resources.getDimension(R.dimen.belveren_sdk_home_ad_container_height)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdItemViewHolder {
        val layoutInflater = LayoutInflater.from(activity)
        // The third argument of false leaves attaching the inflated view to the RecyclerView
        // itself.
        val binding =
            DataBindingUtil.inflate(
                layoutInflater,
                R.layout.belveren_sdk_layout_ad, parent, false
            ) as BelverenSdkLayoutAdBinding
        return AdItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return adItem.size
    }

    override fun onBindViewHolder(
        holder: AdItemViewHolder,
        position: Int
    ) {
        LogUtil.log("position $position")
        // An item whose viewType is neither web-view type nor VIDEO falls through every branch, so
        // its view gets no image and no click handler.
        if (adItem[position].viewType == AdViewType.INSIDE_WEBVIEW.type || adItem[position].viewType == AdViewType.OUTSIDE_WEBVIEW.type) {
            GlideUtil.setCenterCropImage(
                activity,
                adItem[position].adImg,
                holder.binding.adImage.width, layoutHeight.toInt(), holder.binding.adImage
            )

            // Both web-view branches install the same handler, because the decision about how to
            // open the ad is made later in the maintain-status callback.
            if (adItem[position].viewType == AdViewType.INSIDE_WEBVIEW.type) {
                holder.binding.adLayout.noDoubleClick {
                    tag(Beagle.ActionTag.A7024)
                    callGetMaintainStatusApi(position)
                }
            } else if (adItem[position].viewType == AdViewType.OUTSIDE_WEBVIEW.type) {
                holder.binding.adLayout.noDoubleClick {
                    tag(Beagle.ActionTag.A7024)
                    callGetMaintainStatusApi(position)
                }
            }
        } else if (adItem[position].viewType == AdViewType.VIDEO.type) {
            // The id can be empty when adInfo does not match, which decides both the thumbnail
            // fallback and whether a click handler is set.
            val youtubeId = RegExpUtil.groupYoutubeId(regExpGod, adItem[position].adInfo)

            // Runs in the activity's lifecycleScope, so image loading stops if the activity is
            // destroyed before it finishes.
            activity.lifecycleScope.launch {
                val url = createImageUrl(youtubeId, adItem[position].adImg)
                LogUtil.log("youtube Id: $youtubeId , image url: $url")
                if (!TextUtils.isEmpty(url)) {
                    GlideUtil.setCenterCropImage(
                        activity,
                        url,
                        holder.binding.adImage.width,
                        layoutHeight.toInt(),
                        holder.binding.adImage
                    )
                }
            }

            // A video item with no YouTube id gets an image, if adImg has one, but no click
            // handler.
            if (!TextUtils.isEmpty(youtubeId)) {
                holder.binding.adLayout.noDoubleClick {
                    tag(Beagle.ActionTag.A7024)
                    callGetMaintainStatusApi(position)
                }
            }

        }

    }

    // Prefers the ad image; otherwise builds a thumbnail url from the YouTube id.
    private suspend fun createImageUrl(youtubeId: String?, adImg: String?): String = coroutineScope {
        // For example, adImg "a.jpg" returns "a.jpg" whatever the id is. With adImg null and id
        // "xyz", it returns the configured "YoutubeThumbnail" template formatted with "xyz". With
        // both empty it returns "", which the caller skips.
        when {
            !TextUtils.isEmpty(adImg) -> {
                adImg as String
            }
            TextUtils.isEmpty(youtubeId) -> {
                ""
            }
            else -> {
                val config = AppConfigFactory(activity)
                val url = config.getText("YoutubeThumbnail")
                // The template is expected to hold a single format placeholder, since only
                // youtubeId is passed.
                String.format(url, youtubeId)
            }
        }
    }


    private fun callADApi(adId: Long) {
        // Each call creates its own MainScope, so the count report is not tied to the activity
        // lifecycle and nothing waits on its result.
        MainScope().launch {
            try {
                val api = apiProcess.init()
                val call = newSetAdCountApiCall()
                val callback = newSetAdCountCallback(adId)
                apiProcess.callApi(api, call, callback)
            } catch (e: Exception) {
                // Failures are ignored
            }
        }
    }

    private fun callGetMaintainStatusApi(position: Int) {
        // A new MainScope is created per tap; init must run before callApi because its result is
        // the api argument.
        MainScope().launch {
            try {
                val api = apiProcess.init()
                val call = newGetMaintainStatusApiCall()
                apiProcess.callApi(api, call, newGetMaintainStatusCallback(position))
            } catch (e: Exception) {
                // Failures are ignored
            }
        }
    }

    private fun newSetAdCountApiCall() = object : CommonApiCall() {
        override suspend fun exec(): Response<BaseEncResponse> {
            // ctx, apiServiceGetter, reqParams and reqHeaders are inherited from CommonApiCall,
            // and only reqParams.data is sent as the body.
            return apiServiceGetter.getMember(ctx).setADCount(reqParams.data, reqHeaders)
        }
    }

    private fun newSetAdCountCallback(adId: Long) = object : CommonApiCallback<ReqSetADCount, BaseResponse>() {
        // The count response is not used; a successful report has no visible effect.
        override suspend fun onResponseDataSuccess(resJson: String) {

        }

        override suspend fun prepareReqData(): ReqSetADCount {
            return ReqSetADCount(adId)
        }

        override fun getResDataClass(): Class<BaseResponse> {
            return BaseResponse::class.java
        }

        // Returns false without calling the parent's error handling, unlike the maintain-status
        // callback.
        override suspend fun onErrorConsume(e: Throwable): Boolean {
            return false
        }

    }

    private fun newGetMaintainStatusApiCall() = object : CommonApiCall() {
        override suspend fun exec(): Response<BaseEncResponse> {
            return apiServiceGetter.getMember(ctx).getMaintainStatus(reqParams.data, reqHeaders)
        }
    }

    private fun newGetMaintainStatusCallback(position: Int) =
        object : CommonApiCallback<BaseRequest, ResGetMaintainStatus>() {
            override suspend fun onResponseDataSuccess(resJson: String) {
                // The raw JSON is kept in preferences before the AD switch is evaluated from a
                // freshly loaded SystemFeatureSwitch config.
                PrefsDataSource.systemMaintainSwitch = resJson
                val systemStatus = SystemFeatureSwitch(activity).loadConfig().check(SystemSwitchId.AD)
                // When the switch is on, every branch reports the count first and then navigates:
                // in-app web view, external web view through IntentUtil, or YoutubeActivity, all
                // using adInfo.
                if (systemStatus.check) {
                    if (adItem[position].viewType == AdViewType.INSIDE_WEBVIEW.type) {
                        callADApi(adItem[position].adID)
                        WebViewActivity.onStartActivity(activity, "", adItem[position].adInfo)
                    } else if (adItem[position].viewType == AdViewType.OUTSIDE_WEBVIEW.type) {
                        callADApi(adItem[position].adID)
                        IntentUtil.openWebView(activity, adItem[position].adInfo)
                    } else if (adItem[position].viewType == AdViewType.VIDEO.type) {
                        callADApi(adItem[position].adID)
                        YoutubeActivity.onStartActivity(activity, "", adItem[position].adInfo)
                    }
                } else {
                    // When the switch is off, the server-supplied message is shown and the count
                    // is not reported.
                    AlertUtil.show(
                        activity,
                        activity.getString(R.string.belveren_sdk_default_alert_title),
                        systemStatus.message,
                        systemFeatureOffOnClickListener,
                        activity.getString(R.string.belveren_sdk_default_alert_btn_determine)
                    )
                }
            }

            override suspend fun onErrorConsume(e: Throwable): Boolean {
                // The parent's error handling runs first, then false is returned.
                super.onErrorConsume(e)
                return false
            }

            override suspend fun prepareReqData(): BaseRequest {
                // The status request carries no fields beyond an empty BaseRequest.
                return BaseRequest()
            }

            override fun getResDataClass(): Class<ResGetMaintainStatus> {
                return ResGetMaintainStatus::class.java
            }

        }

    /**
     * The alert button's listener has an empty body, so pressing it runs no code of its own.
     */
    val systemFeatureOffOnClickListener =
        DialogInterface.OnClickListener { dialog, which ->
        }

}
