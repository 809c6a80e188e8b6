/*
 * Carries navigation arguments as Base64-encoded JSON inside a route string and reads them back
 * lazily on the destination fragment, and offers progress and API-error helpers. generateNaviRoute
 * encodes on the sending side, and naviRouteData decodes the "data" argument with Moshi on first
 * access. Both UI helpers share one UiComponent, so they can only be called once the fragment is
 * attached.
 */
package tw.com.belveren.core.base

import android.content.DialogInterface
import android.util.Base64
import androidx.fragment.app.Fragment
import tw.com.belveren.core.api.component.ApiErrorPresenter
import tw.com.belveren.core.api.component.UiComponent
import tw.com.belveren.core.util.json.JsonUtil

open class NaviRouteFragment : Fragment {
    constructor() : super()

    constructor(contentLayoutId: Int) : super(contentLayoutId)

    /**
     * Built lazily on first use around the host activity, so it must not be read before the
     * fragment is attached.
     */
    private val uiComponent: UiComponent by lazy { UiComponent(requireActivity()) }
    /**
     * Reuses the same UiComponent, so error dialogs and the progress dialog go through one
     * instance.
     */
    private val apiErrorPresenter: ApiErrorPresenter by lazy { ApiErrorPresenter(requireContext(), uiComponent) }

    /**
     * Runs createArgs once, keeps the result and drops the factory, so decoding happens at most
     * once after a non-null result.
     */
    class LazyNaviData<T>(createArgs: () -> T): Lazy<T> {
        private var createArgs: (() -> T)? = createArgs
        private var cached: T? = null

        override val value: T
            get() = cached ?: createArgs!!().also {
                createArgs = null
                cached = it
            }

        /**
         * Reports true only once a non-null value has been cached.
         */
        override fun isInitialized(): Boolean = cached != null
    }

    companion object {
        /**
         * Replaces "{data}" in the route with the Base64-encoded JSON of [args].
         */
        fun String.generateNaviRoute(args: Any): String =
            JsonUtil.anyToJson(args)!!
                .toByteArray()
                .let { Base64.encodeToString(it, Base64.NO_WRAP) }
                .let { replace("{data}", it) }
    }

    /**
     * Needs a "data" string argument; a missing argument, an empty decoded string or a null parse
     * all end in a NullPointerException from the !! checks.
     */
    internal inline fun <reified Args> Fragment.naviRouteData(): LazyNaviData<Args> = LazyNaviData {
        val dataStr = requireArguments().getString("data")!!
        val source = dataStr.toByteArray()
            .let { Base64.decode(it, Base64.NO_WRAP) }
            .let { String(it) }
            .let { str ->
                if (str.isEmpty()) null
                else JsonUtil.newMoshi().adapter(Args::class.java).fromJson(str)
            }!!
        source
    }

    fun handlerApiError(t: Throwable, dialogPositiveBtnListener: DialogInterface.OnClickListener? = null) {
        apiErrorPresenter.handleError(t, dialogPositiveBtnListener)
    }

    fun showProgress(show: Boolean) {
        if (show) uiComponent.showProgressDialog() else uiComponent.hideProgressDialog()
    }
}
