/*
 * Runs one scan session on the main looper. The constructor builds the format hints, starts a
 * decode thread with a DecodeHandler, starts the preview and requests the first frame. Frames go
 * from CameraManager to the DecodeHandler, whose outcome comes back here. decode_failed requests
 * the next frame, and decode_succeeded hands the result to the ICapture. The decoding flag keeps
 * restartPreviewAndDecode from starting a second request loop while one runs.
 */
package tw.com.lanrifen.zxing.decode;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.Result;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;
import java.util.Set;

import tw.com.lanrifen.zxing.camera.CameraManager;
import tw.com.lanrifen.zxing.utils.ICapture;
import tw.com.lanrifen.zxing.utils.MessageId;

/**
 * Main-thread side of scanning: starts the preview and the decode thread, asks for a frame until
 * one decodes, then passes the result to the capture.
 */
public class CaptureHandler extends Handler {

    /** Decode modes: one-dimensional barcodes, QR codes, or both. */
    public static final int BARCODE_MODE = 0x100;
    public static final int QRCODE_MODE = 0x200;
    /**
     * ALL_MODE is both bits, 0x100 | 0x200, so both format checks in the constructor pass.
     */
    public static final int ALL_MODE = 0x300;

    private final ICapture capture;
    private final CameraManager cameraManager;
    private final HandlerThread decodeThread = new HandlerThread("lanrifen-decode");
    private final DecodeHandler decodeHandler;
    private boolean decoding;

    public CaptureHandler(ICapture capture, CameraManager cameraManager, int decodeMode) {
        // Bound to the main looper, so messages posted from the decode thread are handled on the
        // main thread.
        super(Looper.getMainLooper());
        this.capture = capture;
        this.cameraManager = cameraManager;
        Set<BarcodeFormat> formats = EnumSet.noneOf(BarcodeFormat.class);
        // Each mode is tested as a bit: QRCODE_MODE alone passes only the QR check, and a mode
        // with neither bit leaves the format set empty.
        if ((decodeMode & BARCODE_MODE) != 0) {
            formats.addAll(EnumSet.of(BarcodeFormat.UPC_A, BarcodeFormat.UPC_E, BarcodeFormat.EAN_13, BarcodeFormat.EAN_8,
                    BarcodeFormat.CODABAR, BarcodeFormat.CODE_39, BarcodeFormat.CODE_93, BarcodeFormat.CODE_128, BarcodeFormat.ITF));
        }
        if ((decodeMode & QRCODE_MODE) != 0) formats.add(BarcodeFormat.QR_CODE);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        // The thread must be started before getLooper, which returns null for a thread that is not
        // alive.
        decodeThread.start();
        decodeHandler = new DecodeHandler(decodeThread.getLooper(), capture, hints);
        // The preview must run first, because requestPreviewFrame does nothing unless the camera
        // is previewing.
        cameraManager.startPreview();
        restartPreviewAndDecode();
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == MessageId.restart_preview) {
            restartPreviewAndDecode();
        } else if (message.what == MessageId.decode_succeeded) {
            decoding = false;
            capture.handleDecodeEvent((Result) message.obj, message.getData());
        } else if (message.what == MessageId.decode_failed) {
            // A frame with no barcode leads straight to a request for the next one, and decoding
            // stays set.
            cameraManager.requestPreviewFrame(decodeHandler, MessageId.decode);
        }
    }

    public void quitSynchronously() {
        decoding = false;
        // With the preview stopped, a late decode_failed can no longer start a frame request.
        cameraManager.stopPreview();
        Message.obtain(decodeHandler, MessageId.quit).sendToTarget();
        try {
            decodeThread.join(500L);
        } catch (InterruptedException e) {
            // continue
        }
        // The join waits at most 500 ms, and results already queued are then dropped so none
        // reaches the capture after teardown.
        removeMessages(MessageId.decode_succeeded);
        removeMessages(MessageId.decode_failed);
    }

    /** Starts asking for frames again, e.g. after a result was handled. */
    public void restartPreviewAndDecode() {
        if (!decoding) {
            decoding = true;
            cameraManager.requestPreviewFrame(decodeHandler, MessageId.decode);
        }
    }
}
