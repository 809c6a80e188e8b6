/*
 * Wraps the crop model, and CropImageActivity builds one per onCreate.
 */
package tw.com.belveren.core.util.crop.presenter

import tw.com.belveren.core.util.crop.model.CropImageModel

class CropImagePresenter(private val model: CropImageModel)
