/*
 * Shows a bottom-sheet dialog whose layout is bound to a model holding two click listeners, one
 * for taking pictures and one for the photo album. The host must pass both listeners first. When
 * the view is created, the fragment copies them into a new model. It then builds a presenter with
 * the host activity, binds the model and presenter to the layout and calls the presenter's init.
 */
package tw.com.belveren.core.util.photo.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.base.BaseBottomSheetDialogFragment
import tw.com.belveren.core.databinding.BelverenSdkFragmentDialogPhotoSelectBinding
import tw.com.belveren.core.util.photo.DialogFragmentOnClickListener
import tw.com.belveren.core.util.photo.model.PhotoSelectDialogModel
import tw.com.belveren.core.util.photo.presenter.PhotoSelectDialogPresenter

class PhotoSelectDialogFragment : BaseBottomSheetDialogFragment() {

    companion object {
        /**
         * The tag is the class's fully qualified name, which gives a fixed key for each use of
         * this dialog.
         */
        val FRAGMENT_TAG_NAME = PhotoSelectDialogFragment::class.java.name

        fun newInstance(): PhotoSelectDialogFragment {
            return PhotoSelectDialogFragment()
        }
    }

    private lateinit var binding: BelverenSdkFragmentDialogPhotoSelectBinding
    private lateinit var mModel: PhotoSelectDialogModel
    private lateinit var mPresenter: PhotoSelectDialogPresenter
    private lateinit var takePicturesOnClickListener: DialogFragmentOnClickListener
    private lateinit var photoAlbumOnClickListener: DialogFragmentOnClickListener

    /**
     * Both listener fields are lateinit, so setDialogFragmentOnClickListener must run before this
     * method; otherwise reading them throws UninitializedPropertyAccessException.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(inflater, R.layout.belveren_sdk_fragment_dialog_photo_select, container, false)
        mModel = PhotoSelectDialogModel()
        mModel.takePicturesOnClickListener = takePicturesOnClickListener
        mModel.photoAlbumOnClickListener = photoAlbumOnClickListener
        // The host activity must be a BaseActivity, or this cast throws ClassCastException.
        mPresenter = PhotoSelectDialogPresenter(activity as BaseActivity, mModel, this)
        binding.mModel = mModel
        binding!!.mPresenter = mPresenter
        val view = binding!!.root
        // init is called after the model and presenter are bound, so the layout is already wired
        // to them.
        mPresenter.init()
        return view
    }

    /**
     * 設定dialog點擊完事件的監聽器，必須於show()前使用
     */
    fun setDialogFragmentOnClickListener(takePicturesOnClickListener: DialogFragmentOnClickListener, photoAlbumOnClickListener: DialogFragmentOnClickListener) {
        // These are copied into the model only in onCreateView, so listeners set after the view
        // exists do not reach the model.
        this.takePicturesOnClickListener = takePicturesOnClickListener
        this.photoAlbumOnClickListener = photoAlbumOnClickListener
    }
}
