/*
 * Decodes camera frames on the looper it is given, which is CaptureHandler's decode thread. Each
 * decode message carries a preview frame with its width and height. The frame is cut to the
 * capture's crop rectangle and read by one MultiFormatReader whose hints are set once. The outcome
 * is posted to the capture's current handler. A quit message stops the looper and turns every
 * later message into a no-op.
 */
package tw.com.lanrifen.zxing.decode;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.ByteArrayOutputStream;
import java.util.Map;

import tw.com.lanrifen.zxing.utils.ICapture;
import tw.com.lanrifen.zxing.utils.MessageId;

/**
 * Runs on the decode thread: decodes each frame it is given and reports decode_succeeded (with
 * the barcode thumbnail) or decode_failed to the capture's handler.
 */
public class DecodeHandler extends Handler {

    private final ICapture capture;
    private final MultiFormatReader multiFormatReader = new MultiFormatReader();
    private boolean running = true;

    public DecodeHandler(Looper looper, ICapture capture, Map<DecodeHintType, Object> hints) {
        super(looper);
        this.capture = capture;
        multiFormatReader.setHints(hints);
    }

    @Override
    public void handleMessage(Message message) {
        if (!running) return;
        if (message.what == MessageId.decode) {
            decode((byte[]) message.obj, message.arg1, message.arg2);
        } else if (message.what == MessageId.quit) {
            running = false;
            // handleMessage runs on the decode thread, so this quits that thread's looper, which
            // lets CaptureHandler's join return.
            Looper.myLooper().quit();
        }
    }

    private void decode(byte[] data, int width, int height) {
        PlanarYUVLuminanceSource source = capture.getCameraManager().buildLuminanceSource(data, width, height, capture.getCropRect());
        Result rawResult = null;
        try {
            rawResult = multiFormatReader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException re) {
            // no barcode in this frame
        } finally {
            // Clears the reader's per-frame state after both success and failure, so each frame
            // starts fresh.
            multiFormatReader.reset();
        }
        Handler handler = capture.getHandler();
        // A null handler means the capture has stopped scanning, so the outcome is dropped.
        if (handler == null) return;
        if (rawResult == null) {
            Message.obtain(handler, MessageId.decode_failed).sendToTarget();
            return;
        }
        Message message = Message.obtain(handler, MessageId.decode_succeeded, rawResult);
        Bundle bundle = new Bundle();
        // The thumbnail is rendered from the cropped source and so shows only the crop area. It is
        // stored as a quality-50 JPEG together with its width and height.
        int[] pixels = source.renderThumbnail();
        int w = source.getThumbnailWidth(), h = source.getThumbnailHeight();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap.createBitmap(pixels, 0, w, w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 50, out);
        bundle.putByteArray("barcode_bitmap", out.toByteArray());
        bundle.putInt("width", w);
        bundle.putInt("height", h);
        message.setData(bundle);
        message.sendToTarget();
    }
}
