/*
 * Data binding adapters that apply values bound in XML layouts to views: click handling, a larger
 * touch area, Glide image loading, barcode and QR bitmaps, countdown, date and currency text, HTML
 * text or pages, colors, visibility and shimmer loading states. Each adapter is a static method in
 * the companion object, found by attribute name and value type, and works only on the view it is
 * given. The code and image adapters draw through QRCodeUtil and fall back to loading placeholder
 * drawables when the bound value is blank. The two shimmer adapters share a private helper that
 * hides or shows direct children.
 */
package tw.com.belveren.core.ui.databinding

import android.app.Activity
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.facebook.shimmer.ShimmerFrameLayout
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import tw.com.belveren.core.R
import tw.com.belveren.core.base.getCompatColor
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.register.model.AuthIdentityBaseModel
import tw.com.belveren.core.ui.enhanceauthidentity.AnswerQuestionView
import tw.com.belveren.core.ui.event.NoDoubleClickListener
import tw.com.belveren.core.ui.event.noDoubleClick
import tw.com.belveren.core.util.DateTimeUtil
import tw.com.belveren.core.util.HtmlUtil
import tw.com.belveren.core.util.QRCodeUtil
import tw.com.belveren.core.util.convertDpToPixel
import tw.com.belveren.core.util.formatter.MoneyFormatter
import tw.com.belveren.core.util.loadHTML
import tw.com.belveren.core.util.log.Logger

