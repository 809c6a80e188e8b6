/*
 * Runs a camera page that shows a live preview with guide images, captures a cropped area of it,
 * and on confirmation stores the image encrypted and returns to the calling activity. The
 * companion's newInstance overloads put a config, a side (FRONT or REVERSE) and a photo count (ONE
 * or TWO) into the arguments, which onCreateView hands to CameraxPagePresenter. startCamera binds
 * a preview and an ImageCapture. saveImage or creditCardSaveImage takes a shot, keeps the cropped
 * JPEG in imgByteArray and unbinds the camera. After saveImage, onResetTakePictures rebinds the
 * camera for a retake, while onDetermine either passes the front result on for a reverse shot or
 * writes the files and finishes.
 */
package tw.com.lanrifen.camera.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.media.Image
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.ListenableFuture
import java.io.ByteArrayOutputStream
import java.util.concurrent.Executor
import tw.com.lanrifen.camera.CameraxButtonConfig
import tw.com.lanrifen.camera.CameraxConfig
import tw.com.lanrifen.camera.CameraxInterface
import tw.com.lanrifen.camera.CameraxResult
import tw.com.lanrifen.camera.CameraxType
import tw.com.lanrifen.camera.CameraxUtil
import tw.com.lanrifen.camera.PhotoQuantity
import tw.com.lanrifen.camera.PhotoType
import tw.com.lanrifen.camera.model.CameraxPageModel
import tw.com.lanrifen.camera.presenter.CameraxPagePresenter
import tw.com.belveren.core.R
import tw.com.belveren.core.databinding.EcpLibFragmentCameraxBinding
import tw.com.belveren.core.ui.setToolbarPadding

/**
 * Owns the view binding and the camera use cases, and is given to the presenter, which drives it
 * through the public set, show and hide methods. Every method that touches binding needs
 * onCreateView to have run first, since binding is lateinit.
 */
@SuppressLint("RestrictedApi")
class CameraxPageFragment() : Fragment(), LifecycleOwner {

    private val TAG = "CameraxFragment"

    private lateinit var binding: EcpLibFragmentCameraxBinding
    private lateinit var mModel: CameraxPageModel
    private lateinit var mPresenter: CameraxPagePresenter
    /**
     * Main-thread executor, so the provider listener and the capture callbacks below may touch
     * views directly. It is resolved on first use, which needs the fragment attached to an
     * activity.
     */
    private val mExecutor: Executor by lazy { ContextCompat.getMainExecutor(requireActivity()) }
    /**
     * One provider future shared by startCamera and both capture callbacks. The callbacks call
     * get() only after imageCapture has been set inside this future's listener, so by then the
     * future has completed and get() does not wait.
     */
    private val mcameraProviderFuture: ListenableFuture<ProcessCameraProvider> by lazy { ProcessCameraProvider.getInstance(requireContext()) }
    /**
     * Null until startCamera's listener has run. Until then both capture methods return without
     * doing anything.
     */
    private var imageCapture: ImageCapture? = null

    /**
     * JPEG bytes of the latest cropped capture. onDetermine reads it, so calling onDetermine
     * before a successful capture throws UninitializedPropertyAccessException.
     */
    private lateinit var imgByteArray: ByteArray

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {

        // The base call's return value is ignored; the fragment's view is the binding root built
        // below.
        super.onCreateView(inflater, container, savedInstanceState)

        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.ecp_lib_fragment_camerax, container, false)
        binding.lyHeader.setToolbarPadding()

        mModel = CameraxPageModel()
        // The host activity must implement CameraxInterface, or this cast throws
        // ClassCastException. onDetermine casts the activity again for the two-photo front step.
        mPresenter = CameraxPagePresenter(requireActivity(), mModel, this, activity as CameraxInterface)
        binding.mModel = mModel
        binding.mPresenter = mPresenter

        val root: View = binding.root

        // The arguments come from one of the newInstance overloads and reach the presenter before
        // init() runs.
        mPresenter.setBundle(arguments)
        mPresenter.init()

