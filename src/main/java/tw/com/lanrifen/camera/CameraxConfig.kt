/*
 * Serializable settings for one camera capture flow. They hold the document type to shoot,
 * drawable ids for the close button, card images and four scan corners, and title and message
 * strings for the front and reverse check and scan steps. They also hold a button config for each
 * step, plus the cache file names and the layoutSecure flag. Every lateinit property must be
 * assigned before it is read, or the read throws UninitializedPropertyAccessException.
 */
package tw.com.lanrifen.camera

import androidx.annotation.DrawableRes

import java.io.Serializable

/*  desc : Camerax 類別設定
    name : CameraxConfig.kt
* */
class CameraxConfig: Serializable {
    /**
     * There is no default type, so this must be set before the flow reads it.
     */
    lateinit var cameraxType : CameraxType

    /**
     * Each drawable id below defaults to 0, which Android never uses as a valid resource id.
     */
    @DrawableRes
    var closeImageResId : Int                                               = 0
    @DrawableRes
    var idCardFrontImageResId : Int                                         = 0
    @DrawableRes
    var scanLeftlUpResId : Int                                              = 0
    @DrawableRes
    var scanLeftlDownResId : Int                                            = 0
    @DrawableRes
    var scanRightUpResId : Int                                              = 0
    @DrawableRes
    var scanRightDownResId : Int                                            = 0
    @DrawableRes
    var residentCertificateFrontImage1ResId: Int                            = 0
    @DrawableRes
    var residentCertificateFrontImage2ResId: Int                            = 0

    /**
     * Cache file names of the encrypted photos; callers read them back from a new CameraxConfig,
     * so they keep these defaults.
     */
    var frontFileName : String                                              = "camerax_front"
    var reverseFileName : String                                            = "camerax_reverse"

    /**
     * Titles and messages come in four pairs, front or reverse by check or scan, and none has
     * fallback text.
     */
    lateinit var frontCheckTitleString: String

    lateinit var frontScanTitleString: String

    lateinit var reverseCheckTitleString: String

    lateinit var reverseScanTitleString: String

    lateinit var frontCheckMessageString: String

    lateinit var frontScanMessageString: String

    lateinit var reverseCheckMessageString: String

    lateinit var reverseScanMessageString: String

    lateinit var idCardFrontString: String
    lateinit var idCardReverseString: String
    lateinit var residentCertificateReverseString: String

    /**
     * Each step has its own CameraxButtonConfig object, and any left unset throws when first read.
     */
    lateinit var frontCheckDetermineButtonConfig: CameraxButtonConfig
    lateinit var frontCheckResetTakePicturesButtonConfig: CameraxButtonConfig
    lateinit var frontScanTakePicturesButtonConfig: CameraxButtonConfig

    lateinit var reverseCheckDetermineButtonConfig: CameraxButtonConfig
    lateinit var reverseCheckResetTakePicturesButtonConfig: CameraxButtonConfig
    lateinit var reverseScanTakePicturesButtonConfig: CameraxButtonConfig

    lateinit var creditCardKeyinButtonConfig: CameraxButtonConfig
    lateinit var creditCardTakePicturesButtonConfig: CameraxButtonConfig
    /** 是否cameraxlayout安全性 */
    var layoutSecure: Boolean = false
}
