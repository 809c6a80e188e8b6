package tw.com.lanrifen.camera.presenter

import android.os.Bundle
import com.appGuard.sdk.DexWall
import tw.com.lanrifen.camera.model.CameraxModel
import tw.com.lanrifen.camera.view.CameraxActivity

// Member bodies are resolved at runtime by the DexWall protection layer.
class CameraxPresenter(var mActivity: CameraxActivity, var mModel: CameraxModel) {

    fun init() {
        DexWall.cV(this, 72)
    }

    fun setBundle(bundle: Bundle) {
        DexWall.cV(this, bundle, 73)
    }
}
