/*
 * Shows an image from a Uri in a CropImageView, crops it at a requested pixel size and hands the
 * result to the host as JPEG bytes. newInstance packs the Uri and optional output size into
 * arguments. onAttach reads them into CropImagePageModel and builds the presenter, which must
 * happen before onCreateView binds both to the layout. When onCroppedImage is called through the
 * ViewI interface, it starts the crop worker. The completion listener set in initView then passes
 * a successful bitmap to cropImage, which encodes it and calls Listener.onCropOk.
 */
package tw.com.belveren.core.util.crop.fragment

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseFragment
import tw.com.belveren.core.base.BaseFragmentListener
import tw.com.belveren.core.databinding.BelverenSdkFragmentCropImageBinding
import tw.com.belveren.core.ui.crop.CropImageView
import tw.com.belveren.core.util.bitmap.BitmapUtil
import tw.com.belveren.core.util.crop.model.CropImagePageModel
import tw.com.belveren.core.util.crop.presenter.CropImagePagePresenter
import tw.com.belveren.core.util.file.MimeType

class CropImagePageFragment() : BaseFragment(), CropImagePagePresenter.ViewI {

    companion object {

        // 裁圖 Uri 取得的欄位 key
        const val FIELD_IMAGE_URI = "field_image_uri"

        // 指定裁圖輸出尺寸 key
        const val FIELD_OUTPUT_WIDTH = "FIELD_OUTPUT_WIDTH"
        const val FIELD_OUTPUT_HEIGHT = "FIELD_OUTPUT_HEIGHT"

        /**
         * Sizes of 0, the defaults, make cropping fall back to a dimension resource.
         */
        fun newInstance(uri: Uri, outputWidthPx: Int = 0, outputHeightPx: Int = 0): CropImagePageFragment {

            val fragment = CropImagePageFragment()
            val bundle = Bundle().apply {
                putParcelable(FIELD_IMAGE_URI, uri)
                putInt(FIELD_OUTPUT_WIDTH, outputWidthPx)
                putInt(FIELD_OUTPUT_HEIGHT, outputHeightPx)
            }
            fragment.arguments = bundle

            return fragment
        }
    }

    private lateinit var binding: BelverenSdkFragmentCropImageBinding
    private var listener: Listener? = null
    private lateinit var model: CropImagePageModel
    private lateinit var presenter: CropImagePagePresenter

    override fun onAttach(context: Context) {
        super.onAttach(context)

        try {
            // The host context must implement Listener; a failed cast is logged and then turned
            // into the NullPointerException below, so attaching to any other host fails.
            listener = context as Listener
        } catch (ex: Exception) {
            logger.exceptionLog(e = ex)
        }
        if(listener == null) {
            throw NullPointerException("${this.javaClass.name} listener is null.")
        }

        // 取得傳入資料
        model = CropImagePageModel()
        // On API 33 and later the typed getParcelable is used; if the Uri is absent,
        // model.imageUri keeps its initial value.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getParcelable(FIELD_IMAGE_URI, Uri::class.java)?.let {
                model.imageUri = it
            }
        } else {
            @Suppress("DEPRECATION") requireArguments().getParcelable<Uri>(FIELD_IMAGE_URI)?.let {
                model.imageUri = it
            }
        }
        // The model's current values serve as defaults when the keys are missing.
        model.outputWidthPx = requireArguments().getInt(FIELD_OUTPUT_WIDTH, model.outputWidthPx)
        model.outputHeightPx = requireArguments().getInt(FIELD_OUTPUT_HEIGHT, model.outputHeightPx)

        // 建立 Presenter
        presenter = CropImagePagePresenter(model, this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // 建立 binding
        binding = DataBindingUtil.inflate(inflater, R.layout.belveren_sdk_fragment_crop_image, container, false)
        // model and presenter are lateinit fields set in onAttach, so they are ready here.
        binding.model = model
        binding.presenter = presenter

        val view = binding.root

        //初始化
        initView()

        // 設定圖片
        setImageUri(model.imageUri)

        return view
    }

    override fun onResume() {
        super.onResume()

        // An empty title with the back arrow for the crop screen.
        listener?.getAppBarUpdater()?.setPageTitle("", isLeftArrowVisible = true)
    }

    fun initView() {


        binding.civCrop.setOnSetImageUriCompleteListener { view, uri, error ->
            logger.log("onSetImageUriComplete.")

        }

        // Only a successful result with a non-null bitmap continues; failures are only logged.
        binding.civCrop.setOnCropImageCompleteListener { view, result ->
            logger.log("onCropImageComplete, result= " + result.toString() + ", err= " + result.error)
            if (result.isSuccessful) {
                result.bitmap?.let {
                    cropImage(it)
                }
            }
        }


    }

    /**
     * Loading runs asynchronously; its completion goes to the listener set in initView, which only
     * logs it.
     */
    private fun setImageUri(uri: Uri?) {
        binding.civCrop.setImageUriAsync(uri)
    }

    /**
     * 確認使用
     */
    override fun onCroppedImage() {
        // If either requested side is zero or negative, both sides use the default size, so the
        // default crop is square; e.g. newInstance(uri) yields reqWidth = reqHeight = the profile
        // picture height dimension.
        val useDeafultSize = model.outputWidthPx.let { width ->
            width <= 0
        } || model.outputHeightPx.let { height ->
            height <= 0
        }
        val defaultRequestSize = resources.getDimension(R.dimen.belveren_sdk_crop_profile_picture_output_height).toInt()
        // The crop view is asked for PNG at quality 80, while cropImage re-encodes the returned
        // bitmap as JPEG at quality 100 before handing it back.
        binding.civCrop.startCropWorkerTask(
            reqWidth = if(useDeafultSize) {defaultRequestSize} else model.outputWidthPx,
            reqHeight = if(useDeafultSize) {defaultRequestSize} else model.outputHeightPx,
            options = CropImageView.RequestSizeOptions.SAMPLING,
            saveCompressFormat = Bitmap.CompressFormat.PNG,
            saveCompressQuality = 80,
            customOutputUri = null
        )
    }

    /**
     * 裁切圖片
     */
    private fun cropImage(bmp: Bitmap) {
        logger.log("crop result w= " + bmp.width + ", h= " + bmp.height)

        // The listener receives encoded bytes rather than the Bitmap.
        val byteArray = BitmapUtil.toByteArray(bmp, MimeType.IMAGE_JPG)

        // 回傳結果
        listener?.onCropOk(cropResult = byteArray)
    }

    /**
     * Implemented by the host context, which onAttach enforces.
     */
    interface Listener : BaseFragmentListener {

        /**
         * 裁切圖片
         *
         * @param cropResult
         */
        fun onCropOk(cropResult: ByteArray)

    }

}
