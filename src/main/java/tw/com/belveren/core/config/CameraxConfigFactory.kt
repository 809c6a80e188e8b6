/*
 * Produces ready-to-use CameraxConfig instances for ID cards, residence permits and credit cards.
 * Each public factory looks up its display text, fills side-specific messages with String.format,
 * and passes the finished strings to one of two private createCameraxConfig overloads. The
 * sixteen-string overload fills a two-sided flow: scan and check screens for both the front and
 * the reverse side. The four-string overload fills a single credit-card screen with a capture
 * button and a manual-entry button. Both overloads first set the type, the secure flag and the
 * shared close and corner drawables, and every call builds new objects, so no two callers share a
 * config or button instance.
 */
package tw.com.belveren.core.config

import android.content.Context
import androidx.core.content.ContextCompat
import tw.com.lanrifen.camera.CameraxButtonConfig
import tw.com.lanrifen.camera.CameraxConfig
import tw.com.lanrifen.camera.CameraxType
import tw.com.belveren.core.R
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.util.WindowSecureUtil

/**
 * Builds CameraxConfig objects for each document type. Display text comes from
 * BelveRenCoreInjects.getString, and the context is used only for the secure flag and the button
 * text color.
 */
class CameraxConfigFactory {
    companion object {
        /**
         * Both sides reuse the same title, button and check texts, and only the messages differ:
         * each inserts the ID card front or back label into the align-and-capture or confirm
         * template. String.format fills the template's format specifiers from that label. A
         * template with no specifier therefore shows no label, and one that expects two arguments
         * throws MissingFormatArgumentException.
         */
        fun createIDCard(context: Context): CameraxConfig {
            // All getString calls run while the arguments are evaluated, in the order written, so
            // every call to this factory looks the strings up again; nothing is cached here.
            return createCameraxConfig(
                context,
                cameraxType = CameraxType.ID_CARD,
                frontScanTitleString = BelveRenCoreInjects.getString(R.string.pp_sdk_scanning_certificate),
                frontScanMessageString = String.format(BelveRenCoreInjects.getString(R.string.pp_sdk_align_and_capture), BelveRenCoreInjects.getString(R.string.pp_sdk_id_card_front)),
                frontScanButtonTakePicturesString = BelveRenCoreInjects.getString(R.string.pp_sdk_capture),
                frontCheckTitleString = BelveRenCoreInjects.getString(R.string.pp_sdk_check_is_clear_and_recognizable),
                frontCheckMessageString = String.format(BelveRenCoreInjects.getString(R.string.pp_sdk_confirm_align_and_capture), BelveRenCoreInjects.getString(R.string.pp_sdk_id_card_front)),
                frontCheckButtonResetTakePicturesString = BelveRenCoreInjects.getString(R.string.pp_sdk_re_take_photo),
                frontCheckButtonDeterminesString = BelveRenCoreInjects.getString(R.string.pp_sdk_clear_and_recognizable),
                reverseScanTitleString = BelveRenCoreInjects.getString(R.string.pp_sdk_scanning_certificate),
                reverseScanMessageString = String.format(BelveRenCoreInjects.getString(R.string.pp_sdk_align_and_capture), BelveRenCoreInjects.getString(R.string.pp_sdk_id_card_back)),
                reverseScanButtonTakePicturesString = BelveRenCoreInjects.getString(R.string.pp_sdk_capture),
                reverseCheckTitleString = BelveRenCoreInjects.getString(R.string.pp_sdk_check_is_clear_and_recognizable),
                reverseCheckMessageString = String.format(BelveRenCoreInjects.getString(R.string.pp_sdk_confirm_align_and_capture), BelveRenCoreInjects.getString(R.string.pp_sdk_id_card_back)),
                reverseCheckButtonResetTakePicturesString = BelveRenCoreInjects.getString(R.string.pp_sdk_re_take_photo),
                reverseCheckButtonDeterminesString = BelveRenCoreInjects.getString(R.string.pp_sdk_clear_and_recognizable)
            )
        }

        /**
         * Follows the same pattern as createIDCard, but uses the residence permit front and back
         * labels and the RESIDENT_CERTIFICATE type.
         */
        fun createResidentCertificate(context: Context): CameraxConfig {
            return createCameraxConfig(
                context,
                cameraxType = CameraxType.RESIDENT_CERTIFICATE,
                frontScanTitleString = BelveRenCoreInjects.getString(R.string.pp_sdk_scanning_certificate),
                frontScanMessageString = String.format(BelveRenCoreInjects.getString(R.string.pp_sdk_align_and_capture), BelveRenCoreInjects.getString(R.string.pp_sdk_residence_permit_front)),
                frontScanButtonTakePicturesString = BelveRenCoreInjects.getString(R.string.pp_sdk_capture),
                frontCheckTitleString = BelveRenCoreInjects.getString(R.string.pp_sdk_check_is_clear_and_recognizable),
                frontCheckMessageString = String.format(BelveRenCoreInjects.getString(R.string.pp_sdk_confirm_align_and_capture),BelveRenCoreInjects.getString(R.string.pp_sdk_residence_permit_front)),
                frontCheckButtonResetTakePicturesString = BelveRenCoreInjects.getString(R.string.pp_sdk_re_take_photo),
                frontCheckButtonDeterminesString = BelveRenCoreInjects.getString(R.string.pp_sdk_clear_and_recognizable),
                reverseScanTitleString = BelveRenCoreInjects.getString(R.string.pp_sdk_scanning_certificate),
                reverseScanMessageString = String.format(BelveRenCoreInjects.getString(R.string.pp_sdk_align_and_capture), BelveRenCoreInjects.getString(R.string.pp_sdk_residence_permit_back)),
                reverseScanButtonTakePicturesString = BelveRenCoreInjects.getString(R.string.pp_sdk_capture),
                reverseCheckTitleString = BelveRenCoreInjects.getString(R.string.pp_sdk_check_is_clear_and_recognizable),
                reverseCheckMessageString = String.format(BelveRenCoreInjects.getString(R.string.pp_sdk_confirm_align_and_capture), BelveRenCoreInjects.getString(R.string.pp_sdk_residence_permit_back)),
                reverseCheckButtonResetTakePicturesString = BelveRenCoreInjects.getString(R.string.pp_sdk_re_take_photo),
                reverseCheckButtonDeterminesString = BelveRenCoreInjects.getString(R.string.pp_sdk_clear_and_recognizable))
        }

        /**
         * Passes exactly the same strings as createResidentCertificate, reverse side included, and
         * only cameraxType differs. Any text change therefore has to be repeated in
         * createResidentCertificate and createResidentCertificateReverse too.
         */
        fun createResidentCertificateFront(context: Context): CameraxConfig {
            return createCameraxConfig(
                context,
                cameraxType = CameraxType.RESIDENT_CERTIFICATE_FRONT,
                frontScanTitleString = BelveRenCoreInjects.getString(R.string.pp_sdk_scanning_certificate),
                frontScanMessageString = String.format(BelveRenCoreInjects.getString(R.string.pp_sdk_align_and_capture), BelveRenCoreInjects.getString(R.string.pp_sdk_residence_permit_front)),
                frontScanButtonTakePicturesString = BelveRenCoreInjects.getString(R.string.pp_sdk_capture),
                frontCheckTitleString = BelveRenCoreInjects.getString(R.string.pp_sdk_check_is_clear_and_recognizable),
                frontCheckMessageString = String.format(BelveRenCoreInjects.getString(R.string.pp_sdk_confirm_align_and_capture),BelveRenCoreInjects.getString(R.string.pp_sdk_residence_permit_front)),
                frontCheckButtonResetTakePicturesString = BelveRenCoreInjects.getString(R.string.pp_sdk_re_take_photo),
                frontCheckButtonDeterminesString = BelveRenCoreInjects.getString(R.string.pp_sdk_clear_and_recognizable),
                reverseScanTitleString = BelveRenCoreInjects.getString(R.string.pp_sdk_scanning_certificate),
                reverseScanMessageString = String.format(BelveRenCoreInjects.getString(R.string.pp_sdk_align_and_capture), BelveRenCoreInjects.getString(R.string.pp_sdk_residence_permit_back)),
                reverseScanButtonTakePicturesString = BelveRenCoreInjects.getString(R.string.pp_sdk_capture),
                reverseCheckTitleString = BelveRenCoreInjects.getString(R.string.pp_sdk_check_is_clear_and_recognizable),
                reverseCheckMessageString = String.format(BelveRenCoreInjects.getString(R.string.pp_sdk_confirm_align_and_capture), BelveRenCoreInjects.getString(R.string.pp_sdk_residence_permit_back)),
                reverseCheckButtonResetTakePicturesString = BelveRenCoreInjects.getString(R.string.pp_sdk_re_take_photo),
                reverseCheckButtonDeterminesString = BelveRenCoreInjects.getString(R.string.pp_sdk_clear_and_recognizable))
        }

        /**
         * Front-side texts are supplied here as well; RESIDENT_CERTIFICATE_REVERSE is the only
         * thing that sets this apart from the other two resident factories.
         */
        fun createResidentCertificateReverse(context: Context): CameraxConfig {
            return createCameraxConfig(
                context,
                cameraxType = CameraxType.RESIDENT_CERTIFICATE_REVERSE,
                frontScanTitleString = BelveRenCoreInjects.getString(R.string.pp_sdk_scanning_certificate),
                frontScanMessageString = String.format(BelveRenCoreInjects.getString(R.string.pp_sdk_align_and_capture), BelveRenCoreInjects.getString(R.string.pp_sdk_residence_permit_front)),
                frontScanButtonTakePicturesString = BelveRenCoreInjects.getString(R.string.pp_sdk_capture),
                frontCheckTitleString = BelveRenCoreInjects.getString(R.string.pp_sdk_check_is_clear_and_recognizable),
                frontCheckMessageString = String.format(BelveRenCoreInjects.getString(R.string.pp_sdk_confirm_align_and_capture),BelveRenCoreInjects.getString(R.string.pp_sdk_residence_permit_front)),
                frontCheckButtonResetTakePicturesString = BelveRenCoreInjects.getString(R.string.pp_sdk_re_take_photo),
                frontCheckButtonDeterminesString = BelveRenCoreInjects.getString(R.string.pp_sdk_clear_and_recognizable),
                reverseScanTitleString = BelveRenCoreInjects.getString(R.string.pp_sdk_scanning_certificate),
                reverseScanMessageString = String.format(BelveRenCoreInjects.getString(R.string.pp_sdk_align_and_capture), BelveRenCoreInjects.getString(R.string.pp_sdk_residence_permit_back)),
                reverseScanButtonTakePicturesString = BelveRenCoreInjects.getString(R.string.pp_sdk_capture),
                reverseCheckTitleString = BelveRenCoreInjects.getString(R.string.pp_sdk_check_is_clear_and_recognizable),
                reverseCheckMessageString = String.format(BelveRenCoreInjects.getString(R.string.pp_sdk_confirm_align_and_capture), BelveRenCoreInjects.getString(R.string.pp_sdk_residence_permit_back)),
                reverseCheckButtonResetTakePicturesString = BelveRenCoreInjects.getString(R.string.pp_sdk_re_take_photo),
                reverseCheckButtonDeterminesString = BelveRenCoreInjects.getString(R.string.pp_sdk_clear_and_recognizable))
        }

        /**
         * The named arguments creditCardButtonTakePicturesString and creditCardButtonKeyinString
         * exist only in the six-parameter overload, which is how Kotlin resolves this call to the
         * credit-card builder rather than the sixteen-string one. The front scan title is passed
         * as an empty string, and the message inserts the card label into the place-in-frame
         * template.
         */
        fun createCredtiCard(context: Context): CameraxConfig {
            return createCameraxConfig(
                context,
                cameraxType = CameraxType.CREDIT_CARD,
                frontScanTitleString = "",
                frontScanMessageString = String.format(BelveRenCoreInjects.getString(R.string.pp_sdk_place_in_frame), BelveRenCoreInjects.getString(R.string.pp_sdk_credti_card)),
                creditCardButtonTakePicturesString = BelveRenCoreInjects.getString(R.string.pp_sdk_capture),
                creditCardButtonKeyinString = BelveRenCoreInjects.getString(R.string.pp_sdk_manual_input)
            )
        }

        /**
         * Receives every text already resolved and formatted, so it attaches only drawables,
         * colors and the secure flag to the four screens, plus the fixed document labels near the
         * end. Adding a screen means adding a parameter here and a matching argument in all four
         * two-sided factories.
         */
        private fun createCameraxConfig(
            context: Context,
            cameraxType: CameraxType,
            frontScanTitleString: String,
            frontScanMessageString: String,
            frontScanButtonTakePicturesString: String,
            frontCheckTitleString: String,
            frontCheckMessageString: String,
            frontCheckButtonResetTakePicturesString: String,
            frontCheckButtonDeterminesString: String,
            reverseScanTitleString: String,
            reverseScanMessageString: String,
            reverseScanButtonTakePicturesString: String,
            reverseCheckTitleString: String,
            reverseCheckMessageString: String,
            reverseCheckButtonResetTakePicturesString: String,
            reverseCheckButtonDeterminesString: String
        ): CameraxConfig {
            // apply runs the block against the new CameraxConfig and returns that same object, so
            // the assignments below make up the entire result.
            return CameraxConfig().apply {
                this.cameraxType = cameraxType
                // Read once while the config is built; the config keeps the value as it was at
                // this call.
                this.layoutSecure = WindowSecureUtil.isSecure(context)
                //通用設定
                this.closeImageResId = R.drawable.belveren_sdk_white_close
                // Of the four scan-frame corner drawables, the left1 and right1 resources go to
                // the up properties and the left2 and right2 resources go to the down properties.
                this.scanLeftlUpResId = R.drawable.belveren_sdk_crop_border_left1
                this.scanRightUpResId = R.drawable.belveren_sdk_crop_border_right1
                this.scanLeftlDownResId = R.drawable.belveren_sdk_crop_border_left2
                this.scanRightDownResId = R.drawable.belveren_sdk_crop_border_right2

                //正面掃描
                this.frontScanTitleString = frontScanTitleString
                // The message arrives with the side label already formatted in, so this field
                // holds the final display text.
                this.frontScanMessageString = frontScanMessageString

                // Each button gets its own CameraxButtonConfig, so later changes to one button's
                // settings cannot reach another.
                this.frontScanTakePicturesButtonConfig = CameraxButtonConfig().apply {
                    this.buttonResId = R.drawable.belveren_sdk_btn_background_camera_oval
                    this.buttonText = frontScanButtonTakePicturesString
                    // ContextCompat.getColor resolves the color resource against this context into
                    // an int. Every button in both overloads uses this same color resource.
                    this.buttonTextColor = ContextCompat.getColor(context, R.color.belveren_sdk_white_ffffff)
                }

                //正面確認
                this.frontCheckTitleString = frontCheckTitleString
                this.frontCheckMessageString = frontCheckMessageString

                // The retake button keeps the plain oval background, like the capture buttons.
                this.frontCheckResetTakePicturesButtonConfig = CameraxButtonConfig().apply {
                    this.buttonResId = R.drawable.belveren_sdk_btn_background_camera_oval
                    this.buttonText = frontCheckButtonResetTakePicturesString
                    this.buttonTextColor = ContextCompat.getColor(context, R.color.belveren_sdk_white_ffffff)
                }

                this.frontCheckDetermineButtonConfig = CameraxButtonConfig().apply {
                    // Confirm buttons use the orange oval, which sets them apart from the retake
                    // and capture buttons.
                    this.buttonResId = R.drawable.belveren_sdk_btn_background_camera_oval_orange
                    this.buttonText = frontCheckButtonDeterminesString
                    this.buttonTextColor = ContextCompat.getColor(context, R.color.belveren_sdk_white_ffffff)
                }

                //反面掃描
                this.reverseScanTitleString = reverseScanTitleString
                // As on the front side, the reverse message comes in with the reverse label
                // already inserted.
                this.reverseScanMessageString = reverseScanMessageString

                this.reverseScanTakePicturesButtonConfig = CameraxButtonConfig().apply {
                    this.buttonResId = R.drawable.belveren_sdk_btn_background_camera_oval
                    this.buttonText = reverseScanButtonTakePicturesString
                    this.buttonTextColor = ContextCompat.getColor(context, R.color.belveren_sdk_white_ffffff)
                }

                //反面確認
                this.reverseCheckTitleString = reverseCheckTitleString
                this.reverseCheckMessageString = reverseCheckMessageString

                this.reverseCheckResetTakePicturesButtonConfig = CameraxButtonConfig().apply {
                    this.buttonResId = R.drawable.belveren_sdk_btn_background_camera_oval
                    this.buttonText = reverseCheckButtonResetTakePicturesString
                    this.buttonTextColor = ContextCompat.getColor(context, R.color.belveren_sdk_white_ffffff)
                }

                this.reverseCheckDetermineButtonConfig = CameraxButtonConfig().apply {
                    this.buttonResId = R.drawable.belveren_sdk_btn_background_camera_oval_orange
                    this.buttonText = reverseCheckButtonDeterminesString
                    this.buttonTextColor = ContextCompat.getColor(context, R.color.belveren_sdk_white_ffffff)
                }

                //身分證圖片
                this.idCardFrontString = BelveRenCoreInjects.getString(R.string.pp_sdk_id_card_front)
                this.idCardFrontImageResId = R.drawable.belveren_sdk_scanning_identity_card
                this.idCardReverseString = BelveRenCoreInjects.getString(R.string.pp_sdk_id_card_back)

                //居留證正面圖片
                this.residentCertificateFrontImage1ResId = R.drawable.belveren_sdk_scanning_resident_certificate
                // Both front image slots point at the same drawable.
                this.residentCertificateFrontImage2ResId = R.drawable.belveren_sdk_scanning_resident_certificate
                // This label is looked up here on its own, apart from the reverse messages passed
                // in, so the two only stay consistent as long as the factories keep using the same
                // resource.
                this.residentCertificateReverseString = BelveRenCoreInjects.getString(R.string.pp_sdk_residence_permit_back)
            }
        }

        /**
         * Credit-card builder: besides the common fields, it sets only the front scan text and two
         * buttons. Every check, reverse and document-image field keeps whatever default
         * CameraxConfig gives it.
         */
        private fun createCameraxConfig(
            context: Context,
            cameraxType: CameraxType,
            frontScanTitleString: String,
            frontScanMessageString: String,
            creditCardButtonTakePicturesString: String,
            creditCardButtonKeyinString: String
        ): CameraxConfig {
            return CameraxConfig().apply {
                // cameraxType is stored as given; createCredtiCard is the only caller, and it
                // passes CREDIT_CARD.
                this.cameraxType = cameraxType
                // The secure flag and corner drawables repeat the two-sided overload, so any
                // change to these common settings has to be made in both places.
                this.layoutSecure = WindowSecureUtil.isSecure(context)
                //通用設定
                this.closeImageResId = R.drawable.belveren_sdk_white_close
                this.scanLeftlUpResId = R.drawable.belveren_sdk_crop_border_left1
                this.scanRightUpResId = R.drawable.belveren_sdk_crop_border_right1
                this.scanLeftlDownResId = R.drawable.belveren_sdk_crop_border_left2
                this.scanRightDownResId = R.drawable.belveren_sdk_crop_border_right2

                //正面掃描
                this.frontScanTitleString = frontScanTitleString
                this.frontScanMessageString = frontScanMessageString

                //信用卡快門按鈕
                this.creditCardTakePicturesButtonConfig = CameraxButtonConfig().apply {
                    this.buttonResId = R.drawable.belveren_sdk_btn_background_camera_oval
                    this.buttonText = creditCardButtonTakePicturesString
                    this.buttonTextColor = ContextCompat.getColor(context, R.color.belveren_sdk_white_ffffff)
                }

                //信用卡手動輸入按鈕
                this.creditCardKeyinButtonConfig = CameraxButtonConfig().apply {
                    // The manual-entry button uses the frame background instead of the oval used
                    // by the capture button.
                    this.buttonResId = R.drawable.belveren_sdk_btn_background_camera_frame
                    this.buttonText = creditCardButtonKeyinString
                    this.buttonTextColor = ContextCompat.getColor(context, R.color.belveren_sdk_white_ffffff)
                }

            }
        }
    }
}
