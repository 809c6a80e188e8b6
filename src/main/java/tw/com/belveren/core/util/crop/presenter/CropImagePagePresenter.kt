/*
 * Passes the determine action straight on to the view's onCroppedImage callback, and ViewI is the
 * contract that the owning view implements.
 */
package tw.com.belveren.core.util.crop.presenter

import tw.com.belveren.core.util.crop.model.CropImagePageModel

class CropImagePagePresenter(private val model: CropImagePageModel, private val view: ViewI) {

    fun onDetermine() {
        view.onCroppedImage()
    }

    interface ViewI {
        fun onCroppedImage()
    }
}
