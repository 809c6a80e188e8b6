/*
 * Shows a back-camera preview and saves one capture of the residence permit to a JPEG in the cache
 * directory. The route's "data" segment carries Args, and args.frontImage decides which side this
 * page takes. After a capture is saved, the page hands the file URI to
 * ResidenceScanResultFragment: the front's URI alone, or the front's and back's URIs together.
 * startCamera must bind imageCapture before a capture can run, so taps made earlier do nothing.
 */
package tw.com.belveren.core.residence.scan

import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.squareup.moshi.JsonClass
import java.io.File
import tw.com.belveren.core.R
import tw.com.belveren.core.base.NaviRouteFragment
import tw.com.belveren.core.databinding.BelverenSdkFragmentResidenceScanBinding
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.ui.setToolbarMargin
import tw.com.belveren.core.util.json.JsonUtil
import tw.com.belveren.core.util.log.Logger

/**
 * Camera page for one side of the residence permit: the front first, then, with the front's image
 * in Args, the back. Each capture goes to ResidenceScanResultFragment to be confirmed.
 */
class ResidenceScanFragment : NaviRouteFragment() {

    private lateinit var binding: BelverenSdkFragmentResidenceScanBinding
    /**
     * Stays null until the provider listener in startCamera runs; the safe call in capture skips
     * any tap made before then.
     */
    private var imageCapture: ImageCapture? = null
    private val logger = Logger(this)

    /**
     * frontImage is null while the front is scanned.
     */
    @JsonClass(generateAdapter = true)
    class Args(val frontImage: String?)

    // The "data" argument holds the Base64-encoded JSON of Args
    private val args: Args by NaviRouteFragment.LazyNaviData<Args> {
        // A missing "data" argument throws here, on the first read of args.
        val data = requireArguments().getString("data")!!
        // Base64 (NO_WRAP) is decoded to bytes, and those bytes to UTF-8 JSON text.
        val json = String(Base64.decode(data.toByteArray(Charsets.UTF_8), Base64.NO_WRAP), Charsets.UTF_8)
        val result = if (json.isEmpty()) null else JsonUtil.newMoshi().adapter(Args::class.java).fromJson(json)
        // An empty string, or JSON that Moshi reads as null, throws here instead of giving an
        // Args.
        result!!
    }

    companion object {
        const val ROUTE = "ResidenceScanFragment/{data}"
        fun createRoute(args: Args) = ROUTE.generateNaviRoute(args)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BelverenSdkFragmentResidenceScanBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // isFront is worked out once and captured by the capture listener, so the title, the file
        // name and the result args all follow the same side.
        val isFront = args.frontImage == null
        binding.ivClose.setToolbarMargin()
        binding.tvTitle.text = BelveRenCoreInjects.getString(
            if (isFront) R.string.pp_sdk_residence_permit_front else R.string.pp_sdk_residence_permit_back
        )
        binding.tvTips.text = String.format(BelveRenCoreInjects.getString(R.string.pp_sdk_confirm_align_and_capture),
            BelveRenCoreInjects.getString(R.string.pp_sdk_documents))
        binding.ivSample.setImageResource(R.drawable.belveren_sdk_scanning_resident_certificate)
        binding.ivClose.setOnClickListener {
            // Pops back to the "ResidenceExpiredHomeFragment" destination and keeps it (inclusive
            // is false), which drops this page and any scan pages stacked above it.
            findNavController().popBackStack("ResidenceExpiredHomeFragment", false)
        }
        binding.btnCapture.setOnClickListener { capture(isFront) }
        startCamera()
    }

    private fun startCamera() {
        val providerFuture = ProcessCameraProvider.getInstance(requireContext())
        // getInstance returns a future; the listener runs on the main executor, so binding and
        // view access stay on the main thread.
        providerFuture.addListener({
            val preview = Preview.Builder().build().apply {
                setSurfaceProvider(binding.viewFinder.surfaceProvider)
            }
            imageCapture = ImageCapture.Builder().build()
            // Binding to viewLifecycleOwner ties the camera to the view's lifecycle, so the camera
            // is released when the view is destroyed.
            providerFuture.get().bindToLifecycle(viewLifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, preview, imageCapture)
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    private fun capture(isFront: Boolean) {
        // Each side has a fixed file name, so scanning the same side again overwrites the earlier
        // capture.
        val file = File(requireContext().cacheDir, if (isFront) "residence_front.jpg" else "residence_back.jpg")
        val options = ImageCapture.OutputFileOptions.Builder(file).build()
        imageCapture?.takePicture(options, ContextCompat.getMainExecutor(requireContext()),
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                    val image = Uri.fromFile(file).toString()
                    val resultArgs = if (isFront) {
                        ResidenceScanResultFragment.Args(image, null)
                    } else {
                        // A back scan only happens when frontImage is non-null, and the front's
                        // URI is passed on together with the back's.
                        ResidenceScanResultFragment.Args(args.frontImage!!, image)
                    }
                    findNavController().navigate(ResidenceScanResultFragment.createRoute(resultArgs))
                }

                override fun onError(exception: ImageCaptureException) {
                    // Errors are only logged, and the page stays open so the user can try again.
                    logger.exceptionLog(exception)
                }
            })
    }
}
