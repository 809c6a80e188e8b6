/*
 * Base Fragment that logs activity results and offers permission results to AndroidPermissionUtil
 * before super. It sends tracking tags for screen start and end.
 */
package tw.com.belveren.core.base

import android.content.Intent
import androidx.fragment.app.Fragment
import com.belveren.trackingsdk.tag
import tw.com.belveren.core.util.log.Logger
import tw.com.belveren.core.util.permission.AndroidPermissionUtil
import v1.Beagle

open class BaseFragment : Fragment() {

    protected val logger = Logger(this)

    /**
     * Set through setScreenTag before onStart for the first start to be tagged.
     */
    private var mScreenTagStart: Beagle.ScreenTag? = null
    private var mScreenTagEnd: Beagle.ScreenTag? = null

    override fun onActivityResult(requestCode: Int, resultCode:Int, data: Intent?){
        super.onActivityResult(requestCode, resultCode, data)
        logger.log("onActivityResult requestCode= $requestCode, resultCode= $resultCode, data= $data")
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        if (AndroidPermissionUtil.onRequestPermissionsResult(this, requestCode, permissions, grantResults)) {
            return
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    fun setScreenTag(screenTagStart: Beagle.ScreenTag, screenTagEnd: Beagle.ScreenTag) {
        mScreenTagStart = screenTagStart
        mScreenTagEnd = screenTagEnd
    }

    override fun onStart() {
        super.onStart()
        // Tags on every onStart and onStop, so a fragment that is shown, hidden and shown again
        // sends the start and end tags each time. BaseActivity, by contrast, tags them once in
        // onCreate and once in onDestroy.
        mScreenTagStart?.let {
            tag(it)
        }
    }

    override fun onStop() {
        super.onStop()
        mScreenTagEnd?.let {
            tag(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
