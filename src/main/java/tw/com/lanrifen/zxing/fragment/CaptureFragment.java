/*
 * Runs the scanner along the fragment lifecycle. onResume makes a CameraManager, marks the page as
 * started and opens the camera once the preview surface exists, either at once or from
 * surfaceCreated. Opening computes the crop and creates the CaptureHandler, which reads the
 * camera, crop and handler back through the ICapture getters. onPause tears the handler and camera
 * down. isHasSurface and isStart decide whether the camera opens now, later, or not at all.
 */
package tw.com.lanrifen.zxing.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.zxing.Result;

import java.io.IOException;

import tw.com.belveren.core.R;
import tw.com.lanrifen.zxing.activity.ResultActivity;
import tw.com.lanrifen.zxing.camera.CameraManager;
import tw.com.lanrifen.zxing.decode.CaptureHandler;
import tw.com.lanrifen.zxing.utils.ICapture;

/**
 * Scanner page: shows the camera preview on capture_preview, decodes the part of each frame under
 * capture_crop_view with mDecodeMode (CaptureHandler modes) and hands the result to handleDecode.
 * Scanning runs only after setStartStatus.
 */
public class CaptureFragment extends Fragment implements ICapture, SurfaceHolder.Callback {

    /**
     * Read only when initCamera creates the CaptureHandler, so subclasses must set it before the
     * camera opens.
     */
    protected int mDecodeMode = CaptureHandler.ALL_MODE;

    private CameraManager cameraManager;
    private CaptureHandler handler;
    private SurfaceView scanPreview;
    private View scanCropView;
    private Rect mCropRect;
    private boolean isHasSurface;
    private boolean isStart;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflateView(inflater, container);
        initLayout(root);
        return root;
    }

    protected View inflateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.lanrifen_fragment_capture, container, false);
    }

    /** Finds the preview surface and the crop frame in the page's views. */
    public void initLayout(View root) {
        scanPreview = root.findViewById(R.id.capture_preview);
        scanCropView = root.findViewById(R.id.capture_crop_view);
    }

    @Override
    public void onResume() {
        super.onResume();
        cameraManager = new CameraManager(requireContext().getApplicationContext());
        // A subclass that overrides initStartCamera without calling setStartStatus makes
        // startCamera return at once until it sets the status and calls startCamera again.
        initStartCamera();
        startCamera();
    }

    @Override
    public void onPause() {
        stopCamera();
        super.onPause();
    }

    public void initStartCamera() {
        setStartStatus();
    }

    public void setStartStatus() {
        isStart = true;
    }

    public void setStopStatus() {
        isStart = false;
    }

    public void startCamera() {
        // Nothing happens before the views exist or before onResume has made a CameraManager.
        if (!isStart || scanPreview == null || cameraManager == null) return;
        if (isHasSurface) {
            initCamera(scanPreview.getHolder());
        } else {
            scanPreview.getHolder().addCallback(this);
        }
    }

    public void stopCamera() {
        if (handler != null) {
            // The handler is torn down first, stopping the preview and decode thread while the
            // camera is still open.
            handler.quitSynchronously();
            handler = null;
        }
        if (cameraManager != null) cameraManager.closeDriver();
        // Once the surface exists the callback stays registered, so surfaceDestroyed can still
        // clear isHasSurface.
        if (!isHasSurface && scanPreview != null) scanPreview.getHolder().removeCallback(this);
    }

    private void initCamera(SurfaceHolder holder) {
        // Both startCamera and surfaceCreated can reach here, and an open camera is not opened
        // twice.
        if (cameraManager.isOpen()) return;
        try {
            cameraManager.openDriver(holder);
            initCrop();
            if (handler == null) handler = new CaptureHandler(this, cameraManager, mDecodeMode);
        } catch (IOException | RuntimeException e) {
            displayFrameworkBugMessageAndExit();
        }
    }

    /** Maps the crop frame from the preview's coordinates to the camera frame's. */
    private void initCrop() {
        Point resolution = cameraManager.getCameraResolution();
        // Before layout the preview has zero size, and a null crop makes CameraManager decode the
        // whole frame.
        if (scanCropView == null || scanPreview.getWidth() == 0 || scanPreview.getHeight() == 0) {
            mCropRect = null;
            return;
        }
        // Example: a 1080x1920 preview over a 1920x1080 frame gives sx ≈ 1.78 and sy = 0.5625. An
        // 800x800 crop placed 140 px right of and 560 px below the preview's corner then becomes
        // Rect(248, 315, 1670, 765).
        float sx = (float) resolution.x / scanPreview.getWidth(), sy = (float) resolution.y / scanPreview.getHeight();
        int[] crop = new int[2], preview = new int[2];
        scanCropView.getLocationInWindow(crop);
        scanPreview.getLocationInWindow(preview);
        int left = (int) ((crop[0] - preview[0]) * sx), top = (int) ((crop[1] - preview[1]) * sy);
        mCropRect = new Rect(left, top, left + (int) (scanCropView.getWidth() * sx), top + (int) (scanCropView.getHeight() * sy));
    }

    @Override
    public CameraManager getCameraManager() {
        return cameraManager;
    }

    @Override
    public Handler getHandler() {
        return handler;
    }

    @Override
    public Rect getCropRect() {
        return mCropRect;
    }

    @Override
    public void handleDecodeEvent(Result result, Bundle bundle) {
        if (isNeedPlayBeepSoundAndVibrate()) {
            Vibrator vibrator = (Vibrator) requireContext().getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null) vibrator.vibrate(200L);
        }
        handleDecode(result, bundle);
    }

    /** Default: shows the text and the barcode picture on ResultActivity. */
    public void handleDecode(Result rawResult, Bundle bundle) {
        // The bundle from DecodeHandler already holds the JPEG thumbnail and its size, and the
        // text joins them as extras. Scanning stays paused until restartPreviewAndDecode runs or
        // the page resumes again.
        bundle.putString("result", rawResult.getText());
        startActivity(new Intent(requireContext(), ResultActivity.class).putExtras(bundle));
    }

    public boolean isNeedPlayBeepSoundAndVibrate() {
        return true;
    }

    /** The camera could not be opened: default closes the page. */
    public void displayFrameworkBugMessageAndExit() {
        requireActivity().finish();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (!isHasSurface) {
            isHasSurface = true;
            // If the page is not started, the surface is only recorded, and a later startCamera
            // opens the camera directly.
            if (isStart) initCamera(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        isHasSurface = false;
    }
}
