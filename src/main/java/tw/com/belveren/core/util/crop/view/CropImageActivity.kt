/*
 * Runs a crop screen that returns its result to the caller. Each of the three launch helpers puts
 * the image URI and the optional output size into the intent under the companion keys. onCreate
 * copies those extras into a CropImageModel and then shows a CropImagePageFragment in the
 * container. When the fragment calls onCropOk with the cropped bytes, finishMe places them under
 * RES_FIELD_OUTPUT and finishes with RESULT_OK.
 */
package tw.com.belveren.core.util.crop.view

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.activity.result.ActivityResultLauncher
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import tw.com.belveren.core.R
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.databinding.BelverenSdkActivityCropImageBinding
import tw.com.belveren.core.ui.appbar.AppBarUpdaterI
import tw.com.belveren.core.util.crop.fragment.CropImagePageFragment
import tw.com.belveren.core.util.crop.model.CropImageModel
import tw.com.belveren.core.util.crop.presenter.CropImagePresenter

/**
 * 裁切圖片元件
 * 有兩種用法
 * 1. 只傳入檔案路徑
 * 2. 傳入檔案路徑, 長, 寬
 */
class CropImageActivity : BaseActivity(), CropImagePageFragment.Listener {
    /**
     * The launch helpers and onCreate share these keys, so renaming one side alone would drop the
     * extra silently.
     */
    companion object {
        const val FIELD_IMAGE_URI = "field_image_uri"
        const val FIELD_OUTPUT_WIDTH = "FIELD_OUTPUT_WIDTH"
        const val FIELD_OUTPUT_HEIGHT = "FIELD_OUTPUT_HEIGHT"
        /**
         * The result key under which callers read the cropped byte array back.
         */
        const val RES_FIELD_OUTPUT = "RES_FIELD_OUTPUT"

        /**
         * Launches from an Activity, and the result arrives in that activity's onActivityResult
         * with reqCode. A width or height of 0 matches the model default, which is the "URI only"
         * usage.
         */
        fun startActivityForResult(
            activity: Activity,
            reqCode: Int,
            uri: Uri,
            outputWidthPx: Int = 0,
            outputHeightPx: Int = 0
        ) {
            val intent = Intent(activity, CropImageActivity::class.java)
            intent.putExtra(FIELD_IMAGE_URI, uri)
            intent.putExtra(FIELD_OUTPUT_WIDTH, outputWidthPx)
            intent.putExtra(FIELD_OUTPUT_HEIGHT, outputHeightPx)
            activity.startActivityForResult(intent, reqCode)
        }

        /**
         * The activity argument only serves as the Intent's context. The launch goes through the
         * fragment, so the result is delivered to the fragment's onActivityResult.
         */
        fun startActivityForResult(
            activity: Activity,
            fragment: Fragment,
            reqCode: Int,
            uri: Uri,
            outputWidthPx: Int = 0,
            outputHeightPx: Int = 0
        ) {
            val intent = Intent(activity, CropImageActivity::class.java)
            intent.putExtra(FIELD_IMAGE_URI, uri)
            intent.putExtra(FIELD_OUTPUT_WIDTH, outputWidthPx)
            intent.putExtra(FIELD_OUTPUT_HEIGHT, outputHeightPx)
            fragment.startActivityForResult(intent, reqCode)
        }

        /**
         * for fragment
         * @param[fragment] 實作於Fragment時會取其activity
         * @param[resultLauncher] 呼叫者註冊的ActivityResultLauncher
         * @param[uri] 要剪裁的圖片
         * @param[outputWidthPx] 剪裁後的輸出尺寸
         * @param[outputHeightPx] 剪裁後的輸出尺寸
         */
        fun launchActivityForResult(
            fragment: Fragment,
            resultLauncher: ActivityResultLauncher<Intent>,
            uri: Uri,
            outputWidthPx: Int = 0,
            outputHeightPx: Int = 0
        ) {
            // requireActivity throws if the fragment is not attached, so this must be called while
            // the fragment is added.
            val intent = Intent(fragment.requireActivity(), CropImageActivity::class.java)
            intent.putExtra(FIELD_IMAGE_URI, uri)
            intent.putExtra(FIELD_OUTPUT_WIDTH, outputWidthPx)
            intent.putExtra(FIELD_OUTPUT_HEIGHT, outputHeightPx)
            // The result arrives in the callback registered with resultLauncher, not in
            // onActivityResult.
            resultLauncher.launch(intent)
        }
    }

    /**
     * Every lateinit field here that onCreate assigns must not be read before onCreate runs.
     */
    private lateinit var binding: BelverenSdkActivityCropImageBinding
    private lateinit var appBarUpdater: AppBarUpdaterI
    private lateinit var model: CropImageModel
    private lateinit var presenter: CropImagePresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.belveren_sdk_activity_crop_image)
        model = CropImageModel()
        // The !! throws if the activity was started without FIELD_IMAGE_URI, so callers should
        // launch it through the companion helpers.
        model.imageUri = intent.getParcelableExtra(FIELD_IMAGE_URI)!!
        // A missing extra falls back to the model's default of 0, and the height on the next line
        // works the same way.
        model.outputWidthPx = intent.getIntExtra(FIELD_OUTPUT_WIDTH, model.outputWidthPx)
        model.outputHeightPx = intent.getIntExtra(FIELD_OUTPUT_HEIGHT, model.outputHeightPx)

        presenter = CropImagePresenter(model)
        initView()
        // The model's values feed the fragment, which does the actual cropping and later calls
        // back through onCropOk.
        onPageCropImage(model.imageUri, model.outputWidthPx, model.outputHeightPx)
    }

    override fun aquireNetworkApiProcess(): NetworkApiProcess {
        return networkApiProcess
    }

    override fun getAppBarUpdater(): AppBarUpdaterI {
        return appBarUpdater
    }

    private fun onPageCropImage(uri: Uri, outputWidthPx: Int = 0, outputHeightPx: Int = 0) {
        val fragment = CropImagePageFragment.newInstance(uri, outputWidthPx, outputHeightPx)
        // replace removes whatever fragment is already in rl_fragment_container, so only one crop
        // page is shown at a time.
        supportFragmentManager.beginTransaction()
            .replace(R.id.rl_fragment_container, fragment, fragment::class.java.simpleName)
            .commit()
    }

    /**
     * The fragment calls this with the cropped image bytes and the activity closes right away.
     */
    override fun onCropOk(cropResult: ByteArray) {
        finishMe(cropResult)
    }

    private fun finishMe(cropResult: ByteArray) {
        val intent = Intent()
        // Callers read this value back with getByteArrayExtra(RES_FIELD_OUTPUT).
        intent.putExtra(RES_FIELD_OUTPUT, cropResult)
        // setResult must come before finishing, or the caller receives no data.
        setResult(Activity.RESULT_OK, intent)
        super.finish()
    }

    private fun initView() {
    }
}
