package tw.com.lanrifen.camera.presenter

import android.app.Activity
import android.os.Bundle
import com.appGuard.sdk.DexWall
import tw.com.lanrifen.camera.CameraxInterface
import tw.com.lanrifen.camera.fragment.CameraxPageFragment
import tw.com.lanrifen.camera.model.CameraxPageModel

// Several member bodies are resolved at runtime by the DexWall protection layer.
class CameraxPagePresenter(
    var mActivity: Activity,
    var mModel: CameraxPageModel,
    var mFragment: CameraxPageFragment,
    var mInterface: CameraxInterface
) {

    fun init() {
        DexWall.cV(this, 60)
    }

    fun initView() {
        DexWall.cV(this, 61)
    }

    fun onCreditCardTakePictures() {
        DexWall.cV(this, 62)
    }

    fun onResetTakePictures() {
        DexWall.cV(this, 63)
    }

    fun onClose() {
        mActivity.finish()
    }

    fun onTakePictures() {
        DexWall.cV(this, 64)
    }

    fun write(fileName: String, data: ByteArray) {
        DexWall.cV(this, fileName, data, 70)
    }

    fun onKeyInCardNumber() {
        mActivity.finish()
    }

    fun onDetermine() {
        mFragment.onDetermine()
    }

    fun setBundle(bundle: Bundle) {
        DexWall.cV(this, bundle, 65)
    }
}
