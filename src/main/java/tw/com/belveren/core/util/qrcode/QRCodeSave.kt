/*
 * Composes a collection QR code image on an 800 by 900 white canvas and saves it as a JPEG.
 * saveCollectionQRCode stacks, from top to bottom, the wrapped merchant name, the account line, an
 * optional red amount, the QR bitmap and a gray note. Each step takes the previous bitmap and
 * returns a new copy, so a null from any step skips the rest and makes the result null. The
 * companion helpers build the canvases, paints and StaticLayouts, and one shared PAINTER serves
 * all bitmap draws.
 */
package tw.com.belveren.core.util.qrcode

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat

import tw.com.belveren.core.R
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.util.AmountUtil
import tw.com.belveren.core.util.CurrencyType
import tw.com.belveren.core.util.QRCodeUtil
import tw.com.belveren.core.util.file.FileUtil
import tw.com.belveren.core.util.file.MimeType

class QRCodeSave {

    /**
     * Paints bgColor over the whole bitmap in place and returns the same instance, so getCanvas
     * needs it to be mutable.
     */
    fun drawBackground(bgColor: Int, originBitmap: Bitmap): Bitmap? {
        val canvas = getCanvas(originBitmap)
        canvas.drawColor(bgColor)
        return originBitmap
    }

    /**
     * Draws drawBitmap horizontally centered at yDraw
     * */
    fun overlay(canvasBitmap: Bitmap, drawBitmap: Bitmap?, yDraw: Int): Bitmap? =
        overlay(canvasBitmap, drawBitmap, (canvasBitmap.width - (drawBitmap?.width ?: 0)) / 2, yDraw)

    /**
     * Draws onto a mutable copy, so canvasBitmap is left unchanged; returns null when the bitmap
     * has no config, and returns the copy undrawn when drawBitmap is null. The centered overload
     * above passes x = (canvas width − drawn width) / 2, so 800 and 500 give 150.
     */
    fun overlay(canvasBitmap: Bitmap, drawBitmap: Bitmap?, xDraw: Int, yDraw: Int): Bitmap? {
        val bitmap = canvasBitmap.config?.let { canvasBitmap.copy(it, true) } ?: return null
        val canvas = getCanvas(bitmap)
        drawBitmap?.let { canvas.drawBitmap(it, xDraw.toFloat(), yDraw.toFloat(), PAINTER) }
        return bitmap
    }

    /**
     * Delegates with amount 0, so no amount line is drawn and the QR code sits higher.
     */
    fun saveCollectionQRCode(
        context: Context,
        merchantName: String?,
        belveRenAccount: String?,
        data: String,
        isTWQR: Boolean = false
    ): Boolean? = saveCollectionQRCode(context, merchantName, belveRenAccount, data, 0L, isTWQR)

    fun saveCollectionQRCode(
        context: Context,
        merchantName: String?,
        belveRenAccount: String?,
        data: String,
        amount: Long,
        isTWQR: Boolean = false
    ): Boolean? {
        val type = MimeType.IMAGE_JPG
        val bgColor = ContextCompat.getColor(context, R.color.belveren_sdk_white_ffffff)
        // The y offsets below assume this 800 by 900 canvas; text blocks are 500 wide and centered
        // at x = (800 − 500) / 2 = 150.
        val background = drawBackground(bgColor, Bitmap.createBitmap(800, 900, Bitmap.Config.ARGB_8888))
        val name = if (!TextUtils.isEmpty(merchantName)) merchantName!! else ""
        // Measured with the same width, size and bold setting as the name drawn next, so the count
        // matches the drawn wrapping.
        val nameLineCount =
            getTextStaticLayout(name, Layout.Alignment.ALIGN_CENTER, 500, 44, true).lineCount
        var resultBitmap = background?.let { drawText(it, name, 500, 44, Color.BLACK, true, 10) }

        // 商家名稱超過一行時，下移帳號位置
        val accountPosY = if (nameLineCount > 1) 118 else 64
        // An empty account string is still drawn, which only produces another copy.
        var account = ""
        if (!belveRenAccount.isNullOrEmpty()) {
            account = String.format(
                BelveRenCoreInjects.getString(R.string.pp_sdk_format_with_blank),
                BelveRenCoreInjects.getString(R.string.pp_sdk_plus_pay_account_number),
                belveRenAccount
            )
        }
        resultBitmap = resultBitmap?.let { drawText(it, account, 500, 28, Color.BLACK, true, accountPosY) }

        // Trace for a one-line name: the account is at 64 and, with no amount, the QR code is at
        // 92; with an amount, the amount is at 102 and the QR code at 162.
        var posY = accountPosY + 28
        if (amount > 0L) {
            val amountText = AmountUtil.addComma(context, CurrencyType.TWD, amount)
            resultBitmap = resultBitmap?.let {
                drawText(
                    it, amountText, 500, 60,
                    ContextCompat.getColor(context, R.color.belveren_sdk_red_ff4646), true, accountPosY + 38
                )
            }
            posY = accountPosY + 98
        }

        val logoType = if (isTWQR) QRCodeUtil.QrCodeLogoType.TWQR else QRCodeUtil.QrCodeLogoType.BELVEREN
        val qrCodeBitmap = QRCodeUtil.QRcodeFormatCode(context, data, qrCodeLogoType = logoType)
        resultBitmap = resultBitmap?.let { overlay(it, qrCodeBitmap, posY) }
        // The note starts a fixed 600 pixels below the QR code's top, e.g. 162 + 600 = 762.
        posY += 600

        val regText = BelveRenCoreInjects.getString(R.string.belveren_sdk_qrcode_image_collection_reg)
        resultBitmap = resultBitmap?.let {
            drawText(
                it, regText, 500, 28,
                ContextCompat.getColor(context, R.color.belveren_sdk_gray_929292), true, posY
            )
        }

        // Null when any drawing step returned null; otherwise whatever FileUtil.saveImage reports
        // for the JPEG written under "QRCode".
        return resultBitmap?.let {
            FileUtil.saveImage(context, type, it, "QRCode", FileUtil.createFileName(type))
        }
    }

