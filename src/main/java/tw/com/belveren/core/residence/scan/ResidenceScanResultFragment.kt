/*
 * Shows a captured document image and lets the user close, retake or confirm it. Its Args come
 * from the route's "data" argument, which holds Base64 text of the JSON for Args and is decoded
 * lazily on first use. Confirm branches on backImage. When both images exist it goes to the upload
 * screen, and when only the front exists it returns to the scan screen carrying the front image.
 * Close and confirm both trim the back stack to "ResidenceExpiredHomeFragment", retake pops only
 * this screen, and the system back button does nothing here.
 */
package tw.com.belveren.core.residence.scan

import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.squareup.moshi.JsonClass
import tw.com.belveren.core.R
import tw.com.belveren.core.base.NaviRouteFragment
import tw.com.belveren.core.databinding.BelverenSdkFragmentResidenceScanResultBinding
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.residence.upload.ResidenceUploadFragment
import tw.com.belveren.core.ui.setToolbarMargin
import tw.com.belveren.core.util.json.JsonUtil

class ResidenceScanResultFragment : NaviRouteFragment() {

    /**
     * Assigned in onCreateView, so touching it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: BelverenSdkFragmentResidenceScanResultBinding

    /**
     * frontImage must be present, while backImage stays null until a second image exists, and the
     * confirm button branches on that null.
     */
    @JsonClass(generateAdapter = true)
    class Args(val frontImage: String, val backImage: String?)

    // The "data" argument holds the Base64-encoded JSON of Args
    private val args: Args by NaviRouteFragment.LazyNaviData<Args> {
        /**
         * This throws if the fragment has no arguments or the "data" key is absent.
         */
        val data = requireArguments().getString("data")!!
        val json = String(Base64.decode(data.toByteArray(Charsets.UTF_8), Base64.NO_WRAP), Charsets.UTF_8)
        /**
         * Empty JSON gives null, which the next line's !! turns into a NullPointerException, and
         * malformed JSON makes fromJson throw.
         */
        val result = if (json.isEmpty()) null else JsonUtil.newMoshi().adapter(Args::class.java).fromJson(json)
        result!!
    }

    companion object {
        /**
         * The {data} segment names the argument that the lazy args block reads as "data".
         */
        const val ROUTE = "ResidenceScanResultFragment/{data}"
        fun createRoute(args: Args) = ROUTE.generateNaviRoute(args)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BelverenSdkFragmentResidenceScanResultBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        setListener()

        // Both fields are parsed as URIs, and the back image is shown whenever it exists,
        // otherwise the front.
        Glide.with(this)
            .load(Uri.parse(args.backImage ?: args.frontImage))
            .into(binding.ivCaptureResult)
    }

    private fun initView() {
        binding.ivClose.setToolbarMargin()
        // The second string fills the format placeholder in the first.
        binding.tvTips.text = String.format(BelveRenCoreInjects.getString(R.string.pp_sdk_confirm_align_and_capture),
            BelveRenCoreInjects.getString(R.string.pp_sdk_documents))
    }

    private fun setListener() {
        binding.ivClose.setOnClickListener {
            // With inclusive false, every screen above that destination is removed and the
            // destination itself stays, and if it is not on the stack nothing is popped.
            findNavController().popBackStack("ResidenceExpiredHomeFragment", false)
        }

        binding.btnRetake.setOnClickListener {
            // Removes only this screen, returning to whatever screen opened it.
            findNavController().popBackStack()
        }

        binding.btnConfirrm.setOnClickListener {
            // Both images present leads to upload, and front only leads back to scanning with the
            // front image kept in the new Args.
            if (args.backImage != null) {
                findNavController().navigate(ResidenceUploadFragment.createRoute(ResidenceUploadFragment.Args(args.frontImage, args.backImage!!))) {
                    // Clears the screens above the home destination before pushing, so repeated
                    // confirm cycles do not stack up result and scan screens.
                    popUpTo("ResidenceExpiredHomeFragment")
                }
            } else {
                findNavController().navigate(ResidenceScanFragment.createRoute(ResidenceScanFragment.Args(args.frontImage))) {
                    popUpTo("ResidenceExpiredHomeFragment")
                }
            }
        }

        // The callback is enabled from the start and is tied to the view lifecycle, so it swallows
        // back presses only while this view exists.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Back presses are ignored on this screen
                }
            }
        )
    }
}
