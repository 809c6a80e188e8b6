/*
 * Gives decoding code access to a scanning screen's camera manager, message handler and crop area,
 * and lets it report decoded results back.
 */
package tw.com.lanrifen.zxing.utils;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;

import com.google.zxing.Result;

import tw.com.lanrifen.zxing.camera.CameraManager;

public interface ICapture {

    CameraManager getCameraManager();

    Handler getHandler();

    Rect getCropRect();

    void handleDecodeEvent(Result result, Bundle bundle);
}
