/*
 * Turns text into QR code and one-dimensional barcode bitmaps with ZXing. Each generator builds an
 * optional hint map with newEncodeHints, which hintsNoMargin can change in place. It encodes the
 * content with MultiFormatWriter into a BitMatrix and converts that with matrix2Bitmap, painting
 * set modules in a dot colour on white. The QR variants can then pass the result to addLogo, which
 * draws a drawable over the centre. drawTextAndQrCodeBitmap places a finished QR bitmap and text
 * lines on a background image, and downloadQrCode saves any bitmap and shows a toast with the
 * outcome.
 */
package tw.com.belveren.core.util

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.util.DisplayMetrics
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.google.zxing.oned.Code128Writer
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import java.util.EnumMap
import kotlin.math.pow
import kotlin.math.sqrt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tw.com.belveren.core.R
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.ui.CustomToast
import tw.com.belveren.core.util.file.FileUtil
import tw.com.belveren.core.util.file.MimeType
import tw.com.belveren.core.util.log.LogUtil

/**
 * The class holds no state the generators use; every generator lives in the companion object and
 * is called on the class itself.
 */
@Suppress("unused")
class QRCodeUtil {

    /**
     * These are ARGB ints: -0x1 is 0xFFFFFFFF (opaque white) and -0x1000000 is 0xFF000000 (opaque
     * black), the same values as Color.WHITE and Color.BLACK.
     */
    private val WHITE = -0x1
    private val BLACK = -0x1000000

    /**
     * Each constant pairs the drawable that addLogo draws normally (logoRes) with the one it draws
     * while loading (loading); TWQR and PAYPAY use the same drawable for both.
     */
    enum class QrCodeLogoType(val logoRes: Int, val loading: Int) {
        BELVEREN(R.drawable.ic_logo_qrcode, R.drawable.ic_payment_loading_logo),
        TWQR(R.drawable.ic_twqr_logo_qrcode, R.drawable.ic_twqr_logo_qrcode),
        PAYPAY(R.drawable.logo_paypay, R.drawable.logo_paypay)
    }

