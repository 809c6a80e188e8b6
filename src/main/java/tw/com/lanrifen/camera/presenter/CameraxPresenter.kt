/*
 * Sets up the capture activity from its config. It adds FLAG_SECURE when asked, then opens the
 * page that matches the document type. setBundle must run before init, because the config is
 * lateinit.
 */
package tw.com.lanrifen.camera.presenter

import android.os.Bundle
import android.view.WindowManager
import tw.com.lanrifen.camera.CameraxConfig
import tw.com.lanrifen.camera.CameraxField
import tw.com.lanrifen.camera.CameraxType
import tw.com.lanrifen.camera.PhotoType
import tw.com.lanrifen.camera.model.CameraxModel
import tw.com.lanrifen.camera.view.CameraxActivity

class CameraxPresenter(var mActivity: CameraxActivity, var mModel: CameraxModel) {

    /**
     * Opens the first page: both sides of an ID card or residence certificate, or one side alone.
     */
    fun init() {
        val config = mModel.cameraxConfig
        // FLAG_SECURE keeps the window out of screenshots and out of non-secure displays.
        if (config.layoutSecure) mActivity.window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        when (config.cameraxType) {
            CameraxType.ID_CARD, CameraxType.RESIDENT_CERTIFICATE -> mActivity.onPagePhotoFront(config)
            CameraxType.RESIDENT_CERTIFICATE_REVERSE -> mActivity.onPagePhoto(config, PhotoType.REVERSE)
            else -> mActivity.onPagePhoto(config, PhotoType.FRONT)
        }
    }

    fun setBundle(bundle: Bundle?) {
        // A null bundle or missing config makes this cast throw instead of leaving the config
        // unset.
        mModel.cameraxConfig = bundle?.getSerializable(CameraxField.FIELD_CONFIG) as CameraxConfig
    }
}
