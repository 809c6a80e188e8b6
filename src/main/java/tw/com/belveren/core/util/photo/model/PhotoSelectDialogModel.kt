/*
 * Holds the optional click listeners for the take-picture and photo-album choices of a photo
 * selection dialog.
 */
package tw.com.belveren.core.util.photo.model

import tw.com.belveren.core.util.photo.DialogFragmentOnClickListener

class PhotoSelectDialogModel {

    var takePicturesOnClickListener: DialogFragmentOnClickListener? = null
    var photoAlbumOnClickListener: DialogFragmentOnClickListener? = null
}