@Suppress("TooManyFunctions")
class ViewBindingAdapter {
    companion object {
        private val logger = Logger("ViewBindingAdapter")

        /**
         * 防止連點
         */
        @BindingAdapter("onClick")
        @JvmStatic
        fun setOnClick(view: View, listener: View.OnClickListener?) {
            // Passes the listener, possibly null, to the noDoubleClick extension with that
            // extension's default interval.
            view.noDoubleClick(listener)
        }

        /**
         * 設定防止連點
         */
        @BindingAdapter("onClick", "clickInterval", requireAll = true)
        @JvmStatic
        fun setOnClick(
            view: View,
            listener: View.OnClickListener?,
            clickInterval: Long = 500,
        ) {
            // Data binding uses this overload only when a layout sets both onClick and
            // clickInterval (requireAll = true). Generated code always passes the attribute value,
            // so the Kotlin default of 500 applies only to direct Kotlin callers.
            view.noDoubleClick(listener, clickInterval)
        }

        @BindingAdapter("extraTouchSpace")
        @JvmStatic
        fun setExtraTouchSpace(view: View, extraTouchSpace: Float) {
            // Deferred with post so the view has been laid out and getHitRect reports its real
            // bounds in the parent rather than an empty rect.
            view.post {
                // convert the extra space from dp to pixels
                val space: Int = extraTouchSpace.convertDpToPixel(view.context).toInt()
                val rect = Rect()
                view.getHitRect(rect)
                // Grows the hit rectangle by the same pixel count on every side; e.g. a space of
                // 20 px turns (0, 0, 100, 40) into (-20, -20, 120, 60). A parent holds one
                // touchDelegate, so a later call on a sibling replaces this one.
                rect.top -= space
                rect.bottom += space
                rect.left -= space
                rect.right += space
                (view.parent as? ViewGroup)?.let { viewGroup ->
                    viewGroup.touchDelegate = TouchDelegate(rect, view)
                }
            }
        }

        @BindingAdapter("authIdentityBaseModel")
        @JvmStatic
        fun AnswerQuestionView.setModel(authIdentityBaseModel: AuthIdentityBaseModel) {
            // Kotlin resolves a member over an extension with the same signature, so if
            // AnswerQuestionView declares setModel for this type, this call forwards to it.
            this.setModel(authIdentityBaseModel)
        }

        @BindingAdapter("isSelected")
        @JvmStatic
        fun View.setViewSelected(selected: Boolean) {
            // Sets the selected state that selector drawables and color state lists read.
            isSelected = selected
        }

        /**
         * View 透過 Glide 顯示網路圖片
         * @param view
         * @param url
         */
        @BindingAdapter("imageUrl")
        @JvmStatic
        fun imageUrl(view: AppCompatImageView, url: String?) {
            // Null or empty URLs skip Glide, so the view keeps whatever drawable it already shows.
            if (url.isNullOrEmpty().not()) {
                Glide.with(
                    view.context
                ).load(url).into(view)
            }
        }

        /**
         * View 透過 Glide 顯示網路圖片
         * @param view
         * @param url
         */
        @BindingAdapter("loadImageUrl")
        @JvmStatic
        fun loadImage(view: AppCompatImageView, url: String?) {
            // Same body as imageUrl under a second attribute name; changes to one should be
            // mirrored in the other.
            if (url.isNullOrEmpty().not()) {
                Glide.with(
                    view.context
                ).load(url).into(view)
            }
        }

        /**
         * view 避免連點
         */
        @BindingAdapter("onNoDoubleClick")
        @JvmStatic
        fun noDoubleClick(view: View, listener: (View) -> Unit) {
            // Wraps the Kotlin function type in NoDoubleClickListener, so layouts can bind a
            // lambda taking a View instead of a View.OnClickListener.
            view.setOnClickListener(NoDoubleClickListener({ listener(it) }))
        }

        /**
         * imageView : 顯示一維條碼
         * use dataBinding
         * set xml value in imageView
         * app:barcode="@{barcode}"
         *
         * @param view : ImageView
         * @param barcode: 顯示一維條碼的內容
         */
        @BindingAdapter("barcode")
        @JvmStatic
        fun setBarcode(
            view: ImageView,
            barcode: String?,
        ) {
            // Non-blank content is drawn as a barcode bitmap; null, empty or whitespace-only
            // values fall through to the loading placeholder. The cast requires a view inflated
            // with an Activity context, and the !! holds because the blank check already excludes
            // null.
            if (barcode.isNullOrBlank().not()) {
                val barcodeBitmap = QRCodeUtil.BarcodePayment(
                    view.context as Activity,
                    barcode!!,
                    false
                )
                view.setImageBitmap(barcodeBitmap)
                // Returning here keeps the placeholder step below from replacing the bitmap.
                return
            }
            view.setImageDrawable(
                ResourcesCompat.getDrawable(
                    view.resources,
                    R.drawable.ic_payment_loading_barcode,
                    null
                )
            )
        }

        /**
         * imageView : 顯示 QRCode
         * use dataBinding
         * set xml value in imageView
         * app:qrcode="@{qrcode}"
         *
         * @param view : ImageView
         * @param qRCode: 顯示 QRCode 的內容
         */
        @BindingAdapter("qrcode", "qrCodeType", requireAll = false)
        @JvmStatic
        fun setQRCode(
            view: ImageView,
            qRCode: String?,
            qrCodeLogoType: QRCodeUtil.QrCodeLogoType?,
        ) {
            // With requireAll = false, a layout without qrCodeType passes null and the logo type
            // falls back to BELVEREN. Padding is set to zero for a real code.
            if (qRCode.isNullOrBlank().not()) {
                view.setPadding(0, 0, 0, 0)
                view.setImageBitmap(
                    QRCodeUtil.QRcodeFormatCode(
                        view.context as Activity,
                        qRCode!!,
                        false,
                        qrCodeLogoType ?: QRCodeUtil.QrCodeLogoType.BELVEREN
                    )
                )
                return
            }
            // The placeholder gets 20dp padding on every side, and the branch above resets it to
            // zero. Each state sets its own padding, so a view alternating between them always
            // matches its current content.
            val paddingPx = 20F.convertDpToPixel(view.context).toInt()
            view.setPadding(paddingPx, paddingPx, paddingPx, paddingPx)
            view.setImageDrawable(
                ResourcesCompat.getDrawable(
                    view.resources,
                    R.drawable.ic_payment_loading_qrcode,
                    null
                )
            )
        }

        /**
         * imageView : 顯示一維條碼
         * use dataBinding
         * set xml value in imageView
         * app:barcodeWithNoMargin="@{barcode}"
         *
         * @param view : ImageView
         * @param barcode: 顯示一維條碼的內容
         */
        @BindingAdapter("barcodeWithNoMargin")
        @JvmStatic
        fun setBarcodeNoMargin(
            view: ImageView,
            barcode: String?,
        ) {
            // The explicit null check lets the compiler smart-cast barcode to String with no !!;
            // unlike setBarcode, this path needs no Activity context.
            if (barcode.isNullOrBlank().not() && barcode != null) {
                val barcodeBitmap = QRCodeUtil.BarcodePaymentNoMargin(
                    barcode,
                    false
                )
                view.setImageBitmap(barcodeBitmap)
                return
            }
            view.setImageDrawable(
                ResourcesCompat.getDrawable(
                    view.resources,
                    R.drawable.ic_payment_loading_barcode,
                    null
                )
            )
        }

        /**
         * imageView : 顯示 QRCode
         * use dataBinding
         * set xml value in imageView
         * app:qrcodeWithNoLogo="@{qrcode}"
         *
         * @param view : ImageView
         * @param qRCode: 顯示 QRCode 的內容
         */
        @BindingAdapter("qrcodeWithNoLogo")
        @JvmStatic
        fun setQRCodeNoLogo(
            view: ImageView,
            qRCode: String?,
        ) {
            // Uses the single-argument QRcodeFormatCode, which takes no context or logo type;
            // blank content shows the QR placeholder.
            if (qRCode.isNullOrBlank().not() && qRCode != null) {
                view.setPadding(0, 0, 0, 0)
                view.setImageBitmap(
                    QRCodeUtil.QRcodeFormatCode(qRCode)
                )
                return
            }

            view.setImageDrawable(
                ResourcesCompat.getDrawable(
                    view.resources,
                    R.drawable.ic_payment_loading_qrcode,
                    null
                )
            )
        }

        /**
         * Shows the invoice barcode
         * use dataBinding
         * set xml value in imageView
         * app:invoice="@{invoice}"
         */
        @BindingAdapter("invoice")
        @JvmStatic
        fun setInvoice(
            view: ImageView,
            invoice: String?,
        ) {
            // Blank values leave the current image untouched; unlike the barcode and QR adapters,
            // there is no placeholder.
            if (!invoice.isNullOrBlank()) {
                view.setImageBitmap(QRCodeUtil.InvoiceBarcodeFormatCode(view.context as Activity, invoice))
            }
        }

        /**
         * Extension form bound to the same invoice attribute and ImageView type as setInvoice,
         * with the same body.
         */
        @BindingAdapter("invoice")
        @JvmStatic
        fun ImageView.setCarrier(invoice: String?) {
            if (!invoice.isNullOrBlank()) {
                this.setImageBitmap(QRCodeUtil.InvoiceBarcodeFormatCode(this.context as Activity, invoice))
            }
        }

        /**
         * 設定 倒數時間顯示 (分 : 秒)
         * use dataBinding
         * set xml value in textView
         * app:minuteSecondText="@{seconds}"
         *
         * @param view : TextView
         * @param seconds: 剩餘時間 (second) , 可為nullable
         *
         */
        @BindingAdapter("minuteSecondText")
        @JvmStatic
        fun setMinuteSecondText(
            view: TextView,
            seconds: Long?,
        ) {
            // Null leaves the text unchanged. Minutes are not capped at 59: 125 gives "02 : 05"
            // and 3725 gives "62 : 05". The "00" pattern pads each part to at least two digits.
            // Kotlin / and % truncate toward zero, so -125 gives "-02 : -05".
            seconds?.let {
                val f = DecimalFormat("00", DecimalFormatSymbols(Locale.TAIWAN))
                val sec = seconds % 60
                val minute = seconds / 60
                val curWord = "${f.format(minute)} : ${f.format(sec)}"
                view.text = curWord
            }
        }

        /**
         * 設定shimmer loading
         */
        @BindingAdapter("isShimmerShown", "shimmerBackground", requireAll = false)
        @JvmStatic
        fun ShimmerFrameLayout.setShimmerShow(
            isShimmerShown: Boolean,
            shimmerBackgroundResId: Int?,
        ) {
            // A missing isShimmerShown arrives as false. Only a given background resource swaps
            // the background and toggles children; without one, only the shimmer starts or stops.
            // Children are made INVISIBLE rather than GONE, so the layout keeps its size while the
            // background shows.
            if (isShimmerShown) {
                showShimmer(true)
                shimmerBackgroundResId?.let {
                    background = ResourcesCompat.getDrawable(resources, it, null)
                    showAllChild(false)
                }
            } else {
                hideShimmer()
                shimmerBackgroundResId?.let {
                    background = null
                    showAllChild(true)
                }
            }
        }

        /**
         * 設定shimmer loading
         */
        @BindingAdapter("isShimmerShown", "shimmerBackground", requireAll = false)
        @JvmStatic
        fun ShimmerFrameLayout.setShimmerShow(
            isShimmerShown: Boolean,
            shimmerBackgroundRes: Drawable?,
        ) {
            // Same flow as the resource-id overload but takes the drawable itself; data binding
            // picks the overload from the type of the bound shimmerBackground expression.
            if (isShimmerShown) {
                showShimmer(true)
                shimmerBackgroundRes?.let {
                    background = it
                    showAllChild(false)
                }
            } else {
                hideShimmer()
                shimmerBackgroundRes?.let {
                    background = null
                    showAllChild(true)
                }
            }
        }

        /**
         * 設定 view group 子 view 的顯示狀態
         *
         * @param isShown 子View顯示狀態: true visible. false invisible
         */
        private fun ViewGroup.showAllChild(isShown: Boolean) {
            // Changes only direct children, not deeper descendants.
            children.forEach { v ->
                v.visibility = if (isShown) View.VISIBLE else View.INVISIBLE
            }
        }

        /**
         * 傳入顏色resource id, 設定背景顏色
         *
         * @param res 要被轉換為背景顏色的顏色resource id
         */
        @BindingAdapter("backgroundColorRes")
        @JvmStatic
        fun setBackgroundColorRes(view: View, @ColorRes res: Int) {
            // Zero or negative ids count as unset and leave the background as it was, so a model
            // can bind 0 for no color.
            if (res > 0) {
                view.setBackgroundColor(ContextCompat.getColor(view.context, res))
            }
        }

        /**
         * @param timestampSeconds 要顯示日期的時間戳記 (秒)
         */
        @BindingAdapter("timestampSecondsDateString")
        @JvmStatic
        fun TextView.setTimestampSecondsDateString(timestampSeconds: Long) {
            // Converts seconds to milliseconds before formatting; e.g. 90 becomes 90000.
            this.text = DateTimeUtil.getTaipeiDateString(timestampSeconds * 1000)
        }

        /**
         * 數字轉換為字串
         * 並在前方加上幣別顯示
         *
         * @param amount 要轉換的數字
         */
        @BindingAdapter("currencyAmount")
        @JvmStatic
        fun TextView.setCurrencyAmount(amount: Int) {
            // Int and Double amounts use separate attribute names, so each layout chooses its
            // overload explicitly rather than by expression type.
            text = MoneyFormatter.formatNTDollar(context, amount)
        }

        /**
         * 數字轉換為字串
         * 並在前方加上幣別顯示
         *
         * @param amount 要轉換的數字
         */
        @BindingAdapter("currencyAmountDouble")
        @JvmStatic
        fun TextView.setCurrencyAmount(amount: Double) {
            text = MoneyFormatter.formatNTDollar(context, amount)
        }

        /**
         * 設定文字顏色
         *
         * @param colorRes 文字要設定成什麼顏色 : COLOR resources
         */
        @BindingAdapter("textColorRes")
        @JvmStatic
        fun TextView.setTextColorRes(@ColorRes colorRes: Int?) {
            // A null or 0 id leaves the current text color; 0 is never a valid resource id.
            colorRes?.let {
                if (it != 0) {
                    setTextColor(resources.getCompatColor(it))
                }
            }
        }

        @BindingAdapter("invisibleBoolean")
        @JvmStatic
        fun View.setInvisibleBoolean(visible: Boolean) {
            // False hides the view but keeps its space in the layout.
            visibility = if (visible) View.VISIBLE else View.INVISIBLE
        }

        @BindingAdapter("visibleOrGone")
        @JvmStatic
        fun View.setGoneBoolean(visible: Boolean) {
            // False removes the view from layout, so siblings can take its space.
            visibility = if (visible) View.VISIBLE else View.GONE
        }

        /**
         *  Set HTML formatted text to TextView
         */
        @BindingAdapter("htmlTextStringId")
        @JvmStatic
        fun TextView.setHTMLText(htmlTextStringId: Int) {
            // Resolves the string id through BelveRenCoreInjects.getString rather than the view's
            // own context, then parses it as HTML.
            text = HtmlUtil.fromHtml(BelveRenCoreInjects.getString(htmlTextStringId))
        }

        /**
         *  Set HTML formatted text to TextView
         */
        @BindingAdapter("htmlTextString")
        @JvmStatic
        fun TextView.setHTMLText(htmlTextString: String) {
            text = HtmlUtil.fromHtml(htmlTextString)
        }

        /**
         * 顯示 Html
         */
        @BindingAdapter("htmlTextString")
        @JvmStatic
        fun WebView.setHTMLText(htmlTextString: String?) {
            // Shares the htmlTextString attribute with the TextView adapter; binding picks this
            // one by view type. Null or blank strings skip loading, so the WebView keeps its last
            // content.
            if (htmlTextString?.isNotBlank() == true) {
                this.loadHTML(htmlTextString)
            }
        }

        @BindingAdapter("url")
        @JvmStatic
        fun WebView.setUrl(url: String?) {
            if (url?.isNotBlank() == true) {
                // Same guard as the HTML adapter: loadUrl runs only for a non-blank URL, and
                // otherwise the current page stays.
                this.loadUrl(url)
            }
        }
    }
}
