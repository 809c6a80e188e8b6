/*
 * Forwards the dialog's album and camera choices to the listeners stored in
 * PhotoSelectDialogModel; init does nothing, and the activity and fragment are only held.
 */
package tw.com.belveren.core.util.photo.presenter

import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.util.photo.fragment.PhotoSelectDialogFragment
import tw.com.belveren.core.util.photo.model.PhotoSelectDialogModel

class PhotoSelectDialogPresenter(
    var mActivity: BaseActivity,
    var mModel: PhotoSelectDialogModel,
    var mFragment: PhotoSelectDialogFragment
) {

    fun init() {

    }

    /**
     * 開啟相簿
     * */
    fun onPhotoAlbum() {
        // Does nothing when no listener is set; the same holds for onTakePictures.
        mModel.photoAlbumOnClickListener?.onClick()
    }

    /**
     * 開相機
     * */
    fun onTakePictures() {
        mModel.takePicturesOnClickListener?.onClick()
    }
}