    companion object {
        /**
         * Shared by every bitmap draw in this class, so changing its flags affects all of them.
         */
        val PAINTER = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG or Paint.DITHER_FLAG)

        /**
         * Continue Drawing
         * */
        private fun getCanvas(bitmap: Bitmap): Canvas {
            // 有透明色時，預先繪製原始圖像
            val originBitmap =
                if (bitmap.config != null) bitmap.copy(bitmap.config!!, false) else null
            // Clearing and then redrawing the immutable snapshot keeps the pixels as they were
            // while the canvas gains the draw filter; with a null config there is no snapshot, and
            // the bitmap stays cleared.
            return Canvas(bitmap).apply {
                drawFilter =
                    PaintFlagsDrawFilter(
                        0,
                        Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG or Paint.DITHER_FLAG or Paint.LINEAR_TEXT_FLAG
                    )
                drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
                originBitmap?.run { drawBitmap(this, 0f, 0f, PAINTER) }
            }
        }

        /**
         * TextPaint
         * */
        private fun getTextPaint(
            textSize: Int,
            isTextBold: Boolean
        ): TextPaint {
            // Bold is derived from the paint's current typeface.
            val paint = TextPaint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG or Paint.LINEAR_TEXT_FLAG).apply {
                style = Paint.Style.FILL
                this.textSize = textSize.toFloat()
                if (isTextBold) {
                    typeface = Typeface.create(typeface, Typeface.BOLD)
                }
            }

            return paint
        }

        /**
         * StaticLayout
         * */
        fun getTextStaticLayout(
            text: String,
            alignment: Layout.Alignment,
            textWidth: Int,
            textSize: Int,
            isTextBold: Boolean
        ): StaticLayout {
            val textPaint = getTextPaint(textSize, isTextBold)

            // Wraps text to textWidth with 1.0 line spacing, no extra spacing and no font padding;
            // lines are aligned within that width.
            return StaticLayout(text, textPaint, textWidth, alignment, 1.0f, 0.0f, false)
        }

        /**
         * 繪製文字
         * */
        fun drawText(
            canvasBitmap: Bitmap,
            text: String,
            textWidth: Int,
            textSize: Int,
            @ColorInt
            textColor: Int,
            isTextBold: Boolean,
            textPosX: Int,
            textPosY: Int
        ): Bitmap? {
            // Works on a mutable copy, so canvasBitmap is never changed; with no config the result
            // is null.
            val bitmap = if (canvasBitmap.config != null) canvasBitmap.copy(canvasBitmap.config!!, true) else null
            val canvas = bitmap?.run { getCanvas(bitmap) }
            val textStaticLayout =
                getTextStaticLayout(text, Layout.Alignment.ALIGN_CENTER, textWidth, textSize, isTextBold)
            textStaticLayout.paint.color = textColor
            canvas?.save()
            // The layout draws from its own origin, so translating places its top-left at
            // (textPosX, textPosY), and restore undoes the shift.
            canvas?.translate(textPosX.toFloat(), textPosY.toFloat())
            textStaticLayout.draw(canvas)
            canvas?.restore()
            return bitmap
        }

        /**
         * Draws the text horizontally centered at textPosY
         * */
        fun drawText(
            canvasBitmap: Bitmap,
            text: String,
            textWidth: Int,
            textSize: Int,
            @ColorInt
            textColor: Int,
            isTextBold: Boolean,
            textPosY: Int
        ): Bitmap? = drawText(
            canvasBitmap, text, textWidth, textSize, textColor, isTextBold,
            (canvasBitmap.width - textWidth) / 2, textPosY
        )
    }
}