        return root
    }

    /**
     * Retake path. It rebinds the camera, because the capture callback unbound it, and restores
     * the scan prompt with the front-scan button style. It then hides the check buttons and the
     * frozen image and shows the corner guides and the shutter button again.
     */
    fun onResetTakePictures() {
        startCamera()
        showTakePicturesLayout(mModel.cameraxConfig.frontScanTakePicturesButtonConfig)
        binding.ecpLibCameraxCheckPicturesLayout.visibility = View.GONE
        hideCheckScanImage()
        showScanImage()
    }

    // 其他自定義方法

    fun setIdCardFront(resId: Int, text: String) {
        // Text is parsed as HTML in legacy mode, so callers may pass markup such as <b> or <br>.
        // The same holds for every other text setter here.
        binding.ecpLibLayoutIdCardFront.ecpLibLayoutIdCardFrontImageView.setImageResource(resId)
        binding.ecpLibLayoutIdCardFront.ecpLibLayoutIdCardFrontTextView.text = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    fun showIdCardFrontLayout() {
        binding.ecpLibLayoutIdCardFront.root.visibility = View.VISIBLE
    }

    fun hideIdCardFrontLayout() {
        binding.ecpLibLayoutIdCardFront.root.visibility = View.GONE
    }

    fun setIdCardReverse(text: String) {
        binding.ecpLibLayoutIdCardReverse.ecpLibLayoutIdCardReverseTextView.text = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    fun showIdCardReverseLayout() {
        binding.ecpLibLayoutIdCardReverse.root.visibility = View.VISIBLE
    }

    fun hideIdCardReverseLayout() {
        binding.ecpLibLayoutIdCardReverse.root.visibility = View.GONE
    }

    fun setResidentCertificateFront(imageResId1: Int, imageResId2: Int) {
        binding.ecpLibLayoutResidentCertificateFront.ecpLibLayoutResidentCertificateFrontImageView1.setImageResource(imageResId1)
        binding.ecpLibLayoutResidentCertificateFront.ecpLibLayoutResidentCertificateFrontImageView2.setImageResource(imageResId2)
    }

    fun showResidentCertificateFrontLayout() {
        binding.ecpLibLayoutResidentCertificateFront.root.visibility = View.VISIBLE
    }

    fun hideResidentCertificateFrontLayout() {
        binding.ecpLibLayoutResidentCertificateFront.root.visibility = View.GONE
    }

    fun setResidentCertificateReverse(text: String) {
        binding.ecpLibLayoutResidentCertificateReverse.ecpLibLayoutResidentCertificateReverseTextView.text = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    fun showResidentCertificateReverseLayout() {
        binding.ecpLibLayoutResidentCertificateReverse.root.visibility = View.VISIBLE
    }

    fun hideResidentCertificateReverseLayout() {
        binding.ecpLibLayoutResidentCertificateReverse.root.visibility = View.GONE
    }

    fun setClosrImage(resId: Int) {
        binding.ecpLibCameraxCloseImage.setImageResource(resId)
    }

    fun setLeftlUpImage(resId: Int) {
        binding.ecpLibCameraxLeftlUpImage.setImageResource(resId)
    }

    fun setRightUpImage(resId: Int) {
        binding.ecpLibCameraxRightUpImage.setImageResource(resId)
    }

    fun setLeftlDownImage(resId: Int) {
        binding.ecpLibCameraxLeftlDownImage.setImageResource(resId)
    }

    fun setRightDownImage(resId: Int) {
        binding.ecpLibCameraxRightDownImage.setImageResource(resId)
    }

    fun setTitleString(text: String) {
        binding.ecpLibCameraxTitleText.text = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    fun setMsgString(text: String) {
        binding.ecpLibCameraxMsgText.text = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    /**
     * The four corner guides and the shutter button are always shown or hidden together. saveImage
     * hides them once a shot is on screen for checking.
     */
    fun showScanImage() {
        binding.ecpLibCameraxLeftlUpImage.visibility = View.VISIBLE
        binding.ecpLibCameraxRightUpImage.visibility = View.VISIBLE
        binding.ecpLibCameraxLeftlDownImage.visibility = View.VISIBLE
        binding.ecpLibCameraxRightDownImage.visibility = View.VISIBLE
        binding.ecpLibCameraxTakePicturesButton.visibility = View.VISIBLE
    }

    fun hideScanImage() {
        binding.ecpLibCameraxLeftlUpImage.visibility = View.GONE
        binding.ecpLibCameraxRightUpImage.visibility = View.GONE
        binding.ecpLibCameraxLeftlDownImage.visibility = View.GONE
        binding.ecpLibCameraxRightDownImage.visibility = View.GONE
        binding.ecpLibCameraxTakePicturesButton.visibility = View.GONE
    }

    fun showCheckScanImage(bmp: Bitmap) {
        binding.ecpLibCameraxImage.setImageBitmap(bmp)
        binding.ecpLibCameraxImage.visibility = View.VISIBLE
    }

    fun hideCheckScanImage() {
        // Clearing the bitmap also drops the view's reference to the previous capture, not only
        // its visibility.
        binding.ecpLibCameraxImage.setImageBitmap(null)
        binding.ecpLibCameraxImage.visibility = View.GONE
    }

    /**
     * Scan-step prompt. The title and message come from the scan strings of the current side, and
     * one overlay matching the document type is shown. RESIDENT_CERTIFICATE shares the front
     * overlay with RESIDENT_CERTIFICATE_FRONT and the reverse overlay with
     * RESIDENT_CERTIFICATE_REVERSE. Any other type shows no overlay but still styles and shows the
     * shutter button. Example: photoType REVERSE with ID_CARD shows the ID card reverse overlay
     * with idCardReverseString.
     */
    fun showTakePicturesLayout(cameraxButtonConfig: CameraxButtonConfig) {
        when (mModel.photoType) {
            PhotoType.FRONT -> {
                setTitleString(mModel.cameraxConfig.frontScanTitleString)
                setMsgString(mModel.cameraxConfig.frontScanMessageString)

                when (mModel.cameraxConfig.cameraxType) {
                    CameraxType.ID_CARD -> {
                        showIdCardFrontLayout()
                        setIdCardFront(mModel.cameraxConfig.idCardFrontImageResId, mModel.cameraxConfig.idCardFrontString)
                    }

                    CameraxType.RESIDENT_CERTIFICATE -> {
                        showResidentCertificateFrontLayout()
                        setResidentCertificateFront(mModel.cameraxConfig.residentCertificateFrontImage1ResId, mModel.cameraxConfig.residentCertificateFrontImage2ResId)
                    }

                    CameraxType.RESIDENT_CERTIFICATE_FRONT -> {
                        showResidentCertificateFrontLayout()
                        setResidentCertificateFront(mModel.cameraxConfig.residentCertificateFrontImage1ResId, mModel.cameraxConfig.residentCertificateFrontImage2ResId)
                    }

                    else -> Unit
                }
            }

            PhotoType.REVERSE -> {
                setTitleString(mModel.cameraxConfig.reverseScanTitleString)
                setMsgString(mModel.cameraxConfig.reverseScanMessageString)

                when (mModel.cameraxConfig.cameraxType) {
                    CameraxType.ID_CARD -> {
                        showIdCardReverseLayout()
                        setIdCardReverse(mModel.cameraxConfig.idCardReverseString)
                    }

                    CameraxType.RESIDENT_CERTIFICATE -> {
                        showResidentCertificateReverseLayout()
                        setResidentCertificateReverse(mModel.cameraxConfig.residentCertificateReverseString)
                    }

                    CameraxType.RESIDENT_CERTIFICATE_REVERSE -> {
                        showResidentCertificateReverseLayout()
                        setResidentCertificateReverse(mModel.cameraxConfig.residentCertificateReverseString)
                    }

                    else -> Unit
                }
            }

            else -> Unit
        }

        // The button's text, colour and background all come from the given config, with
        // buttonResId loaded as a drawable.
        binding.ecpLibCameraxTakePicturesButton.text = cameraxButtonConfig.buttonText
        binding.ecpLibCameraxTakePicturesButton.setTextColor(cameraxButtonConfig.buttonTextColor)
        binding.ecpLibCameraxTakePicturesButton.background = AppCompatResources.getDrawable(requireContext(), cameraxButtonConfig.buttonResId)

        binding.ecpLibCameraxTakePicturesLayout.visibility = View.VISIBLE
    }

    /**
     * Hides the scan prompt and the two front overlays. saveImage calls this before it shows the
     * check layout.
     */
    fun hideTakePicturesLayout() {

        binding.ecpLibCameraxTakePicturesLayout.visibility = View.GONE

        hideIdCardFrontLayout()
        hideResidentCertificateFrontLayout()
    }

    /**
     * Check-step prompt, chosen over the one-argument overload by its two configs: the first
     * styles the retake button and the second the confirm button. Titles come from the check
     * strings of the current side; any other side keeps the current text.
     */
    fun showTakePicturesLayout(
        cameraxButtonConfig: CameraxButtonConfig,
        cameraxButtonConfig2: CameraxButtonConfig,
    ) {
        when (mModel.photoType) {
            PhotoType.FRONT -> {
                setTitleString(mModel.cameraxConfig.frontCheckTitleString)
                setMsgString(mModel.cameraxConfig.frontCheckMessageString)
            }

            PhotoType.REVERSE -> {
                setTitleString(mModel.cameraxConfig.reverseCheckTitleString)
                setMsgString(mModel.cameraxConfig.reverseCheckMessageString)
            }

            else -> Unit
        }

        binding.ecpLibCameraxResetTakePicturesButton.text = cameraxButtonConfig.buttonText
        binding.ecpLibCameraxResetTakePicturesButton.setTextColor(cameraxButtonConfig.buttonTextColor)
        binding.ecpLibCameraxResetTakePicturesButton.background = AppCompatResources.getDrawable(requireContext(), cameraxButtonConfig.buttonResId)

        binding.ecpLibCameraxDetermineButton.text = cameraxButtonConfig2.buttonText
        binding.ecpLibCameraxDetermineButton.setTextColor(cameraxButtonConfig2.buttonTextColor)
        binding.ecpLibCameraxDetermineButton.background = AppCompatResources.getDrawable(requireContext(), cameraxButtonConfig2.buttonResId)

        binding.ecpLibCameraxCheckPicturesLayout.visibility = View.VISIBLE
    }

    /**
     * Credit card variant. It styles the take-picture and key-in buttons and shows their layout,
     * and leaves the title and message as they are.
     */
    fun showCreditCardTakePicturesLayout(cameraxButtonConfig: CameraxButtonConfig, cameraxButtonConfig2: CameraxButtonConfig) {

        binding.ecpLibCameraxCreditCardTakePicturesButton.text = cameraxButtonConfig.buttonText
        binding.ecpLibCameraxCreditCardTakePicturesButton.setTextColor(cameraxButtonConfig.buttonTextColor)
        binding.ecpLibCameraxCreditCardTakePicturesButton.background = AppCompatResources.getDrawable(requireContext(), cameraxButtonConfig.buttonResId)

        binding.ecpLibCameraxKeyinButton.text = cameraxButtonConfig2.buttonText
        binding.ecpLibCameraxKeyinButton.setTextColor(cameraxButtonConfig2.buttonTextColor)
        binding.ecpLibCameraxKeyinButton.background = AppCompatResources.getDrawable(requireContext(), cameraxButtonConfig2.buttonResId)

        binding.ecpLibCameraxCreditCardTakePicturesLayout.visibility = View.VISIBLE
    }

    /**
     * Confirm step, which picks a path by side and photo count. FRONT+ONE and REVERSE+ONE each
     * store the shot under a new 24-character password and finish. FRONT+TWO passes the front
     * bytes, without a password, to the activity's onPagePhotoReverse for the second shot.
     * REVERSE+TWO completes the result held in the model, so both files share one password.
     */
    fun onDetermine() {
        if (mModel.photoType == PhotoType.FRONT) {

            when (mModel.photoQuantity) {
                PhotoQuantity.ONE -> {
                    val cameraxResult = CameraxResult().apply {
                        frontBitmap = imgByteArray
                        pbePw =  CameraxUtil.genStringRandomly(24)
                    }
                    writeFile(cameraxResult)
                    callBack(cameraxResult.pbePw)
                }

                PhotoQuantity.TWO -> {
                    val cameraxResult = CameraxResult().apply {
                        frontBitmap = imgByteArray
                    }

                    (activity as CameraxInterface).onPagePhotoReverse(mModel.cameraxConfig, cameraxResult)
                }

                else -> Unit
            }
        } else {
            when (mModel.photoQuantity) {
                PhotoQuantity.ONE -> {
                    val cameraxResult = CameraxResult().apply {
                        reverseBitmap = imgByteArray
                        pbePw =  CameraxUtil.genStringRandomly(24)
                    }
                    writeFile(cameraxResult)
                    callBack(cameraxResult.pbePw)
                }

                PhotoQuantity.TWO -> {
                    // Requires mModel.cameraxResult to hold the front result from the earlier
                    // step; !! throws if it is null. The password is set here, with the front
                    // bytes already in place, so writeFile encrypts both sides with the same key.
                    mModel.cameraxResult!!.apply {
                        pbePw =  CameraxUtil.genStringRandomly(24)
                        reverseBitmap = imgByteArray
                    }
                    writeFile(mModel.cameraxResult!!)
                    callBack(mModel.cameraxResult!!.pbePw)
                }

                else -> Unit
            }
        }
    }

    /**
     * Returns to the caller with RESULT_OK and a new CameraxResult that holds only the password,
     * under "firld_result". The image bytes stay out of the Intent, so the caller needs this
     * password and the configured file names to read the stored images.
     */
    private fun callBack(pbePw: String) {
        val intent = Intent()
        val bundle = Bundle()
        val cityPickerResult = CameraxResult().apply {
            this.pbePw = pbePw
        }
        bundle.putSerializable("firld_result", cityPickerResult)
        intent.putExtras(bundle)
        requireActivity().setResult(Activity.RESULT_OK, intent)
        requireActivity().finish()
    }

    /**
     * Encrypts each side that has bytes with the result's password and passes it to the presenter
     * under that side's configured file name. Two sides write two files, one side writes one, and
     * no bytes writes nothing.
     */
    private fun writeFile(cameraxResult: CameraxResult) {
        if (cameraxResult.frontBitmap != null && cameraxResult.reverseBitmap != null) {
            mPresenter.write(mModel.cameraxConfig.frontFileName, CameraxUtil.encrypt(cameraxResult.pbePw, cameraxResult.frontBitmap!!))
            mPresenter.write(mModel.cameraxConfig.reverseFileName, CameraxUtil.encrypt(cameraxResult.pbePw, cameraxResult.reverseBitmap!!))
        } else if (cameraxResult.frontBitmap != null) {
            mPresenter.write(mModel.cameraxConfig.frontFileName, CameraxUtil.encrypt(cameraxResult.pbePw, cameraxResult.frontBitmap!!))
        } else if (cameraxResult.reverseBitmap != null) {
            mPresenter.write(mModel.cameraxConfig.reverseFileName, CameraxUtil.encrypt(cameraxResult.pbePw, cameraxResult.reverseBitmap!!))
        }

    }

    @SuppressLint("RestrictedApi")
    fun startCamera() {
        // Runs on the main executor once the provider is ready. Each call builds new Preview and
        // ImageCapture instances, which onResetTakePictures relies on after unbindAll.
        mcameraProviderFuture.addListener({
            val cameraProvider = mcameraProviderFuture.get()

            val preview = Preview.Builder().build().apply {
                setSurfaceProvider(binding.ecpLibCameraxTextureView.surfaceProvider)
            }

            // The screen's pixel size caps the capture resolution. For example, a 1080x2340
            // display gives setMaxResolution(Size(1080, 2340)).
            val displayMetrics = DisplayMetrics()
            requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
            val screenWidth = displayMetrics.widthPixels
            val screenHeight = displayMetrics.heightPixels
            imageCapture = ImageCapture.Builder()
                .setMaxResolution(Size(screenWidth, screenHeight))
                .build()

            val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

            // Bound to this fragment's lifecycle, so the back camera pauses and resumes with the
            // fragment. The preview and the capture share one binding.
            cameraProvider.bindToLifecycle(this, cameraSelector, preview, imageCapture)
        }, mExecutor)
    }

    /**
     * Captures for the check step. The bitmap that is shown and stored is cut from the preview
     * view (see toBitmap), and the camera is then unbound so the preview stops while the user
     * checks the shot.
     */
    fun saveImage() {
        imageCapture ?: return

        imageCapture?.takePicture(
            mExecutor,
            object : ImageCapture.OnImageCapturedCallback() {
                override fun onCaptureSuccess(imgProxy: ImageProxy) {
                    // If the proxy has no Image, the callback returns before any view changes and
                    // the scan layout stays in place.
                    val image = imgProxy.image ?: return
                    val viewBitmap = image.toBitmap()
                    imgByteArray = convertToByteArray(viewBitmap)

                    showCheckScanImage(viewBitmap)
                    hideScanImage()

                    image.close()
                    // Unbinding after the crop was taken stops the preview; onResetTakePictures
                    // binds it again.
                    mcameraProviderFuture.get().unbindAll()

                    hideTakePicturesLayout()
                    // Both sides use the reverseCheck button configs for the retake and confirm
                    // buttons.
                    showTakePicturesLayout(mModel.cameraxConfig.reverseCheckResetTakePicturesButtonConfig, mModel.cameraxConfig.reverseCheckDetermineButtonConfig)
                }

                // A failed capture finishes the whole activity without setting a result.
                override fun onError(ex: ImageCaptureException) {
                    Log.d(TAG, ex.toString())
                    activity!!.finish()
                }

            })
    }

    /**
     * Single-shot capture for the credit card layout, with no check step. It stores the cropped
     * JPEG as the front file under a new 24-character password. It then finishes with RESULT_OK
     * and, like callBack, returns only that password under "firld_result".
     */
    fun creditCardSaveImage() {

        imageCapture ?: return

        imageCapture?.takePicture(
            mExecutor,
            object : ImageCapture.OnImageCapturedCallback() {
                override fun onCaptureSuccess(imgProxy: ImageProxy) {
                    val image = imgProxy.image ?: return
                    val viewBitmap = image.toBitmap()
                    imgByteArray = convertToByteArray(viewBitmap)

                    image.close()
                    mcameraProviderFuture.get().unbindAll()

                    val cameraxResult = CameraxResult().apply {
                        pbePw =  CameraxUtil.genStringRandomly(24)
                        frontBitmap = imgByteArray
                    }
                    writeFile(cameraxResult)

                    val intent = Intent()
                    val bundle = Bundle()
                    val cityPickerResult = CameraxResult().apply {
                        this.pbePw = cameraxResult.pbePw
                    }
                    bundle.putSerializable("firld_result", cityPickerResult)
                    intent.putExtras(bundle)
                    activity!!.setResult(Activity.RESULT_OK, intent)
                    activity!!.finish()
                }

                override fun onError(ex: ImageCaptureException) {
                    Log.d(TAG, ex.toString())
                    activity!!.finish()
                }

            })
    }

    /**
     * Builds the result from the preview view's current bitmap, not from this Image's pixels, and
     * cuts it to the crop view's bounds.
     */
    fun Image.toBitmap(): Bitmap {
        // 獲取 TextureView 上的 Bitmap
        val viewBitmap = binding.ecpLibCameraxTextureView.bitmap!!
        Log.d(TAG, "viewBitmap SIZE ${viewBitmap.width},${viewBitmap.height}")
        // The crop view's x and y are its position within its parent and are used directly as
        // pixel offsets into the preview bitmap, so both views must share an origin and a scale.
        // createBitmap throws IllegalArgumentException if the rectangle passes the bitmap's edge.
        // Example: a 1080x1920 preview bitmap with the crop view at x=90, y=600 and size 900x560
        // gives a 900x560 bitmap from columns 90 to 989 and rows 600 to 1159.
        Log.d(TAG, "crop layout info ${binding.ecpLibCameraxCropView.width},${binding.ecpLibCameraxCropView.height},x=${binding.ecpLibCameraxCropView.x},y=${binding.ecpLibCameraxCropView.y}")

        // 裁切 TextureView 上的 Bitmap
        val cropBitmap = Bitmap.createBitmap(
            viewBitmap,
            binding.ecpLibCameraxCropView.x.toInt(),
            binding.ecpLibCameraxCropView.y.toInt(),
            binding.ecpLibCameraxCropView.width,
            binding.ecpLibCameraxCropView.height
        )

        return cropBitmap

    }

    /**
     * Encodes as JPEG at quality 100, the highest setting, which is still lossy. These are the
     * bytes that onDetermine and creditCardSaveImage encrypt.
     */
    fun convertToByteArray(bitmap: Bitmap): ByteArray {
        val outputStream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
        return outputStream.toByteArray()
    }

    companion object {
        /**
         * Fully qualified class name, usable as a tag for fragment transactions.
         */
        val FRAGMENT_TAG_NAME = CameraxPageFragment::class.java.name

        /**
         * Single-photo page for the given side. The photo count is ONE, so onDetermine stores the
         * image and finishes after this one shot.
         */
        fun newInstance(cameraxConfig: CameraxConfig, photoType: PhotoType): CameraxPageFragment {
            val fragment = CameraxPageFragment()
            val args = Bundle()
            args.putSerializable("field_config", cameraxConfig)
            args.putSerializable("firld_photo_type", photoType)
            args.putSerializable("firld_photo_quantity", PhotoQuantity.ONE)
            fragment.setArguments(args)
            return fragment
        }

        /**
         * First page of a two-photo flow: FRONT with count TWO, so confirming hands the front
         * bytes to onPagePhotoReverse instead of finishing.
         */
        fun newInstance(cameraxConfig: CameraxConfig): CameraxPageFragment {
            val fragment = CameraxPageFragment()
            val args = Bundle()
            args.putSerializable("field_config", cameraxConfig)
            args.putSerializable("firld_photo_type", PhotoType.FRONT)
            args.putSerializable("firld_photo_quantity", PhotoQuantity.TWO)
            fragment.setArguments(args)
            return fragment
        }

        /**
         * Second page of a two-photo flow: REVERSE with count TWO, carrying the front result under
         * "firld_result". onDetermine's REVERSE+TWO path expects that result in
         * mModel.cameraxResult.
         */
        fun newInstance(cameraxConfig: CameraxConfig, cameraxResult: CameraxResult): CameraxPageFragment {
            val fragment = CameraxPageFragment()
            val args = Bundle()
            args.putSerializable("field_config", cameraxConfig)
            args.putSerializable("firld_photo_type", PhotoType.REVERSE)
            args.putSerializable("firld_photo_quantity", PhotoQuantity.TWO)
            args.putSerializable("firld_result", cameraxResult)
            fragment.setArguments(args)
            return fragment
        }

    }
}
