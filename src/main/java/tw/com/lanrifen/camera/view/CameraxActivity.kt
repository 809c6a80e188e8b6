/*
 * Hosts the camera flow: it builds a presenter with a fresh model, hands it the launch extras that
 * carry the CameraxConfig, and receives this activity as its CameraxInterface. The three page
 * callbacks each swap a camera page fragment into one frame and differ only in the fragment
 * arguments and the tag suffix. A screenshot helper watches for screenshots while the activity is
 * started and shows a toast for each one it reports.
 */
package tw.com.lanrifen.camera.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import tw.com.lanrifen.camera.CameraxConfig
import tw.com.lanrifen.camera.CameraxInterface
import tw.com.lanrifen.camera.CameraxResult
import tw.com.lanrifen.camera.PhotoType
import tw.com.lanrifen.camera.fragment.CameraxPageFragment
import tw.com.lanrifen.camera.model.CameraxModel
import tw.com.lanrifen.camera.presenter.CameraxPresenter
import tw.com.belveren.core.R
import tw.com.belveren.core.ui.CustomToast
import tw.com.belveren.core.util.screenshot.ScreenshotData
import tw.com.belveren.core.util.screenshot.ScreenshotHelper

class CameraxActivity : AppCompatActivity(), CameraxInterface, ScreenshotHelper.Listener {

    private lateinit var mModel: CameraxModel
    private lateinit var mPresenter: CameraxPresenter
    /**
     * Lazy, so the helper is first built in onStart, once the activity exists.
     */
    private val screenshotHelper by lazy { ScreenshotHelper(this, this) }
    companion object {
        /**
         * Both launchers store the config under the "field_config" extra, which reaches the
         * presenter with the other extras in onCreate.
         */
        fun onStartActivityForResult(
            mActivity: Activity, requestCode: Int, cameraxConfig: CameraxConfig
        ) {
            val intent = Intent(mActivity, CameraxActivity::class.java).apply {
                putExtra("field_config", cameraxConfig)
            }
            mActivity.startActivityForResult(intent, requestCode)
        }

        fun onStartActivityForResult(
            mFragment: Fragment, requestCode: Int, cameraxConfig: CameraxConfig
        ) {
            val intent = Intent(mFragment.context, CameraxActivity::class.java).apply {
                putExtra("field_config", cameraxConfig)
            }

            // Launched through the fragment so the fragment's own onActivityResult gets the
            // request code back.
            mFragment.startActivityForResult(intent, requestCode)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()

        setContentView(R.layout.ecp_lib_activity_camerax)

        // Must follow setContentView, since it looks up the first child of the content view, which
        // is the inflated layout root.
        setInsetsPadding()

        mModel = CameraxModel()
        // setBundle runs before init, so the extras are handed over before the presenter starts.
        mPresenter = CameraxPresenter(this, mModel).apply {
            setBundle(intent.extras)
            init()
        }
    }

    override fun onStart() {
        super.onStart()
        // Paired with unregister in onStop, so screenshots are only watched while the activity is
        // started.
        screenshotHelper.register(this)
    }

    override fun onStop() {
        super.onStop()
        screenshotHelper.unregister(this)
    }

    override fun onPagePhoto(cameraxConfig: CameraxConfig, photoType: PhotoType) {

        // replace drops whatever page the frame held, and the "One" suffix tags a page for a
        // single given photoType.
        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.frame_layout,
                CameraxPageFragment.newInstance(cameraxConfig, photoType),
                CameraxPageFragment.FRAGMENT_TAG_NAME + "One"
            )
            .commit()
    }

    override fun onPagePhotoFront(cameraxConfig: CameraxConfig) {
        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.frame_layout,
                CameraxPageFragment.newInstance(cameraxConfig),
                CameraxPageFragment.FRAGMENT_TAG_NAME + "Front"
            )
            .commit()
    }

    /**
     * Unlike the front page, this page also receives a CameraxResult along with the config.
     */
    override fun onPagePhotoReverse(cameraxConfig: CameraxConfig, cameraxResult: CameraxResult) {
        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.frame_layout,
                CameraxPageFragment.newInstance(cameraxConfig, cameraxResult),
                CameraxPageFragment.FRAGMENT_TAG_NAME + "Reverse"
            )
            .commit()
    }

    private fun setInsetsPadding() {
        // Pad the root view for the side and bottom system bars, keeping its own top padding
        ViewCompat.setOnApplyWindowInsetsListener(
            findViewById<ViewGroup>(android.R.id.content)!!
                .getChildAt(0)
        ) { v, insets ->
            val inset = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // With system bars of left 0, top 80, right 0 and bottom 48, the view keeps its own
            // top padding and gets 0 on the left, 0 on the right and 48 at the bottom.
            v.setPadding(inset.left, v.paddingTop, inset.right, inset.bottom)
            // Children get insets whose system-bar part keeps the top and bottom values but zeroes
            // left and right, since those sides are already padded here.
            WindowInsetsCompat.Builder(insets)
                .setInsets(
                    WindowInsetsCompat.Type.systemBars(), Insets.of(0, inset.top, 0, inset.bottom)
                )
                .build()
        }
    }

    override fun onScreenshotTaken(data: ScreenshotData) {
        // Shown for every screenshot the helper reports while it is registered.
        CustomToast.show(this, R.string.pp_sdk_screenshot_alert, Toast.LENGTH_SHORT)
    }
}