    companion object {
        /**
         * 產製 QR Code (無邊界)，尺寸 600 x 600
         * @param code 顯示內容
         */
        @JvmStatic
        fun QRcodeFormatCode(code: String): Bitmap {
            // The QR is encoded without the logo, so it has no quiet zone and no overlay.
            val format = BarcodeFormat.QR_CODE
            val hints = newEncodeHints()
            hintsNoMargin(hints)
            // With margin 0, ZXing still scales modules only by whole multiples and centres the
            // result. A 25-module code fills 600 exactly (24 px each), but a 29-module code gets
            // 20 px modules (580 px) with 10 px of white on each side.
            val bitMatrix = MultiFormatWriter().encode(code, format, 600, 600, hints)
            return matrix2Bitmap(bitMatrix)
        }

        /**
         * 產製 QR Code (帶LOGO)，尺寸 600 x 600
         * @param content 顯示內容
         */
        @JvmStatic
        fun QRcodeFormatCode(
            context: Context,
            content: String = "isLoading",
            isLoading: Boolean = false,
            qrCodeLogoType: QrCodeLogoType = QrCodeLogoType.BELVEREN
        ): Bitmap {
            val format = BarcodeFormat.QR_CODE
            val hints = newEncodeHints()
            hintsNoMargin(hints)
            val bitMatrix = MultiFormatWriter().encode(content, format, 600, 600, hints)
            // Loading draws the modules in gray instead of black, and the same flag makes addLogo
            // pick the loading drawable.
            return matrix2Bitmap(bitMatrix, if (isLoading) Color.GRAY else Color.BLACK).addLogo(
                context,
                isLoading,
                qrCodeLogoType
            )
        }
        /**
         * Unlike the other logo variant, this one keeps ZXing's default quiet zone because
         * hintsNoMargin is not applied, and it renders at 500 x 500.
         */
        @JvmStatic
        fun QRcodeFormatCode_StoredCash(
            context: Context,
            content: String,
            qrCodeLogoType: QrCodeLogoType = QrCodeLogoType.BELVEREN
        ): Bitmap {
            val format = BarcodeFormat.QR_CODE
            val hints = newEncodeHints()
            val bitMatrix = MultiFormatWriter().encode(content, format, 500, 500, hints)
            return matrix2Bitmap(bitMatrix).addLogo(context, qrCodeLogoType = qrCodeLogoType)
        }

        /**
         * Returns a new bitmap; the receiver is only read, so the plain QR bitmap stays unchanged.
         */
        private fun Bitmap.addLogo(
            context: Context,
            isLoading: Boolean = false,
            qrCodeLogoType: QrCodeLogoType
        ): Bitmap {
            // 將 logo 圖片資源轉為 Bitmap
            val logoBitmap = AppCompatResources.getDrawable(
                context,
                if (isLoading) qrCodeLogoType.loading else qrCodeLogoType.logoRes
            )!!.toBitmap()
            // 指定新圖片大小，這個圖片會畫在QRCode上
            val qrCodeWidth = width
            val qrCodeHeight = height
            val logoWidth = logoBitmap.width // 新Logo的寬度
            val logoHeight = logoBitmap.height
            // 建立一個新的 Bitmap 來合併 QRCode 和 LOGO
            val combinedBitmap =
                Bitmap.createBitmap(
                    qrCodeWidth,
                    qrCodeHeight,
                    Bitmap.Config.ARGB_8888
                )
            // 在新的 Bitmap 上繪製 QRCode
            val canvas = Canvas(combinedBitmap)
            // The QR is copied unscaled at the origin first, so the logo drawn next sits on top of
            // its modules.
            canvas.drawBitmap(this, 0f, 0f, null)
            // 在 QRCode 中央繪製 LOGO，LOGO 寬度縮放為 QRCode 寬度的 1/3
            canvas.save()
            // This simplifies to qrCodeWidth / (3 * logoWidth), so the drawn logo is one third of
            // the QR width whatever its own size: a 600 px QR and a 100 px logo give a scale of 2,
            // so the logo is drawn 200 px wide.
            val scaleFactor = 1f / (3f / (qrCodeWidth.toFloat() / logoWidth))
            // Scaling about the bitmap centre keeps a centred logo centred after scaling. The logo
            // height uses the same factor, so its aspect ratio is kept.
            canvas.scale(scaleFactor, scaleFactor, (qrCodeWidth / 2).toFloat(), (qrCodeHeight / 2).toFloat())
            // Offsets use integer division in unscaled coordinates, so an odd size difference
            // shifts the logo by up to half a pixel before scaling.
            canvas.drawBitmap(
                logoBitmap,
                ((qrCodeWidth - logoWidth) / 2).toFloat(),
                ((qrCodeHeight - logoHeight) / 2).toFloat(),
                null
            )
            // Restoring drops the scale, so only the logo draw was affected by it.
            canvas.restore()
            return combinedBitmap
        }

        /**
         * 產製 Code128 一維條碼，尺寸 800 x 185
         * @param content 顯示內容
         */
        @JvmStatic
        @Throws(WriterException::class)
        fun BarcodeFormatCode(content: String): Bitmap {
            val format = BarcodeFormat.CODE_128
            val bitMatrix = MultiFormatWriter().encode(content, format, 800, 185, null)
            return matrix2Bitmap(bitMatrix)
        }

        /**
         * The bar height depends on the screen density bucket, and the width only asks ZXing for a
         * minimum. Loading draws the bars in gray.
         */
        @JvmStatic
        fun BarcodePayment(activity: Activity, content: String, isLoading: Boolean): Bitmap {
            val metric = DisplayMetrics()
            @Suppress("DEPRECATION")
            activity.windowManager.defaultDisplay.getMetrics(metric)
            val format = BarcodeFormat.CODE_128
            // Diagonal length in pixels; dividing by dpi gives inches. For 1080 x 2400 at 420 dpi
            // that is about 2632 px, or about 6.27 in. The value is only logged and does not
            // choose the size.
            val diagonalPixels = sqrt(
                metric.widthPixels.toDouble().pow(2.0) + metric.heightPixels.toDouble()
                    .pow(2.0)
            )
            val screenSize = diagonalPixels / metric.densityDpi
            LogUtil.log("付款BarcodePayment", "手機尺寸 = $screenSize")
            LogUtil.log("付款BarcodePayment", "手機dpi = ${metric.densityDpi}")
            // Below 320 dpi the result is 550 x 90, above 480 dpi it is 600 x 250, and 320 to 480
            // inclusive gives 600 x 180; 420 dpi takes the middle branch.
            val bitMatrix: BitMatrix = when {
                metric.densityDpi < 320 -> {
                    LogUtil.log("付款BarcodePayment", "小手機尺寸 = $screenSize")
                    MultiFormatWriter().encode(content, format, 550, 90, null)
                }

                metric.densityDpi > 480 -> {
                    LogUtil.log("付款BarcodePayment", "大手機尺寸 = $screenSize")
                    MultiFormatWriter().encode(content, format, 600, 250, null)
                }

                else -> {
                    LogUtil.log("付款BarcodePayment", "中手機尺寸 = $screenSize")
                    MultiFormatWriter().encode(content, format, 600, 180, null)
                }
            }
            return matrix2Bitmap(bitMatrix, if (isLoading) Color.GRAY else Color.BLACK)
        }

        @JvmStatic
        fun BarcodePaymentNoMargin(content: String, isLoading: Boolean): Bitmap {
            val format = BarcodeFormat.CODE_128
            // Only the margin is set, so the character set and error correction come from ZXing
            // defaults.
            val hints = mutableMapOf<EncodeHintType, Int>()
            hints[EncodeHintType.MARGIN] = 0
            // The width passed equals the number of modules in the Code 128 pattern, so with zero
            // margin each module gets one pixel column. The content is encoded twice: once for the
            // count and once for the matrix.
            val bitMatrix = MultiFormatWriter().encode(
                content, format,
                Code128Writer().encode(content).size, 90, hints
            )
            return matrix2Bitmap(bitMatrix, if (isLoading) Color.GRAY else Color.BLACK)
        }

        /**
         * 產製中獎發票 Code39 一維條碼，尺寸 800 x 185
         * @param content 顯示內容
         */
        @JvmStatic
        @Throws(WriterException::class)
        fun InvoiceBarcodeFormatCode(content: String): Bitmap {
            val format = BarcodeFormat.CODE_39
            val bitMatrix = MultiFormatWriter().encode(content, format, 800, 185, null)
            return matrix2Bitmap(bitMatrix)
        }

        @JvmStatic
        fun InvoiceBarcodeFormatCode(activity: Activity, content: String): Bitmap {
            val format = BarcodeFormat.CODE_39
            // getDimension returns pixels for the current density as a float, and toInt truncates
            // it.
            val bitMatrix = MultiFormatWriter().encode(
                content, format,
                activity.resources.getDimension(R.dimen.belveren_sdk_payment_barcode_w).toInt(),
                activity.resources.getDimension(R.dimen.belveren_sdk_payment_barcode_h).toInt(),
                null
            )
            LogUtil.log("發票", "w = ${activity.resources.getDimension(R.dimen.belveren_sdk_payment_barcode_w).toInt()}")
            LogUtil.log("發票", "h = ${activity.resources.getDimension(R.dimen.belveren_sdk_payment_barcode_h).toInt()}")
            return matrix2Bitmap(bitMatrix)
        }

        /**
         * 產製 Code128 一維條碼，尺寸自訂義
         * @param content 顯示內容
         * @param width 寬
         * @param height 高
         */
        suspend fun genBarcode(content: String, width: Int, height: Int): Bitmap {
            // Encoding and pixel conversion run on the IO dispatcher, so callers can suspend here
            // from the main thread.
            return withContext(Dispatchers.IO) {
                val format = BarcodeFormat.CODE_128
                val bitMatrix = MultiFormatWriter().encode(content, format, width, height, null)
                matrix2Bitmap(bitMatrix)
            }
        }

        /**
         * 產製 QRCode，尺寸自訂義
         * @param content 顯示內容
         * @param width 寬
         * @param height 高
         */
        @Throws(WriterException::class)
        fun genQRCode(content: String, width: Int, height: Int, addLogo: Boolean = false, ctx: Context? = null): Bitmap {
            val format = BarcodeFormat.QR_CODE
            val hints = newEncodeHints()
            val bitMatrix = MultiFormatWriter().encode(content, format, width, height, hints)
            // When addLogo is true, ctx must be non-null or the !! throws a NullPointerException.
            // The logo is always PAYPAY here.
            return if (addLogo) {
                matrix2Bitmap(bitMatrix).addLogo(ctx!!, qrCodeLogoType = QrCodeLogoType.PAYPAY)
            } else {
                matrix2Bitmap(bitMatrix)
            }
        }

        // 自訂義設定
        private fun newEncodeHints(): MutableMap<EncodeHintType, Any> {
            // EnumMap keeps the hint keys ordered by the enum, and each hint is set at most once.
            val hints: MutableMap<EncodeHintType, Any> = EnumMap(EncodeHintType::class.java)
            // UTF-8 lets non-Latin content such as Chinese text be encoded.
            hints[EncodeHintType.CHARACTER_SET] = "UTF-8"
            // Level H is the highest QR error correction level, so the code can still be decoded
            // with the centre covered by the logo that addLogo draws.
            hints[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.H
            return hints
        }

        /**
         * The map is changed in place; callers ignore the return value and pass the same map on to
         * encode.
         */
        private fun hintsNoMargin(hints: MutableMap<EncodeHintType, Any>): MutableMap<EncodeHintType, Any> {
            hints[EncodeHintType.MARGIN] = 0
            return hints
        }

        @JvmStatic
        fun matrix2Bitmap(matrix: BitMatrix, dotColor: Int = Color.BLACK): Bitmap {
            val w = matrix.width
            val h = matrix.height
            // Pixels are stored row by row (index y * w + x), which is the layout setPixels reads
            // with a stride of w.
            val pixels = IntArray(w * h)
            for (x in 0 until w) {
                for (y in 0 until h) {
                    // Every cell is written, so unset modules come out opaque white, not
                    // transparent.
                    pixels[y * w + x] = if (matrix[x, y]) dotColor else Color.WHITE
                }
            }
            return Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).apply {
                setPixels(pixels, 0, w, 0, 0, w, h)
            }
        }

        /**
         * Same conversion as matrix2Bitmap with the dot colour fixed to black.
         */
        @JvmStatic
        fun matrixBigBitmap(matrix: BitMatrix): Bitmap {
            val width = matrix.width //矩陣寬度
            val height = matrix.height //矩陣高度
            val pixels = IntArray(width * height)
            for (x in 0 until width) {
                for (y in 0 until height) {
                    pixels[y * width + x] = if ((matrix[x, y])) Color.BLACK else Color.WHITE
                }
            }
            val bitmap: Bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
            return bitmap
        }

        /**
         * 產生圖片並加上文字與 QR Code
         */
        fun drawTextAndQrCodeBitmap(
            context: Context,
            title: String,
            content1: String,
            content2: String,
            amount: String,
            expiryTime: String,
            bitmapQrCode: Bitmap
        ): Bitmap {
            // Density converts the dp layout values below to pixels: 136 dp at density 3 is 408
            // px.
            val density = context.resources.displayMetrics.density

            // 加載空白的圖片
            val emptyBitmap =
                BitmapFactory.decodeResource(context.resources, R.drawable.download_qrcode_bg)
            // decodeResource returns an immutable bitmap, and Canvas needs a mutable one. If the
            // decoded config is null, ARGB_8888 is used.
            val emptyBitmapCopy = emptyBitmap.copy(emptyBitmap.config ?: Bitmap.Config.ARGB_8888, true)

            // 調整 QR Code Bitmap 的大小
            val targetSize = (136 * density)

            val bitmapWidth = bitmapQrCode.width
            val bitmapHeight = bitmapQrCode.width

            // Only shrinks: a 600 px QR at density 3 gets 408 / 600 = 0.68, while a 300 px QR
            // keeps scale 1.
            val scale = if (bitmapWidth > targetSize) {
                targetSize / bitmapWidth.toFloat()
            } else {
                1.0f // Don't scale up
            }

            val matrix = Matrix()
            matrix.postScale(scale, scale)
            // The scale is applied when the bitmap is copied; filter true smooths the downscale.
            val scaledBitmapQrCode = Bitmap.createBitmap(
                bitmapQrCode, 0, 0, bitmapWidth, bitmapHeight, matrix, true
            )

            // 創建要繪製文字的 Canvas
            val canvas = Canvas(emptyBitmapCopy)

            // 創建要繪製文字的 Paint
            val titlePaint = Paint(Paint.ANTI_ALIAS_FLAG)
            // Four paints give each text role its own colour and size; content1 and content2 share
            // contentPaint.
            titlePaint.color = ContextCompat.getColor(context, R.color.belveren_sdk_black_000000)
            titlePaint.textSize = 12 * density
            titlePaint.typeface = Typeface.DEFAULT_BOLD

            val contentPaint = Paint(Paint.ANTI_ALIAS_FLAG)
            contentPaint.color = ContextCompat.getColor(context, R.color.belveren_sdk_gray_4D4D4D)
            contentPaint.textSize = 10 * density

            val amountPaint = Paint(Paint.ANTI_ALIAS_FLAG)
            amountPaint.color = ContextCompat.getColor(context, R.color.primary_300_branding)
            amountPaint.textSize = 14 * density

            val expiryTimePaint = Paint(Paint.ANTI_ALIAS_FLAG)
            expiryTimePaint.color = ContextCompat.getColor(context, R.color.belveren_sdk_white_FFFFFF)
            expiryTimePaint.textSize = 8 * density

            // 在圖片上繪製文字
            val titleBounds = Rect()
            // The text bounds width centres each line horizontally: x = (background width - text
            // width) / 2. The y value is a baseline, not a top edge.
            titlePaint.getTextBounds(title, 0, title.length, titleBounds)
            canvas.drawText(
                title,
                ((emptyBitmapCopy.width - titleBounds.width()) / 2).toFloat(),
                (125 * density),
                titlePaint
            )

            // Fixed dp baselines stack the lines: title at 125, the content lines at 145 and 160,
            // the QR top at 172, amount at 332 and expiry time at 356.
            val content1Bounds = Rect()
            contentPaint.getTextBounds(content1, 0, content1.length, content1Bounds)
            canvas.drawText(
                content1,
                ((emptyBitmapCopy.width - content1Bounds.width()) / 2).toFloat(),
                (145 * density),
                contentPaint
            )

            val content2Bounds = Rect()
            contentPaint.getTextBounds(content2, 0, content2.length, content2Bounds)
            canvas.drawText(
                content2,
                ((emptyBitmapCopy.width - content2Bounds.width()) / 2).toFloat(),
                (160 * density),
                contentPaint
            )

            // 在圖片上繪製 scaledBitmapQrCode
            canvas.drawBitmap(
                scaledBitmapQrCode,
                (emptyBitmapCopy.width - scaledBitmapQrCode.width) / 2f,
                (172 * density),
                null
            )

            // At scale 0.68 or less, the QR is 136 dp tall and ends at 308 dp, which leaves room
            // above the amount baseline.
            val amountBounds = Rect()
            amountPaint.getTextBounds(amount, 0, amount.length, amountBounds)
            canvas.drawText(
                amount,
                ((emptyBitmapCopy.width - amountBounds.width()) / 2).toFloat(),
                (332 * density),
                amountPaint
            )

            val expiryTimeBounds = Rect()
            expiryTimePaint.getTextBounds(expiryTime, 0, expiryTime.length, expiryTimeBounds)
            canvas.drawText(
                expiryTime,
                ((emptyBitmapCopy.width - expiryTimeBounds.width()) / 2).toFloat(),
                (356 * density),
                expiryTimePaint
            )

            // The background copy with everything drawn on it is returned; the decoded original is
            // not drawn on.
            return emptyBitmapCopy
        }

        /**
         * 下載圖片到系統
         */
        fun downloadQrCode(bitmap: Bitmap?, context: Context) {
            // A null bitmap skips saving and shows the failure toast.
            bitmap?.let {
                val saveResult = FileUtil.saveImage(
                    context,
                    MimeType.IMAGE_JPG,
                    bitmap,
                    "QRCode",
                    FileUtil.createFileName(MimeType.IMAGE_JPG)
                )
                // saveImage reports success as a boolean, which chooses between the downloaded
                // message and the failure message.
                if (saveResult) {
                    CustomToast.show(
                        context,
                        BelveRenCoreInjects.getString(R.string.pp_sdk_downloaded_qrcode),
                        Toast.LENGTH_SHORT
                    )
                } else {
                    CustomToast.show(
                        context,
                        BelveRenCoreInjects.getString(R.string.pp_sdk_download_qrcode_failed),
                        Toast.LENGTH_SHORT
                    )
                }
            } ?: run {
                CustomToast.show(
                    context,
                    BelveRenCoreInjects.getString(R.string.pp_sdk_download_qrcode_failed),
                    Toast.LENGTH_SHORT
                )
            }
        }

        @Throws(WriterException::class)
        fun BigBarcodeFormatCode(
            contents: String?,
            format: BarcodeFormat, img_width: Int, img_height: Int
        ): Bitmap? {
            // Null content returns null without encoding.
            if (contents == null) {
                return null
            }

            // Margin 1 gives a narrower quiet zone than ZXing's default of 4.
            val hints: MutableMap<EncodeHintType?, Any?> =
                EnumMap(EncodeHintType::class.java)
            hints[EncodeHintType.MARGIN] = 1 /* default = 4 */
            // The character set is set only when guessAppropriateEncoding finds a character above
            // 0xFF; otherwise the writer's default is used.
            val encoding = guessAppropriateEncoding(contents)
            if (encoding != null) {
                hints[EncodeHintType.CHARACTER_SET] = encoding
            }

            val writer = MultiFormatWriter()
            var result: BitMatrix? = null
            // Formats MultiFormatWriter cannot write throw IllegalArgumentException, which returns
            // null here. A WriterException from encoding is passed on to the caller.
            try {
                result = writer.encode(contents, format, img_width, img_height, hints)
            } catch (e: IllegalArgumentException) {
                // Unsupported format
                return null
            }

            val width = result.width
            val height = result.height
            val pixels = IntArray(width * height)
            // Converts row by row with the offset computed once per row; this gives the same
            // layout as matrix2Bitmap, in black on white.
            for (y in 0 until height) {
                val offset = y * width
                for (x in 0 until width) {
                    pixels[offset + x] = if (result[x, y]) Color.BLACK else Color.WHITE
                }
            }

            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
            return bitmap
        }

        /**
         * Returns UTF-8 when any character needs more than one byte of Latin-1, and null
         * otherwise.
         */
        private fun guessAppropriateEncoding(contents: CharSequence): String? {
            // Very crude at the moment
            for (i in 0 until contents.length) {
                // "ABC" has no code above 0xFF and gives null, while any Chinese character (code
                // above 0xFF) returns UTF-8 at once.
                if (contents[i].code > 0xFF) {
                    return "UTF-8"
                }
            }
            return null
        }
    }

}
