/*
 * Connects a capture page fragment to its model and activity. setBundle fills the model and must
 * run before init, because initView reads the lateinit config and photoType. init builds the view
 * and then starts the camera. The tap handlers lock the model's ClickLock before asking the
 * fragment to save, and onResetTakePictures releases it.
 */
package tw.com.lanrifen.camera.presenter

import android.app.Activity
import android.os.Bundle
import java.io.File
import tw.com.lanrifen.camera.CameraxConfig
import tw.com.lanrifen.camera.CameraxField
import tw.com.lanrifen.camera.CameraxInterface
import tw.com.lanrifen.camera.CameraxResult
import tw.com.lanrifen.camera.CameraxType
import tw.com.lanrifen.camera.PhotoQuantity
import tw.com.lanrifen.camera.PhotoType
import tw.com.lanrifen.camera.fragment.CameraxPageFragment
import tw.com.lanrifen.camera.model.CameraxPageModel

class CameraxPagePresenter(
    var mActivity: Activity,
    var mModel: CameraxPageModel,
    var mFragment: CameraxPageFragment,
    var mInterface: CameraxInterface
) {

    fun init() {
        initView()
        mFragment.startCamera()
    }

    /**
     * Frame images, then the credit-card buttons or the scan layout of the side being taken.
     */
    fun initView() {
        val config = mModel.cameraxConfig
        mFragment.setClosrImage(config.closeImageResId)
        mFragment.setLeftlUpImage(config.scanLeftlUpResId)
        mFragment.setRightUpImage(config.scanRightUpResId)
        mFragment.setLeftlDownImage(config.scanLeftlDownResId)
        mFragment.setRightDownImage(config.scanRightDownResId)
        // The credit-card layout ignores photoType and always uses the credit-card button configs.
        if (config.cameraxType == CameraxType.CREDIT_CARD) {
            mFragment.showCreditCardTakePicturesLayout(config.creditCardTakePicturesButtonConfig, config.creditCardKeyinButtonConfig)
        } else {
            mFragment.showTakePicturesLayout(
                if (mModel.photoType == PhotoType.FRONT) config.frontScanTakePicturesButtonConfig else config.reverseScanTakePicturesButtonConfig
            )
        }
        mFragment.showScanImage()
    }

    fun onCreditCardTakePictures() {
        // A second tap returns here until onResetTakePictures unlocks, so only one save runs per
        // lock.
        if (mModel.clickLock.isLock) return
        mModel.clickLock.lock()
        mFragment.creditCardSaveImage()
    }

    fun onResetTakePictures() {
        mModel.clickLock.unlock()
        mFragment.onResetTakePictures()
    }

    fun onClose() {
        mActivity.finish()
    }

    fun onTakePictures() {
        if (mModel.clickLock.isLock) return
        mModel.clickLock.lock()
        mFragment.saveImage()
    }

    /** The encrypted image goes to the cache folder, where FileUtil.getCameraxImage reads it. */
    fun write(fileName: String, data: ByteArray) {
        // writeBytes replaces any existing file of the same name.
        File(mActivity.cacheDir, fileName).writeBytes(data)
    }

    fun onKeyInCardNumber() {
        mActivity.finish()
    }

    fun onDetermine() {
        mFragment.onDetermine()
    }

    fun setBundle(bundle: Bundle?) {
        // A null bundle leaves the model untouched, so its lateinit fields stay unset.
        bundle ?: return
        // These casts throw if a key is missing or holds another type.
        mModel.cameraxConfig = bundle.getSerializable(CameraxField.FIELD_CONFIG) as CameraxConfig
        mModel.photoType = bundle.getSerializable(CameraxField.FIELD_PHOTO_TYPE) as PhotoType
        mModel.photoQuantity = bundle.getSerializable(CameraxField.FIELD_PHOTO_QUANTITY) as PhotoQuantity
        // The result is optional: the nullable cast lets a missing entry stay null.
        mModel.cameraxResult = bundle.getSerializable(CameraxField.FIELD_RESULT) as CameraxResult?
    }
}
