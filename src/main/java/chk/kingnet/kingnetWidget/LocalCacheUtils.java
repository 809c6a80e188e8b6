package chk.kingnet.kingnetWidget;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Second cache level: images kept as files in the app's cache folder (java.io.tmpdir on Android),
 * one file per URL, named by the URL's hash.
 */
public class LocalCacheUtils {

    private static final String CACHE_PATH = System.getProperty("java.io.tmpdir") + "/widget_images";

    public Bitmap getBitmapFromLocal(String url) {
        // Null and empty keys return null, like the memory cache.
        if (url == null || "".equals(url)) {
            return null;
        }
        File file = new File(CACHE_PATH, Integer.toHexString(url.hashCode()));
        return file.exists() ? BitmapFactory.decodeFile(file.getPath()) : null;
    }

    public void setBitmapToLocal(String url, Bitmap bitmap) {
        File dir = new File(CACHE_PATH);
        if (!dir.exists() && !dir.mkdirs()) {
            return;
        }
        try (OutputStream out = new FileOutputStream(new File(dir, Integer.toHexString(url.hashCode())))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
