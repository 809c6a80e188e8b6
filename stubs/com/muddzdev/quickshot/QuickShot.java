// Stand-in for the QuickShot library (com.muddzdev.quickshot, not served): draws a view into a bitmap and saves
// it as a JPEG, in the folder given as an absolute path (below Android 10) or, from Android 10 on, in the
// MediaStore under Pictures/<path>; the listener hears the saved file's path or the error.
package com.muddzdev.quickshot;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

public class QuickShot {

    public interface QuickShotListener {
        void onQuickShotSuccess(String path);

        void onQuickShotFailed(String path, String errorMsg);
    }

    private final View view;
    private String filename = String.valueOf(System.currentTimeMillis());
    private String path = "";
    private QuickShotListener listener;

    private QuickShot(View view) {
        this.view = view;
    }

    public static QuickShot of(View view) {
        return new QuickShot(view);
    }

    public QuickShot setFilename(String filename) {
        this.filename = filename;
        return this;
    }

    public QuickShot setPath(String path) {
        this.path = path;
        return this;
    }

    public QuickShot setResultListener(QuickShotListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Saves and calls the listener on the calling thread before returning, whereas the QuickShot
     * library saves in a background task and reports on the main thread.
     */
    public void save() {
        String name = filename + ".jpg";
        String target = path;
        try {
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                File dir = new File(path);
                if (!dir.exists() && !dir.mkdirs()) throw new IllegalStateException("cannot create " + path);
                File file = new File(dir, name);
                target = file.getAbsolutePath();
                try (OutputStream out = new FileOutputStream(file)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                }
            } else {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + path);
                ContentResolver resolver = view.getContext().getContentResolver();
                Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                if (uri == null) throw new IllegalStateException("cannot insert " + name);
                target = uri.toString();
                try (OutputStream out = resolver.openOutputStream(uri)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                }
            }
            if (listener != null) listener.onQuickShotSuccess(target);
        } catch (Exception e) {
            if (listener != null) listener.onQuickShotFailed(target, String.valueOf(e.getMessage()));
        }
    }
}
